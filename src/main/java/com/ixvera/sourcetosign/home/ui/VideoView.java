/*
 * Declares an empty interface with no methods or constants.
 */
package com.ixvera.sourcetosign.home.ui;

public interface VideoView {
}

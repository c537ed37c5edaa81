/*
 * Empty marker interface implemented by the location picker activity.
 */
package com.ixvera.sourcetosign.home.ui;

public interface LocationView {

}

/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.ixvera.base.widget;

public class AutoCenterHorizontalScrollView {
}

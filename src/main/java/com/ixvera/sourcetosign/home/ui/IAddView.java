/*
 * View contract whose save callback lets the add screen return its entered text.
 */
package com.ixvera.sourcetosign.home.ui;

import com.ixvera.base.activity.BaseView;

public interface IAddView extends BaseView {
    void save();
}

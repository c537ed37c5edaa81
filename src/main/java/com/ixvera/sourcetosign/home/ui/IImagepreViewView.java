/*
 * Empty view contract for the image preview screen, adding nothing to BaseView.
 */
package com.ixvera.sourcetosign.home.ui;

import com.ixvera.base.activity.BaseView;

public interface IImagepreViewView extends BaseView {
}

package com.ixvera.sourcetosign.my.ui;

import com.ixvera.base.activity.BaseView;
import com.ixvera.sourcetosign.my.model.AboutUsBean;

/**
 * View contract whose single method receives an AboutUsBean.
 */
public interface IAboutUsView extends BaseView {
    void handleData(AboutUsBean aboutUsBean);
}

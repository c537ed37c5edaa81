package com.ixvera.sourcetosign.home.ui;

import com.ixvera.base.activity.BaseView;

/**
 * 登录背景选择器
 */
public interface SelectorLoginView extends BaseView {
    /**
     * 设置值
     */
    void setData(String data);


}

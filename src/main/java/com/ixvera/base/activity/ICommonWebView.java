/*
 * A view callback that receives a loaded RuleBean.
 */
package com.ixvera.base.activity;

import com.ixvera.base.model.RuleBean;

public interface ICommonWebView extends BaseView {
    void handleSuccess(RuleBean data);

}

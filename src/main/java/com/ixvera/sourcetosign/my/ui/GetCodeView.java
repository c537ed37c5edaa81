package com.ixvera.sourcetosign.my.ui;

import com.ixvera.base.activity.BaseView;

/**
 * Callbacks for GetCodeActivity; checkSuccess moves on, codeSuccess does nothing.
 */
public interface GetCodeView extends BaseView{
    void codeSuccess();
    void checkSuccess();
}

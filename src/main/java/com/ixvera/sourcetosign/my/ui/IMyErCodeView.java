package com.ixvera.sourcetosign.my.ui;

import com.ixvera.base.activity.BaseView;
import com.ixvera.sourcetosign.my.model.ShareBean;

import java.io.File;

/**
 * View contract receiving a ShareBean through setData and a File through share.
 */
public interface IMyErCodeView extends BaseView {
    void setData(ShareBean data);

    void share(File file);
}

/*
 * View callbacks for the main screen: update prompt, share data, failed save and saved photo path.
 */
package com.ixvera.sourcetosign.home.ui;

import com.ixvera.base.activity.BaseView;
import com.ixvera.sourcetosign.my.model.ServiceBean;

public interface MainView extends BaseView {
    void showVersionUpdate();//版本更新

    void setShareData(ServiceBean serviceBean);

    void saveFaille();

    void savePhotoSuccess(String path);
}

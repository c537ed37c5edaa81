/*
 * View contract for a log editing screen, receiving picked media items through setImageData and
 * log entries through setData.
 */
package com.ixvera.sourcetosign.home.ui;

import com.ixvera.base.activity.BaseView;
import com.ixvera.sourcetosign.home.model.LogBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface ILogEditView extends BaseView{
    void setImageData(List<LocalMedia> list);

    void setData(List<LogBean> logList);

}

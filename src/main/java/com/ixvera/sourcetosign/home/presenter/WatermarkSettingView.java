/*
 * View contract for the watermark-setting screen, which receives the watermark entries to show.
 */
package com.ixvera.sourcetosign.home.presenter;

import com.ixvera.base.activity.BaseView;
import com.ixvera.sourcetosign.home.model.WaterMarkBean;

import java.util.List;

public interface WatermarkSettingView extends BaseView {
    void setData(List<WaterMarkBean> list);
}

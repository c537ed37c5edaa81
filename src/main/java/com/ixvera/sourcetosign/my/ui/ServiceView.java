/*
 * View callback through which a presenter hands a ServiceBean to its screen.
 */
package com.ixvera.sourcetosign.my.ui;

import com.ixvera.base.activity.BaseView;
import com.ixvera.sourcetosign.my.model.ServiceBean;

public interface ServiceView extends BaseView {
    void setData(ServiceBean data);
}

/*
 * Paged list response for photo cases, adding the data items to the shared list fields of
 * BaseListBean.
 */
package com.ixvera.sourcetosign.home.model;

import com.ixvera.base.model.BaseListBean;

import java.util.ArrayList;
import java.util.List;

public class ListCasePhotoBean extends BaseListBean {

    List<CasePhotoBean> data;

    public List<CasePhotoBean> getData() {
        // A missing list gives a new empty list on each call, so items added to that result are
        // not stored.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<CasePhotoBean> data) {
        this.data = data;
    }
}

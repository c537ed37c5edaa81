/*
 * Wraps a list of feedback type entries whose getter never returns null.
 */
package com.ixvera.sourcetosign.my.model;

import java.util.ArrayList;
import java.util.List;

public class FeedBean {
    List<FeedbackListBean> types;

    public List<FeedbackListBean> getTypes() {
        // The substituted empty list is not stored, so anything added to it is not kept in the
        // bean.
        return types==null?new ArrayList<>():types;
    }

    public void setTypes(List<FeedbackListBean> types) {
        this.types = types;
    }
}

package com.ixvera.base.widget.customrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The paged list as layouts use it: rows in a vertical LinearLayoutManager.
 */
public class CustomRecyclerView extends BaseCustomRecyclerView {

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
    }
}

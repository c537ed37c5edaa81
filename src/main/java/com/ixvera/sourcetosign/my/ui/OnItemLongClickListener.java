/*
 * Callback for a long press on a RecyclerView item, with holder, position and view.
 */
package com.ixvera.sourcetosign.my.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}

/*
 * Callback for a tap on a list item, given its view and position.
 */
package com.ixvera.sourcetosign.my.ui;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View v, int position);
}

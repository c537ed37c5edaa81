/*
 * Builds a bottom sheet from a string array. The constructor inflates the bound layout, pins the
 * window to the bottom at full width and fills a quick adapter, so the dialog can be shown right
 * after it is built. The listener is read at tap time, so it may be set later.
 */
package com.ixvera.sourcetosign.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.databinding.DialogBottomListBinding;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Bottom sheet listing the given items; a tap closes it and tells the listener the item's index,
 * cancel only closes it.
 */
public class BottomListDialog extends Dialog {
    private OnItemListener listener;

    public BottomListDialog(Activity activity, String[] items) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogBottomListBinding binding = DialogBottomListBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        CommonQuickAdapter<String> adapter = new CommonQuickAdapter<String>(R.layout.adapter_item_bottom_list) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                holder.setText(R.id.tv_item, item);
            }
        };
        // Wrapping the items in an ArrayList gives the adapter a resizable list instead of the
        // fixed-size one that Arrays.asList returns.
        adapter.setNewInstance(new ArrayList<>(Arrays.asList(items)));
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The sheet closes before the listener hears the index, so a tap closes it even when
            // no listener is set.
            dismiss();
            if (listener != null) {
                listener.onItem(position);
            }
        });
        binding.rvBottomDialog.setAdapter(adapter);
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }

    public interface OnItemListener {
        void onItem(int index);
    }
}

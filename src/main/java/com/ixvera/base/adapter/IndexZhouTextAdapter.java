/*
 * Builds one plain TextView per label in code and colours it by whether it is the selected
 * position and by style. A tap does not change the selection here: it posts the tapped position on
 * the default EventBus. The highlight changes only through setSelectPosition.
 */
package com.ixvera.base.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.R;
import com.ixvera.base.widget.ZhouTextClickEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Text labels of a LocateCenterHorizontalView. A tap posts a ZhouTextClickEvent with the tapped
 * position; the selected label is drawn in the accent colour. Style 1 is for a light bar (dark
 * labels), any other style for a dark one (light labels).
 */
public class IndexZhouTextAdapter extends RecyclerView.Adapter<IndexZhouTextAdapter.ViewHolder> {
    private final Context context;
    private final List<String> list;
    private final int style;
    /**
     * -1 matches no position, so no label is highlighted until setSelectPosition is called.
     */
    private int selectPosition = -1;

    public IndexZhouTextAdapter(Context context, List<String> list, int style) {
        this.context = context;
        this.list = list;
        this.style = style;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Every item is rebound because both the previously and the newly selected label change
        // colour.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 14 dp is converted to pixels for the current screen, e.g. 28 px of side padding at
        // density 2.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        textView.setPadding(padding, 0, padding, 0);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(list.get(position));
        int color;
        // The selected label takes the accent colour whatever the style; the others are 333333 for
        // style 1 and ffffff for every other style.
        if (position == selectPosition) {
            color = R.color.color_0081ff;
        } else {
            color = style == 1 ? R.color.color_333333 : R.color.color_ffffff;
        }
        textView.setTextColor(ContextCompat.getColor(context, color));
        // The position is read at tap time, not captured at bind, so it stays correct after items
        // move; it is RecyclerView.NO_POSITION (-1) if the item was just removed.
        textView.setOnClickListener(v -> EventBus.getDefault().post(new ZhouTextClickEvent(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(@NonNull TextView itemView) {
            super(itemView);
        }
    }
}

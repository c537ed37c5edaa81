/*
 * Shows picked media in a grid where every cell uses one layout and switches between picture mode
 * and add mode. getItemCount appends an add cell while fewer than selectMax items exist, and
 * getItemViewType makes position list.size() that add cell. Clicks leave through two callbacks:
 * onAddPicClickListener for adding or opening a picture, and OnItemClickListener for the delete
 * mark, which gets the holder's current adapter position.
 */
package com.ixvera.sourcetosign.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.utils.GlideUtils;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.my.ui.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Picked pictures, each with a delete mark, followed by an "add" cell while fewer than selectMax
 * are picked. The list is the caller's own, so removing from it removes from the grid.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;
    private final LayoutInflater inflater;
    private final onAddPicClickListener addPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * With 9 items there are 10 cells (9 pictures plus add); with 10 items there are exactly 10
     * pictures and no add cell.
     */
    private final int selectMax = 10;
    private OnItemClickListener onIvDelClick;

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnIvDelClick(OnItemClickListener onIvDelClick) {
        this.onIvDelClick = onIvDelClick;
    }

    @Override
    public int getItemCount() {
        // Example: 3 items give 4 cells, and position 3 is the add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Once the list is full, the count equals list.size(), so this position is never requested
        // and the add cell disappears.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types share one layout, so a recycled holder can serve either type once
        // onBindViewHolder resets visibility.
        return new ViewHolder(inflater.inflate(R.layout.adapter_item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        boolean add = getItemViewType(position) == TYPE_ADD;
        // All three visibilities are set on every bind because a holder may last have shown the
        // other type.
        holder.image.setVisibility(add ? View.GONE : View.VISIBLE);
        holder.del.setVisibility(add ? View.GONE : View.VISIBLE);
        holder.add.setVisibility(add ? View.VISIBLE : View.GONE);
        if (add) {
            holder.add.setOnClickListener(v -> addPicClickListener.onAddPicClick());
            return;
        }
        GlideUtils.loadTransverseImage(holder.itemView.getContext(), holder.image, list.get(position).getPath());
        // The position is read at click time, not captured here, so it stays correct after earlier
        // items are removed without a full rebind.
        holder.image.setOnClickListener(v -> addPicClickListener.onPicClick(list, holder.getAdapterPosition()));
        holder.del.setOnClickListener(v -> {
            // The delete listener is optional; without one, the mark does nothing.
            if (onIvDelClick != null) {
                onIvDelClick.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final View add;
        final View del;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_image);
            add = view.findViewById(R.id.tv_add);
            del = view.findViewById(R.id.iv_del);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();

        void onPicClick(List<LocalMedia> list, int pos);
    }
}

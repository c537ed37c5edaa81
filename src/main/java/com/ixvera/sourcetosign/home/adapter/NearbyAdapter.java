/*
 * A plain RecyclerView adapter that lists nearby points of interest, each wrapped in a
 * PoiItemBean. Callers pass in a list with setList, and that call redraws every row. Each row
 * shows the POI title and snippet and shows a check mark only when the bean is checked. A tap is
 * forwarded to the registered onClickListener together with the bean and its bound position.
 */
package com.ixvera.sourcetosign.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.home.model.PoiItemBean;

import java.util.List;

public class NearbyAdapter extends RecyclerView.Adapter<NearbyAdapter.MyHolder> {
    private boolean hasLocation = false;
    private Context context;
    private List<PoiItemBean> list;
    private onClickListener onClickListener;

    public NearbyAdapter(Context context) {
        this.context = context;
    }

    public void setHasLocation(boolean hasLocation) {
        this.hasLocation = hasLocation;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The new context is used by later inflations in onCreateViewHolder, and all rows are redrawn.
     */
    public void setContext(Context context) {
        this.context = context;
        notifyDataSetChanged();
    }

    public List<PoiItemBean> getList() {
        return list;
    }

    /**
     * The list reference itself is kept, so later changes to that list show up only after a notify
     * call.
     */
    public void setList(List<PoiItemBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public NearbyAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_nearby, parent, false);
        return new NearbyAdapter.MyHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull NearbyAdapter.MyHolder holder, @SuppressLint("RecyclerView") int position) {
        // This is reached only with a non-null list, because getItemCount reports 0 while the list
        // is null.
        PoiItemBean poiInfo = list.get(position);
        holder.tvLocation.setText(poiInfo.getItem().getTitle());
        holder.tvDetail.setText(poiInfo.getItem().getSnippet());
        // The listener field is read at tap time, so a listener set after binding still gets the
        // tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(poiInfo, position);
                }
            }
        });
        // Both branches set the visibility because recycled holders may still carry the previous
        // row's state.
        if (poiInfo.isCheck()) {
            holder.check.setVisibility(View.VISIBLE);
        } else {
            holder.check.setVisibility(View.GONE);
        }
    }

 /**
  * Callback for row taps; position is the adapter position at the time the row was bound.
  */
 public interface onClickListener{
        void onClick(PoiItemBean poiItem, int position);
    }


    public void setOnClickListener(NearbyAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound until setList is called.
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the title, detail and check views once for each inflated row.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tvLocation, tvDetail;
        ImageView check;

        public MyHolder(View itemView) {
            super(itemView);
            tvLocation = itemView.findViewById(R.id.tv_location);
            tvDetail = itemView.findViewById(R.id.tv_detail);
            check = itemView.findViewById(R.id.check);
        }

    }

}

package com.ixvera.base.widget.customrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Paged list: a SmartRefreshLayout around a RecyclerView. It keeps the page counter, asks its
 * listener for page 1 once it is on screen, and for the next page on pull-up.
 */
public abstract class BaseCustomRecyclerView extends FrameLayout {

    public interface RefreshListener {
        void refresh(int page);

        void load(int page);
    }

    private final SmartRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private RefreshListener refreshListener;
    private int page = 1;
    private boolean started;

    public BaseCustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SmartRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        refreshLayout.setRefreshContent(recyclerView);
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(layout -> refresh());
        refreshLayout.setOnLoadMoreListener(layout -> {
            page++;
            if (refreshListener != null) {
                refreshListener.load(page);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Nothing else asks for the first page: the list does it when it first shows.
        if (!started) {
            started = true;
            refresh();
        }
    }

    private void refresh() {
        page = 1;
        if (refreshListener != null) {
            refreshListener.refresh(page);
        }
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Page 1 replaces the rows, a later page is appended; an empty later page ends loading.
     */
    @SuppressWarnings("unchecked")
    public void finishRefresh(List<?> data) {
        if (page == 1) {
            adapter.setList(data);
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        } else if (data.isEmpty()) {
            page--;
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            adapter.addData(data);
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Closes the running refresh or load as failed; a failed page is asked for again next time.
     */
    public void addDataError() {
        if (page == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            page--;
            refreshLayout.finishLoadMore(false);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SmartRefreshLayout getRefreshView() {
        return refreshLayout;
    }
}

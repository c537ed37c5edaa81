package com.ixvera.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.adapter.IndexZhouTextAdapter;

/**
 * Horizontal picker that scrolls the selected item to its centre. Half the view's width is padding
 * on each side, so the first and the last item can reach the centre too.
 */
public class LocateCenterHorizontalView extends RecyclerView {
    private boolean closeScroll;
    private int initPos;
    private boolean initDone;

    public LocateCenterHorizontalView(Context context) {
        this(context, null);
    }

    public LocateCenterHorizontalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setClipToPadding(false);
    }

    /**
     * True stops the user from dragging the list; taps still reach the items.
     */
    public void setCloseScroll(boolean closeScroll) {
        this.closeScroll = closeScroll;
    }

    /**
     * The item selected and centred at the first layout.
     */
    public void setInitPos(int initPos) {
        this.initPos = initPos;
    }

    public void moveToPosition(int position) {
        if (getAdapter() instanceof IndexZhouTextAdapter) {
            ((IndexZhouTextAdapter) getAdapter()).setSelectPosition(position);
        }
        if (getLayoutManager() == null) {
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        getLayoutManager().startSmoothScroll(scroller);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setPadding(w / 2, 0, w / 2, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!initDone && getChildCount() > 0) {
            initDone = true;
            post(() -> moveToPosition(initPos));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return !closeScroll && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return !closeScroll && super.onTouchEvent(e);
    }
}

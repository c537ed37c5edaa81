/*
 * Refresh-only list of past feedback: pull-to-refresh asks the presenter for a page, setData ends
 * the refresh with the results, and onError marks the list as failed.
 */
package com.ixvera.sourcetosign.my.ui;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.databinding.ActivityFeedBackrecordBinding;
import com.ixvera.sourcetosign.my.adapter.FeedBackRecordAdapter;
import com.ixvera.sourcetosign.my.model.FeedRecordBean;
import com.ixvera.sourcetosign.my.presenter.FeedBackRecordPresenter;

import java.util.List;

public class FeedBackRecordActivity extends BaseActivity<FeedBackRecordPresenter, ActivityFeedBackrecordBinding> implements IFeedBackRecordView {
    /**
     * Created in onInitView and attached to the list before any data arrives.
     */
    FeedBackRecordAdapter adapter;

    @Override
    public FeedBackRecordPresenter setPresenter() {
        return new FeedBackRecordPresenter();
    }

    @Override
    protected void onInitView() {
        adapter = new FeedBackRecordAdapter();
        mBinding.crv.setAdapter(adapter);
        // Content stays touchable while loading or refreshing.
        mBinding.crv.getRefreshView().setDisableContentWhenLoading(false);
        mBinding.crv.getRefreshView().setDisableContentWhenRefresh(false);
        // Load-more is disabled, so only refresh fetches data.
        mBinding.crv.getRefreshView().setEnableLoadMore(false);
    }

    @Override
    protected void onEvent() {
        mBinding.crv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                mPresenter.getList(page);
            }

            @Override
            public void load(int page) {
                // Load-more is off, so this only closes the footer if it is ever triggered.
                mBinding.crv.getRefreshView().finishLoadMore();
            }
        });
    }

    @Override
    public void setData(List<FeedRecordBean> data) {
        // finishRefresh both stops the refresh indicator and hands the rows to the list.
        mBinding.crv.finishRefresh(data);
    }

    @Override
    public void onError() {
        // addDataError is the list's own failure state, used in place of data.
        mBinding.crv.addDataError();
    }

    @Override
    protected int getCenterTitleText() {
        return R.string.feed_record2;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_feed_backrecord;
    }
}

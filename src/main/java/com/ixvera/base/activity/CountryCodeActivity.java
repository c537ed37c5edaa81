/*
 * Shows a searchable list of country calling codes and returns the chosen one to the calling
 * activity. The presenter loads the full list into loadSuccess, and its text watcher on the search
 * field sends filtered lists to search. Both callbacks refill the single list that the adapter
 * shares. Tapping an item sets RESULT_OK with "code" and "show" extras and finishes; Cancel
 * finishes without setting a result.
 */
package com.ixvera.base.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.R;
import com.ixvera.base.databinding.ActivityCountrycodeBinding;
import com.ixvera.base.model.Prefix;
import com.ixvera.base.presenter.CountryCodePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CountryCodeActivity extends BaseActivity<CountryCodePresenter, ActivityCountrycodeBinding> implements CountryCodeView {

    @Override
    public CountryCodePresenter setPresenter() {
        return new CountryCodePresenter();
    }

    private CountryCodeAdapter mAdapter;
    private List<Prefix> datas;

    @Override
    protected int getLeftMenuText() {
        return R.string.cancel;
    }

    @Override
    protected int getLeftMenuVisible() {
        return View.VISIBLE;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_countrycode;
    }

    @Override
    protected void onInitView() {
        mIvLeftBack.setVisibility(View.GONE);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives this same list instance, so clearing and refilling it, then calling
        // notifyDataSetChanged, updates what is displayed.
        datas = new ArrayList<>();
        mAdapter = new CountryCodeAdapter(R.layout.item_country, datas);
        mBinding.rvContent.setAdapter(mAdapter);
        mTvCenterTitle.setText(getString(R.string.select_country_area));
        mBinding.search.setHint(getString(R.string.search));
        mPresenter.loadData();
    }

    @Override
    protected void onEvent() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Prefix prefix = datas.get(position);
                Intent intent = new Intent();
                // For a prefix of 86, "code" is "86" and "show" is the logo followed by two spaces
                // and "+86".
                intent.putExtra("code", "" + prefix.getPrefix());
                intent.putExtra("show", prefix.getLogo() + "  +" + prefix.getPrefix());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mTvLeftMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No setResult is called here, so the caller receives Android's default
                // RESULT_CANCELED.
                finish();
            }
        });


        mBinding.search.addTextChangedListener(mPresenter.watcher);
    }

    @Override
    public void loadSuccess(Map<String, Object> prefixes) {
        datas.clear();
        // The map is expected to hold a List of Prefix under the key "data"; the cast is
        // unchecked.
        datas.addAll((List<Prefix>) prefixes.get("data"));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void search(List<Prefix> prefixes) {
        datas.clear();
        datas.addAll(prefixes);
        mAdapter.notifyDataSetChanged();
    }

}

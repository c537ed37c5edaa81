package com.ixvera.sourcetosign.home.ui;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.model.Constants;
import com.ixvera.base.utils.GsonUtils;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.databinding.ActivityWatermarkSettingBinding;
import com.ixvera.sourcetosign.home.adapter.ItemAdapter;
import com.ixvera.sourcetosign.home.model.WaterMarkBean;
import com.ixvera.sourcetosign.home.model.WaterMarkEvent;
import com.ixvera.sourcetosign.home.presenter.WatermarkSettingPresenter;
import com.ixvera.sourcetosign.home.presenter.WatermarkSettingView;
import com.ixvera.sourcetosign.utils.Goto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits the watermark template of extra "type" (0 Chinese, 1 English). Saving stores the rows under
 * WATER_CN or WATER_EN and WATER_SHOW, the type under WATER_TYPE, and posts WaterMarkEvent("step",
 * type) so the screen that opened this one shows the watermark.
 */
public class WatermarkSettingActivity extends BaseActivity<WatermarkSettingPresenter, ActivityWatermarkSettingBinding>
    implements WatermarkSettingView {
    ItemAdapter itemAdapter;
    /**
     * The rows as the adapter holds them; the last one is the "add" row.
     */
    List<WaterMarkBean> list;
    /**
     * Adapter index of the last clicked row, where onActivityResult puts the edited or new row.
     */
    int position;
    int type;
    int step;

    @Override
    protected int getRightSubtitleVisible() {
        return View.VISIBLE;
    }

    @Override
    public WatermarkSettingPresenter setPresenter() {
        return new WatermarkSettingPresenter();
    }

    @Override
    protected int getCenterTitleText() {
        return R.string.watermark_setting;
    }

    @Override
    protected void onInitView() {
        type = getIntent().getIntExtra("type", 0);
        step = getIntent().getIntExtra("step", 0);
        list = new ArrayList<>();
        itemAdapter = new ItemAdapter();
        mBinding.rcv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rcv.setAdapter(itemAdapter);

        mTvRightSubTitle.setBackgroundResource(R.drawable.shape_0081ff_15);
        mTvRightSubTitle.setText(getString(R.string.save));
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        // The presenter's onLoadData is empty: the rows come after a fresh user fetch.
        mPresenter.getUserData(type);
    }

    @Override
    protected void onEvent() {
        mTvRightSubTitle.setOnClickListener(v -> {
            // Nothing loaded (the user fetch failed): there is no template to save.
            if (list.isEmpty()) {
                return;
            }
            // Without the trailing "add" row, which is neither stored nor drawn.
            String rows = GsonUtils.getInstance().toJson(list.subList(0, list.size() - 1));
            SPUtils.getInstance().put(type == 0 ? Constants.WATER_CN : Constants.WATER_EN, rows);
            SPUtils.getInstance().put(Constants.WATER_SHOW, rows);
            SPUtils.getInstance().put(Constants.WATER_TYPE, type);
            EventBus.getDefault().post(new WaterMarkEvent(step, type));
            finish();
        });
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            this.position = position;
            WaterMarkBean bean = list.get(position);
            if (bean.getItemType() == 1) {
                Goto.geWaterEdit(this, "", "");
            } else if (bean.isCanModify()) {
                Goto.geLogEdit(this, bean.getName(), bean.getContent(), bean.isTitleModify());
            }
        });
        itemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_switch) {
                list.get(position).setOpen(!list.get(position).isOpen());
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void setData(List<WaterMarkBean> waterMarkBeans) {
        list.clear();
        list.addAll(waterMarkBeans);
        itemAdapter.setList(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            String title = data.getStringExtra("title");
            String content = data.getStringExtra("content");
            if (list.get(position).getItemType() == 1) {
                // A new row goes in before the "add" row, after the template's own rows.
                WaterMarkBean bean = new WaterMarkBean(0);
                bean.setWaterName(title);
                bean.setWaterContent(content);
                list.add(position, bean);
                itemAdapter.addData(position, bean);
            } else {
                list.get(position).setWaterName(title);
                list.get(position).setWaterContent(content);
                itemAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_watermark_setting;
    }
}

/*
 * Shows the journal's log entries in a list and lets the user edit them before saving. The
 * presenter fills the list through setData. Tapping a row opens one of two editors, chosen by the
 * row's item type, and stores the row in position so that a result with request code 1000 is
 * applied there. Saving drops the final entry, stores the rest as JSON under the LOG_CONTENT
 * preference and posts a WaterMarkEvent of type 4, on which LogEditActivity reloads its log data.
 */
package com.ixvera.sourcetosign.home.ui;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.utils.GsonUtils;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.databinding.ActivityJournalEditorBinding;
import com.ixvera.sourcetosign.home.adapter.ItemAdapter;
import com.ixvera.sourcetosign.home.model.LogBean;
import com.ixvera.sourcetosign.home.model.WaterMarkEvent;
import com.ixvera.sourcetosign.home.presenter.JournalEditorPresenter;
import com.ixvera.sourcetosign.utils.Goto;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JournalEditorActivity extends BaseActivity<JournalEditorPresenter, ActivityJournalEditorBinding>
    implements JournalEditorView {
    ItemAdapter itemAdapter;
    /**
     * Working copy of the entries, kept at the same indexes as the adapter data; the switch
     * handler toggles it and save serializes it.
     */
    List<LogBean> list;
    /**
     * Row last tapped. The item click handler sets it and onActivityResult reads it to decide
     * where the returned title and content go.
     */
    int position;

    @Override
    protected int getRightSubtitleVisible() {
        return View.VISIBLE;
    }

    @Override
    public JournalEditorPresenter setPresenter() {
        return new JournalEditorPresenter();
    }

    @Override
    protected int getCenterTitleText() {
        return R.string.main_edit_log;
    }

    @Override
    protected void onInitView() {
        list = new ArrayList<>();
        itemAdapter = new ItemAdapter();
        mBinding.rcv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rcv.setAdapter(itemAdapter);

        mTvRightSubTitle.setBackgroundResource(R.drawable.shape_0081ff_15);
        mTvRightSubTitle.setText(getString(R.string.save));
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.white));

    }

    @Override
    protected void onEvent() {
        mTvRightSubTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog("");
                // The last entry is removed before serializing, so it is never written to
                // LOG_CONTENT; a list of 5 entries stores 4.
                list.remove(list.size() - 1);
                SPUtils.getInstance().put("LOG_CONTENT", GsonUtils.getInstance().toJson(list));
                // Type 4 is the only type LogEditActivity.addWater acts on; there it refetches log
                // data after this save.
                EventBus.getDefault().post(new WaterMarkEvent(4, 0));
                finish();
            }
        });
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Qualified with the class name because the listener's position parameter shadows
                // the field.
                JournalEditorActivity.this.position = position;
                // Item type 1 opens geWaterEdit with empty strings; any other type opens geLogEdit
                // prefilled with the row's name, content and title-modify flag.
                if (itemAdapter.getData().get(position).getItemType() == 1) {
                    Goto.geWaterEdit(JournalEditorActivity.this, "", "");
                } else {
                    Goto.geLogEdit(JournalEditorActivity.this,
                        itemAdapter.getData().get(position).getName(),
                        itemAdapter.getData().get(position).getContent(),
                        itemAdapter.getData().get(position).isTitleModify());
                }
            }
        });
        itemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.iv_switch) {
                    // Flips the row's open flag in list and redraws only that row.
                    list.get(position).setOPen(!list.get(position).isOpen());
                    adapter.notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    public void setData(List<LogBean> logBeans) {
        list.clear();
        list.addAll(logBeans);
        // list is replaced first, then its entries are handed to the adapter with addData.
        itemAdapter.addData(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            String title = data.getStringExtra("title");
            String content = data.getStringExtra("content");

            // When the tapped row has item type 1, the result becomes a new editable entry
            // inserted at that row, pushing the type-1 row down one: tapping row 3 yields a new
            // row 3 and moves the type-1 row to 4. Otherwise the tapped row's label name and
            // content are overwritten.
            if (itemAdapter.getData().get(position).getItemType() == 1) {
                LogBean logBean = new LogBean(0);
                logBean.setLabelContent(content);
                logBean.setLabelName(title);
                logBean.setCanModify(true);
                logBean.setTitleModify(true);
                // Applied to the adapter data and to list alike so both keep the same indexes.
                itemAdapter.getData().add(position, logBean);
                list.add(position, logBean);
                itemAdapter.notifyItemInserted(position);
            } else {
                ((LogBean) itemAdapter.getData().get(position)).setLabelName(title);
                ((LogBean) itemAdapter.getData().get(position)).setLabelContent(content);
                list.get(position).setLabelName(title);
                list.get(position).setLabelContent(content);
                itemAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_journal_editor;
    }
}

/*
 * Lets the user pick Chinese or English in two modes set by the "type" extra: 0 at first launch
 * and 1 from settings. showSelector highlights the pick. Depending on the mode, it either only
 * records the pick or saves LANGUAGE_TYPE (1 Chinese, 2 English) and restarts into the login flow
 * at once. In switch mode, tvSubmit saves the recorded pick and posts a LanguageEvent. The screen
 * listens on EventBus from onInitView until onDestroy and goes to the main screen when an event of
 * type 1 arrives.
 */
package com.ixvera.sourcetosign.my.ui;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.databinding.ActivityLanguageBinding;
import com.ixvera.sourcetosign.home.model.LanguageEvent;
import com.ixvera.sourcetosign.home.ui.SelectorLoginActivity;
import com.ixvera.sourcetosign.my.presenter.LanguagePresenter;
import com.ixvera.sourcetosign.utils.CommonUtils;
import com.ixvera.sourcetosign.utils.Goto;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LanguageActivity  extends BaseActivity<LanguagePresenter, ActivityLanguageBinding> {

    int type; // 0 启动语言选择  1 更换语言
    boolean isChina; //是否选择中文
    /**
     * Lets the first showSelector call in startup mode, which only shows the saved language, pass
     * without saving or restarting.
     */
    boolean isStart = true; //是否启动时显示第一次
    @Override
    protected int onLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public LanguagePresenter setPresenter() {
        return new LanguagePresenter();
    }

    @Override
    protected void onInitView() {
        type = getIntent().getIntExtra("type", 0);
        // Switch mode hides the first-launch headings and tvAdd and shows the bottom bar; startup
        // mode hides the back button instead.
        if (type == 1) {
            mBinding.title.setVisibility(View.GONE);
            mBinding.title2.setVisibility(View.GONE);
            mBinding.tvAdd.setVisibility(View.GONE);
            mBinding.bottom.setVisibility(View.VISIBLE);
            mTvCenterTitle.setText(getString(R.string.language_switch));
        }else {
            mBack.setVisibility(View.GONE);
            mTvCenterTitle.setText(getString(R.string.app_name_title));
        }
        // Highlights the saved language, where a type of 1 means Chinese, matching the 1 written
        // for Chinese on save. In switch mode this call also seeds isChina, so submitting without
        // a tap saves the current language again.
        showSelector(CommonUtils.getLanguageType() == 1);
        // Registered here and unregistered in onDestroy, so events posted while the screen exists
        // reach language().
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvCn, o -> showSelector(true));
        click(mBinding.tvEn, o -> showSelector(false));
        click(mBinding.tvSubmit, o -> {
            // In startup mode tvSubmit does nothing, because a tap on a language already applies
            // it.
            if (type == 1) {
                SPUtils.getInstance().put("LANGUAGE_TYPE", isChina? 1:2);
                CommonUtils.changeLanguage();
                // This screen's own subscriber ignores the posted type 0, since it acts only on
                // type 1.
                EventBus.getDefault().post(new LanguageEvent(0));
            }
        });
        click(mBinding.tvAdd, o -> {
            ToastUtils.showShort(R.string.add_alarm);
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void language(LanguageEvent event) {
        if(event.getType() == 1) {
           ToastUtils.showShort(R.string.remake_success);
            Goto.goMain(this);
        }
    }

    private void showSelector(boolean isChinaType) {
        mBinding.tvCn.setTextColor(ContextCompat.getColor(this, isChinaType ? R.color.color_0081ff : R.color.color_0081ff_50));
        mBinding.tvEn.setTextColor(ContextCompat.getColor(this, isChinaType ?  R.color.color_0081ff_50: R.color.color_0081ff));
        // The selected language grows from 16 to 20 and gets the shape_transt background; a
        // resource of 0 removes the other one's background.
        mBinding.tvCn.setTextSize(isChinaType ? 20:16);
        mBinding.tvEn.setTextSize(isChinaType ? 16:20);
        mBinding.tvCn.setBackgroundResource(isChinaType ?  R.drawable.shape_transt: 0);
        mBinding.tvEn.setBackgroundResource(isChinaType ? 0: R.drawable.shape_transt );
        if (type == 1) {
            // Switch mode only records the pick; tvSubmit saves and applies it.
            isChina = isChinaType;
        }else {
            // After the first call, each tap in startup mode saves and applies the language and
            // starts the login flow. It then finishes every activity except SelectorLoginActivity
            // instances, this one included.
            if (!isStart) {
                SPUtils.getInstance().put("LANGUAGE_TYPE", isChinaType? 1:2);
                CommonUtils.changeLanguage();
                Goto.goStartLogin(LanguageActivity.this);
                ActivityUtils.finishOtherActivities(SelectorLoginActivity.class);
            }else {
                isStart = false;
            }
        }
    }


}

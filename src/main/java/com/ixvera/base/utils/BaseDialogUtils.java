/*
 * Builds the settings for two prompt dialogs from string and colour resources. One is a login
 * prompt with cancel and login buttons. The other is a user-agreement prompt whose body carries
 * two clickable links. agreeContent finds the quoting marks around the agreement and privacy
 * titles in the agree_content text and sets a ClickableSpan between each pair. Each span opens a
 * common web view from the top activity.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixvera.base.R;
import com.ixvera.base.model.OperatingHintsDialogConfig;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public class BaseDialogUtils {

    public static Context getContext() {
        // All strings and colours here are read from the application's base context rather than
        // from an activity.
        return Utils.getApp().getBaseContext();
    }

    public static OperatingHintsDialogConfig getLoginDialog() {
        OperatingHintsDialogConfig config = new OperatingHintsDialogConfig();
        config.isInput = false;
        config.isShowTitle = true;
        config.title = getContext().getString(R.string.warm_prompt);
        config.isRightButtonShow = true;
        config.leftTextColor = ContextCompat.getColor(getContext(), R.color.color_222222);
        config.rightTextColor = ContextCompat.getColor(getContext(), R.color.color_1DD6B3);
        config.textLeft = getContext().getString(R.string.cancel);
        config.textRight = getContext().getString(R.string.to_login);
        config.content = new SpannableString(getContext().getResources().getString(R.string.login_alarm));
        return config;
    }

    public static OperatingHintsDialogConfig getAgreeDialog() {
        OperatingHintsDialogConfig config = new OperatingHintsDialogConfig();
        config.isInput = false;
        config.isShowTitle = true;
        config.title = getContext().getString(R.string.user_agree_title);
        config.isRightButtonShow = true;
        config.leftTextColor = ContextCompat.getColor(getContext(), R.color.color_222222);
        config.rightTextColor = ContextCompat.getColor(getContext(), R.color.color_0081ff);
        config.textLeft = getContext().getString(R.string.cancel);
        config.textRight = getContext().getString(R.string.agree);
        config.content = agreeContent();
        return config;
    }

    /**
     * 同意的内容
     */
    public static SpannableString agreeContent() {
        SpannableString ss = new SpannableString(getContext().getString(R.string.agree_content));
        // Opens the common web view with type 1 and the user-agreement title; the link keeps the
        // blue text colour but drops the default underline.
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_0081ff));
                ds.setUnderlineText(false);    //去掉下划线
            }

            @Override
            public void onClick(View widget) {
                BaseGoto.goCommonWebView(ActivityUtils.getTopActivity(), 1, getContext().getString(R.string.login_user_agreement));
            }
        };
        // Works like the agreement link, but opens type 2 with the privacy title.
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_0081ff));
                ds.setUnderlineText(false);    //去掉下划线
            }

            @Override
            public void onClick(View widget) {
                BaseGoto.goCommonWebView(ActivityUtils.getTopActivity(), 2, getContext().getString(R.string.login_privacy));
            }
        };
        String splitString = "\"";
        String splitString1 = "\"";
        // English text marks the titles with straight double quotes; every other language uses 《
        // and 》.
        if (BaseCommentUtils.getLanguageType() != 2) {
            splitString = "《";
            splitString1 = "》";
        }
        int splitStringIndexOne;
        int splitStringIndexTwo;
        int splitStringIndexOne1;
        int splitStringIndexTwo2;
        if (BaseCommentUtils.getLanguageType() != 2) {
            // 书名号：开、闭符号分别查找
            splitStringIndexOne = getContext().getString(R.string.agree_content).indexOf(splitString);
            // With distinct marks, the two openers and the two closers are searched separately:
            // for "读《A》和《B》" the openers are at 1 and 5 and the closers at 3 and 7.
            splitStringIndexTwo = getContext().getString(R.string.agree_content).indexOf(splitString, splitStringIndexOne + 1);
            splitStringIndexOne1 = getContext().getString(R.string.agree_content).indexOf(splitString1);
            splitStringIndexTwo2 = getContext().getString(R.string.agree_content).indexOf(splitString1, splitStringIndexOne1 + 1);
        } else {
            // 英文引号：开、闭符号相同，依次查找四个位置
            splitStringIndexOne = getContext().getString(R.string.agree_content).indexOf(splitString);
            // One character serves as both opener and closer, so its four occurrences are taken in
            // order: in Read "Terms" and "Privacy" they are at 5, 11, 17 and 25.
            splitStringIndexOne1 = getContext().getString(R.string.agree_content).indexOf(splitString, splitStringIndexOne + 1);
            splitStringIndexTwo = getContext().getString(R.string.agree_content).indexOf(splitString, splitStringIndexOne1 + 1);
            splitStringIndexTwo2 = getContext().getString(R.string.agree_content).indexOf(splitString, splitStringIndexTwo + 1);
        }
        // Each span starts one past its opening mark and ends at the closing mark, so only the
        // title is clickable: in the English example, 6 to 11 covers Terms and 18 to 25 covers
        // Privacy.
        ss.setSpan(userAgreementSpan, splitStringIndexOne + 1, splitStringIndexOne1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text must contain both pairs of marks. A missing mark makes indexOf return -1, which
        // gives a wrong or invalid span range.
        ss.setSpan(privacySpan, splitStringIndexTwo + 1, splitStringIndexTwo2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

}

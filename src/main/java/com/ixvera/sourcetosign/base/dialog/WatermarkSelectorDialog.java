package com.ixvera.sourcetosign.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.blankj.utilcode.util.TimeUtils;
import com.ixvera.sourcetosign.databinding.DialogWatermarkSelectorBinding;

import java.text.SimpleDateFormat;

/**
 * Lets the user pick the Chinese (clickWater(1)) or English (clickWater(2)) watermark template, or
 * turn the watermark off (cancel()). The close icon only dismisses the dialog.
 */
public class WatermarkSelectorDialog extends Dialog {
    private final DialogWatermarkSelectorBinding mBinding;
    private WaterMarkListener waterMarkListener;

    public WatermarkSelectorDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogWatermarkSelectorBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        // Both templates show the time row as the watermark will draw it.
        String time = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        mBinding.tvChineseTime.setText(time);
        mBinding.tvEnTime.setText(time);
        mBinding.tvChinese.setOnClickListener(v -> waterMarkListener.clickWater(1));
        mBinding.tvChineseTime.setOnClickListener(v -> waterMarkListener.clickWater(1));
        mBinding.tvEn.setOnClickListener(v -> waterMarkListener.clickWater(2));
        mBinding.tvEnTime.setOnClickListener(v -> waterMarkListener.clickWater(2));
        mBinding.close.setOnClickListener(v -> waterMarkListener.cancel());
        mBinding.ivCancel.setOnClickListener(v -> dismiss());
    }

    public void setWaterMarkListener(WaterMarkListener waterMarkListener) {
        this.waterMarkListener = waterMarkListener;
    }

    public interface WaterMarkListener {
        void cancel();

        void clickWater(int type);
    }
}

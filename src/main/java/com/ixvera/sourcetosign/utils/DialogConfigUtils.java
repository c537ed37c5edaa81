/*
 * Builds preset configs for the base module's operating-hints dialog. Each static method creates a
 * new OperatingHintsDialogConfig, sets isInput to false and fills the texts from string resources
 * through the inherited getContext. A fresh object is returned on every call, so changing one
 * returned config does not affect later ones.
 */
package com.ixvera.sourcetosign.utils;

import android.text.SpannableString;

import androidx.core.content.ContextCompat;

import com.ixvera.base.model.OperatingHintsDialogConfig;
import com.ixvera.base.utils.BaseDialogUtils;
import com.ixvera.sourcetosign.R;

/**
 * Every method reads resources through getContext, so that call must return a usable context.
 */
public class DialogConfigUtils extends BaseDialogUtils {
    public static OperatingHintsDialogConfig getClearCacheDialog(){
        OperatingHintsDialogConfig operatingHintsDialogConfig=new OperatingHintsDialogConfig();
        operatingHintsDialogConfig.isInput=false;
        operatingHintsDialogConfig.isShowTitle = true;
        operatingHintsDialogConfig.title = getContext().getString(R.string.prompt);
        operatingHintsDialogConfig.content = new SpannableString(getContext().getResources().getString(R.string.clear_cach));
        return operatingHintsDialogConfig;
    }
    public static OperatingHintsDialogConfig getLoginOutDialog(){
        OperatingHintsDialogConfig operatingHintsDialogConfig=new OperatingHintsDialogConfig();
        operatingHintsDialogConfig.isInput=false;
        operatingHintsDialogConfig.isShowTitle = true;
        operatingHintsDialogConfig.title = getContext().getString(R.string.prompt);
        operatingHintsDialogConfig.content = new SpannableString(getContext().getResources().getString(R.string.loginout_promt));
        return operatingHintsDialogConfig;
    }

    public static OperatingHintsDialogConfig getCancellationDialog(){
        OperatingHintsDialogConfig operatingHintsDialogConfig=new OperatingHintsDialogConfig();
        operatingHintsDialogConfig.isInput=false;
        operatingHintsDialogConfig.isShowTitle = true;
        operatingHintsDialogConfig.title = getContext().getString(R.string.important_reminder);
        operatingHintsDialogConfig.content = new SpannableString(getContext().getResources().getString(R.string.important_reminder_promt));
        // Only the cancellation config sets rightTextColor, resolving a color resource through
        // ContextCompat.
        operatingHintsDialogConfig.rightTextColor = ContextCompat.getColor(getContext(), R.color.color_FF6464);
        return operatingHintsDialogConfig;
    }

    public static OperatingHintsDialogConfig getCloseConfig() {
        OperatingHintsDialogConfig operatingHintsDialogConfig = new OperatingHintsDialogConfig();
        operatingHintsDialogConfig.isInput = false;
        // This config hides the title and sets no title text.
        operatingHintsDialogConfig.isShowTitle = false;
        operatingHintsDialogConfig.content = new SpannableString(getContext().getResources().getString(R.string.clear_cache_confirm));
        return operatingHintsDialogConfig;
    }

    public static OperatingHintsDialogConfig getUpdateVersionConfig() {
        OperatingHintsDialogConfig operatingHintsDialogConfig = new OperatingHintsDialogConfig();
        operatingHintsDialogConfig.isInput = false;
        // The left button is turned off while textLeft is still set, and isShowTitle keeps
        // whatever default the config class gives it.
        operatingHintsDialogConfig.isLeftButtonShow = false;
        operatingHintsDialogConfig.title = getContext().getString(R.string.update_tips);
        operatingHintsDialogConfig.content = new SpannableString(getContext().getResources().getString(R.string.update_content));
        operatingHintsDialogConfig.textLeft = getContext().getString(R.string.next_time);
        operatingHintsDialogConfig.textRight = getContext().getString(R.string.update_now);
        return operatingHintsDialogConfig;
    }
}

package com.ixvera.base.model;

import android.text.SpannableString;

/**
 * What an OperatingHintsDialog shows. Texts left null and colours left 0 take the dialog's
 * defaults (cancel / confirm, dark grey / blue).
 */
public class OperatingHintsDialogConfig {

    public boolean isInput = false;
    public boolean isShowTitle = true;
    public String title;
    public SpannableString content;
    public boolean isLeftButtonShow = true;
    public boolean isRightButtonShow = true;
    public String textLeft;
    public String textRight;
    public int leftTextColor;
    public int rightTextColor;
}

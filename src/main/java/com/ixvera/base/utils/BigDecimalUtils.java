/*
 * Exact decimal arithmetic on numeric strings through BigDecimal. Every method except
 * getBigDecimal treats an empty or null argument as "0", while text that is not a number throws
 * NumberFormatException. The two-decimal formatters cut digits toward zero, and the span variants
 * draw the decimal part at a separate text size.
 */
package com.ixvera.base.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.blankj.utilcode.util.SizeUtils;

import java.math.BigDecimal;

/**
 * BigDecimal计算类
 */
public class BigDecimalUtils {
    /**
     * 保持两位小数，不足补零
     */
    public static String to2Decimal(String count) {
        if (TextUtils.isEmpty(count)) {
            count = "0";
        }
        // ROUND_DOWN cuts extra digits toward zero, and setScale pads short ones: "3.456" gives
        // "3.45", "-1.239" gives "-1.23", "5" gives "5.00" and an empty string gives "0.00".
        return new BigDecimal(count).setScale(2, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * 保持两位小数，小数部分使用指定字号
     *
     * @param count
     * @param textSize
     * @return
     */
    public static SpannableString to2DecimalSmart(String count, int textSize) {
        if (TextUtils.isEmpty(count)) {
            count = "0";
        }
        String price = new BigDecimal(count).setScale(2, BigDecimal.ROUND_DOWN).toString();
        // With scale 2 the text holds a '.', so for "12.30" the dot is at 2. The span from 2 to 5
        // sizes ".30" at textSize sp, converted to pixels.
        int index = price.indexOf(".");
        SpannableString spannablePrice = new SpannableString(price);
        spannablePrice.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(textSize)), index, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannablePrice;
    }


    /**
     * 保持两位小数，不足补零
     */
    public static SpannableString to2DecimalSmart(String count) {
        if (TextUtils.isEmpty(count)) {
            count = "0";
        }
        String price = new BigDecimal(count).setScale(2, BigDecimal.ROUND_DOWN).toString();
        int index = price.indexOf(".");
        SpannableString spannablePrice = new SpannableString(price);
        // Same layout as the overload above, with the decimal part fixed at 12 sp.
        spannablePrice.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(12)), index, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannablePrice;
    }

    /**
     * 比较
     * 1大 0等于 -1小
     */
    public static int compare(String count1, String count2) {
        if (TextUtils.isEmpty(count1)) {
            count1 = "0";
        }
        if (TextUtils.isEmpty(count2)) {
            count2 = "0";
        }
        // compareTo ignores scale, so "1.0" and "1" compare as 0; the result is -1, 0 or 1.
        return new BigDecimal(count1).compareTo(new BigDecimal(count2));
    }

    /**
     * 乘法
     */
    public static String multiply(String count1, String count2) {
        if (TextUtils.isEmpty(count1)) {
            count1 = "0";
        }
        if (TextUtils.isEmpty(count2)) {
            count2 = "0";
        }
        // The product's scale is the sum of the inputs' scales: "1.5" times "2" gives "3.0", and
        // "0.10" times "0.20" gives "0.0200".
        return new BigDecimal(count1).multiply(new BigDecimal(count2)).toString();
    }

    /**
     * 乘法
     */
    public static BigDecimal multiplys(String count1, String count2) {
        if (TextUtils.isEmpty(count1)) {
            count1 = "0";
        }
        if (TextUtils.isEmpty(count2)) {
            count2 = "0";
        }
        return new BigDecimal(count1).multiply(new BigDecimal(count2));
    }

    /**
     * 除法
     */
    public static String divide(String count1, String count2) {
        if (TextUtils.isEmpty(count1)) {
            count1 = "0";
        }
        if (TextUtils.isEmpty(count2)) {
            count2 = "0";
        }
        // Two decimals, rounded half up, so "1"/"3" gives "0.33". A zero or empty divisor throws
        // ArithmeticException.
        return new BigDecimal(count1).divide(new BigDecimal(count2), 2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 除法
     */
    public static BigDecimal divides(String count1, String count2) {
        if (TextUtils.isEmpty(count1)) {
            count1 = "0";
        }
        if (TextUtils.isEmpty(count2)) {
            count2 = "0";
        }
        // Unlike divide, this keeps two decimals by truncating, so "2" over "3" gives 0.66 where
        // divide gives "0.67". A zero divisor throws ArithmeticException here too.
        return new BigDecimal(count1).divide(new BigDecimal(count2), 2, BigDecimal.ROUND_DOWN);
    }

    /**
     * 减法
     */
    public static String minus(String count1, String count2) {
        if (TextUtils.isEmpty(count1)) {
            count1 = "0";
        }
        if (TextUtils.isEmpty(count2)) {
            count2 = "0";
        }
        // subtract keeps the larger scale: "5" minus "0.50" gives "4.50".
        return new BigDecimal(count1).subtract(new BigDecimal(count2)).toString();
    }

    /**
     * 加法
     */
    public static String add(String count1, String count2) {
        if (TextUtils.isEmpty(count1)) {
            count1 = "0";
        }
        if (TextUtils.isEmpty(count2)) {
            count2 = "0";
        }
        return new BigDecimal(count1).add(new BigDecimal(count2)).toString();
    }

    public static BigDecimal getBigDecimal(String count) {
        // There is no empty check here, so an empty string makes the constructor throw
        // NumberFormatException.
        return new BigDecimal(count);
    }
}

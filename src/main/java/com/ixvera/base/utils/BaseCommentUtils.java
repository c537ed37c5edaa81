/*
 * Small app-wide helpers. The language setting is read from preferences, with the system country
 * as fallback, and applied to the app context. After that, a RefreshShowEvent is posted on the
 * default EventBus. The rest are a comma join, an endless rotate animation and input checks for
 * email, password and user-name length.
 */
package com.ixvera.base.utils;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.ixvera.base.model.RefreshShowEvent;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 常用工具类
 */

public class BaseCommentUtils {

    //切换语言
    public static void changeLanguage() {
        Locale locale = Locale.CHINA;
        // 1 maps to Chinese, 2 to English and 3 to Japanese; any other stored number keeps the
        // CHINA default.
        switch (getLanguageType()) {
            case 1:
                locale = Locale.CHINA;
                break;
            case 2:
                locale = Locale.ENGLISH;
                break;
            case 3:
                locale = Locale.JAPANESE;
                break;
        }
        LanguageUtils.updateAppContextLanguage(locale, new Utils.Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                //刷新语言
                EventBus.getDefault().post(new RefreshShowEvent());
            }
        });
    }

    /**
     * sp存取语言，未设置时按系统语言判断
     */
    public static int getLanguageType() {
        int languageType = SPUtils.getInstance().getInt("LANGUAGE_TYPE", 0);
        // 0 means no choice is saved. Only the system country then decides: zh_CN gives 1, while
        // zh_TW or en_US gives 2.
        if (languageType == 0) {
            Locale locale = LanguageUtils.getSystemLanguage();
            String country = locale.getCountry();
            if ("CN".equals(country)) {
                languageType = 1;  //中文
            } else {
                languageType = 2;  //英文
            }
        }
        return languageType;
    }

    //用逗号拼接多个item
    public static String getListString(List<String> topicIDs) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < topicIDs.size(); i++) {
            stringBuffer.append(topicIDs.get(i));
            // No comma follows the last item: ["a","b","c"] gives "a,b,c", and an empty list gives
            // "".
            if (i != topicIDs.size() - 1) {
                stringBuffer.append(",");
            }
        }
        return stringBuffer.toString();
    }


    /**
     * 音乐动画
     */
    public static void musicAnimation(View view) {
        // Pivoting at half the width and height spins the view about its centre, one turn per 4000
        // ms at constant speed, repeating without end.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(4000);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        view.startAnimation(rotateAnimation);

    }

    //检测邮箱
    public static boolean isEmail(String email) {
        String str = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
        Pattern pattern = Pattern.compile(str);
        Matcher m = pattern.matcher(email);
        return m.matches();
    }

    //检测密码是否包含数字和字母
    public static boolean isPassword(String password) {
        // Needs at least one digit and one ASCII letter anywhere: "abc123" passes, while "abcdef"
        // and "123456" fail.
        if (password.matches(".*[0-9]+.*") && password.matches(".*[a-zA-Z]+.*")) {
            return true;
        }
        return false;
    }

    //检测用户名是否超过长度
    public static boolean isUserName(String userName) {
        // Returns true when the length is outside 2 to 10, so true marks a name that fails the
        // check: "a" gives true, "abc" gives false.
        if (userName.length() > 10 || userName.length() < 2) {
            return true;
        }
        return false;
    }


}

/*
 * Abstract Application base that, in onCreate, stores itself as a static singleton and then sets
 * up shared libraries: utility tools, an app foreground/background listener, the pinyin city
 * dictionary, toast styling, default pull-to-refresh header and footer, screen-size adaptation,
 * the router, logging and the app language. Subclasses supply the app-specific parts through
 * abstract hooks. saveOffLineTime, onAppBack and onAppFront are driven by the status listener, and
 * user info, online state and screen classes are also left to subclasses. The token is read and
 * written through AccountUtil rather than held here. Status bar height and version string are
 * fetched lazily and cached in fields.
 */
package com.ixvera.base.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.R;
import com.ixvera.base.model.UserInfoBean;
import com.ixvera.base.utils.AccountUtil;
import com.ixvera.base.utils.BaseCommentUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import me.jessyan.autosize.AutoSizeConfig;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public abstract class BaseApplication extends Application {

    public static int appHearthCheckFlag = -1;
    /**
     * Assigned in onCreate; getInstance returns null if it is called before the Application has
     * been created.
     */
    private static BaseApplication instance;
    private String token;
    private String mVersionCode;
    private int mStatusBarHeight;

    /**
     * Kept non-null: it starts as "" and the setter maps null to "", and the getter guards again.
     */
    private String imID ="";


    public String getImID() {
        return imID==null?"":imID;
    }

    public void setImID(String imID) {
        this.imID = imID==null?"":imID;
    }

    public static BaseApplication getInstance() {
        return instance;
    }



    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, before any library below is initialized, so sockets opened afterwards prefer
        // IPv4.
        System.setProperty("java.net.preferIPv4Stack", "true");

        // Assigned before the init steps so that code they trigger can already reach getInstance.
        instance = this;
        // The utility library must be initialized before the AppUtils listener below and the
        // SPUtils read further down use it.
        initUtilCode();
        addActivityCallBack();
        //拼音 搜索需要
        Pinyin.init(Pinyin.newConfig()
                .with(CnCityDict.getInstance(getBaseContext())));
        //        初始化Toast
        initToast();
        //设置下拉刷新效果
        smart();
        // 今日头条适配模式适配
        initAutoSize();

        // SDK setup runs only when the "SourceSign_First" flag in default preferences is true; an
        // absent key reads as false, so on a fresh install initOtherSDK is skipped. initOtherSDK
        // has an empty body here and is meant to be overridden.
        if (SPUtils.getInstance().getBoolean("SourceSign_First")) {
            //集成第三方SDK
            initOtherSDK();
        }

        //初始化路由 开启debug模式
        ARouter.openDebug();
        // Debug and log modes are switched on before ARouter.init, the order ARouter needs for
        // them to apply.
        ARouter.openLog();

        //官方还是要求必须初始化操作 开启可能会影响性能
        ARouter.init(this);
        //关闭日志输出
        LogUtils.getConfig().setLogSwitch(false);
        BaseCommentUtils.changeLanguage();

    }


    /**
     * 集成第三方SDK方法
     */
    public void initOtherSDK() {

    }



    /**
     * Nothing is stored in this object; each call reads from AccountUtil.
     */
    public String getToken() {
        return AccountUtil.getInstance().getUserToken();
    }

    public void setToken(String token) {
        AccountUtil.getInstance().saveToken(token);
    }


    /**
     * Logout-style reset in three steps: the stored token is set to "", the subclass receives a
     * fresh empty UserInfoBean, and AccountUtil drops its saved user info.
     */
    public void clearUserInfo(){
        AccountUtil.getInstance().saveToken("");
        setUserInfoBean(new UserInfoBean());
        AccountUtil.getInstance().clearUserInfo();
    }

    /**
     * Layouts are scaled against a 375 x 667 dp design screen, and the system font-size setting is
     * excluded so text does not grow with it.
     */
    private void initAutoSize() {
        //屏蔽字体大小的影响
        AutoSizeConfig.getInstance().setExcludeFontScale(true)
                .setDesignHeightInDp(667)
                .setDesignWidthInDp(375);
    }
    /**
     * Every toast shown through the default maker gets a gray_3 background, white text and a
     * centered position with no offset.
     */
    private void initToast() {
        ToastUtils.getDefaultMaker().setBgColor(ContextCompat.getColor(this, R.color.gray_3));
        ToastUtils.getDefaultMaker().setTextColor(ContextCompat.getColor(this, R.color.white));
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);

    }

    /**
     * 配置上拉下拉等布局
     */
    public void smart() {
        // These creators are static defaults on SmartRefreshLayout, so they must be set before any
        // refresh layout is built; onCreate calls this before any activity exists.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The primary colors are applied to each layout the header is created for.
                layout.setPrimaryColorsId(R.color.color_ffffff, R.color.color_333333);//全局设置主题颜色
                return new ClassicsHeader(getBaseContext());//指定为经典Header
            }
        });

        // Each default footer is a classic footer with its drawable size set to 20.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(getBaseContext()).setDrawableSize(20);
            }
        });
    }


    private void initFont() {
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/PingFang Medium.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());
    }

    /**
     * Registers two listeners: the app-status listener drives the abstract hooks, and the activity
     * lifecycle callbacks are also registered.
     */
    private void addActivityCallBack() {
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                LogUtils.i("软件在前台：activity——");
                onAppFront();
            }

            @Override
            public void onBackground(Activity activity) {
                LogUtils.i("软件在后台：activity——");
                // On every move to background, saveOffLineTime runs before onAppBack.
                saveOffLineTime();
                onAppBack();
            }
        });

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * 保存离线时间
     */
    protected abstract void saveOffLineTime();

    /**
     * App功能退后台触发
     * 处理相关操作
     */
    protected abstract void onAppBack();

    /**
     * APP功能恢复时触发
     * 处理相关操作(一般断开离线时间做初步处理)
     */
    protected abstract void onAppFront();


    /**
     * 初始化AppUtils工具类
     */
    private void initUtilCode() {
        Utils.init(this);
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        // 0 means not fetched yet. If BarUtils itself returns 0, the query is repeated on each
        // call.
        if (mStatusBarHeight == 0) {
            mStatusBarHeight = BarUtils.getStatusBarHeight();
        }
        return mStatusBarHeight;
    }

    /**
     * 获取当前版本号
     */
    public String getAppVersionCode(){
        // Looked up only while the cache is null or empty. The value cached is the version name
        // from AppUtils, not a numeric code.
        if (TextUtils.isEmpty(mVersionCode)) {
            mVersionCode = AppUtils.getAppVersionName() + "";
        }
        return mVersionCode;
    }

    /**
     * 程序是否在前台运行
     */
    public boolean isAppFront() {
        // Checked live on every call, not cached.
        return AppUtils.isAppForeground();
    }

    //设备基本Url


    public String getHostName() {
        // All three host getters return the same fixed base URL; subclasses can override them.
        return "http://api.example";
    }


    public String getUploadHostName() {
        return "http://api.example";
    }

    public String getDownHostName() {
        return "http://api.example";
    }

    public abstract void setOnLine(boolean isLine);


    public abstract void setUserInfoBean(UserInfoBean userInfoBean);
    public abstract String getUserID();
    public abstract UserInfoBean getUserInfoBean();

    public abstract String getUserNickName();


    /**
     * 返回主页面
     */

    public abstract Class<?> getMainActivityClass() ;

    public abstract Class  getSplashActivityClass() ;


}

package com.ixvera.sourcetosign;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.base.model.UserInfoBean;
import com.ixvera.sourcetosign.base.AppApplication;
import com.ixvera.sourcetosign.utils.ShareUtils;
import com.ixvera.stubserver.ApiServer;
import com.luck.picture.lib.tools.DoubleUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The host set-up shared by the start command and the tests: the server stand-in on a free local port
 * (unless -Dapi.host names one), the app pointed at it, and ARouter's generated routes registered, as
 * the arouter-register build plugin does for a device build.
 */
public final class TestHost {
    /**
     * BaseActivity.click lets one tap on a view through per 800 ms, and the window closes on a timer
     * that RxJava's computation threads run, late on a busy machine: a repeated tap waits this long.
     */
    public static final long REPEAT_TAP_MS = 2000;
    private static final Map<View, Long> TAPPED = new WeakHashMap<>();
    private static ApiServer server;

    private TestHost() {
    }

    /** Starts the server stand-in once per sandbox and points the app at it. */
    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                server = ApiServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.host", "http://127.0.0.1:" + server.getPort());
        }
        return server;
    }

    /** POSTs a form to the server stand-in and answers the parsed envelope. */
    public static JsonObject post(String path, String... keyValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        Request request = new Request.Builder().url("http://127.0.0.1:" + server().getPort() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * An approved account on the server, signed in in the app as LoginActivity leaves it: the user
     * and its token kept through AppApplication.setUserInfoBean, and the permissions the app asks for
     * already granted, so that no request screen starts.
     */
    public static UserInfoBean signIn(String mobile, String password) throws IOException {
        post("/api/v1/user/registerUser", "mobile", mobile, "password", password, "user_email", mobile + "@example.com",
                "user_nickname", "测试企业", "user_nickname_en", "Test Company", "username", "Tester");
        post("/admin/review", "mobile", mobile, "ischeck", "1");
        JsonObject login = post("/api/v1/user/user_name_login", "mobile", mobile, "password", password);
        UserInfoBean user = new Gson().fromJson(login.getAsJsonObject("data").get("userinfo"), UserInfoBean.class);
        AppApplication.getInstance().setUserInfoBean(user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return user;
    }

    public static void registerRoutes() throws Exception {
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String name : new String[]{"Root$$app", "Providers$$app", "Root$$arouterapi", "Providers$$arouterapi"}) {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + name);
        }
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Method afterInit = router.getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
        // ARouter initialises once per JVM and keeps that application; each test has its own.
        Field context = router.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /**
     * After each test: utilcode's and PictureSelector's SPUtils keep the preferences of the first
     * application they meet, and Robolectric makes one per test, so the caches are dropped and the
     * next test's app starts as a fresh install (no language, stored user or settings). The picker's
     * double-tap guard (real time) is cleared, and the JVM's default locale, which a language switch
     * changes through Resources.updateConfiguration, goes back to the host's en-US. Screens a test
     * left open stay registered on EventBus's default instance (the sandbox outlives the test), so
     * the next test gets a new one, and ShareUtils' singleton forgets the activity it kept.
     */
    public static void reset() throws Exception {
        Locale.setDefault(Locale.US);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field share = ShareUtils.class.getDeclaredField("shareUtils");
        share.setAccessible(true);
        share.set(null, null);
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        for (Class<?> spUtils : new Class<?>[]{com.blankj.utilcode.util.SPUtils.class, com.luck.picture.lib.tools.SPUtils.class}) {
            Field cache = spUtils.getDeclaredField("SP_UTILS_MAP");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        }
    }

    /** A user's tap; a view tapped before through here is tapped again REPEAT_TAP_MS later at the earliest. */
    public static boolean tap(View view) {
        Long last = TAPPED.get(view);
        try {
            Thread.sleep(last == null ? 0 : Math.max(0, last + REPEAT_TAP_MS - System.currentTimeMillis()));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        TAPPED.put(view, System.currentTimeMillis());
        return view.performClick();
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

/*
 * Robolectric tests of the app's first screens: StartActivity with its agreement dialog and
 * countdown, LanguageActivity, the SelectorLoginActivity landing page, AuditActivity for pending
 * and rejected reviews, and SplashActivity. Before each test the ARouter routes are re-pointed,
 * both SPUtils stores are cleared and the language is applied again; after each, TestHost.reset
 * drops cached state. launch resolves the launcher activity as a device launcher would and checks
 * it is StartActivity. next pops the next started intent and checks where it goes.
 */
package com.ixvera.sourcetosign.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.ixvera.base.activity.CommonWebViewActivity;
import com.ixvera.base.utils.BaseCommentUtils;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.TestHost;
import com.ixvera.sourcetosign.my.ui.LanguageActivity;
import com.ixvera.sourcetosign.my.ui.LoginActivity;
import com.ixvera.sourcetosign.my.ui.RegisterActivity;
import com.ixvera.sourcetosign.my.ui.ServiceActivity;
import com.ixvera.sourcetosign.my.ui.SplashActivity;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Locale;

/**
 * The app's start: agreement, language choice, landing page, stored user, review status
 * and splash, run from the launcher against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @After
    public void freshInstall() throws Exception {
        TestHost.reset();
    }

    /**
     * Starts the server and sets api.host once, before any test.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestHost.server();
    }

    /** A fresh install: SPUtils keeps its preferences across tests, and the app took its language from them. */
    @Before
    public void clearStorage() throws Exception {
        // Needed before each test because ARouter keeps the application of the first test, while
        // every test gets a new one.
        TestHost.registerRoutes();
        // Clears the default store and the "user_info" store, then calls changeLanguage so the
        // language is taken from the now empty storage, not from the previous test.
        SPUtils.getInstance().clear();
        SPUtils.getInstance("user_info").clear();
        BaseCommentUtils.changeLanguage();
    }

    static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Asserting that the manifest's launcher is StartActivity catches a manifest change before
        // the test drives the wrong screen.
        String name = app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        assertEquals(StartActivity.class.getName(), name);
        return Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
    }

    static Intent next(Class<?> expected) {
        // Removes the intent it returns, so two calls check two different starts; with nothing
        // queued, intent is null and getComponent throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void firstLaunchShowsAgreementThenLanguage() throws Exception {
        Activity start = launch();
        // With empty storage, StartActivity shows the agreement dialog as soon as it is set up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_content);
        // The dialog text carries clickable spans: the first opens the agreement page, and the
        // second opens a CommonWebViewActivity with TYPE 2. The order of the spans in the text
        // decides which is which.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        Intent agreement = next(CommonWebViewActivity.class);
        links[1].onClick(content);
        assertEquals(2, next(CommonWebViewActivity.class).getIntExtra(CommonWebViewActivity.TYPE, 0));
        Activity page = Robolectric.buildActivity(CommonWebViewActivity.class, agreement).setup().get();
        TestHost.waitUntil(() -> shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
        // The agreement intent saved above is opened only now; the html it loads from the server
        // must mention User Agreement under the en-US locale that TestHost.reset restores.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("User Agreement"));

        // Clears UMConfigure's static appKey by reflection before the accept tap; the tap must
        // then store SourceSign_First and leave the SDK reporting it is initialised.
        Field sdkKey = UMConfigure.class.getDeclaredField("appKey");
        sdkKey.setAccessible(true);
        sdkKey.set(null, null);
        dialog.findViewById(R.id.tv_right).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("SourceSign_First"));
        assertTrue(UMConfigure.getInitStatus());
        // Accepting starts a countdown shown as 5s. After five seconds of looper time,
        // StartActivity opens LanguageActivity with type 0 and finishes.
        assertEquals("5s", ((TextView) start.findViewById(R.id.time)).getText().toString());
        shadowOf(start.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, next(LanguageActivity.class).getIntExtra("type", -1));
        assertTrue(start.isFinishing());
    }

    @Test
    public void leavingDuringTheWaitOpensNothingAfterwards() {
        // Marks the agreement as accepted, so no dialog shows and the countdown starts at once.
        SPUtils.getInstance().put("SourceSign_First", true);
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        // Backing out and destroying the activity during the countdown; once the five seconds
        // pass, no activity may have been started.
        start.get().onBackPressed();
        start.pause().stop().destroy();
        shadowOf(start.get().getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void pickingChineseStoresItAndOpensTheLandingPageInChinese() {
        Activity language = Robolectric.buildActivity(LanguageActivity.class, new Intent().putExtra("type", 0)).setup().get();
        // Tapping Chinese must store LANGUAGE_TYPE 1 and open the landing page.
        language.findViewById(R.id.tv_cn).performClick();
        assertEquals(1, SPUtils.getInstance().getInt("LANGUAGE_TYPE"));
        Activity landing = Robolectric.buildActivity(SelectorLoginActivity.class, next(SelectorLoginActivity.class)).setup().get();
        // The expected label is read through a Chinese configuration and asserted to differ from
        // the English one, so the last check fails if the landing page stayed in English.
        Configuration chinese = new Configuration(landing.getResources().getConfiguration());
        chinese.setLocale(Locale.CHINA);
        String expected = RuntimeEnvironment.getApplication().createConfigurationContext(chinese).getString(R.string.login_register);
        Configuration english = new Configuration(chinese);
        english.setLocale(Locale.ENGLISH);
        assertNotEquals(expected, RuntimeEnvironment.getApplication().createConfigurationContext(english).getString(R.string.login_register));
        assertEquals(expected, ((TextView) landing.findViewById(R.id.tv_submit)).getText().toString());
    }

    @Test
    public void landingPagePlaysTheServersCaseAndOpensCasesAndLogin() {
        SelectorLoginActivity landing = Robolectric.buildActivity(SelectorLoginActivity.class).setup().get();
        // Waits for isVideo to turn true; by then the cover must be gone. Each of the three taps
        // must start its own activity, checked in order, and after the login tap the page is
        // finishing.
        TestHost.waitUntil(() -> landing.isVideo);
        assertEquals(View.GONE, landing.findViewById(R.id.cover).getVisibility());
        landing.findViewById(R.id.iv_photo).performClick();
        next(PhotoCaseActivity.class);
        landing.findViewById(R.id.iv_video).performClick();
        next(VideoCaseActivity.class);
        landing.findViewById(R.id.tv_submit).performClick();
        next(LoginActivity.class);
        assertTrue(landing.isFinishing());
    }

    @Test
    public void storedUserOpensMainDirectly() throws Exception {
        // With a stored user, launch goes straight to MainActivity and StartActivity finishes.
        TestHost.signIn("13800000501", "abc12345");
        Activity start = launch();
        next(MainActivity.class);
        assertTrue(start.isFinishing());
    }

    @Test
    public void reviewStatusShowsPendingOrRejectedAndItsActions() throws Exception {
        // With type 0 the screen shows the waiting text and hides the return button.
        Activity pending = Robolectric.buildActivity(AuditActivity.class, new Intent().putExtra("type", 0)).setup().get();
        assertEquals(View.GONE, pending.findViewById(R.id.tv_return).getVisibility());
        assertEquals(pending.getString(R.string.audit_state_wait), ((TextView) pending.findViewById(R.id.tv_state)).getText().toString());

        // The rejected case goes through a real login: register, have the server set ischeck 2
        // with a reason, then tap ll_agree before ll_login.
        TestHost.post("/api/v1/user/registerUser", "mobile", "13800000502", "password", "abc12345", "user_email", "r502@example.com");
        TestHost.post("/admin/review", "mobile", "13800000502", "ischeck", "2", "reason", "营业执照不清晰");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.input_user).findViewById(R.id.et_edit)).setText("13800000502");
        ((EditText) login.findViewById(R.id.ed_password).findViewById(R.id.et_password)).setText("abc12345");
        login.findViewById(R.id.ll_agree).performClick();
        login.findViewById(R.id.ll_login).performClick();
        // peek leaves the intent queued, so next below can still take and check it.
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity rejected = Robolectric.buildActivity(AuditActivity.class, next(AuditActivity.class)).setup().get();
        // The reason given in the server review must reach the rejected screen's tv_alarm text.
        assertEquals("营业执照不清晰", ((TextView) rejected.findViewById(R.id.tv_alarm)).getText().toString());
        rejected.findViewById(R.id.tv_service).performClick();
        next(ServiceActivity.class);
        rejected.findViewById(R.id.tv_return).performClick();
        // The return button must open RegisterActivity with type 1.
        assertEquals(1, next(RegisterActivity.class).getIntExtra("type", -1));
    }

    @Test
    public void splashCountsDownAndRoutesByToken() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView skip = splash.findViewById(R.id.tv_skip);
        // The skip label starts at 2 and reads 1 one second later; after three more seconds, with
        // no stored user, the splash opens LoginActivity.
        assertEquals(splash.getString(R.string.skip, 2), skip.getText().toString());
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(splash.getString(R.string.skip, 1), skip.getText().toString());
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(3));
        next(LoginActivity.class);

        // After signIn, a second splash given four seconds opens MainActivity instead;
        // splash.getMainLooper is the same main looper that drives both.
        TestHost.signIn("13800000503", "abc12345");
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(4));
        next(MainActivity.class);
    }
}

/*
 * Drives the login, registration, re-apply and forgotten-password screens under Robolectric and
 * checks the results against the local server that TestHost starts. Accounts are created directly
 * through the server's registration and admin review endpoints by register. The screens are then
 * filled and tapped as a user would. Each test waits on toasts, started activities or server
 * state, because the replies arrive asynchronously. The server is started once per class, TestHost
 * is reset after each test, and preferences are wiped before each test so no login or language
 * carries over.
 */
package com.ixvera.sourcetosign.my.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.ixvera.base.utils.BaseCommentUtils;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.TestHost;
import com.ixvera.sourcetosign.base.AppApplication;
import com.ixvera.sourcetosign.home.ui.AuditActivity;
import com.ixvera.sourcetosign.home.ui.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Account jobs: log in by password or code, register and re-apply, forgotten password,
 * and the checks made before anything is sent, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Runs after every test. server() is called only once per class, in startServer, so this reset
     * is what separates one test from the next.
     */
    @After
    public void freshInstall() throws Exception {
        TestHost.reset();
    }

    @BeforeClass
    public static void startServer() {
        TestHost.server();
    }

    /** A fresh install: SPUtils keeps its preferences across tests, and the app took its language from them. */
    @Before
    public void clearStorage() {
        SPUtils.getInstance().clear();
        SPUtils.getInstance("user_info").clear();
        // Re-reads the now empty preferences, so the app falls back to its default language and
        // English toast literals such as "Wrong password" match.
        BaseCommentUtils.changeLanguage();
    }

    /**
     * Creates the account through the API, bypassing the register screen. A null ischeck leaves it
     * unreviewed, which gives AuditActivity type 0. Otherwise the admin review sets it: "1" lets
     * login reach MainActivity, and "2" gives AuditActivity type 1.
     */
    private static void register(String mobile, String password, String ischeck) throws Exception {
        TestHost.post("/api/v1/user/registerUser", "mobile", mobile, "password", password, "user_email", mobile + "@example.com");
        if (ischeck != null) {
            TestHost.post("/admin/review", "mobile", mobile, "ischeck", ischeck, "reason", "资料不全");
        }
    }

    /**
     * Inputs are compound widgets. field is the outer view and edit the EditText inside it, so the
     * same inner id such as et_edit can exist in several fields.
     */
    private static void type(Activity activity, int field, int edit, String text) {
        ((EditText) activity.findViewById(field).findViewById(edit)).setText(text);
    }

    /** Taps a view again after the click throttle. */
    private static void tapAgain(Activity activity, int id) throws InterruptedException {
        // Without the pause, a second tap inside the throttle window would be ignored and the test
        // would still see the previous toast.
        Thread.sleep(TestHost.REPEAT_TAP_MS);
        activity.findViewById(id).performClick();
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Gives null before any toast has shown, so waitUntil lambdas that compare with equals
        // stay false until one appears.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static Intent awaitStarted(Class<?> expected) {
        // Screens are started from network callbacks, so this polls until one is queued. It then
        // consumes it, so the next call sees the following start rather than this one.
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Returns without waiting, so the caller decides whether to await MainActivity, AuditActivity
     * or an error toast.
     */
    private static Activity passwordLogin(String mobile, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.input_user, R.id.et_edit, mobile);
        type(login, R.id.ed_password, R.id.et_password, password);
        // Ticks the agreement; without it login stops at the read_and_check_agreement toast, as
        // the empty-input test shows.
        login.findViewById(R.id.ll_agree).performClick();
        login.findViewById(R.id.ll_login).performClick();
        return login;
    }

    @Test
    public void passwordLoginKeepsUserAndTokenAndOpensMain() throws Exception {
        register("13800000601", "abc12345", "1");
        passwordLogin("13800000601", "abc12345");
        awaitStarted(MainActivity.class);
        assertEquals("13800000601", AppApplication.getInstance().getUserInfoBean().get_mobile());
        assertTrue(AppApplication.getInstance().getToken().length() > 0);
    }

    @Test
    public void codeLoginCountsDownAndUsesTheServersCode() throws Exception {
        register("13800000602", "abc12345", "1");
        // A failed password login first; waiting for its toast makes sure that round trip is over
        // before switching to code mode.
        Activity login = passwordLogin("13800000602", "wrong999");
        TestHost.waitUntil(() -> "Wrong password".equals(toast()));
        login.findViewById(R.id.tv_switch).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_code).getVisibility());
        TextView send = login.findViewById(R.id.esc_code).findViewById(R.id.tv_send);
        send.performClick();
        TestHost.waitUntil(() -> TestHost.server().getIssuedCode("13800000602", 3) != null);
        // Once the code request succeeds, the send button turns into a countdown starting at 60s.
        assertEquals("60s", send.getText().toString());
        type(login, R.id.esc_code, R.id.et_code, TestHost.server().getIssuedCode("13800000602", 3));
        // tapAgain, because passwordLogin tapped ll_login moments before.
        tapAgain(login, R.id.ll_login);
        awaitStarted(MainActivity.class);
        assertEquals("13800000602", AppApplication.getInstance().getUserInfoBean().get_mobile());
    }

    @Test
    public void pendingAndRejectedUsersGetTheReviewScreen() throws Exception {
        register("13800000603", "abc12345", null);
        passwordLogin("13800000603", "abc12345");
        assertEquals(0, awaitStarted(AuditActivity.class).getIntExtra("type", -1));
        register("13800000604", "abc12345", "2");
        passwordLogin("13800000604", "abc12345");
        assertEquals(1, awaitStarted(AuditActivity.class).getIntExtra("type", -1));
    }

    @Test
    public void wrongCredentialsShowTheServersMessageAndEmptyInputSendsNothing() throws Exception {
        register("13800000605", "abc12345", "1");
        passwordLogin("13800000605", "wrong999");
        TestHost.waitUntil(() -> "Wrong password".equals(toast()));

        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Clears earlier dialogs so the assertNull below only sees what this activity opened.
        ShadowDialog.reset();
        // Each tap fills one more input, and the toast names the first missing one in order:
        // phone, password, agreement, then code.
        login.findViewById(R.id.ll_login).performClick();
        assertEquals(login.getString(R.string.login_input_phone), toast());
        type(login, R.id.input_user, R.id.et_edit, "13800000605");
        tapAgain(login, R.id.ll_login);
        assertEquals(login.getString(R.string.login_input_password), toast());
        type(login, R.id.ed_password, R.id.et_password, "abc12345");
        tapAgain(login, R.id.ll_login);
        assertEquals(login.getString(R.string.read_and_check_agreement), toast());
        login.findViewById(R.id.tv_switch).performClick();
        // This activity's agreement was never ticked, so one click ticks it.
        login.findViewById(R.id.ll_agree).performClick();
        tapAgain(login, R.id.ll_login);
        assertEquals(login.getString(R.string.please_enter_the_mobile_phone_verification_code), toast());
        // None of these rejected taps opened a dialog or started a screen.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // A code the server never issued is answered with "Wrong verification code".
        type(login, R.id.esc_code, R.id.et_code, "000000");
        tapAgain(login, R.id.ll_login);
        TestHost.waitUntil(() -> "Wrong verification code".equals(toast()));
    }

    @Test
    public void registerThenReapplyAfterRejection() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.registered).performClick();
        Intent intent = awaitStarted(RegisterActivity.class);
        // false clicks no_production_enterprise, which the server stores as attribute 2.
        RegisterActivity form = fillRegister(intent, "13800000606", "91310000MA1K000001", false);
        form.findViewById(R.id.ll_submit).performClick();
        assertEquals(0, awaitStarted(AuditActivity.class).getIntExtra("type", -1));
        assertEquals(form.getString(R.string.register_success), toast());

        // Rejecting with ischeck 2 returns the stored registration, so the submitted credit code
        // and enterprise choice can be checked.
        JsonObject held = TestHost.post("/admin/review", "mobile", "13800000606", "ischeck", "2", "reason", "信用代码有误")
                .getAsJsonObject("data");
        assertEquals("91310000MA1K000001", held.get("usc_code").getAsString());
        assertEquals(2, held.get("attribute").getAsInt());

        passwordLogin("13800000606", "abc12345");
        // The rejected user's login opens AuditActivity; building it from that intent lets the
        // test use its tv_return, which leads back to RegisterActivity.
        Activity rejected = Robolectric.buildActivity(AuditActivity.class, awaitStarted(AuditActivity.class)).setup().get();
        rejected.findViewById(R.id.tv_return).performClick();
        // Same mobile, new credit code and production true; after approval below, attribute reads
        // 1 instead of 2.
        RegisterActivity again = fillRegister(awaitStarted(RegisterActivity.class), "13800000606", "91310000MA1K000002", true);
        again.findViewById(R.id.ll_submit).performClick();
        assertEquals(0, awaitStarted(AuditActivity.class).getIntExtra("type", -1));
        // A re-application toasts submit_success, where a first registration toasted
        // register_success.
        assertEquals(again.getString(R.string.submit_success), toast());
        held = TestHost.post("/admin/review", "mobile", "13800000606", "ischeck", "1").getAsJsonObject("data");
        assertEquals("91310000MA1K000002", held.get("usc_code").getAsString());
        assertEquals(1, held.get("attribute").getAsInt());
    }

    /**
     * ids and values are parallel arrays: values[i] goes into ids[i], so a new input needs an
     * entry in both.
     */
    private static RegisterActivity fillRegister(Intent intent, String mobile, String creditCode, boolean production) {
        RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        int[] ids = {R.id.et_company_name, R.id.et_social_credit_code, R.id.et_city, R.id.et_user_name,
                R.id.et_user_name_en, R.id.et_phone, R.id.et_email, R.id.et_password};
        String[] values = {"测试建设有限公司", creditCode, "上海", "张工", "Zhang", mobile, mobile + "@example.com", "abc12345"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        }
        form.findViewById(production ? R.id.production_enterprise : R.id.no_production_enterprise).performClick();
        form.findViewById(R.id.ll_agree).performClick();
        return form;
    }

    @Test
    public void registerChecksEachFieldBeforeSending() throws Exception {
        RegisterActivity form = fillRegister(new Intent(), "13800000607", "", true);
        // Rows are field id, value, expected message. For example, a one-character user name gives
        // error_user, and the eight letters "abcdefgh" give error_password.
        Object[][] cases = {{R.id.et_company_name, "", R.string.empty_company_name}, {R.id.et_user_name, "", R.string.empty_username},
                {R.id.et_user_name, "张", R.string.error_user}, {R.id.et_email, "", R.string.empty_email},
                {R.id.et_email, "not-mail", R.string.empty_email_input}, {R.id.et_phone, "", R.string.empty_phone},
                {R.id.et_password, "", R.string.empty_password}, {R.id.et_password, "abcdefgh", R.string.error_password}};
        for (Object[] c : cases) {
            // A fresh form per case, so only that row's field differs from a fully valid form.
            RegisterActivity fresh = fillRegister(new Intent(), "13800000607", "", true);
            ((EditText) fresh.findViewById((int) c[0])).setText((String) c[1]);
            // submit() is called directly, so no click throttle applies between cases.
            fresh.submit();
            assertEquals(fresh.getString((int) c[2]), toast());
        }
        // fillRegister ticked the agreement once, so this second click unticks it.
        form.findViewById(R.id.ll_agree).performClick();
        form.submit();
        assertEquals(form.getString(R.string.read_and_check_agreement), toast());
        // The review endpoint answers code 0 for this number, and the test checks that value.
        assertEquals(0, TestHost.post("/admin/review", "mobile", "13800000607", "ischeck", "1").get("code").getAsInt());
    }

    @Test
    public void forgottenPasswordIsResetWithTheServersCode() throws Exception {
        register("13800000608", "abc12345", "1");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.retrieve_password).performClick();
        Activity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, awaitStarted(ForgetPasswordActivity.class)).setup().get();
        // The reset form checks phone, then code, then password, then the password rule, one toast
        // per tap.
        forget.findViewById(R.id.ll_login).performClick();
        assertEquals(forget.getString(R.string.login_input_phone), toast());
        type(forget, R.id.input_user, R.id.et_edit, "13800000608");
        tapAgain(forget, R.id.ll_login);
        assertEquals(forget.getString(R.string.please_enter_the_mobile_phone_verification_code), toast());

        forget.findViewById(R.id.code).findViewById(R.id.tv_send).performClick();
        TestHost.waitUntil(() -> TestHost.server().getIssuedCode("13800000608", 2) != null);
        type(forget, R.id.code, R.id.et_code, TestHost.server().getIssuedCode("13800000608", 2));
        tapAgain(forget, R.id.ll_login);
        assertEquals(forget.getString(R.string.login_input_password), toast());
        type(forget, R.id.password, R.id.et_password, "newpassword");
        tapAgain(forget, R.id.ll_login);
        // "newpassword" is refused with error_password while "new54321" is accepted.
        assertEquals(forget.getString(R.string.error_password), toast());
        type(forget, R.id.password, R.id.et_password, "new54321");
        tapAgain(forget, R.id.ll_login);
        awaitStarted(LoginActivity.class);
        assertEquals(forget.getString(R.string.forgetpassword), toast());

        // Logging in with the new password proves the server stored it.
        passwordLogin("13800000608", "new54321");
        awaitStarted(MainActivity.class);
    }
}

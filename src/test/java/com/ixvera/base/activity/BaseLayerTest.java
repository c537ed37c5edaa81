/*
 * Robolectric tests that drive the app's screens against the local ApiServer that TestHost starts
 * once for the class. They cover content pages fetched from the server, the dialog shown for a
 * rejected token, country code search and pick, the login input widgets, and a file upload and
 * download round trip. TestHost.reset after each test makes the next one start as a fresh install.
 * binding reads an activity's data binding so tests reach views by field.
 */
package com.ixvera.base.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.base.R;
import com.ixvera.base.dialog.OperatingHintsDialog;
import com.ixvera.base.http.HttpDownHelper;
import com.ixvera.base.http.OssFinalCallback;
import com.ixvera.base.model.Prefix;
import com.ixvera.base.utils.AccountUtil;
import com.ixvera.base.utils.BaseCommentUtils;
import com.ixvera.base.utils.InternationalizationHelper;
import com.ixvera.base.utils.UploadVideoUtils;
import com.ixvera.sourcetosign.TestHost;
import com.ixvera.sourcetosign.databinding.ActivityLoginUserBinding;
import com.ixvera.sourcetosign.databinding.ActivityMineBinding;
import com.ixvera.sourcetosign.my.ui.LoginActivity;
import com.ixvera.sourcetosign.my.ui.MyActivity;
import com.ixvera.sourcetosign.my.ui.PersonalDataActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The base layer's jobs from the app's screens: content pages, the session-expired dialog, the
 * country code picker, the input widgets and the photo upload, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseLayerTest {
    /**
     * Runs after every test so the SPUtils caches, EventBus default instance and locale left by
     * one test's application do not leak into the next.
     */
    @After
    public void freshInstall() throws Exception {
        TestHost.reset();
    }

    /**
     * Starts the server and sets api.host before any activity in the class is built.
     */
    @BeforeClass
    public static void startServer() {
        TestHost.server();
    }

    /**
     * Unchecked cast: the caller's variable type picks T, so a wrong binding class fails with
     * ClassCastException at the assignment, not here. Works only for activities that extend
     * BaseActivity, whose mBinding field holds the inflated binding.
     */
    private static <T> T binding(Activity activity) {
        return (T) ((BaseActivity<?, ?>) activity).mBinding;
    }

    @Test
    public void agreementPrivacyAndAboutOpenWithTheServersContent() throws Exception {
        // An approved, signed-in account with permissions granted lets MyActivity open without a
        // login or permission screen.
        TestHost.signIn("13800000201", "secret123");
        MyActivity mine = Robolectric.buildActivity(MyActivity.class).setup().get();
        ActivityMineBinding b = binding(mine);
        // links and titles are parallel arrays; index i + 1 is the category_id each page is
        // expected to fetch: agreement 1, privacy 2, about 3.
        View[] links = {b.llUserAgreement, b.llLoginPrivacy, b.llAboutUser};
        String[] titles = {mine.getString(com.ixvera.sourcetosign.R.string.login_user_agreement),
                mine.getString(com.ixvera.sourcetosign.R.string.login_privacy), mine.getString(com.ixvera.sourcetosign.R.string.about_us)};
        for (int i = 0; i < links.length; i++) {
            links[i].performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click.
            Intent intent = shadowOf(mine).getNextStartedActivity();
            assertEquals(CommonWebViewActivity.class.getName(), intent.getComponent().getClassName());
            CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
            WebView webView = page.findViewById(R.id.webView);
            // The page's html arrives after the server answers, so the main looper runs until
            // loadDataWithBaseURL has been called.
            TestHost.waitUntil(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
            // Asks the server directly for the same column with the app's current language type,
            // so the page is compared against exactly what it should have received.
            JsonObject served = TestHost.post("/api/v1/operation/get_column", "category_id", String.valueOf(i + 1),
                    "languageType", String.valueOf(BaseCommentUtils.getLanguageType())).getAsJsonObject("data");
            assertEquals(served.get("content").getAsString(), shadowOf(webView).getLastLoadDataWithBaseURL().data);
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.tv_center_title)).getText().toString());
        }
    }

    @Test
    public void expiredSessionShowsDialogWhoseLoginButtonOpensLogin() throws Exception {
        // ARouter keeps the first application it saw; registerRoutes points it at this test's one,
        // so an activity it starts shows up in the queue read below.
        TestHost.registerRoutes();
        TestHost.signIn("13800000202", "secret123");
        // Overwrites the stored token after sign-in, so the screen's first request carries a token
        // the server rejects and the session-expired path runs.
        AccountUtil.getInstance().saveToken("expired-token");
        Robolectric.buildActivity(PersonalDataActivity.class).setup();
        // The dialog appears only after the server's answer comes back on another thread, hence
        // the wait rather than an immediate check.
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof OperatingHintsDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_alarm),
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_right).performClick();
        Intent[] started = new Intent[1];
        // Assigns through a one-element array because a lambda can capture only effectively final
        // locals; the intent that ends the wait is kept for the assertion.
        TestHost.waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
        // The dialog alone tells of it: no empty toast (ToastUtils shows "toast nothing" for one).
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // A toast without a custom view is skipped; otherwise its standard message TextView is
            // checked.
            TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
            assertTrue(message == null || !message.getText().toString().equals("toast nothing"));
        }
    }

    @Test
    public void countryCodeListsSearchesByNameAndReturnsThePickedCode() throws Exception {
        // The list fills asynchronously, so the test waits until the adapter holds every entry of
        // InternationalizationHelper's prefix list.
        CountryCodeActivity activity = Robolectric.buildActivity(CountryCodeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        CountryCodeAdapter adapter = (CountryCodeAdapter) list.getAdapter();
        int all = InternationalizationHelper.getPrefixList().size();
        TestHost.waitUntil(() -> adapter.getItemCount() == all);
        // Finds the entry by its numeric prefix 81; if several match, the last one wins. If none
        // does, japan stays null and getCountry below throws a NullPointerException.
        Prefix japan = null;
        for (Prefix prefix : adapter.getData()) {
            if (prefix.getPrefix() == 81) {
                japan = prefix;
            }
        }
        EditText search = activity.findViewById(R.id.search);
        // A text that matches no country empties the list; the filter runs asynchronously, so each
        // search step waits for the expected count.
        search.setText("no such place");
        TestHost.waitUntil(() -> adapter.getItemCount() == 0);
        search.setText(japan.getCountry());
        TestHost.waitUntil(() -> adapter.getItemCount() == 1);
        // Gives the main looper 100 ms so the list lays out and a view holder exists at position 0
        // before it is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The chosen prefix comes back as the string extra "code", here "81" without a plus sign.
        assertEquals("81", shadowOf(activity).getResultIntent().getStringExtra("code"));
    }

    @Test
    public void inputWidgetsClearShowPasswordAndCountDownTheSendButton() throws Exception {
        String mobile = "13800000203";
        // Registers the number straight on the server so the code request below is for an existing
        // account, while LoginActivity itself starts signed out.
        TestHost.post("/api/v1/user/registerUser", "mobile", mobile, "password", "secret123", "user_email", mobile + "@example.com");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginUserBinding b = binding(login);

        b.inputUser.getEdit().setText(mobile);
        // The clear icon shows once the field holds text, and clicking it empties the field.
        View clear = b.inputUser.findViewById(R.id.iv_clear);
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", b.inputUser.getText());

        EditText password = b.edPassword.findViewById(R.id.et_password);
        password.setText("secret123");
        // The password starts masked, and each tap on the show toggle switches it between masked
        // and plain text.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        b.edPassword.getShow().performClick();
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        b.edPassword.getShow().performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        // The field was cleared above, so the number is typed again before asking for a code.
        b.inputUser.getEdit().setText(mobile);
        TextView send = b.escCode.findViewById(R.id.tv_send);
        send.performClick();
        // A code issued by the server for this number under type 3 shows the request arrived; only
        // then is the button checked as disabled.
        TestHost.waitUntil(() -> TestHost.server().getIssuedCode(mobile, 3) != null);
        assertFalse(send.isEnabled());
        // After 30.5 s of looper time the label must read 30s. After a further 31 s, 61.5 s in
        // all, the button must be enabled again with its get_code label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30500));
        assertEquals("30s", send.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(send.isEnabled());
        assertEquals(login.getString(R.string.get_code), send.getText().toString());
    }

    @Test
    public void pickedPhotoUploadsAndComesBackAsAServerPath() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
        // A short fixed byte array; the same bytes are compared after each leg of the round trip.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        Files.write(photo.toPath(), bytes);
        List<String> paths = new ArrayList<>();
        // Both callbacks add to paths, so the wait below ends on success or failure. A failure
        // adds a "failed: " entry that then serves as the assertion message.
        UploadVideoUtils.uploadFile(Collections.singletonList(photo.getAbsolutePath()), new OssFinalCallback() {
            @Override
            public void onSuccess(List<String> urls) {
                paths.addAll(urls);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                paths.add("failed: " + errorMsg);
            }
        });
        TestHost.waitUntil(() -> !paths.isEmpty());
        // The returned url must sit under api.host, and fetching it with a plain OkHttp call must
        // give back the exact bytes uploaded.
        assertTrue(paths.get(0), paths.get(0).startsWith(System.getProperty("api.host") + "/"));
        byte[] fetched = new OkHttpClient().newCall(new Request.Builder().url(paths.get(0)).build()).execute().body().bytes();
        assertArrayEquals(bytes, fetched);
        File saved = new File(RuntimeEnvironment.getApplication().getCacheDir(), "saved.png");
        // downLoadVideoFile reports through its boolean. A real path must save the same bytes, and
        // a path the server does not have must return false.
        assertTrue(HttpDownHelper.getInstance().downLoadVideoFile(paths.get(0), saved));
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
        assertFalse(HttpDownHelper.getInstance().downLoadVideoFile(System.getProperty("api.host") + "/files/none.png", saved));
    }
}

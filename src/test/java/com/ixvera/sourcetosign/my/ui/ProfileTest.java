/*
 * Robolectric tests that drive the profile screens reached from the mine page against the test
 * server that TestHost provides, covering profile data, the avatar, the identity check, binding
 * email and phone, changing the password and cancelling the account. Each test opens the mine page
 * with its own phone number, moves from screen to screen with next(), and waits with
 * TestHost.waitUntil wherever the app answers asynchronously. Verification codes are read back
 * from the server with getIssuedCode(target, n), using n = 4 for the identity check and binding
 * and n = 7 for cancellation, and typed into the screen. Several tests then check the outcome by
 * posting the login request to the server directly.
 */
package com.ixvera.sourcetosign.my.ui;

import static com.ixvera.sourcetosign.my.ui.MineTest.confirm;
import static com.ixvera.sourcetosign.my.ui.MineTest.latestToast;
import static com.ixvera.sourcetosign.my.ui.MineTest.next;
import static com.ixvera.sourcetosign.my.ui.MineTest.openMine;
import static com.ixvera.sourcetosign.my.ui.MineTest.pick;
import static com.ixvera.sourcetosign.my.ui.MineTest.picture;
import static com.ixvera.sourcetosign.my.ui.MineTest.tap;
import static com.ixvera.sourcetosign.my.ui.MineTest.text;
import static com.ixvera.sourcetosign.my.ui.MineTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.TestHost;
import com.ixvera.sourcetosign.base.AppApplication;
import com.makeramen.roundedimageview.RoundedDrawable;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Personal data and avatar, identity check, bind email or phone, password, cancellation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {
    @After
    public void freshInstall() throws Exception {
        // Runs after every test, so whatever TestHost.reset clears does not carry over into the
        // next test.
        TestHost.reset();
    }

    @BeforeClass
    public static void startServer() {
        // Called once before any test of the class runs; the tests call TestHost.server() again
        // later to read the codes it has issued.
        TestHost.server();
    }

    static PersonalDataActivity openProfile(MyActivity mine) {
        tap(mine, R.id.iv_head);
        PersonalDataActivity profile = next(mine, PersonalDataActivity.class);
        // The profile is only filled once its data arrives, so this waits for source_name_r to
        // become non-empty before callers read any fields.
        TestHost.waitUntil(() -> !text(profile, R.id.source_name_r).isEmpty());
        return profile;
    }

    /** From the profile row through the identity check with the code the server sent. */
    static Activity verify(PersonalDataActivity profile, int row, String target, Class<? extends Activity> then) {
        tap(profile, row);
        GetCodeActivity check = next(profile, GetCodeActivity.class);
        tap(check, R.id.tv_code);
        // Waits until the server has actually issued a code for target, because the tap only
        // starts the request.
        TestHost.waitUntil(() -> TestHost.server().getIssuedCode(target, 4) != null);
        type(check.getWindow().getDecorView(), R.id.password, TestHost.server().getIssuedCode(target, 4));
        tap(check, R.id.tv_submit);
        // next(check, then) reads the activity that the check screen started, which is only known
        // once the check screen is finishing.
        TestHost.waitUntil(check::isFinishing);
        return next(check, then);
    }

    @Test
    public void profileShowsServerUserAndNewAvatar() throws Exception {
        // attribute "2" is the value that the profile shows as no_production_enterprise.
        TestHost.post("/api/v1/user/registerUser", "mobile", "13800000701", "password", "abc12345", "user_email", "p701@example.com",
                "user_name", "源签科技", "usc_code", "91310000MA1234567X", "record", "沪ICP备001", "user_nickname", "源签",
                "user_nickname_en", "Source Sign", "attribute", "2");
        MyActivity mine = openMine("13800000701");
        PersonalDataActivity profile = openProfile(mine);
        assertEquals("源签科技", text(profile, R.id.enterprise_name_r));
        assertEquals("91310000MA1234567X", text(profile, R.id.social_credit_code_r));
        assertEquals("沪ICP备001", text(profile, R.id.signature_delivery_r));
        assertEquals(AppApplication.getInstance().getUserInfoBean().getSource_num(), text(profile, R.id.source_name_r));
        assertEquals("源签", text(profile, R.id.user_referred_r));
        assertEquals("Source Sign", text(profile, R.id.user_referred_r_en));
        assertEquals(profile.getString(R.string.no_production_enterprise), text(profile, R.id.attribute_selection_r));

        tap(profile, R.id.iv_head);
        // Tapping the avatar on the profile screen opens a bottom dialog that lists the choices in
        // this RecyclerView.
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.rv_bottom_dialog);
        // Without a measure and layout pass the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null.
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 1000);
        // Position 1 is the second choice in the dialog, and it leads to the picker that pick()
        // answers.
        tap(choices.findViewHolderForAdapterPosition(1).itemView);
        pick(profile, picture("head.png"));
        TestHost.waitUntil(() -> profile.getString(R.string.update_success).equals(latestToast()));
        String head = AppApplication.getInstance().getUserInfoBean().getHead_img();
        // The new avatar URL stored in the app's user info has to point to a file the server has
        // uploaded.
        assertTrue(head.contains("/files/upload/"));
        ImageView avatar = mine.findViewById(R.id.iv_head);
        // The check looks at the avatar on the mine screen, not the profile screen, so it proves
        // the new picture reached the earlier screen too.
        TestHost.waitUntil(() -> {
            Bitmap shown = ((RoundedDrawable) avatar.getDrawable()).getSourceBitmap();
            return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == Color.RED;
        });
    }

    @Test
    public void identityCheckRefusesWrongCode() throws Exception {
        PersonalDataActivity profile = openProfile(openMine("13800000702"));
        tap(profile, R.id.ll_email);
        GetCodeActivity check = next(profile, GetCodeActivity.class);
        assertEquals("1***@example.com", text(check, R.id.tv_phone));
        tap(check, R.id.tv_submit);
        // Submitting with an empty code field is refused locally with the input_code toast.
        assertEquals(check.getString(R.string.input_code), latestToast());
        tap(check, R.id.tv_code);
        TestHost.waitUntil(() -> TestHost.server().getIssuedCode("13800000702@example.com", 4) != null);
        String code = TestHost.server().getIssuedCode("13800000702@example.com", 4);
        // This guarantees a wrong code: if the issued code is "000000" it types "111111",
        // otherwise it types "000000".
        type(check.getWindow().getDecorView(), R.id.password, code.equals("000000") ? "111111" : "000000");
        tap(check, R.id.tv_submit);
        TestHost.waitUntil(() -> "Wrong verification code".equals(latestToast()));
        // After a wrong code the check screen stays open, so the correct code can be tried in the
        // same screen.
        assertFalse(check.isFinishing());
        type(check.getWindow().getDecorView(), R.id.password, code);
        tap(check, R.id.tv_submit);
        TestHost.waitUntil(check::isFinishing);
        // Opening the check from the email row passes flag 0 on to CheckEmailActivity; the default
        // of -1 would show that the extra is missing.
        assertEquals(0, next(check, CheckEmailActivity.class).getIntent().getIntExtra("flag", -1));
    }

    @Test
    public void bindNewEmailAndPhone() throws Exception {
        PersonalDataActivity profile = openProfile(openMine("13800000703"));
        String[][] binds = {{"" + R.id.ll_email, "13800000703@example.com", "new703@example.com", "new***e.com"},
                {"" + R.id.ll_phone, "13800000703", "13900000703", "139***0703"}};
        for (String[] bind : binds) {
            int row = Integer.parseInt(bind[0]);
            Activity change = verify(profile, row, bind[1], CheckEmailActivity.class);
            type(change.getWindow().getDecorView(), R.id.et_phone, bind[2]);
            tap(change.findViewById(R.id.lab_ed).findViewById(R.id.tv_send));
            TestHost.waitUntil(() -> TestHost.server().getIssuedCode(bind[2], 4) != null);
            type(change.findViewById(R.id.lab_ed), R.id.et_code, TestHost.server().getIssuedCode(bind[2], 4));
            tap(change, R.id.tv_submit);
            TestHost.waitUntil(change::isFinishing);
            assertEquals(change.getString(R.string.remake_success), latestToast());
            // A login with the new value in the mobile field and the unchanged password returns
            // code 1, which shows that the server bound the new email or phone.
            assertEquals(1, TestHost.post("/api/v1/user/user_name_login", "mobile", bind[2], "password", "abc12345").get("code").getAsInt());
            tap(profile, row);
            // Opening the row again shows the masked new value, which proves the profile refreshed
            // after the change.
            assertEquals(bind[3], text(next(profile, GetCodeActivity.class), R.id.tv_phone));
        }
    }

    @Test
    public void changePasswordThenLogInWithIt() throws Exception {
        PersonalDataActivity profile = openProfile(openMine("13800000704"));
        Activity update = verify(profile, R.id.ll_password, "13800000704", UpdatePasswordActivity.class);
        // Each try holds the new password, its repeat and the toast id expected: passwords that
        // differ give password_error, and a matching "abc" gives error_password.
        String[][] tries = {{"abc12345x", "abc12345y", "" + R.string.password_error}, {"abc", "abc", "" + R.string.error_password}};
        for (String[] attempt : tries) {
            type(update.findViewById(R.id.et_phone), R.id.et_password, attempt[0]);
            type(update.findViewById(R.id.lab_ed), R.id.et_password, attempt[1]);
            tap(update, R.id.tv_submit);
            assertEquals(update.getString(Integer.parseInt(attempt[2])), latestToast());
        }
        type(update.findViewById(R.id.et_phone), R.id.et_password, "xyz67890");
        type(update.findViewById(R.id.lab_ed), R.id.et_password, "xyz67890");
        tap(update, R.id.tv_submit);
        TestHost.waitUntil(() -> update.getString(R.string.remake_success).equals(latestToast()));
        // After a successful change the app moves on to LoginActivity.
        next(update, LoginActivity.class);
        assertEquals(1, TestHost.post("/api/v1/user/user_name_login", "mobile", "13800000704", "password", "xyz67890").get("code").getAsInt());
        // The old password now fails with code 0, so the change replaced it rather than adding a
        // second one.
        assertEquals(0, TestHost.post("/api/v1/user/user_name_login", "mobile", "13800000704", "password", "abc12345").get("code").getAsInt());
    }

    @Test
    public void cancelAccountRemovesIt() throws Exception {
        MyActivity mine = openMine("13800000705");
        tap(mine, R.id.ll_cancellation);
        CancellationSetting setting = next(mine, CancellationSetting.class);
        assertEquals("13800000705", text(setting, R.id.tv_phone));
        tap(setting, R.id.ll_email);
        CancellationActivity cancellation = next(setting, CancellationActivity.class);
        tap(cancellation, R.id.tv_submit);
        ForgetPasswordActivity verify = next(cancellation, ForgetPasswordActivity.class);
        type(verify.findViewById(R.id.input_user), R.id.et_edit, "13800000705");
        tap(verify.findViewById(R.id.code).findViewById(R.id.tv_send));
        // Cancellation uses code kind 7, not the 4 used by the identity check.
        TestHost.waitUntil(() -> TestHost.server().getIssuedCode("13800000705", 7) != null);
        type(verify.findViewById(R.id.code), R.id.et_code, TestHost.server().getIssuedCode("13800000705", 7));
        tap(verify, R.id.ll_login);
        // The tap asks for confirmation first, and confirm() accepts that dialog.
        confirm();
        TestHost.waitUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);
        next(verify, LoginActivity.class);
        // After cancellation the app holds no user id.
        assertEquals("", AppApplication.getInstance().getUserID());
        assertFalse(TestHost.post("/api/v1/user/user_name_login", "mobile", "13800000705", "password", "abc12345").get("code").getAsInt() == 1);
    }
}

/*
 * Walks the Mine section and its sub-screens from a signed-in MainActivity under Robolectric with
 * native graphics, against the local server started through TestHost. Helpers build each next
 * screen from the intent the previous one queued, tap through TestHost.tap to get past the click
 * throttle, and read toasts whether they have a custom view or not. They also make gallery
 * pictures and picker results so feedback uploads can run. Results are checked both on screen and
 * by asking the server directly, through TestHost.post or okhttp, for what it stored or serves.
 * TestHost is reset after every test.
 */
package com.ixvera.sourcetosign.my.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.base.activity.CommonWebViewActivity;
import com.ixvera.base.utils.CleanDataUtils;
import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.TestHost;
import com.ixvera.sourcetosign.base.AppApplication;
import com.ixvera.sourcetosign.home.ui.MainActivity;
import com.ixvera.sourcetosign.my.model.FeedRecordBean;
import com.ixvera.sourcetosign.utils.Goto;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** The Mine hub, feedback, contact us, recommend and about us, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTest {
    @After
    public void freshInstall() throws Exception {
        TestHost.reset();
    }

    @BeforeClass
    public static void startServer() {
        TestHost.server();
    }

    /** Opens the screen the activity just started, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so calling next twice for one start fails
        // with the "nothing started" message.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the new activity through create, start and resume, as the system would
        // before the user sees it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A user's tap (TestHost.tap waits out the screens' click throttle). */
    static void tap(View view) {
        // The assert makes a tap the view did not handle fail at once, instead of at a later wait.
        assertTrue(TestHost.tap(view));
        TestHost.waitUntil(() -> true);
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static void type(View parent, int id, String text) {
        ((TextView) parent.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The right button of the confirm dialog on top. */
    static void confirm() {
        // Expects the newest dialog to be the confirm dialog; with no dialog shown,
        // getLatestDialog gives null and this throws.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
    }

    /** The text of the last toast (ToastUtils draws it in its own view). */
    static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        // Falls back to Robolectric's recorded text when the toast has no view, or its view has no
        // android.R.id.message.
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** From the launcher's main screen, signed in, to Mine as a user taps. */
    static MyActivity openMine(String mobile) throws Exception {
        TestHost.registerRoutes();
        // Every Mine test signs in with the same password; only the mobile differs.
        TestHost.signIn(mobile, "abc12345");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.ll_mine);
        return next(main, MyActivity.class);
    }

    /** Waits until the view shows the (one-colour) picture the server serves at url. */
    static void waitForServerImage(ImageView view, String url) throws Exception {
        // Fetches the served image and keeps pixel (0,0) with alpha masked off. Because the image
        // is one colour, one pixel identifies it; for example, opaque red 0xffff0000 & 0xffffff
        // gives 0xff0000, and the view's pixel is masked the same way.
        int served = javax.imageio.ImageIO.read(new URL(url)).getRGB(0, 0) & 0xffffff;
        TestHost.waitUntil(() -> view.getDrawable() instanceof BitmapDrawable
                && served == (((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) & 0xffffff));
    }

    /** A picture in the phone's gallery, as the picker hands it back. */
    static LocalMedia picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // A 40 by 40 image filled red. Index i maps to x = i % 40 and y = i / 40, so i = 41 is
        // pixel (1,1). It is saved in the app's files dir so the path exists for the app.
        java.awt.image.BufferedImage red = new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 40 * 40; i++) {
            red.setRGB(i % 40, i / 40, 0xff0000);
        }
        javax.imageio.ImageIO.write(red, "png", file);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        return media;
    }

    /** Answers the picker the activity started with these pictures. */
    static void pick(Activity activity, LocalMedia... pictures) {
        // Consumes the picker intent the activity started for a result and replies RESULT_OK with
        // PictureSelector's result extras, as if the pictures were chosen in the gallery.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(pictures))));
    }

    @Test
    public void hubShowsUserAndLogsOut() throws Exception {
        MyActivity mine = openMine("13800000801");
        assertTrue(text(mine, R.id.tv_name).contains("Test Company"));
        assertTrue(text(mine, R.id.tv_num).contains(AppApplication.getInstance().getUserInfoBean().getSource_num()));
        assertEquals("English", text(mine, R.id.tv_content));
        // Expected text comes from the same CleanDataUtils call the screen uses, so it matches
        // whatever the cache holds.
        assertEquals(CleanDataUtils.getTotalCacheSize(mine), text(mine, R.id.tv_cache));

        tap(mine, R.id.bt_login);
        confirm();
        next(mine, LoginActivity.class);
        // After logout is confirmed, the user id and token are emptied, not left null.
        assertEquals("", AppApplication.getInstance().getUserID());
        assertEquals("", AppApplication.getInstance().getToken());
    }

    @Test
    public void clearCacheCheckVersionAndPages() throws Exception {
        // 4096 zero bytes are written before Mine opens, so the label reads 4096 / 1024 =
        // "4.000KB".
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.bin").toPath(), new byte[4096]);
        MyActivity mine = openMine("13800000802");
        assertEquals("4.000KB", text(mine, R.id.tv_cache));
        tap(mine, R.id.ll_clearCache);
        confirm();
        // Confirming the clear leaves the cache directory with no entries.
        assertEquals(0, mine.getCacheDir().list().length);
        assertEquals(CleanDataUtils.getTotalCacheSize(mine), text(mine, R.id.tv_cache));

        tap(mine, R.id.ll_check_version);
        TestHost.waitUntil(() -> mine.getString(R.string.vsion).equals(latestToast()));

        // Rows pair a Mine item with the title its web page must show.
        int[][] pages = {{R.id.ll_user_agreement, R.string.login_user_agreement}, {R.id.ll_login_privacy, R.string.login_privacy},
                {R.id.ll_about_user, R.string.about_us}};
        for (int[] page : pages) {
            tap(mine, page[0]);
            assertEquals(mine.getString(page[1]), text(next(mine, CommonWebViewActivity.class), R.id.tv_center_title));
        }
    }

    @Test
    public void languageSwitchComesBackInChinese() throws Exception {
        MyActivity mine = openMine("13800000803");
        tap(mine, R.id.ll_language);
        LanguageActivity language = next(mine, LanguageActivity.class);
        tap(language, R.id.tv_cn);
        // Submitting restarts MainActivity, so the Chinese labels are checked on a newly opened
        // Mine screen.
        tap(language, R.id.tv_submit);
        assertEquals("修改成功", latestToast());
        MainActivity main = next(language, MainActivity.class);
        tap(main, R.id.ll_mine);
        MyActivity chinese = next(main, MyActivity.class);
        assertEquals("简体中文", text(chinese, R.id.tv_content));
        assertEquals("用户名：测试企业", text(chinese, R.id.tv_name));
        tap(chinese, R.id.bt_login);
        assertEquals("提示", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void feedbackIsStoredAndListed() throws Exception {
        MyActivity mine = openMine("13800000804");
        tap(mine, R.id.ll_feedback);
        FeedbackActivity feedback = next(mine, FeedbackActivity.class);
        RecyclerView types = feedback.findViewById(R.id.rv_feedback);
        // The four feedback types arrive from the server; until then the adapter is empty.
        TestHost.waitUntil(() -> types.getAdapter().getItemCount() == 4);

        tap(feedback, R.id.tv_submit);
        assertEquals(feedback.getString(R.string.input_empty), latestToast());
        type(feedback.getWindow().getDecorView(), R.id.et_content, "拍照后定位不准");
        // The counter shows the typed length out of 200; the seven characters above give 7.
        assertEquals("（7/200）", text(feedback, R.id.tv_number));
        tap(feedback, R.id.tv_submit);
        assertEquals(feedback.getString(R.string.please_leave_your_contact_information), latestToast());

        // A RecyclerView that was never measured and laid out has no view holders, so
        // findViewHolderForAdapterPosition would give null.
        types.measure(0, 0);
        types.layout(0, 0, 1000, 1000);
        // Type at position 1, which the server stores as type "2" below.
        tap(types.findViewHolderForAdapterPosition(1).itemView);
        RecyclerView images = feedback.findViewById(R.id.rv_images);
        images.measure(0, 0);
        images.layout(0, 0, 1000, 1000);
        tap(images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add));
        LocalMedia gone = picture("gone.png");
        // Deletes the file so this pick points at a missing path; the batch fails with
        // load_loading_network_failed and the list stays at one item.
        new File(gone.getPath()).delete();
        pick(feedback, picture("a.png"), gone);
        TestHost.waitUntil(() -> feedback.getString(R.string.load_loading_network_failed).equals(latestToast()));
        assertEquals(1, images.getAdapter().getItemCount());
        // Laid out again so position 0 is bound after the adapter changed.
        images.layout(0, 0, 1000, 1000);
        tap(images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add));
        pick(feedback, picture("a.png"), picture("b.png"));
        // Waits until the newest dialog is no longer showing before adding the contact.
        TestHost.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(feedback.getWindow().getDecorView(), R.id.et_contract, "13800000804");
        tap(feedback, R.id.tv_submit);
        // A successful submit finishes the screen.
        TestHost.waitUntil(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.submit_success), latestToast());

        tap(mine, R.id.ll_feedback);
        FeedbackActivity again = next(mine, FeedbackActivity.class);
        ArrayList<View> recordsLink = new ArrayList<>();
        // The records link is found by its text, since the test looks it up by string instead of
        // by id.
        again.getWindow().getDecorView().findViewsWithText(recordsLink, again.getString(R.string.feed_record), View.FIND_VIEWS_WITH_TEXT);
        tap(recordsLink.get(0));
        FeedBackRecordActivity records = next(again, FeedBackRecordActivity.class);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((BaseCustomRecyclerView) records.findViewById(R.id.crv)).getRecyclerView().getAdapter();
        TestHost.waitUntil(() -> list.getData().size() == 1);
        assertEquals("拍照后定位不准", ((FeedRecordBean) list.getData().get(0)).getBody());
        // Asks the server directly, with the signed-in user's token, for the stored feedback.
        okhttp3.Request asUser = new okhttp3.Request.Builder().url("http://127.0.0.1:" + TestHost.server().getPort() + "/api/v1/5cb97ad30ea88")
                .header("user-token", AppApplication.getInstance().getToken()).post(new okhttp3.FormBody.Builder().build()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(asUser).execute()) {
            JsonObject stored = new JsonParser().parse(response.body().string()).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
            assertEquals("2", stored.get("type").getAsString());
            assertEquals("13800000804", stored.get("contact").getAsString());
            // Two images: those of the second pick, while the failed first batch left none.
            assertEquals(2, stored.getAsJsonArray("images").size());
        }
    }

    @Test
    public void contactUsShowsAndCopies() throws Exception {
        MyActivity mine = openMine("13800000805");
        tap(mine, R.id.ll_contact_us);
        ServiceActivity service = next(mine, ServiceActivity.class);
        // Waits for the server data to fill the screen before copying.
        TestHost.waitUntil(() -> text(service, R.id.tv_wx).contains("watermark_service"));
        assertTrue(text(service, R.id.tv_email).contains("service@example.com"));
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        tap(service, R.id.tv_copy_wx);
        assertEquals("watermark_service", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(service, R.id.tv_copy_email);
        assertEquals("service@example.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(service.getString(R.string.copy_success), latestToast());
        String qr = TestHost.post("/api/v1/index/aboutUs").getAsJsonObject("data").get("wechat_img").getAsString();
        waitForServerImage(service.findViewById(R.id.iv_logo), qr);
    }

    @Test
    public void recommendSharesServerLinkAndImage() throws Exception {
        MyActivity mine = openMine("13800000806");
        tap(mine, R.id.ll_recommended_use);
        MyErCodeActivity erCode = next(mine, MyErCodeActivity.class);
        JsonObject shared = TestHost.post("/api/v1/index/share").getAsJsonObject("data");
        waitForServerImage(erCode.findViewById(R.id.er_code), shared.get("share_img").getAsString());
        tap(erCode, R.id.tv_share);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        tap(share.findViewById(R.id.tv_more));
        Intent[] chooser = new Intent[1];
        // Each poll consumes one started intent; the array holds it because the lambda can only
        // capture an effectively final variable. Intents that are not choosers are skipped over.
        TestHost.waitUntil(() -> (chooser[0] = shadowOf(erCode).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text ends with the server's share_url.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(shared.get("share_url").getAsString()));
        // The shared stream must hold exactly the bytes of the image the server serves.
        try (InputStream served = new URL(shared.get("share_img").getAsString()).openStream();
             InputStream picture = erCode.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertArrayEquals(served.readAllBytes(), picture.readAllBytes());
        }
    }

    @Test
    public void aboutUsShowsVersionAndCopyright() throws Exception {
        MyActivity mine = openMine("13800000807");
        // Opens About us through Goto directly instead of the Mine item that opens the web page.
        Goto.goAboutUser(mine);
        AboutUsActivity about = next(mine, AboutUsActivity.class);
        assertTrue(text(about, R.id.tv_name).contains("1.0.6"));
        assertEquals(about.getString(R.string.copy_right) + about.getString(R.string.app_name), text(about, R.id.tv_copyright));
    }
}

/*
 * Starts the camera home from the launcher with a stored user and checks that its controls reach
 * the recorder, the saved files, the screens it starts and the location broadcast. Every screen is
 * built through open, which records its controller in OPENED so close can take down whatever is
 * still alive after each test. routes registers TestHost's routes before each test, and host
 * starts its server once for the class. Each test begins with openMain, whose signIn clears the
 * settings cache and stores the user the rest of the test relies on. The static helpers tap,
 * tapItem, showWatermark and fix run the main looper after acting, so the screens' responses are
 * in place before anything is asserted.
 */
package com.ixvera.sourcetosign.home.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Address;
import android.os.Environment;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.GeocoderLookup;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.ixvera.base.dialog.OperatingHintsDialog;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.TestHost;
import com.ixvera.sourcetosign.home.model.LocationEventBus;
import com.ixvera.sourcetosign.my.ui.MyActivity;
import com.ixvera.sourcetosign.utils.CommonUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.ugckit.module.record.VideoRecordSDK;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowGeocoder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The camera home: from the launcher with a stored user, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {
    @After
    public void freshInstall() throws Exception {
        TestHost.reset();
    }

    /**
     * It is shared by every test in the class, so close must empty it after each one.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    @BeforeClass
    public static void host() {
        TestHost.server();
    }

    @Before
    public void routes() throws Exception {
        TestHost.registerRoutes();
    }

    @After
    public void close() {
        for (ActivityController<?> controller : OPENED) {
            // Only activities that are still alive are paused, stopped and destroyed; screens that
            // a test already finished are left alone.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        OPENED.clear();
    }

    @Test
    public void previewSwitchRatioAndFilterReachTheRecorder() throws Exception {
        MainActivity main = openMain("13900000001");
        // The recorder must draw into the same view the screen shows; recorder reads its private
        // fields by reflection.
        assertSame(main.findViewById(R.id.tcv), recorder("mPreviewView"));
        boolean front = (Boolean) recorder("mFrontCamera");
        tap(main.findViewById(R.id.ll_switch));
        // The switch flips whichever camera was active, so the test does not depend on the
        // starting side.
        assertEquals(!front, recorder("mFrontCamera"));

        View tcv = main.findViewById(R.id.tcv);
        String[] ratios = {"4:3", "1:1", ""};
        int[] codes = {4, 2, 0};
        // Taps items 1, 2 and then 0 in turn. Item 1 gives a 4:3 preview and code 4, item 2 gives
        // 1:1 and code 2, and item 0 gives an empty ratio and code 0. Each pick also closes the
        // ratio panel.
        for (int i = 0; i < 3; i++) {
            tap(main.findViewById(R.id.ll_proportion));
            assertEquals(View.VISIBLE, main.findViewById(R.id.ll_proportion_content).getVisibility());
            tapItem(main.findViewById(R.id.rcv_proportion), (i + 1) % 3);
            assertEquals(ratios[i], ((ConstraintLayout.LayoutParams) tcv.getLayoutParams()).dimensionRatio);
            assertEquals(codes[i], recorder("mAspectRatio"));
            assertEquals(View.GONE, main.findViewById(R.id.ll_proportion_content).getVisibility());
        }
        // The loop ends on item 0, and the label then names full screen.
        assertEquals(main.getString(R.string.full_screen), text(main, R.id.tv_proportion));

        tap(main.findViewById(R.id.ll_filter));
        assertEquals(View.VISIBLE, main.findViewById(R.id.cl_filter).getVisibility());
        // Item 2 sets a filter on the recorder and item 0 clears it to null, so item 0 is the
        // no-filter choice.
        tapItem(main.findViewById(R.id.filter_content), 2);
        assertNotNull(recorder("mFilter"));
        tapItem(main.findViewById(R.id.filter_content), 0);
        assertNull(recorder("mFilter"));
        tap(main.findViewById(R.id.filter_sure));
        assertEquals(View.GONE, main.findViewById(R.id.cl_filter).getVisibility());
    }

    @Test
    public void photoWithoutWatermarkIsSavedAndPreviewed() throws Exception {
        MainActivity main = openMain("13900000002");
        tap(main.findViewById(R.id.iv_start));
        // With no watermark the photo is saved to videoSavePath; the test waits until exactly one
        // file is there.
        TestHost.waitUntil(() -> saved(CommonUtils.videoSavePath()).size() == 1);
        File photo = new File(saved(CommonUtils.videoSavePath()).get(0));
        assertTrue(photo.getPath().contains("/DCIM/sourcetosign/saveCache/") && photo.length() > 0);
        assertEquals(main.getString(R.string.save_photo_success), latestToast());
        // The thumbnail on the preview button is filled once the saved photo has loaded.
        TestHost.waitUntil(() -> ((ImageView) main.findViewById(R.id.rv_logo)).getDrawable() != null);

        tap(main.findViewById(R.id.ll_preview));
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview button opens the photo that was just saved and passes its path as the path
        // extra.
        assertEquals(photo.getPath(), preview.getStringExtra("path"));
    }

    @Test
    public void photoWithWatermarkHasTheOverlaysDrawnIn() throws Exception {
        MainActivity main = openMain("13900000003");
        showWatermark(main, R.id.ll_watermark);
        fix(main);
        View right = main.findViewById(R.id.ll_watermark_right);
        View bottom = main.findViewById(R.id.ll_bottom);
        // The two overlays are snapshotted before the shot so that they can be found again in the
        // saved photo.
        Bitmap rightOverlay = CommonUtils.getViewSnapshot(right);
        Bitmap bottomOverlay = CommonUtils.getViewSnapshot(bottom);

        tap(main.findViewById(R.id.iv_start));
        // A watermarked photo is saved to videoSaveLocationPath instead.
        TestHost.waitUntil(() -> saved(CommonUtils.videoSaveLocationPath()).size() == 1);
        byte[] jpeg = Files.readAllBytes(Paths.get(saved(CommonUtils.videoSaveLocationPath()).get(0)));
        Bitmap photo = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // At the xhdpi density this class is configured with, 12 dp is 24 px and 8 dp is 16 px.
        // The right overlay should therefore sit 24 px in from the top-right corner, and the
        // bottom one 16 px from the left edge and 24 px from the bottom.
        int margin = SizeUtils.dp2px(12);
        assertDrawnAt(photo, rightOverlay, photo.getWidth() - rightOverlay.getWidth() - margin, margin);
        assertDrawnAt(photo, bottomOverlay, SizeUtils.dp2px(8), photo.getHeight() - bottomOverlay.getHeight() - margin);
    }

    @Test
    public void recordingCountsPausesResumesAndOpensThePreview() throws Exception {
        MainActivity main = openMain("13900000004");
        // Item 1 of the bottom selector switches to video; the start tap then shows the stop
        // button and hides the filter control.
        tapItem(main.findViewById(R.id.bottom_selector), 1);
        tap(main.findViewById(R.id.iv_start));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_record_start).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_filter).getVisibility());
        // 2050 ms of looper time ticks the counter twice; the extra 50 ms keeps the second tick
        // from landing just after the check.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2050));
        assertEquals("00:02", text(main, R.id.tv_time));

        // The first tap on iv_player pauses: five seconds later the time is still 00:02. After the
        // second tap resumes, one more second gives 00:03.
        tap(main.findViewById(R.id.iv_player));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:02", text(main, R.id.tv_time));
        tap(main.findViewById(R.id.iv_player));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:03", text(main, R.id.tv_time));

        // Stopping opens the video preview on a file that exists, with isRecord2 set, and the
        // start button shows again.
        tap(main.findViewById(R.id.iv_record_start));
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPreViewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(new File(preview.getStringExtra("path")).isFile());
        assertTrue(preview.getBooleanExtra("isRecord2", false));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_start).getVisibility());
    }

    @Test
    public void batchPhotosOpenTheLogSheet() throws Exception {
        MainActivity main = openMain("13900000005");
        // Item 3 switches to batch photos; count copies i because the lambda needs an effectively
        // final value.
        tapItem(main.findViewById(R.id.bottom_selector), 3);
        for (int i = 1; i <= 3; i++) {
            tap(main.findViewById(R.id.iv_start));
            int count = i;
            TestHost.waitUntil(() -> saved(CommonUtils.videoSavePath()).size() == count);
        }
        tap(main.findViewById(R.id.ll_preview));
        Intent log = shadowOf(main).getNextStartedActivity();
        assertEquals(LogEditActivity.class.getName(), log.getComponent().getClassName());
        assertEquals(1, log.getIntExtra("type", 0));
        // The preview button opens the log editor with type 1. The JSON list stored under
        // IMAGE_URL must hold the three saved paths in the order that saved sorts them.
        assertEquals(saved(CommonUtils.videoSavePath()),
                Arrays.asList(new Gson().fromJson(SPUtils.getInstance().getString("IMAGE_URL"), String[].class)));
    }

    @Test
    public void albumPhotoOpensPhotoEditAndVideoOpensVideoPreview() throws Exception {
        MainActivity main = openMain("13900000006");
        String[] picked = {"/sdcard/DCIM/Camera/picked.jpg", "/sdcard/DCIM/Camera/picked.mp4"};
        Class<?>[] opens = {EditPhotoActivity.class, VideoPreViewActivity.class};
        for (int i = 0; i < 2; i++) {
            Thread.sleep(1000); // the picker does not open twice within 800 ms
            tapItem(main.findViewById(R.id.bottom_selector), 0);
            // The picker's intent is answered directly with one LocalMedia, in the form
            // PictureSelector returns it.
            Intent picker = shadowOf(main).getNextStartedActivity();
            LocalMedia media = new LocalMedia();
            media.setPath(picked[i]);
            media.setRealPath(picked[i]);
            shadowOf(main).receiveResult(picker, Activity.RESULT_OK,
                    PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
            shadowOf(getMainLooper()).idle();
            Intent opened = shadowOf(main).getNextStartedActivity();
            // The .jpg path opens the photo editor and the .mp4 path opens the video preview, and
            // each is handed the picked path.
            assertEquals(opens[i].getName(), opened.getComponent().getClassName());
            assertEquals(picked[i], opened.getStringExtra("path"));
        }
    }

    @Test
    public void liveLocationFillsTheWatermarkAndIsBroadcast() throws Exception {
        MainActivity main = openMain("13900000007");
        Broadcasts broadcasts = new Broadcasts();
        // The subscriber is registered only around the steps that post the location, and finally
        // unregisters it, so a failure leaves no subscriber behind for later tests.
        EventBus.getDefault().register(broadcasts);
        try {
            showWatermark(main, R.id.ll_watermark);
            fix(main);
        } finally {
            EventBus.getDefault().unregister(broadcasts);
        }
        String place = "浙江省杭州市西湖区.黄龙时代广场";
        String point = "30.2741234,120.155123";
        // The broadcast carries both the address built from the geocoder's answer and the
        // coordinates, which come out shorter than the values fix sets.
        assertEquals(place, broadcasts.last.getAddress());
        assertEquals(point, broadcasts.last.getCoordinates());
        RecyclerView rows = main.findViewById(R.id.ll_water_bottom);
        List<String> shown = new ArrayList<>();
        // Collects the content text of each bottom watermark row; the location rows read as a
        // label, a colon and the value.
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(((TextView) rows.getChildAt(i).findViewById(R.id.content)).getText().toString());
        }
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.location) + ":" + place));
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.location_currn) + ":" + point));
    }

    @Test
    public void versionCheckMineShopAndClosedTabs() throws Exception {
        MainActivity main = openMain("13900000008");
        // No update prompt may show at first, so the version the install reports at this point
        // must not trigger it.
        assertFalse(ShadowDialog.getLatestDialog() instanceof OperatingHintsDialog);
        tap(main.findViewById(R.id.ll_mine));
        assertEquals(MyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(main.findViewById(R.id.tv_shop));
        // The shop intent is started only some time after the tap, so the test waits for it; peek
        // leaves it in place for getNextStartedActivity to read.
        TestHost.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals("http://127.0.0.1:" + TestHost.server().getPort() + "/page/3", shop.getDataString());
        for (int id : new int[]{R.id.tv_live, R.id.tv_video}) {
            // Toasts are reset before each tap so that each tab is judged by its own toast.
            ShadowToast.reset();
            tap(main.findViewById(id));
            assertEquals(main.getString(R.string.temporary_not_open), latestToast());
        }

        // The installed app is older than the server's version: the update prompt shows.
        Application app = RuntimeEnvironment.getApplication();
        // The versionCode is lowered to 6 and Main is opened again, so the version check runs
        // anew.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 6;
        open(MainActivity.class, new Intent(app, MainActivity.class));
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof OperatingHintsDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The LocationEventBus broadcasts a test listens to. */
    public static class Broadcasts {
        /**
         * The latest event received; it is null until one arrives.
         */
        LocationEventBus last;

        @Subscribe
        public void on(LocationEventBus event) {
            last = event;
        }
    }

    /** A fresh install with a stored, approved user, every permission granted and the storage mounted. */
    static void signIn(String mobile) throws Exception {
        // The settings cache outlives the test's application: start from a fresh install.
        SPUtils.getInstance().clear();
        TestHost.signIn(mobile, "abc123456");
        // External storage must read as mounted, and its root is then moved so the DCIM and Movies
        // folders fall under it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // As on a device, the public folders (DCIM, Movies) sit in the storage root.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getParentFile().toPath());
        SPUtils.getInstance().put("SourceSign_First", true);
    }

    /** Starts the app from the launcher as signIn leaves it; a stored user goes straight to Main. */
    static MainActivity openMain(String mobile) throws Exception {
        signIn(mobile);
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // StartActivity must hand over straight to Main for a stored user; any other target fails
        // the next assertion.
        StartActivity start = open(StartActivity.class, launcher);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = open(MainActivity.class, next);
        // Waits until the latest dialog on Main has closed before the test goes on.
        TestHost.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return main;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        // Idling runs the work the new screen posted while starting.
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    /** Watermark button -> Chinese -> the settings screen -> save, as a user does; the screen then shows it. */
    static void showWatermark(Activity screen, int button) throws InterruptedException {
        tap(screen.findViewById(button));
        // The dialog shown after the watermark tap offers a language; tv_chinese picks Chinese,
        // and the settings screen is then built from the intent it started.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_chinese).performClick();
        WatermarkSettingActivity settings = open(WatermarkSettingActivity.class, shadowOf(screen).getNextStartedActivity());
        // The save button is found by its text, and only once the settings list has loaded.
        TestHost.waitUntil(() -> !settings.list.isEmpty());
        withText(settings.getWindow().getDecorView(), settings.getString(R.string.save)).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_watermark_right).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_bottom).getVisibility());
    }

    /** A GPS fix at a place the geocoder knows, as the device reports it. */
    static void fix(Context context) {
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("浙江省");
        address.setLocality("杭州市");
        address.setSubLocality("西湖区");
        address.setFeatureName("文三路");
        address.setPremises("黄龙时代广场");
        // The geocoder the app looks up is given this single address to return for the location.
        ShadowGeocoder geocoder = Shadow.extract(GeocoderLookup.geocoder(context.getApplicationContext()));
        geocoder.setFromLocation(Collections.singletonList(address));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.27412345);
        location.setLongitude(120.1551234);
        location.setTime(System.currentTimeMillis());
        Context app = context.getApplicationContext();
        // The fix goes through the location manager's shadow, so listeners receive it as a GPS
        // report, and idling the looper delivers it.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(getMainLooper()).idle();
    }

    /** A tap (TestHost.tap waits out the screens' click throttle). */
    static void tap(View view) {
        // Fails if TestHost.tap reports that the tap did not go through.
        assertTrue(TestHost.tap(view));
        shadowOf(getMainLooper()).idle();
    }

    static void tapItem(RecyclerView list, int position) {
        // Idling first lets the list lay out, so the view holder exists; for a position not laid
        // out it is null and the click would throw.
        shadowOf(getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    static View withText(View view, String text) {
        // Depth-first search from view that returns the first TextView, in child order, whose text
        // has the same characters as text, or null when none does.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the last toast (ToastUtils draws it in its own view). */
    static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Falls back to the shadow's recorded text when there is no toast or its view has no
        // message TextView.
        TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A state of the camera and recorder stand-in, as the device would hold it. */
    static Object recorder(String name) throws Exception {
        // Reads a private field of the recorder singleton by name; getDeclaredField throws when
        // VideoRecordSDK declares no such field.
        Field field = VideoRecordSDK.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(VideoRecordSDK.getInstance());
    }

    /**
     * The overlay, laid over the black camera frame, is in the photo at (x, y): the light text of
     * the overlay is light in the photo and the rest matches within the JPEG's loss.
     */
    static void assertDrawnAt(Bitmap photo, Bitmap overlay, int x, int y) {
        long difference = 0;
        int light = 0;
        for (int i = 0; i < overlay.getWidth(); i++) {
            for (int j = 0; j < overlay.getHeight(); j++) {
                int o = overlay.getPixel(i, j);
                // Over a black frame, an overlay pixel shows as its red scaled by its alpha: red
                // 255 at alpha 128 gives 128, and opaque white gives 255. Only the red channel is
                // compared.
                int expected = Color.red(o) * Color.alpha(o) / 255;
                int actual = Color.red(photo.getPixel(x + i, y + j));
                difference += Math.abs(expected - actual);
                light += expected > 200 ? 1 : 0;
            }
        }
        // More than 20 pixels must be expected brighter than 200. The mean red difference per
        // pixel, by integer division, must stay under 20, and an overlay that reaches past the
        // photo's edge makes getPixel throw.
        assertTrue("no text in the overlay", light > 20);
        assertTrue("overlay not in the photo", difference / (overlay.getWidth() * overlay.getHeight()) < 20);
    }

    /** The files in a folder, oldest first (they are named by the time they were saved). */
    static List<String> saved(String folder) {
        List<String> paths = new ArrayList<>();
        // listFiles gives null for a missing folder, which becomes an empty list here; sorting by
        // path puts the time-named files in order.
        File[] files = new File(folder).listFiles();
        for (File file : files == null ? new File[0] : files) {
            paths.add(file.getPath());
        }
        Collections.sort(paths);
        return paths;
    }
}

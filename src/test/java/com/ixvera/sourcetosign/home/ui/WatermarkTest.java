/*
 * Tests the watermark template flow and holds the helpers that PhotoTest reuses to drive screens
 * under Robolectric. open builds each activity through a controller kept in OPENED. next finds the
 * intent a screen started and brings that screen up the same way. closeOpened tears all tracked
 * screens down in reverse order after each test. Results between screens are passed by hand:
 * forResult finds the pending request by code and receiveResult delivers it, as editRow and
 * pickFromAlbum do. Location is faked in two places, the geocoder's addresses from place and
 * provider readings from simulateFix, and Picked catches the picker's EventBus post.
 */
package com.ixvera.sourcetosign.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.GeocoderLookup;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.TestHost;
import com.ixvera.sourcetosign.home.adapter.WaterAdapter;
import com.ixvera.sourcetosign.home.model.LocationEvent;
import com.ixvera.sourcetosign.home.model.WaterMarkBean;
import com.ixvera.sourcetosign.my.ui.MyActivity;
import com.ixvera.sourcetosign.utils.Goto;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The watermark template: selector dialog, settings list, name/content editor, and the screens that show it. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkTest {
    @After
    public void freshInstall() throws Exception {
        TestHost.reset();
    }

    /** The screens a test opened; the sandbox (and EventBus with it) outlives the test. */
    static final List<ActivityController<?>> OPENED = new ArrayList<>();

    @BeforeClass
    public static void host() {
        TestHost.server();
    }

    @After
    public void closeAll() {
        closeOpened();
    }

    /** Closes the screens a test left open, so none of them answers the next test's events. */
    static void closeOpened() {
        // Walks backwards so screens opened later, which sit above earlier ones, are destroyed
        // first. Each goes through pause, stop and destroy, as on a real close.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            OPENED.get(i).pause().stop().destroy();
        }
        // Clearing keeps a later test from closing these controllers a second time.
        OPENED.clear();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // The controller is recorded before setup, which runs create, start and resume, so the
        // screen is tracked from the moment it is built.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        OPENED.add(controller);
        return controller.setup().get();
    }

    /** A signed-in user with camera, storage and location granted, on the camera home. */
    static MainActivity openMain(String mobile) throws Exception {
        // Every test user signs in with the same password. A null intent lets Robolectric build
        // MainActivity's default launch intent.
        TestHost.signIn(mobile, "abc12345");
        return open(MainActivity.class, null);
    }

    /** The next started activity (the log is shared by all screens) of a class or action, earlier ones passed by. */
    static Intent started(Activity from, String classOrAction) {
        // Each call consumes one intent from the shadow's queue, and a match is by action or by
        // component class name. When the queue runs out the shadow returns null, and the loop
        // fails with a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (!classOrAction.equals(intent.getAction())
                && (intent.getComponent() == null || !classOrAction.equals(intent.getComponent().getClassName()))) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    /** The next activity of a type that was started, brought up as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // The screen's class name is the search key; for example, next(main,
        // EditPhotoActivity.class) skips anything main started before the edit screen.
        return open(type, started(from, type.getName()));
    }

    /** The row of a list at an adapter position, scrolled into view. */
    static View row(Activity activity, int list, int position) {
        RecyclerView rcv = activity.findViewById(list);
        // Rows outside the viewport have no holder, so the list is scrolled first and the test
        // waits until the holder at that position exists.
        rcv.scrollToPosition(position);
        TestHost.waitUntil(() -> rcv.findViewHolderForAdapterPosition(position) != null);
        return rcv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The activity the given one started for a result with the request code (plain starts come as -1). */
    static ShadowActivity.IntentForResult forResult(Activity from, int requestCode) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        // Like started, this consumes pending requests until the code matches. A code that was
        // never used ends in a NullPointerException once the queue is empty.
        while (started.requestCode != requestCode) {
            started = shadowOf(from).getNextStartedActivityForResult();
        }
        return started;
    }

    /** Taps a row that opens AddActivity, fills it in (the title unless null) and saves; its result goes back to the list screen. */
    static void editRow(Activity screen, int list, int position, String title, String content) {
        row(screen, list, position).performClick();
        // Rows in these lists start AddActivity with request code 1000.
        ShadowActivity.IntentForResult started = forResult(screen, 1000);
        AddActivity add = open(AddActivity.class, started.intent);
        if (title != null) {
            ((EditText) add.findViewById(R.id.ed_title)).setText(title);
        }
        ((EditText) add.findViewById(R.id.ed_content)).setText(content);
        add.findViewById(R.id.save).performClick();
        assertTrue(add.isFinishing());
        // The AddActivity built here has no link to the list screen, so its result code and intent
        // are read from its shadow and handed over with receiveResult.
        shadowOf(screen).receiveResult(started.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    /** Opens the selector from a screen's watermark button and picks a template (tv_chinese / tv_en) or close. */
    static void choose(Activity screen, int button, int choice) throws InterruptedException {
        // Waiting out TestHost.REPEAT_TAP_MS stops an earlier tap on the same button from
        // swallowing this one.
        Thread.sleep(TestHost.REPEAT_TAP_MS);
        screen.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
    }

    /** The settings screen the selector opened, once its list is loaded. */
    static WatermarkSettingActivity settings(Activity from, int type, int step) {
        WatermarkSettingActivity settings = next(from, WatermarkSettingActivity.class);
        // Checks the extras the calling screen passed. In these tests type is 0 for the Chinese
        // and 1 for the English template, and step is 0 from main, 4 from the mine screen, and 2
        // from photo edit and video preview. A default of -1 makes a missing extra fail.
        assertEquals(type, settings.getIntent().getIntExtra("type", -1));
        assertEquals(step, settings.getIntent().getIntExtra("step", -1));
        // The settings list fills after start, so the screen is returned only once it has rows.
        TestHost.waitUntil(() -> ((RecyclerView) settings.findViewById(R.id.rcv)).getAdapter().getItemCount() > 0);
        return settings;
    }

    /** The action bar's right-hand button (inflated from its stub, so it has no id). */
    static View saveButton(Activity screen) {
        ViewGroup bar = screen.findViewById(R.id.rl_action_bar);
        return bar.getChildAt(bar.getChildCount() - 1);
    }

    static String text(Activity activity, int id) {
        // Reading through the window's decor view lets one helper serve both whole screens and
        // single row views.
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    static String toast() {
        // When no toast was shown, or it has no custom view, this falls back to the shadow's text
        // of the latest toast.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    static List<String> bottomRows(Activity screen) {
        List<String> rows = new ArrayList<>();
        RecyclerView rcv = screen.findViewById(R.id.ll_water_bottom);
        // Rows are read from the adapter's data rather than its views; a bean with name N and
        // content C gives "N:C".
        for (WaterMarkBean bean : ((WaterAdapter) rcv.getAdapter()).getData()) {
            rows.add(bean.getName() + ":" + bean.getContent());
        }
        return rows;
    }

    /** A photo in the album, as a camera wrote it. */
    static File albumPhoto(String name) throws Exception {
        File file = new File(album(), name);
        // A 400x300 solid red JPEG; PhotoTest's pixel checks rely on this red to tell the photo
        // from the watermark.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    static File album() {
        File album = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // mkdirs does nothing when the folder exists, so every call can make sure it is there.
        album.mkdirs();
        return album;
    }

    /** Taps "album" on Main's bottom selector and picks the file in the picker. */
    static void pickFromAlbum(MainActivity main, File file) {
        // Position 0 of Main's bottom selector opens the album picker with request code 188. The
        // file goes back as the picker's own result intent, with path and real path both set to
        // it.
        row(main, R.id.bottom_selector, 0).performClick();
        ShadowActivity.IntentForResult picker = forResult(main, 188);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void mainSetsChineseThenEnglishTemplateAndClosesIt() throws Exception {
        MainActivity main = openMain("13800100001");
        choose(main, R.id.ll_watermark, R.id.tv_chinese);
        WatermarkSettingActivity settings = settings(main, 0, 0);
        // Row 2's right view is hidden and row 7's is shown; row 7 is one of the rows opened in
        // AddActivity below.
        assertEquals(View.GONE, row(settings, R.id.rcv, 2).findViewById(R.id.right).getVisibility());
        assertEquals(View.VISIBLE, row(settings, R.id.rcv, 7).findViewById(R.id.right).getVisibility());
        // Switches at rows 0 and 3 are toggled. Rows 7 and 11 then get a new title and content
        // through AddActivity.
        row(settings, R.id.rcv, 0).findViewById(R.id.iv_switch).performClick();
        row(settings, R.id.rcv, 3).findViewById(R.id.iv_switch).performClick();
        editRow(settings, R.id.rcv, 7, "门店", "一号店");
        editRow(settings, R.id.rcv, 11, "负责人", "张三");
        saveButton(settings).performClick();
        assertTrue(settings.isFinishing());

        // With the Chinese template saved, main shows the left half and the bottom list but not
        // the right half. The list holds both edited rows and no row with the location label.
        assertEquals(View.GONE, main.findViewById(R.id.ll_watermark_right).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_watermark_left).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals("测试企业", text(main, R.id.name));
        List<String> rows = bottomRows(main);
        assertTrue(rows.toString(), rows.contains("门店:一号店") && rows.contains("负责人:张三"));
        assertTrue(rows.toString(), rows.stream().noneMatch(r -> r.startsWith(main.getString(R.string.location) + ":")));

        // The English template, saved unchanged, replaces the name and the right-hand label and
        // shows the right half.
        choose(main, R.id.ll_watermark, R.id.tv_en);
        WatermarkSettingActivity english = settings(main, 1, 0);
        saveButton(english).performClick();
        assertEquals("Test Company", text(main, R.id.name));
        assertEquals(main.getString(R.string.source_sign_en), text(main, R.id.tv_right_name));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_watermark_right).getVisibility());

        // Choosing close hides the bottom list and the left half without opening settings.
        choose(main, R.id.ll_watermark, R.id.close);
        assertEquals(View.GONE, main.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_watermark_left).getVisibility());

        // Reopening the Chinese template shows the earlier edits kept, row 7's title and row 11's
        // content, in 13 rows.
        choose(main, R.id.ll_watermark, R.id.tv_chinese);
        WatermarkSettingActivity again = settings(main, 0, 0);
        assertEquals("门店", text(row(again, R.id.rcv, 7), R.id.name));
        assertEquals("张三", text(row(again, R.id.rcv, 11), R.id.content));
        assertEquals(13, ((RecyclerView) again.findViewById(R.id.rcv)).getAdapter().getItemCount());
    }

    @Test
    public void mineEditPhotoAndVideoPreviewShowTheNewWatermark() throws Exception {
        MainActivity main = openMain("13800100002");
        choose(main, R.id.ll_watermark, R.id.tv_chinese);
        saveButton(settings(main, 0, 0)).performClick();
        assertEquals("测试企业", text(main, R.id.name));

        // The template saved from the mine screen (step 4) also changes the name on main, which is
        // still open underneath.
        main.findViewById(R.id.ll_mine).performClick();
        MyActivity mine = next(main, MyActivity.class);
        choose(mine, R.id.ll_watermark, R.id.tv_en);
        saveButton(settings(mine, 1, 4)).performClick();
        assertEquals("Test Company", text(main, R.id.name));

        pickFromAlbum(main, albumPhoto("edit.jpg"));
        EditPhotoActivity edit = next(main, EditPhotoActivity.class);
        // The edit screen opens without a watermark; choosing the Chinese template shows ll_bottom
        // and the name.
        assertEquals(View.GONE, edit.findViewById(R.id.ll_bottom).getVisibility());
        choose(edit, R.id.ll_watermark, R.id.tv_chinese);
        saveButton(settings(edit, 0, 2)).performClick();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals("测试企业", text(edit, R.id.name));

        // The file holds sixteen zero bytes; its 3 s length and 720x1280 size come from the
        // metadata registered for its path.
        File video = new File(album(), "clip.mp4");
        Files.write(video.toPath(), new byte[16]);
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        Thread.sleep(850); // the picker ignores a second open within 800 ms
        pickFromAlbum(main, video);
        VideoPreViewActivity preview = next(main, VideoPreViewActivity.class);
        // The video preview opens with cl hidden, and the English template chosen from ll_dowload,
        // at step 2, shows it.
        assertEquals(View.GONE, preview.findViewById(R.id.cl).getVisibility());
        choose(preview, R.id.ll_dowload, R.id.tv_en);
        saveButton(settings(preview, 1, 2)).performClick();
        assertEquals(View.VISIBLE, preview.findViewById(R.id.cl).getVisibility());
        assertEquals("Test Company", text(preview, R.id.name));
    }

    /** Records the place the picker hands on. */
    public static class Picked {
        /**
         * Null until an event arrives; the location test reads it after the row click.
         */
        LocationEvent event;

        /**
         * Under EventBus's default posting thread mode the handler runs on the thread that posts.
         */
        @Subscribe
        public void on(LocationEvent event) {
            this.event = event;
        }
    }

    static Address place(String name, String line, double latitude, double longitude) {
        Address address = new Address(Locale.CHINA);
        address.setFeatureName(name);
        address.setAddressLine(0, line);
        address.setLocality("上海市");
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return address;
    }

    /** A fix from the device's location provider. */
    static void simulateFix(double latitude, double longitude) {
        // A GPS-provider reading stamped with the current time, pushed through the shadow
        // LocationManager to its listeners.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    @Test
    public void locationPickerListsNearbyAndSearchedPlacesAndReturnsTheChoice() throws Exception {
        MainActivity main = openMain("13800100003");
        // Both places come back for the reading below; the first one's address line becomes the
        // current address.
        Geocoder geocoder = GeocoderLookup.geocoder(main);
        shadowOf(geocoder).setFromLocation(Arrays.asList(place("外滩", "上海市黄浦区中山东一路", 31.24, 121.49),
                place("和平饭店", "上海市黄浦区南京东路20号", 31.2405, 121.4895)));
        Goto.goLocation(main);
        LocationActivity picker = next(main, LocationActivity.class);
        // Before any reading, the my-location button only shows the empty-location toast.
        picker.findViewById(R.id.ll_my_location).performClick();
        assertEquals(picker.getString(R.string.empty_location_alarm), toast());

        simulateFix(31.24, 121.49);
        RecyclerView places = picker.findViewById(R.id.rlv_bottom);
        TestHost.waitUntil(() -> places.getAdapter().getItemCount() == 2);
        assertEquals("上海市黄浦区中山东一路", text(picker, R.id.tv_address));
        assertEquals("和平饭店", text(row(picker, R.id.rlv_bottom, 1), R.id.tv_location));

        // The geocoder's answer is replaced before typing, so the search lists only the new place.
        shadowOf(geocoder).setFromLocation(Collections.singletonList(place("星巴克", "上海市黄浦区南京东路100号", 31.238, 121.48)));
        picker.findViewById(R.id.et_search).performClick();
        ((EditText) picker.findViewById(R.id.et_search)).setText("星巴克");
        TestHost.waitUntil(() -> places.getAdapter().getItemCount() == 1);
        assertEquals("星巴克", text(row(picker, R.id.rlv_bottom, 0), R.id.tv_location));
        Picked picked = new Picked();
        // Registered only around the row click, so only that pick's event is caught.
        EventBus.getDefault().register(picked);
        row(picker, R.id.rlv_bottom, 0).performClick();
        EventBus.getDefault().unregister(picked);
        assertTrue(picker.isFinishing());
        assertEquals("星巴克", shadowOf(picker).getResultIntent().getStringExtra("name"));
        // The choice comes back as the name and as "lat,lng" in the "long" extra; 31.238 and
        // 121.48 give "31.238,121.48". The same string is posted as the LocationEvent's log.
        assertEquals("31.238,121.48", shadowOf(picker).getResultIntent().getStringExtra("long"));
        assertEquals("31.238,121.48", picked.event.getLog());
    }

    @Test
    public void searchingBeforeAFixForAPlaceWithNoMatchListsNothing() throws Exception {
        MainActivity main = openMain("13800100004");
        // With no reading and an empty geocoder answer, idling the looper lets the search run, and
        // the list must stay empty.
        shadowOf(GeocoderLookup.geocoder(main)).setFromLocation(Collections.emptyList());
        Goto.goLocation(main);
        LocationActivity picker = next(main, LocationActivity.class);
        picker.findViewById(R.id.et_search).performClick();
        ((EditText) picker.findViewById(R.id.et_search)).setText("无此地");
        shadowOf(picker.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) picker.findViewById(R.id.rlv_bottom)).getAdapter().getItemCount());
    }
}

/*
 * Drives the photo screens under Robolectric with native graphics, so saved bitmaps decode and
 * their pixels can be read back. Each test signs in its own mobile number through
 * WatermarkTest.openMain and moves from MainActivity into the next screen with the helpers shared
 * from WatermarkTest. It then checks what is left behind: files in the gallery folder, broadcasts,
 * started intents or stored preferences. After each test, WatermarkTest.closeOpened destroys every
 * screen those helpers built and TestHost.reset is called.
 */
package com.ixvera.sourcetosign.home.ui;

import static com.ixvera.sourcetosign.home.ui.WatermarkTest.albumPhoto;
import static com.ixvera.sourcetosign.home.ui.WatermarkTest.bottomRows;
import static com.ixvera.sourcetosign.home.ui.WatermarkTest.choose;
import static com.ixvera.sourcetosign.home.ui.WatermarkTest.editRow;
import static com.ixvera.sourcetosign.home.ui.WatermarkTest.forResult;
import static com.ixvera.sourcetosign.home.ui.WatermarkTest.next;
import static com.ixvera.sourcetosign.home.ui.WatermarkTest.openMain;
import static com.ixvera.sourcetosign.home.ui.WatermarkTest.pickFromAlbum;
import static com.ixvera.sourcetosign.home.ui.WatermarkTest.place;
import static com.ixvera.sourcetosign.home.ui.WatermarkTest.row;
import static com.ixvera.sourcetosign.home.ui.WatermarkTest.saveButton;
import static com.ixvera.sourcetosign.home.ui.WatermarkTest.settings;
import static com.ixvera.sourcetosign.home.ui.WatermarkTest.simulateFix;
import static com.ixvera.sourcetosign.home.ui.WatermarkTest.started;
import static com.ixvera.sourcetosign.home.ui.WatermarkTest.text;
import static com.ixvera.sourcetosign.home.ui.WatermarkTest.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.GeocoderLookup;
import com.blankj.utilcode.util.SPUtils;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.TestHost;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Photo edit, photo preview, the log sheet and its fields. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTest {
    @After
    public void freshInstall() throws Exception {
        TestHost.reset();
    }

    @BeforeClass
    public static void host() {
        TestHost.server();
    }

    @After
    public void closeAll() {
        WatermarkTest.closeOpened();
    }

    /** The images in the gallery folder the app saves to. */
    static File[] gallery() {
        // The save assertions look in the saveCache folder under external storage. listFiles
        // returns null while the folder does not exist, so an empty array is returned instead and
        // a count check reads 0 rather than throwing.
        File[] files = new File(Environment.getExternalStorageDirectory(), "DCIM/sourcetosign/saveCache").listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void photoEditLaysTheWatermarkWithLiveLocationOverThePhotoAndSavesIt() throws Exception {
        MainActivity main = openMain("13800100011");
        // The geocoder answers every reverse lookup with this one place, so the location row built
        // from the reading below can end with its feature name.
        shadowOf(GeocoderLookup.geocoder(main)).setFromLocation(
                Collections.singletonList(place("外滩", "上海市黄浦区中山东一路", 31.24, 121.49)));
        pickFromAlbum(main, albumPhoto("album.jpg"));
        EditPhotoActivity edit = next(main, EditPhotoActivity.class);
        ImageView photo = edit.findViewById(R.id.iv_logo);
        // The photo loads after the screen opens, so the test waits for the drawable before
        // choosing a template.
        TestHost.waitUntil(() -> photo.getDrawable() != null);

        // Picks the Chinese template from the edit screen's watermark button. The settings screen
        // that opens must carry type 0 and step 2 before its save is tapped.
        choose(edit, R.id.ll_watermark, R.id.tv_chinese);
        saveButton(settings(edit, 0, 2)).performClick();
        // The simulated reading is at the same coordinates as the geocoded place. The wait holds
        // until the current-location row reads "31.24,121.49".
        simulateFix(31.24, 121.49);
        TestHost.waitUntil(() -> bottomRows(edit).contains(edit.getString(R.string.location_currn) + ":31.24,121.49"));
        List<String> rows = bottomRows(edit);
        // The plain location row is matched by its label prefix and its place-name suffix only,
        // which leaves the text between them open.
        assertTrue(rows.toString(), rows.stream().anyMatch(row -> row.startsWith(edit.getString(R.string.location) + ":") && row.endsWith("外滩")));

        // Saving must finish the edit screen and leave exactly one file in the gallery folder.
        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(edit.isFinishing());
        assertEquals(1, gallery().length);
        Bitmap saved = BitmapFactory.decodeFile(gallery()[0].getPath());
        View water = edit.findViewById(R.id.cl_water);
        View bottom = edit.findViewById(R.id.ll_bottom);
        // The saved image is as wide as the cl_water view, not the 400-pixel album photo.
        assertEquals(water.getWidth(), saved.getWidth());
        // A pixel 4 px inside the bottom-right corner must still be the album photo's red (red
        // above 0xE0, green below 0x30). A pixel at the centre of ll_bottom's bounds must have red
        // below 0xA0, so the watermark covers the red there. The hex string is the failure
        // message.
        int onPhoto = saved.getPixel(saved.getWidth() - 4, saved.getHeight() - 4);
        int onWatermark = saved.getPixel(bottom.getLeft() + bottom.getWidth() / 2, bottom.getTop() + bottom.getHeight() / 2);
        assertTrue(Integer.toHexString(onPhoto), Color.red(onPhoto) > 0xE0 && Color.green(onPhoto) < 0x30);
        assertTrue(Integer.toHexString(onWatermark), Color.red(onWatermark) < 0xA0);

        // Main's preview button then opens the file just saved, passed as the "path" extra.
        main.findViewById(R.id.ll_preview).performClick();
        ImagePreviewActivity preview = next(main, ImagePreviewActivity.class);
        assertEquals(gallery()[0].getPath(), preview.getIntent().getStringExtra("path"));
    }

    @Test
    public void photoPreviewShowsSavesSharesAndTurnsMainToBatch() throws Exception {
        MainActivity main = openMain("13800100012");
        File photo = albumPhoto("last.jpg");
        pickFromAlbum(main, photo);
        main.findViewById(R.id.ll_preview).performClick();
        ImagePreviewActivity preview = next(main, ImagePreviewActivity.class);
        ImageView shown = preview.findViewById(R.id.logo);
        TestHost.waitUntil(() -> shown.getDrawable() != null);

        // ll_dowload copies the shown photo into saveCache under its own name. The byte comparison
        // requires an exact copy, not a re-encoded image.
        preview.findViewById(R.id.ll_dowload).performClick();
        File copy = new File(Environment.getExternalStorageDirectory(), "DCIM/sourcetosign/saveCache/last.jpg");
        TestHost.waitUntil(() -> preview.getString(R.string.save_success).equals(toast()));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(copy.toPath()));

        // The share button opens a dialog, and its tv_more item leads to the system chooser.
        preview.findViewById(R.id.ll_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_more).performClick();
        // A one-slot array lets the lambda keep the intent it pulled. Each poll consumes one
        // started intent, so any started before the chooser are passed over.
        Intent[] started = new Intent[1];
        TestHost.waitUntil(() -> (started[0] = shadowOf(preview).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(started[0].getAction()));
        Intent chooser = started[0];
        // The chooser wraps the send intent in EXTRA_INTENT. That intent's EXTRA_STREAM URI is
        // read back through the content resolver and must yield the original bytes.
        Uri shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = preview.getContentResolver().openInputStream(shared)) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }

        // ll_more finishes the preview. After the throttle wait, the same preview button on main
        // opens LogEditActivity with type 1 instead of the image preview.
        preview.findViewById(R.id.ll_more).performClick();
        assertTrue(preview.isFinishing());
        Thread.sleep(TestHost.REPEAT_TAP_MS); // a second tap on the same button is ignored within the click throttle
        main.findViewById(R.id.ll_preview).performClick();
        assertEquals(1, next(main, LogEditActivity.class).getIntent().getIntExtra("type", 0));
    }

    @Test
    public void logSheetShowsTheFieldsAndAlbumPhotosAndSavesOneLongImage() throws Exception {
        MainActivity main = openMain("13800100013");
        // Position 4 of the bottom selector opens the log sheet.
        row(main, R.id.bottom_selector, 4).performClick();
        LogEditActivity log = next(main, LogEditActivity.class);
        RecyclerView fields = log.findViewById(R.id.rcv_content);
        // The sheet's field list fills to 6 rows after start. Row 1 is the agent field, shown as
        // its label and colon with no content.
        TestHost.waitUntil(() -> fields.getAdapter().getItemCount() == 6);
        assertEquals(log.getString(R.string.agent) + ":", text(row(log, R.id.rcv_content, 1), R.id.tv_name));

        log.findViewById(R.id.ll_add).performClick();
        // ll_add starts the album picker with request code 188. The two files come back in the
        // picker's own result intent, giving two image rows.
        ShadowActivity.IntentForResult picker = forResult(log, 188);
        ArrayList<LocalMedia> photos = new ArrayList<>();
        for (String name : new String[]{"one.jpg", "two.jpg"}) {
            LocalMedia media = new LocalMedia();
            media.setPath(albumPhoto(name).getPath());
            photos.add(media);
        }
        shadowOf(log).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(photos));
        assertEquals(2, ((RecyclerView) log.findViewById(R.id.rcv_image)).getAdapter().getItemCount());

        log.findViewById(R.id.save).performClick();
        // The media-scanner broadcast marks the end of the write, so the file count is checked
        // only once it is seen.
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(intent -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(intent.getAction())));
        assertEquals(1, gallery().length);
        TestHost.waitUntil(log::isFinishing); // the finish follows the write on the main thread
        ViewGroup sheet = log.findViewById(R.id.nested_scroll_view);
        Bitmap saved = BitmapFactory.decodeFile(gallery()[0].getPath());
        // The long image spans the scroll view's width and at least the full height of its content
        // child, so the part scrolled out of view is included.
        assertEquals(sheet.getWidth(), saved.getWidth());
        assertTrue(saved.getHeight() >= sheet.getChildAt(0).getHeight());
    }

    @Test
    public void logFieldsEditorStoresTheFieldsAndTheOpenSheetReloads() throws Exception {
        MainActivity main = openMain("13800100014");
        row(main, R.id.bottom_selector, 4).performClick();
        LogEditActivity log = next(main, LogEditActivity.class);
        // The fields editor opened from the sheet lists 7 rows, one more than the sheet.
        log.findViewById(R.id.ll_edit_log).performClick();
        JournalEditorActivity editor = next(log, JournalEditorActivity.class);
        RecyclerView fields = editor.findViewById(R.id.rcv);
        TestHost.waitUntil(() -> fields.getAdapter().getItemCount() == 7);

        // Row 1's switch turns the agent field off, which is stored below as "isOPen":false.
        row(editor, R.id.rcv, 1).findViewById(R.id.iv_switch).performClick();
        // Row 4 keeps its title and gets new content. Row 6 is also given a title, and the count
        // going from 7 to 8 shows that it adds a field.
        editRow(editor, R.id.rcv, 4, null, "一号店");
        editRow(editor, R.id.rcv, 6, "天气", "晴");
        assertEquals(8, fields.getAdapter().getItemCount());
        saveButton(editor).performClick();
        assertTrue(editor.isFinishing());

        // The editor stores all fields as one JSON string under the LOG_CONTENT preference key.
        String stored = SPUtils.getInstance().getString("LOG_CONTENT");
        assertTrue(stored, stored.contains("一号店") && stored.contains("天气") && stored.contains("\"isOPen\":false"));
        List<String> sheet = new ArrayList<>();
        // Each sheet row is read as its label followed by its content, the same form as the
        // strings checked below.
        for (int i = 0; i < 6; i++) {
            sheet.add(text(row(log, R.id.rcv_content, i), R.id.tv_name) + text(row(log, R.id.rcv_content, i), R.id.tv_content));
        }
        // The sheet that stayed open reloads without being reopened: it still has 6 rows, now with
        // the new shop name and field and without the switched-off agent.
        assertEquals(6, ((RecyclerView) log.findViewById(R.id.rcv_content)).getAdapter().getItemCount());
        assertTrue(sheet.toString(), sheet.contains(log.getString(R.string.shop_name) + ":一号店") && sheet.contains("天气:晴")
                && !sheet.contains(log.getString(R.string.agent) + ":"));
    }
}

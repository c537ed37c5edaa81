/*
 * Checks VideoPreViewActivity reached two ways: as the screen a finished recording on MainActivity
 * starts, and as opened for a file in the camera album. Neither file holds real frames, so
 * describe registers 3 s, 720x1280 metadata for each path with ShadowMediaMetadataRetriever, and
 * the player's times and seek bar follow from it. Tests advance simulated time with the main
 * looper's idleFor. They then check the time labels, the watermark overlay layout, and what the
 * share, save and delete buttons leave on disk or start. Helpers come from MainActivityTest;
 * routes are registered before each test and the opened screens are closed after it.
 */
package com.ixvera.sourcetosign.home.ui;

import static android.os.Looper.getMainLooper;
import static com.ixvera.sourcetosign.home.ui.MainActivityTest.fix;
import static com.ixvera.sourcetosign.home.ui.MainActivityTest.latestToast;
import static com.ixvera.sourcetosign.home.ui.MainActivityTest.open;
import static com.ixvera.sourcetosign.home.ui.MainActivityTest.openMain;
import static com.ixvera.sourcetosign.home.ui.MainActivityTest.saved;
import static com.ixvera.sourcetosign.home.ui.MainActivityTest.showWatermark;
import static com.ixvera.sourcetosign.home.ui.MainActivityTest.tap;
import static com.ixvera.sourcetosign.home.ui.MainActivityTest.tapItem;
import static com.ixvera.sourcetosign.home.ui.MainActivityTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.TestHost;
import com.ixvera.sourcetosign.utils.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The video preview: after a recording and for a video picked from the album. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoPreviewTest {
    @After
    public void freshInstall() throws Exception {
        TestHost.reset();
    }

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
        // A new MainActivityTest instance is created only to reach its close method.
        new MainActivityTest().close();
    }

    @Test
    public void recordingPlaysWithItsWatermarkAndIsShared() throws Exception {
        MainActivity main = openMain("13900000011");
        showWatermark(main, R.id.ll_watermark);
        fix(main);
        // Item 1 of the bottom selector and iv_start begin a recording. Three simulated seconds
        // pass before iv_record_start ends it, and the intent it starts must carry isRecord.
        tapItem(main.findViewById(R.id.bottom_selector), 1);
        tap(main.findViewById(R.id.iv_start));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        tap(main.findViewById(R.id.iv_record_start));
        Intent recorded = shadowOf(main).getNextStartedActivity();
        assertTrue(recorded.getBooleanExtra("isRecord", false));
        // The recorded path gets the 3000 ms metadata, so the end label reads "00:03" and the seek
        // bar's maximum is 3000, one step per millisecond.
        VideoPreViewActivity preview = open(VideoPreViewActivity.class, describe(recorded));

        assertEquals("00:03", text(preview, R.id.tv_end_tiem));
        SeekBar seekBar = preview.findViewById(R.id.seekBar);
        assertEquals(3000, seekBar.getMax());
        // Playback runs without a tap: after 1200 ms the start label shows whole seconds, "00:01".
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals("00:01", text(preview, R.id.tv_start_tiem));
        // The first tap pauses, so five more seconds leave the label at "00:01". The second tap
        // resumes, and three seconds carry playback past the 3000 ms end, where progress holds at
        // the maximum.
        tap(preview.findViewById(R.id.iv_start));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:01", text(preview, R.id.tv_start_tiem));
        tap(preview.findViewById(R.id.iv_start));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:03", text(preview, R.id.tv_start_tiem));
        assertEquals(3000, seekBar.getProgress());
        // A tap at the end starts over, so 500 ms later progress is below 1000.
        tap(preview.findViewById(R.id.iv_start));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(seekBar.getProgress() < 1000);

        assertEquals(View.VISIBLE, preview.findViewById(R.id.cl).getVisibility());
        assertEquals("测试企业", text(preview, R.id.name));
        View left = preview.findViewById(R.id.ll_watermark_left), right = preview.findViewById(R.id.ll_watermark_right);
        // The looper is idled so layout positions are current. The left watermark half must end at
        // or before the right one begins, and the right half must end inside cl. The 360x640 dp
        // xhdpi screen fixed by @Config sets the width they must fit.
        shadowOf(getMainLooper()).idle();
        assertTrue(left.getRight() + " > " + right.getLeft(), left.getRight() <= right.getLeft()
                && right.getRight() <= preview.findViewById(R.id.cl).getWidth());
        for (int id : new int[]{R.id.tv_right_name, R.id.tv_right_name_end, R.id.name, R.id.tv_source_num}) {
            TextView overlay = preview.findViewById(id); // readable: no word is broken across lines
            // A line count above the word count means a word was split; for example, a two-word
            // text may take at most two lines.
            assertTrue(overlay.getText() + "", overlay.getLayout().getLineCount() <= overlay.getText().toString().split(" ").length);
        }
        // The bottom list must hold a location row built from the reading MainActivityTest.fix
        // supplied.
        assertTrue(MainActivityTest.withText(preview.findViewById(R.id.ll_water_bottom),
                preview.getString(R.string.location) + ":浙江省杭州市西湖区.黄龙时代广场") != null);

        tap(preview.findViewById(R.id.ll_dowload));
        TestHost.waitUntil(() -> shadowOf(preview).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Only the URI's last segment is used, resolved against videoSavePath2, and that file must
        // exist under the public Movies directory.
        File shared = new File(CommonUtils.videoSavePath2(), stream.getLastPathSegment());
        assertTrue(shared.isFile());
        assertTrue(shared.getPath().startsWith(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath()));
    }

    @Test
    public void albumVideoGetsTheWatermarkAndIsSavedToTheGallery() throws Exception {
        VideoPreViewActivity preview = openAlbumVideo("13900000012");
        // An album video opens with the overlay cl hidden. It appears once a template is chosen
        // from ll_dowload.
        assertEquals(View.GONE, preview.findViewById(R.id.cl).getVisibility());
        showWatermark(preview, R.id.ll_dowload);
        assertEquals(View.VISIBLE, preview.findViewById(R.id.cl).getVisibility());
        assertEquals("测试企业", text(preview, R.id.name));

        // Here ll_more saves. Once the toast appears, the first file in videoSavePath must be an
        // .mp4 with the source's exact bytes.
        tap(preview.findViewById(R.id.ll_more));
        TestHost.waitUntil(() -> preview.getString(R.string.save_success).equals(latestToast()));
        File source = new File(preview.getIntent().getStringExtra("path"));
        File savedVideo = new File(saved(CommonUtils.videoSavePath()).get(0));
        assertTrue(savedVideo.getName().endsWith(".mp4"));
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(savedVideo.toPath()));
    }

    @Test
    public void deleteRemovesTheVideoAndCloses() throws Exception {
        VideoPreViewActivity preview = openAlbumVideo("13900000013");
        File video = new File(preview.getIntent().getStringExtra("path"));
        // ll_share deletes the file, shows the delete toast and finishes the screen.
        tap(preview.findViewById(R.id.ll_share));
        assertFalse(video.exists());
        assertEquals(preview.getString(R.string.delete_success), latestToast());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void anUnreadableVideoOpensAndCanBeDeleted() throws Exception {
        // Signs in without opening MainActivity. The three-byte file gets no metadata, yet the
        // screen must still open and delete it.
        MainActivityTest.signIn("13900000015");
        File video = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/broken.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        VideoPreViewActivity preview = open(VideoPreViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPreViewActivity.class).putExtra("path", video.getPath()));
        tap(preview.findViewById(R.id.ll_share));
        assertFalse(video.exists());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void previewWatermarkRunsMainsLocationOnlyWhileShown() throws Exception {
        MainActivity main = openMain("13900000014");
        // MainActivity stays open beside the preview. Its location client stays idle until the
        // preview's watermark is shown, and stops again when the dialog's close hides ll_bottom.
        VideoPreViewActivity preview = open(VideoPreViewActivity.class, albumVideo());
        assertFalse(main.mLocationClient.isStarted());
        showWatermark(preview, R.id.ll_dowload);
        assertTrue(main.mLocationClient.isStarted());
        tap(preview.findViewById(R.id.ll_dowload));
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertEquals(View.GONE, preview.findViewById(R.id.ll_bottom).getVisibility());
        assertFalse(main.mLocationClient.isStarted());
    }

    private static VideoPreViewActivity openAlbumVideo(String mobile) throws Exception {
        // Only signs in; unlike the recording and location tests, no MainActivity is opened.
        MainActivityTest.signIn(mobile);
        return open(VideoPreViewActivity.class, albumVideo());
    }

    /** A video in the phone's gallery, as Main opens an album pick (Goto.goEditVideo). */
    private static Intent albumVideo() throws Exception {
        File video = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/clip.mp4");
        video.getParentFile().mkdirs();
        // Writes a short fixed byte sequence; the duration and size come from describe, not from
        // the file's content.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        return describe(new Intent(RuntimeEnvironment.getApplication(), VideoPreViewActivity.class)
                .putExtra("path", video.getPath()));
    }

    /** The recorder writes no frames: give the file the length and size a 3 s 720x1280 video has. */
    private static Intent describe(Intent intent) {
        // Metadata is keyed by the "path" extra, so the intent must carry it before this runs. The
        // same intent is returned so the call can wrap a builder chain.
        String path = intent.getStringExtra("path");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        return intent;
    }
}

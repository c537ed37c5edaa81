/*
 * Drives the case screens the way a user reaches them and checks each step against the screens
 * that get started and the counts the server reports. Each test moves on with open, which takes
 * the intent the previous activity started, checks where it goes and builds that activity from it,
 * so extras pass on as they would on a device. browse must run before row, praise and share,
 * because it loads both pages and scrolls back so rows 0 and 1 have view holders. The static block
 * starts TestHost's server when the class loads, and freshInstall resets TestHost after each test.
 */
package com.ixvera.sourcetosign.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.TestHost;
import com.ixvera.sourcetosign.base.dialog.ShareDialog;
import com.ixvera.sourcetosign.my.ui.LanguageActivity;
import com.previewlibrary.GPreviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Photo and video cases from the landing page against the server stand-in: pages, likes, share,
 * the zoomed photo preview and the full-screen player.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseTest {
    @After
    public void freshInstall() throws Exception {
        TestHost.reset();
    }

    static {
        TestHost.server();
    }

    @Test
    public void photoCasesFromTheStart() throws Exception {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The first dialog on the start screen is answered with its right-hand button before the
        // start screen moves on.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        // Six seconds of main-looper time let delayed work on the start screen run, so the next
        // screen has been started by the time open reads the intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Activity language = open(start, LanguageActivity.class);
        language.findViewById(R.id.tv_cn).performClick();
        Activity landing = open(language, SelectorLoginActivity.class);
        landing.findViewById(R.id.iv_photo).performClick();
        Activity cases = open(landing, PhotoCaseActivity.class);

        RecyclerView list = browse(cases);
        // The count is read from the screen before the tap, so the test holds for whatever count
        // the server starts with.
        int likes = Integer.parseInt(praise(list, 0).getText().toString());
        row(list, 0, R.id.iv_praise).performClick();
        // Waits for row 0 to show the raised count, for example 7 becoming 8, and then the
        // server's own count for the first item must match it.
        TestHost.waitUntil(() -> praise(list, 0).getText().toString().equals(String.valueOf(likes + 1)));
        assertEquals(likes + 1, serverLikes("/api/v1/operation/get_column_article_list"));
        share(list);

        // Tapping the second case opens the photo preview at that case.
        row(list, 1, R.id.bg).performClick();
        Intent intent = shadowOf(cases).getNextStartedActivity();
        assertEquals(GPreviewActivity.class.getName(), intent.getComponent().getClassName());
        Activity preview = Robolectric.buildActivity(GPreviewActivity.class, intent).setup().get();
        ViewPager pager = preview.findViewById(com.previewlibrary.R.id.vp_preview);
        TextView index = preview.findViewById(com.previewlibrary.R.id.tv_preview_index);
        // Position 1 is the second of the 12 loaded cases, so the one-based label reads 2/12; a
        // swipe left moves to position 2 and 3/12.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/12", index.getText().toString());
        swipeLeft(pager);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("3/12", index.getText().toString());
    }

    @Test
    public void videoCasesSignedIn() throws Exception {
        TestHost.signIn("13800001301", "abc12345");
        Activity landing = Robolectric.buildActivity(SelectorLoginActivity.class).setup().get();
        landing.findViewById(R.id.iv_video).performClick();
        Activity cases = open(landing, VideoCaseActivity.class);

        RecyclerView list = browse(cases);
        int likes = Integer.parseInt(praise(list, 0).getText().toString());
        row(list, 0, R.id.tv_praise_number).performClick();
        TestHost.waitUntil(() -> praise(list, 0).getText().toString().equals(String.valueOf(likes + 1)));
        assertEquals(likes + 1, serverLikes("/api/v1/operation/get_column_video_list"));
        share(list);

        assertEquals("0", praise(list, 1).getText().toString()); // the server sent no count
        row(list, 1, R.id.iv_player).performClick();
        Intent intent = shadowOf(cases).getNextStartedActivity();
        assertEquals(VideoBigActivity.class.getName(), intent.getComponent().getClassName());
        // The player is given the second case's video as a full URL on the local server's port.
        assertEquals("http://127.0.0.1:" + TestHost.server().getPort() + "/files/video_case_2.mp4",
                intent.getStringExtra("path"));
        // Building the full-screen player from that intent checks only that it starts without
        // throwing.
        Robolectric.buildActivity(VideoBigActivity.class, intent).setup();
    }

    /**
     * Fails unless the last activity started from `from` is `screen`; getNextStartedActivity
     * consumes that intent, so each call sees the next one.
     */
    private static Activity open(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The first page arrives by itself; pulling up brings page 2, the last two of the 12 cases. */
    private static RecyclerView browse(Activity cases) {
        CustomRecyclerView rcv = cases.findViewById(R.id.rcv);
        RecyclerView list = rcv.getRecyclerView();
        // The first 10 cases arrive without help; autoLoadMore then asks for page 2, and each poll
        // advances the main looper 100 ms so the load and the list update run until all 12 are in.
        TestHost.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        rcv.getRefreshView().autoLoadMore();
        TestHost.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter().getItemCount() == 12;
        });
        // Scrolling back lays out positions 0 and 1 again so row can find their view holders.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * Shares row 0, checks that a ShareDialog is showing, and dismisses it so it does not linger
     * as the latest dialog.
     */
    private static void share(RecyclerView list) {
        row(list, 0, R.id.iv_share).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
    }

    private static View row(RecyclerView list, int position, int id) {
        // Runs 50 ms of main-looper work first so pending binds land;
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the call
        // would then throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static TextView praise(RecyclerView list, int position) {
        return (TextView) row(list, position, R.id.tv_praise_number);
    }

    /**
     * Asks the server directly for page 1 with 10 per page and reads the fabulous count of its
     * first item, the item that row 0 shows.
     */
    private static int serverLikes(String path) throws Exception {
        JsonObject first = TestHost.post(path, "page", "1", "pagesize", "10")
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        return first.get("fabulous").getAsInt();
    }

    /**
     * Fakes a finger drag leftwards from near the right edge, in five moves of a sixth of the
     * width over 60 ms; with a width of 360 it goes 350, 290, 230, 170, 110, 50. One second of
     * looper time then lets the page settle.
     */
    private static void swipeLeft(ViewPager pager) {
        long down = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        float x = pager.getWidth() - 10f;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            x -= pager.getWidth() / 6f;
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}

/*
 * Resolves the launcher activity through the package manager rather than naming it, and builds it
 * with the launcher intent. It idles the main looper once, then draws the window's decor view, and
 * any showing dialog centred over it, into one ARGB bitmap written as PNG. Native graphics mode
 * and the w360dp-h640dp-xhdpi qualifier give the drawing real pixels at a fixed size.
 */
package com.ixvera.sourcetosign;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: boots the manifest's Application and launcher activity as a device launcher
 * would, against the server stand-in (its own on a free port, or the one -Dapi.host names), lets the
 * first screen settle and saves a screenshot of it to target/start.png.
 * Run: mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // When api.host is already set, that host is used and no local server is started.
        if (System.getProperty("api.host") == null) {
            TestHost.server();
        }
        TestHost.registerRoutes();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        Class<? extends Activity> start = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, launcher).setup().get();
        // With a condition that is already true, waitUntil idles the main looper exactly once and
        // returns, flushing posted work before the drawing.
        TestHost.waitUntil(() -> true);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            // A dialog's window is not part of the activity's decor view, so it is drawn
            // separately, shifted until its centre meets the screen's. At xhdpi the root is
            // 720x1280 px, so a 600 px wide dialog moves right by (720 - 600) / 2 = 60 px.
            canvas.translate((root.getWidth() - dialogView.getWidth()) / 2f, (root.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        // Resolved against the working directory; try-with-resources closes the stream even if
        // compress throws.
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Launched " + start.getName() + "; screenshot: " + out.getAbsolutePath());
    }
}

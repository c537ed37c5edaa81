/*
 * Reads the options GPreviewBuilder put into the Intent, builds one ImageView page per
 * UserViewInfo through ZoomMediaLoader's loader, and keeps the index text in step with the pager.
 * Every page sends its touches to one GestureDetector, which closes the screen on a single tap or
 * a downward fling, depending on the flags. On a fresh start, the pager is scaled and moved onto
 * the tapped thumbnail's rect and then animated to full size. The download button passes the
 * current picture's URL to the builder's static listener.
 */
package com.previewlibrary;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.page.UserViewInfo;

import java.util.ArrayList;

/**
 * Full-screen picture preview opened by GPreviewBuilder: the pictures paged from the current
 * index, a "current/total" indicator, and a save button when download is on. It grows from the
 * tapped thumbnail's rect.
 */
public class GPreviewActivity extends AppCompatActivity {
    /**
     * These keys are shared with GPreviewBuilder, which writes the extras read here.
     */
    static final String KEY_DATA = "preview_data";
    static final String KEY_INDEX = "preview_index";
    static final String KEY_DOWNLOAD = "preview_download";
    static final String KEY_SINGLE_FLING = "preview_single_fling";
    static final String KEY_DRAG = "preview_drag";
    static final String KEY_TYPE = "preview_type";

    private ArrayList<UserViewInfo> images;
    private ViewPager pager;
    private TextView tvIndex;
    private GestureDetector gestures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gpreview);
        // Missing data becomes an empty list, so the adapter count, the download guard and the
        // zoom check all work on it.
        images = getIntent().getParcelableArrayListExtra(KEY_DATA);
        if (images == null) {
            images = new ArrayList<>();
        }
        boolean singleFling = getIntent().getBooleanExtra(KEY_SINGLE_FLING, false);
        boolean drag = getIntent().getBooleanExtra(KEY_DRAG, false);
        gestures = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes the page's touch listener consume ACTION_DOWN, so the
                // ImageView receives the rest of the gesture and taps and flings get reported.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // With singleFling off, the tap is still consumed but does nothing.
                if (singleFling) {
                    finish();
                }
                return true;
            }

            // velocityY is positive for a downward fling. Example: vx 300 and vy 900 closes the
            // screen; vx 900 and vy 300 does not.
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only a downward fling closes; sideways ones page.
                if (drag && velocityY > Math.abs(velocityX)) {
                    finish();
                }
                return true;
            }
        });
        pager = findViewById(R.id.vp_preview);
        tvIndex = findViewById(R.id.tv_preview_index);
        // The enum comes back from the extras as the same constant, so == works. A missing type
        // hides the indicator.
        tvIndex.setVisibility(getIntent().getSerializableExtra(KEY_TYPE) == GPreviewBuilder.IndicatorType.Number
                ? View.VISIBLE : View.GONE);
        View download = findViewById(R.id.tv_preview_download);
        download.setVisibility(getIntent().getBooleanExtra(KEY_DOWNLOAD, false) ? View.VISIBLE : View.GONE);
        download.setOnClickListener(v -> {
            // Nothing happens without a listener or without pictures.
            if (GPreviewBuilder.downloadListener != null && !images.isEmpty()) {
                GPreviewBuilder.downloadListener.onDownloadClicke(images.get(pager.getCurrentItem()).getUrl());
            }
        });
        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // false skips the scroll animation, and ViewPager keeps an out-of-range index within the
        // pages.
        pager.setCurrentItem(getIntent().getIntExtra(KEY_INDEX, 0), false);
        // The text is set directly because the first page is not reported through onPageSelected
        // here.
        showIndex(pager.getCurrentItem());
        // The zoom runs only on first creation; after a recreation the pager simply fills the
        // screen.
        if (savedInstanceState == null && !images.isEmpty()) {
            zoomIn(images.get(pager.getCurrentItem()).getBounds());
        }
    }

    private void showIndex(int position) {
        // Example: position 0 of 5 pictures shows "1/5".
        tvIndex.setText((position + 1) + "/" + images.size());
    }

    /**
     * Starts the pager at the thumbnail's rect and grows it to full screen.
     */
    private void zoomIn(Rect bounds) {
        // Without a usable rect, the pager just appears at full size.
        if (bounds == null || bounds.isEmpty()) {
            return;
        }
        // Posting waits until the pager has been laid out, so its size and screen position are
        // known.
        pager.post(() -> {
            if (pager.getWidth() == 0 || pager.getHeight() == 0) {
                return;
            }
            int[] location = new int[2];
            pager.getLocationOnScreen(location);
            // A top-left pivot lets scale and translation place the pager's corner on bounds.left
            // and bounds.top. Example: a 1080x1920 pager at (0,0) and bounds (100,200) of size
            // 270x480 give scale 0.25 and translation (100,200), which then animate to 1 and 0
            // over 250 ms.
            pager.setPivotX(0);
            pager.setPivotY(0);
            pager.setScaleX((float) bounds.width() / pager.getWidth());
            pager.setScaleY((float) bounds.height() / pager.getHeight());
            pager.setTranslationX(bounds.left - location[0]);
            pager.setTranslationY(bounds.top - location[1]);
            pager.animate().scaleX(1).scaleY(1).translationX(0).translationY(0).setDuration(250).start();
        });
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is its own view, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Pages are plain ImageViews, created for each position and removed again in
            // destroyItem.
            ImageView imageView = new ImageView(container.getContext());
            ZoomMediaLoader.MediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
            // Without a loader set on ZoomMediaLoader, the page stays blank.
            if (loader != null) {
                loader.displayImage(imageView, images.get(position).getUrl());
            }
            // The detector's result decides whether the page consumes each touch.
            imageView.setOnTouchListener((v, event) -> gestures.onTouchEvent(event));
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}

/*
 * Collects image urls into a shared list of UserViewInfo entries, optionally records each source
 * view's on-screen rectangle, and opens GPreviewBuilder's preview over that list at a chosen
 * index. A typical flow has three steps. getInstance stores the activity and clears the list. A
 * setter or path method fills the list. A show method then computes bounds where it needs them and
 * starts the preview. The list, activity, views and string list are static, so every caller of the
 * single instance shares them. The download listener saves a tapped image with the activity stored
 * by the most recent getInstance.
 */
package com.previewlibrary.utile;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.base.BasePickerZoombean;
import com.previewlibrary.loader.PhotoDownloadClickListerner;
import com.previewlibrary.page.UserViewInfo;

import java.util.ArrayList;
import java.util.List;

public class PictureZoomBuilder<E extends BasePickerZoombean> {
    /**
     * Per-instance url source read by getPathList and getPathLists; it must be set through
     * setDataList before either runs.
     */
    private List<E> mList;
    /**
     * The list handed to every preview. getInstance and the path-building methods clear and refill
     * it, while the isShowOictureZoom and initShowOictureZoom variants that take urls append to
     * whatever it already holds.
     */
    private static ArrayList<UserViewInfo> userViewInfos;
    private static Activity activity;
    /**
     * Matched by index to mList in getPathLists and to stringsLst in setPathList, so it needs at
     * least as many entries as the url list or views.get(i) throws.
     */
    private static List<View> views;
    private static PictureZoomBuilder pictureZoomUtiles;
    private static List<String> stringsLst;
    /**
     * Read by showOictureZoom, showOictureZooms, both showListOictureZoom methods and the
     * single-url isShowOictureZoom; the other entry points always pass true.
     */
    private boolean isDownloadImage = true;

    /**
     * The activity is replaced and the list emptied on every call, even when the instance already
     * exists. Each preview therefore opens from the latest caller and starts from an empty list.
     */
    public static PictureZoomBuilder getInstance(Activity activity1) {
        activity = activity1;
        if (userViewInfos == null) {
            userViewInfos = new ArrayList<>();
        } else {
            userViewInfos.clear();
        }
        if (pictureZoomUtiles == null) {
            synchronized (PictureZoomBuilder.class) {
                if (pictureZoomUtiles == null) {
                    pictureZoomUtiles = new PictureZoomBuilder();
                }
            }
        }
        return pictureZoomUtiles;
    }

    /**
     * Rebuilds the list right away from each element's getUrl, without bounds.
     */
    public PictureZoomBuilder setDataList(List<E> lists) {
        this.mList = lists;
        getPathList();
        return this;
    }

    /**
     * Stores into the static string list and rebuilds the entries from it, as
     * setRecyclerStringList does.
     */
    public PictureZoomBuilder setStringList(List<String> lists) {
        stringsLst = lists;
        getStringPathList();
        return this;
    }

    public PictureZoomBuilder setRecyclerStringList(List<String> lists) {
        this.stringsLst = lists;
        getStringPathList();
        return this;
    }

    /**
     * Only getPathLists and setPathList read these views.
     */
    public PictureZoomBuilder setDViewsList(List<View> viewLists) {
        views = viewLists;
        return this;
    }

    public PictureZoomBuilder setDViewsList(View view) {
        return this;
    }

    /**
     * Entry i takes mList's url i and the visible rectangle of views.get(i) in window coordinates.
     * If views is null, the method logs and returns before clearing, so the list keeps its
     * previous entries.
     */
    public PictureZoomBuilder getPathLists() {
        if (views == null) {
            Log.e(TAG, "缺少图片放大View集合");
            return this;
        }
        if (userViewInfos == null) {
            userViewInfos = new ArrayList<>();
        } else {
            userViewInfos.clear();
        }
        for (int i = 0; i < mList.size(); i++) {
            Rect bounds = new Rect();
            UserViewInfo userViewInfo = new UserViewInfo(mList.get(i).getUrl());
            views.get(i).getGlobalVisibleRect(bounds);
            userViewInfo.setBounds(bounds);
            userViewInfos.add(userViewInfo);
        }
        return this;
    }

    /**
     * Entries get urls only; their bounds remain whatever UserViewInfo holds by default.
     */
    public PictureZoomBuilder getPathList() {
        if (userViewInfos == null) {
            userViewInfos = new ArrayList<>();
        } else {
            userViewInfos.clear();
        }
        for (int i = 0; i < mList.size(); i++) {
            UserViewInfo userViewInfo = new UserViewInfo(mList.get(i).getUrl());
            userViewInfos.add(userViewInfo);
        }
        return this;
    }


    /**
     * String counterpart of getPathList: one entry per string, no bounds.
     */
    public PictureZoomBuilder getStringPathList() {
        if (userViewInfos == null) {
            userViewInfos = new ArrayList<>();
        } else {
            userViewInfos.clear();
        }
        for (int i = 0; i < stringsLst.size(); i++) {
            UserViewInfo userViewInfo = new UserViewInfo(stringsLst.get(i));
            userViewInfos.add(userViewInfo);
        }
        return this;
    }

    /**
     * String counterpart of getPathLists: pairs stringsLst.get(i) with views.get(i) and records
     * that view's visible rectangle.
     */
    public PictureZoomBuilder setPathList() {
        if (views == null) {
            Log.e(TAG, "图片放大View集合");
            return this;
        }
        if (userViewInfos == null) {
            userViewInfos = new ArrayList<>();
        } else {
            userViewInfos.clear();
        }
        for (int i = 0; i < stringsLst.size(); i++) {
            Rect bounds = new Rect();
            UserViewInfo userViewInfo = new UserViewInfo(stringsLst.get(i));
            views.get(i).getGlobalVisibleRect(bounds);
            userViewInfo.setBounds(bounds);
            userViewInfos.add(userViewInfo);
        }
        return this;
    }

    /**
     * Opens the preview at postion with dragging off and the default indicator.
     */
    public void showOictureZoom(int postion) {

        GPreviewBuilder.from(activity)
                .setData(userViewInfos)
                .isDownload(isDownloadImage)
                .setCurrentIndex(postion)
                .setSingleFling(true)
                .setDrag(false)
                .setOnDownloadListener(downloadClickListerner)
                .start();
    }

    /**
     * Same as showOictureZoom but with a numeric page indicator.
     */
    public void showOictureZooms(int postion) {

        GPreviewBuilder.from(activity)
                .setData(userViewInfos)
                .isDownload(isDownloadImage)
                .setCurrentIndex(postion)
                .setSingleFling(true)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .setOnDownloadListener(downloadClickListerner)
                .start();
    }

    /* ********************************开始RecyclerView图片查看 ********************************/
    /**
     *  RecyclerView
     * @param firstCompletelyVisiblePos 首视见的Item
     * @param manager RecyclerView 的管理器GridLayoutManager、、LinearLayoutManager
     * @param position 跳转的位置
     */
    public void showListOictureZoom(int firstCompletelyVisiblePos, RecyclerView.LayoutManager manager, int position,
                                    int id) {
        // An empty list opens nothing and skips the bounds computation.
        if (userViewInfos.size() == 0) {
            return;
        }
        // Bounds are taken just before the preview starts, so they match the current scroll
        // position. id is the resource id of the ImageView inside each item.
        computeBoundsBackward(firstCompletelyVisiblePos, manager, id);
        GPreviewBuilder.from(activity)
                .setData(userViewInfos)
                .isDownload(isDownloadImage)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .setOnDownloadListener(downloadClickListerner)
                .start();
    }

    public void showListOictureZoomHeader(int firstCompletelyVisiblePos, RecyclerView.LayoutManager manager, int position,
                                          int id, int header) {
        // Same as showListOictureZoom, except that header counts item views placed before the
        // first image, so adapter positions are shifted.
        if (userViewInfos.size() == 0) {
            return;
        }
        computeBoundsBackwardHeader(firstCompletelyVisiblePos, manager, id, header);
        GPreviewBuilder.from(activity)
                .setData(userViewInfos)
                .isDownload(isDownloadImage)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .setOnDownloadListener(downloadClickListerner)
                .start();
    }

    /**
     * Appends one entry with this view's rectangle to the current list. Right after getInstance
     * the list is empty, so the new entry sits at index 0.
     */
    public void isShowOictureZoom(String ims, View view, int opstion) {
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        UserViewInfo userViewInfo = new UserViewInfo(ims);
        userViewInfo.setBounds(bounds);
        userViewInfos.add(userViewInfo);
        GPreviewBuilder.from(activity)
                .setData(userViewInfos)
                .isDownload(isDownloadImage)
                .setCurrentIndex(opstion)
                .setSingleFling(true)
                .setDrag(false)
                .setOnDownloadListener(downloadClickListerner)
                .start();
    }

    /**
     * opstion is not passed on, so the preview opens at GPreviewBuilder's own default index.
     */
    public void initShowOictureZoom(String ims, View imageView, int opstion) {
        Rect bounds = new Rect();
        imageView.getGlobalVisibleRect(bounds);
        UserViewInfo userViewInfo = new UserViewInfo(ims);
        userViewInfo.setBounds(bounds);
        userViewInfos.add(userViewInfo);

        GPreviewBuilder.from(activity)
                .setData(userViewInfos)
                .isDownload(true)
                .setSingleFling(true)
                .setDrag(false)
                .setOnDownloadListener(downloadClickListerner)
                .start();
    }

    /**
     * Every url gets the same rectangle, so each page zooms to and from this single view.
     */
    public void isShowOictureZoom(List<String> ims, View imageView, int opstion) {
        Rect bounds = new Rect();
        imageView.getGlobalVisibleRect(bounds);
        for (int i = 0; i < ims.size(); i++) {
            UserViewInfo userViewInfo = new UserViewInfo(ims.get(i));
            userViewInfo.setBounds(bounds);
            userViewInfos.add(userViewInfo);
        }
        GPreviewBuilder.from(activity)
                .setData(userViewInfos)
                .isDownload(true)
                .setCurrentIndex(opstion)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .setOnDownloadListener(downloadClickListerner)
                .start();
    }

    /**
     * Overwrites the bounds of every existing entry with this one view's rectangle; the urls come
     * from an earlier setter.
     */
    public void isShowOictureZoom(View imageView, int opstion) {
        Rect bounds = new Rect();
        imageView.getGlobalVisibleRect(bounds);

        if (userViewInfos != null) {
            for (UserViewInfo info : userViewInfos) {
                info.setBounds(bounds);
            }
        }
        GPreviewBuilder.from(activity)
                .setData(userViewInfos)
                .isDownload(true)
                .setCurrentIndex(opstion)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .setOnDownloadListener(downloadClickListerner)
                .start();
    }

    /**
     * Pairs ims.get(i) with imageviews.get(i) by index; imageviews needs at least as many entries
     * as ims.
     */
    @Deprecated
    public void isShowOictureZoom(List<String> ims, List<ImageView> imageviews, int opstion) {
        for (int i = 0; i < ims.size(); i++) {
            Rect bounds = new Rect();
            UserViewInfo userViewInfo = new UserViewInfo(ims.get(i));
            imageviews.get(i).getGlobalVisibleRect(bounds);
            userViewInfo.setBounds(bounds);
            userViewInfos.add(userViewInfo);
        }

        GPreviewBuilder.from(activity)
                .setData(userViewInfos)
                .isDownload(true)
                .setCurrentIndex(opstion)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .setOnDownloadListener(downloadClickListerner)
                .start();
    }

    /**
     * Appends one entry per url, then runs the two-argument computeBoundsBackward before starting
     * the preview.
     */
    @Deprecated
    private void isShowOictureZoom(List<String> ims, int firstCompletelyVisiblePos, RecyclerView.LayoutManager manager,
                                   int opstion) {
        for (int i = 0; i < ims.size(); i++) {
            UserViewInfo userViewInfo = new UserViewInfo(ims.get(i));
            userViewInfos.add(userViewInfo);
        }
        computeBoundsBackward(firstCompletelyVisiblePos, manager);
        GPreviewBuilder.from(activity)
                .setData(userViewInfos)
                .isDownload(true)
                .setCurrentIndex(opstion)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .setOnDownloadListener(downloadClickListerner)
                .start();
    }

    private void computeBoundsBackward(int firstCompletelyVisiblePos, RecyclerView.LayoutManager manager) {
        for (int i = firstCompletelyVisiblePos; i < userViewInfos.size(); i++) {
            View itemView = manager.findViewByPosition(i);
            Rect bounds = new Rect();
        }
    }

    /**
     * 轮询，获取Imageview的显示位置尺寸
     * 剔除不显示在屏幕的图片
     *
     * @param firstCompletelyVisiblePos 首视见的Item
     * @param manager                   RecyclerView 的管理器GridLayoutManager、、LinearLayoutManager
     */
    private void computeBoundsBackward(int firstCompletelyVisiblePos, RecyclerView.LayoutManager manager, int id) {
        // Remembers the last ImageView found, so items without a laid-out view can borrow its
        // rectangle.
        ImageView tempImageView = null;
        // Example with firstCompletelyVisiblePos 2 and six entries. Positions 2 and up that have a
        // laid-out item get their own ImageView's rectangle. Positions whose item is not laid out
        // reuse the last found ImageView's rectangle, or an empty Rect if none was found yet. An
        // item without a view of that id also keeps an empty Rect.
        for (int i = firstCompletelyVisiblePos; i < userViewInfos.size(); i++) {
            View itemView = manager.findViewByPosition(i);
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView itemImageView = itemView.findViewById(id);
                if (itemImageView != null) {
                    itemImageView.getGlobalVisibleRect(bounds);
                    tempImageView = itemImageView;
                }
            } else {
                if (tempImageView != null) {
                    tempImageView.getGlobalVisibleRect(bounds);
                }
            }
            // Entries above the first fully visible item have no view, so on the first pass they
            // all take that item's rectangle. In the example, entries 0 and 1 copy position 2's
            // bounds.
            if (i == firstCompletelyVisiblePos) {
                for (int j = 0; j < userViewInfos.size(); j++) {
                    if (j < firstCompletelyVisiblePos) {
                        userViewInfos.get(j).setBounds(bounds);
                    }
                }
            }
            userViewInfos.get(i).setBounds(bounds);
        }
    }

    private void computeBoundsBackwardHeader(int firstCompletelyVisiblePos, RecyclerView.LayoutManager manager, int id, int headNum) {
        ImageView tempImageView = null;
        // The bound grows by headNum because adapter positions include the header items. Items
        // with no ImageView of that id are skipped by continue and leave their entries unchanged.
        for (int i = firstCompletelyVisiblePos; i < userViewInfos.size() + headNum; i++) {
            View itemView = manager.findViewByPosition(i);
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView itemImageView = itemView.findViewById(id);
                if (itemImageView == null) continue;
                itemImageView.getGlobalVisibleRect(bounds);
                tempImageView = itemImageView;
            } else {
                if (tempImageView != null) {
                    tempImageView.getGlobalVisibleRect(bounds);
                }
            }
            if (i == firstCompletelyVisiblePos) {
                for (int j = 0; j < userViewInfos.size(); j++) {
                    if (j < firstCompletelyVisiblePos) {
                        userViewInfos.get(j).setBounds(bounds);
                    }
                }
            }
            // Converts the adapter position to a list index. With one header, position 3 updates
            // entry 2.
            userViewInfos.get(i - headNum).setBounds(bounds);
        }
    }

    /* ********************************** 图片点击回调监听 ********************************/
    /**
     * 是否可以点击下载
     */
    public PictureZoomBuilder isDaloudImage(boolean isDaloudImage) {
        // The instance is reused by getInstance and this field is never reset there, so the
        // setting lasts for later previews until it is changed again.
        this.isDownloadImage = isDaloudImage;
        return this;
    }

    /**
     * Shared by every preview started here. It reads the static activity when the tap happens,
     * which is the activity from the most recent getInstance.
     */
    PhotoDownloadClickListerner downloadClickListerner = new PhotoDownloadClickListerner() {
        @Override
        public void onDownloadClicke(String url) {
            DonwloadSaveImg.donwloadImg(activity, url);
        }
    };

}

/*
 * Wraps the Umeng share SDK. Each share method builds one media object (a web link, a video or an
 * image with a thumbnail), picks the target platform from an int code, attaches the shared
 * callback listenerShare and starts the share. The code maps 1 to WeChat, 2 to email, 3 to SMS and
 * 4 to the More panel; any other value leaves the platform unset, and shareSMS always uses SMS.
 * Results come back only through listenerShare, which shows a toast and, on success, passes the id
 * stored by setProductionId to the listener given to setListener.
 */
package com.ixvera.sourcetosign.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.sourcetosign.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

public class ShareUtils {

    private   Activity activity;
    private  static ShareUtils shareUtils;
    private  OnShareSuccessListener listener;
    private String productionId;

    private ShareUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Uses double-checked creation, and the Activity from the first call is kept and never
     * replaced. That Activity builds UMImage thumbnails, while each ShareAction is bound to
     * whichever activity is on top at share time.
     */
    public static ShareUtils getInstance(Activity activity) {
        if (shareUtils == null) {
            synchronized (ShareUtils.class) {
                if (shareUtils == null) {
                    shareUtils = new ShareUtils(activity);
                }
            }
        }
        return shareUtils;
    }

    /**
     * The stored id is what onShareSuccess receives. It is not cleared after a share, so a later
     * share made without a new id reports the previous one.
     */
    public void setProductionId(String id){
        productionId=id;
    }

    /**
     * 分享网页
     *
     * @param type    1，微信，2邮件，3信息，4更多
     * @param url     url
     * @param title   标题
     * @param content 内容
     * @param img     缩略图
     */
    public void shareUrl(int type, String url, String title, String content, String img) {
        showUrl(type, url, title, content, img);
    }

    /**
     * One callback object serves every share made by this instance; onStart does nothing.
     */
    UMShareListener listenerShare = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showShort(ActivityUtils.getTopActivity().getString(R.string.share_success));
            if(listener!=null){
                listener.onShareSuccess(productionId);
            }
        }

        // Casts the top activity to BaseActivity to close its dialog. A share must therefore end
        // with a BaseActivity on top, or the cast throws ClassCastException.
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShort(ActivityUtils.getTopActivity().getString(R.string.share_failed));
            BaseActivity baseActivity= (BaseActivity) ActivityUtils.getTopActivity();
            baseActivity.dismissDialog();
        }

        // Follows the same toast-and-dismiss path as onError with the cancel message, and the
        // success listener is not called.
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showShort(ActivityUtils.getTopActivity().getString(R.string.share_cancel));
            BaseActivity baseActivity= (BaseActivity) ActivityUtils.getTopActivity();
            baseActivity.dismissDialog();
        }
    };

    /**
     * 分享链接
     *
     * @param type
     * @param url
     * @param title
     * @param content
     * @param img
     */
    private void showUrl(int type, String url, String title, String content, String img) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        UMImage thumb = new UMImage(activity, img);
        web.setThumb(thumb);  //缩略图
        web.setDescription(content);//描述

        ShareAction shareAction = new ShareAction(ActivityUtils.getTopActivity());
        if (type == 1) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
        } else if (type == 2) {
            shareAction.setPlatform(SHARE_MEDIA.EMAIL);
        } else if (type == 3) {
            shareAction.setPlatform(SHARE_MEDIA.SMS);
        } else if (type == 4) {
            shareAction.setPlatform(SHARE_MEDIA.MORE);
        }
        // The link carries title, description and thumbnail, and the share methods all follow the
        // same withMedia, setCallback, share order.
        shareAction.withMedia(web);
        shareAction.setCallback(listenerShare);
        shareAction.share();
    }

    /**
     * 分享视频
     *
     * @param type
     * @param url   路径
     * @param title 标题
     * @param content 描述
     * @param thumb  缩略图
     */
    public void shareVideoFile(int type, File url, String title, String content, File thumb) {

        // Takes local Files for the video and its thumbnail; the platform choice matches
        // shareVideo.
        UMVideo video = new UMVideo(url);
        video.setTitle(title);//标题
        UMImage image = new UMImage(activity, thumb);//本地文件创建图片
        video.setThumb(image);
        video.setDescription(content);//描述
        ShareAction shareAction = new ShareAction(ActivityUtils.getTopActivity());
        if (type == 1) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
        } else if (type == 2) {
            shareAction.setPlatform(SHARE_MEDIA.EMAIL);
        } else if (type == 3) {
            shareAction.setPlatform(SHARE_MEDIA.SMS);
        } else if (type == 4) {
            shareAction.setPlatform(SHARE_MEDIA.MORE);
        }

        shareAction.withMedia(video);
        shareAction.withMedia(video);
        shareAction.setCallback(listenerShare);
        shareAction.share();
    }

    /**
     * 分享视频
     *
     * @param type
     * @param url   路径
     * @param title 标题
     * @param content 描述
     * @param thumb  缩略图
     */
    public void shareVideo(int type, String url, String title, String content, String thumb) {

        UMVideo video = new UMVideo(url);
        video.setTitle(title);//标题
        UMImage image = new UMImage(activity, thumb);
        video.setThumb(image);
        video.setDescription(content);//描述
        ShareAction shareAction = new ShareAction(ActivityUtils.getTopActivity());
        if (type == 1) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
        } else if (type == 2) {
            shareAction.setPlatform(SHARE_MEDIA.EMAIL);
        } else if (type == 3) {
            shareAction.setPlatform(SHARE_MEDIA.SMS);
        } else if (type == 4) {
            shareAction.setPlatform(SHARE_MEDIA.MORE);
        }

        shareAction.withMedia(video);
        shareAction.setCallback(listenerShare);
        shareAction.share();
    }

    /**
     * 分享图片 url
     *
     * @param type 类型
     * @param url  路径
     */
    public void sharePicktureUrl(int type, String url) {
        shareImage(type, url);
    }

    /**
     * 分享图片
     *
     * @param type 类型
     * @param url  路径
     */
    private void shareImage(int type, String url) {
        // The same url serves as both the image and its thumbnail.
        UMImage image = new UMImage(activity, url);//网络图片
        image.setThumb(new UMImage(activity, url));
        ShareAction shareAction = new ShareAction(ActivityUtils.getTopActivity());
        if (type == 1) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
        } else if (type == 2) {
            shareAction.setPlatform(SHARE_MEDIA.EMAIL);
        } else if (type == 3) {
            shareAction.setPlatform(SHARE_MEDIA.SMS);
        } else if (type == 4) {
            shareAction.setPlatform(SHARE_MEDIA.MORE);
        }

        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        image.compressFormat = Bitmap.CompressFormat.PNG;
        shareAction.withMedia(image);
        shareAction.setCallback(listenerShare);//回调监听器
        shareAction.share();
    }

    /**
     * Always targets SMS with no type code. The link is both the target and the description, the
     * title is the app name and the thumbnail is the app logo resource.
     */
    public void shareSMS(String url){
        UMWeb web = new UMWeb(url);
        web.setTitle(ActivityUtils.getTopActivity().getString(R.string.app_name));
        web.setDescription(url);//描述
        web.setThumb(new UMImage(ActivityUtils.getTopActivity(), R.mipmap.ic_logo));

        ShareAction shareAction = new ShareAction(ActivityUtils.getTopActivity())
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.SMS)
                .setCallback(listenerShare);
        shareAction.share();
    }

    /**
     * 分享图片
     *
     * @param type 类型
     * @param url  路径
     */
    public void sharePicktureFile(int type, File url,File thumb) {
        UMImage image = new UMImage(activity,url);//本地文件
        image.setThumb(new UMImage(activity,thumb));
        ShareAction shareAction = new ShareAction(ActivityUtils.getTopActivity());
        if (type == 1) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
        } else if (type == 2) {
            shareAction.setPlatform(SHARE_MEDIA.EMAIL);
        } else if (type == 3) {
            shareAction.setPlatform(SHARE_MEDIA.SMS);
        } else if (type == 4) {
            shareAction.setPlatform(SHARE_MEDIA.MORE);
        }

        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        image.compressStyle = UMImage.CompressStyle.QUALITY;

        image.compressFormat = Bitmap.CompressFormat.PNG;
        shareAction.withMedia(image);
        shareAction.setCallback(listenerShare);//回调监听器
        shareAction.share();

    }

    public Intent sendSMS(String path){
        Uri smsToUri = Uri.parse("mms://");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        intent.setDataAndType(smsToUri, "image/*");
        return intent;
    }

    public void setListener(OnShareSuccessListener listener) {
        this.listener = listener;
    }


    /**
     * Called from onResult with the id last given to setProductionId, which is null if
     * setProductionId was never called.
     */
    public interface OnShareSuccessListener{
        void onShareSuccess(String productionId);
    }
}

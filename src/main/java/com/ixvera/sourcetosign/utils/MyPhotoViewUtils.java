/*
 * Draws a background bitmap and up to three overlay bitmaps onto a new canvas the size of the
 * background, saves the result through CommonUtils.saveBitmapToLocation, and reports the path or a
 * failure through ResultListenter. It can also render a laid-out View into a bitmap and write it
 * as a PNG to a chosen path. The overlay flow runs createCard, then measureSize, then layoutView,
 * and layoutView reads the bitmaps and listener that createCard stored in fields. getInstance
 * hands out one shared instance, so calls from different threads would share those fields.
 */
package com.ixvera.sourcetosign.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixvera.base.utils.UpdatePicLirUtil;
import com.ixvera.sourcetosign.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MyPhotoViewUtils {
    private static MyPhotoViewUtils myPhotoViewUtils;
    private  Context context;

    private Bitmap mBg;
    private Bitmap mLeft;
    private Bitmap mRight;
    private Bitmap mBottom;
    private int type;
    private ResultListenter listenter;

    public MyPhotoViewUtils(Context context)
    {
        this.context=context;
    }

    /**
     * Creates the instance on the first call only; the Context passed on any later call is
     * ignored.
     */
    public static MyPhotoViewUtils getInstance(Context context)
    {
        if(myPhotoViewUtils==null)
        {
            myPhotoViewUtils=new MyPhotoViewUtils(context);
        }
        return myPhotoViewUtils;
    }

    /**
     * bitmap must not be null, because its size is read before the try in layoutView. A null fails
     * with an exception instead of reaching failture(). left, right and bottom may each be null; a
     * null overlay is skipped.
     */
    public void createCard(Bitmap bitmap,Bitmap left, Bitmap right, Bitmap bottom, ResultListenter resultListener) {
        mLeft=left;
        mRight=right;
        mBottom=bottom;
        listenter=resultListener;
        mBg=bitmap;
        measureSize(mBg.getWidth(),mBg.getHeight());
    }

    public void measureSize(int bgWidth,int bgHeight){
        View view = LayoutInflater.from(context).inflate(R.layout.watermxark, null);
        layoutView(view,bgWidth,bgHeight);
    }

    /**
     * Relies on createCard having set mBg and listenter first. A width or height of zero makes
     * Bitmap.createBitmap throw; the catch reports that as failture.
     */
    public void layoutView(final View viewBitmap, int width, int height) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor
                    (ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.transparent));
            canvas.drawBitmap(mBg,0,0,null);

            if(mLeft!=null)
                canvas.drawBitmap(mLeft,SizeUtils.dp2px(12),SizeUtils.dp2px(12),null);

            // The right overlay sits 12dp from the right and top edges. With width 1080, an
            // overlay 200 wide and 12dp equal to 36px, x = 1080 - 200 - 36 = 844.
            if(mRight!=null)
                canvas.drawBitmap(mRight,width-mRight.getWidth()-SizeUtils.dp2px(12),SizeUtils.dp2px(12),null);

            // The bottom overlay sits 8dp from the left and 12dp above the bottom. With height
            // 1920, an overlay 150 high and 12dp equal to 36px, y = 1920 - 150 - 36 = 1734.
            if(mBottom!=null)
                canvas.drawBitmap(mBottom,SizeUtils.dp2px(8),height-mBottom.getHeight()-SizeUtils.dp2px(12),null);

            canvas.save();
            canvas.restore();
            String path = CommonUtils.saveBitmapToLocation(bitmap);
            // Reached only after the file is saved; an exception from drawing or saving skips this
            // call and goes to the catch.
            listenter.success(path);
        } catch (Exception e) {
            e.printStackTrace();
            if (listenter!=null)
                listenter.failture();
        }
    }

    /**
     * view转Bitmap并保存
     */
    public void viewSaveToImageAndSave(View view, String pathDir, ResultListenter resultListener) {
        // Any exception, such as one from a view whose width or height is zero, is caught and
        // turned into failture when a listener is set.
        try {
            view.setDrawingCacheEnabled(true);
            // 设置生成的bitmap清晰度
            view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
            Bitmap cachebmp = viewConversionBitmaps(view);
            //销毁缓存信息
            view.destroyDrawingCache();


            savePhoto(cachebmp, pathDir,resultListener);
        } catch (Exception e) {
            e.printStackTrace();

            if (resultListener != null) resultListener.failture();
        }
    }

    /**
     * view  To  Image
     * @param view
     * @return
     */
    public Bitmap viewConversionBitmaps(View view) {
        // The bitmap takes the view's current laid-out size, so the view must already be measured
        // and laid out.
        int w = view.getWidth();
        int h = view.getHeight();
       LogUtils.e(w,h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(context.getResources().getColor(R.color.transparent));
        view.draw(canvas);

        return bmp;
    }

    /**
     * save  To  Local
     * @param  bitmap
     * @param dir
     */
    public void savePhoto(Bitmap bitmap,String dir,ResultListenter listener){
        // success(dir) follows only when saveBitmap wrote the file; otherwise failture.
        if (!saveBitmap(bitmap,dir)) {
            if (listener!=null) listener.failture();
            return;
        }
        // After a successful write, the file is handed to UpdatePicLirUtil.scanFileToImageLir with
        // the shared Context before success(dir) is reported.
        UpdatePicLirUtil.scanFileToImageLir(context,new File(dir),null);
        if (listener!=null) listener.success(dir);
    }

    /**
     * Does nothing for a null bitmap or when external storage is not mounted. Otherwise it creates
     * missing parent folders and replaces any existing file at savePath. Returns whether the file
     * was written.
     */
    public static boolean saveBitmap(Bitmap mBitmap, String savePath) {
        if (mBitmap == null)
            return false;
        // 判断内存卡是否可用，可用则进行存储
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            File tempFile = new File(FileUtils.getDirName(savePath));

            if (!tempFile.exists()) {
                tempFile.mkdirs();
            }

            File filePic = new File(savePath);

            if (filePic.exists()) {
                filePic.delete();
            }

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(filePic);
                mBitmap.copy(Bitmap.Config.ARGB_8888, true);
                // PNG is lossless, so the quality value 100 has no effect on the output.
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // fos is null only when opening the file threw, and then the method falls through to
            // false. A true result needs both flush and close to succeed.
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                    return true;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }


    public interface  ResultListenter{
        void success(String path);
        void failture();
    }
}

/*
 * Static helpers, one per target screen, that each build an explicit Intent for a fixed activity
 * class, attach any arguments as extras under literal string keys, and start it from the given
 * Context or Activity. The methods share no state and none returns a value, so the receiving
 * activity must read the same key names written here. Most start the screen plainly. The two
 * methods that open AddActivity use startActivityForResult with request code 1000, so the caller's
 * onActivityResult sees the answer under that code.
 */
package com.ixvera.sourcetosign.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixvera.base.utils.BaseGoto;
import com.ixvera.sourcetosign.home.ui.AddActivity;
import com.ixvera.sourcetosign.home.ui.AuditActivity;
import com.ixvera.sourcetosign.home.ui.EditPhotoActivity;
import com.ixvera.sourcetosign.home.ui.ImagePreviewActivity;
import com.ixvera.sourcetosign.home.ui.JournalEditorActivity;
import com.ixvera.sourcetosign.home.ui.LocationActivity;
import com.ixvera.sourcetosign.home.ui.LogEditActivity;
import com.ixvera.sourcetosign.home.ui.MainActivity;
import com.ixvera.sourcetosign.home.ui.PhotoCaseActivity;
import com.ixvera.sourcetosign.home.ui.SelectorLoginActivity;
import com.ixvera.sourcetosign.home.ui.VideoBigActivity;
import com.ixvera.sourcetosign.home.ui.VideoCaseActivity;
import com.ixvera.sourcetosign.home.ui.VideoPreViewActivity;
import com.ixvera.sourcetosign.home.ui.WatermarkSettingActivity;
import com.ixvera.sourcetosign.my.ui.AboutUsActivity;
import com.ixvera.sourcetosign.my.ui.CancellationActivity;
import com.ixvera.sourcetosign.my.ui.CancellationSetting;
import com.ixvera.sourcetosign.my.ui.CheckEmailActivity;
import com.ixvera.sourcetosign.my.ui.FeedBackRecordActivity;
import com.ixvera.sourcetosign.my.ui.FeedbackActivity;
import com.ixvera.sourcetosign.my.ui.ForgetPasswordActivity;
import com.ixvera.sourcetosign.my.ui.GetCodeActivity;
import com.ixvera.sourcetosign.my.ui.LanguageActivity;
import com.ixvera.sourcetosign.my.ui.LoginActivity;
import com.ixvera.sourcetosign.my.ui.MyActivity;
import com.ixvera.sourcetosign.my.ui.MyErCodeActivity;
import com.ixvera.sourcetosign.my.ui.PersonalDataActivity;
import com.ixvera.sourcetosign.my.ui.RegisterActivity;
import com.ixvera.sourcetosign.my.ui.ServiceActivity;
import com.ixvera.sourcetosign.my.ui.UpdatePasswordActivity;

public class Goto extends BaseGoto {

    /**
     * The caller's flag travels as the int extra "flag". goBindPhoneAndEmail uses the same key for
     * a different screen.
     */
    public static void goPhoneCheck(Context mContext,int flag){
        Intent intent = new Intent(mContext, GetCodeActivity.class);
        intent.putExtra("flag",flag);
        mContext.startActivity(intent);
    }


    /**
     * Like every Context-taking method here, it adds no Intent flags and no extras; the Context
     * alone decides where the screen is launched from.
     */
    public static void goLogin(Context mContext){
        Intent intent = new Intent(mContext, LoginActivity.class);
        mContext.startActivity(intent);
    }

    public static void goMain(Context mContext){
        Intent intent = new Intent(mContext, MainActivity.class);
        mContext.startActivity(intent);
    }

    public static void goMineActivity(Context mContext){
        Intent intent=new Intent(mContext, MyActivity.class);
        mContext.startActivity(intent);
    }

    public static void goPhotos(Context mContext){
        Intent intent=new Intent(mContext,PhotoCaseActivity.class);
        mContext.startActivity(intent);
    }

    public static void goVideos(Context mContext){
        Intent intent=new Intent(mContext,VideoCaseActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The key "type" is reused by several methods in this class for different screens, so each
     * target gives the number its own meaning.
     */
    public static void goRegister(Context mContext,int type){
        Intent intent=new Intent(mContext,RegisterActivity.class);
        intent.putExtra("type",type);
        mContext.startActivity(intent);
    }

    public static void goLanguage(Context mContext,int type){
        Intent language=new Intent(mContext,LanguageActivity.class);
        language.putExtra("type",type);
        mContext.startActivity(language);
    }

    /**
     * Parameter names and extra keys cross over: setting is stored as "type" and type is stored as
     * "step". For example, goWatermarkSetting(ctx, 2, 5) yields type=2 and step=5.
     */
    public static void goWatermarkSetting(Context mContext,int setting,int type){
        Intent watermark=new Intent(mContext,WatermarkSettingActivity.class);
        watermark.putExtra("type",setting);
        watermark.putExtra("step",type);
        mContext.startActivity(watermark);
    }

    public static void goFeedBack(Context mContext){
        Intent feedback=new Intent(mContext,FeedbackActivity.class);
        mContext.startActivity(feedback);
    }

    public static void goAboutUser(Context mContext){
        Intent aboutUs=new Intent(mContext,AboutUsActivity.class);
        mContext.startActivity(aboutUs);
    }

    public static void goService(Context mContext){
        Intent service=new Intent(mContext,ServiceActivity.class);
        mContext.startActivity(service);
    }

    public static void goErCode(Context mContext){
        Intent myCode=new Intent(mContext, MyErCodeActivity.class);
        mContext.startActivity(myCode);
    }

    public static void goCancellation(Context mContext){
        Intent cancellationIntent = new Intent(mContext, CancellationActivity.class);
        mContext.startActivity(cancellationIntent);
    }

    public static void goCancellationSetting(Context mContext){
        Intent intent=new Intent(mContext, CancellationSetting.class);
        mContext.startActivity(intent);
    }
    
    public static void goPersonData(Context mContext){
        Intent personData=new Intent(mContext, PersonalDataActivity.class);
        mContext.startActivity(personData);
    }

    public static void goBindPhoneAndEmail(Context mContext,int flag){
        Intent checkEmail=new Intent(mContext, CheckEmailActivity.class);
        checkEmail.putExtra("flag",flag);
        mContext.startActivity(checkEmail);
    }


    public static void goUpdatePassword(Context mContext){
        Intent updatePassword=new Intent(mContext, UpdatePasswordActivity.class);
        mContext.startActivity(updatePassword);
    }

    public static void goStartLogin(Context mContext){
        Intent selectorLoginActivity=new Intent(mContext, SelectorLoginActivity.class);
        mContext.startActivity(selectorLoginActivity);
    }

    public static void goForgerPassword(Context mContext,int type){
        Intent forgetPassword=new Intent(mContext, ForgetPasswordActivity.class);
        forgetPassword.putExtra("type",type);
        mContext.startActivity(forgetPassword);
    }

    /**
     * The flag argument is stored under "type", not "flag" as goPhoneCheck does.
     */
    public static void goAudit(Context mContext,int flag){
        Intent audit=new Intent(mContext, AuditActivity.class);
        audit.putExtra("type",flag);
        mContext.startActivity(audit);
    }

    public static void goLocation(Context mContext){
        Intent location=new Intent(mContext, LocationActivity.class);
        mContext.startActivity(location);
    }

    /**
     * Opens AddActivity for a result with request code 1000, sending left as "title" and right as
     * "content". No "isModify" extra is set, so the target sees its own default for that key.
     */
    public static void geWaterEdit(Activity mContext,String left,String right){
        Intent intent=new Intent(mContext, AddActivity.class);
        intent.putExtra("title",left);
        intent.putExtra("content",right);
        mContext.startActivityForResult(intent,1000);
    }

    /**
     * Uses the same target, keys and request code 1000 as geWaterEdit and adds the boolean
     * "isModify". Callers can tell the two results apart only through that extra, not through the
     * request code.
     */
    public static void geLogEdit(Activity mContext,String left,String right,boolean isModify){
        Intent intent=new Intent(mContext, AddActivity.class);
        intent.putExtra("title",left);
        intent.putExtra("content",right);
        intent.putExtra("isModify",isModify);
        mContext.startActivityForResult(intent,1000);
    }

    /**
     * Takes an Activity rather than a Context but starts the screen plainly, without waiting for a
     * result.
     */
    public static void  goEditPhoto(Activity mContext,String path){
        Intent edit=new Intent(mContext,EditPhotoActivity.class);
        edit.putExtra("path",path);
        mContext.startActivity(edit);
    }

    /**
     * Opens the same VideoPreViewActivity as goVideoPreview but sends only "path". The booleans
     * "isRecord" and "isRecord2" are absent, so the target falls back to its defaults for them.
     */
    public static void goEditVideo(Activity mContext,String path){
        Intent editVideo=new Intent(mContext,VideoPreViewActivity.class);
        editVideo.putExtra("path",path);
        mContext.startActivity(editVideo);
    }

    public static void goPreviewPhoto(Activity mContext,String path){
        Intent previewPhoto=new Intent(mContext, ImagePreviewActivity.class);
        previewPhoto.putExtra("path",path);
        mContext.startActivity(previewPhoto);
    }

    /**
     * Sets "isRecord" from the argument and "isRecord2" to true on every call; these two extras
     * are how this entry differs from goEditVideo.
     */
    public static void goVideoPreview(Activity mContext,String path,boolean isRecord){
        Intent videoPreview=new Intent(mContext, VideoPreViewActivity.class);
        videoPreview.putExtra("path",path);
        videoPreview.putExtra("isRecord",isRecord);
        videoPreview.putExtra("isRecord2",true);
        mContext.startActivity(videoPreview);
    }

    public static void goFeedBackRecord(Activity mContext){
        Intent feedBackRecordActivity=new Intent(mContext, FeedBackRecordActivity.class);
        mContext.startActivity(feedBackRecordActivity);
    }

    /**
     * Sends type under "type" to LogEditActivity. Compare goSetLog, which opens
     * JournalEditorActivity with no extras.
     */
    public static void  goLog(Activity mContext,int type){
        Intent log=new Intent(mContext, LogEditActivity.class);
        log.putExtra("type",type);
        mContext.startActivity(log);
    }

    public static void  goSetLog(Activity mContext){
        Intent setLog=new Intent(mContext, JournalEditorActivity.class);
        mContext.startActivity(setLog);
    }

    /**
     * The path argument is passed on as the "path" extra. Only a VideoCaseActivity can open this
     * screen through here.
     */
    public static void goVideoBig(VideoCaseActivity videoCaseActivity, String path) {
        Intent intent=new Intent(videoCaseActivity,VideoBigActivity.class);
        intent.putExtra("path",path);
        videoCaseActivity.startActivity(intent);
    }
}

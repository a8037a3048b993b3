/*
 * Defines the callback contract through which this module asks the host app for features it does
 * not implement itself. Any subclass must supply the two abstract getters. Every other method is a
 * hook whose default does nothing (openActivity returns -1), so a host overrides only the hooks it
 * needs. copyText is the one hook with built-in behaviour: it writes plain text to the system
 * clipboard and then shows a toast.
 */
package com.syremex.trtcbase.trtc;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.syremex.trtcbase.utils.ToastUtil;

/**
 * 针对 app 中用到的一些功能及方法，第三方不需要关注的具体实现，都通过该类中
 * 根据业务所需的方法，在 app 中去实现，在此直接使用
 */
public abstract class TrtcMoudleCallBack {
    //获取数据加密的aliBuryingPointId
    public abstract String getAliBuryingPointId_decode();

    //获取数据加密的aliBuryingPointSecret
    public abstract String getAliBuryingPointSecret_decode();

    /**
     * These values are meant for the wxSceneType argument of shareUrl and sharePic; the base class
     * only defines them and never checks the argument against them.
     */
    public static final int WXSceneSession = 0; // 会话中界面
    public static final int WXSceneTimeline = 1;// 朋友圈中
    //微信分享链接
    public void shareUrl(Context context, String url, String title, String description, byte[] picData, int wxSceneType) {
    };

    //打开指定页面
    public int openActivity(Context context, String path, boolean isLauncherActivity, boolean isNotify) {
        // A subclass that does not override this hook hands every caller -1 here.
        return -1;
    }

    //post eventBus数据
    public void postEventBusMessage(int code, Bundle bundle, Object data) {    };

    public void trtc_report(View v, FragmentManager fragmentManager) {};
    //跳转到 RZY 人中地
    public void toZoneHomeAct(Context _activity) {}
    public void toZoneAct(Context _activity, int type, String methodName, Bundle bundle) {}
    public void trtc_openWebView(Context context, String url, String title, Bundle bundle) {}
    /**
     * The shorter overloads do not forward to the four-argument version, so a subclass must
     * override each overload it expects to be called.
     */
    public void trtc_openWebView(Context context, String url, String title) {
    }
    public void trtc_openWebView(Context context, String url) {
    }
    public void trtc_openWebView(Activity context, String url, String title, Bundle bundle, int request_Code){};
    //跳转到 RZY 回放播放界面
    public void trtc_toPlayAct(Context _activity, int courseItemId, int projectId, Bundle bundle) {}
    //跳轉企業
    public void trtc_toCompanyInfoAct(Context context, int id) {}
    //跳轉商品詳情
    public void trtc_toCourseDetailAct(Context context, int goodsId) {};

    ///////////////////////////////////////////////////////////////////////////
    // sw
    ///////////////////////////////////////////////////////////////////////////
    public void showPayDialog(Activity activity, FragmentManager fragmentManager, Bundle bundle) {

    }

    //去掉登录状态标记
    public void loginOut() {

    }

    public void copyText(Context context, String text) {
        // The system service is cast directly to ClipboardManager, so the given context must be
        // able to supply the clipboard service.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "copy_text" is only the clip's descriptive label; a paste reads the text argument.
        ClipData clip = ClipData.newPlainText("copy_text", text);
        clipboard.setPrimaryClip(clip);
        // The toast is shown only after setPrimaryClip returns, so it does not appear if the
        // clipboard call throws.
        ToastUtil.showToast(context, "已复制到剪切板");
    }

    public void upgradeFromTrtc(Context context) {

    }

    public void onEvent(int eventId, Bundle eventInfo) {

    }

    public void shareMiniProgram(Context context, String shareUrl, String sharePath, String shareTitle, String shareDesc, Bitmap shareLogo, String logoUrl) {
    }

    public void launchMiniProgram(Context context, String miniProgramId) {

    }

    public void stopAudioPlayService(Context context) {
    }

    public void sharePic(Context context, String path, int wxSceneType) {
    }
}

/*
 * Static bridge from the meeting module to the host app. Nearly every method forwards its
 * arguments to a single TrtcMoudleCallBack registered with setTrtcMoudleCallBack. While no
 * callback is set, those methods do nothing, and the value-returning ones give null, or -1 for
 * openActivity. Two methods work without the callback: exitMeeting posts a code through
 * EventBusUtils, and copyText writes to the system clipboard and shows a toast.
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

import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.trtcbase.utils.ToastUtil;

public class TrtcHelper {

    public static final int WXSceneSession = 0;
    public static final int WXSceneTimeline = 1;
    public static final String WHERE_FROM_TRTC = "trtc";

    /**
     * There is a single static slot. Every forwarding method reads it at call time, so the latest
     * registration wins.
     */
    private static TrtcMoudleCallBack trtcMoudleCallBack;

    /**
     * Passing null turns every forwarding method back into a no-op.
     */
    public static void setTrtcMoudleCallBack(TrtcMoudleCallBack trtcMoudleCallBack2) {
        trtcMoudleCallBack = trtcMoudleCallBack2;
    }

    /**
     * Each forwarding method checks this first, so a missing callback makes the call a no-op
     * instead of a NullPointerException.
     */
    private static boolean isDisable() {
        return trtcMoudleCallBack == null;
    }

    /**
     * 收到消息
     *
     * @param code
     */
    public static void postEvent(int code, Bundle bundle) {
        if (isDisable()) return;
        trtcMoudleCallBack.onEvent(code, bundle);
    }

    /**
     * 通知app退出会议
     */
    public static void exitMeeting() {
        // The code is posted through EventBusUtils rather than the callback, so it goes out even
        // when no callback is registered.
        EventBusUtils.postCode(3297);
    }

    /**
     * 登出
     */
    public static void loginOut() {
        if (isDisable()) return;
        trtcMoudleCallBack.loginOut();
    }

    /**
     * 阿里埋点key
     */
    public static String getAliBuryingPointId_decode() {
        // A null return here means no callback is registered, but callers cannot tell that apart
        // from the callback itself returning null; the same holds for the secret getter below.
        if (isDisable()) return null;
        return trtcMoudleCallBack.getAliBuryingPointId_decode();
    }

    /**
     * 阿里埋点Secret
     */
    public static String getAliBuryingPointSecret_decode() {
        if (isDisable()) return null;
        return trtcMoudleCallBack.getAliBuryingPointSecret_decode();
    }

    /**
     * 团单详情
     */
    public static void trtc_toCompanyInfoAct(Context mContext, int group_id) {
        if (isDisable()) return;
        trtcMoudleCallBack.trtc_toCompanyInfoAct(mContext, group_id);
    }

    public static void trtc_report(View mContext, FragmentManager fManager) {
        if (isDisable()) return;
        trtcMoudleCallBack.trtc_report(mContext, fManager);
    }

    /**
     * 开始上课
     *
     * @param goods_id
     * @param period_id
     */
    public static void trtc_toPlayAct(Context mContext, int goods_id, int period_id, Bundle mBundle) {
        if (isDisable()) return;
        trtcMoudleCallBack.trtc_toPlayAct(mContext, goods_id, period_id, mBundle);
    }

    /**
     * 课程详情
     *
     * @param goods_id
     */
    public static void trtc_toCourseDetailAct(Context mContext, int goods_id) {
        if (isDisable()) return;
        trtcMoudleCallBack.trtc_toCourseDetailAct(mContext, goods_id);
    }

    /**
     * 启动webview
     *
     * @param mContext
     * @param url
     */
    public static void trtc_openWebView(Context mContext, String url) {
        if (isDisable()) return;
        trtcMoudleCallBack.trtc_openWebView(mContext, url);
    }

    /**
     * 启动webview
     *
     * @param mContext
     * @param url
     * @param from
     */
    public static void trtc_openWebView(Context mContext, String url, String from) {
        if (isDisable()) return;
        trtcMoudleCallBack.trtc_openWebView(mContext, url, from);
    }

    /**
     * 启动webview
     *
     * @param mContext
     * @param url
     * @param from
     */
    public static void trtc_openWebView(Context mContext, String url, String from, Bundle extras) {
        if (isDisable()) return;
        trtcMoudleCallBack.trtc_openWebView(mContext, url, from, extras);
    }

    /**
     * 启动具有返回结果的webview
     *
     * @param mContext
     * @param url
     * @param from
     */
    public static void trtc_openWebView(Activity mContext, String url, String from, Bundle extras, int requestCode) {
        if (isDisable()) return;
        trtcMoudleCallBack.trtc_openWebView(mContext, url, from, extras, requestCode);
    }


    /**
     * 复制到剪贴板
     *
     * @param str
     */
    public static void copyText(Context mContext, String str) {
        // getSystemService with CLIPBOARD_SERVICE yields the ClipboardManager, so mContext must
        // not be null. This method works without a registered callback.
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // "copy_text" is only the clip's label; str is the text that is copied.
        ClipData clipData = ClipData.newPlainText("copy_text", str);
        cmb.setPrimaryClip(clipData);
        ToastUtil.showToast(mContext, "已复制到剪切板");
    }

    public static void sharePic(Context mContext, String filePath, int WXScene) {
        if (isDisable()) return;
        trtcMoudleCallBack.sharePic(mContext, filePath, WXScene);
    }

    /**
     * 启动微信小程序
     *
     * @param mContext
     * @param path
     */
    public static void launchMiniProgram(Context mContext, String path) {
        if (isDisable()) return;
        trtcMoudleCallBack.launchMiniProgram(mContext, path);
    }

    /**
     * 分享至微信小程序
     *
     * @param mContext
     * @param path
     */
    public static void shareMiniProgram(Context mContext, String webPageUrl, String userName, String title, String desc, Bitmap imgBit, String path) {
        if (isDisable()) return;
        trtcMoudleCallBack.shareMiniProgram(mContext, webPageUrl, userName, title, desc, imgBit, path);
    }

    /**
     * 启动支付弹框
     *
     * @param activity
     */
    public static void showPayDialog(Activity activity, FragmentManager fm, Bundle bundle) {
        if (isDisable()) return;
        trtcMoudleCallBack.showPayDialog(activity, fm, bundle);
    }

    /**
     * 分享url到微信
     *
     * @param mContext
     * @param shareUrl
     * @param WXScene
     */
    public static void shareUrl(Context mContext, String shareUrl, String shareTitle, String descriptionStr, byte[] bytesImg, int WXScene) {
        if (isDisable()) return;
        trtcMoudleCallBack.shareUrl(mContext, shareUrl, shareTitle, descriptionStr, bytesImg, WXScene);
    }

    /**
     * 停止服务
     */
    public static void stopAudioPlayService(Context mContext) {
        if (isDisable()) return;
        trtcMoudleCallBack.stopAudioPlayService(mContext);
    }

    /**
     * 升级app
     */
    public static void upgradeFromTrtc(Context mContext) {
        if (isDisable()) return;
        trtcMoudleCallBack.upgradeFromTrtc(mContext);
    }


    /**
     * 进入供职动态页面
     *
     * @param mContext
     * @param userId
     */
    public static void toZoneAct(Context mContext, int userId, String rzyLevel, Bundle bundle) {
        if (isDisable()) return;
        trtcMoudleCallBack.toZoneAct(mContext, userId, rzyLevel, bundle);
    }

    /**
     * 进入供职动态 首页
     *
     * @param mContext
     */
    public static void toZoneHomeAct(Context mContext) {
        if (isDisable()) return;
        trtcMoudleCallBack.toZoneHomeAct(mContext);
    }

    /**
     * 跨模块消息通知
     *
     * @param messageEvent
     */
    public static void postEventBusMessage(MessageEvent messageEvent) {
        if (isDisable()) return;
        // messageEvent is dereferenced only when a callback is registered; with a callback set, a
        // null event throws here.
        trtcMoudleCallBack.postEventBusMessage(messageEvent.getCode(), messageEvent.getBundle(), messageEvent.getMessageBody());
    }

    /**
     * 跨模块跳转页面
     *
     * @param mContext
     * @param key
     * @param clearTop_0
     * @return 是否被拦截
     */
    public static int openActivity(Context mContext, String key, boolean clearTop_0, boolean tokenTo_1) {
        // -1 is returned only when no callback is registered; any other value is whatever the
        // callback returns.
        if (isDisable()) return -1;
        return trtcMoudleCallBack.openActivity(mContext, key, clearTop_0, tokenTo_1);
    }

}

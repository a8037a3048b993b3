/*
 * Sends text, image, web page and mini-program shares through the WeChat open SDK, and can also
 * open a mini program directly. Each instance holds one SendMessageToWX.Req whose transaction
 * starts as share_wx_. A share method first checks that WeChat is installed, and if it is not, it
 * shows a toast and returns. Otherwise it builds a WXMediaMessage, appends a type tag plus the
 * current millis to the transaction, sets the scene and sends the request. Share methods return
 * this. Titles are cut to 50 characters and descriptions to 100, and thumbnails are scaled and
 * PNG-encoded before sending.
 */
package com.syremex.base.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.syremex.base.BaseApplication;
import com.syremex.base.constant.ConstantCode;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class WechatShare {
    /**
     * One request is reused by whichever share method runs. Its message and scene are overwritten
     * on each call, and its transaction is extended.
     */
    private SendMessageToWX.Req req;
    private String transcation = "share_wx_";
    /**
     * Private, so instances come only from newInstance, each starting from the bare prefix.
     */
    private WechatShare() {
        req = new SendMessageToWX.Req();
        req.transaction = transcation;
    }

    public static WechatShare newInstance() {
        return new WechatShare();
    }

    /**
     * A null context falls back to the application instance, so the check still runs.
     */
    public static boolean isInstalledWechat(Context context) {
        context = context == null ? BaseApplication.getInstance() : context;
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        return wxApi.isWXAppInstalled();
    }

    /**
     * Sends plain text to a chat scene only. The same text fills both the text object and the
     * description.
     */
    public WechatShare shareText(Context context, String text){
        if (!isInstalledWechat(context)){
            ToastUtil.showToast(context, "请先安装微信");
            return this;
        }
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;

        /*发送给朋友*/
        req.transaction += "text" + System.currentTimeMillis();
        // By this point the transaction reads share_wx_text followed by the millis value.
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
        api.sendReq(req);
        return this;
    }

    /**
     * 分享图片
     * @param context
     * @param filePath
     * @param type 0:好友，1：朋友圈
     * @return
     */
    public WechatShare sharePic(Context context, String filePath, int type){
        if (!isInstalledWechat(context)){
            ToastUtil.showToast(context, "请先安装微信");
            return this;
        }
        WXImageObject imageObject = new WXImageObject();
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        // If the installed WeChat reports a support level at or above the fixed threshold and the
        // device runs Android 7.0 or later, the image is sent as a FileProvider content URI with
        // read access granted to the WeChat package. Otherwise the plain file path is sent.
        int wxAppSupportAPI = iwxapi.getWXAppSupportAPI();

        // 兼容android 7.0
        if ( wxAppSupportAPI >= 654314752 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File img = new File(filePath);
            // The authority must match a provider declared in the manifest, and the file must lie
            // under its configured paths, or getUriForFile throws IllegalArgumentException.
            Uri data = FileProvider.getUriForFile(BaseApplication._application,
                    "com.syremex.conscience.fileprovider", img);
            //授权给微信访问路径
            context.grantUriPermission("com.tencent.mm", data, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageObject.imagePath = data.toString();
        } else {
            imageObject.imagePath = filePath;
        }

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        /* 发送消息给微信的请求对象*/
        req.transaction += "image" + System.currentTimeMillis();
        req.message = msg;
        // type is used directly as the scene, so it must be a valid SendMessageToWX.Req scene
        // value.
        req.scene = type;
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
        api.sendReq(req);
        return this;
    }


    /**
     * thumbImage is optional. When it is null the message is sent without a thumbnail; otherwise
     * the thumbnail is scaled to 150x150 px.
     */
    public WechatShare shareUrl(Context context, String url, String subject, String content, Bitmap thumbImage, int scene){
        if (!isInstalledWechat(context)){
            ToastUtil.showToast(context, "请先安装微信");
            return this;
        }
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = subStringTitle(subject);
        msg.description = subStringMessage(content);
        if (thumbImage!=null){
            //设置缩略图
            Bitmap thumbBmp = Bitmap.createScaledBitmap(thumbImage, 150, 150, true);
            // createScaledBitmap can return the source itself when it is already 150x150. The
            // bitmap is therefore recycled only if a new one was made, which leaves the caller's
            // bitmap usable.
            msg.thumbData = bmpToByteArray(thumbBmp, thumbBmp != thumbImage);
        }
        req.transaction += "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
        api.sendReq(req);
        return this;
    }


    /**
     * Titles of 50 characters or more keep only the first 50, so a 60-character subject keeps
     * characters 0 to 49. Null passes through unchanged.
     */
    private String subStringTitle(String src) {
        if (src != null && src.length() >= 50) {
            src = src.substring(0, 50);
        }
        return src;
    }

    /**
     * Same rule as titles, with a limit of 100 characters for descriptions.
     */
    private String subStringMessage(String src) {
        if (src != null && src.length() >= 100) {
            src = src.substring(0, 100);
        }
        return src;
    }

    /**
     * Works like shareUrl, except the thumbnail always comes from the given drawable resource,
     * decoded here and scaled to 150x150.
     */
    public WechatShare shareH5(Context context, String url, String subject, String content, int localResId, int scene){
        if (!isInstalledWechat(context)){
            ToastUtil.showToast(context, "请先安装微信");
            return this;
        }
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = subStringTitle(subject);
        msg.description = subStringMessage(content);
        Bitmap thumbBmp = BitmapFactory.decodeResource(context.getResources(), localResId);
        thumbBmp = Bitmap.createScaledBitmap(thumbBmp, 150, 150, true);
        // The scaled bitmap was created inside this method, so it is always recycled after
        // encoding.
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        req.transaction += "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
        api.sendReq(req);
        return this;
    }

    /**
     * 分享小程序
     */
    public WechatShare shareMiniProgram(Context context, String webPagerUrl, String path, String title, String description, Bitmap imageData, String publicImageUrl) {
        if (!isInstalledWechat(context)) {
            ToastUtil.showToast(context, "请先安装微信");
            return this;
        }
        // An empty webPagerUrl falls back to the mini-program path as the web page URL.
        String url = StringUtils.isEmpty(webPagerUrl) ? path : webPagerUrl;
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = url;
        // The type is 0 when ConstantCode.INIT_TYPE is 3 and 1 for any other value;
        // launchMiniProgram uses the same rule.
        miniProgramObject.miniprogramType = ConstantCode.INIT_TYPE != 3 ? 1 : 0;
        miniProgramObject.userName = ConstantCode.MINI_PROGRAM_ID;

        // 小程序跳转地址
        miniProgramObject.path = path;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = subStringTitle(title);
        msg.description = subStringMessage(description);
        // The mini-program thumbnail is 300x300 px, larger than the web thumbnails, and imageData
        // must be non-null here.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(imageData, 300, 300, true);
        msg.thumbData = bmpToByteArray(thumbBmp, thumbBmp != imageData);

        req.transaction += "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        // Mini-program cards always go to a chat scene; the caller cannot choose another.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
        api.sendReq(req);
        return this;
    }

    private byte[] bmpToByteArray_jpeg(final Bitmap bmp, String filePath, int imageSize, final boolean needRecycle) {
        int quality = 100;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        if (!StringUtils.isEmpty(filePath) && filePath.contains(".png")) {
            bmp.compress(Bitmap.CompressFormat.PNG, quality, output);
        } else {
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }
        while (true) {
            int size = output.toByteArray().length / 1024;
            if (size <= imageSize || quality <= 0) {
                break;
            }
            output.reset();
            if (!StringUtils.isEmpty(filePath) && filePath.contains(".png")) {
                bmp.compress(Bitmap.CompressFormat.PNG, quality, output);
            } else {
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
            }
            quality -= 10;
        }
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Encodes as lossless PNG and can recycle the bitmap afterwards. Closing a
     * ByteArrayOutputStream has no effect, so the catch only logs.
     */
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Opens a mini program rather than sharing. It skips the installed check and uses the same
     * userName and type rule as shareMiniProgram.
     */
    public static void launchMiniProgram(Context context, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
        //拉起小程序
        WXLaunchMiniProgram.Req launchReq = new WXLaunchMiniProgram.Req();
        launchReq.userName = ConstantCode.MINI_PROGRAM_ID;
        launchReq.path = path;
        launchReq.miniprogramType = ConstantCode.INIT_TYPE != 3 ? 1 : 0;
        api.sendReq(launchReq);
    }
}

/*
 * Sends text, images, web pages and mini-program cards to WeChat through its open SDK, and can
 * also launch the mini program directly. Each instance owns one SendMessageToWX.Req. A share
 * method first checks that WeChat is installed, and if not shows a toast and returns. Otherwise it
 * wraps a media object in a WXMediaMessage, adds a type and timestamp to the request's
 * transaction, sets the scene and sends it with a new IWXAPI. Methods return this so calls can
 * chain, but they all write into the same request.
 */
package com.syremex.audiobase.utils;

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
import com.syremex.base.constant.ConstantCode;
import com.syremex.audiobase.management.AudioModuleManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import com.syremex.base.utils.StringUtils;

/**
 * 微信分享工具类
 */

public class WechatShare {

    /**
     * App id passed to every WXAPIFactory.createWXAPI call in this class.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    // 支持内容URI分享的最低微信版本
    private static final int WXAPI_API_EXTERNAL_SHARE_MIN = 654314752;

    /**
     * Prefix copied into the request's transaction by the constructor.
     */
    private String transcation = "share_wx_";
    /**
     * Created once per instance; transaction grows with every share, so two shares from one
     * instance carry both suffixes.
     */
    private SendMessageToWX.Req req;

    private WechatShare() {
        req = new SendMessageToWX.Req();
        req.transaction = transcation;
    }

    /**
     * 获取微信分享的工具实例
     *
     * @return 工具实例
     */
    public static WechatShare newInstance() {
        return new WechatShare();
    }

    /**
     * 是否安装微信
     *
     * @return 是否安装
     */
    public static boolean isInstalledWechat(Context context) {
        // A null context falls back to the application object held by AudioModuleManager.
        Context context1 = context != null ? context : AudioModuleManager._application;
        IWXAPI api = WXAPIFactory.createWXAPI(context1, WX_APP_ID);
        return api.isWXAppInstalled();
    }

    /**
     * 分享文字
     *
     * @param content 要分享的文字
     */
    public WechatShare shareText(Context context, String content) {
        // Every share method starts with this check; without WeChat the user sees a toast and no
        // request is sent.
        if (!isInstalledWechat(context)) {
            ToastUtil.showToast(context, "请先安装微信");
            return this;
        }

        WXTextObject wxTextObject = new WXTextObject();
        wxTextObject.text = content;

        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxTextObject;
        // The text doubles as the message description.
        wxMediaMessage.description = content;

        // Example: a text share at t=1000 leaves transaction as "share_wx_text1000".
        req.transaction += ("text" + System.currentTimeMillis());
        req.message = wxMediaMessage;
        // Text shares always go to a chat session; image, web-page and H5 shares take the scene
        // from the caller.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        // The false argument is the SDK's checkSignature flag for this API instance.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID, false);
        wxapi.sendReq(req);
        return this;
    }

    /**
     * 分享图片
     *
     * @param picPath 本地图片的路径 如/mnt/sdcard/DCIM/100MEDIA/IMAG_0001.jpg
     */
    public WechatShare sharePic(Context context, String picPath, int shareType) {
        if (!isInstalledWechat(context)) {
            ToastUtil.showToast(context, "请先安装微信");
            return this;
        }

        WXImageObject wxImageObject = new WXImageObject();

        //判断微信版本是否支持内容URI分享，且系统版本为Android7.0或以上
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        // A content URI is used only when the WeChat API level reaches the threshold and Android
        // is 7.0 (API 24) or newer; otherwise the raw file path is sent.
        if (api.getWXAppSupportAPI() >= WXAPI_API_EXTERNAL_SHARE_MIN &&
                Build.VERSION.SDK_INT >= 24) {
            File file = new File(picPath);
            // getUriForFile throws IllegalArgumentException if picPath lies outside the paths
            // configured for this authority.
            Uri uri = FileProvider.getUriForFile(AudioModuleManager._application,
                    "com.syremex.conscience.fileprovider", file);
            String packageName = "com.tencent.mm";
            // WeChat runs in its own process, so its package must be granted read permission on
            // the URI explicitly.
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            wxImageObject.imagePath = uri.toString();
        } else {
            wxImageObject.imagePath = picPath;
        }

        // Image shares set no thumbnail, title or description.
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxImageObject;

        req.transaction += ("image" + System.currentTimeMillis());
        req.message = wxMediaMessage;
        // shareType is used directly as the SendMessageToWX scene.
        req.scene = shareType;

        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID, false);
        wxapi.sendReq(req);
        return this;
    }

    /**
     * 分享网页
     */
    public WechatShare shareUrl(Context context, String webUrl,
                                String title, String content, byte[] iconBytes,
                                int shareScene) {
        if (!isInstalledWechat(context)) {
            ToastUtil.showToast(context, "请先安装微信");
            return this;
        }

        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = webUrl;

        WXMediaMessage wxMediaMessage = new WXMediaMessage(wxWebpageObject);
        wxMediaMessage.title = subStringTitle(title);
        wxMediaMessage.description = subStringMessage(content);
        // The bytes are passed as given; no scaling or size check happens here.
        wxMediaMessage.thumbData = iconBytes;

        req.transaction += ("webpage" + System.currentTimeMillis());
        req.message = wxMediaMessage;
        req.scene = shareScene;

        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID, false);
        wxapi.sendReq(req);
        return this;
    }

    /**
     * 分享网页
     */
    public WechatShare shareUrl(Context context, String webUrl,
                                String title, String content, Bitmap iconBitmap,
                                int shareScene) {
        if (!isInstalledWechat(context)) {
            ToastUtil.showToast(context, "请先安装微信");
            return this;
        }

        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = webUrl;

        WXMediaMessage wxMediaMessage = new WXMediaMessage(wxWebpageObject);
        wxMediaMessage.title = subStringTitle(title);
        wxMediaMessage.description = subStringMessage(content);
        // With a null bitmap, thumbData stays unset and the message carries no thumbnail.
        if (iconBitmap != null) {
            // The bitmap is scaled to 150x150 and encoded as PNG, then the scaled copy is recycled.
            // If the input is already 150x150, createScaledBitmap can return the same object, which
            // is then left to the caller and not recycled.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(iconBitmap, 150, 150, true);
            wxMediaMessage.thumbData = bmpToByteArray(scaledBitmap, scaledBitmap != iconBitmap);
        }

        req.transaction += ("webpage" + System.currentTimeMillis());
        req.message = wxMediaMessage;
        req.scene = shareScene;

        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID, false);
        wxapi.sendReq(req);
        return this;
    }

    /**
     * 截取标题，最多50个字符
     *
     * @param title 标题
     */
    private String subStringTitle(String title) {
        // Strings of 50 or more characters keep their first 50: a 60-character title becomes 50
        // long, and a null title stays null.
        if (title != null && title.length() >= 50) {
            title = title.substring(0, 50);
        }
        return title;
    }

    /**
     * 截取内容，最多100个字符
     *
     * @param content 内容
     */
    private String subStringMessage(String content) {
        // Same rule with a limit of 100: a 150-character description is cut to 100.
        if (content != null && content.length() >= 100) {
            content = content.substring(0, 100);
        }
        return content;
    }

    /**
     * Same as shareUrl, but the thumbnail comes from a drawable resource id, which must decode to
     * a bitmap.
     */
    public WechatShare shareH5(Context context, String webUrl,
                               String title, String content, int iconResid,
                               int shareScene) {
        if (!isInstalledWechat(context)) {
            ToastUtil.showToast(context, "请先安装微信");
            return this;
        }

        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = webUrl;

        WXMediaMessage wxMediaMessage = new WXMediaMessage(wxWebpageObject);
        wxMediaMessage.title = subStringTitle(title);
        wxMediaMessage.description = subStringMessage(content);
        // The resource is decoded and scaled to 150x150, and the scaled bitmap is recycled after
        // PNG encoding.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), iconResid);
        bmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        wxMediaMessage.thumbData = bmpToByteArray(bmp, true);

        req.transaction += ("webpage" + System.currentTimeMillis());
        req.message = wxMediaMessage;
        req.scene = shareScene;

        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID, false);
        wxapi.sendReq(req);
        return this;
    }

    /**
     * 分享小程序
     *
     * @param context                 上下文
     * @param h5Url                   兼容低版本的网页链接，为空时使用小程序页面路径
     * @param miniprogramPathWithArgs 小程序页面路径（可带参数）
     * @param title                   标题
     * @param content                 内容
     * @param iconBytes               图标
     */
    public WechatShare shareMiniProgram(Context context, String h5Url, String miniprogramPathWithArgs, String title,
                                        String content, byte[] iconBytes) {
        if (!isInstalledWechat(context)) {
            ToastUtil.showToast(context, "请先安装微信");
            return this;
        }
        //h5Url为空时使用小程序页面路径
        if (StringUtils.isEmpty(h5Url)) {
            h5Url = miniprogramPathWithArgs;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = h5Url; // 兼容低版本的网页链接
        // INIT_TYPE equal to 3 selects the release mini program; any other value selects the test
        // one.
        miniProgramObj.miniprogramType = (ConstantCode.INIT_TYPE == 3) ? WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE : WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = ConstantCode.MINI_PROGRAM_ID;     // 小程序原始ID
        miniProgramObj.path = miniprogramPathWithArgs;            // 小程序页面路径
        WXMediaMessage wxMediaMessage = new WXMediaMessage(miniProgramObj);
        wxMediaMessage.title = subStringTitle(title);
        wxMediaMessage.description = subStringMessage(content);
        // 小程序消息封面图片
        wxMediaMessage.thumbData = iconBytes;

        req.transaction += "miniProgram" + System.currentTimeMillis();
        req.message = wxMediaMessage;
        // Mini-program cards are sent to a chat session whatever the caller wants.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID, false);
        wxapi.sendReq(req);
        return this;
    }

    /**
     * Encodes as PNG when filePath contains ".png", otherwise as JPEG, then lowers quality until
     * the size fits imageSize kilobytes.
     */
    private byte[] bmpToByteArray_jpeg(final Bitmap bmp, String filePath, int imageSize, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(!StringUtils.isEmpty(filePath) && filePath.contains(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, output);
        int quality = 100;
        //超过imageSize(KB)时逐步降低压缩质量
        while (quality > 0 && output.toByteArray().length / 1024 > imageSize) {
            output.reset();
            //quality — 压缩的级别，取值范围为0-100。对于JPEG等有损格式，数字越小意味着更高的压缩比-更小压缩质量，更低的图像质量。
            bmp.compress(!StringUtils.isEmpty(filePath) && filePath.contains(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, output);
            quality -= 10;
        }
        // Recycling comes after the last compress, since the bytes are already in output.
        if (needRecycle)
            bmp.recycle();
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Encodes as PNG at quality 100; needRecycle lets callers keep a bitmap they still own.
     */
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        //quality — 压缩的级别，png格式压缩没有效果。
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle)
            bmp.recycle();
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @param url 要打开的微信小程序的页面
     */
    public static void launchMiniProgram(final Context context, final String url) {
        // Unlike the share methods, this makes no install check before sending.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, false);
        WXLaunchMiniProgram.Req launchMiniProgramReq = new WXLaunchMiniProgram.Req();
        launchMiniProgramReq.userName = ConstantCode.MINI_PROGRAM_ID;  // 填小程序原始id
        launchMiniProgramReq.path = url;  // 拉起小程序后的页面
        launchMiniProgramReq.miniprogramType = (ConstantCode.INIT_TYPE == 3) ? WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE : WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST;// 可选打开 开发版，体验版和正式版  正式:0(默认),测试:1,预览:2
        api.sendReq(launchMiniProgramReq);
    }

}

/*
 * WeChat callback activity that keeps the base callback handling and, for a message-from-WeChat
 * request, passes the message's extension string to the splash screen launcher.
 */
package com.syremex.conscience.wxapi;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.SchemeUtil;

/**
 * 微信分享回调界面
 */
public class WXEntryActivity extends WXCallbackActivity {

    @Override
    public void onReq(BaseReq req) {
        super.onReq(req);
        if (!(req instanceof ShowMessageFromWX.Req)) return;
        String uri = ((ShowMessageFromWX.Req) req).message.messageExt;
        // Appending "" makes a missing extension log as "null".
        LogUtils.e("WXsdk", uri + "");

        SchemeUtil.startSplashAct(this, uri);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

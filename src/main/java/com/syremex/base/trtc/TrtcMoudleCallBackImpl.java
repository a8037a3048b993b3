package com.syremex.base.trtc;

import com.syremex.base.core.Environment;
import com.syremex.trtcbase.trtc.TrtcMoudleCallBack;

/**
 * app 中对 trtc 模块回调的实现，通过 TrtcHelper.setTrtcMoudleCallBack 注册
 * 埋点 key 与 app 共用 AppConfig 中的配置
 */
public class TrtcMoudleCallBackImpl extends TrtcMoudleCallBack {

    @Override
    public String getAliBuryingPointId_decode() {
        return Environment.getAppConfig().getAliBuryingPointId_decode();
    }

    @Override
    public String getAliBuryingPointSecret_decode() {
        return Environment.getAppConfig().getAliBuryingPointSecret_decode();
    }
}

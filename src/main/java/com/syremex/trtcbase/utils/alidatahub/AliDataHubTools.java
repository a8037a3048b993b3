/*
 * Entry point for tracking: hands out fresh event and error builders, defines the type values
 * AliDataHubHttp uses to pick a DataHub project and topic, and assembles a JSON snapshot of device
 * and network state.
 */
package com.syremex.trtcbase.utils.alidatahub;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syremex.trtcbase.trtc.TrtcMoudleManager;
import com.syremex.base.utils.DeviceUtil;
import com.syremex.base.utils.NetWorkSpeedWatcher;
import com.syremex.base.utils.NetWorkUtil;
import com.aliyun.player.alivcplayerexpand.util.download.StorageUtil;
import com.syremex.base.utils.alidatahub.builder.AliDataHubErrorBuilder;
import com.syremex.base.utils.alidatahub.builder.AliDataHubEventBuilder;
import com.syremex.base.utils.alidatahub.builder.AliDataHubNewEventBuilder;

import java.util.HashMap;

/**
 * 阿里埋点工具类
 */
public class AliDataHubTools {

    public static AliDataHubNewEventBuilder newTopicEventBuilder(){
        return new AliDataHubNewEventBuilder();
    }
    /**
     * AliDataHubUtil still routes its reports through this builder.
     */
    @Deprecated
    public static AliDataHubEventBuilder newEventBuilder() {
        return new AliDataHubEventBuilder();
    }

    public static AliDataHubErrorBuilder newErrorBuilder() {
        return new AliDataHubErrorBuilder();
    }

    /**
     * Type values index AliDataHubHttp's project, topic and counter arrays, so only 0, 1 and 2 are
     * valid.
     */
    protected static final int TYPE_EVENT = 0;  // 埋点或事件
    protected static final int TYPE_ERROR = 1;
    protected static final int NEW_TYPE_EVENT = 2;

    /**
     * Shared by every call of getPublicParams; the same ten keys are written each time, so the map
     * never holds more than those.
     */
    private static HashMap<String, String> publicParams = new HashMap<>();

    /**
     * Synchronized because every caller fills the one static map before serializing it. Battery
     * becomes a percent string, e.g. 85 gives "85%"; app state is "前台" (foreground) or "后台"
     * (background); orientation is "竖屏" (portrait) or "横屏" (landscape).
     */
    public static synchronized String getPublicParams() {
        // 公共参数， 因为 key 值固定，所有会自动覆盖
        publicParams.put("运营商", NetWorkUtil.getNetworkOperatorName(TrtcMoudleManager._application));
        publicParams.put("网络", NetWorkUtil.getNetWorkName(TrtcMoudleManager._application));
        publicParams.put("近20秒网速", NetWorkSpeedWatcher.getInstance().getRecentSpeed());
        publicParams.put("总内存", DeviceUtil.getTotalMemoryWithMB());
        publicParams.put("可用内存", DeviceUtil.getAvailMemory());
        publicParams.put("剩余存储空间", StorageUtil.getAvailableExternalMemorySizeWithMB());
        publicParams.put("电量", DeviceUtil.getCurrentPower() + "%");
        publicParams.put("appState", (AppUtils.isAppForeground() ? "前台" : "后台"));
        publicParams.put("屏幕方向", ScreenUtils.isPortrait() ? "竖屏" : "横屏");
        publicParams.put("ip", NetWorkUtil.getIp());

        return JSON.toJSONString(publicParams);
    }
}

/*
 * Hands out the event, error and new-topic builders and gathers a snapshot of device and network
 * state to use as common parameters for reported events. The three type constants are the indices
 * that AliDataHubHttp uses to choose the project and topic for an upload.
 */
package com.syremex.base.utils.alidatahub;

import com.alibaba.fastjson.JSON;
import com.aliyun.player.alivcplayerexpand.util.download.StorageUtil;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syremex.base.BaseApplication;
import com.syremex.base.utils.DeviceUtil;
import com.syremex.base.utils.NetWorkSpeedWatcher;
import com.syremex.base.utils.NetWorkUtil;
import com.syremex.base.utils.alidatahub.builder.AliDataHubErrorBuilder;
import com.syremex.base.utils.alidatahub.builder.AliDataHubEventBuilder;
import com.syremex.base.utils.alidatahub.builder.AliDataHubNewEventBuilder;

import java.util.HashMap;

public class AliDataHubTools {
    protected static final int TYPE_EVENT = 0;
    protected static final int TYPE_ERROR = 1;
    protected static final int NEW_TYPE_EVENT = 2;

    /**
     * A single shared map overwritten on every refresh. Both methods below are synchronized on the
     * class, so refreshes do not interleave.
     */
    private static HashMap<String, String> publicParams = new HashMap<>();

    public static AliDataHubNewEventBuilder newTopicEventBuilder() {
        return new AliDataHubNewEventBuilder();
    }

    @Deprecated
    public static AliDataHubEventBuilder newEventBuilder() {
        return new AliDataHubEventBuilder();
    }

    public static AliDataHubErrorBuilder newErrorBuilder() {
        return new AliDataHubErrorBuilder();
    }

    /**
     * 获取实时参数
     */
    public static synchronized String getPublicParams() {
        publicParams.put("运营商", NetWorkUtil.getNetworkOperatorName(BaseApplication._application));
        publicParams.put("网络", NetWorkUtil.getNetWorkName(BaseApplication._application));
        publicParams.put("近20秒网速", NetWorkSpeedWatcher.getInstance().getRecentSpeed());

        publicParams.put("总内存", DeviceUtil.getTotalMemoryWithMB());
        publicParams.put("可用内存", DeviceUtil.getAvailMemory());
        publicParams.put("剩余存储空间", StorageUtil.getAvailableExternalMemorySizeWithMB());
        publicParams.put("电量", DeviceUtil.getCurrentPower() + "%");

        publicParams.put("appState", AppUtils.isAppForeground() ? "前台" : "后台");
        publicParams.put("屏幕方向", ScreenUtils.isPortrait() ? "竖屏" : "横屏");

        publicParams.put("ip", NetWorkUtil.getIp());

        return JSON.toJSONString(publicParams);
    }

    /**
     * 获取实时参数（键值表）
     */
    public static synchronized HashMap<String, String> getPublicParamsMap() {
        // Refreshes first and then copies, so the caller gets values that later refreshes will not
        // change.
        getPublicParams();
        return new HashMap<>(publicParams);
    }
}

/*
 * Gives empty default bodies for AlivcLivePusher callbacks, so a subclass overrides only the
 * events it needs. These cover SDK and system errors, preview and push start, the first pushed
 * frame, the licence check and push statistics.
 */
package com.syremex.base.alilive.tools;

import com.alivc.live.pusher.AlivcLivePushConstants;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushStatsInfo;
import com.alivc.live.pusher.AlivcLivePusher;

/**
 * Abstract with no abstract methods: it can only be created as a subclass, even an empty anonymous
 * one.
 */
public  abstract class AliLiveSDKListener {
    /**
     * SDK错误时回调
     */
    public void onSDKError(AlivcLivePusher livePusher, AlivcLivePushError error) { }

    /**
     * 系统错误时回调
     */
    public void onSystemError(AlivcLivePusher livePusher, AlivcLivePushError error) { }

    /**
     * 预览开始时触发该回调接口
     */
    public void onPreviewStarted(AlivcLivePusher pusher) { }

    /**
     * 推流开始时触发该回调接口
     */
    public void onPushStarted(AlivcLivePusher pusher) { }

    /**
     * 首帧推送后回调
     */
    public  void onFirstAVFramePushed(AlivcLivePusher alivcLivePusher) { }

    /**
     * 授权check的结果
     */
    public  void onLicenceCheck(AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode eResult,String result) { }

    /**
     *  推流统计信息接口
     * @param alivcLivePusher   pusher
     * @param statusInfo        统计信息
     */
    public void onPushStatistics(AlivcLivePusher alivcLivePusher, AlivcLivePushStatsInfo statusInfo) { }
}

/*
 * Wraps the Alivc live push SDK so that one anchor camera stream can be previewed and pushed,
 * keeping a single static helper that owns the pusher, its config, the preview surface and a
 * callback listener. newInstance first destroys any earlier helper, then registers the SDK licence
 * listener. Callers then run initPusher, which builds the pusher from a config created once and
 * cached, attaches the error, info and network listeners, and starts preview on the surface. After
 * that, startPush, pause, resume, stopPush, switchCamera and destroy drive the pusher. Almost
 * every call and SDK callback is posted as a trace event tagged with the anchor, timetable,
 * network and device fields.
 */
package com.syremex.base.alilive.tools;

import android.content.Context;
import android.view.SurfaceView;

import com.alibaba.fastjson.JSON;
import com.alivc.live.annotations.AlivcLiveMode;
import com.alivc.live.annotations.AlivcLiveNetworkQuality;
import com.alivc.live.annotations.AlivcLivePushKickedOutType;
import com.alivc.live.pusher.AlivcAudioAACProfileEnum;
import com.alivc.live.pusher.AlivcEncodeModeEnum;
import com.alivc.live.pusher.AlivcFpsEnum;
import com.alivc.live.pusher.AlivcLiveBase;
import com.alivc.live.pusher.AlivcLiveBaseListener;
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushConstants;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushErrorListener;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushInstance;
import com.alivc.live.pusher.AlivcLivePushNetworkListener;
import com.alivc.live.pusher.AlivcLivePushStatsInfo;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcPreviewDisplayMode;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcQualityModeEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.AlivcVideoEncodeGopEnum;
import com.aliyun.player.alivcplayerexpand.util.Common;
import com.aliyun.player.alivcplayerexpand.util.download.StorageUtil;
import com.syremex.base.BaseApplication;
import com.syremex.base.constant.ConstantFilePath;
import com.syremex.base.utils.DeviceUtil;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.NetWorkSpeedWatcher;
import com.syremex.base.utils.NetWorkUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;

import java.io.File;
import java.util.HashMap;

public class AliSDKHelper {
    /**
     * Holds the helper most recently built by newInstance. destroy clears it only while it still
     * points at the helper being destroyed, so destroying an older helper leaves a newer one in
     * place.
     */
    private static AliSDKHelper singleInstance;
    private Context mContext;
    private String mPushUrl;
    private SurfaceView mSurfaceView;
    private AlivcLivePusher mAlivcLivePusher;
    private AlivcLivePushConfig mAlivcLivePushConfig;
    /**
     * Assigned only in onPreviewStarted, and only ever to true. It gates pause, resume and
     * stopPush, so those do nothing until the SDK has reported that preview started.
     */
    private boolean isPreviewSuccessed = false;
    /**
     * Set only after pause returns normally and cleared only after resume returns normally. A
     * resume with no earlier pause is therefore a no-op, and a resume that fails can be retried.
     */
    private boolean isPause = false;
    private static String TAG = "AliSDKHelper";
    private AliLiveSDKListener mListener;
    /**
     * anchor_id and courseTimetableId stay 0 until their setters run. Trace events sent before
     * then, such as those from the constructor, carry 0 in makeEventParams.
     */
    private int anchor_id;
    private int courseTimetableId;

    private AliSDKHelper() {
    }

    /**
     * The context and listener are stored before registerSDK runs, so the licence callback can
     * reach mListener and the trace string can read network data through mContext.
     */
    private AliSDKHelper(Context mContext, SurfaceView surfaceView, AliLiveSDKListener listener) {
        this.mContext = mContext;
        this.mSurfaceView = surfaceView;
        this.mListener = listener;
        this.registerSDK();
        NetWorkSpeedWatcher.getInstance();
        traceAnchorEvent("AliSDKHelper", null);
    }

    /**
     * The previous helper is destroyed before it is replaced, which tries to stop its push and
     * preview and release its pusher. A failure there is only printed, and the new helper is still
     * created.
     */
    public static AliSDKHelper newInstance(Context mContext, SurfaceView surfaceView, AliLiveSDKListener listener) {
        if (singleInstance != null) {
            singleInstance.destroy();
        }
        singleInstance = new AliSDKHelper(mContext, surfaceView, listener);
        return singleInstance;
    }

    /**
     * The base listener is installed before AlivcLiveBase.registerSDK, so the licence check result
     * reaches it. Calling this again replaces the listener.
     */
    public void registerSDK() {
        traceAnchorEvent("registerSDK", null);
        AlivcLivePushInstance.loadInstance(mContext);
        AlivcLiveBase.setListener(new AlivcLiveBaseListener() {
            @Override
            public void onLicenceCheck(AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode result, String reason) {
                LogUtils.e(TAG, "onLicenceCheck: " + result + ", " + reason);
                // Unlike the pusher callbacks below, this one checks mListener for null, so a null
                // listener is tolerated at this point.
                if (mListener != null) {
                    mListener.onLicenceCheck(result, reason);
                }
                traceAnchorEvent("onLicenceCheck", new EventParams().putData("result", result).putData("reason", reason));
            }
        });
        AlivcLiveBase.registerSDK();
    }

    /**
     * The steps run in order: stop push, stop preview, destroy the pusher, detach the listeners,
     * then null the field. Any exception skips the remaining steps and leaves mAlivcLivePusher
     * set. All three catch blocks only print. The config, isPreviewSuccessed and isPause keep
     * their values.
     */
    public void destroy() {
        traceAnchorEvent("destroy", null);
        if (mAlivcLivePusher != null) {
            try {
                mAlivcLivePusher.stopPush();
                mAlivcLivePusher.stopPreview();
                mAlivcLivePusher.destroy();
                mAlivcLivePusher.setLivePushInfoListener(null);
                mAlivcLivePusher.setLivePushBGMListener(null);
                mAlivcLivePusher.setLivePushNetworkListener(null);
                mAlivcLivePusher.setLivePushErrorListener(null);
                mAlivcLivePusher = null;
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (singleInstance == this) {
            singleInstance = null;
        }
    }

    public void setAnchor_id(int anchor_id) {
        this.anchor_id = anchor_id;
        // The trace is posted after the field is assigned, so this event already carries the new
        // anchor_id.
        traceAnchorEvent("setAnchor_id", null);
    }

    public void setCourseTimetableId(int courseTimetableId) {
        this.courseTimetableId = courseTimetableId;
        // The event name is the literal string courseTimetableId, not the method name, and it
        // already carries the new value.
        traceAnchorEvent("courseTimetableId", null);
    }


    public void resume() {
        traceAnchorEvent("resume", null);
        // Both conditions must hold: an earlier successful pause and a started preview.
        if (isPause && isPreviewSuccessed()) {
            if (mAlivcLivePusher != null) {
                try {
                    mAlivcLivePusher.resume();
                    isPause = false;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void pause() {
        traceAnchorEvent("pause", null);
        if (isPreviewSuccessed()) {
            if (mAlivcLivePusher != null) {
                try {
                    mAlivcLivePusher.pause();
                    isPause = true;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stops only the push. Preview keeps running because stopPreview is not called here, and
     * isPause is left unchanged.
     */
    public void stopPush() {
        traceAnchorEvent("stopPush", null);
        if (isPreviewSuccessed()) {
            if (mAlivcLivePusher != null) {
                try {
                    mAlivcLivePusher.stopPush();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public boolean isPreviewSuccessed() {
        return isPreviewSuccessed;
    }

    /**
     * True before initPusher has created a pusher, or when the helper was built without a surface.
     * startPush and switchCamera return silently in that case; they do not check the preview flag.
     */
    private boolean isNotAvailable() {
        return mAlivcLivePusher == null || mSurfaceView == null;
    }


    public void startPush(String pushUrl) {
        // The trace is posted before the availability check, so the URL is recorded even when
        // nothing is pushed.
        traceAnchorEvent("startPush", new EventParams().putData("pushUrl", pushUrl));
        if (isNotAvailable()) return;
        this.mPushUrl = pushUrl;
        try {
            mAlivcLivePusher.startPush(pushUrl);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void switchCamera() {
        traceAnchorEvent("switchCamera", null);
        if (isNotAvailable()) return;
        try {
            mAlivcLivePusher.switchCamera();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the config on the first call and returns the same cached object afterwards. The push
     * images from setPushImage are therefore written onto the object that init already received.
     */
    private AlivcLivePushConfig getConfig() {
        if (mAlivcLivePushConfig != null) return mAlivcLivePushConfig;
        mAlivcLivePushConfig = new AlivcLivePushConfig();

        //推流模式
        mAlivcLivePushConfig.setLivePushMode(AlivcLiveMode.AlivcLiveBasicMode);

        //分辨率
        mAlivcLivePushConfig.setResolution(AlivcResolutionEnum.RESOLUTION_720P);

        //摄像头采集帧率
        mAlivcLivePushConfig.setFps(AlivcFpsEnum.FPS_20);

        //关键帧间隔
        mAlivcLivePushConfig.setVideoEncodeGop(AlivcVideoEncodeGopEnum.GOP_ONE);

        //开启自动调整码率
        mAlivcLivePushConfig.setEnableBitrateControl(true);

        //推流预览的方向
        mAlivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT);

        //音频编码格式设置
        mAlivcLivePushConfig.setAudioProfile(AlivcAudioAACProfileEnum.AAC_LC);
        mAlivcLivePushConfig.setVideoEncodeMode(AlivcEncodeModeEnum.Encode_MODE_HARD);//视频硬编
        //音频软编
        mAlivcLivePushConfig.setAudioEncodeMode(AlivcEncodeModeEnum.Encode_MODE_SOFT);

        //摄像头采集方向：前置
        mAlivcLivePushConfig.setCameraType(AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT);

        //画质模式：流畅优先
        mAlivcLivePushConfig.setQualityMode(AlivcQualityModeEnum.QM_FLUENCY_FIRST);

        //是否自动适应大小分辨率推流
        mAlivcLivePushConfig.setEnableAutoResolution(true);

        //预览显示的模式
        mAlivcLivePushConfig.setPreviewDisplayMode(AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL);
        return mAlivcLivePushConfig;
    }


    /**
     * Returns without doing anything if there is no surface. Every call builds a fresh pusher and
     * stores it in mAlivcLivePusher. The listeners are attached before startPreview, so the
     * preview callbacks already have somewhere to go.
     */
    public void initPusher() {
        traceAnchorEvent("initPusher", null);
        if (mSurfaceView == null) return;
        mAlivcLivePusher = new AlivcLivePusher();
        //初始化AlivcLivePusher
        mAlivcLivePusher.init(BaseApplication._application, getConfig());
        mAlivcLivePusher.setLivePushErrorListener(new AlivcLivePushErrorListener() {
            @Override
            public void onSystemError(AlivcLivePusher livePusher, AlivcLivePushError error) {
                // The pusher callbacks use mListener without a null check, so a helper built with
                // a null listener throws here on its first error.
                mListener.onSystemError(livePusher, error);
                if (error != null) {
                    LogUtils.e(TAG, "onSystemError:" + error.getMsg());
                }
                traceAnchorEvent("onSystemError", new EventParams().putData("livePusher", livePusher).putData("error", error));
            }

            @Override
            public void onSDKError(AlivcLivePusher livePusher, AlivcLivePushError error) {
                mListener.onSDKError(livePusher, error);
                if (error != null) {
                    LogUtils.e(TAG, "onSDKError:" + error.getMsg());
                }
                traceAnchorEvent("onSDKError", new EventParams().putData("livePusher", livePusher).putData("error", error));
            }
        });
        mAlivcLivePusher.setLivePushInfoListener(new AlivcLivePushInfoListener() {
            @Override
            public void onPreviewStarted(AlivcLivePusher pusher) {
                // The flag is set before the listener is told, so a listener that calls pause or
                // stopPush from onPreviewStarted already passes the preview gate.
                isPreviewSuccessed = true;
                mListener.onPreviewStarted(pusher);
                LogUtils.e(TAG, "预览开始通知");
                traceAnchorEvent("onPreviewStarted", new EventParams().putData("pusher", pusher));
            }

            @Override
            public void onPreviewStopped(AlivcLivePusher pusher) {
                LogUtils.e(TAG, "预览结束通知");
                // Trace names are the literal strings passed in, and some differ from the callback
                // names, for example onPreviewStoped, onPushPauesed, onAdjustBitRate and
                // onFirstAVFramePushed. Searches over trace data must use these strings.
                traceAnchorEvent("onPreviewStoped", new EventParams().putData("pusher", pusher));
            }

            @Override
            public void onPushStarted(AlivcLivePusher pusher) {
                mListener.onPushStarted(pusher);
                LogUtils.e(TAG, "推流开始通知");
                traceAnchorEvent("onPushStarted", new EventParams().putData("pusher", pusher));
            }

            @Override
            public void onPushPaused(AlivcLivePusher pusher) {
                LogUtils.e(TAG, "推流暂停通知");
                traceAnchorEvent("onPushPauesed", new EventParams().putData("pusher", pusher));
            }

            @Override
            public void onPushResumed(AlivcLivePusher pusher) {
                LogUtils.e(TAG, "推流恢复通知");
                traceAnchorEvent("onPushResumed", new EventParams().putData("pusher", pusher));
            }

            @Override
            public void onPushStopped(AlivcLivePusher pusher) {
                LogUtils.e(TAG, "推流停止通知");
                traceAnchorEvent("onPushStoped", new EventParams().putData("pusher", pusher));
            }

            @Override
            public void onPushRestarted(AlivcLivePusher pusher) {
                LogUtils.e(TAG, "推流重启通知");
                traceAnchorEvent("onPushRestarted", new EventParams().putData("pusher", pusher));
            }

            @Override
            public void onFirstFramePreviewed(AlivcLivePusher pusher) {
                LogUtils.e(TAG, "首帧渲染通知");
                traceAnchorEvent("onFirstFramePreviewed", new EventParams().putData("pusher", pusher));
            }

            @Override
            public void onDropFrame(AlivcLivePusher pusher, int countBef, int countAft) {
                LogUtils.e(TAG, "丢帧通知");
                // countBef and countAft are passed through unchanged, as reported by the SDK.
                traceAnchorEvent("onDropFrame", new EventParams().putData("pusher", pusher).putData("countBef", countBef).putData("countAft", countAft));
            }

            @Override
            public void onAdjustBitrate(AlivcLivePusher pusher, int curBr, int targetBr) {
                LogUtils.e(TAG, "调整码率通知");
                traceAnchorEvent("onAdjustBitRate", new EventParams().putData("pusher", pusher).putData("curBr", curBr).putData("targetBr", targetBr));
            }

            @Override
            public void onAdjustFps(AlivcLivePusher pusher, int curFps, int targetFps) {
                LogUtils.e(TAG, "调整帧率通知");
                traceAnchorEvent("onAdjustFps", new EventParams().putData("pusher", pusher).putData("curFps", curFps).putData("targetFps", targetFps));
            }

            @Override
            public void onPushStatistics(AlivcLivePusher alivcLivePusher, AlivcLivePushStatsInfo alivcLivePushStatsInfo) {
                // Statistics are forwarded and logged but, unlike most callbacks here, not posted
                // as a trace event.
                mListener.onPushStatistics(alivcLivePusher, alivcLivePushStatsInfo);
                LogUtils.e(TAG, "直播推流器统计数据回调（每2秒回调一次）");
            }

            @Override
            public void onFirstFramePushed(AlivcLivePusher alivcLivePusher) {
                mListener.onFirstAVFramePushed(alivcLivePusher);
                LogUtils.e(TAG, "发送第一个音视频包成功通知");
                traceAnchorEvent("onFirstAVFramePushed", new EventParams().putData("alivcLivePusher", alivcLivePusher));
            }

            @Override
            public void onSetLiveMixTranscodingConfig(AlivcLivePusher alivcLivePusher, boolean b, String s) {
                // The SDK's boolean and message are traced under the keys isSuccess and msg.
                traceAnchorEvent("onSetLiveMixTranscodingConfig", new EventParams().putData("alivcLivePusher", alivcLivePusher).putData("isSuccess", b).putData("msg", s));
            }

            @Override
            public void onKickedOutByServer(AlivcLivePusher alivcLivePusher, AlivcLivePushKickedOutType alivcLivePushKickedOutType) {

            }

            @Override
            public void onMicrophoneVolumeUpdate(AlivcLivePusher alivcLivePusher, int i) {

            }

            @Override
            public void onRemoteUserEnterRoom(AlivcLivePusher alivcLivePusher, String s) {

            }
        });
        mAlivcLivePusher.setLivePushNetworkListener(new AlivcLivePushNetworkListener() {
            @Override
            public void onNetworkPoor(AlivcLivePusher pusher) {
                LogUtils.e(TAG, "网络差通知");
                traceAnchorEvent("onNetworkPoor", new EventParams().putData("pusher", pusher));
            }

            @Override
            public void onNetworkRecovery(AlivcLivePusher pusher) {
                LogUtils.e(TAG, "网络恢复通知");
                traceAnchorEvent("onNetworkRecovery", new EventParams().putData("pusher", pusher));

            }

            @Override
            public void onReconnectStart(AlivcLivePusher pusher) {
                LogUtils.e(TAG, "重连开始通知");
                traceAnchorEvent("onReconnectStart", new EventParams().putData("pusher", pusher));
            }

            @Override
            public void onConnectionLost(AlivcLivePusher alivcLivePusher) {
                LogUtils.e(TAG, "连接断开通知");
                traceAnchorEvent("onConnectionLost", new EventParams().putData("alivcLivePusher", alivcLivePusher));
            }

            @Override
            public void onReconnectFail(AlivcLivePusher pusher) {
                LogUtils.e(TAG, "重连失败通知");
                traceAnchorEvent("onReconnectFail", new EventParams().putData("pusher", pusher));
            }

            @Override
            public void onReconnectSucceed(AlivcLivePusher pusher) {
                LogUtils.e(TAG, "重连成功通知");
                traceAnchorEvent("onReconnectSucceed", new EventParams().putData("pusher", pusher));
            }

            @Override
            public void onSendDataTimeout(AlivcLivePusher pusher) {
                LogUtils.e(TAG, "发送数据超时通知");
                traceAnchorEvent("onSendDataTimeout", new EventParams().putData("pusher", pusher));
            }

            @Override
            public void onConnectFail(AlivcLivePusher pusher) {
                LogUtils.e(TAG, "连接失败通知");
                traceAnchorEvent("onConnectFail", new EventParams().putData("pusher", pusher));
            }

            @Override
            public void onNetworkQualityChanged(AlivcLiveNetworkQuality qualityId, AlivcLiveNetworkQuality tx_quality) {
            }

            // Returns null, so no replacement push URL is handed back to the SDK.
            @Override
            public String onPushURLAuthenticationOverdue(AlivcLivePusher alivcLivePusher) {
                LogUtils.e(TAG, "鉴权过期通知");
                traceAnchorEvent("onPushURLAuthenticationOverdue", new EventParams().putData("alivcLivePusher", alivcLivePusher));
                return null;
            }

            @Override
            public void onSendMessage(AlivcLivePusher alivcLivePusher) {
                LogUtils.e(TAG, "发送sei通知");
                traceAnchorEvent("onSendMessage", new EventParams().putData("alivcLivePusher", alivcLivePusher));
            }

            @Override
            public void onPacketsLost(AlivcLivePusher alivcLivePusher) {
                LogUtils.e(TAG, "推流过程丢包回调");
                traceAnchorEvent("onPacketsLost", new EventParams().putData("alivcLivePusher", alivcLivePusher));
            }

            @Override
            public void onPushURLTokenExpired(AlivcLivePusher alivcLivePusher) {
            }

            @Override
            public void onPushURLTokenWillExpire(AlivcLivePusher alivcLivePusher) {
            }

        });

        //设置预览
        mAlivcLivePusher.startPreview(mSurfaceView);

        //设置暂停及网络差时的推流图片
        setPushImage();
    }

    /**
     * Copies an asset image to a fixed name in the image cache directory. When the copy reports
     * success, that single path becomes both the paused image and the poor-network image. On
     * failure the config is left without either image, and the failure is only logged and traced.
     */
    private void setPushImage() {
        traceAnchorEvent("setPushImage", null);
        //将资源图片复制到缓存目录，成功后设为暂停推流和网络差时的推流图片
        final String imagePath = ConstantFilePath.getPath(ConstantFilePath.pathType.ImageCachePath, false) + File.separator + "livePushImg.png";
        Common.getInstance(BaseApplication._application.getApplicationContext())
                .copyAssetsToSD("ic_live_pause.png", imagePath)
                .setFileOperateCallback(new Common.FileOperateCallback() {
                    @Override
                    public void onSuccess() {
                        LogUtils.e(TAG, "setimage successed");
                        // getConfig returns the cached instance here, so these setters change the
                        // same object that initPusher passed to init.
                        getConfig().setPausePushImage(imagePath);
                        getConfig().setNetworkPoorPushImage(imagePath);
                        traceAnchorEvent("setPushImage onSuccess", new EventParams().putData("imagePath", imagePath));
                    }

                    @Override
                    public void onFailed(String error) {
                        LogUtils.e(TAG, "setimage onFailed : " + error);
                        traceAnchorEvent("setPushImage onFailed", new EventParams().putData("error", error));
                    }
                });

    }


    /**
     * Posts one event with a fixed code, name and type. The refer page is the device string from
     * makeEventParams, and the target page is the trace name, an equals sign, then the parameters
     * as fastjson JSON. For example, startPush with pushUrl u yields startPush={"pushUrl":"u"},
     * and a null map yields startPush=null. Any exception inside the builder chain is caught here,
     * so tracing does not interrupt the lifecycle calls or SDK callbacks that invoke it.
     */
    private void traceAnchorEvent(String traceName, HashMap<String, Object> argus) {
        try {
            AliDataHubTools
                    .newEventBuilder()
                    .setP_11_evt_code("LIVE_ANCHOR_LOG")
                    .setP_15_evt_name("触发主播端回调")
                    .setP_13_evt_type("sys")
                    .setP_8_opt_referpage(makeEventParams())
                    .setP_10_opt_targetpage(traceName + "=" + JSON.toJSONString(argus))
                    .post();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Rebuilt on every event, so each event rereads network type, speed, memory, storage, battery
     * and operator. With anchor_id 12 and courseTimetableId 34, the string starts
     * /anchor_id=12/courseTimetableId=34/network= and continues with the other fields. The ROM
     * field holds getTotalMemoryWithMB and the RAM field holds
     * getAvailableExternalMemorySizeWithMB, under the labels as they stand.
     */
    private String makeEventParams() {
        return "/anchor_id=" + anchor_id + "/courseTimetableId=" + courseTimetableId + "/network=" + NetWorkUtil.getNetWorkName(mContext) + "/speedroad=" + NetWorkSpeedWatcher.getInstance().getCurrentSpeed() + "/ROM=" + DeviceUtil.getTotalMemoryWithMB() + "/RAM=" + StorageUtil.getAvailableExternalMemorySizeWithMB() + "/battery=" + DeviceUtil.getCurrentPower() + "/operator=" + NetWorkUtil.getNetworkOperatorName(mContext);
    }


    /**
     * A HashMap whose putData returns the map itself, so calls can be chained. Null values are
     * stored, and a repeated key overwrites the earlier value. Being a non-static inner class,
     * each instance keeps a reference to its helper.
     */
    private class EventParams extends HashMap<String, Object> {
        public EventParams putData(String key, Object obj) {
            this.put(key, obj);
            return this;
        }


    }
}

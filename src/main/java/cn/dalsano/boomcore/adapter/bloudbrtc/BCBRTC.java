/*
 * Wraps the BRTC engine for the boomcore layer: it builds and configures the shared engine, joins
 * and leaves one room, and tracks local and remote streams as BCBoomStream objects. Streams are
 * indexed twice, by stream id in brtcStreams and by user id in pendingStreams, and removed ones
 * stay briefly in an LRU cache so their views can still be torn down. Engine callbacks mostly hop
 * onto the LooperExecutor before touching that state, then report to IBCEventHandler or
 * BRTCBridge. Calls must follow the order setEventHandler, joinRoom, then publish or bindRender;
 * publish configs sent while disconnected are cached and replayed once the room is entered or
 * synced. The render, mute and unsubscribe paths all pick the remote stream type the same way: a
 * per-stream override, Big by default, Sub for BRTC screen streams.
 */
package cn.dalsano.boomcore.adapter.bloudbrtc;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.TextView;

import cn.dalsano.bloud.bean.BloudStreamConfig;
import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.IBCEventHandler;
import cn.dalsano.boomcore.adapter.BCBoomConstants;
import cn.dalsano.boomcore.adapter.BCBoomStream;
import cn.dalsano.boomcore.adapter.BCStatsReport;
import cn.dalsano.boomcore.model.input.BCJoinConfig;
import cn.dalsano.boomcore.model.input.BCPublishConfig;
import cn.dalsano.boomcore.model.input.BCSendVideoConfig;
import cn.dalsano.boomcore.model.input.BCSubscribeConfig;
import cn.dalsano.boomcore.model.input.BCVloudClientConfig;
import cn.dalsano.boomcore.utils.AudioModeManger;
import cn.dalsano.boomcore.utils.LooperExecutor;
import cn.dalsano.logcat.BMLogCat;

import com.baijiayun.EglRenderer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jaltavia.sdk.BRTC;
import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCLogListener;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.sdk.model.output.BRTCStatistics;

/**
 * Engine callbacks that change stream state run their work on the executor, while the public
 * methods act on whatever thread calls them; several fields here are plain HashMaps shared by both
 * paths.
 */
public class BCBRTC {

    private static final String TAG = "BCBRTC:";
    /**
     * Read once from the client config; joinRoomOnce refuses to enter a room when it is empty.
     */
    private final String appId;
    private Context mContext;
    private final BRTCBridge brtcBridge;
    /**
     * Canvas most recently used to start a view for each stream id; unBindRender drops an entry
     * only when the canvas it is given is that same instance.
     */
    private final ConcurrentHashMap<String, BCBloudCanvas> canvasHashMap = new ConcurrentHashMap<>();
    private IBCEventHandler eventHandler;
    private BRTC engine;
    private String roomId;
    /**
     * True once a local preview or remote view has been started for a stream id, so later
     * bindRender calls only add a canvas; disabling video, unsubscribing, eviction or removal set
     * it back to false so the next bind starts the view again.
     */
    private final HashMap<String, Boolean> streamVideoSubStates = new HashMap<>();
    /**
     * brtcStreams  key :streamId
     */
    private ConcurrentHashMap<String, BCBoomStream> brtcStreams = new ConcurrentHashMap<>();
    /**
     * pendingStreams  key: userId
     */
    private HashMap<String, Map<String, BCBoomStream>> pendingStreams = new HashMap<>();
    /**
     * Set by joinRoomOnce; it is both the key of the local camera stream and the value
     * getRealUserID is compared against to tell local from remote streams.
     */
    private String localUserId;
    /**
     * Last camera publish config; kept while disconnected so onEnterRoom and onRoomSynced can
     * publish it again, and cleared by unpublish.
     */
    private BCPublishConfig bcPublishConfig;
    /**
     * Same role as bcPublishConfig, but for the screen-capture stream sent on the Sub video stream
     * type.
     */
    private BCPublishConfig bcPublishConfigScreen;
    /**
     * Remote video stream type requested per stream id through setRemoteVideoStreamType; looked up
     * before defaulting to Big, and always overridden to Sub for BRTC screen streams.
     */
    private HashMap<String, BRTCDef.BRTCVideoStreamType> streamTypes = new HashMap<>();
    /**
     * Marks a leave the caller asked for: late onEnterRoom callbacks are then ignored, and
     * onExitRoom reports error 4004 only while this is false.
     */
    private boolean exitRoomCalled;
    /**
     * Set by onEnterRoom and onRoomSynced, cleared by onConnectionLost; publish, publishScreen,
     * setAudioEnable and setVideoEnable check it first.
     */
    private boolean isConnect;
    private LooperExecutor executor;
    BCVloudClientConfig bcVloudClientConfig;
    /**
     * Holds the last 10 streams passed to removeBCBoomStream, so unBindRender can still resolve a
     * stream id after the stream has left brtcStreams.
     */
    LruCache<String, BCBoomStream> bcBoomStreamLruCache = new LruCache<>(10);
    AudioModeManger audioModeManger;

    /**
     * Only stores dependencies and reads the app id; the engine is not created until joinRoom runs
     * creatBRTCEngine.
     */
    public BCBRTC(Context context, BRTCBridge brtcBridge, BCVloudClientConfig bcVloudClientConfig, LooperExecutor looperExecutor) {

        mContext = context;
        this.brtcBridge = brtcBridge;
        executor = looperExecutor;
        appId = bcVloudClientConfig.getBrtcAppid();
        this.bcVloudClientConfig = bcVloudClientConfig;
    }

    /**
     * Chooses the id the engine addresses for a stream. Streams of source TYPE_STREAM_SCREEN are
     * addressed by their stream id; every other source, TYPE_STREAM_SCREEN_BRTC included, uses the
     * user id and is told apart by the Sub stream type.
     */
    private String getRealUserID(BCBoomStream bcBoomStream) {
        String realUserId = bcBoomStream.getUserID();
        if (bcBoomStream.getStreamSource() == BCBoomConstants.TypeStreamSource.TYPE_STREAM_SCREEN) {
            realUserId = bcBoomStream.getStreamID();
        }
        return realUserId;
    }

    public void setEventHandler(IBCEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * Builds and configures the shared engine before joinRoomOnce enters the room: it starts local
     * audio, installs a filtering log listener, pushes one JSON config through
     * callExperimentalAPI, and attaches the listener that drives all room and stream callbacks.
     * The listener is set here, so any callback raised later finds the handlers and bridge already
     * in place.
     */
    private void creatBRTCEngine(Context context) {
        engine = BRTC.sharedInstance(context);

        engine.setDefaultStreamRecvMode(false, false);
        engine.startLocalAudio(BRTCDef.BRTCAudioQuality.BRTCAudioQualityDefault);
        audioModeManger = new AudioModeManger(mContext);

        engine.setLogLevel(BRTCDef.BRTCLogLevel.BRTCLogLevelDebug);


        engine.setLogListener(new BRTCLogListener() {
            // Remembers up to 20 log prefixes of 14 characters each; a logged line whose prefix is
            // cached here is dropped.
            LruCache<String, String> bcLogLruCache = new LruCache<>(20);

            @Override
            public void onLog(String log, int level, String module) {
                // Each noisy pattern below is longer than 14 characters, so a matching line is
                // always long enough for substring(0, 14). The first matching line is still
                // logged; later lines with the same first 14 characters are suppressed until their
                // prefix falls out of the cache.
                if (log.length() > 14) {
                    String logCache = bcLogLruCache.get(log.substring(0, 14));
                    if (!TextUtils.isEmpty(logCache)) {
                        return;
                    }
                }
                // Only lines containing these fragments get their prefix cached; all other lines
                // are always passed on to BMLogCat.
                if (log.contains("Sequence number")
                        || log.contains("Duplicate id found")
                        || log.contains("Probe failed, sent at")
                        || log.contains("webrtc_video_engine.cc")
                        || log.contains("async_tcp_socket.cc")
                        || log.contains("async_tcp_socket.cc")) {
                    bcLogLruCache.put(log.substring(0, 14), log);
                }
                BMLogCat.d("BRTCLog level-" + module + level + ":" + log);
            }
        });

        JsonObject brtcGlobalConfig = new JsonObject();

        BMLogCat.d(TAG + "brtcHost :" + bcVloudClientConfig.getBrtcHost() + ";appId:" + appId);

        brtcGlobalConfig.addProperty("api_url", bcVloudClientConfig.getBrtcHost());
        // With no backup host configured the primary host is sent again as the backup, so the key
        // is always present.
        if (TextUtils.isEmpty(bcVloudClientConfig.getBrtcHostBackUp())) {
            brtcGlobalConfig.addProperty("api_url_backup", bcVloudClientConfig.getBrtcHost());
        } else {
            brtcGlobalConfig.addProperty("api_url_backup", bcVloudClientConfig.getBrtcHostBackUp());
        }
        brtcGlobalConfig.addProperty("trust_all_ssl", bcVloudClientConfig.isTrustAllSSL());
        brtcGlobalConfig.addProperty("room_type", 1);
        brtcGlobalConfig.addProperty("silence", true);
        brtcGlobalConfig.addProperty("vt_timeout", 20);
        // Decoder limits are sent as an array of objects pairing a codec name with the maximum
        // count taken from the client config, the H264 entry first.
        JsonArray hw_dec_limit = new JsonArray();
        JsonObject hw_dec_limit_h265 = new JsonObject();
        hw_dec_limit_h265.addProperty("Codec", "H265");
        hw_dec_limit_h265.addProperty("MaxCount", bcVloudClientConfig.getH265LimitDecoderLimitCount());
        JsonObject hw_dec_limit_h264 = new JsonObject();
        hw_dec_limit_h264.addProperty("Codec", "H264");
        hw_dec_limit_h264.addProperty("MaxCount", bcVloudClientConfig.getH264LimitDecoderLimitCount());
        hw_dec_limit.add(hw_dec_limit_h264);
        hw_dec_limit.add(hw_dec_limit_h265);
        brtcGlobalConfig.add("hw_dec_limit", hw_dec_limit);

        BMLogCat.d(TAG + " isVloudSDkLogEnable:" + bcVloudClientConfig.isVloudSDkLogEnable());
        // The native log section is added only when the client config enables SDK logging;
        // otherwise the key is left out.
        if (bcVloudClientConfig.isVloudSDkLogEnable()) {
            JsonObject native_log = new JsonObject();
            native_log.addProperty("enable", true);
            native_log.addProperty("level", 4);
            brtcGlobalConfig.add("native_log", native_log);
        }

        JsonObject brtcConfig = new JsonObject();
        brtcConfig.add("brtc.global.config", brtcGlobalConfig);
        JsonObject audioConfig = new JsonObject();
        // A terminal type of exactly "device" turns off audio-record precreation and SVC on all
        // three stream types; any other type keeps precreation on and turns off SVC only for the
        // Sub stream.
        if ("device".equals(bcVloudClientConfig.getTerminalType())) {
            audioConfig.addProperty("precreate_audiorecord", false);
            engine.setVideoSvcEnable(false, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub);
            engine.setVideoSvcEnable(false, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSmall);
            engine.setVideoSvcEnable(false, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
        } else {
            audioConfig.addProperty("precreate_audiorecord", true);
            engine.setVideoSvcEnable(false, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub);
        }
        audioConfig.add("android_audio_source_whitelist", ExperimentalDataUtils.getAudioSourceWhitelist());
        brtcConfig.add("brtc.audio.config", audioConfig);
        BMLogCat.d(TAG + "callExperimentalAPI :" + brtcConfig.toString());
        // Global and audio settings travel to the engine as one JSON string under the keys
        // "brtc.global.config" and "brtc.audio.config".
        engine.callExperimentalAPI(brtcConfig.toString());


        engine.enableAudioVolumeEvaluation(200);
        engine.setNetworkQosParam(
                new BRTCDef.BRTCNetworkQosParam(
                        BRTCDef.BRTCVideoQosPreference.BRTCVideoQosPreferenceClear,
                        1
                ));

        // Most callbacks below post their work to the executor and return early when there is no
        // executor; onUserVoiceVolume, onControlStreamFailed and the room callbacks run on the
        // calling thread.
        engine.setListener(new BRTCAdapter() {
            // Counter for statistics callbacks: starting at -1, the first pre-increment modulo 20
            // gives 0, so detailed logs are written on the 1st, 21st, 41st call and so on.
            int count = -1;

            @Override
            public void onEnterRoom(long ts) {
                // An enter that arrives after leaveRoom or releaseRoom is ignored and does not
                // mark the connection up.
                if (exitRoomCalled) {
                    BMLogCat.d("BCBRTC Adapter：has exit room");
                    return;
                }
                isConnect = true;
                BMLogCat.d("BCBRTC Adapter：onEnterRoom , cost time:" + ts + "ms");
                if (bcVloudClientConfig.isPreferredAudioInput()) {
                    setPreferredAudioInput();
                }
                if (brtcBridge != null) {
                    brtcBridge.onEnterRoom();
                }
                // Publish configs cached while disconnected are replayed now, camera first and
                // then screen; isConnect is already true, so publish and publishScreen go straight
                // to the engine.
                if (bcPublishConfig != null) {
                    BMLogCat.d("BCBRTC Adapter：onEnterRoom , cache publish");
                    publish(bcPublishConfig, null);
                }
                if (bcPublishConfigScreen != null) {
                    BMLogCat.d("BCBRTC Adapter：onEnterRoom , cache publishScreen");
                    publishScreen(bcPublishConfigScreen);
                }
            }

            @Override
            public void onConnectionLost() {
                super.onConnectionLost();
                isConnect = false;
            }

            @Override
            public void onRoomSynced(String roomId) {
                //暂时用这个给上层同步流信息
                BMLogCat.d("BCBRTC Adapter：onRoomSynced bcPublishConfig is null:" + (bcPublishConfig == null) + " screen is null " + (bcPublishConfigScreen == null));
                super.onRoomSynced(roomId);
                isConnect = true;
                if (bcPublishConfig != null) {
                    publish(bcPublishConfig, null);
                }
                if (bcPublishConfigScreen != null) {
                    publishScreen(bcPublishConfigScreen);
                }
                if (brtcBridge != null) {
                    brtcBridge.onStreamSync();
                }
            }

            @Override
            public void onConnectionRecovery() {
                super.onConnectionRecovery();
            }

            @Override
            public void onAudioRouteChange(BRTCDef.BRTCAudioRoute route) {
                BMLogCat.d("BCBRTC Adapter：onAudioRouteChange:" + route);
                eventHandler.onAudioRouteChange(getCurrentAudioRoute(route));
            }

            @Override
            public void onExitRoom(int reason) {
                BMLogCat.d("BCBRTC Adapter：onExitRoom :" + reason);
                // A second exit callback after teardown finds engine null and stops here, so the
                // shared instance is destroyed only once.
                if (engine == null) {
                    return;
                }
                // For the REJOIN reason the room is exited explicitly before the listener is
                // detached and the shared instance destroyed.
                if (reason == BRTCDef.BRTC_EXIT_ROOM_REASON.REJOIN.ordinal()) {
                    engine.exitRoom();
                }
                engine.setListener(null);
                try {
                    BRTC.destroySharedInstance();
                } catch (Exception e) {
                    BMLogCat.d("BCBRTC Adapter：onExitRoom :" + e.getMessage());
                }
                engine = null;
                // An exit the caller did not request is reported to the handler as error 4004; the
                // bridge is told in both cases and gets the flag.
                if (!exitRoomCalled) {
                    if (eventHandler != null) {
                        eventHandler.onError(4004, "");
                    }
                }
                brtcBridge.onExitRoom(exitRoomCalled);
            }

            @Override
            public void onRemoteUserEnterRoom(String userId) {
                BMLogCat.d("BCBRTC Adapter：onRemoteUserEnterRoom :" + userId);

            }

            @Override
            public void onRemoteUserLeaveRoom(String userId, int reason) {
                BMLogCat.d("BCBRTC Adapter：onRemoteUserLeaveRoom :" + userId);
                BMLogCat.d("BCBRTC Adapter：onRemoteUserLeaveRoom :" + userId + "---->Invoked onUserAudioAvailable and onUserVideoAvailable manually 手动调用音视频都为 false");
                onUserAudioAvailable(userId, false);
                onUserVideoAvailable(userId, false);
            }

            @Override
            public void onSendFirstLocalVideoFrame(int streamType) {
                BMLogCat.d("BCBRTC Adapter：onSendFirstLocalVideoFrame :" + streamType);
                if (executor == null) {
                    return;
                }
                if (!bcVloudClientConfig.getTerminalType().equals("device")) {
                    // Except on "device" terminals, capture orientation is forced to 0 in portrait
                    // and 90 otherwise, as read from the current resources configuration.
                    if (mContext != null && mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        setForceOrientation(0);
                    } else {
                        setForceOrientation(90);
                    }
                }
                // The first Big frame creates or refreshes the local camera stream and the first
                // Sub frame the local screen stream; frames of any other stream type change
                // nothing here.
                executor.execute(() -> {
                    if (streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig.ordinal()) {
                        mayInitLocalStream(false);
                    } else if (streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub.ordinal()) {
                        mayInitLocalStream(true);
                    }
                });
            }

            @Override
            public void onSendFirstLocalAudioFrame() {
                BMLogCat.d("BCBRTC Adapter：onSendFirstLocalAudioFrame");
                if (executor == null) {
                    return;
                }
                // Audio alone is enough to register the local camera stream, so an audio-only
                // publish still appears as a stream.
                executor.execute(() -> {
                    mayInitLocalStream(false);
                });
            }

            @Override
            public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
                BMLogCat.d("BCBRTC Adapter：onFirstVideoFrame :" + userId + ";streamType:" + streamType + ";width:" + width + ";height" + height);
                if (executor == null) {
                    return;
                }
                executor.execute(() -> {
                    // The stream record is looked up by the user id; when found, its size is
                    // updated to the first frame's width and height.
                    BCBoomStream bcBoomStream = brtcStreams.get(userId);
                    if (bcBoomStream != null) {
                        bcBoomStream.setWidth(width);
                        bcBoomStream.setHeight(height);
                    }
                    String frameStreamId = userId;
                    BCBoomConstants.TypeStreamSource streamSource;
                    // Sub frames are reported under the derived sub-stream id as
                    // TYPE_STREAM_SCREEN_BRTC; other frames keep the user id, and
                    // StreamUtils.isScreen decides between screen and camera.
                    if (streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub.ordinal()) {
                        frameStreamId = StreamUtils.getSubStreamID(userId);
                        streamSource = BCBoomConstants.TypeStreamSource.TYPE_STREAM_SCREEN_BRTC;
                    } else {
                        streamSource = StreamUtils.isScreen(userId) ? BCBoomConstants.TypeStreamSource.TYPE_STREAM_SCREEN : BCBoomConstants.TypeStreamSource.TYPE_STREAM_CAMERA;
                    }
                    eventHandler.onFirstVideoFrame(frameStreamId, streamSource);
                });

            }

            @Override
            public void onFirstAudioFrame(String userId) {
                BMLogCat.d("BCBRTC Adapter：onFirstAudioFrame:" + userId);
            }

            @Override
            public void onUserAudioAvailable(String userId, boolean available) {
                if (executor == null) {
                    return;
                }
                executor.execute(() -> {
                    BMLogCat.d("BCBRTC Adapter：onUserAudioAvailable :" + userId + available + ";bcBoomStream:" + brtcStreams.get(userId));
                });
            }

            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                if (executor == null) {
                    return;
                }
                executor.execute(() -> {
                    BMLogCat.d("BCBRTC Adapter：onUserVideoAvailable :" + userId + available + ";bcBoomStream:" + brtcStreams.get(userId));
                    streamVideoSubStates.put(userId, false);

                });
            }

            @Override
            public void onUserSubStreamAvailable(String userId, boolean available) {
                BMLogCat.d("BCBRTC Adapter：onUserSubStreamAvailable :" + userId + available);
                if (executor == null) {
                    return;
                }
                executor.execute(() -> {
                });

            }

            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                BMLogCat.d("BCBRTC Adapter：onError :" + errCode + "::" + errMsg);
                if (executor == null) {
                    return;
                }
                executor.execute(() -> {
                    if (extraInfo != null) {
                        int reportErrorMethod = extraInfo.getInt("reportErrorMethod", -1);
                        BMLogCat.d("BCBRTC Adapter：onError reportErrorMethod :" + reportErrorMethod);
                    }
                    if (eventHandler != null) {
                        // The codes listed here are never forwarded; every other code goes to the
                        // handler after errorCodeConvert. For example -3308 arrives as 11 and an
                        // unmapped code passes through unchanged.
                        if (errCode != 15 && errCode != 257 && errCode != 258
                                && errCode != 65025 && errCode != 513
                                && errCode != 514
                                && errCode != 515
                                && errCode != 518
                                && errCode != -2004
                        ) {
                            eventHandler.onError(errorCodeConvert(errCode), errMsg);
                        }
                    }
                });

            }

            @Override
            public void onStatistics(BRTCStatistics statics) {
                if (executor == null) {
                    return;
                }
                executor.execute(() -> {
                    // Advanced on the executor, so the log throttling counter is only touched by
                    // that thread.
                    count = (++count) % 20;
                    for (BRTCStatistics.BRTCLocalStatistics localStatistics : statics.localArray) {
                        // Every local entry is reported against the stream keyed by localUserId,
                        // which is the local camera stream; nothing is reported until that stream
                        // exists.
                        BCBoomStream bcBoomStream = brtcStreams.get(localUserId);

                        if (bcBoomStream == null) {
                            continue;
                        }
                        BCStatsReport report = new BCStatsReport();

                        BCStatsReport.ReportSimple reportSimple = new BCStatsReport.ReportSimple(localUserId);
                        //上下行相关

                        reportSimple.rtt = statics.rtt;
                        reportSimple.upLoss = statics.upLoss;
                        //下行丢包率
                        reportSimple.downLoss = statics.downLoss;
                        // Local reports carry the connection-wide RTT and up/down loss; final loss
                        // and jitter-buffer delay are set to 0 here.
                        reportSimple.finalLoss = 0;

                        reportSimple.width = localStatistics.width;
                        reportSimple.height = localStatistics.height;
                        reportSimple.frameRate = localStatistics.frameRate;

                        reportSimple.videoBitrate = localStatistics.videoBitrate;
                        reportSimple.audioSampleRate = localStatistics.audioSampleRate;
                        reportSimple.audioBitrate = localStatistics.audioBitrate;
                        //大流 小流 辅流
                        reportSimple.streamType = getStreamTypeStr(localStatistics.streamType);

                        reportSimple.jitterBufferDelay = 0;

                        report.setReportSimple(reportSimple);
                        eventHandler.onStreamReport(bcBoomStream, report);
                        if (count == 0) {
                            BMLogCat.d("BCBRTC Adapter：-->onStatistics()-->reportlocal:" + reportSimple);
                        }

                    }
                    if (count == 0) {
                        BMLogCat.d("BCBRTC Adapter：-->onStatistics()-->statics.remoteArray.size():" + statics.remoteArray.size());
                    }
                    for (BRTCStatistics.BRTCRemoteStatistics statistics : statics.remoteArray) {
                        String userId = statistics.userId;
                        if (count == 0) {
                            BMLogCat.d("BCBRTC Adapter：-->onStatistics()-->statics.report:" + statistics.toString());
                        }

                        // Remote Sub entries are matched to the derived sub-stream id, so screen
                        // statistics reach the screen stream record and not the camera one.
                        if (statistics.streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub.ordinal()) {
                            userId = StreamUtils.getSubStreamID(statistics.userId);
                        }

                        BCBoomStream bcBoomStream = brtcStreams.get(userId);

                        if (bcBoomStream == null) {
                            continue;
                        }
                        bcBoomStream.setWidth(statistics.width);
                        bcBoomStream.setHeight(statistics.height);

                        BCStatsReport report = new BCStatsReport();

                        BCStatsReport.ReportSimple reportSimple = new BCStatsReport.ReportSimple(statistics.userId);

                        //下行丢包率
                        reportSimple.finalLoss = statistics.finalLoss;
                        reportSimple.width = statistics.width;
                        reportSimple.height = statistics.height;
                        reportSimple.frameRate = statistics.frameRate;

                        reportSimple.videoBitrate = statistics.videoBitrate;
                        reportSimple.audioSampleRate = statistics.audioSampleRate;
                        reportSimple.audioBitrate = statistics.audioBitrate;
                        //大流 小流 辅流
                        reportSimple.streamType = getStreamTypeStr(statistics.streamType);

                        reportSimple.jitterBufferDelay = statistics.jitterBufferDelay;

                        report.setReportSimple(reportSimple);
                        eventHandler.onStreamReport(bcBoomStream, report);
                    }
                });


            }

            @Override
            public void onUserVoiceVolume(ArrayList<BRTCDef.BRTCVolumeInfo> userVolumes, int totalVolume) {

                for (BRTCDef.BRTCVolumeInfo info : userVolumes
                ) {
                    BCBoomStream bcBoomStream = brtcStreams.get(info.userId);
                    if (bcBoomStream != null) {
                        if (eventHandler != null) {
                            eventHandler.onAudioLevel(bcBoomStream, info.volume);
                        }
                    }
                }
            }

            @Override
            public void onScreenCaptureStarted() {
                BMLogCat.d("BCBRTC Adapter：onScreenCaptureStarted");
            }

            @Override
            public void onScreenCaptureStoped(int reason) {
                if (brtcBridge != null) {
                    brtcBridge.onScreenCaptureCancel(reason);
                }
                BMLogCat.d("BCBRTC Adapter：onScreenCaptureStoped" + reason);
            }

            @Override
            public void onControlStreamFailed(String userId, int streamType, int controlStreamType, boolean success) {
                BMLogCat.d("BCBRTC Adapter：onControlStreamFailed userId:" + userId + "streamType:" + streamType + "controlType:" + controlStreamType + "wantMute:" + success);
                if (eventHandler != null) {
                    BCBoomConstants.TypeStreamSource streamSource;
                    if (streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub.ordinal()) {
                        userId = StreamUtils.getSubStreamID(userId);
                        streamSource = BCBoomConstants.TypeStreamSource.TYPE_STREAM_SCREEN_BRTC;
                    } else {
                        streamSource = StreamUtils.isScreen(userId) ? BCBoomConstants.TypeStreamSource.TYPE_STREAM_SCREEN : BCBoomConstants.TypeStreamSource.TYPE_STREAM_CAMERA;
                    }
                    eventHandler.onControlStreamFailed(userId, streamSource, controlStreamType, !success);
                }
            }
        });

    }

    /**
     * Drops every stream indexed under the user id on the executor. Each inner map is a
     * ConcurrentHashMap built in addBCBoomStream, so removing entries while iterating its values
     * does not throw.
     */
    public void onEvicted(String userId) {
        if (executor == null) {
            return;
        }
        executor.execute(() -> {
            BMLogCat.i(TAG + "onEvicted: userId:" + userId);
            Map<String, BCBoomStream> bcBoomStreamMap = pendingStreams.get(userId);
            if (bcBoomStreamMap == null) {
                return;
            }
            Collection<BCBoomStream> bcBoomStreams = bcBoomStreamMap.values();
            for (BCBoomStream bcBoomStream : bcBoomStreams) {
                BMLogCat.i(TAG + "onEvicted: streamId:" + bcBoomStream.getStreamID());

                // Clearing the flag means a later bindRender for the same stream id starts a fresh
                // view.
                streamVideoSubStates.put(bcBoomStream.getStreamID(), false);

                removeBCBoomStream(bcBoomStream);
            }
        });
    }

    /**
     * Creates the local camera stream (keyed by localUserId) or local screen stream (keyed by the
     * sub-stream id) the first time a frame is sent, or refreshes its audio and video flags from
     * the cached config. Either way the bridge is told the stream is published; nothing happens
     * when the matching config is null.
     */
    private void mayInitLocalStream(boolean isScreen) {
        BCPublishConfig bcPublishConfig;
        if (isScreen) {
            bcPublishConfig = this.bcPublishConfigScreen;
        } else {
            bcPublishConfig = this.bcPublishConfig;
        }
        String streamId = localUserId;
        if (isScreen) {
            streamId = StreamUtils.getSubStreamID(localUserId);
        }
        if (bcPublishConfig == null) {
            BMLogCat.d(TAG + "isScreen:" + isScreen + " targetStreamId:" + streamId);
            return;
        }
        BMLogCat.d(TAG + "isScreen:" + isScreen + " targetStreamId:" + streamId + " audio:" + bcPublishConfig.isAudioEnable() + " video:" + bcPublishConfig.isVideoEnable());
        if (!brtcStreams.containsKey(streamId)) {
            int width = 0;
            int height = 0;
            // Size comes from the first video entry, or 0x0 when the config lists none.
            if (bcPublishConfig.getVideo().getVideoInfos().size() > 0) {
                BCSendVideoConfig.VideoInfo videoInfo = bcPublishConfig.getVideo().getVideoInfos().get(0);
                width = videoInfo.getWidth();
                height = videoInfo.getHeight();
            }
            BCBoomStream bcBoomStream = new BCBoomStream(localUserId// 用户id
                    , streamId// 音视频流id
                    , bcPublishConfig.isAudioEnable()// 是否有音频
                    , bcPublishConfig.isVideoEnable()// 是否有视频
                    , width
                    , height);
            bcBoomStream.setWidth(width);
            bcBoomStream.setHeight(height);
            // Only the screen stream gets a source set here; the camera stream keeps the source
            // the BCBoomStream constructor gives it.
            if (isScreen) {
                bcBoomStream.setStreamSource(BCBoomConstants.TypeStreamSource.TYPE_STREAM_SCREEN_BRTC);
            }
            addBCBoomStream(bcBoomStream);
            if (brtcBridge != null) {
                brtcBridge.onStreamPublished(localUserId, bcBoomStream);
            }
        } else {
            // On a republish the existing record is kept, so bound canvases and the started flag
            // survive; only the audio and video flags are updated.
            BCBoomStream bcBoomStream = getStreamInfo(streamId);
            bcBoomStream.setAudioEnable(bcPublishConfig.isAudioEnable());
            bcBoomStream.setVideoEnable(bcPublishConfig.isVideoEnable());
            if (brtcBridge != null) {
                brtcBridge.onStreamPublished(localUserId, bcBoomStream);
                BMLogCat.d(TAG + "republish targetStreamId:" + streamId);
            }
        }
    }

    /**
     * Maps the boomcore route enum to the engine's route and applies it. A value outside the four
     * handled cases makes no engine call.
     */
    public void setAudioRoute(BCConstant.BRTCAudioRoute brtcAudioRoute) {
        if (engine == null) {
            BMLogCat.d(TAG + "setAudioRoute called but audioRoute == null");
            return;
        }
        BMLogCat.d(TAG + "setAudioRoute =" + brtcAudioRoute);
        BRTCDef.BRTCAudioRoute currentAudioRoute = BRTCDef.BRTCAudioRoute.BRTCAudioModeSpeakerphone;
        switch (brtcAudioRoute) {
            case BRTC_AUDIO_MODE_EARPIECE:
                currentAudioRoute = BRTCDef.BRTCAudioRoute.BRTCAudioModeEarpiece;
                engine.setAudioRoute(currentAudioRoute);
                break;
            case BRTC_AUDIO_MODE_SPEAKER:
                currentAudioRoute = BRTCDef.BRTCAudioRoute.BRTCAudioModeSpeakerphone;
                engine.setAudioRoute(currentAudioRoute);
                break;
            case BRTC_AUDIO_MODE_BLUE_TOOTH:
                currentAudioRoute = BRTCDef.BRTCAudioRoute.BRTCAudioModeBlueTooth;
                engine.setAudioRoute(currentAudioRoute);
                break;
            case BRTC_AUDIO_MODE_WIRED_HEADSET:
                currentAudioRoute = BRTCDef.BRTCAudioRoute.BRTCAudioModeWiredHeadset;
                engine.setAudioRoute(currentAudioRoute);
                break;
        }
    }

    /**
     * Translates a route into the boomcore enum. A null argument means the engine is asked for its
     * current route; with no engine the answer is always the speaker route.
     */
    public BCConstant.BRTCAudioRoute getCurrentAudioRoute(BRTCDef.BRTCAudioRoute futureAudioRoute) {
        if (engine == null) {
            BMLogCat.d(TAG + "getCurrentAudioRoute called but audioRoute == null");
            return BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_SPEAKER;
        }
        BRTCDef.BRTCAudioRoute currentAudioRoute = futureAudioRoute == null ? engine.getCurrentAudioRoute() : futureAudioRoute;
        BCConstant.BRTCAudioRoute brtcAudioRoute = BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_SPEAKER;
        switch (currentAudioRoute) {
            case BRTCAudioModeSpeakerphone:
                brtcAudioRoute = BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_SPEAKER;
                break;
            case BRTCAudioModeEarpiece:
                brtcAudioRoute = BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_EARPIECE;
                break;
            case BRTCAudioModeBlueTooth:
                brtcAudioRoute = BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_BLUE_TOOTH;
                break;
            case BRTCAudioModeWiredHeadset:
                brtcAudioRoute = BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_WIRED_HEADSET;
                break;
        }

        BMLogCat.d(TAG + " currentAudioRoute:" + currentAudioRoute + "brtcAudioRoute:" + brtcAudioRoute);
        return brtcAudioRoute;
    }

    /**
     * Only logs the requested type after checking for an engine; no engine setting is changed.
     */
    public void setSystemVolumeType(BCConstant.BRTCSystemVolumeType volumeType) {
        if (engine == null) {
            BMLogCat.d(TAG + "setSystemVolumeType called but engine == null");
            return;
        }
        BMLogCat.d(TAG + "setSystemVolumeType :" + volumeType.name());
    }


    /**
     * Goes through BRTC.sharedInstance with the stored context, not the engine field.
     */
    public void setForceOrientation(int orientation) {
        if (mContext != null) {
            BRTC.sharedInstance(mContext).getDeviceManager().setForceOrientation(orientation);
        }
    }

    /**
     * Each join builds and configures a new engine before entering, so joinRoom must come before
     * publish, bindRender and the other engine calls.
     */
    public void joinRoom(BCJoinConfig brtcJoinConfig) {

        creatBRTCEngine(mContext);
        joinRoomOnce(brtcJoinConfig);
    }

    /**
     * Stores the room and local user ids, then checks app id, room id, user id and signature in
     * that order; the first empty one is reported through errorCodeConvert, e.g. an empty room id
     * gives -3318, sent as 3005, and the room is not entered. Valid input enters as the anchor
     * role.
     */
    private void joinRoomOnce(BCJoinConfig brtcJoinConfig) {
        this.roomId = brtcJoinConfig.getRoomId();
        localUserId = brtcJoinConfig.getUser().getUserID();
        BMLogCat.d(TAG + "joinRoom :" + roomId + ";local:" + localUserId + ";appid:" + appId);

        boolean check = true;

        if (TextUtils.isEmpty(appId)) {
            if (eventHandler != null) {
                eventHandler.onError(errorCodeConvert(-3317), "appid empty");
            }
            check = false;
        } else if (TextUtils.isEmpty(roomId)) {
            if (eventHandler != null) {
                eventHandler.onError(errorCodeConvert(-3318), "roomId empty");
            }
            check = false;
        } else if (TextUtils.isEmpty(localUserId)) {
            if (eventHandler != null) {
                eventHandler.onError(errorCodeConvert(-3319), "UserId empty");
            }
            check = false;
        } else if (TextUtils.isEmpty(brtcJoinConfig.getBrtcSig())) {
            if (eventHandler != null) {
                eventHandler.onError(errorCodeConvert(-3320), "SIG empty");
            }
            check = false;
        }
        // The field checks run before the engine check, so a missing field is still reported when
        // there is no engine.
        if (engine == null) {
            BMLogCat.d(TAG + "joinRoom called but engine == null");
            return;
        }
        if (check) {
            BRTCDef.BRTCParams params = new BRTCDef.BRTCParams(appId
                    , roomId
                    , localUserId
                    , brtcJoinConfig.getBrtcSig()
                    , BRTCDef.BRTCRoleType.BRTCRoleAnchor);
            engine.enterRoom(params);
        }
    }

    /**
     * Sets exitRoomCalled before exiting so the exit callback does not report error 4004, then
     * unpublishes each local stream that still has audio or video enabled.
     */
    public void leaveRoom() {
        if (engine == null) {
            BMLogCat.d(TAG + "leaveRoom called but engine == null");
            return;
        }
        this.exitRoomCalled = true;
        BMLogCat.d(TAG + " leaveRoom");
        // The local user's streams are found through the user-id index, which holds both the
        // camera and the screen stream.
        Map<String, BCBoomStream> bcBoomStreamMap = pendingStreams.get(localUserId);
        if (bcBoomStreamMap != null) {
            for (BCBoomStream bcBoomStream : bcBoomStreamMap.values()) {
                if (bcBoomStream.isVideoEnable() || bcBoomStream.isAudioEnable()) {
                    unpublish(bcBoomStream.getStreamID());
                }
            }
        }
        engine.exitRoom();
    }

    /**
     * Same exit as leaveRoom, without unpublishing local streams first.
     */
    public void releaseRoom() {
        if (engine == null) {
            BMLogCat.d(TAG + "releaseRoom called but engine == null");
            return;
        }
        this.exitRoomCalled = true;
        BMLogCat.d(TAG + " releaseRoom");
        engine.exitRoom();
    }

    public void switchCamera() {
        if (engine == null) {
            BMLogCat.d(TAG + "switchCamera called but engine == null");
            return;
        }
        BMLogCat.d(TAG + "switchCamera");

        // Toggles the camera by asking for the opposite of the current facing.
        engine.getDeviceManager().switchCamera(!engine.getDeviceManager().isFrontCamera());
    }

    /**
     * Also records the camera id in the publish config so startLocalPreview opens that camera
     * instead of choosing by facing.
     */
    public void switchMultipleCamera(String cameraId) {
        engine.switchMultipleCamera(cameraId);
        bcPublishConfig.setCameraId(cameraId);
    }

    /**
     * Does nothing without a camera publish config. A configured camera id wins over the
     * frontCamera flag.
     */
    private void startLocalPreview(boolean frontCamera, BRTCVideoView brtcVideoView) {
        if (bcPublishConfig == null) {
            BMLogCat.d(TAG + "startLocalPreview bcPublishConfig is null ");
            return;
        }
        if (!TextUtils.isEmpty(bcPublishConfig.getCameraId())) {
            engine.startLocalPreview(bcPublishConfig.getCameraId(), brtcVideoView);
        } else {
            engine.startLocalPreview(frontCamera, brtcVideoView);
        }
    }

    /**
     * With no engine it reports true, and getAudioCaptureVolume below reports -1.
     */
    public boolean isFrontCamera() {

        if (engine == null) {
            BMLogCat.d(TAG + "isFrontCamera called but engine == null");
            return true;
        }
        BMLogCat.d(TAG + "isFrontCamera");

        return engine.getDeviceManager().isFrontCamera();
    }

    public int getAudioCaptureVolume() {
        if (engine == null) {
            BMLogCat.d(TAG + "getAudioCaptureVolume called but engine == null");
            return -1;
        }
        BMLogCat.d(TAG + "getAudioCaptureVolume");
        return engine.getAudioCaptureVolume();
    }

    public void setAudioCaptureVolume(int volume) {
        if (engine == null) {
            BMLogCat.d(TAG + "setAudioCaptureVolume called but engine == null");
            return;
        }
        BMLogCat.d(TAG + "setAudioCaptureVolume");

        engine.setAudioCaptureVolume(volume);
    }

    /**
     * Looks only at live streams; streams already removed are found through the LRU cache in
     * unBindRender, not here.
     */
    public BCBoomStream getStreamInfo(String streamId) {
        return brtcStreams.get(streamId);
    }

    /**
     * Sends audio processing switches and video encoder options to the engine in one experimental
     * call. Echo cancellation "aec" and "builtInaec" are always false; "daaec" follows the
     * delay-agnostic setting.
     */
    private void initAVParams(BCPublishConfig bcPublishConfig) {
        JsonObject audioConfig = new JsonObject();

        if (bcPublishConfig.isDelayAgnosticAec()) {
            audioConfig.addProperty("aec", false);
            audioConfig.addProperty("daaec", true);
            audioConfig.addProperty("builtInaec", false);
        } else {
            audioConfig.addProperty("aec", false);
            audioConfig.addProperty("daaec", false);
            audioConfig.addProperty("builtInaec", false);
        }
        // The automatic gain and noise suppression flags each set both the software key and its
        // "builtIn" key.
        audioConfig.addProperty("agc", bcPublishConfig.isAutoGainControl());
        audioConfig.addProperty("agc2", false);
        audioConfig.addProperty("builtInagc", bcPublishConfig.isAutoGainControl());
        audioConfig.addProperty("ns", bcPublishConfig.isNoiseSuppression());
        audioConfig.addProperty("builtInans", bcPublishConfig.isNoiseSuppression());

        audioConfig.addProperty("highpass_filter", bcPublishConfig.isHighpassFilter());

        // audio and video settings go to the SDK in one call
        JsonObject configObject = new JsonObject();
        configObject.add("brtc.audio.config", audioConfig);

        JsonObject videoConfig = new JsonObject();
        // A codec of exactly "H264" sends 0; any other value, null included, sends 1.
        videoConfig.addProperty("codec_name", "H264".equals(bcPublishConfig.getVideo().getCodec()) ? 0 : 1);
        videoConfig.addProperty("auto_set_smallstream_ratio", true);

        videoConfig.add("android_hardware_encode_blacklist", ExperimentalDataUtils.getEncodeBlackList());
        JsonObject camera_enum_type = new JsonObject();
        // The camera enumeration block is added only when camera1 is enabled; otherwise the key is
        // left out.
        if (bcPublishConfig.isCamera1Enable()) {
            camera_enum_type.addProperty("type", "camera1");
            camera_enum_type.addProperty("to_texture", bcPublishConfig.isVideoTexture());
            videoConfig.add("camera_enum_type", camera_enum_type);
        }

        configObject.add("brtc.video.params", videoConfig);
        engine.callExperimentalAPI(configObject.toString());

    }

    /**
     * Holds the one snapshot request waiting for a result; a new snapShot call replaces it.
     */
    private EglRenderer.FrameListener frameListener;

    /**
     * Delivers the bitmap to the waiting listener once, then clears it so later snapshots do not
     * reach it.
     */
    private BRTCListener.BRTCSnapShotListener snapShotListener = new BRTCListener.BRTCSnapShotListener() {
        @Override
        public void onSnapShotVideo(String userId, Bitmap bitmap) {
            if (frameListener != null) {
                frameListener.onFrame(bitmap);
                frameListener = null;
            }
        }
    };

    /**
     * Takes a snapshot of a known stream through the engine; with no engine, an empty id or an
     * unknown stream id, the listener is answered at once with null.
     */
    public void snapShot(String streamId, EglRenderer.FrameListener frameListener) {
        if (engine == null) {
            if (frameListener != null) {
                frameListener.onFrame(null);
            }
            return;
        }
        // Stored before the engine call because the bitmap comes back later through
        // snapShotListener.
        this.frameListener = frameListener;
        if (TextUtils.isEmpty(streamId)) {
            frameListener.onFrame(null);
            this.frameListener = null;
        } else {
            BCBoomStream bcBoomStream = brtcStreams.get(streamId);
            if (bcBoomStream != null) {
                // BRTC screen streams are captured from the Sub stream type, all others from Big.
                BRTCDef.BRTCVideoStreamType bmVideoStreamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;
                if (bcBoomStream.getStreamSource() == BCBoomConstants.TypeStreamSource.TYPE_STREAM_SCREEN_BRTC) {
                    //TODO 需要探测大小流类型
                    bmVideoStreamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub;
                }
                engine.snapShotVideo(getRealUserID(bcBoomStream), bmVideoStreamType, snapShotListener);
            } else {
                frameListener.onFrame(null);
                this.frameListener = null;
            }
        }

    }

    /**
     * Attaches a canvas to a stream. Local streams only get a preview, with no pulling; remote
     * streams are pulled with the resolved stream type. A canvas bound to a stream whose view is
     * already started is added as an extra view instead of starting a new one. Unknown stream ids
     * are only logged.
     */
    public void bindRender(String streamId, BCBloudCanvas canvas, BCSubscribeConfig config) {
        BCBoomStream bcBoomStream = brtcStreams.get(streamId);
        BMLogCat.d(TAG + "bindRender :" + streamId + ";bcBoomStream:" + bcBoomStream + " canvas：" + canvas);
        if (bcBoomStream == null) {
            BMLogCat.d(TAG + " : bindRender---- ErrorCode:3013");
        } else {
            if (engine == null) {
                BMLogCat.d(TAG + "bindRender called but engine == null");
                return;
            }
            // The canvas is marked as not drawn first and set drawn again on each branch that
            // attaches it.
            canvas.setFrameDrawed(false);
            String realUserID = getRealUserID(bcBoomStream);
            //假如userId 是本地用户 即订阅的为本地流，那么应该只设置canvas和render 渲染 不执行拉流
            if (realUserID.equals(localUserId)) {

                // Local case: when the stream's preview is already running, this canvas is added
                // as another local preview.
                if (streamVideoSubStates.containsKey(streamId)
                        && Boolean.TRUE.equals(streamVideoSubStates.get(streamId))) {
                    // 已经开始
                    BMLogCat.d(TAG + "aaaaaaaaaaaaa addLocalPreview :" + streamId + " canvas:" + canvas);
                    engine.addLocalPreview(canvas.getPlayCanvas());
                    canvas.setFrameDrawed(true);
                } else {

                    BMLogCat.d(TAG + " aaaaaaaaaaaaa startLocalPreview :" + streamId + " canvas:" + canvas);
                    streamVideoSubStates.put(streamId, true);
                    canvasHashMap.put(streamId, canvas);
                    // The first local bind marks the stream started and remembers the canvas; a
                    // screen stream is shown through addLocalPreview, while a camera stream starts
                    // the camera preview with the canvas's facing.
                    if (bcBoomStream.isScreen()) {
                        engine.addLocalPreview(canvas.getPlayCanvas());
                    } else {
                        startLocalPreview(canvas.isDirectionCamera(), canvas.getPlayCanvas());
                    }
                    canvas.setFrameDrawed(true);
                }


            } else {
                // Remote case: the stream type is a stored override or Big, and always Sub for
                // BRTC screen streams.
                BRTCDef.BRTCVideoStreamType bmVideoStreamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;

                if (streamTypes.containsKey(bcBoomStream.getStreamID())) {
                    bmVideoStreamType = streamTypes.get(bcBoomStream.getStreamID());
                }
                if (bcBoomStream.getStreamSource() == BCBoomConstants.TypeStreamSource.TYPE_STREAM_SCREEN_BRTC) {
                    //TODO 需要探测大小流类型
                    bmVideoStreamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub;
                }

                BRTCDef.BRTCRenderParams renderParams = new BRTCDef.BRTCRenderParams();
                renderParams.fillMode = BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit;
                // Fit fill mode is applied to the remote render before the view is attached.
                engine.setRemoteRenderParams(realUserID, bmVideoStreamType, renderParams);
                // A remote view already started for this stream gets the canvas as an additional
                // view.
                if (streamVideoSubStates.containsKey(bcBoomStream.getStreamID())
                        && Boolean.TRUE.equals(streamVideoSubStates.get(bcBoomStream.getStreamID()))) {
                    // 已经开始
                    canvas.setFrameDrawed(true);
                    engine.addRemoteView(realUserID, bmVideoStreamType, canvas.getPlayCanvas());
                    BMLogCat.d(TAG + "aaaaaaaaaaaaa  addRemoteView :" + streamId + " videoStreamType:" + bmVideoStreamType + " canvas" + canvas);
                } else {
                    // First bind for this remote stream starts the view and marks it started, so
                    // the next bind for the same id goes to addRemoteView.
                    canvasHashMap.put(streamId, canvas);
                    engine.startRemoteView(realUserID, bmVideoStreamType, canvas.getPlayCanvas());
                    BMLogCat.d(TAG + "aaaaaaaaaaaaa startRemoteView :" + streamId + " videoStreamType:" + bmVideoStreamType);
                    streamVideoSubStates.put(bcBoomStream.getStreamID(), true);
                    canvas.setFrameDrawed(true);
                }

                // With a subscribe config, both audio and video mute follow it; without one only
                // video is unmuted and remote audio is left as it was.
                if (config != null) {
                    engine.muteRemoteAudio(realUserID, config.isAudioMute());
                    engine.muteRemoteVideoStream(realUserID, bmVideoStreamType, config.isVideoMute());
                } else {
                    engine.muteRemoteVideoStream(realUserID, bmVideoStreamType, false);
                }

            }
        }
    }

    /**
     * Detaches a canvas from a stream. A local stream drops just that preview; a remote stream
     * stops its whole view once the stream is gone, or else removes only this canvas.
     */
    public void unBindRender(String streamId, BCBloudCanvas canvas) {
        BMLogCat.d(TAG + "unBindRender : " + streamId + " canvas" + canvas);
        // Falls back to the removed-stream cache so a canvas can still be detached after
        // removeBCBoomStream.
        BCBoomStream bcBoomStream = brtcStreams.get(streamId) == null ? bcBoomStreamLruCache.get(streamId) : brtcStreams.get(streamId);
        // The remembered canvas is removed only when it is this exact canvas, so unbinding an
        // extra view keeps the main one's entry.
        if (canvasHashMap.get(streamId) == canvas) {
            canvasHashMap.remove(streamId);
        }
        // The canvas bookkeeping above runs even when there is no engine.
        if (engine == null) {
            BMLogCat.d(TAG + "unBindRender called but engine == null");
            return;
        }
        if (bcBoomStream != null) {
            String realUserID = getRealUserID(bcBoomStream);


            if (realUserID.equals(localUserId)) {
                engine.removeLocalPreview(canvas.getPlayCanvas());
                BMLogCat.d(TAG + "aaaaaaaaaaaaa removeLocalPreview :" + streamId + " canvas" + canvas);

            } else {
                BRTCDef.BRTCVideoStreamType bmVideoStreamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;

                if (streamTypes.containsKey(bcBoomStream.getStreamID())) {
                    bmVideoStreamType = streamTypes.get(bcBoomStream.getStreamID());
                }
                if (bcBoomStream.getStreamSource() == BCBoomConstants.TypeStreamSource.TYPE_STREAM_SCREEN_BRTC) {
                    //TODO 需要探测大小流类型
                    bmVideoStreamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub;
                }
                if (canvas != null) {
                    BCBoomStream nowcBoomStream = brtcStreams.get(streamId);
                    // Checks the live map again: when the stream came from the cache the whole
                    // view is stopped, otherwise only this canvas is removed.
                    if (nowcBoomStream == null) {
                        engine.stopRemoteView(realUserID, bmVideoStreamType);
                        BMLogCat.d(TAG + "aaaaaaaaaaaaa stopRemoteView :" + streamId + " videoStreamType:" + bmVideoStreamType + " canvas" + canvas);
                    } else {
                        engine.removeRemoteView(realUserID, bmVideoStreamType, canvas.getPlayCanvas());
                        BMLogCat.d(TAG + "aaaaaaaaaaaaa removeRemoteView :" + streamId + " videoStreamType:" + bmVideoStreamType + " canvas" + canvas);
                    }

                }
            }
        }
    }


    /**
     * Marks the stream not started, disables its video and audio via setVideoEnable and
     * setAudioEnable, then stops the remote view for the resolved stream type. Those two calls
     * return early while isConnect is false, but stopRemoteView still runs.
     */
    public void unsubscribe(String streamId) {
        BMLogCat.d(TAG + "unSubStream:" + streamId);
        if (engine == null) {
            BMLogCat.d(TAG + "unSubStream called but engine == null");
            return;
        }
        BCBoomStream bcBoomStream = brtcStreams.get(streamId);
        if (bcBoomStream != null) {
            streamVideoSubStates.put(streamId, false);
            String realUserID = getRealUserID(bcBoomStream);
            BRTCDef.BRTCVideoStreamType bmVideoStreamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;

            if (streamTypes.containsKey(bcBoomStream.getStreamID())) {
                bmVideoStreamType = streamTypes.get(bcBoomStream.getStreamID());
            }
            if (bcBoomStream.getStreamSource() == BCBoomConstants.TypeStreamSource.TYPE_STREAM_SCREEN_BRTC) {
                //TODO 需要探测大小流类型
                bmVideoStreamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub;
            }

            // Each setter is called only when its media is currently enabled on the stream.
            if (bcBoomStream.isVideoEnable()) {
                setVideoEnable(streamId, false);
            }
            if (bcBoomStream.isAudioEnable()) {
                setAudioEnable(streamId, false);
            }
            engine.stopRemoteView(realUserID, bmVideoStreamType);
            BMLogCat.d(TAG + "stopRemoteView :" + streamId + " videoStreamType：" + bmVideoStreamType);

        }
    }

    /**
     * Records the requested type for the stream id even when the stream is not known yet, so a
     * later bindRender uses it; the engine is told only when the stream exists.
     */
    public void setRemoteVideoStreamType(String streamId, BRTCDef.BRTCVideoStreamType bmVideoStreamType) {
        BMLogCat.d(TAG + "setRemoteVideoStreamType:" + streamId + ";" + bmVideoStreamType.name());
        if (engine == null) {
            BMLogCat.d(TAG + "setRemoteVideoStreamType called but engine == null");
            return;
        }

        // Stored after the engine check, so with no engine the preference is not kept.
        streamTypes.put(streamId, bmVideoStreamType);
        BCBoomStream bcBoomStream = brtcStreams.get(streamId);
        if (bcBoomStream != null) {
            engine.setRemoteVideoStreamType(bcBoomStream.getStreamID(), bmVideoStreamType);
        }
    }


    /**
     * Turns a stream's audio on or off. For the local user it mutes capture and keeps the stream
     * flag, the cached publish config and the handler in step; for a remote user it mutes
     * playback. Nothing happens while disconnected, without an engine, or for an empty or unknown
     * stream id.
     */
    public void setAudioEnable(String streamId, boolean enable) {
        if (!isConnect) {
            BMLogCat.d(TAG + "setAudioEnable: brtc is losting");
            return;
        }
        BMLogCat.d(TAG + "setAudioEnable:" + streamId + ";" + enable + ";localUserId:" + localUserId);
        if (engine == null) {
            BMLogCat.d(TAG + "setAudioEnable " + streamId + " called but engine == null");
            return;
        }
        if (!TextUtils.isEmpty(streamId)) {
            BCBoomStream bcBoomStream = brtcStreams.get(streamId);
            if (bcBoomStream != null) {
                String realUserID = getRealUserID(bcBoomStream);
                if (realUserID.equals(localUserId)) {
                    // Local screen streams are skipped, so their audio state never changes here.
                    if (bcBoomStream.isScreen()) {
                        return;
                    }
                    engine.muteLocalAudio(!enable);
                    bcBoomStream.setAudioEnable(enable);
                    // The cached config is updated as well, so a replay after reconnecting
                    // publishes the same audio state.
                    if (StreamUtils.isScreen(streamId)) {
                        if (bcPublishConfigScreen != null) {
                            bcPublishConfigScreen.setAudioEnable(enable);
                        }
                    } else {
                        if (bcPublishConfig != null) {
                            bcPublishConfig.setAudioEnable(enable);
                        }
                    }
                    eventHandler.onStreamAVStateChange(bcBoomStream, bcBoomStream.isAudioEnable(), bcBoomStream.isVideoEnable());
                } else {
                    // A remote stream that carries no audio cannot be enabled here; disabling
                    // always goes through.
                    if (enable && !bcBoomStream.isAudioEnable()) {
                        BMLogCat.d(TAG + "setAudioEnable " + streamId + "  called but bcBoomStream isAudioEnable false");
                        return;
                    } else {
                        // A stored positive volume is re-applied before unmuting; a volume of 0
                        // leaves the engine's volume as it is.
                        if (bcBoomStream.getVolume() > 0) {
                            BMLogCat.d(TAG + "setAudioEnable " + streamId + " volume:" + bcBoomStream.getVolume());
                            setRemoteAudioVolume(realUserID, bcBoomStream.getVolume());
                        }
                        engine.muteRemoteAudio(realUserID, !enable);
                    }
                }
            } else {
                BMLogCat.d(TAG + "setAudioEnable " + streamId + " bcBoomStream == null");
            }
        }
    }


    /**
     * Turns a stream's video on or off. Local streams mute capture, stop the preview when disabled
     * and update the cached config and handler; remote streams mute the resolved stream type. The
     * same connection, engine and stream-id checks as setAudioEnable apply.
     */
    public void setVideoEnable(String streamId, boolean enable) {
        if (!isConnect) {
            BMLogCat.d(TAG + "setVideoEnable: brtc is losting");
            return;
        }
        BMLogCat.d(TAG + "setVideoEnable:" + streamId + ";" + enable + ";localUserId:" + localUserId);
        if (engine == null) {
            BMLogCat.d(TAG + "setVideoEnable " + streamId + " called but engine == null");
            return;
        }
        if (!TextUtils.isEmpty(streamId)) {
            BCBoomStream bcBoomStream = brtcStreams.get(streamId);
            if (bcBoomStream != null) {
                String realUserID = getRealUserID(bcBoomStream);
                // Disabling clears the started flag, so the next bindRender starts the view again.
                if (!enable) {
                    streamVideoSubStates.put(streamId, false);
                }

                if (realUserID.equals(localUserId)) {
                    engine.muteLocalVideo(!enable);
                    bcBoomStream.setVideoEnable(enable);
                    // A local disable also stops the local preview, so bindRender must start it
                    // again afterwards.
                    if (!enable) {
                        engine.stopLocalPreview();
                    }
                    if (StreamUtils.isScreen(streamId)) {
                        if (bcPublishConfigScreen != null) {
                            bcPublishConfigScreen.setVideoEnable(enable);
                        }
                    } else {
                        if (bcPublishConfig != null) {
                            bcPublishConfig.setVideoEnable(enable);
                        }
                    }

                    eventHandler.onStreamAVStateChange(bcBoomStream, bcBoomStream.isAudioEnable(), bcBoomStream.isVideoEnable());
                } else {
                    // A remote stream that carries no video cannot be enabled here; the stream
                    // type is resolved only after this check.
                    if (enable && !bcBoomStream.isVideoEnable()) {
                        BMLogCat.d(TAG + "setVideoEnable called but bcBoomStream isVideoEnable false");
                        return;
                    }
                    BRTCDef.BRTCVideoStreamType bmVideoStreamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;

                    if (streamTypes.containsKey(bcBoomStream.getStreamID())) {
                        bmVideoStreamType = streamTypes.get(bcBoomStream.getStreamID());
                    }
                    if (bcBoomStream.getStreamSource() == BCBoomConstants.TypeStreamSource.TYPE_STREAM_SCREEN_BRTC) {
                        //TODO 需要探测大小流类型
                        bmVideoStreamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub;
                    }

                    BMLogCat.d(TAG + "setVideoEnable userid:" + realUserID + " videoStreamType:" + bmVideoStreamType);
                    engine.muteRemoteVideoStream(realUserID, bmVideoStreamType, !enable);

                }
            }
        }
    }

    /**
     * setAudioEnable passes the remote user id here; the call is skipped without an engine.
     */
    public void setRemoteAudioVolume(String streamId, int volume) {
        if (engine != null) {
            BMLogCat.d(TAG + "setRemoteAudioVolume streamId:" + streamId + " ,volume:" + volume);
            engine.setRemoteAudioVolume(streamId, volume);
        }
    }

    /**
     * Applies a camera publish config: audio and video parameters, encoder settings, camera
     * choice, unmuting and an optional preview on the canvas. While disconnected the config is
     * only cached for onEnterRoom or onRoomSynced to replay; with no engine it is not stored.
     */
    public void publish(BCPublishConfig bcPublishConfig, BCBloudCanvas canvas) {
        if (!isConnect) {
            BMLogCat.d(TAG + "publish: brtc is losting");
            this.bcPublishConfig = bcPublishConfig;
            return;
        }
        if (engine == null) {
            BMLogCat.d(TAG + "publish called but engine == null");
            return;
        }
        BMLogCat.d(TAG + "publish :" + "isVideoEnable:" + bcPublishConfig.isVideoEnable() + "isAudioEnable:" + bcPublishConfig.isAudioEnable());
        this.bcPublishConfig = bcPublishConfig;
        // Audio and video parameters are sent before the encoder settings and before anything is
        // unmuted.
        initAVParams(bcPublishConfig);


        ArrayList<BCSendVideoConfig.VideoInfo> videoInfoList = bcPublishConfig.getVideo().getVideoInfos();
        if (videoInfoList.size() > 0) {
            setVideoEncoderParam(videoInfoList, bcPublishConfig);
        }
        if (!TextUtils.isEmpty(bcPublishConfig.getCameraId())) {
            switchMultipleCamera(bcPublishConfig.getCameraId());
        }
        // Only enabled media is unmuted here; a disabled flag makes no mute call, so the engine's
        // existing mute state stays in place.
        if (bcPublishConfig.isAudioEnable()) {
            engine.muteLocalAudio(!bcPublishConfig.isAudioEnable());
        }
        if (bcPublishConfig.isVideoEnable()) {
            engine.muteLocalVideo(!bcPublishConfig.isVideoEnable());
        }
        // The preview asks for the front camera, but a camera id in the config takes priority
        // inside startLocalPreview.
        if (canvas != null && bcPublishConfig.isVideoEnable()) {
            BMLogCat.d(TAG + "publish :" + "startLocalPreview");
            canvas.setRenderMode(BCConstant.BCVideoRenderMode.BC_VIDEO_RENDER_MODE_FILL);
            canvas.setZOrderMediaOverlay(true);
            startLocalPreview(true, canvas.getPlayCanvas());
        }

    }

    /**
     * Starts screen capture on the Sub stream. As with publish, the config is only cached while
     * disconnected and replayed after the room is entered or synced.
     */
    public void publishScreen(BCPublishConfig bcPublishConfig) {
        BMLogCat.d(TAG + "publishScreen :" + bcPublishConfig.isVideoEnable());
        if (!isConnect) {
            BMLogCat.d(TAG + "publishScreen: brtc is losting");
            this.bcPublishConfigScreen = bcPublishConfig;
            return;
        }
        if (engine == null) {
            BMLogCat.d(TAG + "publishScreen called but engine == null");
            return;
        }
        BRTCDef.BRTCVideoEncParam bmVideoEncParam = new BRTCDef.BRTCVideoEncParam();

        this.bcPublishConfigScreen = bcPublishConfig;
        // With a video entry the first one sets size, bandwidth and fps and resolution mode is
        // Auto; without one a 1280x720 preset, bandwidth 1200 and portrait mode are used, fps
        // still from the config.
        if (bcPublishConfig.getVideo().getVideoInfos().size() > 0) {

            BCSendVideoConfig.VideoInfo videoInfo = bcPublishConfig.getVideo().getVideoInfos().get(0);
            bmVideoEncParam.width = videoInfo.getWidth();
            bmVideoEncParam.height = videoInfo.getHeight();
            bmVideoEncParam.bandWidth = videoInfo.getBandWidth();
            bmVideoEncParam.resolutionMode = BRTCDef.BRTCVideoResolutionMode.BRTCVideoResolutionModeAuto;
            bmVideoEncParam.fps = bcPublishConfig.getVideo().getFps();
        } else {
            bmVideoEncParam.width = BRTCSendVideoConfig.BRTC_VS_1280_720.width;
            bmVideoEncParam.height = BRTCSendVideoConfig.BRTC_VS_1280_720.height;
            bmVideoEncParam.bandWidth = 1200;
            bmVideoEncParam.resolutionMode = BRTCDef.BRTCVideoResolutionMode.BRTCVideoResolutionModePortrait;
            bmVideoEncParam.fps = bcPublishConfig.getVideo().getFps();
        }

        BRTCDef.BRTCScreenShareParams screenShareParams = new BRTCDef.BRTCScreenShareParams();


        // When a floating view is requested, an empty TextView built from the stored context is
        // passed to the engine.
        if (bcPublishConfig.isShowFloat()) {
            TextView textView = new TextView(mContext);
            textView.setText("");
            screenShareParams.floatingView = textView;
        }

        engine.startScreenCapture(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub.getValue(), null, bmVideoEncParam, screenShareParams);
    }

    /**
     * Returns the live map of one user's streams keyed by stream id, or null when none were ever
     * added for that user.
     */
    public Map<String, BCBoomStream> getPendingStreams(String userId) {
        return pendingStreams.get(userId);
    }

    /**
     * Indexes a stream by stream id in brtcStreams and under its user id in pendingStreams; adding
     * the same stream id again replaces the old record in both. For example, a user's camera
     * stream and sub screen stream both land in the one inner map for that user id.
     */
    public void addBCBoomStream(BCBoomStream bcBoomStream) {
        if (bcBoomStream == null) {
            return;
        }
        BMLogCat.d(TAG + "addBCBoomStream:" + bcBoomStream.getStreamID() + " " + bcBoomStream.getStreamID().hashCode());

        brtcStreams.put(bcBoomStream.getStreamID(), bcBoomStream);

        String userId = bcBoomStream.getUserID();
        // Inner maps are created here as ConcurrentHashMap, which lets onEvicted remove entries
        // while iterating them.
        if (pendingStreams.containsKey(userId)) {
            pendingStreams.get(userId).put(bcBoomStream.getStreamID(), bcBoomStream);
        } else {
            Map<String, BCBoomStream> streams = new ConcurrentHashMap<>();
            streams.put(bcBoomStream.getStreamID(), bcBoomStream);
            pendingStreams.put(userId, streams);
        }
    }

    /**
     * Removes a stream from both indexes, clears its started flag, stops its remote view when an
     * engine exists and keeps it in the LRU cache for unBindRender. An emptied user map stays in
     * pendingStreams.
     */
    public void removeBCBoomStream(BCBoomStream bcBoomStream) {
        if (bcBoomStream == null) {
            return;
        }
        streamVideoSubStates.put(bcBoomStream.getStreamID(), false);
        brtcStreams.remove(bcBoomStream.getStreamID());

        String userId = bcBoomStream.getUserID();
        if (pendingStreams.containsKey(userId)) {
            Map<String, BCBoomStream> streams = pendingStreams.get(userId);
            BMLogCat.i(TAG + "removeRemoteStream:" + bcBoomStream.getStreamID() + " size:" + streams.size());
            streams.remove(bcBoomStream.getStreamID());
        }
        // The stream type comes from getVideoStreamType, the same rule used by bindRender.
        if (engine != null) {
            BRTCDef.BRTCVideoStreamType bmVideoStreamType = getVideoStreamType(bcBoomStream);
            engine.stopRemoteView(getRealUserID(bcBoomStream), bmVideoStreamType);
        }

        // Cached last, so an unBindRender that arrives after removal can still find the stream.
        bcBoomStreamLruCache.put(bcBoomStream.getStreamID(), bcBoomStream);
    }

    /**
     * Stops a local stream the caller asks to unpublish: a screen stream stops capture, a camera
     * stream mutes audio and video and stops the preview. The matching config is cleared so it is
     * not republished after reconnecting, and the bridge is told; unknown ids do nothing.
     */
    public void unpublish(String streamId) {
        BMLogCat.d(TAG + "unpublish :" + streamId);
        if (engine == null) {
            BMLogCat.d(TAG + "unpublish called but engine == null");
            return;
        }
        BCBoomStream bcBoomStream = brtcStreams.get(streamId);
        if (bcBoomStream != null) {
            BMLogCat.d(TAG + "unpublish :" + streamId + ";Source isScreen:" + bcBoomStream.isScreen());
            if (bcBoomStream.isScreen()) {
                engine.stopScreenCapture();
                bcPublishConfigScreen = null;
            } else {
                engine.muteLocalVideo(true);
                engine.muteLocalAudio(true);
                engine.stopLocalPreview();
                bcPublishConfig = null;

            }
            if (brtcBridge != null) {
                brtcBridge.onStreamUnPublished(localUserId, bcBoomStream);
            }
        }

    }

    public boolean isConnect() {
        return isConnect;
    }


    /**
     * Maps engine and join-check error codes to boomcore codes; several inputs can share one
     * output, e.g. -3319 and -3320 both become 3007, and code 0 stays 0.
     */
    private int errorCodeConvert(int errCode) {
        int brtcErrCode;
        switch (errCode) {
            case 0:
                brtcErrCode = 0;
                break;
            case -100013:
            case -3308:
                brtcErrCode = 11;
                break;
            case -7001:
                brtcErrCode = 3027;
                break;
            case -3309:
            case -3302:
                brtcErrCode = 4001;
                break;
            case -3301:
            case -3318:
            case -3316:
                brtcErrCode = 3005;
                break;
            case -3320:
            case -3319:
                brtcErrCode = 3007;
                break;
            case -3317:
                brtcErrCode = 3002;
                break;
            case -1309:
            case -1308:
                brtcErrCode = 3026;
                break;
            case -1301:
            case -1314:
                brtcErrCode = 3024;
                break;
            case -1302:
            case -1323:
            case -1322:
            case -1321:
            case -1317:
                brtcErrCode = 3025;
                break;
            case -1320:
            case -1319:
            case -1318:
                brtcErrCode = 3029;
                break;
            case -1316:
            case -1315:
                brtcErrCode = 3028;
                break;
            // Any code not listed passes through unchanged, e.g. an unlisted code 42 stays 42.
            default:
                brtcErrCode = errCode;
                break;
        }
        BMLogCat.d(TAG + "errorCodeConvert :" + errCode + "-->" + brtcErrCode);
        return brtcErrCode;
    }


    /**
     * Sets the QoS preference and then the encoder: the widest-bandwidth entry drives the big
     * stream, and when there are two or more entries the narrowest also enables the small stream.
     * The caller only calls this with a non-empty list.
     */
    private void setVideoEncoderParam(List<BCSendVideoConfig.VideoInfo> videoEncoderParamList, BCPublishConfig bcPublishConfig) {
        // MAINTAIN_FRAMERATE selects the smooth preference; every other degradation preference
        // selects clear.
        if (bcPublishConfig.getBloudDegradationPreference() == BloudStreamConfig.BloudDegradationPreference.MAINTAIN_FRAMERATE) {
            engine.setNetworkQosParam(
                    new BRTCDef.BRTCNetworkQosParam(
                            BRTCDef.BRTCVideoQosPreference.BRTCVideoQosPreferenceSmooth,
                            1
                    ));
        } else {
            engine.setNetworkQosParam(
                    new BRTCDef.BRTCNetworkQosParam(
                            BRTCDef.BRTCVideoQosPreference.BRTCVideoQosPreferenceClear,
                            1
                    ));
        }
        // Sorts by bandwidth from high to low, e.g. 300, 1200, 600 become 1200, 600, 300; the big
        // stream then uses 1200 and the small stream 300.
        Collections.sort(videoEncoderParamList, (o1, o2) -> o1.getBandWidth() < o2.getBandWidth() ? 1 : -1);

        if (videoEncoderParamList.size() > 1) {
            BCSendVideoConfig.VideoInfo videoInfo = videoEncoderParamList.get(videoEncoderParamList.size() - 1);

            BRTCDef.BRTCVideoEncParam smallVideoEnc = new BRTCDef.BRTCVideoEncParam();
            smallVideoEnc.bandWidth = videoInfo.getBandWidth();
            // The small stream uses its own fps when it is positive, else the config's fps; the
            // big stream below always uses the config's fps.
            if (videoInfo.getFps() > 0) {
                smallVideoEnc.fps = videoInfo.getFps();
            } else {
                smallVideoEnc.fps = bcPublishConfig.getVideo().getFps();
            }
            smallVideoEnc.width = videoInfo.getWidth();
            smallVideoEnc.height = videoInfo.getHeight();
            BMLogCat.d(TAG + "setVideoEncoderParam smallVideo:" + videoInfo.getWidth() + "x" + videoInfo.getHeight());
            engine.enableEncSmallVideoStream(true, smallVideoEnc);
        }

        BCSendVideoConfig.VideoInfo videoInfo = videoEncoderParamList.get(0);

        BRTCDef.BRTCVideoEncParam bmVideoEncParam = new BRTCDef.BRTCVideoEncParam();
        bmVideoEncParam.width = videoInfo.getWidth();
        bmVideoEncParam.height = videoInfo.getHeight();
        bmVideoEncParam.bandWidth = videoInfo.getBandWidth();
        bmVideoEncParam.fps = bcPublishConfig.getVideo().getFps();
        BMLogCat.d(TAG + "setVideoEncoderParam bigVideo:" + videoInfo.getWidth() + "x" + videoInfo.getHeight());
        engine.setVideoEncoderParam(bmVideoEncParam);
    }

    /**
     * Runs one embed method on the engine; only the experimental method passes the param string
     * through, and unknown methods do nothing.
     */
    public void callExperimentalAPI(BCConstant.BCEmbedMethod bcEmbedMethod, String param) {
        BMLogCat.d(TAG + "---->callExperimentalAPI0-->BCEmbedMethod:" + bcEmbedMethod + "-->params:" + param);

        switch (bcEmbedMethod) {
            case BC_EMBED_METHOD_BRTC_EXPERIMENTAL:
                BMLogCat.d(TAG + "---->BC_EMBED_METHOD_BRTC_EXPERIMENTAL;-->params:" + param);
                engine.callExperimentalAPI(param);
                break;
            case BC_EMBED_METHOD_BRTC_START_LOCAL_AUDIO:
                BMLogCat.d(TAG + "---->BC_EMBED_METHOD_BRTC_START_LOCAL_AUDIO-->params:" + param);
                // Starting local audio first stops it, so an audio capture that is already running
                // is restarted with the default quality.
                engine.stopLocalAudio();
                engine.startLocalAudio(BRTCDef.BRTCAudioQuality.BRTCAudioQualityDefault);
                break;
            case BC_EMBED_METHOD_BRTC_STOP_LOCAL_AUDIO:
                BMLogCat.d(TAG + "---->BC_EMBED_METHOD_BRTC_STOP_LOCAL_AUDIO-->params:" + param);
                engine.stopLocalAudio();
                break;
            // The three mirror methods differ only in mirror type; each also sets Fit fill mode on
            // the local render.
            case BC_EMBED_METHOD_BRTC_MIRROR_ENABLE:
                BRTCDef.BRTCRenderParams enableRenderParams = new BRTCDef.BRTCRenderParams();
                enableRenderParams.mirrorType = BRTCDef.BRTCVideoMirrorType.BRTCVideoMirrorTypeEnable;
                enableRenderParams.fillMode = BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit;
                engine.setLocalRenderParams(enableRenderParams);
                break;
            case BC_EMBED_METHOD_BRTC_MIRROR_DISABLE:
                BRTCDef.BRTCRenderParams disableRenderParams = new BRTCDef.BRTCRenderParams();
                disableRenderParams.mirrorType = BRTCDef.BRTCVideoMirrorType.BRTCVideoMirrorTypeDisable;
                disableRenderParams.fillMode = BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit;
                engine.setLocalRenderParams(disableRenderParams);
                break;
            case BC_EMBED_METHOD_BRTC_MIRROR_AUTO:
                BRTCDef.BRTCRenderParams autoRenderParams = new BRTCDef.BRTCRenderParams();
                autoRenderParams.mirrorType = BRTCDef.BRTCVideoMirrorType.BRTCVideoMirrorTypeAuto;
                autoRenderParams.fillMode = BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit;
                engine.setLocalRenderParams(autoRenderParams);
                break;
            default:
                break;
        }
    }

    /**
     * Resolves the remote stream type for a stream: the override stored by
     * setRemoteVideoStreamType or Big by default, with BRTC screen streams always using Sub.
     */
    private BRTCDef.BRTCVideoStreamType getVideoStreamType(BCBoomStream bcBoomStream) {
        BRTCDef.BRTCVideoStreamType bmVideoStreamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;

        if (streamTypes.containsKey(bcBoomStream.getStreamID())) {
            bmVideoStreamType = streamTypes.get(bcBoomStream.getStreamID());
        }
        if (bcBoomStream.getStreamSource() == BCBoomConstants.TypeStreamSource.TYPE_STREAM_SCREEN_BRTC) {
            //TODO 需要探测大小流类型
            bmVideoStreamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub;
        }
        return bmVideoStreamType;
    }

    /**
     * Called from onEnterRoom when the client config asks for it; only on API 23 and later it
     * picks the first USB input source device and makes it the engine's preferred audio input.
     */
    private void setPreferredAudioInput() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioManager audioManager = (AudioManager) (mContext.getSystemService(Context.AUDIO_SERVICE));
            if (audioManager != null) {
                AudioDeviceInfo[] audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
                for (AudioDeviceInfo audioDeviceInfo : audioDevices
                ) {
                    // Only a device that reports itself as a source and has type TYPE_USB_DEVICE
                    // is chosen; if none is found the input is left unchanged.
                    if (audioDeviceInfo.isSource() && audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_USB_DEVICE) {
                        engine.getDeviceManager().setPreferredAudioInput(audioDeviceInfo);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Turns the numeric stream type from statistics into the report label for the big, small or
     * auxiliary stream; any other number gets the big-stream label.
     */
    private String getStreamTypeStr(int streamType) {
        switch (streamType) {
            case 0:
                return "大流";

            case 1:
                return "小流";

            case 2:
                return "辅流";
            default:
                return "大流";
        }
    }
}

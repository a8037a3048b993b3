/*
 * Keeps the remote streams of a meeting subscribed and turns their audio and video on or off,
 * based on whether each stream model is on the visible page or elsewhere. pull() first detaches
 * every frame sink that is still pending, then handles the visible list and then the off-screen
 * list. For a visible stream it subscribes, switches quality or the main/sub target, and enables
 * media; an off-screen stream either keeps audio only or is unsubscribed. When switching between
 * main, mid and sub streams, the new stream is enabled at once, but the old streams are dropped
 * only after a frame sink has counted frames on the new one and confirmed in mMainSubTarget that
 * the user's target has not changed since. Nothing happens until setJoinReady(true), and the mute
 * flags only affect the next pull.
 */
package cn.dalsano.boommeeting.opensdk.manager;

import cn.dalsano.boomcore.adapter.BCBoomConstants;
import cn.dalsano.boomcore.adapter.BCVideoSink;
import cn.dalsano.boomcore.factory.BCFactory;
import cn.dalsano.boomcore.utils.LooperExecutor;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BoomCoreAPI;
import cn.dalsano.boommeeting.sdk.bean.BMBoomStream;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.logcat.BMLogCat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lazily created singleton. destory() nulls the instance, so the next getInstance call builds a
 * fresh manager whose flags all start as false.
 */
public class PullStreamManager implements IPullStream {

    private final static String TAG = "PullStreamManager: ";
    /**
     * When true, every path that would turn audio on (streamAudioEnable, mainSubStreamAudioEnable
     * and the mix-mode branch of subscribeStream) turns it off instead.
     */
    private boolean isMuteAll;
    /**
     * When true, the video gates (streamVideoEnable, mainSubTargetMainVideo, mainSubTargetSubVideo
     * and subscribeStream) take their disable branch.
     */
    private boolean isMuteAllVideo;
    /**
     * pull() returns at once while this is false, leaving all subscriptions, sinks and targets
     * untouched.
     */
    private boolean isJoinReady;
    private static PullStreamManager instance;
    /**
     * Maps a stream id to the frame sinks this manager has added to the core and not yet seen
     * finish. pull() detaches all of them and clears the map. A sink that completes its switch
     * removes its own entry through removeVideoSinkMap.
     */
    private ConcurrentHashMap<String, List<BCVideoSink>> mBcVideoSinkMap = new ConcurrentHashMap<>();
    /**
     * Maps a user id to the latest target pull type chosen for that user by the main/sub or signal
     * handlers. Sinks compare their own target with this value when they fire, so a later pull
     * that picks another target makes an older sink skip its teardown.
     */
    private ConcurrentHashMap<String, BMConstants.PullStreamType> mMainSubTarget = new ConcurrentHashMap<>();
    /**
     * Guards only the lazy creation in getInstance.
     */
    private static final Object lock = new Object();

    /**
     * A null executor is only logged; construction goes ahead either way.
     */
    private PullStreamManager(LooperExecutor mExecutor) {
        if (mExecutor == null) {
            BMLogCat.d(TAG +  "--->mExecutor is null");
        }
    }

    /**
     * Only the first call's executor reaches the constructor. Later calls return the existing
     * instance and ignore their argument.
     */
    public static PullStreamManager getInstance(LooperExecutor looperExecutor) {
        synchronized(lock){
            if (instance == null) {
                instance = new PullStreamManager(looperExecutor);
            }
        }
        return instance;
    }

    /**
     * 处理当前页码、可视区域的数据
     * 对移出可视区域的数据进行设置
     *
     * @param currentPageList 当前可视区的数据
     * @param otherPageList   非当前可视区的数据
     */
    @Override
    public void pull(List<BMStreamModel> currentPageList, List<BMStreamModel> otherPageList) {
        BMLogCat.d(TAG + "--->pull" +
                "------------------------------------------------------>start isMuteAll:" +  isMuteAll + "isMuteAllVideo:" +isMuteAllVideo + " isJoinReady:"+ isJoinReady);

        // Before join is ready, the call leaves every stream exactly as it was.
        if(!isJoinReady) return;
        // Detach every pending sink from the core before the new layout is applied. Without this,
        // a sink from the previous pull could still reach its frame threshold and unsubscribe or
        // disable streams that the new layout needs.
        for (Map.Entry<String, List<BCVideoSink>> entry : mBcVideoSinkMap.entrySet()) {
            List<BCVideoSink> value = entry.getValue();
            for (int i = 0; i < value.size(); i++) {
                BCVideoSink bcVideoSink = value.get(i);
                BoomCoreAPI.getInstance().removeStreamVideoSink(entry.getKey(), bcVideoSink);
            }
        }
        // The current page must be handled before the other pages: current-page handlers write the
        // new targets into mMainSubTarget and register fresh sinks.
        mBcVideoSinkMap.clear();

        //1 获取 可视区的流 处理;

        pullCurrentPageList(currentPageList);

        //2 获取 移除可视区的流 处理;
        pullOtherPageList(otherPageList);

        BMLogCat.d(TAG + "--->pull------------------------------------------------------>end");
    }

    /**
     * 处理当前可视区的流
     *
     * @param currentPageList
     */
    private void pullCurrentPageList(List<BMStreamModel> currentPageList) {
        BMLogCat.d(TAG + "-->pullCurrentPageList:" + currentPageList.toString());
        for (BMStreamModel bmStreamModel : currentPageList) {
            // The local user's own stream is never pulled.
            if(bmStreamModel.getBmUser().isLocal()){
                continue;
            }
            BMBoomStream bmBoomStream = bmStreamModel.getBMBoomStream();
            // A model with both audio and video disabled, or with no stream, is skipped, so
            // whatever subscription state it already has stays unchanged on this pass.
            if ((!bmStreamModel.isAudioEnable() && !bmStreamModel.isVideoEnable()) || bmBoomStream == null) {
                continue;
            }
            BMConstants.PullStreamType pullStreamType = bmStreamModel.getPullStreamType();
            BMConstants.StreamType streamType = bmStreamModel.getStreamType();
            // A signal-type stream that reports simulcast takes the same path as TYPE_SIMULCAST;
            // otherwise it uses the signal handler with its main/mid/sub switching.
            switch (streamType) {
                case TYPE_MAIN_SUB:
                    //主小流 -- 大 拉大流
                    //   -- 小 拉小流
                    //  此处是否切流需要业务甄别;
                    currentPagePullMainSubStream(bmStreamModel, bmBoomStream,  pullStreamType);
                    break;
                case TYPE_SCREEN:
                    //屏幕共享流, 只有一条，直接订阅，不需要切流
                    currentPagePullShareScreenStream(bmStreamModel, bmBoomStream, pullStreamType);
                    break;
                case TYPE_SIMULCAST:
                    currentPagePullSimulcastStream(bmBoomStream,  pullStreamType);
                    break;
                case TYPE_SIGNAL:
                    if (bmBoomStream.isSimulcast()) {
                        currentPagePullSimulcastStream(bmBoomStream, pullStreamType);
                    } else {
                        currentPagePullSignalStream(bmStreamModel, bmBoomStream, pullStreamType);
                    }
                    break;
                case TYPE_UN_KOWN:
                    BMLogCat.error("pullCurrentPageList()-->error: 未知流类型");
                    break;
                default:
                    break;
            }
        }
    }



    /**
     * 主流时订阅
     * 双流自适应 -- 当前可视区的说按照是否是主屏的  大流、中流 拉取
     */
    private void currentPagePullSimulcastStream(BMBoomStream bmBoomStream, BMConstants.PullStreamType isCurrentSimulcastMain) {
        BMLogCat.d(TAG + "-->currentPagePullSimulcastStream()-->userId:" + bmBoomStream.getUserID() + "streamId:" + bmBoomStream.getStreamID() + "videoEnable:" + bmBoomStream.isVideoEnable() + "audioEnable:" + bmBoomStream.isAudioEnable() + "isCurrentSimulcastMain:" + isCurrentSimulcastMain + "isNeedAudio:" + bmBoomStream.isNeedAudio());

        // Subscribe first, so the enable calls and the quality toggle act on a live subscription.
        subscribeStream(bmBoomStream);
        //拉流需要声音
        streamVideoEnable(bmBoomStream.isVideoEnable(), bmBoomStream);
        streamAudioEnable(bmBoomStream.isAudioEnable(), bmBoomStream);

        // The quality is toggled only when the recorded type differs from the target and video is
        // actually pulled. Repeated pulls with the same target therefore make no core calls.
        // Example: disableStreamVideo reset the type to NONE; video is pulled again and the target
        // is MAIN, so TYPE_STREAM_HD is requested and MAIN is stored. While video is muted,
        // hasPullVideo is false, so no toggle happens until a later pull. Any other target value
        // leaves the quality unchanged.
        if (BMConstants.PullStreamType.MAIN_STREAM_TYPE == isCurrentSimulcastMain) {
            if (bmBoomStream.getCurrentSimulcastType() != BMConstants.PullStreamType.MAIN_STREAM_TYPE && bmBoomStream.isHasPullVideo()) {
                BMLogCat.d(TAG + "-->currentPagePullSimulcastStream()-->streamId:" + bmBoomStream.getStreamID() + "--> simulcast 拉大流");
                BoomCoreAPI.getInstance().toggleVideoStream(bmBoomStream.getStreamID(), BCBoomConstants.TypeStreamQuality.TYPE_STREAM_HD);
                bmBoomStream.setCurrentSimulcastType(BMConstants.PullStreamType.MAIN_STREAM_TYPE);
            }
        } else if (BMConstants.PullStreamType.MID_STREAM_TYPE == isCurrentSimulcastMain) {
            if (bmBoomStream.getCurrentSimulcastType() != BMConstants.PullStreamType.MID_STREAM_TYPE && bmBoomStream.isHasPullVideo()) {
                BMLogCat.d(TAG + "-->currentPagePullSimulcastStream()-->streamId:" + bmBoomStream.getStreamID() + "--> simulcast 拉中流");
                BoomCoreAPI.getInstance().toggleVideoStream(bmBoomStream.getStreamID(), BCBoomConstants.TypeStreamQuality.TYPE_STREAM_MD);
                bmBoomStream.setCurrentSimulcastType(BMConstants.PullStreamType.MID_STREAM_TYPE);
            }
        } else if (BMConstants.PullStreamType.SUB_STREAM_TYPE == isCurrentSimulcastMain) {
            if (bmBoomStream.getCurrentSimulcastType() != BMConstants.PullStreamType.SUB_STREAM_TYPE && bmBoomStream.isHasPullVideo()) {
                BMLogCat.d(TAG + "-->currentPagePullSimulcastStream()-->streamId:" + bmBoomStream.getStreamID() + "--> simulcast 拉小流");
                BoomCoreAPI.getInstance().toggleVideoStream(bmBoomStream.getStreamID(), BCBoomConstants.TypeStreamQuality.TYPE_STREAM_LOW);
                bmBoomStream.setCurrentSimulcastType(BMConstants.PullStreamType.SUB_STREAM_TYPE);
            }
        }
    }


    /**
     * 主小流模式/要控制一个视频展示一直;当前页 只处理 拉取大流、拉取小流 的逻辑即可;
     * pro - 方法调用就可以; 不需要remove
     */
    private void currentPagePullMainSubStream(BMStreamModel bmStreamModel, BMBoomStream bmBoomStream,  BMConstants.PullStreamType targetPullStreamType) {
        BMLogCat.d(TAG + "-->currentPagePullMainSubStream()-->userId:" + bmBoomStream.getUserID() + "streamId:" + bmBoomStream.getStreamID() + "videoEnable:" + bmBoomStream.isVideoEnable() + "audioEnable:" + bmBoomStream.isAudioEnable() + "targetPullStreamType：" + targetPullStreamType);

        // The target is recorded before any sink is created, so sinks from this pass see it as
        // current and older ones see a mismatch.
        mMainSubTarget.put(bmStreamModel.getBmUser().getUserId(), targetPullStreamType);

        // MAIN target: the main stream is subscribed only if its video is on, and the related
        // stream is always passed in; subscribeStream ignores null. Main video is enabled with a
        // sink that disables the related stream's video after frames arrive. Audio is taken from
        // the related stream and switched off on the main stream.
        if (BMConstants.PullStreamType.MAIN_STREAM_TYPE == targetPullStreamType) {

            //大
            BMBoomStream relationalBMBoomStream = bmStreamModel.getRelationalBMBoomStream();
            boolean audioEnable = bmBoomStream.isAudioEnable();
            boolean videoEnable = bmBoomStream.isVideoEnable();

            //订阅 大流
            if (videoEnable) {
                subscribeStream(bmBoomStream);
            }

            // The related stream stays subscribed even when the main stream is the target, because
            // the audio for the pair is played from it.
            subscribeStream(relationalBMBoomStream);
            //订阅 小流 用来控制大流音频是否订阅

            //小流控制大流视频是否展示
            mainSubTargetMainVideo(bmBoomStream, relationalBMBoomStream, videoEnable);
            //订阅声音

            mainSubStreamAudioEnable(bmBoomStream, relationalBMBoomStream, audioEnable);

        } else if (BMConstants.PullStreamType.SUB_STREAM_TYPE == targetPullStreamType) {

            //小流
            subscribeStream(bmBoomStream);
            // SUB target: the sink waits for frames on this stream and then unsubscribes the
            // related stream, once the user's target is still SUB.
            BMBoomStream relationalBMBoomStream = bmStreamModel.getRelationalBMBoomStream();
            PullBCVideoSink pullBCVideoSink = new PullBCVideoSink(targetPullStreamType, bmBoomStream, relationalBMBoomStream);

            putVideoSinkMap(bmBoomStream.getStreamID(), pullBCVideoSink);
            BoomCoreAPI.getInstance().addStreamVideoSink(bmBoomStream.getStreamID(), pullBCVideoSink);
            boolean audioEnable = bmBoomStream.isAudioEnable();

            // Video is shown from this stream, and the related stream's video is dropped once
            // frames arrive. Audio is also moved to this stream and switched off on the related
            // one.
            mainSubTargetSubVideo(relationalBMBoomStream, bmBoomStream, bmBoomStream.isVideoEnable());
            mainSubStreamAudioEnable(relationalBMBoomStream, bmBoomStream, audioEnable);
        }
    }

    /**
     * 屏幕共享流, 只有一条，不需要切流
     */
    private void currentPagePullShareScreenStream(BMStreamModel bmStreamModel, BMBoomStream bmBoomStream,  BMConstants.PullStreamType targetPullStreamType) {
        BMLogCat.d(TAG + "-->currentPagePullShareScreenStream()-->userId:" + bmBoomStream.getUserID() + "streamId:" + bmBoomStream.getStreamID() + "videoEnable:" + bmBoomStream.isVideoEnable() + "audioEnable:" + bmBoomStream.isAudioEnable() + "targetPullStreamType：" + targetPullStreamType + " bmStreamModel = " + bmStreamModel.toString());

        // A screen share has a single stream, so it gets plain subscribe and enable calls with no
        // sinks and no target bookkeeping.
        subscribeStream(bmBoomStream);
        streamVideoEnable(bmBoomStream.isVideoEnable(), bmBoomStream);
        streamAudioEnable(bmBoomStream.isAudioEnable(), bmBoomStream);
    }


    /*
     * 信令未开启
     * 主流  - 大、中 拉大流  -- 小 拉小流
     * 非主流 - 拉小流
     * 还需要切流;
     *
     */
    private void currentPagePullSignalStream(BMStreamModel bmStreamModel, BMBoomStream bmBoomStream,  BMConstants.PullStreamType targetPullStreamType) {
        BMLogCat.d(TAG + "-->currentPagePullSignalStream()-->userId:" + bmBoomStream.getUserID() + "streamId:" + bmBoomStream.getStreamID() + "videoEnable:" + bmBoomStream.isVideoEnable() + "audioEnable:" + bmBoomStream.isAudioEnable() + "targetPullStreamType：" + targetPullStreamType);

        // Recorded before the sinks below are built, for the same reason as in the main/sub
        // handler.
        mMainSubTarget.put(bmStreamModel.getBmUser().getUserId(), targetPullStreamType);

        // MAIN target: after frames on the main stream, its PullBCVideoSink unsubscribes the mid
        // stream. The related stream stays subscribed and carries the audio, and its video is
        // turned off by the enableStreamVideo sink.
        if (BMConstants.PullStreamType.MAIN_STREAM_TYPE == targetPullStreamType) {

            BMBoomStream relationalBMBoomStream = bmStreamModel.getRelationalBMBoomStream();
            BMBoomStream midBMBoomStream = bmStreamModel.getMidBMBoomStream();
            boolean audioEnable = bmBoomStream.isAudioEnable();
            boolean videoEnable = bmBoomStream.isVideoEnable();

            //大流订阅
            if (videoEnable) {
                //拉大流  -- 控制 订阅 取消订阅 大流的控制由小流来控制 大流中间被移除;
                subscribeStream(bmBoomStream);
            }

            PullBCVideoSink pullBCVideoSink = new PullBCVideoSink(targetPullStreamType, bmBoomStream, midBMBoomStream);
            putVideoSinkMap(bmBoomStream.getStreamID(), pullBCVideoSink);
            BoomCoreAPI.getInstance().addStreamVideoSink(bmBoomStream.getStreamID(), pullBCVideoSink);

            subscribeStream(relationalBMBoomStream);
            //小流控制大流视频是否展示
            mainSubTargetMainVideo(bmBoomStream, relationalBMBoomStream, videoEnable);
            //订阅声音
            mainSubStreamAudioEnable(bmBoomStream, relationalBMBoomStream, audioEnable);

        } else if (BMConstants.PullStreamType.MID_STREAM_TYPE == targetPullStreamType) {

            // MID target: both extra streams are looked up on the model, one by the user id and
            // one by that stream's relational id. The sink unsubscribes the stream found by user
            // id once the mid stream has rendered.
            BMBoomStream simulcastBMBoomStream = bmStreamModel.getBMBoomStream(bmStreamModel.getBmUser().getUserId());
            BMBoomStream relationalBMBoomStream = bmStreamModel.getBMBoomStream(simulcastBMBoomStream.getRelationalStreamId());
            boolean audioEnable = bmBoomStream.isAudioEnable();
            boolean videoEnable = bmBoomStream.isVideoEnable();

            //中流订阅
            if (videoEnable) {
                subscribeStream(bmBoomStream);
            }

            PullBCVideoSink pullBCVideoSink = new PullBCVideoSink(targetPullStreamType, bmBoomStream, simulcastBMBoomStream);
            putVideoSinkMap(bmBoomStream.getStreamID(), pullBCVideoSink);
            BoomCoreAPI.getInstance().addStreamVideoSink(bmBoomStream.getStreamID(), pullBCVideoSink);
            subscribeStream(relationalBMBoomStream);
            //小流控制大流视频是否展示
            mainSubTargetMainVideo(bmBoomStream, relationalBMBoomStream, videoEnable);
            //订阅声音
            mainSubStreamAudioEnable(bmBoomStream, relationalBMBoomStream, audioEnable);

        } else if (BMConstants.PullStreamType.SUB_STREAM_TYPE == targetPullStreamType) {
            //移除大流 由中流控制
            subscribeStream(bmBoomStream);
            // SUB target: the sink lists both the related and the mid stream, so after frames on
            // this stream both are unsubscribed. A null mid stream is skipped by the sink's null
            // check.
            BMBoomStream relationalBMBoomStream = bmStreamModel.getRelationalBMBoomStream();
            BMBoomStream midBMBoomStream = bmStreamModel.getMidBMBoomStream();

            //小流控制大流中流是否展示 --- 中流控制大流是否展示;
            PullBCVideoSink pullBCVideoSink = new PullBCVideoSink(targetPullStreamType, bmBoomStream, relationalBMBoomStream, midBMBoomStream);

            putVideoSinkMap(bmBoomStream.getStreamID(), pullBCVideoSink);
            BoomCoreAPI.getInstance().addStreamVideoSink(bmBoomStream.getStreamID(), pullBCVideoSink);

            boolean audioEnable = bmBoomStream.isAudioEnable();
            boolean videoEnable = bmBoomStream.isVideoEnable();
            // Audio and video move to this stream from the related stream here, and from the mid
            // stream below. Each mainSubTargetSubVideo call registers its own sink on this stream,
            // so it can carry up to three sinks after this branch.
            mainSubStreamAudioEnable(relationalBMBoomStream, bmBoomStream, audioEnable);
            mainSubTargetSubVideo(relationalBMBoomStream, bmBoomStream, videoEnable);

            if (midBMBoomStream != null) {
                mainSubStreamAudioEnable(midBMBoomStream, bmBoomStream, audioEnable);
                mainSubTargetSubVideo(midBMBoomStream, bmBoomStream, videoEnable);

            }
        }
    }


    //加载三帧后如果target没变  小流控制大流视频展示
    private void mainSubTargetSubVideo(BMBoomStream srcBmBoomStream, BMBoomStream targetBmBoomStream, boolean videoEnable) {
        // On enable, the target's video is turned on and the source's video is dropped only after
        // the target renders. On disable, both are turned off at once. Example: muteAllVideo set →
        // both streams stop pulling video.
        if (videoEnable && !isMuteAllVideo()) {
            enableStreamVideo(targetBmBoomStream, srcBmBoomStream);
        } else {
            disableStreamVideo(targetBmBoomStream);
            disableStreamVideo(srcBmBoomStream);
        }
    }

    //加载三帧后如果target没变  小流控制大流视频展示
    private void mainSubTargetMainVideo(BMBoomStream targetBmBoomStream, BMBoomStream srcBmBoomStream, boolean videoEnable) {
        // Same gate as mainSubTargetSubVideo: the first argument is the stream to show, and the
        // second is the one dropped after frames arrive.
        if (videoEnable && !isMuteAllVideo()) {
            enableStreamVideo(targetBmBoomStream, srcBmBoomStream);
        } else {
            disableStreamVideo(targetBmBoomStream);
            disableStreamVideo(srcBmBoomStream);
        }
    }

    //大小流音频控制
    private void mainSubStreamAudioEnable(BMBoomStream srcBmBoomStream, BMBoomStream relationalBMBoomStream, boolean audioEnable) {
        // Audio may play only from the second argument. The first is always switched off, so at
        // most one of the pair plays. Example: audioEnable true and not muted → the related stream
        // is on and the source is off; muted → both are off.
        if (audioEnable && !isMuteAll()) {
            enAbleStreamAudio(relationalBMBoomStream);
        } else {
            disAbleStreamAudio(relationalBMBoomStream);
        }
        disAbleStreamAudio(srcBmBoomStream);
    }
    
    /**
     * A no-op unless video is currently pulled. Resetting the simulcast type to NONE makes the
     * next simulcast pull issue toggleVideoStream again.
     */
    private void disableStreamVideo(BMBoomStream bmBoomStream) {
        if (bmBoomStream.isHasPullVideo()) {
            BMLogCat.d("---->PullStreamManager--->disableStreamVideo()-->streamID：" + bmBoomStream.getStreamID());
            BoomCoreAPI.getInstance().setVideoEnable(bmBoomStream.getStreamID(), false);
            bmBoomStream.setHasPullVideo(false);
            bmBoomStream.setCurrentSimulcastType(BMConstants.PullStreamType.NONE_STREAM_TYPE);
        }
    }

    /**
     * Video is requested at once, but hasPullVideo is set only by the sink once the target has
     * rendered. Until then, the source's video keeps playing so the picture does not go blank.
     */
    private void enableStreamVideo(final BMBoomStream targetBmBoomStream, final BMBoomStream srcBmBoomStream) {

        if (!targetBmBoomStream.isHasPullVideo()) {
            BMLogCat.d("---->PullStreamManager--->enableStreamVideo()-->streamID：" + targetBmBoomStream.getStreamID());
            BoomCoreAPI.getInstance().setVideoEnable(targetBmBoomStream.getStreamID(), true);
        }

        BMLogCat.d(TAG+"enableStreamVideo start" + targetBmBoomStream.getStreamID());
        final BCVideoSink pullBCVideoSink = new BCVideoSink() {
            private boolean haspost;
            private int count = 0;

            @Override
            public void onFrame() {
                BMLogCat.d(TAG+"enableStreamVideo onFrame:"+targetBmBoomStream.getStreamID()+count+"hashCode:" + hashCode());

                // count is checked before it is incremented, so the sink acts on the fourth frame:
                // frames one to three see counts 0, 1 and 2, and frame four sees 3. haspost keeps
                // it from acting twice if the core delivers another frame after removal.
                if (count >= 3 && !haspost) {

                    BoomCoreAPI.getInstance().removeStreamVideoSink(targetBmBoomStream.getStreamID(), this);
                    haspost = true;
                    BMConstants.PullStreamType streamType = mMainSubTarget.get(targetBmBoomStream.getUserID());
                    // The expected type comes from whether the target is a main stream: MAIN for a
                    // main stream, SUB otherwise. It must still equal the user's stored target, or
                    // the switch is treated as outdated and the source is left alone.
                    BMConstants.PullStreamType pullStreamType = targetBmBoomStream.isMain() ? BMConstants.PullStreamType.MAIN_STREAM_TYPE : BMConstants.PullStreamType.SUB_STREAM_TYPE;
                    if (streamType == pullStreamType) {
                        //加载有延迟，但是可以在此时取消srcStream
                        targetBmBoomStream.setHasPullVideo(true);

                        removeVideoSinkMap(targetBmBoomStream.getStreamID(), this);

                        disableStreamVideo(srcBmBoomStream);
                    } else {
                        BMLogCat.d(TAG+"target dismissed");
                    }
                }

                count++;
            }
        };

        // Registering the sink in the map lets the next pull detach it from the core if it has not
        // fired yet.
        putVideoSinkMap(targetBmBoomStream.getStreamID(), pullBCVideoSink);

        BoomCoreAPI.getInstance().addStreamVideoSink(targetBmBoomStream.getStreamID(), pullBCVideoSink);
        BMLogCat.d(TAG+"enableStreamVideo end" + targetBmBoomStream.getStreamID());
    }

    /**
     * Used where there is no paired source to hand over from: video is enabled and marked as
     * pulled at once, with no frame wait.
     */
    private void enableStreamVideo(BMBoomStream bmBoomStream) {
        if (!bmBoomStream.isHasPullVideo()) {
            BMLogCat.d("---->PullStreamManager--->enableStreamVideo()-->streamID：" + bmBoomStream.getStreamID());
            BoomCoreAPI.getInstance().setVideoEnable(bmBoomStream.getStreamID(), true);
            bmBoomStream.setHasPullVideo(true);
        }
    }


    private void streamVideoEnable(boolean videoEnable, BMBoomStream bmBoomStream) {
        // Video turns on only when the stream allows it and video is not muted for everyone;
        // otherwise any pulled video is turned off.
        if (videoEnable && !isMuteAllVideo()) {
            enableStreamVideo(bmBoomStream);
        } else {
            disableStreamVideo(bmBoomStream);
        }
    }

    private void streamAudioEnable(boolean audioEnable, BMBoomStream bmBoomStream) {
        // Audio needs three things: the stream allows it, the stream reports needing audio, and
        // audio is not muted for everyone.
        if (audioEnable && bmBoomStream.isNeedAudio() && !isMuteAll()) {
            enAbleStreamAudio(bmBoomStream);
        } else {
            disAbleStreamAudio(bmBoomStream);
        }
    }


    private void enAbleStreamAudio(BMBoomStream bmBoomStream) {
        // A null stream is ignored. The hasPullAudio flag prevents repeated core calls, and audio
        // stays off when the stream does not need it.
        if(bmBoomStream == null) return;
        if (!bmBoomStream.isHasPullAudio() && bmBoomStream.isNeedAudio()) {
            BMLogCat.d("---->PullStreamManager--->enAbleStreamAudio()-->streamID：" + bmBoomStream.getStreamID());
            BoomCoreAPI.getInstance().setAudioEnable(bmBoomStream.getStreamID(), true);
            bmBoomStream.setHasPullAudio(true);
        }
    }

    private void disAbleStreamAudio(BMBoomStream bmBoomStream) {
        // Also ignores null, and calls the core only if audio is currently pulled.
        if(bmBoomStream == null) return;
        if (bmBoomStream.isHasPullAudio()) {
            BMLogCat.d("---->PullStreamManager--->disAbleStreamAudio()-->streamID：" + bmBoomStream.getStreamID());
            BoomCoreAPI.getInstance().setAudioEnable(bmBoomStream.getStreamID(), false);
            bmBoomStream.setHasPullAudio(false);
        }
    }

    /**
     * A null stream or a missing meeting config makes this a no-op. isSubscribed prevents a second
     * subscribe for the same stream.
     */
    private void subscribeStream(BMBoomStream bmBoomStream) {
        if (bmBoomStream == null) {
            BMLogCat.d("---->PullStreamManager--->subscribeStream()--> bmBoomStream is null");
            return;
        }
        BMMeetingConfig bmMeetingConfig = BMRoom.getInstance().getBMMeetingConfig();
        if (bmMeetingConfig == null) {
            BMLogCat.d("---->PullStreamManager--->subscribeStream()--> bmMeetingConfig is null");
            return;
        }

        BCFactory.Engine engine = bmMeetingConfig.getEngine();

        // In mix mode a non-main stream is never passed to subscribe. Its media is opened only
        // through setVideoEnable and setAudioEnable, and only for the kinds that are enabled.
        boolean isMixMode = (engine == BCFactory.Engine.BLOUD_MIX);


        if (!bmBoomStream.isSubscribed()) {
            BMLogCat.d("---->PullStreamManager--->subscribeStream(****)-->streamID：" + bmBoomStream.getStreamID() + "-->bmBoomStream.isMain():" + bmBoomStream.isMain());
            // A main stream is subscribed and then has its audio switched off, because the paired
            // handlers play audio from the related stream.
            if (bmBoomStream.isMain()) {
                BoomCoreAPI.getInstance().subscribe(bmBoomStream.getStreamID(), false, true);
                BMLogCat.d("---->PullStreamManager---> sub 的时候大流 setAudioEnable = false");
                BoomCoreAPI.getInstance().setAudioEnable(bmBoomStream.getStreamID(), false);
            } else {
                if (isMixMode) {
                    boolean audioEnable = bmBoomStream.isAudioEnable() && bmBoomStream.isNeedAudio() && !isMuteAll();
                    boolean videoEnable = bmBoomStream.isVideoEnable() && !isMuteAllVideo();
                    if (audioEnable || videoEnable) {
                        if (videoEnable) {
                            BoomCoreAPI.getInstance().setVideoEnable(bmBoomStream.getStreamID(), videoEnable);
                        }
                        if (audioEnable) {
                            BoomCoreAPI.getInstance().setAudioEnable(bmBoomStream.getStreamID(), audioEnable);
                        }
                    }
                } else {
                    //分开订阅
                    BoomCoreAPI.getInstance().subscribe(bmBoomStream.getStreamID(), true, true);
                }
            }

            //在调用底层sub的同时 调用底层的setVideoEnable、setAudioEnable 控制拉流的开关
            //底层逻辑的处理应该放在setVideoEnable、setAudioEnable时判断是否调用setAV
            //合流模式下 音频订阅不调用setAV;

            if ((bmBoomStream.isVideoEnable() && !isMuteAllVideo())
                    || (bmBoomStream.isAudioEnable() && bmBoomStream.isNeedAudio()&&!isMuteAll())) {
                // The subscribed flag is set only if some media is wanted. Example: audio disabled
                // and all video muted → subscribe may have been called on the core, but
                // isSubscribed stays false and the next call subscribes again.
                bmBoomStream.setHasSubscribe(true);
            }

            // In mix mode the pull flags mirror the enable calls made above, so the enable helpers
            // later skip duplicate core calls. For a screen source the audio flag is cleared here,
            // but the audio block below can still set it.
            if (bmBoomStream.isVideoEnable() && !isMuteAllVideo() && isMixMode) {

                if (BCBoomConstants.TypeStreamSource.TYPE_STREAM_SCREEN_BRTC.equals(bmBoomStream.getStreamSource())) {
                    bmBoomStream.setHasPullVideo(true);
                    bmBoomStream.setHasPullAudio(false);
                } else {
                    bmBoomStream.setHasPullVideo(true);
                    if (bmBoomStream.isAudioEnable() && bmBoomStream.isNeedAudio() && !isMuteAll()) {
                        bmBoomStream.setHasPullAudio(true);
                    }
                }

            }
            if (bmBoomStream.isAudioEnable() && bmBoomStream.isNeedAudio() && !isMuteAll() && isMixMode) {
                bmBoomStream.setHasPullAudio(true);
                if (bmBoomStream.isVideoEnable()) {
                    bmBoomStream.setHasPullVideo(true);
                }
            }
        } else {
            BMLogCat.d(TAG + " already subscribeStream()-->streamID：" + bmBoomStream.getStreamID());
        }
    }

    private void unsubscribeStream(BMBoomStream bmBoomStream) {
        if (bmBoomStream == null) {
            BMLogCat.d(TAG + "--->unsubscribeStream() --> bmBoomStream is null");
            return;
        }
        // A no-op unless the subscribed flag is set. All pull flags and the simulcast type are
        // reset, so a later subscribe starts from a clean state.
        if (bmBoomStream.isSubscribed()) {
            BMLogCat.d(TAG + "unsubscribeStream streamID：" + bmBoomStream.getStreamID());
            //subscribe传入的次此与unSubscribe次数应该一致,不考虑情况;
            BoomCoreAPI.getInstance().unSubscribe(bmBoomStream.getStreamID());
            bmBoomStream.setHasSubscribe(false);
            bmBoomStream.setHasPullAudio(false);
            bmBoomStream.setHasPullVideo(false);
            bmBoomStream.setCurrentSimulcastType(BMConstants.PullStreamType.NONE_STREAM_TYPE);
        }else {
            BMLogCat.d(TAG + "--->no need unsubscribeStream getStreamID:"+bmBoomStream.getStreamID() + " isSubscribed:"+bmBoomStream.isSubscribed());
        }
    }

    /**
     * Unlike the current page, a model is skipped here only when it is local or has no stream;
     * whether its audio is enabled decides between keeping it and unsubscribing.
     */
    private void pullOtherPageList(List<BMStreamModel> otherPageList) {

        for (BMStreamModel bmStreamModel : otherPageList) {
            if(bmStreamModel.getBmUser().isLocal()){
                continue;
            }
            BMBoomStream bmBoomStream = bmStreamModel.getBMBoomStream();
            if (bmBoomStream == null) {
                continue;
            }
            BMConstants.PullStreamType pullStreamType = bmStreamModel.getPullStreamType();
            BMConstants.StreamType streamType = bmStreamModel.getStreamType();
            // The audio flag of the model's main stream drives every off-screen branch below.
            boolean temp = bmBoomStream.isAudioEnable();

            switch (streamType) {
                case TYPE_MAIN_SUB:
                    //主小流切流模式/根据目的地 拉取大流或者小流
                    otherPagePullMainSubStream(bmStreamModel, bmBoomStream, pullStreamType, temp);
                    break;
                case TYPE_SCREEN:
                    //屏幕共享流/订阅/声音、视频控制
                    otherPagePullSimulcastStream(bmBoomStream, temp);
                    break;
                case TYPE_SIMULCAST:
                    otherPagePullSimulcastStream(bmBoomStream, temp);
                    break;
                case TYPE_SIGNAL:
                    if (bmBoomStream.isSimulcast()) {
                        //双流自适应/订阅/声音、视频控制
                        otherPagePullSimulcastStream(bmBoomStream, temp);
                    } else {
                        //未开启双流自适应或者信令方案
                        otherPagePullSignalStream(bmStreamModel);
                    }
                    break;
                case TYPE_UN_KOWN:
                    BMLogCat.error("pullCurrentPageList()-->error: 未知流类型");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Off-screen with audio: the stream stays subscribed with audio gated by streamAudioEnable,
     * and video is switched off. Without audio, it is fully unsubscribed and its flags are reset.
     */
    private void otherPagePullSimulcastStream(BMBoomStream bmBoomStream, boolean audioEnable) {
        BMLogCat.d(TAG +" otherPagePullSimulcastStream streamId:"+bmBoomStream.getStreamID()  + " audioEnable:"+audioEnable + " isNeedAudio:"+bmBoomStream.isNeedAudio());
        if (audioEnable) {
            if (!bmBoomStream.isSubscribed()) {
                subscribeStream(bmBoomStream);
                streamAudioEnable(true, bmBoomStream);
                streamVideoEnable(false, bmBoomStream);
            } else {
                streamAudioEnable(true, bmBoomStream);
                streamVideoEnable(false, bmBoomStream);
            }
        } else {
            unsubscribeStream(bmBoomStream);
        }
    }

    private void otherPagePullMainSubStream(BMStreamModel bmStreamModel, BMBoomStream bmBoomStream1, BMConstants.PullStreamType targetPullStreamType1, boolean audioEnable) {
            BMLogCat.d(TAG +" otherPagePullMainSubStream streamId:"+bmStreamModel.getStreamId()  + " targetPullStreamType:"+targetPullStreamType1+" streamType:"+bmStreamModel.getStreamType()+" audioEnable:"+audioEnable);
        if (audioEnable) {
            if (!bmBoomStream1.isSubscribed()) {
                subscribeStream(bmBoomStream1);
            }
            //入可视区拉 小流
            BMBoomStream relationalBMBoomStream = bmStreamModel.getRelationalBMBoomStream();
            // Audio is picked by target: MAIN plays the related stream and SUB plays this stream,
            // with the other switched off. Any other target leaves audio as it was. Both videos
            // are switched off either way.
            if (targetPullStreamType1 == BMConstants.PullStreamType.MAIN_STREAM_TYPE) {
                disAbleStreamAudio(bmBoomStream1);
                enAbleStreamAudio(relationalBMBoomStream);
            } else if (targetPullStreamType1 == BMConstants.PullStreamType.SUB_STREAM_TYPE) {
                enAbleStreamAudio(bmBoomStream1);
                disAbleStreamAudio(relationalBMBoomStream);
            }

            disableStreamVideo(bmBoomStream1);
            disableStreamVideo(relationalBMBoomStream);

        }else {
            // Without audio, both streams of the pair are unsubscribed. A null related stream is
            // ignored by unsubscribeStream.
            unsubscribeStream(bmBoomStream1);
            unsubscribeStream(bmStreamModel.getRelationalBMBoomStream());
        }
    }

    private void otherPagePullSignalStream(BMStreamModel bmStreamModel) {
        BMBoomStream bmBoomStream = bmStreamModel.getBMBoomStream();
        BMConstants.PullStreamType targetPullStreamType = bmStreamModel.getPullStreamType();
        BMConstants.StreamType streamType = bmStreamModel.getStreamType();
        boolean audioEnable = bmBoomStream.isAudioEnable();

        BMLogCat.d(TAG +" otherPagePullSignalStream streamId:"+bmStreamModel.getStreamId() + " targetPullStreamType:"+targetPullStreamType + " streamType:"+streamType + " audioEnable:"+audioEnable);

        // Same lookups as the MID branch of currentPagePullSignalStream. When audio is on, it
        // stays only on the related stream.
        BMBoomStream simulcastBMBoomStream = bmStreamModel.getBMBoomStream(bmStreamModel.getBmUser().getUserId());
        BMBoomStream relationalBMBoomStream = bmStreamModel.getBMBoomStream(simulcastBMBoomStream.getRelationalStreamId());
        BMBoomStream midBMBoomStream = bmStreamModel.getMidBMBoomStream();

        if (audioEnable) {
            if (!bmBoomStream.isSubscribed()) {
                subscribeStream(bmBoomStream);
            }
            disAbleStreamAudio(bmBoomStream);
            disAbleStreamAudio(simulcastBMBoomStream);
            enAbleStreamAudio(relationalBMBoomStream);
        } else {
            // Without audio, the stream found by user id, the mid stream and the related stream
            // are each unsubscribed; null ones are ignored.
            unsubscribeStream(simulcastBMBoomStream);
            unsubscribeStream(midBMBoomStream);
            unsubscribeStream(relationalBMBoomStream);
        }

    }

    /**
     * Takes effect on the next pull; streams already playing are not changed here.
     */
    public void setMuteAll(boolean muteAll) {
        BMLogCat.d(TAG+"setMuteAll :" +muteAll);
        isMuteAll = muteAll;
    }

    public boolean isMuteAll() {
        return isMuteAll;
    }

    /**
     * Like setMuteAll, this applies only when the video gates run during the next pull.
     */
    public void setMuteAllVideo(boolean muteAllVideo) {
        isMuteAllVideo = muteAllVideo;
    }

    public boolean isMuteAllVideo() {
        return isMuteAllVideo;
    }

    /**
     * Must be set to true before pull() does any work.
     */
    public void setJoinReady(boolean joinReady) {
        isJoinReady = joinReady;
    }

    public boolean isJoinReady() {
        return isJoinReady;
    }

    /**
     * A frame sink on the destination stream that hands over from its source streams. On the
     * fourth frame it detaches itself. If the user's stored target still equals its own, it marks
     * the destination's video as pulled, unsubscribes every non-null source and removes itself
     * from the map. On a mismatch it stays in the map until the next pull or destory clears it.
     */
    public class PullBCVideoSink implements BCVideoSink {

        private BMBoomStream destBmBoomStream;
        private BMBoomStream[] srcBmBoomStream;
        /**
         * An atomic counter so the frame count stays consistent if the core calls onFrame from
         * different threads; hasRemove makes the handover run only once.
         */
        private AtomicInteger count = new AtomicInteger(0);
        private boolean hasRemove;
        //记录需要拉的类型 例如 大流&小流 切流模式
        BMConstants.PullStreamType targetPullStreamType;

        /**
         * Sources are varargs: one for the simple switches and two for a signal SUB target. Null
         * entries are allowed and skipped in onFrame.
         */
        public PullBCVideoSink(BMConstants.PullStreamType targetPullStreamType, BMBoomStream destBmBoomStream, BMBoomStream... srcBmBoomStream) {
            this.targetPullStreamType = targetPullStreamType;
            this.destBmBoomStream = destBmBoomStream;
            this.srcBmBoomStream = srcBmBoomStream;
        }

        @Override
        public void onFrame() {
            BMLogCat.d(TAG + "PullBCVideoSink onFrame:" + destBmBoomStream.getStreamID() + "  count：" + count + "hashCode:" + hashCode()+"-->hasRemove:"+hasRemove);
            // The counter is read before it is incremented, so the action happens on the fourth
            // frame, the same as in enableStreamVideo's sink.
            if (count.get() >= 3 && !hasRemove) {

                BoomCoreAPI.getInstance().removeStreamVideoSink(destBmBoomStream.getStreamID(), this);
                hasRemove = true;
                String userID = destBmBoomStream.getUserID();
                BMConstants.PullStreamType pullStreamType = mMainSubTarget.get(userID);
                BMLogCat.d(TAG + "-->onFrame()-->userID:" + userID + "-->pullStreamType:" + pullStreamType+ "-->targetPullStreamType:" + targetPullStreamType);
                if (pullStreamType == targetPullStreamType) {
                    destBmBoomStream.setHasPullVideo(true);

                    for (int i = 0; i < srcBmBoomStream.length; i++) {
                        if(srcBmBoomStream[i] != null) {
                            BMLogCat.d(TAG + "---->onFrame()--> to unsubscribeStream -->" + "srcBmBoomStream[i]:" + srcBmBoomStream[i]);
                            unsubscribeStream(srcBmBoomStream[i]);
                        }
                    }
                    removeVideoSinkMap(destBmBoomStream.getStreamID(), this);
                } else {
                    BMLogCat.d(TAG+"-->onFrame()-->target dismissed");
                }
            }
            count.incrementAndGet();
        }
    }

    /**
     * A list is created on the first use of a stream id. Several sinks may share one stream id,
     * and adding the same sink twice leaves two entries.
     */
    private void putVideoSinkMap(String streamId, BCVideoSink pullBCVideoSink) {

        List<BCVideoSink> bcVideoSinks = mBcVideoSinkMap.get(streamId);
        if(bcVideoSinks == null){
            bcVideoSinks = new ArrayList<>();
            mBcVideoSinkMap.put(streamId, bcVideoSinks);
        }
        bcVideoSinks.add(pullBCVideoSink);
    }

    /**
     * 当所有onFrame在回调中 都把add的取反时，可去除null 防止并发
     */
    private void removeVideoSinkMap(String streamId, BCVideoSink pullBCVideoSink) {

        List<BCVideoSink> bcVideoSinks = mBcVideoSinkMap.get(streamId);
        if (bcVideoSinks == null) return;
        bcVideoSinks.remove(pullBCVideoSink);

        if (bcVideoSinks.isEmpty()) {
            mBcVideoSinkMap.remove(streamId);
        }
    }

    /**
     * Clears the sink map, the targets and the mute-all audio flag, then drops the singleton so
     * the next getInstance creates a new manager.
     */
    public void destory() {
        mBcVideoSinkMap.clear();
        mMainSubTarget.clear();
        isMuteAll = false;
        instance = null;
    }
}

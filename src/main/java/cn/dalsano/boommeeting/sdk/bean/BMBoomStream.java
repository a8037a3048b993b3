/*
 * Wraps a core BCBoomStream as a meeting-side stream record. Identity, role flags, size and bridge
 * URL are copied into plain fields, while pull, enable, report and state values live in
 * LPKVOSubject holders that callers watch through the Flowable getters. update refreshes
 * everything from a new core stream and resets the subscription and pull flags. uninit and
 * clearStream drop runtime state but keep the identity. The time stamp is set at construction,
 * refreshed by update and setStreamState, and is the only input to equals and hashCode.
 */
package cn.dalsano.boommeeting.sdk.bean;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.adapter.BCBoomConstants;
import cn.dalsano.boomcore.adapter.BCBoomStream;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.util.LPKVOSubject;

import io.reactivex.Flowable;

import java.util.Objects;

public class BMBoomStream {

    /**
     * Creation time in milliseconds; equals and hashCode compare only this value, so update,
     * setStreamState and setTime change which instances count as equal.
     */
    private long time = System.currentTimeMillis();

    private String userID;

    private String streamID;
    private boolean isMain;
    private boolean isSub;
    private boolean isScreen;

    private BCBoomConstants.TypeStreamSource streamSource;

    private String relationalStreamId;

    private int width;
    private int height;

    /**
     * Set only through setFinalLoss and carried over by deepCopy; no other method here reads or
     * resets it.
     */
    private int finalLoss;

    private String bridgeUrl;

    /**
     * Starts true and changes only through setNeedAudio; neither update nor uninit touches it.
     */
    private boolean isNeedAudio = true;

    /**
     * Each of the six subjects has a matching Flowable getter, and deepCopy hands the same subject
     * objects to the copy instead of creating new ones.
     */
    private LPKVOSubject<Boolean> hasPullAudioSubject;
    private LPKVOSubject<Boolean> hasPullVideoSubject;

    private boolean hasSubscribe;
    /**
     * Starts at NONE_STREAM_TYPE; update, uninit and clearStream all leave it as it is.
     */
    private BMConstants.PullStreamType currentSimulcastPullStreamType;

    private LPKVOSubject<Boolean> videoEnableSubject;
    private LPKVOSubject<Boolean> audioEnableSubject;

    //流质量上报.
    private LPKVOSubject<String> streamReportSubject;

    private LPKVOSubject<BCConstant.BCStreamState> streamStateSubject;

    /**
     * Last core stream passed to update; getWidth and getHeight fall back to it, and it stays null
     * for instances built from ids alone.
     */
    private BCBoomStream boomStream;

    /**
     * The subjects are created before update runs because update writes into them.
     */
    public BMBoomStream(BCBoomStream boomStream) {
        streamSource = BCBoomConstants.TypeStreamSource.TYPE_STREAM_CAMERA;
        hasPullAudioSubject = new LPKVOSubject<>(false);
        hasPullVideoSubject = new LPKVOSubject<>(false);
        currentSimulcastPullStreamType = BMConstants.PullStreamType.NONE_STREAM_TYPE;
        videoEnableSubject = new LPKVOSubject<>(false);
        audioEnableSubject = new LPKVOSubject<>(false);
        streamReportSubject = new LPKVOSubject<>("");
        streamStateSubject = new LPKVOSubject<>(BCConstant.BCStreamState.CLOSE);
        update(boomStream);
    }

    /**
     * Builds a stream from ids only, leaving boomStream null, so the size getters return just the
     * locally set values; deepCopy starts from this constructor.
     */
    public BMBoomStream(String userId, String streamId) {
        streamSource = BCBoomConstants.TypeStreamSource.TYPE_STREAM_CAMERA;
        hasPullAudioSubject = new LPKVOSubject<>(false);
        hasPullVideoSubject = new LPKVOSubject<>(false);
        currentSimulcastPullStreamType = BMConstants.PullStreamType.NONE_STREAM_TYPE;
        videoEnableSubject = new LPKVOSubject<>(false);
        audioEnableSubject = new LPKVOSubject<>(false);
        streamReportSubject = new LPKVOSubject<>("");
        streamStateSubject = new LPKVOSubject<>(BCConstant.BCStreamState.CLOSE);
        this.userID = userId;
        this.streamID = streamId;
    }

    /**
     * Every field is read from boomStream, so it must be non-null.
     */
    public void update(BCBoomStream boomStream) {
        this.userID = boomStream.getUserID();
        this.streamID = boomStream.getStreamID();
        this.isMain = boomStream.isMain();
        this.isSub = boomStream.isSub();
        this.relationalStreamId = boomStream.getRelationalStreamId();
        this.width = boomStream.getWidth();
        this.height = boomStream.getHeight();
        this.bridgeUrl = boomStream.getBridgeUrl();
        this.isScreen = boomStream.isScreen();
        // Replaces the camera default set by the constructor with the core stream's own source.
        this.streamSource = boomStream.getStreamSource();
        videoEnableSubject.setParameter(boomStream.isVideoEnable());
        audioEnableSubject.setParameter(boomStream.isAudioEnable());

        // A core stream without a reported state is stored as CLOSE, so it reads as closed rather
        // than holding null.
        if (boomStream.getStreamState() != null) {
            streamStateSubject.setParameter(boomStream.getStreamState());
        } else {
            streamStateSubject.setParameter(BCConstant.BCStreamState.CLOSE);
        }

        // A refreshed stream starts unsubscribed with nothing pulled, whatever the previous flags
        // were, so subscribing and pulling have to happen again.
        hasSubscribe = false;
        hasPullAudioSubject.setParameter(false);
        hasPullVideoSubject.setParameter(false);
        // Refreshing time makes this instance unequal to any copy taken before the update.
        this.time = System.currentTimeMillis();
        this.boomStream = boomStream;
    }

    /**
     * Clears size, bridge URL, pull, subscription and enable flags and sets the state to CLOSE. It
     * keeps the ids, role flags, boomStream, finalLoss and simulcast type.
     */
    public void uninit() {
        this.width = 0;
        this.height = 0;
        this.bridgeUrl = "";
        hasPullAudioSubject.setParameter(false);
        hasPullVideoSubject.setParameter(false);
        this.hasSubscribe = false;
        videoEnableSubject.setParameter(false);
        audioEnableSubject.setParameter(false);
        streamStateSubject.setParameter(BCConstant.BCStreamState.CLOSE);
    }

    public int getFinalLoss() {
        return finalLoss;
    }

    public void setFinalLoss(int finalLoss) {
        this.finalLoss = finalLoss;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public boolean isScreen() {
        return isScreen;
    }

    public BCBoomConstants.TypeStreamSource getStreamSource() {
        return streamSource;
    }

    public String getStreamID() {
        return streamID;
    }

    public void setStreamID(String streamID) {
        this.streamID = streamID;
    }

    public boolean isMain() {
        return isMain;
    }

    public void setMain(boolean main) {
        isMain = main;
    }

    public boolean isSub() {
        return isSub;
    }

    public void setSub(boolean sub) {
        isSub = sub;
    }

    public String getRelationalStreamId() {
        return relationalStreamId;
    }

    public void setRelationalStreamId(String relationalStreamId) {
        this.relationalStreamId = relationalStreamId;
    }

    public BCConstant.BCStreamState getStreamState() {
        return streamStateSubject.getParameter();
    }

    /**
     * Also refreshes time, so a state change alters equality and the hash code.
     */
    public void setStreamState(BCConstant.BCStreamState streamState) {
        this.time = System.currentTimeMillis();
        this.streamStateSubject.setParameter(streamState);
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * A non-positive local width falls back to the core stream. For example, after uninit the
     * width is 0, so a core stream reporting 1280 makes this return 1280; with no core stream the
     * result stays 0.
     */
    public int getWidth() {
        int width = this.width;
        if (width <= 0 && boomStream != null) {
            width = boomStream.getWidth();
        }
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Same fallback rule as getWidth, applied to height.
     */
    public int getHeight() {
        int height = this.height;
        if (height <= 0 && boomStream != null) {
            height = boomStream.getHeight();
        }
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBridgeUrl(String mBridgeUrl) {
        bridgeUrl = mBridgeUrl;
    }

    public String getBridgeUrl() {
        return bridgeUrl;
    }

    public boolean isNeedAudio() {
        return isNeedAudio;
    }

    public void setNeedAudio(boolean isNeedAudio) {
        this.isNeedAudio = isNeedAudio;
    }

    public void setAudioEnable(boolean enable) {
        audioEnableSubject.setParameter(enable);
    }

    public boolean isAudioEnable() {
        return audioEnableSubject.getParameter();
    }

    public void setVideoEnable(boolean enable) {
        videoEnableSubject.setParameter(enable);
    }

    public boolean isVideoEnable() {
        return videoEnableSubject.getParameter();
    }

    public void setHasPullAudio(boolean hasPull) {
        hasPullAudioSubject.setParameter(hasPull);
    }

    public void setHasPullVideo(boolean hasPull) {
        hasPullVideoSubject.setParameter(hasPull);
    }

    public boolean isHasPullAudio() {
        return hasPullAudioSubject.getParameter();
    }

    public boolean isHasPullVideo() {
        return hasPullVideoSubject.getParameter();
    }

    public void setHasSubscribe(boolean hasSubscribe) {
        this.hasSubscribe = hasSubscribe;
    }

    /**
     * Reads a plain field rather than a subject, so subscription changes have no observable.
     */
    public boolean isSubscribed() {
        return hasSubscribe;
    }

    public BMConstants.PullStreamType getCurrentSimulcastType() {
        return currentSimulcastPullStreamType;
    }

    public void setCurrentSimulcastType(BMConstants.PullStreamType currentSimulcastPullStreamType) {
        this.currentSimulcastPullStreamType = currentSimulcastPullStreamType;
    }

    public void setStreamReport(String report) {
        streamReportSubject.setParameter(report);
    }

    public String getStreamReport() {
        return streamReportSubject.getParameter();
    }

    /**
     * A stream counts as simulcast when it is neither main nor sub and its id lacks "MidQuality".
     * For example, with both flags false, the id "xMidQuality" gives false. streamID must be
     * non-null here.
     */
    public boolean isSimulcast() {
        return !isMain && !isSub && !streamID.contains("MidQuality");
    }

    public Flowable<Boolean> getPullAudioObservable() {
        return hasPullAudioSubject.newObservableOfParameterChanged();
    }

    public Flowable<Boolean> getPullVideoObservable() {
        return hasPullVideoSubject.newObservableOfParameterChanged();
    }

    public Flowable<Boolean> getVideoEnableObservable() {
        return videoEnableSubject.newObservableOfParameterChanged();
    }

    public Flowable<Boolean> getAudioEnableObservable() {
        return audioEnableSubject.newObservableOfParameterChanged();
    }

    public Flowable<String> getStreamReportObservable() {
        return streamReportSubject.newObservableOfParameterChanged();
    }

    public Flowable<BCConstant.BCStreamState> getStreamStateObservable() {
        return streamStateSubject.newObservableOfParameterChanged();
    }

    /**
     * Unlike uninit, this resets only the subscription and pull flags and leaves the enable flags,
     * state and size intact.
     */
    public void clearStream() {
        hasSubscribe = false;
        hasPullAudioSubject.setParameter(false);
        hasPullVideoSubject.setParameter(false);
    }

    /**
     * Value fields are copied, but the six subjects are shared. Setting enable, pull, report or
     * state on either instance therefore changes both and reaches observers of both. time is
     * copied too, so the copy equals its source.
     */
    public BMBoomStream deepCopy() {
        BMBoomStream newStream = new BMBoomStream(userID, streamID);
        newStream.time = this.time;
        newStream.isMain = this.isMain;
        newStream.isSub = this.isSub;
        newStream.relationalStreamId = this.relationalStreamId;
        newStream.width = this.width;
        newStream.height = this.height;
        newStream.bridgeUrl = this.bridgeUrl;
        newStream.hasSubscribe = this.hasSubscribe;
        newStream.hasPullAudioSubject = this.hasPullAudioSubject;
        newStream.hasPullVideoSubject = this.hasPullVideoSubject;
        newStream.currentSimulcastPullStreamType = this.currentSimulcastPullStreamType;
        newStream.videoEnableSubject = this.videoEnableSubject;
        newStream.audioEnableSubject = this.audioEnableSubject;
        newStream.streamReportSubject = this.streamReportSubject;
        newStream.streamStateSubject = this.streamStateSubject;
        newStream.isScreen = this.isScreen;
        newStream.streamSource = this.streamSource;
        newStream.finalLoss = this.finalLoss;
        newStream.isNeedAudio = this.isNeedAudio;
        newStream.boomStream = this.boomStream;
        return newStream;
    }

    /**
     * Equality rests only on time. Two instances with different ids created in the same
     * millisecond count as equal, while an updated instance no longer equals its earlier copy.
     */
    @Override
    public boolean equals(Object o) {
        boolean isEqual = false;
        if (o == null) {
            return false;
        }
        if (o instanceof BMBoomStream) {
            BMBoomStream boomStream = (BMBoomStream) o;
            isEqual = boomStream.time == this.time;
        }
        return isEqual;
    }

    /**
     * Hashes the same single field that equals compares, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(time);
    }

    /**
     * Prints the values currently held by the subjects, not the subject objects themselves.
     */
    @Override
    public String toString() {
        return "BMBoomStream{" +
                "streamID='" + streamID + '\'' +
                ", hasPullAudioSubject=" + hasPullAudioSubject.getParameter() +
                ", hasPullVideoSubject=" + hasPullVideoSubject.getParameter() +
                ", hasSubscribe=" + hasSubscribe +
                ", videoEnableSubject=" + videoEnableSubject.getParameter() +
                ", audioEnableSubject=" + audioEnableSubject.getParameter() +
                '}';
    }
}

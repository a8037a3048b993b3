/*
 * Mutable description of one media stream: owner and stream ids, audio and video enabled flags,
 * main/sub markers, related stream id, state, source type, size, bridge URL and volume. The two
 * constructors set the ids and flags, and the second also sets the size. Every other field is
 * filled afterwards through setters and keeps its Java default until then, except streamSource,
 * which starts as TYPE_STREAM_CAMERA.
 */
package cn.dalsano.boomcore.adapter;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.adapter.BCBoomConstants.TypeStreamSource;

public class BCBoomStream {
    private String userID;
    private String streamID;
    private boolean audioEnable;
    private boolean videoEnable;
    private boolean isMain;
    private boolean isSub;
    private String relationalStreamId;  //关联流
    private BCConstant.BCStreamState streamState;
    /**
     * Stays non-null unless a caller passes null to setStreamSource. isScreen tolerates null, but
     * toString needs a non-null value since it calls name() on it.
     */
    private TypeStreamSource streamSource = TypeStreamSource.TYPE_STREAM_CAMERA; //流的属性类型
    private int width;
    private int height;
    private String bridgeUrl;
    private int volume;

    /**
     * The third and fourth arguments are stored unchanged as audioEnable and videoEnable; width
     * and height stay 0 with this constructor.
     */
    public BCBoomStream(String userId, String streamId, boolean audioMuted, boolean videoMuted) {
        this.userID = userId;
        this.streamID = streamId;
        this.audioEnable = audioMuted;
        this.videoEnable = videoMuted;
    }
    /**
     * Same as the four-argument constructor, but also stores witch as width and height as height.
     */
    public BCBoomStream(String userId, String streamId, boolean audioMuted, boolean videoMuted,int witch,int height) {
        this.userID = userId;
        this.streamID = streamId;
        this.audioEnable = audioMuted;
        this.videoEnable = videoMuted;
        this.width = witch;
        this.height = height;
    }

    public void setStreamSource(TypeStreamSource streamSource) {
        this.streamSource = streamSource;
    }

    public TypeStreamSource getStreamSource() {
        return this.streamSource;
    }

    /**
     * Example: TYPE_STREAM_SCREEN_BRTC gives true and TYPE_STREAM_MIX gives false. A null source
     * gives false because the null check runs before the comparisons.
     */
    public boolean isScreen() {
        return streamSource!=null&&(streamSource == TypeStreamSource.TYPE_STREAM_SCREEN||streamSource == TypeStreamSource.TYPE_STREAM_SCREEN_BRTC);
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getStreamID() {
        return streamID;
    }

    public void setStreamID(String streamID) {
        this.streamID = streamID;
    }

    public boolean isAudioEnable() {
        return audioEnable;
    }

    public void setAudioEnable(boolean audioEnable) {
        this.audioEnable = audioEnable;
    }

    public boolean isVideoEnable() {
        return videoEnable;
    }

    public void setVideoEnable(boolean videoEnable) {
        this.videoEnable = videoEnable;
    }

    public boolean isMain() {
        return isMain;
    }

    public void setMain(boolean main) {
        isMain = main;
    }

    /**
     * isMain and isSub are independent flags, both false by default; nothing here keeps them
     * mutually exclusive.
     */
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

    /**
     * Null until setStreamState is called, since neither constructor sets it.
     */
    public BCConstant.BCStreamState getStreamState() {
        return streamState;
    }

    public void setStreamState(BCConstant.BCStreamState streamState) {
        this.streamState = streamState;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBridgeUrl(String bridgeUrl) {
        this.bridgeUrl = bridgeUrl;
    }
    public String getBridgeUrl() {
        return bridgeUrl;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getVolume() {
        return this.volume;
    }

    @Override
    public String toString() {
        return "BCBoomStream{" +
                "userID='" + userID + '\'' +
                "streamID=" + streamID +
                ", audioEnable=" + audioEnable +
                ", videoEnable=" + videoEnable +
                '，' +
                "sourceType=" + streamSource.name() +
                '}';
    }
}

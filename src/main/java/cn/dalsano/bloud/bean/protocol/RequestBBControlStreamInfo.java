/*
 * Params of a stream-control request: room, user and stream ids plus an options object with the
 * audio and video flags to apply, along with the inherited session id.
 */
package cn.dalsano.bloud.bean.protocol;

public class RequestBBControlStreamInfo extends RequestBase {

    private String roomId;
    private String userId;
    private String streamId;
    /**
     * Stays null until setOptions is called; fill a new OptionsBean with only the flags being
     * changed.
     */
    private OptionsBean options;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setOptions(OptionsBean options) {
        this.options = options;
    }

    /**
     * Boxed, so only the flag that was set is sent.
     */
    public static class OptionsBean {
        private Boolean audioEnable;
        private Boolean videoEnable;

        public void setAudioEnable(Boolean audioEnable) {
            this.audioEnable = audioEnable;
        }

        public void setVideoEnable(Boolean videoEnable) {
            this.videoEnable = videoEnable;
        }
    }
}

/*
 * Params of a publish request: room, user and stream ids plus an options object describing the
 * stream's tracks, along with the inherited session id.
 */
package cn.dalsano.bloud.bean.protocol;

public class RequestBBPublishStreamInfo extends RequestBase {

    private String roomId;
    private String userId;
    private String streamId;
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
     * Unlike the control request's options, these flags are primitive booleans, so each of the
     * four holds false until its own setter is called.
     */
    public static class OptionsBean {
        private boolean video;
        private boolean videoEnable;
        private boolean audio;
        private boolean audioEnable;

        public void setVideo(boolean video) {
            this.video = video;
        }

        public void setVideoEnable(boolean videoEnable) {
            this.videoEnable = videoEnable;
        }

        public void setAudio(boolean audio) {
            this.audio = audio;
        }

        public void setAudioEnable(boolean audioEnable) {
            this.audioEnable = audioEnable;
        }
    }
}

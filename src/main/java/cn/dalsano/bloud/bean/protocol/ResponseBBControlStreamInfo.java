/*
 * Push telling that a user's stream had its audio or video state changed, with the new flags in
 * params.
 */
package cn.dalsano.bloud.bean.protocol;

public class ResponseBBControlStreamInfo extends ResponseBase {

    private String userId;
    private String streamId;
    /**
     * May carry only one flag, so check each getter for null before unboxing.
     */
    private ParamsBean params;

    public String getUserId() {
        return userId;
    }

    public String getStreamId() {
        return streamId;
    }

    public ParamsBean getParams() {
        return params;
    }

    /**
     * A null flag means that state did not change.
     */
    public static class ParamsBean {
        private Boolean audioEnable;
        private Boolean videoEnable;

        public Boolean getAudioEnable() {
            return audioEnable;
        }

        public Boolean getVideoEnable() {
            return videoEnable;
        }
    }
}

/*
 * Holds an SDP answer string and a stream id, on top of ResponseBase.
 */
package cn.dalsano.bloud.bean.protocol;

public class ResponseLocalPublishStreamInfo extends ResponseBase {
    /**
     * Public as well as wrapped by accessors, so both paths read and write the same field.
     */
    public String sdpAnswer;
    public String streamId;
    public String getSdpAnswer() {
        return sdpAnswer;
    }

    public void setSdpAnswer(String sdpAnswer) {
        this.sdpAnswer = sdpAnswer;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }
}

/*
 * Reply naming the local stream that was unpublished.
 */
package cn.dalsano.bloud.bean.protocol;

public class ResponseLocalUnPublishStreamInfo extends ResponseBase {

    private String streamId;

    public String getStreamId() {
        return streamId;
    }
}

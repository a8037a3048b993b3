/*
 * Push that a user unpublished streams, given as a list of stream ids.
 */
package cn.dalsano.bloud.bean.protocol;

import java.util.List;

public class ResponseRemoteUnPublishStreamInfo extends ResponseBase {

    private String userId;
    private List<String> streams;

    public String getUserId() {
        return userId;
    }

    public List<String> getStreams() {
        return streams;
    }
}

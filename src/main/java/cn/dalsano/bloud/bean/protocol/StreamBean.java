/*
 * One published stream inside a user entry: user id, stream id and stream parameters.
 */
package cn.dalsano.bloud.bean.protocol;

public class StreamBean {

    private String userId;
    private String streamId;
    private StreamParamsBean params;

    public String getUserId() {
        return userId;
    }

    public String getStreamId() {
        return streamId;
    }

    public StreamParamsBean getParams() {
        return params;
    }
}

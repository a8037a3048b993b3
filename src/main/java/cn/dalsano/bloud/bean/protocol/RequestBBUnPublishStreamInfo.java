/*
 * Params of an unpublish request: the room, user and stream ids, with the session id inherited
 * from RequestBase.
 */
package cn.dalsano.bloud.bean.protocol;

public class RequestBBUnPublishStreamInfo extends RequestBase {

    private String roomId;
    private String userId;
    private String streamId;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }
}

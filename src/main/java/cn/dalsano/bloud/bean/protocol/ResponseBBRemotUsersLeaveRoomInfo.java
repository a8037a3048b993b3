/*
 * Push that several users left at once, listed by id.
 */
package cn.dalsano.bloud.bean.protocol;

import java.util.List;

public class ResponseBBRemotUsersLeaveRoomInfo extends ResponseBase {

    private List<String> userIds;

    public List<String> getUserIds() {
        return userIds;
    }
}

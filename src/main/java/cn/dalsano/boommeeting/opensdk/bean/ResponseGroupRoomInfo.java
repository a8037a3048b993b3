/*
 * Gson target for a group room reply: status and start time as ints, the parent room id, and a
 * list of sub-meetings parsed as GroupRoomInfo.
 */
package cn.dalsano.boommeeting.opensdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGroupRoomInfo {

    @SerializedName("group_room_status")
    public int groupRoomStatus;
    @SerializedName("group_start_time")
    public int groupStartTime;
    @SerializedName("parent_room")
    public String parentRoom;
    @SerializedName("sub_meeting_list")
    public List<GroupRoomInfo> groupRoomInfos;

}

/*
 * Gson data holder for one sub-meeting in a group room list, with a nested GroupUserInfo type for
 * each member. Here the room id is bound to the "room" key rather than "room_id". Fields are
 * public and have no accessors.
 */
package cn.dalsano.boommeeting.opensdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupRoomInfo {

    @SerializedName("room")
    public String roomId;
    @SerializedName("title")
    public String title;
    @SerializedName("master")
    public String master;
    @SerializedName("master_nickname")
    public String masterNickname;
    @SerializedName("group_type")
    public int groupType;
    /**
     * Stays null when the JSON has no "user_list" key, so check for null before iterating.
     */
    @SerializedName("user_list")
    public List<GroupUserInfo> userList;

    /**
     * Prints only the four string fields; groupType and userList are not shown.
     */
    @Override
    public String toString() {
        return "GroupRoomInfo{" +
                "roomId='" + roomId + '\'' +
                ", title='" + title + '\'' +
                ", master='" + master + '\'' +
                ", masterNickname='" + masterNickname + '\'' +
                '}';
    }

    /**
     * One member of the sub-meeting, holding the numeric user type and its name side by side, as
     * sent.
     */
    public static class GroupUserInfo {
        @SerializedName("user_id")
        public String userId;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("user_type")
        public int userType;
        @SerializedName("user_type_name")
        public String userTypeName;


        @Override
        public String toString() {
            return "GroupUserInfo{" +
                    "userId='" + userId + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", userType='" + userType + '\'' +
                    ", userTypeName='" + userTypeName + '\'' +
                    '}';
        }
    }
}

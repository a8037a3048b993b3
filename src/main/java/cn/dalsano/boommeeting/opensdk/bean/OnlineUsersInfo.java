/*
 * Maps a JSON list of online users onto plain objects. @SerializedName ties the keys nickname and
 * user_id to userName and userId, while avatar matches by its own name. Because users has no
 * initializer, it stays null, not empty, when the key is absent.
 */
package cn.dalsano.boommeeting.opensdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the users online in a (group) room.
 */
public class OnlineUsersInfo {

    public List<Users> users;

    public static class Users {
        @SerializedName("nickname")
        public String userName;
        @SerializedName("user_id")
        public String userId;
        public String avatar;

        /**
         * Lets code build entries by hand; Gson can still create instances without calling it.
         */
        public Users(String userName, String userId, String avatar) {
            this.userName = userName;
            this.userId = userId;
            this.avatar = avatar;
        }
    }
}

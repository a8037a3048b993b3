package cn.dalsano.boommeeting.opensdk.bean;

import java.util.List;

/**
 * A page of the users online in a (group) room.
 */
public class OnlineUsersInfo {

    public List<Users> users;

    public static class Users {
    }
}

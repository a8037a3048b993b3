/*
 * Gson target that maps the JSON key "no_join_user_list" to noJoinUserList and reads count by its
 * field name.
 */
package cn.dalsano.boommeeting.opensdk.apibean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *
 * BMUnJoinUserResponse 请求家长未进会的用户列表
 **/
public class BMUnJoinUserResponse {

    public int count;
    @SerializedName("no_join_user_list")
    public List<BMUnJoinUser> noJoinUserList;
}

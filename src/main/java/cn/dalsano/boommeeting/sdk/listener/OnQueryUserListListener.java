/*
 * Callback that hands back the list of users found by a user query.
 */
package cn.dalsano.boommeeting.sdk.listener;

import cn.dalsano.boommeeting.sdk.bean.BMUser;

import java.util.ArrayList;

public interface OnQueryUserListListener {
    void onQueryUser(ArrayList<BMUser> data);
}

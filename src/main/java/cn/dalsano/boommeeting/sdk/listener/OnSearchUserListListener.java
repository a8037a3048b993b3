/*
 * Callback that hands back the list of users matching a search.
 */
package cn.dalsano.boommeeting.sdk.listener;

import cn.dalsano.boommeeting.sdk.bean.BMUser;

import java.util.ArrayList;

public interface OnSearchUserListListener {
    void onSearchUser(ArrayList<BMUser> data);
}

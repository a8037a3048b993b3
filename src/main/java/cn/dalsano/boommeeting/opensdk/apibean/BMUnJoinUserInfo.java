/*
 * Carries the users who have not joined, together with a count. The list starts as an empty
 * ArrayList, and count is stored separately rather than derived from the list's size.
 */
package cn.dalsano.boommeeting.opensdk.apibean;

import cn.dalsano.boommeeting.sdk.bean.BMUser;

import java.util.ArrayList;
import java.util.List;

/**
 * 家长未进会的
 */
public class BMUnJoinUserInfo {
    public int count = 0;
    public List<BMUser> noJoinUserList = new ArrayList<>();

    public List<BMUser> getNoJoinUserList() {
        return noJoinUserList;
    }

    /**
     * Stores the caller's list reference as given, so a null argument makes the getter return
     * null.
     */
    public void setNoJoinUserList(List<BMUser> noJoinUserList) {
        this.noJoinUserList = noJoinUserList;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

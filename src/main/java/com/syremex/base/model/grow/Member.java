/*
 * Pairs a user id and name with a selected flag that starts false. setSelected changes the same
 * instance in place, so every holder of the reference sees the new state.
 */
package com.syremex.base.model.grow;

import java.io.Serializable;

public class Member implements Serializable {

    private boolean selected;
    private int userId;
    private String userName;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}

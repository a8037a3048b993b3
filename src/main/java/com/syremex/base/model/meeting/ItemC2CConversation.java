/*
 * Holds a single int userId for one conversation entry; it stays 0 until set.
 */
package com.syremex.base.model.meeting;

import java.io.Serializable;

public class ItemC2CConversation implements Serializable {

    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}

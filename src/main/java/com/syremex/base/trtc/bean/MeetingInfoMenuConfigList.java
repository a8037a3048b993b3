/*
 * Serializable holder that pairs a menu type code with its display name. Before the setters run,
 * the code is 0 and the name is null.
 */
package com.syremex.base.trtc.bean;

import java.io.Serializable;

public class MeetingInfoMenuConfigList implements Serializable {

    private int menuType;
    private String menuName;

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

}

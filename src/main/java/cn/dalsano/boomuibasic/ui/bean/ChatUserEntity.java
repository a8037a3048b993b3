/*
 * Pairs a meeting user with a mutable selection flag, the item type ChatUserContract's view list
 * takes.
 */
package cn.dalsano.boomuibasic.ui.bean;

import cn.dalsano.boommeeting.sdk.bean.BMUser;

public class ChatUserEntity {

    public BMUser bmUser;
    public boolean isSelected;

    public ChatUserEntity(BMUser bmUser, boolean selected) {
        this.bmUser = bmUser;
        isSelected = selected;
    }

}

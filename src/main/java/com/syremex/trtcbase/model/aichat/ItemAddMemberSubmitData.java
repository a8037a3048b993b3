/*
 * Pairs a member account with a member name through the constructor; both fields are public and
 * keep null as passed.
 */
package com.syremex.trtcbase.model.aichat;

import java.io.Serializable;

public class ItemAddMemberSubmitData implements Serializable {


    public ItemAddMemberSubmitData(String memberAccount, String memberName) {
        this.memberAccount = memberAccount;
        this.memberName = memberName;
    }

    /*被邀请群成员ID*/
    public String memberAccount;
    /*被邀请群成员名称*/
    public String memberName;


}

/*
 * Serializable value carrying one member's account and name for an add-member submission, with
 * both public fields set by the constructor.
 */
package com.syremex.base.model.aichat;

import java.io.Serializable;

// 添加成员提交数据
public class ItemAddMemberSubmitData implements Serializable {
    public String memberAccount;
    public String memberName;

    public ItemAddMemberSubmitData(String memberAccount, String memberName) {
        this.memberAccount = memberAccount;
        this.memberName = memberName;
    }
}

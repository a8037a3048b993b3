/*
 * Holds a registered account's fields: account, avatar, nickname, open and union ids, sex, and
 * creation and update times. Every String getter returns "" for a null field without storing it,
 * so the field itself stays null. id and sex are plain ints that read 0 until set, so an absent
 * value cannot be told apart from 0.
 */
package com.syremex.base.model.login;

public class RegisterBean {
    private String account;
    private String avatar;
    private String createTime;
    private int id;
    private String nickName;
    private String openId;
    /**
     * An int with no null substitute; it reads 0 until setSex runs, and nothing here limits its
     * range.
     */
    private int sex; //性别
    private String unionId;
    /**
     * Both timestamps are kept as text and are never parsed or compared here.
     */
    private String updateTime;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getAccount() {
        return account == null ? "" : account;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getOpenId() {
        return openId == null ? "" : openId;
    }

    public int getSex() {
        return sex;
    }

    public String getUnionId() {
        return unionId == null ? "" : unionId;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }
}

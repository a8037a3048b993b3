/*
 * Holds one discussion post with its author, company, content, like and reply counts, and a list
 * of child entries. All String getters return "" for null, but only getCompanyName and getTime
 * also store that "" back. The other String getters leave their fields null.
 */
package com.syremex.base.model.video;

import com.syremex.base.model.course.DisWareChild;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 讨论实体类
 */

public class VideoDiscuss implements Serializable
{
    private int companyId;
    private String companyName;
    /**
     * time and createTime are separate fields with separate getters; neither is derived from the
     * other.
     */
    private String time;
    private String userName;
    private int likeNum;
    private int sourceType;
    private int replyNum;
    private int userId;
    private int id;
    /**
     * isLike and likeNum are set independently; changing one does not adjust the other.
     */
    private int isLike;
    private String content;
    /**
     * The child list is kept by reference exactly as set, and no getter ever stores a list into
     * this field.
     */
    private List<DisWareChild> childrenList;
    private String createTime;
    private String userRoleName;

    public int getCompanyId()
    {
        return companyId;
    }

    public void setCompanyId(int companyId)
    {
        this.companyId = companyId;
    }

    public String getCompanyName()
    {
        // Stores "" into companyName on the first null read, so later direct field reads also see
        // "".
        return companyName == null ? (companyName = "") : companyName;
    }

    public void setCompanyName(String companyName)
    {
        this.companyName = companyName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime()
    {
        // Same write-back as getCompanyName; e.g. a null time is stored as "" and returned.
        return time == null ? (time = "") : time;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public void setLikeNum(int likeNum)
    {
        this.likeNum = likeNum;
    }

    public void setSourceType(int sourceType)
    {
        this.sourceType = sourceType;
    }

    public void setReplyNum(int replyNum)
    {
        this.replyNum = replyNum;
    }

    public void setUserId(int userId)
    {
        this.userId = userId;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setChildrenList(List<DisWareChild> childrenList)
    {
        this.childrenList = childrenList;
    }

    public void setIsLike(int isLike)
    {
        this.isLike = isLike;
    }

    public String getUserName()
    {
        return userName == null ? "" : userName;
    }

    public int getLikeNum()
    {
        return likeNum;
    }

    public int getSourceType()
    {
        return sourceType;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public int getUserId() {
        return userId;
    }

    public int getId()
    {
        return id;
    }

    public String getContent()
    {
        return content == null ? "" : content;
    }

    public List<DisWareChild> getChildrenList()
    {
        // When the field is null, each call returns a new empty ArrayList that is not saved, so
        // adding to it leaves this object unchanged. Once a list is set, that same list is
        // returned and changes made through it are visible here.
        return childrenList == null ? new ArrayList<>() : childrenList;
    }

    public int getIsLike()
    {
        return isLike;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUserRoleName(String userRoleName) {
        this.userRoleName = userRoleName;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getUserRoleName() {
        return userRoleName == null ? "" : userRoleName;
    }
}

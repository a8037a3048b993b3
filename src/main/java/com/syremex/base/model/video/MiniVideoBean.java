/*
 * Holds one short video item with its counts, author and a nested link block, and maps its
 * dataType to the numeric codes returned for liking and commenting. Most String getters return ""
 * for null without storing it. experienceDesc falls back to a private floor description when it is
 * absent. Only setFloorContentDesc and setDataId return this for chaining; the other setters
 * return void.
 */
package com.syremex.base.model.video;

import com.syremex.base.utils.StringUtils;

import java.io.Serializable;

public class MiniVideoBean implements Serializable
{
    /**
     * floorContentDesc has no public getter; it is read only through getExperienceDesc as a
     * fallback.
     */
    private String floorContentDesc;
    private String experienceVideoUrl;
    private String experienceCover;
    private String experienceContent;
    private String experienceDesc;
    private int experienceId;
    private int dataId;
    private int shareCount;
    private int playCount;
    private String content;
    private String cover;
    private int belongUserId;
    private String belongUserName;
    private String createTime;
    private String desc;
    private int clickLikeCount;
    private int clickLikeStatus;
    private int commentsCount;
    /**
     * id and dataId are independent fields; nothing here keeps them in step.
     */
    private int id;
    private int dataType;
    private int goodsId;
    /**
     * The link block is stored by reference, and getVideoExtendVO returns null when it was never
     * set, unlike the String getters.
     */
    private LinkContent videoExtendVO;

    /**
     * This getter is private and is the only one in this class that stores "" back into its field,
     * so floorContentDesc is never null after a call.
     */
    private String getFloorContentDesc()
    {
        return floorContentDesc == null ? (floorContentDesc = "") : floorContentDesc;
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * MiniVideoBean().setFloorContentDesc("x").setDataId(3).
     */
    public MiniVideoBean setFloorContentDesc(String floorContentDesc)
    {
        this.floorContentDesc = floorContentDesc;
        return this;
    }

    public int getDataId()
    {
        return dataId;
    }

    public MiniVideoBean setDataId(int dataId)
    {
        this.dataId = dataId;
        return this;
    }

    public void setVideoExtendVO(LinkContent videoExtendVO) {
        this.videoExtendVO = videoExtendVO;
    }

    public LinkContent getVideoExtendVO() {
        return videoExtendVO;
    }

    public void setExperienceCover(String experienceCover)
    {
        this.experienceCover = experienceCover;
    }

    public void setExperienceDesc(String experienceDesc)
    {
        this.experienceDesc = experienceDesc;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setGoodsId(int goodsId)
    {
        this.goodsId = goodsId;
    }

    public String getExperienceCover()
    {
        return experienceCover == null ? "" : experienceCover;
    }

    public String getExperienceDesc()
    {
        // Picks experienceDesc when it is non-null and StringUtils.isEmpty does not report it
        // empty; otherwise it returns the floor description. E.g. a null experienceDesc with
        // floorContentDesc "tip" gives "tip", and both null gives "".
        return (experienceDesc == null || StringUtils.isEmpty(experienceDesc)) ? getFloorContentDesc() : experienceDesc;
    }

    public String getContent()
    {
        return content == null ? "" : content;
    }

    public int getGoodsId()
    {
        return goodsId;
    }

    public void setBelongUserId(int belongUserId)
    {
        this.belongUserId = belongUserId;
    }

    public void setBelongUserName(String belongUserName)
    {
        this.belongUserName = belongUserName;
    }

    public void setClickLikeCount(int clickLikeCount)
    {
        this.clickLikeCount = clickLikeCount;
    }

    public void setClickLikeStatus(int clickLikeStatus)
    {
        this.clickLikeStatus = clickLikeStatus;
    }

    public void setCommentsCount(int commentsCount)
    {
        this.commentsCount = commentsCount;
    }

    public void setCover(String cover)
    {
        this.cover = cover;
    }

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    public void setDataType(int dataType)
    {
        this.dataType = dataType;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public void setExperienceContent(String experienceContent)
    {
        this.experienceContent = experienceContent;
    }

    public void setExperienceId(int experienceId)
    {
        this.experienceId = experienceId;
    }

    public void setExperienceVideoUrl(String experienceVideoUrl)
    {
        this.experienceVideoUrl = experienceVideoUrl;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setPlayCount(int playCount)
    {
        this.playCount = playCount;
    }

    public void setShareCount(int shareCount)
    {
        this.shareCount = shareCount;
    }

    public int getBelongUserId()
    {
        return belongUserId;
    }

    public String getBelongUserName()
    {
        return belongUserName == null ? "" : belongUserName;
    }

    public int getClickLikeCount()
    {
        return clickLikeCount;
    }

    public int getClickLikeStatus()
    {
        return clickLikeStatus;
    }

    public int getCommentsCount()
    {
        return commentsCount;
    }

    public String getCover()
    {
        return cover == null ? "" : cover;
    }

    public String getCreateTime()
    {
        return createTime == null ? "" : createTime;
    }

    public int getDataType()
    {
        return dataType;
    }

    public String getDesc()
    {
        return desc == null ? "" : desc;
    }

    public String getExperienceContent()
    {
        return experienceContent == null ? "" : experienceContent;
    }

    public int getExperienceId()
    {
        return experienceId;
    }

    public String getExperienceVideoUrl()
    {
        return experienceVideoUrl == null ? "" : experienceVideoUrl;
    }

    public int getId()
    {
        return id;
    }

    public int getPlayCount()
    {
        return playCount;
    }

    public int getShareCount()
    {
        return shareCount;
    }

    /**
     * 点赞用
     */
    public int getLikeType()
    {
        // Any dataType outside 1, 2, 3 and 9, including the default 0, maps to 0; e.g. dataType 2
        // gives 12 and dataType 9 gives 32.
        switch(getDataType())
        {
            case 1:
                return 6;
            case 2:
                return 12;
            case 3:
                return 15;
            case 9:
                return 32;
            default:
                return 0;
        }
    }

    /**
     * 评论用
     */
    public int getDiscussType()
    {
        // This uses the same table as getLikeType except for dataType 1, which yields 5 here
        // instead of 6, so the two methods are not interchangeable.
        switch(getDataType())
        {
            case 1:
                return 5;
            case 2:
                return 12;
            case 3:
                return 15;
            case 9:
                return 32;
            default:
                return 0;
        }
    }

    /**
     * LinkContent is an inner (non-static) class, so creating an instance needs an enclosing
     * MiniVideoBean, and each instance holds a reference to it. Its String getters return "" for
     * null without storing it, and courseId and linkType default to 0.
     */
    public class LinkContent implements Serializable {
        private String linkName;
        private int courseId;
        private String linkContent;
        private String linkCover;
        private String linkDesc;
        private int linkType;

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public String getLinkName() {
            return linkName == null ? "" : linkName;
        }

        public void setLinkContent(String linkContent) {
            this.linkContent = linkContent;
        }

        public void setLinkCover(String linkCover) {
            this.linkCover = linkCover;
        }

        public void setLinkDesc(String linkDesc) {
            this.linkDesc = linkDesc;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public String getLinkContent() {
            return linkContent == null ? "" : linkContent;
        }

        public String getLinkCover() {
            return linkCover == null ? "" : linkCover;
        }

        public String getLinkDesc() {
            return linkDesc == null ? "" : linkDesc;
        }

        public int getLinkType() {
            return linkType;
        }
    }
}

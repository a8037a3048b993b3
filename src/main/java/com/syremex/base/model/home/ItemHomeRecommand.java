/*
 * Holds one home-feed recommendation entry: author, counters, media lists, place codes and nested
 * small-video entries, with getters that mostly turn null text into an empty string so callers can
 * use the values directly. Two getter styles sit side by side. Some write "" back into the field,
 * so the object changes on its first read; others return "" and leave the field null. getTimerStr
 * combines createTime and type to build the display time, and the like counter resets itself to
 * zero whenever a negative value is read or stepped.
 */
package com.syremex.base.model.home;

import com.syremex.base.model.read.AudioUrl;
import com.syremex.base.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class ItemHomeRecommand implements Serializable {
    private String content;
    private String userName;
    private int userId;
    private String createTime;
    private int type;  //8课程推荐，6轻直播，2轻点播  作业点评17
    private int recommendState;  //1已推荐 2已取消推荐 3不在推荐范围
    private int replyState;
    /**
     * getTag returns this as stored, so it stays null until setTag is called and callers must
     * check it before iterating.
     */
    private List<ItemHomeRecommandTagModel> tag;
    private List<String> coverImage;   //图片合集
    private int contentId;  //内容id
    private int courseId;
    private int companyId;
    private String provinceCode;
    private String cityCode;
    private int likeCount  ;  //点赞数
    private int commentCount;  //评论数
    private String title;  //标题
    private int playCount;  //观看/阅读数
    private int topUp; //是否置顶
    private int goodsId;  //商品id
    private int likeStatus; //0未点赞 1已点赞
    /**
     * The elements are instances of the non-static inner class below, so each one keeps a
     * reference to an enclosing ItemHomeRecommand. It must be created through one (outer.new
     * SmallVideoBOS()), and serializing it also serializes that enclosing object. getSmallVideoBOS
     * returns this field as is, possibly null.
     */
    private List<SmallVideoBOS> smallVideoBOS;
    /**
     * May stay null; getReadBookBO() substitutes a fresh empty AudioUrl in that case.
     */
    private AudioUrl readBookBO;

    public List<SmallVideoBOS> getSmallVideoBOS() {
        return smallVideoBOS;
    }

    private String courseName;   //课程名称
    private String timetableName;  //课程表名称
    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
    public void setTimetableName(String timetableName) {
        this.timetableName = timetableName;
    }

    /**
     * Returns "" for null without storing it, unlike getContent, so the field keeps its null.
     */
    public String getCourseName() {
        if (courseName == null) {
            return "";
        }
        return courseName;
    }
    public String getTimetableName() {
        if (timetableName == null) {
            return "";
        }
        return timetableName;
    }


    public void setSmallVideoBOS(List<SmallVideoBOS> smallVideoBOS) {
        this.smallVideoBOS = smallVideoBOS;
    }
    public void getReadBookBO(AudioUrl readBookBO){
        this.readBookBO =readBookBO;
    }
    /**
     * While the field is null, a new AudioUrl is built on every call and never stored, so changes
     * made to the returned object are not kept.
     */
    public AudioUrl getReadBookBO() {
        if (readBookBO == null){
            return new AudioUrl();
        }else {
            return readBookBO;
        }
    }
    /**
     * Stores "" into content on the first null read, so later reads and serialization see ""
     * rather than null.
     */
    public String getContent() {
        if (this.content == null) {
            this.content = "";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserName() {
        if (this.userName == null) {
            this.userName = "";
        }
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCreateTime() {
        if (this.createTime == null) {
            this.createTime = "";
        }
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRecommendState() {
        return recommendState;
    }

    public void setRecommendState(int recommendState) {
        this.recommendState = recommendState;
    }

    public int getReplyState() {
        return replyState;
    }

    public void setReplyState(int replyState) {
        this.replyState = replyState;
    }

    public List<ItemHomeRecommandTagModel> getTag() {
        return tag;
    }

    public void setTag(List<ItemHomeRecommandTagModel> tag) {
        this.tag = tag;
    }

    public List<String> getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(List<String> coverImage) {
        this.coverImage = coverImage;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getProvinceCode() {
        if (this.provinceCode == null) {
            this.provinceCode = "";
        }
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        if (this.cityCode == null) {
            this.cityCode = "";
        }
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * A negative stored value is reset to 0 in the field itself before it is returned, so -2 reads
     * as 0 and stays 0.
     */
    public int getLikeCount() {
        if (likeCount < 0) {
            likeCount = 0;
        }
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
    /**
     * Goes through getLikeCount, so a stored -3 is first raised to 0 and the result is 1, not -2.
     */
    public void  addLikeCount() {
        this.likeCount = this.getLikeCount() + 1;
    }
    /**
     * No lower bound here, but the getter corrects it on the next read. Starting from 1, two calls
     * store -1, and the next getLikeCount turns that back into 0.
     */
    public void subtractionLikeCount() {
        this.likeCount = this.getLikeCount() - 1;
    }
    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getTitle() {
        if (title == null) {
            title = "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public int getTopUp() {
        return topUp;
    }

    public void setTopUp(int topUp) {
        this.topUp = topUp;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }
    /**
     * Builds the display time from createTime; an empty or null createTime gives "" before any
     * parsing happens.
     */
    public String getTimerStr() {
        if (this.getCreateTime().isEmpty()) {
            return "";
        }
        // Turns every 'T' into a space and removes the literal ".000+00:00" suffix so the text
        // fits the "yyyy-MM-dd HH:mm:ss" pattern. Only that exact suffix is removed; any other
        // ending stays in the string.
        String s =this.getCreateTime().replace("T"," ");
        String timerStr = s.replace(".000+00:00","");
        long timestamp = StringUtils.stringToLongTime(timerStr, "yyyy-MM-dd HH:mm:ss");
        String tempTime = null;
        // The type picks the format. 6 and 26 leave tempTime null, 24, 25 and 27 go through
        // formatDateAgo, and any other value, such as 8, is formatted back in the parsing pattern.
        switch (this.getType()) {

            case 6: // 预告
                break;

            case 24: // 语音/文字贴
            case 25: // 点赞课程/音频视频
            case 27://直播回放
                tempTime = StringUtils.formatDateAgo(timestamp);
                break;
            case 26: // 自定义标签，不显示时间
                break;
            default:
                tempTime = StringUtils.timestamp_to_string(timestamp,"yyyy-MM-dd HH:mm:ss");
                break;

        }
        // Null from the skipped cases becomes "", so callers never get null.
        return tempTime == null ?  "" : tempTime;
    }
    //小视频数据
    public class SmallVideoBOS implements Serializable{
        private String coverImage;
        private int contentId;
        private String videoName;

        /**
         * Same rule as the outer text getters: a null cover becomes "" in the field on first read.
         */
        public String getCoverImage() {
            if (coverImage == null) {
                coverImage = "";
            }
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public int getContentId() {
            return contentId;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public String getVideoName() {
            if (videoName == null) {
                videoName = "";
            }
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }
    }

}

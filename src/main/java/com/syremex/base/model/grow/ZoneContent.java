/*
 * Holds one zone post as a serializable data object: the publishing user, meeting, zone and class
 * details, link fields, counters, per-zone permission flags, and nested lists of replies,
 * mentioned users and linked posts. Callers fill it through setters and read it through getters
 * that turn null strings into "" and null lists into empty lists, so display code can skip null
 * checks. Some getters write that fallback back into the field and others only return it, and this
 * decides whether changes made to a returned empty list are kept. ReplyContent, VoiceContent and
 * LinkContents are inner classes bound to an enclosing ZoneContent, while HintUser stands on its
 * own.
 */
package com.syremex.base.model.grow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Default Java serialization writes every field here, nested lists included, so any list passed to
 * a setter must hold serializable elements in a serializable list implementation; ArrayList and
 * the nested classes below meet that.
 */
public class ZoneContent implements Serializable {
    /**
     * The int and boolean fields have no null state: a value never set reads as 0 or false, so a
     * missing counter cannot be told apart from a real zero.
     */
    private int viewCount;
    private int id;
    private int userId;
    private int meetingId;
    private String meetingNo;
    private int prefectureId;// 专区ID
    private String prefectureName;// 专区名字
    private String phone;
    private String provinceCode;
    private String username;
    private String companyName;
    private String classesTeacherName;
    private String classesNo;
    private boolean prefCommentFlag;
    private boolean prefLikeFlag;
    private boolean prefShareFlag;
    private String contentImgUrl;
    private String publishTime;
    private String contentLabel;
    private int contentLinkWay;
    /**
     * title is the one string that starts as "", so getTitle returns "" before any setter call;
     * getTitle has no null fallback, though, so after setTitle(null) it returns null.
     */
    private String title = "";// 标题
    private String contentLinkTitle;// 链接标题
    private String contentLinkUrl;
    private String contentLinkSubtitle;
    private int likeTotal;
    private int commentTotal;
    private int linkedTotal;
    private int recommendStatus;
    private int topStatus;
    private int topicId;
    private int contentLinkType;
    /**
     * contents and replyContents share one element type and are the only lists whose getters
     * create and store an empty list, so callers can append to them directly.
     */
    private List<ReplyContent> contents;
    private List<ReplyContent> replyContents;
    private int prefContentType;// 专区频道类型 0：表示全部（班级圈+专区内容），1：表示班级圈（点滴生活圈），2：表示专区内容
    /**
     * atUsers and linkContents are never filled in by their getters; a null field stays null until
     * the matching setter runs.
     */
    private List<HintUser> atUsers;
    private List<LinkContents> linkContents;
    private String prefTopicTitle;
    private int shareTotal;
    private boolean likeFlag;
    private boolean prefLinkFlag;


    public void setPrefLinkFlag(boolean prefLinkFlag) {
        this.prefLinkFlag = prefLinkFlag;
    }

    public boolean isPrefLinkFlag() {
        return prefLinkFlag;
    }

    public int getLinkedTotal() {
        return linkedTotal;
    }

    public void setLinkedTotal(int linkedTotal) {
        this.linkedTotal = linkedTotal;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setPrefectureId(int prefectureId) {
        this.prefectureId = prefectureId;
    }

    public void setPrefectureName(String prefectureName) {
        this.prefectureName = prefectureName;
    }

    public int getPrefectureId() {
        return prefectureId;
    }

    public String getPrefectureName() {
        // Returns "" for a null name without storing it, so the field itself stays null and a
        // later serialization still writes null.
        return prefectureName == null ? "" : prefectureName;
    }

    public void setLinkContents(List<LinkContents> linkContents){
        this.linkContents = linkContents;
    }

    public List<LinkContents> getLinkContents() {
        // When the field is null this returns a new list on every call and does not store it, so
        // additions are lost: on a fresh object, getLinkContents().add(x) followed by
        // getLinkContents().size() gives 0. Attach a list with setLinkContents before adding
        // items.
        return linkContents == null ? new ArrayList<>() : linkContents;
    }

    public int getPrefContentType() {
        return prefContentType;
    }

    public void setPrefContentType(int prefContentType) {
        this.prefContentType = prefContentType;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public void setMeetingNo(String meetingNo) {
        this.meetingNo = meetingNo;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public String getMeetingNo() {
        // Null becomes "" only in the returned value; the stored meetingNo is left as it was.
        return meetingNo == null ? "" : meetingNo;
    }

    public void setAtUsers(List<HintUser> atUsers) {
        this.atUsers = atUsers;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrefTopicTitle(String prefTopicTitle) {
        this.prefTopicTitle = prefTopicTitle;
    }

    public List<HintUser> getAtUsers() {
        // Same rule as getLinkContents: an empty list returned for a null field is detached, so
        // mentioned users must be supplied through setAtUsers.
        return atUsers == null ? new ArrayList<>() : atUsers;
    }

    public void setShareTotal(int shareTotal) {
        this.shareTotal = shareTotal;
    }

    public int getShareTotal() {
        return shareTotal;
    }

    public String getPrefTopicTitle() {
        return prefTopicTitle == null ? "" : prefTopicTitle;
    }

    public String getClassesNo() {
        // This getter writes "" into the field on first read, so reading changes the object: after
        // the call, classesNo is "" and serialization writes "" instead of null. The getters for
        // teacher name, company name, image URL, label, link title, link URL, link subtitle,
        // phone, publish time and username follow the same pattern.
        if (classesNo == null) {
            classesNo = "";
        }
        return classesNo;
    }

    public int getUserId() {
        return userId;
    }

    public String getClassesTeacherName() {
        if (classesTeacherName == null) {
            classesTeacherName = "";
        }
        return classesTeacherName;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public String getCompanyName() {
        if (companyName == null) {
            companyName = "";
        }
        return companyName;
    }

    public String getContentImgUrl() {
        if (contentImgUrl == null) {
            contentImgUrl = "";
        }
        return contentImgUrl;
    }

    public String getContentLabel() {
        if (contentLabel == null) {
            contentLabel = "";
        }
        return contentLabel;
    }

    public String getContentLinkTitle() {
        if (contentLinkTitle == null) {
            contentLinkTitle = "";
        }
        return contentLinkTitle;
    }

    public int getContentLinkType() {
        return contentLinkType;
    }

    public String getContentLinkUrl() {
        if (contentLinkUrl == null) {
            contentLinkUrl = "";
        }
        return contentLinkUrl;
    }

    public int getContentLinkWay() {
        return contentLinkWay;
    }

    public int getId() {
        return id;
    }

    public boolean isLikeFlag() {
        return likeFlag;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    public String getPhone() {
        if (phone == null) {
            phone = "";
        }
        return phone;
    }

    public boolean isPrefCommentFlag() {
        return prefCommentFlag;
    }

    public boolean isPrefLikeFlag() {
        return prefLikeFlag;
    }

    public boolean isPrefShareFlag() {
        return prefShareFlag;
    }

    public String getPublishTime() {
        if (publishTime == null) {
            publishTime = "";
        }
        return publishTime;
    }

    public int getRecommendStatus() {
        return recommendStatus;
    }

    public int getTopStatus() {
        return topStatus;
    }

    public String getUsername() {
        if (username == null) {
            username = "";
        }
        return username;
    }

    public String getContentLinkSubtitle() {
        if (contentLinkSubtitle == null) {
            contentLinkSubtitle = "";
        }
        return contentLinkSubtitle;
    }

    public List<ReplyContent> getContents() {
        if (contents == null) {
            // The new list is stored before it is returned, so the caller gets the live field:
            // getContents().add(r) persists, and a second call returns the same list with r in it.
            contents = new ArrayList<ReplyContent>();
        }
        return contents;
    }

    public List<ReplyContent> getReplyContents() {
        if (replyContents == null) {
            // Like getContents, the created list is kept in the field, so replies appended through
            // the returned list stay attached to this post.
            replyContents = new ArrayList<>();
        }
        return replyContents;
    }

    public void setClassesNo(String classesNo) {
        this.classesNo = classesNo;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setClassesTeacherName(String classesTeacherName) {
        this.classesTeacherName = classesTeacherName;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContentImgUrl(String contentImgUrl) {
        this.contentImgUrl = contentImgUrl;
    }

    public void setContentLabel(String contentLabel) {
        this.contentLabel = contentLabel;
    }

    public void setContentLinkTitle(String contentLinkTitle) {
        this.contentLinkTitle = contentLinkTitle;
    }

    public void setContentLinkType(int contentLinkType) {
        this.contentLinkType = contentLinkType;
    }

    public void setContentLinkUrl(String contentLinkUrl) {
        this.contentLinkUrl = contentLinkUrl;
    }

    public void setContentLinkSubtitle(String contentLinkSubtitle) {
        this.contentLinkSubtitle = contentLinkSubtitle;
    }

    public void setContentLinkWay(int contentLinkWay) {
        this.contentLinkWay = contentLinkWay;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLikeFlag(boolean likeFlag) {
        this.likeFlag = likeFlag;
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrefCommentFlag(boolean prefCommentFlag) {
        this.prefCommentFlag = prefCommentFlag;
    }

    public void setPrefLikeFlag(boolean prefLikeFlag) {
        this.prefLikeFlag = prefLikeFlag;
    }

    public void setPrefShareFlag(boolean prefShareFlag) {
        this.prefShareFlag = prefShareFlag;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRecommendStatus(int recommendStatus) {
        this.recommendStatus = recommendStatus;
    }

    public void setTopStatus(int topStatus) {
        this.topStatus = topStatus;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setContents(List<ReplyContent> contents) {
        // The reference passed in is stored as is, so later changes the caller makes to that list
        // show through getContents, and the reverse.
        this.contents = contents;
    }

    public void setReplyContents(List<ReplyContent> replyContents) {
        this.replyContents = replyContents;
    }

    /**
     * Declared static, so a HintUser can be created without a ZoneContent and is serialized on its
     * own, with no link back to a post.
     */
    public static class HintUser implements Serializable {
        private int userId;
        private String username;

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getUserId() {
            return userId;
        }

        public String getUsername() {
            // Returns "" for a null username without writing it back.
            return username == null ? "" : username;
        }
    }

    /**
     * As a non-static inner class, a VoiceContent can only be built from an existing post, as in
     * zone.new VoiceContent(). It keeps a hidden reference to that post, so serializing a voice
     * item also writes the whole enclosing ZoneContent. Unset size and time read as 0.
     */
    public class VoiceContent implements Serializable {
        private int size;
        private int time;
        private String url;

        public void setSize(int size) {
            this.size = size;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getSize() {
            return size;
        }

        public int getTime() {
            return time;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }
    }

    /**
     * Element type for contents, replyContents and LinkContents.contents. Being an inner class,
     * each instance is bound to the ZoneContent it was created from, and serializing it also
     * writes that post. Unset numeric fields read as 0.
     */
    public class ReplyContent implements Serializable {
        private List<VoiceContent> audioList;
        private String content;
        private int id;
        private int mediaSize;
        private int mediaTimeLength;
        private String title;
        private int type;
        private int userId;// 用户ID

        public void setAudioList(List<VoiceContent> audioList) {
            this.audioList = audioList;
        }

        public List<VoiceContent> getAudioList() {
            // A null audioList yields a new list that is not stored, so voice items must be
            // attached with setAudioList rather than added to the returned list.
            return audioList == null ? new ArrayList<>() : audioList;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getUserId() {
            return userId;
        }

        public int getMediaSize() {
            return mediaSize;
        }

        public int getMediaTimeLength() {
            return mediaTimeLength;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setMediaSize(int mediaSize) {
            this.mediaSize = mediaSize;
        }

        public void setMediaTimeLength(int mediaTimeLength) {
            this.mediaTimeLength = mediaTimeLength;
        }

        public String getContent() {
            // Stores "" on first read of a null content, as the outer class's caching getters do;
            // getTitle below works the same way.
            if (content == null) {
                content = "";
            }
            return content;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            if (title == null) {
                title = "";
            }
            return title;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Carries the subset of post fields needed to show a linked post, mirroring the matching
     * fields of ZoneContent. Every null-safe getter in this class returns its fallback without
     * storing it, so unlike several outer getters, reading never changes these fields. It is also
     * an inner class, built from and bound to an enclosing post.
     */
    public class LinkContents implements Serializable {
        private int id;
        private int userId;
        private int meetingId;
        private String meetingNo;
        private String phone;
        private String username;
        private String companyName;
        private String contentImgUrl;
        private String publishTime;
        private String contentLabel;
        private int contentLinkWay;
        private String contentLinkTitle;// 链接标题
        private String contentLinkUrl;
        private String contentLinkSubtitle;
        private int contentLinkType;
        private List<ReplyContent> contents;
        private String prefTopicTitle;
        private List<HintUser> atUsers;

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setContents(List<ReplyContent> contents) {
            this.contents = contents;
        }

        public List<ReplyContent> getContents() {
            // Unlike ZoneContent.getContents, the list created for a null field is not stored
            // here, so appending to it has no effect on the object; use setContents.
            return contents == null ? new ArrayList<ReplyContent>() : contents;
        }

        public String getPublishTime() {
            // The fallback "" exists only in the returned value; publishTime stays null after the
            // call.
            return publishTime == null ? "" : publishTime;
        }

        public void setAtUsers(List<HintUser> atUsers) {
            this.atUsers = atUsers;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setContentImgUrl(String contentImgUrl) {
            this.contentImgUrl = contentImgUrl;
        }

        public void setContentLabel(String contentLabel) {
            this.contentLabel = contentLabel;
        }

        public void setContentLinkSubtitle(String contentLinkSubtitle) {
            this.contentLinkSubtitle = contentLinkSubtitle;
        }

        public void setContentLinkTitle(String contentLinkTitle) {
            this.contentLinkTitle = contentLinkTitle;
        }

        public void setContentLinkType(int contentLinkType) {
            this.contentLinkType = contentLinkType;
        }

        public void setContentLinkUrl(String contentLinkUrl) {
            this.contentLinkUrl = contentLinkUrl;
        }

        public void setContentLinkWay(int contentLinkWay) {
            this.contentLinkWay = contentLinkWay;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMeetingId(int meetingId) {
            this.meetingId = meetingId;
        }

        public void setMeetingNo(String meetingNo) {
            this.meetingNo = meetingNo;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPrefTopicTitle(String prefTopicTitle) {
            this.prefTopicTitle = prefTopicTitle;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public List<HintUser> getAtUsers() {
            return atUsers == null ? new ArrayList<>() : atUsers;
        }

        public String getCompanyName() {
            return companyName == null ? "" : companyName;
        }

        public String getContentImgUrl() {
            return contentImgUrl == null ? "" : contentImgUrl;
        }

        public String getContentLabel() {
            return contentLabel == null ? "" : contentLabel;
        }

        public String getContentLinkSubtitle() {
            return contentLinkSubtitle == null ? "" : contentLinkSubtitle;
        }

        public String getContentLinkTitle() {
            return contentLinkTitle == null ? "" : contentLinkTitle;
        }

        public int getContentLinkType() {
            return contentLinkType;
        }

        public String getContentLinkUrl() {
            return contentLinkUrl == null ? "" : contentLinkUrl;
        }

        public int getContentLinkWay() {
            return contentLinkWay;
        }

        public int getId() {
            return id;
        }

        public int getMeetingId() {
            return meetingId;
        }

        public String getMeetingNo() {
            return meetingNo == null ? "" : meetingNo;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public String getPrefTopicTitle() {
            return prefTopicTitle == null ? "" : prefTopicTitle;
        }

        public int getUserId() {
            return userId;
        }

        public String getUsername() {
            return username == null ? "" : username;
        }
    }

    /**
     * A plain counter with no fallback logic; a post whose view count was never set reports 0.
     */
    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}

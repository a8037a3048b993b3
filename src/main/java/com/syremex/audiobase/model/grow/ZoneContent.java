/*
 * Serializable data holder whose setters store values as given and whose getters hide nulls.
 * String getters return "" and list getters return an empty list when the field is null. Some of
 * those getters write the default back into the field, while others hand out a fresh default on
 * each call, which matters when a caller changes a returned list. The only derived value is
 * getAllContentText, which walks getContents(), joins the titles and texts of entries whose type
 * is 1, and keeps the result. Nested HintUser, LinkContents, ReplyContent and VoiceContent objects
 * fill the lists, and a ReplyContent can hold its own list of VoiceContent entries.
 */
package com.syremex.audiobase.model.grow;

import com.syremex.base.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Because the class implements Serializable, every object reachable from its fields must be
 * serializable for an instance to be written. All four nested types declare Serializable, and the
 * cached allContentText string is not transient, so it is written along with the rest.
 */
public class ZoneContent implements Serializable {

    private int id;
    private String publishTime;
    private String title;
    /**
     * contents is the list that getAllContentText reads. replyContents has the same element type,
     * but within this class it is touched only by its getter and setter.
     */
    private List<ReplyContent> contents;
    private String contentLabel;
    private int userId;
    private String username;
    private String companyName;
    private int likeTotal;
    private int commentTotal;
    private boolean likeFlag;
    private boolean prefCommentFlag;
    private boolean prefLikeFlag;

    private int contentLinkType;
    private String contentLinkUrl;
    private String contentLinkTitle;
    private int contentLinkWay;
    private String contentLinkSubtitle;
    private String contentImgUrl;
    private int recommendStatus;
    private int topStatus;
    private List<ReplyContent> replyContents;
    private int prefContentType;
    private String classesNo;
    private String classesTeacherName;
    private boolean prefShareFlag;
    private String phone;
    /**
     * Each element is an instance of the inner class LinkContents, so it has to be created through
     * a ZoneContent, for example outer.new LinkContents().
     */
    private List<LinkContents> linkContents;
    private String prefectureName;
    private int prefectureId;
    private String provinceCode;
    private int topicId;
    private String prefTopicTitle;
    private List<HintUser> atUsers;
    private int shareTotal;

    private int meetingId;
    private String meetingNo;
    private boolean prefLinkFlag;
    private int linkedTotal;

    /**
     * The explicit 0 matches the default for an int field, so a new instance reports zero views
     * until setViewCount is called.
     */
    private int viewCount=0;


    /**
     * Returns "" for a null title without storing it, so the field stays null. getClassesNo and
     * the getters after it take the other approach and write "" back into the field.
     */
    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public boolean isPrefLinkFlag() {
        return prefLinkFlag;
    }

    public void setPrefLinkFlag(boolean prefLinkFlag) {
        this.prefLinkFlag = prefLinkFlag;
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
        return prefectureName==null?"":prefectureName;
    }

    public void setLinkContents(List<LinkContents> linkContents) {
        this.linkContents = linkContents;
    }

    public List<LinkContents> getLinkContents() {
        // When the field is null, each call builds a new empty list that is not kept. Adding to
        // that list is lost on the next call, so callers must use setLinkContents to attach
        // entries.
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
        return meetingNo == null ? "" : meetingNo;
    }

    public void setAtUsers(List<HintUser> atUsers) {
        this.atUsers = atUsers;
    }

    public void setPrefTopicTitle(String prefTopicTitle) {
        this.prefTopicTitle = prefTopicTitle;
    }

    /**
     * Same rule as getLinkContents: a null field yields a throwaway empty list, so mentions added
     * to it are not kept.
     */
    public List<HintUser> getAtUsers() {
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

    /**
     * HintUser is a static nested class, so it can be created without a ZoneContent. It serves
     * both the top-level atUsers list and the atUsers list inside each LinkContents.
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
            return username == null ? "" : username;
        }
    }

    /**
     * LinkContents is a non-static inner class, so each instance keeps a reference to its
     * enclosing ZoneContent. Serializing one also writes that ZoneContent, with all of its lists.
     */
    public class LinkContents implements Serializable {
        private int id;
        private int userId;
        private String username;
        private String companyName;
        private String phone;
        private int meetingId;
        private String meetingNo;
        private String prefTopicTitle;
        private String publishTime;
        /**
         * Holds the same HintUser type as the outer atUsers list, so one mention object can be
         * placed in both lists.
         */
        private List<HintUser> atUsers;
        private List<ReplyContent> contents;
        private String contentLabel;
        private String contentLinkTitle;
        private String contentImgUrl;
        private String contentLinkUrl;
        private String contentLinkSubtitle;
        private int contentLinkType;
        private int contentLinkWay;

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setContents(List<ReplyContent> contents) {
            this.contents = contents;
        }

        /**
         * Unlike the outer getContents, this getter does not store the empty list it builds for a
         * null field, so changes to it are lost until setContents is called.
         */
        public List<ReplyContent> getContents() {
            return contents == null ? new ArrayList<>() : contents;
        }

        public String getPublishTime() {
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
     * From here on, the top-level String getters replace a null field with "" on first read. After
     * such a call the field itself is non-null, which affects serialization and any later direct
     * field access.
     */
    public String getClassesNo() {
        if (classesNo == null) {
            classesNo = "";
        }
        return classesNo;
    }

    // cached join of the titles and texts of all text-type contents
    private String allContentText;

    /**
     * Builds the joined text on the first call and returns the kept copy on every later call. The
     * text is made from the title and then the content of each type-1 entry, in list order, with
     * one "\n" between non-empty pieces.
     */
    public String getAllContentText() {
        // Any non-null value counts as already computed, including "" from an empty list. Changes
        // made to contents or through setContents after the first call do not alter the returned
        // text.
        if (allContentText != null) {
            return allContentText;
        }
        StringBuilder sb = new StringBuilder();
        // Going through getContents() instead of the field turns a null list into an empty one and
        // stores it, so the loop never sees null. With no entries the result is "".
        for (ReplyContent p : getContents()) {
            // Entries of any other type add nothing, not even a separator. Their title and content
            // are ignored here.
            if (p.getType() == 1) {
                // ReplyContent.getTitle and getContent never return null, so the
                // StringUtils.isEmpty check only decides whether the piece is blank enough to
                // skip.
                if (!StringUtils.isEmpty(p.getTitle())) {
                    // The separator goes in only when something is already in the builder, so the
                    // text never starts with "\n". Example: entries (type 1, title "A", content
                    // "b"), (type 2, title "X", content "y") and (type 1, title "", content "c")
                    // give "A\nb\nc".
                    if (sb.length() > 0) {
                        sb.append("\n");
                    }
                    sb.append(p.getTitle());
                }
                if (!StringUtils.isEmpty(p.getContent())) {
                    if (sb.length() > 0) {
                        sb.append("\n");
                    }
                    sb.append(p.getContent());
                }
            }
        }

        // Kept so that the next call returns at the null check without walking the list again.
        allContentText = sb.toString();
        return allContentText;
    }

    public void setReplyContents(List<ReplyContent> replyContents) {
        this.replyContents = replyContents;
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
        this.contents = contents;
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

    /**
     * Unlike getLinkContents, this getter stores the list it creates for a null field. Entries
     * added to the returned list stay with the object, and getAllContentText sees them if it has
     * not run yet.
     */
    public List<ReplyContent> getContents() {
        if (contents == null) {
            contents = new ArrayList<>();
        }
        return contents;
    }

    /**
     * Also stores the new empty list, so additions to the returned list are kept.
     */
    public List<ReplyContent> getReplyContents() {
        if (replyContents == null) {
            replyContents = new ArrayList<>();
        }
        return replyContents;
    }

    /**
     * VoiceContent is a non-static inner class, so each instance needs an enclosing ZoneContent to
     * be created and carries a reference to it when serialized. getUrl returns "" for a null url
     * without storing it.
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

        public String getUrl() { return url == null ? "" : url; }
    }

    /**
     * ReplyContent is a non-static inner class tied to its ZoneContent. Its type field decides
     * whether getAllContentText uses it: only type 1 contributes title and content.
     */
    public class ReplyContent implements Serializable {
        private String content;
        private int id;
        private String title;
        private int type;

        private int userId;
        private List<VoiceContent> audioList;

        /**
         * A null audioList yields a new empty list that is not stored. Audio entries have to be
         * attached through setAudioList.
         */
        public List<VoiceContent> getAudioList() {
            return audioList == null ? new ArrayList<>() : audioList;
        }

        public void setAudioList(List<VoiceContent> audioList) {
            this.audioList = audioList;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getUserId() {
            return userId;
        }

        private int mediaSize;
        private int mediaTimeLength;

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

        /**
         * Writes "" back into the field when it is null. getContentWithUrls depends on this,
         * because it reads the field directly right after calling this getter.
         */
        public String getContent() {
            if (content == null) {
                content = "";
            }
            return content;
        }

        /**
         * Splits the content text on commas into a list of pieces. Example: "u1,u2" gives [u1,
         * u2], "u1" gives [u1], and "" or null content gives null, not an empty list, so callers
         * must check for null.
         */
        public List<String> getContentWithUrls() {
            // Calling getContent() here guarantees the field is non-null before the direct reads
            // of content on the next line.
            if (getContent().length() == 0) return null;

            // String.split drops trailing empty pieces but keeps leading and middle ones: "a,b,"
            // gives [a, b] and ",a" gives ["", "a"]. Arrays.asList returns a fixed-size list
            // backed by the array, so add and remove throw UnsupportedOperationException.
            return Arrays.asList(content.contains(",") ? content.split(",") : new String[]{content});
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
}

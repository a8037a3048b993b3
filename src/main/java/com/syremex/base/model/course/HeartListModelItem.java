/*
 * Models one post in a feed: its author and company, course and resource titles, dates, several
 * int flags, a score pair, and lists of content parts, likers, teacher replies, comments and
 * labels. PostContent, LikeUser, ReplyCommentItem and CommonLabel are static nested value types
 * that fill those lists, teacher replies reuse HomeworkListModel.ClassTeacherReply, and
 * PostContent draws on ReadVO and WorkModelAudioVO imported from the enterprise model package.
 * Every setter except setLikeList stores its argument unchanged; setLikeList turns any list into
 * an ArrayList, and stateChange flips postState.
 */
package com.syremex.base.model.course;

import java.io.Serializable;
import com.syremex.base.model.enterprise.ReadVO;
import com.syremex.base.model.enterprise.WorkModelAudioVO;

import java.util.ArrayList;
import java.util.List;

public class HeartListModelItem implements Serializable {

    private int recommendStatus;
    private int userId;
    private String courseTitle;
    private String resourceTitle;
    /**
     * Dates stay as raw strings; nothing here parses them or relates belongDate to createTime or
     * doneDate.
     */
    private String belongDate;
    private String companyName;
    /**
     * Int flags with no constants or checks here; any value the setter receives is kept, and 0 is
     * read when unset.
     */
    private int userFlag;
    private int workModelFlag;
    private String userName;
    private String createTime;
    /**
     * Parts of the post as PostContent entries; the list is stored as given, so it may be null,
     * empty or shared with the caller.
     */
    private List<PostContent> workContentList;
    /**
     * Typed as ArrayList, not List; setLikeList converts other list types so this stays true, and
     * getLikeList returns the field itself.
     */
    private ArrayList<LikeUser> likeList;
    /**
     * Element type comes from HomeworkListModel in this package, the same type ClassHeartListItem
     * uses, so both models can hold the same reply objects.
     */
    private List<HomeworkListModel.ClassTeacherReply> teacherReplyList;
    /**
     * Uses this class's nested ReplyCommentItem, which adds postId and replyUserId to the fields
     * of ClassHeartListItem.ReplyCommentItem; the two are separate types and cannot be used in
     * place of each other.
     */
    private List<ReplyCommentItem> commentList;
    private int courseTimetableId;
    private int id;
    private int groupId;
    /**
     * Written both by setPostState and by stateChange; a fresh instance holds 0.
     */
    private int postState;
    private String doneDate;
    private int goodsId;
    /**
     * Separate from postState: stateChange never reads or writes it, so it changes only through
     * setLikeFlag.
     */
    private int likeFlag;
    private List<CommonLabel> commonLabelVOS;
    private String courseImgUrl;
    private int companyId;
    /**
     * Plain stored count; nothing here keeps it equal to likeList.size() or adjusts it when
     * stateChange runs.
     */
    private int likeTotal;
    private int level;
    private String url;
    private String classTeacherName;
    /**
     * Stored apart from scoreTotal; nothing here checks score against the total, and both read 0
     * when unset.
     */
    private int score;
    private int scoreTotal;
    /**
     * Kept apart from userId; each is set and read only through its own accessors, and the class
     * never copies one into the other.
     */
    private int postUserId;

    public int getRecommendStatus() {
        return recommendStatus;
    }

    public void setRecommendStatus(int recommendStatus) {
        this.recommendStatus = recommendStatus;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public String getBelongDate() {
        return belongDate;
    }

    public void setBelongDate(String belongDate) {
        this.belongDate = belongDate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getUserFlag() {
        return userFlag;
    }

    public void setUserFlag(int userFlag) {
        this.userFlag = userFlag;
    }

    public int getWorkModelFlag() {
        return workModelFlag;
    }

    public void setWorkModelFlag(int workModelFlag) {
        this.workModelFlag = workModelFlag;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<PostContent> getWorkContentList() {
        return workContentList;
    }

    public void setWorkContentList(List<PostContent> workContentList) {
        this.workContentList = workContentList;
    }

    /**
     * Returns the field itself, so edits through the result change this model's list and, when
     * setLikeList was given an ArrayList, the caller's original list too.
     */
    public ArrayList<LikeUser> getLikeList() {
        return likeList;
    }

    public void setLikeList(List<LikeUser> likeList) {
        // Null and any java.util.ArrayList, subclasses included, are stored as the same reference,
        // so the caller and this model share that list. Any other List, such as a LinkedList of 3
        // likers, is copied into a new ArrayList of those 3, and later edits to the LinkedList no
        // longer reach the model. The cast cannot fail, because the conditional reaches it only
        // when the argument is null or already an ArrayList.
        this.likeList = likeList == null || likeList instanceof ArrayList ? (ArrayList<LikeUser>) likeList : new ArrayList<>(likeList);
    }

    public List<HomeworkListModel.ClassTeacherReply> getTeacherReplyList() {
        return teacherReplyList;
    }

    public void setTeacherReplyList(List<HomeworkListModel.ClassTeacherReply> teacherReplyList) {
        this.teacherReplyList = teacherReplyList;
    }

    public List<ReplyCommentItem> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<ReplyCommentItem> commentList) {
        this.commentList = commentList;
    }

    public int getCourseTimetableId() {
        return courseTimetableId;
    }

    public void setCourseTimetableId(int courseTimetableId) {
        this.courseTimetableId = courseTimetableId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getPostState() {
        return postState;
    }

    public void setPostState(int postState) {
        this.postState = postState;
    }

    public String getDoneDate() {
        return doneDate;
    }

    public void setDoneDate(String doneDate) {
        this.doneDate = doneDate;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    public List<CommonLabel> getCommonLabelVOS() {
        return commonLabelVOS;
    }

    public void setCommonLabelVOS(List<CommonLabel> commonLabelVOS) {
        this.commonLabelVOS = commonLabelVOS;
    }

    public String getCourseImgUrl() {
        return courseImgUrl;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        this.courseImgUrl = courseImgUrl;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getClassTeacherName() {
        return classTeacherName;
    }

    public void setClassTeacherName(String classTeacherName) {
        this.classTeacherName = classTeacherName;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScoreTotal() {
        return scoreTotal;
    }

    public void setScoreTotal(int scoreTotal) {
        this.scoreTotal = scoreTotal;
    }

    public int getPostUserId() {
        return postUserId;
    }

    public void setPostUserId(int postUserId) {
        this.postUserId = postUserId;
    }

    /**
     * Toggles the like state (postState, which the lists read): 1 becomes 0, anything else becomes 1;
     * likeTotal is left to the caller.
     */
    public void stateChange() {
        // Worked case: postState 3 becomes 1, a second call makes it 0 and a third makes it 1, so
        // any value other than 1 is first folded into 1.
        if (postState == 1)
            postState = 0;
        else
            postState = 1;
    }

    /**
     * One liker's record: user id and name, head image, and the post's user id and name. It is a
     * separate type from ClassHeartListItem.LikeUser, which has no postUserId.
     */
    public static class LikeUser implements Serializable {
        private int postUserId;
        private String postUserName;
        private int userId;
        private String userName;
        private String headImg;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

    
        public int getPostUserId() {
            return postUserId;
        }

        public void setPostUserId(int postUserId) {
            this.postUserId = postUserId;
        }

        public String getPostUserName() {
            return postUserName;
        }

        public void setPostUserName(String postUserName) {
            this.postUserName = postUserName;
        }
    }

    /**
     * One comment entry with int ids for the comment, its author, the replied-to user, the
     * replying user and the post, while replyCommentId alone is a String.
     */
    public static class ReplyCommentItem implements Serializable {
        private String postContent;
        /**
         * An int, so it reads 0 when never set; this class does not check it against the enclosing
         * item's id.
         */
        private int postId;
        private int replyUserId;
        private String replyUserName;
        private int id;
        private int userId;
        private String userName;
        private String headImg;
        private String content;
        private int repliedUserId;
        private String repliedUserName;
        private String createTime;
        /**
         * Text rather than an int, so matching it against another comment's int id needs an
         * explicit conversion such as Integer.toString.
         */
        private String replyCommentId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getRepliedUserId() {
            return repliedUserId;
        }

        public void setRepliedUserId(int repliedUserId) {
            this.repliedUserId = repliedUserId;
        }

        public String getRepliedUserName() {
            return repliedUserName;
        }

        public void setRepliedUserName(String repliedUserName) {
            this.repliedUserName = repliedUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getReplyCommentId() {
            return replyCommentId;
        }

        public void setReplyCommentId(String replyCommentId) {
            this.replyCommentId = replyCommentId;
        }

    
        public String getPostContent() {
            return postContent;
        }

        public void setPostContent(String postContent) {
            this.postContent = postContent;
        }

        public int getPostId() {
            return postId;
        }

        public void setPostId(int postId) {
            this.postId = postId;
        }

        public int getReplyUserId() {
            return replyUserId;
        }

        public void setReplyUserId(int replyUserId) {
            this.replyUserId = replyUserId;
        }

        public String getReplyUserName() {
            return replyUserName;
        }

        public void setReplyUserName(String replyUserName) {
            this.replyUserName = replyUserName;
        }
    }

    /**
     * One part of a post: a type code, text, url, duration, display title, a list of
     * WorkModelAudioVO entries and one ReadVO. Every field is independent, and nothing here
     * selects fields by type or checks duration against the url.
     */
    public static class PostContent implements Serializable {
        private String showTitle;
        /**
         * Stored as the caller's list reference with no copy, so later edits to that list appear
         * here.
         */
        private List<WorkModelAudioVO> audioList;
        private ReadVO readVO;
        private int type;
        private String content;
        private String url;
        /**
         * Plain int with no unit stated in this class; it is stored and returned as given,
         * negative values included.
         */
        private int duration;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

    
        public String getShowTitle() {
            return showTitle;
        }

        public void setShowTitle(String showTitle) {
            this.showTitle = showTitle;
        }

        public List<WorkModelAudioVO> getAudioList() {
            return audioList;
        }

        public void setAudioList(List<WorkModelAudioVO> audioList) {
            this.audioList = audioList;
        }

        public ReadVO getReadVO() {
            return readVO;
        }

        public void setReadVO(ReadVO readVO) {
            this.readVO = readVO;
        }
    }

    /**
     * A label attached to a post: display name and labelName, description, logo picture, jump type
     * and location, course id and its own id. name and labelName are separate fields that the
     * class never syncs.
     */
    public static class CommonLabel implements Serializable {
        private String name;
        private String desc;
        private String logoPic;
        /**
         * Int code beside a String jumpLocation and an int courseId; nothing here ties the code to
         * which target is filled, and the ints read 0 when unset.
         */
        private int jumpType;
        private String jumpLocation;
        private int courseId;
        private int id;
        private String labelName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

    
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getLogoPic() {
            return logoPic;
        }

        public void setLogoPic(String logoPic) {
            this.logoPic = logoPic;
        }

        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpLocation() {
            return jumpLocation;
        }

        public void setJumpLocation(String jumpLocation) {
            this.jumpLocation = jumpLocation;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }
    }
}

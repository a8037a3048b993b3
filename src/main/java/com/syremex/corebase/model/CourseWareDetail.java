/*
 * Holds one courseware item's detail as a mutable bean: resource identity and type, live status,
 * purchase and permission flags, play progress, asr text settings, sale button rules, meeting data
 * and backup stream lines, plus four nested holder types. Most members are plain getters and
 * setters. Many String and collection getters replace null, some by writing the default back into
 * the field and some by returning a throwaway value, so whether a getter has been called can
 * change the field state that equals later compares. Derived predicates combine resourceType and
 * liveStatus to classify live, preview and replay states, and scan goodsSaleButtonRules to decide
 * which purchase options exist. The courseTimetableId field has several alias accessors and also
 * feeds the send and receive topic strings.
 */
package com.syremex.corebase.model;

import android.text.TextUtils;

import com.syremex.corebase.constant.ConstantCode;

import com.aliyun.player.alivcplayerexpand.bean.OtherTrackInfo;
import com.syremex.base.model.course.CourseDetail.ButtomRule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Declared fields are spread across the class next to their accessors; the block near the end
 * holds most of the fields that equals compares.
 */
public class CourseWareDetail extends BaseCacheData {


    private boolean latestWorkStatus;
    private int listenCourseTimetableTotal;
    /**
     * Starts at 0, so hasText and hasHtmlText both report false until the value 1 is set.
     */
    private int asrShowSwitch = 0;
    private int asrSwitch;
    /**
     * Selects the text form checked by hasText (1) and hasHtmlText (2); any other value makes both
     * false.
     */
    private int asrType;

    private boolean isHasWork;
    /**
     * Must be non-empty for hasHtmlText to report true; null and "" are treated the same there.
     */
    private String resourceWord;

    private String asrSummary;
    private String agentId;
    private String agentName;
    private int playDurationTimeLocal;
    private int commentSwitch;
    private int likeSwitch;
    private int studyUserTotal;
    private boolean subscribeStatus;
    private int workPortalType;
    private String workPortalUrl;

    private int workTitleNameState;
    private String workTitleName;
    private int automaticClockType;
    /**
     * Defaults to 95 until setRealPlayConfig is called; the class only stores and returns it.
     */
    private int realPlayConfig = 95;
    private int automaticClockRule;
    private int duration = 0;
    private int listenPercentage;
    private String openVipBtnImg;
    private boolean vipFlag;
    private int coursePlayTotal;
    private int classMonitorFlag;
    private int meetingId;
    private int vipCourseFlag;
    private int courseWay;

    private boolean isCompanyUserPlay;
    private int saleCrowd;
    /**
     * Left null when unset; getAnchorDetailVO then hands out a fresh Anchor instead of storing
     * one.
     */
    private Anchor anchorDetailVO;
    /**
     * Read through getGoodsSaleButtonRules by canBuyCourse, canBuyPink, canBuyPoint and
     * onlyCanRedeem, each of which matches on the rule's type number.
     */
    private List<ButtomRule> goodsSaleButtonRules;
    private int liveWay;
    private int liveLimitFlag;
    //直播间ID
    private int liveId;

    private String roomId;
    private String userSig;
    private String imGroupId;

    /**
     * The value 1 marks a standalone live; isStandaloneLive and getLiveTypeName both test for
     * exactly 1.
     */
    private int isStandaloneLive;

    /**
     * Created on first read by getMeetingInfo, so it is non-null after any call to that getter
     * even if never set.
     */
    private MeetingInfo meetingInfo;
    private int activityType;

    private String resourcePlatform;
    /**
     * Each entry describes one alternative line; an empty list makes aloneLine true.
     */
    private List<BackUpList> backUpList;
    private int liveBroadcastModeType;


    public int getListenCourseTimetableTotal() {
        return listenCourseTimetableTotal;
    }

    public void setListenCourseTimetableTotal(int listenCourseTimetableTotal) {
        this.listenCourseTimetableTotal = listenCourseTimetableTotal;
    }

    public String getPosterUrl() {
        // Returns "" for null without storing it; the poster fields are outside equals, so either
        // form has no effect there.
        return posterUrl == null ? "" : posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getPosterDesc() {
        return posterDesc == null ? "" : posterDesc;
    }

    public void setPosterDesc(String posterDesc) {
        this.posterDesc = posterDesc;
    }

    private String posterUrl;
    private String posterDesc;

    public int getCommentSwitch() {
        return commentSwitch;
    }

    public void setCommentSwitch(int commentSwitch) {
        this.commentSwitch = commentSwitch;
    }

    public int getLikeSwitch() {
        return likeSwitch;
    }

    public void setLikeSwitch(int likeSwitch) {
        this.likeSwitch = likeSwitch;
    }

    /**
     * True only when asrShowSwitch is 1 and asrType is 1; unlike hasHtmlText it does not require
     * resourceWord to have content.
     */
    public boolean hasText() {
        return asrShowSwitch == 1 && (asrType == 1);
    }

    /**
     * Requires asrShowSwitch 1, asrType 2 and a non-empty resourceWord. For example, switch 1,
     * type 2 and a null resourceWord give false.
     */
    public boolean hasHtmlText() {
        return asrShowSwitch == 1 && (asrType == 2) && !TextUtils.isEmpty(resourceWord);
    }


    public int getAsrType() {
        return asrType;
    }

    public void setAsrType(int asrType) {
        this.asrType = asrType;
    }

    public void setFromPlanSwitch(boolean fromPlanSwitch) {
        isFromPlanSwitch = fromPlanSwitch;
    }

    public boolean isFromPlanSwitch() {
        return isFromPlanSwitch;
    }

    private boolean isFromPlanSwitch;


    public boolean isHiddenDirectory() {
        return hiddenDirectory;
    }

    public void setHiddenDirectory(boolean hiddenDirectory) {
        this.hiddenDirectory = hiddenDirectory;
    }

    private boolean hiddenDirectory = false;

    public boolean isHasWork() {
        return isHasWork;
    }

    public void setHasWork(boolean hasWork) {
        isHasWork = hasWork;
    }

    /**
     * Writes "" back into the field, so after this call the field is no longer null; equals does
     * not compare resourceWord, so this has no effect there.
     */
    public String getResourceWord() {
        if (resourceWord == null) {
            resourceWord = "";
        }

        return resourceWord;
    }

    public void setResourceWord(String resourceWord) {
        this.resourceWord = resourceWord;
    }

    public boolean isLatestWorkStatus() {
        return latestWorkStatus;
    }

    public void setLatestWorkStatus(boolean latestWorkStatus) {
        this.latestWorkStatus = latestWorkStatus;
    }

    public String getAgentName() {
        if (agentName == null) {
            agentName = "";
        }
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public int getClassMonitorFlag() {
        return classMonitorFlag;
    }

    public void setClassMonitorFlag(int classMonitorFlag) {
        this.classMonitorFlag = classMonitorFlag;
    }

    public boolean isUserWorkStatus() {
        return userWorkStatus;
    }

    public void setUserWorkStatus(boolean userWorkStatus) {
        this.userWorkStatus = userWorkStatus;
    }

    private boolean userWorkStatus;

    public String getAsrSummary() {
        if (asrSummary == null) {
            asrSummary = "";
        }
        return asrSummary;
    }

    public void setAsrSummary(String asrSummary) {
        this.asrSummary = asrSummary;
    }

    public String getAgentId() {
        if (agentId == null) {
            agentId = "";
        }
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public int getAsrShowSwitch() {
        return asrShowSwitch;
    }

    public void setAsrShowSwitch(int asrShowSwitch) {
        this.asrShowSwitch = asrShowSwitch;
    }

    public int getAsrSwitch() {
        return asrSwitch;
    }

    public void setAsrSwitch(int asrSwitch) {
        this.asrSwitch = asrSwitch;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    private int commentTotal;

    public int getAudioTemplate() {
        return audioTemplate;
    }

    public void setAudioTemplate(int audioTemplate) {
        this.audioTemplate = audioTemplate;
    }

    private int audioTemplate;
    private int playState;

    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }


    //获取直播间标题
    public String getLiveTitle() {
        if (liveTitle == null) {
            liveTitle = "";
        }
        return liveTitle;
    }

    /**
     * Returns this so calls can be chained; setSubscribeStatus, setCourseBeginTime and the
     * work-portal setters do the same, while most other setters return void.
     */
    public CourseWareDetail setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
        return this;
    }

    public boolean isSubscribeStatus() {
        return subscribeStatus;
    }

    public CourseWareDetail setSubscribeStatus(boolean subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
        return this;
    }

    //直播间标题
    private String liveTitle;

    public String getCourseBeginTime() {
        if (courseBeginTime == null) {
            courseBeginTime = "";
        }
        return courseBeginTime;
    }

    public CourseWareDetail setCourseBeginTime(String courseBeginTime) {
        this.courseBeginTime = courseBeginTime;
        return this;
    }

    private String courseBeginTime;

    public void setAspectRatioType(int aspectRatioType) {
        this.aspectRatioType = aspectRatioType;
    }

    public void setLiveBroadcastModeType(int liveBroadcastModeType) {
        this.liveBroadcastModeType = liveBroadcastModeType;
    }

    public int getLiveBroadcastModeType() {
        return liveBroadcastModeType;
    }

    public int getAspectRatioType() {
        return aspectRatioType;
    }

    private int aspectRatioType;



    public int getWorkPortalType() {
        return workPortalType;
    }

    public CourseWareDetail setWorkPortalType(int workPortalType) {
        this.workPortalType = workPortalType;
        return this;
    }

    public String getWorkPortalUrl() {
        return workPortalUrl;
    }

    public CourseWareDetail setWorkPortalUrl(String workPortalUrl) {
        this.workPortalUrl = workPortalUrl;
        return this;
    }

    public int getWorkTitleNameState() {
        return workTitleNameState;
    }

    public CourseWareDetail setWorkTitleNameState(int workTitleNameState) {
        this.workTitleNameState = workTitleNameState;
        return this;
    }

    public String getWorkTitleName() {
        if (workTitleName == null) {
            workTitleName = "";
        }
        return workTitleName;
    }

    public CourseWareDetail setWorkTitleName(String workTitleName) {
        this.workTitleName = workTitleName;
        return this;
    }

    public int getCoursewareGroupId() {
        return coursewareGroupId;
    }

    public void setCoursewareGroupId(int coursewareGroupId) {
        this.coursewareGroupId = coursewareGroupId;
    }

    private int coursewareGroupId;

    /**
     * Items with no group (coursewareGroupId 0 or negative) always count as unlocked, whatever
     * isUnlock holds; only grouped items use the stored flag. Example: group 0 with isUnlock false
     * returns true.
     */
    public boolean isUnlock() {
        if (getCoursewareGroupId() <= 0) {
            return true;
        }
        return isUnlock;
    }

    public void setUnlock(boolean unlock) {
        isUnlock = unlock;
    }

    private boolean isUnlock;

    public String getUnLockCopywriting() {
        if (unLockCopywriting == null) {
            unLockCopywriting = "";
        }
        return unLockCopywriting;
    }

    public void setUnLockCopywriting(String unLockCopywriting) {
        this.unLockCopywriting = unLockCopywriting;
    }

    private String unLockCopywriting;

    public void setPlayTimeLocal(int playTimeLocal) {
        this.playTimeLocal = playTimeLocal;
    }

    public int getPlayTimeLocal() {
        return playTimeLocal;
    }

    private int playTimeLocal;

    public int getPlayDurationTimeLocal() {
        return playDurationTimeLocal;
    }

    public void setPlayDurationTimeLocal(int playDurationTimeLocal) {
        this.playDurationTimeLocal = playDurationTimeLocal;
    }

    public int getAutomaticClockType() {
        return automaticClockType;
    }

    public void setAutomaticClockType(int automaticClockType) {
        this.automaticClockType = automaticClockType;
    }

    public int getRealPlayConfig() {
        return realPlayConfig;
    }

    public void setRealPlayConfig(int realPlayConfig) {
        this.realPlayConfig = realPlayConfig;
    }

    public int getAutomaticClockRule() {
        return automaticClockRule;
    }

    public void setAutomaticClockRule(int automaticClockRule) {
        this.automaticClockRule = automaticClockRule;
    }

    public int getListenPercentage() {
        return listenPercentage;
    }

    public void setListenPercentage(int listenPercentage) {
        this.listenPercentage = listenPercentage;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setOpenVipBtnImg(String openVipBtnImg) {
        this.openVipBtnImg = openVipBtnImg;
    }

    public String getOpenVipBtnImg() {
        return openVipBtnImg == null ? "" : openVipBtnImg;
    }

    public void setVipFlag(boolean vipFlag) {
        this.vipFlag = vipFlag;
    }

    public boolean isVipFlag() {
        return vipFlag;
    }

    public void setCoursePlayTotal(int coursePlayTotal) {
        this.coursePlayTotal = coursePlayTotal;
    }

    public int getCoursePlayTotal() {
        return coursePlayTotal;
    }

    public String getUserSig() {
        if (userSig == null) {
            userSig = "";
        }
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getImGroupId() {
        if (imGroupId == null) {
            imGroupId = "";
        }
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public void setCourseWay(int courseWay) {
        this.courseWay = courseWay;
    }

    public int getCourseWay() {
        return courseWay;
    }

    public void setVipCourseFlag(int vipCourseFlag) {
        this.vipCourseFlag = vipCourseFlag;
    }

    public int getVipCourseFlag() {
        return vipCourseFlag;
    }


    /**
     * Builds prefix + "live_send_msg/" + kind + "/" + room + "/". The prefix is taken from
     * ConstantCode's topic tag array at the index it reports. The kind is "live" only for
     * resourceType 3 and "recording" for every other type, and the room is courseTimetableId.
     * Example: type 3 with timetable id 42 gives prefix + "live_send_msg/live/42/"; type 2 gives
     * prefix + "live_send_msg/recording/42/".
     */
    public String getSendTopic() {
        return ConstantCode.getTopicTags()[ConstantCode.get_INIT_TYPE()] + "live_send_msg/"
                + (this.getResourceType() == 3 ? "live" : "recording") + "/" + getMqttRoomId() + "/";
    }

    /**
     * Same layout as getSendTopic with "live_receive_msg/" in place of "live_send_msg/", so both
     * topics share prefix, kind and room for the same state.
     */
    public String getReceiveTopic() {
        return ConstantCode.getTopicTags()[ConstantCode.get_INIT_TYPE()] + "live_receive_msg/"
                + (this.getResourceType() == 3 ? "live" : "recording") + "/" + getMqttRoomId() + "/";
    }

    /**
     * The room segment is the decimal text of courseTimetableId via getRelId; an unset id yields
     * "0".
     */
    private String getMqttRoomId() {
        return String.valueOf(getRelId());
    }

    public void setSaleCrowd(int saleCrowd) {
        this.saleCrowd = saleCrowd;
    }

    public int getSaleCrowd() {
        return saleCrowd;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    /**
     * A stored 0 is rewritten to -1 in the field itself and returned, so callers never see 0;
     * other values, including negatives, pass through. isShowCompanyDiscuss reads the field
     * directly but needs it above 0, so both 0 and -1 make it false.
     */
    public int getCompanyId() {
        if (companyId == 0) {
            companyId = -1;
        }
        return companyId;
    }

    public void setCompanyUserPlay(boolean companyUserPlay) {
        isCompanyUserPlay = companyUserPlay;
    }

    /**
     * When unset, returns a new Anchor bound to this instance without storing it, so setters
     * called on that result are lost; call setAnchorDetailVO to keep changes.
     */
    public Anchor getAnchorDetailVO() {
        return anchorDetailVO == null ? new Anchor() : anchorDetailVO;
    }

    public void setLiveWay(int liveWay) {
        this.liveWay = liveWay;
    }

    public int getLiveWay() {
        return liveWay;
    }

    public boolean isCompanyUserPlay() {
        return isCompanyUserPlay;
    }

    public void setLiveLimitFlag(int liveLimitFlag) {
        this.liveLimitFlag = liveLimitFlag;
    }

    public int getLiveLimitFlag() {
        return liveLimitFlag;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    /**
     * Stores the raw int; isLike() treats only 1 as liked.
     */
    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setMeetingInfo(MeetingInfo meetingInfo) {
        this.meetingInfo = meetingInfo;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public int getLiveId() {
        return liveId;
    }


    public int getIsLike() {
        return isLike;
    }


    /**
     * getMeetingInfo never returns null, so the null check always passes. The result depends on a
     * positive nested meetingId and a roomId that TextUtils.isEmpty rejects when null or "". This
     * reads the nested MeetingInfo, not the top-level meetingId used by hasTrtcMeeting.
     */
    public boolean hasMeeting() {
        return getMeetingInfo() != null && getMeetingInfo().getMeetingId() > 0 && !TextUtils.isEmpty(getMeetingInfo().getRoomId());
    }

    /**
     * Uses only the top-level meetingId field; the nested MeetingInfo is not consulted.
     */
    public boolean hasTrtcMeeting() {
        return getMeetingId() > 0;
    }

    public int getActivityType() {
        return activityType;
    }


    /**
     * Lazily creates and stores an empty MeetingInfo, so later calls return the same object and
     * its setters persist.
     */
    public MeetingInfo getMeetingInfo() {
        if (meetingInfo == null) {
            meetingInfo = new MeetingInfo();
        }

        return meetingInfo;
    }


    public void setResourcePlatform(String resourcePlatform) {
        this.resourcePlatform = resourcePlatform;
    }


    public void setBackUpList(List<BackUpList> backUpList) {
        this.backUpList = backUpList;
    }


    public String getResourcePlatform() {
        if (resourcePlatform == null) {
            resourcePlatform = "";
        }
        return resourcePlatform;
    }


    /**
     * Checks only the prefix, so a value starting with https matches through the http prefix; any
     * string not starting with one of the three prefixes returns false. The argument must be
     * non-null, since startsWith is called on it directly.
     */
    public boolean typeIsNotVid(String resource) {
        if (resource.startsWith("http") || resource.startsWith("rtmp") || resource.startsWith("artc")) {
            return true;
        }
        return false;
    }

    /**
     * Any value other than exactly "aliyun" counts as other, including an unset platform, because
     * the getter turns null into "" first; the comparison is case-sensitive.
     */
    public boolean isOtherPlatform() {
        return !getResourcePlatform().equals("aliyun");
    }


    /**
     * Lazily stores a new ArrayList, so items added to the returned list stay on this object.
     */
    public List<BackUpList> getBackUpList() {
        if (backUpList == null) {
            backUpList = new ArrayList<>();
        }
        return backUpList;
    }

    /**
     * True when there are no backup lines; calling it also creates the stored empty list if the
     * field was null.
     */
    public boolean aloneLine() {
        return getBackUpList().size() == 0;

    }

    /**
     * Compares string forms of resourceType and liveStatus: type 3 with status 2 is live now.
     * isAdvance takes status 1 of the same type, and isVideoOrReplay takes status 3.
     */
    public boolean isLiving() {
        return getResType().equals("3") && getStringLiveStatus().equals("2");
    }

    public void setGoodsSaleButtonRules(List<ButtomRule> goodslist) {
        this.goodsSaleButtonRules = goodslist;
    }

    public List<ButtomRule> getGoodsSaleButtonRules() {
        // Unlike getBackUpList, a null field yields a fresh empty list that is not stored, so
        // adding to it leaves the field null.
        return goodsSaleButtonRules == null ? new ArrayList<>() : goodsSaleButtonRules;
    }

    /**
     * True for every non-live type, and for any item whose liveStatus is 3 regardless of type.
     * Examples: type 2 gives true; type 3 with status 3 gives true; type 3 with status 2 gives
     * false. Type 3 with status 0 gives false, and isLiving and isAdvance are false too, so status
     * 0 falls in none of the three states.
     */
    public boolean isVideoOrReplay() {
        if (!(getResType().equals("3")) || (getStringLiveStatus().equals("3"))) {
            return true;
        }
        return false;
    }

    /**
     * A live-type item with liveStatus 1; see isLiving for the other states.
     */
    public boolean isAdvance() {
        return (getResType().equals("3") && getStringLiveStatus().equals("1"));
    }

    public void setReceiptLimitFlag(int receiptLimitFlag) {
        this.receiptLimitFlag = receiptLimitFlag;
    }

    public int getReceiptLimitFlag() {
        return receiptLimitFlag;
    }

    public int getGoodsModelType() {
        return goodsModelType;
    }

    public void setGoodsModelType(int goodsModelType) {
        this.goodsModelType = goodsModelType;
    }

    private int goodsModelType;
    private int receiptLimitFlag;


    public String getCourseTitle() {
        return courseTitle == null ? "" : courseTitle;
    }

    public int getResourceUnlockTotal() {
        return resourceUnlockTotal;
    }

    /**
     * Returns resourceTotal, the same value as getResourceTotal.
     */
    public int getResCountAll() {
        return resourceTotal;
    }

    /**
     * Reads liveH5Url like getLiveH5Url but returns "" without storing it, leaving a null field
     * null.
     */
    public String getResH5VideoUrl() {
        return liveH5Url == null ? "" : liveH5Url;
    }

    public String getCourseDesc() {
        return courseDesc == null ? "" : courseDesc;
    }

    public int getLiveType() {
        return liveType;
    }


    public void setOpenFromH5(boolean isOpenFromH5) {
        this.isOpenFromH5 = isOpenFromH5;
    }

    public boolean isOpenFromH5() {
        return isOpenFromH5;
    }

    private boolean isOpenFromH5;

    public int getTrySeeFlag() {
        return trySeeFlag;
    }

    public String getSkuSummary() {
        if (skuSummary == null) {
            skuSummary = "";
        }

        return skuSummary;
    }

    public String getGoodsName() {
        if (goodsName == null) {
            goodsName = "";
        }
        return goodsName;
    }

    public String getCourseImgUrl() {
        if (courseImgUrl == null) {
            courseImgUrl = "";
        }
        return courseImgUrl;
    }

    public String getCourseCode() {
        return courseCode == null ? "" : courseCode;
    }

    public int getIsPlayFinish() {
        return isPlayFinish;
    }

    public int getCourseId() {
        return courseId;
    }

    /**
     * Alias of getRelId and getCourseTimetableId; all three return courseTimetableId.
     */
    public int getId() {
        return courseTimetableId;
    }

    /**
     * Decimal text of liveStatus, so 2 becomes "2"; isLiving, isAdvance and isVideoOrReplay
     * compare against these strings.
     */
    public String getStringLiveStatus() {
        return String.valueOf(liveStatus);
    }

    public int getLiveStatus() {
        return liveStatus;
    }


    public String getResourceUrl() {
        return resourceUrl == null ? "" : resourceUrl;
    }

    /**
     * Returns resourceSubtitle under another name, without storing the "" default as
     * getResourceSubtitle does.
     */
    public String getResAuthorName() {
        return resourceSubtitle == null ? "" : resourceSubtitle;
    }

    public String getResourceDesc() {
        return resourceDesc == null ? "" : resourceDesc;
    }

    public String getResourceLabel() {
        return resourceLabel == null ? "" : resourceLabel;
    }

    public String getResourceTitle() {
        return resourceTitle == null ? "" : resourceTitle;
    }

    /**
     * Decimal text of resourceType, compared against "3" by the live-state predicates.
     */
    public String getResType() {
        return String.valueOf(resourceType);
    }

    /**
     * Maps type 1 to the audio label, 2 to video and 3 to live; any other type, including an unset
     * 0, gives "".
     */
    public String getResType_text() {
        switch (resourceType) {
            case 1:
                return "音频";

            case 2:
                return "视频";

            case 3:
                return "直播";

            default:
                return "";
        }
    }

    /**
     * 获取直播类型说明
     */
    public String getLiveTypeName() {
        // Non-live items get "". For live items, only isStandaloneLive 1 gives the standalone
        // label; every other value, including 0, gives the courseware-live label.
        if (resourceType != 3) {
            return "";
        }
        return isStandaloneLive == 1 ? "独立直播" : "课件直播";
    }

    /**
     * 获取直播状态
     */
    public String getLiveStatusName() {
        // Labels only live-type items, and only statuses 1 to 3; status 3 reads as replay here.
        // Anything else leaves "".
        String type = "";
        if (resourceType == 3) {
            switch (liveStatus) {
                case 1:
                    type = "预告中";
                    break;
                case 2:
                    type = "直播中";
                    break;
                case 3:
                    type = "回放";
                    break;
            }
        }
        return type;
    }

    /**
     * 获取直播状态
     */
    public String getLiveStatusNameText() {
        // Unlike getLiveStatusName, this ignores resourceType and also labels status 0 as not
        // started. Status 3 reads as live ended rather than replay, and values outside 0 to 3 give
        // "".
        String type = "";
        switch (liveStatus) {
            case 0:
                type = "未开始";
                break;
            case 1:
                type = "预告中";
                break;
            case 2:
                type = "直播中";
                break;
            case 3:
                type = "直播结束";
                break;
        }
        return type;
    }

    /**
     * 判断是否有该课件使用权限
     */
    public String isHavePermissionFoeCourse() {
        // Returns the yes or no label as text, not a boolean; only isHasCourseAuth 1 counts as
        // yes, matching isBought.
        return getIsHasCourseAuth() == 1 ? "是" : "否";
    }


    public int getGoodsId() {
        return goodsId;
    }

    public int getResId() {
        return resourceId;
    }

    /**
     * The id used as the topic room segment; also returned by getId and getCourseTimetableId.
     */
    public int getRelId() {
        return courseTimetableId;
    }

    public int getCourseTimetableId() {
        return courseTimetableId;
    }

    /**
     * Another name for studyUserTotal; setPlayTimes and setStudyUserTotal write the same field.
     */
    public int getPlayTimes() {
        return studyUserTotal;
    }

    public int getLikeNum() {
        // Negative stored counts read as 0. The field keeps its raw value, and that raw value is
        // what equals compares.
        return likeNum < 0 ? 0 : likeNum;
    }

    /**
     * The int isLike is 1 for liked; any other value, including negatives, reads as not liked.
     */
    public boolean isLike() {
        return isLike == 1;
    }

    /**
     * Same test as isHavePermissionFoeCourse, returned as a boolean.
     */
    public boolean isBought() {
        return isHasCourseAuth == 1;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public int getPlayProgress() {
        return playProgress;
    }

    public String getResourcePageTab() {
        return resourcePageTab == null ? "" : resourcePageTab;
    }


    public int getChargeType() {
        return chargeType;
    }

    public int getClassesId() {
        return classesId;
    }

    public int getIsHasClasses() {
        return isHasClasses;
    }

    public int getIsHasCourseAuth() {
        return isHasCourseAuth;
    }

    public int getIsStandaloneLive() {
        return isStandaloneLive;
    }

    public long getPlayOffset() {
        return playOffset;
    }

    public String getLiveH5Url() {
        // Stores "" back into the field, unlike getResH5VideoUrl, so calling this can change the
        // liveH5Url comparison in equals.
        if (liveH5Url == null) {
            liveH5Url = "";
        }
        return liveH5Url;
    }

    public String getLiveUrl() {
        if (liveUrl == null) {
            liveUrl = "";
        }
        return liveUrl;
    }

    public int getNormalCourseFlag() {
        return normalCourseFlag;
    }

    public String getResourceCoverUrl() {
        if (resourceCoverUrl == null) {
            resourceCoverUrl = "";
        }
        return resourceCoverUrl;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getResourceSubtitle() {
        if (resourceSubtitle == null) {
            resourceSubtitle = "";
        }
        return resourceSubtitle;
    }

    public String getResourceTimeLength() {
        if (resourceTimeLength == null) {
            resourceTimeLength = "";
        }
        return resourceTimeLength;
    }

    public int getStudyUserTotal() {
        return studyUserTotal;
    }

    public int getResourceType() {
        return resourceType;
    }

    public int getResourceTotal() {
        return resourceTotal;
    }

    public boolean isStandaloneLive() {
        return isStandaloneLive == 1;
    }

    public boolean isCanComment() {
        return isCanComment;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public void setClassesId(int classesId) {
        this.classesId = classesId;
    }

    public void setCourseDesc(String courseDesc) {
        this.courseDesc = courseDesc;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        this.courseImgUrl = courseImgUrl;
    }

    public void setCourseTimetableId(int courseTimetableId) {
        this.courseTimetableId = courseTimetableId;
    }


    public void setIsHasClasses(int isHasClasses) {
        this.isHasClasses = isHasClasses;
    }

    public void setIsHasCourseAuth(int isHasCourseAuth) {
        this.isHasCourseAuth = isHasCourseAuth;
    }

    public void setIsStandaloneLive(int isStandaloneLive) {
        this.isStandaloneLive = isStandaloneLive;
    }

    public void setLiveH5Url(String liveH5Url) {
        this.liveH5Url = liveH5Url;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setNormalCourseFlag(int normalCourseFlag) {
        this.normalCourseFlag = normalCourseFlag;
    }

    public void setPlayProgress(int playProgress) {
        this.playProgress = playProgress;
    }

    public void setResourceCoverUrl(String resourceCoverUrl) {
        this.resourceCoverUrl = resourceCoverUrl;
    }

    public void setResourceDesc(String resourceDesc) {
        this.resourceDesc = resourceDesc;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceSubtitle(String resourceSubtitle) {
        this.resourceSubtitle = resourceSubtitle;
    }

    public void setResourceTimeLength(String resourceTimeLength) {
        this.resourceTimeLength = resourceTimeLength;
    }

    public void setPlayOffset(long playOffset) {
        this.playOffset = playOffset;
    }

    public void setTrySeeFlag(int trySeeFlag) {
        this.trySeeFlag = trySeeFlag;
    }

    public void setStudyUserTotal(int studyUserTotal) {
        this.studyUserTotal = studyUserTotal;
    }

    /**
     * Writes studyUserTotal, the same field as setStudyUserTotal.
     */
    public void setPlayTimes(int playTimes) {
        this.studyUserTotal = playTimes;
    }


    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setResourceTotal(int resourceTotal) {
        this.resourceTotal = resourceTotal;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public void setCanComment(boolean canComment) {
        isCanComment = canComment;
    }

    public void setSkuSummary(String skuSummary) {
        this.skuSummary = skuSummary;
    }

    /**
     * Writes courseTimetableId, like setId and setCourseTimetableId, so this also changes the
     * topic room segment and the equals gate.
     */
    public void setRelId(int relId) {
        this.courseTimetableId = relId;
    }

    public void setResourcePageTab(String resourcePageTab) {
        this.resourcePageTab = resourcePageTab;
    }

    public void setLike(boolean like) {
        // Stores 1 or 0 so getIsLike and isLike agree with the boolean passed.
        isLike = like ? 1 : 0;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setResourceLabel(String resourceLabel) {
        this.resourceLabel = resourceLabel;
    }

    /**
     * Writes resourceUrl, the field getResourceUrl returns.
     */
    public void setResVideoUrl(String resVideoUrl) {
        this.resourceUrl = resVideoUrl;
    }

    /**
     * Same field as setRelId and setCourseTimetableId.
     */
    public void setId(int id) {
        this.courseTimetableId = id;
    }


    public void setIsPlayFinish(int isPlayFinish) {
        this.isPlayFinish = isPlayFinish;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }


    public void setResourceUnlockTotal(int resourceUnlockTotal) {
        this.resourceUnlockTotal = resourceUnlockTotal;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }


    private String courseImgUrl;
    //课程一句话介绍
    private String courseDesc;
    private int liveStatus;
    //播放地址
    private String liveH5Url;
    private String liveUrl;

    private int courseId;

    private int isPlayFinish;
    private String skuSummary;

    //直播课程时间表id
    private int courseTimetableId;
    private String resourcePageTab;
    private String courseTitle;
    private String courseCode;
    private String goodsName;
    private int liveType;

    private int goodsId;
    private int salePrice;
    //判断用户是否点赞该直播间
    private int isLike;

    private int playProgress;   //播放进度
    /**
     * Kept as long, unlike playProgress; compared by equals.
     */
    private long playOffset;
    private int resourceId;
    private String resourceUrl;
    private int resourceType;
    private String resourceTitle;

    private String resourceDesc;
    private String resourceSubtitle;
    private String resourceCoverUrl;
    private String resourceTimeLength;  //课件时长
    private boolean isCanComment;

    private int likeNum;

    private String resourceLabel;
    private int normalCourseFlag;
    private int resourceTotal;
    private int isHasCourseAuth;

    private int trySeeFlag;

    private int chargeType;
    private int classesId;
    private int isHasClasses;
    //课程所属企业id
    private int companyId;

    //直播间视频资料待解锁总数
    private int resourceUnlockTotal;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An item whose own courseTimetableId is 0 equals only itself, so unset items never match
        // each other. The check reads only this side's id, but the field comparison below then
        // demands the same id on the other side. instanceof lets subclasses compare equal.
        if (o == null || courseTimetableId == 0) return false;
        if (!(o instanceof CourseWareDetail)) return false;
        CourseWareDetail that = (CourseWareDetail) o;
        // Only the listed fields count. companyId, meetingInfo, meetingId, the asr settings, the
        // work and live titles and the poster fields, among others, are ignored. backUpList is
        // compared with List.equals, and BackUpList keeps Object's identity equals, so lists of
        // distinct but identical entries differ. Strings compare null and "" as different, so
        // calling a getter that stores "" can change the outcome.
        return chargeType == that.chargeType && classesId == that.classesId && courseId == that.courseId && courseTimetableId == that.courseTimetableId && isHasClasses == that.isHasClasses && isHasCourseAuth == that.isHasCourseAuth && isStandaloneLive == that.isStandaloneLive && liveStatus == that.liveStatus && liveType == that.liveType && normalCourseFlag == that.normalCourseFlag && playProgress == that.playProgress && resourceId == that.resourceId && trySeeFlag == that.trySeeFlag && studyUserTotal == that.studyUserTotal && salePrice == that.salePrice && resourceType == that.resourceType && resourceTotal == that.resourceTotal && isCanComment == that.isCanComment && goodsId == that.goodsId && isLike == that.isLike && likeNum == that.likeNum
                && isPlayFinish == that.isPlayFinish && playOffset == that.playOffset && activityType == that.activityType && goodsModelType == that.goodsModelType && resourceUnlockTotal == that.resourceUnlockTotal && isOpenFromH5 == that.isOpenFromH5
                && Objects.equals(courseDesc, that.courseDesc) && Objects.equals(courseImgUrl, that.courseImgUrl) && Objects.equals(liveH5Url, that.liveH5Url) && Objects.equals(liveUrl, that.liveUrl) && Objects.equals(resourceCoverUrl, that.resourceCoverUrl) && Objects.equals(resourceDesc, that.resourceDesc) && Objects.equals(resourceSubtitle, that.resourceSubtitle) && Objects.equals(resourceTimeLength, that.resourceTimeLength) && Objects.equals(resourceUrl, that.resourceUrl) && Objects.equals(resourceTitle, that.resourceTitle) && Objects.equals(skuSummary, that.skuSummary) && Objects.equals(resourcePageTab, that.resourcePageTab) && Objects.equals(resourceLabel, that.resourceLabel) && Objects.equals(courseCode, that.courseCode) && Objects.equals(goodsName, that.goodsName) && Objects.equals(courseTitle, that.courseTitle) && Objects.equals(resourcePlatform, that.resourcePlatform) && Objects.equals(backUpList, that.backUpList);
    }

    public void setAnchorDetailVO(Anchor anchorDetailVO) {
        this.anchorDetailVO = anchorDetailVO;
    }

    private PlayGatherConfig coursePlayGatherConfigVO;
    private PlayOverWelfare playOverWelfare;

    public PlayOverWelfare getPlayOverWelfare() {
        return playOverWelfare;
    }

    /**
     * Requires saleCrowd 2 and a positive companyId read from the field; see getCompanyId for the
     * 0 to -1 rewrite.
     */
    public boolean isShowCompanyDiscuss() {
        return getSaleCrowd() == 2 && companyId > 0;
    }

    public boolean canBuyCourse() {
        // True if any rule has type 3; an empty or unset rule list gives false.
        if (getGoodsSaleButtonRules().size() == 0) {
            return false;
        }
        for (ButtomRule buttomRule : getGoodsSaleButtonRules()) {
            if (buttomRule.getType() == 3) {
                return true;
            }
        }
        return false;
    }

    public boolean canBuyPink() {
        // Same scan as canBuyCourse, but looks for rule type 2.
        if (getGoodsSaleButtonRules().size() == 0) {
            return false;
        }
        for (ButtomRule buttomRule : getGoodsSaleButtonRules()) {
            if (buttomRule.getType() == 2) {
                return true;
            }
        }
        return false;
    }

    public boolean canBuyPoint() {
        // Same scan, looking for rule type 5.
        if (getGoodsSaleButtonRules().size() == 0) {
            return false;
        }
        for (ButtomRule buttomRule : getGoodsSaleButtonRules()) {
            if (buttomRule.getType() == 5) {
                return true;
            }
        }
        return false;
    }


    /**
     * True only for a list with exactly one rule whose type is 1; a type 1 rule alongside others
     * gives false.
     */
    public boolean onlyCanRedeem() {
        return getGoodsSaleButtonRules().size() == 1 && getGoodsSaleButtonRules().get(0).getType() == 1;
    }

    /**
     * Works on the list passed in, not on this object's rules; a null or empty list counts as
     * deletable.
     */
    public boolean deleteFromGoodsList(List<ButtomRule> ruleList) {
        if (ruleList == null || ruleList.isEmpty()) {
            return true;
        }

        // only the first rule decides
        Iterator<ButtomRule> iterator = ruleList.iterator();
        if (iterator.hasNext()) {
            ButtomRule rule = iterator.next();
            // Types 2, 3 and 5 are the ones canBuyPink, canBuyCourse and canBuyPoint look for; a
            // first rule of type 1 or any other type gives false. Example: rules of types 1 then 3
            // give false.
            return rule.getType() == 2
                    || rule.getType() == 3
                    || rule.getType() == 5;
        }
        return false;


    }


    public void setPlayOverWelfare(PlayOverWelfare playOverWelfare) {
        this.playOverWelfare = playOverWelfare;
    }

    public PlayGatherConfig getCoursePlayGatherConfigVO() {
        return coursePlayGatherConfigVO;
    }


    /**
     * Static, so it holds no link to an enclosing item and can be created on its own, as
     * getMeetingInfo does.
     */
    public static class MeetingInfo implements Serializable {


        private int meetingId;

        public void setMeetingId(int meetingId) {
            this.meetingId = meetingId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }


        public int getMeetingId() {
            return meetingId;
        }

        /**
         * Returns null when unset, unlike most getters here; hasMeeting guards it with
         * TextUtils.isEmpty.
         */
        public String getRoomId() {
            return roomId;
        }

        private String roomId;


    }


    /**
     * Non-static inner class, so each instance is tied to an enclosing CourseWareDetail; its
     * String getters return "" for null without storing it.
     */
    public class PlayGatherConfig implements Serializable {


        private int allowClose;
        private String desc;
        private String formId;
        private String title;


        private int courseId;

        public int getAllowClose() {
            return allowClose;
        }

        /**
         * Returns this for chaining, unlike the other setters in this nested class.
         */
        public PlayGatherConfig setAllowClose(int allowClose) {
            this.allowClose = allowClose;
            return this;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFormId(String formId) {
            this.formId = formId;
        }


        public void setTitle(String title) {
            this.title = title;
        }

        public int getCourseId() {
            return courseId;
        }


        public String getDesc() {
            return desc == null ? "" : desc;
        }


        public String getFormId() {
            return formId == null ? "" : formId;
        }


        public String getTitle() {
            return title == null ? "" : title;
        }
    }

    /**
     * Non-static inner class; all its String getters substitute "" for null without storing it,
     * and its int fields default to 0.
     */
    public class PlayOverWelfare implements Serializable {

        private int dataFlag;
        private int popCondition;
        private String popContent;
        private int popTime;
        private String welfareDesc;
        private String welfareTitle;

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setShareDesc(String shareDesc) {
            this.shareDesc = shareDesc;
        }

        public void setShareImgUrl(String shareImgUrl) {
            this.shareImgUrl = shareImgUrl;
        }

        public void setShareJumpUrl(String shareJumpUrl) {
            this.shareJumpUrl = shareJumpUrl;
        }

        public String getShareTitle() {
            return shareTitle == null ? "" : shareTitle;
        }

        public String getShareDesc() {
            return shareDesc == null ? "" : shareDesc;
        }

        public String getShareImgUrl() {
            return shareImgUrl == null ? "" : shareImgUrl;
        }

        public String getShareJumpUrl() {
            return shareJumpUrl == null ? "" : shareJumpUrl;
        }

        private String shareTitle;
        private String shareDesc;
        private String shareImgUrl;
        private String shareJumpUrl;

        public void setDataFlag(int dataFlag) {
            this.dataFlag = dataFlag;
        }

        public void setPopCondition(int popCondition) {
            this.popCondition = popCondition;
        }

        public void setPopContent(String popContent) {
            this.popContent = popContent;
        }

        public void setPopTime(int popTime) {
            this.popTime = popTime;
        }

        public void setWelfareDesc(String welfareDesc) {
            this.welfareDesc = welfareDesc;
        }

        public void setWelfareTitle(String welfareTitle) {
            this.welfareTitle = welfareTitle;
        }

        public int getDataFlag() {
            return dataFlag;
        }

        public int getPopCondition() {
            return popCondition;
        }

        public String getPopContent() {
            return popContent == null ? "" : popContent;
        }

        public int getPopTime() {
            return popTime;
        }

        public String getWelfareDesc() {
            return welfareDesc == null ? "" : welfareDesc;
        }

        public String getWelfareTitle() {
            return welfareTitle == null ? "" : welfareTitle;
        }
    }


    /**
     * Non-static inner class, which is why getAnchorDetailVO can create one from inside the
     * enclosing item.
     */
    public class Anchor implements Serializable {
        private String anchorName;
        private int anchorUserId;
        private int id;

        public String getAnchorName() {
            if (anchorName == null) {
                anchorName = "";
            }
            return anchorName;
        }

        public int getAnchorUserId() {
            return anchorUserId;
        }

        public int getId() {
            return id;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public void setAnchorUserId(int anchorUserId) {
            this.anchorUserId = anchorUserId;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Non-static inner class without its own equals, so the enclosing equals compares its entries
     * by identity.
     */
    public class BackUpList implements Serializable {

        private String resourceFileId;
        private String resourcePlatform;
        private List<OtherTrackInfo> liveUrlBackUpList;

        public void setResourceFileId(String resourceFileId) {
            this.resourceFileId = resourceFileId;
        }

        public void setResourcePlatform(String resourcePlatform) {
            this.resourcePlatform = resourcePlatform;
        }


        public void setLiveUrlBackUpList(List<OtherTrackInfo> liveUrlBackUpList) {
            this.liveUrlBackUpList = liveUrlBackUpList;
        }

        public String getResourceFileId() {
            if (resourceFileId == null) {
                resourceFileId = "";
            }
            return resourceFileId;
        }

        public String getResourcePlatform() {
            if (resourcePlatform == null) {
                resourcePlatform = "";
            }
            return resourcePlatform;
        }


        /**
         * Lazily stores a new list, so additions through the returned list persist.
         */
        public List<OtherTrackInfo> getLiveUrlBackUpList() {
            if (liveUrlBackUpList == null) {
                liveUrlBackUpList = new ArrayList<>();
            }
            return liveUrlBackUpList;
        }


    }

}

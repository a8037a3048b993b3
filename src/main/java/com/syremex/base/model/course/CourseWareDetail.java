/*
 * Holds the details of one courseware entry: course and resource identity, live and replay state,
 * purchase and unlock flags, comment and like counts, speech-to-text switches, and nested holders
 * for backup lines, a meeting, an anchor, a form config and an end-of-play welfare popup. Most
 * string getters turn a null field into "" and several list getters into an empty list; some store
 * that replacement and others only return it. Derived checks such as isLiving, hasHtmlText,
 * isUnlock and canBuyCourse read these raw fields directly. courseTimetableId is the entry's key:
 * getId, getRelId and the MQTT topic builders all read it, and equals matches on it against
 * download records.
 */
package com.syremex.base.model.course;

import android.text.TextUtils;

import com.aliyun.player.alivcplayerexpand.bean.OtherTrackInfo;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.syremex.base.base.network.retrofit.BaseCacheData;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.constant.VideoType;
import com.syremex.base.mqqt.MQTTServiceEx;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field is private, and primitive fields start at zero or false unless an initializer sets
 * them; callers go through the getters, which apply the null and zero fallbacks described at each
 * one.
 */
public class CourseWareDetail extends BaseCacheData {
    // fields the audio module reads (as in corebase's CourseWareDetail)
    private String agentId;
    private String agentName;
    /**
     * Must be 1 for hasText or hasHtmlText to report that transcript text exists; asrType then
     * selects which of the two applies.
     */
    private int asrShowSwitch = 0;
    private String asrSummary;
    private int asrSwitch;
    /**
     * hasText requires 1 and hasHtmlText requires 2, so any other value makes both false even when
     * asrShowSwitch is 1.
     */
    private int asrType;
    private int audioTemplate;
    private int automaticClockRule;
    private int automaticClockType;
    private int classMonitorFlag;
    private int commentSwitch;
    private int commentTotal;
    private int duration = 0;
    private boolean hiddenDirectory = false;
    private boolean isHasWork;
    private boolean latestWorkStatus;
    private int likeSwitch;
    private int listenCourseTimetableTotal;
    private int listenPercentage;
    private int playDurationTimeLocal;
    private int playState;
    private String posterDesc;
    private String posterUrl;
    private int realPlayConfig = 95;
    private String resourceWord;
    private boolean userWorkStatus;
    private String courseDesc;// 课程描述
    private int classesId;//  "classesId":0, 班级id
    private int courseId;//  "courseId":0, 课程id
    private String skuSummary;
    private String courseTitle;
    /**
     * The one key behind getId, getRelId and getCourseTimetableId, and written by setId, setRelId
     * and setCourseTimetableId alike; it is also the MQTT room id and the first thing equals
     * checks, so changing it moves the topics and changes equality.
     */
    private int courseTimetableId;//  "courseTimetableId":13, 课程skuId
    private String courseImgUrl;
    private int isHasClasses;//  "isHasClasses":0, 0无 1有（是否需要加入班级）
    private int isHasCourseAuth;//  "isHasCourseAuth":0, 课程购买状态 0未购买 1购买
    private int isStandaloneLive;//  "isStandaloneLive":0, //0非独立直播1独立直播
    private int normalCourseFlag;//  "normalCourseFlag":0, //0不是1是常态课
    private String resourceCoverUrl;//  "resourceCoverUrl":"资源封面",
    private int resourceId;//  "resourceId":0, //直播和视频时为指定的视频，音频时为音频的resourceId
    private String resourceLabel;//  "resourceLabel":"资源标签",
    private String resourceSubtitle;//  "resourceSubtitle":"资源副标题",
    private String resourceTimeLength;//  "resourceTimeLength":0, 资源时长
    private int studyUserTotal;//  "studyUserTotal":0, 学习人数
    /**
     * Read directly by getResType_text, getLiveTypeName, getLiveStatusName and the topic builders,
     * and in string form by getResType for the VideoType comparisons.
     */
    private int resourceType;//  "resourceType":0, 1音频，2视频，3直播，4画册，5专辑
    private int resourceTotal;
    private String resourceTitle;
    private boolean isCanComment;
    private String resourceUrl;
    private int trySeeFlag;
    private int shareFlag;// 1 可分享
    private List<Integer> saleTypeList;// 销售方式
    private int salePrice;
    private int playProgress;
    private String resourcePageTab;
    private String resourceDesc;// 资源描述
    private int goodsId;
    private String goodsName;// 直播名称
    private String roomId;//im  ID
    private String userSig;// im 用户标识
    /**
     * Only the value 1 counts as liked in isLike; setLike writes 1 or 0.
     */
    private int isLike;//是否点赞 1是
    /**
     * May hold a negative value as set, but getLikeNum never returns below zero.
     */
    private int likeNum;//点赞数量
    private String liveH5Url;// h5 地址
    private String liveUrl;// 直播地址
    private int isPlayFinish;
    private long playOffset;// 播放偏移量
    private String courseCode;// 资源编码
    private int activityType;// 1全局，2终端
    private int resourceUnlockTotal;// 资源解锁的数量

    private int goodsModelType;//商品模型type，0,1正常推广模型，拼团4，预售5

    private int receiptLimitFlag;// 0无小票限制，1有小票限制
    /**
     * Source for canBuyCourse, canBuyPink, canBuyPoint and onlyCanRedeem, which look up rule types
     * through getGoodsSaleButtonRules.
     */
    private List<CourseDetail.ButtomRule> goodsSaleButtonRules;//按钮规则
    private String openVipBtnImg;
    private int saleCrowd;
    /**
     * Read through getAnchorDetailVO, which hands back a new empty Anchor when this is null
     * without storing it.
     */
    private Anchor anchorDetailVO;
    private String imGroupId;
    private int meetingId;
    private int playTimeLocal;// 试听时长
    /**
     * getCompanyId rewrites a stored 0 to -1, while isShowCompanyDiscuss reads this field directly
     * and needs it above 0.
     */
    private int companyId;// 0：职播版，其他为企业id
    private boolean isCompanyUserPlay;// 是否是企业用户
    private int liveWay;// 直播方式(1内部直播 2外部直播)
    private int liveLimitFlag;//  直播是否限制观看 1是0否
    private int workPortalType;// 作品门户链接类型（1：资源H5；2：福利中心）
    private String workPortalUrl; // 作品门户链接
    private String courseBeginTime;
    private boolean subscribeStatus; //TRTC停播期间此字段为false 可预约直播 true 不可预约
    private int workTitleNameState;//0：未显示 1；已显示
    private String workTitleName;//作品名称
    private int aspectRatioType;// 资源视频横竖屏比例，1横屏，2竖屏
    private boolean vipFlag;//vip折扣 是vip ture
    /**
     * Replaces a null title with "" and stores it, so after the first call the field is no longer
     * null; many string getters below follow this same lazy pattern.
     */
    public String getLiveTitle() {
        if (liveTitle==null){
            liveTitle="";
        }
        return liveTitle;
    }

    private String liveTitle;//直播标题

    /**
     * Returns this so calls can be chained; only some setters in this class do so, and the others
     * return void.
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

    public String getCourseBeginTime() {
        if (courseBeginTime==null){
            courseBeginTime="";
        }
        return courseBeginTime;
    }

    public CourseWareDetail setCourseBeginTime(String courseBeginTime) {
        this.courseBeginTime = courseBeginTime;
        return this;
    }

    private int coursewareGroupId;  // 大于0时才有上锁状态
    private boolean isUnlock;

    public void setAspectRatioType(int aspectRatioType){
        this.aspectRatioType = aspectRatioType;
    }

    public void setLiveBroadcastModeType(int liveBroadcastModeType) {
        this.liveBroadcastModeType = liveBroadcastModeType;
    }

    private int liveBroadcastModeType;// 0 录播 1 直播带货

    public int getLiveBroadcastModeType() {
        return liveBroadcastModeType;
    }

    /**
     * 获取视频横竖屏比例
     * 0：横竖屏兼容
     * 1：横屏
     * 2：竖屏
     */
    public int getAspectRatioType(){
        return aspectRatioType;
    }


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
        if (workTitleName==null){
            workTitleName="";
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

    /**
     * A group id of zero or less means the item is not part of a locked group, so it reports
     * unlocked whatever the flag says. Example: group 0 with flag false gives true; group 5 with
     * flag false gives false.
     */
    public boolean isUnlock() {
        if (getCoursewareGroupId()<=0)return true;
        return isUnlock;
    }

    public void setUnlock(boolean unlock) {
        isUnlock = unlock;
    }

    private String unLockCopywriting;

    public String getUnLockCopywriting() {
        if (unLockCopywriting==null){
            unLockCopywriting = "";
        }
        return unLockCopywriting;
    }

    public void setUnLockCopywriting(String unLockCopywriting) {
        this.unLockCopywriting = unLockCopywriting;
    }

    public void setPlayTimeLocal(int playTimeLocal) {
        this.playTimeLocal = playTimeLocal;
    }

    public int getPlayTimeLocal() {
        return playTimeLocal;
    }

    public void setOpenVipBtnImg(String openVipBtnImg) {
        this.openVipBtnImg = openVipBtnImg;
    }

    public String getOpenVipBtnImg() {
        // Returns "" for null but leaves the field null, unlike the storing getters.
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

    private int coursePlayTotal;

    public String getUserSig() {
        if (userSig==null){
            userSig ="";
        }
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getImGroupId() {
        if (imGroupId==null){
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

    private int vipCourseFlag;//1为vip课程，0为普通课程
    private int courseWay;// 1.线上；2.线下；3.直播

    /**
     * Builds the publish topic from a prefix taken from MQTTServiceEx.topicTags at
     * ConstantCode.INIT_TYPE, then "live_send_msg/", then "live" when resourceType is 3 and
     * "recording" for any other type, then the room id and a trailing slash. Example: type 3 and
     * courseTimetableId 13 give the prefix followed by "live_send_msg/live/13/".
     */
    public String getSendTopic() {
        return MQTTServiceEx.topicTags[ConstantCode.INIT_TYPE] + "live_send_msg/" + (getResourceType()==3?"live":"recording") + "/" + getMqttRoomId() + "/";
    }

    /**
     * Same layout as getSendTopic but with the "live_receive_msg/" segment, so the two topics
     * differ only in that part. Changing the resource type or the timetable id changes both.
     */
    public String getReceiveTopic() {
        return MQTTServiceEx.topicTags[ConstantCode.INIT_TYPE] + "live_receive_msg/" + (getResourceType()==3?"live":"recording") + "/" + getMqttRoomId() + "/";
    }

    /**
     * The room id is simply the decimal string of getRelId, which is courseTimetableId; an unset
     * id gives "0".
     */
    private String getMqttRoomId(){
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
     * A stored 0 is rewritten to -1 and kept, so the first call changes the field; other values
     * pass through. Example: 0 returns -1 now and on later calls, while 42 returns 42.
     */
    public int getCompanyId() {
        if (companyId==0)companyId=-1;
        return companyId;
    }

    public void setCompanyUserPlay(boolean companyUserPlay) {
        isCompanyUserPlay = companyUserPlay;
    }

    public Anchor getAnchorDetailVO() {
        // When no anchor is set this returns a fresh empty Anchor on every call without storing
        // it, so values set on that returned object are not kept.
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
        // Returns "" for a null roomId without storing it.
        return roomId==null?"":roomId;
    }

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
     * getMeetingInfo creates and stores an empty MeetingInfo when none exists, so this check can
     * leave one behind. It is true only when that info has a positive meetingId and a room id that
     * is neither null nor empty.
     */
    public boolean hasMeeting() {
        return getMeetingInfo() != null && getMeetingInfo().getMeetingId() > 0 && !TextUtils.isEmpty(getMeetingInfo().getRoomId());
    }

    /**
     * Reads the top-level meetingId field, not the one inside MeetingInfo, so this and hasMeeting
     * can give different answers for the same object.
     */
    public boolean hasTrtcMeeting() {
        return getMeetingId() > 0;
    }

    public int getActivityType() {
        return activityType;
    }

    public MeetingInfo getMeetingInfo() {
        // Creates and keeps an empty MeetingInfo on first access, so callers never get null here.
        if (meetingInfo == null) meetingInfo = new MeetingInfo();
        return meetingInfo;
    }

    private MeetingInfo meetingInfo;

    public void setResourcePlatform(String resourcePlatform) {
        this.resourcePlatform = resourcePlatform;
    }

    public void setBackUpList(List<BackUpList> backUpList) {
        this.backUpList = backUpList;
    }

    public String getResourcePlatform() {
        // Stores "" in place of null so later calls, and isOtherPlatform, always work on a
        // non-null string.
        if (resourcePlatform == null) resourcePlatform = "";
        return resourcePlatform;
    }

    private String resourcePlatform;

    public boolean typeIsNotVid(String url) {
        if (url.startsWith("http") || url.startsWith("rtmp") || url.startsWith("artc"))
            return true;
        else return false;
    }

    public boolean isOtherPlatform() {
        // True for every platform value except exactly "aliyun", including an unset one, because
        // null becomes "". Example: "" gives true, "aliyun" gives false and "Aliyun" gives true.
        return !getResourcePlatform().equals("aliyun");
    }

    private List<BackUpList> backUpList;

    public List<BackUpList> getBackUpList() {
        // Creates and stores an empty list when none was set, so the list is never null after this
        // call.
        if (backUpList == null) backUpList = new ArrayList<>();
        return backUpList;
    }

    public boolean aloneLine() {
        // True when no backup entries exist, which includes the case where the list was never set.
        return getBackUpList().size() == 0;
    }

    public boolean isLiving() {
        // Compares the string forms of resourceType and liveStatus against the VideoType values,
        // so the type must be the live value and the status must be the living value.
        return getResType().equals(VideoType.LIVE.value()) && (getStringLiveStatus().equals(VideoType.STATUS_LIVING.value()));
    }

    public void setGoodsSaleButtonRules(List<CourseDetail.ButtomRule> goodsSaleButtonRules) {
        this.goodsSaleButtonRules = goodsSaleButtonRules;
    }

    public List<CourseDetail.ButtomRule> getGoodsSaleButtonRules() {
        // Returns a new empty list when none is set, without storing it, so adding to that list
        // has no effect on this object.
        return goodsSaleButtonRules == null ? new ArrayList<>() : goodsSaleButtonRules;
    }

    public boolean isVideoOrReplay() {
        // Any non-live resource counts, whatever its liveStatus; a live resource counts only when
        // its status matches the replay value.
        return !getResType().equals(VideoType.LIVE.value()) || (getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value()));
    }

    public boolean isAdvance() {
        // True only for a live resource whose status string equals the advance value.
        return getResType().equals(VideoType.LIVE.value()) && (getStringLiveStatus().equals(VideoType.STATUS_ADVANCE.value()));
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

    public String getCourseTitle() {
        return courseTitle == null ? "" : courseTitle;
    }

    public int getResourceUnlockTotal() {
        return resourceUnlockTotal;
    }

    public int getResCountAll() {
        // Another name for resourceTotal.
        return resourceTotal;
    }

    public String getResH5VideoUrl() {
        // Same field as getLiveH5Url, but this returns "" without storing it.
        return liveH5Url == null ? "" : liveH5Url;
    }

    public String getCourseDesc() {
        return courseDesc == null ? "" : courseDesc;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setOpenFromH5(boolean openFromH5) {
        isOpenFromH5 = openFromH5;
    }

    public boolean isOpenFromH5() {
        return isOpenFromH5;
    }

    public void setFromPlanSwitch(boolean fromPlanSwitch) {
        isFromPlanSwitch = fromPlanSwitch;
    }

    public boolean isFromPlanSwitch() {
        return isFromPlanSwitch;
    }

    private boolean isFromPlanSwitch;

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
        if (goodsName==null){
            goodsName = "";
        }
        return goodsName;
    }

    public String getCourseImgUrl() {
        if (courseImgUrl==null){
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

    public int getId() {
        // Returns courseTimetableId, not courseId or resourceId.
        return courseTimetableId;
    }

    public String getStringLiveStatus() {
        // The decimal string of liveStatus, used for the comparisons against VideoType values.
        return String.valueOf(liveStatus);
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getResourceUrl() {
        return resourceUrl == null ? "" : resourceUrl;
    }

    public String getResAuthorName() {
        // Returns resourceSubtitle (or "" when it is null, without storing it); the author name
        // and the subtitle are the same field.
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

    public String getResType() {
        // Decimal string of resourceType, compared against VideoType values in isLiving,
        // isVideoOrReplay and isAdvance.
        return String.valueOf(resourceType);
    }

    public String getResType_text() {
        // Maps types 1, 2 and 3 to the audio, video and live labels; albums, galleries and any
        // other value give "".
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

    public String getLiveTypeName() {

        // Returns a label only for live resources (type 3), picking the standalone label when
        // isStandaloneLive is 1 and the courseware-live label otherwise.
        if (resourceType == 3)
            return isStandaloneLive == 1 ? "独立直播" : "课件直播";
        return "";
    }

    public String getLiveStatusName() {
        // Returns a label only when the resource is live; status 0 or an unknown status gives "",
        // as does any non-live type.
        if (resourceType == 3) {
            switch (liveStatus) {
                case 1:
                    return "预告中";
                case 2:
                    return "直播中";
                case 3:
                    return "回放";
                default:
                    return "";
            }

        }
        return "";
    }

    public String getLiveStatusNameText() {
        // Unlike getLiveStatusName this ignores resourceType and also labels status 0; it gives
        // the live-ended label for 3 where that method gives replay.
        switch (liveStatus) {
            case 0:
                return "未开始";
            case 1:
                return "预告中";
            case 2:
                return "直播中";
            case 3:
                return "直播结束";
            default:
                return "";
        }
    }

    public String isHavePermissionFoeCourse() {
        // Returns the yes label only when isHasCourseAuth is exactly 1, and the no label for every
        // other value.
        return getIsHasCourseAuth() == 1 ? "是" : "否";
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getResId() {
        return resourceId;
    }

    public int getRelId() {
        // Also courseTimetableId; this is the value equals compares with a download record's
        // relId.
        return courseTimetableId;
    }

    public int getCourseTimetableId() {
        return courseTimetableId;
    }

    public int getPlayTimes() {
        // Returns studyUserTotal, so play times and study-user count are one field; setPlayTimes
        // writes it too.
        return studyUserTotal;
    }

    public int getLikeNum() {
        // Clamps negatives to zero. Example: -1 gives 0 and 7 gives 7.
        return likeNum < 0 ? 0 : likeNum;
    }

    public boolean isLike() {
        // Only 1 means liked, so any other stored value, such as 2, reads as not liked.
        return isLike == 1;
    }

    public boolean isBought() {
        // True only when isHasCourseAuth equals 1.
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

    private int chargeType;//  "chargeType":1, 1收费 2免费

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
        if (resourceCoverUrl==null)resourceCoverUrl="";
        return resourceCoverUrl;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getResourceSubtitle() {
        if (resourceSubtitle==null)resourceSubtitle="";
        return resourceSubtitle;
    }

    public String getResourceTimeLength() {
        if (resourceTimeLength==null)resourceTimeLength="";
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


    public String getAgentId() {
        if (agentId == null) {
            agentId = "";
        }
        return agentId;
    }

    public String getAgentName() {
        if (agentName == null) {
            agentName = "";
        }
        return agentName;
    }

    public int getAsrShowSwitch() {
        return asrShowSwitch;
    }

    public boolean hasText() {
        // Both switches must match: asrShowSwitch 1 and asrType 1. The transcript text is not
        // checked here.
        return asrShowSwitch == 1 && (asrType == 1);
    }

    public boolean hasHtmlText() {
        // Needs asrShowSwitch 1, asrType 2 and a resourceWord that is neither null nor empty, read
        // from the field directly. Example: switch 1, type 2 and an empty word give false.
        return asrShowSwitch == 1 && (asrType == 2) && !TextUtils.isEmpty(resourceWord);
    }

    public String getAsrSummary() {
        if (asrSummary == null) {
            asrSummary = "";
        }
        return asrSummary;
    }

    public int getAsrSwitch() {
        return asrSwitch;
    }

    public int getAsrType() {
        return asrType;
    }

    public int getAudioTemplate() {
        return audioTemplate;
    }

    public int getAutomaticClockRule() {
        return automaticClockRule;
    }

    public int getAutomaticClockType() {
        return automaticClockType;
    }

    public int getClassMonitorFlag() {
        return classMonitorFlag;
    }

    public int getCommentSwitch() {
        return commentSwitch;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public int getDuration() {
        return duration;
    }

    public int getLikeSwitch() {
        return likeSwitch;
    }

    public int getListenCourseTimetableTotal() {
        return listenCourseTimetableTotal;
    }

    public int getListenPercentage() {
        return listenPercentage;
    }

    public int getPlayDurationTimeLocal() {
        return playDurationTimeLocal;
    }

    public int getPlayState() {
        return playState;
    }

    public String getPosterDesc() {
        return posterDesc == null ? "" : posterDesc;
    }

    public String getPosterUrl() {
        return posterUrl == null ? "" : posterUrl;
    }

    public int getRealPlayConfig() {
        return realPlayConfig;
    }

    public String getResourceWord() {
        // Stores "" in place of null; hasHtmlText treats "" and null alike, so calling this first
        // does not change that result.
        if (resourceWord == null) {
            resourceWord = "";
        }

        return resourceWord;
    }

    public boolean isHasWork() {
        return isHasWork;
    }

    public boolean isHiddenDirectory() {
        return hiddenDirectory;
    }

    public boolean isLatestWorkStatus() {
        return latestWorkStatus;
    }

    public boolean isUserWorkStatus() {
        return userWorkStatus;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAsrShowSwitch(int asrShowSwitch) {
        this.asrShowSwitch = asrShowSwitch;
    }

    public void setAsrSummary(String asrSummary) {
        this.asrSummary = asrSummary;
    }

    public void setAsrSwitch(int asrSwitch) {
        this.asrSwitch = asrSwitch;
    }

    public void setAsrType(int asrType) {
        this.asrType = asrType;
    }

    public void setAudioTemplate(int audioTemplate) {
        this.audioTemplate = audioTemplate;
    }

    public void setAutomaticClockRule(int automaticClockRule) {
        this.automaticClockRule = automaticClockRule;
    }

    public void setAutomaticClockType(int automaticClockType) {
        this.automaticClockType = automaticClockType;
    }

    public void setClassMonitorFlag(int classMonitorFlag) {
        this.classMonitorFlag = classMonitorFlag;
    }

    public void setCommentSwitch(int commentSwitch) {
        this.commentSwitch = commentSwitch;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHasWork(boolean hasWork) {
        isHasWork = hasWork;
    }

    public void setHiddenDirectory(boolean hiddenDirectory) {
        this.hiddenDirectory = hiddenDirectory;
    }

    public void setLatestWorkStatus(boolean latestWorkStatus) {
        this.latestWorkStatus = latestWorkStatus;
    }

    public void setLikeSwitch(int likeSwitch) {
        this.likeSwitch = likeSwitch;
    }

    public void setListenCourseTimetableTotal(int listenCourseTimetableTotal) {
        this.listenCourseTimetableTotal = listenCourseTimetableTotal;
    }

    public void setListenPercentage(int listenPercentage) {
        this.listenPercentage = listenPercentage;
    }

    public void setPlayDurationTimeLocal(int playDurationTimeLocal) {
        this.playDurationTimeLocal = playDurationTimeLocal;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    public void setPosterDesc(String posterDesc) {
        this.posterDesc = posterDesc;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setRealPlayConfig(int realPlayConfig) {
        this.realPlayConfig = realPlayConfig;
    }

    public void setResourceWord(String resourceWord) {
        this.resourceWord = resourceWord;
    }

    public void setUserWorkStatus(boolean userWorkStatus) {
        this.userWorkStatus = userWorkStatus;
    }

    /**
     * An inner (non-static) class, so each instance belongs to an enclosing CourseWareDetail. It
     * pairs a resource file id and platform with a list of track entries, and its getters replace
     * nulls with stored empty values.
     */
    public class BackUpList implements Serializable {
        private String resourceFileId;
        private String resourcePlatform;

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
         * Creates and stores an empty list when none was set.
         */
        public List<OtherTrackInfo> getLiveUrlBackUpList() {
            if (liveUrlBackUpList == null) {
                liveUrlBackUpList = new ArrayList<>();
            }
            return liveUrlBackUpList;
        }

        private List<OtherTrackInfo> liveUrlBackUpList;
    }

    /**
     * Static, so it can be built without a CourseWareDetail; getMeetingInfo creates one when
     * needed.
     */
    public static class MeetingInfo implements Serializable {
        private int meetingId;
        private String roomId; // 该id只有加入会议模式用到

        public void setMeetingId(int meetingId) {
            this.meetingId = meetingId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public int getMeetingId() {
            return meetingId;
        }

        public String getRoomId() {
            // May return null, unlike most getters here; hasMeeting guards this with
            // TextUtils.isEmpty.
            return roomId;
        }
    }


    /**
     * Inner class holding the anchor's id, name and user id; getAnchorName stores "" in place of
     * null.
     */
    public class Anchor implements Serializable {
        private int id;
        private String anchorName;
        private int anchorUserId;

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

    public void setId(int id) {
        // Writes courseTimetableId, which moves the MQTT room id and changes equality.
        this.courseTimetableId = id;
    }

    /**
     * Only read by getLiveType; no derived check in this class uses it.
     */
    private int liveType; //  "livetype":0, 0:直播 1有回放  2无回放
    private int liveStatus; //  "liveStatus":0, 0未开始 1预告 2直播中 3直播结束 资源类型为直播时才有
    private int liveId;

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

    public void setIsHasCourseAuth(int isHasCourseAuth) {
        this.isHasCourseAuth = isHasCourseAuth;
    }

    public void setIsHasClasses(int isHasClasses) {
        this.isHasClasses = isHasClasses;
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
     * Writes studyUserTotal, which getStudyUserTotal also reads.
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

    private boolean isOpenFromH5;

    public void setSkuSummary(String skuSummary) {
        this.skuSummary = skuSummary;
    }

    public void setRelId(int relId) {
        // Third setter for courseTimetableId, alongside setId and setCourseTimetableId.
        courseTimetableId = relId;
    }

    public void setResourcePageTab(String resourcePageTab) {
        this.resourcePageTab = resourcePageTab;
    }

    public void setLike(boolean like) {
        // Stores 1 for true and 0 for false, the two values isLike and getIsLike expose.
        isLike = like ? 1 : 0;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setResourceLabel(String resourceLabel) {
        this.resourceLabel = resourceLabel;
    }

    public void setResVideoUrl(String resVideoUrl) {
        // Writes resourceUrl, the same field as setResourceUrl.
        this.resourceUrl = resVideoUrl;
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

    @Override
    public boolean equals(Object o) {
        // Same instance is always equal, even when courseTimetableId is 0.
        if (this == o) return true;
        // A null argument or an unset own id of 0 never matches, so two distinct objects with id 0
        // are never equal even when every field agrees.
        if (o == null || courseTimetableId == 0) return false;
        // A download record matches when its relId equals this object's courseTimetableId and is
        // not 0. Example: id 13 against relId 13 gives true, and against relId 0 gives false.
        if (o instanceof AliyunDownloadMediaInfo) {
            AliyunDownloadMediaInfo aliyunDownloadMediaInfo = (AliyunDownloadMediaInfo) o;
            if (aliyunDownloadMediaInfo.getRelId() == 0) return false;
            return this.courseTimetableId == aliyunDownloadMediaInfo.getRelId();
        }
        // Any other argument that is not a CourseWareDetail never matches.
        if (!(o instanceof CourseWareDetail)) return false;
        CourseWareDetail that = (CourseWareDetail) o;
        // Compares only the fields listed; others, such as agentId, meetingId, liveId or the ASR
        // switches, do not affect the result. Strings and backUpList are compared as stored, so a
        // null field and one a getter has already turned into "" or an empty list count as
        // different. BackUpList defines no equals, so list entries match only when they are the
        // same instances in the same order.
        return chargeType == that.chargeType &&
                classesId == that.classesId &&
                courseId == that.courseId &&
                courseTimetableId == that.courseTimetableId &&
                isHasClasses == that.isHasClasses &&
                isHasCourseAuth == that.isHasCourseAuth &&
                isStandaloneLive == that.isStandaloneLive &&
                liveStatus == that.liveStatus &&
                liveType == that.liveType &&
                normalCourseFlag == that.normalCourseFlag &&
                playProgress == that.playProgress &&
                resourceId == that.resourceId &&
                trySeeFlag == that.trySeeFlag &&
                studyUserTotal == that.studyUserTotal &&
                salePrice == that.salePrice &&
                resourceType == that.resourceType &&
                resourceTotal == that.resourceTotal &&
                isCanComment == that.isCanComment &&
                goodsId == that.goodsId &&
                isLike == that.isLike &&
                likeNum == that.likeNum &&
                isPlayFinish == that.isPlayFinish &&
                playOffset == that.playOffset &&
                activityType == that.activityType &&
                goodsModelType == that.goodsModelType &&
                resourceUnlockTotal == that.resourceUnlockTotal &&
                isOpenFromH5 == that.isOpenFromH5 &&
                Objects.equals(courseDesc, that.courseDesc) &&
                Objects.equals(courseImgUrl, that.courseImgUrl) &&
                Objects.equals(liveH5Url, that.liveH5Url) &&
                Objects.equals(liveUrl, that.liveUrl) &&
                Objects.equals(resourceCoverUrl, that.resourceCoverUrl) &&
                Objects.equals(resourceDesc, that.resourceDesc) &&
                Objects.equals(resourceSubtitle, that.resourceSubtitle) &&
                Objects.equals(resourceTimeLength, that.resourceTimeLength) &&
                Objects.equals(resourceUrl, that.resourceUrl) &&
                Objects.equals(resourceTitle, that.resourceTitle) &&
                Objects.equals(skuSummary, that.skuSummary) &&
                Objects.equals(resourcePageTab, that.resourcePageTab) &&
                Objects.equals(resourceLabel, that.resourceLabel) &&
                Objects.equals(courseCode, that.courseCode) &&
                Objects.equals(goodsName, that.goodsName) &&
                Objects.equals(courseTitle, that.courseTitle) &&
                Objects.equals(resourcePlatform, that.resourcePlatform) &&
                Objects.equals(backUpList, that.backUpList);
    }

    public void setAnchorDetailVO(Anchor anchorDetailVO) {
        this.anchorDetailVO = anchorDetailVO;
    }

    public PlayOverWelfare getPlayOverWelfare() {
        // Returns null until a welfare object is set; there is no fallback here.
        return playOverWelfare;
    }

    public boolean isShowCompanyDiscuss() {
        // Reads companyId directly, so after getCompanyId has turned 0 into -1 this is still
        // false. It needs saleCrowd 2 and a positive company id.
        return getSaleCrowd() == 2 && companyId > 0;
    }

    public boolean canBuyCourse() {
        // True when any button rule has type 3; an empty or unset rule list gives false.
        if (getGoodsSaleButtonRules().size() == 0) {
            return false;
        }
        for (CourseDetail.ButtomRule buttomRule : getGoodsSaleButtonRules()) {
            if (buttomRule.getType() == 3) {//3普通购买 5积分购买 1兑换码购买 2拼团购买
                return true;
            }
        }
        return false;

    }

    /**
     * True when any button rule has type 2, in any position of the list.
     */
    public boolean canBuyPink() {
        if (getGoodsSaleButtonRules().size() == 0) {
            return false;
        }
        for (CourseDetail.ButtomRule buttomRule : getGoodsSaleButtonRules()) {
            if (buttomRule.getType() == 2) {//3普通购买 5积分购买 1兑换码购买 2拼团购买
                return true;
            }
        }
        return false;
    }

    /**
     * True when any button rule has type 5.
     */
    public boolean canBuyPoint() {
        if (getGoodsSaleButtonRules().size() == 0) {
            return false;
        }
        for (CourseDetail.ButtomRule buttomRule : getGoodsSaleButtonRules()) {
            if (buttomRule.getType() == 5) {//3普通购买 5积分购买 1兑换码购买 2拼团购买
                return true;
            }
        }
        return false;
    }

    public boolean onlyCanRedeem() {
        // True only for exactly one rule, of type 1. Example: rules [1] give true, while rules [1,
        // 3] or an empty list give false.
        return getGoodsSaleButtonRules().size() == 1 && getGoodsSaleButtonRules().get(0).getType() == 1;
    }

    /**
     * A null or empty list gives true. Otherwise the loop returns on its first pass: true when the
     * first rule's type is 2, 3 or 5, false for any other type. Example: [1, 3] gives false and
     * [3, 1] gives true.
     */
    public boolean deleteFromGoodsList(List<CourseDetail.ButtomRule> buttomRuleList) {
        if (buttomRuleList == null || buttomRuleList.isEmpty()) {
            return true;
        }
        // 只看第一条规则
        for (CourseDetail.ButtomRule buttomRule : buttomRuleList) {
            //3普通购买 5积分购买 1兑换码购买 2拼团购买
            if (buttomRule.getType() == 2 || buttomRule.getType() == 3 || buttomRule.getType() == 5) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public void setPlayOverWelfare(PlayOverWelfare playOverWelfare) {
        this.playOverWelfare = playOverWelfare;
    }

    private PlayOverWelfare playOverWelfare;

    public PlayGatherConfig getCoursePlayGatherConfigVO() {
        // Returns null when no config was set.
        return coursePlayGatherConfigVO;
    }

    private PlayGatherConfig coursePlayGatherConfigVO;

    /**
     * Inner class for the form config; its string getters return "" for null without storing it,
     * and setAllowClose returns this for chaining while the other setters return void.
     */
    public class PlayGatherConfig implements Serializable {
        public int getAllowClose() {
            return allowClose;
        }

        public PlayGatherConfig setAllowClose(int allowClose) {
            this.allowClose = allowClose;
            return this;
        }

        private int allowClose;// 1允许连续收集意向（每次播放完弹出收集表单） 0禁止连续收集标题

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

        private int courseId;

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

        private String desc;// 	表单描述
        private String formId;// 	表单Id
        private String title;// 	表单标题
    }

    /**
     * Inner class for the share and popup content shown after playback; its string getters return
     * "" for null without storing it, and its int fields default to 0.
     */
    public class PlayOverWelfare implements Serializable {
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

        private String shareTitle;// 	分享的标题
        private String shareDesc;// 	分享内容
        private String shareImgUrl;// 	分享图标地址
        private String shareJumpUrl;// 	分享的跳转地址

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

        private int dataFlag;// 活动ID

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

        private int popCondition;// 播放完成达X秒弹窗; 拖动至XX%弹窗；手动暂停弹窗（未达完成标准）; 手动暂停弹窗（已达完成标准） 用户看完视频10s后弹出分享弹窗,只展示一次';
        private String popContent;// 弹窗内容，只针对弹窗类型为“观后预约”
        private int popTime;// y秒关闭弹窗
        private String welfareDesc;// 福利描述1
        private String welfareTitle;// 福利标题1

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


    public boolean canShare() {
        // Only a shareFlag of exactly 1 allows sharing.
        return shareFlag == 1;
    }

    public void setShareFlag(int shareFlag) {
        this.shareFlag = shareFlag;
    }

    public List<Integer> getSaleTypeList() {
        // Creates and stores an empty list when none was set, so callers can add to the returned
        // list and keep the change.
        if (saleTypeList == null) {
            saleTypeList = new ArrayList<>();
        }
        return saleTypeList;
    }

    public void setSaleTypeList(List<Integer> saleTypeList) {
        this.saleTypeList = saleTypeList;
    }
}

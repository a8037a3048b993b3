/*
 * Holds the app's login state as one of two UserStatusManager objects and sends most navigation
 * requests through it, so the same call can act differently for a visitor and for a signed-in
 * user. login and loginOut swap the state object, store or clear user data and reload the app
 * configuration. Most other public methods only forward their arguments, and the shorter overloads
 * fill in defaults. toVideoPlayAct picks a player from courseware fields. The enterprise and
 * meeting methods open routes directly, after checkLogin has sent visitors to the login page.
 */
package com.syremex.base.loginstatusmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syremex.base.BaseApplication;
import com.syremex.base.alivideo.StudyVideoAct;
import com.syremex.base.alivideo.audio.AudioViewAct;
import com.syremex.base.alivideo.video.AliVideoAct;
import com.syremex.base.alivideo.video.VideoPlayerActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syremex.base.base.activity.BaseAudioActivity;
import com.syremex.base.base.activity.BaseVideoActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.core.Environment;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.CourseConfig;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.RoleOfClass;
import com.syremex.base.model.home.DailyPoster;
import com.syremex.base.model.login.LoginBean;
import com.syremex.base.model.meeting.TrtcHomeTopBean;
import com.syremex.base.model.order.OrderModel;
import com.syremex.base.model.read.EBook;
import com.syremex.base.model.read.HistoryRecord;
import com.syremex.base.model.video.MiniVideoBean;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.ToastUtil;
import com.youzan.androidsdk.YouzanSDK;

import java.util.ArrayList;
import java.util.List;

public class LoginContext {
    /**
     * Holds the current state. Within this class it is set only by the constructor, login and
     * loginOut.
     */
    UserStatusManager userStatusManager;

    /**
     * A new context always starts as a visitor, so isVisitor stays true until login is called.
     */
    public LoginContext() {
        userStatusManager = new LoginOutStatus();
    }

    /**
     * Switches to the logged-in state, then stores the LoginBean, posts an event and reloads
     * configuration, in that order.
     */
    public void login(LoginBean loginBean) {
        // The state is replaced only when coming from LoginOutStatus. A second login keeps the
        // existing LoginStatus but still saves the user, posts the event and reloads config.
        if (userStatusManager instanceof LoginOutStatus) {
            userStatusManager = new LoginStatus();
        }
        LoginUserPreferences.saveUser(loginBean);
        // Posted after saveUser, so the event follows the stored user; loginOut posts no such
        // event.
        EventBusUtils.post(new MessageEvent<>(3239));
        // Configuration is reloaded last, after the new state and the user data are in place.
        Environment.loadAppConfig();
    }

    public void loginOut() {
        // Mirrors login: only a LoginStatus is replaced. Calling loginOut while already logged out
        // still logs out of the Youzan SDK, clears the token and reloads config.
        if (userStatusManager instanceof LoginStatus) {
            userStatusManager = new LoginOutStatus();
        }
        /**
         * 登出有赞的sdk
         */
        YouzanSDK.userLogout(BaseApplication._application);
        LoginUserPreferences.clearToken();

        Environment.loadAppConfig();
    }

    /**
     * The answer comes entirely from the current state object; this class adds no check of its
     * own.
     */
    public void checkLoginStatus(Context context, CheckLoginStatusListener checkLoginStatusListener) {
        userStatusManager.checkLoginStatus(context, checkLoginStatusListener);
    }

    public void toAccountManagerAct(Context context) {
        userStatusManager.toAccountManagerAct( context);
    }

    public void resetLoginMethod(Activity context, int requestReset) {
        userStatusManager.resetLoginMethod( context, requestReset);
    }

    /**
     * Passes null params; the three-argument overload forwards everything to the current state.
     */
    public void toCourseDetail(Context context, int fSkuId) {
        toCourseDetail(context, fSkuId, null);
    }

    public void toCourseDetail(Context context, int fSkuId, Bundle params) {
        userStatusManager.toCourseDetail(context, fSkuId, params);
    }

    /**
     * The two deprecated overloads differ only in parameter type; a caller whose argument is
     * statically an Activity gets this one.
     */
    @Deprecated
    public void toWebViewAct(Activity fContext, String where_from, String fWebUrl) {
        userStatusManager.toWebViewAct( fContext, where_from, fWebUrl);
    }

    @Deprecated
    public void toWebViewAct(Context fContext, String where_from, String fWebUrl) {
        userStatusManager.toWebViewAct( fContext, where_from, fWebUrl);
    }

    public void toHeartSentimentAct(Context context) {
        userStatusManager.toHeartSentimentAct( context);
    }

    /**
     * Ids and amounts are forwarded untouched. The other toPayAct overload takes an OrderModel and
     * an RxError instead.
     */
    public void toPayAct(Activity context, int courseId, int money, int fPayMethod, int fOrderId, boolean isPuk, Bundle params) {
        userStatusManager.toPayAct( context, courseId, money, fPayMethod, fOrderId, isPuk, params);
    }

    public void toPayAct(Activity context, OrderModel fOrderModel, int payType, boolean isPuk, Bundle bundle, RxError rxError) {
        userStatusManager.toPayAct( context, fOrderModel, payType, isPuk, bundle, rxError);
    }

    /**
     * Passes null params to the four-argument overload.
     */
    public void toBuyCourseAct(Context context, int skuId, boolean isPuk) {
        toBuyCourseAct(context, skuId, isPuk, null);
    }

    public void toBuyCourseAct(Context context, int skuId, boolean isPuk, Bundle params) {
        userStatusManager.toBuyCourseAct( context, skuId, isPuk, params);
    }

    public void toBuySuccessed(Context context, int goodsId, String mOrderNo, int mPayScene, Bundle params) {
        userStatusManager. toBuySuccessed( context, goodsId, mOrderNo, mPayScene, params);
    }

    public void toUsePukAct(Context fContext, String fPuk, Bundle intentParams) {
        userStatusManager.toUsePukAct( fContext, fPuk, intentParams);
    }

    public void toUsePukAct(Context fContext, String fPuk) {
        userStatusManager.toUsePukAct( fContext, fPuk, null);
    }

    public void toUsePukAct(Context fContext) {
        userStatusManager.toUsePukAct( fContext, null, null);
    }

    /**
     * Reuses the Bundle stored under the "params" extra of the earlier Intent. A null Intent, or
     * one without that extra, gives null params.
     */
    public void toUsePukActWithIntent(Context fContext, String fPuk, Intent oldIntent) {
        Bundle intentParams = null;
        if (oldIntent != null) {
            intentParams = oldIntent.getBundleExtra("params");
        }
        userStatusManager.toUsePukAct( fContext, fPuk, intentParams);
    }

    public void toHomeAct(Context context) {
        userStatusManager.toHomeAct( context);
    }

    public void toVideoPlayAct(Context context, CourseWareDetail courseWareDetail) {
        // Defaults courseWareId and jumpType to 0.
        toVideoPlayAct(context, courseWareDetail, 0, 0);
    }

    /**
     * Chooses the player from the courseware. Null courseware shows an error toast, when a context
     * exists, and returns. courseWay 2 opens the study player only for resourceType 2 and
     * otherwise shows a toast. Failing that, liveBroadcastModeType 1 opens the media output
     * screen; otherwise resourceType 1 opens the audio player and any other value opens the video
     * player. Example: courseWay 1, liveBroadcastModeType 0, resourceType 1 goes to AudioViewAct.
     */
    public void toVideoPlayAct(Context context, CourseWareDetail courseWareDetail, int courseWareId, int jumpType) {
        if (courseWareDetail == null) {
            if (context != null) {
                ToastUtil.showToast(context, "课件参数错误");
            }
            return;
        }
        if (courseWareDetail.getCourseWay() == 2) {
            // Example: courseWay 2 with resourceType 1 only shows the toast, because this check
            // comes before all the others.
            if (courseWareDetail.getResourceType() != 2) {
                ToastUtil.showToast(context, "线下课程不支持播放该文件");
            } else {
                // Each branch stores the courseware through a static setter on the player class
                // before navigating, since the navigation call itself carries only ids.
                StudyVideoAct.setCourseWareDetail(courseWareDetail);
                userStatusManager.toStudyVideoPlayAct(context, courseWareId);
            }

        } else if (courseWareDetail.getLiveBroadcastModeType() == 1) {
            VideoPlayerActivity.Companion.setCourseWareDetail(courseWareDetail);
            // This branch passes no context or ids; toMediaLivePlayAct makes the same call.
            userStatusManager.toMediaOutPutAct( );
        } else {
            // Any resourceType other than 1, including 2, opens the video player here.
            if (courseWareDetail.getResourceType() == 1) {
                AudioViewAct.setCourseWareDetail(courseWareDetail);
                userStatusManager.toAudioPlayAct(context, courseWareId, jumpType);
            } else {
                AliVideoAct.setCourseWareDetail(courseWareDetail);
                userStatusManager.toVideoPlayAct(context, courseWareId, jumpType);
            }
        }

    }

    public void toDeleteUserID(Context fContext) {
        userStatusManager.toDeleteUserID( fContext);
    }

    public void toVerifyUser(Context fContext) {
        userStatusManager.toVerifyUser( fContext);
    }

    public void toConvertPinkSuc(int fOrderId, int courseId, String button, String buttonUrl) {
        userStatusManager.toConvertPinkSuc( fOrderId, courseId, button, buttonUrl);
    }

    public void toClassRoomAct(Context fContext, int courseId) {
        // A workId of 0 is passed when only the course is known.
        toClassRoomAct(fContext, 0, courseId);
    }

    public void toClassRoomAct(Context fContext, int workId, int courseId) {
        userStatusManager.toClassRoomAct( fContext, workId, courseId);
    }

    public void toClassJoinAct(Context fContext, int goodsId) {
        userStatusManager.toClassJoinAct( fContext, goodsId);
    }

    public void toRatingAct(Context fContext, int workId) {
        userStatusManager.toRatingAct( fContext, workId);
    }

    public void toSetAccount() {
        userStatusManager.toSetAccount();
    }

    public void toYouZanShopping(String url) {
        // Defaults isPopAct to false.
        userStatusManager.toYouZanShopping( url,false);
    }
    public void toYouZanShopping(String url,boolean isPopAct) {
        userStatusManager.toYouZanShopping( url,isPopAct);
    }

    public void toMessageAct() {
        userStatusManager.toMessageAct();
    }

    public void toHomeWorkListAct(String classGroupTitle, int skuId, int courseTimeTableId, int courseType, int courseId, String goodsTitle) {
        // Defaults selectTabIndex to 0.
        toHomeWorkListAct(classGroupTitle, skuId, courseTimeTableId, courseType, courseId, goodsTitle, 0);
    }

    public void toHomeWorkListAct(String classGroupTitle, int skuId, int courseTimeTableId,
                                  int courseType, int courseId, String goodsTitle, int selectTabIndex) {
        userStatusManager.toHomeWorkListAct( classGroupTitle, skuId, courseTimeTableId, courseType, courseId, goodsTitle, selectTabIndex);
    }

    public void toGroupInfoAct(int goodsId, int courseId, int classGroupId, int groupId) {
        userStatusManager.toGroupInfoAct( goodsId, courseId, classGroupId, groupId);
    }

    public void toSetGroupName(int classGroupId, int userId, String currentName) {
        userStatusManager.toSetGroupName( classGroupId, userId, currentName);
    }

    public void toQuestionListAct(int classGroupId, int companyId, boolean isDelete, boolean isScore) {
        // Forwards to the state's toQuestionList; the names differ but the arguments match one to
        // one.
        userStatusManager.toQuestionList( classGroupId, companyId, isDelete, isScore);
    }

    public void toMessageListAct(int type) {
        userStatusManager.toMessageListAct(type);
    }

    public void toDownloadWareListAct(int classId, String courseName) {
        userStatusManager.toDownloadWareListAct(classId, courseName);
    }

    public void toDownloadAct(int screen) {
        userStatusManager.toDownloadAct(screen);
    }

    public void toDownloadDetailAct(String tvId) {
        userStatusManager.toDownloadDetailAct(tvId);
    }

    public void toPopBuyAct(int goodsId, Bundle params) {
        userStatusManager.toPopBuyAct(goodsId, params);
    }

    public void toPopBuyAct(int goodsId) {
        // Forwards null params to the state's toPopBuyAct.
        userStatusManager.toPopBuyAct(goodsId, null);
    }

    public void toMediaLivePlayAct() {
        // Calls the same state method as the live branch of toVideoPlayAct, without setting any
        // courseware.
        userStatusManager.toMediaOutPutAct();
    }

    public void toZoneDisDetailAct(int dataId, String title, String areaCode, boolean needJump) {
        // The title fills the parameter that the five-argument overload calls prefId, and type is
        // fixed at 0.
        userStatusManager.toZoneDisDetailAct( dataId, title, 0, areaCode, needJump);
    }

    public void toZoneDisDetailAct(int dataId, String prefId, int type, String areaCode, boolean needJump) {
        userStatusManager.toZoneDisDetailAct( dataId, prefId, type, areaCode, needJump);
    }

    public void toOfflineStudyAct(int skuId) {
        userStatusManager.toOfflineStudyAct(skuId);
    }

    public void toMemberInfoAct( int goodsId, int courseId,  int userId, int classGroupId , int courseType) {
        userStatusManager.toMemberInfoAct( goodsId,  courseId,  userId, classGroupId,courseType);
    }

    public void toClassManagerAct(boolean isTeacher,RoleOfClass roleOfClass, int goodsId, int courseId) {
        userStatusManager.toClassManagerAct(isTeacher,roleOfClass, goodsId, courseId);
    }

    public void toRecommendhwAct(int saleCrowd, int courseId, int goodsId,boolean isTeacher) {
        userStatusManager.toRecommendhwAct( saleCrowd, courseId, goodsId,isTeacher);
    }

    public void toZoneAct(int classGroupId, String provinceCode) {
        // Forwards a null bundle.
        toZoneAct(classGroupId, provinceCode, null);
    }

    public void toZoneAct(int classGroupId, String provinceCode, Bundle bundle) {
        userStatusManager.toZoneAct(classGroupId, provinceCode,bundle);
    }

    public void toJoinTuoYueRoomAct(int params, String liveNoParam) {
        // Passes sceneSign 0 and joinWay 0. The three-argument overload below keeps joinWay and
        // sets sceneSign to 0.
        toJoinTuoYueRoomAct(params, liveNoParam, 0, 0);
    }

    public void toJoinTuoYueRoomAct(int params, String liveNoParam, int joinWay) {
        toJoinTuoYueRoomAct(params, liveNoParam, 0, joinWay);
    }

    public void toJoinTuoYueRoomAct(int params, String liveNoParam, int sceneSign, int joinWay) {
        userStatusManager.toJoinTuoYueRoomAct( params, liveNoParam, sceneSign, joinWay);
    }

    public void toJoinTrtcRoomAct(String meetingId,String shortUrl,int joinWay,Bundle bundle) {
        userStatusManager.toJoinTrtcRoomAct( meetingId, shortUrl, joinWay, bundle);
    }

    public void toReservationMeetingAct(String provinceCode) {
        userStatusManager.toReservationMeetingAct(provinceCode);
    }

    public void toListPlayerAct(boolean canRefresh, List<MiniVideoBean> list) {
        // Starts at page 0.
        toListPlayerAct(canRefresh, list, 0);
    }

    public void toListPlayerAct(boolean canRefresh, List<MiniVideoBean> list, int pageNo) {
        userStatusManager.toListPlayerAct(canRefresh, list, pageNo);
    }

    public void toVipOfMineAct() {
        userStatusManager.toVipOfMineAct();
    }

    public void toHotZoneListAct(String title, int dataId, int rankType, String areaCode) {
        userStatusManager.toHotZoneListAct( title,  dataId,  rankType,  areaCode);
    }

    public void toTopicListAct(int topicId, int orderBy, String topTitle, String provinceCode) {
        // Maps to the state's toTopicZoneAct with the same argument order.
        userStatusManager.toTopicZoneAct( topicId,  orderBy,  topTitle,  provinceCode);
    }

    public void toFollowAndFansAct(int userId, boolean isFans) {
        userStatusManager.toFollowAndFansAct( userId, isFans);
    }

    public void toCompanyInfoAct(int fCompanyId) {
        userStatusManager.toCompanyInfoAct( fCompanyId);
    }

    public void toUserInfoAct(int userId) {
        userStatusManager.toUserInfoAct( userId);
    }

    public void toLocalVideoAct(String videoUrl, String coverUrl, String courseTitle) {
        userStatusManager.toLocalVideoAct( videoUrl, coverUrl, courseTitle);
    }

    public void toMyReadAct() {
        userStatusManager.toMyReadAct();
    }
    public void toBookListAct(int groupId,int readTaskId) {
        userStatusManager.toBookListAct( groupId, readTaskId);
    }

    public void toBookChapter(EBook eBook, int mGroupId) {
        userStatusManager.toBookChapterAct( eBook, mGroupId);
    }

    public void toBookReadAct(int groupId, String bookId, int isPub, ArrayList<String> allBookId, int taskId, int courseTimetableId) {
        userStatusManager.toBookReadAct( groupId,  bookId,  isPub,  allBookId, taskId,  courseTimetableId);
    }

    public void toPublicReadAct(HistoryRecord historyRecord, boolean hasPublish, int groupId) {
        userStatusManager.toPublicReadAct(historyRecord, hasPublish, groupId);
    }

    public void toReadDiscuss(int dataId, int classGroupId, int commentType) {
        userStatusManager.toReadDiscuss( dataId, classGroupId , commentType);
    }

    public void toCourseCommentActivity(int companyId, int groupId, int postId,  int listIndex, int replyUserid, int replyCommentId, String replyUserName, boolean fromChatRoom, int replyForReplyUserId) {
        userStatusManager.toCourseCommentActivity( companyId,  groupId, postId,  listIndex, replyUserid, replyCommentId, replyUserName,  fromChatRoom,  replyForReplyUserId);
    }


    public void toCompanyCourseZoneAct(int courseId) {
        userStatusManager.toCompanyCourseZoneAct( courseId);
    }

    public void toCompanyZoneAct() {
        userStatusManager.toCompanyZoneAct();
    }

    public void toGoldSayAct(DailyPoster type,int from) {
        // The DailyPoster and the from value go to the state's toDailyPosterAct.
        userStatusManager.toDailyPosterAct( type,from);
    }

    public void toDailyPosterListAct() {
        userStatusManager.toDailyPosterListAct();
    }

    public void toAiYangming() {
        // Passes 0 for courseId, displayType and type.
        toAiYangming(0, 0, 0);
    }

    public void toAiYangming(int courseId, int displayType, int type) {
        userStatusManager.toAiYangmingAct( courseId, displayType, type);
    }

    public void toCourseGroupAct(int fCourseId) {
        userStatusManager.toCourseGroupAct( fCourseId);
    }

    public void toSearchClassAct(int type , CourseConfig courseConfig) {
        userStatusManager.toSearchClassAct( type,courseConfig);
    }

    public void toStudyAct(String selectTag) {
        userStatusManager.toStudyAct(selectTag);
    }

    public void toMyStudyAct(Bundle bundle) {
        userStatusManager.toMyStudyAct(bundle);
    }

    public void toMyClassAct(Bundle bundle) {
        userStatusManager.toMyClassAct(bundle);
    }

    public void toRecentLiveAct(TrtcHomeTopBean trtcHomeTopBean) {
        userStatusManager.toRecentLiveAct(trtcHomeTopBean);
    }

    public void toZoneHomeAct() {
        userStatusManager.toZoneHomeAct();
    }

    public void toTrtcMeetingAct(Bundle bundle) {
        userStatusManager.toTrtcMeetingAct(bundle);
    }

    /**
     * 未登录 (游客)
     */
    public boolean isVisitor() {
        // True exactly when the state object is LoginOutStatus; the enterprise and meeting methods
        // below depend on this through checkLogin.
        return userStatusManager instanceof LoginOutStatus;
    }

    public void toLoginIn(String method) {
        // Opens the login route with the method as a string extra; checkLogin passes null.
        ARouter.getInstance().build("/base/login/LoginAct").withString("method", method).navigation();
    }

    /**
     * 游客去登录页并返回 false
     */
    private boolean checkLogin() {
        // Callers use the boolean only to skip their own navigation, because the redirect has
        // already happened.
        if (isVisitor()) {
            toLoginIn(null);
            return false;
        }
        return true;
    }

    /**
     * 企业课件播放: resourceType 1 为音频, 其余为视频
     */
    public void toEnterprisePlayer(Context context, CourseWareDetail courseWareDetail) {
        // Null courseware returns before the login check, so a visitor passing null is not
        // redirected.
        if (courseWareDetail == null || !checkLogin()) {
            return;
        }
        if (courseWareDetail.getResourceType() == 1) {
            // As in toVideoPlayAct, the courseware is passed through a static setter before the
            // route is opened with the given context.
            BaseAudioActivity.setCourseWareDetail(courseWareDetail);
            ARouter.getInstance().build("/base/main/AudioViewActEnterprise").navigation(context);
        } else {
            BaseVideoActivity.setCourseWareDetail(courseWareDetail);
            ARouter.getInstance().build("/base/main/VideoPlayActEnterprise").navigation(context);
        }
    }

    /**
     * Each enterprise route below opens only after checkLogin passes, and sends its ids as named
     * extras.
     */
    public void toEnterPriseCourseAct(int courseId, int goodsId) {
        if (checkLogin()) {
            ARouter.getInstance().build("/enterprise/main/EnterpriseCourseAct")
                    .withInt("courseId", courseId).withInt("goodsId", goodsId).navigation();
        }
    }

    public void toEnterpriseClassRoomAct(int courseId, int goodsId, int classesId, int companyId) {
        if (checkLogin()) {
            ARouter.getInstance().build("/enterprise/main/ClassRoomAct").withInt("courseId", courseId)
                    .withInt("goodsId", goodsId).withInt("classesId", classesId).withInt("companyId", companyId).navigation();
        }
    }

    public void toEnterpriseHomeWorkAct(int classesId, String title, int courseId) {
        if (checkLogin()) {
            ARouter.getInstance().build("/enterprise/main/EnterpriseHomeworkActivity").withInt("classesId", classesId)
                    .withString("title", title).withInt("courseId", courseId).navigation();
        }
    }

    /**
     * params is attached under the key "params", the same key toUsePukActWithIntent reads from an
     * earlier Intent.
     */
    public void toBuyCourseEnterprise(int courseId, boolean isPuk, Bundle params) {
        if (checkLogin()) {
            ARouter.getInstance().build("/enterprise/main/BuyCourseEnterprise").withInt("courseId", courseId)
                    .withBoolean("isPuk", isPuk).withBundle("params", params).navigation();
        }
    }

    /**
     * Uses the caller's context for navigation, unlike the neighbouring routes, which call
     * navigation() without one.
     */
    public void toEnterpriseClassJoinAct(Context context, int courseId, int companyId) {
        if (checkLogin()) {
            ARouter.getInstance().build("/enterprise/main/EnterpriseClassJoinAct").withInt("courseId", courseId)
                    .withInt("companyId", companyId).navigation(context);
        }
    }

    public void toUnJoinClassAct(int courseId, int classId) {
        // Opens a course-module route, but still behind the same checkLogin check.
        if (checkLogin()) {
            ARouter.getInstance().build("/course/main/UnJoinClassAct")
                    .withInt("courseId", courseId).withInt("classId", classId).navigation();
        }
    }

    /**
     * 直播会议详情 (app 模块的页面, 按类名打开)
     */
    public void toMeetingLiveDetailAct(int meetingId) {
        if (checkLogin()) {
            // The activity is addressed by a class-name string, so there is no compile-time link
            // to it; a wrong name fails only when the activity is started.
            Intent intent = new Intent().setClassName(BaseApplication._application,
                    "com.syremex.conscience.home.readroom.activity.MeetingLiveDetailAct");
            intent.putExtra("meetingId", meetingId);
            // Needed because the activity is started from the application context rather than from
            // an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication._application.startActivity(intent);
        }
    }
}

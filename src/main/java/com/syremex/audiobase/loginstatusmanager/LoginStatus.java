/*
 * Implements UserStatusManager by routing requests to screens: most methods put their arguments
 * into ARouter extras on a fixed route path and start that screen, and a few pass the call to
 * AudioModuleHelper instead. The extra keys are the contract with the receiving screens, and a key
 * often differs from the parameter that fills it, so renaming a key on one side alone breaks the
 * hand-off. The one piece of shared state is the static lastUseMeetingTime, which
 * toJoinTrtcRoomAct reads and writes to drop rapid repeat joins. Every method is void, so results
 * come back only through the started screen, a listener, or an activity result for routes opened
 * with a request code.
 */
package com.syremex.audiobase.loginstatusmanager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.audiobase.management.AudioModuleHelper;
import com.syremex.base.model.course.CourseConfig;
import com.syremex.base.model.course.RoleOfClass;
import com.syremex.base.model.home.DailyPoster;
import com.syremex.base.model.meeting.TrtcHomeTopBean;
import com.syremex.base.model.order.OrderModel;
import com.syremex.base.model.read.HistoryRecord;
import com.syremex.base.model.video.MiniVideoBean;
import com.syremex.base.trtc.TrtcConstant;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.model.course.CourseWareDetail;

import java.util.List;

public class LoginStatus implements UserStatusManager {
    /**
     * Wall-clock time in milliseconds of the last TRTC join that passed the throttle in
     * toJoinTrtcRoomAct. Because it is static and public, every instance shares it and outside
     * code can change it. It starts at 0, so the first join in a process is not throttled.
     */
    public static long lastUseMeetingTime;
    @Override
    public void checkLoginStatus(Context activity, CheckLoginStatusListener checkStatusListener) {
        // Fires isLoginStatus on every call without reading the context or any stored state, so a
        // null listener throws NullPointerException.
        checkStatusListener.isLoginStatus();
    }

    @Override
    public void toAccountManagerAct(Context context) {
        // As in most methods here, the context argument is not used: navigation() with no context
        // makes ARouter fall back to the application context it was initialised with.
        ARouter.getInstance().build("/home/activity/AccountManagerAct").navigation();
    }

    @Override
    public void toHomeAct(Context context) {
        ARouter.getInstance().build("/app/main/HomeActivity").navigation();
    }

    @Override
    public void resetLoginMethod(Activity activity, int requestCode) {
        // Passing the activity and requestCode starts the screen for a result, so the outcome
        // arrives in that activity's onActivityResult under the same requestCode.
        ARouter.getInstance().build("/home/activity/ResetLoginMethodAct").navigation(activity, requestCode);
    }

    @Override
    public void toCourseDetail(Context context, int courseId, Bundle params) {
        // The course id travels under the key id, and the caller's bundle is attached whole under
        // params for the detail screen to unpack.
        ARouter.getInstance().build("/course/main/activity/CourseDetailAct")
                .withInt("id", courseId).withBundle("params", params).navigation();
    }

    @Override
    public void toWebViewAct(Activity context, String url, String imgUrl) {
        // Java chooses this overload over the Context one whenever the argument's static type is
        // Activity; both overloads delegate to AudioModuleHelper with the same arguments.
        AudioModuleHelper.toWebViewAct(context, url, imgUrl);
    }

    @Override
    public void toWebViewAct(Context context, String url, String imgUrl) {
        AudioModuleHelper.toWebViewAct(context, url, imgUrl);
    }

    @Override
    public void toHeartSentimentAct(Context context) {
        ARouter.getInstance().build("/group/main/activity/HeartSentimentAct").navigation();
    }

    @Override
    public void toPayAct(Activity activity, int skuId, int skuNum, int orderID, int payType, boolean isPuk, Bundle params) {
        // Uses the fixed request code 100, so the calling activity must look for 100 in
        // onActivityResult. skuId is sent as courseID and skuNum as money, so the receiving screen
        // reads those keys.
        ARouter.getInstance().build("/app/wxapi/WXPayEntryActivity").withInt("payType", payType)
                .withInt("courseID", skuId).withInt("money", skuNum).withInt("orderId", orderID)
                .withBoolean("isPuk",isPuk).withBundle("params", params).navigation(activity,100);
    }

    @Override
    public void toPayAct(Activity context, OrderModel orderModel, int fenQiCode, boolean isPuk, Bundle params,RxError error) {
        AudioModuleHelper.toPayAct(context, orderModel, fenQiCode, isPuk, params,error);
    }

    @Override
    public void toBuyCourseAct(Context activity, int goodsId, boolean isPuk, Bundle params) {
        // The route depends on goodsId alone: 0 opens BuyPukListActivity and any other value, e.g.
        // 12, opens CourseBuyAct. skuId is still attached in both cases, so the list screen
        // receives 0.
        ARouter.getInstance().build(goodsId == 0 ? "/course/main/activity/BuyPukListActivity" : "/course/main/activity/CourseBuyAct")
                .withInt("skuId", goodsId).withBoolean("isPuk", isPuk)
                .withBundle("params", params)
                .navigation();
    }

    @Override
    public void toBuySuccessed(Context context, int goodsID, String orderNo, int orderFrom, Bundle params) {
        // orderFrom is sent under the key payScene; the other arguments keep their own names as
        // keys.
        ARouter.getInstance().build("/base/main/pay/BuySuccessAct")
                .withInt("goodsId", goodsID).withString("orderNo", orderNo)
                .withInt("payScene", orderFrom).withBundle("params", params)
                .navigation();
    }

    @Override
    public void toUsePukAct(Context context, String puk, Bundle params) {
        ARouter.getInstance().build("/base/main/pay/UsePukActivity").withString("puk", puk)
                .withBundle("params", params)
                .navigation();
    }

    @Override
    public void toStudyVideoPlayAct(Context context, int mediaId) {
        // Unlike most routes here, this one passes the caller's context to navigation, so the
        // screen is started from that context rather than from ARouter's application context.
        ARouter.getInstance().build("/base/alivideo/StudyVideoAct").withInt("id", mediaId).navigation(context);
    }

    @Override
    public void toAudioPlayAct(Context context, int mediaId, int whereFrom) {
        ARouter.getInstance().build("/base/alivideo/AudioViewAct").withInt("id", mediaId).withInt("jumpType", whereFrom).navigation(context);
    }
    @Override
    public void toAudioPlayAct(Context context, int mediaId, int whereFrom, CourseWareDetail courseWareDetail) {
        // This overload goes to a different route from the two-argument version. courseWareDetail
        // is sent as a fastjson string, which AudioViewActType03 parses.
        ARouter.getInstance().build("/audiomodule/main/AudioViewActType03").withInt("id", mediaId).withInt("jumpType", whereFrom)
                .withString("courseWareDetail", JSON.toJSONString(courseWareDetail)).navigation(context);

    }

    @Override
    public void toDeleteUserID(Context context) {
        ARouter.getInstance().build("/home/activity/DeleteUserIDAct").navigation();
    }

    @Override
    public void toVerifyUser(Context context) {
        ARouter.getInstance().build("/home/activity/VerifyUserAct").navigation();
    }

    @Override
    public void toConvertPinkSuc(int pinkActId, int courseId, String openId, String shareUrl) {
        // openId is sent under the key button and shareUrl under buttonUrl, and pinkActId goes
        // under id.
        ARouter.getInstance().build("/base/main/pay/ConvertPinkAct").withInt("id", pinkActId).withInt("courseId", courseId)
                .withString("button", openId).withString("buttonUrl", shareUrl)
                .navigation();
    }

    @Override
    public void toClassRoomAct(Context context, int courseId) {
        // Delegates to the three-argument overload with checkingUid 0, which AudioModuleHelper
        // then receives together with a null fourth argument.
        toClassRoomAct(context, 0, courseId);
    }

    @Override
    public void toClassRoomAct(Context context, int checkingUid, int courseId) {
        AudioModuleHelper.toClassRoomAct(context, checkingUid, courseId, null);
    }

    @Override
    public void toClassJoinAct(Context context, int classId) {
        // classId is sent under the key courseId.
        ARouter.getInstance().build("/course/main/activity/ClassJoinAct").withInt("courseId", classId).navigation();
    }

    @Override
    public void toRatingAct(Context context, int workId) {
        ARouter.getInstance().build("/course/main/activity/RatingAct").withInt("workId", workId).navigation();
    }

    @Override
    public void toSetAccount() {
        ARouter.getInstance().build("/home/activity/SetAccountAct").navigation();
    }

    @Override
    public void toYouZanShopping(String type, boolean isLogin) {
        // type is sent as the url extra and isLogin as isPopAct.
        ARouter.getInstance().build("/base/webview/YouZanWebAct").withString("url", type)
                .withBoolean("isPopAct", isLogin).navigation();
    }

    @Override
    public void toMessageAct() {
        ARouter.getInstance().build("/app/main/MessageAct").navigation();
    }

    @Override
    public void toGroupInfoAct(int goodsId, int courseId, int classId,int userId) {
        // classId goes under classGroupId and userId under groupId, while goodsId and courseId
        // keep their names.
        ARouter.getInstance().build("/course/main/activity/GroupInfoAct")
                .withInt("classGroupId", classId).withInt("groupId", userId).withInt("goodsId", goodsId).withInt("courseId", courseId).navigation();
    }

    @Override
    public void toSetGroupName(int classId, int groupId, String oldName) {
        ARouter.getInstance().build("/course/main/activity/SetGroupNameAct").withInt("classId", classId)
                .withInt("groupId", groupId).withString("groupName", oldName).navigation();
    }

    @Override
    public void toQuestionList(int goodsId, int courseType, boolean isTeacher, boolean isHomework) {
        ARouter.getInstance().build("/course/main/activity/QuestionListAct").withInt("goodsId", goodsId).withInt("courseType", courseType)
                .withBoolean("isTeacher", isTeacher).withBoolean("isHomework", isHomework).navigation();
    }

    @Override
    public void toMessageListAct(int listType) {
        // listType is sent under messageType.
        ARouter.getInstance().build("/app/main/DiscussAndLikeNotifyListAct").withInt("messageType", listType).navigation();
    }

    @Override
    public void toDownloadWareListAct(int courseId, String courseTitle) {
        ARouter.getInstance().build("/base/download/DownloadWareListAct")
                .withInt("courseId", courseId).withString("courseTitle", courseTitle)
                .navigation();
    }

    @Override
    public void toDownloadAct(int index) {
        ARouter.getInstance().build("/base/download/DownLoadAct").withInt("index", index).navigation();
    }

    @Override
    public void toDownloadDetailAct(String courseTitle) {
        // courseTitle is sent under the key tvId.
        ARouter.getInstance().build("/base/download/DownloadDetailAct").withString("tvId", courseTitle).navigation();
    }

    @Override
    public void toPopBuyAct(int goodsId, Bundle params) {
        // Attaches the bundle under bundle rather than the params key that other routes use.
        ARouter.getInstance().build("/base/alivideo/PopBuyActivity")
        .withInt("goodsId", goodsId).withBundle("bundle", params).navigation();
    }

    @Override
    public void toMediaOutPutAct() {
        ARouter.getInstance().build("/base/alivideo/VideoPlayerActivity").navigation();
    }

    @Override
    public void toVipOfMineAct() {
        ARouter.getInstance().build("/app/main/VipOfMineAct").navigation();
    }

    @Override
    public void toMemberInfoAct(int goodsId, int courseId, int userId, int classId, int courseType) {
        // classId is sent as classGroupId; the other arguments keep their own names as keys.
        ARouter.getInstance().build("/course/main/activity/MemberInfoAct")
                .withInt("userId", userId).withInt("classGroupId", classId)
                .withInt("courseType", courseType).withInt("courseId", courseId)
                .withInt("goodsId", goodsId)
                .navigation();
    }

    @Override
    public void toClassManagerAct(boolean isTeacher, RoleOfClass roleOfClass,
                                  int groupId, int courseId) {
        AudioModuleHelper.toClassManagerAct(isTeacher, roleOfClass, groupId, courseId);
    }

    @Override
    public void toRecommendhwAct(int courseType, int uid, int classGroupId, boolean canEdit) {
        // The keys are swapped relative to the parameters: classGroupId goes under goodsId, uid
        // under courseId, courseType under saleCrowd and canEdit under isTeacher.
        ARouter.getInstance().build("/course/main/activity/RecommendhwAct")
                .withInt("goodsId", classGroupId).withInt("courseId", uid).withInt("saleCrowd", courseType).withBoolean("isTeacher", canEdit)
                .navigation();
    }

    @Override
    public void toLocalVideoAct(String path, String coverUrl, String title) {
        ARouter.getInstance().build("/base/alivideo/LocalVideoAct")
                .withString("videoUrl",path).withString("coverUrl",coverUrl)
                .withString("title",title).navigation();
    }

    @Override
    public void toZoneAct(int type, String areaCode, Bundle bundle) {
        // type is sent as id and areaCode as provinceCode.
        ARouter.getInstance().build("/app/main/ZoneAct")
                .withInt("id", type)
                .withString("provinceCode", areaCode)
                .withBundle("params", bundle)
                .navigation();
    }

    @Override
    public void toZoneDisDetailAct(int type, String identifier, int fta, String areaCode, boolean isLocal) {
        // type goes under id, fta under type, identifier under prefId and isLocal under needJump.
        ARouter.getInstance().build("/app/main/ZoneDisDetailAct")
                .withInt("id", type).withInt("type", fta)
                .withString("areaCode", areaCode).withString("prefId", identifier)
                .withBoolean("needJump", isLocal)
                .navigation();
    }

    @Override
    public void toJoinTuoYueRoomAct(int from, String tuoYueRoomNo, int joinType, int requestType) {
        exitMeeting(false,tuoYueRoomNo);
        // from goes under the key params, joinType under sceneSign, the room number under
        // liveNoParam and requestType under joinWay.
        ARouter.getInstance().build("/base/tuoyue/JoinTuoYueRoomAct").withInt("params", from)
                .withInt("sceneSign", joinType).withString("liveNoParam", tuoYueRoomNo)
                .withInt("joinWay",requestType).navigation();
    }

    private void exitMeeting(boolean isTencent, String meetId) {
    }

    @Override
    public void toJoinTrtcRoomAct(String meetingId, String trtcRoomId, int joinType, Bundle bundle) {
        // Both flags default to false, so a null bundle always leaves the throttle active;
        // Bundle.getBoolean also gives false for a missing key.
        boolean isJoinGroup = false;
        boolean isFromChild = false;
        if (bundle != null) {
            isJoinGroup = bundle.getBoolean(TrtcConstant.isJoinGroup_key);
            isFromChild = bundle.getBoolean(TrtcConstant.isFromChild_key);
        }
        LogUtils.d("tencent_trtc", "toJoinTrtcRoomAct meetingId:" + meetingId);
        // Ignore repeated join requests within 500 ms unless joining a group or coming from a child screen
        if (!isJoinGroup && !isFromChild && System.currentTimeMillis() - lastUseMeetingTime < 500) {
            // Reached only for an ordinary join too soon after an accepted one. For example, a
            // join accepted at 1000 ms stamps 1000; a call at 1300 ms gives 300 < 500 and returns
            // here without touching lastUseMeetingTime, so a call at 1600 ms (600 after 1000) goes
            // through. The window is measured from the last accepted call, not the last attempt.
            LogUtils.d("tencent_trtc", "toJoinTrtcRoomAct return meetingId:" + meetingId);
            return;
        }
        // Stamped for every accepted call, including group or child-screen joins that skipped the
        // check, so those also open a fresh 500 ms window for the next ordinary join.
        lastUseMeetingTime = System.currentTimeMillis();
        exitMeeting(true, meetingId);
        // The caller's bundle travels whole under trtcParams_key, so the room screen sees the same
        // flags read above. withTransition(0, 0) asks for no enter or exit animation.
        ARouter.getInstance().build("/trtc/activity/JoinRoomAct").withString("meetingId", meetingId)
                .withString("liveNo", trtcRoomId).withInt("joinWay", joinType)
                .withBundle(TrtcConstant.trtcParams_key, bundle)
                .withTransition(0, 0)
                .navigation();
    }

    @Override
    public void toListPlayerAct(boolean start, List<MiniVideoBean> list, int where_from) {
        AudioModuleHelper.toListPlayerAct(start, list, where_from);
    }

    @Override
    public void toHotZoneListAct(String be_from, int user_type, int pull_index, String areaCode) {
        // be_from is sent as title, user_type as dataId and pull_index as rankType.
        ARouter.getInstance().build("/app/main/HotZoneListAct").withString("areaCode", areaCode)
                .withString("title", be_from).withInt("dataId", user_type).withInt("rankType", pull_index).navigation();
    }

    @Override
    public void toTopicZoneAct(int id, int type, String month, String provinceCode) {
        // id goes under preId, type under topicId and month under topicName.
        ARouter.getInstance().build("/app/main/TopicListAct").withInt("preId", id)
                .withInt("topicId", type).withString("provinceCode",provinceCode).withString("topicName", month).navigation();
    }

    @Override
    public void toFollowAndFansAct(int uid, boolean isFans) {
        // uid is sent under userId.
        ARouter.getInstance().build("/app/main/FollowAndFansAct").withInt("userId", uid).withBoolean("isFans", isFans).navigation();
    }

    @Override
    public void toUserInfoAct(int userId) {
        ARouter.getInstance().build("/app/main/UserInfoAct").withInt("userId", userId).navigation();
    }

    @Override
    public void toOfflineStudyAct(int skuId) {
        ARouter.getInstance().build("/app/main/OfflineStudyAct").withInt("skuId", skuId).navigation();
    }

    @Override
    public void toBookListAct(int courseId, int bookId) {
        // courseId is sent as groupId and bookId as readTaskId.
        ARouter.getInstance().build("/base/readbook/ReadBookListActivity")
                .withInt("groupId", courseId)
                .withInt("readTaskId", bookId)
                .navigation();
    }

    @Override
    public void toPublicReadAct(HistoryRecord record, boolean isShare, int bookId) {
        AudioModuleHelper.toPublicReadAct(record, isShare, bookId);
    }

    @Override
    public void toCourseCommentActivity(int replyId, int courseId, int classTypeRadioId, int cwId, int contentType, int parentId, String replyNick, boolean isBeginComment, int commentId) {
        // Keys differ from the parameters throughout: courseId goes as groupId, classTypeRadioId
        // as postId, cwId as listIndex, contentType as replyUserid, parentId as replyCommentId,
        // replyNick as replyUserName, isBeginComment as fromWorkModel, commentId as
        // replyForReplyUserId and replyId as companyId. Any change here must match the names the
        // comment screen reads.
        ARouter.getInstance().build("/course/main/activity/CommentActivity")
                .withInt("groupId", courseId)
                .withInt("postId", classTypeRadioId)
                .withInt("listIndex", cwId)
                .withInt("replyUserid", contentType)
                .withInt("replyCommentId", parentId)
                .withString("replyUserName", replyNick)
                .withBoolean("fromWorkModel", isBeginComment)
                .withInt("replyForReplyUserId", commentId)
                .withInt("companyId", replyId)
                .navigation();
    }

    @Override
    public void toCompanyCourseZoneAct(int courseId) {
        ARouter.getInstance().build("/base/company/CompanyCourseZoneAct")
        .withInt("courseId", courseId).navigation();
    }

    @Override
    public void toDailyPosterAct(DailyPoster model, int requestCode) {
        AudioModuleHelper.toDailyPosterAct(model, requestCode);
    }

    @Override
    public void toDailyPosterListAct() {
        ARouter.getInstance().build("/home/activity/GoldSayListAct").navigation();
    }

    @Override
    public void toCourseGroupAct(int whereFrom) {
        // whereFrom is sent under the key courseId.
        ARouter.getInstance().build("/app/main/CourseGroupAct").withInt("courseId", whereFrom).navigation();
    }

    @Override
    public void toSearchClassAct(int courseId, CourseConfig courseConfig) {
        AudioModuleHelper.toSearchClassAct(courseId, courseConfig);
    }

    @Override
    public void toStudyAct(String tab) {
        // tab is sent as selectTag.
        ARouter.getInstance().build("/app/main/StudyAct").withString("selectTag", tab).navigation();
    }

    @Override
    public void toMyStudyAct(Bundle params) {
        ARouter.getInstance().build("/app/main/MyStudyAct").withBundle("params", params).navigation();
    }

    @Override
    public void toMyClassAct(Bundle params) {
        ARouter.getInstance().build("/app/main/MyClassAct").withBundle("params", params).navigation();
    }

    @Override
    public void toRecentLiveAct(TrtcHomeTopBean trtcUserMeetingModel) {
        AudioModuleHelper.toRecentLiveAct(trtcUserMeetingModel);
    }

    @Override
    public void toZoneHomeAct() {
        ARouter.getInstance().build("/app/main/ZoneHomeAct").navigation();
    }

    @Override
    public void toTrtcMeetingAct(Bundle params) {
        // The bundle is attached under ty_param_bundle, not the params key that the neighbouring
        // study and class routes use.
        ARouter.getInstance().build("/app/main/TrtcMeetingAct").withBundle("ty_param_bundle", params).navigation();
    }

    @Override
    public void toUnJoinClassAct(int courseId, int classId) {
        ARouter.getInstance().build("/course/main/UnJoinClassAct")
                .withInt("courseId",courseId)
                .withInt("classId",classId).navigation();
    }
}

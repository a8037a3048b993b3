/*
 * Implements UserStatusManager as a navigation hub: most methods build an ARouter route from a
 * path string, attach their arguments as named extras and start the target screen, so screen
 * classes are referenced only by route path. A few methods choose the route first. toWebViewAct
 * sends shop-domain URLs to a dedicated web screen, and its Activity form lets WebTools handle a
 * URL itself. toBuyCourseAct and toHomeWorkListAct pick a screen from ids, and toClassRoomAct asks
 * the server for the user's class role before choosing. The two meeting entry points first leave
 * any meeting active in the BoomMeeting SDK, and toJoinTrtcRoomAct keeps a static timestamp shared
 * by all calls to drop repeated taps.
 */
package com.syremex.base.loginstatusmanager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cn.dalsano.boommeeting.opensdk.BoomMeeting;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.constant.CourseType;
import com.syremex.base.model.course.CourseConfig;
import com.syremex.base.model.course.RoleOfClass;
import com.syremex.base.model.home.DailyPoster;
import com.syremex.base.model.meeting.TrtcHomeTopBean;
import com.syremex.base.model.order.OrderModel;
import com.syremex.base.model.read.EBook;
import com.syremex.base.model.read.HistoryRecord;
import com.syremex.base.model.video.MiniVideoBean;
import com.syremex.base.trtc.TrtcConstant;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.webview.WebTools;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.dialog.ProgressBarDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * 用户状态相关的页面跳转工具
 * */
public class LoginStatus implements UserStatusManager {

    /**
     * 登录时的验证方法
     *
     * @param context
     */
    @Override
    public void checkLoginStatus(Context context, CheckLoginStatusListener checkLoginStatusListener) {
        // The listener's isLoginStatus callback runs at once on the calling thread with no stored
        // state checked, and context is not read; a null listener throws NullPointerException.
        checkLoginStatusListener.isLoginStatus();
    }

    /**
     * 账号管理
     */
    @Override
    public void toAccountManagerAct(Context context) {
        // Each route string must match exactly the path the target screen registers with ARouter,
        // because a misspelt path is only noticed at run time when no destination is found; the
        // context argument is not passed on here.
        ARouter.getInstance().build("/home/activity/AccountManagerAct").navigation();
    }

    /**
     * 进入主页
     */
    @Override
    public void toHomeAct(Context context) {
        // No extras are attached, so the home screen opens with whatever defaults it reads for
        // itself.
        ARouter.getInstance().build("/app/main/HomeActivity").navigation();
    }

    /**
     * 重置登录方式
     */
    @Override
    public void resetLoginMethod(Activity context, int request_code) {
        // Passing the Activity and request_code starts the screen for a result, so the caller's
        // onActivityResult receives the outcome under request_code; most other routes here use
        // navigation() and return nothing to the caller.
        ARouter.getInstance().build("/home/activity/ResetLoginMethodAct").navigation(context, request_code);
    }

    /**
     * 去课程详情
     */
    @Override
    public void toCourseDetail(Context context, int id, Bundle params) {
        // The detail screen reads the course under key "id" and the caller's Bundle under
        // "params"; the Bundle is forwarded as given.
        ARouter.getInstance().build("/course/main/activity/CourseDetailAct").withInt("id", id).withBundle("params", params).navigation();
    }

    /**
     * 去网页
     *
     * @param where_from 来自哪里
     * @param url
     */
    @Override
    public void toWebViewAct(Activity context, String where_from, String url) {
        // The domain from StringUtils.getDomain is tested with contains, a substring match, so any
        // host whose text includes the shop domain, a subdomain for example, takes the shop
        // branch.
        String domain = StringUtils.getDomain(url);
        if (domain.contains("youzan.com")){
            // Shop URLs skip WebTools entirely; the pop-up flag passed on is derived from
            // where_from by WebViewActivity.isPopAct.
            toYouZanShopping(url,WebViewActivity.isPopAct(where_from));
        } else {
            // WebTools.parserUrl gets first claim on the URL; a true result means it has already
            // handled it, so returning here keeps the generic web screen from opening on top.
            boolean intercepted = WebTools.parserUrl(context,url);
            if(intercepted){
                return;
            }
            ARouter.getInstance().build("/base/webview/WebViewActivity").withString("whereFrom",where_from).withString("url",url).navigation();//传参为url
        }
    }

    /**
     * Overload for a plain Context: same shop-domain test, but there is no WebTools.parserUrl
     * step, so every other URL opens the generic web screen; Java picks this version whenever the
     * caller's variable is typed as Context rather than Activity.
     */
    @Override
    public void toWebViewAct(Context context, String where_from, String url) {
        String domain = StringUtils.getDomain(url);
        if (domain.contains("youzan.com")){
            toYouZanShopping(url,WebViewActivity.isPopAct(where_from));
        } else {
            ARouter.getInstance().build("/base/webview/WebViewActivity").withString("whereFrom",where_from).withString("url",url).navigation();
        }
    }

    /**
     * Opens the screen with no extras.
     */
    @Override
    public void toHeartSentimentAct(Context context) {
        ARouter.getInstance().build("/group/main/activity/HeartSentimentAct").navigation();
    }

    /**
     * Starts the payment screen for a result with the fixed request code 100, so the calling
     * Activity's onActivityResult must look for 100; the payment method travels as "payType" while
     * course, amount and order go as separate ints.
     */
    @Override
    public void toPayAct(Activity context, int courseId, int money, int orderId, int payMethod, boolean isPuk, Bundle params) {
        ARouter.getInstance().build("/app/wxapi/WXPayEntryActivity")
                .withInt("payType", payMethod).withInt("courseID", courseId).withInt("money", money).withInt("orderId", orderId)
                .withBoolean("isPuk", isPuk).withBundle("params", params)
                .navigation(context, 100);
    }

    /**
     * Same route and request code 100 as the other overload, but the screen receives the whole
     * order and the error object as Serializable extras instead of separate ids.
     */
    @Override
    public void toPayAct(Activity context, OrderModel orderModel, int payType, boolean isPuk, Bundle params, RxError rxError) {
        ARouter.getInstance().build("/app/wxapi/WXPayEntryActivity")
                .withSerializable("orderModel", orderModel).withSerializable("rxError", rxError)
                .withInt("payType", payType).withBoolean("isPuk", isPuk).withBundle("params", params)
                .navigation(context, 100);
    }

    /**
     * skuId 0 selects the list screen: toBuyCourseAct(ctx, 0, true, b) opens BuyPukListActivity,
     * while skuId 42 opens CourseBuyAct; both receive the same three extras, so the list screen
     * also gets skuId 0.
     */
    @Override
    public void toBuyCourseAct(Context context, int skuId, boolean isPuk, Bundle params) {
        ARouter.getInstance().build(skuId == 0 ? "/course/main/activity/BuyPukListActivity" : "/course/main/activity/CourseBuyAct")
                .withInt("skuId", skuId).withBoolean("isPuk", isPuk).withBundle("params", params)
                .navigation();
    }

    /**
     * The skuId argument travels under the key "goodsId", which is the name the success screen
     * must read.
     */
    @Override
    public void toBuySuccessed(Context context, int skuId, String orderNo, int payScene, Bundle bundle) {
        ARouter.getInstance().build("/base/main/pay/BuySuccessAct")
                .withInt("goodsId", skuId)
                .withString("orderNo", orderNo)
                .withInt("payScene", payScene)
                .withBundle("params",bundle)
                .navigation();
    }

    /**
     * The code string is sent under "puk" and the caller's Bundle under "params".
     */
    @Override
    public void toUsePukAct(Context context, String puk, Bundle bundle) {
        ARouter.getInstance().build("/base/main/pay/UsePukActivity").withString("puk", puk).withBundle("params", bundle).navigation();
    }

    /**
     * 去视频播放器
     *
     * @param context
     * @param id 视频id
     * @param jumpType
     */
    @Override
    public void toVideoPlayAct(Context context, int id,int jumpType) {
        // Unlike most routes here, navigation(context) starts the player from the caller's
        // context.
        ARouter.getInstance().build("/base/alivideo/AliVideoAct").withInt("id",id).withInt("jumpType",jumpType).navigation(context);
    }

    /**
     * 去学习视频播放器
     *
     * @param context
     * @param id 视频id
     */
    @Override
    public void toStudyVideoPlayAct(Context context, int id) {
            // The study player receives only the id; there is no jumpType extra for it.
            ARouter.getInstance().build("/base/alivideo/StudyVideoAct").withInt("id", id).navigation(context);
    }

    @Override
    public void toAudioPlayAct(Context context, int id,int jumpType) {
        // Carries the same two extras, id and jumpType, as the video player route.
        ARouter.getInstance().build("/base/alivideo/AudioViewAct").withInt("id",id).withInt("jumpType",jumpType).navigation(context);
    }

    @Override
    public void toDeleteUserID(Context context) {
        // Opens the screen with no extras; context is not passed on.
        ARouter.getInstance().build("/home/activity/DeleteUserIDAct").navigation();
    }

    @Override
    public void toVerifyUser(Context context) {
        // Opens the screen with no extras; context is not passed on.
        ARouter.getInstance().build("/home/activity/VerifyUserAct").navigation();
    }

    /**
     * 团购成功
     *
     * @param id
     * @param courseId
     * @param button
     * @param buttonUrl
     */
    @Override
    public void toConvertPinkSuc(int id, int courseId, String button, String buttonUrl) {
        // All four values go through unchanged under keys named like the parameters.
        ARouter.getInstance().build("/base/main/pay/ConvertPinkAct")
                .withInt("id", id).withInt("courseId", courseId)
                .withString("button", button).withString("buttonUrl", buttonUrl)
                .navigation();
    }

    @Override
    public void toClassRoomAct(Context context, int courseId) {
        // Delegates with workId 0, so the classroom screen always receives workId 0 through this
        // overload.
        toClassRoomAct(context, 0, courseId);
    }

    @Override
    public void toClassRoomAct(Context context, int workId, int courseId) {
        // The loading dialog shown here is dismissed in both onSuccess and onFail, so each
        // completed request closes it.
        ProgressBarDialog.show(context);
        // The role request runs on the io scheduler and its callbacks on the main thread, which
        // keeps the dialog and navigation calls on the UI thread.
        RepositoryFactory.getEnterpriseRepo(context).getClassRoomRole(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RoleOfClass>() {
                    @Override
                    public void onSuccess(RoleOfClass roleOfClass) {
                        ProgressBarDialog.disMiss();
                        // Only a user role of 1 takes the ConstantUrl.classStudyInfo path; any
                        // other role opens ClassRoomAct with the whole RoleOfClass as Serializable
                        // plus goodsId and the caller's workId.
                        if (roleOfClass.getUserRole() == 1) {
                            // The chained put calls attach course type, goods id, course id and
                            // class number from the server response, then open(context) launches
                            // with them; workId is not among these values.
                            ConstantUrl.classStudyInfo.put("courseType",roleOfClass.getCourseType()).put("goodsId",roleOfClass.getGoodsId()).put("courseId",roleOfClass.getCourseId()).put("classesNo",roleOfClass.getClassesNo()).open(context);
                        } else {
                            ARouter.getInstance().build("/course/main/activity/ClassRoomAct").withInt("goodsId", roleOfClass.getGoodsId()).withInt("workId", workId).withSerializable("role", roleOfClass).navigation();
                        }
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        ProgressBarDialog.disMiss();
                        // Every failure shows the same fixed message, and no navigation or retry
                        // follows.
                        ToastUtil.showToast(context, "没有该商品对应的班级信息！");
                    }
                });
    }

    @Override
    public void toClassJoinAct(Context context, int id) {
        // The id argument is sent under the key "courseId".
        ARouter.getInstance().build("/course/main/activity/ClassJoinAct")
                .withInt("courseId", id)
                .navigation();
    }

    @Override
    public void toRatingAct(Context context, int workGroupId) {
        // workGroupId is sent under the key "workId".
        ARouter.getInstance().build("/course/main/activity/RatingAct").withInt("workId", workGroupId).navigation();
    }

    /**
     * 设置
     */
    @Override
    public void toSetAccount() {
        // Opens the settings screen with no extras.
        ARouter.getInstance().build("/home/activity/SetAccountAct").navigation();
    }

    /**
     * 跳转有赞购物
     *
     * @param url
     * @param isPopAct
     */
    @Override
    public void toYouZanShopping(String url, boolean isPopAct) {
        // Both toWebViewAct overloads route shop-domain URLs here; the URL and the pop-up flag are
        // the only extras.
        ARouter.getInstance().build("/base/webview/YouZanWebAct")
                .withString("url", url).withBoolean("isPopAct", isPopAct).navigation();
    }

    /**
     * 去消息
     */
    @Override
    public void toMessageAct() {
        // Opens the message screen with no extras.
        ARouter.getInstance().build("/app/main/MessageAct").navigation();
    }

    /**
     * 去班级的作业列表
     *
     * @param className
     * @param skuId
     * @param courseTimeTableId
     * @param courseType
     * @param courseId
     * @param courseTitle
     * @param selectTabIndex    选中的标签页
     */
    @Override
    public void toHomeWorkListAct(String className, int skuId, int courseTimeTableId, int courseType, int courseId, String courseTitle, int selectTabIndex) {
        // Goods ids for which CourseType.isOldGoodId is true open the legacy screens. Those
        // screens receive className, skuId and courseType (MyhwAct also the tab as startIndex).
        // courseTimeTableId, courseId and courseTitle reach only MyhwTemplateAct.
        if (CourseType.isOldGoodId(skuId)) {
            // For old goods ids, a courseType equal to CourseType.a7 or CourseType.b1 opens
            // MyhwAct; any other courseType opens HomeworkListActivity, which gets no tab extra,
            // so selectTabIndex has no effect there.
            if (courseType == CourseType.a7.value() || courseType == CourseType.b1.value()) {
                ARouter.getInstance().build("/course/main/activity/MyhwAct").withString("className", className).withInt("skuId", skuId).withInt("courseType", courseType).withInt("startIndex", selectTabIndex).navigation();
            } else {
                ARouter.getInstance().build("/course/main/activity/HomeworkListActivity").withString("className", className).withInt("skuId", skuId).withInt("courseType", courseType).navigation();
            }
        } else {
            // The new screen receives all seven arguments; the tab index goes under
            // "selectTabIndex" here but under "startIndex" for MyhwAct, so each screen reads the
            // same value by a different key.
            ARouter.getInstance().build("/course/main/activity/MyhwTemplateAct").withString("className", className).withInt("skuId", skuId).withInt("courseTimeTableId", courseTimeTableId).withInt("courseType", courseType)
                    .withInt("courseId", courseId).withInt("selectTabIndex", selectTabIndex).withString("courseTitle", courseTitle).navigation();
        }
    }

    @Override
    public void toGroupInfoAct(int goodsId, int courseId, int classGroupId, int groupId) {
        // The extras are attached in a different order from the parameters, but each key matches
        // its parameter name, so order does not matter.
        ARouter.getInstance().build("/course/main/activity/GroupInfoAct")
                .withInt("classGroupId", classGroupId)
                .withInt("groupId", groupId)
                .withInt("goodsId", goodsId)
                .withInt("courseId", courseId)
                .navigation();
    }

    @Override
    public void toSetGroupName(int classId, int groupId, String groupName) {
        // classId, groupId and the current groupName travel under keys of the same names.
        ARouter.getInstance().build("/course/main/activity/SetGroupNameAct")
                .withInt("classId", classId)
                .withInt("groupId", groupId)
                .withString("groupName", groupName)
                .navigation();
    }

    @Override
    public void toQuestionList(int goodsId, int courseType, boolean isTeacher, boolean isHomework) {
        // The two flags are sent as separate booleans, so both can be true or both false.
        ARouter.getInstance().build("/course/main/activity/QuestionListAct").withInt("goodsId", goodsId).withInt("courseType", courseType)
                .withBoolean("isTeacher", isTeacher).withBoolean("isHomework", isHomework).navigation();
    }

    @Override
    public void toMessageListAct(int messageType) {
        // messageType is forwarded as given under the same key.
        ARouter.getInstance().build("/app/main/DiscussAndLikeNotifyListAct").withInt("messageType", messageType).navigation();
    }

    /**
     * 课件下载
     */
    @Override
    public void toDownloadWareListAct(int courseId, String courseTitle) {
        // Course id and title are sent under keys named like the parameters.
        ARouter.getInstance().build("/base/download/DownloadWareListAct")
                .withInt("courseId", courseId).withString("courseTitle", courseTitle).navigation();
    }

    /**
     * 下载管理
     * selectIndex 选中的标签页
     */
    @Override
    public void toDownloadAct(int selectIndex) {
        // selectIndex is sent under the key "index".
        ARouter.getInstance().build("/base/download/DownLoadAct").withInt("index", selectIndex).navigation();
    }

    /**
     * 下载详情
     * tvId 下载详情的key
     */
    @Override
    public void toDownloadDetailAct(String tvId) {
        // tvId is forwarded as a string under its own name.
        ARouter.getInstance().build("/base/download/DownloadDetailAct").withString("tvId", tvId).navigation();
    }

    /**
     * 购买弹窗
     * 至 PopBuyActivity
     */
    @Override
    public void toPopBuyAct(int goodsId, Bundle bundle) {
        // The Bundle goes under the key "bundle", not "params" as in most other routes here.
        ARouter.getInstance().build("/base/alivideo/PopBuyActivity").withInt("goodsId", goodsId).withBundle("bundle", bundle).navigation();
    }

    /**
     * 媒体输出
     * 至 VideoPlayerActivity
     */
    @Override
    public void toMediaOutPutAct() {
        // Opens the player screen with no extras.
        ARouter.getInstance().build("/base/alivideo/VideoPlayerActivity").navigation();
    }

    /**
     * 预约会议
     * provinceCode 省份Code
     */
    @Override
    public void toReservationMeetingAct(String provinceCode) {
        // provinceCode is forwarded under the same key.
        ARouter.getInstance().build("/base/tuoyue/ReservationMeetingAct").withString("provinceCode", provinceCode).navigation();
    }

    /**
     * 去我的会员
     */
    @Override
    public void toVipOfMineAct() {
        // Opens the membership screen with no extras.
        ARouter.getInstance().build("/app/main/VipOfMineAct").navigation();
    }

    /**
     * 去班级成员详情
     */
    @Override
    public void toMemberInfoAct(int goodsId, int courseId, int userId, int classGroupId, int courseType) {
        // All five ints are sent under keys matching the parameter names.
        ARouter.getInstance().build("/course/main/activity/MemberInfoAct").withInt("userId", userId)
                .withInt("classGroupId", classGroupId)
                .withInt("courseType", courseType)
                .withInt("courseId", courseId)
                .withInt("goodsId", goodsId)
                .navigation();
    }

    /**
     * 班级管理
     */
    @Override
    public void toClassManagerAct(boolean isClassTeacher, RoleOfClass roleOfClass, int goodsId, int courseId) {

        // The role object is passed whole as a Serializable extra together with the teacher flag
        // and both ids.
        ARouter.getInstance()
                .build("/course/main/activity/ClassManagerAct")
                .withSerializable("roleOfClass", roleOfClass)
                .withBoolean("isClassTeacher", isClassTeacher)
                .withInt("goodsId", goodsId)
                .withInt("courseId", courseId)
                .navigation();
    }

    @Override
    public void toRecommendhwAct(int saleCrowd, int courseId, int goodsId, boolean isTeacher) {
        // saleCrowd, both ids and the teacher flag travel under their parameter names.
        ARouter.getInstance()
                .build("/course/main/activity/RecommendhwAct")
                .withInt("goodsId", goodsId)
                .withInt("courseId", courseId)
                .withInt("saleCrowd", saleCrowd)
                .withBoolean("isTeacher", isTeacher).navigation();
    }

    /**
     * 去本地视频
     */
    @Override
    public void toLocalVideoAct(String videoUrl, String coverUrl, String title) {
        // The three strings go under keys of the same names.
        ARouter.getInstance().build("/base/alivideo/LocalVideoAct").withString("videoUrl", videoUrl).withString("coverUrl", coverUrl).withString("title", title).navigation();
    }

    /**
     * 去用户端的专区主页
     */
    @Override
    public void toZoneAct(int id, String provinceCode, Bundle bundle) {
        // The Bundle goes under "params" beside the id and provinceCode.
        ARouter.getInstance().build("/app/main/ZoneAct").withInt("id", id).withString("provinceCode", provinceCode).withBundle("params", bundle).navigation();
    }

    /**
     * 去专区详情
     *
     * @param id
     * @param prefId
     * @param type
     * @param areaCode
     * @param needJump
     */
    @Override
    public void toZoneDisDetailAct(int id, String prefId, int type, String areaCode, boolean needJump) {
        // prefId and areaCode travel as strings; id and type as ints.
        ARouter.getInstance().build("/app/main/ZoneDisDetailAct").withInt("id", id).withInt("type", type)
                .withString("areaCode", areaCode).withString("prefId", prefId).withBoolean("needJump", needJump).navigation();
    }

    @Override
    public void toJoinTuoYueRoomAct(int params, String liveNoParam, int sceneSign, int joinWay) {
        //进入拓悦直播间
        exitMeeting(false, liveNoParam);
        // exitMeeting runs first, so any meeting active in the BoomMeeting SDK is left before this
        // room screen opens.
        ARouter.getInstance()
                .build("/base/tuoyue/JoinTuoYueRoomAct")
                .withInt("params", params)
                .withInt("sceneSign", sceneSign)
                .withString("liveNoParam", liveNoParam)
                .withInt("joinWay", joinWay)
                .navigation();
    }

    /**
     * Gets the BoomMeeting open API bound to the application object and calls leave when it is not
     * null; a null API means there is nothing to leave, so the call is skipped.
     */
    private void exitMeeting(boolean isTrtc, String meetingId) {
        if (BoomMeeting.getOpenApi(BaseApplication._application) != null) {
            BoomMeeting.getOpenApi(BaseApplication._application).leave();
        }
    }

    /**
     * Static, so it is shared by every caller; it holds the wall-clock milliseconds of the last
     * accepted room join and starts at 0, so the first call always passes the 500 ms test.
     */
    public static long lastUseMeetingTime = 0;

    @Override
    public void toJoinTrtcRoomAct(String meetingId, String roomId, int joinWay, Bundle bundle) {
        // Both flags stay false when bundle is null, and then the repeat test applies.
        boolean isJoinGroup = false,isFromChild = false;
        if(null != bundle){
            isJoinGroup = bundle.getBoolean(TrtcConstant.isJoinGroup_key);
            isFromChild = bundle.getBoolean(TrtcConstant.isFromChild_key);
        }
        LogUtils.d("tencent_trtc","toJoinTrtcRoomAct meetingId:"+ meetingId);
        // Example: a call at 10000 is accepted; one at 10300 gives 300, below 500, and returns
        // unless a join-group or from-child flag is set; one at 10600 gives 600 and proceeds.
        long curTime = System.currentTimeMillis();
        // 500ms内重复进入则忽略
        if(!isJoinGroup && !isFromChild &&curTime - lastUseMeetingTime < 500){
            // Ignored calls change no state, not even the timestamp.
            LogUtils.d("tencent_trtc","toJoinTrtcRoomAct return meetingId:"+ meetingId);
            return;
        }
        // Only accepted calls update the timestamp, flagged ones included, so a flagged join also
        // blocks an unflagged one that follows within 500 ms.
        lastUseMeetingTime = System.currentTimeMillis();
        // Leaves any active SDK meeting before the room screen starts.
        exitMeeting(true, meetingId);
        // The caller's Bundle, possibly null, is forwarded under TrtcConstant.trtcParams_key, and
        // withTransition(0, 0) removes the enter and exit animations.
        ARouter.getInstance()
                .build("/trtc/activity/JoinRoomAct")
                .withString("meetingId",meetingId)
                .withString("liveNo",roomId)
                .withInt("joinWay",joinWay)
                .withBundle(TrtcConstant.trtcParams_key,bundle)
                .withTransition(0, 0)//屏蔽掉activity进出动画
                .navigation();
    }

    @Override
    public void toListPlayerAct(boolean canRefresh,  List<MiniVideoBean> list,int pageType) {
        // The list is cast to Serializable at run time, so callers must pass a Serializable List
        // such as ArrayList, or the cast throws ClassCastException.
        ARouter.getInstance().build("/base/aliyunlistplayer/ListPlayerAct")
                .withSerializable("list", (Serializable) list)
                .withBoolean("canRefresh",canRefresh)
                .withInt("pageType",pageType)
                .navigation();
    }

    @Override
    public void toHotZoneListAct(String title, int dataId, int rankType, String areaCode) {
        // The title, areaCode and both ints are sent under their parameter names.
        ARouter.getInstance().build("/app/main/HotZoneListAct").withString("areaCode",areaCode).withString("title",title).withInt("dataId",dataId).withInt("rankType",rankType).navigation();
    }

    @Override
    public void toTopicZoneAct(int preId, int topicId, String topicName, String provinceCode) {
        // preId, topicId, topicName and provinceCode travel under keys of the same names.
        ARouter.getInstance().build("/app/main/TopicListAct").withInt("preId",preId).withInt("topicId",topicId).withString("provinceCode",provinceCode).withString("topicName",topicName).navigation();
    }

    @Override
    public void toFollowAndFansAct(int userId, boolean isFans) {
        // isFans picks which of the two lists the screen shows for userId.
        ARouter.getInstance().build("/app/main/FollowAndFansAct").withInt("userId", userId).withBoolean("isFans", isFans).navigation();
    }

    @Override
    public void toCompanyInfoAct(int companyId) {
        // companyId is the only extra.
        ARouter.getInstance().build("/base/company/CompanyInfoAct").withInt("companyId",companyId).navigation();
    }

    @Override
    public void toUserInfoAct(int userId) {
        // userId is the only extra.
        ARouter.getInstance().build("/app/main/UserInfoAct").withInt("userId",userId).navigation();
    }

    @Override
    public void toOfflineStudyAct(int skuId) {
        // skuId is the only extra.
        ARouter.getInstance().build("/app/main/OfflineStudyAct").withInt("skuId",skuId).navigation();
    }

    @Override
    public void toMyReadAct() {
        // Opens the reading screen with no extras.
        ARouter.getInstance().build("/app/main/MyReadActivity").navigation();
    }

    @Override
    public void toBookListAct(int groupId, int readTaskId) {
        // Both ids go under their own names.
        ARouter.getInstance().build("/app/main/BookListAct").withInt("groupId", groupId).withInt("readTaskId", readTaskId).navigation();
    }

    @Override
    public void toBookChapterAct(EBook eBook, int groupId) {
        // The book is sent whole as a Serializable extra under "ebook".
        ARouter.getInstance().build("/app/main/BookChapterAct").withSerializable("ebook", eBook).withInt("groupId", groupId).navigation();
    }

    @Override
    public void toBookReadAct(int bookId, String bookName, int groupId, ArrayList<String> idStr, int taskId, int courseTimetableId) {
        // The list of chapter ids is sent as a string ArrayList under the key "chapterIdStr",
        // beside the book, group, task and timetable ids.
        ARouter.getInstance().build("/app/main/BookReadAct")
                .withString("bookName", bookName)
                .withStringArrayList("chapterIdStr", idStr)
                .withInt("taskId", taskId)
                .withInt("bookId", bookId)
                .withInt("groupId", groupId)
                .withInt("courseTimetableId", courseTimetableId).navigation();
    }

    @Override
    public void toPublicReadAct(HistoryRecord historyRecord, boolean hasPublish, int groupId) {
        // The record is sent whole under the key "record".
        ARouter.getInstance().build("/app/main/PublicReadAct")
                .withSerializable("record", historyRecord)
                .withBoolean("hasPublish", hasPublish)
                .withInt("groupId", groupId).navigation();
    }

    @Override
    public void toReadDiscuss(int dataId, int groupId, int commentType) {
        // dataId, groupId and commentType go under their own names.
        ARouter.getInstance().build("/app/main/ReadDisAct")
                .withInt("dataId", dataId)
                .withInt("groupId", groupId)
                .withInt("commentType", commentType)
                .navigation();
    }

    @Override
    public void toCourseCommentActivity(int companyId, int groupId, int postId, int listIndex, int replyUserid, int replyCommentId, String replyUserName, boolean fromWorkModel, int replyForReplyUserId) {
        // All nine arguments travel under keys named like the parameters, companyId included.
        ARouter.getInstance().build("/course/main/activity/CommentActivity")
                .withInt("groupId", groupId)
                .withInt("postId", postId)
                .withInt("listIndex", listIndex)
                .withInt("replyUserid", replyUserid)
                .withInt("replyCommentId", replyCommentId)
                .withString("replyUserName", replyUserName)
                .withBoolean("fromWorkModel", fromWorkModel)
                .withInt("replyForReplyUserId", replyForReplyUserId)
                .withInt("companyId",companyId)
                .navigation();
    }

    @Override
    public void toCompanyCourseZoneAct(int courseId) {
        // courseId is the only extra.
        ARouter.getInstance().build("/base/company/CompanyCourseZoneAct").withInt("courseId",courseId).navigation();
    }

    @Override
    public void toCompanyZoneAct() {
        // Opens the screen with no extras.
        ARouter.getInstance().build("/base/company/CompanyZoneAct").navigation();
    }

    @Override
    public void toDailyPosterAct(DailyPoster dailyPoster, int from) {
        // The poster object goes as a Serializable extra, and from tells the screen which entry
        // point opened it.
        ARouter.getInstance().build("/home/activity/GoldSayAct").withSerializable("dailyPoster", dailyPoster).withInt("from", from).navigation();
    }

    @Override
    public void toDailyPosterListAct() {
        // Opens the list with no extras.
        ARouter.getInstance().build("/home/activity/GoldSayListAct").navigation();
    }

    @Override
    public void toAiYangmingAct(int pageType, int enterPosition, int id) {
        // All three ints go under their parameter names.
        ARouter.getInstance().build("/home/main/AiYangmingAct").withInt("pageType", pageType).withInt("enterPosition", enterPosition).withInt("id", id).navigation();
    }

    @Override
    public void toCourseGroupAct(int courseId) {
        // courseId is the only extra.
        ARouter.getInstance().build("/app/main/CourseGroupAct").withInt("courseId",courseId).navigation();
    }

    @Override
    public void toSearchClassAct(int courseId, CourseConfig courseConfig) {
        // The course config is sent whole as a Serializable extra.
        ARouter.getInstance().build("/course/main/activity/SearchClassAct").withInt("courseId",courseId).withSerializable("courseConfig",courseConfig).navigation();
    }

    @Override
    public void toStudyAct(String selectTag) {
        // selectTag is forwarded as a string.
        ARouter.getInstance().build("/app/main/StudyAct").withString("selectTag",selectTag).navigation();
    }

    @Override
    public void toMyStudyAct(Bundle params) {
        // The Bundle goes under "params".
        ARouter.getInstance().build("/app/main/MyStudyAct").withBundle("params", params).navigation();
    }

    @Override
    public void toMyClassAct(Bundle params) {
        // The Bundle goes under "params".
        ARouter.getInstance().build("/app/main/MyClassAct").withBundle("params", params).navigation();
    }

    @Override
    public void toRecentLiveAct(TrtcHomeTopBean trtcHomeTopBean) {
        // The bean goes under a key spelled like its class name, "TrtcHomeTopBean".
        ARouter.getInstance().build("/app/main/RecentLiveAct")
                .withSerializable("TrtcHomeTopBean", trtcHomeTopBean)
                .navigation();
    }

    @Override
    public void toZoneHomeAct() {
        // Opens the screen with no extras.
        ARouter.getInstance().build("/app/main/ZoneHomeAct")
                .navigation();
    }

    @Override
    public void toTrtcMeetingAct(Bundle bundle) {
        // The Bundle goes under the key "ty_param_bundle", which the meeting screen must read by
        // that name.
        ARouter.getInstance().build("/app/main/TrtcMeetingAct")
                .withBundle("ty_param_bundle",bundle)
                .navigation();
    }
}

/*
 * Implements the logged-out side of UserStatusManager. Nearly every navigation request drops its
 * arguments and opens the login route instead, through the one private gotoLoginActivity helper.
 * Two methods differ: checkLoginStatus only reports the logged-out state to its listener, and
 * toMediaOutPutAct does nothing. The class holds no fields or state, so its methods can be called
 * in any order and any number of times with the same effect.
 */
package com.syremex.base.loginstatusmanager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.model.course.CourseConfig;
import com.syremex.base.model.course.RoleOfClass;
import com.syremex.base.model.home.DailyPoster;
import com.syremex.base.model.meeting.TrtcHomeTopBean;
import com.syremex.base.model.order.OrderModel;
import com.syremex.base.model.read.EBook;
import com.syremex.base.model.read.HistoryRecord;
import com.syremex.base.model.video.MiniVideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Logged-out state: every navigation redirects to the login page.
 */

public class LoginOutStatus implements UserStatusManager{

    /**
     * Single redirect point for this class, so changing the login route here changes it for each
     * redirecting method below. The path must match a route registered with ARouter; otherwise
     * navigation finds no target and no login page opens.
     */
    private void gotoLoginActivity(){
        // No Context is passed to navigation(), so the Context or Activity that callers hand in
        // plays no part in starting the login page. ARouter starts the route from its own context.
        ARouter.getInstance().build("/base/login/LoginAct").navigation();
    }
    @Override
    public void checkLoginStatus(Context context, CheckLoginStatusListener checkLoginStatusListener){
        // Only reports the state and opens nothing, unlike the other methods. The listener alone
        // decides whether to send the user to login, and the callback runs at once on the caller's
        // thread.
        checkLoginStatusListener.isLoginOutStatus();
    }
    @Override
    public void toAccountManagerAct(Context context){
        gotoLoginActivity();
    }
    @Override
    public void toHomeAct(Context context){
        // Even the home page is guarded: in this state a request for home leads to login rather
        // than home.
        gotoLoginActivity();
    }
    @Override
    public void resetLoginMethod(Activity context, int request_code){
        // request_code is not passed on, because the login route is started without a request
        // code. No result comes back to the caller's Activity under that code from this method.
        gotoLoginActivity();
    }
    @Override
    public void toCourseDetail(Context context, int id, Bundle params){
        gotoLoginActivity();
    }
    @Override
    public void toWebViewAct(Activity context, String title, String url){
        // Both toWebViewAct overloads behave the same. Title and url are dropped, so this class
        // does not open the page after login.
        gotoLoginActivity();
    }
    @Override
    public void toWebViewAct(Context context, String title, String url){
        gotoLoginActivity();
    }
    @Override
    public void toHeartSentimentAct(Context context){
        gotoLoginActivity();
    }
    @Override
    public void toPayAct(Activity context, int goodsId, int money, int orderID, int payMethod, boolean isPuk, Bundle params){
        gotoLoginActivity();
    }
    @Override
    public void toPayAct(Activity context, OrderModel orderModel, int payType, boolean isPuk, Bundle params, RxError rxError){
        gotoLoginActivity();
    }
    @Override
    public void toBuyCourseAct(Context context, int skuId, boolean isPuk, Bundle params){
        gotoLoginActivity();
    }
    @Override
    public void toBuySuccessed(Context context, int skuId, String orderNo, int payScene, Bundle bundle){
        gotoLoginActivity();
    }
    @Override
    public void toUsePukAct(Context context, String puk, Bundle bundle){
        gotoLoginActivity();
    }
    @Override
    public void toVideoPlayAct(Context context, int id, int jumpType){
        gotoLoginActivity();
    }
    //学习模块专用
    @Override
    public void toStudyVideoPlayAct(Context context, int id){
        // The module-only play request gets the same redirect as toVideoPlayAct; the id is
        // ignored.
        gotoLoginActivity();
    }
    @Override
    public void toAudioPlayAct(Context context, int id, int jumpType){
        gotoLoginActivity();
    }
    @Override
    public void toDeleteUserID(Context context){
        gotoLoginActivity();
    }
    @Override
    public void toVerifyUser(Context context){
        gotoLoginActivity();
    }
    /**
     * This method and the later ones without a Context still work, because the helper needs no
     * Context.
     */
    @Override
    public void toConvertPinkSuc(int id, int courseId, String button, String buttonUrl){
        gotoLoginActivity();
    }
    @Override
    public void toClassRoomAct(Context context, int courseId){
        gotoLoginActivity();
    }
    @Override
    public void toClassRoomAct(Context context, int workId, int courseId){
        gotoLoginActivity();
    }
    @Override
    public void toClassJoinAct(Context context, int id){
        gotoLoginActivity();
    }
    @Override
    public void toRatingAct(Context context, int workGroupId){
        gotoLoginActivity();
    }
    @Override
    public void toSetAccount(){
        gotoLoginActivity();
    }
    @Override
    public void toYouZanShopping(String url, boolean isPopAct){
        gotoLoginActivity();
    }
    @Override
    public void toMessageAct(){
        gotoLoginActivity();
    }
    @Override
    public void toHomeWorkListAct(String className, int skuId, int courseTimeTableId, int courseType, int courseId, String courseTitle, int selectTabIndex){
        // None of the seven homework-list arguments is used, so the selected tab index is lost
        // too.
        gotoLoginActivity();
    }
    @Override
    public void toGroupInfoAct(int goodsId, int courseId, int classGroupId, int groupId){
        gotoLoginActivity();
    }
    @Override
    public void toSetGroupName(int classId, int groupId, String groupName){
        gotoLoginActivity();
    }
    @Override
    public void toQuestionList(int goodsId, int courseType, boolean isTeacher, boolean isHomework){
        gotoLoginActivity();
    }
    @Override
    public void toMessageListAct(int messageType){
        gotoLoginActivity();
    }
    @Override
    public void toDownloadWareListAct(int courseId, String courseTitle){
        gotoLoginActivity();
    }
    @Override
    public void toDownloadAct(int selectIndex){
        gotoLoginActivity();
    }
    @Override
    public void toDownloadDetailAct(String tvId){
        gotoLoginActivity();
    }
    @Override
    public void toPopBuyAct(int goodsId, Bundle bundle){
        gotoLoginActivity();
    }
    @Override
    public void toMediaOutPutAct(){
    }
    @Override
    public void toReservationMeetingAct(String provinceCode){
        gotoLoginActivity();
    }
    @Override
    public void toVipOfMineAct(){
        gotoLoginActivity();
    }
    @Override
    public void toMemberInfoAct(int goodsId, int courseId, int userId, int classGroupId, int courseType){
        gotoLoginActivity();
    }
    @Override
    public void toClassManagerAct(boolean isClassTeacher, RoleOfClass roleOfClass, int goodsId, int courseId){
        gotoLoginActivity();
    }
    @Override
    public void toRecommendhwAct(int saleCrowd, int courseId, int goodsId, boolean isTeacher){
        gotoLoginActivity();
    }
    @Override
    public void toLocalVideoAct(String videoUrl, String coverUrl, String title){
        gotoLoginActivity();
    }
    @Override
    public void toZoneAct(int id, String provinceCode, Bundle bundle){
        gotoLoginActivity();
    }
    @Override
    public void toZoneDisDetailAct(int id, String prefId, int type, String areaCode, boolean needJump){
        gotoLoginActivity();
    }
    /**
     * The live-room argument string and join way are ignored; no room is joined before login.
     */
    @Override
    public void toJoinTuoYueRoomAct(int params, String liveRoomParam, int sceneSign, int joinWay){
        gotoLoginActivity();
    }
    @Override
    public void toJoinTrtcRoomAct(String meetingId, String roomId, int joinWay, Bundle bundle){
        // Meeting and room ids are dropped, so the user must start the join again after logging
        // in.
        gotoLoginActivity();
    }

    @Override
    public void toListPlayerAct(boolean canRefresh, List<MiniVideoBean> list, int pageType){
        // The video list is neither read nor kept. Nothing here holds it for use after login, and
        // an empty or null list makes no difference.
        gotoLoginActivity();
    }

    @Override
    public void toHotZoneListAct(String title, int dataId, int rankType, String areaCode){
        gotoLoginActivity();
    }

    @Override
    public void toTopicZoneAct(int preId, int topicId, String topicName, String provinceCoded){
        gotoLoginActivity();
    }

    @Override
    public void toFollowAndFansAct(int userId, boolean isFans){
        gotoLoginActivity();
    }

    @Override
    public void toCompanyInfoAct(int companyId){
        gotoLoginActivity();
    }

    @Override
    public void toUserInfoAct(int userId){
        gotoLoginActivity();
    }

    @Override
    public void toOfflineStudyAct(int skuId){
        gotoLoginActivity();
    }

    @Override
    public void toMyReadAct(){
        gotoLoginActivity();
    }

    @Override
    public void toBookListAct(int groupId, int readTaskId){
        gotoLoginActivity();
    }

    @Override
    public void toBookChapterAct(EBook eBook, int groupId){
        gotoLoginActivity();
    }

    @Override
    public void toBookReadAct(int bookId, String bookName, int groupId, ArrayList<String> idStr, int taskId, int courseTimetableId){
        // The idStr list and task ids are ignored; reading position and task context are not
        // carried into the login page.
        gotoLoginActivity();
    }

    @Override
    public void toPublicReadAct(HistoryRecord historyRecord, boolean hasPublish, int groupId){
        gotoLoginActivity();
    }

    @Override
    public void toReadDiscuss(int dataId, int groupId, int commentType){
        gotoLoginActivity();
    }

    @Override
    public void toCourseCommentActivity(int companyId, int groupId, int postId, int listIndex, int replyUserid, int replyCommentId, String replyUserName, boolean fromWorkModel, int replyForReplyUserId){
        // All reply-target arguments are dropped, so a reply in progress is not restored after
        // login by this class.
        gotoLoginActivity();
    }

    @Override
    public void toCompanyCourseZoneAct(int courseId){
        gotoLoginActivity();
    }

    @Override
    public void toCompanyZoneAct(){
        gotoLoginActivity();
    }

    @Override
    public void toDailyPosterAct(DailyPoster dailyPoster, int from){
        // The DailyPoster object is ignored; a null poster changes nothing here.
        gotoLoginActivity();
    }

    @Override
    public void toDailyPosterListAct(){
        gotoLoginActivity();
    }

    @Override
    public void toAiYangmingAct(int pageType, int enterPosition, int id){
        gotoLoginActivity();
    }

    @Override
    public void toCourseGroupAct(int courseId){
        gotoLoginActivity();
    }

    @Override
    public void toSearchClassAct(int courseId, CourseConfig courseConfig){
        // CourseConfig is not read, so a null config is harmless in this state.
        gotoLoginActivity();
    }

    @Override
    public void toStudyAct(String selectTag){
        gotoLoginActivity();
    }

    @Override
    public void toMyStudyAct(Bundle params){
        gotoLoginActivity();
    }

    @Override
    public void toMyClassAct(Bundle params){
        gotoLoginActivity();
    }

    @Override
    public void toRecentLiveAct(TrtcHomeTopBean trtcHomeTopBean){
        gotoLoginActivity();
    }

    @Override
    public void toZoneHomeAct(){
        gotoLoginActivity();
    }

    @Override
    public void toTrtcMeetingAct(Bundle bundle){
        // The meeting Bundle is ignored, like each Bundle argument above.
        gotoLoginActivity();
    }
}

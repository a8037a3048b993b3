/*
 * Keeps the login state in one package-private UserStatusManager field and forwards nearly every
 * navigation request to it, so each call does whatever the current state object does. The state
 * starts as LoginOutStatus, login swaps in a LoginStatus, and loginOut swaps back. Most methods
 * are one-line delegates. Overloads with fewer arguments fill the missing ones with null, 0 or
 * false and call the fuller form. The four-argument toVideoPlayAct is the exception: it calls
 * AudioModuleHelper directly, so it behaves the same whether or not the user is logged in.
 */
package com.syremex.audiobase.loginstatusmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syremex.base.base.network.exception.RxError;
import com.syremex.audiobase.management.AudioModuleHelper;
import com.syremex.base.model.course.CourseConfig;
import com.syremex.base.model.course.RoleOfClass;
import com.syremex.base.model.home.DailyPoster;
import com.syremex.base.model.login.LoginBean;
import com.syremex.base.model.meeting.TrtcHomeTopBean;
import com.syremex.base.model.order.OrderModel;
import com.syremex.base.model.read.HistoryRecord;
import com.syremex.base.model.video.MiniVideoBean;
import com.syremex.base.model.course.CourseWareDetail;

import java.util.List;
import com.syremex.base.loginstatusmanager.LoginOutStatus;

//登录上下文
public class LoginContext {

    //初始化
    UserStatusManager userStatusManager = new LoginOutStatus();

    //登录
    public void login(LoginBean bean){
        //状态切换到登录状态
        if(userStatusManager instanceof LoginOutStatus){
            // Because of the instanceof check, a second login while already logged in keeps the
            // existing LoginStatus object instead of building a new one.
            userStatusManager = new LoginStatus();
        }
    }

    //登出
    public void loginOut(){
        // Mirrors login: only a LoginStatus is replaced, so calling loginOut while already logged
        // out leaves the current LoginOutStatus in place.
        if(userStatusManager instanceof LoginStatus){
            userStatusManager = new LoginOutStatus();
        }
    }

    //检查是否登录了的方法
    public void checkLoginStatus(Context context, CheckLoginStatusListener listener){
        // The outcome reaches the listener through whichever of its two callbacks the current
        // state object invokes; this class makes no check of its own.
        userStatusManager.checkLoginStatus(context, listener);
    }

    //跳转账号管理页面
    public void toAccountManagerAct(Context context){
        // The page reached depends on the current state object, as it does for every delegate
        // here.
        userStatusManager.toAccountManagerAct(context);
    }

    //重置登录方式
    public void resetLoginMethod(Activity activity, int selectWayRequestCode){
        userStatusManager.resetLoginMethod(activity, selectWayRequestCode);
    }

    //跳转课程详情
    public void toCourseDetail(Context context, int skuId) {
        // The short form passes null for the bundle, so toCourseDetail(ctx, 12) ends up as
        // userStatusManager.toCourseDetail(ctx, 12, null).
        toCourseDetail(context, skuId, null);
    }

    //跳转课程详情
    public void toCourseDetail(Context context, int skuId, Bundle bundle) {
        userStatusManager.toCourseDetail(context, skuId, bundle);
    }

    //跳转WebView方法
    @Deprecated
    public void toWebViewAct(Activity context,String from,String webUrl){
        // Java picks this overload whenever the first argument's static type is Activity, and the
        // Context version otherwise; both forward the same three values.
        userStatusManager.toWebViewAct(context,from,webUrl);
    }

    //跳转WebView方法
    @Deprecated
    public void toWebViewAct(Context context,String from,String webUrl){
        userStatusManager.toWebViewAct(context,from,webUrl);
    }

    //跳转HeartSentiment页面
    public void toHeartSentimentAct(Context context){
        userStatusManager.toHeartSentimentAct(context);
    }

    //跳转支付页面方法
    public void toPayAct(Activity context, int clickPostion, int selectTermNum, int orderId, int type, boolean isOpenPuk, Bundle bundle){
        // All seven arguments are forwarded in order, and the current state object decides what
        // opens.
        userStatusManager.toPayAct(context, clickPostion, selectTermNum, orderId, type, isOpenPuk, bundle);
    }

    //跳转支付页面方法
    public void toPayAct(Activity context, OrderModel orderModel, int youZanVersion, boolean isOpenPuk, Bundle bundle, RxError e){
        // This pay overload also carries an RxError, forwarded together with the order model and
        // youZanVersion unchanged.
        userStatusManager.toPayAct(context,orderModel,youZanVersion,isOpenPuk, bundle, e);
    }

    //跳转购买课程的列表页
    public void toBuyCourseAct(Context context, int skuId, boolean isOpenPuk){
        // Fills only the bundle with null; skuId and isOpenPuk pass through.
        toBuyCourseAct(context, skuId, isOpenPuk,null);
    }

    //跳转购买课程的列表页
    public void toBuyCourseAct(Context context, int skuId, boolean isOpenPuk, Bundle bundle){
        userStatusManager.toBuyCourseAct(context, skuId, isOpenPuk, bundle);
    }

    //跳转购买成功的页面
    public void toBuySuccessed(Context context, int goodsID, String orderNo, int sourceType, Bundle bundle){
        userStatusManager.toBuySuccessed(context, goodsID, orderNo, sourceType, bundle);
    }

    //跳转到PUK使用页面
    public void toUsePukAct(Context context, String puk, Bundle bundle){
        userStatusManager.toUsePukAct(context, puk, bundle);
    }

    //跳转到PUK使用页面
    public void toUsePukAct(Context context, String puk) {
        // The PUK overloads all end in one call. This one passes a null bundle, and the no-puk
        // form below passes null for both puk and bundle.
        userStatusManager.toUsePukAct(context, puk,null);
    }

    //跳转到PUK使用页面
    public void toUsePukAct(Context context) {
        userStatusManager.toUsePukAct(context, null,null);
    }

    //从Intent中取参数跳转PUK使用页面
    public void toUsePukActWithIntent(Context context, String puk, Intent intent){
        // The bundle stays null when no intent is given, and getBundleExtra also yields null when
        // the intent has no "params" bundle. Both cases therefore reach the state object the same
        // way as toUsePukAct(context, puk).
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getBundleExtra("params");
        }
        userStatusManager.toUsePukAct(context,puk, bundle);
    }

    //跳转首页
    public void toHomeAct(Context context){
        userStatusManager.toHomeAct(context);
    }

    //跳转视频播放页面
    public void toVideoPlayAct(Context context, CourseWareDetail courseWareDetail){
        // Defaults videoSource and uploadState to 0 before calling the four-argument form.
        this.toVideoPlayAct(context, courseWareDetail,  0, 0);
    }

    //跳转视频播放页面
    public void toVideoPlayAct(Context context, CourseWareDetail courseWareDetail, int videoSource, int uploadState) {
        // Goes straight to AudioModuleHelper, skipping userStatusManager, so the login state plays
        // no part here.
        AudioModuleHelper.toVideoPlayAct(context, courseWareDetail ,videoSource, uploadState);
    }

    //删除用户帐号
    public void toDeleteUserID(Context context){
        userStatusManager.toDeleteUserID(context);
    }

    //跳转验证身份页面
    public void toVerifyUser(Context context){
        userStatusManager.toVerifyUser(context);
    }

    /**
     * Unlike most methods here it takes no Context, and it forwards the four values unchanged.
     */
    public void toConvertPinkSuc(int type, int courseId, String button, String buttonUrl){
        userStatusManager.toConvertPinkSuc(type, courseId, button, buttonUrl);
    }
    //进入课堂
    public void toClassRoomAct(Context context, int skuId){
        // Supplies 0 for jumpId, which comes before skuId in the longer form, so
        // toClassRoomAct(ctx, 7) forwards (ctx, 0, 7).
        this.toClassRoomAct(context, 0, skuId);
    }

    //进入课堂
    public void toClassRoomAct(Context context, int jumpId, int skuId) {
        userStatusManager.toClassRoomAct(context, jumpId, skuId);
    }

    public void toClassJoinAct(Context context, int classId){
        userStatusManager.toClassJoinAct(context, classId);
    }

    //跳转评价页面
    public void toRatingAct(Context context, int workId){
        userStatusManager.toRatingAct(context, workId);
    }

    //我的设置页面
    public void toSetAccount() {
        userStatusManager.toSetAccount();
    }

    //跳转youzan页面
    public void toYouZanShopping(String url) {
        // Same as calling the two-argument form with isBargainPop false.
        userStatusManager.toYouZanShopping(url, false);
    }

    //跳转youzan页面
    public void toYouZanShopping(String url, boolean isBargainPop) {
        userStatusManager.toYouZanShopping(url, isBargainPop);
    }

    //消息页面
    public void toMessageAct(){
        userStatusManager.toMessageAct();
    }

    //跳转到群组信息
    public void toGroupInfoAct(int goodsId, int course_id,int groupId,int is_teacher) {
        userStatusManager.toGroupInfoAct(goodsId, course_id, groupId,  is_teacher);
    }

    //跳转小组名称修改
    public void toSetGroupName(int classId,int mSkuId,String groupName){
        userStatusManager.toSetGroupName(classId, mSkuId, groupName);
    }

    //跳转问题列表页面
    public void toQuestionListAct(int courseSkuId,int rightItem,boolean isTeacher,boolean isTeacherHomeWork){
        // Forwards to the state method named toQuestionList, without the Act suffix, with the four
        // values in order.
        userStatusManager.toQuestionList(courseSkuId, rightItem, isTeacher, isTeacherHomeWork);
    }

    //显示消息
    public void toMessageListAct(int messageType){
        userStatusManager.toMessageListAct(messageType);
    }

    //显示课件下载页面
    public void toDownloadWareListAct(int courseId, String title){
        userStatusManager.toDownloadWareListAct(courseId, title);
    }

    public void toDownloadAct(int index){
        userStatusManager.toDownloadAct(index);
    }

    //下载详情
    public void toDownloadDetailAct(String courseTitle){
        userStatusManager.toDownloadDetailAct(courseTitle);
    }


    public void toPopBuyAct(int goodsId, Bundle bundle) {
        userStatusManager.toPopBuyAct(goodsId, bundle);
    }

    public void toPopBuyAct(int cardId) {
        // The single int goes where the two-argument form passes goodsId, with a null bundle.
        userStatusManager.toPopBuyAct(cardId, null);
    }

    public void toMediaLivePlayAct(){
        // Forwards to the state method toMediaOutPutAct; the names differ, but nothing is added or
        // changed.
        userStatusManager.toMediaOutPutAct();
    }

    //跳转专区详情
    public void toZoneDisDetailAct(int id,String type,String id_code,boolean isNeedLogin){
        // Inserts 0 as the third argument co, so toZoneDisDetailAct(5, t, code, true) forwards (5,
        // t, 0, code, true).
        userStatusManager.toZoneDisDetailAct(id,type,0,id_code,isNeedLogin);
    }

    public void toZoneDisDetailAct(int id,String type,int co,String id_code,boolean isNeedLogin){
        userStatusManager.toZoneDisDetailAct(id,type,co,id_code,isNeedLogin);
    }

    public void toOfflineStudyAct(int skuId){
        userStatusManager.toOfflineStudyAct(skuId);
    }

    public void toMemberInfoAct(int goodsId,int courseId,int classGroupId,int userId,int courseType){
        userStatusManager.toMemberInfoAct(goodsId,courseId,classGroupId,userId,courseType);
    }

    public void toClassManagerAct(boolean isHeadTeacher,RoleOfClass classInfo,int classGroupId,int courseType){
        userStatusManager.toClassManagerAct(isHeadTeacher, classInfo, classGroupId, courseType);
    }

    public void toRecommendhwAct(int status,int workId,int courseId,boolean fromFeed){
        userStatusManager.toRecommendhwAct(status, workId, courseId, fromFeed);
    }

    public void toZoneAct(int target_type, String id_code){
        // Passes a null bundle to the three-argument form.
        this.toZoneAct(target_type, id_code, null);
    }

    public void toZoneAct(int target_type, String id_code, Bundle bundle){
        userStatusManager.toZoneAct(target_type,id_code, bundle);
    }

    public void toJoinTuoYueRoomAct(int pukId,String liveNo){
        toJoinTuoYueRoomAct(pukId,liveNo,0,0);
    }

    /**
     * The two shorter forms fill the gaps differently. The two-argument form sends 0 for both
     * liveState and jointType. This form keeps liveState at 0 and moves its third value into the
     * fourth slot, so toJoinTuoYueRoomAct(3, no, 2) forwards (3, no, 0, 2).
     */
    public void toJoinTuoYueRoomAct(int pukId,String liveNo,int jointType){
        toJoinTuoYueRoomAct(pukId,liveNo,0,jointType);
    }

    public void toJoinTuoYueRoomAct(int pukId,String liveNo,int liveState, int jointType){
        userStatusManager.toJoinTuoYueRoomAct(pukId,liveNo,liveState,jointType);
    }

    public void toJoinTrtcRoomAct(String meetingId,String courseCode,int jointType,Bundle bundle){
        // Has no shorter overloads, so every caller supplies all four values.
        userStatusManager.toJoinTrtcRoomAct(meetingId,courseCode,jointType,bundle);
    }

    public void toListPlayerAct(boolean serviceLogin, List<MiniVideoBean> rows){
        // pageType defaults to 0.
        this.toListPlayerAct(serviceLogin,rows,0);
    }

    public void toListPlayerAct(boolean serviceLogin, List<MiniVideoBean> rows,int pageType){
        userStatusManager.toListPlayerAct(serviceLogin,rows,pageType);
    }

    public void toVipOfMineAct(){
        userStatusManager.toVipOfMineAct();
    }

    public void toHotZoneListAct(String title,int provinceCode,int type,String title_color){
        userStatusManager.toHotZoneListAct(title,provinceCode,type,title_color);
    }

    public void toTopicListAct(int actId,int itemIndex,String actTitle,String hotZoneType){
        // Forwards to the state method toTopicZoneAct with the four values in their given order.
        userStatusManager.toTopicZoneAct(actId,itemIndex,actTitle,hotZoneType);

    }

    public void toFollowAndFansAct(int flag, boolean isFans){
        userStatusManager.toFollowAndFansAct(flag,isFans);
    }

    public void toUserInfoAct(int userId){
        userStatusManager.toUserInfoAct(userId);
    }

    public void toLocalVideoAct(String filePath, String coverUrl, String title) {
        userStatusManager.toLocalVideoAct(filePath, coverUrl, title);
    }

    public void toBookListAct(int classGroupId, int workGroupId) {
        userStatusManager.toBookListAct(classGroupId, workGroupId);
    }

    public void  toPublicReadAct(HistoryRecord record,boolean fromWorkmodel,int bookId){
        userStatusManager.toPublicReadAct(record,fromWorkmodel,bookId);
    }

    public void toCourseCommentActivity(int companyCode, int classGroupId, int postId, int type, int authorcode, int commentId, String authorName, boolean fromClass, int parentId) {
        userStatusManager.toCourseCommentActivity(companyCode,classGroupId,postId,type,authorcode,commentId,authorName,fromClass,parentId);
    }
    public void toCompanyCourseZoneAct(int courseId){
        userStatusManager.toCompanyCourseZoneAct(courseId);
    }

    public void toGoldSayAct(DailyPoster gold,int isHis) {
        // Forwards to toDailyPosterAct on the state object, passing the poster and isHis
        // unchanged.
        userStatusManager.toDailyPosterAct(gold,isHis);
    }
    public void toDailyPosterListAct() {
        userStatusManager.toDailyPosterListAct();
    }

    //跳转课程分组课堂
    public void toCourseGroupAct(int companyId) {
        userStatusManager.toCourseGroupAct(companyId);
    }

    public void toSearchClassAct(int companyCode, CourseConfig courseConfig) {
        userStatusManager.toSearchClassAct(companyCode,courseConfig);
    }

    public void toStudyAct(String className){
        userStatusManager.toStudyAct(className);
    }

    public void toMyStudyAct(Bundle bundle) {
        userStatusManager.toMyStudyAct(bundle);
    }

    public void toMyClassAct(Bundle bundle) {
        userStatusManager.toMyClassAct(bundle);
    }

    public void toRecentLiveAct(TrtcHomeTopBean bean) {
        userStatusManager.toRecentLiveAct(bean);
    }

    public void toZoneHomeAct() {
        userStatusManager.toZoneHomeAct();
    }

    public void toTrtcMeetingAct(Bundle bundle){
        userStatusManager.toTrtcMeetingAct(bundle);
    }
    public void toUnJoinClassAct(int courseId, int classId) {
        userStatusManager.toUnJoinClassAct(courseId, classId);
    }
}

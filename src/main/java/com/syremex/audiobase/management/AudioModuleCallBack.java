/*
 * Base class of hooks through which the audio module reaches screens, dialogs and events owned by
 * the host app. A host subclasses it, overrides what it supports and registers the instance with
 * AudioModuleHelper.setTrtcMoudleCallBack. Every method here is empty except openActivity, which
 * returns -1. Model objects arrive as JSON strings built by AudioModuleHelper with fastjson.
 * CourseWareDetail and the listener and runnable arguments arrive as objects.
 */
package com.syremex.audiobase.management;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.syremex.base.model.course.CourseWareDetail;

public class AudioModuleCallBack {


    /**
     * Receives the code and bundle given to AudioModuleHelper.postEvent.
     */
    public void onEvent(int eventCode, Bundle arg) {
    }

    /**
     * Receives a MessageEvent split by AudioModuleHelper into its code, bundle and message body.
     */
    public void postEventBusMessage(int mCode, Bundle mBundle, Object mMessageBody) {

    }

    public void openWebView(Context context, String url) {
    }

    public void openWebView(Activity context, String url, String title, int REQUEST_CODE) {
    }

    /**
     * The default -1 equals what AudioModuleHelper returns when no callback is registered, so a
     * caller cannot tell the two apart.
     */
    public int openActivity(Context context, String uriStr, boolean showLoading, boolean finishSelf) {
        return -1;
    }

    /**
     * The helper picks this overload or the Context one by the static type of the argument it was
     * given.
     */
    public void toWebViewAct(Activity context, String where_from, String url) {

    }

    public void toWebViewAct(Context context, String where_from, String url) {
    }

    public void openWebView(Context context, String url, String title) {

    }

    public void openWebView(Activity context, String url, String title, Bundle bundle, int REQUEST_CODE) {

    }

    public void openWebView(Context context, String url, String title, Bundle bundle) {


    }

    public void toHomeAct(Context context) {

    }

    /**
     * The argument is a TrtcHomeTopBean serialized to JSON.
     */
    public void toRecentLiveAct(String trtcHomeTopBean) {

    }

    public void exitMeeting() {

    }

    public void toBuyCourseAct(Context context, int goodsId, boolean isPuk, Bundle bundle) {

    }

    public void toClassRoomAct(Context context, int courseId, int goodsId, Bundle bundle) {

    }

    public void toHomeWorkListAct(Context context, String courseType, int goodsId, int courseTime, int moduleType,int courseId, String moduleName,int status, Bundle configJson) {
    }

    /**
     * detailJson and shareJson are a CourseDetail and a ShareInfo serialized to JSON.
     */
    public void shareCourseWera(FragmentManager fragmentManager, String detailJson, String shareJson, Bundle bundle) {

    }

    /**
     * RoleOfClassJson is a RoleOfClass serialized to JSON.
     */
    public void toClassManagerAct(boolean isClassTeacher, String RoleOfClassJson, int goodsId, int courseTimeTableId) {

    }
    public void toDownloadWareListAct(Context context, int goodsId, String goodsName) {

    }

    /**
     * pendantJson is a VideoLivePendantItem serialized to JSON, while the course detail is passed
     * as the object itself.
     */
    public void onClickPendantType3(Context context, String from, String pendantJson, CourseWareDetail courseDetailJson) {

    }

    //内容分享回调
    public void shareAudioManuscriptOriginalText(FragmentManager fragmentManager, String shareConent, String courseCount, String courseName, String coverImage, int goodsId) {

    }

    /**
     * bookJson is an EBook serialized to JSON.
     */
    public void toBookChapterAct(String bookJson, int skuid) {

    }

    /**
     * historyJson is a HistoryRecord serialized to JSON.
     */
    public void toPublicReadAct(String historyJson, boolean isBuy, int skuid) {

    }

    public void toCourseGroupAct(Context context, int skuId) {

    }

    /**
     * poster is a DailyPoster serialized to JSON; the helper passes its skuId argument as from.
     */
    public void toDailyPosterAct(String poster, int from) {

    }

    /**
     * 跳页面回调
     */
    public void toRecommendClassDialog(RxAppCompatActivity activity, String recommendClassInfo){

    }

    /**
     * 跳转到购买页面的回调 返回结果
     * @param activity 页面
     * @param order 订单信息
     * @param method 类型 微信 支付宝等
     * @param isPuk 是不是土味课程标识 加载固定binder
     * @param bundle 透传过来的bundle 可能用到isBlock等参数
     * @param rxError 错误信息
     */
    public void toPayAct(Activity activity, String order, int method, boolean isPuk, Bundle bundle, String rxError){

    }

    /**
     * 跳转购买成功页面
     */
    public void toBuySuccessed(Context context, int courseWareId, String courseWareTitle, int courseId, Bundle bundle){

    }

    public void showCourseFinishDialog(FragmentManager fm, View.OnClickListener shareClickListener, View.OnClickListener homeworkClickListener, String enterpriseName, String logoUrl, String studyTime, int courseFinishCount, String personalAchievement, int shareAchievement, String finishCourseCount, String courseName, int imgUrlType, Runnable cancelRunnable){

    }
    /**
     * animationType is one of AudioModuleHelper's COURSE_FINISH_ANIMATION_TYPE constants; the
     * helper's shorter overload fills in 1.
     */
    public void showCourseFinishDialog(FragmentManager fm, View.OnClickListener shareClickListener, View.OnClickListener homeworkClickListener, String enterpriseName, String logoUrl, String studyTime, int courseFinishCount, String personalAchievement, int shareAchievement, String finishCourseCount, String courseName, int imgUrlType, int animationType, Runnable cancelRunnable){

    }
    //打开分享
    public void showCourseFinishShareDialog(FragmentManager fm,  String enterpriseName, String logoUrl,  String studyTime, int courseFinishCount, String personalAchievement, int shareAchievement, String finishCourseCount, String courseName) {

    }

    /**
     * The helper passes its courseId string as courseName and its courseWareId as goodsId.
     */
    public void openStudyPlanDialog(RxAppCompatActivity context, String courseName, int goodsId) {
    }

    public void toAiYangming(Context context, int pageType, int enterPosition, int postId){}

    /**
     * The first argument comes from the helper's skuId, and courseConfigJson is a CourseConfig
     * serialized to JSON.
     */
    public void toSearchClassAct(int courseId, String courseConfigJson){}

    public void toVideoPlayAct(Context context, CourseWareDetail detail, int courseId, int goodsId){}

    /**
     * videoListJson is a list of MiniVideoBean serialized as a JSON array.
     */
    public void toListPlayerAct(boolean hideFee, String videoListJson, int courseId) {
    }
}

/*
 * Static front through which audio code asks the host app to navigate, show dialogs or post
 * events, without depending on the host's classes. One AudioModuleCallBack is held in a static
 * field. Every public method first checks isDisable and returns quietly when none is registered;
 * openActivity returns -1 in that case. Otherwise the call is forwarded, with most model objects
 * first turned into JSON strings by fastjson's JSON.toJSONString. setTrtcMoudleCallBack must
 * therefore run before these calls, or they are silently dropped.
 */
package com.syremex.audiobase.management;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.model.course.CourseConfig;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.RoleOfClass;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.model.enterprise.ShareInfo;
import com.syremex.base.model.home.DailyPoster;
import com.syremex.base.model.meeting.TrtcHomeTopBean;
import com.syremex.base.model.order.OrderModel;
import com.syremex.base.model.read.EBook;
import com.syremex.base.model.read.HistoryRecord;
import com.syremex.base.model.video.MiniVideoBean;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;

import java.util.List;

public class AudioModuleHelper {

    /**
     * Shared by every caller; each registration replaces the previous one, and null means no
     * forwarding.
     */
    private static AudioModuleCallBack audioMoudleCallBack;

    /**
     * Passing null turns every forwarding method back into a no-op.
     */
    public static void setTrtcMoudleCallBack(AudioModuleCallBack audioMoudleCallBack) {
        AudioModuleHelper.audioMoudleCallBack = audioMoudleCallBack;
    }

    /**
     * True exactly when no callback is registered; each forwarding method checks this before
     * touching the field.
     */
    private static boolean isDisable() {
        if (audioMoudleCallBack == null) {
            return true;
        } else {
            return false;
        }
    }

    public static void postEventBusMessage(MessageEvent mMessageEvent) {
        if (isDisable())
            return;
        // The event is unpacked into code, bundle and body, so mMessageEvent itself must be
        // non-null once a callback is registered.
        audioMoudleCallBack.postEventBusMessage(mMessageEvent.getCode(), mMessageEvent.getBundle(), mMessageEvent.getMessageBody());
    }

    public static void postEvent(int eventCode, Bundle mBundle) {
        if (isDisable())
            return;

        audioMoudleCallBack.onEvent(eventCode, mBundle);
    }

    public static void exitMeeting() {
        if (isDisable())
            return;

        audioMoudleCallBack.exitMeeting();
    }

    public static void shareCourseWera(FragmentManager fragmentManager, CourseDetail detailJson, ShareInfo shareJson, Bundle bundle) {
        if (isDisable())
            return;
        // Both model objects are serialized to JSON strings before forwarding.
        audioMoudleCallBack.shareCourseWera(fragmentManager, JSON.toJSONString(detailJson), JSON.toJSONString(shareJson), bundle);
    }

    public static void shareAudioManuscriptOriginalText(FragmentManager fragmentManager, String shareConent, String courseCount, String courseName, String coverImage, int goodsId) {
        if (isDisable())
            return;
        audioMoudleCallBack.shareAudioManuscriptOriginalText(fragmentManager, shareConent, courseCount, courseName, coverImage, goodsId);
    }

    public static void toCourseGroupAct(Context context, int skuId) {
        if (isDisable())
            return;

        audioMoudleCallBack.toCourseGroupAct(context, skuId);
    }

    public static void toDownloadWareListAct(Context context, int goodsId, String courseGroupName) {
        if (isDisable())
            return;

        audioMoudleCallBack.toDownloadWareListAct(context, goodsId, courseGroupName);
    }

    public static void toBuyCourseAct(Context context, int goodsId, boolean isPuk, Bundle bundle) {
        if (isDisable())
            return;

        audioMoudleCallBack.toBuyCourseAct(context, goodsId, isPuk, bundle);
    }

    public static void toClassRoomAct(Context context, int courseId, int goodsId, Bundle bundle){
        if (isDisable())
            return;

        audioMoudleCallBack.toClassRoomAct(context, courseId, goodsId, bundle);
    }

    public static void toClassManagerAct(boolean isClassTeacher, RoleOfClass RoleOfClassJson, int goodsId, int courseTimeTableId) {
        if (isDisable())
            return;

        // The role object is serialized to JSON; the flag and ids pass through unchanged.
        audioMoudleCallBack.toClassManagerAct(isClassTeacher, JSON.toJSONString(RoleOfClassJson), goodsId, courseTimeTableId);
    }

    public static void toHomeAct(Context context) {
        if (isDisable())
            return;

        audioMoudleCallBack.toHomeAct(context);
    }

    public static void toVideoPlayAct(Context context, CourseWareDetail detail, int courseId, int goodsId){
        if (isDisable())
            return;

        // The CourseWareDetail is forwarded as an object, not converted to JSON like most other
        // models here.
        audioMoudleCallBack.toVideoPlayAct(context, detail, courseId, goodsId);
    }

    public static void toPayAct(Activity activity, OrderModel order, int method, boolean isPuk, Bundle bundle, RxError rxError){
        if (isDisable())
            return;

        // Both the order and the error object are serialized to JSON, so the host receives two
        // strings alongside the untouched flags and bundle.
        audioMoudleCallBack.toPayAct(activity, JSON.toJSONString(order), method, isPuk, bundle, JSON.toJSONString(rxError));
    }

    public static void toListPlayerAct(boolean hideFee, List<MiniVideoBean> videoListJson, int courseId){
        if (isDisable())
            return;

        // The whole list is serialized as one JSON array string.
        audioMoudleCallBack.toListPlayerAct(hideFee, JSON.toJSONString(videoListJson), courseId);
    }

    public static void toBookChapterAct(EBook bookJson, int skuid) {
        if (isDisable())
            return;

        // The EBook is serialized to JSON; skuid passes through.
        audioMoudleCallBack.toBookChapterAct(JSON.toJSONString(bookJson),skuid);
    }

    public static void toPublicReadAct(HistoryRecord historyJson, boolean isBuy, int skuid) {
        if (isDisable())
            return;

        // The HistoryRecord is serialized to JSON; isBuy and skuid pass through.
        audioMoudleCallBack.toPublicReadAct(JSON.toJSONString(historyJson),isBuy,skuid);
    }

    public static void toDailyPosterAct(DailyPoster dailyPoster, int skuId) {
        if (isDisable())
            return;

        // skuId is forwarded into the callback's parameter named from.
        audioMoudleCallBack.toDailyPosterAct(JSON.toJSONString(dailyPoster), skuId);
    }

    public static void toSearchClassAct(int skuId, CourseConfig courseConfig) {
        if (isDisable())
            return;

        // skuId is forwarded into the callback's parameter named courseId, and the config is
        // serialized to JSON.
        audioMoudleCallBack.toSearchClassAct(skuId, JSON.toJSONString(courseConfig));
    }

    public static void toRecentLiveAct(TrtcHomeTopBean trtcHomeTopBean) {
        if (isDisable())
            return;

        // The bean is serialized to JSON before forwarding.
        audioMoudleCallBack.toRecentLiveAct(JSON.toJSONString(trtcHomeTopBean));
    }

    public static void openWebView(Context context, String url) {
        if (isDisable())
            return;

        audioMoudleCallBack.openWebView(context, url);
    }

    public static void openWebView(Context context, String url, String title) {
        if (isDisable())
            return;

        audioMoudleCallBack.openWebView(context, url, title);
    }

    public static void openWebView(Context context, String url, String title, Bundle bundle) {
        if (isDisable())
            return;

        audioMoudleCallBack.openWebView(context, url, title, bundle);
    }

    public static void openWebView(Activity context, String url, String title, Bundle bundle, int REQUEST_CODE) {
        if (isDisable())
            return;
        audioMoudleCallBack.openWebView(context, url, title, bundle, REQUEST_CODE);
    }

    public static void openWebView(Activity context, String url, String title, int REQUEST_CODE) {
        if (isDisable())
            return;

        audioMoudleCallBack.openWebView(context, url, title, REQUEST_CODE);
    }

    public static void toWebViewAct(Activity context, String where_from, String url) {
        if (isDisable())
            return;

        audioMoudleCallBack.toWebViewAct(context, where_from, url);
    }

    public static void toWebViewAct(Context context, String where_from, String url) {
        if (isDisable())
            return;

        audioMoudleCallBack.toWebViewAct(context, where_from, url);
    }

    public static int openActivity(Context context, String uriStr, boolean showLoading, boolean finishSelf){
        // -1 here matches the default result of AudioModuleCallBack.openActivity.
        if (isDisable())
            return -1;

        return audioMoudleCallBack.openActivity(context, uriStr,showLoading,finishSelf);
    }

    public static void onClickPendantType3(Context context, String from, VideoLivePendantItem pendantJson, CourseWareDetail courseDetailJson) {
        if (isDisable())
            return;

        // The pendant item is serialized to JSON but the course detail is passed as the object.
        audioMoudleCallBack.onClickPendantType3(context, from, JSON.toJSONString(pendantJson), courseDetailJson);
    }

    public static void toRecommendClassDialog(RxAppCompatActivity activity, String recommendClassInfo){
        if (isDisable())
            return;

        audioMoudleCallBack.toRecommendClassDialog(activity, recommendClassInfo);
    }

    /**
     * Values accepted for animationType by showCourseFinishDialog; the shorter overload uses the
     * rocket value 1.
     */
    public static final int COURSE_FINISH_ANIMATION_TYPE_ROCKET = 1;
    public static final int COURSE_FINISH_ANIMATION_TYPE_FIREWORKS = 2;

    /**
     * 课程完成弹窗
     *
     * @param shareClickListener        分享
     * @param homeworkClickListener     去作业
     * @param cancelRunnable            关闭弹窗事件
     */
    public static void showCourseFinishDialog(FragmentManager fm, View.OnClickListener shareClickListener
            , View.OnClickListener homeworkClickListener, String enterpriseName, String logoUrl, String studyTime
            , int courseFinishCount, String personalAchievement, int shareAchievement, String finishCourseCount
            , String courseName, int imgUrlType, Runnable cancelRunnable){
        // Delegates to the full overload with animation type 1, so the registration check happens
        // there.
        showCourseFinishDialog(fm, shareClickListener, homeworkClickListener, enterpriseName, logoUrl, studyTime
                , courseFinishCount, personalAchievement, shareAchievement, finishCourseCount
                , courseName, imgUrlType, COURSE_FINISH_ANIMATION_TYPE_ROCKET, cancelRunnable);
    }

    /**
     * 课程完成弹窗
     *
     * @param shareClickListener        分享
     * @param homeworkClickListener     去作业
     * @param animationType             动画类型 {@link AudioModuleHelper#COURSE_FINISH_ANIMATION_TYPE_ROCKET} {@link AudioModuleHelper#COURSE_FINISH_ANIMATION_TYPE_FIREWORKS}
     * @param cancelRunnable            关闭弹窗事件
     */
    public static void showCourseFinishDialog(FragmentManager fm, View.OnClickListener shareClickListener
            , View.OnClickListener homeworkClickListener, String enterpriseName, String logoUrl, String studyTime
            , int courseFinishCount, String personalAchievement, int shareAchievement, String finishCourseCount
            , String courseName, int imgUrlType, int animationType, Runnable cancelRunnable){

        // The only registration check for both overloads, since the shorter one reaches the
        // callback through here.
        if (isDisable())
            return;
        audioMoudleCallBack.showCourseFinishDialog(fm, shareClickListener, homeworkClickListener, enterpriseName, logoUrl, studyTime
                , courseFinishCount, personalAchievement, shareAchievement, finishCourseCount
                , courseName, imgUrlType, animationType, cancelRunnable);

    }

    /**
     * 打开课程完成后的分享
     */
    public static void showCourseFinishShareDialog(FragmentManager fm,  String enterpriseName, String logoUrl
            ,  String studyTime, int courseFinishCount, String personalAchievement, int shareAchievement, String finishCourseCount, String courseName){

        if (isDisable())
            return;

        // All display values are forwarded as given; no listeners are involved in the share
        // dialog.
        audioMoudleCallBack.showCourseFinishShareDialog(fm, enterpriseName, logoUrl, studyTime, courseFinishCount, personalAchievement, shareAchievement, finishCourseCount, courseName);
    }

    /**
     * 跳转到课程对应的作业列表
     */
    public static void toHomeWorkListAct(Context context, String courseType, int goodsId, int courseTime, int moduleType, int courseId, String moduleName, int status, Bundle configJson) {
        if (isDisable())
            return;

        // All nine arguments pass through unchanged, including the configJson Bundle.
        audioMoudleCallBack.toHomeWorkListAct(context, courseType, goodsId, courseTime, moduleType, courseId, moduleName, status, configJson);
    }

    /**
     * 打开学习计划弹窗
     */
    public static void openStudyPlanDialog(RxAppCompatActivity context, String courseId, int courseWareId) {
        if (isDisable())
            return;

        // courseId lands in the callback's courseName parameter and courseWareId in its goodsId
        // parameter.
        audioMoudleCallBack.openStudyPlanDialog(context, courseId, courseWareId);
    }

    /**
     * 打开ai
     */
    public static void toAiYangming(Context context, int pageType, int enterPosition, int postId) {
        if (isDisable())
            return;

        // The page type, entry position and post id are forwarded unchanged.
        audioMoudleCallBack.toAiYangming(context, pageType, enterPosition, postId);
    }
}

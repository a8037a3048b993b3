/*
 * Turns a deep-link URI into navigation inside the app, returning 0 when it navigated or recorded
 * the link and -1 when it could not. openActivity takes the URI from the string argument, from the
 * launching Activity's ACTION_VIEW intent, or from the "uri" entry in the "launcherApp"
 * SharedPreferences. openWithUri saves channel parameters and checks the "type" parameter, and
 * jumpIntoApp dispatches on that type to a screen, sometimes after an asynchronous repository
 * call. The preferences entry is state shared across calls: a launcher call clears it and then
 * stores the URI instead of opening it, and startSplashAct can also store it. A later non-launcher
 * call with an empty string replays it, and jumpIntoApp clears it so a stored link is used once.
 */
package com.syremex.base.utils;

import com.syremex.corebase.event.EventBusUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.syremex.base.BaseApplication;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.company.activity.CompanyInfoAct;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.constant.CourseType;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.CheckLoginStatusListener;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.RoleOfClass;
import com.syremex.base.model.grow.CheckPrefAuth;
import com.syremex.base.utils.alidatahub.builder.AliDataHubNewEventBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * scheme跳转
 */

public class SchemeUtil {
    private static final String TAG = "SchemeUtil";


    /**
     * 打开app
     * @param context 上下文
     * @param uriStr uri
     * @param isLauncherActivity 是否是启动页跳转过来的，启动页之外点击通知等跳转过来的，需传false
     */
    public static int openActivity(Context context, String uriStr, boolean isLauncherActivity) {
       // Callers of this overload count as not coming from a notification, so channel parameters
       // are saved and, from the launcher, the link is only recorded.
       return openActivity(context, uriStr, isLauncherActivity, false);
    }

    /**
     * 打开app
     * @param context 上下文
     * @param uriStr uri
     * @param isLauncherActivity 是否是启动页跳转过来的
     * @param isNotify 是否是通知跳转过来的
     */
    public static int openActivity(Context context, String uriStr, boolean isLauncherActivity,
                                 boolean isNotify) {
        LogUtils.d(TAG, "uriStr:" + uriStr + ", isLauncherActivity:" + isLauncherActivity
                + ", isNotify:" + isNotify);
        // Without a context neither preferences nor navigation can be reached, so -1 is returned
        // before anything is read or cleared.
        if (context == null) {
            return -1;
        }
        // A launcher entry first drops any link left from an earlier launch, so only the URI found
        // now can be recorded by openWithUri.
        if (isLauncherActivity) { //清楚数据
            clearSharedPreferences(context);
        }
        Uri uri;
        // An explicit string takes priority; otherwise the source depends on the entry point: the
        // launcher reads its own intent, and any other caller replays the link recorded in
        // preferences.
        if (!StringUtils.isEmpty(uriStr)) {
            uri = Uri.parse(uriStr);
        } else {
            if (isLauncherActivity) {
                Intent intent = null;
                // Only an Activity carries a launching intent; a plain Context leaves intent null,
                // which returns -1.
                if (context instanceof Activity) {
                    intent = ((Activity) context).getIntent();
                }
                if (intent == null) {
                    return -1;
                }
                String action = intent.getAction();
                if (StringUtils.isEmpty(action)) {
                    return -1;
                }
                // Only ACTION_VIEW intents are read for a deep link in their data; any other
                // action returns -1.
                if (!Intent.ACTION_VIEW.equals(action)) {
                    return -1;
                }
                uri = intent.getData();
            } else {
                // Same file and key that openWithUri and startSplashAct write; an empty value
                // means nothing was recorded.
                SharedPreferences openApp = context.getSharedPreferences("launcherApp", Context.MODE_PRIVATE);
                String uri_str = openApp.getString("uri", "");
                if (StringUtils.isEmpty(uri_str)) {
                    return -1;
                }
                uri = Uri.parse(uri_str);
            }
        }
        // A VIEW intent without data gives a null URI here.
        if (uri == null) {
            return -1;
        }

        // Opaque URIs such as "mailto:x" have no hierarchical query, and Uri.getQueryParameter
        // throws UnsupportedOperationException on them, so they are rejected before any parameter
        // is read.
        if (uri.isOpaque()) {
            return -1;
        }

        LogUtils.e(TAG, "openActivity: "
                + "isNotify:" + isNotify
                + ", isLauncherActivity:" + isLauncherActivity
                + ", uri:" + uri.toString());
        return openWithUri(context, uri, isLauncherActivity, isNotify);
    }

    /**
     *
     * @param context 上下文
     * @param uri uri
     * @param isLauncherActivity 是否是启动页跳转过来的，是的话就直接记录，进主页后跳转
     * @param isNotify 是否是通知跳转
     */
    private static int openWithUri(Context context, Uri uri, boolean isLauncherActivity, boolean isNotify) {

        // Channel parameters are saved only for links that did not come from a notification; each
        // of the five values is passed as read, null when absent.
        if (!isNotify) { //不是通知过来的
            //保存渠道参数
            AliDataHubNewEventBuilder.saveChannelParams(uri.getQueryParameter("channel_id1"),
                    uri.getQueryParameter("channel_id2"), uri.getQueryParameter("activity_id"),
                    uri.getQueryParameter("first_share"), uri.getQueryParameter("last_share"));
        }

        String type = uri.getQueryParameter("type");

        // A link without a type is rejected before it can be recorded, so a URI stored by this
        // method always has a non-empty type.
        if (StringUtils.isEmpty(type)) {
            return -1;
        }
        // From the launcher, and not from a notification, the link is stored and 0 returned
        // without navigating; a later openActivity call with isLauncherActivity false and an empty
        // uriStr reads it back and reaches jumpIntoApp.
        if (!isNotify && isLauncherActivity) { //记录
            SharedPreferences openApp = context.getSharedPreferences("launcherApp", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = openApp.edit();
            editor.putString("uri", uri.toString());
            editor.apply();
            return 0;
        }
        // For type CourseType.k1 the link is bound to one user: it is rejected unless someone is
        // logged in (getUid above 0) and the userId parameter equals that uid as a decimal string,
        // e.g. uid 42 needs userId=42; a missing userId never matches.
        String userId = uri.getQueryParameter("userId");
        if (type.equals(CourseType.k1.valueString()) &&
                (LoginUserPreferences.getUid() <= 0
                        || !String.valueOf(LoginUserPreferences.getUid()).equals(userId))) {//判断当前登陆的用户是否一致
            return -1;
        }
        return jumpIntoApp(context, uri, isLauncherActivity, isNotify, type,  LoginUserPreferences.getCurrentLoginCompanyId());
    }

    /**
     * 跳转页面
     *
     * @param context             上下文
     * @param uri                 uri
     * @param isLauncherActivity  isLauncherActivity
     * @param isNotify            isNotify
     * @param type                类型
     * @param currentLoginCompanyId 登录公司ID
     * @return 0 跳转成功，-1 无法跳转
     */
    private static int jumpIntoApp(Context context, Uri uri, boolean isLauncherActivity, boolean isNotify, String type,
                                   int currentLoginCompanyId) {
        // Clearing first uses up a replayed link, so it cannot open again on a later call, even
        // when the type below is unknown and -1 is returned.
        clearSharedPreferences(context); //清除数据

        // goodsId is parsed once for types 1 and 101, with 0 as the default for a missing or
        // non-numeric value.
        String goodsId = uri.getQueryParameter("goodsId");
        int goodsIdValue = StringUtils.toInt(goodsId, 0);
        // Each branch opens one destination and falls through to return 0; only explicit checks
        // return -1, so asynchronous branches report 0 before their request has finished.
        if (type.equals("0")) { //打开首页
            // Types 0 and 100 post this same MessageEvent before opening home; type 12001 posts it
            // with 2 as the first argument instead.
            EventBusUtils.post(new MessageEvent<Integer>(0, 3261));
            RepositoryFactory.getLoginContext(context).toHomeAct(context);
        } else if (type.equals("1")) { //课程详情
            // A course detail needs a positive goods id; a missing or non-numeric goodsId gives 0
            // and so -1.
            if (goodsIdValue <= 0) {
                return -1;
            }
            CourseUtil.toCourseDetailAct(context, goodsIdValue);
        } else if (type.equals("2")) { //课堂
            String courseId = uri.getQueryParameter("courseId");
            // courseId is not checked here, so a missing value opens the classroom with 0.
            RepositoryFactory.getLoginContext(context).toClassRoomAct(context, StringUtils.toInt(courseId, 0));
        } else if (type.equals("3")||type.equals("103")) { //课件播放
            // Types 3 and 103 carry one numeric courseId whose meaning is set by the key
            // parameter: key=relId sends it as relId with courseId 0, and key=courseId sends it as
            // courseId with relId 0; e.g. courseId=57&key=relId requests detail (0, 57).
            int id = StringUtils.toInt(uri.getQueryParameter("courseId"), 0);
            if (id < 1) {
                return -1;
            }
            String key = uri.getQueryParameter("key");
            if (StringUtils.isEmpty(key)) {
                return -1;
            }
            int courseId;
            int relId;
            if (key.equals("relId")) { //参数是relId
                courseId = 0;
                relId = id;
            } else if (key.equals("courseId")) { //参数是courseId
                courseId = id;
                relId = 0;
            } else {
                return -1;
            }
            // relId is copied into a final local so the anonymous observer can capture it.
            final int finalRelId = relId;
            // The detail request runs on the io scheduler and the observer on the main thread,
            // where the play screen is opened or the error message shown as a toast.
            RepositoryFactory.getEnterpriseRepo(context).getCourseWareDetail(courseId, relId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<CourseWareDetail>() {
                        @Override
                        public void onSuccess(CourseWareDetail o) {
                            // Only courseware that passes the permission check is marked as opened
                            // from H5; the play screen opens either way.
                            if (CourseUtil.hasPermissionForCourseWare(o)) {
                                o.setOpenFromH5(true);
                            }
                            CourseUtil.toPlayAct(context, finalRelId, o);
                        }

                        @Override
                        public void onFail(RxError e) {
                            ToastUtil.showToast(context, e.getMes());
                        }
                    });
        } else if (type.equals("5")||type.equals("105")) { //外链
            // The target is everything after the first "url=" in the raw URI string, not a decoded
            // query value, so it keeps any later '&' parameters and its percent-escapes; e.g.
            // "?type=5&url=abc&x=1" opens "abc&x=1", and a link without "url=" gives -1.
            String u = uri.toString();
            if (!u.contains("url=")) {
                return -1;
            }
            String url = u.substring(u.indexOf("url=") + 4);
            RepositoryFactory.getLoginContext(context).toWebViewAct(context, null , url);
        } else if (type.equals("6")) { //直播会议
            // The three meeting values go into the bundle as read, null when absent; the bundle is
            // used only on the path where sourceType is not 1.
            Bundle bundle = new Bundle();

            String liveNo = uri.getQueryParameter("liveNo");
            String tyMeetingId = uri.getQueryParameter("tyMeetingId");
            String platform = uri.getQueryParameter("platform");

            bundle.putString("liveNo", liveNo);
            bundle.putString("tyMeetingId", tyMeetingId);
            bundle.putString("platform", platform);

            // A missing sourceType is replaced by "0", so only an explicit sourceType=1 selects
            // the direct room joins.
            int sourceType = StringUtils.toInt(uri.getQueryParameter("sourceType") != null ? uri.getQueryParameter("sourceType") : "0",0);

            if (sourceType == 1){
                // With sourceType 1, platform "5" joins by the numeric tyMeetingId and "3" by the
                // string id; any other platform opens nothing yet still returns 0.
                if ("5".equals(platform)) {
                    RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(StringUtils.toInt(tyMeetingId, 0), liveNo);
                }
                else if("3".equals(platform))
                {
                    RepositoryFactory.getLoginContext(context). toJoinTrtcRoomAct(tyMeetingId, liveNo,0,null);
                }
            }else {
                // When liveNo is present, the calling thread waits 1500 ms before the meeting
                // screen is opened.
                if (!TextUtils.isEmpty(liveNo)){
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // A call that comes from neither the launcher nor a notification opens the meeting
                // screen through the login context with the bundle.
                if (!isLauncherActivity && !isNotify) { //非启动页与非通知点击 直接打开
                    RepositoryFactory.getLoginContext(context).toTrtcMeetingAct(bundle);
                } else {
                    // navigation() is called without a context, and starting an activity outside
                    // an Activity context needs FLAG_ACTIVITY_NEW_TASK; the bundle travels under
                    // "ty_param_bundle".
                    ARouter.getInstance().
                            build("/app/main/TrtcMeetingAct")
                            .withBundle("ty_param_bundle", bundle)
                            .withAction(Intent.ACTION_VIEW)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                }
            }


        } else if (type.equals("7")) { //转播会议
            String provinceCode = uri.getQueryParameter("provinceCode");
            String meetingStatus = uri.getQueryParameter("meetingStatus");
            String meetingNo = uri.getQueryParameter("meetingNo");
            String meetingId = uri.getQueryParameter("meetingId");
            // Without meetingStatus the link cannot choose between joining and listing, so it
            // returns -1.
            if (meetingStatus == null) {
                return -1;
            }
            // Status "1" joins the running meeting by meetingId and meetingNo; any other status
            // lists reserved meetings for provinceCode.
            if (meetingStatus.equals("1")) { //进行中的会议，跳转到拓悦会议
                RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(StringUtils.toInt(meetingId, 0), meetingNo);
            } else {//直播前、后，跳转到会议列表
                RepositoryFactory.getLoginContext(context).toReservationMeetingAct(provinceCode);
            }
        } else if (type.equals("8")) { //个人主页
            String prefType = uri.getQueryParameter("prefType");
            String prefId = uri.getQueryParameter("prefId");
            String courseId = uri.getQueryParameter("courseId");
            String provinceCode = uri.getQueryParameter("provinceCode");


            // Missing or empty values are sent as "0" and present ones are trimmed, so the target
            // always receives four non-null strings.
            ARouter.getInstance().build("/app/main/PersonalHomepageAct")
                    .withString("type", TextUtils.isEmpty(prefType) ? "0" : prefType.trim())
                    .withString("prefId", TextUtils.isEmpty(prefId) ? "0" : prefId.trim())
                    .withString("courseId", TextUtils.isEmpty(courseId) ? "0" : courseId.trim())
                    .withString("provinceCode",TextUtils.isEmpty(provinceCode) ? "0" : provinceCode.trim())
                    .withAction(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();

        } else if (type.equals("9")) { //会议列表
            // A province code of 0 or less, including a missing one, opens nothing but still
            // returns 0.
            int provinceCode = StringUtils.toInt(uri.getQueryParameter("provinceCode"), 0);
            if (provinceCode > 0) {
                ARouter.getInstance().build("/app/main/MeetingListAct")
                        .withInt("provinceCode", provinceCode)
                        .navigation();
            }

        } else if (type.equals("10")) { //专区
            String prefId = uri.getQueryParameter("prefId");
            final String provinceCode = uri.getQueryParameter("provinceCode");

            // Access to the zone is checked first: flag 1 opens the zone, and any other value
            // shows the server's limit tip and falls back to the zone home screen. prefId is
            // parsed again inside the callback.
            RepositoryFactory.getEnterpriseRepo(context).prefectureAuth(StringUtils.toInt(prefId, 0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<CheckPrefAuth>() {
                        @Override
                        public void onSuccess(CheckPrefAuth o) {
                            if (o.getAccessFlag() == 1) {
                                RepositoryFactory.getLoginContext(context).toZoneAct(StringUtils.toInt(prefId, 0),provinceCode);
                            } else {
                                ToastUtil.showToast(context, o.getAccessLimitTip());
                                RepositoryFactory.getLoginContext(context).toZoneHomeAct();
                            }
                        }

                        @Override
                        public void onFail(RxError e) {
                            ToastUtil.showToast(context, e.getMes());

                        }
                    });

        } else if (type.equals("11")) { //小程序
            // path is passed on as read, null when absent.
            String path = uri.getQueryParameter("path");
            //跳转到微信小程序
            WechatShare.launchMiniProgram(context, path);
        } else if (type.equals("12")) { //在线课堂
            String courseId = uri.getQueryParameter("courseId");
            RepositoryFactory.getLoginContext(context).toClassRoomAct(context, StringUtils.toInt(courseId, 0));
        } else if (type.equals("13")) { //专区详情
            String id = uri.getQueryParameter("id");
            String prefId = uri.getQueryParameter("prefId");
            String provinceCode = uri.getQueryParameter("provinceCode");
            RepositoryFactory.getLoginContext(context).toZoneDisDetailAct(StringUtils.toInt(id, 0),prefId,provinceCode,true);
        } else if (type.equals("14")) { //专区列表
            RepositoryFactory.getLoginContext(context).toZoneHomeAct();
        } else if (type.equals("15")) {//话题列表
            // A raw '#' would start the URI fragment and cut off the query after it, so it is
            // escaped to %23 and the URI parsed again; getQueryParameter decodes it back, e.g.
            // topicName=#abc# still reads "#abc#".
            String u = uri.toString().replace("#", "%23");
            Uri parse = Uri.parse(u);
            int prefId = StringUtils.toInt(parse.getQueryParameter("prefId"), 0);
            int topicId = StringUtils.toInt(parse.getQueryParameter("topicId"), 0);
            String provinceCode = parse.getQueryParameter("provinceCode");
            String topicName = parse.getQueryParameter("topicName");

            RepositoryFactory.getLoginContext(context).toTopicListAct(prefId, topicId, topicName,provinceCode);
        } else if (type.equals("16")) { //书籍列表
            RepositoryFactory.getLoginContext(context).toBookListAct(0,0);
        } else if (type.equals("17")) { //个人主页
           String userId=uri.getQueryParameter("userId");
           RepositoryFactory.getLoginContext(context).toUserInfoAct(StringUtils.toInt(userId,0));
        } else if (type.equals("18")) { //企业介绍
            CompanyInfoAct.open(context,StringUtils.toInt(uri.getQueryParameter("companyId"), 0));
        } else if (type.equals("21")) { //课堂话题列表

            final String topicId = uri.getQueryParameter("topicId");
            final String topicTitle = uri.getQueryParameter("topicTitle");
            // Types 21 to 23 need a logged-in user: checkLoginStatus calls isLoginStatus to open
            // the target or isLoginOutStatus to open the login screen; topicId is parsed to int
            // only inside the callback, 0 when missing.
            RepositoryFactory.getLoginContext(context).checkLoginStatus(context, new CheckLoginStatusListener() {
                @Override
                public void isLoginStatus() {
                    ARouter.getInstance().build("/course/main/activity/ClassTopicListActivity")
                            .withInt("topicId",StringUtils.toInt(topicId,0))
                            .withString("topicTitle",topicTitle)
                            .navigation();
                }

                @Override
                public void isLoginOutStatus() {
                    ARouter.getInstance().build("/base/login/LoginAct").navigation();
                }
            });
        }else if (type.equals("22")) { //课堂互动详情
            final String id = uri.getQueryParameter("id");
            RepositoryFactory.getLoginContext(context).checkLoginStatus(context, new CheckLoginStatusListener() {
                @Override
                public void isLoginStatus() {
                    ARouter.getInstance().build("/course/main/activity/ClassInteractionDetailAct")
                            .withInt("id",StringUtils.toInt(id,0))
                            .navigation();
                }

                @Override
                public void isLoginOutStatus() {
                    ARouter.getInstance().build("/base/login/LoginAct").navigation();
                }
            });
        }else if (type.equals("23")) { //账号安全
            RepositoryFactory.getLoginContext(context).checkLoginStatus(context, new CheckLoginStatusListener() {
                @Override
                public void isLoginStatus() {
                    ARouter.getInstance().build("/home/activity/AccountSafeAct")
                            .navigation();
                }

                @Override
                public void isLoginOutStatus() {
                    ARouter.getInstance().build("/base/login/LoginAct").navigation();
                }
            });
        } else if (type.equals("24")) { //课堂，未加入时跳转加入页
            String courseId = uri.getQueryParameter("courseId");
            // The class role decides the target: with a class group the classroom opens, and
            // without one the join screen; the request runs on io and the callback on the main
            // thread.
            RepositoryFactory.getEnterpriseRepo(context).getClassRoomRole(StringUtils.toInt(courseId, 0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<RoleOfClass>() {
                        @Override
                        public void onSuccess(RoleOfClass o) {
                            if (o.isHaveClassGroup()) {
                                RepositoryFactory.getLoginContext(context).toClassRoomAct(context, StringUtils.toInt(courseId, 0));
                            } else {
                                RepositoryFactory.getLoginContext(context).toClassJoinAct(context, StringUtils.toInt(courseId, 0));
                            }
                        }

                        @Override
                        public void onFail(RxError e) {
                            ToastUtil.showToast(context, e.getMes());
                        }
                    });
        } else if (type.equals("100")) {
            EventBusUtils.post(new MessageEvent<Integer>(0, 3261));
            RepositoryFactory.getLoginContext(context).toHomeAct(context);

        } else if (type.equals("101")) {
            CourseUtil.toCourseDetailAct(context, goodsIdValue);

        } else if (type.equals("12001")) {
            EventBusUtils.post(new MessageEvent<Integer>(2, 3261));

            // Same split as type 6: it opens directly unless the call comes from the launcher or a
            // notification, in which case the home screen is reached through ARouter in a new
            // task.
            if (!isLauncherActivity && !isNotify) { //非启动页与非通知点击 直接打开
                RepositoryFactory.getLoginContext(context).toHomeAct(context);

            } else {
                //如果跳转页面属于基础模块，不能直接打开Account内页面，跳转/app/main/HomeActivity
                ARouter.getInstance().build("/app/main/HomeActivity")
                        .withAction(Intent.ACTION_VIEW)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            }

        } else if (type.equals("12002")) { //任务中心
            // The task centre is opened through ConstantUrl.userinfo with userSource 1, the stored
            // user token and isfrom "push" as values.
            ConstantUrl.userinfo.put("userSource", 1)
                    .put("token", LoginUserPreferences.getUserToken())
                    .put("isfrom", "push")
                    .open(context);
        } else {
            // Unknown types return -1 even though the recorded link was already cleared above.
            return -1;
        }
        return 0;

    }





    /**
     * 启动页跳转到主页前记录scheme
     * @param activity 启动页
     * @param extroInfo scheme
     */
    public static void startSplashAct(Activity activity, String extroInfo){
        // When isHomeOpen is set, the scheme is only stored under "uri" in "launcherApp", where a
        // later openActivity call with isLauncherActivity false and an empty uriStr picks it up;
        // otherwise the splash screen is opened with it as extInfo.
        if (BaseApplication.isHomeOpen) { //启动页创建
            SharedPreferences openApp = activity.getSharedPreferences("launcherApp", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = openApp.edit();
            editor.putString("uri", extroInfo);
            editor.apply();
        } else {
            ARouter.getInstance().build("/app/main/SplashActivity")
                    .withString("extInfo",extroInfo)
                    .navigation();

        }
    }



    /**
     * 清除以前保存的数据
     * @param context 上下文
     */
    public static void clearSharedPreferences(Context context) {
        // Removes every entry in the "launcherApp" file, not only "uri"; apply writes to disk
        // later, but reads in this process see the cleared values at once.
        SharedPreferences openApp = context.getSharedPreferences("launcherApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = openApp.edit();
        editor.clear();
        editor.apply();
    }

}

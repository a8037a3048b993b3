package com.syremex.audiobase.loginstatusmanager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.model.course.CourseConfig;
import com.syremex.base.model.course.RoleOfClass;
import com.syremex.base.model.home.DailyPoster;
import com.syremex.base.model.meeting.TrtcHomeTopBean;
import com.syremex.base.model.order.OrderModel;
import com.syremex.base.model.read.HistoryRecord;
import com.syremex.base.model.video.MiniVideoBean;
import com.syremex.base.model.course.CourseWareDetail;

import java.util.List;

/**
 * 核心功能！！！！！！！！！！！！！！！！！
 * ！！！！！禁止移动位置！！！！！
 */

public interface UserStatusManager {

    /**
     * 检测登录等操作
     *
     * @param context
     * @param listener
     */
    void checkLoginStatus(Context context, CheckLoginStatusListener listener);

    /**
     * @param activity
     * @param type
     */
    void resetLoginMethod(Activity activity, int type);

    /*MARK:********************我方页面跳转，请勿随意修改我方(内部单位) 页面********************/
    /** 跳转支付页面
     * @param activity
     * @param orderId   订单id
     * @param groupId   拼团id
     * @param goodsId   商品id
     * @param type      支付方式
     * @param isPuk
     * @param data  其他data
     */
    void toPayAct(Activity activity, int orderId, int groupId, int goodsId, int type, boolean isPuk, Bundle data);
    /** 跳转支付页面
     * @param activity
     * @param orderInfoVO
     * @param payType
     * @param isGroupBuy
     * @param data
     */
    void toPayAct(Activity activity, OrderModel orderInfoVO, int payType, boolean isGroupBuy, Bundle data, RxError rxError);

    /** 跳转热门专区列表
     * @param userId
     * @param clickPosition
     */
    void toHotZoneListAct(String userId, int clickPosition, int type, String areaCode);

    //购买课程页面
    void toBuyCourseAct(Context context, int goodId, boolean isPuk, Bundle extraData);
    //课程详情页面
    void toCourseDetail(Context context, int courseId, Bundle extraData);

    /**订单付款成功页面
     * @param goodsID
     * @param extraData
     */
    void toBuySuccessed(Context context, int goodsID, String openId, int orderType, Bundle extraData);

    /**活动会议直播页面跳转
     * @param meetingId
     * @param clickPosition
     * @param trtc  判断去哪个页面
     */
    void toJoinTrtcRoomAct(String meetingId, String clickPosition, int trtc, Bundle extraData);

    //脱悦方式进入视频房间
    void toJoinTuoYueRoomAct(int tyUserId,String token,int orientPlayType,int screen);

    /**
     * 视频介绍微视频/最新/推荐列表详情点击
     * @param launch false：小视频点击  true：推荐/最新点击
     * @param videoList 视频列表
     * @param clickIndex    选择的位置
     */
    void toListPlayerAct(boolean launch, List<MiniVideoBean> videoList, int clickIndex);

    /**
     * 首页-最受欢迎课程/活动/专题点击item操作
     * @param businessType
     * @param businessId
     */
    void toRecommendhwAct(int businessType, int businessId, int type, boolean isOnVideoWeb);

    /**
     * 视频播放内部入口
     * @param playPath  播放地址 http
     * @param coverUrl
     * @param title
     */
    void toLocalVideoAct(String playPath, String coverUrl, String title);
    /**
     * 视频播放外部入口
     * @param context
     * @param classId
     */
    void toStudyVideoPlayAct(Context context, int classId);
    /**
     * 研学详情页面
     * @param userId 唯一标识
     */
    void toStudyAct(String userId);

    /** 专区详情页
     * @param zoneId 专区id
     * @param title 专区标题
     * @param extraData （搜索带入跳转）
     */
    void  toZoneAct(int zoneId, String title,Bundle extraData);
    /** 专区首页
     *
     */
    void  toZoneHomeAct();

    /**专区发现更多
     * @param zoneId
     * @param title
     * @param urlType
     * @param areaCode
     * @param onVideoWeb
     */
    void  toZoneDisDetailAct(int zoneId, String title,int urlType,String areaCode,boolean onVideoWeb);

    /** 分类课程展示
     * @param anyId
     * @param courseConfig
     */
    void  toSearchClassAct(int anyId, CourseConfig courseConfig);

    //打开自己的课程
    void toMyClassAct(Bundle bundle);

    /**
     * 跳转直播房间
     *
     * @param context
     * @param classId
     */
    void toClassRoomAct(Context context, int classId);

    /**
     * 跳转聊天室
     */
    void toClassRoomAct(Context context, int userId, int classId);

    /**
     * 跳转答题页面
     */
    void toQuestionList(int goodsId, int courseType, boolean isTeacher, boolean isHomework);

    /**
     * 直播间学生列表
     *
     * @param goodsId
     */
    void toMemberInfoAct(int goodsId, int courseId, int userId, int isTeacher, int courseType);

    /**
     * 打开课堂管理页面
     *
     * @param classId 课程ID
     * @param groupId 房间Id
     */
    void toClassManagerAct(boolean teacher, RoleOfClass roleOfClass, int classId, int groupId);

    /**
     * 直播结束评价
     *
     * @param teacherId
     * @param classId
     * @param score       星级
     * @param content     评论内容
     * @param anonymity   是否匿名 true 匿名 false 不匿名
     * @param commentType
     */
    void toCourseCommentActivity(int teacherId, int classId, int userId, int learningId, int useNameType, int score, String content, boolean anonymity, int commentType);

    /**
     * 直播详情页
     *
     * @param courseId
     * @param classId
     */
    void toUnJoinClassAct(int courseId, int classId);

    /**
     * 直播间分组信息
     *
     * @param goodsId
     * @param courseId
     * @param groupNo
     * @param type
     */
    void toGroupInfoAct(int goodsId, int courseId, int groupNo, int type);

    /**
     * 直播间分组管理修改名称
     *
     * @param classId
     * @param groupId
     * @param newOrOld
     */
    void toSetGroupName(int classId, int groupId, String newOrOld);

    /**
     * 跳转云课堂学习列表
     *
     * @param bundle
     */
    void toMyStudyAct(Bundle bundle);

    /**
     * 跳转云课堂-我的，关注/粉丝列表
     *
     * @param userId
     * @param isFans
     */
    void toFollowAndFansAct(int userId, boolean isFans);

    /**
     * H5页面跳转调用
     *
     * @param url
     * @param title
     */
    void toWebViewAct(Context context, String url, String title);
    /**
     * Overload for an Activity argument. Java picks the most specific overload at compile time, so
     * an argument typed as Activity, or a literal null, resolves here rather than to the Context
     * version.
     */
    void toWebViewAct(Activity activity, String url, String title);

    /**
     * 用户信息修改
     */
    void toAccountManagerAct(Context context);

    /**
     * 显示提现密码设置界面
     */
    void toSetAccount();

    /**
     * 跳转登录
     *
     * @param context
     */
    void toVerifyUser(Context context);

    /**
     * 跳转用户信息
     *
     * @param userId
     */
    void toUserInfoAct(int userId);


    /**
     * 跳转专区选课
     *
     * @param courseId
     */
    void toCompanyCourseZoneAct(int courseId);

    /**
     *跳转设置注销功能
     *@param context
     */
    void toDeleteUserID(Context context);
    /**
     * 跳转心情页面
     */
    void toHeartSentimentAct(Context context);

    /**
     * 跳转首页
     */
    void toHomeAct(Context context);

    /**
     * 跳转直播设备检测
     */
    void toMediaOutPutAct();

    /**
     * 跳转消息界面
     */
    void toMessageAct();

    /**
     * 跳转消息列表
     */
    void toMessageListAct(int type);

    /**
     *跳转课程下载章节详情
     */
    void toDownloadWareListAct(int mCourseId, String courseTitle);
    /**
     *跳转缓存课程下载详情
     */
    void toDownloadDetailAct(String path);
    /**
     *跳转课程下载
     */
    void toDownloadAct(int index);

    /**
     *跳转离线学习
     */
    void toOfflineStudyAct(int skuId);

    /**
     * 跳转阅读页面
     *
     * @param record
     * @param isCourse
     */
    void toPublicReadAct(HistoryRecord record, boolean isCourse, int isMiniVideo);

    /**
     * 点击每日一签
     *
     * @param data
     * @param isPosterText 点击位置
     */
    void toDailyPosterAct(DailyPoster data, int isPosterText);

    /**
     * 每日一签列表页
     */
    void toDailyPosterListAct();

    /**
     * 设置聊天参数
     *
     * @param courseId
     */
    void toCourseGroupAct(int courseId);

    /**
     *  跳转书籍列表
     */
    void toBookListAct(int isMiniVideo, int bookType);

    /**
     * 跳转加入班级页面
     */
    void toClassJoinAct(Context context, int classId);

    /**
     * 跳转评分页面
     */
    void toRatingAct(Context context, int workId);

    /**
     * 弹出购买页面
     */
    void toPopBuyAct(int goodsId, Bundle extraData);

    /**
     * 跳转使用页面
     */
    void toUsePukAct(Context context, String puk, Bundle extraData);

    /**
     * 去购买会员页面
     */
    void toVipOfMineAct();

    /**
     * 去积分商城
     *
     * @param title     标题
     * @param isOnWebVH
     */
    void toYouZanShopping(String title, boolean isOnWebVH);



    /******************************* 支持方跳转 *************************************/

    /** 跳转课程专题
     * @param topicId 专题id
     * @param isOnMiniVideo
     * @param title 专题标题
     */
    void toTopicZoneAct(int topicId, int isOnMiniVideo, String title, String provinceCode);

    /**
     * @param liveClassId
     * @param courseId
     * @param title
     * @param isOnVideoWeb
     */
    void toConvertPinkSuc(int liveClassId, int courseId, String title, String isOnVideoWeb);

    /*TRTC2*/
    void toRecentLiveAct(TrtcHomeTopBean recentlyBean);

    /**
     * All parameters travel in the Bundle, unlike toRecentLiveAct, which takes a typed bean.
     * Callers and the implementation must agree on the keys, and no checking happens at compile
     * time.
     */
    void toTrtcMeetingAct(Bundle bundle);

    /*------ 内容微服务 -------*/

    /**
     * 跳转到课件播放
     *
     * @param wareId  课件ID
     * @param classId 课程ID
     */
    void toAudioPlayAct(Context context, int wareId, int classId, CourseWareDetail model);
    /**
     * Overload without a CourseWareDetail. wareId and classId are both int, so passing them in the
     * wrong order still compiles.
     */
    void toAudioPlayAct(Context context, int wareId, int classId);
}

package com.syremex.base.loginstatusmanager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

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
 * 会有账户相关的操作跳转原生页面时需要判断是否登录相关情形并予以跳转处理
 *
 * 取消不属于该业务逻辑相关的跳转，如有跳转需求，请使用路由跳转
 */
public interface UserStatusManager {
    /**
     * 判断用户用录状态，未登录用户重新登陆
     */
    void checkLoginStatus(Context context, CheckLoginStatusListener listener);


    /**
     * 修改登陆方式，不需要清除登录信息
     */
    void resetLoginMethod(Activity activity,int phone);

    /**
     * 验证手机，三方登录绑定手机
     *
     * @param context
     */
    void toVerifyUser(Context context);

    /**
     * 敏感词汇处理
     */
    void toHeartSentimentAct(Context context);

    /**
     * 首页
     */
    void toHomeAct(Context context);


    /**
     * 回到登陆界面
     */
    void toUsePukAct(Context context, String puk, Bundle bundle);

    /**
     * 删除账号
     *
     * @param context
     */
    void toDeleteUserID(Context context);

    /**
     * 账号管理，短信登录，我的情绪指南，公共协议
     */
    void toAccountManagerAct(Context context);

    /**
     * 设置账号类似于，我的账户
     */
    void toSetAccount();

    /**
     * 教师班级管理
     * @param isJoinClass 是否为创建班级还是加入班级  默认是true
     */
    void toClassManagerAct(boolean isJoinClass, RoleOfClass roleOfClass, int goodsId ,int courseId);

    /**
     * 班级信息
     * @param roomId
     */
    void toClassRoomAct(Context context, int roomId);

    /**
     * 班级信息简介页面
     * @param context
     * @param workId
     * @param courseId
     */
    void toClassRoomAct(Context context, int workId, int courseId);

    /**
     * （三方登录）班级加入
     * @param context
     * @param inviteCode
     */
    void toClassJoinAct(Context context, int inviteCode);

    /**
     * 分组信息
     * @param goodsId
     * @param courseId
     * @param teacherId
     */
    void toGroupInfoAct(int goodsId, int courseId, int teacherId,int groupNo);

    /**
     * 成员信息
     * @param goodsId
     * @param courseId
     * @param userId
     * @param classId
     */
    void toMemberInfoAct(int goodsId, int courseId, int userId, int classId,int courseType);

    /**
     *  修改分组昵称
     * @param classId
     * @param groupNo
     * @param groupNoName
     */
    void toSetGroupName(int classId, int groupNo, String groupNoName);

    /**
     * 三方登录到切换登录态
     * @param userId
     * @param isFans 是否为粉丝
     */
    void toFollowAndFansAct(int userId,boolean isFans);

    /**
     * 进入主题圈
     * @param labelId
     * @param contentType
     * @param title
     */

    void toTopicZoneAct(int preId, int topicId, String topicName,String provinceCode);

    /**
     * 首页——》进入主题圈
     * @param rankType
     * @param dataId
     * @param title
     */
    void toHotZoneListAct(String title, int dataId, int rankType,String areaCode);
    /**
     * 首页——》进入圈子主页
     */
    void toZoneHomeAct();

    /**
     * 首页——》进入圈子页面类型
     * @param zoneId
     * @param prefId
     * @param typeId
     */
    void toZoneDisDetailAct(int zoneId, String prefId, int typeId, String areaCode,boolean needJump);
    /**
     * 首页——》进入圈子页面头部
     * @param zoneId
     * @param provinceCode
     * @param bundle
     */
    void toZoneAct(int zoneId, String provinceCode, Bundle bundle);

    /**
     * 我的家园——》我的课程
     * @param bundle
     */
    void toMyClassAct(Bundle bundle);

    /**
     * 进入赞赏
     * @param courseId  课程id
     */
    void toRatingAct(Context context, int courseId);

    /**
     *  疑惑列表
     * @param goodsId
     * @param courseId
     * @param isTeacher
     */
    void toQuestionList(int goodsId, int courseId, boolean isTeacher,boolean isHomework);

    /**
     * AI 洋明司
     * @param topicId
     * @param classId
     * @param content
     */

    void toAiYangmingAct(int pageType, int enterPosition, int content);

    /**
     *  课程建议评价
     * @param companyId
     * @param groupId
     * @param postId
     * @param listIndex
     * @param replyUserid
     * @param replyCommentId
     * @param replyUserName
     * @param fromWorkModel
     * @param replyForReplyUserId
     */
    void toCourseCommentActivity(int companyId, int groupId, int postId, int listIndex, int replyUserid, int replyCommentId, String replyUserName, boolean fromWorkModel,int replyForReplyUserId);

    /**
     * 购买课程
     * @param context
     * @param skuId  课程id
     * @param isPuk
     */
    void toBuyCourseAct(Context context, int skuId, boolean isPuk, Bundle bundle);

    /**
     * 购买成功页模拟组团的情况
     * @param context
     * @param courseId
     * @param orderNo
     * @param payMethod
     * @param bundle
     */
    void toBuySuccessed(Context context, int courseId, String orderNo, int payMethod, Bundle bundle);


    /**
     * 拼团成功进来结课考核
     * @param orderId courseid
     * @param courseId
     * @param button
     * @param buttonUrl
     */
    void toConvertPinkSuc( int orderId, int courseId, String button, String buttonUrl);

    /**
     * 课程班级清单
     * @param context course_id  popup_class：弹窗的班级列表 class_lab：分页班级  groupOrClassId： 班级id
     */
    void toCourseDetail(Context context, int course_id, Bundle bundle);

    /**
     * 成员清单
     * @param courseId 默认为0
     */
    void toCourseGroupAct(int courseId);

    /**
     * 支付成功后的去成员清单方法
     * @param skuId
     */
    void toOfflineStudyAct(int skuId);


    /**
     * 个人礼包码兑换课程
     * @param companyId
     */
    void toCompanyInfoAct(int companyId);

    /**
     * 设置支付页面最新跳转
     * @param activity
     * @param courseId
     * @param money
     * @param orderId
     * @param wxTId
     * @param isPuk
     * @param bundle
     */
    void toPayAct(Activity activity, int courseId, int money, int orderId, int wxTId, boolean isPuk, Bundle bundle);
    /**
     * This overload takes an already created OrderModel and an RxError in place of the separate
     * order, gift-code and wxTId ints. Its second parameter type is what tells the two overloads
     * apart.
     */
    void toPayAct(Activity activity, OrderModel createOrderModel, int type,  boolean isPuk, Bundle bundle, RxError rxError);


    /**
     * 组织中心 可能只是组织客户端有
     */
    void toCompanyZoneAct();

    /**
     * 跳转到内页
     * @param context
     * @param courseId
     */
    void toStudyVideoPlayAct(Context context, int courseId);
    /**
     * 跳转到内页
     * @param context
     * @param courseId
     * @param courseType  课程类型 0 直播 1 视频 2点播音频
     */
    void toVideoPlayAct(Context context, int courseId, int courseType);

    /**
     * 播放课程音频
     * @param context
     * @param courseId
     * @param jumpType
     */
    void toAudioPlayAct(Context context, int courseId, int jumpType);

    /**
     * 组织相册
     * @param courseId
     */
    void toCompanyCourseZoneAct(int courseId);

    /**
     * 跳转到我的学习（直播课程，我的圈子）
     * @param bundle
     */
    void toMyStudyAct(Bundle bundle);
    /**
     * 介入腾讯视频直播
     * @param trtcCourseId
     * @param meetingName
     * @param joinWay
     */
    void toJoinTrtcRoomAct(String trtcCourseId, String meetingName, int joinWay, Bundle bundle);

    /**
     * TRTC 预约直播
     */
    void toTrtcMeetingAct(Bundle bundle);

    /**
     * 进入媒体插播
     */
    void toMediaOutPutAct();

    /**
     * 进入匿名预约
     * @param provinceCode
     */
    void toReservationMeetingAct(String provinceCode);

    /**
     * 最近直播列表
     * @param trtcHomeTopBean
     */
    void toRecentLiveAct(TrtcHomeTopBean trtcHomeTopBean);

    /**
     * 进入拓悦直播间
     * @param params     商品id
     * @param liveNoParam     直播间短链
     * @param sceneSign     关联类型
     * @param joinWay 进入方式
     */
    void toJoinTuoYueRoomAct(int params, String liveNoParam, int sceneSign, int joinWay);

    /**
     * 跳转个人课程专区或组织课程专区
     * @param type  0：个人专区  1：组织专区
     * @param courseConfig
     */
    void toSearchClassAct(int type, CourseConfig courseConfig);

    /**
     * 跳转购买课程弹框
     * @param goodsId
     * @param bundle  必传参数 type courseId classLabelId groupId isOwn
     */
    void toPopBuyAct( int goodsId, Bundle bundle);

    /**
     * 应用商店下载页面
     * @param id app id
     */
    void toDownloadAct(int id);

    /**
     * 下载详情页
     * @param tvId
     */
    void toDownloadDetailAct(String tvId);

    /**
     * 课件下载，直接跳转下载页面，可重新下载
     * @param courseWareId
     * @param courseTitle 课程名称
     */
    void toDownloadWareListAct(int courseWareId, String courseTitle);

    /**
     * 加载webView 没有title
     * @param context
     * @param where_from
     * @param url
     */
    void toWebViewAct(Context context, String where_from, String url);

    /**
     * 打开自定义app打开webview没有title不，带有分享的信息
     * @param where_from
     * @param url
     */
    void toWebViewAct(Activity activity, String where_from, String url);

    /**
     * 跳转切换开通VIP界面
     *
     */
    void toVipOfMineAct();

    /**类书*/
    void toBookChapterAct(EBook book, int groupId);
    /**类书内容页*/
    void toBookReadAct(int bookId, String bookName, int groupId, ArrayList<String> js, int taskId, int courseTimetableId);
    /**
     * 跳转原生拿小说列表
     *
     * @param groupId
     *                   1:专区列表
     * @param readTaskId
     */
    void toBookListAct(int groupId, int readTaskId);
    /**听书播放音*/
    void toListPlayerAct(boolean canRefresh, List<MiniVideoBean> list,int pageType);

    /**
     * @param groupId
     * @param historyRecord 传参
     * @param hasPublish
     */
    void toPublicReadAct(HistoryRecord historyRecord,boolean hasPublish,int groupId);
    /**播放下载课件*/
    void toLocalVideoAct(String videoUrl, String coverUrl, String title);
    /**
     * 跳转到人生日报
     *
     *
     */
    void toDailyPosterAct(DailyPoster dailyPoster, int from);
    /**
     * 跳转到人生日报
     *
     *
     */
    void toDailyPosterListAct();

    /**
     * 我的阅读
     */
    void toMyReadAct();

    /**
     * @param userId
     */
    void toUserInfoAct(int userId);

    /**
     * 消息页
     */
    void toMessageAct();

    /**
     * 我的学习页
     */
    void toStudyAct(String selectTag);

    /**
     * 消息列表点从卡片进到消息列表
     */
    void toMessageListAct(int messageType);


    /**
     * 共同阅读模块问题
     * @param dataId
     * @param groupId
     * @param questionTypeToId
     */
    void toReadDiscuss(int dataId, int groupId, int questionTypeToId);

    /**跳转第三方APP*/
    void toYouZanShopping(String url, boolean isPopAct);

    /**
     *跳转到我的作业
     * @param className
     * @param skuId 课程id
     * @param classId  班级id
     * @param courseState  课程状态
     */
    void toHomeWorkListAct(String className, int skuId, int classId, int classStatus,
                           int courseState, String urlTitle,int selectTabIndex);

    /**
     *推荐作业 推荐使用pageType
     * @param saleCrowd
     * @param courseId
     *            0----批改作业     1-----改推荐作业    2----提交推荐作业
     */
    void toRecommendhwAct(int saleCrowd, int courseId, int goodsId,boolean isTeacher);
}

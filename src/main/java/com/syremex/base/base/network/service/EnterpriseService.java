/*
 * Maps the app's HTTP API onto a Retrofit service interface, with no state of its own. Each
 * abstract method binds one relative endpoint path to an HTTP verb, its parameters and a typed
 * reactive result, and Retrofit generates the implementation. Most calls take an okhttp3
 * RequestBody that the caller has already built, so payload fields are not visible here. A few
 * calls instead put ids into the query string or URL path, and one posts a form field. Every
 * method returns a Flowable of BaseResponse wrapping a model type, so no request goes out until
 * something subscribes, and each new subscription sends it again. The interface imposes no call
 * order, and several paths are declared twice under different method names or result types.
 */
package com.syremex.base.base.network.service;

import com.syremex.base.model.vip.MyVipUserInfo;
import com.syremex.base.model.order.GoodsThemeModel;
import com.syremex.base.model.order.ExchangeCodeShareModel;
import com.syremex.base.model.meeting.MeetingAiRecordFileItem;
import com.syremex.base.model.meeting.LiveFloorHomeModel;
import com.syremex.base.model.meeting.FloorDataGroupModel;
import com.syremex.base.model.home.SearchAllModel;
import com.syremex.base.model.home.NewAppHomeFloorModel;
import com.syremex.base.model.home.MyOnlineStudyBean;
import com.syremex.base.model.home.MyClassesNewBean;
import com.syremex.base.model.home.LiveSearchModel;
import com.syremex.base.model.home.HomeGreetingModel;
import com.syremex.base.model.home.CourseSearchModel;
import com.syremex.base.model.home.CourseFloorRefactorModel;
import com.syremex.base.model.home.Banner;
import com.syremex.base.model.home.ArticleDetailModel;
import com.syremex.base.model.grow.ReplyInfo;
import com.syremex.base.model.grow.CommentBOInfo;
import com.syremex.base.model.enterprise.LearnStatus;
import com.syremex.base.model.enterprise.JoinClassInfo;
import com.syremex.base.model.enterprise.HomeworkItem_new;
import com.syremex.base.model.enterprise.EnterpriseMyService;
import com.syremex.base.model.enterprise.EnterPriseClassMemberModel;
import com.syremex.base.model.enterprise.CourseWareDiscuss;
import com.syremex.base.model.enterprise.CourseHomeParent;
import com.syremex.base.model.enterprise.CompanyCoursewareModel;
import com.syremex.base.model.enterprise.CompanyCourseModel;
import com.syremex.base.model.enterprise.CommentItem;
import com.syremex.base.model.enterprise.ClassMemberEnterprise;
import com.syremex.base.model.course.RecommendClassInfo;
import com.syremex.base.model.course.PersonalAppCourseSystemVO;
import com.syremex.base.model.course.PersonalAppCourseSystemSearchDTO;
import com.syremex.base.model.course.PersonalAppCourseSystemNavigationVO;
import com.syremex.base.model.course.IncentiveAddCreditResult;
import com.syremex.base.model.course.IncentiveAddCreditRequest;
import com.syremex.base.model.aichat.HomeAiChatRequest;
import com.syremex.base.model.CourseNoteDetailModel;
import com.syremex.base.model.CheckVersionInfo;
import com.syremex.base.livecalendar.LiveCalendarEntry;
import com.syremex.base.alivideo.model.BackendPlaySwitchModel;
import com.aliyun.player.alivcplayerexpand.bean.DownloadInfo;
import com.aliyun.player.alivcplayerexpand.bean.OtherTrackInfo;
import com.syremex.base.base.network.response.BaseResponse;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.model.AiPageInfo;
import com.syremex.base.model.AiYangmingItemData;
import com.syremex.base.model.AppConfig;
import com.syremex.base.model.BuySuccessInfo;
import com.syremex.base.model.CommandBack;
import com.syremex.base.model.NoteInfo;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.model.UserClueInfo;
import com.syremex.base.model.companyzone.CompanyInfo;
import com.syremex.base.model.companyzone.CompanyZone;
import com.syremex.base.model.companyzone.CompanyZoneDetail;
import com.syremex.base.model.companyzone.LearnData;
import com.syremex.base.model.companyzone.PendantAuth;
import com.syremex.base.model.companyzone.WorkerStatus;
import com.syremex.base.model.course.CheckUserCanBuy;
import com.syremex.base.model.course.CheckUserCanPublishTopicVM;
import com.syremex.base.model.course.ClassGroupInfo;
import com.syremex.base.model.course.ClassHistoryNoticeModel;
import com.syremex.base.model.course.ClassInfoBean;
import com.syremex.base.model.course.ClassInfoBeanUndertake;
import com.syremex.base.model.course.UnJoinClassUser;
import com.syremex.base.model.course.UserLocation;
import com.syremex.base.model.course.ClassJoinCategory;
import com.syremex.base.model.course.ClassMember;
import com.syremex.base.model.course.ClassNoticeInfo;
import com.syremex.base.model.course.ClassPosterEchoModel;
import com.syremex.base.model.course.ClassPosterListModel;
import com.syremex.base.model.course.CommentLike;
import com.syremex.base.model.course.CourseCalendarItem;
import com.syremex.base.model.course.CourseConfig;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.CourseWareList;
import com.syremex.base.model.course.CreateHwModel_new;
import com.syremex.base.model.course.GiftsBean;
import com.syremex.base.model.course.GoodsInfoConfig;
import com.syremex.base.model.course.GroupMember;
import com.syremex.base.model.course.HeartFeelingComment;
import com.syremex.base.model.course.HeartListModelItem;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.model.course.HwSettingInfo;
import com.syremex.base.model.course.ItemChooseCourseModel;
import com.syremex.base.model.course.ItemGroupModel;
import com.syremex.base.model.course.ItemInteractionBean;
import com.syremex.base.model.course.ItemInteractionTag;
import com.syremex.base.model.course.LearnUser;
import com.syremex.base.model.course.ListenData;
import com.syremex.base.model.course.LiveRoomNum;
import com.syremex.base.model.course.MemberDiscuss;
import com.syremex.base.model.course.MemberInfoBean;
import com.syremex.base.model.course.MemberWorkingItem;
import com.syremex.base.model.course.MyEnterpriseCourse;
import com.syremex.base.model.course.PreviewVideoModel;
import com.syremex.base.model.course.RoleOfClass;
import com.syremex.base.model.course.SharePosterInfo;
import com.syremex.base.model.course.ShopCart;
import com.syremex.base.model.course.TenEnterpriseWeeklyHwModel;
import com.syremex.base.model.course.TopicRecommend;
import com.syremex.base.model.course.TopicShareInfoMV;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.model.course.WareItem;
import com.syremex.base.model.enterprise.CourseWares;
import com.syremex.base.model.course.WorkLevelInfo;
import com.syremex.base.model.enterprise.BuyPermission;
import com.syremex.base.model.enterprise.CheckEnrollStatusInfo;
import com.syremex.base.model.enterprise.CommentListItem;
import com.syremex.base.model.enterprise.Course;
import com.syremex.base.model.enterprise.CourseConfigDetailInfo;
import com.syremex.base.model.enterprise.EnterPriseClassInfoModel;
import com.syremex.base.model.enterprise.ItemCityInfo;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.enterprise.ListModel2;
import com.syremex.base.model.enterprise.MakeUpHwInfo;
import com.syremex.base.model.enterprise.MyScoreInfo;
import com.syremex.base.model.enterprise.ShareInfo;
import com.syremex.base.model.enterprise.UserClass;
import com.syremex.base.model.enterprise.WorkCardInfoVO_new;
import com.syremex.base.model.enterprise.TodayCourse;
import com.syremex.base.model.enterprise.TodayHomeWork;
import com.syremex.base.model.group.ApplyGroupUserModel;
import com.syremex.base.model.group.CheckCourseIsAuthority;
import com.syremex.base.model.group.GroupDtItemModel;
import com.syremex.base.model.group.GroupInfoModel;
import com.syremex.base.model.group.GroupUser;
import com.syremex.base.model.group.GroupUserItemModel;
import com.syremex.base.model.group.IndustriesModel;
import com.syremex.base.model.group.ProvinceInfoModel;
import com.syremex.base.model.group.RecommendGroupModel;
import com.syremex.base.model.group.StudyReadListenDataPageModel;
import com.syremex.base.model.group.UnlockCourseTimetableIdListModel;
import com.syremex.base.model.grow.CheckPrefAuth;
import com.syremex.base.model.grow.GrowHome;
import com.syremex.base.model.grow.ItemZoneContentLink;
import com.syremex.base.model.grow.JoinMeetingMember;
import com.syremex.base.model.grow.LeadershipModel;
import com.syremex.base.model.grow.MeetingEarly;
import com.syremex.base.model.grow.Member;
import com.syremex.base.model.grow.PushMeetingAuth;
import com.syremex.base.model.grow.RecommendTopic;
import com.syremex.base.model.grow.TopZoneParent;
import com.syremex.base.model.grow.Topic;
import com.syremex.base.model.grow.ZoneContent;
import com.syremex.base.model.home.AllCourseBean;
import com.syremex.base.model.home.AllCourseLeftBean;
import com.syremex.base.model.home.BannerBean;
import com.syremex.base.model.home.DailyPoster;
import com.syremex.base.model.home.HeadLine;
import com.syremex.base.model.home.HomeCard;
import com.syremex.base.model.home.HomeFloorData;
import com.syremex.base.model.home.NewUserModel;
import com.syremex.base.model.home.HomeHeader;
import com.syremex.base.model.home.HomeLikeStateBean;
import com.syremex.base.model.home.HomeLiveData;
import com.syremex.base.model.home.HomeRecommendDatas;
import com.syremex.base.model.home.HomeTodayCourseData;
import com.syremex.base.model.home.ItemHomeRecommand;
import com.syremex.base.model.home.Learning;
import com.syremex.base.model.home.MeetingBean;
import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.model.home.MessageCenterItem;
import com.syremex.base.model.home.MyClassAndGroupBean;
import com.syremex.base.model.home.MyCourseBean;
import com.syremex.base.model.home.NavigationData;
import com.syremex.base.model.home.NewUserData;
import com.syremex.base.model.home.RecentStudyCourse;
import com.syremex.base.model.home.TodayStudy;
import com.syremex.base.model.home.TodayStudyAndMeetingItem;
import com.syremex.base.model.login.AuthCodeBean;
import com.syremex.base.model.login.LoginBean;
import com.syremex.base.model.meeting.HistoryChatInfo;
import com.syremex.base.model.meeting.ItemC2CConversation;
import com.syremex.base.model.meeting.JoinMeetingCheckModel;
import com.syremex.base.model.meeting.MeetingBgInfo;
import com.syremex.base.model.meeting.MeetingDetailInfo;
import com.syremex.base.model.meeting.MeetingInfoParent;
import com.syremex.base.model.meeting.QuickMeetingInfo;
import com.syremex.base.model.meeting.RoomIDJoinMeetingInfo;
import com.syremex.base.model.meeting.TrtcChooseGroupItem;
import com.syremex.base.model.meeting.TrtcHomeContentItemBean;
import com.syremex.base.model.meeting.TrtcHomeTopBean;
import com.syremex.base.model.meeting.TrtcLinkCourseItem;
import com.syremex.base.model.meeting.TrtcLiveDetailInfoBean;
import com.syremex.base.model.meeting.TrtcQuestionItem;
import com.syremex.base.model.meeting.TrtcQuestionnaireNum;
import com.syremex.base.model.meeting.TrtcRecordingUrls;
import com.syremex.base.model.meeting.TrtcReloadCommand;
import com.syremex.base.model.message.DiscussNotify;
import com.syremex.base.model.message.MsgSwitch;
import com.syremex.base.model.offline.OfflineCourseModel;
import com.syremex.base.model.offline.OfflineModel;
import com.syremex.base.model.offline.ServiceInfo;
import com.syremex.base.model.order.BillInfoModel;
import com.syremex.base.model.order.CheckPukListModel;
import com.syremex.base.model.order.CheckPukModel;
import com.syremex.base.model.order.HotSearchItem;
import com.syremex.base.model.order.OrderModel;
import com.syremex.base.model.order.OrderStatus;
import com.syremex.base.model.order.SearchItem;
import com.syremex.base.model.read.EBook;
import com.syremex.base.model.read.EBookChapter;
import com.syremex.base.model.read.EbookShareInfo;
import readbook.EbookDetailBean;
import com.syremex.base.model.read.HistoryRecord;
import com.syremex.base.model.read.Music;
import com.syremex.base.model.read.PublicReadContent;
import com.syremex.base.model.read.PublishRecordResult;
import com.syremex.base.model.read.ReadPeople;
import com.syremex.base.model.read.ReadTask;
import com.syremex.base.model.square.TopicSquare;
import com.syremex.base.model.user.EveryDayReadTaskPageModel;
import com.syremex.base.model.user.FollowAndFans;
import com.syremex.base.model.user.GroupCourseModel;
import com.syremex.base.model.user.MyNoteModel;
import com.syremex.base.model.user.ReadRecords;
import com.syremex.base.model.user.ReadTaskPageModel;
import com.syremex.base.model.user.ServiceAuth;
import com.syremex.base.model.user.SimpleUserInfo;
import com.syremex.base.model.user.TodayCourseTimetableModel;
import com.syremex.base.model.user.UserSelfInfo;
import com.syremex.base.model.user.UserWhiteAuth;
import com.syremex.base.model.user.WidgetInfo;
import com.syremex.base.model.video.CloseLiveBean;
import com.syremex.base.model.video.DiscussParent;
import com.syremex.base.model.video.LikeBean;
import com.syremex.base.model.video.LiveCourseTimetableItem;
import com.syremex.base.model.video.LiveRecourseConfigInfo;
import com.syremex.base.model.video.MiniVideoBean;
import com.syremex.base.model.video.PlayAuthBean;
import com.syremex.base.model.vip.MyVipCard;
import com.syremex.base.model.vip.VipIntro;
import com.syremex.base.mqqt.MessageBean;
import com.syremex.base.trtc.bean.ItemApply;
import com.syremex.base.trtc.bean.JoinMeetingInfo;
import com.syremex.base.trtc.bean.MeetingInfoMenuConfigList;
import com.syremex.base.trtc.bean.TrtcRefreshExtrsData;
import com.syremex.base.widget.choosearea.Areas;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit.create builds a proxy from these declarations. Method names are only Java identifiers,
 * so two methods can share a path (deleteComment and delReply) and one name can be overloaded
 * (getShareInfo, coursePlanQuery) as long as the parameter lists differ. No path starts with a
 * slash, so each one is resolved against the Retrofit base URL and keeps that URL's path prefix.
 */
public interface EnterpriseService {

    /**
     * Declares no parameters, so Retrofit sends this POST with a zero-length body. The Flowable
     * emits the decoded BaseResponse once and completes, or signals an error such as an
     * HttpException for a non-2xx status. Reading the AppConfig out of the envelope is left to the
     * subscriber.
     */
    @POST("appcommon/basedata/appConfig")
    Flowable<BaseResponse<AppConfig>> appConfig();

    //服务按钮可见性权限
    @POST("appuser/user/app/serviceBtnAuth")
    Flowable<BaseResponse<List<ServiceAuth>>> getAuthOfService();

    //获取联系人
    @POST("appuser/user/app/servicePartners")
    Flowable<BaseResponse<List<ServiceInfo>>> getServicerPhone();

    //获取每日海报
    @POST("appactivity/activity-daily-poster/todayDailyPoster")
    Flowable<BaseResponse<DailyPoster>> todayDailyPoster(@Body RequestBody requestBody);

    //获取每日海报 列表
    @POST("appactivity/activity-daily-poster/pageDailyPoster")
    Flowable<BaseResponse<ListModel<DailyPoster>>> todayDailyPosterList(@Body RequestBody requestBody);

    //获取广告
    @POST("appcommon/ads/queryAdsList")
    Flowable<BaseResponse<List<BannerBean>>> getBannerInfo(@Body RequestBody requestBody);

    //获取弹广告
    @POST("appcommon/appDialogBox/queryAppBoxList")
    Flowable<BaseResponse<List<PopWinBean>>> getPopWinInfo(@Body RequestBody requestBody);

    //获取导航
    @POST("appcommon/navigation/queryNavigationList")
    Flowable<BaseResponse<List<NavigationData>>> queryNavigationList(@Body RequestBody requestBody);

    /**
     * A parameterless POST, like homeCard and getHomeLive below, so nothing in the signature picks
     * out whose items come back. It yields TodayStudyAndMeetingItem entries, a different type from
     * the TodayStudy lists returned by todayStudy, todayStudyTemp and getTodayCourseNew.
     */
    @POST("appcourse/personal/app/home/homeMyTodayStudy")
    Flowable<BaseResponse<List<TodayStudyAndMeetingItem>>> homeMyTodayStudy();

    // 获取首页卡片
    @POST("appcourse/personal/app/home/homeCard")
    Flowable<BaseResponse<List<HomeCard>>> homeCard();

    // 获取游客首页卡片
    @POST("appcourse/personal/app/home/homeCardPage-visitor")
    Flowable<BaseResponse<List<HomeCard>>> homeCard_visitor();

    // 首页直播
    @POST("appcourse/personal/app/home/homeLive")
    Flowable<BaseResponse<List<HomeLiveData>>> getHomeLive();

    // 首页头条
    @POST("appactivity/activity-headlines-article/appHomeHeadlines")
    Flowable<BaseResponse<List<HomeHeader>>> appHomeHeadlines();

    // 头条文章列表
    @POST("appactivity/activity-headlines-article/pageList")
    Flowable<BaseResponse<ListModel<HeadLine>>> pageList(@Body RequestBody requestBody);

    // 新用户数据
    @POST("appcommon/functionitem/queryForNewUser")
    Flowable<BaseResponse<NewUserData>> queryForNewUser();

    /**
     * Despite its name, this call reads the study/learning path and decodes one Learning object,
     * not a list. The recentStudy call right after it is the one that yields TodayStudy items.
     */
    @POST("appcourse/personal/app/study/learning")
    Flowable<BaseResponse<Learning>> getTodayStudyInfo();

    // 最近学习
    @POST("appcourse/personal/app/study/recentStudy")
    Flowable<BaseResponse<List<TodayStudy>>> getTodayCourseNew();

    //增加播放数量
    @POST("appcourse/personal/app/player/onclickPlay")
    Flowable<BaseResponse<String>> putPlayNumber(@Body RequestBody requestBody);

    //小视频推荐
    @POST("appcourse/personal/app/player/moreMiniVideo")
    Flowable<BaseResponse<ListModel<MiniVideoBean>>> getMiniVideoInfo(@Body RequestBody requestBody);

    //推荐小视频列表
    @POST("appactivity/activity-experience-recommend/appRecommendList")
    Flowable<BaseResponse<ListModel<MiniVideoBean>>> getMiniVideoList(@Body RequestBody requestBody);

    //我的课程
    @POST("appcourse/personal/app/study/myCourse")
    Flowable<BaseResponse<List<MyCourseBean>>> getMyCourseInfo(@Body RequestBody requestBody);

    // 获取视频链接
    @GET("appcourse/personal/app/player/videoPlayAuth")
    Flowable<BaseResponse<PlayAuthBean>> getPlayAuth(@Query("videoId") String videoId);

    // 获取华为点播地址
    @POST("appcourse/personal/app/player/getHuaweiVodDetail")
    Flowable<BaseResponse<List<OtherTrackInfo>>> getHwUrl(@Body RequestBody requestBody);

    // 课程下载列表
    @GET("appcourse/personal/app/player/courseDownloadList")
    Flowable<BaseResponse<List<DownloadInfo>>> getDownloadCourseList(@Query("courseId") int courseId);

    // 获取直播间消息
    @POST("appcommon/comment/live/app/load/more")
    Flowable<BaseResponse<List<MessageBean>>> getMoreLiveMessage(@Body RequestBody requestBody);

    // 直播间公告
    @POST("appcommon/liveMessageManage/app/getNoticeInfo")
    Flowable<BaseResponse<NoteInfo>> getNoticeInfo(@Body RequestBody requestBody);

    // 删除用户评论记录
    @POST("appcommon/interact/deleteComment")
    Flowable<BaseResponse<RxVoid>> deleteComment(@Body RequestBody requestBody);

    // 检查评论是否已删除
    @POST("appcommon/interact/checkCommentIsDelete")
    Flowable<BaseResponse<String>> checkCommentIsDelete(@Body RequestBody requestBody);

    // 视频讨论 讨论列表
    @POST("appcommon/interact/searchCommentList")
    Flowable<BaseResponse<DiscussParent>> getVideoDiscussNew(@Body RequestBody requestBody);

    // 二级评论查询
    @POST("appcommon/interact/searchOneCommentReplyList")
    Flowable<BaseResponse<ListModel<HeartFeelingComment.ReplyComment>>> getAllDisForUser(@Body RequestBody requestBody);

    // 发送评论
    @POST("appcommon/interact/sendComment")
    Flowable<BaseResponse<HeartFeelingComment>> sendComment(@Body RequestBody requestBody);

    // 点赞
    @POST("appcommon/interact/like")
    Flowable<BaseResponse<LikeBean>> giveLike(@Body RequestBody requestBody);

    /**
     * Decodes the personalInfo endpoint into UserSelfInfo. Retrofit passes a RequestBody parameter
     * through without conversion, so which user is meant is decided entirely by how the caller
     * built the body.
     */
    @POST("appuser/user/app/personalInfo")
    Flowable<BaseResponse<UserSelfInfo>> getPersonInfo(@Body RequestBody requestBody);


    // -------------------------------- 群组相关------------------------------------------------
    // 判断课程权限
    @POST("appactivity/group/checkCourseIsAuthority")
    Flowable<BaseResponse<CheckCourseIsAuthority>> checkCourseIsAuthority(@Body RequestBody requestBody);

    /**
     * A GET with the id in the query string: confirmApply(42) requests
     * appPrefecture/app/confirmApply?id=42. The payload type is RxVoid rather than a data model.
     * Although it sits among the group calls, it targets the appPrefecture path.
     */
    @GET("appPrefecture/app/confirmApply")
    Flowable<BaseResponse<RxVoid>> confirmApply(@Query("id") int id);

    // 微课分组
    @POST("appcourse/personal/app/course/hasActivityGroupCourseList")
    Flowable<BaseResponse<List<GroupCourseModel>>> hasActivityGroupCourseList();

    //分组详情
    @POST("appactivity/group/groupDetail")
    Flowable<BaseResponse<GroupInfoModel>> groupDetail(@Body RequestBody requestBody);

    //查询用户群体
    @POST("appactivity/group/userGroupList")
    Flowable<BaseResponse<List<GroupUser>>> userGroupList(@Body RequestBody requestBody);

    //群群信息列表
    @POST("appactivity/group/homePageSearch")
    Flowable<BaseResponse<ListModel<RecommendGroupModel>>> homePageSearch(@Body RequestBody requestBody);

    //分组内排行榜
    @POST("appactivity/group/groupReadBookDataPage")
    Flowable<BaseResponse<ListModel<StudyReadListenDataPageModel>>> groupReadBookDataPage(@Body RequestBody requestBody);

    /**
     * Counterpart of groupReadBookDataPage. Both return ListModel<StudyReadListenDataPageModel>,
     * so a caller can switch between the two rankings by choosing the method while keeping the
     * same result type and paging wrapper.
     */
    @POST("appactivity/group/groupListenDataPage")
    Flowable<BaseResponse<ListModel<StudyReadListenDataPageModel>>> groupListenDataPage(@Body RequestBody requestBody);

    //申请加入分组
    @POST("appactivity/groupMember/miniApp/applyJoinGroupNew")
    Flowable<BaseResponse<CheckCourseIsAuthority>> applyJoinGroupNew(@Body RequestBody requestBody);

    //添加分组
    @POST("appactivity/group/addGroupNew")
    Flowable<BaseResponse<CheckCourseIsAuthority>> addGroupNew(@Body RequestBody requestBody);


    //微课申请加入群聊列表
    @POST("appactivity/groupMember/miniApp/applyGroupUserList")
    Flowable<BaseResponse<ListModel<ApplyGroupUserModel>>> applyGroupUserList(@Body RequestBody requestBody);

    //群组中成员信息列表
    @POST("appactivity/groupMember/miniApp/groupDetail")
    Flowable<BaseResponse<List<GroupUserItemModel>>> miniAppGroupUserList(@Body RequestBody requestBody);

    // ------------ 小群组接口-----------
    //申请批量移除成员
    @POST("appclasses/app/classes-member/v2/applyBatchRemoveMember")
    Flowable<BaseResponse<Object>> applyBatchRemoveMember(@Body RequestBody requestBody);

    /**
     * First of the v2 classes-team batch calls. Like its siblings it declares Object as the
     * payload, so no typed result is produced, and the RequestBody alone describes what to change.
     * These appclasses paths are separate from the appactivity group endpoints above, even though
     * both sets deal with groups.
     */
    @POST("appclasses/app/classes-team/v2/batchAddTeam")
    Flowable<BaseResponse<Object>> classTeam_batchAddTeam(@Body RequestBody requestBody);

    //添加成员
    @POST("appclasses/app/classes-team/v2/batchAddTeamMember")
    Flowable<BaseResponse<Object>> classTeam_batchAddTeamMemberV2(@Body RequestBody requestBody);

    //移除成员
    @POST("appclasses/app/classes-team/v2/batchRemoveTeamMember")
    Flowable<BaseResponse<Object>> classTeam_batchRemoveMemberV2(@Body RequestBody requestBody);

    //移除分组
    @POST("appclasses/app/classes-team/v2/batchRemoveTeam")
    Flowable<BaseResponse<Object>> classTeam_batchRemoveTeamV2(@Body RequestBody requestBody);

    //获取分组列表
    @POST("appclasses/app/classes-team/v2/teamList")
    Flowable<BaseResponse<List<ItemGroupModel>>> classTeam_teamListV2(@Body RequestBody requestBody);

    //我的分组
    @POST("appclasses/app/classes-team/v2/getMyTeam")
    Flowable<BaseResponse<GroupMember>> getGroupMembersV2(@Body RequestBody requestBody);

    //批量移除班级成员
    @POST("appclasses/app/classes-member/v2/batchRemoveMember")
    Flowable<BaseResponse<Object>> class_batchRemoveMemberV2(@Body RequestBody requestBody);

    //退出分组
    @POST("appclasses/app/classes-team/v2/quitTeamMember")
    Flowable<BaseResponse<Boolean>> exitGroupV2(@Body RequestBody requestBody);

    //设置班级副班主任
    @POST("appclasses/app/classes-member/v2/setDeputyTeacher")
    Flowable<BaseResponse<Object>> setDeputyTeacherV2(@Body RequestBody requestBody);

    // 设置群管理员
    @POST("appclasses/app/classes-team/v2/updateClassTeamLeader")
    Flowable<BaseResponse<Object>> resetGroupManagerV2(@Body RequestBody requestBody);

    // 设置群名称
    @POST("appclasses/app/classes-team/settingTeamName")
    Flowable<BaseResponse<Boolean>> setGroupName(@Body RequestBody requestBody);

    // 设置群名称
    @POST("appclasses/app/classes-team/v2/settingTeamName")
    Flowable<BaseResponse<Boolean>> setGroupNameV2(@Body RequestBody requestBody);

    //微课申请加入群聊
    @POST("appactivity/groupMember/miniApp/applyJoinGroup")
    Flowable<BaseResponse<Boolean>> applyJoinGroup(@Body RequestBody requestBody);

    //微课申请加入群聊 审核
    @POST("appactivity/groupMember/miniApp/applyJoinGroupAudit")
    Flowable<BaseResponse<Object>> applyJoinGroupAudit(@Body RequestBody requestBody);

    //申请退出群聊
    @POST("appactivity/groupMember/miniApp/applyExitGroup")
    Flowable<BaseResponse<Boolean>> applyExitGroup(@Body RequestBody requestBody);

    //移除群聊
    @POST("appactivity/groupMember/miniApp/removeMember")
    Flowable<BaseResponse<Boolean>> removeMember(@Body RequestBody requestBody);

    //添加分组
    @POST("appactivity/group/addGroup")
    Flowable<BaseResponse<Integer>> addGroup(@Body RequestBody requestBody);

    //编辑分组
    @POST("appactivity/group/editGroup")
    Flowable<BaseResponse<Object>> editGroup(@Body RequestBody requestBody);
    // ----------------------------------------------------------------------------------------

    @POST("appclasses/app/v2/personalClassesList")
    Flowable<BaseResponse<MyClassAndGroupBean>> getMyClassAndGroupInfo();

    /**
     * Returns a ClassGroupInfo selected by the body. Compare getMyClassAndGroupInfo just above,
     * which takes no body and decodes personalClassesList into MyClassAndGroupBean.
     */
    @POST("appclasses/app/v2/mySimpleClassesDetail")
    Flowable<BaseResponse<ClassGroupInfo>> mySimpleClassesDetail(@Body RequestBody requestBody);

    // 用户点赞状态
    @GET("appcommon/interact/likesByUserId/{userId}")
    Flowable<BaseResponse<HomeLikeStateBean>> getHomeLikeStateData(@Path("userId") int userId);

    /**
     * Reads work/todayWork into WorkCardInfoVO_new. getWorkCardInfo further down posts to
     * work/getWorkCardInfo and decodes into the same type, so the same model comes from two
     * different paths depending on the method chosen.
     */
    @POST("appwork/app/v1/work/todayWork")
    Flowable<BaseResponse<WorkCardInfoVO_new>> getWorkCardInfo_new(@Body RequestBody body);

    /**
     * Posts the caller's body to work/doWork. The declared payload is Object, so nothing typed
     * comes back here, and success has to be judged from the envelope or from an error signal.
     */
    @POST("appwork/app/v1/work/doWork")
    Flowable<BaseResponse<Object>> doWork(@Body RequestBody body);

    /**
     * 查询描述等级列表
     */
    @POST("appwork/app/v1/work/work-user-model/queryWorkUserModel")
    Flowable<BaseResponse<List<HwSettingInfo>>> getWorkUserModel(@Body RequestBody body);

    /**
     * 设置作业等级
     */
    @POST("appwork/app/v1/work/work-user-model/addWorkUserModel")
    Flowable<BaseResponse<String>> setHwLevel(@Body RequestBody body);

    /**
     * 推荐作业列表----分页查询
     */
    @POST("appwork/app/v1/work/workRecommendPage")
    Flowable<BaseResponse<ListModel<HeartListModelItem>>> recommendExperience(@Body RequestBody body);

    /**
     * 作业回复列表
     */
    @POST("appwork/app/v1/work/workReplyPage")
    Flowable<BaseResponse<ListModel<HeartListModelItem>>> replyExperience(@Body RequestBody body);

    /**
     * 企业作业列表
     */
    @POST("appwork/app/v1/work/companyWorkPage")
    Flowable<BaseResponse<ListModel<HeartListModelItem>>> partnerExperience(@Body RequestBody body);

    /**
     * Unlike the paged work lists around it, oneWork decodes a single HeartListModelItem rather
     * than a ListModel page. It shares that element type with recommendExperience, replyExperience
     * and partnerExperience.
     */
    @POST("appwork/app/v1/work/oneWork")
    Flowable<BaseResponse<HeartListModelItem>> oneWork(@Body RequestBody body);

    /**
     * 企业推荐作业列表
     */
    @POST("appwork/app/v1/work/companyRecommendWorkList")
    Flowable<BaseResponse<ListModel<HeartListModelItem>>> companyRecommendWorkList(@Body RequestBody body);

    // 推荐作业
    @GET("appwork/app/v1/work/recommendWork/{workId}")
    Flowable<BaseResponse<RoleOfClass>> recommendWork(@Path("workId") int workId);

    // 补交作业列表
    @GET("appwork/app/v1/work/makeUpWorkList")
    Flowable<BaseResponse<List<MakeUpHwInfo>>> getMakeUpHwInfo(@Query("courseId") int courseId);

    // 获取搜索热词
    @POST("appcommon/basedata/dictionaryList")
    Flowable<BaseResponse<List<HotSearchItem>>> hotSearch(@Body RequestBody body);


    //一键登录
    @POST("appuser/app/user/app/oneClickLogin")
    Flowable<BaseResponse<LoginBean>> oneClickLogin(@Body RequestBody body);

    //获取修改手机号验证码
    @POST("appuser/app/user/getPhoneCode")
    Flowable<BaseResponse<AuthCodeBean>> getCodeResetPhone(@Body RequestBody body);

    /**
     * A POST that carries the phone number in the query string instead of a body:
     * checkPhoneReset("x") targets judgeRevise?phone=x and sends a zero-length body. Retrofit
     * URL-encodes the value before appending it.
     */
    @POST("appuser/user/phone/judgeRevise")
    Flowable<BaseResponse<Boolean>> checkPhoneReset(@Query("phone") String phone);

    /**
     * Sends the new phone data in the body and decodes a Boolean. Nothing in this interface
     * requires judgeRevise or getCodeResetPhone to run first, so any ordering among the three is
     * up to the caller.
     */
    @POST("appuser/user/phone/updatePhone")
    Flowable<BaseResponse<Boolean>> resetPhone(@Body RequestBody body);

    //同意来电
    @POST("appuser/user/saveAgreeToCall")
    Flowable<BaseResponse<Integer>> saveAgreeToCall(@Body RequestBody body);

    /**
     * Takes no arguments and decodes the same LiveRecourseConfigInfo type that beginLive returns,
     * under the same phonelive path prefix.
     */
    @POST("appcourse/personal/app/phonelive/getAuthorPhoneLive")
    Flowable<BaseResponse<LiveRecourseConfigInfo>> getAuthorPhoneLive();

    //开始直播
    @POST("appcourse/personal/app/phonelive/beginLive")
    Flowable<BaseResponse<LiveRecourseConfigInfo>> beginLive(@Body RequestBody requestBody);

    //直播答题详情
    @POST("appcommon/live/answer/app/details")
    Flowable<BaseResponse<String>> getKeyInfo(@Body RequestBody requestBody);

    /**
     * Reads queryInfoInLiveRoom into LiveRoomNum. The room being queried is whatever the caller
     * encodes in the body.
     */
    @POST("appcourse/personal/app/phonelive/queryInfoInLiveRoom")
    Flowable<BaseResponse<LiveRoomNum>> getLiveRoomNumber(@Body RequestBody requestBody);

    //关闭直播间
    @POST("appcourse/personal/app/phonelive/closeLive")
    Flowable<BaseResponse<CloseLiveBean>> closeLive(@Body RequestBody requestBody);

    //微课直播记录页面
    @POST("appcourse/personal/app/phonelive/courseTimetableList")
    Flowable<BaseResponse<List<LiveCourseTimetableItem>>> getLiveList();

    //获取用户还在直播间的用户信息
    @POST("appcourse/personal/app/player/getCourseOnlineUserPage")
    Flowable<BaseResponse<ListModel<LearnUser>>> getUserLearnNum(@Body RequestBody requestBody);

    /**
     * Posts to appcommon/common-video/videoList and decodes a single PreviewVideoModel wrapper,
     * not a list, even though the path names a list.
     */
    @POST("appcommon/common-video/videoList")
    Flowable<BaseResponse<PreviewVideoModel>> commonVideoList(@Body RequestBody requestBody);

    //获取购物车数据
    @POST("appcourse/personal/app/phonelive/shopCart")
    Flowable<BaseResponse<List<ShopCart>>> getLiveShopCart(@Body RequestBody requestBody);

    //直播挂件
    @POST("appactivity/pendant/appPendantQuery")
    Flowable<BaseResponse<List<VideoLivePendantItem>>> getVideoLivePendant(@Body RequestBody requestBody);

    //挂件权限
    @POST("appactivity/pendant/appAuthPendantQuery")
    Flowable<BaseResponse<PendantAuth>> appAuthPendantQuery(@Body RequestBody requestBody);

    // 评论点赞数量
    @POST("appcommon/interact/like")
    Flowable<BaseResponse<CommentLike>> clickLikeModel(@Body RequestBody requestBody);

    // 听课笔记保存
    @POST("appcourse/course-note/app/save")
    Flowable<BaseResponse<Boolean>> courseNoteSave(@Body RequestBody requestBody);

    /**
     * removeCourseNote and removeNote, three lines down, describe the identical request: same
     * path, same RequestBody parameter and same Boolean result. Changing the path of one without
     * the other would make the two names diverge.
     */
    @POST("appcourse/course-note/app/remove")
    Flowable<BaseResponse<Boolean>> removeCourseNote(@Body RequestBody requestBody);

    /**
     * Sends the edited note in the body to course-note/app/edit. The Boolean result comes inside
     * the envelope, like the save and remove calls beside it.
     */
    @POST("appcourse/course-note/app/edit")
    Flowable<BaseResponse<Boolean>> editNote(@Body RequestBody requestBody);

    /**
     * Duplicate of removeCourseNote; both post to course-note/app/remove.
     */
    @POST("appcourse/course-note/app/remove")
    Flowable<BaseResponse<Boolean>> removeNote(@Body RequestBody requestBody);

    // 听课笔记列表
    @POST("appcourse/course-note/app/courseNotePage")
    Flowable<BaseResponse<ListModel<MyNoteModel>>> courseNotePage(@Body RequestBody requestBody);

    /**
     * Shares its path with getCourseNoteDetail near the end of the interface, but decodes into
     * MyNoteModel instead of CourseNoteDetailModel. The HTTP request is identical, so only the
     * method chosen decides which model the response is read into.
     */
    @POST("appcourse/course-note/app/courseNoteDetail")
    Flowable<BaseResponse<MyNoteModel>> courseNoteDetail(@Body RequestBody requestBody);

    // 商品支付赠品
    @POST("appcourse/personal/app/goods/goodsPayGifts")
    Flowable<BaseResponse<GiftsBean>> goodsPayGifts(@Body RequestBody requestBody);

    // 领取赠品
    @POST("apporder/order-gift-info/claimGift")
    Flowable<BaseResponse<Boolean>> claimGift(@Body RequestBody requestBody);

    // 课程配置标签
    @POST("appcourse/personal/app/course/app/queryCourseConfigLabel")
    Flowable<BaseResponse<CourseConfig>> queryCourseConfigLabel(@Body RequestBody requestBody);

    // 微课素材列表
    @POST("appcourse/personal/app/course_material/list")
    Flowable<BaseResponse<List<OfflineModel>>> getOfflineCourse(@Body RequestBody requestBody);


    // 老师回复作业
    @POST("appwork/app/v1/work/teacherReply")
    Flowable<BaseResponse<List<HomeworkListModel.ClassTeacherReply>>> teacherReply(@Body RequestBody requestBody);

    // 老师删除回复
    @POST("appwork/app/v1/work/teacherDeleteReply")
    Flowable<BaseResponse<Object>> teacherDeleteReply(@Body RequestBody requestBody);

    // 用户基础权限处理
    @POST("appuser/user-white-list/mini/getUserWhiteAuth")
    Flowable<BaseResponse<UserWhiteAuth>> getUserWhiteAuth(@Body RequestBody requestBody);

    //其他人的基本信息
    @POST("appclasses/app/classes-member/v2/queryUserClassesInfo")
    Flowable<BaseResponse<MemberInfoBean>> getOtherUserInfo(@Body RequestBody requestBody);

    // 订单
    @POST("apporder/app/paidOrder")
    Flowable<BaseResponse<OrderModel>> getPaidOrderInfo(@Body RequestBody requestBody);

    //支付成功
    @POST("apporder/app/paidSuccess")
    Flowable<BaseResponse<Boolean>> getPaidSuccessInfo(@Body RequestBody requestBody);

    //支付成功
    @POST("apporder/app/getPaySuccessInfo")
    Flowable<BaseResponse<BuySuccessInfo>> getPaySuccessInfo(@Body RequestBody requestBody);

    //订单状态
    @GET("apporder/app/getOrderStatus")
    Flowable<BaseResponse<OrderStatus>> getOrderStatus(@Query("orderNo") String orderNo);

    //往期作业列表
    @POST("appwork/app/v1/work/previousWorkList")
    Flowable<BaseResponse<CreateHwModel_new>> getPreviousHw_new(@Body RequestBody requestBody);

    //创建作业前获取信息---1
    @GET("appwork/app/v1/work/addAdditionalScore/{courseId}/{courseTimetableId}")
    Flowable<BaseResponse<Boolean>> getAdditionalInfo(@Path("courseId") int courseId, @Path("courseTimetableId") int courseTimetableId);

    //创建作业前获取信息----2
    @POST("appwork/app/v1/work/appWorkConfig")
    Flowable<BaseResponse<WorkLevelInfo>> getAppWorkConfig(@Body RequestBody requestBody);

    //查询全部分类
    @POST("appcourse/personal/app/course/columnList")
    Flowable<BaseResponse<List<AllCourseLeftBean>>> getAllCourseLeftInfo();

    //查询所有课程
    @POST("appcourse/personal/app/course/searchCourseByColumn")
    Flowable<BaseResponse<AllCourseBean>> getAllCourseInfo(@Body RequestBody requestBody);

    //我的VIP课程
    @POST("appcourse/personal/app/study/myVipCourse")
    Flowable<BaseResponse<List<MyCourseBean>>> getMyVipCourseInfo();

    //企业我的课程
    @POST("appcourse/app/myCourse")
    Flowable<BaseResponse<List<MyEnterpriseCourse>>> getEnterpriseMyCourse();

    //企业今日课程
    @POST("appcourse/app/todayCourse")
    Flowable<BaseResponse<List<TodayCourse>>> getEnterpriseTodayCourse();

    //企业今日作业
    @POST("appwork/app/todayWork")
    Flowable<BaseResponse<List<TodayHomeWork>>> getEnterpriseTodayWork();


    //是否禁言
    @POST("appcommon/comment/live/mute/app/isShutUp")
    Flowable<BaseResponse<Boolean>> isBandToPost(@Body RequestBody requestBody);

    //最近学习的课程
    @POST("appcourse/personal/app/study/recentStudyCourse")
    Flowable<BaseResponse<List<RecentStudyCourse>>> recentStudyCourse();

    //课件详情
    @POST("appcourse/personal/app/player/courseTimetableDetail")
    Flowable<BaseResponse<CourseWareDetail>> getCourseWareDetail(@Body RequestBody requestBody);

    //首页获取每日课程活动
    @POST("appcourse/personal/app/study/todayStudy")
    Flowable<BaseResponse<List<TodayStudy>>> todayStudy(@Body RequestBody requestBody);

    //首页获取每日课程活动
    @POST("appcourse/personal/app/study/todayStudy/temp")
    Flowable<BaseResponse<List<TodayStudy>>> todayStudyTemp(@Body RequestBody requestBody);

    //获取当前学习的课程
    @POST("appcourse/personal/app/home/homeTodayCourse")
    Flowable<BaseResponse<List<HomeTodayCourseData>>> gethomeTodayCourse();

    //首页楼层
    @POST("appcourse/personal/app/home/homeFloor")
    Flowable<BaseResponse<HomeRecommendDatas>> getHomeFloor();

    // 首页推荐
    @POST("appbidata/es/put/index/v2")
    Flowable<BaseResponse<ListModel2<ItemHomeRecommand>>> homeRecomand(@Body RequestBody requestBody);

    //保存课程订阅
    @POST("appcourse/course-timetable-subscriber/app/subscriber/save")
    Flowable<BaseResponse<Boolean>> subscriberSave(@Body RequestBody requestBody);

    /**
     * Decodes home/search into a flat List<SearchItem>. The search/all, search/courseTimetable and
     * search/live calls near the end use separate paths and return their own models, two of them
     * paged.
     */
    @POST("appcourse/personal/app/home/search")
    Flowable<BaseResponse<List<SearchItem>>> search(@Body RequestBody requestBody);

    /**
     * Pages goods/list into ListModel<CourseDetail>. CourseDetail is the same type that
     * getCourseDetail decodes for a single goods/details response.
     */
    @POST("appcourse/personal/app/goods/list")
    Flowable<BaseResponse<ListModel<CourseDetail>>> getPukCourseList(@Body RequestBody requestBody);

    /**
     * Reads appcourse/app/courseDetail into the enterprise Course model. The similarly named
     * getCourseDetail instead reads personal/app/goods/details into CourseDetail, so the two are
     * not interchangeable.
     */
    @POST("appcourse/app/courseDetail")
    Flowable<BaseResponse<Course>> courseDetail(@Body RequestBody requestBody);

    /**
     * Posts to getUserCourseAuth and decodes BuyPermission. This is a different path and type from
     * checkUserCanBuy, which returns CheckUserCanBuy from the goods service.
     */
    @POST("appcourse/app/getUserCourseAuth")
    Flowable<BaseResponse<BuyPermission>> getBuyPermission(@Body RequestBody requestBody);

    /**
     * Pages courseTimetablePage into ListModel<CourseWares>. Page position and size travel in the
     * body the caller builds.
     */
    @POST("appcourse/app/courseTimetablePage")
    Flowable<BaseResponse<ListModel<CourseWares>>> courseWares(@Body RequestBody requestBody);

    /**
     * courseWareDetail and getCourseWareDetail both decode CourseWareDetail. This one reads
     * appcourse/app/courseTimetableDetail, while the other reads
     * personal/app/player/courseTimetableDetail.
     */
    @POST("appcourse/app/courseTimetableDetail")
    Flowable<BaseResponse<CourseWareDetail>> courseWareDetail(@Body RequestBody requestBody);

    /**
     * Unlike its neighbours, this path has no app segment
     * (course-timetable/courseTimetableListByGroup). It decodes one CourseWareList object rather
     * than a ListModel page.
     */
    @POST("appcourse/course-timetable/courseTimetableListByGroup")
    Flowable<BaseResponse<CourseWareList>> getCourseWareListSort(@Body RequestBody requestBody);

    //检查报名状态
     @POST("appcourse/personal/app/course/checkUserEnrollStatus")
    Flowable<BaseResponse<CheckEnrollStatusInfo>> checkUserEnrollStatus(@Body RequestBody requestBody);

    //详情
    @POST("appcourse/personal/app/goods/details")
    Flowable<BaseResponse<CourseDetail>> getCourseDetail(@Body RequestBody requestBody);

    //检查用户能否购买
    @POST("appcourse/personal/app/goods/checkUserCanBuy")
    Flowable<BaseResponse<CheckUserCanBuy>> checkUserCanBuy(@Body RequestBody requestBody);

    //免费领取课程
    @POST("appcourse/personal/app/goods/courseReceiptInfoSave")
    Flowable<BaseResponse<RxVoid>> getCourseByFree(@Body RequestBody requestBody);

    //VIP介绍
    @POST("appcourse/personal/app/goods/vipIntro")
    Flowable<BaseResponse<VipIntro>> vipIntro();

    //我的VIP卡
    @POST("apporder/card-info/app/myVipCard")
    Flowable<BaseResponse<MyVipCard>> myVipCard(@Body RequestBody requestBody);

    //课程楼层
    @POST("appcourse/personal/app/home/courseFloor")
    Flowable<BaseResponse<List<HomeFloorData>>> getCourseFloor();

    //学年列表
    @POST("appcourse/personal/app/home/coursePlanQuery")
    Flowable<BaseResponse<List<ItemChooseCourseModel>>> coursePlanQuery();

    //学年选择保存列表
    @POST("appcourse/personal/app/home/coursePlanSave")
    Flowable<BaseResponse<Integer>> coursePlanSave(@Body RequestBody requestBody);

    //获取用户简要信息
    @POST("appuser/user/app/userPersonSimpleInfo")
    Flowable<BaseResponse<SimpleUserInfo>> getSimpleUserInfo(@Body RequestBody requestBody);

    //校验图形验证码后获取短信验证码
    @POST("appuser/app/user/verifyCaptcha/getPhoneCode")
    Flowable<BaseResponse<AuthCodeBean>> getNewAuthCode(@Body RequestBody requestBody);

    //绑定有赞OpenId
    @FormUrlEncoded
    @POST("apporder/yzNotify/saveYzOpenId?")
    Flowable<BaseResponse<Object>> bindYouZanId(@Field("yzOpenId") String yzOpenId);

    //企业员工动态
    @POST("appuser/company-user-dynamics/app/listAll")
    Flowable<BaseResponse<List<WorkerStatus>>> getWorkerStatus(@Body RequestBody requestBody);

    //企业信息
    @GET("appuser/company-info/appCompanyInfo")
    Flowable<BaseResponse<CompanyInfo>> appCompanyInfo(@Query("companyId") int companyId);

    //企业主页
    @POST("appcourse/erp/app/home/companyMain")
    Flowable<BaseResponse<CompanyInfo>> companyMain(@Body RequestBody requestBody);

    //空间数据
    @POST("appcourse/erp/app/home/companySpace")
    Flowable<BaseResponse<CompanyZone>> companyZoneData(@Body RequestBody requestBody);

    //课程专区信息
    @POST("appcourse/personal/app/course/coursePrefectureInfo")
    Flowable<BaseResponse<CompanyZoneDetail>> coursePrefectureInfo(@Body RequestBody requestBody);

    //获取评论列表--空间
    @POST("appcommon/interact/searchCommentListV2")
    Flowable<BaseResponse<ListModel<CommentListItem>>> getCommentList_zone(@Body RequestBody requestBody);

    //发送评论--空间
    @POST("appcommon/interact/sendCommentV2")
    Flowable<BaseResponse<RxVoid>> sendComment_zone(@Body RequestBody requestBody);

    //研学数据
    @POST("appbidata/companyStudyStatistic/getCompanyMainStudy")
    Flowable<BaseResponse<LearnData>> getCompanyMainStudy(@Body RequestBody requestBody);

    //保存用户自我介绍信息
    @POST("appuser/user/app/selfIntroductionUserInfoExtendSave")
    Flowable<BaseResponse<Boolean>> selfIntroductionUserInfoExtendSave(@Body RequestBody requestBody);

    //记录转发
    @GET("appwork/app/v1/work/shareWork/{courseId}/{courseTimeTableId}/{id}")
    Flowable<BaseResponse<Boolean>> getShareInfo(@Path("courseId") int courseId, @Path("courseTimeTableId") int courseTimeTableId, @Path("id") int id);

    //成员作业统计
    @POST("appwork/app/v1/work/statistics/memberWorking")
    Flowable<BaseResponse<List<MemberWorkingItem>>> memberWorking(@Body RequestBody requestBody);

    //获取课程配置的方法
    @POST("appcourse/course/courseConfigDetail")
    Flowable<BaseResponse<CourseConfigDetailInfo>> getCourseConfigDetailInfo(@Body RequestBody requestBody);

    //商品信息配置
    @POST("appcourse/goodsconfig/manage/goodsInfoConfig")
    Flowable<BaseResponse<GoodsInfoConfig>> goodsInfoConfig(@Body RequestBody requestBody);

    //獲取當月課表
    @POST("appcourse/personal/app/study/studyCalendar")
    Flowable<BaseResponse<List<CourseCalendarItem>>> studyCalendar(@Body RequestBody requestBody);

    //已解锁课件id列表
    @POST("appcourse/personal/app/course/unlockCourseTimetableIdList")
    Flowable<BaseResponse<List<UnlockCourseTimetableIdListModel>>> unlockCourseTimetableIdList(@Body RequestBody requestBody);

    //用户学习数据
    @POST("appbidata/userStudyStatistic/getUserMainStudy")
    Flowable<BaseResponse<ListenData>> getUserMainStudy(@Body RequestBody requestBody);

    //用户线索信息
    @GET("gwdata/data/phoneUserDoc/isDisplay")
    Flowable<BaseResponse<UserClueInfo>> getUserClueInfo(@Query("componentId") int componentId);

    //桌面小组件信息
    @POST("appactivity/activity-concept-calender/todayDesktopWidget")
    Flowable<BaseResponse<WidgetInfo>> getWidgetInfo(@Body RequestBody requestBody);


    //--------------------一起融入吧 专属功能---------------------------

    //查询省份信息
    @POST("appcommon/area/queryAllProvinceForMini")
    Flowable<BaseResponse<List<ProvinceInfoModel>>> queryAllProvinceForMini();

    //查询省市区
    @POST("appcommon/area/queryProvinceCityNationalArea")
    Flowable<BaseResponse<List<ItemCityInfo>>> queryCityList();

    //是否有预约会议权限
    @POST("tymeeting/app/meeting-info/authorityOfBookMeeting")
    Flowable<BaseResponse<Boolean>> authorityOfBookMeeting();

    //校验兑换码
    @POST("apporder/card-info/app/newCheckCode")
    Flowable<BaseResponse<CheckPukModel>> checkCode(@Body RequestBody requestBody);

    //使用兑换码
    @POST("apporder/card-info/app/useCode")
    Flowable<BaseResponse<CheckPukListModel>> useCodeList(@Body RequestBody requestBody);

    //--------------------成长赋能 专属数据---------------------------

    //获取活动首页的数据 --检验授权
    @POST("appPrefecture/app/prefectureAuth")
    Flowable<BaseResponse<CheckPrefAuth>> prefectureAuth(@Body RequestBody requestBody);

    //获取活动首页的数据
    @POST("appPrefecture/home/prefFloor")
    Flowable<BaseResponse<List<GrowHome>>> prefFloor();

    //发布会议权限
    @POST("appPrefecture/home/pushMeetingAuth")
    Flowable<BaseResponse<PushMeetingAuth>> pushMeetingAuth();

    //获取活动首页的数据 活动人气榜单
    @POST("appPrefecture/home/prefRankList")
    Flowable<BaseResponse<List<GrowHome.PrefRank>>> prefRankList(@Body RequestBody requestBody);

    //订阅传入 状态值
    @POST("appPrefecture/home/prefFollow")
    Flowable<BaseResponse<Object>> prefFollow(@Body RequestBody requestBody);

    //内容话题接口
    @POST("appPrefecture/app/topicPage")
    Flowable<BaseResponse<ListModel<Topic>>> getTopics(@Body RequestBody requestBody);

    //成长赋能二级界面
    @POST("appPrefecture/app/prefecture")
    Flowable<BaseResponse<TopZoneParent>> getTopZoneList(@Body RequestBody requestBody);

    //成长赋能二级界面
    @POST("appPrefecture/app/prefectureList")
    Flowable<BaseResponse<ListModel<ZoneContent>>> getZoneList(@Body RequestBody requestBody);

    //发布内容
    @POST("appPrefecture/app/publishContent")
    Flowable<BaseResponse<Object>> publishContent(@Body RequestBody requestBody);

    //发布内容详情
    @POST("appPrefecture/app/publishContentInfo")
    Flowable<BaseResponse<ZoneContent>> zoneDisDetail(@Body RequestBody requestBody);

    /**
     * Returns the caller's own published content as ListModel<ZoneContent>, the same page type as
     * getZoneList and getContentWithMe. One list renderer can therefore take results from any of
     * the three.
     */
    @POST("appPrefecture/app/myPublishContentPage")
    Flowable<BaseResponse<ListModel<ZoneContent>>> getPublishContentBySelf(@Body RequestBody requestBody);

    /**
     * Posts to atMyContent and pages ZoneContent entries. It uses the same result type as
     * getPublishContentBySelf, and only the path differs.
     */
    @POST("appPrefecture/app/atMyContent")
    Flowable<BaseResponse<ListModel<ZoneContent>>> getContentWithMe(@Body RequestBody requestBody);

    /**
     * A GET that deletes by id: deleteContent(15) requests
     * appPrefecture/app/deletePublishContent?id=15. Its RxVoid payload type matches confirmApply.
     */
    @GET("appPrefecture/app/deletePublishContent")
    Flowable<BaseResponse<RxVoid>> deleteContent(@Query("id") int id);

    //话题回复列表
    @POST("appPrefecture/app/replyContent")
    Flowable<BaseResponse<List<ZoneContent.ReplyContent>>> ZoneReplyContent(@Body RequestBody requestBody);

    /**
     * Appends both ids as query parameters in declaration order: deleteReplyContent(7, 3) requests
     * deleteReplyContent?contentId=7&id=3. Unlike deleteContent, it declares Object as the
     * payload.
     */
    @GET("appPrefecture/app/deleteReplyContent")
    Flowable<BaseResponse<Object>> deleteReplyContent(@Query("contentId") int contentId, @Query("id") int id);

    // 领导力榜单
    @POST("appuser/user/app/leadershipMyHomepage")
    Flowable<BaseResponse<LeadershipModel>> leadershipMyHomepage(@Body RequestBody requestBody);

    //课程讨论 最近的话题
    @POST("appPrefecture/app/linkContentPageList")
    Flowable<BaseResponse<ListModel<ItemZoneContentLink>>> linkContentPageList(@Body RequestBody requestBody);

    // 话题推荐
    @POST("appPrefecture/app/recommendTopic")
    Flowable<BaseResponse<List<RecommendTopic>>> recommendTopic();

    //更新保存活动数据
    @POST("appPrefecture/app/editMeeting")
    Flowable<BaseResponse<RxVoid>> edtMeeting(@Body RequestBody requestBody);

    //保存用户拟参会记录
    @GET("appPrefecture/app/reservationMeeting")
    Flowable<BaseResponse<Object>> reservationMeeting(@Query("prefId") String prefId);

    //获取早期会议列表
    @GET("appPrefecture/app/MeetingEarlyList")
    Flowable<BaseResponse<List<MeetingEarly>>> getMeetingEarlyList();

    //发布会议
    @POST("appPrefecture/app/publishMeeting")
    Flowable<BaseResponse<RxVoid>> publishMeeting(@Body RequestBody requestBody);

    //获取省市
    @GET("appPrefecture/app/areaList")
    Flowable<BaseResponse<List<Areas>>> getProvinceList();

    //获取活动广场
    @POST("appPrefecture/app/meetingPrefPage")
    Flowable<BaseResponse<ListModel<TopZoneParent.MeetingInfo>>> getMeetingPrefPage(@Body RequestBody requestBody);

    //已发布的会议
    @POST("appPrefecture/app/meetingsPublished")
    Flowable<BaseResponse<ListModel<TopZoneParent.MeetingInfo>>> getPublishMeeting(@Body RequestBody requestBody);

    //获取被邀请人参会的记录
    @POST("appPrefecture/app/meetingsAttended")
    Flowable<BaseResponse<ListModel<TopZoneParent.MeetingInfo>>> getJoinedMeeting(@Body RequestBody requestBody);

    //获取邀请参会信息
    @GET("appPrefecture/app/inviteJoinMeetingInfo")
    Flowable<BaseResponse<TopZoneParent>> getMeetingInfo(@Query("provinceCode") String provinceCode);

    /**
     * Pages askLeaveList into ListModel<JoinMeetingMember>. It shares that type with
     * getJoinMeetingList, so both lists can be read the same way.
     */
    @POST("appPrefecture/app/askLeaveList")
    Flowable<BaseResponse<ListModel<JoinMeetingMember>>> getLeaveForMeetingList(@Body RequestBody requestBody);

    /**
     * Pages applyJoinMeetingList into the same JoinMeetingMember page type as
     * getLeaveForMeetingList; the two differ only by path.
     */
    @POST("appPrefecture/app/applyJoinMeetingList")
    Flowable<BaseResponse<ListModel<JoinMeetingMember>>> getJoinMeetingList(@Body RequestBody requestBody);

    //会议删除参会人
    @POST("appactivity/activity-meeting/app/meetingDeleteGrowth")
    Flowable<BaseResponse<Object>> meetingDeleteGrowth(@Body RequestBody requestBody);

    //话题分享 获取分享的海报
    @POST("appcommon/common_topic/topicShareInfo")
    Flowable<BaseResponse<TopicShareInfoMV>> topicShareInfo(@Body RequestBody requestBody);

    //话题推荐
    @POST("appcommon/common_topic/topicRecommend")
    Flowable<BaseResponse<TopicRecommend>> topicRecommend(@Body RequestBody requestBody);

    //广场话题推荐
    @POST("appcommon/common_topic/squareTopicRecommend")
    Flowable<BaseResponse<List<TopicSquare>>> squareTopicRecommend(@Body RequestBody requestBody);

    //热门话题标签
    @POST("appcommon/common_topic/topicHot")
    Flowable<BaseResponse<List<ItemInteractionTag>>> loadInteractionHotTagList(@Body RequestBody requestBody);

    //互动内容列表
    @POST("appcommon/common_content/pageList")
    Flowable<BaseResponse<ListModel<ItemInteractionBean>>> loadInteractionList(@Body RequestBody requestBody);

    //互动置顶内容列表
    @POST("appcommon/common_content/topContentList")
    Flowable<BaseResponse<List<ItemInteractionBean>>> loadInteractionTopList(@Body RequestBody requestBody);

    //互动内容详情
    @POST("appcommon/common_content/contentInfo")
    Flowable<BaseResponse<ItemInteractionBean>> contentInfo(@Body RequestBody requestBody);

    //发布互动内容
    @POST("appcommon/common_content/contentPublish")
    Flowable<BaseResponse<Integer>> contentPublish(@Body RequestBody requestBody);

    //删除互动内容
    @POST("appcommon/common_content/contentDel")
    Flowable<BaseResponse<Integer>> interactionDelete(@Body RequestBody requestBody);

    //置顶互动内容
    @POST("appcommon/common_content/contentTop")
    Flowable<BaseResponse<Integer>> interactionSetTop(@Body RequestBody requestBody);

    //检查用户能否发布话题
    @POST("appcommon/common_content/checkUserCanPublishTopic")
    Flowable<BaseResponse<CheckUserCanPublishTopicVM>> checkUserCanPublishTopic(@Body RequestBody requestBody);

    //我的系统消息
    @POST("appcommon/message/messageCenterList")
    Flowable<BaseResponse<List<MessageCenterItem>>> messageCenterList();

    //获取微课活动详情
    @POST("appactivity/activity-experience/miniExperienceByDataIdList")
    Flowable<BaseResponse<ListModel<GroupDtItemModel>>> miniExperienceByDataIdList(@Body RequestBody requestBody);

    //添加心得
    @POST("appactivity/activity-experience/addExperience")
    Flowable<BaseResponse<Boolean>> addExperience(@Body RequestBody requestBody);

    //我的班级列表
    @POST("appclasses/app/myClassesList")
    Flowable<BaseResponse<List<UserClass>>> myClasses(@Body RequestBody requestBody);

    //我的发票信息
    @POST("appuser/myInvoice/app/getMyInvoice")
    Flowable<BaseResponse<BillInfoModel>> myInvoiceInfo();

    //申请订单发票
    @POST("apporder/invoice/app/applyOrderInvoiceBind")
    Flowable<BaseResponse<String>> applyOrderBille(@Body RequestBody requestBody);

    //获取每个人的成绩
    @POST("appwork/app/v1/work/myScore")
    Flowable<BaseResponse<MyScoreInfo>> myScore(@Body RequestBody requestBody);

    //关注列表
    @POST("appuser/user-follow-record/mini/userFollowList")
    Flowable<BaseResponse<ListModel<FollowAndFans>>> getFollowList(@Body RequestBody requestBody);

    //粉丝列表
    @POST("appuser/user-follow-record/mini/userFansList")
    Flowable<BaseResponse<ListModel<FollowAndFans>>> getFansList(@Body RequestBody requestBody);

    //关注用户
    @POST("appuser/user-follow-record/mini/followUser")
    Flowable<BaseResponse<Integer>> followUser(@Body RequestBody requestBody);

    //十企周作业列表
    @POST("appactivity/activityFamilyWeeklyApp/getAllWeeklyZhuanList")
    Flowable<BaseResponse<ListModel<TenEnterpriseWeeklyHwModel>>> getTenEnterpriseWeeklyHwInfo(@Body RequestBody requestBody);

    //周作业详情
    @POST("appactivity/activityFamilyWeeklyApp/getWeeklyContentById")
    Flowable<BaseResponse<TenEnterpriseWeeklyHwModel>> getWeeklyContentById(@Body RequestBody requestBody);


    //会议功能 验证账号权限
    @POST("tymeeting/app/meeting-user-white/queryMeetingUserWhiteAuth")
    Flowable<BaseResponse<Boolean>> queryMeetingUserWhiteAuth(@Body RequestBody requestBody);

    //会议功能 会议列表
    @POST("tymeeting/app/meeting-info/queryMeetingList")
    Flowable<BaseResponse<List<MeetingInfo>>> meetingList(@Body RequestBody requestBody);

    //会议功能 预约会议
    @POST("tymeeting/app/meeting-info/bookMeeting")
    Flowable<BaseResponse<Boolean>> bookMeeting(@Body RequestBody requestBody);

    //会议功能 编辑预约会议
    @POST("tymeeting/app/meeting-info/editBookMeeting")
    Flowable<BaseResponse<Boolean>> editBookMeeting(@Body RequestBody requestBody);

    //会议功能 删除预约会议
    @POST("tymeeting/app/meeting-info/deleteBookMeeting")
    Flowable<BaseResponse<Boolean>> deleteBookMeeting(@Body RequestBody requestBody);

    //会议功能 保存会议预约
    @POST("tymeeting/app/meeting-book/saveMeetingBook")
    Flowable<BaseResponse<Boolean>> saveMeetingBook(@Body RequestBody requestBody);

    //会议功能 取消会议预约
    @POST("tymeeting/app/meeting-book/cancelMeetingBook")
    Flowable<BaseResponse<Boolean>> cancelMeetingBook(@Body RequestBody requestBody);

    //会议功能 入会前检查
    @POST("tymeeting/app/meeting-info/checkBeforeJoinMeeting")
    Flowable<BaseResponse<JoinMeetingCheckModel>> checkBeforeJoinMeeting(@Body RequestBody requestBody);

    //会议功能 通过房间号加入会议
    @POST("tymeeting/app/meeting-info/joinMeetingByRoomId")
    Flowable<BaseResponse<RoomIDJoinMeetingInfo>> joinMeetingByRoomId(@Body RequestBody requestBody);

    //会议功能 加入会议
    @POST("tymeeting/app/meeting-info/joinMeeting")
    Flowable<BaseResponse<JoinMeetingInfo>> trtc_joinMeeting(@Body RequestBody requestBody);

    //会议功能 详情
    @POST("tymeeting/app/meeting-info/detailByMeetingId")
    Flowable<BaseResponse<MeetingDetailInfo>> getMeetingDetailInfo(@Body RequestBody requestBody);

    //会议功能 直播详情
    @POST("tymeeting/app/meeting-info/detailByMeetingId")
    Flowable<BaseResponse<TrtcLiveDetailInfoBean>> detailByMeetingId(@Body RequestBody requestBody);

    //会议功能 生成会议短链
    @POST("tymeeting/app/meeting-short-url/createMeetingShortStr")
    Flowable<BaseResponse<String>> trtc_createMeetingShortStr(@Body RequestBody requestBody);

    //推荐作业列表
    @POST("appwork/app/v1/work/recommendWorkList")
    Flowable<BaseResponse<ListModel<HeartListModelItem>>> recommendWorkList(@Body RequestBody requestBody);


    //智能体 对话
    @POST("appbidata/ai/talkbyUser")
    Flowable<BaseResponse<List<AiYangmingItemData>>> talkbyUser(@Body RequestBody requestBody);

    //智能体 页面信息
    @POST("appbidata/ai/getAiPageInfo")
    Flowable<BaseResponse<AiPageInfo>> getAiPageInfo();

    //智能体 删除记录
    @POST("appbidata/ai/delByIds")
    Flowable<BaseResponse<Object>> delByIds(@Body RequestBody requestBody);

    //发布内容详情
    @POST("tymeeting/app/meeting-publish/queryPublishDetail")
    Flowable<BaseResponse<TrtcHomeContentItemBean>> queryPublishDetail(@Body RequestBody requestBody);

    //发布内容分页
    @POST("tymeeting/app/meeting-publish/queryPublishPageNew")
    Flowable<BaseResponse<ListModel<TrtcHomeContentItemBean>>> queryPublishPage(@Body RequestBody requestBody);

    //会议功能 清除用户所有权限
    @POST("tymeeting/app/meeting-user-info/clearMeetingAuth")
    Flowable<BaseResponse<Object>> trtc_clearMeetingAuth(@Body RequestBody requestBody);

    //会议功能 获取问卷数量
    @GET("gwdata/form/template/selectTemplateCount")
    Flowable<BaseResponse<TrtcQuestionnaireNum>> trtc_getQuestionnaireNum(@Query("dataId") int dataId);

    //会议功能 获取问卷详情
    @GET("gwdata/data/dataForm/phoneForm/ListExport")
    Flowable<BaseResponse<List<TrtcQuestionItem>>> trtc_phoneFormListExport(@Query("dataId") int dataId);

    //会议功能 获取申请，
    @POST("tymeeting/app/meeting-info/queryMeetingAuth")
    Flowable<BaseResponse<List<ItemApply>>> trtc_getApplyList(@Body RequestBody requestBody);

    //会议功能 处理申请
    @POST("tymeeting/app/meeting-user-info/processMeetingAuth")
    Flowable<BaseResponse<Object>> trtc_processMeetingAuth(@Body RequestBody requestBody);


    //查询房间内的功能菜单列表
    @POST("tymeeting/app/meeting-menu-config/queryMenuListByRoomId")
    Flowable<BaseResponse<List<MeetingInfoMenuConfigList>>> getTrtcBottomMenuList(@Body RequestBody requestBody);

    //获取首页顶部信息
    @POST("tymeeting/app/meeting-info/queryLYQHome")
    Flowable<BaseResponse<TrtcHomeTopBean>> queryLYQHome();

    //会议功能 结束房间
    @POST("tymeeting/app/meeting-info/endMeeting")
    Flowable<BaseResponse<CommandBack>> trtc_endRoom(@Body RequestBody requestBody);

    //会议功能 校验主持人密钥 使用主持人权限
    @POST("tymeeting/app/meeting-info/checkMasterSecretKey")
    Flowable<BaseResponse<Boolean>> trtc_checkMasterSecretKey(@Body RequestBody requestBody);

    //会议功能 全发
    @POST("tymeeting/app/meeting-user-info/sendAllUser")
    Flowable<BaseResponse<CommandBack>> trtc_sendCommandAll(@Body RequestBody requestBody);

    //会议功能 发送固定用户
    @POST("tymeeting/app/meeting-user-info/sendFixedUser")
    Flowable<BaseResponse<CommandBack>> trtc_sendCommandWithUid(@Body RequestBody requestBody);

    //个人心得推荐
    @POST("appbidata/es/put/personal/index")
    Flowable<BaseResponse<ListModel2<ItemHomeRecommand>>> personalHeart(@Body RequestBody requestBody);

    //首页推荐内容
    @POST("appbidata/es/put/homepage")
    Flowable<BaseResponse<ListModel2<ItemHomeRecommand>>> getHomePage(@Body RequestBody requestBody);

    //会议功能 修改用户信息
    @POST("tymeeting/app/meeting-user-info/changeUserInfo")
    Flowable<BaseResponse<CommandBack>> trtc_updateUserInfo(@Body RequestBody requestBody);

    //会议功能 日志记录
    @POST("tymeeting/app/meeting-user-info/sendAppStatus")
    Flowable<BaseResponse<Boolean>> trtc_sendAppStatus(@Body RequestBody requestBody);

    //会议功能 会前会中会后
    @POST("tymeeting/app/meeting-user-info/sendAppFbStatus")
    Flowable<BaseResponse<Boolean>> trtc_sendAppFbStatus(@Body RequestBody requestBody);

    //会议功能 查询分组列表
    @POST("tymeeting/app/meeting-group-info/queryGroupMeetingList")
    Flowable<BaseResponse<List<TrtcChooseGroupItem>>> trtc_queryGroupMeetingList(@Body RequestBody requestBody);

    //会议功能 查询用户所在分组以及id
    @POST("tymeeting/app/meeting-group-info/queryUserGroupInfo")
    Flowable<BaseResponse<TrtcChooseGroupItem>> trtc_queryUserGroupInfo(@Body RequestBody requestBody);

    //会议功能 获取群组状态
    @POST("tymeeting/app/meeting-group-info/queryGroupStatus")
    Flowable<BaseResponse<Integer>> queryGroupStatus(@Body RequestBody requestBody);

    //会议功能 获取历史列表
    @POST("tymeeting/app/meeting-info-history/queryByPage")
    Flowable<BaseResponse<ListModel<MeetingInfo>>> trtc_queryMeetingHistory(@Body RequestBody requestBody);

    //会议功能 直播历史分页
    @POST("tymeeting/app/meeting-info-history/queryLiveByPage")
    Flowable<BaseResponse<ListModel<MeetingInfo>>> queryLiveByPage(@Body RequestBody requestBody);

    //会议功能 会议历史分页
    @POST("tymeeting/app/meeting-info-history/queryMeetingByPage")
    Flowable<BaseResponse<ListModel<MeetingInfo>>> queryMeetingByPage(@Body RequestBody requestBody);

    //会议功能 获取今日会议
    @POST("tymeeting/app/meeting-info/queryMeetingTodayAppStudy")
    Flowable<BaseResponse<List<MeetingInfo>>> queryMeetingTodayAppStudy();

    //会议功能 获取群聊
    @POST("tymeeting/app/meeting-chat/queryGroupChatPage")
    Flowable<BaseResponse<ListModel<HistoryChatInfo>>> queryGroupChatPage(@Body RequestBody requestBody);

    //会议功能 获取群聊--------分组讨论
    @POST("tymeeting/app/meeting-chat/queryRoomGroupChatPage")
    Flowable<BaseResponse<ListModel<HistoryChatInfo>>> queryRoomGroupChatPage(@Body RequestBody requestBody);

    //会议功能 删除会议历史
    @POST("tymeeting/app/meeting-info-history/delete")
    Flowable<BaseResponse<Boolean>> trtc_deleteMeetingHistory(@Body RequestBody requestBody);


    //会议功能 云端录制开始
    @POST("tymeeting/app/meeting-cloud-recording/start")
    Flowable<BaseResponse<Boolean>> transcribe_begin(@Body RequestBody requestBody);

    //会议功能 云端录制音量上报
    @POST("tymeeting/app/meeting-cloud-recording/sound")
    Flowable<BaseResponse<Boolean>> transcribe_volume_report(@Body RequestBody requestBody);

    //会议功能 云端录制停止
    @POST("tymeeting/app/meeting-cloud-recording/stop")
    Flowable<BaseResponse<Boolean>> transcribe_stop(@Body RequestBody requestBody);

    //保存人脸采集图片
    @POST("tymeeting/app/meeting-pic-collect/savePic")
    Flowable<BaseResponse<Boolean>> trtcFaceDataSavePic(@Body RequestBody requestBody);

    //会议功能 查询房间历史的录制片段
    @POST("tymeeting/app/meeting-cloud-recording/list")
    Flowable<BaseResponse<TrtcRecordingUrls>> trtc_recordingUrls(@Body RequestBody requestBody);

    //会议功能 云端录制
    @POST("tymeeting/app/meeting-cloud-recording/rtc")
    Flowable<BaseResponse<Boolean>> cloud_recording(@Body RequestBody requestBody);

    //会议功能 修改用户在统一组直接权限
    @POST("tymeeting/tencent/call-back/modifyGroupMemberRole")
    Flowable<BaseResponse<Boolean>> trtc_modifyGroupMemberRole(@Body RequestBody requestBody);


    //会议功能 私聊会话列表
    @POST("tymeeting/app/meeting-user-chat-callback/queryUserChatList")
    Flowable<BaseResponse<List<ItemC2CConversation>>> queryUserChatList(@Body RequestBody requestBody);

    //会议功能 删除私聊会话
    @POST("tymeeting/app/meeting-user-chat-callback/deleteUserChat")
    Flowable<BaseResponse<Boolean>> deleteUserChat(@Body RequestBody requestBody);

    //会议功能 是否需要重连
    @POST("tymeeting/app/meeting-info/nedConnect")
    Flowable<BaseResponse<Boolean>> trtc_nedConnect(@Body RequestBody requestBody);

    //会议功能 获取指令历史记录
    @POST("tymeeting/app/meeting-command-records/queryMissCommandList")
    Flowable<BaseResponse<List<TrtcReloadCommand>>> queryMissCommandList(@Body RequestBody requestBody);

    //会议功能 添加商品到商城
    @POST("tymeeting/app/meeting-goods-info/addAppGoodsToMall")
    Flowable<BaseResponse<Boolean>> addAppGoodsToMall(@Body RequestBody requestBody);

    //会议功能 快速会议
    @POST("tymeeting/app/meeting-info/quickMeeting")
    Flowable<BaseResponse<QuickMeetingInfo>> quickMeeting(@Body RequestBody requestBody);

    //会议功能 获取创建的课程列表数据
    @POST("tymeeting/app/meeting-goods-info/queryAppGoodsList")
    Flowable<BaseResponse<List<TrtcLinkCourseItem>>> queryAppGoodsList(@Body RequestBody requestBody);

    //会议功能 获取获取背景信息
    @POST("tymeeting/app/meeting-background/queryBackGroundList")
    Flowable<BaseResponse<List<MeetingBgInfo>>> queryBackGroundList();

    //查询会前会中会后的签到信息 已经群组相关
    @POST("tymeeting/app/meeting-info/queryExtraData")
    Flowable<BaseResponse<TrtcRefreshExtrsData>> queryExtraData(@Body RequestBody requestBody);


    //弹窗商品分页
    @POST("appcourse/personal/app/goods/appPopGoodsPage")
    Flowable<BaseResponse<ListModel<TrtcLinkCourseItem>>> appPopGoodsPage(@Body RequestBody requestBody);

    //获取会议信息首页 会议管理模块
    @POST("tymeeting/app/meeting-info/queryMeetingAppHome")
    Flowable<BaseResponse<MeetingInfoParent>> queryMeetingAppHome();

    //删除会议
    @POST("tymeeting/app/meeting-info/removeMeeting")
    Flowable<BaseResponse<Boolean>> removeMeeting(@Body RequestBody requestBody);

    //保存关联课程
    @POST("tymeeting/app/meeting-info-relation/saveAppRelationCourse")
    Flowable<BaseResponse<Boolean>> saveAppRelationCourse(@Body RequestBody requestBody);

    //获取会议成员
    @POST("tymeeting/app/meeting-user-info/listUserInfoByMeetingId")
    Flowable<BaseResponse<List<Member>>> getMembers(@Body RequestBody requestBody);

    //会议内容修改
    @POST("tymeeting/app/meeting-info-config/editMeetingInfoConfig")
    Flowable<BaseResponse<Boolean>> saveMeetingSetting(@Body RequestBody requestBody);

    //删除关联的课程
    @POST("tymeeting/app/meeting-info-relation/removeAppRelationCourseById")
    Flowable<BaseResponse<Boolean>> removeAppRelationCourseById(@Body RequestBody requestBody);

    //推荐关联课程
    @POST("tymeeting/app/meeting-info-relation/recommendAppCourseOrGoods")
    Flowable<BaseResponse<Boolean>> recommendAppCourse(@Body RequestBody requestBody);

    //获取关联课程列表
    @POST("tymeeting/app/meeting-info-relation/queryAppRelationCourseOrGoodsList")
    Flowable<BaseResponse<List<TrtcLinkCourseItem>>> queryTrtcCourse(@Body RequestBody requestBody);

    //----------------------------------活动功能----------------------------------------------

    //提交阅读笔记
    @POST("appactivity/activity-group-read/mini/submitGroupRead")
    Flowable<BaseResponse<PublishRecordResult>> publishRecord(@Body RequestBody requestBody);

    //阅读记录
    @POST("appactivity/activity-group-read/mini/myReadRecord")
    Flowable<BaseResponse<ListModel<HistoryRecord>>> getRecordHistory(@Body RequestBody requestBody);

    //我的阅读记录
    @POST("appactivity/activity-group-read/mini/myReadRecord")
    Flowable<BaseResponse<ListModel<ReadRecords>>> getMyReadRecord(@Body RequestBody requestBody);

    //共读音乐列表
    @POST("appactivity/activity-group-read/mini/readMusic")
    Flowable<BaseResponse<List<Music>>> getMusicList();

    //任务列表
    @POST("appactivity/activity-read-task/readTaskPage")
    Flowable<BaseResponse<ListModel<ReadTaskPageModel>>> readTaskPage(@Body RequestBody requestBody);

    //添加阅读任务
    @POST("appactivity/activity-read-task/addReadTask")
    Flowable<BaseResponse<Integer>> addReadTask(@Body RequestBody requestBody);

    //更新阅读任务
    @POST("appactivity/activity-read-task/updateReadTask")
    Flowable<BaseResponse<Integer>> updateReadTask(@Body RequestBody requestBody);

    //任务详情
    @POST("appactivity/activity-read-task/queryReadTask")
    Flowable<BaseResponse<ReadTask>> queryReadTask(@Body RequestBody requestBody);

    //每日阅读任务
    @POST("appactivity/activity-read-task/everyDayReadTask")
    Flowable<BaseResponse<List<EveryDayReadTaskPageModel>>> everyDayReadTask(@Body RequestBody requestBody);

    //定时添加阅读任务
    @POST("appactivity/activity-read-task/addReadTaskWhenTime")
    Flowable<BaseResponse<Boolean>> addReadTaskWhenTime(@Body RequestBody requestBody);

    //删除阅读笔记
    @POST("appactivity/activity-group-read/mini/removeMyRead")
    Flowable<BaseResponse<Boolean>> removeMyRead(@Body RequestBody requestBody);

    //批量删除阅读笔记
    @POST("appactivity/activity-group-read/mini/removeMyReadBatch")
    Flowable<BaseResponse<Boolean>> removeMyReadBatch(@Body RequestBody requestBody);


    //内容详情
    @POST("appactivity/activity-group-read/mini/readContentInfo")
    Flowable<BaseResponse<PublicReadContent>> readContentInfo(@Body RequestBody requestBody);

    //阅读人员列表
    @POST("appactivity/activity-group-read/mini/readRecordPersonnel")
    Flowable<BaseResponse<List<ReadPeople>>> readPeopleList(@Body RequestBody requestBody);

    //电子书列表
    @POST("appactivity/activity-ebook/miniEbookList")
    Flowable<BaseResponse<ListModel<EBook>>> getEBooks(@Body RequestBody requestBody);

    //电子书章节分页
    @POST("appactivity/activity-ebook-chapter/miniEbookChapterList")
    Flowable<BaseResponse<ListModel<EBookChapter>>> getEBooksChapterList(@Body RequestBody requestBody);

    //电子书章节列表
    @POST("appactivity/activity-ebook-chapter/ebookChapterList")
    Flowable<BaseResponse<List<EBookChapter>>> getChapterList(@Body RequestBody requestBody);

    //电子书分享信息
    @POST("appactivity/activity-ebook/ebookShareInfo")
    Flowable<BaseResponse<EbookShareInfo>> ebookShareInfo(@Body RequestBody requestBody);

    //电子书详情
    @POST("appactivity/activity-ebook/ebookDetail")
    Flowable<BaseResponse<EbookDetailBean>> ebookDetail(@Body RequestBody requestBody);

    //电子书收藏摘录
    @POST("appactivity/activity-ebook/addEbookCollect")
    Flowable<BaseResponse<Integer>> addEbookCollect(@Body RequestBody requestBody);

    //电子书想法
    @POST("appactivity/activity-ebook/addEbookThought")
    Flowable<BaseResponse<Integer>> addEbookThought(@Body RequestBody requestBody);

    //----------------------------------各种开关模块----------------------------------------------
    //消息列表
    @POST("appcommon/message/queryMessageList")
    Flowable<BaseResponse<ListModel<DiscussNotify>>> queryMessageList(@Body RequestBody requestBody);

    //消息开关
    @POST("appcommon/message/queryMessageSwitch")
    Flowable<BaseResponse<MsgSwitch>> queryMessageSwitch();

    //已读消息
    @POST("appcommon/message/alreadyRead")
    Flowable<BaseResponse<Object>> alreadyRead(@Body RequestBody requestBody);

    //更新消息开关
    @POST("appcommon/message/updateMessageSwitch")
    Flowable<BaseResponse<Object>> updateMessageSwitch(@Body RequestBody requestBody);

    //未读消息数
    @POST("appcommon/message/notReadMessageCount")
    Flowable<BaseResponse<Integer>> notReadMessageCount();

    //微课列表
    @POST("appcourse/personal/app/course_matter/list")
    Flowable<BaseResponse<OfflineCourseModel>> getOffline(@Body RequestBody requestBody);

    /**
     * Overloads getShareInfo(int, int, int) declared earlier. Java picks the method by argument
     * types, so passing a RequestBody sends this POST to appcommon/operate/getShareInfo and
     * decodes ShareInfo. Passing three ints sends the GET on the work path and decodes Boolean.
     */
    @POST("appcommon/operate/getShareInfo")
    Flowable<BaseResponse<ShareInfo>> getShareInfo(@Body RequestBody requestBody);

    /**
     * Posts to myPosterShareV2 and decodes SharePosterInfo. The path sits under appcommon/app,
     * unlike getShareInfo's appcommon/operate.
     */
    @POST("appcommon/app/common-course-poster-share/app/myPosterShareV2")
    Flowable<BaseResponse<SharePosterInfo>> getSharePosterInfo(@Body RequestBody requestBody);

    /**
     * Reads player/todayCourseTimetable into a plain list of TodayCourseTimetableModel. It is not
     * paged, so the whole result comes back in one response.
     */
    @POST("appcourse/personal/app/player/todayCourseTimetable")
    Flowable<BaseResponse<List<TodayCourseTimetableModel>>> todayCourseTimetable(@Body RequestBody requestBody);

    /**
     * Pages queryClassList into ListModel<ClassInfoBean>. Paging fields travel in the body, as
     * with the other ListModel calls.
     */
    @POST("appclasses/app/v2/queryClassList")
    Flowable<BaseResponse<ListModel<ClassInfoBean>>> classList(@Body RequestBody requestBody);

    /**
     * Decodes a single ClassJoinCategory for the classCategoryTypeList path, despite the list in
     * its name.
     */
    @POST("appclasses/app/v2/classCategoryTypeList")
    Flowable<BaseResponse<ClassJoinCategory>> classCategoryTypeList(@Body RequestBody requestBody);

    /**
     * Reads classHomePage into RoleOfClass, the same type recommendWork returns. The method name
     * describes the role part of the response, not the path.
     */
    @POST("appclasses/app/v2/classHomePage")
    Flowable<BaseResponse<RoleOfClass>> getClassRoomRole(@Body RequestBody requestBody);

    /**
     * Posts one evaluation and decodes the created MemberDiscuss. memberDiscuss below pages the
     * same type, so a new entry can be shown in that list without conversion.
     */
    @POST("appclasses/app/classes-member/v2/evaluate")
    Flowable<BaseResponse<MemberDiscuss>> addMemberDiscuss(@Body RequestBody requestBody);

    /**
     * Pages evaluateList into ListModel<MemberDiscuss>, matching the single item returned by
     * addMemberDiscuss.
     */
    @POST("appclasses/app/classes-member/v2/evaluateList")
    Flowable<BaseResponse<ListModel<MemberDiscuss>>> memberDiscuss(@Body RequestBody requestBody);

    /**
     * Parameterless POST returning the top-level industries list; no body or id narrows the
     * result.
     */
    @POST("appcommon/common-industry/appmini/getRootIndustries")
    Flowable<BaseResponse<List<IndustriesModel>>> getRootIndustries();

    /**
     * Part of a four-call set on classesPoster*. It reads the current poster settings into
     * ClassPosterEchoModel, while the list, save and delete calls follow.
     */
    @POST("appclasses/app/classes-member/v2/classesPosterEcho")
    Flowable<BaseResponse<ClassPosterEchoModel>> classPosterEcho(@Body RequestBody requestBody);

    /**
     * Pages classesPosterList into ListModel<ClassPosterListModel>. Page fields come from the
     * caller's body.
     */
    @POST("appclasses/app/classes-member/v2/classesPosterList")
    Flowable<BaseResponse<ListModel<ClassPosterListModel>>> classPosterList(@Body RequestBody requestBody);

    /**
     * Saves a class poster from the caller's body. The declared payload is Object, so no typed id
     * or record is returned.
     */
    @POST("appclasses/app/classes-member/v2/classesPosterSave")
    Flowable<BaseResponse<Object>> classPosterSave(@Body RequestBody requestBody);

    /**
     * Deletes a class poster identified in the body, again with an untyped Object payload.
     */
    @POST("appclasses/app/classes-member/v2/classesPosterDelete")
    Flowable<BaseResponse<Object>> classPosterDelete(@Body RequestBody requestBody);

    /**
     * Pages learn-will/queryLearnWillPage into ListModel<MeetingInfo>. That is the same page type
     * the meeting history calls use, although this path lives under appuser.
     */
    @POST("appuser/learn-will/queryLearnWillPage")
    Flowable<BaseResponse<ListModel<MeetingInfo>>> queryLearnWillPage(@Body RequestBody requestBody);

    //查询用户会议权限
    @POST("appuser/learn-will/judgeIsLearnWillAuthor")
    Flowable<BaseResponse<MeetingBean>> getPermissionForMeeting(@Body RequestBody requestBody);

    /**
     * Posts user details to learn-will/saveUserInfo and decodes a Boolean. It pairs with
     * getPermissionForMeeting only by shared path prefix; nothing here links the two calls.
     */
    @POST("appuser/learn-will/saveUserInfo")
    Flowable<BaseResponse<Boolean>> saveMeetingUserInfo(@Body RequestBody requestBody);

    /**
     * Reads classes-notice/list into one ClassHistoryNoticeModel rather than a ListModel page.
     */
    @POST("appclasses/classes-notice/list")
    Flowable<BaseResponse<ClassHistoryNoticeModel>> getHistoryNotice(@Body RequestBody requestBody);

    /**
     * Posts to classes-notice/validNotice and decodes a single ClassNoticeInfo, as opposed to the
     * history model returned by getHistoryNotice.
     */
    @POST("appclasses/classes-notice/validNotice")
    Flowable<BaseResponse<ClassNoticeInfo>> getClassNoticeInfo(@Body RequestBody requestBody);

    /**
     * Saves a class notice from the body and decodes a Boolean; it sits on the same classes-notice
     * prefix as the two read calls above.
     */
    @POST("appclasses/classes-notice/save")
    Flowable<BaseResponse<Boolean>> submitNoticeInfo(@Body RequestBody requestBody);

    /**
     * Posts to v2/breakClasses. The method name says disband while the path says break, and the
     * path is what the server receives.
     */
    @POST("appclasses/app/classes-member/v2/breakClasses")
    Flowable<BaseResponse<Object>> disBandClass(@Body RequestBody requestBody);

    /**
     * Posts to v2/exitClasses. Compare exitClasses below, which posts to the same name without the
     * v2 segment; both declare Object payloads.
     */
    @POST("appclasses/app/classes-member/v2/exitClasses")
    Flowable<BaseResponse<Object>> dropOutClass(@Body RequestBody requestBody);

    /**
     * Posts to v2/undertakeClasses and decodes ClassInfoBeanUndertake, unlike the neighbouring
     * class membership calls, which return untyped Object.
     */
    @POST("appclasses/app/classes-member/v2/undertakeClasses")
    Flowable<BaseResponse<ClassInfoBeanUndertake>> undertakeClass(@Body RequestBody requestBody);

    /**
     * Non-v2 counterpart of dropOutClass, posting to classes-member/exitClasses; the path, not the
     * name, separates the two.
     */
    @POST("appclasses/app/classes-member/exitClasses")
    Flowable<BaseResponse<Object>> exitClasses(@Body RequestBody requestBody);

    /**
     * Shares its path with applyJoinClass further down, but decodes the payload as Integer where
     * applyJoinClass uses Object. The request is the same; only the typed result differs.
     */
    @POST("appclasses/app/classes-member/v2/applyJoinClass")
    Flowable<BaseResponse<Integer>> enterClass(@Body RequestBody requestBody);

    /**
     * Posts class edits to v2/updateClasses with an Object payload. Which fields change depends
     * only on the body built by the caller.
     */
    @POST("appclasses/app/classes-member/v2/updateClasses")
    Flowable<BaseResponse<Object>> updateClassGroupInfo(@Body RequestBody requestBody);

    /**
     * Despite the update in its name, this posts to v2/canLink. Its payload is declared as Object.
     */
    @POST("appclasses/app/classes-member/v2/canLink")
    Flowable<BaseResponse<Object>> updateClassLinkInfo(@Body RequestBody requestBody);

    /**
     * Reads appclasses/app/myClassesDetail into EnterPriseClassInfoModel. It differs from
     * mySimpleClassesDetail, which uses the v2 path and ClassGroupInfo.
     */
    @POST("appclasses/app/myClassesDetail")
    Flowable<BaseResponse<EnterPriseClassInfoModel>> getClassDetail(@Body RequestBody requestBody);

    /**
     * Posts to v2/memberListV2 and decodes one ClassMember object, not a ListModel page.
     */
    @POST("appclasses/app/v2/memberListV2")
    Flowable<BaseResponse<ClassMember>> getClassMembers(@Body RequestBody requestBody);

    /**
     * Pages teacherReplyHeartPerceptionList into HeartListModelItem entries, the same element type
     * as the other work lists. Which teacher or group is meant comes from the body.
     */
    @POST("appwork/app/v1/work/teacherReplyHeartPerceptionList")
    Flowable<BaseResponse<ListModel<HeartListModelItem>>> queryHeartListReplyByTeacherWithModel(@Body RequestBody requestBody);

    /**
     * Pages heartPerceptionList into HeartListModelItem. The method name mentions a group id, but
     * the id is only carried inside the RequestBody.
     */
    @POST("appwork/app/v1/work/heartPerceptionList")
    Flowable<BaseResponse<ListModel<HeartListModelItem>>> queryHeartListByGroupIdWithModel(@Body RequestBody requestBody);

    /**
     * Posts to goodsTheme/addShareMessage and decodes an Integer; nothing in the signature says
     * what the number counts.
     */
    @POST("apporder/app/goodsTheme/addShareMessage")
    Flowable<BaseResponse<Integer>> addShareMessage(@Body RequestBody body);

    /**
     * Same path as enterClass but decodes the payload as Object. Callers that need the Integer
     * result should use enterClass.
     */
    @POST("appclasses/app/classes-member/v2/applyJoinClass")
    Flowable<BaseResponse<Object>> applyJoinClass(@Body RequestBody body);

    /**
     * Parameterless version check returning CheckVersionInfo. Any version sent to the server would
     * have to come from outside this call, because no argument carries one.
     */
    @POST("appcommon/basedata/checkVersion")
    Flowable<BaseResponse<CheckVersionInfo>> checkVersion();

    /**
     * Acknowledges a class-recommendation cursor. It pairs with recommendClassesCursor, which
     * fetches RecommendClassInfo from the same appclasses/recommend prefix.
     */
    @POST("appclasses/recommend/classesUserCursorAck")
    Flowable<BaseResponse<Boolean>> classesUserCursorAck(@Body RequestBody body);

    /**
     * Reads courseSystem/detail into PersonalAppCourseSystemVO. searchCourseSystem returns a list
     * of the same type from courseSystem/search.
     */
    @POST("appcourse/personal/app/courseSystem/detail")
    Flowable<BaseResponse<PersonalAppCourseSystemVO>> courseSystemDetail(@Body RequestBody body);

    /**
     * Parameterless POST to basedata/customConfig that decodes BackendPlaySwitchModel. It is
     * separate from appConfig and checkVersion on the same basedata prefix.
     */
    @POST("appcommon/basedata/customConfig")
    Flowable<BaseResponse<BackendPlaySwitchModel>> customConfig();

    /**
     * Same path as deleteComment, but decodes the payload as Integer instead of RxVoid, so the two
     * names differ only in the typed result.
     */
    @POST("appcommon/interact/deleteComment")
    Flowable<BaseResponse<Integer>> delReply(@Body RequestBody body);

    /**
     * Same path as sendComment, but decodes the response into CourseWareDiscuss instead of
     * HeartFeelingComment.
     */
    @POST("appcommon/interact/sendComment")
    Flowable<BaseResponse<CourseWareDiscuss>> discussForWare(@Body RequestBody body);

    /**
     * Posts to appclasses classes-group/exitGroup with an Object payload. exitGroupV2 instead uses
     * classes-team/v2/quitTeamMember and decodes a Boolean.
     */
    @POST("appclasses/app/classes-group/exitGroup")
    Flowable<BaseResponse<Object>> exitGroup(@Body RequestBody body);

    /**
     * One of four live-calendar calls that each decode List<LiveCalendarEntry>, along with
     * queryLiveCalendar, queryLiveReplay and queryManyColumnList. Each uses its own path.
     */
    @POST("tymeeting/app/live-calendar/flushMeetingOrLiveList")
    Flowable<BaseResponse<List<LiveCalendarEntry>>> flushMeetingOrLiveList(@Body RequestBody body);

    /**
     * Parameterless POST to erp/app/company/allCourseInfo returning a flat list of
     * CompanyCourseModel, with no paging.
     */
    @POST("appcourse/erp/app/company/allCourseInfo")
    Flowable<BaseResponse<List<CompanyCourseModel>>> getAllCompanyCourseInfo();

    /**
     * Like getAllCompanyCourseInfo but takes a body, and decodes CompanyCoursewareModel entries;
     * the body presumably narrows which coursewares come back.
     */
    @POST("appcourse/erp/app/company/allCoursewareInfo")
    Flowable<BaseResponse<List<CompanyCoursewareModel>>> getAllCompanyCoursewareInfo(@Body RequestBody body);

    /**
     * Reads one ArticleDetailModel by the id the caller puts in the body.
     */
    @POST("appcommon/app/article/getArticleById")
    Flowable<BaseResponse<ArticleDetailModel>> getArticleById(@Body RequestBody body);

    /**
     * Posts to v2/getClassMemberInfo and decodes EnterPriseClassMemberModel, a different model
     * from the ClassMember returned by getClassMembers.
     */
    @POST("appclasses/app/classes-member/v2/getClassMemberInfo")
    Flowable<BaseResponse<EnterPriseClassMemberModel>> getClassMemberinfo(@Body RequestBody body);

    /**
     * Posts to appPrefecture/app/company/prefectureInfo, yet decodes a page of HeartListModelItem,
     * the same element type used by the work lists.
     */
    @POST("appPrefecture/app/company/prefectureInfo")
    Flowable<BaseResponse<ListModel<HeartListModelItem>>> getCompanyPrefectureInfo(@Body RequestBody body);

    /**
     * Posts to work/companyWorkInfo and pages HeartListModelItem, the same result type as
     * getCompanyPrefectureInfo on a different service path.
     */
    @POST("appwork/app/v1/work/companyWorkInfo")
    Flowable<BaseResponse<ListModel<HeartListModelItem>>> getCompanyWorkInfo(@Body RequestBody body);

    /**
     * Shares its path with courseNoteDetail above, decoding into CourseNoteDetailModel rather than
     * MyNoteModel.
     */
    @POST("appcourse/course-note/app/courseNoteDetail")
    Flowable<BaseResponse<CourseNoteDetailModel>> getCourseNoteDetail(@Body RequestBody body);

    /**
     * Parameterless POST returning CourseFloorRefactorModel entries. It is separate from
     * getCourseFloor and getNewCourseFloor, which both decode HomeFloorData.
     */
    @POST("appcourse/personal/app/home/courseRefactorFloor")
    Flowable<BaseResponse<List<CourseFloorRefactorModel>>> getCourseRefactorFloor();

    /**
     * Parameterless POST to courseSystem/navigation returning a list of
     * PersonalAppCourseSystemNavigationVO; detail and search on the same prefix take a body.
     */
    @POST("appcourse/personal/app/courseSystem/navigation")
    Flowable<BaseResponse<List<PersonalAppCourseSystemNavigationVO>>> getCourseSystemNavigation();

    /**
     * Same path as getVideoDiscussNew but decodes a ListModel<CourseWareDiscuss> page instead of
     * DiscussParent. The response is read according to the method chosen.
     */
    @POST("appcommon/interact/searchCommentList")
    Flowable<BaseResponse<ListModel<CourseWareDiscuss>>> getDiscussForWare(@Body RequestBody body);

    /**
     * Pages v2/enterpriseJoinClass into ListModel<JoinClassInfo>; paging fields travel in the
     * body.
     */
    @POST("appclasses/app/v2/enterpriseJoinClass")
    Flowable<BaseResponse<ListModel<JoinClassInfo>>> getEnterpriseJoinClass(@Body RequestBody body);

    /**
     * Reads exchangeCodeShareInfo from the card-info service, the same prefix as checkCode and
     * useCodeList.
     */
    @POST("apporder/card-info/app/exchangeCodeShareInfo")
    Flowable<BaseResponse<ExchangeCodeShareModel>> getExchangeCodeShareInfo(@Body RequestBody body);

    /**
     * Decodes the payload as a raw String. Any parsing of that value happens in the caller, not
     * here.
     */
    @POST("appuser/app/user/firstLoginAppTime")
    Flowable<BaseResponse<String>> getFirstLoginAppTime(@Body RequestBody body);

    /**
     * Reads goods/goodsThemeList into one GoodsThemeModel. The related goodsTheme share and order
     * calls live under apporder instead.
     */
    @POST("appcourse/personal/app/goods/goodsThemeList")
    Flowable<BaseResponse<GoodsThemeModel>> getGoodsThemeList(@Body RequestBody body);

    /**
     * Posts to classes-member/v2/getGroupMembers and decodes ClassMemberEnterprise. That is
     * distinct from getGroupMembersV2, which reads classes-team/v2/getMyTeam into GroupMember.
     */
    @POST("appclasses/app/classes-member/v2/getGroupMembers")
    Flowable<BaseResponse<ClassMemberEnterprise>> getGroupMembers(@Body RequestBody body);

    /**
     * Decodes HomeRecommendDatas, the same type as getHomeFloor, but from the
     * erp/app/home/bannerAndJinGang path.
     */
    @POST("appcourse/erp/app/home/bannerAndJinGang")
    Flowable<BaseResponse<HomeRecommendDatas>> getHomeBannerAndJinGang();

    /**
     * Parameterless POST to home/homeGreeting decoding a single HomeGreetingModel.
     */
    @POST("appcourse/personal/app/home/homeGreeting")
    Flowable<BaseResponse<HomeGreetingModel>> getHomeGreeting();

    /**
     * Same result type as getHomeLive, List<HomeLiveData>, but read from the erp/app/home path
     * instead of personal/app/home.
     */
    @POST("appcourse/erp/app/home/homeLive")
    Flowable<BaseResponse<List<HomeLiveData>>> getHomeLiveEnterprise();

    /**
     * Parameterless POST to companyStudyStatistic/learnStatus returning LearnStatus.
     * getCompanyMainStudy on the same prefix takes a body and returns LearnData.
     */
    @POST("appbidata/companyStudyStatistic/learnStatus")
    Flowable<BaseResponse<LearnStatus>> getLearnStatus();

    /**
     * Parameterless POST to apporder/app/vip/myVipInfo decoding MyVipUserInfo. It differs from
     * myVipCard, which needs a body and returns MyVipCard.
     */
    @POST("apporder/app/vip/myVipInfo")
    Flowable<BaseResponse<MyVipUserInfo>> getMyVipInfo();

    /**
     * Parameterless POST to home/newAppHomeFloor returning NewAppHomeFloorModel entries, separate
     * from the HomeRecommendDatas returned by getHomeFloor.
     */
    @POST("appcourse/personal/app/home/newAppHomeFloor")
    Flowable<BaseResponse<List<NewAppHomeFloorModel>>> getNewAppHomeFloor();

    /**
     * Returns List<HomeFloorData>, like getCourseFloor, but reads home/homeCourseFloor rather than
     * home/courseFloor.
     */
    @POST("appcourse/personal/app/home/homeCourseFloor")
    Flowable<BaseResponse<List<HomeFloorData>>> getNewCourseFloor();

    /**
     * Parameterless POST returning NewUserModel entries. queryForNewUser, near the top, reads a
     * different path into one NewUserData.
     */
    @POST("appcourse/personal/app/home/homeNewUserModule")
    Flowable<BaseResponse<List<NewUserModel>>> homeNewUserModule();

    /**
     * Pages zone/searchZoneList into ListModel<ZoneContent>, the same page type as the other zone
     * content lists.
     */
    @POST("appPrefecture/app/zone/searchZoneList")
    Flowable<BaseResponse<ListModel<ZoneContent>>> getSearchZoneList(@Body RequestBody body);

    /**
     * Parameterless POST to erp/app/home/myService returning EnterpriseMyService entries.
     * getAuthOfService near the top returns ServiceAuth from a different path.
     */
    @POST("appcourse/erp/app/home/myService")
    Flowable<BaseResponse<List<EnterpriseMyService>>> getService();

    /**
     * Reads a Boolean subscription status from subscribeMessage/status; subscribeMessage on the
     * same prefix performs the subscription.
     */
    @POST("appcommon/app/subscribeMessage/status")
    Flowable<BaseResponse<Boolean>> getSubscribeMessageStatus(@Body RequestBody body);

    /**
     * Decodes OrderModel, as getPaidOrderInfo does, but from
     * apporder/app/goodsTheme/paidOrderInfo.
     */
    @POST("apporder/app/goodsTheme/paidOrderInfo")
    Flowable<BaseResponse<OrderModel>> getThemePaidOrderInfo(@Body RequestBody body);

    /**
     * Posts to work/getWorkCardInfo and decodes WorkCardInfoVO_new, the same type
     * getWorkCardInfo_new reads from work/todayWork.
     */
    @POST("appwork/app/v1/work/getWorkCardInfo")
    Flowable<BaseResponse<WorkCardInfoVO_new>> getWorkCardInfo(@Body RequestBody body);

    /**
     * Parameterless POST returning List<Banner> from erp/app/home/banner. getBannerInfo takes a
     * body and returns BannerBean entries from appcommon/ads.
     */
    @POST("appcourse/erp/app/home/banner")
    Flowable<BaseResponse<List<Banner>>> homeBanner();

    /**
     * Parameterless POST to erp/app/home/course decoding CourseHomeParent entries as a flat list.
     */
    @POST("appcourse/erp/app/home/course")
    Flowable<BaseResponse<List<CourseHomeParent>>> homeCourse();

    /**
     * Reads search/all into a single SearchAllModel. The two calls below page the course-timetable
     * and live search results separately.
     */
    @POST("appcourse/personal/app/search/all")
    Flowable<BaseResponse<SearchAllModel>> homeSearchAll(@Body RequestBody body);

    /**
     * Pages search/courseTimetable into ListModel<CourseSearchModel>. The search term and page
     * fields travel in the body.
     */
    @POST("appcourse/personal/app/search/courseTimetable")
    Flowable<BaseResponse<ListModel<CourseSearchModel>>> homeSearchCourseTimetable(@Body RequestBody body);

    /**
     * Pages search/live into ListModel<LiveSearchModel>, parallel to homeSearchCourseTimetable.
     */
    @POST("appcourse/personal/app/search/live")
    Flowable<BaseResponse<ListModel<LiveSearchModel>>> homeSearchLive(@Body RequestBody body);

    /**
     * Takes a raw RequestBody, so whatever request object the caller uses must be serialized
     * before this call. The response decodes into IncentiveAddCreditResult.
     */
    @POST("appcourse/personal/app/course/incentive/addCredit")
    Flowable<BaseResponse<IncentiveAddCreditResult>> incentiveAddCredit(@Body RequestBody body);

    /**
     * Parameterless POST to v2/myClassesNewList decoding one MyClassesNewBean, unlike myClasses,
     * which posts a body and returns a List<UserClass>.
     */
    @POST("appclasses/app/v2/myClassesNewList")
    Flowable<BaseResponse<MyClassesNewBean>> myClassesNewList();

    /**
     * Parameterless POST to home/myOnlineStudy returning MyOnlineStudyBean entries.
     */
    @POST("appcourse/personal/app/home/myOnlineStudy")
    Flowable<BaseResponse<List<MyOnlineStudyBean>>> myOnlineStudy();

    /**
     * Posts to work/myWork and decodes a single HomeworkItem_new, not a page.
     */
    @POST("appwork/app/v1/work/myWork")
    Flowable<BaseResponse<HomeworkItem_new>> myWork(@Body RequestBody body);

    /**
     * Parameterless POST to live-floor/floorDataGroupList returning FloorDataGroupModel entries,
     * next to queryLiveFloorHome on the same prefix.
     */
    @POST("tymeeting/app/live-floor/floorDataGroupList")
    Flowable<BaseResponse<List<FloorDataGroupModel>>> queryFloorDataGroupList();

    /**
     * The only parameterless live-calendar call; the other three take a body to narrow their
     * results.
     */
    @POST("tymeeting/app/live-calendar/queryLiveCalendar")
    Flowable<BaseResponse<List<LiveCalendarEntry>>> queryLiveCalendar();

    /**
     * Parameterless POST to live-floor/liveFloorHome decoding LiveFloorHomeModel entries.
     */
    @POST("tymeeting/app/live-floor/liveFloorHome")
    Flowable<BaseResponse<List<LiveFloorHomeModel>>> queryLiveFloorHome();

    /**
     * Reads live-calendar/queryLiveReplay into List<LiveCalendarEntry>. The replay range or filter
     * comes from the body.
     */
    @POST("tymeeting/app/live-calendar/queryLiveReplay")
    Flowable<BaseResponse<List<LiveCalendarEntry>>> queryLiveReplay(@Body RequestBody body);

    /**
     * Another live-calendar call returning List<LiveCalendarEntry>, from queryManyColumnList with
     * a caller-built body.
     */
    @POST("tymeeting/app/live-calendar/queryManyColumnList")
    Flowable<BaseResponse<List<LiveCalendarEntry>>> queryManyColumnList(@Body RequestBody body);

    /**
     * Posts to meeting-record/recordFileList and decodes MeetingAiRecordFileItem entries. It is
     * distinct from trtc_recordingUrls, which returns TrtcRecordingUrls from
     * meeting-cloud-recording/list.
     */
    @POST("tymeeting/app/meeting-record/recordFileList")
    Flowable<BaseResponse<List<MeetingAiRecordFileItem>>> queryRecordFileList(@Body RequestBody body);

    /**
     * Fetches a RecommendClassInfo for a cursor supplied in the body. classesUserCursorAck then
     * posts its acknowledgement to the same appclasses/recommend prefix.
     */
    @POST("appclasses/recommend/classesCursor")
    Flowable<BaseResponse<RecommendClassInfo>> recommendClassesCursor(@Body RequestBody body);

    /**
     * Same path as getCommentList_zone but decodes ListModel<CommentItem> instead of
     * ListModel<CommentListItem>.
     */
    @POST("appcommon/interact/searchCommentListV2")
    Flowable<BaseResponse<ListModel<CommentItem>>> searchCommentList(@Body RequestBody body);

    /**
     * Returns a list of PersonalAppCourseSystemVO from courseSystem/search, the same element type
     * as courseSystemDetail.
     */
    @POST("appcourse/personal/app/courseSystem/search")
    Flowable<BaseResponse<List<PersonalAppCourseSystemVO>>> searchCourseSystem(@Body RequestBody body);

    /**
     * Posts to sendReplyV2 and decodes the created ReplyInfo. This path differs from sendComment
     * and sendComment_zone.
     */
    @POST("appcommon/interact/sendReplyV2")
    Flowable<BaseResponse<ReplyInfo>> sendReply(@Body RequestBody body);

    /**
     * Posts a Boolean-returning switch change to recommend/setRecommendSwitch.
     * updateIsRecommendUser below uses a separate v2 path.
     */
    @POST("appclasses/recommend/setRecommendSwitch")
    Flowable<BaseResponse<Boolean>> setRecommendSwitch(@Body RequestBody body);

    /**
     * Posts a subscription to subscribeMessage/subscribe with an Object payload.
     * getSubscribeMessageStatus reads the resulting state.
     */
    @POST("appcommon/app/subscribeMessage/subscribe")
    Flowable<BaseResponse<Object>> subscribeMessage(@Body RequestBody body);

    /**
     * Posts to tychatai/app/chatai/toHomeAiChat and decodes the payload as a raw String. This is a
     * different service from the appbidata/ai calls such as talkbyUser.
     */
    @POST("tychatai/app/chatai/toHomeAiChat")
    Flowable<BaseResponse<String>> toHomeAiChat(@Body RequestBody body);

    /**
     * Posts to v2/updateIsRecommendUser and decodes a Boolean, separate from setRecommendSwitch on
     * the recommend prefix.
     */
    @POST("appclasses/app/v2/updateIsRecommendUser")
    Flowable<BaseResponse<Boolean>> updateIsRecommendUser(@Body RequestBody body);

    /**
     * Overloads the parameterless coursePlanQuery on the same path and result type. Calling it
     * with a RequestBody sends that body, while the no-argument form sends a zero-length one.
     */
    @POST("appcourse/personal/app/home/coursePlanQuery")
    Flowable<BaseResponse<List<ItemChooseCourseModel>>> coursePlanQuery(@Body RequestBody requestBody);

    /**
     * Pages getNotJoinClassesUserList into ListModel<UnJoinClassUser>, the same page type as
     * pageInviteList.
     */
    @POST("apporder/user-rights-course/app/getNotJoinClassesUserList")
    Flowable<BaseResponse<ListModel<UnJoinClassUser>>> getUnJoinClassUser(@Body RequestBody body);

    /**
     * Posts an invitation to classes-invite-info/inviteUser and decodes a Boolean. pageInviteList
     * on the same prefix pages the invitations.
     */
    @POST("appclasses/classes-invite-info/inviteUser")
    Flowable<BaseResponse<Boolean>> inviteUser(@Body RequestBody body);

    /**
     * Pages classes-invite-info/pageInviteList into ListModel<UnJoinClassUser>, sharing its
     * element type with getUnJoinClassUser.
     */
    @POST("appclasses/classes-invite-info/pageInviteList")
    Flowable<BaseResponse<ListModel<UnJoinClassUser>>> pageInviteList(@Body RequestBody body);

    /**
     * Parameterless POST decoding one UserLocation. Nothing in the signature names the user or the
     * location source.
     */
    @POST("appcommon/natinalArea/queryUserProvinceCity")
    Flowable<BaseResponse<UserLocation>> queryUserProvinceCity();
}

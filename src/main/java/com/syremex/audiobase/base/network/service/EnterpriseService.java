/*
 * Declares, as a Retrofit service interface, the HTTP API the app calls for courses, classes and
 * groups, meetings, reading, orders, messages and account data. Retrofit builds the implementation
 * at runtime, and each method binds one GET or POST to a path resolved against the client's base
 * URL. Every method returns a Flowable of BaseResponse wrapping the converted reply, and each
 * subscription sends its own request. Most POSTs take a RequestBody that the caller builds and
 * Retrofit sends unchanged; GETs carry their inputs as query or path values, and one POST sends a
 * form field. The interface holds no state and orders no calls, and several methods share one path
 * and differ only in the type the reply is converted into.
 */
package com.syremex.audiobase.base.network.service;

import com.aliyun.player.alivcplayerexpand.bean.DownloadInfo;
import com.syremex.base.base.network.response.BaseResponse;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.model.AiPageInfo;
import com.syremex.base.model.AiYangmingItemData;
import com.syremex.base.model.AppConfig;
import com.syremex.audiobase.model.AudioTextAiPendantItem;
import com.syremex.audiobase.model.AudioTextHotUnderlineItem;
import com.syremex.audiobase.model.AudioTextItemModel;
import com.syremex.audiobase.model.AudioTextUnderlineItem;
import com.syremex.base.model.BuySuccessInfo;
import com.syremex.base.model.CheckVersionInfo;
import com.syremex.base.model.CommandBack;
import com.syremex.audiobase.model.CourseAgentBean;
import com.syremex.audiobase.model.GeneralModelAiHistoryItem;
import com.syremex.base.model.NoteInfo;
import com.syremex.base.model.PopWinBean;
import com.syremex.audiobase.model.TextAiHistoryItem;
import com.syremex.audiobase.model.TextAiRecommendQuestionItem;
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
import com.syremex.base.model.course.ClassJoinCategory;
import com.syremex.base.model.course.ClassMember;
import com.syremex.base.model.course.ClassNoticeInfo;
import com.syremex.base.model.course.ClassPosterEchoModel;
import com.syremex.base.model.course.ClassPosterListModel;
import com.syremex.base.model.course.CommentLike;
import com.syremex.base.model.course.CourseCalendarItem;
import com.syremex.base.model.course.CourseConfig;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.CourseWareList;
import com.syremex.base.model.course.CreateHwModel_new;
import com.syremex.base.model.course.DisBandClass;
import com.syremex.base.model.course.GiftsBean;
import com.syremex.base.model.course.GoodsInfoConfig;
import com.syremex.base.model.course.GroupMember;
import com.syremex.base.model.course.HeartFeelingComment;
import com.syremex.base.model.course.HeartListModelItem;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.model.course.HwSettingInfo;
import com.syremex.base.model.course.IncentiveAddCreditResult;
import com.syremex.base.model.course.IncentiveRules;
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
import com.syremex.base.model.course.RecommendClassInfo;
import com.syremex.base.model.course.RecommendUserInfo;
import com.syremex.base.model.course.RoleOfClass;
import com.syremex.base.model.course.SharePosterInfo;
import com.syremex.base.model.course.ShopCart;
import com.syremex.base.model.course.TenEnterpriseWeeklyHwModel;
import com.syremex.base.model.course.TopicRecommend;
import com.syremex.base.model.course.TopicShareInfoMV;
import com.syremex.base.model.course.UnJoinClassUser;
import com.syremex.base.model.course.UserLocation;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.model.course.WareItem;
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
import com.syremex.base.model.grow.ReplyInfo;
import com.syremex.base.model.grow.TopZoneParent;
import com.syremex.base.model.grow.Topic;
import com.syremex.base.model.grow.ZoneCommentInfo;
import com.syremex.base.model.grow.ZoneContent;
import com.syremex.base.model.home.AllCourseBean;
import com.syremex.base.model.home.AllCourseLeftBean;
import com.syremex.base.model.home.BannerBean;
import com.syremex.base.model.home.DailyPoster;
import com.syremex.base.model.home.HeadLine;
import com.syremex.base.model.home.HomeCard;
import com.syremex.base.model.home.HomeFloorData;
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
import com.syremex.base.model.home.NewUserModel;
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
import com.syremex.trtcbase.model.meeting.TrtcJoinInfo;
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
import com.syremex.base.model.read.HistoryRecord;
import com.syremex.base.model.read.Music;
import com.syremex.base.model.read.MyEbookReadDurationItem;
import com.syremex.base.model.read.PublicReadContent;
import com.syremex.base.model.read.PublishRecordResult;
import com.syremex.base.model.read.ReadPeople;
import com.syremex.base.model.read.ReadTask;
import com.syremex.base.model.read.TodayFeaturedEbookCollect;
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
import com.syremex.audiobase.model.video.AudioTextUnderlineNoteItem;
import com.syremex.base.model.video.CloseLiveBean;
import com.syremex.base.model.video.DiscussParent;
import com.syremex.audiobase.model.video.DiscussParentV2Model;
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
import com.syremex.base.model.course.CourseWareDetail;
import com.aliyun.player.alivcplayerexpand.bean.OtherTrackInfo;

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
 * An interface only, with no fields or default methods. Paths have no leading slash, so they
 * resolve under the base URL's own path rather than the host root. Every reply arrives wrapped in
 * BaseResponse, and the subscriber unwraps it.
 */
public interface EnterpriseService {

    /**
     * Takes no arguments, so every subscription sends the same POST with no body; the reply is
     * converted into BaseResponse<AppConfig>.
     */
    @POST("appcommon/basedata/appConfig")
    Flowable<BaseResponse<AppConfig>> appConfig();

    @POST("apporder/yzNotify/saveYzOpenId?")
    @FormUrlEncoded
    Flowable<BaseResponse<Object>> bindYouZanId(@Field("yzOpenId")String yzOpenId);

    @POST("appuser/user/app/personalInfo")
    Flowable<BaseResponse<UserSelfInfo>> getPersonInfo(@Body RequestBody body);

    //个人中心-学习
    @POST("appcourse/personal/app/study/recentStudyCourse")
    Flowable<BaseResponse<List<RecentStudyCourse>>> recentStudyCourse();
    /**
     * Same body type and result type as todayStudy just below; only the trailing /temp path
     * segment differs, so switching between them changes nothing but the endpoint.
     */
    @POST("appcourse/personal/app/study/todayStudy/temp")
    Flowable<BaseResponse<List<TodayStudy>>> todayStudyTemp(@Body RequestBody body);

    @POST("appcourse/personal/app/study/todayStudy")
    Flowable<BaseResponse<List<TodayStudy>>> todayStudy(@Body RequestBody body);

    //AI讲书
    @POST("appbidata/ai/talkbyUser")
    Flowable<BaseResponse<List<AiYangmingItemData>>> talkbyUser(@Body RequestBody body);

    /**
     * GET with dataId as a query parameter: dataId 5 gives
     * gwdata/form/template/selectTemplateCount?dataId=5. The parameter is a primitive int, so the
     * query is present on every call.
     */
    @GET("gwdata/form/template/selectTemplateCount")
    Flowable<BaseResponse<TrtcQuestionnaireNum>> trtc_getQuestionnaireNum(@Query("dataId") int dataId);

    /**
     * Returns a single MyNoteModel, while courseNotePage below wraps MyNoteModel items in a
     * ListModel; both post a caller-built body.
     */
    @POST("appcourse/course-note/app/courseNoteDetail")
    Flowable<BaseResponse<MyNoteModel>> courseNoteDetail(@Body RequestBody body);

    @POST("appcourse/course-note/app/courseNotePage")
    Flowable<BaseResponse<ListModel<MyNoteModel>>> courseNotePage(@Body RequestBody body);

    /**
     * Overloaded: a second getShareInfo further down is a GET with three path values that returns
     * Boolean. Java picks one by argument list; this one takes a RequestBody and returns
     * ShareInfo.
     */
    @POST("appcommon/operate/getShareInfo")
    Flowable<BaseResponse<ShareInfo>> getShareInfo(@Body RequestBody body);

    //v2
    @POST("appcommon/app/common-course-poster-share/app/myPosterShareV2")
    Flowable<BaseResponse<SharePosterInfo>> getSharePosterInfo( @Body RequestBody body);

    /**
     * The reply converts into one PreviewVideoModel object, not a List, even though the path ends
     * in videoList.
     */
    @POST("appcommon/common-video/videoList")
    Flowable<BaseResponse<PreviewVideoModel>> commonVideoList(@Body RequestBody body);


    @POST("appcommon/basedata/checkVersion")
    Flowable<BaseResponse<CheckVersionInfo>> checkVersion(@Body RequestBody body);

    /**
     * GET with videoId as a query value, URL-encoded by Retrofit; if videoId is null, Retrofit
     * drops the parameter and requests the bare path.
     */
    @GET("appcourse/personal/app/player/videoPlayAuth")
    Flowable<BaseResponse<PlayAuthBean>> getPlayAuth(@Query("videoId") String videoId);

    //获取华为点播的URL
    @POST("appcourse/personal/app/player/getHuaweiVodDetail")
    Flowable<BaseResponse<List<OtherTrackInfo>>> getHwUrl(@Body RequestBody body);

    //主页card卡片信息
    @POST("appcourse/personal/app/home/homeCard")
    Flowable<BaseResponse<List<HomeCard>>> homeCard();

    /**
     * Pairs with coursePlanQuery below under appcourse/personal/app/home: this one posts and gets
     * an Integer back, and the query returns a List<ItemChooseCourseModel>.
     */
    @POST("appcourse/personal/app/home/coursePlanSave")
    Flowable<BaseResponse<Integer>> coursePlanSave(@Body RequestBody body);

    @POST("appcourse/personal/app/home/coursePlanQuery")
    Flowable<BaseResponse<List<ItemChooseCourseModel>>> coursePlanQuery(@Body RequestBody body);

    //主页card卡片信息-游客身份
    @POST("appcourse/personal/app/home/homeCardPage-visitor")
    Flowable<BaseResponse<List<HomeCard>>> homeCard_visitor();

    /**
     * Returns a bare List rather than the ListModel wrapper that many other list endpoints here
     * use, so no extra wrapper fields come with it.
     */
    @POST("appcourse/personal/app/player/todayCourseTimetable")
    Flowable<BaseResponse<List<TodayCourseTimetableModel>>> todayCourseTimetable(@Body RequestBody body);

    //主页轮播图
    @POST("appcommon/ads/queryAdsList")
    Flowable<BaseResponse<List<BannerBean>>> getBannerInfo(@Body RequestBody body);

    /**
     * The reply is converted into BaseResponse<String>; the request carries only the caller's
     * body.
     */
    @POST("appcourse/personal/app/player/onclickPlay")
    Flowable<BaseResponse<String>> putPlayNumber(@Body RequestBody body);

    /**
     * The element type comes from the audiobase model package although the path sits under
     * appcommon/navbar.
     */
    @POST("appcommon/navbar/appQuery")
    Flowable<BaseResponse<List<AudioTextAiPendantItem>>> appQuery(@Body RequestBody body);

    // 获取所有学习时常
    @POST("appbidata/userStudyStatistic/getUserMainStudy")
    Flowable<BaseResponse<ListenData>> getUserMainStudy(@Body RequestBody body);

    //赠送课程
    @POST("appcourse/personal/app/goods/courseReceiptInfoSave")
    Flowable<BaseResponse<RxVoid>> getCourseByFree(@Body RequestBody body);


    //课件区--评论列表
    @POST("appcommon/interact/searchCommentList")
    Flowable<BaseResponse<DiscussParent>> getVideoDiscussNew(@Body RequestBody body);

    /**
     * Replies with a HeartFeelingComment, the same type whose nested ReplyComment is listed by
     * getAllDisForUser; sendComment_zone posts to a different path and gets only an Integer.
     */
    @POST("appcommon/interact/sendComment")
    Flowable<BaseResponse<HeartFeelingComment>> sendComment(@Body RequestBody body);

    //直播课件资源入口
    @POST("appcourse/personal/app/phonelive/courseTimetableList")
    Flowable<BaseResponse<List<LiveCourseTimetableItem>>> getLiveList();

    /**
     * Converts into one LiveRoomNum object rather than a list.
     */
    @POST("appcourse/personal/app/phonelive/queryInfoInLiveRoom")
    Flowable<BaseResponse<LiveRoomNum>> getLiveRoomNumber(@Body RequestBody body);
    /**
     * Returns a List<AudioTextItemModel>; the course-note underline methods that follow return
     * their own AudioText item lists and each takes a caller-built body.
     */
    @POST("appcourse/personal/app/player/resourceAsr")
    Flowable<BaseResponse<List<AudioTextItemModel>>> resourceAsr(@Body RequestBody body);
    //----------------------直播课件开始
    @POST("appcourse/course-note/app/underlineHot")
    Flowable<BaseResponse<List<AudioTextHotUnderlineItem>>> underlineHot(@Body RequestBody body);
    /**
     * Returns a List<AudioTextUnderlineItem>, while underlineHot above uses the hot-underline item
     * type from the same note service.
     */
    @POST("appcourse/course-note/app/underlineRecord")
    Flowable<BaseResponse<List<AudioTextUnderlineItem>>> underlineRecord(@Body RequestBody body);
    /**
     * Despite the Page in the path, the reply converts into a bare
     * List<AudioTextUnderlineNoteItem>, not a ListModel.
     */
    @POST("appcourse/course-note/app/underlineHotNotePage")
    Flowable<BaseResponse<List<AudioTextUnderlineNoteItem>>> underlineHotNotePage(@Body RequestBody body);
    /**
     * Posts to the same path with the same Boolean result as removeCourseNote, so the two methods
     * send identical requests for the same body.
     */
    @POST("appcourse/course-note/app/remove")
    Flowable<BaseResponse<Boolean>> removeNote(@Body RequestBody body);
    /**
     * Edits through the course-note service and reports a Boolean.
     */
    @POST("appcourse/course-note/app/edit")
    Flowable<BaseResponse<Boolean>> editNote(@Body RequestBody body);
    /**
     * Identical in path, body type and result type to removeNote above.
     */
    @POST("appcourse/course-note/app/remove")
    Flowable<BaseResponse<Boolean>> removeCourseNote(@Body RequestBody body);

    /**
     * Shares appcourse/course-note/app/save and the Boolean result with courseNoteSave further
     * down, so at the HTTP level the two are the same call.
     */
    @POST("appcourse/course-note/app/save")
    Flowable<BaseResponse<Boolean>> saveFeeling(@Body RequestBody body);

    /**
     * Unlike the single remove endpoints above, the reply is BaseResponse<RxVoid> rather than a
     * Boolean.
     */
    @POST("appcourse/course-note/app/batchRemove")
    Flowable<BaseResponse<RxVoid>> batchRemove(@Body RequestBody body);

    //----------------------直播课件结束
    @POST("appcommon/comment/live/app/load/more")
    Flowable<BaseResponse<List<MessageBean>>>getMoreLiveMessage(@Body RequestBody body);

    //获取课件员口令地址和课件群二维码地址
    @POST("appcommon/live/answer/app/details")
    Flowable<BaseResponse<String>> getKeyInfo(@Body RequestBody body);
    //获取课件员口令地址和课件群二维码地址和课程海报
    @POST("appcourse/personal/app/phonelive/beginLive")
    Flowable<BaseResponse<LiveRecourseConfigInfo>> beginLive(@Body RequestBody body);
    //关闭讲师直播间，结束直播
    @POST("appcourse/personal/app/phonelive/closeLive")
    Flowable<BaseResponse<CloseLiveBean>> closeLive(@Body RequestBody body);
    /**
     * Converts into ListModel<LearnUser>, a wrapper of user items, not a number, whatever the
     * method name suggests.
     */
    @POST("appcourse/personal/app/player/getCourseOnlineUserPage")
    Flowable<BaseResponse<ListModel<LearnUser>>> getUserLearnNum(@Body RequestBody body);

    /**
     * Returns one BuyPermission object from appcourse/app/getUserCourseAuth.
     */
    @POST("appcourse/app/getUserCourseAuth")
    Flowable<BaseResponse<BuyPermission>> getBuyPermission(@Body RequestBody body);

    //课程详情
    @POST("appcourse/app/courseDetail")
    Flowable<BaseResponse<Course>> courseDetail(@Body RequestBody body);

    //课件目录
    @POST("appcourse/app/courseTimetableDetail")
    Flowable<BaseResponse<CourseWareDetail>> courseWareDetail(@Body RequestBody body);

    /**
     * Returns ListModel<WareItem>, while courseWareDetail just above returns a single
     * CourseWareDetail from a different path.
     */
    @POST("appcourse/app/courseTimetablePage")
    Flowable<BaseResponse<ListModel<WareItem>>> courseWares(@Body RequestBody body);


    /**
     * Yields ListModel<MiniVideoBean>, the same type as getMiniVideoList below, but from an
     * appcourse path instead of an appactivity path, so each endpoint defines the body it expects.
     */
    @POST("appcourse/personal/app/player/moreMiniVideo")
    Flowable<BaseResponse<ListModel<MiniVideoBean>>> getMiniVideoInfo(@Body RequestBody body);

    /**
     * Shares its result type with getMiniVideoInfo above; only the path and service prefix differ.
     */
    @POST("appactivity/activity-experience-recommend/appRecommendList")
    Flowable<BaseResponse<ListModel<MiniVideoBean>>> getMiniVideoList(@Body RequestBody body);


    /**
     * Returns CourseConfigDetailInfo, distinct from the CourseConfig that queryCourseConfigLabel
     * returns.
     */
    @POST("appcourse/course/courseConfigDetail")
    Flowable<BaseResponse<CourseConfigDetailInfo>> getCourseConfigDetailInfo(@Body RequestBody body);
    //学员课程详情

    @POST("appcourse/personal/app/goods/details")
    Flowable<BaseResponse<CourseDetail>> getCourseDetail(@Body RequestBody body);

    /**
     * No-argument POST, so each call sends the same request; the reply is a List<ServiceAuth>.
     */
    @POST("appuser/user/app/serviceBtnAuth")
    Flowable<BaseResponse<List<ServiceAuth>>> getAuthOfService();

    /**
     * No-argument POST returning a List<ServiceInfo>.
     */
    @POST("appuser/user/app/servicePartners")
    Flowable<BaseResponse<List<ServiceInfo>>> getServicerPhone();

    /**
     * Posts a caller-built body and gets one LeadershipModel back.
     */
    @POST("appuser/user/app/leadershipMyHomepage")
    Flowable<BaseResponse<LeadershipModel>> leadershipMyHomepage(@Body RequestBody body);
    //添加学习计划
    @POST("appcourse/course-timetable-subscriber/app/subscriber/save")
    Flowable<BaseResponse<Boolean>> subscriberSave(@Body RequestBody body);

    /**
     * Returns ListModel<ZoneContent>, the same type as getContentWithMe and getZoneList, each from
     * its own appPrefecture path.
     */
    @POST("appPrefecture/app/myPublishContentPage")
    Flowable<BaseResponse<ListModel<ZoneContent>>> getPublishContentBySelf(@Body RequestBody body);

    /**
     * Items use the nested TopZoneParent.MeetingInfo type, shared with getJoinedMeeting and
     * getMeetingPrefPage, not the home MeetingInfo type used by the tymeeting endpoints.
     */
    @POST("appPrefecture/app/meetingsPublished")
    Flowable<BaseResponse<ListModel<TopZoneParent.MeetingInfo>>> getPublishMeeting(@Body RequestBody body);

    //操作删除
    @POST("appactivity/activity-meeting/app/meetingDeleteGrowth")
    Flowable<BaseResponse<Object>> meetingDeleteGrowth(@Body RequestBody body);

    /**
     * Converts the reply into an AuthCodeBean, the same type getNewAuthCode returns from its
     * verifyCaptcha path.
     */
    @POST("appuser/app/user/getPhoneCode")
    Flowable<BaseResponse<AuthCodeBean>> getCodeResetPhone(@Body RequestBody body);

    /**
     * Posts to appuser/user/phone/updatePhone and reports a Boolean; checkPhoneReset queries a
     * neighbouring judgeRevise path.
     */
    @POST("appuser/user/phone/updatePhone")
    Flowable<BaseResponse<Boolean>> resetPhone(@Body RequestBody body);

    /**
     * The reply is BaseResponse<Object>, so the converter picks its own representation for any
     * payload.
     */
    @POST("appPrefecture/home/prefFollow")
    Flowable<BaseResponse<Object>> prefFollow(@Body RequestBody body);

    /**
     * Returns an Integer rather than a Boolean for this save.
     */
    @POST("appuser/user/saveAgreeToCall")
    Flowable<BaseResponse<Integer>> saveAgreeToCall(@Body RequestBody body);
    //公司空间首页中心数据
    @POST("appcourse/erp/app/home/companyMain")
    Flowable<BaseResponse<CompanyInfo>> companyMain(@Body RequestBody body);

    //公司空间--工作概况工作量列表
    @POST("appwork/app/v1/work/statistics/memberWorking")
    Flowable<BaseResponse<List<MemberWorkingItem>>> memberWorking(@Body RequestBody body);


    //公司空间首页--切换公司
    @POST("appcourse/erp/app/home/companySpace")
    Flowable<BaseResponse<CompanyZone>> companyZoneData(@Body RequestBody body);


    //公司空间首页--公司课程列表
    @POST("appcourse/personal/app/course/searchCourseByColumn")
    Flowable<BaseResponse<AllCourseBean>> getAllCourseInfo(@Body RequestBody body);

    /**
     * No-argument POST whose List<AllCourseLeftBean> pairs with the AllCourseBean that
     * getAllCourseInfo returns from the same course service.
     */
    @POST("appcourse/personal/app/course/columnList")
    Flowable<BaseResponse<List<AllCourseLeftBean>>> getAllCourseLeftInfo();


    //专区详情页三张图
    @POST("appcourse/personal/app/course/coursePrefectureInfo")
    Flowable<BaseResponse<CompanyZoneDetail>> coursePrefectureInfo(@Body RequestBody body);

    /**
     * Posts to appuser/learn-will rather than the tymeeting service, though the result is again a
     * Boolean.
     */
    @POST("appuser/learn-will/saveUserInfo")
    Flowable<BaseResponse<Boolean>> saveMeetingUserInfo(@Body RequestBody body);

    /**
     * Boolean result from tymeeting/app/meeting-info/bookMeeting; editBookMeeting and
     * deleteBookMeeting use sibling paths in the same service.
     */
    @POST("tymeeting/app/meeting-info/bookMeeting")
    Flowable<BaseResponse<Boolean>> bookMeeting(@Body RequestBody body);

    /**
     * No-argument POST returning List<MeetingInfo>, the home model type also used by meetingList.
     */
    @POST("tymeeting/app/meeting-info/queryMeetingTodayAppStudy")
    Flowable<BaseResponse<List<MeetingInfo>>> queryMeetingTodayAppStudy();

    /**
     * No-argument POST whose reply is one MeetingInfoParent object.
     */
    @POST("tymeeting/app/meeting-info/queryMeetingAppHome")
    Flowable<BaseResponse<MeetingInfoParent>> queryMeetingAppHome();

    /**
     * Wraps MeetingInfo items in ListModel; the history endpoints queryLiveByPage,
     * queryMeetingByPage and trtc_queryMeetingHistory use the same result type.
     */
    @POST("appuser/learn-will/queryLearnWillPage")
    Flowable<BaseResponse<ListModel<MeetingInfo>>> queryLearnWillPage(@Body RequestBody body);

    /**
     * saveMeetingBook and cancelMeetingBook share the meeting-book path prefix and both return
     * Boolean.
     */
    @POST("tymeeting/app/meeting-book/saveMeetingBook")
    Flowable<BaseResponse<Boolean>> saveMeetingBook(@Body RequestBody body);

    /**
     * No-argument POST, so the answer depends only on the session the client sends, not on
     * arguments.
     */
    @POST("tymeeting/app/meeting-info/authorityOfBookMeeting")
    Flowable<BaseResponse<Boolean>> authorityOfBookMeeting();

    /**
     * Returns a bare List<ItemC2CConversation>; deleteUserChat removes entries through a sibling
     * path.
     */
    @POST("tymeeting/app/meeting-user-chat-callback/queryUserChatList")
    Flowable<BaseResponse<List<ItemC2CConversation>>> queryUserChatList(@Body RequestBody body);

    /**
     * Returns ListModel<UnJoinClassUser>, the same type as pageInviteList below, but from the
     * order service rather than appclasses.
     */
    @POST("apporder/user-rights-course/app/getNotJoinClassesUserList")
    Flowable<BaseResponse<ListModel<UnJoinClassUser>>> getUnJoinClassUser(@Body RequestBody body);

    /**
     * Posts an invite and reports a Boolean; pageInviteList reads the invite list.
     */
    @POST("appclasses/classes-invite-info/inviteUser")
    Flowable<BaseResponse<Boolean>> inviteUser(@Body RequestBody body);

    /**
     * Same result type as getUnJoinClassUser, from the appclasses invite service.
     */
    @POST("appclasses/classes-invite-info/pageInviteList")
    Flowable<BaseResponse<ListModel<UnJoinClassUser>>> pageInviteList(@Body RequestBody body);

    /**
     * Converts into a JoinMeetingCheckModel; trtc_joinMeeting and joinMeetingByRoomId are separate
     * endpoints with their own result types.
     */
    @POST("tymeeting/app/meeting-info/checkBeforeJoinMeeting")
    Flowable<BaseResponse<JoinMeetingCheckModel>> checkBeforeJoinMeeting(@Body RequestBody body);

    /**
     * One of three methods posting to appcommon/interact/searchCommentListV2: this one converts
     * into DiscussParentV2Model, while getCommentList_zone and getCommentList_zone_Detail parse
     * the same path as ListModel of other item types.
     */
    @POST("appcommon/interact/searchCommentListV2")
    Flowable<BaseResponse<DiscussParentV2Model>> getVideoDiscussV2(@Body RequestBody body);

    /**
     * Posts to sendCommentV2 and gets an Integer, unlike sendComment, which gets a
     * HeartFeelingComment from its own path.
     */
    @POST("appcommon/interact/sendCommentV2")
    Flowable<BaseResponse<Integer>> sendComment_zone(@Body RequestBody body);

    /**
     * GET with the id as a query value: id 9 gives appPrefecture/app/confirmApply?id=9.
     */
    @GET("appPrefecture/app/confirmApply")
    Flowable<BaseResponse<RxVoid>> confirmApply(@Query("id") int id);

    /**
     * Reply is BaseResponse<RxVoid>; edtMeeting below uses the editMeeting path with the same
     * result type.
     */
    @POST("appPrefecture/app/publishMeeting")
    Flowable<BaseResponse<RxVoid>> publishMeeting(@Body RequestBody body);

    @POST("appPrefecture/app/editMeeting")
    Flowable<BaseResponse<RxVoid>> edtMeeting(@Body RequestBody body);

    /**
     * Shares appcommon/interact/deleteComment with delReply; this one converts the reply as
     * RxVoid, that one as Integer, so the method chosen decides how the payload is read.
     */
    @POST("appcommon/interact/deleteComment")
    Flowable<BaseResponse<RxVoid>> deleteComment(@Body RequestBody body);

    /**
     * Returns ListModel<ZoneContent>, like getPublishContentBySelf, from the atMyContent path.
     */
    @POST("appPrefecture/app/atMyContent")
    Flowable<BaseResponse<ListModel<ZoneContent>>> getContentWithMe(@Body RequestBody body);

    /**
     * Returns a bare List<VideoLivePendantItem>; appAuthPendantQuery on a sibling path returns one
     * PendantAuth object.
     */
    @POST("appactivity/pendant/appPendantQuery")
    Flowable<BaseResponse<List<VideoLivePendantItem>>> getVideoLivePendant(@Body RequestBody body);

    /**
     * Returns a bare List<Member> from the tymeeting user-info service.
     */
    @POST("tymeeting/app/meeting-user-info/listUserInfoByMeetingId")
    Flowable<BaseResponse<List<Member>>> getMembers(@Body RequestBody body);

    /**
     * Posts to the same detailByMeetingId path as getMeetingDetailInfo; this method converts the
     * reply into TrtcLiveDetailInfoBean.
     */
    @POST("tymeeting/app/meeting-info/detailByMeetingId")
    Flowable<BaseResponse<TrtcLiveDetailInfoBean>> detailByMeetingId(@Body RequestBody body);

    /**
     * Same path and body as detailByMeetingId; only the result type, MeetingDetailInfo, differs,
     * so it decides which fields the caller sees.
     */
    @POST("tymeeting/app/meeting-info/detailByMeetingId")
    Flowable<BaseResponse<MeetingDetailInfo>> getMeetingDetailInfo(@Body RequestBody body);

    /**
     * No-argument POST returning List<NewUserModel>; queryForNewUser returns one NewUserData from
     * a different service.
     */
    @POST("appcourse/personal/app/home/homeNewUserModule")
    Flowable<BaseResponse<List<NewUserModel>>> homeNewUserModule();

    /**
     * getFollowList and getFansList below both return ListModel<FollowAndFans> from sibling paths,
     * so one item type serves both lists.
     */
    @POST("appuser/user-follow-record/mini/userFollowList")
    Flowable<BaseResponse<ListModel<FollowAndFans>>> getFollowList(@Body RequestBody body);

    @POST("appuser/user-follow-record/mini/userFansList")
    Flowable<BaseResponse<ListModel<FollowAndFans>>> getFansList(@Body RequestBody body);

    /**
     * Follows through a third sibling path and reports an Integer rather than a Boolean.
     */
    @POST("appuser/user-follow-record/mini/followUser")
    Flowable<BaseResponse<Integer>> followUser(@Body RequestBody body);

    /**
     * Returns one CourseConfig object.
     */
    @POST("appcourse/personal/app/course/app/queryCourseConfigLabel")
    Flowable<BaseResponse<CourseConfig>> queryCourseConfigLabel(@Body RequestBody body);

    /**
     * Another ListModel<ZoneContent> source, from appPrefecture/app/prefectureList.
     */
    @POST("appPrefecture/app/prefectureList")
    Flowable<BaseResponse<ListModel<ZoneContent>>> getZoneList(@Body RequestBody body);

    /**
     * Items use the nested ZoneContent.ReplyContent type and come as a bare List.
     */
    @POST("appPrefecture/app/replyContent")
    Flowable<BaseResponse<List<ZoneContent.ReplyContent>>> ZoneReplyContent(@Body RequestBody body);

    /**
     * Reply is BaseResponse<Object>.
     */
    @POST("appcommon/message/alreadyRead")
    Flowable<BaseResponse<Object>> alreadyRead(@Body RequestBody body);

    /**
     * Converts into one CheckPrefAuth object.
     */
    @POST("appPrefecture/app/prefectureAuth")
    Flowable<BaseResponse<CheckPrefAuth>> prefectureAuth(@Body RequestBody body);

    /**
     * GET with two query values: the first argument is sent as contentId and the second as id, so
     * contentId 3 with id2 8 gives deleteReplyContent?contentId=3&id=8.
     */
    @GET("appPrefecture/app/deleteReplyContent")
    Flowable<BaseResponse<Object>> deleteReplyContent(@Query("contentId")int id,
                                                         @Query("id")int id2);

    /**
     * Publishes through the body and gets an Object reply; zoneDisDetail reads one ZoneContent
     * from the publishContentInfo path.
     */
    @POST("appPrefecture/app/publishContent")
    Flowable<BaseResponse<Object>> publishContent(@Body RequestBody body);

    @POST("appPrefecture/app/publishContentInfo")
    Flowable<BaseResponse<ZoneContent>> zoneDisDetail(@Body RequestBody body);

    /**
     * GET that sends the id as a query value, the same shape as confirmApply, with an RxVoid
     * result.
     */
    @GET("appPrefecture/app/deletePublishContent")
    Flowable<BaseResponse<RxVoid> > deleteContent(@Query("id") int id);

    /**
     * No-argument POST returning a bare List<HomeHeader>; pageList reads HeadLine items from the
     * same headlines-article service.
     */
    @POST("appactivity/activity-headlines-article/appHomeHeadlines")
    Flowable<BaseResponse<List<HomeHeader>>> appHomeHeadlines();
    //体验分享
    @POST("appwork/app/v1/work/companyRecommendWorkList")
    Flowable<BaseResponse<ListModel<HeartListModelItem>>> companyRecommendWorkList(@Body RequestBody body);

    //体验分享--公司体验分享
    @POST("appwork/app/v1/work/companyWorkPage")
    Flowable<BaseResponse<ListModel<HeartListModelItem>>> partnerExperience(@Body RequestBody body);

    //体验分享--公司看看
    @POST("appwork/app/v1/work/workRecommendPage")
    Flowable<BaseResponse<ListModel<HeartListModelItem>>> recommendExperience(@Body RequestBody body);

    //公司空间首页--用户权限
    @POST("appactivity/pendant/appAuthPendantQuery")
    Flowable<BaseResponse<PendantAuth>> appAuthPendantQuery(@Body RequestBody body);

    //体验详情页
    @POST("appwork/app/v1/work/oneWork")
    Flowable<BaseResponse<HeartListModelItem>> oneWork(@Body RequestBody body);

    //帮榜信息
    @POST("appPrefecture/home/prefRankList")
    Flowable<BaseResponse<List<GrowHome.PrefRank>>> prefRankList(@Body RequestBody body);

    ///公司空间首页共学信息
    @POST("appbidata/companyStudyStatistic/getCompanyMainStudy")
    Flowable<BaseResponse<LearnData>> getCompanyMainStudy(@Body RequestBody body);
    ///公司空间员工动态
    @POST("appuser/company-user-dynamics/app/listAll")
    Flowable<BaseResponse<List<WorkerStatus>>> getWorkerStatus(@Body RequestBody body);
    ///APP公司基础信息
    @GET("appuser/company-info/appCompanyInfo")
    Flowable<BaseResponse<CompanyInfo>> appCompanyInfo(@Query("companyId") int companyId);

    /**
     * The componentId query value comes from a parameter named id: id 4 gives
     * gwdata/data/phoneUserDoc/isDisplay?componentId=4.
     */
    @GET("gwdata/data/phoneUserDoc/isDisplay")
    Flowable<BaseResponse<UserClueInfo>> getUserClueInfo(@Query("componentId") int id);

    /**
     * Returns ListModel<ItemZoneContentLink>.
     */
    @POST("appPrefecture/app/linkContentPageList")
    Flowable<BaseResponse<ListModel<ItemZoneContentLink>>> linkContentPageList(@Body RequestBody body);

    /**
     * Returns a bare List<ItemInteractionTag> from the common_topic service, while
     * loadInteractionList pages ItemInteractionBean from common_content.
     */
    @POST("appcommon/common_topic/topicHot")
    Flowable<BaseResponse<List<ItemInteractionTag>>> loadInteractionHotTagList(@Body RequestBody body);

    /**
     * Returns ListModel<ItemInteractionBean>; loadInteractionTopList returns the same item type as
     * a bare List.
     */
    @POST("appcommon/common_content/pageList")
    Flowable<BaseResponse<ListModel<ItemInteractionBean>>> loadInteractionList(@Body RequestBody body);

    /**
     * interactionSetTop, interactionDelete and contentPublish all answer with an Integer from
     * common_content paths.
     */
    @POST("appcommon/common_content/contentTop")
    Flowable<BaseResponse<Integer>> interactionSetTop(@Body RequestBody body);

    @POST("appcommon/common_content/contentDel")
    Flowable<BaseResponse<Integer>> interactionDelete(@Body RequestBody body);

    /**
     * Returns a single ItemInteractionBean, the item type the list endpoints use.
     */
    @POST("appcommon/common_content/contentInfo")
    Flowable<BaseResponse<ItemInteractionBean>> contentInfo(@Body RequestBody body);

    @POST("appcommon/common_content/contentPublish")
    Flowable<BaseResponse<Integer>> contentPublish(@Body RequestBody body);

    /**
     * Returns one CheckUserCanPublishTopicVM object.
     */
    @POST("appcommon/common_content/checkUserCanPublishTopic")
    Flowable<BaseResponse<CheckUserCanPublishTopicVM>> checkUserCanPublishTopic(@Body RequestBody body);

    /**
     * Returns a bare List<TopicSquare>; topicRecommend below returns one TopicRecommend object
     * from a sibling path.
     */
    @POST("appcommon/common_topic/squareTopicRecommend")
    Flowable<BaseResponse<List<TopicSquare>>> squareTopicRecommend(@Body RequestBody body);

    @POST("appcommon/common_topic/topicRecommend")
    Flowable<BaseResponse<TopicRecommend>> topicRecommend(@Body RequestBody body);

    /**
     * Returns one TopicShareInfoMV object.
     */
    @POST("appcommon/common_topic/topicShareInfo")
    Flowable<BaseResponse<TopicShareInfoMV>> topicShareInfo(@Body RequestBody body);

    /**
     * No-argument POST returning List<GrowHome>; prefRankList uses the nested GrowHome.PrefRank
     * type.
     */
    @POST("appPrefecture/home/prefFloor")
    Flowable<BaseResponse<List<GrowHome>>> prefFloor();

    /**
     * No-argument POST returning List<RecommendTopic>.
     */
    @POST("appPrefecture/app/recommendTopic")
    Flowable<BaseResponse<List<RecommendTopic>>> recommendTopic();

    /**
     * GET with no parameters, so every call requests the same URL.
     */
    @GET("appPrefecture/app/MeetingEarlyList")
    Flowable<BaseResponse<List<MeetingEarly>>> getMeetingEarlyList();

    /**
     * GET whose prefId query value comes from a String parameter named id; a null id is dropped
     * from the query string.
     */
    @GET("appPrefecture/app/reservationMeeting")
    Flowable<BaseResponse<Object>> reservationMeeting(@Query("prefId")String id);

    /**
     * No-argument POST returning one PushMeetingAuth.
     */
    @POST("appPrefecture/home/pushMeetingAuth")
    Flowable<BaseResponse<PushMeetingAuth>> pushMeetingAuth();

    /**
     * Same result type as getPublishMeeting and getMeetingPrefPage.
     */
    @POST("appPrefecture/app/meetingsAttended")
    Flowable<BaseResponse<ListModel<TopZoneParent.MeetingInfo>>> getJoinedMeeting(@Body RequestBody body);

    /**
     * getLeaveForMeetingList and getJoinMeetingList both return ListModel<JoinMeetingMember> from
     * sibling appPrefecture paths.
     */
    @POST("appPrefecture/app/askLeaveList")
    Flowable<BaseResponse<ListModel<JoinMeetingMember>>> getLeaveForMeetingList(@Body RequestBody body);

    /**
     * GET with no parameters; the reply converts into a List of the Areas widget type.
     */
    @GET("appPrefecture/app/areaList")
    Flowable<BaseResponse<List<Areas>>> getProvinceList();

    @POST("appPrefecture/app/applyJoinMeetingList")
    Flowable<BaseResponse<ListModel<JoinMeetingMember>>> getJoinMeetingList(@Body RequestBody body);

    ///首页信息流
    @POST("appbidata/es/put/personal/index")
    Flowable<BaseResponse<ListModel2<ItemHomeRecommand>>> personalHeart(@Body RequestBody body);
    ///首页信息流
    @POST("appbidata/es/put/index/v2")
    Flowable<BaseResponse<ListModel2<ItemHomeRecommand>>> homeRecomand(@Body RequestBody body);

    ///消息中心
    @POST("appcommon/message/messageCenterList")
    Flowable<BaseResponse<List<MessageCenterItem>>> messageCenterList();

    /**
     * Converts the reply into one QuickMeetingInfo.
     */
    @POST("tymeeting/app/meeting-info/quickMeeting")
    Flowable<BaseResponse<QuickMeetingInfo>> quickMeeting(@Body RequestBody body);

    /**
     * Reports a Boolean; recommendClassesCursor and recommendClassesUserCursor read from the same
     * appclasses/recommend service.
     */
    @POST("appclasses/recommend/classesCursorAck")
    Flowable<BaseResponse<Boolean>> ackRecommendClassesCursor(@Body RequestBody body);

    /**
     * Adds goods through the meeting goods service; queryAppGoodsList reads the list back as
     * TrtcLinkCourseItem.
     */
    @POST("tymeeting/app/meeting-goods-info/addAppGoodsToMall")
    Flowable<BaseResponse<Boolean>> addAppGoodsToMall(@Body RequestBody body);

    @POST("appactivity/activity-experience/addExperience")
    Flowable<BaseResponse<Boolean>> addExperience(@Body RequestBody body);

    /**
     * addGroup answers with an Integer, while addGroupNew below answers with
     * CheckCourseIsAuthority from a separate path.
     */
    @POST("appactivity/group/addGroup")
    Flowable<BaseResponse<Integer>> addGroup(@Body RequestBody body);

    /**
     * Same result type as applyJoinGroupNew and checkCourseIsAuthority.
     */
    @POST("appactivity/group/addGroupNew")
    Flowable<BaseResponse<CheckCourseIsAuthority>> addGroupNew(@Body RequestBody body);

    /**
     * Posts an evaluation and gets one MemberDiscuss back; memberDiscuss lists them as
     * ListModel<MemberDiscuss>.
     */
    @POST("appclasses/app/classes-member/v2/evaluate")
    Flowable<BaseResponse<MemberDiscuss>> addMemberDiscuss(@Body RequestBody body);

    /**
     * addReadTask returns an Integer, while addReadTaskWhenTime below returns a Boolean from a
     * sibling path.
     */
    @POST("appactivity/activity-read-task/addReadTask")
    Flowable<BaseResponse<Integer>> addReadTask(@Body RequestBody body);

    @POST("appactivity/activity-read-task/addReadTaskWhenTime")
    Flowable<BaseResponse<Boolean>> addReadTaskWhenTime(@Body RequestBody body);

    /**
     * Returns ListModel<TrtcLinkCourseItem>, the item type that queryAppGoodsList and
     * queryTrtcCourse return as bare Lists.
     */
    @POST("appcourse/personal/app/goods/appPopGoodsPage")
    Flowable<BaseResponse<ListModel<TrtcLinkCourseItem>>> appPopGoodsPage(@Body RequestBody body);

    /**
     * Reply is BaseResponse<Object>, like most classes-member v2 writes here.
     */
    @POST("appclasses/app/classes-member/v2/applyBatchRemoveMember")
    Flowable<BaseResponse<Object>> applyBatchRemoveMember(@Body RequestBody body);

    @POST("appactivity/groupMember/miniApp/applyExitGroup")
    Flowable<BaseResponse<Boolean>> applyExitGroup(@Body RequestBody body);

    /**
     * Returns ListModel<ApplyGroupUserModel>.
     */
    @POST("appactivity/groupMember/miniApp/applyGroupUserList")
    Flowable<BaseResponse<ListModel<ApplyGroupUserModel>>> applyGroupUserList(@Body RequestBody body);

    /**
     * applyJoinGroup answers with a Boolean, while applyJoinGroupNew below uses its own path and
     * returns CheckCourseIsAuthority.
     */
    @POST("appactivity/groupMember/miniApp/applyJoinGroup")
    Flowable<BaseResponse<Boolean>> applyJoinGroup(@Body RequestBody body);

    /**
     * Reply is BaseResponse<Object>.
     */
    @POST("appactivity/groupMember/miniApp/applyJoinGroupAudit")
    Flowable<BaseResponse<Object>> applyJoinGroupAudit(@Body RequestBody body);

    @POST("appactivity/groupMember/miniApp/applyJoinGroupNew")
    Flowable<BaseResponse<CheckCourseIsAuthority>> applyJoinGroupNew(@Body RequestBody body);

    /**
     * The reply converts into a String.
     */
    @POST("apporder/invoice/app/applyOrderInvoiceBind")
    Flowable<BaseResponse<String>> applyOrderBille(@Body RequestBody body);

    @POST("tymeeting/app/meeting-book/cancelMeetingBook")
    Flowable<BaseResponse<Boolean>> cancelMeetingBook(@Body RequestBody body);

    /**
     * Returns a bare List<TextAiRecommendQuestionItem> from the tychatai service.
     */
    @POST("tychatai/app/chatai-ext/caseRecommend")
    Flowable<BaseResponse<List<TextAiRecommendQuestionItem>>> caseRecommend(@Body RequestBody body);

    /**
     * Returns one CheckPukModel; useCodeList returns a CheckPukListModel from a sibling card-info
     * path.
     */
    @POST("apporder/card-info/app/newCheckCode")
    Flowable<BaseResponse<CheckPukModel>> checkCode(@Body RequestBody body);

    /**
     * The reply converts into a String rather than a Boolean.
     */
    @POST("appcommon/interact/checkCommentIsDelete")
    Flowable<BaseResponse<String>> checkCommentIsDelete(@Body RequestBody body);

    @POST("appactivity/group/checkCourseIsAuthority")
    Flowable<BaseResponse<CheckCourseIsAuthority>> checkCourseIsAuthority(@Body RequestBody body);

    /**
     * A POST with no body: the phone number goes only into the URL query, so a phone value p gives
     * appuser/user/phone/judgeRevise?phone=p, and a null phone drops the parameter.
     */
    @POST("appuser/user/phone/judgeRevise")
    Flowable<BaseResponse<Boolean>> checkPhoneReset(@Query("phone") String phone);

    /**
     * Returns one CheckUserCanBuy object.
     */
    @POST("appcourse/personal/app/goods/checkUserCanBuy")
    Flowable<BaseResponse<CheckUserCanBuy>> checkUserCanBuy(@Body RequestBody body);

    /**
     * Returns one CheckEnrollStatusInfo object.
     */
    @POST("appcourse/personal/app/course/checkUserEnrollStatus")
    Flowable<BaseResponse<CheckEnrollStatusInfo>> checkUserEnrollStatus(@Body RequestBody body);

    @POST("apporder/order-gift-info/claimGift")
    Flowable<BaseResponse<Boolean>> claimGift(@Body RequestBody body);

    /**
     * Returns one ClassJoinCategory object.
     */
    @POST("appclasses/app/v2/classCategoryTypeList")
    Flowable<BaseResponse<ClassJoinCategory>> classCategoryTypeList(@Body RequestBody body);

    /**
     * Returns ListModel<ClassInfoBean>.
     */
    @POST("appclasses/app/v2/queryClassList")
    Flowable<BaseResponse<ListModel<ClassInfoBean>>> classList(@Body RequestBody body);

    /**
     * classPosterDelete, classPosterSave and classPosterEcho share the classes-member v2 poster
     * paths; only Echo returns a typed object.
     */
    @POST("appclasses/app/classes-member/v2/classesPosterDelete")
    Flowable<BaseResponse<Object>> classPosterDelete(@Body RequestBody body);

    @POST("appclasses/app/classes-member/v2/classesPosterEcho")
    Flowable<BaseResponse<ClassPosterEchoModel>> classPosterEcho(@Body RequestBody body);

    /**
     * Returns ListModel<ClassPosterListModel>.
     */
    @POST("appclasses/app/classes-member/v2/classesPosterList")
    Flowable<BaseResponse<ListModel<ClassPosterListModel>>> classPosterList(@Body RequestBody body);

    @POST("appclasses/app/classes-member/v2/classesPosterSave")
    Flowable<BaseResponse<Object>> classPosterSave(@Body RequestBody body);

    /**
     * The four classTeam batch methods post to classes-team v2 paths and all reply with
     * BaseResponse<Object>.
     */
    @POST("appclasses/app/classes-team/v2/batchAddTeam")
    Flowable<BaseResponse<Object>> classTeam_batchAddTeam(@Body RequestBody body);

    @POST("appclasses/app/classes-team/v2/batchAddTeamMember")
    Flowable<BaseResponse<Object>> classTeam_batchAddTeamMemberV2(@Body RequestBody body);

    @POST("appclasses/app/classes-team/v2/batchRemoveTeamMember")
    Flowable<BaseResponse<Object>> classTeam_batchRemoveMemberV2(@Body RequestBody body);

    @POST("appclasses/app/classes-team/v2/batchRemoveTeam")
    Flowable<BaseResponse<Object>> classTeam_batchRemoveTeamV2(@Body RequestBody body);

    /**
     * Returns a bare List<ItemGroupModel>.
     */
    @POST("appclasses/app/classes-team/v2/teamList")
    Flowable<BaseResponse<List<ItemGroupModel>>> classTeam_teamListV2(@Body RequestBody body);

    /**
     * Removes through the classes-member path, not the classes-team path of
     * classTeam_batchRemoveMemberV2.
     */
    @POST("appclasses/app/classes-member/v2/batchRemoveMember")
    Flowable<BaseResponse<Object>> class_batchRemoveMemberV2(@Body RequestBody body);

    /**
     * Shares appcommon/interact/like with giveLike; this one converts the reply into CommentLike,
     * giveLike into LikeBean.
     */
    @POST("appcommon/interact/like")
    Flowable<BaseResponse<CommentLike>> clickLikeModel(@Body RequestBody body);

    /**
     * One of the meeting-cloud-recording endpoints, on the rtc path; transcribe_begin,
     * transcribe_stop, transcribe_volume_report and trtc_recordingUrls use the start, stop, sound
     * and list paths.
     */
    @POST("tymeeting/app/meeting-cloud-recording/rtc")
    Flowable<BaseResponse<Boolean>> cloud_recording(@Body RequestBody body);

    /**
     * POST counterpart of courseAgentById below: both return CourseAgentBean, but this one takes a
     * caller-built body.
     */
    @POST("appcourse/personal/app/course/courseAgent")
    Flowable<BaseResponse<CourseAgentBean>> courseAgent(@Body RequestBody body);

    /**
     * GET that sends the id as a query value: id 21 gives
     * appcourse/personal/app/course/courseAgentById?id=21.
     */
    @GET("appcourse/personal/app/course/courseAgentById")
    Flowable<BaseResponse<CourseAgentBean>> courseAgentById(@Query("id") int id);

    /**
     * Same path and result type as saveFeeling, so both send the same request.
     */
    @POST("appcourse/course-note/app/save")
    Flowable<BaseResponse<Boolean>> courseNoteSave(@Body RequestBody body);

    /**
     * Posts to appbidata/ai/delByIds and gets an Object reply.
     */
    @POST("appbidata/ai/delByIds")
    Flowable<BaseResponse<Object>> delByIds(@Body RequestBody body);

    /**
     * Same path as deleteComment; this variant reads the reply as Integer.
     */
    @POST("appcommon/interact/deleteComment")
    Flowable<BaseResponse<Integer>> delReply(@Body RequestBody body);

    /**
     * deleteAns and deleteCommonAns below target chatai-talk-info and chatai-common-talk-info
     * paths respectively, both returning Boolean.
     */
    @POST("tychatai/app/chatai-talk-info/deleteAns")
    Flowable<BaseResponse<Boolean>> deleteAns(@Body RequestBody body);

    @POST("tymeeting/app/meeting-info/deleteBookMeeting")
    Flowable<BaseResponse<Boolean>> deleteBookMeeting(@Body RequestBody body);

    @POST("tychatai/app/chatai-common-talk-info/deleteCommonAns")
    Flowable<BaseResponse<Boolean>> deleteCommonAns(@Body RequestBody body);

    /**
     * Boolean result; the list itself comes from queryUserChatList.
     */
    @POST("tymeeting/app/meeting-user-chat-callback/deleteUserChat")
    Flowable<BaseResponse<Boolean>> deleteUserChat(@Body RequestBody body);

    /**
     * disBandClass returns Object from classes-member v2, while disbandClasses below returns a
     * DisBandClass from the recommend service.
     */
    @POST("appclasses/app/classes-member/v2/breakClasses")
    Flowable<BaseResponse<Object>> disBandClass(@Body RequestBody body);

    @POST("appclasses/recommend/disbandClasses")
    Flowable<BaseResponse<DisBandClass>> disbandClasses(@Body RequestBody body);

    /**
     * Reply is BaseResponse<Object>.
     */
    @POST("appwork/app/v1/work/doWork")
    Flowable<BaseResponse<Object>> doWork(@Body RequestBody body);

    /**
     * Posts to classes-member/v2/exitClasses; exitClasses further down posts to the same path
     * without v2.
     */
    @POST("appclasses/app/classes-member/v2/exitClasses")
    Flowable<BaseResponse<Object>> dropOutClass(@Body RequestBody body);

    /**
     * Boolean result; bookMeeting and deleteBookMeeting are its siblings.
     */
    @POST("tymeeting/app/meeting-info/editBookMeeting")
    Flowable<BaseResponse<Boolean>> editBookMeeting(@Body RequestBody body);

    @POST("appactivity/group/editGroup")
    Flowable<BaseResponse<Object>> editGroup(@Body RequestBody body);

    /**
     * Joins through the applyJoinClass path and gets an Integer back.
     */
    @POST("appclasses/app/classes-member/v2/applyJoinClass")
    Flowable<BaseResponse<Integer>> enterClass(@Body RequestBody body);

    /**
     * Returns a bare List<EveryDayReadTaskPageModel>.
     */
    @POST("appactivity/activity-read-task/everyDayReadTask")
    Flowable<BaseResponse<List<EveryDayReadTaskPageModel>>> everyDayReadTask(@Body RequestBody body);

    /**
     * The non-v2 path of dropOutClass, with the same Object result.
     */
    @POST("appclasses/app/classes-member/exitClasses")
    Flowable<BaseResponse<Object>> exitClasses(@Body RequestBody body);

    /**
     * Leaves through classes-team v2 and gets a Boolean.
     */
    @POST("appclasses/app/classes-team/v2/quitTeamMember")
    Flowable<BaseResponse<Boolean>> exitGroupV2(@Body RequestBody body);

    /**
     * GET with two path values in this order: courseId 12 and courseTimetableId 34 give
     * appwork/app/v1/work/addAdditionalScore/12/34. Swapping the arguments swaps the segments.
     */
    @GET("appwork/app/v1/work/addAdditionalScore/{courseId}/{courseTimetableId}")
    Flowable<BaseResponse<Boolean>> getAdditionalInfo(@Path("courseId") int courseId, @Path("courseTimetableId") int courseTimetableId);

    /**
     * No-argument POST returning one AiPageInfo.
     */
    @POST("appbidata/ai/getAiPageInfo")
    Flowable<BaseResponse<AiPageInfo>> getAiPageInfo();

    /**
     * Items use the nested HeartFeelingComment.ReplyComment type, wrapped in ListModel.
     */
    @POST("appcommon/interact/searchOneCommentReplyList")
    Flowable<BaseResponse<ListModel<HeartFeelingComment.ReplyComment>>> getAllDisForUser(@Body RequestBody body);

    /**
     * Returns one WorkLevelInfo.
     */
    @POST("appwork/app/v1/work/appWorkConfig")
    Flowable<BaseResponse<WorkLevelInfo>> getAppWorkConfig(@Body RequestBody body);

    /**
     * No-argument POST returning the LiveRecourseConfigInfo type that beginLive also returns.
     */
    @POST("appcourse/personal/app/phonelive/getAuthorPhoneLive")
    Flowable<BaseResponse<LiveRecourseConfigInfo>> getAuthorPhoneLive();

    /**
     * Returns a bare List<EBookChapter>, while getEBooksChapterList returns the same item type in
     * a ListModel from a mini path.
     */
    @POST("appactivity/activity-ebook-chapter/ebookChapterList")
    Flowable<BaseResponse<List<EBookChapter>>> getChapterList(@Body RequestBody body);

    /**
     * Returns one EnterPriseClassInfoModel.
     */
    @POST("appclasses/app/myClassesDetail")
    Flowable<BaseResponse<EnterPriseClassInfoModel>> getClassDetail(@Body RequestBody body);

    /**
     * Returns one ClassMember object, not a list type.
     */
    @POST("appclasses/app/v2/memberListV2")
    Flowable<BaseResponse<ClassMember>> getClassMembers(@Body RequestBody body);

    /**
     * Returns one ClassNoticeInfo; getHistoryNotice lists notices as ClassHistoryNoticeModel.
     */
    @POST("appclasses/classes-notice/validNotice")
    Flowable<BaseResponse<ClassNoticeInfo>> getClassNoticeInfo(@Body RequestBody body);

    /**
     * Returns a RoleOfClass, the same type recommendWork returns.
     */
    @POST("appclasses/app/v2/classHomePage")
    Flowable<BaseResponse<RoleOfClass>> getClassRoomRole(@Body RequestBody body);

    /**
     * Same path as getVideoDiscussV2; this one converts the reply into ListModel<CommentListItem>.
     */
    @POST("appcommon/interact/searchCommentListV2")
    Flowable<BaseResponse<ListModel<CommentListItem>>> getCommentList_zone(@Body RequestBody body);

    /**
     * A third reading of searchCommentListV2, as ListModel<ZoneCommentInfo>.
     */
    @POST("appcommon/interact/searchCommentListV2")
    Flowable<BaseResponse<ListModel<ZoneCommentInfo>>> getCommentList_zone_Detail(@Body RequestBody body);

    /**
     * No-argument POST returning List<HomeFloorData>, the same type as getNewCourseFloor from the
     * homeCourseFloor path.
     */
    @POST("appcourse/personal/app/home/courseFloor")
    Flowable<BaseResponse<List<HomeFloorData>>> getCourseFloor();

    /**
     * Returns CourseWareDetail from the player path, while courseWareDetail reads the same type
     * from appcourse/app/courseTimetableDetail.
     */
    @POST("appcourse/personal/app/player/courseTimetableDetail")
    Flowable<BaseResponse<CourseWareDetail>> getCourseWareDetail(@Body RequestBody body);

    /**
     * Returns one CourseWareList object.
     */
    @POST("appcourse/course-timetable/courseTimetableListByGroup")
    Flowable<BaseResponse<CourseWareList>> getCourseWareListSort(@Body RequestBody body);

    /**
     * GET with courseId as a query value; the reply converts into the player library's
     * DownloadInfo list.
     */
    @GET("appcourse/personal/app/player/courseDownloadList")
    Flowable<BaseResponse<List<DownloadInfo>>> getDownloadCourseList(@Query("courseId") int courseId);

    /**
     * Returns ListModel<EBook>.
     */
    @POST("appactivity/activity-ebook/miniEbookList")
    Flowable<BaseResponse<ListModel<EBook>>> getEBooks(@Body RequestBody body);

    /**
     * Returns ListModel<EBookChapter>.
     */
    @POST("appactivity/activity-ebook-chapter/miniEbookChapterList")
    Flowable<BaseResponse<ListModel<EBookChapter>>> getEBooksChapterList(@Body RequestBody body);

    /**
     * No-argument POST returning List<MyEnterpriseCourse>.
     */
    @POST("appcourse/app/myCourse")
    Flowable<BaseResponse<List<MyEnterpriseCourse>>> getEnterpriseMyCourse();

    /**
     * Returns one GroupMember object.
     */
    @POST("appclasses/app/classes-team/v2/getMyTeam")
    Flowable<BaseResponse<GroupMember>> getGroupMembersV2(@Body RequestBody body);

    /**
     * Returns one ClassHistoryNoticeModel.
     */
    @POST("appclasses/classes-notice/list")
    Flowable<BaseResponse<ClassHistoryNoticeModel>> getHistoryNotice(@Body RequestBody body);

    /**
     * No-argument POST returning one HomeRecommendDatas.
     */
    @POST("appcourse/personal/app/home/homeFloor")
    Flowable<BaseResponse<HomeRecommendDatas>> getHomeFloor();

    /**
     * GET with userId as a path segment: userId 7 gives appcommon/interact/likesByUserId/7.
     */
    @GET("appcommon/interact/likesByUserId/{userId}")
    Flowable<BaseResponse<HomeLikeStateBean>> getHomeLikeStateData(@Path("userId") int userId);

    /**
     * No-argument POST returning List<HomeLiveData>.
     */
    @POST("appcourse/personal/app/home/homeLive")
    Flowable<BaseResponse<List<HomeLiveData>>> getHomeLive();

    /**
     * Returns ListModel2<ItemHomeRecommand>, the same wrapper and item type as personalHeart and
     * homeRecomand, from the homepage path.
     */
    @POST("appbidata/es/put/homepage")
    Flowable<BaseResponse<ListModel2<ItemHomeRecommand>>> getHomePage(@Body RequestBody body);

    /**
     * Returns a bare List<ShopCart>.
     */
    @POST("appcourse/personal/app/phonelive/shopCart")
    Flowable<BaseResponse<List<ShopCart>>> getLiveShopCart(@Body RequestBody body);

    /**
     * GET with courseId as a query value, returning a List<MakeUpHwInfo>.
     */
    @GET("appwork/app/v1/work/makeUpWorkList")
    Flowable<BaseResponse<List<MakeUpHwInfo>>> getMakeUpHwInfo(@Query("courseId") int courseId);

    /**
     * GET with provinceCode as a query value; a null provinceCode is dropped. getTopZoneList
     * returns the same TopZoneParent type from a POST.
     */
    @GET("appPrefecture/app/inviteJoinMeetingInfo")
    Flowable<BaseResponse<TopZoneParent>> getMeetingInfo(@Query("provinceCode") String provinceCode);

    /**
     * Returns ListModel<TopZoneParent.MeetingInfo>.
     */
    @POST("appPrefecture/app/meetingPrefPage")
    Flowable<BaseResponse<ListModel<TopZoneParent.MeetingInfo>>> getMeetingPrefPage(@Body RequestBody body);

    /**
     * No-argument POST returning List<Music>.
     */
    @POST("appactivity/activity-group-read/mini/readMusic")
    Flowable<BaseResponse<List<Music>>> getMusicList();

    /**
     * No-argument POST returning one MyClassAndGroupBean.
     */
    @POST("appclasses/app/v2/personalClassesList")
    Flowable<BaseResponse<MyClassAndGroupBean>> getMyClassAndGroupInfo();

    /**
     * Returns List<MyCourseBean> for a caller-built body, while getMyVipCourseInfo returns the
     * same type with no arguments.
     */
    @POST("appcourse/personal/app/study/myCourse")
    Flowable<BaseResponse<List<MyCourseBean>>> getMyCourseInfo(@Body RequestBody body);

    /**
     * Shares the myReadRecord path with getRecordHistory; this one converts items as ReadRecords,
     * that one as HistoryRecord.
     */
    @POST("appactivity/activity-group-read/mini/myReadRecord")
    Flowable<BaseResponse<ListModel<ReadRecords>>> getMyReadRecord(@Body RequestBody body);

    /**
     * No-argument POST.
     */
    @POST("appcourse/personal/app/study/myVipCourse")
    Flowable<BaseResponse<List<MyCourseBean>>> getMyVipCourseInfo();

    /**
     * Returns AuthCodeBean, like getCodeResetPhone, from the verifyCaptcha path.
     */
    @POST("appuser/app/user/verifyCaptcha/getPhoneCode")
    Flowable<BaseResponse<AuthCodeBean>> getNewAuthCode(@Body RequestBody body);

    /**
     * Same result type as getCourseFloor from a different path.
     */
    @POST("appcourse/personal/app/home/homeCourseFloor")
    Flowable<BaseResponse<List<HomeFloorData>>> getNewCourseFloor();

    /**
     * Returns one NoteInfo.
     */
    @POST("appcommon/liveMessageManage/app/getNoticeInfo")
    Flowable<BaseResponse<NoteInfo>> getNoticeInfo(@Body RequestBody body);

    /**
     * getOffline returns one OfflineCourseModel from course_matter, while getOfflineCourse returns
     * a List<OfflineModel> from course_material.
     */
    @POST("appcourse/personal/app/course_matter/list")
    Flowable<BaseResponse<OfflineCourseModel>> getOffline(@Body RequestBody body);

    @POST("appcourse/personal/app/course_material/list")
    Flowable<BaseResponse<List<OfflineModel>>> getOfflineCourse(@Body RequestBody body);

    /**
     * GET with orderNo as a query value; a null orderNo is dropped from the URL.
     */
    @GET("apporder/app/getOrderStatus")
    Flowable<BaseResponse<OrderStatus>> getOrderStatus(@Query("orderNo") String orderNo);

    /**
     * Returns one MemberInfoBean.
     */
    @POST("appclasses/app/classes-member/v2/queryUserClassesInfo")
    Flowable<BaseResponse<MemberInfoBean>> getOtherUserInfo(@Body RequestBody body);

    /**
     * getPaidOrderInfo, getPaidSuccessInfo and getPaySuccessInfo post to three order paths and
     * return OrderModel, Boolean and BuySuccessInfo respectively.
     */
    @POST("apporder/app/paidOrder")
    Flowable<BaseResponse<OrderModel>> getPaidOrderInfo(@Body RequestBody body);

    @POST("apporder/app/paidSuccess")
    Flowable<BaseResponse<Boolean>> getPaidSuccessInfo(@Body RequestBody body);

    @POST("apporder/app/getPaySuccessInfo")
    Flowable<BaseResponse<BuySuccessInfo>> getPaySuccessInfo(@Body RequestBody body);

    /**
     * Posts to judgeIsLearnWillAuthor and converts the reply into a MeetingBean.
     */
    @POST("appuser/learn-will/judgeIsLearnWillAuthor")
    Flowable<BaseResponse<MeetingBean>> getPermissionForMeeting(@Body RequestBody body);

    /**
     * Returns a bare List<PopWinBean>.
     */
    @POST("appcommon/appDialogBox/queryAppBoxList")
    Flowable<BaseResponse<List<PopWinBean>>> getPopWinInfo(@Body RequestBody body);

    /**
     * Returns one CreateHwModel_new.
     */
    @POST("appwork/app/v1/work/previousWorkList")
    Flowable<BaseResponse<CreateHwModel_new>> getPreviousHw_new(@Body RequestBody body);

    /**
     * Returns ListModel<CourseDetail>, the item type getCourseDetail returns singly.
     */
    @POST("appcourse/personal/app/goods/list")
    Flowable<BaseResponse<ListModel<CourseDetail>>> getPukCourseList(@Body RequestBody body);

    /**
     * Same path and body type as getMyReadRecord; the reply is read as ListModel<HistoryRecord>.
     */
    @POST("appactivity/activity-group-read/mini/myReadRecord")
    Flowable<BaseResponse<ListModel<HistoryRecord>>> getRecordHistory(@Body RequestBody body);

    /**
     * No-argument POST returning List<IndustriesModel>.
     */
    @POST("appcommon/common-industry/appmini/getRootIndustries")
    Flowable<BaseResponse<List<IndustriesModel>>> getRootIndustries();

    /**
     * GET overload of getShareInfo with three path segments in order: 5, 6 and 7 give
     * appwork/app/v1/work/shareWork/5/6/7. Returns Boolean, unlike the RequestBody overload.
     */
    @GET("appwork/app/v1/work/shareWork/{courseId}/{courseTimeTableId}/{id}")
    Flowable<BaseResponse<Boolean>> getShareInfo(@Path("courseId") int courseId, @Path("courseTimeTableId") int courseTimeTableId,
            @Path("id") int id);

    /**
     * Returns one SimpleUserInfo.
     */
    @POST("appuser/user/app/userPersonSimpleInfo")
    Flowable<BaseResponse<SimpleUserInfo>> getSimpleUserInfo(@Body RequestBody body);

    /**
     * Returns ListModel<TenEnterpriseWeeklyHwModel>; getWeeklyContentById returns one item of that
     * type.
     */
    @POST("appactivity/activityFamilyWeeklyApp/getAllWeeklyZhuanList")
    Flowable<BaseResponse<ListModel<TenEnterpriseWeeklyHwModel>>> getTenEnterpriseWeeklyHwInfo(@Body RequestBody body);

    /**
     * No-argument POST returning List<TodayStudy>, the type todayStudy and todayStudyTemp return
     * for a body.
     */
    @POST("appcourse/personal/app/study/recentStudy")
    Flowable<BaseResponse<List<TodayStudy>>> getTodayCourseNew();

    /**
     * No-argument POST returning one Learning.
     */
    @POST("appcourse/personal/app/study/learning")
    Flowable<BaseResponse<Learning>> getTodayStudyInfo();

    /**
     * POST returning TopZoneParent, the type getMeetingInfo fetches by GET.
     */
    @POST("appPrefecture/app/prefecture")
    Flowable<BaseResponse<TopZoneParent>> getTopZoneList(@Body RequestBody body);

    /**
     * Returns ListModel<Topic>.
     */
    @POST("appPrefecture/app/topicPage")
    Flowable<BaseResponse<ListModel<Topic>>> getTopics(@Body RequestBody body);

    /**
     * Returns a bare List<MeetingInfoMenuConfigList>.
     */
    @POST("tymeeting/app/meeting-menu-config/queryMenuListByRoomId")
    Flowable<BaseResponse<List<MeetingInfoMenuConfigList>>> getTrtcBottomMenuList(@Body RequestBody body);

    /**
     * Returns one UserWhiteAuth; queryMeetingUserWhiteAuth answers a similar question from the
     * meeting service as a Boolean.
     */
    @POST("appuser/user-white-list/mini/getUserWhiteAuth")
    Flowable<BaseResponse<UserWhiteAuth>> getUserWhiteAuth(@Body RequestBody body);

    @POST("appactivity/activityFamilyWeeklyApp/getWeeklyContentById")
    Flowable<BaseResponse<TenEnterpriseWeeklyHwModel>> getWeeklyContentById(@Body RequestBody body);

    /**
     * Returns one WidgetInfo.
     */
    @POST("appactivity/activity-concept-calender/todayDesktopWidget")
    Flowable<BaseResponse<WidgetInfo>> getWidgetInfo(@Body RequestBody body);

    /**
     * Returns one WorkCardInfoVO_new.
     */
    @POST("appwork/app/v1/work/todayWork")
    Flowable<BaseResponse<WorkCardInfoVO_new>> getWorkCardInfo_new(@Body RequestBody body);

    /**
     * Returns a bare List<HwSettingInfo>; setHwLevel writes through the sibling addWorkUserModel
     * path.
     */
    @POST("appwork/app/v1/work/work-user-model/queryWorkUserModel")
    Flowable<BaseResponse<List<HwSettingInfo>>> getWorkUserModel(@Body RequestBody body);

    /**
     * No-argument POST returning List<HomeTodayCourseData>.
     */
    @POST("appcourse/personal/app/home/homeTodayCourse")
    Flowable<BaseResponse<List<HomeTodayCourseData>>> gethomeTodayCourse();

    /**
     * Same path as clickLikeModel; this one reads the reply as LikeBean.
     */
    @POST("appcommon/interact/like")
    Flowable<BaseResponse<LikeBean>> giveLike(@Body RequestBody body);

    /**
     * Returns one GoodsInfoConfig.
     */
    @POST("appcourse/goodsconfig/manage/goodsInfoConfig")
    Flowable<BaseResponse<GoodsInfoConfig>> goodsInfoConfig(@Body RequestBody body);

    /**
     * Returns one GiftsBean.
     */
    @POST("appcourse/personal/app/goods/goodsPayGifts")
    Flowable<BaseResponse<GiftsBean>> goodsPayGifts(@Body RequestBody body);

    /**
     * Returns one GroupInfoModel.
     */
    @POST("appactivity/group/groupDetail")
    Flowable<BaseResponse<GroupInfoModel>> groupDetail(@Body RequestBody body);

    /**
     * groupListenDataPage and groupReadBookDataPage below both return
     * ListModel<StudyReadListenDataPageModel> from sibling paths.
     */
    @POST("appactivity/group/groupListenDataPage")
    Flowable<BaseResponse<ListModel<StudyReadListenDataPageModel>>> groupListenDataPage(@Body RequestBody body);

    @POST("appactivity/group/groupReadBookDataPage")
    Flowable<BaseResponse<ListModel<StudyReadListenDataPageModel>>> groupReadBookDataPage(@Body RequestBody body);

    /**
     * No-argument POST returning List<GroupCourseModel>.
     */
    @POST("appcourse/personal/app/course/hasActivityGroupCourseList")
    Flowable<BaseResponse<List<GroupCourseModel>>> hasActivityGroupCourseList();

    /**
     * No-argument POST returning List<TodayStudyAndMeetingItem>.
     */
    @POST("appcourse/personal/app/home/homeMyTodayStudy")
    Flowable<BaseResponse<List<TodayStudyAndMeetingItem>>> homeMyTodayStudy();

    /**
     * Returns ListModel<RecommendGroupModel>.
     */
    @POST("appactivity/group/homePageSearch")
    Flowable<BaseResponse<ListModel<RecommendGroupModel>>> homePageSearch(@Body RequestBody body);

    /**
     * Posts to the basedata dictionaryList path and reads items as HotSearchItem.
     */
    @POST("appcommon/basedata/dictionaryList")
    Flowable<BaseResponse<List<HotSearchItem>>> hotSearch(@Body RequestBody body);

    /**
     * Returns one IncentiveAddCreditResult; incentiveRules below reads rules with a GET.
     */
    @POST("appcourse/personal/app/course/incentive/addCredit")
    Flowable<BaseResponse<IncentiveAddCreditResult>> incentiveAddCredit(@Body RequestBody body);

    /**
     * GET with courseId as a query value: courseId 3 gives
     * appcourse/personal/app/course/incentive/rules?courseId=3.
     */
    @GET("appcourse/personal/app/course/incentive/rules")
    Flowable<BaseResponse<IncentiveRules>> incentiveRules(@Query("courseId") int courseId);

    /**
     * interruptCommonTalk and interruptTalk below target the common and plain talk-info paths,
     * both returning Boolean.
     */
    @POST("tychatai/app/chatai-common-talk-info/interruptCommonTalk")
    Flowable<BaseResponse<Boolean>> interruptCommonTalk(@Body RequestBody body);

    @POST("tychatai/app/chatai-talk-info/interruptTalk")
    Flowable<BaseResponse<Boolean>> interruptTalk(@Body RequestBody body);

    /**
     * Returns a Boolean from the live-comment mute path.
     */
    @POST("appcommon/comment/live/mute/app/isShutUp")
    Flowable<BaseResponse<Boolean>> isBandToPost(@Body RequestBody body);

    /**
     * Returns one RoomIDJoinMeetingInfo.
     */
    @POST("tymeeting/app/meeting-info/joinMeetingByRoomId")
    Flowable<BaseResponse<RoomIDJoinMeetingInfo>> joinMeetingByRoomId(@Body RequestBody body);

    /**
     * Returns a bare List<ItemInteractionBean>.
     */
    @POST("appcommon/common_content/topContentList")
    Flowable<BaseResponse<List<ItemInteractionBean>>> loadInteractionTopList(@Body RequestBody body);

    /**
     * Returns a bare List<MeetingInfo>.
     */
    @POST("tymeeting/app/meeting-info/queryMeetingList")
    Flowable<BaseResponse<List<MeetingInfo>>> meetingList(@Body RequestBody body);

    /**
     * Returns ListModel<MemberDiscuss>.
     */
    @POST("appclasses/app/classes-member/v2/evaluateList")
    Flowable<BaseResponse<ListModel<MemberDiscuss>>> memberDiscuss(@Body RequestBody body);

    /**
     * Posts to the miniApp groupDetail path and returns a bare List<GroupUserItemModel>, unlike
     * groupDetail, which returns one GroupInfoModel.
     */
    @POST("appactivity/groupMember/miniApp/groupDetail")
    Flowable<BaseResponse<List<GroupUserItemModel>>> miniAppGroupUserList(@Body RequestBody body);

    /**
     * Returns ListModel<GroupDtItemModel>.
     */
    @POST("appactivity/activity-experience/miniExperienceByDataIdList")
    Flowable<BaseResponse<ListModel<GroupDtItemModel>>> miniExperienceByDataIdList(@Body RequestBody body);

    /**
     * Returns a bare List<UserClass>.
     */
    @POST("appclasses/app/myClassesList")
    Flowable<BaseResponse<List<UserClass>>> myClasses(@Body RequestBody body);

    /**
     * No-argument POST.
     */
    @POST("appactivity/activity-group-read/mini/myEbookReadDurationList")
    Flowable<BaseResponse<List<MyEbookReadDurationItem>>> myEbookReadDurationList();

    /**
     * No-argument POST returning one BillInfoModel.
     */
    @POST("appuser/myInvoice/app/getMyInvoice")
    Flowable<BaseResponse<BillInfoModel>> myInvoiceInfo();

    /**
     * Returns one MyScoreInfo.
     */
    @POST("appwork/app/v1/work/myScore")
    Flowable<BaseResponse<MyScoreInfo>> myScore(@Body RequestBody body);

    /**
     * Returns one ClassGroupInfo.
     */
    @POST("appclasses/app/v2/mySimpleClassesDetail")
    Flowable<BaseResponse<ClassGroupInfo>> mySimpleClassesDetail(@Body RequestBody body);

    /**
     * Returns one MyVipCard.
     */
    @POST("apporder/card-info/app/myVipCard")
    Flowable<BaseResponse<MyVipCard>> myVipCard(@Body RequestBody body);

    /**
     * No-argument POST whose reply converts into an Integer.
     */
    @POST("appcommon/message/notReadMessageCount")
    Flowable<BaseResponse<Integer>> notReadMessageCount();

    /**
     * Returns one LoginBean.
     */
    @POST("appuser/app/user/app/oneClickLogin")
    Flowable<BaseResponse<LoginBean>> oneClickLogin(@Body RequestBody body);

    /**
     * Returns ListModel<HeadLine>.
     */
    @POST("appactivity/activity-headlines-article/pageList")
    Flowable<BaseResponse<ListModel<HeadLine>>> pageList(@Body RequestBody body);

    /**
     * Posts a submission and gets one PublishRecordResult back.
     */
    @POST("appactivity/activity-group-read/mini/submitGroupRead")
    Flowable<BaseResponse<PublishRecordResult>> publishRecord(@Body RequestBody body);

    /**
     * No-argument POST returning List<ProvinceInfoModel>.
     */
    @POST("appcommon/area/queryAllProvinceForMini")
    Flowable<BaseResponse<List<ProvinceInfoModel>>> queryAllProvinceForMini();

    /**
     * Returns a bare List<TrtcLinkCourseItem>.
     */
    @POST("tymeeting/app/meeting-goods-info/queryAppGoodsList")
    Flowable<BaseResponse<List<TrtcLinkCourseItem>>> queryAppGoodsList(@Body RequestBody body);

    /**
     * No-argument POST returning List<MeetingBgInfo>.
     */
    @POST("tymeeting/app/meeting-background/queryBackGroundList")
    Flowable<BaseResponse<List<MeetingBgInfo>>> queryBackGroundList();

    /**
     * Converts into TrtcJoinInfo from the trtcbase model package.
     */
    @POST("tymeeting/app/meeting-info/queryCallBackInfo")
    Flowable<BaseResponse<TrtcJoinInfo>> queryCallBackInfo(@Body RequestBody body);

    /**
     * No-argument POST returning List<ItemCityInfo>.
     */
    @POST("appcommon/area/queryProvinceCityNationalArea")
    Flowable<BaseResponse<List<ItemCityInfo>>> queryCityList();

    /**
     * Returns ListModel<GeneralModelAiHistoryItem>, while queryTalkInfoPage returns
     * TextAiHistoryItem pages from the plain talk-info path.
     */
    @POST("tychatai/app/chatai-common-talk-info/queryCommonTalkInfoPage")
    Flowable<BaseResponse<ListModel<GeneralModelAiHistoryItem>>> queryCommonTalkInfoPage(@Body RequestBody body);

    /**
     * Returns one TrtcRefreshExtrsData.
     */
    @POST("tymeeting/app/meeting-info/queryExtraData")
    Flowable<BaseResponse<TrtcRefreshExtrsData>> queryExtraData(@Body RequestBody body);

    /**
     * No-argument POST returning one NewUserData.
     */
    @POST("appcommon/functionitem/queryForNewUser")
    Flowable<BaseResponse<NewUserData>> queryForNewUser();

    /**
     * queryGroupChatPage and queryRoomGroupChatPage both return ListModel<HistoryChatInfo> from
     * sibling meeting-chat paths.
     */
    @POST("tymeeting/app/meeting-chat/queryGroupChatPage")
    Flowable<BaseResponse<ListModel<HistoryChatInfo>>> queryGroupChatPage(@Body RequestBody body);

    /**
     * Returns an Integer.
     */
    @POST("tymeeting/app/meeting-group-info/queryGroupStatus")
    Flowable<BaseResponse<Integer>> queryGroupStatus(@Body RequestBody body);

    /**
     * Returns ListModel<HeartListModelItem>, the same type as
     * queryHeartListReplyByTeacherWithModel, recommendWorkList and replyExperience, each from its
     * own work path.
     */
    @POST("appwork/app/v1/work/heartPerceptionList")
    Flowable<BaseResponse<ListModel<HeartListModelItem>>> queryHeartListByGroupIdWithModel(@Body RequestBody body);

    @POST("appwork/app/v1/work/teacherReplyHeartPerceptionList")
    Flowable<BaseResponse<ListModel<HeartListModelItem>>> queryHeartListReplyByTeacherWithModel(@Body RequestBody body);

    /**
     * No-argument POST returning one TrtcHomeTopBean.
     */
    @POST("tymeeting/app/meeting-info/queryLYQHome")
    Flowable<BaseResponse<TrtcHomeTopBean>> queryLYQHome();

    /**
     * Same result type as queryMeetingByPage and trtc_queryMeetingHistory; only the history path
     * differs.
     */
    @POST("tymeeting/app/meeting-info-history/queryLiveByPage")
    Flowable<BaseResponse<ListModel<MeetingInfo>>> queryLiveByPage(@Body RequestBody body);

    @POST("tymeeting/app/meeting-info-history/queryMeetingByPage")
    Flowable<BaseResponse<ListModel<MeetingInfo>>> queryMeetingByPage(@Body RequestBody body);

    /**
     * Returns a Boolean.
     */
    @POST("tymeeting/app/meeting-user-white/queryMeetingUserWhiteAuth")
    Flowable<BaseResponse<Boolean>> queryMeetingUserWhiteAuth(@Body RequestBody body);

    /**
     * Returns ListModel<DiscussNotify>.
     */
    @POST("appcommon/message/queryMessageList")
    Flowable<BaseResponse<ListModel<DiscussNotify>>> queryMessageList(@Body RequestBody body);

    /**
     * No-argument POST returning one MsgSwitch; updateMessageSwitch writes through a sibling path.
     */
    @POST("appcommon/message/queryMessageSwitch")
    Flowable<BaseResponse<MsgSwitch>> queryMessageSwitch();

    /**
     * Returns a bare List<TrtcReloadCommand>.
     */
    @POST("tymeeting/app/meeting-command-records/queryMissCommandList")
    Flowable<BaseResponse<List<TrtcReloadCommand>>> queryMissCommandList(@Body RequestBody body);

    /**
     * Returns a bare List<NavigationData>.
     */
    @POST("appcommon/navigation/queryNavigationList")
    Flowable<BaseResponse<List<NavigationData>>> queryNavigationList(@Body RequestBody body);

    /**
     * queryPublishDetail returns one TrtcHomeContentItemBean, while queryPublishPage below returns
     * a ListModel of that type.
     */
    @POST("tymeeting/app/meeting-publish/queryPublishDetail")
    Flowable<BaseResponse<TrtcHomeContentItemBean>> queryPublishDetail(@Body RequestBody body);

    @POST("tymeeting/app/meeting-publish/queryPublishPageNew")
    Flowable<BaseResponse<ListModel<TrtcHomeContentItemBean>>> queryPublishPage(@Body RequestBody body);

    /**
     * Returns one ReadTask.
     */
    @POST("appactivity/activity-read-task/queryReadTask")
    Flowable<BaseResponse<ReadTask>> queryReadTask(@Body RequestBody body);

    @POST("tymeeting/app/meeting-chat/queryRoomGroupChatPage")
    Flowable<BaseResponse<ListModel<HistoryChatInfo>>> queryRoomGroupChatPage(@Body RequestBody body);

    /**
     * Returns ListModel<TextAiHistoryItem>.
     */
    @POST("tychatai/app/chatai-talk-info/queryTalkInfoPage")
    Flowable<BaseResponse<ListModel<TextAiHistoryItem>>> queryTalkInfoPage(@Body RequestBody body);

    /**
     * Returns a bare List<TrtcLinkCourseItem>; saveAppRelationCourse and
     * removeAppRelationCourseById write through sibling paths.
     */
    @POST("tymeeting/app/meeting-info-relation/queryAppRelationCourseOrGoodsList")
    Flowable<BaseResponse<List<TrtcLinkCourseItem>>> queryTrtcCourse(@Body RequestBody body);

    /**
     * No-argument POST returning one UserLocation.
     */
    @POST("appcommon/natinalArea/queryUserProvinceCity")
    Flowable<BaseResponse<UserLocation>> queryUserProvinceCity();

    /**
     * Returns one PublicReadContent.
     */
    @POST("appactivity/activity-group-read/mini/readContentInfo")
    Flowable<BaseResponse<PublicReadContent>> readContentInfo(@Body RequestBody body);

    /**
     * Returns a bare List<ReadPeople>.
     */
    @POST("appactivity/activity-group-read/mini/readRecordPersonnel")
    Flowable<BaseResponse<List<ReadPeople>>> readPeopleList(@Body RequestBody body);

    /**
     * Returns ListModel<ReadTaskPageModel>.
     */
    @POST("appactivity/activity-read-task/readTaskPage")
    Flowable<BaseResponse<ListModel<ReadTaskPageModel>>> readTaskPage(@Body RequestBody body);

    /**
     * Posts to recommendAppCourseOrGoods and reports a Boolean.
     */
    @POST("tymeeting/app/meeting-info-relation/recommendAppCourseOrGoods")
    Flowable<BaseResponse<Boolean>> recommendAppCourse(@Body RequestBody body);

    /**
     * Returns one RecommendClassInfo; recommendClassesUserCursor returns a RecommendUserInfo from
     * a sibling path.
     */
    @POST("appclasses/recommend/classesCursor")
    Flowable<BaseResponse<RecommendClassInfo>> recommendClassesCursor(@Body RequestBody body);

    @POST("appclasses/recommend/classesUserCursor")
    Flowable<BaseResponse<RecommendUserInfo>> recommendClassesUserCursor(@Body RequestBody body);

    /**
     * GET with workId as a path segment: workId 15 gives appwork/app/v1/work/recommendWork/15; the
     * reply converts into RoleOfClass.
     */
    @GET("appwork/app/v1/work/recommendWork/{workId}")
    Flowable<BaseResponse<RoleOfClass>> recommendWork(@Path("workId") int workId);

    /**
     * Returns ListModel<HeartListModelItem>.
     */
    @POST("appwork/app/v1/work/recommendWorkList")
    Flowable<BaseResponse<ListModel<HeartListModelItem>>> recommendWorkList(@Body RequestBody body);

    @POST("tymeeting/app/meeting-info-relation/removeAppRelationCourseById")
    Flowable<BaseResponse<Boolean>> removeAppRelationCourseById(@Body RequestBody body);

    /**
     * Returns a Boolean.
     */
    @POST("tymeeting/app/meeting-info/removeMeeting")
    Flowable<BaseResponse<Boolean>> removeMeeting(@Body RequestBody body);

    /**
     * Returns a Boolean.
     */
    @POST("appactivity/groupMember/miniApp/removeMember")
    Flowable<BaseResponse<Boolean>> removeMember(@Body RequestBody body);

    @POST("appactivity/activity-group-read/mini/removeMyRead")
    Flowable<BaseResponse<Boolean>> removeMyRead(@Body RequestBody body);

    /**
     * Returns the HeartListModelItem ListModel from the workReplyPage path.
     */
    @POST("appwork/app/v1/work/workReplyPage")
    Flowable<BaseResponse<ListModel<HeartListModelItem>>> replyExperience(@Body RequestBody body);

    /**
     * Reply is BaseResponse<Object>.
     */
    @POST("appclasses/app/classes-team/v2/updateClassTeamLeader")
    Flowable<BaseResponse<Object>> resetGroupManagerV2(@Body RequestBody body);

    @POST("tymeeting/app/meeting-info-relation/saveAppRelationCourse")
    Flowable<BaseResponse<Boolean>> saveAppRelationCourse(@Body RequestBody body);

    /**
     * Posts to editMeetingInfoConfig and reports a Boolean.
     */
    @POST("tymeeting/app/meeting-info-config/editMeetingInfoConfig")
    Flowable<BaseResponse<Boolean>> saveMeetingSetting(@Body RequestBody body);

    /**
     * Returns a bare List<SearchItem>.
     */
    @POST("appcourse/personal/app/home/search")
    Flowable<BaseResponse<List<SearchItem>>> search(@Body RequestBody body);

    @POST("appuser/user/app/selfIntroductionUserInfoExtendSave")
    Flowable<BaseResponse<Boolean>> selfIntroductionUserInfoExtendSave(@Body RequestBody body);

    /**
     * Posts to sendReplyV2 and gets one ReplyInfo.
     */
    @POST("appcommon/interact/sendReplyV2")
    Flowable<BaseResponse<ReplyInfo>> sendReply(@Body RequestBody body);

    @POST("appclasses/app/classes-member/v2/setDeputyTeacher")
    Flowable<BaseResponse<Object>> setDeputyTeacherV2(@Body RequestBody body);

    /**
     * Posts to the non-v2 settingTeamName path; setGroupNameV2 below posts to the v2 path, and
     * both return Boolean.
     */
    @POST("appclasses/app/classes-team/settingTeamName")
    Flowable<BaseResponse<Boolean>> setGroupName(@Body RequestBody body);

    @POST("appclasses/app/classes-team/v2/settingTeamName")
    Flowable<BaseResponse<Boolean>> setGroupNameV2(@Body RequestBody body);

    /**
     * Writes through addWorkUserModel and reads the reply as a String.
     */
    @POST("appwork/app/v1/work/work-user-model/addWorkUserModel")
    Flowable<BaseResponse<String>> setHwLevel(@Body RequestBody body);

    @POST("appclasses/recommend/setRecommendSwitch")
    Flowable<BaseResponse<Boolean>> setRecommendSwitch(@Body RequestBody body);

    /**
     * Returns a bare List<CourseCalendarItem>.
     */
    @POST("appcourse/personal/app/study/studyCalendar")
    Flowable<BaseResponse<List<CourseCalendarItem>>> studyCalendar(@Body RequestBody body);

    /**
     * Returns a Boolean.
     */
    @POST("appclasses/classes-notice/save")
    Flowable<BaseResponse<Boolean>> submitNoticeInfo(@Body RequestBody body);

    /**
     * Reply is BaseResponse<Object>.
     */
    @POST("appwork/app/v1/work/teacherDeleteReply")
    Flowable<BaseResponse<Object>> teacherDeleteReply(@Body RequestBody body);

    /**
     * Items use the nested HomeworkListModel.ClassTeacherReply type, returned as a bare List.
     */
    @POST("appwork/app/v1/work/teacherReply")
    Flowable<BaseResponse<List<HomeworkListModel.ClassTeacherReply>>> teacherReply(@Body RequestBody body);

    /**
     * todayDailyPoster returns one DailyPoster, while todayDailyPosterList below returns a
     * ListModel of the same type.
     */
    @POST("appactivity/activity-daily-poster/todayDailyPoster")
    Flowable<BaseResponse<DailyPoster>> todayDailyPoster(@Body RequestBody body);

    @POST("appactivity/activity-daily-poster/pageDailyPoster")
    Flowable<BaseResponse<ListModel<DailyPoster>>> todayDailyPosterList(@Body RequestBody body);

    /**
     * No-argument POST returning List<TodayFeaturedEbookCollect>.
     */
    @POST("appactivity/activity-ebook-collect/todayFeaturedEbookCollectList")
    Flowable<BaseResponse<List<TodayFeaturedEbookCollect>>> todayFeaturedEbookCollectList();

    /**
     * The start path of meeting-cloud-recording; stop and sound follow as separate methods, each
     * returning Boolean.
     */
    @POST("tymeeting/app/meeting-cloud-recording/start")
    Flowable<BaseResponse<Boolean>> transcribe_begin(@Body RequestBody body);

    @POST("tymeeting/app/meeting-cloud-recording/stop")
    Flowable<BaseResponse<Boolean>> transcribe_stop(@Body RequestBody body);

    @POST("tymeeting/app/meeting-cloud-recording/sound")
    Flowable<BaseResponse<Boolean>> transcribe_volume_report(@Body RequestBody body);

    /**
     * Returns a Boolean.
     */
    @POST("tymeeting/app/meeting-pic-collect/savePic")
    Flowable<BaseResponse<Boolean>> trtcFaceDataSavePic(@Body RequestBody body);

    /**
     * Returns a Boolean from the checkMasterSecretKey path.
     */
    @POST("tymeeting/app/meeting-info/checkMasterSecretKey")
    Flowable<BaseResponse<Boolean>> trtc_checkMasterSecretKey(@Body RequestBody body);

    /**
     * Reply is BaseResponse<Object>.
     */
    @POST("tymeeting/app/meeting-user-info/clearMeetingAuth")
    Flowable<BaseResponse<Object>> trtc_clearMeetingAuth(@Body RequestBody body);

    /**
     * Reply converts into a String.
     */
    @POST("tymeeting/app/meeting-short-url/createMeetingShortStr")
    Flowable<BaseResponse<String>> trtc_createMeetingShortStr(@Body RequestBody body);

    @POST("tymeeting/app/meeting-info-history/delete")
    Flowable<BaseResponse<Boolean>> trtc_deleteMeetingHistory(@Body RequestBody body);

    /**
     * trtc_endRoom, trtc_sendCommandAll, trtc_sendCommandWithUid and trtc_updateUserInfo all
     * convert their replies into CommandBack.
     */
    @POST("tymeeting/app/meeting-info/endMeeting")
    Flowable<BaseResponse<CommandBack>> trtc_endRoom(@Body RequestBody body);

    /**
     * Posts to queryMeetingAuth and returns a bare List<ItemApply>; trtc_processMeetingAuth and
     * trtc_clearMeetingAuth act on sibling paths.
     */
    @POST("tymeeting/app/meeting-info/queryMeetingAuth")
    Flowable<BaseResponse<List<ItemApply>>> trtc_getApplyList(@Body RequestBody body);

    /**
     * Returns one JoinMeetingInfo from the trtc bean package.
     */
    @POST("tymeeting/app/meeting-info/joinMeeting")
    Flowable<BaseResponse<JoinMeetingInfo>> trtc_joinMeeting(@Body RequestBody body);

    /**
     * Posts under tymeeting/tencent/call-back rather than tymeeting/app.
     */
    @POST("tymeeting/tencent/call-back/modifyGroupMemberRole")
    Flowable<BaseResponse<Boolean>> trtc_modifyGroupMemberRole(@Body RequestBody body);

    @POST("tymeeting/app/meeting-info/nedConnect")
    Flowable<BaseResponse<Boolean>> trtc_nedConnect(@Body RequestBody body);

    /**
     * GET with dataId as a query value, the same name trtc_getQuestionnaireNum uses, returning a
     * List<TrtcQuestionItem>.
     */
    @GET("gwdata/data/dataForm/phoneForm/ListExport")
    Flowable<BaseResponse<List<TrtcQuestionItem>>> trtc_phoneFormListExport(@Query("dataId") int dataId);

    @POST("tymeeting/app/meeting-user-info/processMeetingAuth")
    Flowable<BaseResponse<Object>> trtc_processMeetingAuth(@Body RequestBody body);

    /**
     * Returns a bare List<TrtcChooseGroupItem>; trtc_queryUserGroupInfo returns one item of that
     * type.
     */
    @POST("tymeeting/app/meeting-group-info/queryGroupMeetingList")
    Flowable<BaseResponse<List<TrtcChooseGroupItem>>> trtc_queryGroupMeetingList(@Body RequestBody body);

    @POST("tymeeting/app/meeting-info-history/queryByPage")
    Flowable<BaseResponse<ListModel<MeetingInfo>>> trtc_queryMeetingHistory(@Body RequestBody body);

    @POST("tymeeting/app/meeting-group-info/queryUserGroupInfo")
    Flowable<BaseResponse<TrtcChooseGroupItem>> trtc_queryUserGroupInfo(@Body RequestBody body);

    /**
     * Returns one TrtcRecordingUrls.
     */
    @POST("tymeeting/app/meeting-cloud-recording/list")
    Flowable<BaseResponse<TrtcRecordingUrls>> trtc_recordingUrls(@Body RequestBody body);

    /**
     * trtc_sendAppFbStatus and trtc_sendAppStatus below post to sibling user-info paths, both
     * returning Boolean.
     */
    @POST("tymeeting/app/meeting-user-info/sendAppFbStatus")
    Flowable<BaseResponse<Boolean>> trtc_sendAppFbStatus(@Body RequestBody body);

    @POST("tymeeting/app/meeting-user-info/sendAppStatus")
    Flowable<BaseResponse<Boolean>> trtc_sendAppStatus(@Body RequestBody body);

    /**
     * Posts to sendAllUser; trtc_sendCommandWithUid below posts to sendFixedUser with the same
     * result type.
     */
    @POST("tymeeting/app/meeting-user-info/sendAllUser")
    Flowable<BaseResponse<CommandBack>> trtc_sendCommandAll(@Body RequestBody body);

    @POST("tymeeting/app/meeting-user-info/sendFixedUser")
    Flowable<BaseResponse<CommandBack>> trtc_sendCommandWithUid(@Body RequestBody body);

    @POST("tymeeting/app/meeting-user-info/changeUserInfo")
    Flowable<BaseResponse<CommandBack>> trtc_updateUserInfo(@Body RequestBody body);

    /**
     * Returns one ClassInfoBeanUndertake.
     */
    @POST("appclasses/app/classes-member/v2/undertakeClasses")
    Flowable<BaseResponse<ClassInfoBeanUndertake>> undertakeClass(@Body RequestBody body);

    /**
     * Returns a bare List<UnlockCourseTimetableIdListModel>.
     */
    @POST("appcourse/personal/app/course/unlockCourseTimetableIdList")
    Flowable<BaseResponse<List<UnlockCourseTimetableIdListModel>>> unlockCourseTimetableIdList(@Body RequestBody body);

    /**
     * updateClassGroupInfo and updateClassLinkInfo below post to classes-member v2 paths and both
     * reply with Object.
     */
    @POST("appclasses/app/classes-member/v2/updateClasses")
    Flowable<BaseResponse<Object>> updateClassGroupInfo(@Body RequestBody body);

    @POST("appclasses/app/classes-member/v2/canLink")
    Flowable<BaseResponse<Object>> updateClassLinkInfo(@Body RequestBody body);

    /**
     * Returns a Boolean.
     */
    @POST("appclasses/app/v2/updateIsRecommendUser")
    Flowable<BaseResponse<Boolean>> updateIsRecommendUser(@Body RequestBody body);

    @POST("appcommon/message/updateMessageSwitch")
    Flowable<BaseResponse<Object>> updateMessageSwitch(@Body RequestBody body);

    /**
     * Returns an Integer, like addReadTask.
     */
    @POST("appactivity/activity-read-task/updateReadTask")
    Flowable<BaseResponse<Integer>> updateReadTask(@Body RequestBody body);

    /**
     * Returns one CheckPukListModel from the useCode path.
     */
    @POST("apporder/card-info/app/useCode")
    Flowable<BaseResponse<CheckPukListModel>> useCodeList(@Body RequestBody body);

    /**
     * Returns a bare List<GroupUser>.
     */
    @POST("appactivity/group/userGroupList")
    Flowable<BaseResponse<List<GroupUser>>> userGroupList(@Body RequestBody body);

    /**
     * No-argument POST returning one VipIntro.
     */
    @POST("appcourse/personal/app/goods/vipIntro")
    Flowable<BaseResponse<VipIntro>> vipIntro();

}

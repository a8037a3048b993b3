/*
 * Implements EnterpriseRepo by turning each repository call into one request on an
 * EnterpriseService created for Environment.BaseUrlEnterprise. Most methods copy their arguments
 * into a new ApiMap under the server's field names, pass ApiMap.body() to the matching service
 * method, and flatMap the reply through a new BaseResponseFunction, which yields the Flowable type
 * the method declares. Some methods build the body themselves: they serialize a HashMap or
 * LinkedHashMap with Gson into a UTF-8 JSON RequestBody. A few hand their values straight to the
 * service method. The only state shared between calls is the service handle, so mRetrofitBuilder
 * must be set and initService run before any request method, because each one dereferences
 * videoService.
 */
package com.syremex.base.base.network.repository.netimpl;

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
import com.alibaba.fastjson.JSONArray;
import com.aliyun.player.alivcplayerexpand.bean.DownloadInfo;
import com.aliyun.player.alivcplayerexpand.bean.OtherTrackInfo;
import com.google.gson.Gson;
import com.syremex.base.base.network.observer.BaseResponseFunction;
import com.syremex.base.base.network.repository.api.EnterpriseRepo;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.base.network.retrofit.RetrofitBuilder;
import com.syremex.base.base.network.retrofit.RetrofitCacheManager;
import com.syremex.base.base.network.service.EnterpriseService;
import com.syremex.base.core.Environment;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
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
import com.syremex.base.model.course.ContentInfo;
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
import com.syremex.base.model.group.AddExpContentModel;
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
import com.syremex.base.model.grow.ZoneDiscussData;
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
import com.syremex.base.trtc.bean.BookMeetingParam;
import com.syremex.base.trtc.bean.ItemApply;
import com.syremex.base.trtc.bean.JoinMeetingInfo;
import com.syremex.base.trtc.bean.MeetingControlParam;
import com.syremex.base.trtc.bean.MeetingInfoMenuConfigList;
import com.syremex.base.trtc.bean.TrtcRefreshExtrsData;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.builder.AliDataHubNewEventBuilder;
import com.syremex.base.widget.choosearea.Areas;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Keeps no per-request state. Each call builds its own parameter map, and videoService is the only
 * thing shared between calls.
 */
public class EnterpriseApi implements EnterpriseRepo {


    /**
     * Never assigned in this class, so whoever creates the instance must set it before initService
     * runs. initService reads it once to build the service.
     */
    protected RetrofitBuilder mRetrofitBuilder;

    /**
     * Stays null until initService runs. Despite its name, it is the single EnterpriseService
     * handle behind every endpoint in this class, not only video ones.
     */
    private EnterpriseService videoService;

    /**
     * Does no setup, so a fresh instance cannot send requests until mRetrofitBuilder is set and
     * initService has run.
     */
    public EnterpriseApi() {

    }

    /**
     * Builds the service for Environment.BaseUrlEnterprise. Calling it again replaces videoService
     * with a newly created one. Calling it while mRetrofitBuilder is still null throws
     * NullPointerException.
     */
    public void  initService(){
        videoService = mRetrofitBuilder.build(Environment.BaseUrlEnterprise)
                .create(EnterpriseService.class);
    }


    /**
     * The pattern used by most methods below: put the fields into a fresh ApiMap, send
     * params.body() to the service method of the same name, and flatMap through
     * BaseResponseFunction. Only the keys and the endpoint change from method to method.
     */
    @Override
    public Flowable<Integer> coursePlanSave(int id, String option) {
        ApiMap params = new ApiMap();
        params.put("id", id);
        params.put("option", option);
        return videoService.coursePlanSave(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Sends no body. The overload further down sends courseId to a body-taking coursePlanQuery
     * instead.
     */
    @Override
    public Flowable<List<ItemChooseCourseModel>> coursePlanQuery() {
        return videoService.coursePlanQuery().flatMap(new BaseResponseFunction());
    }

    /**
     * width and height go out under the keys ratioWide and ratioHigh. Renaming the Java parameters
     * changes nothing on the wire, but changing these key strings does.
     */
    @Override
    public Flowable<Boolean> trtcFaceDataSavePic(String seatParam, String seatUrl, int width, int height, String roomId) {
        ApiMap params = new ApiMap();
        params.put("seatParam", seatParam);
        params.put("seatUrl", seatUrl);
        params.put("ratioWide", width);
        params.put("ratioHigh", height);
        params.put("roomId", roomId);
        return videoService.trtcFaceDataSavePic(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * isSubscribe is an int flag passed as given. Nothing here checks its range before the
     * request.
     */
    @Override
    public Flowable<Boolean> subscriberSave(int courseTimetableId, int isSubscribe) {
        ApiMap params = new ApiMap();
        params.put("courseTimetableId", courseTimetableId);
        params.put("isSubscribe", isSubscribe);
        return videoService.subscriberSave(params.body())
                .flatMap(new BaseResponseFunction());
    }
    /**
     * testMode is computed from the phone number by Environment.isTestMode when this method runs
     * and travels with the code request. resetPhone and getCodeResetPhone attach it the same way,
     * so all three stay consistent for a given number.
     */
    @Override
    public Flowable<AuthCodeBean> getNewAuthCode(String countryCode, String phone, String type,String captchaVerifyParam) {
        ApiMap params = new ApiMap();
        params.put("countryCode", countryCode);
        params.put("phone", phone);
        params.put("type", type);
        params.put("captchaVerifyParam", captchaVerifyParam);
        params.put("testMode", Environment.isTestMode(phone));
        return videoService.getNewAuthCode(params.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Keyed by the dataId and dataType pair, the same pair that topicRecommend and the
     * interaction-list methods use.
     */
    @Override
    public Flowable<List<TopicSquare>> squareTopicRecommend(int dataId, int dataType) {
        ApiMap params = new ApiMap();
        params.put("dataId", dataId);
        params.put("dataType", dataType);
        return videoService.squareTopicRecommend(params.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Takes no arguments and sends no body. The list comes from the service call alone.
     */
    @Override
    public Flowable<List<MeetingInfo>> queryMeetingTodayAppStudy() {
        return videoService.queryMeetingTodayAppStudy()
                .flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters. The NewUserData result comes straight from the flatMap step.
     */
    @Override
    public Flowable<NewUserData> queryForNewUser() {
        return videoService.queryForNewUser().flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters. The result is a single MeetingInfoParent, not a list.
     */
    @Override
    public Flowable<MeetingInfoParent> queryMeetingAppHome() {
        return videoService.queryMeetingAppHome().flatMap(new BaseResponseFunction());
    }


    /**
     * The token is sent unchanged under accessTokenApp. The LoginBean the caller receives is
     * whatever the flatMap step produces from the reply.
     */
    @Override
    public Flowable<LoginBean> oneClickLogin(String accessTokenApp) {
        ApiMap params = new ApiMap();
        params.put("accessTokenApp", accessTokenApp);
        return videoService.oneClickLogin(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * roomId is a String here, while trtc_nedConnect and trtc_recordingUrls take an int roomId.
     * All three still use the same key name, roomId.
     */
    @Override
    public Flowable<List<MeetingInfoMenuConfigList>> getTrtcBottomMenuList(String roomId) {
        ApiMap params = new ApiMap();
        params.put("roomId", roomId);
        return videoService.getTrtcBottomMenuList(params.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters. Class and group data come back together in one MyClassAndGroupBean.
     */
    @Override
    public Flowable<MyClassAndGroupBean> getMyClassAndGroupInfo() {
        return videoService.getMyClassAndGroupInfo().flatMap(new BaseResponseFunction());
    }

    /**
     * Both ids are supplied by the caller. The user is not read from LoginUserPreferences, so the
     * caller decides whose membership is affected. exitClasses sends the same two keys to another
     * endpoint.
     */
    @Override
    public Flowable<Object> dropOutClass(int classesId, int userId) {
        ApiMap params = new ApiMap();
        params.put("classesId", classesId);
        params.put("userId", userId);
        return videoService.dropOutClass(params.body())
                .flatMap(new BaseResponseFunction());
    }


    /**
     * The whole Integer array is stored as one value under userIdList. Its encoding on the wire is
     * up to ApiMap.body().
     */
    @Override
    public Flowable<Object> setDeputyTeacherV2(int classesId,Integer[] userIds) {
        ApiMap params = new ApiMap();
        params.put("classesId", classesId);
        params.put("userIdList", userIds);
        return videoService.setDeputyTeacherV2(params.body())
                .flatMap(new BaseResponseFunction());
    }


    @Override
    public Flowable<Object> classTeam_batchRemoveTeamV2(int classesId,Integer[] userIdList) {
        ApiMap params = new ApiMap();
        params.put("classesId", classesId);
        params.put("teamIdList", userIdList);
        return videoService.classTeam_batchRemoveTeamV2(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * classesId and teamId select the team, and userIdList carries the users.
     * classTeam_batchRemoveMemberV2 sends exactly this shape to a different endpoint.
     */
    @Override
    public Flowable<Object> classTeam_batchAddTeamMemberV2(int classesId,int teamId,Integer[] userIdList) {
        ApiMap params = new ApiMap();
        params.put("classesId", classesId);
        params.put("teamId", teamId);
        params.put("userIdList", userIdList);
        return videoService.classTeam_batchAddTeamMemberV2(params.body())
                .flatMap(new BaseResponseFunction());
    }


    /**
     * Same three keys as classTeam_batchAddTeamMemberV2. Only the service method differs, so
     * swapping the two calls reverses the operation the caller gets.
     */
    @Override
    public Flowable<Object> classTeam_batchRemoveMemberV2(int classesId,int teamId,Integer[] userIdList) {
        ApiMap params = new ApiMap();
        params.put("classesId", classesId);
        params.put("teamId", teamId);
        params.put("userIdList", userIdList);
        return videoService.classTeam_batchRemoveMemberV2(params.body())
                .flatMap(new BaseResponseFunction());
    }


    /**
     * Unlike the team-level variants, the ids go under userIds, the same key that
     * applyBatchRemoveMember uses.
     */
    @Override
    public Flowable<Object> class_batchRemoveMemberV2(int classesId,Integer[] userIdList) {
        ApiMap params = new ApiMap();
        params.put("classesId", classesId);
        params.put("userIds", userIdList);
        return videoService.class_batchRemoveMemberV2(params.body())
                .flatMap(new BaseResponseFunction());
    }



    /**
     * All three ids come from the caller. None is taken from the stored login, so the caller must
     * pass the intended userId explicitly.
     */
    @Override
    public Flowable<Object> resetGroupManagerV2(int classesId, int teamId, int userId) {
        ApiMap params = new ApiMap();
        params.put("classesId", classesId);
        params.put("teamId", teamId);
        params.put("userId", userId);
        return videoService.resetGroupManagerV2(params.body())
                .flatMap(new BaseResponseFunction());
    }


    /**
     * Only the class and team ids are sent. The acting user is not part of the body.
     */
    @Override
    public Flowable<Object> exitGroupV2(int classesId, int teamId) {
        ApiMap params = new ApiMap();
        params.put("classesId", classesId);
        params.put("teamId", teamId);
        return videoService.exitGroupV2(params.body())
                .flatMap(new BaseResponseFunction());
    }


    /**
     * teamName is sent as given. setGroupName further down sends the same three keys but builds
     * the JSON with Gson directly.
     */
    @Override
    public Flowable<Object> setGroupNameV2(int classesId, int teamId, String teamName) {
        ApiMap params = new ApiMap();
        params.put("classesId", classesId);
        params.put("teamId", teamId);
        params.put("teamName", teamName);
        return videoService.setGroupNameV2(params.body())
                .flatMap(new BaseResponseFunction());
    }



    /**
     * userName is optional. When it is missing, the request carries no userName key at all rather
     * than an empty one.
     */
    @Override
    public Flowable<GroupMember> getGroupMembersV2(int classesId, int teamId, String userName) {
        ApiMap params = new ApiMap();
        params.put("classesId", classesId);
        params.put("teamId", teamId);
        // The key is written only when StringUtils.isEmpty reports a non-empty value.
        if(!StringUtils.isEmpty(userName)){
            params.put("userName", userName);
        }

        return videoService.getGroupMembersV2(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Only classesId is needed. The teams come back as a plain List with no paging.
     */
    @Override
    public Flowable<List<ItemGroupModel>> classTeam_teamListV2(int classesId) {
        ApiMap params = new ApiMap();
        params.put("classesId", classesId);
        return videoService.classTeam_teamListV2(params.body())
                .flatMap(new BaseResponseFunction());
    }


    /**
     * All five fields are put every time, even when the caller changes only one of them.
     */
    @Override
    public Flowable<Object> updateClassGroupInfo(String classAvatar, String classDesc,
                                                 int classesId, String classesName, String linkWxQrcode) {
        ApiMap params = new ApiMap();
        params.put("classAvatar", classAvatar);
        params.put("classDesc", classDesc);
        params.put("classesId", classesId);
        params.put("classesName", classesName);
        params.put("linkWxQrcode", linkWxQrcode);
        return videoService.updateClassGroupInfo(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Looked up by courseId, not by a class id, even though the result describes a class group.
     */
    @Override
    public Flowable<ClassGroupInfo> mySimpleClassesDetail(int courseId) {
        ApiMap params = new ApiMap();
        params.put("courseId", courseId);
        return videoService.mySimpleClassesDetail(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * The author is whatever userId the caller passes. Nothing here reads the stored login.
     */
    @Override
    public Flowable<MemberDiscuss> addMemberDiscuss(int classesId, String content, int userId) {
        ApiMap params = new ApiMap();
        params.put("classesId", classesId);
        params.put("content", content);
        params.put("userId", userId);
        return videoService.addMemberDiscuss(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Pairs courseId with the userId being viewed. The viewer's own id is not sent.
     */
    @Override
    public Flowable<MemberInfoBean> getOtherUserInfo(int courseId, int userId) {
        ApiMap params = new ApiMap();
        params.put("courseId", courseId);
        params.put("userId", userId);
        return videoService.getOtherUserInfo(params.body())
                .flatMap(new BaseResponseFunction());
    }


    /**
     * pageNum and pageSize both come from the caller. This method adds no default page size,
     * unlike several lists below that fix it at 10 or 20.
     */
    @Override
    public Flowable<ListModel<MemberDiscuss>> memberDiscuss(int classesId, int userId, int pageNum, int pageSize) {
        ApiMap params = new ApiMap();
        params.put("classesId",classesId);
        params.put("userId",userId);
        params.put("pageSize",pageSize);
        params.put("pageNum",pageNum);
        return videoService.memberDiscuss(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Forwards a map the caller built without adding or checking anything, so the caller owns
     * every key and value in it.
     */
    @Override
    public Flowable<Object> updateClassLinkInfo(ApiMap map) {
        return videoService.updateClassLinkInfo(map.body())
                .flatMap(new BaseResponseFunction());
    }


    /**
     * applyReason travels with the ids. class_batchRemoveMemberV2 sends the same userIds key
     * without a reason, to a different endpoint.
     */
    @Override
    public Flowable<Object> applyBatchRemoveMember(int classesId, String applyReason,Integer[] userIds) {
        ApiMap params = new ApiMap();
        params.put("classesId", classesId);
        params.put("applyReason", applyReason);
        params.put("userIds", userIds);
        return videoService.applyBatchRemoveMember(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Only classesId is sent. The ClassMember result comes from the flatMap step.
     */
    @Override
    public Flowable<ClassMember> getClassMembers(int classesId) {
        ApiMap params = new ApiMap();
        params.put("classesId", classesId);
        return videoService.getClassMembers(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * The role is looked up by courseId alone.
     */
    @Override
    public Flowable<RoleOfClass> getClassRoomRole(int courseId) {
        ApiMap params = new ApiMap();
        params.put("courseId", courseId);
        return videoService.getClassRoomRole(params.body())
                .flatMap(new BaseResponseFunction());
    }


    /**
     * Both dates are plain strings passed through unchanged. No format is checked or converted
     * here, so callers must supply what the endpoint accepts.
     */
    @Override
    public Flowable<List<CourseCalendarItem>> studyCalendar(String beginDate, String endDate) {
        ApiMap params = new ApiMap();
        params.put("beginDate", beginDate);
        params.put("endDate", endDate);
        return videoService.studyCalendar(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Uses the same dataId and dataType pair as loadInteractionTopList, without the subDataId
     * refinement.
     */
    @Override
    public Flowable<List<ItemInteractionTag>> loadInteractionHotTagList(int dataId, int dataType) {
        ApiMap params = new ApiMap();
        params.put("dataId", dataId);
        params.put("dataType", dataType);
        return videoService.loadInteractionHotTagList(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * subDataId is sent in addition to the dataId and dataType pair that loadInteractionHotTagList
     * uses.
     */
    @Override
    public Flowable<List<ItemInteractionBean>> loadInteractionTopList(int dataId, int dataType, int subDataId) {
        ApiMap params = new ApiMap();
        params.put("dataId", dataId);
        params.put("dataType", dataType);
        params.put("subDataId", subDataId);
        return videoService.loadInteractionTopList(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Deletes by a single id and passes the server's Integer answer through.
     */
    @Override
    public Flowable<Integer> interactionDelete(int id) {
        ApiMap params = new ApiMap();
        params.put("id", id);
        return videoService.interactionDelete(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * topFlag is sent exactly as given, so the same method serves both setting and clearing.
     */
    @Override
    public Flowable<Integer> interactionSetTop(int id, int topFlag) {
        ApiMap params = new ApiMap();
        params.put("id", id);
        params.put("topFlag", topFlag);
        return videoService.interactionSetTop(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Caller-built map forwarded as is. Paging and filter keys are the caller's responsibility.
     */
    @Override
    public Flowable<ListModel<ItemInteractionBean>> loadInteractionList(ApiMap map) {
        return videoService.loadInteractionList(map.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Three-argument overload. The four-argument pageList further down calls the same service
     * method with type and documentType instead of sortType.
     */
    @Override
    public Flowable<ListModel<HeadLine>> pageList(int pageNum, int pageSize, int sortType) {
        ApiMap params = new ApiMap();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        //排序方式: 0-按发布时间倒序
        params.put("sortType", sortType);
        return videoService.pageList(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Sends only classesId.
     */
    @Override
    public Flowable<Object> disBandClass(int classesId) {
        ApiMap params = new ApiMap();
        params.put("classesId", classesId);
        return videoService.disBandClass(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Both ids are sent. The CourseConfig result is taken from the flatMap step.
     */
    @Override
    public Flowable<CourseConfig> queryCourseConfigLabel(int courseId, int classesId) {
        ApiMap params = new ApiMap();
        params.put("courseId", courseId);
        params.put("classesId", classesId);
        return videoService.queryCourseConfigLabel(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Picks the endpoint on every call. When Environment.isTourist_huawei() is true it uses
     * homeCard_visitor, otherwise homeCard, so the same caller can get either one depending on
     * that flag at call time.
     */
    @Override
    public Flowable<List<HomeCard>> homeCard() {

        if(Environment.isTourist_huawei()){

            return videoService.homeCard_visitor()
                    .flatMap(new BaseResponseFunction());

        }else{
            return videoService.homeCard()
                    .flatMap(new BaseResponseFunction());
        }


    }
    /**
     * Always uses the visitor endpoint, whatever the flag that homeCard checks says.
     */
    @Override
    public Flowable<List<HomeCard>> homeCard_visitor() {
        return videoService.homeCard_visitor()
                .flatMap(new BaseResponseFunction());

    }

    /**
     * linkFlag is sent alongside classesId and courseId. The Integer reply is passed through
     * unchanged.
     */
    @Override
    public Flowable<Integer> enterClass(int classesId, int linkFlag, int courseId) {
        ApiMap params = new ApiMap();
        params.put("classesId", classesId);
        params.put("linkFlag", linkFlag);
        params.put("courseId", courseId);
        return videoService.enterClass(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * The Java parameter classGroupId goes out under the key classesId.
     */
    @Override
    public Flowable<ClassInfoBeanUndertake> undertakeClass(int classGroupId, int inviteUserId) {
        ApiMap params = new ApiMap();
        params.put("classesId", classGroupId);
        params.put("inviteUserId", inviteUserId);
        return videoService.undertakeClass(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * All seven fields are put unconditionally, so a categoryId of 0 or a null searchContent is
     * still handed to ApiMap. readTaskPage and homePageSearch, by contrast, drop non-positive ids.
     */
    @Override
    public Flowable<ListModel<ClassInfoBean>> classList(int categoryId, String categoryType, int courseId, int pageNum, int pageSize, int recommendFlag, String searchContent) {
        ApiMap params = new ApiMap();
        params.put("categoryId", categoryId);
        params.put("categoryType", categoryType);
        params.put("courseId", courseId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("recommendFlag", recommendFlag);
        params.put("searchContent", searchContent);
        return videoService.classList(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Only courseId is sent. The categories come back in one ClassJoinCategory.
     */
    @Override
    public Flowable<ClassJoinCategory> classCategoryTypeList(int courseId) {
        ApiMap params = new ApiMap();
        params.put("courseId", courseId);
        return videoService.classCategoryTypeList(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * A pre-join check keyed by meetingId. Its outcome is the JoinMeetingCheckModel from the
     * flatMap step.
     */
    @Override
    public Flowable<JoinMeetingCheckModel> checkBeforeJoinMeeting(int meetingId) {
        ApiMap params = new ApiMap();
        params.put("meetingId",meetingId);
        return videoService.checkBeforeJoinMeeting(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * classGroupId is sent under classesId, matching classPosterSave.
     */
    @Override
    public Flowable<ClassPosterEchoModel> classPosterEcho(int classGroupId) {
        ApiMap params = new ApiMap();
        params.put("classesId",classGroupId);
        return videoService.classPosterEcho(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Deletes one poster by id.
     */
    @Override
    public Flowable<Object> classPosterDelete(int id) {
        ApiMap params = new ApiMap();
        params.put("id",id);
        return videoService.classPosterDelete(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * classGroupId and className go out as classesId and classesName. The other four values keep
     * their names.
     */
    @Override
    public Flowable<Object> classPosterSave(int classGroupId, String className, String inviteRecommendContent, String monitorAvatar, String posterUrl, String qrCode) {
        ApiMap params = new ApiMap();
        params.put("classesId",classGroupId);
        params.put("classesName",className);
        params.put("inviteRecommendContent",inviteRecommendContent);
        params.put("monitorAvatar",monitorAvatar);
        params.put("posterUrl",posterUrl);
        params.put("qrCode",qrCode);
        return videoService.classPosterSave(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Paged with caller-supplied pageNum and pageSize.
     */
    @Override
    public Flowable<ListModel<ClassPosterListModel>> classPosterList(int classesId, int pageNum, int pageSize) {
        ApiMap params = new ApiMap();
        params.put("classesId",classesId);
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        return videoService.classPosterList(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * giftGoodsId is an int array stored as one value, so several gifts are claimed in a single
     * request.
     */
    @Override
    public Flowable<Boolean> claimGift(int courseId, int[] giftGoodsId) {
        ApiMap params = new ApiMap();
        params.put("courseId",courseId);
        params.put("giftGoodsId",giftGoodsId);
        return videoService.claimGift(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Looked up by goodsId only.
     */
    @Override
    public Flowable<GiftsBean> goodsPayGifts(int goodsId) {
        ApiMap params = new ApiMap();
        params.put("goodsId",goodsId);
        return videoService.goodsPayGifts(params.body())
                .flatMap(new BaseResponseFunction());
    }


    /**
     * Sends the same two keys as applyJoinGroup below, but to another endpoint, and returns
     * CheckCourseIsAuthority instead of Boolean.
     */
    @Override
    public Flowable<CheckCourseIsAuthority> applyJoinGroupNew(int groupId, int dataSource) {
        ApiMap params = new ApiMap();
        params.put("groupId",groupId);
        params.put("dataSource",dataSource);
        return videoService.applyJoinGroupNew(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Twelve fields. Compared with addGroup it adds groupDynamicScope and returns
     * CheckCourseIsAuthority instead of Integer. A field added to one of the two does not reach
     * the other.
     */
    @Override
    public Flowable<CheckCourseIsAuthority> addGroupNew(int dataSource, String areaCode, String groupIntroduce,
                                                        String groupLogo, String groupName, int groupToplimit,
                                                        int industryId, int leaderUserId, int courseId,
                                                        int groupType, int groupReadSwitch,int groupDynamicScope) {
        ApiMap params = new ApiMap();
        params.put("dataSource",dataSource);
        params.put("areaCode",areaCode);
        params.put("groupIntroduce",groupIntroduce);
        params.put("groupLogo",groupLogo);
        params.put("groupName",groupName);
        params.put("groupToplimit",groupToplimit);
        params.put("industryId",industryId);
        params.put("leaderUserId",leaderUserId);
        params.put("courseId",courseId);
        params.put("groupType",groupType);
        params.put("groupReadSwitch",groupReadSwitch);
        params.put("groupDynamicScope",groupDynamicScope);

       return videoService.addGroupNew(params.body())
                .flatMap(new BaseResponseFunction());
    }


    /**
     * typeEnum is a String passed as given next to courseId.
     */
    @Override
    public Flowable<CheckCourseIsAuthority> checkCourseIsAuthority(int courseId,String typeEnum) {
        ApiMap params = new ApiMap();
        params.put("courseId", courseId);
        params.put("typeEnum",typeEnum);
        return videoService.checkCourseIsAuthority(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * roomId is a String key here. The Integer status is taken from the flatMap step.
     */
    @Override
    public Flowable<Integer> queryGroupStatus(String roomId) {
        ApiMap params = new ApiMap();
        params.put("roomId",roomId);
        return videoService.queryGroupStatus(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * userId comes from LoginUserPreferences.getUid() at the moment this method is called, not
     * from an argument. The request is therefore tied to whichever user is stored at that time.
     */
    @Override
    public Flowable<List<AiYangmingItemData>> talkbyUser(int modelType, int pageNum) {
        ApiMap params = new ApiMap();
        params.put("userId",LoginUserPreferences.getUid());
        params.put("modelType",modelType);
        params.put("pageNum",pageNum);
        return videoService.talkbyUser(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * A single type field selects the widget data.
     */
    @Override
    public Flowable<WidgetInfo> getWidgetInfo(int type) {
        ApiMap params = new ApiMap();
        params.put("type",type);
        return videoService.getWidgetInfo(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Caller-built map forwarded unchanged.
     */
    @Override
    public Flowable<Integer> updateReadTask(ApiMap map) {
        return videoService.updateReadTask(map.body())
                .flatMap(new BaseResponseFunction());
    }



    /**
     * Keyed by courseId only. The result is a plain List.
     */
    @Override
    public Flowable<List<UnlockCourseTimetableIdListModel>> unlockCourseTimetableIdList(int courseId) {
        ApiMap params = new ApiMap();
        params.put("courseId",courseId);
        return videoService.unlockCourseTimetableIdList(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Pages by courseTimetableId. groupReadBookDataPage returns the same model but pages by a
     * chooseDate string.
     */
    @Override
    public Flowable<ListModel<StudyReadListenDataPageModel>> groupListenDataPage(int courseTimetableId,
                                                                                 int groupId, int pageNum, int pageSize) {
        ApiMap params = new ApiMap();
        params.put("courseTimetableId",courseTimetableId);
        params.put("groupId",groupId);
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        return videoService.groupListenDataPage(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * chooseDate is a string passed through without parsing.
     */
    @Override
    public Flowable<ListModel<StudyReadListenDataPageModel>> groupReadBookDataPage(String chooseDate,
                                                                                   int groupId, int pageNum, int pageSize) {
        ApiMap params = new ApiMap();
        params.put("chooseDate",chooseDate);
        params.put("groupId",groupId);
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        return videoService.groupReadBookDataPage(params.body())
                .flatMap(new BaseResponseFunction());
    }


    /**
     * Caller-built map forwarded unchanged. The result is a Boolean.
     */
    @Override
    public Flowable<Boolean> addReadTaskWhenTime(ApiMap map) {
        return videoService.addReadTaskWhenTime(map.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Only groupId is sent.
     */
    @Override
    public Flowable<List<EveryDayReadTaskPageModel>> everyDayReadTask(int groupId) {
        ApiMap params = new ApiMap();
        params.put("groupId",groupId);
        return videoService.everyDayReadTask(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Only courseId is sent. The timetable entries come back as a List.
     */
    @Override
    public Flowable<List<TodayCourseTimetableModel>> todayCourseTimetable(int courseId) {
        ApiMap params = new ApiMap();
        params.put("courseId",courseId);
        return videoService.todayCourseTimetable(params.body())
                .flatMap(new BaseResponseFunction());
    }


    /**
     * columnConfigId and type are optional: a value of 0 or less leaves the key out. For example,
     * columnConfigId 0, groupId 5, type 2 sends groupId, pageNum, pageSize and type, but no
     * columnConfigId.
     */
    @Override
    public Flowable<ListModel<ReadTaskPageModel>> readTaskPage(int columnConfigId,int groupId,int pageNum,int pageSize,int type) {
        ApiMap params = new ApiMap();
        if(columnConfigId>0){
            params.put("columnConfigId",columnConfigId);
        }

        params.put("groupId",groupId);
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        if(type>0){
            params.put("type",type);
        }

        return videoService.readTaskPage(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<GroupCourseModel>> hasActivityGroupCourseList() {
        return videoService.hasActivityGroupCourseList()
                .flatMap(new BaseResponseFunction());
    }

    /**
     * The userId is the caller's choice, not the stored login.
     */
    @Override
    public Flowable<UserWhiteAuth> getUserWhiteAuth(int userId) {
        ApiMap params = new ApiMap();
        params.put("userId",userId);
        return videoService.getUserWhiteAuth(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Same id-only shape as removeNote, but a different endpoint. Pick the one that matches the
     * kind of note being removed.
     */
    @Override
    public Flowable<Boolean> removeCourseNote(int id) {
        ApiMap params = new ApiMap();
        params.put("id",id);
        return videoService.removeCourseNote(params.body())
                .flatMap(new BaseResponseFunction());

    }


    /**
     * Fetches one note by id, returned as MyNoteModel.
     */
    @Override
    public Flowable<MyNoteModel> courseNoteDetail(int id) {
        ApiMap params = new ApiMap();
        params.put("id",id);
        return videoService.courseNoteDetail(params.body())
                .flatMap(new BaseResponseFunction());

    }


    /**
     * Id-only body. See removeCourseNote for the course-note variant.
     */
    @Override
    public Flowable<Boolean> removeNote(int id) {
        ApiMap params = new ApiMap();
        params.put("id",id);
        return videoService.removeNote(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * dataFlag is sent together with the new content and the note id.
     */
    @Override
    public Flowable<Boolean> editNote(String content, int id, int dataFlag) {
        ApiMap params = new ApiMap();
        params.put("content", content);
        params.put("id", id);
        params.put("dataFlag", dataFlag);
        return videoService.editNote(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * playDuration stays a long all the way into the body, so no narrowing to int happens here.
     */
    @Override
    public Flowable<Boolean> courseNoteSave(String content,
                                            int courseId, int courseTimetableId, int dataFlag, long playDuration) {
        ApiMap params = new ApiMap();
        params.put("content", content);
        params.put("courseId", courseId);
        params.put("courseTimetableId", courseTimetableId);
        params.put("dataFlag", dataFlag);
        params.put("playDuration", playDuration);
        return videoService.courseNoteSave(params.body())
                .flatMap(new BaseResponseFunction());
    }


    /**
     * Paged by the caller's pageNum and pageSize.
     */
    @Override
    public Flowable<ListModel<MyNoteModel>> courseNotePage(int pageNum, int pageSize) {
        ApiMap params = new ApiMap();
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        return videoService.courseNotePage(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Only groupId is sent.
     */
    @Override
    public Flowable<Boolean> applyExitGroup(int groupId) {
        ApiMap params = new ApiMap();
        params.put("groupId",groupId);
        return videoService.applyExitGroup(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Mirrors addGroupNew, with groupId in place of dataSource. All twelve fields are put on every
     * call, whether or not they changed.
     */
    @Override
    public Flowable<Object> editGroup(String areaCode, int groupId, String groupIntroduce, String groupLogo,
                                      String groupName, int groupToplimit, int industryId, int leaderUserId, int courseId,
                                      int groupType,int groupReadSwitch,int groupDynamicScope) {
        ApiMap params = new ApiMap();
        params.put("areaCode",areaCode);
        params.put("groupId",groupId);
        params.put("groupIntroduce",groupIntroduce);
        params.put("groupLogo",groupLogo);
        params.put("groupName",groupName);
        params.put("groupToplimit",groupToplimit);
        params.put("industryId",industryId);
        params.put("leaderUserId",leaderUserId);
        params.put("courseId",courseId);
        params.put("groupType",groupType);
        params.put("groupReadSwitch",groupReadSwitch);
        params.put("groupDynamicScope",groupDynamicScope);
        return videoService.editGroup(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * content is an AddExpContentModel object, not text, and is stored under content as it is.
     * onlyShowContactData is an int flag.
     */
    @Override
    public Flowable<Boolean> addExperience(AddExpContentModel content,
                                           int contentType, int dataId, int dataType, int onlyShowContactData) {
        ApiMap params = new ApiMap();
        params.put("content", content);
        params.put("contentType", contentType);
        params.put("dataId", dataId);
        params.put("dataType", dataType);
        params.put("onlyShowContactData", onlyShowContactData);
        return videoService.addExperience(params.body())
                .flatMap(new BaseResponseFunction());

    }

    /**
     * dataSource is sent with the group and user ids.
     */
    @Override
    public Flowable<Boolean> removeMember(int dataSource,int groupId,
                                          int userId) {
        ApiMap params = new ApiMap();
        params.put("dataSource", dataSource);
        params.put("groupId", groupId);
        params.put("userId", userId);
        return videoService.removeMember(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * id and auditStatus are sent as given, with dataSource.
     */
    @Override
    public Flowable<Object> applyJoinGroupAudit(int dataSource, int id, int auditStatus) {
        ApiMap params = new ApiMap();
        params.put("dataSource", dataSource);
        params.put("id", id);
        params.put("auditStatus", auditStatus);
        return videoService.applyJoinGroupAudit(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Same keys as applyJoinGroupNew, to a different endpoint, returning Boolean.
     */
    @Override
    public Flowable<Boolean> applyJoinGroup(int groupId,int dataSource) {
        ApiMap params = new ApiMap();
        params.put("groupId",groupId);
        params.put("dataSource",dataSource);
        return videoService.applyJoinGroup(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Returns a plain List rather than a ListModel page wrapper, even though paging fields are
     * sent.
     */
    @Override
    public Flowable<List<GroupUserItemModel>> miniAppGroupUserList(int groupId, int pageNum, int pageSize) {
        ApiMap params = new ApiMap();
        params.put("groupId",groupId);
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        return videoService.miniAppGroupUserList(params.body())
                .flatMap(new BaseResponseFunction());
    }


    /**
     * Paged with caller-supplied values. The result is wrapped in ListModel.
     */
    @Override
    public Flowable<ListModel<ApplyGroupUserModel>> applyGroupUserList(
            int groupId, int pageNum, int pageSize) {
        ApiMap params = new ApiMap();
        params.put("groupId", groupId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        return videoService.applyGroupUserList(params.body())
                .flatMap(new BaseResponseFunction());
    }
    /**
     * Eleven fields and an Integer result. It lacks the groupDynamicScope that addGroupNew sends.
     */
    @Override
    public Flowable<Integer> addGroup(int dataSource,String areaCode,
                                      String groupIntroduce,String groupLogo, String
                                              groupName, int groupToplimit, int industryId,
                                      int leaderUserId,int courseId, int groupType,int groupReadSwitch) {
        ApiMap params = new ApiMap();
        params.put("dataSource", dataSource);
        params.put("areaCode", areaCode);
        params.put("groupIntroduce", groupIntroduce);
        params.put("groupLogo", groupLogo);
        params.put("groupName", groupName);
        params.put("groupToplimit", groupToplimit);
        params.put("industryId", industryId);
        params.put("leaderUserId", leaderUserId);
        params.put("courseId", courseId);
        params.put("groupType", groupType);
        params.put("groupReadSwitch", groupReadSwitch);
        return videoService.addGroup(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<IndustriesModel>> getRootIndustries() {
        return videoService.getRootIndustries()
                .flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<ProvinceInfoModel>> queryAllProvinceForMini() {
        return videoService.queryAllProvinceForMini()
                .flatMap(new BaseResponseFunction());
    }

    /**
     * dataSource and groupId together select the group.
     */
    @Override
    public Flowable<GroupInfoModel> groupDetail(int dataSource, int groupId) {
        ApiMap params = new ApiMap();
        params.put("dataSource", dataSource);
        params.put("groupId", groupId);
        return videoService.groupDetail(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * All five values are sent, including contentType, dataType and dataId filters set to 0.
     */
    @Override
    public Flowable<ListModel<GroupDtItemModel>> miniExperienceByDataIdList(int pageNum, int pageSize, int contentType, int dataType, int dataId) {
        ApiMap params = new ApiMap();
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        params.put("contentType",contentType);
        params.put("dataType",dataType);
        params.put("dataId",dataId);
        return videoService.miniExperienceByDataIdList(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * industryId and courseId are sent only when positive, while interestIds is always put, even
     * if it is null or empty. For example, industryId 0 with courseId 12 sends courseId but no
     * industryId.
     */
    @Override
    public Flowable<ListModel<RecommendGroupModel>> homePageSearch(int pageNum, int pageSize, String searchContent, String areaCode,
                                                                   int dataSource, int industryId, ArrayList<Integer> interestIds,int courseId) {
        ApiMap params = new ApiMap();
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        params.put("searchContent",searchContent);
        params.put("areaCode",areaCode);
        params.put("dataSource",dataSource);
        if(industryId>0){
            params.put("industryId",industryId);
        }

        params.put("interestIds",interestIds);
        if(courseId>0){
            params.put("courseId",courseId);
        }

        return videoService.homePageSearch(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * dataSource and userId are both taken from the caller.
     */
    @Override
    public Flowable<List<GroupUser>> userGroupList(int dataSource,int userId) {
        ApiMap params = new ApiMap();
        params.put("dataSource",dataSource);
        params.put("userId",userId);
        return videoService.userGroupList(params.body())
                .flatMap(new BaseResponseFunction());
    }


    /**
     * One published item by id.
     */
    @Override
    public Flowable<TrtcHomeContentItemBean> queryPublishDetail(int id) {
        ApiMap params = new ApiMap();
        params.put("id",id);
        return videoService.queryPublishDetail(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Same roomId body as saveMeetingBook, sent to the cancelling endpoint.
     */
    @Override
    public Flowable<Boolean> cancelMeetingBook(String roomId) {
        ApiMap params = new ApiMap();
        params.put("roomId",roomId);
        return videoService.cancelMeetingBook(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Same roomId body as cancelMeetingBook, sent to the saving endpoint.
     */
    @Override
    public Flowable<Boolean> saveMeetingBook(String roomId) {
        ApiMap params = new ApiMap();
        params.put("roomId",roomId);
        return videoService.saveMeetingBook(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * The page size is fixed at 20, so callers control only pageNum and the two filters.
     */
    @Override
    public Flowable<ListModel<MeetingInfo>> queryMeetingByPage(int pageNum, int attendType, String queryCondition) {
        ApiMap params = new ApiMap();
        params.put("pageNum",pageNum);
        params.put("pageSize",20);
        params.put("attendType",attendType);//参会类型,0表示全部,1表示我预订的,2发表的
        params.put("queryCondition",queryCondition);
        return videoService.queryMeetingByPage(params.body())
                .flatMap(new BaseResponseFunction());
    }
    /**
     * Same shape as queryMeetingByPage plus a fixed nature value, sent to a separate endpoint.
     * Page size is also fixed at 20.
     */
    @Override
    public Flowable<ListModel<MeetingInfo>> queryLiveByPage(int pageNum, int attendType, String queryCondition) {
        ApiMap params = new ApiMap();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        params.put("attendType", attendType);//参会类型,0表示全部,1表示我预订的,2发表的
        params.put("nature", 2);//会议性质,0表示免费,1表示收费，2表示直播
        params.put("queryCondition", queryCondition);
        return videoService.queryLiveByPage(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * The meeting id is sent under id.
     */
    @Override
    public Flowable<TrtcLiveDetailInfoBean> detailByMeetingId(int id) {
        ApiMap params = new ApiMap();
        params.put("id",id);
        return videoService.detailByMeetingId(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * The page size is fixed at 20.
     */
    @Override
    public Flowable<ListModel<TrtcHomeContentItemBean>> queryPublishPage(int pageNum) {
        ApiMap params = new ApiMap();
        params.put("pageNum",pageNum);
        params.put("pageSize",20);
        return videoService.queryPublishPage(params.body())
                .flatMap(new BaseResponseFunction());
    }
    /**
     * No parameters.
     */
    @Override
    public Flowable<TrtcHomeTopBean> queryLYQHome() {
        return videoService.queryLYQHome()
                .flatMap(new BaseResponseFunction());
    }

    /**
     * companyId is passed straight to the service method instead of inside an ApiMap body.
     */
    @Override
    public Flowable<CompanyInfo> appCompanyInfo(int companyId) {
        return videoService.appCompanyInfo(companyId)
                .flatMap(new BaseResponseFunction());
    }


    @Override
    public Flowable<List<WorkerStatus>> getWorkerStatus(int companyId, int type) {
        ApiMap params = new ApiMap();
        params.put("companyId",companyId);
        return videoService.getWorkerStatus(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Only companyId is sent.
     */
    @Override
    public Flowable<LearnData> getCompanyMainStudy(int companyId) {
        ApiMap params = new ApiMap();
        params.put("companyId",companyId);
        return videoService.getCompanyMainStudy(params.body())
                .flatMap(new BaseResponseFunction());
    }



    /**
     * Page size is fixed at 10. The result wrapper is ListModel2 rather than ListModel.
     */
    @Override
    public Flowable<ListModel2<ItemHomeRecommand>> getHomePage(int companyId, int pageNum,
                                 int recommendState, int type, int userId) {
        ApiMap params = new ApiMap();
        params.put("companyId",companyId);
        params.put("pageNum",pageNum);
        params.put("pageSize",10);
        params.put("recommendState",recommendState);
        params.put("type",type);//首页标签:0 全部，1心语，2人物，3评论，4资讯
        params.put("userId",userId);
        return videoService.getHomePage(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Looked up by userId only.
     */
    @Override
    public Flowable<SimpleUserInfo> getSimpleUserInfo(int userId) {

        ApiMap params = new ApiMap();
        params.put("userId",userId);
        return videoService.getSimpleUserInfo(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<HomeHeader>> appHomeHeadlines() {
        return videoService.appHomeHeadlines()
                .flatMap(new BaseResponseFunction());
    }

    /**
     * The user id is read from LoginUserPreferences when this method runs and passed directly to
     * the service, not in a body.
     */
    @Override
    public Flowable<HomeLikeStateBean> getHomeLikeStateData() {
        return videoService.getHomeLikeStateData(LoginUserPreferences.getUid())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Page size is fixed at 20, and courseTimetableId narrows the list within courseId.
     */
    @Override
    public Flowable<ListModel<LearnUser>> getUserLearnNum(int courseId, int courseTimetableId, int searchType, int pageNum) {
        ApiMap params = new ApiMap();
        params.put("courseId",courseId);
        params.put("courseTimetableId",courseTimetableId);
        params.put("searchType",searchType);//searchType:0=未学习，1=已学习
        params.put("pageNum",pageNum);
        params.put("pageSize",20);
        return videoService.getUserLearnNum(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Page size is fixed at 10. id selects the video set.
     */
    @Override
    public Flowable<ListModel<MiniVideoBean>> getMiniVideoList(int id,int pageNum) {
        ApiMap params = new ApiMap();
        params.put("id", id);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        return videoService.getMiniVideoList(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Page size is fixed at 10. Same ListModel2 wrapper as getHomePage.
     */
    @Override
    public Flowable<ListModel2<ItemHomeRecommand>> personalHeart(int userId, int pageNum) {
        ApiMap params = new ApiMap();
        params.put("userId", userId);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        return videoService.personalHeart(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * agreeToCall is sent as a boolean, not an int flag.
     */
    @Override
    public Flowable<Integer> saveAgreeToCall(boolean agreeToCall) {
        ApiMap params = new ApiMap();
        params.put("agreeToCall", agreeToCall);
        return videoService.saveAgreeToCall(params.body())
                .flatMap(new BaseResponseFunction());
    }


    /**
     * Page size is fixed at 10. Only pageNum varies.
     */
    @Override
    public Flowable<ListModel2<ItemHomeRecommand>> homeRecomand(int pageNum) {
        ApiMap params = new ApiMap();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        return videoService.homeRecomand(params.body())
                .flatMap(new BaseResponseFunction());
    }


    /**
     * One work item by id.
     */
    @Override
    public Flowable<HeartListModelItem> oneWork(int id) {

        ApiMap params = new ApiMap();
        params.put("id", id);
        return videoService.oneWork(params.body())
                .flatMap(new BaseResponseFunction());
    }




    /**
     * One weekly item by id.
     */
    @Override
    public Flowable<TenEnterpriseWeeklyHwModel> getWeeklyContentById(int id) {

        ApiMap params = new ApiMap();
        params.put("id", id);
        return videoService.getWeeklyContentById(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Only companyId is sent, in a body, unlike appCompanyInfo, which passes it directly.
     */
    @Override
    public Flowable<CompanyInfo> companyMain(int companyId) {
        ApiMap params = new ApiMap();
        params.put("companyId", companyId);
        return videoService.companyMain(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Page size is fixed at 10.
     */
    @Override
    public Flowable<ListModel<DailyPoster>> todayDailyPosterList(int pageNum) {
        ApiMap params = new ApiMap();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        return videoService.todayDailyPosterList(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * One poster by id.
     */
    @Override
    public Flowable<DailyPoster> todayDailyPoster(int id) {
        ApiMap params = new ApiMap();
        params.put("id", id);
        return videoService.todayDailyPoster(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<RecommendTopic>> recommendTopic() {
        return videoService.recommendTopic()
                .flatMap(new BaseResponseFunction());
    }

    /**
     * The whole id list is sent in one request under chapterIdList.
     */
    @Override
    public Flowable<List<EBookChapter>> getChapterList(List<Integer> chapterIdList) {
        ApiMap params = new ApiMap();
        params.put("chapterIdList", chapterIdList);
        return videoService.getChapterList(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<TodayStudyAndMeetingItem>> homeMyTodayStudy() {
        return videoService.homeMyTodayStudy()
                .flatMap(new BaseResponseFunction());
    }

    /**
     * breakNetTime stays a long in the body. Together with meetingId it selects which
     * TrtcReloadCommand entries come back.
     */
    @Override
    public Flowable<List<TrtcReloadCommand>> queryMissCommandList(long breakNetTime, int meetingId) {
        ApiMap params = new ApiMap();
        params.put("breakNetTime", breakNetTime);
        params.put("meetingId", meetingId);
        return videoService.queryMissCommandList(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Only meetingId is sent.
     */
    @Override
    public Flowable<TrtcRefreshExtrsData> queryExtraData(int meetingId) {
        ApiMap params = new ApiMap();
        params.put("meetingId", meetingId);
        return videoService.queryExtraData(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Calls getUserMainStudy despite the method's name. The body carries only userId.
     */
    @Override
    public Flowable<ListenData> userListenInfo(int userId) {
        ApiMap params = new ApiMap();
        params.put("userId", userId);
        return videoService.getUserMainStudy(params.body())
                .flatMap(new BaseResponseFunction());
    }


    /**
     * The id string is passed straight to the service method, with no ApiMap body.
     */
    @Override
    public Flowable<Object> bindYouZanId(String yzOpenId) {

        return videoService.bindYouZanId(yzOpenId).flatMap(new BaseResponseFunction());
    }

    /**
     * One id in the body.
     */
    @Override
    public Flowable<PendantAuth> appAuthPendantQuery(int id) {
        ApiMap params = new ApiMap();
        params.put("id", id);
        return videoService.appAuthPendantQuery(params.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Only courseId is sent.
     */
    @Override
    public Flowable<CompanyZoneDetail> coursePrefectureInfo(int courseId) {
        ApiMap params = new ApiMap();
        params.put("courseId", courseId);
        return videoService.coursePrefectureInfo(params.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * recommendExperience, replyExperience and partnerExperience send identical four-field bodies
     * and differ only in the endpoint.
     */
    @Override
    public Flowable<ListModel<HeartListModelItem>> recommendExperience(int companyId,int courseId, int pageNum,int pageSize) {
        ApiMap params = new ApiMap();
        params.put("companyId", companyId);
        params.put("courseId", courseId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        return videoService.recommendExperience(params.body()).flatMap(new BaseResponseFunction());
    }
    /**
     * Same body as recommendExperience, with a different endpoint.
     */
    @Override
    public Flowable<ListModel<HeartListModelItem>> replyExperience(int companyId,int courseId, int pageNum,int pageSize) {
        ApiMap params = new ApiMap();
        params.put("companyId", companyId);
        params.put("courseId", courseId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        return videoService.replyExperience(params.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Same body as recommendExperience, with a different endpoint.
     */
    @Override
    public Flowable<ListModel<HeartListModelItem>> partnerExperience(int companyId,int courseId, int pageNum,int pageSize) {
        ApiMap params = new ApiMap();
        params.put("companyId", companyId);
        params.put("courseId", courseId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        return videoService.partnerExperience(params.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Only companyId is sent.
     */
    @Override
    public Flowable<CompanyZone> companyZoneData(int companyId) {
        ApiMap params = new ApiMap();
        params.put("companyId", companyId);
        return videoService.companyZoneData(params.body()).flatMap(new BaseResponseFunction());
    }
    /**
     * Only meetingId is sent.
     */
    @Override
    public Flowable<List<TrtcLinkCourseItem>> queryAppGoodsList(int meetingId) {
        ApiMap params = new ApiMap();
        params.put("meetingId", meetingId);
        return videoService.queryAppGoodsList(params.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * ebookId, groupId and readTaskId together select the list.
     */
    @Override
    public Flowable<List<ReadPeople>> readPeopleList(int ebookId,int groupId,int readTaskId) {
        ApiMap params = new ApiMap();
        params.put("ebookId", ebookId);
        params.put("groupId", groupId);
        params.put("readTaskId", readTaskId);
        return videoService.readPeopleList(params.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * All five ids are sent, including the userId whose content is read.
     */
    @Override
    public Flowable<PublicReadContent> readContentInfo(int ebookId,int groupId,int id,int readTaskId,int userId) {
        ApiMap params = new ApiMap();
        params.put("ebookId", ebookId);
        params.put("groupId", groupId);
        params.put("id", id);
        params.put("readTaskId", readTaskId);
        params.put("userId", userId);
        return  videoService.readContentInfo(params.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Removes a single record by id. removeMyReadBatch takes an array.
     */
    @Override
    public Flowable<Boolean> removeMyRead(int id) {
        ApiMap params = new ApiMap();
        params.put("id", id);
        return videoService.removeMyRead(params.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * The int array goes under ids in one request.
     */
    @Override
    public Flowable<Boolean> removeMyReadBatch(int[] ids) {
        ApiMap params = new ApiMap();
        params.put("ids", ids);
        return videoService.removeMyReadBatch(params.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * One task by id.
     */
    @Override
    public Flowable<ReadTask> queryReadTask(int id) {
        ApiMap params = new ApiMap();
        params.put("id", id);
        return videoService.queryReadTask(params.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Caller-built map forwarded unchanged. The Integer reply comes from the flatMap step.
     */
    @Override
    public Flowable<Integer> addReadTask(ApiMap map) {
        return videoService.addReadTask(map.body()).flatMap(new BaseResponseFunction());
    }


    /**
     * Caller-built map forwarded unchanged.
     */
    @Override
    public Flowable<PublishRecordResult> publishRecord(ApiMap map) {
        return videoService.publishRecord(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Page size is fixed at 20.
     */
    @Override
    public Flowable<ListModel<HistoryRecord>> getRecordHistory(int userId, int pageNum) {
        ApiMap params = new ApiMap();
        params.put("userId", userId);
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        return videoService.getRecordHistory(params.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<Music>> getMusicList() {
        return videoService.getMusicList().flatMap(new BaseResponseFunction());
    }

    /**
     * pageSize is fixed at 1000. The caller supplies only ebookId and pageNum.
     */
    @Override
    public Flowable<ListModel<EBookChapter>> getEBooksChapterList(int ebookId,int pageNum) {
        ApiMap params = new ApiMap();
        params.put("ebookId", ebookId);
        params.put("pageNum", pageNum);
        params.put("pageSize", 1000);
        return videoService.getEBooksChapterList(params.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * ebookId and readRecordId are both sent.
     */
    @Override
    public Flowable<EbookShareInfo> ebookShareInfo(int ebookId, int readRecordId) {
        ApiMap params = new ApiMap();
        params.put("ebookId", ebookId);
        params.put("readRecordId", readRecordId);
        return videoService.ebookShareInfo(params.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Only ebookId is sent.
     */
    @Override
    public Flowable<EbookDetailBean> ebookDetail(int ebookId) {
        ApiMap params = new ApiMap();
        params.put("ebookId", ebookId);
        return videoService.ebookDetail(params.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * collectContent and ebookId only. addEbookThought sends these plus open and thoughtContent.
     */
    @Override
    public Flowable<Integer> addEbookCollect(String collectContent, int ebookId) {
        ApiMap params = new ApiMap();
        params.put("collectContent", collectContent);
        params.put("ebookId", ebookId);
        return videoService.addEbookCollect(params.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Extends the addEbookCollect body with open and thoughtContent.
     */
    @Override
    public Flowable<Integer> addEbookThought(String collectContent, int ebookId, int open, String thoughtContent) {
        ApiMap params = new ApiMap();
        params.put("collectContent", collectContent);
        params.put("ebookId", ebookId);
        params.put("open", open);
        params.put("thoughtContent", thoughtContent);
        return videoService.addEbookThought(params.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Always asks for page 1 with size 500 in one call. The caller cannot request another page
     * through this method.
     */
    @Override
    public Flowable<ListModel<EBook>> getEBooks() {
        ApiMap params = new ApiMap();
        params.put("pageNum", 1);
        params.put("pageSize", 500);
        return videoService.getEBooks(params.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * roomId and userId together select the chat to delete.
     */
    @Override
    public Flowable<Boolean> deleteUserChat(String roomId, int userId) {
        ApiMap params = new ApiMap();
        params.put("roomId", roomId);
        params.put("userId", userId);

        return videoService.deleteUserChat(params.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Only roomId is sent.
     */
    @Override
    public Flowable<List<ItemC2CConversation>> queryUserChatList(String roomId) {
        ApiMap params = new ApiMap();
        params.put("roomId", roomId);
        return videoService.queryUserChatList(params.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Page 1 and size 100 are fixed, so one request covers at most 100 entries.
     */
    @Override
    public Flowable<ListModel<MeetingInfo>> queryLearnWillPage() {
        ApiMap map = new ApiMap();
        map.put("pageNum", 1);
        map.put("pageSize", 100);
        return videoService.queryLearnWillPage(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<ServiceAuth>> getAuthOfService() {
        return videoService.getAuthOfService().flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<ServiceInfo>> getServicerPhone() {
        return videoService.getServicerPhone().flatMap(new BaseResponseFunction());
    }



    /**
     * Same courseId and showRange body as getOffline. This one returns a List of OfflineModel.
     */
    @Override
    public Flowable<List<OfflineModel>> getOfflineCourse(int courseId,int showRange) {

        ApiMap map = new ApiMap();
        map.put("courseId", courseId);
        map.put("showRange", showRange);
        return videoService.getOfflineCourse(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Same body as getOfflineCourse, but returns a single OfflineCourseModel.
     */
    @Override
    public Flowable<OfflineCourseModel> getOffline(int courseId,
                                                   int showRange) {
        ApiMap map = new ApiMap();
        map.put("courseId", courseId);
        map.put("showRange", showRange);
        return videoService.getOffline(map.body()).flatMap(new BaseResponseFunction());
    }



    /**
     * No parameters.
     */
    @Override
    public Flowable<AppConfig> appConfig() {
        return videoService.appConfig()
                .flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<PushMeetingAuth> pushMeetingAuth() {
        return videoService.pushMeetingAuth()
                .flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<TodayStudy>> getTodayCourseNew() {
        return  videoService.getTodayCourseNew()
                .flatMap(new BaseResponseFunction());
    }

    /**
     * optType is sent next to targetUserId, so one method covers both directions of the follow
     * state.
     */
    @Override
    public Flowable<Integer> followUser(int targetUserId, int optType) {
        ApiMap map = new ApiMap();
        map.put("targetUserId", targetUserId);
        map.put("optType", optType);
        return videoService.followUser(map.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Page size is fixed at 10.
     */
    @Override
    public Flowable<ListModel<ReadRecords>> getMyReadRecord(int userId, int pageNum) {
        ApiMap map = new ApiMap();
        map.put("userId", userId);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        return videoService.getMyReadRecord(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * dataSource is fixed at 1 and pageSize at 10, the same as getFollowList.
     */
    @Override
    public Flowable<ListModel<FollowAndFans>> getFansList(int userId, int pageNum) {
        ApiMap map = new ApiMap();
        map.put("userId", userId);
        map.put("dataSource", 1);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        return videoService.getFansList(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * dataSource is fixed at 1 and pageSize at 10, the same as getFansList.
     */
    @Override
    public Flowable<ListModel<FollowAndFans>> getFollowList(int userId, int pageNum) {

        ApiMap map = new ApiMap();
        map.put("userId", userId);
        map.put("dataSource", 1);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        return videoService.getFollowList(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Only userId is sent.
     */
    @Override
    public Flowable<UserSelfInfo> getPersonInfo(int userId) {
        ApiMap map = new ApiMap();
        map.put("userId", userId);
        return videoService.getPersonInfo(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * time is a string passed through, and pageSize is fixed at 20.
     */
    @Override
    public Flowable<ListModel<ItemZoneContentLink>> linkContentPageList(int id,int pageNum,String time) {
        ApiMap map = new ApiMap();
        map.put("id", id);
        map.put("time", time);
        map.put("pageSize", 20);
        map.put("pageNum", pageNum);
        return videoService.linkContentPageList(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * followFlag, prefId and provinceCode are all sent.
     */
    @Override
    public Flowable<Object> prefFollow(int followFlag, int prefId, String provinceCode) {
        ApiMap map = new ApiMap();
        map.put("followFlag", followFlag);
        map.put("prefId", prefId);
        map.put("provinceCode", provinceCode);
        return videoService.prefFollow(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * The result type is the nested GrowHome.PrefRank.
     */
    @Override
    public Flowable<List<GrowHome.PrefRank>> prefRankList(int dataId,int rankType) {
        ApiMap map = new ApiMap();
        map.put("dataId", dataId);
        map.put("rankType", rankType);
        return videoService.prefRankList(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<GrowHome>> prefFloor() {
        return videoService.prefFloor().flatMap(new BaseResponseFunction());
    }

    /**
     * Only goodsId is sent.
     */
    @Override
    public Flowable<GoodsInfoConfig> goodsInfoConfig(int goodsId) {
        ApiMap map = new ApiMap();
        map.put("goodsId", goodsId);
        return videoService.goodsInfoConfig(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * orderNo is a String, sent with goodsId and payScene.
     */
    @Override
    public Flowable<BuySuccessInfo> getPaySuccessInfo(int goodsId, String orderNo, int payScene) {
        ApiMap map = new ApiMap();
        map.put("goodsId", goodsId);
        map.put("orderNo", orderNo);
        map.put("payScene", payScene);
        return videoService.getPaySuccessInfo(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * type and userId are both taken from the caller.
     */
    @Override
    public Flowable<Boolean> queryMeetingUserWhiteAuth(int type, int userId) {
        ApiMap map = new ApiMap();
        map.put("type", type);
        map.put("userId", userId);
        return videoService.queryMeetingUserWhiteAuth(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<VipIntro> vipIntro() {
        return videoService.vipIntro().flatMap(new BaseResponseFunction());
    }

    /**
     * Only userId is sent.
     */
    @Override
    public Flowable<MyVipCard> myVipCard(int userId) {
        ApiMap map = new ApiMap();
        map.put("userId", userId);
        return videoService.myVipCard(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * id and type together select the content.
     */
    @Override
    public Flowable<ZoneContent> zoneDisDetail(int id,int type) {
        ApiMap map = new ApiMap();
        map.put("id", id);
        map.put("type", type);
        return videoService.zoneDisDetail(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * origin 0, page 1 and size 1000 are all fixed, so one request asks for up to 1000 meetings
     * and the result is a plain List.
     */
    @Override
    public Flowable<List<MeetingInfo>> meetingList() {
        ApiMap map = new ApiMap();
        map.put("origin", 0);
        map.put("pageNum", 1);
        map.put("pageSize", 1000);
        return videoService.meetingList(map.body()).flatMap(new BaseResponseFunction());
    }
    /**
     * id and platformType are both sent.
     */
    @Override
    public Flowable<Object> meetingDeleteGrowth(int id, int platformType) {
        ApiMap map = new ApiMap();
        map.put("id", id);
        map.put("platformType", platformType);
        return videoService.meetingDeleteGrowth(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Same classesId and userId body as dropOutClass, sent to a different endpoint.
     */
    @Override
    public Flowable<Object> exitClasses(int classesId, int userId) {
        ApiMap map = new ApiMap();
        map.put("classesId", classesId);
        map.put("userId", userId);
        return videoService.exitClasses(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * provinceCode is passed straight to the service method.
     */
    @Override
    public Flowable<TopZoneParent> getMeetingInfo(String provinceCode) {
        return videoService.getMeetingInfo(provinceCode).flatMap(new BaseResponseFunction());
    }

    /**
     * prefId is a String passed directly, not in a body.
     */
    @Override
    public Flowable<Object> reservationMeeting(String prefId) {
        return videoService.reservationMeeting(prefId).flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<MeetingEarly>> getMeetingEarlyList() {
        return videoService.getMeetingEarlyList().flatMap(new BaseResponseFunction());
    }

    /**
     * One id in the body.
     */
    @Override
    public Flowable<Boolean> removeAppRelationCourseById(int id) {
        ApiMap map = new ApiMap();
        map.put("id", id);
        return videoService.removeAppRelationCourseById(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * One id in the body.
     */
    @Override
    public Flowable<Boolean> recommendAppCourse(int id) {
        ApiMap map = new ApiMap();
        map.put("id", id);
        return videoService.recommendAppCourse(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * isUrl picks both the endpoint and the key for goodsId: true sends it as id to
     * addAppGoodsToMall, false sends it as goodsId to saveAppRelationCourse. meetingId is put
     * first and appears in both. For example, isUrl true, goodsId 7, meetingId 3 sends meetingId 3
     * and id 7.
     */
    @Override
    public Flowable<Boolean> saveAppRelationCourse(boolean isUrl,int goodsId,int meetingId) {
        ApiMap map = new ApiMap();
        map.put("meetingId", meetingId);
        if(isUrl){
            map.put("id", goodsId);
            return videoService.addAppGoodsToMall(map.body()).flatMap(new BaseResponseFunction());
        }else{
            map.put("goodsId", goodsId);
            return videoService.saveAppRelationCourse(map.body()).flatMap(new BaseResponseFunction());
        }

    }

    /**
     * Page 1 and size 1000 are fixed.
     */
    @Override
    public Flowable<ListModel<TrtcLinkCourseItem>> appPopGoodsPage() {
        ApiMap map = new ApiMap();
        map.put("pageNum", 1);
        map.put("pageSize", 1000);
        return videoService.appPopGoodsPage(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Only meetingId is sent.
     */
    @Override
    public Flowable<List<TrtcLinkCourseItem>> queryTrtcCourse(int meetingId) {
        ApiMap map = new ApiMap();
        map.put("meetingId", meetingId);
        return videoService.queryTrtcCourse(map.body()).flatMap(new BaseResponseFunction());
    }
    /**
     * Only meetingId is sent. The result is one TrtcChooseGroupItem.
     */
    @Override
    public Flowable<TrtcChooseGroupItem> trtc_queryUserGroupInfo(int meetingId) {
        ApiMap map = new ApiMap();
        map.put("meetingId", meetingId);
        return videoService.trtc_queryUserGroupInfo(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Same body as trtc_queryUserGroupInfo, but returns a List.
     */
    @Override
    public Flowable<List<TrtcChooseGroupItem>> trtc_queryGroupMeetingList(int meetingId) {
        ApiMap map = new ApiMap();
        map.put("meetingId", meetingId);
        return videoService.trtc_queryGroupMeetingList(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * url is sent under longUrl. The String result is whatever the flatMap step yields.
     */
    @Override
    public Flowable<String> trtc_createMeetingShortStr(String url) {
        ApiMap map = new ApiMap();
        map.put("longUrl", url);
        return videoService.trtc_createMeetingShortStr(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * masterSecretKey is sent as given next to meetingId.
     */
    @Override
    public Flowable<Boolean> trtc_checkMasterSecretKey(int meetingId,String masterSecretKey) {
        ApiMap map = new ApiMap();
        map.put("meetingId", meetingId);
        map.put("masterSecretKey", masterSecretKey);

        return videoService.trtc_checkMasterSecretKey(map.body()).flatMap(new BaseResponseFunction());
    }
    /**
     * roomId is an int here.
     */
    @Override
    public Flowable<Boolean> trtc_nedConnect(int roomId) {
        ApiMap map = new ApiMap();
        map.put("roomId", roomId);
        return videoService.trtc_nedConnect(map.body()).flatMap(new BaseResponseFunction());
    }


    /**
     * dataId is passed straight to the service method.
     */
    @Override
    public Flowable<List<TrtcQuestionItem>> trtc_phoneFormListExport(int dataId) {
        return videoService.trtc_phoneFormListExport(
                dataId).flatMap(new BaseResponseFunction());
    }

    /**
     * dataId is passed straight to the service method.
     */
    @Override
    public Flowable<TrtcQuestionnaireNum> trtc_getQuestionnaireNum(int dataId, int userType) {
        return videoService.trtc_getQuestionnaireNum(dataId).flatMap(new BaseResponseFunction());
    }
    /**
     * trtc_sendAppStatus and trtc_sendAppFbStatus build the same body, with appState under status,
     * and differ only in the endpoint.
     */
    @Override
    public Flowable<Boolean> trtc_sendAppStatus(String roomId,int userId,String appState) {
        ApiMap map = new ApiMap();
        map.put("roomId", roomId);
        map.put("userId", userId);
        map.put("status", appState);
        return videoService.trtc_sendAppStatus(map.body()).flatMap(new BaseResponseFunction());
    }
    /**
     * Same body as trtc_sendAppStatus, with a different endpoint.
     */
    @Override
    public Flowable<Boolean> trtc_sendAppFbStatus(String roomId,int userId,String appState) {
        ApiMap map = new ApiMap();
        map.put("roomId", roomId);
        map.put("userId", userId);
        map.put("status", appState);
        return videoService.trtc_sendAppFbStatus(map.body()).flatMap(new BaseResponseFunction());
    }
    /**
     * roomId is an int here.
     */
    @Override
    public Flowable<TrtcRecordingUrls> trtc_recordingUrls(int roomId) {
        ApiMap map = new ApiMap();
        map.put("roomId", roomId);
        return videoService.trtc_recordingUrls(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * id and platform are both sent.
     */
    @Override
    public Flowable<Boolean> trtc_deleteMeetingHistory(int id,int platform) {
        ApiMap map = new ApiMap();
        map.put("id", id);
        map.put("platform", platform);
        return videoService.trtc_deleteMeetingHistory(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Page size is fixed at 20. Callers control pageNum, attendType and queryCondition.
     */
    @Override
    public Flowable<ListModel<MeetingInfo>> trtc_queryMeetingHistory(int pageNum,int attendType,String queryCondition) {
        ApiMap map = new ApiMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("attendType", attendType);//参会类型,0表示全部,1表示我预订的,2表示我参与的
        map.put("queryCondition", queryCondition);
        return videoService.trtc_queryMeetingHistory(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Only roomId is sent.
     */
    @Override
    public Flowable<Object> trtc_clearMeetingAuth(String roomId) {
        ApiMap map = new ApiMap();
        map.put("roomId", roomId);
        return videoService.trtc_clearMeetingAuth(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * agree is sent under the key status.
     */
    @Override
    public Flowable<Object> trtc_processMeetingAuth(String roomId, int agree) {
        ApiMap map = new ApiMap();
        map.put("roomId", roomId);
        map.put("status", agree);
        return videoService.trtc_processMeetingAuth(map.body()).flatMap(new BaseResponseFunction());
    }


    /**
     * status and type are both sent with roomId.
     */
    @Override
    public Flowable<Boolean> cloud_recording(String roomId,int status,int type) {
        ApiMap map = new ApiMap();
        map.put("roomId", roomId);
        map.put("status", status);
        map.put("type", type);
        return videoService.cloud_recording(map.body()).flatMap(new BaseResponseFunction());
    }
    /**
     * volumeMap is an Object stored as one value. Its encoding is up to ApiMap.body().
     */
    @Override
    public Flowable<Boolean> transcribe_volume_report(String roomId, Object volumeMap) {
        ApiMap map = new ApiMap();
        map.put("roomId", roomId);
        map.put("volumeMap", volumeMap);
        return videoService.transcribe_volume_report(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * command is fixed at 4 instead of coming from the caller, and it is sent with roomId,
     * meetingId and userId.
     */
    @Override
    public Flowable<CommandBack> trtc_endRoom(String roomId, int meetingId,int userId) {
        ApiMap map = new ApiMap();
        map.put("command", 4);
        map.put("roomId", roomId);
        map.put("meetingId", meetingId);
        map.put("userId", userId);
        return videoService.trtc_endRoom(map.body()).flatMap(new BaseResponseFunction());
    }



    /**
     * When the caller passes a map, this method writes into that same map, so afterwards it holds
     * roomId, command and userId. A null params gets a fresh map. The three keys are put after the
     * caller's entries, so any of the same name that the caller set are replaced.
     */
    @Override
    public Flowable<CommandBack> trtc_sendCommandWithUid(String roomId, int command, int userId, ApiMap params) {
        if(params==null){
            params=new ApiMap();
        }
        params.put("roomId", roomId);
        params.put("command", command);
        params.put("userId", userId);
        return videoService.trtc_sendCommandWithUid(params.body()).flatMap(new BaseResponseFunction());
    }
    /**
     * Five fields, including an extra id, all taken from the caller.
     */
    @Override
    public Flowable<CommandBack> trtc_sendCommandAll(String roomId, int command,int meetingId,int userId,int id) {
        ApiMap map = new ApiMap();
        map.put("roomId", roomId);
        map.put("command", command);
        map.put("meetingId", meetingId);
        map.put("userId", userId);
        map.put("id", id);
        return videoService.trtc_sendCommandAll(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Copies the caller's entries into a new map, so params itself stays unchanged. roomId,
     * command and meetingId are put afterwards and replace caller entries of the same name. For
     * example, params with command 2 and an extra key, called with command 5, sends command 5 and
     * the extra key.
     */
    @Override
    public Flowable<CommandBack> trtc_sendCommandAll(String roomId, int command, int meetingId, ApiMap params) {
        ApiMap map = new ApiMap();
        if(params!=null){
            // putAll runs before the fixed keys. Reversing the order would let caller values
            // override roomId, command and meetingId.
            map.putAll(params);
        }
        map.put("roomId", roomId);
        map.put("command", command);
        map.put("meetingId", meetingId);
        return videoService.trtc_sendCommandAll(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Four fields go in a fresh map.
     */
    @Override
    public Flowable<CommandBack> trtc_updateUserInfo(int meetingId, int userId,String userName,int userRole) {
        ApiMap map = new ApiMap();
        map.put("meetingId", meetingId);
        map.put("userId", userId);
        map.put("userName", userName);//userRole 0 普通成员  1 群管理员 2 主持人
        map.put("userRole", userRole);
        return videoService.trtc_updateUserInfo(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Like trtc_sendCommandWithUid, this writes into the map it is given, so the caller's map is
     * modified. A null map is replaced with a fresh one.
     */
    @Override
    public Flowable<CommandBack> trtc_updateUserInfo(int meetingId, int userId, String userName,int userRole,ApiMap map) {
        if(map==null){
            map=new ApiMap();
        }
        map.put("meetingId", meetingId);
        map.put("userId", userId);
        map.put("userName", userName);//userRole 0 普通成员  1 群管理员 2 主持人
        map.put("userRole", userRole);
        return videoService.trtc_updateUserInfo(map.body()).flatMap(new BaseResponseFunction());
    }
    /**
     * meetingId is a String here. sceneSign is sent only when positive, so 0 or a negative value
     * leaves it out. getPermissionForMeeting, by contrast, keeps negative values.
     */
    @Override
    public Flowable<JoinMeetingInfo> trtc_joinMeeting(String meetingId, int joinWay, int sceneSign) {
        ApiMap map = new ApiMap();
        map.put("meetingId", meetingId);
        map.put("joinWay", joinWay);
        if(sceneSign>0){
            map.put("sceneSign", sceneSign);
        }
        return videoService.trtc_joinMeeting(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * The parameter roomid is sent under roomId.
     */
    @Override
    public Flowable<List<ItemApply>> trtc_getApplyList(String roomid) {
        ApiMap map = new ApiMap();
        map.put("roomId", roomid);
        return videoService.trtc_getApplyList(map.body()).flatMap(new BaseResponseFunction());

    }


    /**
     * userRole is sent as given with roomId and userId.
     */
    @Override
    public Flowable<Boolean> trtc_modifyGroupMemberRole(String roomId, int userId,int userRole) {
        ApiMap map = new ApiMap();
        map.put("roomId", roomId);
        map.put("userId", userId);
        map.put("userRole", userRole);//0 普通成员  2设置主持人
        return videoService.trtc_modifyGroupMemberRole(map.body()).flatMap(new BaseResponseFunction());

    }



    /**
     * No parameters.
     */
    @Override
    public Flowable<List<Areas>> getProvinceList() {
        return videoService.getProvinceList().flatMap(new BaseResponseFunction());
    }

    /**
     * Both ids are passed straight to the service method.
     */
    @Override
    public Flowable<Object> deleteReplyContent(int contentId,int id) {
        return videoService.deleteReplyContent(contentId,id).flatMap(new BaseResponseFunction());
    }

    /**
     * id is passed directly. The result type is RxVoid.
     */
    @Override
    public Flowable<RxVoid> deleteContent(int id) {
        return videoService.deleteContent(id).flatMap(new BaseResponseFunction());
    }

    /**
     * id is passed directly. The result type is RxVoid.
     */
    @Override
    public Flowable<RxVoid> confirmApply(int id) {
        return videoService.confirmApply(id).flatMap(new BaseResponseFunction());
    }

    /**
     * mediaSize and mediaTimeLength stay long in the body.
     */
    @Override
    public Flowable<List<ZoneContent.ReplyContent>> ZoneReplyContent(String content,int id,long mediaSize,long mediaTimeLength,int type) {
        ApiMap map = new ApiMap();
        map.put("content", content);
        map.put("mediaSize", mediaSize);
        map.put("mediaTimeLength", mediaTimeLength);
        map.put("type", type);
        map.put("id", id);
        return videoService.ZoneReplyContent(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * prefId is sent only when positive, while id, userId and the paging fields are always sent.
     */
    @Override
    public Flowable<ListModel<ZoneContent>> getPublishContentBySelf(int prefId,int id,int userId,int pageNum,int pageSize) {
        ApiMap map = new ApiMap();
        if(prefId>0){
            map.put("prefId", prefId);
        }

        map.put("id", id);
        map.put("userId", userId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return videoService.getPublishContentBySelf(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Unlike getPublishContentBySelf, prefId is always put here, even when it is 0.
     */
    @Override
    public Flowable<ListModel<JoinMeetingMember>> getLeaveForMeetingList(int id,int pageNum,int pageSize,int prefId) {
        ApiMap map = new ApiMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("prefId", prefId);

        map.put("id", id);
        return videoService.getLeaveForMeetingList(map.body()).flatMap(new BaseResponseFunction());
    }
    /**
     * Same four fields as getLeaveForMeetingList, sent to a different endpoint.
     */
    @Override
    public Flowable<ListModel<JoinMeetingMember>> getJoinMeetingList(int id,int pageNum,int pageSize,int prefId) {
        ApiMap map = new ApiMap();

        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("prefId", prefId);

        map.put("id", id);
        return videoService.getJoinMeetingList(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * id plus caller paging.
     */
    @Override
    public Flowable<ListModel<ZoneContent>> getContentWithMe(int id,int pageNum,int pageSize) {
        ApiMap map = new ApiMap();

        map.put("id", id);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        return videoService.getContentWithMe(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Paging only, with no filters.
     */
    @Override
    public Flowable<ListModel<TopZoneParent.MeetingInfo>> getJoinedMeeting(int pageNum, int pageSize) {
        ApiMap map = new ApiMap();

        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return videoService.getJoinedMeeting(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Same paging-only body as getJoinedMeeting.
     */
    @Override
    public Flowable<ListModel<TopZoneParent.MeetingInfo>> getPublishMeeting(int pageNum, int pageSize) {
        ApiMap map = new ApiMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return videoService.getPublishMeeting(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * provinceCode is an int here, while other methods take it as a String.
     */
    @Override
    public Flowable<ListModel<TopZoneParent.MeetingInfo>> getMeetingPrefPage(int provinceCode, int pageNum, int pageSize) {
        ApiMap map = new ApiMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("provinceCode", provinceCode);

        return videoService.getMeetingPrefPage(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Only prefId is sent.
     */
    @Override
    public Flowable<CheckPrefAuth> prefectureAuth(int prefId) {
        ApiMap map = new ApiMap();
        map.put("prefId", prefId);
        return videoService.prefectureAuth(map.body()).flatMap(new BaseResponseFunction());

    }

    /**
     * areaCode is a String sent with prefId and the paging fields.
     */
    @Override
    public Flowable<ListModel<Topic>> getTopics(int prefId, String areaCode, int pageNum, int pageSize) {
        ApiMap map = new ApiMap();
        map.put("prefId", prefId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("areaCode", areaCode);
        return videoService.getTopics(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * userName is always put here, with no emptiness check, unlike getGroupMembersV2.
     */
    @Override
    public Flowable<List<Member>> getMembers(int meetingId, String userName) {
        ApiMap map = new ApiMap();
        map.put("meetingId", meetingId);
        map.put("userName", userName);
        return videoService.getMembers(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Caller-built map forwarded unchanged.
     */
    @Override
    public Flowable<RxVoid> edtMeeting(ApiMap map) {
        return videoService.edtMeeting(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Caller-built map forwarded unchanged.
     */
    @Override
    public Flowable<RxVoid> publishMeeting(ApiMap map) {
        return videoService.publishMeeting(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * id and provinceCode together select the list.
     */
    @Override
    public Flowable<TopZoneParent> getTopZoneList(int id, String provinceCode) {
        ApiMap map = new ApiMap();
        map.put("id", id);
        map.put("provinceCode", provinceCode);
        return videoService.getTopZoneList(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * topicId goes out as prefTopicId, and the pager arguments as pageNum and pageSize.
     */
    @Override
    public Flowable<ListModel<ZoneContent>> getZoneList(int prefId, int topicId, String provinceCode, int pagerNumber
            ,int pagerSize, String time,int type) {

        ApiMap map = new ApiMap();
        map.put("prefId", prefId);
        map.put("prefTopicId", topicId);
        map.put("provinceCode", provinceCode);
        map.put("pageNum", pagerNumber);
        map.put("pageSize", pagerSize);
        map.put("time", time);
        map.put("type", type);

        return videoService.getZoneList(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * jumpPage and prefContentType are written only when positive, while commentBOList is always
     * put. For example, jumpPage 0 with prefContentType 3 omits jumpPage but sends prefContentType
     * 3.
     */
    @Override
    public Flowable<RxVoid> sendComment_zone(int companyId, int dataId, int commentType
            , int contentUserId, int jumpPage, int prefContentType, String content
            , List<ZoneDiscussData> commentBOList) {

        ApiMap map = new ApiMap();
        map.put("dataId", dataId);
        map.put("companyId", companyId);
        map.put("commentType", commentType);
        map.put("contentUserId", contentUserId);
        if(jumpPage>0){
            map.put("jumpPage", jumpPage);
        }

        map.put("content", content);
        map.put("commentBOList", commentBOList);
        if(prefContentType>0){
            map.put("prefContentType", prefContentType);
        }

        return videoService.sendComment_zone(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Page size is fixed at 20. pageIndex goes out as pageNum.
     */
    @Override
    public Flowable<ListModel<CommentListItem>> getCommentList_zone(int dataId, int commentType, int pageIndex) {
        ApiMap map = new ApiMap();
        map.put("commentType", commentType);
        map.put("pageNum", pageIndex);
        map.put("pageSize", 20);
        map.put("dataId", dataId);
        return videoService.getCommentList_zone(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * atUsers and contents are fastjson JSONArray values stored in the ApiMap as they are. Their
     * final encoding is up to ApiMap.body().
     */
    @Override
    public Flowable<Object>  publishContent(JSONArray atUsers, JSONArray contents,
                                      int prefId, int prefTopicId,
                                      String prefTopicName, String provinceCode, int linkId) {

        ApiMap map = new ApiMap();
        map.put("atUsers", atUsers);
        map.put("contents", contents);
        map.put("prefTopicId", prefTopicId);
        map.put("prefTopicName", prefTopicName);
        map.put("provinceCode", provinceCode);
        map.put("prefId", prefId);
        map.put("linkId", linkId);

        return  videoService.publishContent(map.body()).flatMap(new BaseResponseFunction());
    }

    //核验手机号是否可以重置
    @Override
    public Flowable<Boolean> checkPhoneReset(String phone) {

        // phone is passed straight to the service method.
        return videoService.checkPhoneReset(phone).flatMap(new BaseResponseFunction());
    }

    /**
     * testMode is derived from phone at call time, as in getNewAuthCode.
     */
    @Override
    public Flowable<Boolean> resetPhone(String code, String countryCode,int operationType
            , String phone, int type) {
        ApiMap map = new ApiMap();
        map.put("code", code);
        map.put("countryCode", countryCode);
        map.put("operationType", operationType);
        map.put("phone", phone);
        map.put("type", type);
        map.put("testMode", Environment.isTestMode(phone));
        return videoService.resetPhone(map.body()).flatMap(new BaseResponseFunction());

    }

    /**
     * Same testMode handling as resetPhone.
     */
    @Override
    public Flowable<AuthCodeBean> getCodeResetPhone(String countryCode, int operationType, String phone, int type) {
        ApiMap map = new ApiMap();
        map.put("countryCode", countryCode);
        map.put("operationType", operationType);
        map.put("phone", phone);
        map.put("type", type);
        map.put("testMode", Environment.isTestMode(phone));
        return videoService.getCodeResetPhone(map.body()).flatMap(new BaseResponseFunction());

    }

    /**
     * type is a String here.
     */
    @Override
    public Flowable<LeadershipModel> leadershipMyHomepage(int courseId, int prefId, String type) {
        ApiMap map = new ApiMap();
        map.put("courseId", courseId);
        map.put("prefId", prefId);
        map.put("type", type);
        return videoService.leadershipMyHomepage(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * One text field.
     */
    @Override
    public Flowable<Boolean> selfIntroductionUserInfoExtendSave(String selfIntroduction) {
        ApiMap map = new ApiMap();
        map.put("selfIntroduction", selfIntroduction);
        return videoService.selfIntroductionUserInfoExtendSave(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Only courseTimetableId is sent.
     */
    @Override
    public Flowable<List<ShopCart>> getLiveShopCart(int courseTimetableId) {
        ApiMap map = new ApiMap();
        map.put("courseTimetableId", courseTimetableId);
        return videoService.getLiveShopCart(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * anchorFlag is sent with courseTimetableId.
     */
    @Override
    public Flowable<LiveRoomNum> getLiveRoomNumber(int courseTimetableId, int anchorFlag) {
        ApiMap map = new ApiMap();
        map.put("courseTimetableId", courseTimetableId);
        map.put("anchorFlag", anchorFlag);
        return videoService.getLiveRoomNumber(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<LiveCourseTimetableItem>> getLiveList() {

        return videoService.getLiveList().flatMap(new BaseResponseFunction());
    }


    /**
     * sceneSign is written whenever it is not 0, so a negative value is sent. For example,
     * sceneSign -1 is included here, while trtc_joinMeeting would drop it.
     */
    @Override
    public Flowable<MeetingBean> getPermissionForMeeting(int id, String liveNo, int sceneSign, int joinWay) {
        ApiMap map = new ApiMap();
        map.put("id", id);
        map.put("liveNo", liveNo);
        if (sceneSign != 0) {
            map.put("sceneSign", sceneSign);
        }
        map.put("joinWay", joinWay);
        return videoService.getPermissionForMeeting(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * All three values are sent.
     */
    @Override
    public Flowable<BuyPermission> getBuyPermission(int buyType, int companyId, int courseId) {
        ApiMap map = new ApiMap();
        map.put("buyType", buyType);
        map.put("companyId", companyId);
        map.put("courseId", courseId);
        return videoService.getBuyPermission(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Only liveNo is sent.
     */
    @Override
    public Flowable<Boolean> saveMeetingUserInfo(String liveNo) {
        ApiMap map = new ApiMap();
        map.put("liveNo", liveNo);
        return videoService.saveMeetingUserInfo(map.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Only resourceFileId is sent.
     */
    @Override
    public Flowable<List<OtherTrackInfo>> getHwUrl(String resourceFileId) {
        ApiMap map = new ApiMap();
        map.put("resourceFileId", resourceFileId);
        return videoService.getHwUrl(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * courseId is passed straight to the service method.
     */
    @Override
    public Flowable<List<DownloadInfo>> getDownloadCourseList(int courseId) {
        return videoService.getDownloadCourseList(courseId).flatMap(new BaseResponseFunction());
    }

    /**
     * Serializes an empty HashMap, so the body is the JSON object {} with the UTF-8
     * application/json type, built here rather than through ApiMap.
     */
    @Override
    public Flowable<ListModel<CourseDetail>> getPukCourseList() {
        Map map = new HashMap<>();
        RequestBody body = RequestBody.create(new Gson().toJson(map)
                , MediaType.parse("application/json;charset=UTF-8"));
        return videoService.getPukCourseList(body).flatMap(new BaseResponseFunction());
    }

    //更多评论
    @Override
    public Flowable<ListModel<HeartFeelingComment.ReplyComment>> getAllDisForUser(int commentId
            , int platformType, int pageSize, int pageNum) {
        // The JSON body is built here with Gson from commentId, pageSize and pageNum.
        Map map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);

        RequestBody body = RequestBody.create(new Gson().toJson(map)
                , MediaType.parse("application/json;charset=UTF-8"));
        return videoService.getAllDisForUser(body).flatMap(new BaseResponseFunction());
    }

    /**
     * LinkedHashMap keeps insertion order in the JSON. searchName goes out as searchKeys.
     */
    @Override
    public Flowable<List<SearchItem>> search(String searchName) {
        Map map = new LinkedHashMap<>();
        map.put("searchKeys", searchName);
        RequestBody body = RequestBody.create(new Gson().toJson(map)
                , MediaType.parse("application/json;charset=UTF-8"));
        return videoService.search(body).flatMap(new BaseResponseFunction());
    }

    /**
     * type goes out as dictType.
     */
    @Override
    public Flowable<List<HotSearchItem>> hotSearch(int type) {
        Map map = new LinkedHashMap<>();
        map.put("dictType", type);
        RequestBody body = RequestBody.create(new Gson().toJson(map)
                , MediaType.parse("application/json;charset=UTF-8"));
        return videoService.hotSearch(body).flatMap(new BaseResponseFunction());
    }

    //课程播放点击次数
    @Override
    public Flowable<String> putPlayNumber(int courseId, int wareId) {
        Map map = new HashMap<>();
        map.put("courseId", courseId);
        map.put("courseTimetableId", wareId);
        RequestBody body = RequestBody.create(new Gson().toJson(map)
                , MediaType.parse("application/json;charset=UTF-8"));
        return videoService.putPlayNumber(body).flatMap(new BaseResponseFunction());
    }

    //视频点赞讨论
    @Override
    public Flowable<LikeBean> giveLike(int companyId, int dataId,int likeStatus,int likeType,int likeCount,int prefContentType) {
        Map map = new HashMap<>();
        map.put("dataId", dataId);
        map.put("companyId", companyId);
        map.put("likeType", likeType);
        map.put("likeStatus", likeStatus);
        if(likeCount>0){
            map.put("likeCount", likeCount);
        }
        if(prefContentType>0){
            map.put("prefContentType", prefContentType);
        }
        RequestBody body = RequestBody.create(new Gson().toJson(map)
                , MediaType.parse("application/json;charset=UTF-8"));
        return videoService.giveLike(body).flatMap(new BaseResponseFunction());
    }

    //视频讨论列表
    @Override
    public Flowable<DiscussParent> getVideoDiscussNew(int courseId, int onlyMyCompany,int classesId
            ,int commentType,int dataId,int isOnlyShowTop,int platformType
                                                      ,int pageNum,int pageSize) {

        // The JSON body is built here with Gson.
        Map map = new HashMap<>();
        map.put("courseId", courseId);
        map.put("classesId", classesId);
        map.put("commentType", commentType);
        map.put("isOnlyShowTop", isOnlyShowTop);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("dataId", dataId);
        map.put("onlyMyCompany", onlyMyCompany);
        RequestBody body = RequestBody.create(new Gson().toJson(map)
                , MediaType.parse("application/json;charset=UTF-8"));
        return videoService.getVideoDiscussNew(body).flatMap(new BaseResponseFunction());

    }

    /**
     * skuId is sent as goodsId and type as receiveType.
     */
    @Override
    public Flowable<RxVoid> getCourseByFree(int skuId, int courseId, int type) {
        ApiMap map = new ApiMap();
        map.put("goodsId", skuId);
        map.put("courseId", courseId);
        map.put("receiveType", type);
        return videoService.getCourseByFree(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Only goodsId is sent.
     */
    @Override
    public Flowable<CourseDetail> getCourseDetail(int goodsId) {
        ApiMap map = new ApiMap();
        map.put("goodsId", goodsId);
        return videoService.getCourseDetail(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * goodsId and userId are both sent.
     */
    @Override
    public Flowable<CheckUserCanBuy> checkUserCanBuy(int goodsId, int userId) {
        ApiMap map = new ApiMap();
        map.put("goodsId", goodsId);
        map.put("userId", userId);
        return videoService.checkUserCanBuy(map.body()).flatMap(new BaseResponseFunction());
    }


    /**
     * No parameters.
     */
    @Override
    public Flowable<List<MyCourseBean>> getMyVipCourseInfo() {
        return videoService.getMyVipCourseInfo().flatMap(new BaseResponseFunction());
    }

    /**
     * type goes out as searchType.
     */
    @Override
    public Flowable<List<MyCourseBean>> getMyCourseInfo(int type) {
        ApiMap map = new ApiMap();
        map.put("searchType", type);
        return videoService.getMyCourseInfo(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<MyEnterpriseCourse>> getEnterpriseMyCourse() {
        return videoService.getEnterpriseMyCourse().flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<TodayCourse>> getEnterpriseTodayCourse() {
        return videoService.getEnterpriseTodayCourse().flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<TodayHomeWork>> getEnterpriseTodayWork() {
        return videoService.getEnterpriseTodayWork().flatMap(new BaseResponseFunction());
    }

    /**
     * Calls getTodayStudyInfo on the service.
     */
    @Override
    public Flowable<Learning> getTodayStudy() {
        return videoService.getTodayStudyInfo().flatMap(new BaseResponseFunction());
    }


    /**
     * Gson builds the JSON with only courseTimetableId.
     */
    @Override
    public Flowable<String> getKeyInfo(int courseTimetableId) {
        HashMap map = new HashMap<>();
        map.put("courseTimetableId", courseTimetableId);
        RequestBody body = RequestBody.create(new Gson().toJson(map)
                , MediaType.parse("application/json;charset=UTF-8"));
        return videoService.getKeyInfo(body).flatMap(new BaseResponseFunction());
    }

    /**
     * roomId goes out as courseTimetableId. This method passes the media type first to
     * RequestBody.create, while most Gson methods here pass the JSON string first.
     */
    @Override
    public Flowable<Boolean> isBandToPost(int roomId) {
        Map map = new HashMap<>();
        map.put("courseTimetableId", roomId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8")
                , new Gson().toJson(map));
        return videoService.isBandToPost(body).flatMap(new BaseResponseFunction());
    }

    /**
     * lastUuId carries the caller's cursor. companyId is read from LoginUserPreferences at call
     * time. The room key is spelled roomid.
     */
    @Override
    public Flowable<List<MessageBean>> getMoreLiveMessage(String uuId, int roomid, int pageSize) {
        Map map = new HashMap<>();
        map.put("lastUuId", uuId);
        map.put("roomid", roomid);
        map.put("companyId", LoginUserPreferences.getCurrentLoginCompanyId());
        map.put("pageSize", pageSize);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8")
                , new Gson().toJson(map));
        return videoService.getMoreLiveMessage(body).flatMap(new BaseResponseFunction());
    }

    /**
     * The body is built by RetrofitCacheManager.makeLivaBody from courseId and relId, not by
     * ApiMap.
     */
    @Override
    public Flowable<CourseWareDetail> getCourseWareDetail(int courseId, int relId) {
        return videoService.getCourseWareDetail(
                RetrofitCacheManager.makeLivaBody(courseId, relId))
                .flatMap(new BaseResponseFunction());
    }

    /**
     * sort goes out as sortMode.
     */
    @Override
    public Flowable<CourseWareList> getCourseWareListSort(int courseId, int sort) {
        Map map = new HashMap<>();
        map.put("courseId", courseId);
        map.put("sortMode", sort);//0默认，1降序2 升序
        RequestBody body = RequestBody.create(new Gson().toJson(map)
                , MediaType.parse("application/json;charset=UTF-8"));
        return videoService.getCourseWareListSort(body).flatMap(new BaseResponseFunction());
    }




    /**
     * pushType plus caller paging.
     */
    @Override
    public Flowable<ListModel<DiscussNotify>> queryMessageList(int pushType, int pageSize, int pageNum) {

        ApiMap map = new ApiMap();
        map.put("pushType", pushType);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return videoService.queryMessageList(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * All three ids are sent, including jumpPage.
     */
    @Override
    public Flowable<String> checkCommentIsDelete(int commentId, int jumpPage, int contentId) {
        ApiMap map = new ApiMap();
        map.put("commentId", commentId);
        map.put("jumpPage", jumpPage);
        map.put("contentId", contentId);
        return videoService.checkCommentIsDelete(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * workId is passed straight to the service method.
     */
    @Override
    public Flowable<RoleOfClass> recommendWork(int workId) {
        return videoService.recommendWork(workId).flatMap(new BaseResponseFunction());
    }

    /**
     * Both ids are passed directly. The result is a Boolean.
     */
    @Override
    public Flowable<Boolean> getAdditionalInfo(int courseId, int courseTimetableId) {

        return  videoService.getAdditionalInfo(courseId, courseTimetableId)
                .flatMap(new BaseResponseFunction());
    }

    /**
     * id and dataId are sent with commentType and sendType.
     */
    @Override
    public Flowable<RxVoid> deleteComment(int commentType, int dataId,int id,int sendType) {
        ApiMap map = new ApiMap();
        map.put("commentType", commentType);
        map.put("dataId", dataId);
        map.put("id", id);
        map.put("sendType", sendType);//0 作业列表 1 作业详情
        return videoService.deleteComment(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * groupId and courseId plus caller paging.
     */
    @Override
    public Flowable<ListModel<HeartListModelItem>> queryHeartListReplyByTeacherWithModel(int groupId, int courseId, int pageNum, int pageSize) {
        ApiMap map = new ApiMap();
        map.put("groupId", groupId);
        map.put("courseId", courseId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return videoService.queryHeartListReplyByTeacherWithModel(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * classesId, courseId and type are all sent.
     */
    @Override
    public Flowable<SharePosterInfo> getSharePosterInfo(int classesId, int
            courseId, int type) {
        ApiMap map = new ApiMap();
        map.put("classesId", classesId);
        map.put("courseId", courseId);
        map.put("type", type);
        return videoService.getSharePosterInfo(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * classNo goes out as classesNo. time and courseTimetableId are sent next to the paging
     * fields.
     */
    @Override
    public Flowable<ListModel<HeartListModelItem>> queryHeartListByGroupIdWithModel(int courseId, int workId, String classNo, int pageNum, int pageSize, String time, int courseTimetableId, int sortType) {
        ApiMap map = new ApiMap();
        map.put("courseId", courseId);
        map.put("classesNo", classNo);
        map.put("workId", workId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("time", time);
        map.put("courseTimetableId", courseTimetableId);
        map.put("sortType", sortType);//0是按时间降序，1是按时间升序
        return videoService.queryHeartListByGroupIdWithModel(map.body()).flatMap(new BaseResponseFunction());
    }


    /**
     * skuId is sent alongside dataId, likeStatus and likeType.
     */
    @Override
    public Flowable<CommentLike> clickLikeModel(int dataId
            , int skuId, int likeStatus, int likeType) {
        ApiMap map = new ApiMap();
        map.put("dataId", dataId);
        map.put("skuId", skuId);
        map.put("likeStatus", likeStatus);
        map.put("likeType", likeType);
        return videoService.clickLikeModel(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Ten fields, all from the caller.
     */
    @Override
    public Flowable<HeartFeelingComment> sendComment(int companyId
            , int courseId, int classesId, int skuId, int commentType, String content
            , int dataId, int sendType, int isMoreLevelReply, int parentId) {
        ApiMap map = new ApiMap();
        map.put("companyId", companyId);
        map.put("classesId", classesId);
        map.put("commentType", commentType);
        map.put("courseId", courseId);
        map.put("skuId", skuId);
        map.put("content", content);
        map.put("dataId", dataId);
        map.put("sendType", sendType);
        map.put("parentId", parentId);//父评论ID：0是第一次评论
        map.put("isMoreLevelReply", isMoreLevelReply);
        return videoService.sendComment(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * All three ids are passed straight to the service's three-argument getShareInfo, not in a
     * body.
     */
    @Override
    public Flowable<Boolean> getShareInfo(int courseId
            , int courseTimetableId, int id) {
        return videoService.getShareInfo(courseId, courseTimetableId, id).flatMap(new BaseResponseFunction());
    }

    /**
     * courseId is passed directly.
     */
    @Override
    public Flowable<List<MakeUpHwInfo>> getMakeUpHwInfo(int courseId) {
        return videoService.getMakeUpHwInfo(courseId).flatMap(new BaseResponseFunction());
    }

    /**
     * level and workModelName are strings, sent with the two ids.
     */
    @Override
    public Flowable<String> setHwLevel(int courseId
            , String level, int workModelId, String workModelName) {
        ApiMap map = new ApiMap();
        map.put("courseId", courseId);
        map.put("level", level);
        map.put("workModelId", workModelId);
        map.put("workModelName", workModelName);
        return videoService.setHwLevel(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * companyId and courseId are both sent.
     */
    @Override
    public Flowable<CourseConfigDetailInfo> getCourseConfigDetailInfo(int companyId
            , int courseId) {
        ApiMap map = new ApiMap();
        map.put("companyId", companyId);
        map.put("courseId", courseId);
        return videoService.getCourseConfigDetailInfo(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Only courseId is sent.
     */
    @Override
    public Flowable<List<HwSettingInfo>> getWorkUserModel(int courseId) {
        ApiMap map = new ApiMap();
        map.put("courseId", courseId);
        return videoService.getWorkUserModel(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Only courseId is sent.
     */
    @Override
    public Flowable<WorkLevelInfo> getAppWorkConfig(int courseId) {
        ApiMap map = new ApiMap();
        map.put("courseId", courseId);
        return videoService.getAppWorkConfig(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * userId and companyId are read from LoginUserPreferences at call time. pageNum 0 with
     * pageSize 5000 asks for the wares in a single page.
     */
    @Override
    public Flowable<ListModel<CourseWares>> courseWares(int courseId) {
        Map map = new HashMap<>();

        map.put("userId", LoginUserPreferences.getUid());
        map.put("companyId", LoginUserPreferences.getCurrentLoginCompanyId());

        map.put("courseId", courseId);
        map.put("pageNum", 0);
        map.put("pageSize", 5000);
        RequestBody body = RequestBody.create(new Gson().toJson(map)
                , MediaType.parse("application/json;charset=UTF-8"));
        return videoService.courseWares(body).flatMap(new BaseResponseFunction());
    }

    /**
     * userId and companyId are again read from LoginUserPreferences when the method runs.
     */
    @Override
    public Flowable<CourseWareDetail> courseWareDetail(int courseId
            , int courseTimetableId) {
        Map map = new HashMap<>();
        map.put("userId", LoginUserPreferences.getUid());

        map.put("companyId", LoginUserPreferences.getCurrentLoginCompanyId());
        map.put("courseId", courseId);
        map.put("courseTimetableId", courseTimetableId);
        RequestBody body = RequestBody.create(new Gson().toJson(map)
                , MediaType.parse("application/json;charset=UTF-8"));
        return videoService.courseWareDetail(body).flatMap(new BaseResponseFunction());
    }

    /**
     * Same session-derived userId and companyId as courseWares, plus courseId and goodsId.
     */
    @Override
    public Flowable<Course> courseDetail(int courseId, int goodsId) {
        Map map = new HashMap<>();
        map.put("userId", LoginUserPreferences.getUid());
        map.put("companyId", LoginUserPreferences.getCurrentLoginCompanyId());
        map.put("courseId", courseId);
        map.put("goodsId", goodsId);
        RequestBody body = RequestBody.create(new Gson().toJson(map)
                , MediaType.parse("application/json;charset=UTF-8"));
        return videoService.courseDetail(body).flatMap(new BaseResponseFunction());
    }

    /**
     * workDetails, a list of string-keyed maps, is stored as one value. The key courseTimeTableId
     * is spelled with a capital T, unlike courseTimetableId elsewhere.
     */
    @Override
    public Flowable<Object> doWork(int courseId, int workModelId
            , int courseTimeTableId, int companyId
            , ArrayList<HashMap<String, Object>> workDetails) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("courseId", courseId);
        apiMap.put("workModelId", workModelId);
        apiMap.put("courseTimeTableId", courseTimeTableId);
        apiMap.put("companyId", companyId);

        apiMap.put("workDetails", workDetails);
        return videoService.doWork(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Calls the service's myScore.
     */
    @Override
    public Flowable<MyScoreInfo> myscore(int courseId) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("courseId", courseId);
        return videoService.myScore(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    @Override
    public Flowable<OrderStatus> getOrderStatus(String orderNo) {
        // orderNo is passed straight to the service method.
        return videoService.getOrderStatus(orderNo).flatMap(new BaseResponseFunction());
    }

    /**
     * Sends the body to the one-argument getShareInfo, the same service method as the
     * five-argument getShareInfo further down.
     */
    @Override
    public Flowable<ShareInfo> getCourseShareInfo(int courseId, int resourceId, int shareType) {

        ApiMap apiMap = new ApiMap();
        apiMap.put("courseId", courseId);
        apiMap.put("resourceId", resourceId);
        apiMap.put("shareType", shareType);//分享类型(5种)： 0:课程app，1:课程微信小程序，2：我的课程专属微信群，3：案例，4：案例微信小程序
        return videoService.getShareInfo(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    @Override
    public Flowable<List<UserClass>> myClasses() {

        // companyId comes from LoginUserPreferences, not from an argument.
        ApiMap apiMap = new ApiMap();
        apiMap.put("companyId", LoginUserPreferences.getCurrentLoginCompanyId());
        return videoService.myClasses(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * videoId is passed straight to the service method.
     */
    @Override
    public Flowable<PlayAuthBean> getPlayAuth(String videoId) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("videoId", videoId);
        return videoService.getPlayAuth(videoId).flatMap(new BaseResponseFunction());
    }

    /**
     * courseId-only overload. A later overload also sends classesId to the same service method.
     */
    @Override
    public Flowable<EnterPriseClassInfoModel> getClassDetail(int courseId) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("courseId", courseId);
        return videoService.getClassDetail(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Page size is fixed at 20. companyRecommendWorkList sends the same five fields to another
     * endpoint.
     */
    @Override
    public Flowable<ListModel<HeartListModelItem>> recommendWorkList(
            int replyStatus, int courseId, int pageNum, String time) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("replyStatus", replyStatus);//1推荐，0不推荐
        apiMap.put("courseId", courseId);
        apiMap.put("pageNum", pageNum);
        apiMap.put("pageSize", 20);
        apiMap.put("time", time);
        return videoService.recommendWorkList(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Same body as recommendWorkList, with a different endpoint.
     */
    @Override
    public Flowable<ListModel<HeartListModelItem>> companyRecommendWorkList(int replyStatus, int courseId,
            int pageNum, String time) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("replyStatus", replyStatus);//1推荐，0不推荐
        apiMap.put("courseId", courseId);
        apiMap.put("pageNum", pageNum);
        apiMap.put("pageSize", 20);
        apiMap.put("time", time);
        return videoService.companyRecommendWorkList(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * For example, teacherReplyType 0 sends id, teacherReply and teacherReplyType only, while type
     * 1 also sends audioSize and audioTimeLength.
     */
    @Override
    public Flowable<List<HomeworkListModel.ClassTeacherReply>> teacherReply(
            long audioSize, int audioTimeLength, int id, String teacherReply, int teacherReplyType) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("id", id);
        apiMap.put("teacherReply", teacherReply);
        apiMap.put("teacherReplyType", teacherReplyType);
        // audio replies also carry size and duration
        if (teacherReplyType == 1) {
            apiMap.put("audioSize", audioSize);
            apiMap.put("audioTimeLength", audioTimeLength);
        }
        return videoService.teacherReply(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * workId and id are both sent.
     */
    @Override
    public Flowable<Object> teacherDeleteReply(int workId, int id) {

        ApiMap apiMap = new ApiMap();
        apiMap.put("id", id);
        apiMap.put("workId", workId);
        return videoService.teacherDeleteReply(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Calls getWorkCardInfo_new. courseTimeTableId is a boxed Integer stored as given.
     */
    @Override
    public Flowable<WorkCardInfoVO_new> loadTodayHw(int courseId, Integer
            courseTimeTableId) {
        ApiMap map = new ApiMap();
        //课程ID
        map.put("courseId", courseId);
        map.put("courseTimeTableId", courseTimeTableId);
        return videoService.getWorkCardInfo_new(map.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Calls getPreviousHw_new with courseId and caller paging.
     */
    @Override
    public Flowable<CreateHwModel_new> loadPreviousHw(int courseId, int pageNum, int pageSize) {
        ApiMap map = new ApiMap();
        //课程ID
        map.put("courseId", courseId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return videoService.getPreviousHw_new(map.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * courseId and userId are both sent.
     */
    @Override
    public Flowable<List<MemberWorkingItem>> memberWorking(int courseId,
                                                           int userId) {
        ApiMap map = new ApiMap();
        //课程ID
        map.put("courseId", courseId);
        map.put("userId", userId);
        return videoService.memberWorking(map.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<Integer> notReadMessageCount() {
        return videoService.notReadMessageCount()
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Only pushType is sent.
     */
    @Override
    public Flowable<Object> alreadyRead(int pushType) {
        ApiMap map = new ApiMap();
        map.put("pushType", pushType);
        return videoService.alreadyRead(map.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<MessageCenterItem>> messageCenterList() {
        return videoService.messageCenterList().flatMap(new BaseResponseFunction());
    }

    @Override
    public Flowable<ClassNoticeInfo> getClassNoticeInfo(int courseId, int courseType) {

        ApiMap apiMap = new ApiMap();
        apiMap.put("courseId", courseId);
        apiMap.put("classesNo", courseType);
        return videoService.getClassNoticeInfo(apiMap.body()).flatMap(new BaseResponseFunction());
    }


    /**
     * The start and end times are strings passed without parsing, and all eight fields are put on
     * every call.
     */
    @Override
    public Flowable<Boolean> submitNoticeInfo(int classesNo, String content, int
            courseId, int dataFlag, String endTime, String startTime, int type, int
                                                      id) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("classesNo", classesNo);//班级群编号
        apiMap.put("content", content);//公告内容
        apiMap.put("courseId", courseId);//课程Id
        apiMap.put("dataFlag", dataFlag);//dataFlag: 100表示课程下面的通知
        apiMap.put("endTime", endTime);//结束时间
        apiMap.put("startTime", startTime);//开始时间
        apiMap.put("type", type);//公告类型
        apiMap.put("id", id);
        return videoService.submitNoticeInfo(apiMap.body()).flatMap(new BaseResponseFunction());
    }


    /**
     * Calls the service's getHistoryNotice.
     */
    @Override
    public Flowable<ClassHistoryNoticeModel> getClassHistoryNoticeInfo(int
                                                                               courseId, int classesNo, int pageNum, int pageSize) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("courseId", courseId);//课程Id
        apiMap.put("classesNo", classesNo);//班级群编号
        apiMap.put("pageNum", pageNum);
        apiMap.put("pageSize", pageSize);
        return videoService.getHistoryNotice(apiMap.body()).flatMap(new BaseResponseFunction());
    }


    /**
     * No parameters.
     */
    @Override
    public Flowable<MsgSwitch> queryMessageSwitch() {
        return videoService.queryMessageSwitch().
                flatMap(new BaseResponseFunction());
    }

    /**
     * The caller's RequestBody is passed through unchanged.
     */
    @Override
    public Flowable<Object> updateMessageSwitch(RequestBody body) {
        return videoService.updateMessageSwitch(body).
                flatMap(new BaseResponseFunction());
    }

    /**
     * type goes out as positionType.
     */
    @Override
    public Flowable<List<PopWinBean>> getPopWinInfo(int type) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("positionType", type);
        return videoService.getPopWinInfo(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * editionType is fixed at 1 next to the caller's showType.
     */
    @Override
    public Flowable<List<NavigationData>> queryNavigationList(int showType) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("showType", showType);
        apiMap.put("editionType", 1);
        return videoService.queryNavigationList(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Only showType is sent.
     */
    @Override
    public Flowable<List<BannerBean>> getBannerInfo(int showType) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("showType", showType);
        return videoService.getBannerInfo(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<HomeLiveData>> getHomeLive() {
        return videoService.getHomeLive().flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<HomeTodayCourseData>> gethomeTodayCourse() {
        return videoService.gethomeTodayCourse().flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<AllCourseLeftBean>> getAllCourseLeftInfo() {
        return videoService.getAllCourseLeftInfo().flatMap(new BaseResponseFunction());
    }

    /**
     * id goes out as columnId.
     */
    @Override
    public Flowable<AllCourseBean> getAllCourseInfo(int id, int pageNum, int pageSize) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("columnId", id);
        apiMap.put("pageNum", pageNum);
        apiMap.put("pageSize", pageSize);
        return videoService.getAllCourseInfo(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<HomeFloorData>> getCourseFloor() {
        return videoService.getCourseFloor().flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<HomeRecommendDatas> getHomeFloor() {
        return videoService.getHomeFloor().flatMap(new BaseResponseFunction());
    }


    @Override
    public Flowable<ListModel<MiniVideoBean>> getMiniVideoInfo(int floorId, int locationId,int contentGroupId, int pageNum, int pageSize) {
        // The JSON body is built here with Gson from five ints.
        Map map = new HashMap<>();
        map.put("floorId", floorId);
        map.put("contentGroupId", contentGroupId);
        map.put("locationId", locationId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        RequestBody body = RequestBody.create(new Gson().toJson(map)
                , MediaType.parse("application/json;charset=UTF-8"));

        return videoService.getMiniVideoInfo(body).flatMap(new BaseResponseFunction());
    }

    /**
     * dataId and enrollType are both sent.
     */
    @Override
    public Flowable<CheckEnrollStatusInfo> checkUserEnrollStatus(int dataId,int enrollType) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("dataId", dataId);
        apiMap.put("enrollType", enrollType);
        return videoService.checkUserEnrollStatus(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<ItemCityInfo>> queryCityList() {
        return videoService.queryCityList().flatMap(new BaseResponseFunction());
    }

    /**
     * Serialized with Gson directly, so the Integer array becomes a JSON array under userIdList.
     */
    @Override
    public Flowable<Object> classTeam_batchAddTeam(int classesId, int courseId, Integer[] userIds) {
        HashMap map=new HashMap<>();
        map.put("classesId",classesId);
        map.put("courseId",courseId);
        map.put("userIdList",userIds);
        RequestBody body = RequestBody.create(new Gson().toJson(map)
                ,MediaType.parse("application/json;charset=UTF-8"));
        return videoService.classTeam_batchAddTeam(body).flatMap(new BaseResponseFunction());
    }

    /**
     * classGroupId, groupId and groupName go out as classesId, teamId and teamName, the same keys
     * as setGroupNameV2.
     */
    @Override
    public Flowable<Boolean> setGroupName(int classGroupId, int groupId, String groupName) {
        Map map = new HashMap<>();
        map.put("classesId",classGroupId);
        map.put("teamId",groupId);
        map.put("teamName",groupName);
        RequestBody body = RequestBody.create(new Gson().toJson(map)
                , MediaType.parse("application/json;charset=UTF-8"));
        return videoService.setGroupName(body).flatMap(new BaseResponseFunction());
    }

    /**
     * Five ints serialized with Gson.
     */
    @Override
    public Flowable<ListModel<TenEnterpriseWeeklyHwModel>> getTenEnterpriseWeeklyHwInfo(int companyId,
            int courseId, int pageNum, int pageSize, int workId) {
        Map map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("courseId", courseId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("workId", workId);
        RequestBody body = RequestBody.create(new Gson().toJson(map)
                , MediaType.parse("application/json;charset=UTF-8"));
        return videoService.getTenEnterpriseWeeklyHwInfo(body).flatMap(new BaseResponseFunction());
    }

    /**
     * Besides the ten order fields, three values are looked up in
     * AliDataHubNewEventBuilder.getChannelParams() under channel_id1, channel_id2 and activity_id
     * and sent as firstChannel, secondChannel and activityCode. getChannelParams is called once
     * for each of those keys.
     */
    @Override
    public Flowable<OrderModel> getPaidOrderInfo(int companyId, String companyName,
            int courseId, int coursePrice, int goodsId, int num, String orderNo,
            int orderType, int realFee, int tradeWay) {
        ApiMap map = new ApiMap();
        map.put("companyId", companyId);
        map.put("companyName", companyName);
        map.put("courseId", courseId);
        map.put("coursePrice", coursePrice);
        map.put("goodsId", goodsId);
        map.put("num", num);
        map.put("orderNo", orderNo);
        map.put("orderType", orderType);
        map.put("realFee", realFee);
        map.put("tradeWay", tradeWay);
        map.put("firstChannel", AliDataHubNewEventBuilder.getChannelParams().get("channel_id1"));
        map.put("secondChannel", AliDataHubNewEventBuilder.getChannelParams().get("channel_id2"));
        map.put("activityCode", AliDataHubNewEventBuilder.getChannelParams().get("activity_id"));
        return videoService.getPaidOrderInfo(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Calls the service's getPaidSuccessInfo.
     */
    @Override
    public Flowable<Boolean> getPaidSuccess(String orderNo) {
        ApiMap map = new ApiMap();
        map.put("orderNo", orderNo);
        return videoService.getPaidSuccessInfo(map.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * A null code or codes becomes an empty string, so both keys are always present in the JSON.
     * With Gson's default settings a null map value would otherwise be left out. The request is
     * sent to useCodeList.
     */
    @Override
    public Flowable<CheckPukListModel> checkCodeList(int type, String code, String codes) {
        Map map = new LinkedHashMap<>();
        map.put("type", type);
        map.put("code", code == null ? "" : code);
        map.put("codes", codes == null ? "" : codes);
        RequestBody body = RequestBody.create(new Gson().toJson(map)
                , MediaType.parse("application/json;charset=UTF-8"));
        return videoService.useCodeList(body).flatMap(new BaseResponseFunction());
    }

    @Override
    public Flowable<CheckPukModel> checkCode(String code) {
        // Unlike checkCodeList, code has no null guard. With default Gson a null code is dropped,
        // leaving an empty JSON object.
        Map map = new LinkedHashMap<>();
        map.put("code", code);
        RequestBody body = RequestBody.create(new Gson().toJson(map)
                , MediaType.parse("application/json;charset=UTF-8"));
        return videoService.checkCode(body).flatMap(new BaseResponseFunction());
    }

    /**
     * Four ints, including a courseTimeTableId with a capital T.
     */
    @Override
    public Flowable<List<VideoLivePendantItem>> getVideoLivePendant(int pageType, int courseId, int courseTimeTableId, int companyId) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("pageType", pageType);
        apiMap.put("courseId", courseId);
        apiMap.put("courseTimeTableId", courseTimeTableId);
        apiMap.put("companyId", companyId);
        return videoService.getVideoLivePendant(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    @Override
    public Flowable<String> applyOrderBille(int applyId,String orderNo) {
        // LinkedHashMap keeps applyId before orderNo. The media type is passed first to
        // RequestBody.create.
        Map map = new LinkedHashMap<>();
        map.put("applyId", applyId);
        map.put("orderNo", orderNo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8")
                ,new Gson().toJson(map));
       return videoService.applyOrderBille(body).flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<BillInfoModel> myInvoiceInfo() {
        return videoService.myInvoiceInfo().flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<LiveRecourseConfigInfo> getAuthorPhoneLive() {
        return videoService.getAuthorPhoneLive().flatMap(new BaseResponseFunction());
    }

    /**
     * The caller's RequestBody is passed through unchanged.
     */
    @Override
    public Flowable<LiveRecourseConfigInfo> beginLive(RequestBody body) {
        return videoService.beginLive(body).flatMap(new BaseResponseFunction());
    }

    /**
     * anchorId and courseTimetableId are both sent.
     */
    @Override
    public Flowable<CloseLiveBean> closeLive(int anchorId, int courseTimetableId) {

        ApiMap apiMap = new ApiMap();
        apiMap.put("anchorId", anchorId);
        apiMap.put("courseTimetableId", courseTimetableId);
        return videoService.closeLive(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Copies sixteen getters of MeetingControlParam one by one. A null param throws
     * NullPointerException before any request, and a field added to that class is not sent unless
     * a put is added here.
     */
    @Override
    public Flowable<Boolean> saveMeetingSetting(MeetingControlParam param) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("audioAuthority", param.getAudioAuthority());
        apiMap.put("clickPraiseAuthority", param.getClickPraiseAuthority());
        apiMap.put("closeVideo", param.getCloseVideo());
        apiMap.put("commonLayout", param.getCommonLayout());
        apiMap.put("disableAudio", param.getDisableAudio());
        apiMap.put("disableVideo", param.getDisableVideo());
        apiMap.put("id", param.getId());
        apiMap.put("meetingId", param.getMeetingId());
        apiMap.put("renameAuthority", param.getRenameAuthority());
        apiMap.put("roomId", param.getRoomId());
        apiMap.put("shareScreenAuthority", param.getShareScreenAuthority());
        apiMap.put("strongControlAudio", param.getStrongControlAudio());
        apiMap.put("strongControlVideo", param.getStrongControlVideo());
        apiMap.put("unmute", param.getUnmute());
        apiMap.put("videoAuthority", param.getVideoAuthority());
        apiMap.put("lockMeeting", param.getLockMeeting());

        return videoService.saveMeetingSetting(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Copies twenty getters of BookMeetingParam. editBookMeeting repeats them and adds
     * repeatEditFlag, so a new field has to be added in both places.
     */
    @Override
    public Flowable<Boolean> bookMeeting(BookMeetingParam param) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("aheadIntoBeginTime", param.getAheadIntoBeginTime());
        apiMap.put("aheadIntoEndTime", param.getAheadIntoEndTime());
        apiMap.put("allowAheadInto", param.getAllowAheadInto());
        apiMap.put("customAheadIntoMinTime", param.getCustomAheadIntoMinTime());
        apiMap.put("backgroundType", param.getBackgroundType());
        apiMap.put("beginTime", param.getBeginTime());
        apiMap.put("customBackgroundUrl", param.getCustomBackgroundUrl());
        apiMap.put("endTime", param.getEndTime());
        apiMap.put("id", param.getId());
        apiMap.put("meetingBackgroundId", param.getMeetingBackgroundId());
        apiMap.put("meetingName", param.getMeetingName());
        apiMap.put("repeatType", param.getRepeatType());
        apiMap.put("stemFrom", param.getStemFrom());
        apiMap.put("virtualBackground", param.getVirtualBackground());
        apiMap.put("autoRecording", param.getAutoRecording());
        apiMap.put("masterSecretKey", param.getMasterSecretKey());
        apiMap.put("repeatDayOfWeek", param.getRepeatDayOfWeek());
        apiMap.put("repeatUnit", param.getRepeatUnit());
        apiMap.put("repeatNum", param.getRepeatNum());
        apiMap.put("repeatEndTime", param.getRepeatEndTime());
        return videoService.bookMeeting(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * meetingId goes out as id.
     */
    @Override
    public Flowable<MeetingDetailInfo> getMeetingDetailInfo(int meetingId) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("id", meetingId);
        return videoService.getMeetingDetailInfo(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<MeetingBgInfo>> queryBackGroundList() {
        return videoService.queryBackGroundList().flatMap(new BaseResponseFunction());
    }

    /**
     * meetingId goes out as id, next to cancelFlag.
     */
    @Override
    public Flowable<Boolean> deleteBookMeeting(int cancelFlag, int meetingId) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("cancelFlag", cancelFlag);
        apiMap.put("id", meetingId);
        return videoService.deleteBookMeeting(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * The same twenty fields as bookMeeting plus repeatEditFlag, twenty-one in total.
     */
    @Override
    public Flowable<Boolean> editBookMeeting(BookMeetingParam param) {

        ApiMap apiMap = new ApiMap();
        apiMap.put("aheadIntoBeginTime", param.getAheadIntoBeginTime());
        apiMap.put("aheadIntoEndTime", param.getAheadIntoEndTime());
        apiMap.put("allowAheadInto", param.getAllowAheadInto());
        apiMap.put("customAheadIntoMinTime", param.getCustomAheadIntoMinTime());
        apiMap.put("backgroundType", param.getBackgroundType());
        apiMap.put("beginTime", param.getBeginTime());
        apiMap.put("customBackgroundUrl", param.getCustomBackgroundUrl());
        apiMap.put("endTime", param.getEndTime());
        apiMap.put("id", param.getId());
        apiMap.put("meetingBackgroundId", param.getMeetingBackgroundId());
        apiMap.put("meetingName", param.getMeetingName());
        apiMap.put("repeatType", param.getRepeatType());
        apiMap.put("stemFrom", param.getStemFrom());
        apiMap.put("virtualBackground", param.getVirtualBackground());
        apiMap.put("autoRecording", param.getAutoRecording());
        apiMap.put("repeatEditFlag", param.getRepeatEditFlag());
        apiMap.put("masterSecretKey", param.getMasterSecretKey());
        apiMap.put("repeatDayOfWeek", param.getRepeatDayOfWeek());
        apiMap.put("repeatUnit", param.getRepeatUnit());
        apiMap.put("repeatNum", param.getRepeatNum());
        apiMap.put("repeatEndTime", param.getRepeatEndTime());
        return videoService.editBookMeeting(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Only roomId is sent.
     */
    @Override
    public Flowable<RoomIDJoinMeetingInfo> joinMeetingByRoomId(String roomId) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("roomId", roomId);
        return videoService.joinMeetingByRoomId(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * stemFrom is fixed at 2. The caller supplies nothing.
     */
    @Override
    public Flowable<QuickMeetingInfo> quickMeeting() {
        ApiMap apiMap = new ApiMap();
        apiMap.put("stemFrom", 2);
        return videoService.quickMeeting(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<Boolean> authorityOfBookMeeting() {
        return videoService.authorityOfBookMeeting().flatMap(new BaseResponseFunction());
    }

    /**
     * Builds one body, and fromMeeting chooses the endpoint: true uses queryGroupChatPage, false
     * uses queryRoomGroupChatPage. Both roomId and rzyRoomId are sent either way.
     */
    @Override
    public Flowable<ListModel<HistoryChatInfo>> queryGroupChatPage(boolean fromMeeting, String roomId, String rzyRoomId, int pageNum, int pageSize) {

        ApiMap apiMap = new ApiMap();
        apiMap.put("roomId", roomId);
        apiMap.put("rzyRoomId", rzyRoomId);
        apiMap.put("pageNum", pageNum);
        apiMap.put("pageSize", pageSize);
        if (fromMeeting) {
            return videoService.queryGroupChatPage(apiMap.body()).flatMap(new BaseResponseFunction());

        } else {
            return videoService.queryRoomGroupChatPage(apiMap.body()).flatMap(new BaseResponseFunction());
        }
    }

    /**
     * componentId is passed straight to the service method.
     */
    @Override
    public Flowable<UserClueInfo> getUserClueInfo(int componentId) {
        return videoService.getUserClueInfo(componentId).flatMap(new BaseResponseFunction());
    }

    /**
     * meetingId and platform are both sent.
     */
    @Override
    public Flowable<Boolean> removeMeeting(int meetingId, int platform) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("meetingId", meetingId);
        apiMap.put("platform", platform);
        return videoService.removeMeeting(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * topicIdList and topicList are both sent, so a topic can appear by id and as a full object in
     * the same request.
     */
    @Override
    public Flowable<Integer> contentPublish(int dataId, int subDataId,
                                            int dataType, int showLimit,
                                            List<Integer> topicIdList, List<ContentInfo> contentList, String title, List<TopicSquare> topicList) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("dataId", dataId);
        apiMap.put("subDataId", subDataId);
        apiMap.put("dataType", dataType);
        apiMap.put("showLimit", showLimit);
        apiMap.put("topicIdList", topicIdList);
        apiMap.put("contentList", contentList);
        apiMap.put("topicList", topicList);
        apiMap.put("title", title);
        return videoService.contentPublish(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * dataId and dataType are both sent.
     */
    @Override
    public Flowable<TopicRecommend> topicRecommend(int dataId, int dataType) {

        ApiMap apiMap = new ApiMap();
        apiMap.put("dataId", dataId);
        apiMap.put("dataType", dataType);
        return videoService.topicRecommend(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * One id. The result is an ItemInteractionBean.
     */
    @Override
    public Flowable<ItemInteractionBean> contentInfo(int id) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("id", id);
        return videoService.contentInfo(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Only topicId is sent.
     */
    @Override
    public Flowable<TopicShareInfoMV> topicShareInfo(int topicId) {

        ApiMap apiMap = new ApiMap();
        apiMap.put("topicId", topicId);
        return videoService.topicShareInfo(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Same topicId body as topicShareInfo, sent to a different endpoint.
     */
    @Override
    public Flowable<CheckUserCanPublishTopicVM> checkUserCanPublishTopic(int topicId) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("topicId", topicId);
        return videoService.checkUserCanPublishTopic(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Calls the service's todayStudyTemp with searchDate as a string.
     */
    @Override
    public Flowable<List<TodayStudy>> todayStudy(String searchDate) {

        ApiMap apiMap = new ApiMap();
        apiMap.put("searchDate", searchDate);
        return videoService.todayStudyTemp(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<RecentStudyCourse>> recentStudyCourse() {
        return videoService.recentStudyCourse().flatMap(new BaseResponseFunction());
    }

    /**
     * The string ids go in one request under ids.
     */
    @Override
    public Flowable<Object> delByIds(List<String> ids) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("ids", ids);
        return videoService.delByIds(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * Four ints, including isMoreInfo and locationId.
     */
    @Override
    public Flowable<PreviewVideoModel> commonVideoList(int dataId, int dataType,  int isMoreInfo,int locationId) {

        ApiMap apiMap = new ApiMap();
        apiMap.put("dataId", dataId);
        apiMap.put("dataType", dataType);
        apiMap.put("isMoreInfo", isMoreInfo);
        apiMap.put("locationId", locationId);
        return videoService.commonVideoList(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<AiPageInfo> getAiPageInfo() {
        return videoService.getAiPageInfo().flatMap(new BaseResponseFunction());

    }

    /**
     * Only courseTimetableId is sent.
     */
    @Override
    public Flowable<NoteInfo> getNoticeInfo(int courseTimetableId) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("courseTimetableId", courseTimetableId);
        return videoService.getNoticeInfo(apiMap.body()).flatMap(new BaseResponseFunction());
    }

    /**
     * From here on, BaseResponseFunction is created with a diamond, so its type argument is
     * inferred from the declared return type.
     */
    @Override
    public Flowable<Integer> addShareMessage(String orderNo, String modelType, int type) {
        ApiMap map = new ApiMap();
        map.put("orderNo", orderNo);
        map.put("modelType", modelType);
        map.put("type", type);
        return videoService.addShareMessage(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * enterpriseId is sent next to classesId and userId.
     */
    @Override
    public Flowable<Object> applyJoinClass(int classesId, int userId, int enterpriseId) {
        ApiMap map = new ApiMap();
        map.put("classesId", classesId);
        map.put("userId", userId);
        map.put("enterpriseId", enterpriseId);
        return videoService.applyJoinClass(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<CheckVersionInfo> checkVersion() {
        return videoService.checkVersion().flatMap(new BaseResponseFunction<>());
    }

    /**
     * classId is spelled without the plural used by classesId elsewhere.
     */
    @Override
    public Flowable<Boolean> classesUserCursorAck(int classId, int courseId) {
        ApiMap map = new ApiMap();
        map.put("classId", classId);
        map.put("courseId", courseId);
        return videoService.classesUserCursorAck(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * The whole DTO is nested under one key, dto, instead of being spread into top-level fields.
     */
    @Override
    public Flowable<PersonalAppCourseSystemVO> courseSystemDetail(PersonalAppCourseSystemSearchDTO dto) {
        ApiMap map = new ApiMap();
        map.put("dto", dto);
        return videoService.courseSystemDetail(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<BackendPlaySwitchModel> customConfig() {
        return videoService.customConfig().flatMap(new BaseResponseFunction<>());
    }

    /**
     * replyId and contentId are both sent.
     */
    @Override
    public Flowable<Integer> delReply(int replyId, int contentId) {
        ApiMap map = new ApiMap();
        map.put("replyId", replyId);
        map.put("contentId", contentId);
        return videoService.delReply(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * parentId and objectType are sent with the ware id and the content.
     */
    @Override
    public Flowable<CourseWareDiscuss> discussForWare(int wareId, String content, int parentId, int objectType) {
        ApiMap map = new ApiMap();
        map.put("wareId", wareId);
        map.put("content", content);
        map.put("parentId", parentId);
        map.put("objectType", objectType);
        return videoService.discussForWare(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * groupId and authId are both sent.
     */
    @Override
    public Flowable<Object> exitGroup(int groupId, int authId) {
        ApiMap map = new ApiMap();
        map.put("groupId", groupId);
        map.put("authId", authId);
        return videoService.exitGroup(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Only id is sent.
     */
    @Override
    public Flowable<List<LiveCalendarEntry>> flushMeetingOrLiveList(int id) {
        ApiMap map = new ApiMap();
        map.put("id", id);
        return videoService.flushMeetingOrLiveList(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<CompanyCourseModel>> getAllCompanyCourseInfo() {
        return videoService.getAllCompanyCourseInfo().flatMap(new BaseResponseFunction<>());
    }

    /**
     * Only courseId is sent.
     */
    @Override
    public Flowable<List<CompanyCoursewareModel>> getAllCompanyCoursewareInfo(int courseId) {
        ApiMap map = new ApiMap();
        map.put("courseId", courseId);
        return videoService.getAllCompanyCoursewareInfo(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * One id.
     */
    @Override
    public Flowable<ArticleDetailModel> getArticleById(int id) {
        ApiMap map = new ApiMap();
        map.put("id", id);
        return videoService.getArticleById(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Only authId is sent.
     */
    @Override
    public Flowable<EnterPriseClassMemberModel> getClassMemberinfo(int authId) {
        ApiMap map = new ApiMap();
        map.put("authId", authId);
        return videoService.getClassMemberinfo(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * The two type filters plus caller paging.
     */
    @Override
    public Flowable<ListModel<HeartListModelItem>> getCompanyPrefectureInfo(int prefectureType, int screeningType, int pageNum, int pageSize) {
        ApiMap map = new ApiMap();
        map.put("prefectureType", prefectureType);
        map.put("screeningType", screeningType);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return videoService.getCompanyPrefectureInfo(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * courseId and courseTimetableId plus caller paging.
     */
    @Override
    public Flowable<ListModel<HeartListModelItem>> getCompanyWorkInfo(int courseId, int courseTimetableId, int pageNum, int pageSize) {
        ApiMap map = new ApiMap();
        map.put("courseId", courseId);
        map.put("courseTimetableId", courseTimetableId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return videoService.getCompanyWorkInfo(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * One id.
     */
    @Override
    public Flowable<CourseNoteDetailModel> getCourseNoteDetail(int id) {
        ApiMap map = new ApiMap();
        map.put("id", id);
        return videoService.getCourseNoteDetail(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<CourseFloorRefactorModel>> getCourseRefactorFloor() {
        return videoService.getCourseRefactorFloor().flatMap(new BaseResponseFunction<>());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<PersonalAppCourseSystemNavigationVO>> getCourseSystemNavigation() {
        return videoService.getCourseSystemNavigation().flatMap(new BaseResponseFunction<>());
    }

    /**
     * Pages with lastId and pageSize instead of a page number.
     */
    @Override
    public Flowable<ListModel<CourseWareDiscuss>> getDiscussForWare(int wareId, int objectType, int parentId, int lastId, int pageSize) {
        ApiMap map = new ApiMap();
        map.put("wareId", wareId);
        map.put("objectType", objectType);
        map.put("parentId", parentId);
        map.put("lastId", lastId);
        map.put("pageSize", pageSize);
        return videoService.getDiscussForWare(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Uses the key page instead of pageNum.
     */
    @Override
    public Flowable<ListModel<JoinClassInfo>> getEnterpriseJoinClass(int enterpriseId, int status, String keyword, int page, int pageSize) {
        ApiMap map = new ApiMap();
        map.put("enterpriseId", enterpriseId);
        map.put("status", status);
        map.put("keyword", keyword);
        map.put("page", page);
        map.put("pageSize", pageSize);
        return videoService.getEnterpriseJoinClass(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Only exchangeCode is sent.
     */
    @Override
    public Flowable<ExchangeCodeShareModel> getExchangeCodeShareInfo(String exchangeCode) {
        ApiMap map = new ApiMap();
        map.put("exchangeCode", exchangeCode);
        return videoService.getExchangeCodeShareInfo(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Only userId is sent. The String result comes from the flatMap step.
     */
    @Override
    public Flowable<String> getFirstLoginAppTime(int userId) {
        ApiMap map = new ApiMap();
        map.put("userId", userId);
        return videoService.getFirstLoginAppTime(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Only goodsId is sent.
     */
    @Override
    public Flowable<GoodsThemeModel> getGoodsThemeList(int goodsId) {
        ApiMap map = new ApiMap();
        map.put("goodsId", goodsId);
        return videoService.getGoodsThemeList(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * keyword is always put, with no emptiness check.
     */
    @Override
    public Flowable<ClassMemberEnterprise> getGroupMembers(int groupId, int authId, String keyword) {
        ApiMap map = new ApiMap();
        map.put("groupId", groupId);
        map.put("authId", authId);
        map.put("keyword", keyword);
        return videoService.getGroupMembers(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * No parameters. It shares the HomeRecommendDatas result type with getHomeFloor.
     */
    @Override
    public Flowable<HomeRecommendDatas> getHomeBannerAndJinGang() {
        return videoService.getHomeBannerAndJinGang().flatMap(new BaseResponseFunction<>());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<HomeGreetingModel> getHomeGreeting() {
        return videoService.getHomeGreeting().flatMap(new BaseResponseFunction<>());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<HomeLiveData>> getHomeLiveEnterprise() {
        return videoService.getHomeLiveEnterprise().flatMap(new BaseResponseFunction<>());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<LearnStatus> getLearnStatus() {
        return videoService.getLearnStatus().flatMap(new BaseResponseFunction<>());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<MyVipUserInfo> getMyVipInfo() {
        return videoService.getMyVipInfo().flatMap(new BaseResponseFunction<>());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<NewAppHomeFloorModel>> getNewAppHomeFloor() {
        return videoService.getNewAppHomeFloor().flatMap(new BaseResponseFunction<>());
    }

    /**
     * No parameters. It shares the result type with getCourseFloor.
     */
    @Override
    public Flowable<List<HomeFloorData>> getNewCourseFloor() {
        return videoService.getNewCourseFloor().flatMap(new BaseResponseFunction<>());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<NewUserModel>> homeNewUserModule() {
        return videoService.homeNewUserModule().flatMap(new BaseResponseFunction<>());
    }

    /**
     * Uses the keys page and size instead of pageNum and pageSize, and sends all eight filters
     * every time.
     */
    @Override
    public Flowable<ListModel<ZoneContent>> getSearchZoneList(int page, int size, String keyword, int zoneCategoryId, int sortType, String region, int isBut, String sortField) {
        ApiMap map = new ApiMap();
        map.put("page", page);
        map.put("size", size);
        map.put("keyword", keyword);
        map.put("zoneCategoryId", zoneCategoryId);
        map.put("sortType", sortType);
        map.put("region", region);
        map.put("isBut", isBut);
        map.put("sortField", sortField);
        return videoService.getSearchZoneList(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<EnterpriseMyService>> getService() {
        return videoService.getService().flatMap(new BaseResponseFunction<>());
    }

    /**
     * Only type is sent.
     */
    @Override
    public Flowable<Boolean> getSubscribeMessageStatus(int type) {
        ApiMap map = new ApiMap();
        map.put("type", type);
        return videoService.getSubscribeMessageStatus(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Eleven order fields, all from the caller. No channel values are added, unlike
     * getPaidOrderInfo.
     */
    @Override
    public Flowable<OrderModel> getThemePaidOrderInfo(int orderId, String orderNumber, int organization, int course, int courseMold, int goods, int deliveryWarehouse, int num, int payType, int orderSource, int parentId) {
        ApiMap map = new ApiMap();
        map.put("orderId", orderId);
        map.put("orderNumber", orderNumber);
        map.put("organization", organization);
        map.put("course", course);
        map.put("courseMold", courseMold);
        map.put("goods", goods);
        map.put("deliveryWarehouse", deliveryWarehouse);
        map.put("num", num);
        map.put("payType", payType);
        map.put("orderSource", orderSource);
        map.put("parentId", parentId);
        return videoService.getThemePaidOrderInfo(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Only workId is sent.
     */
    @Override
    public Flowable<WorkCardInfoVO_new> getWorkCardInfo(int workId) {
        ApiMap map = new ApiMap();
        map.put("workId", workId);
        return videoService.getWorkCardInfo(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<Banner>> homeBanner() {
        return videoService.homeBanner().flatMap(new BaseResponseFunction<>());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<CourseHomeParent>> homeCourse() {
        return videoService.homeCourse().flatMap(new BaseResponseFunction<>());
    }

    /**
     * Only keyword is sent.
     */
    @Override
    public Flowable<SearchAllModel> homeSearchAll(String keyword) {
        ApiMap map = new ApiMap();
        map.put("keyword", keyword);
        return videoService.homeSearchAll(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Uses the key pageNo here, while homeSearchLive uses pageNum.
     */
    @Override
    public Flowable<ListModel<CourseSearchModel>> homeSearchCourseTimetable(String keyword, int pageNo, int pageSize) {
        ApiMap map = new ApiMap();
        map.put("keyword", keyword);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return videoService.homeSearchCourseTimetable(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * keyword plus pageNum and pageSize.
     */
    @Override
    public Flowable<ListModel<LiveSearchModel>> homeSearchLive(String keyword, int pageNum, int pageSize) {
        ApiMap map = new ApiMap();
        map.put("keyword", keyword);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return videoService.homeSearchLive(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * The request object is nested under the single key request.
     */
    @Override
    public Flowable<IncentiveAddCreditResult> incentiveAddCredit(IncentiveAddCreditRequest request) {
        ApiMap map = new ApiMap();
        map.put("request", request);
        return videoService.incentiveAddCredit(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<MyClassesNewBean> myClassesNewList() {
        return videoService.myClassesNewList().flatMap(new BaseResponseFunction<>());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<MyOnlineStudyBean>> myOnlineStudy() {
        return videoService.myOnlineStudy().flatMap(new BaseResponseFunction<>());
    }

    /**
     * authId is a String here, while exitGroup and getGroupMembers take it as an int.
     */
    @Override
    public Flowable<HomeworkItem_new> myWork(int classId, int workId, int status, String authId) {
        ApiMap map = new ApiMap();
        map.put("classId", classId);
        map.put("workId", workId);
        map.put("status", status);
        map.put("authId", authId);
        return videoService.myWork(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<FloorDataGroupModel>> queryFloorDataGroupList() {
        return videoService.queryFloorDataGroupList().flatMap(new BaseResponseFunction<>());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<LiveCalendarEntry>> queryLiveCalendar() {
        return videoService.queryLiveCalendar().flatMap(new BaseResponseFunction<>());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<List<LiveFloorHomeModel>> queryLiveFloorHome() {
        return videoService.queryLiveFloorHome().flatMap(new BaseResponseFunction<>());
    }

    /**
     * Only id is sent.
     */
    @Override
    public Flowable<List<LiveCalendarEntry>> queryLiveReplay(int id) {
        ApiMap map = new ApiMap();
        map.put("id", id);
        return videoService.queryLiveReplay(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * subjectId and type are both sent.
     */
    @Override
    public Flowable<List<LiveCalendarEntry>> queryManyColumnList(int subjectId, int type) {
        ApiMap map = new ApiMap();
        map.put("subjectId", subjectId);
        map.put("type", type);
        return videoService.queryManyColumnList(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Only cmrCode is sent.
     */
    @Override
    public Flowable<List<MeetingAiRecordFileItem>> queryRecordFileList(String cmrCode) {
        ApiMap map = new ApiMap();
        map.put("cmrCode", cmrCode);
        return videoService.queryRecordFileList(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Four ints, including cursorId and strategyPosition.
     */
    @Override
    public Flowable<RecommendClassInfo> recommendClassesCursor(int classesId, int courseId, int cursorId, int strategyPosition) {
        ApiMap map = new ApiMap();
        map.put("classesId", classesId);
        map.put("courseId", courseId);
        map.put("cursorId", cursorId);
        map.put("strategyPosition", strategyPosition);
        return videoService.recommendClassesCursor(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Six ids and type, with no paging fields.
     */
    @Override
    public Flowable<ListModel<CommentItem>> searchCommentList(int courseId, int classId, int moduleId, int moduleClassId, int groupId, int type) {
        ApiMap map = new ApiMap();
        map.put("courseId", courseId);
        map.put("classId", classId);
        map.put("moduleId", moduleId);
        map.put("moduleClassId", moduleClassId);
        map.put("groupId", groupId);
        map.put("type", type);
        return videoService.searchCommentList(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * The DTO is nested under dto, as in courseSystemDetail.
     */
    @Override
    public Flowable<List<PersonalAppCourseSystemVO>> searchCourseSystem(PersonalAppCourseSystemSearchDTO dto) {
        ApiMap map = new ApiMap();
        map.put("dto", dto);
        return videoService.searchCourseSystem(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * comments is a list stored as one value. status is a String.
     */
    @Override
    public Flowable<ReplyInfo> sendReply(List<CommentBOInfo> comments, int workId, String status, int coursewareId) {
        ApiMap map = new ApiMap();
        map.put("comments", comments);
        map.put("workId", workId);
        map.put("status", status);
        map.put("coursewareId", coursewareId);
        return videoService.sendReply(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * courseId and type are both sent.
     */
    @Override
    public Flowable<Boolean> setRecommendSwitch(int courseId, int type) {
        ApiMap map = new ApiMap();
        map.put("courseId", courseId);
        map.put("type", type);
        return videoService.setRecommendSwitch(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * state is sent as a boolean next to type.
     */
    @Override
    public Flowable<Object> subscribeMessage(int type, boolean state) {
        ApiMap map = new ApiMap();
        map.put("type", type);
        map.put("state", state);
        return videoService.subscribeMessage(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * The request object is nested under the single key request.
     */
    @Override
    public Flowable<String> toHomeAiChat(HomeAiChatRequest request) {
        ApiMap map = new ApiMap();
        map.put("request", request);
        return videoService.toHomeAiChat(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * userId and isRecommend are both sent.
     */
    @Override
    public Flowable<Boolean> updateIsRecommendUser(int userId, int isRecommend) {
        ApiMap map = new ApiMap();
        map.put("userId", userId);
        map.put("isRecommend", isRecommend);
        return videoService.updateIsRecommendUser(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Five-argument overload sharing the service's body-taking getShareInfo with
     * getCourseShareInfo. It adds goodsId and classId.
     */
    @Override
    public Flowable<ShareInfo> getShareInfo(int courseId, int goodsId, int classId, int resourceId, int shareType) {
        ApiMap apiMap = new ApiMap();
        apiMap.put("courseId", courseId);
        apiMap.put("goodsId", goodsId);
        apiMap.put("classId", classId);
        apiMap.put("resourceId", resourceId);
        apiMap.put("shareType", shareType);
        return videoService.getShareInfo(apiMap.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Overload that sends courseId. The no-argument coursePlanQuery sends no body.
     */
    @Override
    public Flowable<List<ItemChooseCourseModel>> coursePlanQuery(int courseId) {
        ApiMap map = new ApiMap();
        map.put("courseId", courseId);
        return videoService.coursePlanQuery(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Sends classesId as well as courseId to the same service method as the courseId-only
     * overload.
     */
    @Override
    public Flowable<EnterPriseClassInfoModel> getClassDetail(int classesId, int courseId) {
        ApiMap map = new ApiMap();
        map.put("classesId", classesId);
        map.put("courseId", courseId);
        return videoService.getClassDetail(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Sends type and documentType instead of the earlier overload's sortType.
     */
    @Override
    public Flowable<ListModel<HeadLine>> pageList(int type, int pageNum, int pageSize, int documentType) {
        ApiMap map = new ApiMap();
        map.put("type", type);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("documentType", documentType);
        return videoService.pageList(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Overload with no pageNum. keyword and the module ids filter the list.
     */
    @Override
    public Flowable<ListModel<HeartListModelItem>> queryHeartListByGroupIdWithModel(int classId, int authId, int moduleId, int moduleClassId, int pageSize, String keyword) {
        ApiMap map = new ApiMap();
        map.put("classId", classId);
        map.put("authId", authId);
        map.put("moduleId", moduleId);
        map.put("moduleClassId", moduleClassId);
        map.put("pageSize", pageSize);
        map.put("keyword", keyword);
        return videoService.queryHeartListByGroupIdWithModel(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * Ten fields, with both names and area codes for province and city.
     */
    @Override
    public Flowable<ListModel<UnJoinClassUser>> getUnJoinClassUser(int courseId, int classId, String provinceName, String cityName, int pageNum,
                                                                   int pageSize, int userType, String provinceAreaCode, String cityAreaCode, int type) {
        ApiMap map = new ApiMap();
        map.put("courseId", courseId);
        map.put("classId", classId);
        map.put("provinceName", provinceName);
        map.put("cityName", cityName);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("userType", userType);
        map.put("provinceAreaCode", provinceAreaCode);
        map.put("cityAreaCode", cityAreaCode);
        map.put("type", type);
        return videoService.getUnJoinClassUser(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * classId, courseId and inviteUserId are all sent.
     */
    @Override
    public Flowable<Boolean> inviteUser(int classId, int courseId, int inviteUserId) {
        ApiMap map = new ApiMap();
        map.put("classId", classId);
        map.put("courseId", courseId);
        map.put("inviteUserId", inviteUserId);
        return videoService.inviteUser(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * classId and courseId plus caller paging.
     */
    @Override
    public Flowable<ListModel<UnJoinClassUser>> pageInviteList(int courseId, int classId, int pageNum, int pageSize) {
        ApiMap map = new ApiMap();
        map.put("courseId", courseId);
        map.put("classId", classId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return videoService.pageInviteList(map.body()).flatMap(new BaseResponseFunction<>());
    }

    /**
     * No parameters.
     */
    @Override
    public Flowable<UserLocation> queryUserProvinceCity() {
        return videoService.queryUserProvinceCity().flatMap(new BaseResponseFunction<>());
    }
}

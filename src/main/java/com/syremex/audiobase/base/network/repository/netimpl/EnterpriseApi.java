/*
 * Implements EnterpriseRepo on top of base's EnterpriseApi and adds a second service,
 * audioService, for the requests declared here. Most methods put their arguments under fixed
 * string keys into an ApiMap and pass params.body() to the EnterpriseService method of the same
 * name. The rest call the service with no arguments, or, in courseAgentById and incentiveRules,
 * with a bare int. Every result is flatMapped through a new BaseResponseFunction into the typed
 * Flowable. initService has to run before any request, and nothing here subscribes, so the
 * returned Flowable is left to the caller.
 */
package com.syremex.audiobase.base.network.repository.netimpl;

import com.alibaba.fastjson.JSONArray;
import com.aliyun.player.alivcplayerexpand.bean.DownloadInfo;
import com.aliyun.player.alivcplayerexpand.bean.OtherTrackInfo;
import com.syremex.audiobase.base.network.repository.api.EnterpriseRepo;
import com.syremex.audiobase.base.network.service.EnterpriseService;
import com.syremex.audiobase.model.AudioTextAiPendantItem;
import com.syremex.audiobase.model.AudioTextHotUnderlineItem;
import com.syremex.audiobase.model.AudioTextItemModel;
import com.syremex.audiobase.model.AudioTextUnderlineItem;
import com.syremex.audiobase.model.CourseAgentBean;
import com.syremex.audiobase.model.GeneralModelAiHistoryItem;
import com.syremex.audiobase.model.TextAiHistoryItem;
import com.syremex.audiobase.model.TextAiRecommendQuestionItem;
import com.syremex.audiobase.model.video.AudioTextUnderlineNoteItem;
import com.syremex.audiobase.model.video.DiscussParentV2Model;
import com.syremex.base.base.network.observer.BaseResponseFunction;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.core.Environment;
import com.syremex.base.model.AiPageInfo;
import com.syremex.base.model.AiYangmingItemData;
import com.syremex.base.model.AppConfig;
import com.syremex.base.model.BuySuccessInfo;
import com.syremex.base.model.CheckVersionInfo;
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
import com.syremex.base.model.course.IncentiveAddCreditRequest;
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
import com.syremex.base.model.enterprise.ListModel2;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.enterprise.MakeUpHwInfo;
import com.syremex.base.model.enterprise.MyScoreInfo;
import com.syremex.base.model.enterprise.ShareInfo;
import com.syremex.base.model.enterprise.UserClass;
import com.syremex.base.model.enterprise.WorkCardInfoVO_new;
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
import com.syremex.base.model.grow.CommentBOInfo;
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
import com.syremex.base.model.grow.ZoneDiscussData;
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
import com.syremex.base.widget.choosearea.Areas;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.trtcbase.model.meeting.TrtcJoinInfo;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import okhttp3.RequestBody;

/**
 * The audio module's enterprise requests: the calls it shares with the app come from base's
 * EnterpriseApi, the audio-only ones (transcript, underlines, course AI, discussion) go through the
 * audio module's EnterpriseService.
 */
public class EnterpriseApi extends com.syremex.base.base.network.repository.netimpl.EnterpriseApi implements EnterpriseRepo {

    /**
     * Built in initService and null until then; every method below calls through it, so a request
     * made before initService throws NullPointerException.
     */
    private EnterpriseService audioService;

    /**
     * super.initService() runs first, then audioService is built from the inherited
     * mRetrofitBuilder on Environment.BaseUrlEnterprise. Calling it again replaces audioService
     * with a fresh instance.
     */
    @Override
    public void initService() {
        super.initService();
        audioService = mRetrofitBuilder.build(Environment.BaseUrlEnterprise)
                .create(EnterpriseService.class);
    }

    /**
     * Takes no arguments, so it skips ApiMap and calls the service directly;
     * myEbookReadDurationList, queryUserProvinceCity and todayFeaturedEbookCollectList do the
     * same.
     */
    @Override
    public Flowable<List<NewUserModel>> homeNewUserModule() {
        // Errors from the request and from BaseResponseFunction both travel down this Flowable to
        // the subscriber; nothing here catches them.
        return audioService.homeNewUserModule()
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Sends contentId, mode, limit and lastReplyId under keys spelled like the parameters. The
     * string literals are what the server receives, so renaming a parameter changes nothing in the
     * request.
     */
    @Override
    public Flowable<ListModel<ZoneCommentInfo>> getCommentList_zone_Detail(int contentId, int mode, int limit, int lastReplyId) {
        ApiMap params = new ApiMap();
        params.put("contentId", contentId);
        params.put("mode", mode);
        params.put("limit", limit);
        params.put("lastReplyId", lastReplyId);
        // params.body() turns the collected pairs into the request payload, and
        // BaseResponseFunction, a fresh instance on each call, maps the reply to the ListModel
        // type.
        return audioService.getCommentList_zone_Detail(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Sends four ints, each under the key that matches its parameter name;
     * ackRecommendClassesCursor below sends only courseId to its own endpoint.
     */
    @Override
    public Flowable<RecommendUserInfo> recommendClassesUserCursor(int pageSize, int lastId, int lastType, int courseId) {
        ApiMap params = new ApiMap();
        params.put("pageSize", pageSize);
        params.put("lastId", lastId);
        params.put("lastType", lastType);
        params.put("courseId", courseId);
        return audioService.recommendClassesUserCursor(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Sends a single key, articleId; underlineHot and appQuery send the same key to their own
     * endpoints, and each gets its own item type in the list.
     */
    @Override
    public Flowable<List<AudioTextItemModel>> resourceAsr(int articleId) {
        ApiMap params = new ApiMap();
        params.put("articleId", articleId);
        return audioService.resourceAsr(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Keyed by contentId rather than articleId, unlike the transcript calls beside it.
     */
    @Override
    public Flowable<List<AudioTextUnderlineNoteItem>> underlineHotNotePage(int contentId) {
        ApiMap params = new ApiMap();
        params.put("contentId", contentId);
        return audioService.underlineHotNotePage(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Uses the same articleId key as resourceAsr, and the list holds AudioTextHotUnderlineItem
     * entries.
     */
    @Override
    public Flowable<List<AudioTextHotUnderlineItem>> underlineHot(int articleId) {
        ApiMap params = new ApiMap();
        params.put("articleId", articleId);
        return audioService.underlineHot(params.body())
                .flatMap(new BaseResponseFunction());
    }

    @Override
    public Flowable<List<AudioTextAiPendantItem>> appQuery(int articleId) {
        ApiMap params = new ApiMap();
        params.put("articleId", articleId);
        return audioService.appQuery(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Sends two strings and an int. The strings are put as given, so a null keyword or
     * categoryCode reaches ApiMap unchanged, and ApiMap's handling decides what is sent.
     */
    @Override
    public Flowable<List<TextAiRecommendQuestionItem>> caseRecommend(String categoryCode, String keyword, int groupId) {
        ApiMap params = new ApiMap();
        params.put("categoryCode", categoryCode);
        params.put("keyword", keyword);
        params.put("groupId", groupId);
        return audioService.caseRecommend(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Sends pageNo and pageSize as given, with no range check here.
     */
    @Override
    public Flowable<ListModel<TextAiHistoryItem>> queryTalkInfoPage(int pageNo, int pageSize) {
        ApiMap params = new ApiMap();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return audioService.queryTalkInfoPage(params.body())
                .flatMap(new BaseResponseFunction());
    }

    @Override
    public Flowable<CourseAgentBean> courseAgent(int courseId, int userId) {
        ApiMap params = new ApiMap();
        params.put("courseId", courseId);
        params.put("userId", userId);
        return audioService.courseAgent(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Uses the same pageNo and pageSize keys as queryTalkInfoPage; the two calls differ only in
     * endpoint and in the page item type.
     */
    @Override
    public Flowable<ListModel<GeneralModelAiHistoryItem>> queryCommonTalkInfoPage(int pageNo, int pageSize) {
        ApiMap params = new ApiMap();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return audioService.queryCommonTalkInfoPage(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Sends the same two keys as deleteAns below; the two calls differ only in the service method
     * they call.
     */
    @Override
    public Flowable<Boolean> deleteCommonAns(int groupId, String answerId) {
        ApiMap params = new ApiMap();
        params.put("groupId", groupId);
        params.put("answerId", answerId);
        return audioService.deleteCommonAns(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Sends only courseId, which recommendClassesUserCursor also sends along with three more ints.
     */
    @Override
    public Flowable<Boolean> ackRecommendClassesCursor(int courseId) {
        ApiMap params = new ApiMap();
        params.put("courseId", courseId);
        return audioService.ackRecommendClassesCursor(params.body())
                .flatMap(new BaseResponseFunction());
    }

    @Override
    public Flowable<RxVoid> batchRemove(Set<Integer> ids) {
        ApiMap params = new ApiMap();
        // The whole Set goes as one value under ids, and a Set holds each id at most once. An
        // empty Set is passed on as it is, and ApiMap decides what it becomes.
        params.put("ids", ids);
        return audioService.batchRemove(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Mirrors deleteCommonAns on another endpoint; answerId is a String while groupId is an int.
     */
    @Override
    public Flowable<Boolean> deleteAns(int groupId, String answerId) {
        ApiMap params = new ApiMap();
        params.put("groupId", groupId);
        params.put("answerId", answerId);
        return audioService.deleteAns(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Sends classId and userId, both ints, under their own names; the reply is read as
     * DisBandClass rather than Boolean.
     */
    @Override
    public Flowable<DisBandClass> disbandClasses(int classId, int userId) {
        ApiMap params = new ApiMap();
        params.put("classId", classId);
        params.put("userId", userId);
        return audioService.disbandClasses(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Sends seven values under keys that match their parameters; type is an int code, and keyword
     * and categoryCode are strings passed as given.
     */
    @Override
    public Flowable<ListModel<UnJoinClassUser>> getUnJoinClassUser(int classId, int companyId, String keyword, String categoryCode, int type, int pageNo, int pageSize) {
        ApiMap params = new ApiMap();
        params.put("classId", classId);
        params.put("companyId", companyId);
        params.put("keyword", keyword);
        params.put("categoryCode", categoryCode);
        params.put("type", type);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return audioService.getUnJoinClassUser(params.body())
                .flatMap(new BaseResponseFunction());
    }

    @Override
    public Flowable<DiscussParentV2Model> getVideoDiscussV2(int courseId, int coursewareId, int classId, int userId, int type, int sort, int lastId, int pageNo, int pageSize, int groupId) {
        ApiMap params = new ApiMap();
        // keys as the lesson discussion sends its values (AudioDiscussFragment.loadDiscussList): course,
        // 0, 0, comment type 2, the lesson id, 0, 1, sort (2 newest, 1 earliest), page, page size
        params.put("courseId", courseId);
        params.put("onlyMyCompany", coursewareId);
        params.put("classesId", classId);
        params.put("commentType", userId);
        params.put("dataId", type);
        params.put("isOnlyShowTop", sort);
        params.put("lastId", lastId);
        params.put("sortType", pageNo);
        params.put("pageNum", pageSize);
        params.put("pageSize", groupId);
        return audioService.getVideoDiscussV2(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Sends eight values; operatingTime is a String sent exactly as the caller formats it, with no
     * parsing here.
     */
    @Override
    public Flowable<Boolean> interruptCommonTalk(String question, int courseId, int coursewareId, int type, String answer, String talkId, String operatingTime, int status) {
        ApiMap params = new ApiMap();
        params.put("question", question);
        params.put("courseId", courseId);
        params.put("coursewareId", coursewareId);
        params.put("type", type);
        params.put("answer", answer);
        params.put("talkId", talkId);
        params.put("operatingTime", operatingTime);
        params.put("status", status);
        return audioService.interruptCommonTalk(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * The narrower sibling of interruptCommonTalk, which also sends courseId, coursewareId, type,
     * talkId, operatingTime and status.
     */
    @Override
    public Flowable<Boolean> interruptTalk(int groupId, String question, String answer) {
        ApiMap params = new ApiMap();
        params.put("groupId", groupId);
        params.put("question", question);
        params.put("answer", answer);
        return audioService.interruptTalk(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Sends classId, userId and type, each under its own name.
     */
    @Override
    public Flowable<Boolean> inviteUser(int classId, int userId, int type) {
        ApiMap params = new ApiMap();
        params.put("classId", classId);
        params.put("userId", userId);
        params.put("type", type);
        return audioService.inviteUser(params.body())
                .flatMap(new BaseResponseFunction());
    }

    @Override
    public Flowable<List<MyEbookReadDurationItem>> myEbookReadDurationList() {
        return audioService.myEbookReadDurationList()
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Sends four keys: classId, type, pageNo and pageSize. Pages come back as ListModel of
     * UnJoinClassUser, the same type getUnJoinClassUser returns.
     */
    @Override
    public Flowable<ListModel<UnJoinClassUser>> pageInviteList(int classId, int type, int pageNo, int pageSize) {
        ApiMap params = new ApiMap();
        params.put("classId", classId);
        params.put("type", type);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return audioService.pageInviteList(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * roomId is a String, put as given, and the reply is read as TrtcJoinInfo.
     */
    @Override
    public Flowable<TrtcJoinInfo> queryCallBackInfo(String roomId) {
        ApiMap params = new ApiMap();
        params.put("roomId", roomId);
        return audioService.queryCallBackInfo(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Takes no arguments, and the result comes back as one UserLocation.
     */
    @Override
    public Flowable<UserLocation> queryUserProvinceCity() {
        return audioService.queryUserProvinceCity()
                .flatMap(new BaseResponseFunction());
    }

    @Override
    public Flowable<Boolean> saveFeeling(String content, int courseId, int coursewareId, int classId, int userId, int type, String images, String audioUrl) {
        ApiMap params = new ApiMap();
        // keys as the transcript sends its values (AudioTextFrg.uploadUnderlineData): the feeling, course,
        // lesson, content type, note mark (2 underline, 3 feeling), play time, underlined text, its scope
        params.put("content", content);
        params.put("courseId", courseId);
        params.put("courseTimetableId", coursewareId);
        params.put("dataFlag", classId);
        params.put("noteMark", userId);
        params.put("playDuration", type);
        params.put("underlineContent", images);
        params.put("underlineScope", audioUrl);
        return audioService.saveFeeling(params.body())
                .flatMap(new BaseResponseFunction());
    }

    @Override
    public Flowable<List<TodayFeaturedEbookCollect>> todayFeaturedEbookCollectList() {
        return audioService.todayFeaturedEbookCollectList()
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Sends articleId with pageNo and pageSize; unlike the ListModel-typed calls, the result type
     * is a plain List.
     */
    @Override
    public Flowable<List<AudioTextUnderlineItem>> underlineRecord(int articleId, int pageNo, int pageSize) {
        ApiMap params = new ApiMap();
        params.put("articleId", articleId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return audioService.underlineRecord(params.body())
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Passes agentId straight to the service instead of in an ApiMap body, so the
     * EnterpriseService declaration decides how it enters the request.
     */
    @Override
    public Flowable<CourseAgentBean> courseAgentById(int agentId) {
        return audioService.courseAgentById(agentId)
                .flatMap(new BaseResponseFunction());
    }

    /**
     * Passes type straight to the service in the same way as agentId above, with no ApiMap.
     */
    @Override
    public Flowable<IncentiveRules> incentiveRules(int type) {
        return audioService.incentiveRules(type)
                .flatMap(new BaseResponseFunction());
    }
}

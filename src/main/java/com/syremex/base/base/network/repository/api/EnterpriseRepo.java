/*
 * Declares a stateless set of asynchronous calls, each returning an RxJava Flowable through which
 * a subscriber receives a typed model, a paged ListModel or ListModel2 wrapper, a Boolean,
 * Integer, String or Object value, or an error. The interface imposes no call order of its own.
 * Arguments come in three forms: long positional lists of ints and Strings, typed request objects
 * such as BookMeetingParam or PersonalAppCourseSystemSearchDTO, and free-form ApiMap or okhttp
 * RequestBody values whose contents the compiler does not check. Several names are overloaded by
 * argument count, and the same id is typed differently in different calls, for example roomId as
 * String or int and authId as int or String.
 */
package com.syremex.base.base.network.repository.api;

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
import com.syremex.base.base.network.repository.netimpl.ApiMap;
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
import com.syremex.base.widget.choosearea.Areas;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Interface members are implicitly public and abstract, so the methods near the end that omit the
 * public modifier are exactly as visible as the rest. Every result is a Flowable, so values and
 * failures reach the caller through a subscriber, not through the return value itself.
 */
public interface EnterpriseRepo {
    /**
     * mediaSize and time are long, so values past the int range pass through unchanged. page and
     * type stay int.
     */
    public Flowable<List<ZoneContent.ReplyContent>> ZoneReplyContent(String contentId, int page, long mediaSize, long time, int type);

    /**
     * The four int parameters after the content model are prefectureId, dataId, type and groupId.
     * All of them are int, so a misordered call still compiles, for example a groupId passed in
     * the dataId slot.
     */
    public Flowable<Boolean> addExperience(AddExpContentModel content, int prefectureId, int dataId, int type, int groupId);

    /**
     * addGroupNew takes these same eleven parameters in the same order, adds groupDynamicScope at
     * the end, and returns CheckCourseIsAuthority instead of Integer, so moving a caller between
     * the two changes what its subscriber receives. dataSource is first here, as in groupDetail,
     * removeMember and userGroupList, but second in applyJoinGroup.
     */
    public Flowable<Integer> addGroup(int dataSource, String areaCode, String groupIntroduce, String groupLogo, String groupName, int groupToplimit, int industryId, int leaderUserId, int courseId, int groupType, int groupReadSwitch);

    public Flowable<CheckCourseIsAuthority> addGroupNew(int dataSource, String areaCode, String groupIntroduce, String groupLogo, String groupName, int groupToplimit, int industryId, int leaderUserId, int courseId, int groupType, int groupReadSwitch, int groupDynamicScope);

    public Flowable<MemberDiscuss> addMemberDiscuss(int classesId, String content, int userId);

    /**
     * The request fields travel in an ApiMap, so their keys and values are not checked at compile
     * time. addReadTaskWhenTime takes the same kind of map but yields a Boolean, while
     * updateReadTask yields an Integer like this call.
     */
    public Flowable<Integer> addReadTask(ApiMap params);

    public Flowable<Boolean> addReadTaskWhenTime(ApiMap params);

    public Flowable<Object> alreadyRead(int pushType);

    public Flowable<PendantAuth> appAuthPendantQuery(int prefectureId);

    public Flowable<CompanyInfo> appCompanyInfo(int companyId);

    public Flowable<AppConfig> appConfig();

    public Flowable<List<HomeHeader>> appHomeHeadlines();

    public Flowable<ListModel<TrtcLinkCourseItem>> appPopGoodsPage();

    /**
     * userIds is a boxed Integer[], which can hold null elements, unlike the int[] of claimGift or
     * removeMyReadBatch. The same boxed array type is used by the classTeam_ batch calls and
     * setDeputyTeacherV2.
     */
    public Flowable<Object> applyBatchRemoveMember(int classesId, String applyReason, Integer[] userIds);

    public Flowable<Boolean> applyExitGroup(int groupId);

    public Flowable<ListModel<ApplyGroupUserModel>> applyGroupUserList(int groupId, int page, int pageSize);

    /**
     * applyJoinGroupNew takes the same two arguments in the same order but yields
     * CheckCourseIsAuthority, the result type shared with checkCourseIsAuthority and addGroupNew.
     */
    public Flowable<Boolean> applyJoinGroup(int groupId, int dataSource);

    public Flowable<Object> applyJoinGroupAudit(int dataSource, int groupId, int status);

    public Flowable<CheckCourseIsAuthority> applyJoinGroupNew(int groupId, int dataSource);

    public Flowable<String> applyOrderBille(int applyId, String orderNo);

    public Flowable<Boolean> authorityOfBookMeeting();

    /**
     * Takes a prebuilt okhttp RequestBody rather than typed fields, so the body's content and
     * media type are fixed by whoever builds it. The result type is the same
     * LiveRecourseConfigInfo that getAuthorPhoneLive returns.
     */
    public Flowable<LiveRecourseConfigInfo> beginLive(RequestBody body);

    public Flowable<Object> bindYouZanId(String youZanId);

    /**
     * bookMeeting and editBookMeeting share the BookMeetingParam argument and the Boolean result,
     * so one parameter type serves both calls.
     */
    public Flowable<Boolean> bookMeeting(BookMeetingParam param);

    /**
     * roomId is a String here. Most meeting calls, such as deleteBookMeeting and
     * checkBeforeJoinMeeting, take it as an int.
     */
    public Flowable<Boolean> cancelMeetingBook(String roomId);

    public Flowable<JoinMeetingCheckModel> checkBeforeJoinMeeting(int meetingId);

    public Flowable<CheckPukModel> checkCode(String code);

    /**
     * code and studyCode are adjacent Strings, so swapping them compiles. The one-argument
     * checkCode returns a single CheckPukModel, while this form returns CheckPukListModel.
     */
    public Flowable<CheckPukListModel> checkCodeList(int type, String code, String studyCode);

    public Flowable<String> checkCommentIsDelete(int commentId, int jumpPage, int contentId);

    public Flowable<CheckCourseIsAuthority> checkCourseIsAuthority(int courseId, String typeEnum);

    public Flowable<Boolean> checkPhoneReset(String phone);

    public Flowable<CheckUserCanBuy> checkUserCanBuy(int goodsId, int userId);

    public Flowable<CheckUserCanPublishTopicVM> checkUserCanPublishTopic(int topicId);

    public Flowable<CheckEnrollStatusInfo> checkUserEnrollStatus(int dataId, int enrollType);

    /**
     * giftIds is a primitive int[], so it cannot carry null elements, unlike the Integer[] arrays
     * taken by the class and team batch calls.
     */
    public Flowable<Boolean> claimGift(int courseId, int[] giftIds);

    public Flowable<ClassJoinCategory> classCategoryTypeList(int courseId);

    /**
     * Five of the seven parameters are int, and categoryType and searchContent are the two Strings
     * at positions two and seven. A String cannot slip into an int slot, but the five ints can be
     * reordered without a compile error.
     */
    public Flowable<ListModel<ClassInfoBean>> classList(int categoryId, String categoryType, int courseId, int type, int pageSize, int recommendFlag, String searchContent);

    public Flowable<Object> classPosterDelete(int posterId);

    public Flowable<ClassPosterEchoModel> classPosterEcho(int classId);

    public Flowable<ListModel<ClassPosterListModel>> classPosterList(int classesId, int pageSize, int classId);

    public Flowable<Object> classPosterSave(int classId, String title, String content, String monitorAvatar, String posterUrl, String qrCode);

    /**
     * The classTeam_ writes all put classId first and the id array last, and they resolve to
     * Object, so the subscriber gets an untyped value. batchAddTeam adds courseId between them,
     * the member calls add teamId, and batchRemoveTeamV2 takes team ids instead of user ids.
     */
    public Flowable<Object> classTeam_batchAddTeam(int classId, int courseId, Integer[] userIds);

    public Flowable<Object> classTeam_batchAddTeamMemberV2(int classId, int teamId, Integer[] userIds);

    public Flowable<Object> classTeam_batchRemoveMemberV2(int classId, int teamId, Integer[] userIds);

    public Flowable<Object> classTeam_batchRemoveTeamV2(int classId, Integer[] teamIds);

    /**
     * The read counterpart of the team writes returns a concrete List<ItemGroupModel> and is keyed
     * by classId alone.
     */
    public Flowable<List<ItemGroupModel>> classTeam_teamListV2(int classId);

    public Flowable<Object> class_batchRemoveMemberV2(int classId, Integer[] userIds);

    /**
     * Takes four ints and returns CommentLike. giveLike takes six ints, adding likeCount and
     * prefContentType, and returns LikeBean, so the two like calls are not interchangeable even
     * where likeStatus and likeType match.
     */
    public Flowable<CommentLike> clickLikeModel(int dataId, int skuId, int likeStatus, int likeType);

    public Flowable<CloseLiveBean> closeLive(int anchorId, int courseTimetableId);

    /**
     * roomId is a String, and the two trailing flags status and type are both int, so swapping
     * them compiles.
     */
    public Flowable<Boolean> cloud_recording(String roomId, int status, int type);

    public Flowable<PreviewVideoModel> commonVideoList(int dataId, int dataType, int isMoreInfo, int locationId);

    public Flowable<CompanyInfo> companyMain(int companyId);

    /**
     * recommendWorkList has this exact signature, (replyStatus, courseId, pageNum, time) with time
     * as a String, and the same ListModel<HeartListModelItem> result.
     */
    public Flowable<ListModel<HeartListModelItem>> companyRecommendWorkList(int replyStatus, int courseId, int pageNum, String time);

    public Flowable<CompanyZone> companyZoneData(int companyId);

    public Flowable<RxVoid> confirmApply(int applyId);

    public Flowable<ItemInteractionBean> contentInfo(int courseId);

    /**
     * Topics are passed twice in two shapes: topicIds as a List<Integer> and topics as a
     * List<TopicSquare>. The signature does not tie the two lists together, so keeping them
     * consistent is up to the caller. The result is an Integer.
     */
    public Flowable<Integer> contentPublish(int dataId, int subDataId, int dataType, int showLimit, List<Integer> topicIds, List<ContentInfo> contents, String title, List<TopicSquare> topics);

    public Flowable<Course> courseDetail(int courseId, int goodsId);

    public Flowable<MyNoteModel> courseNoteDetail(int id);

    public Flowable<ListModel<MyNoteModel>> courseNotePage(int page, int pageSize);

    /**
     * playDuration is a long, so a duration beyond the int range is carried without narrowing.
     * editNote takes content, categoryId and dataFlag in the same relative order but has no
     * courseId or playDuration.
     */
    public Flowable<Boolean> courseNoteSave(String content, int courseId, int categoryId, int dataFlag, long playDuration);

    /**
     * A one-argument overload that takes courseId returns the same List<ItemChooseCourseModel>.
     * coursePlanQuery() and coursePlanQuery(42) differ only in whether a course id is passed.
     */
    public Flowable<List<ItemChooseCourseModel>> coursePlanQuery();

    public Flowable<Integer> coursePlanSave(int type, String option);

    public Flowable<CompanyZoneDetail> coursePrefectureInfo(int courseId);

    /**
     * getCourseWareDetail has exactly this signature, (int courseId, int wareId), and also returns
     * CourseWareDetail, so either name compiles for a caller that needs that model. Both put
     * courseId before wareId.
     */
    public Flowable<CourseWareDetail> courseWareDetail(int courseId, int wareId);

    public Flowable<ListModel<CourseWares>> courseWares(int courseId);

    /**
     * ids are Strings here, while deleteContent, deleteReplyContent and delReply take int ids.
     */
    public Flowable<Object> delByIds(List<String> ids);

    public Flowable<Boolean> deleteBookMeeting(int cancelFlag, int type);

    /**
     * The order is commentType, dataId, businessId, sendType. sendComment also takes commentType
     * and sendType but at other positions (fifth and eighth), so an argument list copied between
     * the two calls must be reordered.
     */
    public Flowable<RxVoid> deleteComment(int commentType, int dataId, int businessId, int sendType);

    public Flowable<RxVoid> deleteContent(int id);

    public Flowable<Object> deleteReplyContent(int id, int prefectureId);

    /**
     * roomId is a String here, as in the other chat calls. The group management calls take
     * roomId as an int.
     */
    public Flowable<Boolean> deleteUserChat(String roomId, int userId);

    public Flowable<TrtcLiveDetailInfoBean> detailByMeetingId(int meetingId);

    public Flowable<Object> disBandClass(int classId);

    /**
     * answers is an ArrayList of HashMap<String, Object>, so the compiler checks neither the keys
     * nor the value types of each answer. The four ids before it are all int.
     */
    public Flowable<Object> doWork(int courseId, int workModelId, int workId, int companyId, ArrayList<HashMap<String, Object>> answers);

    /**
     * exitClasses has the same (int classId, int userId) signature and Object result, so a call
     * compiles against either name.
     */
    public Flowable<Object> dropOutClass(int classId, int userId);

    public Flowable<Boolean> editBookMeeting(BookMeetingParam param);

    /**
     * Four Strings sit at positions one, three, four and five, and the other eight parameters are
     * int, with groupId second after name. Location is given here as int provinceId and cityId,
     * while addGroup takes it as a String areaCode.
     */
    public Flowable<Object> editGroup(String name, int groupId, String avatar, String intro, String notice, int type, int joinType, int provinceId, int cityId, int industryId, int courseId, int sourceType);

    public Flowable<Boolean> editNote(String content, int categoryId, int dataFlag);

    /**
     * Fields go in an ApiMap and the result is RxVoid, as with publishMeeting. Neither signature
     * fixes which keys the map must hold.
     */
    public Flowable<RxVoid> edtMeeting(ApiMap params);

    public Flowable<Integer> enterClass(int classId, int linkFlag, int courseId);

    public Flowable<List<EveryDayReadTaskPageModel>> everyDayReadTask(int groupId);

    public Flowable<Object> exitClasses(int classId, int userId);

    public Flowable<Object> exitGroupV2(int classesId, int teamId);

    public Flowable<Integer> followUser(int userId, int type);

    public Flowable<Boolean> getAdditionalInfo(int meetingId, int metoringId);

    public Flowable<AiPageInfo> getAiPageInfo();

    public Flowable<AllCourseBean> getAllCourseInfo(int categoryId, int page, int pageSize);

    public Flowable<List<AllCourseLeftBean>> getAllCourseLeftInfo();

    public Flowable<ListModel<HeartFeelingComment.ReplyComment>> getAllDisForUser(int commentId, int page, int pageSize, int type);

    public Flowable<WorkLevelInfo> getAppWorkConfig(int courseId);

    public Flowable<List<ServiceAuth>> getAuthOfService();

    public Flowable<LiveRecourseConfigInfo> getAuthorPhoneLive();

    public Flowable<List<BannerBean>> getBannerInfo(int showType);

    public Flowable<BuyPermission> getBuyPermission(int buyType, int companyId, int specialCourseId);

    public Flowable<List<EBookChapter>> getChapterList(List<Integer> ebookChapterIds);

    /**
     * The two-argument overload getClassDetail(int classesId, int courseId) returns the same
     * EnterPriseClassInfoModel but puts the class id first. getClassDetail(7) passes 7 as
     * courseId, while getClassDetail(7, 3) passes 7 as classesId and 3 as courseId.
     */
    public Flowable<EnterPriseClassInfoModel> getClassDetail(int courseId);

    public Flowable<ClassHistoryNoticeModel> getClassHistoryNoticeInfo(int courseId, int classesNo, int pageSize, int type);

    public Flowable<ClassMember> getClassMembers(int classId);

    public Flowable<ClassNoticeInfo> getClassNoticeInfo(int courseId, int noticeId);

    public Flowable<RoleOfClass> getClassRoomRole(int courseId);

    /**
     * operationType is an int. getNewAuthCode takes the area code as a String.
     */
    public Flowable<AuthCodeBean> getCodeResetPhone(String countryCode, int operationType, String phone, int type);

    public Flowable<ListModel<CommentListItem>> getCommentList_zone(int dataId, int commentType, int pageSize);

    public Flowable<LearnData> getCompanyMainStudy(int companyId);

    public Flowable<ListModel<ZoneContent>> getContentWithMe(int page, int pageSize, int type);

    public Flowable<RxVoid> getCourseByFree(int courseId, int goodsId, int type);

    public Flowable<CourseConfigDetailInfo> getCourseConfigDetailInfo(int companyId, int courseId);

    public Flowable<CourseDetail> getCourseDetail(int goodsId);

    public Flowable<List<HomeFloorData>> getCourseFloor();

    /**
     * The five-argument getShareInfo also returns ShareInfo and ends with the same resourceId and
     * shareType pair, adding goodsId and classId after courseId.
     */
    public Flowable<ShareInfo> getCourseShareInfo(int courseId, int resourceId, int shareType);

    public Flowable<CourseWareDetail> getCourseWareDetail(int courseId, int wareId);

    public Flowable<CourseWareList> getCourseWareListSort(int courseId, int sort);

    /**
     * Entries are already of the Aliyun player library's DownloadInfo bean type, so the list can
     * be passed wherever that type is expected.
     */
    public Flowable<List<DownloadInfo>> getDownloadCourseList(int courseId);

    public Flowable<ListModel<EBook>> getEBooks();

    public Flowable<EbookShareInfo> ebookShareInfo(int ebookId, int readRecordId);

    public Flowable<EbookDetailBean> ebookDetail(int ebookId);

    /**
     * addEbookThought repeats these first two parameters, adds open and thoughtContent, and also
     * returns an Integer. collectContent and thoughtContent are both Strings in that call, at the
     * first and fourth positions.
     */
    public Flowable<Integer> addEbookCollect(String collectContent, int ebookId);

    public Flowable<Integer> addEbookThought(String collectContent, int ebookId, int open, String thoughtContent);

    public Flowable<ListModel<EBookChapter>> getEBooksChapterList(int ebookId, int pageNum);

    public Flowable<List<MyEnterpriseCourse>> getEnterpriseMyCourse();

    public Flowable<List<TodayCourse>> getEnterpriseTodayCourse();

    public Flowable<List<TodayHomeWork>> getEnterpriseTodayWork();

    /**
     * getFollowList has the same (int userId, int pageSize) signature and ListModel<FollowAndFans>
     * result. Neither takes a page number.
     */
    public Flowable<ListModel<FollowAndFans>> getFansList(int userId, int pageSize);

    public Flowable<ListModel<FollowAndFans>> getFollowList(int userId, int pageSize);

    /**
     * getGroupMembers takes groupId, authId and keyword and returns ClassMemberEnterprise. This V2
     * form takes classesId, teamId and userName and returns GroupMember. Both end with a String
     * filter.
     */
    public Flowable<GroupMember> getGroupMembersV2(int classesId, int teamId, String userName);

    public Flowable<HomeRecommendDatas> getHomeFloor();

    public Flowable<HomeLikeStateBean> getHomeLikeStateData();

    public Flowable<List<HomeLiveData>> getHomeLive();

    /**
     * The result is wrapped in ListModel2 rather than ListModel, as in homeRecomand and
     * personalHeart, and all three carry ItemHomeRecommand.
     */
    public Flowable<ListModel2<ItemHomeRecommand>> getHomePage(int companyId, int pageSize, int recommendState, int type, int userId);

    /**
     * resourceFileId is a String, and the result items are the Aliyun player's OtherTrackInfo
     * bean.
     */
    public Flowable<List<OtherTrackInfo>> getHwUrl(String resourceFileId);

    /**
     * getLeaveForMeetingList has the same four int parameters in the same order and the same
     * result type, so only the method name tells the two lists apart. prefId is last in both.
     */
    public Flowable<ListModel<JoinMeetingMember>> getJoinMeetingList(int meetingId, int page, int pageSize, int prefId);

    /**
     * pageSize comes before page here and in getPublishMeeting, the reverse of applyGroupUserList
     * and miniAppGroupUserList. getJoinedMeeting(20, 1) passes 20 as pageSize and 1 as page.
     */
    public Flowable<ListModel<TopZoneParent.MeetingInfo>> getJoinedMeeting(int pageSize, int page);

    public Flowable<String> getKeyInfo(int courseTimetableId);

    public Flowable<ListModel<JoinMeetingMember>> getLeaveForMeetingList(int meetingId, int page, int pageSize, int prefId);

    public Flowable<List<LiveCourseTimetableItem>> getLiveList();

    public Flowable<LiveRoomNum> getLiveRoomNumber(int courseTimetableId, int anchorFlag);

    public Flowable<List<ShopCart>> getLiveShopCart(int courseTimetableId);

    public Flowable<List<MakeUpHwInfo>> getMakeUpHwInfo(int courseId);

    public Flowable<MeetingDetailInfo> getMeetingDetailInfo(int meetingId);

    public Flowable<List<MeetingEarly>> getMeetingEarlyList();

    public Flowable<TopZoneParent> getMeetingInfo(String businessId);

    /**
     * provinceCode comes before page, and prefectureId is last. Swapping the two int paging arguments
     * compiles silently.
     */
    public Flowable<ListModel<TopZoneParent.MeetingInfo>> getMeetingPrefPage(int provinceCode, int page, int prefectureId);

    public Flowable<List<Member>> getMembers(int meetingId, String userName);

    public Flowable<ListModel<MiniVideoBean>> getMiniVideoInfo(int floorId, int locationId, int contentGroupId, int pageNum, int pageSize);

    public Flowable<ListModel<MiniVideoBean>> getMiniVideoList(int page, int pageSize);

    /**
     * The room parameter is an int named roomid here, while most trtc_ calls take roomId as a
     * String. id is a String.
     */
    public Flowable<List<MessageBean>> getMoreLiveMessage(String id, int roomid, int pageSize);

    public Flowable<List<Music>> getMusicList();

    public Flowable<MyClassAndGroupBean> getMyClassAndGroupInfo();

    public Flowable<List<MyCourseBean>> getMyCourseInfo(int type);

    public Flowable<ListModel<ReadRecords>> getMyReadRecord(int userId, int pageSize);

    public Flowable<List<MyCourseBean>> getMyVipCourseInfo();

    /**
     * countryCode is a String here. getCodeResetPhone and resetPhone take areacode as an int, so the
     * same value needs converting between these calls.
     */
    public Flowable<AuthCodeBean> getNewAuthCode(String countryCode, String phone, String type, String captchaVerifyParam);

    public Flowable<NoteInfo> getNoticeInfo(int courseTimetableId);

    /**
     * getOfflineCourse takes the same courseId and showRange but returns a List<OfflineModel>
     * instead of one OfflineCourseModel.
     */
    public Flowable<OfflineCourseModel> getOffline(int courseId, int showRange);

    public Flowable<List<OfflineModel>> getOfflineCourse(int courseId, int showRange);

    public Flowable<OrderStatus> getOrderStatus(String orderNo);

    public Flowable<MemberInfoBean> getOtherUserInfo(int courseId, int userId);

    /**
     * Ten positional arguments, seven of them int, so a swap among them compiles silently.
     */
    public Flowable<OrderModel> getPaidOrderInfo(int companyId, String companyName, int courseId, int coursePrice, int goodsId, int num, String orderNo, int orderType, int realFee, int tradeWay);

    public Flowable<Boolean> getPaidSuccess(String orderNo);

    public Flowable<BuySuccessInfo> getPaySuccessInfo(int goodsId, String orderNo, int payScene);

    /**
     * Here meetingId is an int and sceneSign comes before joinWay. trtc_joinMeeting takes
     * meetingId as a String and puts joinWay before sceneSign, so a caller moving between the two
     * must convert the id and swap the trailing pair.
     */
    public Flowable<MeetingBean> getPermissionForMeeting(int meetingId, String liveNo, int sceneSign, int joinWay);

    public Flowable<UserSelfInfo> getPersonInfo(int userId);

    public Flowable<PlayAuthBean> getPlayAuth(String videoId);

    public Flowable<List<PopWinBean>> getPopWinInfo(int position);

    public Flowable<List<Areas>> getProvinceList();

    /**
     * All five arguments are int, with userId third and the paging pair pageNum, pageSize last.
     */
    public Flowable<ListModel<ZoneContent>> getPublishContentBySelf(int prefId, int type, int userId, int pageNum, int pageSize);

    public Flowable<ListModel<TopZoneParent.MeetingInfo>> getPublishMeeting(int pageSize, int page);

    public Flowable<ListModel<CourseDetail>> getPukCourseList();

    public Flowable<ListModel<HistoryRecord>> getRecordHistory(int userId, int pageSize);

    public Flowable<List<IndustriesModel>> getRootIndustries();

    public Flowable<List<ServiceInfo>> getServicerPhone();

    /**
     * The five-int overload below returns ShareInfo, and the overload is picked by argument count.
     * getShareInfo(5, 2, 7) yields Flowable<Boolean>, while getShareInfo(5, 0, 0, 2, 1) yields
     * Flowable<ShareInfo>.
     */
    public Flowable<Boolean> getShareInfo(int id, int type, int userId);

    public Flowable<SharePosterInfo> getSharePosterInfo(int classesId, int courseId, int type);

    public Flowable<SimpleUserInfo> getSimpleUserInfo(int userId);

    /**
     * All five arguments are int, so the compiler won't catch a misordering.
     */
    public Flowable<ListModel<TenEnterpriseWeeklyHwModel>> getTenEnterpriseWeeklyHwInfo(int companyId, int courseId, int pageNum, int pageSize, int workId);

    public Flowable<List<TodayStudy>> getTodayCourseNew();

    public Flowable<Learning> getTodayStudy();

    /**
     * provinceCode is a String here, as in getZoneList and prefFollow, but an int in
     * getMeetingPrefPage.
     */
    public Flowable<TopZoneParent> getTopZoneList(int growthId, String provinceCode);

    public Flowable<ListModel<Topic>> getTopics(int prefId, String areaCode, int position, int pageSize);

    public Flowable<List<MeetingInfoMenuConfigList>> getTrtcBottomMenuList(String roomId);

    public Flowable<UserClueInfo> getUserClueInfo(int userId);

    /**
     * All four arguments are int, so order is not checked at compile time.
     */
    public Flowable<ListModel<LearnUser>> getUserLearnNum(int courseId, int courseTimetableId, int type, int pageNum);

    public Flowable<UserWhiteAuth> getUserWhiteAuth(int userId);

    /**
     * All nine arguments are int, so any permutation compiles. classId, userId and status close
     * the list.
     */
    public Flowable<DiscussParent> getVideoDiscussNew(int courseId, int onlyMyCompany, int pageSize, int type, int dataId, int isOnlyShowTop, int classId, int userId, int status);

    public Flowable<List<VideoLivePendantItem>> getVideoLivePendant(int pageType, int courseId, int courseTimeTableId, int companyId);

    public Flowable<TenEnterpriseWeeklyHwModel> getWeeklyContentById(int id);

    public Flowable<WidgetInfo> getWidgetInfo(int type);

    public Flowable<List<HwSettingInfo>> getWorkUserModel(int courseId);

    public Flowable<List<WorkerStatus>> getWorkerStatus(int companyId, int type);

    /**
     * Five ints and two Strings, with provinceCode third and time sixth. time is a String here, as
     * in recommendWorkList and linkContentPageList.
     */
    public Flowable<ListModel<ZoneContent>> getZoneList(int prefId, int position, String provinceCode, int category, int growthId, String time, int type);

    public Flowable<List<HomeTodayCourseData>> gethomeTodayCourse();

    //点赞
    public Flowable<LikeBean> giveLike(int companyId, int dataId, int likeStatus, int likeType, int likeCount, int prefContentType);

    public Flowable<GoodsInfoConfig> goodsInfoConfig(int goodsId);

    public Flowable<GiftsBean> goodsPayGifts(int goodsId);

    public Flowable<GroupInfoModel> groupDetail(int dataSource, int groupId);

    /**
     * Takes courseTimetableId, then groupId, then pageNum, then pageSize, all int.
     */
    public Flowable<ListModel<StudyReadListenDataPageModel>> groupListenDataPage(int courseTimetableId, int groupId, int pageNum, int pageSize);

    /**
     * groupId is last here but second in groupListenDataPage, and the first argument is a String
     * date, not an int, so the two paging calls cannot share one argument list.
     */
    public Flowable<ListModel<StudyReadListenDataPageModel>> groupReadBookDataPage(String date, int page, int pageSize, int groupId);

    public Flowable<List<GroupCourseModel>> hasActivityGroupCourseList();

    /**
     * homeCard_visitor also takes no arguments and returns the same List<HomeCard>, so both
     * results bind to one model type.
     */
    public Flowable<List<HomeCard>> homeCard();

    public Flowable<List<HomeCard>> homeCard_visitor();

    public Flowable<List<TodayStudyAndMeetingItem>> homeMyTodayStudy();

    /**
     * tagIds is declared as ArrayList<Integer>, not List, so a caller holding another List
     * implementation must copy it into an ArrayList first. courseId follows it at the end.
     */
    public Flowable<ListModel<RecommendGroupModel>> homePageSearch(int page, int pageSize, String searchContent, String areaCode, int dataSource, int industryId, ArrayList<Integer> tagIds, int courseId);

    public Flowable<ListModel2<ItemHomeRecommand>> homeRecomand(int page);

    public Flowable<List<HotSearchItem>> hotSearch(int type);

    public Flowable<Integer> interactionDelete(int courseId);

    public Flowable<Integer> interactionSetTop(int id, int top);

    public Flowable<Boolean> isBandToPost(int prefectureId);

    public Flowable<RoomIDJoinMeetingInfo> joinMeetingByRoomId(String roomId);

    public Flowable<LeadershipModel> leadershipMyHomepage(int courseId, int prefId, String type);

    /**
     * pageSize comes before currentPage. The time filter is last.
     */
    public Flowable<ListModel<ItemZoneContentLink>> linkContentPageList(int pageSize, int currentPage, String time);

    public Flowable<List<ItemInteractionTag>> loadInteractionHotTagList(int dataId, int dataType);

    /**
     * The paged interaction list takes all its filters through an ApiMap. loadInteractionTopList
     * and loadInteractionHotTagList take dataId and dataType positionally.
     */
    public Flowable<ListModel<ItemInteractionBean>> loadInteractionList(ApiMap otherParams);

    public Flowable<List<ItemInteractionBean>> loadInteractionTopList(int dataId, int dataType, int subDataId);

    public Flowable<CreateHwModel_new> loadPreviousHw(int courseId, int pageNum, int pageSize);

    /**
     * classId is a boxed Integer, so null compiles here, while courseId stays a primitive int that
     * cannot be null.
     */
    public Flowable<WorkCardInfoVO_new> loadTodayHw(int courseId, Integer classId);

    public Flowable<Object> meetingDeleteGrowth(int meetingId, int platformType);

    public Flowable<List<MeetingInfo>> meetingList();

    public Flowable<ListModel<MemberDiscuss>> memberDiscuss(int classesId, int userId, int page, int pageSize);

    public Flowable<List<MemberWorkingItem>> memberWorking(int courseId, int userId);

    public Flowable<List<MessageCenterItem>> messageCenterList();

    /**
     * Although it takes page and pageSize, the result is a plain List<GroupUserItemModel> rather
     * than a ListModel, unlike applyGroupUserList, which has the same three int parameters.
     */
    public Flowable<List<GroupUserItemModel>> miniAppGroupUserList(int groupId, int page, int pageSize);

    public Flowable<ListModel<GroupDtItemModel>> miniExperienceByDataIdList(int pageNum, int pageSize, int contentType, int dataType, int dataId);

    public Flowable<List<UserClass>> myClasses();

    public Flowable<BillInfoModel> myInvoiceInfo();

    public Flowable<ClassGroupInfo> mySimpleClassesDetail(int courseId);

    public Flowable<MyVipCard> myVipCard(int userId);

    public Flowable<MyScoreInfo> myscore(int courseId);

    public Flowable<Integer> notReadMessageCount();

    public Flowable<LoginBean> oneClickLogin(String token);

    public Flowable<HeartListModelItem> oneWork(int workId);

    /**
     * The four-argument overload shares this name but starts with type. pageList(1, 20, 3) passes
     * page 1, pageSize 20 and moduleType 3, whereas pageList(1, 20, 3, 0) passes type 1, pageNum
     * 20 and pageSize 3. Both return ListModel<HeadLine>.
     */
    public Flowable<ListModel<HeadLine>> pageList(int page, int pageSize, int moduleType);

    /**
     * recommendExperience has the identical (companyId, courseId, pageNum, pageSize) signature and
     * result. replyExperience differs, ending with pageSize and userId.
     */
    public Flowable<ListModel<HeartListModelItem>> partnerExperience(int companyId, int courseId, int pageNum, int pageSize);

    public Flowable<ListModel2<ItemHomeRecommand>> personalHeart(int userId, int page);

    public Flowable<List<GrowHome>> prefFloor();

    public Flowable<Object> prefFollow(int followFlag, int prefId, String provinceCode);

    public Flowable<List<GrowHome.PrefRank>> prefRankList(int dataId, int rankType);

    public Flowable<CheckPrefAuth> prefectureAuth(int prefectureId);

    /**
     * atUsers and contents are fastjson JSONArray values. Their element shape is not checked by this
     * signature.
     */
    public Flowable<Object> publishContent(JSONArray atUsers, JSONArray contents, int prefId, int prefTopicId, String prefTopicName, String provinceCode, int linkId);

    public Flowable<RxVoid> publishMeeting(ApiMap params);

    public Flowable<PublishRecordResult> publishRecord(ApiMap params);

    public Flowable<PushMeetingAuth> pushMeetingAuth();

    public Flowable<String> putPlayNumber(int courseId, int id);

    public Flowable<List<ProvinceInfoModel>> queryAllProvinceForMini();

    public Flowable<List<TrtcLinkCourseItem>> queryAppGoodsList(int meetingId);

    public Flowable<List<MeetingBgInfo>> queryBackGroundList();

    public Flowable<List<ItemCityInfo>> queryCityList();

    public Flowable<CourseConfig> queryCourseConfigLabel(int practiceCourseListId, int classesId);

    public Flowable<TrtcRefreshExtrsData> queryExtraData(int meetingId);

    public Flowable<NewUserData> queryForNewUser();

    /**
     * isPrevious is the first argument and picks the paging direction.
     */
    public Flowable<ListModel<HistoryChatInfo>> queryGroupChatPage(boolean isPrevious, String roomId, String rzyRoomId, int page, int pageSize);

    public Flowable<Integer> queryGroupStatus(String roomId);

    /**
     * time is a String here, while the other filters are int. container is also a String.
     */
    public Flowable<ListModel<HeartListModelItem>> queryHeartListByGroupIdWithModel(int courseId, int workId, String container, int pageNum, int pageSize, String time, int courseTimetableId, int sortType);

    /**
     * groupId comes first and page last, with courseId and keyword between them. keyword is an int
     * here, and all four arguments are int, so order is not checked.
     */
    public Flowable<ListModel<HeartListModelItem>> queryHeartListReplyByTeacherWithModel(int groupId, int courseId, int keyword, int page);

    public Flowable<TrtcHomeTopBean> queryLYQHome();

    public Flowable<ListModel<MeetingInfo>> queryLearnWillPage();

    /**
     * queryMeetingByPage and trtc_queryMeetingHistory take the same page, attendType and
     * queryCondition and return the same ListModel<MeetingInfo>, so one argument set fits all
     * three calls.
     */
    public Flowable<ListModel<MeetingInfo>> queryLiveByPage(int page, int attendType, String queryCondition);

    public Flowable<MeetingInfoParent> queryMeetingAppHome();

    public Flowable<ListModel<MeetingInfo>> queryMeetingByPage(int page, int attendType, String queryCondition);

    public Flowable<List<MeetingInfo>> queryMeetingTodayAppStudy();

    public Flowable<Boolean> queryMeetingUserWhiteAuth(int type, int userId);

    public Flowable<ListModel<DiscussNotify>> queryMessageList(int pushType, int pageSize, int type);

    public Flowable<MsgSwitch> queryMessageSwitch();

    /**
     * time is a long and precedes meetingId. An int timestamp widens to long implicitly, so a call
     * with the two values swapped still compiles.
     */
    public Flowable<List<TrtcReloadCommand>> queryMissCommandList(long time, int meetingId);

    public Flowable<List<NavigationData>> queryNavigationList(int type);

    public Flowable<TrtcHomeContentItemBean> queryPublishDetail(int id);

    public Flowable<ListModel<TrtcHomeContentItemBean>> queryPublishPage(int page);

    public Flowable<ReadTask> queryReadTask(int taskId);

    public Flowable<List<TrtcLinkCourseItem>> queryTrtcCourse(int meetingId);

    public Flowable<List<ItemC2CConversation>> queryUserChatList(String roomId);

    public Flowable<QuickMeetingInfo> quickMeeting();

    public Flowable<PublicReadContent> readContentInfo(int ebookId, int groupId, int taskId, int page, int userId);

    /**
     * Shares the leading ebookId, groupId order and a task id in third place with readContentInfo,
     * which then adds page and userId.
     */
    public Flowable<List<ReadPeople>> readPeopleList(int ebookId, int groupId, int readTaskId);

    public Flowable<ListModel<ReadTaskPageModel>> readTaskPage(int columnConfigId, int groupId, int pageNum, int pageSize, int type);

    public Flowable<List<RecentStudyCourse>> recentStudyCourse();

    public Flowable<Boolean> recommendAppCourse(int routineCategoryId);

    public Flowable<ListModel<HeartListModelItem>> recommendExperience(int companyId, int courseId, int pageNum, int pageSize);

    public Flowable<List<RecommendTopic>> recommendTopic();

    public Flowable<RoleOfClass> recommendWork(int categoryId);

    public Flowable<ListModel<HeartListModelItem>> recommendWorkList(int replyStatus, int courseId, int pageNum, String time);

    public Flowable<Boolean> removeAppRelationCourseById(int id);

    public Flowable<Boolean> removeCourseNote(int id);

    /**
     * trtc_deleteMeetingHistory has the same (int meetingId, int platform) shape and Boolean
     * result. meetingDeleteGrowth takes a similar pair but returns Object.
     */
    public Flowable<Boolean> removeMeeting(int meetingId, int platform);

    public Flowable<Boolean> removeMember(int dataSource, int groupId, int userId);

    public Flowable<Boolean> removeMyRead(int id);

    /**
     * The batch form takes a primitive int[] of ids and returns one Boolean for the whole array.
     * removeMyRead takes a single id.
     */
    public Flowable<Boolean> removeMyReadBatch(int[] ids);

    public Flowable<Boolean> removeNote(int id);

    public Flowable<ListModel<HeartListModelItem>> replyExperience(int companyId, int courseId, int pageSize, int userId);

    public Flowable<Object> reservationMeeting(String meetingId);

    public Flowable<Object> resetGroupManagerV2(int classesId, int teamId, int userId);

    /**
     * phone and phoneCode are adjacent Strings, so swapping them compiles. type is a String here,
     * as in getNewAuthCode, while getCodeResetPhone takes type as an int.
     */
    public Flowable<Boolean> resetPhone(String phone, String phoneCode, int operationType, String type, int source);

    public Flowable<Integer> saveAgreeToCall(boolean agree);

    public Flowable<Boolean> saveAppRelationCourse(boolean isRelation, int goodsId, int meetingId);

    /**
     * Takes the same String roomId argument and returns the same Boolean as cancelMeetingBook.
     */
    public Flowable<Boolean> saveMeetingBook(String roomId);

    public Flowable<Boolean> saveMeetingSetting(MeetingControlParam param);

    public Flowable<Boolean> saveMeetingUserInfo(String liveNo);

    public Flowable<List<SearchItem>> search(String keyName);

    public Flowable<Boolean> selfIntroductionUserInfoExtendSave(String introduction);

    /**
     * Nine of the ten parameters are int, and content, the only String, sits sixth. A swapped pair
     * among the ints, for example dataId and sendType, compiles and is passed on unchanged.
     */
    public Flowable<HeartFeelingComment> sendComment(int companyId, int courseId, int classesId, int skuId, int commentType, String content, int dataId, int sendType, int isMoreLevelReply, int parentId);

    /**
     * type appears here between jumpPage and content, and commentBOList is a list of ZoneDiscussData. It is
     * otherwise close to sendComment but not interchangeable with it.
     */
    public Flowable<RxVoid> sendComment_zone(int companyId, int dataId, int categoryId, int userId, int jumpPage, int type, String content, List<ZoneDiscussData> commentBOList);

    public Flowable<Object> setDeputyTeacherV2(int classId, Integer[] userIds);

    /**
     * setGroupNameV2 has the same (int, int, String) shape with teamId in place of groupId, but it
     * returns Object instead of Boolean.
     */
    public Flowable<Boolean> setGroupName(int classId, int groupId, String name);

    public Flowable<Object> setGroupNameV2(int classId, int teamId, String name);

    public Flowable<String> setHwLevel(int courseId, String level, int workModelId, String workModelName);

    public Flowable<List<TopicSquare>> squareTopicRecommend(int dataId, int dataType);

    /**
     * startDate and endDate are adjacent Strings whose format the type does not fix, so a reversed
     * range or a differently formatted date compiles. todayStudy also takes its date as a String.
     */
    public Flowable<List<CourseCalendarItem>> studyCalendar(String startDate, String endDate);

    /**
     * type and status follow startTime. Both are int, as are classId, courseId and dataFlag, so their
     * order is not checked.
     */
    public Flowable<Boolean> submitNoticeInfo(int classId, String content, int courseId, int dataFlag, String endTime, String startTime, int type, int status);

    public Flowable<Boolean> subscriberSave(int courseTimetableId, int isSubscribe);

    public Flowable<List<AiYangmingItemData>> talkbyUser(int modelType, int pageSize);

    public Flowable<Object> teacherDeleteReply(int workId, int replyId);

    /**
     * audioSize is a long but audioTimeLength is an int. userId sits between the audio values and
     * the reply text, and the result is a list of ClassTeacherReply.
     */
    public Flowable<List<HomeworkListModel.ClassTeacherReply>> teacherReply(long audioSize, int audioTimeLength, int userId, String teacherReply, int type);

    public Flowable<List<TodayCourseTimetableModel>> todayCourseTimetable(int courseId);

    public Flowable<DailyPoster> todayDailyPoster(int type);

    public Flowable<ListModel<DailyPoster>> todayDailyPosterList(int page);

    public Flowable<List<TodayStudy>> todayStudy(String searchDate);

    public Flowable<TopicRecommend> topicRecommend(int dataId, int dataType);

    public Flowable<TopicShareInfoMV> topicShareInfo(int topicId);

    /**
     * volumeMap is typed Object, so any value compiles here. Its shape is not checked at
     * compile time.
     */
    public Flowable<Boolean> transcribe_volume_report(String roomId, Object volumeMap);

    /**
     * Takes both meetingId as an int and roomId as a String. The leading Strings seatParam and
     * picUrl can be swapped without a compile error.
     */
    public Flowable<Boolean> trtcFaceDataSavePic(String seatParam, String picUrl, int meetingId, int userId, String roomId);

    public Flowable<Boolean> trtc_checkMasterSecretKey(int meetingId, String secretKey);

    public Flowable<Object> trtc_clearMeetingAuth(String roomId);

    public Flowable<String> trtc_createMeetingShortStr(String url);

    public Flowable<Boolean> trtc_deleteMeetingHistory(int meetingId, int platform);

    public Flowable<CommandBack> trtc_endRoom(String roomId, int meetingId, int userId);

    public Flowable<List<ItemApply>> trtc_getApplyList(String roomId);

    public Flowable<TrtcQuestionnaireNum> trtc_getQuestionnaireNum(int meetingId, int type);

    public Flowable<JoinMeetingInfo> trtc_joinMeeting(String meetingId, int joinWay, int sceneSign);

    public Flowable<Boolean> trtc_modifyGroupMemberRole(String roomId, int userId, int role);

    /**
     * roomId is an int here, as in trtc_recordingUrls, while the other room-level trtc_ calls take
     * it as a String, so a room id held as a String must be converted before this call.
     */
    public Flowable<Boolean> trtc_nedConnect(int roomId);

    public Flowable<List<TrtcQuestionItem>> trtc_phoneFormListExport(int meetingId);

    public Flowable<Object> trtc_processMeetingAuth(String roomId, int message);

    public Flowable<List<TrtcChooseGroupItem>> trtc_queryGroupMeetingList(int meetingId);

    public Flowable<ListModel<MeetingInfo>> trtc_queryMeetingHistory(int page, int attendType, String queryCondition);

    public Flowable<TrtcChooseGroupItem> trtc_queryUserGroupInfo(int meetingId);

    public Flowable<TrtcRecordingUrls> trtc_recordingUrls(int roomId);

    /**
     * userId is a String in this call and in trtc_sendAppStatus, unlike the int userId of
     * trtc_endRoom and trtc_modifyGroupMemberRole. Both calls share the (String roomId, int
     * status, String userId) shape.
     */
    public Flowable<Boolean> trtc_sendAppFbStatus(String roomId, int status, String userId);

    public Flowable<Boolean> trtc_sendAppStatus(String roomId, int status, String userId);

    /**
     * This overload sends a command for one user, with a type. The ApiMap overload below
     * carries arbitrary fields instead.
     */
    public Flowable<CommandBack> trtc_sendCommandAll(String roomId, int command, int meetingId, int userId, int type);

    /**
     * This overload has four arguments, putting an ApiMap where the first form has int userId and
     * int type. Argument count alone selects between the two.
     */
    public Flowable<CommandBack> trtc_sendCommandAll(String roomId, int command, int meetingId, ApiMap params);

    /**
     * Has the same four-position shape as the ApiMap form of trtc_sendCommandAll, but its third
     * argument is userId rather than meetingId. Both are int, so a call made under the wrong name
     * still compiles.
     */
    public Flowable<CommandBack> trtc_sendCommandWithUid(String roomId, int command, int userId, ApiMap params);

    /**
     * meetingId comes first and roomId third here, unlike trtc_sendCommandAll, where roomId leads.
     * The next overload adds an ApiMap after type and returns the same CommandBack.
     */
    public Flowable<CommandBack> trtc_updateUserInfo(int meetingId, int userId, String roomId, int type);

    public Flowable<CommandBack> trtc_updateUserInfo(int meetingId, int userId, String roomId, int type, ApiMap params);

    public Flowable<ClassInfoBeanUndertake> undertakeClass(int classId, int inviteUserId);

    public Flowable<List<UnlockCourseTimetableIdListModel>> unlockCourseTimetableIdList(int courseId);

    /**
     * Four Strings and one int. className and groupName lead as adjacent Strings, and classcover
     * and linkWxQrcode close the list, so either String pair can be swapped without a compile
     * error.
     */
    public Flowable<Object> updateClassGroupInfo(String className, String groupName, int classnum, String classcover, String linkWxQrcode);

    public Flowable<Object> updateClassLinkInfo(ApiMap params);

    /**
     * Like beginLive, takes a prebuilt okhttp RequestBody, so the switch values and their encoding
     * are fixed by whoever builds the body.
     */
    public Flowable<Object> updateMessageSwitch(RequestBody key);

    public Flowable<Integer> updateReadTask(ApiMap params);

    public Flowable<List<GroupUser>> userGroupList(int dataSource, int userId);

    public Flowable<ListenData> userListenInfo(int userId);

    public Flowable<VipIntro> vipIntro();

    public Flowable<ZoneContent> zoneDisDetail(int id, int type);

    Flowable<Integer> addShareMessage(String orderNo, String modelType, int type);

    Flowable<Object> applyJoinClass(int classesId, int userId, int enterpriseId);

    Flowable<CheckVersionInfo> checkVersion();

    Flowable<Boolean> classesUserCursorAck(int classId, int courseId);

    /**
     * searchCourseSystem takes the same PersonalAppCourseSystemSearchDTO. This call returns one
     * PersonalAppCourseSystemVO, and searchCourseSystem returns a List of them.
     */
    Flowable<PersonalAppCourseSystemVO> courseSystemDetail(PersonalAppCourseSystemSearchDTO dto);

    Flowable<BackendPlaySwitchModel> customConfig();

    Flowable<Integer> delReply(int replyId, int contentId);

    Flowable<CourseWareDiscuss> discussForWare(int wareId, String content, int parentId, int objectType);

    /**
     * applyExitGroup takes only groupId and returns Boolean, while this form adds authId and
     * returns Object.
     */
    Flowable<Object> exitGroup(int groupId, int authId);

    /**
     * This call, queryLiveCalendar, queryLiveReplay and queryManyColumnList all return
     * List<LiveCalendarEntry>, so their results share one element type. This one and
     * queryLiveReplay each take a single int id.
     */
    Flowable<List<LiveCalendarEntry>> flushMeetingOrLiveList(int id);

    Flowable<List<CompanyCourseModel>> getAllCompanyCourseInfo();

    Flowable<List<CompanyCoursewareModel>> getAllCompanyCoursewareInfo(int courseId);

    Flowable<ArticleDetailModel> getArticleById(int id);

    Flowable<EnterPriseClassMemberModel> getClassMemberinfo(int authId);

    Flowable<ListModel<HeartListModelItem>> getCompanyPrefectureInfo(int prefectureType, int screeningType, int pageNum, int pageSize);

    Flowable<ListModel<HeartListModelItem>> getCompanyWorkInfo(int courseId, int courseTimetableId, int pageNum, int pageSize);

    Flowable<CourseNoteDetailModel> getCourseNoteDetail(int id);

    Flowable<List<CourseFloorRefactorModel>> getCourseRefactorFloor();

    Flowable<List<PersonalAppCourseSystemNavigationVO>> getCourseSystemNavigation();

    /**
     * No page number is passed. lastId sits between parentId and pageSize, and wareId, objectType
     * and parentId appear in a different order from discussForWare, which takes (wareId, content,
     * parentId, objectType).
     */
    Flowable<ListModel<CourseWareDiscuss>> getDiscussForWare(int wareId, int objectType, int parentId, int lastId, int pageSize);

    Flowable<ListModel<JoinClassInfo>> getEnterpriseJoinClass(int enterpriseId, int status, String keyword, int page, int pageSize);

    Flowable<ExchangeCodeShareModel> getExchangeCodeShareInfo(String exchangeCode);

    Flowable<String> getFirstLoginAppTime(int userId);

    Flowable<GoodsThemeModel> getGoodsThemeList(int goodsId);

    Flowable<ClassMemberEnterprise> getGroupMembers(int groupId, int authId, String keyword);

    Flowable<HomeRecommendDatas> getHomeBannerAndJinGang();

    Flowable<HomeGreetingModel> getHomeGreeting();

    Flowable<List<HomeLiveData>> getHomeLiveEnterprise();

    Flowable<LearnStatus> getLearnStatus();

    Flowable<MyVipUserInfo> getMyVipInfo();

    Flowable<List<NewAppHomeFloorModel>> getNewAppHomeFloor();

    Flowable<List<HomeFloorData>> getNewCourseFloor();

    Flowable<List<NewUserModel>> homeNewUserModule();

    /**
     * keyword, region and sortField are Strings at positions three, six and eight, and the other
     * five are int. The paging pair is named page and size here.
     */
    Flowable<ListModel<ZoneContent>> getSearchZoneList(int page, int size, String keyword, int zoneCategoryId, int sortType, String region, int isBut, String sortField);

    Flowable<List<EnterpriseMyService>> getService();

    Flowable<Boolean> getSubscribeMessageStatus(int type);

    /**
     * Ten of the eleven parameters are int, with the String orderNumber second. getPaidOrderInfo
     * returns the same OrderModel from a different ten-parameter list, so the two argument lists
     * cannot be shared.
     */
    Flowable<OrderModel> getThemePaidOrderInfo(int orderId, String orderNumber, int organization, int course, int courseMold, int goods, int deliveryWarehouse, int num, int payType, int orderSource, int parentId);

    Flowable<WorkCardInfoVO_new> getWorkCardInfo(int workId);

    Flowable<List<Banner>> homeBanner();

    Flowable<List<CourseHomeParent>> homeCourse();

    Flowable<SearchAllModel> homeSearchAll(String keyword);

    Flowable<ListModel<CourseSearchModel>> homeSearchCourseTimetable(String keyword, int pageNo, int pageSize);

    Flowable<ListModel<LiveSearchModel>> homeSearchLive(String keyword, int pageNum, int pageSize);

    Flowable<IncentiveAddCreditResult> incentiveAddCredit(IncentiveAddCreditRequest request);

    Flowable<MyClassesNewBean> myClassesNewList();

    Flowable<List<MyOnlineStudyBean>> myOnlineStudy();

    /**
     * authId is a String here but an int in exitGroup, getClassMemberinfo, getGroupMembers and the
     * six-argument queryHeartListByGroupIdWithModel. status is an int in this call.
     */
    Flowable<HomeworkItem_new> myWork(int classId, int workId, int status, String authId);

    Flowable<List<FloorDataGroupModel>> queryFloorDataGroupList();

    Flowable<List<LiveCalendarEntry>> queryLiveCalendar();

    Flowable<List<LiveFloorHomeModel>> queryLiveFloorHome();

    Flowable<List<LiveCalendarEntry>> queryLiveReplay(int id);

    Flowable<List<LiveCalendarEntry>> queryManyColumnList(int subjectId, int type);

    Flowable<List<MeetingAiRecordFileItem>> queryRecordFileList(String cmrCode);

    Flowable<RecommendClassInfo> recommendClassesCursor(int classesId, int courseId, int cursorId, int strategyPosition);

    Flowable<ListModel<CommentItem>> searchCommentList(int courseId, int classId, int moduleId, int moduleClassId, int groupId, int type);

    Flowable<List<PersonalAppCourseSystemVO>> searchCourseSystem(PersonalAppCourseSystemSearchDTO dto);

    /**
     * comments is a List<CommentBOInfo>, while sendComment_zone takes a List<ZoneDiscussData>.
     * status is a String here, and coursewareId is last.
     */
    Flowable<ReplyInfo> sendReply(List<CommentBOInfo> comments, int workId, String status, int coursewareId);

    Flowable<Boolean> setRecommendSwitch(int courseId, int type);

    /**
     * state is a boolean here, and getSubscribeMessageStatus returns a Boolean for the same int
     * type. setRecommendSwitch and updateIsRecommendUser pass their switch values as int instead.
     */
    Flowable<Object> subscribeMessage(int type, boolean state);

    Flowable<String> toHomeAiChat(HomeAiChatRequest request);

    Flowable<Boolean> updateIsRecommendUser(int userId, int isRecommend);

    /**
     * 分享信息 (课程/课件/直播): shareType 1 课件, 2 单独直播
     */
    Flowable<ShareInfo> getShareInfo(int courseId, int goodsId, int classId, int resourceId, int shareType);

    Flowable<List<ItemChooseCourseModel>> coursePlanQuery(int courseId);

    Flowable<EnterPriseClassInfoModel> getClassDetail(int classesId, int courseId);

    Flowable<ListModel<HeadLine>> pageList(int type, int pageNum, int pageSize, int documentType);

    /**
     * Shares its name and ListModel<HeartListModelItem> result with the eight-argument form, which
     * starts with courseId, workId and a String container. Here keyword is a String in last place,
     * while queryHeartListReplyByTeacherWithModel types its keyword as an int.
     */
    Flowable<ListModel<HeartListModelItem>> queryHeartListByGroupIdWithModel(int classId, int authId, int moduleId, int moduleClassId, int pageSize, String keyword);

    /**
     * provinceName and cityName are Strings third and fourth, provinceAreaCode and cityAreaCode
     * are Strings eighth and ninth, and the other six are int. The name pair and the code pair can
     * each be swapped without a compile error.
     */
    Flowable<ListModel<UnJoinClassUser>> getUnJoinClassUser(int courseId, int classId, String provinceName, String cityName, int pageNum,
                                                            int pageSize, int userType, String provinceAreaCode, String cityAreaCode, int type);

    /**
     * undertakeClass also takes classId and inviteUserId, but without courseId between them, and
     * it returns ClassInfoBeanUndertake instead of Boolean.
     */
    Flowable<Boolean> inviteUser(int classId, int courseId, int inviteUserId);

    Flowable<ListModel<UnJoinClassUser>> pageInviteList(int classId, int type, int pageNum, int pageSize);

    Flowable<UserLocation> queryUserProvinceCity();
}

/*
 * Declares the network operations this repository offers, one abstract method per request, each
 * returning an io.reactivex Flowable typed with the model the caller receives. Callers get a
 * result only by subscribing to that Flowable. The interface has no fields and fixes no order of
 * calls, so any sequencing between requests belongs to callers or implementations. Arguments come
 * in four forms: plain ids and flags, a free-form ApiMap, a prebuilt okhttp3 RequestBody, or a
 * model or JSON object. Many list results come wrapped in ListModel or ListModel2, though several
 * paged calls return a bare List instead.
 */
package com.syremex.audiobase.base.network.repository.api;

import com.alibaba.fastjson.JSONArray;
import com.aliyun.player.alivcplayerexpand.bean.DownloadInfo;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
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
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.enterprise.ListModel2;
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
import com.syremex.base.trtc.bean.BookMeetingParam;
import com.syremex.base.trtc.bean.ItemApply;
import com.syremex.base.trtc.bean.JoinMeetingInfo;
import com.syremex.base.trtc.bean.MeetingControlParam;
import com.syremex.base.trtc.bean.MeetingInfoMenuConfigList;
import com.syremex.base.trtc.bean.TrtcRefreshExtrsData;
import com.syremex.base.widget.choosearea.Areas;
import com.syremex.base.model.course.CourseWareDetail;
import com.aliyun.player.alivcplayerexpand.bean.OtherTrackInfo;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import okhttp3.RequestBody;

/**
 * Every member is an abstract method returning Flowable, so an implementation must supply all of
 * them. The generic argument is the whole payload contract: RxVoid and Object results give the
 * caller no typed model to read, and Boolean or Integer results carry a single value.
 */
public interface EnterpriseRepo {
    /**
     * type is a String here, while checkUserEnrollStatus takes an int type. The same
     * CheckCourseIsAuthority result also comes back from addGroupNew and applyJoinGroupNew.
     */
    Flowable<CheckCourseIsAuthority> checkCourseIsAuthority(int courseId, String type);

    Flowable<CheckEnrollStatusInfo> checkUserEnrollStatus(int courseId, int type);

    /**
     * Has the same signature and result type as getNewCourseFloor, so callers choose between the
     * two by name alone.
     */
    Flowable<List<HomeFloorData>> getCourseFloor();

    Flowable<List<AllCourseLeftBean>> getAllCourseLeftInfo();

    /**
     * Pages by pageNo and pageSize after the type argument. The result is one AllCourseBean rather
     * than a ListModel, so any paging data sits inside that bean.
     */
    Flowable<AllCourseBean> getAllCourseInfo(int type, int pageNo, int pageSize);


    Flowable<List<HomeFloorData>> getNewCourseFloor();

    /**
     * Returns ListModel2 rather than ListModel. homeRecomand and personalHeart share this wrapper
     * and element type. Arguments run recType, userId, type, then pageNo and pageSize, all int, so
     * a swap still compiles.
     */
    Flowable<ListModel2<ItemHomeRecommand>> getHomePage(int recType, int userId, int type, int pageNo, int pageSize);

    Flowable<List<HomeHeader>> appHomeHeadlines();

    Flowable<List<NavigationData>> queryNavigationList(int type);

    Flowable<NewUserData> queryForNewUser();

    Flowable<List<MessageCenterItem>> messageCenterList();

    Flowable<List<HomeLiveData>> getHomeLive();

    /**
     * Takes courseId before userId, the reverse of getOffline below. Both are int, so swapped
     * arguments compile without error.
     */
    Flowable<List<OfflineModel>> getOfflineCourse(int courseId, int userId);

    Flowable<List<Music>> getMusicList();
    /**
     * Takes limit, then page, then plateId. getAllCourseInfo puts the page number before the size,
     * so check the order at each call site.
     */
    Flowable<ListModel<HeadLine>> pageList(int limit, int page, int plateId);
    Flowable<List<HomeCard>> homeCard();
    /**
     * Returns the same List<HomeCard> type as homeCard, so one list consumer can show either
     * result.
     */
    Flowable<List<HomeCard>> homeCard_visitor();

    Flowable<ListModel<EBook>> getEBooks();

    Flowable<List<GroupCourseModel>> hasActivityGroupCourseList();

    Flowable<List<HomeTodayCourseData>> gethomeTodayCourse();

    Flowable<List<TodayStudyAndMeetingItem>> homeMyTodayStudy();
    /**
     * Both range bounds are plain Strings, so their date format is agreed between callers and the
     * implementation and is not checked by this signature.
     */
    Flowable<List<CourseCalendarItem>> studyCalendar(String startDate, String endDate);

    Flowable<List<NewUserModel>> homeNewUserModule();

    Flowable<List<MyEnterpriseCourse>> getEnterpriseMyCourse();
    Flowable<HomeRecommendDatas> getHomeFloor();
    /**
     * userId comes first here, while getOfflineCourse takes courseId first.
     */
    Flowable<OfflineCourseModel> getOffline(int userId, int courseId);
    /**
     * Takes only a user id and no paging arguments, yet returns the paged ListModel2 wrapper used
     * by getHomePage.
     */
    Flowable<ListModel2<ItemHomeRecommand>> homeRecomand(int userId);

    Flowable<CheckUserCanBuy> checkUserCanBuy(int goodsId, int goodsType);

    /**
     * Returns a raw String rather than a model, so any parsing of the value falls to the caller.
     */
    Flowable<String> getKeyInfo(int type);
    Flowable<List<Member>> getMembers(int courseWareId,String keyword);
    /**
     * Takes userId before courseId and yields a single Boolean.
     */
    Flowable<Boolean> getAdditionalInfo(int userId,int courseId);

    Flowable<List<ServiceAuth>> getAuthOfService();

    Flowable<List<ServiceInfo>> getServicerPhone();

    /**
     * Arguments run courseId, userId, type. getCourseConfigDetailInfo below takes userId first.
     */
    Flowable<BuyPermission> getBuyPermission(int courseId,int userId,int type);

    Flowable<CourseConfigDetailInfo> getCourseConfigDetailInfo(int userId, int courseId);

    Flowable<List<EveryDayReadTaskPageModel>> everyDayReadTask(int contentType);
    /**
     * The ApiMap bundle leaves its required keys unchecked at compile time. This call yields
     * Integer, addReadTaskWhenTime yields Boolean, and updateReadTask also takes an ApiMap and
     * yields Integer.
     */
    Flowable<Integer> addReadTask(ApiMap params);
    Flowable<Boolean> addReadTaskWhenTime(ApiMap params);
    Flowable<MyScoreInfo> myscore(int userId);
    /**
     * content comes first, then noteId and type. removeNote takes the id alone.
     */
    Flowable<Boolean> editNote(String content,int noteId,int type);
    Flowable<AiPageInfo> getAiPageInfo();
    /**
     * Has the same int-to-Boolean shape as removeCourseNote, so the compiler cannot tell a call to
     * one from a call to the other.
     */
    Flowable<Boolean> removeNote(int noteId);
    Flowable<ListModel<ReadRecords>> getMyReadRecord(int pageNo, int pageSize);
    Flowable<CheckVersionInfo> checkVersion();

    /**
     * Paging arguments lead, followed by classId, createType and userId, five ints in a row.
     */
    Flowable<ListModel<TenEnterpriseWeeklyHwModel>> getTenEnterpriseWeeklyHwInfo(int pageNo, int pageSize,int classId,int createType,int userId);
    Flowable<TenEnterpriseWeeklyHwModel> getWeeklyContentById(int id);

    Flowable<ListModel<ZoneContent>> getContentWithMe(int limit, int page ,int plateId );

    /**
     * Matches getZoneList in its first seven parameters and appends keyword2. Both keywords are
     * Strings, so passing them in swapped order compiles.
     */
    Flowable<ListModel<ZoneContent>> getSearchZoneList(int limit, int page, String keyword, int type,int plateId,String order,int isAssociateUser,String keyword2);

    Flowable<ZoneContent> zoneDisDetail(int contentId,int userId);
    /**
     * contentId and lastReplyId are long here, while getCommentList_zone_Detail takes its ids as
     * int. An id above 2147483647 can only be passed through this method. The result elements are
     * the nested type ZoneContent.ReplyContent.
     */
    Flowable<List<ZoneContent.ReplyContent>> ZoneReplyContent(String categoryCode, int plateId, long contentId, long lastReplyId, int limit);

    /**
     * Takes mode before contentId. getCommentList_zone_Detail below takes contentId first and then
     * mode, so the two calls are not drop-in swaps.
     */
    Flowable<ListModel<CommentListItem>> getCommentList_zone(int mode,int contentId,int limit);
    Flowable<ListModel<ZoneCommentInfo>> getCommentList_zone_Detail(int contentId,int mode,int limit,int lastReplyId);

    /**
     * Six int ids and levels sit side by side, so the compiler cannot catch a swap. discussData
     * carries structured items alongside the plain content text. The result is RxVoid.
     */
    Flowable<RxVoid> sendComment_zone(int userId,int parentId,int levelNo,int contentId,int plateId,int replyUserId,String content,List<ZoneDiscussData> discussData);


    Flowable<UserSelfInfo> getPersonInfo(int userId);
    /**
     * prefType is a String while both ids are int. The Object result gives the caller no typed
     * payload.
     */
    Flowable<Object> prefFollow(int prefectureId,int userId,String prefType);
    /**
     * Takes discussion data and images as JSONArray values, so their element shape is unchecked at
     * compile time. contentPublish takes typed lists instead.
     */
    Flowable<Object> publishContent(JSONArray disData,
                                    JSONArray imgs,
                                    int circleId,int plateId,String content,String discussContent,int isPublic);

    /**
     * Ids travel as Strings in a List, so duplicates are passed on exactly as given. batchRemove
     * takes a Set<Integer>, which can hold each id only once.
     */
    Flowable<Object> delByIds(List<String> ids);

    /**
     * Yields Integer. deleteReplyContent takes the same two ints but yields Object.
     */
    Flowable<Integer> delReply(int replyId,int contentId);

    /**
     * status comes before applyId, both int.
     */
    Flowable<Object> teacherDeleteReply(int status,int applyId);

    /**
     * Takes coursewareId and classId. setGroupNameV2 takes classId and teamId and returns Object
     * instead of Boolean.
     */
    Flowable<Boolean> setGroupName(int coursewareId,int classId,String groupName);

    /**
     * workId is a String here although classId and userId are int, and the result is a raw String.
     */
    Flowable<String> setHwLevel(int classId,String workId,int userId,String remark);

    Flowable<List<WorkerStatus>> getWorkerStatus(int classId,int coursewareId);

    /**
     * goodsId is a String while goodsCategory and userId are int.
     */
    Flowable<BuySuccessInfo> getPaySuccessInfo(int goodsCategory,String goodsId,int userId);

    /**
     * Has ten parameters, eight of them int, in a fixed order. courseId is a String here, and
     * isUseIntegral is an int flag rather than a boolean, so every argument must be matched by
     * position.
     */
    Flowable<OrderModel> getPaidOrderInfo(int classId, String courseId, int goodsCategory, int goodsNum,
                                          int isUseIntegral, int adressId, String customMessage,
                                          int groupId, int type, int orderType);

    /**
     * Takes the same String order id as getOrderStatus but yields only a Boolean rather than an
     * OrderStatus model.
     */
    Flowable<Boolean> getPaidSuccess(String orderId);

    /**
     * 获取我的课程
     */
    Flowable<List<MyCourseBean>> getMyCourseInfo(int type);

    Flowable<List<MyCourseBean>> getMyVipCourseInfo();

    /**
     * 获取轮播图
     */
    Flowable<List<BannerBean>> getBannerInfo(int imgType);

    /**
     * Uses an int type selector, as getBannerInfo does with imgType.
     */
    Flowable<List<PopWinBean>> getPopWinInfo(int type);

    Flowable<NoteInfo> getNoticeInfo(int noticeId);

    Flowable<Learning> getTodayStudy();

    Flowable<OrderStatus> getOrderStatus(String orderId);


    /**
     * 分享海报文案
     *
     * @param courseId
     * @param goodsType
     * @param classId
     */
    Flowable<SharePosterInfo> getSharePosterInfo(int courseId, int goodsType, int classId);

    /**
     * 获取视频的播放凭证
     */
    Flowable<PlayAuthBean> getPlayAuth(String videoId);

    /**
     * 开启直播间的用户首选项
     *
     * @param courseId 课程id
     */
    Flowable<Boolean> setRecommendSwitch(int courseId, int type);

    /**
     * 进入直播间推荐的信息
     *
     * @param courseId
     */
    Flowable<RecommendClassInfo> recommendClassesCursor(int pageSize, int lastId, int lastType, int courseId);

    /**
     * 进入直播间推荐的人的信息
     *
     * @param courseId
     */
    Flowable<RecommendUserInfo> recommendClassesUserCursor(int pageSize, int lastId, int lastType, int courseId);



    /**
     * Takes no arguments, so the request can depend only on context held by the implementation.
     */
    Flowable<Boolean> authorityOfBookMeeting();



    /**
     * 提交预约会议信息
     */
    Flowable<Boolean> bookMeeting(BookMeetingParam param);

    /**
     * 获取会议首页信息
     */
    Flowable<List<MeetingInfo>> meetingList();

    /**
     * 快速开会
     */
    Flowable<QuickMeetingInfo> quickMeeting();

    /**
     * 取消会议预约
     * @param bookId
     */
    Flowable<Boolean> cancelMeetingBook(String bookId);

    /**
     * 删除会议/课程
     * @param bookId
     */
    Flowable<Boolean> removeMeeting(int bookId,int bookType);

    /**
     * Takes no arguments and wraps its data in a MeetingInfoParent, not in a list.
     */
    Flowable<MeetingInfoParent> queryMeetingAppHome();

    Flowable<TrtcHomeTopBean> queryLYQHome();

    /**
     * 获取会议历史信息
     */
    Flowable<ListModel<MeetingInfo>> trtc_queryMeetingHistory(int pageNo, int status, String keyword);

    /**
     * 获取会议详情
     */
    Flowable<MeetingDetailInfo> getMeetingDetailInfo(int meetingId);

    /**
     * Combines groupId with pageNo, pageSize, type and status. getMiniVideoList below pages only
     * by pageNum and pageSize.
     */
    Flowable<ListModel<MiniVideoBean>> getMiniVideoInfo(int groupId, int pageNo, int pageSize, int type, int status);

    Flowable<ListModel<MiniVideoBean>> getMiniVideoList(int pageNum, int pageSize);



    Flowable<List<MeetingBgInfo>> queryBackGroundList();

    /**
     * Returns a bare List with no paging arguments, filtered by groupId and status.
     */
    Flowable<List<GroupUser>> userGroupList(int groupId,int status);


    /**
     * 获取角色信息
     */
    Flowable<RoleOfClass> getClassRoomRole(int classId);

    /**
     * 加入会议前检查信息
     * @param meetingId
     */
    Flowable<JoinMeetingCheckModel> checkBeforeJoinMeeting(int meetingId);

    Flowable<List<MakeUpHwInfo>> getMakeUpHwInfo(int classId);

    /**
     * Arguments run classId, createType, userId, matching the tail of
     * getTenEnterpriseWeeklyHwInfo.
     */
    Flowable<CreateHwModel_new> loadPreviousHw(int classId, int createType, int userId);

    /**
     * userId is a boxed Integer, unlike the int user ids elsewhere, so a caller can pass null.
     * What is then sent is decided by the implementation.
     */
    Flowable<WorkCardInfoVO_new> loadTodayHw(int classId, Integer userId);

    /**
     * groupId and faceImage are Strings, while userId and imageType are int.
     */
    Flowable<Boolean> trtcFaceDataSavePic(String groupId,
                                           String faceImage,
                                           int userId,
                                           int imageType,
                                           String scenesRemark);

    /**
     * ownerUserLinkMan is the only String among four arguments.
     */
    Flowable<MeetingBean> getPermissionForMeeting(int roleId, String ownerUserLinkMan, int ownerUserId,int meetingRoomId);

    /**
     * 获取手机验证码
     * @param phoneNumber
     * @param countryCode
     * @param type
     */
    Flowable<AuthCodeBean> getCodeResetPhone(String phoneNumber,int countryCode,String imageCode,int type);

    /**
     * 验证手机号和验证码
     * @param phoneNumber
     * @param smsCode
     */
    Flowable<Boolean> resetPhone(String phoneNumber, String smsCode,int countryCode,String phoneValidateId,int smsType);



    /**
     * Returns Object, so the caller learns only whether the call completed or failed.
     */
    Flowable<Object> resetGroupManagerV2(int groupId,
                                           int coursewareId,
                                           int userId);

    Flowable<ClassJoinCategory> classCategoryTypeList(int type);

    /**
     * Pages with pageNumber and pageSize after the applyStatus filter.
     */
    Flowable<ListModel<ClassPosterListModel>> classPosterList(int applyStatus,int pageNumber,int pageSize);

    Flowable<Object> classPosterDelete(int applyId);

    Flowable<ClassPosterEchoModel> classPosterEcho(int applyId);

    /**
     * applyId is a String here, while classPosterDelete and classPosterEcho take applyId as int,
     * so callers convert it, for example 42 becomes "42".
     */
    Flowable<Object> classPosterSave(int classType,
                                     String organizerLinkMan,
                                     String linkMobile,
                                     String prizeType,
                                     String applyLink,
                                     String applyId);

    Flowable<List<ProvinceInfoModel>> queryAllProvinceForMini();

    Flowable<List<IndustriesModel>> getRootIndustries();



    /**
     * 提交会议密码并校验
     * @param password
     */
    Flowable<Boolean> trtc_checkMasterSecretKey(int meetingId,String password);

    /**
     * Takes a boolean and yields an Integer rather than echoing a Boolean.
     */
    Flowable<Integer> saveAgreeToCall(boolean isAgree);

    Flowable<TrtcRefreshExtrsData> queryExtraData(int meetingId);

    /**
     * Takes a prebuilt okhttp3 RequestBody, so the caller fixes both the content and its media
     * type. queryMessageSwitch reads the switches back as MsgSwitch.
     */
    Flowable<Object> updateMessageSwitch(RequestBody requestBody);

    /**
     * The room id is a String, while most meeting calls key on an int meetingId.
     */
    Flowable<Integer> queryGroupStatus(String roomId);

    /**
     * meetingId is a String here; reservationMeeting also takes a String meeting id but returns
     * Object.
     */
    Flowable<Boolean> saveMeetingBook(String meetingId);


    Flowable<List<TrtcLinkCourseItem>> queryTrtcCourse(int meetingId);

    Flowable<TrtcRecordingUrls> trtc_recordingUrls(int meetingId);

    Flowable<Boolean> trtc_nedConnect(int userId);

    /**
     * Keyed by a String roomId rather than a meeting id.
     */
    Flowable<List<MeetingInfoMenuConfigList>> getTrtcBottomMenuList(String roomId);

    Flowable<Object> trtc_processMeetingAuth(String meetingId, int applyId);



    /**
     * meetingId is a String, unlike the int meetingId of trtc_recordingUrls above.
     */
    Flowable<List<ItemApply>> trtc_getApplyList(String meetingId);


    Flowable<Boolean> saveMeetingSetting(MeetingControlParam param);

    /**
     * Overloaded with the next method: this form takes extra fields in an ApiMap, the other takes
     * roleId and operationDirectionValue as ints. Java picks between them by argument count and
     * types, so both stay callable.
     */
    Flowable<CommandBack>  trtc_sendCommandAll(String  roomId,int  activityId,int commandType, ApiMap params);

    Flowable<CommandBack> trtc_sendCommandAll(String  roomId, int  activityId, int commandType, int roleId, int operationDirectionValue) ;
    /**
     * Same first three arguments as trtc_sendCommandAll plus an ApiMap, but under a distinct name,
     * so overload resolution never confuses them.
     */
    Flowable<CommandBack> trtc_sendCommandWithUid(String  roomId, int  activityId,int commandType, ApiMap params);

    Flowable<Boolean> trtc_sendAppStatus(String  roomId, int  activityId, String userId);

    /**
     * Has exactly the signature of trtc_sendAppStatus, so only the method name tells the two calls
     * apart.
     */
    Flowable<Boolean> trtc_sendAppFbStatus(String  roomId, int  activityId, String userId);

    /**
     * Overloaded with the next method: this form adds an ApiMap of extra fields, and the other
     * sends only the four fixed arguments.
     */
    Flowable<CommandBack> trtc_updateUserInfo(int meetingId,int userId,String roomId,int status,ApiMap params);

    Flowable<CommandBack> trtc_updateUserInfo(int meetingId,int userId, String roomId, int status) ;

    Flowable<CommandBack> trtc_endRoom(String  roomId, int  activityId,int commandType) ;

    Flowable<List<TrtcQuestionItem>> trtc_phoneFormListExport(int meetingId);

    Flowable<Boolean> recommendAppCourse(int courseId);

    Flowable<Boolean> removeAppRelationCourseById(int relationId);

    Flowable<List<TrtcLinkCourseItem>> queryAppGoodsList(int companyId);

    /**
     * studyChecklistId is long, and isAudit is an int flag. The result elements are the nested
     * type HomeworkListModel.ClassTeacherReply.
     */
    Flowable<List<HomeworkListModel.ClassTeacherReply>> teacherReply(long studyChecklistId, int limit, int page, String categoryCode, int isAudit);

    Flowable<CheckPukModel> checkCode(String code);

    /**
     * pageSize is a String here while pageNum is an int, so the size must be converted, for
     * example 20 becomes "20".
     */
    Flowable<CheckPukListModel> checkCodeList(int pageNum, String pageSize, String code);

    Flowable<Object> bindYouZanId(String youzanUserId);

    Flowable<List<HwSettingInfo>> getWorkUserModel(int classId);

    /**
     * Keyed by articleId, as are underlineHot, appQuery and underlineRecord, while contentInfo and
     * underlineHotNotePage key on contentId.
     */
    Flowable<List<AudioTextItemModel>> resourceAsr(int articleId);

    Flowable<ItemInteractionBean> contentInfo(int contentId);

    Flowable<List<AudioTextUnderlineNoteItem>> underlineHotNotePage(int contentId);

    Flowable<List<AudioTextHotUnderlineItem>> underlineHot(int articleId);

    Flowable<List<AudioTextAiPendantItem>> appQuery(int articleId);

    Flowable<MyNoteModel> courseNoteDetail(int noteId);

    /**
     * Pages with limit before page, as getContentWithMe does.
     */
    Flowable<ListModel<MyNoteModel>> courseNotePage(int limit, int page);

    Flowable<Object> alreadyRead(int articleId);

    Flowable<VipIntro> vipIntro();

    Flowable<Boolean> deleteUserChat(String roomId, int userId);

    Flowable<ListenData> userListenInfo(int userId);

    /**
     * Yields an Integer rather than a Boolean, so the caller reads the returned number instead of
     * a yes or no.
     */
    Flowable<Integer> followUser(int userId,int type);

    Flowable<SimpleUserInfo> getSimpleUserInfo(int userId);

    /**
     * Pages by pageNo alone; getFansList below has the same shape and result type.
     */
    Flowable<ListModel<FollowAndFans>> getFollowList(int userId, int pageNo);

    Flowable<ListModel<FollowAndFans>> getFansList(int userId, int pageNo);
    Flowable<GroupInfoModel> groupDetail(int groupId, int userId);


    Flowable<ClassInfoBeanUndertake> undertakeClass(int classId, int undertakeType);


    /**
     * Yields RxVoid, so success is signalled only by the Flowable completing without error.
     */
    Flowable<RxVoid> getCourseByFree(int classId, int courseId, int userId);

    Flowable<Object> updateClassGroupInfo(String groupName, String groupLogo, int classId, String groupIntro, String linkInfo);

    /**
     * Takes the same link data as an ApiMap, while updateClassGroupInfo passes linkInfo as one
     * String among named arguments.
     */
    Flowable<Object> updateClassLinkInfo(ApiMap params);

    /**
     * Takes an int sorted flag and an int sortType as well as a page size spelled pageSIze.
     */
    Flowable<ListModel<Topic>> getTopics(int sorted,String categoryCode,int sortType,int pageSIze);
    /**
     * categoryCode is an int here, while getTopics and the other list calls pass categoryCode as a
     * String.
     */
    Flowable<List<TopicSquare>> squareTopicRecommend(int categoryCode,int sortType);

    /**
     * Arguments run limit, page, contentType, groupId. groupReadBookDataPage puts categoryCode
     * first and has no group id.
     */
    Flowable<ListModel<StudyReadListenDataPageModel>> groupListenDataPage(int limit,int page,int contentType,int groupId);

    Flowable<ListModel<StudyReadListenDataPageModel>> groupReadBookDataPage(String categoryCode,int limit,int page,int contentType);
    Flowable<ListModel<ItemZoneContentLink>> linkContentPageList(int plateId,int pageSize,String categoryCode);

    Flowable<Object> meetingDeleteGrowth(int meetingId,int classId);


    Flowable<GoodsInfoConfig> goodsInfoConfig(int courseId);

    Flowable<GiftsBean> goodsPayGifts(int goodsId);

    /**
     * giftsId is a primitive int array, so it cannot hold nulls, and an empty array is a legal
     * argument.
     */
    Flowable<Boolean> claimGift(int addressId,int[] giftsId);

    Flowable<BillInfoModel> myInvoiceInfo();

    /**
     * Takes pageNo and pageSize but returns a bare List, so the caller gets no page metadata.
     */
    Flowable<List<AiYangmingItemData>> talkbyUser(int pageNo, int pageSize);

    Flowable<ReadTask> queryReadTask(int taskId);

    Flowable<DailyPoster> todayDailyPoster(int contentType);
    Flowable<ListModel<DailyPoster>> todayDailyPosterList(int type);


    /**
     * Has a pageSize but no page number.
     */
    Flowable<List<ReadPeople>> readPeopleList(int bookId, int userId, int pageSize);

    Flowable<List<TextAiRecommendQuestionItem>> caseRecommend(String categoryCode, String keyword, int groupId);

    Flowable<ListModel<TextAiHistoryItem>> queryTalkInfoPage(int pageNo,int pageSize);

    /**
     * Returns the same CourseAgentBean as courseAgentById, which looks the bean up by agentId
     * alone.
     */
    Flowable<CourseAgentBean> courseAgent(int courseId,int userId);
    Flowable<ListModel<GeneralModelAiHistoryItem>> queryCommonTalkInfoPage(int pageNo,int pageSize);
    /**
     * Has the same signature as deleteAns, so only the name selects which record set is targeted.
     */
    Flowable<Boolean> deleteCommonAns(int groupId, String answerId);
    Flowable<List<UnlockCourseTimetableIdListModel>> unlockCourseTimetableIdList(int courseId);

    Flowable<LeadershipModel> leadershipMyHomepage(int pageNumber,int userId,String categoryCode);


    /**
     * Yields the same List<TodayStudy> as todayStudy, which takes a date String instead of no
     * arguments.
     */
    Flowable<List<TodayStudy>> getTodayCourseNew();

    /**
     * status is a String here, and the comments travel as a typed List<CommentBOInfo>.
     */
    Flowable<ReplyInfo> sendReply(List<CommentBOInfo> comments,int workId,String status,int coursewareId);

    /**
     * Ids travel as a boxed Integer[], so an element may be null. claimGift uses int[] instead.
     */
    Flowable<Object> classTeam_batchRemoveTeamV2(int classId,Integer[] classTeamIds);

    Flowable<List<ItemGroupModel>> classTeam_teamListV2(int studyFirendType);

    /**
     * Takes classId and an Integer[] of users, like setDeputyTeacherV2.
     */
    Flowable<Object> class_batchRemoveMemberV2(int classId,Integer[] userIds);

    Flowable<MemberInfoBean> getOtherUserInfo(int classId,int coursewareId);

    /**
     * Same argument shape as classTeam_batchAddTeamMemberV2: class id, team id, then an Integer[]
     * of users.
     */
    Flowable<Object> classTeam_batchAddTeam(int classId,int teamId,Integer[] userIds);

    Flowable<Boolean> ackRecommendClassesCursor(int courseId);

    Flowable<Boolean> addExperience(AddExpContentModel content, int groupId, int coursewareId, int classId, int type);

    /**
     * Shares its first eleven parameters with addGroupNew, which appends courseId and returns
     * CheckCourseIsAuthority instead of Integer. editGroup takes groupName before groupId.
     */
    Flowable<Integer> addGroup(int classId, String groupName, String groupLogo, String groupIntro, String industry,
                               int provinceId, int cityId, int groupType, int isPublic, int isAudit, int maxNum);

    Flowable<CheckCourseIsAuthority> addGroupNew(int classId, String groupName, String groupLogo, String groupIntro,
                                                 String industry, int provinceId, int cityId, int groupType,
                                                 int isPublic, int isAudit, int maxNum, int courseId);

    Flowable<MemberDiscuss> addMemberDiscuss(int workId, String content, int parentId);

    Flowable<PendantAuth> appAuthPendantQuery(int companyId);

    Flowable<CompanyInfo> appCompanyInfo(int companyId);

    Flowable<AppConfig> appConfig();

    Flowable<ListModel<TrtcLinkCourseItem>> appPopGoodsPage();

    /**
     * reason is a single String applied to every user in the array.
     */
    Flowable<Object> applyBatchRemoveMember(int groupId, String reason, Integer[] userIds);

    Flowable<Boolean> applyExitGroup(int groupId);

    Flowable<ListModel<ApplyGroupUserModel>> applyGroupUserList(int groupId, int pageNo, int pageSize);

    Flowable<Boolean> applyJoinGroup(int groupId, int userId);

    Flowable<Object> applyJoinGroupAudit(int applyId, int groupId, int status);

    /**
     * Same arguments as applyJoinGroup but returns CheckCourseIsAuthority instead of Boolean.
     */
    Flowable<CheckCourseIsAuthority> applyJoinGroupNew(int groupId, int userId);

    Flowable<String> applyOrderBille(int billId, String orderId);

    /**
     * Takes a Set<Integer>, so a duplicate id collapses before the call.
     */
    Flowable<RxVoid> batchRemove(Set<Integer> ids);

    /**
     * Takes a prebuilt RequestBody and returns the same LiveRecourseConfigInfo type as
     * getAuthorPhoneLive.
     */
    Flowable<LiveRecourseConfigInfo> beginLive(RequestBody requestBody);

    /**
     * Yields a raw String rather than a Boolean.
     */
    Flowable<String> checkCommentIsDelete(int commentId, int contentId, int type);

    Flowable<Boolean> checkPhoneReset(String phoneNumber);

    Flowable<CheckUserCanPublishTopicVM> checkUserCanPublishTopic(int topicId);

    /**
     * keyword sits between pageNo and pageSize, so the two int paging values are not adjacent.
     */
    Flowable<ListModel<ClassInfoBean>> classList(int pageNo, String keyword, int pageSize, int type, int status,
                                                 int companyId, String categoryCode);

    Flowable<Object> classTeam_batchAddTeamMemberV2(int classId, int teamId, Integer[] userIds);

    Flowable<Object> classTeam_batchRemoveMemberV2(int classId, int teamId, Integer[] userIds);

    /**
     * Takes four ints and returns CommentLike; giveLike takes six and returns LikeBean.
     */
    Flowable<CommentLike> clickLikeModel(int targetId, int userId, int type, int status);

    Flowable<CloseLiveBean> closeLive(int courseId, int liveId);

    Flowable<Boolean> cloud_recording(String roomId, int meetingId, int status);

    Flowable<PreviewVideoModel> commonVideoList(int courseId, int pageNo, int pageSize, int type);

    Flowable<CompanyInfo> companyMain(int companyId);

    Flowable<ListModel<HeartListModelItem>> companyRecommendWorkList(int companyId, int pageNo, int pageSize, String categoryCode);

    Flowable<CompanyZone> companyZoneData(int companyId);

    Flowable<RxVoid> confirmApply(int applyId);

    /**
     * Takes topic ids and TopicSquare topics side by side, plus typed ContentInfo items and a
     * plain content String, and yields an Integer.
     */
    Flowable<Integer> contentPublish(int plateId, int circleId, int type, int isPublic, List<Integer> topicIds,
                                     List<ContentInfo> contents, String content, List<TopicSquare> topics);

    Flowable<CourseAgentBean> courseAgentById(int agentId);

    Flowable<Course> courseDetail(int courseId, int userId);

    /**
     * playTime is the only long argument.
     */
    Flowable<Boolean> courseNoteSave(String content, int courseId, int coursewareId, int type, long playTime);

    Flowable<List<ItemChooseCourseModel>> coursePlanQuery(int classId);

    /**
     * Course ids travel as one String, while coursePlanQuery returns them as a List of models.
     */
    Flowable<Integer> coursePlanSave(int classId, String courseIds);

    Flowable<CompanyZoneDetail> coursePrefectureInfo(int prefectureId);

    /**
     * Has the same signature and result type as getCourseWareDetail.
     */
    Flowable<CourseWareDetail> courseWareDetail(int courseId, int coursewareId);

    /**
     * CourseWares is written with its full package name because it is not imported.
     */
    Flowable<ListModel<com.syremex.base.model.enterprise.CourseWares>> courseWares(int courseId);

    Flowable<Boolean> deleteAns(int groupId, String answerId);

    /**
     * Has the same signature as removeMeeting; only the return path through the implementation
     * differs.
     */
    Flowable<Boolean> deleteBookMeeting(int bookId, int bookType);

    Flowable<RxVoid> deleteComment(int commentId, int contentId, int userId, int type);

    Flowable<RxVoid> deleteContent(int contentId);

    Flowable<Object> deleteReplyContent(int replyId, int contentId);

    Flowable<TrtcLiveDetailInfoBean> detailByMeetingId(int meetingId);

    Flowable<Object> disBandClass(int classId);

    /**
     * Takes userId as well and returns DisBandClass, while disBandClass takes only classId and
     * returns Object.
     */
    Flowable<DisBandClass> disbandClasses(int classId, int userId);

    /**
     * Work contents are an ArrayList of String-keyed HashMaps with Object values, so their keys
     * and value types go unchecked at compile time.
     */
    Flowable<Object> doWork(int classId, int coursewareId, int userId, int type,
                            ArrayList<HashMap<String, Object>> workContents);

    /**
     * Same signature and Object result as exitClasses.
     */
    Flowable<Object> dropOutClass(int classId, int userId);

    Flowable<Boolean> editBookMeeting(BookMeetingParam param);

    Flowable<Object> editGroup(String groupName, int groupId, String groupLogo, String groupIntro, String industry,
                               int provinceId, int cityId, int groupType, int isPublic, int isAudit, int maxNum,
                               int courseId);

    /**
     * Takes an ApiMap and yields RxVoid, as publishMeeting does.
     */
    Flowable<RxVoid> edtMeeting(ApiMap params);

    Flowable<Integer> enterClass(int classId, int userId, int type);

    Flowable<Object> exitClasses(int classId, int userId);

    Flowable<Object> exitGroupV2(int groupId, int userId);

    Flowable<ListModel<HeartFeelingComment.ReplyComment>> getAllDisForUser(int userId, int contentId, int pageNo, int pageSize);

    Flowable<WorkLevelInfo> getAppWorkConfig(int classId);

    Flowable<LiveRecourseConfigInfo> getAuthorPhoneLive();

    /**
     * Chapter ids travel as a List<Integer>, so order and duplicates are passed through as the
     * caller supplies them.
     */
    Flowable<List<EBookChapter>> getChapterList(List<Integer> chapterIds);

    Flowable<EnterPriseClassInfoModel> getClassDetail(int classId);

    Flowable<ClassHistoryNoticeModel> getClassHistoryNoticeInfo(int classId, int noticeId, int pageNo, int pageSize);

    Flowable<ClassMember> getClassMembers(int classId);

    Flowable<ClassNoticeInfo> getClassNoticeInfo(int classId, int noticeId);

    Flowable<LearnData> getCompanyMainStudy(int companyId);

    Flowable<CourseDetail> getCourseDetail(int courseId);

    Flowable<ShareInfo> getCourseShareInfo(int courseId, int goodsType, int classId);

    Flowable<CourseWareDetail> getCourseWareDetail(int courseId, int coursewareId);

    Flowable<CourseWareList> getCourseWareListSort(int courseId, int sort);

    /**
     * Returns DownloadInfo objects from the player library rather than a model of this package.
     */
    Flowable<List<DownloadInfo>> getDownloadCourseList(int courseId);

    Flowable<ListModel<EBookChapter>> getEBooksChapterList(int bookId, int pageNo);

    Flowable<GroupMember> getGroupMembersV2(int groupId, int coursewareId, String keyword);

    Flowable<HomeLikeStateBean> getHomeLikeStateData();

    /**
     * workId is a String, and the result is a List of the player library's OtherTrackInfo.
     */
    Flowable<List<OtherTrackInfo>> getHwUrl(String workId);

    /**
     * Has the same signature as getLeaveForMeetingList.
     */
    Flowable<ListModel<JoinMeetingMember>> getJoinMeetingList(int meetingId, int type, int pageNo, int pageSize);

    /**
     * TopZoneParent.MeetingInfo is a nested type distinct from the MeetingInfo returned by
     * meetingList and queryMeetingByPage, so the two lists cannot be mixed.
     */
    Flowable<ListModel<TopZoneParent.MeetingInfo>> getJoinedMeeting(int pageNo, int pageSize);

    Flowable<ListModel<JoinMeetingMember>> getLeaveForMeetingList(int meetingId, int type, int pageNo, int pageSize);

    Flowable<List<LiveCourseTimetableItem>> getLiveList();

    Flowable<LiveRoomNum> getLiveRoomNumber(int courseId, int coursewareId);

    Flowable<List<ShopCart>> getLiveShopCart(int courseId);

    Flowable<List<MeetingEarly>> getMeetingEarlyList();

    Flowable<TopZoneParent> getMeetingInfo(String meetingId);

    Flowable<ListModel<TopZoneParent.MeetingInfo>> getMeetingPrefPage(int prefectureId, int pageNo, int pageSize);

    /**
     * lastId and pageSize bound the batch, and the result is the MessageBean type.
     */
    Flowable<List<MessageBean>> getMoreLiveMessage(String roomId, int lastId, int pageSize);

    Flowable<MyClassAndGroupBean> getMyClassAndGroupInfo();

    /**
     * Every argument, including countryCode and type, is a String, while getCodeResetPhone takes
     * countryCode and type as int.
     */
    Flowable<AuthCodeBean> getNewAuthCode(String phoneNumber, String countryCode, String imageCode, String type);

    Flowable<List<Areas>> getProvinceList();

    Flowable<ListModel<ZoneContent>> getPublishContentBySelf(int userId, int plateId, int type, int pageNo, int pageSize);

    Flowable<ListModel<TopZoneParent.MeetingInfo>> getPublishMeeting(int pageNo, int pageSize);

    Flowable<ListModel<CourseDetail>> getPukCourseList();

    Flowable<ListModel<HistoryRecord>> getRecordHistory(int pageNo, int pageSize);

    /**
     * Takes the same arguments as getCourseShareInfo but yields only a Boolean.
     */
    Flowable<Boolean> getShareInfo(int courseId, int goodsType, int classId);

    Flowable<TopZoneParent> getTopZoneList(int plateId, String categoryCode);

    /**
     * Two String filters, keyword and categoryCode, sit between ints, so a swap between them still
     * compiles.
     */
    Flowable<ListModel<UnJoinClassUser>> getUnJoinClassUser(int classId, int companyId, String keyword,
                                                            String categoryCode, int type, int pageNo, int pageSize);

    Flowable<UserClueInfo> getUserClueInfo(int userId);

    Flowable<ListModel<LearnUser>> getUserLearnNum(int courseId, int coursewareId, int pageNo, int pageSize);

    Flowable<UserWhiteAuth> getUserWhiteAuth(int userId);

    Flowable<DiscussParent> getVideoDiscussNew(int courseId, int coursewareId, int classId, int userId, int type,
                                               int sort, int lastId, int pageNo, int pageSize);

    /**
     * Same first nine parameters as getVideoDiscussNew, with groupId appended and a different
     * result type.
     */
    Flowable<DiscussParentV2Model> getVideoDiscussV2(int courseId, int coursewareId, int classId, int userId, int type,
                                                     int sort, int lastId, int pageNo, int pageSize, int groupId);

    Flowable<List<VideoLivePendantItem>> getVideoLivePendant(int courseId, int coursewareId, int type, int status);

    Flowable<WidgetInfo> getWidgetInfo(int type);

    Flowable<ListModel<ZoneContent>> getZoneList(int limit, int page, String keyword, int type, int plateId,
                                                 String order, int isAssociateUser);

    Flowable<LikeBean> giveLike(int targetId, int userId, int type, int status, int contentType, int plateId);

    /**
     * Industry ids travel as an ArrayList<Integer> alongside two String filters.
     */
    Flowable<ListModel<RecommendGroupModel>> homePageSearch(int pageNo, int pageSize, String keyword,
                                                            String categoryCode, int provinceId, int cityId,
                                                            ArrayList<Integer> industryIds, int type);

    Flowable<List<HotSearchItem>> hotSearch(int type);

    /**
     * The only call that takes an IncentiveAddCreditRequest object.
     */
    Flowable<IncentiveAddCreditResult> incentiveAddCredit(IncentiveAddCreditRequest request);

    Flowable<IncentiveRules> incentiveRules(int type);

    Flowable<Integer> interactionDelete(int interactionId);

    /**
     * isTop is an int flag, and the result is an Integer.
     */
    Flowable<Integer> interactionSetTop(int interactionId, int isTop);

    /**
     * operatingTime is a String, so its format is not checked by this signature.
     */
    Flowable<Boolean> interruptCommonTalk(String question, int courseId, int coursewareId, int type, String answer,
                                          String talkId, String operatingTime, int status);

    Flowable<Boolean> interruptTalk(int groupId, String question, String answer);

    Flowable<Boolean> inviteUser(int classId, int userId, int type);

    Flowable<Boolean> isBandToPost(int userId);

    Flowable<RoomIDJoinMeetingInfo> joinMeetingByRoomId(String roomId);

    Flowable<List<ItemInteractionTag>> loadInteractionHotTagList(int courseId, int type);

    /**
     * The filters travel in an ApiMap, while loadInteractionTopList takes fixed arguments.
     */
    Flowable<ListModel<ItemInteractionBean>> loadInteractionList(ApiMap params);

    Flowable<List<ItemInteractionBean>> loadInteractionTopList(int courseId, int type, int pageSize);

    Flowable<ListModel<MemberDiscuss>> memberDiscuss(int workId, int userId, int pageNo, int pageSize);

    Flowable<List<MemberWorkingItem>> memberWorking(int classId, int coursewareId);

    /**
     * Takes pageNo and pageSize but returns a bare List.
     */
    Flowable<List<GroupUserItemModel>> miniAppGroupUserList(int groupId, int pageNo, int pageSize);

    Flowable<ListModel<GroupDtItemModel>> miniExperienceByDataIdList(int dataId, int groupId, int type, int pageNo, int pageSize);

    Flowable<List<UserClass>> myClasses();

    Flowable<List<MyEbookReadDurationItem>> myEbookReadDurationList();

    Flowable<ClassGroupInfo> mySimpleClassesDetail(int classId);

    Flowable<MyVipCard> myVipCard(int userId);

    Flowable<Integer> notReadMessageCount();

    Flowable<LoginBean> oneClickLogin(String token);

    Flowable<HeartListModelItem> oneWork(int workId);

    Flowable<ListModel<UnJoinClassUser>> pageInviteList(int classId, int type, int pageNo, int pageSize);

    Flowable<ListModel<HeartListModelItem>> partnerExperience(int groupId, int userId, int pageNo, int pageSize);

    Flowable<ListModel2<ItemHomeRecommand>> personalHeart(int userId, int pageNo);

    Flowable<List<GrowHome>> prefFloor();

    Flowable<List<GrowHome.PrefRank>> prefRankList(int prefectureId, int type);

    Flowable<CheckPrefAuth> prefectureAuth(int prefectureId);

    Flowable<RxVoid> publishMeeting(ApiMap params);

    Flowable<PublishRecordResult> publishRecord(ApiMap params);

    Flowable<PushMeetingAuth> pushMeetingAuth();

    Flowable<String> putPlayNumber(int courseId, int coursewareId);

    /**
     * Returns TrtcJoinInfo from the trtcbase model package, not from base.model.meeting.
     */
    Flowable<TrtcJoinInfo> queryCallBackInfo(String roomId);

    Flowable<List<ItemCityInfo>> queryCityList();

    Flowable<CourseConfig> queryCourseConfigLabel(int courseId, int type);

    /**
     * isGroup is a boolean, and groupId and lastMsgId are Strings.
     */
    Flowable<ListModel<HistoryChatInfo>> queryGroupChatPage(boolean isGroup, String groupId, String lastMsgId, int pageNo, int pageSize);

    /**
     * Eight parameters mix ints and Strings: categoryCode and keyword are Strings at positions
     * three and six.
     */
    Flowable<ListModel<HeartListModelItem>> queryHeartListByGroupIdWithModel(int groupId, int coursewareId,
                                                                             String categoryCode, int type, int sort,
                                                                             String keyword, int pageNo, int pageSize);

    Flowable<ListModel<HeartListModelItem>> queryHeartListReplyByTeacherWithModel(int groupId, int type, int pageNo, int pageSize);

    Flowable<ListModel<MeetingInfo>> queryLearnWillPage();

    Flowable<ListModel<MeetingInfo>> queryLiveByPage(int pageNo, int pageSize, String keyword);

    Flowable<ListModel<MeetingInfo>> queryMeetingByPage(int pageNo, int pageSize, String keyword);

    Flowable<List<MeetingInfo>> queryMeetingTodayAppStudy();

    Flowable<Boolean> queryMeetingUserWhiteAuth(int meetingId, int userId);

    Flowable<ListModel<DiscussNotify>> queryMessageList(int type, int pageNo, int pageSize);

    Flowable<MsgSwitch> queryMessageSwitch();

    /**
     * lastTime is a long, so a timestamp above 2147483647 fits here.
     */
    Flowable<List<TrtcReloadCommand>> queryMissCommandList(long lastTime, int meetingId);

    Flowable<TrtcHomeContentItemBean> queryPublishDetail(int publishId);

    Flowable<ListModel<TrtcHomeContentItemBean>> queryPublishPage(int pageNo);

    Flowable<List<ItemC2CConversation>> queryUserChatList(String roomId);

    Flowable<UserLocation> queryUserProvinceCity();

    Flowable<PublicReadContent> readContentInfo(int contentId, int bookId, int chapterId, int userId, int type);

    Flowable<ListModel<ReadTaskPageModel>> readTaskPage(int userId, int type, int status, int pageNo, int pageSize);

    Flowable<List<RecentStudyCourse>> recentStudyCourse();

    Flowable<ListModel<HeartListModelItem>> recommendExperience(int groupId, int type, int pageNo, int pageSize);

    Flowable<List<RecommendTopic>> recommendTopic();

    /**
     * Returns RoleOfClass, the same type as getClassRoomRole.
     */
    Flowable<RoleOfClass> recommendWork(int workId);

    Flowable<ListModel<HeartListModelItem>> recommendWorkList(int classId, int pageNo, int pageSize, String categoryCode);

    Flowable<Boolean> removeCourseNote(int noteId);

    Flowable<Boolean> removeMember(int classId, int groupId, int userId);

    Flowable<Boolean> removeMyRead(int recordId);

    Flowable<ListModel<HeartListModelItem>> replyExperience(int groupId, int userId, int pageNo, int pageSize);

    Flowable<Object> reservationMeeting(String meetingId);

    /**
     * isRecommend is a boolean here, while updateIsRecommendUser takes its flag as int.
     */
    Flowable<Boolean> saveAppRelationCourse(boolean isRecommend, int courseId, int companyId);

    /**
     * images and audioUrl are both Strings.
     */
    Flowable<Boolean> saveFeeling(String content, int courseId, int coursewareId, int classId, int userId, int type,
                                  String images, String audioUrl);

    Flowable<Boolean> saveMeetingUserInfo(String userInfo);

    Flowable<List<SearchItem>> search(String keyword);

    Flowable<Boolean> selfIntroductionUserInfoExtendSave(String introduction);

    /**
     * Ten parameters, nine of them int, so argument order must match exactly.
     */
    Flowable<HeartFeelingComment> sendComment(int workId, int userId, int parentId, int levelNo, int classId,
                                              String content, int coursewareId, int courseId, int type, int replyUserId);

    Flowable<Object> setDeputyTeacherV2(int classId, Integer[] userIds);

    Flowable<Object> setGroupNameV2(int classId, int teamId, String groupName);

    /**
     * images is one String, and isTop and status are int flags.
     */
    Flowable<Boolean> submitNoticeInfo(int classId, String title, int noticeId, int type, String content,
                                       String images, int isTop, int status);

    Flowable<Boolean> subscriberSave(int courseId, int type);

    Flowable<List<TodayCourseTimetableModel>> todayCourseTimetable(int type);

    Flowable<List<TodayFeaturedEbookCollect>> todayFeaturedEbookCollectList();

    Flowable<List<TodayStudy>> todayStudy(String date);

    Flowable<TopicRecommend> topicRecommend(int topicId, int type);

    Flowable<TopicShareInfoMV> topicShareInfo(int topicId);

    /**
     * volumeData is typed Object, so any value compiles.
     */
    Flowable<Boolean> transcribe_volume_report(String roomId, Object volumeData);

    Flowable<Object> trtc_clearMeetingAuth(String meetingId);

    Flowable<String> trtc_createMeetingShortStr(String meetingId);

    Flowable<Boolean> trtc_deleteMeetingHistory(int meetingId, int userId);

    Flowable<TrtcQuestionnaireNum> trtc_getQuestionnaireNum(int meetingId, int userId);

    /**
     * roomId is a String, while meetingId and userId are int.
     */
    Flowable<JoinMeetingInfo> trtc_joinMeeting(String roomId, int meetingId, int userId);

    Flowable<Boolean> trtc_modifyGroupMemberRole(String roomId, int userId, int role);

    Flowable<List<TrtcChooseGroupItem>> trtc_queryGroupMeetingList(int groupId);

    Flowable<TrtcChooseGroupItem> trtc_queryUserGroupInfo(int userId);

    /**
     * Pages by pageNo and pageSize but returns a bare List.
     */
    Flowable<List<AudioTextUnderlineItem>> underlineRecord(int articleId, int pageNo, int pageSize);

    Flowable<Boolean> updateIsRecommendUser(int userId, int isRecommend);

    /**
     * Takes an ApiMap and yields Integer, like addReadTask.
     */
    Flowable<Integer> updateReadTask(ApiMap params);
}

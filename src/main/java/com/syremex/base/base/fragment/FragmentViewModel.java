/*
 * Wraps network calls for fragment screens. Each request method gets a repository from
 * RepositoryFactory using the fragment's Context and starts the request on the RxJava io
 * scheduler. Results are delivered on the Android main thread to the caller's ResponseObserver.
 * Most chains also compose bindToLifecycle(), which ties the subscription to the owning
 * BaseFragment so it ends at the matching lifecycle event; some chains leave it out. The fragment
 * given to the constructor is the only shared state, and getContext() and bindToLifecycle() both
 * throw IllegalStateException when it is null. Two ObservableBoolean flags are exposed for
 * data-binding layouts.
 */
package com.syremex.base.base.fragment;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.syremex.base.base.model.BaseViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.companyzone.CompanyInfo;
import com.syremex.base.model.companyzone.CompanyZone;
import com.syremex.base.model.companyzone.LearnData;
import com.syremex.base.model.companyzone.WorkerStatus;
import com.syremex.base.model.course.ClassGroupInfo;
import com.syremex.base.model.course.ClassInfoBean;
import com.syremex.base.model.course.ClassJoinCategory;
import com.syremex.base.model.course.CommentLike;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.CourseWareList;
import com.syremex.base.model.course.HeartFeelingComment;
import com.syremex.base.model.course.HeartListModelItem;
import com.syremex.base.model.course.ItemChooseCourseModel;
import com.syremex.base.model.course.TenEnterpriseWeeklyHwModel;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.model.enterprise.CommentListItem;
import com.syremex.base.model.enterprise.EnterPriseClassInfoModel;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.enterprise.ListModel2;
import com.syremex.base.model.enterprise.UserClass;
import com.syremex.base.model.group.GroupDtItemModel;
import com.syremex.base.model.group.GroupUser;
import com.syremex.base.model.group.ProvinceInfoModel;
import com.syremex.base.model.group.RecommendGroupModel;
import com.syremex.base.model.group.StudyReadListenDataPageModel;
import com.syremex.base.model.group.UnlockCourseTimetableIdListModel;
import com.syremex.base.model.grow.CheckPrefAuth;
import com.syremex.base.model.grow.RecommendTopic;
import com.syremex.base.model.grow.ZoneContent;
import com.syremex.base.model.home.HomeCard;
import com.syremex.base.model.home.HomeHeader;
import com.syremex.base.model.home.ItemHomeRecommand;
import com.syremex.base.model.home.Learning;
import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.model.home.NewUserData;
import com.syremex.base.model.home.RecentStudyCourse;
import com.syremex.base.model.home.TodayStudy;
import com.syremex.base.model.login.CompanyBean;
import com.syremex.base.model.login.LoginBean;
import com.syremex.base.model.offline.ServiceInfo;
import com.syremex.base.model.read.HistoryRecord;
import com.syremex.base.model.read.PublishRecordResult;
import com.syremex.base.model.user.FollowAndFans;
import com.syremex.base.model.user.ReadTaskPageModel;
import com.syremex.base.model.user.UserWhiteAuth;
import com.syremex.base.model.video.LikeBean;
import com.syremex.base.model.video.MiniVideoBean;
import com.syremex.base.model.vip.MyVipCard;
import com.syremex.base.model.vip.VipIntro;

import com.syremex.base.model.home.BannerBean;
import com.syremex.base.model.home.HomeFloorData;
import com.syremex.base.model.home.NewUserModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 通用ViewModel
 * 绑定Fragment生命周期
 */
public abstract class FragmentViewModel extends BaseViewModel {

    /**
     * Owning fragment, fixed at construction. It is the source of both the Context used to build
     * repositories and the RxLifecycle transformer composed into most chains, so a null value
     * makes every repository-backed method below throw.
     */
    private final BaseFragment fragment;

    /**
     * Data-binding flags for refresh and loading indicators. Each starts false because
     * ObservableBoolean's no-arg constructor holds false. Layouts bound to them update when a
     * subclass or caller calls set(), since ObservableBoolean notifies its observers on change.
     */
    public ObservableBoolean isShowRefresh;
    public ObservableBoolean isShowLoading;

    /**
     * Stores the fragment without a null check. A null fragment is accepted here and only fails
     * later, when a request calls getContext() or bindToLifecycle().
     */
    public FragmentViewModel(BaseFragment fragment) {
        this.fragment = fragment;

        isShowRefresh = new ObservableBoolean();
        isShowLoading = new ObservableBoolean();
    }

    /**
     * Returns the raw owning fragment as given to the constructor, possibly null; unlike
     * getContext() it does not check for a missing fragment.
     */
    @Deprecated
    public BaseFragment getFragment() {
        return fragment;
    }

    /**
     * Fails fast with IllegalStateException when no fragment was supplied, instead of handing
     * RepositoryFactory a missing fragment. Every request method calls this first when it builds
     * its chain, so the exception is thrown synchronously on the calling thread, before any
     * subscription exists and before the listener is touched.
     */
    public Context getContext() {
        if (fragment == null) {
            throw new IllegalStateException("No view attached");
        }
        return fragment.getContext();
    }

    /**
     * Final so subclasses cannot swap the lifecycle source. The generic T lets the same fragment
     * transformer fit any response type, from List<BannerBean> to CompanyBean. Composing the
     * result ends the stream when the fragment reaches the matching lifecycle event, so callbacks
     * stop arriving once that event has passed.
     */
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        if (fragment == null) {
            throw new IllegalStateException("No view attached");
        }
        return fragment.bindToLifecycle();
    }


    /**
     * Course-plan lookup for one course; the other overload of the same name takes no course ID.
     * The listener's callbacks run on the main thread because observeOn comes after subscribeOn,
     * so the observer can update views directly.
     */
    public void coursePlanQuery(int courseId, ResponseObserver<List<ItemChooseCourseModel>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).coursePlanQuery(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(listener);
    }

    /**
     * The flag is forwarded unchanged to the repository's banner request; this method does not
     * check or map its value.
     */
    public void getBannerInfo(int isEnterPriseFlag, ResponseObserver<List<BannerBean>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getBannerInfo(isEnterPriseFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(listener);
    }

    /**
     * Takes the user ID from the caller rather than from LoginUserPreferences, unlike getMyVip, so
     * a caller can query any user ID it holds.
     */
    public void getFirstLoginAppTime(int userId, ResponseObserver<String> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getFirstLoginAppTime(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(listener);
    }

    /**
     * No arguments; the repository call alone decides which floors come back, delivered as a list
     * on the main thread.
     */
    public void getNewCourseFloor(ResponseObserver<List<HomeFloorData>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getNewCourseFloor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(listener);
    }

    /**
     * Same pipeline as the other parameterless home requests: io for the call, main thread for the
     * List<NewUserModel> callback, bound to the fragment lifecycle.
     */
    public void homeNewUserModule(ResponseObserver<List<NewUserModel>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).homeNewUserModule()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(listener);
    }

    /**
     * Parameterless overload of coursePlanQuery. Here the lifecycle transformer is composed before
     * subscribeOn and observeOn rather than after, but the listener still receives results on the
     * main thread.
     */
    public void coursePlanQuery(ResponseObserver<List<ItemChooseCourseModel>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).coursePlanQuery()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Both IDs are passed to the repository in the order they are received, courseId first and
     * relId second.
     */
    public void getCourseWareDetail(int courseId, int relId, ResponseObserver<CourseWareDetail> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getCourseWareDetail(courseId, relId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Single course detail by ID. The lifecycle transformer sits between the io and main-thread
     * schedulers in this chain.
     */
    public void getCourseDetail(int id, ResponseObserver<CourseDetail> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getCourseDetail(id)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Uses the login repository rather than the enterprise one, so the request goes through a
     * different RepositoryFactory accessor with the same Context.
     */
    public void loginUserSelf(ResponseObserver<CompanyBean> listener) {
        RepositoryFactory.getLoginRepo(getContext()).loginUserSelf()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Login-repository request parameterised by the chosen company ID. It emits a CompanyBean, the
     * same type as loginUserSelf.
     */
    public void loginCompany(int companyId, ResponseObserver<CompanyBean> listener) {
        RepositoryFactory.getLoginRepo(getContext()).loginCompany(companyId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 点赞、取消点赞
     *
     * @param relId      点赞对象ID （帖子、评论、回复ID）
     * @param likeStatus 是否点赞
     */
    public void giveLike(int companyId, int relId, int likeStatus, int likeType, int likeCount, int preContentType, ResponseObserver<LikeBean> listener) {
        // All six arguments are forwarded unchanged and in the same order. The LikeBean reply is
        // the server's answer to this request; this method keeps no local like count, so a screen
        // that shows counts must take them from the reply or its own state.
        RepositoryFactory.getEnterpriseRepo(getContext()).giveLike(companyId, relId, likeStatus, likeType, likeCount, preContentType)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * The wrapper is named deleteReply, but it calls deleteReplyContent on the repository. It
     * emits a plain Object, so callers can only rely on success or error, not on a typed payload.
     */
    public void deleteReply(int contentId, int id, ResponseObserver<Object> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).deleteReplyContent(contentId, id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 刷新用户信息
     */
    public void refreshUserInfo(ResponseObserver<LoginBean> listener) {
        // Login-repository call returning a LoginBean. The fresh data reaches only the given
        // listener; this method does not store it anywhere itself.
        RepositoryFactory.getLoginRepo(getContext()).refreshUserInfo()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 获取视频直播挂件
     *
     * @param courseId 课程ID
     * @param pageType 页面类型
     */
    public void getEnterpriseVideoLivePendant(int courseId, int courseTimetableId, int pageType, int companyId, ResponseObserver<List<VideoLivePendantItem>> listener) {
        // Argument order changes on the way through: the repository receives pageType first, then
        // courseId, courseTimetableId and companyId, while this method takes courseId first.
        // Callers must use this method's order; anyone editing the call must keep the repository's
        // order.
        RepositoryFactory.getEnterpriseRepo(getContext()).getVideoLivePendant(pageType, courseId, courseTimetableId, companyId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 获取首页今天进度数据
     */
    public void getTodayStudyInfo(ResponseObserver<Learning> listener) {
        // This chain has no bindToLifecycle(), so the request and its main-thread callback run to
        // completion even after the fragment's lifecycle has moved on. It reads the repository's
        // getTodayStudy, not the todayStudy(String) method used further down.
        RepositoryFactory.getEnterpriseRepo(getContext()).getTodayStudy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Emits RxVoid, so success carries no data. deleteReply in this class reports its result as a
     * plain Object instead.
     */
    public void deleteContent(int id, ResponseObserver<RxVoid> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).deleteContent(id)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Parameterless VIP introduction request, lifecycle-bound and delivered on the main thread.
     */
    public void vipIntro(ResponseObserver<VipIntro> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).vipIntro()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void getMyVip(ResponseObserver<MyVipCard> listener) {
        // The user ID is read from LoginUserPreferences when this line runs, not passed in. The
        // request always targets the currently stored login, and changing users later does not
        // affect a call already made.
        RepositoryFactory.getEnterpriseRepo(getContext()).myVipCard(LoginUserPreferences.getUid())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    // 验证是否参加会议权限
    public void queryMeetingUserWhiteAuth(int type, int userId, ResponseObserver<Boolean> listener) {
        // Both the type and the user ID come from the caller. The Boolean result reaches the
        // listener on the main thread.
        RepositoryFactory.getEnterpriseRepo(getContext()).queryMeetingUserWhiteAuth(type, userId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * The public name is checkAuth, but it calls the repository's prefectureAuth with the given
     * prefId and returns a CheckPrefAuth.
     */
    public void checkAuth(int prefId, ResponseObserver<CheckPrefAuth> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).prefectureAuth(prefId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }


    /**
     * 获取微视频
     *
     * @param contentGroupId 标签ID
     */
    public void getMiniVideoInfo(int floorId, int locationId, int contentGroupId, int pageNum, int pageSize, ResponseObserver<ListModel<MiniVideoBean>> listener) {
        // Paging is caller-driven: pageNum and pageSize pass straight through, together with the
        // floor, location and tag IDs. This method keeps no paging state between calls.
        RepositoryFactory.getEnterpriseRepo(getContext()).getMiniVideoInfo(floorId, locationId, contentGroupId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(listener);
    }

    /**
     * Only the page number is supplied here; no page size is passed, so the size is left to the
     * repository call.
     */
    public void getMiniVideoList(int id, int pageNum, ResponseObserver<ListModel<MiniVideoBean>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getMiniVideoList(id, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(listener);

    }

    /**
     * 获取阅读和听书记录
     */
    public void getRecordHistory(int userId, int pageNum, ResponseObserver<ListModel<HistoryRecord>> listener) {
        // Paged history for the given user. The caller keeps track of pageNum and asks for the
        // next page itself.
        RepositoryFactory.getEnterpriseRepo(getContext()).getRecordHistory(userId, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(listener);
    }

    /**
     * 删除我的阅读记录
     */
    public void removeMyRead(int id, ResponseObserver<Boolean> listener) {
        // Emits a Boolean from the repository. This method does not change any local list, so the
        // caller must drop the removed record from its own data.
        RepositoryFactory.getEnterpriseRepo(getContext()).removeMyRead(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(listener);
    }

    /**
     * 发表记录
     */
    public void publishRecord(ApiMap map, ResponseObserver<PublishRecordResult> listener) {
        // The ApiMap is handed to the repository as a whole; this method neither reads nor checks
        // its entries.
        RepositoryFactory.getEnterpriseRepo(getContext()).publishRecord(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 评论列表
     */
    public void getCommentList(int dataId, int commentType, int pageIndex, ResponseObserver<ListModel<CommentListItem>> listener) {
        // Maps to the repository's getCommentList_zone. The lifecycle transformer is composed
        // before the scheduler operators here.
        RepositoryFactory.getEnterpriseRepo(getContext()).getCommentList_zone(dataId, commentType, pageIndex)
                .compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 获取班组课程信息
     */
    public void mySimpleClassesDetail(int courseId, ResponseObserver<ClassGroupInfo> listener) {
        // The name says simple classes, but the only argument is a course ID. The result is a
        // ClassGroupInfo delivered on the main thread and bound to the fragment lifecycle.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .mySimpleClassesDetail(courseId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * No lifecycle binding in this chain, so the EnterPriseClassInfoModel callback can still
     * arrive after the fragment's lifecycle has ended.
     */
    public void getClassDetail(int courseId, ResponseObserver<EnterPriseClassInfoModel> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getClassDetail(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Calls companyZoneData on the repository. Like getClassDetail it is not bound to the fragment
     * lifecycle.
     */
    public void getCompanyZoneData(int companyId, ResponseObserver<CompanyZone> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .companyZoneData(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Chooses one of three list requests by dataType, and all three share the same arguments and
     * result type.
     */
    public void getExperience(int dataType, int companyId, int courseId, int pageNum, int pageSize, ResponseObserver<ListModel<HeartListModelItem>> listener) {
        // Example: dataType 0 calls partnerExperience, 1 calls replyExperience and 2 calls
        // recommendExperience. Any other value, such as 3 or -1, matches no branch, so no request
        // is made, getContext() is never called and the listener receives no callback at all.
        if (dataType == 0) {
            partnerExperience(companyId, courseId, pageNum, pageSize, listener);
        } else if (dataType == 1) {
            replyExperience(companyId, courseId, pageNum, pageSize, listener);
        } else if (dataType == 2) {
            recommendExperience(companyId, courseId, pageNum, pageSize, listener);
        }
    }

    /**
     * One of the getExperience targets, also callable directly. The chain is not bound to the
     * fragment lifecycle.
     */
    public void recommendExperience(int companyId, int courseId, int pageNum, int pageSize, ResponseObserver<ListModel<HeartListModelItem>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).recommendExperience(companyId, courseId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Same arguments and result type as recommendExperience, but it calls replyExperience on the
     * repository. It is also not lifecycle-bound.
     */
    public void replyExperience(int companyId, int courseId, int pageNum, int pageSize, ResponseObserver<ListModel<HeartListModelItem>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).replyExperience(companyId, courseId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * The dataType 0 target of getExperience. Like its two siblings it runs without
     * bindToLifecycle().
     */
    public void partnerExperience(int companyId, int courseId, int pageNum, int pageSize, ResponseObserver<ListModel<HeartListModelItem>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).partnerExperience(companyId, courseId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Five paging and filter arguments go to the repository in the order given, with workId last.
     * The paged result is lifecycle-bound and delivered on the main thread.
     */
    public void getTenEnterpriseWeeklyHwInfo(int companyId, int courseId, int pageNum, int pageSize, int workId, ResponseObserver<ListModel<TenEnterpriseWeeklyHwModel>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getTenEnterpriseWeeklyHwInfo(companyId, courseId, pageNum, pageSize, workId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * The lowercase-d skuID parameter is forwarded as the repository's second argument. The
     * request goes to clickLikeModel and returns a CommentLike, which is not the LikeBean that
     * giveLike returns.
     */
    public void clickLike(int dataId, int skuID, int likeStatus, int likeType, ResponseObserver<CommentLike> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).clickLikeModel(dataId, skuID, likeStatus, likeType)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * The public name is getServiceInfo, but the repository method is getServicerPhone. The result
     * type is a list of ServiceInfo entries.
     */
    public void getServiceInfo(ResponseObserver<List<ServiceInfo>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getServicerPhone()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }


    /**
     * Parameterless request for a list of RecommendTopic entries, lifecycle-bound and delivered on
     * the main thread.
     */
    public void recommendTopic(ResponseObserver<List<RecommendTopic>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .recommendTopic()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 社区列表
     */
    public void getZoneList(int prefId, int topicId, String provinceCode, int pageNum, int pageSize, String time, int type, ResponseObserver<ListModel<ZoneContent>> responseObserver) {
        // provinceCode and time are Strings and pass through unchanged, with no null or empty
        // check here, so whatever the caller holds reaches the repository as is.
        RepositoryFactory.getEnterpriseRepo(getContext()).getZoneList(prefId, topicId, provinceCode, pageNum, pageSize, time, type)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 体会列表，每页10条
     */
    public void queryHeartListByGroupIdModel(int courseId, int workId, String classNo, int index, String time,
                                             int courseTimetableId, int sortType, ResponseObserver<ListModel<HeartListModelItem>> listener) {

        // The page size is fixed at 10; courseTimetableId and sortType are passed on as the last
        // two repository arguments.
        RepositoryFactory.getEnterpriseRepo(getContext()).queryHeartListByGroupIdWithModel(courseId, workId, classNo, index, 10, time, courseTimetableId, sortType)
                .compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);

    }

    /**
     * 课件列表
     */
    public void getCourseWareList(int courseId, int sort, ResponseObserver<CourseWareList> responseObserver) {
        // Maps to the repository's getCourseWareListSort, with the sort value passed through
        // unchanged.
        RepositoryFactory.getEnterpriseRepo(getContext()).getCourseWareListSort(courseId, sort)
                .subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }


    /**
     * 个人体会列表
     */
    public void getPersonalHeart(int userId, int pageNum, ResponseObserver<ListModel2<ItemHomeRecommand>> responseObserver) {
        // Returns ListModel2 rather than ListModel, the same wrapper getHomePage uses for
        // ItemHomeRecommand items.
        RepositoryFactory.getEnterpriseRepo(getContext()).personalHeart(userId, pageNum)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }


    /**
     * Ten comment arguments go to the repository's sendComment in the same order they are
     * declared. Because so many are ints, swapping two of them at a call site compiles without
     * error and is not caught here.
     */
    public void sendCommentV1(int companyId,
                              int courseId,
                              int classId,
                              int skuId,
                              int commentType,
                              String content,
                              int dataId,
                              int sendType,
                              int isMoreLevelReply,
                              int parentId,
                              ResponseObserver<HeartFeelingComment> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).sendComment(companyId, courseId, classId, skuId, commentType, content, dataId, sendType, isMoreLevelReply, parentId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }


    /**
     * optType is forwarded unchanged. The Integer result comes straight from the repository, and
     * this method does not interpret it.
     */
    public void followUser(int targetUserId, int optType, ResponseObserver<Integer> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).followUser(targetUserId, optType)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 获取粉丝列表
     */
    public void getFansList(int userId, int pageNum, ResponseObserver<ListModel<FollowAndFans>> listener) {
        // Paged fans list for a user, with lifecycle binding composed first in the chain.
        RepositoryFactory.getEnterpriseRepo(getContext()).getFansList(userId, pageNum)
                .compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 获取关注列表
     */
    public void getFollowList(int userId, int pageNum, ResponseObserver<ListModel<FollowAndFans>> listener) {
        // Same shape as getFansList but calls getFollowList. Both emit ListModel<FollowAndFans>.
        RepositoryFactory.getEnterpriseRepo(getContext()).getFollowList(userId, pageNum)
                .compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 获取首页头条数据
     */
    public void getHomeHeaders(ResponseObserver<List<HomeHeader>> responseObserver) {
        // The public name is getHomeHeaders, but it calls appHomeHeadlines on the repository.
        RepositoryFactory.getEnterpriseRepo(getContext()).appHomeHeadlines()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 首页数据
     */
    public void getHomePage(int companyId, int pageNum, int recommendState, int type, int userId, ResponseObserver<ListModel2<ItemHomeRecommand>> responseObserver) {
        // The user ID is supplied by the caller, not read from LoginUserPreferences. The items
        // arrive in a ListModel2 wrapper.
        RepositoryFactory.getEnterpriseRepo(getContext()).getHomePage(companyId, pageNum, recommendState, type, userId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }


    /**
     * Company main-page info by company ID, lifecycle-bound.
     */
    public void companyMain(int companyId, ResponseObserver<CompanyInfo> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .companyMain(companyId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Study data for a company's main page, returned as a LearnData on the main thread.
     */
    public void getCompanyMainStudy(int companyId, ResponseObserver<LearnData> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getCompanyMainStudy(companyId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * The type argument is forwarded as is, alongside the company ID. The result is a list of
     * WorkerStatus entries.
     */
    public void getWorkerStatus(int companyId, int type, ResponseObserver<List<WorkerStatus>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getWorkerStatus(companyId, type)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 阅读任务分页
     */
    public void getReadTaskPage(int columnConfigId, int groupId, int pageNum, int pageSize, int type, ResponseObserver<ListModel<ReadTaskPageModel>> listener) {
        // The public name is getReadTaskPage, but the repository method is readTaskPage. All five
        // arguments are forwarded in order.
        RepositoryFactory.getEnterpriseRepo(getContext()).readTaskPage(columnConfigId, groupId, pageNum, pageSize, type)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }


    /**
     * Argument order matches the repository: the paging pair comes first, then contentType,
     * dataType and dataId.
     */
    public void getMiniExperienceByDataIdList(int pageNum, int pageSize, int contentType, int dataType, int dataId, ResponseObserver<ListModel<GroupDtItemModel>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).miniExperienceByDataIdList(pageNum, pageSize, contentType, dataType, dataId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Not lifecycle-bound. The repository method is userGroupList, with dataSource first and
     * userId second.
     */
    public void getMyGroupList(int dataSource, int userId, ResponseObserver<List<GroupUser>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).userGroupList(dataSource, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }


    /**
     * interestIds is an ArrayList passed to the repository as the same reference. The chain is not
     * lifecycle-bound, so search results can still arrive after the fragment's lifecycle has
     * ended.
     */
    public void getHomePageSearch(int pageNum, int pageSize, String searchContent, String areaCode, int dataSource, int industryId, ArrayList<Integer> interestIds, int courseId, ResponseObserver<ListModel<RecommendGroupModel>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).homePageSearch(pageNum, pageSize, searchContent, areaCode, dataSource, industryId, interestIds, courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }


    /**
     * Parameterless province list request with no lifecycle binding.
     */
    public void getQueryAllProvinceForMini(ResponseObserver<List<ProvinceInfoModel>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).queryAllProvinceForMini()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * No lifecycle binding. This is a different call from queryMeetingUserWhiteAuth, and it
     * returns a UserWhiteAuth object instead of a Boolean.
     */
    public void getUserWhiteAuth(int userId, ResponseObserver<UserWhiteAuth> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getUserWhiteAuth(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }


    /**
     * 班组听课记录
     */
    public void groupListenDataPage(int courseTimetableId, int groupId, int pageNum, int pageSize, ResponseObserver<ListModel<StudyReadListenDataPageModel>> responseObserver) {
        // Paged listen records for one group and timetable entry, not lifecycle-bound.
        RepositoryFactory.getEnterpriseRepo(getContext()).groupListenDataPage(courseTimetableId, groupId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 班组阅读记录
     */
    public void groupReadBookDataPage(String chooseDate, int groupId, int pageNum, int pageSize, ResponseObserver<ListModel<StudyReadListenDataPageModel>> responseObserver) {
        // chooseDate is a String and is forwarded as given, so any required date format must be
        // produced by the caller.
        RepositoryFactory.getEnterpriseRepo(getContext()).groupReadBookDataPage(chooseDate, groupId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * The public name is getUnlockCourseTimetableIdList, but it calls unlockCourseTimetableIdList
     * on the repository. The chain is not lifecycle-bound.
     */
    public void getUnlockCourseTimetableIdList(int courseId, ResponseObserver<List<UnlockCourseTimetableIdListModel>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).unlockCourseTimetableIdList(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 班组列表
     *
     * @param searchContent 搜索内容
     */
    public void classList(int categoryId, String categoryType, int courseId, int pageNum, int pageSize, int recommendFlag, String searchContent, ResponseObserver<ListModel<ClassInfoBean>> listener) {
        // searchContent and categoryType pass through unchecked. The lifecycle transformer is
        // composed after subscribeOn, and the subscribe call sits on the same line as observeOn.
        RepositoryFactory.getEnterpriseRepo(getContext()).classList(categoryId, categoryType, courseId, pageNum, pageSize, recommendFlag, searchContent)
                .subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(listener);
    }

    /**
     * @param courseId 课程ID
     */
    public void classCategoryTypeList(int courseId, ResponseObserver<ClassJoinCategory> listener) {
        // Single-argument request that emits a ClassJoinCategory.
        RepositoryFactory.getEnterpriseRepo(getContext()).classCategoryTypeList(courseId)
                .subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(listener);
    }

    /**
     * 首页卡片
     */
    public void homeCard(ResponseObserver<List<HomeCard>> listener) {
        // Parameterless home card list request, lifecycle-bound.
        RepositoryFactory.getEnterpriseRepo(getContext()).homeCard()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 解散班组
     *
     * @param classGroupId 班组Id
     */
    public void disBandClass(int classGroupId, ResponseObserver<Object> responseObserver) {
        // Emits a plain Object, so callers can only tell success from error. The group is not
        // removed from any local list by this method.
        RepositoryFactory.getEnterpriseRepo(getContext()).disBandClass(classGroupId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Distinct from getTodayStudyInfo: this one takes a searchDate String, calls todayStudy and
     * emits a list. It is also lifecycle-bound, unlike getTodayStudyInfo.
     */
    public void todayStudy(String searchDate, ResponseObserver<List<TodayStudy>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).todayStudy(searchDate)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Parameterless request for recently studied courses, delivered on the main thread.
     */
    public void recentStudyCourse(ResponseObserver<List<RecentStudyCourse>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).recentStudyCourse()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * The public name is getMyClass, but it calls myClasses on the repository. The result is a
     * list of UserClass entries.
     */
    public void getMyClass(ResponseObserver<List<UserClass>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).myClasses()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Parameterless request that emits a single NewUserData, lifecycle-bound.
     */
    public void queryForNewUser(ResponseObserver<NewUserData> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).queryForNewUser()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Emits a list of MeetingInfo entries, lifecycle-bound.
     */
    public void queryMeetingTodayAppStudy(ResponseObserver<List<MeetingInfo>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).queryMeetingTodayAppStudy()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 预约课程
     */
    public void subscriberSave(int courseTimeTableId, int subscribeState, ResponseObserver<Boolean> responseObserver) {
        // subscribeState is forwarded with the timetable ID in the order given. The Boolean reply
        // reaches the listener on the main thread while the fragment's lifecycle binding is
        // active.
        RepositoryFactory.getEnterpriseRepo(getContext()).subscriberSave(courseTimeTableId, subscribeState)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

}

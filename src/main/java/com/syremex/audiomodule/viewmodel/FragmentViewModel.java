/*
 * Gives fragment-backed view models one asynchronous call per backend request. Each method builds
 * a repository from the fragment's context, calls one repository method with its arguments, runs
 * the request on the RxJava io scheduler, delivers the result on the Android main thread and hands
 * it to the caller's ResponseObserver. The only shared state is the fragment passed to the
 * constructor: getContext and bindToLifecycle both read it and throw IllegalStateException when it
 * is null, so a view model built without a fragment fails on its first request. Most chains also
 * compose the fragment's lifecycle transformer; the ones that skip it are marked below. Three
 * methods use the login repository and the rest the enterprise repository, while getExperience
 * only chooses among other methods here.
 */
package com.syremex.audiomodule.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.companyzone.CompanyInfo;
import com.syremex.base.model.companyzone.CompanyZone;
import com.syremex.base.model.companyzone.LearnData;
import com.syremex.base.model.companyzone.WorkerStatus;
import com.syremex.base.model.course.ClassGroupInfo;
import com.syremex.base.model.course.ClassInfoBean;
import com.syremex.base.model.course.ClassJoinCategory;
import com.syremex.base.model.course.CommentLike;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.CourseWareList;
import com.syremex.base.model.course.HeartFeelingComment;
import com.syremex.base.model.course.HeartListModelItem;
import com.syremex.base.model.course.ItemChooseCourseModel;
import com.syremex.base.model.course.TenEnterpriseWeeklyHwModel;
import com.syremex.base.model.course.UnJoinClassUser;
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
import com.syremex.base.model.grow.ZoneDiscussData;
import com.syremex.base.model.home.HomeCard;
import com.syremex.base.model.home.HomeHeader;
import com.syremex.base.model.home.ItemHomeRecommand;
import com.syremex.base.model.home.Learning;
import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.model.home.NewUserData;
import com.syremex.base.model.home.NewUserModel;
import com.syremex.base.model.home.RecentStudyCourse;
import com.syremex.base.model.home.TodayStudy;
import com.syremex.base.model.login.CompanyBean;
import com.syremex.base.model.login.LoginBean;
import com.syremex.base.model.offline.ServiceInfo;
import com.syremex.base.model.order.HotSearchItem;
import com.syremex.base.model.read.HistoryRecord;
import com.syremex.base.model.read.PublishRecordResult;
import com.syremex.base.model.user.FollowAndFans;
import com.syremex.base.model.user.ReadTaskPageModel;
import com.syremex.base.model.user.UserWhiteAuth;
import com.syremex.base.model.video.LikeBean;
import com.syremex.base.model.video.MiniVideoBean;
import com.syremex.base.model.vip.MyVipCard;
import com.syremex.base.model.vip.VipIntro;
import com.syremex.audiomodule.BaseFragment.BaseFragment;
import com.syremex.base.model.course.CourseWareDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract, though it declares no abstract methods. A subclass supplies its fragment through the
 * constructor and inherits every request method; those methods return nothing and report only
 * through the observer passed in.
 */
public abstract class FragmentViewModel extends BaseViewModel {

    /**
     * Supplies both the context for the repositories and the lifecycle transformer for the chains.
     * It is final, so a view model stays bound to one fragment for its whole life. Null is
     * accepted at construction but makes getContext and bindToLifecycle throw.
     */
    private final BaseFragment fragment;
    /**
     * Data-binding flag that starts false; no method in this class sets or reads it.
     */
    public ObservableBoolean isShowRefresh;
    /**
     * Second data-binding flag, also false on creation and neither set nor read by this class.
     */
    public ObservableBoolean isShowLoading;

    /**
     * Stores the fragment without a null check and creates both flags, so construction never
     * fails; a missing fragment only surfaces when a request runs.
     */
    public FragmentViewModel(BaseFragment fragment) {
        this.fragment = fragment;
        isShowRefresh = new ObservableBoolean();
        isShowLoading = new ObservableBoolean();
    }

    /**
     * Returns the raw fragment, which may be null; getContext and bindToLifecycle are the checked
     * ways to reach what the requests need.
     */
    @Deprecated
    public BaseFragment getFragment() {
        return fragment;
    }

    /**
     * Supplies the context handed to RepositoryFactory by every request, throwing rather than
     * returning null when no fragment was given.
     */
    public Context getContext() {
        if (fragment == null) throw new IllegalStateException("No view attached");
        // Only a missing fragment is checked; whatever the fragment itself returns goes to the
        // repository unchecked.
        return fragment.getContext();
    }

    /**
     * 绑定声明周期
     */
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Uses the same guard as getContext. Each call asks the fragment for a new transformer, so
        // every chain gets its own, and the fragment's implementation decides when it ends the
        // subscription.
        if (fragment == null) throw new IllegalStateException("No view attached");
        return fragment.bindToLifecycle();
    }


    /**
     * 未登录热搜词
     */
    public void hotSearch(ResponseObserver<List<HotSearchItem>> observer) {
        // The 3 is a fixed argument passed to the repository's hotSearch, and callers cannot
        // change it. subscribeOn affects the upstream source wherever it sits in the chain, so
        // placing it before or after compose does not change that the request runs on the io
        // scheduler.
        RepositoryFactory.getEnterpriseRepo(getContext()).hotSearch(3).subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 课程编排信息
     */
    public void coursePlanQuery(int courseId, ResponseObserver<List<ItemChooseCourseModel>> observer) {
        // Here compose comes before subscribeOn, the reverse of hotSearch. The result thread is
        // the same because observeOn still follows both.
        RepositoryFactory.getEnterpriseRepo(getContext()).coursePlanQuery(courseId).compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * 获取课件内容
     */
    public void getCourseWareDetail(int courseId, int courseWareId, ResponseObserver<CourseWareDetail> observer) {
        // Both ids go to the repository in the order received, and the result is a single
        // CourseWareDetail rather than a list.
        RepositoryFactory.getEnterpriseRepo(getContext()).getCourseWareDetail(courseId, courseWareId).subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 获取课件的相关内容
     */
    public void getCourseDetail(int courseId, ResponseObserver<CourseDetail> observer) {
        // Asks for the whole course by its id alone, unlike getCourseWareDetail, which also needs
        // the courseware id.
        RepositoryFactory.getEnterpriseRepo(getContext()).getCourseDetail(courseId).subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 个人登录
     */
    public void loginUserSelf(ResponseObserver<CompanyBean> observer) {
        // Login calls go to the login repository rather than the enterprise one. This one takes no
        // arguments and has the same CompanyBean result type as loginCompany.
        RepositoryFactory.getLoginRepo(getContext()).loginUserSelf().compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 选择不同公司登录
     */
    public void loginCompany(int companyId, ResponseObserver<CompanyBean> observer) {
        // Passes the chosen company id through. The result type matches loginUserSelf, so one
        // observer type can serve both login paths.
        RepositoryFactory.getLoginRepo(getContext()).loginCompany(companyId).compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 点赞
     */
    public void giveLike(int userId, int courseId, int locationType, int source, int type, int categoryType, ResponseObserver<LikeBean> observer) {
        // All six ints go through in the same order, so callers must match the repository's
        // parameter order exactly. Nothing here checks their values.
        RepositoryFactory.getEnterpriseRepo(getContext()).giveLike(userId, courseId, locationType, source, type, categoryType).compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * 删除回复
     */
    public void deleteReply(int sourceType, int fttInsshId, ResponseObserver<Object> observer) {
        // Calls the repository method deleteReplyContent, whose name differs from this method's.
        // The observer is typed Object, so it receives whatever the repository emits with no
        // narrower type.
        RepositoryFactory.getEnterpriseRepo(getContext()).deleteReplyContent(sourceType, fttInsshId).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 刷新用户信息
     */
    public void refreshUserInfo(ResponseObserver<LoginBean> observer) {
        // Fetches the current user through the login repository with no arguments, the third and
        // last caller of that repository here.
        RepositoryFactory.getLoginRepo(getContext()).refreshUserInfo().compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 视频，课件挂件库
     */
    public void getEnterpriseVideoLivePendant(int id, int timetableId, int type, int courseWareId,
                                              ResponseObserver<List<VideoLivePendantItem>> observer) {
        // The repository takes type first. A call with id 7, timetableId 2, type 1 and
        // courseWareId 9 reaches it as (1, 7, 2, 9). All four are ints, so a swapped order would
        // still compile.
        RepositoryFactory.getEnterpriseRepo(getContext()).getVideoLivePendant(type, id, timetableId, courseWareId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 判断小程序状态(首页)
     */
    public void getTodayStudyInfo(ResponseObserver<Learning> observer) {
        // This chain is not composed with bindToLifecycle, so it stays subscribed until the
        // request ends or the observer disposes it. Despite the similar name, it calls
        // getTodayStudy with no arguments and yields one Learning, whereas todayStudy below takes
        // a String and yields a list.
        RepositoryFactory.getEnterpriseRepo(getContext()).getTodayStudy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 删除评论/回复/反馈
     */
    public void deleteContent(int contentId, ResponseObserver<RxVoid> observer) {
        // Takes only a content id for every kind named in its javadoc; unlike deleteReply, it
        // sends no source type.
        RepositoryFactory.getEnterpriseRepo(getContext()).deleteContent(contentId).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * VIP介绍
     */
    public void vipIntro(ResponseObserver<VipIntro> observer) {
        // Sends no user id, unlike getMyVip, which reads one from LoginUserPreferences.
        RepositoryFactory.getEnterpriseRepo(getContext()).vipIntro().subscribeOn(Schedulers.io())
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 我的VIP
     */
    public void getMyVip(ResponseObserver<MyVipCard> observer) {
        // Reads the user id from LoginUserPreferences at call time instead of taking it as a
        // parameter, so the request uses whichever uid is stored when the method runs.
        RepositoryFactory.getEnterpriseRepo(getContext()).myVipCard(LoginUserPreferences.getUid())
                .compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 判断是否是白名单 获取用户是否有直播
     */
    public void queryMeetingUserWhiteAuth(int meetingId, int userId, ResponseObserver<Boolean> observer) {
        // The observer gets a plain Boolean. getUserWhiteAuth below is a separate request keyed by
        // company that returns a UserWhiteAuth model.
        RepositoryFactory.getEnterpriseRepo(getContext()).queryMeetingUserWhiteAuth(meetingId, userId).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * 专区权限判断
     */
    public void checkAuth(int id, ResponseObserver<CheckPrefAuth> observer) {
        // Calls the repository's prefectureAuth with the given id, which is not checked here.
        RepositoryFactory.getEnterpriseRepo(getContext()).prefectureAuth(id)
                .subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * 查询精简的视频大小视频列表
     */
    public void getMiniVideoInfo(int id, int pageNo, int pageSize, int miniVideoId, int isAsc,
                                 ResponseObserver<ListModel<MiniVideoBean>> observer) {
        // compose follows observeOn here, so the lifecycle transformer sits on the main-thread
        // side of the chain. The five paging and ordering ints pass through unchanged.
        RepositoryFactory.getEnterpriseRepo(getContext()).getMiniVideoInfo(id, pageNo, pageSize, miniVideoId, isAsc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }


    /**
     * 查询全部小视频列表
     */
    public void getMiniVideoList(int pageNo, int pageSize, ResponseObserver<ListModel<MiniVideoBean>> observer) {
        // Uses the same chain shape as getMiniVideoInfo, but with no starting id or ascending
        // flag.
        RepositoryFactory.getEnterpriseRepo(getContext()).getMiniVideoList(pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }


    /**
     * 获取阅读记录列表
     */
    public void getRecordHistory(int type, int pageSize, ResponseObserver<ListModel<HistoryRecord>> observer) {
        // Sends only the type and a page size; no page number is passed.
        RepositoryFactory.getEnterpriseRepo(getContext()).getRecordHistory(type, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }

    /**
     * 删除阅读记录
     */
    public void removeMyRead(int readId, ResponseObserver<Boolean> observer) {
        // Passes the read id as is; the observer receives the repository's Boolean.
        RepositoryFactory.getEnterpriseRepo(getContext()).removeMyRead(readId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }

    /**
     * 发布阅读记录
     */
    public void publishRecord(ApiMap params, ResponseObserver<PublishRecordResult> observer) {
        // Hands over the ApiMap exactly as the caller built it. This method adds and checks
        // nothing, so every field the request needs must already be in the map.
        RepositoryFactory.getEnterpriseRepo(getContext()).publishRecord(params).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 获取新评论列表
     */
    public void getCommentList(int fttReadId, int pageSize, int sourceType, ResponseObserver<ListModel<CommentListItem>> observer) {
        // Routes to getCommentList_zone rather than a method of the same name, keeping the
        // argument order fttReadId, pageSize, sourceType.
        RepositoryFactory.getEnterpriseRepo(getContext()).getCommentList_zone(fttReadId, pageSize, sourceType).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * 班级详情(分组)
     */
    public void mySimpleClassesDetail(int id, ResponseObserver<ClassGroupInfo> observer) {
        // Returns a grouped ClassGroupInfo for one class, whereas getClassDetail below fetches an
        // EnterPriseClassInfoModel.
        RepositoryFactory.getEnterpriseRepo(getContext()).mySimpleClassesDetail(id).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * 获取班级详情
     */
    public void getClassDetail(int classId, ResponseObserver<EnterPriseClassInfoModel> observer) {
        // Not composed with bindToLifecycle, so this subscription is not tied to the fragment's
        // lifecycle.
        RepositoryFactory.getEnterpriseRepo(getContext()).getClassDetail(classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 公司专区
     */
    public void getCompanyZoneData(int companyId, ResponseObserver<CompanyZone> observer) {
        // Also not composed with bindToLifecycle; it calls companyZoneData with the company id.
        RepositoryFactory.getEnterpriseRepo(getContext()).companyZoneData(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取小感悟
     */
    public void getExperience(int type, int pageNo, int pageSize, int groupBindId, int bindGroup,
                              ResponseObserver<ListModel<HeartListModelItem>> observer) {
        // type 0 calls partnerExperience, 1 calls replyExperience and 2 calls recommendExperience,
        // each with the same four remaining arguments. For example, type 1 with pageNo 2 calls
        // replyExperience(2, pageSize, groupBindId, bindGroup). Any other type matches no branch,
        // so no request is made and the observer is never subscribed or called back.
        if (type == 0) {
            partnerExperience(pageNo, pageSize, groupBindId, bindGroup, observer);
        } else if (type == 1) {
            replyExperience(pageNo, pageSize, groupBindId, bindGroup, observer);
        } else if (type == 2) {
            recommendExperience(pageNo, pageSize, groupBindId, bindGroup, observer);
        }
    }

    /**
     * 小感悟的推荐
     */
    public void recommendExperience(int pageNo, int pageSize, int groupBindId, int bindGroup,
                                    ResponseObserver<ListModel<HeartListModelItem>> observer) {
        // None of the three experience requests composes bindToLifecycle, so whichever one
        // getExperience picks runs without the fragment's lifecycle binding.
        RepositoryFactory.getEnterpriseRepo(getContext()).recommendExperience(pageNo, pageSize, groupBindId, bindGroup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * 小感悟的回复
     */
    public void replyExperience(int pageNo, int pageSize, int groupBindId, int bindGroup,
                                ResponseObserver<ListModel<HeartListModelItem>> observer) {
        // Uses the same chain as recommendExperience; getExperience reaches it when type is 1.
        RepositoryFactory.getEnterpriseRepo(getContext()).replyExperience(pageNo, pageSize, groupBindId, bindGroup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 小感悟的合作
     */
    public void partnerExperience(int pageNo, int pageSize, int groupBindId, int bindGroup,
                                  ResponseObserver<ListModel<HeartListModelItem>> observer) {

        // getExperience reaches this when type is 0; it can also be called directly with the same
        // four arguments.
        RepositoryFactory.getEnterpriseRepo(getContext()).partnerExperience(pageNo, pageSize, groupBindId, bindGroup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 获取周作业
     */
    public void getTenEnterpriseWeeklyHwInfo(int timetableId, int pageNo, int pageSize, int groupId, int taskType,
                                             ResponseObserver<ListModel<TenEnterpriseWeeklyHwModel>> observer) {
        // The five ints pass in the same order. this.bindToLifecycle is the same call as the
        // unqualified form used elsewhere.
        RepositoryFactory.getEnterpriseRepo(getContext()).getTenEnterpriseWeeklyHwInfo(timetableId, pageNo,
                pageSize, groupId, taskType).compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * 欣赏点赞
     */
    public void clickLike(int userId, int appTreeHoleId, int likeType, int userLikeType,
                          ResponseObserver<CommentLike> observer) {
        // Calls clickLikeModel with the four ints unchanged. The observer gets a CommentLike,
        // unlike giveLike, whose observer gets a LikeBean.
        RepositoryFactory.getEnterpriseRepo(getContext()).clickLikeModel(userId, appTreeHoleId,
                likeType, userLikeType).compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取客服电话
     */
    public void getServiceInfo(ResponseObserver<List<ServiceInfo>> observer) {
        // Calls getServicerPhone, and the whole ServiceInfo list goes to the observer.
        RepositoryFactory.getEnterpriseRepo(getContext()).getServicerPhone().compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 查询推荐列表
     */
    public void recommendTopic(ResponseObserver<List<RecommendTopic>> observer) {
        // Takes no arguments; the topic list goes to the observer as the repository emits it.
        RepositoryFactory.getEnterpriseRepo(getContext()).recommendTopic().compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Pages zone content with filters. areaId and keyword are Strings that go through unchecked,
     * and the seven values keep their order.
     */
    public void getZoneList(int pageNo, int pageSize, String areaId, int companyId, int groupId, String keyword, int sort, ResponseObserver<ListModel<ZoneContent>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getZoneList(pageNo, pageSize, areaId, companyId, groupId, keyword, sort)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 按分组查询心得列表，每页固定 10 条，后两个参数不使用
     */
    public void queryHeartListByGroupIdModel(int pageNo, int year, String month, int groupId, String row, int pageSize, int id, ResponseObserver<ListModel<HeartListModelItem>> observer) {
        // The repository receives (pageNo, year, month, groupId, 10, row, 0, 0), so row moves
        // behind the fixed size. A call with pageSize 20 and id 5 still sends 10, 0 and 0.
        RepositoryFactory.getEnterpriseRepo(getContext()).queryHeartListByGroupIdWithModel(pageNo, year, month, groupId, 10, row, 0, 0)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 课件列表
     */
    public void getCourseWareList(int courseId, int orderType, ResponseObserver<CourseWareList> observer) {
        // Calls getCourseWareListSort with orderType passed through, and the result arrives as one
        // CourseWareList.
        RepositoryFactory.getEnterpriseRepo(getContext()).getCourseWareListSort(courseId, orderType)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 推荐的个人心得
     */
    public void getPersonalHeart(int id, int pageNo, ResponseObserver<ListModel2<ItemHomeRecommand>> observer) {
        // Calls personalHeart with the id and page number only; no page size is sent.
        RepositoryFactory.getEnterpriseRepo(getContext()).personalHeart(id, pageNo)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 新发布评论
     */
    public void sendCommentV1(int type, int fttReadId, int fttInsshId, int commentId, int userId, String content,
                              int wantUserIds, int timetableId, int groupId, int companyId,
                              ResponseObserver<HeartFeelingComment> observer) {
        // Goes to the repository's sendComment with all ten values in the same order. The
        // sendComment method of this class goes to sendComment_zone instead, with different
        // arguments and an RxVoid result, so the two names do not match across layers.
        RepositoryFactory.getEnterpriseRepo(getContext()).sendComment(type, fttReadId, fttInsshId, commentId,
                userId, content, wantUserIds, timetableId, groupId, companyId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    
    /**
     * 再次优化后的再次发布评论
     */
    public void sendComment(int type, int objectId, int parentId, int replyId, int userId,
                              int groupId, String content, List<ZoneDiscussData> imgList,
                              ResponseObserver<RxVoid> observer) {
        // content and imgList come after groupId, as in the parameter list. Nothing here checks
        // whether content is empty or imgList is null.
        RepositoryFactory.getEnterpriseRepo(getContext()).sendComment_zone(type, objectId,
                parentId,  replyId,  userId,  groupId,  content,  imgList)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 关注/取消关注
     */
    public void followUser(int id, int state, ResponseObserver<Integer> observer) {
        // Passes state as is alongside the target id; the observer receives an Integer.
        RepositoryFactory.getEnterpriseRepo(getContext()).followUser(id, state)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取粉丝列表
     */
    public void getFansList(int pageNo, int pageSize, ResponseObserver<ListModel<FollowAndFans>> observer) {
        // Fans and follows share the FollowAndFans item type and the same paging pair, and differ
        // only in the repository method called.
        RepositoryFactory.getEnterpriseRepo(getContext()).getFansList(pageNo, pageSize).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取关注列表
     */
    public void getFollowList(int pageNo, int pageSize, ResponseObserver<ListModel<FollowAndFans>> observer) {
        // Mirrors getFansList, calling getFollowList instead.
        RepositoryFactory.getEnterpriseRepo(getContext()).getFollowList(pageNo, pageSize).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 首页每日头条
     */

    public void getHomeHeaders(ResponseObserver<List<HomeHeader>> observer) {
        // Calls appHomeHeadlines with no arguments.
        RepositoryFactory.getEnterpriseRepo(getContext()).appHomeHeadlines()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 推荐的首页
     */
    public void getHomePage(int pageNo, int pageSize, int sortType, int groupId, int id,
                            ResponseObserver<ListModel2<ItemHomeRecommand>> observer) {
        // The five ints pass through in order, and results use ListModel2, the same wrapper as
        // getPersonalHeart.
        RepositoryFactory.getEnterpriseRepo(getContext()).getHomePage(pageNo, pageSize, sortType, groupId, id)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Fetches company info by id through companyMain.
     */
    public void companyMain(int companyId, ResponseObserver<CompanyInfo> observer) {
        // compose precedes subscribeOn; the request still runs on the io scheduler.
        RepositoryFactory.getEnterpriseRepo(getContext()).companyMain(companyId).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 获取首页本月学习
     */
    public void getCompanyMainStudy(int companyId, ResponseObserver<LearnData> observer) {
        // Takes the same company id as companyMain but returns LearnData from getCompanyMainStudy.
        RepositoryFactory.getEnterpriseRepo(getContext()).getCompanyMainStudy(companyId).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 学友圈每月学习情况
     */
    public void getWorkerStatus(int companyId, int monthTime, ResponseObserver<List<WorkerStatus>> observer) {
        // monthTime goes through as an int, so its encoding is whatever the repository expects.
        RepositoryFactory.getEnterpriseRepo(getContext()).getWorkerStatus(companyId, monthTime).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取阅读/续读任务
     */
    public void getReadTaskPage(int pageNo, int pageSize, int taskType, int companyId, int groupId, ResponseObserver<ListModel<ReadTaskPageModel>> observer) {
        // Passes the five ints in order to readTaskPage.
        RepositoryFactory.getEnterpriseRepo(getContext()).readTaskPage(pageNo, pageSize, taskType, companyId, groupId).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 查询用户阅读信息(精简)
     */
    public void getMiniExperienceByDataIdList(int dataId, int type, int pageNo, int pageSize, int groupId,ResponseObserver<ListModel<GroupDtItemModel>> observer) {
        // Calls miniExperienceByDataIdList with dataId first and groupId last, as received.
        RepositoryFactory.getEnterpriseRepo(getContext()).miniExperienceByDataIdList(dataId, type, pageNo, pageSize, groupId).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 获取用户分组列表
     */
    public void getMyGroupList(int id, int timetableId, ResponseObserver<List<GroupUser>> observer) {
        // Calls userGroupList, and this chain has no bindToLifecycle.
        RepositoryFactory.getEnterpriseRepo(getContext()).userGroupList(id,timetableId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 联谊会搜索
     */
    public void getHomePageSearch(int pageNo, int pageSize, String keyword, String lovePai, int companyId, int userId,
                                  ArrayList<Integer> timetableIdList, int searchSource, ResponseObserver<ListModel<RecommendGroupModel>> observer) {
        // The timetable id list is handed over as the caller's own ArrayList object. This chain
        // has no bindToLifecycle.
        RepositoryFactory.getEnterpriseRepo(getContext()).homePageSearch(pageNo, pageSize, keyword, lovePai, companyId,
                 userId,  timetableIdList, searchSource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 查询全部省份
     */
    public void getQueryAllProvinceForMini(ResponseObserver<List<ProvinceInfoModel>> observer) {
        // Takes no arguments and has no lifecycle binding.
        RepositoryFactory.getEnterpriseRepo(getContext()).queryAllProvinceForMini()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 判断是否是白名单
     */
    public void getUserWhiteAuth(int companyId, ResponseObserver<UserWhiteAuth> observer) {
        // Returns a company-scoped UserWhiteAuth model and is not bound to the fragment's
        // lifecycle.
        RepositoryFactory.getEnterpriseRepo(getContext()).getUserWhiteAuth(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Pages group listening data by type and group, with no lifecycle binding.
     */
    public void groupListenDataPage(int pageNo, int pageSize, int type, int groupId,ResponseObserver<ListModel<StudyReadListenDataPageModel>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).groupListenDataPage(pageNo, pageSize, type, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * keyword comes first here, unlike the other paging calls where pageNo leads. This chain has
     * no lifecycle binding.
     */
    public void groupReadBookDataPage(String keyword, int pageNo, int pageSize, int groupId,ResponseObserver<ListModel<StudyReadListenDataPageModel>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).groupReadBookDataPage(keyword, pageNo, pageSize, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Returns a list of UnlockCourseTimetableIdListModel for a company, with no lifecycle binding.
     */
    public void getUnlockCourseTimetableIdList(int companyId,ResponseObserver<List<UnlockCourseTimetableIdListModel>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).unlockCourseTimetableIdList(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 查询班级
     */
    public void classList(int pageNo, String row, int pageSize, int type, int categoryId, int id, String keyword, ResponseObserver<ListModel<ClassInfoBean>> observer) {
        // row is a String placed between pageNo and pageSize, matching the repository's order, and
        // keyword comes last.
        RepositoryFactory.getEnterpriseRepo(getContext()).classList(pageNo, row, pageSize, type, categoryId, id, keyword)
                .subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 班级分类
     */
    public void classCategoryTypeList(int companyId, ResponseObserver<ClassJoinCategory> observer) {
        // Calls classCategoryTypeList with the company id; the single ClassJoinCategory goes to
        // the observer.
        RepositoryFactory.getEnterpriseRepo(getContext()).classCategoryTypeList(companyId)
                .subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes no arguments; the card list goes to the observer as the repository emits it.
     */
    public void homeCard(ResponseObserver<List<HomeCard>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).homeCard()
                .subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The observer is typed Object, as in deleteReply, and the class id is the only input.
     */
    public void disBandClass(int classId, ResponseObserver<Object> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).disBandClass(classId)
                .subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * isMorning is a String rather than a boolean and goes through unchanged. getTodayStudyInfo is
     * a different request with no arguments.
     */
    public void todayStudy(String isMorning, ResponseObserver<List<TodayStudy>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).todayStudy(isMorning)
                .subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Calls recentStudyCourse with no arguments and is bound to the lifecycle.
     */
    public void recentStudyCourse( ResponseObserver<List<RecentStudyCourse>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).recentStudyCourse()
                .subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Calls myClasses, a different name from this method.
     */
    public void getMyClass( ResponseObserver<List<UserClass>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).myClasses()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes no arguments and returns a single NewUserData.
     */
    public void queryForNewUser(ResponseObserver<NewUserData> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).queryForNewUser()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes no arguments and returns a list of MeetingInfo.
     */
    public void queryMeetingTodayAppStudy( ResponseObserver<List<MeetingInfo>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).queryMeetingTodayAppStudy()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Both ids pass through in order, and the observer receives a Boolean.
     */
    public void subscriberSave(int classId,int classGroupId,ResponseObserver<Boolean> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).subscriberSave(classId,classGroupId).subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * compose sits after subscribeOn here, which does not change the io thread for the request.
     */
    public void homeNewUserModule(ResponseObserver<List<NewUserModel>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).homeNewUserModule().subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Seven values pass in the same order, with the Strings keyword and row between timetableId
     * and classType.
     */
    public void getUnJoinClassUser(int classId, int timetableId, String keyword, String row, int classType, int pageNo, int pageSize, ResponseObserver<ListModel<UnJoinClassUser>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getUnJoinClassUser(classId, timetableId, keyword, row, classType, pageNo, pageSize)
        .compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Both ints pass through unchanged; isRecommend is not range-checked here.
     */
    public void updateIsRecommendUser(int timetableId, int isRecommend, ResponseObserver<Boolean> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).updateIsRecommendUser(timetableId, isRecommend)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Three ints pass in order, isSend as given, and the observer receives a Boolean.
     */
    public void inviteUser(int schId, int timetableId, int isSend, ResponseObserver<Boolean> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).inviteUser(schId, timetableId, isSend)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}

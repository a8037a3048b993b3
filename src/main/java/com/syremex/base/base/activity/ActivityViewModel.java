/*
 * Provides an abstract base for activity-scoped view models that turns each screen request into a
 * network call and delivers the result to a caller-supplied ResponseObserver. Every request method
 * gets a repository from RepositoryFactory, using the stored activity as the Context, and calls
 * one repository method with its arguments, mostly unchanged. It then subscribes on a background
 * scheduler and observes on the Android main thread, so onSuccess and onFail can touch views. Most
 * methods also compose the activity's lifecycle transformer. The one piece of shared state is the
 * final activity reference, which serves both as the Context and as the lifecycle source.
 */
package com.syremex.base.base.activity;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.syremex.base.base.model.BaseViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.AiPageInfo;
import com.syremex.base.model.AiYangmingItemData;
import com.syremex.base.model.CheckVersionInfo;
import com.syremex.base.model.NoteInfo;
import com.syremex.base.model.SobotToken;
import com.syremex.base.model.companyzone.CompanyZoneDetail;
import com.syremex.base.model.companyzone.PendantAuth;
import com.syremex.base.model.course.ClassInfoBean;
import com.syremex.base.model.course.ClassJoinCategory;
import com.syremex.base.model.course.ClassPosterEchoModel;
import com.syremex.base.model.course.ClassPosterListModel;
import com.syremex.base.model.course.CommentLike;
import com.syremex.base.model.course.ContentInfo;
import com.syremex.base.model.course.CourseConfig;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.CourseWareList;
import com.syremex.base.model.course.GiftsBean;
import com.syremex.base.model.course.HeartFeelingComment;
import com.syremex.base.model.course.HeartListModelItem;
import com.syremex.base.model.course.ItemInteractionBean;
import com.syremex.base.model.course.LearnUser;
import com.syremex.base.model.course.ListenData;
import com.syremex.base.model.course.PreviewVideoModel;
import com.syremex.base.model.course.RoleOfClass;
import com.syremex.base.model.course.TenEnterpriseWeeklyHwModel;
import com.syremex.base.model.course.TopicRecommend;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.model.enterprise.CommentListItem;
import com.syremex.base.model.enterprise.EnterPriseClassInfoModel;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.enterprise.ShareInfo;
import com.syremex.base.model.group.AddExpContentModel;
import com.syremex.base.model.group.ApplyGroupUserModel;
import com.syremex.base.model.group.CheckCourseIsAuthority;
import com.syremex.base.model.group.GroupInfoModel;
import com.syremex.base.model.group.GroupUserItemModel;
import com.syremex.base.model.group.RecommendGroupModel;
import com.syremex.base.model.grow.CheckPrefAuth;
import com.syremex.base.model.grow.ItemZoneContentLink;
import com.syremex.base.model.grow.ZoneDiscussData;
import com.syremex.base.model.home.BannerBean;
import com.syremex.base.model.home.DailyPoster;
import com.syremex.base.model.home.HeadLine;
import com.syremex.base.model.home.HomeHeader;
import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.model.login.CompanyBean;
import com.syremex.base.model.login.LoginBean;
import com.syremex.base.model.meeting.MeetingInfoParent;
import com.syremex.base.model.meeting.QuickMeetingInfo;
import com.syremex.base.model.meeting.TrtcHomeContentItemBean;
import com.syremex.base.model.offline.ServiceInfo;
import com.syremex.base.model.read.EBook;
import com.syremex.base.model.read.EBookChapter;
import com.syremex.base.model.read.EbookShareInfo;
import com.syremex.base.model.read.Music;
import com.syremex.base.model.read.PublicReadContent;
import com.syremex.base.model.read.PublishRecordResult;
import com.syremex.base.model.read.ReadPeople;
import com.syremex.base.model.read.ReadTask;
import com.syremex.base.model.square.TopicSquare;
import com.syremex.base.model.user.EveryDayReadTaskPageModel;
import com.syremex.base.model.user.MyNoteModel;
import com.syremex.base.model.user.ReadTaskPageModel;
import com.syremex.base.model.user.SimpleUserInfo;
import com.syremex.base.model.user.TodayCourseTimetableModel;
import com.syremex.base.model.video.LikeBean;
import com.syremex.base.model.video.MiniVideoBean;
import com.syremex.base.model.vip.VipIntro;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Abstract base that subclasses extend to inherit every request method. Subclasses hold no request
 * state of their own through this class. All requests share the single activity given to the
 * constructor, and each request method takes its own observer.
 */
public abstract class ActivityViewModel extends BaseViewModel {
    //View引用
    private final BaseActivity activity;

    /**
     * The activity is stored once and can never be reassigned because the field is final. A null
     * argument is not rejected here. The failure appears later as an IllegalStateException from
     * getActivity, getContext or bindToLifecycle, the first time any of them is called.
     */
    public ActivityViewModel(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns exactly the activity passed to the constructor. The guard can only throw when the
     * constructor received null, since the final field cannot change after construction.
     */
    public BaseActivity getActivity() {
        if (activity == null) {
            throw new IllegalStateException("No view attached");
        }
        return activity;
    }

    /**
     * Returns the activity typed as Context, which needs no conversion because BaseActivity is
     * handed back directly. Every request method in this class passes this value to
     * RepositoryFactory as its first step. A null activity therefore makes each request throw
     * synchronously, before any repository or stream is created.
     */
    public Context getContext() {
        if (activity == null) {
            throw new IllegalStateException("No view attached");
        }
        return activity;
    }

    /**
     * 数据绑定生命周期
     */
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Same guard as getContext. Inside the request methods getContext has already run first,
        // so this check only matters when a subclass calls bindToLifecycle on its own.
        if (activity == null) {
            throw new IllegalStateException("No view attached");
        }
        // Delegates to the activity's own bindToLifecycle. A stream composed with this transformer
        // is therefore tied to that activity's lifecycle rather than to this view model, and ends
        // when the transformer terminates it.
        return activity.bindToLifecycle();
    }


    /**
     * 获取AI模板智聊类型
     */
    public void talkbyUser(int modelType, int cacheNum, ResponseObserver<List<AiYangmingItemData>> listener) {
        // Shows the pattern every method below repeats. The repository returns a stream, compose
        // attaches the activity lifecycle, and subscribeOn(io) runs the subscription to the
        // repository call on the io pool. observeOn(mainThread) then moves the listener callbacks
        // to the main thread. modelType and cacheNum are forwarded unchanged, and the result is a
        // List of AiYangmingItemData.
        RepositoryFactory.getEnterpriseRepo(getContext()).talkbyUser(modelType, cacheNum).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener);
    }

    /**
     * AI智聊页面-基础信息
     */
    public void getAiPageInfo(ResponseObserver<AiPageInfo> listener) {
        // Takes no request arguments; only the context reaches the enterprise repository. The
        // listener receives a single AiPageInfo through the same pipeline as talkbyUser.
        RepositoryFactory.getEnterpriseRepo(getContext()).getAiPageInfo().compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener);
    }

    /**
     * 查询发布动态详情
     */
    public void queryPublishDetail(int id, ResponseObserver<TrtcHomeContentItemBean> listener) {
        // Forwards the id unchanged to the repository's queryPublishDetail. The listener receives
        // one TrtcHomeContentItemBean.
        RepositoryFactory.getEnterpriseRepo(getContext()).queryPublishDetail(id).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener);
    }

    /**
     * 检测版本
     */
    public void checkVersion(ResponseObserver<CheckVersionInfo> listener) {
        // Uses getHomeRepo instead of the enterprise repository. Only checkVersion and weChatBind
        // here go through the home repository, so changes to that repository affect just these two
        // calls.
        RepositoryFactory.getHomeRepo(getContext()).checkVersion().compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener);
    }

    public void getCourseWareDetail(int id, int courseTimetableId, ResponseObserver<CourseWareDetail> responseObserver) {
        // subscribeOn comes before compose here, while many other methods place it after.
        // subscribeOn applies to the upstream subscription wherever it sits, so the repository
        // call still runs on the io pool. This calls the repository's getCourseWareDetail, which
        // is a different method from the courseWareDetail used by getWareDetail further down, even
        // though both produce a CourseWareDetail.
        RepositoryFactory.getEnterpriseRepo(getContext()).getCourseWareDetail(id, courseTimetableId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(responseObserver);
    }

    /**
     * 微信绑定
     */
    public void weChatBind(Map<String, Object> params,ResponseObserver<Boolean> listener){
        // The params map is handed to the home repository exactly as the caller built it; nothing
        // is added or checked here. The listener gets a Boolean.
        RepositoryFactory.getHomeRepo(getContext()).weChatBind(params).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener);
    }

    public void getShareInfo(boolean shareCourse,
                                int skuId, int courseId,
                                int shareType, ResponseObserver<ShareInfo> responseObserver) {
        // The course id actually sent depends on shareCourse. With shareCourse true and courseId
        // 57, the repository receives (skuId, 0, shareType). With shareCourse false it receives
        // (skuId, 57, shareType). The repository method is getCourseShareInfo, and the three
        // values keep this order.
        RepositoryFactory.getEnterpriseRepo(getContext()).getCourseShareInfo(skuId,
                shareCourse ? 0 : courseId, shareType)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void getCourseByFree(int skuId, int courseId, int courseTimetableId, ResponseObserver<RxVoid> responseObserver) {
        // Forwards skuId, courseId and courseTimetableId in the same order. The observer is typed
        // with RxVoid, so only the success or failure callback carries meaning to callers of this
        // method.
        RepositoryFactory.getEnterpriseRepo(getContext()).getCourseByFree(skuId, courseId, courseTimetableId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(responseObserver);
    }


    public void refreshUserInfo() {
        // Builds its own observer instead of taking one, so callers get no callback and cannot
        // tell when or whether the refresh finished. The request goes through the login
        // repository.
        RepositoryFactory.getLoginRepo(getContext()).refreshUserInfo()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                // Because of observeOn, this save runs on the main thread. It replaces the stored
                // user with the freshly returned LoginBean, so other code reading
                // LoginUserPreferences sees the new data only after this point.
                LoginUserPreferences.saveUser(loginBean);
            }

            @Override
            public void onFail(RxError e) {

            }
        });
    }

    public void getEnterpriseVideoLivePendant(int courseId, int courseTimetableId,
                                                 int pageType, int companyId,
                                                 ResponseObserver<List<VideoLivePendantItem>> responseObserver) {
        // The argument order is changed on the way through. This method takes courseId,
        // courseTimetableId, pageType, companyId, but the repository's getVideoLivePendant
        // receives pageType first, then courseId, courseTimetableId and companyId. Keep that
        // reordering in step if either signature changes, since all four are ints and a swap would
        // not fail to compile.
        RepositoryFactory.getEnterpriseRepo(getContext()).getVideoLivePendant(pageType, courseId, courseTimetableId, companyId)
                .subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(responseObserver);
    }

    public void giveLike(int companyId, int commentId, int likeFlag, int likeType,
                            int likeUserId, int likeUserType, ResponseObserver<LikeBean> responseObserver) {
        // All six int arguments pass to giveLike in the same order they arrive. That order must
        // match the repository exactly, because mixing up likeType and likeUserType would still
        // compile. The result is a LikeBean.
        RepositoryFactory.getEnterpriseRepo(getContext()).giveLike(companyId, commentId, likeFlag, likeType, likeUserId, likeUserType)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(responseObserver);
    }

    public void sendComment(int companyId, int contentId, int contentType, int
            contentUserId, int contentUserType, int commentType, String preCommentText, List<ZoneDiscussData> zoneDiscussBOList,
                               ResponseObserver<RxVoid> listener) {
        // Forwards to the repository's sendComment_zone, with zoneDiscussBOList passed through as
        // the same list reference. The listener only learns success or failure through RxVoid.
        // sendCommentV1 below calls a different repository method, sendComment.
        RepositoryFactory.getEnterpriseRepo(getContext()).sendComment_zone(companyId, contentId, contentType, contentUserId, contentUserType, commentType, preCommentText, zoneDiscussBOList)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void getQuoteList(int pageNum, int pageSize, String contentId,
                                ResponseObserver<ListModel<ItemZoneContentLink>> listener) {
        // contentId is a String here, unlike the int content ids elsewhere, and is forwarded
        // unchanged to linkContentPageList together with the page number and size.
        RepositoryFactory.getEnterpriseRepo(getContext()).linkContentPageList(pageNum, pageSize, contentId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void getCommentList(int contentId, int contentType,
                                  int pageSize, ResponseObserver<ListModel<CommentListItem>> listener) {
        // Takes no page number, only pageSize, and forwards contentId, contentType and pageSize to
        // getCommentList_zone. Any paging position must therefore be handled by the repository
        // side.
        RepositoryFactory.getEnterpriseRepo(getContext()).getCommentList_zone(contentId, contentType, pageSize)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void getMiniVideoList(int companyId, int pageNum, ResponseObserver<ListModel<MiniVideoBean>> listener) {
        // observeOn comes before compose here, so the lifecycle transformer's operators run on the
        // main thread. The repository subscription still happens on the io pool.
        RepositoryFactory.getEnterpriseRepo(getContext()).getMiniVideoList(companyId, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(listener);
    }

    public void deleteContent(int contentId, ResponseObserver<RxVoid> responseObserver) {
        // Deletes by contentId through the enterprise repository. The RxVoid observer receives
        // only the outcome, with no deleted item.
        RepositoryFactory.getEnterpriseRepo(getContext()).deleteContent(contentId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void vipIntro(ResponseObserver<VipIntro> responseObserver) {
        // Sends no arguments; the VipIntro result comes back through the standard io-to-main
        // pipeline.
        RepositoryFactory.getEnterpriseRepo(getContext()).vipIntro()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void checkAuth(int businessId, ResponseObserver<CheckPrefAuth> responseObserver) {
        // Forwards businessId to the repository's prefectureAuth. The observer receives a
        // CheckPrefAuth.
        RepositoryFactory.getEnterpriseRepo(getContext()).prefectureAuth(businessId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void followUser(int followUserId,
                              int followFlag,
                              ResponseObserver<Integer> responseObserver) {
        // followUserId and followFlag are forwarded unchanged. The Integer result is whatever the
        // repository emits; nothing here interprets it.
        RepositoryFactory.getEnterpriseRepo(getContext()).followUser(followUserId, followFlag)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void getCompanyTokenAndAccount(int companyId, ResponseObserver<SobotToken> responseObserver) {
        // Uses Schedulers.newThread() instead of the io pool, so each call starts a fresh thread
        // for the subscription. This is the only method here that does so. The request goes to the
        // Sobot repository with companyId.
        RepositoryFactory.getSobotRepo(getContext()).getCompanyTokenAndAccount(companyId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    public void getEBooks(ResponseObserver<ListModel<EBook>> listener) {
        // No paging arguments are sent. The listener gets a ListModel of EBook, the same wrapper
        // type used by the paged list calls.
        RepositoryFactory.getEnterpriseRepo(getContext()).getEBooks()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void ebookShareInfo(int ebookId, int readRecordId, ResponseObserver<EbookShareInfo> listener) {
        // Forwards ebookId and readRecordId in that order. The result is an EbookShareInfo.
        RepositoryFactory.getEnterpriseRepo(getContext()).ebookShareInfo(ebookId, readRecordId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void addEbookCollect(String collectContent, int ebookId, ResponseObserver<Integer> listener) {
        // collectContent comes before ebookId, and the order matches the repository's
        // addEbookCollect. The Integer result is passed straight to the listener.
        RepositoryFactory.getEnterpriseRepo(getContext()).addEbookCollect(collectContent, ebookId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void addEbookThought(String collectContent, int ebookId, int open, String thoughtContent, ResponseObserver<Integer> listener) {
        // Four values pass in the order collectContent, ebookId, open, thoughtContent. Two of them
        // are Strings, so swapping collectContent and thoughtContent would compile but send the
        // wrong text. open is an int forwarded as is.
        RepositoryFactory.getEnterpriseRepo(getContext()).addEbookThought(collectContent, ebookId, open, thoughtContent)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void getEBookChapterList(int eBookId, int pageNum, ResponseObserver<ListModel<EBookChapter>> listener) {
        // Calls the repository's getEBooksChapterList with the book id and page number. The
        // listener receives a paged ListModel, unlike getChapterList, which returns a plain list.
        RepositoryFactory.getEnterpriseRepo(getContext()).getEBooksChapterList(eBookId, pageNum)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void getMusicList(ResponseObserver<List<Music>> listener) {
        // Takes no arguments and returns a plain List of Music, with no paging wrapper.
        RepositoryFactory.getEnterpriseRepo(getContext()).getMusicList()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void publishRecord(ApiMap map, ResponseObserver<PublishRecordResult> listener) {
        // The caller assembles the ApiMap, and this method forwards it untouched, so every
        // required key must already be set. The same holds for addReadTaskWhenTime, addReadTask
        // and updateReadTask below.
        RepositoryFactory.getEnterpriseRepo(getContext()).publishRecord(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void addReadTaskWhenTime(ApiMap map, ResponseObserver<Boolean> listener) {
        // Same pass-through of a caller-built ApiMap. This variant's listener gets a Boolean,
        // while addReadTask and updateReadTask return Integer.
        RepositoryFactory.getEnterpriseRepo(getContext()).addReadTaskWhenTime(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void addReadTask(ApiMap map, ResponseObserver<Integer> listener) {
        // Forwards the caller's ApiMap to addReadTask; the Integer result goes to the listener
        // unchanged.
        RepositoryFactory.getEnterpriseRepo(getContext()).addReadTask(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void updateReadTask(ApiMap map, ResponseObserver<Integer> listener) {
        // Mirrors addReadTask but calls updateReadTask. Both take the same ApiMap type, so which
        // one runs depends only on the method the caller picks.
        RepositoryFactory.getEnterpriseRepo(getContext()).updateReadTask(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void queryReadTask(int id, ResponseObserver<ReadTask> listener) {
        // Looks up a single ReadTask by id through the enterprise repository.
        RepositoryFactory.getEnterpriseRepo(getContext()).queryReadTask(id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void readContentInfo(int eBookId, int eBookChapterId, int pageNo, int readTaskId, int readTaskUserId, ResponseObserver<PublicReadContent> listener) {
        // Five ints pass in the order eBookId, eBookChapterId, pageNo, readTaskId, readTaskUserId.
        // Because all are ints, the order must match the repository exactly.
        RepositoryFactory.getEnterpriseRepo(getContext()).readContentInfo(eBookId, eBookChapterId, pageNo, readTaskId, readTaskUserId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void readPeopleList(int pageNum, int pageSize, int readTaskId, ResponseObserver<List<ReadPeople>> listener) {
        // Sends pageNum, pageSize and readTaskId, yet the listener receives a plain List of
        // ReadPeople rather than a ListModel. Any total count is therefore not available here.
        RepositoryFactory.getEnterpriseRepo(getContext()).readPeopleList(pageNum, pageSize, readTaskId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void loginUserSelf(ResponseObserver<CompanyBean> responseObserver) {
        // Goes through the login repository and hands the CompanyBean only to the observer. Unlike
        // refreshUserInfo, nothing is saved to LoginUserPreferences here.
        RepositoryFactory.getLoginRepo(getContext()).loginUserSelf()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void getUserRole(int id, ResponseObserver<RoleOfClass> responseObserver) {
        // Calls the repository's getClassRoomRole with the id. The observer receives a
        // RoleOfClass.
        RepositoryFactory.getEnterpriseRepo(getContext()).getClassRoomRole(id)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void getClassDetail(int id, ResponseObserver<EnterPriseClassInfoModel> responseObserver) {
        // No compose(bindToLifecycle()) is applied, so this stream is not tied to the activity
        // lifecycle and runs until it completes or the observer disposes it. getContext is still
        // called first, so a null activity throws.
        RepositoryFactory.getEnterpriseRepo(getContext()).getClassDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void coursePrefectureInfo(int id, ResponseObserver<CompanyZoneDetail> responseObserver) {
        // Like getClassDetail, this has no lifecycle transformer in its chain. It forwards the id
        // to coursePrefectureInfo and delivers a CompanyZoneDetail on the main thread.
        RepositoryFactory.getEnterpriseRepo(getContext()).coursePrefectureInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void getWareDetail(int courseId, int courseTimetableId, ResponseObserver<CourseWareDetail> responseObserver) {
        // Calls the repository's courseWareDetail with courseId and courseTimetableId.
        // getCourseWareDetail above calls a different repository method with an id and
        // courseTimetableId, though both yield a CourseWareDetail.
        RepositoryFactory.getEnterpriseRepo(getContext()).courseWareDetail(courseId, courseTimetableId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void loginCompany(int companyId, ResponseObserver<CompanyBean> responseObserver) {
        // Uses the login repository with companyId. The CompanyBean result, the same type as
        // loginUserSelf returns, goes only to the observer; nothing is persisted here.
        RepositoryFactory.getLoginRepo(getContext()).loginCompany(companyId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void getPendantAuth(int courseId, ResponseObserver<PendantAuth> responseObserver) {
        // Forwards courseId to appAuthPendantQuery. The observer receives a PendantAuth.
        RepositoryFactory.getEnterpriseRepo(getContext()).appAuthPendantQuery(courseId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void getChapterList(List<Integer> eBookChapterIds, ResponseObserver<List<EBookChapter>> responseObserver) {
        // Passes the caller's list of chapter ids as is and returns a plain List of EBookChapter.
        // An empty list is forwarded without any check here.
        RepositoryFactory.getEnterpriseRepo(getContext()).getChapterList(eBookChapterIds)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void getServiceInfo(ResponseObserver<List<ServiceInfo>> listener) {
        // Calls the repository's getServicerPhone and delivers a List of ServiceInfo; no arguments
        // are sent.
        RepositoryFactory.getEnterpriseRepo(getContext()).getServicerPhone()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void dailyPosterDetail(int id, ResponseObserver<DailyPoster> listener) {
        // Forwards id to todayDailyPoster and returns one DailyPoster. The paged variant below
        // uses todayDailyPosterList.
        RepositoryFactory.getEnterpriseRepo(getContext()).todayDailyPoster(id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void dailyPosterDetailList(int pageNum, ResponseObserver<ListModel<DailyPoster>> listener) {
        // Sends only pageNum; the page size is whatever todayDailyPosterList uses. The result is a
        // ListModel of DailyPoster.
        RepositoryFactory.getEnterpriseRepo(getContext()).todayDailyPosterList(pageNum)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void getBannerInfo(int isEnterPriseFlag, ResponseObserver<List<BannerBean>> listener) {
        // isEnterPriseFlag is an int, not a boolean, and is forwarded unchanged. This method
        // applies no mapping from true or false.
        RepositoryFactory.getEnterpriseRepo(getContext()).getBannerInfo(isEnterPriseFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(listener);
    }

    public void getWeeklyContentById(int companyId, ResponseObserver<TenEnterpriseWeeklyHwModel> listener) {
        // Forwards companyId to getWeeklyContentById. The lifecycle transformer is composed after
        // observeOn, as in getBannerInfo.
        RepositoryFactory.getEnterpriseRepo(getContext()).getWeeklyContentById(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(listener);
    }

    public void oneWork(int id, ResponseObserver<HeartListModelItem> listener) {
        // Returns a single HeartListModelItem by id, the same item type that
        // queryHeartListByGroupIdModel returns in pages.
        RepositoryFactory.getEnterpriseRepo(getContext()).oneWork(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(listener);
    }

    public void clickLike(int companyId, int commentId, int likeFlag, int likeType, ResponseObserver<CommentLike> listener) {
        // Calls clickLikeModel with four ints and returns a CommentLike. giveLike above takes six
        // ints and returns a LikeBean instead.
        RepositoryFactory.getEnterpriseRepo(getContext()).clickLikeModel(companyId, commentId, likeFlag, likeType)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void saveAgreeToCall(boolean agreeCall) {
        // Builds its own observer, so the caller passes only the boolean and gets no callback.
        RepositoryFactory.getEnterpriseRepo(getContext()).saveAgreeToCall(agreeCall)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {

                    }

                    @Override
                    public void onFail(RxError rxError) {

                    }
                });
    }

    public void queryHeartListByGroupIdModel(int groupId, int companyUserId, String classNo, int pageNum,
                                                String sortKey, ResponseObserver<ListModel<HeartListModelItem>> listener) {
        // The caller cannot change the page size: each call requests pageNum with a fixed size of
        // 10, and sends 0 and 0 as the last two repository arguments. For example, pageNum 3 with
        // sortKey "x" reaches the repository as (groupId, companyUserId, classNo, 3, 10, "x", 0,
        // 0).
        RepositoryFactory.getEnterpriseRepo(getContext()).queryHeartListByGroupIdWithModel(groupId, companyUserId,
                        classNo, pageNum, 10, sortKey, 0, 0)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void getCourseWareList(int courseTimetableId, int sort, ResponseObserver<CourseWareList> responseObserver) {
        // Forwards courseTimetableId and sort to getCourseWareListSort. The result is a
        // CourseWareList.
        RepositoryFactory.getEnterpriseRepo(getContext()).getCourseWareListSort(courseTimetableId, sort)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void sendCommentV1(int companyId, int courseId, int classId, int skuId,
                                 int commentType, String content, int dataId, int
                                         sendType, int isMoreLevelReply, int parentId,
                                 ResponseObserver<HeartFeelingComment> responseObserver) {
        // Passes all ten arguments in their received order to the repository's sendComment, not to
        // sendComment_zone. Eight of them are ints, so reordering parameters here would compile
        // and send wrong values.
        RepositoryFactory.getEnterpriseRepo(getContext()).sendComment(companyId, courseId, classId, skuId,
                        commentType, content, dataId, sendType, isMoreLevelReply, parentId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void getLearnUser(int courseId, int courseTimetableId, int pageNum,
                                int pageSize, ResponseObserver<ListModel<LearnUser>> responseObserver) {
        // Calls getUserLearnNum with the two course ids and paging values. The result is a
        // ListModel of LearnUser.
        RepositoryFactory.getEnterpriseRepo(getContext()).getUserLearnNum(courseId, courseTimetableId,
                        pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void getSimpleUserInfo(int id, ResponseObserver<SimpleUserInfo> responseObserver) {
        // Forwards id to getSimpleUserInfo. The observer receives a SimpleUserInfo.
        RepositoryFactory.getEnterpriseRepo(getContext()).getSimpleUserInfo(id)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void userListenInfo(int id, ResponseObserver<ListenData> listener) {
        // Forwards id to userListenInfo. The listener receives a ListenData.
        RepositoryFactory.getEnterpriseRepo(getContext()).userListenInfo(id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void getGroupInfo(int groupId, int groupType, ResponseObserver<GroupInfoModel> listener) {
        // Calls the repository's groupDetail with groupId and groupType in that order. The result
        // is a GroupInfoModel.
        RepositoryFactory.getEnterpriseRepo(getContext()).groupDetail(groupId, groupType)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void getHomePageSearch(int pageNum, int pageSize, String name, String areaCode, int industryId, int id, ArrayList<Integer> list, int dataSource, ResponseObserver<ListModel<RecommendGroupModel>> responseObserver) {
        // No lifecycle transformer is composed here, so the search is not tied to the activity.
        // The ArrayList of Integer is forwarded as the same reference, with the other seven
        // arguments kept in order.
        RepositoryFactory.getEnterpriseRepo(getContext()).homePageSearch(pageNum, pageSize, name, areaCode, industryId, id, list, dataSource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void getApplyUserList(int groupId, int pageNum, int pageSize,
                                    ResponseObserver<ListModel<ApplyGroupUserModel>> listener) {
        // Calls applyGroupUserList with groupId, pageNum and pageSize. The result is a ListModel
        // of ApplyGroupUserModel.
        RepositoryFactory.getEnterpriseRepo(getContext()).applyGroupUserList(groupId, pageNum, pageSize)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void getMiniAppGroupUserList(int groupId, int pageNum, int pageSize, ResponseObserver<List<GroupUserItemModel>> listener) {
        // Despite taking paging arguments, it returns a plain List of GroupUserItemModel, so no
        // total count is available to the listener.
        RepositoryFactory.getEnterpriseRepo(getContext()).miniAppGroupUserList(groupId, pageNum, pageSize)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void addExperience(AddExpContentModel experience, int id, int groupSource,
                                 int companyId, int companyType, ResponseObserver<Boolean> listener) {
        // The AddExpContentModel is forwarded as an object together with four ints. The Boolean
        // result goes straight to the listener.
        RepositoryFactory.getEnterpriseRepo(getContext()).addExperience(experience, id, groupSource, companyId, companyType)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void editGroup(String logoUrl, int groupId, String groupName, String groupInfo, String industryName,
                             int industryId, int areaCode, int companyId, int companyType, int memberNum,
                             int joinVerifyFlag, int privacyFlag, ResponseObserver<Object> listener) {
        // areaCode is an int here, while addGroupNew takes it as a String. The twelve arguments
        // keep this exact order, and the result is typed only as Object.
        RepositoryFactory.getEnterpriseRepo(getContext()).editGroup(logoUrl, groupId, groupName, groupInfo, industryName,
                        industryId, areaCode, companyId, companyType, memberNum, joinVerifyFlag, privacyFlag)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void applyExitGroup(int id, ResponseObserver<Boolean> listener) {
        // Forwards id to applyExitGroup. The listener gets a Boolean.
        RepositoryFactory.getEnterpriseRepo(getContext()).applyExitGroup(id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }


    public void courseNotePage(int pageNum, int pageSize,
                                  ResponseObserver<ListModel<MyNoteModel>> listener) {
        // Forwards pageNum and pageSize to courseNotePage. The result is a ListModel of
        // MyNoteModel.
        RepositoryFactory.getEnterpriseRepo(getContext()).courseNotePage(pageNum, pageSize)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void courseNoteSave(String content, int skuId, int courseId, int courseTimetableId,
                                  long position,
                                  ResponseObserver<Boolean> listener) {
        // position is the only long among the note arguments and is forwarded without narrowing.
        // content, skuId, courseId and courseTimetableId keep their order.
        RepositoryFactory.getEnterpriseRepo(getContext()).courseNoteSave(content, skuId, courseId, courseTimetableId, position)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void editNoteSave(String content, int id, int source, ResponseObserver<Boolean> listener) {
        // Calls the repository's editNote with content, id and source; the method name
        // editNoteSave does not match the repository call.
        RepositoryFactory.getEnterpriseRepo(getContext()).editNote(content, id, source)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void getCourseNoteDetail(int id, ResponseObserver<MyNoteModel> listener) {
        // Forwards id to courseNoteDetail and returns a single MyNoteModel, the same type the
        // paged note list contains.
        RepositoryFactory.getEnterpriseRepo(getContext()).courseNoteDetail(id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void removeNote(int noteId, ResponseObserver<Boolean> listener) {
        // Forwards noteId to removeCourseNote. The listener receives a Boolean.
        RepositoryFactory.getEnterpriseRepo(getContext()).removeCourseNote(noteId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void queryZhiChiVersionSystem(String contactPhone, ResponseObserver<Boolean> listener) {
        // Goes through the Sobot repository like getCompanyTokenAndAccount, but subscribes on the
        // io pool rather than a new thread. contactPhone is passed unchanged.
        RepositoryFactory.getSobotRepo(getContext()).queryZhiChiVersionSystem(contactPhone)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void getTodayCourse(int courseArchiveId, ResponseObserver<List<TodayCourseTimetableModel>> listener) {
        // Calls todayCourseTimetable with courseArchiveId. The result is a plain List of
        // TodayCourseTimetableModel.
        RepositoryFactory.getEnterpriseRepo(getContext()).todayCourseTimetable(courseArchiveId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void getReadTaskPage(int pageNum, int pageSize, int isCur,
                                   int groupId, int backFlag,
                                   ResponseObserver<ListModel<ReadTaskPageModel>> listener) {
        // Five ints pass in the order pageNum, pageSize, isCur, groupId, backFlag to readTaskPage.
        RepositoryFactory.getEnterpriseRepo(getContext()).readTaskPage(pageNum, pageSize, isCur, groupId, backFlag)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void getEveryDayReadTask(int isSelected, ResponseObserver<List<EveryDayReadTaskPageModel>> listener) {
        // Forwards isSelected, an int, to everyDayReadTask. The result is a plain List of
        // EveryDayReadTaskPageModel.
        RepositoryFactory.getEnterpriseRepo(getContext()).everyDayReadTask(isSelected)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void checkCourseIsAuthority(int courseArchiveId, String courseSource, ResponseObserver<CheckCourseIsAuthority> listener) {
        // courseSource is a String forwarded with courseArchiveId. The result is a
        // CheckCourseIsAuthority.
        RepositoryFactory.getEnterpriseRepo(getContext()).checkCourseIsAuthority(courseArchiveId, courseSource)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void addGroupNew(int industryId, String areaCode, String groupInfo, String logoUrl, String groupName,
                               int memberNum, int industryKey, int companyId, int companyType, int joinVerifyFlag, int privacyFlag,
                               int bannedFlag, ResponseObserver<CheckCourseIsAuthority> listener) {
        // Twelve arguments keep this order, which differs from editGroup: here industryId comes
        // first and logoUrl fourth. The result is typed as CheckCourseIsAuthority, like
        // checkCourseIsAuthority and applyJoinGroupNew.
        RepositoryFactory.getEnterpriseRepo(getContext()).addGroupNew(industryId, areaCode, groupInfo, logoUrl, groupName, memberNum,
                        industryKey, companyId, companyType, joinVerifyFlag, privacyFlag, bannedFlag)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void applyJoinGroupNew(int id, int dataSource, ResponseObserver<CheckCourseIsAuthority> listener) {
        // Forwards id and dataSource. The listener receives a CheckCourseIsAuthority, the same
        // result type used by addGroupNew.
        RepositoryFactory.getEnterpriseRepo(getContext()).applyJoinGroupNew(id, dataSource)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void getCourseDetail(int skuId, ResponseObserver<CourseDetail> listener) {
        // Forwards skuId to getCourseDetail. The result is a CourseDetail.
        RepositoryFactory.getEnterpriseRepo(getContext()).getCourseDetail(skuId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void goodsPayGifts(int goodsId, ResponseObserver<GiftsBean> listener) {
        // Forwards goodsId to goodsPayGifts. The result is a GiftsBean.
        RepositoryFactory.getEnterpriseRepo(getContext()).goodsPayGifts(goodsId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void claimGift(int courseArchiveId, int[] commodityPackageIds, ResponseObserver<Boolean> listener) {
        // The int array reference passes through as is; this method does not copy it. The Boolean
        // result goes straight to the listener.
        RepositoryFactory.getEnterpriseRepo(getContext()).claimGift(courseArchiveId, commodityPackageIds)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void classPosterList(int groupId, int pageNum, int pageSize,
                                   ResponseObserver<ListModel<ClassPosterListModel>> listener) {
        // Calls classPosterList with groupId and paging values. The result is a ListModel of
        // ClassPosterListModel.
        RepositoryFactory.getEnterpriseRepo(getContext()).classPosterList(groupId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void classPosterSave(int groupId, String className, String recommendContent,
                                   String monitorAvatar,
                                   String posterImg, String qrCodeUrl,
                                   ResponseObserver<Object> listener) {
        // Six values pass in this order, five of them Strings. Swapping any two image or text
        // fields would compile but store the wrong content. The result is typed as Object.
        RepositoryFactory.getEnterpriseRepo(getContext()).classPosterSave(groupId, className, recommendContent, monitorAvatar, posterImg, qrCodeUrl)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void classPosterDelete(int groupId, ResponseObserver<Object> listener) {
        // Deletes by groupId and returns an untyped Object result.
        RepositoryFactory.getEnterpriseRepo(getContext()).classPosterDelete(groupId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void classPosterEcho(int groupId,
                                   ResponseObserver<ClassPosterEchoModel> listener) {
        // Forwards groupId to classPosterEcho. The result is a ClassPosterEchoModel.
        RepositoryFactory.getEnterpriseRepo(getContext()).classPosterEcho(groupId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void classList(int categoryId, String source, int courseId,
                             int pageNum, int pageSize, int personalFlag,
                             String terms,
                             ResponseObserver<ListModel<ClassInfoBean>> listener) {
        // Seven arguments go to classList in the received order, with source and terms as Strings.
        // The result is a ListModel of ClassInfoBean.
        RepositoryFactory.getEnterpriseRepo(getContext()).classList(categoryId, source,
                        courseId, pageNum, pageSize, personalFlag, terms)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void classCategoryTypeList(int courseId, ResponseObserver<ClassJoinCategory> listener) {
        // Forwards courseId to classCategoryTypeList. The result is a ClassJoinCategory.
        RepositoryFactory.getEnterpriseRepo(getContext()).classCategoryTypeList(courseId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void enterClass(int classGroupId, int contactType,
                              int contactId, ResponseObserver<Object> listener) {
        // Forwards classGroupId, contactType and contactId in order. The result is an untyped
        // Object.
        RepositoryFactory.getEnterpriseRepo(getContext()).enterClass(classGroupId, contactType, contactId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void queryCourseConfigLabel(int courseId, int classRoomId,
                                          ResponseObserver<CourseConfig> listener) {
        // Forwards courseId and classRoomId to queryCourseConfigLabel. The result is a
        // CourseConfig.
        RepositoryFactory.getEnterpriseRepo(getContext()).queryCourseConfigLabel(courseId, classRoomId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void getHomeHeaders(ResponseObserver<List<HomeHeader>> responseObserver) {
        // Calls the repository's appHomeHeadlines with no arguments and returns a plain List of
        // HomeHeader. The paged getHomeHeadLines below uses pageList instead.
        RepositoryFactory.getEnterpriseRepo(getContext()).appHomeHeadlines()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void getHomeHeadLines(int pageNum, int showPosition, int sceneType, ResponseObserver<ListModel<HeadLine>> responseObserver) {
        // Calls the repository's pageList with pageNum, showPosition and sceneType in that order.
        // The result is a ListModel of HeadLine.
        RepositoryFactory.getEnterpriseRepo(getContext()).pageList(pageNum, showPosition, sceneType)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void disBandClass(int classId, ResponseObserver<Object> responseObserver) {
        // Forwards classId to disBandClass. The result is an untyped Object.
        RepositoryFactory.getEnterpriseRepo(getContext()).disBandClass(classId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void contentPublish(int businessId, int classId, int id, int type, List<Integer> users,
                                  List<ContentInfo> contentList, String title, List<TopicSquare> topicSquareModelList,
                                  ResponseObserver<Integer> responseObserver) {
        // Eight arguments, including two lists, are forwarded as the same references in this
        // order. The Integer result goes straight to the observer.
        RepositoryFactory.getEnterpriseRepo(getContext()).contentPublish(businessId, classId, id, type, users,
                        contentList, title, topicSquareModelList)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void topicRecommend(int pageNum, int pageSize, ResponseObserver<TopicRecommend>
            responseObserver) {
        // Forwards pageNum and pageSize. The result is a single TopicRecommend rather than a
        // ListModel.
        RepositoryFactory.getEnterpriseRepo(getContext()).topicRecommend(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void getContentInfo(int id, ResponseObserver<ItemInteractionBean> responseObserver) {
        // Calls the repository's contentInfo with id. The result is an ItemInteractionBean.
        RepositoryFactory.getEnterpriseRepo(getContext()).contentInfo(id)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void delByIds(List<String> ids, ResponseObserver<Object> responseObserver) {
        // Ids are Strings here, unlike deleteContent, which takes a single int. The list is
        // forwarded as is.
        RepositoryFactory.getEnterpriseRepo(getContext()).delByIds(ids)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);

    }

    public void commonVideoList(int businessId, int channelType, int liveLayoutNum, int
            pageNum, ResponseObserver<PreviewVideoModel> responseObserver) {
        // Forwards four ints to commonVideoList in the order businessId, channelType,
        // liveLayoutNum, pageNum. The result is a PreviewVideoModel.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .commonVideoList(businessId, channelType, liveLayoutNum, pageNum)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void setGroupName(int classId, int configId, String showName,
                                ResponseObserver<Boolean> responseObserver) {
        // Reports a Boolean, while setGroupNameV2 takes the same three arguments but reports an
        // Object. Which one a caller uses decides the result type it must handle.
        RepositoryFactory.getEnterpriseRepo(getContext()).setGroupName(classId, configId, showName)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void setGroupNameV2(int classId, int configId, String showName,
                                  ResponseObserver<Object> responseObserver) {
        // Forwards classId, configId and showName to setGroupNameV2. The result is an untyped
        // Object.
        RepositoryFactory.getEnterpriseRepo(getContext()).setGroupNameV2(classId, configId, showName)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);

    }

    public void getNoticeInfo(int courseTimetableId, ResponseObserver<NoteInfo> responseObserver) {
        // Forwards courseTimetableId to getNoticeInfo. The result type is NoteInfo.
        RepositoryFactory.getEnterpriseRepo(getContext()).getNoticeInfo(courseTimetableId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void authorityOfBookMeeting(ResponseObserver<Boolean> responseObserver) {
        // Takes no arguments and reports a Boolean through the standard pipeline.
        RepositoryFactory.getEnterpriseRepo(getContext()).authorityOfBookMeeting()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void queryMeetingAppHome(ResponseObserver<MeetingInfoParent> responseObserver) {
        // Takes no arguments. The observer receives a MeetingInfoParent.
        RepositoryFactory.getEnterpriseRepo(getContext()).queryMeetingAppHome()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }


    public void quickMeeting(ResponseObserver<QuickMeetingInfo> responseObserver) {
        // Takes no arguments. The observer receives a QuickMeetingInfo.
        RepositoryFactory.getEnterpriseRepo(getContext()).quickMeeting()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void deleteBookMeeting(int platformType, int appointmentId, ResponseObserver<Boolean> listener) {
        // Takes platformType before appointmentId, the reverse of removeMeeting. Both are ints, so
        // a swapped call compiles and sends the wrong ids.
        RepositoryFactory.getEnterpriseRepo(getContext()).deleteBookMeeting(platformType, appointmentId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void removeMeeting(int appointmentId, int platformType, ResponseObserver<Boolean> responseObserver) {
        // Takes appointmentId first, then platformType, and forwards them in that order to
        // removeMeeting.
        RepositoryFactory.getEnterpriseRepo(getContext()).removeMeeting(appointmentId, platformType)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void queryMeetingByPage(int pageNum, int platformType, String searchterms,
                                      ResponseObserver<ListModel<MeetingInfo>> listener) {
        // Sends pageNum, platformType and the searchterms String in that order. The result is a
        // ListModel of MeetingInfo.
        RepositoryFactory.getEnterpriseRepo(getContext()).queryMeetingByPage(pageNum, platformType, searchterms)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void trtc_deleteMeetingHistory(int platformType, int appointmentId,
                                             ResponseObserver<Boolean> listener) {
        // Uses the same platformType-then-appointmentId order as deleteBookMeeting, and forwards
        // both to trtc_deleteMeetingHistory.
        RepositoryFactory.getEnterpriseRepo(getContext()).trtc_deleteMeetingHistory(platformType, appointmentId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}

/*
 * Gives activity-scoped screens one place to start backend requests. Each public method gets a
 * repository from RepositoryFactory, using the attached activity as its Context, calls one
 * endpoint with the caller's arguments, and hands the resulting stream to a ResponseObserver. Most
 * calls share one pipeline: the activity's lifecycle transformer, a subscription on the io
 * scheduler, and delivery on the Android main thread, so observers may update views directly. The
 * activity given to the constructor is the only state; getContext and bindToLifecycle both go
 * through it and throw IllegalStateException when it is null, so every request fails at once,
 * before any network call. A few calls differ: refreshUserInfo stores the returned user itself,
 * toChat and saveAgreeToCall discard their results, and a handful skip the lifecycle binding.
 */
package com.syremex.audiomodule.viewmodel;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.AiPageInfo;
import com.syremex.base.model.AiYangmingItemData;
import com.syremex.base.model.CheckVersionInfo;
import com.syremex.base.model.NoteInfo;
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
import com.syremex.base.model.course.CourseWareList;
import com.syremex.base.model.course.DisBandClass;
import com.syremex.base.model.course.GiftsBean;
import com.syremex.base.model.course.HeartFeelingComment;
import com.syremex.base.model.course.HeartListModelItem;
import com.syremex.base.model.course.IncentiveAddCreditRequest;
import com.syremex.base.model.course.IncentiveAddCreditResult;
import com.syremex.base.model.course.ItemInteractionBean;
import com.syremex.base.model.course.LearnUser;
import com.syremex.base.model.course.ListenData;
import com.syremex.base.model.course.PreviewVideoModel;
import com.syremex.base.model.course.RoleOfClass;
import com.syremex.base.model.course.TenEnterpriseWeeklyHwModel;
import com.syremex.base.model.course.TopicRecommend;
import com.syremex.base.model.course.UnJoinClassUser;
import com.syremex.base.model.course.UserLocation;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.model.enterprise.CommentListItem;
import com.syremex.base.model.enterprise.EnterPriseClassInfoModel;
import com.syremex.base.model.enterprise.ItemCityInfo;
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
import com.syremex.base.model.grow.ZoneCommentInfo;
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
import com.syremex.audiomodule.BaseActivity.BaseActivity;
import com.syremex.base.model.course.CourseWareDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Declared abstract, so it is only used through a subclass that passes its activity to the
 * constructor below.
 */
public abstract class ActivityViewModel extends BaseViewModel {

    /**
     * Set once in the constructor and never reassigned. It supplies the Context for every
     * repository lookup and the lifecycle that ends each bound request, so the null checks below
     * can only fire when the constructor was given null.
     */
    private final BaseActivity activity;

    /**
     * Keeps the activity reference for the view model's whole lifetime. A null argument is
     * accepted here, but it makes every later request throw IllegalStateException.
     */
    public ActivityViewModel(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Throws instead of returning null, so callers that get a value back never need their own null
     * check.
     */
    public BaseActivity getActivity() {
        if (activity == null) {
            throw new IllegalStateException("No view attached");
        } else {
            return activity;
        }
    }

    /**
     * Returns the activity itself, which works because BaseActivity is a Context. The repeated
     * null check gives the same IllegalStateException as getActivity, before any repository is
     * created.
     */
    public Context getContext() {
        if (activity == null) {
            throw new IllegalStateException("No view attached");
        } else {
            return getActivity();
        }
    }

    /**
     * Delegates to the activity's own transformer. A request composed with it stops passing items
     * to the observer once the activity reaches the matching lifecycle event. Final, so a subclass
     * cannot replace the binding that all request methods rely on.
     */
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        if (activity == null) {
            throw new IllegalStateException("No view attached");
        } else {
            return getActivity().bindToLifecycle();
        }
    }

    /**
     * Forwards the user id and page size unchanged to the enterprise repository's talkbyUser. The
     * semicolon after the closing brace is an empty member declaration with no effect, and the
     * same holds after the next two methods.
     */
    public void talkbyUser(int userId, int pageSize, ResponseObserver<List<AiYangmingItemData>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                   .talkbyUser(userId, pageSize)
                   .compose(bindToLifecycle())
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(responseObserver);

    };

    /**
     * Takes no arguments, so the endpoint alone selects the data; the whole AiPageInfo object
     * arrives in one onSuccess call.
     */
    public void getAiPageInfo(ResponseObserver<AiPageInfo> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getAiPageInfo()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    };

    /**
     * The publish id is the only key sent. The result is a single TrtcHomeContentItemBean, not a
     * list.
     */
    public void queryPublishDetail(int publishId, ResponseObserver<TrtcHomeContentItemBean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .queryPublishDetail(publishId)
                         .compose(bindToLifecycle())
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    };

    /**
     * Sends no parameters; the CheckVersionInfo result goes straight to the caller's observer, and
     * nothing is compared or stored here.
     */
    public void checkVersion(ResponseObserver<CheckVersionInfo> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .checkVersion()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Here subscribeOn comes before compose. RxJava applies subscribeOn to the source wherever it
     * sits in the chain, so the request still runs on io and the result still reaches the main
     * thread, as in the methods that order these steps the other way.
     */
    public void getCourseWareDetail(int wareId, int classId, ResponseObserver<CourseWareDetail> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .getCourseWareDetail(wareId, classId)
                         .subscribeOn(Schedulers.io())
                         .compose(bindToLifecycle())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * The request object is passed to the repository unchanged; filling its fields is the caller's
     * job, and this method adds no validation.
     */
    public void incentiveAddCredit(IncentiveAddCreditRequest request, ResponseObserver<IncentiveAddCreditResult> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .incentiveAddCredit(request)
                         .subscribeOn(Schedulers.io())
                         .compose(bindToLifecycle())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * Uses the home repository instead of the enterprise one, and forwards the caller's map as it
     * is; the Boolean result goes to the observer unexamined.
     */
    public void weChatBind(Map<String, Object> map, ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getHomeRepo(getContext())
                         .weChatBind(map)
                         .compose(bindToLifecycle())
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * A free course sends 0 in place of the course id. For example, freeCourse true with courseId
     * 42 requests share info for (wareId, 0, classId), while freeCourse false sends (wareId, 42,
     * classId). The ware id goes first even though the parameters list it second.
     */
    public void getShareInfo(boolean freeCourse, int wareId, int courseId, int classId,
                             ResponseObserver<ShareInfo> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .getCourseShareInfo(wareId, freeCourse ? 0 : courseId, classId)
                         .compose(bindToLifecycle())
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * Forwards courseId, wareId and classId in the same order they were received. RxVoid is the
     * observer's type for a reply that carries no payload here.
     */
    public void getCourseByFree(int courseId ,int wareId, int classId, ResponseObserver<RxVoid> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .getCourseByFree(courseId, wareId, classId)
                         .subscribeOn(Schedulers.io())
                         .compose(bindToLifecycle())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * Unlike most methods, this one builds its own observer. The caller gets no callback, and the
     * only effect is the stored login user being replaced on success.
     */
    public void refreshUserInfo() {
        RepositoryFactory.getLoginRepo(getContext())
                         .refreshUserInfo()
                         .compose(bindToLifecycle())
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(new ResponseObserver<LoginBean>() {
                             @Override
                             public void onSuccess(LoginBean loginBean) {
                                 // Saving here means later reads through LoginUserPreferences see
                                 // the refreshed user. Because the chain is bound to the
                                 // lifecycle, a reply that comes after the activity's matching
                                 // lifecycle event is not saved.
                                 LoginUserPreferences.saveUser(loginBean);
                             }

                             // The empty handler means a failed refresh changes nothing here and
                             // reports nothing to the user or the caller.
                             @Override
                             public void onFail(RxError rxError) {

                             }
                         });
    }

    /**
     * The parameters arrive as courseId, groupId, wareId, type, but the repository call gets
     * wareId, courseId, groupId, type. Any change to either signature must keep this reordering in
     * step.
     */
    public void getEnterpriseVideoLivePendant(int courseId, int groupId, int wareId, int type, ResponseObserver<List<VideoLivePendantItem>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .getVideoLivePendant(wareId, courseId, groupId, type)
                         .subscribeOn(Schedulers.io())
                         .compose(bindToLifecycle())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * All six ids go to giveLike in the order received, and the reply is a LikeBean. clickLike
     * below is a separate four-id variant that returns a CommentLike.
     */
    public void giveLike(int userId, int agreedUserId, int wareId, int highId, int groupId, int targetType, ResponseObserver<LikeBean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .giveLike(userId, agreedUserId, wareId, highId, groupId, targetType)
                         .compose(bindToLifecycle())
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * Uses the chat AI repository and applies neither the lifecycle binding nor observeOn. The
     * request runs on io, and the empty observer drops both the reply and any failure, so callers
     * have no way to learn the result.
     */
    public void toChat(String query, String conversation, int studentId) {
        RepositoryFactory.getChatAiRepo(getContext())
                .toChat(query, conversation, studentId)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(String resp) {

                    }

                    @Override
                    public void onFail(RxError r) {

                    }
                });
    }

    /**
     * Calls the repository's sendComment_zone, not its sendComment; sendCommentV1 further down is
     * the one that uses sendComment. The comment text and the ZoneDiscussData list are sent
     * together in a single request.
     */
    public void sendComment(int userId, int textMain, int userForId, int forId, int groupId, int classId, String comment,List<ZoneDiscussData> commentList,
                            ResponseObserver<RxVoid> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .sendComment_zone(userId, textMain, userForId, forId, groupId, classId, comment,commentList)
                         .compose(bindToLifecycle())
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * Forwards pageNum, pageSize and key to linkContentPageList, so paging is chosen entirely by
     * the caller; each reply is one ListModel page of ItemZoneContentLink.
     */
    public void getQuoteList(int pageNum,int pageSize,String key,ResponseObserver<ListModel<ItemZoneContentLink>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .linkContentPageList(pageNum, pageSize, key)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Calls getCommentList_zone with forId, groupId and classId in that order. It takes no page
     * arguments, so the reply is whatever single ListModel the endpoint returns.
     */
    public void getCommentList(int forId, int groupId, int classId, ResponseObserver<ListModel<CommentListItem>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .getCommentList_zone(forId, groupId, classId)
                         .compose(bindToLifecycle())
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * Calls getCommentList_zone_Detail with the four ids in the order given. Its items are
     * ZoneCommentInfo, not the CommentListItem used by getCommentList.
     */
    public void getCommentListDetail(int forId, int textMain, int userId, int groupId, ResponseObserver<ListModel<ZoneCommentInfo>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .getCommentList_zone_Detail(forId, textMain, userId, groupId)
                         .compose(bindToLifecycle())
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * The lifecycle binding sits at the end of the chain, after observeOn; the scheduling is the
     * same as elsewhere, with io for the request and the main thread for delivery.
     */
    public void getMiniVideoList(int pageNum, int pageSize, ResponseObserver<ListModel<MiniVideoBean>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .getMiniVideoList(pageNum, pageSize)
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .compose(bindToLifecycle())
                         .subscribe(responseObserver);
    }

    /**
     * The only key sent is the ware id; the RxVoid reply tells the observer whether the delete
     * succeeded without returning data.
     */
    public void deleteContent(int wareId, ResponseObserver<RxVoid> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .deleteContent(wareId)
                         .subscribeOn(Schedulers.io())
                         .compose(bindToLifecycle())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * Sends no parameters and passes the VipIntro result on unchanged.
     */
    public void vipIntro(ResponseObserver<VipIntro> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .vipIntro()
                         .subscribeOn(Schedulers.io())
                         .compose(bindToLifecycle())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * The method name differs from the repository call it makes, prefectureAuth; searches for that
     * endpoint should look for both names.
     */
    public void checkAuth(int userDetailId, ResponseObserver<CheckPrefAuth> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .prefectureAuth(userDetailId)
                         .subscribeOn(Schedulers.io())
                         .compose(bindToLifecycle())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * Sends classId and expId in that order, and the reply is an Integer, not a Boolean, so
     * callers must interpret the number themselves.
     */
    public void followUser(int classId, int expId, ResponseObserver<Integer> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .followUser(classId, expId)
                         .subscribeOn(Schedulers.io())
                         .compose(bindToLifecycle())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * Sends no paging arguments; the book list arrives as one ListModel.
     */
    public void getEBooks(ResponseObserver<ListModel<EBook>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getEBooks()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
    /**
     * Calls getEBooksChapterList, whose name is plural, with the book id and page number. No page
     * size is passed, so the page length is set by the endpoint.
     */
    public void getEBookChapterList(int bookId,int pageNum, ResponseObserver<ListModel<EBookChapter>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .getEBooksChapterList(bookId,pageNum)
                         .compose(bindToLifecycle())
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * Sends no parameters and returns a plain List of Music rather than a ListModel page.
     */
    public void getMusicList(ResponseObserver<List<Music>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .getMusicList()
                         .compose(bindToLifecycle())
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * The caller assembles the ApiMap; it is sent unchanged, and the PublishRecordResult goes
     * straight to the observer.
     */
    public void publishRecord(ApiMap apiMap, ResponseObserver<PublishRecordResult> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .publishRecord(apiMap)
                         .compose(bindToLifecycle())
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * Shares the ApiMap input style of the read-task calls below, but its reply is a Boolean,
     * while addReadTask and updateReadTask return an Integer.
     */
    public void addReadTaskWhenTime(ApiMap apiMap, ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .addReadTaskWhenTime(apiMap)
                         .compose(bindToLifecycle())
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * Sends the caller's ApiMap to addReadTask; the Integer reply is passed on without
     * interpretation.
     */
    public void addReadTask(ApiMap apiMap, ResponseObserver<Integer> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .addReadTask(apiMap)
                         .compose(bindToLifecycle())
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * Same shape as addReadTask, but calls updateReadTask, so the caller's map decides which task
     * is changed.
     */
    public void updateReadTask(ApiMap apiMap, ResponseObserver<Integer> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .updateReadTask(apiMap)
                         .compose(bindToLifecycle())
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * The activity id here is a request parameter for queryReadTask, not the Android activity held
     * in the field above.
     */
    public void queryReadTask(int activityId, ResponseObserver<ReadTask> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .queryReadTask(activityId)
                         .compose(bindToLifecycle())
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * All five values go to readContentInfo in the order received; pageNum is among them, but the
     * reply is a single PublicReadContent.
     */
    public void readContentInfo(int activityId, int pageNum, int typeMain, int forId, int userDetailId, ResponseObserver<PublicReadContent> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .readContentInfo(activityId, pageNum, typeMain, forId, userDetailId)
                         .compose(bindToLifecycle())
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * Pages by pageNum and pageSize yet returns a plain List, so no total count comes back with
     * the items.
     */
    public void readPeopleList(int activityId, int pageNum, int pageSize, ResponseObserver<List<ReadPeople>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .readPeopleList(activityId, pageNum, pageSize)
                         .compose(bindToLifecycle())
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * Uses the login repository. The CompanyBean reply only reaches the caller's observer; unlike
     * refreshUserInfo, nothing is stored here.
     */
    public void loginUserSelf(ResponseObserver<CompanyBean> responseObserver) {
        RepositoryFactory.getLoginRepo(getContext())
                .loginUserSelf()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Calls getClassRoomRole with the class id and delivers a RoleOfClass.
     */
    public void getUserRole(int classId, ResponseObserver<RoleOfClass> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .getClassRoomRole(classId)
                         .subscribeOn(Schedulers.io())
                         .compose(bindToLifecycle())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * No lifecycle binding is composed here, so the reply is delivered to the observer whatever
     * state the activity is in.
     */
    public void getClassDetail(int classId, ResponseObserver<EnterPriseClassInfoModel> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .getClassDetail(classId)
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * Like getClassDetail, this call has no lifecycle binding; the CompanyZoneDetail reaches the
     * observer on the main thread regardless of the activity's state.
     */
    public void coursePrefectureInfo(int prefectureId, ResponseObserver<CompanyZoneDetail> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .coursePrefectureInfo(prefectureId)
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     * Differs from getCourseWareDetail: it calls courseWareDetail with a class id and typeMain and
     * sends no ware id, although both return a CourseWareDetail.
     */
    public void getWareDetail(int classId, int typeMain, ResponseObserver<CourseWareDetail> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                         .courseWareDetail(classId, typeMain)
                         .compose(bindToLifecycle())
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(responseObserver);
    }

    /**
     *登录公司
     * */
    public void loginCompany(int companyId, ResponseObserver<CompanyBean> companyObserver) {
        // Goes through the login repository with the chosen company id; the CompanyBean reply is
        // not stored here, so persisting it is up to the observer.
        RepositoryFactory.getLoginRepo(getContext())
                .loginCompany(companyId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(companyObserver);
    }

    /**
     * The method name differs from the repository call, appAuthPendantQuery, which takes only the
     * user detail id.
     */
    public void getPendantAuth(int userDetailId, ResponseObserver<PendantAuth> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .appAuthPendantQuery(userDetailId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Sends the whole id list in one request and returns the matching chapters as a plain List.
     * How an empty list is handled is left to the repository.
     */
    public void getChapterList(List<Integer> idList, ResponseObserver<List<EBookChapter>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getChapterList(idList)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Calls getServicerPhone; the reply is a List of ServiceInfo, not a single phone value.
     */
    public void getServiceInfo(ResponseObserver<List<ServiceInfo>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getServicerPhone()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }


    /**
     * Calls todayDailyPoster with the user detail id and delivers a single DailyPoster.
     */
    public void dailyPosterDetail(int userDetailId,
                                  ResponseObserver<DailyPoster> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .todayDailyPoster(userDetailId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Calls todayDailyPosterList with only the sort type, so no user or page is sent; the reply is
     * one ListModel of DailyPoster.
     */
    public void dailyPosterDetailList(int sortType,
                                  ResponseObserver<ListModel<DailyPoster>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .todayDailyPosterList(sortType)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * The lifecycle binding comes last in this chain; threads are assigned as in the other calls.
     */
    public void getBannerInfo(int userDetailId,
                             ResponseObserver<List<BannerBean>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getBannerInfo(userDetailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }


    /**
     * Despite the name, the only value sent is the user detail id; the lifecycle binding again
     * sits after observeOn.
     */
    public void getWeeklyContentById(int userDetailId,
                              ResponseObserver<TenEnterpriseWeeklyHwModel> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getWeeklyContentById(userDetailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * Fetches one HeartListModelItem by work id; the lifecycle binding is applied at the end of
     * the chain.
     */
    public void oneWork(int workId,
                                     ResponseObserver<HeartListModelItem> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .oneWork(workId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }


    /**
     * Calls clickLikeModel with four ids, in contrast to giveLike's six, and returns a
     * CommentLike.
     */
    public void clickLike(int userDetailId, int agreedUserId,int wareId, int highId,
                            ResponseObserver<CommentLike> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .clickLikeModel(userDetailId, agreedUserId,wareId, highId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Fire and forget: the Integer reply and any failure are ignored by the empty observer. The
     * chain is still lifecycle-bound, so the request itself goes out even if the screen closes.
     */
    public void saveAgreeToCall(boolean callFlag) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .saveAgreeToCall(callFlag)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {

                    }

                    @Override
                    public void onFail(RxError rxError) {

                    }
                });

    }

    /**
     * Besides the caller's values, it passes the literal 10 and two trailing zeros to
     * queryHeartListByGroupIdWithModel; callers cannot change them through this method.
     */
    public void queryHeartListByGroupIdModel(int pageNum,int groupId,String key, int userDetailId, String field,ResponseObserver<ListModel<HeartListModelItem>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryHeartListByGroupIdWithModel(pageNum,groupId,key,userDetailId, 10,field,0,0)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }


    /**
     * Calls getCourseWareListSort with the user detail id and orderNum; subscribeOn precedes
     * compose, with no change to threading.
     */
    public void getCourseWareList(int userDetailId,int orderNum,ResponseObserver<CourseWareList> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getCourseWareListSort(userDetailId,orderNum)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Uses the repository's sendComment with ten values in the order received. It is a different
     * endpoint from the sendComment method above, and replies with a HeartFeelingComment.
     */
    public void sendCommentV1(int userId,int userForId, int forId, int wareId,int commentId,String content,int templaId,int groupId,int pageNum,int pageSize,ResponseObserver<HeartFeelingComment> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .sendComment(userId,userForId, forId, wareId, commentId, content, templaId, groupId,pageNum,pageSize)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);

    }

    /**
     * Calls getUserLearnNum and pages by pageNum and pageSize; the reply is a ListModel of
     * LearnUser, not a bare count.
     */
    public void getLearnUser(int highId,int wareId,int pageNum,int pageSize, ResponseObserver<ListModel<LearnUser>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getUserLearnNum(highId,wareId,pageNum,pageSize)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Sends only the user detail id and delivers a SimpleUserInfo.
     */
    public void getSimpleUserInfo(int userDetailId, ResponseObserver<SimpleUserInfo> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getSimpleUserInfo(userDetailId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * The for id is the only argument; the ListenData reply is passed on unchanged.
     */
    public void userListenInfo(int forId,ResponseObserver<ListenData> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .userListenInfo(forId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Calls groupDetail with the user detail id first and the group id second.
     */
    public void getGroupInfo(int userDetailId,int groupId,ResponseObserver<GroupInfoModel> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .groupDetail(userDetailId,groupId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * One of the few calls without a lifecycle binding. All eight search values, including the
     * categoryId list, are sent as given.
     */
    public void getHomePageSearch(int pageNum,int pageSize,String search,String field,int sort,int userDetailId,ArrayList<Integer> categoryId,int searchStatus,ResponseObserver<ListModel<RecommendGroupModel  >> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .homePageSearch(pageNum, pageSize, search, field, sort, userDetailId, categoryId, searchStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Calls applyGroupUserList; the parameter is named classId, and paging comes from the caller.
     */
    public void getApplyUserList(int classId,int pageNum,int pageSize,ResponseObserver<ListModel<ApplyGroupUserModel>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .applyGroupUserList(classId,pageNum, pageSize)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Paged by pageNum and pageSize, but the reply is a plain List of GroupUserItemModel with no
     * ListModel wrapper.
     */
    public void getMiniAppGroupUserList(int groupId, int pageNum, int pageSize, ResponseObserver<List<GroupUserItemModel>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .miniAppGroupUserList(groupId,pageNum,pageSize)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Sends the content model together with four ids, and the Boolean reply is not inspected here.
     */
    public void addExperience(AddExpContentModel addExpContentModel,int contentId, int userDetailId, int wareId,int classId,ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .addExperience(addExpContentModel,contentId,userDetailId,wareId,classId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Passes all twelve values in the declared order; with ResponseObserver<Object>, the observer
     * receives the raw reply type.
     */
    public void editGroup(String content, int contentId, String editor,String name, String introduce,int sortOrder,int typeMain,int wareId,int status, int classId, int userDetailId,int categoryId,ResponseObserver<Object> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .editGroup(content, contentId, editor,name,introduce,sortOrder,typeMain,wareId,status,classId,userDetailId,categoryId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);

    }

    /**
     * The only argument is named courseId, though the endpoint is about leaving a group.
     */
    public void applyExitGroup(int courseId,ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .applyExitGroup(courseId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Sends ware id and page number but no page size, so the page length is set by the endpoint.
     */
    public void courseNotePage(int wareId, int pageNum, ResponseObserver<ListModel<MyNoteModel>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .courseNotePage(wareId,pageNum)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);


    }

    /**
     * The time value is a long, unlike the int ids around it, and is forwarded unchanged with the
     * note content.
     */
    public void courseNoteSave(String content, int wareId, int itemType, int classId, long time, ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .courseNoteSave(content,wareId,itemType,classId,time)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Calls editNote with the new text, the note id and remakeImageType; the reply is a Boolean.
     */
    public void editNoteSave(String remakeText, int id, int remakeImageType, ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .editNote(remakeText,id,remakeImageType)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
    /**
     * Calls courseNoteDetail and returns the same MyNoteModel type that courseNotePage lists.
     */
    public void getCourseNoteDetail(int id, ResponseObserver<MyNoteModel> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .courseNoteDetail(id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
    /**
     * Calls removeCourseNote with the note id and reports a Boolean.
     */
    public void removeNote(int id,  ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .removeCourseNote(id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Calls todayCourseTimetable with the course id; the reply is a plain List of timetable
     * entries.
     */
    public void getTodayCourse( int courseId, ResponseObserver<List<TodayCourseTimetableModel>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .todayCourseTimetable(courseId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }


    /**
     * All five filters go to readTaskPage in the order received; no page number is sent.
     */
    public void getReadTaskPage( int type, int status, int courseId, int searchType, int goodId,  ResponseObserver<ListModel<ReadTaskPageModel>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .readTaskPage(type,status,courseId,searchType,goodId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
    /**
     * Calls everyDayReadTask with only the course id and gets back a plain List.
     */
    public void getEveryDayReadTask( int courseId,  ResponseObserver<List<EveryDayReadTaskPageModel>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .everyDayReadTask(courseId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Sends the course id and the mobile number string together and delivers a
     * CheckCourseIsAuthority.
     */
    public void checkCourseIsAuthority(int courseId, String studentMobile,  ResponseObserver<CheckCourseIsAuthority> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .checkCourseIsAuthority(courseId, studentMobile)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Forwards twelve values in the declared order; the reply is typed as CheckCourseIsAuthority,
     * the same type as checkCourseIsAuthority above.
     */
    public void addGroupNew(int categoryId,String userGroup,String groupNotice,String groupInitialName,String detail,int scope,int showFlag,int vipCount,int dateUpdate,int state,int topicOrderNum,int groupBy,ResponseObserver<CheckCourseIsAuthority> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .addGroupNew(categoryId, userGroup, groupNotice, groupInitialName, detail, scope, showFlag, vipCount, dateUpdate, state, topicOrderNum,groupBy)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }


    /**
     * Calls applyJoinGroupNew with groupByStudent first and the class id second; the reply uses
     * the CheckCourseIsAuthority type as well.
     */
    public void applyJoinGroupNew(int groupByStudent, int classId, ResponseObserver<CheckCourseIsAuthority> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .applyJoinGroupNew(groupByStudent, classId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);

    }

    /**
     * 获取课程详情
     * */
    public void getCourseDetail(int courseId,ResponseObserver<CourseDetail> responseObserver) {
        // Fetches by course id alone; subscribeOn before compose leaves the threading the same as
        // the other calls.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getCourseDetail(courseId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Sends the goods id and delivers a GiftsBean describing the gifts.
     */
    public void goodsPayGifts(int goodsId, ResponseObserver<GiftsBean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .goodsPayGifts(goodsId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * The gift ids go as an int array in a single request together with the user detail id.
     */
    public void claimGift(int userDetailId, int[] giftIds, ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .claimGift(userDetailId, giftIds)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);

    }

    /**
     * Pages poster entries of one class by pageNum and pageSize.
     */
    public void classPosterList(int classId, int pageNum, int pageSize,
                                ResponseObserver<ListModel<ClassPosterListModel>> responseObserver) {

        RepositoryFactory.getEnterpriseRepo(getContext())
                .classPosterList(classId,pageNum,pageSize)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }


    /**
     * Sends the id and the five strings in the order received; the reply is passed on as a raw
     * Object.
     */
    public void classPosterSave(int id, String name, String picUrl, String backUrl, String qrCodeUrl, String showUrl, ResponseObserver<Object> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .classPosterSave(id,name,picUrl,backUrl,qrCodeUrl,showUrl)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }


    /**
     * Deletes by the class id it is given; the reply is an untyped Object.
     */
    public void classPosterDelete(int classId, ResponseObserver<Object> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .classPosterDelete(classId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Fetches the ClassPosterEchoModel for one class id.
     */
    public void classPosterEcho(int classId, ResponseObserver<ClassPosterEchoModel> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .classPosterEcho(classId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * The state filter is a String while model is an int; all seven values are forwarded in order.
     */
    public void classList(int id, String name, int userDetailId, int pageNum, int pageSize, int model, String state,
                          ResponseObserver<ListModel<ClassInfoBean>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .classList(id,name,userDetailId,pageNum,pageSize,model,state)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Only the page number is sent; the reply is a single ClassJoinCategory.
     */
    public void classCategoryTypeList(int pageNum,
                                      ResponseObserver<ClassJoinCategory> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .classCategoryTypeList(pageNum)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

        /**
         * Sends classId, groupId and userDetailId in that order and passes the untyped reply to
         * the observer.
         */
        public void enterClass(int classId, int groupId, int userDetailId,
                               ResponseObserver<Object> responseObserver) {
            RepositoryFactory.getEnterpriseRepo(getContext())
                    .enterClass(classId,groupId,userDetailId)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseObserver);
        }


    /**
     * Calls queryCourseConfigLabel with the class id and sort type and delivers a CourseConfig.
     */
    public void queryCourseConfigLabel(int classId, int sortType,
                                       ResponseObserver<CourseConfig> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryCourseConfigLabel(classId,sortType)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
    /**
     * 获取头条列表
     * */
    public void getHomeHeaders(ResponseObserver<List<HomeHeader>> responseObserver) {
        // Calls appHomeHeadlines with no parameters and returns a plain List of HomeHeader.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .appHomeHeadlines()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
    /**
     * 获取头条列表
     * */
    public void getHomeHeadLines(int userDetailId, int pageNum, int pageSize, ResponseObserver<ListModel<HeadLine>> responseObserver) {
        // Calls the repository's pageList, whose name does not mention headlines, with the user
        // and paging values; each reply is one ListModel page.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .pageList(userDetailId,pageNum,pageSize)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Takes a group id and returns an untyped Object. The separate disbandClassRemind below takes
     * a class id and returns a DisBandClass.
     */
    public void disBandClass(int groupId,  ResponseObserver<Object> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .disBandClass(groupId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 发布内容
     * */
    public void contentPublish(int userDetailId, int typeMain, int wareId,
                               int classId,
                               List<Integer> images,
                               List<ContentInfo> contentList,
                               String content,
                               List<TopicSquare>topic,
                               ResponseObserver<Integer> responseObserver) {
        // Sends image ids, the content blocks, the text and the topics together in one request;
        // the Integer reply is passed on unchanged.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .contentPublish(userDetailId,typeMain,wareId,classId,images,contentList,content,topic)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
    /**
     * 获取主题推荐
     * */
    public void topicRecommend(int userDetailId,
                               int searchTopicId,
                               ResponseObserver<TopicRecommend> responseObserver) {
        // Sends the user detail id and searchTopicId and delivers a single TopicRecommend.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .topicRecommend(userDetailId,searchTopicId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Calls contentInfo by id and delivers an ItemInteractionBean.
     */
    public void getContentInfo(int id, ResponseObserver<ItemInteractionBean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .contentInfo(id)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * The ids here are Strings, unlike the int ids elsewhere, and all of them go in one request.
     */
    public void delByIds(List<String> ids, ResponseObserver<Object> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .delByIds(ids)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Pages with pageNum and pageSize, but the reply is a single PreviewVideoModel, not a
     * ListModel.
     */
    public void commonVideoList(int userDetailId, int classId, int pageNum, int pageSize,
                                ResponseObserver<PreviewVideoModel> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .commonVideoList(userDetailId,classId,pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Same arguments as setGroupNameV2, but it calls setGroupName and expects a Boolean reply.
     */
    public void setGroupName(int courseId, int wareId, String content, ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .setGroupName(courseId,wareId,content)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * The V2 endpoint takes the same three values; its reply is an untyped Object.
     */
    public void setGroupNameV2(int courseId, int wareId, String content, ResponseObserver<Object> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .setGroupNameV2(courseId,wareId,content)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Calls getNoticeInfo, which replies with a NoteInfo, with the user detail id.
     */
    public void getNoticeInfo(int userDetailId, ResponseObserver<NoteInfo> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getNoticeInfo(userDetailId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Sends no parameters; the Boolean reply is passed on without caching.
     */
    public void authorityOfBookMeeting(ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .authorityOfBookMeeting()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Sends no parameters and delivers a MeetingInfoParent.
     */
    public void queryMeetingAppHome(ResponseObserver<MeetingInfoParent> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryMeetingAppHome()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Sends no parameters and delivers a QuickMeetingInfo.
     */
    public void quickMeeting( ResponseObserver<QuickMeetingInfo> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .quickMeeting()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Sends typeTrtc first and the id second.
     */
    public void deleteBookMeeting(int typeTrtc, int id, ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .deleteBookMeeting(typeTrtc,id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Sends the item id and group id, in that order.
     */
    public void removeMeeting(int itemId, int groupId, ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .removeMeeting(itemId,groupId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Pages with pageNum and pageSize and sends the defaultRoute string as the third argument.
     */
    public void queryMeetingByPage(int pageNum, int pageSize, String defaultRoute,ResponseObserver<ListModel<MeetingInfo>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryMeetingByPage(pageNum,pageSize,defaultRoute)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Sends the impId and status to trtc_deleteMeetingHistory, in that order.
     */
    public void trtc_deleteMeetingHistory(int impId, int status, ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .trtc_deleteMeetingHistory(impId,status)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Sends no parameters and returns a plain List of ItemCityInfo.
     */
    public void queryCityList(ResponseObserver<List<ItemCityInfo>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryCityList()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Calls disbandClasses with the class id and user detail id and delivers a DisBandClass.
     */
    public void disbandClassRemind(int classId, int userDetailId, ResponseObserver<DisBandClass> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .disbandClasses(classId,userDetailId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Sends the inviter's user detail id, the class id and the invited student's id in that order.
     */
    public void inviteUser(int userDetailId, int classId, int inviteStudentId, ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .inviteUser(userDetailId,classId,inviteStudentId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Sends no parameters and delivers a UserLocation.
     */
    public void queryUserProvinceCity( ResponseObserver<UserLocation> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryUserProvinceCity()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Calls pageInviteList with the paging values first, then the class id and type.
     */
    public void inviteHistory(int pageNum, int pageSize, int classId, int type,ResponseObserver<ListModel<UnJoinClassUser>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .pageInviteList(pageNum, pageSize,classId,type)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Sends the class id and the int state to updateIsRecommendUser and reports a Boolean.
     */
    public void updateIsRecommendUser(int classId, int state, ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .updateIsRecommendUser(classId,state)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

};

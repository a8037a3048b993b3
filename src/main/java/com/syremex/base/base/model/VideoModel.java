/*
 * View model behind the video and live playback screens. It holds data-binding flags for the
 * player UI and wraps the enterprise, course and home repositories for play authorization, play
 * counts, pendants, course and courseware details, enrollment, shop cart, live room numbers,
 * reminders, purchase permission and sharing. Each request method returns nothing and delivers its
 * result only through the passed ResponseObserver. Each subscribes on the IO scheduler and
 * observes on the Android main thread, with the parent's lifecycle binding composed in. The
 * observable fields are public state that layouts bind to and screens set directly; no method here
 * reads or writes them.
 */
package com.syremex.base.base.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.aliyun.player.alivcplayerexpand.bean.OtherTrackInfo;
import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.model.course.ClassGroupInfo;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.LivePendantItem;
import com.syremex.base.model.course.LiveRoomNum;
import com.syremex.base.model.course.ShopCart;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.model.enterprise.BuyPermission;
import com.syremex.base.model.enterprise.CheckEnrollStatusInfo;
import com.syremex.base.model.enterprise.CourseWares;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.enterprise.ShareInfo;
import com.syremex.base.model.home.ScoreData;
import com.syremex.base.model.video.PlayAuthBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 视频播放的viewModel
 */

public class VideoModel extends ActivityViewModel {
    /**
     * Integer observable that starts at 0; calling set() with a different value notifies bound
     * views.
     */
    public ObservableInt sort = new ObservableInt(0);

    //直播是否开启点赞
    public ObservableBoolean isEnableLike = new ObservableBoolean(true);
    //是否显示分享
    public ObservableBoolean isShowShare = new ObservableBoolean();
    //默认直播为私有直播
    public ObservableBoolean isPrivate = new ObservableBoolean(true);
    //直播是否结束
    public ObservableBoolean showLiveEnd = new ObservableBoolean(false);

    /**
     * The activity goes to ActivityViewModel, which supplies getContext() and bindToLifecycle()
     * for every request below.
     */
    public VideoModel(BaseActivity act) {
        super(act);
    }

    /**
     * videoId goes unchanged to getPlayAuth, and the PlayAuthBean result arrives on the main
     * thread.
     */
    public void getPlayAuth(String videoId, ResponseObserver<PlayAuthBean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getPlayAuth(videoId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Here subscribeOn comes before compose. subscribeOn acts on the upstream wherever it sits, so
     * the request still runs on the IO scheduler.
     */
    public void reportPlayNumber(int skuId, int resId, ResponseObserver<String> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).putPlayNumber(skuId, resId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Unlike most calls here, this one reads from the course repository; skuId and isClass pass
     * through unchanged.
     */
    public void getLivePendant(int skuId, int isClass, ResponseObserver<List<LivePendantItem>> responseObserver) {
        RepositoryFactory.getCourseRepo(getContext()).getLivePendant(skuId, isClass)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(responseObserver);
    }

    /**
     * Overrides the inherited getCourseDetail so that the detail comes from the enterprise
     * repository, scheduled the same way as the other calls.
     */
    @Override
    public void getCourseDetail(int id, ResponseObserver<CourseDetail> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getCourseDetail(id)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(listener);
    }

    public void mySimpleClassesDetail(int classId, ResponseObserver<ClassGroupInfo> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).mySimpleClassesDetail(classId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(responseObserver);
    }

    /**
     * Uses the home repository, and the first argument to getScoreWindowData is fixed at 2; only
     * skuId varies between calls.
     */
    public void getScoreData(int skuId, ResponseObserver<ScoreData> responseObserver) {
        RepositoryFactory.getHomeRepo(getContext()).getScoreWindowData(2, skuId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * compose comes after observeOn here, so the lifecycle binding wraps the main-thread stage;
     * results still reach the listener on the main thread.
     */
    public void getPopWinInfo(int type, ResponseObserver<List<PopWinBean>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getPopWinInfo(type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(listener);
    }

    /**
     * hwUrl is passed as given, and the reply is a list of OtherTrackInfo track entries.
     */
    public void getHwUrl(String hwUrl, ResponseObserver<List<OtherTrackInfo>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getHwUrl(hwUrl)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(listener);
    }

    /**
     * classId and classType go to checkUserEnrollStatus in that order; the repository method name
     * differs from this wrapper's name.
     */
    public void checkEnrollStatus(int classId, int classType, ResponseObserver<CheckEnrollStatusInfo> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).checkUserEnrollStatus(classId, classType)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void getLiveShopCart(int resId, ResponseObserver<List<ShopCart>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getLiveShopCart(resId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Convenience overload that calls the three-argument version with flag 0, so
     * getLiveRoomNum(42, obs) sends the same request as getLiveRoomNum(42, 0, obs).
     */
    public void getLiveRoomNum(int liveId, ResponseObserver<LiveRoomNum> responseObserver) {
        getLiveRoomNum(liveId, 0, responseObserver);
    }

    /**
     * The first parameter is named resId here and liveId in the overload; either way it becomes
     * the first argument to getLiveRoomNumber.
     */
    public void getLiveRoomNum(int resId, int flag, ResponseObserver<LiveRoomNum> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getLiveRoomNumber(resId, flag)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * remindState is inverted before sending: remindState 1 sends 0, while 0 or any other value,
     * for example 2, sends 1.
     */
    public void subscriberSave(int resId, int remindState, ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).subscriberSave(resId, remindState == 1 ? 0 : 1) //0表示提醒，1表示取消提醒
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 企业课件详情 (the user and company are added by the repository)
     */
    public void getCourseWareDetailEnterprise(int courseId, int courseTimetableId, ResponseObserver<CourseWareDetail> responseObserver) {
        // courseId and courseTimetableId go to courseWareDetail in that order, and the result is
        // one CourseWareDetail delivered on the main thread.
        RepositoryFactory.getEnterpriseRepo(getContext()).courseWareDetail(courseId, courseTimetableId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Loads the courseware list for courseId as one ListModel; no page number or page size is sent
     * from here.
     */
    public void getEnterpriseCourseWareList(int courseId, ResponseObserver<ListModel<CourseWares>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).courseWares(courseId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * buyType, companyId and courseId go to getBuyPermission unchanged, and the BuyPermission
     * result is delivered on the main thread.
     */
    public void getBuyPermission(int buyType, int companyId, int courseId, ResponseObserver<BuyPermission> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getBuyPermission(buyType, companyId, courseId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * The four ints go to the repository in the order given.
     */
    public void getVideoLivePendant(int pageType, int courseId, int courseTimetableId, int companyId, ResponseObserver<List<VideoLivePendantItem>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getVideoLivePendant(pageType, courseId, courseTimetableId, companyId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Alias that forwards every argument to getVideoLivePendant, so both names send the same
     * request.
     */
    public void getVideoLivePendantEnterprise(int pageType, int courseId, int courseTimetableId, int companyId, ResponseObserver<List<VideoLivePendantItem>> responseObserver) {
        getVideoLivePendant(pageType, courseId, courseTimetableId, companyId, responseObserver);
    }

    /**
     * The five values go to getShareInfo in declaration order, and shareType is passed through
     * without checks.
     */
    public void getShareInfo(int courseId, int goodsId, int classId, int resourceId, int shareType, ResponseObserver<ShareInfo> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getShareInfo(courseId, goodsId, classId, resourceId, shareType)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}

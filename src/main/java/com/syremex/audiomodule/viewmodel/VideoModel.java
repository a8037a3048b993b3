/*
 * Activity view model for the video and live-course player page. It exposes observable flags that
 * layouts can bind to (sort order, likes, sharing, privacy and live-ended state) along with a set
 * of request methods. Each request gets a repository for the activity's context, binds the call to
 * the activity lifecycle, runs it on the IO scheduler and delivers the result on the main thread
 * to the observer passed in. Most requests use the enterprise repository; live pendants use the
 * course repository and score data uses the home repository. The requests share no state with the
 * flags, so they can be issued in any order.
 */
package com.syremex.audiomodule.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.audiobase.model.AudioTextItemModel;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.model.course.ClassGroupInfo;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.IncentiveRules;
import com.syremex.base.model.course.LivePendantItem;
import com.syremex.base.model.course.LiveRoomNum;
import com.syremex.base.model.course.RecommendClassInfo;
import com.syremex.base.model.course.ShopCart;
import com.syremex.base.model.enterprise.CheckEnrollStatusInfo;
import com.syremex.base.model.home.ScoreData;
import com.syremex.base.model.video.PlayAuthBean;
import com.syremex.audiomodule.BaseActivity.BaseActivity;
import com.aliyun.player.alivcplayerexpand.bean.OtherTrackInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VideoModel extends ActivityViewModel {
    //排序状态
    public ObservableInt sort = new ObservableInt(0);
    //是否开启点赞
    public ObservableBoolean isEnableLike = new ObservableBoolean(true);
    /**
     * No initial value is given, so this starts false, like showLiveEnd. isEnableLike and
     * isPrivate start true.
     */
    public ObservableBoolean isShowShare = new ObservableBoolean();
    public ObservableBoolean isPrivate = new ObservableBoolean(true);
    public ObservableBoolean showLiveEnd = new ObservableBoolean(false);

    public VideoModel(BaseActivity activity) {
        super(activity);
    }


    /**
     * Sends courseId as the repository's resourceAsr argument. The observer receives the
     * transcript items.
     */
    public void getResourceAsr(int courseId, ResponseObserver<List<AudioTextItemModel>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).resourceAsr(courseId).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Requests the incentive rules for a class id.
     */
    public void getIncentiveRules(int classId, ResponseObserver<IncentiveRules> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).incentiveRules(classId).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Fetches play authorization for a String video id.
     */
    public void getPlayAuth(String videoId, ResponseObserver<PlayAuthBean> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getPlayAuth(videoId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Reports a play through the repository's putPlayNumber, passing both ids unchanged.
     */
    public void reportPlayNumber(int courseId, int user_course_id, ResponseObserver<String> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).putPlayNumber(courseId, user_course_id).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The only request here that uses the course repository. It takes both courseId and channelId.
     */
    public void getLivePendant(int courseId, int channelId, ResponseObserver<List<LivePendantItem>> observer) {
        RepositoryFactory.getCourseRepo(getContext()).getLivePendant(courseId, channelId).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Overrides the base course-detail request and routes it to the enterprise repository.
     */
    @Override
    public void getCourseDetail(int id, ResponseObserver<CourseDetail> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getCourseDetail(id).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Loads class group info by id.
     */
    public void mySimpleClassesDetail(int id, ResponseObserver<ClassGroupInfo> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).mySimpleClassesDetail(id).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The first argument to getScoreWindowData is fixed at 2, and only uploadType comes from the
     * caller.
     */
    public void getScoreData(int uploadType, ResponseObserver<ScoreData> observer) {
        RepositoryFactory.getHomeRepo(getContext()).getScoreWindowData(2, uploadType)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Passes pageSize before pageNum to recommendClassesCursor, matching this method's own
     * parameter order.
     */
    public void recommendClassInfo(int pageSize, int pageNum, int type, int classType, ResponseObserver<RecommendClassInfo> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).recommendClassesCursor(pageSize, pageNum, type, classType)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Here the lifecycle binding is applied after observeOn, while most methods above apply it
     * before.
     */
    public void getPopWinInfo(int lessonId, ResponseObserver<List<PopWinBean>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getPopWinInfo(lessonId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }


    /**
     * Fetches OtherTrackInfo entries for a share code. As in getPopWinInfo, the lifecycle binding
     * comes after observeOn.
     */
    public void getHwUrl(String shareCode, ResponseObserver<List<OtherTrackInfo>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getHwUrl(shareCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }


    /**
     * Checks the user's enroll status, passing pageType through unchanged.
     */
    public void checkEnrollStatus(int courseId, int pageType, ResponseObserver<CheckEnrollStatusInfo> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).checkUserEnrollStatus(courseId, pageType).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Loads the live shopping-cart items for a course.
     */
    public void getLiveShopCart(int courseId, ResponseObserver<List<ShopCart>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getLiveShopCart(courseId).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Convenience overload that sends resourceType 0. For example, getLiveRoomNum(12, obs) issues
     * the same request as getLiveRoomNum(12, 0, obs).
     */
    public void getLiveRoomNum(int courseId, ResponseObserver<LiveRoomNum> observer) {
        getLiveRoomNum(courseId, 0, observer);
    }

    /**
     * Both ids are forwarded to getLiveRoomNumber as given.
     */
    public void getLiveRoomNum(int courseId, int resourceType, ResponseObserver<LiveRoomNum> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getLiveRoomNumber(courseId, resourceType).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends the inverse of the subscribe value passed in: 1 becomes 0, and any other value becomes
     * 1. So 0 sends 1, and 5 also sends 1.
     */
    public void subscriberSave(int id, int subscribe, ResponseObserver<Boolean> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).subscriberSave(id, subscribe == 1 ? 0 : 1).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}

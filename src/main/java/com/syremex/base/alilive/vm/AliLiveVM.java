/*
 * Wraps the network calls a live screen needs and hands each result to a ResponseObserver supplied
 * by the caller. Most request methods build an Observable from the enterprise or course
 * repository, run the request on the RxJava io scheduler and deliver it on the Android main
 * thread, so callbacks can touch views directly. They also apply the base class's bindToLifecycle
 * transformer. The two course-ware methods instead delegate to the inherited getCourseWareDetail.
 * The three ObservableBoolean fields hold UI state exposed to data binding.
 */
package com.syremex.base.alilive.vm;

import androidx.databinding.ObservableBoolean;

import com.aliyun.player.alivcplayerexpand.bean.OtherTrackInfo;
import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.LiveRoomNum;
import com.syremex.base.model.course.ReplyHworkUploadVoiceModel;
import com.syremex.base.model.course.ShopCart;
import com.syremex.base.model.video.CloseLiveBean;
import com.syremex.base.model.video.LiveCourseTimetableItem;
import com.syremex.base.model.video.LiveRecourseConfigInfo;
import com.syremex.base.model.video.PlayAuthBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class AliLiveVM extends ActivityViewModel {
    /**
     * Observable so that bound layouts update as soon as a screen calls set(); each flag starts
     * false.
     */
    public ObservableBoolean showEditContainer = new ObservableBoolean(false);
    public ObservableBoolean isAdvance = new ObservableBoolean(false);
    public ObservableBoolean showLiveEnd = new ObservableBoolean(false);//主播端退出直播

    public AliLiveVM(BaseActivity context) {
        super(context);

    }


    /**
     * This override and getWareDetailSwitchCompanyOrSelf both pass the same arguments to the
     * inherited getCourseWareDetail, so they give identical results.
     */
    @Override
    public void getWareDetail(int courseId, int courseTimetableId, ResponseObserver<CourseWareDetail> responseObserver) {
        getCourseWareDetail(courseId, courseTimetableId, responseObserver);
    }

    /**
     * 获取播放视频信息
     */
    public void getWareDetailSwitchCompanyOrSelf(int courseId, int courseTimetableId, ResponseObserver<CourseWareDetail> responseObserver) {
        getCourseWareDetail(courseId, courseTimetableId, responseObserver);
    }

    /**
     * 上报播放次数
     */
    public void reportPlayNumber(int courseId, int wareId, ResponseObserver<String> listener) {
        // subscribeOn only sets where the upstream request is subscribed, so its position relative
        // to compose and observeOn does not change the threading: the request runs on io and the
        // listener is called on the main thread.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .putPlayNumber(courseId, wareId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 获取播放凭证
     */
    public void getPlayAuth(String videoId, ResponseObserver<PlayAuthBean> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getPlayAuth(videoId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Here observeOn comes before compose, so the lifecycle transformer sits after the thread
     * switch; the listener still gets the track list on the main thread.
     */
    public void getHwUrl(String resourceFileId, ResponseObserver<List<OtherTrackInfo>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getHwUrl(resourceFileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(listener);
    }

    /**
     * 上传图片
     */
    public void upLoadPic(File file, ResponseObserver<ReplyHworkUploadVoiceModel> listener) {
        // Uses the course repository rather than the enterprise one, and the upload response is
        // typed as ReplyHworkUploadVoiceModel.
        RepositoryFactory.getCourseRepo(getContext())
                .upload(file)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 创建直播（推流）
     */
    public void beginLive(ApiMap map, ResponseObserver<LiveRecourseConfigInfo> listener) {
        // map.body() supplies the request body built from the ApiMap the caller filled in.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .beginLive(map.body())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
    
    /**
     * 自动开启直播
     */
    public void getAuthorPhoneLive(ResponseObserver<LiveRecourseConfigInfo> listener) {
        // Takes no arguments and yields the same LiveRecourseConfigInfo type as beginLive, so a
        // caller can handle both results the same way.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getAuthorPhoneLive()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }


    /**
     * The data comes from getLiveList and arrives as a list of LiveCourseTimetableItem.
     */
    public void getWareList(ResponseObserver<List<LiveCourseTimetableItem>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getLiveList()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 获取直播间人数
     */
    public void getLiveRoomNum(int courseTimeTableId, ResponseObserver<LiveRoomNum> responseObserver) {
        // Convenience overload that passes anchorFlag 0 to the two-argument version below.
        getLiveRoomNum(courseTimeTableId, 0, responseObserver);
    }

    /**
     * 获取直播间人数
     */
    public void getLiveRoomNum(int courseTimeTableId, int anchorFlag, ResponseObserver<LiveRoomNum> responseObserver) {
        // anchorFlag is forwarded unchanged to getLiveRoomNumber.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getLiveRoomNumber(courseTimeTableId, anchorFlag)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 获取直播商品列表
     */
    public void getLiveShopCart(int courseTimeTableId, ResponseObserver<List<ShopCart>> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getLiveShopCart(courseTimeTableId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }


    /**
     * 主播点击结束直播
     */
    public void closeLive(int anchorId, int courseTimetableId, ResponseObserver<CloseLiveBean> listener) {
        // anchorId and courseTimetableId are sent as given; the CloseLiveBean result reaches the
        // listener on the main thread.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .closeLive(anchorId, courseTimetableId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}

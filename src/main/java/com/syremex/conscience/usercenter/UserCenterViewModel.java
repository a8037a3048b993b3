/*
 * Runs the user center page's network requests through several repositories. Each request works on
 * a background scheduler, delivers to the main thread and is composed with the base class's
 * bindToLifecycle(). Most methods pass results straight to the caller's observer.
 * getUnreadMessageCount instead keeps its result in two observable fields for data binding.
 */
package com.syremex.conscience.usercenter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.ItemAiChatRoom;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.model.SobotToken;
import com.syremex.base.model.UserClueInfo;
import com.syremex.base.model.course.ListenData;
import com.syremex.base.model.group.JinNangModel;
import com.syremex.base.model.home.BannerBean;
import com.syremex.base.model.order.HotSearchItem;
import com.syremex.base.model.user.ServiceAuth;
import com.syremex.base.model.video.LiveRecourseConfigInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UserCenterViewModel extends FragmentViewModel {


    public UserCenterViewModel(BaseFragment fragment) {
        super(fragment);
    }

    /**
     * Set by getUnreadMessageCount: true when the unread count is above zero, false after a failed
     * request.
     */
    public ObservableBoolean showMessageRed = new ObservableBoolean();

    /**
     * Display text for the unread count, capped at "99+"; left unchanged when the request fails.
     */
    public ObservableField<String> msgCount = new ObservableField<>();


     public void getRoomList(ResponseObserver<List<ItemAiChatRoom>> observer) {
        RepositoryFactory.getCrmRepo(getContext()).getRoomList()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


     /**
      * The fixed 4 is passed as is to the enterprise hotSearch call.
      */
     public void hotSearch(ResponseObserver<List<HotSearchItem>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).hotSearch(4)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    public void getAuthorPhoneLive(ResponseObserver<LiveRecourseConfigInfo> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getAuthorPhoneLive()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * showType is forwarded unchanged to choose which banners the repository returns.
     */
    public void getBannerInfo(int showType, ResponseObserver<List<BannerBean>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getBannerInfo(showType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }

    public void userListenInfo(int userId, ResponseObserver<ListenData> observer) {
        RepositoryFactory.getEnterpriseRepo(this.getContext()).userListenInfo(userId)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getGroupJinNangUrl(ResponseObserver<JinNangModel> observer) {
        RepositoryFactory.getGroupRepo(this.getContext()).getGroupJinNangUrl()
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    public void getPopWinInfo(int type, ResponseObserver<List<PopWinBean>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getPopWinInfo(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }

    public void checkUserAuth(ResponseObserver<List<ServiceAuth>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getAuthOfService()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }

    /**
     * Uses its own observer rather than a caller's, so results reach the UI only through
     * showMessageRed and msgCount.
     */
    public void getUnreadMessageCount() {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .notReadMessageCount()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        //如果  unreadCount > 0 显示小红点
                        showMessageRed.set(integer > 0);
                        // Counts up to 99 are shown exactly, for example 7 gives "7". Anything
                        // larger collapses, so 150 gives "99+".
                        if (integer > 99) {
                            msgCount.set("99+");
                        } else {
                            msgCount.set(integer.toString());
                        }
                    }

                    @Override
                    public void onFail(RxError e) {
                        // Only the red-dot flag is cleared; the previous count text stays, hidden
                        // or not depending on how the layout uses showMessageRed.
                        showMessageRed.set(false);
                    }
                });
    }


    public void getUserClueInfo(int componentId, ResponseObserver<UserClueInfo> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getUserClueInfo(componentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }

    /**
     * Goes to a separate repository and uses a new thread rather than the IO scheduler for the
     * request.
     */
    public void getCompanyTokenAndAccount(int userId, ResponseObserver<SobotToken> observer) {
        RepositoryFactory.getSobotRepo(getContext()).getCompanyTokenAndAccount(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }
}

/*
 * Backs the grow home fragment: the industry floor list, banners, the meeting-publish permission
 * check and the unread message badge. Each request runs on the IO scheduler, is bound to the
 * fragment lifecycle and is observed on the main thread. Only getUnreadMessageCount handles its
 * own result, writing into the two observable fields the layout binds to, while the other methods
 * pass results to the caller's observer.
 */
package com.syremex.conscience.grow.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.grow.GrowHome;
import com.syremex.base.model.grow.PushMeetingAuth;
import com.syremex.base.model.home.BannerBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GrowHomeViewModel extends FragmentViewModel {
    /**
     * True while the unread count is above zero; it drives the red dot.
     */
    public ObservableBoolean showMessageRed = new ObservableBoolean();
    /**
     * Badge text: the unread count as a string, capped at "99+".
     */
    public ObservableField<String> msgCount = new ObservableField<>();


    public GrowHomeViewModel(BaseFragment context) {
        super(context);
    }

    /**
     * 法人军团
     *
     * @param listener
     */
    public void prefFloor(ResponseObserver<List<GrowHome>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).prefFloor()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 获取banner信息
     *
     * @param showType 展示类型
     * @param listener 回调
     */
    public void getBannerInfo(int showType, ResponseObserver<List<BannerBean>> listener) {

        RepositoryFactory.getEnterpriseRepo(getContext()).getBannerInfo(showType)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 判断是否有权限
     *
     * @param listener
     */
    public void pushMeetingAuth(ResponseObserver<PushMeetingAuth> listener) {

        RepositoryFactory.getEnterpriseRepo(getContext()).pushMeetingAuth()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Handles its own response with no callback; the fields it updates refresh the bound views.
     */
    public void getUnreadMessageCount() {
        RepositoryFactory.getEnterpriseRepo(getContext()).notReadMessageCount()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        showMessageRed.set(integer > 0);
                        // Caps the badge text: 150 shows "99+", 99 shows "99", and 0 shows "0"
                        // with the red dot hidden.
                        if (integer > 99) {
                            msgCount.set("99+");
                        } else {
                            msgCount.set(integer.toString());
                        }
                    }

                    @Override
                    public void onFail(RxError e) {
                        // On failure the dot is hidden, but msgCount keeps its last text.
                        showMessageRed.set(false);
                    }
                });
    }
}

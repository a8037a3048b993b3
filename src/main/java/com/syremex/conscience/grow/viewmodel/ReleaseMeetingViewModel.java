/*
 * Backs the meeting release screen: it sends a new or edited meeting and loads the list of release
 * steps. Each request runs on the IO scheduler, is bound to the activity lifecycle and delivers to
 * the caller's observer on the main thread.
 */
package com.syremex.conscience.grow.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.model.grow.MeetingEarly;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ReleaseMeetingViewModel extends ActivityViewModel {
    public ReleaseMeetingViewModel(BaseActivity context) {
        super(context);
    }

    /**
     * 发布路演发布会
     *
     * @param isEdt    是否是编辑
     * @param param    请求数据
     * @param listener 回调
     */
    public void publishMeeting(boolean isEdt, ApiMap param, ResponseObserver<RxVoid> listener) {

        // Both branches send the same ApiMap, so for an edit the caller has to include whatever
        // identifies the existing meeting. Only the repository call differs.
        if (isEdt) {

            RepositoryFactory.getEnterpriseRepo(getContext()).edtMeeting(param)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listener);
        } else {

            RepositoryFactory.getEnterpriseRepo(getContext()).publishMeeting(param)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listener);
        }
    }

    /**
     * 发布流程提示
     *
     * @param listener 回调
     */
    public void getMeetingEarlyList(ResponseObserver<List<MeetingEarly>> listener) {

        // Takes no input; the caller's observer receives the list of steps in server order.
        RepositoryFactory.getEnterpriseRepo(getContext()).getMeetingEarlyList()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}

/*
 * Activity view model that loads one page of replies to a comment and holds a flag that controls
 * whether the edit container is shown.
 */
package com.syremex.base.alivideo.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.HeartFeelingComment;
import com.syremex.base.model.enterprise.ListModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AllDisViewModel extends ActivityViewModel {

    /**
     * Bindable flag for the edit container's visibility; it starts false.
     */
    public ObservableBoolean showEditContainer = new ObservableBoolean();

    public AllDisViewModel(BaseActivity activity) {
        super(activity);
    }

    /**
     * 获取回复列表的数据
     */
    public void getAllDisForUser(int commentId, int platformType, int pageSize, int pageNum,
                                 ResponseObserver<ListModel<HeartFeelingComment.ReplyComment>> listener) {
        // The request is tied to the view model's lifecycle binding, runs on the io scheduler and
        // delivers its result to the listener on the main thread.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getAllDisForUser(commentId,platformType,pageSize,pageNum)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}

/*
 * Loads one of three meeting lists and deletes meetings for a fragment. Which list comes back
 * depends on preId first and then isSelf. Each request runs on the IO scheduler, is bound to the
 * fragment lifecycle and returns to the caller's observer on the main thread. All list calls use
 * pages of 10.
 */
package com.syremex.conscience.grow.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.grow.TopZoneParent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class JoinViewModel extends FragmentViewModel {
    public JoinViewModel(BaseFragment context) {
        super(context);
    }

    /**
     * 商圈列表/我参加的列表/我发布的列表
     *
     * @param preId   军团id
     * @param isSelf  是否是我发布的列表
     * @param page    当前页
     * @param listener 回调
     */
    public void getMeeting(int preId, boolean isSelf, int page, ResponseObserver<ListModel<TopZoneParent.MeetingInfo>> listener) {
        //获取商圈列表
        if (preId > 0){
            // A positive preId takes precedence, and isSelf is then ignored. With preId 0 or
            // negative, isSelf decides between the published and joined lists.
            RepositoryFactory.getEnterpriseRepo(getContext()).getMeetingPrefPage(preId, page, 10)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listener);
        }else {
            if (isSelf) {
                //获取我发布的列表
                RepositoryFactory.getEnterpriseRepo(getContext()).getPublishMeeting(page, 10)
                        .subscribeOn(Schedulers.io())
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(listener);
            } else {
                //获取我参加的列表
                RepositoryFactory.getEnterpriseRepo(getContext()).getJoinedMeeting(page, 10)
                        .subscribeOn(Schedulers.io())
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(listener);
            }
        }

    }

    /**
     * 删除发布会
     *
     * @param meetId   发布会id
     * @param joinType 来源
     * @param listener 回调
     */
    public void deleteMeeting(int meetId, int joinType, ResponseObserver<Object> listener) {
        // joinType is sent with the meeting id so the server knows which list the delete came
        // from.
        RepositoryFactory.getEnterpriseRepo(getContext()).meetingDeleteGrowth(meetId, joinType)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}

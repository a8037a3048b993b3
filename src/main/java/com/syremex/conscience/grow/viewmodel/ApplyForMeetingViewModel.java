/*
 * Loads meeting attendance lists and the publisher's own meeting list, and approves applications.
 * Each request comes from the enterprise repository, runs on the IO scheduler, is bound to the
 * activity lifecycle and is delivered on the main thread to the caller's observer. Nothing is kept
 * here; results reach the screen only through the passed observer.
 */
package com.syremex.conscience.grow.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.grow.JoinMeetingMember;
import com.syremex.base.model.grow.TopZoneParent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ApplyForMeetingViewModel extends ActivityViewModel {
    public ApplyForMeetingViewModel(BaseActivity context) {
        super(context);
    }

    /**
     * isLeave picks the leave list instead of the joined list. Both use pages of 10, and page and
     * reportStatus pass through unchanged.
     */
    public void getJoinMeetingMember(boolean isLeave, int meetId, int page, int reportStatus, ResponseObserver<ListModel<JoinMeetingMember>> listener) {
        if (isLeave) {
            //获取请假列表
            RepositoryFactory.getEnterpriseRepo(getContext()).getLeaveForMeetingList(meetId, page, 10, reportStatus)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listener);
        } else {
            RepositoryFactory.getEnterpriseRepo(getContext()).getJoinMeetingList(meetId, page, 10, reportStatus)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listener);
        }
    }

    /**
     * 获取筛选 发布会下拉列表
     *
     * @param listener
     */
    public void getSelectList(ResponseObserver<ListModel<TopZoneParent.MeetingInfo>> listener) {
        // Asks for page 1 with a page size of 10000, so a single response holds the whole
        // drop-down list as long as there are no more than 10000 entries.
        RepositoryFactory.getEnterpriseRepo(getContext()).getPublishMeeting(1, 10000)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 审核申请
     *
     * @param applyId  申请id
     * @param listener 监听
     */
    public void confirmApply(int applyId, ResponseObserver<RxVoid> listener) {
        // Only the applyId is sent. The RxVoid result tells the caller whether it succeeded, with
        // no body.
        RepositoryFactory.getEnterpriseRepo(getContext()).confirmApply(applyId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}

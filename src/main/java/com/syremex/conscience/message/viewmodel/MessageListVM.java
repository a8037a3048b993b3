/*
 * Serves the message-list screen with three requests to the enterprise repository: a page of
 * notifications for one push type, a check on whether a comment still exists, and the zone info
 * used for meetings. Each request runs on an io thread, passes through bindToLifecycle and reports
 * to the caller's observer on the main thread.
 */
package com.syremex.conscience.message.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.grow.TopZoneParent;
import com.syremex.base.model.message.DiscussNotify;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 消息列表（评论、点赞、系统、订单、会议通知）
 */
public class MessageListVM extends ActivityViewModel {
    /**
     * Every getNotify call asks for 10 items, whatever the push type.
     */
    private static final int PAGE_SIZE = 10;

    public MessageListVM(BaseActivity activity) {
        super(activity);
    }

    /**
     * 消息列表
     *
     * @param pushType 消息类型
     * @param pageNum  页码
     */
    public void getNotify(int pushType, int pageNum, ResponseObserver<ListModel<DiscussNotify>> listener) {
        // pageNum is passed as given, so the page numbering follows whatever the caller uses.
        RepositoryFactory.getEnterpriseRepo(getContext()).queryMessageList(pushType, PAGE_SIZE, pageNum)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 评论是否已删除
     */
    public void checkCommentIsDelete(int commentId, int jumpPage, int contentId, ResponseObserver<String> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).checkCommentIsDelete(commentId, jumpPage, contentId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 专区（会议）信息
     */
    public void getMeetingStatus(int prefId, String provinceCode, ResponseObserver<TopZoneParent> listener) {
        // prefId and provinceCode go to getTopZoneList, so the meeting status arrives as a
        // TopZoneParent.
        RepositoryFactory.getEnterpriseRepo(getContext()).getTopZoneList(prefId, provinceCode)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}

/*
 * Fetches one page of group chat history from the enterprise repository and hands it to the
 * caller's observer. The request runs on an IO thread and the result arrives on the main thread.
 * The subscription is tied to the fragment through bindToLifecycle.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.meeting.HistoryChatInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HistoryGroupChatViewModel extends FragmentViewModel {

    public HistoryGroupChatViewModel(BaseFragment fragment) {
        super(fragment);
    }

    public void queryGroupChatPage(boolean fromMeeting,String groupId, String roomId, int pageNum, int pageSize, ResponseObserver<ListModel<HistoryChatInfo>> response){
        // pageNum and pageSize are passed through unchanged, so the caller owns paging and decides
        // when the last page has been reached.
        RepositoryFactory.getEnterpriseRepo(getContext()).queryGroupChatPage(fromMeeting,groupId,roomId,pageNum,pageSize)
                .compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response);
    }
}

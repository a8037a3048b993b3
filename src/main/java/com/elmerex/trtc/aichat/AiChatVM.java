/*
 * Runs the two network requests AiChatAct needs: fetching an IM signature and fetching the chat
 * room list. Both subscribe on the IO scheduler and deliver on the main thread, so the activity's
 * observers can touch views directly. Both are also composed with bindToLifecycle from the base
 * view model.
 */
package com.elmerex.trtc.aichat;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.ItemAiChatRoom;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AiChatVM extends ActivityViewModel {
    public AiChatVM(BaseActivity context) {
        super(context);
    }

    public void getImSign(ResponseObserver<String> listener) {
        RepositoryFactory.getCrmRepo(getContext())
                .getImSign()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void getRoomList(ResponseObserver<List<ItemAiChatRoom>> listener) {
        RepositoryFactory.getCrmRepo(getContext())
                .getRoomList()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}

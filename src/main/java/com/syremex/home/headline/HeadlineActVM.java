/*
 * Activity view model for the headline screen. Subscription status and subscribe requests go
 * through the enterprise repository, with the work on the io scheduler and delivery on the main
 * thread. The headline list method makes no repository call: it reports an error after a short
 * delay on a thread of its own. No fields are held, so calls are independent.
 */
package com.syremex.home.headline;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.home.HeadLine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HeadlineActVM extends ActivityViewModel {

    public HeadlineActVM(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * 获取头条列表
     * 
     * @param flag 标识
     * @param responseObserver 响应回调
     */
    public void getHeadlineList(int flag, ResponseObserver<List<HeadLine>> responseObserver) {
        // 模拟网络请求
        new Thread(() -> {
            // flag is ignored. The 500 ms sleep only delays the outcome, and because no scheduler
            // is used, the onError below runs on this background thread rather than on the main
            // thread.
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                // An interrupt only prints the stack trace, and the failure callback still
                // follows, so the observer gets onError on every call.
                e.printStackTrace();
            }

            // 模拟返回接口错误 - 直接调用onError回调
            responseObserver.onError(new Exception("网络请求失败"));
        }).start();
    }

    /**
     * 获取订阅消息状态
     */
    public void getSubscribeMessageStatus(int type, ResponseObserver<Boolean> responseObserver) {
        // Reads the Boolean subscription status for the given type; the caller sees the result on
        // the main thread.
        RepositoryFactory.getEnterpriseRepo(getContext()).getSubscribeMessageStatus(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * 订阅
     */
    public void subscribeHeadline(int type, boolean state, ResponseObserver<Object> responseObserver) {
        // Forwards type and the wanted state to subscribeMessage; the response is typed only as
        // Object, so its content carries no typed data.
        RepositoryFactory.getEnterpriseRepo(getContext()).subscribeMessage(type, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseObserver);
    }

    /**
     * 将头条标记为已读（暂未实现）
     * 
     * @param headlineId 头条ID
     * @param responseObserver 响应回调
     */
    public void markHeadlineRead(int headlineId, ResponseObserver<Integer> responseObserver) {
    }
}

/*
 * Base RxJava subscriber that logs each lifecycle event and routes results to subclass callbacks.
 * onNext calls onSuccess and then onSuccessEnableNull with the same item, and an exception from
 * either goes to onFail with code -1. onError unwraps the RxError of a ResponseFailedException for
 * onFail. The exception is the null-data code -1, which a subclass absorbs by returning true from
 * onSuccessEnableNull(null).
 */
package com.syremex.trtcbase.base.network.observer;

import android.util.Log;

import com.syremex.base.base.network.exception.ResponseFailedException;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class ResponseObserver<T> extends ResourceSubscriber<T> {

    @Override
    public void onComplete() {
        Log.d("debugNet", "onComplete");
    }

    @Override
    public void onError(Throwable e) {
        Log.d("debugNet", "onError");
        if(e != null ){
            if (e instanceof ResponseFailedException) {
                RxError rxError = ((ResponseFailedException) e).getRxError();
                Log.d("debugNet", "onError RxError.getErrorCode:"+rxError.getErrorCode());

                if(rxError.getErrorCode() == -654321){
                    //data为空
                    if(onSuccessEnableNull(null)){
                        return;
                    }
                }

                onFail(rxError);
                return;
            } else {
                if(e.getMessage() != null) {
                    LogUtils.e("debugNet", e.getMessage());
                }
            }
        }
        // Reached for a null throwable and for any throwable that is not a
        // ResponseFailedException, so onFail always receives a non-null RxError.
        onFail(new RxError(-1, "请检查网络后再重新尝试"));

    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("debugNet", "onStart");
    }

    @Override
    public void onNext(T t) {
        Log.d("debugNet", "onNext");
        try {
            onSuccess(t);
            // Runs after onSuccess for every item, so a subclass overriding both methods handles
            // each item twice.
            onSuccessEnableNull(t);
        } catch (Exception e) {
            if (e.getMessage() != null) {
                LogUtils.e("RxError", e.getMessage());
                e.printStackTrace();
            }
            onFail(new RxError(-1, ""));
        }

    }

    public abstract void onSuccess(T model);

    //数据为空是否继续处理，子类可重写
    public boolean onSuccessEnableNull(T model){return false;}

    public abstract void onFail(RxError e);
}

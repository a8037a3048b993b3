/*
 * Base Flowable subscriber that turns stream events into onSuccess and onFail callbacks, plus an
 * optional onSuccessEnableNull hook for success with empty data. Each item goes to onSuccess and
 * then onSuccessEnableNull. A ResponseFailedException passes its RxError to onFail, except code
 * -654321, which first offers onSuccessEnableNull(null). Every other error becomes code -1.
 */
package com.syremex.base.base.network.observer;

import android.util.Log;

import com.syremex.base.base.network.exception.ResponseFailedException;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.utils.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * MVP中的M层请求数据适配器
 * callback不需要调用super
 * 只需要处理返回的数据即可
 */
public abstract class ResponseObserver<T> extends ResourceSubscriber<T> {


    public ResponseObserver() {

    }


    @Override
    public void onComplete() {
        Log.d("debugNet", "onComplete");
    }

    @Override
    public void onError(Throwable e) {
        Log.d("debugNet", "onError");

        if (e != null) {
            if (e instanceof ResponseFailedException) {
                ResponseFailedException exception = (ResponseFailedException) e;
                RxError rxError = exception.getRxError();
                Log.d("debugNet", "onError RxError.getErrorCode:" + rxError.getErrorCode());

                // -654321：请求成功但数据为空
                if (rxError.getErrorCode() == -654321) {
                    if (!onSuccessEnableNull(null)) {
                        onFail(rxError);
                    }
                } else {
                    onFail(rxError);
                }

                // Returning here stops the generic -1 failure below from calling onFail a second
                // time.
                return;
            } else if (e.getMessage() != null) {
                LogUtils.e("debugNet", e.getMessage());
            }

        }
        onFail(new RxError(-1, "请检查网络后再重新尝试"));

    }

    @Override
    protected void onStart() {
        // ResourceSubscriber.onStart requests Long.MAX_VALUE; without this super call the Flowable
        // would have no demand and no items would arrive.
        super.onStart();
        Log.d("debugNet", "onStart");
    }

    @Override
    public void onNext(T t) {
        Log.d("debugNet", "onNext");
        // If onSuccess throws, onSuccessEnableNull is skipped and the caller gets onFail with code
        // -1 and an empty message. Errors that are not Exceptions are not caught here.
        try {
            onSuccess(t);
            onSuccessEnableNull(t);
        } catch (Exception e) {
            if (e.getMessage() != null) {
                LogUtils.e("RxError", e.getMessage());
                e.printStackTrace();
            }
            RxError rxError = new RxError(-1, "");
            onFail(rxError);
        }
    }

    /**
     * network request success
     *
     * @param t
     */
    public abstract void onSuccess(T t);

    /**
     * Subclasses return true to accept an empty success; with the default false, code -654321 ends
     * in onFail. The return value is ignored when this is called from onNext.
     */
    public boolean onSuccessEnableNull(T t) {
        return false;
    }

    /**
     * network request fail
     *
     * @param rxError
     */
    public abstract void onFail(RxError rxError);
}

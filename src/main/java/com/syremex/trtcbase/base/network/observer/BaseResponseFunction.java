/*
 * Turns a BaseResponse envelope into a Flowable for an RxJava chain. A response with code 0 and
 * non-null data becomes a one-item Flowable of that data. Every other response becomes an error
 * Flowable carrying a ResponseFailedException. Three specific codes also post a message to a
 * Handler on the main looper, and that Handler calls TrtcHelper.loginOut. The error is returned at
 * once and does not wait for the logout.
 */
package com.syremex.trtcbase.base.network.observer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.syremex.base.base.network.exception.ResponseFailedException;
import com.syremex.base.base.network.response.BaseResponse;
import com.syremex.trtcbase.trtc.TrtcHelper;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public class BaseResponseFunction<T> implements Function<BaseResponse<T>, Flowable<T>>
{
    /**
     * Bound to the main looper, so loginOut runs on the UI thread whatever thread apply runs on;
     * handleMessage never reads the message obj set in apply.
     */
    Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TrtcHelper.loginOut();
        }
    };

    @Override
    public Flowable<T> apply(final BaseResponse<T> response) throws Exception {
        try {
            Log.d("debugNet", "apply response.code = " + response.getCode());
            // For codes 11011, 11012 and 20002, the error still keeps the response data, just as
            // the non-zero-with-data branch does.
            if (response.getCode() == 11012 || response.getCode() == 11011 || response.getCode() == 20002) {
                Message message = handler.obtainMessage();
                message.obj = response.getMessage();
                handler.sendMessage(message);
                return Flowable.error(new ResponseFailedException(response.getCode(), response.getMessage(), response.getData()));
            } else {
                if (response.getCode() == 0 && response.getData() == null) {
                    // The code -654321 marks code 0 with null data. ResponseObserver.onError
                    // checks for it so that a subclass can accept the empty result through
                    // onSuccessEnableNull.
                    return Flowable.error(new ResponseFailedException(-654321, response.getMessage()));
                } else if (response.getCode() == 0 && response.getData() != null) {
                    return Flowable.just(response.getData());
                } else if (response.getCode() != 0 && response.getData() == null) {
                    return Flowable.error(new ResponseFailedException(response.getCode(), response.getMessage()));
                } else if (response.getCode() != 0 && response.getData() != null) {
                    return Flowable.error(new ResponseFailedException(response.getCode(), response.getMessage(), response.getData()));
                } else {
                    return Flowable.error(new ResponseFailedException(-1, "请检查网络后再重新尝试"));
                }

            }
        } catch (Exception e) {
            // Any exception while reading the response, such as the NullPointerException from a
            // null response, becomes a generic -1 error rather than propagating.
            return Flowable.error(new ResponseFailedException(-1, "请检查网络后再重新尝试"));
        }
    }
}

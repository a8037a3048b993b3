/*
 * RxJava mapping step that unwraps a BaseResponse into either a Flowable of its data or a
 * ResponseFailedException. A response counts as success only when code is 0 and data is non-null.
 * Code 0 with null data becomes error code -654321, which ResponseObserver.onError routes to
 * onSuccessEnableNull(null). The listed session codes also post a message to a main-looper
 * Handler, which shows a toast, logs the user out and opens the login route.
 */
package com.syremex.base.base.network.observer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.network.exception.ResponseFailedException;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.BaseResponse;
import com.syremex.base.utils.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * 返回数据的Function
 */

public class BaseResponseFunction<T> implements Function<BaseResponse<T>, Flowable<T>> {

    /**
     * Bound to the main looper so that the toast, logout and navigation run on the UI thread even
     * when apply runs on an IO thread. Each instance of this class creates its own Handler.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ToastUtil.showToast(BaseApplication._application.getApplicationContext(), msg.obj == null ? "" : msg.obj.toString());
            RepositoryFactory.getLoginContext(BaseApplication.getInstance()).loginOut();
            ARouter.getInstance().build("/base/login/LoginAct").navigation();
        }
    };

    @Override
    public Flowable<T> apply(BaseResponse<T> response) throws Exception {
        try {
            Log.d("debugNet", "apply response.code = " + response.getCode());
            // 登录失效类错误码：提示后退出登录并跳转登录页
            if (response.getCode() == 11012
                    || response.getCode() == 11011
                    || response.getCode() == 20002) {
                Message message = handler.obtainMessage();
                message.obj = response.getMessage();
                handler.sendMessage(message);
                // The error keeps the code, message and data, so the subscriber still gets onFail
                // in addition to the queued logout.
                return Flowable.error(new ResponseFailedException(response.getCode(), response.getMessage(), response.getData()));
            } else if (response.getCode() == 0 && response.getData() == null) {
                // RxJava 2 rejects null items, so an empty success cannot use Flowable.just and is
                // signalled as this error instead.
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
        } catch (Exception e) {
            // Any exception while reading the response, such as a null response, becomes the
            // generic -1 error instead of breaking the stream.
            return Flowable.error(new ResponseFailedException(-1, "请检查网络后再重新尝试"));
        }
    }
}

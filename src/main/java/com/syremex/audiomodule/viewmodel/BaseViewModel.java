/*
 * Abstract data-binding observable base. It gives subclasses log helpers tagged with their own
 * class name and empty create/onDestroy hooks they can override.
 */
package com.syremex.audiomodule.viewmodel;

import android.util.Log;

import androidx.databinding.BaseObservable;

public abstract class BaseViewModel extends BaseObservable {

    protected void logv(String contentLog) {
        // getClass() is evaluated on every call, so each log line uses the simple name of the
        // runtime subclass, not BaseViewModel.
        Log.v(getClass().getSimpleName(), contentLog);
    }

    protected void loge(String contentLog) {
        Log.e(getClass().getSimpleName(), contentLog);
    }

    protected void logi(String contentLog) {
        Log.i(getClass().getSimpleName(), contentLog);
    }

    protected void logd(String contentLog) {
        Log.d(getClass().getSimpleName(), contentLog);
    }

    /**
     * ViewModel创建时调用
     */
    public void create() {

    }


    /**
     * 当前ViewModel绑定的View销毁时
     */
    public void onDestroy() {

    }
}

/*
 * Data-binding base for view models, with empty create and onDestroy hooks for subclasses to
 * override and log helpers tagged with the runtime class's simple name.
 */
package com.syremex.base.base.model;

import android.util.Log;

import androidx.databinding.BaseObservable;

/**
 * 基类，ViewModel
 * 逻辑，数据，网络访问放在此处
 */
public abstract class BaseViewModel extends BaseObservable {

    public void create() {

    }

    public void onDestroy() {

    }

    protected void logv(String msg) {
        Log.v(getClass().getSimpleName(), msg);
    }

    protected void loge(String msg) {
        Log.e(getClass().getSimpleName(), msg);
    }

    protected void logi(String msg) {
        Log.i(getClass().getSimpleName(), msg);
    }

    protected void logd(String msg) {
        Log.d(getClass().getSimpleName(), msg);
    }
}

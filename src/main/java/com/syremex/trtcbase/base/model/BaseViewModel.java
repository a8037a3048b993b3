/*
 * Abstract data-binding observable base for view models; create and onDestroy are empty hooks that
 * subclasses may override.
 */
package com.syremex.trtcbase.base.model;

import androidx.databinding.BaseObservable;

public abstract class BaseViewModel extends BaseObservable {
    public BaseViewModel() {
    }


    public void create() {

    }

    public void onDestroy() {

    }
}

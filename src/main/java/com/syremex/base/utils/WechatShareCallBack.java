/*
 * Share result callback; only onSuccess is required, others do nothing.
 */
package com.syremex.base.utils;

public abstract class WechatShareCallBack {
    public abstract void onSuccess();

    public void onCancel() {

    }

    public void onFail() {

    }
}

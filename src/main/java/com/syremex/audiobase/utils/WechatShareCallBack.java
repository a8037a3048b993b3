/*
 * Share result callback: onSuccess is required, while onCancel and onFail default to no-ops.
 */
package com.syremex.audiobase.utils;

public abstract  class WechatShareCallBack {

    public abstract void onSuccess();

    public  void onCancel(){

    }

    public void onFail(){

    }
}

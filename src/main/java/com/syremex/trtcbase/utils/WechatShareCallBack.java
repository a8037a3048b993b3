/*
 * Share result callback: subclasses must implement onSuccess, while onCancel and onFail default to
 * doing nothing.
 */
package com.syremex.trtcbase.utils;

public abstract class WechatShareCallBack {

        public abstract void onSuccess();

        public void onCancel() {

        }

        public void onFail() {
        }
    }

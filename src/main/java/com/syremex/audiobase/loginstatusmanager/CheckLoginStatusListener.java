/*
 * Callback pair through which a login-status check reports its outcome.
 */
package com.syremex.audiobase.loginstatusmanager;

public interface CheckLoginStatusListener {

    //如果是登录状态,会回调此方法
    void isLoginStatus();

    //如果是登出状态,会回调此方法
    void isLoginOutStatus();
}

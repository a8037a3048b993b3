/*
 * Callback pair used by checkLoginStatus to report a logged-in or logged-out state.
 */
package com.syremex.base.loginstatusmanager;

public interface CheckLoginStatusListener {
    void isLoginStatus();

    void isLoginOutStatus();
}

/*
 * Callback contract with one notification for the logged-in state and one for the logged-out
 * state.
 */
package com.syremex.trtcbase.loginstatusmanager;

public interface CheckLoginStatusListener{
    public void isLoginStatus();
    public void isLoginOutStatus();
}

// Stand-in for carrier one-tap auth PhoneNumberAuthHelper (not served): no carrier network here, so every check and token request fails through the listener.
package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * In this stub each check and token call fails at once, on the caller's thread, with one fixed
 * result whose code is -1, and queryCheckBoxIsChecked is always false.
 */
public class PhoneNumberAuthHelper {

    private static final String UNAVAILABLE = "{\"code\":\"-1\",\"msg\":\"本机号码一键登录不可用\"}";
    private static final PhoneNumberAuthHelper instance = new PhoneNumberAuthHelper();

    private TokenResultListener listener;

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void userControlAuthPageCancel() {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void closeAuthPageReturnBack(boolean close) {
    }

    public void keepAllPageHideNavigationBar() {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void checkEnvAvailable(int type) {
        if (listener != null) listener.onTokenFailed(UNAVAILABLE);
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener preLoginListener) {
        if (preLoginListener != null) preLoginListener.onTokenFailed(null, UNAVAILABLE);
    }

    public void getLoginToken(Context context, int timeout) {
        if (listener != null) listener.onTokenFailed(UNAVAILABLE);
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    public boolean queryCheckBoxIsChecked() {
        return false;
    }
}

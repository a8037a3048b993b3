// Stand-in for Sobot SobotTMSipUtils, the SIP phone (not served): the service never runs and no account logs in.
package com.sobot.telemarketing.sip;

import android.content.Context;

import com.sobot.telemarketing.listener.SobotTMPhoneStatusListener;
import com.sobot.telemarketing.listener.SobotTMRegistrationListener;

public class SobotTMSipUtils {

    public static boolean isServiceRun() {
        return false;
    }

    public static void startService(Context context) {
    }

    public static void stopService(Context context) {
    }

    public static void isOpenLog(boolean open) {
    }

    /**
     * Keeps neither listener, so no registration or phone state is ever passed to them.
     */
    public static void addPhoneCallStatesback(SobotTMRegistrationListener registrationListener,
                                              SobotTMPhoneStatusListener phoneStatusListener) {
    }

    public static void setAccount(String agentNumber, String agentPwd, String serverIP) {
    }

    public static void login(Context context) {
    }

    public static void logoutUser() {
    }
}

// Stand-in for Sobot SobotTMPhoneStatusListener (not served): no phone line, so no status ever arrives.
package com.sobot.telemarketing.listener;

import android.content.Context;

public class SobotTMPhoneStatusListener {

    private static final SobotTMPhoneStatusListener instance = new SobotTMPhoneStatusListener();
    private Context context;

    public static SobotTMPhoneStatusListener getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}

// Stand-in for Sobot SobotTMRegistrationListener (not served): holds the line settings; the SIP line never registers.
package com.sobot.telemarketing.listener;

import android.content.Context;

import com.sobot.callbase.model.CallSipModel;

public class SobotTMRegistrationListener {

    private static final SobotTMRegistrationListener instance = new SobotTMRegistrationListener();
    /** Set by the app when the agent has signed in. */
    public boolean isLogin;
    private Context context;
    private String lineStatus;
    private String lineStatusName;
    private CallSipModel sipModel;
    private boolean unbindExtOnLogout;

    public static SobotTMRegistrationListener getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setLineStatus(String lineStatus) {
        this.lineStatus = lineStatus;
    }

    public void setLineStatusName(String lineStatusName) {
        this.lineStatusName = lineStatusName;
    }

    public void setSipModel(CallSipModel sipModel) {
        this.sipModel = sipModel;
    }

    public void setUnbindExtOnLogout(boolean unbindExtOnLogout) {
        this.unbindExtOnLogout = unbindExtOnLogout;
    }
}

/*
 * Serializable holder wrapping a single timer object, with a plain getter and setter.
 */
package com.syremex.base.trtc.bean;

import java.io.Serializable;

public class TrtcRefreshExtrsData implements Serializable {
    private JoinMeetingTimerData timerVO;

    public JoinMeetingTimerData getTimerVO() {
        return timerVO;
    }

    public void setTimerVO(JoinMeetingTimerData timerVO) {
        this.timerVO = timerVO;
    }
}

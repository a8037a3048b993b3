/*
 * Keeps one IMeetingControl handler in a lazily created shared instance and forwards
 * meeting-control message strings to it; a message sent while no handler is set is dropped.
 */
package com.tencent.qcloud.tuikit.tuichat.open;

import com.tencent.qcloud.tuikit.tuichat.interfaces.IMeetingControl;

public class MeetingControl {
    private static MeetingControl control;

    public static MeetingControl getMeetingControlInstance() {
        // Created on the first request; later calls return the same instance.
        if (control == null) {
            control = new MeetingControl();
        }
        return control;
    }

    private IMeetingControl meetingControl;

    public void setMeetingControlListener(IMeetingControl meetingControl) {
        // Replaces any earlier handler; passing null stops delivery.
        this.meetingControl = meetingControl;
    }

    public void setMeetingControlMsg(String msg) {
        if (meetingControl != null) {
            meetingControl.getMeetingControl(msg);
        }
    }

    private void meetingControl() {
    }
}

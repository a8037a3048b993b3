/*
 * Callback through which MeetingControl hands a meeting-control message string to its registered
 * handler.
 */
package com.tencent.qcloud.tuikit.tuichat.interfaces;

public interface IMeetingControl {
    void getMeetingControl(String msg);
}

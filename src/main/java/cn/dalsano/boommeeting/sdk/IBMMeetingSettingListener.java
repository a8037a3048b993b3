/*
 * Receives meeting setting changes, as a boolean for on/off settings or an int for the others.
 */
package cn.dalsano.boommeeting.sdk;

//会议设置监听
public interface IBMMeetingSettingListener {

    void onMeetingSetting(BMConstants.TypeMeetingSetting typeMeetingSetting, boolean status);

    void onMeetingSetting(BMConstants.TypeMeetingSetting typeMeetingSetting, int status);

}

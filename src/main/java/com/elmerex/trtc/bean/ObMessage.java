/*
 * Carries one event code in action, plus optional details: the id of the user who caused the
 * change, two view-mode flags and a per-stream volume map. The static ints are the codes that
 * action takes, grouped by the observer that sends them, and every value is distinct. Both
 * constructors leave userId and volume null and the flags false, so a receiver must check a field
 * before using it.
 */
package com.elmerex.trtc.bean;

import java.io.Serializable;
import java.util.Map;

public class ObMessage implements Serializable {

    /**
     * Sits apart from the others, but its value 27 falls between refresh_conversationList (26) and
     * sendZoneNotify (28), so a new code must not reuse any value already taken.
     */
    public static final int ignoreCurrentPip = 27;

    // 观察者来自memberObserver
    public static final int memberObserver_online = 1;
    public static final int memberObserver_offline = 2;
    public static final int memberObserver_closeVideo = 3;
    public static final int memberObserver_openVideo = 4;
    public static final int memberObserver_closeAudio = 5;
    public static final int memberObserver_openAudio = 6;
    public static final int memberObserver_volumeChanged = 7;
    public static final int memberObserver_update_meeting_config = 8;
    public static final int memberObserver_dateUpdate = 9;
    public static final int memberObserver_updateBigView = 10;
    public static final int memberObserver_updateSmallView = 11;

    // 信息观察者
    public static final int commandObserver_clickLocalMicButton = 12;
    public static final int commandObserver_clickLocalCamerabutton = 13;

    // 主播申请列表观察者
    public static final int applyObserver_updateApplyCount = 14;
    public static final int applyObserver_closeUserList = 15;

    public static final int update_clickMuteState = 16;
    //更新APP进入前后台
    public static final int update_AppState = 18;

    // 回切首屏
    public static final int viewpager_to_first = 19;
    public static final int viewpager_firstScreenModeSwitch = 20;
    public static final int userlist_close = 21;
    public static final int update_transcribe_state = 22;
    public static final int stop_group = 23;
    public static final int start_sitingFrame = 24;
    public static final int stop_sitingFrame = 25;
    /**
     * 刷新会话列表
     */
    public static final int refresh_conversationList = 26;
    /**
     * 发送zone通知
     */
    public static final int sendZoneNotify = 28;

    public static final int updateMyUserInfo = 29;
    /**
     * 升级提示
     */
    public static final int updateManager = 30;
    /**
     * 消息类型
     */
    public int action = 0;
    /**
     * 当前修改者的id
     */
    public String userId;

    public boolean isSwitchViewMode;
    public boolean resetSwitchBigSmallView = false;

    // 关于视频流音量变化的map
    public Map<String, Integer> volume;

    /**
     * Leaves action at 0, so the sender must set it afterwards.
     */
    public ObMessage() {
    }

    public ObMessage(int action) {
        this.action = action;
    }

    @Override
    public String toString() {
        // Omits the volume map, so a log line shows only the action, the user id and the two
        // flags.
        return "ObMessage{" +
                "action=" + action +
                ", userId='" + userId + '\'' +
                ", isSwitchViewMode=" + isSwitchViewMode +
                ", resetSwitchBigSmallView=" + resetSwitchBigSmallView +
                '}';
    }
}

package com.elmerex.trtc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elmerex.trtc.activities.TrtcMeetingRoom;
import com.syremex.base.BaseApplication;
import com.syremex.base.trtc.bean.JoinMeetingInfo;
import com.syremex.base.trtc.bean.MeetingInfoConfig;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * The meeting room enters its room through the room-engine stand-in (login, profile, enter) and
 * lists the member already in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TrtcMeetingRoomTest {

    @Test
    public void enteringTheRoomListsTheMembersAlreadyThere() {
        TUIRoomEngine.addRemoteUser("r1", "2002", "host");
        JoinMeetingInfo info = new JoinMeetingInfo();
        info.setUserId(1001);
        info.setUserName("me");
        info.setRoomId("r1");
        info.setSignature("sig");
        info.setMeetingName("meeting");
        info.setMeetingInfoConfigVO(new MeetingInfoConfig());
        SDKManager.getSingleInstance().setMeetingInfo(info);

        Robolectric.buildActivity(TrtcMeetingRoom.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // the join time is set once the room is entered
        assertTrue(MemberManager.getInstance().getMember("1001").getJoinTime() > 0);
        // the member already in the room comes from the engine's user list, fetched after entering
        assertTrue(MemberManager.getInstance().getMember("2002").isOnline());
    }
}

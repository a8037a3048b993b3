package com.elmerex.trtc.activities;

import static com.elmerex.trtc.Rooms.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.elmerex.trtc.R;
import com.syremex.base.BaseApplication;
import com.syremex.base.loginstatusmanager.LoginStatus;
import com.elmerex.trtc.Rooms;
import com.syremex.conscience.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 1.2: a meeting number typed in is looked up on the server and joined as a card's join
 * would be (joinWay 1); an unknown number is refused with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinMeetingActivityTest {

    @Test
    public void aMeetingNumberJoinsItsMeeting() {
        Rooms.login();
        BaseApplication app = BaseApplication._application;
        AppStart.tap(Rooms.meetingsPage().getWindow().getDecorView(), "加入会议");
        JoinMeetingActivity activity = AppStart.follow(JoinMeetingActivity.class);
        EditText number = activity.findViewById(R.id.edt_live_no);

        number.setText("999999999");
        AppStart.tap(activity.findViewById(R.id.btn_submit));
        // the server's refusal (the meetings page may have shown a toast of its own before)
        until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("会议号不存在"));
        // nothing is joined (a screen an earlier test left running may start its own)
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(JoinRoomAct.class.getName(), started.getComponent() == null ? null : started.getComponent().getClassName());
        }

        number.setText("100200302");
        AppStart.tap(activity.findViewById(R.id.btn_submit));
        until(activity::isFinishing);
        Intent join = shadowOf(app).getNextStartedActivity();
        assertEquals(JoinRoomAct.class.getName(), join.getComponent().getClassName());
        assertEquals("2", join.getStringExtra("meetingId"));
        assertEquals(1, join.getIntExtra("joinWay", 0));
    }
}

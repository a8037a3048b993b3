package com.elmerex.trtc.activities;

import static com.elmerex.trtc.Rooms.click;
import static com.elmerex.trtc.Rooms.dialog;
import static com.elmerex.trtc.Rooms.find;
import static com.elmerex.trtc.Rooms.root;
import static com.elmerex.trtc.Rooms.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.elmerex.trtc.MemberManager;
import com.elmerex.trtc.Rooms;
import com.syremex.base.BaseApplication;
import com.syremex.conscience.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/**
 * Job 1.1: a meeting card's join (LoginContext.toJoinTrtcRoomAct) goes through the check, the
 * permission question (refused: the user still joins) and the join; the room enters, lists the
 * member already there, and the host ends the meeting for everyone.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinRoomActTest {

    @Test
    public void joinFromACardEntersTheRoomAndTheHostEndsIt() {
        StubServer server = AppStart.server();
        Rooms.login();
        BaseApplication app = BaseApplication._application;

        Rooms.tapCard("1", "100200301");
        Intent join = shadowOf(app).getNextStartedActivity();
        JoinRoomAct joinAct = Robolectric.buildActivity(JoinRoomAct.class, join).setup().get();
        until(() -> dialog(joinAct.getSupportFragmentManager(), "floatingView") != null);
        click(root(dialog(joinAct.getSupportFragmentManager(), "floatingView")), "拒绝");

        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent room = shadowOf(app).getNextStartedActivity();
        assertEquals(TrtcMeetingRoom.class.getName(), room.getComponent().getClassName());
        ActivityController<TrtcMeetingRoom> controller = Robolectric.buildActivity(TrtcMeetingRoom.class, room).setup();
        TrtcMeetingRoom roomAct = controller.get();
        until(() -> MemberManager.getInstance().getMember("2") != null && MemberManager.getInstance().getMember("2").isOnline());
        assertEquals("晨读会", ((TextView) roomAct.findViewById(com.elmerex.trtc.R.id.tv_room_id)).getText().toString());

        roomAct.findViewById(com.elmerex.trtc.R.id.ll_member_list_btn).performClick();
        until(() -> dialog(roomAct.getSupportFragmentManager(), "userlist") != null && find(root(dialog(roomAct.getSupportFragmentManager(), "userlist")), "李老师") != null);

        roomAct.findViewById(com.elmerex.trtc.R.id.tv_over).performClick();
        until(() -> dialog(roomAct.getSupportFragmentManager(), "leave") != null);
        click(root(dialog(roomAct.getSupportFragmentManager(), "leave")), "结束会议");
        until(roomAct::isFinishing);
        assertEquals(2, server.find("trtcMeetings", "id", 1).get("status").getAsInt());
    }
}

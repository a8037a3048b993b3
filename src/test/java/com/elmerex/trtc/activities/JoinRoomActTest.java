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
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.loginstatusmanager.LoginStatus;
import com.syremex.conscience.home.readroom.activity.TrtcMeetingAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/**
 * Job 1.1: a meeting card's join (tapped on the meetings home) goes through the check, the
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

        LoginStatus.lastUseMeetingTime = 0;
        RepositoryFactory.getLoginContext(app).toTrtcMeetingAct(null);
        TrtcMeetingAct home = AppStart.follow(TrtcMeetingAct.class);
        until(() -> AppStart.texts(home.getWindow().getDecorView()).contains("晨读会"));
        // the host's own card opens the meeting's page, which enters it
        AppStart.tap(home.getWindow().getDecorView(), "晨读会");
        BookMeetingActivity detail = AppStart.follow(BookMeetingActivity.class);
        until(() -> AppStart.texts(detail.getWindow().getDecorView()).contains("进入会议"));
        AppStart.tap(detail.getWindow().getDecorView(), "进入会议");
        JoinRoomAct joinAct = AppStart.follow(JoinRoomAct.class);
        until(() -> dialog(joinAct.getSupportFragmentManager(), "floatingView") != null);
        click(root(dialog(joinAct.getSupportFragmentManager(), "floatingView")), "拒绝");

        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent room = shadowOf(app).getNextStartedActivity();
        assertEquals(TrtcMeetingRoom.class.getName(), room.getComponent().getClassName());
        ActivityController<TrtcMeetingRoom> controller = Robolectric.buildActivity(TrtcMeetingRoom.class, room).setup();
        TrtcMeetingRoom roomAct = controller.get();
        until(() -> MemberManager.getInstance().getMember("2") != null && MemberManager.getInstance().getMember("2").isOnline());
        assertEquals("晨读会", ((TextView) roomAct.findViewById(com.elmerex.trtc.R.id.tv_room_id)).getText().toString());

        AppStart.tap(roomAct.getWindow().getDecorView(), "成员");
        until(() -> dialog(roomAct.getSupportFragmentManager(), "userlist") != null && find(root(dialog(roomAct.getSupportFragmentManager(), "userlist")), "李老师") != null);

        AppStart.tap(roomAct.getWindow().getDecorView(), "结束");
        until(() -> dialog(roomAct.getSupportFragmentManager(), "leave") != null);
        click(root(dialog(roomAct.getSupportFragmentManager(), "leave")), "结束会议");
        until(roomAct::isFinishing);
        assertEquals(2, server.find("trtcMeetings", "id", 1).get("status").getAsInt());
    }
}

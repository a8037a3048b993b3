package com.elmerex.trtc.activities;

import static com.elmerex.trtc.Rooms.click;
import static com.elmerex.trtc.Rooms.dialog;
import static com.elmerex.trtc.Rooms.find;
import static com.elmerex.trtc.Rooms.root;
import static com.elmerex.trtc.Rooms.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.elmerex.trtc.MemberManager;
import com.elmerex.trtc.Rooms;
import com.syremex.base.BaseApplication;
import com.syremex.conscience.AppStart;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.loginstatusmanager.LoginStatus;
import com.syremex.conscience.home.readroom.MeetingHomeTest;
import com.syremex.conscience.home.readroom.activity.HistoryMeetingAct;
import com.syremex.conscience.home.readroom.activity.TrtcMeetingAct;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.StubServer;

/**
 * Job 1.1: a meeting card's join (tapped on the meetings home) goes through the check, the
 * permission question (refused: the user still joins) and the join; the room enters, lists the
 * member already there (not one who left, 离开会议, before), each tile with its name whole under its avatar when a
 * third member joins, and the host ends the meeting for everyone; it is then in the 历史会议 of
 * the host (his 删除 takes it off his list) and of a member who was in it.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinRoomActTest {

    private static final String MEMBER = "13900000000";

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void joinFromACardEntersTheRoomAndTheHostEndsIt() {
        StubServer server = AppStart.server();
        // a member who was in the meeting before (signed in on this phone then) and left it (离开会议)
        Rooms.login();
        AppStart.login(MEMBER);
        ActivityController<TrtcMeetingRoom> left = Rooms.enter("1", "100200301");
        AppStart.tap(left.get().getWindow().getDecorView(), "结束");
        until(() -> dialog(left.get().getSupportFragmentManager(), "leave") != null);
        click(root(dialog(left.get().getSupportFragmentManager(), "leave")), "离开会议");
        until(left.get()::isFinishing);
        left.pause().stop().destroy();
        Rooms.login();
        BaseApplication app = BaseApplication._application;
        // the permissions the member granted to enter are asked again
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);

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
        // a third member joins: each tile's name shows whole under its avatar, above the lower bars
        TUIRoomEngine.addRemoteUser("100200301", "3", "张老师");
        View pager = roomAct.findViewById(com.elmerex.trtc.R.id.viewpager);
        until(() -> find(pager, "张老师") != null);
        Rect lower = new Rect();
        roomAct.findViewById(com.elmerex.trtc.R.id.ll_room_lower).getGlobalVisibleRect(lower);
        for (String name : new String[]{"王小明", "李老师", "张老师"}) {
            TextView tile = find(pager, name, true);
            Rect shown = new Rect(), avatar = new Rect();
            ((View) tile.getParent().getParent()).findViewById(com.elmerex.trtc.R.id.metting_avatar).getGlobalVisibleRect(avatar);
            boolean whole = tile.getGlobalVisibleRect(shown) && shown.height() == tile.getHeight();
            assertTrue(name + " " + shown + " " + avatar, whole && shown.top >= avatar.bottom && shown.bottom <= lower.top);
        }

        AppStart.tap(roomAct.getWindow().getDecorView(), "成员");
        until(() -> dialog(roomAct.getSupportFragmentManager(), "userlist") != null && find(root(dialog(roomAct.getSupportFragmentManager(), "userlist")), "李老师") != null);
        // the member who left is neither a tile nor in the list
        assertNull(find(roomAct.getWindow().getDecorView(), "学员0000", true));
        assertNull(find(root(dialog(roomAct.getSupportFragmentManager(), "userlist")), "学员0000", true));

        AppStart.tap(roomAct.getWindow().getDecorView(), "结束");
        until(() -> dialog(roomAct.getSupportFragmentManager(), "leave") != null);
        click(root(dialog(roomAct.getSupportFragmentManager(), "leave")), "结束会议");
        until(roomAct::isFinishing);
        assertEquals(2, server.find("trtcMeetings", "id", 1).get("status").getAsInt());

        // the ended meeting is in the host's 历史会议, and his 删除 takes it off his list
        HistoryMeetingAct history = history();
        AppStart.tap(MeetingHomeTest.rowOf(history.getWindow().getDecorView(), "会号：100 200 301", com.syremex.conscience.R.id.tv_delete), "删除");
        click(root(dialog(history.getSupportFragmentManager(), "deleteMeetingHisory")), "删除");
        until(() -> !AppStart.texts(history.getWindow().getDecorView()).contains("会号：100 200 301"));
        // the member keeps it, among the meetings he took part in (我参与的)
        AppStart.login(MEMBER);
        HistoryMeetingAct kept = history();
        AppStart.tap(kept.getWindow().getDecorView(), "全部");
        AppStart.tap(kept.getWindow().getDecorView(), "我参与的");
        until(() -> !AppStart.texts(kept.getWindow().getDecorView()).contains("会号：100 200 322"));
        assertTrue(AppStart.texts(kept.getWindow().getDecorView()).contains("会号：100 200 301"));
    }

    /** A join whose check fails (the meeting has ended) closes the transparent join page. */
    @Test
    public void aFailedCheckClosesTheJoinPage() {
        StubServer server = AppStart.server();
        Rooms.login();
        server.find("trtcMeetings", "id", 1).addProperty("status", 2);
        LoginStatus.lastUseMeetingTime = 0;
        RepositoryFactory.getLoginContext(BaseApplication._application).toJoinTrtcRoomAct("1", "100200301", 0, null);
        JoinRoomAct joinAct = AppStart.follow(JoinRoomAct.class);
        until(joinAct::isFinishing);
    }

    /** The meetings page's 历史会议, once it lists the ended 晨读会. */
    private static HistoryMeetingAct history() {
        AppStart.tap(Rooms.meetingsPage().getWindow().getDecorView(), "历史会议");
        HistoryMeetingAct history = AppStart.follow(HistoryMeetingAct.class);
        until(() -> AppStart.texts(history.getWindow().getDecorView()).contains("会号：100 200 301"));
        return history;
    }
}

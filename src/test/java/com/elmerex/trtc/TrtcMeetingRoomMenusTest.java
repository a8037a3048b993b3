/*
 * Robolectric tests that drive the meeting room screen by tapping its labels and then check the
 * outcome in MemberManager, MeetingConfigManager, the room's views and the stub server's tables.
 * Dialogs open as fragments, often nested as children of other dialogs, so each step polls with
 * until before reading the next dialog. Joining another room finishes the current activity, and
 * the test then builds JoinRoomAct and TrtcMeetingRoom by hand from the intents the application
 * recorded. Each test logs in, enters a room by meeting id and room number, and destroys its
 * controller at the end.
 */
package com.elmerex.trtc;

import static com.elmerex.trtc.Rooms.click;
import static com.elmerex.trtc.Rooms.dialog;
import static com.elmerex.trtc.Rooms.find;
import static com.elmerex.trtc.Rooms.root;
import static com.elmerex.trtc.Rooms.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elmerex.trtc.activities.JoinRoomAct;
import com.elmerex.trtc.activities.TrtcMeetingRoom;
import com.elmerex.trtc.activities.TrtcTimePickerAct;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syremex.base.BaseApplication;
import com.syremex.base.trtc.bean.MeetingMemberInfo;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.loginstatusmanager.LoginStatus;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.Shown;
import com.syremex.conscience.home.readroom.activity.RecentMeetingActNew;
import com.syremex.conscience.home.readroom.activity.TrtcMeetingAct;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import server.StubServer;

/**
 * Job 1.5, the room's own menus: settings, breakout groups, timer, renaming and private chat;
 * job 1.3, a quick meeting from the meetings page.
 */
@RunWith(RobolectricTestRunner.class)
public class TrtcMeetingRoomMenusTest {

    /**
     * The network choice lives two dialogs deep: the settings dialog tagged "setting" sits on the
     * room's fragment manager, and "net_setting" sits on that dialog's child fragment manager.
     * Each one is polled with until before it is read.
     */
    @Test
    public void settingsSwitchTheNetworkModeToFluent() {
        Rooms.login();
        ActivityController<TrtcMeetingRoom> controller = Rooms.enter("2", "100200302");
        TrtcMeetingRoom room = controller.get();
        AppStart.tap(room.getWindow().getDecorView(), "更多");
        AppStart.tap(room.getWindow().getDecorView(), "设置");
        until(() -> dialog(room.getSupportFragmentManager(), "setting") != null);
        DialogFragment setting = dialog(room.getSupportFragmentManager(), "setting");
        AppStart.tap(root(setting), "网络模式");
        until(() -> dialog(setting.getChildFragmentManager(), "net_setting") != null);
        AppStart.tap(root(dialog(setting.getChildFragmentManager(), "net_setting")), "流畅");

        // Polling the settings label until it reads 流畅 makes the config check below run only after
        // the choice has been applied.
        until(() -> "流畅".contentEquals(((TextView) root(setting).findViewById(R.id.tv_net_monitor_name)).getText()));
        // the room's engine now prefers smoothness (QoS preference 1)
        assertTrue(SDKManager.getSingleInstance().getMeetingConfig().contains("\"videoMode\":1"));
        // The room is walked through pause, stop and destroy so it is torn down before the test
        // ends.
        controller.pause().stop().destroy();
    }

    @Test
    public void theHostTakesTheRoomIntoABreakoutGroup() {
        Rooms.login();
        ActivityController<TrtcMeetingRoom> controller = Rooms.enter("3", "100200303");
        TrtcMeetingRoom room = controller.get();
        // first the host removes 李老师 from the meeting
        until(() -> online("2"));
        DialogFragment control = control(room, "李老师");
        click(root(control), "移出会议室");
        until(() -> dialog(control.getChildFragmentManager(), "removeuser") != null);
        click(root(dialog(control.getChildFragmentManager(), "removeuser")), "确定");
        // online treats a missing member as offline, so this wait passes whether the member is
        // dropped from MemberManager or only marked offline.
        until(() -> !online("2"));
        AppStart.tap(room.getWindow().getDecorView(), "更多");
        AppStart.tap(room.getWindow().getDecorView(), "分组讨论");
        until(() -> dialog(room.getSupportFragmentManager(), "group") != null
                && find(root(dialog(room.getSupportFragmentManager(), "group")), "读书分享 第一组") != null);
        // the zone panel's reminder is no part of the groups panel
        assertNull(find(root(dialog(room.getSupportFragmentManager(), "group")), "提醒参会者进入专区"));
        click(root(dialog(room.getSupportFragmentManager(), "group")), "加入");

        // the main meeting's room closes and the group is joined as a card joins a meeting
        until(room::isFinishing);
        // The finished main room is torn down before the group's room is built.
        controller.pause().stop().destroy();
        BaseApplication app = BaseApplication._application;
        // Robolectric records started activities instead of launching them, so the join intent is
        // taken from the application's queue and built here by hand.
        Intent join = shadowOf(app).getNextStartedActivity();
        assertEquals(JoinRoomAct.class.getName(), join.getComponent().getClassName());
        Robolectric.buildActivity(JoinRoomAct.class, join).setup();
        // peekNextStartedActivity leaves the intent queued, and getNextStartedActivity on the next
        // line consumes it. This is the room that JoinRoomAct starts.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        controller = Robolectric.buildActivity(TrtcMeetingRoom.class, shadowOf(app).getNextStartedActivity()).setup();
        // A join time above zero marks the local user as having entered the new room. The
        // assertions below depend on it.
        until(() -> MemberManager.getInstance().getLocalUser().getJoinTime() > 0);
        assertTrue(MeetingConfigManager.getInstance().isChildMeeting());
        assertEquals("读书分享 第一组", ((TextView) controller.get().findViewById(R.id.tv_room_id)).getText().toString());

        // back to the main meeting, where the removed member stays out
        TrtcMeetingRoom group = controller.get();
        AppStart.tap(group.getWindow().getDecorView(), "结束");
        until(() -> dialog(group.getSupportFragmentManager(), "leave") != null);
        // 返回主会场 leaves the group, and the same two-step launch through JoinRoomAct brings the main
        // room back.
        click(root(dialog(group.getSupportFragmentManager(), "leave")), "返回主会场");
        until(group::isFinishing);
        controller.pause().stop().destroy();
        Robolectric.buildActivity(JoinRoomAct.class, shadowOf(app).getNextStartedActivity()).setup();
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        controller = Robolectric.buildActivity(TrtcMeetingRoom.class, shadowOf(app).getNextStartedActivity()).setup();
        until(() -> MemberManager.getInstance().getLocalUser().getJoinTime() > 0);
        assertEquals("读书分享", ((TextView) controller.get().findViewById(R.id.tv_room_id)).getText().toString());
        // Three seconds of main-looper time let late member updates arrive before checking that
        // member 2 is still out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(online("2"));
        controller.pause().stop().destroy();
    }

    @Test
    public void theHostStartsACountdownForEveryone() {
        StubServer server = AppStart.server();
        Rooms.login();
        ActivityController<TrtcMeetingRoom> controller = Rooms.enter("3", "100200303");
        TrtcMeetingRoom room = controller.get();
        // the room joins the meeting's IM group on its next ticks
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppStart.tap(room.getWindow().getDecorView(), "更多");
        AppStart.tap(room.getWindow().getDecorView(), "计时器");
        until(() -> dialog(room.getSupportFragmentManager(), "timer") != null);
        AppStart.tap(root(dialog(room.getSupportFragmentManager(), "timer")), "倒计时");

        // The countdown button starts TrtcTimePickerAct as a separate activity, which is built
        // here from the recorded intent.
        TrtcTimePickerAct picker = Robolectric.buildActivity(TrtcTimePickerAct.class,
                shadowOf(BaseApplication._application).getNextStartedActivity()).setup().get();
        AppStart.tap(picker.getWindow().getDecorView(), "添加");
        until(() -> dialog(picker.getSupportFragmentManager(), "adduserlist") != null
                && find(root(dialog(picker.getSupportFragmentManager(), "adduserlist")), "所有人") != null);
        DialogFragment users = dialog(picker.getSupportFragmentManager(), "adduserlist");
        click(root(users), "所有人");
        AppStart.tap(root(users), "确定");
        AppStart.tap(picker.getWindow().getDecorView(), "确定");

        until(picker::isFinishing);
        // The last row of trtcCommands holds the command the picker sent last. Its command number
        // is compared with 61.
        JsonArray commands = server.table("trtcCommands");
        assertEquals(61, commands.get(commands.size() - 1).getAsJsonObject().get("command").getAsInt());
        // the countdown (1 minute by default) reaches the room through the meeting's IM group
        View timer = room.findViewById(R.id.rl_timer_parent);
        until(() -> timer.getVisibility() == View.VISIBLE);
        assertTrue(((TextView) room.findViewById(R.id.tv_timer_show)).getText().toString().startsWith("00:0"));
        controller.pause().stop().destroy();
    }

    /**
     * The rename dialog is shown without a tag, so last finds it as the newest fragment on the
     * control menu's child manager.
     */
    @Test
    public void theHostRenamesAMember() {
        StubServer server = AppStart.server();
        Rooms.login();
        ActivityController<TrtcMeetingRoom> controller = Rooms.enter("3", "100200303");
        TrtcMeetingRoom room = controller.get();
        DialogFragment control = control(room, "李老师");
        click(root(control), "更名");
        DialogFragment rename = last(control.getChildFragmentManager());
        // The name field is found by the text it is prefilled with, which is the member's current
        // name.
        EditText name = (EditText) find(root(rename), "李老师");
        name.setText("李明");
        click(root(rename), "确定");

        // The local member record changes first. The server's meeting 3 is then checked at members
        // index 1, which this test takes to be 李老师's entry.
        until(() -> "李明".equals(MemberManager.getInstance().getMember("2").getUserName()));
        JsonObject member = server.find("trtcMeetings", "id", 3).getAsJsonArray("members").get(1).getAsJsonObject();
        assertEquals("李明", member.get("userName").getAsString());
        controller.pause().stop().destroy();
    }

    @Test
    public void privateChatWithAMember() {
        Rooms.login();
        ActivityController<TrtcMeetingRoom> controller = Rooms.enter("3", "100200303");
        TrtcMeetingRoom room = controller.get();
        DialogFragment control = control(room, "李老师");
        click(root(control), "私聊");
        until(() -> dialog(control.getChildFragmentManager(), "imc2cfrg") != null);
        DialogFragment chat = dialog(control.getChildFragmentManager(), "imc2cfrg");
        until(() -> find(root(chat), "发送") != null);
        // input returns the first EditText in the chat's view tree, because the field is found by
        // type and not by text.
        input(root(chat)).setText("李老师好");
        click(root(chat), "发送");
        until(() -> find(root(chat), "李老师好", true) != null);

        // 李老师's answer comes to this user only
        V2TIMManager.sendMessageAs("2", V2TIMManager.getMessageManager().createTextMessage("你好"), "1", null);
        until(() -> find(root(chat), "你好", true) != null);
        // The assertions depend on each message's text coming right after its sender's name in
        // this list.
        java.util.List<String> lines = AppStart.texts(root(chat));
        assertEquals("李老师", lines.get(lines.indexOf("你好") - 1));
        assertEquals("王小明", lines.get(lines.indexOf("李老师好") - 1));
        controller.pause().stop().destroy();
    }

    /** Job 1.3: the meetings page's quick meeting is booked on the server and entered at once, with the user as host. */
    @Test
    public void aQuickMeetingFromTheMeetingsPageIsEnteredAtOnce() {
        StubServer server = AppStart.server();
        Rooms.login();
        BaseApplication app = BaseApplication._application;
        // Camera, microphone and phone-state permissions are granted before the meetings page
        // opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        // LoginStatus.lastUseMeetingTime is shared static state. It is set to 0 here before the
        // meetings page opens.
        LoginStatus.lastUseMeetingTime = 0;
        RepositoryFactory.getLoginContext(app).toTrtcMeetingAct(null);
        TrtcMeetingAct home = AppStart.follow(TrtcMeetingAct.class);
        until(() -> Shown.texts(home).contains("晨读会"));
        AppStart.tap(home.getWindow().getDecorView(), "更多");
        RecentMeetingActNew recent = AppStart.follow(RecentMeetingActNew.class);
        AppStart.tap(recent.getWindow().getDecorView(), "快速会议");

        // A quick meeting reaches the room in two hops, as a joined card does: JoinRoomAct first,
        // then TrtcMeetingRoom, each built from the application's queue.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Robolectric.buildActivity(JoinRoomAct.class, shadowOf(app).getNextStartedActivity()).setup();
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<TrtcMeetingRoom> controller = Robolectric.buildActivity(TrtcMeetingRoom.class,
                shadowOf(app).getNextStartedActivity()).setup();
        until(() -> MemberManager.getInstance().getLocalUser().getJoinTime() > 0);
        assertEquals("王小明的快速会议", ((TextView) controller.get().findViewById(R.id.tv_room_id)).getText().toString());
        // The user who created the quick meeting is the host.
        assertTrue(MemberManager.getInstance().getLocalUser().isHost());
        // The server's meeting row is looked up by its generated name, and its status is compared
        // with 1.
        assertEquals(1, server.find("trtcMeetings", "meetingName", "王小明的快速会议").get("status").getAsInt());
        controller.pause().stop().destroy();
    }

    /** The member list's control menu for the member with this name. */
    private static DialogFragment control(TrtcMeetingRoom room, String name) {
        // Tapping the member's name in the list opens the per-member menu as the "control" child
        // dialog of the list dialog.
        DialogFragment list = Rooms.tapMember(room, "参会者", name);
        until(() -> dialog(list.getChildFragmentManager(), "control") != null);
        return dialog(list.getChildFragmentManager(), "control");
    }

    /** Whether the member is in the room. */
    private static boolean online(String userId) {
        // getMember can return null for an id with no record, so null is treated as not online.
        MeetingMemberInfo member = MemberManager.getInstance().getMember(userId);
        return member != null && member.isOnline();
    }

    /** The chat's input field. */
    private static EditText input(View view) {
        // The search is depth-first in child-index order and returns the first EditText, whether
        // that is the view itself or a descendant. The loop's instanceof check makes a leaf that
        // is not an EditText return null.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = input(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The dialog shown last, for dialogs shown without a tag. */
    private static DialogFragment last(FragmentManager fm) {
        // The wait ends only when the newest fragment is a DialogFragment. The last entry in
        // getFragments is taken as the one shown most recently, so the cast below cannot fail once
        // the wait returns.
        until(() -> !fm.getFragments().isEmpty() && fm.getFragments().get(fm.getFragments().size() - 1) instanceof DialogFragment);
        List<Fragment> fragments = fm.getFragments();
        return (DialogFragment) fragments.get(fragments.size() - 1);
    }
}

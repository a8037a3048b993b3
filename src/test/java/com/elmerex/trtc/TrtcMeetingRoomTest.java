package com.elmerex.trtc;

import static com.elmerex.trtc.Rooms.click;
import static com.elmerex.trtc.Rooms.dialog;
import static com.elmerex.trtc.Rooms.find;
import static com.elmerex.trtc.Rooms.root;
import static com.elmerex.trtc.Rooms.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerex.trtc.activities.TrtcMeetingRoom;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syremex.conscience.AppStart;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.syremex.base.BaseApplication;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import server.StubServer;

/**
 * Job 1.5, host controls: the host mutes a member from the member list (the command goes through
 * the server to the room) and hands the host over to him; a member's room obeys the host's
 * command when it arrives; requests to speak, group chat and likes in the room.
 */
@RunWith(RobolectricTestRunner.class)
public class TrtcMeetingRoomTest {

    @Test
    public void theHostMutesAMemberAndHandsTheHostOver() {
        StubServer server = AppStart.server();
        Rooms.login();
        ActivityController<TrtcMeetingRoom> controller = Rooms.enter("3", "100200303");
        TrtcMeetingRoom room = controller.get();
        until(() -> MemberManager.getInstance().getMember("2") != null && MemberManager.getInstance().getMember("2").isOpenAudio());

        DialogFragment list = Rooms.tapMember(room, "参会者", "李老师");
        until(() -> dialog(list.getChildFragmentManager(), "control") != null);
        click(root(dialog(list.getChildFragmentManager(), "control")), "静音");

        until(() -> !MemberManager.getInstance().getMember("2").isOpenAudio());
        JsonArray commands = server.table("trtcCommands");
        JsonObject sent = commands.get(commands.size() - 1).getAsJsonObject();
        assertEquals(6, sent.get("command").getAsInt());
        assertEquals("2", sent.get("userId").getAsString());

        // hand the host over (a row takes one tap in 2 s)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(root(list), "李老师");
        until(() -> dialog(list.getChildFragmentManager(), "control") != null);
        DialogFragment control = dialog(list.getChildFragmentManager(), "control");
        click(root(control), "设为主持人");
        until(() -> dialog(control.getChildFragmentManager(), "sethost") != null);
        click(root(dialog(control.getChildFragmentManager(), "sethost")), "确定");
        until(() -> !MemberManager.getInstance().getLocalUser().isHost());
        assertEquals(2, server.find("trtcMeetings", "id", 3).get("masterId").getAsInt());
        controller.pause().stop().destroy();
    }

    @Test
    public void theHostsMuteReachesTheMembersRoom() {
        Rooms.login();
        ActivityController<TrtcMeetingRoom> controller = Rooms.enter("2", "100200302");
        TextView micText = controller.get().findViewById(R.id.tv_mute_mic);
        assertEquals("静音", micText.getText().toString());
        // the room joins the meeting's IM group on its next ticks
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // what the server sends the group when the host (user 2) mutes user 1
        V2TIMManager.sendRESTCustomData("im100200302",
                "{\"roomId\":\"100200302\",\"command\":6,\"userId\":1,\"operateUserId\":2}".getBytes(StandardCharsets.UTF_8));
        until(() -> "解除静音".contentEquals(micText.getText()));
        controller.pause().stop().destroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void theMembersTilesStayAfterVideoOnAndOff() {
        Rooms.login();
        // the host's room (晨读会)
        ActivityController<TrtcMeetingRoom> controller = Rooms.enter("1", "100200301");
        android.view.View screen = controller.get().getWindow().getDecorView();
        AppStart.tap(screen, "开启视频");
        until(() -> find(screen, "关闭视频") != null);
        ownNameInTheSmallWindow(controller.get());
        // the fold button slides the small window out of the screen, and back
        android.view.View fold = controller.get().findViewById(R.id.iv_fold);
        android.view.View small = controller.get().findViewById(R.id.userview_small);
        AppStart.tap(fold);
        until(() -> fold.isSelected() && !small.getGlobalVisibleRect(new Rect()));
        // the button takes one tap a second
        long next = System.currentTimeMillis() + 1000;
        until(() -> System.currentTimeMillis() > next);
        AppStart.tap(fold);
        until(() -> !fold.isSelected() && small.getGlobalVisibleRect(new Rect()));
        AppStart.tap(screen, "关闭视频");
        until(() -> find(screen, "开启视频") != null);
        ownNameInTheSmallWindow(controller.get());
        // both members' tiles, under their names
        until(() -> find(screen, "李老师") != null && find(screen, "王小明", true) != null);
        controller.pause().stop().destroy();
    }

    /** Your own small window shows your name within it, 王小明 whole (the font's real widths). */
    private static void ownNameInTheSmallWindow(TrtcMeetingRoom room) {
        android.view.View small = room.findViewById(R.id.userview_small);
        until(() -> find(small, "王小明(我)") != null && find(small, "王小明(我)").getLayout() != null);
        TextView name = find(small, "王小明(我)");
        Rect shown = new Rect();
        Rect window = new Rect();
        small.getGlobalVisibleRect(window);
        assertTrue(name.getGlobalVisibleRect(shown) && window.contains(shown));
        android.text.Layout line = name.getLayout();
        assertTrue("shown: " + line.getText(), line.getEllipsisCount(0) == 0 || line.getEllipsisStart(0) >= "王小明".length());
    }

    @Test
    public void groupChatInTheRoom() {
        Rooms.login();
        ActivityController<TrtcMeetingRoom> controller = Rooms.enter("2", "100200302");
        TrtcMeetingRoom room = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // a private message stays out of the room's chat line, which shows the group's by the member's name
        V2TIMManager.sendMessageAs("2", V2TIMManager.getMessageManager().createTextMessage("悄悄话"), "1", null);
        V2TIMManager.sendMessageAs("2", V2TIMManager.getMessageManager().createTextMessage("大家好"), null, "im100200302");
        // the room's floating chat line and the unread dot
        until(() -> find(room.findViewById(R.id.rv_outer_chat), "李老师: 大家好", true) != null);
        assertEquals(null, find(room.findViewById(R.id.rv_outer_chat), "悄悄话", true));
        assertEquals(android.view.View.VISIBLE, room.findViewById(R.id.view_bottom_im_unread).getVisibility());

        AppStart.tap(room.getWindow().getDecorView(), "聊天");
        until(() -> dialog(room.getSupportFragmentManager(), "im") != null);
        DialogFragment chat = dialog(room.getSupportFragmentManager(), "im");
        until(() -> find(root(chat), "大家好", true) != null);
        android.widget.EditText input = (android.widget.EditText) find(root(chat), "");
        input.setText("收到");
        click(root(chat), "发送");
        until(() -> find(root(chat), "收到", true) != null);
        // each line under its sender's name
        java.util.List<String> lines = AppStart.texts(root(chat));
        assertEquals("李老师", lines.get(lines.indexOf("大家好") - 1));
        assertEquals("王小明", lines.get(lines.indexOf("收到") - 1));
        // its 返回 goes back to the room
        click(root(chat), "返回");
        until(() -> dialog(room.getSupportFragmentManager(), "im") == null);
        controller.pause().stop().destroy();
    }

    @Test
    public void theHostAgreesToARequestToSpeak() {
        StubServer server = AppStart.server();
        Rooms.login();
        ActivityController<TrtcMeetingRoom> controller = Rooms.enter("3", "100200303");
        TrtcMeetingRoom room = controller.get();
        // the room joins the meeting's IM group on its next ticks
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppStart.tap(room.getWindow().getDecorView(), "成员");
        until(() -> dialog(room.getSupportFragmentManager(), "userlist") != null
                && find(root(dialog(room.getSupportFragmentManager(), "userlist")), "你收到了1条申请") != null);
        DialogFragment list = dialog(room.getSupportFragmentManager(), "userlist");
        click(root(list), "你收到了1条申请");
        until(() -> dialog(list.getChildFragmentManager(), "applydialog") != null
                && find(root(dialog(list.getChildFragmentManager(), "applydialog")), "李老师") != null);
        AppStart.tap(root(dialog(list.getChildFragmentManager(), "applydialog")), "同意");

        until(() -> server.find("trtcApplies", "id", 1).has("status"));
        assertEquals(1, server.find("trtcApplies", "id", 1).get("status").getAsInt());
        // the answer comes back to the room through the meeting's IM group and leaves the list
        until(() -> MemberManager.getInstance().getApplyCount() == 0);
        controller.pause().stop().destroy();
    }

    @Test
    public void likesShowOnTheLikeLineUnlessTheHostTurnedThemOff() {
        Rooms.login();
        ActivityController<TrtcMeetingRoom> controller = Rooms.enter("2", "100200302");
        AppStart.tap(controller.get().getWindow().getDecorView(), "点赞");
        assertEquals("主持人已关闭点赞", ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();

        controller = Rooms.enter("3", "100200303");
        TrtcMeetingRoom room = controller.get();
        AppStart.tap(room.getWindow().getDecorView(), "点赞");
        RecyclerView gifts = shadowOf(BaseApplication._application).getLatestPopupWindow().getContentView().findViewById(R.id.rv_meeting_give_up);
        // five choices, each a picture with a size
        until(() -> gifts.getChildCount() == 5);
        assertTrue(gifts.getChildAt(4).getWidth() > 20 && gifts.getChildAt(4).getHeight() > 20);
        AppStart.tap(gifts.getChildAt(0));
        // the like line holds the sender's name (it slides in and out by itself)
        ViewGroup like = room.findViewById(R.id.like1);
        until(() -> like.getChildCount() > 0 && "王小明:".contentEquals(((TextView) like.getChildAt(0)).getText()));
        controller.pause().stop().destroy();
    }
}

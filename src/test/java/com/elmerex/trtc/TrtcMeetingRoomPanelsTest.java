package com.elmerex.trtc;

import static com.elmerex.trtc.Rooms.dialog;
import static com.elmerex.trtc.Rooms.find;
import static com.elmerex.trtc.Rooms.root;
import static com.elmerex.trtc.Rooms.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerex.trtc.activities.TrtcCourseAct;
import com.elmerex.trtc.activities.TrtcMeetingRoom;
import com.syremex.conscience.AppStart;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import server.StubServer;

/**
 * The room's panels, each opened by its word: the member list's 设置, the group chat's 公告, 网络,
 * 美颜 and 虚拟背景, 课程.
 */
@RunWith(RobolectricTestRunner.class)
public class TrtcMeetingRoomPanelsTest {

    /**
     * The host lets everyone use the microphone; the setting is kept on the meeting and shows when 设置
     * is opened again (the page names every choice, 共享权限 too).
     */
    @Test
    public void theHostSavesTheMeetingSettingsFromTheMemberList() {
        StubServer server = AppStart.server();
        Rooms.login();
        ActivityController<TrtcMeetingRoom> controller = Rooms.enter("3", "100200303");
        TrtcMeetingRoom room = controller.get();
        AppStart.tap(room.getWindow().getDecorView(), "成员");
        until(() -> dialog(room.getSupportFragmentManager(), "userlist") != null);
        DialogFragment list = dialog(room.getSupportFragmentManager(), "userlist");
        AppStart.tap(root(list), "设置");
        until(() -> dialog(list.getChildFragmentManager(), "configFrg") != null);
        DialogFragment setting = dialog(list.getChildFragmentManager(), "configFrg");
        assertTrue(AppStart.texts(root(setting)).contains("允许全员共享"));
        AppStart.tap(root(setting), "音频权限");
        until(() -> dialog(setting.getChildFragmentManager(), "audio_setting") != null);
        AppStart.tap(root(dialog(setting.getChildFragmentManager(), "audio_setting")), "允许全员使用");
        until(() -> find(root(setting), "允许全员使用") != null);
        AppStart.tap(root(setting), "保存");

        until(() -> server.find("trtcMeetings", "id", 3).getAsJsonObject("config").has("audioAuthority"));
        assertEquals(1, server.find("trtcMeetings", "id", 3).getAsJsonObject("config").get("audioAuthority").getAsInt());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        until(() -> dialog(list.getChildFragmentManager(), "configFrg") == null);
        AppStart.tap(root(list), "设置");
        until(() -> dialog(list.getChildFragmentManager(), "configFrg") != null);
        assertTrue(AppStart.texts(root(dialog(list.getChildFragmentManager(), "configFrg"))).contains("允许全员使用"));
        controller.pause().stop().destroy();
    }

    /** The host (the group's owner) publishes a notice, which the 公告 shows when opened again. */
    @Test
    public void theHostPublishesTheGroupNotice() {
        Rooms.login();
        ActivityController<TrtcMeetingRoom> controller = Rooms.enter("3", "100200303");
        TrtcMeetingRoom room = controller.get();
        // the room joins the meeting's IM group on its next ticks
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        DialogFragment notice = notice(room);
        ((EditText) root(notice).findViewById(R.id.group_notice_edit)).setText("请提前十分钟入会");
        AppStart.tap(root(notice), "发布");
        until(() -> !notice.getChildFragmentManager().getFragments().isEmpty());
        AppStart.tap(root((DialogFragment) notice.getChildFragmentManager().getFragments().get(0)), "确定");
        until(() -> "请提前十分钟入会".equals(V2TIMManager.getGroupManager().getGroupNotice("im100200303")));
        until(() -> notice.getDialog() == null);

        // opened again, the notice shows what was published
        DialogFragment again = notice(room);
        until(() -> "请提前十分钟入会".contentEquals(((EditText) root(again).findViewById(R.id.group_notice_edit)).getText()));
        controller.pause().stop().destroy();
    }

    /** 网络 names the meeting and its network figures; 美颜 and 虚拟背景 show their choices; 课程 the linked course. */
    @Test
    public void theRoomsPanelsShowWhatTheyAreFor() {
        Rooms.login();
        ActivityController<TrtcMeetingRoom> controller = Rooms.enter("3", "100200303");
        TrtcMeetingRoom room = controller.get();
        View window = room.getWindow().getDecorView();
        AppStart.tap(window, "网络");
        until(() -> dialog(room.getSupportFragmentManager(), "network") != null);
        // the engine's next report of the link (every 2 s)
        until(() -> AppStart.texts(root(dialog(room.getSupportFragmentManager(), "network"))).contains("0ms"));
        List<String> network = AppStart.texts(root(dialog(room.getSupportFragmentManager(), "network")));
        assertTrue(network.toString(), network.containsAll(List.of("读书分享", "会议号", "100 200 303", "主持人", "王小明", "网络状态", "非常好", "延迟", "0%")));
        dialog(room.getSupportFragmentManager(), "network").dismiss();

        AppStart.tap(window, "更多");
        AppStart.tap(window, "美颜");
        until(() -> AppStart.find(window, "磨皮") != null);
        assertTrue(AppStart.texts(window).containsAll(List.of("所选美颜将立即生效", "恢复默认", "无", "美白")));
        AppStart.tap(window, "磨皮");
        // the level of the chosen beauty shows on its slider
        assertEquals(View.VISIBLE, room.findViewById(R.id.ll_seek_bar).getVisibility());
        AppStart.tap(window, "返回");
        assertEquals(View.GONE, room.findViewById(R.id.view_magic).getVisibility());

        AppStart.tap(window, "更多");
        AppStart.tap(window, "虚拟背景");
        RecyclerView choices = room.findViewById(R.id.rv_choice);
        // none and the album (no background of the user's own yet), each a picture with a size
        until(() -> choices.getChildCount() == 2 && choices.getChildAt(1).getHeight() > 0);
        assertTrue(AppStart.texts(window).containsAll(List.of("所选背景将立即生效", "看自己", "别人看我")));
        AppStart.tap(window, "管理");
        assertTrue(AppStart.texts(window).containsAll(List.of("仅自定义背景可删除", "暂无自定义背景", "取消")));
        AppStart.tap(window, "返回");

        AppStart.tap(window, "更多");
        AppStart.tap(window, "课程");
        TrtcCourseAct course = AppStart.follow(TrtcCourseAct.class);
        until(() -> AppStart.texts(course.getWindow().getDecorView()).contains("论语导读"));
        assertFalse(AppStart.texts(course.getWindow().getDecorView()).contains("列表空空哦～"));
        controller.pause().stop().destroy();
    }

    /** 专区 (更多) lists the zone tied to the meeting, with the host's reminder to enter it. */
    @Test
    public void theZonePanelListsTheMeetingsZone() {
        Rooms.login();
        ActivityController<TrtcMeetingRoom> controller = Rooms.enter("4", "100200304");
        TrtcMeetingRoom room = controller.get();
        AppStart.tap(room.getWindow().getDecorView(), "更多");
        AppStart.tap(room.getWindow().getDecorView(), "专区");
        until(() -> dialog(room.getSupportFragmentManager(), "zone") != null
                && find(root(dialog(room.getSupportFragmentManager(), "zone")), "北京周末读书会") != null);
        assertNotNull(find(root(dialog(room.getSupportFragmentManager(), "zone")), "提醒参会者进入专区"));
        controller.pause().stop().destroy();
    }

    /** The group chat's 公告, opened from the room's 聊天. */
    private static DialogFragment notice(TrtcMeetingRoom room) {
        AppStart.tap(room.getWindow().getDecorView(), "聊天");
        until(() -> dialog(room.getSupportFragmentManager(), "im") != null
                && find(root(dialog(room.getSupportFragmentManager(), "im")), "公告") != null);
        DialogFragment chat = dialog(room.getSupportFragmentManager(), "im");
        AppStart.tap(root(chat), "公告");
        until(() -> dialog(chat.getChildFragmentManager(), "tuiGroupNoticeDialogFrg") != null);
        return dialog(chat.getChildFragmentManager(), "tuiGroupNoticeDialogFrg");
    }
}

package com.syremex.conscience.grow.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syremex.base.Views;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.utils.UserInfoUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;
import com.syremex.conscience.grow.fragment.GrowFrgTest;
import com.syremex.conscience.home.activity.HomeActivity;
import com.syremex.conscience.message.activity.DiscussAndLikeNotifyListAct;
import com.syremex.conscience.message.activity.MessageAct;
import com.syremex.course.CourseScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import jsc.kit.wheel.base.WheelView;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MeetingListActTest {

    /** The meeting-list link shows the province's growth meetings; one released from tab 3 joins the list, and its invite's number joins it. */
    @Test
    public void meetingListTakesReleasedMeeting() {
        AppStart.login(AppStart.PHONE);
        AppStart.launch("zlzshy://shy?type=9&provinceCode=110000");
        HomeActivity home = AppStart.follow(HomeActivity.class);
        MeetingListAct list = AppStart.follow(MeetingListAct.class);
        AppStart.idle(() -> Shown.texts(list).contains("北京周末读书会"));
        assertTrue(Shown.texts(list).contains("未开始"));

        AppStart.tap(home.findViewById(R.id.group));
        AppStart.idle(() -> Shown.texts(home).contains("发起会议"));
        Shown.click(home, "发起会议");
        ReleaseMeetingAct release = Shown.next(ReleaseMeetingAct.class);
        AppStart.idle(() -> Shown.texts(release).contains("提前15分钟"));
        ((EditText) release.findViewById(R.id.edt_title)).setText("北京晨读会");
        ((EditText) release.findViewById(R.id.edt_content)).setText("每天早上七点共读");
        Shown.click(release, "发布");
        AppStart.idle(() -> release.isFinishing() && Shown.texts(list).contains("北京晨读会"));
        assertEquals(1, AppStart.server().find("zones", "prefName", "北京晨读会").get("meetingEarlyType").getAsInt());

        // pulled down, tab 3's 已参与会议 card shows the newest of the user's meetings; 更多 lists them, newest first
        GrowFrgTest.pull(home.findViewById(R.id.refresh_layout));
        AppStart.idle(() -> Shown.texts(home).contains("北京晨读会"));
        Shown.click(home, "更多");
        InteractionAct interaction = AppStart.follow(InteractionAct.class);
        AppStart.idle(() -> Shown.texts(interaction).contains("北京晨读会"));
        Shown.click(interaction, "发布会议");
        GrowFrgTest.slide(interaction);
        assertEquals("北京晨读会", joinedByInvite(interaction).get("meetingName").getAsString());

        // 删除 on the newest: its row goes, the other is listed once
        View rows = (View) Views.row(AppStart.find(interaction.getWindow().getDecorView(), "删除")).getParent();
        Shown.click(interaction, "删除");
        AppStart.tap(CourseScreens.findInDialog(interaction, "确定"));
        AppStart.idle(() -> AppStart.server().find("zones", "prefName", "北京晨读会") == null);
        GrowFrgTest.slide(interaction);
        assertTrue(Shown.texts(rows).contains("北京周末读书会") && !Shown.texts(rows).contains("北京晨读会"));
        assertEquals(1, ((RecyclerView) rows).getAdapter().getItemCount()); // none listed below it
    }

    /** The copied invite (the first 复制邀请链接) carries its meeting's number as liveNo and 星河会议号; the online meeting that number joins. */
    private static JsonObject joinedByInvite(InteractionAct interaction) {
        Shown.click(interaction, "复制邀请链接");
        String invite = ((ClipboardManager) interaction.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        String number = invite.substring(invite.indexOf("星河会议号：") + "星河会议号：".length());
        assertTrue(invite, invite.matches("(?s).*liveNo=" + number + "[&\\n].*"));
        return AppStart.server().find("trtcMeetings", "id", AppStart.call(RepositoryFactory.getEnterpriseRepo(interaction).joinMeetingByRoomId(number)).getId());
    }

    /** The province's meeting list past a first page of 10: loading more adds the 11th as a new row after those shown. */
    @Test
    public void meetingListLoadMore() {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        for (int i = 1; i <= 10; i++) {
            server.insert("zones", server.find("zones", "id", 3).deepCopy());
        }
        AppStart.launch("zlzshy://shy?type=9&provinceCode=110000");
        AppStart.follow(HomeActivity.class);
        RefreshRecyclerView list = AppStart.follow(MeetingListAct.class).findViewById(R.id.rv_meeting);
        AppStart.idle(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("the 11th inserted after the 10 rows", Collections.singletonList("10+1"), Views.loadMore(list, 11));
    }

    /** The interaction list turned with the phone: its 发布会议 tab still lists the user's released meetings, with 查看请假人员. */
    @Test
    public void interactionListTurns() {
        AppStart.login(AppStart.PHONE);
        ActivityController<InteractionAct> interaction = Robolectric.buildActivity(InteractionAct.class).setup();
        interaction.recreate();
        Shown.click(interaction.get(), "发布会议");
        GrowFrgTest.slide(interaction.get());
        AppStart.idle(() -> Shown.texts(interaction.get()).contains("查看请假人员"));
    }

    /** A new user, not the one the server lets release meetings, has no 发起会议 on tab 3. */
    @Test
    public void newUserHasNoRelease() throws InterruptedException {
        UserInfoUtil.toHomeAct(RuntimeEnvironment.getApplication(), AppStart.login("13900000000"));
        HomeActivity home = Shown.next(HomeActivity.class);
        AppStart.tap(home.findViewById(R.id.group));
        AppStart.idle(() -> Shown.texts(home).contains("北京"));
        AppStart.settle();
        assertFalse(Shown.texts(home).contains("发起会议"));
        assertFalse(Shown.texts(home).contains("已参与会议")); // nothing released or joined
    }

    /** A released meeting of the interaction list: its 分享 sheet (closed by 取消), 修改会议 kept by the server, then 删除. */
    @Test
    public void releasedMeetingSharedEditedAndDeleted() {
        HomeActivity home = Shown.home();
        StubServer server = AppStart.server();
        AppStart.tap(home.findViewById(R.id.group));
        AppStart.idle(() -> Shown.texts(home).contains("已参与会议"));
        // the floor dates the meeting as the meeting itself is dated (from the stand-in's start)
        String start = java.time.LocalDateTime.parse(server.find("zones", "id", 3).get("startTime").getAsString().replace(' ', 'T'))
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm"));
        assertTrue(Shown.texts(home).stream().anyMatch(text -> text.startsWith(start)));
        Shown.click(home, "更多");
        InteractionAct interaction = AppStart.follow(InteractionAct.class);
        AppStart.idle(() -> Shown.texts(interaction).contains("北京周末读书会"));
        Shown.click(interaction, "发布会议");
        GrowFrgTest.slide(interaction);

        Shown.click(interaction, "分享");
        View sheet = CourseScreens.findInDialog(interaction, "微信").getRootView();
        assertTrue(AppStart.texts(sheet).containsAll(Arrays.asList("朋友圈", "保存海报")));
        AppStart.tap(sheet, "取消");
        assertNull(CourseScreens.findInDialog(interaction, "微信"));

        // the invite's number joins the meeting's own online meeting
        assertEquals("北京周末读书会", joinedByInvite(interaction).get("meetingName").getAsString());

        Shown.click(interaction, "修改会议");
        ReleaseMeetingAct edit = Shown.next(ReleaseMeetingAct.class);
        AppStart.idle(() -> Shown.texts(edit).contains("提前15分钟"));
        ((EditText) edit.findViewById(R.id.edt_title)).setText("北京周日读书会");
        Shown.click(edit, "确认修改");
        AppStart.idle(() -> edit.isFinishing() && Shown.texts(interaction).contains("北京周日读书会"));
        assertEquals("北京周日读书会", server.find("zones", "id", 3).get("prefName").getAsString());
        // the app opened again: tab 3's 已参与会议 shows the meeting as changed
        AppStart.launch(null);
        HomeActivity again = AppStart.follow(HomeActivity.class);
        AppStart.tap(again.findViewById(R.id.group));
        AppStart.idle(() -> Shown.texts(again).contains("已参与会议"));
        assertTrue(Shown.texts(again).contains("北京周日读书会"));

        Shown.click(interaction, "删除");
        AppStart.tap(CourseScreens.findInDialog(interaction, "确定"));
        AppStart.idle(() -> server.find("zones", "id", 3) == null);
    }

    /** Releasing a meeting: after a start a year ahead, an end picked before that start is refused and the end stays after it. */
    @Test
    public void endBeforeStartIsRefused() {
        HomeActivity home = Shown.home();
        AppStart.tap(home.findViewById(R.id.group));
        AppStart.idle(() -> Shown.texts(home).contains("发起会议"));
        Shown.click(home, "发起会议");
        ReleaseMeetingAct release = Shown.next(ReleaseMeetingAct.class);
        AppStart.idle(() -> Shown.texts(release).contains("提前15分钟"));
        pickYear(release, "开始时间", -100000); // the last year offered
        String start = ((TextView) release.findViewById(R.id.tv_start_time)).getText().toString();
        pickYear(release, "结束时间", 100000); // back to this year, before the start
        String end = ((TextView) release.findViewById(R.id.tv_end_time)).getText().toString();
        assertTrue(start + " to " + end, end.compareTo(start) > 0);
    }

    /** Taps the time row's word, drags its picker's year wheel by dy and confirms. */
    private static void pickYear(ReleaseMeetingAct release, String row, int dy) {
        Shown.click(release, row);
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView years = (WheelView) Views.find(picker.getWindow().getDecorView(), WheelView.class, null);
        long t = SystemClock.uptimeMillis();
        years.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        years.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, dy, 0));
        years.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, dy, 0));
        AppStart.tap(picker.getWindow().getDecorView(), "确定");
        AppStart.idle(() -> !picker.isShowing());
    }

    /** Tab 3's message entry, then a meeting notice, opens the meeting's join requests; the publisher agrees to one. */
    @Test
    public void publisherAgreesToJoinRequest() {
        HomeActivity home = Shown.home();
        StubServer server = AppStart.server();
        AppStart.tap(home.findViewById(R.id.group));
        AppStart.idle(() -> home.findViewById(R.id.ll_message).isShown());
        AppStart.tap(home.findViewById(R.id.ll_message));
        MessageAct centre = Shown.next(MessageAct.class);
        AppStart.idle(() -> Shown.texts(centre).contains("会议申请"));
        Shown.click(centre, "会议提醒");
        DiscussAndLikeNotifyListAct notices = Shown.next(DiscussAndLikeNotifyListAct.class);
        AppStart.idle(() -> Shown.texts(notices).contains("李老师申请参加北京周末读书会"));

        Shown.click(notices, "李老师申请参加北京周末读书会");
        ApplyForMeetingAct applies = Shown.next(ApplyForMeetingAct.class);
        AppStart.idle(() -> Shown.texts(applies).contains("同意申请"));
        assertTrue(Shown.texts(applies).contains("会议名称：北京周末读书会"));
        Shown.click(applies, "同意申请");
        AppStart.idle(() -> Shown.texts(applies).contains("已同意"));
        assertEquals(2, server.find("meetingApplies", "id", 1).get("status").getAsInt());
    }

    /** Join requests past a first page of 10: loading more adds the 11th, the first request, as a new row after those shown. */
    @Test
    public void joinRequestsLoadMore() {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        for (int i = 1; i <= 10; i++) {
            JsonObject apply = server.find("meetingApplies", "id", 1).deepCopy();
            apply.addProperty("username", "学员" + i);
            server.insert("meetingApplies", apply);
        }
        ApplyForMeetingAct.open(Robolectric.setupActivity(Activity.class), false, 0);
        ApplyForMeetingAct applies = Shown.next(ApplyForMeetingAct.class);
        RefreshRecyclerView list = applies.findViewById(R.id.rv_meeting);
        AppStart.idle(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("the 11th inserted after the 10 rows", Collections.singletonList("10+1"), Views.loadMore(list, 11));
        list.scrollToBottom();
        AppStart.idle(() -> Shown.texts(applies).contains("李老师"));
    }

    /**
     * Tab 3's joined-meeting floor opens the interaction list; a released meeting's leave list shows who asked for leave,
     * and its 全部会议 filter picks one of the user's meetings.
     */
    @Test
    public void joinedMeetingFloorOpensLeaveList() {
        HomeActivity home = Shown.home();
        StubServer server = AppStart.server();
        // a second meeting of the user's, with its own leave
        JsonObject morning = server.find("zones", "id", 3).deepCopy();
        morning.addProperty("prefName", "北京晨读会");
        JsonObject absent = server.find("meetingApplies", "id", 2).deepCopy();
        absent.addProperty("prefId", server.insert("zones", morning).get("id").getAsInt());
        absent.addProperty("reason", "家中有事");
        server.insert("meetingApplies", absent);
        AppStart.tap(home.findViewById(R.id.group));
        AppStart.idle(() -> Shown.texts(home).contains("已参与会议"));
        Shown.click(home, "更多");
        InteractionAct interaction = AppStart.follow(InteractionAct.class);
        AppStart.idle(() -> Shown.texts(interaction).contains("北京周末读书会"));
        Shown.click(interaction, "发布会议");
        GrowFrgTest.slide(interaction);
        Shown.click(interaction, "查看请假人员");
        ApplyForMeetingAct leave = AppStart.follow(ApplyForMeetingAct.class);
        AppStart.idle(() -> Shown.texts(leave).contains("周六出差"));
        assertTrue(Shown.texts(leave).contains("共2人请假"));
        Shown.click(leave, "全部会议");
        AppStart.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "北京晨读会");
        AppStart.idle(() -> Shown.texts(leave).contains("共1人请假"));
        assertTrue(Shown.texts(leave).containsAll(Arrays.asList("北京晨读会", "家中有事")));
        assertFalse(Shown.texts(leave).contains("周六出差"));
    }
}

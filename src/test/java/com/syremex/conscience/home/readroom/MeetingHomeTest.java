package com.syremex.conscience.home.readroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.PointF;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.elmerex.trtc.Rooms;
import com.elmerex.trtc.activities.JoinRoomAct;
import com.elmerex.trtc.activities.TrtcMeetingRoom;
import com.syremex.base.BaseApplication;
import com.syremex.base.Views;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.company.activity.CommentV2Activity;
import com.syremex.base.company.activity.CompanyZoneTest;
import com.syremex.base.loginstatusmanager.LoginStatus;
import com.syremex.base.user.activity.ServersAct;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;
import com.syremex.conscience.grow.fragment.GrowFrgTest;
import com.syremex.conscience.home.readroom.activity.HistoryMeetingAct;
import com.syremex.conscience.home.readroom.activity.MeetingDetailAct;
import com.syremex.conscience.home.readroom.activity.MeetingLiveDetailAct;
import com.syremex.conscience.home.readroom.activity.RecentMeetingActNew;
import com.syremex.conscience.home.readroom.activity.TrtcMeetingAct;
import com.syremex.course.CourseScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MeetingHomeTest {

    /** Meetings home, its "more" page of booked meetings (one removed from the list), the history, and a history row deleted on the server. */
    @Test
    public void meetingHomeListsMeetingsAndHistoryDeletes() {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        RepositoryFactory.getLoginContext(BaseApplication._application).toTrtcMeetingAct(null);
        TrtcMeetingAct home = AppStart.follow(TrtcMeetingAct.class);
        shows(home, "晨读会");
        // the content list's section title under the cards
        shows(home, "精品内容");
        // the host's own card: its 更多 opens the card's menu
        AppStart.tap(rowOf(home.getWindow().getDecorView(), "晨读会", R.id.iv_menu), "更多");
        shows(home, "删除");

        AppStart.tap(home.getWindow().getDecorView(), "更多");
        RecentMeetingActNew recent = AppStart.follow(RecentMeetingActNew.class);
        shows(recent, "晨读会");
        // a meeting another user hosts leaves the user's own list (移除), kept for the others
        AppStart.tap(rowOf(recent.getWindow().getDecorView(), "周会", R.id.iv_more), "更多");
        AppStart.tap(shadowOf(BaseApplication._application).getLatestPopupWindow().getContentView(), "移除");
        DialogFragment remove = (DialogFragment) recent.getSupportFragmentManager().findFragmentByTag("del_meeting");
        AppStart.tap(remove.getDialog().getWindow().getDecorView(), "移除");
        AppStart.idle(() -> server.find("trtcMeetings", "id", 2).has("removedBy"));
        AppStart.idle(() -> !Shown.texts(recent).contains("周会"));
        // a recommended live opens its detail (its start), whose 返回 closes it
        GrowFrgTest.scrollTo(recent, "阳明心学公开课");
        AppStart.tap(recent.getWindow().getDecorView(), "阳明心学公开课");
        MeetingLiveDetailAct live = AppStart.follow(MeetingLiveDetailAct.class);
        shows(live, "12月20日 07:00");
        // the countdown's digits each with its unit
        assertTrue(Shown.texts(live).containsAll(java.util.List.of("天", "时", "分", "秒")));
        shows(live, "预约");
        AppStart.tap(live.getWindow().getDecorView(), "返回");
        assertTrue(live.isFinishing());
        AppStart.tap(recent.getWindow().getDecorView(), "历史会议");
        HistoryMeetingAct history = AppStart.follow(HistoryMeetingAct.class);
        shows(history, "会号：100 200 321");
        shows(history, "发起人：王小明");

        AppStart.tap(history.findViewById(R.id.rl_item_content).getRootView(), "删除");
        DialogFragment confirm = (DialogFragment) history.getSupportFragmentManager().findFragmentByTag("deleteMeetingHisory");
        AppStart.tap(confirm.getDialog().getWindow().getDecorView(), "删除");
        AppStart.idle(() -> server.find("meetingHistory", "id", 21) == null);
        AppStart.idle(() -> !Shown.texts(history).contains("会号：100 200 321"));
        AppStart.end();
    }

    /** A booked meeting's 邀请 (its row's menu on the "more" page): the invitation sheet, 取消, and 微信好友 (请先安装微信). */
    @Test
    public void meetingInvitationShares() {
        AppStart.login(AppStart.PHONE);
        RepositoryFactory.getLoginContext(BaseApplication._application).toTrtcMeetingAct(null);
        TrtcMeetingAct home = AppStart.follow(TrtcMeetingAct.class);
        shows(home, "晨读会");
        AppStart.tap(home.getWindow().getDecorView(), "更多");
        RecentMeetingActNew recent = AppStart.follow(RecentMeetingActNew.class);
        shows(recent, "晨读会");
        AppStart.tap(rowOf(recent.getWindow().getDecorView(), "晨读会", R.id.iv_more), "更多");
        AppStart.tap(shadowOf(BaseApplication._application).getLatestPopupWindow().getContentView(), "邀请");
        AppStart.idle(() -> CourseScreens.findInDialog(recent, "复制链接") != null);
        AppStart.tap(CourseScreens.findInDialog(recent, "取消"));
        assertNull(CourseScreens.findInDialog(recent, "复制链接"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the menu's repeat-click guard
        AppStart.tap(rowOf(recent.getWindow().getDecorView(), "晨读会", R.id.iv_more), "更多");
        AppStart.tap(shadowOf(BaseApplication._application).getLatestPopupWindow().getContentView(), "邀请");
        AppStart.idle(() -> CourseScreens.findInDialog(recent, "复制链接") != null);
        AppStart.tap(CourseScreens.findInDialog(recent, "微信好友"));
        AppStart.idle(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(CourseScreens.findInDialog(recent, "复制链接"));
        AppStart.end();
    }

    /** 精品内容: both contents listed; one opens its detail (guests, questions); its like and an own comment are there when reopened; 分享 opens the share sheet, 取消 closes it; a turn of the phone with it open does not end the app. */
    @Test
    public void publishedContentKeepsLikeAndComment() {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        RepositoryFactory.getLoginContext(BaseApplication._application).toTrtcMeetingAct(null);
        TrtcMeetingAct home = AppStart.follow(TrtcMeetingAct.class);
        GrowFrgTest.scrollTo(home, "传习录共读专场");
        GrowFrgTest.scrollTo(home, "阳明心学公开课回顾");
        AppStart.tap(home.getWindow().getDecorView(), "传习录共读专场");
        MeetingDetailAct detail = AppStart.follow(MeetingDetailAct.class);
        shows(detail, "赵同学");
        shows(detail, "何为知行合一？");
        AppStart.tap(detail.findViewById(R.id.tv_like));
        AppStart.idle(() -> server.find("meetingPublish", "id", 7601).getAsJsonArray("likers").size() == 3);
        AppStart.tap(detail.getWindow().getDecorView(), "写评论");
        CommentV2Activity comment = AppStart.follow(CommentV2Activity.class);
        ((EditText) comment.findViewById(R.id.et_comment_input)).setText("知行本是一体");
        AppStart.tap(comment.findViewById(R.id.tv_comment_send));
        AppStart.idle(comment::isFinishing);
        AppStart.tap(detail.getWindow().getDecorView(), "返回");

        AppStart.tap(home.getWindow().getDecorView(), "传习录共读专场");
        MeetingDetailAct again = AppStart.follow(MeetingDetailAct.class);
        shows(again, "知行本是一体");
        assertTrue(again.findViewById(R.id.tv_like).isSelected());
        assertTrue(Shown.texts(again).contains("3"));
        AppStart.tap(again.getWindow().getDecorView(), "分享");
        AppStart.idle(() -> CourseScreens.findInDialog(again, "微信好友") != null);
        assertTrue(CourseScreens.findInDialog(again, "传习录共读专场") != null);
        AppStart.tap(CourseScreens.findInDialog(again, "取消"));
        assertNull(CourseScreens.findInDialog(again, "微信好友"));
        // the phone turned with the share sheet open: the system rebuilds the page and the sheet on it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past 分享's repeat-click guard
        AppStart.tap(again.getWindow().getDecorView(), "分享");
        AppStart.idle(() -> CourseScreens.findInDialog(again, "微信好友") != null);
        again.recreate();
        shadowOf(Looper.getMainLooper()).idle(); // the rebuild is posted to the main thread
        AppStart.end();
    }

    /** A content's 分享 closed with 取消 before its short link comes back: the reply ends nothing (no error on the main thread). */
    @Test
    public void publishedContentShareClosedBeforeItsLink() throws InterruptedException {
        AppStart.login(AppStart.PHONE);
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(thrown::add);
        CompletableFuture<Object> link = new CompletableFuture<>();
        AppStart.server().on("tymeeting/app/meeting-short-url/createMeetingShortStr", call -> link.join());
        MeetingDetailAct.actionStart(Robolectric.setupActivity(Activity.class), 7601, true, 0);
        MeetingDetailAct detail = AppStart.follow(MeetingDetailAct.class);
        shows(detail, "赵同学");
        AppStart.tap(detail.getWindow().getDecorView(), "分享");
        AppStart.tap(CourseScreens.findInDialog(detail, "取消"));
        link.complete("7601");
        AppStart.settle();
        RxJavaPlugins.reset();
        assertEquals(Collections.emptyList(), thrown);
    }

    /** A published content with 21 comments: loading more adds the 21st as a new row after the first 20. */
    @Test
    public void publishedContentCommentsLoadMore() {
        AppStart.login(AppStart.PHONE);
        CompanyZoneTest.comments(7601, 25);
        MeetingDetailAct.actionStart(Robolectric.setupActivity(Activity.class), 7601, true, 0);
        MeetingDetailAct detail = AppStart.follow(MeetingDetailAct.class);
        RefreshRecyclerView list = detail.findViewById(R.id.rv_discuss);
        AppStart.idle(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("the 21st comment inserted after the 20 rows", Collections.singletonList("20+1"), Views.loadMore(list, 21));
        AppStart.end();
    }

    /** A recommended live's detail: 邀请 opens the share sheet, the poster shows, 咨询顾问 lists the advisers, 进入直播间 enters the live's meeting room. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi") // the start command's screen, where the poster's box is 660x400 px
    public void recommendedLiveInvitesAndJoins() {
        Rooms.login();
        RepositoryFactory.getLoginContext(BaseApplication._application).toTrtcMeetingAct(null);
        TrtcMeetingAct home = AppStart.follow(TrtcMeetingAct.class);
        shows(home, "晨读会");
        AppStart.tap(home.getWindow().getDecorView(), "更多");
        RecentMeetingActNew recent = AppStart.follow(RecentMeetingActNew.class);
        GrowFrgTest.scrollTo(recent, "阳明心学公开课");
        AppStart.tap(recent.getWindow().getDecorView(), "阳明心学公开课");
        MeetingLiveDetailAct live = AppStart.follow(MeetingLiveDetailAct.class);
        shows(live, "邀请");
        AppStart.tap(live.getWindow().getDecorView(), "邀请");
        AppStart.idle(() -> CourseScreens.findInDialog(live, "复制链接") != null);
        AppStart.tap(CourseScreens.findInDialog(live, "取消"));
        assertNull(CourseScreens.findInDialog(live, "复制链接"));
        // the poster between the countdown and 预约 fills its box (its lower right corner is the box's)
        SubsamplingScaleImageView poster = live.findViewById(R.id.subimage);
        AppStart.idle(poster::isReady);
        assertEquals(new PointF(poster.getWidth(), poster.getHeight()), poster.sourceToViewCoord(poster.getSWidth(), poster.getSHeight()));

        AppStart.tap(live.getWindow().getDecorView(), "咨询顾问");
        ServersAct advisers = AppStart.follow(ServersAct.class);
        shows(advisers, "李老师");

        shadowOf(BaseApplication._application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        LoginStatus.lastUseMeetingTime = 0;
        AppStart.tap(live.getWindow().getDecorView(), "进入直播间");
        AppStart.follow(JoinRoomAct.class);
        TrtcMeetingRoom room = AppStart.follow(TrtcMeetingRoom.class);
        shows(room, "阳明心学公开课");
        AppStart.tap(room.getWindow().getDecorView(), "结束");
        AppStart.idle(() -> CourseScreens.findInDialog(room, "离开会议") != null);
        AppStart.tap(CourseScreens.findInDialog(room, "离开会议"));
        AppStart.idle(room::isFinishing);
        AppStart.end();
    }

    /** The list row (the view holding its "more" button) around the text. */
    public static View rowOf(View root, String text, int more) {
        View view = AppStart.find(root, text);
        while (view != null && view.findViewById(more) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Runs the app (its clock too: the list's pull-to-refresh starts animated) until the screen shows the text. */
    private static void shows(Activity screen, String text) {
        try {
            AppStart.idle(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return Shown.texts(screen).contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + Shown.texts(screen) + " toast " + ShadowToast.getTextOfLatestToast(), e);
        }
    }
}

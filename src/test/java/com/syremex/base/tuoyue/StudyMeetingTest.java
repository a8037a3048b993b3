package com.syremex.base.tuoyue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.ReJoinHelper;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boomuibasic.ui.activity.PhoneMeetingActivity;

import com.boom.ui.basic.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.home.readroom.MeetingHomeTest;

import io.reactivex.plugins.RxJavaPlugins;

import java.net.URI;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import javax.net.ssl.SSLContext;

import meeting.MeetingServer;

import okhttp3.internal.platform.Platform;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Study meetings from the app's entry: the logged-in user (id 1) enters seeded meeting 880001, the
 * access check gives the meeting SDK's login data, JoinTuoYueRoomAct logs in to the SDK and joins, and
 * the meeting screen opens against the meeting server stand-in. Other members are plain signalling
 * clients of that stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
// the JDK's TLS, whose default trust store is the javax.net.ssl.trustStore setting
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StudyMeetingTest {

    private static final String ROOM = "880001";

    private MeetingServer meeting;
    private ActivityController<PhoneMeetingActivity> screen;
    private long lastTap;
    private Platform platform;
    private Set<Thread> earlierRooms;

    @Before
    public void setUp() throws Exception {
        // OkHttp keeps the TLS platform it found first in the JVM, which may be Conscrypt's from an earlier test
        platform = Platform.get();
        earlierRooms = roomWorkers();
        Platform.Companion.resetForTests(new Platform());
        // the meeting screen animates without end: frames run only as the test advances the clock
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        meeting = new MeetingServer(0, 0);
        meeting.start();
        // the signalling client verifies the server's certificate against the default trust store
        System.setProperty("javax.net.ssl.trustStore", meeting.trustStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "meeting");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        AppStart.login(AppStart.PHONE);
        AppStart.server().data().addProperty("meetingServerUrl", meeting.httpUrl());
    }

    @After
    public void tearDown() throws Exception {
        // the meeting screen closes as the process would end (its guide pop-up goes with it)
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        // the room leaves on its worker thread, as the process would before it ends: its exit reaches the shared media
        // engine in this test, not in the next one's room
        waitFor(() -> earlierRooms.containsAll(roomWorkers()));
        AppStart.end();
        RxJavaPlugins.reset();
        Platform.Companion.resetForTests(platform);
        meeting.stop();
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        System.clearProperty("javax.net.ssl.trustStoreType");
    }

    @Test
    public void joiningShowsYourselfAndTheMembersAlreadyThere() throws Exception {
        Peer bob = new Peer("u2", "Bob");
        enter();
        BMParticipantVM participants = BMRoom.getInstance().getBMParticipantVM();
        assertEquals("王小明", participants.getLocalBMUser().getNickName());
        waitFor(() -> participants.getUser("u2") != null);
        assertEquals("Bob", participants.getUser("u2").getNickName());
        // Bob's tile shows his name, and the connected room no tip of an unstable network
        View window = screen.get().getWindow().getDecorView();
        waitFor(() -> AppStart.find(window, "Bob") != null && AppStart.find(window, "Bob").getHeight() > 0);
        assertFalse(AppStart.texts(window).contains("网络不稳定"));
        assertEquals("1", bob.next("joinUser").get("userId").getAsString());
        bob.close();
    }

    /** Once another member joins, your own small window names you in full, （我） too, under your marks. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void yourOwnSmallWindowNamesYouInFull() throws Exception {
        enter();
        Peer bob = new Peer("u2", "Bob");
        View window = screen.get().getWindow().getDecorView();
        waitFor(() -> AppStart.find(window, "Bob") != null && AppStart.find(window, "Bob").getHeight() > 0);
        long laidOut = SystemClock.uptimeMillis() + 2000;
        waitFor(() -> SystemClock.uptimeMillis() > laidOut);
        TextView name = (TextView) AppStart.find(window, "王小明（我）");
        assertNotNull(name);
        // every line of the name shows
        assertTrue(name.getLineCount() <= name.getMaxLines());
        bob.close();
    }

    @Test
    public void aSecondMemberJoiningShowsUp() throws Exception {
        enter();
        Peer carol = new Peer("u3", "Carol");
        waitFor(() -> BMRoom.getInstance().getBMParticipantVM().getUser("u3") != null);
        waitFor(() -> AppStart.find(screen.get().getWindow().getDecorView(), "参会人（2）") != null);
        carol.close();
    }

    /** A member's join tells no bare name; a request to open your microphone asks first, and 允许 opens it for Bob. */
    @Test
    public void aJoinAndAMicRequestAreWordedAsTheMeetingWordsThem() throws Exception {
        enter();
        Peer bob = new Peer("u2", "Bob");
        waitFor(() -> BMRoom.getInstance().getBMParticipantVM().getUser("u2") != null);
        // the host's member list settings let everyone have 成员入会/离会消息
        tapThePictureUntil(true);
        tap("参会人（2）");
        waitFor(() -> screen.get().findViewById(R.id.ivMeetingSetting) != null && screen.get().findViewById(R.id.ivMeetingSetting).getWidth() > 0);
        AppStart.tap(screen.get().findViewById(R.id.ivMeetingSetting));
        waitFor(() -> screen.get().findViewById(R.id.cbAllowNotice) != null && screen.get().findViewById(R.id.cbAllowNotice).getWidth() > 0);
        AppStart.tap(screen.get().findViewById(R.id.ll_meeting_user_setting_kid), "成员入会/离会消息");
        assertTrue(((CheckBox) screen.get().findViewById(R.id.cbAllowNotice)).isChecked());
        tapShown(screen.get().findViewById(R.id.ll_meeting_user_setting_kid), "关闭");
        // and his 更多 -> 设置 turns on 成员入会/离会提示 for himself
        tapThePictureUntil(true);
        tap("更多");
        tapShown(shadowOf(BaseApplication._application).getLatestPopupWindow().getContentView(), "设置");
        waitFor(() -> screen.get().findViewById(R.id.tv_meeting_setting_notice) != null && screen.get().findViewById(R.id.tv_meeting_setting_notice).getWidth() > 0);
        AppStart.tap(screen.get().findViewById(R.id.ll_meeting_setting_kid), "成员入会/离会提示");
        assertTrue(((CheckBox) screen.get().findViewById(R.id.tv_meeting_setting_notice)).isChecked());
        tapShown(screen.get().findViewById(R.id.ll_meeting_setting_kid), "关闭");
        Peer carol = new Peer("u3", "Carol");
        waitFor(() -> AppStart.find(screen.get().getWindow().getDecorView(), "参会人（3）") != null);
        tap("关闭麦克风");
        assertFalse(bob.next("streamUpdate").getAsJsonObject("params").get("audio_enable").getAsBoolean());
        // no toast of the meeting (BoomToastUtil's view) says her bare name
        for (Toast toast : shadowOf(BaseApplication._application).getShownToasts()) {
            TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.text);
            assertFalse("the join toasts her bare name", text != null && "Carol".contentEquals(text.getText()));
        }
        // the request as a host's app sends it to you alone
        JsonObject params = new JsonObject();
        params.addProperty("roomId", ROOM);
        params.addProperty("to", "1");
        params.addProperty("msg", "{\"domain\":\"room-control\",\"method\":\"audio-force-change\",\"params\":{\"status\":\"enabled\",\"isSuper\":true}}");
        bob.request("customMessage", params);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppStart.texts(dialog).contains("拒绝开启麦克风"));
        // the card tells what is asked above its two answers
        waitFor(() -> dialog.getHeight() > 0);
        assertTrue(AppStart.find(dialog, "Host邀请你开启麦克风").getBottom() <= ((View) AppStart.find(dialog, "拒绝开启麦克风").getParent()).getTop());
        tapShown(dialog, "允许开启麦克风");
        assertTrue(bob.next("streamUpdate").getAsJsonObject("params").get("audio_enable").getAsBoolean());
        bob.close();
        carol.close();
    }

    @Test
    public void micAndCameraGoOffAndOnForTheOthers() throws Exception {
        Peer bob = new Peer("u2", "Bob");
        enter();
        tap("关闭麦克风");
        assertFalse(bob.next("streamUpdate").getAsJsonObject("params").get("audio_enable").getAsBoolean());
        tap("开启麦克风");
        assertTrue(bob.next("streamUpdate").getAsJsonObject("params").get("audio_enable").getAsBoolean());
        tap("关闭摄像头");
        assertFalse(bob.next("streamUpdate").getAsJsonObject("params").get("video_enable").getAsBoolean());
        // with both off the stream is gone; 开启麦克风, then 开启摄像头, bring it back
        tap("关闭麦克风");
        bob.next("unpublishStream");
        tap("开启麦克风");
        assertTrue(bob.next("publishStream").getAsJsonObject("params").get("audio_enable").getAsBoolean());
        tap("开启摄像头");
        assertTrue(bob.next("streamUpdate").getAsJsonObject("params").get("video_enable").getAsBoolean());
        bob.close();
    }

    @Test
    public void chatMessagesGoBothWays() throws Exception {
        Peer bob = new Peer("u2", "Bob");
        enter();
        // a tap on the picture hides the bars, the next brings them back
        tapThePictureUntil(false);
        tapThePictureUntil(true);
        tap("聊天");
        waitFor(() -> screen.get().findViewById(R.id.et_boom_chat) != null);
        // Bob hosts (he came first) and turns chat off: 当前禁止聊天 covers your input and its tap says so; on again, it goes
        JsonObject chatEnable = new JsonObject();
        chatEnable.add("options", JsonParser.parseString("{\"chatEnable\":0}"));
        bob.request("updateCustomStats", chatEnable);
        tapShown(screen.get().getWindow().getDecorView(), "当前禁止聊天");
        assertEquals("当前禁止聊天", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_messate)).getText().toString());
        chatEnable.add("options", JsonParser.parseString("{\"chatEnable\":1}"));
        bob.request("updateCustomStats", chatEnable);
        waitFor(() -> !screen.get().findViewById(R.id.tv_mute_chat).isShown());
        ((EditText) screen.get().findViewById(R.id.et_boom_chat)).setText("hello");
        tapShown(screen.get().getWindow().getDecorView(), "发送");
        assertTrue(bob.next("sendMessage").get("msg").getAsString().contains("hello"));
        bob.chat("hi there");
        waitFor(() -> AppStart.texts(screen.get().findViewById(R.id.rlv_boom_chat)).contains("hi there"));
        // Bob's row ends as close under its text as your own row does: no empty lines below it
        View chat = screen.get().findViewById(R.id.rlv_boom_chat);
        Function<String, Integer> gapUnder = line -> {
            Rect text = new Rect();
            AppStart.find(chat, line).getDrawingRect(text);
            View row = MeetingHomeTest.rowOf(chat, line, R.id.tvChatTime);
            ((ViewGroup) row).offsetDescendantRectToMyCoords(AppStart.find(chat, line), text);
            return row.getHeight() - text.bottom;
        };
        assertEquals(gapUnder.apply("hello"), gapUnder.apply("hi there"));
        bob.close();
    }

    /** The chat's notice icon opens the host's notice panel: 取消 closes it, 发布 pins the notice in the chat, 关闭 takes it down. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHostPinsANoticeInTheChat() throws Exception {
        enter();
        tapThePictureUntil(false);
        tapThePictureUntil(true);
        tap("聊天");
        openNotice();
        tapShown(screen.get().findViewById(R.id.ll_meeting_notice_kid), "取消");
        waitFor(() -> screen.get().findViewById(R.id.et_boom_notice) == null);
        String text = "本周学习会议：请大家会前读完第三章，会上每人分享一条读书笔记，会后一周内交一篇心得，"
                + "有问题在聊天里提出，主持人会逐一回答，谢谢大家的配合。";
        openNotice();
        ((EditText) screen.get().findViewById(R.id.et_boom_notice)).setText(text);
        tapShown(screen.get().findViewById(R.id.ll_meeting_notice_kid), "发布");
        waitFor(() -> screen.get().findViewById(R.id.et_boom_notice) == null);
        // pinned under the chat's title in two lines, with its mark that a tap opens the rest
        waitFor(() -> screen.get().findViewById(R.id.iv_notice_more_icon) != null && screen.get().findViewById(R.id.iv_notice_more_icon).isShown());
        AppStart.tap(screen.get().findViewById(R.id.tv_notice_content));
        waitFor(() -> screen.get().findViewById(R.id.tvBoomNotice) != null);
        assertEquals(text, ((TextView) screen.get().findViewById(R.id.tvBoomNotice)).getText().toString());
        tapShown(screen.get().findViewById(R.id.stlBoomChatTouch), "返回");
        openNotice();
        tapShown(screen.get().findViewById(R.id.ll_meeting_notice_kid), "关闭");
        waitFor(() -> screen.get().findViewById(R.id.et_boom_notice) == null);
        waitFor(() -> BMRoom.getInstance().getBMRoomStateVM().getChatNotice().getMessage().isEmpty());
        // once the bar has slid up under it, the chat shows its title alone: the area under the title draws as the title does
        long slid = SystemClock.uptimeMillis() + 2000;
        waitFor(() -> SystemClock.uptimeMillis() > slid);
        View title = screen.get().findViewById(R.id.cl_chat_title);
        View area = (View) title.getParent();
        Bitmap alone = Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(alone);
        canvas.translate(title.getLeft(), title.getTop());
        title.draw(canvas);
        Bitmap shown = Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888);
        area.draw(new Canvas(shown));
        assertTrue("the notice taken down still shows by the chat's title", shown.sameAs(alone));
    }

    /** The chat's notice icon, once the chat has slid in. */
    private void openNotice() throws InterruptedException {
        waitFor(() -> screen.get().findViewById(R.id.iv_notice) != null && screen.get().findViewById(R.id.iv_notice).getWidth() > 0);
        AppStart.tap(screen.get().findViewById(R.id.iv_notice));
        waitFor(() -> screen.get().findViewById(R.id.et_boom_notice) != null);
    }

    /** The chat's "send to" label names 所有人 at first; its panel lists Bob, who takes a message meant for him alone. */
    @Test
    public void aMessageToOneMemberReachesOnlyHim() throws Exception {
        enter();
        Peer bob = new Peer("u2", "Bob");
        Peer carol = new Peer("u3", "Carol");
        waitFor(() -> BMRoom.getInstance().getBMParticipantVM().getUser("u3") != null);
        tapThePictureUntil(false);
        tapThePictureUntil(true);
        tap("聊天");
        sendTo("Bob");
        // the chat's title says it is private
        assertTrue(AppStart.texts(screen.get().findViewById(R.id.cl_chat_title)).contains("私聊"));
        ((EditText) screen.get().findViewById(R.id.et_boom_chat)).setText("just you");
        tapShown(screen.get().getWindow().getDecorView(), "发送");
        assertTrue(bob.next("sendMessage").get("msg").getAsString().contains("just you"));
        assertTrue(carol.pushes.stream().noneMatch(push -> push.get("method").getAsString().equals("sendMessage")));
        // the line's row names Bob and says 私聊, as does the row of Bob's answer to him alone
        View chat = screen.get().findViewById(R.id.rlv_boom_chat);
        Function<String, List<String>> row = line -> AppStart.texts(MeetingHomeTest.rowOf(chat, line, R.id.tv_item_meeting_chat_type));
        waitFor(() -> AppStart.find(chat, "just you") != null);
        assertTrue(row.apply("just you").containsAll(List.of("发送给Bob", "私聊")));
        bob.chat("only you", "1");
        waitFor(() -> AppStart.find(chat, "only you") != null);
        assertTrue(row.apply("only you").contains("私聊"));
        // 所有人 picked again, the title no longer says 私聊
        sendTo("所有人");
        assertFalse(AppStart.texts(screen.get().findViewById(R.id.cl_chat_title)).contains("私聊"));
        bob.close();
        carol.close();
    }

    @Test
    public void theHostMutesAllLocksTheRoomAndEvictsAMember() throws Exception {
        // the first in the room hosts it
        enter();
        Peer bob = new Peer("u2", "Bob");
        waitFor(() -> BMRoom.getInstance().getBMParticipantVM().getUser("u2") != null);
        tap("参会人（2）");
        waitFor(() -> screen.get().findViewById(R.id.acb_userlist_open_allmic) != null);
        tap("全员静音");
        tapShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "全员静音");
        assertTrue(bob.next("updateStats").getAsJsonObject("stats").get("audiooff").getAsBoolean());
        // the SDK's room info tells the app that everyone is muted
        waitFor(() -> BoomMeeting.getOpenApi(screen.get()).getBMRoomInfo().isAudioOff());
        assertTrue(BoomMeeting.getOpenApi(screen.get()).getBMRoomInfo().isAllMemberMute());
        tap("锁定会议");
        assertTrue(bob.next("updateStats").getAsJsonObject("stats").get("lock").getAsBoolean());
        Peer carol = new Peer("u3", "Carol");
        waitFor(() -> carol.refused.contains(28)); // the room is locked
        carol.close();

        // the host opens Bob's menu in the member list, removes him and confirms
        View members = screen.get().findViewById(R.id.rvData);
        waitFor(() -> AppStart.texts(members).contains("Bob"));
        AppStart.tap(members, "Bob");
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> menu.getHeight() > 0);
        AppStart.tap(menu, "移出会议");
        tapShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("u2", bob.next("evicted").get("userId").getAsString());
        waitFor(() -> BMRoom.getInstance().getBMParticipantVM().getUser("u2") == null);
        assertEquals(Collections.singletonList("1"), meeting.members(ROOM));
        // the meeting's own toast (BoomToastUtil's view) words the name
        waitFor(() -> ShadowToast.getLatestToast().getView().findViewById(R.id.text) != null);
        TextView evicted = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals("Bob已被移出会议", evicted.getText().toString());
        // white on a dark card, to read over the dark room
        assertEquals(Color.WHITE, evicted.getCurrentTextColor());
        assertEquals(0xFF333333, ((GradientDrawable) evicted.getBackground()).getColor().getDefaultColor());
        bob.close();
    }

    /** The host's 设为Host on Bob's row asks to confirm; on 确定 Bob hosts, in your list and in his. */
    @Test
    public void theHostHandsTheRoomToAMember() throws Exception {
        enter();
        Peer bob = new Peer("u2", "Bob");
        View members = openTheMemberList();
        AppStart.tap(members, "Bob");
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> menu.getHeight() > 0);
        AppStart.tap(menu, "设为Host");
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> AppStart.texts(confirm).contains("将Bob设为Host"));
        tapShown(confirm, "确定");
        assertEquals("u2", bob.next("changeMaster").get("master").getAsString());
        waitFor(() -> AppStart.texts(MeetingHomeTest.rowOf(members, "Bob", R.id.tv_item_userlist_flag)).contains("（Host）"));
        bob.close();
    }

    /** Your own row's 修改昵称 opens the rename dialog with your name: an empty name is refused, a new one reaches the others and the list. */
    @Test
    public void youRenameYourselfFromTheMemberList() throws Exception {
        enter();
        Peer bob = new Peer("u2", "Bob");
        View members = openTheMemberList();
        AppStart.tap(members, "王小明");
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> menu.getHeight() > 0);
        AppStart.tap(menu, "修改昵称");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText name = dialog.findViewById(R.id.et_change_string);
        assertEquals("王小明", name.getText().toString());
        name.setText(" ");
        tapShown(dialog, "确定");
        assertEquals("请输入昵称", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_messate)).getText().toString());
        name.setText("小明");
        tapShown(dialog, "确定");
        assertEquals("小明", bob.next("updateUser").getAsJsonObject("info").get("nickname").getAsString());
        waitFor(() -> AppStart.texts(members).contains("小明"));
        // the meeting's own toast (BoomToastUtil's view) words the name
        waitFor(() -> ShadowToast.getLatestToast().getView().findViewById(R.id.text) != null);
        assertEquals("你的名称已改为小明", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
        bob.close();
    }

    /** Bob's row's 设为Manager makes him co-host for Bob and in the host's list; 取消Manager takes it back. */
    @Test
    public void theHostMakesBobCoHostAndTakesItBack() throws Exception {
        enter();
        Peer bob = new Peer("u2", "Bob");
        View members = openTheMemberList();
        AppStart.tap(members, "Bob");
        tapShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "设为Manager");
        assertTrue(bob.next("updateUser").getAsJsonObject("info").get("permission").getAsString().contains("M"));
        waitFor(() -> AppStart.texts(members).contains("（Manager）"));
        AppStart.tap(members, "Bob");
        tapShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消Manager");
        assertFalse(bob.next("updateUser").getAsJsonObject("info").get("permission").getAsString().contains("M"));
        waitFor(() -> !AppStart.texts(members).contains("（Manager）"));
        bob.close();
    }

    /** The member list's, the chat's and the host's 更多 settings: each row takes a tap on its words, 关闭 closes. */
    @Test
    public void theSettingsRowsTakeTheirTaps() throws Exception {
        enter();
        // the chat's settings (its icon) close by their 关闭; the guide and the bars as the chat test finds them
        tapThePictureUntil(false);
        tapThePictureUntil(true);
        tap("聊天");
        waitFor(() -> screen.get().findViewById(R.id.iv_setting) != null && screen.get().findViewById(R.id.iv_setting).getWidth() > 0);
        AppStart.tap(screen.get().findViewById(R.id.iv_setting));
        waitFor(() -> screen.get().findViewById(R.id.tvBoomChatPermissionAll) != null);
        tapShown(screen.get().findViewById(R.id.ll_meeting_chat_setting_kid), "关闭");
        waitFor(() -> screen.get().findViewById(R.id.tvBoomChatPermissionAll) == null);

        // the bars hide by themselves after a while
        tapThePictureUntil(true);
        tap("参会人（1）");
        // its settings icon, once the list has slid in
        waitFor(() -> screen.get().findViewById(R.id.ivMeetingSetting) != null && screen.get().findViewById(R.id.ivMeetingSetting).getWidth() > 0);
        AppStart.tap(screen.get().findViewById(R.id.ivMeetingSetting));
        waitFor(() -> screen.get().findViewById(R.id.llUnMute) != null);
        for (String row : new String[] {"入会时开启麦克风", "入会时开启摄像头", "入会时静音", "自行解除静音", "自行开启视频"}) {
            android.app.Dialog before = ShadowDialog.getLatestDialog();
            tap(row);
            waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
        }
        tapShown(screen.get().findViewById(R.id.ll_meeting_user_setting_kid), "关闭");
        waitFor(() -> screen.get().findViewById(R.id.llUnMute) == null);

        // the host's 更多 menu opens the meeting's settings: a row opens its choices, 取消 and 关闭 close
        tapThePictureUntil(true);
        tap("更多");
        tapShown(shadowOf(BaseApplication._application).getLatestPopupWindow().getContentView(), "设置");
        waitFor(() -> screen.get().findViewById(R.id.ll_sharescreen) != null);
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        tapShown(screen.get().findViewById(R.id.ll_meeting_setting_kid), "共享屏幕");
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog choices = ShadowDialog.getLatestDialog();
        tapShown(choices.getWindow().getDecorView(), "取消");
        waitFor(() -> !choices.isShowing());
        tapShown(screen.get().findViewById(R.id.ll_meeting_setting_kid), "关闭");
        waitFor(() -> screen.get().findViewById(R.id.ll_sharescreen) == null);
    }

    @Test
    public void theSpeakerSheetTurnsTheSoundToTheEarpiece() throws Exception {
        enter();
        tap("扬声器");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> sheet.getHeight() > 0);
        assertTrue(AppStart.texts(sheet).containsAll(Arrays.asList("扬声器", "听筒", "有线耳机")));
        AppStart.tap(sheet, "听筒");
        waitFor(() -> BMRoom.getInstance().getBMRoomStateVM().getAudioRoute() == BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_EARPIECE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leavingLetsTheRoomGoOnForTheOthers() throws Exception {
        Peer bob = new Peer("u2", "Bob");
        enter();
        tap("离开");
        tapShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "离开会议");
        assertEquals("1", bob.next("leaveUser").get("userId").getAsString());
        waitFor(() -> screen.get().isFinishing());
        assertEquals(Collections.singletonList("u2"), meeting.members(ROOM));
        bob.close();
    }

    @Test
    public void enteringAStudyMeetingLeavesTheOneYouAreIn() throws Exception {
        Peer bob = new Peer("u2", "Bob");
        enter();
        RepositoryFactory.getLoginContext(BaseApplication._application).toJoinTuoYueRoomAct(1, ROOM);
        assertEquals("1", bob.next("leaveUser").get("userId").getAsString());
        waitFor(() -> screen.get().isFinishing());
        bob.close();
    }

    /**
     * The host opens the groups (更多 -> 群聊), sees both with their members and starts them; he enters his own group
     * and finds its other member there; he ends them from there, and both are back in the main room.
     */
    @Test
    public void theHostRunsTheGroups() throws Exception {
        // what the main thread throws from the app's answers (on a phone it would end the app)
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(thrown::add);
        enter();
        Peer li = new Peer("2", "李老师");
        waitFor(() -> BMRoom.getInstance().getBMParticipantVM().getUser("2") != null);
        openTheGroups();
        ViewGroup groups = screen.get().findViewById(R.id.llLinear);
        tapShown(groups, "第一组");
        waitFor(() -> AppStart.texts(groups).containsAll(Arrays.asList("王小明", "李老师")));
        tapShown(groups, "第二组");
        waitFor(() -> AppStart.texts(groups).containsAll(Arrays.asList("赵同学", "钱同学")));
        tapShown(screen.get().getWindow().getDecorView(), "开始分组");
        tapShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开始");
        JsonObject stats;
        do {
            stats = li.next("updateCustomStats").getAsJsonObject("customStats");
        } while (!stats.has("roomGroupMeeting"));
        assertEquals(1, stats.getAsJsonObject("roomGroupMeeting").get("status").getAsInt());

        // Li goes into his group, the host follows into his own (the first)
        li.move(ROOM, "88000101");
        AtomicReference<View> join = new AtomicReference<>();
        waitFor(() -> {
            join.set(AppStart.find(groups.getChildAt(0), "加入分组"));
            return join.get() != null && join.get().getWidth() > 0;
        });
        AppStart.tap(join.get());
        followToTheNextRoom();
        waitFor(() -> AppStart.find(screen.get().getWindow().getDecorView(), "李老师") != null);
        assertTrue(meeting.members("88000101").containsAll(Arrays.asList("1", "2")));

        openTheGroups();
        tapShown(screen.get().getWindow().getDecorView(), "结束分组");
        tapShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出");
        while (!li.next("customMessage").get("msg").getAsString().contains("room-end-sub-meeting")) {
            // other messages of the group
        }
        li.move("88000101", ROOM);
        followToTheNextRoom();
        waitFor(() -> BMRoom.getInstance().getBMParticipantVM().getUser("2") != null);
        // the host's camera is on in the main room again (left unpublished, the media engine would still hold it)
        waitFor(() -> meeting.streams(ROOM, "1") != null && meeting.streams(ROOM, "1").containsKey("1"));
        assertTrue(meeting.members(ROOM).containsAll(Arrays.asList("1", "2")));
        // his 更多 opens in the main room again (its cloud record outlives his layout reports)
        tapThePictureUntil(true);
        tap("更多");
        waitFor(() -> AppStart.find(shadowOf(BaseApplication._application).getLatestPopupWindow().getContentView(), "云录制") != null);
        // 云录制 -> 确定: the room records (Li is told), the host's bar says 正在云录制 and 更多 offers its end
        tapShown(shadowOf(BaseApplication._application).getLatestPopupWindow().getContentView(), "云录制");
        tapShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Callable<Integer> recordStatus = () -> {
            JsonObject update;
            do {
                update = li.next("updateCustomStats");
            } while (!update.getAsJsonArray("updateKeys").toString().contains("cloudRecord"));
            return update.getAsJsonObject("customStats").getAsJsonObject("cloudRecord").get("recordStatus").getAsInt();
        };
        assertEquals(1, (int) recordStatus.call());
        View bar = screen.get().findViewById(R.id.clRoot);
        waitFor(bar::isShown);
        shadowOf(BaseApplication._application).getLatestPopupWindow().dismiss();
        tapThePictureUntil(true);
        tap("更多");
        waitFor(() -> AppStart.find(shadowOf(BaseApplication._application).getLatestPopupWindow().getContentView(), "结束云录制") != null);
        shadowOf(BaseApplication._application).getLatestPopupWindow().dismiss();
        // a tap on the bar, then 退出, ends it: the bar goes, Li is told and 更多 offers 云录制 again
        tapShown(bar, "正在云录制");
        tapShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出");
        assertEquals(0, (int) recordStatus.call());
        waitFor(() -> !bar.isShown());
        tapThePictureUntil(true);
        tap("更多");
        waitFor(() -> AppStart.find(shadowOf(BaseApplication._application).getLatestPopupWindow().getContentView(), "云录制") != null);
        li.close();
        assertEquals(Collections.emptyList(), thrown);
    }

    /** With the member list's 成员入会提示音 on, a member's join plays the tone and he shows in the list. */
    @Test
    public void theJoinToneLetsTheMemberIn() throws Exception {
        enter();
        tapThePictureUntil(true);
        tap("参会人（1）");
        waitFor(() -> screen.get().findViewById(R.id.ivMeetingSetting) != null && screen.get().findViewById(R.id.ivMeetingSetting).getWidth() > 0);
        AppStart.tap(screen.get().findViewById(R.id.ivMeetingSetting));
        waitFor(() -> screen.get().findViewById(R.id.cbJoinSound) != null && screen.get().findViewById(R.id.cbJoinSound).getWidth() > 0);
        AppStart.tap(screen.get().findViewById(R.id.ll_meeting_user_setting_kid), "成员入会提示音");
        assertTrue(((CheckBox) screen.get().findViewById(R.id.cbJoinSound)).isChecked());
        tapShown(screen.get().findViewById(R.id.ll_meeting_user_setting_kid), "返回");
        Peer carol = new Peer("u3", "Carol");
        View members = screen.get().findViewById(R.id.rvData);
        waitFor(() -> AppStart.texts(members).contains("Carol"));
        carol.close();
    }

    /**
     * Bob's 举手 shows the host 1人举手, and his request to speak lists him in 举手列表 (from the member list): 同意
     * answers him, 关闭 closes the list. His app sends the updates without updateKeys.
     */
    @Test
    public void aRaisedHandIsAnswered() throws Exception {
        enter();
        Peer bob = new Peer("u2", "Bob");
        waitFor(() -> BMRoom.getInstance().getBMParticipantVM().getUser("u2") != null);
        for (String raised : Arrays.asList("raiseHand", "raiseHandsAudio")) {
            JsonObject hand = new JsonObject();
            hand.addProperty("roomId", ROOM);
            hand.addProperty("userId", "u2");
            hand.add("info", JsonParser.parseString("{\"target\":\"u2\",\"info\":{\"customInfo\":{\"" + raised + "\":true}}}"));
            bob.request("updateUser", hand);
        }
        waitFor(() -> AppStart.find(screen.get().getWindow().getDecorView(), "1人举手") != null);
        tap("参会人（2）");
        tap("举手列表");
        waitFor(() -> screen.get().findViewById(R.id.rcv_hands_list) != null);
        View hands = screen.get().findViewById(R.id.rcv_hands_list);
        waitFor(() -> AppStart.texts(hands).containsAll(Arrays.asList("语音举手（1）", "Bob", "拒绝", "全部拒绝")));
        tapShown(hands, "同意");
        JsonObject answer = JsonParser.parseString(bob.next("customMessage").get("msg").getAsString()).getAsJsonObject();
        assertEquals("raise-hands", answer.get("method").getAsString());
        assertTrue(answer.getAsJsonObject("params").get("raiseHands").getAsBoolean());
        tapShown(hands, "关闭");
        waitFor(() -> screen.get().findViewById(R.id.rcv_hands_list) == null);
        bob.close();
    }

    /**
     * 李老师, first in the room, hosts it and starts the groups: you, a member of 第一组, are taken into it with the
     * join's words; he ends them, and you are back in the main room with him.
     */
    @Test
    public void aMemberIsMovedIntoHisGroupAndBack() throws Exception {
        Peer li = new Peer("2", "李老师");
        enter();
        li.groups("start");
        followToTheNextRoom();
        // in 第一组 with his camera on (see theHostRunsTheGroups), told where he is
        waitFor(() -> meeting.streams("88000101", "1") != null && meeting.streams("88000101", "1").containsKey("1"));
        waitFor(() -> !toast().isEmpty());
        assertEquals("邀请你加入分组“第一组”", toast());
        TextView told = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_messate);
        assertEquals(Color.WHITE, told.getCurrentTextColor());
        assertEquals(0xFF333333, ((GradientDrawable) told.getBackground()).getColor().getDefaultColor());
        li.groups("close");
        followToTheNextRoom();
        waitFor(() -> meeting.streams(ROOM, "1") != null && meeting.streams(ROOM, "1").containsKey("1"));
        waitFor(() -> BMRoom.getInstance().getBMParticipantVM().getUser("2") != null);
        assertTrue(meeting.members(ROOM).containsAll(Arrays.asList("1", "2")));
        li.close();
    }

    /**
     * With Bob hosting and hands allowed, your 更多 -> 举手 reaches Bob and shows your hand up (更多 offers 手放下);
     * Bob's 手放下 on your row answers you with the app's toast.
     */
    @Test
    public void aMemberRaisesHisHandAndTheHostAnswers() throws Exception {
        // the first in the room hosts it: Bob, who lets everyone raise a hand as the host's 举手发言 setting does
        Peer bob = new Peer("u2", "Bob");
        waitFor(() -> meeting.members(ROOM).contains("u2"));
        enter();
        JsonObject allow = new JsonObject();
        allow.add("options", JsonParser.parseString("{\"raiseHandEnable\":2,\"from\":{\"userId\":\"u2\"}}"));
        allow.addProperty("force", true);
        bob.request("updateCustomStats", allow);
        waitFor(() -> BMRoom.getInstance().getBMRoomStateVM().getRaiseHandEnable() == 2);
        tapThePictureUntil(true);
        tap("更多");
        tapShown(shadowOf(BaseApplication._application).getLatestPopupWindow().getContentView(), "举手");
        JsonObject raised;
        do { // past the app's own updates (inBackground)
            raised = bob.next("updateUser").getAsJsonObject("info").getAsJsonObject("customInfo");
        } while (!raised.has("raiseHand"));
        assertTrue(raised.get("raiseHand").getAsBoolean());
        waitFor(() -> "已举手，请等待主持人同意".equals(toast()));
        tap("更多");
        PopupWindow more = shadowOf(BaseApplication._application).getLatestPopupWindow();
        waitFor(() -> AppStart.texts(more.getContentView()).contains("手放下"));
        more.dismiss(); // a tap outside
        // Bob's 手放下 on your row, as the app's host sends it
        JsonObject answer = new JsonObject();
        answer.addProperty("roomId", ROOM);
        answer.addProperty("to", "1");
        answer.addProperty("msg", "{\"domain\":\"user-control\",\"method\":\"raise-hands\",\"params\":{\"raiseHandsType\":3,\"raiseHands\":false}}");
        bob.request("customMessage", answer);
        waitFor(() -> toast().endsWith("已让你放下手"));
        bob.close();
    }

    /** The text of the meeting's latest toast (ToastUtils' own view), "" before one shows. */
    private static String toast() {
        View view = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_messate);
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    /** 更多 -> 群聊, once the bars show. */
    private void openTheGroups() throws InterruptedException {
        tapThePictureUntil(true);
        tap("更多");
        tapShown(shadowOf(BaseApplication._application).getLatestPopupWindow().getContentView(), "群聊");
        waitFor(() -> screen.get().findViewById(R.id.llLinear) != null);
    }

    /**
     * The screen that left its room goes as the system ends it, once the move to the next room is ready (each of the
     * SDK's helpers listening to the room asks where to go); the one it starts for the next room opens.
     */
    private void followToTheNextRoom() throws InterruptedException {
        waitFor(() -> screen.get().isFinishing() && ReJoinHelper.getReJoinHelper().canRejoin());
        Set<Thread> leaving = roomWorkers();
        screen.pause().stop().destroy();
        Application app = BaseApplication._application;
        AtomicReference<Intent> started = new AtomicReference<>();
        waitFor(() -> {
            started.set(shadowOf(app).getNextStartedActivity());
            return started.get() != null && PhoneMeetingActivity.class.getName().equals(started.get().getComponent().getClassName());
        });
        // the room left ends on its worker thread before the next one opens, as on a phone (see tearDown)
        waitFor(() -> Collections.disjoint(leaving, roomWorkers()));
        screen = Robolectric.buildActivity(PhoneMeetingActivity.class, started.get()).setup();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Back closes the open member list; back again asks whether to leave, and 取消 stays in the meeting. */
    @Test
    public void backClosesTheMemberListThenAsks() throws Exception {
        enter();
        Peer bob = new Peer("u2", "Bob");
        openTheMemberList();
        screen.get().onBackPressed();
        waitFor(() -> screen.get().findViewById(R.id.rvData) == null);
        assertFalse(screen.get().isFinishing());
        screen.get().onBackPressed();
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> AppStart.texts(ask).contains("是否离开会议？离开前可指定新的Host"));
        tapShown(ask, "取消");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.get().isFinishing());
        assertTrue(meeting.members(ROOM).contains("1"));
        bob.close();
    }

    /** A name with "&" and spaces, set from the member list, reaches the 投票 page (更多 -> 投票) whole. */
    @Test
    public void theVotePageGetsYourNameWhole() throws Exception {
        enter();
        Peer bob = new Peer("u2", "Bob");
        View members = openTheMemberList();
        AppStart.tap(members, "王小明");
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> menu.getHeight() > 0);
        AppStart.tap(menu, "修改昵称");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_change_string)).setText("Tom & Jerry");
        tapShown(dialog, "确定");
        waitFor(() -> AppStart.texts(members).contains("Tom & Jerry"));
        screen.get().onBackPressed();
        waitFor(() -> screen.get().findViewById(R.id.rvData) == null);
        tapThePictureUntil(true);
        tap("更多");
        tapShown(shadowOf(BaseApplication._application).getLatestPopupWindow().getContentView(), "投票");
        waitFor(() -> screen.get().findViewById(R.id.webview) != null);
        String url = shadowOf((WebView) screen.get().findViewById(R.id.webview)).getLastLoadedUrl();
        // the page's own query sits after the "#/voteVC" route
        assertEquals("Tom & Jerry", Uri.parse("page://vote" + url.substring(url.indexOf('?'))).getQueryParameter("nickName"));
        bob.close();
    }

    /** The host's 更多 -> 设置 -> 举手: the choice is taken and its sheet closes, as every other row's does. */
    @Test
    public void theRaiseHandChoiceClosesItsSheet() throws Exception {
        enter();
        tapThePictureUntil(true);
        tap("更多");
        tapShown(shadowOf(BaseApplication._application).getLatestPopupWindow().getContentView(), "设置");
        waitFor(() -> screen.get().findViewById(R.id.ll_handup) != null);
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        tapShown(screen.get().findViewById(R.id.ll_meeting_setting_kid), "举手");
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog choices = ShadowDialog.getLatestDialog();
        tapShown(choices.getWindow().getDecorView(), "允许全员举手");
        waitFor(() -> BMRoom.getInstance().getBMRoomStateVM().getRaiseHandEnable() == 2);
        waitFor(() -> !choices.isShowing());
    }

    /** The chat's "send to" panel: its search's clear icon, once used, shows again for the next search. */
    @Test
    public void theSendToSearchClearsAgain() throws Exception {
        enter();
        Peer bob = new Peer("u2", "Bob");
        tapThePictureUntil(false);
        tapThePictureUntil(true);
        tap("聊天");
        View label = screen.get().findViewById(R.id.tv_boom_send_user);
        waitFor(() -> label.getWidth() > 0);
        AppStart.tap(label);
        waitFor(() -> screen.get().findViewById(R.id.ivSearchDel) != null && screen.get().findViewById(R.id.ivSearchDel).getWidth() > 0);
        EditText search = screen.get().findViewById(R.id.etSearch);
        View clear = screen.get().findViewById(R.id.ivSearchDel);
        search.setText("Bob");
        AppStart.tap(clear);
        waitFor(() -> search.getText().length() == 0 && !clear.isShown());
        search.setText("Bob");
        waitFor(clear::isShown);
        AppStart.tap(clear);
        waitFor(() -> search.getText().length() == 0);
        bob.close();
    }

    /** The app's entry to a study meeting, through to the meeting screen publishing the user's camera. */
    private void enter() throws Exception {
        Application app = BaseApplication._application;
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT);
        RepositoryFactory.getLoginContext(app).toJoinTuoYueRoomAct(1, ROOM);
        Intent join = shadowOf(app).getNextStartedActivity();
        assertEquals(JoinTuoYueRoomAct.class.getName(), join.getComponent().getClassName());
        Robolectric.buildActivity(JoinTuoYueRoomAct.class, join).setup();
        AtomicReference<Intent> started = new AtomicReference<>();
        waitFor(() -> {
            started.set(shadowOf(app).getNextStartedActivity());
            return started.get() != null;
        });
        assertEquals(PhoneMeetingActivity.class.getName(), started.get().getComponent().getClassName());
        screen = Robolectric.buildActivity(PhoneMeetingActivity.class, started.get()).setup();
        // what the system's sticky connectivity broadcast tells a receiver when it registers
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> meeting.streams(ROOM, "1") != null && meeting.streams(ROOM, "1").containsKey("1"));
        // the screen has taken the published microphone and camera as on
        BMUser self = BMRoom.getInstance().getBMParticipantVM().getLocalBMUser();
        waitFor(() -> self.isAudioEnable() && self.isVideoEnable());
    }

    /** Another member of the room, on its own signalling connection. */
    private class Peer extends WebSocketClient {
        private final String userId;
        private final LinkedBlockingQueue<JsonObject> pushes = new LinkedBlockingQueue<>();
        /** The error codes of the server's replies. */
        final List<Integer> refused = new CopyOnWriteArrayList<>();
        private int seq = 1000;
        private JsonObject joined;

        Peer(String userId, String nickname) throws Exception {
            super(new URI(meeting.wssUrl()));
            this.userId = userId;
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(null, null, null);
            setSocketFactory(ssl.getSocketFactory());
            assertTrue(connectBlocking(10, TimeUnit.SECONDS));
            JsonObject info = new JsonObject();
            info.addProperty("nickname", nickname);
            info.addProperty("permission", "RWPSAV");
            info.addProperty("network", "wifi");
            info.add("userinfo", JsonParser.parseString("{\"nickname\":\"" + nickname + "\",\"avatar\":\"\",\"isLogin\":false}"));
            JsonObject params = new JsonObject();
            params.addProperty("roomId", ROOM);
            params.addProperty("userId", userId);
            params.add("info", info);
            joined = params;
            request("joinRoom", params);
        }

        /** Leaves one room for another, as a member goes into his group and back. */
        void move(String from, String to) {
            JsonObject leave = new JsonObject();
            leave.addProperty("roomId", from);
            request("leaveRoom", leave);
            joined.addProperty("roomId", to);
            request("joinRoom", joined);
        }

        /** The host's start or end of the groups ("start", "close"), as his app asks the meeting API. */
        void groups(String call) throws Exception {
            new URL(meeting.httpUrl() + "v2/room/group-room/" + call + "?room=" + ROOM).openStream().close();
        }

        /** A chat line to everyone, as the SDK's chat sends it. */
        void chat(String text) {
            chat(text, null);
        }

        /** A chat line to the member {@code to} alone (everyone when null), as the SDK's chat sends it. */
        void chat(String text, String to) {
            JsonObject stream = new JsonObject();
            stream.addProperty("nickname", "Bob");
            stream.addProperty("avatar", "");
            stream.addProperty("sendTime", System.currentTimeMillis());
            stream.addProperty("user", userId);
            JsonObject talk = new JsonObject();
            talk.addProperty("domain", "room-control");
            talk.addProperty("method", "send-talk");
            talk.add("params", new JsonObject());
            talk.getAsJsonObject("params").add("stream", stream);
            talk.getAsJsonObject("params").addProperty("status", text);
            JsonObject params = new JsonObject();
            params.addProperty("roomId", ROOM);
            params.addProperty("msg", talk.toString());
            params.addProperty("to", to);
            request("sendMessage", params);
        }

        void request(String method, JsonObject params) {
            JsonObject request = new JsonObject();
            request.addProperty("id", seq++);
            request.addProperty("method", method);
            request.add("params", params);
            send(request.toString());
        }

        /** The params of the next push of that method (others are skipped), running the app meanwhile. */
        JsonObject next(String method) throws InterruptedException {
            AtomicReference<JsonObject> found = new AtomicReference<>();
            waitFor(() -> {
                JsonObject push;
                while ((push = pushes.poll()) != null) {
                    if (method.equals(push.get("method").getAsString())) {
                        found.set(push.getAsJsonObject("params"));
                        return true;
                    }
                }
                return false;
            });
            return found.get();
        }

        @Override
        public void onMessage(String message) {
            JsonObject object = JsonParser.parseString(message).getAsJsonObject();
            if (object.has("method")) {
                pushes.add(object);
            } else if (object.has("error")) {
                refused.add(object.getAsJsonObject("error").get("code").getAsInt());
            }
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }

    /** Once Bob is in, 参会人（2） opens the member list; it is given when it shows him. */
    private View openTheMemberList() throws Exception {
        waitFor(() -> BMRoom.getInstance().getBMParticipantVM().getUser("u2") != null);
        tap("参会人（2）");
        waitFor(() -> screen.get().findViewById(R.id.rvData) != null);
        View members = screen.get().findViewById(R.id.rvData);
        waitFor(() -> AppStart.texts(members).contains("Bob"));
        return members;
    }

    /**
     * A tap on a word of the meeting screen, a second after the last (the screen drops quicker taps, by the wall
     * clock). The word is tapped where it shows once laid out, with no wait for the app to settle: the room's
     * signalling and streams keep their threads at work.
     */
    private void tap(String word) throws InterruptedException {
        View window = screen.get().getWindow().getDecorView();
        waitFor(() -> System.currentTimeMillis() - lastTap > 1000 && AppStart.find(window, word) != null
                && AppStart.find(window, word).getWidth() > 0);
        AppStart.tap(AppStart.find(window, word));
        lastTap = System.currentTimeMillis();
    }

    /** Taps the chat's "send to" label (所有人 at first), waits for its panel to list everyone and picks {@code name}. */
    private void sendTo(String name) throws Exception {
        View label = screen.get().findViewById(R.id.tv_boom_send_user);
        waitFor(() -> label.getWidth() > 0);
        AppStart.tap(label);
        waitFor(() -> screen.get().findViewById(R.id.rlvBoomChat) != null);
        View members = screen.get().findViewById(R.id.rlvBoomChat);
        waitFor(() -> AppStart.texts(members).containsAll(Arrays.asList("所有人", "Bob", "Carol")));
        tapShown(members, name);
        waitFor(() -> name.equals(((TextView) screen.get().findViewById(R.id.tv_boom_send_user)).getText().toString()));
    }

    /**
     * A user's tap on a word of the window once it is laid out (its window draws as the clock moves on); the last
     * one that shows, as a dialog's button comes under a title of the same word.
     */
    private static void tapShown(View window, String word) throws InterruptedException {
        AtomicReference<View> last = new AtomicReference<>();
        waitFor(() -> {
            last.set(lastShown(window, word));
            return last.get() != null && last.get().getWidth() > 0 && last.get().getHeight() > 0;
        });
        AppStart.tap(last.get());
    }

    private static View lastShown(View view, String word) {
        View found = AppStart.find(view, word) == view ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = lastShown(((ViewGroup) view).getChildAt(i), word);
                found = inner != null ? inner : found;
            }
        }
        return found;
    }

    /**
     * A finger's taps on the middle of the screen, where the video is (down, then up, as the touch screen sends them),
     * until the bottom bar has slid out of the window or back into it. The guide to the screen's rotation, which
     * shows once as the room is joined and holds the bars while it shows, a user closes first (知道了).
     */
    private void tapThePictureUntil(boolean barsShown) throws InterruptedException {
        for (int tries = 0; inWindow("聊天") != barsShown; tries++) {
            assertTrue("the bars did not follow the taps", tries < 5);
            PopupWindow guide = shadowOf(BaseApplication._application).getLatestPopupWindow();
            if (guide != null && guide.isShowing()) {
                tapShown(guide.getContentView(), "知道了");
            }
            // apart from the tap before, or the two are a double tap
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            View window = screen.get().getWindow().getDecorView();
            long now = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, window.getWidth() / 2f, window.getHeight() / 2f, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, window.getWidth() / 2f, window.getHeight() / 2f, 0));
            // the tap is told apart from a double tap, then the bars slide for half a second
            for (int step = 0; step < 30 && inWindow("聊天") != barsShown; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
        }
    }

    /** Whether the word shows inside the window (the bars slide out of it as they hide). */
    private boolean inWindow(String word) {
        View view = AppStart.find(screen.get().getWindow().getDecorView(), word);
        return view != null && view.getGlobalVisibleRect(new Rect());
    }

    /** The meeting SDK's room worker threads now alive. */
    private static Set<Thread> roomWorkers() {
        Set<Thread> workers = new HashSet<>(Thread.getAllStackTraces().keySet());
        workers.removeIf(thread -> !thread.getName().startsWith("BMRoom"));
        return workers;
    }

    /** Runs the main looper, its clock moving on, until the condition holds (at most 20 s). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }
}

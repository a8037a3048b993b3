package cn.dalsano.boommeeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.BusSDKConfig;
import cn.dalsano.boommeeting.opensdk.OpenSDKConfig;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.opensdk.listener.BMCancelableCallback;
import cn.dalsano.boommeeting.opensdk.login.AppIdAuthParam;
import cn.dalsano.boommeeting.opensdk.login.LoginResult;
import cn.dalsano.boommeeting.opensdk.room.BMJoinRoomConfig;
import cn.dalsano.boomui.config.strategy.DefaultVideoRenderStrategy;
import cn.dalsano.boomui.config.strategy.PhoneMeetingFragmentStrategy;
import cn.dalsano.boomuibasic.stratregy.DefaultBMStreamModelSortStrategy;
import cn.dalsano.boomuibasic.stratregy.DefaultBMUserSortStrategy;
import cn.dalsano.boomuibasic.stratregy.PhoneBMModeSytleStegy;
import cn.dalsano.boomuibasic.ui.activity.PhoneMeetingActivity;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import meeting.MeetingServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Study meetings through the SDK's own API, against the meeting server stand-in: the user logs in,
 * joins, the meeting screen opens, enters the room and publishes its camera; another member on its
 * own signalling connection sees what the user does.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
// the JDK's TLS, whose default trust store is the javax.net.ssl.trustStore setting
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MeetingTest {

    private MeetingServer server;

    @Before
    public void setUp() throws Exception {
        // the meeting screen animates without end: frames run only as the test advances the clock
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        server = new MeetingServer(0, 0);
        server.start();
        // the signalling client verifies the server's certificate against the default trust store
        System.setProperty("javax.net.ssl.trustStore", server.trustStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "meeting");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        System.clearProperty("javax.net.ssl.trustStoreType");
    }

    @Test
    public void joinShowsTheMembersAlreadyThereAndLeavingTellsThem() throws Exception {
        Peer peer = new Peer("u2");
        joinMeeting();
        BMParticipantVM participants = BMRoom.getInstance().getBMParticipantVM();
        assertNotNull(participants.getLocalBMUser());
        waitFor(() -> participants.getUser("u2") != null);
        assertEquals("Bob", participants.getUser("u2").getNickName());
        JsonObject publish = peer.next("publishStream");
        assertEquals("u1", publish.get("streamId").getAsString());

        // leaving: the others are told, and the room goes on for them
        BoomMeeting.getOpenApi(RuntimeEnvironment.getApplication()).leave();
        assertEquals("u1", peer.next("leaveUser").get("userId").getAsString());
        assertEquals(Collections.singletonList("u2"), server.members("1001"));
        peer.close();
    }

    @Test
    public void theOthersSeeJoinMuteChatMuteAllLockAndEvict() throws Exception {
        joinMeeting();
        Peer peer = new Peer("u2");
        BMParticipantVM participants = BMRoom.getInstance().getBMParticipantVM();
        waitFor(() -> participants.getUser("u2") != null);
        BoomMeeting meeting = BoomMeeting.getOpenApi(RuntimeEnvironment.getApplication());

        meeting.setAudioEnable("u1", false);
        JsonObject update = peer.next("streamUpdate");
        assertFalse(update.getAsJsonObject("params").get("audio_enable").getAsBoolean());
        meeting.setAudioEnable("u1", true);
        assertTrue(peer.next("streamUpdate").getAsJsonObject("params").get("audio_enable").getAsBoolean());
        // with the microphone on, only the camera track goes off (without it the stream is unpublished)
        meeting.setVideoEnable("u1", false);
        assertFalse(peer.next("streamUpdate").getAsJsonObject("params").get("video_enable").getAsBoolean());

        meeting.sendChatMessage("hello");
        assertTrue(peer.next("sendMessage").get("msg").getAsString().contains("hello"));
        peer.chat("hi there");
        waitFor(() -> meeting.getHistoryMessageInfo().stream().anyMatch(m -> "hi there".equals(m.getMessage())));

        meeting.setAudioOff(true, false);
        assertTrue(peer.next("updateStats").getAsJsonObject("stats").get("audiooff").getAsBoolean());
        meeting.setLockEnable(true);
        assertTrue(peer.next("updateStats").getAsJsonObject("stats").get("lock").getAsBoolean());

        meeting.evictedUser("u2");
        assertEquals("u2", peer.next("evicted").get("userId").getAsString());
        waitFor(() -> !server.members("1001").contains("u2"));
        peer.close();
        meeting.leave();
    }

    /** Logs in as u1 ("Ann"), joins room 1001 and opens the meeting screen it asks for. */
    private void joinMeeting() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT);
        OpenSDKConfig openSDKConfig = new OpenSDKConfig(app).setAppId("app").setServerUrl(server.httpUrl())
                .setShowFloatWindow(false).setLogPath(app.getCacheDir().getAbsolutePath());
        BusSDKConfig busSDKConfig = new BusSDKConfig.Build().setMeetingClass(PhoneMeetingActivity.class)
                .setBMStreamModelSortStrategy(new DefaultBMStreamModelSortStrategy())
                .setMeetingFragmentStrategy(new PhoneMeetingFragmentStrategy())
                .setBMUserSortStrategy(new DefaultBMUserSortStrategy())
                .setVideoRender(new DefaultVideoRenderStrategy())
                .setModeStyleStrategy(new PhoneBMModeSytleStegy())
                .build();
        BoomMeeting.init(app, openSDKConfig, busSDKConfig);

        AtomicReference<LoginResult> login = new AtomicReference<>();
        AppIdAuthParam param = new AppIdAuthParam();
        param.setUserId("u1");
        param.setUserName("Ann");
        BoomMeeting.getOpenApi(app).loginByAppId(param, new BMCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult data) {
                login.set(data);
            }

            @Override
            public void onFailed(int code, String desc) {
            }
        });
        waitFor(() -> login.get() != null);
        assertEquals("jwt-u1", login.get().getJwtToken());

        BMJoinRoomConfig config = new BMJoinRoomConfig().setUserId("u1").setNickname("Ann").setRoomId("1001")
                .setMode("meeting").setJoinedEnable(true).setEnableAudio(true).setEnableVideo(true)
                .setEngine("bloud_mix").setLayoutMode(0).setUserListColumns(2);
        config.setLayoutStyle(7);
        config.setTerminalType("android");
        BoomMeeting.getOpenApi(app).join(config, new BMCancelableCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
            }

            @Override
            public void onFailed(int code, String desc) {
            }

            @Override
            public void onCancel() {
            }
        });
        AtomicReference<Intent> started = new AtomicReference<>();
        waitFor(() -> {
            started.set(shadowOf(app).getNextStartedActivity());
            return started.get() != null;
        });
        assertEquals(PhoneMeetingActivity.class.getName(), started.get().getComponent().getClassName());
        Robolectric.buildActivity(PhoneMeetingActivity.class, started.get()).setup();
        // what the system's sticky connectivity broadcast tells a receiver when it registers
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> server.streams("1001", "u1") != null && server.streams("1001", "u1").containsKey("u1"));
    }

    /** Another member of the room, on its own signalling connection. */
    private class Peer extends WebSocketClient {
        private final String userId;
        private final LinkedBlockingQueue<JsonObject> pushes = new LinkedBlockingQueue<>();
        private int seq = 1000;

        Peer(String userId) throws Exception {
            super(new URI(server.wssUrl()));
            this.userId = userId;
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(null, null, null);
            setSocketFactory(ssl.getSocketFactory());
            assertTrue(connectBlocking(10, TimeUnit.SECONDS));
            JsonObject info = new JsonObject();
            info.addProperty("nickname", "Bob");
            info.addProperty("permission", "RWPSAV");
            info.addProperty("network", "wifi");
            info.add("userinfo", JsonParser.parseString("{\"nickname\":\"Bob\",\"avatar\":\"\",\"isLogin\":false}"));
            JsonObject params = new JsonObject();
            params.addProperty("roomId", "1001");
            params.addProperty("userId", userId);
            params.add("info", info);
            request("joinRoom", params);
        }

        void chat(String text) {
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
            params.addProperty("roomId", "1001");
            params.addProperty("msg", talk.toString());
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

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}

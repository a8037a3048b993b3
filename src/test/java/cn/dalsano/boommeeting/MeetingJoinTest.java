package cn.dalsano.boommeeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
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

import java.time.Duration;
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
 * Joining a study meeting through the SDK's own API, against the meeting server stand-in: the user
 * logs in, joins, the meeting screen opens, enters the room and publishes its camera.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
// the JDK's TLS, whose default trust store is the javax.net.ssl.trustStore setting
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MeetingJoinTest {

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
    public void joinShowsTheMeetingAndPublishesTheCamera() throws Exception {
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
        waitFor(() -> server.members("1001").contains("u1") && server.streams("1001", "u1") != null
                && !server.streams("1001", "u1").isEmpty());
        assertNotNull(server.streams("1001", "u1").get("u1"));
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}

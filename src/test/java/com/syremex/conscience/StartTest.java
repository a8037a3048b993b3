/*
 * Walks the app's start the way a user does, under Robolectric. Each test first sets up a stored
 * session, a policy consent or the stub server through AppStart. It then launches the splash (with
 * or without a deep link), builds an activity itself or goes through the router. From there it
 * follows the activities that start, checking shown texts, the stored token, the agreement flag
 * and static fields. The helpers sendCode and logIn hold the login screen's steps shared by the
 * first-launch and wrong-code tests. Posted collects the codes posted on the event bus.
 * AppStart.end() runs after every test.
 */
package com.syremex.conscience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syremex.base.BaseApplication;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.syremex.base.R;
import com.syremex.base.alivideo.video.AliVideoAct;
import com.syremex.base.core.Environment;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.login.activity.LoginAct;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.conscience.grow.activity.ZoneHomeAct;
import com.syremex.conscience.home.activity.HomeActivity;
import com.syremex.conscience.home.activity.SplashActivity;
import com.syremex.conscience.read.activity.BookListAct;
import com.syremex.home.activity.AccountManagerAct;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.StubServer;

/** The app's start as a user goes through it: splash, policy, SMS login, main screen, later launches, logout. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void end() {
        // JUnit runs this after each test, whether the test passed or failed.
        AppStart.end();
    }

    @Test
    public void firstLaunchAgreesLogsInAndShowsTheMainScreen() {
        // The server is kept so that sendCode can read the code it recorded for the phone.
        StubServer server = AppStart.server();
        // A null link launches with no deep link; on this first launch the policy dialog is the
        // latest dialog, and its first text is its title.
        AppStart.launch(null);
        assertEquals("温馨提示", AppStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0));
        AppStart.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        assertTrue(Environment.hasAgreementPolicy());

        // With no session stored yet, agreeing leads to the login screen, not home.
        LoginAct login = AppStart.follow(LoginAct.class);
        // The code typed back is the one the server sent, so this login succeeds.
        logIn(login, sendCode(login, server));

        HomeActivity home = AppStart.follow(HomeActivity.class);
        assertTrue(home.findViewById(com.syremex.conscience.R.id.home).isSelected());
        assertTrue(home.findViewById(com.syremex.conscience.R.id.center).isShown());
        // the square tab only for users the app config lets in (the seed's does not)
        assertFalse(home.findViewById(com.syremex.conscience.R.id.ll_home_tab_square).isShown());
        // The course list fills in after the screen opens, so this waits for "精选课程" rather than
        // asserting at once.
        AppStart.idle(() -> AppStart.texts(home.getWindow().getDecorView()).contains("精选课程"));
        assertTrue(BaseApplication.isHomeOpen);
    }

    @Test
    public void declineClosesTheSplash() {
        AppStart.server();
        // The splash is kept so the test can check that declining finishes it.
        SplashActivity splash = AppStart.launch(null);
        AppStart.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意");
        assertTrue(splash.isFinishing());
        assertFalse(Environment.hasAgreementPolicy());
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessage() {
        StubServer server = AppStart.consent();
        // The router path opens the login screen directly, without the splash.
        ARouter.getInstance().build("/base/login/LoginAct").navigation();
        LoginAct login = AppStart.follow(LoginAct.class);
        String code = sendCode(login, server);
        // Picks a code that differs from the one sent: "111111" if the server sent "000000",
        // otherwise "000000", so the attempt always fails.
        logIn(login, code.equals("000000") ? "111111" : "000000");
        AppStart.idle(() -> AppStart.texts(login.getWindow().getDecorView()).contains("验证码错误"));
        // A refused login leaves the stored token empty.
        assertTrue(LoginUserPreferences.getUserToken().isEmpty());
    }

    @Test
    public void laterLaunchWithTheStoredSessionGoesStraightHome() {
        // A session for the fixed phone is stored before launch, so the start takes the
        // returning-user path.
        AppStart.login(AppStart.PHONE);
        AppStart.launch(null);
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        AppStart.follow(HomeActivity.class);
    }

    @Test
    public void backDuringTheSplashLeavesTheApp() throws InterruptedException {
        AppStart.login(AppStart.PHONE);
        Context app = BaseApplication._application;
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity is built from the package's launch intent, as the launcher would start it.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        splash.get().onBackPressed();
        assertTrue(splash.get().isFinishing());
        // The activity is taken down to destroyed, so it is gone before its delay runs out.
        splash.pause().stop().destroy();
        // past the splash's two seconds: the main screen the user left does not open by itself
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppStart.settle();
        // Null means no activity was started at all.
        assertNull(shadowOf(BaseApplication._application).getNextStartedActivity());
    }

    @Test
    public void deepLinkOpensItsScreenAfterTheMainScreen() {
        AppStart.login(AppStart.PHONE);
        AppStart.launch("zlzshy://shy?type=16");
        AppStart.follow(HomeActivity.class);
        // Home is followed first, so the link's screen must open after the main screen, in that
        // order.
        AppStart.follow(BookListAct.class);
    }

    /** A zone link for a zone the user may not enter: the zone list opens once the access check answers, not the zone. */
    @Test
    public void zoneLinkWithoutAccessOpensTheZoneList() {
        AppStart.login(AppStart.PHONE);
        AppStart.launch("zlzshy://shy?type=10&prefId=9");
        AppStart.follow(HomeActivity.class);
        // Waits for the access check's answer, which shows up as the first started activity.
        AppStart.idle(() -> shadowOf(BaseApplication._application).peekNextStartedActivity() != null);
        List<String> started = new ArrayList<>();
        // Drains every started intent, so that a second start, such as the zone itself, would make
        // the list longer and fail the check below.
        for (Intent next; (next = shadowOf(BaseApplication._application).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        assertEquals(Collections.singletonList(ZoneHomeAct.class.getName()), started);
    }

    @Test
    public void videoLessonLinkOpensThePlayer() {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        AppStart.launch("zlzshy://shy?type=3&courseId=5011&key=relId");
        AppStart.follow(HomeActivity.class);
        AliVideoAct player = AppStart.follow(AliVideoAct.class);
        // Looks up the playerWares row whose courseTimetableId is the link's courseId, 5011, and
        // reads its resourceUrl as the video id.
        String vid = server.find("playerWares", "courseTimetableId", 5011).get("resourceUrl").getAsString();
        // Waits until the player's shared play auth is "auth-" followed by that id, which shows
        // the lesson's id reached the player.
        AppStart.idle(() -> ("auth-" + vid).equals(GlobalPlayerConfig.mPlayAuth));
        player.finish();
    }

    @Test
    public void logoutReturnsToLogin() {
        AppStart.login(AppStart.PHONE);
        AppStart.launch(null);
        HomeActivity home = AppStart.follow(HomeActivity.class);
        Shown.click(home, "我的");
        Shown.click(home, "设置");
        AccountManagerAct settings = AppStart.follow(AccountManagerAct.class);
        Shown.click(settings, "退出登录");
        // Logging out asks for confirmation in a dialog; "确定退出" confirms it.
        AppStart.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定退出");
        AppStart.follow(LoginAct.class);
        assertTrue(LoginUserPreferences.getUserToken().isEmpty());
    }

    /** The main screen under a dialog-style screen (paused, not stopped), left and opened again: the app sees it come back. */
    @Test
    public void comingBackAfterADialogScreenIsSeenAsBackToTheFront() {
        AppStart.login(AppStart.PHONE);
        // Built directly with a session stored, so no splash or login screen comes first.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        Posted posted = new Posted();
        // The subscriber is registered before any lifecycle step, so no event posted during the
        // steps below is missed.
        EventBus.getDefault().register(posted);
        // A pause followed by a resume, with no stop, is how the main screen goes under a
        // dialog-style screen and comes back.
        home.pause().resume();
        home.pause().stop();
        // A stop followed by a restart is the screen being left and opened again.
        home.restart().resume();
        // contains rather than equals, because other codes may also be posted during these steps.
        assertTrue(posted.codes.contains(MessageEvent.app_back_to_front));
    }

    /** The codes the app posts on its event bus. */
    public static class Posted {
        /**
         * Codes in the order they were posted.
         */
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent<?> event) {
            codes.add(event.getCode());
        }
    }

    /** Types the phone and taps "get code"; returns the code the server sent. */
    private static String sendCode(Activity login, StubServer server) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(AppStart.PHONE);
        // tv_code is the control that asks for a code.
        AppStart.tap(login.findViewById(R.id.tv_code));
        // The code is waited for, since the request completes on later looper turns.
        AppStart.idle(() -> server.smsCode(AppStart.PHONE) != null);
        return server.smsCode(AppStart.PHONE);
    }

    /** Types the code, ticks the agreement and taps "log in". */
    private static void logIn(Activity login, String code) {
        ((EditText) login.findViewById(R.id.login_code_et)).setText(code);
        // A tap toggles the agreement box, so this expects it to be unticked beforehand.
        AppStart.tap(login.findViewById(R.id.cb_agreement));
        AppStart.tap(login.findViewById(R.id.btn_login));
    }
}

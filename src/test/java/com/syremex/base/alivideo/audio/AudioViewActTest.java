package com.syremex.base.alivideo.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Instrumentation;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.alivideo.video.AliVideoAct;
import com.syremex.base.alivideo.service.AudioPlayService;
import com.syremex.base.room.RoomOpenHelper;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An audio ware opened from its link: play auth fetched, the ware shown, the background service
 * started with the ware, showing its playing notification; the speed taken up a step by its button;
 * seek, pause, a ware picked in the list and the previous ware by the buttons' words.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioViewActTest {

    @Test
    public void playsAnAudioWareWithItsBackgroundService() {
        AppStart.login(AppStart.PHONE);
        Application app = BaseApplication._application;
        AppStart.launch("zlzshy://shy?type=3&courseId=5013&key=relId");
        AppStart.follow(HomeActivity.class);
        AudioViewAct act = AppStart.follow(AudioViewAct.class);
        View root = act.getWindow().getDecorView();

        String vid = AppStart.server().find("playerWares", "courseTimetableId", 5013).get("resourceUrl").getAsString();
        AppStart.idle(() -> ("auth-" + vid).equals(GlobalPlayerConfig.mPlayAuth));
        AppStart.idle(() -> AppStart.texts(root).contains("第三讲 八佾（音频）"));

        Intent[] service = new Intent[1];
        AppStart.idle(() -> (service[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(AudioPlayService.class.getName(), service[0].getComponent().getClassName());
        Robolectric.buildService(AudioPlayService.class, service[0]).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(AudioPlayService.NOTIFICATION_ID));
        assertTrue(service[0].getStringExtra("description").contains("八佾"));

        AppStart.tap(root, "倍速");
        AppStart.idle(() -> AppStart.texts(root).stream().anyMatch(t -> t.matches("[0-9.]+倍速")));

        // the player's buttons by their words
        AppStart.idle(() -> AudioViewAct.audioView.isPlaying());
        AppStart.tap(root, "快进15秒");
        AppStart.idle(() -> AudioViewAct.audioView.getmCurrentPosition() > 15_000);
        AppStart.tap(root, "快退15秒");
        AppStart.idle(() -> AudioViewAct.audioView.getmCurrentPosition() < 15_000);
        AppStart.tap(root, "播放/暂停");
        AppStart.idle(() -> !AudioViewAct.audioView.isPlaying());
        // a ware picked in the list (a video ware) opens in the video player, as does the previous ware
        AppStart.tap(root, "列表");
        AppStart.tap(shadowOf(app).getLatestPopupWindow().getContentView(), "第二讲 为政");
        AliVideoAct video = AppStart.follow(AliVideoAct.class);
        AppStart.idle(() -> ((TextView) video.findViewById(R.id.tv_course_ware_title)).getText().toString().startsWith("第二讲 为政"));
        AppStart.tap(root, "上一节");
        AppStart.follow(AliVideoAct.class).finish();
        act.finish();
    }

    /** An audio course's lesson (its link): a comment written under 讨论 is listed again when the lesson is opened anew. */
    @Test
    public void aLessonsCommentStaysOnReopening() {
        AppStart.login(AppStart.PHONE);
        AudioViewAct act = lesson();
        View root = act.getWindow().getDecorView();
        AppStart.tap(root, "说点什么...");
        act.getBinding().itemVideo.edDiscussForWare.setText("知行本是一事");
        AppStart.tap(root, "发送");
        AppStart.idle(() -> AppStart.find(root, "知行本是一事") != null);
        act.finish();
        AudioViewAct again = lesson();
        AppStart.idle(() -> AppStart.find(again.getWindow().getDecorView(), "知行本是一事") != null);
        again.finish();
    }

    /** 返回 on a shown lesson: its exit is recorded once, not again as the closed page is destroyed. */
    @Test
    public void leavingALessonRecordsItsExitOnce() {
        AppStart.login(AppStart.PHONE);
        AudioViewAct act = lesson();
        long before = exits();
        AppStart.tap(act.getWindow().getDecorView(), "返回");
        Instrumentation lifecycle = InstrumentationRegistry.getInstrumentation();
        lifecycle.callActivityOnPause(act);
        lifecycle.callActivityOnStop(act);
        lifecycle.callActivityOnDestroy(act);
        assertEquals(before + 1, exits());
    }

    private static long exits() {
        return RoomOpenHelper.INSTANCE.aliEvent_query(0).stream().filter(e -> e.getJson().contains("EXIT_RECORD_PAGE")).count();
    }

    /** The lesson 3001 opened from its link, on its 讨论 pane. */
    private static AudioViewAct lesson() {
        AppStart.launch("zlzshy://shy?type=3&courseId=3001&key=relId");
        AppStart.follow(HomeActivity.class);
        AudioViewAct act = AppStart.follow(AudioViewAct.class);
        View root = act.getWindow().getDecorView();
        AppStart.idle(() -> AppStart.texts(root).contains("讨论"));
        AppStart.tap(root, "讨论");
        return act;
    }
}

package com.syremex.base.alivideo.audio;

import static com.syremex.base.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.syremex.base.BaseApplication;
import com.syremex.base.alivideo.service.AudioPlayService;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.conscience.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An audio ware opened as the course pages open it: play auth fetched, the ware shown, and the
 * background service started with the ware, showing its playing notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class AudioViewActTest {

    @Test
    public void playsAnAudioWareWithItsBackgroundService() {
        AppStart.login(AppStart.PHONE);
        Application app = BaseApplication._application;
        CourseUtil.toPlayAct(app, 501, 5013);
        Intent[] started = new Intent[1];
        AppStart.idle(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        AudioViewAct act = Robolectric.buildActivity(AudioViewAct.class, started[0]).setup().get();

        String vid = AppStart.server().find("playerWares", "courseTimetableId", 5013).get("resourceUrl").getAsString();
        AppStart.idle(() -> ("auth-" + vid).equals(GlobalPlayerConfig.mPlayAuth));
        assertNotNull(find(act.getWindow().getDecorView(), TextView.class, "第三讲 八佾（音频）"));

        Intent[] service = new Intent[1];
        AppStart.idle(() -> (service[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(AudioPlayService.class.getName(), service[0].getComponent().getClassName());
        Robolectric.buildService(AudioPlayService.class, service[0]).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(AudioPlayService.NOTIFICATION_ID));
        assertTrue(service[0].getStringExtra("description").contains("八佾"));
    }
}

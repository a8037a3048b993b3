package com.syremex.audiomodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syremex.audiobase.alivideo.util.CourseUtil;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.base.BaseApplication;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.conscience.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.StubServer;

/**
 * A1: an audio lesson opened from the module's course player goes through the host callback to the
 * audio page, which shows the lesson, likes it and receives the free course.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AudioViewActType03Test {

    @Test
    public void listenToAnAudioLessonLikeItAndReceiveTheCourse() {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        Application app = BaseApplication._application;
        CourseWareDetail ware = AppStart.call(RepositoryFactory.getEnterpriseRepo(app).getCourseWareDetail(301, 3001));
        CourseUtil.toPlayAct(app, ware.getRelId(), ware, 0, 0, false, null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AudioViewActType03.class.getName(), intent.getComponent().getClassName());

        AudioViewActType03 page = Robolectric.buildActivity(AudioViewActType03.class, intent).setup().get();
        TextView title = page.findViewById(R.id.txt_audio_title);
        AppStart.idle(() -> "第一讲 立志".equals(title.getText().toString()));

        page.findViewById(R.id.ll_heart).performClick();
        JsonObject lesson = server.find("audioWares", "courseTimetableId", 3001);
        AppStart.idle(() -> lesson.getAsJsonArray("likes").size() == 1);
        AppStart.idle(() -> "1".equals(((TextView) page.findViewById(R.id.tv_heart)).getText().toString()));

        page.findViewById(R.id.rl_buy).performClick();
        AppStart.idle(() -> server.find("enrolments", "courseId", 301) != null);
    }
}

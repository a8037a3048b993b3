package com.syremex.course.fragment;

import static com.syremex.base.Views.find;
import static com.syremex.course.CourseScreens.next;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.alivideo.video.AliVideoAct;
import com.syremex.conscience.AppStart;
import com.syremex.course.CourseScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/** J13: the homework tab of the course player lists the course's homework (a sandbox of its own: no player left by the player tests). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.syremex.base.alivideo.video", "com.syremex.course.fragment"}, qualifiers = "h1000dp")
public class PlayerWorkListFrgTest {

    @Test
    public void homeworkTabListsTheCoursesHomework() {
        StubServer server = AppStart.server();
        Application app = CourseScreens.login();
        JsonObject work = JsonParser.parseString("{\"id\": 2, \"workId\": 12, \"courseId\": 111, \"goodsId\": 211,"
                + " \"classesNo\": \"\", \"userId\": 4, \"userName\": \"孙丽\", \"resourceTitle\": \"第一讲 学而\","
                + " \"belongDate\": \"2026-12-14\", \"createTime\": \"2026-12-14 21:00:00\", \"score\": 2, \"recommendStatus\": 0,"
                + " \"postState\": 1, \"workContentList\": [{\"type\": 1, \"showTitle\": \"今日心得\", \"content\": \"学而时习之\"}],"
                + " \"teacherReplyList\": [], \"commentList\": []}").getAsJsonObject();
        server.insert("classWorks", work);

        CourseUtil.toPlayAct(app, 111, 1101);
        AliVideoAct player = Robolectric.buildActivity(AliVideoAct.class, next(app)).setup().get();
        View screen = player.getWindow().getDecorView();
        AppStart.idle(() -> find(player.getBinding().tabVideo, TextView.class, "作业心得") != null);
        ((View) find(player.getBinding().tabVideo, TextView.class, "作业心得").getParent()).performClick();
        AppStart.idle(() -> find(screen, TextView.class, "今日心得：学而时习之") != null);
    }
}

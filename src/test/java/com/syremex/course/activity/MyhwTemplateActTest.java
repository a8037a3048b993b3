package com.syremex.course.activity;

import static com.syremex.course.CourseScreens.find;
import static com.syremex.course.CourseScreens.findInDialog;
import static com.syremex.course.CourseScreens.next;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.conscience.AppStart;
import com.syremex.course.CourseScreens;
import com.syremex.usercenter.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** J6: homework from the class home: today's card is handed in, then shows under done; an earlier lesson waits to be made up. */
@RunWith(RobolectricTestRunner.class)
public class MyhwTemplateActTest {

    @After
    public void settle() {
        CourseScreens.settle();
    }

    @Test
    public void todaysHomeworkIsHandedIn() {
        StubServer server = AppStart.server();
        Application app = CourseScreens.login();
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 102);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        AppStart.idle(() -> room.binding.tvTitle.getText().length() > 0);
        CourseScreens.tap(room.binding.rlFunction, "我的作业");
        MyhwTemplateAct homework = Robolectric.buildActivity(MyhwTemplateAct.class, next(app)).setup().get();
        View screen = homework.getWindow().getDecorView();
        AppStart.idle(() -> screen.findViewById(R.id.et_heart) != null);

        ((EditText) screen.findViewById(R.id.et_heart)).setText("先做重要的事");
        JsonArray works = server.table("classWorks");
        int before = works.size();
        CourseScreens.tap(screen.findViewById(R.id.tv_commit));
        AppStart.idle(() -> findInDialog(homework, "确认提交") != null);
        CourseScreens.tap(findInDialog(homework, "确认提交"));
        AppStart.idle(() -> works.size() > before);
        JsonObject work = works.get(works.size() - 1).getAsJsonObject();
        assertEquals(1021, work.get("courseTimetableId").getAsInt());
        assertEquals("先做重要的事", work.getAsJsonArray("workContentList").get(0).getAsJsonObject().get("content").getAsString());

        CourseScreens.tap(homework.binding.tablayout, "未完成");
        AppStart.idle(() -> find(screen, "第一讲 四象限") != null);
    }
}

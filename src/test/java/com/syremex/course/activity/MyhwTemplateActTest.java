/*
 * Three Robolectric tests of MyhwTemplateAct, each reaching it the same way: log in, open
 * classroom 102 through the login context, wait for its title, tap 我的作业 and build the activity
 * from next(app). The StubServer from AppStart.server() is both the source of what is shown and
 * the place checked afterwards. The first test reads the row its submit appends to classWorks, the
 * second seeds two rows before any screen opens, and the third edits work model 12 before opening.
 * The share test keeps the ActivityController so it can recreate the activity.
 */
package com.syremex.course.activity;

import static com.syremex.course.CourseScreens.find;
import static com.syremex.course.CourseScreens.findInDialog;
import static com.syremex.course.CourseScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.conscience.AppStart;
import com.syremex.course.CourseScreens;
import com.syremex.usercenter.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Homework from the class home: today's card is handed in, then shows under done; an earlier lesson waits to be made up. */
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
        // The form fields exist only once the homework has loaded, so nothing is typed before
        // et_heart appears.
        AppStart.idle(() -> screen.findViewById(R.id.et_heart) != null);

        ((EditText) screen.findViewById(R.id.et_heart)).setText("先做重要的事");
        // This choice is what the server row later holds as content "2" in its second
        // workContentList entry.
        CourseScreens.tap(screen, "很赞");
        JsonArray works = server.table("classWorks");
        // Counted before the submit. The wait below watches for the table to grow past this count,
        // and the newest row is then read from the end of the table.
        int before = works.size();
        CourseScreens.tap(screen.findViewById(R.id.tv_commit));
        AppStart.idle(() -> findInDialog(homework, "确认提交") != null);
        CourseScreens.tap(findInDialog(homework, "确认提交"));
        AppStart.idle(() -> works.size() > before);
        JsonObject work = works.get(works.size() - 1).getAsJsonObject();
        assertEquals(1021, work.get("courseTimetableId").getAsInt());
        assertEquals("先做重要的事", work.getAsJsonArray("workContentList").get(0).getAsJsonObject().get("content").getAsString());
        assertEquals("2", work.getAsJsonArray("workContentList").get(1).getAsJsonObject().get("content").getAsString());

        // The 未完成 tab lists an earlier lesson still to be made up, shown by its title and its
        // date.
        CourseScreens.tap(homework.binding.tablayout, "未完成");
        AppStart.idle(() -> find(screen, "第一讲 四象限") != null);
        AppStart.idle(() -> find(screen, "2026-12-14") != null);
    }

    /** The done homework: each card's row totals its own score (共计:2分 beside its +2分), not the course's. */
    @Test
    public void doneHomeworkTotalsItsCard() {
        StubServer server = AppStart.server();
        // Two works with score 2 each, one per lesson id, both in course 102. A row totalling the
        // whole course would show 共计:4分 (2 + 2), which the last assertion rules out.
        for (int lesson : new int[]{1020, 1021}) {
            server.insert("classWorks", JsonParser.parseString("{\"workId\": 11, \"courseTimetableId\": " + lesson + ", \"courseId\": 102, \"goodsId\": 202, \"classesNo\": \"50201\", \"userId\": 1, \"userName\": \"王小明\", \"resourceTitle\": \"第一讲 四象限\", \"belongDate\": \"2026-12-14\", \"createTime\": \"2026-12-14 21:00:00\", \"score\": 2, \"recommendStatus\": 0, \"workContentList\": [{\"type\": 1, \"showTitle\": \"今日心得\", \"content\": \"分清轻重\"}], \"teacherReplyList\": [], \"commentList\": []}").getAsJsonObject());
        }
        Application app = CourseScreens.login();
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 102);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        AppStart.idle(() -> room.binding.tvTitle.getText().length() > 0);
        CourseScreens.tap(room.binding.rlFunction, "我的作业");
        MyhwTemplateAct homework = Robolectric.buildActivity(MyhwTemplateAct.class, next(app)).setup().get();
        View screen = homework.getWindow().getDecorView();
        CourseScreens.tap(homework.binding.tablayout, "已完成");
        AppStart.idle(() -> find(screen, "共计:2分") != null);
        // Built with the pattern yyyy年MM月dd日 in the CHINA locale, so it matches the date text the
        // card shows.
        String today = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date()); // the card of today's lesson 1021, first
        AppStart.idle(() -> find(screen, today) != null);
        assertNull(find(screen, "共计:4分"));
    }

    /** Today's card with a share item: its poster turns (is made again) with the page and comes back with the user and the course. */
    @Test
    public void sharePosterTurnsWithThePage() {
        StubServer server = AppStart.server();
        // Appends a share item to the details of work model 12 before any screen loads, so today's
        // card offers the share button waited for below.
        server.find("workModels", "workModelId", 12).getAsJsonArray("workModelDetails").add(JsonParser.parseString("{\"id\": 123, \"type\": 11, \"title\": \"分享作业\", \"score\": 1, \"shareStatus\": \"1\", \"shareImageUrl\": \"https://img.example.com/poster.png\", \"showStatus\": 1}"));
        Application app = CourseScreens.login();
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 102);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        AppStart.idle(() -> room.binding.tvTitle.getText().length() > 0);
        CourseScreens.tap(room.binding.rlFunction, "我的作业");
        // The controller, not the activity, is kept: recreate() swaps in a new MyhwTemplateAct,
        // and each later get() returns that new instance.
        ActivityController<MyhwTemplateAct> homework = Robolectric.buildActivity(MyhwTemplateAct.class, next(app)).setup();
        View screen = homework.get().getWindow().getDecorView();
        AppStart.idle(() -> screen.findViewById(R.id.homeworklist_tv_share_btn) != null);
        CourseScreens.tap(screen.findViewById(R.id.homeworklist_tv_share_btn));
        AppStart.idle(() -> findInDialog(homework.get(), "王小明") != null);
        homework.recreate();
        AppStart.idle(() -> findInDialog(homework.get(), "王小明") != null);
        // Equal root views put the user's name and the course line in the same window, meaning the
        // poster was shown again after recreation.
        assertEquals(findInDialog(homework.get(), "王小明").getRootView(), findInDialog(homework.get(), "正在学习「时间管理入门」").getRootView());
    }
}

/*
 * Logs in, opens the class list of course 101, searches it by name, and applies to join a class,
 * checking that the application reaches the stub server. Robolectric records each started activity
 * but never launches it, so each next(app) waits for the recorded intent and the test builds that
 * screen itself. The join screen is kept open throughout: the search runs on a second screen, and
 * the apply starts from a row of the first.
 */
package com.syremex.course.activity;

import static com.syremex.course.CourseScreens.find;
import static com.syremex.course.CourseScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.conscience.AppStart;
import com.syremex.course.CourseScreens;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivitySearchClassBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The classes of a course, a search by name, and applying to one. */
@RunWith(RobolectricTestRunner.class)
public class ClassJoinActTest {

    /**
     * CourseScreens.settle drains the main looper, so layout passes and replies this test's
     * screens left queued cannot run during the next test.
     */
    @After
    public void settle() {
        CourseScreens.settle();
    }

    @Test
    public void browseSearchAndApply() {
        StubServer server = AppStart.server();
        // CourseScreens.login clears the event bus before logging in and the progress dialog
        // after, so screens from an earlier test in this JVM cannot answer this test's events.
        Application app = CourseScreens.login();
        RepositoryFactory.getLoginContext(app).toClassJoinAct(app, 101);
        // setup() takes the activity through create, start and resume; the class list then arrives
        // by reply, hence the wait for the first class's name.
        ClassJoinAct join = Robolectric.buildActivity(ClassJoinAct.class, next(app)).setup().get();
        View screen = join.getWindow().getDecorView();
        AppStart.idle(() -> find(screen, "论语学习一班") != null);

        CourseScreens.tap(screen, "搜索班级");
        SearchClassAct search = Robolectric.buildActivity(SearchClassAct.class, next(app)).setup().get();
        ActivitySearchClassBinding bar = (ActivitySearchClassBinding) search.binding;
        bar.etSearch.setText("二班");
        CourseScreens.tap(bar.tvSearch);
        View found = search.getWindow().getDecorView();
        AppStart.idle(() -> find(found, "论语学习二班") != null);
        // The search for 二班 must show only the second class, so the absence of 一班 shows the query
        // filtered the list.
        assertNull(find(found, "论语学习一班"));

        // The join screen's decor view is still held, so the apply starts from the original list,
        // not from the search results.
        CourseScreens.tap(screen, "论语学习一班");
        Intent card = next(app);
        ClassRoomUndertakeAct undertake = Robolectric.buildActivity(ClassRoomUndertakeAct.class, card).setup().get();
        AppStart.idle(() -> "论语学习一班".contentEquals(undertake.binding.tvGroupName.getText()));
        CourseScreens.tap(undertake.getWindow().getDecorView(), "申请加入");
        // the consent sheet: its words tick the box, 加入班级 applies
        AppStart.idle(() -> CourseScreens.findInDialog(undertake, "加入班级") != null);
        // Taking the root view of the found text gives the whole sheet's window, so the text and
        // id lookups that follow stay inside the sheet.
        View sheet = CourseScreens.findInDialog(undertake, "加入班级").getRootView();
        CourseScreens.tap(sheet, "我同意班长查看我的联系信息");
        assertTrue(sheet.findViewById(com.syremex.base.R.id.iv_select).isSelected());
        CourseScreens.tap(sheet, "加入班级");
        // The undertaking screen finishes once the apply has gone through, so the server row can
        // be checked only after this wait.
        AppStart.idle(undertake::isFinishing);
        assertNotNull(member(server, 501, 1));
    }

    /**
     * Scans the stub's classMembers rows in order and returns the first one that matches both ids,
     * or null, so assertNotNull fails if the apply never added the row; a row missing either field
     * makes getAsInt throw.
     */
    private static JsonObject member(StubServer server, int classesId, int userId) {
        for (JsonElement e : server.table("classMembers")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("classesId").getAsInt() == classesId && m.get("userId").getAsInt() == userId) {
                return m;
            }
        }
        return null;
    }
}

package com.syremex.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.Shown;
import com.syremex.conscience.home.activity.HomeActivity;
import com.syremex.course.activity.CommodityDetailAct;
import com.syremex.home.activity.ColumnActivity;
import com.syremex.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeFrgTest {

    /** Tab 0: the recommend feed's floors, the navigation tab the server gives, and all courses by column. */
    @Test
    public void homeTabShowsFeedNavigationAndCoursesByColumn() {
        HomeActivity home = Shown.home();
        AppStart.idle(() -> Shown.texts(home).contains("精选课程"));
        assertTrue(Shown.texts(home).contains("时间管理入门"));

        Shown.click(home, "全部课程");
        AppStart.idle(() -> home.findViewById(R.id.fl_content) != null
                && Shown.texts(home.findViewById(R.id.fl_content)).contains("亲子沟通"));
        View courses = home.findViewById(R.id.fl_content);
        assertTrue(Shown.texts(courses).contains("论语导读"));
        ListView columns = home.findViewById(R.id.lv_tap);
        assertTrue(Shown.texts(columns).contains("职场成长"));
        columns.performItemClick(columns.getChildAt(1), 1, 1);
        AppStart.idle(() -> Shown.texts(courses).contains("时间管理入门"));
        assertFalse(Shown.texts(courses).contains("论语导读"));
    }

    /** With no column on the server, 全部课程 shows an empty page, not a load error. */
    @Test
    public void allCoursesWithoutColumnsShowsNoError() {
        JsonArray columns = AppStart.server().table("courseColumns");
        while (columns.size() > 0) columns.remove(0);
        HomeActivity home = Shown.home();
        AppStart.idle(() -> Shown.texts(home).contains("全部课程"));
        Shown.click(home, "全部课程");
        AppStart.idle(() -> home.findViewById(R.id.lv_tap) != null);
        View page = (View) home.findViewById(R.id.lv_tap).getParent().getParent();
        assertFalse(Shown.texts(page).contains("重新加载"));
    }

    /** Tab 0's floor item 时间管理入门 (ware 1002 of course 102, not bought) opens its course's goods page. */
    @Test
    public void floorItemOpensItsCourse() {
        HomeActivity home = Shown.home();
        AppStart.idle(() -> Shown.texts(home).contains("时间管理入门"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the pull-to-refresh header settles
        Shown.click(home, "时间管理入门");
        CommodityDetailAct goods = Shown.next(CommodityDetailAct.class);
        AppStart.idle(() -> Shown.texts(goods).contains("时间管理入门"));
    }

    /** Tab 0's grid entry 直播 (a column, jump type 2) opens the column's courses; a course there opens its goods page. */
    @Test
    public void gridColumnOpensItsCourses() {
        HomeActivity home = Shown.home();
        AppStart.idle(() -> Shown.texts(home).contains("直播"));
        Shown.click(home, "直播");
        ColumnActivity column = Shown.next(ColumnActivity.class);
        AppStart.idle(() -> Shown.texts(column).contains("亲子沟通"));
        Shown.click(column, "论语导读");
        CommodityDetailAct goods = Shown.next(CommodityDetailAct.class);
        AppStart.idle(() -> Shown.texts(goods).contains("论语导读"));
    }

    /** The column page turns (rotation): it shows one list of the column's courses, not a new one over the restored one. */
    @Test
    public void columnTurnsWithOneList() {
        HomeActivity home = Shown.home();
        AppStart.idle(() -> Shown.texts(home).contains("直播"));
        Shown.click(home, "直播");
        Intent intent = Shown.next(ColumnActivity.class).getIntent();
        ActivityController<ColumnActivity> column = Robolectric.buildActivity(ColumnActivity.class, intent).setup();
        AppStart.idle(() -> Shown.texts(column.get()).contains("论语导读"));
        column.recreate();
        AppStart.idle(() -> Shown.texts(column.get()).contains("论语导读"));
        assertEquals(1, Collections.frequency(Shown.texts(column.get()), "论语导读"));
    }
}

/*
 * Robolectric tests of the homework screens of an old goods class, all reached from class 180's
 * class home through 我的作业, with the stub server holding the seeded cards. The first test changes
 * the hope in UpdateHopeActivity and hands that screen's result intent back to the list by hand.
 * It then fills a card in CreateHomeworkActivity, backs out of the first confirm, marks reading
 * done by a raw touch and submits, checking the classMembers and oldWorks tables, the list and the
 * class home's 作业 tab. The second test checks one row's new-reply mark. touch sends a down/up pair
 * through the window at a view's centre.
 */
package com.syremex.course.activity;

import static com.syremex.course.CourseScreens.find;
import static com.syremex.course.CourseScreens.findInDialog;
import static com.syremex.course.CourseScreens.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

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

/** Homework of an old goods class (goods 1034): the cards handed in, the hope changed, today's card handed in. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkListActivityTest {

    /**
     * JUnit calls this after every test, also after a failed one, so CourseScreens.settle always
     * runs between tests.
     */
    @After
    public void settle() {
        CourseScreens.settle();
    }

    @Test
    public void oldGoodsHomeworkIsListedAndHandedIn() {
        StubServer server = AppStart.server();
        Application app = CourseScreens.login();
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 180);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        // A non-empty title means the class data has loaded, so the function row can then be
        // tapped by its text.
        AppStart.idle(() -> room.binding.tvTitle.getText().length() > 0);
        CourseScreens.tap(room.binding.rlFunction, "我的作业");
        HomeworkListActivity list = Robolectric.buildActivity(HomeworkListActivity.class, next(app)).setup().get();
        View screen = list.getWindow().getDecorView();
        // Both seeded cards must be listed before any edit, so later finds cannot match stale
        // content.
        AppStart.idle(() -> find(screen, "立志要从小事做起") != null && find(screen, "带好一个班") != null);

        // the hope, from the header
        CourseScreens.tap(screen.findViewById(R.id.header_homeworklist_edit));
        // The intent is kept because receiveResult below must be given the same intent that
        // started the hope screen.
        Intent edit = next(app);
        UpdateHopeActivity hope = Robolectric.buildActivity(UpdateHopeActivity.class, edit).setup().get();
        hope.binding.etHope.setText("带出十个好学生");
        CourseScreens.tap(hope.binding.tvCommit);
        // The hope screen finishes once its commit is done, and only then is the server row for
        // member 801 checked.
        AppStart.idle(hope::isFinishing);
        assertEquals("带出十个好学生", server.find("classMembers", "id", 801).get("hope").getAsString());
        // The hope screen's own result intent is passed to the list, as if that screen had
        // returned normally.
        shadowOf(list).receiveResult(edit, Activity.RESULT_OK, shadowOf(hope).getResultIntent());
        AppStart.idle(() -> find(screen, "带出十个好学生") != null);

        // today's card: the read star and a note, counted first, then handed in
        CourseScreens.tap(list.binding.tvDohomework);
        CreateHomeworkActivity card = Robolectric.buildActivity(CreateHomeworkActivity.class, next(app)).setup().get();
        card.binding.etHeart.setText("今天读了半小时书");
        // oldWorks holds one seeded row here, and its size shows whether the card was sent.
        JsonArray works = server.table("oldWorks");
        // the count, put off (不，再检查一下): the card answers touches again
        CourseScreens.tap(card.binding.tvCommit);
        AppStart.idle(() -> findInDialog(card, "不，再检查一下") != null);
        CourseScreens.tap(findInDialog(card, "不，再检查一下"));
        // touch goes through the window rather than a direct tap, so the touch reaches whichever
        // view lies on top at 完成请打卡's centre, which checks that the dismissed dialog no longer
        // blocks the card.
        touch(card.getWindow().getDecorView(), AppStart.find(card.binding.getRoot(), "完成请打卡"));
        AppStart.idle(() -> "已完成".contentEquals(card.binding.tvReadCommit.getText()));
        CourseScreens.tap(card.binding.tvCommit);
        AppStart.idle(() -> findInDialog(card, "确认提交") != null);
        // While the confirm dialog is open nothing has been sent: the table still has its single
        // seeded row.
        assertEquals(1, works.size());
        CourseScreens.tap(findInDialog(card, "确认提交"));
        // Submitting adds exactly one row, the card just filled, at index 1.
        AppStart.idle(() -> works.size() == 2);
        JsonObject work = works.get(1).getAsJsonObject();
        assertEquals(4, work.get("score").getAsInt());
        AppStart.idle(() -> find(screen, "今天读了半小时书") != null);

        // the class home's homework tab: the cards of the class's members
        CourseScreens.tap(room.binding.tablayout, "作业");
        // The class home shows the new card in its 作业 tab without being rebuilt.
        AppStart.idle(() -> com.syremex.base.Views.shows(room.binding.viewpager, "今天读了半小时书"));
    }

    /** The card handed in has no new teacher reply (replyCatFlag 0): its row shows no new-reply mark. */
    @Test
    public void cardWithoutNewReplyShowsNoMark() {
        Application app = CourseScreens.login();
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 180);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        AppStart.idle(() -> room.binding.tvTitle.getText().length() > 0);
        CourseScreens.tap(room.binding.rlFunction, "我的作业");
        HomeworkListActivity list = Robolectric.buildActivity(HomeworkListActivity.class, next(app)).setup().get();
        View screen = list.getWindow().getDecorView();
        AppStart.idle(() -> find(screen, "立志要从小事做起") != null);
        // view_new_reply is looked up in the card's own row, so another row's mark cannot satisfy
        // the check.
        assertEquals(View.GONE, com.syremex.base.Views.row(find(screen, "立志要从小事做起")).findViewById(R.id.view_new_reply).getVisibility());
    }

    /** A finger's tap (down, up) on the window at the view's middle: whatever lies on top there takes it. */
    private static void touch(View window, View view) {
        // Frames run first so the view is laid out and getGlobalVisibleRect returns real bounds.
        CourseScreens.frames(window);
        android.graphics.Rect at = new android.graphics.Rect();
        view.getGlobalVisibleRect(at);
        // Both events share one down time, and the up comes 50 ms later at the same point, so they
        // form a single tap. The coordinates come from the global visible rect and are sent to the
        // decor view, so they are read against the whole window.
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
    }
}

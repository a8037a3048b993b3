/*
 * Drives the a7 homework flow end to end under Robolectric, against the StubServer that
 * AppStart.server() returns. Each screen is built from the intent next(app) yields after the tap
 * that opens it: the classroom, then MyhwAct, whose CreatehwA7Frg card keeps its confirm dialog in
 * its child fragment manager under the tag "commit". The test fills the card and confirms it, then
 * checks the row appended to the server's oldWorks table. Finally it opens MyhwAct a second time
 * to find the answer under 已完成.
 */
package com.syremex.course.activity;

import static com.syremex.course.CourseScreens.find;
import static com.syremex.course.CourseScreens.next;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.conscience.AppStart;
import com.syremex.course.CourseScreens;
import com.syremex.course.fragment.CreatehwA7Frg;
import com.syremex.course.fragment.HwListFrg;
import com.syremex.usercenter.databinding.FrgCreateHwA7Binding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The a7 plan (course type 1002): today's card is handed in from its own tab, then listed under done when the homework is opened again. */
@RunWith(RobolectricTestRunner.class)
public class MyhwActTest {

    @After
    public void settle() {
        // Runs after every test, passing or failing, because JUnit calls @After methods either
        // way.
        CourseScreens.settle();
    }

    @Test
    public void a7CardIsHandedIn() throws Exception {
        StubServer server = AppStart.server();
        Application app = CourseScreens.login();
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 182);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        // A non-empty title is the sign that the classroom has loaded before its function row is
        // tapped.
        AppStart.idle(() -> room.binding.tvTitle.getText().length() > 0);
        CourseScreens.tap(room.binding.rlFunction, "我的作业");
        MyhwAct homework = Robolectric.buildActivity(MyhwAct.class, next(app)).setup().get();
        View screen = homework.getWindow().getDecorView();
        AppStart.idle(() -> find(screen, "知止而后有定，今天你停在了哪里？") != null);
        CreatehwA7Frg today = null;
        // Scans every fragment of the activity. If several are CreatehwA7Frg the last one wins; if
        // none is, today stays null and reading its binding below throws, which fails the test.
        for (Fragment f : homework.getSupportFragmentManager().getFragments()) {
            if (f instanceof CreatehwA7Frg) {
                today = (CreatehwA7Frg) f;
            }
        }
        FrgCreateHwA7Binding card = today.binding;

        card.etPractice.setText("停在了急躁处");
        CourseScreens.tap(card.tvListenCommit);
        CourseScreens.tap(card.tvCommit);
        // This is a final copy, because today is reassigned in the loop and so cannot be captured
        // by the lambdas below.
        CreatehwA7Frg frg = today;
        AppStart.idle(() -> frg.getChildFragmentManager().findFragmentByTag("commit") != null);
        JsonArray works = server.table("oldWorks");
        // Counted before confirming, so works.get(before) is the first row added afterwards: with
        // 3 rows now, the new work is read at index 3.
        int before = works.size();
        View ask = ((DialogFragment) frg.getChildFragmentManager().findFragmentByTag("commit")).getDialog().getWindow().getDecorView();
        // the points the card shows (+3分 thinking, +2分 listening), 5分 today
        AppStart.idle(() -> find(ask, "3分") != null && find(ask, "2分") != null && find(ask, "5分") != null);
        CourseScreens.tap(ask, "确认提交");
        AppStart.idle(() -> "今日作业已提交".contentEquals(card.tvCommit.getText()));
        JsonObject work = works.get(before).getAsJsonObject();
        // 5 is the 3 plus the 2 that the confirm dialog listed.
        assertEquals(5, work.get("score").getAsInt());

        // the done list, as the screen shows it when opened again
        CourseScreens.tap(room.binding.rlFunction, "我的作业");
        MyhwAct again = Robolectric.buildActivity(MyhwAct.class, next(app)).setup().get();
        CourseScreens.tap(again.binding.tablayout, "已完成");
        AppStart.idle(() -> {
            for (Fragment f : again.getSupportFragmentManager().getFragments()) {
                if (f instanceof HwListFrg && find(f.requireView(), "停在了急躁处") != null) {
                    return true;
                }
            }
            return false;
        });
    }
}

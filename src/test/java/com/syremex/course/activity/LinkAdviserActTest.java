/*
 * A Robolectric test of the class home for a course in which the user is in no class yet (class
 * home 101), where a 联系顾问 link appears. The test answers the first dialog with 自己学习, then opens
 * LinkAdviserAct and waits for the adviser and the service region. Tapping the region opens a city
 * picker found by the fragment tag chooseCity. The activity is recreated while the picker is open,
 * and the picker is expected back afterwards; it is then closed, and 返回 finishes the screen.
 */
package com.syremex.course.activity;

import static com.syremex.course.CourseScreens.find;
import static com.syremex.course.CourseScreens.next;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.conscience.AppStart;
import com.syremex.course.CourseScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** In no class of the course yet, the class home offers the course's advisers. */
@RunWith(RobolectricTestRunner.class)
public class LinkAdviserActTest {

    @Test
    public void advisersOfTheCourseAreShown() {
        Application app = CourseScreens.login();
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 101);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        AppStart.idle(() -> room.binding.tvLinkAdviser.getVisibility() == View.VISIBLE);
        // the class home first asks to join a class or learn alone
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        CourseScreens.tap(ask.getWindow().getDecorView(), "自己学习");
        AppStart.idle(() -> !ask.isShowing());
        CourseScreens.tap(room.binding.getRoot(), "联系顾问");
        // The controller is kept so recreate can be called. After that call get() returns the new
        // activity, which is why every later lookup goes through advisers.get().
        ActivityController<LinkAdviserAct> advisers = Robolectric.buildActivity(LinkAdviserAct.class, next(app)).setup();
        View screen = advisers.get().getWindow().getDecorView();
        AppStart.idle(() -> find(screen, "陈老师") != null);
        AppStart.idle(() -> find(screen, "服务地区：北京市") != null);
        CourseScreens.tap(screen, "服务地区：北京市");
        AppStart.idle(() -> advisers.get().getSupportFragmentManager().findFragmentByTag("chooseCity") != null);
        // a rotation while the city picker is open: the screen is rebuilt with the picker restored
        advisers.recreate();
        // The cast and the tap need the picker to have been restored under the same tag in the
        // rebuilt activity; a missing picker fails here.
        DialogFragment picker = (DialogFragment) advisers.get().getSupportFragmentManager().findFragmentByTag("chooseCity");
        CourseScreens.tap(picker.getDialog().findViewById(com.syremex.base.R.id.iv_close));
        AppStart.idle(() -> advisers.get().getSupportFragmentManager().findFragmentByTag("chooseCity") == null);
        CourseScreens.tap(advisers.get().getWindow().getDecorView(), "返回");
        AppStart.idle(advisers.get()::isFinishing);
    }
}

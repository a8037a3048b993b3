package com.syremex.course.activity;

import static com.syremex.course.CourseScreens.find;
import static com.syremex.course.CourseScreens.next;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.conscience.AppStart;
import com.syremex.course.CourseScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J4: the class home of the user's class: its card, members, score and the class's homework. */
@RunWith(RobolectricTestRunner.class)
public class ClassRoomActTest {

    @Test
    public void classHomeShowsTheClass() {
        Application app = CourseScreens.login();
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 102);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        View screen = room.getWindow().getDecorView();
        AppStart.idle(() -> "我的学分：0".contentEquals(room.binding.tvMyScore.getText()));
        assertEquals("时间管理一班", room.binding.tvTitle.getText().toString());
        assertEquals("编号：50201", room.binding.tvClassNo.getText().toString());
        assertEquals("2人 >", room.binding.tvMemberTotal.getText().toString());

        room.binding.viewpager.setCurrentItem(1);
        AppStart.idle(() -> find(screen, "今日心得：把事情分成重要和紧急") != null);
    }
}

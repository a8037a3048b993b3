package com.syremex.course.activity;

import static com.syremex.course.CourseScreens.next;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.conscience.AppStart;
import com.syremex.course.CourseScreens;
import com.syremex.course.fragment.ClassNameAndDescFrg;
import com.syremex.course.fragment.ManagerClassFrg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** J10: the monitor's class toolbox, opened from the class home's title button. */
@RunWith(RobolectricTestRunner.class)
public class ClassManagerActTest {

    /** The toolbox of the seeded user's class (monitor of 503, course 102). */
    static ClassManagerAct toolbox(Application app) {
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 102);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        AppStart.idle(() -> "编号：50201".contentEquals(room.binding.tvClassNo.getText()));
        room.binding.tvTitleRight.performClick();
        return Robolectric.buildActivity(ClassManagerAct.class, next(app)).setup().get();
    }

    /** The toolbox's page of this class, or null. */
    static <T extends Fragment> T shown(ClassManagerAct manager, Class<T> cls) {
        for (Fragment f : manager.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    @Test
    public void monitorRenamesTheClass() {
        StubServer server = AppStart.server();
        Application app = CourseScreens.login();
        ClassManagerAct manager = toolbox(app);
        ManagerClassFrg tools = shown(manager, ManagerClassFrg.class);
        assertEquals("时间管理一班", tools.binding.tvClassName.getText().toString());

        tools.binding.llClassName.performClick();
        AppStart.idle(() -> shown(manager, ClassNameAndDescFrg.class) != null);
        ClassNameAndDescFrg name = shown(manager, ClassNameAndDescFrg.class);
        name.binding.edtNameOrDesc.setText("时间管理精进班");
        name.binding.tvCommit.performClick();
        AppStart.idle(() -> "时间管理精进班".contentEquals(tools.binding.tvClassName.getText()));
        assertEquals("时间管理精进班", server.find("classes", "classesId", 503).get("classesName").getAsString());
    }
}

package com.syremex.conscience.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.syremex.base.BaseApplication;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;
import com.syremex.conscience.study.activity.CourseGroupAct;
import com.syremex.conscience.study.activity.GroupDetailAct;
import com.syremex.conscience.study.activity.GroupUserListAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StudyGroupTest {

    /** Course groups: the recommended group list, joining a group (the server adds the member), the group's page and members. */
    @Test
    public void courseGroupsListJoinAndDetail() {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        RepositoryFactory.getLoginContext(BaseApplication._application).toCourseGroupAct(0);
        CourseGroupAct groups = AppStart.follow(CourseGroupAct.class);
        shows(groups, "传习录共读组");
        assertTrue(Shown.texts(groups).contains("成员: 2 人"));

        AppStart.tap(groups.getWindow().getDecorView(), "加入");
        AppStart.idle(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, server.find("studyGroups", "id", 7301).getAsJsonArray("members").size());

        Shown.click(groups, "传习录共读组");
        GroupDetailAct detail = AppStart.follow(GroupDetailAct.class);
        shows(detail, "组长：李老师");
        assertTrue(Shown.texts(detail).contains("成员：3"));

        detail.findViewById(R.id.group_account_layout).performClick();
        GroupUserListAct members = AppStart.follow(GroupUserListAct.class);
        shows(members, "王小明");
        assertTrue(Shown.texts(members).contains("赵同学"));
        AppStart.end();
    }

    /** Runs the app (its clock too: the list's refresh starts animated) until the screen shows the text. */
    private static void shows(Activity screen, String text) {
        try {
            AppStart.idle(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return Shown.texts(screen).contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + Shown.texts(screen) + " toast " + ShadowToast.getTextOfLatestToast(), e);
        }
    }
}

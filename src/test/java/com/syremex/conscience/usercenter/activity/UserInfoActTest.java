package com.syremex.conscience.usercenter.activity;

import static org.junit.Assert.assertTrue;

import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;
import com.syremex.conscience.home.activity.HomeActivity;
import com.syremex.course.CourseScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActTest {

    /** A user's page: following back a fan makes it mutual; the user's own fans list shows that fan. */
    @Test
    public void followBackAFanAndSeeFans() {
        AppStart.login(AppStart.PHONE);
        RepositoryFactory.getLoginContext(RuntimeEnvironment.getApplication()).toUserInfoAct(2);
        UserInfoAct page = Shown.next(UserInfoAct.class);
        AppStart.idle(() -> Shown.texts(page).contains("李老师") && Shown.texts(page).contains("关注"));
        Shown.click(page, "关注");
        AppStart.idle(() -> Shown.texts(page).contains("互相关注"));
        Shown.click(page, "统计说明");
        AppStart.idle(() -> CourseScreens.findInDialog(page, "统计时间自2021年10月起") != null);
        AppStart.tap(CourseScreens.findInDialog(page, "知道了"));
        Shown.click(page, "返回");
        assertTrue(page.isFinishing());

        RepositoryFactory.getLoginContext(RuntimeEnvironment.getApplication()).toFollowAndFansAct(1, true);
        FollowAndFansAct fans = Shown.next(FollowAndFansAct.class);
        AppStart.idle(() -> Shown.texts(fans).contains("李老师"));
        assertTrue(Shown.texts(fans).contains("互相关注"));
    }

    /** The me page's own page, 关注我: following back a fan from the fans list makes it mutual and counts the fan's new follower. */
    @Test
    public void followBackFromTheFansList() {
        HomeActivity home = Shown.home();
        Shown.click(home, "我的");
        Shown.click(home, "个人主页");
        UserInfoAct mine = Shown.next(UserInfoAct.class);
        AppStart.idle(() -> Shown.texts(mine).contains("关注我"));
        Shown.click(mine, "关注我");
        FollowAndFansAct fans = Shown.next(FollowAndFansAct.class);
        AppStart.idle(() -> Shown.texts(fans).contains("李老师"));
        assertTrue(Shown.texts(fans).contains("被0人关注"));
        AppStart.tap(fans.findViewById(R.id.tv_status));
        AppStart.idle(() -> Shown.texts(fans).contains("互相关注"));
        assertTrue(Shown.texts(fans).contains("被1人关注"));
        Shown.click(fans, "返回");
        assertTrue(fans.isFinishing());
    }
}

package com.syremex.conscience.usercenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.syremex.base.Views;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;
import com.syremex.conscience.home.activity.HomeActivity;
import com.syremex.conscience.grow.fragment.GrowFrgTest;
import com.syremex.conscience.study.StudyGroupTest;
import com.syremex.course.CourseScreens;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.syremex.base.user.fragment.UserContentFrg;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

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

    /**
     * The me page's own page: its share sheet (its card, 朋友圈, 取消); 关注我: following back a fan from the fans list makes
     * it mutual and counts the fan's new follower; 读书 lists the user's published reading, its 点赞 counted and kept.
     */
    @Test
    public void followBackFromTheFansList() {
        HomeActivity home = Shown.home();
        StudyGroupTest.publishReading();
        Shown.click(home, "我的");
        Shown.click(home, "个人主页");
        UserInfoAct mine = Shown.next(UserInfoAct.class);
        AppStart.idle(() -> Shown.texts(mine).contains("关注我"));
        // the page's share sheet: its card, a target, and 取消
        Shown.click(mine, "分享");
        AppStart.idle(() -> CourseScreens.findInDialog(mine, "朋友圈") != null);
        assertTrue(AppStart.texts(CourseScreens.findInDialog(mine, "朋友圈").getRootView()).contains("王小明"));
        // the card's dates: from the user's register time to today
        assertTrue(AppStart.texts(CourseScreens.findInDialog(mine, "朋友圈").getRootView()).containsAll(Arrays.asList("2026年08月17日", new SimpleDateFormat("yyyy年MM月dd日").format(new Date()))));
        AppStart.tap(CourseScreens.findInDialog(mine, "朋友圈"));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the share button's repeat-click guard
        Shown.click(mine, "分享");
        AppStart.tap(CourseScreens.findInDialog(mine, "取消"));
        assertNull(CourseScreens.findInDialog(mine, "朋友圈"));
        Shown.click(mine, "关注我");
        FollowAndFansAct fans = Shown.next(FollowAndFansAct.class);
        AppStart.idle(() -> Shown.texts(fans).contains("李老师"));
        assertTrue(Shown.texts(fans).contains("被0人关注"));
        AppStart.tap(fans.findViewById(R.id.tv_status));
        AppStart.idle(() -> Shown.texts(fans).contains("互相关注"));
        assertTrue(Shown.texts(fans).contains("被1人关注"));
        Shown.click(fans, "返回");
        assertTrue(fans.isFinishing());

        Shown.click(mine, "读书");
        GrowFrgTest.slide(mine);
        AppStart.idle(() -> AppStart.texts(readings(mine)).contains("传习录"));
        AppStart.tap(readings(mine), "点赞");
        AppStart.idle(() -> AppStart.texts(readings(mine)).contains("1"));
        Shown.click(mine, "返回");
        Shown.click(home, "个人主页");
        UserInfoAct again = Shown.next(UserInfoAct.class);
        Shown.click(again, "读书");
        GrowFrgTest.slide(again);
        AppStart.idle(() -> AppStart.texts(readings(again)).containsAll(Arrays.asList("传习录", "1")));
    }

    /** The own page with its share sheet open turns (is made again); the page and its sheet come back. */
    @Test
    public void ownPageTurnsWithItsShareSheetOpen() {
        HomeActivity home = Shown.home();
        Shown.click(home, "我的");
        Shown.click(home, "个人主页");
        Intent[] started = new Intent[1];
        AppStart.idle(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && UserInfoAct.class.getName().equals(started[0].getComponent().getClassName()));
        ActivityController<UserInfoAct> page = Robolectric.buildActivity(UserInfoAct.class, started[0]).setup();
        AppStart.idle(() -> Shown.texts(page.get()).contains("关注我"));
        Shown.click(page.get(), "分享");
        AppStart.idle(() -> CourseScreens.findInDialog(page.get(), "朋友圈") != null);
        page.recreate();
        AppStart.idle(() -> Shown.texts(page.get()).contains("关注我") && CourseScreens.findInDialog(page.get(), "朋友圈") != null);
    }

    /** A user's page with 11 posts, a first page of 10: loading more adds the 11th as a new row after those shown. */
    @Test
    public void postsLoadMore() {
        AppStart.login(AppStart.PHONE);
        for (int i = 2; i <= 11; i++) {
            JsonObject post = AppStart.server().find("homeContents", "contentId", 9101).deepCopy();
            post.addProperty("contentId", 9200 + i);
            post.addProperty("content", "第" + i + "篇心得");
            AppStart.server().insert("homeContents", post);
        }
        RepositoryFactory.getLoginContext(RuntimeEnvironment.getApplication()).toUserInfoAct(2);
        UserInfoAct page = Shown.next(UserInfoAct.class);
        // the 全部 tab: its fragment passes no type
        RefreshRecyclerView list = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserContentFrg && f.getArguments().getInt("type") == 0).findFirst().get().getView().findViewById(R.id.rv_content);
        AppStart.idle(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("the 11th post inserted after the 10 rows", Collections.singletonList("10+1"), Views.loadMore(list, 11));
    }

    /** The page of the own page's 读书 tab (type 21 rows). */
    private static View readings(UserInfoAct page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == 21) {
                return f.getView();
            }
        }
        return null;
    }
}

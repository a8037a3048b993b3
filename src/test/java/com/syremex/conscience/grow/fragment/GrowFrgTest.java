package com.syremex.conscience.grow.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syremex.base.Views;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;
import com.syremex.conscience.grow.activity.TopicListAct;
import com.syremex.conscience.grow.activity.ZoneAct;
import com.syremex.conscience.home.activity.HomeActivity;
import com.syremex.course.CourseScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GrowFrgTest {

    /** Tab 3: the zone list; a zone's page with its posts, follow, a quick text post (counted in its header), the zone's and the post's share cards, and back. */
    @Test
    public void zoneListOpensZoneToFollowAndPost() {
        HomeActivity home = Shown.home();
        StubServer server = AppStart.server();
        AppStart.tap(home.findViewById(R.id.group));
        AppStart.idle(() -> Shown.texts(home).contains("北京"));
        assertTrue(Shown.texts(home).contains("地区专区"));

        Shown.click(home, "北京");
        ZoneAct zone = Shown.next(ZoneAct.class);
        scrollTo(zone, "今天读传习录第一章。");
        assertTrue(Shown.texts(zone).containsAll(java.util.Arrays.asList("评论量0", "点赞量3"))); // its post's
        Shown.click(zone, "+ 关注");
        AppStart.idle(() -> Shown.texts(zone).contains("取消关注"));
        assertEquals(1, server.table("zoneFollows").size());

        EditText input = zone.findViewById(R.id.edit_publish_input);
        input.setText("知行合一，今日一省。");
        Shown.click(zone, "发布");
        AppStart.idle(() -> input.length() == 0);
        scrollTo(zone, "知行合一，今日一省。");
        assertEquals(3, server.table("zonePosts").size());
        AppStart.idle(() -> Shown.texts(zone).contains("发布量2"));

        // the zone's share card: a target, then 取消 (back does not close it)
        Shown.click(zone, "分享");
        assertTrue(zone.getSupportFragmentManager().findFragmentById(R.id.fl_container).getChildFragmentManager().findFragmentByTag("share").isAdded());
        assertTrue(AppStart.texts(CourseScreens.findInDialog(zone, "朋友圈").getRootView()).contains("发布量2"));
        AppStart.tap(CourseScreens.findInDialog(zone, "微信好友"));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the share button's repeat-click guard
        Shown.click(zone, "分享");
        AppStart.tap(CourseScreens.findInDialog(zone, "取消"));
        assertNull(CourseScreens.findInDialog(zone, "朋友圈"));
        // a post's share card
        AppStart.tap(Views.row(AppStart.find(zone.getWindow().getDecorView(), "知行合一，今日一省。")), "分享");
        AppStart.idle(() -> CourseScreens.findInDialog(zone, "朋友圈") != null);
        assertNotNull(AppStart.find(CourseScreens.findInDialog(zone, "朋友圈").getRootView(), "知行合一，今日一省。"));
        AppStart.tap(CourseScreens.findInDialog(zone, "取消"));
        assertNull(CourseScreens.findInDialog(zone, "朋友圈"));
        Shown.click(zone, "返回");
        assertTrue(zone.isFinishing());
    }

    /** Tab 3's recommended feed: every zone's posts under the recommended topics; a topic opens its posts. */
    @Test
    public void recommendedFeedOpensTopic() {
        HomeActivity home = Shown.home();
        AppStart.server();
        AppStart.tap(home.findViewById(R.id.group));
        AppStart.idle(() -> Shown.texts(home).contains("推荐"));
        Shown.click(home, "推荐");
        slide(home);
        scrollTo(home, "晨读打卡第十天。");
        scrollTo(home, "今天读传习录第一章。");

        Shown.click(home, "晨读");
        TopicListAct topic = Shown.next(TopicListAct.class);
        AppStart.idle(() -> Shown.texts(topic).contains("晨读打卡第十天。"));
        assertFalse(Shown.texts(topic).contains("今天读传习录第一章。"));
    }

    /** A topic's posts past a first page of 10: loading more adds the 11th, its first post, as a new row after those shown. */
    @Test
    public void topicPostsLoadMore() {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        for (int i = 1; i <= 10; i++) {
            JsonObject post = server.find("zonePosts", "id", 2).deepCopy(); // 晨读's post
            post.getAsJsonArray("contents").get(0).getAsJsonObject().addProperty("content", "晨读第" + i + "篇。");
            server.insert("zonePosts", post);
        }
        Activity from = Robolectric.setupActivity(Activity.class);
        from.startActivity(new Intent(from, TopicListAct.class).putExtra("topicId", 1).putExtra("topicName", "晨读"));
        TopicListAct topic = Shown.next(TopicListAct.class);
        RefreshRecyclerView list = topic.findViewById(R.id.rv_topic);
        AppStart.idle(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("the 11th inserted after the 10 rows", Collections.singletonList("10+1"), Views.loadMore(list, 11));
        list.scrollToBottom();
        AppStart.idle(() -> Shown.texts(topic).contains("晨读打卡第十天。"));
    }

    /** Scrolls the screen's longest list down, as a user does, until the screen shows the text (at most 30 s). */
    public static void scrollTo(Activity screen, String text) {
        AppStart.idle(() -> {
            if (Shown.texts(screen).contains(text)) {
                return true;
            }
            RecyclerView list = longestList(screen.getWindow().getDecorView(), null);
            if (list != null) {
                list.scrollBy(0, list.getHeight() / 2);
            }
            return false;
        });
    }

    /** Lets the screen draw its frames for a second, as the pager's sliding to a tapped tab needs. */
    public static void slide(Activity screen) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.getWindow().getDecorView().draw(canvas);
        }
    }

    /** A finger's pull down the view from its top and let go, as a user refreshes a page. */
    public static void pull(View view) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 700; y += 30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 700, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static RecyclerView longestList(View view, RecyclerView found) {
        if (!view.isShown()) {
            return found;
        }
        if (view instanceof RecyclerView && view.canScrollVertically(1) && (found == null || view.getHeight() > found.getHeight())) {
            found = (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found = longestList(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}

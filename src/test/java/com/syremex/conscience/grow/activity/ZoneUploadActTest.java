/*
 * Robolectric tests of the zone publish screen ZoneUploadAct. The first and third tests reach it
 * from the home screen's group tab and a zone page, and the second opens it directly with a zone
 * id and a province code. The tests cover choosing a topic and checking the post under it, paging
 * the topic row by a swipe, and picking members to remind on a meeting zone's post. Results are
 * checked on the StubServer's rows, on started intents, and on the screens the app returns to.
 */
package com.syremex.conscience.grow.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.Views;
import com.syremex.base.imageselector.ImageSelectorActivity;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;
import com.syremex.conscience.grow.fragment.GrowFrgTest;
import com.syremex.conscience.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ZoneUploadActTest {

    /** A zone's publish page: a post with one of the zone's topics; its topic label opens that topic's posts only. */
    @Test
    public void postWithTopicShowsInTopicList() {
        HomeActivity home = Shown.home();
        StubServer server = AppStart.server();
        AppStart.tap(home.findViewById(R.id.group));
        AppStart.idle(() -> Shown.texts(home).contains("北京"));
        Shown.click(home, "北京");
        ZoneAct zone = Shown.next(ZoneAct.class);
        GrowFrgTest.scrollTo(zone, "今天读传习录第一章。");

        Shown.click(zone, "发布图文");
        ZoneUploadAct upload = Shown.next(ZoneUploadAct.class);
        // The topic row loads after the screen opens, so the wait ensures 读书心得 can be clicked.
        AppStart.idle(() -> Shown.texts(upload).contains("读书心得"));
        Shown.click(upload, "添加图片");
        // Only the intent is checked; the image selector is never built, so the post goes out as
        // text.
        assertEquals(ImageSelectorActivity.class.getName(), shadowOf(upload).getNextStartedActivity().getComponent().getClassName());
        Shown.click(upload, "读书心得");
        ((EditText) upload.findViewById(R.id.et_inputmsg)).setText("心外无物，读后记。");
        Shown.click(upload, "发布");
        AppStart.idle(upload::isFinishing);
        GrowFrgTest.scrollTo(zone, "心外无物，读后记。");
        // The new post is found as id 3, and its topicId 2 is the topic that clicking 读书心得 chose.
        assertEquals(2, server.find("zonePosts", "id", 3).get("topicId").getAsInt());

        Shown.click(zone, "读书心得");
        TopicListAct topic = Shown.next(TopicListAct.class);
        AppStart.idle(() -> Shown.texts(topic).contains("心外无物，读后记。"));
        // The topic list holds only that topic's posts, so the zone's other post is absent.
        assertFalse(Shown.texts(topic).contains("今天读传习录第一章。"));
    }

    /** A zone with 11 topics, a first page of 10: a swipe along the topic row adds the 11th as a new chip after those shown. */
    @Test
    public void topicsLoadMore() {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        for (int i = 1; i <= 10; i++) {
            // Ten copies of the prefTopicId 2 topic push the zone past the first page of 10
            // topics.
            server.insert("zoneTopics", server.find("zoneTopics", "prefTopicId", 2).deepCopy());
        }
        // Opened straight from a bare Activity with zone 1 and code 110000, skipping the home
        // screen.
        ZoneUploadAct.open(Robolectric.setupActivity(Activity.class), 1, "110000");
        RecyclerView topics = Shown.next(ZoneUploadAct.class).findViewById(R.id.rv_topic);
        AppStart.idle(() -> topics.getAdapter().getItemCount() == 10);
        // The recorder is attached before the swipe, so it captures only the insertion that
        // loading more causes.
        List<String> inserted = Views.inserted(topics.getAdapter());
        long down = SystemClock.uptimeMillis();
        // A drag from x 200 to x 100 at y 20 moves the row's content leftward by 100 px, toward
        // the row's end.
        topics.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 200, 20, 0));
        topics.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, 100, 20, 0));
        topics.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, 100, 20, 0));
        // The page of 10 becomes 11 once the next page's one topic arrives.
        AppStart.idle(() -> topics.getAdapter().getItemCount() == 11);
        assertEquals("the 11th inserted after the 10 chips", Collections.singletonList("10+1"), inserted);
    }

    /** A meeting zone's publish page (the 已参与会议 card's zone): 提醒谁看 opens the member list, left by 返回; its publisher picks 所有人 and 确定 names them. */
    @Test
    public void meetingPostRemindsMembers() {
        HomeActivity home = Shown.home();
        AppStart.tap(home.findViewById(R.id.group));
        AppStart.idle(() -> Shown.texts(home).contains("北京周末读书会"));
        Shown.click(home, "北京周末读书会");
        ZoneAct zone = Shown.next(ZoneAct.class);
        AppStart.idle(() -> Shown.texts(zone).contains("发布图文"));
        Shown.click(zone, "发布图文");
        ZoneUploadAct upload = Shown.next(ZoneUploadAct.class);
        // tv_ticking is the 提醒谁看 entry.
        AppStart.tap(upload.findViewById(R.id.tv_ticking));
        ZoneMemberAct members = Shown.next(ZoneMemberAct.class);
        Shown.click(members, "返回");
        assertTrue(members.isFinishing());

        AppStart.tap(upload.findViewById(R.id.tv_ticking));
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        ZoneMemberAct all = org.robolectric.Robolectric.buildActivity(ZoneMemberAct.class, pick.intent).setup().get();
        Shown.click(all, "所有人");
        ((TextView) all.findViewById(R.id.et_search)).setText("王"); // the zone's publisher, found by name
        // The search is filtered by 王 and waits until the publisher 王小明 is listed, so the click
        // can find him.
        AppStart.idle(() -> Shown.texts(all).contains("王小明"));
        Shown.click(all, "王小明");
        Shown.click(all, "确定");
        assertTrue(all.isFinishing());
        // Delivers the member screen's result code and intent to the upload screen, as the system
        // would when the screen closes.
        shadowOf(upload).receiveResult(pick.intent, shadowOf(all).getResultCode(), shadowOf(all).getResultIntent());
        // The picked names are joined with the full-width comma, 所有人 first.
        assertEquals("所有人，王小明", ((TextView) upload.findViewById(R.id.tv_ticking_name)).getText().toString());
        // the post made names them in its detail (opened from the user's homepage, 我的内容)
        ((EditText) upload.findViewById(R.id.et_inputmsg)).setText("周六见。");
        Shown.click(upload, "发布");
        AppStart.idle(upload::isFinishing);
        // Reaching the homepage again through a deep link with other prefType and prefId values
        // shows the new post under 我的内容.
        AppStart.launch("zlzshy://shy?type=8&prefType=4&prefId=3&courseId=0&provinceCode=110000"); // the meeting zone's
        AppStart.follow(HomeActivity.class);
        PersonalHomepageAct page = AppStart.follow(PersonalHomepageAct.class);
        GrowFrgTest.scrollTo(page, "周六见。");
        Shown.click(page, "评论");
        ZoneDisDetailAct detail = Shown.next(ZoneDisDetailAct.class);
        // The detail shows the reminded names as mentions, each with @ and followed by a space.
        AppStart.idle(() -> Shown.texts(detail).contains("@所有人 @王小明 "));
    }
}

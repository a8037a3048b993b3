/*
 * Tests the message centre reached from the me tab, and the per-kind lists it opens, against the
 * stub server. The first two tests click through the home screen and then through each list, and
 * they check the shown texts, the server's read flag, the title bar's layout and the activities
 * that rows start. The last two tests capture the intent that starts MessageAct and build the
 * activity by hand through a controller, so they can recreate it. They then check that neither the
 * list nor a server-set notice dialog comes back twice or goes missing.
 */
package com.syremex.conscience.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonParser;

import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;
import com.syremex.conscience.home.activity.HomeActivity;
import com.syremex.conscience.offline.OfflineStudyAct;
import com.syremex.course.CourseScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MessageActTest {

    /** Messages from the me page: the centre shows each kind's latest message; the comment row opens the comments sent to the user, which are read then. */
    @Test
    public void messageCentreOpensComments() {
        // Shown.home gives the home screen, and the 我的 tab has to be chosen before its 消息 entry
        // exists.
        HomeActivity home = Shown.home();
        Shown.click(home, "我的");
        // The tab content loads after the click, so the test waits for 消息 before clicking it.
        AppStart.idle(() -> Shown.texts(home).contains("消息"));
        Shown.click(home, "消息");
        MessageAct centre = Shown.next(MessageAct.class);
        AppStart.idle(() -> Shown.texts(centre).contains("评论了你的发布"));
        assertTrue(Shown.texts(centre).contains("欢迎加入晨光书院"));

        Shown.click(centre, "评论和回复");
        DiscussAndLikeNotifyListAct comments = Shown.next(DiscussAndLikeNotifyListAct.class);
        AppStart.idle(() -> Shown.texts(comments).contains("写得好，继续坚持。"));
        assertTrue(Shown.texts(comments).contains("李老师"));
        // Opening the comment list makes the app report those comments as read, so message 2 on
        // the stub server now has read set to true.
        assertTrue(AppStart.server().find("messages", "id", 2).get("read").getAsBoolean());

        // the title bar shows above the list, and its 返回 leads back to the centre
        View back = AppStart.find(comments.getWindow().getDecorView(), "返回");
        // Each array receives the x and y of a view in its window, and index 1 holds y.
        int[] backAt = new int[2], listAt = new int[2];
        back.getLocationInWindow(backAt);
        comments.findViewById(R.id.rv_message).getLocationInWindow(listAt);
        // For example, if 返回 sits at y=24 with a height of 48, the list must start at y=72 or
        // lower.
        assertTrue("the list lies over 返回", listAt[1] >= backAt[1] + back.getHeight());
        Shown.click(comments, "返回");
        // Clicking 返回 finishes the comment list, which returns to the centre beneath it.
        assertTrue(comments.isFinishing());
    }

    /** A system message (no picture) opens its list; a study reminder's row opens its course, an order message's 查看详情 its page. */
    @Test
    public void systemMessagesShow() {
        HomeActivity home = Shown.home();
        Shown.click(home, "我的");
        AppStart.idle(() -> Shown.texts(home).contains("消息"));
        Shown.click(home, "消息");
        MessageAct centre = Shown.next(MessageAct.class);
        AppStart.idle(() -> Shown.texts(centre).contains("欢迎加入晨光书院"));
        Shown.click(centre, "系统消息");
        DiscussAndLikeNotifyListAct system = Shown.next(DiscussAndLikeNotifyListAct.class);
        AppStart.idle(() -> Shown.texts(system).contains("欢迎加入晨光书院"));

        // The centre is still alive under the system list, so clicking its row for another kind
        // opens a further list screen.
        Shown.click(centre, "学习提醒");
        DiscussAndLikeNotifyListAct reminders = Shown.next(DiscussAndLikeNotifyListAct.class);
        AppStart.idle(() -> Shown.texts(reminders).contains("第一天 立志，今天来学吧。"));
        Shown.click(reminders, "第一天 立志，今天来学吧。");
        // Tapping a reminder row has to start OfflineStudyAct, which AppStart.follow waits for.
        AppStart.follow(OfflineStudyAct.class);
        Shown.click(centre, "订单消息");
        DiscussAndLikeNotifyListAct orders = Shown.next(DiscussAndLikeNotifyListAct.class);
        AppStart.idle(() -> Shown.texts(orders).contains("您购买的致良知线下研修营已确认。"));
        Shown.click(orders, "查看详情");
        WebViewActivity detail = AppStart.follow(WebViewActivity.class);
        // The detail page's URL is the askyijing base URL with /orderDetail and the order number
        // 7811 from the stub data.
        assertEquals(ConstantUrl.BaseUrlType.askyijing.getUrl() + "/orderDetail?orderNo=7811", detail.getIntent().getStringExtra(WebViewActivity.URL));
    }

    /** The message centre turns (is made again): its list comes back once, not a second list over the restored one. */
    @Test
    public void messageCentreTurnsWithOneList() {
        HomeActivity home = Shown.home();
        Shown.click(home, "我的");
        AppStart.idle(() -> Shown.texts(home).contains("消息"));
        Shown.click(home, "消息");
        // A one-element array lets the lambda store the intent it captures.
        Intent[] started = new Intent[1];
        // The condition pulls started intents one by one until it finds the one for MessageAct, so
        // any other intents started on the way are consumed and passed over.
        AppStart.idle(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && MessageAct.class.getName().equals(started[0].getComponent().getClassName()));
        // Building the activity from the captured intent yields a controller, which is what makes
        // the recreate call possible.
        ActivityController<MessageAct> centre = Robolectric.buildActivity(MessageAct.class, started[0]).setup();
        AppStart.idle(() -> Shown.texts(centre.get()).contains("欢迎加入晨光书院"));
        // recreate destroys the activity and builds it again from its saved state.
        centre.recreate();
        AppStart.idle(() -> Shown.texts(centre.get()).contains("欢迎加入晨光书院"));
        // A frequency of exactly 1 shows that the restored list was not duplicated by a second
        // load.
        assertEquals(1, Collections.frequency(Shown.texts(centre.get()), "欢迎加入晨光书院"));
    }

    /** A notice the server sets for the message centre turns (is made again) with the centre: it comes back with its page. */
    @Test
    public void messageCentreTurnsWithItsNotice() {
        CourseScreens.clear("com.syremex.base.widget.dialog.PublicDialog", "datas"); // not fetched yet, as in a new process
        // The inserted dialog box names MessageAct as its page and has a showCount of 1, so the
        // centre should show this web notice.
        AppStart.server().insert("dialogBoxes", JsonParser.parseString("{\"id\": 1, \"androidPageName\": \"MessageAct\", \"url\": \"https://h5.example.com/notice\", \"showCount\": 1}").getAsJsonObject());
        HomeActivity home = Shown.home();
        Shown.click(home, "我的");
        AppStart.idle(() -> Shown.texts(home).contains("消息"));
        Shown.click(home, "消息");
        Intent[] started = new Intent[1];
        AppStart.idle(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && MessageAct.class.getName().equals(started[0].getComponent().getClassName()));
        ActivityController<MessageAct> centre = Robolectric.buildActivity(MessageAct.class, started[0]).setup();
        // The notice is a DialogFragment tagged showWeb, and it appears only after the fetch, so
        // the test waits for that tag.
        AppStart.idle(() -> centre.get().getSupportFragmentManager().findFragmentByTag("showWeb") != null);
        centre.recreate();
        // After the recreate, the fragment manager has to bring the notice back, so the test waits
        // for the tag a second time.
        AppStart.idle(() -> centre.get().getSupportFragmentManager().findFragmentByTag("showWeb") != null);
        DialogFragment notice = (DialogFragment) centre.get().getSupportFragmentManager().findFragmentByTag("showWeb");
        // The restored dialog's WebView must have loaded the notice URL again, which the test
        // reads through its shadow.
        assertEquals("https://h5.example.com/notice", shadowOf((WebView) notice.getDialog().findViewById(R.id.web_view)).getLastLoadedUrl());
        CourseScreens.clear("com.syremex.base.widget.dialog.PublicDialog", "datas"); // the later tests' screens have no notice
    }
}

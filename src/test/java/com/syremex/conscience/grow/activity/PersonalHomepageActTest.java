/*
 * Robolectric tests of the personal homepage. Each test logs in with AppStart.PHONE and opens the
 * same deep link, then follows it through HomeActivity to PersonalHomepageAct. Two tests first
 * change the StubServer, either the homepage reply or the zonePosts table, so the page loads that
 * data. Checks read shown texts, screens opened from the page, and the server's rows after a save
 * or a comment. tapWord lets the introduction test touch the trailing 编辑 word at its drawn
 * position, because a click by text would not hit it.
 */
package com.syremex.conscience.grow.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;
import com.syremex.conscience.grow.fragment.GrowFrgTest;
import com.syremex.conscience.home.activity.HomeActivity;
import com.syremex.course.CourseScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import server.StubServer;

/**
 * Runs on the JVM against Robolectric's simulated Android framework, so activities, dialogs and
 * touch events are driven in-process.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalHomepageActTest {

    /** The leader-homepage link: the user's number and badges; a badge opens its card and its share sheet, the count opens all badges. */
    @Test
    public void homepageShowsMedals() {
        AppStart.login(AppStart.PHONE);
        AppStart.launch("zlzshy://shy?type=8&prefType=1&prefId=1&courseId=0&provinceCode=110000");
        AppStart.follow(HomeActivity.class);
        PersonalHomepageAct page = AppStart.follow(PersonalHomepageAct.class);
        // Waits for the badge count 共2枚 before the number and name checks, so those checks read
        // the loaded reply and not an empty page.
        AppStart.idle(() -> Shown.texts(page).contains("共2枚"));
        assertTrue(Shown.texts(page).contains("学员编号：LD2026001"));
        assertTrue(Shown.texts(page).contains("王小明"));

        // Tapping the badge labelled 二级 adds LeadershipMedalDialogFragment under the tag
        // medal_dialog, and the fragment is looked up only once that tag is found.
        Shown.click(page, "二级");
        AppStart.idle(() -> page.getSupportFragmentManager().findFragmentByTag("medal_dialog") != null);
        LeadershipMedalDialogFragment card = (LeadershipMedalDialogFragment) page.getSupportFragmentManager().findFragmentByTag("medal_dialog");
        assertEquals("分享二级徽章", card.getArguments().getString("medal_name"));
        // The card draws in its own dialog window, so the tap searches that window's decor view
        // rather than the page's.
        AppStart.tap(card.getDialog().getWindow().getDecorView(), "分享");
        // The sheet is found by its 保存图片 text, and its root view is taken so all of the sheet's
        // texts can be checked together.
        View sheet = CourseScreens.findInDialog(page, "保存图片").getRootView();
        assertTrue(AppStart.texts(sheet).containsAll(Arrays.asList("分享二级徽章", "微信", "朋友圈")));
        AppStart.tap(sheet, "取消");
        assertNull(CourseScreens.findInDialog(page, "保存图片"));
        // Closes the card so the 我的徽章 click below lands on the page with no dialog over it.
        AppStart.tap(card.getDialog().getWindow().getDecorView(), "关闭");

        Shown.click(page, "我的徽章");
        PersonMedalListAct medals = Shown.next(PersonMedalListAct.class);
        // The badge list holds 2 rows, the same number the page's 共2枚 count reported.
        assertEquals(2, ((RefreshRecyclerView) medals.findViewById(R.id.rc_medal)).getAdapter().getItemCount());
    }

    /** A homepage that comes without a badge list (null, not empty): the introduction still shows, with no badge count. */
    @Test
    public void homepageWithoutBadgeList() throws InterruptedException {
        AppStart.login(AppStart.PHONE);
        // Registered before the launch, so the page's first homepage request gets this model,
        // which has only an id, a name and a number and no badge list field at all.
        AppStart.server().on("appuser/user/app/leadershipMyHomepage", call -> {
            JsonObject model = new JsonObject();
            model.addProperty("userId", 1);
            model.addProperty("userFullName", "王小明");
            model.addProperty("leadershipNo", "LD2026001");
            return model;
        });
        AppStart.launch("zlzshy://shy?type=8&prefType=1&prefId=1&courseId=0&provinceCode=110000");
        AppStart.follow(HomeActivity.class);
        PersonalHomepageAct page = AppStart.follow(PersonalHomepageAct.class);
        // Waits on the number, because with no badge list there is no count text to wait for.
        AppStart.idle(() -> Shown.texts(page).contains("学员编号：LD2026001"));
        AppStart.settle();
        // With no introduction in the reply, the page shows the placeholder with " 编辑" appended.
        assertTrue(Shown.texts(page).contains("介绍一下你自己，让大家更好的了解你... 编辑"));
        // isShown is false when the count view or any of its parents is hidden.
        assertFalse(page.findViewById(R.id.txt_medal_count).isShown());
    }

    /** The introduction's 编辑 opens the editor (a user's tap on the word at the text's end); the saved introduction is the user's; back. */
    @Test
    public void editedIntroductionShows() {
        AppStart.login(AppStart.PHONE);
        AppStart.launch("zlzshy://shy?type=8&prefType=1&prefId=1&courseId=0&provinceCode=110000");
        AppStart.follow(HomeActivity.class);
        PersonalHomepageAct page = AppStart.follow(PersonalHomepageAct.class);
        TextView intro = page.findViewById(R.id.txt_introduce);
        AppStart.idle(() -> intro.getText().toString().startsWith("介绍一下你自己"));
        // The text must end with " 编辑" because tapWord aims at the text's last character.
        assertTrue(intro.getText().toString().endsWith(" 编辑"));
        tapWord(intro);
        EditProduceActivity edit = Shown.next(EditProduceActivity.class);
        ((EditText) edit.findViewById(R.id.edt_introduce)).setText("知行合一，日日精进");
        Shown.click(edit, "保存");
        AppStart.idle(edit::isFinishing);
        // The save must reach the server: user 1's record, the logged-in user here, holds the new
        // selfIntroduction.
        assertEquals("知行合一，日日精进", AppStart.server().find("users", "id", 1).get("selfIntroduction").getAsString());
        Shown.click(page, "返回");
        assertTrue(page.isFinishing());
    }

    /** 我的内容: 评论 on an own post opens its detail, where an own comment is kept. */
    @Test
    public void ownPostTakesComment() {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        // deepCopy keeps post 1 unchanged in the table; the copy keeps its content, which the
        // detail screen later shows.
        JsonObject own = server.find("zonePosts", "id", 1).deepCopy(); // a post of the user's in 北京专区
        own.addProperty("userId", 1);
        own.addProperty("username", "王小明");
        own.addProperty("likeTotal", 0);
        server.insert("zonePosts", own);
        AppStart.launch("zlzshy://shy?type=8&prefType=1&prefId=1&courseId=0&provinceCode=110000");
        AppStart.follow(HomeActivity.class);
        PersonalHomepageAct page = AppStart.follow(PersonalHomepageAct.class);
        // Scrolls the longest list until a 评论 text is on screen, because the content list starts
        // above it.
        GrowFrgTest.scrollTo(page, "评论");
        Shown.click(page, "评论");
        ZoneDisDetailAct detail = Shown.next(ZoneDisDetailAct.class);
        AppStart.idle(() -> Shown.texts(detail).contains("今天读传习录第一章。"));
        Shown.click(detail, "评论");
        ZoneDiscussWriteAct write = Shown.next(ZoneDiscussWriteAct.class);
        ((EditText) write.findViewById(R.id.ed_discuss_for_ware)).setText("自己再读一遍。");
        Shown.click(write, "发布");
        // Waits for both conditions, so the check below runs after the write screen closed and the
        // detail reloaded the comment.
        AppStart.idle(() -> write.isFinishing() && Shown.texts(detail).contains("自己再读一遍。"));
        // The copied post's commentTotal counts the one comment just published.
        assertEquals(1, server.find("zonePosts", "id", own.get("id").getAsInt()).get("commentTotal").getAsInt());
    }

    /** A user's touch (down, up) on the word that ends the text, which its link movement hands to its span. */
    private static void tapWord(TextView text) {
        AppStart.tap(text); // scrolled into the window, shown with a size
        // getLayout gives the laid-out lines; it is read only after the tap above has put the view
        // in the window with a size.
        Layout layout = text.getLayout();
        // The offset of the last character: for a text of length n ending in " 编辑", n-1 is 辑.
        int end = text.getText().length() - 1;
        int line = layout.getLineForOffset(end);
        // Layout coordinates start inside the padding, so the padding is added. x is halfway from
        // the last character's left edge to the line's right end, for example (300 + 324) / 2 =
        // 312 plus the padding.
        float x = text.getTotalPaddingLeft() + (layout.getPrimaryHorizontal(end) + layout.getLineRight(line)) / 2;
        // y is the middle of that character's line, from the line's top and bottom.
        float y = text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        // Both events share this down time, and the up is stamped 50 ms later so the pair reads as
        // a short tap.
        long now = SystemClock.uptimeMillis();
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}

/*
 * Robolectric UI tests that drive the company screens through the AppStart and Shown helpers. Each
 * action is followed by an AppStart.idle wait on a condition. Tests set up and check data through
 * the tables of AppStart.server(): users, companyWeeklies, homeContents and companyComments.
 * Screens started by an intent rather than followed are built from
 * shadowOf(app).getNextStartedActivity(). The private helpers find views: withText finds a shown
 * TextView by its exact text, page finds a zone tab's page, dialogRow finds the company-2 row of
 * the switch dialog, and at gives a view's window position for the layout checks.
 */
package com.syremex.base.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import com.syremex.base.Views;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.user.activity.WeeklyDetailAct;
import com.syremex.base.user.activity.WorkDetailAct;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.Shown;
import com.syremex.conscience.grow.fragment.GrowFrgTest;
import com.syremex.conscience.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.google.gson.JsonObject;

import java.util.Collections;

/** The company zone of a user in two companies: open it, its content tabs and posts, switch company, open the company's page, comment on its weekly homework. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class CompanyZoneTest {

    @Test
    public void openSwitchCompanyAndOpenItsPage() {
        // Editing the logged-in user's record before home opens makes 我的 offer 企业空间, which the
        // test then waits for.
        user().addProperty("isCompanyUser", true);
        HomeActivity home = Shown.home();
        Application app = BaseApplication._application;
        Shown.click(home, "我的");
        AppStart.idle(() -> Shown.texts(home).contains("企业空间"));
        Shown.click(home, "企业空间");
        CompanyZoneAct act = Shown.next(CompanyZoneAct.class);
        View zone = act.findViewById(R.id.ll_company_zone_have);
        // The name view is fetched once; after the company switch the test waits on this same view
        // changing.
        TextView name = zone.findViewById(R.id.tv_company_name);
        AppStart.idle(() -> name.getText().toString().equals("明德文化有限公司"));

        // Company 1's notice is waited for here so its absence after the switch shows a real
        // change.
        AppStart.idle(() -> withText(act.getWindow().getDecorView(), "本周三晚读书会照常进行。") != null);
        // the content tabs: company 1's posts by kind
        String[][] tabs = {{"伙伴心得", "读《学而》有感：学而时习之，不亦说乎。"}, {"推荐心得", "温故而知新，可以为师矣。"}, {"十家连心", "十家连心周报：本周十家企业共读《传习录》。"}};
        for (int i = 0; i < tabs.length; i++) {
            // Tab i opens page i + 1, so 推荐心得 at i = 1 waits for page 2. index and post are
            // effectively final copies for the lambda.
            int index = i + 1;
            String post = tabs[i][1];
            AppStart.tap(act.getWindow().getDecorView(), tabs[i][0]);
            AppStart.idle(() -> ((ViewPager) act.findViewById(R.id.viewpager)).getCurrentItem() == index && withText(page(act, index), post) != null);
        }
        // the 十家连心 row takes a like on its count and opens its weekly; a partner's post takes a like on its count, its text opens its detail;
        // a like taken back in a detail shows on the zone's row
        GrowFrgTest.slide(act);
        View weeklies = page(act, 3);
        // "1" is the weekly row's like count; tapping it must raise weekly 9103's likeTotal on the
        // server to 2 and show "2".
        AppStart.tap(weeklies, "1");
        AppStart.idle(() -> AppStart.server().find("companyWeeklies", "id", 9103).get("likeTotal").getAsInt() == 2 && withText(weeklies, "2") != null);
        AppStart.tap(weeklies, "十家连心周报：本周十家企业共读《传习录》。");
        // The row's count view is kept before the detail opens, so the check after the unlike
        // reads the zone's row, not the detail.
        TextView weeklyLikes = (TextView) withText(weeklies, "2");
        View weekly = Shown.next(WeeklyDetailAct.class).getWindow().getDecorView();
        AppStart.idle(() -> withText(weekly, "十家连心周报：本周十家企业共读《传习录》。") != null && withText(weekly, "2") != null);
        // The weekly was already liked, so this tap takes the like back: the row's count drops
        // from 2 to 1.
        AppStart.tap(weekly.findViewById(R.id.tv_like));
        AppStart.idle(() -> weeklyLikes.getText().toString().equals("1"));
        AppStart.tap(act.getWindow().getDecorView(), "伙伴心得");
        GrowFrgTest.slide(act);
        View partners = page(act, 1);
        // Post 9101's count "2" becomes 3 on the server and on the row.
        AppStart.tap(partners, "2");
        AppStart.idle(() -> AppStart.server().find("homeContents", "contentId", 9101).get("likeCount").getAsInt() == 3 && withText(partners, "3") != null);
        TextView partnerLikes = (TextView) withText(partners, "3");
        AppStart.tap(partners, "读《学而》有感：学而时习之，不亦说乎。");
        WorkDetailAct work = Shown.next(WorkDetailAct.class);
        View detail = work.getWindow().getDecorView();
        AppStart.idle(() -> withText(detail, "读《学而》有感：学而时习之，不亦说乎。") != null && withText(detail, "3") != null);
        // As with the weekly, this unlike makes the row's count go from 3 back to 2.
        AppStart.tap(work.findViewById(R.id.tv_like));
        AppStart.idle(() -> partnerLikes.getText().toString().equals("2"));
        View avatar = work.findViewById(R.id.iv_user), text = withText(detail, "读《学而》有感：学而时习之，不亦说乎。");
        // at(...)[1] is the top y, so the post's text must start at or below the avatar's bottom
        // edge, and the avatar must be under a quarter of the screen's width.
        assertTrue("a small avatar, the post below it", avatar.getWidth() < detail.getWidth() / 4 && at(text)[1] >= at(avatar)[1] + avatar.getHeight());
        AppStart.tap(detail, "返回");
        assertTrue(work.isFinishing());
        // back up to the company's bar, as a user scrolls
        ((AppBarLayout) act.findViewById(R.id.appbar_layout)).setExpanded(true, false);
        AppStart.tap(zone, "切换企业");
        // The dialog's row appears only once its fragment has a view, so the test polls for it
        // before tapping.
        AppStart.idle(() -> dialogRow(act) != null);
        AppStart.tap(dialogRow(act));
        AppStart.idle(() -> name.getText().toString().equals("知行科技有限公司"));
        // company 2 has no notice: company 1's is gone
        assertNull(withText(act.getWindow().getDecorView(), "本周三晚读书会照常进行。"));

        AppStart.tap(zone, "我的企业主页");
        // Robolectric does not start the activity itself; it is built from the intent that 我的企业主页
        // started.
        CompanyInfoAct info = Robolectric.buildActivity(CompanyInfoAct.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AppStart.idle(() -> withText(info.findViewById(R.id.ll_company_page_have), "知行科技有限公司") != null);
    }

    @Test
    public void commentOnWeeklyHomework() {
        AppStart.login(AppStart.PHONE);
        Application app = BaseApplication._application;
        // as the message list opens it for a comment notice of company 1
        CompanyWeeklyAct.open(Robolectric.setupActivity(Activity.class), 1, 0, 0);
        CompanyWeeklyAct act = Robolectric.buildActivity(CompanyWeeklyAct.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View root = act.getWindow().getDecorView();
        // The test waits for the weekly's data to show before using its comment menu.
        AppStart.idle(() -> withText(root, "第一周作业") != null);

        AppStart.tap(root.findViewById(R.id.tv_comment_menu));
        // The comment screen is built from the intent that tv_comment_menu started.
        CommentV2Activity comment = Robolectric.buildActivity(CommentV2Activity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) comment.findViewById(R.id.et_comment_input)).setText("学而时习之");
        AppStart.tap(comment.findViewById(R.id.tv_comment_send));
        // The screen finishes after a successful send, which marks the point where the comment is
        // stored.
        AppStart.idle(comment::isFinishing);

        assertEquals("学而时习之", AppStart.server().find("companyComments", "dataId", 1).get("content").getAsString());
        AppStart.idle(() -> withText(root, "王小明：学而时习之") != null);
    }

    /** A weekly homework line that comes without a key leaves the row and its keyed line shown. */
    @Test
    public void weeklyLineWithoutAKey() {
        AppStart.login(AppStart.PHONE);
        JsonObject line = new JsonObject();
        line.addProperty("value", "温故而知新");
        // A line with only a value, and no key, is appended to weekly 1's allWeeklyZhuanBO before
        // the screen loads it. The test passes if the keyed line still shows.
        AppStart.server().find("companyWeeklies", "id", 1).getAsJsonArray("allWeeklyZhuanBO").add(line);
        Application app = BaseApplication._application;
        CompanyWeeklyAct.open(Robolectric.setupActivity(Activity.class), 1, 0, 0);
        CompanyWeeklyAct act = Robolectric.buildActivity(CompanyWeeklyAct.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View root = act.getWindow().getDecorView();
        AppStart.idle(() -> withText(root, "本周所学：学而时习之") != null);
    }

    /** The weekly homework, opened from the comment notice of the me page's messages: its row laid out as its adapter fills it (the name beside the avatar, the week's name and its date on one line), its 点赞 kept. */
    @Test
    public void likeTheWeeklyHomeworkFromItsCommentNotice() {
        HomeActivity home = Shown.home();
        Shown.click(home, "我的");
        AppStart.idle(() -> Shown.texts(home).contains("消息"));
        Shown.click(home, "消息");
        com.syremex.conscience.message.activity.MessageAct centre = Shown.next(com.syremex.conscience.message.activity.MessageAct.class);
        AppStart.idle(() -> Shown.texts(centre).contains("评论和回复"));
        Shown.click(centre, "评论和回复");
        Activity comments = Shown.next(com.syremex.conscience.message.activity.DiscussAndLikeNotifyListAct.class);
        AppStart.idle(() -> Shown.texts(comments).contains("周作业写得用心。"));
        Shown.click(comments, "周作业写得用心。");
        CompanyWeeklyAct act = Shown.next(CompanyWeeklyAct.class);
        View root = act.getWindow().getDecorView();
        AppStart.idle(() -> withText(root, "第一周作业") != null);
        View avatar = act.findViewById(R.id.useravatar), name = withText(root, "王小明");
        View week = withText(root, "第一周作业"), date = withText(root, " | 12.08-12.14");
        // at(...)[0] is x and at(...)[1] is y: the name starts right of the avatar's right edge
        // and its top is above the avatar's bottom.
        assertTrue("name beside the avatar", at(name)[0] >= at(avatar)[0] + avatar.getWidth() && at(name)[1] < at(avatar)[1] + avatar.getHeight());
        // The date starts after the week name ends and shares its top y.
        assertTrue("week and date on one line", at(date)[0] >= at(week)[0] + week.getWidth() && at(date)[1] == at(week)[1]);
        AppStart.tap(root, "点赞");
        AppStart.idle(() -> AppStart.server().find("companyWeeklies", "id", 1).get("likeTotal").getAsInt() == 3);
        // The count must show 3 and be selected, so the like is shown as taken, not only counted.
        AppStart.idle(() -> withText(root, "3") != null && withText(root, "3").isSelected());
    }

    /** The weekly's comments past a first page of 20: loading more adds the 21st as a new row after those shown. */
    @Test
    public void weeklyCommentsLoadMore() {
        AppStart.login(AppStart.PHONE);
        // Seeds 21 comments on weekly 9103 with comment type 23.
        comments(9103, 23);
        WeeklyDetailAct.open(Robolectric.setupActivity(Activity.class), 9103);
        WeeklyDetailAct act = Shown.next(WeeklyDetailAct.class);
        RefreshRecyclerView list = act.findViewById(R.id.rv_detail);
        // The first page holds 20 of the 21 rows.
        AppStart.idle(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("the 21st comment inserted after the 20 rows", Collections.singletonList("20+1"), Views.loadMore(list, 21));
        // withText matches only shown views, so the list is scrolled to lay out and show the new
        // last row.
        list.scrollToBottom();
        AppStart.idle(() -> withText(act.getWindow().getDecorView(), "第21条评论") != null);
    }

    /** A partner's post with 21 comments: loading more adds the 21st as a new row after the first 20. */
    @Test
    public void workCommentsLoadMore() {
        AppStart.login(AppStart.PHONE);
        // Seeds 21 comments on post 9101 with comment type 1.
        comments(9101, 1);
        WorkDetailAct.open(Robolectric.setupActivity(Activity.class), 9101);
        WorkDetailAct act = Shown.next(WorkDetailAct.class);
        RefreshRecyclerView list = act.findViewById(R.id.rv_detail);
        AppStart.idle(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("the 21st comment inserted after the 20 rows", Collections.singletonList("20+1"), Views.loadMore(list, 21));
    }

    /** 21 comments of the user's, 第1条评论 to 第21条评论, on the data of the comment type. */
    public static void comments(int dataId, int commentType) {
        // The count is fixed at 21 whatever the arguments: one more than a first page of 20. Each
        // comment has the same user, name and createTime. Its content is 第i条评论, so i = 21 gives
        // the 第21条评论 that weeklyCommentsLoadMore waits for.
        for (int i = 1; i <= 21; i++) {
            JsonObject comment = new JsonObject();
            comment.addProperty("dataId", dataId);
            comment.addProperty("commentType", commentType);
            comment.addProperty("userId", 1);
            comment.addProperty("userName", "王小明");
            comment.addProperty("content", "第" + i + "条评论");
            comment.addProperty("createTime", "2026-12-15 10:00:00");
            AppStart.server().insert("companyComments", comment);
        }
    }

    private static int[] at(View view) {
        int[] at = new int[2];
        // The location is relative to the window: [0] is the left x and [1] the top y.
        view.getLocationInWindow(at);
        return at;
    }

    private static JsonObject user() {
        // Returns the server's record for the test phone; callers change it in place.
        return AppStart.server().find("users", "phone", AppStart.PHONE);
    }

    /** The zone's content page of the tab at index. */
    private static View page(CompanyZoneAct act, int index) {
        for (androidx.fragment.app.Fragment f : act.getSupportFragmentManager().getFragments()) {
            // "android:switcher:<pager id>:<index>" is the tag that FragmentPagerAdapter gives its
            // pages. The pager's fragments are looked for in each top-level fragment's child
            // manager. The result is null until that page exists, so callers use it inside an idle
            // wait or after one.
            androidx.fragment.app.Fragment page = f.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + index);
            if (page != null) {
                return page.getView();
            }
        }
        return null;
    }

    /** The row of company 2 in the switch-company dialog. */
    private static View dialogRow(CompanyZoneAct act) {
        for (androidx.fragment.app.Fragment f : act.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment child : f.getChildFragmentManager().getFragments()) {
                // Returns the TextView that shows company 2's name, from the first child fragment
                // whose view contains it.
                if (child.getView() != null && withText(child.getView(), "知行科技有限公司") != null) {
                    return withText(child.getView(), "知行科技有限公司");
                }
            }
        }
        return null;
    }

    /**
     * A depth-first search in child order that returns the first match. The text must be equal,
     * not contained, and isShown must be true, so a view still in the tree but hidden counts as
     * absent.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

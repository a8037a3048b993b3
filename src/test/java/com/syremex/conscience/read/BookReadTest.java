/*
 * Tests reading aloud and group reading on Robolectric against the stub server: the book list,
 * chapter pages, recording and publishing, my readings, a leader's group reading task and paged
 * reading comments. Most tests open the book list through openBooks, which launches the app's
 * link, follows the home screen and waits for the book. The private helpers chapterShown and hours
 * read chapter HTML out of the WebView shadows and drive the time wheels. Recording depends on the
 * MediaPlayer shadow reporting 12 s for every source and on the main looper being advanced by
 * hand.
 */
package com.syremex.conscience.read;

import static com.syremex.base.Views.row;
import static com.syremex.conscience.study.StudyGroupTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.BaseApplication;
import com.syremex.base.Views;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.company.activity.CommentV2Activity;
import com.syremex.base.company.activity.CompanyZoneTest;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;
import com.syremex.conscience.grow.fragment.GrowFrgTest;
import com.syremex.conscience.home.activity.HomeActivity;
import com.syremex.conscience.read.activity.BookChapterAct;
import com.syremex.conscience.read.activity.BookListAct;

import android.Manifest;
import android.view.View;

import com.google.gson.JsonObject;
import com.syremex.base.widget.music.PlayerView;
import com.syremex.conscience.read.activity.BookReadAct;
import com.syremex.conscience.read.activity.MyReadActivity;
import com.syremex.conscience.read.activity.PublicReadAct;
import com.syremex.conscience.read.activity.ReadDisAct;
import com.syremex.course.CourseScreens;

import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.syremex.base.widget.dialog.TimeWheelDialog;
import com.syremex.conscience.study.StudyGroupTest;
import com.syremex.conscience.study.activity.GroupDetailAct;

import java.time.LocalDate;
import java.util.Collections;

import jsc.kit.wheel.base.WheelItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BookReadTest {

    /** Group reading: the book list, then a book's chapters. */
    @Test
    public void bookListOpensChapters() {
        AppStart.login(AppStart.PHONE);
        BookListAct books = openBooks();
        assertTrue(Shown.texts(books).contains("诵读"));

        // Tapping the cover starts the chapter screen, which opens with no chapters chosen.
        AppStart.tap(books.findViewById(R.id.cv_cover));
        BookChapterAct chapters = AppStart.follow(BookChapterAct.class);
        shows(chapters, "已选择0章");
        // Chapter rows render their text as HTML in a WebView, so the test waits until a row's
        // loaded page holds the chapter title.
        AppStart.idle(() -> chapterShown(chapters, "先生于大学格物诸说"));
        assertTrue(chapterShown(chapters, "陆澄问主一之功"));
        AppStart.end();
    }

    /**
     * Reading aloud: all chapters chosen, a background track added and cleared, a recording over 10 s (the app's
     * recorder on the host's MediaRecorder), published (its audio uploaded), listened to, listed under my readings and deleted.
     */
    @Test
    public void recordPublishListenAndMyReadings() {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        // Every media source reports a 12,000 ms duration and a preparation delay of 0, which the
        // listen page later shows as /00:12.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(12_000, 0));
        // The recording permission is granted beforehand, so that recording is not held up by a
        // permission prompt.
        shadowOf(BaseApplication._application).grantPermissions(Manifest.permission.RECORD_AUDIO);
        BookListAct books = openBooks();
        AppStart.tap(books.findViewById(R.id.cv_cover));
        BookChapterAct chapters = AppStart.follow(BookChapterAct.class);
        shows(chapters, "已选择0章");
        Shown.click(chapters, "选择章节");
        // The root of the chapter dialog is taken so that 全选 and 开始诵读 can both be tapped inside
        // that same dialog.
        View list = CourseScreens.findInDialog(chapters, "开始诵读").getRootView();
        AppStart.tap(list, "全选");
        AppStart.tap(list, "开始诵读");
        BookReadAct read = AppStart.follow(BookReadAct.class);
        // Two items are the two chapters chosen by 全选, which are published later as ids 7411 and
        // 7411's neighbour 7412.
        AppStart.idle(() -> read.binding.rvContent.getRecyclerView().getAdapter().getItemCount() == 2);
        Shown.click(read, "添加背景音乐");
        View use = CourseScreens.findInDialog(read, "使用");
        // the list is a white panel at the screen's foot; a row's cover, name, duration and 使用 stand side by side
        View panel = use.getRootView().findViewById(R.id.ll_bottom);
        Rect at = new Rect();
        panel.getGlobalVisibleRect(at);
        // The panel's visible bottom equals the decor view's height, so the panel touches the foot
        // of the screen.
        assertEquals(read.getWindow().getDecorView().getHeight(), at.bottom);
        assertTrue(panel.getBackground() != null && panel.getBackground().getOpacity() == PixelFormat.OPAQUE);
        Rect last = null;
        for (int id : new int[] {R.id.iv_cover, R.id.tv_name, R.id.tv_lone, R.id.tv_btn_use}) {
            Rect word = new Rect();
            row(use).findViewById(id).getGlobalVisibleRect(word);
            // Each view must begin at or right of the previous view's right edge and overlap it
            // vertically. For example, a cover spanning 0–100 by 10–90 allows a name that starts
            // at left 110 with a top of 20.
            assertTrue(last == null || last.right <= word.left && word.top < last.bottom && last.top < word.bottom);
            last = word;
        }
        AppStart.tap(use);
        shows(read, "高山流水");
        Shown.click(read, "清除");
        shows(read, "添加背景音乐");
        // Clearing removes the track from the player, so getMusic returns null.
        assertNull(read.binding.layoutMusic.musicPlayer.getMusic());

        Shown.click(read, "开始录音");
        // The status text turning to 暂停 shows that recording is under way.
        AppStart.idle(() -> "暂停".contentEquals(read.binding.layoutReadSelf.tvPlayerStatus.getText()));
        // Advancing the main looper by 12 s carries the recording past the 10 s it needs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        Shown.click(read, "结束读书");
        // Ending the reading turns the finish button into 发布.
        assertEquals("发布", read.binding.layoutReadSelf.tvReadFinish.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Shown.click(read, "发布");
        PublicReadAct listen = AppStart.follow(PublicReadAct.class);
        // Publishing creates one row in readRecords, and that row is read here.
        JsonObject published = server.table("readRecords").get(0).getAsJsonObject();
        // The chapter ids are sent as a single comma-joined string, in chapter order.
        assertEquals("7411,7412", published.get("ebookChapterIds").getAsString());
        assertTrue(published.get("readDuration").getAsInt() > 10);
        AppStart.idle(() -> "/00:12".contentEquals(listen.binding.layoutReadPublic.tvDuration.getText()));
        Shown.click(listen, "收听");
        assertEquals(PlayerView.STATUS_START, listen.binding.layoutMusic.musicPlayer.getPlayStatus());
        Shown.click(listen, "点赞");
        // A like raises the shown count to +1.
        AppStart.idle(() -> "+1".contentEquals(listen.binding.layoutReadPublic.tvLikeNum.getText()));
        // shared with the book's share cover (no WeChat here: the app says so)
        Shown.click(listen, "分享");
        AppStart.idle(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));

        HomeActivity home = Shown.home();
        Shown.click(home, "我的");
        Shown.click(home, "我的读书");
        MyReadActivity mine = AppStart.follow(MyReadActivity.class);
        // My readings lists the entry as the book title followed by its comma-joined chapters.
        shows(mine, "传习录：徐爱录,陆澄录");
        Shown.click(mine, "删除");
        AppStart.tap(CourseScreens.findInDialog(mine, "确认删除"));
        AppStart.idle(() -> !Shown.texts(mine).contains("传习录：徐爱录,陆澄录"));
        // Confirming the delete removes the record on the server as well, which leaves readRecords
        // empty.
        assertEquals(0, server.table("readRecords").size());
        AppStart.end();
    }

    /** A group leader sets today's group reading (book, chapters, date, hours); the group page lists it, its 评论 opens the comment sheet. */
    @Test
    @Config(qualifiers = "w360dp-h720dp") // the group page's header and its tabs above the fold
    public void leaderSetsTodaysGroupReading() {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        GroupDetailAct detail = StudyGroupTest.openGroupByName();
        Shown.click(detail, "发布");
        // The publish-type chooser is a DialogFragment tagged dialogPublishType, so the tap goes
        // to its window's view tree.
        AppStart.tap(((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialogPublishType"))
                .getDialog().getWindow().getDecorView(), "发布共读任务");

        BookListAct books = AppStart.follow(BookListAct.class);
        shows(books, "传习录");
        AppStart.tap(books.findViewById(R.id.cv_cover));
        BookChapterAct chapters = AppStart.follow(BookChapterAct.class);
        shows(chapters, "已选择0章");
        Shown.click(chapters, "选择章节");
        View list = CourseScreens.findInDialog(chapters, "确认选择").getRootView();
        AppStart.tap(list, "全选");
        AppStart.tap(list, "确认选择");
        // Confirming the choice returns to the book list, which then sums up the book and its
        // chapters.
        shows(books, "你已选择：传习录：徐爱录；陆澄录。");
        Shown.click(books, "共读日期");
        // Only 确定 is tapped, so the date stays at its default, which is checked later to be today.
        AppStart.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Shown.click(books, "开始时间");
        hours(books, 8);
        Shown.click(books, "结束时间");
        hours(books, 21);
        // Hour 8 picked with minute 00 shows as 08:00.
        assertEquals("08:00", books.binding.tvReadTimeBegin.getText().toString());
        Shown.click(books, "发布任务");
        // Publishing finishes the book list, so the test waits for that before reading the toast.
        AppStart.idle(books::isFinishing);
        assertEquals("发布任务成功", ShadowToast.getTextOfLatestToast());
        // The new task is looked up by the group's id, 7302.
        JsonObject task = server.find("readTasks", "groupId", 7302);
        assertEquals(LocalDate.now().toString(), task.get("readDate").getAsString());
        assertEquals("21:00", task.get("readEndTimeStr").getAsString());

        // The group page lists the task's chapters, each followed by a semicolon.
        shows(detail, "徐爱录；陆澄录；");
        Shown.click(detail, "共读");
        GrowFrgTest.slide(detail);
        Shown.click(detail, "评论");
        // The comment sheet has loaded once it shows 暂无更多数据, since the reading has no comments.
        AppStart.idle(() -> CourseScreens.findInDialog(detail, "暂无更多数据") != null);
        View sheet = CourseScreens.findInDialog(detail, "写下你的评论").getRootView();
        assertTrue(AppStart.texts(sheet).contains("评论(0)"));
        AppStart.tap(sheet, "写下你的评论");
        // Tapping the write field starts CommentV2Activity, while the sheet stays open under it.
        AppStart.follow(CommentV2Activity.class);
        AppStart.tap(sheet, "关闭");
        // 关闭 dismisses the sheet, so its text is no longer found in any dialog.
        assertNull(CourseScreens.findInDialog(detail, "写下你的评论"));
        AppStart.end();
    }

    /** A reading's comments, 21 of them and a first page of 20: loading more adds the 21st as a new row after those shown. */
    @Test
    public void readingCommentsLoadMore() {
        AppStart.login(AppStart.PHONE);
        // CompanyZoneTest's helper seeds the comments for reading 9301 on the stub server.
        CompanyZoneTest.comments(9301, 20);
        RepositoryFactory.getLoginContext(BaseApplication._application).toReadDiscuss(9301, 0, 20);
        RefreshRecyclerView list = Shown.next(ReadDisAct.class).findViewById(R.id.rv_list);
        // The first page gives 20 rows, with no header row in this list.
        AppStart.idle(() -> list.getAdapter().getItemCount() == 20);
        // "20+1" means one row inserted at position 20, after the rows at positions 0 through 19.
        assertEquals("the 21st comment inserted after the 20 rows", Collections.singletonList("20+1"), Views.loadMore(list, 21));
    }

    /** The book list from the app's start (its link, type 16), once it shows its book. */
    private static BookListAct openBooks() {
        // The app is launched through its link with type 16, which shows the home screen first and
        // then the book list.
        AppStart.launch("zlzshy://shy?type=16");
        AppStart.follow(HomeActivity.class);
        BookListAct books = AppStart.follow(BookListAct.class);
        shows(books, "传习录");
        return books;
    }

    /** In the shown hour-and-minute wheels, picks the hour (minute 00) and commits. */
    private static void hours(BookListAct books, int hour) {
        // Idling first lets the wheel dialog that the click opened be added before the fragments
        // are scanned.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : books.getSupportFragmentManager().getFragments()) {
            // Only added wheel dialogs are driven, so fragments already removed are skipped.
            if (f instanceof TimeWheelDialog && f.isAdded()) {
                ((WheelItemView) ((ViewGroup) f.getView().findViewById(R.id.ll_left)).getChildAt(0)).setSelectedIndex(hour);
                AppStart.tap(f.getView().findViewById(R.id.tv_commit));
            }
        }
        // Idling again lets the commit reach the book list's time fields.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a chapter row's page holds the text (a row shows its chapter as an HTML page). */
    private static boolean chapterShown(Activity screen, String text) {
        RecyclerView rows = ((RefreshRecyclerView) screen.findViewById(R.id.rv_content)).getRecyclerView();
        // Only the rows currently laid out are children, so chapters scrolled out of view are not
        // checked.
        for (int i = 0; i < rows.getChildCount(); i++) {
            WebView page = rows.getChildAt(i).findViewById(R.id.web_view);
            // The value is null for a row whose WebView never got loadDataWithBaseURL, and the
            // condition below guards for that.
            ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(page).getLastLoadDataWithBaseURL();
            if (loaded != null && loaded.data.contains(text)) {
                return true;
            }
        }
        return false;
    }

}

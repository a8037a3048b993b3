package com.syremex.conscience.read;

import static com.syremex.conscience.study.StudyGroupTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.BaseApplication;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;
import com.syremex.conscience.read.activity.BookChapterAct;
import com.syremex.conscience.read.activity.BookListAct;

import android.Manifest;
import android.view.View;

import com.google.gson.JsonObject;
import com.syremex.base.widget.music.PlayerView;
import com.syremex.conscience.read.activity.BookReadAct;
import com.syremex.conscience.read.activity.MyReadActivity;
import com.syremex.conscience.read.activity.PublicReadAct;
import com.syremex.course.CourseScreens;

import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.syremex.base.widget.dialog.TimeWheelDialog;
import com.syremex.conscience.study.StudyGroupTest;
import com.syremex.conscience.study.activity.GroupDetailAct;

import java.time.LocalDate;

import jsc.kit.wheel.base.WheelItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        RepositoryFactory.getLoginContext(BaseApplication._application).toBookListAct(0, 0);
        BookListAct books = AppStart.follow(BookListAct.class);
        shows(books, "传习录");
        assertTrue(Shown.texts(books).contains("诵读"));

        books.findViewById(R.id.cv_cover).performClick();
        BookChapterAct chapters = AppStart.follow(BookChapterAct.class);
        shows(chapters, "已选择0章");
        AppStart.idle(() -> chapterShown(chapters, "先生于大学格物诸说"));
        assertTrue(chapterShown(chapters, "陆澄问主一之功"));
        AppStart.end();
    }

    /**
     * Reading aloud: all chapters chosen, a recording over 10 s (the app's recorder on the host's
     * MediaRecorder), published (its audio uploaded), listened to, and listed under my readings.
     */
    @Test
    public void recordPublishListenAndMyReadings() {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(12_000, 0));
        shadowOf(BaseApplication._application).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RepositoryFactory.getLoginContext(BaseApplication._application).toBookListAct(0, 0);
        BookListAct books = AppStart.follow(BookListAct.class);
        shows(books, "传习录");
        books.findViewById(R.id.cv_cover).performClick();
        BookChapterAct chapters = AppStart.follow(BookChapterAct.class);
        shows(chapters, "已选择0章");
        chapters.findViewById(R.id.tv_select_chapter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View list = CourseScreens.findInDialog(chapters, "开始诵读").getRootView();
        list.findViewById(R.id.rl_select_all).performClick();
        list.findViewById(R.id.tv_start_read).performClick();
        BookReadAct read = AppStart.follow(BookReadAct.class);
        AppStart.idle(() -> read.binding.rvContent.getRecyclerView().getAdapter().getItemCount() == 2);

        read.binding.layoutMusic.llPlayerStart.performClick();
        AppStart.idle(() -> "暂停".contentEquals(read.binding.layoutReadSelf.tvPlayerStatus.getText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        read.binding.layoutReadSelf.tvReadFinish.performClick();
        assertEquals("发布", read.binding.layoutReadSelf.tvReadFinish.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        read.binding.layoutReadSelf.tvReadFinish.performClick();
        PublicReadAct listen = AppStart.follow(PublicReadAct.class);
        JsonObject published = server.table("readRecords").get(0).getAsJsonObject();
        assertEquals("7411,7412", published.get("ebookChapterIds").getAsString());
        assertTrue(published.get("readDuration").getAsInt() > 10);
        AppStart.idle(() -> "/00:12".contentEquals(listen.binding.layoutReadPublic.tvDuration.getText()));
        listen.binding.layoutReadPublic.ivRecordStatus.performClick();
        assertEquals(PlayerView.STATUS_START, listen.binding.layoutMusic.musicPlayer.getPlayStatus());
        listen.binding.layoutReadPublic.llLike.performClick();
        AppStart.idle(() -> "+1".contentEquals(listen.binding.layoutReadPublic.tvLikeNum.getText()));

        RepositoryFactory.getLoginContext(BaseApplication._application).toMyReadAct();
        MyReadActivity mine = AppStart.follow(MyReadActivity.class);
        shows(mine, "传习录：徐爱录,陆澄录");
        AppStart.end();
    }

    /** A group leader sets today's group reading (book, chapters, date, hours); the group page lists it. */
    @Test
    public void leaderSetsTodaysGroupReading() {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        GroupDetailAct detail = StudyGroupTest.openGroupByName();
        detail.findViewById(R.id.img_publish_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialogPublishType"))
                .getDialog().findViewById(R.id.tv_publish_gd).performClick();

        BookListAct books = AppStart.follow(BookListAct.class);
        shows(books, "传习录");
        books.findViewById(R.id.cv_cover).performClick();
        BookChapterAct chapters = AppStart.follow(BookChapterAct.class);
        shows(chapters, "已选择0章");
        chapters.findViewById(R.id.tv_select_chapter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View list = CourseScreens.findInDialog(chapters, "确认选择").getRootView();
        list.findViewById(R.id.rl_select_all).performClick();
        list.findViewById(R.id.tv_start_read).performClick();
        shows(books, "你已选择：传习录：徐爱录；陆澄录。");
        books.findViewById(R.id.ll_read_time).performClick();
        AppStart.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        books.findViewById(R.id.ll_read_time_begin).performClick();
        hours(books, 8);
        books.findViewById(R.id.ll_read_time_end).performClick();
        hours(books, 21);
        assertEquals("08:00", books.binding.tvReadTimeBegin.getText().toString());
        books.findViewById(R.id.tv_public_read).performClick();
        AppStart.idle(books::isFinishing);
        assertEquals("发布任务成功", ShadowToast.getTextOfLatestToast());
        JsonObject task = server.find("readTasks", "groupId", 7302);
        assertEquals(LocalDate.now().toString(), task.get("readDate").getAsString());
        assertEquals("21:00", task.get("readEndTimeStr").getAsString());

        shows(detail, "徐爱录；陆澄录；");
        AppStart.end();
    }

    /** In the shown hour-and-minute wheels, picks the hour (minute 00) and commits. */
    private static void hours(BookListAct books, int hour) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : books.getSupportFragmentManager().getFragments()) {
            if (f instanceof TimeWheelDialog && f.isAdded()) {
                ((WheelItemView) ((ViewGroup) f.getView().findViewById(R.id.ll_left)).getChildAt(0)).setSelectedIndex(hour);
                f.getView().findViewById(R.id.tv_commit).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a chapter row's page holds the text (a row shows its chapter as an HTML page). */
    private static boolean chapterShown(Activity screen, String text) {
        RecyclerView rows = ((RefreshRecyclerView) screen.findViewById(R.id.rv_content)).getRecyclerView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            WebView page = rows.getChildAt(i).findViewById(R.id.web_view);
            ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(page).getLastLoadDataWithBaseURL();
            if (loaded != null && loaded.data.contains(text)) {
                return true;
            }
        }
        return false;
    }

}

/*
 * Drives one note through its whole life against the test server. A deep link opens a course
 * video, and the note pendant opens the publish screen; the saved note is checked on the server,
 * then found in the me page's note list, shared and deleted. Each step taps by visible text and
 * waits for a condition before going on. The stages must run in this order because each one works
 * on the note written earlier.
 */
package com.syremex.base.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syremex.base.R;
import com.syremex.base.alivideo.video.AliVideoAct;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.Shown;
import com.syremex.conscience.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A listening note written from the video player's 笔记 pendant, listed in "my notes" of the me page, shared (its share card) and deleted there. */
@RunWith(RobolectricTestRunner.class)
public class MyNoteActTest {

    @Test
    public void writeListDelete() {
        // the note pendant under a video ware
        AppStart.login(AppStart.PHONE);
        // The link carries courseId 5011, which the server check below expects as the note's
        // courseTimetableId.
        AppStart.launch("zlzshy://shy?type=3&courseId=5011&key=relId");
        // Home is captured before the video so that the me page steps can later run on this same
        // instance.
        HomeActivity home = AppStart.follow(HomeActivity.class);
        AliVideoAct video = AppStart.follow(AliVideoAct.class);
        AppStart.idle(() -> AppStart.texts(video.getWindow().getDecorView()).contains("笔记"));
        AppStart.tap(video.getWindow().getDecorView(), "笔记");
        PublishNoteAct publish = AppStart.follow(PublishNoteAct.class);
        video.finish(); // as AliVideoActTest: no player screen is left for the next test
        ((EditText) publish.findViewById(R.id.et_note)).setText("学而时习之，不亦说乎");
        AppStart.tap(publish.getWindow().getDecorView(), "保存");
        // The publish screen finishing is taken as the save being done, so the server is queried
        // only afterwards.
        AppStart.idle(publish::isFinishing);
        assertEquals(5011, AppStart.server().find("notes", "content", "学而时习之，不亦说乎").get("courseTimetableId").getAsInt());

        // the "my notes" entry of the me page
        Shown.click(home, "我的");
        AppStart.idle(() -> Shown.texts(home).contains("我的笔记"));
        Shown.click(home, "我的笔记");
        MyNoteAct notes = Shown.next(MyNoteAct.class);
        // Rows load asynchronously, so wait until a row's content view exists before reading it.
        AppStart.idle(() -> notes.findViewById(R.id.tv_content) != null);
        assertEquals("学而时习之，不亦说乎", ((TextView) notes.findViewById(R.id.tv_content)).getText().toString());
        // the note's course and ware
        assertEquals("论语导读", ((TextView) notes.findViewById(R.id.tv_course)).getText().toString());
        assertEquals("第一讲 学而", ((TextView) notes.findViewById(R.id.tv_course_desc)).getText().toString());

        // its share card: the note, a target and 取消
        AppStart.tap(notes.getWindow().getDecorView(), "更多");
        AppStart.idle(() -> dialogView(notes, "dialogShare") != null);
        AppStart.tap(dialogView(notes, "dialogShare"), "分享");
        AppStart.idle(() -> dialogView(notes, "dialogShareNote") != null);
        assertNotNull(AppStart.find(dialogView(notes, "dialogShareNote"), "学而时习之，不亦说乎"));
        AppStart.tap(dialogView(notes, "dialogShareNote"), "朋友圈");
        // WeChat is absent in the test environment, so sharing to 朋友圈 ends in this toast.
        AppStart.idle(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the repeat-click guard
        AppStart.tap(notes.getWindow().getDecorView(), "更多");
        AppStart.idle(() -> dialogView(notes, "dialogShare") != null);
        AppStart.tap(dialogView(notes, "dialogShare"), "分享");
        AppStart.idle(() -> dialogView(notes, "dialogShareNote") != null);
        AppStart.tap(dialogView(notes, "dialogShareNote"), "取消");
        AppStart.idle(() -> dialogView(notes, "dialogShareNote") == null);

        // The same guard applies again before 更多 is tapped, this time to reach 删除.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppStart.tap(notes.getWindow().getDecorView(), "更多");
        AppStart.idle(() -> dialogView(notes, "dialogShare") != null);
        AppStart.tap(dialogView(notes, "dialogShare"), "删除");
        AppStart.idle(() -> dialogView(notes, "dialog") != null);
        // Deletion happens only after the confirm button of the custom confirm dialog is tapped.
        AppStart.tap(dialogView(notes, "dialog").findViewById(R.id.tvDialogCustomOk));
        // First the note must vanish from the server; then its row must be gone or hidden.
        AppStart.idle(() -> AppStart.server().find("notes", "content", "学而时习之，不亦说乎") == null);
        AppStart.idle(() -> notes.findViewById(R.id.tv_content) == null || !notes.findViewById(R.id.tv_content).isShown());
    }

    /**
     * Returns the root view of the fragment with this tag, or null if no such fragment exists. The
     * result serves both to wait for a dialog to open and to see it close.
     */
    private static View dialogView(FragmentActivity page, String tag) {
        Fragment f = page.getSupportFragmentManager().findFragmentByTag(tag);
        return f != null ? f.getView() : null;
    }
}

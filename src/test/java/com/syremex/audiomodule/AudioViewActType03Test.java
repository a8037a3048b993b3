package com.syremex.audiomodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syremex.audiobase.alivideo.util.CourseUtil;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.audiobase.user.activity.PublishNoteAct;
import com.syremex.audiomodule.dialog.UsePukDialog;
import com.syremex.audiomodule.fragment.AudioDiscussFragment;
import com.syremex.audiomodule.fragment.AudioTextFrg;
import com.syremex.audiomodule.widget.AnimatedUnderlineTextView;
import com.syremex.audiomodule.utils.ClipBoardTools;
import com.syremex.audiomodule.service.AudioFloatPlayerService;
import com.syremex.audiomodule.widget.BehaviorEffectPlayerSlider;
import com.syremex.audiomodule.widget.aliview.AudioView;
import com.syremex.base.pay.activity.UsePukActivity;
import com.syremex.base.BaseApplication;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.conscience.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import server.StubServer;

/**
 * The audio page, opened as the module's course player opens a lesson (through the host callback):
 * listening (A1), in the background (A2), the transcript (A3), asking the course AI (A4), commenting (A5), taking a note (A6)
 * and redeeming a copied code (A7).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AudioViewActType03Test {

    private ActivityController<AudioViewActType03> opened;
    private ServiceController<AudioFloatPlayerService> playing;

    /** Leaves the page, stops the play service and releases the shared player, as closing the mini-player does. */
    @After
    public void leavePage() {
        if (opened != null) {
            opened.pause().stop().destroy();
        }
        if (playing != null) {
            playing.destroy();
        }
        AudioView.getInstance().onDestroy();
    }

    @Test
    public void listenToAnAudioLessonLikeItAndReceiveTheCourse() {
        AudioViewActType03 page = openLesson();
        StubServer server = AppStart.server();
        page.findViewById(R.id.ll_heart).performClick();
        JsonObject lesson = server.find("audioWares", "courseTimetableId", 3001);
        AppStart.idle(() -> lesson.getAsJsonArray("likes").size() == 1);
        AppStart.idle(() -> "1".equals(((TextView) page.findViewById(R.id.tv_heart)).getText().toString()));

        page.findViewById(R.id.rl_buy).performClick();
        AppStart.idle(() -> server.find("enrolments", "courseId", 301) != null);

        // the lesson list
        page.findViewById(R.id.tv_list_of_course).performClick();
        AppStart.idle(() -> lessons(page.getSupportFragmentManager().findFragmentByTag("audioListDialog")) == 2);
    }

    @Test
    public void commentOnTheLesson() {
        AudioViewActType03 page = openLesson();
        page.findViewById(R.id.ll_comment).performClick();
        AudioDiscussActivity discuss = Robolectric.buildActivity(AudioDiscussActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        AppStart.idle(() -> discuss.findViewById(R.id.rl_input) != null);
        discuss.findViewById(R.id.rl_input).performClick();
        AudioDiscussFragment list = null;
        for (Fragment f : discuss.getSupportFragmentManager().getFragments()) {
            if (f instanceof AudioDiscussFragment) {
                list = (AudioDiscussFragment) f;
            }
        }
        AudioDiscussFragment discussion = list;
        AppStart.idle(() -> input(discussion) != null);
        ((EditText) input(discussion).getView().findViewById(R.id.et_input)).setText("知行本是一件事");
        input(discussion).getView().findViewById(R.id.iv_send).performClick();
        AppStart.idle(() -> AppStart.server().find("audioComments", "content", "知行本是一件事") != null);
        assertEquals(3001, AppStart.server().find("audioComments", "content", "知行本是一件事").get("dataId").getAsInt());
        // the list is loaded again with the new comment on top
        AppStart.idle(() -> shows(discussion.getView(), "知行本是一件事"));
    }

    @Test
    public void takeANoteFromTheNotePendant() {
        AudioViewActType03 page = openLesson();
        // the pendants load 50 ms after the page opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        AppStart.idle(() -> "笔记".equals(((TextView) page.findViewById(R.id.tv_pendant_0)).getText().toString()));
        page.findViewById(R.id.ll_pendant_0).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(PublishNoteAct.class.getName(), intent.getComponent().getClassName());
        PublishNoteAct note = Robolectric.buildActivity(PublishNoteAct.class, intent).setup().get();
        ((EditText) note.findViewById(com.syremex.audiobase.R.id.et_note)).setText("立志是用功的根本");
        note.findViewById(com.syremex.audiobase.R.id.tv_save).performClick();
        AppStart.idle(() -> AppStart.server().find("notes", "content", "立志是用功的根本") != null);
        assertEquals(3001, AppStart.server().find("notes", "content", "立志是用功的根本").get("courseTimetableId").getAsInt());
    }

    @Test
    public void redeemACodeFoundOnTheClipboard() {
        AudioViewActType03 page = openLesson();
        JsonObject card = new JsonObject();
        card.addProperty("code", "A01234567890302");
        card.addProperty("skuId", 402);
        card.addProperty("courseId", 302);
        card.addProperty("skuName", "大学问");
        card.addProperty("courseType", 1);
        AppStart.server().table("redeemCodes").add(card);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "兑换码 A01234567890302"));

        // what the page runs when the app comes back to the front
        ClipBoardTools.checkPuk(page);
        AppStart.idle(() -> page.getSupportFragmentManager().findFragmentByTag(UsePukDialog.fragmentTag) != null);
        View dialog = page.getSupportFragmentManager().findFragmentByTag(UsePukDialog.fragmentTag).getView();
        dialog.findViewById(R.id.tv_usepuk).performClick();
        AppStart.idle(() -> AppStart.server().find("enrolments", "skuId", 402) != null);
    }

    @Test
    public void underlineALineAndWriteAFeelingOnTheTranscript() {
        AudioViewActType03 page = openLesson();
        AppStart.idle(() -> transcriptLine(page) != null);
        AnimatedUnderlineTextView line = transcriptLine(page);
        String text = line.getText().toString();
        assertEquals("志不立，天下无可成之事。立志而圣则圣矣。知是行之始，行是知之成。", text);

        line.selectedAllText();
        page.findViewById(R.id.ll_menu_underline).performClick();
        AppStart.idle(() -> AppStart.server().find("notes", "underlineContent", text) != null);
        assertEquals(2, AppStart.server().find("notes", "underlineContent", text).get("noteMark").getAsInt());

        line.selectedAllText();
        page.findViewById(R.id.ll_menu_experience).performClick();
        AudioTextFrg transcript = fragment(page, AudioTextFrg.class);
        AppStart.idle(() -> transcript.getChildFragmentManager().findFragmentByTag("feelingDialog") != null);
        View feeling = ((DialogFragment) transcript.getChildFragmentManager().findFragmentByTag("feelingDialog")).getDialog()
                .findViewById(R.id.et_note_content).getRootView();
        ((EditText) feeling.findViewById(R.id.et_note_content)).setText("立志须是实心");
        feeling.findViewById(R.id.txt_publish).performClick();
        AppStart.idle(() -> AppStart.server().find("notes", "content", "立志须是实心") != null);
        assertEquals(text, AppStart.server().find("notes", "content", "立志须是实心").get("underlineContent").getAsString());
    }

    @Test
    public void askTheCourseAiAboutAPassage() {
        AudioViewActType03 page = openLesson();
        AppStart.idle(() -> transcriptLine(page) != null);
        transcriptLine(page).selectedAllText();
        page.findViewById(R.id.ll_menu_ai).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(AudioTextAiAct.class.getName(), intent.getComponent().getClassName());
        AudioTextAiAct ai = Robolectric.buildActivity(AudioTextAiAct.class, intent).setup().get();
        AppStart.idle(() -> ai.findViewById(R.id.iv_send) != null);
        ai.findViewById(R.id.iv_send).performClick();
        // the answer streams in pieces, then the recommended questions come with its end
        AppStart.idle(() -> shows(ai.findViewById(R.id.rv_message_list), "这一讲讲的是立志"));
        AppStart.idle(() -> shows(ai.findViewById(android.R.id.content), "怎样才算立志？"));
    }

    @Test
    public void playInTheBackgroundFromTheNotificationAndTheMiniPlayer() throws Exception {
        AudioViewActType03 page = openLesson();
        Application app = BaseApplication._application;
        Intent play = shadowOf(app).getNextStartedService();
        assertEquals(AudioFloatPlayerService.class.getName(), play.getComponent().getClassName());
        playing = Robolectric.buildService(AudioFloatPlayerService.class, play).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        AppStart.idle(() -> controls(notifications) != null);
        View bar = controls(notifications).contentView.apply(app, null);
        assertEquals("第一讲 立志", ((TextView) bar.findViewById(R.id.tv_title)).getText().toString());

        // the notification's "previous" button: the player's list runs newest first (sortMode 1)
        bar.findViewById(R.id.iv_advance).performClick();
        TextView title = page.findViewById(R.id.txt_audio_title);
        AppStart.idle(() -> "第二讲 知行合一".equals(title.getText().toString()));

        // seeking to the middle of the lesson moves the player there
        SeekBar seek = ((BehaviorEffectPlayerSlider) page.findViewById(R.id.seek_bar)).get_seekBar();
        AppStart.idle(() -> seek.getMax() > 0);
        seek.setProgress(seek.getMax() / 2);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        AppStart.idle(() -> Math.abs(AudioView.getInstance().getmCurrentPosition() - seek.getMax() / 2) < 2000);

        // the speed, from the "more" panel
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        AppStart.idle(() -> "笔记".equals(((TextView) page.findViewById(R.id.tv_pendant_0)).getText().toString()));
        page.findViewById(R.id.ll_pendant_more).performClick();
        AppStart.idle(() -> page.getSupportFragmentManager().findFragmentByTag("functionDialog") != null
                && page.getSupportFragmentManager().findFragmentByTag("functionDialog").getView() != null);
        page.getSupportFragmentManager().findFragmentByTag("functionDialog").getView().findViewById(R.id.tv_multiple_15).performClick();
        assertEquals(1.5f, AudioView.getInstance().getCurrentSpeed(), 0f);

        // another page of the app shows the mini-player with the lesson playing
        RepositoryFactory.getLoginContext(app).toUsePukAct(app);
        Activity other = Robolectric.buildActivity(UsePukActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AppStart.idle(() -> other.findViewById(R.id.tv_title) != null
                && "第二讲 知行合一".equals(((TextView) other.findViewById(R.id.tv_title)).getText().toString()));
    }

    /** Logs in and opens lesson 3001 the way the module's course player does; waits for its title. */
    private AudioViewActType03 openLesson() {
        AppStart.login(AppStart.PHONE);
        Application app = BaseApplication._application;
        CourseWareDetail ware = AppStart.call(RepositoryFactory.getEnterpriseRepo(app).getCourseWareDetail(301, 3001));
        // the course player takes one open per 500 ms (CourseUtil.isFastClick), across tests too
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        CourseUtil.toPlayAct(app, ware.getRelId(), ware, 0, 0, false, null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AudioViewActType03.class.getName(), intent.getComponent().getClassName());
        opened = Robolectric.buildActivity(AudioViewActType03.class, intent).setup();
        AudioViewActType03 page = opened.get();
        TextView title = page.findViewById(R.id.txt_audio_title);
        AppStart.idle(() -> "第一讲 立志".equals(title.getText().toString()));
        return page;
    }

    private static <T extends Fragment> T fragment(AudioViewActType03 page, Class<T> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The transcript page's first text block, once it is shown. */
    private static AnimatedUnderlineTextView transcriptLine(AudioViewActType03 page) {
        AudioTextFrg transcript = fragment(page, AudioTextFrg.class);
        ViewGroup lines = transcript == null || transcript.getView() == null ? null : transcript.getView().findViewById(R.id.ll_textparent);
        for (int i = 0; lines != null && i < lines.getChildCount(); i++) {
            if (lines.getChildAt(i) instanceof AnimatedUnderlineTextView) {
                return (AnimatedUnderlineTextView) lines.getChildAt(i);
            }
        }
        return null;
    }

    /** How many lessons the lesson-list dialog lists, once it is shown. */
    private static int lessons(Fragment dialog) {
        View list = dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(R.id.rv_ware_list);
        return list instanceof RecyclerView && ((RecyclerView) list).getAdapter() != null ? ((RecyclerView) list).getAdapter().getItemCount() : -1;
    }

    /** The player's notification with its own control bar, once posted. */
    private static Notification controls(NotificationManager notifications) {
        for (Notification n : shadowOf(notifications).getAllNotifications()) {
            if (n.contentView != null) {
                return n;
            }
        }
        return null;
    }

    /** Whether a text view under the view shows the text (as part of its text). */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            return ((TextView) view).getText().toString().contains(text);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static DialogFragment input(Fragment list) {
        Fragment f = list.getChildFragmentManager().findFragmentByTag("imInputFrg");
        return f != null && f.getView() != null ? (DialogFragment) f : null;
    }
}

package com.syremex.audiomodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.syremex.audiobase.alivideo.util.CourseUtil;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.audiobase.user.activity.PublishNoteAct;
import com.syremex.audiomodule.dialog.UsePukDialog;
import com.syremex.audiomodule.fragment.AudioTextFrg;
import com.syremex.audiomodule.widget.AnimatedUnderlineTextView;
import com.syremex.audiomodule.service.AudioFloatPlayerService;
import com.syremex.audiomodule.widget.BehaviorEffectPlayerSlider;
import com.syremex.audiomodule.widget.aliview.AudioView;
import com.syremex.base.BaseApplication;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.utils.UserInfoUtil;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.home.activity.HomeActivity;
import com.syremex.course.CourseScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.StubServer;

/**
 * The audio page, opened as the module's course player opens a lesson (through the host callback):
 * listening, in the background, the transcript, asking the course AI, commenting, taking a note
 * and redeeming a copied code, each by taps on what the screens show.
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
    public void listenSeekSetTheSpeedAndGoNextInTheListsOrder() {
        AudioViewActType03 page = openLesson(301, 3001);
        startPlayer();
        View screen = page.getWindow().getDecorView();
        TextView title = page.findViewById(R.id.txt_audio_title);

        AppStart.idle(() -> page.findViewById(R.id.iv_next).isEnabled());
        // the lesson list, newest first as its order mark shows
        AppStart.tap(screen, "列表");
        AppStart.idle(() -> lessons(page.getSupportFragmentManager().findFragmentByTag("audioListDialog")) == 2);
        DialogFragment list = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("audioListDialog");
        assertEquals("第二讲 知行合一", ((TextView) ((RecyclerView) list.getView().findViewById(R.id.rv_ware_list))
                .getChildAt(0).findViewById(R.id.tv_course_title)).getText().toString());
        list.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // next goes to the later lesson, previous back
        AppStart.tap(screen, "下一节");
        AppStart.idle(() -> "第二讲 知行合一".equals(title.getText().toString()));
        AppStart.idle(() -> page.findViewById(R.id.iv_previous).isEnabled());
        AppStart.tap(screen, "上一节");
        AppStart.idle(() -> "第一讲 立志".equals(title.getText().toString()));

        // seeking to the middle of the ten-minute lesson moves the player there
        SeekBar seek = ((BehaviorEffectPlayerSlider) page.findViewById(R.id.seek_bar)).get_seekBar();
        AppStart.idle(() -> seek.getMax() > 0);
        assertEquals("10:00", ((TextView) page.findViewById(R.id.txt_end_time)).getText().toString());
        touch(seek, seek.getWidth() / 2f, seek.getHeight() / 2f);
        AppStart.idle(() -> Math.abs(AudioView.getInstance().getmCurrentPosition() - seek.getMax() / 2) < 2000);
        // 快进 and 快退 move it by 15 s; 播放/暂停 pauses
        long middle = AudioView.getInstance().getmCurrentPosition();
        AppStart.tap(screen, "快进");
        AppStart.idle(() -> AudioView.getInstance().getmCurrentPosition() >= middle + 15000);
        AppStart.tap(screen, "快退");
        AppStart.idle(() -> AudioView.getInstance().getmCurrentPosition() < middle + 15000);
        AppStart.idle(() -> AudioView.getInstance().isPlaying());
        AppStart.tap(screen, "播放/暂停");
        AppStart.idle(() -> !AudioView.getInstance().isPlaying());

        // the speed, from the "more" panel
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        AppStart.idle(() -> AppStart.texts(screen).contains("更多"));
        AppStart.tap(screen, "更多");
        AppStart.idle(() -> page.getSupportFragmentManager().findFragmentByTag("functionDialog") != null
                && page.getSupportFragmentManager().findFragmentByTag("functionDialog").getView() != null);
        AppStart.tap(((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("functionDialog")).getDialog()
                .getWindow().getDecorView(), "1.5X");
        assertEquals(1.5f, AudioView.getInstance().getCurrentSpeed(), 0f);
    }

    @Test
    public void likeTheLessonAndReceiveTheFreeCourse() {
        AudioViewActType03 page = openLesson(301, 3001);
        StubServer server = AppStart.server();
        AppStart.tap(page.findViewById(R.id.tv_heart));
        JsonObject lesson = server.find("audioWares", "courseTimetableId", 3001);
        AppStart.idle(() -> lesson.getAsJsonArray("likes").size() == 1);
        AppStart.idle(() -> "1".equals(((TextView) page.findViewById(R.id.tv_heart)).getText().toString()));

        AppStart.tap(page.getWindow().getDecorView(), "立即购买");
        AppStart.idle(() -> server.find("enrolments", "courseId", 301) != null);
    }

    /** The lesson's 分享: the course's share sheet (the server's share card), a target and 取消. */
    @Test
    public void shareTheLesson() {
        AudioViewActType03 page = openLesson(301, 3001);
        AppStart.tap(page.getWindow().getDecorView(), "分享");
        AppStart.idle(() -> CourseScreens.findInDialog(page, "朋友圈") != null);
        AppStart.tap(CourseScreens.findInDialog(page, "微信好友"));
        AppStart.idle(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the share button's repeat-click guard
        AppStart.tap(page.getWindow().getDecorView(), "分享");
        AppStart.idle(() -> CourseScreens.findInDialog(page, "取消") != null);
        AppStart.tap(CourseScreens.findInDialog(page, "取消"));
        assertNull(CourseScreens.findInDialog(page, "朋友圈"));
    }

    @Test
    public void thePaidCoursesBuyCardOpensItsPurchase() {
        AudioViewActType03 page = openLesson(302, 3021);
        AppStart.idle(() -> AppStart.texts(page.getWindow().getDecorView()).contains("立即购买"));
        AppStart.tap(page.getWindow().getDecorView(), "立即购买");
        Intent buy = shadowOf(BaseApplication._application).getNextStartedActivity();
        assertTrue(buy.getComponent().getClassName().endsWith("CourseBuyAct"));
        assertEquals(402, buy.getIntExtra("skuId", 0));
        // the buy page shows the course, for the user's own study (not gift codes), and orders it (an order that stays unpaid here)
        View buyPage = Robolectric.buildActivity(com.syremex.course.activity.CourseBuyAct.class, buy).setup().get()
                .getWindow().getDecorView();
        AppStart.idle(() -> AppStart.texts(buyPage).contains("大学问"));
        assertTrue(AppStart.texts(buyPage).contains("购买课程"));
        AppStart.tap(buyPage, "支付宝支付");
        AppStart.tap(buyPage, "确认支付");
        AppStart.idle(() -> AppStart.server().find("orders", "goodsId", 402) != null);
    }

    @Test
    public void commentOnTheLesson() {
        AudioViewActType03 page = openLesson(301, 3001);
        // 评论 shows the lesson's comment count in its place: 1, the seeded comment
        AppStart.tap(page.findViewById(R.id.tv_audio_comment_count));
        AudioDiscussActivity discuss = Robolectric.buildActivity(AudioDiscussActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        say(discuss, "知行本是一件事");
        assertEquals(3001, AppStart.server().find("audioComments", "content", "知行本是一件事").get("dataId").getAsInt());
        // the list is loaded again, earliest first, under the seeded comment; 最新 puts it on top
        View list = discuss.getWindow().getDecorView();
        AppStart.idle(() -> AppStart.texts(list).indexOf("知行本是一件事") > AppStart.texts(list).indexOf("立志是第一等事"));
        AppStart.tap(list, "最新");
        AppStart.idle(() -> AppStart.texts(list).indexOf("知行本是一件事") < AppStart.texts(list).indexOf("立志是第一等事"));

        // 点赞 on the seeded comment (the second row) is kept: the discussion opened again shows it liked
        View seeded = AppStart.find(list, "立志是第一等事");
        while (seeded.findViewById(R.id.iv_like) == null) {
            seeded = (View) seeded.getParent();
        }
        AppStart.tap(seeded, "点赞");
        AppStart.idle(() -> AppStart.server().find("audioComments", "content", "立志是第一等事").get("likeTotal").getAsInt() == 1);
        // 评论 takes one tap a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        AppStart.tap(page.findViewById(R.id.tv_audio_comment_count));
        AudioDiscussActivity again = Robolectric.buildActivity(AudioDiscussActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        AppStart.idle(() -> AppStart.texts(again.getWindow().getDecorView()).contains("立志是第一等事"));
        View row = AppStart.find(again.getWindow().getDecorView(), "立志是第一等事");
        while (row.findViewById(R.id.iv_like) == null) {
            row = (View) row.getParent();
        }
        assertTrue(row.findViewById(R.id.iv_like).isSelected());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_like_count)).getText().toString());
    }

    /** The lesson's 评论 counts its comments: two written, the lesson opened again shows 2. */
    @Test
    public void theCommentCountOnReopening() {
        AudioViewActType03 page = openLesson(302, 3021);
        AppStart.tap(page.getWindow().getDecorView(), "评论");
        AudioDiscussActivity discuss = Robolectric.buildActivity(AudioDiscussActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        say(discuss, "大学之道，在明明德");
        say(discuss, "在亲民，在止于至善");
        opened.pause().stop().destroy();
        AudioView.getInstance().onDestroy();
        AudioViewActType03 again = openLesson(302, 3021);
        AppStart.idle(() -> "2".equals(((TextView) again.findViewById(R.id.tv_audio_comment_count)).getText().toString()));
    }

    @Test
    public void takeANoteFromTheNotePendant() {
        AudioViewActType03 page = openLesson(301, 3001);
        // the pendants load 50 ms after the page opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        AppStart.idle(() -> AppStart.texts(page.getWindow().getDecorView()).contains("笔记"));
        AppStart.tap(page.getWindow().getDecorView(), "笔记");
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(PublishNoteAct.class.getName(), intent.getComponent().getClassName());
        PublishNoteAct note = Robolectric.buildActivity(PublishNoteAct.class, intent).setup().get();
        ((EditText) note.findViewById(com.syremex.audiobase.R.id.et_note)).setText("立志是用功的根本");
        AppStart.tap(note.getWindow().getDecorView(), "保存");
        AppStart.idle(() -> AppStart.server().find("notes", "content", "立志是用功的根本") != null);
        assertEquals(3001, AppStart.server().find("notes", "content", "立志是用功的根本").get("courseTimetableId").getAsInt());
        // 我的笔记 shows it under its course and lesson
        View notes = Robolectric.buildActivity(com.syremex.base.user.activity.MyNoteAct.class).setup().get().getWindow().getDecorView();
        AppStart.idle(() -> AppStart.texts(notes).contains("立志是用功的根本"));
        assertTrue(AppStart.texts(notes).containsAll(java.util.Arrays.asList("传习录精读", "第一讲 立志")));
    }

    @Test
    public void redeemACodeFoundOnTheClipboardOnReturnToTheApp() {
        ActivityController<HomeActivity> home = openHome();
        AudioViewActType03 page = openLesson(301, 3001);
        leave(home);
        JsonObject card = new JsonObject();
        card.addProperty("code", "A01234567890302");
        card.addProperty("skuId", 402);
        card.addProperty("courseId", 302);
        card.addProperty("skuName", "大学问");
        card.addProperty("courseType", 1);
        AppStart.server().table("redeemCodes").add(card);

        // the user leaves the app, copies the code elsewhere and comes back
        opened.pause().stop();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "兑换码 A01234567890302"));
        opened.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        AppStart.idle(() -> page.getSupportFragmentManager().findFragmentByTag(UsePukDialog.fragmentTag) != null);
        View dialog = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag(UsePukDialog.fragmentTag))
                .getDialog().getWindow().getDecorView();
        AppStart.tap(dialog, "立即兑换");
        AppStart.idle(() -> AppStart.server().find("enrolments", "skuId", 402) != null);
    }

    @Test
    public void underlineALineWriteAFeelingAndOpenTheHotUnderline() {
        AudioViewActType03 page = openLesson(301, 3001);
        AppStart.tap(page.getWindow().getDecorView(), "文稿");
        AppStart.idle(() -> transcriptShown(page));
        AnimatedUnderlineTextView line = transcriptLine(page);
        assertEquals("志不立，天下无可成之事。立志而圣则圣矣。知是行之始，行是知之成。", line.getText().toString());
        String text = "志不立，天下无可成之事。";

        // a long press selects the sentence; its menu's 收藏 underlines it
        longPress(line);
        AppStart.tap(page.getWindow().getDecorView(), "收藏");
        AppStart.idle(() -> AppStart.server().find("notes", "underlineContent", text) != null);
        assertEquals(2, AppStart.server().find("notes", "underlineContent", text).get("noteMark").getAsInt());

        longPress(line);
        AppStart.tap(page.getWindow().getDecorView(), "感想");
        AudioTextFrg transcript = fragment(page, AudioTextFrg.class);
        AppStart.idle(() -> transcript.getChildFragmentManager().findFragmentByTag("feelingDialog") != null);
        View feeling = ((DialogFragment) transcript.getChildFragmentManager().findFragmentByTag("feelingDialog")).getDialog()
                .getWindow().getDecorView();
        ((EditText) feeling.findViewById(R.id.et_note_content)).setText("立志须是实心");
        AppStart.tap(feeling, "发布");
        AppStart.idle(() -> AppStart.server().find("notes", "content", "立志须是实心") != null);
        assertEquals(text, AppStart.server().find("notes", "content", "立志须是实心").get("underlineContent").getAsString());

        // opened again, the passage is a hot underline; a tap on it shows the feelings written on it
        opened.pause().stop().destroy();
        AudioView.getInstance().onDestroy();
        AudioViewActType03 again = openLesson(301, 3001);
        // the hot underline's feelings come into its list as new rows
        List<String> inserted = new ArrayList<>();
        again.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                RecyclerView feelings = v.findViewById(R.id.rv_audiotext);
                if (feelings != null) {
                    feelings.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                        @Override
                        public void onItemRangeInserted(int positionStart, int itemCount) {
                            inserted.add(positionStart + "+" + itemCount);
                        }
                    });
                }
            }
        }, false);
        AppStart.tap(again.getWindow().getDecorView(), "文稿");
        AppStart.idle(() -> transcriptShown(again));
        AnimatedUnderlineTextView hot = transcriptLine(again);
        View frame = again.findViewById(R.id.swipe_layout);
        // the hot underlines come after the transcript: the user taps the passage until its frame slides in (150 ms)
        AppStart.idle(() -> {
            if (!frame.isShown()) {
                touch(hot, hot.getPaddingLeft() + 4, hot.getPaddingTop() + hot.getLineHeight() / 2f);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return frame.isShown() && AppStart.texts(frame).contains("立志须是实心");
        });
        assertTrue(AppStart.texts(frame).contains(text));
        assertEquals(Collections.singletonList("0+1"), inserted);
        AppStart.tap(frame, "关闭");
        AppStart.idle(() -> !frame.isShown());
    }

    @Test
    public void askTheCourseAiAboutAPassageAndARecommendedQuestion() {
        AudioViewActType03 page = openLesson(301, 3001);
        AppStart.tap(page.getWindow().getDecorView(), "文稿");
        AppStart.idle(() -> transcriptShown(page));
        longPress(transcriptLine(page));
        AppStart.tap(page.getWindow().getDecorView(), "问AI");
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(AudioTextAiAct.class.getName(), intent.getComponent().getClassName());
        AudioTextAiAct ai = Robolectric.buildActivity(AudioTextAiAct.class, intent).setup().get();
        View screen = ai.getWindow().getDecorView();
        // the panel takes 80 % of the height: the lesson shows through the window above it
        assertTrue(ai.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent}).getBoolean(0, false));
        AppStart.idle(() -> ai.findViewById(R.id.iv_send) != null && ai.findViewById(R.id.iv_send).isShown());
        // voice input and back to the keyboard
        AppStart.tap(screen, "语音/文字");
        AppStart.idle(() -> AppStart.texts(screen).contains("按住说话"));
        AppStart.tap(screen, "语音/文字");
        AppStart.idle(() -> ai.findViewById(R.id.et_input).isShown());
        AppStart.tap(screen, "发送");
        // the answer streams in pieces, then the recommended questions come with its end
        AppStart.idle(() -> joined(screen).contains("这一讲讲的是立志"));
        AppStart.idle(() -> AppStart.texts(screen).contains("怎样才算立志？"));
        AppStart.tap(screen, "怎样才算立志？");
        AppStart.idle(() -> AppStart.server().find("audioAiTalks", "question", "怎样才算立志？") != null);
        AppStart.idle(() -> joined(screen).contains("你问的是：怎样才算立志？"));
    }

    @Test
    public void playInTheBackgroundFromTheNotificationAndTheMiniPlayer() {
        ActivityController<HomeActivity> home = openHome();
        AudioViewActType03 page = openLesson(301, 3001);
        leave(home);
        Application app = BaseApplication._application;
        startPlayer();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        AppStart.idle(() -> controls(notifications) != null);
        View bar = controls(notifications).contentView.apply(app, null);
        assertEquals("第一讲 立志", ((TextView) bar.findViewById(R.id.tv_title)).getText().toString());

        // the notification's 播放/暂停 pauses the lesson that plays
        AppStart.idle(() -> AudioView.getInstance().isPlaying());
        controls(notifications).contentView.apply(app, null).findViewById(R.id.ll_play_or_pause).performClick();
        AppStart.idle(() -> !AudioView.getInstance().isPlaying());

        // the notification's "next" button
        bar.findViewById(R.id.iv_next).performClick();
        TextView title = page.findViewById(R.id.txt_audio_title);
        AppStart.idle(() -> "第二讲 知行合一".equals(title.getText().toString()));

        // back on the home screen the mini-player shows the lesson; its "previous" goes back
        opened.pause().stop().destroy();
        opened = null;
        home.restart().start().resume();
        AppStart.idle(() -> miniPlayer() != null && AppStart.texts(miniPlayer()).contains("第二讲 知行合一"));
        // it stands above the tab bar (首页 学习 成长专区 我的), not over it
        View tabs = (View) home.get().findViewById(com.syremex.conscience.R.id.home).getParent();
        assertTrue(AppStart.texts(tabs).containsAll(java.util.Arrays.asList("首页", "学习", "我的")));
        AppStart.idle(() -> ((android.view.WindowManager.LayoutParams) miniPlayer().getLayoutParams()).y >= tabs.getHeight());
        AppStart.tap(miniPlayer(), "上一节");
        AppStart.idle(() -> AppStart.texts(miniPlayer()).contains("第一讲 立志"));
        AppStart.tap(miniPlayer(), "关闭");
        AppStart.idle(() -> miniPlayer() == null);
    }

    /** The seeded user logged in and the main screen opened as the login opens it. */
    private static ActivityController<HomeActivity> openHome() {
        Application app = BaseApplication._application;
        UserInfoUtil.toHomeAct(app, AppStart.login(AppStart.PHONE));
        Intent[] found = new Intent[1];
        AppStart.idle(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            while (next != null && !HomeActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = shadowOf(app).getNextStartedActivity();
            }
            found[0] = next;
            return next != null;
        });
        return Robolectric.buildActivity(HomeActivity.class, found[0]).setup();
    }

    /** The home screen goes behind the page opened over it. */
    private static void leave(ActivityController<HomeActivity> home) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home.get());
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(home.get());
    }

    /** Logs in and opens a lesson the way the module's course player does; waits for its title. */
    private AudioViewActType03 openLesson(int courseId, int wareId) {
        AppStart.login(AppStart.PHONE);
        Application app = BaseApplication._application;
        CourseWareDetail ware = AppStart.call(RepositoryFactory.getEnterpriseRepo(app).getCourseWareDetail(courseId, wareId));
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
        AppStart.idle(() -> ware.getResourceTitle().equals(title.getText().toString()));
        return page;
    }

    /** Runs the play service the page started (the host runs a started service; Robolectric leaves that to the test). */
    private void startPlayer() {
        Intent play = shadowOf(BaseApplication._application).getNextStartedService();
        assertEquals(AudioFloatPlayerService.class.getName(), play.getComponent().getClassName());
        playing = Robolectric.buildService(AudioFloatPlayerService.class, play).create().startCommand(0, 1);
    }

    /** The mini-player's window, while one is shown. */
    private static View miniPlayer() {
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.findViewById(R.id.rl_play_pause) != null && root.isShown()) {
                return root;
            }
        }
        return null;
    }

    /** A finger's tap at (x, y) on the view. */
    private static void touch(View view, float x, float y) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger held on the first characters of the text until its long press fires. */
    private static void longPress(TextView view) {
        float x = view.getPaddingLeft() + 4;
        float y = view.getPaddingTop() + view.getLineHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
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

    /** Whether the transcript page has slid into the window with its first text block (a frame a time). */
    private static boolean transcriptShown(AudioViewActType03 page) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // a frame drawn moves the pager's slide on, as the screen's drawing does
        page.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        return transcriptLine(page) != null && transcriptLine(page).getGlobalVisibleRect(new android.graphics.Rect());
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

    /** The shown texts under the view, joined. */
    private static String joined(View view) {
        return String.join("\n", AppStart.texts(view));
    }

    /** Writes a comment in the discussion's box and sends it; waits until the server keeps it. */
    private static void say(AudioDiscussActivity discuss, String words) {
        AppStart.idle(() -> discuss.findViewById(R.id.rl_input) != null && discuss.findViewById(R.id.rl_input).isShown());
        AppStart.tap(discuss.findViewById(R.id.et_discuss));
        AppStart.idle(() -> input(discuss) != null);
        View box = input(discuss).getDialog().getWindow().getDecorView();
        // the keyboard comes up 200 ms after the box opens, before the user has typed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ((EditText) box.findViewById(R.id.et_input)).setText(words);
        AppStart.tap(box, "发送");
        AppStart.idle(() -> AppStart.server().find("audioComments", "content", words) != null);
    }

    /** The comment box the discussion opens, once shown. */
    private static DialogFragment input(AudioDiscussActivity discuss) {
        for (Fragment list : discuss.getSupportFragmentManager().getFragments()) {
            Fragment f = list.getChildFragmentManager().findFragmentByTag("imInputFrg");
            if (f != null && f.getView() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}

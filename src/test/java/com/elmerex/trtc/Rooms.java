package com.elmerex.trtc;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elmerex.trtc.activities.BookMeetingActivity;
import com.elmerex.trtc.activities.JoinRoomAct;
import com.elmerex.trtc.activities.TrtcMeetingRoom;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.loginstatusmanager.LoginStatus;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.home.readroom.activity.RecentMeetingActNew;
import com.syremex.conscience.home.readroom.activity.TrtcMeetingAct;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Steps the meeting tests share: waiting on the main looper, the room's dialogs and their rows.
 */
public final class Rooms {

    private Rooms() {
    }

    /**
     * AppStart.login with the seeded user. ARouter inits once per JVM and keeps the Application of
     * that test, so it is pointed at this test's Application (as the new process would have it).
     */
    public static void login() {
        AppStart.login(AppStart.PHONE);
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, BaseApplication._application);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, clock included (the room ticks every second), until done is true. */
    public static void until(Callable<Boolean> done) {
        AppStart.idle(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return done.call();
        });
    }

    /** Joins a meeting as a card does, with the permissions already granted, and returns the room once entered. */
    public static ActivityController<TrtcMeetingRoom> enter(String meetingId, String roomId) {
        BaseApplication app = BaseApplication._application;
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        tapCard(meetingId, roomId);
        Robolectric.buildActivity(JoinRoomAct.class, shadowOf(app).getNextStartedActivity()).setup();
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent room = shadowOf(app).getNextStartedActivity();
        ActivityController<TrtcMeetingRoom> controller = Robolectric.buildActivity(TrtcMeetingRoom.class, room).setup();
        until(() -> MemberManager.getInstance().getLocalUser().getJoinTime() > 0);
        return controller;
    }

    /**
     * A meeting card's tap. Every test is a new start of the app, but the taps' debounce time is
     * kept per process (and the clock starts again in each test), so it starts from 0 too.
     */
    public static void tapCard(String meetingId, String roomId) {
        LoginStatus.lastUseMeetingTime = 0;
        RepositoryFactory.getLoginContext(BaseApplication._application).toJoinTrtcRoomAct(meetingId, roomId, 0, null);
    }

    /**
     * Opens the member list from the room's bottom bar, turns to the tab holding the member ("参会者"
     * for a member, "主持人" for a host) and taps the member's row; returns the list.
     */
    public static DialogFragment tapMember(TrtcMeetingRoom room, String tab, String name) {
        AppStart.tap(room.getWindow().getDecorView(), "成员");
        until(() -> dialog(room.getSupportFragmentManager(), "userlist") != null
                && find(root(dialog(room.getSupportFragmentManager(), "userlist")), tab, true) != null);
        DialogFragment list = dialog(room.getSupportFragmentManager(), "userlist");
        AppStart.tap(find(root(list), tab, true));
        // the pager turns as the screen's frames are drawn
        until(() -> {
            root(list).draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
            return find(root(list), name) != null && find(root(list), name).getGlobalVisibleRect(new Rect());
        });
        click(root(list), name);
        return list;
    }

    /** The meetings home (as the app's meeting entry opens it) and its "更多" page with the meeting buttons. */
    public static RecentMeetingActNew meetingsPage() {
        LoginStatus.lastUseMeetingTime = 0;
        RepositoryFactory.getLoginContext(BaseApplication._application).toTrtcMeetingAct(null);
        TrtcMeetingAct home = AppStart.follow(TrtcMeetingAct.class);
        until(() -> AppStart.texts(home.getWindow().getDecorView()).contains("更多"));
        AppStart.tap(home.getWindow().getDecorView(), "更多");
        return AppStart.follow(RecentMeetingActNew.class);
    }

    /** The booking form, opened by the meetings page's "预约会议". */
    public static BookMeetingActivity bookingForm() {
        AppStart.tap(meetingsPage().getWindow().getDecorView(), "预约会议");
        return AppStart.follow(BookMeetingActivity.class);
    }

    /** Scrolls the screen's list down (as a user does) until the text shows. */
    public static void scrollTo(android.app.Activity screen, String text) {
        until(() -> {
            View root = screen.getWindow().getDecorView();
            if (AppStart.texts(root).contains(text)) {
                return true;
            }
            androidx.recyclerview.widget.RecyclerView list = list(root);
            if (list != null) {
                list.scrollBy(0, list.getHeight() / 2);
            }
            return false;
        });
    }

    private static androidx.recyclerview.widget.RecyclerView list(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown() && view.canScrollVertically(1)) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog shown under this tag, or null. */
    public static DialogFragment dialog(FragmentManager fm, String tag) {
        Fragment f = fm.findFragmentByTag(tag);
        return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null ? (DialogFragment) f : null;
    }

    public static View root(DialogFragment dialog) {
        return dialog.getDialog().getWindow().getDecorView();
    }

    /** The shown text view with this text, or null. */
    public static TextView find(View view, String text) {
        return find(view, text, false);
    }

    /** The shown text view with this text (or holding it), or null. */
    public static TextView find(View view, String text, boolean part) {
        CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : null;
        if (shown != null && (part ? shown.toString().contains(text) : text.contentEquals(shown)) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text, part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A user's tap on the text (AppStart.tap: shown with a size, the row around it takes the click). */
    public static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view \"" + text + "\"", view);
        AppStart.tap(view);
    }
}

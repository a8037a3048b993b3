package com.syremex.course;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syremex.conscience.AppStart;

import org.robolectric.RuntimeEnvironment;

/** What the course tests share: the logged-in start, the next screen the app opens, a view by its text. */
public final class CourseScreens {

    private CourseScreens() {
    }

    /**
     * AppStart.login with the seeded user; the Application it runs in. The progress dialog is a
     * static that an earlier test in this JVM may have left on its own window, and the event bus
     * still holds that test's screens (which would answer this test's events): a new process has neither.
     */
    public static Application login() {
        clear("org.greenrobot.eventbus.EventBus", "defaultInstance");
        AppStart.login(AppStart.PHONE);
        clear("com.syremex.base.widget.dialog.ProgressBarDialog", "dialog");
        return RuntimeEnvironment.getApplication();
    }

    /** Empties a static field of an app class, as a new process has it. */
    public static void clear(String cls, String field) {
        try {
            java.lang.reflect.Field f = Class.forName(cls).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen the app starts (waits for the reply it may need first). */
    public static Intent next(Application app) {
        Intent[] next = new Intent[1];
        AppStart.idle(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The view showing this text, or null. */
    public static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view, or the nearest parent that listens for clicks (a list row). */
    public static void click(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** A user's tap (AppStart.tap) once frames have passed, so the screen shows what the replies and scrolls changed. */
    public static void tap(View view) {
        frames(view);
        AppStart.tap(view);
    }

    /** A user's tap on the shown view with this text under root, once frames have passed. */
    public static void tap(View root, String text) {
        frames(root);
        AppStart.tap(root, text);
    }

    /** Half a second of frames: the window is laid out and drawn, so a page the pager scrolls to comes to rest. */
    public static void frames(View view) {
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 2; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            view.getRootView().draw(canvas);
        }
    }

    /** The view showing this text in a dialog the screen (or one of its pages) shows, or null. */
    public static TextView findInDialog(androidx.fragment.app.FragmentActivity screen, String text) {
        return findInDialog(screen.getSupportFragmentManager(), text);
    }

    private static TextView findInDialog(androidx.fragment.app.FragmentManager fragments, String text) {
        for (androidx.fragment.app.Fragment f : fragments.getFragments()) {
            TextView found = null;
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                found = find(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView(), text);
            }
            if (found == null && f.isAdded()) {
                found = findInDialog(f.getChildFragmentManager(), text);
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs what the screens left queued (layout passes, replies), so nothing of this test runs in the next one. */
    public static void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}

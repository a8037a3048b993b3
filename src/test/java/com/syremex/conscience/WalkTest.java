package com.syremex.conscience;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syremex.base.R;
import com.syremex.base.login.activity.LoginAct;
import com.syremex.conscience.home.activity.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/**
 * The way in from the app's start by touch on a 360x740 dp phone: the policy dialog, the login screen and each
 * bottom tab's first screen (and the login's country picker, left by its 返回). On each, every shown control has a size, lies in the window (or in a scrolling
 * container a user scrolls) and takes a touch at its centre; all faults are listed at the end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class WalkTest {

    private final List<String> faults = new ArrayList<>();

    @After
    public void end() {
        AppStart.end();
    }

    @Test
    public void everyControlOnTheWayInHasASizeLiesOnTheScreenAndTakesATouch() throws InterruptedException {
        StubServer server = AppStart.server();
        AppStart.launch(null);
        View policy = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        check("privacy dialog", policy);
        touch(policy, "同意");

        LoginAct login = AppStart.follow(LoginAct.class);
        View screen = login.getWindow().getDecorView();
        touch(login.findViewById(R.id.et_phone));
        ((EditText) login.findViewById(R.id.et_phone)).setText(AppStart.PHONE);
        touch(login.findViewById(R.id.tv_code));
        AppStart.idle(() -> server.smsCode(AppStart.PHONE) != null);
        touch(login.findViewById(R.id.login_code_et));
        ((EditText) login.findViewById(R.id.login_code_et)).setText(server.smsCode(AppStart.PHONE));
        touch(login.findViewById(R.id.cb_agreement));
        check("login", screen);
        touch(screen, "国家和地区");
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        check("country picker", picker);
        touch(picker, "返回");
        assertFalse("the picker's 返回 closes it", ShadowDialog.getLatestDialog().isShowing());
        touch(login.findViewById(R.id.btn_login));

        View home = AppStart.follow(HomeActivity.class).getWindow().getDecorView();
        for (String tab : new String[]{"首页", "学习", "成长专区", "我的"}) {
            touch(home, tab);
            AppStart.settle();
            check(tab + " tab", home);
        }
        assertTrue(faults.size() + " faults:\n" + String.join("\n", faults), faults.isEmpty());
    }

    /** Notes each shown clickable view under root that is 0 px, lies off the window, or does not take a touch. */
    private void check(String screenName, View root) {
        AppStart.idle(() -> true);
        List<View> controls = new ArrayList<>();
        controls(root, controls);
        for (View control : controls) {
            int[] at = new int[2];
            control.getLocationInWindow(at);
            String where = screenName + ": " + name(control) + " " + control.getWidth() + "x" + control.getHeight()
                    + " at (" + at[0] + "," + at[1] + ")";
            DisplayMetrics screen = root.getResources().getDisplayMetrics();
            Rect seen = new Rect();
            boolean whole = control.getGlobalVisibleRect(seen) && seen.width() == control.getWidth()
                    && seen.height() == control.getHeight() && seen.right <= screen.widthPixels && seen.bottom <= screen.heightPixels;
            if (control.getWidth() == 0 || control.getHeight() == 0) {
                faults.add(where + " is 0 px");
            } else if (!whole && !scrolled(control)) {
                faults.add(where + " lies off the window or its parent (seen " + seen.toShortString() + ")");
            } else if (whole && control.isEnabled() && !reached(root, control)) {
                faults.add(where + " does not take a touch at its centre");
            }
        }
    }

    /** The shown clickable views under view, in layout order. */
    private static void controls(View view, List<View> out) {
        if (view.isShown() && view.isClickable()) {
            out.add(view);
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            controls(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** In a container a user scrolls (so it may lie beyond the container's visible part). */
    private static boolean scrolled(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof RecyclerView || p instanceof ViewPager
                    || p instanceof AbsListView || p instanceof HorizontalScrollView) {
                return true;
            }
        }
        return false;
    }

    /** A touch down at the control's centre presses it (or a clickable view holding it, or one it holds). */
    private static boolean reached(View root, View control) {
        float[] centre = centre(control);
        send(root, centre, MotionEvent.ACTION_DOWN, ViewConfiguration.getTapTimeout() + 20);
        List<View> held = new ArrayList<>();
        controls(control, held);
        boolean pressed = held.stream().anyMatch(View::isPressed);
        for (Object p = control.getParent(); p instanceof View && !pressed; p = ((View) p).getParent()) {
            pressed = ((View) p).isClickable() && ((View) p).isPressed();
        }
        send(root, centre, MotionEvent.ACTION_CANCEL, 0);
        return pressed;
    }

    /** A user's touch (down, then up) at the centre of the shown view with this text. */
    private static void touch(View root, String text) {
        View view = AppStart.find(root, text);
        assertTrue("no \"" + text + "\" in " + AppStart.texts(root), view != null);
        touch(view);
    }

    /** A user's touch (down, then up) at the view's centre, through its window, after scrolling it into sight. */
    private static void touch(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        float[] centre = centre(view);
        send(view.getRootView(), centre, MotionEvent.ACTION_DOWN, 50);
        send(view.getRootView(), centre, MotionEvent.ACTION_UP, 0);
    }

    /** Dispatches a touch event at window coordinates through the window's root, then runs the looper for ms. */
    private static void send(View root, float[] at, int action, long ms) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static float[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[]{at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    /** The control's id name, else its class and text. */
    private static String name(View view) {
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            return view.getResources().getResourceEntryName(view.getId());
        }
        return view.getClass().getSimpleName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }
}

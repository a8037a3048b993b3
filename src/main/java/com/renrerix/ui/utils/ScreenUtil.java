/*
 * Static helpers for screen size, dp and sp conversion, system bar insets, orientation,
 * brightness, the soft keyboard, window alpha, dialog width and RecyclerView scrolling. The inset
 * methods read WindowInsetsCompat and take, per side, the largest of the navigation bar, system
 * gesture, mandatory gesture and tappable element insets. Callers therefore reserve room for
 * whichever of these is biggest. isBottomBarVisible falls back to comparing the real display
 * height with the window's visible frame when platform insets are unavailable.
 */
package com.renrerix.ui.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 提示 屏幕相关
 */
public final class ScreenUtil {

    /**
     * The private constructor blocks instances; only static members are used.
     */
    private ScreenUtil() {

    }

    /**
     * 是否竖屏
     *
     * @param context context
     * @return boolean
     */
    public static boolean isPortrait(Context context) {
        // A null context counts as portrait.
        return null == context || context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 获取屏幕高度
     *
     * @param context context
     * @return int
     */
    public static int getScreenHeight(Context context) {
        // A null context returns a fixed 1920, and the width method below returns 1080 in the same
        // case.
        if (null == context) {
            return 1920;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics gives the app display area, which can be smaller than the physical screen.
        // getScreenRealHeight uses getRealMetrics for the full height.
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context context
     * @return int
     */
    public static int getScreenWidth(Context context) {
        if (null == context) {
            return 1080;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * dp转换屏幕像素
     *
     * @param context  context
     * @param dpValue dpValue
     * @return int
     */
    public static int dip2px(Context context, float dpValue) {
        // Scale is densityDpi over the 160 dpi baseline, and +0.5 rounds to the nearest integer
        // for positive input. At 480 dpi, 10 dp gives (int)(30 + 0.5) = 30 px, and 2.5 dp gives
        // (int)(7.5 + 0.5) = 8 px.
        float scale = (float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取底部安全边距（含导航栏/手势区）。
     */
    public static int getBottomProtectionInset(View anchorView) {
        if (anchorView == null) {
            return 0;
        }
        // Root insets are null while the view is not attached to a window, so the result is then
        // 0.
        WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(anchorView);
        if (rootInsets == null) {
            return 0;
        }
        return resolveBottomInset(rootInsets);
    }

    /**
     * 监听 inset 变化，回调 left/top/right/bottom 像素值。
     */
    public static void requestInset(View view, InsetCallback callback) {
        if (view == null || callback == null) {
            return;
        }
        // The listener returns the insets unchanged, so child views still receive them. Top comes
        // from the status bar alone, while left, right and bottom use the largest of four inset
        // types.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets status = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            // Navigation bar insets are read ignoring visibility, so a hidden bar still reserves
            // its space.
            Insets nav = getInsetsIgnoringVisibilityCompat(insets, WindowInsetsCompat.Type.navigationBars());
            Insets sysGesture = insets.getInsets(WindowInsetsCompat.Type.systemGestures());
            Insets mandatory = insets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
            Insets tappable = insets.getInsets(WindowInsetsCompat.Type.tappableElement());
            int left = Math.max(nav.left, Math.max(sysGesture.left, Math.max(mandatory.left, tappable.left)));
            int right = Math.max(nav.right, Math.max(sysGesture.right, Math.max(mandatory.right, tappable.right)));
            int bottom = Math.max(nav.bottom,
                    Math.max(sysGesture.bottom, Math.max(mandatory.bottom, tappable.bottom)));
            callback.onInsetChanged(left, status.top, right, bottom);
            return insets;
        });
        // Asks for a fresh dispatch so the callback fires without waiting for the next insets
        // change.
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * 判断底部导航栏是否可见。
     */
    public static boolean isBottomBarVisible(Activity activity) {
        if (null == activity) {
            return false;
        }

        // Before Q, or when the decor view has no insets yet, the height comparison at the end
        // decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowInsets rootInsets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (rootInsets != null) {
                // R and later read the navigation bar insets; Q uses the stable bottom inset.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? rootInsets.getInsets(WindowInsets.Type.navigationBars()).bottom > 0
                        : rootInsets.getStableInsetBottom() > 0;
            }
        }

        // Any positive difference between the real screen height and the visible window frame
        // height counts as a visible bar.
        return getScreenRealHeight(activity) - getAppUsableHeight(activity) > 0;
    }

    private static int resolveBottomInset(WindowInsetsCompat rootInsets) {
        Insets nav = getInsetsIgnoringVisibilityCompat(rootInsets, WindowInsetsCompat.Type.navigationBars());
        Insets sys = rootInsets.getInsets(WindowInsetsCompat.Type.systemGestures());
        Insets mandatory = rootInsets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        Insets tappable = rootInsets.getInsets(WindowInsetsCompat.Type.tappableElement());
        // Example: navigation 0, gesture 40, mandatory 30 and tappable 0 give 40.
        return Math.max(nav.bottom, Math.max(sys.bottom, Math.max(mandatory.bottom, tappable.bottom)));
    }

    /**
     * getInsetsIgnoringVisibility 不支持该类型时回退到 getInsets。
     */
    private static Insets getInsetsIgnoringVisibilityCompat(WindowInsetsCompat insets, int typeMask) {
        try {
            // This call throws IllegalArgumentException for types it does not accept, and the
            // visible insets are used instead.
            return insets.getInsetsIgnoringVisibility(typeMask);
        } catch (IllegalArgumentException ignored) {
            return insets.getInsets(typeMask);
        }
    }

    private static int getScreenRealHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }

    private static int getAppUsableHeight(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    /**
     * 获取系统亮度，没有设置时为255
     */
    public static int getCurrentBrightValue(Context context) {
        // Stays 0 if reading the setting throws. The 255 default applies only when the setting is
        // absent.
        int i = 0;
        try {
            i = android.provider.Settings.System.getInt(context.getContentResolver(), "screen_brightness", 255);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    public static int dip2px(float dpValue) {
        // Uses the system resources' density, so no Context is needed; the same +0.5 rounding
        // applies.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int dpTopx(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font scale, so sp values grow with the system text
        // size.
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static boolean isPortrait() {
        // Reads the system resources, which reflect the device configuration rather than that of
        // any one Activity.
        return Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 状态栏高度
     */
    public static int getStatusHeight(Context context) {
        // Looks up the platform status_bar_height dimen. An id of 0 means the dimen was not found,
        // and the result is 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static void hideInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // Falls back to the decor view when nothing is focused, since a window token is needed to
        // hide the keyboard.
        hideInput(activity, view != null ? view : activity.getWindow().getDecorView());
    }

    public static void hideInput(Activity activity, View view) {
        hideSoftInput(view, activity);
    }

    public static void hideSoftInput(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Focus is taken first because the input method is shown for the focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void setWindowAlpha(Window window, float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        // The changed attributes take effect only when passed back through setAttributes.
        window.setAttributes(params);
    }

    /**
     * 对话框铺满屏幕宽度
     */
    public static void dialogFullScreen(Dialog dialog) {
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        // The decor view's default padding is removed so that MATCH_PARENT spans the whole screen
        // width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    /**
     * 滚动使 position 项贴底显示
     */
    public static void MoveToPositionBottom(RecyclerView.LayoutManager manager, RecyclerView recyclerView, int position) {
        // The offset is the list height minus the first visible child's height. This places the
        // item's top so that an item of that height ends at the bottom edge, e.g. 1000 minus 120
        // gives 880. With no children the offset is the full height.
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position,
                    recyclerView.getHeight() - (recyclerView.getChildCount() > 0 ? recyclerView.getChildAt(0).getHeight() : 0));
        } else if (manager != null) {
            // Other managers only scroll the item into view, without bottom alignment; a null
            // manager does nothing.
            manager.scrollToPosition(position);
        }
    }

    public interface ScreenShotListener {
        void onResult(Bitmap bitmap);
    }

    public interface InsetCallback {
        /**
         * Values are in pixels and arrive once per insets dispatch, so the callback can run many
         * times.
         */
        void onInsetChanged(int left, int top, int right, int bottom);
    }
}

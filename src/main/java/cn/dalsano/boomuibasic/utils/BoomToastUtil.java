/*
 * Shows short custom toasts, and a "pinned" message view laid over an activity's decor view. Each
 * path keeps one static handle, toast or mMessageView, so a new call first cancels or detaches the
 * previous item, and the cancel methods act on that same handle. showMessage, showPinnedMessage
 * and cancelPinnedMessage lock on the class, so overlapping calls replace this state one at a
 * time. onDestroy only drops the references, so call the cancel methods first if something should
 * also disappear from the screen.
 */
package cn.dalsano.boomuibasic.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.dalsano.boommeeting.util.DisplayUtil;

import com.boom.ui.basic.R;

public class BoomToastUtil {

    /**
     * Latest toast made by showMessage, held so the next call or cancel() can dismiss it.
     */
    private static Toast toast;

    /**
     * Pinned view most recently attached to an activity's decor view; null before the first
     * showPinnedMessage and after onDestroy.
     */
    private static View mMessageView;
    private BoomToastUtil() {
    }

    /**
     * 显示Toast
     * @param context
     * @param message
     */
    public static void showMessage(Context context, String message) {
        synchronized (BoomToastUtil.class) {
            if (context == null) {
                return;
            }
            try {
                // Cancelling first means only one toast from this class is on screen, instead of
                // each new one queueing behind the last.
                if (toast != null) {
                    toast.cancel();
                    toast = null;
                }
                toast = new Toast(context);
                toast.setDuration(Toast.LENGTH_SHORT);
                // Top-centered and 10 dp below the top edge; dip2px turns that into pixels for the
                // device density.
                toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, DisplayUtil.dip2px(context, 10));
                View view = LayoutInflater.from(context).inflate(R.layout.boom_toast, null);
                TextView textView = view.findViewById(R.id.text);
                textView.setText(message);
                toast.setView(view);
                toast.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 取消Toast
     */
    public static void cancel() {
        // Not synchronized, unlike the show methods, and it leaves toast set, so a second call
        // cancels the same instance again.
        try {
            if (toast != null) {
                toast.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示置顶消息
     * @param activity
     * @param text
     */
    public static void showPinnedMessage(Activity activity, String text) {
        synchronized (BoomToastUtil.class) {
            if (activity == null) {
                return;
            }
            try {
                // Each call replaces the previous view; only the latest is attached and held in
                // mMessageView, so cancelPinnedMessage removes just that one.
                if (mMessageView != null && mMessageView.getParent() != null) {
                    ((ViewGroup) mMessageView.getParent()).removeView(mMessageView);
                }
                // Inflated with the activity as its context, so the view belongs to that
                // activity's window.
                mMessageView = LayoutInflater.from(activity).inflate(R.layout.boom_toast, null);
                TextView textView = mMessageView.findViewById(R.id.text);
                textView.setText(text);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                // Centered horizontally, 24 dp below the top of the decor view.
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams.topMargin = DisplayUtil.dip2px(activity, 24);
                // The decor view is cast to ViewGroup; it is a FrameLayout, which is why
                // FrameLayout params are used above.
                ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
                viewGroup.addView(mMessageView, layoutParams);
                // Fades in from fully transparent to opaque over 600 ms.
                AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                alphaAnimation.setDuration(600);
                mMessageView.startAnimation(alphaAnimation);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 移除置顶消息
     */
    public static void cancelPinnedMessage(Activity activity) {
        synchronized (BoomToastUtil.class) {
            try {
                // Returns early when nothing was pinned or the view is already detached. A call
                // made during the fade-out passes this check, because the view stays attached
                // until the animation ends, and that call starts a new fade.
                if (mMessageView == null || mMessageView.getParent() == null) {
                    return;
                }
                // Kept in a final local so the listener removes the view it faded, even if
                // showPinnedMessage replaces mMessageView before the fade ends.
                final View messageView = mMessageView;
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                alphaAnimation.setDuration(600);
                alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Runs after the 600 ms fade and removes the view that was faded out.
                        ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
                        // Uses the activity passed to this call, so it must be the same activity
                        // that showPinnedMessage attached the view to.
                        viewGroup.removeView(messageView);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                mMessageView.startAnimation(alphaAnimation);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears both references without cancelling the toast or detaching the pinned view.
     */
    public static void onDestroy() {
        toast = null;
        mMessageView = null;
    }
}

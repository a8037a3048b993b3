/*
 * Reports the soft keyboard height for an activity by watching layout changes of its decor view.
 * On each layout pass the visible window height is compared with the tallest height seen so far,
 * and the difference is taken as the keyboard height. It is passed to the callback only when it
 * changes. Create through setListener and call destory to detach the layout listener.
 */
package cn.dalsano.boommeeting.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.dalsano.logcat.BMLogCat;

/**
 * @Description 键盘高度
 */
public class SoftKeyBoardListener {
    int rootViewVisibleHeight;
    private View rootView;
    private int changeHeight;
    private int maxHeight;
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
        //获取activity的根视图
        rootView = activity.getWindow().getDecorView();

        //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        onGlobalLayoutListener = () -> {
            //获取当前根视图在屏幕上显示的大小
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            // maxHeight holds the tallest visible frame seen, for example 1800 while the keyboard
            // is closed.
            maxHeight = Math.max(maxHeight, visibleHeight);
            BMLogCat.d("**&&&&&&& height : " + visibleHeight);

            //首次布局只记录初始显示高度
            if (rootViewVisibleHeight == 0) {
                // The first pass only stores a height, so nothing is reported for it.
                rootViewVisibleHeight = visibleHeight;
                return;
            }

            //与最大显示高度的差值没有变化，可以看作软键盘高度没有改变
            if ((maxHeight - visibleHeight) == changeHeight) {
                return;
            }

            //软键盘高度为最大显示高度与当前显示高度之差
            changeHeight = maxHeight - visibleHeight;
            // The constructor registers the listener before setListener assigns the callback, so a
            // layout pass in between finds it null.
            if (onSoftKeyBoardChangeListener != null) {
                onSoftKeyBoardChangeListener.keyBoardUpdate(changeHeight);
            }

        };

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public void destory() {
        try {
            // Any exception is only printed, so calling this more than once does not throw.
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static SoftKeyBoardListener setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(listener);
        return softKeyBoardListener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardUpdate(int height);
    }
}

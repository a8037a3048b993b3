/*
 * Turns raw sensor angles from OrientationEventListener into four snapped values, 0, 90, 180 and
 * 270. It tells the registered callback only when the snapped value changes. Angles between the
 * bands, and ORIENTATION_UNKNOWN, are ignored, so the last value holds until the device is clearly
 * inside another band. Callbacks arrive only while the listener is enabled, as in the usage notes.
 */
package com.elmerex.trtc.utils;

import android.content.Context;
import android.util.Log;
import android.view.OrientationEventListener;

/**
 * 屏幕方向变化监听类
 * 使用说明:
 * 1. 创建实例:
 * mOrientationListener = new ScreenOrientationListener(this);
 * 2. 设置旋转回调监听:
 * mOrientationListener.setOnOrientationChangedListener(new OnOrientationChangedListener() {  // 屏幕旋转角度改变时调用
 *
 * @Override public void onOrientationChanged(int orientation) {
 * // 刷新操作
 * }
 * });
 * 3. 生命周期调用:
 * onResume(){..... mOrientationListener.enable();}
 * onPause(){......... mOrientationListener.disable();}
 */
public class ScreenOrientationListener extends OrientationEventListener {
    private static final String TAG = ScreenOrientationListener.class.getSimpleName();
    /**
     * Starts at 0, so a first reading inside the 0 band does not fire the callback.
     */
    private int mOrientation;//保存上一次的方向，用于区分方向是否有改变
    private OnOrientationChangedListener mOnOrientationChangedListener;

    public interface OnOrientationChangedListener {
        void onOrientationChanged(int orientation);
    }

    public ScreenOrientationListener(Context context) {
        super(context);
    }

    /**
     * 设置旋转回调监听
     */
    public void setOnOrientationChangedListener(OnOrientationChangedListener onOrientationChangedListener) {
        mOnOrientationChangedListener = onOrientationChangedListener;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            // 手机平放时，检测不到有效的角度
            return;
        }
        // 目标旋转角度值
        int currentOrientation = 0;
        // 设置0度范围
        if (orientation > 350 || orientation < 10) {
            currentOrientation = 0;
        }
        // 设置90度范围
        else if (orientation > 80 && orientation < 100) {
            currentOrientation = 90;
        }
        // 设置180度范围
        else if (orientation > 170 && orientation < 190) {
            currentOrientation = 180;
        }
        // 设置270度范围
        else if (orientation > 260 && orientation < 280) {
            currentOrientation = 270;
        } else {
            // 此时角度未在需要检测的范围内
            return;
        }
        // Example: a reading of 95 snaps to 90, and if the last value was 0, it is stored and
        // passed on. A reading of 45 falls outside every band and returns earlier without changing
        // anything.
        if (this.mOrientation != currentOrientation) {
            this.mOrientation = currentOrientation;
            // The value is stored even when no listener is set, so a listener set later hears only
            // about the next change.
            if (this.mOnOrientationChangedListener != null) {
                this.mOnOrientationChangedListener.onOrientationChanged(this.mOrientation);
                Log.d(TAG, "ScreenOrientationListener onOrientationChanged orientation=" + this.mOrientation);
            }
        }
    }
}

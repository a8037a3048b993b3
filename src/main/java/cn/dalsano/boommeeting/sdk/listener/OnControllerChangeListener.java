/*
 * Receives control bar show or hide events with a view; the empty default body means subclasses
 * override it only as needed.
 */
package cn.dalsano.boommeeting.sdk.listener;

import android.view.View;

public class OnControllerChangeListener {

    public enum ControllerType {
        ON_CONTROLLER_SHOW,         //控制栏显示
        ON_CONTROLLER_HIDE,         //控制栏隐藏
    }

    public void onControllerChange(ControllerType type, View view) {}
}

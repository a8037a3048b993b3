/*
 * Builds a plain pop-up from any layout id, full screen width and screen height by default,
 * transparent, focusable and closable by touching outside it. Unlike the data-bound windows it has
 * no binding or view model and never dims the window; callers reach the inflated view through
 * getConentView.
 */
package com.syremex.base.widget.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.renrerix.ui.utils.ScreenUtil;
public class CustomPopupWindow extends PopupWindow {
    private View conentView;

    public CustomPopupWindow(Context context, int layoutId, View parent) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with the parent only for layout params and not attached, since the pop-up holds
        // the view.
        conentView = inflater.inflate(layoutId, (ViewGroup) parent, false);
        // 设置PopupWindow的View
        this.setContentView(conentView);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体的高
        int h = ScreenUtil.getScreenHeight(context);
        this.setHeight(h);
        // 刷新状态
        this.update();
        // Clipping is off so a window as tall as the screen is not clamped to the area inside the
        // screen bounds.
        this.setClippingEnabled(false);
        this.setOutsideTouchable(true);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置PopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
    }

    /**
     * Returns this so the size can be changed in a chain right after construction.
     */
    public CustomPopupWindow setWithAndHeight(int width, int height) {
        this.setWidth(width);
        this.setHeight(height);
        return this;
    }

    public View getConentView() {
        return conentView;
    }


    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopWindowAt(View parent, int gravity, int x, int y) {
        if (!this.isShowing()) {
            this.showAtLocation(parent, gravity, x, y);
        }
    }

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopupWindow(View parent, int x, int y) {
        // Anchors below parent with x and y offsets, instead of placing the window on the parent
        // like the other show methods.
        if (!this.isShowing()) {
            this.showAsDropDown(parent, x, y);
        }
    }

    /**
     * 隐藏popupWindow
     *
     */
    public void hidePopupWindow() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }
}

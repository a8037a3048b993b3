/*
 * Transparent overlay that shows a small private-chat label beside a target view. showTips places
 * the label by padding the overlay with the target's window coordinates plus fixed offsets, and
 * hide() resets that padding. A tap anywhere on the overlay outside the label hides it, and so
 * does any configuration change.
 */
package com.elmerex.trtc.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syremex.base.R;
import com.renrerix.ui.utils.ScreenUtil;
public class IMC2CPopMenu extends RelativeLayout {


    public IMC2CPopMenu(Context context) {
        super(context);
        init();
    }

    public IMC2CPopMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IMC2CPopMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 16 dp; used both as the vertical offset below the target and as the label's end margin.
     */
    private int offset_Y;
    private int offset_X;
    private TextView c2cTv;

    private void init() {
        offset_Y = ScreenUtil.dip2px(getContext(), 16);
        offset_X = ScreenUtil.dip2px(getContext(), -2);
        setVisibility(View.GONE);
        setBackgroundResource(R.color.transparent);
        // Taps on the label itself go to the listener passed to showTips instead.
        setOnClickListener(v -> hide());
        c2cTv = new TextView(getContext());
        c2cTv.setTextSize(11);
        c2cTv.setTextColor(0xff666666);
        c2cTv.setGravity(Gravity.CENTER);
        c2cTv.setBackgroundResource(R.drawable.ic_bg_white_radius_shadow);
        c2cTv.setText("私聊");

        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMarginEnd(offset_Y);
        addView(c2cTv, lp);

    }

    private void hide() {
        setPadding(0, 0, 0, 0);
        setVisibility(View.GONE);
    }

    /**
     * Padding is measured from this layout's edges. Example: target at window (100, 300) on a
     * density-2 screen gives offsets of 32 and -4 px, so padding is left 96 and top 332.
     */
    public void showTips(View targetView, String ownNickName, OnClickListener clickListener) {
        c2cTv.setOnClickListener(clickListener);
        int[] outLocation = new int[2];
        targetView.getLocationInWindow(outLocation);
        setPadding(outLocation[0] + offset_X , outLocation[1] + offset_Y, 0, 0);
        setVisibility(View.VISIBLE);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The padding holds window coordinates from before the change, so the menu is hidden
        // instead of left misplaced.
        hide();
    }
}

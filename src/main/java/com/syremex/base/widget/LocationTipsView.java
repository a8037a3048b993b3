/*
 * Acts as a transparent, full-size overlay that shows a small tip bubble near a chosen anchor
 * view. It is GONE until showTips makes it visible and sets the text. After a post, it moves the
 * bubble by changing this layout's padding, since the bubble stays pinned to the parent's bottom.
 * Any tap on the overlay, or a configuration change, hides the bubble again and resets the
 * padding.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syremex.base.R;
import com.renrerix.ui.utils.ScreenUtil;
public class LocationTipsView extends RelativeLayout {
    private TextView tipTv;
    private int offset_Y, offset_X;
    public LocationTipsView(Context context) {
        super(context);
        init();
    }
    public LocationTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LocationTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        offset_Y = ScreenUtil.dip2px(getContext(), 13);
        offset_X = ScreenUtil.dip2px(getContext(), 2);
        // Starts hidden; the bubble inside is also INVISIBLE until it has been placed.
        setVisibility(GONE);
        setBackgroundResource(R.color.transparent);
        // The whole overlay is clickable, so a tap anywhere dismisses the tip.
        setOnClickListener(v -> LocationTipsView.this.hide());

        tipTv = new TextView(getContext());
        tipTv.setTextSize(13);
        tipTv.setTextColor(0xff666666);
        tipTv.setGravity(Gravity.LEFT);
        tipTv.setBackgroundResource(R.drawable.ic_bg_tips_white);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.setMarginEnd(offset_Y);
        addView(tipTv, params);

        tipTv.setVisibility(View.INVISIBLE);
    }

    private void hide() {
        tipTv.setText("");
        tipTv.setVisibility(View.INVISIBLE);
        setPadding(0, 0, 0, 0);
        setVisibility(GONE);
    }

    public void showTips(View view, String tips) {
        setVisibility(VISIBLE);
        tipTv.setText(tips);
        // Deferred so the new text and the overlay's visibility have gone through layout before
        // getHeight and the anchor position are read.
        tipTv.post(new Runnable() {
            @Override
            public void run() {
                tipTv.measure(0, 0);
                int location[] = new int[2];
                view.getLocationInWindow(location);
                // The anchor's window coordinates are used directly as padding, so the bubble
                // lines up when this overlay starts at the window origin. Example: an overlay
                // height of 2000, an anchor top of 500 and offset_Y of 39 give a bottom padding of
                // 1461. The bubble's bottom then sits at 539, just below the anchor's top edge.
                setPadding(location[0] + offset_X, 0, 0, getHeight() - location[1] - offset_Y);
                tipTv.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A saved position would be stale after rotation or a resize, so the tip is dismissed
        // instead.
        hide();
    }
}

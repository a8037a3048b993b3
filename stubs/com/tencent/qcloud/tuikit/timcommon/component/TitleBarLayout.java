// Stand-in for TIMCommon's title bar (TitleBarLayout): back icon with its word 返回, an extra icon with its red dot, the title and a right-hand action.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;

public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private final LinearLayout mTitleLayout;
    private final ImageView leftBackIcon;
    private final ImageView leftIcon;
    private final View redFlag;
    private final TextView title;
    private final TextView rightText;

    public TitleBarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        mTitleLayout = new LinearLayout(context);
        mTitleLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(mTitleLayout, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        leftBackIcon = new ImageView(context);
        leftBackIcon.setImageResource(android.R.drawable.ic_media_previous);
        mTitleLayout.addView(leftBackIcon, new LayoutParams(height, height));
        // the back icon's word, which takes its tap
        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextColor(Color.BLACK);
        back.setOnClickListener(v -> leftBackIcon.performClick());
        mTitleLayout.addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        leftIcon = new ImageView(context);
        mTitleLayout.addView(leftIcon, new LayoutParams(height, height));
        redFlag = new View(context);
        redFlag.setBackgroundColor(Color.RED);
        mTitleLayout.addView(redFlag, new LayoutParams(height / 6, height / 6));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        title.setTextSize(17);
        mTitleLayout.addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        rightText = new TextView(context);
        rightText.setGravity(Gravity.CENTER);
        rightText.setTextColor(Color.DKGRAY);
        rightText.setPadding(height / 4, 0, height / 4, 0);
        mTitleLayout.addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public LinearLayout getmTitleLayout() {
        return mTitleLayout;
    }

    public ImageView getLeftBackIcon() {
        return leftBackIcon;
    }

    public ImageView getLeftIcon() {
        return leftIcon;
    }

    public View getRedFlag() {
        return redFlag;
    }

    /**
     * The position argument is ignored here, so every title lands in the one centred text view;
     * TUIKit's own title bar puts the text in its left, middle or right title according to the
     * position.
     */
    public void setTitle(String text, Position position) {
        title.setText(text);
    }

    public TextView getRightText() {
        return rightText;
    }
}

/*
 * Builds a tab cell from an inflated layout and exposes its title, lock icon and two hands-up
 * labels as public fields for callers to fill. The view listens for focus changes on its own title
 * and on any tab view passed to setTabView. Either source animates the title to the focused scale
 * supplied by the user-list interface, or back to 1 when focus is lost.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dalsano.boomuibasic.ui.interfaces.manager.OpenInterfaceManager;
import cn.dalsano.boomuibasic.ui.widget.tablayout.VarietyTabLayout;

import com.boom.ui.basic.R;

public class UserTabView extends FrameLayout implements View.OnFocusChangeListener {

    public TextView tvHandsUpLeft;
    public TextView tvHandsUpRight;
    public TextView tvTitle;
    public ImageView ivLock;

    public UserTabView(Context context) {
        this(context, null);
    }

    public UserTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is inflated with attachToRoot false so that it can be added below with
        // explicit MATCH_PARENT parameters that fill this frame.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.boom_item_user_type, this, false);
        tvTitle = contentView.findViewById(R.id.tvTitle);
        ivLock = contentView.findViewById(R.id.ivLock);
        tvHandsUpLeft = contentView.findViewById(R.id.tvHandsUpLeft);
        tvHandsUpRight = contentView.findViewById(R.id.tvHandsUpRight);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tvTitle.setOnFocusChangeListener(this);
    }

    /**
     * The shared listener lets focus on the outer tab, and not only on the title, drive the
     * title's scale.
     */
    public void setTabView(VarietyTabLayout.TabView tabView) {
        tabView.setOnFocusChangeListener(this);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setHandsUpLeft(int visibility) {
        tvHandsUpLeft.setVisibility(visibility);
    }

    public void setHandsUpRight(int visibility) {
        tvHandsUpRight.setVisibility(visibility);
    }

    private void animateScale(View view, float scale) {
        // Cancelling first stops a running animation from finishing at the previous target when
        // focus flips quickly.
        view.animate().cancel();
        if (view.getScaleX() != scale && view.getScaleY() != scale) {
            view.animate().scaleX(scale).scaleY(scale).setDuration(200).start();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus gained uses the configured scale, for example 1.1; focus lost always returns to 1.
        float f = hasFocus ? OpenInterfaceManager.instance().userListInterface().getFunctionButtonScaleWhenFocused() : 1f;
        animateScale(tvTitle, f);
    }
}

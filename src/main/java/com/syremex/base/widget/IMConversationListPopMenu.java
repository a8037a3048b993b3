/*
 * A transparent overlay that shows a one-item bubble menu next to a long-pressed view. showTips
 * highlights that view, places the bubble by setting this overlay's padding from the view's window
 * position and the given coordinates, wires the bubble click and shows the overlay. A tap anywhere
 * on the overlay, or a configuration change, calls hide, which clears the padding and the
 * highlight. The bubble sits in the overlay's top-left corner, so padding alone moves it.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syremex.base.R;
import com.renrerix.ui.utils.ScreenUtil;
public class IMConversationListPopMenu extends RelativeLayout {
    private LinearLayout menuParent;

    /**
     * x轴的偏移量
     */
    private int offset_X;

    /**
     * y轴的偏移量
     */
    private int offset_Y;

    /**
     * 屏幕的宽度
     */
    private int screenWidth;

    /**
     * 菜单的宽度
     */
    private int menuWidth;
    /**
     * 菜单的高度
     */
    private int menuHeight;

    /**
     * Measured width of the bubble, computed once on the first showTips.
     */
    private int viewWidth;

    private int imageviewWidth;
    private View longClickView;

    public IMConversationListPopMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public IMConversationListPopMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IMConversationListPopMenu(Context context) {
        super(context);
        init();
    }

    /**
     * 初始化数据
     */
    private void init() {
        offset_Y = ScreenUtil.dip2px(getContext(), 16);
        // The negative offset lets a clamped bubble sit slightly past the left edge.
        offset_X = ScreenUtil.dip2px(getContext(), -2);
        setVisibility(GONE);
        setBackgroundResource(R.color.transparent);
        setOnClickListener(v -> hide());
        // Only one item is built, and menuParent keeps the reference to that bubble.
        makeMenu("删除", R.drawable.ic_meeting_delete);
    }

    private void makeMenu(String title, int resId) {
        // The icon's side and the bubble's horizontal padding share this 15 dp size.
        if (imageviewWidth == 0) {
            imageviewWidth = ScreenUtil.dip2px(getContext(), 15);
        }
        menuParent = new LinearLayout(getContext());
        menuParent.setOrientation(LinearLayout.HORIZONTAL);
        menuParent.setGravity(Gravity.CENTER);
        menuParent.setBackgroundResource(R.drawable.ic_bg_white_radius_shadow);
        menuParent.setPadding(imageviewWidth, 0, imageviewWidth, 0);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(menuParent, layoutParams);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageviewWidth, imageviewWidth);
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageResource(resId);
        menuParent.addView(imageView, params);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(getContext());
        textView.setTextSize(11);
        textView.setTextColor(0xff666666);
        textView.setGravity(Gravity.CENTER);
        textView.setText(title);
        menuParent.addView(textView, params2);
    }

    private void hide() {
        // The visibility check means the body runs only after showTips, which is what sets
        // longClickView.
        if (getVisibility() == VISIBLE) {
            setPadding(0, 0, 0, 0);
            setVisibility(GONE);
            longClickView.setBackgroundResource(R.color.transparent);
        }
    }

    /**
     * 显示气泡菜单
     */
    public void showTips(View longClickView, float x, float y, View.OnClickListener onClickListener) {
        this.longClickView = longClickView;
        longClickView.setBackgroundResource(R.drawable.bg_radiius7_color_f6f8f8);
        if (screenWidth == 0) {
            screenWidth = ScreenUtil.getScreenWidth(getContext());
        }
        if (viewWidth == 0) {
            // measure(0, 0) passes UNSPECIFIED specs, which gives the bubble its natural width.
            menuParent.measure(0, 0);
            viewWidth = menuParent.getMeasuredWidth();
        }
        menuParent.setOnClickListener(onClickListener);
        int[] location = new int[2];
        longClickView.getLocationInWindow(location);//获取在窗口的绝对坐标
        // The top offset is the view's window y plus the y argument; the left offset comes from
        // getLeftLocation.
        setPadding(getLeftLocation((int) x), location[1] + gettopLocation((int) y), 0, 0);
        setVisibility(VISIBLE);
    }

    /**
     * 获得菜单显示的左边的位置
     */
    private int getLeftLocation(int rawX) {
        //如果在左边界
        if (rawX - viewWidth < offset_X) {
            // Clamp example at 3x density, where offset_X is -6: a 200 px bubble with x 150 gives
            // -50, below -6, so -6 is used. With x 500 the result is 300, putting the bubble's
            // right edge at x.
            return offset_X;
        }
        //如右或者中间
        else {
            return rawX - viewWidth;
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        hide();
    }

    /**
     * 获得菜单显示的顶部的位置
     */
    private int gettopLocation(int rawY) {
        return rawY;
    }

}

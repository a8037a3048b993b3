/*
 * Positions a floating selection menu inside a parent container so that it sits centered above the
 * selected text of an AnimatedUnderlineTextView, or below that text when there is no room above.
 * bindTextView wires the view's callbacks: the location callback passes selection offsets into
 * updateMenuPosition, and the listener keeps a single selection across views through the
 * current-selection state held by AiMessageAdapter. The menu is moved by rewriting its layout
 * params, so those params must be MarginLayoutParams. Its arrow child is reordered and rotated to
 * point at the text from whichever side the menu lands on.
 */
package com.syremex.audiomodule.adapter;

import android.content.Context;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;

import com.syremex.audiomodule.R;
import com.syremex.audiomodule.data.AudioTextUnderLineIndex;
import com.syremex.audiomodule.widget.AnimatedUnderlineTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * TextView选中辅助类
 */
public class TextViewSelectionHelper {
    // 菜单相关视图
    private ViewGroup menuView;
    /**
     * Arrow child found by id inside the menu; its child index records whether the menu is laid
     * out for the above or the below position.
     */
    private View ivArrow;
    /**
     * Reference container: its screen position is the origin for the menu margins, and its width
     * bounds the menu horizontally.
     */
    private ViewGroup parentView;

    // 当前绑定的TextView
    private AnimatedUnderlineTextView textView;

    // ---------- 配置项 ----------
    /** 菜单宽度(px) */
    private int menuWidth;
    /** 菜单高度(px) */
    private int menuHeight;
    /** 页面头部高度(px) */
    private int headerHeight;

    /**
     * 构造函数
     * @param menuView 菜单视图
     * @param parentView 父容器视图
     * @param menuHeightDp 菜单高度(dp)，同时用作菜单宽度
     * @param headerHeightDp 页面头部高度(dp)
     */
    public TextViewSelectionHelper(ViewGroup menuView,
                                   ViewGroup parentView,
                                   int menuHeightDp,
                                   int headerHeightDp) {
        this.menuView = menuView;
        this.parentView = parentView;
        // 转换dp为px
        this.menuWidth = dpToPx(menuView.getContext(), menuHeightDp);
        // Width and height both come from menuHeightDp, so the menu is treated as square when
        // centering and clamping; for example, 40dp at density 2.75 gives 110 px for each.
        this.menuHeight = dpToPx(menuView.getContext(), menuHeightDp);
        this.headerHeight = dpToPx(menuView.getContext(), headerHeightDp);

        // 获取箭头视图
        if (menuView != null) {
            this.ivArrow = menuView.findViewById(R.id.iv_menu_arrow);
        }
    }

    /**
     * 绑定TextView视图并设置监听
     * @param textView 待绑定的TextView
     */
    public void bindTextView(AnimatedUnderlineTextView textView) {
        // A null view is ignored, and any previously bound view stays in place.
        if (null == textView) return;

        this.textView = textView;

        // 设置位置更新回调
        textView.setOnUpdateMenuLocationCallback((start, end) -> {
            // Re-pointing the field at the view that fired the callback matters because one helper
            // can be bound to several views, and the field otherwise holds only the last one
            // bound.
            this.textView = textView;
            updateMenuPosition(start, end);
        });

        // 绑定菜单和父容器
        textView.setMenuView(menuView);
        textView.setParentView(parentView);

        // 设置交互监听
        textView.setListener(new AnimatedUnderlineTextView.AudioTextListener() {
            @Override
            public void clearMenu() {
                // Both clearing and menu destruction reset the adapter-wide selection.
                AiMessageAdapter.clearCurrentSelection();
            }

            @Override
            public void onMenuDestroy(AnimatedUnderlineTextView textView) {
                AiMessageAdapter.clearCurrentSelection();
            }

            @Override
            public void onMenuShow(AnimatedUnderlineTextView view) {
                // 清除上一个选中项
                AnimatedUnderlineTextView lastTv = AiMessageAdapter.getCurrentSelectingTextView();
                // Keeps one selection at a time: a different view that was selecting drops its
                // selection before this one is recorded; textView here is the bound view, not the
                // callback's view argument.
                if (null != lastTv && lastTv != textView) {
                    lastTv.clearSelection();
                }
                AiMessageAdapter.setCurrentSelectingTextView(textView);
            }

            @Override
            public void showFullPop(AnimatedUnderlineTextView textView, int position, String text, AudioTextUnderLineIndex hotData, ArrayList<AudioTextUnderLineIndex> simplePointList) {
                // 空实现
            }

            @Override
            public void onCharClick(AnimatedUnderlineTextView textView, int position) {
                // 空实现
            }

            @Override
            public void onDeleteMenuShow(AnimatedUnderlineTextView textView, int position, List<AudioTextUnderLineIndex> simplePointList) {
                // 空实现
            }
        });
    }

    /**
     * 更新菜单位置
     * @param start 选中文本起始位置
     * @param end 选中文本结束位置
     */
    private void updateMenuPosition(int start, int end) {
        // Skips the update when a view is missing or the text has not been laid out yet, since
        // getLayout is null before the first layout.
        if (null == menuView || null == textView || textView.getLayout() == null || parentView == null)
            return;

        // 获取TextView的布局信息
        Layout layout = textView.getLayout();
        int startLine = layout.getLineForOffset(start);
        int endLine = layout.getLineForOffset(end);

        // 计算选中文本的X坐标
        float startX = layout.getPrimaryHorizontal(start);
        float endX;
        // When end reaches the end of its line, the line's right edge is used as the end x.
        if (end >= layout.getLineEnd(endLine)) {
            endX = layout.getLineRight(endLine);
        } else {
            endX = layout.getPrimaryHorizontal(end);
        }
        // Anchor x is the midpoint of startX and endX for a one-line selection, or half the view
        // width otherwise; for example, 100 and 300 give 200, and a 600 px wide view gives 300.
        float middleX = startLine == endLine ? startX + endX : textView.getWidth();
        middleX = middleX / 2F;

        // 计算选中区域顶部Y坐标
        int topY = layout.getLineTop(startLine);

        // 获取TextView在屏幕上的坐标
        int[] tvScreenPos = new int[2];
        textView.getLocationOnScreen(tvScreenPos);
        int tvTop = tvScreenPos[1];

        // 计算父容器内容区域在屏幕上的Y坐标(去除头部偏移)
        int[] parentScreenPos = new int[2];
        parentView.getLocationOnScreen(parentScreenPos);
        // Margins are measured from a point headerHeight above the parent; for example, line top
        // 20, view top 500, parent top 300, header 100 and menu 110 with a 22 px gap give menuTop
        // 20+500-200-110-22 = 188.
        int menuYOffset = parentScreenPos[1] - headerHeight;

        // 计算菜单Top坐标
        int menuTop = topY + tvTop - menuYOffset - menuHeight - dpToPx(textView.getContext(), 8);

        // 特殊情况：菜单会显示在头部外，改为显示在下方
        boolean isOut = menuTop < 0;
        // A negative top places the menu 8dp below the last selected line; the arrow becomes the
        // first child and is turned 180 degrees, and the index checks mean the arrow is moved only
        // when it is on the wrong side.
        if (isOut) {
            // 菜单显示在下方
            menuTop = layout.getLineBottom(endLine) + tvTop - menuYOffset +
                    dpToPx(textView.getContext(), 8);
            // 调整箭头方向（旋转180度）
            if (menuView.indexOfChild(ivArrow) == 1) {
                menuView.removeView(ivArrow);
                menuView.addView(ivArrow, 0);
                if (ivArrow.getRotation() != 180) {
                    ivArrow.setRotation(180);
                }
            }
        } else {
            // 恢复箭头方向
            if (menuView.indexOfChild(ivArrow) == 0) {
                menuView.removeView(ivArrow);
                menuView.addView(ivArrow);
                if (ivArrow.getRotation() != 0) {
                    ivArrow.setRotation(0);
                }
            }
        }

        // 计算菜单Left坐标(居中显示，边缘限制)
        float menuLeft = (tvScreenPos[0] - parentScreenPos[0]) + middleX - menuWidth / 2F;
        // Left edge is the view's x inside the parent plus the anchor minus half the menu width
        // (16+200-55 = 161), clamped to 0 and then to parentWidth minus menuWidth, with the second
        // clamp winning when the parent is narrower than the menu.
        if (menuLeft < 0) {
            menuLeft = 0;
        }
        if (menuLeft + menuWidth > parentView.getWidth()) {
            menuLeft = parentView.getWidth() - menuWidth;
        }

        // 更新菜单位置
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) menuView.getLayoutParams();
        if (null != params) {
            // The fractional left edge is truncated, and setLayoutParams makes the parent lay the
            // menu out again at the new margins.
            params.leftMargin = (int) menuLeft;
            params.topMargin = menuTop;
            menuView.setLayoutParams(params);
        }
    }

    /**
     * 将dp转换为px
     */
    private static int dpToPx(Context context, int dp) {
        // Scales by display density and truncates toward zero: 8dp at density 2.75 gives 22 px.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }
}

/*
 * Multi-line edit box whose height follows its content. After each text change and on the first
 * global layout it sets its layout height to line count times line height plus padding, clamped
 * between the two limits, and reports the new height and the change to a listener. onMeasure
 * measures the text without a height limit, and after text, selection or focus changes a posted
 * call asks the parent to scroll the cursor's line into view.
 */
package com.syremex.audiomodule.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * 输入框
 */
public class AutoExpandEditText extends AppCompatEditText {

    /**
     * Lower limit of 0dp, so short content can shrink the view to its padding alone.
     */
    private static final int MIN_HEIGHT_DP = 0;

    private static final int MAX_HEIGHT_DP = Integer.MAX_VALUE;

    private int minHeight; // 最小高度（像素）
    private int maxHeight; // 最大高度（像素）

    public AutoExpandEditText(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AutoExpandEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public AutoExpandEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化方法
     *
     * @param context 上下文
     */
    private void init(Context context) {
        // dp转px
        float density = context.getResources().getDisplayMetrics().density;
        minHeight = (int) (MIN_HEIGHT_DP * density + 0.5f);
        // A float above the int range narrows to Integer.MAX_VALUE, so with a density of at least
        // 1 this cap equals Integer.MAX_VALUE.
        maxHeight = (int) (MAX_HEIGHT_DP * density + 0.5f);

        // 设置输入框属性：支持多行
        setSingleLine(false);
        setMaxLines(Integer.MAX_VALUE);
        setHorizontallyScrolling(false);
        // Keeps the text anchored to the top as the box grows.
        setGravity(getGravity() | Gravity.TOP);

        // 添加文本变化监听
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adjustHeight();
                // Posted so that the cursor position is measured against the layout for the new
                // text.
                post(()->{
                    ensureCursorVisible();
                });
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 添加布局监听，用于获取初始高度
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustHeight();
                // Removed after the first call, so only the initial layout adjusts the height this
                // way.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 调整高度以适应内容
     */
    private void adjustHeight() {
        // 计算内容所需高度
        int contentHeight = getLineCount() * getLineHeight() + getPaddingTop() + getPaddingBottom();

        // 限制在最小和最大高度之间
        int newHeight = Math.max(minHeight, Math.min(contentHeight, maxHeight));

        // 如果高度发生变化，则更新
        if (getLayoutParams() == null) {
            // Without layout params the view has no parent yet, and no height is set.
            return;
        }
        // With 3 lines of 50px and 10px padding top and bottom, the new height is 170; nothing
        // changes when the params already hold that value.
        if (getLayoutParams().height != newHeight) {
            getLayoutParams().height = newHeight;
            requestLayout();

            // 通知高度变化回调
            if (heightChangedListener != null) {
                // getHeight still returns the old size because the requested layout has not run
                // yet; growing from 120 to 170 gives a delta of 50.
                heightChangedListener.onHeightChanged(newHeight, newHeight - getHeight());
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured with an UNSPECIFIED height so the text reports its full height, whatever limit
        // the parent imposes.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int measuredHeight = Math.max(minHeight, Math.min(getMeasuredHeight(), maxHeight));
        setMeasuredDimension(getMeasuredWidth(), measuredHeight);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // 确保光标可见
        post(this::ensureCursorVisible);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            // 获得焦点时确保光标可见
            post(this::ensureCursorVisible);
        }
    }

    /**
     * 确保光标可见
     */
    private void ensureCursorVisible() {
        Layout layout = getLayout();
        int cursorPos = getSelectionEnd();

        // The rectangle spans the cursor's line from top to bottom, shifted by the top padding
        // into view coordinates; passing true asks the parent to scroll right away rather than
        // animate.
        if (layout != null && cursorPos >= 0) {
            // 计算光标所在位置
            int line = layout.getLineForOffset(cursorPos);
            int baseline = layout.getLineTop(line);
            int bottom = layout.getLineBottom(line);

            // 获取可见区域的坐标
            Rect r = new Rect(
                    0, // 左侧
                    baseline + getTotalPaddingTop(), // 顶部
                    getWidth(), // 右侧
                    bottom + getTotalPaddingTop() // 底部
            );

            // 请求父级滚动，使该区域可见
            requestRectangleOnScreen(r, true);
        }
    }

    /**
     * 高度变化监听接口
     */
    public interface OnHeightChangedListener {
        void onHeightChanged(int newHeight, int delta);
    }

    private OnHeightChangedListener heightChangedListener;

    /**
     * 设置高度变化监听
     *
     * @param listener 监听器
     */
    public void setOnHeightChangedListener(OnHeightChangedListener listener) {
        this.heightChangedListener = listener;
    }
}

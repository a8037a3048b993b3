/*
 * Drives text selection on a TextView from a GestureDetector installed as its touch listener: a
 * tap reports the touched character, and a long press highlights either the sentence under the
 * finger or the whole text. The highlight is a single BackgroundColorSpan, tracked in selectedSpan
 * and removed by resetUI before each new selection, so at most one range is marked at a time.
 * Listener calls happen only while a listener is set.
 */
package com.syremex.audiomodule.widget;

import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 文稿选择：长按选中一句（或全选），单击回调点中的字符
 * 选中时用 selectedColor 的背景标出，reset 清除选中并回调 onReset
 * 不画选择手柄和放大镜，Builder 里这几项设置不生效
 */
public class AudioSelectTextHelper {
    /**
     * Characters that end a sentence; a selected sentence includes its closing one.
     */
    private static final String SENTENCE_END = "。！？.!?\n";

    private final TextView textView;
    private final int selectedColor;
    private boolean selectAll;
    private OnSelectListener selectListener;
    private BackgroundColorSpan selectedSpan;
    private GestureDetector gestureDetector;

    public interface OnSelectListener {
        void onTextSelected(CharSequence content, int start, int end);

        void onReset();

        void onDismiss();

        void onSelectAllShowCustomPop();

        void onDismissCustomPop();

        void onClickUrl(String url);

        void onClick(View view);

        void onLongClick(View view);

        void onCharClick(int offset, int start, int end);

        void onScrolling();
    }

    private AudioSelectTextHelper(Builder builder) {
        textView = builder.textView;
        selectedColor = builder.selectedColor;
        selectAll = builder.selectAll;
        init();
    }

    private void init() {
        gestureDetector = new GestureDetector(textView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Consuming the down makes the touch listener return true, so the rest of the
                // gesture keeps coming to this detector, which needs it to detect taps and long
                // presses.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int offset = textView.getOffsetForPosition(e.getX(), e.getY());
                if (selectListener != null) {
                    selectListener.onClick(textView);
                    // The tapped character as a one-character range: a tap on offset 5 reports (5,
                    // 5, 6).
                    selectListener.onCharClick(offset, offset, offset + 1);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (selectListener != null) {
                    selectListener.onLongClick(textView);
                }
                // The flag is read at press time, so setSelectAll changes later presses.
                if (selectAll) {
                    selectAll();
                } else {
                    selectSentence(textView.getOffsetForPosition(e.getX(), e.getY()));
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (selectListener != null) {
                    selectListener.onScrolling();
                }
                // Returning false leaves moves unconsumed, so the TextView's own touch handling
                // still receives them.
                return false;
            }
        });
        // Replaces any touch listener already on the TextView.
        textView.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
    }

    private void selectSentence(int offset) {
        CharSequence text = textView.getText();
        // An offset outside the text, or any offset in empty text, selects nothing.
        if (offset < 0 || offset >= text.length()) {
            return;
        }
        int start = offset;
        // Walks back to just after the previous terminator and forward to the next one, then
        // includes it: in "Hi. Yes!" a press on Y (offset 4) gives start 3 and end 8, so " Yes!"
        // is selected with its leading space.
        while (start > 0 && SENTENCE_END.indexOf(text.charAt(start - 1)) < 0) {
            start--;
        }
        int end = offset;
        while (end < text.length() && SENTENCE_END.indexOf(text.charAt(end)) < 0) {
            end++;
        }
        if (end < text.length()) {
            end++;
        }
        select(start, end);
    }

    private void select(int start, int end) {
        // Clears the old highlight first, even when the new range turns out empty.
        resetUI();
        CharSequence text = textView.getText();
        if (start >= end) {
            return;
        }
        // Text that isn't Spannable gets no highlight, but the listener is still told about the
        // range.
        if (text instanceof Spannable) {
            selectedSpan = new BackgroundColorSpan(selectedColor);
            ((Spannable) text).setSpan(selectedSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (selectListener != null) {
            selectListener.onTextSelected(text.subSequence(start, end), start, end);
        }
    }

    public void selectAll() {
        // On empty text the range is (0, 0), so nothing is selected and no callback fires.
        select(0, textView.getText().length());
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    /**
     * 选中范围不随父视图滚动调整，父视图不需要记录
     */
    public void setParentView(View parentView) {
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * 只清除选中背景
     */
    public void resetUI() {
        if (selectedSpan != null && textView.getText() instanceof Spannable) {
            ((Spannable) textView.getText()).removeSpan(selectedSpan);
        }
        selectedSpan = null;
    }

    /**
     * 清除选中并通知
     */
    public void reset() {
        // select uses resetUI, not this, so a new selection doesn't fire onReset.
        resetUI();
        if (selectListener != null) {
            selectListener.onReset();
        }
    }

    public void destroy() {
        resetUI();
        // Detaches the detector and drops the listener without calling onReset.
        textView.setOnTouchListener(null);
        selectListener = null;
    }

    public static class Builder {
        private final TextView textView;
        private int selectedColor;
        private boolean selectAll;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setCursorHandleColor(int cursorHandleColor) {
            return this;
        }

        public Builder setCursorHandleSizeInDp(float cursorHandleSizeInDp) {
            return this;
        }

        public Builder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public Builder setSelectAll(boolean selectAll) {
            this.selectAll = selectAll;
            return this;
        }

        public Builder setIsEmoji(boolean isEmoji) {
            return this;
        }

        public Builder setScrollShow(boolean scrollShow) {
            return this;
        }

        public Builder setSelectedAllNoPop(boolean selectedAllNoPop) {
            return this;
        }

        public Builder setMagnifierShow(boolean magnifierShow) {
            return this;
        }

        public AudioSelectTextHelper build() {
            // Building installs the touch listener at once, through init.
            return new AudioSelectTextHelper(this);
        }
    }
}

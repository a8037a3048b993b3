/*
 * A TextView that folds long text to a set number of lines and animates between that folded height
 * and its full height. setText(String) marks the text as changed, so the next onMeasure measures
 * it with no line limit, records the full height, reports the line count and, when folded,
 * reapplies the line cap. openOrClose then toggles the state and runs ExpandCollapseAnimation,
 * which drives the layout height frame by frame. openOrClose uses the heights that onMeasure
 * records, so a measure pass must run after setText before it is called.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.appcompat.widget.AppCompatTextView;

public class FoldLineTextViewEx extends androidx.appcompat.widget.AppCompatTextView {
	//最大显示行数
	int maxExpandLines = 3;
	int duration = 300;
	/**
	 * Set by setText(String) and cleared by the next onMeasure, so the extra measuring passes run
	 * only after a text change.
	 */
	boolean isChange = false;
	/**
	 * Full text height in pixels, compound padding included; this is the target height when
	 * expanding.
	 */
	int realTextViewHeigt = 0;
	/**
	 * True while folded; openOrClose flips it and reports the new value to the listener.
	 */
	boolean isCollapsed = true;
	int collapsedHeight = 0;
	int lastHeight = 0;
	boolean isAnimate = false;

	private OnExpandStateChangeListener listener;

	public FoldLineTextViewEx(Context context) {
		this(context, null);
	}

	public FoldLineTextViewEx(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FoldLineTextViewEx(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Flips isCollapsed and animates from the current height to the other state's height:
	 * collapsedHeight when folding, the full height plus lastHeight when expanding. The listener
	 * hears the new state before the animation starts.
	 */
	public void openOrClose() {
		Animation animation;
		isCollapsed = !isCollapsed;
		if (isCollapsed) {
			if (listener != null) listener.onExpandStateChanged(true);
			animation = new ExpandCollapseAnimation(this.getHeight(), collapsedHeight);
		} else {
			if (listener != null) listener.onExpandStateChanged(false);
			animation = new ExpandCollapseAnimation(this.getHeight(), realTextViewHeigt + lastHeight);
		}
		animation.setFillAfter(true);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				isAnimate = true;
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// TextView.setMaxHeight, called each frame, replaces any line cap with a pixel
				// cap, so after a collapse the line cap is set again to keep later layouts folded.
				FoldLineTextViewEx.this.clearAnimation();
				isAnimate = false;
				if (isCollapsed) {
					setMaxLines(maxExpandLines);
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		// Drops any running animation first, so a repeated toggle starts from the height the view
		// has now.
		clearAnimation();
		this.startAnimation(animation);
	}

	public void setMaxExpandLines(int maxExpandLines) {
		this.maxExpandLines = maxExpandLines;
	}

	/**
	 * Consumes touches only while an animation runs and returns false otherwise, so events pass on
	 * to the parent; the superclass touch handling never runs.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return isAnimate;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (getVisibility() == GONE||!isChange){
			return;
		}
		isChange=false;
		// With no line limit, getLineCount and the layout reflect every line of the text.
		setMaxLines(Integer.MAX_VALUE);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (listener != null) listener.onMeasure(getLineCount());
		// Text that fits within the cap stays unfolded, and no heights are recorded for it.
		if (getLineCount() <= maxExpandLines) {
			return;
		}
		//获取真实的TextViewHeight
		realTextViewHeigt = getRealTextViewHeight();
		if (isCollapsed) {
			//进行折叠
			setMaxLines(maxExpandLines);
		} else {
			// When expanded, the folded height comes from the layout: the top of line
			// maxExpandLines plus padding. For example, 20 px lines, a cap of 3 and 8 px padding
			// top and bottom give 60 + 16 = 76.
			collapsedHeight = getLayout().getLineTop(maxExpandLines) + getCompoundPaddingBottom() + getCompoundPaddingTop();
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (isCollapsed) {
			// When folded, the height is read once layout has finished, from the measured size
			// with the cap applied.
			post(new Runnable() {
				@Override
				public void run() {
					lastHeight = getHeight() - getHeight();
					collapsedHeight = getMeasuredHeight();
				}
			});
		}

	}

	/**
	 * getLineTop(lineCount) is the bottom of the last line, so this is the whole text height plus
	 * compound padding.
	 */
	private int getRealTextViewHeight() {
		return getLayout().getLineTop(getLineCount()) + getCompoundPaddingBottom() + getCompoundPaddingTop();
	}

	public void setText(String text) {
		isChange = true;
		super.setText(text);
	}

	/**
	 * Sets the fold state before the text so that the measure pass it triggers folds or not to
	 * match. Resets the height to WRAP_CONTENT to undo the fixed height an animation leaves
	 * behind; the view must already have layout params.
	 */
	public void setText(String text, boolean isCollapsed) {
		this.isCollapsed = isCollapsed;
		clearAnimation();
		setText(text);
		this.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
	}

	public void setListener(OnExpandStateChangeListener listener) {
		this.listener = listener;
	}

	public interface OnExpandStateChangeListener {
		void onExpandStateChanged(boolean isCollapesed);

		void onMeasure(int lineCount);
	}

	private class ExpandCollapseAnimation extends Animation {
		int startValue = 0;
		int endValue = 0;

		public ExpandCollapseAnimation(int startValue, int endValue) {
			this.setDuration(duration);
			this.startValue = startValue;
			this.endValue = endValue;
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			super.applyTransformation(interpolatedTime, t);
			// Linear step between the two heights, e.g. from 76 to 200 at time 0.5 gives 138. The
			// value becomes the layout height and, minus lastHeight, the max height.
			int value = (int) (startValue + (endValue - startValue) * interpolatedTime);
			FoldLineTextViewEx.this.setMaxHeight(value - lastHeight);
			FoldLineTextViewEx.this.getLayoutParams().height = value;
			FoldLineTextViewEx.this.requestLayout();
		}

		@Override
		public boolean willChangeBounds() {
			return true;
		}
	}
}

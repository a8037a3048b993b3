/*
 * Shows a notice as HTML text clipped to two lines, sliding it down into view beneath an anchor
 * and later back up out of sight. The first showBelow inserts the view into the anchor's
 * ConstraintLayout parent, directly under the anchor; later calls only replay the animation. After
 * each show, posted so that layout has run, the text view is resized to its measured height. The
 * more icon is shown when the second line is ellipsized, and a flag exposed through isOnclick
 * records this. Show and hide both animate translationY and cancel each other.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.boom.ui.basic.R;

/**
 * 通告视图
 */
public class PinnedMessageView extends ConstraintLayout {
    /**
     * prepareMoreIndicator checks the last of these lines, index 1, for an ellipsis.
     */
    private static final int CONTENT_DEFAULT_LINE_COUNT = 2;

    private ImageView mIvMoreIndicator;
    private TextView mContent;
    private boolean isOnClick;
    private ObjectAnimator mShowAnimation;
    private ObjectAnimator mHideAnimation;

    public PinnedMessageView(Context context) {
        super(context);
        init(context);
    }

    public PinnedMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PinnedMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View rootView = inflate(context, R.layout.layout_pinned_message, this);
        mContent = rootView.findViewById(R.id.tv_notice_content);
        mIvMoreIndicator = rootView.findViewById(R.id.iv_notice_more_icon);
        // Stays hidden until prepareMoreIndicator finds clipped text.
        mIvMoreIndicator.setVisibility(View.GONE);
    }

    public void setNoticeContent(String text) {
        // The cap is reapplied on every new notice, so the text never spans more than two lines.
        mContent.setMaxLines(CONTENT_DEFAULT_LINE_COUNT);
        mContent.setText(Html.fromHtml(text));
    }

    public void showBelow(View anchorView) {
        // Only the first call attaches the view; later calls go straight to the posted work.
        if (getParent() == null) {
            View parent = (View) anchorView.getParent();
            if (!(parent instanceof ConstraintLayout)) {
                throw new IllegalArgumentException("当前实现仅针对anchorView的父布局是ConstraintLayout的情况。处理此处！保证PinnedMessageView显示在anchorView下方！");
            }
            ConstraintLayout rootView = (ConstraintLayout) parent;
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.leftToLeft = rootView.getId();
            layoutParams.topToBottom = anchorView.getId();
            rootView.addView(this, layoutParams);
            // Raises the anchor in its parent's drawing order, so it covers this view while the
            // view is shifted up behind it.
            anchorView.bringToFront();
        }
        // animateShow must run before prepareMoreIndicator. On the first show it creates
        // mShowAnimation, which prepareMoreIndicator then calls setFloatValues on.
        post(() -> {
            animateShow();
            prepareContentHeight();
            prepareMoreIndicator();
        });
    }

    private void prepareMoreIndicator() {
        int lineOfIndex = mContent.getLayout().getEllipsisStart(CONTENT_DEFAULT_LINE_COUNT - 1);
        // getEllipsisStart returns 0 for a line that is not ellipsized, so a positive value means
        // the second line was cut.
        boolean hasEllipsize = lineOfIndex > 0;

        setOnclick(hasEllipsize);
        if (hasEllipsize) {
            mIvMoreIndicator.setVisibility(VISIBLE);
            // 展开动画
            mShowAnimation.setFloatValues(ViewCompat.getTranslationY(this), 0);
        } else {
            mIvMoreIndicator.setVisibility(GONE);
        }
    }

    public void setOnclick(boolean onClick) {
        isOnClick = onClick;
    }
    public boolean isOnclick(){
        return isOnClick;
    }
    private void prepareContentHeight() {
        // The width is capped at the current width and the height is left free. The result is the
        // text's natural height under the two-line cap; the height is rewritten only when it
        // differs.
        measureContentHeight();
        if (mContent.getHeight() != mContent.getMeasuredHeight()) {
            mContent.getLayoutParams().height = mContent.getMeasuredHeight();
            mContent.requestLayout();
        }
    }

    private void animateShow() {
        if (mHideAnimation != null && mHideAnimation.isRunning()) {
            mHideAnimation.cancel();
        }
        if (mShowAnimation == null) {
            // The first show slides from one full view height above to 0, for example -120 to 0
            // for a 120px view, over 800ms with deceleration.
            mShowAnimation = ObjectAnimator.ofFloat(this, "translationY", new float[]{-getHeight(), 0f});
            mShowAnimation.setDuration(800);
            mShowAnimation.setInterpolator(new LinearOutSlowInInterpolator());
        } else {
            if (mShowAnimation.isRunning()) {
                mShowAnimation.cancel();
            }
            // Later shows start from the current offset, so a show that interrupts a hide at -60
            // animates from -60 to 0.
            mShowAnimation.setFloatValues(ViewCompat.getTranslationY(this), 0f);
        }
        mShowAnimation.start();
    }

    private void animateHide() {
        if (mShowAnimation != null && mShowAnimation.isRunning()) {
            mShowAnimation.cancel();
        }
        if (mHideAnimation == null) {
            mHideAnimation = ObjectAnimator.ofFloat(this, "translationY", new float[]{0f, -getHeight()});
            mHideAnimation.setDuration(800);
            mHideAnimation.setInterpolator(new LinearOutSlowInInterpolator());
        } else {
            if (mHideAnimation.isRunning()) {
                // A hide already running is left to finish rather than restarted.
                return;
            }
            mHideAnimation.setFloatValues(ViewCompat.getTranslationY(this), -getHeight());
        }
        mHideAnimation.start();
    }

    /**
     * Does nothing before the first showBelow. The view stays attached and is only moved up out of
     * sight. Posted after a show still pending (the room re-sends the old notice just before an
     * empty one), which would otherwise cancel this hide.
     */
    public void hide() {
        if (getParent() != null) {
            post(this::animateHide);
        }
    }

    private void measureContentHeight() {
        int widthSpec = MeasureSpec.makeMeasureSpec(mContent.getWidth(), MeasureSpec.AT_MOST);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mContent.measure(widthSpec, heightSpec);
    }
}

/*
 * Shows a vertical column of pendant icons for a live room, with a button that folds the column
 * away to the side and another that brings it back. setDataForView rebuilds the icons from a list
 * and hides the whole view when there are none. startPendantAnimation builds a new AnimatorSet on
 * each call and stores it. animationIsRunning, startRetractAnimation and stopAnimation all work on
 * that stored set. Icon clicks go to an optional PendantListener.
 */
package com.syremex.base.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;

import com.syremex.base.R;
import com.syremex.base.databinding.ViewPendantBinding;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import java.util.List;

/**
 * @desc: 直播间挂件入口view
 */
public class PendantView extends RelativeLayout {
    private Context context;
    private ViewPendantBinding binding;

    public PendantView(Context context) {
        this(context, null);
    }

    public PendantView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PendantView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        createView();
    }

    private void createView() {
        // Inflated with no parent and then added as a child, so the layout's root params do not
        // come from this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_pendant, null, false);
        // Debounced so quick repeated taps do not start overlapping animations.
        ClickUtils.applySingleDebouncing(binding.ivBtnRetract, v -> startPendantAnimation(true));
        ClickUtils.applySingleDebouncing(binding.ivBtnRetractBack, v -> startPendantAnimation(false));
        addView(binding.getRoot());
    }

    /**
     * 根据数据生成相应的Icon
     */
    public void setDataForView(List<VideoLivePendantItem> list) {
        binding.llIconsParent.removeAllViews();
        if (list == null || list.isEmpty()) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }
        int pendantSize = ScreenUtil.dip2px(context, 70);
        int divider = ScreenUtil.dip2px(context, 10);
        for (VideoLivePendantItem item : list) {
            ImageView icon = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pendantSize, pendantSize);
            // indexOf finds the first equal element. So only the first icon, and any item equal to
            // it, gets no gap above it. A list of n distinct items uses (n-1) gaps of 10dp.
            params.topMargin = (list.indexOf(item) == 0 ? 0 : divider);
            binding.llIconsParent.addView(icon, params);
            GlideUtils.getInstance(context).setImage(item.getIcon()).into(icon);
            icon.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPendantItemClick(item);
                }
            });
        }
        LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) binding.scrollIcons.getLayoutParams();
        // With three or more icons the scroll area is fixed at three icons plus two gaps, 70*3 +
        // 10*2 = 230dp in pixels, and the rest scroll. With fewer icons the current height is left
        // as it is.
        if (binding.llIconsParent.getChildCount() >= 3) {
            listParams.height = pendantSize * 3 + divider * 2;
        }
        binding.scrollIcons.requestLayout();
    }

    private AnimatorSet animationSet;

    public void startPendantAnimation(boolean toSide) {
        animationSet = new AnimatorSet();
        // A pivot at the top-left makes scaleY fold the list upward toward its top edge.
        binding.scrollIcons.setPivotX(0f);
        binding.scrollIcons.setPivotY(0f);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.scrollIcons, "scaleY", toSide ? 1f : 0f, toSide ? 0f : 1f);
        animator1.setDuration(300);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(binding.llContainer, "translationX", toSide ? 0f : ScreenUtil.dip2px(context, 58), toSide ? ScreenUtil.dip2px(context, 58) : 0f);
        animator2.setDuration(200);
        animationSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (!toSide) {
                    binding.ivBtnRetractBack.setVisibility(GONE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (toSide) {
                    binding.ivBtnRetractBack.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // When folding away, the list collapses (300 ms) before the container slides 58dp right
        // (200 ms). When returning, the order is reversed, so the list grows only after it is back
        // in place.
        if (toSide) {
            animationSet.playSequentially(animator1, animator2);
        } else {
            animationSet.playSequentially(animator2, animator1);
        }
        animationSet.start();
    }

    public boolean animationIsRunning() {
        return animationSet != null ? animationSet.isRunning() : false;
    }

    public void startRetractAnimation() {
        // Only retracts after at least one toggle has created a set, and never while a set is
        // still running.
        if (animationSet != null && !animationIsRunning()) {
            startPendantAnimation(true);
        }
    }

    public void stopAnimation() {
        if (animationSet != null) {
            // Listeners are removed before cancel, so the cancel's end callback cannot change the
            // back button's visibility.
            animationSet.removeAllListeners();
            if (animationIsRunning()) {
                animationSet.cancel();
            }
        }
    }

    public ScrollView getScrollView() {
        return binding.scrollIcons;
    }

    public LinearLayout getPendantParent() {
        return binding.llIconsParent;
    }

    private PendantListener listener;

    public void setListener(PendantListener listener) {
        this.listener = listener;
    }

    public interface PendantListener {
        void onPendantItemClick(VideoLivePendantItem item);
    }

}

/*
 * Shows one pill-shaped chat message at a time that slides in, stays for a while and then slides
 * out to the left. Both add methods build a styled single-line TextView and pass it to
 * setAnimationIn. When the 250 ms enter animation ends, it posts message 1 to the shared handler
 * after a delay. The handler then plays the exit animation on the first child and removes it. A
 * like message replaces whatever is showing and cancels its pending exit. A buy message is added
 * only when the container is empty.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.syremex.base.R;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;

public class LikeMessageView extends LinearLayout {

    public LikeMessageView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public LikeMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public LikeMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Kept from the constructor and used to build the child views and load animations.
     */
    private Context context;


    public void initView() {
        setOrientation(HORIZONTAL);
        setPadding(0, 0, ScreenUtil.dp2px(context, 50), 0);
    }

    /**
     * The message stays 3000 ms after entering. It is dropped, not queued, while another message
     * is still on screen.
     */
    public void addBuyMsg(String content, int animationEnter) {
        final TextView tv = new TextView(context);
        tv.setTextSize(15);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setBackgroundResource(R.drawable.ic_bg_live_message);
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setIncludeFontPadding(false);
        tv.setPadding(ScreenUtil.dip2px(context, 8), ScreenUtil.dip2px(context, 4), ScreenUtil.dip2px(context, 8), ScreenUtil.dip2px(context, 4));
        if (!StringUtils.isEmpty(content)) {
            tv.setText(content);
            tv.setAnimation(setAnimationIn(animationEnter, 3000));
            if (getChildCount() == 0) {
                addView(tv);
            }
        }
    }

    public void addLikeMsg(String content, int number, int animationEnter) {
        final TextView tv = new TextView(context);
        tv.setTextSize(15);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setBackgroundResource(R.drawable.ic_bg_live_message);
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setIncludeFontPadding(false);
        tv.setPadding(ScreenUtil.dip2px(context, 8), 0, ScreenUtil.dip2px(context, 8), 0);
        if (!StringUtils.isEmpty(content)) {
            // Long names are cut to three characters plus a literal '*', so "abcdef" becomes
            // "abc*" (length 4). The heart span then covers index 9, the '*' after the fixed text,
            // not this one.
            if (content.length() > 4) {
                content = (content.substring(0, 3) + "*");
            }

            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            builder.append(":送出爱心*");
            builder.append("×");
            builder.append(String.valueOf(number));

            // Applied over the whole text, so every character gets the same vertical alignment for
            // a 15dp size.
            builder.setSpan(new VerticalAlignTextSpan(ScreenUtil.dip2px(context, 15)), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            Drawable drawableNormal = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_fly_heart, null);
            drawableNormal.setBounds(0, 0, drawableNormal.getIntrinsicWidth() / 2, drawableNormal.getIntrinsicHeight() / 2);
            // the trailing '*' after the message is replaced by the heart icon
            builder.setSpan(
                    new ImageSpan(drawableNormal),
                    content.length() + 5,
                    content.length() + 6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(builder);
            // Replacing the current message needs three steps. The pending exit is removed so it
            // does not fire on the new view. The old enter listeners are cleared so an unfinished
            // animation cannot post another exit. Then the old views are removed.
            if (getChildCount() > 0) {
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1);
                }
                for (int i = 0; i < getChildCount(); i++) {
                    Animation old = getChildAt(i).getAnimation();
                    if (old != null) {
                        old.setAnimationListener(null);
                    }
                }
                removeAllViews();
            }
            // Like messages stay 2000 ms. The animation is attached, not started, so it runs once
            // the new view is drawn.
            tv.setAnimation(setAnimationIn(animationEnter, 2000));
            addView(tv);
        }
    }

    /**
     * 进入动画播放结束之后，开始倒计时
     */
    private Animation setAnimationIn(int anim, final int duration) {
        // The resource's own duration is replaced by a fixed 250 ms for the enter animation.
        Animation animationIn = AnimationUtils.loadAnimation(context, anim);
        animationIn.setDuration(250);
        animationIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Starts the display countdown only after the view has fully entered. The total
                // life of a view is 250 ms in, then the given duration, then 250 ms out.
                handler.sendEmptyMessageDelayed(1, duration);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animationIn;
    }

    /**
     * Created with no explicit Looper, so it runs on the thread that built the view. Message 1
     * means that the first child's display time is over.
     */
    Handler handler = new Handler(message -> {
        if (message.what == 1) {
            final View v = getChildAt(0);
            Animation animationOut = AnimationUtils.loadAnimation(context, R.anim.out_to_left);
            animationOut.setDuration(250);
            // Keeps the view off-screen at the end of the slide, so it does not flash back before
            // removeView runs.
            animationOut.setFillAfter(true);
            animationOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // 动画完毕后，删除该view
                    if (v != null) {
                        // Removes the captured view itself rather than whichever child is first by
                        // now.
                        removeView(v);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            if (v != null) {
                v.startAnimation(animationOut);
            }
        }
        return true;
    });
}

/*
 * A horizontal LinearLayout that shows one short notice at a time: either a plain message line
 * that slides in and is later slid out by a delayed Handler message, or a like row (nickname, gift
 * icon, gradient "×count") moved along translationX in, held, then out. A new like row replaces
 * whatever is showing. Before adding it, the code cancels the previous animator set, drops any
 * pending slide-out message and detaches old child animation listeners. The view's own bottom
 * margin and visibility are switched on while a like row shows and reset when it leaves, so the
 * parent must give it MarginLayoutParams.
 */
package com.elmerex.trtc.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmerex.trtc.R;
import com.elmerex.trtc.utils.TextViewUtil;
import com.renrerix.ui.utils.FontFamilyUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;

public class LikeMessageView extends LinearLayout {
    private Context context;
    private Animation animation;
    /**
     * Set by every addLikeMsg call, even one with an empty message; it is 0 until the first call.
     */
    private long startTime;
    /**
     * Zero means "not yet computed"; the first like stores 10dp in pixels and reuses it
     * afterwards.
     */
    private int bottomMargin;
    /**
     * The most recently started in-hold-out sequence, kept so the next like can cancel it.
     */
    private AnimatorSet likeSet;

    public LikeMessageView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public LikeMessageView(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        initView();
    }

    public LikeMessageView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Every constructor calls this, so each instance starts horizontal, unpadded, with the rounded
     * background.
     */
    public void initView(){
        setOrientation(LinearLayout.HORIZONTAL);
        setPadding(0, 0, 0, 0);
        setBackground(getResources().getDrawable(R.drawable.bg_layer_radiu4));
    }

    /**
     * The resource's own duration is replaced by a fixed 250 ms. The duration argument is instead
     * the delay before message 1 asks the handler to slide the child out. For example, 3000 gives
     * 250 ms in, 3000 ms shown, then 250 ms out.
     */
    private Animation setAnimationIn(int animationId, int duration){
        Animation animation = AnimationUtils.loadAnimation(context, animationId);
        animation.setDuration(250);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }
            @Override
            public void onAnimationEnd(Animation animation) {
                handler.sendEmptyMessageDelayed(1, duration);
            }
            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
        return animation;
    }

    /**
     * Does nothing for an empty message. The text is attached only when the layout has no
     * children, so a message arriving while another notice shows is dropped.
     */
    public void addBuyMsg(String message, int animationin){
        TextView textMessage = new TextView(context);
        textMessage.setTextSize(15);
        textMessage.setSingleLine();
        textMessage.setEllipsize(TextUtils.TruncateAt.END);
        textMessage.setBackgroundResource(R.drawable.ic_bg_live_message);
        textMessage.setTextColor(getResources().getColor(R.color.white));
        textMessage.setGravity(Gravity.CENTER_VERTICAL);
        textMessage.setIncludeFontPadding(false);
        if (!StringUtils.isEmpty(message)) {
            textMessage.setText(message);
            textMessage.setAnimation(setAnimationIn(animationin, 3000));
            if (getChildCount() == 0){
                addView(textMessage);
            }
        }
    }

    /**
     * Any children already present are replaced. The number is shown as "×" plus its value, so 5
     * becomes "×5". The type picks the icon through getGift.
     */
    public void addLikeMsg(String message, int number, long startTime, int type){

        if (bottomMargin == 0){
            bottomMargin = ScreenUtil.dip2px(getContext(), 10);
        }
        this.startTime = startTime;
        TextView textNickname = new TextView(context);
        textNickname.setTextSize(12);
        textNickname.setSingleLine();
        textNickname.setEllipsize(TextUtils.TruncateAt.END);
        textNickname.setTextColor(getResources().getColor(R.color.color_F59C4C));
        textNickname.setGravity(Gravity.CENTER_VERTICAL);
        textNickname.setIncludeFontPadding(false);
        if (!StringUtils.isEmpty(message)) {
            String nickName = message + ":";
            LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tvParams.gravity = Gravity.CENTER_VERTICAL;
            textNickname.setLayoutParams(tvParams);
            textNickname.setText(nickName);

            // Stops the old sequence from continuing its translation. Visibility and margin are
            // set again further down, so the new row shows even if the old out step's end listener
            // fires during the cancel.
            if (likeSet != null){
                likeSet.cancel();
            }
            if (getChildCount() > 0){
                // A pending message 1 would slide out and remove child 0, which after the rebuild
                // would be the new nickname.
                if (handler.hasMessages(1)){
                    handler.removeMessages(1);
                }
                for (int i = 0; i < getChildCount(); i++) {
                    Animation old = getChildAt(i).getAnimation();
                    if (old != null) {
                        // Without clearing it, an in-flight text animation would still post
                        // message 1 when it ends and remove the new row's first child.
                        old.setAnimationListener(null);
                    }
                }
                removeAllViews();
            }
            addView(textNickname);
            ImageView image = new ImageView(getContext());
            image.setImageDrawable(getResources().getDrawable(getGift(type)));
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 21), ScreenUtil.dip2px(getContext(), 21));
            imageParams.gravity = Gravity.CENTER_VERTICAL;
            image.setLayoutParams(imageParams);
            addView(image);
            TextView textSumNumber = new TextView(getContext());
            textSumNumber.setTextSize(17);
            textSumNumber.setTypeface(Typeface.DEFAULT_BOLD);
            textSumNumber.setSingleLine();
            textSumNumber.setEllipsize(TextUtils.TruncateAt.END);
            LinearLayout.LayoutParams numParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            numParams.gravity = Gravity.CENTER_VERTICAL;
            textSumNumber.setLayoutParams(numParams);
            textSumNumber.setText("×"+ number);
            textSumNumber.setTypeface(FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.FONT_HONOR));
            TextViewUtil.setTextColorGradient(textSumNumber, R.color.color_FFCC6E, R.color.color_F37A47);

            addView(textSumNumber);
            // anim_in slides from 300dp left of its place to 0. anim_time goes from 0 to 0, so it
            // only holds the position for 2000 ms. Played in order with the 250 ms in and out
            // steps, the row takes 2500 ms in total.
            ObjectAnimator anim_in = ObjectAnimator.ofFloat(this,"translationX", ScreenUtil.dip2px(getContext(), -300), 0);
            ObjectAnimator anim_out = ObjectAnimator.ofFloat(this,"translationX",0, ScreenUtil.dip2px(getContext(), -300));
            ObjectAnimator anim_time = ObjectAnimator.ofFloat(this,"translationX",0,0);
            // Once the row has left, hiding the view and zeroing its margin stop it from taking up
            // space in the parent.
            anim_out.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    setVisibility(View.GONE);
                    ((MarginLayoutParams) getLayoutParams()).bottomMargin = 0;
                    requestLayout();
                }
            });
            ((MarginLayoutParams) getLayoutParams()).bottomMargin = bottomMargin;
            requestLayout();
            setVisibility(View.VISIBLE);
            anim_time.setDuration(2000);
            anim_in.setDuration(250);
            anim_out.setDuration(250);

            AnimatorSet set = new AnimatorSet();
            set.playSequentially(anim_in,anim_time,anim_out);
            set.start();
            likeSet = set;
        }
    }

    /**
     * 礼物相应的图标显示
     */
    private int getGift(int type){
        if(type==0){
            return R.drawable.ic_give_thumb;
        }else if(1 == type){
            return R.drawable.ic_give_rose;
        }else if(3 == type){
            return R.drawable.ic_give_clap_hands;
        }else if(2 == type){
            return R.drawable.ic_give_love;
        }else if(4 == type){
            return R.drawable.ic_give_fireworks;
        }else {
            return R.drawable.ic_give_thumb;
        }
    }


    /**
     * Logs and returns the start time passed to the last addLikeMsg call, or 0 if there has been
     * none.
     */
    public long getStartTime(){
        Log.d("gift_time",startTime + "");
        return startTime;
    }

    public Animation getAnim(){
        return animation;
    }

    /**
     * Runs on the looper of the thread that builds the view. It reacts only to what 1 but reports
     * every message as handled.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;
            if (what == 1){
                // The child is taken at the moment the message runs. If the layout is empty it is
                // null, and nothing is animated or removed.
                final View view = getChildAt(0);
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.out_to_left);
                animation.setDuration(250);
                // fillAfter keeps the child at its off-screen end position until the end listener
                // removes it, so it does not snap back into view first.
                animation.setFillAfter(true);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (view != null){
                            removeView(view);
                        }
                    }
                    @Override
                    public void onAnimationStart(Animation animation) { }
                    @Override
                    public void onAnimationRepeat(Animation animation) { }
                });

                if (view != null) view.startAnimation(animation);
            }
            return true;
        }
    });
}

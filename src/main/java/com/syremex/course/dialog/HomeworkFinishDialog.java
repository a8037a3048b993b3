/*
 * Shows a full-screen, non-cancelable dialog after homework is finished, reading a score and a
 * course id from its arguments. Once the dialog is visible, it plays a sound, a GIF and a short
 * vibration, fades in the score label and rolls each score digit up to its value. A five-second
 * countdown starts when the view is created; when it ends or the jump text is tapped, jumpNow
 * dismisses the dialog and opens the class room screen for the course id. The timer, media player
 * and animator set are held in fields so onDestroyView can cancel and release them.
 */
package com.syremex.course.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.utils.VibrationUtils;
import com.syremex.base.widget.dialog.BaseDialogFragment;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.DialogHomeworkFinishBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Homework finish dialog with a score animation and an auto-jump countdown.
 */
public class HomeworkFinishDialog extends BaseDialogFragment<DialogHomeworkFinishBinding> {

    private static final String TAG = "HomeworkFinishDialog";

    private static final long COUNTDOWN_MILLIS = 5000L;
    /**
     * Shared by the label fade and every digit roller, so all of them finish together; the end of
     * the digit set also clears the GIF.
     */
    private static final long SCORE_ANIMATION_DURATION_MILLIS = 750L;
    /**
     * Used both for the digit TextViews and for measuring the digit cell height, so the text and
     * its clipping cell stay the same size.
     */
    private static final float SCORE_DIGIT_TEXT_SIZE_SP = 34f;
    private static final String FINISH_HOMEWORK_ANIM =
            "file:///android_asset/UIJson/images/anim_finish_homework.gif";

    private int score;
    private int courseId;
    /**
     * Both the jump tap and the countdown's onFinish go through jumpNow, and this flag makes sure
     * only the first of them navigates.
     */
    private boolean hasJumped;
    /**
     * Never reset, so a later onStart, such as after returning from the background, does not
     * replay the sound, GIF or score roll for this instance.
     */
    private boolean hasStartedFinishAnimation;

    private CountDownTimer countDownTimer;
    private MediaPlayer finishHomeworkSoundPlayer;
    private AnimatorSet scoreAnimatorSet;

    /**
     * Arguments are read back in onCreated under the same "score" and "courseId" keys.
     */
    public static HomeworkFinishDialog newInstance(int score, int courseId) {
        HomeworkFinishDialog dialog = new HomeworkFinishDialog();
        Bundle args = new Bundle();
        args.putInt("score", score);
        args.putInt("courseId", courseId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_homework_finish;
    }

    @Override
    protected void onCreated(View inflate, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments both values fall back to 0, and a score of 0 still rolls a single "0"
        // digit.
        score = args == null ? 0 : args.getInt("score", 0);
        courseId = args == null ? 0 : args.getInt("courseId", 0);

        // Kept hidden until startFinishAnimationAfterShown loads the GIF into it.
        binding.ivFinishAnim.setVisibility(View.GONE);
        binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvJump.setOnClickListener(v -> jumpNow());

        adjustScoreGroupPosition();
        // The countdown runs from view creation, not from onStart, so the visible seconds include
        // the time before the dialog is shown.
        startCountdown();
    }

    @Override
    public void onStart() {
        super.onStart();
        startFinishAnimationAfterShown();
    }

    /**
     * Start the finish-homework animation after the dialog is visible.
     */
    private void startFinishAnimationAfterShown() {
        if (hasStartedFinishAnimation || binding == null) {
            return;
        }

        hasStartedFinishAnimation = true;

        // Posting defers the effects until the root view has been attached and laid out; the
        // dialog may already be dismissed when the runnable runs, so isAdded is checked first.
        binding.getRoot().post(() -> {
            if (!isAdded() || binding == null) {
                return;
            }

            playFinishHomeworkSound();

            Glide.with(this)
                    .asGif()
                    .load(FINISH_HOMEWORK_ANIM)
                    .into(binding.ivFinishAnim);
            binding.ivFinishAnim.setVisibility(View.VISIBLE);
            VibrationUtils.vibrateShort(requireContext());

            startScoreLabelFadeAnimation();
            startScoreRollerAnimation();
        });
    }

    private void startScoreLabelFadeAnimation() {
        // Any running fade is cancelled before alpha is reset to 0, so the fade always starts from
        // fully transparent.
        binding.tvScoreLabel.animate().cancel();
        binding.tvScoreLabel.setAlpha(0f);
        binding.tvScoreLabel.animate()
                .alpha(1f)
                .setDuration(SCORE_ANIMATION_DURATION_MILLIS)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    /**
     * Position the score group relative to the finish image size.
     */
    private void adjustScoreGroupPosition() {
        // Posted so the image container has been measured; read earlier, its width and height
        // would still be 0.
        binding.flFinishImage.post(() -> {
            if (binding == null) {
                return;
            }

            final int imageWidth = binding.flFinishImage.getWidth();
            final int imageHeight = binding.flFinishImage.getHeight();
            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) binding.flScoreGroup.getLayoutParams();

            // Margins scale with the image, e.g. a 700 px wide image gives a left margin of 240,
            // and a 1000 px tall image gives a top margin of 393.
            layoutParams.leftMargin = (int) (imageWidth * (120f / 350f));
            layoutParams.topMargin = (int) (imageHeight * 0.39306358f);
            binding.flScoreGroup.setLayoutParams(layoutParams);
        });
    }

    private void startScoreRollerAnimation() {
        // The score is drawn by the digit views added to llScoreDigits rather than by this
        // TextView.
        binding.tvScoreCurrent.setVisibility(View.GONE);
        binding.flScoreClip.post(() -> {
            if (binding == null) {
                return;
            }

            // Cancels a previous set and removes old digit views, so a second run does not stack
            // digits.
            clearScoreRollerAnimation();

            // Negative scores clamp to 0, so the text holds only digits and each charAt minus '0'
            // falls in 0 to 9.
            int resolvedScore = Math.max(0, score);
            String scoreText = String.valueOf(resolvedScore);
            binding.llScoreDigits.setVisibility(View.VISIBLE);

            AnimatorSet animatorSet = new AnimatorSet();
            List<Animator> animators = new ArrayList<>();

            for (int i = 0; i < scoreText.length(); i++) {
                // For a score of 85 this adds two clips that roll to 8 and 5 in parallel.
                final int digitValue = scoreText.charAt(i) - '0';
                FrameLayout digitClip = createDigitClip(digitValue);
                binding.llScoreDigits.addView(
                        digitClip,
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                getScoreDigitCellHeight()
                        )
                );

                animators.add(createDigitRollerAnimator(digitClip, digitValue));
            }

            // Stored before starting so clearScoreRollerAnimation and onDestroyView can cancel it.
            scoreAnimatorSet = animatorSet;
            // A second post waits until the new digit clips have been laid out before any of them
            // animates.
            binding.llScoreDigits.post(() -> {
                if (binding == null) {
                    return;
                }

                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        stopFinishHomeworkAnim();
                    }
                });
                animatorSet.playTogether(animators);
                animatorSet.start();
            });
        });
    }

    /**
     * Each clip holds two bottom-aligned TextViews in one cell; child 0 is the visible digit and
     * child 1 the incoming one, an order createDigitRollerAnimator relies on through getChildAt.
     */
    private FrameLayout createDigitClip(int finalDigit) {
        FrameLayout digitClip = new FrameLayout(requireContext());
        digitClip.setClipChildren(true);
        digitClip.setClipToPadding(true);

        // The texts 1 and 2 match what updateDigitRoller shows at progress 0, where baseStep 0
        // gives first digit 1 and second digit 2.
        TextView currentDigit = createScoreDigitTextView(1);
        TextView nextDigit = createScoreDigitTextView(2);

        digitClip.addView(currentDigit,
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        getScoreDigitCellHeight(),
                        Gravity.BOTTOM
                )
        );
        digitClip.addView(nextDigit,
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        getScoreDigitCellHeight(),
                        Gravity.BOTTOM
                )
        );

        // The incoming digit starts one full cell below, outside the clipped area, so it cannot be
        // seen yet.
        nextDigit.setTranslationY(getScoreDigitCellHeight());
        return digitClip;
    }

    private TextView createScoreDigitTextView(int digitValue) {
        TextView textView = new TextView(requireContext());
        textView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Font padding keeps each TextView's height tied to the font's top and bottom metrics, the
        // same span getScoreDigitCellHeight measures.
        textView.setIncludeFontPadding(true);
        textView.setText(String.valueOf(digitValue));
        textView.setTextColor(Color.parseColor("#FE4821"));
        textView.setTextSize(SCORE_DIGIT_TEXT_SIZE_SP);
        textView.setTypeface(Typeface.create("sans-serif-black", Typeface.BOLD));
        return textView;
    }

    private ValueAnimator createDigitRollerAnimator(FrameLayout digitClip, int finalDigit) {
        TextView currentDigit = (TextView) digitClip.getChildAt(0);
        TextView nextDigit = (TextView) digitClip.getChildAt(1);
        int distance = getScoreDigitCellHeight();

        // For finalDigit 5 there are 4 steps (1 to 2 to 3 to 4 to 5); for 0 there are 9 steps
        // ending at 0; for 1 there are none.
        float totalSteps = getRollerStepCount(finalDigit);
        // Progress runs from 0 to the step count, and each whole step moves the digit up by one.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, totalSteps);
        animator.setDuration(SCORE_ANIMATION_DURATION_MILLIS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation ->
                updateDigitRoller(
                        currentDigit,
                        nextDigit,
                        distance,
                        (float) animation.getAnimatedValue()
                )
        );
        // Pins the exact final digit and resets both offsets when the animator ends, including
        // after a cancel, whatever fractional state the last update left.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                currentDigit.setText(String.valueOf(finalDigit));
                currentDigit.setTranslationY(0);
                nextDigit.setTranslationY(distance);
            }
        });
        return animator;
    }

    private void updateDigitRoller(
            TextView currentDigit,
            TextView nextDigit,
            int distance,
            float progress
    ) {
        // For progress 2.25, baseStep is 2 and fraction 0.25, so 3 has moved a quarter cell up and
        // 4 sits three quarters of a cell below.
        int baseStep = (int) Math.floor(progress);
        float fraction = progress - baseStep;
        int firstDigit = (baseStep + 1) % 10;
        int secondDigit = (firstDigit + 1) % 10;

        currentDigit.setText(String.valueOf(firstDigit));
        nextDigit.setText(String.valueOf(secondDigit));
        currentDigit.setTranslationY(-distance * fraction);
        nextDigit.setTranslationY(distance * (1f - fraction));
    }

    private int getRollerStepCount(int finalDigit) {
        // Adding 10 keeps the result non-negative when finalDigit is 0, giving (0 - 1 + 10) % 10 =
        // 9.
        return (finalDigit - 1 + 10) % 10;
    }

    /**
     * Measures the bold sans-serif-black font at the digit size, rounding bottom minus top up to
     * whole pixels; it builds a new Paint on every call.
     */
    private int getScoreDigitCellHeight() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                SCORE_DIGIT_TEXT_SIZE_SP,
                getResources().getDisplayMetrics()
        ));
        paint.setTypeface(Typeface.create("sans-serif-black", Typeface.BOLD));

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (int) Math.ceil(fontMetrics.bottom - fontMetrics.top);
    }

    private void clearScoreRollerAnimation() {
        if (scoreAnimatorSet != null) {
            scoreAnimatorSet.cancel();
            scoreAnimatorSet = null;
        }
        // Removes the digit clips so a fresh run starts with an empty row.
        binding.llScoreDigits.removeAllViews();
    }

    private void stopFinishHomeworkAnim() {
        if (binding == null) {
            return;
        }
        // Clearing the Glide request stops the GIF before the drawable is dropped and the view
        // hidden.
        Glide.with(this).clear(binding.ivFinishAnim);
        binding.ivFinishAnim.setImageDrawable(null);
        binding.ivFinishAnim.setVisibility(View.GONE);
    }

    private void playFinishHomeworkSound() {
        // Any earlier player is released first, so at most one player is held in the field.
        releaseFinishHomeworkSound();

        if (getContext() == null) {
            return;
        }

        finishHomeworkSoundPlayer = MediaPlayer.create(
                getContext(),
                com.syremex.base.R.raw.anim_finish_homework_sound
        );

        // MediaPlayer.create returns null when it cannot prepare the sound, and in that case
        // nothing plays.
        if (finishHomeworkSoundPlayer == null) {
            return;
        }

        // The player releases itself when playback completes.
        finishHomeworkSoundPlayer.setOnCompletionListener(mp -> releaseFinishHomeworkSound());
        finishHomeworkSoundPlayer.start();
    }

    private void releaseFinishHomeworkSound() {
        if (finishHomeworkSoundPlayer == null) {
            return;
        }

        try {
            finishHomeworkSoundPlayer.setOnCompletionListener(null);
            if (finishHomeworkSoundPlayer.isPlaying()) {
                finishHomeworkSoundPlayer.stop();
            }
            finishHomeworkSoundPlayer.release();
        } catch (IllegalStateException ignored) {
            // Ignore release errors caused by invalid player state.
        }
        // Set to null even if stop or release threw, so later calls do not reuse a broken player.
        finishHomeworkSoundPlayer = null;
    }

    private void startCountdown() {
        countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds, e.g. 4999 ms shows 5 and 3010 ms shows 4; the floor
                // of 1 keeps 0 for onFinish alone.
                long second = Math.max(1L, (millisUntilFinished + 999L) / 1000L);
                binding.tvCountdown.setText(second + "秒后自动跳转班级浏览同学分享");
            }

            @Override
            public void onFinish() {
                binding.tvCountdown.setText("0秒后自动跳转班级浏览同学分享");
                jumpNow();
            }
        };
        countDownTimer.start();
    }

    private void jumpNow() {
        if (hasJumped) {
            return;
        }

        hasJumped = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Navigation runs only while a context is still available; without one the dialog just
        // dismisses.
        dismissAllowingStateLoss();
        if (getContext() != null) {
            RepositoryFactory.getLoginContext(getContext()).toClassRoomAct(getContext(), courseId);
        }
    }

    public void showSafely(FragmentManager manager) {
        // Checks both this instance and the manager's tag so a second copy is not shown on top.
        if (!isAdded() && manager.findFragmentByTag("HomeworkFinishDialog") == null) {
            show(manager, "HomeworkFinishDialog");
        }
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before the view goes away, so onTick and onFinish no longer touch
        // the binding.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (binding != null) {
            clearScoreRollerAnimation();
            binding.tvScoreLabel.animate().cancel();
            stopFinishHomeworkAnim();
        }
        // Released outside the binding check, because the player does not depend on the views.
        releaseFinishHomeworkSound();
        super.onDestroyView();
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // Back and outside touches cannot close the dialog; only the close icon or the jump path
        // dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        // Dims the activity behind the transparent full-screen window to 55 percent.
        layoutParams.dimAmount = 0.55f;
        window.setAttributes(layoutParams);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected boolean setCancelable() {
        return false;
    }

    @Override
    protected boolean setCanceledOnTouchOutside() {
        return false;
    }
}

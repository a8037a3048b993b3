/*
 * Shows a full-screen, non-cancelable dialog after a course is finished, with a cover image, a
 * share-poster button, a homework button and one of two entrance animations. The rocket animation,
 * chosen by any type other than ANIMATION_TYPE_FIREWORKS, starts from onCreated. A GIF rocket
 * grows, shrinks and flies to the card while a yellow circle pops around a plus sign, and then
 * each digit of the reward score rolls up from 1 to its target. The fireworks animation starts
 * from onStart, once per instance and after a one-second delay. It stretches a GIF over the whole
 * parent and hides it two seconds later. Animator sets, sound players and the delayed hide
 * runnable are kept in fields so onDestroyView can cancel and release them before running the
 * dismiss listener.
 */
package com.syremex.base.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renrerix.ui.utils.RoundViewUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.databinding.DialogCourseFinishBinding;
import com.syremex.base.utils.VibrationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Many methods check binding or isViewActive before touching views, because posted callbacks and
 * animator listeners can run after the view has gone.
 */
public class CourseFinishDialog extends BaseDialogFragment<DialogCourseFinishBinding> {

    /**
     * Any value other than ANIMATION_TYPE_FIREWORKS, including the default 0, selects the rocket
     * animation.
     */
    public static final int ANIMATION_TYPE_ROCKET = 1;
    public static final int ANIMATION_TYPE_FIREWORKS = 2;
    private static final String TAG = "CourseFinishDialog";
    private static final String HONOR_SANS_BOLD = "HONORSans-Bold.ttf";
    private static final String ROCKET_GIF = "file:///android_asset/UIJson/images/rocket.gif";
    private static final String ROCKET_STATIC = "file:///android_asset/UIJson/images/rocket_static.png";
    private static final String FIREWORKS_GIF = "file:///android_asset/UIJson/images/anim_finish_homework.gif";
    /**
     * Time between onStart and the fireworks GIF appearing.
     */
    private static final long FIREWORKS_ANIMATION_DELAY_MILLIS = 1000L;
    private static final long SCORE_ANIMATION_DURATION_MILLIS = 750L;
    private static final float LOTTIE_WIDTH = 1125f;
    private static final float LOTTIE_HEIGHT = 2436f;
    private static final float NUMBER_CIRCLE_SIZE = 180f;
    /**
     * Ring width in raw pixels, multiplied by the dialog width ratio in
     * updateNumberCircleDrawable; it is not converted from dp.
     */
    private static final float NUMBER_CIRCLE_STROKE = 24f;
    private static final float NUMBER_CIRCLE_START_SIZE_DP = 50f;
    private static final float ROCKET_SIZE_DP = 100f;
    /**
     * Rocket scale runs 0.05 to 1.5 over 500 ms, then 1.5 to 0.8 over 500 ms, and stays at 0.8
     * during the flight.
     */
    private static final float ROCKET_INITIAL_SCALE = 0.05f;
    private static final float ROCKET_MAX_SCALE = 1.5f;
    private static final float ROCKET_FINAL_SCALE = 0.8f;
    private static final float SCORE_DIGIT_TEXT_SIZE_SP = 40f;
    private static final int NUMBER_CIRCLE_COLOR = Color.rgb(255, 228, 118);
    /**
     * Kept as one field so the same instance can be removed before it is posted again and removed
     * in onDestroyView.
     */
    private final Runnable hideFireworksRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isViewActive()) {
                return;
            }
            binding.ivRocketGif.setVisibility(View.GONE);
            clearImageView(binding.ivRocketGif);
        }
    };
    /**
     * Share values are only read when the share button is tapped, except shareCoverUrl, which
     * onCreated also reads once to load the cover image.
     */
    private String shareCourseTitle;
    private String shareCourseSubtitle;
    private String shareCoverUrl;
    private int shareStudyCourseCount;
    private String shareHonorTitle;
    /**
     * Stays 1 when setSharePosterData is never called.
     */
    private int sharePosterTitleType = 1;
    private String shareHonorImgUrl;
    private String shareUrl;
    /**
     * Never negative, because setRewardScore clamps it.
     */
    private int rewardScore = 0;
    private int animationType;
    private Runnable dismissListener;
    private View.OnClickListener sharePosterClickListener;
    private View.OnClickListener doHomeworkClickListener;
    /**
     * Digit roller set from startScoreRollerAnimation; clearScoreRollerAnimation cancels it and
     * nulls it.
     */
    private AnimatorSet scoreAnimatorSet;
    /**
     * After startRocketPathAnim this holds the combined set, not only the rocket sequence, so
     * cancelling it also stops the circle, number and sound-timer animators.
     */
    private AnimatorSet rocketAnimator;
    private MediaPlayer rocketSoundPlayer;
    private MediaPlayer numberSoundPlayer;
    /**
     * Set once and never reset, so onStart running again does not replay the fireworks.
     */
    private boolean hasStartedFireworksAnimation;

    /**
     * Writes the type straight into the field; setAnimationType can change it until onCreated
     * reads it.
     */
    public static CourseFinishDialog newInstance(int animationType) {
        CourseFinishDialog dialog = new CourseFinishDialog();
        dialog.animationType = animationType;
        return dialog;
    }

    public CourseFinishDialog setSharePosterClickListener(View.OnClickListener listener) {
        this.sharePosterClickListener = listener;
        return this;
    }

    public CourseFinishDialog setDoHomeworkClickListener(View.OnClickListener listener) {
        this.doHomeworkClickListener = listener;
        return this;
    }

    public CourseFinishDialog setDismissListener(Runnable listener) {
        this.dismissListener = listener;
        return this;
    }

    /**
     * Stores the values as given, with no validation; they are forwarded unchanged to
     * CourseFinishShareDialog when sharing.
     */
    public CourseFinishDialog setSharePosterData(String courseTitle,
                                                 String courseSubtitle,
                                                 String coverUrl,
                                                 int studyCourseCount,
                                                 String honorTitle,
                                                 int posterTitleType,
                                                 String honorImgUrl) {
        this.shareCourseTitle = courseTitle;
        this.shareCourseSubtitle = courseSubtitle;
        this.shareCoverUrl = coverUrl;
        this.shareStudyCourseCount = studyCourseCount;
        this.shareHonorTitle = honorTitle;
        this.sharePosterTitleType = posterTitleType;
        this.shareHonorImgUrl = honorImgUrl;
        return this;
    }

    public CourseFinishDialog setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    /**
     * Negative input becomes 0, which later shows a single digit 0 reached after nine roller
     * steps.
     */
    public CourseFinishDialog setRewardScore(int rewardScore) {
        this.rewardScore = Math.max(0, rewardScore);
        return this;
    }

    public CourseFinishDialog setAnimationType(int animationType) {
        this.animationType = animationType;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.FullScreenDialogNoAnimationStyle);
        // Window features have to be requested before the dialog's content is set, so this is done
        // while the dialog is being created.
        dialog.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // These two flags let the window lay out over the whole screen rather than inside the
        // usual decoration limits.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        // Zero turns off window enter and exit animations, to match the no-animation style.
        dialog.getWindow().setWindowAnimations(0);
        return dialog;
    }

    /**
     * False here and in setCanceledOnTouchOutside makes back presses and outside taps ignored;
     * resizeDialogFragment applies both values.
     */
    @Override
    protected boolean setCancelable() {
        return false;
    }

    @Override
    protected boolean setCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_course_finish;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        // Opens the share dialog on the parent fragment manager with the stored poster data, then
        // closes this dialog, which fires the dismiss listener through onDestroyView.
        binding.tvSharePoster.setOnClickListener(v -> {
            CourseFinishShareDialog.newInstance()
                    .setPosterData(shareCourseTitle,
                            shareCourseSubtitle,
                            shareCoverUrl,
                            shareStudyCourseCount,
                            shareHonorTitle,
                            sharePosterTitleType,
                            shareHonorImgUrl)
                    .setShareUrl(shareUrl)
                    .showSafely(getParentFragmentManager());
            dismissAllowingStateLoss();
        });
        // With no listener set, tapping does nothing and the dialog stays open.
        binding.tvDoHomework.setOnClickListener(v -> {
            if (doHomeworkClickListener != null) {
                doHomeworkClickListener.onClick(v);
                dismissAllowingStateLoss();
            }
        });
        // Rounds only the top corners of the cover, with a radius of 12.
        RoundViewUtil.setRound(binding.ivFinishImage, 12, RoundViewUtil.RoundPosition.top);
        loadFinishCoverImage();
        isNeedFullScreen(true);
        // For fireworks the GIF view is hidden for now; onStart schedules the animation once the
        // dialog is shown.
        if (animationType == ANIMATION_TYPE_FIREWORKS) {
            binding.ivRocketGif.setVisibility(View.GONE);
        } else {
            playCourseFinishAnimation();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run more than once, for example after returning from the background;
        // startFireworksAnimationAfterShown guards against replays.
        startFireworksAnimationAfterShown();
    }

    private void startFireworksAnimationAfterShown() {
        // Returns for rocket types, for a second call, or when there is no view binding yet.
        if (animationType != ANIMATION_TYPE_FIREWORKS
                || hasStartedFireworksAnimation
                || binding == null) {
            return;
        }
        // The flag is set before the delay, so the animation is scheduled at most once even if the
        // delayed run is skipped.
        hasStartedFireworksAnimation = true;
        // The callback checks isAdded and binding again because the view can be destroyed during
        // the one-second delay.
        binding.getRoot().postDelayed(() -> {
            if (isAdded() && binding != null) {
                playFireworksAnimation();
            }
        }, FIREWORKS_ANIMATION_DELAY_MILLIS);
    }

    /**
     * From onCreated this is only reached for non-fireworks types, so there it always plays the
     * rocket GIF.
     */
    private void playCourseFinishAnimation() {
        if (animationType != ANIMATION_TYPE_FIREWORKS) {
            playRocketGif();
            return;
        }
        playFireworksAnimation();
    }

    private void playFireworksAnimation() {
        if (!isViewActive()) {
            return;
        }
        // Stops any rocket set and digit roller and hides the circle and number row, so only the
        // fireworks GIF is visible.
        if (rocketAnimator != null) {
            rocketAnimator.cancel();
            rocketAnimator = null;
        }
        clearScoreRollerAnimation();
        binding.viewRocketNumberCircle.setVisibility(View.GONE);
        binding.llRocketNumber.setVisibility(View.GONE);
        // Restores full size and every transform the rocket path may have changed, so the GIF
        // fills the parent.
        ViewGroup.LayoutParams params = binding.ivRocketGif.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.ivRocketGif.setLayoutParams(params);
        binding.ivRocketGif.setTranslationX(0f);
        binding.ivRocketGif.setTranslationY(0f);
        binding.ivRocketGif.setRotation(0f);
        binding.ivRocketGif.setScaleX(1f);
        binding.ivRocketGif.setScaleY(1f);
        binding.ivRocketGif.setAlpha(1f);
        binding.ivRocketGif.setScaleType(ImageView.ScaleType.FIT_XY);
        binding.ivRocketGif.setVisibility(View.VISIBLE);
        // Brings the GIF in front of the dialog card so the fireworks cover it.
        binding.ivRocketGif.bringToFront();
        Glide.with(this)
                .asGif()
                .load(FIREWORKS_GIF)
                .into(binding.ivRocketGif);
        VibrationUtils.vibrateShort(binding.ivRocketGif.getContext());
        // Removing before posting means a second call restarts the 2000 ms timer instead of
        // queuing two hides.
        binding.ivRocketGif.removeCallbacks(hideFireworksRunnable);
        binding.ivRocketGif.postDelayed(hideFireworksRunnable, 2000L);
    }

    private void loadFinishCoverImage() {
        // A null or empty URL shows the default drawable with no network load.
        if (TextUtils.isEmpty(shareCoverUrl)) {
            binding.ivFinishImage.setImageResource(R.drawable.img_no_virtual_bg);
            return;
        }
        // Loads a bitmap into a custom target instead of the view, so the image can be cropped to
        // the view's pixel size first.
        Glide.with(this)
                .asBitmap()
                .load(shareCoverUrl)
                .placeholder(R.drawable.img_no_virtual_bg)
                .error(R.drawable.img_no_virtual_bg)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Skips results that arrive after the view is gone, and zero-sized
                        // bitmaps, which would divide by zero in the crop.
                        if (binding == null || resource.getWidth() <= 0 || resource.getHeight() <= 0) {
                            return;
                        }
                        // Before layout the view can report 0; the fallback is 280 by 380 dp.
                        int targetWidth = binding.ivFinishImage.getWidth();
                        int targetHeight = binding.ivFinishImage.getHeight();
                        if (targetWidth <= 0) {
                            targetWidth = ScreenUtil.dip2px(context, 280f);
                        }
                        if (targetHeight <= 0) {
                            targetHeight = ScreenUtil.dip2px(context, 380f);
                        }
                        Bitmap output = createWidthScaledCenterCropBitmap(resource, targetWidth, targetHeight);
                        binding.ivFinishImage.setImageBitmap(output);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        if (binding != null) {
                            binding.ivFinishImage.setImageDrawable(placeholder);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (binding != null) {
                            binding.ivFinishImage.setImageDrawable(errorDrawable);
                        }
                    }
                });
    }

    /**
     * Scales the source so it fully covers the target box while keeping its aspect ratio, then
     * cuts a centred targetWidth by targetHeight window. The caller ensures source sides are
     * positive.
     */
    private Bitmap createWidthScaledCenterCropBitmap(Bitmap source,
                                                     int targetWidth,
                                                     int targetHeight) {
        // Height after scaling to the target width; for example, a 500x1000 source with a 280 px
        // target gives 560.
        int scaledHeight = Math.round(source.getHeight() * targetWidth * 1f / source.getWidth());
        // Too short after fitting the width, so it fits the height and crops the sides instead. A
        // 1000x500 source into 280x380 scales to 760x380, with left = (760 - 280) / 2 = 240.
        if (scaledHeight < targetHeight) {
            int scaledWidth = Math.round(source.getWidth() * targetHeight * 1f / source.getHeight());
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(source, scaledWidth, targetHeight, true);
            int left = Math.max(0, (scaledWidth - targetWidth) / 2);
            return Bitmap.createBitmap(scaledBitmap, left, 0, targetWidth, targetHeight);
        }
        // Fits the width and crops top and bottom. The 500x1000 source into 280x380 becomes
        // 280x560, with top = (560 - 380) / 2 = 90.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(source, targetWidth, scaledHeight, true);
        // An exact height match needs no crop, so the scaled bitmap is returned as it is.
        if (scaledHeight == targetHeight) {
            return scaledBitmap;
        }
        int top = Math.max(0, (scaledHeight - targetHeight) / 2);
        return Bitmap.createBitmap(scaledBitmap, 0, top, targetWidth, targetHeight);
    }

    private void playRocketGif() {
        if (!isViewActive()) {
            return;
        }
        Glide.with(this)
                .asGif()
                .load(ROCKET_GIF)
                .into(binding.ivRocketGif);
        binding.ivRocketGif.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Posted so the parent and cover image have been laid out before their sizes and screen
        // positions are read.
        binding.ivRocketGif.post(this::startRocketPathAnim);
    }

    private void startRocketPathAnim() {
        if (!isViewActive()) {
            return;
        }
        ViewGroup parent = (ViewGroup) binding.ivRocketGif.getParent();
        int parentWidth = parent.getWidth();
        int parentHeight = parent.getHeight();
        // Without a laid-out parent the method returns early, and no rocket motion, circle or
        // sound is started.
        if (parentWidth <= 0 || parentHeight <= 0) {
            return;
        }

        // Shrinks the GIF view to a 100 dp square and puts the pivot at its centre, so scaling
        // keeps the rocket centred on its position.
        int rocketSizePx = ScreenUtil.dip2px(requireContext(), ROCKET_SIZE_DP);
        ViewGroup.LayoutParams params = binding.ivRocketGif.getLayoutParams();
        params.width = rocketSizePx;
        params.height = rocketSizePx;
        binding.ivRocketGif.setLayoutParams(params);
        binding.ivRocketGif.setPivotX(rocketSizePx / 2f);
        binding.ivRocketGif.setPivotY(rocketSizePx / 2f);

        // Screen coordinates of the cover are used directly as translation values for the rocket.
        int[] imageLocation = new int[2];
        binding.ivFinishImage.getLocationOnScreen(imageLocation);
        int imageX = imageLocation[0];
        int imageY = imageLocation[1];
        int imageWidth = binding.ivFinishImage.getWidth();
        int imageHeight = binding.ivFinishImage.getHeight();

        // 火箭从图片左下角出发，飞到图片上边缘中间偏左的位置
        float startX = imageX - rocketSizePx / 2f;
        float startY = imageY + imageHeight - rocketSizePx / 2f;
        float endX = imageX + imageWidth / 2f - rocketSizePx / 2f
                - ScreenUtil.dip2px(requireContext(), 25f);
        float endY = imageY - rocketSizePx / 2f - ScreenUtil.dip2px(requireContext(), 15f);

        // The rocket starts almost invisible at 5% scale on the cover's bottom-left corner.
        binding.ivRocketGif.setTranslationX(startX);
        binding.ivRocketGif.setTranslationY(startY);
        binding.ivRocketGif.setRotation(0f);
        binding.ivRocketGif.setScaleX(ROCKET_INITIAL_SCALE);
        binding.ivRocketGif.setScaleY(ROCKET_INITIAL_SCALE);
        binding.ivRocketGif.setVisibility(View.VISIBLE);
        // Places the circle and number row and hides them before the combined animation drives
        // them.
        setupNumberCircleAndNumber(parentWidth, parentHeight);

        // Sequence timing: scale up from 0 to 500 ms, scale down from 500 to 1000 ms, and flight
        // from 1000 to 1500 ms.
        rocketAnimator = new AnimatorSet();

        ObjectAnimator scaleXUp = ObjectAnimator.ofFloat(binding.ivRocketGif, View.SCALE_X,
                ROCKET_INITIAL_SCALE, ROCKET_MAX_SCALE);
        ObjectAnimator scaleYUp = ObjectAnimator.ofFloat(binding.ivRocketGif, View.SCALE_Y,
                ROCKET_INITIAL_SCALE, ROCKET_MAX_SCALE);

        scaleXUp.setDuration(500);
        scaleYUp.setDuration(500);
        scaleXUp.setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator());
        scaleYUp.setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator());

        AnimatorSet scaleUpAnimator = new AnimatorSet();
        scaleUpAnimator.playTogether(scaleXUp, scaleYUp);

        ObjectAnimator scaleXDown = ObjectAnimator.ofFloat(binding.ivRocketGif, View.SCALE_X,
                ROCKET_MAX_SCALE, ROCKET_FINAL_SCALE);
        ObjectAnimator scaleYDown = ObjectAnimator.ofFloat(binding.ivRocketGif, View.SCALE_Y,
                ROCKET_MAX_SCALE, ROCKET_FINAL_SCALE);

        scaleXDown.setDuration(500);
        scaleYDown.setDuration(500);
        scaleXDown.setInterpolator(new DecelerateInterpolator());
        scaleYDown.setInterpolator(new DecelerateInterpolator());

        AnimatorSet scaleDownAnimator = new AnimatorSet();
        scaleDownAnimator.playTogether(scaleXDown, scaleYDown);

        Animator pathAnimator = createRocketBezierAnimator(binding.ivRocketGif,
                startX,
                startY,
                endX,
                endY);
        // Switches to the static image as soon as the flight begins, so the rocket does not keep
        // playing the GIF while moving.
        pathAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                showStaticRocket();
            }
        });

        rocketAnimator.playSequentially(scaleUpAnimator, scaleDownAnimator, pathAnimator);
        // The sound starts together with the animation set, not when the flight begins.
        playRocketSound();
        // Delays inside the circle and number animators count from this set's start: number sound
        // at 740 ms, circle and number from 880 to 1280 ms, and plus sign from 1120 to 1200 ms.
        AnimatorSet gifPlayAnimator = new AnimatorSet();
        gifPlayAnimator.playTogether(
                rocketAnimator,
                createNumberCircleAnimator(),
                createFigmaNumberAnimator()
        );
        // Replaces the field with the combined set, so later cancels reach every part.
        rocketAnimator = gifPlayAnimator;
        gifPlayAnimator.start();
    }

    private void setupNumberCircleAndNumber(int parentWidth, int parentHeight) {
        binding.viewRocketNumberCircle.bringToFront();
        binding.llRocketNumber.bringToFront();

        int dialogLocation[] = new int[2];
        binding.llFinishDialog.getLocationOnScreen(dialogLocation);

        float dialogX = binding.llFinishDialog.getX();
        float dialogY = binding.llFinishDialog.getY();
        // Ratio of the card's width to 280; a 560 px wide card gives 2, which scales the 154
        // offset and the ring stroke.
        float dialogScale = binding.llFinishDialog.getWidth() / 280f;

        // 以加号的中心作为数字圆圈的中心
        binding.llRocketNumber.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        binding.tvRocketPlus.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        float numberMiddleWidth = binding.llRocketNumber.getMeasuredWidth();
        float numberMiddleHeight = binding.llRocketNumber.getMeasuredHeight();
        float plusWidth = binding.tvRocketPlus.getMeasuredWidth();
        float plusHeight = binding.tvRocketPlus.getMeasuredHeight();
        int marginTop = ScreenUtil.dip2px(requireContext(), 10f);

        // Uses the same 154-unit scaled offset that prepareFigmaNumber gives the number row, plus
        // the plus sign's left edge and half its width, to find the plus sign's horizontal centre.
        float centerX = dialogX + 154f * dialogScale
                + binding.tvRocketPlus.getLeft()
                + plusWidth / 2f;
        // Vertical centre of the plus sign: the number row's Y, plus the sign's Y inside the row,
        // plus half its height.
        float centerY = binding.llRocketNumber.getY()  + binding.tvRocketPlus.getY()
                + plusHeight / 2f;

        int circleSize = ScreenUtil.dip2px(requireContext(), NUMBER_CIRCLE_SIZE);
        ViewGroup.LayoutParams circleParams = binding.viewRocketNumberCircle.getLayoutParams();
        circleParams.width = circleSize;
        circleParams.height = circleSize;
        binding.viewRocketNumberCircle.setLayoutParams(circleParams);
        // Translates the 180 dp circle so its centre sits on the plus sign, and puts the pivot at
        // its centre so scaling grows outward from there.
        binding.viewRocketNumberCircle.setTranslationX(centerX - circleSize / 2f);
        binding.viewRocketNumberCircle.setTranslationY(centerY - circleSize / 2f);
        binding.viewRocketNumberCircle.setPivotX(circleSize / 2f);
        binding.viewRocketNumberCircle.setPivotY(circleSize / 2f);
        // Invisible and at zero scale until the circle animator's 880 ms delay ends.
        binding.viewRocketNumberCircle.setAlpha(0f);
        binding.viewRocketNumberCircle.setScaleX(0f);
        binding.viewRocketNumberCircle.setScaleY(0f);
        // Draws the filled-disk state that the circle shows at the start of its animation.
        updateNumberCircleDrawable(0f, dialogScale);

        prepareFigmaNumber(1f);
    }

    /**
     * Builds a straight-line path from start to end and moves the view along it by distance over
     * 500 ms; the static rocket is shown when the motion ends.
     */
    private Animator createRocketBezierAnimator(View rocketView,
                                                float startX, float startY,
                                                float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);

        PathMeasure pathMeasure = new PathMeasure(path, false);
        float totalLength = pathMeasure.getLength();
        float[] position = new float[2];
        float[] tangent = new float[2];

        // Animating the distance along the path with a decelerate interpolator makes the rocket
        // slow down as it nears the end point.
        ValueAnimator pathAnimator = ValueAnimator.ofFloat(0f, totalLength);
        pathAnimator.setDuration(500);
        pathAnimator.setInterpolator(new DecelerateInterpolator());
        pathAnimator.addUpdateListener(animation -> {
            float distance = (float) animation.getAnimatedValue();
            // getPosTan fills position with the point at that distance; only the position is
            // applied to the view.
            pathMeasure.getPosTan(distance, position, tangent);

            rocketView.setX(position[0]);
            rocketView.setY(position[1]);
        });
        pathAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showStaticRocket();
            }
        });
        return pathAnimator;
    }

    /**
     * Releases any earlier player before creating a new one. MediaPlayer.create returns null when
     * the sound cannot be prepared, and any exception is only logged, so a sound failure never
     * stops the animation.
     */
    private void playRocketSound() {
        try {
            if (rocketSoundPlayer != null) {
                rocketSoundPlayer.release();
                rocketSoundPlayer = null;
            }
            rocketSoundPlayer = MediaPlayer.create(requireContext(), R.raw.anim_rocket_sound);
            if (rocketSoundPlayer != null) {
                rocketSoundPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                rocketSoundPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lifecycle as playRocketSound; it is called from the 1 ms timer animator 740 ms into the
     * combined set.
     */
    private void playNumberSound() {
        try {
            if (numberSoundPlayer != null) {
                numberSoundPlayer.release();
                numberSoundPlayer = null;
            }
            numberSoundPlayer = MediaPlayer.create(requireContext(), R.raw.anim_finish_homework_sound);
            if (numberSoundPlayer != null) {
                numberSoundPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                numberSoundPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the static PNG into the same view that held the GIF; it runs both when the flight
     * starts and when it ends.
     */
    private void showStaticRocket() {
        Glide.with(this)
                .load(ROCKET_STATIC)
                .into(binding.ivRocketGif);
    }

    private Animator createNumberCircleAnimator() {
        // Hides the plus sign until plusAnimator fades it in at 1120 ms.
        binding.tvRocketPlus.setAlpha(0f);

        // Keyframe fractions refer to interpolated progress. Alpha reaches 1 at 0.12 and holds
        // until 0.6, then fades to 0. Scale grows from 50/180, so the circle looks 50 dp wide at
        // first, to full size at the end.
        ObjectAnimator circleAnimator = ObjectAnimator.ofPropertyValuesHolder(
                binding.viewRocketNumberCircle,
                PropertyValuesHolder.ofKeyframe(View.ALPHA,
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(0.12f, 1f),
                        Keyframe.ofFloat(0.6f, 1f),
                        Keyframe.ofFloat(1f, 0f)),
                PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                        Keyframe.ofFloat(0f, 50f / 180f),
                        Keyframe.ofFloat(0.28f, 0.32f),
                        Keyframe.ofFloat(0.72f, 0.92f),
                        Keyframe.ofFloat(1f, 180f / 180f)),
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                        Keyframe.ofFloat(0f, 50f / 180f),
                        Keyframe.ofFloat(0.28f, 0.32f),
                        Keyframe.ofFloat(0.72f, 0.92f),
                        Keyframe.ofFloat(1f, 180f / 180f))
        );
        circleAnimator.setStartDelay(880);
        circleAnimator.setDuration(400);
        circleAnimator.setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator());

        // Uses the same delay, duration and interpolator as the circle animator, so its value
        // matches the circle's fraction: the disk turns into a ring at 0.28, when the scale
        // keyframe reaches 0.32.
        ValueAnimator circleFillAnimator = ValueAnimator.ofFloat(0f, 1f);
        circleFillAnimator.setStartDelay(880);
        circleFillAnimator.setDuration(400);
        circleFillAnimator.setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator());
        // The card width ratio is read again on each frame rather than captured, so it follows the
        // card's current width.
        circleFillAnimator.addUpdateListener(animation ->
                updateNumberCircleDrawable((float) animation.getAnimatedValue(),
                        binding.llFinishDialog.getWidth() / 280f));

        // The number row fades in by 15% and pops from 0 to 1.1 at halfway, then settles at 1.
        ObjectAnimator numberAnimator = ObjectAnimator.ofPropertyValuesHolder(
                binding.llRocketNumber,
                PropertyValuesHolder.ofKeyframe(View.ALPHA,
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(0.15f, 1f),
                        Keyframe.ofFloat(1f, 1f)),
                PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(0.5f, 1.1f),
                        Keyframe.ofFloat(1f, 1f)),
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(0.5f, 1.1f),
                        Keyframe.ofFloat(1f, 1f))
        );
        numberAnimator.setStartDelay(880);
        numberAnimator.setDuration(400);
        numberAnimator.setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator());

        ObjectAnimator plusAnimator = ObjectAnimator.ofFloat(binding.tvRocketPlus,
                View.ALPHA, 0f, 1f);
        plusAnimator.setStartDelay(1120);
        plusAnimator.setDuration(80);

        // A 1 ms animator used as a timer: its start callback plays the number sound at 740 ms,
        // before the circle appears at 880 ms.
        ValueAnimator numberSoundAnimator = ValueAnimator.ofFloat(0f, 1f);
        numberSoundAnimator.setStartDelay(740);
        numberSoundAnimator.setDuration(1);
        numberSoundAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                playNumberSound();
            }
        });

        AnimatorSet numberCircleAnimator = new AnimatorSet();
        numberCircleAnimator.playTogether(
                circleAnimator,
                circleFillAnimator,
                numberAnimator,
                plusAnimator,
                numberSoundAnimator);
        // The digits start rolling only after all five animators in this set finish, 1280 ms after
        // the combined set starts.
        numberCircleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startNumberScrollAnimation();
            }
        });
        return numberCircleAnimator;
    }

    /**
     * Below 0.28 the circle is a filled disk with no stroke. From there it becomes a transparent
     * ring whose width holds until 0.6 and then shrinks linearly to 0 at 1. For example, at 0.8
     * with a ratio of 1: shrink = 0.5 and stroke = round(0.5 * 24) = 12 px.
     */
    private void updateNumberCircleDrawable(float animatedValue, float dialogScale) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        if (animatedValue < 0.28f) {
            drawable.setColor(NUMBER_CIRCLE_COLOR);
            drawable.setStroke(0, 0);
        } else {
            float shrinkProgress = animatedValue < 0.6f ? 0f : (animatedValue - 0.6f) / 0.4f;
            int strokeWidth = Math.round((1f - shrinkProgress) * NUMBER_CIRCLE_STROKE * dialogScale);
            drawable.setColor(Color.TRANSPARENT);
            drawable.setStroke(Math.max(0, strokeWidth), NUMBER_CIRCLE_COLOR);
        }
        binding.viewRocketNumberCircle.setBackground(drawable);
    }

    private void prepareFigmaNumber(float scale) {
        // The typeface is created from the asset font on every call.
        Typeface typeface = Typeface.createFromAsset(requireContext().getAssets(), HONOR_SANS_BOLD);
        binding.tvRocketPlus.setTypeface(typeface, Typeface.BOLD);

        binding.llRocketNumber.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);

        float dialogX = binding.llFinishDialog.getX();
        float dialogY = binding.llFinishDialog.getY();
        float dialogScale = binding.llFinishDialog.getWidth() / 280f;

        // Places the number row 154 units, scaled by the card width ratio, to the right of the
        // card's left edge; the circle centre in setupNumberCircleAndNumber uses the same offset.
        binding.llRocketNumber.setTranslationX(dialogX + dialogScale * 154f);
        // The pivot comes from the unspecified measure above, so the pop scale grows from the
        // row's centre even before layout.
        binding.llRocketNumber.setPivotX(binding.llRocketNumber.getMeasuredWidth() / 2f);
        binding.llRocketNumber.setPivotY(binding.llRocketNumber.getMeasuredHeight() / 2f);
        binding.llRocketNumber.setAlpha(0f);
        binding.llRocketNumber.setScaleX(0f);
        binding.llRocketNumber.setScaleY(0f);

        // Digit cells are created only when rolling starts; until then the digit container takes
        // no space.
        binding.llRocketDigits.setVisibility(View.GONE);
    }

    private void startNumberScrollAnimation() {
        startScoreRollerAnimation();
    }

    private void startScoreRollerAnimation() {
        // Posted so the digits are built after the current frame, when the number clip has been
        // laid out.
        binding.flRocketNumberClip.post(() -> {
            if (binding == null) {
                return;
            }
            // Removes any earlier digit cells and cancels their animators, so repeated calls never
            // add extra digits.
            clearScoreRollerAnimation();
            // For a score of 25 this gives "25": two cells, one rolling to 2 and one to 5.
            String score = String.valueOf(Math.max(0, rewardScore));
            binding.llRocketDigits.setVisibility(View.INVISIBLE);

            AnimatorSet animatorSet = new AnimatorSet();
            List<Animator> rollerAnimators = new ArrayList<>();
            for (int i = 0; i < score.length(); i++) {
                // The score is never negative, so every character is '0' to '9' and this gives a
                // digit from 0 to 9.
                int targetDigit = score.charAt(i) - '0';
                FrameLayout digitClip = createDigitClip(targetDigit);
                binding.llRocketDigits.addView(digitClip,
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                getScoreDigitCellHeight()));
                rollerAnimators.add(createDigitRollerAnimator(digitClip, targetDigit));
            }
            // Stored before starting so a cancel during the next post can still reach the set.
            scoreAnimatorSet = animatorSet;
            // The second post lets the new cells be laid out before they become visible. All
            // digits then start together, and each runs 750 ms whatever its step count, so digits
            // with more steps roll faster.
            binding.llRocketDigits.post(() -> {
                if (binding == null) {
                    return;
                }
                binding.llRocketDigits.setVisibility(View.VISIBLE);
                animatorSet.playTogether(rollerAnimators);
                animatorSet.start();
            });
        });
    }

    /**
     * Stacks two text views at the bottom of a clipping frame one cell tall. The view showing 1
     * stays in place while the view showing 2 sits one cell lower, hidden by the clip. These match
     * what updateDigitRoller shows at value 0.
     */
    private FrameLayout createDigitClip(int targetDigit) {
        FrameLayout digitClip = new FrameLayout(requireContext());
        digitClip.setClipChildren(true);
        digitClip.setClipToPadding(true);
        int digitHeight = getScoreDigitCellHeight();

        TextView currentDigitView = createScoreDigitTextView(1);
        TextView nextDigitView = createScoreDigitTextView(2);
        digitClip.addView(currentDigitView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        digitHeight,
                        Gravity.BOTTOM));
        digitClip.addView(nextDigitView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        digitHeight,
                        Gravity.BOTTOM));
        nextDigitView.setTranslationY(digitHeight);
        return digitClip;
    }

    private TextView createScoreDigitTextView(int digit) {
        TextView textView = new TextView(requireContext());
        textView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 去掉字体默认排版上下 padding，保证 translationY 的动画控制能准确实现上下覆盖
        textView.setIncludeFontPadding(false);
        textView.setText(String.valueOf(digit));
        textView.setTextColor(Color.parseColor("#FFF08E"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, SCORE_DIGIT_TEXT_SIZE_SP);
        textView.setTypeface(Typeface.createFromAsset(requireContext().getAssets(), HONOR_SANS_BOLD), Typeface.BOLD);
        return textView;
    }

    /**
     * Relies on createDigitClip's child order: index 0 is the current digit and index 1 is the
     * next. The value runs from 0 to the step count. At the end it shows the target digit and
     * resets both views to their resting offsets.
     */
    private ValueAnimator createDigitRollerAnimator(FrameLayout digitClip,
                                                    int targetDigit) {
        TextView currentDigitView = (TextView) digitClip.getChildAt(0);
        TextView nextDigitView = (TextView) digitClip.getChildAt(1);
        int digitHeight = getScoreDigitCellHeight();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, getRollerStepCount(targetDigit));
        animator.setDuration(SCORE_ANIMATION_DURATION_MILLIS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> updateDigitRoller(currentDigitView,
                nextDigitView,
                digitHeight,
                (float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                currentDigitView.setText(String.valueOf(targetDigit));
                currentDigitView.setTranslationY(0f);
                nextDigitView.setTranslationY(digitHeight);
            }
        });
        return animator;
    }

    /**
     * For a value of 2.25: two steps have passed and progress is 0.25, so current is 3 and next is
     * 4. Current moves up by a quarter of a cell and next sits three quarters of a cell below. For
     * target 7 the final value is 6, so current shows 7.
     */
    private void updateDigitRoller(TextView currentDigitView,
                                   TextView nextDigitView,
                                   int digitHeight,
                                   float animatedValue) {
        int passedStepCount = (int) Math.floor(animatedValue);
        float progress = animatedValue - passedStepCount;
        int currentDigit = (passedStepCount + 1) % 10;
        int nextDigit = (currentDigit + 1) % 10;
        currentDigitView.setText(String.valueOf(currentDigit));
        nextDigitView.setText(String.valueOf(nextDigit));
        currentDigitView.setTranslationY(-digitHeight * progress);
        nextDigitView.setTranslationY(digitHeight * (1f - progress));
    }

    /**
     * Steps needed to go from 1 to the target: 7 needs 6, 1 needs 0 and stays at 1, and 0 needs 9,
     * wrapping from 9 to 0.
     */
    private int getRollerStepCount(int targetDigit) {
        return (targetDigit - 1 + 10) % 10;
    }

    /**
     * Cell height is the 40 sp text size in pixels, rounded up. With font padding off, one cell
     * holds one glyph, which keeps the roller offsets aligned.
     */
    private int getScoreDigitCellHeight() {
        return (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                SCORE_DIGIT_TEXT_SIZE_SP,
                getResources().getDisplayMetrics()));
    }

    /**
     * Dereferences binding without a check, so callers must only call it while the view exists.
     */
    private void clearScoreRollerAnimation() {
        if (scoreAnimatorSet != null) {
            scoreAnimatorSet.cancel();
            scoreAnimatorSet = null;
        }
        binding.llRocketDigits.removeAllViews();
    }

    /**
     * Holds the number row's alpha at 0 for 1 ms at the start of the combined set; numberAnimator
     * raises it from 880 ms.
     */
    private ObjectAnimator createFigmaNumberAnimator() {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                binding.llRocketNumber,
                PropertyValuesHolder.ofKeyframe(View.ALPHA,
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(1f, 0f))
        );
        animator.setDuration(1);
        return animator;
    }

    @Override
    public void onDestroyView() {
        // Cleanup runs only while the binding still exists: animators are cancelled, then the
        // sound players are stopped and released, then the pending hide is removed and the Glide
        // image cleared.
        if (binding != null) {
            if (rocketAnimator != null) {
                rocketAnimator.cancel();
                rocketAnimator = null;
            }

            clearScoreRollerAnimation();

            if (rocketSoundPlayer != null) {
                rocketSoundPlayer.stop();
                rocketSoundPlayer.release();
                rocketSoundPlayer = null;
            }

            if (numberSoundPlayer != null) {
                numberSoundPlayer.stop();
                numberSoundPlayer.release();
                numberSoundPlayer = null;
            }
            binding.ivRocketGif.removeCallbacks(hideFireworksRunnable);
            clearImageView(binding.ivRocketGif);
        }
        super.onDestroyView();
        // Runs after every view destruction, whether from the close button, sharing, the homework
        // button or any other teardown.
        if (dismissListener != null) {
            dismissListener.run();
        }
    }

    private boolean isViewActive() {
        return isAdded()
                && getContext() != null
                && getView() != null
                && binding != null;
    }

    /**
     * Clears the view's Glide request through the application-level request manager, and only
     * while this fragment's view is active.
     */
    private void clearImageView(ImageView imageView) {
        if (!isViewActive()) {
            return;
        }
        Glide.with(BaseApplication._application).clear(imageView);
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // Applies the non-cancelable settings returned by the two overrides above to the live
        // dialog.
        dialog.setCancelable(setCancelable());
        dialog.setCanceledOnTouchOutside(setCanceledOnTouchOutside());
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // A transparent window background with a 0.55 dim makes the content behind show through
        // darkened.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.55f;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void showSafely(FragmentManager manager) {
        // Does nothing when this instance is already added or any fragment already uses the tag,
        // so at most one dialog with that tag is shown at a time.
        if (isAdded() || manager.findFragmentByTag("CourseFinishDialog") != null) {
            return;
        }
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            // Zero animation resources, and committing with state loss allowed; any exception is
            // swallowed, in which case nothing is shown.
            transaction.setCustomAnimations(0, 0);
            transaction.add(this, "CourseFinishDialog");
            transaction.commitAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }
}

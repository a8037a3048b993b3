/*
 * A circular music cover that spins while playback is marked as active. The constructor inflates
 * the cover layout, reads an optional inset and rotation period from XML, and applies the inset as
 * equal margins on all four sides. setPlaying starts or stops one infinite linear rotation
 * animator that is built on first use. Stopping cancels the animator and snaps the cover back to
 * 0°, and detaching from the window does the same.
 */
package readbook.widght;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.renrerix.ui.utils.GlideUtils;
import com.syremex.base.R;

public class ReadBookMusicIconView extends FrameLayout {
    /**
     * Milliseconds for one full 360° turn, used when the XML attribute is absent.
     */
    private static final int DEFAULT_ROTATE_DURATION = 5000;

    private final AppCompatImageView coverView;
    private ObjectAnimator rotateAnimator;
    private int coverInsetPx;
    private int rotateDuration = DEFAULT_ROTATE_DURATION;
    private boolean playing;

    public ReadBookMusicIconView(Context context) {
        this(context, null);
    }

    public ReadBookMusicIconView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReadBookMusicIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_readbook_music_icon, this, true);
        coverView = findViewById(R.id.iv_music_cover);
        // Attributes must be read before applyCoverInset so an XML inset takes effect; with null
        // attrs the inset stays 0.
        initAttrs(context, attrs);
        applyCoverInset();
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ReadBookMusicIconView);
        coverInsetPx = array.getDimensionPixelSize(R.styleable.ReadBookMusicIconView_rbmiv_coverInset, 0);
        rotateDuration = array.getInt(R.styleable.ReadBookMusicIconView_rbmiv_rotateDuration, DEFAULT_ROTATE_DURATION);
        array.recycle();
    }

    private void applyCoverInset() {
        // The cast relies on the cover's parent being this FrameLayout, which inflating with
        // attachToRoot true gives.
        LayoutParams layoutParams = (LayoutParams) coverView.getLayoutParams();
        layoutParams.setMargins(coverInsetPx, coverInsetPx, coverInsetPx, coverInsetPx);
        coverView.setLayoutParams(layoutParams);
    }

    public void setCoverInset(int coverInsetPx) {
        // Negative values clamp to zero, so -8 gives no margins.
        this.coverInsetPx = Math.max(coverInsetPx, 0);
        applyCoverInset();
    }

    public void setMusicCover(String musicCoverUrl) {
        GlideUtils.getInstance(getContext())
                .setImage(musicCoverUrl)
                .setCircleTransformation(true, 0, 0)
                .setPlaceholder(R.drawable.ic_default_1_1)
                .setError(R.drawable.ic_default_1_1)
                .into(coverView);
    }

    public void setDefaultCover() {
        coverView.setImageResource(R.drawable.ic_default_1_1);
    }

    public ImageView getCoverView() {
        return coverView;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        if (playing) {
            startRotate();
        } else {
            stopRotate();
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    private void startRotate() {
        // The animator is built once and reused, so the duration is fixed when it is first
        // started.
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(coverView, View.ROTATION, 0f, 360f);
            // A zero or negative duration becomes 1 ms, e.g. 0 gives 1.
            rotateAnimator.setDuration(Math.max(rotateDuration, 1));
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setInterpolator(new LinearInterpolator());
        }
        // After cancel, isStarted is false, so a stopped animator restarts from 0°; a paused one
        // resumes from its current angle.
        if (!rotateAnimator.isStarted()) {
            rotateAnimator.start();
        } else if (rotateAnimator.isPaused()) {
            rotateAnimator.resume();
        }
    }

    private void stopRotate() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        // Cancel leaves the cover at its last angle, so it is reset explicitly.
        coverView.setRotation(0f);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The playing flag is left as it was, so isPlaying may still return true after the view is
        // detached.
        stopRotate();
        super.onDetachedFromWindow();
    }
}

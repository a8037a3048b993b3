/*
 * Wraps a SeekBar in a RelativeLayout and turns its drag and progress events into calls on an
 * optional OnSeekChangeListener. The SeekBar is built in the constructor with a 0–100 range. An
 * optional TextView outside this layout, registered through setOutsideView, is shown while the
 * user drags and hidden on release. On every progress change its text is taken from the listener's
 * getSeekbarText and its left margin is recomputed so it follows the thumb across the registered
 * parent width.
 */
package com.syremex.audiomodule.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.audiomodule.R;

/**
 * 虚拟播放器谁阿金条（用于显示在播放器上面）
 */
public class BehaviorEffectPlayerSlider extends RelativeLayout {

    private SeekBar _seekBar;
    private Context context;
    private OnSeekChangeListener listener;
    /**
     * Label that travels with the thumb; it lives in another parent, so its position is set by
     * margin rather than by this layout.
     */
    private TextView outsideView;
    /**
     * Full width in pixels the label may travel across, as passed to setOutsideView; the margin is
     * scaled against it.
     */
    private int outsideViewParentWidth;
    private TextView seekText;

    public BehaviorEffectPlayerSlider(Context context) {
        this(context, null);
    }

    public BehaviorEffectPlayerSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BehaviorEffectPlayerSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        createSeekbar();
    }

    public SeekBar get_seekBar() {
        return _seekBar;
    }

    public TextView getSeekText() {
        return seekText;
    }

    public void setListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 创建可拖动的导航条
     */
    private void createSeekbar() {
        // 2dp converted to pixels, used as both the minimum and maximum height below so the track
        // draws as a fixed thin line.
        int width = ScreenUtil.dip2px(context, 2f);
        _seekBar = new SeekBar(context);
        LayoutParams params =
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        _seekBar.setLayoutParams(params);
        _seekBar.setThumb(context.getDrawable(R.drawable.behavior_audio_seekbar_thumb));
        _seekBar.setMax(100);
        _seekBar.setBackground(null);
        _seekBar.setProgressDrawable(context.getResources()
                .getDrawable(R.drawable.behavior_audio_seekbar_progress));
        // setMinHeight and setMaxHeight on ProgressBar exist only from API 29, so older devices
        // keep the progress drawable's own height.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            _seekBar.setMinHeight(width);
            _seekBar.setMaxHeight(width);
        }
        _seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onProgressChanged(seekBar, progress, fromUser);
                }
                // Runs for programmatic changes too, such as reset, so the label's text and
                // position stay in step even while it is hidden.
                updateView();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(seekBar);
                }
                // The listener has already been told about the touch, so a missing label only
                // skips the visibility change.
                if (outsideView == null) {
                    return;
                }
                outsideView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(seekBar);
                }
                if (outsideView == null) {
                    return;
                }
                outsideView.setVisibility(View.GONE);
            }
        });
        addView(_seekBar);
    }

    /**
     * 创建进度文本
     */
    private void createSeekText() {
        seekText = new TextView(context);
        LayoutParams params =
                new LayoutParams(LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(context, 15f));
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        seekText.setLayoutParams(params);
        seekText.setGravity(Gravity.CENTER);
        seekText.setMinWidth(ScreenUtil.dip2px(context, 80f));
        seekText.setPadding(ScreenUtil.dip2px(context, 8f), 0, ScreenUtil.dip2px(context, 8f), 0);
        seekText.setFocusable(false);
        seekText.setFocusableInTouchMode(false);
        seekText.setBackgroundResource(R.drawable.bg_black_round);
        seekText.setTextColor(Color.WHITE);
        seekText.setTextSize(10f);
        addView(seekText);
    }

    /**
     * 播放器外的视图对象
     * 显示在移动条旁边
     */
    public void setOutsideView(TextView outsideView, int parentWidth) {
        this.outsideView = outsideView;
        this.outsideViewParentWidth = parentWidth;
        // A null view is still stored, which turns off all label handling in the touch callbacks
        // and in updateView.
        if (outsideView != null) {
            outsideView.setMaxLines(1);
            outsideView.setMinWidth(ScreenUtil.dip2px(context, 110f));
            // Starts hidden; it becomes visible only when a drag begins.
            outsideView.setVisibility(View.GONE);
        }
    }

    /**
     * 更新显示出的视图
     */
    private void updateView() {
        // With no listener the label is cleared to an empty string rather than left with stale
        // text.
        String text = listener == null ? "" : listener.getSeekbarText(_seekBar);
        if (outsideView == null) {
            return;
        }
        outsideView.setText(text);
        ViewGroup.LayoutParams params = outsideView.getLayoutParams();
        // Only margin-capable layout params carry leftMargin; with other params the text still
        // updates but the label stays where it is.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin =
                    getLeftMargin(outsideView, outsideViewParentWidth);
            // Setting the params again makes the parent lay the label out at the new margin.
            outsideView.setLayoutParams(params);
        }
    }

    /**
     * 获取左边文本的此时需要在父容器中的偏移量
     *
     * @param view        要更新的视图对象
     * @param parentWidth 父容器总宽度
     * @return 左边距
     */
    private int getLeftMargin(View view, int parentWidth) {
        // Measuring unconstrained gives the label's natural width for the text just set, before
        // any layout pass has run.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        // The label slides over the space left after its own width, scaled by progress as a float
        // fraction; e.g. parentWidth 1000, measured width 200, progress 25 of 100 gives 800 × 0.25
        // = 200, and at progress 100 its right edge meets the parent width.
        return (int)((parentWidth - view.getMeasuredWidth()) *
                (((float)_seekBar.getProgress()) / _seekBar.getMax()));
    }

    public void reset() {
        // When progress was not already 0, this goes through onProgressChanged with fromUser
        // false, so the listener and the label update as well.
        _seekBar.setProgress(0);
    }

    /**
     * getSeekbarText is called on every progress change and supplies the label's text; the other
     * three methods receive the SeekBar's callbacks unchanged.
     */
    public interface OnSeekChangeListener {
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

        public void onStartTrackingTouch(SeekBar seekBar);

        public void onStopTrackingTouch(SeekBar seekBar);

        public String getSeekbarText(SeekBar seekBar);
    }
}

/*
 * A RelativeLayout that builds one SeekBar in code with a range of 0 to 100, passes its progress
 * and touch events on to an optional OnSeekChangeListener, and drives a separate TextView label.
 * During a drag the label is visible. On every progress change, the label's text comes from the
 * listener's getSeekbarText. Its left margin also moves in proportion to progress across a parent
 * width given by the caller. Call setListener and setOutsideView before the bar is used, or the
 * label will have no text or will not move.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.R;

public class BehaviorEffectPlayerSlider extends RelativeLayout {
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
    private SeekBar _seekBar;

    private void init(Context context) {
        this.context = context;
        createSeekbar();
    }

    private Context context;

    public SeekBar get_seekBar() {
        return _seekBar;
    }

    private TextView seekText;

    public TextView getSeekText() {
        return seekText;
    }

    private OnSeekChangeListener listener;
    public void setListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private void createSeekbar() {
        // Two dp in pixels, used below as both the minimum and maximum bar height so the track
        // stays 2dp thick.
        int radius= ScreenUtil.dip2px(context,2);
        _seekBar = new SeekBar(context);
        // A value of -1 is MATCH_PARENT, so the bar fills this layout both ways.
        LayoutParams layoutParams = new LayoutParams(-1,-1);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        _seekBar.setLayoutParams(layoutParams);
        _seekBar.setThumb(context.getDrawable(R.drawable.behavior_audio_seekbar_thumb));
        _seekBar.setMax(100);
        _seekBar.setBackground(null);
        _seekBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.behavior_audio_seekbar_progress));
        // setMinHeight and setMaxHeight on ProgressBar exist only from API 29, so older devices
        // keep the drawable's default track height.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            _seekBar.setMinHeight(radius);
            _seekBar.setMaxHeight(radius);
        }
        _seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener!=null){
                    listener.onProgressChanged(seekBar,progress,fromUser);
                }
                // This runs on every progress change, including calls from code such as reset(),
                // not only on user drags.
                updateView();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener!=null){
                    listener.onStartTrackingTouch(seekBar);
                }
                // The listener is told first; the label is only shown or hidden when an outside
                // view has been set.
                if (outsideView==null){return;}
                outsideView.setVisibility(VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener!=null){
                    listener.onStopTrackingTouch(seekBar);
                }
                if (outsideView==null){return;}
                outsideView.setVisibility(GONE);
            }
        });
        addView(_seekBar);
    }

    private void createSeekText() {
        seekText = new TextView(context);
        LayoutParams params = new LayoutParams(-2,ScreenUtil.dip2px(context,15));
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        seekText.setLayoutParams(params);
        seekText.setGravity(Gravity.CENTER);
        seekText.setMinWidth(ScreenUtil.dip2px(context,80));
        seekText.setPadding(ScreenUtil.dip2px(context,8),0,ScreenUtil.dip2px(context,8),0);
        seekText.setFocusable(false);
        seekText.setFocusableInTouchMode(false);
        seekText.setBackgroundResource(R.drawable.bg_black_round);
        seekText.setTextColor(Color.WHITE);
        seekText.setTextSize(10);
        addView(seekText);
    }

    private TextView outsideView;
    private int outsideViewParentWidth;
    /**
     * parentWidth is in pixels and is stored as given, not measured; it sets how far the label can
     * slide. The label starts hidden on a single line with a minimum width of 110dp.
     */
    public void setOutsideView(TextView view,int parentWidth){
        outsideView = view;
        outsideViewParentWidth = parentWidth;
        if (outsideView!=null) {
            outsideView.setMaxLines(1);
            outsideView.setMinWidth(ScreenUtil.dip2px(context,110));
            outsideView.setVisibility(GONE);
        }
    }

    private void updateView(){
        // The text is fetched even when there is no label to show it; with no listener it is the
        // empty string.
        String text = listener==null?"":listener.getSeekbarText(_seekBar);
        if (outsideView==null)return;
        outsideView.setText(text);
        ViewGroup.LayoutParams layoutParams = outsideView.getLayoutParams();
        // The margin is only moved when the label's layout params carry margins; otherwise only
        // the text changes.
        if (layoutParams instanceof MarginLayoutParams){
            ((MarginLayoutParams) layoutParams).leftMargin =getLeftMargin(outsideView,outsideViewParentWidth);
            outsideView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Measures the label unconstrained to get its natural width, then returns the free space times
     * progress/max. For example, with parentWidth 600, label width 200 and progress 25 of 100, the
     * result is 400 * 0.25 = 100. At full progress the label's right edge meets parentWidth, and a
     * label wider than the parent gives a negative margin.
     */
    private int getLeftMargin(View locaView,int parentWidth) {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        locaView.measure(w, h);
        int width = parentWidth-locaView.getMeasuredWidth();
        // The float cast avoids integer division, which would give 0 for any progress below max.
        float v = (float)_seekBar.getProgress()/_seekBar.getMax();
        return (int)(width*v);
    }

    public interface OnSeekChangeListener{
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
        void onStartTrackingTouch(SeekBar seekBar);
        void onStopTrackingTouch(SeekBar seekBar);
        String getSeekbarText(SeekBar seekBar);
    }

    /**
     * Setting progress to 0 fires onProgressChanged with fromUser false if the value changes,
     * which also repositions the label.
     */
    public void reset(){
        _seekBar.setProgress(0);
    }
}

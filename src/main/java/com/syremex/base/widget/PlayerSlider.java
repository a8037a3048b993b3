/*
 * Only forwards the three view constructors to BehaviorEffectPlayerSlider, so all slider behavior
 * and methods come from that class.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 音频播放进度条，与 BehaviorEffectPlayerSlider 相同（get_seekBar、setListener、setOutsideView、reset）
 */
public class PlayerSlider extends BehaviorEffectPlayerSlider {

    public PlayerSlider(Context context) {
        super(context);
    }

    public PlayerSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

// Stand-in for the Aliyun player demo's "more" panel (vendor demo source, not served): speed, scale mode and loop
// choices, brightness and volume bars, and barrage / cast buttons, seeded from an AliyunShowMoreValue.
package com.aliyun.player.alivcplayerexpand.view.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.R;

public class ShowMoreView extends LinearLayout {

    public interface OnBarrageButtonClickListener {
        void onBarrageClick();
    }

    public interface OnScreenCastButtonClickListener {
        void onScreenCastClick();
    }

    public interface OnLightSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    public interface OnVoiceSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    private final RadioGroup speedGroup;
    private final RadioGroup scaleGroup;
    private final RadioGroup loopGroup;
    private final SeekBar lightBar;
    private final SeekBar voiceBar;

    public ShowMoreView(Context context, AliyunShowMoreValue value) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.alivc_dialog_more, this, true);
        speedGroup = findViewById(R.id.rg_speed);
        scaleGroup = findViewById(R.id.rg_scale);
        loopGroup = findViewById(R.id.rg_loop);
        lightBar = findViewById(R.id.seek_light);
        voiceBar = findViewById(R.id.seek_voice);
        float speed = value.getSpeed();
        speedGroup.check(speed == 0.5f ? R.id.rb_speed_half : speed == 1.25f ? R.id.rb_speed_onequartern
                : speed == 1.5f ? R.id.rb_speed_onehalf : R.id.rb_speed_normal);
        IPlayer.ScaleMode mode = value.getScaleMode();
        scaleGroup.check(mode == IPlayer.ScaleMode.SCALE_ASPECT_FILL ? R.id.rb_scale_aspect_fill
                : mode == IPlayer.ScaleMode.SCALE_TO_FILL ? R.id.rb_scale_to_fill : R.id.rb_scale_aspect_fit);
        loopGroup.check(value.isLoop() ? R.id.rb_loop_open : R.id.rb_loop_close);
        voiceBar.setProgress(value.getVolume());
    }

    public void setOnSpeedCheckedChangedListener(RadioGroup.OnCheckedChangeListener l) {
        speedGroup.setOnCheckedChangeListener(l);
    }

    public void setOnScaleModeCheckedChangedListener(RadioGroup.OnCheckedChangeListener l) {
        scaleGroup.setOnCheckedChangeListener(l);
    }

    public void setOnLoopCheckedChangedListener(RadioGroup.OnCheckedChangeListener l) {
        loopGroup.setOnCheckedChangeListener(l);
    }

    public void setOnBarrageButtonClickListener(OnBarrageButtonClickListener l) {
        findViewById(R.id.tv_barrage).setOnClickListener(v -> l.onBarrageClick());
    }

    public void setOnScreenCastButtonClickListener(OnScreenCastButtonClickListener l) {
        findViewById(R.id.tv_screen_cast).setOnClickListener(v -> l.onScreenCastClick());
    }

    public void setBrightness(int brightness) {
        lightBar.setProgress(brightness);
    }

    public void setVoiceVolume(float volume) {
        voiceBar.setProgress((int) (volume <= 1f ? volume * 100 : volume));
    }

    public void setOnLightSeekChangeListener(final OnLightSeekChangeListener l) {
        lightBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                l.onProgress(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                l.onStart(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                l.onStop(seekBar);
            }
        });
    }

    public void setOnVoiceSeekChangeListener(final OnVoiceSeekChangeListener l) {
        voiceBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                l.onProgress(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                l.onStart(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                l.onStop(seekBar);
            }
        });
    }
}

/*
 * Opens a "more" settings dialog for an AliyunVodPlayerView. It snapshots the view's speed,
 * volume, scale mode and loop flag into an AliyunShowMoreValue, builds a ShowMoreView from it,
 * shows the dialog, then wires listeners that push each user choice straight back into the view.
 * The two overloads share that flow and differ only in brightness: one calls
 * BaseVideoActivity.setWindowBrightness, the other forwards the value to an optional
 * OnBrightnessChangeListener. The loop toggle also writes GlobalPlayerConfig.IS_ORDER_PLAY,
 * persists it per user and posts an event, so code outside the dialog sees the change.
 */
package com.syremex.audiobase.alivideo.util;

import android.app.Activity;
import android.widget.SeekBar;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.view.choice.AlivcShowMoreDialog;
import com.aliyun.player.alivcplayerexpand.view.more.AliyunShowMoreValue;
import com.aliyun.player.alivcplayerexpand.view.more.ShowMoreView;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.syremex.audiobase.R;
import com.syremex.base.alivideo.video.BaseVideoActivity;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;

public class AliShowMoreDialogUtil {
    /**
     * Overload for BaseVideoActivity, which applies brightness itself. aliVideo and showMoreDialog
     * are dereferenced at once, so both must be non-null.
     */
    public static void showMoreDialog(BaseVideoActivity activity,
                                      AlivcShowMoreDialog showMoreDialog,
                                      AliyunVodPlayerView aliVideo
    ) {
        AliyunShowMoreValue mAliyunShowMoreValue = new AliyunShowMoreValue();
        mAliyunShowMoreValue.setSpeed(aliVideo.getCurrentSpeed());
        // The volume is narrowed to int for the value object, while setVoiceVolume below receives
        // the unconverted value.
        mAliyunShowMoreValue.setVolume((int) aliVideo.getCurrentVolume());
        mAliyunShowMoreValue.setScaleMode(aliVideo.getScaleMode());
        mAliyunShowMoreValue.setLoop(aliVideo.isLoop());


        // The view is built from the snapshot, so its initial selections match the player's
        // current state.
        ShowMoreView showMoreView = new ShowMoreView(activity, mAliyunShowMoreValue);
        showMoreDialog.setContentView(showMoreView);
        showMoreDialog.show();

        // The barrage button only closes the dialog, and only if it is still showing.
        showMoreView.setOnBarrageButtonClickListener(() -> {
            if (showMoreDialog.isShowing()) {
                showMoreDialog.dismiss();
            }
        });

        // Each speed radio id maps to one SpeedValue. An unmatched id leaves the speed unchanged,
        // since there is no else branch.
        showMoreView.setOnSpeedCheckedChangedListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.rb_speed_half) {
                aliVideo.changeSpeed(SpeedValue.Half);
            } else if (checkedId == R.id.rb_speed_quarter) {
                aliVideo.changeSpeed(SpeedValue.ThreeQuarters);
            } else if (checkedId == R.id.rb_speed_normal) {
                aliVideo.changeSpeed(SpeedValue.One);
            } else if (checkedId == R.id.rb_speed_onequartern) {
                aliVideo.changeSpeed(SpeedValue.OneQuartern);
            } else if (checkedId == R.id.rb_speed_onehalf) {
                aliVideo.changeSpeed(SpeedValue.OneHalf);
            } else if (checkedId == R.id.rb_speed_twice) {
                aliVideo.changeSpeed(SpeedValue.Two);
            }
        });

        // An unknown radio id falls back to SCALE_ASPECT_FIT, the same as the explicit fit button.
        showMoreView.setOnScaleModeCheckedChangedListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.rb_scale_aspect_fit) {
                aliVideo.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
            } else if (checkedId == R.id.rb_scale_aspect_fill) {
                aliVideo.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
            } else if (checkedId == R.id.rb_scale_to_fill) {
                aliVideo.setScaleMode(IPlayer.ScaleMode.SCALE_TO_FILL);
            } else {
                aliVideo.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
            }
        });

        // Only rb_loop_open turns looping on; any other id turns it off. IS_ORDER_PLAY mirrors the
        // loop flag.
        showMoreView.setOnLoopCheckedChangedListener((radioGroup, checkedId) -> {
            boolean vodPlayerViewLoop ;
            if (checkedId == R.id.rb_loop_open) {
                vodPlayerViewLoop = true;
                GlobalPlayerConfig.IS_ORDER_PLAY = true;
            } else {
                vodPlayerViewLoop = false;
                GlobalPlayerConfig.IS_ORDER_PLAY = false;
            }
            // The global flag is set and saved under "IS_ORDER_PLAY" before the event is posted,
            // so handlers that read the global see the new value.
            SharedPreUtil.putBooleanByUser("IS_ORDER_PLAY", GlobalPlayerConfig.IS_ORDER_PLAY);
            EventBusUtils.post(new MessageEvent<>(3066));
            aliVideo.setLoop(vodPlayerViewLoop);
        });


        showMoreView.setBrightness(aliVideo.getScreenBrightness());

        showMoreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Slider progress goes unchanged to the activity's window brightness on every
                // move; the start and stop callbacks do nothing.
                activity.setWindowBrightness(progress);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
        showMoreView.setVoiceVolume(aliVideo.getCurrentVolume());
        showMoreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }
            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Each move sets the player volume directly to the slider progress.
                aliVideo.setCurrentVolume(progress);
            }
            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
    }

    /**
     * Overload for a plain Activity. It matches the one above except that brightness is forwarded
     * to the listener, so a null listener makes the brightness slider have no effect.
     */
    public static void showMoreDialog(Activity activity,
                                      AlivcShowMoreDialog showMoreDialog, AliyunVodPlayerView aliVideo,
                                      OnBrightnessChangeListener listener
    ) {
        AliyunShowMoreValue mAliyunShowMoreValue = new AliyunShowMoreValue();
        mAliyunShowMoreValue.setSpeed(aliVideo.getCurrentSpeed());
        mAliyunShowMoreValue.setVolume((int) aliVideo.getCurrentVolume());
        mAliyunShowMoreValue.setScaleMode(aliVideo.getScaleMode());
        mAliyunShowMoreValue.setLoop(aliVideo.isLoop());


        ShowMoreView showMoreView = new ShowMoreView(activity, mAliyunShowMoreValue);
        showMoreDialog.setContentView(showMoreView);
        showMoreDialog.show();

        showMoreView.setOnBarrageButtonClickListener(() -> {
            if (showMoreDialog.isShowing()) {
                showMoreDialog.dismiss();
            }
        });

        showMoreView.setOnSpeedCheckedChangedListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.rb_speed_half) {
                aliVideo.changeSpeed(SpeedValue.Half);
            } else if (checkedId == R.id.rb_speed_quarter) {
                aliVideo.changeSpeed(SpeedValue.ThreeQuarters);
            } else if (checkedId == R.id.rb_speed_normal) {
                aliVideo.changeSpeed(SpeedValue.One);
            } else if (checkedId == R.id.rb_speed_onequartern) {
                aliVideo.changeSpeed(SpeedValue.OneQuartern);
            } else if (checkedId == R.id.rb_speed_onehalf) {
                aliVideo.changeSpeed(SpeedValue.OneHalf);
            } else if (checkedId == R.id.rb_speed_twice) {
                aliVideo.changeSpeed(SpeedValue.Two);
            }
        });

        showMoreView.setOnScaleModeCheckedChangedListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.rb_scale_aspect_fit) {
                aliVideo.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
            } else if (checkedId == R.id.rb_scale_aspect_fill) {
                aliVideo.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
            } else if (checkedId == R.id.rb_scale_to_fill) {
                aliVideo.setScaleMode(IPlayer.ScaleMode.SCALE_TO_FILL);
            } else {
                aliVideo.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
            }
        });

        showMoreView.setOnLoopCheckedChangedListener((radioGroup, checkedId) -> {
            boolean vodPlayerViewLoop ;
            if (checkedId == R.id.rb_loop_open) {
                vodPlayerViewLoop = true;
                GlobalPlayerConfig.IS_ORDER_PLAY = true;
            } else {
                vodPlayerViewLoop = false;
                GlobalPlayerConfig.IS_ORDER_PLAY = false;
            }
            SharedPreUtil.putBooleanByUser("IS_ORDER_PLAY", GlobalPlayerConfig.IS_ORDER_PLAY);
            EventBusUtils.post(new MessageEvent<>(3066));
            aliVideo.setLoop(vodPlayerViewLoop);
        });


        showMoreView.setBrightness(aliVideo.getScreenBrightness());

        showMoreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Guards the optional listener; the raw slider progress is passed on.
                if (listener!=null){
                    listener.onBrightnessChange(progress);
                }
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
        showMoreView.setVoiceVolume(aliVideo.getCurrentVolume());
        showMoreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }
            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                aliVideo.setCurrentVolume(progress);
            }
            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
    }

    /**
     * Receives the brightness slider's raw progress, leaving it to the caller to apply.
     */
    public interface OnBrightnessChangeListener {
        void onBrightnessChange(int lightness);
    }
}

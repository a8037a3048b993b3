/*
 * Shows the "more" settings dialog for a video player view and connects its controls to that view.
 * The current speed, volume, scale mode and loop flag seed a ShowMoreView, which is placed in the
 * given dialog and shown. After that, one listener per control applies changes directly: speed,
 * scale mode, loop, window brightness through the activity, and volume. A loop change also updates
 * GlobalPlayerConfig.IS_ORDER_PLAY, saves it per user and posts an event, so other code that reads
 * that flag sees the new state.
 */
package com.syremex.base.alivideo.util;

import android.widget.SeekBar;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.view.choice.AlivcShowMoreDialog;
import com.aliyun.player.alivcplayerexpand.view.more.AliyunShowMoreValue;
import com.aliyun.player.alivcplayerexpand.view.more.ShowMoreView;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.syremex.base.R;
import com.syremex.base.alivideo.video.BaseVideoActivity;
import com.syremex.base.event.MessageEvent;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.SharedPreUtil;

public class AliShowMoreDialogUtil {

    /**
     * aliVideo is dereferenced at once, so it must be non-null. The dialog is shown before its
     * listeners are attached.
     */
    public static void showMoreDialog(BaseVideoActivity activity, AlivcShowMoreDialog alivcShowMoreDialog, AliyunVodPlayerView aliVideo) {

        AliyunShowMoreValue value = new AliyunShowMoreValue();
        value.setSpeed(aliVideo.getCurrentSpeed());
        // The cast drops any fractional part of the current volume.
        value.setVolume((int)aliVideo.getCurrentVolume());
        value.setScaleMode(aliVideo.getScaleMode());
        value.setLoop(aliVideo.isLoop());
        ShowMoreView showMoreView = new ShowMoreView(activity, value);
        //弹框
        alivcShowMoreDialog.setContentView(showMoreView);
        alivcShowMoreDialog.show();
        // The barrage button only closes the dialog, and only if it is still showing.
        showMoreView.setOnBarrageButtonClickListener(() -> {
            //弹幕按钮点击时关闭弹框
            if (alivcShowMoreDialog.isShowing()) {
                alivcShowMoreDialog.dismiss();
            }
        });
        // Each of the four radio ids maps to one SpeedValue. Any other id leaves the speed
        // unchanged.
        showMoreView.setOnSpeedCheckedChangedListener((group, checkedId) -> {
            //速度切换点击事件
            if (checkedId == R.id.rb_speed_half) {
                aliVideo.changeSpeed(SpeedValue.Half);
            } else if (checkedId == R.id.rb_speed_normal) {
                aliVideo.changeSpeed(SpeedValue.One);
            } else if (checkedId == R.id.rb_speed_onequartern) {
                aliVideo.changeSpeed(SpeedValue.OneQuartern);
            } else if (checkedId == R.id.rb_speed_onehalf) {
                aliVideo.changeSpeed(SpeedValue.OneHalf);
            }
        });
        // Unlike the speed handler, an unmatched id falls back to SCALE_ASPECT_FIT instead of
        // doing nothing.
        showMoreView.setOnScaleModeCheckedChangedListener((group, checkedId) -> {
            //缩放模式点击事件
            if (checkedId == R.id.rb_scale_aspect_fit) {//等比缩放, 带有黑边
                aliVideo.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
            } else if (checkedId == R.id.rb_scale_aspect_fill) {//等比缩放, 填充整View, 可能有部分被裁剪
                aliVideo.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
            } else if (checkedId == R.id.rb_scale_to_fill) {//非等比填充整个View
                aliVideo.setScaleMode(IPlayer.ScaleMode.SCALE_TO_FILL);
            } else {
                aliVideo.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
            }
        });

        showMoreView.setOnLoopCheckedChangedListener((group, checkedId) -> {
            //是否循环播放点击事件
            boolean loopPlay;
            // Only rb_loop_open turns looping on; every other checked id turns it off.
            if (checkedId == R.id.rb_loop_open) {
                loopPlay = true;
                GlobalPlayerConfig.IS_ORDER_PLAY = true;
            } else {
                loopPlay = false;
                GlobalPlayerConfig.IS_ORDER_PLAY = false;
            }
            // The flag is stored per user under the key "IS_ORDER_PLAY". Event 3066 is posted
            // before setLoop runs on the player.
            SharedPreUtil.putBooleanByUser("IS_ORDER_PLAY", GlobalPlayerConfig.IS_ORDER_PLAY);
            EventBusUtils.post(new MessageEvent<>(3066));
            if (loopPlay) {//单曲循环播放
                aliVideo.setLoop(true);
            } else {
                aliVideo.setLoop(false);
            }
        });

        // The slider starts from the view's screen brightness, but changes go to the activity's
        // window brightness using the raw slider progress.
        showMoreView.setBrightness(aliVideo.getScreenBrightness());
        showMoreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            // Only progress changes have an effect; onStart and onStop in both slider listeners do
            // nothing.
            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                activity.setWindowBrightness(progress);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
        // Unlike value.setVolume, this passes the volume without the int cast.
        showMoreView.setVoiceVolume(aliVideo.getCurrentVolume());
        showMoreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // The raw slider progress becomes the player volume directly, with no scaling.
                aliVideo.setCurrentVolume(progress);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
    }

}

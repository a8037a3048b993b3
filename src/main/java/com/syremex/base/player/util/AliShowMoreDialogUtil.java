/*
 * Opens the player's "more" settings dialog, seeded with the player's current speed, volume, scale
 * mode and loop state, and wires each control back to the player. Each change is applied to the
 * player as soon as the matching listener fires. The dialog keeps no state of its own beyond the
 * ShowMoreValue snapshot taken when it opens. The loop control also writes the shared
 * GlobalPlayerConfig.IS_ORDER_PLAY flag and posts an event. Brightness goes through the activity's
 * window brightness rather than through the player.
 */
package com.syremex.base.player.util;

import android.widget.SeekBar;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.view.choice.AlivcShowMoreDialog;
import com.aliyun.player.alivcplayerexpand.view.more.AliyunShowMoreValue;
import com.aliyun.player.alivcplayerexpand.view.more.ShowMoreView;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.syremex.base.R;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.player.video.VideoPlayActEnterprise;
import com.syremex.corebase.event.EventBusUtils;
public class AliShowMoreDialogUtil {
    public static void showMoreDialog(VideoPlayActEnterprise activity, AlivcShowMoreDialog adlg, AliyunVodPlayerView aliVideo) {
        AliyunShowMoreValue mShowMoreValue = new AliyunShowMoreValue();
        mShowMoreValue.setSpeed(aliVideo.getCurrentSpeed());
        // The player's volume is a float; casting it truncates it to an int for the dialog's
        // value.
        mShowMoreValue.setVolume((int) aliVideo.getCurrentVolume());
        mShowMoreValue.setScaleMode(aliVideo.getScaleMode());
        mShowMoreValue.setLoop(aliVideo.isLoop());

        ShowMoreView mShowMoreView = new ShowMoreView(activity, mShowMoreValue);
        // The content view is set before show(), so the dialog opens with the populated view.
        adlg.setContentView(mShowMoreView);
        adlg.show();
        //投屏按钮点击事件
        mShowMoreView.setOnScreenCastButtonClickListener(() -> {


        });

        //弹幕开关
        mShowMoreView.setOnBarrageButtonClickListener(() -> {
            // The barrage toggle only closes the dialog. The null and isShowing checks skip
            // dismissing a dialog that is not currently shown.
            if (null != adlg && adlg.isShowing()) {
                adlg.dismiss();
            }
        });

        //速度切换事件
        mShowMoreView.setOnSpeedCheckedChangedListener((group, checkedId) -> {
            // Only these three radio ids change speed; any other id leaves the current speed
            // unchanged.
            if (checkedId == R.id.rb_speed_normal) {
                aliVideo.changeSpeed(SpeedValue.One);
            } else if (checkedId == R.id.rb_speed_onequartern) {
                aliVideo.changeSpeed(SpeedValue.OneQuartern);
            } else if (checkedId == R.id.rb_speed_onehalf) {
                aliVideo.changeSpeed(SpeedValue.OneHalf);
            }
        });
        //窗口模式
        mShowMoreView.setOnScaleModeCheckedChangedListener((group, checkedId) -> {
            // Starts from aspect-fit, so an unrecognised id still sets a defined mode instead of
            // keeping the previous one.
            IPlayer.ScaleMode mode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;

            if (checkedId == R.id.rb_scale_aspect_fit) {
                mode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
            } else if (checkedId == R.id.rb_scale_aspect_fill) {
                mode = IPlayer.ScaleMode.SCALE_ASPECT_FILL;
            } else if (checkedId == R.id.rb_scale_to_fill) {
                mode = IPlayer.ScaleMode.SCALE_TO_FILL;
            }
            aliVideo.setScaleMode(mode);
        });
        //循环
        mShowMoreView.setOnLoopCheckedChangedListener((group, checkedId) -> {
            boolean loop;
            // Only the loop-open id enables looping. Every other id disables it and clears
            // IS_ORDER_PLAY.
            if (checkedId == R.id.rb_loop_open) {
                loop = true;
                GlobalPlayerConfig.IS_ORDER_PLAY = true;
            } else {
                GlobalPlayerConfig.IS_ORDER_PLAY = false;
                loop = false;

            }
            // Posts a MessageEvent with code 3066 after the shared flag has been updated and
            // before the player's own loop flag changes.
            EventBusUtils.post(new MessageEvent<>(3066));

            aliVideo.setLoop(loop);
        });

        //亮度
        if (aliVideo != null) {
            mShowMoreView.setBrightness(aliVideo.getScreenBrightness());
        }
        mShowMoreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
              // Slider progress is passed unscaled to the activity's setWindowBrightness.
              activity.setWindowBrightness(progress);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });

        //音量
        if (aliVideo != null) {
            mShowMoreView.setVoiceVolume(aliVideo.getCurrentVolume());
        }
        mShowMoreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // The slider gives a value from 0 to 100 while the player takes a fraction, so
                // progress 50 becomes 0.5f.
                aliVideo.setCurrentVolume(progress / 100.0f);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
    }

}

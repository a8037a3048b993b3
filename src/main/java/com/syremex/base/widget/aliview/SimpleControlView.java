/*
 * Implements the Aliyun player's ViewAction contract as a small control overlay, with a play
 * button, a seek bar showing buffered progress, and labels for position and duration. The owner
 * pushes state in through setMediaInfo, setVideoPosition, setVideoBufferPosition and setPlayState,
 * and receives user actions through OnPlayStateClickListener and OnSeekListener. Each time the
 * view becomes visible, and when the parent's flag allows it, HideHandler posts a delayed message
 * that hides the view unless the seek bar is being dragged. Hiding with HideType.End persists:
 * show keeps the view gone until reset or setHideType replaces that type.
 */
package com.syremex.base.widget.aliview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aliyun.player.alivcplayerexpand.util.TimeFormater;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.interfaces.ViewAction;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.syremex.base.R;

import java.lang.ref.WeakReference;

/**
 * 自定义控制器
 * <p>
 * 通过OnSeekListener回调seekbar的拖动，MediaInfo设置视频时长，VideoPosition设置视频进度
 */

public class SimpleControlView extends RelativeLayout implements ViewAction {

    /**
     * Auto-hide delay in milliseconds, 8 seconds.
     */
    private final static int DELAY_TIME = 8000;
    /**
     * The only message code; removing it before each send keeps at most one hide pending.
     */
    private final static int WHAT_HIDE = 0;
    /**
     * Toggled by openAutoHide and closeAutoHide, and checked when the view becomes visible.
     */
    private boolean hideDelayIsOpen = true;
    /**
     * Null until a hide type is set; End makes show keep the view gone.
     */
    private HideType mHideType = null;
    //控制栏是否TouchSeekbar
    private boolean isSeekbarTouching = false;
    /**
     * Only NotPlaying and Playing change the button icon; any other state leaves the current icon.
     */
    private ControlView.PlayState mPlayState = ControlView.PlayState.NotPlaying;

    //当前播放时间
    private int mVideoPosition = 0;
    //视频缓存时间
    private int mVideoBufferPosition;
    //视频信息
    private MediaInfo mAliyunMediaInfo;
    //视频总时间
    private int mMediaDuration;
    private OnPlayStateClickListener mOnPlayStateClickListener;
    private OnSeekListener mOnSeekListener;
    /**
     * Both labels show millisecond values formatted by TimeFormater.formatMs.
     */
    private TextView tv_position, tv_duration;
    //播放暂停开始按钮
    private ImageView mPlayStateBtn;

    /**
     * Created with the view, so it is bound to the looper of the constructing thread.
     */
    private HideHandler mHideHandler = new HideHandler(this);
    /**
     * Progress and max are in milliseconds, with max set to the media duration.
     */
    private SeekBar mSmallSeekbar;
    private RelativeLayout bottomControl;

    public SimpleControlView(Context context) {
        super(context);
        init();
    }

    public SimpleControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimpleControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Restarts the countdown, so each call pushes the hide 8 seconds past that moment.
     */
    private void hideDelayed() {
        mHideHandler.removeMessages(WHAT_HIDE);
        mHideHandler.sendEmptyMessageDelayed(WHAT_HIDE, DELAY_TIME);
    }

    /**
     * Order matters: views must be found before listeners attach to them and before updateAllViews
     * writes to them.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.simple_control, this, true);
        findAllViews();
        setViewListener();
        updateAllViews();
    }

    private void updateAllViews() {
        updatePlayStateBtn();
        updateBottomView();
        updateInfo();
    }

    private void updatePlayStateBtn() {
        if (mPlayState == ControlView.PlayState.NotPlaying) {
            mPlayStateBtn.setImageResource(R.drawable.video_start_pause_normal);
        } else if (mPlayState == ControlView.PlayState.Playing) {
            mPlayStateBtn.setImageResource(R.drawable.video_start_normal);
        }
    }


    /**
     * The flag of the AliSimpleVideoView holding these controls; true before they are added to it,
     * as a new view starts.
     */
    private boolean unHidePlayBtn() {
        // Reads the parent's flag on each call, so a change takes effect at the next update or
        // visibility change.
        return !(getParent() instanceof AliSimpleVideoView) || ((AliSimpleVideoView) getParent()).unHidePlayBtn;
    }

    private void updateBottomView() {
        // While the video view's flag is set, the bottom bar is hidden and auto-hide is never
        // scheduled.
        if (unHidePlayBtn()) {
            bottomControl.setVisibility(View.GONE);
        } else {
            bottomControl.setVisibility(View.VISIBLE);
        }
    }

    private void setViewListener() {
        mPlayStateBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPlayStateClickListener != null) {
                    mOnPlayStateClickListener.onPlayStateClick();
                }
            }
        });

        // Only user drags update the label and notify the listener; progress set in updateInfo
        // passes through silently.
        mSmallSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int position, boolean fromUser) {
                if (fromUser) {
                    tv_position.setText(TimeFormater.formatMs(position));
                    if (mOnSeekListener != null) {
                        mOnSeekListener.onProgressChanged(position);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The flag stops updateInfo from moving the thumb and stops HideHandler from
                // hiding while the user drags.
                isSeekbarTouching = true;
                // 触摸拖动的时候清除消息，停止自动隐藏
                mHideHandler.removeMessages(WHAT_HIDE);
                if (mOnSeekListener != null) {
                    mOnSeekListener.onSeekStart(seekBar.getProgress());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mOnSeekListener != null) {
                    // The listener runs while the flag is still set, so a position it pushes
                    // synchronously does not move the thumb away from the drop point.
                    mOnSeekListener.onSeekEnd(seekBar.getProgress());
                }
                isSeekbarTouching = false;
                //延时隐藏seekbar
                mHideHandler.removeMessages(WHAT_HIDE);
                // Restarts the 8-second countdown once the drag ends.
                mHideHandler.sendEmptyMessageDelayed(WHAT_HIDE, DELAY_TIME);
            }
        });
    }

    public void setVideoPosition(int position) {
        mVideoPosition = position;
        updateInfo();
    }

    /**
     * Without media info the duration and max drop to 0; the buffer, position and label update
     * only while no drag is in progress.
     */
    private void updateInfo() {
        //设置控制bar时间
        if (null != mAliyunMediaInfo) {
            tv_duration.setText(TimeFormater.formatMs(mMediaDuration));
            mSmallSeekbar.setMax(mMediaDuration);
        } else {
            tv_duration.setText(TimeFormater.formatMs(0));
            mSmallSeekbar.setMax(0);
        }
        if (!isSeekbarTouching) {
            mSmallSeekbar.setSecondaryProgress(mVideoBufferPosition);//设置缓冲
            mSmallSeekbar.setProgress(mVideoPosition);
            tv_position.setText(TimeFormater.formatMs(mVideoPosition));
        }
    }

    private void findAllViews() {
        mPlayStateBtn = (ImageView) findViewById(R.id.player_state);
        bottomControl = findViewById(R.id.alivc_info_small_bar);
        tv_position = (TextView) findViewById(R.id.tv_position);
        tv_duration = (TextView) findViewById(R.id.tv_duration);
        mSmallSeekbar = (SeekBar) findViewById(R.id.alivc_info_small_seekbar);
        // Replaces the layout's bar and thumb drawables with red ones from the player library.
        Drawable progressDrawable = ContextCompat.getDrawable(getContext(), com.aliyun.player.alivcplayerexpand.R.drawable.alivc_info_seekbar_bg_red);
        Drawable thumbDrawable = ContextCompat.getDrawable(getContext(), com.aliyun.player.alivcplayerexpand.R.drawable.alivc_info_seekbar_thumb_red);
        mSmallSeekbar.setProgressDrawable(progressDrawable);
        mSmallSeekbar.setThumb(thumbDrawable);
    }

    @Override
    public void reset() {
        // Clears a sticky End; the buffer position and stored duration are kept, but the duration
        // shows 0 until setMediaInfo runs again.
        mHideType = null;
        mVideoPosition = 0;
        mAliyunMediaInfo = null;
        isSeekbarTouching = false;
        mPlayState = ControlView.PlayState.NotPlaying;
        updateAllViews();
    }

    @Override
    public void show() {
        // Refreshes the content before showing it, and brings back a button removed by
        // hidePlayBtn.
        if (mHideType == HideType.End) {
            setVisibility(GONE);
        } else {
            updateAllViews();
            setVisibility(View.VISIBLE);
            mPlayStateBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hide(HideType hideType) {
        // Once End is set, later hide calls cannot replace it.
        if (mHideType != HideType.End) {
            mHideType = hideType;
        }
        setVisibility(GONE);
    }

    /**
     * Hides only the button; the next successful show makes it visible again.
     */
    public void hidePlayBtn() {
        if (mPlayStateBtn != null) {
            mPlayStateBtn.setVisibility(View.GONE);
        }

    }

    @Override
    public void setScreenModeStatus(AliyunScreenMode mScreenMode) {
    }

    public void setOnPlayStateClickListener(OnPlayStateClickListener onPlayStateClickListener) {
        mOnPlayStateClickListener = onPlayStateClickListener;
    }

    public void setHideType(HideType hideType) {
        mHideType = hideType;
    }

    /**
     * Changes only the icon; the click listener does not toggle state, so the owner must call
     * this.
     */
    public void setPlayState(ControlView.PlayState playState) {
        mPlayState = playState;
        updatePlayStateBtn();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Becoming visible starts the countdown unless the parent's flag or closeAutoHide prevents
        // it.
        if (visibility == View.VISIBLE) {
            if (!unHidePlayBtn() && hideDelayIsOpen) {
                hideDelayed();
            }
        }
    }

    /**
     * Starts a countdown at once, even when the view is already visible.
     */
    public void openAutoHide() {
        hideDelayIsOpen = true;
        if (mHideHandler != null) {
            if (!unHidePlayBtn()) {
                hideDelayed();
            }
        }
    }

    /**
     * Cancels any pending hide and then calls show, which still keeps the view gone after End.
     */
    public void closeAutoHide() {
        hideDelayIsOpen = false;
        if (mHideHandler != null) {
            mHideHandler.removeMessages(WHAT_HIDE);
        }
        show();
    }

    public void setOnSeekListener(OnSeekListener onSeekListener) {
        mOnSeekListener = onSeekListener;
    }

    /**
     * Requires a non-null argument because getDuration is called on it directly.
     */
    public void setMediaInfo(MediaInfo aliyunMediaInfo) {
        mAliyunMediaInfo = aliyunMediaInfo;
        mMediaDuration = aliyunMediaInfo.getDuration();
        updateInfo();
    }

    public void setVideoBufferPosition(int videoBufferPosition) {
        mVideoBufferPosition = videoBufferPosition;
        updateInfo();
    }

    /**
     * Returns the last pushed position, not the value the user is dragging to.
     */
    public int getVideoPosition() {
        return mVideoPosition;
    }

    /**
     * Progress values are seek bar units, that is, milliseconds out of the duration.
     */
    public interface OnSeekListener {

        void onProgressChanged(int progress);

        void onSeekStart(int progress);

        void onSeekEnd(int progress);
    }

    /**
     * Holds the view through a weak reference so a queued message does not keep it alive; a
     * cleared reference makes the message a no-op.
     */
    private static class HideHandler extends Handler {
        private WeakReference<SimpleControlView> controlViewWeakReference;

        public HideHandler(SimpleControlView controlView) {
            controlViewWeakReference = new WeakReference<>(controlView);
        }

        @Override
        public void handleMessage(Message msg) {
            SimpleControlView ControlView = controlViewWeakReference.get();
            if (ControlView != null) {
                // A hide that fires mid-drag is dropped, and releasing the drag posts a new one.
                if (!ControlView.isSeekbarTouching) {
                    ControlView.hide(HideType.Normal);
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Fired on play button taps; the owner decides the new state and reports it with setPlayState.
     */
    public interface OnPlayStateClickListener {

        void onPlayStateClick();
    }

}

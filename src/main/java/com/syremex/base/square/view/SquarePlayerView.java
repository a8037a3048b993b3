package com.syremex.base.square.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;

import com.syremex.base.R;
import com.syremex.base.databinding.ViewVideoBinding;

/**
 * Wraps a VideoView with a cover image and a play/pause button. setVideoPath loads the first frame
 * as the cover, sets the URI and installs prepared, completion and error callbacks. The prepared
 * callback sets isPrepared, and isPrepared gates startPlayback. The button toggles between start
 * and pause; completion and errors rewind to the start and show the cover and button again. Each
 * state change is forwarded to an optional OnVideoStatusChangeListener.
 */
public class SquarePlayerView extends RelativeLayout {

    private ViewVideoBinding binding;
    private Context context;
    private VideoView videoView;
    private String videoPath;
    /**
     * True only between the prepared callback and the next stopPlayback or release.
     */
    private boolean isPrepared;
    private OnVideoStatusChangeListener onVideoStatusChangeListener;

    public SquarePlayerView(Context context) {
        super(context);
        init(context);
    }

    public SquarePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SquarePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflated without attaching, then added by addView at the end of init, so the root
        // becomes a child exactly once.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_video, this, false);
        videoView = binding.videoView;
        binding.ivPlayer.setOnClickListener(view -> {
            // The toggle reads the player's real state rather than the button's visibility.
            if (videoView.isPlaying()) {
                pausePlayback();
            } else{
                startPlayback();
            }
        });
        addView(binding.getRoot());
    }

    public void setVideoPath(String videoPath) {
        // A null path is ignored, leaving the previous path, cover and callbacks in place.
        if (null != videoPath) {
            this.videoPath = videoPath;
            // 设置视频封面的缩略图
            setCoverImage(videoPath);
            // The cover frame is decoded on the calling thread before the URI is set.
            videoView.setVideoURI(Uri.parse(videoPath));
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The play button appears once the player is ready. Until then a startPlayback
                    // call does nothing, because isPrepared is still false.
                    binding.ivPlayer.setVisibility(View.VISIBLE);
                    isPrepared = true;
                    if (null != onVideoStatusChangeListener) {
                        onVideoStatusChangeListener.onPrepared();
                    }
                }
            });
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (null != videoView) {
                        // Rewinding means the next start plays from the beginning rather than the
                        // end.
                        videoView.seekTo(0); // 播放完毕后重置到第一帧
                        binding.ivCover.setVisibility(VISIBLE); // 重新显示封面
                        binding.ivPlayer.setVisibility(View.VISIBLE);
                    }
                    if (null != onVideoStatusChangeListener) {
                        onVideoStatusChangeListener.onCompletion();
                    }
                }
            });
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (null != videoView) {
                        videoView.seekTo(0); // 出错后重置到第一帧
                        binding.ivCover.setVisibility(VISIBLE); // 重新显示封面
                        binding.ivPlayer.setVisibility(View.VISIBLE);
                    }
                    if (null != onVideoStatusChangeListener) {
                        onVideoStatusChangeListener.onError();
                    }
                    // Returning true tells the player the error was handled, so the completion
                    // callback is not called as well.
                    return true; // 错误已处理
                }
            });
        }
    }

    public String getVideoPath(){
        // Returns an empty string rather than null when no path has been set.
        return null==this.videoPath?"":videoPath;
    }
    public boolean isPlaying() {
        return videoView != null && videoView.isPlaying();
    }

    private void setCoverImage(String videoPath){
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // 设置视频源
            mediaMetadataRetriever.setDataSource(videoPath); // videoPath是视频文件的路径
            // 获取视频的第一帧
            Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (bitmap != null) {
                binding.ivCover.setImageBitmap(bitmap);
                binding.ivCover.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 释放MediaMetadataRetriever资源
            try {
                // Runs in finally, so the retriever is released whether or not frame extraction
                // failed.
                mediaMetadataRetriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void startPlayback() {
        // Does nothing before the prepared callback, or after stopPlayback or release have cleared
        // isPrepared.
        if (null != videoView && isPrepared) {
            videoView.start();
            binding.ivPlayer.setVisibility(GONE);
            binding.ivCover.setVisibility(View.GONE);
            if (null != onVideoStatusChangeListener) {
                onVideoStatusChangeListener.onStart();
            }
        }
    }

    public void pausePlayback() {
        // Checking isPlaying means onPause fires only when playback actually pauses.
        if (null != videoView && videoView.isPlaying()) {
            videoView.pause();
            binding.ivPlayer.setVisibility(View.VISIBLE);
            if (null != onVideoStatusChangeListener) {
                onVideoStatusChangeListener.onPause();
            }
        }
    }

    public void stopPlayback() {
        if (null != videoView) {
            // Clears the flag so startPlayback stays a no-op until the prepared callback fires
            // again.
            isPrepared = false;
            videoView.stopPlayback();
        }
    }

    public void release() {
        if (null != videoView) {
            isPrepared=false;
            // Callbacks are removed before stopping, so no listener events arrive after release.
            videoView.setOnPreparedListener(null);
            videoView.setOnCompletionListener(null);
            videoView.setOnErrorListener(null);
            videoView.stopPlayback();
        }
    }

    public void setOnVideoStatusChangeListener(OnVideoStatusChangeListener onVideoStatusChangeListener) {
        this.onVideoStatusChangeListener = onVideoStatusChangeListener;
    }

    public interface OnVideoStatusChangeListener {
        void onPrepared();
        void onStart();
        void onPause();
        void onCompletion();
        void onError();
    }
}

/*
 * A video player wraps a VideoView and places a cover frame and a play/pause button over it, all
 * taken from an inflated layout. setVideoPath must run first. It loads a cover image from the
 * video's first sync frame and registers the prepare, completion and error callbacks. Playback can
 * start only after the prepare callback has set isPrepared. startPlayback, pausePlayback,
 * completion and error toggle the two overlays and report to the optional
 * OnVideoStatusChangeListener. release resets isPrepared and detaches the callbacks, so the view
 * stays idle until a new path has prepared.
 */
package com.syremex.trtcbase.square.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;

import com.syremex.trtcbase.R;
import com.syremex.trtcbase.databinding.TrtcViewVideoBinding;

public class SquarePlayerView extends RelativeLayout {

    private String videoPath;
    /**
     * This is set only by the prepare callback and cleared by release. It gates startPlayback.
     */
    private boolean isPrepared;
    private VideoView videoView;
    private Context context;
    private TrtcViewVideoBinding binding;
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
        // The layout is inflated with attachToRoot false and added once by addView below, so the
        // root is attached a single time.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.trtc_view_video, this, false);
        videoView = binding.videoView;

        // A tap pauses while the video is playing and otherwise tries to start. Before
        // preparation, startPlayback ignores the tap.
        binding.ivPlayer.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                pausePlayback();
            } else {
                startPlayback();
            }
        });

        addView(binding.getRoot());
    }

    public void setVideoPath(String videoPath) {
        // A null path is ignored and the previous path, cover and callbacks stay in place. A later
        // call replaces all three callbacks.
        if (videoPath != null) {
            this.videoPath = videoPath;
            // The cover frame is extracted on the calling thread before the VideoView starts
            // loading.
            setCoverImage(videoPath);
            videoView.setVideoURI(Uri.parse(videoPath));
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Preparation only reveals the play button. It does not start playback.
                    binding.ivPlayer.setVisibility(VISIBLE);
                    isPrepared = true;
                    if (onVideoStatusChangeListener != null) {
                        onVideoStatusChangeListener.onPrepared();
                    }
                }
            });

            videoView.setOnCompletionListener(mediaPlayer -> {
                if (null != videoView) {
                    // Playback rewinds to the start and both overlays are shown, returning the
                    // view to how it looked before the first start.
                    videoView.seekTo(0);
                    binding.ivCover.setVisibility(VISIBLE);
                    binding.ivPlayer.setVisibility(VISIBLE);
                }
                if (onVideoStatusChangeListener != null) {
                    onVideoStatusChangeListener.onCompletion();
                }
            });

            videoView.setOnErrorListener((mediaPlayer, i, i1) -> {
                if (null != videoView) {
                    videoView.seekTo(0);
                    binding.ivCover.setVisibility(VISIBLE);
                    binding.ivPlayer.setVisibility(VISIBLE);
                }
                if (onVideoStatusChangeListener != null) {
                    onVideoStatusChangeListener.onError();
                }
                // Returning true marks the error as handled, so VideoView shows no error dialog
                // and does not go on to call the completion listener.
                return true;
            });
        }
    }

    public String getVideoPath() {
        // An unset path yields "" rather than null.
        return videoPath == null ? "" : videoPath;
    }

    public boolean isPlaying() {
        return videoView != null && videoView.isPlaying();
    }

    private void setCoverImage(String videoPath) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath);
                // The nearest sync frame at time 0 is used as the cover. If no frame is returned,
                // the cover keeps its current image and visibility.
                Bitmap frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame != null) {
                    binding.ivCover.setImageBitmap(frame);
                    binding.ivCover.setVisibility(VISIBLE);
                }
            } catch (Exception e) {
                // A bad path or data source is printed and swallowed, so setVideoPath still goes
                // on to set the VideoView's URI.
                e.printStackTrace();
            } finally {
                retriever.release();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void startPlayback() {
        if (videoView != null && isPrepared) {
            videoView.start();
            // Both overlays are hidden so the video surface is fully visible.
            binding.ivPlayer.setVisibility(GONE);
            binding.ivCover.setVisibility(GONE);
            if (onVideoStatusChangeListener != null) {
                onVideoStatusChangeListener.onStart();
            }
        }
    }

    public void pausePlayback() {
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            // Only the play button comes back. The cover stays hidden so the paused frame remains
            // on screen.
            binding.ivPlayer.setVisibility(VISIBLE);
            if (onVideoStatusChangeListener != null) {
                onVideoStatusChangeListener.onPause();
            }
        }
    }

    public void stopPlayback() {
        if (videoView != null) {
            // Unlike release, this keeps isPrepared and the callbacks, and it does not change the
            // overlays.
            videoView.stopPlayback();
        }
    }

    public void release() {
        if (videoView != null) {
            // Clearing the flag makes startPlayback a no-op until a newly set path has prepared
            // again.
            isPrepared = false;
            // The callbacks are detached before stopping, so no listener events fire after
            // release.
            videoView.setOnPreparedListener(null);
            videoView.setOnCompletionListener(null);
            videoView.setOnErrorListener(null);
            videoView.stopPlayback();
        }
    }

    public void setOnVideoStatusChangeListener(OnVideoStatusChangeListener onVideoStatusChangeListener) {
        this.onVideoStatusChangeListener = onVideoStatusChangeListener;
    }

    // Rethrows a checked throwable (e.g. IOException from release()) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }

    /**
     * Each callback fires only after the matching state change in this view, and only while a
     * listener is set.
     */
    public interface OnVideoStatusChangeListener {
        void onStart();

        void onPause();

        void onPrepared();

        void onCompletion();

        void onError();
    }
}

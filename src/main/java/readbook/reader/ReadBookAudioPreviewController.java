/*
 * Drives a MediaPlayer preview of one audio source with a play/pause icon, a seek bar scaled 0 to
 * 100 and a "position / duration" text. bind releases any previous player, shows the fallback
 * duration and prepares the new source asynchronously. A private state value (idle, preparing,
 * prepared, playing, paused, error) gates each player call, and prepared, playing and paused
 * together count as prepared. While playing, a main-thread Runnable refreshes the progress every
 * 300 ms. Reaching the end, either by completion or by dragging to within 300 ms of it, pauses,
 * rewinds to 0 and marks the preview completed so the next tap restarts it. An
 * IllegalStateException or player error releases the player and leaves the error state until the
 * next bind.
 */
package readbook.reader;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aliyun.player.alivcplayerexpand.util.TimeFormater;
import com.syremex.base.R;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.ToastUtil;

public class ReadBookAudioPreviewController {

    /**
     * Seek bar scale; with a 120000 ms duration, progress 25 maps to 30000 ms.
     */
    private static final int SEEK_MAX = 100;
    /**
     * Used by isAtEnd to treat a drag close to the end as reaching it.
     */
    private static final long COMPLETION_TOLERANCE_MS = 300L;
    /**
     * Wait before restarting playback if no seek-complete callback has arrived.
     */
    private static final long RESET_PLAY_DELAY_MS = 120L;

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_ERROR = 5;

    private final Context context;
    private final ImageView playStatusView;
    private final SeekBar seekBar;
    private final TextView progressView;
    private final TextView totalView;
    /**
     * Bound to the main looper, so both runnables update views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 300 ms until removed; pause, completion, error and release all remove
     * it.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            handler.postDelayed(this, 300L);
        }
    };
    private final Runnable resumeAfterResetRunnable = new Runnable() {
        @Override
        public void run() {
            resumeAfterReset();
        }
    };

    private MediaPlayer mediaPlayer;
    private boolean userSeeking;
    /**
     * Set once the end is reached; the next play tap rewinds and restarts instead of resuming.
     */
    private boolean completed;
    /**
     * Set by a restart; the seek-complete callback or the delayed runnable, whichever runs first,
     * clears it and starts playback.
     */
    private boolean pendingPlayAfterSeek;
    /**
     * A play request made while the source is still preparing; the prepared listener consumes it.
     */
    private boolean pendingPlayWhenPrepared;
    private int playerState = STATE_IDLE;
    /**
     * Shown as the duration until the player is prepared and reports a positive one.
     */
    private long fallbackDurationMs;

    public ReadBookAudioPreviewController(Context context,
                                          ImageView playStatusView,
                                          SeekBar seekBar,
                                          TextView progressView,
                                          TextView totalView) {
        this.context = context;
        this.playStatusView = playStatusView;
        this.seekBar = seekBar;
        this.progressView = progressView;
        this.totalView = totalView;
        initViews();
    }

    private void initViews() {
        seekBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.bg_readbook_preview_seekbar));
        seekBar.setThumb(ContextCompat.getDrawable(context, R.drawable.bg_readbook_preview_seekbar_thumb));
        seekBar.setEnabled(false);
        // Debounced so rapid taps do not toggle play and pause several times.
        ClickUtils.applySingleDebouncing(playStatusView, v -> togglePlayStatus());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the text follows the drag; the player is not moved until the touch ends.
                if (fromUser) {
                    long duration = getDuration();
                    long seekTime = duration * progress / SEEK_MAX;
                    updateTimeText(seekTime, duration);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                userSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                userSeeking = false;
                // A drag before preparation cannot seek, so the bar snaps back to 0.
                if (!isPrepared()) {
                    seekBar.setProgress(0);
                    updateTimeText(0L, getDuration());
                    return;
                }
                long duration = getDuration();
                long targetPosition = duration * seekBar.getProgress() / SEEK_MAX;
                if (isAtEnd(targetPosition, duration)) {
                    moveToCompletedState(duration);
                    return;
                }
                // A drag cancels any pending restart so the dragged position wins.
                handler.removeCallbacks(resumeAfterResetRunnable);
                pendingPlayAfterSeek = false;
                completed = false;
                // Playback starts right after the seek is issued, without waiting for the
                // seek-complete callback.
                safeSeekTo((int) targetPosition);
                pendingPlayWhenPrepared = false;
                startPlayback();
            }
        });
    }

    public void bind(String dataSource, long fallbackDurationMs, boolean autoPlay) {
        // Negative values are clamped to 0; stored before release so the reset text below shows
        // it, since release sets the state to idle and getDuration then falls back.
        this.fallbackDurationMs = Math.max(0, fallbackDurationMs);
        release();
        updatePlayIcon(false);
        updateTimeText(0L, getDuration());
        if (totalView != null) {
            totalView.setText(TimeFormater.formatMs(getDuration()));
        }
        seekBar.setProgress(0);
        seekBar.setEnabled(false);
        // A blank source leaves the preview in the error state with the play button disabled.
        if (dataSource == null || dataSource.trim().isEmpty()) {
            playerState = STATE_ERROR;
            playStatusView.setEnabled(false);
            return;
        }
        playStatusView.setEnabled(true);
        mediaPlayer = new MediaPlayer();
        try {
            playerState = STATE_PREPARING;
            // Recorded before prepareAsync so the prepared listener knows whether to start;
            // startPlayback may also set it while preparing.
            pendingPlayWhenPrepared = autoPlay;
            mediaPlayer.setDataSource(dataSource);
            mediaPlayer.setOnPreparedListener(mp -> {
                playerState = STATE_PREPARED;
                completed = false;
                pendingPlayAfterSeek = false;
                seekBar.setEnabled(true);
                long prepareDuration = getDuration();
                if (totalView != null) {
                    totalView.setText(TimeFormater.formatMs(prepareDuration));
                }
                updateTimeText(0L, prepareDuration);
                if (pendingPlayWhenPrepared) {
                    pendingPlayWhenPrepared = false;
                    startPlayback();
                } else {
                    updatePlayIcon(false);
                }
            });
            mediaPlayer.setOnCompletionListener(mp -> moveToCompletedState(getDuration()));
            // Also fires after drag seeks, but resumeAfterReset acts only when
            // pendingPlayAfterSeek is set by a restart.
            mediaPlayer.setOnSeekCompleteListener(mp -> resumeAfterReset());
            // Returning true marks the error handled, so MediaPlayer does not go on to call the
            // completion listener.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                handlePlayerError();
                return true;
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            handlePlayerError();
        }
    }

    /**
     * Also drops a pending auto-play, so a preparing source finishes prepared but paused.
     */
    public void pause() {
        pendingPlayWhenPrepared = false;
        pausePlayback();
    }

    public void release() {
        handler.removeCallbacks(progressRunnable);
        handler.removeCallbacks(resumeAfterResetRunnable);
        completed = false;
        pendingPlayAfterSeek = false;
        pendingPlayWhenPrepared = false;
        userSeeking = false;
        seekBar.setEnabled(false);
        playStatusView.setEnabled(false);
        playerState = STATE_IDLE;
        if (mediaPlayer != null) {
            try {
                // stop throws in some player states; the exception is ignored so release still
                // runs.
                mediaPlayer.stop();
            } catch (Exception ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void togglePlayStatus() {
        if (mediaPlayer == null) {
            return;
        }
        // Taps during preparation only show a toast; nothing is queued.
        if (playerState == STATE_PREPARING) {
            ToastUtil.showToast(context, "音频加载中");
            return;
        }
        if (!isPrepared()) {
            return;
        }
        if (isPlayerPlaying()) {
            pausePlayback();
            return;
        }
        if (restartFromBeginningIfCompleted()) {
            return;
        }
        startPlayback();
    }

    /**
     * Skipped while the user drags so the thumb does not jump back. Position 45000 of 180000 ms
     * gives progress 25.
     */
    private void updateProgress() {
        if (mediaPlayer == null || userSeeking || !isPrepared()) {
            return;
        }
        long duration = getDuration();
        long currentPosition = getCurrentPosition();
        // The product is computed in long, so long audio does not overflow before the division.
        int progress = duration > 0 ? (int) (currentPosition * SEEK_MAX / duration) : 0;
        seekBar.setProgress(progress);
        updateTimeText(currentPosition, duration);
    }

    private void updateTimeText(long position, long duration) {
        progressView.setText(TimeFormater.formatMs(position)
                + " / "
                + TimeFormater.formatMs(duration));
    }

    private void updatePlayIcon(boolean playing) {
        playStatusView.setImageResource(playing
                ? R.drawable.ic_readbook_play
                : R.drawable.ic_readbook_pause);
    }

    /**
     * Falls back when not prepared or when the player reports zero or less.
     */
    private long getDuration() {
        if (!isPrepared() || mediaPlayer == null) {
            return fallbackDurationMs;
        }
        try {
            int realDuration = mediaPlayer.getDuration();
            return realDuration > 0 ? realDuration : fallbackDurationMs;
        } catch (IllegalStateException e) {
            handlePlayerError();
            return fallbackDurationMs;
        }
    }

    /**
     * Removing first keeps a single 300 ms chain running even if playback is started twice.
     */
    private void startProgress() {
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
    }

    /**
     * Returns true when it used the tap. The playing icon shows at once, and playback begins on
     * seek complete or after 120 ms.
     */
    private boolean restartFromBeginningIfCompleted() {
        if (mediaPlayer == null || !isPrepared() || !completed) {
            return false;
        }
        completed = false;
        pendingPlayAfterSeek = true;
        safeSeekTo(0);
        seekBar.setProgress(0);
        updateTimeText(0L, getDuration());
        updatePlayIcon(true);
        // Fallback in case no seek-complete callback arrives to resume playback
        handler.removeCallbacks(resumeAfterResetRunnable);
        handler.postDelayed(resumeAfterResetRunnable, RESET_PLAY_DELAY_MS);
        return true;
    }

    /**
     * Used for real completion and for drags that reach the end. The player is paused and rewound
     * to 0, while the UI still shows a full bar and duration over duration.
     */
    private void moveToCompletedState(long duration) {
        handler.removeCallbacks(progressRunnable);
        handler.removeCallbacks(resumeAfterResetRunnable);
        completed = true;
        pendingPlayAfterSeek = false;
        pendingPlayWhenPrepared = false;
        // Playing or paused becomes prepared; states that are not prepared are kept.
        playerState = isPrepared() ? STATE_PREPARED : playerState;
        if (mediaPlayer != null && isPrepared()) {
            try {
                if (isPlayerPlaying()) {
                    mediaPlayer.pause();
                }
            } catch (Exception ignored) {
            }
            safeSeekTo(0);
        }
        seekBar.setProgress(SEEK_MAX);
        updateTimeText(duration, duration);
        updatePlayIcon(false);
    }

    /**
     * The flag check makes sure only the first of the two triggers starts playback.
     */
    private void resumeAfterReset() {
        if (!pendingPlayAfterSeek || mediaPlayer == null || !isPrepared()) {
            return;
        }
        pendingPlayAfterSeek = false;
        startPlayback();
    }

    // Positions within the tolerance before the end count as finished
    private boolean isAtEnd(long position, long duration) {
        // With a 60000 ms duration, any position from 59700 ms counts as the end; a duration of 0
        // or less never does.
        return duration > 0 && position >= Math.max(0L, duration - COMPLETION_TOLERANCE_MS);
    }

    private boolean isPrepared() {
        return playerState == STATE_PREPARED
                || playerState == STATE_PLAYING
                || playerState == STATE_PAUSED;
    }

    private boolean isPlayerPlaying() {
        if (mediaPlayer == null || !isPrepared()) {
            return false;
        }
        try {
            return mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            handlePlayerError();
            return false;
        }
    }

    private long getCurrentPosition() {
        if (mediaPlayer == null || !isPrepared()) {
            return 0L;
        }
        try {
            return mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            handlePlayerError();
            return 0L;
        }
    }

    private void safeSeekTo(int position) {
        if (mediaPlayer == null || !isPrepared()) {
            return;
        }
        try {
            mediaPlayer.seekTo(position);
        } catch (IllegalStateException e) {
            handlePlayerError();
        }
    }

    private void startPlayback() {
        if (mediaPlayer == null) {
            return;
        }
        // While preparing, the request is queued and the playing icon is shown early.
        if (playerState == STATE_PREPARING) {
            pendingPlayWhenPrepared = true;
            updatePlayIcon(true);
            return;
        }
        if (!isPrepared()) {
            return;
        }
        try {
            mediaPlayer.start();
            playerState = STATE_PLAYING;
            updatePlayIcon(true);
            startProgress();
        } catch (IllegalStateException e) {
            handlePlayerError();
        }
    }

    private void pausePlayback() {
        if (mediaPlayer == null || !isPrepared()) {
            return;
        }
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            // Set to paused even if the player was not playing, and any pending restart is
            // cancelled.
            playerState = STATE_PAUSED;
            handler.removeCallbacks(progressRunnable);
            handler.removeCallbacks(resumeAfterResetRunnable);
            pendingPlayAfterSeek = false;
            updatePlayIcon(false);
        } catch (IllegalStateException e) {
            handlePlayerError();
        }
    }

    /**
     * Reset and release each have their own try so one failure cannot skip the other. With the
     * player null, later calls do nothing until the next bind.
     */
    private void handlePlayerError() {
        handler.removeCallbacks(progressRunnable);
        handler.removeCallbacks(resumeAfterResetRunnable);
        pendingPlayAfterSeek = false;
        pendingPlayWhenPrepared = false;
        completed = false;
        playerState = STATE_ERROR;
        seekBar.setEnabled(false);
        playStatusView.setEnabled(false);
        if (mediaPlayer != null) {
            try {
                mediaPlayer.reset();
            } catch (Exception ignored) {
            }
            try {
                mediaPlayer.release();
            } catch (Exception ignored) {
            }
            mediaPlayer = null;
        }
        updatePlayIcon(false);
        updateTimeText(0L, fallbackDurationMs);
    }
}

/*
 * Plays a raw audio resource on a loop through one shared, lazily created MediaPlayer. playSound
 * resets the player and prepares it asynchronously, and onPrepared then sets the prepared flag and
 * starts playback. Completion or error clears the flag, so start does nothing until the next
 * successful prepare. release tears the player down, and the next playSound builds a new one.
 */
package cn.dalsano.bloud;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import cn.dalsano.bloud.utils.ContextUtil;

import java.io.IOException;

public class SurviveHelper  implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {
    private MediaPlayer mPlayer;
    private static SurviveHelper mediaHelper;
    private boolean hasPrepared;

    /**
     * Creates the shared instance on the first call and returns that same instance on later calls.
     */
    public static SurviveHelper getInstance() {
        if (mediaHelper == null) {
            mediaHelper = new SurviveHelper();
        }

        return mediaHelper;
    }

    private void initIfNecessary() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setOnErrorListener(this);
            mPlayer.setOnCompletionListener(this);
            mPlayer.setOnPreparedListener(this);
        }
    }

    public void playSound() {
        // The flag is cleared first, so a start call made during preparation is ignored.
        hasPrepared = false;
        initIfNecessary();
        try {
            AssetFileDescriptor file = ContextUtil.getContext().getResources().openRawResourceFd(
                    R.raw.survive);
            // Returns a player that has already been used to its idle state, because MediaPlayer
            // accepts setDataSource only when idle.
            mPlayer.reset();
            mPlayer.setLooping(true);
            try {
                mPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
            } finally {
                // Closes the descriptor whether or not setDataSource throws.
                file.close();
            }
            // Returns at once; playback begins later from onPrepared.
            mPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void start() {
        if (mPlayer != null && hasPrepared)
            mPlayer.start();
    }

    public void setDisplay(SurfaceHolder sh) {
        if (mPlayer != null) {
            mPlayer.setDisplay(sh);
        }
    }

    public void release() {
        hasPrepared = false;
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            // Clearing the reference makes initIfNecessary build a fresh player next time.
            mPlayer = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        hasPrepared = true;
        start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        hasPrepared = false;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        hasPrepared = false;
        // Returning false tells MediaPlayer the error was not handled, so it also calls
        // onCompletion.
        return false;
    }
}

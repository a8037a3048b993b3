/*
 * Plays a bundled prompt tone through one MediaPlayer held by a lazily created singleton.
 * playSound loads the raw resource and prepares it asynchronously. The player's callbacks then
 * update hasPrepared, and onPrepared starts playback, so start, pause and seekTo do nothing until
 * preparation finishes. release stops and frees the player, and the next playSound builds a new
 * one.
 */
package cn.dalsano.boommeeting.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import cn.dalsano.boommeeting.R;

import java.io.IOException;

public class MediaHelper implements
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener {
    /**
     * True only from onPrepared until the next completion, error, release or playSound; it guards
     * calls that MediaPlayer rejects before preparation.
     */
    private boolean hasPrepared;
    private MediaPlayer mPlayer;
    private static MediaHelper mediaHelper;

    public static MediaHelper getInstance() {
        if (null == mediaHelper) {
            mediaHelper = new MediaHelper();
        }

        return mediaHelper;
    }


    /**
     * Each newly built player gets this object as its error, completion and prepared listener.
     */
    private void initIfNecessary() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setOnErrorListener(this);
            mPlayer.setOnCompletionListener(this);
            mPlayer.setOnPreparedListener(this);
        }
    }

    public void playSound() {
        hasPrepared = false;
        initIfNecessary();

        try {
            final Context ctx = ContextUtil.getContext();
            final AssetFileDescriptor afd = ctx.getResources().openRawResourceFd(R.raw.zy_prompt_tone);
            try {
                // reset returns a reused player to the idle state that setDataSource requires
                // after an earlier playback.
                mPlayer.reset();
                mPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                // The descriptor is closed in finally once the data source is set, whether or not
                // setDataSource threw.
                afd.close();
            }
            mPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void start() {
        if (null != mPlayer && hasPrepared) {
            mPlayer.start();
        }
    }

    public void pause() {
        if (null != mPlayer && hasPrepared) {
            mPlayer.pause();
        }
    }

    public void seekTo(int position) {
        if (null != mPlayer && hasPrepared) {
            mPlayer.seekTo(position);
        }
    }

    public void setDisplay(SurfaceHolder holder) {
        if (null != mPlayer) {
            mPlayer.setDisplay(holder);
        }
    }

    public void release() {
        hasPrepared = false;
        if (null != mPlayer) {
            mPlayer.stop();
            mPlayer.release();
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
        // Returning false tells MediaPlayer the error was not handled, so it then calls
        // onCompletion.
        return false;
    }

}

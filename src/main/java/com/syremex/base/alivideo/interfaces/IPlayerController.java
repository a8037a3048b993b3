/*
 * Declares the playback controls a player exposes: set a CourseWareDetail source, transport
 * commands, release, and queries for progress, state and total duration.
 */
package com.syremex.base.alivideo.interfaces;

import com.syremex.corebase.model.CourseWareDetail;

public interface IPlayerController {

    void setPlaySource(CourseWareDetail courseWareDetail);

    void play();

    void pause();

    void stop();

    void seekTo(int seekTime);

    void release();

    int getCurrentProgress();

    boolean isPlaying();

    int getTotalDuration();
}

/*
 * Callback set that a player reports to, with one method per event: progress, prepare, completion,
 * errors, play and button state, buffering start and end, pause, init timeout, orientation with
 * screen mode, a more-options request, info events and track switch results.
 */
package com.syremex.audiobase.alivideo.interfaces;

import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.TrackInfo;

/**
 * AliVideoPlayerManager 的播放事件回调
 */
public interface IPlayerDataCallback {

    void onProgressChange(int position);

    void onPrepared();

    void onCompletion();

    void onError(ErrorInfo errorInfo);

    void onPlayStateChange(int playState);

    void onPlayBtnStatusChange(int playState);

    void onLoadingStart();

    void onLoadingEnd();

    void onPause();

    void onInitTimeout();

    void onOrientationChange(boolean orientation, AliyunScreenMode screenMode);

    void onShowMore();

    void OnInfoListener(InfoBean infoBean);

    void OnTrackChangedSuccess(TrackInfo trackInfo);

    void OnTrackChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo);
}

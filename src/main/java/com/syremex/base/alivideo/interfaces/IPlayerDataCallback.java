/*
 * Declares the callbacks a player reports through: progress, preparation, completion, ErrorInfo
 * errors, play-state and loading changes, screen-mode changes, pause, and init timeout.
 */
package com.syremex.base.alivideo.interfaces;

import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.bean.ErrorInfo;

public interface IPlayerDataCallback {

    void onProgressChange(int position);

    void onPrepared();

    void onCompletion();

    void onError(ErrorInfo errorInfo);

    void onPlayStateChange(int playState);

    void onLoadingStart();

    void onLoadingEnd();

    void onScreenModeChange(AliyunScreenMode mScreenMode);

    void onPause();

    void onInitTimeout();

}

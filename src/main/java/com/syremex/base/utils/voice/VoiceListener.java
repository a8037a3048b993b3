/*
 * Receives recording state changes, the finished clip's path and duration, and errors.
 */
package com.syremex.base.utils.voice;

public interface VoiceListener {
    void onStateChanged(VoiceViewState state);
    void finish(String voiceFilepath,int duration);
    void onError(int code, String msg);
}

/*
 * Gesture states for VoiceListener.onStateChanged; VoiceRecordView sends view_down on press.
 */
package com.syremex.base.utils.voice;

public enum VoiceViewState {
    view_down
}

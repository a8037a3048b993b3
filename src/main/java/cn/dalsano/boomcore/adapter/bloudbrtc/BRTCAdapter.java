/*
 * Implements every BRTCListener callback as a debug log line prefixed with TAG, except
 * onScreenCaptureStoped, onStatistics and onUserVoiceVolume, which do nothing. It keeps no state
 * and forwards nothing, so registering it as the listener only traces SDK events. As a public
 * non-final class, it can be extended to override the callbacks that need real handling while the
 * rest keep logging.
 */
package cn.dalsano.boomcore.adapter.bloudbrtc;

import android.os.Bundle;

import cn.dalsano.logcat.BMLogCat;

import java.util.ArrayList;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.model.output.BRTCStatistics;

public class BRTCAdapter implements BRTCListener {

    public static final String TAG = "BCBRTC Adapter：";

    @Override
    public void onEnterRoom(long l) {
        BMLogCat.d(TAG + "onEnterRoom");
    }

    @Override
    public void onExitRoom(int i) {
        BMLogCat.d(TAG + "onExitRoom");
    }

    @Override
    public void onRemoteUserEnterRoom(String s) {
        BMLogCat.d(TAG + "onRemoteUserEnterRoom");
    }

    @Override
    public void onRemoteUserLeaveRoom(String s, int i) {
        BMLogCat.d(TAG + "onRemoteUserLeaveRoom");
    }

    @Override
    public void onFirstVideoFrame(String s, int i, int i1, int i2) {
        BMLogCat.d(TAG + "onFirstVideoFrame");
    }

    @Override
    public void onSendFirstLocalVideoFrame(int streamType) {
        BMLogCat.d(TAG + "onSendFirstLocalVideoFrame");
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        BMLogCat.d(TAG + "onSendFirstLocalAudioFrame");
    }

    @Override
    public void onFirstAudioFrame(String s) {
        BMLogCat.d(TAG + "onFirstAudioFrame");
    }

    @Override
    public void onUserAudioAvailable(String s, boolean b) {
        BMLogCat.d(TAG + "onUserAudioAvailable");
    }

    @Override
    public void onUserVideoAvailable(String s, boolean b) {
        BMLogCat.d(TAG + "onUserVideoAvailable");
    }

    @Override
    public void onUserSubStreamAvailable(String s, boolean b) {
        BMLogCat.d(TAG + "onUserSubStreamAvailable");
    }

    /**
     * Only the event name is logged; the error code, message and bundle are dropped.
     */
    @Override
    public void onError(int i, String s, Bundle bundle) {
        BMLogCat.d(TAG + "onError");
    }


    @Override
    public void onConnectionLost() {
        BMLogCat.d(TAG + "onConnectionLost");
    }

    @Override
    public void onTryToReconnect() {
        BMLogCat.d(TAG + "onTryToReconnect");
    }

    @Override
    public void onConnectionRecovery() {
        BMLogCat.d(TAG + "onConnectionRecovery");
    }

    @Override
    public void onScreenCaptureStarted() {
        BMLogCat.d(TAG + "onScreenCaptureStarted");
    }

    /**
     * Left empty, so a stopped screen capture writes no log line, unlike the other screen-capture
     * callbacks here.
     */
    @Override
    public void onScreenCaptureStoped(int i) {
    }

    @Override
    public void onScreenCapturePaused() {
        BMLogCat.d(TAG + "onScreenCapturePaused");
    }

    @Override
    public void onScreenCaptureResumed() {
        BMLogCat.d(TAG + "onScreenCaptureResumed");
    }



    @Override
    public void onRecvSEIMsg(String userId, byte[] bytes) {
        // The payload bytes become text through the platform default charset; a null payload logs
        // as an empty string.
        BMLogCat.d(TAG + "onRecvSEIMsg:" + userId + ";" + (bytes == null ? "" : new String(bytes)));
    }

    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] bytes) {
        // seq is not part of the log line; a null payload logs as empty, as in onRecvSEIMsg.
        BMLogCat.d(TAG + "onRecvCustomCmdMsg:" + userId + ";cmdID:" + cmdID + ";msg:" + (bytes == null ? "" : new String(bytes)));
    }

    @Override
    public void onMissCustomCmdMsg(String s, int i, int i1, int i2) {
        // Only the first three parameters appear, with the two ints labelled cmdID and errCode;
        // the last int is left out.
        BMLogCat.d(TAG + "onMissCustomCmd Msg" + ":" + s + ";cmdID:" + i + ";errCode:" + i1);
    }

    @Override
    public void onSwitchRole(int code, String msg) {
        // msg is printed under the label "user", so code 0 with msg "u1" logs
        // "onSwitchRole:0;user:u1".
        BMLogCat.d(TAG + "onSwitchRole" + ":" + code + ";user:" + msg);
    }

    @Override
    public void onCameraDidReady() {
        BMLogCat.d(TAG + "onCameraDidReady");
    }

    @Override
    public void onMicDidReady() {
        BMLogCat.d(TAG + "onMicDidReady");
    }

    @Override
    public void onAudioRecordSilencedNotify(boolean isSilenced) {
        BMLogCat.d(TAG + "onAudioRecordSilencedNotify:" + isSilenced);
    }

    @Override
    public void onStatistics(BRTCStatistics brtcStatistics) {
    }

    @Override
    public void onUserVoiceVolume(ArrayList<BRTCDef.BRTCVolumeInfo> arrayList, int i) {

    }

    @Override
    public void onLocalVideoFallback(boolean isFallback) {
        // The value follows the label with no separator, so true logs as "onLocalVideoFallback:
        // isFallbacktrue".
        BMLogCat.d(TAG + "onLocalVideoFallback: isFallback" + isFallback);
    }
}

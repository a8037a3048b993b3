/*
 * Connects a caller's PhoneStateListener to the system telephony service for call-state changes.
 * register first reports the current state and then subscribes. unRegister stops delivery, and
 * debug passes a chosen state straight to the stored listener.
 */
package com.elmerex.trtc.utils;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class PhoneStateUtils {
    private TelephonyManager _telephonyManager;
    private PhoneStateListener _phoneStateListener;

    /**
     * 监听打电话状态
     */
    public void register(Context context, PhoneStateListener phoneStateListener) {
        if (context == null || phoneStateListener == null)
            return;
        this._telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // When there is no telephony service, nothing is stored, so unRegister and debug do
        // nothing afterwards.
        if (this._telephonyManager == null)
            return;
        //全局变量赋值
        this._phoneStateListener = phoneStateListener;
        // 第一次运行程序主动去获取一下电话的状态
        this._phoneStateListener.onCallStateChanged(this._telephonyManager.getCallState(), "");
        //开始监听
        this._telephonyManager.listen(this._phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void unRegister() {
        if (this._telephonyManager != null && this._phoneStateListener != null) {
            // LISTEN_NONE stops system callbacks, but both fields stay set, so debug still reaches
            // the listener after this.
            this._telephonyManager.listen(this._phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    public void debug(int callState) {
        if (_phoneStateListener != null) {
            _phoneStateListener.onCallStateChanged(callState, "");
        }
    }

}

/*
 * Implements Android's ServiceConnection with empty bodies, so a bind using it receives connect
 * and disconnect callbacks and ignores both.
 */
package com.syremex.audiobase.mqqt;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class MqttConnectionEx implements ServiceConnection {

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // 方法服务过程中断执行后回调
    }
}

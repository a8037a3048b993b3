/*
 * Implements ServiceConnection with empty connect and disconnect callbacks, so binding a service
 * with it has no effect on either event.
 */
package com.syremex.base.mqqt;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class MqttConnectionEx implements ServiceConnection {

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

}

// Stand-in for Sobot SobotTMJanusService, the WebRTC phone service (not served): nothing to run, it stops at once.
package com.sobot.telemarketing.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SobotTMJanusService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

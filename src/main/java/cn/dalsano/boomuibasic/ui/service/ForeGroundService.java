/*
 * Keeps the app running as a foreground service. Each start command builds a notification that
 * opens the meeting activity class taken from the SDK's bus config. It then registers the
 * notification's channel and calls startForeground. This only happens on API 28 (P) and above; on
 * older versions, or when the config is null, the service runs without a notification.
 */
package cn.dalsano.boomuibasic.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.BusSDKConfig;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

public class ForeGroundService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // startNotification runs on every start command, so a repeated start rebuilds the
        // notification and re-registers the channel under the same id.
        startNotification();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void startNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            BusSDKConfig busSDKConfig = BoomMeeting.getBusSdkConfig();
            // Without the config there is no activity class to open, so the method logs and
            // returns before startForeground is ever called.
            if (busSDKConfig == null) {
                BMLogCat.d("ForeGroundService:busSdkConfig为空");
                return;
            }
            Class<?> meetingClass = busSDKConfig.getMeetingClass();
            // Request code 0 and FLAG_IMMUTABLE mean the tap intent cannot be filled in or changed
            // when the notification fires.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, meetingClass), PendingIntent.FLAG_IMMUTABLE);
            // The same id is given to the builder and to the channel below; if they differed, the
            // notification would point at an unregistered channel.
            String CHANNEL_ONE_ID = "cn.dalsano.boomuibasic.ui.service.ForeGroundService";
            Notification notification = new Notification.Builder(this, CHANNEL_ONE_ID)
                    .setContentTitle(getString(R.string.boom_string_boom_notification_title))
                    .setContentText(getString(R.string.boom_string_boom_notification_content))
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_foreground))
                    .setSmallIcon(R.drawable.ic_launcher_foreground).build();

            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    "前台服务", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("前台服务可以保持,应用处于活跃状态");
            NotificationManager manager = (NotificationManager) getSystemService(
                    Context.NOTIFICATION_SERVICE);
            // The channel must exist before startForeground posts the notification; registering an
            // existing id again does not create a duplicate.
            manager.createNotificationChannel(notificationChannel);
            // Notification id 2 is fixed, so every call replaces the same notification rather than
            // adding another.
            startForeground(2, notification);
        }
    }
}

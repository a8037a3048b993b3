/*
 * Foreground service that posts an ongoing notification so a meeting can keep running while the
 * app is in the background. Each start must carry non-empty "title" and "description" extras,
 * which onStartCommand passes to createForegroundNotification before promoting the service to the
 * foreground with the result. The service cannot be bound, is not restarted by the system after it
 * is killed, and stops itself when the user removes the app's task.
 */
package com.elmerex.trtc.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.elmerex.trtc.R;
import com.elmerex.trtc.activities.TrtcMeetingRoom;

/**
 * 保活服务，以前台服务的方式运行。
 */
public class KeepAliveServiceTypeNone extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service is driven only through start intents.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without an intent there is no title or description, so the service returns without going
        // to the foreground.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        String title = intent.getStringExtra("title");
        String description = intent.getStringExtra("description");
        // If either extra is missing or empty, the error is logged and the service is not put in
        // the foreground.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            Log.e("KeepAliveService", "on start command wrong params");
            return START_NOT_STICKY;
        }
        startForeground(1041, createForegroundNotification(title, description));
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        //任务被移除时调用stopSelf销毁服务
        this.stopSelf();
    }


    private Notification createForegroundNotification(String title, String description) {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // 通知渠道的id
        String id = "trtc_notification_channel_id_01";
        // 用户可以看到的通知渠道的名字.
        CharSequence name = "TRTC Room Foreground Service";
        // 用户可以看到的通知渠道的描述
        String description1 = "Channel description";
        // Notification channels exist only from Android O. The builder below repeats this channel
        // id as a literal string, so the two must change together. Low importance posts the
        // notification without sound.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_LOW;
            // 创建通知渠道
            NotificationChannel mNotificationChannel =
                new NotificationChannel(id, name, importance);
            mNotificationChannel.setDescription(description1);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mNotificationChannel);
            }
        }
        Intent notificationIntent = new Intent(this, TrtcMeetingRoom.class);
        PendingIntent contentIntent;
        // From Android S a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is always
        // passed. Older versions also get FLAG_ONE_SHOT, so there the tap intent can be used only
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(
                KeepAliveServiceTypeNone.this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(
                KeepAliveServiceTypeNone.this, 0, notificationIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }

        NotificationCompat.Builder builder =
            new NotificationCompat.Builder(this, "trtc_notification_channel_id_01");
        builder.setSmallIcon(getApplication().getApplicationInfo().icon);
        // The custom layout is set as the collapsed content view, and the title and text are still
        // set on the builder as well.
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.trtc_meeting_notify_layout);
        builder.setContentTitle(title);
        builder.setContentText(description);
        builder.setCustomContentView(remoteViews);
        //填写 intent，用户点击 Notification 区域，唤起您的页面
        builder.setContentIntent(contentIntent);
        builder.setWhen(System.currentTimeMillis());
        return builder.build();
    }
}

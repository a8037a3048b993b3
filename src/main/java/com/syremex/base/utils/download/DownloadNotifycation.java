/*
 * Shows and updates one ongoing download-progress notification with a fixed id, held in a lazily
 * built shared instance. Construction posts the notification at 0% at once, creating its channel
 * first on Android O and later. updateProgress rewrites the text and bar on the same builder and
 * reposts it, and cancel removes it. A static timestamp, first set at construction, throttles the
 * reposts.
 */
package com.syremex.base.utils.download;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.syremex.base.R;

public class DownloadNotifycation {

    private static DownloadNotifycation INSTANCE;
    private NotificationManager notificationManager;
    private static final String channelId = "com.syremex.conscience.appupload.id";
    private static final String channelName = "com.syremex.conscience.appupload.name";
    private static final int notifyId = 101;
    private Application application;
    private NotificationCompat.Builder builder;
    private static long _updateTime;

    /**
     * The application passed on the first call is kept; arguments to later calls are ignored.
     */
    public static DownloadNotifycation getInstance(Application application) {
        if (INSTANCE == null) {
            INSTANCE = new DownloadNotifycation(application);
        }
        return INSTANCE;
    }

    private DownloadNotifycation(Application application) {
        this.application = application;
        initNotification();
    }

    private void initNotification() {
        _updateTime = System.currentTimeMillis();
        notificationManager = ((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE));
        builder = new NotificationCompat.Builder(application, channelId)
                .setContentTitle("《示例应用》正在下载文件...")
                .setSmallIcon(R.drawable.ic_splash_logo)
                .setContentText("下载进度:0%")
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setProgress(100, 0, false);

        // From Android O a notification only shows on a created channel, so the channel is made
        // before the first notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(channelId);
        }
        notificationManager.notify(notifyId, builder.build());
    }

    public void cancel() {
        notificationManager.cancel(notifyId);
    }

    public void updateProgress(float currentSize, float totalSize) {

        // Reposts at most once per 500 ms, except when current equals total, so the completing
        // update is not dropped; a call within 500 ms of construction is skipped unless complete.
        if (!((currentSize == totalSize || _updateTime <= (System.currentTimeMillis() - 500) ))){
            return;
        }
        _updateTime = System.currentTimeMillis();
        int progress = 0;
        // Float division, e.g. 512 of 1024 bytes gives 0.5 * 100 = 50; a zero or negative size
        // leaves 0%.
        if (currentSize > 0 && totalSize > 0){
            progress = (int) (currentSize / totalSize * 100);
        }
        builder.setContentText("下载进度:" + progress + "%");
        builder.setProgress(100, progress, false);
        notificationManager.notify(notifyId,builder.build());
    }
}

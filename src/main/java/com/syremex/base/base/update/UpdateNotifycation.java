/*
 * Maintains a single ongoing download-progress notification for the app. getInstance lazily
 * creates one shared instance, whose constructor builds the channel and the builder and posts the
 * notification at 0% straight away. updateProgress rewrites the text and the bar, and cancel
 * removes the notification while the instance and builder stay for later use.
 */
package com.syremex.base.base.update;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.syremex.base.R;

/*
 *@Description 消息通知栏
 */
public class UpdateNotifycation {
    //更新时间刻度
    private static long _updateTime = 0;

    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    private final static String channelId = "com.syremex.conscience.appupload.id";
    private final static String channelName = "com.syremex.conscience.appupload.name";

    private static final int notifyId = 101;

    private Application application;

    private static UpdateNotifycation INSTANCE;
    public static UpdateNotifycation getInstance(Application application){
        if (INSTANCE == null){
            INSTANCE = new UpdateNotifycation(application);
        }
        return INSTANCE;
    }

    private UpdateNotifycation(Application application){
        this.application = application;
        initNotification();
    }

    private void initNotification(){
        // _updateTime is set only here, so updateProgress skips non-final updates only during the
        // first 500 ms after the instance is built.
        _updateTime = System.currentTimeMillis();
        notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);

        builder = new NotificationCompat.Builder(application, channelId);
        builder.setContentTitle("《示例应用》正在更新...")
                .setSmallIcon(R.drawable.ic_splash_logo)
                .setContentText("下载进度:0%")
                .setOnlyAlertOnce(true)//当更新的时候不会产生声音
                .setOngoing(true)
                .setProgress(100,0,false);

        // Notification channels exist from Android 8.0, and the channel is registered before
        // notify() so that the notification can be shown in it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(channelId);
        }
        //显示一遍通知不然刚启动没有显示
        notificationManager.notify(UpdateNotifycation.notifyId, builder.build());
    }
    public void cancel(){
        notificationManager.cancel(notifyId);
    }
    public void updateProgress(float size , float fileSize){
        // The final update, where size equals fileSize, always passes the throttle.
        if (size != fileSize){
            //控制更新频率
            if (_updateTime > (System.currentTimeMillis() - 500)){
                return;
            }
        }
        int progeress = 0;
        if (size > 0 && fileSize > 0 ){
            // For example, 512000 of 2048000 bytes gives 25; a size or total of zero or less
            // leaves the bar at 0.
            progeress = (int)((size/fileSize)*100);
        }
        builder.setContentText("下载进度:"+progeress+"%");
        builder.setProgress(100,progeress,false);
        //更新通知栏
        notificationManager.notify(notifyId,builder.build());
    }
}

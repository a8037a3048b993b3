/*
 * Shows one ongoing notification with a 0–100 progress bar for a download and updates it in place.
 * The single instance is created lazily by getInstance. Creating it registers the channel on
 * Android 8.0 and later and at once posts the notification at 0%. updateProgress reuses the same
 * builder and notification id, throttled by the shared timestamp, and cancel removes the
 * notification.
 */
package com.syremex.audiobase.utils.download;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.syremex.audiobase.R;

public class DownloadNotifycation {

    /**
     * Once created, getInstance keeps returning this instance and ignores the Application it is
     * passed.
     */
    private static DownloadNotifycation INSTANCE;
    /*
    *   全局使用
    * */
    public static DownloadNotifycation getInstance(Application app){
        if (INSTANCE==null){
            INSTANCE = new DownloadNotifycation(app);
        }
        return INSTANCE;
    }
    /**
     * Set when the notification is built and on each posted intermediate update, so updateProgress
     * skips intermediate updates within 500 ms of the last one.
     */
    private static long  _updateTime = 0;
    /**
     * Every post and the cancel use this id, so each update replaces the same notification instead
     * of adding another.
     */
    private static final int notifyId   = 101;
    private static final String channelId   = "com.syremex.conscience.appupload.id";
    private static final String channelName = "com.syremex.conscience.appupload.name";

    private Application application;

    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;

    /*
    *   传递上下文
    * */
    private DownloadNotifycation(Application app){
       this.application = app;
       initNotification();
    }

    /*
    *   初始化通知
    * */
    private void initNotification(){
        // Starting the throttle clock here means updateProgress calls within 500 ms of
        // construction are skipped unless current equals total.
        _updateTime = System.currentTimeMillis();

        //获取系统通知管理者
        notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);

        //创建通知Builder,设置样式
        builder = new NotificationCompat.Builder(application,channelId);
        builder.setContentTitle("《示例应用》正在下载文件...");
        builder.setSmallIcon(R.drawable.ic_logo_red);
        builder.setContentText("下载进度:0%");
        // With only-alert-once and ongoing set, repeated progress posts do not alert again and the
        // user cannot swipe the notification away.
        builder.setOnlyAlertOnce(true);
        builder.setOngoing(true);
        // A determinate bar on a 0–100 scale, matching the percent computed in updateProgress.
        builder.setProgress(100,0,false);
        //兼容8.0适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //8.0渠道
            NotificationChannel channel = new NotificationChannel(channelId,channelName, NotificationManager.IMPORTANCE_DEFAULT);
            //创建通知渠道
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(channelId);
        }

        //触发通知
        notificationManager.notify(notifyId,builder.build());
    }

    /*
    *   销毁通知
    * */
    public void cancel(){
        // The instance and builder outlive cancel, so a later updateProgress posts the
        // notification again under the same id.
        notificationManager.cancel(notifyId);
    }

    /*
    *   更新下载进度
    * */
    public void updateProgress(float current, float total){

        int progress = 0;
        // A call where current equals total skips the throttle, so the completing update is always
        // posted. Example: with the last post at 1000 ms, a call at 1400 ms returns early and a
        // call at 1500 ms posts.
        if (current!=total){
            long st =  System.currentTimeMillis();
            if (_updateTime > (st - 500)){
                return;
            }
            _updateTime = st;
        }
        if (current>0 && total>0){
            // Example: current 250 and total 1000 give 25; a zero or negative value on either side
            // leaves progress at 0.
            progress = (int)((current/total)*100);
        }
        builder.setContentText("下载进度:"+progress+"%");
        builder.setProgress(100,progress,false);
        notificationManager.notify(notifyId,builder.build());
    }

}

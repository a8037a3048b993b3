/*
 * Runs a foreground service whose job is an ongoing media notification with previous, play/pause
 * and next controls, backed by a media session. startAudioPlayService passes the title,
 * description, cover URL, live flag and an action as intent extras. onCreate creates the channel
 * and goes foreground at once. onStartCommand copies the extras into fields, loads the cover
 * asynchronously, and rebuilds the notification when the action is play or pause or when a new
 * cover arrives. A brand check picks one of two builders: a MediaStyle notification tied to the
 * session, or a custom RemoteViews layout with a rounded cover; both read the static isPlaying
 * flag.
 */
package com.syremex.audiomodule.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.media.session.MediaButtonReceiver;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.renrerix.ui.utils.GlideUtils;
import com.syremex.audiobase.BaseApplication;
import com.syremex.audiobase.R;

/**
 * 音频播放通知Service
 * 提供通知栏控制和锁屏控制功能
 */
public class AudioPlayServiceType03 extends Service {
    // 通知栏ID
    public static final int NOTIFICATION_ID = 11011;
    // 播放状态标志
    public static boolean isPlaying = false;

    private static final String TAG = "AudioPlayService";

    // 通知渠道ID
    private String notificationChannelId = "audio_play_channel";
    // 是否已创建通道
    private boolean isChannelCreated = false;

    // 音频属性
    public String title;
    /**
     * Cover URL. onStartCommand starts a new image load only when the incoming extra differs from
     * it.
     */
    public String url;
    public String content;
    public boolean isLive;
    private AudioManager audioManager;
    /**
     * Latest loaded cover. When it is null, both builders fall back to the default drawable;
     * onDestroy recycles it.
     */
    public Bitmap bitmap;
    private MediaSessionCompat mediaSession;
    /**
     * Set first in onDestroy so that a cover load finishing later does not rebuild the
     * notification.
     */
    private boolean destroyed;


    /**
     * 开始音频播放服务
     * @param activity 上下文activity
     * @param isLive 是否直播
     * @param title 音频标题
     * @param content 音频内容
     * @param url 音频封面URL
     * @param action 播放动作
     */
    public static void startAudioPlayService(Activity activity, boolean isLive, String title, String content, String url, String action) {
        // The extra keys "title", "description", "url" and "isLive" must match the ones
        // onStartCommand reads.
        Intent serviceIntent = new Intent(activity, AudioPlayServiceType03.class);
        serviceIntent.putExtra("title", title);
        serviceIntent.putExtra("description", content);
        serviceIntent.putExtra("url", url);
        serviceIntent.putExtra("isLive", isLive);
        serviceIntent.setAction(action);
        // From Android 8.0, a service started with startForegroundService must call
        // startForeground shortly after starting, which onCreate does before any extra is read.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            activity.startForegroundService(serviceIntent);
        } else {
            activity.startService(serviceIntent);
        }
        LogUtils.d(TAG, "start audio play service");
    }

    /**
     * 停止音频播放服务
     * @param activity 上下文
     */
    public static void stopAudioPlayService(Context activity) {
        LogUtils.d(TAG, "stop audio play service");
        // stopService ends the started service however many start calls were made; onDestroy then
        // releases the session and the cover.
        activity.stopService(new Intent(activity, AudioPlayServiceType03.class));
    }


    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.d(TAG, "start onCreate");
        // isChannelCreated belongs to the instance and starts false, so this runs on every
        // onCreate. Creating a channel whose id already exists does not add a second channel.
        if (!isChannelCreated) {
            createServiceChannel();
            isChannelCreated = true;
        }
        // Title, content and bitmap are still unset here, so the first notification shows no text
        // and the default cover until a later rebuild.
        startForeground(NOTIFICATION_ID, isVivoDevice() ? createForegroundNotification() : buildCustomNotification());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.d(TAG, "start onStartCommand");
        // Without an intent there is nothing to apply, and the notification from onCreate stays as
        // it is.
        if (intent == null) return START_NOT_STICKY;
        // Both branches leave title equal to the extra, and a missing extra sets it to null; the
        // description below follows the same rule.
        if (title == null || !title.equals(intent.getStringExtra("title"))) {
            title = intent.getStringExtra("title");
        }
        if (content == null || !content.equals(intent.getStringExtra("description"))) {
            content = intent.getStringExtra("description");
        }
        isLive = intent.getBooleanExtra("isLive", false);
        // A null field also counts as changed, so the first start always triggers a load.
        if (url == null || !url.equals(intent.getStringExtra("url"))) {
            url = intent.getStringExtra("url");
            // The load runs asynchronously, so the refresh happens in the success callback on the
            // UI thread, not in this method.
            GlideUtils.loadImgWithBitmap(BaseApplication._application, url, new GlideUtils.LoadImageListener<Bitmap>() {
                @Override
                public void onFailed() {
                    // A failed load clears the cover but posts no refresh, so the notification
                    // keeps its last image until the next rebuild.
                    AudioPlayServiceType03.this.bitmap = null;
                }

                @Override
                public void onSuccessed(Bitmap bitmap, String s) {
                    AudioPlayServiceType03.this.bitmap = bitmap;
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the rebuild when the service was destroyed before the image
                            // arrived, so no notification is posted again after the service stops.
                            if (!destroyed) {
                                updateNotification();
                            }
                        }
                    });
                }
            });
        }

        String action = intent.getAction();
        if (action != null) {
            // Only these two actions change isPlaying. Any other action, or none, leaves the play
            // state and the notification alone, apart from a cover refresh.
            if (AudioNotificationActionReceiver.ACTION_PLAY_PLAY.equals(action)) {
                isPlaying = true;
                updateNotification();
            } else if (AudioNotificationActionReceiver.ACTION_PLAY_PAUSE.equals(action)) {
                isPlaying = false;
                updateNotification();
            }
        }
        // NOT_STICKY means the system does not recreate the service after its process is killed;
        // only another start call brings it back.
        return START_NOT_STICKY;
    }

    private void initMediaSession() {
        // The session is created once per service instance, and later rebuilds reuse its token.
        if (mediaSession == null) {
            mediaSession = new MediaSessionCompat(this, "AudioMediaSession");

            mediaSession.setFlags(
                    MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                            MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
            );

            // The playback state is set once here as paused at position 0; it is not updated when
            // isPlaying changes.
            PlaybackStateCompat playbackState = new PlaybackStateCompat.Builder()
                    .setState(PlaybackStateCompat.STATE_PAUSED, 0L, 1.0f)
                    .setActions(
                            PlaybackStateCompat.ACTION_PLAY |
                                    PlaybackStateCompat.ACTION_PAUSE |
                                    PlaybackStateCompat.ACTION_PLAY_PAUSE |
                                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                    )
                    .build();
            mediaSession.setPlaybackState(playbackState);
            mediaSession.setActive(true);
        }
    }

    private Notification createForegroundNotification() {
        // MediaStyle needs the session token, so the session must exist before the style is built.
        initMediaSession();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationChannelId)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setPriority(Notification.PRIORITY_HIGH);
        Bitmap largeIcon = bitmap;
        if (largeIcon == null) {
            largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_default_1_1);
        }
        // Compact-view indices 0, 1 and 2 refer to the three addAction calls below, in order:
        // previous, play/pause, next. Changing their order or count breaks this mapping.
        builder.setLargeIcon(largeIcon)
                .setSmallIcon(BaseApplication._application.getApplicationInfo().icon) // 状态栏小图标
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(mediaSession.getSessionToken())
                        .setShowActionsInCompactView(0, 1, 2))
                .setContentTitle(title)
                .setContentText(content)
                .setOnlyAlertOnce(true)
                .setOngoing(true);
        // Each action fires a media-button broadcast PendingIntent holding the key code for the
        // given playback action, rather than calling into this service.
        builder.addAction(R.drawable.ic_play_previous_black, "上一课", MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS));
        // Live audio uses the unenable icon variants and other audio the black ones; within each
        // pair, isPlaying picks start or pause. For example, isLive false with isPlaying true
        // gives ic_play_start_black with the pause label.
        int id = isLive ? (isPlaying ? R.drawable.ic_play_start_unenable : R.drawable.ic_play_pause_unenable)
                : (isPlaying ? R.drawable.ic_play_start_black : R.drawable.ic_play_pause_black);
        // While playing, the button sends a play-pause key, otherwise a play key;
        // AudioNotificationActionReceiver maps both to event 3304.
        builder.addAction(id, isPlaying ? "暂停" : "播放",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, isPlaying ? PlaybackStateCompat.ACTION_PLAY_PAUSE : PlaybackStateCompat.ACTION_PLAY));
        builder.addAction(R.drawable.ic_play_next_black, "下一课", MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_NEXT));
        // Open the app when the notification is clicked
        if (ActivityUtils.getTopActivity() != null) {
            // Reopens whichever activity was on top when the notification was built. With no
            // activity on top, the notification gets no tap action.
            Intent notificationIntent = new Intent(this, ActivityUtils.getTopActivity().getClass());
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pi;
            // From Android 12, PendingIntents must state their mutability, and both branches pass
            // FLAG_IMMUTABLE. Older versions also get FLAG_ONE_SHOT, so the tap intent can be used
            // once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pi = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pi = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            }
            builder.setContentIntent(pi);
        }
        // Dismissing the notification sends a stop key, which the receiver turns into a pause
        // event and a stop of AudioFloatPlayerService.
        builder.setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_STOP));
        return builder.build();
    }

    private Notification buildCustomNotification() {
        RemoteViews remoteViews = new RemoteViews(this.getPackageName(), R.layout.audiomoudle_view_notification_play);
// 设置圆角封面
        Bitmap cover = bitmap;
        if (cover == null) {
            cover = BitmapFactory.decodeResource(getResources(), R.drawable.ic_default_1_1);
        }
        // The cover is rounded with a 16-pixel corner radius before it goes into the RemoteViews.
        Bitmap roundedCover = getRoundedCornerBitmap(cover, 16);
        remoteViews.setImageViewBitmap(R.id.iv_cover, roundedCover);

// 设置文本
        remoteViews.setTextViewText(R.id.tv_title, title);
        remoteViews.setTextViewText(R.id.tv_desc, content);

// 播放按钮图标
        int id = isLive ? (isPlaying ? R.drawable.ic_play_start_unenable : R.drawable.ic_play_pause_unenable)
                : (isPlaying ? R.drawable.ic_play_start_black : R.drawable.ic_play_pause_black);
        remoteViews.setImageViewResource(R.id.iv_play_or_pause, id);

// PendingIntents
        PendingIntent pi1 = MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS);
        // The same play/pause key choice as in createForegroundNotification.
        PendingIntent pi2 = MediaButtonReceiver.buildMediaButtonPendingIntent(this, isPlaying ? PlaybackStateCompat.ACTION_PLAY_PAUSE : PlaybackStateCompat.ACTION_PLAY);
        PendingIntent pi3 = MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_NEXT);

// 为控件指定点击事件
        remoteViews.setOnClickPendingIntent(R.id.iv_advance, pi1);
        remoteViews.setOnClickPendingIntent(R.id.iv_play_or_pause, pi2);
        remoteViews.setOnClickPendingIntent(R.id.iv_next, pi3);

// 构建通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationChannelId)
                .setSmallIcon(BaseApplication._application.getApplicationInfo().icon) // 状态栏小图标
                .setCustomContentView(remoteViews) // 自定义布局
                .setPriority(Notification.PRIORITY_HIGH)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .setOngoing(true);

// 点击通知打开 App
        if (ActivityUtils.getTopActivity() != null) {
            Intent intent = new Intent(this, ActivityUtils.getTopActivity().getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Unlike the other builder, this one uses an immutable PendingIntent without
            // FLAG_ONE_SHOT on every version.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);
        }

// 删除事件
        builder.setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_STOP));

        return builder.build();
    }


    /**
     * 创建服务通知渠道（Android 8.0+需要）
     */
    private void createServiceChannel() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // On Android 8.0 and later, the channel's low importance decides how notifications alert,
        // and the PRIORITY_HIGH set on the builders applies only to older versions.
        int importance = NotificationManager.IMPORTANCE_LOW;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(notificationChannelId, "AudioPlayService", importance);
            channel.setDescription("ChannelDescription");
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            if (manager != null)
                manager.createNotificationChannel(channel);
        }
    }

    /**
     * 更新通知栏
     */
    private void updateNotification() {
        // Uses the same brand-based choice as onCreate and posts under NOTIFICATION_ID, so it
        // replaces the foreground notification rather than adding one.
        Notification notification = isVivoDevice() ? createForegroundNotification() : buildCustomNotification();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Stops the service when the app's task is removed, so the notification does not outlive
        // it.
        stopSelf();
    }

    /**
     * 服务销毁时释放资源
     */
    @Override
    public void onDestroy() {
        // Set before anything is released, so a late cover callback skips updateNotification.
        destroyed = true;
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
        // 释放MediaSession
        if (mediaSession != null) {
            mediaSession.release();
            mediaSession = null;
        }
        super.onDestroy();
    }

    /**
     * 系统厂商判断
     */
    public static boolean isVivoDevice() {
        // Compares both brand and manufacturer case-insensitively, and a match on either is
        // enough.
        return "vivo".equalsIgnoreCase(Build.BRAND) || "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isXiaomiDevice() {
        return "xiaomi".equalsIgnoreCase(Build.BRAND) || "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isOppoDevice() {
        return "oppo".equalsIgnoreCase(Build.BRAND) || "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isHuaWeiDevice() {
        return "huawei".equalsIgnoreCase(Build.BRAND) || "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Draws an opaque rounded rectangle, then draws the source over it with SRC_IN, so only pixels
     * inside the rectangle remain and the corners become transparent. For example, a 120 by 120
     * cover with radius 16 gives a new 120 by 120 bitmap whose corner arcs are clear; the input
     * bitmap is left unchanged.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int cornerRadius) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // Clears the canvas to fully transparent, so the area outside the rounded rectangle keeps
        // zero alpha.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }
}

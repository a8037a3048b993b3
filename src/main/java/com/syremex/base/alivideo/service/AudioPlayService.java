/*
 * Runs a started foreground service that shows an ongoing audio-playback notification with a
 * cover, title, text and previous, play/pause and next buttons; no audio is played here, and the
 * service only tracks the static isPlaying flag. A caller starts it through startAudioPlayService,
 * which packs title, description, url and isLive into extras and sets an action. onCreate creates
 * the channel and calls startForeground. Each onStartCommand then copies the extras into fields,
 * loads the cover from url asynchronously and rebuilds the notification. The notification is
 * either a MediaStyle one tied to a MediaSessionCompat or a custom RemoteViews layout, chosen by
 * isVivoDevice(). Its buttons send media-button pending intents, which a receiver for
 * ACTION_MEDIA_BUTTON turns into events.
 */
package com.syremex.base.alivideo.service;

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
import com.syremex.base.BaseApplication;
import com.syremex.base.R;

public class AudioPlayService extends Service {

    private static final String TAG = "AudioPlayService";
    public static final int NOTIFICATION_ID = 11011;

    /**
     * 启动音乐播放的前台服务
     *
     * @param context
     */
    public static void startAudioPlayService(Activity context, boolean isLive, String title, String content, String url, String action) {
        Intent serviceIntent = new Intent(context, AudioPlayService.class);
        serviceIntent.putExtra("title", title);
        serviceIntent.putExtra("description", content);
        serviceIntent.putExtra("url", url);
        serviceIntent.putExtra("isLive", isLive);
        serviceIntent.setAction(action);

        // From Android O on, a service started with startForegroundService must call
        // startForeground soon or the system stops it; onCreate does that before any extras are
        // read.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent);
        } else {
            context.startService(serviceIntent);
        }
        LogUtils.d(TAG, "start audio play service");
    }

    public static void stopAudioPlayService(Context context) {
        LogUtils.d(TAG, "stop audio play service");
        Intent intent = new Intent(context, AudioPlayService.class);
        context.stopService(intent);
    }

    /**
     * The same id is used by createServiceChannel and by both notification builders, so changing
     * it in one place alone would post to a channel that was never created.
     */
    private String notificationChannelId = "audio_play_channel";

    private MediaSessionCompat mediaSession;
    private AudioManager audioManager;
    private boolean isChannelCreated = false;
    /**
     * Static, so it starts false per process and outlives a service instance; it is set only in
     * onStartCommand on ACTION_PLAY_PLAY or ACTION_PLAY_PAUSE, and both builders read it to pick
     * the play/pause icon and the key that button sends.
     */
    public static boolean isPlaying;
    public String title;
    public String content;
    public String url;
    public boolean isLive;
    public Bitmap bitmap;
    /**
     * Set in onDestroy so a cover load that finishes later skips rebuilding the notification.
     */
    private boolean destroyed;

    public AudioPlayService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.d(TAG, "start onCreate");
        if (!isChannelCreated) {
            createServiceChannel();
            isChannelCreated = true;
        }
        // Here title, content and bitmap are still null because onStartCommand has not run yet, so
        // the first notification has the default cover and no text; it is refreshed only by a
        // play/pause action or a loaded cover.
        Notification notification = isVivoDevice() ? createForegroundNotification() : buildCustomNotification();
        startForeground(NOTIFICATION_ID, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.d(TAG, "start onStartCommand");
        if (intent == null)
            return START_NOT_STICKY;


        // Compare-then-assign leaves title equal to the extra in every case, including null when
        // the extra is missing: title "A" with no extra becomes null. The same holds for content
        // below.
        if (title == null || !title.equals(intent.getStringExtra("title"))) {
            title = intent.getStringExtra("title");
        }
        if (content == null || !content.equals(intent.getStringExtra("description"))) {
            content = intent.getStringExtra("description");
        }
        // Read on every start with no change check; a missing extra means false.
        isLive = intent.getBooleanExtra("isLive", false);

        // Only a changed url starts a reload, so repeated starts with the same url keep the
        // current bitmap and trigger no refresh from here.
        if (url == null || !url.equals(intent.getStringExtra("url"))) {
            url = intent.getStringExtra("url");
            GlideUtils.loadImgWithBitmap(BaseApplication._application, url, new GlideUtils.LoadImageListener<Bitmap>() {
                @Override
                public void onSuccessed(Bitmap object, String imgUrl) {
                    bitmap = object;
                    // The refresh is posted to the UI thread and skipped once destroyed is set,
                    // since the load can finish after the service has been destroyed.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!destroyed) {
                                updateNotification();
                            }
                        }
                    });
                }

                @Override
                public void onFailed() {
                    // A failed load drops the old cover without rebuilding; the next rebuild shows
                    // the default cover.
                    bitmap = null;
                }
            });
        }

        /**
         * 这里做播放切换的操作
         */
        String action = intent.getAction();
        // Any other action leaves isPlaying unchanged and does not rebuild the notification.
        if (NotificationActionReceiver.ACTION_PLAY_PLAY.equals(action)) {
            isPlaying = true;
            updateNotification();
        } else if (NotificationActionReceiver.ACTION_PLAY_PAUSE.equals(action)) {
            isPlaying = false;
            updateNotification();
        }

        // If the process is killed, the system does not recreate the service.
        return START_NOT_STICKY;
    }

    /**
     * Created once, lazily, because MediaStyle needs its session token; the initial state is
     * paused at position 0 with speed 1.0, and play, pause, play/pause, next and previous are
     * listed as supported actions.
     */
    private void initMediaSession() {
        if (mediaSession == null) {
            // 创建 MediaSessionCompat
            mediaSession = new MediaSessionCompat(this, "AudioMediaSession");
            // 使能媒体按钮和传输控件
            mediaSession.setFlags(
                    MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                            MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
            );

            // 设置播放状态
            PlaybackStateCompat playbackState = new PlaybackStateCompat.Builder()
                    .setState(PlaybackStateCompat.STATE_PAUSED, 0, 1.0f)
                    .setActions(
                            PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                    PlaybackStateCompat.ACTION_PLAY_PAUSE |
                                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                                    PlaybackStateCompat.ACTION_PLAY |
                                    PlaybackStateCompat.ACTION_PAUSE
                    )
                    .build();
            mediaSession.setPlaybackState(playbackState);
            mediaSession.setActive(true);
        }
    }

    private Notification createForegroundNotification() {
        initMediaSession();

        // setShowActionsInCompactView(0, 1, 2) indexes the addAction calls below in order:
        // previous, play/pause, next. Reordering those actions changes which buttons show in the
        // collapsed view. A null bitmap falls back to the default cover resource.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationChannelId)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                // 设置封面
                .setLargeIcon(bitmap == null ? BitmapFactory.decodeResource(getResources(), R.drawable.ic_default_1_1) : bitmap)
                // 设置通知图标
                .setSmallIcon(BaseApplication._application.getApplicationInfo().icon)
                // 使用 MediaStyle 样式集成媒体控件
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(mediaSession.getSessionToken())
                        .setShowActionsInCompactView(0, 1, 2))
                .setContentTitle(title)
                .setContentText(content)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOnlyAlertOnce(true)
                .setOngoing(true);
        // 添加操作按钮
        builder.addAction(R.drawable.ic_play_previous_black, "上一课", MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS));
        // isLive selects the unenable drawables, otherwise the black ones, and isPlaying picks
        // start or pause within each pair. While playing, the button sends ACTION_PLAY_PAUSE
        // (KEYCODE_MEDIA_PLAY_PAUSE), which the receiver posts as "pause"; while paused, it sends
        // ACTION_PLAY, posted as "start".
        builder.addAction(isLive ? isPlaying ? R.drawable.ic_play_start_unenable : R.drawable.ic_play_pause_unenable : isPlaying ? R.drawable.ic_play_start_black : R.drawable.ic_play_pause_black, isPlaying ? "暂停" : "播放", MediaButtonReceiver.buildMediaButtonPendingIntent(this, isPlaying ? PlaybackStateCompat.ACTION_PLAY_PAUSE : PlaybackStateCompat.ACTION_PLAY));
        builder.addAction(R.drawable.ic_play_next_black, "下一课", MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_NEXT));
        // Tapping relaunches the class of whatever activity is on top when the notification is
        // built, with CLEAR_TOP; with no top activity, no content intent is set.
        if (ActivityUtils.getTopActivity() != null) {
            PendingIntent contentIntent;
            Intent i = new Intent(this, ActivityUtils.getTopActivity().getClass());
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Below S, FLAG_ONE_SHOT also lets the intent fire only once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                contentIntent = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_IMMUTABLE);
            } else {
                contentIntent = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            }
            builder.setContentIntent(contentIntent);
        }
        // Dismissing sends ACTION_STOP, which the receiver turns into a "pause" event plus
        // stopAudioPlayService.
        builder.setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_STOP));
        return builder.build();
    }

    private Notification buildCustomNotification() {
        // 创建自定义通知布局
        RemoteViews customView = new RemoteViews(getPackageName(), R.layout.view_notification_play);
        // The radius is used directly as pixels, so 16 gives 16-pixel corners on the cover.
        Bitmap bm = getRoundedCornerBitmap(bitmap == null ? BitmapFactory.decodeResource(getResources(), R.drawable.ic_default_1_1) : bitmap, 16);
        customView.setImageViewBitmap(R.id.iv_cover, bm);
        customView.setTextViewText(R.id.tv_title, title);
        customView.setTextViewText(R.id.tv_desc, content);
        // Same icon choice as the MediaStyle play/pause action.
        int player = isLive ? isPlaying ? R.drawable.ic_play_start_unenable : R.drawable.ic_play_pause_unenable : isPlaying ? R.drawable.ic_play_start_black : R.drawable.ic_play_pause_black;
        customView.setImageViewResource(R.id.iv_play_or_pause, player);
        // 设置上一首、播放/暂停、下一首按钮的点击事件
        PendingIntent previousIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS);
        // Same key choice as the MediaStyle button: play/pause while playing, play while paused.
        PendingIntent playOrPauseIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(this, isPlaying ? PlaybackStateCompat.ACTION_PLAY_PAUSE : PlaybackStateCompat.ACTION_PLAY);
        PendingIntent nextIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_NEXT);
        customView.setOnClickPendingIntent(R.id.iv_advance, previousIntent);
        customView.setOnClickPendingIntent(R.id.iv_play_or_pause, playOrPauseIntent);
        customView.setOnClickPendingIntent(R.id.iv_next, nextIntent);

// 构建通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationChannelId)
                .setSmallIcon(BaseApplication._application.getApplicationInfo().icon) // 设置通知图标
                .setCustomContentView(customView)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .setOngoing(true); // 设置为不可移除
        if (ActivityUtils.getTopActivity() != null) {
            Intent i = new Intent(this, ActivityUtils.getTopActivity().getClass());
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(contentIntent);
        }
        builder.setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_STOP));
        return builder.build();
    }

    /**
     * Channels exist only from O on; below that nothing is created. IMPORTANCE_LOW makes the
     * channel silent, and the builders' PRIORITY_HIGH then matters only on older versions.
     */
    private void createServiceChannel() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "AudioPlayService";
            String description = "ChannelDescription";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel(notificationChannelId, name, importance);
            channel.setDescription(description);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // 注册通道
            if (null != notificationManager) {
                notificationManager.createNotificationChannel(channel);
            }

        }
    }

    /**
     * Rebuilds from the current fields and re-posts under NOTIFICATION_ID, replacing the
     * foreground notification in place; setOnlyAlertOnce keeps these updates from alerting again.
     */
    private void updateNotification() {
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
        // Removing the app's task stops the service, which runs onDestroy.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        // Set first so that a pending cover callback sees it before the bitmap and session are
        // released.
        destroyed = true;
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
        if (mediaSession != null) {
            mediaSession.release();
            mediaSession = null;
        }
        super.onDestroy();
    }

    /**
     * Matches MANUFACTURER or BRAND, ignoring case; a true result selects the MediaStyle
     * notification over the custom layout.
     */
    public static boolean isVivoDevice() {
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        return "vivo".equalsIgnoreCase(manufacturer) || "vivo".equalsIgnoreCase(brand);
    }

    public static boolean isXiaomiDevice() {
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        return "xiaomi".equalsIgnoreCase(manufacturer) || "xiaomi".equalsIgnoreCase(brand);
    }

    public static boolean isOppoDevice() {
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        return "oppo".equalsIgnoreCase(manufacturer) || "oppo".equalsIgnoreCase(brand);
    }

    public static boolean isHuaWeiDevice() {
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        return "huawei".equalsIgnoreCase(manufacturer) || "huawei".equalsIgnoreCase(brand);
    }

    /**
     * 获取一个圆角矩形的位图，roundSizeDP是圆角的占位
     *
     * @param bitmap
     * @param roundSizeDP
     * @return
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int roundSizeDP) {
        // Works as a mask: an opaque rounded rectangle is drawn on a transparent copy of the same
        // size, then SRC_IN keeps source pixels only where that mask has alpha, so the corners end
        // up transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Clears the new bitmap to fully transparent so that everything outside the rounded
        // rectangle stays clear.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, roundSizeDP, roundSizeDP, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

}

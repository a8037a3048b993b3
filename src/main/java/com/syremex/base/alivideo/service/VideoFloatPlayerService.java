/*
 * Runs a foreground service that keeps a media playback notification showing for course content.
 * Static helpers start and stop it; onCreate creates the channel and posts a first notification,
 * and onStartCommand reads title, description, cover URL, live flag and play/pause actions from
 * intents, loads the cover asynchronously and rebuilds the notification. Each rebuild uses the
 * standard MediaStyle layout on devices matched by isVivoDevice and a RemoteViews layout
 * otherwise. Buttons send media-button PendingIntents for previous, play/pause, next and stop, and
 * the static isPlaying flag picks the play/pause icon and action. onDestroy marks the service
 * destroyed so late image callbacks skip their update.
 */
package com.syremex.base.alivideo.service;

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
import com.syremex.corebase.model.CourseWareDetail;

public class VideoFloatPlayerService extends Service {

    private static final String TAG = "AudioPlayService";

    /**
     * Static, so one play/pause flag is shared by every instance in the process and can be read or
     * set from outside; it chooses the play/pause icon and the media action that button sends.
     */
    public static boolean isPlaying;
    public String title;
    public String content;
    /**
     * When true, both builders use the "_unenable" play/pause icons; it comes from the "isLive"
     * extra and defaults to false.
     */
    public boolean isLive;
    /**
     * notification
     */
    public static final int NOTIFICATION_ID = 11011;
    /**
     * Must match the channel created in createServiceChannel, since both builders post to it and
     * on Android 8.0+ a notification needs an existing channel to be shown.
     */
    private String notificationChannelId = "audio_play_channel";
    private MediaSessionCompat mediaSession;
    private CourseWareDetail courseWareDetail;
    public String url;
    private AudioManager audioManager;

    /**
     * Per-instance guard, and onCreate runs once per instance, so the channel is created on each
     * service start.
     */
    private boolean isChannelCreated = false;

    /**
     * Set first in onDestroy; the image-load callback checks it so no notification is posted after
     * teardown, when the bitmap is recycled and the session released.
     */
    private boolean destroyed = false;

    /**
     * Cover from the last successful load of url; while null, both builders fall back to
     * R.drawable.ic_default_1_1.
     */
    public Bitmap bitmap;

    // 开启服务
    public static void startAudioPlayService(Context context, CourseWareDetail videoDetailModel) {
        // Passing this object to putExtra requires CourseWareDetail to be Parcelable or
        // Serializable.
        Intent intent = new Intent(context, VideoFloatPlayerService.class);
        intent.putExtra("courseWareDetail", videoDetailModel);
        // On Android 8.0+ a service started this way must call startForeground soon, which
        // onCreate does before any extras are read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
        LogUtils.d(TAG, "start audio play service");
    }

    // 关闭服务
    public static void stopAudioPlayService(Context context) {
        LogUtils.d(TAG, "stop audio play service");
        Intent intent = new Intent(context, VideoFloatPlayerService.class);
        context.stopService(intent);
    }

    public VideoFloatPlayerService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.d(TAG, "start onCreate");
        if (!isChannelCreated) {
            createServiceChannel();
            isChannelCreated = true;
        }
        // This first notification is built before onStartCommand runs, so title and content are
        // null and the default cover is shown until updateNotification replaces it.
        Notification notification;
        if (isVivoDevice()) {
            // vivo 手机 使用 默认样式
            notification = createForegroundNotification();
        } else {
            // 其他手机 使用 自定义样式
            notification = buildCustomNotification();
        }
        // Called on every creation, so the startForegroundService requirement is met even if no
        // extras or actions ever arrive.
        startForeground(NOTIFICATION_ID, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.d(TAG, "start onStartCommand");
        // A null intent carries nothing to read, so the current fields and notification stay as
        // they are.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        // Net effect: title and content always take the latest extras, which become null when the
        // intent lacks them.
        if (title == null || !title.equals(intent.getStringExtra("title"))) {
            title = intent.getStringExtra("title");
        }
        if (content == null || !content.equals(intent.getStringExtra("description"))) {
            content = intent.getStringExtra("description");
        }
        // isLive has no change check and resets to false whenever the extra is absent.
        isLive = intent.getBooleanExtra("isLive", false);
        // The cover is reloaded only when url changes, so repeated play/pause intents with the
        // same url reuse the existing bitmap.
        if (url == null || !url.equals(intent.getStringExtra("url"))) {
            url = intent.getStringExtra("url");
            GlideUtils.loadImgWithBitmap(BaseApplication._application, url, new GlideUtils.LoadImageListener<Bitmap>() {
                @Override
                public void onSuccessed(Bitmap resource, String path) {
                    bitmap = resource;
                    // The rebuild is posted to the main thread and skipped once destroyed is set,
                    // since onDestroy may run before the load finishes.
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
                    // No update is posted here; the default cover appears at the next rebuild.
                    bitmap = null;
                }
            });
        }
        String action = intent.getAction();
        // Only these two actions change isPlaying and rebuild at once; any other action, or none,
        // leaves the notification as it was.
        if ("com.syremex.base.alivideo.service.ACTION_PLAY_PLAY".equals(action)) {
            isPlaying = true;
            updateNotification();
        } else if ("com.syremex.base.alivideo.service.ACTION_PLAY_PAUSE".equals(action)) {
            isPlaying = false;
            updateNotification();
        }
        return START_NOT_STICKY;
    }

    /**
     * Created lazily once; its token links the MediaStyle notification to this session. The
     * initial state is paused at position 0 with speed 1, and the action mask tells the system
     * which transport controls apply.
     */
    private void initMediaSession() {
        if (null == mediaSession) {
            mediaSession = new MediaSessionCompat(this, "AudioMediaSession");
            mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
            PlaybackStateCompat state = new PlaybackStateCompat.Builder()
                    .setState(PlaybackStateCompat.STATE_PAUSED, 0, 1f)
                    .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                            | PlaybackStateCompat.ACTION_PLAY_PAUSE
                            | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                            | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
                    .build();
            mediaSession.setPlaybackState(state);
            mediaSession.setActive(true);
        }
    }

    private Notification createForegroundNotification() {
        // Only this layout needs the session, so the RemoteViews path never creates one.
        initMediaSession();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationChannelId)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        // Compact-view indices 0, 1 and 2 refer to the actions in the order they are added below
        // (previous, play/pause, next), so reordering the addAction calls changes which buttons
        // show when collapsed.
        builder.setLargeIcon(bitmap == null ? BitmapFactory.decodeResource(getResources(), R.drawable.ic_default_1_1) : bitmap)
                .setSmallIcon(BaseApplication._application.getApplicationInfo().icon)
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(mediaSession.getSessionToken())
                        .setShowActionsInCompactView(0, 1, 2)) // 设置控制按钮在通知栏收起时展示
                .setContentTitle(title)
                .setContentText(content)
                .setOnlyAlertOnce(true)
                .setOngoing(true);
        // 上一个
        builder.addAction(R.drawable.ic_play_previous_black, "上一课", MediaButtonReceiver.buildMediaButtonPendingIntent(this,
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS));
        // 播放/暂停
        builder.addAction(isLive ? (isPlaying ? R.drawable.ic_play_start_unenable : R.drawable.ic_play_pause_unenable) :
                        (isPlaying ? R.drawable.ic_play_start_black : R.drawable.ic_play_pause_black),
                isPlaying ? "暂停" : "播放",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, isPlaying ? PlaybackStateCompat.ACTION_PLAY_PAUSE : PlaybackStateCompat.ACTION_PLAY));
        // 下一个
        builder.addAction(R.drawable.ic_play_next_black, "下一课", MediaButtonReceiver.buildMediaButtonPendingIntent(this,
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT));
        // The tap intent reopens the class of whatever activity is on top at build time, with
        // NEW_TASK and CLEAR_TOP; with no top activity no content intent is set.
        if (null != ActivityUtils.getTopActivity()) {
            Intent intent = new Intent(this, ActivityUtils.getTopActivity().getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Android 12+ requires an explicit mutability flag, so both branches pass
            // FLAG_IMMUTABLE; below 12, FLAG_ONE_SHOT also lets the intent fire only once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                builder.setContentIntent(pendingIntent);
            } else {
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                builder.setContentIntent(pendingIntent);
            }
        }
        // 添加删除按钮事件
        builder.setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(this,
                PlaybackStateCompat.ACTION_STOP));
        return builder.build();
    }

    private Notification buildCustomNotification() {
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.view_notification_play);
        // The cover is rounded with a 16-pixel corner radius before being placed in iv_cover.
        Bitmap iconBitmap = getRoundedCornerBitmap(bitmap == null ? BitmapFactory.decodeResource(getResources(), R.drawable.ic_default_1_1) : bitmap, 16);
        views.setImageViewBitmap(R.id.iv_cover, iconBitmap);
        views.setTextViewText(R.id.tv_title, title);
        views.setTextViewText(R.id.tv_desc, content);
        // Same icon choice as the standard layout: isLive selects the _unenable set and isPlaying
        // selects start versus pause.
        int playOrPause = isLive ? (isPlaying ? R.drawable.ic_play_start_unenable : R.drawable.ic_play_pause_unenable) :
                (isPlaying ? R.drawable.ic_play_start_black : R.drawable.ic_play_pause_black);
        views.setImageViewResource(R.id.iv_play_or_pause, playOrPause);
        // 点击上一个
        PendingIntent preIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(this,
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS);
        // 点击播放 or 暂停
        PendingIntent playOrPauseIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(this,
                isPlaying ? PlaybackStateCompat.ACTION_PLAY_PAUSE : PlaybackStateCompat.ACTION_PLAY);
        // 点击下一个
        PendingIntent nextIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(this,
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT);
        // Each PendingIntent carries a media-button key event for its action; while playing, the
        // middle button sends ACTION_PLAY_PAUSE, while paused ACTION_PLAY.
        views.setOnClickPendingIntent(R.id.iv_advance, preIntent);
        views.setOnClickPendingIntent(R.id.iv_play_or_pause, playOrPauseIntent);
        views.setOnClickPendingIntent(R.id.iv_next, nextIntent);
        // Builder priority affects only devices below 8.0; on 8.0+ the channel's IMPORTANCE_LOW
        // governs.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationChannelId)
                .setSmallIcon(BaseApplication._application.getApplicationInfo().icon)
                .setCustomContentView(views)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .setOngoing(true);
        // 设置点击事件
        if (null != ActivityUtils.getTopActivity()) {
            Intent intent = new Intent(this, ActivityUtils.getTopActivity().getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            builder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        }
        // 设置删除事件
        builder.setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_STOP));
        return builder.build();
    }

    /**
     * Channels exist only on Android 8.0+, so older versions skip creation and the builders'
     * channel id has no effect there.
     */
    private void createServiceChannel() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // 8.0以上需要特殊处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(notificationChannelId, TAG, NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("ChannelDescription");
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Rebuilds from the current fields with the same device check as onCreate; notify with
     * NOTIFICATION_ID replaces the foreground notification, and setOnlyAlertOnce keeps these
     * updates silent.
     */
    private void updateNotification() {
        Notification notification;
        if (isVivoDevice()) {
            // vivo 手机 使用 默认样式
            notification = createForegroundNotification();
        } else {
            // 其他手机 使用 自定义样式
            notification = buildCustomNotification();
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Stops the service when its task is removed from recents, which ends the foreground
        // notification through onDestroy.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        // Set before cleanup so a queued main-thread update from the image callback sees it and
        // returns.
        destroyed = true;
        if (null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
        if (null != mediaSession) {
            mediaSession.release();
            mediaSession = null;
        }
        super.onDestroy();
    }

    /**
     * A match on either BRAND or MANUFACTURER, ignoring case, is enough; the other three checks
     * follow the same rule.
     */
    public static boolean isVivoDevice() {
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
     * 获取圆角bitmap
     *
     * @param bitmap bitmap
     * @param pixels 圆角弧度
     * @return Bitmap
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int pixels) {
        // Makes an ARGB_8888 bitmap of the input's size, clears it to transparent and draws a
        // rounded rectangle; SRC_IN then keeps source pixels only inside that shape. With pixels =
        // 16 on a 100x100 cover, each corner outside a 16-pixel-radius arc stays transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);

        canvas.drawRoundRect(rectF, pixels, pixels, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }
}

/*
 * Runs a started foreground service that plays course audio through the shared AudioView and keeps
 * a media notification's previous, play/pause and next controls in step with the player. The
 * static start helpers pass a CourseWareDetail. onStartCommand stores it, and initData loads the
 * course's ordered item list, then either builds the AudioView and starts audio (resource type 1
 * with course way other than 2) or sends the item to a play activity. Control arrives in two ways:
 * EventBus codes handled by onBaseMessageEvent, some of them posted by this class's own
 * media-session callbacks, and key-event broadcasts from the notification buttons. The state these
 * paths share is the current detail, wareList with currentVidItemPosition, the static isPlaying
 * flag that picks notification icons, and seek positions stored through MediaSPStateUtils.
 * onDestroy saves the seek, reports the exit, and releases the player, session, timer and
 * subscriptions.
 */
package com.syremex.audiomodule.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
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
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentManager;
import androidx.media.session.MediaButtonReceiver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.listener.OnVideoStartListener;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbVideoListenerr;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.renrerix.ui.utils.GlideUtils;
import com.syremex.audiobase.BaseApplication;
import com.syremex.audiobase.R;
import com.syremex.audiobase.alivideo.service.AliVideoPlayerManager;
import com.syremex.audiobase.alivideo.util.AliPlayUtil;
import com.syremex.audiobase.alivideo.util.CourseUtil;
import com.syremex.audiobase.alivideo.util.MediaSPStateUtils;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.constant.ConstantCode;
import com.syremex.audiobase.constant.VideoType;
import com.syremex.base.loginstatusmanager.LoginContext;
import com.syremex.audiobase.management.AudioModuleManager;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.CourseWareList;
import com.syremex.base.model.course.WareItem;
import com.syremex.base.model.video.PlayAuthBean;
import com.syremex.base.utils.NetWorkSpeedWatcher;
import com.syremex.base.utils.NetWorkUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.dialog.PhoneDialog;
import com.syremex.audiomodule.AudioViewActType03;
import com.syremex.audiomodule.CustomDialogActivity;
import com.syremex.audiomodule.utils.AliConfigUtil;
import com.syremex.audiomodule.widget.FloatWindowManager;
import com.syremex.audiomodule.widget.aliview.AudioView;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Only ever started, never bound. An instance stays registered with EventBus from onCreate to
 * onDestroy. Rx results and bus events arrive on the main thread, while the periodic report runs
 * on a Timer thread.
 */
public class AudioFloatPlayerService extends Service {

    private static final String TAG = "AudioFloatPlayerService";
    /**
     * Has to match the id of the channel made in createServiceChannel, because both notification
     * builders post to this channel.
     */
    private String notificationChannelId = "audio_play_channel";
    /**
     * The same id is used by startForeground and by every later notify, so each rebuilt
     * notification replaces the foreground one instead of adding a second one.
     */
    public static final int  NOTIFICATION_ID = 11011;
    public String title,content,url;
    /**
     * The cover image loaded by Glide. When it is null, both builders fall back to the bundled
     * default drawable. onDestroy recycles it.
     */
    public Bitmap bitmap;
    public boolean isLive;
    private AudioView audioView;
    private CourseWareDetail courseWareDetail;
    private CourseDetail courseDetail;
    private boolean isInit = true;
    private int openType = 0;
    private boolean isAudioActivityStart = false;
    private boolean isVideoActivityStart = false;
    /**
     * Set by event 3355. Only the value 1 changes setVideoResource, letting it skip opening the
     * play activity while a float window or video screen is already up.
     */
    private int isVideoShowFloatWindow = 0;
    private boolean isChannelCreated = false;
    private MediaSessionCompat mediaSession;
    /**
     * Set in onDestroy so that a Glide callback arriving late does not post a notification for a
     * service that has already stopped.
     */
    private boolean isDestroyed = false;
    /**
     * The same instance is passed to requestAudioFocus and to abandonAudioFocus, so the release
     * matches the request. Focus changes are ignored, so losing focus does not pause playback
     * here.
     */
    private final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            // do nothing
        }
    };
    // 播放状态
    public static boolean isPlaying = false;
    /**
     * Items of the current course in server order, from getCourseList. The list is swapped for a
     * new one, not edited in place, and an empty response keeps the old list.
     */
    private List<WareItem> wareList = new ArrayList<>();
    /**
     * Holds either a playable URL or a vid, depending on courseWareDetail.typeIsNotVid.
     * getPlayAuth and getUrl read it.
     */
    private String mCurrentUrl;
    private boolean isFirstEnter = true;
    private int playTime;
    /**
     * The last player error code, set by onPlayError and reset to 0 by onPrepared.
     * runPlayPauseEvent uses it to choose between toggling, retrying and fetching a new play auth.
     */
    private int errorCode = 0;
    private boolean needPause = false;
    /**
     * A value of -1 means the current item has not yet been found in wareList. getCourseList posts
     * the position event only while it is still -1.
     */
    private int currentVidItemPosition =  -1;   //当前播放课程项的位置
    /**
     * Holds the highest whole percent reached, because the seek listener only ever raises it. It
     * goes back to 0 on completion and on each previous, next or direct item switch.
     */
    private int mCurrentProgress = 0;   //系列课播放进度

    /**
     * Holds at most one reporting timer at a time, because initTimer cancels the old one through
     * stopTime before it schedules a new one.
     */
    private Timer timer;
    private TimerTask timerTask;

    /**
     * onStartCommand reads the title, description and isLive extras back, and casts the serialized
     * CourseWareDetail. From Android O on, the service has to be started with
     * startForegroundService, and that is why onCreate calls startForeground at once.
     */
    public static void startAudioPlayService(Context context, boolean audio, String title, String content, String url, CourseWareDetail courseWareDetail) {
        Intent intent = new Intent(context, AudioFloatPlayerService.class);
        intent.putExtra("title", title);
        intent.putExtra("description", content);
        intent.putExtra("url", url);
        intent.putExtra("isLive", audio);
        intent.putExtra("courseWareDetail", courseWareDetail);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
        LogUtils.d(TAG, "start audio play service");
    }

    /**
     * Fills the same extras from the detail alone: the course title becomes the title, the
     * resource title the description, and isLive is true when the item is living or advance.
     */
    public static void startAudioPlayService(Context context, CourseWareDetail courseWareDetail) {
        Intent intent = new Intent(context, AudioFloatPlayerService.class);
        intent.putExtra("title", courseWareDetail.getCourseTitle());
        intent.putExtra("description", courseWareDetail.getResourceTitle());
        intent.putExtra("url", courseWareDetail.getCourseImgUrl());
        intent.putExtra("isLive", (courseWareDetail.isLiving()|| courseWareDetail.isAdvance()));
        intent.putExtra("courseWareDetail", courseWareDetail);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
        LogUtils.d(TAG, "start audio play service");
    }

    /**
     * Posts 3365 before stopService, so subscribers can act while this service is still
     * registered. Teardown then runs in onDestroy.
     */
    public static void stopAudioPlayService(Context context) {
        LogUtils.d(TAG, "stop audio play service");
        //发送关闭通知，执行相关关闭操作
        EventBusUtils.post(new MessageEvent<>(3365));
        context.stopService(new Intent(context, AudioFloatPlayerService.class));
    }

    /**
     * Registers with EventBus before anything else, because onBaseMessageEvent is a sticky
     * subscriber and receives the latest sticky MessageEvent as soon as it registers.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        EventBusUtils.register(this);//注册事件总线
        EventBusUtils.post(new MessageEvent(3354));
        LogUtils.d(TAG, "start onCreate");
        isServiceRunning = true;
        // The channel has to exist before startForeground posts to it on Android O and later. The
        // flag is per instance, so each new instance creates it again, and creating a channel that
        // already exists is harmless.
        if (!isChannelCreated) {
            createServiceChannel();  // 创建前台服务通知渠道
            isChannelCreated = true;
        }
        Notification notification;
        // On devices matched by isVivoDevice a MediaStyle notification is used, and every other
        // device gets the custom RemoteViews layout. updateNotify chooses the same way.
        if (isVivoDevice()) {
            notification = createForegroundNotification();
        } else {
            notification = buildCustomNotification();
        }
        // Called here, not in onStartCommand, so the foreground start happens promptly after
        // startForegroundService. The first notification has no detail or cover yet, so it shows
        // empty texts and the default image.
        startForeground(NOTIFICATION_ID, notification);
        // Paired with the unregister call in onDestroy, which uses the same application object.
        FloatWindowManager.getInstance().registerActivityLifecycle(AudioModuleManager._application);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.d(TAG, "start onStartCommand");
        // A null intent means the system restarted the service. Nothing is restored from it, and
        // START_NOT_STICKY asks the system not to restart it again.
        if (intent == null) return START_NOT_STICKY;
        // Replaces any earlier detail on each start. The posts just below use its timetable id, so
        // the extra must be present.
        courseWareDetail = (CourseWareDetail) intent.getSerializableExtra("courseWareDetail");
        isInit = false;
        //更新播放器切换的状态
        EventBusUtils.post(new MessageEvent<>(courseWareDetail.getCourseTimetableId(), 3035));
        EventBusUtils.post(new MessageEvent<>(courseWareDetail.getCourseTimetableId(), 3209));
        // When a detail is present, this runs initData straight away, and for audio items that
        // creates audioView before the focus request below. Otherwise it restores the detail from
        // stored ids asynchronously.
        checkCourseIsNull();

        // Takes the new title only when it differs from the one held, and the description the same
        // way. The notification texts themselves come from courseWareDetail.
        if (title == null || !title.equals(intent.getStringExtra("title"))) {
            title = intent.getStringExtra("title");
        }

        if (content == null || !content.equals(intent.getStringExtra("description"))) {
            content = intent.getStringExtra("description");
        }

        // isLive only switches the play/pause icons to the disabled set in both notification
        // builders.
        isLive = intent.getBooleanExtra("isLive", false);

        // 更新通知栏
        updateNotification();

        // one request for audio focus
        AudioManager audioManager = (AudioManager) BaseApplication._application.getSystemService(Context.AUDIO_SERVICE);
        // Requests transient focus that may duck other audio. When the request is granted and the
        // view exists, the player starts.
        int status = audioManager.requestAudioFocus (audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
        if (status == AudioManager.AUDIOFOCUS_REQUEST_GRANTED && audioView != null) {
            audioView.getAliPlayer().start();
        }
        return START_NOT_STICKY;
    }

    // 加载封面后更新通知栏
    private void updateNotification() {
        // The detail must be non-null here. The cover loads asynchronously, and both outcomes
        // rebuild the notification, so the texts and icons refresh even when the image fails.
        String imgUrl = courseWareDetail.getResourceCoverUrl();
        //启动异步获取图片
        GlideUtils.loadImgWithBitmap(BaseApplication._application, imgUrl, new GlideUtils.LoadImageListener<Bitmap>() {
            @Override
            public void onSuccessed(Bitmap result, String message) {
                bitmap = result;
                updateNotify();
            }

            @Override
            public void onFailed() {
                bitmap = null; // 清除旧Bitmap
                updateNotify();
            }
        });
    }

    private void updateNotify() {
        // Glide callbacks can arrive after onDestroy, so this check stops a notification from
        // reappearing once the service has stopped.
        if (isDestroyed) return;
        Notification notification;
        if (isVivoDevice()) {
            notification = createForegroundNotification();
        } else {
            notification = buildCustomNotification();
        }
        // Posting under NOTIFICATION_ID replaces the foreground notification in place.
        // setOnlyAlertOnce in both builders keeps repeated updates from alerting again.
        NotificationManager manager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, notification);
    }

    private void initMediaSession() {
        // The session is made once per service instance and reused by every later notification
        // build. onDestroy releases it and sets the field to null.
        if (mediaSession == null) {
            mediaSession = new MediaSessionCompat(this, "AudioMediaSession");
            // The starting state is paused at position 0. The action set tells the system that
            // play, pause, play/pause and skip in both directions are supported.
            mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                    MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
            // 初始化状态
            PlaybackStateCompat state = new PlaybackStateCompat.Builder()
                    .setState(PlaybackStateCompat.STATE_PAUSED, 0, 1.0f)
                    .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE |
                            PlaybackStateCompat.ACTION_PLAY |
                            PlaybackStateCompat.ACTION_PAUSE |
                            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                            PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
                    .build();

            // Play and pause act on audioView only when it exists and is not already in the target
            // state. Skipping posts 3338 or 3339, which this class's own onBaseMessageEvent turns
            // into changeToNextResource or changeToPreviousResource.
            mediaSession.setCallback(new MediaSessionCompat.Callback() {
                @Override
                public void onPlay() {
                    if (audioView != null && !audioView.isPlaying()) {
                        audioView.start();
                    }
                    LogUtils.d("MediaSession", "onPlay called");
                }

                @Override
                public void onPause() {
                    if (audioView != null && audioView.isPlaying()) {
                        audioView.pause();
                    }
                    LogUtils.d("MediaSession", "onPause called");
                }

                @Override
                public void onSkipToNext() {
                    EventBusUtils.post(new MessageEvent(3338));
                }

                @Override
                public void onSkipToPrevious() {
                    EventBusUtils.post(new MessageEvent(3339));
                }
            });
            mediaSession.setPlaybackState(state);
            // The session is activated only after its callback and state are set, so media buttons
            // reach a configured session.
            mediaSession.setActive(true);
        }
    }

    private Notification createForegroundNotification() {
        // The session has to exist before its token is passed to MediaStyle below.
        initMediaSession();

        // 获取课程数据
        String title = "";
        String description = "";
        // With no detail, both texts stay empty. The resource title goes in the title line and the
        // course title in the text line.
        if (courseWareDetail != null) {
            title = courseWareDetail.getResourceTitle();
            description = courseWareDetail.getCourseTitle();
        }

        // 构建通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationChannelId)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setLargeIcon(bitmap != null ? bitmap :
                        BitmapFactory.decodeResource(getResources(), R.drawable.ic_default_1_1))
                .setSmallIcon(BaseApplication._application.getApplicationInfo().icon)
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle() // 使用androidx版本
                        .setMediaSession(mediaSession.getSessionToken())
                        .setShowActionsInCompactView(0, 1, 2))
                .setContentTitle(title)
                .setContentText(description)
                .setOnlyAlertOnce(true)
                .setOngoing(true);

        // 添加播放控制按钮
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;

        // 上一首按钮
        PendingIntent prevExtra = getMediaButtonPendingIntent(PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS, 1001, flags);
        // The order of the addAction calls fixes the indices 0 (previous), 1 (play/pause) and 2
        // (next) that setShowActionsInCompactView refers to. Reordering them changes which buttons
        // the compact view shows.
        builder.addAction(com.syremex.audiomodule.R.drawable.ic_play_previous_black, "上一课", prevExtra);

        // 播放/暂停按钮（根据状态切换）
        int resId;
        // The icon follows isPlaying. While playing it uses the start drawable and the label reads
        // pause; the live case uses the disabled drawables.
        if (isLive) {
            resId = isPlaying ?R.drawable.ic_play_start_unenable : R.drawable.ic_play_pause_unenable;
        } else {
            resId = isPlaying ? R.drawable.ic_play_start_black : R.drawable.ic_play_pause_black;
        }
        PendingIntent playPauseExtra;
        // Playing sends a play/pause key under request code 1002, and paused sends a play key
        // under 1012. The distinct codes keep the two pending intents apart, since their intents
        // differ only in extras.
        if (isPlaying) {
            LogUtils.d("notify_audio", "isPlaying = true, ACTION_PLAY_PAUSE");
            playPauseExtra = getMediaButtonPendingIntent(PlaybackStateCompat.ACTION_PLAY_PAUSE, 1002, flags);
        } else {
            LogUtils.d("notify_audio", "isPlaying = false, ACTION_PLAY");
            playPauseExtra = getMediaButtonPendingIntent(PlaybackStateCompat.ACTION_PLAY, 1012, flags);
        }
        builder.addAction(resId, isPlaying ? "暂停" : "播放", playPauseExtra);

        // 下一首按钮
        PendingIntent nextExtra = getMediaButtonPendingIntent(PlaybackStateCompat.ACTION_SKIP_TO_NEXT, 1003, flags);
        builder.addAction(com.syremex.audiomodule.R.drawable.ic_play_next_black, "下一课", nextExtra);

        // 点击通知打开应用
        Activity currentActivity = ActivityUtils.getTopActivity();
        // The content intent reopens the class of the top activity at build time, and without a
        // top activity no content intent is set. The delete intent set before building sends a
        // stop key event to the same receiver.
        if (currentActivity != null) {
            Intent activityIntent = new Intent(this, currentActivity.getClass());
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this, 0, activityIntent, flags);
            builder.setContentIntent(pendingIntent);
        }

        // 添加删除按钮intent
        builder.setDeleteIntent(getStopPendingIntent());
        return builder.build();
    }

    // 创建媒体按钮PendingIntent
    private PendingIntent getMediaButtonPendingIntent(long action, int requestCode, int flags) {
        // The component is explicit so that the broadcast reaches only
        // AudioNotificationActionReceiver in this package.
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        // 显式指定包名和组件类名
        intent.setComponent(new ComponentName(getPackageName(), AudioNotificationActionReceiver.class.getName()));

        KeyEvent keyEvent;
        // The PlaybackStateCompat action constants are small long flags that fit in an int, so the
        // cast keeps them distinct for the switch. For example, ACTION_PLAY becomes
        // KEYCODE_MEDIA_PLAY.
        switch ((int) action) {
            case (int) PlaybackStateCompat.ACTION_STOP:
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_STOP);
                break;
            case (int) PlaybackStateCompat.ACTION_PLAY:
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY);
                break;
            case (int) PlaybackStateCompat.ACTION_SKIP_TO_NEXT:
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT);
                break;
            case (int) PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS:
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                break;
            // Pause, play/pause and any action not listed all send KEYCODE_MEDIA_PLAY_PAUSE.
            case (int) PlaybackStateCompat.ACTION_PAUSE:
            case (int) PlaybackStateCompat.ACTION_PLAY_PAUSE:
            default:
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        }

        intent.putExtra(Intent.EXTRA_KEY_EVENT, keyEvent);
        // Extras are ignored when pending intents are compared, so each button needs its own
        // request code (1001, 1002, 1003, 1004 or 1012). With a shared code they would overwrite
        // each other's key event.
        return PendingIntent.getBroadcast(this, requestCode, intent, flags);
    }

    private PendingIntent getStopPendingIntent() {
        // Uses request code 1004 and the same flag rule as the button intents: FLAG_IMMUTABLE from
        // Android S on, where a mutability flag is required, and FLAG_UPDATE_CURRENT before that.
        return getMediaButtonPendingIntent(PlaybackStateCompat.ACTION_STOP, 1004,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                        PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private Notification buildCustomNotification() {
        initMediaSession();

        // The custom layout shows the cover, two text lines and three buttons. The buttons use the
        // same request codes as createForegroundNotification, so either builder refreshes the same
        // pending intents.
        RemoteViews remoteViews = new RemoteViews(getPackageName(), com.syremex.audiomodule.R.layout.audiomoudle_view_notification_play);

        // 加载图片
        Bitmap artworkBitmap = bitmap != null ? bitmap :
                BitmapFactory.decodeResource(getResources(), com.syremex.audiomodule.R.drawable.ic_default_1_1);
        // The corner radius is 16 pixels. The helper returns a new ARGB bitmap, so the cached
        // cover is not changed.
        artworkBitmap = getRoundedCornerBitmap(artworkBitmap, 16);
        remoteViews.setImageViewBitmap(com.syremex.audiomodule.R.id.iv_cover, artworkBitmap);

        // 设置标题
        String title = "";
        String artist = "";
        if (courseWareDetail != null) {
            title = courseWareDetail.getResourceTitle();
            artist = courseWareDetail.getCourseTitle();
        }
        remoteViews.setTextViewText(com.syremex.audiomodule.R.id.tv_title, title);
        remoteViews.setTextViewText(com.syremex.audiomodule.R.id.tv_desc, artist);

        // 设置播放状态图标
        int playPauseIcon;
        // Same icon rule as the MediaStyle builder. Here the icon is set on the layout's image
        // view instead of on an action.
        if (isLive) {
            playPauseIcon = isPlaying ? com.syremex.audiomodule.R.drawable.ic_play_start_unenable : com.syremex.audiomodule.R.drawable.ic_play_pause_unenable;
        } else {
            playPauseIcon = isPlaying ? com.syremex.audiomodule.R.drawable.ic_play_start_black : com.syremex.audiomodule.R.drawable.ic_play_pause_black;
        }
        remoteViews.setImageViewResource(com.syremex.audiomodule.R.id.iv_play_or_pause, playPauseIcon);

        // 设置PendingIntent
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;

        // 上一首按钮
        PendingIntent prevExtra = getMediaButtonPendingIntent(PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS, 1001, flags);
        // 播放/暂停按钮
        PendingIntent playPauseExtra;
        // Chooses between a play key and a play/pause key from isPlaying at build time. Each state
        // change therefore has to rebuild the notification for the button to send the right key.
        if (isPlaying) {
            LogUtils.d("notify_audio", "isPlaying = true, ACTION_PLAY_PAUSE");
            playPauseExtra = getMediaButtonPendingIntent(PlaybackStateCompat.ACTION_PLAY_PAUSE, 1002, flags);
        } else {
            LogUtils.d("notify_audio", "isPlaying = false, ACTION_PLAY");
            playPauseExtra = getMediaButtonPendingIntent(PlaybackStateCompat.ACTION_PLAY, 1012, flags);
        }

        // 下一首按钮
        PendingIntent nextExtra = getMediaButtonPendingIntent(PlaybackStateCompat.ACTION_SKIP_TO_NEXT, 1003, flags);

        // 设置控制按钮事件
        remoteViews.setOnClickPendingIntent(com.syremex.audiomodule.R.id.iv_advance, prevExtra);
        // The play/pause click is bound to the container view, not to the icon, so the whole area
        // responds to a tap.
        remoteViews.setOnClickPendingIntent(com.syremex.audiomodule.R.id.ll_play_or_pause, playPauseExtra);
        remoteViews.setOnClickPendingIntent(com.syremex.audiomodule.R.id.iv_next, nextExtra);

        // 构建通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationChannelId)
                .setSmallIcon(BaseApplication._application.getApplicationInfo().icon)
                .setCustomContentView(remoteViews)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .setOngoing(true);

        // 点击通知打开应用
        if (ActivityUtils.getTopActivity() != null) {
            // The top activity is looked up a second time here, so it is the class found at this
            // line that gets reopened.
            Intent activityIntent = new Intent(this, ActivityUtils.getTopActivity().getClass());
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Passes FLAG_IMMUTABLE on every version, unlike the button intents, which use
            // FLAG_UPDATE_CURRENT before Android S.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this, 0, activityIntent, PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);
        }

        // 添加删除按钮intent
        builder.setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_STOP));

        // The delete intent above comes from MediaButtonReceiver's own builder, not from
        // getStopPendingIntent, so swiping this layout away sends the stop action through the
        // library's media button handling.
        return builder.build();
    }

    private void createServiceChannel() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only from Android O on, and older versions post without one. Low
            // importance keeps the channel silent, and public lockscreen visibility shows the
            // controls on the lock screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = "AudioPlayService";
                String description = "ChannelDescription";
                int importance = NotificationManager.IMPORTANCE_LOW;
                NotificationChannel channel = new NotificationChannel(notificationChannelId, name, importance);
                channel.setDescription(description);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC); // 确保锁屏显示
                if (manager != null) manager.createNotificationChannel(channel);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported. Any bindService call throws, so the service can only be
        // started.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Removing the app's task from recents stops the service, and onDestroy then saves
        // progress and releases resources.
        super.onTaskRemoved(rootIntent);
        // 当应用程序被任务管理器杀死时，这里可以执行一些清理操作
        stopSelf(); // 停止服务
    }

    @Override
    public void onDestroy() {
        // The flags are cleared first so that isAudioServiceRunning reports false and any late
        // cover callback skips updateNotify during teardown.
        isServiceRunning = false;
        isDestroyed = true;
        ((AudioManager) BaseApplication._application.getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(audioFocusListener);
        // Stops the reporting timer before its task can run against a player being destroyed. The
        // second stopTime further down finds nothing left and does nothing.
        stopTime();
        // 回收Bitmap资源
        if (bitmap != null && !bitmap.isRecycled()) {
            // Recycling is safe here because the notification will not be rebuilt, since
            // isDestroyed is already set.
            bitmap.recycle();
            bitmap = null;
        }

        // 释放MediaSession
        if (mediaSession != null) {
            // Releasing the session detaches the media buttons and the MediaStyle token. The field
            // is set to null so it is not reused.
            mediaSession.release();
            mediaSession = null;
        }
        super.onDestroy();
        if (courseWareDetail != null) {
            // Progress is saved only when the player has moved past 0 and the item is not an
            // ongoing live (either not of type live, or its status is not living).
            if (audioView != null && audioView.getmCurrentPosition() > 0 && (!courseWareDetail.getResType().equals(VideoType.LIVE.value()) || !courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value()))) {
                // A finished item is stored as 0 so the next play starts over. For example, 90000
                // of 120000 ms is saved as 90000, while 120000 of 120000 is saved as 0.
                MediaSPStateUtils.savePlaySeek(String.valueOf(courseWareDetail.getRelId()), (audioView.getmCurrentPosition() != audioView.getDuration()) ? audioView.getmCurrentPosition() : 0);
            }
            // Reports the page exit with mCurrentProgress, the highest percent reached on this
            // item.
            AliDataHubTools.newEventBuilder()
                    .setP_11_evt_code("EXIT_RECORD_PAGE")
                    .setP_13_evt_type("user")
                    .setP_15_evt_name("退出录播页面")
                    .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                    .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                    .setP_19_play_rate(String.valueOf(mCurrentProgress))
                    .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                    .post();
            // The player is paused before onDestroy. After that, the stored "audio" ids are
            // cleared so checkCourseIsNull cannot restore this item, and the shared video player
            // is destroyed as well.
            stopTime();
            if (audioView != null) {
                audioView.pause();
                audioView.onDestroy();
            }
            MediaSPStateUtils.clear("audio");
            AliVideoPlayerManager.getInstance(this).destroyVideoPlayer(true);
        }
        // Unregistering comes last so the teardown steps above still run while the bus
        // subscription exists. The float window is closed with the service.
        EventBusUtils.unregister(this);//注销事件总线
        FloatWindowManager.getInstance().unregisterActivityLifecycle(AudioModuleManager._application);
        FloatWindowManager.getInstance().dismissFloatWindow();
    }

    // 判断是否为vivo设备
    public static boolean isVivoDevice() {
        // Each of these device checks is true when either Build.BRAND or Build.MANUFACTURER equals
        // its string, ignoring case. Only isVivoDevice is used in this class, to choose the
        // notification style.
        return "vivo".equalsIgnoreCase(Build.BRAND) || "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    // 判断是否为小米设备
    public static boolean isXiaomiDevice() {
        return "xiaomi".equalsIgnoreCase(Build.BRAND) || "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    // 判断是否为OPPO设备
    public static boolean isOppoDevice() {
        return "oppo".equalsIgnoreCase(Build.BRAND) || "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    // 判断是否为华为设备
    public static boolean isHuaWeiDevice() {
        return "huawei".equalsIgnoreCase(Build.BRAND) || "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }


    /**
     * 为图片加圆角
     * @param bitmap 原图
     * @param pixels 设置圆角像素大小
     * @return Bitmap
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int pixels) {
        // 构建一个展示圆角图的 bitmap
        Bitmap roundedBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // 画布（底层依赖上面展示圆角的 bitmap）
        Canvas canvas = new Canvas(roundedBitmap);
        // The output is always ARGB_8888 so the cut-off corners can be transparent. It has the
        // same size as the input, and the input is left unchanged.
        Paint paint = new Paint();
        // 画圆角图区域
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // 在画布上绘制展示圆角图区域的矩形
        canvas.drawARGB(0, 0, 0, 0);
        // Draws an opaque rounded rectangle as a mask. The radius in pixels is used for both the x
        // and the y corner radius.
        canvas.drawRoundRect(rectF, pixels, pixels, paint);

        // With SRC_IN, the next draw keeps source pixels only where the mask has alpha, so
        // everything outside the rounded rectangle stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // 然后绘制圆角图
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return roundedBitmap;
    }

    private boolean interceptHiddenDirectoryAction() {
        // Returns true after showing a toast when the current item's directory is hidden. The
        // event handler then returns before changing the item.
        if ((courseWareDetail != null) && (courseWareDetail.isHiddenDirectory())) {
            ToastUtil.showToast(this, "专属课程不可以进行此操作哦");
            return true;
        } else {
            return false;
        }
    }

    private void startAudioPlay() {
        // audioView must already exist here, since it is used without a null check. initAudioView
        // calls this only after creating the view, and setAudioResource only when a view already
        // existed.
        if (courseWareDetail == null) return;
        //更新到通知栏
        updateNotification();

        //存储
        MediaSPStateUtils.saveCurrentPlayId("audio",courseWareDetail.getCourseId(), courseWareDetail.getCourseTimetableId());
        //全局记录当前播放的课程
        setPlayingResource(courseWareDetail);

        // Autoplay is turned on before a source is set, so preparing any source below starts
        // playback on its own.
        audioView.setAutoPlay(true);
        // Only resource type 1 gets a source here. The play count below is sent for every type.
        if (courseWareDetail.getResourceType() == 1) {

            AliyunDownloadManager manager = AliyunDownloadManager.getInstance(BaseApplication._application);
            //如果本地已经存在此视频,那么就播放本地视频
            manager.getLoadedDatas_byRelid(String.valueOf(courseWareDetail.getRelId()),  new LoadDbVideoListenerr() {
                @Override
                public void onLoadSuccess( AliyunDownloadMediaInfo now_VideoInfo) {
                    GlobalPlayerConfig.mUrlPath = courseWareDetail.getResourceUrl();
                    mCurrentUrl = courseWareDetail.getResourceUrl();
                    // 播放本地
                    if (now_VideoInfo != null) {
                        // A finished download is played from its saved path as a URL source, and
                        // no play auth is needed.
                        GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
                        UrlSource source = new UrlSource();
                        source.setUri(now_VideoInfo.getSavePath());
                        audioView.setLocalSource(source);
                        ToastUtil.showToast(AudioFloatPlayerService.this, "正在播放本地缓存的文件");
                    } else {
                        // An empty resource URL stops here with a toast and sets no source, so
                        // nothing plays.
                        if (StringUtils.isEmpty(courseWareDetail.getResourceUrl())) {
                            ToastUtil.showToast(AudioFloatPlayerService.this, "播放地址有误,请稍后再试");
                            return;
                        }
                        // A plain URL is played directly. Otherwise mCurrentUrl is treated as a
                        // vid, and the source is set later in getPlayAuth's success callback.
                        if (courseWareDetail.typeIsNotVid(mCurrentUrl)) {
                            GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
                            UrlSource source = new UrlSource();
                            source.setUri(mCurrentUrl);
                            audioView.setLocalSource(source);
                        } else {
                            GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH;
                            getPlayAuth();
                        }
                    }
                }
            });
        }

        // Counts a play on the server. Only the empty-body success path updates the local detail.
        RepositoryFactory.getEnterpriseRepo(this).putPlayNumber(courseWareDetail.getCourseId(), courseWareDetail.getRelId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(String strings) {
                    }

                    @Override
                    public boolean onSuccessEnableNull(String strings) {
                        // Increments the local play count and posts the updated detail with 3067,
                        // so listeners can show the new count without a reload.
                        courseWareDetail.setPlayTimes(courseWareDetail.getPlayTimes()+1);
                        EventBusUtils.post(new MessageEvent<>(courseWareDetail, 3067));
                        return false;
                    }

                    @Override
                    public void onFail(RxError error) {

                    }
                });
    }

    /**
     * 后台获取播放凭证
     */
    protected void getPlayAuth() {

        // Expects mCurrentUrl to hold a vid. Besides startAudioPlay, it is also called when the
        // auth expires and from runPlayPauseEvent when the last error was an auth error.
        RepositoryFactory.getEnterpriseRepo(this).getPlayAuth(mCurrentUrl).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<PlayAuthBean>() {
                    @Override
                    public void onSuccess(PlayAuthBean playAuthBean) {
                        // Stores the auth globally and gives the player a VidAuth built from the
                        // vid and the returned domain. Setting it starts preparation, which
                        // autoplay then plays.
                        GlobalPlayerConfig.mPlayAuth = playAuthBean.getPlayAuth();
                        VidAuth auth = AliPlayUtil.getVidAuth(mCurrentUrl, playAuthBean.getDomain());
                        audioView.setAuthInfo(auth);
                    }

                    @Override
                    public void onFail(RxError error) {
                        // Reports an error of kind "0" with the vid, then shows the server
                        // message.
                        AliDataHubTools.newErrorBuilder()
                                .setP_6_evt_error("0") //0为播放器中请播放异常 1为正在播放阶段异常
                                .setP_3_evt_code("2")
                                .setP_4_evt_name("播放器播放异常")
                                .setP_7_evt_json("vid=" + mCurrentUrl + "&type=0")
                                .setP_8_evt_remark("network=" + NetWorkUtil.getNetWorkName(AudioFloatPlayerService.this)
                                        + "&speedroad=" + NetWorkSpeedWatcher.getInstance().getRecentSpeed()
                                        + "&operator=" + NetWorkUtil.getNetworkOperatorName(AudioFloatPlayerService.this))
                                .post();
                        ToastUtil.showToast(AudioFloatPlayerService.this,error.getMes());
                    }
                });
    }

    private String getUrl() {
        // Without a URL or a player view, this returns an empty string. For vid sources, it
        // returns the current track's play URL, or an empty string when there is no track.
        if (mCurrentUrl == null || audioView == null) return "";

        if (courseWareDetail.typeIsNotVid(mCurrentUrl)) {
            return mCurrentUrl;
        }

        String playUrl;
        if (audioView.currentTrack(TrackInfo.Type.TYPE_VOD) != null) {
            //获取对于的playUrl
            playUrl = audioView.currentTrack(TrackInfo.Type.TYPE_VOD).getVodPlayUrl();
        } else {
            playUrl = "";
        }
        return playUrl;
    }

    private void initListenerAudio() {
        // 播放进度监听
        audioView.setSeekPositionListener(new AudioView.SeekPositionListener() {
            @Override
            public void updateBufferedPosition(int position) {
                // Forwards the buffered position as event 3351 for progress bars outside this
                // service.
                EventBusUtils.post(new MessageEvent<>(position, 3351));
            }

            @Override
            public void updateCurrentPosition(int position) {
                //更新音频进度条
                EventBusUtils.post(new MessageEvent<>(position, 3348));
                //存储定位播放的进度时间戳
                int duration = audioView.getDuration();
                // Integer percent of the duration, with 0 when the duration is not known yet. For
                // example, 45000 of 180000 ms gives 25.
                int progress = duration == 0 ? 0 : position * 100 / duration;
                // The seek is saved only while playing, keyed by relId, the key that onPrepared
                // and enterVideoReport read back.
                if (audioView.isPlaying()) {
                    MediaSPStateUtils.savePlaySeek(String.valueOf(courseWareDetail.getRelId()), audioView.getmCurrentPosition());
                }

                // The progress only rises, so seeking back does not lower the percent reported by
                // the timer and the exit event.
                if (progress > mCurrentProgress) {
                    mCurrentProgress = progress;
                }
            }
        });

        audioView.setOnFirstFrameStartListener(new IPlayer.OnRenderingStartListener(){

            @Override
            public void onRenderingStart(){
                // The first rendered frame is reported as progress 0.
                reportVideoPlay(0);
            }

        });

        // The player has already stopped by this point, so fetching a new auth and setting it
        // prepares the item again.
        audioView.setOnTimeExpiredErrorListener(new AliyunVodPlayerView.OnTimeExpiredErrorListener() {
            @Override
            public void onTimeExpiredError() {
                // 当前视频的播放凭证VidPlayAuth已过期。
                //
                // 此时player已经调用了stop操作。
                // 如果有新的播放凭证，可以调用player的reset方法，传入新的有效的播放凭证。
                getPlayAuth();
            }
        });

        audioView.setOutPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // A successful prepare clears the stored error, so runPlayPauseEvent goes back to
                // a plain toggle.
                errorCode = 0;
                int duration = audioView.getDuration();
                // The server's play offset, used only for live items that are not in replay.
                long lastPos = courseWareDetail.getPlayOffset();
                // needPause is consumed once: a prepare with it set pauses and skips the seek
                // restore.
                if (needPause) {
                    pausePlay();
                    needPause = false;
                } else {
                    if (audioView.isAutoPlay()) {
                        // 判断直播状态
                        if (courseWareDetail.getResType().equals(VideoType.LIVE.value()) && (!courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value())) && lastPos <= duration) {
                            // A live item seeks to the offset only when that offset is between 0
                            // and the duration and the live type is 1. All other items resume from
                            // the seek stored for their relId.
                            if (lastPos >= 0) {
                                //直播可以拖动的情况下定位
                                if (courseWareDetail.getLiveType() == 1) {
                                    audioView.seekTo((int) lastPos);
                                }
                            }
                        } else {
                            // 恢复上次播放进度
                            audioView.seekTo((int) MediaSPStateUtils.readPlaySeek(String.valueOf(courseWareDetail.getRelId())));
                        }
                    }
                }
                // Posts 3347, then restarts the reporting timer, so every prepared item gets its
                // own 60-second cycle.
                EventBusUtils.post(new MessageEvent<Integer>(3347));
                //初始化Timer
                initTimer();
                // The enter report is sent once per service instance, on the first prepare, and
                // not again on later items.
                if (isFirstEnter) {
                    isFirstEnter = false;
                    enterVideoReport();
                }
            }
        });
        audioView.setmOnStartListener(new OnVideoStartListener() {
            @Override
            public void onStart() {
                   // Start and stop are forwarded as 3342 and 3343 for screens outside the
                   // service.
                   setPlayStartEvent();
            }

            @Override
            public void unStart() {
                setPlayStopEvent();
            }
        });
        audioView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // Reports progress 100 and resets the stored seek, here keyed by
                // courseTimetableId, and the progress percent.
                setPlayCompleteEvent();
                reportVideoPlay(100);
                //播放完成后清空上次播放的进度
                MediaSPStateUtils.savePlaySeek(String.valueOf(courseWareDetail.getCourseTimetableId()), 0);
                mCurrentProgress = 0;
                //非列表循环，自动播放
                if (!audioView.isLoop()) {
                    // When the loop flag is off, it moves to the next item. On the last item
                    // getNextPosition returns the current position, so no change is made.
                    audioView.statusReplay();
                    int position = getNextPosition();
                    if (currentVidItemPosition != position) {
                        changeResource(getCourseWareByPos(position), position);
                    }
                }
                // The list is reloaded after each completion, whether or not the item changed.
                getCourseList();
            }
        });

        audioView.setOutStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                playerStateChange(newState);
            }
        });
        audioView.setOutErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                onPlayError(errorInfo);
            }
        });
    }

    public void playerStateChange(int state) {
        // the player's own states, taken as event 3358 takes them
        if (state == 4 || state == 2 || state == 5 || state == 3) {
            // Only states 2, 3, 4 and 5 change anything, and only state 3 sets isPlaying to true.
            // Any other state leaves the flag and the notification as they were.
            isPlaying = state == 3;
            updateNotification();
        }
    }

    /**
     * 视频播放过程中定时上报阿里云
     */
    private void initTimer() {
        // Cancels the old timer first so only one reporting task exists at a time.
        stopTime();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread. It reports mCurrentProgress only while audio is
                // playing, so paused time produces no reports.
                if (audioView != null && audioView.isPlaying()) {
                    reportVideoPlay(mCurrentProgress);
                }
            }
        };
        // The first report comes 60 seconds after a prepare, then one every 60 seconds.
        timer.schedule(timerTask, 60000, 60000);
    }

    /**
     * 停止上报计时器
     */
    protected void stopTime() {
        // Safe to call repeatedly: each part is cancelled once and then set to null. Purge removes
        // cancelled tasks from the timer's queue.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * 进入录播页面上报
     */
    protected void enterVideoReport() {
        // Same rule as onDestroy: no enter report for an ongoing live.
        if (courseWareDetail != null && ( !courseWareDetail.getResType().equals(VideoType.LIVE.value()) || !courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value()))) {
            if (audioView.getDuration() != 0) {
                // The stored seek is converted to a percent, rounded up. For example, 30500 of
                // 100000 ms gives 30.5, which becomes 31.
                mCurrentProgress = (int)Math.ceil(MediaSPStateUtils.readPlaySeek(String.valueOf(courseWareDetail.getRelId())) * 100f / audioView.getDuration());
            } else {
                mCurrentProgress = 0;
            }
            AliDataHubTools.newEventBuilder()
                    .setP_8_opt_referpage("/live?live_id=" + courseWareDetail.getLiveId() + "&live_status=" + courseWareDetail.getStringLiveStatus() + "&courseTimetableId=" + courseWareDetail.getCourseTimetableId() + "&live_way=" + courseWareDetail.getLiveWay())
                    .setP_11_evt_code("ENTER_RECORD_PAGE")
                    .setP_13_evt_type("user")
                    .setP_15_evt_name("进入录播页面")
                    .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                    .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                    .setP_19_play_rate(String.valueOf(mCurrentProgress))
                    .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                    .post();
        }
    }

    public void onPlayError(ErrorInfo errorInfo) {
        // Keeps the numeric error code for runPlayPauseEvent's retry choice.
        errorCode = errorInfo.getCode().getValue();
        String errorTrack = "";
        if (audioView.currentTrack(TrackInfo.Type.TYPE_VOD) == null) {
            errorTrack = "";
        } else {
            // The current track is serialized with Gson. The error report gets "" when there is no
            // track.
            errorTrack = new Gson().toJson(audioView.currentTrack(TrackInfo.Type.TYPE_VOD));
        }

        // Kind "1" marks an error during playback, as opposed to the "0" kind that getPlayAuth
        // reports.
        AliDataHubTools.newErrorBuilder()
                .setP_6_evt_error("1") //0为播放器中请播放异常 1为正在播放阶段异常
                .setP_3_evt_code("2")
                .setP_4_evt_name("播放器播放异常")
                .setP_7_evt_json("code=" + errorInfo.getCode()
                        + "&message=" + errorInfo.getMsg()
                        + "&sdk_version=" + audioView.getSDKVersion()
                        + "&track=" + errorTrack
                        + "&vodPlayUrl=" + StringUtils.getDomain(getUrl())
                        + "&trackBitrate=" + ((audioView.currentTrack(TrackInfo.Type.TYPE_VOD) == null) ? "" : audioView.currentTrack(TrackInfo.Type.TYPE_VOD).getVideoBitrate())
                        + "&platform=" + courseWareDetail.getResourcePlatform()
                )
                .setP_8_evt_remark("network=" + NetWorkUtil.getNetWorkName(this)
                        + "&speedroad=" + NetWorkSpeedWatcher.getInstance().getRecentSpeed()
                        + "&operator=" + NetWorkUtil.getNetworkOperatorName(this))
                .setP_10_res_json("courseId=" + courseWareDetail.getCourseId()
                        + "&resourceId=" + courseWareDetail.getResourceId()
                        + "&courseTimetableId=" + courseWareDetail.getCourseTimetableId()
                        + "&isVidPlay=" +  (GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH)
                        + "&liveType=" + courseWareDetail.getLiveType()
                        + "&liveStatus=" + courseWareDetail.getStringLiveStatus()
                        + "&resourceTitle=" + courseWareDetail.getResourceTitle()
                )
                .post();
    }

    /**
     * 获取上一个的position
     */
    private int getPreviousPosition() {
        int position = currentVidItemPosition;
        // Stops at the first item. A result equal to currentVidItemPosition tells callers there is
        // nothing to move to, and -1 stays -1.
        if (position > 0) {
            position = position - 1;
        }
        return position;
    }

    /**
     * 获取下一个的position
     */
    private int getNextPosition() {
        int position = currentVidItemPosition;
        // Stops at the last item. For example, with 5 items position 4 stays 4, and -1 becomes 0
        // when the list has any items.
        if (position < wareList.size() - 1) {
            position = position + 1;
        }
        return position;
    }

    private WareItem getCourseWareByPos(int pos) {
        // Out-of-range positions give an empty WareItem, not null, so changeResource's null check
        // does not reject it.
        if ((pos > -1) && (wareList.size() > pos)) {
            return wareList.get(pos);
        } else {
            return new WareItem();
        }
    }

    /**
     * 切换资源
     *
     * @param wareItem 资源
     */
    private void changeResource(WareItem wareItem, int position) {
        // Resets the study time, checks permission for the target, then loads its full detail
        // before choosing the audio or the video path.
        if (wareItem == null) return;
        initPlayReward();
        if (CourseUtil.hasPermissionForCourseWare(wareItem)) {
            RepositoryFactory.getEnterpriseRepo(this).getCourseWareDetail(wareItem.getCourseId(), wareItem.getId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<CourseWareDetail>() {
                        @Override
                        public void onSuccess(CourseWareDetail courseWareDetail) {
                            // The current playback is paused when the new item is resource type 2
                            // or has course way 3.
                            if (courseWareDetail.getResourceType() == 2 || courseWareDetail.getCourseWay() == 3) {
                                pausePlay();
                            }
                            // 3035 is posted with the old detail's timetable id, because the field
                            // is replaced only inside setAudioResource.
                            if (courseWareDetail.getResourceType() == 1 && courseWareDetail.getCourseWay() != 2) {
                                //更新播放器切换的状态
                                EventBusUtils.post(new MessageEvent<>(AudioFloatPlayerService.this.courseWareDetail.getCourseTimetableId(), 3035));
                                setAudioResource(courseWareDetail, position);
                            } else {
                                // Every item that does not take the audio path goes to
                                // setVideoResource.
                                setVideoResource(courseWareDetail, position);
                            }
                        }

                        @Override
                        public void onFail(RxError error) {
                            ToastUtil.showToast(AudioFloatPlayerService.this, error.getMes());
                        }

                    });
        } else {
            hasNoPermissionForCourse();
        }
    }

    private void hasNoPermissionForCourse() {
        // The dialog texts come from the current courseWareDetail and follow three checks in
        // order: free items offer to claim; items with no sale rules offer contact; items that can
        // only be redeemed offer redeem; all others offer to buy.
        String title = CourseUtil.coursewareIsFree(courseWareDetail) ?
                "课件需要领取才能继续学习，请领取课程。" :  courseWareDetail.getGoodsSaleButtonRules().size() == 0 ?
                "课件需要购买才能继续学习，请联系客服。" : courseWareDetail.onlyCanRedeem() ? "课件需要购买才能继续学习，请兑换课程。" : "课件需要购买才能继续学习，请购买课程。";
        String left = CourseUtil.coursewareIsFree(courseWareDetail) ?
                "免费领取" : courseWareDetail.getGoodsSaleButtonRules().size() == 0 ?
                "联系客服" : courseWareDetail.onlyCanRedeem() ? " 立即兑换" : "立即购买";
        CustomDialogActivity.openCustomDialog(this, title, "", left, "我再想想");
        // The listener is set right after the dialog opens. A positive click pauses playback
        // first, then takes the same free, contact, redeem or buy path that chose the texts.
        CustomDialogActivity.setOnDialogBtnClickListener(new CustomDialogActivity.OnDialogBtnClickListener() {
            @Override
            public void onPositiveClick(FragmentManager manager) {
                pausePlay();
                if (CourseUtil.coursewareIsFree(courseWareDetail)) {
                    getCourseByFree();
                } else {
                    if (courseWareDetail.getGoodsSaleButtonRules().size() == 0)  {
                        PhoneDialog.newInstance().setPhonenumber("400-000-0000")
                                .show(manager,null);
                    } else if (courseWareDetail.onlyCanRedeem()) {
                        RepositoryFactory.getLoginContext(AudioModuleManager._application).toUsePukActWithIntent(AudioModuleManager._application, null, null);
                    } else {
                        RepositoryFactory.getLoginContext(AudioModuleManager._application).toBuyCourseAct(AudioModuleManager._application, courseWareDetail.getGoodsId(), !courseWareDetail.canBuyCourse());
                    }
                }
            }

            @Override
            public void onNegativeClick() {
            }
        });
    }

    private void setAudioResource(CourseWareDetail courseWareDetail, int position) {

        // The global player type and the position are set before the detail, so listeners of 30571
        // see the new item.
        GlobalPlayerConfig.videotype = GlobalPlayerConfig.VIDEOTYPE.AUDIO;
        //设置position
        currentVidItemPosition = position;
        this.courseWareDetail = courseWareDetail;
        EventBusUtils.post(new MessageEvent<>(this.courseWareDetail, 30571));

        // Remembers whether a view existed before, because the branch below either resets it or
        // builds it.
        boolean hadAudioView = audioView != null;
        // An existing player is stopped, reset and set back to normal speed before the new item
        // loads.
        if (audioView != null) {
            audioView.stop();
            audioView.reset();
            audioView.resetSpeed();
        } else {
            // With no view, checkCourseIsNull finds the new detail and runs initData, which
            // creates the view and starts playback itself.
            checkCourseIsNull();
        }

        // The play activity opens when neither the float window nor AudioViewActType03 is showing,
        // or when a video activity has started. Otherwise an existing view plays the item here.
        if ((!FloatWindowManager.isFloatShowing() && !AudioViewActType03.isStarted) || isVideoActivityStart) {
            CourseUtil.toPlayAct(this,courseWareDetail.getId(), courseWareDetail, 0, 0, true);
        } else if (hadAudioView) {
            // Guarded by hadAudioView so that a newly built view, already started through
            // initData, is not started a second time.
            startAudioPlay();
        }

        // Reloads the list so currentVidItemPosition follows the new item.
        getCourseList();
    }


    /**
     * 视频播放状态
     *
     * @param courseWareDetail
     * @param position
     */
    private void setVideoResource(CourseWareDetail courseWareDetail, int position) {
        updateNotification();
        GlobalPlayerConfig.videotype = GlobalPlayerConfig.VIDEOTYPE.VIDEO;
        //设置position
        currentVidItemPosition = position;
        // The detail is replaced before the audio is paused. The live check that follows reads as
        // "broadcast mode type 1, or resource type 3 whose live status is not 3", because the &&
        // binds before ||.
        this.courseWareDetail = courseWareDetail;

        //音频暂停
        if (audioView != null) audioView.pause();
        //判断是否为直播
        if ((this.courseWareDetail.getLiveBroadcastModeType() == 1) ||
                (this.courseWareDetail.getResourceType() == 3) && (this.courseWareDetail.getLiveStatus() != 3)) {
            CourseUtil.toPlayAct(this, courseWareDetail.getId(), courseWareDetail, 0, 0, true);
        } else {

            // With the float-window flag at 1, the item is only recorded when a float window or a
            // video activity is already showing. In every other case the play activity opens as
            // well.
            if (isVideoShowFloatWindow == 1) {
                if (FloatWindowManager.isFloatShowing() || isVideoActivityStart) {
                    //悬浮窗显示或视频页已启动，不跳转
                    setPlayingResource(courseWareDetail);
                } else {
                    setPlayingResource(courseWareDetail);
                    CourseUtil.toPlayAct(this, courseWareDetail.getId(), courseWareDetail, 0, 0, true);
                }
            } else {
                //全局记录当前播放的课程
                setPlayingResource(courseWareDetail);
                CourseUtil.toPlayAct(this, courseWareDetail.getId(), courseWareDetail, 0, 0, true);
            }
        }
        getCourseList();
    }

    /**
     * 暂停播放
     */
    private void pausePlay() {

        // Resource types 2 and 3 pause the shared video player, type 1 pauses audioView, and any
        // other type or a null detail does nothing.
        if (courseWareDetail != null && (courseWareDetail.getResourceType() == 2 || courseWareDetail.getResourceType() == 3)) {
            //判断视频
           AliVideoPlayerManager.getInstance(this).pausePlay();
        } else {
            if (courseWareDetail != null && courseWareDetail.getResourceType() == 1) {
                if (audioView != null) audioView.pause();
            }
        }
    }

    private void playPlay() {
        // The resume counterpart of pausePlay, with the same choice by resource type.
        if (courseWareDetail != null && (courseWareDetail.getResourceType() == 2 || courseWareDetail.getResourceType() == 3)) {
            //判断视频
            AliVideoPlayerManager.getInstance(this).resumePlay();
        } else {
            if (courseWareDetail != null && courseWareDetail.getResourceType() == 1) {
                if (audioView != null) audioView.start();
            }
        }
    }


    /**
     * 初始化学习时间
     */
    protected void initPlayReward() {
        // playTime is reset to 0 for each new item.
        playTime = 0;

    }

    /**
     * 视频播放过程中上报阿里云
     *
     * @param playrate (当期播放进度)
     */
    private void reportVideoPlay(int playrate) {
        // Requires a non-null detail. It can run on the Timer thread as well as on the main
        // thread.
        AliDataHubTools.newEventBuilder()
                .setP_11_evt_code("RECORD_TIMER_TRACK")
                .setP_13_evt_type("sys")
                .setP_15_evt_name("录播上报")
                .setP_8_opt_referpage("/record?playrate=" + playrate)
                .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                .setP_19_play_rate(String.valueOf(playrate))
                .setP_12_evt_pcode("/identity?enterprise_id=" + courseWareDetail.getCompanyId() + "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude)
                .setP_26_courseTimeTableId(String.valueOf(courseWareDetail.getCourseTimetableId()))
                .setP_27_ip_address(AliVideoPlayerManager.debugPlayerReport("AudioFloatPlayerService--11"))
                .post();
    }


    private void checkCourseIsNull() {
        // 防止进程被释放后，courseWareDetail属性为空
        if (courseWareDetail == null) {
            // After the process is recreated, the detail is rebuilt from the stored [courseId,
            // courseTimetableId] pair.
            List<Integer> data = MediaSPStateUtils.getCurrentPlayId("audio");
            // With fewer than two stored ids there is nothing to look up, and only a toast is
            // shown.
            if (data.size() > 1) {
                int courseId = data.get(0);
                int course_timetable_id = data.get(1);
                RepositoryFactory.getEnterpriseRepo(this).getCourseWareDetail(courseId, course_timetable_id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResponseObserver<CourseWareDetail>() {
                            @Override
                            public void onSuccess(CourseWareDetail courseWareDetail) {
                                AudioFloatPlayerService.this.courseWareDetail = courseWareDetail;
                                initData();
                            }

                            @Override
                            public void onFail(RxError error) {
                                ToastUtil.showToast(AudioFloatPlayerService.this, "课件参数错误");
                            }

                        });

            } else {
                ToastUtil.showToast(this, "课件参数错误");
            }

        } else {
            initData();
        }
    }

    private void initData() {
        // Both requests are asynchronous, so the list and position may arrive after playback has
        // begun.
        getCourseDetail();
        getCourseList();
        // Audio items build the player. Everything else goes to setVideoResource with the current
        // position, which may still be -1.
        if (courseWareDetail.getResourceType() == 1 && courseWareDetail.getCourseWay() != 2) {
            initAudioView();
        }else{
            setVideoResource(courseWareDetail, currentVidItemPosition);
        }
    }

    /**
     * 初始化，获取数据后，播放
     */
    protected void initAudioView() {
        // Order play is turned off for a type-1 live that is living. Otherwise the user's saved
        // choice is used, with true as the default.
        if (courseWareDetail.getLiveType() == 1 && courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())) {
            GlobalPlayerConfig.IS_ORDER_PLAY = false;
        } else {
            GlobalPlayerConfig.IS_ORDER_PLAY = SharedPreUtil.getBooleanByUser("IS_ORDER_PLAY",true);
        }
        AliConfigUtil.initGlobalConfig(BaseApplication._application, courseWareDetail.getResourceType(), courseWareDetail.getLiveType(), courseWareDetail.getStringLiveStatus());
        // The global config is set up first, then the shared AudioView instance is taken and
        // configured for this service.
        audioView = AudioView.getInstance();
        AliConfigUtil.initAudioPlayerConfig(audioView, this);

        // The loop flag follows IS_ORDER_PLAY, and onCompletion advances only when it is false.
        audioView.setLoop(GlobalPlayerConfig.IS_ORDER_PLAY);
        audioView.setAutoPlay(true);
        audioView.startNetWatch();
        // Playback starts before the listeners are attached.
        startAudioPlay();
        initListenerAudio();
    }

    private void getCourseDetail() {
        // Keyed by goodsId. The result is only stored in courseDetail.
        RepositoryFactory.getEnterpriseRepo(this).getCourseDetail(courseWareDetail.getGoodsId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CourseDetail>() {
                    @Override
                    public void onSuccess(CourseDetail courseDetail) {
                        AudioFloatPlayerService.this.courseDetail = courseDetail;
                    }

                    @Override
                    public void onFail(RxError error) {
                        ToastUtil.showToast(AudioFloatPlayerService.this, error.getMes());
                    }

                });
    }

    /**
     * 获取课件列表
     */
    private void getCourseList() {
        // Sort order 1 is also saved with saveWareListRank.
        RepositoryFactory.getEnterpriseRepo(this).getCourseWareListSort(courseWareDetail.getCourseId(), 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CourseWareList>() {
                    @Override
                    public void onSuccess(CourseWareList courseWareList) {
                        //存储
                        MediaSPStateUtils.saveWareListRank(courseWareDetail.getCourseId(), 1);
                        // Matches the item by id against the detail held when the response
                        // arrives, which setAudioResource may already have replaced.
                        if (!courseWareList.getResList().isEmpty()) {
                            wareList = courseWareList.getResList();
                            for (WareItem wareItem : wareList) {
                                if (wareItem.getId() == courseWareDetail.getId()) {
                                    // The position event goes out only for the first match after
                                    // the position was -1. Later matches just update the index.
                                    if (currentVidItemPosition == -1) {
                                        setPlayCurrentPositionEvent(wareList.indexOf(wareItem));
                                    }
                                    currentVidItemPosition = wareList.indexOf(wareItem);
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(RxError error) {
                        ToastUtil.showToast(AudioFloatPlayerService.this, error.getMes());
                    }

                });
    }

    /**
     * 课程免费领取
     */
    private void getCourseByFree() {
        // Claims the free course. Success with an empty body opens the success flow with type 4.
        RepositoryFactory.getEnterpriseRepo(this).getCourseByFree(courseWareDetail.getGoodsId(), courseWareDetail.getCourseId(), courseWareDetail.getActivityType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RxVoid>() {
                    @Override
                    public void onSuccess(RxVoid rxVoid) {
                    }

                    @Override
                    public boolean onSuccessEnableNull(RxVoid strings) {
                        LoginContext context = RepositoryFactory.getLoginContext(AudioFloatPlayerService.this);
                        context.toBuySuccessed(AudioFloatPlayerService.this, courseWareDetail.getGoodsId(), null, 4, null);
                        return true;
                    }

                    @Override
                    public void onFail(RxError error) {
                        ToastUtil.showToast(AudioFloatPlayerService.this, error.getMes());
                    }

                });
    }

    private void setPlayStartEvent() {
        // These small helpers only post bus codes: 3342 start, 3343 stop, 3327 complete, 3346
        // position.
        EventBusUtils.post(new MessageEvent<>(3342));
    }

    private void setPlayStopEvent() {
        EventBusUtils.post(new MessageEvent<>(3343));
    }

    /**
     * 改变资源到前一个
     * 只适用在点击【播放前一个资源】按钮时
     */
    private void changeToPreviousResource() {
        // Progress is reset before the move. Nothing happens at the first item, where the position
        // does not change.
        mCurrentProgress = 0;
        int position = getPreviousPosition();
        if (currentVidItemPosition != position) {
            if (CourseUtil.hasPermissionForCourseWare(getCourseWareByPos(position))) {
                changeResource(getCourseWareByPos(position), position);
            } else {
                hasNoPermissionForCourse();
            }

        }
    }

    /**
     * 改变资源到下一个
     * 只适用在点击【播放下一个资源】按钮时
     */
    private void changeToNextResource() {
        mCurrentProgress = 0;
        // Checks permission on the target item here, and changeResource checks it again before
        // loading.
        int position = getNextPosition();
        if (currentVidItemPosition != position) {
            if (CourseUtil.hasPermissionForCourseWare(getCourseWareByPos(position))) {
                changeResource(getCourseWareByPos(position), position);
            } else {
                hasNoPermissionForCourse();
            }

        }
    }

    /**
     * 改变资源到position位置
     * 只适用在点击【播放第position个资源】按钮时
     */
    private void changeToPositionResource(WareItem wareItem) {
        mCurrentProgress = 0;
        // selectIndex returns 0 for an item not in the list, so an unknown item resolves to the
        // first position.
        int position = selectIndex(wareItem);
        if (currentVidItemPosition != position) {
            if (CourseUtil.hasPermissionForCourseWare(wareItem)) {
                // Permission is checked on the passed item, while changeResource loads the item
                // found at that position.
                changeResource(getCourseWareByPos(position), position);
            } else {
                hasNoPermissionForCourse();
            }
        }
    }

    /**
     * 回调回来的课程章节详情
     * 获取position并切换资源
     * @param detail 课程章节详情
     */
    private void changeToAudioResourceByDetail(CourseWareDetail detail) {
        // Takes a full detail parsed from event 3341.
        if (detail == null) return;

        mCurrentProgress = 0;
        initPlayReward();
        if (!CourseUtil.hasPermissionForCourseWare(detail)) {
            hasNoPermissionForCourse();
            return;
        }

        // Resource types 2 and 3 go to the video path with position -1. Type 1 takes the audio
        // path, and any other type does nothing.
        if (detail.getResourceType() == 2 || detail.getResourceType() == 3) {
            setVideoResource(detail, -1);
        } else if (detail.getResourceType() == 1) {
            // The lookup compares WareItem ids against the detail's timetable id.
            int position = findPositionByCourseTimetableId(detail.getCourseTimetableId());
            // A miss in a non-empty list triggers a reload. The callback then matches the new
            // detail, which setAudioResource has stored, and sets the position.
            if (position == -1 && wareList.size() > 0) {
                getCourseList();
            }
            setAudioResource(detail, position);
        }
    }

    private int findPositionByCourseTimetableId(int timetableId) {
        // -1 means not found, and an empty or null list gives -1 as well.
        if (wareList == null || wareList.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < wareList.size(); i++) {
            if (wareList.get(i).getId() == timetableId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取从第几个开始播放
     * @param ware
     * @return 所在位置，未找到时为0
     */
    private int selectIndex(WareItem ware) {
        // Returns the first index whose id matches, or 0 when none matches.
        int s = 0;
        for (int i = 0; i < wareList.size(); i++) {
            if (wareList.get(i).getId() == ware.getId()) {
                s = i;
                break;
            }
        }
        return s;
    }

    private void setPlayCompleteEvent() {
        EventBusUtils.post(new MessageEvent<>(3327));
    }

    private void setPlayCurrentPositionEvent(int position) {
        // Carries the position and the current list size in a Bundle under event 3346.
        Bundle bundle = new Bundle();
        bundle.putInt("resource_position", position);
        bundle.putInt("resource_total", wareList.size());
        EventBusUtils.post(new MessageEvent<>(bundle, 3346));
    }

    /**
     * Static snapshots taken in setPlayingResource, readable through the getters below. They stay
     * -1 until the first item is recorded and keep their values after the service is destroyed.
     */
    private static int sCurrentPosition = -1;
    private static int sTotalItems = -1;

    /**
     * 设置当前正在播放课程
     */
    private void setPlayingResource(CourseWareDetail courseWareDetail) {

        // Records the service's position and list size. The parameter only goes into the posted
        // bundle.
        sCurrentPosition = currentVidItemPosition;
        sTotalItems = wareList.size();

        Bundle bundle = new Bundle();
        bundle.putSerializable("resource_courseWareDetail", courseWareDetail);
        bundle.putInt("resource_position", currentVidItemPosition);
        bundle.putInt("resource_total", wareList.size());
        EventBusUtils.post(new MessageEvent<>(bundle, 3340));
    }

    // 提供静态访问方法供停止时记录位置
    public static int getCurrentPosition() {
        // Returns the position recorded by the last setPlayingResource, or -1 if there was none.
        return sCurrentPosition;
    }

    public static int getTotalItems() {
        return sTotalItems;
    }

    //执行播放/暂停切换事件
    private void runPlayPauseEvent() {
        // Without permission, the dialog is shown instead of toggling.
        if (CourseUtil.hasPermissionForCourseWare(courseWareDetail)) {
            // Only type-1 items with a view use audioView. Every other case toggles the shared
            // video player.
            if (audioView != null && courseWareDetail.getResourceType() == 1) {

                //进行数据打点上报
                if ((audioView.getPlayerState() == 4) || (audioView.getPlayerState() == 2) || (audioView.getPlayerState() == 5)) {
                    AliDataHubTools.newEventBuilder()
                            .setP_11_evt_code("RECORD_RESUME")
                            .setP_13_evt_type("user")
                            .setP_15_evt_name("录播恢复")
                            .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                            .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                            .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                            .setP_19_play_rate(String.valueOf(mCurrentProgress))
                            .post();
                } else if (audioView.getPlayerState() == 3) {
                    AliDataHubTools.newEventBuilder()
                            .setP_11_evt_code("RECORD_SUSPEND")
                            .setP_13_evt_type("user")
                            .setP_15_evt_name("录播暂停")
                            .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                            .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                            .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                            .setP_19_play_rate(String.valueOf(mCurrentProgress))
                            .post();
                }

                // With no error, the player's state is toggled. The two server auth errors fetch a
                // new play auth, and every other error retries.
                if (errorCode == 0) {
                    audioView.switchPlayerState();
                } else if (errorCode != ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()
                        && errorCode != ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME.getValue()) {
                    audioView.reTry();
                } else {
                    // 播放凭证问题，重新获取
                    getPlayAuth();
                }
            } else {
                // The video player is paused if it is playing, and replayed otherwise.
                if (AliVideoPlayerManager.getInstance(this).getPlayerView().isPlaying()) {
                    AliVideoPlayerManager.getInstance(this).getPlayerView().pause();
                } else {
                    AliVideoPlayerManager.getInstance(this).getPlayerView().rePlay();
                }
            }
        } else {
            hasNoPermissionForCourse();
        }
    }

    /**
     * Sticky, on the main thread. Some cases return instead of break, which ends the handler the
     * same way.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBaseMessageEvent(MessageEvent event) {
        if (event == null) return;
        String messageText;
        switch (event.getCode()) {
            case 3318:
                // The body must be a String naming a screen. When it names one of the listed
                // screens, the player stops.
                messageText = (String) event.getMessageBody();
                if ("AliVideoAct".equals(messageText) || "StudyVideoAct".equals(messageText) || "VideoPlayerActivity".equals(messageText) ||
                        "JoinRoomAct".equals(messageText) || "BookListAct".equals(messageText) || "LoginAct".equals(messageText)) {
                    stopAudioPlayer();
                }
                break;
            case 3240:
            // 3240 and 3345 stop the service and post 3323. 3375 only stops the service.
            case 3345:
                stopAudioPlayer();
                break;
            case 3375:
                stopAudioPlayService(AudioModuleManager._application);
                break;
            case 3341: //改变当前所播放的资源
                //跳转权限判断
                if (interceptHiddenDirectoryAction()) return;
                // A null or empty body is ignored.
                if (event.getMessageBody() == null) {
                    messageText = null;
                } else {
                    messageText = (String) event.getMessageBody();
                }
                if (messageText == null || messageText.isEmpty()) return;

                try {
                    JSONObject json = JSON.parseObject(messageText);
                    // JSON with both courseTimetableId and resourceType is read as a full detail.
                    // Anything else is read as a list item. Parse failures are logged and dropped.
                    if (json.containsKey("courseTimetableId") && json.containsKey("resourceType")) {
                        CourseWareDetail detail = JSON.parseObject(messageText, CourseWareDetail.class);
                        if (detail != null) changeToAudioResourceByDetail(detail);
                    } else {
                        WareItem wareItem = JSON.parseObject(messageText, WareItem.class);
                        if (wareItem != null) changeToPositionResource(wareItem);
                    }
                } catch (Exception e) {
                    LogUtils.e(TAG, "audio_list_change_resource parse error: " + e.getMessage());
                }
                break;
            // 3338 and 3339 are the codes this class's media-session callbacks post, so the
            // session's skips arrive here along with 3305 and 3306.
            case 3338:
            case 3305://播放下一个
                //跳转权限判断
                if (interceptHiddenDirectoryAction()) return;
                changeToNextResource();
                break;
            case 3339:
            case 3306://播放上一个
                //跳转权限判断
                if (interceptHiddenDirectoryAction()) return;
                changeToPreviousResource();
                break;
            case 3304:
                String flag = (String) event.getMessageBody();
                if (!StringUtils.isEmpty(flag) && audioView != null) {
                    // The body names the state before the tap: "play" pauses and "pause" plays.
                    // Either way, isPlaying and the notification are set at once, without waiting
                    // for the player.
                    if (flag.equals("play")) {
                        pausePlay();
                        isPlaying = false;
                        updateNotification();
                    } else if (flag.equals("pause")) {
                        playPlay();
                        isPlaying = true;
                        updateNotification();
                    }
                }
                break;
            case 3355:
                // The body must be an Integer, or the cast throws.
                isVideoShowFloatWindow = (int) event.getMessageBody();
                break;
            case 3352: //视频页启动时暂停音频
                // The body must be a Boolean. When true, the audio is paused while a video screen
                // runs.
                isVideoActivityStart = (boolean) event.getMessageBody();
                if (isVideoActivityStart && (audioView != null)) audioView.pause();
                break;
            case 3357: //更新播放课程
                // Replaces the detail from the body and reloads the list so the position follows
                // it.
                courseWareDetail = (CourseWareDetail) event.getMessageBody();
                getCourseList();
                break;
            case 3358: //更新播放状态
                // Mirrors playerStateChange for states posted by others: 2, 4 and 5 set isPlaying
                // to false, 3 sets it to true, and the notification is redrawn.
                int playState = (int) event.getMessageBody();
                if (playState == 4 || playState == 2 || playState == 5){
                    isPlaying = false;
                    //通知栏图标更新
                    updateNotification();
                } else if (playState == 3){
                    isPlaying = true;
                    //通知栏图标更新
                    updateNotification();
                }
                break;
            case 3353://播放完成
                // Handled like onCompletion, except that it always tries to advance, whatever the
                // loop flag.
                setPlayCompleteEvent();
                reportVideoPlay(100);
                //播放完成后清空上次播放的进度
                MediaSPStateUtils.savePlaySeek(String.valueOf(courseWareDetail.getCourseTimetableId()), 0);
                mCurrentProgress = 0;
                int position = getNextPosition();
                if (currentVidItemPosition != position) {
                    changeResource(getCourseWareByPos(position), position);
                }
                getCourseList();
                break;
            case 3344: //播放暂停/恢复
                // 3344 toggles play or pause, with the error and permission checks in
                // runPlayPauseEvent.
                runPlayPauseEvent();
                break;
        }
    }

    private void stopAudioPlayer() {
        // Stops the service, which posts 3365, and then posts 3323.
        stopAudioPlayService(AudioModuleManager._application);
        EventBusUtils.post(new MessageEvent(3323));
    }

    // 标识Service运行状态
    private static boolean isServiceRunning = false;
    
    /**
     * Reports the static flag that onCreate sets to true and onDestroy sets back to false.
     */
    public static boolean isAudioServiceRunning() {
        return isServiceRunning;
    }
}

/*
 * A RelativeLayout that stacks a render view, cover image, gesture layer, simplified control bar
 * and tips layer to play one URL source with the Aliyun player. Player callbacks reach the view
 * through static listener classes and land in the sourceVideoPlayer* methods, which mirror the
 * player state into mPlayerState and update the overlays. User input from the control bar,
 * gestures and tips buttons goes back through start, pause, seekTo, reTry and rePlay. A source is
 * stored by setLocalSource and is only prepared on the first play tap, while unHidePlayBtn is
 * true. Completion calls reset(), so playing again prepares the source from scratch.
 */
package com.syremex.base.widget.aliview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.R;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.dlna.domain.Config;
import com.aliyun.player.alivcplayerexpand.view.gesture.GestureView;
import com.aliyun.player.alivcplayerexpand.view.interfaces.ViewAction;
import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView;
import com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Children are added in the order render view, cover, gesture, control, tips, each filling the
 * parent, so later layers draw above earlier ones and the tips layer is topmost.
 */
public class AliSimpleVideoView extends RelativeLayout {

    /**
     * Each view keeps its own value, which its SimpleControlView reads. While it is true, the play
     * button prepares mAliyunLocalSource from scratch instead of toggling play/pause, and single
     * taps do not toggle the controls. It becomes false once a source is prepared and goes back to
     * true in reset() and onDestroy().
     */
    public boolean unHidePlayBtn = true;

    /**
     * Set only after completion has run reset(); while true, a seek released on the control bar
     * only clears inSeek and does not move the player.
     */
    private boolean isCompleted = false;
    /**
     * Hosts the loading, buffering and error overlays and the continue, stop, retry and replay
     * buttons handled in initTipsView.
     */
    private TipsView mTipsView;
    /**
     * Set when the user pauses through the play button; onResume then leaves playback paused.
     */
    private boolean pauseByUser;
    /**
     * True between a loading-begin or loading-progress callback and loading-end; single taps do
     * nothing while it is set.
     */
    private boolean isLoading;
    /**
     * Only read when the gesture layer is built, so that layer receives the field's value at
     * construction time.
     */
    private boolean mIsInMultiWindow;
    private AliyunRenderView mAliyunRenderView;
    /**
     * Filled from the render view once the source is prepared; also used as the key under which
     * loading-end is recorded.
     */
    private MediaInfo mAliyunMediaInfo;

    /**
     * 播放器当前的播放状态，默认是空状态
     */
    private int mPlayerState = IPlayer.idle;
    /**
     * Shown again on completion and hidden once rendering starts, but only when
     * GlobalPlayerConfig.videotype is VIDEO.
     */
    private ImageView mCoverView;
    private SimpleControlView mControlView;
    /**
     * Stored by setLocalSource and prepared lazily, on the first play tap or from the
     * continue-play tip.
     */
    private UrlSource mAliyunLocalSource;
    /**
     * 视频时长
     */
    private long mSourceDuration;
    /**
     * 过滤缓存提示时seek触发的进度状态
     */
    private boolean inSeek = false;
    /**
     * Last position from a CurrentPosition info event; it reaches the control bar only while
     * playing and not seeking.
     */
    private long mCurrentPosition = 0;
    /**
     * 视频的缓冲时长
     */
    private long mVideoBufferedPosition = 0;

    /**
     * Records media items whose loading has ended; stop() only calls the player's stop when an
     * entry exists for the current media info, and always removes that entry.
     */
    private Map<MediaInfo, Boolean> hasLoadEnd = new HashMap<>();
    private GestureView mGestureView;

    public AliSimpleVideoView(Context context) {
        super(context);
        initVideoView();
    }

    public AliSimpleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView();
    }

    public AliSimpleVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView();
    }

    /**
     * The call order sets the stacking order of the layers; the render view must come first
     * because the other layers' handlers use it.
     */
    private void initVideoView() {
        initAliVcPlayer();
        //封面视图
        initCoverView();
        //手势view
        initGestureView();
        //皮肤View
        initControlView();
        //tips view
        initTipsView();
    }

    /**
     * A SURFACE_VIEW surface is used, and every player event goes to a listener that holds this
     * view only through a WeakReference.
     */
    private void initAliVcPlayer() {
        mAliyunRenderView = new AliyunRenderView(getContext());
        addSubView(mAliyunRenderView);
        mAliyunRenderView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);
        // The false argument is stored only by the state-changed listener; the others take it and
        // keep nothing.
        mAliyunRenderView.setOnPreparedListener(new VideoPlayerPreparedListener(this, false));
        mAliyunRenderView.setOnErrorListener(new VideoPlayerErrorListener(this, false));
        mAliyunRenderView.setOnLoadingStatusListener(new VideoPlayerLoadingStatusListener(this, false));
        mAliyunRenderView.setOnStateChangedListener(new VideoPlayerStateChangedListener(this, false));
        mAliyunRenderView.setOnCompletionListener(new VideoPlayerCompletionListener(this, false));
        mAliyunRenderView.setOnInfoListener(new VideoPlayerInfoListener(this, false));
        mAliyunRenderView.setOnRenderingStartListener(new VideoPlayerRenderingStartListener(this));
    }

    /**
     * 封面图层
     */
    private void initCoverView() {
        mCoverView = new ImageView(getContext());
        mCoverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mCoverView.setId(R.id.custom_id_min);
        addSubView(mCoverView);
    }

    /**
     * 手势图层
     */
    private void initGestureView() {
        mGestureView = new GestureView(getContext());
        addSubView(mGestureView);
        // At construction mIsInMultiWindow still has its default false.
        mGestureView.setMultiWindow(mIsInMultiWindow);
        mGestureView.setOnGestureListener(new GestureView.GestureListener() {

            @Override
            public void onHorizontalDistance(float distance, float now) {

            }

            @Override
            public void onLeftVerticalDistance(float distance, float now) {

            }

            @Override
            public void onRightVerticalDistance(float distance, float now) {

            }

            @Override
            public void onGestureEnd() {
                // Ends any seek state a gesture may have left, so CurrentPosition events move the
                // control bar thumb again.
                inSeek = false;
            }

            @Override
            public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            }

            @Override
            public void onDoubleTap() {

            }

            @Override
            public void onSingleTap() {
                // Taps toggle the control bar only after a source is prepared and while no
                // buffering is under way; before that the play button stays as the only entry
                // point.
                if (mControlView != null) {
                    if (unHidePlayBtn || isLoading) {
                        return;
                    }
                    if (mControlView.getVisibility() != View.VISIBLE) {
                        mControlView.show();
                    } else {
                        mControlView.hide(ViewAction.HideType.Normal);
                    }
                }
            }
        });
    }

    /**
     * 控制皮肤
     */
    private void initControlView() {
        mControlView = new SimpleControlView(getContext());
        addSubView(mControlView);
        mControlView.setOnPlayStateClickListener(new SimpleControlView.OnPlayStateClickListener() {
            @Override
            public void onPlayStateClick() {
                // Before any prepare, or after completion or reset, the play button has to load
                // the source, because the player has nothing to start or pause.
                if (unHidePlayBtn) {
                    prepareLocalSource(mAliyunLocalSource);
                    pauseByUser = false;
                } else {
                    switchPlayerState();
                }
            }
        });

        mControlView.setOnSeekListener(new SimpleControlView.OnSeekListener() {
            @Override
            public void onProgressChanged(int progress) {
                // The preview hook this calls has an empty body, so dragging changes nothing but
                // the control bar itself.
                requestBitmapByPosition(progress);
            }

            @Override
            public void onSeekStart(int position) {
                // Stops CurrentPosition events from moving the thumb while the user drags it.
                inSeek = true;
            }

            @Override
            public void onSeekEnd(int position) {
                if (mControlView != null) {
                    // The thumb is placed at the release point at once, before the player reports
                    // the new position.
                    mControlView.setVideoPosition(position);
                }
                // 播放结束之后，不走seekTo逻辑
                if (isCompleted) {
                    inSeek = false;
                } else {
                    seekTo(position);
                }
            }
        });
    }

    /**
     * 状态图层，包括tips提示，loading提示等。
     */

    private void initTipsView() {
        mTipsView = new TipsView(getContext());
        mTipsView.setOnTipClickListener(new TipsView.OnTipClickListener() {
            @Override
            public void onContinuePlay() {
                // With GlobalPlayerConfig.IS_VIDEO set, playback resumes with start(); otherwise
                // the choice depends on mPlayerState.
                mTipsView.hideAll();
                if (GlobalPlayerConfig.IS_VIDEO) {
                    if (mAliyunRenderView != null) {
                        mAliyunRenderView.start();
                    }
                    if (mControlView != null) {
                        mControlView.setHideType(ViewAction.HideType.Normal);
                    }
                } else {
                    // In these states the player has no prepared stream to resume, so the source
                    // is prepared again with autoplay on; in any other state start() is enough.
                    if (mPlayerState == IPlayer.idle
                            || mPlayerState == IPlayer.stopped
                            || mPlayerState == IPlayer.error
                            || mPlayerState == IPlayer.completion) {
                        mAliyunRenderView.setAutoPlay(true);
                        // With no stored source there is nothing to prepare, so the tip is simply
                        // dismissed.
                        if (mAliyunLocalSource != null) {
                            prepareLocalSource(mAliyunLocalSource);
                        }
                    } else {
                        start();
                    }
                }
            }

            @Override
            public void onStopPlay() {
                mTipsView.hideAll();
                stop();
            }

            @Override
            public void onRetryPlay(int networkState) {
                reTry();
            }

            @Override
            public void onReplay() {
                rePlay();
            }

            @Override
            public void changeQuality() {
                mTipsView.hideAll();
                // This only swaps the tips for the network loading indicator; no quality change is
                // sent to the player here.
                mTipsView.showNetLoadingTipView();
            }

            @Override
            public void unChangeQuality() {
                mTipsView.hideAll();
                // Declining the quality change is handled exactly like the end of playback: cover
                // shown, view reset, isCompleted set.
                sourceVideoPlayerCompletion();
            }

            @Override
            public void onRefreshSts() {

            }
        });
        mTipsView.setOnTipsViewBackClickListener(new OnTipsViewBackClickListener() {
            @Override
            public void onBackClick() {

            }
        });
        addSubView(mTipsView);
    }

    /**
     * After a seek, playback always resumes, even if the player was paused when the seek began.
     */
    public void seekTo(int position) {
        if (mAliyunRenderView == null) {
            return;
        }
        // inSeek is raised for the seek call and cleared in realySeekToFunction as soon as the
        // seek and start have been issued.
        inSeek = true;
        realySeekToFunction(position);
    }

    private void realySeekToFunction(int position) {
        // The seek is issued first and start second, so playback begins at the new position; the
        // control bar then shows Playing.
        isAutoAccurate(position);
        mAliyunRenderView.start();
        inSeek = false;
        if (mControlView != null) {
            mControlView.setPlayState(ControlView.PlayState.Playing);
        }
    }

    private void isAutoAccurate(long position) {
        // The global accurate-seek switch picks the mode: Accurate stops on the requested
        // position, Inaccurate may land on a nearby position that is cheaper to reach.
        if (GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule) {
            mAliyunRenderView.seekTo(position, IPlayer.SeekMode.Accurate);
        } else {
            mAliyunRenderView.seekTo(position, IPlayer.SeekMode.Inaccurate);
        }
    }

    private void addSubView(View view) {
        // Every layer fills the whole view; RelativeLayout draws them in the order they were
        // added.
        this.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Does nothing once onDestroy has released the render view. Nothing is prepared here: reset()
     * sets unHidePlayBtn, so the next play tap prepares the new source.
     */
    public void setLocalSource(UrlSource aliyunLocalSource) {
        if (mAliyunRenderView == null) {
            return;
        }
        // The old source is dropped and the player stopped before the new one is stored, so a
        // later retry or continue-play cannot pick up the previous source.
        clearAllSource();
        reset();
        mAliyunLocalSource = aliyunLocalSource;
    }

    private void clearAllSource() {
        mAliyunLocalSource = null;
    }

    /*初始化播放器，清空缓存*/
    public void reset() {
        // 播放/ 停止状态
        isCompleted = false;
        //SeekTo 标志位
        inSeek = false;
        mCurrentPosition = 0;
        mVideoBufferedPosition = 0;
        // Hands the play button back to prepare mode, and single taps are ignored until the next
        // prepare completes.
        unHidePlayBtn = true;

        if (mTipsView != null) {
            mTipsView.hideAll();
        }
        if (mControlView != null) {
            mControlView.reset();
            // closeAutoHide keeps the reset control bar on screen so the play button can be
            // tapped.
            mControlView.closeAutoHide();
        }
        if (mGestureView != null) {
            mGestureView.reset();
        }
        // stop() comes last, so the control bar ends in NotPlaying even if the player itself is
        // left running because no loading end was recorded.
        stop();
    }

    /**
     * 准备接口，内部调起prepare接口，并开启播放
     *
     * @param aliyunLocalSource 视频参数本地源
     */
    private void prepareLocalSource(UrlSource aliyunLocalSource) {
        // The network loading tip covers the view until sourceVideoPlayerPrepared hides it, and
        // the controls stay hidden until then.
        if (mTipsView != null) {
            mTipsView.showNetLoadingTipView();
        }
        if (mControlView != null) {
            mControlView.hide(ViewAction.HideType.Normal);
        }
        isCompleted = false;
        // Autoplay makes the player start by itself once prepare finishes, so callers do not call
        // start() afterwards.
        mAliyunRenderView.setAutoPlay(true);
        mAliyunRenderView.setDataSource(aliyunLocalSource);
        mAliyunRenderView.prepare();
    }

    /**
     * The control bar switches to Playing before the player confirms it; the state-changed
     * callback only updates mPlayerState afterwards.
     */
    public void start() {
        if (mControlView != null) {
            mControlView.setPlayState(ControlView.PlayState.Playing);
            mControlView.openAutoHide();
        }
        if (mAliyunRenderView == null) {
            return;
        }

        mControlView.show();
        // A positive duration means a seekable source that can simply resume. With a duration of
        // 0, pause() stops the stream, so from stopped it is prepared again; for example, a stream
        // paused into stopped restarts through prepare() with autoplay.
        if (mSourceDuration > 0) {
            mAliyunRenderView.start();
        } else {
            if (mPlayerState == IPlayer.stopped) {
                mAliyunRenderView.prepare();
            } else {
                mAliyunRenderView.start();
            }
        }
    }

    public void pause() {
        if (mControlView != null) {
            mControlView.setPlayState(ControlView.PlayState.NotPlaying);
            mControlView.closeAutoHide();
        }
        if (mAliyunRenderView == null) {
            return;
        }
        // Other states, such as idle, error or completion, leave the player untouched; only the
        // control bar changes.
        if (mPlayerState == IPlayer.started
                || mPlayerState == IPlayer.prepared) {
            // A source with no duration is stopped rather than paused, and mPlayerState is set
            // here at once rather than waiting for the callback.
            if (mSourceDuration <= 0) {
                mPlayerState = IPlayer.stopped;// 流播放需要直接修改，因为stop()回调有延迟，这样暂停按钮可快速响应
                mAliyunRenderView.stop();
            } else {
                mPlayerState = IPlayer.paused;
                mAliyunRenderView.pause();
            }
        }
    }

    private void stop() {
        // The lookup key is the render view's current MediaInfo, which may be null; HashMap
        // accepts a null key.
        MediaInfo mediaInfo = null;
        Boolean hasLoaded = null;
        if (mAliyunRenderView != null && hasLoadEnd != null) {
            mediaInfo = mAliyunRenderView.getMediaInfo();
            hasLoaded = hasLoadEnd.get(mediaInfo);
        }
        // Only media whose loading has ended is stopped; before that point the player and
        // mPlayerState are left unchanged.
        if (mAliyunRenderView != null && hasLoaded != null) {
            mPlayerState = IPlayer.stopped;// 流播放需要直接修改
            mAliyunRenderView.stop();
        }
        if (mControlView != null) {
            mControlView.setPlayState(ControlView.PlayState.NotPlaying);
            mControlView.closeAutoHide();
        }
        if (hasLoadEnd != null) {
            // The entry is removed even when the player was not stopped, so each loading end
            // allows one stop.
            hasLoadEnd.remove(mediaInfo);
        }
    }

    /**
     * Must be the last call on this view: after it the render view is released and every layer
     * field is null, so the public methods that check the render view return early.
     */
    public void onDestroy() {
        stop();
        if (mAliyunRenderView != null) {
            mAliyunRenderView.release();
            mAliyunRenderView = null;
        }
        unHidePlayBtn = true;
        mControlView = null;
        mGestureView = null;
        mTipsView = null;
        mAliyunMediaInfo = null;
        mCoverView = null;
        if (hasLoadEnd != null) {
            hasLoadEnd.clear();
        }
    }

    public void onResume() {
        // Resumes only what the app paused; a user pause stays paused and keeps the control bar on
        // screen.
        if (!pauseByUser) {
            resumePlayerState();
        } else {
            if (mControlView != null) {
                mControlView.closeAutoHide();
            }
        }
    }

    private void resumePlayerState() {
        if (mAliyunRenderView == null) {
            return;
        }
        if (mControlView != null) {
            mControlView.openAutoHide();
        }
        // Only a paused player is restarted; a stopped stream or an unprepared source needs a user
        // tap.
        if (mPlayerState == IPlayer.paused) {
            start();
        }
    }

    /*
     * 重试
     * */
    public void reTry() {
        isCompleted = false;
        inSeek = false;
        // The position is read before the control bar reset clears it and is then written back, so
        // the thumb stays where the failure happened.
        int currentV = mControlView.getVideoPosition();
        if (mTipsView != null) {
            mTipsView.hideAll();
        }
        if (mControlView != null) {
            mControlView.reset();
            mControlView.setVideoPosition(currentV);
        }
        if (mGestureView != null) {
            mGestureView.reset();
        }
        if (mAliyunRenderView != null) {
            if (mTipsView != null) {
                mTipsView.showNetLoadingTipView();
            }
            // The player is prepared again and seeked to the saved position; for example, a
            // failure at 42000 ms prepares and then seeks to 42000. Playback only starts by itself
            // because this class only ever sets autoplay to true.
            mAliyunRenderView.prepare();
            isAutoAccurate(currentV);
        }
    }

    /*
     * 重播
     * */
    public void rePlay() {
        // Unlike reTry, the saved position is not restored, so the same source plays again from
        // the start once prepared.
        isCompleted = false;
        inSeek = false;
        if (mTipsView != null) {
            mTipsView.hideAll();
        }
        if (mControlView != null) {
            mControlView.reset();
        }
        if (mGestureView != null) {
            mGestureView.reset();
        }
        if (mAliyunRenderView != null) {
            if (mTipsView != null) {
                mTipsView.showNetLoadingTipView();
            }
            mAliyunRenderView.prepare();
        }
    }

    /**
     * Toggles from mPlayerState as reported by the player and updated by pause(); idle,
     * initialized, error and completion states are ignored, so a tap there does nothing.
     */
    private void switchPlayerState() {
        if (mPlayerState == IPlayer.started) {
            pause();
            pauseByUser = true;
        } else if (mPlayerState == IPlayer.paused
                || mPlayerState == IPlayer.prepared
                || mPlayerState == IPlayer.stopped) {
            start();
            pauseByUser = false;
        }
    }

    /**
     * 接收到视频播放器状态改变消息
     */
    private void sourceVideoPlayerStateChanged(int newState) {
        // Every new state is stored, but only started changes the control bar; other states do not
        // update it here.
        mPlayerState = newState;
        if (mPlayerState != IPlayer.stopped) {
            if (newState == IPlayer.started && mControlView != null) {
                mControlView.setPlayState(ControlView.PlayState.Playing);
            }
        }
    }

    /**
     * 设置封面url
     */
    public void setCoverUri(String uri) {
        // A null or empty URI leaves the cover unchanged. The cover stays hidden while playing in
        // VIDEO mode, so setting it mid-play does not cover the picture.
        if (mCoverView != null && !TextUtils.isEmpty(uri)) {
            new ImageLoaderImpl().loadImage(getContext(), uri).into(mCoverView);
            if (isPlaying() && GlobalPlayerConfig.videotype == GlobalPlayerConfig.VIDEOTYPE.VIDEO) {
                mCoverView.setVisibility(GONE);
            } else {
                mCoverView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 设置封面资源
     */
    public void setCoverResource(int resId) {
        // Uses the same visibility rule as setCoverUri.
        if (mCoverView != null) {
            mCoverView.setImageResource(resId);
            if (isPlaying() && GlobalPlayerConfig.videotype == GlobalPlayerConfig.VIDEOTYPE.VIDEO) {
                mCoverView.setVisibility(GONE);
            } else {
                mCoverView.setVisibility(VISIBLE);
            }
        }
    }

    public boolean isPlaying() {
        // Only the started state counts as playing; prepared or paused do not.
        return mPlayerState == IPlayer.started;
    }

    /**
     * 视频播放准备完成。
     */
    private void sourceVideoPlayerPrepared() {
        if (mAliyunRenderView == null) {
            return;
        }
        // 获取视频的宽高，比特率，名称等视频信息
        mAliyunMediaInfo = mAliyunRenderView.getMediaInfo();
        // Without media info the view stays in prepare mode: unHidePlayBtn is not cleared and the
        // loading tip stays visible.
        if (mAliyunMediaInfo == null) {
            return;
        }
        // 获取视频Duration，直播时，Duration为0
        mSourceDuration = mAliyunRenderView.getDuration();
        // The duration is cast to int; millisecond values above Integer.MAX_VALUE, about 24.8
        // days, would not fit.
        mAliyunMediaInfo.setDuration((int) mSourceDuration);

        List<TrackInfo> trackInfos = mAliyunMediaInfo.getTrackInfos();
        if (trackInfos != null) {
            // Only the first VOD track is used. Its play URL goes into the shared Config.DLNA_URL,
            // or an empty string when the URL is empty or contains "encrypt".
            for (TrackInfo trackInfo : trackInfos) {
                if (trackInfo.getType() == TrackInfo.Type.TYPE_VOD) {
                    String value = trackInfo.getVodPlayUrl();
                    if (TextUtils.isEmpty(value) || value.contains("encrypt")) {
                        Config.DLNA_URL = "";
                    } else {
                        Config.DLNA_URL = trackInfo.getVodPlayUrl();
                    }
                    break;
                }
            }
        }
        // From here on the play button toggles play and pause, and single taps may show or hide
        // the controls.
        if (unHidePlayBtn) {
            unHidePlayBtn = false;
        }

        // Unlike the rest of the method, the control and gesture layers are used here without a
        // null check.
        mControlView.setMediaInfo(mAliyunMediaInfo);
        mControlView.show();
        mGestureView.setHideType(ViewAction.HideType.Normal);
        if (mTipsView != null) {
            mTipsView.hideNetLoadingTipView();
            mTipsView.hideBufferLoadingTipView();
        }
    }

    private void sourceVideoPlayerOnVideoRenderingStart() {
        // The cover is removed when the first frame renders, not when prepared, which avoids a
        // blank gap before the first frame; this only happens in VIDEO mode.
        if (mCoverView != null && GlobalPlayerConfig.videotype == GlobalPlayerConfig.VIDEOTYPE.VIDEO) {
            mCoverView.setVisibility(GONE);
        }
    }

    private void sourceVideoPlayerInfo(InfoBean infoBean) {
        // AutoPlayStart is checked because a prepare with autoplay starts playback without a
        // start() call from this view.
        if (infoBean.getCode() == InfoCode.AutoPlayStart) {
            if (mControlView != null) {
                mControlView.setPlayState(ControlView.PlayState.Playing);
            }
        } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
            mVideoBufferedPosition = infoBean.getExtraValue();
            // The buffered position is cast to int before reaching the control bar.
            mControlView.setVideoBufferPosition((int) mVideoBufferedPosition);
        } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
            mCurrentPosition = infoBean.getExtraValue();
            // The thumb follows playback only when nothing is seeking and the player is started,
            // so a drag in progress is not overwritten.
            if (mControlView != null && !inSeek) {
                if (mPlayerState == IPlayer.started) {
                    mControlView.setVideoPosition((int) mCurrentPosition);
                }
            }
        }
    }


    /**
     * 接收到视频加载开始消息
     */
    private void sourceVideoPlayerLoadingBegin() {
        // Buffering replaces the network tip with the buffer tip and hides the play button;
        // isLoading also blocks single taps.
        isLoading = true;
        if (mTipsView != null) {
            mTipsView.hideNetLoadingTipView();
            mTipsView.showBufferLoadingTipView();
        }
        if (mControlView != null) {
            mControlView.hidePlayBtn();
        }
    }

    /**
     * 接收到视频加载进度消息
     */
    private void sourceVideoPlayerLoadingProgress(int percent) {
        isLoading = true;
        if (mTipsView != null) {
            mTipsView.updateLoadingPercent(percent);
            // At 100 percent the buffer tip is removed here, before the loading-end callback
            // arrives.
            if (percent == 100) {
                mTipsView.hideBufferLoadingTipView();
            }
        }
        if (mControlView != null) {
            mControlView.hidePlayBtn();
        }
    }

    /**
     * 接收到视频加载完成消息
     */
    private void sourceVideoPlayerLoadingEnd() {
        // Clears the loading flag so taps work again, and brings the controls and gesture layer
        // back.
        isLoading = false;
        if (mControlView != null) {
            mControlView.show();
        }
        if (mTipsView != null) {
            // An error tip is cleared only when playback is actually running again.
            if (isPlaying()) {
                mTipsView.hideErrorTipView();
            }
            mTipsView.hideBufferLoadingTipView();
        }
        if (mGestureView != null) {
            mGestureView.setHideType(ViewAction.HideType.Normal);
            mGestureView.show();
        }
        // Recorded under the media info captured at prepare time, or under null if loading ends
        // before prepare; stop() later checks this entry.
        hasLoadEnd.put(mAliyunMediaInfo, true);
    }

    /**
     * 接收到视频播放完成消息
     */
    private void sourceVideoPlayerCompletion() {
        // Cover first, then reset(), which stops the player and returns the play button to prepare
        // mode.
        inSeek = false;
        // 结束状态，显示封面
        mCoverView.setVisibility(VISIBLE);

        reset();
        // Set after reset() because reset() clears it; the flag then stops seeks on the finished
        // source.
        isCompleted = true;
    }

    /**
     * 接收到视频错误消息，停止播放，弹出错误提示
     */
    private void sourceVideoPlayerError(ErrorInfo errorInfo) {
        if (mTipsView != null) {
            mTipsView.hideAll();
        }
        // The error code is passed both as a number and as hexadecimal text; for example, a code
        // value of 4096 is shown as "1000".
        showErrorTipView(errorInfo.getCode().getValue(), Integer.toHexString(errorInfo.getCode().getValue()), errorInfo.getMsg());
    }

    /**
     * 展示Error提示
     */
    public void showErrorTipView(int errorCode, String errorEvent, String errorMsg) {
        // stop() runs first, so the player is halted only if loading had ended for the current
        // media.
        stop();
        if (mControlView != null) {
            mControlView.setPlayState(ControlView.PlayState.NotPlaying);
        }
        if (mTipsView != null) {
            // Within this branch the gesture and control layers are used without null checks; End
            // hides them for the error state.
            mGestureView.hide(ViewAction.HideType.End);
            mControlView.hide(ViewAction.HideType.End);
            if (GlobalPlayerConfig.videotype == GlobalPlayerConfig.VIDEOTYPE.VIDEO) {
                mCoverView.setVisibility(GONE);
            }
            mTipsView.showErrorTipView(errorCode, errorEvent, errorMsg, false);
        }
    }

    /**
     * A WeakReference lets the view be collected even while the player still holds this listener;
     * the callback then does nothing.
     */
    public static class VideoPlayerPreparedListener implements IPlayer.OnPreparedListener {
        private WeakReference<AliSimpleVideoView> weakReference;

        public VideoPlayerPreparedListener(AliSimpleVideoView aliSimpleVideoView, boolean isAdvPlayer) {
            weakReference = new WeakReference<AliSimpleVideoView>(aliSimpleVideoView);
        }

        @Override
        public void onPrepared() {
            final AliSimpleVideoView aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.sourceVideoPlayerPrepared();
            }
        }
    }

    /**
     * Passes the buffering start, progress percent and end to the view; the kbps value is dropped.
     */
    public static class VideoPlayerLoadingStatusListener implements IPlayer.OnLoadingStatusListener {
        private WeakReference<AliSimpleVideoView> weakReference;

        public VideoPlayerLoadingStatusListener(AliSimpleVideoView aliyunVodPlayerView, boolean isAdvPlayer) {
            weakReference = new WeakReference<AliSimpleVideoView>(aliyunVodPlayerView);
        }

        @Override
        public void onLoadingBegin() {
            final AliSimpleVideoView aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.sourceVideoPlayerLoadingBegin();
            }
        }

        @Override
        public void onLoadingProgress(int percent, float kbps) {
            final AliSimpleVideoView aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.sourceVideoPlayerLoadingProgress(percent);
            }
        }

        @Override
        public void onLoadingEnd() {
            final AliSimpleVideoView aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.sourceVideoPlayerLoadingEnd();
            }
        }
    }

    /**
     * Forwards every raw player state to the view, where it becomes mPlayerState.
     */
    private static class VideoPlayerStateChangedListener implements IPlayer.OnStateChangedListener {
        private WeakReference<AliSimpleVideoView> weakReference;
        private boolean isAdvPlayer;

        public VideoPlayerStateChangedListener(AliSimpleVideoView aliyunVodPlayerView, boolean isAdvPlayer) {
            weakReference = new WeakReference<AliSimpleVideoView>(aliyunVodPlayerView);
            this.isAdvPlayer = isAdvPlayer;
        }

        @Override
        public void onStateChanged(int newState) {
            final AliSimpleVideoView aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.sourceVideoPlayerStateChanged(newState);
            }
        }
    }

    /**
     * Forwards end of playback, which resets the view and shows the cover.
     */
    private static class VideoPlayerCompletionListener implements IPlayer.OnCompletionListener {
        private WeakReference<AliSimpleVideoView> weakReference;

        public VideoPlayerCompletionListener(AliSimpleVideoView aliyunVodPlayerView, boolean isAdvPlayer) {
            weakReference = new WeakReference<AliSimpleVideoView>(aliyunVodPlayerView);
        }

        @Override
        public void onCompletion() {
            final AliSimpleVideoView aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.sourceVideoPlayerCompletion();
            }
        }
    }

    /**
     * Forwards player errors, which stop playback and show the error tip.
     */
    private static class VideoPlayerErrorListener implements IPlayer.OnErrorListener {
        private WeakReference<AliSimpleVideoView> weakReference;

        public VideoPlayerErrorListener(AliSimpleVideoView aliyunVodPlayerView, boolean isAdvPlayer) {
            weakReference = new WeakReference<AliSimpleVideoView>(aliyunVodPlayerView);
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            final AliSimpleVideoView aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.sourceVideoPlayerError(errorInfo);
            }
        }
    }

    /**
     * Called for every progress change while the thumb is dragged; the body is empty, so dragging
     * has no effect beyond the control bar.
     */
    private void requestBitmapByPosition(int position) {
    }

    /**
     * Forwards autoplay start, buffered position and current position events, each handled by code
     * in sourceVideoPlayerInfo.
     */
    private static class VideoPlayerInfoListener implements IPlayer
            .OnInfoListener {
        private WeakReference<AliSimpleVideoView> weakReference;

        public VideoPlayerInfoListener(AliSimpleVideoView aliyunVodPlayerView, boolean isAdvPlayer) {
            weakReference = new WeakReference<AliSimpleVideoView>(aliyunVodPlayerView);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            final AliSimpleVideoView aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.sourceVideoPlayerInfo(infoBean);
            }
        }
    }

    /**
     * Forwards the first rendered frame so the cover can be hidden.
     */
    private static class VideoPlayerRenderingStartListener implements IPlayer.OnRenderingStartListener {
        private WeakReference<AliSimpleVideoView> weakReference;

        public VideoPlayerRenderingStartListener(AliSimpleVideoView aliyunVodPlayerView) {
            weakReference = new WeakReference<AliSimpleVideoView>(aliyunVodPlayerView);
        }

        @Override
        public void onRenderingStart() {
            final AliSimpleVideoView aliyunVodPlayerView = weakReference.get();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.sourceVideoPlayerOnVideoRenderingStart();
            }
        }
    }

}

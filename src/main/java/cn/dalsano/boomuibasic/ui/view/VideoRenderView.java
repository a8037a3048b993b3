/*
 * Shows one meeting stream inside a FrameLayout: the live picture when video is on, otherwise an
 * avatar, loading, empty or waiting-to-join overlay. attachBMStreamModel creates a BCCanvas, puts
 * its view into the inner frame and subscribes to the bound BMStreamModel's Flowables; each
 * subscription sits in its own Disposable, which is disposed before it is replaced and again in
 * destoryListener. beginRender and pauseRender register and unregister that canvas with
 * BoomCoreAPI under streamIDInUse, so every change of streamIDInUse is wrapped by a pause before
 * it and a begin after it. When a stream has no pulled video yet but its relational stream has,
 * the relational stream is drawn first and the original waits in pendingStreamID until videoSink
 * sees its first frame. drawListener counts frames and hides the loading overlay from the third
 * frame on.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dalsano.boomcore.BCCanvas;
import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.adapter.BCVideoSink;
import cn.dalsano.boommeeting.opensdk.strategy.IVideoRenderStrategy;
import cn.dalsano.boommeeting.opensdk.utils.SharePreferenceUtils;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.BMStreamModelVM;
import cn.dalsano.boommeeting.sdk.BoomCoreAPI;
import cn.dalsano.boommeeting.sdk.SpeakerDetector;
import cn.dalsano.boommeeting.sdk.bean.BMBoomStream;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boomuibasic.ui.widget.PowerRelativeLayout;
import cn.dalsano.boomuibasic.utils.ViewUtils;
import cn.dalsano.logcat.BMLogCat;

import com.baijiayun.EglRenderer;
import com.boom.ui.basic.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 推流/拉流的View
 */
public class VideoRenderView extends FrameLayout implements IVideoRenderStrategy.IVideoRender {

  /**
   * init replaces this value with one that carries the instance hash code, so log lines from
   * several views on screen can be told apart.
   */
  private String TAG = "BM-VideoRenderView：";

  private FrameLayout mCvItemVideoRenderView;
  private PowerRelativeLayout mPflItemVideoRender;
  private FrameLayout mFlItemVideoRender;
  private ImageView streamScalePic;
  private ImageView mIvItemVideoIdentity;
  private ImageView mIvItemVideoMic;
  private ImageView mIvItemForceOn;
  private TextView mTvItemVideoNickname;
  private TextView mTvItemVideoReport;
  private ImageView mIvItemVideoAvatar;
  private ImageView mIvItemLoadingAvatar;
  private TextView mTvItemVideoAvatar;
  private TextView mTvItemLoadingAvatar;
  private ConstraintLayout mClItemVideoAvatar;
  private ConstraintLayout mClItemVideoLoading;
  // 视频的AI识别框
  private ImageView clAiLayout;
  // 视频的AI分数
  private TextView clAiScore;
  private LinearLayout mLlItemVideoDoubleClick;
  private RelativeLayout mRlEmpty;
  private TextView mTvHolder;
  private RelativeLayout mRlHolder;
  private LinearLayout llName;
  private ImageView ivSpeakerLine;

  /**
   * Set by attachBMStreamModel or switchBMStreamModel; most update methods dereference it
   * directly, so they expect a model to be bound first.
   */
  private BMStreamModel mBMStreamModel;
  /**
   * Stream id of the bound model, returned by getStreamId; it can differ from streamIDInUse while
   * the relational stream is being drawn in its place.
   */
  private String streamID;
  private String streamRelativeID;
  private BCCanvas mBCCanvas;

  /**
   * Last video state applied by updateVideoState, used to detect off-to-on and on-to-off
   * transitions; attach, switch and detach reset it to false so the next enabled state starts
   * rendering again.
   */
  boolean mVideoEnable;
  private boolean mAudioEnable;
  private boolean isMobile;
  private boolean isAnswerVoiceEncourage = true;
  private TypeDoubleEnable mTypeDoubleEnable = TypeDoubleEnable.DIS_ENABLE;
  private BMConstants.TypeStreamModel typeStreamModel = BMConstants.TypeStreamModel.TYPE_MAIN;
  private OnDoubleClickListener mOnDoubleClickListener;

  /**
   * Frames seen by drawListener since the canvas was added or the stream was resubscribed; the
   * loading overlay is hidden once this reaches 3.
   */
  private int mFrameCount;
  private boolean isShowLoading = true;// 是否显示Loading
  private boolean scaleEnable;
  /**
   * Chosen by the owner through setReuseable; onDetachedFromWindow keeps the binding when true and
   * tears it down when false.
   */
  private boolean reuseable;

  // 正在使用的streamID
  private String streamIDInUse;
  // 等待切换的streamID
  private volatile String pendingStreamID;
  private boolean isOpenAI;// 是否打开AI
  /**
   * Set to true only when the view leaves the window while reusable, and cleared by
   * detachBMStreamModel; attachBMStreamModel switches in place only while it is true.
   */
  private boolean prepared;
  // 小窗切换开关
  private boolean isSwitchSamll;
  // 是否显示AI分数
  private boolean isShowScore;
  // 是否显示力挺
  private boolean isShowForce;
  /**
   * Sizes used by updateViewSize in the small-window mode; portrait video uses width by height,
   * landscape video swaps them, and no video uses a width-by-width square.
   */
  private int mSmallWidth;
  private int mSmallHeight;
  /**
   * Callback kept until frameListener delivers the snapshot; each showStreamScalePic call
   * overwrites it.
   */
  private FrameShot frameShot;

  /** 监听流状态变化 */
  private Disposable mStateDisposable;

  private Disposable mTargetVideoDisposable;
  /** AI人脸识别开关 */
  private Disposable aiDisposable;

  /** AI分数更新 */
  private Disposable aiScoreDisposable;
  /** 监听视频镜像变化 */
  private Disposable mVideoMirDisposable;

  /** 监听用户的Permission变化 */
  private Disposable mPermissionDisposable;

  /** 监听用户是否有语音声音 */
  private Disposable mVoiceEncourageDisposable;

  /** 监听用户的音频变化 */
  private Disposable mAudioEnableDisposable;

  /** 监听用户的视频变化 */
  private Disposable mVideoEnableDisposable;

  /** 监听连麦者统计信息的变化 */
  private Disposable mStreamReportDisposable;

  /** 监听连麦者是否显示统计信息 */
  private Disposable mStreamReportShowDisposable;

  /** 监听用户的音量变化 */
  private Disposable mAudioLevelDisposable;

  /** 监听用户的昵称名字变化 */
  private Disposable mNickNameDisposable;

  /** 监听用户的力挺变化 */
  private Disposable mForceOnDisposable;

  /**
   * success is called on the UI thread after the snapshot bitmap has been placed in streamScalePic
   * and made visible.
   */
  public interface FrameShot {
    void success();
  }

  /** 处理双击点击的事件 */
  public interface OnDoubleClickListener {
    /**
     * Forwarded on every single tap, whatever the double-tap type is.
     */
    void onClick();

    /**
     * Only called when the double-tap type is GRID_MAIN.
     */
    void onDoubleClick();
  }

  /** 双击行为类型 */
  public enum TypeDoubleEnable {
    DIS_ENABLE, // 不响应双击
    SCALE, // 双击重置缩放
    GRID_MAIN // 双击回调给监听者
  }

  public VideoRenderView(Context context, boolean show) {
    super(context);
    init(context);
  }

  /**
   * Every constructor ends in init, so the layout is inflated and the children are looked up no
   * matter how the view is created.
   */
  public VideoRenderView(final Context context) {
    super(context);
    init(context);
  }

  public VideoRenderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public VideoRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * The layout is inflated with this view as root, so the returned view is this view and every
   * lookup below searches its own children. No model is bound yet, so canScaleEnable gives false
   * here.
   */
  private void init(Context context) {
    // The hash code suffix makes each instance's log lines distinct.
    TAG = "BM-VideoRenderView_" + this.hashCode() + " ";
    View view = LayoutInflater.from(context).inflate(R.layout.boom_item_video_render_view, this);
    mCvItemVideoRenderView = view.findViewById(R.id.cv_item_video_render_view);
    mPflItemVideoRender = view.findViewById(R.id.pfl_item_video_render);
    mFlItemVideoRender = view.findViewById(R.id.fl_item_video_render);
    streamScalePic = view.findViewById(R.id.streamScalePic);
    mIvItemVideoIdentity = view.findViewById(R.id.iv_item_video_identity);
    mIvItemVideoMic = view.findViewById(R.id.iv_item_video_mic);
    mIvItemForceOn = view.findViewById(R.id.iv_item_force_on);
    mTvItemVideoNickname = view.findViewById(R.id.tv_item_video_nickname);
    mTvItemVideoReport = view.findViewById(R.id.tv_item_video_report);
    mLlItemVideoDoubleClick = view.findViewById(R.id.ll_item_video_double_click);

    mIvItemVideoAvatar = view.findViewById(R.id.iv_item_video_avatar);
    mTvItemVideoAvatar = view.findViewById(R.id.tv_item_video_avatar);
    mClItemVideoAvatar = view.findViewById(R.id.cl_item_video_avatar);
    mClItemVideoLoading = view.findViewById(R.id.cl_item_video_loading);

    mIvItemLoadingAvatar = view.findViewById(R.id.iv_item_loading_avatar);
    mTvItemLoadingAvatar = view.findViewById(R.id.tv_item_loading_avatar);
    clAiLayout = view.findViewById(R.id.clAiLayout);
    clAiScore = view.findViewById(R.id.clAiScore);

    mRlEmpty = view.findViewById(R.id.rl_empty);
    mRlHolder = view.findViewById(R.id.rl_holder);
    mTvHolder = view.findViewById(R.id.tv_holder);

    llName = view.findViewById(R.id.ll_name);

    ivSpeakerLine = view.findViewById(R.id.ivSpeakerLine);
    mPflItemVideoRender.setScaleEnable(canScaleEnable());
    updateDoubleClick();
  }

  /** 截取当前流的画面并显示 */
  public void showStreamScalePic(FrameShot frameShot) {
    // The callback is stored before the snapshot is requested because frameListener reads it when
    // the bitmap arrives; the snapshot is taken of streamIDInUse, which may be the relational
    // stream rather than the bound model's own stream.
    this.frameShot = frameShot;
    BoomCoreAPI.getInstance().snapShot(streamIDInUse, frameListener);
  }

  public void hideStreamScalePic() {
    streamScalePic.setVisibility(GONE);
  }

  public ImageView getStreamScalePic() {
    return streamScalePic;
  }

  /** 本地流时显示或隐藏截图 */
  public void showAIPic(boolean isShow) {
    // Needs a bound model; for remote streams the call does nothing.
    if (!mBMStreamModel.isLocal()) {
      return;
    }
    streamScalePic.setVisibility(isShow ? VISIBLE : GONE);
  }

  // ---------------- 逻辑处理 ----------------------

  // 根据设置进行响应的改变
  private void updateDoubleClick() {
    // The null check only matters before init has looked up the views.
    if (mLlItemVideoDoubleClick == null) {
      return;
    }
    mPflItemVideoRender.setScaleEnable(canScaleEnable());
    // 隐藏之前的点击框
    mLlItemVideoDoubleClick.setOnClickListener(null);
    ViewUtils.setViewVisibility(mLlItemVideoDoubleClick, GONE);
    // A new power listener replaces the old one each time; it reads mTypeDoubleEnable and
    // mOnDoubleClickListener when a tap happens, so setTypeDoubleEnable takes effect without
    // registering again.
    mPflItemVideoRender.setOnPowerListener(
        new PowerRelativeLayout.OnPowerListener() {
          @Override
          public void onClick(View v) {
            if (mOnDoubleClickListener != null) {
              mOnDoubleClickListener.onClick();
            }
          }

          @Override
          public void onDoubleClick(View v) {
            // GRID_MAIN hands the double tap to the listener, SCALE resets the zoom of the
            // scalable layout, and DIS_ENABLE does nothing.
            if (mTypeDoubleEnable == TypeDoubleEnable.GRID_MAIN) {
              if (mOnDoubleClickListener != null) {
                mOnDoubleClickListener.onDoubleClick();
              }
            } else if (mTypeDoubleEnable == TypeDoubleEnable.SCALE) {
              if (mPflItemVideoRender != null) {
                mPflItemVideoRender.setResetScale();
              }
            }
          }
        });
  }

  /** 绑定流对象 */
  @Override
  public void attachBMStreamModel(BMStreamModel bmStreamModel, boolean isDrawOverlay) {
    BMLogCat.i(
        TAG
            + "attachBMStreamModel userId："
            + bmStreamModel.getBmUser().getUserId()
            + "prepared:"
            + prepared
            + "；streamID："
            + streamIDInUse
            + "；target"
            + bmStreamModel.getStreamId());
    // attach ends up true only when the view was kept as reusable and the stream it still renders
    // is either the target stream or the target's relational stream. Example: streamIDInUse is
    // "B", the new model has id "A" and relational stream "B", so it switches in place. If the
    // relational stream is null and the first comparison fails, the exception is caught and attach
    // stays false, which leads to a full rebind.
    boolean attach = false;
    try {
      attach =
          this.prepared
              && !TextUtils.isEmpty(streamIDInUse)
              && (streamIDInUse.equals(bmStreamModel.getStreamId())
                  || streamIDInUse.equals(
                      bmStreamModel.getRelationalBMBoomStream().getStreamID()));
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The ids are updated before the branch so getStreamId and getRelativeStreamId report the new
    // model on either path.
    this.streamID = bmStreamModel.getStreamId();
    if (bmStreamModel.getBMBoomStream() != null) {
      this.streamRelativeID = bmStreamModel.getBMBoomStream().getRelationalStreamId();
    }

    // Stops waiting for a stream from the previous binding; without this its first frame would
    // make videoSink move this view to a stream that is no longer bound.
    if (!TextUtils.isEmpty(pendingStreamID)) {
      BoomCoreAPI.getInstance().removeStreamVideoSink(pendingStreamID, videoSink);
      pendingStreamID = null;
    }
    if (attach) {
      // 相同 直接切换
      this.switchBMStreamModel(bmStreamModel, isDrawOverlay);
    } else {
      // 不同 需要先解绑之前的 再绑定
      if (this.mBMStreamModel != null) {
        detachBMStreamModel();
      }
      this.streamIDInUse = bmStreamModel.getStreamId();
      BMLogCat.i(
          TAG
              + "attachBMStreamModel streamIDInUse :"
              + streamIDInUse
              + " getVideoEnable"
              + bmStreamModel.isVideoEnable());
      // 如果开启了视频才需要启动监听
      if (bmStreamModel.isVideoEnable()) {
        // The catch also covers a model with no BMBoomStream, in which case the original stream id
        // is kept.
        try {
          BMBoomStream bmBoomStreamRelative = bmStreamModel.getRelationalBMBoomStream();
          boolean isRelative = false;
          if (bmBoomStreamRelative != null) {
            isRelative = bmBoomStreamRelative.isHasPullVideo();
          }
          BMBoomStream bmBoomStream = bmStreamModel.getBMBoomStream();
          boolean isState = bmBoomStream.isHasPullVideo();
          BMLogCat.i(
              TAG
                  + bmStreamModel.getStreamId()
                  + " relativeState:"
                  + isRelative
                  + ";state:"
                  + isState);
          // Example: stream "A" has not pulled video yet but its relational "B" has, so "B" is
          // drawn at once, "A" becomes pending and videoSink waits on "A"; when both have video,
          // or neither does, "A" is drawn directly.
          if (isRelative && !isState) {
            // 先渲染关联流，原始流有画面后再切换过去
            streamIDInUse = bmStreamModel.getRelationalBMBoomStream().getStreamID();
            pendingStreamID = bmStreamModel.getStreamId();
            BMLogCat.i(TAG + "streamID:" + streamIDInUse + ";pendingStreamID:" + pendingStreamID);
            BoomCoreAPI.getInstance().addStreamVideoSink(pendingStreamID, videoSink);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      // The overlay stays until drawListener has counted three frames from the new canvas.
      setShowLoading(true);
      // The model is stored before the setters below because they read it (isLocal, stream type,
      // user).
      this.mBMStreamModel = bmStreamModel;
      mPflItemVideoRender.setScaleEnable(canScaleEnable());
      mPflItemVideoRender.setResetScale();
      // A new canvas is made for every full attach; if none is created, mBCCanvas is still null
      // after detach and the method stops before any subscription, leaving the loading overlay
      // showing.
      BCCanvas BCCanvas = BoomCoreAPI.getInstance().createCanvas(getContext());
      addCanvas(BCCanvas);
      if (mBCCanvas == null) {
        BMLogCat.d(TAG + "mBCCanvas is null");
        return;
      }
      // The overlay flag decides whether the canvas surface draws above other media surfaces.
      mBCCanvas.setZOrderMediaOverlay(isDrawOverlay);
      // Stored first because the nickname, mic icon and avatar code below choose their images by
      // isMobile.
      setMobile(bmStreamModel.isMobile());
      setNickName(
          bmStreamModel.getTypeStreamModel(),
          bmStreamModel.getNickName(),
          bmStreamModel.getNickNameObservable());
      setPermission(bmStreamModel.getPermission(), bmStreamModel.getPermissionObservable());
      setAudioEnable(bmStreamModel.isAudioEnable(), bmStreamModel.getAudioEnableObservable());
      // Because mVideoEnable is false at this point, an enabled stream counts as a transition and
      // calls beginRender with the streamIDInUse chosen above.
      setVideoEnable(bmStreamModel.isVideoEnable(), bmStreamModel.getVideoEnableObservable());
      setStreamReport(bmStreamModel.getStreamReport(), bmStreamModel.getStreamReportObservable());
      setStreamReportShow(
          bmStreamModel.getStreamReportShowSubject().getParameter(),
          bmStreamModel.getStreamReportShowObservable());
      // Mic level icons follow this subscription once the mic is on and the user is not mobile.
      setAudioLevel(bmStreamModel.getAudioLevelObservable());
      setAIStatus(bmStreamModel.getAIObservableDefault(), bmStreamModel.getOpenAIObservable());
      setScoreStatus(bmStreamModel.isShowAiScoreObservableDefault());
      setAIScore(bmStreamModel.getAIScoreObservableDefault(), bmStreamModel.getAIScoreObservable());
      setVideoMirEnable(bmStreamModel.isVideoMir(), bmStreamModel.getVideoMirObservable());
      setAvatar(bmStreamModel.getAvatar());
      // If the stream is already subscribed while loading is shown, the render is restarted right
      // away.
      setStreamState(bmStreamModel.getStreamState(), bmStreamModel.getStreamStateObservable());
      // The speaker subscription is made only here; updateSpeakerStatus reads mBMStreamModel on
      // each event, so it follows later switches as well.
      setSpeakerStatus();
      setForceOnStatus(bmStreamModel.getPermission(), bmStreamModel.isForceObservable());

      // An empty slot shows its overlay and cannot take focus.
      if (bmStreamModel.getTypeStreamModel().equals(BMConstants.TypeStreamModel.TYPE_EMPTY)) {
        mRlEmpty.setVisibility(VISIBLE);
        setFocusable(false);
      } else {
        mRlEmpty.setVisibility(GONE);
        setFocusable(true);
      }

      // A holder slot shows the waiting text built from the user's nickname.
      if (bmStreamModel.getTypeStreamModel().equals(BMConstants.TypeStreamModel.TYPE_HOLDER)) {
        mRlHolder.setVisibility(VISIBLE);
        mTvHolder.setText(
            getContext()
                .getResources()
                .getString(R.string.boom_string_wait_join, bmStreamModel.getNickName()));
      } else {
        mRlHolder.setVisibility(GONE);
      }
    }
  }

  /** 切换绑定streamModel */
  @Override
  public void switchBMStreamModel(BMStreamModel bmStreamModel, boolean isDrawOverlay) {
    // Keeps the current canvas and only moves its registration and subscriptions to the new model.
    BMLogCat.i(TAG + "switchBMStreamModel :" + streamID + ";target:" + bmStreamModel.getStreamId());
    // Cleared so the setVideoEnable call below sees an off-to-on transition and starts rendering
    // on the new stream.
    mVideoEnable = false;
    this.streamID = bmStreamModel.getStreamId();
    if (bmStreamModel.getBMBoomStream() != null) {
      this.streamRelativeID = bmStreamModel.getBMBoomStream().getRelationalStreamId();
    }
    // streamID2 is the stream that will actually be drawn; it starts as the model's own stream and
    // may be replaced by the relational one.
    String streamID2 = streamID;
    // With video off the avatar is shown at once and the canvas image is cleared, so the previous
    // user's last frame does not stay on screen.
    if (!bmStreamModel.isVideoEnable()) {
      ViewUtils.setViewVisibility(mClItemVideoAvatar, VISIBLE);
      ViewUtils.setViewVisibility(mFlItemVideoRender, INVISIBLE);
      if (mBCCanvas != null) {
        mBCCanvas.clearImage();
        ViewUtils.setViewVisibility(mBCCanvas.getView(), GONE);
      }
    }
    // Any wait left over from the previous stream is cancelled before a new one can be set.
    if (!TextUtils.isEmpty(pendingStreamID)) {
      BoomCoreAPI.getInstance().removeStreamVideoSink(pendingStreamID, videoSink);
      pendingStreamID = null;
    }
    // Runs while streamIDInUse still holds the old id, so the canvas is removed from the stream it
    // was actually registered on.
    pauseRender();
    // Runs on the UI thread 20 ms later; the canvas is checked again because a detach in between
    // sets it to null.
    postDelayed(
        () -> {
          if (mBCCanvas != null) {
            mBCCanvas.setZOrderMediaOverlay(isDrawOverlay);
            mBCCanvas.addVideoSink(drawListener);
          }
        },
        20);
    // 如果开启了视频才需要启动监听
    if (bmStreamModel.isVideoEnable()) {
      try {
        BMBoomStream bmBoomStreamRelative = bmStreamModel.getRelationalBMBoomStream();
        // Unlike attach, a missing relational stream throws here and the catch leaves streamID2 as
        // the original stream.
        boolean isRelative = bmBoomStreamRelative.isHasPullVideo();
        BMBoomStream bmBoomStream = bmStreamModel.getBMBoomStream();
        boolean isState = bmBoomStream.isHasPullVideo();
        BMLogCat.i(
            TAG
                + bmStreamModel.getStreamId()
                + " relativeState:"
                + isRelative
                + ";state:"
                + isState);

        // Same fallback as in attach: draw the relational stream now and let videoSink move to the
        // original on its first frame.
        if (isRelative && !isState) {
          streamID2 = bmStreamModel.getRelationalBMBoomStream().getStreamID();
          pendingStreamID = bmStreamModel.getStreamId();
          BMLogCat.i(TAG + "streamID:" + streamID2 + ";pendingStreamID:" + pendingStreamID);
          BoomCoreAPI.getInstance().addStreamVideoSink(pendingStreamID, videoSink);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    setShowLoading(true);
    mBMStreamModel = bmStreamModel;
    // Assigned after pauseRender and before setVideoEnable, so the beginRender it triggers
    // registers the canvas on the new stream.
    streamIDInUse = streamID2;
    setMobile(bmStreamModel.isMobile());
    setNickName(
        bmStreamModel.getTypeStreamModel(),
        bmStreamModel.getNickName(),
        bmStreamModel.getNickNameObservable());
    setPermission(bmStreamModel.getPermission(), bmStreamModel.getPermissionObservable());
    setAudioEnable(bmStreamModel.isAudioEnable(), bmStreamModel.getAudioEnableObservable());
    setVideoEnable(bmStreamModel.isVideoEnable(), bmStreamModel.getVideoEnableObservable());
    setStreamReport(bmStreamModel.getStreamReport(), bmStreamModel.getStreamReportObservable());
    setStreamReportShow(
        bmStreamModel.getStreamReportShowSubject().getParameter(),
        bmStreamModel.getStreamReportShowObservable());
    setAudioLevel(bmStreamModel.getAudioLevelObservable());
    setAIStatus(bmStreamModel.getAIObservableDefault(), bmStreamModel.getOpenAIObservable());
    setScoreStatus(bmStreamModel.isShowAiScoreObservableDefault());
    setAIScore(bmStreamModel.getAIScoreObservableDefault(), bmStreamModel.getAIScoreObservable());
    setVideoMirEnable(bmStreamModel.isVideoMir(), bmStreamModel.getVideoMirObservable());
    setAvatar(bmStreamModel.getAvatar());
    setForceOnStatus(bmStreamModel.getPermission(), bmStreamModel.isForceObservable());
    // Empty and holder overlays are recomputed the same way as in attach so a reused view does not
    // keep the old slot's overlay.
    if (bmStreamModel.getTypeStreamModel().equals(BMConstants.TypeStreamModel.TYPE_EMPTY)) {
      mRlEmpty.setVisibility(VISIBLE);
      setFocusable(false);
    } else {
      mRlEmpty.setVisibility(GONE);
      setFocusable(true);
    }

    if (bmStreamModel.getTypeStreamModel().equals(BMConstants.TypeStreamModel.TYPE_HOLDER)) {
      mRlHolder.setVisibility(VISIBLE);
      mTvHolder.setText(
          getContext()
              .getResources()
              .getString(R.string.boom_string_wait_join, bmStreamModel.getNickName()));
    } else {
      mRlHolder.setVisibility(GONE);
    }
  }

  /** 解绑BMStream对象 */
  @Override
  public void detachBMStreamModel() {
    // pauseRender needs mBCCanvas, so it runs before removeAllCanvas sets it to null;
    // streamIDInUse itself is kept.
    BMLogCat.i(TAG + "detachBMStreamModel " + "streamIDInUse：" + streamIDInUse);
    // Cleared so a later attach rebinds fully instead of switching in place.
    prepared = false;
    mVideoEnable = false;
    pauseRender();
    removeAllCanvas();
    // 移除所有监听信息
    destoryListener();
  }

  /** 开启渲染显示 */
  @Override
  public void beginRender() {
    // Nothing is registered while no stream is chosen.
    if (!TextUtils.isEmpty(streamIDInUse)) {
      BMLogCat.i(TAG + "aaaaaaaaaaaaa beginRender: " + streamIDInUse + " hash：" + mBCCanvas);
      // For the local stream the stored camera direction is read, with the front-camera label as
      // default; any non-empty value other than that label marks the canvas as not using the front
      // camera. Example: the stored value is the front label, so nothing changes; it is any other
      // label, so setDirectionCamera(false) is called.
      if (mBMStreamModel.isLocal()) {
        String cameraDirection =
            SharePreferenceUtils.getString(
                ContextUtil.getContext(),
                BMConstants.TypeDeviceDetection.DIRECTIONCAMERA.getName(),
                ContextUtil.getContext()
                    .getString(cn.dalsano.boommeeting.R.string.boom_string_front_camera));
        if (!TextUtils.isEmpty(cameraDirection)
            && !cameraDirection.equals(
                ContextUtil.getContext()
                    .getString(cn.dalsano.boommeeting.R.string.boom_string_front_camera))) {
          mBCCanvas.setDirectionCamera(false);
        }
      }
      BoomCoreAPI.getInstance().addStreamCanvas(streamIDInUse, mBCCanvas); // 开始渲染显示
    }
  }

  /** 关闭渲染显示 */
  @Override
  public void pauseRender() {
    // Called before each change of streamIDInUse and on detach, so the canvas is never left
    // registered on a stream this view no longer shows.
    if (!TextUtils.isEmpty(streamIDInUse)) {
      BMLogCat.i(TAG + "aaaaaaaaaaaaa pauseRender:" + streamIDInUse + " hash: " + mBCCanvas);
      BoomCoreAPI.getInstance().removeStreamCanvas(streamIDInUse, mBCCanvas); // 删除渲染对象
    }
  }

  /** 返回streamID */
  @Override
  public String getStreamId() {
    return streamID;
  }

  /** 返回RelativeStreamID */
  @Override
  public String getRelativeStreamId() {
    return streamRelativeID;
  }

  /** 返回BMStreamModel */
  @Override
  public BMStreamModel getBMStreamModel() {
    return mBMStreamModel;
  }

  /** 启动AI人脸识别检测 */
  @Override
  public void startAITesting(boolean isOpenAI) {
    // Used both to start and to stop detection; the request is only forwarded when a meeting
    // config exists and AI is enabled in it.
    BMMeetingConfig bmMeetingConfig = BMRoom.getInstance().getBMMeetingConfig();
    if (bmMeetingConfig != null) {
      BMLogCat.d("AI是否启用：" + bmMeetingConfig.isAiEnabled());
      if (bmMeetingConfig.isAiEnabled()) {
        BMRoom.getInstance().startAITesting(isOpenAI);
      }
    }
  }

  /**
   * Only stores the values; they take effect the next time updateViewSize, updateAI or
   * setAIScoreLocation runs.
   */
  public void setSwitchSamllEnable(boolean isSwitchSamll, int width, int height) {
    this.isSwitchSamll = isSwitchSamll;
    this.mSmallWidth = width;
    this.mSmallHeight = height;
  }

  // ---------------- BCCanvas ----------------------

  /** 设置BCCanvas */
  private void addCanvas(BCCanvas BCCanvas) {
    // A null canvas leaves mBCCanvas as it was, which attachBMStreamModel then detects.
    if (BCCanvas == null) {
      return;
    }
    BMLogCat.i(TAG + "addCanvas-->streamID:" + streamIDInUse);
    mBCCanvas = BCCanvas;
    // Reset so the loading overlay needs three frames from this new canvas.
    mFrameCount = 0;
    mBCCanvas.setRenderMode(BCConstant.BCVideoRenderMode.BC_VIDEO_RENDER_MODE_FIT);
    mBCCanvas.clearImage(); // 清除之前的画面
    // The canvas view wraps its content and is centred in the inner frame; FIT mode scales the
    // picture to fit inside it.
    FrameLayout.LayoutParams flParams =
        new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    flParams.gravity = Gravity.CENTER;
    mFlItemVideoRender.addView(BCCanvas.getView(), flParams);
    // drawListener starts counting frames for the loading overlay.
    mBCCanvas.addVideoSink(drawListener);
  }

  public BCCanvas getCanvas() {
    return mBCCanvas;
  }

  /** 移除canvas */
  public void removeAllCanvas() {
    // Removes the canvas view and its frame listener, then clears the field so later null checks
    // skip canvas work.
    mFlItemVideoRender.removeAllViews();
    if (mBCCanvas != null) {
      mBCCanvas.removeVideoSink();
      mBCCanvas = null;
    }
  }

  /** 隐藏昵称 */
  public void hiddenName(boolean isHidden) {
    // INVISIBLE keeps the name row's space in the layout, unlike the GONE used for the mic icon.
    if (isHidden) {
      ViewUtils.setViewVisibility(llName, INVISIBLE);
    } else {
      ViewUtils.setViewVisibility(llName, VISIBLE);
    }
  }

  /** 隐藏麦克风图标 */
  public void hiddenMicState(boolean isHidden) {
    if (isHidden) {
      ViewUtils.setViewVisibility(mIvItemVideoMic, GONE);
    } else {
      ViewUtils.setViewVisibility(mIvItemVideoMic, VISIBLE);
    }
  }

  /** 长屏时调整昵称的位置 */
  public void changeLocation() {
    // Adds a left margin to the name row on screens longer than 1.8:1, measured along the current
    // orientation. Example: portrait 1080x2340 gives 2.17, so the margin becomes 35; landscape
    // 2340x1080 gives 65; 1080x1920 gives 1.78 and is left unchanged. setMargins takes pixels, and
    // the row's layout params must be ConstraintLayout params.
    int screenWidth = DisplayUtil.getScreenWidthWithStatusBarPixels(ContextUtil.getContext());
    int screenHeight = DisplayUtil.getScreenHeightWithStatusBarPixels(ContextUtil.getContext());
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
      boolean ration = (double) screenHeight / screenWidth > 1.8;
      if (ration) {
        ConstraintLayout.LayoutParams lp =
            (ConstraintLayout.LayoutParams) llName.getLayoutParams();
        // Inside the portrait branch this choice is always 35, and inside the landscape branch
        // always 65.
        lp.setMargins(
            getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                ? 35
                : 65,
            0,
            0,
            0);
        llName.setLayoutParams(lp);
      }
    } else {
      boolean ration = (double) screenWidth / screenHeight > 1.8;
      if (ration) {
        ConstraintLayout.LayoutParams lp =
            (ConstraintLayout.LayoutParams) llName.getLayoutParams();
        lp.setMargins(
            getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                ? 35
                : 65,
            0,
            0,
            0);
        llName.setLayoutParams(lp);
      }
    }
  }

  /** 设置双击缩放（原始大小和放大大小） */
  public void setScaleEnable(boolean scaleEnable) {
    // The flag only has effect for screen-share streams, as canScaleEnable checks;
    // updateDoubleClick then rebinds the tap handling.
    this.scaleEnable = scaleEnable;
    if (mPflItemVideoRender != null) {
      mPflItemVideoRender.setScaleEnable(canScaleEnable());
    }
    updateDoubleClick();
  }

  /** 设置双击类型及点击监听 */
  public void setTypeDoubleEnable(
      TypeDoubleEnable typeDoubleEnable, OnDoubleClickListener onDoubleClickListener) {
    // No rebinding is needed because the power listener reads both fields at tap time.
    this.mTypeDoubleEnable = typeDoubleEnable;
    this.mOnDoubleClickListener = onDoubleClickListener;
  }

  /** 设置用户是否是移动端的 */
  public void setMobile(boolean isMobile) {
    // Only stored; icons and avatars pick it up the next time they are drawn.
    this.isMobile = isMobile;
  }

  /** 设置语音提示开关 */
  public void setAnswerVoiceEncourage(boolean answerVoiceEncourage) {
    // This can only hide the speaker line; showing it again waits for the next speaker event
    // through updateSpeakerStatus. Example: a room with two streams hides the line even when the
    // flag is true.
    this.isAnswerVoiceEncourage = answerVoiceEncourage;
    BMStreamModelVM bmStreamModelVM = BMRoom.getInstance().getBMStreamModelVM();
    if (bmStreamModelVM == null) {
      return;
    }
    if (!answerVoiceEncourage
        || BMRoom.getInstance().isSingleChatRoom()
        || bmStreamModelVM.getBMStreamModelList().size() <= 2) {
      ivSpeakerLine.setVisibility(GONE);
    }
  }

  /**
   * Both conditions are needed: the flag set by setScaleEnable and a bound model of screen type.
   * Example: the flag is on but the model is a camera stream, so the result is false.
   */
  private boolean canScaleEnable() {
    if (scaleEnable) {
      if (mBMStreamModel != null
          && mBMStreamModel.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_SCREEN) {
        return true;
      }
    }
    return false;
  }

  /** 是否显示等待Loading */
  public boolean isShowLoading() {
    return isShowLoading;
  }

  /** 设置是否显示等待Loading */
  public void setShowLoading(boolean showLoading) {
    // Takes the same lock as drawListener and updateStreamState; Java locks are re-entrant, so
    // callers that already hold it can call this method.
    BMLogCat.d(TAG + "setShowLoading" + " showLoading " + showLoading + " streamID:" + streamIDInUse);
    synchronized (mClItemVideoLoading) {
      this.isShowLoading = showLoading;
      if (!showLoading) {
        ViewUtils.setViewVisibility(mClItemVideoLoading, GONE);
      } else {
        ViewUtils.setViewVisibility(mClItemVideoLoading, VISIBLE);
      }
      BMLogCat.d(
          TAG
              + " setShowLoading"
              + " mClItemVideoAvatar:"
              + mClItemVideoAvatar.getVisibility()
              + " mFlItemVideoRender:"
              + mFlItemVideoRender.getVisibility());
    }
  }

  // ---------------- 监听事件 ----------------------

  /** 监听并设置用户的昵称 */
  public void setNickName(
      BMConstants.TypeStreamModel typeStreamModel, String nickName, Flowable<String> flowable) {
    // Stored before updateNickname because the screen-share suffix is chosen from this type.
    this.typeStreamModel = typeStreamModel;

    updateNickname(nickName);
    // The old subscription is disposed first so only the newest model's name updates this view.
    DisposableUtil.dispose(mNickNameDisposable);
    mNickNameDisposable =
        flowable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new Consumer<String>() {
                  @Override
                  public void accept(String s) {
                    updateNickname(s);
                  }
                });
  }

  /** 监听Ai */
  public void setAIStatus(boolean isOpenAi, Flowable<Boolean> flowable) {
    // isOpenAI is kept for updateViewSize, which re-checks the AI frame when the video state
    // changes.
    DisposableUtil.dispose(aiDisposable);
    this.isOpenAI = isOpenAi;
    updateAI(isOpenAi);
    aiDisposable =
        flowable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new Consumer<Boolean>() {
                  @Override
                  public void accept(Boolean b) throws Exception {
                    updateAI(b);
                  }
                });
  }

  /** 是否显示Score */
  public void setScoreStatus(boolean isShowScore) {
    // Only stored; updateAI and updateViewSize read it the next time they run.
    this.isShowScore = isShowScore;
  }

  /** 是否显示力挺 */
  public void setShowForce(boolean isShowForce) {
    // Only stored; updateForceOnStatus reads it on the next permission or force update.
    this.isShowForce = isShowForce;
  }

  /** 监听AI分数 */
  public void setAIScore(float aiScore, Flowable<Float> flowable) {
    DisposableUtil.dispose(aiScoreDisposable);
    // The score is shown with String.valueOf, so 87.5f gives "87.5" and 90f gives "90.0".
    clAiScore.setText(
        getContext()
            .getResources()
            .getString(R.string.boom_string_boom_ai_score, String.valueOf(aiScore)));
    aiScoreDisposable =
        flowable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new Consumer<Float>() {
                  @Override
                  public void accept(Float aiScore) throws Exception {
                    clAiScore.setText(
                        getContext()
                            .getResources()
                            .getString(
                                R.string.boom_string_boom_ai_score, String.valueOf(aiScore)));
                  }
                });
  }

  /** 监听并设置用户的Permission */
  public void setPermission(
      BCConstant.BCUserPermission permission, Flowable<BCConstant.BCUserPermission> flowable) {
    // updatePermission also refreshes the force icon, since its visibility depends on the
    // permission.
    updatePermission(permission);
    DisposableUtil.dispose(mPermissionDisposable);
    mPermissionDisposable =
        flowable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                permission1 -> {
                  updatePermission(permission1);
                });
  }

  /** 监听并设置用户的力挺 */
  public void setForceOnStatus(BCConstant.BCUserPermission permission, Flowable<Boolean> flowable) {
    // Each emission recomputes from the model's isForce and its current permission; the emitted
    // value itself is not read.
    updateForceOnStatus(permission);
    DisposableUtil.dispose(mForceOnDisposable);
    mForceOnDisposable =
        flowable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                forceon -> {
                  updateForceOnStatus(mBMStreamModel.getPermission());
                });
  }

  /** 监听并设置用户的音频图标 */
  public void setAudioEnable(boolean audioEnable, Flowable<Boolean> flowable) {
    // A screen-share stream shows the mic state of the same user's main stream: that model is
    // looked up and its audio flowable replaces the one passed in. Example: a user shares the
    // screen with the mic off, so the screen tile shows the mic-off icon from the camera model. If
    // the lookup gives null, no icon is set now and the passed flowable is used.
    if (mBMStreamModel.getStreamType() == BMConstants.StreamType.TYPE_SCREEN) {
      BMUser bmUser = mBMStreamModel.getBmUser();
      BMStreamModelVM bmStreamModelVM = BMRoom.getInstance().getBMStreamModelVM();
      if (bmUser != null && bmStreamModelVM != null) {
        BMStreamModel bmStreamModel =
            bmStreamModelVM.updateStreamModel(bmUser, BMConstants.TypeStreamModel.TYPE_MAIN);
        if (bmStreamModel != null) {
          // 获取该用户的AV
          flowable = bmStreamModel.getAudioEnableObservable();
          updateMicState(bmStreamModel.isAudioEnable());
        }
      }
    } else {
      updateMicState(audioEnable);
    }
    DisposableUtil.dispose(mAudioEnableDisposable);
    // With a null flowable the old subscription is still disposed and no new one is made.
    if (flowable != null) {
      mAudioEnableDisposable =
          flowable
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(enable1 -> updateMicState(enable1));
    }
  }

  /** 监听并设置用户的视频图标 */
  public void setVideoEnable(boolean videoEnable, Flowable<Boolean> flowable) {
    // The current value is applied first so the tile is right before the first emission.
    updateVideoState(videoEnable);
    DisposableUtil.dispose(mVideoEnableDisposable);
    if (flowable != null) {
      mVideoEnableDisposable =
          flowable
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(enable -> updateVideoState(enable));
    }
  }

  /** 监听并设置视频镜像 */
  public void setVideoMirEnable(boolean isVideoMir, Flowable<Boolean> flowable) {
    // updateVideoMir does nothing until a canvas exists; drawListener applies the mirror again
    // once frames arrive.
    updateVideoMir(isVideoMir);
    DisposableUtil.dispose(mVideoMirDisposable);
    mVideoMirDisposable =
        flowable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new Consumer<Boolean>() {
                  @Override
                  public void accept(Boolean isVideoMir) throws Exception {
                    updateVideoMir(isVideoMir);
                  }
                });
  }

  /** 设置Stream质量统计 */
  public void setStreamReport(String streamReport, Flowable<String> flowable) {
    // The current text is shown at once, then each emitted report replaces it.
    updateStreamReport(streamReport);
    DisposableUtil.dispose(mStreamReportDisposable);
    if (flowable != null) {
      mStreamReportDisposable =
          flowable
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(streamReport1 -> updateStreamReport(streamReport1));
    }
  }

  /** 设置StreamReportShow统计是否显示 */
  private void setStreamReportShow(boolean isReportShow, Flowable<Boolean> flowable) {
    // The visibility is applied at once, then each emission toggles it.
    showStreamReport(isReportShow);
    DisposableUtil.dispose(mStreamReportShowDisposable);
    if (flowable != null) {
      mStreamReportShowDisposable =
          flowable
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(enable1 -> showStreamReport(enable1));
    }
  }

  /** 监听音量 */
  public void setAudioLevel(Flowable<Integer> flowable) {
    // Only a subscription; no level is applied until the first emission.
    DisposableUtil.dispose(mAudioLevelDisposable);
    mAudioLevelDisposable =
        flowable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(audioLevel -> updateAudioLevel(audioLevel));
  }

  /** 设置用户的头像 */
  public void setAvatar(String avatar) {
    // Both the video avatar and the loading avatar get the same image; mobile users always get the
    // fixed mobile image whatever URL is passed, and the text avatars are hidden in every case.
    if (isMobile) {
      ViewUtils.setViewVisibility(mIvItemVideoAvatar, VISIBLE);
      ViewUtils.setViewVisibility(mTvItemVideoAvatar, INVISIBLE);
      ViewUtils.setAvatar(getContext(), mIvItemVideoAvatar, R.mipmap.iv_meeting_ul_mobile_avatar);
    } else {
      ViewUtils.setViewVisibility(mIvItemVideoAvatar, VISIBLE);
      ViewUtils.setViewVisibility(mTvItemVideoAvatar, INVISIBLE);
      ViewUtils.setAvatar(getContext(), mIvItemVideoAvatar, avatar);
    }

    if (isMobile) {
      ViewUtils.setViewVisibility(mIvItemLoadingAvatar, VISIBLE);
      ViewUtils.setViewVisibility(mTvItemLoadingAvatar, INVISIBLE);
      ViewUtils.setAvatar(getContext(), mIvItemLoadingAvatar, R.mipmap.iv_meeting_ul_mobile_avatar);
    } else {
      ViewUtils.setViewVisibility(mIvItemLoadingAvatar, VISIBLE);
      ViewUtils.setViewVisibility(mTvItemLoadingAvatar, INVISIBLE);
      ViewUtils.setAvatar(getContext(), mIvItemLoadingAvatar, avatar);
    }
  }

  /** 监听用户的当前状态 */
  public void setStreamState(
      BCConstant.BCStreamState streamState, Flowable<BCConstant.BCStreamState> flowable) {
    // The current state goes through updateStreamState first, so a stream that is already
    // subscribed restarts rendering right away.
    updateStreamState(streamState);
    DisposableUtil.dispose(mStateDisposable);
    if (flowable != null) {
      mStateDisposable =
          flowable
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(enable1 -> updateStreamState(enable1));
    }
  }

  /** 监听并设置当前说话者 */
  public void setSpeakerStatus() {
    BMLogCat.d(TAG + "setSpeakerStatus");
    // The current speaker is applied first, then each change from the detector.
    updateSpeakerStatus(SpeakerDetector.getInstance().getCurrentSpeaker());
    mVoiceEncourageDisposable =
        SpeakerDetector.getInstance()
            .getCurrentSpeakerObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(speaker -> updateSpeakerStatus(speaker));
  }

  /**
   * Public so owners can refresh the line directly; with no stream or room view model the line is
   * left as it is.
   */
  public void updateSpeakerStatus(SpeakerDetector.Speaker currentSpeaker) {
    // 判断是否为非单聊，3人+，没有关闭语音提示
    BMLogCat.d(TAG + "isAnswerVoiceEncourage：" + isAnswerVoiceEncourage);
    BMStreamModelVM bmStreamModelVM = BMRoom.getInstance().getBMStreamModelVM();
    BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
    if (bmStreamModelVM == null || bmRoomStateVM == null) {
      return;
    }
    // The line shows only when the speaker's stream is this model's stream, someone is speaking,
    // detection is on in the room state, voice prompts are enabled, the room is not a one-to-one
    // chat and more than two streams exist. Example: three streams and a matching speaker show it;
    // two streams hide it.
    if (currentSpeaker != null
        && currentSpeaker.streamId.equals(mBMStreamModel.getStreamId())
        && currentSpeaker.hasSpeaker()
        && bmRoomStateVM.isSpeakerDetectorSubject()
        && isAnswerVoiceEncourage
        && !BMRoom.getInstance().isSingleChatRoom()
        && bmStreamModelVM.getBMStreamModelList().size() > 2) {
      ivSpeakerLine.setVisibility(VISIBLE);
    } else {
      ivSpeakerLine.setVisibility(GONE);
    }
  }

  // ---------------- UI更新 ----------------------

  /** 真正处理更新 */
  private void updateStreamState(BCConstant.BCStreamState streamState) {
    // Reacts only to SUBSCRIBE while the loading overlay is showing and the view is attached; any
    // other state is ignored.
    if (streamState == BCConstant.BCStreamState.SUBSCRIBE
        && isShowLoading
        && isAttachedToWindow()) {
      // The counter restarts so three new frames are needed before the overlay hides.
      mFrameCount = 0;
      BMLogCat.d(
          TAG
              + "updateStreamState showloading:"
              + streamIDInUse
              + ";"
              + streamState.name()
              + "；pending:"
              + pendingStreamID);
      // With no pending switch, drawListener is removed and added again so it counts frames from
      // the resubscribed stream; during a pending switch it is left alone because the relational
      // stream is still drawing.
      if (TextUtils.isEmpty(pendingStreamID)) {
        synchronized (mClItemVideoLoading) {
          setShowLoading(true);
          if (mBCCanvas != null) {
            mBCCanvas.removeVideoSink();
            mBCCanvas.addVideoSink(drawListener);
          }
        }
      }
      // Removing and re-adding the canvas restarts rendering on streamIDInUse.
      pauseRender();
      beginRender();
    }
  }

  /** 真正处理显示的用户昵称 */
  private void updateNickname(String nickName) {
    // A null name is concatenated as the text "null" followed by the suffix.
    String nickname = nickName;
    String screenStr = ViewUtils.getScreenSuffix(getContext(), typeStreamModel);
    nickname = nickname + screenStr;
    // Names containing "mixer" show nothing, the suffix included.
    if (nickName != null && nickName.contains("mixer")) {
      nickname = "";
    }
    if (mBMStreamModel.isLocal()) {
      // For the local user the text is cut after the suffix is added, then the "me" string is
      // appended. Example: a 12-character name becomes its first 10 characters, "..." and the "me"
      // string.
      if (nickname.length() > 10) {
        nickname = nickname.substring(0, 10) + "...";
      }
      mTvItemVideoNickname.setText(nickname + getContext().getString(R.string.boom_string_permission_title_me));
    } else {
      mTvItemVideoNickname.setText(nickname);
    }
    // The placeholder images are redrawn here only when the model has no avatar; otherwise they
    // keep what setAvatar last set.
    if (TextUtils.isEmpty(mBMStreamModel.getAvatar())) {
      setAvatar(mBMStreamModel.getAvatar());
    }
  }

  /** 真正处理显示的用户的AI标识 */
  private void updateAI(boolean isOpenAI) {
    // The AI frame image and the score padding follow the orientation; the padding comes from
    // screenWidthDp with integer division and is passed as pixels. Example: portrait at 360 dp
    // gives 360 / 14 = 25; landscape at 800 dp gives 800 / 10 * 7 = 560.
    if (isOpenAI) {
      int screenWidth = getResources().getConfiguration().screenWidthDp;
      boolean isPortrait = ViewUtils.isPortrait(getContext());
      if (isPortrait) {
        clAiLayout.setImageResource(R.mipmap.boom_frame);
        setAIScoreLocation(screenWidth / 14);
      } else {
        clAiLayout.setImageResource(R.mipmap.boom_frame_heng2);
        setAIScoreLocation(screenWidth / 10 * 7);
      }
      // Only the local stream starts detection, but turning AI off requests a stop for any stream.
      if (mBMStreamModel.isLocal()) {
        startAITesting(isOpenAI);
      }
      // 需要判断视频是否开启
      clAiLayout.setVisibility(
          mVideoEnable && mBMStreamModel.isLocal() ? View.VISIBLE : View.GONE);

      if (isShowScore) {
        clAiScore.setVisibility(
            mVideoEnable && mBMStreamModel.isLocal() ? View.VISIBLE : View.GONE);
      }
      // 小窗切换模式
      if (isSwitchSamll) {
        clAiLayout.setVisibility(
            mVideoEnable && mBMStreamModel.isLocal() ? View.VISIBLE : View.GONE);
        if (isShowScore) {
          clAiScore.setVisibility(
              mVideoEnable && mBMStreamModel.isLocal() ? View.VISIBLE : View.GONE);
        }
      }
    } else {
      clAiLayout.setVisibility(View.GONE);
      clAiScore.setVisibility(View.GONE);
      startAITesting(isOpenAI);
    }
  }

  /**
   * In small-window mode the score gets new wrap-content params with the bottom constraint unset
   * and the padding argument is not used; otherwise only its right padding changes.
   */
  private void setAIScoreLocation(int padding) {
    if (isSwitchSamll) {
      ConstraintLayout.LayoutParams params =
          new ConstraintLayout.LayoutParams(
              ConstraintLayout.LayoutParams.WRAP_CONTENT,
              ConstraintLayout.LayoutParams.WRAP_CONTENT);
      params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
      clAiScore.setLayoutParams(params);
    } else {
      clAiScore.setPadding(
          clAiScore.getPaddingLeft(),
          clAiScore.getPaddingTop(),
          padding,
          clAiScore.getPaddingBottom());
    }
  }

  /** 真正处理显示的用户权限 */
  private void updatePermission(BCConstant.BCUserPermission permission) {
    // MASTER and MANAGER each get their badge; every other permission hides the badge and clears
    // it with a transparent colour.
    if (permission == BCConstant.BCUserPermission.MASTER) {
      mIvItemVideoIdentity.setImageResource(R.drawable.iv_meeting_master);
      ViewUtils.setViewVisibility(mIvItemVideoIdentity, VISIBLE);
    } else if (permission == BCConstant.BCUserPermission.MANAGER) {
      mIvItemVideoIdentity.setImageResource(R.drawable.iv_meeting_manager);
      ViewUtils.setViewVisibility(mIvItemVideoIdentity, VISIBLE);
    } else {
      mIvItemVideoIdentity.setImageResource(R.color.color_00000000);
      ViewUtils.setViewVisibility(mIvItemVideoIdentity, GONE);
    }
    updateForceOnStatus(permission);
  }

  /** 是否显示力挺图标 */
  private void updateForceOnStatus(BCConstant.BCUserPermission permission) {
    // Returns early, leaving the icon as it was, when no model or meeting config exists, or when
    // showing is off and the terminal type is "android".
    if (mBMStreamModel == null) {
      return;
    }
    BMMeetingConfig bmMeetingConfig = BMRoom.getInstance().getBMMeetingConfig();
    if (bmMeetingConfig == null) {
      return;
    }
    if (!isShowForce) {
      // isShowForce: false不显示
      if ("android".equals(bmMeetingConfig.getTerminalType())) {
        return;
      }
    }
    // The icon needs the model's force flag plus one of: scaling enabled, a permission declared
    // after MANAGER in the enum, or a "device" terminal type.
    if (mBMStreamModel.isForce()
        && ((permission.ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()
                && !scaleEnable)
            || (scaleEnable)
            || (bmMeetingConfig != null && "device".equals(bmMeetingConfig.getTerminalType())))) {
      mIvItemForceOn.setVisibility(View.VISIBLE);
    } else {
      mIvItemForceOn.setVisibility(View.GONE);
    }
  }

  /** 处理切换时的解绑逻辑 */
  @Override
  protected void onDetachedFromWindow() {
    // The horizontal translation is reset so a reused view comes back unshifted.
    super.onDetachedFromWindow();
    setTranslationX(0);
    BMLogCat.d(TAG + "---->onDetachedFromWindow---reuseable:" + reuseable);
    // A reusable view keeps its subscriptions and canvas registration and is marked prepared, so a
    // later attach with the same stream switches in place. drawListener is removed so frames
    // arriving off screen are not counted; the switch adds it back after 20 ms.
    if (!reuseable) {
      detachBMStreamModel();
    } else {
      prepared = true;
      synchronized (mClItemVideoLoading) {
        setShowLoading(true);
        if (mBCCanvas != null) {
          mBCCanvas.removeVideoSink();
        }
      }
    }
  }

  /** 真正处理音频的显示 */
  private void updateMicState(boolean audioEnable) {
    // The value is kept for updateAudioLevel, which only draws level icons while the mic is on.
    BMLogCat.d(TAG + "---->updateMicState---audioEnable:" + audioEnable);
    mAudioEnable = audioEnable;
    // A signal user always gets the signal icon, whatever the audio state.
    if (mBMStreamModel.getBmUser().isSignal()) {
      mIvItemVideoMic.setImageResource(R.mipmap.boom_signal);
    } else if (audioEnable) {
      // 判断是否是移动端的icon
      if (isMobile) {
        mIvItemVideoMic.setImageResource(R.mipmap.iv_meeting_ul_mobile_mic_open);
      } else {
        mIvItemVideoMic.setImageResource(R.mipmap.iv_meeting_mic_0);
      }
    } else {
      if (isMobile) {
        mIvItemVideoMic.setImageResource(R.mipmap.iv_meeting_ul_mobile_mic_close);
      } else {
        mIvItemVideoMic.setImageResource(R.mipmap.iv_meeting_mic_close);
      }
    }
  }

  /** 真正处理视频的显示 */
  private void updateVideoState(boolean videoEnable) {
    // updateViewSize runs on every emission, even when the state is unchanged, so the small-window
    // size follows the current orientation.
    BMLogCat.i(
        TAG
            + "---->本次的videoEnable"
            + videoEnable
            + "--->上一次的 mVideoEnable:"
            + mVideoEnable);
    // 更新视频的变化
    updateViewSize(videoEnable);
    // 去除重复ui动画
    if (videoEnable == mVideoEnable) {
      return;
    }
    // 从无到有 开始渲染
    if (videoEnable && !mVideoEnable) {
      if (mBMStreamModel != null) {
        if (TextUtils.isEmpty(streamIDInUse)) {
          streamIDInUse = mBMStreamModel.getStreamId();
        }
      }
      beginRender();
    } else if (!videoEnable && mVideoEnable) {
      // 停止渲染
      pauseRender();
    }
    // Stored after the transition checks so they compare against the previous state.
    mVideoEnable = videoEnable;
    // Video on shows the render frame and hides the avatar; video off does the reverse and clears
    // the last image.
    if (videoEnable) {
      ViewUtils.setViewVisibility(mClItemVideoAvatar, INVISIBLE);
      ViewUtils.setViewVisibility(mFlItemVideoRender, VISIBLE);
      if (mBCCanvas != null) {
        ViewUtils.setViewVisibility(mBCCanvas.getView(), VISIBLE);
      }
    } else {
      ViewUtils.setViewVisibility(mClItemVideoAvatar, VISIBLE);
      ViewUtils.setViewVisibility(mFlItemVideoRender, INVISIBLE);
      if (mBCCanvas != null) {
        mBCCanvas.clearImage();
        ViewUtils.setViewVisibility(mBCCanvas.getView(), GONE);
      }
    }
    BMLogCat.d(
        TAG
            + " updateVideoState"
            + " mClItemVideoAvatar:"
            + mClItemVideoAvatar.getVisibility()
            + " mFlItemVideoRender:"
            + mFlItemVideoRender.getVisibility());
  }

  /** 处理实际的音量 */
  private void updateAudioLevel(int audioLevel) {
    // Mobile users keep their fixed mic icon, and a muted mic keeps the muted icon.
    if (mAudioEnable && !isMobile) {
      mIvItemVideoMic.setImageResource(ViewUtils.getAudioLevelIcon(audioLevel));
    }
  }

  /** 处理实际的统计信息 */
  private void updateStreamReport(String streamReport) {
    mTvItemVideoReport.setText(streamReport);
  }

  /** 处理实际的统计显示 */
  private void showStreamReport(boolean show) {
    // GONE lets the report text take no space when hidden.
    mTvItemVideoReport.setVisibility(show ? VISIBLE : GONE);
  }

  /** 根据视频的状态更新界面显示 */
  public void updateViewSize(boolean videoEnable) {
    // Example with small size 200x300: portrait with video gives 200x300, landscape with video
    // gives 300x200, and no video gives a 200x200 square. The params are FrameLayout params set on
    // the outer container.
    if (!isSwitchSamll) {
      // 非小窗切换模式不处理
      return;
    }
    boolean isPortrait = ViewUtils.isPortrait(getContext());
    if (isPortrait) {
      // 是竖屏
      if (videoEnable) {
        LayoutParams params = new LayoutParams(mSmallWidth, mSmallHeight);
        mCvItemVideoRenderView.setLayoutParams(params);
        clAiLayout.setVisibility(
            isOpenAI && mBMStreamModel.isLocal() ? View.VISIBLE : View.GONE);
        if (isShowScore && isOpenAI) {
          clAiScore.setVisibility(
              mBMStreamModel.isLocal() ? View.VISIBLE : View.GONE);
        }
      } else {
        LayoutParams params = new LayoutParams(mSmallWidth, mSmallWidth);
        mCvItemVideoRenderView.setLayoutParams(params);
        clAiLayout.setVisibility(View.GONE);
        clAiScore.setVisibility(View.GONE);
      }
    } else {
      // 横屏
      if (videoEnable) {
        LayoutParams params = new LayoutParams(mSmallHeight, mSmallWidth);
        mCvItemVideoRenderView.setLayoutParams(params);
        clAiLayout.setVisibility(
            isOpenAI && mBMStreamModel.isLocal() ? View.VISIBLE : View.GONE);
        if (isShowScore && isOpenAI) {
          clAiScore.setVisibility(
              mBMStreamModel.isLocal() ? View.VISIBLE : View.GONE);
        }
      } else {
        LayoutParams params = new LayoutParams(mSmallWidth, mSmallWidth);
        mCvItemVideoRenderView.setLayoutParams(params);
        clAiLayout.setVisibility(View.GONE);
        clAiScore.setVisibility(View.GONE);
      }
    }
  }

  /** 设置是否是镜像 */
  private void updateVideoMir(boolean isVideoMir) {
    BMLogCat.d(
        TAG
            + "updateVideoMir:"
            + isVideoMir
            + "mBCCanvas"
            + mBCCanvas
            + "mBMStreamModel："
            + (mBMStreamModel == null ? "" : mBMStreamModel.getStreamId()));
    // Mirroring applies only to the local stream and needs a canvas and a model with a stream id.
    if (mBCCanvas == null || mBMStreamModel == null || TextUtils.isEmpty(mBMStreamModel.getStreamId())) {
      return;
    }
    if (!mBMStreamModel.isLocal()) {
      return;
    }
    // Mirror on asks the engine for ENABLE on a "device" terminal and AUTO otherwise; mirror off
    // always asks for DISABLE.
    if (isVideoMir) {
      mBCCanvas.setMirror(BCConstant.BCVideoMirrorMode.BC_VIDEO_MIRROR_MODE_ENABLED);
      BMMeetingConfig bmMeetingConfig = BMRoom.getInstance().getBMMeetingConfig();
      if (bmMeetingConfig != null && "device".equals(bmMeetingConfig.getTerminalType())) {
        BoomCoreAPI.getInstance()
            .callExperimentalAPI(BCConstant.BCEmbedMethod.BC_EMBED_METHOD_BRTC_MIRROR_ENABLE, null);
      } else {
        BoomCoreAPI.getInstance()
            .callExperimentalAPI(BCConstant.BCEmbedMethod.BC_EMBED_METHOD_BRTC_MIRROR_AUTO, null);
      }
    } else {
      mBCCanvas.setMirror(BCConstant.BCVideoMirrorMode.BC_VIDEO_MIRROR_MODE_DISABLED);
      BoomCoreAPI.getInstance()
          .callExperimentalAPI(BCConstant.BCEmbedMethod.BC_EMBED_METHOD_BRTC_MIRROR_DISABLE, null);
    }
  }

  public void clearImage() {
    if (mBCCanvas != null) {
      mBCCanvas.clearImage();
    }
  }

  // ---------------- 其他 ----------------------

  /** 设置可重用 */
  public void setReuseable(boolean reuseable) {
    // Read by onDetachedFromWindow to choose between a full teardown and keeping the binding.
    this.reuseable = reuseable;
  }

  /** 获取支持缩放的RelativeLayout */
  public PowerRelativeLayout getPflItemVideoRender() {
    return mPflItemVideoRender;
  }

  /** 移除所有监听并恢复头像显示 */
  public void destoryListener() {
    // Puts the avatar back, hides loading and the render frame, then disposes every stream
    // subscription and the speaker subscription.
    BMLogCat.d(TAG + "destoryListener");
    mClItemVideoAvatar.setVisibility(VISIBLE);
    mClItemVideoLoading.setVisibility(INVISIBLE);
    mFlItemVideoRender.setVisibility(INVISIBLE);
    DisposableUtil.dispose(mNickNameDisposable);
    DisposableUtil.dispose(aiDisposable);
    DisposableUtil.dispose(aiScoreDisposable);
    DisposableUtil.dispose(mPermissionDisposable);
    DisposableUtil.dispose(mAudioEnableDisposable);
    DisposableUtil.dispose(mVideoEnableDisposable);
    DisposableUtil.dispose(mStreamReportDisposable);
    DisposableUtil.dispose(mStreamReportShowDisposable);
    DisposableUtil.dispose(mAudioLevelDisposable);
    DisposableUtil.dispose(mVideoMirDisposable);
    DisposableUtil.dispose(mStateDisposable);
    DisposableUtil.dispose(mTargetVideoDisposable);
    DisposableUtil.dispose(mVoiceEncourageDisposable);
    DisposableUtil.dispose(mForceOnDisposable);
    mNickNameDisposable = null;
    aiDisposable = null;
    aiScoreDisposable = null;
    mPermissionDisposable = null;
    mAudioEnableDisposable = null;
    mVideoEnableDisposable = null;
    mStreamReportDisposable = null;
    mStreamReportShowDisposable = null;
    mAudioLevelDisposable = null;
    mVideoMirDisposable = null;
    mStateDisposable = null;
    mTargetVideoDisposable = null;
    mForceOnDisposable = null;
  }

  /** 截图回调，显示截取到的画面 */
  private final EglRenderer.FrameListener frameListener =
      (bitmap) -> {
        BMLogCat.d(TAG + "----------onFrame");
        streamScalePic.post(
            () -> {
              streamScalePic.setImageBitmap(bitmap);
              streamScalePic.setVisibility(View.VISIBLE);
              if (frameShot != null) {
                frameShot.success();
              }
            });
      };

  /** 方案：解决重叠 切换流的逻辑 */
  private final BCVideoSink videoSink =
      new BCVideoSink() {
        // pendingStreamID is volatile and read once, so the checks and the posted task use the
        // same value.
        @Override
        public void onFrame() {
          final String pending = pendingStreamID;
          if (TextUtils.isEmpty(pending)) {
            return;
          }
          // The sink removes itself on the first frame so the switch is only posted once.
          BoomCoreAPI.getInstance().removeStreamVideoSink(pending, videoSink);
          post(
              () -> {
                // The switch is dropped if attach or switch cancelled or replaced the wait in the
                // meantime, or if the view has left the window.
                if (!pending.equals(pendingStreamID) || !isAttachedToWindow()) {
                  return;
                }
                BMLogCat.i(
                    TAG
                        + "swichstream"
                        + " streamID:"
                        + streamIDInUse
                        + ";pendingStreamID:"
                        + pending);
                // Moves rendering from the relational stream to the original: pause under the old
                // id, swap ids, clear the wait, then begin. If the ids are already equal nothing
                // changes and pendingStreamID stays set.
                if (!pending.equals(streamIDInUse)) {
                  pauseRender();
                  streamIDInUse = pending;
                  pendingStreamID = null;
                  beginRender();
                }
              });
        }
      };

  /** 收到足够的画面后隐藏Loading */
  private BCVideoSink drawListener =
      new BCVideoSink() {
        @Override
        public void onFrame() {
          // The count is kept under the same lock as setShowLoading, and it grows even on frames
          // that return early.
          synchronized (mClItemVideoLoading) {
            mFrameCount++;
            // Once the overlay is gone, or the view is off screen, frames no longer act.
            if (mClItemVideoLoading == null
                || mClItemVideoLoading.getVisibility() == GONE
                || !isAttachedToWindow()) {
              BMLogCat.i(TAG + "onFrame back error-->streamID:" + streamIDInUse);
              return;
            }
            // Example: frames one and two return here; frame three reapplies the mirror and posts
            // the hide.
            if (mFrameCount < 3) {
              return;
            }
            BMLogCat.i(
                TAG
                    + "onFrame back -->streamID:"
                    + streamIDInUse
                    + " getVideoMir："
                    + mBMStreamModel.isVideoMir());
            // The mirror is applied again now that the canvas is producing frames.
            updateVideoMir(mBMStreamModel.isVideoMir());
            mClItemVideoLoading.post(
                () -> {
                  setShowLoading(false);
                });
          }
        }
      };
}

/*
 * Shows one main video with a smaller sub video overlaid on it, fed by notifyView with a map where
 * key 0 is the main stream and key 1 is the sub stream. notifyView sets name and mic visibility,
 * decides whether the sub overlay shows, and binds each stream through initView, which only
 * attaches a stream when it differs from the one stored in the render view's tag. Taps on either
 * video are passed to the OnVideoChangeListener along with the stored position. Attaching to a
 * window registers a controller listener and two room-state subscriptions that re-run notifyView,
 * and detaching undoes all of them and unbinds both videos. A status button folds the sub overlay
 * sideways, and that fold is re-applied after each layout pass.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMBoomStream;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.listener.OnControllerChangeListener;
import cn.dalsano.boommeeting.sdk.listener.OnVideoChangeListener;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boommeeting.util.TimeLimitUtil;
import cn.dalsano.boomuibasic.utils.ViewUtils;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MSVideoView extends FrameLayout {

    private static final String TAG = "BM-MSVideoView : ";
    private VideoRenderView mVrvItemMsMain;
    private VideoRenderView mVrvItemMsSub;
    private View mFlSubVideoStatus;
    private ImageView mIvSubVideoStatus;
    private OnVideoChangeListener mOnVideoChangeListener;
    private Map<Integer, PointF> mSizeMapMs;
    /**
     * The current fold animation, kept so that a new toggle can end it before starting another.
     */
    ObjectAnimator objectAnimator;
    private View mllItemMsSub;
    /**
     * True while the sub overlay is folded, that is, slid off to the side by setFolerSubVideo.
     */
    private boolean mIsFolerSubVideo;
    /**
     * The map last passed to notifyView, with key 0 for the main stream and key 1 for the sub
     * stream; click callbacks read from it.
     */
    Map<Integer, BMStreamModel> bmStreamModelMap;
    private TimeLimitUtil mSubClickTimeLimit;
    private boolean mIsCanSwitchScreen;
    Disposable isHorizontalSubVideoDisposable;
    Disposable isFloatWindowDisposable;
    private boolean mIsHorizontalSubVideo;
    /**
     * Handed back unchanged in every onVideoClick callback so the listener can tell which item was
     * tapped.
     */
    private int position;

    public MSVideoView(Context context) {
        super(context);
        init(context);

    }

    private void init(Context context) {
        BMLogCat.d(TAG + "init : ");
        View view = LayoutInflater.from(context).inflate(R.layout.boom_item_ms_video_view, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mSizeMapMs != null) {
            Log.d(TAG, "mSizeMapMs" + mSizeMapMs);
        }
        mVrvItemMsMain = view.findViewById(R.id.vrv_item_ms_main);
        mVrvItemMsSub = view.findViewById(R.id.vrv_item_ms_sub);
        mFlSubVideoStatus = view.findViewById(R.id.fl_sub_video_status);
        mIvSubVideoStatus = view.findViewById(R.id.iv_sub_video_status);
        mllItemMsSub = view.findViewById(R.id.ll_item_ms_sub);
        // Caps the sub view's small size at 67x118 dp, converted to pixels for this screen.
        int maxSubWidth = DisplayUtil.dip2px(context, 67);
        int maxSubHeight = DisplayUtil.dip2px(context, 118);
        mVrvItemMsSub.setSwitchSamllEnable(true, maxSubWidth, maxSubHeight);
        mVrvItemMsSub.setReuseable(false);
        mVrvItemMsSub.setAnswerVoiceEncourage(!BMRoom.getInstance().isOnlyMainLayout());
        mVrvItemMsSub.setShowForce(true);
        mSubClickTimeLimit = new TimeLimitUtil();
        // Sub taps that come within 1200 ms of the last accepted one are dropped by the limiter,
        // so rapid taps cannot switch screens repeatedly.
        mSubClickTimeLimit.setIntervalTime(1200);

        mVrvItemMsMain.setScaleEnable(true);
        mVrvItemMsMain.setReuseable(false);
        mVrvItemMsMain.setAnswerVoiceEncourage(false);
        mVrvItemMsMain.setShowForce(true);

        mVrvItemMsMain.setTypeDoubleEnable(VideoRenderView.TypeDoubleEnable.SCALE, new VideoRenderView.OnDoubleClickListener() {
            @Override
            public void onClick() {
                if (mOnVideoChangeListener != null) {
                    BMLogCat.i(TAG + "mVrvItemMsMain setTypeDoubleEnable onClick");
                    mOnVideoChangeListener.onVideoClick(OnVideoChangeListener.VideoType.ON_MAIN_CLICK, mVrvItemMsMain, bmStreamModelMap.get(0), position);
                }
            }

            @Override
            public void onDoubleClick() {
                if (mOnVideoChangeListener != null) {
                    mOnVideoChangeListener.onVideoDoubleClick(OnVideoChangeListener.VideoType.ON_MAIN_DOUBLE_CLICK, mVrvItemMsMain, bmStreamModelMap.get(0));
                }
            }
        });
        mVrvItemMsSub.setTypeDoubleEnable(VideoRenderView.TypeDoubleEnable.DIS_ENABLE, new VideoRenderView.OnDoubleClickListener() {
            @Override
            public void onClick() {
                // Switching needs all three: permission from the last notifyView, the time limiter
                // letting the tap through, and a registered listener. The main view's zoom is
                // reset first so the new main stream does not start scaled.
                if (mIsCanSwitchScreen && mSubClickTimeLimit.isClick() && mOnVideoChangeListener != null) {
                    mVrvItemMsMain.getPflItemVideoRender().setResetScale();
                    mOnVideoChangeListener.onVideoClick(OnVideoChangeListener.VideoType.ON_SUB_CLICK, mVrvItemMsMain, bmStreamModelMap.get(1), position);
                }
            }

            @Override
            public void onDoubleClick() {

            }
        });

        // This fires for every touch event the main view receives, not only completed taps.
        // Returning false leaves the event unconsumed, so the view's own scale and double-click
        // handling still get it.
        mVrvItemMsMain.setOnTouchListener((view1, motionEvent) -> {
            if (mOnVideoChangeListener != null) {
                BMLogCat.i(TAG + "mVrvItemMsMain setOnTouchListener");
                mOnVideoChangeListener.onVideoClick(OnVideoChangeListener.VideoType.ON_MAIN_CLICK, mVrvItemMsMain, bmStreamModelMap.get(0),position);
            }
            return false;
        });

        // Each press flips the stored fold state and animates it over 500 ms.
        mFlSubVideoStatus.setOnClickListener((view1) -> {
            mIsFolerSubVideo = !mIsFolerSubVideo;
            setFolerSubVideo(mIsFolerSubVideo, 500);
        });


    }

    /**
     * Slides the sub overlay by its width plus 20 dp, so it fully leaves its spot. For example, a
     * 180 px wide view on a density-3 screen moves 180 + 60 = 240 px. The width comes from the
     * last measure pass, which is why delayFolerSubVideo waits for layout before calling this.
     */
    private void setFolerSubVideo(boolean isFolerSubVideo, long duration) {
        int measuredWidth = mVrvItemMsSub.getMeasuredWidth();
        int translationX = measuredWidth + DisplayUtil.dip2px(getContext(), 20);
        BMLogCat.d(TAG + "translationX:" + translationX + " measuredWidth:" + measuredWidth + " isFolerSubVideo:" + isFolerSubVideo);
        // Ending a running animation snaps it to its final value, so the new animation starts from
        // a settled position.
        if (objectAnimator != null && objectAnimator.isRunning()) {
            objectAnimator.end();
        }

        if (isFolerSubVideo) {
            objectAnimator = ObjectAnimator.ofFloat(mllItemMsSub, "translationX", 0, translationX);
            objectAnimator.setDuration(duration);
            objectAnimator.start();

        } else {
            objectAnimator = ObjectAnimator.ofFloat(mllItemMsSub, "translationX", translationX, 0);
            objectAnimator.setDuration(duration);
            objectAnimator.start();

        }

        // The listener is added after start() but before the animation can end, so the icon still
        // updates. A folded overlay shows the "show" icon and an unfolded one shows the "hide"
        // icon.
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                if (isFolerSubVideo) {
                    mIvSubVideoStatus.setImageResource(R.mipmap.boom_sub_video_show);
                } else {
                    mIvSubVideoStatus.setImageResource(R.mipmap.boom_sub_video_hide);
                }


            }


        });
    }


    public void setSizeMapMs(Map<Integer, PointF> sizeList) {
        this.mSizeMapMs = sizeList;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Updates both render views from a map keyed 0 for main and 1 for sub; either key may be
     * missing. The order matters: the sub overlay is first made visible or gone according to
     * whether a sub stream exists, then it is forced gone in landscape without the horizontal-sub
     * option and while a float window is open. isHidden moves the overlay down 60 dp, the same
     * offset the controller-show animation ends at.
     */
    public void notifyView(Map<Integer, BMStreamModel> bmStreamModelMap, boolean isMsShow, boolean isCanSwitchScreen, boolean isHidden) {
        this.bmStreamModelMap = bmStreamModelMap;
        this.mIsCanSwitchScreen = isCanSwitchScreen;
        BMLogCat.d(TAG + "notifyView : " + bmStreamModelMap);
        BMStreamModel bmStreamModelMain = bmStreamModelMap.get(0);
        BMStreamModel bmStreamModelSub = bmStreamModelMap.get(1);

        if (bmStreamModelMain != null) {
            BMBoomStream bmBoomStream = bmStreamModelMain.getBMBoomStream();
            BMMeetingConfig bmMeetingConfig = BMRoom.getInstance().getBMMeetingConfig();
            // In a big room, a MASTER stream that is not a screen share shows its name unless only
            // the main layout is used. Any other stream shows its name. When the stream or the
            // config is missing, the name is hidden only for a MASTER in a big room.
            if (bmBoomStream != null&& bmMeetingConfig != null) {
                if (bmMeetingConfig.isBigRoom()
                        && bmStreamModelMain.getPermission().ordinal() == BCConstant.BCUserPermission.MASTER.ordinal()
                        && !bmBoomStream.isScreen()) {
                    if (BMRoom.getInstance().isOnlyMainLayout()) {
                        mVrvItemMsMain.hiddenName(true);//隐藏名子
                    } else {
                        mVrvItemMsMain.hiddenName(BMRoom.getInstance().isOnlyMainLayout());//不隐藏名子
                    }
                } else {
                    mVrvItemMsMain.hiddenName(false);//不隐藏名子
                }
            } else {
                if(bmMeetingConfig != null && bmMeetingConfig.isBigRoom()
                        && bmStreamModelMain.getPermission().ordinal() == BCConstant.BCUserPermission.MASTER.ordinal())
                    mVrvItemMsMain.hiddenName(true);
                else
                    mVrvItemMsMain.hiddenName(false);
            }
            mVrvItemMsMain.hiddenMicState(bmStreamModelMain.isTp());//是否隐藏麦克风状态
            mVrvItemMsMain.changeLocation();
        }
        if (bmStreamModelSub != null) {
            mVrvItemMsSub.setAnswerVoiceEncourage(!BMRoom.getInstance().isOnlyMainLayout());

            BMBoomStream bmBoomStream = bmStreamModelSub.getBMBoomStream();
            BMMeetingConfig bmMeetingConfig = BMRoom.getInstance().getBMMeetingConfig();
            // Same name rule as the main view. The difference is that a sub stream with no stream
            // or no config always shows its name.
            if (bmBoomStream != null&& bmMeetingConfig != null) {
                if (bmMeetingConfig.isBigRoom()
                        && bmStreamModelSub.getPermission().ordinal() == BCConstant.BCUserPermission.MASTER.ordinal()
                        && !bmBoomStream.isScreen()) {
                    if (BMRoom.getInstance().isOnlyMainLayout()) {
                        mVrvItemMsSub.hiddenName(true);//隐藏名子
                    } else {
                        mVrvItemMsSub.hiddenName(BMRoom.getInstance().isOnlyMainLayout());//不隐藏名子
                    }
                } else {
                    mVrvItemMsSub.hiddenName(false);//不隐藏名子
                }
            } else {
                mVrvItemMsSub.hiddenName(false);
            }
            mVrvItemMsSub.hiddenMicState(bmStreamModelSub.isTp());//是否隐藏麦克风状态

        }

        // With no sub stream the overlay is removed from layout entirely rather than left empty.
        if (bmStreamModelSub == null) {
            ViewUtils.setViewVisibility(mllItemMsSub, GONE);
        } else {
            ViewUtils.setViewVisibility(mllItemMsSub, VISIBLE);
            if (isHidden) {
                mllItemMsSub.setTranslationY(DisplayUtil.dip2px(getContext(), 60));
            } else {
                mllItemMsSub.setTranslationY(DisplayUtil.dip2px(getContext(), 0));
            }
        }
        // 横屏且未开启横屏小流时隐藏小流
        if (!mIsHorizontalSubVideo && !ViewUtils.isPortrait(getContext())) {
            ViewUtils.setViewVisibility(mllItemMsSub, GONE);
        }
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (bmRoomStateVM != null) {
            // 开了浮窗就隐藏小流
            if (bmRoomStateVM.isFloatWindow()) {
                ViewUtils.setViewVisibility(mllItemMsSub, GONE);
            }
        }

        if (bmStreamModelMain != null) {
            initView(mVrvItemMsMain, bmStreamModelMain, false);
            ViewGroup.LayoutParams layoutParams = mVrvItemMsMain.getLayoutParams();
            // Each update forces the main view back to fill the container.
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = LayoutParams.MATCH_PARENT;
            mVrvItemMsMain.setLayoutParams(layoutParams);
            BMLogCat.d(TAG + "notifyView : getMeasuredWidth:" + mVrvItemMsMain.getMeasuredWidth());

        }

        if (bmStreamModelSub != null) {
            initView(mVrvItemMsSub, bmStreamModelSub, true);
            mVrvItemMsSub.updateViewSize(bmStreamModelSub.isVideoEnable());
            // Waits for the next layout so the sub view's new size is measured, then re-applies
            // the current fold state without animation.
            delayFolerSubVideo();
        } else {
            // The tag is cleared along with the detach so that a sub stream arriving later is seen
            // as new and gets attached.
            mVrvItemMsSub.setTag(null);
            mVrvItemMsSub.detachBMStreamModel();
        }
    }

    /**
     * Unbinds both views and drops their tags, so the next notifyView re-attaches even the same
     * streams.
     */
    public void clearView() {
        mVrvItemMsMain.setTag(null);
        mVrvItemMsSub.setTag(null);
        mVrvItemMsMain.detachBMStreamModel();
        mVrvItemMsSub.detachBMStreamModel();
    }

    /**
     * Drops only the tags and keeps the current bindings; the next notifyView then calls
     * attachBMStreamModel again for both streams.
     */
    public void clearTag() {
        BMLogCat.d(TAG + "clearTag");
        mVrvItemMsMain.setTag(null);
        mVrvItemMsSub.setTag(null);
    }

    /**
     * The tag holds the model last attached to the view. Attaching happens only when that model
     * differs by equals() and this view is attached to a window. If the view is not attached, the
     * tag is left untouched, so a later call tries again.
     */
    private void initView(VideoRenderView videoRenderView, BMStreamModel bmStreamModel, boolean isSmalView) {
        BMStreamModel tag = (BMStreamModel) videoRenderView.getTag();
        if (tag == null || !bmStreamModel.equals(tag)) {
            if (isAttachedToWindow()) {
                videoRenderView.attachBMStreamModel(bmStreamModel, isSmalView);
                BMLogCat.d(TAG + " initView attachBMStreamModel streamState:" + bmStreamModel.getStreamId());
                videoRenderView.setTag(bmStreamModel);
            }
        }
        BMLogCat.d(TAG + " initView streamId:" + bmStreamModel.getStreamId() + " userID：" + bmStreamModel.getBmUser().getUserId() + "hasVideo:" + bmStreamModel.isVideoEnable()
                + "Permission:" + bmStreamModel.getPermission() + "isAttachedToWindow" + isAttachedToWindow());
    }

    public void setOnVideoChangeListener(OnVideoChangeListener listener) {
        this.mOnVideoChangeListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // addOnControllerChangeListener
        BMRoom.getInstance().addOnControllerChangeListener(onControllerChangeListener);
        BMLogCat.d(TAG + " onAttachedToWindow:" + hashCode());

        // Both subscriptions dispose any earlier one before subscribing, so repeated attaches do
        // not stack callbacks. Results are delivered on the main thread because they change views.
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (bmRoomStateVM != null) {
            mIsHorizontalSubVideo = bmRoomStateVM.isHorizontalSubVideo();
            DisposableUtil.dispose(isHorizontalSubVideoDisposable);
            isHorizontalSubVideoDisposable = bmRoomStateVM.getIsHorizontalSubVideoObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(isHorizontal -> {
                        mIsHorizontalSubVideo = isHorizontal;
                        // Clearing the sub tag forces notifyView to re-attach the sub stream. The
                        // overlay is shown only when both streams are present, and it is hidden in
                        // landscape when the horizontal-sub option is off.
                        mVrvItemMsSub.setTag(null);
                        if (mIsHorizontalSubVideo || ViewUtils.isPortrait(getContext())) {
                            if (mIsHorizontalSubVideo) {
                                // 主副两路流都存在时才显示小流
                                if (bmStreamModelMap != null && bmStreamModelMap.size() == 2) {
                                    ViewUtils.setViewVisibility(mllItemMsSub, VISIBLE);
                                }
                            }
                        } else {
                            ViewUtils.setViewVisibility(mllItemMsSub, GONE);
                        }
                        // This redraw passes isHidden false, which resets the overlay's vertical
                        // offset to 0.
                        notifyView(bmStreamModelMap, false, mIsCanSwitchScreen, false);
                    });

            DisposableUtil.dispose(isFloatWindowDisposable);
            isFloatWindowDisposable = bmRoomStateVM.getFloatWindowObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(isFloatWindow -> {
                        // notifyView reads the float-window flag itself, so any change simply
                        // triggers a full redraw.
                        notifyView(bmStreamModelMap, false, mIsCanSwitchScreen, false);
                    });
        }

        // Re-applies the fold once the first layout after attaching has measured the sub view.
        delayFolerSubVideo();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Mirrors everything onAttachedToWindow registered and also unbinds both videos, so a
        // detached view keeps no listeners, subscriptions or stream bindings.
        BMRoom.getInstance().removeOnControllerChangeListener(onControllerChangeListener);

        BMLogCat.d(TAG + " onDetachedFromWindow:" + hashCode());
        // 移除监听
        DisposableUtil.dispose(isHorizontalSubVideoDisposable);
        DisposableUtil.dispose(isFloatWindowDisposable);
        clearView();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A rotation changes the sub view's width, so the fold offset is recomputed after the next
        // layout.
        delayFolerSubVideo();
    }

    /**
     * A one-shot layout listener: it removes itself on the first callback, then applies the stored
     * fold state with duration 0 so the overlay jumps straight to place.
     */
    private void delayFolerSubVideo() {
        mllItemMsSub.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mllItemMsSub.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setFolerSubVideo(mIsFolerSubVideo,0);
                    }
                });
    }

    /**
     * Moves the sub overlay with the controllers. When they hide, the fold button goes away and
     * the overlay slides from 60 dp down back to 0. When they show, the button returns and the
     * overlay slides down 60 dp, presumably to stay clear of the controls.
     */
    public OnControllerChangeListener onControllerChangeListener = new OnControllerChangeListener() {
        @Override
        public void onControllerChange(ControllerType type, View v) {
            if (type == ControllerType.ON_CONTROLLER_HIDE) {
                mFlSubVideoStatus.setVisibility(GONE);
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mllItemMsSub, "translationY", DisplayUtil.dip2px(getContext(), 60), 0);
                objectAnimator.setDuration(500);
                objectAnimator.start();
            } else if (type == ControllerType.ON_CONTROLLER_SHOW) {
                mFlSubVideoStatus.setVisibility(VISIBLE);
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mllItemMsSub, "translationY", 0, DisplayUtil.dip2px(getContext(), 60));
                objectAnimator.setDuration(500);
                objectAnimator.start();
            }
        }
    };


}

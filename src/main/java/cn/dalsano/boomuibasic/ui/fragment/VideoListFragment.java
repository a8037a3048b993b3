/*
 * Shows a meeting room's video windows and a page indicator inside a fragment, and routes
 * remote-control keys between them. The room singleton calls onWindowPrepare and onWindowChange
 * through a listener that reaches this fragment via a weak reference. Prepare detects a new
 * mode/style pair, queues a style switch on the UI handler, updates the pager's page numbers and
 * returns a pull stream type for each window. Change deep-copies the stream models and queues a
 * show-data message, so the handler builds the style view before feeding it data. dispatchKeyEvent
 * decides per key and style view whether to intercept, and remembers that decision for the
 * matching key release.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.room.RoomPreserver;
import cn.dalsano.boommeeting.opensdk.strategy.IStylePagerViewStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IStyleViewStrategy;
import cn.dalsano.boommeeting.opensdk.widget.BoomKeyEvent;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.listener.OnWindowChangeAdapter;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boomuibasic.ui.view.StyleViewGallery;
import cn.dalsano.boomuibasic.ui.view.StyleViewModeMain;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VideoListFragment extends BaseFragment implements IFragmentInterface {

    private static final String TAG = "VideoListFragment";

    /**
     * The pager stays visible this long after the last navigation key before
     * MESSAGE_HIDE_PAGE_VIEW fades it out.
     */
    private static final int PAGE_VIEW_SHOW_DURATION_IN_MILLIS = 5 * 1000;
    private static final int MESSAGE_HIDE_PAGE_VIEW = 0;
    private static final int MESSAGE_SHOW_PAGE_VIEW = 1;
    /**
     * The handler runs messages in order, so a style switch queued in onWindowPrepare runs before
     * the MESSAGE_SHOW_DATA queued by the following onWindowChange.
     */
    private static final int MESSAGE_STYLE_SWITCH = 2;
    private static final int MESSAGE_SHOW_DATA = 3;

    private ConstraintLayout mVideoContainer;
    private ConstraintLayout mPageContainer;

    // 统计信息开关
    private boolean isShowStreamReportInfo;
    /**
     * Counts debug-key releases in onKeyUp; reaching ten toggles isShowStreamReportInfo.
     */
    private int streamReportInfoCount;
    private TextView tvShowStreamInfo;
    private ObjectAnimator mPageViewHideAnimator;
    /**
     * Created lazily in the first posted prepare and then kept across style changes; code casts it
     * to View throughout, so the strategy must return a View.
     */
    private IStylePagerViewStrategy.IStylePagerView mStylePagerView;
    /**
     * The style view attached to mVideoContainer; it is replaced only when the handler processes
     * MESSAGE_STYLE_SWITCH.
     */
    private IStyleViewStrategy.IStyleView mStyleView;
    /**
     * Snapshot of the latest window index to stream model map, replaced as a whole in deepCopy and
     * read by MESSAGE_SHOW_DATA and showStreamInfo.
     */
    private Map<Integer, BMStreamModel> mBMStreamModes;

    /**
     * Key code and decision from the last evaluated event, so the ACTION_UP of that key gets the
     * same DispatchType as its ACTION_DOWN.
     */
    private int mDispatchedKeyCode;
    private IFragmentInterface.DispatchType mDispatchedType;

    /**
     * UIHandler holds the fragment only weakly, so delayed hide messages do not keep it alive.
     */
    private Handler mHandler = new UIHandler(this);
    private Disposable mLayoutStyleDisposable;

    /**
     * A separate style view, never attached to a layout, created synchronously in onWindowPrepare
     * so capacities and pull types are known before the handler builds the displayed view.
     */
    IStyleViewStrategy.IStyleView mStyleViewCount;


    private final WeakReference<VideoListFragment> listenerWeakReference = new WeakReference<>(this);

    // 根据页，返回页可容量
    public int getPageCapacity(int index) {
        if (mStyleView != null) {
            return mStyleView.getPageCapacity(index);
        }
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The listener forwards both callbacks through listenerWeakReference; once the fragment is
        // gone, prepare answers with an empty map and change is ignored.
        BMRoom.getInstance().setOnWindowChangeListener(new OnWindowChangeAdapter() {

            @Override
            public Map<Integer, BMConstants.PullStreamType> onWindowPrepare(int mode, int style, int currentPage, int totalPage, int streamCount) {
                VideoListFragment windowChangeListener = listenerWeakReference.get();
                if (windowChangeListener != null) {
                    return windowChangeListener.onWindowPrepare(mode, style, currentPage, totalPage, streamCount);
                }

                // An empty map assigns no pull stream type to any window.
                return new HashMap<>();
            }

            @Override
            public void onWindowChange(Map<Integer, BMStreamModel> bmStreamModels) {
                VideoListFragment windowChangeListener = listenerWeakReference.get();
                if (windowChangeListener != null) {
                    windowChangeListener.onWindowChange(bmStreamModels);
                }
            }
        });
        // A recreated view has an empty video container, so the next prepare rebuilds the style view.
        currentStyleID = null;
        View rootView = inflater.inflate(R.layout.boom_fragment_video_list, container, false);
        mVideoContainer = rootView.findViewById(R.id.boom_video_container);
        mPageContainer = rootView.findViewById(R.id.boom_page_container);
        tvShowStreamInfo = rootView.findViewById(R.id.tvShowStreamInfo);
        // Dispose any earlier subscription first so a recreated view does not leave two
        // subscribers changing the pager.
        DisposableUtil.dispose(mLayoutStyleDisposable);
        // Style values are observed on the main thread because onLayoutStyleChanged touches the
        // pager view.
        mLayoutStyleDisposable = BMRoom.getInstance().getLayoutStyleObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(style -> onLayoutStyleChanged((int) style));


        // A long press toggles the stream report on the current snapshot and resets the debug-key
        // counter; returning false leaves the long click unconsumed.
        tvShowStreamInfo.setOnLongClickListener(v -> {
            isShowStreamReportInfo = !isShowStreamReportInfo;
            showStreamInfo(isShowStreamReportInfo);
            streamReportInfoCount = 0;
            return false;
        });
        return rootView;
    }

    /**
     * Style 1 selects up/down pager arrows and any other value left/right; nothing happens until
     * the pager exists.
     */
    private void onLayoutStyleChanged(int style) {
        if (mStylePagerView != null) {
            if (style == 1) {
                mStylePagerView.setArrowUpDown();
            } else {
                mStylePagerView.setArrowLeftRight();
            }
        }
    }

    /**
     * The "mode_style" key of the layout last prepared; null forces the next onWindowPrepare to
     * rebuild the style view.
     */
    String currentStyleID;

    /**
     * For example, mode 2 and style 3 give "2_3".
     */
    private String getStyleID(int mode, int style) {
        return mode + "_" + style;
    }

    /**
     * Returns the pull type for each window index; the pager and style view are not touched
     * directly here but via post and the handler.
     */
    public Map<Integer, BMConstants.PullStreamType> onWindowPrepare(int mode, int style, int currentPage, int totalPage, int streamCount) {
        BMLogCat.d("---->VideoListFragment-->getStyleID()-->mode:" + mode + "-->style:" + style +
                "-->currentPage:" + currentPage + "-->totalPage:" + totalPage + "-->count:" + streamCount);
        // A missing or different key means the layout changed; an unchanged key skips the rebuild
        // and only refreshes page numbers and pull types.
        if (TextUtils.isEmpty(currentStyleID) || !currentStyleID.equals(getStyleID(mode, style))) {
            // 布局风格有更新
            BMLogCat.error("---->VideoListFragment-->布局 style 和 mode 更改");
            currentStyleID = getStyleID(mode, style);
            mStyleViewCount = BoomMeeting.getBusSdkConfig().getBMModeStyleStrategy().getStyleView(getContext(), mode, style);
            // style 或 mode 更改，重新创建布局 view
            mHandler.removeMessages(MESSAGE_STYLE_SWITCH);
            mHandler.removeMessages(MESSAGE_SHOW_DATA);
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putInt("mode", mode);
            bundle.putInt("style", style);
            message.what = MESSAGE_STYLE_SWITCH;
            message.setData(bundle);
            mHandler.sendMessage(message);
        }
        // Pager work is posted to the pager container, so it runs on that view's UI thread after
        // this method has returned.
        mPageContainer.post(() -> {
            // 初始化PagerView
            if (mStylePagerView == null) {
                // The pager is built from the first mode and style seen; with auto-hide configured
                // it starts GONE until a navigation key shows it.
                mStylePagerView = BoomMeeting.getBusSdkConfig().getBMModeStyleStrategy().getStylePagerView(getContext(), mode, style);
                if (RoomPreserver.getInstance().getAppearanceConfig().isAutoHidePager()) {
                    ((View)mStylePagerView).setVisibility(View.GONE);
                }
            }
            // 在列表为空时，或者切换布局时，添加 PagerView
            if (mPageContainer.indexOfChild((View) mStylePagerView) < 0) {
                // After a view recreation the pager may still sit in the old container, so it is
                // detached before being added to the new one.
                if (((View) mStylePagerView).getParent() instanceof ViewGroup) {
                    ((ViewGroup) ((View) mStylePagerView).getParent()).removeView((View) mStylePagerView);
                }
                // 这里是跟随SDK中默认PagerView的属性设置的
                mPageContainer.addView((View)mStylePagerView, mStylePagerView.getParentLayoutParams());
            }
            // currentPage is zero-based here while the pager shows one-based numbers: page 0 is
            // shown as 1.
            mStylePagerView.showCurrentPage(currentPage + 1);
            mStylePagerView.showTotalPage(totalPage);
        });
        // Normally already set by the branch above; this only creates it again if it is still
        // null.
        if (mStyleViewCount == null) {
            mStyleViewCount = BoomMeeting.getBusSdkConfig().getBMModeStyleStrategy().getStyleView(getContext(), mode, style);
        }
        Map<Integer, BMConstants.PullStreamType> map = new HashMap<>();
        // One entry per window from 0 to capacity minus one, e.g. a capacity of 4 for this
        // streamCount yields keys 0 to 3.
        for (int i = 0; i < mStyleViewCount.getPageCapacity(streamCount); i++) {
            map.put(i, mStyleViewCount.getPullStreamType(i, streamCount));
        }
        return map;
    }

    /**
     * Only the newest snapshot is shown: a queued show-data message is removed before the new copy
     * is made and queued.
     */
    public void onWindowChange(Map<Integer, BMStreamModel> bmStreamModels) {
        mHandler.removeMessages(MESSAGE_SHOW_DATA);
        // The models are copied before queueing, so the handler shows a copy taken at this call,
        // not the caller's live objects.
        deepCopy(bmStreamModels);
        BMLogCat.d("---->VideoListFragment-->onWindowChange（）-->bmStreamModels:" + bmStreamModels.toString());
        for (Integer index : bmStreamModels.keySet()) {
            BMStreamModel bmStreamModel = bmStreamModels.get(index);
            BMUser bmUser = bmStreamModel.getBmUser();
            String streamId = bmStreamModel.getStreamId();
            BMLogCat.d("---->bmStreamModel-->index:" + index + "-->userId:" + bmUser.getUserId() +
                    "-->userName:" + bmUser.getNickName() + "-->streamId:" + streamId);
        }
        // Queued after any style switch from the preceding prepare, so showUserData reaches the
        // newly built view.
        mHandler.sendEmptyMessage(MESSAGE_SHOW_DATA);
    }

    /**
     * Replaces mBMStreamModes with a new ConcurrentHashMap filled with value.deepCopy() of every
     * entry; the previous map object is not modified.
     */
    private void deepCopy(Map<Integer, BMStreamModel> bmStreamModels) {
        synchronized (this) {
            mBMStreamModes = new ConcurrentHashMap<>();
            synchronized (mBMStreamModes) {
                for (Map.Entry<Integer, BMStreamModel> integerBMStreamModelEntry : bmStreamModels.entrySet()) {
                    Integer key = integerBMStreamModelEntry.getKey();
                    BMStreamModel value = integerBMStreamModelEntry.getValue();
                    mBMStreamModes.put(key, value.deepCopy());
                }
            }
        }
    }

    /**
     * Tries the gallery style view, then the main-mode style view; the pager gets the key only
     * while it holds focus, otherwise false lets the caller handle it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        BMLogCat.d("VideoListFragment onKeyDown keyCode:" + keyCode);

        if (mStyleView instanceof StyleViewGallery) {
            boolean result = ((StyleViewGallery) mStyleView).onKeyDown(keyCode, event);
            if (result) {
                return true;
            }
        }
        if (mStyleView instanceof StyleViewModeMain) {
            boolean result = ((StyleViewModeMain) mStyleView).onKeyDown(keyCode, event);
            if (result) {
                return true;
            }
        }
        if (mStylePagerView == null) {
            return false;
        }
        View pageView = (View) mStylePagerView;
        if (pageView.hasFocus()) {
            return mStylePagerView.onKeyDown(keyCode, event);
        } else {
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // F4, the debug-info key or the period key each count one release; e.g. the counter going
        // from 9 to 10 toggles the report and resets it to 0. Counting happens before any view
        // consumes the key.
        if (keyCode == KeyEvent.KEYCODE_F4 || keyCode == BoomKeyEvent.KEYCODE_DEBUG_INFO || keyCode == KeyEvent.KEYCODE_PERIOD) {
            BMLogCat.d("---->>onKeyUp-->streamReportInfoCount:" + streamReportInfoCount + "-->isShowStreamReportInfo:" + isShowStreamReportInfo);
            streamReportInfoCount++;
            if (streamReportInfoCount >= 10) {
                isShowStreamReportInfo = !isShowStreamReportInfo;
                showStreamInfo(isShowStreamReportInfo);
                streamReportInfoCount = 0;
            }
        }
        if (mStyleView instanceof StyleViewGallery) {
            boolean result = ((StyleViewGallery) mStyleView).onKeyUp(keyCode, event);
            if (result) {
                return true;
            }
        }
        if (mStyleView instanceof StyleViewModeMain) {
            boolean result = ((StyleViewModeMain) mStyleView).onKeyUp(keyCode, event);
            if (result) {
                return true;
            }
        }
        if (mStylePagerView == null) {
            return false;
        }
        View pageView = (View) mStylePagerView;
        if (pageView.hasFocus()) {
            return mStylePagerView.onKeyUp(keyCode, event);
        } else {
            return false;
        }
    }

    /**
     * Flags every model in the current snapshot; does nothing before the first onWindowChange.
     */
    private void showStreamInfo(boolean isShow) {
        if (mBMStreamModes == null) {
            return;
        }
        for (Integer index : mBMStreamModes.keySet()) {
            BMStreamModel bmStreamModel = mBMStreamModes.get(index);
            bmStreamModel.setStreamReportShowSubject(isShow);
        }
    }

    /**
     * Short click, long click and screen click are accepted and ignored here.
     */
    @Override
    public void onShortClick(int keyCode) {

    }

    @Override
    public void onLongClick(int keyCode) {

    }

    @Override
    public void onScreenClick() {

    }

    /**
     * Returns INTERCEPT, INTERCEPT_THEN_DISPATCH or DISPATCH based on the key and the style view
     * type, moving focus and the pager as a side effect.
     */
    @Override
    public DispatchType dispatchKeyEvent(KeyEvent event) {
        // The release of the key whose press was just decided reuses that decision without running
        // the focus logic again.
        if (event.getAction() == KeyEvent.ACTION_UP
                && mDispatchedType != null
                && mDispatchedKeyCode == event.getKeyCode()) {
            return mDispatchedType;
        }

        // Any other event starts a new decision; clearing mDispatchedType means a later release is
        // re-evaluated unless a branch below stores a result.
        mDispatchedKeyCode = event.getKeyCode();
        mDispatchedType = null;

        View pageView = (View) mStylePagerView;
        // Without a pager every key passes through unchanged.
        if (pageView == null) {
            mDispatchedType = DispatchType.DISPATCH;
            return mDispatchedType;
        }

        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP
                || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (mStyleView instanceof StyleViewGallery) {
                // In gallery layouts the pager is made unfocusable and shows up/down arrows, so
                // vertical keys move within the gallery.
                pageView.setFocusable(false);
                mStylePagerView.setArrowUpDown();
                StyleViewGallery styleViewGallery = (StyleViewGallery) mStyleView;
                // The first vertical press only reveals a hidden gallery.
                if (!styleViewGallery.isGalleryVisible()) {
                    styleViewGallery.showGallery(true, false);
                    mDispatchedType = DispatchType.INTERCEPT_THEN_DISPATCH;
                    return mDispatchedType;
                }

                // Restarts the auto-hide timer: any pending hide is dropped, the pager is shown
                // and a new hide is scheduled 5 seconds later.
                if (mHandler.hasMessages(MESSAGE_HIDE_PAGE_VIEW)) {
                    mHandler.removeMessages(MESSAGE_HIDE_PAGE_VIEW);
                }
                mHandler.sendEmptyMessage(MESSAGE_SHOW_PAGE_VIEW);
                mHandler.sendEmptyMessageDelayed(MESSAGE_HIDE_PAGE_VIEW, PAGE_VIEW_SHOW_DURATION_IN_MILLIS);

                // Up focuses the gallery's last item if the gallery lacks focus; at the top edge
                // it turns to the previous page and focuses that page's last item; otherwise focus
                // moves up one item.
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                    mDispatchedType = DispatchType.INTERCEPT;
                    if (!styleViewGallery.isGalleryHasFocus()) {
                        styleViewGallery.galleryLastRequestFocus();
                        return mDispatchedType;
                    }

                    if (styleViewGallery.shouldPagePrevious()) {
                        styleViewGallery.focusLast();
                        mStylePagerView.onPreviousPagerClick();
                        return mDispatchedType;
                    }

                    styleViewGallery.galleryFocusPassUp();
                    return mDispatchedType;
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                    mDispatchedType = DispatchType.INTERCEPT;
                    if (!styleViewGallery.isGalleryHasFocus()) {
                        styleViewGallery.galleryFirstRequestFocus();
                        return mDispatchedType;
                    }

                    if (styleViewGallery.shouldPageNext()) {
                        styleViewGallery.focusFirst();
                        mStylePagerView.onNextPagerClick();
                        return mDispatchedType;
                    }

                    styleViewGallery.galleryFocusPassDown();
                    return mDispatchedType;
                }
            } else if (mStyleView instanceof  StyleViewModeMain){
                StyleViewModeMain styleViewModeMain = (StyleViewModeMain)mStyleView;
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                    styleViewModeMain.focus();
                    mDispatchedType = DispatchType.INTERCEPT;
                    return mDispatchedType;
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                    styleViewModeMain.focusClear();
                    mDispatchedType = DispatchType.INTERCEPT;
                    return mDispatchedType;
                }
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT
                || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // In gallery layouts left clears and right gives gallery focus once the gallery is
            // visible; these keys then fall through to DISPATCH.
            if (mStyleView instanceof StyleViewGallery) {
                pageView.setFocusable(false);
                mStylePagerView.setArrowUpDown();
                StyleViewGallery styleViewGallery = (StyleViewGallery) mStyleView;
                if (!styleViewGallery.isGalleryVisible()) {
                    styleViewGallery.showGallery(true, false);
                    mDispatchedType = DispatchType.INTERCEPT_THEN_DISPATCH;
                    return mDispatchedType;
                }

                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                    styleViewGallery.focusGalleryClear();
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    styleViewGallery.focusGallery();
                }
            } else if (mStyleView instanceof StyleViewModeMain) {
                StyleViewModeMain styleViewModeMain = (StyleViewModeMain) mStyleView;
                // Left opens the sub view if hidden, otherwise clears focus, and still dispatches;
                // right focuses the view and intercepts.
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                    if (!styleViewModeMain.isShowSubView()) {
                        styleViewModeMain.show(true);
                    } else {
                        styleViewModeMain.focusClear();
                    }
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    styleViewModeMain.focus();
                    mDispatchedType = DispatchType.INTERCEPT;
                    return mDispatchedType;
                }
            } else {
                // Other layouts page horizontally, so the pager becomes focusable with left/right
                // arrows; the first press only moves focus onto it.
                pageView.setFocusable(true);
                mStylePagerView.setArrowLeftRight();
                if (mHandler.hasMessages(MESSAGE_HIDE_PAGE_VIEW)) {
                    mHandler.removeMessages(MESSAGE_HIDE_PAGE_VIEW);
                }
                mHandler.sendEmptyMessage(MESSAGE_SHOW_PAGE_VIEW);
                mHandler.sendEmptyMessageDelayed(MESSAGE_HIDE_PAGE_VIEW, PAGE_VIEW_SHOW_DURATION_IN_MILLIS);
                if (!pageView.hasFocus()) {
                    pageView.requestFocus();
                    mDispatchedType = DispatchType.INTERCEPT_THEN_DISPATCH;
                    return mDispatchedType;
                }
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            // A focused pager gets the center key after it is intercepted.
            if (pageView.hasFocus()) {
                mDispatchedType = DispatchType.INTERCEPT_THEN_DISPATCH;
                return mDispatchedType;
            }
            if (mStyleView instanceof StyleViewGallery) {
                StyleViewGallery styleViewGallery = (StyleViewGallery) mStyleView;
                if (styleViewGallery.isGalleryHasFocus()) {
                    // With gallery focus, the center key goes to this fragment's onKeyDown or
                    // onKeyUp matching the action, and is intercepted.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        onKeyDown(event.getKeyCode(), event);
                    } else if (event.getAction() == KeyEvent.ACTION_UP) {
                        onKeyUp(event.getKeyCode(), event);
                    }
                    mDispatchedType = DispatchType.INTERCEPT;
                    return mDispatchedType;
                }
            }
        }

        // Returned without storing it in mDispatchedType, so the release of such a key is
        // evaluated again instead of reusing this result.
        return DispatchType.DISPATCH;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing all queued messages stops delayed hides, style switches and data updates from
        // touching views after destruction.
        mHandler.removeCallbacksAndMessages(null);
        DisposableUtil.dispose(mLayoutStyleDisposable);
        mLayoutStyleDisposable = null;
    }

    /**
     * Static, with only a weak reference to the fragment, so a message still queued does not keep
     * the fragment alive.
     */
    private static class UIHandler extends Handler {
        private WeakReference<VideoListFragment> videoListFragmentWeakReference;

        public UIHandler(VideoListFragment videoListFragment) {
            this.videoListFragmentWeakReference = new WeakReference<>(videoListFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages arriving after the fragment was collected are dropped.
            if (videoListFragmentWeakReference == null || videoListFragmentWeakReference.get() == null) {
                return;
            }
            VideoListFragment responder = videoListFragmentWeakReference.get();
            // Start time for the elapsed-milliseconds logs below.
            long currentTime = System.currentTimeMillis();
            switch (msg.what) {
                case MESSAGE_SHOW_PAGE_VIEW:
                    if (responder.mStylePagerView != null) {
                        responder.showPageView();
                    }
                    break;
                case MESSAGE_HIDE_PAGE_VIEW:
                    if (responder.mStylePagerView != null) {
                        responder.hidePageView();
                    }
                    break;
                case MESSAGE_STYLE_SWITCH:
                    // 布局 style 发生变化，重新创建 view
                    // 创建 mVideoContainer 中VIEW的实现。
                    responder.mStyleView = BoomMeeting.getBusSdkConfig().getBMModeStyleStrategy().getStyleView(responder.getContext(), msg.getData().getInt("mode"), msg.getData().getInt("style"));
                    BMLogCat.i("MESSAGE_STYLE_CHANGE create view:" + (System.currentTimeMillis() - currentTime));
                    // The old style view is removed before the new one is added to fill the
                    // container, so only one style view is attached at a time.
                    responder.mVideoContainer.removeAllViews();
                    BMLogCat.i("MESSAGE_STYLE_CHANGE remove view:" + (System.currentTimeMillis() - currentTime));
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                    responder.mVideoContainer.addView((View) responder.mStyleView, params);
                    BMLogCat.i("MESSAGE_STYLE_CHANGE:" + (System.currentTimeMillis() - currentTime));
                    break;
                // Pushes the latest snapshot into the style view built by the preceding style
                // switch.
                case MESSAGE_SHOW_DATA:
                    // 展示具体房间内的数据
                    responder.mStyleView.showUserData(responder.mBMStreamModes);
                    BMLogCat.i("MESSAGE_SHOW_DATA:" + (System.currentTimeMillis() - currentTime));
                    break;
            }
        }
    }

    /**
     * Does nothing if the pager is already visible and not fading out; a running fade-out is
     * cancelled and the pager fades in from alpha 0 over 200 ms.
     */
    private void showPageView() {
        View pageView  = (View) mStylePagerView;
        if (pageView == null) {
            return;
        }
        if (pageView.getVisibility() == View.VISIBLE) {
            if (mPageViewHideAnimator != null && mPageViewHideAnimator.isRunning()) {
                mPageViewHideAnimator.cancel();
            } else {
                return;
            }
        }
        // Cancelling the hide animator also fires its end listener, which sets GONE, so visibility
        // has to be set back after the cancel.
        pageView.setVisibility(View.VISIBLE);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(pageView, "alpha", new float[]{0.0F, 1.0F});
        alphaAnimator.setDuration(200L).start();
    }

    private void hidePageView() {
        if (mStylePagerView == null) {
            return;
        }
        View pageView = (View) mStylePagerView;
        // Hiding only applies when auto-hide is configured; otherwise the pager stays on screen.
        if (!RoomPreserver.getInstance().getAppearanceConfig().isAutoHidePager()) {
            return;
        }
        // The fade-out animator is built once and reused; it captures the pager view current at
        // creation, which the shown code never replaces.
        if (mPageViewHideAnimator == null) {
            mPageViewHideAnimator = ObjectAnimator.ofFloat(pageView, "alpha", new float[]{1.0F, 0.0F});
            mPageViewHideAnimator.setDuration(200L);
            mPageViewHideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // GONE after the fade means the hidden pager takes no layout space and cannot
                    // take focus.
                    pageView.setVisibility(View.GONE);
                }
            });
        }

        mPageViewHideAnimator.start();
    }

    /**
     * True only when a gallery or main-mode style view holds focus; pager focus and other style
     * views do not count.
     */
    public boolean hasFocus() {
        boolean hasFocus = false;
        if (mStyleView instanceof StyleViewGallery) {
            hasFocus = hasFocus || ((StyleViewGallery) mStyleView).isGalleryHasFocus();
        }
        if (mStyleView instanceof StyleViewModeMain) {
            hasFocus = hasFocus || ((StyleViewModeMain) mStyleView).hasFocus();
        }
        return hasFocus;
    }

}

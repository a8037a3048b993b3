/*
 * Shows a meeting's video pages in a ViewPager2 on a phone: showUserData hands page lists to a
 * VideoListAdapter, and clicks on tiles are turned into BMRoom layout, big-screen and lock
 * changes. Room observables subscribed in subscribeRoom move the pager when focus, layout style,
 * layout mode or a page-jump request changes. Page selections are debounced for 200 ms before the
 * outside callback is told and the slide position is published. The subscriptions are made in the
 * constructor, dropped on detach and made again on the next attach.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.opensdk.bean.ResponseRoomInfo;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.opensdk.room.BMBeforeMeetingConfig;
import cn.dalsano.boommeeting.opensdk.strategy.IStyleViewStrategy;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.BMStreamModelVM;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModelPage;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.listener.OnVideoChangeListener;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boomuibasic.ui.adapter.VideoListAdapter;
import cn.dalsano.boomuibasic.utils.SplitScreenUtils;
import cn.dalsano.boomuibasic.utils.ToastUtils;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class StyleViewPhone extends ConstraintLayout implements IStyleViewStrategy.IStyleView<List<BMStreamModelPage>> {

    /**
     * Prefix for every log line from this view.
     */
    private static final String TAG = "StyleViewPhone: ";
    ViewPager2 viewPager2;
    VideoListAdapter videoListAdapter;
    /**
     * Subscriptions from subscribeRoom; onAttachedToWindow checks only mForeOnDisposable to decide
     * whether all four must be made again.
     */
    private Disposable mForeOnDisposable;
    private Disposable mLayoutStyleDisposable;
    private Disposable mLayoutModeDisposable;
    private Disposable mPageJumpDisposable;
    LiveAudienceMaskView liveAudienceMaskView;
    /**
     * Callback supplied through setOnPageChangeCallback; it is told about a selected page only
     * after the debounce in update.
     */
    ViewPager2.OnPageChangeCallback onPageChangeCallbackOut;
    /**
     * Pages last passed to showUserData, null until the first call; getWindowPosition and
     * getMsWindowPosition read them.
     */
    List<BMStreamModelPage> mBmStreamModelPages;

    public StyleViewPhone(Context context) {
        this(context, null);
    }

    public StyleViewPhone(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StyleViewPhone(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        BMLogCat.d(TAG + "init");
        // The layout is inflated without attaching it, then added with MATCH_PARENT on both axes
        // so it fills this view.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.boom_view_pager_phone, this, false);
        ConstraintLayout.LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(view, layoutParams);
        liveAudienceMaskView = view.findViewById(R.id.liveAudienceMaskView);
        videoListAdapter = new VideoListAdapter(getContext());
        viewPager2 = view.findViewById(R.id.viewPager2);
        // Tile sizes start from portrait values; onConfigurationChanged recomputes them for the
        // orientation actually in use.
        videoListAdapter.setSizeMapGrid(SplitScreenUtils.getPointF(getContext(), Configuration.ORIENTATION_PORTRAIT));
        videoListAdapter.setSizeMapMs(SplitScreenUtils.getMsPointF(getContext(), Configuration.ORIENTATION_PORTRAIT));
        viewPager2.setAdapter(videoListAdapter);
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        viewPager2.setPageTransformer(compositePageTransformer);

        videoListAdapter.setOnVideoChangeListener(new OnVideoChangeListener() {
            @Override
            public void onVideoDoubleClick(OnVideoChangeListener.VideoType type, View view1, BMStreamModel bmStreamModel) {
                BMLogCat.d(TAG + "onVideoDoubleClick" + type);
                // A double-click on a grid tile zooms that stream, unless the administrator has
                // forced a focus stream, in which case a toast is shown and nothing changes.
                if (OnVideoChangeListener.VideoType.ON_GRID_ITEM_DOUBLE_CLICK == type) {
                    BMStreamModelVM bmStreamModelVM = BMRoom.getInstance().getBMStreamModelVM();
                    if (bmStreamModelVM.isForceBMStreamModel()) {
                        ToastUtils.showMessage(ContextUtil.getContext(), Toast.LENGTH_LONG, ContextUtil.getContext().getString(R.string.boom_string_boom_administrator_sets_focus));
                        return;
                    }
                    // Looks up the room's current model for the tapped user and stream type,
                    // because the adapter's copy may be stale.
                    BMStreamModel zoomStream = bmStreamModelVM.getStreamModel(bmStreamModel.getBmUser().getUserId(), bmStreamModel.getTypeStreamModel());
                    // Sets layout style 7, makes the stream the big screen, locks the picture and
                    // publishes slide 0, then jumps to the last page before the first style-2
                    // page.
                    BMRoom.getInstance().setLayoutStyle(7);
                    BMRoom.getInstance().setBigScreen(zoomStream, true);
                    BMRoom.getInstance().setPictureLockObservable(true);
                    BMRoom.getInstance().setVideoSlideObservable(0);
                    ToastUtils.showMessage(ContextUtil.getContext(), Toast.LENGTH_LONG, ContextUtil.getContext().getString(R.string.boom_string_boom_screen_locked));
                    viewPager2.setCurrentItem(getMsWindowPosition(), false);
                }
            }

            @Override
            public void onVideoClick(OnVideoChangeListener.VideoType type, View view, BMStreamModel bmStreamModel, int i) {
                BMLogCat.d(TAG + "onVideoClick" + type);
                if (bmStreamModel == null) {
                    BMLogCat.d(TAG + "onVideoClick bmStreamModel is null");
                } else if (OnVideoChangeListener.VideoType.ON_SUB_CLICK == type) {
                    BMStreamModelVM bmStreamModelVM = BMRoom.getInstance().getBMStreamModelVM();
                    // The page data for page i keeps the main stream under key 0 and the small
                    // window under key 1; either can be null.
                    Map<Integer, BMStreamModel> bmStreamModelsMap = bmStreamModelVM.getVideoPageData(i, false);
                    BMStreamModel mainStreamModel = bmStreamModelsMap.get(0);
                    BMStreamModel smallStreamModel = bmStreamModelsMap.get(1);
                    // With a forced or locked stream and a layout that is not main-only, a tap is
                    // ignored when the small window shows the local user and no screen share
                    // exists.
                    if (bmStreamModelVM.isForceBMStreamModel()) {
                        if (BMRoom.getInstance().isOnlyMainLayout()) {
                        } else {
                            if (smallStreamModel != null && smallStreamModel.isLocal() && !bmStreamModelVM.hasShareScreen()) {
                                return;
                            }
                        }
                    }
                    if (bmStreamModelVM.isLockBMStreamModel()) {
                        if (BMRoom.getInstance().isOnlyMainLayout()) {
                        } else {
                            if (smallStreamModel != null && smallStreamModel.isLocal() && !bmStreamModelVM.hasShareScreen()) {
                                return;
                            }
                        }
                    }
                    BMStreamModel v = bmStreamModelVM.getStreamModel(bmStreamModel.getBmUser().getUserId(), bmStreamModel.getTypeStreamModel());
                    // The stream may have left the room since it was drawn; then the tap does
                    // nothing.
                    if (v == null) {
                        return;
                    }

                    // Tapping a small window while the picture is locked unlocks it and says so
                    // with a toast.
                    if (bmStreamModelVM.isLockBMStreamModel()) {
                        ToastUtils.showMessage(ContextUtil.getContext(), Toast.LENGTH_LONG, ContextUtil.getContext().getString(R.string.boom_string_boom_screen_unlocked));
                        BMRoom.getInstance().setPictureLockObservable(false);
                    }

                    // Style 8 drops back to 7 on a swap; other styles stay as they are.
                    if (BMRoom.getInstance().getLayoutStyle() == 8) {
                        BMRoom.getInstance().setLayoutStyle(7);
                    }
                    // Outside main-only layout, screen share and single chat, a small window
                    // showing the local user cannot be swapped.
                    if (smallStreamModel != null && smallStreamModel.isLocal()) {
                        if (BMRoom.getInstance().isOnlyMainLayout()
                                || bmStreamModelVM.hasShareScreen()
                                || BMRoom.getInstance().isSingleChatRoom()) {

                        } else {
                            return;
                        }
                    }
                    //屏幕共享
                    if (v.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                        // A screen stream tapped on page 0 swaps the small and main windows; on
                        // other pages its screen-sub flag is cleared instead.
                        if (i == 0) {
                            bmStreamModelVM.switchBigScreen(smallStreamModel, mainStreamModel);
                        } else {
                            v.setScreenSub(false);
                        }
                        BMRoom.getInstance().onWindowChangeListeners(true);
                    } else {
                        if (i == 0 || mainStreamModel == null || smallStreamModel == null) {
                        } else {
                            // Tapping a camera stream off page 0 while the main window holds a
                            // screen share marks that share as a sub window.
                            if (mainStreamModel.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                                mainStreamModel.setScreenSub(true);
                            }
                        }
                        if (i == 0) {
                            bmStreamModelVM.switchBigScreen(smallStreamModel, mainStreamModel);
                        }
                        BMRoom.getInstance().onWindowChangeListeners(true);
                    }
                } else if (OnVideoChangeListener.VideoType.ON_MAIN_CLICK == type) {
                    // Main, grid and grid-item single clicks are only forwarded to the room's
                    // click listeners with the page index.
                    BMRoom.getInstance().onVideoClickListeners(type, view, i);
                } else if (OnVideoChangeListener.VideoType.ON_GRID_CLICK == type) {
                    BMRoom.getInstance().onVideoClickListeners(type, view, i);
                } else if (OnVideoChangeListener.VideoType.ON_GRID_ITEM_CLICK == type) {
                    BMRoom.getInstance().onVideoClickListeners(type, view, i);
                }
            }
        });

        liveAudienceMaskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the audience mask counts as a click on the main window at position 0.
                BMRoom.getInstance().onVideoClickListeners(OnVideoChangeListener.VideoType.ON_MAIN_CLICK, view, 0);
            }
        });

        subscribeRoom();
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (bmRoomStateVM != null) {
            // Room info arrives asynchronously and only fills the mask's name and nickname; a
            // failure is just logged, and nothing is requested when the room state VM is null.
            bmRoomStateVM.getRoomInfo(BMRoom.getInstance().getBMMeetingConfig().getRoomId(), new BMCallback<ResponseRoomInfo>() {
                @Override
                public void onSuccess(ResponseRoomInfo responseRoomInfo) {
                    liveAudienceMaskView.setMask(responseRoomInfo.getName(), responseRoomInfo.getNickname());
                }

                @Override
                public void onFailed(int i, String s) {
                    BMLogCat.d(TAG + " onFailed code:" + i + "desc:" + s);
                }
            });
        }
    }

    private void subscribeRoom() {
        // Focus changes are handled on the main thread: a forced screen share, or any stream that
        // is not a screen share, shows page 0, and any other screen share shows its own page from
        // getWindowPosition.
        mForeOnDisposable = BMRoom.getInstance().getForeOnObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(bmStreamModel -> {
                    if (bmStreamModel.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                        if (bmStreamModel.isForce()) {
                            viewPager2.setCurrentItem(0, false);
                        } else {
                            viewPager2.setCurrentItem(getWindowPosition(bmStreamModel), false);
                        }
                    } else {
                        viewPager2.setCurrentItem(0, false);
                    }
                    // Publishes the page the pager is on after the move, so listeners see the
                    // result of this focus change.
                    setVideoSlideObservable();
                    BMLogCat.d(TAG + "ForeOn" + viewPager2.getCurrentItem());
                });
        mLayoutStyleDisposable = BMRoom.getInstance().getLayoutStyleObservable().subscribe(integer -> {
            BMLogCat.d(TAG + "LayoutStyle" + integer);
            // Styles 7 and 8 keep the current page; any other style resets the pager to page 0,
            // animated.
            if (7 == integer || 8 == integer) {
            } else {
                viewPager2.setCurrentItem(0);
            }
        });
        mLayoutModeDisposable = BMRoom.getInstance().getLayoutModeObservable().subscribe(integer -> {
            BMLogCat.d(TAG + "LayoutMode" + integer);
            viewPager2.setCurrentItem(0);
        });

        // Page-jump requests move the pager straight to the requested index with the default
        // animation.
        mPageJumpDisposable = BMRoom.getInstance().getPageJumpPKVOSubject().subscribe(integer -> {
            BMLogCat.d(TAG + "pageJump" + integer);
            viewPager2.setCurrentItem(integer);
        });
    }

    /**
     * Pending debounce timer from update; a new selection disposes it before starting another.
     */
    private Disposable subscribe;//页面跳转订阅

    ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            BMLogCat.d(TAG + " VideoListAdapter onPageSelected:" + position);
            update(position, 200);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                // When a drag starts, the adapter is told the page being left, before
                // onPageSelected reports the new one.
                videoListAdapter.setPosition(viewPager2.getCurrentItem());
            }
            BMLogCat.d(TAG + " VideoListAdapter state:" + state + " position:" + viewPager2.getCurrentItem());

        }
    };

    /**
     * Debounces page work: each call disposes the previous timer, so if pages 1 and 2 are selected
     * within 200 ms only page 2 is reported.
     */
    private void update(int position, int delayed) {
        if (subscribe != null) {
            subscribe.dispose();
        }
        subscribe = Flowable
                .timer(delayed, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                .doOnNext(aLong -> {
                    BMLogCat.d(TAG + " VideoListAdapter position:" + position);
                    // The slide position is published only when an outside callback is set, in the
                    // same step as telling that callback.
                    if (onPageChangeCallbackOut != null) {
                        onPageChangeCallbackOut.onPageSelected(position);
                        BMRoom.getInstance().setVideoSlideObservable(position);
                    }

                    try {
                        // ViewPager2 does not expose its RecyclerView, so the private field is
                        // read by reflection to find the holder shown at this position and pass it
                        // to fixViewHolder; any exception is logged and the page is left as it is.
                        Field mRecyclerViewField = viewPager2.getClass().getDeclaredField("mRecyclerView");
                        mRecyclerViewField.setAccessible(true);
                        RecyclerView mRecyclerView = (RecyclerView) mRecyclerViewField.get(viewPager2);
                        View view = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findViewByPosition(position);
                        RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(view);
                        videoListAdapter.fixViewHolder(holder);
                    } catch (Exception e) {
                        BMLogCat.d(TAG + " VideoListAdapter error position:" + position + e.getMessage());
                        e.printStackTrace();
                    }

                })
                .subscribe();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        BMLogCat.d(TAG + "onConfigurationChanged: orientation" + newConfig.orientation);
        // Recomputes grid and main/small sizes for the new orientation, then rebinds every page so
        // open tiles take the new sizes.
        videoListAdapter.setSizeMapGrid(SplitScreenUtils.getPointF(getContext(), newConfig.orientation));
        videoListAdapter.setSizeMapMs(SplitScreenUtils.getMsPointF(getContext(), newConfig.orientation));
        videoListAdapter.notifyDataSetChanged();
    }

    public void setOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        BMLogCat.d(TAG + "setOnPageChangeCallback");
        // Stores the outside callback and starts listening for page changes on the pager.
        onPageChangeCallbackOut = callback;
        viewPager2.registerOnPageChangeCallback(onPageChangeCallback);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already subscribed, so this runs only after a detach disposed the focus
        // subscription, restoring all four room subscriptions.
        if (mForeOnDisposable == null || mForeOnDisposable.isDisposed()) {
            subscribeRoom();
            if (onPageChangeCallbackOut != null) {
                // Unregistering first keeps the internal callback registered once, and the current
                // page is reprocessed after the usual 200 ms delay.
                viewPager2.unregisterOnPageChangeCallback(onPageChangeCallback);
                viewPager2.registerOnPageChangeCallback(onPageChangeCallback);
                update(viewPager2.getCurrentItem(), 200);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops page callbacks and disposes all room subscriptions and the pending
        // debounce timer, so no pager work runs while off screen.
        if (onPageChangeCallback != null) {
            BMLogCat.d(TAG + "onDetachedFromWindow");
            viewPager2.unregisterOnPageChangeCallback(onPageChangeCallback);
        }
        DisposableUtil.dispose(mForeOnDisposable);
        DisposableUtil.dispose(mLayoutStyleDisposable);
        DisposableUtil.dispose(mLayoutModeDisposable);
        DisposableUtil.dispose(mPageJumpDisposable);
        DisposableUtil.dispose(subscribe);
        VideoRenderViewUtils.clear();
    }


    @Override
    public void showUserData(List<BMStreamModelPage> BMStreamModelPages) {

        // Without a participant VM the new pages are neither shown nor stored.
        BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
        if (bmParticipantVM == null) {
            return;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser != null) {
            // The audience mask shows only in a workshop with no pages when the local user has
            // either audience permission; if the local user is null the mask keeps its current
            // visibility.
            if (BMRoom.getInstance().isInWorkShops() && BMStreamModelPages.isEmpty() && (localBMUser.getPermission() == BCConstant.BCUserPermission.AUDIENCE || localBMUser.getPermission() == BCConstant.BCUserPermission.AUDIENCE_A)) {
                liveAudienceMaskView.setVisibility(View.VISIBLE);
            } else {
                liveAudienceMaskView.setVisibility(View.GONE);
            }
        }
        // Data goes to the adapter first, then the current page is published, then the list is
        // kept for later window lookups.
        videoListAdapter.setDatas(BMStreamModelPages);
        setVideoSlideObservable();
        mBmStreamModelPages = BMStreamModelPages;
    }

    /**
     * 设置当前显示的页
     *
     * @param page
     * @param smoothScroll
     */
    public void setCurrentItem(int page, boolean smoothScroll) {
        viewPager2.setCurrentItem(page, smoothScroll);
    }

    @Override
    public int getPageCapacity(int page) {
        // The page argument is ignored: grid mode 0 gives four tiles per page, any other mode
        // gives nine.
        return BMBeforeMeetingConfig.getInstance().getGridMode() == 0 ? 4 : 9;
    }

    @Override
    public BMConstants.PullStreamType getPullStreamType(int position, int LayoutMode) {

        // Position 0 pulls the main stream only while the current page has item view type 1 or 3;
        // other positions, other pages and a negative current item all use the sub stream.
        int currentItem = viewPager2.getCurrentItem();
        if (currentItem < 0) {
            return BMConstants.PullStreamType.SUB_STREAM_TYPE;
        }
        int itemViewType = videoListAdapter.getItemViewType(currentItem);
        if (position == 0) {
            if (itemViewType == 1 || itemViewType == 3) {
                return BMConstants.PullStreamType.MAIN_STREAM_TYPE;
            }
        }

        return BMConstants.PullStreamType.SUB_STREAM_TYPE;
    }


    /**
     * Finds the first page holding a stream with the same stream type and user id, looking only at
     * pages before the first style-2 page. With styles [1, 1, 2] and a match on page 1, index is 1
     * and getMsWindowPosition is 1, so 1 is returned. With no match index reaches 2, above 1, so 0
     * is returned. Without stored pages the result is 0.
     */
    public int getWindowPosition(BMStreamModel bmStreamModel) {
        if (mBmStreamModelPages == null) {
            return 0;
        }
        int size = mBmStreamModelPages.size();
        int index = 0;

        BMLogCat.d(TAG + "getWindowPosition bmStreamModel:" + bmStreamModel);
        for (int i = 0; i < size; i++) {
            BMStreamModelPage bmStreamModelPage = mBmStreamModelPages.get(i);
            ConcurrentHashMap<Integer, BMStreamModel> bmStreamModelMap = bmStreamModelPage.getBmStreamModels();
            if (bmStreamModelPage.getLayoutStyle() == 2) {
                break;
            }
            // 判断当前页是否有聚焦流
            boolean contains = false;
            for (Map.Entry<Integer, BMStreamModel> entry : bmStreamModelMap.entrySet()) {
                BMStreamModel v = entry.getValue();
                BMLogCat.d(TAG + "getWindowPosition index:" + index + v);
                if (v.getStreamType() == bmStreamModel.getStreamType() && v.getBmUser().getUserId().equals(bmStreamModel.getBmUser().getUserId())) {
                    contains = true;
                    break;
                }
            }
            if (contains) {
                break;
            }
            index++;
        }

        BMLogCat.d(TAG + "getWindowPosition index:" + index + "getMsWindowPosition:" + getMsWindowPosition());
        if (index <= getMsWindowPosition()) {
            return index;
        }
        return 0;
    }

    /**
     * Counts the pages before the first style-2 page, minus one, giving the index of the last such
     * page. Styles [1, 1, 2] give 1; with no style-2 page the result is size minus one, and an
     * empty list gives -1.
     */
    private int getMsWindowPosition() {
        if (mBmStreamModelPages == null) {
            return 0;
        }
        // 设置默认值为-1，因为第一个是大屏，有值
        int index = -1;
        for (int i = 0, size = mBmStreamModelPages.size(); i < size; i++) {
            BMStreamModelPage bmStreamModelPage = mBmStreamModelPages.get(i);
            if (bmStreamModelPage.getLayoutStyle() == 2) {
                return index;
            }
            index++;
        }

        return index;
    }


    /**
     * Publishes the pager's current page to the room's slide observable; it does nothing until the
     * pager exists.
     */
    private void setVideoSlideObservable() {
        if (viewPager2 != null) {
            BMLogCat.d(TAG + "setVideoSlideObservable" + viewPager2.getCurrentItem());
            BMRoom.getInstance().setVideoSlideObservable(viewPager2.getCurrentItem());
        }
    }

}

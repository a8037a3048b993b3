/*
 * Shows meeting members as pages of a ViewPager. Page 0 is either a first screen supplied by
 * ViewPagerFirstScreenHelper or a recycled grid page, and later pages are grid pages tagged with
 * their index. A MessageObserver registered on MemberListObserver receives actions, moves to the
 * UI thread and mostly ends in refreshViewPager. refreshViewPager reloads grid data from
 * MemberManager, recomputes the page count, and either rebuilds the adapter or notifies it. A
 * main-looper Handler runs delayed UI work, and destory() must be called to unregister the
 * observer and drop pending messages, after which the isDestroyed flag turns most callbacks into
 * no-ops.
 */
package com.elmerex.trtc.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.elmerex.trtc.MeetingConfigManager;
import com.elmerex.trtc.MemberManager;
import com.elmerex.trtc.R;
import com.elmerex.trtc.SDKManager;
import com.elmerex.trtc.bean.ObMessage;
import com.elmerex.trtc.constants.MeetingConstants;
import com.elmerex.trtc.interfaces.OnViewPagerChangeListener;
import com.elmerex.trtc.utils.MemberListObserver;
import com.elmerex.trtc.utils.MessageObserver;
import com.syremex.base.trtc.bean.MeetingMemberInfo;
import com.syremex.base.utils.AnimationUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;

import java.util.ArrayList;
import java.util.List;

public class MemberViewPager extends RelativeLayout {
    /**
     * Bound to the main looper so delayed work touches views on the UI thread. What 1 hides the
     * back-home button, 2 forwards a Configuration to the helper, 3 ends the volume-ignore window
     * and 4 fades out the page counter.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // A message handled after destory() set the flag must not touch views that are being
            // torn down.
            if (isDestroyed) {
                return;
            }
            if (msg.what == 1) {
                _ivBackHome.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                _firstScreenHelper.onConfigurationChanged((Configuration) msg.obj);
            } else if (msg.what == 3) {
                ignoreVolumeChanged = false;
            } else if (msg.what == 4) {
                setNumberTextVisibility(false);
            }
        }
    };
    private View.OnClickListener clickListener;
    private OnViewPagerChangeListener viewPagerChangeListener;
    private ViewPagerFirstScreenHelper _firstScreenHelper;
    /**
     * Snapshot of MemberManager's grid data, cleared and refilled on each refresh; only its size
     * is read here.
     */
    private ArrayList<MeetingMemberInfo> _datas = new ArrayList<>();
    private ViewPager _viewpager = null;
    private ImageView _ivBackHome;
    /**
     * Tracks the counter's visible state so a fade animation runs only when the state actually
     * changes.
     */
    private boolean _tvNumberIsShowing = true;
    private TextView _tvNumber;
    private MyPagerAdapter _adapter;
    /**
     * Sole source for the adapter's getCount, so it must be updated before notifying or replacing
     * the adapter.
     */
    private int _pageCount = 0;
    /**
     * Page that was current before the latest selection. It is used to find the previous page by
     * tag and to detect a backward swipe, and a forced refresh resets it to 0.
     */
    private int lastPosition = 0;//最后一次选中的
    private int pageScrollState = ViewPager.SCROLL_STATE_IDLE;
    /**
     * Set when a non-switch action 9 arrives mid-scroll; the refresh then runs when the scroll
     * goes idle or a page is selected, whichever comes first.
     */
    private boolean isUpdateScrolling = false;
    private boolean isDestroyed = false;
    /**
     * Whether grid mode was allowed at the last refresh, so the counter is re-shown only on the
     * change from disallowed to allowed.
     */
    private boolean isAllowUseGridView_last = false;
    private MessageObserver observer = new MessageObserver() {
        @Override
        public void update(final ObMessage message) {
            if (isDestroyed) {
                return;
            }
            // update may be called off the UI thread, so all view work is posted to the UI thread
            // and re-reads state there.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    _firstScreenHelper.onOberser(message);
                    switch (message.action) {
                        case 9:
                            //刷新viewpager
                            if (message.isSwitchViewMode) {
                                // A view-mode switch mutes volume updates for 1000 ms. Removing
                                // any pending message 3 restarts that window on each switch, so
                                // two switches 500 ms apart keep volumes muted until 1000 ms after
                                // the second.
                                ignoreVolumeChanged = true;
                                if (handler.hasMessages(3)) {
                                    handler.removeMessages(3);
                                }
                                handler.sendEmptyMessageDelayed(3, 1000);
                                refreshViewPager(true);
                            } else {
                                //正在滚动时延后刷新
                                if (pageScrollState != ViewPager.SCROLL_STATE_IDLE) {
                                    // The deferred refresh is picked up in
                                    // onPageScrollStateChanged or onPageSelected; returning here
                                    // also skips the break.
                                    isUpdateScrolling = true;
                                    return;
                                }
                                refreshViewPager(false);
                            }
                            break;
                        case 8:
                            refreshViewPager(false);
                            break;
                        case 19:
                            // Action 19 jumps back to the first page, animating if the ViewPager
                            // chooses to.
                            if (_viewpager.getCurrentItem() != 0) {
                                _viewpager.setCurrentItem(0);
                            }

                            break;
                        case 24:
                        case 25:
                            // Actions 24 and 25 find the local user's tile by its uid tag anywhere
                            // in this layout, not only on the current page.
                            View view = findViewWithTag(MemberManager.getInstance().getLocalUid());
                            if (view instanceof UserView) {
                                ((UserView) view).setSitingFrame();
                            }
                            break;
                        case 20:
                            // Action 20 switches the helper's mode, forwards an ObMessage(20) to
                            // MemberManager, then rebuilds every page.
                            _firstScreenHelper.switchMode();
                            MemberManager.getInstance().updateMember(new ObMessage(20));
                            refreshViewPager(true);
                            break;
                        case 7:
                            //音量变化
                            updateVolume(message);
                            break;
                        default:
                            break;
                    }
                }
            });

        }
    };
    /**
     * While true, updateVolume drops all volume messages; it is cleared only by handler message 3.
     */
    private boolean ignoreVolumeChanged = false;
    /**
     * Lets the page-1 ENTER event in instantiateItem post at most once for this view's lifetime.
     */
    private boolean _firstShow = true;

    /**
     * Each call restarts the 3000 ms hide timer, so repeated backward swipes keep the button
     * visible.
     */
    private void showBackhomeBtn() {
        _ivBackHome.setVisibility(View.VISIBLE);
        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }
        handler.sendEmptyMessageDelayed(1, 3000);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isDestroyed) {
            return;
        }
        // The Configuration travels in msg.obj and reaches the helper 150 ms later, after any
        // earlier message 2 that is still pending.
        Message msg = handler.obtainMessage(2);
        msg.obj = newConfig;
        handler.sendMessageDelayed(msg, 150);
    }

    public void setOnViewPagerChangeListener(OnViewPagerChangeListener viewPagerChangeListener) {
        this.viewPagerChangeListener = viewPagerChangeListener;
    }

    public MemberViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initUI(context);
        // Registration happens in every constructor path; destory() is the only place that removes
        // it.
        MemberListObserver.getInstance().addObserver(observer);
    }

    public MemberViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemberViewPager(Context context) {
        this(context, null);
    }


    private void initUI(Context context) {

        _firstScreenHelper = new ViewPagerFirstScreenHelper(context);
        _viewpager = new ViewPager(context);
        _viewpager.setOverScrollMode(OVER_SCROLL_NEVER);
        // -1 is MATCH_PARENT in both directions.
        _viewpager.setLayoutParams(new LayoutParams(-1, -1));
        addView(_viewpager);
        _adapter = new MyPagerAdapter();
        _viewpager.setAdapter(_adapter);

        _tvNumber = new TextView(getContext());
        _tvNumber.setTextColor(0xffffffff);
        _tvNumber.setTextSize(11);
        _tvNumber.setPadding(ScreenUtil.dip2px(context, 8), ScreenUtil.dip2px(context, 2), ScreenUtil.dip2px(context, 8), ScreenUtil.dip2px(context, 2));
        _tvNumber.setBackgroundResource(R.drawable.bg_black40_radius20);
        // -2 is WRAP_CONTENT; the counter sits centered at the bottom, 20dp up, a margin that
        // resetFirstSmallViewTopMargin later changes.
        LayoutParams layoutParams = new LayoutParams(-2, -2);
        layoutParams.addRule(CENTER_HORIZONTAL);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin = ScreenUtil.dip2px(getContext(), 20);
        addView(_tvNumber, layoutParams);

        int imageViewWidth = ScreenUtil.dip2px(getContext(), 30);
        _ivBackHome = new ImageView(getContext());
        // Height is 3.875 times the width: 30dp wide gives about 116dp tall, truncated to whole
        // pixels.
        LayoutParams params = new LayoutParams(imageViewWidth, (int) (imageViewWidth * 3.875));
        params.addRule(CENTER_VERTICAL);
        addView(_ivBackHome, params);
        _ivBackHome.setImageResource(R.drawable.ic_meeting_backhome);
        _ivBackHome.setVisibility(GONE);

        initListener();

    }

    /**
     * Fades the counter over 250 ms only when the requested state differs from _tvNumberIsShowing.
     */
    private void setNumberTextVisibility(boolean show) {

        if (show) {
            if (!_tvNumberIsShowing) {
                AnimationUtils.setViewAlpha(_tvNumber, 0, 1, 250);
                _tvNumberIsShowing = true;
            }
        } else {
            if (_tvNumberIsShowing) {
                AnimationUtils.setViewAlpha(_tvNumber, 1, 0, 250);
                _tvNumberIsShowing = false;
            }
        }

    }

    private void initListener() {

        // Jumps straight to page 0 without a scroll animation.
        _ivBackHome.setOnClickListener(v -> _viewpager.setCurrentItem(0, false));

        _viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.d("tencent_trtc", "onPageSelected:" + position + " ,isUpdateScrolling:" + isUpdateScrolling);
                // Outside a meeting the selection is ignored entirely, including the update of
                // lastPosition.
                if (!SDKManager.isMeetingInProgress()) {
                    return;
                }
                MemberManager.getInstance().setViewpagerPosition(position);
                if (viewPagerChangeListener != null) {
                    viewPagerChangeListener.onPageSelected(position);
                }
                // Releases the previous page's content. If no grid page carries the lastPosition
                // tag, the helper's first screen is torn down instead.
                View view = _viewpager.findViewWithTag(lastPosition);
                if (view instanceof GridlayoutEx) {
                    ((GridlayoutEx) view).destroy();
                } else {
                    _firstScreenHelper.destory();
                }

                // Hidden on page 0 and shown only on a backward move, such as from page 3 to 2;
                // forward moves leave it unchanged.
                if (position == 0) {
                    _ivBackHome.setVisibility(View.GONE);
                } else if (lastPosition > position) {
                    showBackhomeBtn();
                }
                // Position is zero-based, so selecting index 1 of 3 pages shows "2/3".
                _tvNumber.setText((position + 1) + "/" + _pageCount);
                showNumberText();
                AliDataHubTools.newTopicEventBuilder()
                        .setTuoYueConventional("ENTER", "", "", SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                        .setP_4_current_page("MEET_PAGE")
                        .setP_25_params(MapUtil.getInstance()
                                .putTuoYuePublic()
                                .put("page_no", String.valueOf(position + 1))
                                .end())
                        .post();

                // A deferred refresh replaces the plain notify because the page views may have
                // changed while scrolling.
                if (isUpdateScrolling) {
                    //更新完找不到view  重新加载
                    refreshViewPager(false);
                } else {
                    notifyCurrentView(false);
                }

                // Must stay last so the checks above compare against the previous page.
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Recorded for the action-9 path, which refreshes immediately only when this is
                // SCROLL_STATE_IDLE.
                pageScrollState = state;
                if (isUpdateScrolling && state == ViewPager.SCROLL_STATE_IDLE) {
                    //更新完找不到view  重新加载
                    refreshViewPager(false);
                }
            }
        });

    }

    /**
     * 停止渲染数据
     */
    public void destory() {
        // Set first so observer and handler callbacks that are already queued return early.
        isDestroyed = true;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        _firstScreenHelper.setDestroyed(true);
        MemberListObserver.getInstance().deleteObserver(observer);
        if (_viewpager != null) {
            // Detaching the adapter makes the ViewPager destroy its pages through destroyItem.
            _viewpager.setAdapter(null);
        }
        if (_datas != null) {
            _datas.clear();
        }
        _firstScreenHelper.destory();
    }

    public void needMoveTop(boolean needMoveTop) {
        _firstScreenHelper.needMoveTop(needMoveTop);
    }

    public void set_isInPictureInPictureMode(boolean isInPictureInPictureMode) {
        // The forced rebuild runs before the helper is told the new picture-in-picture state.
        refreshViewPager(true);
        _firstScreenHelper.set_isInPictureInPictureMode(isInPictureInPictureMode);
    }

    /**
     * viewpager的添加或者移动 切换
     * 重新加载viewpager
     *
     * @param isForce 是否强制更新   true
     */
    private synchronized void refreshViewPager(boolean isForce) {
        // Can be reached from the observer, from page callbacks and from public setters; after
        // destory() it does nothing.
        if (isDestroyed) {
            return;
        }
        if (isForce) {
            // A forced rebuild resets lastPosition so the next onPageSelected does not look up a
            // stale page tag.
            lastPosition = 0;
        }
        isUpdateScrolling = false;
        _datas.clear();
        _datas.addAll(MemberManager.getInstance().get_listGridData());
        // Nine members per page, rounded up, plus one extra page when real-time sorting is on. For
        // example, 10 members give (10+8)/9 = 2, then 3 with sorting, while an empty list always
        // gives 1.
        int newCount = _datas.size() > 0 ?//每页9个，向上取整
                (_datas.size() + 8) / 9
                        + (MeetingConfigManager.getInstance().enableRealTimeSorting() ? 1 : 0)
                : 1;
        LogUtils.d("tencent_trtc", "viewpager refreshViewPager  isSortingChanged:" + isForce +", newCount:"+newCount+", _pageCount:"+_pageCount);
        int oldPosition = _viewpager.getCurrentItem();
        if (isForce || newCount != _pageCount) {
            _pageCount = newCount;
            if (isForce) {
                // On a forced rebuild the current page's content is destroyed, then every attached
                // page, then a fresh adapter with a new pool is installed.
                View firstScreen = _viewpager.findViewWithTag(_viewpager.getCurrentItem());
                if (firstScreen instanceof GridlayoutEx) {
                    ((GridlayoutEx) firstScreen).destroy();
                } else {
                    _firstScreenHelper.destory();
                }
                _adapter.destroyAllViews();
                _adapter = new MyPagerAdapter();
                _viewpager.setAdapter(_adapter);
            } else {
                // Prompts the ViewPager to call getItemPosition, which drops grid pages whose
                // stored position is no longer below _pageCount.
                _adapter.notifyDataSetChanged();
                fixViewpagerCount(newCount);
            }
            // The counter text is updated only when the structure changed or the refresh was
            // forced.
            _tvNumber.setText((_viewpager.getCurrentItem() + 1) + "/" + _pageCount);
        }
        // Without grid mode the pager is pinned to one page with the counter hidden, and the
        // helper does all rendering.
        if (!MeetingConfigManager.getInstance().isAllowUseGridView()) {
            isAllowUseGridView_last = false;
            // Skips the adapter work when the counter is already hidden and only one page exists.
            if (_tvNumberIsShowing || _pageCount != 1) {
                LogUtils.d("tencent_trtc", "viewpager refreshViewPager !isAllowUseGridView return _tvNumberIsShowing");
                _pageCount = 1;
                _adapter.notifyDataSetChanged();
                setNumberTextVisibility(false);
                fixViewpagerCount(newCount);
            }

            //不允许用九宫格，结构变更后直接刷新，否则只是更新对应的view
            _firstScreenHelper.refresh(isForce);
            LogUtils.d("tencent_trtc", "viewpager refreshViewPager !isAllowUseGridView return");
            return;
        }

        // Re-shows the counter once when grid mode becomes allowed again.
        if (!isAllowUseGridView_last) {
            isAllowUseGridView_last = true;
            showNumberText();
        }
        // If the current item moved during the update, onPageSelected will refresh that page, so
        // it is skipped here.
        if (isForce || oldPosition == _viewpager.getCurrentItem()) {
            notifyCurrentView(isForce);
        }
    }

    private void notifyCurrentView(boolean isForce) {
        if (isDestroyed) {
            return;
        }
        // With real-time sorting, a forced refresh goes only to the helper's screen, whatever page
        // is current. Otherwise the current grid page is told its position so it reloads its
        // members.
        if (isForce) {
            if (MeetingConfigManager.getInstance().enableRealTimeSorting()) {
                _firstScreenHelper.refresh(true);
            } else {
                View firstScreen = _viewpager.findViewWithTag(_viewpager.getCurrentItem());
                if (firstScreen instanceof GridlayoutEx) {
                    ((GridlayoutEx) firstScreen).setPosition(_viewpager.getCurrentItem());
                }
            }
        } else if (_viewpager.getCurrentItem() != 0 || !MeetingConfigManager.getInstance().enableRealTimeSorting()) {
            View firstScreen = _viewpager.findViewWithTag(_viewpager.getCurrentItem());
            if (firstScreen instanceof GridlayoutEx) {
                ((GridlayoutEx) firstScreen).setPosition(_viewpager.getCurrentItem());
            }
        }
    }

    private void showNumberText() {
        // The counter never appears when grid mode is disallowed.
        if (!MeetingConfigManager.getInstance().isAllowUseGridView()) {
            return;
        }
        setNumberTextVisibility(true);

        //7秒后隐藏分页
        if (handler.hasMessages(4)) {
            handler.removeMessages(4);
        }
        handler.sendEmptyMessageDelayed(4, 7000);
    }

    private void updateVolume(ObMessage message) {
        if (isDestroyed) {
            return;
        }
        if (ignoreVolumeChanged) {
            return;
        }
        //更新音量
        if (message.volume == null || message.volume.isEmpty()) {
            return;
        }
        // On page 0 with sorting, the whole map goes to the helper. Otherwise each uid is looked
        // up by tag, and uids without an attached UserView are skipped.
        if (_viewpager.getCurrentItem() == 0 && MeetingConfigManager.getInstance().enableRealTimeSorting()) {
            _firstScreenHelper.updateVolume(message.volume);
        } else {
            for (String uid : message.volume.keySet()) {
                View itemView = _viewpager.findViewWithTag(uid);
                if (itemView instanceof UserView) {
                    ((UserView) itemView).setVolume(message.volume.get(uid));
                }
            }
        }
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Wraps the caller's listener so a tap on the first screen also re-shows the counter; grid
        // pages do the same in the adapter.
        _firstScreenHelper.setClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showNumberText();
                if (MemberViewPager.this.clickListener != null) {
                    MemberViewPager.this.clickListener.onClick(v);
                }
            }
        });
    }

    public void resetFirstSmallViewTopMargin(boolean isChildShow) {
        // Without real-time sorting the counter always takes the raised 70dp margin.
        if (!MeetingConfigManager.getInstance().enableRealTimeSorting()) {
            isChildShow = true;
        }
        MarginLayoutParams lp = (MarginLayoutParams) _tvNumber.getLayoutParams();
        lp.bottomMargin = ScreenUtil.dip2px(getContext(), isChildShow ? 70 : 20);
        _tvNumber.requestLayout();
    }

    public boolean isMovedX() {
        if (isDestroyed) {
            return false;
        }
        if (_firstScreenHelper != null && _viewpager != null) {
            if (_viewpager.getChildCount() > 0) {
                // Delegates only when the ViewPager's first child is the helper's first screen;
                // any other layout reports false.
                if (_viewpager.getChildAt(0) == _firstScreenHelper.getFirstScreen()) {
                    return _firstScreenHelper.isMoveX();
                }
            }
        }
        return false;
    }

    /**
     * Builds pages from a pool of GridlayoutEx views: pages leave the pool when instantiated and
     * return to it when destroyed.
     */
    class MyPagerAdapter extends PagerAdapter {
        private List<GridlayoutEx> views = null;

        public MyPagerAdapter() {
            createViews();
        }

        private void createViews() {
            // The pool starts with 4 views and grows one at a time through checkViews.
            views = new ArrayList<>(4); // 缓存的数量
            for (int i = 0; i < 4; i++) {
                GridlayoutEx e = new GridlayoutEx(getContext());
                e.setOnClickListener(v -> {
                    showNumberText();
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                });

                views.add(e);
            }
        }

        private void checkViews() {
            // Guarantees the remove(0) in instantiateItem never runs on an empty pool.
            if (views.isEmpty()) {
                GridlayoutEx e = new GridlayoutEx(getContext());
                e.setOnClickListener(v -> {
                    showNumberText();
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                });

                views.add(e);
            }
        }

        @Override
        public int getCount() {
            return _pageCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            if (object instanceof GridlayoutEx) {
                // A grid page whose stored position is at or beyond the new page count is reported
                // as gone. With 3 pages shrinking to 2, the page at position 2 is removed.
                if (_pageCount <= ((GridlayoutEx) object).getPosition()) {
                    return POSITION_NONE;
                }
            }
            return super.getItemPosition(object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Posts the page-1 ENTER event once, and only when a meeting is in progress.
            if (_firstShow && position == 0) {
                _firstShow = false;
                if (SDKManager.isMeetingInProgress()) {
                    AliDataHubTools.newTopicEventBuilder().setTuoYueConventional("ENTER", "", "", SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                            .setP_4_current_page("MEET_PAGE")
                            .setP_25_params(MapUtil.getInstance()
                                    .putTuoYuePublic()
                                    .put("page_no", "1")
                                    .end())
                            .post();
                }
            }
            // Page 0 is the helper's screen when sorting is on or the first-screen mode is not
            // defaultBigSmall; otherwise it is an ordinary grid page.
            if (position == 0 && (MeetingConfigManager.getInstance().enableRealTimeSorting()
                    || MeetingConfigManager.getInstance().getFirstScreenMode() != MeetingConstants.FirstScreenMode.defaultBigSmall)) {
                container.addView(_firstScreenHelper.getFirstScreen());
                return _firstScreenHelper.getFirstScreen();
            }
            checkViews();
            GridlayoutEx e = views.remove(0);
            // The Integer tag lets findViewWithTag(position) in onPageSelected and
            // notifyCurrentView locate this page.
            e.setTag(position);
            container.addView(e);
            return e;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The helper's screen is only detached and never pooled. Grid pages lose their tag so
            // lookups by position cannot hit a recycled view.
            if (object == _firstScreenHelper.getFirstScreen()) {
                container.removeView(_firstScreenHelper.getFirstScreen());
            } else if (object instanceof GridlayoutEx) {
                GridlayoutEx view = (GridlayoutEx) object;
                view.setTag(null);
                views.add(view);
                container.removeView(view);
            }
        }

        public void destroyAllViews() {
            // Destroys only grid pages attached to the ViewPager plus the helper's screen; pooled
            // views are left untouched.
            int count = _viewpager.getChildCount();
            for (int i = 0; i < count; i++) {
                if (_viewpager.getChildAt(i) instanceof GridlayoutEx) {
                    ((GridlayoutEx) _viewpager.getChildAt(i)).destroy();
                }
            }
            _firstScreenHelper.destory();
        }
    }

    private void fixViewpagerCount(int newCount) {
    }
}

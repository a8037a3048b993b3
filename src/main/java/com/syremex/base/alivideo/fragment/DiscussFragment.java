/*
 * Shows the discussion area for one course item. Live items get a single chat list fed from the
 * ChatRoomClient IM group, and recorded items get paged comment lists loaded through the view
 * model, with one or two pages in a ViewPager. onViewCreated reads the arguments and calls
 * initView, and initView runs again whenever an event delivers a new CourseWareDetail. Each run
 * moves the IM listener to the new group id held in flag, builds the lists, registers the
 * callbacks and restarts the one-second send countdown. IM traffic arrives through the
 * IGetMessageCallBack and history methods. The group's pending queue is paused and resumed by
 * scrolling, lifecycle, orientation and the app bar offset, and showAllMsg flushes it into the
 * list.
 */
package com.syremex.base.alivideo.fragment;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.alivideo.adapter.DiscussOnLineAdapter;
import com.syremex.base.alivideo.adapter.VideoDiscussAdapter;
import com.syremex.base.alivideo.audio.AudioViewAct;
import com.syremex.base.alivideo.util.DisFrgUtil;
import com.syremex.base.alivideo.video.AliVideoAct;
import com.syremex.base.alivideo.video.VideoPlayerActivity;
import com.syremex.base.alivideo.viewmodel.DiscussViewModel;
import com.syremex.base.base.adapter.ListPagerAdapter;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.constant.VideoType;
import com.syremex.base.core.Environment;
import com.syremex.base.databinding.FrgDiscussBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.im.ChatRoomClient;
import com.syremex.base.im.OnImLoadHistoryListener;
import com.syremex.base.im.OnlineUserChangedListener;
import com.syremex.base.im.TIMmessageServiceBean;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.HeartFeelingComment;
import com.syremex.base.model.video.DiscussParent;
import com.syremex.base.model.video.VideoDiscuss;
import com.syremex.base.mqqt.IGetMessageCallBack;
import com.syremex.base.mqqt.MessageBean;
import com.syremex.base.mqqt.MessagePushBean;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SoftUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Acts as both the IM history listener and the message callback; initMqtt hands this instance to
 * ChatRoomClient for both roles.
 */
public class DiscussFragment extends BaseFragment<FrgDiscussBinding, DiscussViewModel> implements OnImLoadHistoryListener, IGetMessageCallBack {

    /**
     * newAdapter backs the all-comments page, loaded with type 0. topAdapter backs the
     * company-only page, loaded with type 1, and is created only when isShowCompanyDiscuss is
     * true, so it can be null.
     */
    private VideoDiscussAdapter newAdapter, topAdapter;
    private RefreshRecyclerView reyclerVideoNew, reyclerVideoTop;

    /**
     * Page size sent with every comment page request.
     */
    private int pageSize = 10;
    /**
     * IM group id of the current item. It is null until the first initView, and it is the key for
     * every ChatRoomClient queue call and for removing the listener.
     */
    private String flag;
    private DisFrgUtil disFrgUtil;
    /**
     * 46dp in pixels, subtracted from the visible app bar height when padding the live list.
     */
    private int tabLayoutHeight;
    /**
     * Read from the arguments. A value of 1 picks the audio page name for the analytics event, and
     * 0 makes currentPageIsMqtt cast the host to AliVideoAct.
     */
    private int from;

    private RefreshRecyclerView recyclerLive;
    private DiscussOnLineAdapter discussNewAdapter;
    /**
     * Seconds left before another send is allowed. A send sets it, downTimer lowers it once per
     * second, and only 0 lets the send button post.
     */
    private int second;
    //定时器
    private Timer downTimer;
    /**
     * Built lazily from the views of the included toppingMsg layout on the first pinned message,
     * then reused for later pinned messages.
     */
    private DiscussOnLineAdapter.LiveOnlineDataBindingEx toppingMsgBinding;

    private CourseWareDetail courseWareDetail;

    /**
     * Starts false. It is set by the async isBandToPost request and flipped by liveMute and
     * liveUnmute messages aimed at the current user.
     */
    private boolean isBandToPost;
    /**
     * True when the item's resType equals the LIVE value; it chooses between the live chat path
     * and the comment list path.
     */
    private boolean isLive;

    @Override
    @SuppressLint("HandlerLeak")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Converts 46dp to pixels for the current screen density.
        tabLayoutHeight = ScreenUtil.dip2px(context, 46);
        // A missing "from" entry reads as 0, which is the AliVideoAct host path.
        from = getArguments().getInt("from");

        // Writes 0 into these two entries of the arguments bundle, so any later read of them from
        // this bundle gets 0.
        getArguments().putInt("id", 0);
        getArguments().putInt("jumpType", 0);

        disFrgUtil = new DisFrgUtil(from,getActivity());
        binding.viewpager.setScroll(true);
        // initView dereferences courseWareDetail straight away, so a missing "detail" argument
        // ends in a NullPointerException.
        courseWareDetail = (CourseWareDetail) getArguments().getSerializable("detail");
        initView();
        // The listener is attached after initView, so the onPageSelected(0) call inside initView
        // is a direct call rather than a ViewPager callback.
        binding.viewpager.addOnPageChangeListener(pageChangeListener);
    }

    private void initView() {
        // When an event swaps in a new item, the previous group's listener is removed first with
        // the quit argument true. onDestroy passes quitGroup instead.
        if (flag != null){
            ChatRoomClient.Companion.instance().removeImListener(flag,true);
        }
        flag = courseWareDetail.getImGroupId();
        // The new room's first history load scrolls to the bottom again.
        isFirstLoadLivemsg = true;
        // A null resType would throw here, because equals is called on it.
        isLive = courseWareDetail.getResType().equals(VideoType.LIVE.value());
        if (isLive) {
            binding.llTab.setVisibility(View.GONE);
            // A live item has one page, the chat list, so the tab row is hidden.
            initLiveRecycle();
        } else {
            // With company discussions there are two pages. Page 0 is "仅看我的企业" (company only, type
            // 1) and page 1 is "查看全部评论" (all comments, type 0), and tvTop and tvNew jump to them.
            if (courseWareDetail.isShowCompanyDiscuss()) {
                binding.llTab.setVisibility(View.VISIBLE);
                binding.tvTop.setText("仅看我的企业");
                binding.tvNew.setText("查看全部评论");
            } else {
                binding.llTab.setVisibility(View.GONE);
            }
            initVideRecycle();
        }
        // This must come after flag and isLive are set, because the listener is registered under
        // flag and the history callback is wired only for live items.
        initMqtt();
        // Applies page 0's tab selection, bottom bar layout and new-message badge state for the
        // freshly built pages.
        pageChangeListener.onPageSelected(0);
        initListener();
        // Cancels any earlier timer, so a repeated initView never leaves two timers decrementing
        // second.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer.purge();
            downTimer = null;
        }
        downTimer = new Timer();
        // TimerTask runs on the Timer's own thread. The first tick comes after 1 s and then every
        // 1 s, and second stops at 0. For example, 30 reaches 0 after 30 ticks.
        downTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (second > 0)
                    second--;
            }
        }, 1000, 1000);
    }


    /**
     * 初始化直播的mqtt
     */
    private void initMqtt() {
        // Passes flag and the group id, which are the same value here, plus the standalone-live
        // flag, user signature, timetable id and this as the message callback.
        TIMmessageServiceBean tIMmessageServiceBean = new TIMmessageServiceBean(flag,courseWareDetail.getImGroupId(),courseWareDetail.isStandaloneLive(), courseWareDetail.getUserSig(),
                courseWareDetail.getCourseTimetableId(), this);
        // Online count, like count and member-enter events are received and ignored.
        tIMmessageServiceBean.onlineCountListener = new OnlineUserChangedListener() {
            @Override
            public void onlineCount(String groupID, long onlineCount) {

            }

            @Override
            public void onlikeCountChanged(String groupID, long likeCount) {

            }

            @Override
            public <B extends V2TIMGroupMemberInfo> void onMemberEnter(String groupID, List<B> memberList, boolean isLoadMemberList) {

            }
        };
        // Only live items ask for history, so recorded items never reach getMoreLiveMsgSuc.
        if (isLive) {
            tIMmessageServiceBean.onImLoadHistoryListener = this;
        }
        ChatRoomClient.Companion.instance().addImListener(tIMmessageServiceBean);
        // The mute status arrives asynchronously. Until it does, isBandToPost keeps its previous
        // value (false on first load), and a failure leaves it unchanged.
        viewModel.isBandToPost(courseWareDetail.getRelId(),new ResponseObserver<Boolean>(){

            @Override
            public void onSuccess(Boolean aBoolean) {
                isBandToPost = aBoolean;
            }

            @Override
            public void onFail(RxError rxError) {

            }

        });
    }


    /**
     * Always builds the all-comments list and adds the company-only list when enabled. The pager
     * order is top then new, so page 0 is the company list when it exists and the all list
     * otherwise.
     */
    private void initVideRecycle() {
        reyclerVideoNew = newRefreshRecyclerView();
        newAdapter = new VideoDiscussAdapter(this);
        reyclerVideoNew.getRecyclerView().setAdapter(newAdapter);
        reyclerVideoNew.setEmptyText("暂无评论内容");
        // Refresh and load-more share one loader, and the pageNo supplied by RefreshRecyclerView
        // decides between replacing and appending.
        reyclerVideoNew.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageNo) {
                loadDiscussList(0, pageNo, reyclerVideoNew, newAdapter);
            }

            @Override
            public void loadMore(int pageNo) {
                loadDiscussList(0, pageNo, reyclerVideoNew, newAdapter);
            }
        });
        ListPagerAdapter listPagerAdapter;

        if (courseWareDetail.isShowCompanyDiscuss()) {
            reyclerVideoTop = newRefreshRecyclerView();
            topAdapter = new VideoDiscussAdapter(this);
            reyclerVideoTop.getRecyclerView().setAdapter(topAdapter);
            reyclerVideoTop.setEmptyText("暂无评论内容");
            reyclerVideoTop.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
                @Override
                public void refresh(int pageNo) {
                    loadDiscussList(1, pageNo, reyclerVideoTop, topAdapter);
                }

                @Override
                public void loadMore(int pageNo) {
                    loadDiscussList(1, pageNo, reyclerVideoTop, topAdapter);
                }
            });
            listPagerAdapter = new ListPagerAdapter(reyclerVideoTop, reyclerVideoNew);
        } else {
            listPagerAdapter = new ListPagerAdapter(reyclerVideoNew);
        }
        binding.viewpager.setAdapter(listPagerAdapter);
        reyclerVideoNew.start();
        if (reyclerVideoTop != null)
            reyclerVideoTop.start();
    }

    /**
     * type 0 loads all comments and type 1 loads the company-only list, as passed by the callers.
     * Results are handled in onSuccessEnableNull, which also receives a null body, so onSuccess
     * stays empty.
     */
    private void loadDiscussList(int type, final int pageNo, final RefreshRecyclerView recyclerView, VideoDiscussAdapter adapter) {

        viewModel.getVideoDiscuss(courseWareDetail.getCourseId(), type, 0, 2, courseWareDetail.getRelId(), 0, 1, pageNo, pageSize, new ResponseObserver<DiscussParent>() {

            @Override
            public void onSuccess(DiscussParent videoDiscusses) {

            }

            @Override
            public boolean onSuccessEnableNull(DiscussParent videoDiscusses) {
                if (videoDiscusses != null) {
                    // Page 1 replaces the list and later pages append. For example, page 1 with 10
                    // records replaces the list, and page 3 with 0 records appends nothing and
                    // reports an empty page.
                    if (pageNo == 1) {
                        adapter.replace(videoDiscusses.getRecords());
                    } else {
                        adapter.append(videoDiscusses.getRecords());
                    }
                    // The second argument tells the list whether this page came back empty.
                    recyclerView.finishLoadData(true, videoDiscusses.getRecords().isEmpty());
                } else {
                    // A null body is reported the same way as an empty successful page.
                    recyclerView.finishLoadData(true, true);
                }
                return true;
            }

            @Override
            public void onFail(RxError rxError) {
                // A failed request ends the load with success false.
                recyclerView.finishLoadData(false, false);
            }
        });
    }

    /**
     * Drains a batch from the group queue. It drops empty messages, clears the queue, appends the
     * rest in one call and jumps to the last row without animation. This path filters only by
     * msgIsEmpty.
     */
    private void addLiveMessage(ArrayBlockingQueue<MessageBean> msgs) {
        List<MessageBean> addList = new ArrayList<>();
        for (MessageBean messageBean: msgs){
            if (!msgIsEmpty(messageBean)){
                addList.add(messageBean);
            }
        }
        // This is ChatRoomClient's queue for flag, so clearing it empties the pending messages
        // counted by the new-message badge.
        msgs.clear();
        discussNewAdapter.append(addList);
        recyclerLive.scrollToPosition(discussNewAdapter.getItems().size() - 1);
    }

    /**
     * Last app bar offset seen, so repeated callbacks with the same offset do nothing.
     */
    private int oldoffset = 0;
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;

    //---------------直播-------
    private void setRecycleViewMargin() {
        // Recorded items have no recyclerLive, so nothing is attached for them.
        if (disFrgUtil == null || recyclerLive == null) {
            return;
        }
        // Removes the earlier listener so that re-initialising does not stack several of them on
        // the app bar.
        if (offsetChangedListener != null) {
            disFrgUtil.getAppBarLayout().removeOnOffsetChangedListener(offsetChangedListener);
        }
        offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (oldoffset == verticalOffset)
                    return;
                oldoffset = verticalOffset;
                // Bottom padding is the visible app bar height minus the tab height, floored at 0.
                // For example, a 600px bar at offset -200 with a 138px tab gives 262px, and a
                // fully collapsed offset of -600 gives max(-138, 0) = 0.
                recyclerLive.setPadding(recyclerLive.getPaddingLeft(), recyclerLive.getPaddingTop(), recyclerLive.getPaddingRight(), Math.max(appBarLayout.getHeight() + verticalOffset - tabLayoutHeight, 0));
                // When the app bar is fully collapsed, the offset equals minus its height and
                // queued messages are released.
                if (verticalOffset + appBarLayout.getHeight() == 0) {
                    ChatRoomClient.Companion.instance().resumeQueue(flag);
                }
            }
        };
        disFrgUtil.getAppBarLayout().addOnOffsetChangedListener(offsetChangedListener);
    }

    /**
     * Appends the pending queue if one exists for flag, otherwise only scrolls to the end. It then
     * hides the badge, marks its tag GONE so showNewMsg will not bring it back, and resumes the
     * queue.
     */
    private void showAllMsg() {
        if (ChatRoomClient.Companion.instance().getQueue(flag) != null) {
            addLiveMessage(ChatRoomClient.Companion.instance().getQueue(flag));
        } else {
            recyclerLive.scrollToPosition(discussNewAdapter.getItems().size() - 1);
        }
        disFrgUtil.getTvShowNewMsg().setVisibility(View.GONE);
        // The tag records whether the badge should be shown, separately from its actual
        // visibility; onQueuechanged and showNewMsg read it.
        disFrgUtil.getTvShowNewMsg().setTag(String.valueOf(View.GONE));
        ChatRoomClient.Companion.instance().resumeQueue(flag);
    }


    /**
     * True only while a switch to landscape paused a queue that was running. While it is set,
     * ordinary live messages are not added in setMessage and onQueuechanged returns early. Handler
     * message 2 clears it.
     */
    private boolean isConfigChangedStop = false;

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the group queue whenever the fragment comes back to the foreground; onStop
        // pauses it again.
        ChatRoomClient.Companion.instance().resumeQueue(flag);
    }

    @Override
    public void onStop() {
        super.onStop();
        ChatRoomClient.Companion.instance().pauseQueue(flag);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!isLive) {
            return;
        }
        // Pauses only a running queue and remembers that it did, so the return to portrait
        // restores only a pause made here.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!ChatRoomClient.Companion.instance().isPaused(flag)) {
                ChatRoomClient.Companion.instance().pauseQueue(flag);
                isConfigChangedStop = true;
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (isConfigChangedStop) {
                // After 500 ms, handler message 2 flushes the queue through showAllMsg and clears
                // isConfigChangedStop.
                handler.sendEmptyMessageDelayed(2, 500);
            }
        }
    }

    /**
     * Direction of the last scroll, set true when dy > 0. The idle check uses it to resume the
     * queue only after a downward scroll.
     */
    private boolean isSlidingToBottom = false;
    private void initListener() {
        // The badge view can be null for some hosts, hence the check. Tapping it flushes the
        // queued messages.
        if (disFrgUtil.getTvShowNewMsg() != null) {
            disFrgUtil.getTvShowNewMsg().setOnClickListener(view -> showAllMsg());
        }
        // Opens the input bar, focuses the edit field and raises the soft keyboard.
        disFrgUtil.getTvDiscuss().setOnClickListener(view -> {
            disFrgUtil.getLlBottomForWare().setVisibility(View.VISIBLE);
            disFrgUtil.getEdDiscussForWare().findFocus();
            SoftUtil.showInPut(getActivity(), disFrgUtil.getEdDiscussForWare());
        });
        disFrgUtil.getTvSendForWare().setOnClickListener(view -> {
            // Sends only when the countdown is 0. Otherwise a toast shows the remaining wait, for
            // example "12秒后可以再次发送。".
            if (second == 0) {
                //阿里埋点
                AliDataHubTools.newTopicEventBuilder()
                        .setP_4_current_page(from == 1 ? "AUDIO_COURSE_PAGE" : "COURSE_PLAY_PAGE")
                        .setP_3_act_class("CLICK")
                        .setP_8_evt_name("写评论")
                        .setP_5_click_target("COMMENT")
                        .putP_25_param("goods_id",String.valueOf(courseWareDetail.getGoodsId()))
                        .post();

                // If checkInputEnable is false, nothing is sent and the countdown is not started.
                if (disFrgUtil.getEdDiscussForWare().checkInputEnable()) {
                    if (isLive) {
                        // A muted user gets a toast. The input is still cleared and the countdown
                        // still starts below.
                        if (isBandToPost){
                            ToastUtil.showToast(getContext(), "你已被禁止发言");
                        }else{
                            String uuid = UUID.randomUUID().toString();
                            MessagePushBean messageBean = new MessagePushBean();
                            messageBean.setUid(LoginUserPreferences.getUser().getId());
                            messageBean.setMsg(disFrgUtil.getEdDiscussForWare().getText().toString());
                            messageBean.setUuId(uuid);
                            messageBean.setUname(LoginUserPreferences.getUser().getUserFullName());
                            messageBean.setCourseTimetableId(courseWareDetail.getCourseTimetableId());
                            // A positive company id is sent with source type 1; otherwise the
                            // company id is -1 and the source type is 0.
                            if (courseWareDetail.getCompanyId() > 0) {
                                messageBean.setCompanyId(courseWareDetail.getCompanyId());
                                messageBean.setMsgSourceType(1);
                            } else {
                                messageBean.setCompanyId(-1);
                                messageBean.setMsgSourceType(0);
                            }
                            MessageBean message = new MessageBean();
                            message.setMsg(disFrgUtil.getEdDiscussForWare().getText().toString());
                            message.setUid(LoginUserPreferences.getUser().getId());
                            message.setUname(LoginUserPreferences.getUser().getUserFullName());
                            message.setUuId(uuid);
                            LogUtils.e("trtc-im","uuId == "+uuid);
                            // The local echo's uuid is replaced by the value publish returns, and
                            // the echo is then added through the single-message addLiveMessage,
                            // which skips a bean the list already contains by equals.
                            message.setUuId(ChatRoomClient.Companion.instance().publish(flag, disFrgUtil.getEdDiscussForWare().getText().toString()));
                            addLiveMessage(message);
                        }
                        // Live input is cleared right away, whether or not it was sent; recorded
                        // input is cleared only when sendNewDis succeeds.
                        disFrgUtil.getEdDiscussForWare().setText("");
                    } else {
                        sendNewDis(disFrgUtil.getEdDiscussForWare().getText().toString());
                    }

                    // Starts a 30 s wait, or none when Environment.isDebug is true, which applies
                    // to both live and recorded sends.
                    second = Environment.isDebug() ? 0 : 30;
                    ScreenUtil.hideSoftInput(disFrgUtil.getEdDiscussForWare(), getActivity());
                }
            } else {
                ToastUtil.showToastCenter(getContext(), second + "秒后可以再次发送。");
            }
        });
        // Tapping the bar outside the field hides the keyboard, collapses the bar and drops focus.
        disFrgUtil.getLlBottomForWare().setOnClickListener(view -> {
            ScreenUtil.hideSoftInput(disFrgUtil.getEdDiscussForWare(), getActivity());
            disFrgUtil.getLlBottomForWare().setVisibility(View.GONE);
            disFrgUtil.getEdDiscussForWare().clearFocus();
        });
        // Only the hidden state acts, scrolling the live list to its bottom; other keyboard states
        // are ignored.
        binding.keyRl.setOnkbdStateListener((int state, int height) -> {
            // -2: 软键盘收起
            if (state == -2) {
                if (isLive) {
                    LogUtils.e("testMqtt", "KEYBOARD_STATE_HIDE");
                    recyclerLive.scrollToBottom();
                }
            }
        });
        binding.tvTop.setOnClickListener(view -> binding.viewpager.setCurrentItem(0));
        binding.tvNew.setOnClickListener(view -> binding.viewpager.setCurrentItem(1));
    }

    /**
     * The pager leaves 66dp at the bottom when the comment bar is shown and 0 when it fills the
     * area; the background switches with it.
     */
    private void setViewPagerMatchParent(boolean isMatchParent) {
        RelativeLayout.LayoutParams pageLp = (RelativeLayout.LayoutParams) binding.viewpager.getLayoutParams();
        pageLp.bottomMargin = ScreenUtil.dip2px(context, isMatchParent ? 0 : 66);
        binding.keyRl.setBackgroundResource(isMatchParent ? R.drawable.ic_bg_theme : R.color.white);
        binding.viewpager.requestLayout();
    }

    private void selectNew() {
        binding.tvTop.setSelected(false);
        binding.tvNew.setSelected(true);
        hideOrShowBottom();
    }

    /**
     * Live items always use full height with the bar hidden. Recorded items show the bar and its
     * margin only when isCanComment is true.
     */
    private void hideOrShowBottom() {
        if (isLive) {
            setViewPagerMatchParent(true);
            disFrgUtil.getLlBottom().setVisibility(View.GONE);
        } else {
            setViewPagerMatchParent(!courseWareDetail.isCanComment());
            disFrgUtil.getLlBottom().setVisibility(courseWareDetail.isCanComment() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The margin follows isCanComment for live and recorded items alike. Bar visibility changes
     * only when the host reports that its current page is the discussion page.
     */
    private void selectTop() {
        binding.tvTop.setSelected(true);
        binding.tvNew.setSelected(false);
        setViewPagerMatchParent(!courseWareDetail.isCanComment());
        if (currentPageIsMqtt()){
            disFrgUtil.getLlBottom().setVisibility(courseWareDetail.isCanComment() ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * On success the input is cleared and closed, the returned comment is inserted at the top of
     * each existing list, both lists scroll to 0 and the pager moves to page 0. On failure the
     * error text is toasted and the input is kept.
     */
    private void sendNewDis(String s) {
        viewModel.sendCommentV1(courseWareDetail.getCompanyId(), courseWareDetail.getCourseId(), 0, courseWareDetail.getGoodsId(), 2, s
                , courseWareDetail.getCourseTimetableId(), 1, 0, 0, new ResponseObserver<HeartFeelingComment>() {
                    @Override
                    public void onSuccess(HeartFeelingComment videoDiscuss) {
                        ScreenUtil.hideSoftInput(disFrgUtil.getEdDiscussForWare(), getActivity());
                        disFrgUtil.getEdDiscussForWare().setText("");
                        disFrgUtil.getLlBottomForWare().setVisibility(View.GONE);
                        if (reyclerVideoTop != null && topAdapter != null) {
                            topAdapter.insert(videoDiscuss);
                            reyclerVideoTop.getRecyclerView().smoothScrollToPosition(0);
                        }
                        newAdapter.insert(videoDiscuss);
                        reyclerVideoNew.getRecyclerView().smoothScrollToPosition(0);
                        binding.viewpager.setCurrentItem(0);
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        ToastUtil.showToast(getContext(), rxError.getMes());
                    }
                });
    }

    /**
     * Cleared by the first non-empty history load, which then schedules a scroll to the bottom.
     */
    private boolean isFirstLoadLivemsg = true;

    private void initLiveRecycle() {
        recyclerLive = newRefreshRecyclerView();
        // Item animations are turned off for the live list.
        recyclerLive.getRecyclerView().setItemAnimator(null);
        recyclerLive.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Resumes the queue when scrolling stops with the last item fully visible after a
                // downward scroll. For example, with 50 items the last visible index must be 49.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && linearLayoutManager != null) {
                    int lastPositon = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    if (lastPositon == linearLayoutManager.getItemCount() - 1) {
                        if (isSlidingToBottom) {
                            ChatRoomClient.Companion.instance().resumeQueue(flag);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // An upward scroll (dy < 0) pauses the queue, so new messages wait while older
                // ones are read. dy == 0 only clears the direction flag.
                if (dy > 0) {
                    isSlidingToBottom = true;
                } else {
                    isSlidingToBottom = false;
                    if (dy < 0) {
                        ChatRoomClient.Companion.instance().pauseQueue(flag);
                    }
                }
            }
        });
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        pool.setMaxRecycledViews(11, 20);
        recyclerLive.getRecyclerView().setRecycledViewPool(pool);
        discussNewAdapter = new DiscussOnLineAdapter(this);
        // Exceptions from onLayoutChildren are caught and printed rather than propagated, so a
        // failing layout pass does not crash the fragment.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        recyclerLive.getRecyclerView().setLayoutManager(linearLayoutManager);
        recyclerLive.setAdapter(discussNewAdapter);
        // A live item has a single pager page holding the chat list.
        ListPagerAdapter listPagerAdapter = new ListPagerAdapter(recyclerLive);
        binding.viewpager.setAdapter(listPagerAdapter);
        initLiveListener();
        setRecycleViewMargin();
    }

    private void initLiveListener() {
        // Pull-to-refresh asks ChatRoomClient for the group history. getMoreLiveMsgSuc or
        // getMoreLiveMsgFail ends the refresh, and load-more is switched off.
        recyclerLive.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageNo) {
                ChatRoomClient.Companion.instance().getHistroyList(courseWareDetail.getImGroupId());
            }

            @Override
            public void loadMore(int pageNo) {

            }
        });
        recyclerLive.getRefreshLayout().setEnableLoadMore(false);
    }

    private RefreshRecyclerView newRefreshRecyclerView() {
        // -1 is MATCH_PARENT for both width and height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        RefreshRecyclerView recyclerView = new RefreshRecyclerView(getContext());
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutParams(layoutParams);
        return recyclerView;
    }

    @Override
    public void setMessage(MessageBean bean) {
        LogUtils.e("mqtt", "setMessage:" + new Gson().toJson(bean));
        if (isLive) {
            if (bean.getOper().equals("liveHide")  || bean.getOper().equals("liveDelete") ) {
                // Locks on the list returned by getItems(), as the single-message addLiveMessage
                // does, so removals and appends do not interleave.
                synchronized (discussNewAdapter.getItems()) {
                    if (discussNewAdapter.getItems().contains(bean)) {
                        discussNewAdapter.remove(discussNewAdapter.getItems().indexOf(bean));
                        // Re-scrolls to the end only while the queue runs, so a user reading older
                        // messages is not moved.
                        if (!ChatRoomClient.Companion.instance().isPaused(flag))
                            recyclerLive.scrollToPosition(discussNewAdapter.getItems().size() - 1);
                    }
                }
            }else if (bean.getOper().equals("liveMute")) {
                if (bean.getUserId() == LoginUserPreferences.getUser().getId()){
                    isBandToPost = true;
                }
            }else if (bean.getOper().equals("liveUnmute")) {
                if (bean.getUserId() == LoginUserPreferences.getUser().getId()){
                    isBandToPost = false;
                }
            }else if (!isConfigChangedStop) {
                addLiveMessage(bean);
            }
            
        } else if (bean.getOper() != null) {
            // Only top-level comments (pid 0) with oper "recodingHide" whose id equals commentId
            // are removed, and only from the all-comments list.
            for (int i = 0; i < newAdapter.getItems().size(); i++) {
                //评论删除
                if (bean.getPid() == 0 && newAdapter.getItems().get(i).getId() == bean.getCommentId()
                        && bean.getOper().equals("recodingHide")) {
                    newAdapter.remove(i);
                }
            }

        }

    }

    @Override
    public void onQueuechanged(ArrayBlockingQueue<MessageBean> list) {
        if (isConfigChangedStop)
            return;
        if (disFrgUtil.getTvShowNewMsg() != null) {
            if (list == null || list.isEmpty()) {
                disFrgUtil.getTvShowNewMsg().setVisibility(View.GONE);
                disFrgUtil.getTvShowNewMsg().setTag(String.valueOf(View.GONE));
            } else {
                // Makes the badge visible only when showNewMsg allows it; otherwise only the tag
                // and text are updated.
                if (showNewMsg()) {
                    disFrgUtil.getTvShowNewMsg().setVisibility(View.VISIBLE);
                }
                disFrgUtil.getTvShowNewMsg().setTag(String.valueOf(View.VISIBLE));
                if (list.size() > 99) {
                    disFrgUtil.getTvShowNewMsg().setText("99+条新消息");
                } else {
                    disFrgUtil.getTvShowNewMsg().setText(list.size() + "条新消息");
                }
            }
        }

    }

    private boolean showNewMsg() {
        // All conditions must hold: the badge is not already visible, the screen is portrait, the
        // host shows the discussion page, the pager is on page 0 and the tag says VISIBLE.
        return disFrgUtil.getTvShowNewMsg().getVisibility() != View.VISIBLE
                && !ScreenUtils.isLandscape()
                && currentPageIsMqtt()
                && binding.viewpager.getCurrentItem() == 0
                && disFrgUtil.getTvShowNewMsg().getTag() != null
                && disFrgUtil.getTvShowNewMsg().getTag().toString().equals(String.valueOf(View.VISIBLE));
    }

    @Override
    public void setLikeMessage(MessageBean bean) {

    }


    @Override
    public void setToppingMessage(MessageBean bean) {
        // A null bean hides the pinned row. Otherwise the bean is bound into the reused holder
        // through the adapter's static bindData.
        if (bean == null) {
            binding.toppingMsg.rlItem.setVisibility(View.GONE);
        } else {
            if (toppingMsgBinding == null) {
                toppingMsgBinding = new DiscussOnLineAdapter.LiveOnlineDataBindingEx(null
                        , binding.toppingMsg.rlItem
                        , binding.toppingMsg.tvContent
                        , binding.toppingMsg.ivGonggao
                        , binding.toppingMsg.tvBtn
                        , binding.toppingMsg.ivContent
                        , binding.toppingMsg.ivClose);
            }
            DiscussOnLineAdapter.bindData(this, bean, toppingMsgBinding);
        }

    }

    /**
     * 消息为空、无文字与图片或无发送者名称时视为空消息
     */
    private boolean msgIsEmpty(MessageBean messageBean) {
        // An image with no text but with a sender name is kept; text without a sender name counts
        // as empty.
        if (messageBean == null || (StringUtils.isEmpty(messageBean.getMsg()) && StringUtils.isEmpty(messageBean.getImageUrl())) || StringUtils.isEmpty(messageBean.getUname())) {
            return true;
        }
        return false;
    }

    /**
     * Adds one bean unless an equal one is already listed or it is empty. The smooth scroll to the
     * end happens only while the queue is not paused.
     */
    private void addLiveMessage(MessageBean messageBean) {
        synchronized (discussNewAdapter.getItems()) {
            if (!discussNewAdapter.getItems().contains(messageBean) && !msgIsEmpty(messageBean)) {
                discussNewAdapter.append(messageBean, recyclerLive.getRecyclerView());
                if (!ChatRoomClient.Companion.instance().isPaused(flag))
                    recyclerLive.getRecyclerView().smoothScrollToPosition(discussNewAdapter.getItems().size() - 1);
            }
        }
    }

    /**
     * Starts true and is passed to removeImListener in onDestroy. Event 3268 sets it false when
     * its imChatRoomId equals the current group id.
     */
    private boolean quitGroup = true;

    @Override
    public void onDestroy() {
        // Stops the countdown, detaches the app bar listener, then removes the IM listener for the
        // current group.
        resetStatus();
        if (offsetChangedListener != null && disFrgUtil != null) {
            disFrgUtil.getAppBarLayout().removeOnOffsetChangedListener(offsetChangedListener);
            offsetChangedListener = null;
        }
        ChatRoomClient.Companion.instance().removeImListener(flag,quitGroup);
        super.onDestroy();
    }

    /**
     * Cancels and drops the countdown timer; second keeps its last value.
     */
    private void resetStatus() {
        if (downTimer != null) {
            downTimer.cancel();
            downTimer.purge();
            downTimer = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_discuss;
    }

    @Override
    protected int getVariableId() {
        return BR.discuss;
    }

    @Override
    protected DiscussViewModel createFragmentViewModel() {
        return new DiscussViewModel(DiscussFragment.this);
    }

    /**
     * Page 0 applies the top tab state and any other page applies the all-comments state; the
     * badge visibility is recomputed after either.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (position == 0) {
                selectTop();
            } else {
                selectNew();
            }
            if (disFrgUtil.getTvShowNewMsg() != null) {
                disFrgUtil.getTvShowNewMsg().setVisibility(showNewMsg() ? View.VISIBLE : View.GONE);
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private void refreshDis(HeartFeelingComment detail) {
        // Updates the all-comments list when there is no company tab or page 1 is showing, and the
        // company list otherwise. Only the first comment with the same id gets the new reply
        // count, and just its row is redrawn.
        if (!courseWareDetail.isShowCompanyDiscuss() || binding.viewpager.getCurrentItem() != 0) {
            CopyOnWriteArrayList<HeartFeelingComment> clssList = newAdapter.getItems();
            for (int i=0;i<clssList.size();i++){
                HeartFeelingComment commentx = clssList.get(i);
                if (commentx.getId() == detail.getId()) {
                    int position1 = newAdapter.getItems().indexOf(commentx);
                    newAdapter.getItems().get(position1).setReplyNum(detail.getReplyNum());
                    newAdapter.notifyItemChanged(position1);
                    break;
                }
            }
        } else {
            CopyOnWriteArrayList<HeartFeelingComment> clssList = topAdapter.getItems();
            for (int i=0;i<clssList.size();i++){
                HeartFeelingComment commentx = clssList.get(i);
                if (commentx.getId() == detail.getId()) {
                    int position1 = topAdapter.getItems().indexOf(commentx);
                    topAdapter.getItems().get(position1).setReplyNum(detail.getReplyNum());
                    topAdapter.notifyItemChanged(position1);
                    break;
                }
            }
        }
    }

    /**
     * Dispatches by event code. Code 3002 with a VideoDiscuss body updates reply counts, and 3069
     * recomputes the bottom bar. 3057, 30570 and 30571 each reload only under their matching host
     * activity, and 3268 keeps the group on destroy.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent.getCode() == 3002 && messageEvent.getMessageBody() != null && messageEvent.getMessageBody() instanceof VideoDiscuss) {
            refreshDis((HeartFeelingComment) messageEvent.getMessageBody());
        } else if (messageEvent.getCode() == 3069) {
            // On page 0 the bar follows isCanComment directly, for live and recorded items alike.
            if (binding.viewpager.getCurrentItem() == 0) {
                setViewPagerMatchParent(!courseWareDetail.isCanComment());
                disFrgUtil.getLlBottom().setVisibility(courseWareDetail.isCanComment() ? View.VISIBLE : View.GONE);
            } else {
                hideOrShowBottom();
            }
        } else if ((messageEvent.getCode() == 3057 && getActivity() != null && getActivity() instanceof AliVideoAct)
                ||(messageEvent.getCode() == 30570 && getActivity() != null && getActivity() instanceof VideoPlayerActivity)
                ||(messageEvent.getCode() == 30571 && getActivity() != null && getActivity() instanceof AudioViewAct)) {
            //刷新课件内容
            resetStatus();
            // The body must be a CourseWareDetail, or the cast throws. initView then rebuilds the
            // lists and listeners for it.
            courseWareDetail = (CourseWareDetail) messageEvent.getMessageBody();
            initView();
        } else if (messageEvent.getCode() == 3268) {
            if (messageEvent.getBundle() != null){
                String imChatRoomId = messageEvent.getBundle().getString("imChatRoomId");
                if (imChatRoomId != null && imChatRoomId.equals(courseWareDetail.getImGroupId())){
                    quitGroup = false;
                }
            }

        }
    }

    /**
     * Runs on the main looper. Message 1 scrolls the live list to its bottom after the first
     * history load, and message 2 flushes the queue after returning to portrait.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                recyclerLive.scrollToBottom();
            } else if (msg.what == 2) {
                showAllMsg();
                isConfigChangedStop = false;
            }
        }
    };


    @Override
    public void getMoreLiveMsgSuc(String groupID, List<? extends MessageBean> msgList) {
        // The refresh ends before any checks, so a null or empty result still stops the indicator.
        recyclerLive.finishLoadData(true);
        if (msgList == null)
            return;
        if (msgList.isEmpty())
            return;
        List<MessageBean> messageBeans = new ArrayList<>();
        for (int i = 0; i < msgList.size(); i++) {
            if (!discussNewAdapter.getItems().contains(msgList.get(i)) && !msgIsEmpty(msgList.get(i))) {
                // Skips listed and empty beans and inserts each kept one at index 0, reversing the
                // order: [a, b, c] becomes [c, b, a] before inSertMessage.
                messageBeans.add(0, msgList.get(i));
            }
        }
        if (messageBeans.size() > 0) {
            discussNewAdapter.inSertMessage(messageBeans);
            if (isFirstLoadLivemsg) {
                isFirstLoadLivemsg = false;
                handler.sendEmptyMessageDelayed(1, 500);
            }
        }
    }

    @Override
    public void getMoreLiveMsgFail(String groupID, RxError error) {
        // Ends the refresh with the same call as the success path; the list is left unchanged.
        recyclerLive.finishLoadData(true);
    }

    private boolean currentPageIsMqtt(){
        // Asks the host activity whether its discussion page is current. from 0 uses AliVideoAct,
        // otherwise AudioViewActType03 when it is that type, else AudioViewAct; a null activity
        // gives false.
        if (from == 0){
            AliVideoAct aliVideoAct = (AliVideoAct) getActivity();
            if (aliVideoAct != null){
                return aliVideoAct.currentPageIsMqtt();
            }
        }else if (getActivity() instanceof com.syremex.audiomodule.AudioViewActType03) {
            return ((com.syremex.audiomodule.AudioViewActType03) getActivity()).currentPageIsMqtt();
        }else {
            AudioViewAct audioViewAct = (AudioViewAct) getActivity();
            if (audioViewAct != null){
                return audioViewAct.currentPageIsMqtt();
            }
        }

        return false;
    }
}

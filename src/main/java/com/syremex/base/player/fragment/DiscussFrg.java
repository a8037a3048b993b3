/*
 * Runs the discussion panel of a courseware player in one of two modes, chosen from the passed
 * CourseWareDetail: a live chat fed by an MQTT subscription plus a history endpoint, or a paged
 * comment list loaded through DiscussVM. onViewCreated reads the arguments and calls initView,
 * which subscribes to MQTT, builds the matching list inside a one-page ViewPager and wires the
 * input bar. Pushed messages arrive through setMessage and setToppingMessage, and server results
 * come back through the DiscussListener callbacks. A shared countdown throttles sending, and the
 * MQTT queue is paused or resumed as the user scrolls, the app bar collapses and the fragment
 * stops or resumes. onMessageEvent rebuilds the whole state with a new detail.
 */
package com.syremex.base.player.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.adapter.ListPagerAdapter;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.core.Environment;
import com.syremex.base.databinding.FrgDiscussEnpBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.CourseWareDiscuss;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.mqqt.IGetMessageCallBack;
import com.syremex.base.mqqt.MQTTServiceEx;
import com.syremex.base.mqqt.MessageBean;
import com.syremex.base.mqqt.MessagePushBean;
import com.syremex.base.player.adapter.DisOnLineAdapter;
import com.syremex.base.player.adapter.VideoDisAdapter;
import com.syremex.base.player.audio.AudioViewActEnterprise;
import com.syremex.base.player.util.DisFrgUtil;
import com.syremex.base.player.video.VideoPlayActEnterprise;
import com.syremex.base.player.viewmodel.DiscussVM;
import com.syremex.base.utils.ByteDanceHelper;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SoftUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.webview.NestedScrollWebView;
import com.syremex.base.webview.WebTools;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves as both the view model's listener and the MQTT message callback, so network results and
 * pushed messages land on the same fields.
 */
public class DiscussFrg extends BaseFragment<FrgDiscussEnpBinding, DiscussVM> implements DiscussVM.DiscussListener ,IGetMessageCallBack {
    private CourseWareDetail courseWareDetail;
    /**
     * Simple class name of the host activity; it keys every MQTTServiceEx call made here
     * (subscribe, publish, pause, resume, unsubscribe), so they all refer to one subscription.
     */
    private String flag;
    private boolean isLive;
    private NestedScrollWebView webViewEx;
    private DisFrgUtil disFrgUtil;
    private int from;
    /**
     * A page with fewer than this many records tells the list that nothing more can be loaded.
     */
    private int pageSize = 10;
    private VideoDisAdapter newAdapter;
    private DisOnLineAdapter onLineAdapter;
    private RefreshRecyclerView reyclerVideoNew;
    private RefreshRecyclerView recyclerLive;
    /**
     * Set by refresh or loadMore; getVideoNewSuccess reads it to choose between append and
     * replace.
     */
    private boolean isNewLoadMore;
    /**
     * True when the last scroll moved the content toward newer messages; the idle-state check uses
     * it to resume the queue.
     */
    private boolean isSlidingToBottom = false;


    /**
     * Last app bar offset seen, so repeated callbacks with the same offset are skipped.
     */
    private int oldoffset = 0;
    private boolean isFirstLoadLivemsg = true;
    /**
     * UuIds of live messages on screen; it drops duplicates from pushes, local echoes and history
     * loads.
     */
    private List<String> msgIdList;
    /**
     * Filled from the server at startup and then flipped by liveMute or liveUnmute pushes aimed at
     * the current user.
     */
    private boolean isBandToPost;
    private CountDownTimer downTimer;
    /**
     * Whole seconds left in the send cooldown; 0 means sending is allowed.
     */
    private int second;


    @Override
    protected int getLayoutId() {
        return R.layout.frg_discuss_enp;
    }

    @Override
    protected int getVariableId() {
        return BR.discuss;
    }

    @Override
    protected DiscussVM createFragmentViewModel() {
        return new DiscussVM(this, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag, from and disFrgUtil must be set before initView, which uses all three; the
        // arguments must carry "from" and "detail".
        flag = getActivity().getClass().getSimpleName();
        from = getArguments().getInt("from");
        disFrgUtil = new DisFrgUtil(from,getActivity());
        binding.viewpager.setScroll(true);
        courseWareDetail = (CourseWareDetail) getArguments().getSerializable("detail");
        initView();
    }

    private void initView() {
        // The dedupe list and the first-history-load flag start afresh on every initView,
        // including rebuilds from onMessageEvent.
        msgIdList = new ArrayList<>();
        isFirstLoadLivemsg = true;
        // Resource type 3 selects live chat; any other type gets the comment list.
        isLive = courseWareDetail.getResourceType() == 3;
        initMqtt();
        if (isLive) {
            initLiveRecycle();
        } else {
            initVideRecycle();
        }
        // Always called with false here, which leaves a 66dp bottom margin for the input bar.
        setViewPagerMatchParent(false);
        initListener();
        long time;
        // Send cooldown is 3 seconds in debug builds and 30 seconds otherwise.
        if(Environment.isDebug()){
            time = 3000l;
        }else {
            time = 30000l;
        }
        downTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, e.g. 29500 ms gives 29; onFinish then sets
                // 0 to unlock sending.
                second =  (int) millisUntilFinished / 1000;
            }
            @Override
            public void onFinish() {
                second = 0;
            }
        };
    }

    private void initMqtt() {
        // Subscribes with both topics and this fragment as callback, so incoming traffic reaches
        // setMessage.
        MQTTServiceEx.getInstance().subscribe(flag, courseWareDetail.getReceiveTopic(), courseWareDetail.getSendTopic(), this);
        // The ban state arrives asynchronously; until it does, or if the call fails, isBandToPost
        // keeps its previous value (false on first creation).
        viewModel.isBandToPost(courseWareDetail.getCourseTimetableId(), new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean o) {
                isBandToPost = o;
            }

            @Override
            public void onFail(RxError e) {

            }
        });
    }

    private void initVideRecycle() {
        // The comment list is the only page of the ViewPager.
        reyclerVideoNew = newRefreshRecyclerView();
        newAdapter = new VideoDisAdapter(context);
        reyclerVideoNew.getRecyclerView().setAdapter(newAdapter);
        reyclerVideoNew.setEmptyText("暂无评论内容");
        ListPagerAdapter adapter = new ListPagerAdapter(reyclerVideoNew);
        binding.viewpager.setAdapter(adapter);

        initVideoListener();

        reyclerVideoNew.start();

    }


    private void initVideoListener() {
            reyclerVideoNew.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
                @Override
                public void refresh(int page) {
                    // Refresh clears the load-more flag so the result replaces the list instead of
                    // appending.
                    isNewLoadMore = false;
                    viewModel.getVideoDiscussNew(courseWareDetail.getCourseTimetableId(),page,pageSize);
                }

                @Override
                public void loadMore(int page) {
                    isNewLoadMore = true;
                    viewModel.getVideoDiscussNew(courseWareDetail.getCourseTimetableId(),page,pageSize);
                }
            });
    }


    private void initListener() {
        // Opens the input bar, focuses the edit text and shows the keyboard.
        disFrgUtil.getTvDiscuss().setOnClickListener(v -> {
            Tracker.onClick(v);
            disFrgUtil.getLlBottomForWare().setVisibility(View.VISIBLE);
            disFrgUtil.getEdDiscussForWare().findFocus();
            SoftUtil.showInPut(getActivity(), disFrgUtil.getEdDiscussForWare());
        });



        disFrgUtil.getTvSendForWare().setOnClickListener(v -> {
            Tracker.onClick(v);
            // Sending is allowed only after the cooldown ends; otherwise a toast shows the
            // remaining seconds.
            if (second == 0){
                if(disFrgUtil.getEdDiscussForWare().checkInputEnable()){
                    if (isLive) {
                        if (isBandToPost) {
                            ToastUtil.showToast(getContext(), "你已被禁止发言");
                        } else {
                            // One UUID is shared by the pushed message and the local bean, so if
                            // the same message comes back through setMessage, addLiveMessage skips
                            // it as already in msgIdList.
                            String randomId = UUID.randomUUID().toString();
                            MessagePushBean messageBean = new MessagePushBean();
                            messageBean.setUid(LoginUserPreferences.getUser().getId());
                            messageBean.setMsg(disFrgUtil.getEdDiscussForWare().getText().toString());
                            messageBean.setUuId(randomId);
                            messageBean.setUname(LoginUserPreferences.getUser().getUserFullName());
                            // Room id is parsed to an int, with 0 given as the default.
                            messageBean.setCourseTimetableId(StringUtils.toInt(courseWareDetail.getRoomId(), 0));
                            MessageBean bean = new MessageBean();
                            bean.setMsg(disFrgUtil.getEdDiscussForWare().getText().toString());
                            bean.setUid(LoginUserPreferences.getUser().getId());
                            bean.setUname(LoginUserPreferences.getUser().getUserFullName());
                            bean.setUuId(randomId);
                            // The message is shown locally before it is published.
                            addLiveMessage(bean);
                            MQTTServiceEx.getInstance().publish(flag, messageBean);
                        }
                        // In live mode the input is cleared right away; in comment mode this
                        // happens only in addDisForWareSuccess, so text survives a failed post.
                        SoftUtil.hideInPut(getActivity());
                        disFrgUtil.getEdDiscussForWare().setText("");
                        disFrgUtil.getLlBottomForWare().setVisibility(View.GONE);
                    } else {
                        sendNewDis(disFrgUtil.getEdDiscussForWare().getText().toString());
                    }
                    // The cooldown starts after every send that passes the input check, including
                    // a banned attempt in live mode.
                    downTimer.start();
                    SoftUtil.hideInPut(getActivity());
                }
            }else {
                ToastUtil.showToastCenter(getContext(),second+"秒后可以再次发送。");
            }


        });

        // Tapping the bottom bar area dismisses keyboard, bar and focus.
        disFrgUtil.getLlBottomForWare().setOnClickListener(v -> {
            Tracker.onClick(v);
            SoftUtil.hideInPut(getActivity());
            disFrgUtil.getLlBottomForWare().setVisibility(View.GONE);
            disFrgUtil.getEdDiscussForWare().clearFocus();
        });
        binding.keyRl.setOnkbdStateListener((id, state) -> {
            // On keyboard state id -2 in live mode, the chat scrolls toward its newest item.
            if (id == -2 && isLive) {
                recyclerLive.getRecyclerView().smoothScrollToPosition(onLineAdapter.getItems().size());
            }
        });
    }

    private void setViewPagerMatchParent(boolean isFull) {
        RelativeLayout.LayoutParams barParams = (RelativeLayout.LayoutParams) binding.viewpager.getLayoutParams();
        if (isFull) {
            barParams.bottomMargin = ScreenUtil.dip2px(getActivity(), 0);
            binding.keyRl.setBackgroundResource(R.drawable.ic_bg_theme);
        } else {
            barParams.bottomMargin = ScreenUtil.dip2px(getActivity(), 66);
            binding.keyRl.setBackgroundResource(R.color.white);
        }
        binding.viewpager.requestLayout();
    }

    private void sendNewDis(String string) {
        // The constants 2 and 1 are passed through unchanged; the result arrives in
        // addDisForWareSuccess or addDisForWareFail.
        viewModel.addDisForWare(2, string, courseWareDetail.getCourseTimetableId(), 1);
    }



    private void initLiveRecycle() {
        initWebView();
        recyclerLive = newRefreshRecyclerView();
        // Any upward content scroll (dy < 0) pauses the MQTT queue so history can be read; the
        // queue resumes when scrolling settles (state 0) on the last fully visible item after
        // moving toward the end.
        recyclerLive.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == 0 && manager != null) {
                    if (manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1 && isSlidingToBottom) { //滑到底部了
                        MQTTServiceEx.getInstance().resumeQueue(flag);
                    }
                }
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) { //手势向上滑动
                    isSlidingToBottom = true;   //手势上滑，则认为后面的弹幕消息时推到底部。
                } else {
                    isSlidingToBottom = false;
                    if(dy<0){
                        MQTTServiceEx.getInstance().pauseQueue(flag);
                    }
                }
            }
        });
        // Pool keeps up to 20 recycled views of view type 11 for the chat list.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(11, 20);
        recyclerLive.getRecyclerView().setRecycledViewPool(recycledViewPool);
        onLineAdapter = new DisOnLineAdapter(this, context, courseWareDetail);
        // Layout exceptions of type IndexOutOfBoundsException are caught and printed, so a layout
        // pass over a changing list does not crash the screen.
        LinearLayoutManager liveLayoutManager =new  LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };
        recyclerLive.getRecyclerView().setLayoutManager(liveLayoutManager);
        recyclerLive.getRecyclerView().setAdapter(onLineAdapter);

        ListPagerAdapter adapter = new ListPagerAdapter(recyclerLive);
        binding.viewpager.setAdapter(adapter);

        initLiveListener();

        recyclerLive.start();


        // The app bar offset listener is attached only in live mode.
        setRecycleViewMargin();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queue delivery follows the lifecycle: resumed here, paused in onStop.
        MQTTServiceEx.getInstance().resumeQueue(flag);
    }

    @Override
    public void onStop() {
        super.onStop();
        MQTTServiceEx.getInstance().pauseQueue(flag);
    }

    private void initWebView() {
        webViewEx = new NestedScrollWebView(getActivity());
        WebTools.clearCache(getActivity(), webViewEx, "discuss");
        WebTools.initWebViewWithHtmlText(getActivity(), webViewEx);
    }


    //加载历史聊天记录
    private void initLiveListener() {
        recyclerLive.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {
                // Pull-to-refresh loads older history anchored on the uuId of the first (oldest)
                // item, or an empty anchor when the list has no items, asking for 20 messages.
                viewModel.getMoreLiveMsg(onLineAdapter.getItems().size() > 0 ? onLineAdapter.getItems().get(0).getUuId() : "", StringUtils.toInt(courseWareDetail.getRoomId(), 0), 20);
            }

            @Override
            public void loadMore(int page) {

            }
        });
        // Load-more is turned off; history is only fetched by pulling at the top.
        recyclerLive.getRefreshLayout().setEnableLoadMore(false);
    }

    private RefreshRecyclerView newRefreshRecyclerView() {
        RefreshRecyclerView recyclerView = new RefreshRecyclerView(getContext());
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        ViewGroup.LayoutParams param;
        param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(param);
        return recyclerView;
    }


    @Override
    public void setMessage(MessageBean message){
        // Every incoming message is logged as JSON.
        LogUtils.e("mqtt", "setMessage:" + new Gson().toJson(message));
        if (isLive) {
            // Hide or delete removes the first item with the matching uuId from both the adapter
            // and msgIdList, and the loop breaks right after removal.
            if (message.getOper().equals("liveHide") || message.getOper().equals("liveDelete")) {//直播消息隐藏或删除
                for (MessageBean msg : onLineAdapter.getItems()) {
                    if (msg.getUuId().equals(message.getUuId())) {
                        msgIdList.remove(msg.getUuId());
                        onLineAdapter.remove(onLineAdapter.getItems().indexOf(msg));
                        recyclerLive.scrollToPosition(onLineAdapter.getItems().size() - 1);
                        break;
                    }
                }
            } else if (message.getOper().equals("liveMute") && message.getUserId() == LoginUserPreferences.getUser().getId()) {//禁言自己
                isBandToPost = true;
            } else if (message.getOper().equals("liveUnmute") && message.getUserId() == LoginUserPreferences.getUser().getId()) {//解禁
                isBandToPost = false;
            } else {
                // Any other operation is treated as a chat message and goes through the dedupe
                // filter.
                addLiveMessage(message);
            }
        }else {
            // In comment mode only recodingHide with pid 0 acts, removing the comment whose id
            // equals commentId.
            if (message.getOper() != null) {
                for (int i = 0; i < newAdapter.getItems().size(); i++) {
                    if (message.getPid() == 0 && newAdapter.getItems().get(i).getId() == message.getCommentId()
                            && message.getOper().equals("recodingHide")) {
                        newAdapter.remove(i);
                    }
                }
            }
        }
    }

    /**
     * Binds the pinned message view; created lazily on the first non-null pinned message and
     * reused afterwards.
     */
    private DisOnLineAdapter.LiveOnlineDataBindingEx toppingMsgBinding;

    @Override
    public void setToppingMessage(MessageBean message) {
        // A null message hides the pinned area.
        if (message == null) {
            binding.toppingMsg.rlItem.setVisibility(View.GONE);
        } else {
            if (toppingMsgBinding == null) {
                toppingMsgBinding = new DisOnLineAdapter.LiveOnlineDataBindingEx(null
                        , binding.toppingMsg.rlItem, binding.toppingMsg.tvContent, binding.toppingMsg.ivGonggao, binding.toppingMsg.tvBtn
                        , binding.toppingMsg.ivContent, binding.toppingMsg.ivClose);
            }
            DisOnLineAdapter.bindData(this, message, toppingMsgBinding);
        }
    }



    @Override
    public void setLikeMessage(MessageBean message) {

    }


    @Override
    public void onQueuechanged(ArrayBlockingQueue<MessageBean> messageQueue) {

    }



    private void addLiveMessage(MessageBean bean){
        // Drops duplicates by uuId and messages with empty name or text.
        if (msgIdList.contains(bean.getUuId()) || StringUtils.isEmpty(bean.getUname()) || StringUtils.isEmpty(bean.getMsg())) {
            return;
        }
        onLineAdapter.append(bean);
        msgIdList.add(bean.getUuId());
        // Past 100 items the list keeps entries from index 80 on, e.g. 101 items leave 21.
        // msgIdList is rebuilt from the kept ones, so dropped uuIds would be accepted again. A
        // full refresh plus an instant scroll replaces the usual smooth scroll.
        if (onLineAdapter.getItems().size() > 100) {
            List<MessageBean> newList = new ArrayList(onLineAdapter.getItems().subList(80, onLineAdapter.getItems().size()));
            onLineAdapter.getItems().clear();
            onLineAdapter.getItems().addAll(newList);
            onLineAdapter.notifyDataSetChanged();
            recyclerLive.scrollToPosition(onLineAdapter.getItems().size() - 1);
            msgIdList.clear();
            for (MessageBean message : newList) {
                msgIdList.add(message.getUuId());
            }
        } else {
            recyclerLive.getRecyclerView().smoothScrollToPosition(onLineAdapter.getItems().size() - 1);
        }
    }

    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;

    private  void  setRecycleViewMargin(){
        if(disFrgUtil != null && recyclerLive != null){
            // Any earlier listener is removed first so rebuilds from onMessageEvent do not stack
            // listeners.
            if (offsetChangedListener != null) {
                disFrgUtil.getAppBarLayout().removeOnOffsetChangedListener(offsetChangedListener);
            }
            offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                    if(oldoffset == verticalOffset){
                        return ;
                    }
                    oldoffset = verticalOffset;
                    // Bottom padding equals the visible app bar height, floored at 0, e.g. height
                    // 600 and offset -200 give 400; this keeps the last messages above the bar.
                    recyclerLive.setPadding(recyclerLive.getPaddingLeft(),recyclerLive.getPaddingTop(),recyclerLive.getPaddingRight(),
                            Math.max(appBarLayout.getHeight()+verticalOffset,0));
                    // Full collapse (offset equals minus the height) resumes the queue.
                    if(verticalOffset+appBarLayout.getHeight()==0){//完全折叠
                        MQTTServiceEx.getInstance().resumeQueue(flag);
                    }

                }
            };
            disFrgUtil.getAppBarLayout().addOnOffsetChangedListener(offsetChangedListener);

        }
    }

    @Override
    public void onDestroy() {
        // Tears down in order: stop the cooldown, detach the app bar listener, then drop the MQTT
        // subscription.
        resetStatus();
        if (offsetChangedListener != null && disFrgUtil != null) {
            disFrgUtil.getAppBarLayout().removeOnOffsetChangedListener(offsetChangedListener);
            offsetChangedListener = null;
        }
        MQTTServiceEx.getInstance().unSubscribe(flag);
        super.onDestroy();
    }

    private void resetStatus() {
        // Cancelling also unlocks sending at once by zeroing the countdown.
        if (downTimer != null) {
            downTimer.cancel();
            second = 0;
        }
    }

    @Override
    public void getVideoNewSuccess(ListModel<CourseWareDiscuss> listModel) {
        if (listModel != null) {
            // Records are copied into a fresh CopyOnWriteArrayList, then appended on load-more or
            // replace the list on refresh.
            CopyOnWriteArrayList<CourseWareDiscuss> itemList = new CopyOnWriteArrayList<>();
            itemList.addAll(listModel.getRecords());
            if (isNewLoadMore) {
                newAdapter.append(itemList);
            } else {
                newAdapter.replace(itemList);
            }
            // A short page ends paging, e.g. 7 records with pageSize 10; a null result also ends
            // it.
            reyclerVideoNew.finishLoadData(true, listModel.getRecords().size() < pageSize);
        } else {
            reyclerVideoNew.finishLoadData(true, true);
        }
    }

    @Override
    public void getVideoNewDisTopFail(RxError rxError) {
        // A failed load finishes unsuccessfully without marking the end of data.
        reyclerVideoNew.finishLoadData(false, false);
    }


    @Override
    public void addDisForWareSuccess(CourseWareDiscuss courseWareDiscuss) {
        // On success the input is cleared, the new comment goes in and the list scrolls to the top
        // of the first page.
        SoftUtil.hideInPut(getActivity());
        disFrgUtil.getEdDiscussForWare().setText("");
        disFrgUtil.getLlBottomForWare().setVisibility(View.GONE);
        newAdapter.insert(courseWareDiscuss);
        reyclerVideoNew.getRecyclerView().smoothScrollToPosition(0);
        binding.viewpager.setCurrentItem(0);

        if (courseWareDetail != null) {
            // Sends a comment_release analytics event with the courseware name, id and the current
            // time.
            ByteDanceHelper.put("courseware_name", courseWareDetail.getResourceTitle())
                    //课件内容-ID
                    .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                    //发布时间
                    .put("release_time", StringUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"))
                    .onEvent("comment_release");
            Log.i("dbg", StringUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        }



    }

    @Override
    public void addDisForWareFail(RxError rxError) {
        // Failures show the server message and leave the typed text in place.
        ToastUtil.showToast(getContext(), rxError.getMes());
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Code 3057 applies only under the video activity and 30571 only under the audio activity;
        // the event body must be a CourseWareDetail.
        boolean isVideo = event.getCode() == 3057 && getActivity() != null && getActivity() instanceof VideoPlayActEnterprise ;
        boolean isAudio =  event.getCode() == 30571 && getActivity() != null && getActivity() instanceof AudioViewActEnterprise;
        if (isVideo||isAudio) {//Audio Video共用
            // The cooldown is stopped before initView rebuilds the lists, resubscribes with the
            // same flag and creates a fresh timer.
            resetStatus();
            courseWareDetail = (CourseWareDetail) event.getMessageBody();
            initView();
        }
    }

    @Override
    public void getMoreLiveMsgSuc(List<MessageBean> messageList) {
        // The refresh spinner stops before filtering, whether or not anything new arrived.
        recyclerLive.finishLoadData(true);
        List<MessageBean> inSertList = new ArrayList<>();
        for (int i = 0; i < messageList.size(); i++) {
            if (!msgIdList.contains(messageList.get(i).getUuId()) && !StringUtils.isEmpty(messageList.get(i).getUname()) && !StringUtils.isEmpty(messageList.get(i).getMsg())) {
                msgIdList.add(messageList.get(i).getUuId());
                // Accepted messages are inserted at index 0, reversing the server order, e.g. [a,
                // b, c] becomes [c, b, a], before going to the adapter's top.
                inSertList.add(0, messageList.get(i));
            }
        }
        if (inSertList.size() > 0) {
            onLineAdapter.inSertMessage(inSertList);
            // Only the first non-empty history load schedules a jump to the bottom, 500 ms later
            // so the inserted rows are laid out first.
            if (isFirstLoadLivemsg) {
                isFirstLoadLivemsg = false;
                handler.sendEmptyMessageDelayed(1, 500);
            }
        }
    }

    @Override
    public void getMoreLiveMsgFail(RxError rxError) {
        recyclerLive.finishLoadData(true);
    }

    /**
     * Runs on the main looper; message 1 scrolls the live chat to its bottom.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                recyclerLive.scrollToBottom();
            }
        }
    };
}

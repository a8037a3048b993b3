/*
 * Runs a live room's chat list. It subscribes through MQTTServiceEx under the key flag, hands
 * every incoming message to the optional MqttMessageListener, and keeps a LiveContentAdapter in
 * the RefreshRecyclerView up to date. The constructor subscribes first, then builds the list
 * (which loads history), then fetches this user's mute state. When the user scrolls up, the queue
 * for flag is paused, and when they scroll back down to the last item it resumes; while it is
 * paused, new messages do not auto-scroll. The caller forwards onResume/onStop and calls destory
 * when done.
 */
package com.syremex.base.alilive.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.alilive.adapter.LiveContentAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.mqqt.IGetMessageCallBack;
import com.syremex.base.mqqt.MQTTServiceEx;
import com.syremex.base.mqqt.MessageBean;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

public class MqttHelper {

    private RefreshRecyclerView recyclerView;
    private Context context;
    private LiveContentAdapter adapter;
    private String flag;
    private String sendTopic;
    private String receiveTopic;
    private int relId;
    /**
     * This value is set by the remote check in checkBandToPost and also by liveMute/liveUnmute
     * messages for the logged-in user.
     */
    private boolean isBandToPost = false;
    /**
     * Records whether the last scroll moved down, so that reaching the bottom resumes the queue
     * only after a downward drag.
     */
    private boolean isSlidingToBottom = false;
    private MqttMessageListener callBack;
    private boolean isFirstLoadLivemsg = true;

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 2 is the delayed scroll to the end, sent once after the first history load.
            if (msg.what == 2) {
                if (recyclerView != null && adapter != null) {
                    recyclerView.getRecyclerView().smoothScrollToPosition(adapter.getItems().size());
                }
            }
        }
    };


    public MqttHelper(Context context, RefreshRecyclerView recyclerView, int relId, String flag, String sendTopic, String receiveTopic, int companyId, MqttMessageListener callBack) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.flag = flag;
        this.sendTopic = sendTopic;
        this.receiveTopic = receiveTopic;
        this.relId = relId;
        this.callBack = callBack;
        // If context is null, only the fields are stored: nothing is subscribed and no list is
        // built, so the adapter stays null and all list updates are skipped.
        if (context == null) return;
        initMqttService();
        initUI();
        checkBandToPost();
    }

    public void onResume() {
        MQTTServiceEx.getInstance().resumeQueue(flag);
    }

    public void onStop() {
        MQTTServiceEx.getInstance().pauseQueue(flag);
    }


    private void initMqttService() {
        // Every message reaches callBack before it is filtered, so listeners also see operations
        // that never appear in the list.
        MQTTServiceEx.getInstance().subscribe(flag, receiveTopic, sendTopic, new IGetMessageCallBack() {
            @Override
            public void setMessage(MessageBean message) {
                if (callBack != null) callBack.setMessage(message);
                // MessageBean equality decides which item is removed; the list then jumps to the
                // last item unless the queue is paused.
                if (message.getOper().equals("liveHide") || message.getOper().equals("liveDelete")) {
                    if (recyclerView == null || adapter == null) return;
                    // Locks the same item list as addLiveMessage, so a removal and an append do
                    // not change it at the same time.
                    synchronized (adapter.getItems()) {
                        if (adapter.getItems().contains(message)) {
                            adapter.remove(adapter.getItems().indexOf(message));
                            if (!MQTTServiceEx.getInstance().isPaused(flag)) {
                                recyclerView.scrollToPosition(adapter.getItems().size() - 1);
                            }
                        }
                    }
                } else {
                    if (message.getOper().equals("liveMute")) {
                        // Mute and unmute change the posting state only when the message targets
                        // the logged-in user's id.
                        if (message.getUserId() == LoginUserPreferences.getUser().getId()) {
                            isBandToPost = true;
                        }
                    } else if (message.getOper().equals("liveUnmute")) {
                        if (message.getUserId() == LoginUserPreferences.getUser().getId()) {
                            isBandToPost = false;
                        }
                    } else if (message.getOper().equals("liveRoomInfo")
                            || message.getOper().equals("addLiveShopCart") || message.getOper().equals("recommendLiveShopCart")
                            || message.getOper().equals("removeLiveShopCart") || message.getOper().equals("clearLiveShopCart")
                            || message.getOper().equals("leaveTemp") || message.getOper().equals("publish") || message.getOper().equals("publish_done")
                            || message.getOper().equals("liveEnterRoom")) {
                        // these operations are not shown in the message list
                    } else {
                        // Every other operation is a candidate chat line; addLiveMessage applies
                        // the display filters.
                        addLiveMessage(message);
                    }
                }
            }

            @Override
            public void setToppingMessage(MessageBean message) {
                if (callBack != null) callBack.setToppingMessage(message);
            }

            @Override
            public void setLikeMessage(MessageBean messageBean) {
                if (callBack != null) callBack.setLikeMessage(messageBean);
            }


            @Override
            public void onQueuechanged(ArrayBlockingQueue<MessageBean> messageBeans) {
                if (callBack != null) callBack.onQueuechanged(messageBeans);
            }
        });
    }

    public boolean isBandToPost() {
        return isBandToPost;
    }

    /**
     * The result is applied on the main thread and overwrites isBandToPost; on failure the current
     * value is kept.
     */
    private void checkBandToPost() {
        RepositoryFactory.getEnterpriseRepo(context).isBandToPost(relId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<Boolean>() {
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
     * Unsubscribes the flag key and drops the pending scroll, so the handler does not touch the
     * list after teardown.
     */
    public void destory() {
        MQTTServiceEx.getInstance().unSubscribe(flag);
        if (handler.hasMessages(2)) {
            handler.removeMessages(2);
        }
    }

    private void initUI() {
        // Without a list view the adapter is never created, and every later null check on adapter
        // skips list updates.
        if (recyclerView == null) return;
        adapter = new LiveContentAdapter(context);
        // Adds a 20 dp faded edge at the top and bottom of the message list.
        recyclerView.getRecyclerView().setFadingEdgeLength(ScreenUtil.dip2px(context, 20));
        recyclerView.getRecyclerView().setVerticalFadingEdgeEnabled(true);
        recyclerView.setAdapter(adapter);
        recyclerView.getRecyclerView().addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // The queue resumes only when scrolling has stopped with the last item
                        // fully visible.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                            if (isSlidingToBottom) {
                                //当前为停止滑动状态SCROLL_STATE_IDLE了
                                MQTTServiceEx.getInstance().resumeQueue(flag);
                            }
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // A scroll with dy of zero clears the downward flag but does not pause the
                        // queue.
                        if (dy > 0) {
                            isSlidingToBottom = true;
                        } else {
                            isSlidingToBottom = false;
                            if (dy < 0) {
                                MQTTServiceEx.getInstance().pauseQueue(flag);
                            }
                        }
                    }
                }
        );
        // Pull-to-refresh and load-more are turned off; history is loaded once through
        // getLiveMessage.
        recyclerView.getRefreshLayout().setEnableLoadMore(false);
        recyclerView.getRefreshLayout().setEnableRefresh(false);
        getLiveMessage();
    }

    public void addLiveMessage(MessageBean messageBean) {
        // Topped messages are left out of the list; they come through setToppingMessage instead.
        if (recyclerView == null || adapter == null || messageBean.getIsTop() > 0) return;
        synchronized (adapter.getItems()) {
            // The message is skipped if it is a duplicate or has no user name. It is also skipped
            // if it has no text, unless it is a room-entry notice.
            if (!adapter.getItems().contains(messageBean) && !StringUtils.isEmpty(messageBean.getUname()) && (!StringUtils.isEmpty(messageBean.getMsg()) || messageBean.getOper().equals("liveEnterRoom"))) {
                adapter.append(messageBean, recyclerView.getRecyclerView());
                // When the list grows past 1000, only the items from index 950 onward are kept;
                // for example, with 1001 items the 51 newest remain. The list then jumps to the
                // end without animation.
                if (adapter.getItems().size() > 1000) {
                    List<MessageBean> list = new ArrayList<>(adapter.getItems().subList(950, adapter.getItems().size()));
                    adapter.getItems().clear();
                    adapter.getItems().addAll(list);
                    adapter.notifyDataSetChanged();
                    if (!MQTTServiceEx.getInstance().isPaused(flag))
                        recyclerView.scrollToPosition(adapter.getItems().size() - 1);
                } else {
                    if (!MQTTServiceEx.getInstance().isPaused(flag))
                        recyclerView.getRecyclerView().smoothScrollToPosition(adapter.getItems().size() - 1);
                }
            }
        }
    }

    public void getLiveMessage() {
        if (adapter.getItems().size() > 0) {
            adapter.clear();
        }
        // Asks for 20 messages. The first item's uuid is sent as the anchor when the list is not
        // empty, and an empty string otherwise.
        RepositoryFactory.getEnterpriseRepo(context).getMoreLiveMessage(adapter.getItems().size() > 0 ? adapter.getItems().get(0).getUuId() : "", relId, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<List<MessageBean>>() {
            @Override
            public void onSuccess(List<MessageBean> messageBeans) {
                List<MessageBean> list = new ArrayList<>();
                for (int i = 0; i < messageBeans.size(); i++) {
                    // This uses the same filters as addLiveMessage, except that room-entry notices
                    // without text are also dropped.
                    if (!adapter.getItems().contains(messageBeans.get(i)) && !StringUtils.isEmpty(messageBeans.get(i).getUname()) && !StringUtils.isEmpty(messageBeans.get(i).getMsg()) && messageBeans.get(i).getIsTop() <= 0) {
                        // Adding each item at index 0 reverses the order: a response [a, b, c] is
                        // passed to insertMessage as [c, b, a].
                        list.add(0, messageBeans.get(i));
                    }
                }
                if (list.size() > 0) {
                    adapter.insertMessage(list);
                    // Only the first non-empty load schedules the scroll to the end, 500 ms later,
                    // giving the inserted items time to lay out.
                    if (isFirstLoadLivemsg) {
                        isFirstLoadLivemsg = false;
                        handler.sendEmptyMessageDelayed(2, 500);
                    }
                }
            }

            @Override
            public void onFail(RxError rxError) {
            }
        });
    }
}

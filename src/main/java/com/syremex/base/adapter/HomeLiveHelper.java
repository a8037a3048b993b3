/*
 * Renders a row of live-course cards into a supplied LinearLayout and keeps their countdowns
 * ticking. setData clears the previous cards and timer, inflates one data-bound card per entry,
 * and passes each card to refreshItem. refreshItem styles the card by live status and records
 * not-yet-started cards in a shared map from entry to binding. While that map is non-empty, a
 * one-second Timer advances each entry's countdown on its own thread and posts digit redraws to
 * the UI thread. When a countdown reaches zero, the timer switches that entry to status 2 and
 * redraws its card; subscribe taps leave through the listener and come back through
 * setSubscriberResult.
 */
package com.syremex.base.adapter;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.syremex.base.R;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.ItemNewhomeLiveBinding;
import com.syremex.base.model.home.HomeLiveData;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class HomeLiveHelper {
    private Activity context;
    private LinearLayout parent;
    private List<HomeLiveData> list;
    private Timer timer;
    /**
     * Cards still counting down, keyed by their entry object; both the timer and
     * setSubscriberResult use it to find a card's views, and an entry absent from it is never
     * ticked.
     */
    private ConcurrentHashMap<HomeLiveData, ItemNewhomeLiveBinding> bindingMap_countDown;
    /**
     * Entry whose countdown ended during the current timer tick; each tick resets it to null
     * before scanning.
     */
    private HomeLiveData removeKey = null;
    private HomeLiveHelperListener listener;

    /**
     * Selects the analytics event a card tap posts: 0 posts the replay event for status-3 cards, 2
     * posts the live-area event, and other values post nothing.
     */
    private int from;


    /**
     * Nothing is drawn here; setData does all inflation and requires both context and parent to be
     * non-null.
     */
    public HomeLiveHelper(Activity context, LinearLayout parent, int from) {
        this.context = context;
        this.parent = parent;
        this.from=from;
    }

    /**
     * Replaces all cards: a null or empty list leaves the parent empty with the timer stopped.
     */
    public void setData(List<HomeLiveData> list) {
        if (context == null || parent == null) {
            return;
        }
        // Runs before the empty check, so even an empty list removes old cards and stops a running
        // countdown.
        release();
        if (list == null || list.isEmpty()) {
            return;
        }

        // Kept as the helper's own copy because refreshItem looks up each entry's position in it
        // to choose margins.
        if (this.list == null) {
            this.list = new ArrayList<>();
        } else {
            this.list.clear();
        }
        this.list.addAll(list);


        int screenWidth = ScreenUtil.getScreenWidth(context);

        // Subtracts 30dp for a lone card, otherwise 50dp; e.g. a 1080px-wide screen at 3x density
        // gives 1080-90=990 for one card or 1080-150=930 for several.
        int itemWidth = screenWidth - ScreenUtil.dip2px(context, this.list.size() == 1 ? 30 : 30 + 20);
        // Height follows width at a fixed ratio with integer division: 990*187/702 = 263 and
        // 930*187/702 = 247.
        int itemHeight = itemWidth * 187 / 702;

        for (HomeLiveData itemEntity : this.list) {
            // Inflating with attachToParent true appends each card to the parent in list order.
            ItemNewhomeLiveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_newhome_live, parent, true);
            binding.ivCourse.getLayoutParams().width = itemWidth;
            binding.ivCourse.getLayoutParams().height = itemHeight;
            binding.ivCourse.requestLayout();
            binding.ivCourse.load(itemEntity.getLiveImgUrl(), R.drawable.ic_default_71_24);

            refreshItem(itemEntity, binding);
        }

        // The timer is started only when at least one card was registered for countdown.
        if (this.bindingMap_countDown != null && this.bindingMap_countDown.size() > 0) {
            this.startTimer();
        }
    }


    /**
     * Also reached from the timer, on the UI thread, after an ended countdown sets status 2.
     * Because each branch adds the card to or removes it from the countdown map, re-running it
     * moves the card into or out of ticking.
     */
    private void refreshItem(HomeLiveData entity, ItemNewhomeLiveBinding binding) {
        if (binding == null) return;

        //直播状态：0、1=未开播（倒计时），2=直播中，3=看回放
        if (entity.getLiveStatus() == 1 || entity.getLiveStatus() == 0) {
            if (bindingMap_countDown == null) {
                bindingMap_countDown = new ConcurrentHashMap<>();
            }
            // Registers the card so the timer ticks it; putting an existing key again replaces the
            // stored binding.
            bindingMap_countDown.put(entity, binding);

            binding.ivLiveingGif.setVisibility(View.GONE);
            binding.tvState.setTextColor(context.getResources().getColor(R.color.color_B62100));
            binding.tvState.setText("距直播开始");
            binding.llTimeParent.setVisibility(View.VISIBLE);
            // Draws the current digits at once, so the card does not wait a second for the first
            // tick.
            refreshTimer(entity,binding);
            binding.tvButtonNumber.setText(StringUtils.formatNumbers(entity.getSubscribeTotal()) + "人已预约");
            if (entity.getSubscribeState()) {
                binding.tvButtonText.setText("已预约");
            } else {
                binding.tvButtonText.setText("立即预约");
            }
            // The tap only forwards the entry; the card's subscribe text changes only when the
            // host later calls setSubscriberResult.
            binding.llButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickSubscriber(entity);
                }
            });
        } else if (entity.getLiveStatus() == 2) {
            // Leaving countdown status means the timer must stop touching this card.
            if (bindingMap_countDown != null && bindingMap_countDown.containsKey(entity)) {
                bindingMap_countDown.remove(entity);
            }
            binding.llTimeParent.setVisibility(View.GONE);
            binding.ivLiveingGif.setVisibility(View.VISIBLE);
            binding.tvState.setTextColor(context.getResources().getColor(R.color.color_9D3901));
            binding.tvState.setText("正在直播");
            binding.ivLiveingGif.setImageResource(R.drawable.gif_meeting_live_detail);
            ((AnimationDrawable) binding.ivLiveingGif.getDrawable()).start();
            binding.tvButtonText.setText("点击观看");
            binding.tvButtonNumber.setText(StringUtils.formatNumbers(entity.getPlayTimes()) + "人次观看");
            binding.llButton.setOnClickListener(v -> {
                CourseUtil.toPlayAct(context, 0, entity.getCourseTimetableId());
            });
        } else if (entity.getLiveStatus() == 3) {
            if (bindingMap_countDown != null && bindingMap_countDown.containsKey(entity)) {
                bindingMap_countDown.remove(entity);
            }
            binding.llTimeParent.setVisibility(View.GONE);
            binding.ivLiveingGif.setVisibility(View.GONE);
            binding.tvState.setTextColor(context.getResources().getColor(R.color.color_9D3901));
            binding.tvState.setText("观看回放");
            binding.tvButtonText.setText("观看回放");
            binding.tvButtonNumber.setText(StringUtils.formatNumbers(entity.getPlayTimes()) + "人次观看");
        } else {
            if (bindingMap_countDown != null && bindingMap_countDown.containsKey(entity)) {
                bindingMap_countDown.remove(entity);
            }
            binding.llTimeParent.setVisibility(View.GONE);
            binding.ivLiveingGif.setVisibility(View.GONE);
            binding.tvState.setTextColor(context.getResources().getColor(R.color.color_9D3901));
            binding.tvState.setText("");
            binding.tvButtonText.setText("点击观看");
            binding.tvButtonNumber.setText(StringUtils.formatNumbers(entity.getPlayTimes()) + "人次观看");
        }

        // With several cards: the first gets a 15dp left margin, middle cards 12dp left, and the
        // last 12dp left plus 15dp right; a single card gets 15dp on both sides. indexOf returns
        // the first equal entry.
        if (list.size() > 1) {
            if (list.indexOf(entity) == 0) {
                ((ViewGroup.MarginLayoutParams) binding.rlParent.getLayoutParams()).leftMargin = ScreenUtil.dip2px(context, 15.0F);
            } else if (list.indexOf(entity) == list.size() - 1) {
                ((ViewGroup.MarginLayoutParams) binding.rlParent.getLayoutParams()).leftMargin = ScreenUtil.dip2px(context, 12.0F);
                ((ViewGroup.MarginLayoutParams) binding.rlParent.getLayoutParams()).rightMargin = ScreenUtil.dip2px(context, 15.0F);
            } else {
                ((ViewGroup.MarginLayoutParams) binding.rlParent.getLayoutParams()).leftMargin = ScreenUtil.dip2px(context, 12.0F);
            }
        } else {
            ((ViewGroup.MarginLayoutParams) binding.rlParent.getLayoutParams()).leftMargin = ScreenUtil.dip2px(context, 15.0F);
            ((ViewGroup.MarginLayoutParams) binding.rlParent.getLayoutParams()).rightMargin = ScreenUtil.dip2px(context, 15.0F);
        }
        binding.rlParent.requestLayout();
        // Tapping the card body opens the player for every status; analytics are posted afterwards
        // only for the cases below.
        binding.rlParent.setOnClickListener(v -> {
            CourseUtil.toPlayAct(context, 0, entity.getCourseTimetableId());
            if (from == 0 && entity.getLiveStatus() == 3) {
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page("INDEX_PAGE")
                        .setP_5_click_target("RE_LIVE")
                        .setP_6_click_target_value("直播回放")
                        .setP_25_params(MapUtil.getInstance().put("live_id", String.valueOf(entity.getLiveId())).end())
                        .post();
            }else if (from == 2) {
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page("NEW_HOME_PAGE")
                        .setP_5_click_target("CLICK_LIVE_STREAMING_AREA")
                        .setP_6_click_target_value("点击直播区")
                        .putP_25_params(MapUtil.getInstance()
                        .put("live_id", String.valueOf(entity.getLiveId()))
                        .put("live_status", String.valueOf(entity.getLiveStatus_text()))
                        .end())
                        .post();
            }
        });
    }

    /**
     * Applies a subscribe toggle, but only to a card still counting down; live or replay cards are
     * ignored. Example: unsubscribed with total 99 becomes subscribed with total 100, showing
     * "已预约" and "100人已预约"; toggling again returns to 99.
     */
    public void setSubscriberResult(HomeLiveData entity) {
        if (bindingMap_countDown != null && bindingMap_countDown.containsKey(entity)) {
            entity.setSubscribeState(!entity.getSubscribeState());
            entity.setSubscribeTotal(entity.getSubscribeState() ? entity.getSubscribeTotal() + 1 : entity.getSubscribeTotal() - 1);
            bindingMap_countDown.get(entity).tvButtonText.setText(entity.getSubscribeState() ? "已预约" : "立即预约");
            bindingMap_countDown.get(entity).tvButtonNumber.setText(StringUtils.formatNumbers(entity.getSubscribeTotal()) + "人已预约");
        }
    }

    public void setListener(HomeLiveHelperListener listener) {
        this.listener = listener;
    }

    private void subscriberSave(HomeLiveData entity) {
        RepositoryFactory.getEnterpriseRepo(context)
                .subscriberSave(entity.getCourseTimetableId(), entity.getSubscribeState() ? 0 : 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        ToastUtil.showToast(context, entity.getSubscribeState() ? "已取消预约" : "预约成功，我们将通过APP消息通知你");

                        if (bindingMap_countDown != null && bindingMap_countDown.containsKey(entity)) {
                            entity.setSubscribeState(!entity.getSubscribeState());
                            entity.setSubscribeTotal(entity.getSubscribeState() ? entity.getSubscribeTotal() + 1 : entity.getSubscribeTotal() - 1);
                            bindingMap_countDown.get(entity).tvButtonText.setText(entity.getSubscribeState() ? "已预约" : "立即预约");
                            bindingMap_countDown.get(entity).tvButtonNumber.setText(StringUtils.formatNumbers(entity.getSubscribeTotal()) + "人已预约");
                        }
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        ToastUtil.showToast(context, rxError.getMes());
                    }
                });
    }

    /**
     * Implemented by the host to act on a subscribe tap for the given entry.
     */
    public interface HomeLiveHelperListener {
        void onClickSubscriber(HomeLiveData entity);
    }


    /**
     * Stops the timer before clearing the map and views, so no later tick refers to removed cards.
     */
    private void release() {
        stopTimer();
        if (bindingMap_countDown != null) {
            bindingMap_countDown.clear();
        }
        parent.removeAllViews();
    }


    /**
     * A cancelled java.util.Timer cannot be rescheduled, so the field is nulled to let startTimer
     * create a fresh one.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    private void startTimer() {
        // Keeps at most one timer running; a second call while ticking does nothing.
        if (timer != null) return;
        timer = new Timer();
        // First run after one second, then every second, on the Timer's background thread rather
        // than the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (bindingMap_countDown != null && bindingMap_countDown.size() > 0) {
                    removeKey = null;
                    for (HomeLiveData data : bindingMap_countDown.keySet()) {
                        // Advances this entry's countdown; the remaining time then decides whether
                        // the digits are redrawn or the entry is marked as ended.
                        data.countDown();
                        if (data.getLiveStartTime_CountDown() > 0) {
                            // Views must be touched on the UI thread; the binding is looked up
                            // from the map when the posted task runs.
                            ThreadUtils.runOnUiThread(() -> {
                                refreshTimer(data,bindingMap_countDown.get(data));
                            });
                        } else {
                            removeKey = data;
                        }
                    }
                    if (removeKey != null) {//倒计时结束，直接刷新状态
                        // Copied into a local so the posted lambda sees this tick's entry even if
                        // the field changes on the next tick.
                        HomeLiveData endedKey = removeKey;
                        // Status 2 makes refreshItem take the live branch; the entry is removed
                        // from the map here, before the redraw, so later ticks skip it.
                        endedKey.setLiveStatus(2);
                        ItemNewhomeLiveBinding endedBinding = bindingMap_countDown.remove(endedKey);
                        ThreadUtils.runOnUiThread(() ->{
                            refreshItem(endedKey, endedBinding);//正在直播
                        });
                    }

                    // The timer stops itself once no card is left counting down.
                    if (bindingMap_countDown.isEmpty()) {
                        stopTimer();
                    }
                }
            }
        }, 1000, 1000);
    }


    /**
     * Shows the remaining time as two-digit fields, with the day field shown only from one day
     * upward. Example: 0 days, 5 h, 7 min, 3 s hides the day and shows "05" "07" "03"; 12 days
     * shows "12" in the day field.
     */
    private void refreshTimer(HomeLiveData data, ItemNewhomeLiveBinding binding) {
        if (data == null || binding == null) {
            return;
        }
        if (data.getCountDown_day() < 1) {
            binding.tvTimeDay.setVisibility(View.GONE);
            binding.tvTimeDayUnit.setVisibility(View.GONE);
        } else {
            binding.tvTimeDay.setVisibility(View.VISIBLE);
            binding.tvTimeDayUnit.setVisibility(View.VISIBLE);
            binding.tvTimeDay.setText(String.format("%02d", data.getCountDown_day()));
        }
        binding.tvTimeHour.setText(String.format("%02d", data.getCountDown_hour()));
        binding.tvTimeMin.setText(String.format("%02d", data.getCountDown_minute()));
        binding.tvTimeS.setText(String.format("%02d", data.getCountDown_second()));
    }
}

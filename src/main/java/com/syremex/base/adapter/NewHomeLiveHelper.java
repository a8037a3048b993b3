/*
 * Builds one card per home-page live entry inside a given LinearLayout and styles it by live
 * status: 0 or 1 shows a subscribe button and tracks the item for a countdown, 2 shows a playing
 * badge, 3 a replay badge, and any other value hides both. setData clears earlier cards and the
 * timer through release, inflates and fills each card, then hands it to refreshItem for the status
 * handling. A map from pending items to their bindings is shared by refreshItem,
 * setSubscriberResult and the timer task, so a subscription result redraws only that item's
 * button. The Timer first runs after 1 second, then every 5 seconds, and calls countDown on each
 * tracked item off the main thread.
 */
package com.syremex.base.adapter;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.syremex.base.R;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.databinding.ItemHomeNewLiveBinding;
import com.syremex.base.model.home.HomeLiveData;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.glide.BottomCropTransformation;
import com.renrerix.ui.utils.RoundViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 首页直播 直播4个状态
 * 1. 未开始(处理倒计时)
 * 2. 进行中
 * 3. 可回看
 * 4. 不展示
 */
public class NewHomeLiveHelper {
    /**
     * Holds only items whose status is 0 or 1, keyed by HomeLiveData equality; it is filled in
     * refreshItem, emptied in release and read by setSubscriberResult and the timer task.
     */
    private ConcurrentHashMap<HomeLiveData, ItemHomeNewLiveBinding> bindingMap_countDown;
    private Activity context;
    /**
     * Private copy of the last list given to setData; refreshItem uses its indexOf to find the
     * last card.
     */
    private List<HomeLiveData> list;
    private LinearLayout parent;
    /**
     * Null whenever nothing ticks; startTimer returns early while it is set, so there is at most
     * one Timer.
     */
    private Timer timer;
    /**
     * Written by the timer task; if several items reach zero in one tick, only the last one
     * iterated is kept.
     */
    private HomeLiveData removeKey = null;

    /**
     * Optional; only taps on the subscribe button are forwarded to it.
     */
    private HomeLiveHelperListener listener;

    public NewHomeLiveHelper(Activity context, LinearLayout parent) {
        this.context = context;
        this.parent = parent;
    }

    public void setData(List<HomeLiveData> list) {
        // Without an activity or container nothing can be inflated, so the call does nothing and
        // old cards stay.
        if (context == null || parent == null) {
            return;
        }
        // Runs before the empty check, so passing null or an empty list removes all cards and
        // stops the timer.
        release();

        if (list == null || list.isEmpty()) {
            return;
        }

        if (this.list == null) {
            this.list = new ArrayList<>();
        } else {
            this.list.clear();
        }
        this.list.addAll(list);
        // 28 dp on each side, 56 dp in all, taken off the screen width.
        int margin = 28 * 2;
        int cardWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, margin);
        // Keeps a 657:228 image ratio; for example, a 1080 px screen at density 3 gives 1080 - 168
        // = 912 px width and 912 * 228 / 657 = 316 px height after integer division.
        int cardHeight = cardWidth * 228 / 657;

        for (HomeLiveData item : this.list) {
            // attachToRoot is true, so each card is appended to parent in list order.
            ItemHomeNewLiveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_new_live, parent, true);
            binding.tvCourseTitle.setText(item.getLiveTitle());
            if (StringUtils.isEmpty(item.getResourceSubtitle())) {
                binding.tvCourseDesc.setVisibility(View.GONE);
            } else {
                binding.tvCourseDesc.setVisibility(View.VISIBLE);
                binding.tvCourseDesc.setText(item.getResourceSubtitle());
            }
            ViewGroup.LayoutParams params = binding.ivCourse.getLayoutParams();
            params.height = cardHeight;
            binding.ivCourse.requestLayout();
            // Only a null URL falls back to the default image; an empty string is still passed to
            // load.
            if (item.getLiveWideImgUrl() != null) {
                binding.ivCourse.load(item.getLiveWideImgUrl());
            } else {
                binding.ivCourse.setImageResource(R.drawable.ic_default_16_9);
            }

            if (StringUtils.isEmpty(item.getCourseBeginTime())) {
                binding.tvLivePlayTime.setVisibility(View.GONE);
            } else {
                binding.tvLivePlayTime.setText(StringUtils.formatDateTo(item.getCourseBeginTime(), "MM月dd日   HH:mm"));
                binding.tvLivePlayTime.setVisibility(View.VISIBLE);
            }
            // The blurred background is the same image, passed the card width and a 25 dp height
            // for the bottom crop, then blurred with radius 20 and sampling 1.
            int x = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, margin);
            int y = ScreenUtil.dip2px(context, 25);
            RoundViewUtil.setRound(binding.flCourse,8);
            Glide.with(context)
                    .load(item.getLiveWideImgUrl())
                    .apply(new RequestOptions().transform(new MultiTransformation(new BottomCropTransformation(x, y), new BlurTransformation(20, 1))))
                    .into(binding.ivBlur);
            // Runs after the card is attached, since refreshItem casts rlParent's params to
            // LinearLayout.LayoutParams.
            refreshItem(item, binding);
        }

        // The timer starts only if at least one card had status 0 or 1.
        if (bindingMap_countDown != null && bindingMap_countDown.size() > 0) {
            startTimer();
        }
    }

    private void refreshItem(HomeLiveData item, ItemHomeNewLiveBinding binding) {
        if (binding == null) {
            return;
        }
        // indexOf uses equals, so for equal duplicates the first match decides; the last card gets
        // a 12 dp bottom margin and every other card gets 24 dp.
        if (list.indexOf(item) == list.size() - 1) {
            LinearLayout.LayoutParams rlParentParams = (LinearLayout.LayoutParams) binding.rlParent.getLayoutParams();
            rlParentParams.bottomMargin = ScreenUtil.dip2px(context, 12);
            binding.rlParent.setLayoutParams(rlParentParams);
        } else {
            LinearLayout.LayoutParams rlParentParams = (LinearLayout.LayoutParams) binding.rlParent.getLayoutParams();
            rlParentParams.bottomMargin = ScreenUtil.dip2px(context, 24);
            binding.rlParent.setLayoutParams(rlParentParams);
        }

        //默认显示
        binding.llLiveStatus.setVisibility(View.VISIBLE);

        // Statuses 0 and 1 both count as not started: the status badge is hidden and the subscribe
        // button is shown instead.
        if (item.getLiveStatus() == 1 || item.getLiveStatus() == 0) {
            if (bindingMap_countDown == null) {
                bindingMap_countDown = new ConcurrentHashMap<>();
            }
            // An equal item already in the map has its binding replaced by this card's.
            bindingMap_countDown.put(item, binding);

            binding.llLiveStatus.setVisibility(View.GONE);
            binding.tvSubscribe.setVisibility(View.VISIBLE);

            updateSubscribeButton(item, binding);
            binding.tvSubscribe.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClickSubscriber(item);
                }
            });
        } else if (item.getLiveStatus() == 2) {
            // Removing items that are no longer pending keeps them out of the countdown and out of
            // setSubscriberResult.
            if (bindingMap_countDown != null && bindingMap_countDown.containsKey(item)) {
                bindingMap_countDown.remove(item);
            }

            binding.tvSubscribe.setVisibility(View.GONE);

            binding.llLiveStatus.setVisibility(View.VISIBLE);
            binding.ivLiveIcon.setVisibility(View.VISIBLE);
            binding.ivLiveIcon.setRepeatCount(ValueAnimator.INFINITE);//设置播放次数，这里设为一直
            binding.ivLiveIcon.playAnimation();//启动动画
            binding.llLiveStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_live_status_playing));
            binding.tvLiveStatus.setText("进行中");
            // The badge opens the same play screen as a tap on the whole card.
            binding.llLiveStatus.setOnClickListener(view -> {
                CourseUtil.toPlayAct(context, 0, item.getCourseTimetableId());
            });
        } else if (item.getLiveStatus() == 3) {
            if (bindingMap_countDown != null && bindingMap_countDown.containsKey(item)) {
                bindingMap_countDown.remove(item);
            }

            binding.tvSubscribe.setVisibility(View.GONE);

            binding.llLiveStatus.setVisibility(View.VISIBLE);
            binding.ivLiveIcon.setVisibility(View.GONE);
            binding.llLiveStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_live_status_replay));
            binding.tvLiveStatus.setText("回放");
        } else {
            if (bindingMap_countDown != null && bindingMap_countDown.containsKey(item)) {
                bindingMap_countDown.remove(item);
            }

            binding.tvSubscribe.setVisibility(View.GONE);
            binding.llLiveStatus.setVisibility(View.GONE);
        }

        // Every status opens the play screen with 0 and the timetable id, then posts a click
        // event; status 3 posts an extra replay event first, so a replay tap sends two events.
        binding.rlParent.setOnClickListener(view -> {
            CourseUtil.toPlayAct(context, 0, item.getCourseTimetableId());

            if (item.getLiveStatus() == 3) {
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page("INDEX_PAGE")//INDEX_PAGE：首页，
                        .setP_5_click_target("RE_LIVE")
                        .setP_6_click_target_value("直播回放")
                        .setP_25_params(MapUtil.getInstance()
                                .put("live_id", String.valueOf(item.getLiveId()))
                                .end()
                        )
                        .post();
            }

            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("NEW_HOME_PAGE")//首页
                    .setP_5_click_target("LIVE_STREAMING")
                    .setP_6_click_target_value("直播")
                    .setP_25_params(MapUtil.getInstance()
                            .put("live_id", String.valueOf(item.getLiveId()))
                            .end()
                    )
                    .post();
        });
    }

    /**
     * Subscribed draws the button with a 0 border width, unsubscribed with 0.5, both in the same
     * red colour.
     */
    private void updateSubscribeButton(HomeLiveData item, ItemHomeNewLiveBinding binding) {
        if (item.getSubscribeState()) {
            binding.tvSubscribe.setText("已预约");
            binding.tvSubscribe.setTextColor(context.getResources().getColor(R.color.SW_B70));
            binding.tvSubscribe.setBorder(0f, R.color.color_B22D24);
        } else {
            binding.tvSubscribe.setText("预约");
            binding.tvSubscribe.setTextColor(context.getResources().getColor(R.color.color_B22D24));
            binding.tvSubscribe.setBorder(0.5f, R.color.color_B22D24);
        }
    }

    /**
     * Acts only on tracked items: it flips the subscribe state and moves the total by one, e.g. an
     * unsubscribed item with total 10 becomes subscribed with 11. It redraws a view, so it must be
     * called on the main thread.
     */
    public void setSubscriberResult(HomeLiveData item) {
        if (bindingMap_countDown != null && bindingMap_countDown.containsKey(item)) {
            item.setSubscribeState(!item.getSubscribeState());
            item.setSubscribeTotal(item.getSubscribeState() ? item.getSubscribeTotal() + 1 : item.getSubscribeTotal() - 1);

            ItemHomeNewLiveBinding itemBinding = bindingMap_countDown.get(item);
            updateSubscribeButton(item, itemBinding);
        }
    }

    //添加到日历的课表标题
    public static String getCalendarLiveTitle(String name) {
        // A null name yields the text "null" after the prefix, by Java string concatenation.
        return "示例学堂 | " + name;
    }

    public void setListener(HomeLiveHelperListener listener) {
        this.listener = listener;
    }

    /**
     * The timer is stopped first, then the tracked bindings are forgotten and every card is
     * removed from parent.
     */
    private void release() {
        stopTimer();
        if (bindingMap_countDown != null) {
            bindingMap_countDown.clear();
        }
        parent.removeAllViews();
    }

    private void stopTimer() {
        if (timer != null) {
            // cancel ends the schedule and purge drops cancelled tasks; resetting to null lets
            // startTimer create a new Timer.
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    private void startTimer() {
        if (timer != null) {
            return;
        }

        timer = new Timer();

        long period = 5000;
        // The task runs on the Timer's own background thread, not on the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The concurrent map lets this iteration run while the main thread adds or removes
                // entries.
                if (bindingMap_countDown != null && bindingMap_countDown.size() > 0) {
                    removeKey = null;
                    for (HomeLiveData item : bindingMap_countDown.keySet()) {
                        item.countDown();
                        // An item counts as started once its countdown is 0 or below.
                        if (item.getLiveStartTime_CountDown() > 0) {

                        } else {
                            removeKey = item;
                        }
                    }
                    if (removeKey != null) {
                        // Only the data object is marked as live (status 2); the entry stays in
                        // the map.
                        removeKey.setLiveStatus(2);
                        ThreadUtils.runOnUiThread(() -> {
                        });
                    }

                    if (bindingMap_countDown.isEmpty()) {
                        // Cancelling from inside the task is allowed by Timer and makes this run
                        // the last one.
                        stopTimer();
                    }
                }
            }
        }, 1000, period);
    }

    /**
     * Receives the item whose subscribe button was tapped; setSubscriberResult later toggles that
     * same item.
     */
    public interface HomeLiveHelperListener {
        void onClickSubscriber(HomeLiveData data);
    }
}

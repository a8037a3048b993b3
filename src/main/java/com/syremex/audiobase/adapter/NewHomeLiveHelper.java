/*
 * Builds one inflated card per live-course item inside a given LinearLayout and keeps each card's
 * status badge in step with the item's live status. setData clears the previous cards and timer,
 * inflates a card per item and passes each to refreshItem. refreshItem styles the badge and
 * records items with status 0 or 1 in a map from item to its binding. While that map has entries,
 * a one-second Timer counts those items down on a background thread and switches a finished item
 * to live on the UI thread. Subscription toggles change an item's state, count and badge text only
 * while it is still in that map.
 */
package com.syremex.audiobase.adapter;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.syremex.audiobase.R;
import com.syremex.audiobase.alivideo.util.CourseUtil;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.audiobase.databinding.AudiomoudleItemHomeNewLiveBinding;
import com.syremex.base.model.home.HomeLiveData;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.audiobase.utils.glide.BottomCropTransformation;
import com.renrerix.ui.utils.RoundViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class NewHomeLiveHelper {
    private Activity context;
    private LinearLayout parent;
    private List<HomeLiveData> list;
    private HomeLiveHelperListener listener;
    /**
     * Holds upcoming items (status 0 or 1) and their card bindings; written in refreshItem and
     * iterated on the Timer's background thread.
     */
    private ConcurrentHashMap<HomeLiveData, AudiomoudleItemHomeNewLiveBinding> bindingMap_countDown;
    /**
     * Null when no countdown is running; startTimer relies on this to avoid a second Timer.
     */
    private Timer timer;
    /**
     * Set during each tick to the item whose countdown ended; copied to a final local before it
     * crosses to the UI thread.
     */
    private HomeLiveData removeKey = null;

    public NewHomeLiveHelper(Activity context, LinearLayout parent) {
        this.context = context;
        this.parent = parent;
    }

    /**
     * Replaces every card: old views, countdown entries and the timer are dropped first, so null
     * or empty data leaves the layout empty.
     */
    public void setData(List<HomeLiveData> data){
        if (context == null || parent == null){
            return;
        }
        release();
        if (data == null || data.isEmpty()){
            return;
        }
        // The list is reused and not the caller's list, so later changes to the passed list don't
        // affect indexOf in refreshItem.
        if (list == null){
            list = new ArrayList<>();
        }else {
            list.clear();
        }
        list.addAll(data);
        // Cover keeps a 657:228 ratio of the width minus 56 dp; e.g. a 1080 px screen where 56 dp
        // is 168 px gives (1080-168)*228/657 = 207936/657 = 316 px after integer division.
        int coverHeight = (ScreenUtil.getScreenWidth(context)-ScreenUtil.dip2px(context,56))*228/657;
        for (HomeLiveData item : list){
            // Passing true attaches each card to parent at once, so cards appear in list order and
            // refreshItem can cast rlParent's params to LinearLayout.LayoutParams.
            AudiomoudleItemHomeNewLiveBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.audiomoudle_item_home_new_live,parent, true);
            mBinding.tvCourseTitle.setText(item.getLiveTitle());
            if (StringUtils.isEmpty(item.getResourceSubtitle())){
                mBinding.tvCourseDesc.setVisibility(View.GONE);
            }else {
                mBinding.tvCourseDesc.setVisibility(View.VISIBLE);
                mBinding.tvCourseDesc.setText(item.getResourceSubtitle());
            }
            // Changing the height in place has no effect until requestLayout runs.
            mBinding.ivCourse.getLayoutParams().height = coverHeight;
            mBinding.ivCourse.requestLayout();


            if (item.getLiveImgUrl() != null) {
                mBinding.ivCourse.load(item.getLiveImgUrl());
            } else {
                mBinding.ivCourse.setImageResource(R.drawable.ic_default_16_9);
            }

            //开始时间
            if (StringUtils.isEmpty(item.getCourseBeginTime())){
                mBinding.tvLivePlayTime.setVisibility(View.GONE);
            }else {
                mBinding.tvLivePlayTime.setText(StringUtils.formatDateTo(item.getCourseBeginTime(),"MM月dd日   HH:mm"));
                mBinding.tvLivePlayTime.setVisibility(View.VISIBLE);
            }

            // The blurred strip is loaded from the same image URL, passed the card width and a 25
            // dp height, then blurred with radius 20 and sampling 1.
            int width = ScreenUtil.getScreenWidth(context)-ScreenUtil.dip2px(context,56);
            int height = ScreenUtil.dip2px(context,25);
            RoundViewUtil.setRound(mBinding.flCourse,8);
            Glide.with(context)
                    .load(item.getLiveImgUrl()).apply(new RequestOptions().transform(new MultiTransformation<>(new BottomCropTransformation(width,height),
                    new BlurTransformation(20,1))))
                    .into(mBinding.ivBlur);
            refreshItem(item,mBinding);
        }
        // The map is filled only by refreshItem for status 0 or 1, so the timer starts only when
        // at least one card is counting down.
        if (bindingMap_countDown != null && bindingMap_countDown.size() > 0){
            startTimer();
        }
    }

    /**
     * Styles one card from the item's current status; also called from the timer once a countdown
     * ends, with the binding removed from the map.
     */
    private void refreshItem(HomeLiveData item,AudiomoudleItemHomeNewLiveBinding mBinding){
        if (mBinding == null){
            return;
        }
        // The last card gets a 12 dp bottom margin and all others 24 dp; indexOf uses equals, so
        // the match is the first equal item in the list.
        if (list.indexOf(item) == list.size()-1){
            LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) mBinding.rlParent.getLayoutParams();
            mLayoutParams.bottomMargin = ScreenUtil.dip2px(context,12);
            mBinding.rlParent.setLayoutParams(mLayoutParams);
        }else {
            LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) mBinding.rlParent.getLayoutParams();
            mLayoutParams.bottomMargin = ScreenUtil.dip2px(context,24);
            mBinding.rlParent.setLayoutParams(mLayoutParams);
        }
        mBinding.llLiveStatus.setVisibility(View.VISIBLE);
        // Status 0 and 1 both show the preview badge and register the card for countdown; statuses
        // 2, 3 and any other value take it out of the map.
        if (item.getLiveStatus() == 1 || item.getLiveStatus() == 0) {//预告或开播预告
            if (bindingMap_countDown == null) {
                bindingMap_countDown = new ConcurrentHashMap<>();
            }
            bindingMap_countDown.put(item,mBinding);
            mBinding.ivLiveIcon.setVisibility(View.GONE);
            mBinding.tvLiveStatus.setText("预告");
            mBinding.llLiveStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_live_status_advance));
        }else if (item.getLiveStatus() == 2){//直播中
            if (bindingMap_countDown != null && bindingMap_countDown.containsKey(item)){
                bindingMap_countDown.remove(item);
            }
            mBinding.ivLiveIcon.setVisibility(View.VISIBLE);
            mBinding.ivLiveIcon.setRepeatCount(ValueAnimator.INFINITE);
            mBinding.ivLiveIcon.playAnimation();
            mBinding.llLiveStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_live_status_playing));
            mBinding.tvLiveStatus.setText("进行中");
            // Only the live state makes the badge itself clickable; the whole row below opens the
            // same play screen for every status.
            mBinding.llLiveStatus.setOnClickListener(v -> CourseUtil.toPlayAct(context,0,item.getCourseTimetableId()));
        }else if (item.getLiveStatus() == 3){//回放
            if (bindingMap_countDown != null && bindingMap_countDown.containsKey(item)){
                bindingMap_countDown.remove(item);
            }
            mBinding.ivLiveIcon.setVisibility(View.GONE);
            mBinding.llLiveStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_live_status_replay));
            mBinding.tvLiveStatus.setText("回放");
        }else {
            if (bindingMap_countDown != null && bindingMap_countDown.containsKey(item)){
                bindingMap_countDown.remove(item);
            }
            mBinding.llLiveStatus.setVisibility(View.GONE);
        }


        mBinding.rlParent.setOnClickListener(v -> {
            CourseUtil.toPlayAct(context,0,item.getCourseTimetableId());
            // Status is read at click time, so a replay event is posted only if the item is in
            // status 3 when tapped.
            if (item.getLiveStatus() == 3){
                AliDataHubTools.newTopicEventBuilder().setP_3_act_class("CLICK")
                        .setP_4_current_page("INDEX_PAGE")
                        .setP_5_click_target("RE_LIVE")
                        .setP_6_click_target_value("直播回放")
                        .setP_25_params(MapUtil.getInstance()
                                .put("live_id",String.valueOf(item.getLiveId())).end())
                        .post();
            }
        });

    }

    /**
     * Flips the item's subscription only while its card is counting down; e.g. state false with
     * total 5 becomes true with 6 and the badge reads "已预约".
     */
    public void setSubscriberResult(HomeLiveData item) {
        if (bindingMap_countDown != null && bindingMap_countDown.containsKey(item)){
            item.setSubscribeState(!item.getSubscribeState());
            item.setSubscribeTotal(item.getSubscribeState() ? item.getSubscribeTotal()+1:item.getSubscribeTotal()-1);
            bindingMap_countDown.get(item).tvLiveStatus.setText(item.getSubscribeState()?"已预约":"预约");
        }
    }

    public void setListener(HomeLiveHelperListener listener){
        this.listener = listener;
    }

    /**
     * Sends 1 when the item is not yet subscribed and 0 when it is, then flips the local state
     * only after the request succeeds.
     */
    private void subscriberSave(HomeLiveData item) {
        RepositoryFactory.getEnterpriseRepo(context).subscriberSave(
                item.getCourseTimetableId(),
                !item.getSubscribeState() ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // The toast is chosen from the state before the flip, so a subscribed item
                        // shows the cancel message.
                        ToastUtil.showToast(context, item.getSubscribeState() ? "已取消预约" : "预约成功，我们将通过APP消息通知你");
                        // Items that left the map, for example after going live, keep their state
                        // and badge unchanged.
                        if (bindingMap_countDown != null && bindingMap_countDown.containsKey(item)){
                            item.setSubscribeState(!item.getSubscribeState());
                            item.setSubscribeTotal(item.getSubscribeState() ? item.getSubscribeTotal()+1:item.getSubscribeTotal()-1);
                            bindingMap_countDown.get(item).tvLiveStatus.setText(item.getSubscribeState()?"已预约":"预约");
                        }
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        ToastUtil.showToast(context, rxError.getMes());
                    }
                });
    }

    /**
     * The timer is stopped before the map is cleared and the views are removed, so a later tick
     * finds no entries to refresh.
     */
    private void release(){
        stopTimer();
        if (bindingMap_countDown != null){
            bindingMap_countDown.clear();
        }
        parent.removeAllViews();
    }

    private void stopTimer(){
        if (timer != null){
            // A cancelled Timer cannot be scheduled again, so the field is nulled to let
            // startTimer create a new one.
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * First tick runs one second after scheduling and then every second on the Timer's own thread,
     * not the UI thread.
     */
    private void startTimer(){
        if (timer != null){
            return;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (bindingMap_countDown != null && bindingMap_countDown.size() > 0){
                    removeKey = null;
                    // Every registered item counts down on each tick, but only the last one found
                    // with no time left is switched in this pass.
                    for (HomeLiveData item : bindingMap_countDown.keySet()){
                        item.countDown();
                        if (item.getLiveStartTime_CountDown() > 0){
                            continue;
                        }
                        removeKey = item;
                    }
                    if (removeKey != null){
                        final HomeLiveData key = removeKey;
                        // Setting status 2 before refreshItem runs makes it take the live branch,
                        // which removes nothing further because the binding is already taken out.
                        key.setLiveStatus(2);
                        ThreadUtils.runOnUiThread(() -> {
                            // The view work is posted to the UI thread; remove returns the binding
                            // so the card is restyled and leaves countdown in one step.
                            refreshItem(key,bindingMap_countDown.remove(key));
                        });
                    }
                    // Once no item is counting down the Timer cancels itself from inside its own
                    // task.
                    if (bindingMap_countDown.isEmpty()){
                        stopTimer();
                    }
                } else {
                    stopTimer();
                }
            }
        },1000,1000);
    }

    /**
     * Callback through which the owner receives the item whose subscription was acted on.
     */
    public interface HomeLiveHelperListener{
        void onClickSubscriber(HomeLiveData item);
    }
}

/*
 * Renders live-course cards in two ways: static makeView helpers that inflate one card per entry
 * straight into a LinearLayout, and an adapter whose onBindItem binds one card at a time. Each
 * card shows a title, a cover and a status, and the status picks an icon or a label. Widths and
 * margins depend on how many cards there are and where each one sits. Taps open the play screen
 * through CourseUtil with the course timetable id; the first helper also posts click analytics,
 * and the second sends booking taps to a SubscribeStateListener.
 */
package com.syremex.audiobase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.renrerix.ui.utils.GlideUtils;
import com.syremex.audiobase.R;
import com.syremex.audiobase.alivideo.util.CourseUtil;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.audiobase.databinding.AudiomoudleItemHomeNewLiveBinding;
import com.syremex.audiobase.databinding.AudiomoudleItemHomeRecommandLiveBinding;
import com.syremex.base.model.home.HomeLiveData;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.renrerix.ui.utils.RoundViewUtil;

import java.util.List;

public class HomeLiveAdapter extends BaseBindingAdapter<HomeLiveData, AudiomoudleItemHomeRecommandLiveBinding> {
    /**
     * Rebuilds liveLinear with recommended-live cards; position is the caller's section index and
     * only decides which analytics event a tap posts.
     */
    public static void makeView(Context context, int position, List<HomeLiveData> liveData, LinearLayout liveLinear) {
        // Clearing first lets the method run again with new data without stacking duplicate cards.
        liveLinear.removeAllViews();
        for (int i = 0; i < liveData.size(); i++) {
            // Inflating with attachToParent set to true appends each card to liveLinear in list
            // order.
            AudiomoudleItemHomeRecommandLiveBinding liveBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.audiomoudle_item_home_recommand_live, liveLinear, true);
            liveBinding.tvCourseTitle.setText(liveData.get(i).getLiveTitle());
            liveBinding.tvCourseDesc.setText(liveData.get(i).getResourceSubtitle());

            liveBinding.tvLivePlayNumber.setText(StringUtils.formatNumbers(
                    liveData.get(i).getPlayTimes()) + "人次观看");

            // A null cover URL falls back to the square default image.
            if (liveData.get(i).getResourceCoverUrl() != null) {
                liveBinding.ivCourse.load(liveData.get(i).getResourceCoverUrl());
            } else {
                liveBinding.ivCourse.setImageResource(R.drawable.ic_default_1_1);
            }

            // Statuses 1, 2 and 3 each pick a status icon, with status 2 loaded as an animated
            // GIF; any other value clears the icon.
            if (liveData.get(i).getLiveStatus() == 1) {
                GlideUtils.getInstance(context)
                        .setImage(R.drawable.ic_living_before)
                        .skipMemoryCache(false)
                        .into(liveBinding.ivLiveStatus);
            } else if (liveData.get(i).getLiveStatus() == 2) {
                GlideUtils.getInstance(context)
                        .asGif(true)
                        .setImage(R.drawable.ic_living)
                        .skipMemoryCache(false)
                        .into(liveBinding.ivLiveStatus);
            } else if (liveData.get(i).getLiveStatus() == 3) {
                GlideUtils.getInstance(context)
                        .setImage(R.drawable.iv_living_after)
                        .skipMemoryCache(false)
                        .into(liveBinding.ivLiveStatus);
            } else {
                liveBinding.ivLiveStatus.setImageBitmap(null);
            }

            // With several cards, each card is narrower than the screen; for example, 1080 px with
            // 86 dp as 258 px gives 822 px. A single card is instead 30 dp narrower than the
            // screen.
            if (liveData.size()>1){
                liveBinding.rlParent.getLayoutParams().width= ScreenUtil.getScreenWidth(context)- ScreenUtil.dip2px(context,86);
            // The first card keeps the layout's margins. Later cards get a 12 dp left gap, and the
            // last card also gets a 15 dp right margin. Each card is freshly inflated, so no
            // earlier margins need resetting.
            if (i == 0) {
                // 第一项保持默认左边距
            } else if (i == liveData.size() - 1) {
                ((ViewGroup.MarginLayoutParams) liveBinding.rlParent.getLayoutParams()).leftMargin = ScreenUtil.dip2px(context, 12);
                ((ViewGroup.MarginLayoutParams) liveBinding.rlParent.getLayoutParams()).rightMargin = ScreenUtil.dip2px(context, 15);
            } else {
                ((ViewGroup.MarginLayoutParams) liveBinding.rlParent.getLayoutParams()).leftMargin = ScreenUtil.dip2px(context, 12);
            }
            }else {
                liveBinding.rlParent.getLayoutParams().width= ScreenUtil.getScreenWidth(context)- ScreenUtil.dip2px(context,30);

            }
            // Width and margins were changed in place on the existing LayoutParams, so a layout
            // pass is requested to apply them.
            liveBinding.rlParent.requestLayout();
            RoundViewUtil.setRound(liveBinding.rlParent, 8);
            // Copy of the loop index, because the click lambda needs an effectively final
            // variable.
            int index = i;
            // A tap always opens the play screen, then posts at most one event. Position 0 with an
            // ended card posts a replay click. Position 2 posts a live-area click carrying the
            // live id and status text. Other positions post nothing.
            liveBinding.rlParent.setOnClickListener(v -> {
                CourseUtil.toPlayAct(context, 0, liveData.get(index).getCourseTimetableId());
                //回放数据埋点
                if (position == 0 && liveData.get(index).getLiveStatus() == 3) {
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_3_act_class("CLICK")
                            .setP_4_current_page("INDEX_PAGE")
                            .setP_5_click_target("RE_LIVE")
                            .setP_6_click_target_value("直播回放")
                            .setP_25_params(MapUtil.getInstance().put("live_id",String.valueOf(liveData.get(index).getLiveId()))
                                    .end()).post();
                }else  if (position == 2 ) {
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_3_act_class("CLICK")
                            .setP_4_current_page("NEW_HOME_PAGE")
                            .setP_5_click_target("CLICK_LIVE_STREAMING_AREA")
                            .setP_6_click_target_value("点击直播区")
                            .putP_25_params(MapUtil.getInstance().put("live_id", String.valueOf(liveData.get(index).getLiveId()))
                                    .put("live_status", String.valueOf(liveData.get(index).getLiveStatus_text()))
                                    .end()).post();
                }

            });
        }


    }

    /**
     * Rebuilds liveLinear with large live cards that show a booking or status label and a start
     * time, instead of play counts and status icons.
     */
    public static void makeView(Context context, List<HomeLiveData> liveData, LinearLayout liveLinear, SubscribeStateListener listener) {
        liveLinear.removeAllViews();
        // Cover height keeps a 228:657 ratio to the screen width less 44 dp; multiplying before
        // dividing keeps integer precision. For example, 1080 px with 44 dp as 132 px gives 948 *
        // 228 / 657 = 328.
        int liveHeadHeight = (ScreenUtil.getScreenWidth(context)- ScreenUtil.dip2px(context,44)) * 228 / 657;
        for (int i = 0; i < liveData.size(); i++) {
            AudiomoudleItemHomeNewLiveBinding liveBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.audiomoudle_item_home_new_live, liveLinear, true);
            liveBinding.tvCourseTitle.setText(liveData.get(i).getLiveTitle());

            // An empty subtitle hides the line rather than leaving a blank gap.
            if (StringUtils.isEmpty(liveData.get(i).getResourceSubtitle())){
                liveBinding.tvCourseDesc.setVisibility(View.GONE);
            }else {
                liveBinding.tvCourseDesc.setVisibility(View.VISIBLE);
                liveBinding.tvCourseDesc.setText(liveData.get(i).getResourceSubtitle());
            }

            liveBinding.ivCourse.getLayoutParams().height = liveHeadHeight;

            // A null cover URL falls back to the wide default image here.
            if (liveData.get(i).getResourceCoverUrl() != null) {
                liveBinding.ivCourse.load(liveData.get(i).getResourceCoverUrl());
            } else {
                liveBinding.ivCourse.setImageResource(R.drawable.ic_default_16_9);
            }

            // The label is made visible first and hidden only for statuses outside 1 to 3; for
            // status 1, the text depends on getSubscribeState.
            liveBinding.llLiveStatus.setVisibility(View.VISIBLE);
            //直播状态0.未开始；1.预约中；2.直播中；3.已结束
            if (liveData.get(i).getLiveStatus() == 2) {
                liveBinding.tvLiveStatus.setText("进行中");
            } else if (liveData.get(i).getLiveStatus() == 1) {
                if (liveData.get(i).getSubscribeState()) {
                    liveBinding.tvLiveStatus.setText("已预约");
                } else {
                    liveBinding.tvLiveStatus.setText("预  约");
                }
            } else if (liveData.get(i).getLiveStatus() == 3) {
                liveBinding.tvLiveStatus.setText("回  放");
            } else {
                liveBinding.llLiveStatus.setVisibility(View.GONE);
            }

            // The start time is shown in month, day, hour and minute form only when its string is
            // non-empty.
            if (!StringUtils.isEmpty(liveData.get(i).getCourseBeginTime())) {
                liveBinding.tvLivePlayTime.setText(StringUtils.formatDateTo(liveData.get(i).getCourseBeginTime(),"MM月dd日   HH:mm"));
                liveBinding.tvLivePlayTime.setVisibility(View.VISIBLE);
            }else {
                liveBinding.tvLivePlayTime.setVisibility(View.GONE);
            }
            int index = i;
            // Card taps open the play screen, and repeat taps within 500 ms are dropped by the
            // debounce.
            ClickUtils.applySingleDebouncing(liveBinding.getRoot(), 500, v -> {
                CourseUtil.toPlayAct(context, 0, liveData.get(index).getCourseTimetableId());
            });

            // Status taps go to the listener only for an unbooked status-1 course, passing along
            // the label view. Every other status, including booked courses, opens the play screen.
            // With no listener, such a booking tap does nothing.
            ClickUtils.applySingleDebouncing(liveBinding.llLiveStatus, v -> {
                //直播状态0.未开始；1.预约中；2.直播中；3.已结束
                if (liveData.get(index).getLiveStatus() == 1
                        && !liveData.get(index).getSubscribeState()) {  // 预约
                    if(listener!=null){
                        listener.onSubscribeState(liveData.get(index),liveBinding.tvLiveStatus);
                    }
                }else {
                    CourseUtil.toPlayAct(context, 0, liveData.get(index).getCourseTimetableId());
                }
            });

        }


    }

    /**
     * Sets the text only when the view is non-null.
     */
    public static void setTextContent(TextView textView, String content) {
        if (textView != null) {
            textView.setText(content);
        }
    }

    /**
     * Margins of the item layout as first seen, captured on the first bind and restored before
     * each bind.
     */
    private boolean defaultMarginsKnown;
    private int defaultLeftMargin;
    private int defaultRightMargin;

    public HomeLiveAdapter(Context context) {
        super(context);
    }

    /**
     * Every item uses the same recommended-live layout, whatever its view type.
     */
    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.audiomoudle_item_home_recommand_live;
    }

    @Override
    protected void onBindItem(AudiomoudleItemHomeRecommandLiveBinding liveBinding, HomeLiveData item, int i) {
        liveBinding.tvCourseTitle.setText(item.getLiveTitle());

        liveBinding.tvLivePlayNumber.setText(StringUtils.formatNumbers(
                item.getPlayTimes()) + "人次观看");

        if (item.getResourceCoverUrl() != null) {
            liveBinding.ivCourse.load(item.getResourceCoverUrl());
        } else {
            liveBinding.ivCourse.setImageResource(R.drawable.ic_default_1_1);
        }

        // Unknown statuses clear the icon, so a binding bound again does not keep an earlier
        // item's status image.
        if (item.getLiveStatus() == 1) {
            GlideUtils.getInstance(context)
                    .setImage(R.drawable.ic_living_before)
                    .skipMemoryCache(false)
                    .into(liveBinding.ivLiveStatus);
        } else if (item.getLiveStatus() == 2) {
            GlideUtils.getInstance(context)
                    .asGif(true)
                    .setImage(R.drawable.ic_living)
                    .skipMemoryCache(false)
                    .into(liveBinding.ivLiveStatus);
        } else if (item.getLiveStatus() == 3) {
            GlideUtils.getInstance(context)
                    .setImage(R.drawable.iv_living_after)
                    .skipMemoryCache(false)
                    .into(liveBinding.ivLiveStatus);
        } else {
            liveBinding.ivLiveStatus.setImageBitmap(null);
        }

        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) liveBinding.rlParent.getLayoutParams();
        // Only the first bind reads the layout's own margins; later binds see values this method
        // has already changed.
        if (!defaultMarginsKnown) {
            defaultMarginsKnown = true;
            defaultLeftMargin = marginParams.leftMargin;
            defaultRightMargin = marginParams.rightMargin;
        }
        // Restoring the captured defaults before the position-based changes stops margins set for
        // one position from staying when the same binding is bound for another.
        marginParams.leftMargin = defaultLeftMargin;
        marginParams.rightMargin = defaultRightMargin;
        // Sizing follows the static helper, except that the first card gets a 30 dp left margin
        // and the last card a 30 dp right margin.
        if (getItemCount()>1){
            liveBinding.rlParent.getLayoutParams().width= ScreenUtil.getScreenWidth(context)- ScreenUtil.dip2px(context,86);
            if (i == 0) {
                ((ViewGroup.MarginLayoutParams) liveBinding.rlParent.getLayoutParams()).leftMargin = ScreenUtil.dip2px(context, 30);
            } else if (i == getItemCount() - 1) {
                ((ViewGroup.MarginLayoutParams) liveBinding.rlParent.getLayoutParams()).leftMargin = ScreenUtil.dip2px(context, 12);
                ((ViewGroup.MarginLayoutParams) liveBinding.rlParent.getLayoutParams()).rightMargin = ScreenUtil.dip2px(context, 30);
            } else {
                ((ViewGroup.MarginLayoutParams) liveBinding.rlParent.getLayoutParams()).leftMargin = ScreenUtil.dip2px(context, 12);
            }
        }else {
            liveBinding.rlParent.getLayoutParams().width= ScreenUtil.getScreenWidth(context)- ScreenUtil.dip2px(context,30);
        }
        // The LayoutParams were changed in place, so a layout pass is requested; corners are then
        // rounded with radius 10 rather than the helper's 8.
        liveBinding.rlParent.requestLayout();
        RoundViewUtil.setRound(liveBinding.rlParent, 10);
        // Tapping opens the play screen for this item; unlike the static helper, no analytics
        // event is posted.
        liveBinding.rlParent.setOnClickListener(v -> {
            CourseUtil.toPlayAct(context, 0, item.getCourseTimetableId());
        });

    }
    /**
     * Callback for booking taps, given the course and the status label view that was tapped.
     */
    public interface SubscribeStateListener{
        void onSubscribeState(HomeLiveData liveData,TextView textView);
    }
}

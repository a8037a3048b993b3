/*
 * Binds recommended live courses to cards in two ways. One is as a BaseBindingAdapter whose
 * onBindItem fills a reused item binding; the other is the static makeView, which inflates one
 * card per entry straight into a LinearLayout. Both paths fill the title, view count and cover,
 * pick a status icon from the live status, size the card by how many entries there are, round its
 * corners and open the play screen on tap. makeView also fills the subtitle and, depending on its
 * from argument, posts a click event through AliDataHubTools.
 */
package com.syremex.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.syremex.base.R;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.databinding.ItemHomeRecommandLiveBinding;
import com.syremex.base.model.home.HomeLiveData;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.renrerix.ui.utils.RoundViewUtil;

import java.util.List;

public class HomeLiveAdapter extends BaseBindingAdapter<HomeLiveData, ItemHomeRecommandLiveBinding> {

    public HomeLiveAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_home_recommand_live;
    }

    @Override
    protected void onBindItem(ItemHomeRecommandLiveBinding binding, HomeLiveData item, int position) {
        binding.tvCourseTitle.setText(item.getLiveTitle());
        // The formatted play count is followed by a fixed Chinese label for views.
        binding.tvLivePlayNumber.setText(StringUtils.formatNumbers(item.getPlayTimes()) + "人次观看");
        // Only a null URL falls back to the default cover; any non-null URL is passed to load.
        if (item.getResourceCoverUrl() != null)
            binding.ivCourse.load(item.getResourceCoverUrl());
        else
            binding.ivCourse.setImageResource(R.drawable.ic_default_1_1);

         // Statuses 1, 2 and 3 pick the before, during (an animated GIF) and after icons. Any
         // other value clears the icon, so a reused item does not keep the previous card's icon.
         if (item.getLiveStatus() == 1)
            GlideUtils.getInstance(context).setImage(R.drawable.ic_living_before).skipMemoryCache(false).into(binding.ivLiveStatus);
        else if (item.getLiveStatus() == 2)
            GlideUtils.getInstance(context).asGif(true).setImage(R.drawable.ic_living).skipMemoryCache(false).into(binding.ivLiveStatus);
        else if (item.getLiveStatus() == 3)
            GlideUtils.getInstance(context).setImage(R.drawable.iv_living_after).skipMemoryCache(false).into(binding.ivLiveStatus);
        else
            binding.ivLiveStatus.setImageBitmap(null);

        // With more than one entry, each card is the screen width less 86 dp, so a 1080 px screen
        // at density 3 gives 1080 - 258 = 822 px. A lone card takes the width less 30 dp instead.
        if (getItemCount() > 1) {
            //宽度
            binding.rlParent.getLayoutParams().width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 86);

            ((ViewGroup.MarginLayoutParams) binding.rlParent.getLayoutParams()).rightMargin = 0;
            // The first card gets a 30 dp left margin, the last gets 12 dp left and 30 dp right,
            // and the others get 12 dp left.
            if (position == 0) {
                ((ViewGroup.MarginLayoutParams) binding.rlParent.getLayoutParams()).leftMargin = ScreenUtil.dip2px(context, 30);
            } else if (position == getItemCount() - 1) {
                ((ViewGroup.MarginLayoutParams) binding.rlParent.getLayoutParams()).leftMargin = ScreenUtil.dip2px(context, 12);
                ((ViewGroup.MarginLayoutParams) binding.rlParent.getLayoutParams()).rightMargin = ScreenUtil.dip2px(context, 30);
            } else {
                ((ViewGroup.MarginLayoutParams) binding.rlParent.getLayoutParams()).leftMargin = ScreenUtil.dip2px(context, 12);
            }
        } else {
            binding.rlParent.getLayoutParams().width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 30);
        }
        // The layout params were changed in place, so a new layout pass is requested to apply
        // them.
        binding.rlParent.requestLayout();
        RoundViewUtil.setRound(binding.rlParent, 10);

        // Uses the timetable id of the item bound at this point.
        binding.rlParent.setOnClickListener(v -> CourseUtil.toPlayAct(context,0, item.getCourseTimetableId()));
    }


    /**
     * 添加视图
     *
     * @param context
     * @param data
     * @param parent
     */
    public static void makeView(Context context, int from, List<HomeLiveData> data, LinearLayout parent) {
        // Clearing first stops repeated calls from stacking new cards after the old ones.
        parent.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            // Attaching to parent while inflating gives each root LinearLayout params from parent,
            // which the width and margin code below casts and edits.
            ItemHomeRecommandLiveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_recommand_live, parent, true);
            binding.tvCourseTitle.setText(data.get(i).getLiveTitle());
            binding.tvCourseDesc.setText(data.get(i).getResourceSubtitle());
            binding.tvLivePlayNumber.setText(StringUtils.formatNumbers(data.get(i).getPlayTimes()) + "人次观看");
            if (data.get(i).getResourceCoverUrl() != null)
                binding.ivCourse.load(data.get(i).getResourceCoverUrl());
            else
                binding.ivCourse.setImageResource(R.drawable.ic_default_1_1);

            if (data.get(i).getLiveStatus() == 1)
                GlideUtils.getInstance(context).setImage(R.drawable.ic_living_before).skipMemoryCache(false).into(binding.ivLiveStatus);
            else if (data.get(i).getLiveStatus() == 2)
                GlideUtils.getInstance(context).asGif(true).setImage(R.drawable.ic_living).skipMemoryCache(false).into(binding.ivLiveStatus);
            else if (data.get(i).getLiveStatus() == 3)
                GlideUtils.getInstance(context).setImage(R.drawable.iv_living_after).skipMemoryCache(false).into(binding.ivLiveStatus);
            else
                binding.ivLiveStatus.setImageBitmap(null);


            if (data.size() > 1) {
                //宽度
                binding.rlParent.getLayoutParams().width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 86);
                // The first card keeps the margins from its layout file, the last gets 12 dp left
                // and 15 dp right, and middle cards get 12 dp left. Views here are freshly
                // inflated, so no margin needs resetting.
                if (i != 0) {
                    if (i == data.size() - 1) {
                        ((ViewGroup.MarginLayoutParams) binding.rlParent.getLayoutParams()).leftMargin = ScreenUtil.dip2px(context, 12);
                        ((ViewGroup.MarginLayoutParams) binding.rlParent.getLayoutParams()).rightMargin = ScreenUtil.dip2px(context, 15);
                    } else {
                        ((ViewGroup.MarginLayoutParams) binding.rlParent.getLayoutParams()).leftMargin = ScreenUtil.dip2px(context, 12);
                    }
                }
            } else {
                binding.rlParent.getLayoutParams().width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 30);
            }
            binding.rlParent.requestLayout();
            RoundViewUtil.setRound(binding.rlParent, 8);

            // Copied into an effectively final local so the click lambda can use it.
            int index = i;
            binding.rlParent.setOnClickListener(view -> {
                // Navigation runs on every tap; the tracking below adds an event only in some
                // cases.
                CourseUtil.toPlayAct(context,0, data.get(index).getCourseTimetableId());

                // With from 0, only replays (status 3) are logged. With from 2, every tap is
                // logged with the live id and status text. Other from values log nothing.
                if (from == 0 && data.get(index).getLiveStatus() == 3) {
                    //直播回放事件
                    AliDataHubTools
                            .newTopicEventBuilder()
                            .setP_3_act_class("CLICK")
                            .setP_4_current_page("INDEX_PAGE")
                            .setP_5_click_target("RE_LIVE")
                            .setP_6_click_target_value("直播回放")
                            .setP_25_params(MapUtil.getInstance()
                                    .put("live_id", String.valueOf(data.get(index).getLiveId()))
                                    .end()).post();
                } else if (from == 2) {
                    AliDataHubTools.newTopicEventBuilder().setP_3_act_class("CLICK")
                            .setP_4_current_page("NEW_HOME_PAGE")
                            .setP_5_click_target("CLICK_LIVE_STREAMING_AREA")
                            .setP_6_click_target_value("点击直播区")
                            .putP_25_params(MapUtil.getInstance()
                                    .put("live_id", String.valueOf(data.get(index).getLiveId()))
                                    .put("live_status", String.valueOf(data.get(index).getLiveStatus_text()))
                                    .end()).post();


                }
            });
        }
    }
}

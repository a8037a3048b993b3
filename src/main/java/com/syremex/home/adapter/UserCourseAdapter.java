/*
 * Drives the horizontal list of course cards that MyCourseAdapter nests inside its row. setCourse
 * takes the caller's list by reference and redraws. Each bind sizes the card from a width computed
 * once in the constructor, sets edge margins by position, shows a live-status badge for live
 * resources, loads the cover and attaches a debounced click. A click first reports an analytics
 * event and then posts the course on the event bus.
 */
package com.syremex.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syremex.base.constant.VideoType;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.home.R;
import com.syremex.home.databinding.AdapterUserCourseBinding;

import java.util.ArrayList;
import java.util.List;

public class UserCourseAdapter extends DelegateAdapter.Adapter<UserCourseAdapter.CourseItemViewHolder> {

    private Context context;
    //数据
    private List<CourseWareDetail> list;
    /**
     * Width of the card image and title in pixels, fixed at construction from the screen width.
     */
    private int ivWidth;


    public UserCourseAdapter(Context context) {

        this.context = context;
        list = new ArrayList<>();
        //计算控件的宽度
        ivWidth = ScreenUtil.getScreenWidth(context) / 2 - ScreenUtil.dp2px(context, 50) / 2;
    }

    public void setCourse(List<CourseWareDetail> courses) {

        // Keeps the given list itself, not a copy, so changes the caller makes to it show up on
        // the next bind.
        this.list = courses;
        notifyDataSetChanged();

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {

        return new LinearLayoutHelper();
    }

    @Override
    public CourseItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new CourseItemViewHolder(
                LayoutInflater.from(context)
                        .inflate(R.layout.adapter_user_course, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(CourseItemViewHolder holder, int position) {

        // Guards against an empty list, though with size 0 getItemCount is already 0.
        if (list.size() > 0) {
            holder.bindData(list.get(position), position);
        }

    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    public class CourseItemViewHolder extends RecyclerView.ViewHolder {

        AdapterUserCourseBinding binding;

        public CourseItemViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(final CourseWareDetail item, int position) {
            //设置margin
            RecyclerView.LayoutParams paramsMargin =
                    (RecyclerView.LayoutParams) binding.llUserCourse.getLayoutParams();

            // The first card gets a 15 dp left margin, the last card a 15 dp right margin, and
            // cards in between 8 dp on the left. A single card takes the first branch, so it has
            // no right margin.
            if (position == 0) {
                paramsMargin.leftMargin = ScreenUtil.dp2px(context, 15);
                paramsMargin.rightMargin = 0;
            } else if (position == list.size() - 1) {
                paramsMargin.leftMargin = ScreenUtil.dp2px(context, 8);
                paramsMargin.rightMargin = ScreenUtil.dp2px(context, 15);
            } else {
                paramsMargin.leftMargin = ScreenUtil.dp2px(context, 8);
                paramsMargin.rightMargin = 0;
            }

            //计算图片宽高
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivCourse.getLayoutParams();
            params.width = ivWidth;
            // A 16:9 image: 465 px wide gives 465 * 9 / 16 = 261 px after integer division.
            params.height = ivWidth * 9 / 16;//控件大小
            binding.ivCourse.requestLayout();

            //计算标题宽度
            RelativeLayout.LayoutParams tvParams = (RelativeLayout.LayoutParams) binding.tvCourseTitle.getLayoutParams();
            // The title width matches the image width.
            tvParams.width = ivWidth;
            binding.tvCourseTitle.requestLayout();


            // The badge is considered only for resource type 3. Every path sets its visibility, so
            // a recycled holder never keeps an old badge.
            if (item.getResourceType() == 3) {
                //直播状态
                if (item.getStringLiveStatus().equals(VideoType.STATUS_ADVANCE.value())) {
                    //直播前
                    binding.ivLiveStatus.setVisibility(View.VISIBLE);
                    GlideUtils
                            .getInstance(context)
                            .setImage(R.drawable.ic_living_before)
                            .skipMemoryCache(false)
                            .into(binding.ivLiveStatus);

                } else if (item.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())) {
                    //直播中
                    if (item.getLiveType() == 0) {
                        binding.ivLiveStatus.setVisibility(View.VISIBLE);
                        GlideUtils
                                .getInstance(context)
                                .asGif(true)
                                .setImage(R.drawable.ic_living)
                                .skipMemoryCache(false)
                                .into(binding.ivLiveStatus);
                    } else {
                        binding.ivLiveStatus.setVisibility(View.GONE);
                    }

                } else {
                    binding.ivLiveStatus.setVisibility(View.GONE);
                }

            } else {
                binding.ivLiveStatus.setVisibility(View.GONE);
            }

            //设置数据
            binding.tvCourseTitle.setText(item.getResourceTitle());
            // With no cover URL the image view shows the default image.
            if (!TextUtils.isEmpty(item.getResourceCoverUrl())) {
                // Cover loads use the default square image as both placeholder and error image,
                // and cache the decoded resource on disk.
                GlideUtils
                        .getInstance(context)
                        .setImage(item.getResourceCoverUrl())
                        .setPlaceholder(R.drawable.ic_default_square)
                        .setError(R.drawable.ic_default_square)
                        .skipMemoryCache(false)
                        .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(binding.ivCourse);
            } else {
                GlideUtils
                        .getInstance(context)
                        .setImage(R.drawable.ic_default_square)
                        .into(binding.ivCourse);
            }

            // Single-click debouncing drops rapid repeat taps on the card.
            ClickUtils.applySingleDebouncing(binding.llUserCourse, view -> {

                //上报点击今日课程
                AliDataHubUtil.report("CLICK_TODAY_COURSE",
                        "user",
                        "点击今日课程",
                        "/course/res?course_id=" + item.getCourseId() + "&res_id=" + item.getResId());

                // The item is the payload, under event code 3059.
                MessageEvent<CourseWareDetail> messageEvent =
                        new MessageEvent<>(item, 3059);

                EventBusUtils.post(messageEvent);
            });
        }
    }
}

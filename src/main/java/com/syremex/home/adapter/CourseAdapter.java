/*
 * Binds course entries into a data-binding list, where each row shows a cover, a title, a subtitle
 * and a divider, and the last row gets extra bottom space and no divider. A click on a type 1 item
 * asks the IOpenLive set through set() to open the course and then posts a click event carrying
 * the course id. A click on a type 2 item opens its jump URL in WebViewActivity, and other types
 * do nothing.
 */
package com.syremex.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.model.home.CourseInfo;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.home.R;
import com.syremex.home.databinding.ItemCourseBinding;

import java.util.List;

public class CourseAdapter extends BaseBindingAdapter<CourseInfo, ItemCourseBinding> {
    private Context context;
    /**
     * Used only to find the last position, so setData must be called before binding and must match
     * the items the base adapter shows.
     */
    private List<CourseInfo> datas;

    private IOpenLive iOpenLive;

    public void set(IOpenLive iOpenLive) {
        this.iOpenLive = iOpenLive;
    }

    public CourseAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setData(List<CourseInfo> datas) {
        this.datas = datas;
    }



    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_course;
    }

    @Override
    protected void onBindItem(ItemCourseBinding binding, CourseInfo item, int position) {
        setContent(binding, item, position);
    }

    public void setContent(ItemCourseBinding binding, CourseInfo courseInfo, int position) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.rlItem.getLayoutParams();
        // Left, top and right margins are 10dp, and the bottom margin is 20dp only on the last
        // row. For example, with 3 items position 2 gets 20dp and positions 0 and 1 get 0.
        layoutParams.setMargins(ScreenUtil.dip2px(context, 10), ScreenUtil.dip2px(context, 10),
                ScreenUtil.dip2px(context, 10), position == datas.size() - 1 ? ScreenUtil.dip2px(context, 20) : 0);
        GlideUtils.getInstance(context)
                .setImage(courseInfo.getCourseCoverUrl())
                .setPlaceholder(R.drawable.ic_default_square)
                .setError(R.drawable.ic_default_square)
                .into(binding.ivCover);

        // The divider is hidden only under the last row, the same row that gets the larger bottom
        // margin.
        if (position == datas.size() - 1) {
            binding.line.setVisibility(View.GONE);
        } else {
            binding.line.setVisibility(View.VISIBLE);
        }

        // INVISIBLE keeps the space of an empty title or subtitle, so rows keep the same height.
        if (TextUtils.isEmpty(courseInfo.getCourseTitle())) {
            binding.tvTitle.setVisibility(View.INVISIBLE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(courseInfo.getCourseTitle());
        }
        if (TextUtils.isEmpty(courseInfo.getCourseSubtitle())) {
            binding.tvSubtitle.setVisibility(View.INVISIBLE);
        } else {
            binding.tvSubtitle.setVisibility(View.VISIBLE);
            binding.tvSubtitle.setText(courseInfo.getCourseSubtitle());
        }

        binding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type decides the action: 1 opens the course in place, 2 goes to the web
                // page, and any other value is ignored.
                if (courseInfo.getType() == 1) {
                    if (iOpenLive != null) {
                        iOpenLive.openLive(courseInfo.getCourseId(), 0);
                        // The event is posted only after openLive runs, so nothing is recorded
                        // when no IOpenLive is set. The course id is sent as a string in the
                        // parameter map.
                        AliDataHubTools.newTopicEventBuilder()
                                .setP_3_act_class("CLICK")
                                .setP_4_current_page("ALL_COURSE_PAGE")
                                .setP_5_click_target("COURSE（点击任意一门课程）")
                                .setP_6_click_target_value("课程")
                                .setP_25_params(MapUtil.getInstance()
                                        .put("course_id", String.valueOf(courseInfo.getCourseId()))
                                        .end())
                                .post();
                    }
                } else if (courseInfo.getType() == 2) {
                    // 跳转自营课程
                    WebViewActivity.open(context, courseInfo.getJumpUrl());
                }
            }
        });
    }

    /**
     * Implemented by the host to open a type 1 course. The position argument follows the episode
     * note below.
     */
    public interface IOpenLive {
        /**
         * @param courseId 课程id
         * @param position 专辑第几集,1展示首部，0是直接播放
         */
        void openLive(int courseId, int position);
    }
}

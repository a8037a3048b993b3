/*
 * Binds floor content items as video-style cards showing a cover image, an optional title, an
 * optional subtitle line, a play icon that is always visible and a purchased badge. Each view's
 * visibility is set on every bind, so recycled holders never keep the state of the previous item.
 * Taps are forwarded to an optional listener with the model at the tapped position.
 */
package com.syremex.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.renrerix.ui.utils.GlideUtils;
import com.syremex.base.model.home.FloorContentRefactorModel;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.home.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomeFloorType11Adapter extends BaseQuickAdapter<FloorContentRefactorModel, BaseViewHolder> {

    private static final String INPUT_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String OUTPUT_TIME_PATTERN = "MM/dd HH:mm";

    public HomeFloorType11Adapter(List<FloorContentRefactorModel> data, CourseFloorItemClickListener listener) {
        super(R.layout.item_home_floor_type11_refactor, data);
        setOnItemClickListener((adapter, view, position) -> {
            // If no listener is passed, taps are ignored.
            if (listener != null) {
                listener.onClick(data.get(position)); // 使用外部列表
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, FloorContentRefactorModel item) {
        // Every view is looked up through the holder's cached lookup on each bind. The corner
        // rounding and the cover load below are also redone each time.
        ImageView cover = helper.getView(R.id.item_home_floor_type11_cover);
        TextView title = helper.getView(R.id.item_home_floor_type11_title);
        TextView time = helper.getView(R.id.item_home_floor_type11_time);
        ImageView ivPlayIcon = helper.getView(R.id.iv_play_icon);
        RelativeLayout rlTagContainer = helper.getView(R.id.rl_tag_container);
        TextView tvTag = helper.getView(R.id.tv_tag);
        View maskCourseFloorBar = helper.getView(R.id.mask_course_floor_bar);

        // 设置标签圆角为4
        RoundViewUtil.setRound(rlTagContainer, 4);
        // 设置底部遮罩圆角为8
        RoundViewUtil.setRound(maskCourseFloorBar, 8, RoundViewUtil.RoundPosition.bottom);

        // 使用GlideUtils加载封面图片，设置1:1比例的默认图
        GlideUtils.getInstance(cover)
                .setImage(item.getContentCoverUrl())
                .setPlaceholder(R.drawable.ic_default_1_1)
                .setError(R.drawable.ic_default_1_1)
                .into(cover);
        
        // 设置标题
        if (item.getFloorContentDesc() != null && !item.getFloorContentDesc().isEmpty()) {
            // A null or empty title collapses the title view entirely rather than leaving a blank
            // line.
            title.setVisibility(View.VISIBLE);
            title.setText(item.getFloorContentDesc());
        } else {
            title.setVisibility(View.GONE);
        }

        // 设置时间显示：只有当courseSubtitle非空时才显示，否则隐藏
        if (item.getCourseSubtitle() != null && !item.getCourseSubtitle().isEmpty()) {
            // The subtitle text is shown unchanged in the time slot. Nothing here parses or
            // reformats it.
            time.setVisibility(View.VISIBLE);
            time.setText(item.getCourseSubtitle());
        } else {
            time.setVisibility(View.GONE);
        }

        // 播放图标始终显示
        ivPlayIcon.setVisibility(View.VISIBLE);

        // 处理标签显示逻辑
        if (item.getIsHasCourseAuth() == 1) {
            // Only a value of exactly 1 shows the badge. Every other value hides it, which clears
            // the badge a recycled holder may still be showing.
            rlTagContainer.setVisibility(View.VISIBLE);
            tvTag.setText("已购买");
        } else {
            rlTagContainer.setVisibility(View.GONE);
        }
    }

    private String formatBeginTime(String beginTime) {
        if (TextUtils.isEmpty(beginTime)) {
            return "";
        }

        SimpleDateFormat inputFormat = new SimpleDateFormat(INPUT_TIME_PATTERN, Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat(OUTPUT_TIME_PATTERN, Locale.getDefault());
        
        try {
            Date date = inputFormat.parse(beginTime);
            if (date != null) {
                return outputFormat.format(date);
            }
        } catch (ParseException e) {
            // 如果解析失败，返回原始字符串
            return beginTime;
        }
        
        return beginTime;
    }

    public interface CourseFloorItemClickListener {
        void onClick(FloorContentRefactorModel item);
    }
}

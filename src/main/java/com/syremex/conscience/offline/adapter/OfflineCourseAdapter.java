/*
 * Lists offline course materials as rows with a title, a cover image, a button label and either a
 * play count or a description, and sends row clicks to one listener. The caller's list is kept by
 * reference and the adapter never notifies on its own, so the caller changes the list and calls
 * the notify methods. The row position picks the background shape and the bottom margin.
 */
package com.syremex.conscience.offline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.offline.OfflineModel;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ItemAdapterOfflineCourseBinding;

import java.util.List;

/**
 * 类说明:线下课程资料列表
 */

public class OfflineCourseAdapter extends RecyclerView.Adapter<OfflineCourseAdapter.CourseHolder> {
    private Context context;
    /**
     * Held by reference, not copied; getItemCount and the last-row checks in bindData read its
     * current size.
     */
    private List<OfflineModel.OfflineContent> list;
    /**
     * May be null; each click reads it at click time, so a listener set after binding still gets
     * clicks.
     */
    private ClickItemListener listener;


    public OfflineCourseAdapter(Context context, List<OfflineModel.OfflineContent> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public CourseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseHolder(LayoutInflater.from(context).inflate(R.layout.item_adapter_offline_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseHolder holder, int position) {
        holder.bindData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CourseHolder extends RecyclerView.ViewHolder {
        ItemAdapterOfflineCourseBinding binding;

        public CourseHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(OfflineModel.OfflineContent courseContent, int position) {
            // Every branch sets a background because recycled rows keep the last one set. With
            // three items, row 0 gets the rounded top, row 1 plain white and row 2 the rounded
            // bottom. A single item matches position 0 first, so it gets only the rounded top.
            if (position == 0) {
                binding.rlItem.setBackgroundResource(R.drawable.bg_white_top_radius_12);
            } else if (position == list.size() - 1) {
                binding.rlItem.setBackgroundResource(R.drawable.bg_bottom_radius12_white);
            } else {
                binding.rlItem.setBackgroundResource(R.color.white);
            }
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.rlItem.getLayoutParams();

            // Only the last row gets a 60dp bottom margin; other rows are reset to 0 so a recycled
            // former last row loses it. This check is separate from the background one, so a
            // single item still gets the margin.
            layoutParams.bottomMargin = position == list.size() - 1 ? ScreenUtil.dip2px(context, 60) : 0;
            binding.tvTitle.setText(courseContent.getTitle());
            // 线下课程  前端展示两个字段： MaterialType为5的是：n次播放 ； 其他的就展示desc
            StringBuilder builder = new StringBuilder();
            if (courseContent.getMaterialType() == 5) {
                builder.append(StringUtils.formatNumbers(courseContent.getPlayCount()));
                builder.append("次播放");
            } else {

                builder.append(courseContent.getDesc());
            }
            binding.tvDesc.setText(builder);
            binding.tvBtnDetail.setText(courseContent.getButtonText());

            GlideUtils.getInstance(context).setImage(courseContent.getCoverUrl()).setPlaceholder(R.drawable.ic_default_1_1)
                    .setError(R.drawable.ic_default_1_1).into(binding.ivCover);
            // Debounced so quick repeated taps give one callback; the lambda captures the item
            // bound at this position.
            ClickUtils.applySingleDebouncing(binding.rlItem, (v) -> {
                if (listener != null) {
                    listener.onCourseItemClick(courseContent);
                }
            });
        }
    }

    public void setListener(ClickItemListener listener) {
        this.listener = listener;
    }

    public interface ClickItemListener {
        void onCourseItemClick(OfflineModel.OfflineContent courseContent);
    }
}

/*
 * Lists the user's enterprise courses as cards in the item_learn_adapter layout. setDatas copies
 * the given courses into the adapter's own list and redraws everything. Each bind loads the cover
 * through GlideUtils and shows the course title. It adds a "last studied" line only when there is
 * a resource title, plus a company line with a coloured prefix. A tap forwards that row's
 * MyEnterpriseCourse to the MyCourseListener supplied at construction, if it is not null.
 */
package com.syremex.enterprise.learn.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.model.course.MyEnterpriseCourse;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.ItemLearnAdapterBinding;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseMyCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * Created once in the constructor and only cleared and refilled afterwards.
     */
    private List<MyEnterpriseCourse> beans;
    private Context context;
    private MyCourseListener listener;

    public EnterpriseMyCourseAdapter(Context context, MyCourseListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.beans = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Null or empty input simply clears the list. The caller's list is copied, not kept.
     */
    public void setDatas(List<MyEnterpriseCourse> data) {
        this.beans.clear();
        if (data != null && data.size() > 0) {
            this.beans.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single view type, so the cast to CourseViewHolder when binding always holds.
        return new CourseViewHolder(this.inflater.inflate(R.layout.item_learn_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CourseViewHolder) holder).bindCourse(beans.get(position));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public interface MyCourseListener {
        void onCourseItemClick(MyEnterpriseCourse bean);
    }

    public class CourseViewHolder extends RecyclerView.ViewHolder {
        ItemLearnAdapterBinding binding;

        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindCourse(MyEnterpriseCourse course) {
            GlideUtils.getInstance(context)
                    .setImage(course.getCourseImgUrl())
                    .setPlaceholder(R.drawable.ic_default_square)
                    .setError(R.drawable.ic_default_square)
                    .into(binding.ivCover);
            binding.tvTitle.setText(course.getCourseTitle());
            // Both branches set the visibility, so a recycled row cannot keep the other state.
            // Example: a resource title "Lesson 2" shows "上次学到：Lesson 2" with only the prefix
            // coloured, because the span is set before the title is appended and is exclusive at
            // its end.
            if (StringUtils.isEmpty(course.getResourceTitle())) {
                binding.tvCenter.setVisibility(View.GONE);
            } else {
                binding.tvCenter.setVisibility(View.VISIBLE);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("上次学到：");
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_713B1A)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(course.getResourceTitle());
                binding.tvCenter.setText(builder);
            }
            // The company prefix follows the same span rule. An empty name clears the text so a
            // reused row shows no stale company.
            if (!StringUtils.isEmpty(course.getCompanyName())) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("所属企业：");
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_713B1A)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(course.getCompanyName());
                binding.tvCompany.setText(builder);
            } else {
                binding.tvCompany.setText("");
            }
            // Rebound per row so the lambda holds this course. Tracker.onClick runs before the
            // null-checked listener is called.
            binding.rlContainer.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (listener != null) {
                    listener.onCourseItemClick(course);
                }
            });
        }
    }
}

/*
 * Feeds a vlayout delegate section that lists courses in a single linear column, each row showing
 * a cover, name, summary and a learn-status link. Courses arrive in pages through appendCourses,
 * which adds them to the end and notifies only the inserted range. clear empties the list and
 * refreshes everything. A header label appears above the first row only, and tapping a row passes
 * its course to the ItemClickListener given at construction.
 */
package com.syremex.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.syremex.base.model.course.PeriodCourse;
import com.syremex.base.utils.GlideUtils;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ItemHomeCourseRecommendBinding;

import java.util.ArrayList;
import java.util.List;

public class CourseHomeAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every row returns this one view type, so all rows use CourseHomeViewHolder.
     */
    private static final int TYPE_HOME_COURSE = 7;
    private Context context;
    private LayoutInflater inflater;
    private List<PeriodCourse> moreCourses;

    private ItemClickListener listener;

    public CourseHomeAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        moreCourses = new ArrayList<>();
        this.listener = listener;
    }

    //追加更多课程数据
    public void appendCourses(List<PeriodCourse> data) {
        // The old size is the start of the inserted range. With 10 courses and a page of 5, rows
        // 10 to 14 are announced as inserted. data must not be null.
        int size = moreCourses.size();
        moreCourses.addAll(data);
        notifyItemRangeInserted(size, data.size());
    }

    public void clear(){
        moreCourses.clear();
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The LinearLayoutHelper stacks this adapter's rows one per line within the delegate
        // layout.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseHomeViewHolder(inflater.inflate(R.layout.item_home_course_recommend, null, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CourseHomeViewHolder) holder).bindCourse(moreCourses.get(position), position);
    }

    @Override
    public int getItemCount() {
        return moreCourses.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_HOME_COURSE;
    }

    public class CourseHomeViewHolder extends RecyclerView.ViewHolder {

        ItemHomeCourseRecommendBinding courseBinding;

        public CourseHomeViewHolder(@NonNull View itemView) {
            super(itemView);
            courseBinding = DataBindingUtil.bind(itemView);
        }

        public void bindCourse(PeriodCourse course, int position) {
            //过往课程title显示
            if (position == 0) {
                // Position is the index within this adapter, so the header sits above this
                // section's first course. Recycled views hide it again when they are bound to
                // later rows.
                courseBinding.tvCoursePastTitle.setVisibility(View.VISIBLE);
            } else {
                courseBinding.tvCoursePastTitle.setVisibility(View.GONE);
            }
            //课程图片
            if (course.getCourseImgUrl() != null && (courseBinding.ivCourse.getTag(courseBinding.ivCourse.getId()) == null
                    || !courseBinding.ivCourse.getTag(courseBinding.ivCourse.getId()).equals(course.getCourseImgUrl()))) {
                // The last URL loaded into the image view is stored as a tag keyed by the view's
                // id. A recycled view rebound to the same URL skips a new load, and a null URL
                // leaves the image as it was.
                courseBinding.ivCourse.setTag(courseBinding.ivCourse.getId(), course.getCourseImgUrl());
                GlideUtils.getInstance(courseBinding.getRoot()).setImage(course.getCourseImgUrl()).setRoundTransformation(5)
                        .setPlaceholder(R.drawable.ic_default_square).setError(R.drawable.ic_default_square)
                        .into(courseBinding.ivCourse);
            }
            //课程名称
            courseBinding.tvCourseTitle.setText(course.getCourseName());
            //课程简介
            courseBinding.tvCourseDesc.setText(course.getCourseSummary());

            courseBinding.rlCourse.setOnClickListener(v -> listener.onItemClick(course));
            // 继续学习 或 去学习
            if (course.isContinueStudy()) {
                // Courses already in progress get the continue-learning label in its own color,
                // while the others get the go-learn label in the notice color.
                courseBinding.tvLearnStatus.setText("继续学习 >>");
                courseBinding.tvLearnStatus.setTextColor(context.getResources().getColor(R.color.color_ff9635));
            } else {
                courseBinding.tvLearnStatus.setText("去学习 >>");
                courseBinding.tvLearnStatus.setTextColor(context.getResources().getColor(R.color.notice_color));
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(PeriodCourse course);
    }


}

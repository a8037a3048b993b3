/*
 * Shows a list of period courses as one linear section of a DelegateAdapter layout. Items whose
 * coursePeriodType is 1 are drawn as a full-width header card, and all others as past-course
 * cards. setPeriodCourses replaces the whole list and refreshes it. getItemViewType and
 * onBindViewHolder both read the type from the same list entry, so the holder created for a
 * position matches the cast made when it is bound. Each holder sizes its cover image from the
 * screen width, loads the cover only when its URL differs from the one last loaded into that view,
 * and forwards taps to the CalendarChangeListener given at construction. Past cards also read the
 * previous list entry to decide whether to show a section title.
 */
package com.syremex.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.syremex.base.model.course.PeriodCourse;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ItemHomeCourseHeaderBinding;
import com.syremex.usercenter.databinding.ItemHomeCoursePastBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds its own list, into which the caller's entries are copied, so later changes to the caller's
 * list do not reach the adapter without another setPeriodCourses call.
 */
public class PeriodCourseAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<PeriodCourse> periodCourses;
    private CalendarChangeListener listener;
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; only the fact
     * that they differ matters here.
     */
    private static final int TYPE_HOME_HEADER = 5;
    private static final int TYPE_HOME_PAST = 6;

    public PeriodCourseAdapter(Context context, CalendarChangeListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        periodCourses = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Clears first, so a null or empty argument leaves the adapter empty rather than keeping old
     * items; a full refresh is issued in every case.
     */
    public void setPeriodCourses(List<PeriodCourse> periodCourses) {
        this.periodCourses.clear();
        if (periodCourses != null && periodCourses.size() > 0) {
            this.periodCourses.addAll(periodCourses);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A single LinearLayoutHelper stacks every item of this section one below another inside
        // the parent DelegateAdapter layout.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than the header code falls through to the past-course holder.
        if (viewType == TYPE_HOME_HEADER) {//课程
            return new CourseHomeHeaderViewHolder(inflater.inflate(R.layout.item_home_course_header, null, false));
        } else {
            return new CoursePastViewHolder(inflater.inflate(R.layout.item_home_course_past, null, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Must use the same test as getItemViewType, or the cast below would be applied to a
        // holder of the other class.
        if (periodCourses.get(position).getCoursePeriodType() == 1) {
            CourseHomeHeaderViewHolder headerViewHolder = (CourseHomeHeaderViewHolder) holder;
            headerViewHolder.bindCourse(periodCourses.get(position));
        } else {
            CoursePastViewHolder pastViewHolder = (CoursePastViewHolder) holder;
            // Past cards also get the position, so they can compare their period type with the
            // previous entry's.
            pastViewHolder.bindCourse(periodCourses.get(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 当前期号为 1
        if (periodCourses.get(position).getCoursePeriodType() == 1) {
            return TYPE_HOME_HEADER;
        } else {
            return TYPE_HOME_PAST;
        }
    }

    @Override
    public int getItemCount() {
        return periodCourses.size();
    }

    public class CourseHomeHeaderViewHolder extends RecyclerView.ViewHolder {
        ItemHomeCourseHeaderBinding headerBinding;

        public CourseHomeHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            headerBinding = DataBindingUtil.bind(itemView);
        }

        public void bindCourse(PeriodCourse periodCourse) {
            // The header image spans the full screen width at 16:9. For example, a 1080 px wide
            // screen gives 1080 × 9 / 16 = 607.5, truncated to 607 px high.
            float screenWidth = ScreenUtil.getScreenWidth(headerBinding.ivCourseTitle.getContext());
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) headerBinding.ivCourseTitle.getLayoutParams();
            params.height = (int) (screenWidth * 9 / 16);
            params.width = (int) screenWidth;
            headerBinding.ivCourseTitle.setLayoutParams(params);
            headerBinding.ivCourseTitle.requestLayout();
            if (periodCourse.getCourseCoverUrl() != null) {
                // The view tag, keyed by the view id, holds the last URL loaded into this holder.
                // Rebinding the same URL skips a reload. A null URL clears the tag and shows the
                // default image.
                if (headerBinding.ivCourseTitle.getTag(headerBinding.ivCourseTitle.getId()) == null || !headerBinding.ivCourseTitle.getTag(headerBinding.ivCourseTitle.getId()).equals(periodCourse.getCourseCoverUrl())) {
                    headerBinding.ivCourseTitle.setTag(headerBinding.ivCourseTitle.getId(), periodCourse.getCourseCoverUrl());
                    GlideUtils.getInstance(context)
                            .setImage(periodCourse.getCourseCoverUrl())
                            .skipMemoryCache(false)
                            .setPlaceholder(R.drawable.ic_default_rectangle)
                            .setError(R.drawable.ic_default_rectangle)
                            .into(headerBinding.ivCourseTitle);
                }
            } else {
                headerBinding.ivCourseTitle.setTag(headerBinding.ivCourseTitle.getId(), null);
                headerBinding.ivCourseTitle.setImageResource(R.drawable.ic_default_rectangle);
            }
            // The listener is set again on every bind, so a reused holder reports the course it
            // currently shows.
            headerBinding.ivCourseTitle.setOnClickListener(v -> {
                listener.clickCourseItem(periodCourse);
            });
        }
    }


    public class CoursePastViewHolder extends RecyclerView.ViewHolder {
        ItemHomeCoursePastBinding coursePastBinding;

        public CoursePastViewHolder(@NonNull View itemView) {
            super(itemView);
            coursePastBinding = DataBindingUtil.bind(itemView);

        }

        public void bindCourse(PeriodCourse periodCourse, int position) {
            // The card image is the screen width minus 20 dp, at 720:405. For example, 1080 px
            // less 60 px (20 dp at density 3) is 1020, giving 405 × 1020 / 720 = 573.75, so 573 px
            // high.
            float screenWidth = ScreenUtil.getScreenWidth(coursePastBinding.ivCoursePast.getContext()) - ScreenUtil.dp2px(coursePastBinding.getRoot().getContext(), 20);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) coursePastBinding.ivCoursePast.getLayoutParams();
            params.height = (int) (405 * screenWidth / 720);
            params.width = (int) screenWidth;
            coursePastBinding.ivCoursePast.setLayoutParams(params);
            coursePastBinding.ivCoursePast.requestLayout();
            // The section title shows on the first row and wherever the period type changes from
            // the row above. For example, types [1, 2, 2, 3] put a title on the past cards at rows
            // 1 and 3 only.
            if (position == 0) {
                coursePastBinding.tvCoursePastTitle.setVisibility(View.VISIBLE);
            } else {
                //要显示标题 position != 0  但是类型不一致
                if (!(periodCourses.get(position).getCoursePeriodType() == periodCourses.get(position - 1).getCoursePeriodType())) {
                    coursePastBinding.tvCoursePastTitle.setVisibility(View.VISIBLE);
                } else {
                    coursePastBinding.tvCoursePastTitle.setVisibility(View.GONE);
                }
            }
            //闭班信息
            if (periodCourse.getSuspensionStatus().equals("1")) {
                coursePastBinding.tvCloseClass.setVisibility(View.VISIBLE);
                coursePastBinding.tvCloseClass.setText(periodCourse.getSuspensionName());
            } else {
                coursePastBinding.tvCloseClass.setVisibility(View.GONE);
                coursePastBinding.tvCloseClass.setText("");
            }
            // Tapping the notice goes to clickOpenClass, which is separate from the whole-card
            // clickCourseItem below.
            coursePastBinding.tvCloseClass.setOnClickListener(v -> listener.clickOpenClass(periodCourse));

            coursePastBinding.tvCourseTitle.setText(periodCourse.getCourseName());
            // The summary row is hidden whenever StringUtils.isEmpty reports the summary as empty,
            // and shown with the text otherwise.
            if (StringUtils.isEmpty(periodCourse.getCourseSummary())) {
                coursePastBinding.tvCourseDesc.setVisibility(View.GONE);
            } else {
                coursePastBinding.tvCourseDesc.setVisibility(View.VISIBLE);
                coursePastBinding.tvCourseDesc.setText(periodCourse.getCourseSummary());
            }
            //加载图片
            if (periodCourse.getCourseCoverUrl() != null) {
                // Uses the same per-view URL tag check as the header, but this load rounds the
                // corners with radius 5 through setRoundTransformation.
                if (coursePastBinding.ivCoursePast.getTag(coursePastBinding.ivCoursePast.getId()) == null || !coursePastBinding.ivCoursePast.getTag(coursePastBinding.ivCoursePast.getId()).equals(periodCourse.getCourseCoverUrl())) {
                    coursePastBinding.ivCoursePast.setTag(coursePastBinding.ivCoursePast.getId(), periodCourse.getCourseCoverUrl());
                    GlideUtils.getInstance(coursePastBinding.getRoot())
                            .setImage(periodCourse.getCourseCoverUrl())
                            .setPlaceholder(R.drawable.ic_default_rectangle)
                            .setError(R.drawable.ic_default_rectangle)
                            .setRoundTransformation(5)
                            .into(coursePastBinding.ivCoursePast);
                }
            } else {
                coursePastBinding.ivCoursePast.setTag(coursePastBinding.ivCoursePast.getId(), null);
                coursePastBinding.ivCoursePast.setImageResource(R.drawable.ic_default_rectangle);
            }
            // A tap on the whole card reports the course it currently shows; the listener is
            // null-checked first.
            coursePastBinding.rlCourse.setOnClickListener(v -> {
                if (listener != null) {
                    listener.clickCourseItem(periodCourse);
                }
            });
        }
    }

    /**
     * Callback through which both card types hand the tapped course back to the host.
     */
    public interface CalendarChangeListener {
        void clickCourseItem(PeriodCourse periodCourse);

        void clickOpenClass(PeriodCourse periodCourse);//闭班声明
    }
}

/*
 * Shows a flat list of courses as cards, using the same item_course_card layout that
 * CourseCategoryAdapter uses inline. It applies matching rules for the badge, description, price
 * and begin-date text. Each bound card forwards taps to an optional listener, and there is no
 * expansion state.
 */
package com.syremex.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syremex.base.model.course.CourseSystemDataQueryVO;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.home.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.CourseViewHolder> {
    private final Context context;
    private final List<CourseSystemDataQueryVO> courseList;
    /**
     * Keeps up to two decimals without trailing zeros, e.g. 2000 cents shows as 20.
     */
    private final DecimalFormat priceFormat = new DecimalFormat("0.##");
    private OnCourseClickListener onCourseClickListener;

    public interface OnCourseClickListener {
        void onCourseClick(CourseSystemDataQueryVO course);
    }

    public void setOnCourseClickListener(OnCourseClickListener listener) {
        this.onCourseClickListener = listener;
    }

    public CourseListAdapter(Context context, List<CourseSystemDataQueryVO> courseList) {
        this.context = context;
        this.courseList = courseList;
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_card, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        final CourseSystemDataQueryVO course = courseList.get(position);
        // Binding happens only for a non-null entry.
        if (course != null) {
            holder.tvCourseTitle.setText(course.getCourseName());
            holder.tvCourseDesc.setText(resolveCourseDesc(course));

            // 显示已更新节数或开课时间
            if (course.getCourseWay() == 1) {
                // Course way 1 shows the count of unlocked sections; other values show the begin
                // time as month and day.
                holder.tvEnrollCount.setText(String.format("已更新：%s节课", course.getResourceUnlockTotal()));
            } else {
                holder.tvEnrollCount.setText(String.format("开课时间：%s", formatCourseBeginDate(course.getBeginTime())));
            }

            holder.tvCurrentPrice.setText(resolvePrice(course));

            if (course.getLabel() != null && !course.getLabel().equals("")) {
                // Only the first comma-separated label becomes the badge; a string of only commas
                // splits to an empty array and hides it.
                String[] courseLabels = course.getLabel().split(",");
                if (courseLabels.length > 0) {
                    holder.tvHotTag.setVisibility(View.VISIBLE);
                    holder.tvHotTag.setText(courseLabels[0]);
                } else {
                    holder.tvHotTag.setVisibility(View.GONE);
                }
            } else {
                holder.tvHotTag.setVisibility(View.GONE);
            }

            RoundViewUtil.setRound(holder.ivCourseImage, 6);
            // The mask is rounded only on its bottom corners.
            RoundViewUtil.setRound(holder.mask, 6, RoundViewUtil.RoundPosition.bottom);

            // Glide is tied to the item view's context, and the placeholder shows while the cover
            // loads.
            Glide.with(holder.itemView.getContext())
                    .load(course.getCover())
                    .placeholder(R.drawable.ic_default_16_9)
                    .into(holder.ivCourseImage);

            // Unlike the category adapter's cards, this tap is not debounced; the listener is read
            // when tapped.
            holder.itemView.setOnClickListener(v -> {
                if (onCourseClickListener != null) {
                    onCourseClickListener.onCourseClick(course);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return courseList != null ? courseList.size() : 0;
    }


    /**
     * Subtitle first, then the arrangement text, else an empty string.
     */
    private String resolveCourseDesc(CourseSystemDataQueryVO course) {
        if (!TextUtils.isEmpty(course.getCourseSubtitle())) {
            return course.getCourseSubtitle();
        }
        if (!TextUtils.isEmpty(course.getCourseArrange())) {
            return course.getCourseArrange();
        }
        return "";
    }

    /**
     * Free when the charge type is 0 or the sale price is not positive; otherwise cents become
     * whole units, so 1999 shows as ¥19.99.
     */
    private String resolvePrice(CourseSystemDataQueryVO course) {
        if (course.getChargeType() == 0) {
            return "免费";
        }
        if (course.getSalePrice() > 0) {
            return "¥" + priceFormat.format(course.getSalePrice() / 100.0);
        }
        return "免费";
    }

    /**
     * Null or empty input is returned as is. A value matching the full date-time pattern is cut to
     * month and day, and anything unparseable is returned unchanged.
     */
    private String formatCourseBeginDate(String beginTime) {
        if (TextUtils.isEmpty(beginTime)) {
            return beginTime;
        }
        try {
            SimpleDateFormat srcFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat dstFmt = new SimpleDateFormat("MM月dd日");
            Date date = srcFmt.parse(beginTime);
            return dstFmt.format(date);
        } catch (Exception e) {
            return beginTime;
        }
    }

    /**
     * Looks up the card's child views once per holder.
     */
    static class CourseViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCourseImage;
        TextView tvCourseTitle;
        TextView tvCourseDesc;
        TextView tvEnrollCount;
        TextView tvCurrentPrice;
        TextView tvOriginalPrice;
        TextView tvCourseTag;
        View mask;
        TextView tvHotTag;

        public CourseViewHolder(View itemView) {
            super(itemView);
            ivCourseImage = itemView.findViewById(R.id.iv_course_image);
            tvCourseTitle = itemView.findViewById(R.id.tv_course_title);
            tvCourseDesc = itemView.findViewById(R.id.tv_course_desc);
            tvEnrollCount = itemView.findViewById(R.id.tv_enroll_count);
            tvCurrentPrice = itemView.findViewById(R.id.tv_current_price);
            tvOriginalPrice = itemView.findViewById(R.id.tv_original_price);
            mask = itemView.findViewById(R.id.view_mask);
            tvHotTag = itemView.findViewById(R.id.tv_hot_tag);
        }
    }
}

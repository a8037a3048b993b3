/*
 * Renders course cards followed by exactly one trailing footer row in a RecyclerView.
 * getItemViewType and getItemCount split positions so that indices below the list size are courses
 * and the last index is the footer, and onCreateViewHolder and onBindViewHolder dispatch on that
 * split. bindCourse fills each card through small resolver helpers for description, price, cover
 * title, badge label and begin date, then loads the cover with Glide. Course clicks and footer
 * clicks both go through the single listener set by setOnCourseActionListener. Each click is
 * debounced to 500 ms, and a click does nothing while no listener is set.
 */
package com.syremex.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syremex.base.model.course.CourseSystemDataQueryVO;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.home.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 课程体系列表适配器
 */
public class CourseSystemCourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types: course rows occupy positions 0..n-1 and the footer sits at position n.
     */
    private static final int TYPE_COURSE = 0;
    private static final int TYPE_FOOTER = 1;

    private final Context context;
    /**
     * The caller's list reference is kept as given, so the caller's later changes to it show up
     * once the adapter is notified.
     */
    private final List<CourseSystemDataQueryVO> courseList;
    private OnCourseActionListener onCourseActionListener;
    /**
     * The "0.##" pattern drops trailing zeros, so 19.90 prints as 19.9 and 20.00 prints as 20.
     */
    private final DecimalFormat priceFormat = new DecimalFormat("0.##");

    public CourseSystemCourseListAdapter(Context context, List<CourseSystemDataQueryVO> courseList) {
        this.context = context;
        this.courseList = courseList;
    }

    @Override
    public int getItemViewType(int position) {
        // With a null or empty list, getCourseCount is 0, so position 0 is the footer.
        return position < getCourseCount() ? TYPE_COURSE : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_COURSE) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_course_system_single_course, parent, false);
            return new CourseViewHolder(view);
        }

        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_course_system_footer, parent, false);
        return new FooterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CourseViewHolder) {
            // Only course positions produce a CourseViewHolder, so position is below the list size
            // here.
            CourseSystemDataQueryVO course = courseList.get(position);
            bindCourse((CourseViewHolder) holder, course);
        } else if (holder instanceof FooterViewHolder) {
            bindFooter((FooterViewHolder) holder);
        }
    }

    private void bindCourse(CourseViewHolder holder, CourseSystemDataQueryVO course) {
        holder.tvCourseTitle.setText(course.getCourseName());
        holder.tvCourseDesc.setText(resolveCourseDesc(course));

        // A courseWay of 1 shows the unlocked lesson count; any other value shows the formatted
        // begin time.
        if (course.getCourseWay() == 1) {
            holder.tvEnrollCount.setText(String.format("已更新：%s节课", course.getResourceUnlockTotal()));
        } else {
            holder.tvEnrollCount.setText(String.format("开课时间：%s", formatCourseBeginDate(course.getBeginTime())));
        }
        holder.tvCurrentPrice.setText(resolvePrice(course));
        holder.tvCoverTitle.setText(resolveCoverTitle(course));
        RoundViewUtil.setRound(holder.ivCourseImage, 6);


        // 标签展示（label 可能为逗号分隔字符串，取第一个）
        String label = resolveFirstLabel(course.getLabel());
        // Example: a label of "上新,热门" resolves to "上新" and gets the new-tag background; any other
        // non-empty label gets the hot-tag background.
        if (!TextUtils.isEmpty(label)) {
            holder.tvBadge.setVisibility(View.VISIBLE);
            holder.tvBadge.setText(label);
            holder.tvBadge.setBackgroundResource(
                    "上新".equals(label) ? R.drawable.bg_home_new_tag : R.drawable.bg_home_hot_tag);
        } else {
            holder.tvBadge.setVisibility(View.GONE);
        }

        // 隐藏原价
        holder.tvOriginalPrice.setVisibility(View.GONE);

        // 加载课程封面图
        Glide.with(holder.itemView.getContext())
                .load(course.getCover())
                .placeholder(R.drawable.ic_default_16_9)
                .into(holder.ivCourseImage);

        // 点击课程回调
        ClickUtils.applySingleDebouncing(holder.itemView, 500, view -> {
            if (onCourseActionListener != null) {
                onCourseActionListener.onCourseClick(course);
            }
        });
    }

    /** 开课时间格式化为「07月09日」样式 */
    private String formatCourseBeginDate(String beginTime) {
        // A null or empty value is returned unchanged.
        if (TextUtils.isEmpty(beginTime)) {
            return beginTime;
        }

        try {
            // A value in "yyyy-MM-dd HH:mm:ss" form becomes month and day as "MM月dd日". Any parse
            // failure returns the raw string instead.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date parsedDate = inputFormat.parse(beginTime);
            SimpleDateFormat outputFormat = new SimpleDateFormat("MM月dd日");
            return outputFormat.format(parsedDate);
        } catch (Exception ignored) {
            return beginTime;
        }
    }

    private void bindFooter(FooterViewHolder holder) {
        // The footer only forwards a debounced "view all" click; it binds no data.
        ClickUtils.applySingleDebouncing(holder.itemView, 500, view -> {
            if (onCourseActionListener != null) {
                onCourseActionListener.onViewAllCourseClick();
            }
        });
    }

    /**
     * Keywords are checked in this order and the first match wins, so a name containing both 战略
     * and 家庭 gets 战略夜话. A name with none of them gets 课程体系.
     */
    private String resolveCoverTitle(CourseSystemDataQueryVO course) {
        String name = course.getCourseName();
        if (name.contains("战略")) {
            return "战略夜话";
        }
        if (name.contains("家庭")) {
            return "家庭建设";
        }
        if (name.contains("论语") || name.contains("经典")) {
            return "经典课堂";
        }
        return "课程体系";
    }

    private String resolveFirstLabel(String label) {
        if (TextUtils.isEmpty(label)) {
            return "";
        }
        // Example: ",a" splits to ["", "a"], giving "" and hiding the badge. "," splits to an
        // empty array because trailing empty strings are removed, which is why the length check is
        // needed.
        String[] parts = label.split(",");
        return parts.length == 0 ? "" : parts[0].trim();
    }

    private String resolveCourseDesc(CourseSystemDataQueryVO course) {
        // The subtitle takes priority, then the arrangement text, and otherwise the description is
        // left empty.
        if (!TextUtils.isEmpty(course.getCourseSubtitle())) {
            return course.getCourseSubtitle();
        }
        if (!TextUtils.isEmpty(course.getCourseArrange())) {
            return course.getCourseArrange();
        }
        return "";
    }

    private String resolvePrice(CourseSystemDataQueryVO course) {
        // A chargeType of 0 or a non-positive price both show 免费. Otherwise salePrice is divided
        // by 100, so 1990 becomes ¥19.9 and 2000 becomes ¥20.
        if (course.getChargeType() == 0 || course.getSalePrice() <= 0) {
            return "免费";
        }
        double yuan = course.getSalePrice() / 100.0;
        return "¥" + priceFormat.format(yuan);
    }

    @Override
    public int getItemCount() {
        // The footer is counted even when the list is null or empty, so the list always has at
        // least one row.
        int footerCount = 1;
        return getCourseCount() + footerCount;
    }

    private int getCourseCount() {
        return courseList == null ? 0 : courseList.size();
    }

    public void setOnCourseActionListener(OnCourseActionListener listener) {
        this.onCourseActionListener = listener;
    }

    public interface OnCourseActionListener {
        void onCourseClick(CourseSystemDataQueryVO course);

        void onViewAllCourseClick();
    }

    static class CourseViewHolder extends RecyclerView.ViewHolder {
        TextView tvBadge;
        TextView tvCoverTitle;
        TextView tvCourseTitle;
        TextView tvCourseDesc;
        TextView tvEnrollCount;
        TextView tvOriginalPrice;
        TextView tvCurrentPrice;
        ImageView ivCourseImage;

        /**
         * All view lookups happen once here, so bindCourse only sets values on recycled rows.
         */
        CourseViewHolder(View itemView) {
            super(itemView);
            tvBadge = itemView.findViewById(R.id.tv_badge);
            tvCoverTitle = itemView.findViewById(R.id.tv_cover_title);
            tvCourseTitle = itemView.findViewById(R.id.tv_course_title);
            tvCourseDesc = itemView.findViewById(R.id.tv_course_desc);
            tvEnrollCount = itemView.findViewById(R.id.tv_enroll_count);
            tvOriginalPrice = itemView.findViewById(R.id.tv_original_price);
            tvCurrentPrice = itemView.findViewById(R.id.tv_current_price);
            ivCourseImage = itemView.findViewById(R.id.iv_course_image);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {

        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}

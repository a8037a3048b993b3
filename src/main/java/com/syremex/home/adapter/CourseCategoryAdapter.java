/*
 * Renders each course system as a card with its name, description, up to two tags from a
 * comma-separated label string, course and student counts, and an inline list of course cards
 * inflated during binding. Which systems show all their courses is kept in expandedSystemIds,
 * keyed by system id so it follows the data rather than the recycled row. Tapping the expand area
 * toggles that id and rebinds the row through notifyItemChanged, which rebuilds its cards. Course
 * cards report taps to an optional listener, and the view-all row opens AllCoursesActivity.
 */
package com.syremex.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrerix.ui.utils.GlideUtils;
import com.syremex.base.model.course.CourseSystemDataQueryVO;
import com.syremex.base.model.course.PersonalAppCourseSystemVO;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.home.R;
import com.syremex.home.activity.AllCoursesActivity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CourseCategoryAdapter extends RecyclerView.Adapter<CourseCategoryAdapter.ViewHolder> {
    private final Context context;
    private final List<PersonalAppCourseSystemVO> dataList;
    /**
     * Drops trailing zeros: 1990 cents becomes 19.9, 2000 becomes 20 and 1999 becomes 19.99.
     */
    private final DecimalFormat priceFormat = new DecimalFormat("0.##");
    /**
     * Ids of expanded systems; an id leaves the set only when its row is toggled again.
     */
    private final Set<Long> expandedSystemIds = new HashSet<>();

    /**
     * May stay null, in which case course card taps do nothing.
     */
    private OnCourseClickListener onCourseClickListener;

    public interface OnCourseClickListener {
        void onCourseClick(CourseSystemDataQueryVO course);
    }

    public CourseCategoryAdapter(Context context, List<PersonalAppCourseSystemVO> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setOnCourseClickListener(OnCourseClickListener listener) {
        this.onCourseClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_course_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 1. 获取当前分类数据
        PersonalAppCourseSystemVO systemVO = dataList.get(position);
        // 2. 设置课程分类标题
        holder.tvCategoryTitle.setText(systemVO.getName());
        // 3. 设置课程分类描述
        holder.tvCategoryDesc.setText(systemVO.getDescription());

        // 分别显示分类标签的第一项和第二项
        bindCategoryTag(holder.tvCategoryTag, systemVO.getLabel(), 0);
        // The second tag comes from index 1 and may be hidden again by the width check that
        // follows.
        bindCategoryTag(holder.tvTag2, systemVO.getLabel(), 1);
        // Must run after both tags are bound, because it reads the visibility they set.
        updateSecondTagVisibility(holder);

        // 4. 获取课程列表
        List<CourseSystemDataQueryVO> courseList = systemVO.getCourseList();
        int totalCourseCount = courseList == null ? 0 : courseList.size();
        // Looked up by id, so a system keeps its expanded state when its position changes.
        boolean isExpanded = expandedSystemIds.contains(systemVO.getId());

        // 5. 设置课程数量和学习人数
        holder.tvCourseCount.setText(String.valueOf(totalCourseCount));
        holder.tvStudyCount.setText(String.valueOf(systemVO.getStudentTotal()));

        // 6. 控制分隔线显示（最后一项不显示）
        holder.dividerView.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

        // 7. 清空课程卡片列表
        holder.llCourseList.removeAllViews();
        // 8. 查看全部课程表点击事件
        holder.llSystemCourse.setOnClickListener(view -> {
            AllCoursesActivity.open(context, systemVO.getId(), systemVO.getName());
        });

        // 9. 动态生成课程卡片
        if (courseList != null && !courseList.isEmpty()) {
            int displayCount = courseList.size();

            // 未展开时只显示前 2 个课程卡片
            if (!isExpanded) {
                // For example, five courses show two cards while collapsed and all five once
                // expanded.
                displayCount = Math.min(2, displayCount);
            }

            for (int index = 0; index < displayCount; index++) {

                final CourseSystemDataQueryVO courseData = courseList.get(index);

                // 加载课程卡片布局
                View courseView = LayoutInflater.from(context)
                        .inflate(R.layout.item_course_card, holder.llCourseList, false);

                // 设置卡片之间间距
                LinearLayout.LayoutParams params =
                        (LinearLayout.LayoutParams) courseView.getLayoutParams();

                // The first card keeps its layout margin, and later cards get a 12dp top margin,
                // so spacing falls only between cards.
                if (params != null && index > 0) {
                    params.topMargin = dpToPx(12);
                    courseView.setLayoutParams(params);
                }

                // 获取卡片内部控件
                ImageView ivCourseImage = courseView.findViewById(R.id.iv_course_image);
                TextView tvCourseTitle = courseView.findViewById(R.id.tv_course_title);
                TextView tvCourseDesc = courseView.findViewById(R.id.tv_course_desc);
                TextView tvEnrollCount = courseView.findViewById(R.id.tv_enroll_count);
                TextView tvCurrentPrice = courseView.findViewById(R.id.tv_current_price);
                TextView tvHotTag = courseView.findViewById(R.id.tv_hot_tag);

                // 课程角标，只使用课程自己的标签，不把系统标签用到所有课程卡片上
                if (courseData.getLabel() != null && !courseData.getLabel().equals("")) {
                    // Only the first comma-separated piece is shown. A label made only of commas
                    // splits to an empty array, which the length check below handles by hiding the
                    // badge.
                    String[] courseLabels = courseData.getLabel().split(",");
                    if (courseLabels.length > 0) {
                        tvHotTag.setVisibility(View.VISIBLE);
                        tvHotTag.setText(courseLabels[0]);
                    } else {
                        tvHotTag.setVisibility(View.GONE);
                    }
                } else {
                    tvHotTag.setVisibility(View.GONE);
                }

                // 设置圆角
                RoundViewUtil.setRound(ivCourseImage, 6);

                // 加载课程封面
                GlideUtils.getInstance(context)
                        .setImage(courseData.getCover())
                        .setPlaceholder(R.drawable.ic_default_16_9)
                        .setError(R.drawable.ic_default_16_9)
                        .into(ivCourseImage);

                // 设置课程标题
                tvCourseTitle.setText(courseData.getCourseName());

                // 设置课程描述
                tvCourseDesc.setText(resolveCourseDesc(courseData));

                // 显示已更新节数或开课时间
                if (courseData.getCourseWay() == 1) {
                    // Course way 1 shows the number of unlocked sections; any other value shows
                    // the begin time as month and day.
                    tvEnrollCount.setText(String.format("已更新：%s节课", courseData.getResourceUnlockTotal()));
                } else {
                    tvEnrollCount.setText(String.format("开课时间：%s", formatCourseBeginDate(courseData.getBeginTime())));
                }

                // 设置当前价格
                tvCurrentPrice.setText(resolvePrice(courseData));

                // 课程点击事件
                ClickUtils.applySingleDebouncing(courseView, 500, view -> {
                    // The listener is read at tap time, so one set after binding still takes
                    // effect, and the 500 ms debounce drops repeated taps.
                    if (onCourseClickListener != null) {
                        onCourseClickListener.onCourseClick(courseData);
                    }
                });

                // 添加课程卡片
                holder.llCourseList.addView(courseView);
            }

            // 10. 控制展开 / 收起按钮
            if (courseList.size() > 2) {
                holder.expandLayout.setVisibility(View.VISIBLE);

                // 已展开后隐藏按钮区域
                if (isExpanded) {
                    holder.expandLayout.setVisibility(View.GONE);
                    holder.btnExpand.setText("收起");
                } else {
                    holder.btnExpand.setText("展开全部" + courseList.size() + "门课程");
                }
            } else {
                holder.expandLayout.setVisibility(View.GONE);
            }

        } else {
            // 没有课程时隐藏底部区域
            holder.expandLayout.setVisibility(View.GONE);
        }

        // 11. 刷新布局
        holder.llCourseList.requestLayout();
        // Cards are added during binding, so both the list and the item request a new layout pass.
        holder.itemView.requestLayout();

        // Re-registered on every bind. It toggles this system's id in expandedSystemIds and calls
        // notifyItemChanged, so onBindViewHolder runs again with the new card limit.
        ClickUtils.applySingleDebouncing(holder.expandLayout, 500, view -> {
            if (expandedSystemIds.contains(systemVO.getId())) {
                expandedSystemIds.remove(systemVO.getId());
            } else {
                expandedSystemIds.add(systemVO.getId());
            }
            notifyItemChanged(position);
        });
    }

    /**
     * 格式化课程开课日期，将 yyyy-MM-dd HH:mm:ss 格式化为 MM月dd日
     */
    private String formatCourseBeginDate(String beginTime) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(beginTime)) {
            return beginTime;
        }
        try {
            // Any string that fails to parse is returned as it came.
            SimpleDateFormat srcFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat dstFmt = new SimpleDateFormat("MM月dd日");
            Date date = srcFmt.parse(beginTime);
            return dstFmt.format(date);
        } catch (Exception e) {
            return beginTime;
        }
    }

    /**
     * Shows the label at the given index, or hides the view when resolveLabel returns empty.
     */
    private void bindCategoryTag(TextView tagView, String labels, int index) {
        String label = resolveLabel(labels, index);
        if (TextUtils.isEmpty(label)) {
            tagView.setVisibility(View.GONE);
            return;
        }
        tagView.setVisibility(View.VISIBLE);
        tagView.setText(label);
    }

    /**
     * 从 label 字段中取出指定位置的标签
     */
    private String resolveLabel(String labels, int index) {
        // A null or empty label string has no tags.
        if (TextUtils.isEmpty(labels)) {
            return "";
        }

        // For example, "A, B" gives "B" for index 1 after trimming and an empty string for index
        // 2.
        String[] labelArr = labels.split(",");
        if (index < 0 || index >= labelArr.length) {
            return "";
        }

        return labelArr[index].trim();
    }

    /**
     * Hides the second tag when the title and both tags would not fit on one row. The check is
     * posted so it runs after layout, when widths are known, and it is skipped when the tag is
     * already hidden.
     */
    private void updateSecondTagVisibility(ViewHolder holder) {
        if (holder.tvTag2.getVisibility() != View.VISIBLE) {
            return;
        }
        holder.llCategoryTitleRow.post(() -> {
            // Checked again because the tag may have been hidden or cleared by a rebind before the
            // posted task runs.
            if (holder.tvTag2.getVisibility() != View.VISIBLE || TextUtils.isEmpty(holder.tvTag2.getText())) {
                return;
            }
            // Uses the title row's parent width, falling back to the item width minus its
            // horizontal padding, and gives up if neither is known yet.
            int parentWidth = holder.llCategoryTitleRow.getParent() == null ? 0 : ((View) holder.llCategoryTitleRow.getParent()).getWidth();
            if (parentWidth <= 0) {
                parentWidth = holder.itemView.getWidth() - holder.itemView.getPaddingLeft() - holder.itemView.getPaddingRight();
            }
            if (parentWidth <= 0) {
                return;
            }

            int titleWidth = getMeasuredWidthWithMargins(holder.tvCategoryTitle);
            int tag1Width = getMeasuredWidthWithMargins(holder.tvCategoryTag);
            int tag2Width = getMeasuredWidthWithMargins(holder.tvTag2);
            // For example, with 300px available, a 200px title, a 60px first tag and a 50px second
            // tag total 310px, so the second tag is hidden.
            boolean overflow = titleWidth + tag1Width + tag2Width > parentWidth;
            holder.tvTag2.setVisibility(overflow ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * Returns the view's natural width plus horizontal margins; GONE views count as zero.
     */
    private int getMeasuredWidthWithMargins(View view) {
        if (view.getVisibility() == View.GONE) {
            return 0;
        }
        // Measured unconstrained, so the width is what the content wants, not what the row has
        // left.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = view.getMeasuredWidth();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) layoutParams;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }

    /**
     * 解析课程描述
     * 优先展示课程副标题，
     * 没有则展示排课说明
     */
    private String resolveCourseDesc(CourseSystemDataQueryVO course) {
        // The subtitle wins over the arrangement text; with neither, the description is blank.
        if (!TextUtils.isEmpty(course.getCourseSubtitle())) {
            return course.getCourseSubtitle();
        }

        if (!TextUtils.isEmpty(course.getCourseArrange())) {
            return course.getCourseArrange();
        }

        return "";
    }

    /**
     * 解析课程价格
     * chargeType = 0 表示免费
     * 其他情况表示收费
     */
    private String resolvePrice(CourseSystemDataQueryVO course) {
        // 免费课程
        if (course.getChargeType() == 0) {
            // Charge type 0 is free whatever the sale price.
            return "免费";
        }
        // 接口价格单位是分，需要转换为元
        if (course.getSalePrice() > 0) {
            // For example, 12990 gives ¥129.9.
            return "¥" + priceFormat.format(course.getSalePrice() / 100.0);
        }

        // A paid course with no positive price is also shown as free.
        return "免费";
    }

    private int dpToPx(int dp) {
        // Adds 0.5 before truncating so the result rounds to the nearest pixel: 12dp at density
        // 2.625 gives 31.5, which becomes 32.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Finds each child view once per holder so binding does not search the tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCategoryTitle;
        TextView tvCategoryDesc;
        TextView tvCategoryTag;
        TextView tvTag2;
        RelativeLayout llCategoryTitleRow;
        TextView tvCourseCount;
        TextView tvStudyCount;
        LinearLayout llCourseList;
        View expandLayout;
        View dividerView;
        TextView btnExpand;
        LinearLayout llSystemCourse;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCategoryTitle = itemView.findViewById(R.id.tv_category_title);
            tvCategoryDesc = itemView.findViewById(R.id.tv_category_desc);
            tvCategoryTag = itemView.findViewById(R.id.tv_category_tag);
            tvTag2 = itemView.findViewById(R.id.tv_tag2);
            llCategoryTitleRow = itemView.findViewById(R.id.ll_category_title_row);
            tvCourseCount = itemView.findViewById(R.id.tv_course_count);
            tvStudyCount = itemView.findViewById(R.id.tv_study_count);
            llCourseList = itemView.findViewById(R.id.ll_course_list);
            // layout_expand is the tappable area, and tv_expand carries its label text.
            expandLayout = itemView.findViewById(R.id.layout_expand);
            dividerView = itemView.findViewById(R.id.view_divider);
            btnExpand = itemView.findViewById(R.id.tv_expand);
            llSystemCourse = itemView.findViewById(R.id.ll_view_all_course);
        }
    }
}

/*
 * Shows a vertical list of course-ware rows for a fragment inside a vlayout DelegateAdapter, with
 * one placeholder row when there is no data. setCourseData and clear replace or empty the list and
 * reset isForError, then redraw. Each bound row sends its click to the CourserVideoListener after
 * posting an analytics event. Long clicks reach the listener only for test users.
 */
package com.syremex.course.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.core.Environment;
import com.syremex.base.model.course.WareItem;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.AdapterCourserDetailBinding;

import java.util.List;

public class CourseListAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * The only view type this adapter reports; getItemViewType returns it for every position, so
     * all rows share one holder layout.
     */
    private static final int TYPE_COURSE = 4;

    private BaseFragment context;
    private List<WareItem> beans;
    private LayoutInflater inflater;
    private CourserVideoListener listener;
    /**
     * Picks the placeholder text in bindEmpty: true gives the pull-to-refresh error message, false
     * gives the no-courseware message. setCourseData and clear both reset it to false.
     */
    private boolean isForError;

    public CourseListAdapter(BaseFragment context, CourserVideoListener listener) {
        this.context = context;
        this.listener = listener;
        // The inflater comes from the fragment's activity, so the fragment must already be
        // attached when the adapter is built.
        inflater = LayoutInflater.from(this.context.getActivity());
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A LinearLayoutHelper stacks this adapter's rows one under another within the
        // DelegateAdapter.
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row is not attached here; every row uses the same
        // layout, whether it shows a course or the placeholder.
        return new CourseViewHolder(inflater.inflate(R.layout.adapter_courser_detail, null, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder viewHolder = (CourseViewHolder) holder;
        // Same test as getItemCount: with a null or empty list the single reported row (position
        // 0) becomes the placeholder instead of indexing into beans.
        if (beans != null && beans.size() != 0) {
            viewHolder.bindCourse(beans.get(position));
        } else {
            viewHolder.bindEmpty();
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports 1 row, for the placeholder; a list of 3 reports 3.
        return beans == null || beans.size() == 0 ? 1 : beans.size();
    }

    public void setCourseData(List<WareItem> beans) {
        // A null list is ignored and the previous data stays on screen.
        if (beans != null) {
            isForError = false;
            this.beans = beans;
            this.notifyDataSetChanged();
        }
    }

    public void clear() {
        if (beans != null) {
            isForError = false;
            // Empties the stored list in place; it is the same object passed to setCourseData, so
            // the caller's list is emptied as well. getItemCount then reports the 1 placeholder
            // row.
            this.beans.clear();
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_COURSE;
    }

    public class CourseViewHolder extends RecyclerView.ViewHolder {
        AdapterCourserDetailBinding courseBinding;

        public CourseViewHolder(View itemView) {
            super(itemView);
            courseBinding = DataBindingUtil.bind(itemView);
        }

        /**
         * Hides the course content and shows the shared empty layout, so one holder type can serve
         * both states.
         */
        public void bindEmpty() {
            courseBinding.layoutEmpty.rlEmpty.setVisibility(View.VISIBLE);
            courseBinding.rlCourse.setVisibility(View.GONE);
            if (isForError) {
                courseBinding.layoutEmpty.tvEmpty.setText("哎呀，遇到了一点小问题正在抢修\n下拉刷新试试吧");
            } else {
                courseBinding.layoutEmpty.tvEmpty.setText("暂无课件上传");
            }
        }

        public void bindCourse(WareItem bean) {
            courseBinding.layoutEmpty.rlEmpty.setVisibility(View.GONE);
            courseBinding.rlCourse.setVisibility(View.VISIBLE);
            // The label is shown as a tag only when non-empty; getResourceLabel must not return
            // null because isEmpty is called on it.
            if (bean.getResourceLabel().isEmpty()) {
                courseBinding.ivTryLearn.setVisibility(View.GONE);
            } else {
                courseBinding.ivTryLearn.setVisibility(View.VISIBLE);
                courseBinding.ivTryLearn.setText(bean.getResourceLabel());
            }
            courseBinding.tvCourseName.setText(bean.getResourceTitle());
            // A play-finish value of 0 gives the darker title colour; any other value gives the
            // lighter grey.
            if (bean.getIsPlayFinish() == 0) {
                courseBinding.tvCourseName.setTextColor(context.getResources().getColor(R.color.color_333333));
            } else {
                courseBinding.tvCourseName.setTextColor(context.getResources().getColor(R.color.color_999999));
            }
            courseBinding.tvCourseTeacher.setText(bean.getResourceSubtitle());
            // Debouncing drops rapid repeat taps, so one tap posts one page-view event and calls
            // clickWare once. The event's target page is built from the resource and course ids.
            ClickUtils.applySingleDebouncing(courseBinding.rlCourse, view -> {
                AliDataHubTools.newEventBuilder()
                        .setP_11_evt_code("APP_PAGE_VIEW")
                        .setP_13_evt_type("user")
                        .setP_15_evt_name("进入APP页面")
                        .setP_8_opt_referpage("/Page/res?nowPage=boutiquepage")
                        .setP_10_opt_targetpage("/course/res?res_id=" + bean.getResourceId() + "&course_id=" + bean.getCourseId())
                        .post();
                listener.clickWare(bean);
            });
            // Returning false for other users leaves the long press unconsumed, so no long-click
            // action happens for them.
            courseBinding.rlCourse.setOnLongClickListener(view -> {
                if (Environment.isTestUser()) {
                    listener.longClickWare(bean);
                    return true;
                } else {
                    return false;
                }
            });
        }
    }

    /**
     * Callbacks that receive the bound WareItem: clickWare on a debounced tap, longClickWare on a
     * long press by a test user.
     */
    public interface CourserVideoListener {
        void clickWare(WareItem bean);

        void longClickWare(WareItem bean);
    }

}

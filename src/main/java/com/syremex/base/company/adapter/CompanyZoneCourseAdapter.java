/*
 * Supplies rows for an AdapterView of company courses. setCourseData replaces the stored list, and
 * getView inflates a row, binds one Course into it through a SquareViewHolder and returns the
 * row's root view. Each row shows the title, an optional subtitle, a learner count, a cover and a
 * status icon, and a tap on the row is forwarded to the CourseListener with that Course.
 */
package com.syremex.base.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.databinding.ItemFrgCompanyZoneCourseBinding;
import com.syremex.base.model.enterprise.Course;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CompanyZoneCourseAdapter extends BaseAdapter {

    private List<Course> beans;
    private Context context;
    private LayoutInflater inflater;
    private CourseListener listener;

    public CompanyZoneCourseAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        beans = new ArrayList<>();
    }

    public void setListener(CourseListener listener) {
        this.listener = listener;
    }

    /**
     * Clearing first means that null or an empty list empties the adapter instead of keeping the
     * old rows.
     */
    public void setCourseData(List<Course> beans) {
        this.beans.clear();
        if (beans != null && !beans.isEmpty()) {
            this.beans.addAll(beans);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the Course stored at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SquareViewHolder squareViewHolder;
        squareViewHolder = new SquareViewHolder(inflater.inflate(R.layout.item_frg_company_zone_course, parent, false));
        return squareViewHolder.bindCourse(beans.get(position), position);
    }

    /**
     * Extends RecyclerView.ViewHolder only to hold a row view and its binding; here it is used
     * directly by getView, not by a RecyclerView.
     */
    public class SquareViewHolder extends RecyclerView.ViewHolder {

        ItemFrgCompanyZoneCourseBinding binding;

        public SquareViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public View bindCourse(Course bean, int position) {
            // The divider line is hidden on the first row only, so the list has no line at its
            // top.
            if (position == 0) {
                binding.viewLine.setVisibility(View.GONE);
            } else {
                binding.viewLine.setVisibility(View.VISIBLE);
            }
            binding.tvCourseTitle.setText(bean.getCourseTitle());
            // A null or empty subtitle hides the intro line so it takes no space.
            binding.tvCourseIntro.setVisibility(StringUtils.isEmpty(bean.getCourseSubtitle()) ? View.GONE : View.VISIBLE);
            binding.tvCourseIntro.setText(bean.getCourseSubtitle());
            // A count of 0 or less clears the text; 12, for example, shows 12 followed by the
            // learner suffix.
            if (bean.getStudyUserTotal() > 0) {
                binding.tvLearnNum.setText(bean.getStudyUserTotal() + "人在学习");
            } else {
                binding.tvLearnNum.setText("");
            }

            GlideUtils.getInstance(context).setImage(bean.getCourseImgUrl())
                    .setPlaceholder(R.drawable.ic_default_square)
                    .setError(R.drawable.ic_default_square)
                    .into(binding.ivCourse);
            // Status 2 shows the ended icon, and every other status value shows the click-to-view
            // icon.
            binding.ivBtnStatus.setImageResource(bean.getCourseStatus() == 2 ? R.drawable.ic_course_end_radius : R.drawable.ic_click_to_view);
            // The listener is read at tap time, so a listener set after binding still receives
            // clicks.
            ClickUtils.applySingleDebouncing(binding.rlCourse, v -> {
                if (listener != null) {
                    listener.onCourseItemClick(bean);
                }
            });
            return binding.getRoot();
        }

    }

    public interface CourseListener {
        void onCourseItemClick(Course course);
    }

}

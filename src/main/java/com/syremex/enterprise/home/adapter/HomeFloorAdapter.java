/*
 * Builds course rows for an android.widget.BaseAdapter, using the same three layouts as the
 * vlayout course section: a title, a rectangular cover or a square card. getView picks a layout
 * from each CourseHome and lets the matching holder bind it. The holder returns its root view,
 * which getView hands back. There is no loading or error state, since the count is simply the list
 * size. Item taps go to CourseListener.
 */
package com.syremex.enterprise.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.model.enterprise.CourseHome;
import com.syremex.base.utils.FastClickUtil;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.EnterpriseHomeCourseTitleBinding;
import com.syremex.enterprise.databinding.ItemFrghomeCourseRectangleBinding;
import com.syremex.enterprise.databinding.ItemFrghomeCourseSquareBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeFloorAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private CourseListener listener;
    private List<CourseHome> beans;

    public HomeFloorAdapter(Context context, CourseListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        beans = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * The list contents are replaced; a null or empty argument leaves zero rows.
     */
    public void setCourseData(List<CourseHome> list) {
        beans.clear();
        if (list != null && list.size() > 0) beans.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and bound on each call. Title type wins first, then cover type 2
        // gives a rectangle, and everything else gives a square. The holder classes serve here
        // only as binding wrappers whose bind methods return the row view.
        if (beans.get(position).getTypeOfCourse() == 1)
            return new CourseTitleViewHolder(inflater.inflate(R.layout.enterprise_home_course_title, parent, false)).bindTitle(beans.get(position));
        else if (beans.get(position).getCourseCoverType() == 2)
            return new RectangleViewHolder(inflater.inflate(R.layout.item_frghome_course_rectangle, parent, false)).bindCourse(beans.get(position));
        else
            return new SquareViewHolder(inflater.inflate(R.layout.item_frghome_course_square, parent, false)).bindCourse(beans.get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class SquareViewHolder extends RecyclerView.ViewHolder {
        ItemFrghomeCourseSquareBinding binding;

        public SquareViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public View bindCourse(CourseHome bean) {
            binding.tvCourseTitle.setText(bean.getCourseTitle());
            binding.tvCourseIntro.setVisibility(StringUtils.isEmpty(bean.getCourseSubtitle()) ?
                    View.GONE : View.VISIBLE);
            binding.tvCourseIntro.setText(bean.getCourseSubtitle());
            // A chargeType of 0 hides the learner count. Any other value shows it; for example, a
            // total of 35 gives "35人在学习".
            if (bean.getChargeType() == 0) binding.tvStudyNumber.setVisibility(View.GONE);
            else {
                binding.tvStudyNumber.setVisibility(View.VISIBLE);
                binding.tvStudyNumber.setText(String.format("%d人在学习", bean.getStudyUserTotal()));
            }
            GlideUtils.getInstance(context).setImage(bean.getCourseCoverUrl())
                    .setRoundTransformation(8)
                    .setPlaceholder(R.drawable.ic_default_square)
                    .setError(R.drawable.ic_default_square)
                    .into(binding.ivCourse);
            binding.rlUserCourse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // Tracker records every tap, and rapid repeats are dropped before the listener
                    // runs.
                    if (listener != null && !FastClickUtil.isFastClick())
                        listener.onCourseItemClick(bean);
                }
            });
            return binding.getRoot();
        }
    }

    public class RectangleViewHolder extends RecyclerView.ViewHolder {
        ItemFrghomeCourseRectangleBinding binding;

        public RectangleViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public View bindCourse(CourseHome bean) {
            // The cover width is the screen width minus 20dp, and its height is 210/702 of that.
            // For example, a width of 702 px gives 210 px.
            float width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 20.0F);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    binding.ivClass.getLayoutParams();
            params.height = (int) (210.0F * width / 702.0F);
            params.width = (int) width;
            binding.ivClass.setLayoutParams(params);
            binding.ivClass.requestLayout();
            // A null URL clears the image instead of loading a placeholder.
            if (bean.getCourseCoverUrl() != null)
                GlideUtils.getInstance(context).setImage(bean.getCourseCoverUrl())
                        .setRoundTransformation(10)
                        .setOverride(params.width, params.height)
                        .setPlaceholder(R.drawable.ic_default_sku)
                        .setError(R.drawable.ic_default_sku)
                        .into(binding.ivClass);
            else binding.ivClass.setImageBitmap(null);
            // Every tap is forwarded here, with no fast-click check.
            binding.ivClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (listener != null)
                        listener.onCourseItemClick(bean);
                }
            });
            return binding.getRoot();
        }
    }

    public class CourseTitleViewHolder extends RecyclerView.ViewHolder {
        EnterpriseHomeCourseTitleBinding binding;

        public CourseTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public View bindTitle(CourseHome home) {
            binding.tvTitle.setText(home.getCourseTitle());
            return binding.getRoot();
        }
    }

    /**
     * Only item taps are reported, because this adapter has no error row to refresh.
     */
    public interface CourseListener {

        void onCourseItemClick(CourseHome bean);
    }
}

/*
 * Feeds one section of a vlayout DelegateAdapter page with course rows, each drawn as a title row,
 * a wide rectangular cover or a square card depending on its CourseHome. The isSuccess flag holds
 * the load state. setCourseData marks success and replaces the list, while dateError switches to
 * the error state only while nothing has been loaded. getItemCount, getItemViewType and
 * onBindViewHolder all branch on that flag, so in the error state the section is exactly one error
 * row. Course taps and the refresh button are reported through CourseListener, and each tap is
 * passed to Tracker first.
 */
package com.syremex.enterprise.home.adapter;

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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.databinding.ItemPartErrorBinding;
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

public class EnterpriseHomeCourseAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private CourseListener listener;
    /**
     * The create and bind switches both dispatch on these values, so each constant must differ
     * from the others.
     */
    private static final int TYPE_COURSE_RECTANGLE = 9;//矩形的课程布局
    private static final int TYPE_COURSE_SQUARE = 8;//正方形的课程布局
    private static final int TYPE_ERROR = 10;//错误布局类型
    private static final int TYPE_TITLE = 7;//课程标题
    private List<CourseHome> beans;
    /**
     * The flag defaults to 0, which getItemCount treats like success, so before any response the
     * section shows the empty list as zero rows.
     */
    private int isSuccess;// 0 未请求数据   1 请求成功  -1 请求失败

    public EnterpriseHomeCourseAdapter(Context context, CourseListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        beans = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Any call marks the load successful, even with a null or empty list. An empty list then gives
     * zero rows rather than the error row.
     */
    public void setCourseData(List<CourseHome> list) {
        isSuccess = 1;
        beans.clear();
        if (list != null && list.size() > 0) beans.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * The call is ignored once setCourseData has run, because isSuccess is then 1. A failed
     * refresh therefore never replaces content that has already loaded, even an empty successful
     * result.
     */
    public void dateError() {
        if (isSuccess <= 0 && beans.size() == 0) {
            isSuccess = -1;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isSuccess >= 0) {
            if (beans.get(position).getTypeOfCourse() == 1) return TYPE_TITLE;
            if (beans.get(position).getCourseCoverType() == 2) return TYPE_COURSE_RECTANGLE;
            else return TYPE_COURSE_SQUARE;
        } else {//请求错误类型显示
            return TYPE_ERROR;
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unknown types fall to the square holder, which matches getItemViewType returning the
        // square type for every cover type other than 2.
        switch (viewType) {
            case TYPE_COURSE_RECTANGLE:
                return new RectangleViewHolder(inflater.inflate(R.layout.item_frghome_course_rectangle, parent, false));
            case TYPE_TITLE:
                return new CourseTitleViewHolder(inflater.inflate(R.layout.enterprise_home_course_title, parent, false));
            case TYPE_ERROR:
                return new EnterpriseErrorViewHolder(inflater.inflate(R.layout.item_part_error, parent, false));
            default:
                return new SquareViewHolder(inflater.inflate(R.layout.item_frghome_course_square, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position, so each cast depends on getItemViewType
        // giving the same answer it gave when the holder was created.
        switch (getItemViewType(position)) {
            case TYPE_COURSE_RECTANGLE:
                ((RectangleViewHolder) holder).bindCourse(beans.get(position));
                break;
            case TYPE_COURSE_SQUARE:
                ((SquareViewHolder) holder).bindCourse(beans.get(position));
                break;
            case TYPE_TITLE:
                ((CourseTitleViewHolder) holder).bindTitle(beans.get(position));
                break;
            case TYPE_ERROR:
                ((EnterpriseErrorViewHolder) holder).bindError();
                break;
        }
    }

    @Override
    public int getItemCount() {
        // In the error state the count is 1 whatever the list holds, which yields the single error
        // row.
        if (isSuccess >= 0)
            return beans == null ? 0 : beans.size();
        return 1;
    }

    public class SquareViewHolder extends RecyclerView.ViewHolder {
        ItemFrghomeCourseSquareBinding binding;

        public SquareViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindCourse(CourseHome bean) {
            binding.tvCourseTitle.setText(bean.getCourseTitle());
            // The subtitle view collapses when the text is empty. The text is still set either
            // way, so a recycled card never shows stale visibility.
            binding.tvCourseIntro.setVisibility(StringUtils.isEmpty(bean.getCourseSubtitle()) ?
                    View.GONE : View.VISIBLE);
            binding.tvCourseIntro.setText(bean.getCourseSubtitle());
            // This formats the learner count; for example, a total of 12 gives "12人在学习".
            binding.tvStudyNumber.setText(String.format("%d人在学习", bean.getStudyUserTotal()));
            GlideUtils.getInstance(context).setImage(bean.getCourseCoverUrl())
                    .setRoundTransformation(8)
                    .setPlaceholder(R.drawable.ic_default_square)
                    .setError(R.drawable.ic_default_square)
                    .into(binding.ivCourse);
            binding.rlUserCourse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // Tracker records every tap. FastClickUtil then drops rapid repeats before the
                    // listener is called.
                    if (listener != null && !FastClickUtil.isFastClick())
                        listener.onCourseItemClick(bean);
                }
            });
        }
    }

    public class RectangleViewHolder extends RecyclerView.ViewHolder {
        ItemFrghomeCourseRectangleBinding binding;

        public RectangleViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindCourse(CourseHome bean) {
            // The cover spans the screen width minus 20dp, and its height is kept at 210/702 of
            // that width. For example, a width of 702 px gives 210 px, and 1404 px gives 420 px.
            float width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 20.0F);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    binding.ivClass.getLayoutParams();
            params.height = (int) (210.0F * width / 702.0F);
            params.width = (int) width;
            binding.ivClass.setLayoutParams(params);
            binding.ivClass.requestLayout();
            // Glide is asked for exactly the computed size. A null URL clears the bitmap so a
            // recycled holder doesn't keep the previous course's cover.
            if (bean.getCourseCoverUrl() != null)
                GlideUtils.getInstance(context).setImage(bean.getCourseCoverUrl())
                        .setRoundTransformation(10)
                        .setOverride(params.width, params.height)
                        .setPlaceholder(R.drawable.ic_default_sku)
                        .setError(R.drawable.ic_default_sku)
                        .into(binding.ivClass);
            else binding.ivClass.setImageBitmap(null);
            // Every tap is forwarded here, with no fast-click filtering.
            binding.ivClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (listener != null)
                        listener.onCourseItemClick(bean);
                }
            });
        }
    }

    public class EnterpriseErrorViewHolder extends RecyclerView.ViewHolder {
        ItemPartErrorBinding binding;

        public EnterpriseErrorViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * The panel is reset on each bind: spinner hidden, hint and refresh button shown. The
         * adapter stays in the error state until setCourseData is called.
         */
        public void bindError() {
            binding.rlPartError.setVisibility(View.VISIBLE);
            binding.imgLoading.setVisibility(View.GONE);
            binding.btnRefresh.setVisibility(View.VISIBLE);
            binding.tvErrorHint.setVisibility(View.VISIBLE);
            // A tap asks the listener to reload and then reveals the loading image while the
            // request runs.
            binding.btnRefresh.setOnClickListener(v -> {
                Tracker.onClick(v);
                // 刷新数据
                listener.onErrorRefresh();
                binding.imgLoading.setVisibility(View.VISIBLE);
            });
            GlideUtils.getInstance(context)
                    .setImage(R.drawable.ic_loading)
                    .skipMemoryCache(false)
                    .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.imgLoading);
        }
    }

    public class CourseTitleViewHolder extends RecyclerView.ViewHolder {
        EnterpriseHomeCourseTitleBinding binding;

        public CourseTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindTitle(CourseHome home) {
            binding.tvTitle.setText(home.getCourseTitle());
        }
    }

    public interface CourseListener {

        void onCourseItemClick(CourseHome bean);

        void onErrorRefresh();
    }
}

/*
 * Supplies a vlayout section that shows the user's courses as a single row holding a horizontal
 * list, or one error row with a refresh button. setCourseData marks success and copies the courses
 * in, while setCourseDataError switches to the error row only while nothing has loaded.
 * getItemCount and getItemViewType read that state, and the course row hands the whole list to a
 * new UserCourseAdapter on every bind.
 */
package com.syremex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syremex.base.databinding.ItemPartErrorBinding;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.home.R;
import com.syremex.home.databinding.ItemUserCourseBinding;

import java.util.ArrayList;
import java.util.List;

public class MyCourseAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    //数据请求结果类型
    private int isSuccess;
    //数据
    private List<CourseWareDetail> list;

    /**
     * Row type codes returned by getItemViewType and checked when holders are created and bound.
     */
    private int TYPE_SUCCESS = 6;
    private int TYPE_ERROR = 7;
    private TodayCourseListener listener;


    public interface TodayCourseListener {
        void btnRefreshTodayCourse();
    }

    public MyCourseAdapter(Context context, TodayCourseListener listener) {
        this.listener = listener;
        this.context = context;
        list = new ArrayList<>();
    }

    public void setCourseData(List<CourseWareDetail> list) {

        isSuccess = 1;//请求成功
        this.list.clear();
        // Copies into the adapter's own list instead of keeping the caller's list object.
        this.list.addAll(list);
        notifyDataSetChanged();

    }

    public void setCourseDataError() {

        // Ignored once data has loaded or the list holds items, so a later failure never replaces
        // courses already shown.
        if (isSuccess <= 0 && list.size() == 0) {
            isSuccess = -1;
            notifyDataSetChanged();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {

        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return viewType == TYPE_SUCCESS ? new CourseViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_user_course, parent, false))
                                        : new ErrorViewHolder(LayoutInflater.from(context)
                                                                      .inflate(R.layout.item_part_error, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Any type other than the success type is bound as the error row.
        if (getItemViewType(position) == TYPE_SUCCESS) {
            ((CourseViewHolder) holder).bindData(list);

        } else {

            ((ErrorViewHolder) holder).bindError();
        }

    }

    @Override
    public int getItemCount() {

        // The whole list is a single row: success with courses gives 1, success with an empty list
        // gives 0, and failure gives 1 error row. For example, 5 courses give one row that holds
        // all 5.
        return isSuccess >= 0 && list.size() <= 0 ? list.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {

        return isSuccess >= 0 ? TYPE_SUCCESS : TYPE_ERROR;
    }

    public class CourseViewHolder extends RecyclerView.ViewHolder {

        ItemUserCourseBinding binding;

        public CourseViewHolder(View itemView) {

            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        private void bindData(List<CourseWareDetail> list_beans) {

            //计算高度
            ViewGroup.LayoutParams params = binding.rlUserCourse.getLayoutParams();
            // An empty list both hides the section and collapses it to zero height.
            if (list_beans.size() == 0) {
                binding.rlUserCourse.setVisibility(View.GONE);
                params.height = 0;
            } else {
                binding.rlUserCourse.setVisibility(View.VISIBLE);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            binding.rlUserCourse.setLayoutParams(params);

            // A new inner adapter is built on every bind. setHasFixedSize lets the inner list skip
            // re-measuring itself when its items change.
            UserCourseAdapter courseAdapter = new UserCourseAdapter(context);
            binding.rvUserCourse.setHasFixedSize(true);
            binding.rvUserCourse.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.rvUserCourse.setAdapter(courseAdapter);
            // setCourse runs after setAdapter, and the inner adapter keeps this same list object,
            // which is this adapter's own field.
            courseAdapter.setCourse(list_beans);
        }
    }

    public class ErrorViewHolder extends RecyclerView.ViewHolder {

        ItemPartErrorBinding binding;

        public ErrorViewHolder(View itemView) {

            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
        private void bindError() {

            binding.rlPartError.setVisibility(View.VISIBLE);
            binding.imgLoading.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = binding.rlPartError.getLayoutParams();
            // The error row is half the screen width tall, for example 540 px on a screen 1080 px
            // wide.
            params.height = ScreenUtil.getScreenWidth(context) / 2;
            binding.rlPartError.setLayoutParams(params);

            // The loading image is shown after the listener is notified and is hidden again on the
            // next bind.
            binding.btnRefresh.setOnClickListener(view -> {

                if (listener != null) {
                    listener.btnRefreshTodayCourse();
                }
                binding.imgLoading.setVisibility(View.VISIBLE);
            });

            GlideUtils
                    .getInstance(context)
                    .asGif(true)
                    .setImage(R.drawable.ic_loading)
                    .skipMemoryCache(false)
                    .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.imgLoading);
        }
    }
}

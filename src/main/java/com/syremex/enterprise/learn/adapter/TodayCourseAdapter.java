/*
 * Renders today's courses as a single vlayout row holding either a horizontal RecyclerView of
 * course cards or an error panel with a refresh button. The adapter keeps its own list and an
 * isSuccess flag. setCourseData and setCourseDataError rewrite both and call notifyDataSetChanged,
 * and onBindViewHolder picks bindData or bindError from the flag. bindData builds a fresh
 * MyCourseItemAdapter over this adapter's list, and the refresh button reports through
 * TodayCourseListener.
 */
package com.syremex.enterprise.learn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.model.enterprise.TodayCourse;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.ItemMyCourseEnterpriseBinding;

import java.util.ArrayList;
import java.util.List;

public class TodayCourseAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<TodayCourse> list;

    /**
     * True after setCourseData and false after setCourseDataError; it only decides which bind
     * method runs.
     */
    private boolean isSuccess = true;
    private TodayCourseListener listener;

    public TodayCourseAdapter(Context context,TodayCourseListener listener) {
        this.listener = listener;
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Copies into the adapter's own list. Null or empty input leaves the list empty, which makes
     * getItemCount 0 and removes the row.
     */
    public void setCourseData(List<TodayCourse> list) {
        isSuccess = true;
        this.list.clear();
        if (null != list) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setCourseDataError() {
        isSuccess = false;
        this.list.clear();
        // A blank bean keeps the list non-empty, so getItemCount returns 1 and the error row is
        // drawn; its fields are never read.
        TodayCourse bean = new TodayCourse();
        this.list.add(bean);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type, because the adapter has at most one row.
        return 6;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_my_course_enterprise, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder viewHolder = (CourseViewHolder) holder;
        if (isSuccess) {
            viewHolder.bindData(list);
        }else{
            viewHolder.bindError();
        }
    }

    @Override
    public int getItemCount() {
        // The whole list is one row: five courses still give a count of 1.
        return list.size() == 0 ? 0 : 1;
    }

    public class CourseViewHolder extends RecyclerView.ViewHolder {

        ItemMyCourseEnterpriseBinding binding;

        public CourseViewHolder(View itemView) {
            super(itemView);
            binding = (ItemMyCourseEnterpriseBinding) DataBindingUtil.bind(itemView);
        }

        /**
         * Each bind resets the panel to the idle error state (button and hint shown, spinner
         * hidden) and sets its height to 100dp.
         */
        private void bindError(){
            binding.rvUserCourse.setVisibility(View.GONE);
            binding.todayPartError.rlPartError.setVisibility(View.VISIBLE);
            binding.todayPartError.imgLoading.setVisibility(View.GONE);
            binding.todayPartError.btnRefresh.setVisibility(View.VISIBLE);
            binding.todayPartError.tvErrorHint.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = binding.todayPartError.rlPartError.getLayoutParams();
            params.height = ScreenUtil.dp2px(context, 100);
            binding.todayPartError.rlPartError.setLayoutParams(params);
            // After notifying the listener, the panel swaps the button and hint for the spinner.
            // The next setCourseData or setCourseDataError rebinds the row and resets it.
            binding.todayPartError.btnRefresh.setOnClickListener(v -> {
                Tracker.onClick(v);
                listener.btnRefreshTodayCourse();
                binding.todayPartError.btnRefresh.setVisibility(View.GONE);
                binding.todayPartError.tvErrorHint.setVisibility(View.GONE);
                binding.todayPartError.imgLoading.setVisibility(View.VISIBLE);
            });
            GlideUtils.getInstance(context).setImage(R.drawable.ic_loading)
                    .skipMemoryCache(false)
                    .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.todayPartError.imgLoading);
        }

        /**
         * Hides the error panel and shows the course strip; the list passed in is the adapter's
         * own list.
         */
        private void bindData(List<TodayCourse> list){
            binding.rvUserCourse.setVisibility(View.VISIBLE);
            binding.todayPartError.rlPartError.setVisibility(View.GONE);
            binding.todayPartError.imgLoading.setVisibility(View.GONE);
            binding.todayPartError.btnRefresh.setVisibility(View.VISIBLE);
            binding.todayPartError.tvErrorHint.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams params = binding.rlUserCourse.getLayoutParams();
            // An empty list collapses the wrapper to zero height; otherwise it wraps its content.
            if (list.size() == 0) {
                binding.rlUserCourse.setVisibility(View.GONE);
                params.height = 0;
            }else{
                binding.rlUserCourse.setVisibility(View.VISIBLE);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            binding.rlUserCourse.setLayoutParams(params);

            // Each bind builds a new child adapter and a new horizontal layout manager. The child
            // stores this same list object, so it reflects whatever setCourseData last wrote into
            // it.
            MyCourseItemAdapter adapter = new MyCourseItemAdapter(context);
            binding.rvUserCourse.setHasFixedSize(true);
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            binding.rvUserCourse.setLayoutManager(manager);
            binding.rvUserCourse.setAdapter(adapter);

            adapter.setCourse(list);
        }

    }

    /**
     * Called when the refresh button in the error panel is tapped.
     */
    public interface TodayCourseListener {
        void btnRefreshTodayCourse();
    }

}

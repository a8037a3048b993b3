/*
 * Shows a "today's homework" section: a title row, then one row per TodayHomeWork, or the title
 * and a refresh panel after a failed load. The row type comes from each bean's workType, so
 * setWorks and setWorksError insert marker beans with workType 1 for the title and 2 for the error
 * row. Item taps and refresh taps go to the HomeWorkListener passed to the constructor. Each set
 * call rebuilds the beans list and then calls notifyDataSetChanged.
 */
package com.syremex.enterprise.learn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.databinding.ItemPartErrorBinding;
import com.syremex.base.model.enterprise.TodayHomeWork;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.EnterpriseHomeCourseTitleBinding;
import com.syremex.enterprise.databinding.ItemFrglearnTodayWorkBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: daizuoye
 */
public class WorkAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    //课程标题栏
    private static final int TYPE_TITLE = 7;
    //课程内容
    private static final int TYPE_COURSE = 8;
    //错误
    private static final int TYPE_ERROR = 10;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the title marker at index 0 followed by the caller's items, or the title and error
     * markers. It is empty when the last setWorks had no items.
     */
    private List<TodayHomeWork> beans;

    private HomeWorkListener listener;

    public WorkAdapter(Context context,HomeWorkListener listener){
        this.context = context;
        inflater = LayoutInflater.from(context);
        beans = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Null or empty input leaves no rows at all, title included; two items give three rows.
     */
    public void setWorks(List<TodayHomeWork> list){
        beans.clear();
        if (list != null && list.size() > 0){
            TodayHomeWork title = new TodayHomeWork();
            // workType 1 marks the title row for getItemViewType. Items from the caller must carry
            // a workType other than 1 or 2, or they render as title or error rows.
            title.setWorkType(1);
            beans.add(title);

            beans.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Always yields exactly two rows: the title marker and an error marker with workType 2.
     */
    public void setWorksError(){
        beans.clear();
        TodayHomeWork title = new TodayHomeWork();
        title.setWorkType(1);
        beans.add(title);

        TodayHomeWork error = new TodayHomeWork();
        error.setWorkType(2);
        beans.add(error);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the bean, not the position, so a marker bean renders as its row type
        // wherever it sits. Any other workType gives a homework row.
        if (beans.get(position).getWorkType() == 1){
            return TYPE_TITLE;
        }else if (beans.get(position).getWorkType() == 2){
            return TYPE_ERROR;
        }else{
            return TYPE_COURSE;
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder class matches the type from getItemViewType, and onBindViewHolder casts on
        // that same type.
        if (viewType == TYPE_TITLE) {
            return new CourseTitleViewHolder(inflater.inflate(R.layout.enterprise_home_course_title, parent, false));
        } else if (viewType == TYPE_ERROR){
            return new EnterpriseErrorViewHolder(inflater.inflate(R.layout.item_part_error, parent, false));
        } else {
            return new TodayWorkViewHolder(inflater.inflate(R.layout.item_frglearn_today_work, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                ((CourseTitleViewHolder) holder).bindTitle(beans.get(position));
                break;
            case TYPE_COURSE:
                ((TodayWorkViewHolder) holder).bindCourse(beans.get(position));
                break;
            case TYPE_ERROR:
                ((EnterpriseErrorViewHolder)holder).bindError();
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the title row.
        return beans == null ? 0 : beans.size();
    }

    public class CourseTitleViewHolder extends RecyclerView.ViewHolder {
        EnterpriseHomeCourseTitleBinding binding;
        public CourseTitleViewHolder(View itemView) {
            super(itemView);
            binding = (EnterpriseHomeCourseTitleBinding) DataBindingUtil.bind(itemView);
        }
        /**
         * The bean is ignored; the heading is always "今日作业" (today's homework), and the left
         * padding is reapplied on each bind.
         */
        public void bindTitle(TodayHomeWork bean){
            binding.tvTitle.setPadding(ScreenUtil.dip2px(context,10),0,0,0);
            binding.tvTitle.setText("今日作业");
        }
    }

    public class TodayWorkViewHolder extends RecyclerView.ViewHolder {
        ItemFrglearnTodayWorkBinding binding;
        public TodayWorkViewHolder(View itemView) {
            super(itemView);
            binding = (ItemFrglearnTodayWorkBinding) DataBindingUtil.bind(itemView);
        }
        public void bindCourse(TodayHomeWork bean){
            binding.tvWorkName.setText(bean.getResourceTitle());
            // The time row is hidden when the range string is empty and shown otherwise, so a
            // recycled row never keeps a stale visibility.
            binding.tvWorkTime.setVisibility(StringUtils.isEmpty(bean.getWorkTimeRange()) ? View.GONE : View.VISIBLE);
            binding.tvWorkTime.setText(bean.getWorkTimeRange());
            // The image gets rounded corners, and the default square shows while loading and on
            // failure.
            GlideUtils.getInstance(context)
                    .setRoundTransformation()
                    .setImage(bean.getCourseImgUrl())
                    .setPlaceholder(R.drawable.ic_default_square)
                    .setError(R.drawable.ic_default_square)
                    .into(binding.ivWork);

            // Status 2 shows the done state with its score, e.g. score 5 gives "+5分". Status 1
            // shows the enabled "写作业" button. Other values show neither, as a new row does, so
            // no view keeps an earlier bind's state.
            if (bean.getUserWorkStatus() == 2){
                binding.tvWorkStatus.setText("已完成");
                binding.tvWorkStatus.setEnabled(false);
                binding.tvStudyScore.setText("+"+bean.getUserWorkScore() +"分");
                binding.tvStudyScore.setVisibility(View.VISIBLE);
                binding.ivStudyHeart.setSelected(true);
                binding.ivStudyHeart.setVisibility(View.VISIBLE);
            }else if (bean.getUserWorkStatus() == 1){
                binding.tvWorkStatus.setText("写作业");
                binding.tvWorkStatus.setEnabled(true);
                binding.tvStudyScore.setVisibility(View.GONE);
                binding.ivStudyHeart.setSelected(false);
                binding.ivStudyHeart.setVisibility(View.GONE);
            }else {
                binding.tvWorkStatus.setText("");
                binding.tvStudyScore.setVisibility(View.GONE);
                binding.ivStudyHeart.setVisibility(View.GONE);
            }

            // The listener is replaced on each bind, so a recycled row reports the bean it
            // currently shows.
            binding.rlTodayWork.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (listener != null){
                    listener.onCourseItemClick(bean);
                }
            });

        }
    }

    public class EnterpriseErrorViewHolder extends RecyclerView.ViewHolder{

        ItemPartErrorBinding binding;

        public EnterpriseErrorViewHolder(View itemView) {
            super(itemView);
            binding = (ItemPartErrorBinding) DataBindingUtil.bind(itemView);
        }

        /**
         * Resets to idle on each bind (panel, button and hint shown, spinner hidden), because a
         * recycled holder may still show the loading state.
         */
        public void bindError(){
            binding.rlPartError.setVisibility(View.VISIBLE);
            binding.imgLoading.setVisibility(View.GONE);
            binding.btnRefresh.setVisibility(View.VISIBLE);
            binding.tvErrorHint.setVisibility(View.VISIBLE);
            // A tap notifies the listener, then shows the spinner in place of the button and hint
            // until the adapter is refilled.
            binding.btnRefresh.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (listener != null){
                    listener.onErrorRefresh();
                }
                binding.btnRefresh.setVisibility(View.GONE);
                binding.tvErrorHint.setVisibility(View.GONE);
                binding.imgLoading.setVisibility(View.VISIBLE);
            });
            // Loads the ic_loading drawable into the hidden spinner; the memory cache stays on and
            // the disk cache keeps the decoded resource.
            GlideUtils.getInstance(context).setImage(R.drawable.ic_loading)
                    .skipMemoryCache(false)
                    .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.imgLoading);
        }

    }

    /**
     * Callbacks for a homework row tap and for refresh; a null listener is allowed because each
     * call is guarded.
     */
    public interface HomeWorkListener {
        void onCourseItemClick(TodayHomeWork bean);
        void onErrorRefresh();
    }

}

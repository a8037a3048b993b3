/*
 * Shows a mixed list of section headings and study entries, where an entry counts as a heading
 * when its floor name is non-empty. setTodayLearnData replaces the whole backing list, and the
 * view type chosen per position decides which of the two inner holders is created and bound.
 * Content rows look at the next entry to set their spacing. They send taps on their two buttons to
 * a single LearnClickListener, which is read at click time, so it can be set before or after the
 * data.
 */
package com.syremex.conscience.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.home.TodayStudy;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ItemTodayStudyBinding;
import com.syremex.conscience.databinding.ItemTodayStudyTitleBinding;
import com.syremex.home.adapter.HomeTodaystudyAdapter;

import java.util.LinkedList;
import java.util.List;

public class TodayStudyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder; they only need to differ from each other.
     */
    private int TITLE = 1;

    private int CONTENT = 2;

    /**
     * Backing data owned by the adapter; callers' lists are copied in, never kept, so later
     * changes to them do not show until setTodayLearnData is called again.
     */
    private LinkedList<TodayStudy> list;

    private Context context;

    public TodayStudyAdapter(Context context) {
        this.context = context;
        list = new LinkedList<>();
    }

    /**
     * A null argument just empties the list; the full notifyDataSetChanged rebinds every row,
     * which content rows need because their margins depend on the next entry.
     */
    public void setTodayLearnData(List<TodayStudy> list_today_learn) {
        list.clear();
        if (list_today_learn != null) {
            list.addAll(list_today_learn);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TITLE) {
            return new LearnHolderTitle(LayoutInflater.from(context).inflate(R.layout.item_today_study_title, parent, false));
        } else {
            return new LearnViewHolder(LayoutInflater.from(context).inflate(R.layout.item_today_study, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Re-derives the type from the same entry so the cast matches the holder that
        // onCreateViewHolder built for that type.
        if (getItemViewType(position) == TITLE) {
            ((LearnHolderTitle) holder).bindData(list.get(position), position);
        } else {
            ((LearnViewHolder) holder).bindData(list.get(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A non-empty floor name makes the entry a heading; every other field of a heading entry
        // is ignored.
        if (!StringUtils.isEmpty(list.get(position).getFloorName())) {
            return TITLE;
        } else {
            return CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class LearnViewHolder extends RecyclerView.ViewHolder {
        ItemTodayStudyBinding binding;

        public LearnViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(@NonNull TodayStudy todayStudy, int position) {

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.rlItem.getLayoutParams();

            // Adds 10dp below a content row only when the next entry is also content. For
            // [heading, A, B, heading, C], A gets 10dp, B gets 0 because a heading follows, and C
            // gets 0 because it is last.
            if (position < list.size() - 1 && TextUtils.isEmpty(todayStudy.getFloorName()) && TextUtils.isEmpty(list.get(position + 1).getFloorName())) {
                layoutParams.bottomMargin = ScreenUtil.dip2px(context, 10);
            } else {
                layoutParams.bottomMargin = 0;
            }

            // localType 1 takes the course fields (image, title, subtitle); any other value takes
            // the resource fields, and the same split is repeated for title, progress text and
            // button label below.
            GlideUtils.getInstance(context).setImage(todayStudy.getLocalType() != 1 ? todayStudy.getResourceCoverUrl() : todayStudy.getCourseImgUrl())
                    .setRoundTransformation()
                    .setPlaceholder(R.drawable.ic_default_square)
                    .setError(R.drawable.ic_default_square)
                    .into(binding.ivCover);

            binding.tvTitle.setText(todayStudy.getLocalType() != 1 ? todayStudy.getResourceTitle() : todayStudy.getCourseTitle());
            //课程的听课时长
            if (todayStudy.getLocalType() != 1) {
                // For non-course entries the progress text is built from the course begin time and
                // duration by the shared helper, which writes straight into tvStudyRate.
                HomeTodaystudyAdapter.setListenTime(todayStudy.getCourseBeginTime(), todayStudy.getDuration(), binding.tvStudyRate);
            } else {
                binding.tvStudyRate.setText(todayStudy.getCourseSubtitle());
            }

            if (StringUtils.isEmpty(todayStudy.getCompanyName())) {
                binding.tvCompany.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append("所属企业：").append(todayStudy.getCompanyName());
                binding.tvCompany.setText(builder);
                binding.tvCompany.setVisibility(View.VISIBLE);
            }

            binding.tvGoStudy.setText(todayStudy.getLocalType() != 1 ? "去学习" : "详情");
            // The homework button appears only for localType 0; its text is set only for work
            // status 1 or 2, so other statuses keep whatever text the view already had.
            if (todayStudy.getLocalType() != 0) {
                binding.tvDoHomeWork.setVisibility(View.GONE);
            } else {
                binding.tvDoHomeWork.setVisibility(View.VISIBLE);
                if (todayStudy.getUserWorkStatus() == 1) {
                    binding.tvDoHomeWork.setText("写作业");
                } else if (todayStudy.getUserWorkStatus() == 2) {
                    binding.tvDoHomeWork.setText("已完成");
                }
            }

            // The deadline row is hidden when no end time is given, so an empty string and a
            // missing value look the same.
            if (StringUtils.isEmpty(todayStudy.getWorkEndTime())) {
                binding.llEndTime.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append("作业截止时间：").append(todayStudy.getWorkEndTime());
                binding.tvEndTime.setText(builder);
                binding.llEndTime.setVisibility(View.VISIBLE);
            }
            // Both click handlers are replaced on every bind and capture this row's entry;
            // debouncing drops rapid repeat taps, and taps do nothing while no listener is set.
            ClickUtils.applySingleDebouncing(binding.tvGoStudy, v -> {
                if (listener != null) {
                    listener.itemClick(todayStudy);
                }
            });
            ClickUtils.applySingleDebouncing(binding.tvDoHomeWork, v -> {
                if (listener != null) {
                    listener.doHomeWork(todayStudy);
                }
            });
        }
    }

    class LearnHolderTitle extends RecyclerView.ViewHolder {

        ItemTodayStudyTitleBinding titleBinding;

        public LearnHolderTitle(View itemView) {
            super(itemView);
            titleBinding = DataBindingUtil.bind(itemView);
        }

        public void bindData(@NonNull TodayStudy todayStudy, int position) {
            // Only bound for heading entries, whose floor name is non-empty by definition, so the
            // empty-string branch does not come into play through this adapter.
            titleBinding.tvLearning.setText(TextUtils.isEmpty(todayStudy.getFloorName()) ? "" : todayStudy.getFloorName());

        }

    }

    private LearnClickListener listener;

    public void setLearnClickListener(LearnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the entry behind a tapped row: itemClick from the study/detail button, doHomeWork
     * from the homework button.
     */
    public interface LearnClickListener {
        void itemClick(TodayStudy todayStudy);

        //写作业
        void doHomeWork(TodayStudy todayStudy);
    }
}

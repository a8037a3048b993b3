/*
 * Shows recently studied courses as cards with cover, title, last lesson and lesson counts, and
 * forwards taps to a LearnClickListener. setRecentLearnData replaces the backing list and redraws
 * all rows. LearnViewHolder.bindData fills one card and registers a debounced tap handler. The
 * listener is optional and may be set after the data; a tap with no listener set is ignored.
 */
package com.syremex.conscience.study.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.home.RecentStudyCourse;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ItemTodayStudyNewBinding;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecentStudyNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final Logger log = LoggerFactory.getLogger(RecentStudyNewAdapter.class);
    /**
     * Filled only by setRecentLearnData; row binding reads it by position.
     */
    private LinkedList<RecentStudyCourse> list;
    private Context context;
    private LearnClickListener listener;

    public RecentStudyNewAdapter(Context context) {
        this.context = context;
        this.list = new LinkedList<>();
    }

    /**
     * Null clears the list. Otherwise the elements are copied in, so the caller's list can change
     * without affecting rows until the next call.
     */
    public void setRecentLearnData(List<RecentStudyCourse> list_today_learn) {
        list.clear();
        if (list_today_learn != null) {
            list.addAll(list_today_learn);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LearnViewHolder(LayoutInflater.from(context).inflate(R.layout.item_today_study_new, parent, false));
    }

    /**
     * The cast holds because only LearnViewHolder is ever created.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((LearnViewHolder) holder).bindData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The listener is read at tap time, so one set after binding still receives clicks.
     */
    public void setLearnClickListener(LearnClickListener listener) {
        this.listener = listener;
    }

    public interface LearnClickListener {
        void doHomeWork(RecentStudyCourse course);

        void itemClick(RecentStudyCourse course);
    }

    class LearnViewHolder extends RecyclerView.ViewHolder {
        ItemTodayStudyNewBinding binding;

        public LearnViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(RecentStudyCourse course, int position) {
            Log.d("TAG", "bindData: "+course);
            GlideUtils.getInstance(context).setImage(course.getCourseCoverUrl())
                    .setRoundTransformation(8)
                    .setPlaceholder(R.drawable.ic_default_square)
                    .setError(R.drawable.ic_default_square)
                    .into(binding.ivCover);
            binding.tvTitle.setText(course.getCourseTitle());
            binding.tvResTitle.setText("上次学到:" + course.getResourceTitle());
            // tvTotal is set only for courseStatus 1 or 2. For other statuses the text is cleared.
            // Example: status 2, 20 unlocked, 7 studied gives "共20节｜" plus "已学7节".
            if (course.getCourseStatus() == 1) {//更新中
                binding.tvTotal.setText("已更新" + course.getResourceUnlockTotal() + "节｜");
            } else if (course.getCourseStatus() == 2) {//已完结
                binding.tvTotal.setText("共" + course.getResourceUnlockTotal() + "节｜");
            } else {
                binding.tvTotal.setText("");
            }
            // The studied count has its own view, so it shows for every status, including when
            // tvTotal is cleared.
            binding.tvStudy.setText("已学" + course.getResourceStudyTotal() + "节");


            // Repeat taps within the debounce interval are dropped, so a fast double tap opens the
            // course only once.
            ClickUtils.applySingleDebouncing(binding.rlItem, v -> {
                if (listener != null) {
                    listener.itemClick(course);
                }
            });
        }


    }
}

/*
 * Lists today's courses as cards in the item_learn_adapter layout. Unlike the other list adapters,
 * the click listener is not a constructor argument: setListener may be called at any time, and
 * until it is, taps are only reported to Tracker. setCourseData copies the items and redraws. Each
 * bind loads the cover through GlideUtils, shows the resource title as the card title and adds a
 * company line with a coloured prefix.
 */
package com.syremex.enterprise.learn.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.model.enterprise.TodayCourse;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.ItemLearnAdapterBinding;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseTodayLearnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private TodayCourseListener listener;
    /**
     * Owned list, cleared and refilled but never replaced.
     */
    private List<TodayCourse> list;

    public EnterpriseTodayLearnAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    public void setListener(TodayCourseListener listener) {
        this.listener = listener;
    }

    /**
     * Only null is filtered here: an empty list is copied as is, which likewise leaves no rows to
     * show.
     */
    public void setCourseData(List<TodayCourse> data) {
        list.clear();
        if (data != null){
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EnterpriseTodayLearnAdapter.CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from this.context on each call instead of caching an inflater. There is one
        // view type, so the cast when binding always holds.
        return new EnterpriseTodayLearnAdapter.CourseViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_learn_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CourseViewHolder) holder).bindData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface TodayCourseListener {
        void onItemClick(TodayCourse todayCourse);
    }

    public class CourseViewHolder extends RecyclerView.ViewHolder {
        ItemLearnAdapterBinding binding;

        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Private, but callable from onBindViewHolder because the holder is an inner class.
         * GlideUtils is obtained from the ImageView here instead of the context.
         */
        private void bindData(TodayCourse data) {
            GlideUtils.getInstance(binding.ivCover)
                    .setImage(data.getCourseImgUrl())
                    .setPlaceholder(R.drawable.ic_default_square)
                    .setError(R.drawable.ic_default_square)
                    .into(binding.ivCover);
            // The card title is the resource title, not a course name. tvCenter is not touched
            // here, so it keeps whatever the layout defines.
            binding.tvTitle.setText(data.getResourceTitle());
            // The company prefix is coloured alone, as the span is set before the name is
            // appended. An empty name clears the line for reused rows.
            if (!StringUtils.isEmpty(data.getCompanyName())) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("所属企业：");
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_713B1A)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(data.getCompanyName());
                binding.tvCompany.setText(builder);
            } else {
                binding.tvCompany.setText("");
            }
            // Reads the listener field at click time, so a listener set after binding still
            // receives taps.
            binding.rlContainer.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (listener != null) {
                    listener.onItemClick(data);
                }
            });
        }
    }
}

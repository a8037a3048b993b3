/*
 * Lists Topic items as selectable entries, marks the one whose prefTopicId matches selectTopic,
 * and reports taps through OnItemClickListener. append adds topics page by page and also records
 * whether more pages remain. That flag widens the right margin of the last item. getTopics returns
 * the live backing list, not a copy.
 */
package com.syremex.conscience.grow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.grow.Topic;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.AdapterZoneTopicBinding;

import java.util.ArrayList;
import java.util.List;

public class ZoneTopicAdapter extends RecyclerView.Adapter<ZoneTopicAdapter.ZonTopicViewHolder> {

    private Context context;
    private List<Topic> topics;
    private OnItemClickListener onItemClickListener;
    private Topic selectTopic;
    /**
     * True when no more pages will come; the last item then gets a 20dp right margin instead of
     * 10dp.
     */
    private boolean noDataMore;

    public ZoneTopicAdapter(Context context) {
        this.context = context;
        topics = new ArrayList<>();
    }

    public List<Topic> getTopics() {
        return topics;
    }

    public void setSelectTopic(Topic selectTopic) {
        this.selectTopic = selectTopic;
        // A full refresh redraws both the row that was selected and the new one.
        notifyDataSetChanged();
    }

    public void append(List<Topic> topics, boolean noDataMore) {
        this.noDataMore = noDataMore;
        if (topics != null) {
            int old = this.topics.size();
            this.topics.addAll(topics);
            // For example, 8 existing topics plus 4 new ones notify an insert starting at 8 with a
            // count of 4.
            notifyItemRangeInserted(old, topics.size());

        } else {
            notifyItemRangeChanged(this.topics.size(), 1);
        }
    }

    @NonNull
    @Override
    public ZonTopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ZonTopicViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_zone_topic,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ZonTopicViewHolder holder, int position) {
        holder.bindData(topics.get(position), position);
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ZonTopicViewHolder extends RecyclerView.ViewHolder {

        AdapterZoneTopicBinding binding;

        public ZonTopicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        private void bindData(Topic topic, int position) {
            // A null selectTopic leaves every row unselected; otherwise a row is selected when its
            // id equals the selected topic's id.
            binding.llTopic.setSelected(selectTopic != null &&
                    selectTopic.getPrefTopicId() == topic.getPrefTopicId());
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.llTopic.getLayoutParams();
            // With 3 topics and noDataMore true, the margins are 20/10 at position 0, 0/10 at 1
            // and 0/20 at 2. A single topic takes the first branch and keeps a 10dp right margin.
            if (position == 0) {
                params.leftMargin = ScreenUtil.dip2px(context, 20);
                params.rightMargin = ScreenUtil.dip2px(context, 10);
            }else {
                params.leftMargin = 0;
                if (position == topics.size() - 1 && noDataMore) {
                    params.rightMargin = ScreenUtil.dip2px(context, 20);
                }else{
                    params.rightMargin = ScreenUtil.dip2px(context, 10);
                }
            }
            binding.tvTopic.setText(topic.getPrefTopicTitle());
            // The listener is looked up when the row is clicked, and the position comes from this
            // bind.
            binding.llTopic.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(topic, position);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Topic topic, int position);
    }
}

/*
 * Renders discussion topics as "# title" items in one of two ways. When the adapter type is 2 they
 * appear as plain styled text; otherwise they are selectable items whose state comes from a
 * caller-supplied selection list. The adapter keeps the list passed to setData itself rather than
 * a copy, and getTopics returns that same list. Tapping an item flips its selected look at once
 * and reports the topic and position to the click listener. The adapter never edits the selection
 * list, so the listener has to update it for the state to survive a rebind.
 */
package com.syremex.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.course.TopicRecommendItem;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.AdapterClassTopicBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 班级详情-互动讨论-话题  adapter
 */
public class ClassInterActionTopicAdapter extends RecyclerView.Adapter<ClassInterActionTopicAdapter.ZonTopicViewHolder> {

    private Context context;
    private List<TopicRecommendItem> topics;
    private OnItemClickListener onItemClickListener;
    private int type;
    private List<TopicRecommendItem> selectedTopicIdList;
    private boolean noDataMore;//没有更多数据

    public ClassInterActionTopicAdapter(Context context, int Type) {
        this.context = context;
        this.type = Type;
        topics = new ArrayList<>();
    }

    /**
     * Returns this so it can be chained after construction. It does not refresh bound rows, so it
     * must be set before data is bound, or setData called afterwards.
     */
    public ClassInterActionTopicAdapter setSelectedTopicIdList(List<TopicRecommendItem> selectedTopicIdList) {
        this.selectedTopicIdList = selectedTopicIdList;
        return this;
    }

    public List<TopicRecommendItem> getTopics() {
        return topics;
    }

    public void setData(List<TopicRecommendItem> topics) {
        this.topics = topics;
        notifyDataSetChanged();
    }

    @Override
    public ZonTopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ZonTopicViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_class_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(ZonTopicViewHolder holder, int position) {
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

        AdapterClassTopicBinding binding;

        public ZonTopicViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * 绑定数据
         */
        private void bindData(final TopicRecommendItem topic, final int position) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.llTopic.getLayoutParams();
            // Margins give the row of items wider outer edges. With three items and noDataMore
            // true, positions 0, 1 and 2 get left/right margins of 20/10, 0/10 and 0/20 dp.
            if (position == 0) {
                layoutParams.leftMargin = ScreenUtil.dip2px(context, 20);
                layoutParams.rightMargin = ScreenUtil.dip2px(context, 10);
            } else {
                layoutParams.leftMargin = 0;
                //最后一个条目没有新的数据,右边距离20
                if (position == topics.size() - 1 && noDataMore) {
                    layoutParams.rightMargin = ScreenUtil.dip2px(context, 20);
                } else {
                    layoutParams.rightMargin = ScreenUtil.dip2px(context, 10);
                }
            }

            binding.tvTopic.setText("# " + topic.getTitle());
            // Type 2 skips selection entirely and shows a plain, background-free topic with fixed
            // padding. Otherwise, when a selection list is set, an item is shown selected if the
            // list contains it, a check that uses the topic's equals.
            if (type == 2) {
                binding.llTopic.setBackground(null);
                binding.tvTopic.setTextColor(context.getResources().getColor(R.color.color_07408E));
                binding.llTopic.setPadding(0, 0, 4, 6);
            } else if (selectedTopicIdList != null) {

                //正常方式选中话题的判定
                binding.llTopic.setSelected(selectedTopicIdList.contains(topic));
            }
            //点击监听
            if (null != onItemClickListener) {
                // The click handler is attached only if a listener exists at bind time, so rows
                // bound before setOnItemClickListener stay unclickable until they are rebound.
                binding.llTopic.setOnClickListener(view -> {
                    //切换选中状态
                    view.setSelected(!view.isSelected());
                    onItemClickListener.onItemClick(topic, position);

                });
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(TopicRecommendItem item, int position);
    }

}

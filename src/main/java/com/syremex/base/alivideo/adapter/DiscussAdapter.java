/*
 * Lists Question rows, each showing name, time, question and answer, in a RecyclerView. When the
 * list is empty it shows one row with the message "暂无问题发布". setData replaces the list and append
 * adds to it. getItemCount returns 1 for an empty list, and onBindViewHolder uses that row for the
 * empty message.
 */
package com.syremex.base.alivideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.databinding.ItemLiveDiscussBinding;
import com.syremex.base.model.video.Question;

import java.util.ArrayList;
import java.util.List;

public class DiscussAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Question> list;
    private Context context;

    public DiscussAdapter(Context mcontext) {
        this.context = mcontext;
        list = new ArrayList<>();
    }


    /**
     * An empty list is ignored, so the rows already shown stay in place. Otherwise the caller's
     * list replaces the current one.
     */
    public void setData(List<Question> list) {
        if (list.size() > 0) {
            this.list = list;
            notifyDataSetChanged();
        }
    }


    public void append(List<Question> list) {
        if (list != null) {
            int oldSize = this.list.size();
            this.list.addAll(list);
            // From no rows, the empty-message row counted by getItemCount gives way to the new
            // rows, so the whole list is refreshed; otherwise the new rows follow the old ones.
            if (oldSize == 0) {
                notifyDataSetChanged();
            } else {
                // Example: 10 old rows plus 5 new ones gives an insert of 5 items starting at
                // position 10.
                notifyItemRangeInserted(oldSize, list.size());
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DiscusLiveQueHolder(LayoutInflater.from(context).inflate(R.layout.item_live_discuss, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DiscusLiveQueHolder queHolder = (DiscusLiveQueHolder) holder;
        // With no data the one row counted by getItemCount shows the empty message instead of a
        // question.
        if (list.size() > 0) {
            queHolder.bindData(list.get(position));
        } else {
            queHolder.bindEmpty();
        }

    }

    @Override
    public int getItemCount() {
        if (list.size() == 0) {
            return 1;
        }
        return list.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if(holder instanceof DiscusLiveQueHolder){
            DiscusLiveQueHolder queHolder = (DiscusLiveQueHolder) holder;
            queHolder.binding.tvAnswer.setEnabled(false);
            queHolder.binding.question.setEnabled(false);
            queHolder.binding.tvAnswer.setEnabled(true);
            queHolder.binding.question.setEnabled(true);
        }
    }




    public class DiscusLiveQueHolder extends RecyclerView.ViewHolder {
        ItemLiveDiscussBinding binding;

        public DiscusLiveQueHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }


        /**
         * Hides the empty layout on every bind, so a holder that last showed the empty message
         * displays the question once reused.
         */
        private void bindData(Question question) {
            binding.layoutEmpty.rlEmpty.setVisibility(View.GONE);
            binding.rlItem.setVisibility(View.VISIBLE);
            binding.tvName.setText(question.getName());
            binding.tvTime.setText(question.getCreateTime());
            binding.tvQuestion.setText(question.getQuestion());
            binding.tvAnswer.setText(question.getAnswer());

        }

        private void bindEmpty() {
            binding.layoutEmpty.rlEmpty.setVisibility(View.VISIBLE);
            binding.rlItem.setVisibility(View.GONE);
            binding.layoutEmpty.tvEmpty.setText("暂无问题发布");

        }
    }


}

/*
 * Lists users with avatar, name, minutes learned and an optional classmate tag. setList either
 * replaces the whole list or appends a page at the end, and notifies to match; binding resets
 * every conditional value so recycled rows carry nothing over.
 */
package com.syremex.base.alivideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.databinding.AdapterLearnNumBinding;
import com.syremex.base.model.course.LearnUser;
import com.renrerix.ui.utils.ScreenUtil;
import java.util.ArrayList;
import java.util.List;

public class LearnNumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    public LearnNumAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Created in the constructor and owned by the adapter; setList copies into it rather than
     * keeping the caller's list.
     */
    private List<LearnUser> list;

    /**
     * num 1 replaces everything; any other value appends, e.g. 20 rows plus 10 notifies an insert
     * of 10 rows at position 20. The notification is sent only when list is non-null.
     */
    public void setList(List<LearnUser> list, int num) {
        if (num == 1) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        } else {
            int pos = this.list.size();
            this.list.addAll(list);
            if (list != null) {
                notifyItemRangeInserted(pos, list.size());
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LearnNumHolder(LayoutInflater.from(context).inflate(R.layout.adapter_learn_num, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((LearnNumHolder) holder).bindItem(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class LearnNumHolder extends RecyclerView.ViewHolder {
        AdapterLearnNumBinding binding;


        public LearnNumHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindItem(LearnUser learnUser, int position) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivUser.getLayoutParams();
            // The first row gets a 10dp top margin, every other row 5dp.
            layoutParams.topMargin = ScreenUtil.dip2px(context, position == 0 ? 10 : 5);
            binding.ivUser.load(learnUser.getUserId());
            binding.tvLearnTime.setText("已学" + learnUser.getDuration() + "分钟");
            binding.tvName.setText(learnUser.getUserFullName());
            // A non-zero sameClassesFlag marks a classmate: the name gets 44dp right padding and
            // the tag a 40dp minimum width, both reset to 0 otherwise.
            binding.tvName.setPadding(0, 0, ScreenUtil.dip2px(context, learnUser.getSameClassesFlag() == 0 ? 0 : 44), 0);
            binding.tvTag.setMinWidth(ScreenUtil.dip2px(context, learnUser.getSameClassesFlag() == 0 ? 0 : 40));
            // Tag text and background are set in both branches, so a recycled row never keeps a
            // classmate tag.
            if (learnUser.getSameClassesFlag() == 0) {
                binding.tvTag.setText("");
                binding.tvTag.setBackgroundResource(R.color.transparent);
            } else {
                binding.tvTag.setText("同班");
                binding.tvTag.setBackgroundResource(R.drawable.bg_radius10_feecd7);
            }
        }
    }
}

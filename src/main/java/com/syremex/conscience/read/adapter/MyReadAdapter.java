/*
 * Lists reading history records; each row shows a cover, the book and chapter names, the read date
 * and the read duration, and its action buttons report to a ReadClickListener. The hasPublish
 * flag, fixed at construction, decides which action a row offers: share when true and publish when
 * false. The same flag is passed on to onItemClick. setData loads the records page by page, page 1
 * replacing them and later pages appending. removeRecord takes out one held record whose
 * readTaskId matches.
 */
package com.syremex.conscience.read.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.read.HistoryRecord;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ItemMyReadBinding;

import java.util.ArrayList;
import java.util.List;

public class MyReadAdapter extends RecyclerView.Adapter<MyReadAdapter.ReadViewHolder> {
    private Context context;
    private List<HistoryRecord> list;
    private ReadClickListener listener;
    /**
     * There is no setter, so the flag keeps its constructor value for the adapter's lifetime.
     */
    private boolean hasPublish;

    public MyReadAdapter(Context context, boolean hasPublish) {
        this.context = context;
        this.hasPublish = hasPublish;
        list = new ArrayList<>();
    }

    public List<HistoryRecord> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Page 1 replaces the contents; a later page is appended after the current end, and a null
     * later page changes nothing.
     */
    public void setData(List<HistoryRecord> recordList, int pagerIndex) {
        if (pagerIndex == 1) {
            list.clear();
            list.addAll(recordList);
            notifyDataSetChanged();
        } else {
            if (recordList != null) {
                int pos = list.size();
                list.addAll(recordList);
                // The notified range starts at the old size; for example, 15 rows held plus 5 new
                // gives positions 15 to 19.
                notifyItemRangeChanged(pos, recordList.size());
            }
        }
    }

    /**
     * 删除当前数据
     */
    public void removeRecord(HistoryRecord rd) {
        // Records are matched on readTaskId rather than on the object itself, and only the first
        // match is removed.
        for (HistoryRecord record : list) {
            if (record.getReadTaskId() == rd.getReadTaskId()) {
                // 删除当前这一条数据
                int position = list.indexOf(record);
                list.remove(record);
                notifyItemRangeRemoved(position, 1);
                // Breaking straight after the removal keeps the for-each loop from advancing over
                // a list it has just changed, which would throw ConcurrentModificationException.
                break;
            }
        }
    }

    @NonNull
    @Override
    public ReadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReadViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_read, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReadViewHolder holder, int position) {
        holder.bindData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ReadViewHolder extends RecyclerView.ViewHolder {
        ItemMyReadBinding binding;

        public ReadViewHolder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void bindData(HistoryRecord record, int position) {
            GlideUtils.getInstance(context).setImage(record.getEbookCover())
                    .setPlaceholder(R.drawable.ic_default_1_1)
                    .setError(R.drawable.ic_default_1_1)
                    .into(binding.ivCover);

            // Joins the book name and the chapter names with a full-width colon.
            String title = record.getEbookName() + "：" + record.getChapterNames();
            binding.tvTitle.setText(title);

            title = "共读时间：" + record.getCreateTime();
            binding.tvReadTime.setText(title);

            // The raw duration is formatted by StringUtils.formatSecondsToHMS and prefixed with 共读
            // (read together).
            title = "共读" + StringUtils.formatSecondsToHMS(record.getReadDuration());
            binding.tvReadLong.setText(title);

            // For each row exactly one of share and publish is visible, chosen by hasPublish.
            binding.llShare.setVisibility(hasPublish ? View.VISIBLE : View.GONE);
            binding.llPublish.setVisibility(hasPublish ? View.GONE : View.VISIBLE);

            ClickUtils.applySingleDebouncing(binding.rlContainer, view -> {
                if (listener != null) listener.onItemClick(record, hasPublish);
            });
            ClickUtils.applySingleDebouncing(binding.llDelete, view -> {
                // Delete and publish receive the position captured at bind time, while
                // removeRecord finds its row by readTaskId rather than by this position.
                if (listener != null) listener.onDeleteClick(record, position);
            });
            ClickUtils.applySingleDebouncing(binding.llShare, view -> {
                if (listener != null) listener.onShareClick(record);
            });
            ClickUtils.applySingleDebouncing(binding.llPublish, view -> {
                if (listener != null) listener.onPublishClick(record, position);
            });
        }
    }

    public void setListener(ReadClickListener listener) {
        this.listener = listener;
    }

    public interface ReadClickListener {
        void onItemClick(HistoryRecord record, boolean publish);

        void onDeleteClick(HistoryRecord record, int position);

        void onShareClick(HistoryRecord record);

        void onPublishClick(HistoryRecord record, int position);
    }
}

/*
 * Shows a paged list of reading records, each with a cover image, chapter names, a formatted time
 * and a read duration. The host feeds pages through setList and receives row taps through
 * ReadRecordsListener. onBindViewHolder hands each record and its position to the holder, which
 * uses the position only to hide the first divider.
 */
package com.syremex.conscience.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.user.ReadRecords;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ItemAdapterReadingBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 阅读记录适配器
 */
public class ReadingRecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ReadRecords> list;
    private ReadRecordsListener listener;
    private int userId;


    public ReadingRecordsAdapter(Context context, int userId) {
        this.context = context;
        this.userId =userId  ;
        list = new ArrayList<>();
    }

    /**
     * Page 1 clears the list and fully refreshes it. Later pages append and notify only the range
     * that starts at the old size. A null page is ignored.
     */
    public void setList(List<ReadRecords> list, int pageN) {
        if (this.list == null || list == null) return;
        if (pageN == 1){
            this.list.clear();
            this.list.addAll(list);
            this.notifyDataSetChanged();
        }else {
            int a = this.list.size();
            this.list.addAll(list);
            this.notifyItemRangeInserted(a,  list.size());
        }
    }

    public void setListener(ReadRecordsListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReadingRecordsHolder(LayoutInflater.from(context).inflate(R.layout.item_adapter_reading, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ReadingRecordsHolder)holder).bindData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface ReadRecordsListener {
        void onItemClick(ReadRecords object);
    }

    class ReadingRecordsHolder extends RecyclerView.ViewHolder {

        ItemAdapterReadingBinding dataBinding;

        public ReadingRecordsHolder(View itemView) {
            super(itemView);
            dataBinding = DataBindingUtil.bind(itemView);
        }

        public void bindData(final ReadRecords object, final int position) {
            dataBinding.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

            // Both the placeholder and the error image are ic_poster, so a loading or failed cover
            // still shows the poster.
            GlideUtils.getInstance(context)
                    .setImage(object.getEbookCover())
                    .setPlaceholder(R.drawable.ic_poster)
                    .setError(R.drawable.ic_poster)
                    .into(dataBinding.ivBook);

            dataBinding.tvBookName.setText(object.getChapterNames()) ;

            StringBuilder sb = new StringBuilder();

            // The time is reformatted from "yyyy-MM-dd HH:mm:ss" to "yyyy/MM/dd HH:mm", dropping
            // the seconds and switching to slashes. The text is set only when a time is present.
            if (!StringUtils.isEmpty(object.getCreateTime()))
            { sb.append("共读时间：").append(StringUtils.formatDate(object.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm"));
                dataBinding.tvReadTime.setText(sb);
            }

            StringBuilder endSb = new StringBuilder();
            // Only a positive duration is formatted through formatSecondsToHMS and shown after
            // "共读".
            if (object.getReadDuration() > 0) {
                endSb.append("共读").append(StringUtils.formatSecondsToHMS(object.getReadDuration()));
                dataBinding.tvReadTimeLong.setText(endSb);
            }

            // Taps anywhere on the row container are debounced and reported with the record alone,
            // not its position.
            ClickUtils.applySingleDebouncing(dataBinding.rlContainer, v -> {
                if (listener != null) listener.onItemClick(object);
            });
        }
    }

}

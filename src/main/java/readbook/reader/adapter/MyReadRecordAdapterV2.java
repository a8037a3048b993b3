/*
 * RecyclerView adapter for a list of recordings, working either on published records or on drafts,
 * with paged loading and multi-select for deletion. Selection is stored as string keys from
 * buildKey rather than as positions, so it survives paging and removals. syncSelectedState drops
 * keys whose records are no longer loaded. Every data or selection change refreshes the whole list
 * and reports the selected count to the listener. Item taps toggle selection while selection mode
 * is on, and are otherwise forwarded to onItemClick.
 */
package readbook.reader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerix.ui.utils.FontFamilyUtils;
import com.renrerix.ui.utils.GlideUtils;
import com.syremex.base.R;
import com.syremex.base.databinding.ItemMyReadV2Binding;
import com.syremex.base.model.read.HistoryRecord;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 录音列表适配器，并维护多选删除需要的选中态。
 */
public class MyReadRecordAdapterV2 extends RecyclerView.Adapter<MyReadRecordAdapterV2.RecordHolder> {

    public interface Listener {
        void onItemClick(HistoryRecord historyRecord);

        void onSelectionChanged(int selectedCount);
    }

    private final Context context;
    /**
     * Fixed at construction; it decides which key scheme buildKey uses for every record.
     */
    private final boolean published;
    private final List<HistoryRecord> data = new ArrayList<>();
    /**
     * Records that produce the same key share one entry, so selecting one of them marks all of
     * them.
     */
    private final Set<String> selectedKeys = new LinkedHashSet<>();
    private Listener listener;
    private boolean selectionMode;

    public MyReadRecordAdapterV2(Context context, boolean published) {
        this.context = context;
        this.published = published;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Page 1 replaces the list and any other page number appends to it. Null records leave the
     * data unchanged but still re-sync the selection and notify.
     */
    public void setData(List<HistoryRecord> records, int pageNum) {
        if (pageNum == 1) {
            data.clear();
        }
        if (records != null) {
            data.addAll(records);
        }
        syncSelectedState();
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    public void setSelectionMode(boolean selectionMode) {
        if (this.selectionMode == selectionMode) {
            return;
        }
        this.selectionMode = selectionMode;
        // Leaving selection mode clears every selection. Entering it keeps whatever keys remain.
        if (!selectionMode) {
            selectedKeys.clear();
        }
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    public int getSelectedCount() {
        return selectedKeys.size();
    }

    /**
     * Results follow list order, not the order of selection. Every loaded record whose key is
     * selected is included.
     */
    public List<HistoryRecord> getSelectedRecords() {
        List<HistoryRecord> selected = new ArrayList<>();
        for (HistoryRecord record : data) {
            if (selectedKeys.contains(buildKey(record))) {
                selected.add(record);
            }
        }
        return selected;
    }

    public void removeRecords(List<HistoryRecord> records) {
        if (records == null || records.isEmpty()) {
            return;
        }
        // 从本地列表移除对应记录，并清除其选中态。
        for (HistoryRecord record : records) {
            String key = buildKey(record);
            selectedKeys.remove(key);
            // For each key only the first matching record is removed; any later duplicates stay in
            // the list.
            for (int i = 0; i < data.size(); i++) {
                if (buildKey(data.get(i)).equals(key)) {
                    data.remove(i);
                    break;
                }
            }
        }
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    private void toggleSelection(HistoryRecord record) {
        String key = buildKey(record);
        if (selectedKeys.contains(key)) {
            selectedKeys.remove(key);
        } else {
            selectedKeys.add(key);
        }
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    private void syncSelectedState() {
        Set<String> validKeys = new LinkedHashSet<>();
        for (HistoryRecord historyRecord : data) {
            validKeys.add(buildKey(historyRecord));
        }
        // Keeps only the selected keys that still belong to a loaded record, so the count reported
        // afterwards never includes records that are gone.
        selectedKeys.retainAll(validKeys);
    }

    private void notifySelectionChanged() {
        if (listener != null) {
            listener.onSelectionChanged(selectedKeys.size());
        }
    }

    /**
     * Published records are keyed by id, for example "p_12". Drafts are keyed by task and file,
     * for example readTaskId 7 with path "/a.aac" gives "d_7_/a.aac".
     */
    private String buildKey(HistoryRecord historyRecord) {
        if (published) {
            return "p_" + historyRecord.getId();
        }
        return "d_" + historyRecord.getReadTaskId() + "_" + historyRecord.getFilePath();
    }

    @NonNull
    @Override
    public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordHolder(LayoutInflater.from(context).inflate(R.layout.item_my_read_v2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class RecordHolder extends RecyclerView.ViewHolder {
        private final ItemMyReadV2Binding binding;

        RecordHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void bind(HistoryRecord historyRecord) {
            GlideUtils.getInstance(context)
                    .setImage(historyRecord.getEbookCover())
                    .setPlaceholder(R.drawable.ic_default_1_1)
                    .setError(R.drawable.ic_default_1_1)
                    .into(binding.ivCover);

            bindDuration(historyRecord.getReadDuration());
            binding.tvTitle.setText(getDisplayTitle(historyRecord));
            binding.tvTime.setText(StringUtils.formatDate(historyRecord.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm"));
            // The checkmark is shown only in selection mode. Its selected state is read from the
            // key set on every bind.
            binding.ivSelectStatus.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            binding.ivSelectStatus.setSelected(selectedKeys.contains(buildKey(historyRecord)));
            // Taps are debounced. selectionMode is read when the tap happens, not when the row is
            // bound.
            ClickUtils.applySingleDebouncing(binding.rlRoot, view -> {
                if (selectionMode) {
                    toggleSelection(historyRecord);
                } else if (listener != null) {
                    listener.onItemClick(historyRecord);
                }
            });
        }

        /**
         * Unlike the save-success page, this shows seconds whenever minutes are 0, so 0 s displays
         * "0". For example, 45 s shows seconds only, 120 s shows "2" minutes only, and 125 s shows
         * both. Negative values are not clamped here.
         */
        private void bindDuration(int readDuration) {
            int min = readDuration / 60;
            int sec = readDuration % 60;
            if (min > 0) {
                FontFamilyUtils.setFontFamily(binding.tvDurationValueMin, FontFamilyUtils.FontType.FONT_HONOR_MEDIUM);
                binding.tvDurationValueMin.setText(String.valueOf(min));
                binding.tvDurationValueMin.setVisibility(View.VISIBLE);
                binding.tvDurationUnitMin.setVisibility(View.VISIBLE);
            } else {
                binding.tvDurationValueMin.setVisibility(View.GONE);
                binding.tvDurationUnitMin.setVisibility(View.GONE);
            }
            if (sec > 0 || min == 0) {
                FontFamilyUtils.setFontFamily(binding.tvDurationValueS, FontFamilyUtils.FontType.FONT_HONOR_MEDIUM);
                binding.tvDurationValueS.setText(String.valueOf(sec));
                binding.tvDurationValueS.setVisibility(View.VISIBLE);
                binding.tvDurationUnitS.setVisibility(View.VISIBLE);
            } else {
                binding.tvDurationValueS.setVisibility(View.GONE);
                binding.tvDurationUnitS.setVisibility(View.GONE);
            }
        }

        /**
         * Always wraps the ebook name in 《》, even when the name is empty, and never falls back to
         * chapter names.
         */
        private String getDisplayTitle(HistoryRecord historyRecord) {
            return "《" + historyRecord.getEbookName() + "》";
        }
    }
}

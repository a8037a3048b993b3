/*
 * Shows a growing list of voice clips in a RecyclerView, where each row has a voice player view
 * and a delete button. appendData adds each item to two parallel lists: the items and their
 * content paths. A delete tap removes the item from both lists, redraws every row and then calls
 * the registered VoiceListener. Rows can be deleted only after setListener has been called,
 * because the delete click does nothing while the listener is null.
 */
package com.syremex.conscience.grow.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.model.grow.ZoneDiscussData;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ItemAdapterVoiceBinding;

import java.util.ArrayList;
import java.util.List;

public class VoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity context;
    /**
     * Kept in step with voicePathList: each append adds one entry to both lists, and each delete
     * removes one entry from both.
     */
    private List<ZoneDiscussData> list;
    private List<String> voicePathList;
    private VoiceListener listener;

    public VoiceAdapter(BaseActivity context) {
        this.context = context;
        this.list = new ArrayList<>();
        this.voicePathList = new ArrayList<>();
    }

    /**
     * Null data is ignored. The insert is reported at the new last index, so if the list holds 3
     * items after the add, index 2 is notified.
     */
    public void appendData(ZoneDiscussData data) {
        if (list != null && data != null) {
            list.add(data);
            voicePathList.add(data.getContent());
            notifyItemRangeInserted(Math.max(0, list.size() - 1), 1);
        }
    }

    public void setListener(VoiceListener voiceListener) {
        this.listener = voiceListener;
    }

    /**
     * Both getters return the adapter's live lists rather than copies, so a caller that changes
     * them changes the adapter's state. They return a fresh empty list only when the field is
     * null.
     */
    public List<ZoneDiscussData> getList() {
        return list == null ? new ArrayList<ZoneDiscussData>() : list;
    }

    public List<String> getVoicePathList() {
        return voicePathList == null ? new ArrayList<String>() : voicePathList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VoiceHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_adapter_voice, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates VoiceHolder instances.
        VoiceHolder voiceHolder = (VoiceHolder) holder;
        voiceHolder.bindData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class VoiceHolder extends RecyclerView.ViewHolder {
        ItemAdapterVoiceBinding binding;

        public VoiceHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(ZoneDiscussData data, int position) {
            // Hands the player view the hosting activity along with the clip's length, path (its
            // content) and size.
            binding.voiceView.setVoiceData(context, data.getLength(), data.getContent(), data.getSize());
            // The click is debounced. The item is removed by object from list and by content
            // string from voicePathList. The position passed to the listener is the one captured
            // when this row was bound.
            ClickUtils.applySingleDebouncing(binding.ivDelete, view -> {
                if (listener != null) {
                    list.remove(data);
                    voicePathList.remove(data.getContent());
                    notifyDataSetChanged();
                    listener.deleteVoice(data, position);
                }
            });
        }
    }

    /**
     * Callback that is told which item was deleted after the adapter has already removed it.
     */
    public interface VoiceListener{
        void deleteVoice(ZoneDiscussData zoneDiscussData,int position);
    }
}

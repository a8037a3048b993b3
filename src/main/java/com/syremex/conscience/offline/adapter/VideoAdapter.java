/*
 * Shows video resources as cards with a cover image and a title, and sends taps on the play icon
 * to one listener. The adapter owns its list: setList copies the given items in and refreshes
 * every row. Margins depend on the row position so the first and last cards get wider outer
 * spacing.
 */
package com.syremex.conscience.offline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.databinding.ItemAdapterCompanyDescBinding;
import com.syremex.base.model.course.WareItem;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.conscience.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表适配器
 */

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Created empty in the constructor and only refilled by setList, so it is never null here.
     */
    private List<WareItem> list;
    private VideoClickListener listener;

    public VideoAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * A null argument is ignored and the current items stay shown; otherwise the old items are
     * replaced by a copy of the new ones and every row is rebound.
     */
    public void setList(List<WareItem> list) {
        if (this.list == null || list == null)
            return;
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(context).inflate(R.layout.item_adapter_company_desc, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates VideoHolder, so this cast holds for every position.
        VideoHolder videoHolder = (VideoHolder) holder;
        videoHolder.bindData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class VideoHolder extends RecyclerView.ViewHolder {
        ItemAdapterCompanyDescBinding binding;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(WareItem wareItem, int position) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.llDesc.getLayoutParams();
            int startPadding;
            // With three items, row 0 gets 12dp left and 0 right, row 1 gets 6dp and 0, and row 2
            // gets 6dp and 12dp. A single item gets 12dp on both sides. All four margins are set
            // on each bind so recycled rows don't keep old values.
            if (position == 0) {
                startPadding = ScreenUtil.dip2px(context, 12);
            } else {
                startPadding = ScreenUtil.dip2px(context, 6);

            }
            int endPadding;
            if (position == list.size() - 1) {
                endPadding = ScreenUtil.dip2px(context, 12);
            } else {
                endPadding = ScreenUtil.dip2px(context, 0);

            }
            layoutParams.leftMargin = startPadding;
            layoutParams.rightMargin = endPadding;
            layoutParams.topMargin = ScreenUtil.dip2px(context, 12);
            layoutParams.bottomMargin = ScreenUtil.dip2px(context, 20);
            GlideUtils.getInstance(context).setImage(wareItem.getResourceCoverUrl()).setPlaceholder(R.drawable.ic_default_16_9)
                    .setError(R.drawable.ic_default_16_9).into(binding.ivDesc);
            binding.tvDesc.setText(wareItem.getResourceTitle());
            // Only the play icon responds, not the whole card, and quick repeated taps are
            // debounced into one callback.
            ClickUtils.applySingleDebouncing(binding.ivPlay, (v) -> {
                if (listener != null) {
                    listener.videoClick(wareItem);
                }
            });
        }
    }

    public void setListener(VideoClickListener listener) {
        this.listener = listener;
    }

    public interface VideoClickListener {
        void videoClick(WareItem wareItem);
    }
}

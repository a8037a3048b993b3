/*
 * Shows downloads that are not yet finished, with progress, status text and an optional selection
 * icon for edit mode. setData loads the rows, and updateData applies a changed item. An item that
 * turns to Delete or reaches 100% progress is dropped from the list; any other item is refreshed
 * in place. The edit flag is static, so every instance of this adapter shares it. setEditing and
 * updateData change it, and bindData reads it for every row. Row taps are passed to the registered
 * OnItemClickListener along with the adapter and the position.
 */
package com.syremex.base.download.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syremex.base.R;
import com.syremex.base.databinding.ItemDownloadingListBinding;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class DownloadListAdapter extends RecyclerView.Adapter<DownloadListAdapter.PlayerDownloadListViewHolder> {

    /**
     * The list is created here and never reassigned, so the null checks elsewhere never trigger in
     * the shown code.
     */
    private List<AliyunDownloadMediaInfo> mMediaInfos = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Static, so an edit mode set through one adapter also shows in any other instance.
     */
    public static boolean mIsEditing = false;

    public DownloadListAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public PlayerDownloadListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, not mContext.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_downloading_list, parent, false);
        return new PlayerDownloadListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PlayerDownloadListViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mMediaInfos == null ? 0 : mMediaInfos.size();
    }

    /**
     * Ignores null items and items not in the list. Finding the row with indexOf depends on the
     * element type's equals.
     */
    public void updateData(final AliyunDownloadMediaInfo mediaInfo) {
        if (mediaInfo == null) {
            return;
        }
        int index = mMediaInfos.indexOf(mediaInfo);
        if (index < 0 || index >= mMediaInfos.size()) {
            return;
        }
        // Puts the incoming object in place of the stored one, so later reads at this index see
        // the new data.
        mMediaInfos.set(index, mediaInfo);
        final AliyunDownloadMediaInfo.Status status = mediaInfo.getStatus();
        // A deleted item is marked, unselected and removed from the list.
        if (status == AliyunDownloadMediaInfo.Status.Delete) {
            mMediaInfos.get(index).setStatus(AliyunDownloadMediaInfo.Status.Delete);
            mMediaInfos.get(index).setSelected(false);
            mMediaInfos.remove(index);
            // Edit mode stays on only if it was on and rows remain. For example, on with 3 rows
            // left stays true; on with 0 rows left becomes false; off stays false.
            mIsEditing = !(mMediaInfos.size() == 0 || !mIsEditing);
            // A full refresh is used because every later row shifts up by one.
            notifyDataSetChanged();

        } else if(mediaInfo.getProgress() == 100){
            // Reaching 100% counts as complete, so the row leaves this list the same way a deleted
            // one does.
            mMediaInfos.get(index).setStatus(AliyunDownloadMediaInfo.Status.Complete);
            mMediaInfos.get(index).setSelected(false);
            mMediaInfos.remove(index);
            mIsEditing = !(mMediaInfos.size() == 0 || !mIsEditing);
            notifyDataSetChanged();
        }else {
            mMediaInfos.get(index).setStatus(mediaInfo.getStatus());
            // The payload is passed on, but this adapter only overrides the two-argument
            // onBindViewHolder, so the whole row is rebound.
            notifyItemChanged(index, mediaInfo);
        }
    }

    /**
     * Removes the row without changing the item's status or the edit flag.
     */
    public void deleteData(AliyunDownloadMediaInfo mediaInfo){
        int index = mMediaInfos.indexOf(mediaInfo);
        if (index < 0 || index >= mMediaInfos.size()) {
            return;
        }
        mMediaInfos.remove(index);
        notifyDataSetChanged();
    }

    /**
     * Refreshes even when datas is null, which simply redraws the current rows.
     */
    public void setData(List<AliyunDownloadMediaInfo> datas){
        if (mMediaInfos != null && datas != null) {
            mMediaInfos.clear();
            mMediaInfos.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<AliyunDownloadMediaInfo> getDatas(){
        return mMediaInfos;
    }

    /**
     * Uses a full refresh so every visible row shows or hides its selector.
     */
    public void setEditing(boolean editing) {
        mIsEditing = editing;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(DownloadListAdapter adapter, View view, int position);
    }

    public class PlayerDownloadListViewHolder extends RecyclerView.ViewHolder {

        ItemDownloadingListBinding binding;

        public PlayerDownloadListViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(int position) {
            // The position is the one given at bind time, and the click lambda below captures it
            // as well.
            final AliyunDownloadMediaInfo mediaInfo = mMediaInfos.get(position);
            if (mediaInfo != null) {
                if (mIsEditing) {
                    binding.ivSelector.setVisibility(View.VISIBLE);
                } else {
                    binding.ivSelector.setVisibility(View.GONE);
                }
                // The selected and unselected icons are set even when the selector is hidden, so
                // they are correct as soon as edit mode turns on.
                if (mediaInfo.isSelected()) {
                    binding.ivSelector.setImageDrawable(ContextCompat.getDrawable(mContext,
                            R.drawable.ic_download_select));
                } else {
                    binding.ivSelector.setImageDrawable(ContextCompat.getDrawable(mContext,
                            R.drawable.ic_download_unselect));
                }
                // Changes the model during binding, so a finished item shows as complete even if
                // its status lags behind.
                if (mediaInfo.getProgress() == 100) {
                    mediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Complete);
                }
                GlideUtils.getInstance(mContext)
                        .setRoundTransformation(5)
                        .setImage(mediaInfo.getCoverUrl())
                        .setDiskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .setPlaceholder(R.drawable.ic_default_rectangle)
                        .setError(R.drawable.ic_default_rectangle)
                        .into(binding.ivPreView);
                binding.tvTitle.setText(mediaInfo.getTitle());
                // Shows the raw percentage; a progress of 42 becomes "42%".
                binding.tvProgress.setText(mediaInfo.getProgress() + "%");

                if(mediaInfo.getStatus() != null) {
                    // status ordinals: 1-2 waiting, 3 downloading, 4 paused, 5 complete, 6 failed
                    switch (mediaInfo.getStatus().ordinal()) {
                        case 1:
                        case 2:
                            binding.progressBar.setVisibility(View.VISIBLE);
                            binding.progressBar.setProgress(mediaInfo.getProgress());
                            binding.tvProgress.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                            binding.llCache.setVisibility(View.VISIBLE);
                            // The waiting state shows the progress bar and a grey "waiting to
                            // download" label.
                            binding.tvLoading.setText("等待下载");
                            binding.tvLoading.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                            break;
                        case 3:
                            binding.progressBar.setVisibility(View.VISIBLE);
                            binding.progressBar.setProgress(mediaInfo.getProgress());
                            // The downloading state is the only one that uses the DF7837 colour
                            // for both the percentage and the label.
                            binding.tvProgress.setTextColor(mContext.getResources().getColor(R.color.color_DF7837));
                            binding.llCache.setVisibility(View.VISIBLE);
                            binding.tvLoading.setText("下载中");
                            binding.tvLoading.setTextColor(mContext.getResources().getColor(R.color.color_DF7837));
                            break;
                        case 4:
                            binding.progressBar.setVisibility(View.VISIBLE);
                            binding.progressBar.setProgress(mediaInfo.getProgress());
                            binding.tvProgress.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                            binding.llCache.setVisibility(View.VISIBLE);
                            // The paused state tells the user that tapping the row resumes the
                            // download.
                            binding.tvLoading.setText("暂停下载，点击继续下载");
                            binding.tvLoading.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                            break;
                        case 5:
                            // For the complete state the progress bar and the cache area are
                            // hidden, and the text colours are left unchanged.
                            binding.progressBar.setVisibility(View.GONE);
                            binding.llCache.setVisibility(View.GONE);
                            break;
                        case 6:
                            binding.progressBar.setVisibility(View.VISIBLE);
                            binding.progressBar.setProgress(mediaInfo.getProgress());
                            binding.tvProgress.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                            binding.llCache.setVisibility(View.VISIBLE);
                            // The failure label comes from a string resource, not a literal.
                            binding.tvLoading.setText(mContext.getResources().getString(R.string.alivc_player_cache_fail));
                            binding.tvLoading.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                            break;
                        // Ordinal 0 and any ordinal above 6 leave the views exactly as a previous
                        // bind left them.
                        default:
                            break;
                    }
                }
            }
            // Passes itemContainer rather than the clicked view, along with the bind-time
            // position. Nothing happens if no listener is set.
            ClickUtils.applySingleDebouncing(binding.itemClick, view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(DownloadListAdapter.this, binding.itemContainer, position);
                }
            });
        }
    }

}

/*
 * Shows a list of downloadable lessons in a RecyclerView, one row per DownloadInfo, with a status
 * label or a download icon chosen from each item's status and progress. setData replaces the whole
 * list, while updateData refreshes one row when progress arrives, first turning a 100% item into
 * Complete. Taps go back to the host through DownLoadClickListener: the row calls itemClick, and
 * the icon or the text beside it calls downLoadClick.
 */
package com.syremex.base.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.bean.DownloadInfo;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.syremex.base.R;
import com.syremex.base.databinding.ItemLayoutDownloadBinding;
import com.blankj.utilcode.util.ClickUtils;
import java.util.ArrayList;
import java.util.List;

public class DownLoadListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The adapter owns this list; setData copies entries into it, and getData hands out this same
     * instance.
     */
    private List<DownloadInfo> wareList;
    /**
     * Receives the taps bound in bindData.
     */
    private DownLoadClickListener downLoadClickListener;

    public DownLoadListAdapter(Context context, DownLoadClickListener downLoadClickListener) {
        this.context = context;
        this.downLoadClickListener = downLoadClickListener;
        wareList = new ArrayList<>();
    }

    /**
     * Row callbacks: downLoadClick for the icon or its label, itemClick for the whole row.
     */
    public interface DownLoadClickListener {
        void downLoadClick(DownloadInfo downloadInfo);
        void itemClick(DownloadInfo downloadInfo);
    }

    /**
     * A null argument leaves the list as it is; otherwise the contents are replaced and every row
     * is rebound.
     */
    public void setData(List<DownloadInfo> list) {
        if (wareList != null && list != null) {
            wareList.clear();
            wareList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void updateData(DownloadInfo downloadInfo) {
        // The row is found through DownloadInfo's equals; an item not in the list gives -1, so the
        // update is dropped.
        int position = wareList.indexOf(downloadInfo);
        if (position >= 0 && position < wareList.size()) {
            // A finished item that was not deleted is marked Complete, so the row shows the done
            // text instead of 100%; a Delete status is kept.
            if (downloadInfo.getmProgress() == 100 && downloadInfo.getmStatus() != AliyunDownloadMediaInfo.Status.Delete) {
                downloadInfo.setmStatus(AliyunDownloadMediaInfo.Status.Complete);
            }
            // The item goes as a payload, but only the two-argument onBindViewHolder is
            // overridden, so the row is fully rebound from wareList.
            notifyItemChanged(position,downloadInfo);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent; RecyclerView adds it itself.
        return new DownloadViewHolder(LayoutInflater.from(context).inflate(R.layout.item_layout_download, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DownloadViewHolder) holder).bindData(wareList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return wareList.size();
    }

    /**
     * An inner class, so it can read the adapter's list, context and listener while binding.
     */
    public class DownloadViewHolder extends RecyclerView.ViewHolder {
        ItemLayoutDownloadBinding binding;

        public DownloadViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(DownloadInfo downloadInfo, int position) {
            // The divider is hidden on the last row only; with 5 items, position 4 has no line.
            binding.viewLine.setVisibility(position == wareList.size() - 1?View.GONE:View.VISIBLE);
            binding.tvWareTitle.setText(downloadInfo.getResourceTitle());
            // Rows that fail isCanDownload get neither icon nor status label.
            if (DownloadHelper.isCanDownload(downloadInfo)) {
                // With a status, the icon is hidden and the label is shown; with none, the icon
                // offers a first download.
                if (downloadInfo.getmStatus() != null) {
                    binding.ivDownload.setVisibility(View.GONE);
                    binding.tvDownloadStatus.setVisibility(View.VISIBLE);
                    String status = "";
                    switch (downloadInfo.getmStatus()) {
                        case Prepare:
                        case Wait:
                            binding.tvDownloadStatus.setTextColor(context.getResources().getColor(R.color.color_999999));
                            status = "等待下载";
                            break;
                        case Stop:
                            binding.tvDownloadStatus.setTextColor(context.getResources().getColor(R.color.color_999999));
                            status = "暂停下载";
                            break;
                        case Complete:
                            binding.tvDownloadStatus.setTextColor(context.getResources().getColor(R.color.color_999999));
                            status = "已下载";
                            break;
                        case Error:
                            binding.tvDownloadStatus.setTextColor(context.getResources().getColor(R.color.color_999999));
                            status = "下载失败";
                            break;
                        // Only a running task uses the accent color and shows progress; progress
                        // 42 gives 42%.
                        case Start:
                            binding.tvDownloadStatus.setTextColor(context.getResources().getColor(R.color.color_DF7837));
                            status = downloadInfo.getmProgress() + "%";
                            break;
                        // Other statuses bring the icon back, while the label stays visible with
                        // empty text.
                        default:
                            binding.ivDownload.setVisibility(View.VISIBLE);
                            break;
                    }

                    binding.tvDownloadStatus.setText(status);
                } else {
                    binding.ivDownload.setVisibility(View.VISIBLE);
                    binding.tvDownloadStatus.setVisibility(View.GONE);
                }
            } else {
                binding.ivDownload.setVisibility(View.GONE);
                binding.tvDownloadStatus.setVisibility(View.GONE);
            }

            // Debouncing drops taps that come in quick succession. The listeners are set again on
            // every bind, so a recycled holder acts on the item it now shows.
            ClickUtils.applySingleDebouncing(binding.llDownload, view -> downLoadClickListener.itemClick(downloadInfo));

            ClickUtils.applySingleDebouncing(binding.ivDownload, view -> {
                if (downLoadClickListener != null) {
                    downLoadClickListener.downLoadClick(downloadInfo);
                }
            });
            // The word 下载 beside the icon hides with it and takes taps for it.
            binding.getRoot().findViewById(R.id.tv_download).setVisibility(binding.ivDownload.getVisibility());
            binding.getRoot().findViewById(R.id.tv_download).setOnClickListener(v -> binding.ivDownload.performClick());
        }
    }

    /**
     * Returns the live list, not a copy; changes made through it are not announced to the
     * RecyclerView.
     */
    public List<DownloadInfo> getData() {
        return wareList;
    }
}

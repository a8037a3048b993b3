/*
 * Lists downloaded courses, one row per inner list of download records, and treats each inner list
 * as one course. A row reads the course name, cover and id from the group's first record and shows
 * how many lessons the group holds. Tapping a row opens the download detail screen for that course
 * id.
 */
package com.syremex.base.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.syremex.base.R;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.ItemDownloadedAdapterBinding;
import com.syremex.base.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class DownloadedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Each inner list must hold at least one item, since bindData reads get(0).
     */
    private List<List<AliyunDownloadMediaInfo>> list;

    public DownloadedAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * A null argument is ignored; otherwise the groups are copied in and all rows are rebound.
     */
    public void setData(List<List<AliyunDownloadMediaInfo>> wareList) {
        if (list != null && wareList != null) {
            list.clear();
            list.addAll(wareList);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownloadedViewHolder(LayoutInflater.from(context).inflate(R.layout.item_downloaded_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DownloadedViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class DownloadedViewHolder extends RecyclerView.ViewHolder {
        ItemDownloadedAdapterBinding binding;

        public DownloadedViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(int position) {
            binding.tvCourseTitle.setText(list.get(position).get(0).getTvName());
            // The count is the group's size, so a group of 3 reads 已下载3节课.
            binding.tvCourseTotal.setText("已下载"+list.get(position).size()+"节课");

            // Rounded corners of 5, with the same default image for loading and for errors.
            GlideUtils.getInstance(context).setRoundTransformation(5)
                    .setImage(list.get(position).get(0).getTvCoverUrl())
                    .setPlaceholder(R.drawable.ic_default_square)
                    .setError(R.drawable.ic_default_square)
                    .into(binding.ivCourse);

            // The lambda captures the position at bind time and looks up the group when tapped.
            binding.rlItemView.setOnClickListener(view ->
                    RepositoryFactory.getLoginContext(context).toDownloadDetailAct(list.get(position).get(0).getTvId()));
        }
    }
}

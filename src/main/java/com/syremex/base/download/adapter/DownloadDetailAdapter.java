/*
 * Lists finished downloads for a BaseActivity and lets the user delete or play each one. setData
 * copies a new batch into the adapter's own list, and each row shows that item's cover, title and
 * size. The delete icon hands the row's item to AliyunDownloadManager.deleteFile. A tap on the row
 * first checks the network, then fetches the courseware detail for the item's relId off the main
 * thread. If CourseUtil grants permission the player opens; otherwise, or on failure, a toast
 * explains why.
 */
package com.syremex.base.download.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.syremex.base.R;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.ItemDownloadDetailBinding;
import com.syremex.base.model.course.CourseWareDetail;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DownloadDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The same activity is used to inflate rows, load images, show toasts, reach the repository
     * and tie each request to the activity's lifecycle.
     */
    private BaseActivity context;
    /**
     * Only the constructor assigns this, so it is never null in the shown code.
     */
    private List<AliyunDownloadMediaInfo> list;

    public DownloadDetailAdapter(BaseActivity context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Copies into the existing list instead of keeping the caller's list. A null batch is ignored
     * and the rows are not refreshed.
     */
    public void setData(List<AliyunDownloadMediaInfo> datas) {
        if (list != null && datas != null) {
            list.clear();
            list.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list, so a caller that changes it must notify the adapter itself.
     */
    public List<AliyunDownloadMediaInfo> getList(){
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_download_detail, parent, false);
        return new DownloadDetailViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DownloadDetailViewHolder.
        DownloadDetailViewHolder viewHolder = (DownloadDetailViewHolder) holder;
        viewHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class DownloadDetailViewHolder extends RecyclerView.ViewHolder {

        ItemDownloadDetailBinding binding;

        public DownloadDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(int position) {
            // Rounds the cover corners by 5 and uses the same default drawable while loading and
            // on error.
            GlideUtils.getInstance(context)
                    .setRoundTransformation(5)
                    .setImage(list.get(position).getCoverUrl())
                    .setPlaceholder(R.drawable.ic_default_rectangle)
                    .setError(R.drawable.ic_default_rectangle)
                    .into(binding.ivCourse);
            binding.tvCourseTitle.setText(list.get(position).getTitle());
            binding.tvCourseSize.setText(list.get(position).getSizeStr());
            // Debounced so a rapid double tap fires once. This only asks the download manager to
            // delete; the adapter's list is left as it is.
            ClickUtils.applySingleDebouncing(binding.ivDeleteSingle, v -> {
                AliyunDownloadManager.getInstance(context).deleteFile(list.get(position));
            });
            ClickUtils.applySingleDebouncing(binding.getRoot(), v -> {
                // Stops before any request when there is no connection and tells the user to
                // retry.
                if (!NetWatchdog.hasNet(context)) {
                    ToastUtil.showToast(context, "当前无网络，请重试播放");
                    return;
                }
                AliyunDownloadMediaInfo item = list.get(position);
                // Runs the request on the io scheduler and stops it with the activity's lifecycle.
                // Results arrive on the main thread so toasts and navigation can run there.
                RepositoryFactory.getEnterpriseRepo(context)
                        .getCourseWareDetail(0, item.getRelId())
                        .subscribeOn(Schedulers.io())
                        .compose(context.bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResponseObserver<CourseWareDetail>() {

                            @Override
                            public void onSuccess(CourseWareDetail responseBody) {
                                // The permission check on the returned detail decides between
                                // opening the player and showing a "permission closed" toast.
                                if (CourseUtil.hasPermissionForCourseWare(responseBody)) {
                                    CourseUtil.toPlayAct(context, item.getRelId(), responseBody);
                                } else {
                                    ToastUtil.showToast(context, "该课程权限已关闭，不支持播放");
                                }
                            }

                            @Override
                            public void onFail(RxError error) {
                                // Shows the message carried by the RxError.
                                ToastUtil.showToast(context, error.getMes());
                            }

                        });
            });
        }
    }
}

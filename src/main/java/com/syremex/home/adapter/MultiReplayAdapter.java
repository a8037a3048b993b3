/*
 * Shows a list of recorded replay files; each row has a title, a reformatted start time, a fixed
 * status label and a cover image taken from a frame of the video. Covers are kept in
 * thumbnailCache, keyed by file URL. On a cache miss, binding shows a placeholder and hands frame
 * extraction to a four-thread pool. replace and append also queue extraction for each new uncached
 * URL, so covers are often ready before their rows bind. A recycled holder may be rebound before
 * extraction ends, so each holder records the URL it shows and updateImage draws a bitmap only if
 * that URL still matches. The pool is shut down when the adapter leaves its RecyclerView and
 * recreated on reattach if it was shut down.
 */
package com.syremex.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syremex.base.model.meeting.MeetingAiRecordFileItem;
import com.syremex.home.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 多段回放列表适配器
 * <p>要点：
 * 1. 引入线程池异步加载视频封面，避免视频帧解析阻塞UI线程
 * 2. 防错位机制：使用ViewHolder绑定当前URL比对，防止复用的View封面错乱
 * 3. 提取封面：使用OPTION_CLOSEST_SYNC提取1秒处最近的关键帧
 * </p>
 */
public class MultiReplayAdapter extends RecyclerView.Adapter<MultiReplayAdapter.ReplayViewHolder> {

    /**
     * Backing rows, owned by the adapter and changed only by replace and append, which copy the
     * caller's items into this list.
     */
    private final List<MeetingAiRecordFileItem> data = new ArrayList<>();
    private final Context context;
    /**
     * Shared Glide options for every cover load: caches the transformed resource on disk, decodes
     * at 200x112 px, center-crops and rounds corners by 8 px, so placeholder and real covers look
     * alike.
     */
    private final RequestOptions requestOptions;

    // 使用线程池处理视频帧提取
    private ExecutorService executorService = Executors.newFixedThreadPool(4);

    // 线程安全的缓存池
    private final ConcurrentHashMap<String, Bitmap> thumbnailCache = new ConcurrentHashMap<>();

    /**
     * Receives the bound item when its row is tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(MeetingAiRecordFileItem item);
    }

    private OnItemClickListener onItemClickListener;

    /**
     * The context is kept for Glide requests and color lookups during binding.
     */
    public MultiReplayAdapter(Context context) {
        this.context = context;
        this.requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(200, 112) // 小尺寸缩略渲染
                .transform(new CenterCrop(), new RoundedCorners(8)); // 统一相同弧度
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The pool is shut down on detach, so a reattached adapter needs a new pool before binds
        // or preloads submit work.
        if (executorService.isShutdown()) {
            executorService = Executors.newFixedThreadPool(4);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // shutdown lets queued and running extractions finish but accepts no new tasks;
        // preloadAllThumbnails checks isShutdown before submitting.
        executorService.shutdown();
    }

    @NonNull
    @Override
    public ReplayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_multi_replay, parent, false);
        return new ReplayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReplayViewHolder holder, int position) {
        MeetingAiRecordFileItem item = data.get(position);
        if (item == null) return;

        holder.tvStatus.setText("回放");
        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.RZY_R_B10));

        // 标题与时间
        holder.tvTitle.setText(TextUtils.isEmpty(item.getMeetingName()) ? "多段回放" : item.getMeetingName());
        // formatTime turns input in any of its four patterns into MM/dd HH:mm and returns an empty
        // string for empty input.
        holder.tvTime.setText(formatTime(item.getStartTime()));


        // 提取用于展示的 URL ，如果后台未下发具体的 fileUrl，则显示默认图
        String videoUrl = item.getFileUrl();

        // 标记并保存当前复用的 ViewHolder 所持有的数据标识，用作防错位基准
        holder.currentPosition = position;
        // Set before the cover loads; updateImage compares against this URL, so rebinding the
        // holder to another row makes any extraction still running for the old row draw nothing.
        holder.currentVideoUrl = videoUrl;

        // 加载并展现封面图像（同步检查缓存、开启异步解析）
        loadVideoThumbnailFast(holder, videoUrl, position);

        // 点击事件绑定
        holder.itemView.setOnClickListener(v -> {
            // The lambda captures this bind's item, so each rebind replaces the listener with one
            // for the new row.
            if (onItemClickListener != null) onItemClickListener.onItemClick(item);
        });
    }

    /**
     * 提取并加载封面图像，防止异步回调造成图像错位
     */
    private void loadVideoThumbnailFast(@NonNull ReplayViewHolder holder, @Nullable String videoUrl, final int position) {

        // With no URL there is nothing to extract, so the default 16:9 image is shown and no task
        // is queued.
        if (TextUtils.isEmpty(videoUrl)) {
            Glide.with(context).load(R.drawable.ic_default_16_9).apply(requestOptions).into(holder.ivImage);
            return;
        }

        // 获取缓存，如果有，则立即在UI线程加载，避免滑动时发生贴图抖动
        Bitmap cachedBitmap = thumbnailCache.get(videoUrl);
        // A cache hit loads at once on the UI thread with the same options, so a row scrolled back
        // into view shows its cover without a placeholder flash.
        if (cachedBitmap != null) {
            Glide.with(context).load(cachedBitmap).apply(requestOptions).into(holder.ivImage);
            return;
        }

        // 设置占位图，防止显示复用前的旧图像
        Glide.with(context).load(R.drawable.ic_default_16_9).apply(requestOptions).into(holder.ivImage);

        // 提交耗时解析工作进入线程池
        executorService.execute(() -> {
            // 再次检查缓存，避免重复解析
            Bitmap result = thumbnailCache.get(videoUrl);
            // A preload or an earlier bind may have filled the cache while this task waited in the
            // queue.
            if (result != null) {
                updateImage(holder, result, videoUrl);
                return;
            }

            // Runs on a pool thread and may be slow for remote files; a null result leaves the
            // placeholder and caches nothing, so a later bind tries again.
            result = extractVideoFrameOptimized(videoUrl);

            if (result != null) {
                // Cached before drawing, so other holders bound to the same URL hit the cache.
                thumbnailCache.put(videoUrl, result);
                updateImage(holder, result, videoUrl);
            }
        });
    }

    /**
     * Called from pool threads. The first check skips the post when the holder already shows
     * another URL; the posted check repeats it on the UI thread because a rebind can happen
     * between the post and its run.
     */
    private void updateImage(@NonNull ReplayViewHolder holder, Bitmap bitmap, String expectedUrl) {
        // 只验证当前挂载到这个 Holder 或是这个被复用的 Holder 有没有发生改变
        if (holder.currentVideoUrl != null && holder.currentVideoUrl.equals(expectedUrl)) {
            holder.ivImage.post(() -> {
                // 再次拦截双保险
                if (holder.currentVideoUrl != null && holder.currentVideoUrl.equals(expectedUrl)) {
                    Glide.with(context).load(bitmap).apply(requestOptions).into(holder.ivImage);
                }
            });
        }
    }

    /**
     * 提取视频封面帧，失败时返回 null
     */
    private Bitmap extractVideoFrameOptimized(String videoUrl) {
        // URLs starting with "http" use the setDataSource overload with a header map, here empty;
        // any other string is treated as a local path.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        // getFrameAtTime takes microseconds, so 1000000 is the 1 s mark, and OPTION_CLOSEST_SYNC
        // picks the nearest sync frame rather than decoding to the exact time; any exception is
        // logged and null is returned.
        try {
            if (videoUrl.startsWith("http")) {
                retriever.setDataSource(videoUrl, new HashMap<>());
            } else {
                retriever.setDataSource(videoUrl);
            }
            // 使用 OPTION_CLOSEST_SYNC 获取离1秒处最近的关键帧
            bitmap = retriever.getFrameAtTime(1000000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // release sits in finally so the retriever is released on success and on failure;
                // an exception from release is only logged.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
    
    /**
     * 按多种格式尝试解析时间，均失败时返回原字符串
     */
    private String formatTime(String rawTime) {
        if (TextUtils.isEmpty(rawTime)) return "";

        String[] formats = {
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd HH:mm",
                "yyyy/MM/dd HH:mm:ss",
                "yyyy/MM/dd HH:mm"
        };
        // Patterns are tried in order and the first that parses wins; e.g. input in yyyy/MM/dd
        // HH:mm fails the first three with a caught ParseException and matches the fourth, and
        // every match is written out as MM/dd HH:mm.
        for (String format : formats) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat(format, Locale.getDefault());
                Date date = inputFormat.parse(rawTime);
                if (date != null) {
                    SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
                    return outputFormat.format(date);
                }
            } catch (Exception ignored) {
                // 尝试下一种格式
            }
        }
        // Text that matches no pattern is shown exactly as received.
        return rawTime;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Copies the items, so later edits to the caller's list do not reach the adapter; null or
     * empty input leaves an empty list. A full refresh follows, then cover preloading.
     */
    public void replace(List<MeetingAiRecordFileItem> items) {
        data.clear();
        if (items != null && !items.isEmpty()) {
            data.addAll(items);
        }
        notifyDataSetChanged();
        preloadAllThumbnails(items);
    }

    /**
     * Null or empty input does nothing; otherwise only the new range is notified, e.g. 10 existing
     * plus 5 new notifies 5 insertions starting at position 10.
     */
    public void append(List<MeetingAiRecordFileItem> items) {
        if (items != null && !items.isEmpty()) {
            int startPos = data.size();
            data.addAll(items);
            notifyItemRangeInserted(startPos, items.size());
            preloadAllThumbnails(items);
        }
    }

    /**
     * 在后台预加载缩略图并放入缓存
     */
    private void preloadAllThumbnails(List<MeetingAiRecordFileItem> items) {
        // Skipped after shutdown because the pool would refuse new tasks.
        if (items == null || items.isEmpty() || executorService.isShutdown()) return;
        for (MeetingAiRecordFileItem item : items) {
            // 以视频地址作为缓存键
            String cacheUrl = item.getFileUrl();
            // Only URLs not yet in the cache when this loop runs are queued; the result is cached
            // without drawing, for the next bind to pick up.
            if (!TextUtils.isEmpty(cacheUrl) && !thumbnailCache.containsKey(cacheUrl)) {
                executorService.execute(() -> {
                    Bitmap result = extractVideoFrameOptimized(cacheUrl);
                    if (result != null) {
                        thumbnailCache.put(cacheUrl, result);
                    }
                });
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Holds the row's views and the markers that the async cover path checks to avoid drawing into
     * a recycled row.
     */
    static class ReplayViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvTitle;
        final TextView tvTime;
        final TextView tvStatus;

        // 记录当前绑定的视频 URL
        String currentVideoUrl;
        // 记录当前绑定的位置
        int currentPosition = -1;

        public ReplayViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_multi_replay_image);
            tvTitle = itemView.findViewById(R.id.tv_multi_replay_title);
            tvTime = itemView.findViewById(R.id.tv_multi_replay_time);
            tvStatus = itemView.findViewById(R.id.tv_multi_replay_status);
        }
    }
}

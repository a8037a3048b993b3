/*
 * Shows a grid of virtual-background images, merging server URLs held in memory with local file
 * paths persisted under the "local_url" preference key. Callers add entries through
 * appendListService and appendLocalList, and every change goes through notifyList, which rebuilds
 * list_total off the main thread and swaps it in on the UI thread. In normal mode list_total
 * starts with a "no background" slot and ends with a "custom" slot that opens the picker. In
 * manager mode it holds only local entries, each with a delete button. Selection borders come from
 * comparing each entry with URLs stored per user.
 */
package com.elmerex.trtc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elmerex.trtc.MeetingConfigManager;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.databinding.AdapterVirtuallyBinding;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.CustomDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VirtuallyItemAdapter extends RecyclerView.Adapter<VirtuallyItemAdapter.VirtuallyHolder> {

    private Context context;
    /**
     * Server URLs, kept only in memory; appendListService skips duplicates.
     */
    private List<String> list_service;
    /**
     * Local file paths, read from preferences at construction and written back after every change
     * so they survive restarts.
     */
    private List<String> list_local;
    /**
     * The snapshot the RecyclerView shows; it is replaced only on the UI thread inside notifyList,
     * so positions refer to the last rebuilt layout.
     */
    private List<String> list_total;
    private OnItemClickListener clickListener;
    /**
     * Manager mode drops the two framing slots, shows delete buttons and ignores selection taps.
     */
    private boolean isManager;
    /**
     * Used only for its fragment manager when showing the delete confirmation; while it is null
     * the delete icon does nothing.
     */
    private BaseActivity activity;

    public VirtuallyItemAdapter(Context context) {
        this.context = context;
        list_service = new ArrayList<>();
        list_local = SharedPreUtil.getStringList("local_url");
        list_total = new ArrayList<>();
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Rebuilds the list, since the framing slots depend on the mode.
     */
    public void setManager(boolean manager) {
        isManager = manager;
        notifyList();
    }

    public void appendListService(String url) {
        if (!list_service.contains(url)) {
            list_service.add(url);
            notifyList();
        }
    }

    public void appendLocalList(String url) {
        // A path already in the list is rejected with a toast instead of being added twice.
        if (list_local.contains(url)) {
            ToastUtil.showToast(context, "所选背景已存在");
        } else {
            list_local.add(url);
            SharedPreUtil.putJson("local_url", list_local);
            notifyList();
        }
    }

    public void notifyList() {
        // Runs on a new thread because it reads preferences and checks files on disk; the
        // synchronized block keeps overlapping rebuilds from interleaving their edits to
        // list_local.
        new Thread() {
            @Override
            public void run() {
                super.run();
                synchronized (VirtuallyItemAdapter.this) {
                    List<String> total = new ArrayList<>();
                    // Example in normal mode with 2 service URLs and 1 local path: the result is
                    // ["", s1, s2, l1, ""], five items, where index 0 and index 4 are the special
                    // slots.
                    if (!isManager) {
                        total.add("");
                        total.addAll(list_service);
                    }
                    // Re-reads the persisted list, drops from list_local every path whose file no
                    // longer exists, and writes the pruned list back.
                    List<String> list_local1 = SharedPreUtil.getStringList("local_url");
                    for (String url :
                            list_local1) {
                        File file = new File(url);
                        if (!file.exists()) {
                            if (list_local.contains(url)) {
                                list_local.remove(url);
                            }
                        }
                    }
                    SharedPreUtil.putJson("local_url", list_local);
                    total.addAll(list_local);
                    if (!isManager) {
                        total.add("");
                    }
                    // The new list is assigned and announced together on the UI thread, where
                    // RecyclerView expects its data and notifications to change.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            list_total = total;
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        }.start();
    }

    @NonNull
    @Override
    public VirtuallyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VirtuallyHolder(LayoutInflater.from(context).inflate(R.layout.adapter_virtually, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VirtuallyHolder holder, int position) {
        holder.bindData(list_total.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list_total.size();
    }

    public int getLocalNumber() {
        if (list_local == null) {
            return 0;
        }
        return list_local.size();
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class VirtuallyHolder extends RecyclerView.ViewHolder {
        AdapterVirtuallyBinding binding;

        public VirtuallyHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(String url, int position) {
            ViewGroup.LayoutParams layoutParams = binding.rlContainer.getLayoutParams();
            // Four cells per row in portrait and seven in landscape, after 20dp of padding. For
            // example, a 1080px screen at density 3 gives (1080 - 60) / 4 = 255px wide and 255 *
            // 92 / 163, truncated to 143px, high.
            layoutParams.width = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 20)) / (ScreenUtils.isPortrait() ? 4 : 7);
            layoutParams.height = (int) (layoutParams.width * 92f / 163f);
            binding.rlContainer.requestLayout();
            // In normal mode the first and last positions show fixed drawables instead of their
            // empty entries; disk caching is off, so each bind loads from the source.
            GlideUtils.getInstance(context)
                    .setImage(!isManager && position == 0 ? R.drawable.ic_virtually_no :
                            !isManager && position == list_total.size() - 1 ? R.drawable.ic_virtually_custom
                                    : url)
                    .setPlaceholder(R.drawable.ic_default_16_9)
                    .setError(R.drawable.ic_default_16_9)
                    .setDiskCacheStrategy(DiskCacheStrategy.NONE)
                    .setRoundTransformation()
                    .into(binding.ivVirtually);
            // Debounced so rapid taps give one callback; manager mode returns first, so in normal
            // mode only the last position opens the picker.
            ClickUtils.applySingleDebouncing(binding.ivVirtually, view -> {
                if (isManager || clickListener == null) {
                    return;
                }
                if (position == list_total.size() - 1) {
                    //打开相册
                    clickListener.openSelect();
                } else {
                    clickListener.onItemClick(url, position);
                }
            });
            binding.ivClose.setVisibility(isManager ? View.VISIBLE : View.GONE);
            // The close icon is visible only in manager mode, where list_total holds just the
            // local entries, so position indexes list_local directly.
            binding.ivClose.setOnClickListener(view -> {
                if (activity == null) {
                    return;
                }
                CustomDialog.newInstance()
                        .setMessage("是否删除自定义背景？")
                        .setPositiveButton("删除", dialog -> {
                            list_local.remove(position);
                            SharedPreUtil.putJson("local_url", list_local);
                            notifyList();
                            if (clickListener != null) {
                                clickListener.onLocalDelete(url);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show(activity.getSupportFragmentManager(), null);
            });
            // No border is drawn in manager mode, on the last slot, or on position 0 when its
            // entry matches neither stored URL. Otherwise an entry gets a border when it equals
            // "virtuallyUrlOnly" if virtuallyIsOnly() is true, or "VirtuallyUrl" if it is not.
            if (isManager || position == list_total.size() - 1 || (
                    !url.equals(SharedPreUtil.getStringByUser("virtuallyUrlOnly", "")) &&
                            !url.equals(SharedPreUtil.getStringByUser("VirtuallyUrl", "")) &&
                            position == 0
            )) {
                binding.rlItem.setBackgroundResource(R.color.transparent);
            } else if (MeetingConfigManager.getInstance().virtuallyIsOnly()) {
                if (url.equals(SharedPreUtil.getStringByUser("virtuallyUrlOnly", ""))) {
                    binding.rlItem.setBackgroundResource(R.drawable.bg_virtually_broder);
                } else {
                    binding.rlItem.setBackgroundResource(R.color.transparent);
                }
            } else {
                if (url.equals(SharedPreUtil.getStringByUser("VirtuallyUrl", ""))) {
                    binding.rlItem.setBackgroundResource(R.drawable.bg_virtually_broder);
                } else {
                    binding.rlItem.setBackgroundResource(R.color.transparent);
                }
            }
        }
    }

    /**
     * openSelect fires for the trailing custom slot, onItemClick for any other slot in normal
     * mode, and onLocalDelete after a local entry has been removed and persisted.
     */
    public interface OnItemClickListener {
        void openSelect();

        void onItemClick(String uri, int position);

        void onLocalDelete(String uri);
    }
}

/*
 * A full-screen list of music tracks lets the user pick one track to use or drop the current one.
 * Each row compares its Music id with currentMusic to show either a use or a cancel-use button.
 * Tapping the button reports the choice through MusicListener and closes the dialog. Picking a
 * track whose file is not at the local path from FileUtils first downloads it, and the listener is
 * then called on the UI thread from the download callbacks. The list, current track and listener
 * are read when rows are bound or clicked, so set them before showing the dialog.
 */
package com.syremex.audiobase.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.renrerix.ui.utils.GlideUtils;
import com.syremex.audiobase.R;
import com.syremex.audiobase.databinding.AudiomoudleDialogListViewBinding;
import com.syremex.audiobase.databinding.AudiomoudleItemAdapterReadMusicBinding;
import com.syremex.base.model.read.Music;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.FileUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;

import java.io.File;
import java.util.List;

public class BottomListDialog extends BaseDialogFragment<AudiomoudleDialogListViewBinding> {

    private Context context;
    /**
     * Only its id is compared. Null means no track is in use, so every row offers "使用".
     */
    private Music currentMusic;
    private MusicAdapter adapter;

    private String title;
    /**
     * Kept by reference, not copied. It must be non-null before the list is laid out, since
     * getItemCount reads its size.
     */
    private List<Music> contents;

    public static BottomListDialog newInstance(Context context) {
        BottomListDialog dialog = new BottomListDialog();
        dialog.setContext(context);
        return dialog;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public BottomListDialog setListData(List<Music> contents) {
        this.contents = contents;
        return this;
    }

    public BottomListDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public BottomListDialog setCurrentMusic(Music currentMusic) {
        this.currentMusic = currentMusic;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.audiomoudle_dialog_list_view;
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // 设置dialog不可取消
        dialog.setCancelable(false);
        // 设置dialog以外不可点击
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // 将window的背景颜色设置成透明色，这样就能适配了
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽度自定义
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;//高度自定义
        window.setLayout(attributes.width, attributes.height);//宽高自定义
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        ScreenUtil.dialogFullScreen(getDialog());
        if (!StringUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        // Rows read contents, currentMusic and listener from this dialog when bound, so setting
        // them after the adapter is attached still affects rows bound later.
        adapter = new MusicAdapter(context);
        binding.rvList.setAdapter(adapter);
        binding.rvList.setEmptyText("暂无内容");
        //点击空白处关闭
        ClickUtils.applySingleDebouncing(binding.rlContainer, view1 -> {
            dismiss();
        });
    }

    public interface MusicListener {
        void useClick(Music content);
    }

    private MusicListener listener;

    public BottomListDialog setListener(MusicListener listener) {
        this.listener = listener;
        return this;
    }

    private class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MusicHolder> {

        private Context context;

        public MusicAdapter(Context context) {
            this.context = context;
        }

        @Override
        public MusicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MusicHolder(LayoutInflater.from(context).inflate(R.layout.audiomoudle_item_adapter_read_music, parent, false));
        }

        @Override
        public void onBindViewHolder(MusicHolder holder, int position) {
            holder.bindData(position);
        }

        @Override
        public int getItemCount() {
            return contents.size();
        }

        class MusicHolder extends RecyclerView.ViewHolder {

            AudiomoudleItemAdapterReadMusicBinding binding;

            public MusicHolder(View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);
            }

            public void bindData(int position) {
                // The divider sits above each row, so hiding it on the first row leaves lines only
                // between entries.
                binding.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                Music music = contents.get(position);
                // A null entry resets every view a recycled holder may still carry and removes the
                // click handler, so no stale track can be chosen from that row.
                if (music == null) {
                    binding.tvBtnUse.setOnClickListener(null);
                    binding.tvBtnUse.setText("使用");
                    binding.tvBtnUse.setSelected(false);
                    binding.ivCover.setImageResource(R.drawable.ic_default_1_1);
                    binding.tvName.setText("");
                    binding.tvLone.setText("");
                    return;
                }
                // Matching is by id rather than by object, so a different Music instance for the
                // same track still shows as in use.
                if (currentMusic != null && currentMusic.getId() == music.getId()) {
                    binding.tvBtnUse.setText("取消使用");
                    binding.tvBtnUse.setSelected(true);
                } else {
                    binding.tvBtnUse.setText("使用");
                    binding.tvBtnUse.setSelected(false);
                }
                GlideUtils.getInstance(context)
                        .setImage(music.getMusicCoverUrl())
                        .setPlaceholder(R.drawable.ic_default_1_1)
                        .setError(R.drawable.ic_default_1_1)
                        .into(binding.ivCover);
                binding.tvName.setText(music.getMusicName());
                StringBuilder builder = new StringBuilder();
                builder.append("时长")
                        .append(StringUtils.formatTime(music.getMusicDuration()));
                binding.tvLone.setText(builder);
                // Debounced against rapid double taps. Each bind installs a new handler, replacing
                // the one from the holder's previous position.
                ClickUtils.applySingleDebouncing(binding.tvBtnUse, view -> {
                    if (binding.tvBtnUse.isSelected()) {
                        //取消使用
                        if (listener != null) {
                            listener.useClick(null);
                            dismiss();
                        }
                        return;
                    }
                    File file = new File(FileUtils.getFilePath(music.getMusicName()));
                    // An existing local file skips the download, and the listener is called right
                    // away on the click.
                    if (file.exists()) {
                        if (listener != null) {
                            listener.useClick(music);
                            dismiss();
                        }
                    } else {
                        FileUtils.downLoadMp3(music.getMusicName(), music.getMusicUrl(), new FileUtils.DownLoadListener() {
                            @Override
                            public void downLoadFinish(String localPath) {
                                if (listener != null) {
                                    // The result is posted to the UI thread before calling the
                                    // listener and dismissing. Here the listener is checked before
                                    // posting, while the failure path checks it inside the posted
                                    // runnable.
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.useClick(music);
                                            dismiss();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void downLoadFail() {
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null) {
                                            listener.useClick(music);
                                            dismiss();
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
            }
        }
    }

}

/*
 * Shows a full-screen list of music tracks, each row with a cover, a name, a duration and a use
 * button. The button is selected on the row whose id matches currentMusic. Tapping a selected
 * button reports null to MusicListener and closes the dialog. Tapping an unselected one looks for
 * a local file named after the track, downloading it when absent, then reports the track on the
 * main thread and closes. The list and current track are set through the builder setters before
 * showing, and rows read them each time they bind.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.syremex.base.R;
import com.syremex.base.databinding.DialogListViewBinding;
import com.syremex.base.databinding.ItemAdapterReadMusicBinding;
import com.syremex.base.model.read.Music;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.FileUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;

import java.io.File;
import java.util.List;

/**
 * Description：底部音乐列表弹框
 */
public class BottomListDialog extends BaseDialogFragment<DialogListViewBinding> {

    private Context context;
    private String title;       //弹框标题

    /**
     * Kept by reference, not copied. It must be non-null before the list is shown, since
     * getItemCount calls size on it, and it may hold null entries.
     */
    private List<Music> contents;
    private MusicAdapter adapter;
    private MusicListener listener;
    /**
     * Rows whose music id equals this track's id show the selected "cancel use" button. When it is
     * null, no row is selected.
     */
    private Music currentMusic;
    private boolean currentMusicPlaying;

    public static BottomListDialog newInstance(Context context){
        BottomListDialog dialog = new BottomListDialog();
        dialog.setContext(context);
        return dialog;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public BottomListDialog setListData(List<Music> contents){
        this.contents = contents;
        return this;
    }

    public BottomListDialog setTitle(String title){
        this.title = title;
        return this;
    }

    public BottomListDialog setCurrentMusic(Music currentMusic){
        this.currentMusic = currentMusic;
        return this;
    }

    public BottomListDialog setCurrentMusicPlaying(boolean currentMusicPlaying){
        this.currentMusicPlaying = currentMusicPlaying;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_list_view;
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setLayout(params.width, params.height);
        }
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        ScreenUtil.dialogFullScreen(getDialog());
        // With an empty title the layout's own title text stays.
        if (!StringUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }

        adapter = new MusicAdapter(context);
        binding.rvList.setAdapter(adapter);
        binding.rvList.setEmptyText("暂无内容");

        ClickUtils.applySingleDebouncing(binding.rlContainer, view1 -> {
            dismiss();
        });
    }

    public BottomListDialog setListener(MusicListener listener){
        this.listener = listener;
        return this;
    }

    public interface MusicListener{
        void useClick(Music music);
    }

    private class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MusicHolder>{

        private Context context;

        public MusicAdapter(Context context){
            this.context = context;
        }

        @Override
        public MusicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MusicHolder(LayoutInflater.from(context).inflate(R.layout.item_adapter_read_music, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MusicHolder holder, int position) {
            holder.bindData(position);
        }

        @Override
        public int getItemCount() {
            return contents.size();
        }

        class MusicHolder extends RecyclerView.ViewHolder{

            ItemAdapterReadMusicBinding binding;

            public MusicHolder(@NonNull View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);
            }

            public void bindData(int position){
                // The first row hides its divider line, and every later row shows it.
                binding.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                Music music = contents.get(position);
                // A null entry keeps its divider setting, and the rest of the row is cleared.
                if (music == null){
                    binding.tvBtnUse.setOnClickListener(null);
                    binding.tvBtnUse.setText("使用");
                    binding.tvBtnUse.setSelected(false);
                    binding.ivCover.setImageResource(R.drawable.ic_default_1_1);
                    binding.tvName.setText("");
                    binding.tvLone.setText("");
                    return;
                }

                // Button state comes only from currentMusic. A use action closes the dialog rather
                // than redrawing it, so the state is never changed while the dialog is open.
                if (currentMusic != null
                        && currentMusic.getId() == music.getId()){
                    binding.tvBtnUse.setText("取消使用");
                    binding.tvBtnUse.setSelected(true);
                }else {
                    binding.tvBtnUse.setText("使用");
                    binding.tvBtnUse.setSelected(false);
                }

                GlideUtils.getInstance(context)
                        .setImage(music.getMusicCoverUrl())
                        .setPlaceholder(R.drawable.ic_default_1_1)
                        .setError(R.drawable.ic_default_1_1)
                        .into(binding.ivCover);

                binding.tvName.setText(music.getMusicName());

                StringBuilder tv = new StringBuilder();
                // Label is the fixed prefix followed by StringUtils.formatTime of the track's
                // duration.
                tv.append("时长").append(StringUtils.formatTime(music.getMusicDuration()));
                binding.tvLone.setText(tv);

                ClickUtils.applySingleDebouncing(binding.tvBtnUse, view -> {
                    //使用动作
                    if (binding.tvBtnUse.isSelected()){
                        if (listener != null){
                            listener.useClick(null);
                            dismiss();
                        }
                        return;
                    }

                    //判断文件是否下载到本地
                    File mp3File = new File(FileUtils.getFilePath(music.getMusicName()));
                    if (mp3File.exists()){      //如果存在，直接使用
                        if(listener != null){
                            listener.useClick(music);
                            dismiss();
                        }
                    }else {         //如果不存在：需要先下载再使用
                        // Each download callback posts the listener call and dismiss through
                        // ThreadUtils.runOnUiThread, so they run on the main thread whatever
                        // thread reports the result.
                        FileUtils.downLoadMp3(music.getMusicName(), music.getMusicUrl(), new FileUtils.DownLoadListener() {
                            @Override
                            public void downLoadFinish(String path) {
                                // The listener is checked before posting, so with no listener
                                // nothing is posted.
                                if(listener != null){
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
                                // The failure path reports the same track as success, but checks
                                // the listener inside the posted task.
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null){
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

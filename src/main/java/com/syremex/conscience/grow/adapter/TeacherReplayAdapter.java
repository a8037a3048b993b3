/*
 * Shows teacher replies, each either as text with a coloured title or as a voice player, with a
 * collapsed mode that limits the list to three rows. showAllContent drives both getItemCount and
 * per-row visibility, and changeShowStatus flips it and redraws. The voice height and background
 * set before binding apply to every voice row. Replies whose user id equals the logged-in uid get
 * a long-press menu and a delete button, which both report to one external callback; the adapter
 * itself never removes rows.
 */
package com.syremex.conscience.grow.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.grow.ZoneContent;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.widget.dialog.CustomBottomDialog;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.AdapterTeacherReplayBinding;

import java.util.Arrays;
import java.util.List;

/**
 * 欢迎页面 每日 播报 teacher回复内容适配器
 */
public class TeacherReplayAdapter extends RecyclerView.Adapter<TeacherReplayAdapter.ReplayViewHolder> {

    private BaseActivity context;
    private List<ZoneContent.ReplyContent> listData;
    private boolean showAllContent;//是否全部显示回复内容
    /**
     * Zero means not set, so bind keeps the voice player's own height; voiceBg works the same way.
     */
    private int voiceHeight;
    private int voiceBg;
    private OnLongClickListener onLongClickListener;

    public TeacherReplayAdapter(BaseActivity context, List<ZoneContent.ReplyContent> listData) {
        this.context = context;
        // The caller's list is kept as given, so changes to it show only after the adapter is
        // notified.
        this.listData = listData;
    }

    public void setVoiceHeight(int voiceHeight) {
        this.voiceHeight = voiceHeight;
    }

    public void setVoiceBg(int voiceBg) {
        this.voiceBg = voiceBg;
    }

    public void setShowAllContent(boolean showAllContent) {
        this.showAllContent = showAllContent;
    }

    /**
     * 修改是否完全显示内容
     */
    public void changeShowStatus() {
        showAllContent = !showAllContent;
        notifyDataSetChanged();
    }

    /**
     * 获取 是否显示全部内容状态
     */
    public boolean isShowAllContent() {
        return showAllContent;
    }

    @Override
    public ReplayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReplayViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_teacher_replay, parent, false));
    }

    @Override
    public void onBindViewHolder(ReplayViewHolder holder, int position) {
        if(listData != null) {
            holder.bindData(listData.get(position),position);
        }
    }

    @Override
    public int getItemCount() {
        // The list collapses only when there are four or more replies. With 5 replies and
        // showAllContent false the count is 3; 3 replies show all 3 either way; when expanded, 5
        // replies show 5.
        return listData == null ? 0 : listData.size() >= 4 && !showAllContent ? 3 : listData.size();
    }

    public class ReplayViewHolder extends RecyclerView.ViewHolder {

        AdapterTeacherReplayBinding binding;

        public ReplayViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(ZoneContent.ReplyContent replyContent,int position) {

            // Rows past index 2 stay hidden while collapsed, matching the three-row cap in
            // getItemCount, and the else branch restores visibility on recycled rows.
            if (position > 2 && !showAllContent){
                binding.rlContainer.setVisibility(View.GONE);
            }else {
                binding.rlContainer.setVisibility(View.VISIBLE);
            }
            //张老师、王老师等添加一种特殊颜色标识，加在入参的前面
            String title = StringUtils.setMaxlength(replyContent.getTitle(), 8);
            // Types other than 1 and 4 change neither view's visibility, so a recycled row keeps
            // whatever its previous bind showed.
            if (replyContent.getType() == 1){//文字
                binding.tvContent.setVisibility(View.VISIBLE);
                binding.voicePlayerView.setVisibility(View.GONE);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(title).append("：");
                // The span covers only the title and colon, because it is set before the reply
                // body is appended; EXCLUSIVE_EXCLUSIVE keeps the appended text from taking the
                // colour.
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_6C431E)),0,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(replyContent.getContent());
                binding.tvContent.setText(builder);
            }else if (replyContent.getType() == 4){//语音
                binding.tvContent.setVisibility(View.GONE);
                binding.voicePlayerView.setVisibility(View.VISIBLE);
                binding.voicePlayerView.setVoiceData(context,replyContent.getMediaTimeLength(),replyContent.getContent(),replyContent.getMediaSize());
                if (voiceHeight != 0){
                    binding.voicePlayerView.setLayoutParamsHeight(voiceHeight);
                }
                if (voiceBg != 0){
                    binding.voicePlayerView.setBackgroundImage(voiceBg);
                }
                if (!StringUtils.isEmpty(title)){
                    binding.voicePlayerView.setTeacherName(title);
                }
            }

            // Both the menu choice and the delete icon pass the reply and its bind-time position
            // to onLongClickListener. For other users' replies, the else branch clears both
            // handlers so recycled rows do not keep them.
            if (replyContent.getUserId() == LoginUserPreferences.getUid()){
                binding.rlContainer.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        CustomBottomDialog.newInstance()
                                .showCancel(true)
                                .setListData(Arrays.asList("删除"))
                                .setSelectPosition(0)
                                .setSelectColor(R.color.color_991200)
                                .setListener(which -> {
                                    if (onLongClickListener != null ){
                                        onLongClickListener.onLongClick(replyContent,position);
                                    }
                                }).show(context.getSupportFragmentManager(),null);
                        // Returning false leaves the long press unconsumed after the dialog is
                        // shown.
                        return false;
                    }
                });
                binding.ivDelete.setOnClickListener(v -> {
                    if (onLongClickListener != null ){
                        onLongClickListener.onLongClick(replyContent,position);
                    }
                });
            } else {
                binding.rlContainer.setOnLongClickListener(null);
                binding.ivDelete.setOnClickListener(null);
            }
        }
    }


    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public interface OnLongClickListener{
       void onLongClick(ZoneContent.ReplyContent replyContent,int position);
    }
}

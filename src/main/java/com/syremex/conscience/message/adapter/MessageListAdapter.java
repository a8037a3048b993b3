/*
 * Shows notification messages in a RecyclerView, each row with a title, content, an optional image
 * scaled to the screen width, a time, an unread marker and an optional action button. setData
 * replaces the backing list and addData appends to it. hasAllRead sets a flag that marks every row
 * bound afterwards as read (status 1) and hides its marker; the next setData or addData clears the
 * flag. Tapping a row logs a click event and, if the message is unread, posts a read event and
 * marks it read in place. It then routes by the message's goto type to a web page, a course
 * detail, an event-bus post or the user info page.
 */
package com.syremex.conscience.message.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.message.NotifyMessage;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.AdapterMessageListBinding;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * @Description: 消息列表适配器
 */
public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The adapter's own list, created once. setData and addData copy elements into it, so later
     * changes to a caller's list do not show up here.
     */
    private List<NotifyMessage.Messages> listData;
    /**
     * While true, each row being bound gets status 1 written into its message. Clearing the flag
     * does not undo statuses already written.
     */
    private boolean hasAllRead;

    public MessageListAdapter(Context context) {
        this.context = context;
        listData = new ArrayList<>();
    }

    public void setData(List<NotifyMessage.Messages> listData) {
        // A null list keeps the current rows and does not refresh, but it still clears the
        // all-read flag.
        hasAllRead = false;
        if (listData != null) {
            this.listData.clear();
            this.listData.addAll(listData);
            notifyDataSetChanged();
        }
    }

    public void addData(List<NotifyMessage.Messages> listData) {
        hasAllRead = false;
        if (listData != null) {
            this.listData.addAll(listData);
            notifyDataSetChanged();
        }
    }

    /**
     * Every row rebinds, so visible rows are marked read now. Rows off screen are marked when they
     * are next bound.
     */
    public void hasAllRead(){
        hasAllRead = true;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_message_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        // Guards against positions past the end of the list; such a row is left unbound and keeps
        // its old content.
        if (listData != null && listData.size() > position) {
            if (hasAllRead){
                // Writing the status into the model makes the read state last after the flag is
                // later cleared.
                listData.get(position).setStatus(1);
            }
            messageViewHolder.bindData(listData.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {

        AdapterMessageListBinding binding;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(NotifyMessage.Messages msg, int i) {
            binding.tvTitle.setText(msg.getTitle());
            binding.tvContent.setText(msg.getContent());
            if (msg.getImg().isEmpty()) {
                binding.ivNotify.setVisibility(View.GONE);
            } else {
                binding.ivNotify.setVisibility(View.VISIBLE);
                GlideUtils.loadImg(context, msg.getImg(), 150, 150, new GlideUtils.LoadImageListener<Bitmap>() {
                    @Override
                    public void onSuccessed(Bitmap bitmap) {
                        // The target width is the screen width minus 56dp, and the height keeps
                        // the bitmap's aspect ratio. For example, a 1080px screen at density 3
                        // gives 1080 - 168 = 912; a 150x100 bitmap then gets 100 * 912 / 150 =
                        // 608. Multiplying before dividing keeps integer precision.
                        int lpWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 56);
                        int lpHeight = bitmap.getHeight() * lpWidth / bitmap.getWidth();
                        // The cast requires the image's parent in the layout to be a LinearLayout.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivNotify.getLayoutParams();
                        layoutParams.height = lpHeight;
                        layoutParams.width = lpWidth;
                        binding.ivNotify.setLayoutParams(layoutParams);
                        binding.ivNotify.requestLayout();
                        binding.ivNotify.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onFailed() {

                    }
                });
            }

            // Only goto type 0 hides the action button. Any other value shows it, even a value the
            // click switch ignores.
            if (msg.getGotoType() == 0) {
                binding.rlCheckMessage.setVisibility(View.GONE);
            } else {
                binding.rlCheckMessage.setVisibility(View.VISIBLE);
            }
            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) binding.rlNotify.getLayoutParams();
            // Only the last row gets a 25dp bottom margin; the value is set directly on the
            // existing params object.
            if (i == listData.size()-1){
                lp2.bottomMargin = ScreenUtil.dip2px(context,25);
            }else{
                lp2.bottomMargin = ScreenUtil.dip2px(context,0);
            }

            binding.tvMessageTime.setText(msg.getShowTime());
            // The marker is hidden for messages already read, or for all rows while the all-read
            // flag is set.
            if (msg.getStatus() == 1 || hasAllRead){
                binding.ivNewHint.setVisibility(View.GONE);
            }else{
                binding.ivNewHint.setVisibility(View.VISIBLE);
                GlideUtils.getInstance(context).setRoundTransformation(10, RoundedCornersTransformation.CornerType.TOP_LEFT).setImage(R.drawable.ic_new_message_hint).into(binding.ivNewHint);

            }
            binding.llNotify.setOnClickListener(v -> {
                Tracker.onClick(v);
                AliDataHubTools.newEventBuilder()
                        .setP_11_evt_code("CLICK_MASSAGE")
                        .setP_15_evt_name("点击消息内容")
                        .setP_13_evt_type("user")
                        .setP_8_opt_referpage("/message/res?id=" + msg.getId() + "&message_title=" + msg.getTitle())
                        .post();
                // Only unread (status 0) messages post event 3040 with their id and are then
                // marked read in place, so a second tap posts nothing.
                if (msg.getStatus() == 0){
                    EventBusUtils.post(new MessageEvent<Integer>(msg.getId(), 3040));
                    msg.setStatus(1);
                    binding.ivNewHint.setVisibility(View.GONE);
                }
                // Goto types without a case, including 0, do nothing beyond the logging and read
                // handling above.
                switch (msg.getGotoType()) {
                    case 1:
                    // Opens the web view activity, passing gotoValue as its last argument.
                    RepositoryFactory.getLoginContext(context).toWebViewAct(context,"",msg.getGotoValue());
                    break;
                    case 2:
                        // gotoValue must be a decimal integer here; any other text throws
                        // NumberFormatException from parseInt.
                        CourseUtil.toCourseDetailAct(context, Integer.parseInt(msg.getGotoValue()));
                        break;
                    case 3:
                    // Types 3 and 5 share this branch and post gotoValue unchanged with event code
                    // 3038.
                    case 5:
                        String specialId = msg.getGotoValue();
                        EventBusUtils.post(new MessageEvent<>(specialId, 3038));
                        break;
                    case 4:
                        // gotoValue is not used here; the user info page opens with a fixed
                        // source, the stored user token and a fixed origin value.
                        ConstantUrl.userinfo
                                .put("userSource", 1)
                                .put("token", LoginUserPreferences.getUserToken())
                                .put("isfrom", "push")
                                .open(context);
                        break;
                }
            });
        }

    }
}

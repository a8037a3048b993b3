/*
 * Holds chat messages for a video screen and renders each one in a RecyclerView row as a coloured
 * "sender：message" text line, with an image above it for some message types. Callers add, prepend,
 * replace or remove MessageBean items through the synchronized mutators, and each mutator issues
 * the matching RecyclerView notify call. onBindViewHolder wraps the row's views in a
 * LiveOnlineDataBindingEx and passes it to bindData, which builds one SpannableStringBuilder for
 * colours, tap actions and the report link. Tapping a link-style message goes through clickMsg,
 * which picks a course, web or image-preview target by gotoType.
 */
package com.syremex.base.alivideo.adapter;

import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;
import com.syremex.base.R;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.ItemVideoImBinding;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.mqqt.MessageBean;
import com.syremex.base.utils.DataFix;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.HstUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class VideoImAdapter extends RecyclerView.Adapter<VideoImAdapter.DiscussOnlineViewHoder> {

    /**
     * Wrapped in Collections.synchronizedList, and every mutator is also synchronized on the
     * adapter, so list changes and their notify calls happen as one step.
     */
    private final List<MessageBean> items = Collections.synchronizedList(new ArrayList<MessageBean>());
    private BaseActivity activity;

    public VideoImAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Puts the new batch in front of the existing messages, then redraws every row because all
     * positions shift.
     */
    public synchronized void inSertMessage(List<MessageBean> messageBeans){
        if (items.size() == 0) {
            items.addAll(messageBeans);
        } else {
            items.addAll(0, messageBeans);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it bypass the notify
     * calls.
     */
    public synchronized List<MessageBean> getItems() {
        return items;
    }

    /**
     * A null item is ignored without notifying.
     */
    public synchronized void append(final MessageBean item, RecyclerView recyclerLive) {
        if (item != null) {
            items.add(item);
            // RecyclerView throws if an adapter notifies while it is computing layout, so in that
            // case the insert notification is deferred with post().
            if (recyclerLive != null && recyclerLive.isComputingLayout()) {
                recyclerLive.post(new Runnable() {
                    @Override
                    public void run() {
                        // The position is read when the Runnable runs, so it reflects the list
                        // size at that moment.
                        notifyItemInserted(items.size() - 1);
                    }
                });
            } else {
                notifyItemInserted(items.size() - 1);
            }
        }
    }

    public synchronized void append(List<MessageBean> moreData) {
        // Runs before the empty check, so the check sees moreData as this call leaves it.
        DataFix.removeDuplication(items, moreData);
        if (moreData == null || moreData.isEmpty()) {
            return;
        }

        items.addAll(moreData);
        // The inserted range starts where the new items begin; for example, 10 existing items plus
        // 3 new gives start 10 and count 3.
        notifyItemRangeInserted(items.size() - moreData.size(), moreData.size());
    }

    public synchronized void replace(List<MessageBean> items) {
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * An index outside 0..size-1 is ignored without notifying.
     */
    public synchronized void remove(int index) {
        if (items.size() > index && index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    @Override
    public DiscussOnlineViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DiscussOnlineViewHoder(LayoutInflater.from(activity).inflate(R.layout.item_video_im, parent, false));
    }

    @Override
    public void onBindViewHolder(final DiscussOnlineViewHoder holder, final int position) {

        // Binding stops while the activity is finishing or destroyed, because bindData reads its
        // resources and starts image loads against it.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;

        if (items.size() == 0) {
            holder.bindEmpty();
        } else {

            // Passes null for the empty view, content icon and close view, so bindData's
            // contentIcon step does nothing for these rows.
            LiveOnlineDataBindingEx exNotMyself = new LiveOnlineDataBindingEx(null, holder.binding.rlItem, holder.binding.tvContent, null, holder.binding.tvBtn, holder.binding.ivContent, null);

            MessageBean item = items.get(position);
            bindData(item, exNotMyself);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onViewAttachedToWindow(DiscussOnlineViewHoder holder) {
        super.onViewAttachedToWindow(holder);

        //先禁用再启用，重置TextView的状态
        holder.binding.tvContent.setEnabled(false);
        holder.binding.tvContent.setEnabled(true);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so all rows share one layout and one holder
        // pool.
        return 12;
    }

    /**
     * Binds the inflated item_video_im layout through data binding; bindEmpty does nothing.
     */
    public class DiscussOnlineViewHoder extends RecyclerView.ViewHolder {

        ItemVideoImBinding binding;

        public DiscussOnlineViewHoder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindEmpty() {
        }

    }

    /**
     * Plain holder of the row views that bindData updates; any field may be null when the caller
     * has no such view.
     */
    public static class LiveOnlineDataBindingEx {
        public View rlItem;
        public TextView tvContent;
        public TextView tvBtn;
        public ImageView ivContent;
        public View ivClose;
        public ImageView contentIcon;

        public LiveOnlineDataBindingEx(View rlEmpty, View rlItem, TextView tvContent, ImageView contentIcon, TextView tvBtn, ImageView ivContent, View ivClose) {
            this.rlItem = rlItem;
            this.tvContent = tvContent;
            this.tvBtn = tvBtn;
            this.ivContent = ivContent;
            this.ivClose = ivClose;
            this.contentIcon = contentIcon;
        }
    }

    private static void hideRlItem(LiveOnlineDataBindingEx binding, View v) {
        binding.rlItem.setVisibility(View.GONE);
    }

    /**
     * The prefix and message parts of the builder are coloured separately, split at msgIndexStart.
     */
    private void bindData(final MessageBean item, final LiveOnlineDataBindingEx binding) {
        SpannableStringBuilder builder=new SpannableStringBuilder();
        boolean hasClickSpan= false;
        if (item != null) {
            // Messages whose uid matches the logged-in user get the "我：" prefix instead of the
            // sender name.
            if(item.getUid()==LoginUserPreferences.getUser().getId()){
                builder.append("我：");
            }else {
                builder.append(item.getUname()+"：");
            }

            // The sender prefix uses color_FFE27B for trialCardMsg messages or teacher messages
            // (isteacher == 1), and color_97F3FF for all others.
            if (!Objects.equals(item.getOper(), "trialCardMsg")&&item.getIsteacher()!=1){
                builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_97F3FF)), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_FFE27B)), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The prefix length marks where the message text starts; the report link later covers only
        // 0..msgIndexStart.
        int msgIndexStart=builder.length();

        CharSequence expressionText= HstUtil.getExpressionText(activity,item.getMsg(),14);

        builder.append(expressionText);


        // The message text uses color_FFE27B when type is 2, the sender is a teacher, or oper is
        // trialCardMsg, and color_FFFFFF otherwise.
        if (item.getType()==2){
            builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_FFE27B)), msgIndexStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else  if (item.getIsteacher()==1){
            builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_FFE27B)), msgIndexStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if (Objects.equals(item.getOper(), "trialCardMsg")){
            builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_FFE27B)), msgIndexStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_FFFFFF)), msgIndexStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // gotoType 2, 3 and 4 make the message text a tappable underlined link that routes through
        // clickMsg; other values leave it plain.
        if (item.getGotoType()>1&&item.getGotoType()<5){
            hasClickSpan=true;
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    clickMsg(item);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(activity.getResources().getColor(R.color.color_FFE27B));
                    ds.setUnderlineText(true);
                }
            }, builder.length() - item.getMsg().length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.rlItem.setVisibility(View.VISIBLE);

        // Types 1 and 3 show the image plus the text; every other type, including 2, hides the
        // image and shows the text only.
        if (item.getType()==2){
            binding.ivContent.setVisibility(View.GONE);
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(builder);
        }else if(item.getType()!=1&&item.getType()!=3){
            binding.ivContent.setVisibility(View.GONE);
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(builder);
        }else {
            // Resets the image to a 120dp-high placeholder with no click handler before loading,
            // so a recycled row does not keep the previous message's picture or tap target.
            final int imageViewHeight=ScreenUtil.dip2px(activity,120);
            binding.ivContent.setVisibility(View.VISIBLE);
            binding.ivContent.getLayoutParams().height = imageViewHeight;
            binding.ivContent.requestLayout();
            binding.ivContent.setImageResource(R.drawable.ic_default_square2);
            binding.ivContent.setOnClickListener(null);
            // Prefers the thumbnail URL and falls back to the full image URL when the thumbnail is
            // empty.
            String url=StringUtils.isEmpty(item.getImageUrlThumb())?item.getImageUrl():item.getImageUrlThumb();
            GlideUtils.loadImgWithBitmap(activity, url, 150, 150, new GlideUtils.LoadImageListener<Bitmap>() {
                @Override
                public void onSuccessed(Bitmap object, String model) {
                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
                    int orignalWidth=object.getWidth();
                    int orignalHeight=object.getHeight();
                    if(orignalWidth>0&&orignalHeight>0) {
                        // Scales the height by the bitmap's aspect ratio against the 120dp base
                        // with integer division; for example, a 300x600 bitmap with a 360px base
                        // gives 600*360/300 = 720px.
                        int realHeight=orignalHeight*imageViewHeight/orignalWidth;
                        binding.ivContent.getLayoutParams().height = realHeight;
                        binding.ivContent.requestLayout();
                    }
                    binding.ivContent.setImageBitmap(object);
                    binding.ivContent.setOnClickListener(v->{
                        // The preview opens the full image URL, not the thumbnail used for the
                        // row.
                        PreviewActivity.open(activity,item.getImageUrl());
                    });
                }

                @Override
                public void onFailed() {

                }
            });

            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(builder);
        }

        // For other users' messages the name prefix becomes a tap target that opens the report
        // flow; its empty updateDrawState keeps the prefix colour and skips underlining.
        if (item.getUid()!=LoginUserPreferences.getUser().getId()){
            hasClickSpan=true;
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    CourseUtil.report(activity.getSupportFragmentManager());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                }
            }, 0, msgIndexStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // LinkMovementMethod is needed for ClickableSpans to receive taps; otherwise the plain
        // arrow-key method is restored, because recycled rows may have had links.
        if (hasClickSpan){
            binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }else {
            binding.tvContent.setMovementMethod(ArrowKeyMovementMethod.getInstance());
        }
        FaceManager.handlerEmojiText(binding.tvContent,builder,false);

        // Keeps the optional content icon's visibility in step with the text view.
        if (binding.contentIcon != null) binding.contentIcon.setVisibility(binding.tvContent.getVisibility());
    }

    /**
     * Dispatches on gotoType: 2 opens a course detail, 3 opens a web page and 4 previews a single
     * image, all taking their target from gotoVal.
     */
    private void clickMsg(MessageBean item) {
        if (item.getGotoType() ==2){
            // A gotoVal that does not parse as an int becomes course id 0.
            CourseUtil.toCourseDetailAct(activity,StringUtils.toInt(item.getGotoVal(), 0));
        }else if (item.getGotoType() ==3){
            RepositoryFactory.getLoginContext(activity).toWebViewAct(activity, "",item.getGotoVal());
        }else if (item.getGotoType() ==4){
            ArrayList<String> images=new ArrayList<>();
            images.add(item.getGotoVal());
            PreviewActivity.open(activity,images,0);
        }
    }
}

/*
 * Shows a live discussion's chat messages in a RecyclerView, with one placeholder row while there
 * are none, and exposes the static bindData so other views can render a single message or a notice
 * with the same styling. Messages enter through inSertMessage at the head, append at the tail (one
 * or a batch), replace and remove. Each of these is synchronized on the adapter and followed by
 * the matching RecyclerView notification. Binding builds one SpannableStringBuilder from a sender
 * prefix or notice label plus the message text, then adds color spans by sender and type and
 * clickable spans for link messages and for reporting other users. Image messages load a bitmap
 * asynchronously and resize the image view to its aspect ratio.
 */
package com.syremex.base.alivideo.adapter;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;
import com.syremex.base.R;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.ItemLiveOnlineBinding;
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

/**
 * 在线讨论
 */

public class DiscussOnLineAdapter extends RecyclerView.Adapter<DiscussOnLineAdapter.DiscussOnlineViewHoder> {

    /**
     * Supplies context, resources, the activity and the child fragment manager to binding;
     * onBindViewHolder does nothing while it is not added.
     */
    private final BaseFragment fragment;

    /**
     * Wrapped in a synchronized list, and every public mutator is also synchronized on the
     * adapter; getItems hands out this same list, so changes made through it send no notification.
     */
    private final List<MessageBean> items = Collections.synchronizedList(new ArrayList<MessageBean>());

    public DiscussOnLineAdapter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Both branches put the batch in front of the existing messages in its given order. The full
     * refresh also covers the switch from the placeholder row to real rows.
     */
    public synchronized void inSertMessage(List<MessageBean> messageBeans) {
        if (items.size() == 0) {
            items.addAll(messageBeans);
        } else {
            items.addAll(0, messageBeans);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public synchronized List<MessageBean> getItems() {
        return items;
    }

    /**
     * RecyclerView throws if notified while it is computing a layout, so the notify is posted
     * until after the pass. The posted run reads items.size() when it executes, so it targets
     * whatever row is last at that moment. The first message takes over the placeholder row, a
     * change; any later one is a new row.
     */
    public synchronized void append(final MessageBean messageBean, final RecyclerView recyclerLive) {
        if (messageBean != null) {
            items.add(messageBean);
            if (recyclerLive != null && recyclerLive.isComputingLayout()) {
                recyclerLive.post(new Runnable() {
                    @Override
                    public void run() {
                        if (items.size() > 1) notifyItemInserted(items.size() - 1); else notifyItemChanged(items.size() - 1);
                    }
                });
            } else {
                if (items.size() > 1) notifyItemInserted(items.size() - 1); else notifyItemChanged(items.size() - 1);
            }
        }
    }

    /**
     * The empty check runs after DataFix.removeDuplication, so it sees messageBeans as that call
     * leaves it. The range starts at the old size: 10 rows plus 3 new notifies positions 10 to 12.
     * From no rows, the placeholder row gives way to the new ones, so the whole list is refreshed.
     */
    public synchronized void append(List<MessageBean> messageBeans) {
        DataFix.removeDuplication(items, messageBeans);
        if (messageBeans == null || messageBeans.isEmpty()) {
            return;
        }
        items.addAll(messageBeans);
        if (items.size() == messageBeans.size()) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(items.size() - messageBeans.size(), messageBeans.size());
        }
    }


    /**
     * A null or empty argument leaves no items, so after the full refresh the single placeholder
     * row shows.
     */
    public synchronized void replace(List<MessageBean> messageBeans) {
        items.clear();
        if (messageBeans != null && !messageBeans.isEmpty()) {
            items.addAll(messageBeans);
        }
        notifyDataSetChanged();
    }

    /**
     * Positions past the end or below zero are ignored. With no items the size is 0, so every
     * position returns early and the placeholder row stays.
     */
    public synchronized void remove(int pos) {
        if (items.size() <= pos || pos < 0) {
            return;
        }
        items.remove(pos);
        notifyItemRemoved(pos);
    }

    @Override
    public DiscussOnlineViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the fragment's context; parent is passed only for layout params, and the
        // row is not attached here.
        return new DiscussOnlineViewHoder(LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_live_online, parent, false));
    }

    @Override
    public void onBindViewHolder(DiscussOnlineViewHoder holder, int position) {
        // When skipped, the holder keeps whatever it showed last.
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        LiveOnlineDataBindingEx dataBindingEx = null;
        // With no items getItemCount reports one row, so position 0 lands here and shows the
        // placeholder.
        if (items.size() == 0) {
            holder.bindEmpty();
        } else {
            // contentIcon and ivClose are null for these rows; a non-null rlEmpty is what tells
            // bindData this is a chat row rather than a notice.
            dataBindingEx = new LiveOnlineDataBindingEx(holder.binding.layoutEmpty.rlEmpty, holder.binding.rlItem, holder.binding.tvContent, null, holder.binding.tvBtn, holder.binding.ivContent, null);
            bindData(fragment, items.get(position), dataBindingEx);
        }
    }

    @Override
    public int getItemCount() {
        // Never reports zero rows: 0 messages give 1 placeholder row, 5 messages give 5 rows.
        return items.size() == 0 ? 1 : items.size();
    }

    @Override
    public void onViewAttachedToWindow(DiscussOnlineViewHoder holder) {
        super.onViewAttachedToWindow(holder);
        // Turns the content text view off and back on each time the row is reattached, leaving it
        // enabled.
        holder.binding.tvContent.setEnabled(false);
        holder.binding.tvContent.setEnabled(true);
    }

    public class DiscussOnlineViewHoder extends RecyclerView.ViewHolder {
        ItemLiveOnlineBinding binding;

        public DiscussOnlineViewHoder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Shows the empty layout and hides the message layout; bindData does the reverse, so a
         * recycled placeholder row is restored when it is bound to a message.
         */
        public void bindEmpty() {
            binding.layoutEmpty.rlEmpty.setVisibility(View.VISIBLE);
            binding.rlItem.setVisibility(View.GONE);
            binding.layoutEmpty.tvEmpty.setText("暂无消息发布");
        }
    }

    /**
     * Holds the views bindData writes to, so the same binding works for views outside this
     * adapter's row. A null rlEmpty selects notice mode, in which ivClose must be non-null because
     * a click listener is set on it; contentIcon may be null.
     */
    public static class LiveOnlineDataBindingEx {
        public View rlEmpty;
        public View rlItem;
        public TextView tvContent;
        public TextView tvBtn;
        public ImageView ivContent;
        public View ivClose;
        public ImageView contentIcon;

        public LiveOnlineDataBindingEx(View rlEmpty, View rlItem, TextView tvContent, ImageView contentIcon, TextView tvBtn, ImageView ivContent, View ivClose) {
            this.rlEmpty = rlEmpty;
            this.rlItem = rlItem;
            this.tvContent = tvContent;
            this.tvBtn = tvBtn;
            this.ivContent = ivContent;
            this.ivClose = ivClose;
            this.contentIcon = contentIcon;
        }
    }


    /**
     * The null check on messageBean covers only the sender prefix; later steps read messageBean
     * and getMsg() without a check, so both must be non-null.
     */
    public static void bindData(final BaseFragment fragment, final MessageBean messageBean, final LiveOnlineDataBindingEx dataBinding) {
        // Notice mode is chosen purely by the absence of rlEmpty.
        boolean isNotice = dataBinding.rlEmpty == null;
        // Length of the sender prefix. Color spans from subLen cover only the message text, and
        // the report span covers 0 to subLen; in notice mode it stays 0.
        int subLen = 0;
        // Set when any ClickableSpan is added; it decides the movement method at the end.
        boolean extra = false;
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        if (isNotice) {
            spannableString.append("公告");
            spannableString.append('：');
            // Applied before the message is appended, so bold covers only the three-character
            // label.
            spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Closing hides the whole notice row; the next bindData call makes it visible again.
            dataBinding.ivClose.setOnClickListener(v -> dataBinding.rlItem.setVisibility(View.GONE));
        } else {
            if(messageBean!=null) {
                // Own messages, matched by uid against the logged-in user's id, get the "我："
                // prefix instead of the sender's name.
                if (messageBean.getUid() == LoginUserPreferences.getUser().getId()) {
                    spannableString.append("我：");
                } else {
                    spannableString.append(messageBean.getUname() + "：");
                }
                // The prefix is grey only when the sender is another user and not a teacher; own
                // messages and teachers get notice_color.
                spannableString.setSpan(new ForegroundColorSpan(messageBean.getUid() != LoginUserPreferences.getUser().getId() &&
                                messageBean.getIsteacher() != 1 ? fragment.getResources().getColor(R.color.color_999999) : fragment.getResources().getColor(R.color.notice_color))
                        , 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            dataBinding.rlEmpty.setVisibility(View.GONE);
            // For a sender named "Tom" the prefix "Tom：" is 4 characters, so subLen is 4 and the
            // message text starts at index 4.
            subLen = spannableString.length();
        }


        CharSequence spannableString1 = HstUtil.getExpressionText(fragment.getActivity(), messageBean.getMsg(), 14);
        spannableString.append(spannableString1);
        if (isNotice) {
            // In notice mode a single color span covers everything, label included.
            spannableString.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_c25a13)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            dataBinding.rlItem.setBackgroundColor(fragment.getResources().getColor(R.color.color_FDECDA));
        } else {
            dataBinding.rlItem.setBackgroundColor(fragment.getResources().getColor(R.color.white));

            //特殊颜色
            if (messageBean.getType() == 2) {
                // Type 2 is checked before the teacher flag: both get the F9F7F1 background but
                // different text colors, and the white background set just before is the default
                // for all other rows.
                dataBinding.rlItem.setBackgroundColor(fragment.getResources().getColor(R.color.color_F9F7F1));
                spannableString.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_6C431E)), subLen, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (messageBean.getIsteacher() == 1) {
                spannableString.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_333333)), subLen, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                dataBinding.rlItem.setBackgroundColor(fragment.getResources().getColor(R.color.color_F9F7F1));
            } else {
                spannableString.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_333333)), subLen, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        //消息发的链接可以点击
        if (messageBean.getGotoType() > 1 && messageBean.getGotoType() < 5) {
            // Only gotoType 2, 3 or 4 makes the text clickable. The range is measured back from
            // the end by the raw message length: a total of 10 characters with a 6-character msg
            // covers 4 to 10.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    clickMsg(fragment, messageBean);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Overrides the link paint so the clickable text is drawn in color_c25a13 and
                    // underlined.
                    ds.setColor(fragment.getResources().getColor(R.color.color_c25a13));
                    ds.setUnderlineText(true);
                }
            }, spannableString.length() - messageBean.getMsg().length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            extra = true;
        }

        // Always shown here, undoing an earlier close click or bindEmpty on a recycled view.
        dataBinding.rlItem.setVisibility(View.VISIBLE);
        // Type 2 rows show text plus a button opening course detail for skuId, parsed with 0 as
        // the fallback.
        if (messageBean.getType() == 2) {
            dataBinding.ivContent.setVisibility(View.GONE);
            dataBinding.tvContent.setVisibility(View.VISIBLE);
            dataBinding.tvContent.setText(spannableString);
            dataBinding.tvBtn.setVisibility(View.VISIBLE);
            dataBinding.tvBtn.setOnClickListener(view -> CourseUtil.toCourseDetailAct(fragment.getActivity(), StringUtils.toInt(messageBean.getSkuId(), 0)));
        } else {
            // Types 1 and 3 show an image above the text.
            if (messageBean.getType() == 1 || messageBean.getType() == 3) {
                // The image width is fixed at 120dp; the height starts equal to it, giving a
                // square placeholder until the bitmap arrives.
                int parentWidth = ScreenUtil.dip2px(fragment.getActivity(), 120);
                int imgWidth = parentWidth;
                dataBinding.tvBtn.setVisibility(View.GONE);
                dataBinding.ivContent.setVisibility(View.VISIBLE);
                dataBinding.ivContent.getLayoutParams().height = imgWidth;
                dataBinding.ivContent.requestLayout();
                dataBinding.ivContent.setImageResource(R.drawable.ic_default_square2);
                // Clears a click listener left by a recycled row until the new image arrives, and
                // marks the view with the message it now shows.
                dataBinding.ivContent.setOnClickListener(null);
                dataBinding.ivContent.setTag(messageBean);
                // The thumbnail URL is used when present, otherwise the full image URL.
                GlideUtils.loadImgWithBitmap(fragment.getActivity(),
                        StringUtils.isEmpty(messageBean.getImageUrlThumb()) ? messageBean.getImageUrl() : messageBean.getImageUrlThumb(),
                        150, 150, new GlideUtils.LoadImageListener<Bitmap>() {
                            @Override
                            public void onSuccessed(Bitmap object, String url) {
                                // The image callback can arrive after the fragment is detached, or
                                // after the recycled view was bound to another message.
                                if (!fragment.isAdded() || dataBinding.ivContent.getTag() != messageBean) {
                                    return;
                                }
                                int width = object.getWidth();
                                int height = object.getHeight();
                                if (width > 0 && height > 0) {
                                    // Only the height changes, scaled to the bitmap's ratio with
                                    // integer division: a 600x400 bitmap at imgWidth 360 gives
                                    // 400*360/600 = 240.
                                    int toHeight = height * imgWidth / width;
                                    dataBinding.ivContent.getLayoutParams().height = toHeight;
                                    dataBinding.ivContent.requestLayout();
                                }
                                dataBinding.ivContent.setImageBitmap(object);
                                // The preview opens the full image URL, not the thumbnail.
                                dataBinding.ivContent.setOnClickListener(v -> PreviewActivity.open(fragment.getActivity(), messageBean.getImageUrl()));
                            }

                            // On failure the default image stays and the image has no click
                            // listener, since it was cleared before loading.
                            @Override
                            public void onFailed() {

                            }
                        });
                dataBinding.tvContent.setVisibility(View.VISIBLE);
                dataBinding.tvContent.setText(spannableString);
            } else {
                // Every other type shows text only, hiding the image and button left by a recycled
                // row.
                dataBinding.ivContent.setVisibility(View.GONE);
                dataBinding.tvBtn.setVisibility(View.GONE);
                dataBinding.tvContent.setVisibility(View.VISIBLE);
                dataBinding.tvContent.setText(spannableString);
            }
        }
        // Rows from other users get a clickable sender prefix that opens the report flow.
        if (!isNotice && messageBean.getUid() != LoginUserPreferences.getUser().getId()) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    CourseUtil.report(fragment.getChildFragmentManager());
                }

                // Left empty so the prefix keeps its own color span, with no link color or
                // underline.
                @Override
                public void updateDrawState(TextPaint ds) {
                }
            }, 0, subLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            extra = true;
        }
        // ClickableSpan clicks need LinkMovementMethod; otherwise ArrowKeyMovementMethod replaces
        // one left on the view by an earlier bind.
        if (extra) {
            dataBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            dataBinding.tvContent.setMovementMethod(ArrowKeyMovementMethod.getInstance());
        }
        FaceManager.handlerEmojiText(dataBinding.tvContent, spannableString, false);
        // The optional icon mirrors the text view's visibility; this adapter's rows pass null.
        if (dataBinding.contentIcon != null) {
            dataBinding.contentIcon.setVisibility(dataBinding.tvContent.getVisibility());
        }
    }


    /**
     * Dispatches a link click by gotoType: 2 opens course detail with gotoVal parsed to int (0 as
     * fallback), 3 opens a web view with gotoVal, and 4 opens a one-image preview of gotoVal at
     * index 0. Other values do nothing.
     */
    private static void clickMsg(BaseFragment fragment, MessageBean messageBean) {
        if (messageBean.getGotoType() == 2) {
            CourseUtil.toCourseDetailAct(fragment.getActivity(), StringUtils.toInt(messageBean.getGotoVal(), 0));
        } else if (messageBean.getGotoType() == 3) {
            RepositoryFactory.getLoginContext(fragment.getActivity()).toWebViewAct(fragment.getActivity(), "", messageBean.getGotoVal());
        } else if (messageBean.getGotoType() == 4) {
            ArrayList<String> list = new ArrayList<>();
            list.add(messageBean.getGotoVal());
            PreviewActivity.open(fragment.getActivity(), list, 0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row, placeholder included, uses the same single view type.
        return 11;
    }
}

/*
 * Shows live-chat messages in a RecyclerView and always keeps at least one row: when the list is
 * empty, bindEmpty draws a single placeholder row. Messages come in through inSertMessage, which
 * prepends a batch, or append, which adds one at the end. Each bound row is styled by the static
 * bindData, which builds a SpannableStringBuilder of sender prefix plus message text and picks a
 * layout from the message type. bindData and clickMsg read the static context and courseWareDetail
 * fields, which every constructor call overwrites, so all instances use the values of the most
 * recently built adapter. Tapping a linkable message only records an analytics event through
 * clickMsg.
 */
package com.syremex.base.player.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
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

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.R;
import com.syremex.base.databinding.ItemLiveOnlineBinding;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.mqqt.MessageBean;
import com.syremex.base.player.fragment.DiscussFrg;
import com.syremex.base.utils.ByteDanceHelper;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.HstUtil;
import com.renrerix.ui.utils.ScreenUtil;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DisOnLineAdapter extends RecyclerView.Adapter<DisOnLineAdapter.DiscussOnlineViewHoder> {
    /**
     * Copy-on-write list, so getItems callers can iterate while rows are added or removed without
     * ConcurrentModificationException; every mutation copies the whole backing array.
     */
    private final CopyOnWriteArrayList<MessageBean> items = new CopyOnWriteArrayList<>();
    private final DiscussFrg fragment;
    /**
     * Static but assigned in the constructor, so it is shared by every instance and replaced each
     * time an adapter is built. bindData passes it to HstUtil.getExpressionText.
     */
    private static Context context;
    /**
     * Also static and overwritten on each construction; clickMsg logs only when this is non-null.
     */
    private static CourseWareDetail courseWareDetail;

    public DisOnLineAdapter(DiscussFrg fragment, Context context, CourseWareDetail courseWareDetail) {
        this.fragment = fragment;
        this.context = context;
        this.courseWareDetail = courseWareDetail;
    }

    /**
     * Prepends the whole batch ahead of existing messages and keeps the batch's own order: items
     * [c] plus list [a, b] becomes [a, b, c]. On an empty list both branches give the same result.
     * notifyDataSetChanged redraws everything, which also covers the placeholder row turning into
     * real rows.
     */
    public void inSertMessage(List<MessageBean> list) {
        if (items.size() == 0) {
            items.addAll(list);
        } else {
            items.addAll(0, list);
        }
        notifyDataSetChanged();
    }


    /**
     * Returns the live backing list, not a copy, so changes made through it skip the notify calls
     * this adapter makes.
     */
    public List<MessageBean> getItems() {
        return items;
    }

    /**
     * Null messages are ignored. The first message takes over the placeholder row, a change; any
     * later one is a new row.
     */
    public void append(MessageBean live) {
        if (live != null) {

            items.add(live);
            if (items.size() > 1) notifyItemInserted(items.size() - 1); else notifyItemChanged(items.size() - 1);
        }
    }

    /**
     * Positions outside 0..size-1 are ignored. Removing the last message leaves its row to the
     * placeholder, a change.
     */
    public void remove(int position) {
        if (items.size() > position && position >= 0) {
            items.remove(position);
            if (items.size() > 0) notifyItemRemoved(position); else notifyItemChanged(0);
        }
    }

    @Override
    public DiscussOnlineViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the fragment's activity, so the fragment needs to be attached when rows
        // are created; getActivity() is null otherwise.
        return new DiscussOnlineViewHoder(LayoutInflater.from(fragment.getActivity())
                .inflate(R.layout.item_live_online, parent, false));
    }

    @Override
    public void onBindViewHolder(DisOnLineAdapter.DiscussOnlineViewHoder hoder, int position) {
        // Rows are left unbound once the fragment is detached, since bindData reads resources and
        // the activity through it.
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        // With no messages getItemCount reports 1, so position 0 here is the placeholder row.
        if (items.size() == 0) {
            hoder.bindEmpty();
            return;
        }
        // rlEmpty is passed non-null, so bindData takes the chat-message branch. contentIcon and
        // ivClose are null, and that branch either skips them or checks them first.
        LiveOnlineDataBindingEx dataBindingEx = new LiveOnlineDataBindingEx(
                hoder.binding.layoutEmpty.rlEmpty, hoder.binding.rlItem, hoder.binding.tvContent, null,
                hoder.binding.tvBtn, hoder.binding.ivContent, null
        );
        bindData(fragment, items.get(position), dataBindingEx);
    }


    /**
     * Plain holder of the views bindData writes to. A null rlEmpty selects the announcement style,
     * which then needs a non-null ivClose; contentIcon may be null.
     */
    public static class LiveOnlineDataBindingEx {
        public View rlEmpty;
        public View rlItem;
        public TextView tvContent;
        public TextView tvBtn;
        public ImageView ivContent;
        public View ivClose;
        public ImageView contentIcon;

        public LiveOnlineDataBindingEx(View rlEmpty, View rlItem, TextView tvContent, ImageView contentIcon, TextView tvBtn,
                                       ImageView ivContent, View ivClose) {
            this.rlEmpty = rlEmpty;
            this.rlItem = rlItem;
            this.tvContent = tvContent;
            this.tvBtn = tvBtn;
            this.ivContent = ivContent;
            this.ivClose = ivClose;
            this.contentIcon = contentIcon;
        }
    }

    public static void bindData(DiscussFrg fragment, final MessageBean messageBean, LiveOnlineDataBindingEx dataBinding) {
        // No empty view means announcement mode: a bold label prefix, a close button that hides
        // the row, and the whole text in the announcement colour. Otherwise it is a chat row with
        // a sender prefix.
        final boolean isEmpty = dataBinding.rlEmpty == null;
        int pMessage = 0;
        final SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (isEmpty) {
            ssb.append("公告");
            ssb.append('：');
            ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dataBinding.ivClose.setOnClickListener(v -> {
                Tracker.onClick(v);
                dataBinding.rlItem.setVisibility(View.GONE);
            });
        } else {
            if (messageBean != null) {
                // Own messages, where uid equals the logged-in user's id, get the fixed "我："
                // prefix. Others get the sender name followed by a full-width colon.
                ssb.append(messageBean.getUid() == LoginUserPreferences.getUser().getId() ? "我：" : messageBean.getUname() + "：");
                // The prefix is coloured notice_color for the user's own or a teacher's (isteacher
                // == 1) messages, and grey 999999 for everyone else.
                ssb.setSpan(new ForegroundColorSpan(
                        (messageBean.getUid() == LoginUserPreferences.getUser().getId() || messageBean.getIsteacher() == 1 ? fragment.getResources().getColor(R.color.notice_color) : fragment.getResources().getColor(R.color.color_999999))), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Hides the placeholder layout that bindEmpty may have shown on this recycled row.
            dataBinding.rlEmpty.setVisibility(View.GONE);
            // pMessage marks where the message body starts, so the body colour spans below skip
            // the prefix; for the prefix "我：" it is 2.
            pMessage = ssb.length();
        }
        // The message text goes through HstUtil.getExpressionText at size 14 before it is
        // appended, using the static context set by the latest constructor.
        ssb.append(HstUtil.getExpressionText(context, messageBean.getMsg(), 14));
        if (isEmpty) {
            ssb.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_c25a13)), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dataBinding.rlItem.setBackgroundColor(fragment.getResources().getColor(R.color.color_FDECDA));
        } else {
            dataBinding.rlItem.setBackgroundColor(fragment.getResources().getColor(R.color.white));
            // Type 2 rows get a tinted background and brown body text. All other chat rows keep
            // the white background and 333333 body text whatever isteacher is. Both are set on
            // every bind because row views are recycled.
            if (messageBean.getType() == 2) {
                dataBinding.rlItem.setBackgroundColor(fragment.getResources().getColor(R.color.color_F9F7F1));
                ssb.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_6C431E)), pMessage, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                if (messageBean.getIsteacher() == 1) {
                    ssb.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_333333)), pMessage, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    ssb.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_333333)), pMessage, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        boolean hasClick = false;
        // gotoType 2, 3 and 4 make the text tappable. The span covers the last getMsg().length()
        // characters, counted from the end: with ssb length 7 and a 5-character message it runs
        // 2..7, the body after a 2-character prefix.
        if (messageBean.getGotoType() > 1 && messageBean.getGotoType() < 5) {
            hasClick = true;
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // A tap only reports an analytics event; nothing navigates here.
                    clickMsg(fragment, messageBean);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Draws the link in c25a13 with an underline instead of the default link
                    // colour.
                    super.updateDrawState(ds);
                    ds.setColor(fragment.getResources().getColor(R.color.color_c25a13));
                    ds.setUnderlineText(true);
                }
            }, ssb.length() - messageBean.getMsg().length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        dataBinding.rlItem.setVisibility(View.VISIBLE);
        if(messageBean != null){
            // Image-only row: the text and button are hidden, and hasClick is cleared below so no
            // link handling is set on the hidden text.
            if (messageBean.getType() == 1) {//图片
                final int width = 120;
                // 120dp in pixels is the width basis; the image starts this tall and is rescaled
                // by aspect ratio once the bitmap arrives.
                final int textWidth = ScreenUtil.dip2px((fragment.getActivity()), width);
                dataBinding.tvContent.setVisibility(View.GONE);
                dataBinding.tvBtn.setVisibility(View.GONE);
                dataBinding.ivContent.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams p = dataBinding.ivContent.getLayoutParams();
                p.height = textWidth;
                dataBinding.ivContent.requestLayout();
                // The placeholder image and a cleared click listener come first, so a recycled row
                // never shows or opens the previous message's picture while loading.
                dataBinding.ivContent.setImageResource(R.drawable.ic_default_square2);
                dataBinding.ivContent.setOnClickListener(null);
                GlideUtils.loadImg(fragment.getActivity(), messageBean.getImageUrl(), 150, 150
                        , new GlideUtils.LoadImageListener<Bitmap>() {
                            @Override
                            public void onSuccessed(final Bitmap bitmap) {
                                // The fragment may be detached by the time the load finishes; the
                                // result is then dropped.
                                if (!fragment.isAdded()) {
                                    return;
                                }
                                int tw = bitmap.getWidth();
                                int th = bitmap.getHeight();
                                if (tw > 0 && th > 0) {
                                    ViewGroup.LayoutParams p = dataBinding.ivContent.getLayoutParams();
                                    // Height scaled to keep the bitmap's aspect ratio against the
                                    // 120dp basis: at textWidth 360 px, a 300×150 bitmap gives 150
                                    // × 360 / 300 = 180 px. A zero-size bitmap keeps the square
                                    // starting height.
                                    p.height = th * textWidth / tw;
                                    dataBinding.ivContent.requestLayout();
                                }
                                dataBinding.ivContent.setImageBitmap(bitmap);
                                dataBinding.ivContent.setOnClickListener(v -> {
                                    Tracker.onClick(v);
                                    PreviewActivity.open(fragment.getActivity(), messageBean.getImageUrl());
                                });
                            }

                            // On failure the placeholder image stays and the image has no click
                            // listener.
                            @Override
                            public void onFailed() {

                            }
                        });
                hasClick = false;
            } else if (messageBean.getType() == 2) {//购买消息
                // Type 2 shows the styled text together with tvBtn, with the image hidden.
                dataBinding.ivContent.setVisibility(View.GONE);
                dataBinding.tvContent.setVisibility(View.VISIBLE);
                dataBinding.tvContent.setText(ssb);
                dataBinding.tvBtn.setVisibility(View.VISIBLE);
            } else if (messageBean.getType() == 3) {//图片和文本
                // Type 3 shows both the text and the image. The image is loaded with
                // loadImgWithBitmap, without the 150×150 size, and gets the same aspect rescale;
                // the button is hidden.
                final int width = 120;
                final int textWidth = ScreenUtil.dip2px((fragment.getActivity()), width);
                dataBinding.tvBtn.setVisibility(View.GONE);
                dataBinding.ivContent.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams p = dataBinding.ivContent.getLayoutParams();
                p.height = textWidth;
                dataBinding.ivContent.requestLayout();
                dataBinding.ivContent.setImageResource(R.drawable.ic_default_square2);
                dataBinding.ivContent.setOnClickListener(null);
                GlideUtils.loadImgWithBitmap(fragment.getActivity(), messageBean.getImageUrl()
                        , new GlideUtils.LoadImageListener<Bitmap>() {
                            @Override
                            public void onSuccessed(final Bitmap bitmap) {
                                if (!fragment.isAdded()) {
                                    return;
                                }
                                int tw = bitmap.getWidth();
                                int th = bitmap.getHeight();
                                if (tw > 0 && th > 0) {
                                    ViewGroup.LayoutParams p = dataBinding.ivContent.getLayoutParams();
                                    p.height = th * textWidth / tw;
                                    dataBinding.ivContent.requestLayout();
                                }
                                dataBinding.ivContent.setImageBitmap(bitmap);
                                dataBinding.ivContent.setOnClickListener(v -> {
                                    Tracker.onClick(v);
                                    PreviewActivity.open(fragment.getActivity(), messageBean.getImageUrl());

                                });
                            }

                            @Override
                            public void onFailed() {

                            }
                        });
                dataBinding.tvContent.setVisibility(View.VISIBLE);
                dataBinding.tvContent.setText(ssb);

            } else {//文本
                // Any other type, 0 included, is plain text only.
                dataBinding.ivContent.setVisibility(View.GONE);
                dataBinding.tvBtn.setVisibility(View.GONE);
                dataBinding.tvContent.setVisibility(View.VISIBLE);
                dataBinding.tvContent.setText(ssb);
            }
            if (hasClick) {
                // LinkMovementMethod is what lets the ClickableSpan receive taps; the text is set
                // again as SPANNABLE after the type branches.
                dataBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                dataBinding.tvContent.setText(ssb, TextView.BufferType.SPANNABLE);
            }
            if (dataBinding.contentIcon != null) {
                // contentIcon, when supplied, follows tvContent's visibility, so it disappears on
                // image-only rows.
                dataBinding.contentIcon.setVisibility(dataBinding.tvContent.getVisibility());
            }
        }
    }

    private static void clickMsg(DiscussFrg fragment, final MessageBean messageBean) {
        // Logs message_click only when a course detail was given to the latest constructor.
        // message_type maps type 0 to text, 2 to purchase and anything else to other. jump_type
        // maps gotoType 3 to H5, 2 to goods and others, 4 included, to other.
        if (courseWareDetail != null) {
            ByteDanceHelper.put("live_name", courseWareDetail.getResourceTitle())
                    .put("live_id", String.valueOf(courseWareDetail.getLiveId()))
                    .put("message_id", String.valueOf(messageBean.getId()))
                    .put("message_type", (messageBean.getType() == 0 ? "文本消息" : (messageBean.getType() == 2 ? "购买消息" : "其它消息")))
                    .put("jump_type", (messageBean.getGotoType() == 3 ? "H5" : (messageBean.getGotoType() == 2 ? "商品" : "其它")))
                    .onEvent("message_click");
        }
    }

    @Override
    public int getItemCount() {
        // One row when empty so the placeholder drawn by bindEmpty has a slot; with n messages the
        // count is n.
        return items.size() == 0 ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One fixed view type for every row, placeholder included, so all rows share one layout
        // and holder.
        return 11;
    }

    @Override
    public void onViewAttachedToWindow(DisOnLineAdapter.DiscussOnlineViewHoder holder) {
        super.onViewAttachedToWindow(holder);
        // 切换启用状态以刷新 TextView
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
         * Shows the empty layout with its fixed no-messages text and hides the message area;
         * onBindViewHolder calls it only for the placeholder row.
         */
        public void bindEmpty() {
            binding.layoutEmpty.rlEmpty.setVisibility(View.VISIBLE);
            binding.rlItem.setVisibility(View.GONE);
            binding.layoutEmpty.tvEmpty.setText("暂无消息发布");
        }
    }
}

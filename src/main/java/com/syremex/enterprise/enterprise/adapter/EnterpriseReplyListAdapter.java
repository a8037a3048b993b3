/*
 * Binds one reply entry per row of item_model_feelings. The header shows the avatar, course and
 * resource titles, the date, the company, a new-entry marker, and the user name with an optional
 * recommend icon. Below it come content paragraphs built as TextViews, a line of users who liked
 * the entry, teacher replies in a nested list, and plain comments as one styled text. onBindItem
 * hides llCommentParent first, and the like, reply and comment sections each show it again.
 * makeCommentSpan sets the visibility of the reply list and the comment text, and onBindItem reads
 * those visibilities afterwards to set the divider and padding, so it must run before those
 * checks.
 */
package com.syremex.enterprise.enterprise.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.model.course.HeartListModelItem;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.widget.ImageCenterSpan;
import com.syremex.course.adapter.HworkReplyAdapter;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.ItemModelFeelingsBinding;

import java.util.List;

public class EnterpriseReplyListAdapter extends BaseBindingAdapter<HeartListModelItem, ItemModelFeelingsBinding> {

    /**
     * Used to build views, drawables and colors. makeCommentSpan casts it to BaseActivity when
     * teacher replies exist, so the activity passed in must be one for that path.
     */
    private FragmentActivity context;
    private boolean hasMenu;
    /**
     * 12dp converted to pixels once. It is used as the top padding of the comment text when the
     * reply list sits above it.
     */
    private int padding;
    private boolean isEnterpriseRecommend = false;

    public void setHasMenu(boolean hasMenu) {
        this.hasMenu = hasMenu;
    }

    public EnterpriseReplyListAdapter(FragmentActivity context) {
        super(context);
        this.context = context;
        padding = ScreenUtil.dip2px(context, 12);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_model_feelings;
    }

    @Override
    public void replace(List<HeartListModelItem> datas) {
        super.replace(datas);
    }

    @Override
    public void append(List<HeartListModelItem> datas) {
        super.append(datas);
    }

    @Override
    protected void onBindItem(ItemModelFeelingsBinding binding, HeartListModelItem item, int position) {
        // The first row has no divider above it.
        if (position == 0) {
            binding.vLine.setVisibility(View.GONE);
        } else {
            binding.vLine.setVisibility(View.VISIBLE);
        }
        if (item.getRecommendStatus() == 0){
            this.isEnterpriseRecommend = false;
        }else {
            this.isEnterpriseRecommend = true;
        }
        binding.useravatar.loadCircle(item.getUserId());
        binding.txtCourseTitle.setText(item.getCourseTitle());
        binding.txtResourceTitle.setText(item.getResourceTitle());
        binding.txtCourseDate.setText(String.format("(%s)", item.getBelongDate()));
        if (!TextUtils.isEmpty(item.getCompanyName())) {
            binding.txtBelongEnterprise.setVisibility(View.VISIBLE);
            binding.txtBelongEnterprise.setText(item.getCompanyName());
        } else {
            binding.txtBelongEnterprise.setVisibility(View.GONE);
        }
        // The marker shows only when userFlag is 0 and workModelFlag is 1. INVISIBLE keeps its
        // space, so the header does not shift between rows.
        if (item.getUserFlag() == 0 && item.getWorkModelFlag() == 1) {
            binding.imgNew.setVisibility(View.VISIBLE);
        } else {
            binding.imgNew.setVisibility(View.INVISIBLE);
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(item.getUserName());
        if (item.getRecommendStatus() == 1) {
            Drawable drawable = context.getDrawable(R.drawable.ic_recommend_feel);
            if (drawable != null) {
                // The left bound of 10 pulls the left edge in, so the icon is drawn over its
                // intrinsic width minus 10 pixels.
                drawable.setBounds(10, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ImageCenterSpan span = new ImageCenterSpan(drawable);
                // The added space is the character the image span replaces. For the name "Ann",
                // the text becomes "Ann " and the span covers [3,4).
                sb.append(' ');
                sb.setSpan(span, sb.length() - 1, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        binding.tvName.setText(sb);
        binding.tvDateline.setText(item.getCreateTime());
        // A null or empty content list hides the whole block.
        if (item.getWorkContentList() == null || item.getWorkContentList().size() == 0) {
            binding.llContent.setVisibility(View.GONE);
        } else {
            binding.llContent.setVisibility(View.VISIBLE);
            // Recycled rows still hold the TextViews of an earlier item, so they are cleared
            // before new ones are added.
            binding.llContent.removeAllViews();
            for (HeartListModelItem.PostContent postContent : item.getWorkContentList()) {
                TextView textView = new TextView(context);
                textView.setTextSize(14f);
                textView.setLineSpacing(ScreenUtil.dip2px(context, 4), 1f);
                textView.setTextColor(context.getResources().getColor(R.color.color_2B2B2B));
                textView.setTextIsSelectable(true);
                textView.setPadding(0, ScreenUtil.dip2px(context, 10), 0, 0);
                String text;
                if (StringUtils.isEmpty(postContent.getShowTitle())) {
                    text = postContent.getContent();
                } else {
                    text = postContent.getShowTitle() + "：" + postContent.getContent();
                }
                // Only the title part gets the range colored by makeColorSpan, not the full-width
                // colon. For title "Q1" and content "abc", the text is "Q1：abc" and the range is
                // [0,2).
                int titleLength = StringUtils.isEmpty(postContent.getShowTitle()) ? 0 : postContent.getShowTitle().length();
                SpannableString span = StringUtils.makeColorSpan(text, 0, titleLength, context.getResources().getColor(R.color.color_6C431E));
                textView.setText(span);
                binding.llContent.addView(textView);
            }
        }
        // Resets the parent on every bind, because a recycled row may still be visible. The like
        // section below and makeCommentSpan switch it back on when they have data.
        binding.llCommentParent.setVisibility(View.GONE);
        if (item.getLikeList() == null || item.getLikeList().isEmpty()) {
            binding.llHeartUsers.setVisibility(View.GONE);
        } else {
            binding.llCommentParent.setVisibility(View.VISIBLE);
            binding.llHeartUsers.setVisibility(View.VISIBLE);
            binding.tvHeartUsernames.setText(getLikeUserNames(item.getLikeList()));
        }
        makeCommentSpan(binding, item, position);
        // The separator appears only between the like line and content under it. That means likes
        // must be visible together with the reply list or the comment text.
        if (binding.llHeartUsers.getVisibility() == View.VISIBLE &&
                (binding.recyclerviewReplymsg.getVisibility() == View.VISIBLE || binding.tvCommentList.getVisibility() == View.VISIBLE)) {
            binding.line.setVisibility(View.VISIBLE);
        } else {
            binding.line.setVisibility(View.GONE);
        }
        // The extra top padding separates the comment text from the reply list only when both are
        // shown.
        if (binding.recyclerviewReplymsg.getVisibility() == View.VISIBLE && binding.tvCommentList.getVisibility() == View.VISIBLE) {
            binding.tvCommentList.setPadding(0, padding, 0, 0);
        } else {
            binding.tvCommentList.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Joins the names with full-width semicolons and drops the trailing one: [A, B] gives "A；B；",
     * then "A；B". The list must be non-empty, since deleteCharAt(-1) would fail; onBindItem calls
     * this only then.
     */
    private String getLikeUserNames(List<HeartListModelItem.LikeUser> likeUsers) {
        StringBuilder sb = new StringBuilder();
        for (HeartListModelItem.LikeUser user : likeUsers) {
            sb.append(user.getPostUserName()).append('；');
        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * Teacher replies go to the nested list and plain comments go into one text. Each section's
     * visibility is set here, so the bind code can check it afterwards.
     */
    private void makeCommentSpan(ItemModelFeelingsBinding binding, HeartListModelItem item, int position) {
        SpannableStringBuilder sbCommentList = null;
        if (item.getTeacherReplyList() != null && !item.getTeacherReplyList().isEmpty()) {
            // Created empty here. Teacher replies are not written into it, so its length alone
            // decides whether the comment text shows.
            sbCommentList = new SpannableStringBuilder();
            binding.llCommentParent.setVisibility(View.VISIBLE);
            binding.recyclerviewReplymsg.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.recyclerviewReplymsg.setLayoutManager(linearLayoutManager);
            binding.recyclerviewReplymsg.setNestedScrollingEnabled(false);
            // A new reply adapter and layout manager are set on every bind, replacing whatever the
            // recycled row held.
            binding.recyclerviewReplymsg.setAdapter(new HworkReplyAdapter((BaseActivity) context, item.getTeacherReplyList(), true, null));
        } else {
            binding.recyclerviewReplymsg.setVisibility(View.GONE);
        }
        if (item.getCommentList() != null && !item.getCommentList().isEmpty()) {
            if (sbCommentList == null) {
                sbCommentList = new SpannableStringBuilder();
            }
            for (HeartListModelItem.ReplyCommentItem item1 : item.getCommentList()) {
                // Puts a line break between comments but not before the first.
                if (sbCommentList.length() > 0) {
                    sbCommentList.append('\n');
                }
                int start = sbCommentList.length();
                sbCommentList.append(item1.getUserName());
                // With a reply target, the commenter name is grayed, "回复" keeps the default color,
                // and start moves to the target name. For "A" replying to "B" with "hi", the text
                // is "A回复B：hi" and the gray ranges are [0,1) and [3,5).
                if (!StringUtils.isEmpty(item1.getReplyUserName())) {
                    sbCommentList.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_999999)), start, sbCommentList.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    sbCommentList.append("回复");
                    start = sbCommentList.length();
                    sbCommentList.append(item1.getReplyUserName());
                }
                // Without a reply target, start still points at the commenter name, so the gray
                // range covers the name plus the colon.
                sbCommentList.append('：');
                //添加前半部分特殊颜色
                sbCommentList.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_999999)), start, sbCommentList.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                sbCommentList.append(item1.getPostContent());
            }
        }

        // An empty builder also hides the text. This covers the case where only teacher replies
        // exist.
        if (sbCommentList != null && sbCommentList.length() != 0) {
            binding.llCommentParent.setVisibility(View.VISIBLE);
            binding.tvCommentList.setVisibility(View.VISIBLE);
            // Lets any clickable spans in the comment text receive taps.
            binding.tvCommentList.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvCommentList.setText(sbCommentList, TextView.BufferType.SPANNABLE);
        } else {
            binding.tvCommentList.setVisibility(View.GONE);
        }
    }

    /**
     * Each time a row is attached, the comment text is disabled and then enabled again in turn.
     * The null check covers rows that lack that view.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.itemView.findViewById(R.id.tv_comment_list) != null) {
            holder.itemView.findViewById(R.id.tv_comment_list).setEnabled(false);
            holder.itemView.findViewById(R.id.tv_comment_list).setEnabled(true);
        }
    }
}

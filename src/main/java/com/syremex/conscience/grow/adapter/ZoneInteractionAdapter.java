/*
 * Feeds a RecyclerView with zone posts, one row per ZoneContent, each inflated from adapter_zone
 * and filled through its data binding. setListData replaces the list on page 1 or appends later
 * pages, while deleteReply and refreshReply edit one row's reply list in place and redraw only
 * that row. Binding a row rebuilds its text and image blocks, a nested TeacherReplayAdapter for
 * replies, an optional link card and the comment, like and share counters. The isShowReply flag
 * turns the time label into a reply button and hides delete. Taps go to the one
 * OnItemClickListener with the post and its bind-time position, and nothing is reported while no
 * listener is set.
 */
package com.syremex.conscience.grow.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.model.grow.ZoneContent;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.widget.ImageCenterSpan;
import com.syremex.base.widget.ZoneImageGridlayout;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.AdapterZoneBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter keeps one list instance for its whole life: setListData and the reply methods change
 * its contents but never swap the reference, so the list returned by getListData stays the live
 * backing data.
 */
public class ZoneInteractionAdapter extends RecyclerView.Adapter<ZoneInteractionAdapter.ViewHolder> {

    /**
     * Used for inflation, resources, dp conversion, building views at bind time and opening
     * screens, so it must stay valid while rows are bound.
     */
    private BaseActivity context;
    private List<ZoneContent> listData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Read only inside bindData; setShowReply just stores it, so rows already on screen keep their
     * old look until they are bound again.
     */
    private boolean isShowReply;//显示回复

    public ZoneInteractionAdapter(BaseActivity context) {
        this.context = context;
    }

    public void setShowReply(boolean showReply) {
        isShowReply = showReply;
    }

    public List<ZoneContent> getListData() {
        return listData;
    }

    /**
     * A null list is ignored entirely; pageNo 1 replaces everything with a full refresh, and any
     * other page number appends.
     */
    public void setListData(List<ZoneContent> listData, int pageNo) {
        if(null != listData) {
            if (pageNo == 1) {
                this.listData.clear();
                this.listData.addAll(listData);
                notifyDataSetChanged();
            } else {
                // The old size is the index of the first appended row. For example, with 20 rows
                // and 10 new ones, rows 20 to 29 are inserted.
                int oldLastPosition = this.listData.size();
                this.listData.addAll(listData);
                notifyItemRangeInserted(oldLastPosition, listData.size());
            }
        }
    }

    /**
     * The index is range-checked first; the reply is removed by equals, and the row is redrawn
     * even when no matching reply was found.
     */
    public void deleteReply(int position, ZoneContent.ReplyContent replyContent){
        if(position > -1 && position < listData.size()){
            if(listData.get(position).getReplyContents().contains(replyContent)){
                listData.get(position).getReplyContents().remove(replyContent);
            }
            notifyItemChanged(position);
        }
    }

    /**
     * Only the upper bound of position is checked here; the row's reply list object is kept and
     * refilled, so a nested adapter holding that list sees the new contents.
     */
    public void refreshReply(int position, List<ZoneContent.ReplyContent> replys){
        if(replys != null && listData.size() > position) {
            listData.get(position).getReplyContents().clear();
            listData.get(position).getReplyContents().addAll(replys);
            notifyItemChanged(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_zone, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Skips binding when the position is past the list, for example during a change that has
        // not yet been dispatched.
        if (listData != null && listData.size() > position)
            holder.bindData(listData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Holders are reused for other posts, so bindData sets most views both ways and clears
     * llContent instead of relying on earlier state.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        AdapterZoneBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind returns the generated binding for the already inflated
            // adapter_zone view.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(ZoneContent zoneContent, int position) {
            // The gray separator is hidden only above the first row.
            binding.viewGray.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            // With user id 0 and an empty name the header disappears, and the avatar becomes
            // INVISIBLE, not GONE, so it still takes up its space.
            if(zoneContent.getUserId() == 0 && StringUtils.isEmpty(zoneContent.getUsername())){
                binding.llTitle.setVisibility(View.GONE);
                binding.ivUser.setVisibility(View.INVISIBLE);
            }else {
                binding.llTitle.setVisibility(View.VISIBLE);
                binding.ivUser.setVisibility(View.VISIBLE);
                binding.ivUser.loadCircle(zoneContent.getUserId());
                // The name goes through StringUtils.setMaxlength with a limit of 8 before display.
                binding.tvName.setText(StringUtils.setMaxlength(zoneContent.getUsername(), 8));
                binding.tvTag.setVisibility(StringUtils.isEmpty(zoneContent.getContentLabel()) ? View.GONE : View.VISIBLE);
                binding.tvTag.setText(zoneContent.getContentLabel());

                // Reply mode pads the label by 16dp sideways and 2dp vertically; normal mode
                // resets the padding to zero so a reused holder drops reply styling.
                int timePadding = isShowReply ? ScreenUtil.dip2px(context, 16) : 0;
                int timePaddingVertical = isShowReply ? ScreenUtil.dip2px(context, 2) : 0;
                binding.tvTime.setPadding(timePadding, timePaddingVertical, timePadding, timePaddingVertical);

                if(isShowReply){
                    binding.tvTime.setBackgroundResource(R.drawable.bg_red_radius12);
                    binding.tvTime.setTextColor(context.getResources().getColor(R.color.white));
                    binding.tvTime.setTextSize(14);
                    binding.tvTime.setText("回复");
                    // The click passes the position captured at bind time, not the holder's
                    // current adapter position.
                    binding.tvTime.setOnClickListener(v ->{
                        if(onItemClickListener != null) onItemClickListener.onReply(zoneContent, position);
                    });
                }else {
                    binding.tvTime.setBackgroundResource(R.color.white);
                    binding.tvTime.setTextColor(context.getResources().getColor(R.color.color_999999));
                    binding.tvTime.setTextSize(12);
                    binding.tvTime.setText(zoneContent.getPublishTime());
                }
            }

            // 班级和班主任名字设置
            StringBuilder builder = new StringBuilder();
            if (!StringUtils.isEmpty(zoneContent.getClassesNo())) {
                builder.append(zoneContent.getClassesNo()).append("班 ");
            }
            if (!StringUtils.isEmpty(zoneContent.getClassesTeacherName())) {
                builder.append("班长：").append(zoneContent.getClassesTeacherName());
            }
            if(builder.length() > 0) {
                binding.tvClassNumberAndTeacher.setVisibility(View.VISIBLE);
                binding.tvClassNumberAndTeacher.setText(builder);
            }else {
                binding.tvClassNumberAndTeacher.setVisibility(View.GONE);
            }

            if(StringUtils.isEmpty(zoneContent.getCompanyName())){
                binding.tvCompanyLabel.setVisibility(View.GONE);
            }else {
                binding.tvCompanyLabel.setVisibility(View.VISIBLE);
                binding.tvCompanyLabel.setText("来源企业：" + zoneContent.getCompanyName());
            }

            // getAtUsers is used without a null check, so it must return a list; null entries
            // inside it are skipped.
            if(zoneContent.getAtUsers().size() > 0){
                StringBuilder hintUserBuilder = new StringBuilder();
                for(ZoneContent.HintUser user : zoneContent.getAtUsers()){
                    if(user != null) {
                        hintUserBuilder.append("@").append(user.getUsername()).append(" ");
                    }
                }
                binding.tvHintUser.setText(hintUserBuilder);
                binding.tvHintUser.setVisibility(View.VISIBLE);
            }else {
                binding.tvHintUser.setVisibility(View.GONE);
            }
            // The label strip shows when at least one of the class line, company line or @-user
            // line has content.
            binding.llLabel.setVisibility(builder.length() > 0 || !StringUtils.isEmpty(zoneContent.getCompanyName())
                    || zoneContent.getAtUsers().size() > 0
                    ? View.VISIBLE : View.GONE);
            // Clears the previous post's blocks before this post's blocks are appended in order.
            binding.llContent.removeAllViews();
            // Type 1 builds a text view, type 2 an image grid; blocks of any other type add
            // nothing.
            for(ZoneContent.ReplyContent content : zoneContent.getContents()){
                int type = content.getType();
                if(type == 1) {
                    SpannableStringBuilder sb = new SpannableStringBuilder();
                    TextView tvContent;
                    if (!StringUtils.isEmpty(content.getTitle())) {
                        sb.append(content.getTitle());
                        // The color span covers only the title because the colon is appended after
                        // the span is set with EXCLUSIVE_EXCLUSIVE; title "A" and content "B" show
                        // "A：B" with only "A" colored.
                        sb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_713B1A)),
                                0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sb.append("：");
                    }
                    if (!StringUtils.isEmpty(content.getContent())) {
                        sb.append(content.getContent());
                    }
                    tvContent = new TextView(context);
                    tvContent.setTextSize(14);
                    tvContent.setGravity(Gravity.CENTER_VERTICAL);
                    tvContent.setIncludeFontPadding(false);
                    tvContent.setTextColor(context.getResources().getColor(R.color.color_333333));
                    tvContent.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6));
                    tvContent.setLineSpacing(3.0f, 1.0f);
                    tvContent.setText(sb);
                    // Text blocks forward taps only when contentLinkWay is 2; otherwise they have
                    // no click listener.
                    if(zoneContent.getContentLinkWay() == 2) {
                        tvContent.setOnClickListener(v -> onItemClick(zoneContent));
                    }
                    binding.llContent.addView(tvContent);
                }else if(type == 2){
                    ZoneImageGridlayout imageGridlayout = new ZoneImageGridlayout(context);
                    // The grid is attached before its padding and URLs are set;
                    // content.getContent() holds the URL data.
                    binding.llContent.addView(imageGridlayout);
                    imageGridlayout.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6));
                    imageGridlayout.setUrls(content.getContent());
                    imageGridlayout.setOnImgClick(new ZoneImageGridlayout.OnImgClick() {
                        @Override
                        public void onImgClick(ArrayList<String> urls, int index) {
                            // With linkWay 1 or linkType 0 an image tap opens the full-screen
                            // preview at the tapped index; any other combination is reported as a
                            // tap on the whole post.
                            if(zoneContent.getContentLinkWay() == 1 || zoneContent.getContentLinkType() == 0) {
                                PreviewActivity.open(context, urls, index, false);
                            }else {
                                ViewHolder.this.onItemClick(zoneContent);
                            }
                        }
                    });
                }
            }
            binding.tvContentLabel.setText(zoneContent.getPrefTopicTitle());
            binding.tvContentLabel.setVisibility(StringUtils.isEmpty(zoneContent.getPrefTopicTitle()) ? View.GONE : View.VISIBLE);

            // 回复区域
            binding.llReply.setVisibility(zoneContent.getReplyContents().size() > 0 ? View.VISIBLE : View.GONE);
            if (zoneContent.getReplyContents().size() > 0) {
                binding.recycleTeacherReply.setLayoutManager(new LinearLayoutManager(context));
                TeacherReplayAdapter teacherReplayAdapter = new TeacherReplayAdapter(context, zoneContent.getReplyContents());
                teacherReplayAdapter.setShowAllContent(false);
                binding.recycleTeacherReply.setAdapter(teacherReplayAdapter);
                if (zoneContent.getReplyContents().size() > 3) {   //大于三条就开启查看更多交互
                    binding.tvCheckMoreReply.setVisibility(View.VISIBLE);
                    binding.tvCheckMoreReply.setText("查看更多回复 >>");
                    // The button toggles the nested adapter and then sets its label from
                    // isShowAllContent, so label and state stay in step across taps.
                    binding.tvCheckMoreReply.setOnClickListener(view -> {
                        teacherReplayAdapter.changeShowStatus();
                        binding.tvCheckMoreReply.setText(teacherReplayAdapter.isShowAllContent() ?
                                "收起 >>" : "查看更多回复 >>");
                    });
                } else {
                    binding.tvCheckMoreReply.setVisibility(View.GONE);
                }
                // A long-press on a reply reports the parent post and the outer row position; the
                // reply's own index within the nested list is not passed on.
                teacherReplayAdapter.setOnLongClickListener(new TeacherReplayAdapter.OnLongClickListener() {
                    @Override
                    public void onLongClick(ZoneContent.ReplyContent zoneReplay, int replyContentPosition) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onLongClick(zoneContent, zoneReplay, position);
                        }
                    }
                });
            }

            // The card is only possible with contentLinkWay 1; the typeThird style is applied
            // before the checks below decide whether the card shows.
            if (zoneContent.getContentLinkWay() == 1) {
                // contentLinkType 2 gets 14sp normal text in color_196CFE on bg_edf2fe_radius_20
                // with no image; other types get 15sp bold color_333333 on bg_f5_radius6 with the
                // image.
                boolean typeThird = zoneContent.getContentLinkType() == 2;
                binding.tvCourseTitle.setTextSize(typeThird ? 14 : 15);
                binding.tvCourseTitle.setTextColor(typeThird ?
                        context.getResources().getColor(R.color.color_196CFE) :
                        context.getResources().getColor(R.color.color_333333));
                binding.tvCourseTitle.setTypeface(Typeface.defaultFromStyle(typeThird ? Typeface.NORMAL : Typeface.BOLD));
                binding.rlCourse.setBackgroundResource(typeThird ? R.drawable.bg_edf2fe_radius_20 : R.drawable.bg_f5_radius6);

                if(zoneContent.getContentLinkType() == 0){
                    binding.rlCourse.setVisibility(View.GONE);
                }else {
                    // The card is hidden when image URL, title and subtitle are all empty.
                    if(StringUtils.isEmpty(zoneContent.getContentImgUrl())
                            && StringUtils.isEmpty(zoneContent.getContentLinkTitle()) &&
                            StringUtils.isEmpty(zoneContent.getContentLinkSubtitle())){
                        binding.rlCourse.setVisibility(View.GONE);
                    }else {
                        binding.rlCourse.setVisibility(View.VISIBLE);
                        binding.ivCourse.setVisibility(typeThird ? View.GONE : View.VISIBLE);
                        if(typeThird){
                            // If the icon drawable is missing the builder stays empty, so the
                            // title is cleared rather than shown without its icon.
                            SpannableStringBuilder sb = new SpannableStringBuilder();
                            Drawable drawable = context.getDrawable(R.drawable.ic_out_link);
                            if(null != drawable){
                                // The icon is given a 14dp square bound, which an image span needs
                                // to measure itself.
                                int size = ScreenUtil.dip2px(context, 14);
                                drawable.setBounds(0, 0, size, size);
                                ImageCenterSpan imageCenterSpan = new ImageCenterSpan(drawable);
                                sb.append("* ").append(zoneContent.getContentLinkTitle());
                                // The span replaces the placeholder first character (index 0 to 1)
                                // with the icon, so the title follows the icon after a space.
                                sb.setSpan(imageCenterSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            binding.tvCourseTitle.setText(sb);
                        }else {
                            // 课程图片设置
                            GlideUtils.getInstance(context)
                                    .setImage(zoneContent.getContentImgUrl())
                                    .setPlaceholder(R.drawable.ic_default_1_1)
                                    .setError(R.drawable.ic_default_1_1)
                                    .into(binding.ivCourse);
                            binding.tvCourseTitle.setText(zoneContent.getContentLinkTitle());
                        }
                        // 课程副标题设置
                        binding.tvCourseSubtitle.setVisibility(StringUtils.isEmpty(zoneContent.getContentLinkSubtitle()) ?
                                View.GONE : View.VISIBLE);
                        binding.tvCourseSubtitle.setText(zoneContent.getContentLinkSubtitle());
                    }
                }

            } else {
                binding.rlCourse.setVisibility(View.GONE);
            }

            binding.llDiscuss.setVisibility(zoneContent.isPrefCommentFlag() ? View.VISIBLE : View.GONE);
            // A positive total goes through StringUtils.formatNumbers with the given unit and gets
            // a suffix; zero or less shows the fixed label instead.
            binding.tvDiscuss.setText(zoneContent.getCommentTotal() > 0 ? StringUtils.formatNumbers(zoneContent.getCommentTotal(), "万") + "条" : "评论");
            // applySingleDebouncing drops rapid repeated taps, so a double tap does not send two
            // discuss events.
            ClickUtils.applySingleDebouncing(binding.llDiscuss, v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onDiscussClick(zoneContent, position);
                }
            });
            binding.llZan.setVisibility(zoneContent.isPrefLikeFlag() ? View.VISIBLE : View.GONE);
            binding.tvZan.setText(zoneContent.getLikeTotal() > 0 ? StringUtils.formatNumbers(zoneContent.getLikeTotal(), "万") : "点赞");
            // The selected state of the like icon mirrors the post's own like flag, not the count.
            binding.ivZan.setSelected(zoneContent.isLikeFlag());
            ClickUtils.applySingleDebouncing(binding.llZan, v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onLikeClick(zoneContent, position);
                }
            });
            binding.llShare.setVisibility(zoneContent.isPrefShareFlag() ? View.VISIBLE : View.GONE);
            binding.tvShareNumber.setText(zoneContent.getShareTotal() > 0 ? StringUtils.formatNumbers(zoneContent.getShareTotal(), "万") : "分享");
            ClickUtils.applySingleDebouncing(binding.llShare, v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onShareClick(zoneContent, position);
                }
            });
            // Delete is hidden in reply mode and shown otherwise.
            binding.llDelete.setVisibility(isShowReply ? View.GONE : View.VISIBLE);
            // The card tap goes through onItemClick, which also guards against a null post.
            ClickUtils.applySingleDebouncing(binding.rlCourse, v -> onItemClick(zoneContent));

            // The report page URL is built from ConstantUrl.reportZoneContent with the post id put
            // in as the id parameter and opened in the login context's web view.
            binding.ivReport.setOnClickListener(v -> RepositoryFactory.getLoginContext(context)
                    .toWebViewAct(context, null, ConstantUrl.reportZoneContent.put("id", zoneContent.getId()).url()));
            binding.llDelete.setOnClickListener(v -> {
                if(onItemClickListener != null) onItemClickListener.onDeleteClick(zoneContent, position);
            });
        }

        /**
         * Shared by the text blocks, image grid and link card, so all of them report through the
         * same onItemClick callback.
         */
        private void onItemClick(ZoneContent zoneContent){
            if(zoneContent == null) return;
            if(onItemClickListener != null) onItemClickListener.onItemClick(zoneContent);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Every callback except onItemClick gets the row position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(ZoneContent zoneContent);
        void onDiscussClick(ZoneContent zoneContent, int position);
        void onLikeClick(ZoneContent zoneContent, int position);
        void onShareClick(ZoneContent zoneContent, int position);
        void onDeleteClick(ZoneContent zoneContent, int position);
        void onLongClick(ZoneContent parentZone, ZoneContent.ReplyContent zoneReplay, int position);
        void onReply(ZoneContent zoneContent, int position);
    }
}

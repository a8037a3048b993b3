/*
 * Renders a paged feed of ZoneContent posts in a RecyclerView, with every row using the same card
 * layout. setListData either replaces the list for page 1 or appends later pages.
 * ContentViewHolder.bindData fills the author header, the label row, a variable number of text and
 * image blocks, the teacher replies, an optional link card and the comment, like and share bar.
 * User actions are passed to the OnItemClickListener installed with setOnItemClickListener, and
 * every click path checks that listener for null. The source field decides whether the first card
 * hides its top gray separator.
 */
package com.syremex.conscience.grow.adapter;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.model.grow.TopZoneParent;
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

public class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_TOP = 0X01;
    public static final int TYPE_CONTENT = 0X02;
    public static final int TYPE_MEETING  = 0X03;
    public static final int BANNER  = 0X04;
    /**
     * Backing list owned by the adapter; getListData hands out this same instance, so edits made
     * through it are not announced to the RecyclerView.
     */
    private List<ZoneContent> listData;
    private BaseActivity context;
    private TopZoneParent topZoneParent;
    /**
     * When equal to 1, the item at position 0 hides its gray separator view; any other value keeps
     * the separator on every card.
     */
    private int source;

    public TopicAdapter(BaseActivity context) {
        this.context = context;
        listData = new ArrayList<>();
    }

    public List<ZoneContent> getListData() {
        return listData;
    }

    /**
     * A null page is ignored, while an empty page 1 clears the feed. For page 1 the list is
     * replaced and fully refreshed. Any other page number appends, for example 10 existing items
     * plus a page of 10 calls notifyItemRangeInserted(10, 10).
     */
    public void setListData(List<ZoneContent> data, int pageNumber) {
        if (data == null) {
            return;
        }
        if (pageNumber == 1) {
            listData.clear();
            listData.addAll(data);
            notifyDataSetChanged();

        } else {
            int index = listData.size();
            listData.addAll(data);
            notifyItemRangeInserted(index, data.size());
        }
    }

    private OnItemClickListener onItemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is ignored: every row inflates adapter_zone and is bound by ContentViewHolder,
        // so onBindViewHolder's cast always holds.
        return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_zone, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ContentViewHolder) holder).bindData(listData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal the adapter position, so an item's id changes whenever items before it are
        // inserted or removed.
        return position;
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        AdapterZoneBinding binding;
        public ContentViewHolder(View v) {
            super(v);
            // Attaches the generated AdapterZoneBinding to the inflated card so bindData can reach
            // its child views.
            binding = DataBindingUtil.bind(v);
        }

        /**
         * Holders are recycled, so each section sets both its shown and hidden state; skipping
         * either branch would leave a previous post's visibility or text on this card.
         */
        public void bindData(ZoneContent zoneContent, int position) {
            if (position == 0 && source == 1) {
                // 隐藏间隔区
                binding.viewGray.setVisibility(View.GONE);
            } else {
                binding.viewGray.setVisibility(View.VISIBLE);
            }
            // The header is hidden only when both the user id is 0 and the username is empty;
            // ivUser becomes INVISIBLE rather than GONE so it still takes up its layout space.
            if (zoneContent.getUserId() == 0 && StringUtils.isEmpty(zoneContent.getUsername())) {
                binding.llTitle.setVisibility(View.GONE);
                binding.ivUser.setVisibility(View.INVISIBLE);
            } else {
                binding.llTitle.setVisibility(View.VISIBLE);
                binding.ivUser.setVisibility(View.VISIBLE);
                binding.ivUser.loadCircle(zoneContent.getUserId());
                // Username is cut to at most 8 characters by StringUtils.setMaxlength before
                // display.
                binding.tvName.setText(StringUtils.setMaxlength(zoneContent.getUsername(), 8));
                binding.tvTag.setVisibility(StringUtils.isEmpty(zoneContent.getContentLabel()) ? View.GONE : View.VISIBLE);
                binding.tvTag.setText(zoneContent.getContentLabel());
                binding.tvTime.setText(zoneContent.getPublishTime());
            }

            // Class label, for example classesNo "3" and teacher "Li" give "3班 班长：Li"; with only a
            // teacher it is "班长：Li", and with neither the label view is hidden.
            StringBuilder label = new StringBuilder(); //标签
            if (!StringUtils.isEmpty(zoneContent.getClassesNo())) {
                label.append(zoneContent.getClassesNo());
                label.append("班 ");
            }
            if (!StringUtils.isEmpty(zoneContent.getClassesTeacherName())) {
                label.append("班长：");
                label.append(zoneContent.getClassesTeacherName());
            }

            if (label.length() > 0) {
                binding.tvClassNumberAndTeacher.setVisibility(View.VISIBLE);
                binding.tvClassNumberAndTeacher.setText(label);
            } else {
                binding.tvClassNumberAndTeacher.setVisibility(View.GONE);
            }

            //来源企业
            if (StringUtils.isEmpty(zoneContent.getCompanyName())) {
                binding.tvCompanyLabel.setVisibility(View.GONE);
            } else {
                binding.tvCompanyLabel.setVisibility(View.VISIBLE);
                binding.tvCompanyLabel.setText("来源企业：" + zoneContent.getCompanyName());
            }

            //@好友
            if (zoneContent.getAtUsers().size() > 0) {
                StringBuilder hintUsers = new StringBuilder();
                for (ZoneContent.HintUser user : zoneContent.getAtUsers()) {
                    if (user == null) {
                        continue;
                    }
                    hintUsers.append("@");
                    hintUsers.append(user.getUsername());
                    hintUsers.append(" ");
                }
                binding.tvHintUser.setText(hintUsers);

                binding.tvHintUser.setVisibility(View.VISIBLE);
            } else {
                binding.tvHintUser.setVisibility(View.GONE);
            }
            //班级知频
            binding.tvFrom.setVisibility(StringUtils.isEmpty(zoneContent.getPrefectureName()) ? View.GONE : View.VISIBLE);
            binding.tvFrom.setText(zoneContent.getPrefectureName());
            //班级 @好友 来源企业 班级知频
            binding.llLabel.setVisibility(label.length() > 0 || !StringUtils.isEmpty(zoneContent.getCompanyName()) || zoneContent.getAtUsers().size() > 0 || !StringUtils.isEmpty(zoneContent.getPrefectureName()) ? View.VISIBLE : View.GONE);

            // Content blocks are created fresh on each bind, so old ones must be removed first or
            // a recycled card would pile up blocks from earlier posts.
            binding.llContent.removeAllViews();
            for (ZoneContent.ReplyContent content : zoneContent.getContents()) {
                // Type 1 builds a text block and type 2 builds an image grid; any other type adds
                // nothing.
                switch (content.getType()) {
                    case 1:
                        SpannableStringBuilder ssb = new SpannableStringBuilder();
                        if (!StringUtils.isEmpty(content.getTitle())) {
                            ssb.append(content.getTitle());
                            // The color span is applied before the colon is appended, so only the
                            // title text is colored and the "：" and body keep the default color.
                            ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_713B1A)), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ssb.append("：");
                        }
                        if (!StringUtils.isEmpty(content.getContent())) {
                            ssb.append(content.getContent());
                        }
                        TextView textView = new TextView(context);
                        textView.setTextSize(14f);
                        textView.setGravity(Gravity.CENTER_VERTICAL);
                        textView.setIncludeFontPadding(false);
                        textView.setTextColor(context.getResources().getColor(R.color.color_333333));
                        textView.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6));
                        textView.setLineSpacing(3f, 1f);

                        // Long text is cut at 4 lines with a trailing ellipsis.
                        textView.setMaxLines(4);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setText(ssb);
                        // Only when contentLinkWay is 2 does tapping the text open the item;
                        // otherwise the text has no click handler of its own.
                        if (zoneContent.getContentLinkWay() == 2){
                            textView.setOnClickListener(view -> {
                                onItemClick(zoneContent);
                            });
                        }
                        binding.llContent.addView(textView);
                        break;
                    case 2:
                        ZoneImageGridlayout imageGridlayout = new ZoneImageGridlayout(context);
                        binding.llContent.addView(imageGridlayout);
                        imageGridlayout.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6));
                        // For image blocks the content string is handed whole to the grid, which
                        // derives the image URLs from it.
                        imageGridlayout.setUrls(content.getContent());
                        imageGridlayout.setOnImgClick(new ZoneImageGridlayout.OnImgClick() {
                            @Override
                            public void onImgClick(ArrayList<String> imgUrls, int position) {
                                // Tapping an image opens the full-screen preview when the link way
                                // is 1 or the link type is 0; in every other case it is treated as
                                // opening the item.
                                if (zoneContent.getContentLinkWay() == 1 || zoneContent.getContentLinkType() == 0) {

                                    PreviewActivity.open(context, imgUrls, position, false);
                                } else {
                                    onItemClick(zoneContent);
                                }
                            }

                        });
                        break;
                }
            }

            binding.tvContentLabel.setText(zoneContent.getPrefTopicTitle());
            binding.tvContentLabel.setVisibility(StringUtils.isEmpty(zoneContent.getPrefTopicTitle()) ? View.GONE : View.VISIBLE);
            //回复
            binding.llReply.setVisibility(zoneContent.getReplyContents().size() > 0 ? View.VISIBLE : View.GONE);
            if (zoneContent.getReplyContents().size() > 0) {
                // A new layout manager and a new reply adapter are created on every bind, so reply
                // expand state starts collapsed each time the card is rebound.
                binding.recycleTeacherReply.setLayoutManager(new LinearLayoutManager(context));
                TeacherReplayAdapter teacherReplayAdapter = new TeacherReplayAdapter(context, zoneContent.getReplyContents());
                teacherReplayAdapter.setShowAllContent(false);
                binding.recycleTeacherReply.setAdapter(teacherReplayAdapter);
                //回复数大于三条--查看更多
                if (zoneContent.getReplyContents().size() > 3) {
                    binding.tvCheckMoreReply.setVisibility(View.VISIBLE);
                    binding.tvCheckMoreReply.setText("查看更多回复 >>");
                    binding.tvCheckMoreReply.setOnClickListener(view -> {
                        teacherReplayAdapter.changeShowStatus();
                        binding.tvCheckMoreReply.setText(teacherReplayAdapter.isShowAllContent() ? "收起 >>" : "查看更多回复 >>");
                    });
                } else {
                    binding.tvCheckMoreReply.setVisibility(View.GONE);
                }
            }

            // 链接卡片
            if (zoneContent.getContentLinkWay() == 1) {
                boolean isCloud = zoneContent.getContentLinkType() == 2;
                binding.tvCourseTitle.setTextSize(isCloud ? 14 : 15);
                Resources resources = context.getResources();
                binding.tvCourseTitle.setTextColor(isCloud ? resources.getColor(R.color.color_196CFE) : resources.getColor(R.color.color_333333));
                binding.tvCourseTitle.setTypeface(Typeface.defaultFromStyle(isCloud ? Typeface.NORMAL : Typeface.BOLD));
                binding.rlCourse.setBackgroundResource(isCloud ? R.drawable.bg_edf2fe_radius_20 : R.drawable.bg_f5_radius6);
                if (zoneContent.getContentLinkType() == 0) {
                    binding.rlCourse.setVisibility(View.GONE);
                } else {
                    if (StringUtils.isEmpty(zoneContent.getContentImgUrl()) && StringUtils.isEmpty(zoneContent.getContentLinkTitle()) && StringUtils.isEmpty(zoneContent.getContentLinkSubtitle())) {
                        binding.rlCourse.setVisibility(View.GONE);
                    } else {
                        binding.rlCourse.setVisibility(View.VISIBLE);
                        binding.ivCourse.setVisibility(isCloud ? View.GONE : View.VISIBLE);
                        if (isCloud) {
                            SpannableStringBuilder ssb = new SpannableStringBuilder();
                            Drawable drawable = context.getDrawable(R.drawable.ic_out_link);
                            if (drawable != null) {
                                int size = ScreenUtil.dip2px(context, 14);
                                drawable.setBounds(0, 0, size, size);
                                ImageCenterSpan span = new ImageCenterSpan(drawable);
                                // "*" is a placeholder character that the image span at index 0..1
                                // draws as the icon. If the drawable is missing, ssb stays empty
                                // and the title shows blank.
                                ssb.append("* ").append(zoneContent.getContentLinkTitle());
                                ssb.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            binding.tvCourseTitle.setText(ssb);
                        } else {
                            GlideUtils.getInstance(context)
                                    .setImage(zoneContent.getContentImgUrl())
                                    .setPlaceholder(R.drawable.ic_default_1_1)
                                    .setError(R.drawable.ic_default_1_1)
                                    .into(binding.ivCourse);
                            binding.tvCourseTitle.setText(zoneContent.getContentLinkTitle());
                        }
                        binding.tvCourseSubtitle.setVisibility(StringUtils.isEmpty(zoneContent.getContentLinkSubtitle()) ? View.GONE : View.VISIBLE);
                        binding.tvCourseSubtitle.setText(zoneContent.getContentLinkSubtitle());
                    }
                }
            } else {
                binding.rlCourse.setVisibility(View.GONE);
            }


            binding.llDiscuss.setVisibility(zoneContent.isPrefCommentFlag() ? View.VISIBLE : View.GONE);
            // Counts go through StringUtils.formatNumbers with the "万" unit; a zero count shows
            // the action word instead, and only the comment count gets the "条" suffix.
            binding.tvDiscuss.setText(zoneContent.getCommentTotal() > 0 ? (StringUtils.formatNumbers(zoneContent.getCommentTotal(), "万") + "条") : "评论");
            // applySingleDebouncing drops repeated taps arriving in quick succession; the position
            // passed on is the one this card was bound with.
            ClickUtils.applySingleDebouncing(binding.llDiscuss, view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onDiscussClick(zoneContent, position);
                }
            });
            binding.llZan.setVisibility(zoneContent.isPrefLikeFlag() ? View.VISIBLE : View.GONE);
            binding.tvZan.setText(zoneContent.getLikeTotal() > 0 ? StringUtils.formatNumbers(zoneContent.getLikeTotal(), "万") : "点赞");
            binding.ivZan.setSelected(zoneContent.isLikeFlag());
            ClickUtils.applySingleDebouncing(binding.llZan, view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onLikeClick(zoneContent, position);
                }
            });
            binding.llShare.setVisibility(zoneContent.isPrefShareFlag() ? View.VISIBLE : View.GONE);
            binding.tvShareNumber.setText(zoneContent.getShareTotal() > 0 ? StringUtils.formatNumbers(zoneContent.getShareTotal(), "万") : "分享");
            ClickUtils.applySingleDebouncing(binding.llShare, view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onShareClick(zoneContent, position);
                }
            });
            // The link card click is attached even when the card is hidden, where it simply cannot
            // be tapped.
            ClickUtils.applySingleDebouncing(binding.rlCourse, view -> {
                onItemClick(zoneContent);
            });
            // Tapping the card body reports onDisDetailClick, which is separate from onItemClick
            // used by text, image and link-card taps.
            ClickUtils.applySingleDebouncing(binding.rlContainer, v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onDisDetailClick(zoneContent);

                }
            });
            // 举报
            binding.ivReport.setVisibility(View.VISIBLE);
            // The report icon is always visible and uses a plain click listener, so it is not
            // debounced like the action bar.
            binding.ivReport.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onReportClick(zoneContent, position);

                }
            });
        }

        /**
         * Shared by text, image and link-card taps; it does nothing for a null post or when no
         * listener is set.
         */
        private void onItemClick(ZoneContent dataBean) {
            if (dataBean == null) {
                return;
            }
            if (onItemClickListener != null) {

                onItemClickListener.onItemClick(dataBean);
            }
        }
    }

    /**
     * Callbacks raised from bindData; the methods that take a position receive the adapter
     * position at bind time.
     */
    public interface OnItemClickListener {

        /**
         * 评论
         */
        void onDiscussClick(ZoneContent dataBean, int position);

        /**
         * 点赞
         */
        void onLikeClick(ZoneContent dataBean, int position);

        /**
         * 分享
         */
        void onShareClick(ZoneContent dataBean, int position);

        /**
         * 详情页
         */
        void onItemClick(ZoneContent dataBean);

        /**
         * Raised when the card's outer container is tapped.
         */
        void onDisDetailClick(ZoneContent dataBean);

        /**
         * 举报
         */
        void onReportClick(ZoneContent dataBean, int position);

    }

    /**
     * 设置监听
     *
     * @param onItemClickListener 监听
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Passing null is allowed; every call site checks for it before dispatching.
        this.onItemClickListener = onItemClickListener;
    }
}

/*
 * Shows a discussion feed in a RecyclerView whose rows mix header objects and ZoneContent posts in
 * one List<Object>. On page 1, setListData clears the list and puts header rows ahead of the
 * posts: the recommended-topic row when type is 1, otherwise the featured grid, first meeting and
 * first hot-ranking entry from topZoneParent. Later pages are appended. getItemViewType picks a
 * view type from each row's class, and onBindViewHolder casts the holder to match. Set type,
 * source and header data before the first page arrives; clicks go out through three listener
 * interfaces.
 */
package com.syremex.conscience.grow.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.model.grow.GrowHome;
import com.syremex.base.model.grow.RecommendTopic;
import com.syremex.base.model.grow.RecommendTopicList;
import com.syremex.base.model.grow.TopZoneParent;
import com.syremex.base.model.grow.ZoneContent;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.voice.VoicePlayerView;
import com.syremex.base.widget.ImageCenterSpan;
import com.syremex.base.widget.TextViewRound;
import com.syremex.base.widget.ZoneImageGridlayout;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.AdapterZoneBinding;
import com.syremex.conscience.databinding.AdapterZoneMeetingBinding;
import com.syremex.conscience.databinding.ItemHotZoneRecommendBinding;
import com.syremex.conscience.databinding.ItemRecommendTopicBinding;
import com.syremex.conscience.databinding.ZoneAdapterTopBinding;
import com.syremex.conscience.grow.activity.ZoneUploadAct;

import java.util.ArrayList;
import java.util.List;

/**
 * 领域详情，讨论Adapter
 */
public class ZoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order: header objects first, then ZoneContent posts. The row's runtime
     * class, not a stored tag, decides its view type.
     */
    private List<Object> listData;
    private BaseActivity context;
    private OnItemClickListener onItemClickListener;
    private RecommendListener recommendListener;
    private TopicListener topicListener;
    private TopZoneParent topZoneParent;
    private RecommendTopicList recommendTopicList;
    /**
     * View type codes returned by getItemViewType. Only TYPE_CONTENT is a fallback: any row class
     * that is not matched earlier becomes a post row.
     */
    public static final int TYPE_TOP = 1;
    public static final int TYPE_CONTENT = 2;
    public static final int TYPE_MEETING = 3;
    public static final int HOT = 4;
    public static final int TYPE_RECOMMEND = 5;
    /**
     * Height in dp for the gray divider above each post. Zero leaves the layout's own height
     * untouched.
     */
    private float viewLineHeight;
    /**
     * Also decides whether page 1 gets the recommended-topic row or the topZoneParent headers, and
     * how post dividers are shown.
     */
    private int type; //1、话题广场
    /**
     * When 1 (and type is not 1), the post at position 0 hides its top divider.
     */
    private int source;
    /**
     * When false, the source-zone name under a post stays hidden even if the post has one.
     */
    private boolean showFromZone;
    /**
     * Passed unchanged to the hot-ranking list screen opened from the "more" button.
     */
    private String areaCode;

    public void setType(int type) {
        this.type = type;
    }

    public void setShowFromZone(boolean showFromZone) {
        this.showFromZone = showFromZone;
    }

    public void setViewLineHeight(float viewLineHeight) {
        this.viewLineHeight = viewLineHeight;
    }

    /**
     * Creates an empty RecommendTopicList here so setRecommendTopicList and page-1 building have
     * an object to fill.
     */
    public ZoneAdapter(BaseActivity context) {
        this.context = context;
        listData = new ArrayList<>();
        recommendTopicList = new RecommendTopicList();
    }
    public ZoneAdapter(BaseActivity context, int source) {
        this.context = context;
        listData = new ArrayList<>();
        this.source = source;
    }
    public List<Object> getListData() {
        return listData;
    }

    public void setArea(String areaCode){
        this.areaCode = areaCode;
    }
    /**
     * Stored only. Rows are rebuilt from it on the next page-1 setListData, or when an existing
     * header row is rebound.
     */
    public void setListTop(TopZoneParent topZoneParent) {
        this.topZoneParent = topZoneParent;
    }

    /**
     * Replaces the topics inside the existing holder object. The row appears only after the next
     * page-1 load.
     */
    public void setRecommendTopicList(List<RecommendTopic> list) {
        this.recommendTopicList.setList(list);
    }

    /**
     * Page 1 rebuilds everything with a full refresh; any other page appends and notifies only the
     * inserted range. For example, with 5 rows shown and 10 new posts, notifyItemRangeInserted(5,
     * 10) is called. A null list is ignored, and an empty page-1 list still rebuilds the headers.
     */
    public void setListData(List<ZoneContent> list, int page) {
        if (list != null) {
            if (page == 1) {
                listData.clear();
                //初始化置顶信息
                if (type == 1) {
                    // The shared holder object itself becomes the row, so onBindViewHolder can
                    // bind the field directly.
                    if (recommendTopicList.getList().size() > 0) {
                        listData.add(recommendTopicList);
                    }
                } else {
                    if (topZoneParent != null) {
                        // 精选领域
                        if (topZoneParent.getFunctionalList().size() > 0) {
                            listData.add(topZoneParent);
                        }
                        // 工作坊会议
                        if (topZoneParent.getMeetingPrefList().size() > 0) {
                            // Only the first meeting becomes a row, even when the list holds more.
                            listData.add(topZoneParent.getMeetingPrefList().get(0));
                        }
                        // 热门排行
                        if (topZoneParent.getPrefRankList().size() > 0) {
                            // The first ranking entry is only a marker for the hot row; that
                            // holder later binds the whole getPrefRankList().
                            listData.add(topZoneParent.getPrefRankList().get(0));
                        }
                    }
                }
                // Posts always follow the headers, so post positions are offset by the number of
                // header rows.
                listData.addAll(list);
                notifyDataSetChanged();
            } else {
                // Old size taken before addAll, so it is the index of the first new row.
                int size = listData.size();
                listData.addAll(list);
                notifyItemRangeInserted(size, list.size());
            }
        }
    }

    /**
     * Unknown view types fall back to the post layout. This mirrors the else branch in
     * getItemViewType.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_RECOMMEND) {
            return new RecommendTopicHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_topic, parent, false));
        } else if (viewType == HOT) {
            return new HotRecommendHolder(LayoutInflater.from(context).inflate(R.layout.item_hot_zone_recommend, parent, false));
        } else if (viewType == TYPE_TOP) {
            return new TopViewHolder(LayoutInflater.from(context).inflate(R.layout.zone_adapter_top, parent, false));
        } else if (viewType == TYPE_MEETING) {
            return new MeetingViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_zone_meeting, parent, false));
        } else {
            return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_zone, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Tests the same classes as getItemViewType, so each cast matches the holder created for
        // that position. Header rows bind adapter fields rather than the row object; the hot row
        // binds the full ranking list.
        if (listData.get(position) instanceof RecommendTopicList) {
            ((RecommendTopicHolder) holder).bindTop(recommendTopicList);
        } else if (listData.get(position) instanceof TopZoneParent) {
            ((TopViewHolder) holder).bindTop(topZoneParent);
        } else if (listData.get(position) instanceof TopZoneParent.MeetingInfo) {
            ((MeetingViewHolder) holder).bindData((TopZoneParent.MeetingInfo) listData.get(position), position);
        } else if (listData.get(position) instanceof GrowHome.PrefRank) {
            ((HotRecommendHolder) holder).bindData(topZoneParent.getPrefRankList());
        } else {
            ((ContentViewHolder) holder).bindData((ZoneContent) listData.get(position), position);
        }
    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        // The row index is returned as the id, so an item's id changes whenever rows are inserted
        // above it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Order of these checks must stay in step with onBindViewHolder, or a row could be bound
        // to the wrong holder class and the cast would throw.
        if (listData.get(position) instanceof TopZoneParent) {
            return TYPE_TOP;
        } else if (listData.get(position) instanceof TopZoneParent.MeetingInfo) {
            return TYPE_MEETING;
        } else if (listData.get(position) instanceof GrowHome.PrefRank) {
            return HOT;
        } else if (listData.get(position) instanceof RecommendTopicList) {
            return TYPE_RECOMMEND;
        } else {
            return TYPE_CONTENT;
        }
    }

    public class RecommendTopicHolder extends RecyclerView.ViewHolder {
        ItemRecommendTopicBinding topicBinding;
        /**
         * Background colors picked at random for each topic chip.
         */
        int[] colors = {R.color.color_F7EDE3, R.color.color_DFEBFF, R.color.color_ECEBFA, R.color.color_F6E4E1};

        public RecommendTopicHolder(View itemView) {
            super(itemView);
            topicBinding = DataBindingUtil.bind(itemView);
        }

        public void bindTop(RecommendTopicList info) {
            // Chips are rebuilt from scratch on every bind, so a recycled holder never keeps chips
            // from an earlier bind.
            topicBinding.flTopic.removeAllViews();
            for (RecommendTopic item : info.getList()) {
                // Fixed 28dp height with wrapped width. Text is cut to one line with an ellipsis
                // at 165dp.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(context, 28));
                TextViewRound textView = new TextViewRound(context, 14);
                textView.setTextSize(14);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(context.getResources().getColor(R.color.color_333333));
                textView.setText(item.getTitle());

                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setMaxWidth(ScreenUtil.dip2px(context, 165));

                // Math.random() is in [0,1), so times 4 gives 0 to 3.99 and the cast yields an
                // index 0 to 3. Colors can change each time the row is rebound.
                int index = (int) (Math.random() * colors.length);
                textView.setBackgroundColor(context.getResources().getColor(colors[index]));
                textView.setPadding(ScreenUtil.dip2px(context, 12), 0, ScreenUtil.dip2px(context, 12), 0);
                topicBinding.flTopic.addView(textView, layoutParams);
                // Debounced so a quick double tap reports the topic once. Nothing happens if no
                // TopicListener is set.
                ClickUtils.applySingleDebouncing(textView, v -> {
                    if (topicListener != null) {
                        topicListener.clickTopic(item);
                    }
                });
            }
        }
    }


    /**
     * 热门推荐
     */
    public class HotRecommendHolder extends RecyclerView.ViewHolder {
        ItemHotZoneRecommendBinding binding;

        public HotRecommendHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }

        /**
         * Builds a fresh HotZoneListAdapter on each bind and gives it the whole ranking list.
         */
        private void bindData(List<GrowHome.PrefRank> list) {
            binding.tvTitle.setText("热门排行");
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.rlRecommend.getLayoutParams();
            // Sets the 10dp top margin on the existing layout params object rather than assigning
            // new params.
            params.topMargin = ScreenUtil.dip2px(context, 10);
            HotZoneListAdapter adapter = new HotZoneListAdapter(context);
            // Nested scrolling is off so the inner list does not take scroll gestures from the
            // outer feed.
            binding.rvHotRecommend.setNestedScrollingEnabled(false);
            binding.rvHotRecommend.setLayoutManager(new LinearLayoutManager(context));
            adapter.setData(list);
            binding.rvHotRecommend.setAdapter(adapter);
            adapter.setClickListener(new HotZoneListAdapter.ClickListener() {
                @Override
                public void enterClick(GrowHome.PrefRank prefRank) {
                    if(recommendListener != null){
                        recommendListener.clickHotRecommend(prefRank);
                    }
                }
            });
            // Opens the full ranking screen with the title, topZoneParent's id, the constant 2 and
            // areaCode. This reads the adapter field at click time, not at bind time.
            ClickUtils.applySingleDebouncing(binding.llHotMore, v -> {
                RepositoryFactory.getLoginContext(context).toHotZoneListAct("热门排行",topZoneParent.getId(),2,areaCode);

            });
        }
    }
    /**
     * 工作台会议
     */
    public class MeetingViewHolder extends RecyclerView.ViewHolder {
        AdapterZoneMeetingBinding binding;

        public MeetingViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }

        public void bindData(TopZoneParent.MeetingInfo meetingInfo, int position) {
            // The section title shows only on the first of a run of meeting rows, either at
            // position 0 or after a row that is not a meeting.
            if (position == 0 || !(listData.get(position - 1) instanceof TopZoneParent.MeetingInfo)) {
                binding.tvTitleMeeting.setVisibility(View.VISIBLE);
            } else {
                binding.tvTitleMeeting.setVisibility(View.GONE);
            }
            binding.llContainer.setBackgroundResource(R.color.f6f6f6);
            // Bottom padding of 10dp is added only when the meeting is the last row of the list.
            binding.llContainer.setPadding(0, ScreenUtil.dip2px(context, 10), 0,
                    (position < listData.size() - 1) ?
                            0 : ScreenUtil.dip2px(context, 10));

            StringBuilder sb = new StringBuilder();
            // Status 0 allows edit, copy and share; 1 drops edit; any other value counts as ended,
            // hiding all three and showing the data link. Each branch sets every toggled view,
            // because recycled holders keep visibility from earlier binds.
            switch (meetingInfo.getMeetingStatus()) {
                case 0:
                    sb.append("未开始");
                    binding.tvStatusLabel.setTextColor(context.getResources().getColor(R.color.color_196CFE));
                    binding.ivPoint.setBackgroundResource(R.color.color_196CFE);
                    binding.llModifyMeeting.setVisibility(View.VISIBLE);
                    binding.llCopyMeeting.setVisibility(View.VISIBLE);
                    binding.llShareMeeting.setVisibility(View.VISIBLE);
                    binding.llMeetingData.setVisibility(View.GONE);
                    break;
                case 1:
                    sb.append("进行中");
                    binding.tvStatusLabel.setTextColor(context.getResources().getColor(R.color.color_991200));
                    binding.ivPoint.setBackgroundResource(R.color.color_991200);
                    binding.llModifyMeeting.setVisibility(View.GONE);
                    binding.llCopyMeeting.setVisibility(View.VISIBLE);
                    binding.llShareMeeting.setVisibility(View.VISIBLE);
                    binding.llMeetingData.setVisibility(View.GONE);
                    break;
                default:
                    sb.append("已结束");
                    binding.tvStatusLabel.setTextColor(context.getResources().getColor(R.color.color_999999));
                    binding.ivPoint.setBackgroundResource(R.color.color_999999);
                    binding.llModifyMeeting.setVisibility(View.GONE);
                    binding.llCopyMeeting.setVisibility(View.GONE);
                    binding.llShareMeeting.setVisibility(View.GONE);
                    binding.llMeetingData.setVisibility(View.VISIBLE);
                    break;
            }
            binding.tvStatusLabel.setText(sb);
            binding.tvTitle.setText(meetingInfo.getPrefName());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Start and end times are reparsed from "yyyy-MM-dd HH:mm:ss" into a dated form with
            // minutes and joined with "-".
            builder.append(StringUtils.formatDate(meetingInfo.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年M月d日 HH:mm"))
                    .append("-").append(StringUtils.formatDate(meetingInfo.getEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年M月d日 HH:mm"));
            binding.tvTime.setText(builder);
            binding.tvDesc.setText(meetingInfo.getPrefDesc());
            binding.cvMeeting.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMeetingClick(meetingInfo);
                }
            });
        }
    }

    /**
     * 精选领域
     */
    public class TopViewHolder extends RecyclerView.ViewHolder {
        ZoneAdapterTopBinding binding;

        public TopViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * A new TopZoneAdapter is set on each bind. A null info is treated as an empty list, so
         * the grid is simply hidden.
         */
        public void bindTop(TopZoneParent info) {
            TopZoneAdapter adapter = new TopZoneAdapter(context);
            binding.gridView.setAdapter(adapter);
            List<TopZoneParent.TopZone> list = info != null ? info.getFunctionalList()
                    : new ArrayList<>();
            // Layout follows the item count. Three or more items use 3 columns with 8dp spacing
            // both ways; two items use 2 columns with 14dp horizontal and no vertical spacing; one
            // or zero items use a single column with no spacing.
            binding.gridView.setNumColumns(list.size() > 2 ? 3 : (list.size() > 1 ? 2 : 1));
            binding.gridView.setHorizontalSpacing(ScreenUtil.dip2px(context, list.size() > 2 ?
                    8 : (list.size() > 1 ? 14 : 0)));
            binding.gridView.setVerticalSpacing(ScreenUtil.dip2px(context, list.size() > 2 ?
                    8 : 0));
            adapter.reFreshData(list);
            binding.gridView.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
            adapter.setListener(new TopZoneAdapter.ZoneListener() {
                @Override
                public void onClickItem(TopZoneParent.TopZone functional) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onTopClick(functional);
                    }
                }
            });
        }
    }

    /**
     * 领域内容
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        AdapterZoneBinding binding;

        public ContentViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }

        public void bindData(ZoneContent item, final int position) {
            // Applies the configured divider height only when one was set. Otherwise the layout's
            // height is kept.
            if (viewLineHeight != 0) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.viewGray.getLayoutParams();
                params.height = ScreenUtil.dip2px(context, viewLineHeight);
            }
            // In the topic-square mode, when the recommended row sits at position 0, the first
            // post is at position 1: that post shows the section title and hides its divider.
            // Without that row, the first post is at 0 and only hides the divider.
            if (type == 1) {
                //话题广场
                if (recommendTopicList.getList().size() > 0) {
                    binding.tvContentTitle.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                    binding.viewGray.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
                } else {
                    binding.tvContentTitle.setVisibility(View.GONE);
                    binding.viewGray.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                }
            } else {
                // In the other mode, only source 1 hides the divider on the first row.
                if (position == 0 && source == 1) {
                    binding.viewGray.setVisibility(View.GONE);
                } else {
                    binding.viewGray.setVisibility(View.VISIBLE);
                }
            }
            // A post with no user id and no username is anonymous. Its header row is gone, and the
            // avatar is INVISIBLE so its space is kept.
            if (item.getUserId() == 0 && StringUtils.isEmpty(item.getUsername())) {
                binding.llTitle.setVisibility(View.GONE);
                binding.ivUser.setVisibility(View.INVISIBLE);
            } else {
                binding.llTitle.setVisibility(View.VISIBLE);
                binding.ivUser.setVisibility(View.VISIBLE);
                binding.ivUser.loadCircle(item.getUserId());
                // Username goes through StringUtils.setMaxlength with a limit of 8 before display.
                binding.tvName.setText(StringUtils.setMaxlength(item.getUsername(), 8));
                binding.tvTag.setVisibility(StringUtils.isEmpty(item.getContentLabel()) ? View.GONE : View.VISIBLE);
                binding.tvTag.setText(item.getContentLabel());
                binding.tvTime.setText(item.getPublishTime());
            }
            // Avatar click is wired even when the avatar is invisible for anonymous posts.
            ClickUtils.applySingleDebouncing(binding.ivUser, v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserClick(item);
                }
            });

            // Builds the class line from whichever parts exist. For example, class "3" with a
            // monitor name gives "3班 班长：" plus that name, and the line is hidden when both parts
            // are empty.
            StringBuilder sb = new StringBuilder();
            if (!StringUtils.isEmpty(item.getClassesNo())) {
                sb.append(item.getClassesNo()).append("班 ");
            }
            if (!StringUtils.isEmpty(item.getClassesTeacherName())) {
                sb.append("班长：").append(item.getClassesTeacherName());
            }
            if (sb.length() > 0) {
                binding.tvClassNumberAndTeacher.setVisibility(View.VISIBLE);
                binding.tvClassNumberAndTeacher.setText(sb);
            } else {
                binding.tvClassNumberAndTeacher.setVisibility(View.GONE);
            }
            if (StringUtils.isEmpty(item.getCompanyName())) {
                binding.tvCompanyLabel.setVisibility(View.GONE);
            } else {
                binding.tvCompanyLabel.setVisibility(View.VISIBLE);
                binding.tvCompanyLabel.setText("来源企业：" + item.getCompanyName());
            }
            // Each non-null mentioned user becomes "@name " in one string. Null entries are
            // skipped.
            if (item.getAtUsers().size() > 0) {
                StringBuilder hint = new StringBuilder();
                for (ZoneContent.HintUser user : item.getAtUsers()) {
                    if (user != null) {
                        hint.append("@").append(user.getUsername()).append(" ");
                    }
                }
                binding.tvHintUser.setText(hint);
                binding.tvHintUser.setVisibility(View.VISIBLE);
            } else {
                binding.tvHintUser.setVisibility(View.GONE);
            }
            binding.tvFrom.setVisibility(StringUtils.isEmpty(item.getPrefectureName()) || !showFromZone ? View.GONE : View.VISIBLE);
            binding.tvFrom.setText(item.getPrefectureName());
            // The label strip hides only when the class line, company, mentions and zone name are
            // all empty.
            binding.llLabel.setVisibility(sb.length() <= 0 && StringUtils.isEmpty(item.getCompanyName())
                    && item.getAtUsers().size() <= 0 && StringUtils.isEmpty(item.getPrefectureName()) ? View.GONE : View.VISIBLE);
            // Content views are rebuilt for every bind, so a recycled holder drops the views of
            // the post it showed before.
            binding.llContent.removeAllViews();
            for (ZoneContent.ReplyContent j : item.getContents()) {
                // Type 1 is text, 2 an image grid and 4 audio. Any other part type adds nothing.
                switch (j.getType()) {
                    case 1:
                        TextView textView = ZoneAdapterHelper.addTextview(context, j);
                        // A null return from the helper means nothing is shown for that text part.
                        if (textView != null) {
                            binding.llContent.addView(textView);
                            textView.setOnClickListener(v -> {
                                // Link way 2 routes text taps to onItemClick; any other value
                                // opens the discussion detail.
                                if (item.getContentLinkWay() == 2) {
                                    onItemClick(item);
                                } else {
                                    if (onItemClickListener != null) {
                                        onItemClickListener.onDisDetailClick(item);
                                    }
                                }
                            });
                        }
                        break;
                    case 2: //图片
                        ZoneImageGridlayout noScrollgridview = new ZoneImageGridlayout(context);
                        binding.llContent.addView(noScrollgridview);
                        noScrollgridview.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6));
                        noScrollgridview.setUrls(j.getContent());
                        noScrollgridview.setOnImgClick(new ZoneImageGridlayout.OnImgClick() {
                            @Override
                            public void onImgClick(ArrayList<String> urls, int position) {
                                // Images open the previewer for link way 1 or link type 0.
                                // Otherwise the tap is treated as a tap on the linked item.
                                if (item.getContentLinkWay() == 1 || item.getContentLinkType() == 0) {
                                    PreviewActivity.open(context, urls, position, false);
                                } else {
                                    onItemClick(item);
                                }
                            }
                        });
                        break;
                    case 4: //音频
                        // Only the first audio clip of a part is shown, in a fixed 36dp-high
                        // player with 6dp bottom padding.
                        if (j.getAudioList().size() > 0) {
                            VoicePlayerView view = new VoicePlayerView(context);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                            params.height = ScreenUtil.dip2px(context, 36);
                            view.setLeftMargin(0);
                            view.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6));
                            view.setVoiceData(context, j.getAudioList().get(0).getTime(), j.getAudioList().get(0).getUrl()
                                    , j.getAudioList().get(0).getSize());
                            binding.llContent.addView(view, params);
                        }
                        break;

                }
            }
            binding.tvContentLabel.setText(item.getPrefTopicTitle());
            binding.tvContentLabel.setVisibility(StringUtils.isEmpty(item.getPrefTopicTitle()) ? View.GONE : View.VISIBLE);
            ClickUtils.applySingleDebouncing(binding.tvContentLabel, v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onTopicClick(item);
                }
            });
            // Teacher replies get a new adapter each bind, starting collapsed.
            binding.llReply.setVisibility(item.getReplyContents().size() > 0 ? View.VISIBLE : View.GONE);
            if (item.getReplyContents().size() > 0) {
                //导师回复
                binding.recycleTeacherReply.setLayoutManager(new LinearLayoutManager(context));
                TeacherReplayAdapter teacherReplayAdapter = new TeacherReplayAdapter(context, item.getReplyContents());
                teacherReplayAdapter.setShowAllContent(false);
                teacherReplayAdapter.setVoiceBg(R.drawable.bg_faebd9_circle);
                teacherReplayAdapter.setVoiceHeight(30);
                binding.recycleTeacherReply.setAdapter(teacherReplayAdapter);
                // The expand toggle appears only above 3 replies. Its label follows the adapter's
                // showAllContent state after each change.
                if (item.getReplyContents().size() > 3) {
                    binding.tvCheckMoreReply.setVisibility(View.VISIBLE);
                    binding.tvCheckMoreReply.setText("查看更多回复 >>");
                    binding.tvCheckMoreReply.setOnClickListener(v -> {
                        teacherReplayAdapter.changeShowStatus();
                        binding.tvCheckMoreReply.setText(teacherReplayAdapter.isShowAllContent() ?
                                "收起 >>" : "查看更多回复 >>");
                    });
                } else {
                    binding.tvCheckMoreReply.setVisibility(View.GONE);
                }
            }

            //外链、课程详情
            if (item.getContentLinkWay() == 1) {
                // Link types 2, 5 and 6 count as external links: blue 14sp normal text with an
                // inline icon and no cover image. Other types get bold 15sp dark text with a cover
                // image loaded through Glide.
                boolean isLink = (item.getContentLinkType() == 2 || item.getContentLinkType() == 5 || item.getContentLinkType() == 6);
                binding.tvCourseTitle.setTextSize(isLink ? 14 : 15);
                binding.tvCourseTitle.setTextColor(context.getResources()
                        .getColor(isLink ? R.color.color_196CFE : R.color.color_333333));
                binding.tvCourseTitle.setTypeface(Typeface.defaultFromStyle(isLink ? Typeface.NORMAL : Typeface.BOLD));
                binding.rlCourse.setBackgroundResource(isLink ? R.drawable.bg_edf2fe_radius_20 : R.drawable.bg_f5_radius6);
                // The link card stays hidden for link type 0, and also when cover, title and
                // subtitle are all empty.
                if (item.getContentLinkType() == 0) {
                    binding.rlCourse.setVisibility(View.GONE);
                } else {
                    if (StringUtils.isEmpty(item.getContentImgUrl()) && StringUtils.isEmpty(item.getContentLinkTitle())
                            && StringUtils.isEmpty(item.getContentLinkSubtitle())) {
                        binding.rlCourse.setVisibility(View.GONE);
                    } else {
                        binding.rlCourse.setVisibility(View.VISIBLE);
                        binding.ivCourse.setVisibility(isLink ? View.GONE : View.VISIBLE);
                        if (isLink) {
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            Drawable drawable = context.getDrawable(R.drawable.ic_out_link);
                            if (drawable != null) {
                                int w = ScreenUtil.dip2px(context, 14);
                                drawable.setBounds(0, 0, w, w);
                                ImageCenterSpan imageSpan = new ImageCenterSpan(drawable);
                                // The leading "*" is only a placeholder. Characters 0 to 1 are
                                // covered by the icon span, so the icon shows in place of the
                                // star, followed by a space and the title.
                                builder.append("* ").append(item.getContentLinkTitle());
                                builder.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            binding.tvCourseTitle.setText(builder);
                        } else {
                            GlideUtils.getInstance(context).setImage(item.getContentImgUrl())
                                    .setPlaceholder(R.drawable.ic_default_1_1)
                                    .setError(R.drawable.ic_default_1_1)
                                    .into(binding.ivCourse);
                            binding.tvCourseTitle.setText(item.getContentLinkTitle());
                        }
                        binding.tvCourseSubtitle.setVisibility(StringUtils.isEmpty(item.getContentLinkSubtitle()) ? View.GONE : View.VISIBLE);
                        binding.tvCourseSubtitle.setText(item.getContentLinkSubtitle());
                    }
                }

            } else {
                binding.rlCourse.setVisibility(View.GONE);
            }

            // Only the first quoted post is shown. The quote block is hidden when the list is null
            // or empty.
            if (item.getLinkContents() != null && item.getLinkContents().size() > 0) {
                binding.rlQuote.rlQuote.setVisibility(View.VISIBLE);
                ZoneContent.LinkContents linkContents = item.getLinkContents().get(0);
                // The same anonymous rule as the main post hides the quote's author row.
                if (linkContents.getUserId() == 0 && StringUtils.isEmpty(linkContents.getUsername())) {
                    binding.rlQuote.rlTitle.setVisibility(View.GONE);
                } else {
                    binding.rlQuote.rlTitle.setVisibility(View.VISIBLE);
                    binding.rlQuote.ivUserQuote.loadCircle(linkContents.getUserId());
                    binding.rlQuote.tvNameQuote.setText(linkContents.getUsername());
                    binding.rlQuote.tvTimeQuote.setText(linkContents.getPublishTime());
                }
                if (linkContents.getAtUsers().size() > 0) {
                    StringBuilder hint = new StringBuilder();
                    for (ZoneContent.HintUser user : linkContents.getAtUsers()) {
                        if (user != null) {
                            hint.append("@").append(user.getUsername()).append(" ");
                        }
                    }
                    binding.rlQuote.tvHintUserQuote.setText(hint);
                    binding.rlQuote.tvHintUserQuote.setVisibility(View.VISIBLE);
                } else {
                    binding.rlQuote.tvHintUserQuote.setVisibility(View.GONE);
                }
                binding.rlQuote.llContentQuote.removeAllViews();
                for (ZoneContent.ReplyContent j : linkContents.getContents()) {
                    switch (j.getType()) {
                        case 1:
                            TextView textView = ZoneAdapterHelper.addTextview(context, j);
                            if (textView != null) {
                                binding.rlQuote.llContentQuote.addView(textView);
                            }
                            break;
                        case 2: //图片
                            ZoneImageGridlayout noScrollgridview = new ZoneImageGridlayout(context);
                            binding.rlQuote.llContentQuote.addView(noScrollgridview);
                            noScrollgridview.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6));
                            // Quoted images are capped at 3, with width set to the screen width
                            // minus 90dp. Tapping opens the quoted post's detail, not a preview.
                            noScrollgridview.setMaxShowNumber(3);
                            noScrollgridview.setParentWidth(ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 90));
                            noScrollgridview.setOnImgClick(new ZoneImageGridlayout.OnImgClick() {
                                @Override
                                public void onImgClick(ArrayList<String> urls, int position) {
                                    // Opens the quoted post's id with this post's prefecture id
                                    // and province code, and false as the last argument.
                                    RepositoryFactory.getLoginContext(context)
                                            .toZoneDisDetailAct(linkContents.getId(),
                                                    String.valueOf(item.getPrefectureId()),
                                            item.getProvinceCode(),false);
                                }
                            });
                            noScrollgridview.setUrls(j.getContent());
                            break;
                        case 4: //音频
                            if (j.getAudioList().size() > 0) {
                                VoicePlayerView view = new VoicePlayerView(context);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                );
                                params.height = ScreenUtil.dip2px(context, 36);
                                // Quoted audio uses a different background drawable from the main
                                // post's audio.
                                view.setVoiceData(context, j.getAudioList().get(0).getTime(), j.getAudioList().get(0).getUrl(), j.getAudioList().get(0).getSize());
                                view.setBackgroundImage(R.drawable.bg_faebd9_circle);
                                binding.rlQuote.llContentQuote.addView(view, params);
                            }
                            break;
                    }
                }
                ClickUtils.applySingleDebouncing(binding.rlQuote.rlQuote, v -> {
                    RepositoryFactory.getLoginContext(context).
                            toZoneDisDetailAct(linkContents.getId(),
                                    String.valueOf(item.getPrefectureId()), item.getProvinceCode(), false);
                });
            } else {
                binding.rlQuote.rlQuote.setVisibility(View.GONE);
            }

            // Each action button shows only when its per-post permission flag is set and the post
            // has a user id.
            binding.llDiscuss.setVisibility(item.isPrefCommentFlag() && item.getUserId() != 0 ? View.VISIBLE : View.GONE);
            // Counts are formatted by StringUtils.formatNumbers with the "万" unit; the comment
            // count also gets "条". A zero count shows the action's name instead.
            binding.tvDiscuss.setText(item.getCommentTotal() > 0 ?
                    StringUtils.formatNumbers(item.getCommentTotal(), "万") + "条" : "评论");
            ClickUtils.applySingleDebouncing(binding.llDiscuss, v -> {
                if (onItemClickListener != null) {
                    // The position passed is the one captured at bind time, not the holder's
                    // current adapter position.
                    onItemClickListener.onDiscussClick(item, position);
                }
            });
            binding.llZan.setVisibility(item.isPrefLikeFlag() && item.getUserId() != 0 ? View.VISIBLE : View.GONE);
            binding.tvZan.setText(item.getLikeTotal() > 0 ? StringUtils.formatNumbers(item.getLikeTotal(), "万") : "点赞");
            // Selected state marks whether the current user already liked the post.
            binding.ivZan.setSelected(item.isLikeFlag());
            ClickUtils.applySingleDebouncing(binding.llZan, v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onLikeClick(item, position);
                }
            });
            binding.llShare.setVisibility(item.isPrefShareFlag() && item.getUserId() != 0 ? View.VISIBLE : View.GONE);
            binding.tvShareNumber.setText(item.getShareTotal() > 0 ?
                    StringUtils.formatNumbers(item.getShareTotal(), "万") : "分享");

            ClickUtils.applySingleDebouncing(binding.llShare, v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onShareClick(item, position);
                }
            });

            binding.llQuote.setVisibility(item.isPrefLinkFlag() && item.getUserId() != 0 ? View.VISIBLE : View.GONE);
            // Logs a click event with the post's label, owner id and zone values, then opens the
            // upload screen with this post's id so it can be quoted.
            ClickUtils.applySingleDebouncing(binding.llQuote, v -> {
                AliDataHubTools.newTopicEventBuilder()
                        .setP_4_current_page("GROWTH_PAGE")//所属模块页面
                        .setP_3_act_class("CLICK")
                        .setP_5_click_target("QUOTE")//点击元素
                        .setP_6_click_target_value("引用")//点击元素内容
                        .putP_25_param("label", item.getContentLabel())
                        .putP_25_param("owner_uid", String.valueOf(item.getUserId()))
                        .putP_25_params(MapUtil.getInstance().putZonePublicValue(
                                item.getPrefectureId(), item.getProvinceCode()
                        ).put("activity_id", "app").end())
                        .post();
                ZoneUploadAct.open(context, item.getPrefectureId(), item.getProvinceCode(), item.getId());
            });

            // Tapping the link card goes through onItemClick. Tapping the rest of the post opens
            // the discussion detail.
            ClickUtils.applySingleDebouncing(binding.rlCourse, v -> onItemClick(item));
            ClickUtils.applySingleDebouncing(binding.rlContainer, v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onDisDetailClick(item);
                }
            });
            // The report button is always visible, unlike the other actions.
            binding.ivReport.setVisibility(View.VISIBLE);
            binding.ivReport.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onReportClick(item, position);
                }
            });

        }

        /**
         * Drops null items and does nothing when no listener is set.
         */
        private void onItemClick(ZoneContent item) {
            if (item == null) {
                return;
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        }


    }

    /**
     * Callbacks for taps inside header and post rows. The post callbacks that take a position
     * receive the position from bind time.
     */
    public interface OnItemClickListener {

        void onUserClick(ZoneContent item);

        void onDisDetailClick(ZoneContent item);

        void onDiscussClick(ZoneContent item, int position);

        void onLikeClick(ZoneContent item, int position);

        void onShareClick(ZoneContent item, int position);

        void onTopicClick(ZoneContent item);

        void onTopClick(TopZoneParent.TopZone functional);

        void onMeetingClick(TopZoneParent.MeetingInfo meetingInfo);

        void onItemClick(ZoneContent item);

        void onReportClick(ZoneContent item, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Notified when an entry in the hot-ranking row is tapped. Its "more" button opens a screen
     * instead.
     */
    public interface RecommendListener {
        void clickHotRecommend(GrowHome.PrefRank prefRank);
    }

    public void setRecommendListener(RecommendListener recommendListener) {
        this.recommendListener = recommendListener;
    }

    public void setTopicListener(TopicListener topicListener) {
        this.topicListener = topicListener;
    }

    /**
     * Notified when a recommended-topic chip is tapped, with the topic that chip shows.
     */
    public interface TopicListener {
        void clickTopic(RecommendTopic topic);
    }

}

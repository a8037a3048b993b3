/*
 * Feeds a vlayout RecyclerView with a mixed list of recommendation rows. Each item's integer type
 * picks a view holder, which binds avatars, text, image grids, reading audio, video covers, like
 * and comment counters and share actions. The adapter owns the list: list_clear puts a header
 * placeholder first whenever a header view was given, and addAll and replaceAll add rows after it.
 * A like goes through addLike, which calls the enterprise repository, updates the item and one of
 * three LocalStateManager sets, repaints the row and posts a MessageEvent; onMessageEvent applies
 * like events and comment increments back onto matching rows. The host sets fromType, which
 * chooses analytics page names, tag rendering, share routes and whether avatars open a profile.
 */
package com.syremex.base.user.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syremex.base.R;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.ItemDefaultRecommendBinding;
import com.syremex.base.databinding.ItemHomerecomandStyle1Binding;
import com.syremex.base.databinding.ItemHomerecomandStyle21Binding;
import com.syremex.base.databinding.ItemHomerecomandStyle23Binding;
import com.syremex.base.databinding.ItemHomerecomandStyle24Binding;
import com.syremex.base.databinding.ItemHomerecomandStyle25Binding;
import com.syremex.base.databinding.ItemHomerecomandStyle26Binding;
import com.syremex.base.databinding.ItemHomerecomandStyle27Binding;
import com.syremex.base.databinding.ItemHomerecomandStyle6Binding;
import com.syremex.base.databinding.ItemHomerecomandStyle6VideoitemBinding;
import com.syremex.base.databinding.ItemHomerecomandStyleHeaderBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.model.course.CommentLike;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.home.ItemHomeRecommand;
import com.syremex.base.model.read.HistoryRecord;
import com.syremex.base.model.video.LikeBean;
import com.syremex.base.model.video.MiniVideoBean;
import com.syremex.base.user.activity.WeeklyDetailAct;
import com.syremex.base.user.activity.WorkDetailAct;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.RecommendUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebTools;
import com.syremex.base.webview.WebViewActivity;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.ZoneImageGridlayout;
import com.syremex.base.widget.dialog.ProgressBarDialog;
import com.syremex.base.widget.dialog.ShareExperienceDialog;
import com.syremex.base.widget.dialog.WechatShareDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * All holders are inner classes, so they read the shared list, context, fromType, margins and
 * like-state managers of the enclosing adapter instead of receiving them.
 */
public class HomeRecommandAdapter extends DelegateAdapter.Adapter<HomeRecommandAdapter.StyleBaseViewHolder> {
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    private LayoutInflater layoutInflater;
    /**
     * Pixel values of 15 dp and 10 dp, computed once here and used only by VideoAdapter for
     * horizontal spacing; at density 3 they come to 45 px and 30 px.
     */
    private int margin_15;
    private int margin_10;
    /**
     * Must be a BaseActivity because rows need its support fragment manager to show dialogs, and
     * network calls use its bindToLifecycle.
     */
    private BaseActivity context;
    /**
     * May be null; when it is, every repaint after a like or comment goes through
     * notifyItemRangeChanged, because the tag lookup in refreshZanState and refreshcommantState
     * needs this view.
     */
    private RecyclerView recyclerView;
    /**
     * Index in this list equals the adapter position used by getItemViewType, bindData, the view
     * tags and addLike; when headerView is set, index 0 holds the header placeholder.
     */
    private List<ItemHomeRecommand> list = new ArrayList<>();
    private View headerView;
    /**
     * Each manager holds liked content ids as strings for one item type: homework for type 1,
     * weekly for type 23 and read for type 21. Types 4 and 5 read the item's likeStatus instead.
     */
    private LocalStateManager homeworkLikeState, weeklyLikeState, readLikeState;

    /**
     * headerView is assigned before list_clear runs, because list_clear decides whether to add the
     * header placeholder by reading that field.
     */
    public HomeRecommandAdapter(BaseActivity context, View headerView, RecyclerView recyclerView) {
        this.context = context;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        layoutInflater = LayoutInflater.from(context);
        margin_15 = ScreenUtil.dip2px(context, 15);
        margin_10 = ScreenUtil.dip2px(context, 10);
        // Runs before any data arrives, so a non-null headerView occupies position 0 from the
        // start.
        list_clear();
        homeworkLikeState = new LocalStateManager(context, LocalStateManager.LocalStateType.homework_likeState);
        weeklyLikeState = new LocalStateManager(context, LocalStateManager.LocalStateType.weekly_likeState);
        readLikeState = new LocalStateManager(context, LocalStateManager.LocalStateType.read_likeState);
    }

    /**
     * 刷新点赞状态
     */
    public void refreshLikeState(Set<String> homeworkLikeStateData, Set<String> weeklyLikeStateData, Set<String> readLikeStateData) {
        // All three sets are stored first, then initData runs on each manager, so rows rebound by
        // the notify below read likes from the refreshed managers.
        LocalStateManager.saveLikeState(context, LocalStateManager.LocalStateType.homework_likeState, homeworkLikeStateData);
        LocalStateManager.saveLikeState(context, LocalStateManager.LocalStateType.weekly_likeState, weeklyLikeStateData);
        LocalStateManager.saveLikeState(context, LocalStateManager.LocalStateType.read_likeState, readLikeStateData);
        homeworkLikeState.initData();
        weeklyLikeState.initData();
        readLikeState.initData();
        // With one entry or none, nothing is notified; a list holding only the type 123456 header
        // placeholder, for example, stays as it is.
        if (list.size() > 1)
            this.notifyDataSetChanged();
    }

    /**
     * Width in dp taken off the screen width to size the image grids of types 4, 5 and 23. With
     * the default 58, a 1080 px screen at density 3 gives a grid width of 1080 - 174 = 906 px.
     */
    private int imageMarginWidth = 58;

    public void setImageMarginWidth(int imageWidth) {
        this.imageMarginWidth = imageWidth;
    }

    /**
     * Checks elsewhere compare fromType with exact values, so any other number gets the page name
     * INDEX_PAGE but still takes the non-home branches for tags and sharing.
     */
    private int fromType;//0首页列表 1我的列表  2社区 3企业

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    /**
     * Leaves only the header placeholder when headerView exists, or an empty list otherwise. It
     * sends no notification; replaceAll notifies afterwards, and the constructor calls it before
     * the adapter is attached.
     */
    public void list_clear() {
        list.clear();
        if (headerView != null) {
            ItemHomeRecommand ihr = new ItemHomeRecommand();
            // The placeholder sets only its type. The value 123456 is the case onCreateViewHolder
            // maps to HeaderViewHolder, which ignores the item and shows headerView.
            ihr.setType(123456);
            list.add(ihr);
        }
    }

    /**
     * Handles two event codes. Code 3260 carries a LikeBean and copies its status and count onto
     * the first row whose contentId equals dataId. Code 3256 carries a Bundle with an int dataId
     * and adds one to that row's comment count. Each branch returns after the first match, so a
     * later row with the same content id is left unchanged. Events with any other code, or whose
     * body is not a LikeBean, are ignored.
     */
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getCode() == 3260) {
            if (messageEvent.getMessageBody() instanceof LikeBean) {
                LikeBean likeBean = (LikeBean) messageEvent.getMessageBody();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getContentId() == likeBean.getDataId()) {
                        list.get(i).setLikeStatus(likeBean.getLikeStatus());
                        list.get(i).setLikeCount(likeBean.getLikes());
                        // Only types 1, 23 and 21 have a local like set to update; status 1 adds
                        // the id and any other status removes it. Rows of other types still get
                        // the new status and count on the item.
                        if (list.get(i).getType() == 1) {
                            if (likeBean.getLikeStatus() == 1) {
                                homeworkLikeState.addState(String.valueOf(list.get(i).getContentId()));
                            } else {
                                homeworkLikeState.deleteState(String.valueOf(list.get(i).getContentId()));
                            }
                        } else if (list.get(i).getType() == 23) {
                            if (likeBean.getLikeStatus() == 1) {
                                weeklyLikeState.addState(String.valueOf(list.get(i).getContentId()));
                            } else {
                                weeklyLikeState.deleteState(String.valueOf(list.get(i).getContentId()));
                            }
                        } else if (list.get(i).getType() == 21) {
                            if (likeBean.getLikeStatus() == 1) {
                                readLikeState.addState(String.valueOf(list.get(i).getContentId()));
                            } else {
                                readLikeState.deleteState(String.valueOf(list.get(i).getContentId()));
                            }
                        }
                        // Without a RecyclerView reference the row is rebound through the adapter.
                        // Otherwise refreshZanState tries to patch only the like icon and count
                        // views, and rebinds the row only if it cannot find them.
                        if (recyclerView == null) {
                            notifyItemRangeChanged(i, 1);
                        } else {
                            refreshZanState(i);
                        }
                        return;
                    }
                }
            }
        } else if (messageEvent.getCode() == 3256) {
            Bundle bundle = messageEvent.getBundle();
            if (bundle != null) {
                int dataId = bundle.getInt("dataId");
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getContentId() == dataId) {
                        // The count is raised locally rather than fetched again, so two events for
                        // the same id raise it by two.
                        list.get(i).setCommentCount(list.get(i).getCommentCount() + 1);
                        if (recyclerView == null) {
                            notifyItemRangeChanged(i, 1);
                        } else {
                            refreshcommantState(i);
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Null or empty input changes nothing. Otherwise the new rows go after the existing ones,
     * header included, and only that range is notified: with 5 rows and 3 new ones, the range
     * starts at 8 - 3 = 5 and has 3 entries.
     */
    public void addAll(List<ItemHomeRecommand> addList) {
        if (addList != null && addList.size() > 0) {
            list.addAll(addList);
            notifyItemRangeInserted(list.size() - addList.size(), addList.size());
        }
    }

    /**
     * Rebuilds from scratch: list_clear restores the header placeholder, the new items follow it,
     * and a full notifyDataSetChanged runs even for null or empty input, which leaves only the
     * header or nothing.
     */
    public void replaceAll(List<ItemHomeRecommand> list_new) {
        list_clear();
        if (list_new != null && list_new.size() > 0) {
            list.addAll(list_new);
        }
        this.notifyDataSetChanged();
    }

    /**
     * The item's type is also its view type, so the same integer chooses the holder here and the
     * like-state branch in addLike, onMessageEvent and refreshZanState.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }

    /**
     * Types 4, 5 and 23 inflate the same item_homerecomand_style_23 layout but get different
     * holders. These differ in where the liked state comes from, what the comment area does and
     * where clicks lead. A type with no case here gets StyleDefaultViewHolder, whose bindData does
     * nothing.
     */
    @Override
    public StyleBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StyleBaseViewHolder viewHolder = null;
        switch (viewType) {
            case 1:
                viewHolder = new Style1Viewholder(layoutInflater.inflate(R.layout.item_homerecomand_style_1, parent, false));
                break;
            case 123456:
                viewHolder = new HeaderViewHolder(layoutInflater.inflate(R.layout.item_homerecomand_style_header, parent, false));
                break;
            case 4:
                viewHolder = new Style4ViewHolder(layoutInflater.inflate(R.layout.item_homerecomand_style_23, parent, false));
                break;
            case 5:
                viewHolder = new Style5ViewHolder(layoutInflater.inflate(R.layout.item_homerecomand_style_23, parent, false));
                break;
            case 6:
                viewHolder = new Style6Viewholder(layoutInflater.inflate(R.layout.item_homerecomand_style_6, parent, false));
                break;
            case 21:
                viewHolder = new style21ViewHolder(layoutInflater.inflate(R.layout.item_homerecomand_style_21, parent, false));
                break;
            case 23:
                viewHolder = new Style23Viewholder(layoutInflater.inflate(R.layout.item_homerecomand_style_23, parent, false));
                break;

            case 24:
                viewHolder = new Style24Viewholder(layoutInflater.inflate(R.layout.item_homerecomand_style_24, parent, false));
                break;
            case 25:
                viewHolder = new Style25Viewholder(layoutInflater.inflate(R.layout.item_homerecomand_style_25, parent, false));
                break;
            case 26:
                viewHolder = new Style26Viewholder(layoutInflater.inflate(R.layout.item_homerecomand_style_26, parent, false));
                break;
            case 27:
                viewHolder = new Style27Viewholder(layoutInflater.inflate(R.layout.item_homerecomand_style_27, parent, false));
                break;
            default:
                viewHolder = new StyleDefaultViewHolder(layoutInflater.inflate(R.layout.item_default_recommend, parent, false));
                break;
        }
        return viewHolder;
    }

    /**
     * The holder reads list.get(position) itself. The same position is also captured by its click
     * lambdas and encoded into the view tags that refreshZanState searches for.
     */
    @Override
    public void onBindViewHolder(StyleBaseViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fallback for types with no case; the item_default_recommend layout is shown unchanged
     * because bindData leaves it as inflated.
     */
    public class StyleDefaultViewHolder extends StyleBaseViewHolder {
        ItemDefaultRecommendBinding binding;

        public StyleDefaultViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        void bindData(int position) {
        }
    }

    /**
     * Row for type 21 items, labelled 读书 in analytics. Items carry a getReadBookBO() payload with
     * audio, ebook and task data; a voice view plays the audio, and tapping the row opens the
     * reading page through the login context.
     */
    public class style21ViewHolder extends StyleBaseViewHolder {
        ItemHomerecomandStyle21Binding binding;

        public style21ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        void bindData(int position) {
            ItemHomeRecommand data = list.get(position);
            binding.avatar.load(data.getUserId());
            binding.tvUsername.setText(data.getUserName());
            // The recommend badge shows only with a non-zero recommendState on pages with fromType
            // 2 or 3; types 1, 4, 5 and 23 use the same rule.
            binding.ivRecommend.setVisibility(data.getRecommendState() != 0 && (fromType == 2 || fromType == 3) ? View.VISIBLE : View.GONE);
            binding.tvDate.setText(data.getTimerStr());
            // A null or empty cover list loads the ic_default_1_1 drawable; otherwise the first
            // URL is loaded with a round transformation of 2, and that drawable also serves as
            // placeholder and error image.
            GlideUtils.getInstance(context).setImage(data.getCoverImage() == null || data.getCoverImage().isEmpty() ? R.drawable.ic_default_1_1 : data.getCoverImage().get(0))
                    .setRoundTransformation(2)
                    .setPlaceholder(R.drawable.ic_default_1_1)
                    .setError(R.drawable.ic_default_1_1)
                    .into(binding.ivBook);
            binding.tvBookName.setText(data.getTitle());
            binding.voiceView.setVoiceLengthScale(0.1f);
            // The duration is narrowed to int before it reaches the voice view. getReadBookBO() is
            // used here without a null check, so binding a type 21 row requires the item to carry
            // it.
            binding.voiceView.setVoiceData(context, (int) data.getReadBookBO().getAudioDuration(), data.getReadBookBO().getReadAudio(), 0);
            binding.voiceView.setLeftMargin(0);
            binding.voiceView.setPlayerIconWidthHeight(16);
            // ClickUtils.applySingleDebouncing ignores repeated taps in quick succession, so one
            // fast double tap opens the profile once; toUserInfoAct also skips navigation on the
            // "my" list.
            ClickUtils.applySingleDebouncing(binding.avatar, view -> toUserInfoAct(data.getUserId()));
            // Opens the reading page from a HistoryRecord built by getHistoryRecord, passing that
            // record's group id, then posts a NEIRONG click event tagged 读书.
            ClickUtils.applySingleDebouncing(binding.llParent, view -> {
                HistoryRecord historyRecord = getHistoryRecord(data);
                RepositoryFactory.getLoginContext(context).toPublicReadAct(historyRecord, true, historyRecord.getGroupId());
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(getPageName())
                        .setP_5_click_target("NEIRONG")
                        .setP_6_click_target_value("内容")
                        .putP_25_params(MapUtil.getInstance().put("neirong_type", "读书").end())
                        .post();
            });
            // The liked state of type 21 comes from readLikeState, keyed by the content id as a
            // string, not from the item's likeStatus. The count label shows 点赞 when the count is
            // zero or less.
            binding.ivZan.setSelected(readLikeState.getState(String.valueOf(data.getContentId())));
            binding.tvZan.setText(data.getLikeCount() > 0 ? String.valueOf(data.getLikeCount()) : "点赞");
            // Position-based tags let refreshZanState find these views later: at position 4 they
            // become zantv-4 and zaniv-4.
            binding.tvZan.setTag(makeTag(tag_zantv, position));
            binding.ivZan.setTag(makeTag(tag_zaniv, position));
            // The selection is read at tap time and passed to addLike, which sends the opposite
            // status. The analytics like_status is computed from the same selection before the
            // request finishes.
            ClickUtils.applySingleDebouncing(binding.llZan, view -> {
                addLike(position, binding.ivZan.isSelected());
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(getPageName())
                        .setP_5_click_target("LIKE")
                        .setP_6_click_target_value("点赞")
                        .putP_25_params(MapUtil.getInstance()
                                .put("owner_uid", String.valueOf(data.getUserId()))
                                .put("like_status", binding.ivZan.isSelected() ? "取消点赞" : "点赞")
                                .put("neirong_type", "读书")
                                .end())
                        .post();
            });
            ClickUtils.applySingleDebouncing(binding.llShare, view -> {
                String title = data.getUserName() + data.getTimerStr() + "朗读" + data.getTitle();
                // Builds the mini program path from a fixed groupId of 0 plus task, user and
                // content ids. With taskId 7, userId 12 and id 99, the query becomes
                // groupId=0&taskId=7&userId=12&id=99&mode=share.
                String path = "packages/group/pages/readLetter/read/detail/index?groupId=" + 0
                        + "&taskId=" + data.getReadBookBO().getTaskId() + "&userId=" + data.getUserId()
                        + "&id=" + data.getContentId() + "&mode=share";
                // A null or empty cover list sends an empty image string to shareMiniProgram.
                String coverImage = data.getCoverImage() == null || data.getCoverImage().isEmpty() ? "" : data.getCoverImage().get(0);
                WebTools.shareMiniProgram(context, title, "", coverImage, ConstantUrl.BaseUrlType.app_h5.getUrl(), path);
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(getPageName())
                        .setP_5_click_target("SHARE")
                        .setP_6_click_target_value("分享")
                        .putP_25_params(MapUtil.getInstance().put("neirong_type", "读书").end())
                        .post();
            });
        }

        /**
         * Copies the item's user, title, first cover, ebook id, task id, narrowed audio duration
         * and content id into a new HistoryRecord. The cover is set only when the list is
         * non-empty, and getReadBookBO() must be non-null.
         */
        private HistoryRecord getHistoryRecord(ItemHomeRecommand item) {
            HistoryRecord historyRecord = new HistoryRecord();
            historyRecord.setUserId(item.getUserId());
            historyRecord.setEbookName(item.getTitle());
            if (item.getCoverImage() != null && !item.getCoverImage().isEmpty())
                historyRecord.setEbookCover(item.getCoverImage().get(0));
            historyRecord.setEbookId(item.getReadBookBO().getEbookId());
            historyRecord.setReadTaskId(item.getReadBookBO().getTaskId());
            historyRecord.setReadDuration((int) item.getReadBookBO().getAudioDuration());
            historyRecord.setId(item.getContentId());
            return historyRecord;
        }
    }

    /**
     * Maps fromType to the analytics page name that every click event in this adapter sends.
     */
    private String getPageName() {
        // The initial value covers any fromType outside 0–3, which falls through the switch
        // unchanged.
        String pageName = "INDEX_PAGE";
        switch (fromType) {
            case 0:
                pageName = "INDEX_PAGE";
                break;
            case 1:
                pageName = "MY_PAGE";
                break;
            case 2:
                pageName = "COMPANY_AREA_PAGE";
                break;
            case 3:
                pageName = "COMPANY_PAGE";
                break;
        }

        return pageName;
    }

    /**
     * Row for type 1 items, labelled 作业 in analytics. Its liked state comes from
     * homeworkLikeState. Both the row and the comment area open WorkDetailAct, and sharing on the
     * home page goes through shareHW.
     */
    public class Style1Viewholder extends StyleBaseViewHolder {
        ItemHomerecomandStyle1Binding binding;

        public Style1Viewholder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        void bindData(int position) {
            ItemHomeRecommand data = list.get(position);
            binding.avatar.load(data.getUserId());
            binding.tvUsername.setText(data.getUserName());
            if (fromType == 2) {
            } else if (fromType == 0) {
            }
            // Same badge rule as the other user rows: a non-zero recommendState shows it, but only
            // when fromType is 2 or 3.
            binding.ivRecommend.setVisibility(data.getRecommendState() != 0 && (fromType == 2 || fromType == 3) ? View.VISIBLE : View.GONE);
            binding.tvDate.setText(data.getTimerStr());
            // getContent() is trimmed before display, so it must be non-null for this row.
            RecommendUtil.setContentText(data.getContent().trim(), binding.tvContent);
            binding.tvContentOpen.setVisibility(View.GONE);
            // The text is limited to 11 lines and the expand link hidden on every bind, so a
            // recycled holder does not keep a previous row's expanded state.
            binding.tvContent.setMaxLines(11);
            // The 200 ms delay lets the TextView lay out before the check. If the layout reports
            // ellipsized characters on its last visible line, the expand link appears, and tapping
            // it lifts the line limit and hides the link. A 15-line text, for example, shows 11
            // lines plus the link.
            binding.tvContent.postDelayed(() -> {
                try {
                    // Any exception here, such as a layout that is still null when the check runs,
                    // is printed and the expand link stays hidden.
                    if (binding.tvContent.getLayout().getEllipsisCount(binding.tvContent.getLineCount() - 1) > 0) {
                        binding.tvContentOpen.setVisibility(View.VISIBLE);
                        binding.tvContentOpen.setOnClickListener(view1 -> {
                            binding.tvContent.setMaxLines(Integer.MAX_VALUE);
                            binding.tvContentOpen.setVisibility(View.GONE);
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 200);
            // Shows the count when it is positive and 评论 otherwise; refreshcommantState applies
            // the same rule when only the count changes.
            binding.tvDiscuss.setText(data.getCommentCount() > 0 ? String.valueOf(data.getCommentCount()) : "评论");
            // Tagged with the position, such as commenttv-4, so refreshcommantState can update
            // this text after a comment event without rebinding.
            binding.tvDiscuss.setTag(makeTag(tag_commenttv, position));
            // On the home page (fromType 0), tags come from WorkDetailAct.makeTagView. On other
            // pages the container's children are replaced by one label from getUserInfoLabel, and
            // the container hides when both the course name and the timetable name are empty.
            if (fromType == 0) {
                WorkDetailAct.makeTagView(context, data.getTag(), binding.flTagparent);
            } else {
                TextView textView = RecommendUtil.addLabel(context);
                binding.flTagparent.removeAllViews();
                if (StringUtils.isEmpty(data.getCourseName()) && StringUtils.isEmpty(data.getTimetableName())) {
                    binding.flTagparent.setVisibility(View.GONE);
                } else {
                    binding.flTagparent.addView(getUserInfoLabel(data, textView));
                    binding.flTagparent.setVisibility(View.VISIBLE);
                }
            }
            ClickUtils.applySingleDebouncing(binding.avatar, clickView -> {
                toUserInfoAct(data.getUserId());
            });
            // Liked state comes from homeworkLikeState keyed by the content id string. addLike and
            // onMessageEvent keep that set current for type 1.
            binding.ivZan.setSelected(homeworkLikeState.getState(String.valueOf(data.getContentId())));
            binding.tvZan.setText(data.getLikeCount() > 0 ? String.valueOf(data.getLikeCount()) : "点赞");
            binding.tvZan.setTag(makeTag(tag_zantv, position));
            binding.ivZan.setTag(makeTag(tag_zaniv, position));
            ClickUtils.applySingleDebouncing(binding.llZan, clickView -> {
                addLike(position, binding.ivZan.isSelected());
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(getPageName())
                        .setP_5_click_target("LIKE")
                        .setP_6_click_target_value("点赞")
                        .putP_25_params(MapUtil.getInstance()
                                .put("owner_uid", String.valueOf(data.getUserId()))
                                .put("like_status", binding.ivZan.isSelected() ? "取消点赞" : "点赞")
                                .put("neirong_type", "作业")
                                .end())
                        .post();
            });
            // The comment area opens the same WorkDetailAct page as the row itself, with a COMMENT
            // analytics event instead of NEIRONG.
            ClickUtils.applySingleDebouncing(binding.llDiscuss, clickView -> {
                WorkDetailAct.open(context, data.getContentId());
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(getPageName())
                        .setP_5_click_target("COMMENT")
                        .setP_6_click_target_value("评论")
                        .putP_25_params(MapUtil.getInstance()
                                .put("owner_uid", String.valueOf(data.getUserId()))
                                .put("neirong_type", "作业")
                                .end())
                        .post();
            });
            ClickUtils.applySingleDebouncing(binding.llShare, clickView -> {
                // On the home page, the first cover is loaded as a bitmap before shareHW runs. A
                // missing cover or a failed load shares with a null bitmap. Other pages show
                // ShareExperienceDialog instead. The analytics event is posted straight away,
                // before any bitmap load completes.
                if (fromType == 0) {
                    if (data.getCoverImage() == null || data.getCoverImage().isEmpty()) {
                        shareHW(data, null);
                        return;
                    }
                    GlideUtils.loadImgWithBitmap(context, data.getCoverImage().get(0), new GlideUtils.LoadImageListener<Bitmap>() {
                        @Override
                        public void onFailed() {
                            shareHW(data, null);
                        }

                        @Override
                        public void onSuccessed(Bitmap bitmap, String path) {
                            shareHW(data, bitmap);
                        }
                    });
                } else {
                    ShareExperienceDialog.newInstance().setItemHomeRecommend(data).show(context.getSupportFragmentManager(), null);
                }
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(getPageName())
                        .setP_5_click_target("SHARE")
                        .setP_6_click_target_value("分享")
                        .putP_25_params(MapUtil.getInstance().put("neirong_type", "作业").end())
                        .post();
            });
            ClickUtils.applySingleDebouncing(binding.llParent, clickView -> {
                WorkDetailAct.open(context, data.getContentId());
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(getPageName())
                        .setP_5_click_target("NEIRONG")
                        .setP_6_click_target_value("内容")
                        .putP_25_params(MapUtil.getInstance().put("neirong_type", "作业").end())
                        .post();
            });
        }

        /**
         * Shows the share dialog for a type 1 row. Both callbacks build the workDetail URL with
         * the content id and type 2. They pass 0 or 1 as the last share argument to tell the two
         * targets apart.
         */
        private void shareHW(ItemHomeRecommand data, Bitmap bitmap) {
            // The title is the name of the first tag if there is one. With no tags or an empty
            // name it becomes the user name followed by 的学习心得.
            String tag = data.getTag() != null && data.getTag().size() > 0 ? data.getTag().get(0).getName() : "";
            String shareHWTitle = StringUtils.isEmpty(tag) ? data.getUserName() + "的学习心得" : tag;
            WechatShareDialog.newInstance().setListener(new WechatShareDialog.WechatClickListener() {
                @Override
                public void shareWechat() {
                    // Without a bitmap, shareH5 uses the app's ic_launcher_share resource as the
                    // thumbnail; with one, shareUrl sends the loaded cover.
                    if (bitmap == null)
                        WechatShare.newInstance().shareH5(context, ConstantUrl.workDetail.put("id", data.getContentId()).put("type", 2).url(), shareHWTitle, data.getContent(), R.mipmap.ic_launcher_share, 0);
                    else
                        WechatShare.newInstance().shareUrl(context,
                                ConstantUrl.workDetail.put("id", data.getContentId()).put("type", 2).url(),
                                shareHWTitle, data.getContent(), bitmap, 0);
                }

                @Override
                public void shareCircle() {
                    if (bitmap == null)
                        WechatShare.newInstance().shareH5(context, ConstantUrl.workDetail.put("id", data.getContentId()).put("type", 2).url(), shareHWTitle, data.getContent(), R.mipmap.ic_launcher_share, 1);
                    else
                        WechatShare.newInstance().shareUrl(context,
                                ConstantUrl.workDetail.put("id", data.getContentId()).put("type", 2).url(),
                                shareHWTitle, data.getContent(), bitmap, 1);
                }
            }).show(context.getSupportFragmentManager(), "shareHW");
        }
    }

    /**
     * Row for type 4 items, labelled 成长专区心得 in analytics. It uses the shared style_23 layout. Its
     * liked state comes from the item's likeStatus, and both the row and the comment area open the
     * zone discussion detail through the login context.
     */
    public class Style4ViewHolder extends StyleBaseViewHolder {
        ItemHomerecomandStyle23Binding binding;

        public Style4ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        void bindData(int position) {
            ItemHomeRecommand data = list.get(position);
            binding.avatar.load(data.getUserId());
            binding.tvUsername.setText(data.getUserName());
            binding.ivRecommend.setVisibility(data.getRecommendState() != 0 && (fromType == 2 || fromType == 3) ? View.VISIBLE : View.GONE);
            binding.tvDate.setText(data.getTimerStr());
            // getContent() is trimmed here as in type 1, so it must be non-null; this holder's
            // delayed expand check has no exception handler around the layout lookup.
            RecommendUtil.setContentText(data.getContent().trim(), binding.tvContent);
            binding.tvContentOpen.setVisibility(View.GONE);
            binding.tvContent.setMaxLines(11);
            binding.tvContent.postDelayed(() -> {
                if (binding.tvContent.getLayout().getEllipsisCount(binding.tvContent.getLineCount() - 1) > 0) {
                    binding.tvContentOpen.setVisibility(View.VISIBLE);
                    binding.tvContentOpen.setOnClickListener(view1 -> {
                        binding.tvContent.setMaxLines(Integer.MAX_VALUE);
                        binding.tvContentOpen.setVisibility(View.GONE);
                    });
                }
            }, 200);
            binding.tvDiscuss.setText(data.getCommentCount() > 0 ? String.valueOf(data.getCommentCount()) : "评论");
            binding.tvDiscuss.setTag(makeTag(tag_commenttv, position));
            if (fromType == 0) {
                WorkDetailAct.makeTagView(context, data.getTag(), binding.flTagparent);
            } else {
                TextView textView = RecommendUtil.addLabel(context);
                binding.flTagparent.removeAllViews();
                if (StringUtils.isEmpty(data.getCourseName()) && StringUtils.isEmpty(data.getTimetableName())) {
                    binding.flTagparent.setVisibility(View.GONE);
                } else {
                    binding.flTagparent.addView(getUserInfoLabel(data, textView));
                    binding.flTagparent.setVisibility(View.VISIBLE);
                }
            }
            // The image area is rebuilt on each bind: old children are removed, and a new
            // ZoneImageGridlayout is added only when covers exist. Its width is the screen width
            // minus imageMarginWidth dp, with 6 dp of bottom padding, and a tap opens
            // PreviewActivity at the tapped index.
            binding.flImageparent.removeAllViews();
            if (data.getCoverImage() != null && data.getCoverImage().size() > 0) {
                ZoneImageGridlayout zoneImageGridlayout = new ZoneImageGridlayout(context);
                binding.flImageparent.addView(zoneImageGridlayout);
                zoneImageGridlayout.setParentWidth(ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, imageMarginWidth));
                zoneImageGridlayout.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6));
                zoneImageGridlayout.setUrls(data.getCoverImage());
                zoneImageGridlayout.setOnImgClick(new ZoneImageGridlayout.OnImgClick() {
                    @Override
                    public void onImgClick(ArrayList<String> urlLists, int clickPosition) {
                        PreviewActivity.open(context, urlLists, clickPosition, false);
                    }
                });
                binding.flImageparent.setVisibility(View.VISIBLE);
            } else {
                binding.flImageparent.setVisibility(View.GONE);
            }
            ClickUtils.applySingleDebouncing(binding.avatar, clickView -> {
                toUserInfoAct(data.getUserId());
            });
            // Types 4 and 5 show likeStatus == 1 directly; addLike's success handler and the 3260
            // event both overwrite likeStatus, and refreshZanState reads it for these two types.
            binding.ivZan.setSelected(data.getLikeStatus() == 1);
            binding.tvZan.setText(data.getLikeCount() > 0 ? String.valueOf(data.getLikeCount()) : "点赞");
            binding.tvZan.setTag(makeTag(tag_zantv, position));
            binding.ivZan.setTag(makeTag(tag_zaniv, position));
            ClickUtils.applySingleDebouncing(binding.llZan, clickView -> {
                addLike(position, binding.ivZan.isSelected());
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(getPageName())
                        .setP_5_click_target("LIKE")
                        .setP_6_click_target_value("点赞")
                        .putP_25_params(MapUtil.getInstance()
                                .put("owner_uid", String.valueOf(data.getUserId()))
                                .put("like_status", binding.ivZan.isSelected() ? "取消点赞" : "点赞")
                                .put("neirong_type", "成长专区心得")
                                .end())
                        .post();
            });
            ClickUtils.applySingleDebouncing(binding.llDiscuss, clickView -> {
                // Both this and the row click open the same discussion detail for the content id,
                // with empty strings for the two middle arguments.
                RepositoryFactory.getLoginContext(context).toZoneDisDetailAct(data.getContentId(), "", "", false);
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(getPageName())
                        .setP_5_click_target("COMMENT")
                        .setP_6_click_target_value("评论")
                        .putP_25_params(MapUtil.getInstance()
                                .put("owner_uid", String.valueOf(data.getUserId()))
                                .put("neirong_type", "成长专区心得")
                                .end())
                        .post();
            });
            ClickUtils.applySingleDebouncing(binding.llParent, clickView -> {
                RepositoryFactory.getLoginContext(context).toZoneDisDetailAct(data.getContentId(), "", "", false);
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(getPageName())
                        .setP_5_click_target("NEIRONG")
                        .setP_6_click_target_value("内容")
                        .putP_25_params(MapUtil.getInstance().put("neirong_type", "成长专区心得").end())
                        .post();
            });
            ClickUtils.applySingleDebouncing(binding.llShare, clickView -> {
                ShareExperienceDialog.newInstance().setItemHomeRecommend(data).show(context.getSupportFragmentManager(), null);
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(getPageName())
                        .setP_5_click_target("SHARE")
                        .setP_6_click_target_value("分享")
                        .putP_25_params(MapUtil.getInstance().put("neirong_type", "成长专区心得").end())
                        .post();
            });
        }
    }

    /**
     * Row for type 5 items, labelled 小程序心得 in analytics. It uses the shared style_23 layout and
     * reads likeStatus like type 4, but hides the comment area and opens a mini program when the
     * row is tapped.
     */
    public class Style5ViewHolder extends StyleBaseViewHolder {
        ItemHomerecomandStyle23Binding binding;

        public Style5ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        void bindData(int position) {
            ItemHomeRecommand data = list.get(position);
            binding.avatar.load(data.getUserId());
            binding.tvUsername.setText(data.getUserName());
            binding.ivRecommend.setVisibility(data.getRecommendState() != 0 && (fromType == 2 || fromType == 3) ? View.VISIBLE : View.GONE);
            binding.tvDate.setText(data.getTimerStr());
            RecommendUtil.setContentText(data.getContent().trim(), binding.tvContent);
            binding.tvContentOpen.setVisibility(View.GONE);
            binding.tvContent.setMaxLines(11);
            binding.tvContent.postDelayed(() -> {
                if (binding.tvContent.getLayout().getEllipsisCount(binding.tvContent.getLineCount() - 1) > 0) {
                    binding.tvContentOpen.setVisibility(View.VISIBLE);
                    binding.tvContentOpen.setOnClickListener(view1 -> {
                        binding.tvContent.setMaxLines(Integer.MAX_VALUE);
                        binding.tvContentOpen.setVisibility(View.GONE);
                    });
                }
            }, 200);
            if (fromType == 0) {
                WorkDetailAct.makeTagView(context, data.getTag(), binding.flTagparent);
            } else {
                TextView textView = RecommendUtil.addLabel(context);
                binding.flTagparent.removeAllViews();
                if (StringUtils.isEmpty(data.getCourseName()) && StringUtils.isEmpty(data.getTimetableName())) {
                    binding.flTagparent.setVisibility(View.GONE);
                } else {
                    binding.flTagparent.addView(getUserInfoLabel(data, textView));
                    binding.flTagparent.setVisibility(View.VISIBLE);
                }
            }
            binding.flImageparent.removeAllViews();
            if (data.getCoverImage() != null && data.getCoverImage().size() > 0) {
                ZoneImageGridlayout zoneImageGridlayout = new ZoneImageGridlayout(context);
                binding.flImageparent.addView(zoneImageGridlayout);
                zoneImageGridlayout.setParentWidth(ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, imageMarginWidth));
                zoneImageGridlayout.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6));
                zoneImageGridlayout.setUrls(data.getCoverImage());
                zoneImageGridlayout.setOnImgClick(new ZoneImageGridlayout.OnImgClick() {
                    @Override
                    public void onImgClick(ArrayList<String> urlLists, int clickPosition) {
                        PreviewActivity.open(context, urlLists, clickPosition, false);
                    }
                });
                binding.flImageparent.setVisibility(View.VISIBLE);
            } else {
                binding.flImageparent.setVisibility(View.GONE);
            }
            ClickUtils.applySingleDebouncing(binding.avatar, clickView -> {
                toUserInfoAct(data.getUserId());
            });
            binding.ivZan.setSelected(data.getLikeStatus() == 1);
            binding.tvZan.setText(data.getLikeCount() > 0 ? String.valueOf(data.getLikeCount()) : "点赞");
            binding.tvZan.setTag(makeTag(tag_zantv, position));
            binding.ivZan.setTag(makeTag(tag_zaniv, position));
            ClickUtils.applySingleDebouncing(binding.llZan, clickView -> {
                addLike(position, binding.ivZan.isSelected());
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(getPageName())
                        .setP_5_click_target("LIKE")
                        .setP_6_click_target_value("点赞")
                        .putP_25_params(MapUtil.getInstance()
                                .put("owner_uid", String.valueOf(data.getUserId()))
                                .put("like_status", binding.ivZan.isSelected() ? "取消点赞" : "点赞")
                                .put("neirong_type", "小程序心得")
                                .end())
                        .post();
            });
            // The comment text gets no tag here, so refreshcommantState finds nothing for a type 5
            // row and falls back to notifyItemRangeChanged.
            binding.llDiscuss.setVisibility(View.GONE);
            ClickUtils.applySingleDebouncing(binding.llParent, clickView -> {
                // Builds the textDetail URL with the content id and hands it to
                // WechatShare.launchMiniProgram; this row opens no page inside the app.
                WechatShare.launchMiniProgram(context, ConstantUrl.textDetail.put("id", data.getContentId()).url());
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(getPageName())
                        .setP_5_click_target("NEIRONG")
                        .setP_6_click_target_value("内容")
                        .putP_25_params(MapUtil.getInstance().put("neirong_type", "小程序心得").end())
                        .post();
            });
            ClickUtils.applySingleDebouncing(binding.llShare, clickView -> {
                ShareExperienceDialog.newInstance().setItemHomeRecommend(data).show(context.getSupportFragmentManager(), null);
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(getPageName())
                        .setP_5_click_target("SHARE")
                        .setP_6_click_target_value("分享")
                        .putP_25_params(MapUtil.getInstance().put("neirong_type", "小程序心得").end())
                        .post();
            });
        }
    }

    /**
     * Holder for the type 123456 placeholder; it shows the headerView passed to the constructor
     * rather than anything from the list item.
     */
    public class HeaderViewHolder extends StyleBaseViewHolder {
        ItemHomerecomandStyleHeaderBinding binding;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // The padding is cleared before binding, so the header view sits flush against the row
            // edges whatever padding the inflated layout set.
            itemView.setPadding(0, 0, 0, 0);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        void bindData(int position) {
            // When headerView is already the only child, binding returns early, so rebinding the
            // same holder does not remove the view and add it back.
            if (binding.llParent.getChildCount() == 1 && binding.llParent.getChildAt(0) == headerView) {
                return;
            }
            binding.llParent.removeAllViews();
            binding.llParent.addView(headerView);
        }
    }

    /**
     * Row for type 6 small-video items. With more than one video it shows a horizontal list
     * through VideoAdapter; otherwise it shows one blurred and framed cover and opens the video
     * player.
     */
    public class Style6Viewholder extends StyleBaseViewHolder {
        ItemHomerecomandStyle6Binding binding;
        private VideoAdapter adapter;

        public Style6Viewholder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The frame height is (screen width minus 30 dp) times 9/16, and the inner image width
            // is that height times 9/16, both with integer division. On a 1080 px screen at
            // density 3: (1080 - 90) * 9 / 16 = 556 px high, then 556 * 9 / 16 = 312 px wide.
            binding.flImageparent.getLayoutParams().height = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 30)) * 9 / 16;
            binding.flImageparent.requestLayout();
            binding.imageview.getLayoutParams().width = binding.flImageparent.getLayoutParams().height * 9 / 16;
            binding.imageview.requestLayout();
        }

        @Override
        void bindData(int position) {
            ItemHomeRecommand data = list.get(position);
            // Only two or more videos switch to the horizontal list; a null list, an empty list or
            // a single video all take the single-cover branch.
            if (data.getSmallVideoBOS() != null && data.getSmallVideoBOS().size() > 1) {
                binding.rlOnevideo.setVisibility(View.GONE);
                binding.recyclerview.setVisibility(View.VISIBLE);
                // The nested adapter and its horizontal LinearLayoutManager are created once per
                // holder and reused when the holder is recycled; replace then swaps in the current
                // item's videos.
                if (adapter == null) {
                    adapter = new VideoAdapter(context);
                    binding.recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    binding.recyclerview.setAdapter(adapter);
                }
                adapter.replace(data.getSmallVideoBOS());
            } else {
                binding.rlOnevideo.setVisibility(View.VISIBLE);
                binding.recyclerview.setVisibility(View.GONE);
                if (data.getCoverImage() != null && data.getCoverImage().size() > 0) {
                    // The same first cover is drawn twice: blurred behind (BlurTransformation with
                    // radius 25 and sampling 3) and sharp in front.
                    Glide.with(context)
                            .load(data.getCoverImage().get(0))
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                            .into(binding.imageviewBg);
                    binding.imageview.load(data.getCoverImage().get(0));
                } else {
                    // Clearing the background bitmap stops a recycled holder from showing the
                    // previous row's blurred cover when this item has none.
                    binding.imageviewBg.setImageBitmap(null);
                    binding.imageview.load(R.drawable.ic_default_1_1);
                }
                binding.tvTitle.setText(data.getTitle());
                ClickUtils.applySingleDebouncing(binding.llParent, view -> {
                    // Passes fromType == 0 as the player's refresh flag together with this row's
                    // content id.
                    loadMiniVideoInfo(fromType == 0, data.getContentId());
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_3_act_class("CLICK")
                            .setP_4_current_page(getPageName())
                            .setP_5_click_target("NEIRONG")
                            .setP_6_click_target_value("内容")
                            .putP_25_params(MapUtil.getInstance().put("neirong_type", "小视频").end())
                            .post();
                });
            }
        }
    }

    /**
     * Row for type 24 items, labelled 头条音频 in analytics: a cover, a title and a time line, and a
     * tap opens the newsAudio URL for the content id.
     */
    public class Style24Viewholder extends StyleBaseViewHolder {
        ItemHomerecomandStyle24Binding binding;

        public Style24Viewholder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        void bindData(int position) {
            ItemHomeRecommand data = list.get(position);
            if (data.getCoverImage() != null && data.getCoverImage().size() > 0)
                binding.imageview.load(data.getCoverImage().get(0));
            else
                binding.imageview.load(R.drawable.ic_default_1_1);
            binding.tvTitle.setText(data.getTitle());
            // Joins the time text and play count: with a play count of 120 it reads the time
            // string, then " | 120人在听".
            binding.tvTime.setText(data.getTimerStr() + " | " + data.getPlayCount() + "人在听");
            ClickUtils.applySingleDebouncing(binding.llParent, view -> {
                // ConstantUrl.newsAudio gets the content id as its id parameter before open
                // navigates from the activity.
                ConstantUrl.newsAudio.put("id", data.getContentId()).open(context);
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(getPageName())
                        .setP_5_click_target("NEIRONG")
                        .setP_6_click_target_value("内容")
                        .putP_25_params(MapUtil.getInstance().put("neirong_type", "头条音频").end())
                        .post();
            });
        }
    }

    /**
     * Row for type 25 items, labelled 头条文字 in analytics. It matches type 24, except that the
     * suffix is 人阅读 and a tap opens the newsText URL.
     */
    public class Style25Viewholder extends StyleBaseViewHolder {
        ItemHomerecomandStyle25Binding binding;

        public Style25Viewholder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        void bindData(int position) {
            ItemHomeRecommand data = list.get(position);
            if (data.getCoverImage() != null && data.getCoverImage().size() > 0)
                binding.imageview.load(data.getCoverImage().get(0));
            else
                binding.imageview.load(R.drawable.ic_default_1_1);
            binding.tvTitle.setText(data.getTitle());
            binding.tvTime.setText(data.getTimerStr() + " | " + data.getPlayCount() + "人阅读");
            ClickUtils.applySingleDebouncing(binding.llParent, view -> {
                ConstantUrl.newsText.put("id", data.getContentId()).open(context);
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(getPageName())
                        .setP_5_click_target("NEIRONG")
                        .setP_6_click_target_value("内容")
                        .putP_25_params(MapUtil.getInstance().put("neirong_type", "头条文字").end())
                        .post();
            });
        }
    }

    /**
     * Row for type 26 items, labelled 推荐商品 in analytics: a single banner image that opens the
     * course player for the item's courseId.
     */
    public class Style26Viewholder extends StyleBaseViewHolder {
        ItemHomerecomandStyle26Binding binding;

        public Style26Viewholder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The banner height keeps a 678:193 ratio against the screen width minus 30 dp. On a
            // 1080 px screen at density 3: (1080 - 90) * 193 / 678 = 281 px with integer division.
            binding.imageview.getLayoutParams().height = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 30)) * 193 / 678;
            binding.imageview.requestLayout();
        }

        @Override
        void bindData(int position) {
            ItemHomeRecommand data = list.get(position);
            if (data.getCoverImage() != null && data.getCoverImage().size() > 0)
                binding.imageview.load(data.getCoverImage().get(0));
            else
                binding.imageview.load(R.drawable.ic_default_71_24);
            ClickUtils.applySingleDebouncing(binding.llParent, view -> {
                // Uses getCourseId, not the content id, and passes 0 as the last argument of
                // CourseUtil.toPlayAct.
                CourseUtil.toPlayAct(context, data.getCourseId(), 0);
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(getPageName())
                        .setP_5_click_target("NEIRONG")
                        .setP_6_click_target_value("内容")
                        .putP_25_params(MapUtil.getInstance().put("neirong_type", "推荐商品").end())
                        .post();
            });
        }
    }

    /**
     * Row for type 27 items, labelled 公众号 in analytics: a cover, a title and a read count. A tap
     * opens WebViewActivity with the item's content as its argument.
     */
    public class Style27Viewholder extends StyleBaseViewHolder {
        ItemHomerecomandStyle27Binding binding;

        public Style27Viewholder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        void bindData(int position) {
            ItemHomeRecommand data = list.get(position);
            if (data.getCoverImage() != null && data.getCoverImage().size() > 0)
                binding.imageview.load(data.getCoverImage().get(0));
            else
                binding.imageview.load(R.drawable.ic_default_1_1);
            binding.tvTitle.setText(data.getTitle());
            binding.tvTime.setText(data.getTimerStr() + " | " + data.getPlayCount() + "人阅读");
            ClickUtils.applySingleDebouncing(binding.llParent, view -> {
                WebViewActivity.open(context, data.getContent());
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(getPageName())
                        .setP_5_click_target("NEIRONG")
                        .setP_6_click_target_value("内容")
                        .putP_25_params(MapUtil.getInstance().put("neirong_type", "公众号").end())
                        .post();
            });
        }
    }

    /**
     * Common base for every holder in this adapter; onBindViewHolder calls bindData with the
     * adapter position, and each subclass reads its item from the shared list.
     */
    public abstract class StyleBaseViewHolder extends RecyclerView.ViewHolder {
        public StyleBaseViewHolder(View itemView) {
            super(itemView);
        }

        abstract void bindData(int position);
    }

    /**
     * Row for type 23 items, labelled 十家连心周报 in analytics. It uses the shared style_23 layout, and
     * its liked state comes from weeklyLikeState. Both the row and the comment area open
     * WeeklyDetailAct.
     */
    public class Style23Viewholder extends StyleBaseViewHolder {
        ItemHomerecomandStyle23Binding binding;

        public Style23Viewholder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        void bindData(int position) {
            ItemHomeRecommand data = list.get(position);
            binding.avatar.load(data.getUserId());
            binding.tvUsername.setText(data.getUserName());
            binding.ivRecommend.setVisibility(data.getRecommendState() != 0 && (fromType == 2 || fromType == 3) ? View.VISIBLE : View.GONE);
            binding.tvDate.setText(data.getTimerStr());
            RecommendUtil.setContentText(data.getContent().trim(), binding.tvContent);
            binding.tvContentOpen.setVisibility(View.GONE);
            binding.tvContent.setMaxLines(11);
            binding.tvContent.postDelayed(() -> {
                if (binding.tvContent.getLayout().getEllipsisCount(binding.tvContent.getLineCount() - 1) > 0) {
                    binding.tvContentOpen.setVisibility(View.VISIBLE);
                    binding.tvContentOpen.setOnClickListener(view1 -> {
                        binding.tvContent.setMaxLines(Integer.MAX_VALUE);
                        binding.tvContentOpen.setVisibility(View.GONE);
                    });
                }
            }, 200);
            binding.tvDiscuss.setText(data.getCommentCount() > 0 ? String.valueOf(data.getCommentCount()) : "评论");
            binding.tvDiscuss.setTag(makeTag(tag_commenttv, position));
            if (fromType == 0) {
                WorkDetailAct.makeTagView(context, data.getTag(), binding.flTagparent);
            } else {
                TextView textView = RecommendUtil.addLabel(context);
                binding.flTagparent.removeAllViews();
                if (StringUtils.isEmpty(data.getCourseName()) && StringUtils.isEmpty(data.getTimetableName())) {
                    binding.flTagparent.setVisibility(View.GONE);
                } else {
                    binding.flTagparent.addView(getUserInfoLabel(data, textView));
                    binding.flTagparent.setVisibility(View.VISIBLE);
                }
            }
            binding.flImageparent.removeAllViews();
            if (data.getCoverImage() != null && data.getCoverImage().size() > 0) {
                ZoneImageGridlayout zoneImageGridlayout = new ZoneImageGridlayout(context);
                binding.flImageparent.addView(zoneImageGridlayout);
                zoneImageGridlayout.setParentWidth(ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, imageMarginWidth));
                zoneImageGridlayout.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6));
                zoneImageGridlayout.setUrls(data.getCoverImage());
                zoneImageGridlayout.setOnImgClick(new ZoneImageGridlayout.OnImgClick() {
                    @Override
                    public void onImgClick(ArrayList<String> urlLists, int clickPosition) {
                        PreviewActivity.open(context, urlLists, clickPosition, false);
                    }
                });
                binding.flImageparent.setVisibility(View.VISIBLE);
            } else {
                binding.flImageparent.setVisibility(View.GONE);
            }
            ClickUtils.applySingleDebouncing(binding.avatar, clickView -> {
                toUserInfoAct(data.getUserId());
            });
            // Liked state comes from weeklyLikeState keyed by the content id string, which addLike
            // and onMessageEvent maintain for type 23.
            binding.ivZan.setSelected(weeklyLikeState.getState(String.valueOf(data.getContentId())));
            binding.tvZan.setText(data.getLikeCount() > 0 ? String.valueOf(data.getLikeCount()) : "点赞");
            binding.tvZan.setTag(makeTag(tag_zantv, position));
            binding.ivZan.setTag(makeTag(tag_zaniv, position));
            ClickUtils.applySingleDebouncing(binding.llZan, clickView -> {
                addLike(position, binding.ivZan.isSelected());
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(getPageName())
                        .setP_5_click_target("LIKE")
                        .setP_6_click_target_value("点赞")
                        .putP_25_params(MapUtil.getInstance()
                                .put("owner_uid", String.valueOf(data.getUserId()))
                                .put("like_status", binding.ivZan.isSelected() ? "取消点赞" : "点赞")
                                .put("neirong_type", "十家连心周报")
                                .end())
                        .post();
            });
            ClickUtils.applySingleDebouncing(binding.llDiscuss, clickView -> {
                WeeklyDetailAct.open(context, data.getContentId());
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(getPageName())
                        .setP_5_click_target("COMMENT")
                        .setP_6_click_target_value("评论")
                        .putP_25_params(MapUtil.getInstance()
                                .put("owner_uid", String.valueOf(data.getUserId()))
                                .put("neirong_type", "十家连心周报")
                                .end())
                        .post();
            });
            ClickUtils.applySingleDebouncing(binding.llParent, clickView -> {
                WeeklyDetailAct.open(context, data.getContentId());
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(getPageName())
                        .setP_5_click_target("NEIRONG")
                        .setP_6_click_target_value("内容")
                        .putP_25_params(MapUtil.getInstance().put("neirong_type", "十家连心周报").end())
                        .post();
            });

            // On the home page, a type 23 item gets a share dialog whose two callbacks build the
            // workDetail URL with type 1 and the title user name plus 的十家连心周报, with
            // ic_weekly_share as the thumbnail. Other pages show ShareExperienceDialog. The SHARE
            // analytics event is posted in every case.
            ClickUtils.applySingleDebouncing(binding.llShare, clickView -> {
                if (fromType == 0) {
                    // This holder is created only for view type 23, so the bound item's type is 23
                    // here.
                    if (data.getType() == 23) {
                        WechatShareDialog.newInstance().setListener(new WechatShareDialog.WechatClickListener() {
                            @Override
                            public void shareWechat() {
                                WechatShare.newInstance().shareH5(context, ConstantUrl.workDetail.put("id", data.getContentId()).put("type", 1).url(), data.getUserName() + "的十家连心周报", data.getContent(), R.drawable.ic_weekly_share, 0);
                            }

                            @Override
                            public void shareCircle() {
                                WechatShare.newInstance().shareH5(context, ConstantUrl.workDetail.put("id", data.getContentId()).put("type", 1).url(), data.getUserName() + "的十家连心周报", data.getContent(), R.drawable.ic_weekly_share, 1);
                            }
                        }).show(context.getSupportFragmentManager(), "shareHW");
                    }
                } else {
                    ShareExperienceDialog.newInstance().setItemHomeRecommend(data).show(context.getSupportFragmentManager(), null);
                }
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page(getPageName())
                        .setP_5_click_target("SHARE")
                        .setP_6_click_target_value("分享")
                        .putP_25_params(MapUtil.getInstance().put("neirong_type", "十家连心周报").end())
                        .post();
            });
        }
    }

    /**
     * Tag prefixes that makeTag joins with a position. The same prefixes must be used when tagging
     * views in bindData and when looking them up in refreshZanState and refreshcommantState.
     */
    private String tag_zantv = "zantv", tag_zaniv = "zaniv", tag_commenttv = "commenttv";

    /**
     * Sends a like or unlike for the row at position; likeState is the icon's current selection,
     * so true sends 0 and false sends 1. On success the item, the matching local set and the
     * on-screen row are updated, then a LikeBean event is posted. On failure only the error
     * message is shown.
     */
    private void addLike(int position, boolean likeState) {
        // The progress dialog opens before the request, and both onSuccess and onFail dismiss it.
        ProgressBarDialog.show(context);
        // Sends the content id, goods id, target status and item type; the request runs on the io
        // scheduler, results come back on the main thread, and bindToLifecycle ties the
        // subscription to the activity's lifecycle.
        RepositoryFactory.getEnterpriseRepo(context).clickLikeModel(list.get(position).getContentId(), list.get(position).getGoodsId(), !likeState ? 1 : 0, list.get(position).getType()).compose(context.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn((AndroidSchedulers.mainThread()))
                .subscribe(new ResponseObserver<CommentLike>() {
                    @Override
                    public void onSuccess(CommentLike commentLike) {
                        ProgressBarDialog.disMiss();
                        list.get(position).setLikeCount(commentLike.getLikes());
                        list.get(position).setLikeStatus(commentLike.getLikeStatus());
                        // The local set follows the status sent, not the server's reply: an item
                        // that was liked has its id removed, otherwise the id is added. Types
                        // other than 1, 23 and 21 have no set and rely on the likeStatus set just
                        // above.
                        if (list.get(position).getType() == 1) {
                            if (likeState)
                                homeworkLikeState.deleteState(String.valueOf(list.get(position).getContentId()));
                            else
                                homeworkLikeState.addState(String.valueOf(list.get(position).getContentId()));
                        } else if (list.get(position).getType() == 23) {
                            if (likeState)
                                weeklyLikeState.deleteState(String.valueOf(list.get(position).getContentId()));
                            else
                                weeklyLikeState.addState(String.valueOf(list.get(position).getContentId()));
                        } else if (list.get(position).getType() == 21) {
                            if (likeState)
                                readLikeState.deleteState(String.valueOf(list.get(position).getContentId()));
                            else
                                readLikeState.addState(String.valueOf(list.get(position).getContentId()));
                        }
                        // Without a RecyclerView reference the row is rebound; otherwise only the
                        // tagged like views are patched, which falls back to a rebind when they
                        // are not found.
                        if (recyclerView == null) {
                            notifyItemRangeChanged(position, 1);
                        } else
                            refreshZanState(position);
                        // The event carries the server's likes, status, data id and user id under
                        // code 3260, the code onMessageEvent handles. If this adapter's own
                        // onMessageEvent receives it, the same values are applied to the row
                        // again.
                        LikeBean likeBean = new LikeBean();
                        likeBean.setLikes(commentLike.getLikes());
                        likeBean.setLikeStatus(commentLike.getLikeStatus());
                        likeBean.setDataId(commentLike.getDataId());
                        likeBean.setUserId(commentLike.getUserId());
                        EventBusUtils.post(new MessageEvent<LikeBean>(likeBean, 3260));
                    }

                    @Override
                    public void onFail(RxError error) {
                        // On failure the item, the local sets and the views stay unchanged, so the
                        // icon keeps its previous state; the repository error's message is shown
                        // as a toast.
                        ProgressBarDialog.disMiss();
                        ToastUtil.showToast(context, error.getMes());
                    }
                });
    }

    /**
     * Patches the like icon and count of an on-screen row by finding the views tagged with its
     * position. When both are found, only those two views change and the row is not rebound.
     */
    private void refreshZanState(int position) {
        View item_zantv = recyclerView.findViewWithTag(makeTag(tag_zantv, position));
        View item_zaniv = recyclerView.findViewWithTag(makeTag(tag_zaniv, position));
        // Both views must be found and of the expected types; if either lookup misses, such as
        // when the row is off-screen, the whole row is notified instead.
        if (item_zantv instanceof TextView && item_zaniv instanceof ImageView) {
            if (list.get(position).getType() == 1) {
                item_zaniv.setSelected(homeworkLikeState.getState(String.valueOf(list.get(position).getContentId())));
            } else if (list.get(position).getType() == 23) {
                item_zaniv.setSelected(weeklyLikeState.getState(String.valueOf(list.get(position).getContentId())));
            } else if (list.get(position).getType() == 21) {
                item_zaniv.setSelected(readLikeState.getState(String.valueOf(list.get(position).getContentId())));
            } else if (list.get(position).getType() == 4 || list.get(position).getType() == 5) {
                // Types 4 and 5 take the selection from the item's likeStatus. For any other type
                // the icon's selection is left as is, but the count text below is still updated.
                item_zaniv.setSelected(list.get(position).getLikeStatus() == 1);
            }
            ((TextView) item_zantv).setText(list.get(position).getLikeCount() > 0 ? String.valueOf(list.get(position).getLikeCount()) : "点赞");
        } else {
            // Rebinding the row runs bindData again, which re-reads the like state and count from
            // the list and the managers.
            notifyItemRangeChanged(position, 1);
        }
    }

    /**
     * Updates the tagged comment count text in place for positions whose holders set a commenttv
     * tag: types 1, 4 and 23. Any other case falls back to rebinding the row.
     */
    private void refreshcommantState(int position) {
        View item_commenttv = recyclerView.findViewWithTag(makeTag(tag_commenttv, position));
        if (item_commenttv instanceof TextView) {
            ((TextView) item_commenttv).setText(list.get(position).getCommentCount() > 0 ? String.valueOf(list.get(position).getCommentCount()) : "评论");
        } else {
            notifyItemRangeChanged(position, 1);
        }
    }

    /**
     * Joins a prefix and a position with a dash: makeTag("zantv", 3) gives "zantv-3".
     */
    private String makeTag(String tag, int position) {
        return tag + "-" + position;
    }

    /**
     * Fills the given TextView with the course name and timetable name, each only when non-empty,
     * separated by " | " when both exist. For example, course "A" with timetable "B" gives "A |
     * B", and timetable "B" alone gives "B". The TextView is returned so callers can add it in one
     * step.
     */
    public static TextView getUserInfoLabel(ItemHomeRecommand data, TextView textView) {
        StringBuilder stringBuilder = new StringBuilder();
        if (!StringUtils.isEmpty(data.getCourseName())) {
            stringBuilder.append(data.getCourseName());
        }
        if (!StringUtils.isEmpty(data.getTimetableName())) {
            if (stringBuilder.length() != 0)
                stringBuilder.append(" | ");
            stringBuilder.append(data.getTimetableName());
        }
        textView.setText(stringBuilder);
        return textView;
    }

    /**
     * Horizontal list adapter for a type 6 row with several videos: each entry shows a rounded
     * cover, and tapping one loads that video's player list.
     */
    public class VideoAdapter extends BaseBindingAdapter<ItemHomeRecommand.SmallVideoBOS, ItemHomerecomandStyle6VideoitemBinding> {
        public VideoAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutResId(int viewType) {
            return R.layout.item_homerecomand_style_6_videoitem;
        }

        @Override
        protected void onBindItem(ItemHomerecomandStyle6VideoitemBinding binding, ItemHomeRecommand.SmallVideoBOS item, int position) {
            // Rounds the frame's corners with a value of 6 on every bind, as RoundViewUtil applies
            // it.
            RoundViewUtil.setRound(binding.flImageparent, 6);
            binding.imageview.load(item.getCoverImage());
            // Each entry opens the player for its own content id rather than the parent row's, and
            // posts no analytics event.
            binding.flImageparent.setOnClickListener(view -> {
                loadMiniVideoInfo(fromType == 0, item.getContentId());
            });
            // Spacing depends on the position: the first entry has a 15 dp left margin and the
            // others 10 dp, and the last also gets a 15 dp right margin. With three entries: 15 |
            // 10 | 10 plus 15 on the right.
            if (position == 0) {
                ((ViewGroup.MarginLayoutParams) binding.flImageparent.getLayoutParams()).leftMargin = margin_15;
            } else {
                ((ViewGroup.MarginLayoutParams) binding.flImageparent.getLayoutParams()).leftMargin = margin_10;
            }
            if (position == getItemCount() - 1) {
                ((ViewGroup.MarginLayoutParams) binding.flImageparent.getLayoutParams()).rightMargin = margin_15;
            }
            // The margins were changed on the existing layout params object, so a layout request
            // is needed for them to take effect.
            binding.flImageparent.requestLayout();
        }
    }

    /**
     * Fetches the small-video list for one content id and opens the list player with the returned
     * records; isRefresh is passed through unchanged to toListPlayerAct.
     */
    private void loadMiniVideoInfo(boolean isRefresh, int id) {
        ProgressBarDialog.show(context);
        RepositoryFactory.getEnterpriseRepo(context)
                .getMiniVideoList(id, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindToLifecycle())
                .subscribe(new ResponseObserver<ListModel<MiniVideoBean>>() {
                    @Override
                    public void onSuccess(ListModel<MiniVideoBean> stringListModel) {
                        ProgressBarDialog.disMiss();
                        // A null response shows the 数据错误 toast; a non-null one passes its records
                        // to the player as returned, without checking them.
                        if (stringListModel != null) {
                            RepositoryFactory.getLoginContext(context).toListPlayerAct(isRefresh, stringListModel.getRecords());
                        } else {
                            ToastUtil.showToast(context, "数据错误");
                        }
                    }

                    @Override
                    public void onFail(RxError error) {
                        ProgressBarDialog.disMiss();
                        ToastUtil.showToast(context, error.getMes());
                    }
                });
    }

    /**
     * Every avatar tap in this adapter passes through here, so the "my" list (fromType 1) never
     * opens a profile, while all other fromType values do.
     */
    private void toUserInfoAct(int userId) {
        if (fromType != 1) {//我的列表不跳转
            RepositoryFactory.getLoginContext(context).toUserInfoAct(userId);
        }
    }
}

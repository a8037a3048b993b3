/*
 * Shows one zone post in detail. The post id and its context come from the intent, and a two-page
 * pager holds a comment list and a quote list. Each list's refresh reloads the post itself as well
 * as the list's own page. Each successful detail load replaces the zoneContent field and redraws
 * the header, rich content, linked card, first quoted post, teacher replies and bottom bar from
 * it. The like, comment, quote, share, report and delete handlers all read that same field, so
 * they rely on a detail load having succeeded. Event-bus messages trigger list reloads, and
 * onDestroy broadcasts the final post state.
 */
package com.syremex.conscience.grow.activity;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.ListPagerAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.CommentListItem;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.grow.ItemZoneContentLink;
import com.syremex.base.model.grow.ZoneContent;
import com.syremex.base.model.video.LikeBean;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.voice.VoicePlayer;
import com.syremex.base.utils.voice.VoicePlayerView;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.ImageCenterSpan;
import com.syremex.base.widget.ZoneImageGridlayout;
import com.syremex.base.widget.dialog.CustomBottomDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityDiscussDetailZoneBinding;
import com.syremex.conscience.grow.adapter.TeacherReplayAdapter;
import com.syremex.conscience.grow.adapter.ZoneAdapterHelper;
import com.syremex.conscience.grow.adapter.ZoneDisDetailAdapter;
import com.syremex.conscience.grow.adapter.ZoneLinkAdapter;
import com.syremex.conscience.grow.dialog.ZoneContentShareDialog;
import com.syremex.conscience.grow.viewmodel.ZoneDisDetailViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Pairs ActivityDiscussDetailZoneBinding with ZoneDisDetailViewModel. Each network call goes
 * through the view model, which answers through ResponseObserver callbacks that update this
 * activity's views.
 */
public class ZoneDisDetailAct extends BaseActivity<ActivityDiscussDetailZoneBinding, ZoneDisDetailViewModel> {

    /**
     * Comments page of the pager, built in code rather than inflated; its refresh also reloads the
     * post detail.
     */
    private RefreshRecyclerView recyclerView_dis;
    /**
     * Quote page of the pager; each row opens the quoting post's own detail screen.
     */
    private RefreshRecyclerView recyclerView_quote;
    private ZoneLinkAdapter adapter_quote;
    private ZoneDisDetailAdapter adapter_dis;
    /**
     * Server time returned with the first quote page and sent with every later page, so paging
     * stays anchored to one point; cleared whenever page 1 is requested.
     */
    private String quoteListLimitTime = "";
    /**
     * Post id from the intent, 0 if absent; used for the detail, comment and quote requests and in
     * the event posted on error code 1000.
     */
    private int id;
    /**
     * When true, the title bar's right text becomes a button that opens the whole zone and closes
     * this screen.
     */
    private boolean needJump;
    /**
     * Zone id kept as a string. It is first taken from the intent, then replaced by the prefecture
     * id of each loaded post, and parsed with a fallback of 0 wherever an int is needed.
     */
    String prefId;
    /**
     * Province code, first from the intent and then overwritten by each loaded post.
     */
    String areaCode;
    /**
     * Passed unchanged to the detail request and to the detail screen opened from the quoted
     * block.
     */
    private int type;
    /**
     * Null until the first detail load succeeds; the click handlers, tab text and onDestroy all
     * read it.
     */
    ZoneContent zoneContent;
    /**
     * Set only after a successful delete; it picks the event code that onDestroy posts.
     */
    boolean isDelete;

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discuss_detail_zone;
    }

    @Override
    protected ZoneDisDetailViewModel createViewModel() {
        return new ZoneDisDetailViewModel(this);
    }

    @Override
    public void initWindow() {
        // Fits content to the system windows, lets the layout react to the soft keyboard, and uses
        // dark status bar icons.
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.5f);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initRecycleView. It fills id, type, prefId and areaCode, which
        // the list and detail requests read. The progress bar shown next is cleared by the first
        // detail or list response.
        super.onCreate(savedInstanceState);
        initView();
        showProgressBar();
        initListener();
        initRecycleView();
    }

    /**
     * Builds both list pages in code. Each page's refresh reloads the detail plus its own list,
     * while load-more fetches only the next list page.
     */
    private void initRecycleView() {
        recyclerView_dis = new RefreshRecyclerView(this);
        recyclerView_dis.setHeighMatchParent();
        recyclerView_dis.setEmptyText("暂无评论");
        adapter_dis = new ZoneDisDetailAdapter(this);
        recyclerView_dis.setAdapter(adapter_dis);
        recyclerView_dis.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                // A pull-to-refresh reloads the post too, so the counts in the tabs and bottom bar
                // follow the fresh list.
                loadDisDetail();
                loadCommentList(pageIndex);
            }

            @Override
            public void loadMore(int pageIndex) {
                loadCommentList(pageIndex);
            }
        });
        recyclerView_quote = new RefreshRecyclerView(this);
        recyclerView_quote.setHeighMatchParent();
        recyclerView_quote.setEmptyText("暂无引用");
        adapter_quote = new ZoneLinkAdapter();
        adapter_quote.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ItemZoneContentLink item = adapter_quote.getItem(position);
                // Opens the detail of the quoting post, carrying over the current zone id and
                // province code.
                RepositoryFactory.getLoginContext(context).toZoneDisDetailAct(item.getId(), prefId, areaCode, false);
            }
        });
        recyclerView_quote.setAdapter(adapter_quote);
        recyclerView_quote.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                // Same pattern as the comments page: a refresh of quotes also refreshes the post
                // and its counts.
                loadDisDetail();
                loadQuoteList(pageIndex);
            }

            @Override
            public void loadMore(int pageIndex) {
                loadQuoteList(pageIndex);
            }
        });

        // Titles and views are paired by index: tab 0 is comments and tab 1 is quotes, which
        // setTabText and onMessageEvent both assume.
        List<String> titles = new ArrayList<>();
        List<RefreshRecyclerView> viewList = new ArrayList<>();
        titles.add("评论");
        titles.add("引用");
        viewList.add(recyclerView_dis);
        viewList.add(recyclerView_quote);

        // ListPagerAdapter receives the two list views directly as its pages, in the same order as
        // titles.
        ListPagerAdapter pagerAdapter = new ListPagerAdapter(viewList.toArray(new View[viewList.size()]));
        binding.viewpager.setAdapter(pagerAdapter);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Selecting a page calls startOnce on it, so the quote list is not touched until its
            // tab is first shown.
            @Override
            public void onPageSelected(int position) {
                //切换时加载对应列表
                viewList.get(position).startOnce();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tablayout.setViewPager(binding.viewpager, titles.toArray(new String[titles.size()]));
        // The first page is started here because no selection event fires for the initially shown
        // page.
        viewList.get(0).startOnce();
    }

    /**
     * Appends each count in brackets and shrinks everything from index 2 onwards to 70%. Example:
     * a comment total of 12, if formatted as "12", gives "评论(12)", length 6, with the span
     * covering indices 2 to 6. A count of 0 or less shows the bare label. Requires zoneContent to
     * be loaded.
     */
    private void setTabText() {
        if (zoneContent.getCommentTotal() > 0) {
            SpannableString spannableString = new SpannableString("评论(" + StringUtils.formatNumbers(zoneContent.getCommentTotal(), "万") + ")");
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.7f);
            spannableString.setSpan(relativeSizeSpan, 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tablayout.setTabText(0, spannableString);
        } else {
            binding.tablayout.setTabText(0, "评论");
        }

        if (zoneContent.getLinkedTotal() > 0) {
            SpannableString spannableString = new SpannableString("引用(" + StringUtils.formatNumbers(zoneContent.getLinkedTotal(), "万") + ")");
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.7f);
            spannableString.setSpan(relativeSizeSpan, 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tablayout.setTabText(1, spannableString);
        } else {
            binding.tablayout.setTabText(1, "引用");
        }
    }

    private void initListener() {
        // Opens the comment editor for the loaded post, then logs a comment-click event with the
        // zone, topic title, author id and meeting id.
        ClickUtils.applySingleDebouncing(binding.llDiscuss, view -> {
            ZoneDiscussWriteAct.open(context, zoneContent);
            AliDataHubTools.newTopicEventBuilder()
                    .setConventional("NEIRONG_DETAIL_PAGE", "CLICK", "COMMENT", "评论")
                    .putP_25_params(MapUtil.getInstance().putZonePublicValue(StringUtils.toInt(prefId, 0), areaCode)
                            .put("label", zoneContent.getPrefTopicTitle())
                            .put("owner_uid", String.valueOf(zoneContent.getUserId()))
                            .put("meet_id", String.valueOf(zoneContent.getMeetingId()))
                            .put("activity_id", "app")
                            .end())
                    .post();
        });
        ClickUtils.applySingleDebouncing(binding.llZan, view -> {
            // Taps are ignored until a detail load has set zoneContent.
            if (zoneContent == null) return;
            // Requests the opposite of the current state: 0 when already liked, 1 otherwise. The
            // other numeric arguments are fixed for this screen.
            viewModel.giveLike(-1, zoneContent.getId(), zoneContent.isLikeFlag() ? 0 : 1, 4, 0, zoneContent.getPrefContentType(), new ResponseObserver<LikeBean>() {
                @Override
                public void onSuccess(LikeBean likeBean) {
                    // The UI follows the status the server returns, not the one requested. Status
                    // 1 adds one to the total and anything else subtracts one. Example: total 5
                    // with status 1 gives 6; total 1 with status 0 gives 0, so the label falls
                    // back to 点赞.
                    zoneContent.setLikeFlag(likeBean.getLikeStatus() == 1);
                    zoneContent.setLikeTotal(likeBean.getLikeStatus() == 1 ? zoneContent.getLikeTotal() + 1 : zoneContent.getLikeTotal() - 1);
                    binding.tvZan.setText(zoneContent.getLikeTotal() > 0 ? StringUtils.formatNumbers(zoneContent.getLikeTotal(), "万") : "点赞");
                    binding.ivZan.setSelected(zoneContent.isLikeFlag());
                    ToastUtil.showToast(context, likeBean.getLikeStatus() == 1 ? "点赞成功" : "已取消点赞");
                    // Broadcasts the returned like state under event code 3260, then logs the like
                    // or unlike with the same fields as the comment event.
                    EventBusUtils.post(new MessageEvent<LikeBean>(likeBean, 3260));
                    AliDataHubTools.newTopicEventBuilder()
                            .setConventional("NEIRONG_DETAIL_PAGE", "CLICK", "LIKE", "点赞")
                            .putP_25_params(MapUtil.getInstance().putZonePublicValue(StringUtils.toInt(prefId, 0), areaCode)
                                    .put("label", zoneContent.getPrefTopicTitle())
                                    .put("owner_uid", String.valueOf(zoneContent.getUserId()))
                                    .put("like_status", likeBean.getLikeStatus() == 1 ? "点赞" : "取消点赞")
                                    .put("meet_id", String.valueOf(zoneContent.getMeetingId()))
                                    .put("activity_id", "app")
                                    .end())
                            .post();
                }

                @Override
                public void onFail(RxError rxError) {
                    // On failure nothing local changes; only the server message is shown.
                    ToastUtil.showToast(context, rxError.getMes());
                }
            });
        });
        ClickUtils.applySingleDebouncing(binding.llQuote, view -> {
            // Opens the upload screen with this post's zone, province and id, so the new post is
            // created against this one.
            ZoneUploadAct.open(_this, zoneContent.getPrefectureId(), zoneContent.getProvinceCode(), zoneContent.getId());
        });
        // A plain click listener, unlike the debounced ones around it. The dialog gets the post
        // plus the zone id and province for its sharing and logging.
        binding.llShare.setOnClickListener(view -> {
            new ZoneContentShareDialog()
                    .setPage_name("NEIRONG_DETAIL_PAGE")
                    .setActivityId(true)
                    .setDate(zoneContent, StringUtils.toInt(prefId, 0), areaCode)
                    .show(getSupportFragmentManager(), "share");
        });
        binding.ivMore.setOnClickListener(view -> {
            // The author sees report and delete, anyone else sees only report. The listener's
            // position indexes this list, so report must stay first.
            List<String> strings = zoneContent.getUserId() == LoginUserPreferences.getUid() ? Arrays.asList("举报", "删除") : Collections.singletonList("举报");
            CustomBottomDialog.newInstance()
                    .setListData(strings)
                    .showCancel(true)
                    .setListener(position -> {
                        //[举报  删除]
                        if (position == 0) {
                            // Opens the report page with the post id added to the report URL.
                            WebViewActivity.open(this, ConstantUrl.reportZoneContent.put("id", zoneContent.getId()).url(), null);
                        } else if (position == 1) {
                            showProgressBar();
                            // Deletion shows progress and, on completion, marks isDelete before
                            // finishing, so onDestroy reports the post as deleted.
                            viewModel.deleteContent(zoneContent.getId(), new ResponseObserver<RxVoid>() {
                                @Override
                                public boolean onSuccessEnableNull(RxVoid rxVoid) {
                                    hideBaseFrameView();
                                    isDelete = true;
                                    finish();
                                    return true;
                                }

                                @Override
                                public void onSuccess(RxVoid rxVoid) {

                                }

                                @Override
                                public void onFail(RxError rxError) {
                                    // A failed delete leaves the screen open and only clears
                                    // progress and shows the message.
                                    hideBaseFrameView();
                                    ToastUtil.showToast(context, rxError.getMes());
                                }
                            });
                        }
                    })
                    .show(getSupportFragmentManager(), null);
        });
        ClickUtils.applySingleDebouncing(binding.tvContentLabel, view -> {
            // The topic label opens the topic list for this post's zone, topic id, topic title and
            // province.
            RepositoryFactory.getLoginContext(context).toTopicListAct(zoneContent.getPrefectureId(), zoneContent.getTopicId(), zoneContent.getPrefTopicTitle(), zoneContent.getProvinceCode());
        });
        ClickUtils.applySingleDebouncing(binding.ivUser, view -> {
            // The avatar opens the author's profile by user id.
            RepositoryFactory.getLoginContext(context).toUserInfoAct(zoneContent.getUserId());
        });
    }

    /**
     * Fetches the post by id and type. Error code 1000 posts the id under event code 3234 and
     * shows an error whose only action closes the screen. Any other failure shows a retry that
     * reloads.
     */
    private void loadDisDetail() {
        viewModel.getZoneDisDetail(id, type, new ResponseObserver<ZoneContent>() {
            @Override
            public void onSuccess(ZoneContent zoneContent) {
                // The outer field is assigned explicitly because the callback parameter shadows
                // it. Zone id and province are adopted before redrawing, so later navigation and
                // logging use the loaded values.
                ZoneDisDetailAct.this.zoneContent = zoneContent;
                prefId = String.valueOf(zoneContent.getPrefectureId());
                areaCode = zoneContent.getProvinceCode();
                updateContentUI();
                // The frame view is hidden only after the redraw, so partly drawn content is not
                // exposed.
                hideBaseFrameView();
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView();
                if (rxError.getErrorCode() == 1000) {
                    //内容不可查看，通知列表并只提供关闭
                    EventBusUtils.post(new MessageEvent<Integer>(id, 3234));
                    showErrorView(rxError.getMes(), "关闭", rxError.getErrorCode(), view -> finish());
                } else {
                    // Retry shows the progress bar again because hideBaseFrameView has already
                    // cleared it.
                    showErrorView(rxError.getErrorCode(), view -> {
                        showProgressBar();
                        loadDisDetail();
                    });
                }
            }
        });
    }

    /**
     * Redraws every post-dependent view from zoneContent after each successful detail load. Each
     * section therefore sets both visibility and content, and the dynamic content containers are
     * emptied before being refilled.
     */
    private void updateContentUI() {
        setTabText();
        //标题
        if (zoneContent.getUserId() == 0 && StringUtils.isEmpty(zoneContent.getUsername())) {
            // Anonymous posts, with user id 0 and no username, hide the whole header including the
            // avatar.
            binding.llTitle.setVisibility(View.GONE);
            binding.ivUser.setVisibility(View.GONE);
        } else {
            binding.llTitle.setVisibility(View.VISIBLE);
            binding.ivUser.setVisibility(View.VISIBLE);
            binding.ivUser.loadCircle(zoneContent.getUserId());
            // The name is cut to at most 8 characters by setMaxlength; the tag hides when the
            // content label is empty.
            binding.tvName.setText(StringUtils.setMaxlength(zoneContent.getUsername(), 8));
            binding.tvTag.setVisibility(StringUtils.isEmpty(zoneContent.getContentLabel()) ? View.GONE : View.VISIBLE);
            binding.tvTag.setText(zoneContent.getContentLabel());
            binding.tvTime.setText(zoneContent.getPublishTime());
        }

        //班级和班长
        StringBuilder builder = new StringBuilder();
        if (!StringUtils.isEmpty(zoneContent.getClassesNo())) {
            // Builds, for example, "3班 班长：" followed by the name from whichever of class number
            // and monitor name are present; an empty result hides the line.
            builder.append(zoneContent.getClassesNo()).append("班 ");
        }
        if (!StringUtils.isEmpty(zoneContent.getClassesTeacherName())) {
            builder.append("班长：").append(zoneContent.getClassesTeacherName());
        }
        if (builder.length() > 0) {
            binding.tvClassNumberAndTeacher.setVisibility(View.VISIBLE);
            binding.tvClassNumberAndTeacher.setText(builder);
        } else {
            binding.tvClassNumberAndTeacher.setVisibility(View.GONE);
        }

        //来源（企业名称）
        if (StringUtils.isEmpty(zoneContent.getCompanyName())) {
            binding.tvCompanyLabel.setVisibility(View.GONE);
        } else {
            binding.tvCompanyLabel.setVisibility(View.VISIBLE);
            binding.tvCompanyLabel.setText("来源企业：" + zoneContent.getCompanyName());
        }

        //提示人
        if (zoneContent.getAtUsers().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (ZoneContent.HintUser hintUser : zoneContent.getAtUsers()) {
                if (hintUser != null) {
                    // Null entries are skipped, and each mention ends with a space.
                    sb.append("@").append(hintUser.getUsername()).append(" ");
                }
            }
            binding.tvHintUser.setText(sb);
            binding.tvHintUser.setVisibility(View.VISIBLE);
        } else {
            binding.tvHintUser.setVisibility(View.GONE);
        }

        // The label row hides only when the class line, company name and mentions are all empty.
        binding.llLabel.setVisibility(builder.length() <= 0 && StringUtils.isEmpty(zoneContent.getCompanyName()) && zoneContent.getAtUsers().size() <= 0 ? View.GONE : View.VISIBLE);

        //专区富文本 type 1-文本 2-图集 4-音频
        binding.llContent.removeAllViews();
        // Text (1), image set (2) and audio (4) blocks are added in server order; any other type
        // adds nothing.
        for (ZoneContent.ReplyContent contents : zoneContent.getContents()) {
            switch (contents.getType()) {
                case 1:
                    SpannableStringBuilder sb = new SpannableStringBuilder();
                    if (!StringUtils.isEmpty(contents.getTitle())) {
                        sb.append(contents.getTitle());
                        // A title, when present, is coloured and followed by a colon before the
                        // body; either part may be missing, which can leave an empty text view.
                        sb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_713B1A)), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sb.append("：");
                    }
                    if (!StringUtils.isEmpty(contents.getContent())) {
                        sb.append(contents.getContent());
                    }
                    TextView tv = new TextView(context);
                    tv.setTextSize(14);
                    tv.setGravity(Gravity.CENTER_VERTICAL);
                    tv.setIncludeFontPadding(false);
                    tv.setTextColor(context.getResources().getColor(R.color.color_333333));
                    tv.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6));
                    tv.setLineSpacing(3, 1f);
                    tv.setText(sb);
                    // Text stays selectable. With link way 2, tapping it also follows the post's
                    // link.
                    tv.setTextIsSelectable(true);
                    if (zoneContent.getContentLinkWay() == 2) {
                        tv.setOnClickListener(view -> {
                            onContentItemClick(zoneContent);
                        });
                    }
                    binding.llContent.addView(tv);
                    break;
                case 2:
                    ZoneImageGridlayout zoneImageGridlayout = new ZoneImageGridlayout(context);
                    binding.llContent.addView(zoneImageGridlayout);
                    // Grid width is the screen width less 78dp of margins: on a 1080px screen at
                    // density 3 that is 1080 − 234 = 846px.
                    int w = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 78);
                    zoneImageGridlayout.setParentWidth(w);
                    zoneImageGridlayout.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6));
                    zoneImageGridlayout.setUrls(contents.getContent());
                    zoneImageGridlayout.setOnImgClick(new ZoneImageGridlayout.OnImgClick() {
                        @Override
                        public void onImgClick(ArrayList<String> allImgs, int position) {
                            // Images open the previewer when the link is shown as a card (way 1)
                            // or there is no link (type 0); otherwise tapping an image follows the
                            // post's link.
                            if (zoneContent.getContentLinkWay() == 1 || zoneContent.getContentLinkType() == 0) {
                                PreviewActivity.open(context, allImgs, position, false);
                            } else {
                                onContentItemClick(zoneContent);
                            }
                        }
                    });
                    break;
                case 4:
                    // Only the first audio item of the block is shown, at a fixed 36dp height; an
                    // empty audio list adds nothing.
                    if (contents.getAudioList().size() > 0) {
                        VoicePlayerView voicePlayerView = new VoicePlayerView(context);
                        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lParams.height = ScreenUtil.dip2px(context, 36);
                        voicePlayerView.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6));
                        voicePlayerView.setVoiceData(this, contents.getAudioList().get(0).getTime(), contents.getAudioList().get(0).getUrl(), contents.getAudioList().get(0).getSize());
                        binding.llContent.addView(voicePlayerView, lParams);
                    }
                    break;
            }
        }

        //标签
        binding.tvContentLabel.setText(zoneContent.getPrefTopicTitle());
        // The topic label hides when the topic title is empty.
        binding.tvContentLabel.setVisibility(StringUtils.isEmpty(zoneContent.getPrefTopicTitle()) ? View.GONE : View.VISIBLE);

        //老师回复
        binding.llReply.setVisibility(zoneContent.getReplyContents().size() > 0 ? View.VISIBLE : View.GONE);
        // Replies start collapsed. The toggle button appears only for more than 3 replies and
        // flips its text between expand and collapse as the adapter changes state.
        if (zoneContent.getReplyContents().size() > 0) {
            binding.recycleTeacherReply.setLayoutManager(new LinearLayoutManager(context));
            TeacherReplayAdapter teacherReplayAdapter = new TeacherReplayAdapter(_this, zoneContent.getReplyContents());
            teacherReplayAdapter.setShowAllContent(false);
            binding.recycleTeacherReply.setAdapter(teacherReplayAdapter);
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

        //专区-课程
        if (zoneContent.getContentLinkWay() == 1) {
            //（0=不链接 1=课程 2=自定义链接）
            boolean flag = zoneContent.getContentLinkType() == 2;
            //课程链接字体大小
            binding.tvCourseTitle.setTextSize(flag ? 14 : 15);
            //课程链接字体颜色
            binding.tvCourseTitle.setTextColor(flag ? context.getResources().getColor(R.color.color_196CFE) : context.getResources().getColor(R.color.color_333333));
            //课程链接字体样式
            binding.tvCourseTitle.setTypeface(flag ? Typeface.defaultFromStyle(Typeface.NORMAL) : Typeface.defaultFromStyle(Typeface.BOLD));
            //背景
            binding.rlCourse.setBackgroundResource(flag ? R.drawable.bg_edf2fe_radius_20 : R.drawable.bg_f5_radius6);
            // With link way 1 the post shows a card. Type 0, or a card with no image, title or
            // subtitle, hides it. For type 2 the card drops the image and shows a 14sp blue normal
            // title with an icon. Other types show the image with a 15sp dark bold title.
            if (zoneContent.getContentLinkType() == 0) {
                binding.rlCourse.setVisibility(View.GONE);
            } else if (StringUtils.isEmpty(zoneContent.getContentImgUrl()) && StringUtils.isEmpty(zoneContent.getContentLinkTitle()) && StringUtils.isEmpty(zoneContent.getContentLinkSubtitle())) {
                binding.rlCourse.setVisibility(View.GONE);
            } else {
                binding.rlCourse.setVisibility(View.VISIBLE);
                //课程图片
                binding.ivCourse.setVisibility(flag ? View.GONE : View.VISIBLE);
                //课程标题
                if (flag) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder();
                    Drawable d = context.getDrawable(R.drawable.ic_out_link);
                    if (d != null) {
                        int size = ScreenUtil.dip2px(context, 14);
                        d.setBounds(0, 0, size, size);
                        ImageCenterSpan imageSpan = new ImageCenterSpan(d);
                        // The "*" at index 0 is replaced by the centred icon span over range 0 to
                        // 1. If the drawable cannot be loaded the builder stays empty and the
                        // title is blank.
                        spannableString.append("* ").append(zoneContent.getContentLinkTitle());
                        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    binding.tvCourseTitle.setText(spannableString);
                } else {
                    // Missing or failing images fall back to the same default square placeholder.
                    GlideUtils.getInstance(context).setImage(zoneContent.getContentImgUrl())
                            .setPlaceholder(R.drawable.ic_default_1_1)
                            .setError(R.drawable.ic_default_1_1)
                            .into(binding.ivCourse);
                    binding.tvCourseTitle.setText(zoneContent.getContentLinkTitle());
                }
                //课程子标题
                binding.tvCourseSubtitle.setVisibility(StringUtils.isEmpty(zoneContent.getContentLinkSubtitle()) ? View.GONE : View.VISIBLE);
                // The subtitle hides when empty but its text is set either way.
                binding.tvCourseSubtitle.setText(zoneContent.getContentLinkSubtitle());
            }
        } else {
            binding.rlCourse.setVisibility(View.GONE);
        }

        //转发条目
        if (zoneContent.getLinkContents() != null && zoneContent.getLinkContents().size() > 0) {
            // Only the first linked post is rendered, as a nested block. Text comes from the
            // shared ZoneAdapterHelper, the grid width deduction is 102dp, and audio gets a
            // circular background.
            binding.rlQuote.rlQuote.setVisibility(View.VISIBLE);
            ZoneContent.LinkContents linkData = zoneContent.getLinkContents().get(0);
            //标题
            if (linkData.getUserId() == 0 && StringUtils.isEmpty(linkData.getUsername())) {
                binding.rlQuote.rlTitle.setVisibility(View.GONE);
            } else {
                binding.rlQuote.rlTitle.setVisibility(View.VISIBLE);
                binding.rlQuote.ivUserQuote.loadCircle(linkData.getUserId());
                binding.rlQuote.tvNameQuote.setText(linkData.getUsername());
                binding.rlQuote.tvTimeQuote.setText(linkData.getPublishTime());
            }

            //提示人
            if (linkData.getAtUsers().size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (ZoneContent.HintUser hintUser : linkData.getAtUsers()) {
                    if (hintUser != null) {
                        sb.append("@").append(hintUser.getUsername()).append(" ");
                    }
                }
                binding.rlQuote.tvHintUserQuote.setText(sb);
                binding.rlQuote.tvHintUserQuote.setVisibility(View.VISIBLE);
            } else {
                binding.rlQuote.tvHintUserQuote.setVisibility(View.GONE);
            }

            //专区富文本 type 1-文本 2-图集 4-音频
            binding.rlQuote.llContentQuote.removeAllViews();
            for (ZoneContent.ReplyContent contents : linkData.getContents()) {
                switch (contents.getType()) {
                    case 1:
                        TextView textView = ZoneAdapterHelper.addTextview(context, contents);
                        // The helper may return null, in which case nothing is added for that text
                        // block.
                        if (textView != null) binding.rlQuote.llContentQuote.addView(textView);
                        break;
                    case 2:
                        ZoneImageGridlayout zoneImageGridlayout = new ZoneImageGridlayout(context);
                        int w = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 102);
                        zoneImageGridlayout.setParentWidth(w);
                        binding.rlQuote.llContentQuote.addView(zoneImageGridlayout);
                        zoneImageGridlayout.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6));
                        // At most 3 images are shown in the quoted block, and tapping any of them
                        // opens the quoted post instead of a preview.
                        zoneImageGridlayout.setMaxShowNumber(3);
                        zoneImageGridlayout.setUrls(contents.getContent());
                        zoneImageGridlayout.setOnImgClick(new ZoneImageGridlayout.OnImgClick() {
                            @Override
                            public void onImgClick(ArrayList<String> allImgs, int position) {
                                RepositoryFactory.getLoginContext(context).toZoneDisDetailAct(linkData.getId(), String.valueOf(zoneContent.getPrefectureId()), zoneContent.getProvinceCode(), false);
                            }
                        });
                        break;
                    case 4:
                        if (contents.getAudioList().size() > 0) {
                            VoicePlayerView voicePlayerView = new VoicePlayerView(context);
                            LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            lParams.height = ScreenUtil.dip2px(context, 36);
                            voicePlayerView.setVoiceData(this, contents.getAudioList().get(0).getTime(), contents.getAudioList().get(0).getUrl(), contents.getAudioList().get(0).getSize());
                            voicePlayerView.setBackgroundImage(R.drawable.bg_faebd9_circle);
                            binding.rlQuote.llContentQuote.addView(voicePlayerView, lParams);
                        }
                        break;
                }
            }
            // Tapping the quoted block opens its detail and, unlike the image tap, also passes
            // this screen's type.
            ClickUtils.applySingleDebouncing(binding.rlQuote.rlQuote, view -> RepositoryFactory.getLoginContext(context).toZoneDisDetailAct(linkData.getId(), String.valueOf(zoneContent.getPrefectureId()), type, zoneContent.getProvinceCode(), false));
        } else {
            binding.rlQuote.rlQuote.setVisibility(View.GONE);
        }

        // Registered even when the card is hidden; the handler picks the target from the post's
        // link type.
        ClickUtils.applySingleDebouncing(binding.rlCourse, view -> onContentItemClick(zoneContent));

        //底部工具条
        binding.llDiscuss.setVisibility(zoneContent.isPrefCommentFlag() ? View.VISIBLE : View.GONE);
        // Each bottom action is shown only when its zone-level flag allows it. Comment and quote
        // counts get the 条 suffix, likes and shares show the bare number, and a zero count shows
        // the action's name.
        binding.tvDiscuss.setText(zoneContent.getCommentTotal() > 0 ? StringUtils.formatNumbers(zoneContent.getCommentTotal(), "万") + "条" : "评论");

        binding.llZan.setVisibility(zoneContent.isPrefLikeFlag() ? View.VISIBLE : View.GONE);
        binding.tvZan.setText(zoneContent.getLikeTotal() > 0 ? StringUtils.formatNumbers(zoneContent.getLikeTotal(), "万") : "点赞");
        binding.ivZan.setSelected(zoneContent.isLikeFlag());

        binding.llShare.setVisibility(zoneContent.isPrefShareFlag() ? View.VISIBLE : View.GONE);
        binding.tvShareNumber.setText(zoneContent.getShareTotal() > 0 ? StringUtils.formatNumbers(zoneContent.getShareTotal(), "万") : "分享");

        binding.llQuote.setVisibility(zoneContent.isPrefLinkFlag() ? View.VISIBLE : View.GONE);
        binding.tvQuoteNumber.setText(zoneContent.getLinkedTotal() > 0 ? StringUtils.formatNumbers(zoneContent.getLinkedTotal(), "万") + "条" : "引用");
    }

    /**
     * Navigates by link type. Type 1 opens a course whose id is the link URL parsed as an int (0
     * if not numeric). Type 2 opens the URL in a web view. Types 3 and 4 fetch courseware detail,
     * then open its player. Types 5 and 6 join a meeting by meeting id and number, the latter with
     * sceneSign 1 in a bundle. Other types do nothing, and types 1, 3 and 4 also do nothing for an
     * empty URL.
     */
    private void onContentItemClick(ZoneContent contentData) {
        switch (contentData.getContentLinkType()) {
            case 1:
                if (!StringUtils.isEmpty(contentData.getContentLinkUrl()))
                    RepositoryFactory.getLoginContext(context).toCourseDetail(context, StringUtils.toInt(contentData.getContentLinkUrl(), 0));
                break;
            case 2:
                WebViewActivity.open(this, contentData.getContentLinkUrl(), null);
                break;
            case 3:
            case 4:
                if (!StringUtils.isEmpty(contentData.getContentLinkUrl())) {
                    showProgressBar();
                    // The progress bar stays up until the courseware response arrives; both
                    // outcomes clear it.
                    viewModel.getCourseWareDetail(0, StringUtils.toInt(contentData.getContentLinkUrl(), 0), new ResponseObserver<CourseWareDetail>() {
                        @Override
                        public void onSuccess(CourseWareDetail courseWareDetail) {
                            hideBaseFrameView();
                            // The parsed id is passed along with the fetched detail so the player
                            // has both.
                            CourseUtil.toPlayAct(context, StringUtils.toInt(contentData.getContentLinkUrl(), 0), courseWareDetail);
                        }

                        @Override
                        public void onFail(RxError rxError) {
                            hideBaseFrameView();
                            ToastUtil.showToast(context, rxError.getMes());
                        }
                    });
                }
                break;
            case 5:
                RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(contentData.getMeetingId(), contentData.getMeetingNo(), 1);
                break;
            case 6:
                Bundle bundle = new Bundle();
                bundle.putInt("sceneSign", 1);
                RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(String.valueOf(contentData.getMeetingId()), contentData.getMeetingNo(), 1, bundle);
                break;
        }
    }

    /**
     * Page 1 replaces the comments and later pages append. A null or empty page ends paging
     * through the second finishLoadData flag. A failure toasts the message and reports failure,
     * keeping the rows already shown.
     */
    private void loadCommentList(int pageIndex) {
        viewModel.getCommentList(id, 3, pageIndex, new ResponseObserver<ListModel<CommentListItem>>() {
            @Override
            public void onSuccess(ListModel<CommentListItem> listModel) {
                hideProgressBar();
                if (pageIndex == 1) adapter_dis.setNewData(listModel.getRecords());
                else adapter_dis.addData(listModel.getRecords());
                //没有数据时视为最后一页
                if (listModel.getRecords() == null || listModel.getRecords().size() <= 0)
                    recyclerView_dis.finishLoadData(true, true);
                else recyclerView_dis.finishLoadData(true, false);
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(_this, rxError.getMes());
                recyclerView_dis.finishLoadData(false, false);
            }
        });
    }

    /**
     * 获取当前内容的引用列表，首页返回的时间用于后续分页
     *
     * @param pageIndex 页码
     */
    private void loadQuoteList(int pageIndex) {
        // Clearing first means page 1 is requested without a time, and the returned time becomes
        // the anchor for pages 2 onwards.
        if (pageIndex == 1) quoteListLimitTime = "";
        viewModel.getQuoteList(id, pageIndex, quoteListLimitTime, new ResponseObserver<ListModel<ItemZoneContentLink>>() {
            @Override
            public void onSuccess(ListModel<ItemZoneContentLink> listModel) {
                if (pageIndex == 1) {
                    // Only the first page sets the anchor; later pages keep using it.
                    quoteListLimitTime = listModel.getTime();
                }
                hideProgressBar();
                // Replace-or-append and end-of-list handling mirror loadCommentList.
                if (pageIndex == 1) adapter_quote.setNewData(listModel.getRecords());
                else adapter_quote.addData(listModel.getRecords());
                //没有数据时视为最后一页
                if (listModel.getRecords() == null || listModel.getRecords().size() <= 0)
                    recyclerView_quote.finishLoadData(true, true);
                else recyclerView_quote.finishLoadData(true, false);
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(_this, rxError.getMes());
                // A failed page reports failure without changing quoteListLimitTime.
                recyclerView_quote.finishLoadData(false, false);
            }
        });
    }

    /**
     * Reads the intent extras. id and type default to 0 and needJump to false, while prefId and
     * areaCode may be null and are parsed with a fallback of 0. Also logs the page-enter event and
     * wires the back controls.
     */
    private void initView() {
        id = getIntent().getIntExtra("id", 0);
        prefId = getIntent().getStringExtra("prefId");
        areaCode = getIntent().getStringExtra("areaCode");
        needJump = getIntent().getBooleanExtra("needJump", false);
        type = getIntent().getIntExtra("type", 0);
        AliDataHubTools.newTopicEventBuilder().setConventional("NEIRONG_DETAIL_PAGE", "ENTER", "", "")
                .setP_25_params(MapUtil.getInstance().putZonePublicValue(StringUtils.toInt(prefId, 0), areaCode).end())
                .post();
        binding.tvTitle.setText("内容详情");
        binding.ivBack.setOnClickListener(view -> finish());
        // The back word in the title bar forwards to the back icon, so both close the screen.
        binding.getRoot().findViewById(R.id.tv_back_word).setOnClickListener(view -> binding.ivBack.performClick());
        if (needJump) {
            binding.tvRight.setText("进入专区");
            binding.tvRight.setOnClickListener(view -> {
                // Opens the zone for the intent's zone id and province, then closes this detail.
                RepositoryFactory.getLoginContext(context).toZoneAct(StringUtils.toInt(prefId, 0), areaCode);
                finish();
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the screen leaves the foreground.
        VoicePlayer.getInstance().stop();
    }

    @Override
    protected void onDestroy() {
        // Releases the shared player before the base class tears down.
        VoicePlayer.getInstance().release();
        super.onDestroy();
        // Posts the post as last held, under 3232 after a delete or 3233 otherwise; zoneContent is
        // null if no detail load succeeded.
        EventBusUtils.post(new MessageEvent<ZoneContent>(zoneContent, isDelete ? 3232 : 3233));
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent.getCode() == 3243) {
            //评论列表改变
            recyclerView_dis.resetPagerIndex();
            loadCommentList(1);
            binding.tablayout.setCurrentTab(0);
            binding.appbarlayout.setExpanded(false);
        } else if (messageEvent.getCode() == 3213) {
            //引用列表改变
            loadDisDetail();
            recyclerView_quote.resetPagerIndex();
            loadQuoteList(1);
            // Selects the last attached pager child, never below index 0, and collapses the app
            // bar.
            binding.tablayout.setCurrentTab(Math.max(binding.viewpager.getChildCount() - 1, 0));
            binding.appbarlayout.setExpanded(false);
        }
    }
}

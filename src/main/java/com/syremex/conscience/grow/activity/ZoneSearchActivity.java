/*
 * Searches zone posts for one prefecture and area and shows them as a paged list that can be
 * refreshed and extended, with per-row like, comment, share and menu actions. The search button,
 * pull-to-refresh and load-more all go through loadSearchData, which asks the view model for a
 * page of ten and puts the records into ZoneAdapter. The time field is a paging cursor: each
 * response stores it, load-more sends it back, and every fresh page-1 load clears it first. Row
 * taps that open the discussion screen record the row index, so a later event can update that
 * row's comment count. Events posted by other screens reload the list, remove a row, or copy new
 * counters into it.
 */
package com.syremex.conscience.grow.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.ClipboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.grow.dialog.ZoneContentShareDialog;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.grow.TopZoneParent;
import com.syremex.base.model.grow.ZoneContent;
import com.syremex.base.model.video.LikeBean;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.dialog.CustomBottomDialog;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityZoneSearchBinding;
import com.syremex.conscience.grow.adapter.ZoneAdapter;
import com.syremex.conscience.grow.adapter.ZoneAdapterHelper;
import com.syremex.conscience.grow.viewmodel.ZoneSearchActViewModel;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the search box, close button and RefreshRecyclerView from ActivityZoneSearchBinding, and
 * sends network calls through ZoneSearchActViewModel.
 */
public class ZoneSearchActivity extends BaseActivity<ActivityZoneSearchBinding, ZoneSearchActViewModel> {
    /**
     * Replaced in initView by the "areaCode" intent extra, which is null when the extra is absent.
     * Used for the search, the adapter, the detail screen and analytics.
     */
    private String areaCode = "";
    /**
     * Falls back to 0 when the intent has no "prefId" extra.
     */
    private int prefId;
    /**
     * Starts as the intent's "time" extra, then holds the cursor from the latest response.
     * Load-more sends it unchanged so the server continues from there; page-1 loads set it to "".
     */
    private String time;
    private ZoneAdapter zoneAdapter;
    /**
     * Text captured only when the search button is tapped, so refresh and load-more keep using the
     * last submitted key even if the box has since been edited.
     */
    private String searchKey = "";
    /**
     * Adapter index of the row last opened through the discussion callbacks, read back when event
     * 3212 arrives.
     */
    private int clickDiscussPosition;
    /**
     * Sent only as the meet_id value in analytics events.
     */
    private String meetingId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zone_search;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected ZoneSearchActViewModel createViewModel() {
        return new ZoneSearchActViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because initView uses binding and viewModel right away.
        initView();
    }

    @Override
    public void initWindow() {
        super.initWindow();
        // keyboardEnable lets the layout move for the soft keyboard. The status bar is transparent
        // with light icons, and 0.5f is the dimming ImmersionBar uses where dark icons are not
        // supported.
        mImmersionBar = ImmersionBar.with(this).keyboardEnable(true).statusBarColor(R.color.transparent).statusBarDarkFont(false, 0.5f);
        mImmersionBar.init();
    }

    private void initView() {
        areaCode = getIntent().getStringExtra("areaCode");
        prefId = getIntent().getIntExtra("prefId", 0);
        time = getIntent().getStringExtra("time");
        meetingId = getIntent().getStringExtra("meetingId");
        zoneAdapter = new ZoneAdapter(ZoneSearchActivity.this);
        // Stable ids let RecyclerView keep each view tied to its item while rows are removed with
        // notifyItemRemoved.
        zoneAdapter.setHasStableIds(true);
        zoneAdapter.setArea(areaCode);
        zoneAdapter.setType(2);
        // Change animations are turned off so that updateNumbers refreshing a row's counters does
        // not cross-fade or flicker the whole item.
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.recycleView.getRecyclerView().getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        animator.setChangeDuration(0L);
        ((RelativeLayout.LayoutParams) binding.recycleView.getRecyclerView().getLayoutParams()).height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.recycleView.setAdapter(zoneAdapter);

        // A new search clears the cursor and loads page 1 behind the progress view.
        binding.txtSearch.setOnClickListener(v -> {
            searchKey = binding.txtSearchContent.getText().toString();
            time = "";
            showProgressBar();
            loadSearchData(searchKey, 1);
        });

        // Refresh clears the cursor and starts over. Load-more keeps the stored cursor so the next
        // page follows the last one.
        binding.recycleView.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageNum) {
                time = "";
                loadSearchData(searchKey, pageNum);
            }

            @Override
            public void loadMore(int pageNum) {
                loadSearchData(searchKey, pageNum);
            }
        });

        binding.rlClose.setOnClickListener(v -> finish());

        zoneAdapter.setOnItemClickListener(new ZoneAdapter.OnItemClickListener() {
            @Override
            public void onTopClick(TopZoneParent.TopZone topZone) {

            }

            @Override
            public void onMeetingClick(TopZoneParent.MeetingInfo info) {

            }

            @Override
            public void onDisDetailClick(ZoneContent zone) {
                // The row is found with indexOf on the adapter list, which matches by equals, and
                // is kept for the comment-count update from event 3212.
                clickDiscussPosition = zoneAdapter.getListData().indexOf(zone);
                RepositoryFactory.getLoginContext(context).toZoneDisDetailAct(zone.getId(),
                        String.valueOf(prefId), areaCode, false);
            }

            @Override
            public void onUserClick(ZoneContent zone) {
                RepositoryFactory.getLoginContext(context).toUserInfoAct(zone.getUserId());
            }

            @Override
            public void onItemClick(ZoneContent zone) {
                // ZoneAdapterHelper handles the tap. Its clickHelp callback runs for posts whose
                // contentLinkUrl holds a courseware id, parsed as an int that falls back to 0.
                ZoneAdapterHelper.onItemClick(context, zone, new ZoneAdapterHelper.HelpListener() {
                    @Override
                    public void clickHelp(ZoneContent zone) {
                        if (!StringUtils.isEmpty(zone.getContentLinkUrl())) {
                            showProgressBar();
                            // The courseware detail is fetched first and then handed to the player
                            // screen. The progress view is hidden whether the call succeeds or
                            // fails.
                            viewModel.getCourseWareDetail(0, StringUtils.toInt(zone.getContentLinkUrl(), 0),
                                    new ResponseObserver<CourseWareDetail>() {
                                        @Override
                                        public void onSuccess(CourseWareDetail courseWareDetail) {
                                            hideBaseFrameView();
                                            CourseUtil.toPlayAct(context, StringUtils.toInt(zone.getContentLinkUrl(), 0), courseWareDetail);
                                        }

                                        @Override
                                        public void onFail(RxError rxError) {
                                            hideBaseFrameView();
                                            ToastUtil.showToast(context, rxError.getMes());
                                        }
                                    });
                        }
                    }
                });
            }

            @Override
            public void onDiscussClick(ZoneContent zone, int position) {
                AliDataHubTools.newTopicEventBuilder()
                        .setConventional("GROWTH_PAGE", "CLICK", "COMMENT", "评论")
                        .putP_25_params(MapUtil.getInstance()
                                .putZonePublicValue(prefId, areaCode)
                                .put("label", zone.getPrefTopicTitle())
                                .put("owner_uid", String.valueOf(zone.getUserId()))
                                .put("meet_id", meetingId)
                                .put("activity_id", "app")
                                .end())
                        .post();
                // Here the adapter supplies the position, so no indexOf lookup is needed.
                clickDiscussPosition = position;
                RepositoryFactory.getLoginContext(context).toZoneDisDetailAct(zone.getId(),
                        String.valueOf(prefId), areaCode, false);
            }

            @Override
            public void onLikeClick(ZoneContent zone, int position) {
                // Sends 1 to like a post that is not liked and 0 to unlike a liked one. The result
                // then comes from the server's likeStatus, not from the requested value.
                viewModel.giveLike(-1, zone.getId(), !zone.isLikeFlag() ? 1 : 0, 4, 0, zone.getPrefContentType(), new ResponseObserver<LikeBean>() {
                    @Override
                    public void onSuccess(LikeBean d) {
                        ((ZoneContent) zoneAdapter.getListData().get(position)).setLikeFlag(d.getLikeStatus() == 1);
                        ((ZoneContent) zoneAdapter.getListData().get(position)).setLikeTotal(d.getLikeStatus() == 1 ? zone.getLikeTotal() + 1 : zone.getLikeTotal() - 1);
                        // Only the counter views of the row are redrawn. The total is adjusted by
                        // one from the post's earlier value: likeTotal 5 with status 1 becomes 6,
                        // and status 0 would make it 4.
                        zoneAdapter.updateNumbers(binding.recycleView, null, zone);
                        ToastUtil.showToast(context, d.getLikeStatus() == 1 ? "点赞成功" : "已取消点赞");
                        AliDataHubTools.newTopicEventBuilder()
                                .setConventional("GROWTH_PAGE", "CLICK", "LIKE", "点赞")
                                .putP_25_params(MapUtil.getInstance()
                                        .putZonePublicValue(prefId, areaCode)
                                        .put("label", zone.getPrefTopicTitle())
                                        .put("owner_uid", String.valueOf(zone.getUserId()))
                                        .put("like_status", d.getLikeStatus() == 1 ? "点赞" : "取消点赞")
                                        .put("meet_id", meetingId)
                                        .put("activity_id", "app")
                                        .end())
                                .post();
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        ToastUtil.showToast(context, rxError.getMes());
                    }
                });
            }

            @Override
            public void onShareClick(ZoneContent zone, int position) {
                // Opens the share sheet for this post, tagged with the growth page name for
                // analytics.
                new ZoneContentShareDialog()
                        .setPage_name("GROWTH_PAGE")
                        .setActivityId(true)
                        .setDate(zone, prefId, areaCode)
                        .show(getSupportFragmentManager(), "share");
            }

            @Override
            public void onReportClick(ZoneContent bean, int position) {
                // The menu is built per post. Copy link is always first and report always last.
                // Quote appears only for linkable posts with a nonzero user id, and delete only
                // for the signed-in user's own posts.
                List<String> list = new ArrayList<>();
                list.add("复制链接");
                if (bean.isPrefLinkFlag() && bean.getUserId() != 0) {
                    list.add("引用");
                }
                if (bean.getUserId() == LoginUserPreferences.getUid()) {
                    list.add("删除");
                }
                list.add("举报");
                CustomBottomDialog.newInstance()
                        .setListData(list)
                        .showCancel(true)
                        .setListener(position1 -> {
                            // Branches compare the label text of the chosen entry, so each label
                            // here must match the one added to the list exactly.
                            if (list.get(position1).equals("复制链接")) {
                                // Builds the share URL from the post's own province, id and
                                // prefecture id with jumpType 1, then copies it to the clipboard.
                                ClipboardUtils.copyText(ConstantUrl.zoneShareQrCode
                                        .put("provinceCode", bean.getProvinceCode())
                                        .put("id", bean.getId())
                                        .put("prefId", bean.getPrefectureId())
                                        .put("jumpType", 1)
                                        .url());
                                ToastUtil.showToast(context, "复制成功");
                            } else if (list.get(position1).equals("引用")) {
                                // Unlike the other events, the quote event takes its prefecture
                                // and province from the post itself and not from this screen's
                                // filters.
                                AliDataHubTools.newTopicEventBuilder()
                                        .setP_4_current_page("GROWTH_PAGE")
                                        .setP_3_act_class("CLICK")
                                        .setP_5_click_target("QUOTE")
                                        .setP_6_click_target_value("引用")
                                        .putP_25_param("label", bean.getContentLabel())
                                        .putP_25_param("owner_uid", String.valueOf(bean.getUserId()))
                                        .putP_25_params(MapUtil.getInstance()
                                                .putZonePublicValue(bean.getPrefectureId(), bean.getProvinceCode())
                                                .put("activity_id", "app")
                                                .end())
                                        .post();
                                // Opens the upload screen with this post attached as the quoted
                                // content.
                                ZoneUploadAct.open(context, bean.getPrefectureId(), bean.getProvinceCode(), bean.getId());
                            } else if (list.get(position1).equals("举报")) {
                                AliDataHubTools.newTopicEventBuilder()
                                        .setConventional("GROWTH_PAGE", "CLICK", "REPORT", "举报")
                                        .setP_25_params(MapUtil.getInstance()
                                                .putZonePublicValue(prefId, areaCode)
                                                .put("meet_id", meetingId)
                                                .end())
                                        .post();
                                // Opens the report web page for this post's id in the in-app web
                                // view.
                                RepositoryFactory.getLoginContext(context).toWebViewAct(context, null,
                                        ConstantUrl.reportZoneContent.put("id", bean.getId()).url()
                                );
                            } else if (list.get(position1).equals("删除")) {
                                // Nothing is deleted until the user confirms in this dialog.
                                CustomDialog.newInstance().setMessage("删除后此内容将不再展示，确定要删除该内容吗？")
                                        .setNegativeButton("取消", null)
                                        .setPositiveButton("确定", (view) -> {
                                            showProgressBar();
                                            viewModel.deleteContent(bean.getId(), new ResponseObserver<RxVoid>() {
                                                @Override
                                                public boolean onSuccessEnableNull(RxVoid rxVoid) {
                                                    hideBaseFrameView();
                                                    zoneAdapter.getListData().remove(position);
                                                    zoneAdapter.notifyItemRemoved(position);
                                                    return true;
                                                }

                                                @Override
                                                public void onSuccess(RxVoid rxVoid) {
                                                }

                                                @Override
                                                public void onFail(RxError rxError) {
                                                    hideBaseFrameView();
                                                    ToastUtil.showToast(context, rxError.getMes());
                                                }
                                            });
                                        })
                                        .show(getSupportFragmentManager(), null);
                            }
                        })
                        .show(getSupportFragmentManager(), null);
            }
        });
    }


    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Code 3212 carries the new comment count for the row last opened through onDiscussClick
        // or onDisDetailClick.
        if (event.getCode() == 3212) {
            // The body is cast to int, so a code-3212 event must carry an Integer. The size check
            // skips the update when the list has shrunk below the stored index.
            int commentCount = (int) event.getMessageBody();
            if (zoneAdapter != null && zoneAdapter.getListData().size() > clickDiscussPosition) {
                ((ZoneContent) zoneAdapter.getListData().get(clickDiscussPosition)).setCommentTotal(commentCount);
                zoneAdapter.updateNumbers(binding.recycleView.getRecyclerView(), null, (ZoneContent) zoneAdapter.getListData().get(clickDiscussPosition));
            }
        } else if (event.getCode() == 3215 || event.getCode() == 3226 || event.getCode() == 3213) {
            time = "";
            showProgressBar();
            loadSearchData(searchKey, 1);
        } else if (event.getCode() == 3232 || event.getCode() == 3233) {
            ZoneContent zoneContent = (ZoneContent) event.getMessageBody();
            if (zoneContent == null) {
                return;
            }
            // The loop breaks right after the first matching id. Going on iterating after a remove
            // would make the for-each throw ConcurrentModificationException.
            for (Object obj : zoneAdapter.getListData()) {
                if (obj instanceof ZoneContent) {
                    ZoneContent bean = (ZoneContent) obj;
                    if (bean.getId() == zoneContent.getId()) {
                        int position = zoneAdapter.getListData().indexOf(obj);
                        if (event.getCode() == 3232) {
                            zoneAdapter.getListData().remove(obj);
                            zoneAdapter.notifyItemRemoved(position);
                        } else if (event.getCode() == 3233) {
                            // Counters are copied and the row redrawn only when one of the five
                            // values differs, which avoids needless refreshes.
                            if (bean.getLikeTotal() != zoneContent.getLikeTotal()
                                    || bean.isLikeFlag() != zoneContent.isLikeFlag()
                                    || bean.getCommentTotal() != zoneContent.getCommentTotal()
                                    || bean.getShareTotal() != zoneContent.getShareTotal()
                                    || bean.getViewCount() != zoneContent.getViewCount()) {
                                bean.setLikeTotal(zoneContent.getLikeTotal());
                                bean.setLikeFlag(zoneContent.isLikeFlag());
                                bean.setCommentTotal(zoneContent.getCommentTotal());
                                bean.setShareTotal(zoneContent.getShareTotal());
                                bean.setViewCount(zoneContent.getViewCount());
                                zoneAdapter.updateNumbers(binding.recycleView, null, bean);
                            }
                        }
                        break;
                    }
                }
            }
        } else if (event.getCode() == 3234) {
            int contentId = (int) event.getMessageBody();
            for (Object obj : zoneAdapter.getListData()) {
                if (obj instanceof ZoneContent && ((ZoneContent) obj).getId() == contentId) {
                    int position = zoneAdapter.getListData().indexOf(obj);
                    zoneAdapter.getListData().remove(obj);
                    zoneAdapter.notifyItemRemoved(position);
                    // Stops iterating right after the removal, for the same reason as the loop
                    // above.
                    break;
                }
            }
        }

    }

    private void loadSearchData(String key, int pageNum) {
        // Always asks for pages of 10, sending the stored cursor along with the key and page
        // number.
        viewModel.getSearchZoneList(prefId, 0, areaCode, pageNum, 10, time, 0, key, new ResponseObserver<ListModel<ZoneContent>>() {

            @Override
            public boolean onSuccessEnableNull(ListModel<ZoneContent> topZoneContentListModel) {
                // A null body counts as an empty result: loading finishes with no more pages and
                // the empty text ("no related content") is shown.
                if (topZoneContentListModel == null) {
                    binding.recycleView.finishLoadData(true, true);
                    binding.recycleView.setEmptyText("暂无相关内容");
                    return true;
                }
                // The returned cursor is stored before the records are used, so the next load-more
                // continues from this page.
                time = topZoneContentListModel.getTime();
                zoneAdapter.setListData(topZoneContentListModel.getRecords(), pageNum);
                // A short page ends paging. For example, 7 records means there is nothing more to
                // load, while exactly 10 allows one more load-more, which may come back empty.
                binding.recycleView.finishLoadData(true, topZoneContentListModel.getRecords().size() < 10);
                if (topZoneContentListModel == null || topZoneContentListModel.getRecords().isEmpty()) {
                    binding.recycleView.setEmptyText("暂无相关内容");
                }
                // A first page scrolls back to the top so the new results show from their start.
                if (pageNum == 1) {
                    binding.recycleView.scrollToTop();
                }
                return true;
            }

            @Override
            public void onSuccess(ListModel<ZoneContent> topZoneContentListModel) {
                // The progress view is hidden here on success.
                hideBaseFrameView();
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView();
                // The error view's retry starts over from page 1 with the same key and a cleared
                // cursor.
                showErrorView(rxError.getErrorCode(), v -> {
                    time = "";
                    showProgressBar();
                    loadSearchData(key, 1);
                });
                // Ends the refresh or load-more spinner after a failure.
                binding.recycleView.finishLoadData(false, false);
            }
        });
    }
}

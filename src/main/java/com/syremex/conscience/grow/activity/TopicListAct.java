/*
 * Shows a paged feed of zone content for one topic, chosen by the prefecture id, topic id and
 * province code read from the launching intent. The refresh list calls loadData with a page
 * number, and loadData asks the view model for pages of 10 items, sending back the time cursor
 * returned by the previous page. Adapter callbacks open detail screens, toggle likes, share,
 * report or delete an item, and send analytics events tagged with preId and provinceCode. Bus
 * messages patch single rows in place. They rely on clickDiscussPosition, which is recorded when a
 * discussion screen is opened and read when a comment total comes back.
 */
package com.syremex.conscience.grow.activity;

import android.os.Bundle;

import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.grow.TopZoneParent;
import com.syremex.base.model.grow.ZoneContent;
import com.syremex.base.model.video.LikeBean;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.voice.VoicePlayer;
import com.syremex.base.widget.dialog.CustomBottomDialog;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityTopicListBinding;
import com.syremex.conscience.grow.adapter.ZoneAdapter;
import com.syremex.conscience.grow.dialog.ZoneContentShareDialog;
import com.syremex.conscience.grow.viewmodel.TopicListViewModel;

import java.util.Arrays;
import java.util.Collections;

/**
 * The binding and view model types fix which layout binding and TopicListViewModel the base
 * activity works with; the view model is built in createViewModel with this activity.
 */
public class TopicListAct extends BaseActivity<ActivityTopicListBinding, TopicListViewModel> {
    //上一个页面带来的前置Id
    int preId;
    /**
     * Missing extras default to 0; the value is sent unchanged with every list request together
     * with preId and provinceCode.
     */
    private int topicId;
    /**
     * May be null when the intent lacks the extra; it is passed as is to navigation, analytics and
     * list requests.
     */
    String provinceCode;
    ZoneAdapter adapter;
    /**
     * Cursor string the server returns with each page and expects back on the next one. Empty
     * means start over, so it is cleared on pull-to-refresh and on error retry before page 1 is
     * requested again.
     */
    private String time = "";
    //当前点击评论内容的position
    int clickDiscussPosition;
    /**
     * When null or empty the title falls back to the fixed default text.
     */
    private String topicName;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_list;
    }

    @Override
    protected int getVariableId() {
        return 119;
    }

    @Override
    protected TopicListViewModel createViewModel() {
        return new TopicListViewModel(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        preId = getIntent().getIntExtra("preId", 0);
        topicId = getIntent().getIntExtra("topicId", 0);
        provinceCode = getIntent().getStringExtra("provinceCode");
        topicName = getIntent().getStringExtra("topicName");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sends the page-enter event, sets the title and back button, attaches the adapter and
        // refresh callbacks, then starts loading and wires the item callbacks.
        super.onCreate(savedInstanceState);
        //话题进入事件
        AliDataHubTools.newTopicEventBuilder().setConventional("TOPIC_DETAIL_PAGE",
                "ENTER","","")
                .setP_25_params(MapUtil.getInstance().putZonePublicValue(preId, provinceCode).end()).post();
        //标题
        binding.titleTopic.titleContent.setText(StringUtils.isEmpty(topicName) ? "专题列表" : topicName);
        binding.titleTopic.rlBack.setOnClickListener(v -> finish());
        adapter = new ZoneAdapter(this);
        adapter.setShowFromZone(true);
        binding.rvTopic.setAdapter(adapter);
        // Refresh and load-more both go through loadData. Only refresh resets the cursor, so
        // load-more keeps paging from the last returned time.
        binding.rvTopic.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {
                // Any voice playback is stopped before the list is rebuilt.
                VoicePlayer.getInstance().stop();
                time = "";
                loadData(page);
            }

            @Override
            public void loadMore(int page) {
                loadData(page);
            }
        });
        //请求数据
        binding.rvTopic.start();
        initListener();
    }

    private void initListener() {
        adapter.setOnItemClickListener(new ZoneAdapter.OnItemClickListener() {

            @Override
            public void onDisDetailClick(ZoneContent zoneContent) {
                // The position is looked up by identity in the current list so a later
                // comment-total message can update this row.
                clickDiscussPosition = adapter.getListData().indexOf(zoneContent);
                RepositoryFactory.getLoginContext(context).toZoneDisDetailAct(zoneContent.getId(),
                        String.valueOf(preId), provinceCode, false);
            }

            @Override
            public void onTopClick(TopZoneParent.TopZone topZone) {
            }

            @Override
            public void onUserClick(ZoneContent zoneContent) {
                RepositoryFactory.getLoginContext(context).toUserInfoAct(zoneContent.getUserId());
            }

            @Override
            public void onTopicClick(ZoneContent zoneContent) {
            }

            @Override
            public void onItemClick(ZoneContent zoneContent) {
                // The link type picks the target. 1 opens a course by the numeric id parsed from
                // the link url. 2 opens the url in a web view. 3 and 4 fetch courseware detail
                // first. 5 and 6 join a meeting room. Any other type does nothing.
                switch (zoneContent.getContentLinkType()) {
                    case 1:
                        if (!StringUtils.isEmpty(zoneContent.getContentLinkUrl())) {
                            RepositoryFactory.getLoginContext(context).toCourseDetail(context, StringUtils.toInt(zoneContent.getContentLinkUrl(), 0));
                        }
                        break;
                    case 2:
                        RepositoryFactory.getLoginContext(context).toWebViewAct(_this, null, zoneContent.getContentLinkUrl());

                        break;
                    case 3:
                    case 4:
                        if (!StringUtils.isEmpty(zoneContent.getContentLinkUrl())) {
                            //课件详情需要先从服务器拉取详情信息才能跳转
                            showProgressBar();
                            // The progress bar is hidden in both callbacks, so it does not stay up
                            // after a failed fetch. The play screen gets the same parsed id plus
                            // the fetched detail.
                            viewModel.getCourseWareDetail(0, StringUtils.toInt(zoneContent.getContentLinkUrl(), 0), new ResponseObserver<CourseWareDetail>() {
                                @Override
                                public void onSuccess(CourseWareDetail courseWare) {
                                    hideBaseFrameView();
                                    CourseUtil.toPlayAct(context, StringUtils.toInt(zoneContent.getContentLinkUrl(), 0), courseWare);
                                }

                                @Override
                                public void onFail(RxError error) {
                                    hideBaseFrameView();
                                    ToastUtil.showToast(context, error.getMes());
                                }

                            });
                        }
                        break;
                    case 5:
                        RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(zoneContent.getMeetingId(), zoneContent.getMeetingNo(), 1);
                        break;
                    case 6:
                        // Unlike case 5, this route passes the meeting id as a string plus a
                        // bundle carrying sceneSign = 1.
                        Bundle bundle = new Bundle();
                        bundle.putInt("sceneSign", 1);
                        RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(String.valueOf(zoneContent.getMeetingId()), zoneContent.getMeetingNo(), 1, bundle);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onMeetingClick(TopZoneParent.MeetingInfo meetingInfo) {
            }

            @Override
            public void onDiscussClick(ZoneContent zoneContent, int position) {
                //记录评论所在的position
                clickDiscussPosition = position;
                // Uses the item's own prefecture id and province code, whereas onDisDetailClick
                // sends the page's preId and provinceCode.
                RepositoryFactory.getLoginContext(context).toZoneDisDetailAct(zoneContent.getId(),
                        String.valueOf(zoneContent.getPrefectureId()),
                        String.valueOf(zoneContent.getProvinceCode()), false);
                //埋点
                AliDataHubTools.newTopicEventBuilder().setConventional("TOPIC_DETAIL_PAGE",
                        "CLICK","COMMENT","评论")
                        .putP_25_params(MapUtil.getInstance().putZonePublicValue(preId, provinceCode)
                        .put("label", zoneContent.getPrefTopicTitle())
                        .put("owner_uid", String.valueOf(zoneContent.getUserId()))
                        .put("meet_id", String.valueOf(zoneContent.getMeetingId()))
                        .put("activity_id", "app").end()).post();
            }

            @Override
            public void onLikeClick(ZoneContent zoneContent, int position) {
                // The third argument flips the current state: 0 when the item is already liked, 1
                // otherwise. The row is updated from the server's returned status, not from the
                // requested value.
                viewModel.giveLike(-1, zoneContent.getId(), zoneContent.isLikeFlag() ? 0 : 1, 4, 0, zoneContent.getPrefContentType(), new ResponseObserver<LikeBean>() {
                    @Override
                    public void onSuccess(LikeBean likeBean) {
                        ((ZoneContent) adapter.getListData().get(position)).setLikeFlag(likeBean.getLikeStatus() == 1 ? true : false);
                        ((ZoneContent) adapter.getListData().get(position)).setLikeTotal(likeBean.getLikeStatus() == 1 ? zoneContent.getLikeTotal() + 1 : zoneContent.getLikeTotal() - 1);
                        adapter.notifyItemChanged(position);
                        ToastUtil.showToast(context, likeBean.getLikeStatus() == 1 ? "点赞成功" : "已取消点赞");
                        //点赞埋点
                        AliDataHubTools.newTopicEventBuilder().setConventional("TOPIC_DETAIL_PAGE",
                                "CLICK","LIKE","点赞")
                                .putP_25_params(MapUtil.getInstance().putZonePublicValue(preId, provinceCode)
                                .put("label", zoneContent.getPrefTopicTitle())
                                .put("owner_uid", String.valueOf(zoneContent.getUserId()))
                                .put("like_status", likeBean.getLikeStatus() == 1 ? "点赞" : "取消点赞")
                                .put("meet_id", String.valueOf(zoneContent.getMeetingId()))
                                .put("activity_id", "app").end()).post();
                    }

                    @Override
                    public void onFail(RxError error) {
                        ToastUtil.showToast(context, error.getMes());
                    }
                });
            }

            @Override
            public void onShareClick(ZoneContent zoneContent, int position) {
                // The dialog receives the item with preId and provinceCode and reports its events
                // under the same page name as this screen.
                new ZoneContentShareDialog().setPage_name("TOPIC_DETAIL_PAGE")
                        .setActivityId(true).setDate(zoneContent, preId, provinceCode)
                        .show(getSupportFragmentManager(), "share");
            }

            @Override
            public void onReportClick(ZoneContent zoneContent, int position) {
                // The owner, whose user id equals the logged-in uid, sees report and delete;
                // everyone else sees report only. Index 0 therefore always means report and index
                // 1 means delete.
                CustomBottomDialog.newInstance().setListData(zoneContent.getUserId() == LoginUserPreferences.getUid() ?
                        Arrays.asList("举报", "删除") : Collections.singletonList("举报"))
                        .showCancel(true).setListener(p -> {
                    if (p == 0) {
                        //举报
                        RepositoryFactory.getLoginContext(context).toWebViewAct(_this, null, ConstantUrl.reportZoneContent.put("id",zoneContent.getId()).url());
                    } else if (p == 1) {
                        //删除
                        CustomDialog.newInstance().setMessage("删除后此内容将不再展示，确定要删除该内容吗？")
                                .setNegativeButton("取消", null).setPositiveButton("确定", v -> {
                            // Deletion only runs after the confirm button, and the progress bar
                            // covers the request.
                            showProgressBar();
                            viewModel.deleteContent(zoneContent.getId(), new ResponseObserver<RxVoid>() {
                                @Override
                                public void onSuccess(RxVoid bean) {
                                }

                                // A delete success arrives here because its body can be null. The
                                // row at the position captured when the menu opened is removed,
                                // and onSuccess stays empty.
                                @Override
                                public boolean onSuccessEnableNull(RxVoid bean) {
                                    hideBaseFrameView();
                                    adapter.getListData().remove(position);
                                    adapter.notifyItemRemoved(position);
                                    return true;
                                }

                                @Override
                                public void onFail(RxError error) {
                                    hideBaseFrameView();
                                    ToastUtil.showToast(context, error.getMes());
                                }
                            });
                        }).show(getSupportFragmentManager(), null);
                    }
                }).show(getSupportFragmentManager(), null);
            }
        });
    }

    /**
     * The page size 10 is used both in the request and to detect the last page. For example, a
     * page of 7 records calls finishLoadData(true, true), so no more load-more happens.
     */
    private void loadData(int page) {
        viewModel.getZoneList(preId, topicId, provinceCode, page, 10, time, 0, new ResponseObserver<ListModel<ZoneContent>>() {
            @Override
            public void onSuccess(ListModel<ZoneContent> zoneContentListModel) {

            }
            @Override
            public boolean onSuccessEnableNull(ListModel<ZoneContent> zoneContentListModel) {
                // A null body leaves the list, cursor and loading state untouched and only hides
                // the frame view.
                if (zoneContentListModel != null) {
                    time = zoneContentListModel.getTime();
                    // The cursor is stored before the records are applied, so the next load-more
                    // sends the time returned with this page.
                    adapter.setListData(zoneContentListModel.getRecords(), page);
                    binding.rvTopic.finishLoadData(true, zoneContentListModel.getRecords().size() < 10);
                    binding.rvTopic.setEmptyText("暂无话题内容～");
                    // Only a first page scrolls to the top, so appending pages keeps the user's
                    // position.
                    if (page == 1) binding.rvTopic.scrollToTop();
                }
                hideBaseFrameView();
                return true;
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                // Retry clears the cursor and restarts from page 1 with a progress bar, the same
                // as a fresh refresh.
                showErrorView(error.getErrorCode(), v -> {
                    time = "";
                    showProgressBar();
                    loadData(1);
                });
                // Ends the list's refresh or load-more state on failure without marking the end of
                // the data.
                binding.rvTopic.finishLoadData(false, false);
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getCode() == 3212) {
            //回复成功之后刷新某个区域评论信息
            int commentTotal = (int) event.getMessageBody();
            // The guard checks that the recorded position is inside the list and holds a
            // ZoneContent before the row is patched.
            if (adapter != null && adapter.getListData().size() > clickDiscussPosition &&
                    adapter.getListData().get(clickDiscussPosition) instanceof ZoneContent) {
                ((ZoneContent) adapter.getListData().get(clickDiscussPosition)).setCommentTotal(commentTotal);
                adapter.notifyItemChanged(clickDiscussPosition);
            }
        } else if (event.getCode() == 3232 || event.getCode() == 3233) {
            // Codes 3232 and 3233 both carry a ZoneContent matched by id. 3232 removes the row;
            // 3233 copies the like, comment and share counts and the like flag onto it.
            ZoneContent zoneContent = (ZoneContent) event.getMessageBody();
            if (zoneContent == null) return;
            for (Object item : adapter.getListData()) {
                if (item instanceof ZoneContent) {
                    ZoneContent content = (ZoneContent) item;
                    if (content.getId() == zoneContent.getId()) {
                        // The index is taken before removal, so notifyItemRemoved gets the row's
                        // old position.
                        int position = adapter.getListData().indexOf(item);
                        if (event.getCode() == 3232) {
                            adapter.getListData().remove(item);
                            adapter.notifyItemRemoved(position);
                        } else if (event.getCode() == 3233) {
                            //从新赋值点赞/评论/分享数
                            content.setLikeTotal(zoneContent.getLikeTotal());
                            content.setLikeFlag(zoneContent.isLikeFlag());
                            content.setCommentTotal(zoneContent.getCommentTotal());
                            content.setShareTotal(zoneContent.getShareTotal());
                            adapter.notifyItemChanged(position);
                        }
                        // Returning right after the first match stops the for-each from going on
                        // over a list it may just have changed, which would throw
                        // ConcurrentModificationException.
                        return;
                    }
                }
            }

        } else if (event.getCode() == 3234) {
            //删除某个评论刷新表态
            int commentId = (int) event.getMessageBody();
            // Same match-remove-return pattern as above, keyed on the integer carried in the
            // message body.
            for (Object item : adapter.getListData()) {
                if (item instanceof ZoneContent) {
                    ZoneContent content = (ZoneContent) item;
                    if (content.getId() == commentId) {
                        int position = adapter.getListData().indexOf(item);
                        adapter.getListData().remove(item);
                        adapter.notifyItemRemoved(position);
                        return;
                    }
                }
            }
        }
    }
}

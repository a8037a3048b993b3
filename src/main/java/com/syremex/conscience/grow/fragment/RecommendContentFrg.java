/*
 * Shows a recommended feed in one ZoneAdapter, with a strip of recommended topics loaded first and
 * then paged zone content. onViewCreated builds the adapter, requests the topics, and only from
 * that request's callbacks asks for page one. Each page request sends the `time` cursor, and each
 * successful page replaces it with the cursor the server returns. Clicks on rows go to detail,
 * profile and topic screens, or call like and delete requests that patch the list in place.
 * Message events patch or remove rows changed elsewhere. Voice playback is stopped on pause,
 * refresh and topic clicks, and released on destroy.
 */
package com.syremex.conscience.grow.fragment;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.model.FrgViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.grow.RecommendTopic;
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
import com.syremex.conscience.databinding.FrgContentRecommendBinding;
import com.syremex.conscience.grow.adapter.ZoneAdapter;
import com.syremex.conscience.grow.adapter.ZoneAdapterHelper;
import com.syremex.conscience.grow.dialog.ZoneContentShareDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RecommendContentFrg extends BaseFragment<FrgContentRecommendBinding, FrgViewModel> {

    /**
     * Created in initRecycle; initListener and both load paths dereference it, so it must exist
     * before they run.
     */
    ZoneAdapter zoneAdapter;
    /**
     * Paging cursor sent with every page request; empty at start and after a pull-to-refresh or a
     * first-page retry, then set from each successful response.
     */
    private String time = "";
    /**
     * Passed unchanged to getZoneList on every page request; nothing in this class changes it.
     */
    private int type = 1;

    @Override
    protected FrgViewModel createFragmentViewModel() {
        return new FrgViewModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_content_recommend;
    }

    @Override
    protected int getVariableId() {
        return 106;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the adapter must be built before loadTopic and initListener touch it.
        initRecycle();
        // Shows the progress bar for the first load; page one is requested from loadTopic's
        // callbacks, not here.
        loadTopic(true);
        initListener();
    }

    private void initListener() {
        zoneAdapter.setTopicListener(new ZoneAdapter.TopicListener() {
            @Override
            public void clickTopic(RecommendTopic recommendTopic) {
                // Stops voice playback before leaving for the topic list.
                VoicePlayer.getInstance().stop();
                RepositoryFactory.getLoginContext(context).toTopicListAct(0, recommendTopic.getId(), recommendTopic.getTitle(), "");
            }
        });
        zoneAdapter.setOnItemClickListener(new ZoneAdapter.OnItemClickListener() {
            @Override
            public void onDisDetailClick(ZoneContent zoneContent) {
                // Stores the row index so a later comment-count event (code 3212) can update that
                // row after the detail screen reports back.
                clickDiscussPosition = zoneAdapter.getListData().indexOf(zoneContent);
                RepositoryFactory.getLoginContext(context).toZoneDisDetailAct(zoneContent.getId(), String.valueOf(zoneContent.getPrefectureId()), zoneContent.getProvinceCode(), false);

            }

            @Override
            public void onUserClick(ZoneContent zoneContent) {
                RepositoryFactory.getLoginContext(context).toUserInfoAct(zoneContent.getUserId());

            }

            @Override
            public void onItemClick(ZoneContent zoneContent) {
                ZoneAdapterHelper.onItemClick(context, zoneContent, new ZoneAdapterHelper.HelpListener() {
                    @Override
                    public void clickHelp(ZoneContent zoneContent) {
                        // Only content with a non-empty link triggers a request; the link is
                        // parsed as an int, falling back to 0 if it is not a number.
                        if (!StringUtils.isEmpty(zoneContent.getContentLinkUrl())) {
                            showProgressBar();
                            // The progress bar shown just before is hidden in both the success and
                            // the failure callback.
                            viewModel.getCourseWareDetail(0, StringUtils.toInt(zoneContent.getContentLinkUrl(), 0), new ResponseObserver<CourseWareDetail>() {
                                @Override
                                public void onSuccess(CourseWareDetail courseWareDetail) {
                                    hideBaseFrameView();
                                    CourseUtil.toPlayAct(context, StringUtils.toInt(zoneContent.getContentLinkUrl(), 0), courseWareDetail);
                                }

                                @Override
                                public void onFail(RxError error) {
                                    hideBaseFrameView();
                                    ToastUtil.showToast(context, error.getMes());
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onTopicClick(ZoneContent zoneContent) {
                RepositoryFactory.getLoginContext(context).toTopicListAct(zoneContent.getPrefectureId(), zoneContent.getTopicId(), zoneContent.getPrefTopicTitle(), zoneContent.getProvinceCode());
            }

            @Override
            public void onDiscussClick(ZoneContent zoneContent, int position) {
                AliDataHubTools.newTopicEventBuilder().setConventional("GROWTH_PAGE", "CLICK",
                        "COMMENT", "评论")
                        .putP_25_params(MapUtil.getInstance().putZonePublicValue(zoneContent.getPrefectureId(),
                                zoneContent.getProvinceCode())
                                .put("label", zoneContent.getPrefTopicTitle())
                                .put("owner_uid", String.valueOf(zoneContent.getUserId()))
                                .put("meet_id", String.valueOf(zoneContent.getMeetingId()))
                                .put("activity_id", "app").end()).post();
                // Unlike onDisDetailClick, this records the adapter position it is given instead
                // of searching the list.
                clickDiscussPosition = position;
                RepositoryFactory.getLoginContext(context).toZoneDisDetailAct(zoneContent.getId(), String.valueOf(zoneContent.getPrefectureId()), zoneContent.getProvinceCode(), false);
            }

            @Override
            public void onLikeClick(ZoneContent zoneContent, int position) {
                // Toggles the like: sends 0 when the item is already liked and 1 otherwise. For
                // example, an item that is liked with 5 likes sends 0; if the server answers
                // likeStatus 0, the row becomes unliked with 4.
                viewModel.giveLike(-1, zoneContent.getId(), zoneContent.isLikeFlag() ? 0 : 1, 4, 0, zoneContent.getPrefContentType(), new ResponseObserver<LikeBean>() {
                    @Override
                    public void onSuccess(LikeBean likeBean) {
                        ((ZoneContent) zoneAdapter.getListData().get(position)).setLikeFlag(likeBean.getLikeStatus() == 1);
                        ((ZoneContent) zoneAdapter.getListData().get(position)).setLikeTotal(likeBean.getLikeStatus() == 1 ? zoneContent.getLikeTotal() + 1 : zoneContent.getLikeTotal() - 1);
                        // Redraws only the changed row so the new like flag and count show.
                        zoneAdapter.notifyItemChanged(position);
                        ToastUtil.showToast(context, likeBean.getLikeStatus() == 1 ? "点赞成功" : "已取消点赞");

                        AliDataHubTools.newTopicEventBuilder().setConventional("GROWTH_PAGE", "CLICK",
                                "LIKE", "点赞")
                                .putP_25_params(MapUtil.getInstance().putZonePublicValue(zoneContent.getPrefectureId(),
                                        zoneContent.getProvinceCode())
                                        .put("label", zoneContent.getPrefTopicTitle())
                                        .put("owner_uid", String.valueOf(zoneContent.getUserId()))
                                        .put("like_status", likeBean.getLikeStatus() != 1 ? "取消点赞" : "点赞")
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
                // The share dialog is shown in the child fragment manager, so it is tied to this
                // fragment.
                new ZoneContentShareDialog().setPage_name("GROWTH_PAGE").setActivityId(true).setDate(zoneContent, zoneContent.getPrefectureId(), zoneContent.getProvinceCode()).show(getChildFragmentManager(), "share");
            }

            @Override
            public void onReportClick(ZoneContent zoneContent, int position) {
                // The author of the item (userId equals the logged-in uid) gets two options,
                // report at index 0 and delete at index 1; anyone else gets only report, so
                // `which` can only be 0.
                CustomBottomDialog.newInstance()
                        .setListData(zoneContent.getUserId() == LoginUserPreferences.getUid() ?
                                Arrays.asList("举报", "删除") :
                                Collections.singletonList("举报"))
                        .showCancel(true)
                        .setListener(which -> {
                            if (which == 0) {
                                AliDataHubTools.newTopicEventBuilder().setConventional("GROWTH_PAGE", "CLICK",
                                        "REPORT", "举报")
                                        .setP_25_params(MapUtil.getInstance().putZonePublicValue(zoneContent.getPrefectureId(), zoneContent.getProvinceCode())
                                                .put("meet_id", String.valueOf(zoneContent.getMeetingId())).end())
                                        .post();
                                // Opens the report page in a web view, with the content id added
                                // to the report URL.
                                RepositoryFactory.getLoginContext(context).toWebViewAct(getActivity(), null, ConstantUrl.reportZoneContent.put("id", zoneContent.getId()).url());
                            } else if (which == 1) {

                                // Deletion needs a second confirmation before the request is sent.
                                CustomDialog.newInstance().setMessage("删除后此内容将不再展示，确定要删除该内容吗？").setNegativeButton("取消", null)
                                        .setPositiveButton("确定", view -> {
                                            showProgressBar();
                                            viewModel.deleteContent(zoneContent.getId(), new ResponseObserver<RxVoid>() {
                                                @Override
                                                public boolean onSuccessEnableNull(RxVoid rxVoid) {
                                                    hideBaseFrameView();
                                                    // Removes the row at the position captured when the
                                                    // menu was opened, then notifies the adapter of that
                                                    // single removal.
                                                    zoneAdapter.getListData().remove(position);
                                                    zoneAdapter.notifyItemRemoved(position);
                                                    return true;
                                                }

                                                @Override
                                                public void onFail(RxError error) {
                                                    hideBaseFrameView();
                                                    ToastUtil.showToast(context, error.getMes());
                                                }

                                                @Override
                                                public void onSuccess(RxVoid rxVoid) {

                                                }
                                            });
                                        }).show(getChildFragmentManager(), null);

                            }
                        }).show(getChildFragmentManager(), null);
            }

            @Override
            public void onMeetingClick(TopZoneParent.MeetingInfo meetingInfo) {

            }

            @Override
            public void onTopClick(TopZoneParent.TopZone topZone) {

            }
        });
    }

    private void initRecycle() {
        // The adapter needs a BaseActivity, so the host activity is cast to one.
        zoneAdapter = new ZoneAdapter((BaseActivity) getActivity());
        zoneAdapter.setType(1);
        // Stable ids let the RecyclerView keep rows matched across data changes.
        zoneAdapter.setHasStableIds(true);

        zoneAdapter.setShowFromZone(true);
        binding.rvContent.setAdapter(zoneAdapter);
        binding.rvContent.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int index) {
                // A refresh resets the cursor and stops audio, then reloads the topics without a
                // progress bar, which reloads page one.
                time = "";
                VoicePlayer.getInstance().stop();
                loadTopic(false);
            }

            @Override
            public void loadMore(int index) {
                // Loads the page index supplied by the refresh layout, using the cursor from the
                // last successful page.
                getListData(index, false);

            }
        });

    }

    private void getListData(int pageNum, boolean showProgress) {
        if (showProgress) {
            showProgressBar();
        }
        // Requests pages of 10 records, sending the stored cursor and type.
        viewModel.getZoneList(0, 0, null, pageNum, 10, time, type, new ResponseObserver<ListModel<ZoneContent>>() {
            @Override
            public boolean onSuccessEnableNull(ListModel<ZoneContent> zoneContentListModel) {
                hideBaseFrameView();
                if (zoneContentListModel != null) {
                    // Keeps the server's cursor for the next page; on a null model the old cursor
                    // stays.
                    time = zoneContentListModel.getTime();
                    zoneAdapter.setListData(zoneContentListModel.getRecords(), pageNum);

                }
                // The first argument marks success; the second is true when the model is null or
                // has no records. For example, a page 3 that returns 0 records ends loading with
                // that flag set.
                binding.rvContent.finishLoadData(true, zoneContentListModel == null || zoneContentListModel.getRecords().size() == 0);

                binding.rvContent.setEmptyText("暂无相关内容");

                // Only a fresh first page scrolls back to the top, so appended pages keep the
                // scroll position.
                if (pageNum == 1) {
                    binding.rvContent.scrollToTop();
                }
                return true;
            }

            @Override
            public void onSuccess(ListModel<ZoneContent> projectListModel) {

            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                // The error view's retry repeats the same page with a progress bar.
                showErrorView(error.getErrorCode(), (View v) -> {
                    // For the first page the retry clears the cursor before requesting it again;
                    // every retry shows the progress bar.
                    if (pageNum == 1) {
                        time = "";
                    }
                    getListData(pageNum, true);
                });
                // Ends the refresh or load-more state as failed, with the no-more flag left false.
                binding.rvContent.finishLoadData(false, false);
            }
        });
    }

    /**
     * The progress bar is tagged "topic" so this request hides only its own indicator.
     */
    private void loadTopic(boolean showProgress) {
        if (showProgress) {
            showProgressBar("topic");
        }
        viewModel.recommendTopic(new ResponseObserver<List<RecommendTopic>>() {
            @Override
            public boolean onSuccessEnableNull(List<RecommendTopic> recommendTopics) {
                hideBaseFrameView("topic");
                // After the topics arrive, page one is loaded with the same progress flag this
                // call received.
                zoneAdapter.setRecommendTopicList(recommendTopics);
                getListData(1, showProgress);
                return true;

            }

            @Override
            public void onSuccess(List<RecommendTopic> recommendTopics) {

            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView("topic");
                // The feed still loads when the topic request fails; only the topic strip is left
                // as it was.
                getListData(1, showProgress);

            }
        });
    }

    /**
     * Index of the last row whose discussion detail was opened; it is 0 until a row is clicked.
     */
    int clickDiscussPosition;

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Code 3212 carries an int comment total; the size check skips the update when the stored
        // index is past the end of the list.
        if (event.getCode() == 3212) {
            int totalCount = (int) event.getMessageBody();
            if (zoneAdapter != null) {
                if (zoneAdapter.getListData().size() > clickDiscussPosition) {
                    ((ZoneContent) zoneAdapter.getListData().get(clickDiscussPosition)).setCommentTotal(totalCount);
                    zoneAdapter.notifyItemChanged(clickDiscussPosition);
                }
            }
        } else if (event.getCode() == 3232
                || event.getCode() == 3233) {
            // Codes 3232 and 3233 carry a ZoneContent. The matching row, found by id, is removed
            // for 3232, or has its like, comment and share counts copied over for 3233.
            ZoneContent zoneContent = (ZoneContent) event.getMessageBody();
            if (zoneContent == null) {
                return;
            }
            // The list can hold items other than ZoneContent, which the instanceof check skips.
            // The loop breaks right after changing the list, so iteration never resumes after a
            // removal.
            for (Object object : zoneAdapter.getListData()) {
                if (object instanceof ZoneContent) {
                    ZoneContent content = (ZoneContent) object;
                    if (content.getId() == zoneContent.getId()) {
                        int position = zoneAdapter.getListData().indexOf(object);
                        if (event.getCode() == 3232) {
                            zoneAdapter.getListData().remove(object);
                            zoneAdapter.notifyItemRemoved(position);
                        } else if (event.getCode() == 3233) {
                            content.setLikeTotal(zoneContent.getLikeTotal());
                            content.setLikeFlag(zoneContent.isLikeFlag());
                            content.setCommentTotal(zoneContent.getCommentTotal());
                            content.setShareTotal(zoneContent.getShareTotal());
                            zoneAdapter.notifyItemChanged(position);
                        }
                        break;
                    }

                }
            }
        } else if (event.getCode() == 3234) {
            // Code 3234 carries just the id of the content to remove.
            int id = (int) event.getMessageBody();

            for (Object object : zoneAdapter.getListData()) {
                if (object instanceof ZoneContent) {
                    ZoneContent content = (ZoneContent) object;
                    if (content.getId() == id) {
                        int position = zoneAdapter.getListData().indexOf(object);
                        zoneAdapter.getListData().remove(object);
                        zoneAdapter.notifyItemRemoved(position);
                        break;
                    }

                }
            }


        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops whenever the fragment is paused, so audio does not keep going behind
        // another screen.
        VoicePlayer.getInstance().stop();
    }

    @Override
    public void onDestroy() {
        // Releases the shared player before the base class tears the fragment down.
        VoicePlayer.getInstance().release();
        super.onDestroy();
    }
}

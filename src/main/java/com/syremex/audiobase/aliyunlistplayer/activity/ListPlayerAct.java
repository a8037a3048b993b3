/*
 * Shows a vertically paged list of short videos in the list player, seeded from the "list" intent
 * extra, with a slide-up comment panel under it. loadParas reads the extras, and onCreate
 * registers each video URL with a random cache id and maps list positions to those ids. It then
 * wires the player, back, comment and share listeners. Pull-to-refresh and load-more go through
 * getWareList, which uses the paged mini-video request when pageType is 0 and the common video
 * request when it is 1, then rebuilds or extends both the list and the position table.
 * currentMiniVideoBean follows the visible page and drives comment loading, sending and analytics
 * events.
 */
package com.syremex.audiobase.aliyunlistplayer.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;

import com.syremex.audiobase.BR;
import com.syremex.audiobase.R;
import com.syremex.audiobase.alivideo.util.CourseUtil;
import com.syremex.base.aliyunlistplayer.adapter.VideoDiscussAdapter;
import com.syremex.audiobase.aliyunlistplayer.view.AliyunListPlayerView;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.audiobase.databinding.AudiomoudleActivityPlayerListBinding;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.audiobase.management.AudioModuleHelper;
import com.syremex.base.model.course.PreviewVideoModel;
import com.syremex.base.model.enterprise.CommentListItem;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.video.LikeBean;
import com.syremex.base.model.video.MiniVideoBean;
import com.syremex.base.utils.DownloadPicUtil;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.audiobase.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebTools;
import com.syremex.base.widget.dialog.WechatShareDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import com.syremex.base.aliyunlistplayer.activity.ListPlayerModel;

public class ListPlayerAct extends BaseActivity<AudiomoudleActivityPlayerListBinding, ListPlayerModel> {
    //播放地址列表
    private List<MiniVideoBean> miniVideoBeanList;
    //上拉加载下拉刷新
    private boolean isLoadMore = false;
    /**
     * 1-based page number of the mini-video request. It is reset to 1 on refresh, increased before
     * a load-more, and decreased again if that load-more fails, so a retry asks for the same page.
     * For example, on page 2 a load-more asks for 3, and a failure puts it back to 2.
     */
    private int wareIndex = 1;
    //关联id
    private int locationId;
    //页面类型
    private int pageType;
    //是否可以加载
    private boolean canRefresh;
    //当前视频
    private MiniVideoBean currentMiniVideoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.audiomoudle_activity_player_list;
    }

    @Override
    protected ListPlayerModel createViewModel() {
        return new ListPlayerModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.listPlayer;
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // If the extra is missing the list stays null, locationId stays 0, and initData returns
        // without filling the player.
        miniVideoBeanList = (List<MiniVideoBean>) getIntent().getSerializableExtra("list");
        if (miniVideoBeanList != null && miniVideoBeanList.size() > 0) {
            locationId = miniVideoBeanList.get(0).getExperienceId();
        }
        canRefresh = getIntent().getBooleanExtra("canRefresh", true);
        pageType = getIntent().getIntExtra("pageType", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is showing, so playback is not
        // interrupted by screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initView();
        initData();
        initListener();
        initRecycleDiscuss();
        // Logs the page-entry event once per creation.
        AliDataHubTools.newTopicEventBuilder().setConventional("VIDEO_DETAIL", "ENTER", "", "").post();
    }

    /**
     * 精品视频的讨论
     */
    private VideoDiscussAdapter adapterDiscuss;
    //查询的关联ID
    private int queryDiscussId;

    private void initRecycleDiscuss() {
        adapterDiscuss = new VideoDiscussAdapter(context);
        // Pull-to-refresh is switched off for the comment list, so new pages arrive only through
        // loadMore. Both callbacks fetch the page index that the recycler supplies, for whatever
        // video is current at that moment.
        binding.videoDiscuss.recyclerview.getRefreshLayout().setEnableRefresh(false);
        binding.videoDiscuss.recyclerview.setAdapter(adapterDiscuss);
        binding.videoDiscuss.recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int index) {
                getDiscuss(currentMiniVideoBean, index);
            }

            @Override
            public void loadMore(int index) {
                getDiscuss(currentMiniVideoBean, index);
            }
        });

    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.statusBarColor(R.color.black)
                .keyboardEnable(true)
                .statusBarDarkFont(false, 0.5f)
                .init();
    }


    private void initListener() {
        // The back event is logged only when a video is current. The activity finishes either way.
        binding.ivBack.setOnClickListener(view -> {
            if (currentMiniVideoBean != null) {
                AliDataHubTools.newTopicEventBuilder().setConventional("VIDEO_DETAIL", "CLICK", "BACK", "")
                        .setP_6_click_target_value("返回")
                        .setP_25_params(MapUtil.getInstance().put("video_id", String.valueOf(currentMiniVideoBean.getExperienceId())).end()).post();
            }
            finish();
        });
        binding.listPlayer.setOnRefreshDataListener(new AliyunListPlayerView.OnRefreshDataListener() {
            @Override
            public void onRefresh() {
                if (canRefresh) {
                    // A refresh clears the load-more flag and restarts at page 1, so getWareList
                    // replaces the list instead of appending to it.
                    isLoadMore = false;
                    wareIndex = 1;
                    getWareList();
                } else {
                    binding.listPlayer.hideRefresh();
                }
            }

            @Override
            public void onLoadMore() {
                // pageType 1's common video list has no pages: one request brings the whole list,
                // so there is nothing more to load and the indicator is only hidden.
                if (canRefresh && pageType == 1) {
                    // Hiding the indicator here means pageType 1 never sets isLoadMore. When
                    // canRefresh is false, neither branch runs and the load-more indicator is left
                    // as it is.
                    binding.listPlayer.hideRefresh();
                } else if (canRefresh) {
                    isLoadMore = true;
                    wareIndex = wareIndex + 1;
                    getWareList();
                }
            }
        });
        // Logs a play-start event for the current video each time the player reports that
        // rendering began.
        binding.listPlayer.setOnRenderingStartListener(new AliyunListPlayerView.OutRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                if (currentMiniVideoBean != null) {
                    AliDataHubTools.newTopicEventBuilder().setConventional("VIDEO_DETAIL", "CARRY", "", "")
                            .setP_25_params(MapUtil.getInstance().put("video_id", String.valueOf(currentMiniVideoBean.getExperienceId())).end()).post();
                }
            }
        });
        binding.listPlayer.setOutEventListener(new AliyunListPlayerView.OutEventListener() {
            @Override
            public void onGoodsClick(MiniVideoBean miniVideo) {
                if (miniVideo == null) return;
                // Link type 1 opens the course player for the linked courseId, and type 2 opens a
                // web view at linkContent. Any other value does nothing.
                if (miniVideo.getVideoExtendVO().getLinkType() == 1) {
                    //跳转课程
                    CourseUtil.toPlayAct(_this, miniVideo.getVideoExtendVO().getCourseId(), 0);
                } else if (miniVideo.getVideoExtendVO().getLinkType() == 2) {
                    AudioModuleHelper.openWebView(_this, miniVideo.getVideoExtendVO().getLinkContent());
                }

            }

            @Override
            public void likeClick(MiniVideoBean miniVideo, int position) {
                // Sends the opposite of the current like state: a clickLikeStatus of 0 sends 1,
                // and anything else sends 0. For example, a liked video with status 1 sends 0. On
                // a non-null result, the item at position is refreshed from the returned bean and
                // the event records the returned status. A null body is ignored.
                viewModel.giveLike(-1, miniVideo.getExperienceId(), miniVideo.getClickLikeStatus() == 0 ? 1 : 0,
                        miniVideo.getLikeType(), 1, 0,
                        new ResponseObserver<LikeBean>() {
                            @Override
                            public boolean onSuccessEnableNull(LikeBean likeBean) {
                                if (likeBean == null) {
                                    return true;
                                }
                                binding.listPlayer.refreshLike(likeBean, position);
                                AliDataHubTools.newTopicEventBuilder().setConventional("VIDEO_DETAIL", "CLICK", "LIKE", "")
                                        .setP_6_click_target_value("点赞")
                                        .setP_25_params(MapUtil.getInstance()
                                                .put("video_id", String.valueOf(miniVideo.getExperienceId()))
                                                .put("owner_uid", String.valueOf(miniVideo.getBelongUserId()))
                                                .put("like_status", likeBean.getLikeStatus() == 1 ? "点赞" : "取消点赞")
                                                .end()).post();
                                return true;
                            }

                            @Override
                            public void onFail(RxError rxError) {
                                ToastUtil.showToast(context, rxError.getMes());
                            }

                            @Override
                            public void onSuccess(LikeBean likeBean) {
                            }
                        });
            }

            @Override
            public void discussClick(MiniVideoBean miniVideo, int position) {
                // Opens the comment panel. Comments are fetched only when this video differs from
                // the one already loaded, so reopening the panel on the same video keeps the
                // loaded pages. The pager index is reset first so that later load-more calls count
                // on from page 1.
                if (binding.videoDiscuss.rlContainer.getVisibility() == View.GONE) {
                    binding.videoDiscuss.rlContainer.setVisibility(View.VISIBLE);
                }
                if (queryDiscussId != miniVideo.getExperienceId()) {
                    binding.videoDiscuss.recyclerview.resetPagerIndex();
                    getDiscuss(miniVideo, 1);
                }
                AliDataHubTools.newTopicEventBuilder().setConventional("VIDEO_DETAIL", "CLICK", "COMMENT", "")
                        .setP_6_click_target_value("评论")
                        .setP_25_params(MapUtil.getInstance().put("video_id", String.valueOf(miniVideo.getExperienceId())).end()).post();
            }

            @Override
            public void shareClick(MiniVideoBean miniVideo, int position) {
                // pageType 1 downloads the cover and shares the courseware trailer H5 link through
                // the share dialog. Other page types share a mini-program path carrying the
                // experience id and title. Only that second branch logs a share event.
                if (pageType == 1) {
                    shareUrl(miniVideo.getExperienceDesc(), miniVideo.getDesc(), miniVideo.getCover(), ConstantUrl.coursewareTrailer
                            .put("courseId", miniVideo.getDataId())
                            .put("videoId", miniVideo.getId())
                            .url());
                } else {
                    WebTools.shareMiniProgram(context, miniVideo.getExperienceDesc(), miniVideo.getDesc(), miniVideo.getCover(), ConstantUrl.BaseUrlType.app_h5.getUrl()
                            , "pages/shortVideo/index?id=" + miniVideo.getExperienceId() + "&title=" + miniVideo.getExperienceDesc());
                    AliDataHubTools.newTopicEventBuilder().setConventional("VIDEO_DETAIL", "CLICK", "SHARE", "")
                            .setP_6_click_target_value("分享")
                            .setP_25_params(MapUtil.getInstance().put("video_id", String.valueOf(miniVideo.getExperienceId())).end()).post();
                }
            }

            @Override
            public void pagerChange(MiniVideoBean videoBean) {
                // Keeps currentMiniVideoBean in step with the page the player shows, which comment
                // loading and sending rely on.
                currentMiniVideoBean = videoBean;
            }

            @Override
            public void singleTap(MiniVideoBean miniVideoBean) {
                if (miniVideoBean != null) {
                    AliDataHubTools.newTopicEventBuilder().setConventional("VIDEO_DETAIL", "CLICK", "PLAY", "")
                            .setP_6_click_target_value("播放")
                            .setP_25_params(MapUtil.getInstance().put("video_id", String.valueOf(miniVideoBean.getExperienceId())).end()).post();
                }
            }

        });

        // Tapping the panel's outer area closes it and drops the keyboard from the comment box.
        binding.videoDiscuss.rlContainer.setOnClickListener(view -> {
            binding.videoDiscuss.rlContainer.setVisibility(View.GONE);
            ScreenUtil.hideSoftInput(binding.videoDiscuss.edDiscussForWare, ListPlayerAct.this);
        });
        // tvDiscuss opens the input area and keyboard, while tapping the input container closes
        // both again.
        binding.videoDiscuss.tvDiscuss.setOnClickListener(view -> showDiscussPutIn(true));
        binding.videoDiscuss.rlDiscussContainer.setOnClickListener(view -> showDiscussPutIn(false));

        binding.videoDiscuss.tvSendForWare.setOnClickListener(view -> {
            String trim = binding.videoDiscuss.edDiscussForWare.getText().toString().trim();
            // The text is trimmed before the check, so whitespace-only input counts as empty. The
            // empty-message toast also shows when no video is current.
            if (trim.length() > 0 && currentMiniVideoBean != null) {
                viewModel.sendComment(-1, currentMiniVideoBean.getExperienceId(),
                        currentMiniVideoBean.getDiscussType(), LoginUserPreferences.getUid(), 0, 0, trim, null, new ResponseObserver<Integer>() {
                            @Override
                            public boolean onSuccessEnableNull(Integer integer) {
                                // A successful send scrolls the comment list to the top and calls
                                // start on it. The input box is cleared later, by getDiscuss when
                                // a comment page loads successfully.
                                binding.videoDiscuss.recyclerview.scrollToTop();
                                binding.videoDiscuss.recyclerview.start();
                                return true;
                            }

                            @Override
                            public void onFail(RxError rxError) {
                                ToastUtil.showToast(context, rxError.getMes());
                            }

                            @Override
                            public void onSuccess(Integer integer) {
                            }
                        });
                // Posted right after the request is issued, without waiting for its result, so it
                // is logged even if the send fails.
                AliDataHubTools.newTopicEventBuilder().setConventional("VIDEO_DETAIL", "CLICK", "PUB_COMMENT", "")
                        .setP_6_click_target_value("发布评论")
                        .setP_25_params(MapUtil.getInstance().put("video_id", String.valueOf(currentMiniVideoBean.getExperienceId())).end()).post();

            } else {
                ToastUtil.showToast(context, "不能发送空消息");
            }
        });
    }

    private void shareUrl(String shareTitle, String shareDesc, String shareImage, String url) {
        // The cover is downloaded first because share() needs the image as bytes for the
        // thumbnail. The dialog appears only after a successful download, and a failure shows a
        // toast instead.
        DownloadPicUtil.downloadSharePic(context, shareImage, DownloadPicUtil.SharePicType.shareH5, new DownloadPicUtil.DownloadListener() {
            @Override
            public void onDownloadSuccess(byte[] data) {
                share(shareTitle, shareDesc, data, url);
            }

            @Override
            public void onDownloadFailed() {
                ToastUtil.showToast(context, "下载图片失败");
            }
        });
    }

    private void share(String shareTitle, String shareDesc, byte[] shareImage, String uri) {
        // Both targets share the same link, title, description and thumbnail. Only the final scene
        // argument differs: 0 for shareWechat and 1 for shareCircle.
        WechatShareDialog.newInstance()
                .setTitle("分享到")
                .setListener(new WechatShareDialog.WechatClickListener() {
                    @Override
                    public void shareWechat() {
                        WechatShare.newInstance().shareUrl(context, uri, shareTitle, shareDesc, shareImage, 0);
                    }

                    @Override
                    public void shareCircle() {
                        WechatShare.newInstance().shareUrl(context, uri, shareTitle, shareDesc, shareImage, 1);

                    }
                }).show(getSupportFragmentManager(), null);
    }

    /**
     * 输入框显示
     *
     * @param isShow
     */
    private void showDiscussPutIn(boolean isShow) {
        // Opening shows the input container, raises the keyboard and focuses the edit box. Closing
        // hides the keyboard before hiding the container.
        if (isShow) {
            binding.videoDiscuss.rlDiscussContainer.setVisibility(View.VISIBLE);
            ScreenUtil.showSoftInputFromWindow(ListPlayerAct.this, binding.videoDiscuss.edDiscussForWare);
            binding.videoDiscuss.edDiscussForWare.requestFocus();
        } else {
            //隐藏键盘
            ScreenUtil.hideSoftInput(binding.videoDiscuss.edDiscussForWare, this);
            binding.videoDiscuss.rlDiscussContainer.setVisibility(View.GONE);
        }
    }

    private void initView() {
    }

    /**
     * 初始化 排版
     */
    private void initData() {
        // An empty or missing list leaves the player without data and currentMiniVideoBean null.
        if (miniVideoBeanList == null || miniVideoBeanList.size() == 0) return;
        currentMiniVideoBean = miniVideoBeanList.get(0);
        //Url池
        SparseArray<String> urlTable = new SparseArray<>();
        // Each URL is registered with the player under a fresh UUID cache id, and urlTable maps
        // list position to that id. With three videos, for example, the keys are 0, 1 and 2, each
        // with its own UUID.
        for (MiniVideoBean miniVideoBean : miniVideoBeanList) {
            String cacheId = UUID.randomUUID().toString();
            binding.listPlayer.addUrl(miniVideoBean.getExperienceVideoUrl(), cacheId);
            urlTable.put(miniVideoBeanList.indexOf(miniVideoBean), cacheId);
        }

        // The second setData argument is true only for pageType 1 here. Refreshes in getWareList
        // always pass false.
        if (pageType == 1) {
            binding.listPlayer.setData(miniVideoBeanList, true);
        } else {
            binding.listPlayer.setData(miniVideoBeanList, false);
        }
        // The position table is handed to the player after its data is set.
        binding.listPlayer.setCorrelationTable(urlTable);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (binding.listPlayer != null) {
            // onStart and onResume mark the player as in the foreground, while onPause and onStop
            // mark it as in the background. Being paused alone is therefore enough for the player
            // to treat itself as backgrounded.
            binding.listPlayer.setOnBackground(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.listPlayer != null) {
            binding.listPlayer.setOnBackground(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding.listPlayer != null) {
            binding.listPlayer.setOnBackground(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (binding.listPlayer != null) {
            binding.listPlayer.setOnBackground(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.listPlayer != null) {
            // Releases the player when the activity is destroyed.
            binding.listPlayer.destroy();
        }
    }

    /**
     * 获取评论
     *
     * @param miniVideo
     * @param index
     */
    public void getDiscuss(MiniVideoBean miniVideo, int index) {
        // A null video is a no-op, for example when the recycler asks for more comments before any
        // video is current.
        if (miniVideo == null) return;
        // When the requested video differs from the loaded one, the old comments are cleared and
        // the new id is recorded before the request goes out. The response guard below depends on
        // this.
        if (queryDiscussId != miniVideo.getExperienceId()) {
            adapterDiscuss.clear();
            queryDiscussId = miniVideo.getExperienceId();
        }
        viewModel.getCommentList(miniVideo.getExperienceId(), miniVideo.getDiscussType(), index,
                new ResponseObserver<ListModel<CommentListItem>>() {
                    @Override
                    public boolean onSuccessEnableNull(ListModel<CommentListItem> discussListModel) {
                        // Drops the response if the user moved to another video's comments while
                        // this request was pending.
                        if (miniVideo.getExperienceId() != queryDiscussId) {
                            return true;
                        }
                        if (discussListModel != null && discussListModel.getRecords() != null && discussListModel.getRecords().size() > 0) {
                            // Page 1 replaces the adapter contents and later pages append. A
                            // non-empty page finishes loading with false as the second argument,
                            // while an empty or missing page passes true.
                            if (index == 1) {
                                adapterDiscuss.setDiscussList(discussListModel.getRecords());
                            } else {
                                adapterDiscuss.addDiscuss(discussListModel.getRecords());
                            }
                            binding.videoDiscuss.recyclerview.finishLoadData(true, false);
                        } else {
                            //判断有没有下一页
                            binding.videoDiscuss.recyclerview.finishLoadData(true, true);
                        }
                        binding.videoDiscuss.recyclerview.setEmptyText("暂无评论");
                        // The label uses the adapter's item count after this page, not a server
                        // total, so it grows as more pages load. The same count is pushed to the
                        // player's side column.
                        StringBuilder stringBuilder = new StringBuilder()
                                .append("评论（")
                                .append(adapterDiscuss.getItemCount())
                                .append("）");
                        binding.videoDiscuss.tvDiscussNumber.setText(stringBuilder);
                        //回调总评论数到列表侧边
                        binding.listPlayer.refreshDiscuss(adapterDiscuss.getItemCount());
                        // Every successful load, including one on an empty page, clears the input
                        // box.
                        binding.videoDiscuss.edDiscussForWare.setText("");
                        return true;
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        ToastUtil.showToast(context, rxError.getMes());
                    }

                    @Override
                    public void onSuccess(ListModel<CommentListItem> discussListModel) {
                    }
                });
    }

    /**
     * 获取播放列表
     */
    private void getWareList() {
        // pageType 0 uses the paged mini-video request. Any pageType other than 0 or 1 issues no
        // request.
        if (pageType == 0) {
            viewModel.getMiniVideoList(locationId, wareIndex, new ResponseObserver<ListModel<MiniVideoBean>>() {
                @Override
                public boolean onSuccessEnableNull(ListModel<MiniVideoBean> videoListModel) {
                    if (videoListModel != null) {
                        if (miniVideoBeanList == null) {
                            miniVideoBeanList = new ArrayList<>();
                        }
                        SparseArray<String> correlationTable;
                        // A refresh replaces the list and starts a new, empty position table. A
                        // load-more appends to the list and extends the player's existing table.
                        if (!isLoadMore) {
                            miniVideoBeanList.clear();
                            miniVideoBeanList.addAll(videoListModel.getRecords());
                            correlationTable = new SparseArray<>();
                            binding.listPlayer.setData(miniVideoBeanList, false);
                            if (miniVideoBeanList.size() > 0) {
                                locationId = miniVideoBeanList.get(0).getExperienceId();
                            }
                        } else {
                            miniVideoBeanList.addAll(videoListModel.getRecords());
                            correlationTable = binding.listPlayer.getCorrelationTable();
                            binding.listPlayer.addMoreData(videoListModel.getRecords());
                        }
                        // The new keys continue from the table's current size: 0 after a refresh,
                        // or the number already mapped after a load-more. For example, with 10
                        // entries mapped and 5 new records, the new keys run from 10 to 14.
                        int startPosition = correlationTable.size();
                        //Url池
                        for (int i = 0; i < videoListModel.getRecords().size(); i++) {
                            String cacheId = UUID.randomUUID().toString();
                            binding.listPlayer.addUrl(videoListModel.getRecords().get(i).getExperienceVideoUrl(), cacheId);
                            correlationTable.put(startPosition + i, cacheId);
                        }
                        binding.listPlayer.setCorrelationTable(correlationTable);
                    }
                    // Only the refresh indicator is hidden here, and only after a refresh.
                    if (!isLoadMore) {
                        binding.listPlayer.hideRefresh();
                    }
                    return true;
                }

                @Override
                public void onFail(RxError rxError) {
                    ToastUtil.showToast(context, rxError.getMes());
                    if (!isLoadMore) {
                        binding.listPlayer.hideRefresh();
                    } else {
                        // Undoes the page increment from onLoadMore, so the next load-more asks
                        // for the same page again.
                        wareIndex = wareIndex - 1;
                    }
                }

                @Override
                public void onSuccess(ListModel<MiniVideoBean> videoListModel) {
                }
            });
        } else if (pageType == 1) {
            //精品视频 刷新用通用接口
            viewModel.commonVideoList(currentMiniVideoBean.getDataId(), 9, 1, locationId, new ResponseObserver<PreviewVideoModel>() {
                @Override
                public boolean onSuccessEnableNull(PreviewVideoModel videoListModel) {
                    if (videoListModel != null) {
                        SparseArray<String> correlationTable;
                        if (!isLoadMore) {
                            miniVideoBeanList.clear();
                            miniVideoBeanList.addAll(videoListModel.getVideoList());
                            correlationTable = new SparseArray<>();
                            binding.listPlayer.setData(miniVideoBeanList, false);
                            if (miniVideoBeanList.size() > 0) {
                                locationId = miniVideoBeanList.get(0).getExperienceId();
                            }
                        } else {
                            miniVideoBeanList.addAll(videoListModel.getVideoList());
                            correlationTable = binding.listPlayer.getCorrelationTable();
                            binding.listPlayer.addMoreData(videoListModel.getVideoList());
                        }
                        int startPosition = correlationTable.size();
                        //Url池
                        for (int i = 0; i < videoListModel.getVideoList().size(); i++) {
                            String cacheId = UUID.randomUUID().toString();
                            binding.listPlayer.addUrl(videoListModel.getVideoList().get(i).getExperienceVideoUrl(), cacheId);
                            correlationTable.put(startPosition + i, cacheId);
                        }
                        binding.listPlayer.setCorrelationTable(correlationTable);
                    }
                    if (!isLoadMore) {
                        binding.listPlayer.hideRefresh();
                    }
                    return true;
                }

                @Override
                public void onFail(RxError rxError) {
                    ToastUtil.showToast(context, rxError.getMes());
                    // This branch's failure handler only hides the refresh indicator and leaves
                    // wareIndex unchanged.
                    if (!isLoadMore) {
                        binding.listPlayer.hideRefresh();
                    }
                }

                @Override
                public void onSuccess(PreviewVideoModel videoListModel) {
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the comment panel first when it is open, and leaves the page only when the
        // panel is already hidden.
        if (binding.videoDiscuss.rlContainer.getVisibility() == View.VISIBLE) {
            binding.videoDiscuss.rlContainer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}

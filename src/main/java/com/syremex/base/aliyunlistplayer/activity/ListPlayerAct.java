/*
 * Plays a list of short videos passed in through the intent, with a comment panel, likes, sharing
 * and tracking events. loadParas reads the list and flags, then onCreate gives each video URL to
 * the player view under a fresh UUID and hands it a table from list position to that UUID, so
 * every later page must extend the table in step with the list. Player callbacks keep
 * currentMiniVideoBean on the visible video, which the comment, send and tracking actions read.
 * Refresh and load more go through getWareList, whose source depends on pageType, and comment
 * pages go through getDiscuss, keyed by queryDiscussId.
 */
package com.syremex.base.aliyunlistplayer.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ImageUtils;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.aliyunlistplayer.adapter.VideoDiscussAdapter;
import com.syremex.base.aliyunlistplayer.view.AliyunListPlayerView;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.ActivityPlayerListBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.PreviewVideoModel;
import com.syremex.base.model.enterprise.CommentListItem;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.video.LikeBean;
import com.syremex.base.model.video.MiniVideoBean;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebTools;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.dialog.WechatShareDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The base activity builds the binding and view model from the three overrides below: the layout
 * id, the ListPlayerModel factory and the binding variable id.
 */
public class ListPlayerAct extends BaseActivity<ActivityPlayerListBinding, ListPlayerModel> {
    /**
     * Shared by the intent data and the paging handlers: a refresh replaces its contents and a
     * load more appends, always in the same order as the player's data.
     */
    private List<MiniVideoBean> miniVideoBeanList;
    /**
     * The video now on screen, set first in initData and then by pagerChange; it stays null when
     * the intent list is empty, which is why the handlers test it.
     */
    private MiniVideoBean currentMiniVideoBean;
    /**
     * Experience id of the first video in the list, sent with every list request and reset to the
     * new first item after each refresh.
     */
    private int locationId;
    private VideoDiscussAdapter adapterDiscuss;
    private int queryDiscussId;   //保存查询的评论列表是哪个视频的
    private boolean canRefresh;
    /**
     * Chooses the list source in getWareList (0 or 1) and changes how sharing, load more and
     * setData behave; any other value makes refresh send no request.
     */
    private int pageType;
    /**
     * Tells the shared response handlers whether to append the new page or replace the whole list.
     */
    private boolean isLoadMore = false;
    /**
     * Page number for pageType 0, starting at 1; refresh resets it and a failed load more steps it
     * back.
     */
    private int wareIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player_list;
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
        // Intent extras read here: "list" (the videos), "canRefresh" (default true) and "pageType"
        // (default 0).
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
        // Keeps the display awake while videos play, as no touch may happen for the whole length
        // of a video.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // initData must run after loadParas has filled the list; adapterDiscuss is only created in
        // initRecycleDiscuss, which getDiscuss needs before any comment request is made.
        initView();
        initData();
        initListener();
        initRecycleDiscuss();
        //埋点
        AliDataHubTools.newTopicEventBuilder().setConventional("VIDEO_DETAIL","ENTER","","").post();
    }

    private void initRecycleDiscuss() {
        adapterDiscuss = new VideoDiscussAdapter(context);
        // Refresh is switched off on the comment list's refresh layout, but both callbacks below
        // still route any page number to getDiscuss for the current video.
        binding.videoDiscuss.recyclerview.getRefreshLayout().setEnableRefresh(false);
        binding.videoDiscuss.recyclerview.setAdapter(adapterDiscuss);
        binding.videoDiscuss.recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int newpager) {
                getDiscuss(currentMiniVideoBean, newpager);
            }

            @Override
            public void loadMore(int newpager) {
                getDiscuss(currentMiniVideoBean, newpager);
            }
        });
    }

    @Override
    public void initWindow() {
        super.initWindow();
        // Black status bar with light icons; keyboardEnable lets the bar library adjust the layout
        // when the comment keyboard opens.
        mImmersionBar
                .statusBarColor(R.color.black)
                .keyboardEnable(true)
                .statusBarDarkFont(false, 0.5f)
                .init();


    }

    private void initListener() {
        binding.ivBack.setOnClickListener(view -> {
            if(currentMiniVideoBean != null){
                AliDataHubTools.newTopicEventBuilder().setConventional("VIDEO_DETAIL","CLICK","BACK","")
                        .setP_6_click_target_value("返回")
                        .setP_25_params(MapUtil.getInstance().put("video_id",String.valueOf(currentMiniVideoBean.getExperienceId())).end()).post();
            }
            finish();
        });
        // The text back button reuses the icon's click, so the back event and finish run through
        // one path.
        binding.getRoot().findViewById(R.id.tv_back).setOnClickListener(view -> binding.ivBack.performClick());
        binding.listPlayer.setOnRefreshDataListener(new AliyunListPlayerView.OnRefreshDataListener() {
            @Override
            public void onRefresh() {
                // When canRefresh is false the pull is accepted but only the indicator is hidden,
                // leaving the intent list as it is.
                if (canRefresh) {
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
                    binding.listPlayer.hideRefresh();
                } else if (canRefresh) {
                    // Flag and page number are set before the request because the response handler
                    // reads both when it decides to append.
                    isLoadMore = true;
                    wareIndex++;
                    getWareList();
                }
            }
        });
        binding.listPlayer.setOnRenderingStartListener(new AliyunListPlayerView.OutRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                if(currentMiniVideoBean != null){
                    AliDataHubTools.newTopicEventBuilder().setConventional("VIDEO_DETAIL","CARRY","","")
                            .setP_25_params(MapUtil.getInstance().put("video_id",String.valueOf(currentMiniVideoBean.getExperienceId())).end()).post();
                }
            }
        });
        binding.listPlayer.setOutEventListener(new AliyunListPlayerView.OutEventListener() {
            @Override
            public void onGoodsClick(MiniVideoBean miniVideoBean) {
                if(miniVideoBean==null){
                    return;
                }
                // Link type 1 opens the course page for the course id and 2 opens the link content
                // in a web view; any other type does nothing.
                if (miniVideoBean.getVideoExtendVO().getLinkType()==1){
                    //跳转课程详情
                    CourseUtil.toPlayAct(_this,miniVideoBean.getVideoExtendVO().getCourseId(),0);
                }else if (miniVideoBean.getVideoExtendVO().getLinkType()==2){
                    //跳转h5
                    WebViewActivity.open(_this,miniVideoBean.getVideoExtendVO().getLinkContent());
                }

            }

            @Override
            public void likeClick(MiniVideoBean miniVideoBean, int position) {
                // The third argument toggles the like: a status of 0 sends 1, and any other status
                // sends 0.
                viewModel.giveLike(-1, miniVideoBean.getExperienceId(), miniVideoBean.getClickLikeStatus() == 0 ? 1 : 0,  miniVideoBean.getLikeType(), 1, 0,new ResponseObserver<LikeBean>() {

                    @Override
                    public void onSuccess(LikeBean likeBean) {

                    }

                    @Override
                    public boolean onSuccessEnableNull(LikeBean o) {
                        // A null like result changes nothing on screen and posts no event, but
                        // still counts as handled.
                        if (o == null) {
                            return true;
                        }
                        binding.listPlayer.refreshLike(o, position);
                        //埋点
                        AliDataHubTools.newTopicEventBuilder().setConventional("VIDEO_DETAIL","CLICK","LIKE","")
                                .setP_6_click_target_value("点赞")
                                .setP_25_params(MapUtil.getInstance()
                                    .put("video_id",String.valueOf(miniVideoBean.getExperienceId()))
                                    .put("owner_uid",String.valueOf(miniVideoBean.getBelongUserId()))
                                    .put("like_status",o.getLikeStatus() == 1?"点赞":"取消点赞").end()).post();
                        return true;
                    }

                    @Override
                    public void onFail(RxError e) {
                        ToastUtil.showToast(context, e.getMes());
                    }
                });
            }

            @Override
            public void discussClick(MiniVideoBean miniVideoBean, int position) {
                // Opens the comment panel if it is hidden; a visible panel is left as it is.
                if (binding.videoDiscuss.rlContainer.getVisibility() == View.GONE) {
                    binding.videoDiscuss.rlContainer.setVisibility(View.VISIBLE);
                }

                // Comments are only fetched again when the panel opens for a video other than the
                // one last queried, so reopening it for the same video keeps the loaded pages; the
                // pager index is reset first so paging restarts at 1.
                if (queryDiscussId != miniVideoBean.getExperienceId()) {
                    //请求discuss
                    binding.videoDiscuss.recyclerview.resetPagerIndex();
                    getDiscuss(miniVideoBean, 1);
                }
                //埋点
                AliDataHubTools.newTopicEventBuilder().setConventional("VIDEO_DETAIL","CLICK","COMMENT","")
                        .setP_6_click_target_value("评论")
                        .setP_25_params(MapUtil.getInstance().put("video_id",String.valueOf(miniVideoBean.getExperienceId())).end()).post();
            }

            @Override
            public void shareClick(MiniVideoBean miniVideoBean, int position) {
                // pageType 1 shares a courseware trailer link built from the video's data id and
                // id, after loading its cover; other types share a mini program path holding the
                // experience id and title, and only that branch posts a share event.
                if(pageType==1){
                        ListPlayerAct.this.shareUrl(miniVideoBean.getExperienceDesc()
                                , miniVideoBean.getDesc()
                                , miniVideoBean.getCover()
                                , ConstantUrl.coursewareTrailer.
                                        put("courseId",miniVideoBean.getDataId()).
                                        put("videoId",miniVideoBean.getId()).url());

                }else {
                    WebTools.shareMiniProgram(context,miniVideoBean.getExperienceDesc()
                            ,miniVideoBean.getDesc()
                            ,miniVideoBean.getCover()
                            , ConstantUrl.BaseUrlType.app_h5.getUrl()
                            ,"pages/shortVideo/index?id="+miniVideoBean.getExperienceId()+"&title="+miniVideoBean.getExperienceDesc());
                    //埋点
                    AliDataHubTools.newTopicEventBuilder().setConventional("VIDEO_DETAIL","CLICK","SHARE","")
                            .setP_6_click_target_value("分享")
                            .setP_25_params(MapUtil.getInstance().put("video_id",String.valueOf(miniVideoBean.getExperienceId())).end()).post();
                }

            }

            @Override
            public void pagerChange(MiniVideoBean videoBean) {
                // Keeps the visible video in step with the pager, so later comment, send and
                // tracking calls act on the video on screen.
                currentMiniVideoBean = videoBean;
            }

            @Override
            public void singleTap(MiniVideoBean videoBean) {
                if(videoBean!=null){
                    AliDataHubTools.newTopicEventBuilder().setConventional("VIDEO_DETAIL","CLICK","PLAY","")
                            .setP_6_click_target_value("播放")
                            .setP_25_params(MapUtil.getInstance().put("video_id",String.valueOf(videoBean.getExperienceId())).end()).post();
                }
            }
        });
        // Tapping the panel's backdrop closes it and drops the keyboard, the same as back does in
        // onBackPressed.
        binding.videoDiscuss.rlContainer.setOnClickListener(view -> {
            binding.videoDiscuss.rlContainer.setVisibility(View.GONE);
            ScreenUtil.hideSoftInput(binding.videoDiscuss.edDiscussForWare, this);

        });
        binding.videoDiscuss.tvDiscuss.setOnClickListener(view -> showDiscussPutIn(true));
        binding.videoDiscuss.rlDiscussContainer.setOnClickListener(view -> showDiscussPutIn(false));
        binding.videoDiscuss.tvSendForWare.setOnClickListener(view -> {
            // Input is trimmed, so a message of only spaces counts as empty and is rejected with a
            // toast.
            String content = binding.videoDiscuss.edDiscussForWare.getText().toString().trim();
            // With no current video the same empty message toast is shown, even if text was typed.
            if (content.length() > 0 && currentMiniVideoBean != null) {
                viewModel.sendComment(-1,
                            currentMiniVideoBean.getExperienceId(),
                            currentMiniVideoBean.getDiscussType(),
                            LoginUserPreferences.getUid(),
                            0,
                            0,
                            content,null, new ResponseObserver<RxVoid>() {
                            @Override
                            public void onFail(RxError e) {
                                ToastUtil.showToast(context, e.getMes());
                            }

                            @Override
                            public void onSuccess(RxVoid response) {

                            }

                            @Override
                            public boolean onSuccessEnableNull(RxVoid o) {
                                // After a successful send the comment list scrolls back to the top
                                // before start() is called on it.
                                binding.videoDiscuss.recyclerview.scrollToTop();
                                binding.videoDiscuss.recyclerview.start();
                                return true;
                            }
                    });
                //埋点
                AliDataHubTools.newTopicEventBuilder().setConventional("VIDEO_DETAIL","CLICK","PUB_COMMENT","")
                        .setP_6_click_target_value("发布评论")
                        .setP_25_params(MapUtil.getInstance().put("video_id",String.valueOf(currentMiniVideoBean.getExperienceId())).end()).post();
            }else {
                ToastUtil.showToast(context,"不能发送空消息");
            }

        });
    }

    /**
     * Loads the cover at 150 by 150; if loading fails the splash logo is used, so the share dialog
     * opens either way.
     */
    private void shareUrl(String title, String desc, String thumb, String shareUrl) {
        GlideUtils.loadImgWithBitmap(context,thumb,150,150,new GlideUtils.LoadImageListener() {
            @Override
            public void onSuccessed(Object resource, String url) {
                Bitmap mBitmap = (Bitmap) resource;
                ListPlayerAct.this.share(title,desc,mBitmap,shareUrl);
            }

            @Override
            public void onFailed() {
                Bitmap mBitmap = ImageUtils.getBitmap(R.drawable.ic_splash_logo);
                ListPlayerAct.this.share(title,desc,mBitmap,shareUrl);
            }
        });
    }

    /**
     * The two dialog choices differ only in the last argument: the friend option passes 0 and the
     * circle option passes 1.
     */
    private void share(String title, String desc, Bitmap thumb, String shareUrl) {
        WechatShareDialog.newInstance()
                .setTitle("分享到")
                .setListener(new WechatShareDialog.WechatClickListener() {
                    @Override
                    public void shareWechat() {
                        WechatShare.newInstance().shareUrl(context,
                                shareUrl,
                                title,
                                desc,
                                thumb,
                                0);
                    }

                    @Override
                    public void shareCircle() {
                        WechatShare.newInstance().shareUrl(context,
                                shareUrl,
                                title,
                                desc,
                                thumb,
                                1);
                    }
                }).show(getSupportFragmentManager(), null);

    }

    /**
     * Showing puts the input row up and asks for the keyboard and focus; hiding drops the keyboard
     * before the row is removed.
     */
    private void showDiscussPutIn(boolean isShow) {
        if (isShow) {
            binding.videoDiscuss.rlDiscussContainer.setVisibility(View.VISIBLE);
            ScreenUtil.showSoftInputFromWindow(this,binding.videoDiscuss.edDiscussForWare);
            binding.videoDiscuss.edDiscussForWare.requestFocus();
        } else {
            ScreenUtil.hideSoftInput(binding.videoDiscuss.edDiscussForWare,this);
            binding.videoDiscuss.rlDiscussContainer.setVisibility(View.GONE);
        }


    }

    private void initData() {
        // With no videos nothing is given to the player and currentMiniVideoBean stays null.
        if (miniVideoBeanList == null || miniVideoBeanList.size() == 0) {
            return;
        }
        currentMiniVideoBean = miniVideoBeanList.get(0);
        SparseArray<String> correlationTable = new SparseArray<>();
        // Each video gets a new random vid, registered with its URL and stored under its list
        // position, e.g. three videos map positions 0, 1 and 2 to three vids.
        for (MiniVideoBean miniVideoBean : miniVideoBeanList) {
            String vid = UUID.randomUUID().toString();
            binding.listPlayer.addUrl(miniVideoBean.getExperienceVideoUrl(), vid);
            correlationTable.put(miniVideoBeanList.indexOf(miniVideoBean), vid);
        }

        // The second setData argument is true only for pageType 1; refreshes in getWareList always
        // pass false.
        if(pageType==1){
            binding.listPlayer.setData(miniVideoBeanList,true);
        }else {
            binding.listPlayer.setData(miniVideoBeanList,false);
        }
        binding.listPlayer.setCorrelationTable(correlationTable);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Start and resume clear the background flag, and pause and stop set it, so the player
        // view's flag follows the activity.
        if (binding.listPlayer != null) binding.listPlayer.setOnBackground(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.listPlayer != null) binding.listPlayer.setOnBackground(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding.listPlayer != null) binding.listPlayer.setOnBackground(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (binding.listPlayer != null) binding.listPlayer.setOnBackground(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player view after the base activity's own teardown.
        if (binding.listPlayer != null) binding.listPlayer.destroy();
    }


    /**
     * Loads one page of comments for a video into the panel. Switching to a new video empties the
     * adapter first, and the response is dropped if the user has moved to another video before it
     * arrives.
     */
    public void getDiscuss(MiniVideoBean miniVideoBean,int pageNo) {
        if (miniVideoBean == null) {
            return;
        }
        if (queryDiscussId != miniVideoBean.getExperienceId()) {
            adapterDiscuss.clear();
            queryDiscussId = miniVideoBean.getExperienceId();
        }
        viewModel.getCommentList(miniVideoBean.getExperienceId(), miniVideoBean.getDiscussType(), pageNo,new ResponseObserver<ListModel<CommentListItem>>() {

            @Override
            public void onSuccess(ListModel<CommentListItem> discussListModel) {

            }

            @Override
            public boolean onSuccessEnableNull(ListModel<CommentListItem> discussListModel) {
                // A late answer for a video that is no longer the queried one is ignored, so it
                // cannot mix into another video's comments.
                if (miniVideoBean.getExperienceId() != queryDiscussId) {
                    return true;
                }
                // Page 1 replaces the adapter's list and later pages append; a missing or empty
                // page passes true as the second finishLoadData argument instead of false.
                if (null != discussListModel&&discussListModel.getRecords()!=null&&discussListModel.getRecords().size()>0) {
                    if (pageNo == 1) {
                        adapterDiscuss.setDiscussList(discussListModel.getRecords());
                    } else {
                        adapterDiscuss.addDiscuss(discussListModel.getRecords());
                    }
                    binding.videoDiscuss.recyclerview.finishLoadData(true, false);
                } else {
                    binding.videoDiscuss.recyclerview.finishLoadData(true, true);
                }
                StringBuilder discussStr = new StringBuilder();
                binding.videoDiscuss.recyclerview.setEmptyText("暂无评论");
                // The count shown is the number of comments loaded into the adapter, e.g. pages of
                // 10 and 4 records show 14, and the same number is passed to the player view.
                discussStr.append("评论（").append(adapterDiscuss.getItemCount()).append("）");
                binding.videoDiscuss.tvDiscussNumber.setText(discussStr);
                binding.listPlayer.refreshDiscuss(adapterDiscuss.getItemCount());
                // The input box is cleared on every successful load.
                binding.videoDiscuss.edDiscussForWare.setText("");
                return true;
            }

            @Override
            public void onFail(RxError e) {
                ToastUtil.showToast(context, e.getMes());
            }
        });
    }

    /**
     * Fetches a page of videos and feeds it to the player view. pageType 0 pages by wareIndex from
     * locationId; pageType 1 asks once for the current video's data id. Both then register each
     * new URL under a new vid.
     */
    private void getWareList() {
        if (pageType==0){
            viewModel.getMiniVideoList(locationId, wareIndex,new ResponseObserver<ListModel<MiniVideoBean>>() {
                @Override
                public void onSuccess(ListModel<MiniVideoBean> wareListModel) {

                }

                @Override
                public boolean onSuccessEnableNull(ListModel<MiniVideoBean> wareListModel) {
                    // A null model changes neither the list nor the player, but the refresh
                    // indicator is still hidden below.
                    if (wareListModel != null) {
                        SparseArray<String> correlationTable;
                        if (miniVideoBeanList == null) {
                            miniVideoBeanList = new ArrayList<>();
                        }
                        if (!isLoadMore) {
                            miniVideoBeanList.clear();
                            miniVideoBeanList.addAll(wareListModel.getRecords());
                            correlationTable = new SparseArray<>();

                            // After a refresh the first video's id becomes the new locationId for
                            // the next requests.
                            binding.listPlayer.setData(miniVideoBeanList,false);
                            if (miniVideoBeanList.size() > 0) {
                                locationId = miniVideoBeanList.get(0).getExperienceId();
                            }
                        } else {
                            miniVideoBeanList.addAll(wareListModel.getRecords());
                            // On load more the player's existing table is extended, not replaced,
                            // so earlier positions keep their vids.
                            correlationTable = binding.listPlayer.getCorrelationTable();
                            binding.listPlayer.addMoreData(wareListModel.getRecords());
                        }

                        //为新增的视频追加数据
                        int indexList = correlationTable.size();  //添加到已有数据的末尾
                        for (int i = 0; i < wareListModel.getRecords().size(); i++) {
                            String vid = UUID.randomUUID().toString();
                            binding.listPlayer.addUrl(wareListModel.getRecords().get(i).getExperienceVideoUrl(), vid);
                            correlationTable.put(indexList + i, vid);

                        }
                        binding.listPlayer.setCorrelationTable(correlationTable);
                    }
                    // Only a refresh shows the indicator that must be hidden here; load more does
                    // not hide it.
                    if (!isLoadMore) {
                        binding.listPlayer.hideRefresh();
                    }
                    return true;
                }

                @Override
                public void onFail(RxError e) {
                    ToastUtil.showToast(context, e.getMes());
                    if (!isLoadMore) {
                        binding.listPlayer.hideRefresh();
                    } else {
                        // Stepping the page back means the next load more asks for the same page
                        // again, e.g. a failed page 3 returns wareIndex to 2.
                        wareIndex--;
                    }
                }
            });
        }else if (pageType==1){
            // Uses the data id of the video on screen as the course to list; the whole list
            // arrives in one response.
            viewModel.commonVideoList(currentMiniVideoBean.getDataId(), 9, 1, locationId,new ResponseObserver<PreviewVideoModel>() {
                @Override
                public void onSuccess(PreviewVideoModel previewVideoModel) {

                }

                @Override
                public boolean onSuccessEnableNull(PreviewVideoModel previewVideoModel) {
                    if (previewVideoModel!=null) {
                        SparseArray<String> correlationTable;
                        if (!isLoadMore) {
                            // Same replace or append steps as pageType 0, with getVideoList as the
                            // records.
                            miniVideoBeanList.clear();
                            miniVideoBeanList.addAll(previewVideoModel.getVideoList());
                            correlationTable = new SparseArray<>();

                            binding.listPlayer.setData(miniVideoBeanList,false);
                            if (miniVideoBeanList.size() > 0) {
                                locationId = miniVideoBeanList.get(0).getExperienceId();
                            }
                        } else {
                            miniVideoBeanList.addAll(previewVideoModel.getVideoList());
                            correlationTable = binding.listPlayer.getCorrelationTable();
                            binding.listPlayer.addMoreData(previewVideoModel.getVideoList());
                        }

                        //为新增的视频追加数据
                        int indexList = correlationTable.size();  //添加到已有数据的末尾
                        for (int i = 0; i < previewVideoModel.getVideoList().size(); i++) {
                            String vid = UUID.randomUUID().toString();
                            binding.listPlayer.addUrl(previewVideoModel.getVideoList().get(i).getExperienceVideoUrl(), vid);
                            correlationTable.put(indexList + i, vid);

                        }
                        binding.listPlayer.setCorrelationTable(correlationTable);
                    }
                    if (!isLoadMore) {
                        binding.listPlayer.hideRefresh();
                    }
                    return true;
                }

                @Override
                public void onFail(RxError e) {
                    ToastUtil.showToast(context, e.getMes());
                    if (!isLoadMore) {
                        binding.listPlayer.hideRefresh();
                    }
                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        //是否屏蔽后退
        if (binding.videoDiscuss.rlContainer.getVisibility() == View.VISIBLE) {
            binding.videoDiscuss.rlContainer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Called first in onCreate but has no body, so all view setup is in the other init methods.
     */
    private void initView() {

    }

}

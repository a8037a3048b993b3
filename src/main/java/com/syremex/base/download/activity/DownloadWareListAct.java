/*
 * Shows a height-capped panel listing the downloadable items of one course, given by the
 * "courseId" and "courseTitle" intent extras. The list comes from DownloadViewModel, and each
 * row's status and progress are then merged in from AliyunDownloadManager by matching the local
 * relId to the row's courseTimetableId. Downloading one item or all items is gated, in order, by a
 * network check, a free-space check and a mobile-data confirmation. Rows are then kept current by
 * MessageEvent codes handled in onMessageEvent, where code 3096 resets every row to Idle.
 */
package com.syremex.base.download.activity;

import android.os.Bundle;

import com.aliyun.player.alivcplayerexpand.bean.DownloadInfo;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbTvListDatasListenerr;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.alivideo.listener.MyDownloadInfoListener;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.LayoutDownloadListBinding;
import com.syremex.base.download.DownLoadListAdapter;
import com.syremex.base.download.DownloadHelper;
import com.syremex.base.download.viewmodel.DownloadViewModel;
import com.syremex.base.event.MessageEvent;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 课件下载列表
 */
public class DownloadWareListAct extends BaseActivity<LayoutDownloadListBinding, DownloadViewModel> {
    private DownLoadListAdapter adapter;
    /**
     * Defaults to 0 without the extra; sent to the server and, as a string, used as the tvId for
     * local download records.
     */
    private int courseId;
    private String courseTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_download_list;
    }

    @Override
    protected DownloadViewModel createViewModel() {
        return new DownloadViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.download;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getIntExtra("courseId", 0);
        courseTitle = getIntent().getStringExtra("courseTitle");
        initView();
        initListener();
        // Runs after initView because its callbacks write into the adapter and the memory hint
        // view.
        getDownloadList();
    }

    private void initListener() {
        // Checks run in order: no network shows a toast, low space shows a dialog with the
        // available size, and on a 4G connection without the allowDownloadOn4g flag the user must
        // confirm before downloadAll runs.
        binding.tvDownloadAll.setOnClickListener(view -> {
            if (!NetWatchdog.hasNet(this)) {
                ToastUtil.showToast(context, "请检查网络连接");
                return;
            }
            if (!DownloadHelper.hasEnoughMemorySize()) {
                CustomDialog.newInstance().setTitle("温馨提示").setMessage("你的可用空间仅剩" + DownloadHelper.getAvailableMemorySize() + ",请清理手机空间后再下载")
                        .setPositiveButton("知道了",null).show(getSupportFragmentManager(),null);
                return;
            }
            if (NetWatchdog.is4GConnected(this)&& !DownloadHelper.allowDownloadOn4g){
                CustomDialog.newInstance().setTitle("温馨提示").setMessage("你当前正在使用运营商网络下载，继续下载将产生流量费用")
                        .setPositiveButton("仍然继续",view1 -> downloadAll())
                        .setNegativeButton("取消下载",null)
                        .show(getSupportFragmentManager(),null);
            }else downloadAll();
        });

        binding.tvEnterMyDownload.setOnClickListener(view -> {
            EventBusUtils.post(new MessageEvent(3045));
            EventBusUtils.post(new MessageEvent(3046));
            RepositoryFactory.getLoginContext(context).toDownloadAct(1);
        });
        // Registers the MyDownloadInfoListener singleton with the download manager each time this
        // screen is created.
        AliyunDownloadManager.getInstance(context).addDownloadInfoListener(MyDownloadInfoListener.getInstance(context));
    }

    /**
     * Builds one AliyunDownloadMediaInfo per eligible row and hands the whole batch to
     * DownloadHelper.startDownloadAll.
     */
    private void downloadAll() {
        List<AliyunDownloadMediaInfo> downloadMediaInfos = new ArrayList<>();
        for (DownloadInfo downloadInfo : adapter.getData()
        ) {
            // Skips null rows and rows with an empty video id or a zero timetable id, because the
            // timetable id becomes the relId that later events use to find the row.
            if (downloadInfo ==null|| StringUtils.isEmpty(downloadInfo.getVideoId()) || downloadInfo.getCourseTimetableId()==0)continue;
            // Only rows with no status, Idle or Delete are queued; rows in any other status are
            // left untouched.
            if (downloadInfo.getmStatus()==null|| downloadInfo.getmStatus() == AliyunDownloadMediaInfo.Status.Idle || downloadInfo.getmStatus() == AliyunDownloadMediaInfo.Status.Delete) {
                AliyunDownloadMediaInfo downloadMediaInfo = new AliyunDownloadMediaInfo();
                downloadMediaInfo.setVid(downloadInfo.getVideoId());//视频id
                // relId ties the download record back to this row in onLoadTvListSuccess and
                // onMessageEvent.
                downloadMediaInfo.setRelId(downloadInfo.getCourseTimetableId());
                downloadMediaInfo.setTitle(downloadInfo.getResourceTitle());
                downloadMediaInfo.setCoverUrl(downloadInfo.getResourceCoverUrl());
                downloadMediaInfo.setTvName(downloadInfo.getTvTitle());
                downloadMediaInfo.setTvCoverUrl(downloadInfo.getCourseCoverUrl());
                // The course id as a string becomes tvId, the same key used by
                // getDownloadMediaInfoWithTvId here and by DownloadDetailAct.
                downloadMediaInfo.setTvId(String.valueOf(downloadInfo.getCourseId()));
                downloadMediaInfo.setQuality("FD");
                downloadMediaInfos.add(downloadMediaInfo);
            }
        }
        // If every row was skipped, no download starts and the user is told there is nothing to
        // download.
        if (downloadMediaInfos.size() > 0) {
            DownloadHelper.startDownloadAll(context,downloadMediaInfos);
            ToastUtil.showToast(context, "已添加到下载列表中");
        } else
            ToastUtil.showToast(context, "暂无可下载内容");
    }

    private void initView() {
        // Caps the list at screen height minus a 16:9 area as wide as the screen; on a 1080 by
        // 2340 screen that is 2340 - 607.5 = 1732.5.
        binding.maxHeight.setmMaxHeight(ScreenUtil.getScreenHeight(context) - (ScreenUtil.getScreenWidth(context) * 9f / 16f));
        // Tapping outside the list area closes the panel.
        binding.rlContainer.setOnClickListener(view -> finish());
        binding.tvMemorySize.setText(DownloadHelper.getMemorySizeHint(context));
        adapter = new DownLoadListAdapter(context, new DownLoadListAdapter.DownLoadClickListener() {
            @Override
            public void downLoadClick(DownloadInfo downloadInfo) {
                downloadTask(downloadInfo);
            }

            @Override
            public void itemClick(DownloadInfo downloadInfo) {
                // A row tap only retries rows in Error or Stop; the download button goes through
                // downloadTask whatever the status.
                if (downloadInfo.getmStatus() == AliyunDownloadMediaInfo.Status.Error || downloadInfo.getmStatus() == AliyunDownloadMediaInfo.Status.Stop) {
                    downloadTask(downloadInfo);
                }
            }
        });
        binding.rvWareList.setAdapter(adapter);
        binding.rvWareList.setEmptyText("正在加载");
    }

    /**
     * Applies the same three gates as the download-all button, but for a single row through
     * DownloadHelper.downloadVideo.
     */
    private void downloadTask(DownloadInfo downloadInfo) {
        if (!NetWatchdog.hasNet(getApplicationContext())) {
            ToastUtil.showToast(context, "请检查网络连接");
            return;
        }
        if (!DownloadHelper.hasEnoughMemorySize()) {
            CustomDialog.newInstance().setTitle("温馨提示").setMessage("你的可用空间仅剩" + DownloadHelper.getAvailableMemorySize() + ",请清理手机空间后再下载")
                    .setPositiveButton("知道了",null).show(getSupportFragmentManager(),null);
            return;
        }
        if (NetWatchdog.is4GConnected(getApplicationContext())&& !DownloadHelper.allowDownloadOn4g){
            CustomDialog.newInstance().setTitle("温馨提示").setMessage("你当前正在使用运营商网络下载，继续下载将产生流量费用")
                    .setPositiveButton("仍然继续",view -> DownloadHelper.downloadVideo(context, downloadInfo))
                    .setNegativeButton("取消下载",null)
                    .show(getSupportFragmentManager(),null);
        } else DownloadHelper.downloadVideo(context, downloadInfo);
    }

    private void getDownloadList() {
        // On success the progress view is removed by hideBaseFrameView, on failure by
        // hideProgressBar.
        showProgressBar();
        viewModel.getDownloadList(courseId, new ResponseObserver<List<DownloadInfo>>() {
            @Override
            public void onSuccess(List<DownloadInfo> downloadInfos) {
                binding.rvWareList.setEmptyText("暂无可下载课件");
                // With a null result the adapter is never filled and only the "暂无可下载课件" empty text
                // shows.
                if (downloadInfos != null)
                    AliyunDownloadManager.getInstance(context).getDownloadMediaInfoWithTvId(String.valueOf(courseId), new LoadDbTvListDatasListenerr() {
                        @Override
                        public void onLoadTvListSuccess(List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfos) {
                            // Every row gets the course title; for each row the local records are
                            // scanned and any record whose relId equals the row's timetable id
                            // copies its status and progress, the last match winning.
                            for (int i = 0; i < downloadInfos.size(); i++) {
                                downloadInfos.get(i).setTvTitle(courseTitle);
                                for (int j = 0; j < aliyunDownloadMediaInfos.size(); j++) {
                                    if (aliyunDownloadMediaInfos.get(j).getRelId() == downloadInfos.get(i).getCourseTimetableId()) {
                                        downloadInfos.get(i).setmStatus(aliyunDownloadMediaInfos.get(j).getStatus());
                                        downloadInfos.get(i).setmProgress(aliyunDownloadMediaInfos.get(j).getProgress());
                                    }
                                }
                            }
                            adapter.setData(downloadInfos);
                            // Refreshed here because the merged statuses follow a read of local
                            // download records.
                            binding.tvMemorySize.setText(DownloadHelper.getMemorySizeHint(context));
                        }
                    });
                hideBaseFrameView();
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                // The error view's retry action calls this method again, repeating the whole load.
                showErrorView(error.getErrorCode(),view -> getDownloadList());
            }
        });
    }

    /**
     * 处理发送过来的消息
     *
     * @param messageEvent
     */
    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Each of these codes carries an AliyunDownloadMediaInfo body; every row with the same
        // timetable id gets its status and progress and is redrawn alone.
        if (messageEvent.getCode() == 3094 ||
                messageEvent.getCode() == 3089 ||
                messageEvent.getCode() == 3090 ||
                messageEvent.getCode() == 3091 ||
                messageEvent.getCode() == 3092 ||
                messageEvent.getCode() == 3095 ||
                messageEvent.getCode() == 3093) {
            AliyunDownloadMediaInfo mediaInfo = (AliyunDownloadMediaInfo) messageEvent.getMessageBody();
            if (mediaInfo != null) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (adapter.getData().get(i).getCourseTimetableId() == mediaInfo.getRelId()) {
                        adapter.getData().get(i).setmStatus(mediaInfo.getStatus());
                        adapter.getData().get(i).setmProgress(mediaInfo.getProgress());
                        adapter.updateData(adapter.getData().get(i));
                    }
                }
                // Only codes 3092 and 3095 also refresh the storage hint.
                if (messageEvent.getCode() == 3092 || messageEvent.getCode() == 3095)
                binding.tvMemorySize.setText(DownloadHelper.getMemorySizeHint(context));
            }
        }
        else if (messageEvent.getCode() == 3096){
            // Code 3096, posted by DownloadDetailAct after deleting all files, resets every row to
            // Idle with zero progress and redraws the whole list.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                adapter.getData().get(i).setmStatus(AliyunDownloadMediaInfo.Status.Idle);
                adapter.getData().get(i).setmProgress(0);
            }
            adapter.notifyDataSetChanged();
            binding.tvMemorySize.setText(DownloadHelper.getMemorySizeHint(context));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Left empty, so the base class window setup, which the other download screens run through
     * super, does not run here.
     */
    @Override
    public void initWindow() {

    }
}

/*
 * Lists the downloadable items of one course, fetched by DownloadViewModel for the "courseId"
 * extra and merged with local download state before being shown in DownLoadListAdapter. Local
 * state is matched by equating a stored item's relId with a row's courseTimetableId, and that same
 * pairing drives later status updates in onMessageEvent. Single-item and download-all actions pass
 * the same gates in order: a network must exist, storage must suffice, and on a mobile connection
 * the user must confirm unless DownloadHelper.allowDownloadOn4g is set. Event code 3096 resets
 * every row to Idle.
 */
package com.syremex.audiobase.download.activity;

import android.os.Bundle;

import com.aliyun.player.alivcplayerexpand.bean.DownloadInfo;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbTvListDatasListenerr;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.syremex.audiobase.BR;
import com.syremex.audiobase.R;
import com.syremex.base.alivideo.listener.MyDownloadInfoListener;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.audiobase.databinding.AudiomoudleLayoutDownloadListBinding;
import com.syremex.base.download.DownLoadListAdapter;
import com.syremex.base.download.DownloadHelper;
import com.syremex.audiobase.download.viewmodel.DownloadViewModel;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;

public class DownloadWareListAct extends BaseActivity<AudiomoudleLayoutDownloadListBinding, DownloadViewModel> {
    private DownLoadListAdapter adapter;
    /**
     * Defaults to 0 when the extra is absent; used for the server request and, as a string, as the
     * tvId for the local lookup and for queued items.
     */
    private int courseId;
    /**
     * Copied into each fetched row's tvTitle, which downloadAll later sends as the item's tvName.
     */
    private String courseTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.audiomoudle_layout_download_list;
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
        // Runs after initView because its callbacks write to the adapter and the empty text set
        // there.
        getDownloadList();
    }

    private void initListener() {
        // Gates are checked in order and the first failure wins; on a mobile network without
        // permission, only the dialog's continue button starts downloadAll.
        binding.tvDownloadAll.setOnClickListener(v -> {
            if (!NetWatchdog.hasNet(this)) {
                ToastUtil.showToast(context, "请检查网络连接");
            } else if (!DownloadHelper.hasEnoughMemorySize()) {
                CustomDialog.newInstance().setTitle("温馨提示")
                        .setMessage("你的可用空间仅剩" + DownloadHelper.getAvailableMemorySize() + ",请清理手机空间后再下载")
                        .setPositiveButton("知道了", null)
                        .show(getSupportFragmentManager(), null);
            } else if (NetWatchdog.is4GConnected(this) && !DownloadHelper.allowDownloadOn4g) {
                CustomDialog.newInstance()
                        .setTitle("温馨提示")
                        .setMessage("你当前正在使用运营商网络下载，继续下载将产生流量费用")
                        .setPositiveButton("仍然继续", view -> downloadAll())
                        .setNegativeButton("取消下载", null)
                        .show(getSupportFragmentManager(), null);
            } else {
                downloadAll();
            }
        });

        binding.tvEnterMyDownload.setOnClickListener(view -> {
            //跳转到我的下载列表
            EventBusUtils.post(new MessageEvent<>(3045));
            EventBusUtils.post(new MessageEvent<>(3046));
            // Posts codes 3045 and 3046 before asking the login context to open the download
            // screen with argument 1.
            RepositoryFactory.getLoginContext(context).toDownloadAct(1);
        });

        //注册视频下载监听事件
        AliyunDownloadManager.getInstance(context).addDownloadInfoListener(MyDownloadInfoListener.getInstance(context));

    }

    /**
     * Queues only rows with a video id, a nonzero timetable id and status Idle, Delete or null, so
     * items already queued, running, stopped, failed or complete are skipped. For rows with
     * statuses Idle, Complete and null, two items are queued. Each item's relId is the row's
     * timetable id, the key later used to match status events, and its tvId is the course id as a
     * string.
     */
    private void downloadAll() {
        List<AliyunDownloadMediaInfo> mediaInfos = new ArrayList<>();
        for (DownloadInfo info : adapter.getData()) {
            if (info != null && !StringUtils.isEmpty(info.getVideoId()) && info.getCourseTimetableId() != 0) {
                if (info.getmStatus() == AliyunDownloadMediaInfo.Status.Idle
                        || info.getmStatus() == AliyunDownloadMediaInfo.Status.Delete
                        || info.getmStatus() == null) {
                    AliyunDownloadMediaInfo mediaInfo = new AliyunDownloadMediaInfo();
                    mediaInfo.setVid(info.getVideoId());
                    mediaInfo.setRelId(info.getCourseTimetableId());
                    mediaInfo.setTitle(info.getResourceTitle());
                    mediaInfo.setCoverUrl(info.getResourceCoverUrl());
                    mediaInfo.setTvName(info.getTvTitle());
                    mediaInfo.setTvCoverUrl(info.getCourseCoverUrl());
                    mediaInfo.setTvId(String.valueOf(info.getCourseId()));
                    // Every item in this batch is requested with the same fixed quality string.
                    mediaInfo.setQuality("FD");
                    mediaInfos.add(mediaInfo);
                }
            }
        }
        // One batch call for all items; with none eligible only a toast is shown.
        if (mediaInfos.size() > 0) {
            DownloadHelper.startDownloadAll(context, mediaInfos);
            ToastUtil.showToast(context, "已添加到下载列表中");
        } else {
            ToastUtil.showToast(context, "暂无可下载内容");
        }
    }

    private void initView() {


        // Caps the list height at the screen height minus a 16:9 area at screen width; a 1080 by
        // 2340 screen gives 2340 - 9 * 1080 / 16 = 1732.5 pixels.
        binding.maxHeight.setmMaxHeight(ScreenUtil.getScreenHeight(context) - 9f * ScreenUtil.getScreenWidth(context) / 16f);
        // Tapping the outer container closes the screen.
        binding.rlContainer.setOnClickListener(v -> finish());
        binding.tvMemorySize.setText(DownloadHelper.getMemorySizeHint(context));
        adapter = new DownLoadListAdapter(context, new DownLoadListAdapter.DownLoadClickListener() {
            @Override
            public void downLoadClick(DownloadInfo downloadInfo) {
                downloadTask(downloadInfo);
            }

            @Override
            public void itemClick(DownloadInfo downloadInfo) {
                // A row tap retries only Error or Stop items, while the download button always
                // goes through downloadTask.
                if (downloadInfo.getmStatus() == AliyunDownloadMediaInfo.Status.Error || downloadInfo.getmStatus() == AliyunDownloadMediaInfo.Status.Stop) {
                    downloadTask(downloadInfo);
                }
            }
        });
        binding.rvWareList.setAdapter(adapter);
        binding.rvWareList.setEmptyText("正在加载");
    }

    /**
     * Same gates as download-all for one row, with network checks made against the application
     * context; DownloadHelper.downloadVideo receives the row itself.
     */
    private void downloadTask(DownloadInfo downloadInfo) {
        if (!NetWatchdog.hasNet(getApplicationContext())) {
            ToastUtil.showToast(context, "请检查网络连接");
        } else {

            if (!DownloadHelper.hasEnoughMemorySize()) {
                CustomDialog.newInstance().setTitle("温馨提示")
                        .setMessage("你的可用空间仅剩" + DownloadHelper.getAvailableMemorySize() + ",请清理手机空间后再下载")
                        .setPositiveButton("知道了", null)
                        .show(getSupportFragmentManager(), null);
            } else if (NetWatchdog.is4GConnected(getApplicationContext()) && !DownloadHelper.allowDownloadOn4g) {
                CustomDialog.newInstance()
                        .setTitle("温馨提示")
                        .setMessage("你当前正在使用运营商网络下载，继续下载将产生流量费用")
                        .setPositiveButton("仍然继续", view -> DownloadHelper.downloadVideo(context, downloadInfo))
                        .setNegativeButton("取消下载", null)
                        .show(getSupportFragmentManager(), null);
            } else {
                DownloadHelper.downloadVideo(context, downloadInfo);
            }
        }
    }

    /**
     * 获取可下载视频列表
     */
    private void getDownloadList() {
        // The server list is shown only after local states are merged inside the manager callback;
        // the storage hint is refreshed at the same time.
        showProgressBar();
        viewModel.getDownloadList(courseId, new ResponseObserver<List<DownloadInfo>>() {

            @Override
            public void onSuccess(List<DownloadInfo> data) {
                binding.rvWareList.setEmptyText("暂无可下载课件");
                // A null result leaves the adapter untouched, so the empty text set above is what
                // remains.
                if (data != null) {
                    //获取已下载的数据，控制下载状态
                    AliyunDownloadManager instance = AliyunDownloadManager.getInstance(context);
                    instance.getDownloadMediaInfoWithTvId(String.valueOf(courseId), new LoadDbTvListDatasListenerr() {
                        @Override
                        public void onLoadTvListSuccess(List<AliyunDownloadMediaInfo> infos) {
                            // Each row is checked against every stored item, so the cost is rows
                            // times stored items; if two stored items share a relId the later
                            // one's status and progress win.
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setTvTitle(courseTitle);
                                for (int j = 0; j < infos.size(); j++) {
                                    if (infos.get(j).getRelId() == data.get(i).getCourseTimetableId()) {

                                        data.get(i).setmStatus(infos.get(j).getStatus());
                                        data.get(i).setmProgress(infos.get(j).getProgress());

                                    }
                                }
                            }
                            adapter.setData(data);
                            binding.tvMemorySize.setText(DownloadHelper.getMemorySizeHint(context));
                        }
                    });
                }
                hideBaseFrameView();
            }

            @Override
            public void onFail(RxError mError) {
                hideProgressBar();
                // Retry re-runs the whole load, including the local merge.
                showErrorView(mError.getErrorCode(), view -> getDownloadList());
            }
        });
    }

    @Override
    public void onMessageEvent(com.syremex.base.event.MessageEvent event) {
        super.onMessageEvent(event);

        // For these codes the body is cast to AliyunDownloadMediaInfo and every row whose
        // timetable id equals its relId gets the new status and progress; codes 3092 and 3095 also
        // refresh the storage hint.
        if (event.getCode() == 3094
                || event.getCode() == 3089
                || event.getCode() == 3090
                || event.getCode() == 3091
                || event.getCode() == 3092
                || event.getCode() == 3095
                || event.getCode() == 3093) {
            //当事件为状态改变时才进行刷新
            AliyunDownloadMediaInfo info = (AliyunDownloadMediaInfo) event.getMessageBody();
            if (info != null) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (adapter.getData().get(i).getCourseTimetableId() == info.getRelId()) {
                        adapter.getData().get(i).setmStatus(info.getStatus());
                        adapter.getData().get(i).setmProgress(info.getProgress());
                        adapter.updateData(adapter.getData().get(i));
                    }

                }
                if (event.getCode() == 3092 || event.getCode() == 3095) {
                    binding.tvMemorySize.setText(DownloadHelper.getMemorySizeHint(context));
                }
            }
        } else if (event.getCode() == 3096) {
            // Code 3096 needs no body: every row goes back to Idle with progress 0, followed by a
            // full adapter refresh and a new storage hint.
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
     * Left empty, so the base class's window setup does not run for this activity.
     */
    @Override
    public void initWindow() {

    }
}

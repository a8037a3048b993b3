/*
 * Shows the downloaded items of one course, keyed by the "tvId" intent extra, and keeps that list
 * current while the screen is open. refreshData asks AliyunDownloadManager for stored items with
 * that id and hands them to DownloadDetailAdapter, finishing the activity when none remain. A
 * download listener registered in initView and removed in onDestroy reloads the list when an item
 * with the same id completes or is deleted. The title's right button deletes every listed item
 * after confirmation, posts event code 3096 and closes the screen.
 */
package com.syremex.audiobase.download.activity;

import android.os.Bundle;

import com.aliyun.player.alivcplayerexpand.util.database.LoadDbTvListDatasListenerr;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadInfoListener;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.bean.ErrorCode;
import com.syremex.audiobase.R;
import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.audiobase.databinding.AudiomoudleActDownloadDetailBinding;
import com.syremex.base.download.adapter.DownloadDetailAdapter;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.ProgressBarDialog;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;

import java.util.List;

/**
 * 课程下载详情页面
 */
public class DownloadDetailAct extends BaseActivity<AudiomoudleActDownloadDetailBinding, ActivityViewModel> {
    private DownloadDetailAdapter adapter;
    /**
     * Compared with getTvId() of each listener callback item, so events for other courses are
     * ignored.
     */
    private String _tvId;

    @Override
    protected int getLayoutId() {
        return R.layout.audiomoudle_act_download_detail;
    }

    @Override
    protected ActivityViewModel createViewModel() {
        return null;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _tvId = getIntent().getStringExtra("tvId");
        initView();
        initListener();
    }

    private void initListener() {

        // Debounced so rapid taps open only one dialog; with an empty list the tap does nothing.
        ClickUtils.applySingleDebouncing(binding.downloadTitle.tvRight, view -> {
            if (adapter != null && adapter.getItemCount() > 0) {
                CustomDialog.newInstance()
                        .setTitle("温馨提示")
                        .setMessage("课件删除后不可恢复，确定要删除所有课件吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定",
                                view1 -> {
                                    ProgressBarDialog.show(_this);
                                    // Deletes exactly the items the adapter holds at confirmation
                                    // time; the completion callback dismisses the progress dialog,
                                    // posts code 3096 and finishes the activity.
                                    AliyunDownloadManager.getInstance(context).deleteLoadedFiles(adapter.getList(),
                                            () -> {
                                                ProgressBarDialog.disMiss();
                                                EventBusUtils.post(new MessageEvent<>(3096));
                                                finish();
                                            });
                                })
                        .show(getSupportFragmentManager(), "deletevideos");
            }
        });
    }

    private void initView() {
        binding.downloadTitle.titleContent.setText("下载详情");
        binding.downloadTitle.tvRight.setText("全部删除");

        binding.downloadTitle.rlBack.setOnClickListener(view -> finish());

        adapter = new DownloadDetailAdapter(_this);
        binding.rvDownload.setEmptyText("暂无内容", 150);
        binding.rvDownload.setAdapter(adapter);

        refreshData();
        // Registered only after the first load has been requested; onDestroy removes the same
        // instance.
        AliyunDownloadManager.getInstance(_this).addDownloadInfoListener(listener);

    }

    /**
     * Only onCompletion and onDelete act; every other callback is empty, so start, progress, stop
     * and error events leave this list unchanged.
     */
    private AliyunDownloadInfoListener listener = new AliyunDownloadInfoListener() {


        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfos) {

        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo downloadMediaInfo) {

        }

        @Override
        public void onStart(AliyunDownloadMediaInfo downloadMediaInfo) {

        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo downloadMediaInfo, int i) {

        }

        @Override
        public void onStop(AliyunDownloadMediaInfo downloadMediaInfo) {

        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo downloadMediaInfo) {
            if (downloadMediaInfo != null && downloadMediaInfo.getTvId().equals(_tvId)) {
                refreshData();
            }

        }

        @Override
        public void onWait(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

        }

        @Override
        public void onError(AliyunDownloadMediaInfo downloadMediaInfo, ErrorCode errorCode, String s, String s1) {

        }

        @Override
        public void onDeleteAll() {

        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo downloadMediaInfo) {
            // Each matching deletion shows a toast and reloads; when the last item is gone the
            // reload gets an empty list and finishes the activity.
            if (downloadMediaInfo != null && downloadMediaInfo.getTvId().equals(_tvId)) {
                ToastUtil.showToast(context, "课件删除成功");
                refreshData();

            }
        }

        @Override
        public void onNext(AliyunDownloadMediaInfo downloadMediaInfo) {

        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

        }
    };

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so the manager no longer calls back into this activity.
        AliyunDownloadManager.getInstance(this).removeDownloadInfoListener(listener);
        super.onDestroy();
    }

    /**
     * Shows a progress dialog, then loads stored items for _tvId through the manager callback. An
     * empty result calls finish(), but the same callback still passes the list to the adapter and
     * dismisses the dialog, so it is not left showing.
     */
    private void refreshData() {
        ProgressBarDialog.show(_this);
        AliyunDownloadManager.getInstance(this).getLoadedDatas_byTvid(_tvId, new LoadDbTvListDatasListenerr() {
            @Override
            public void onLoadTvListSuccess(List<AliyunDownloadMediaInfo> mediaInfos) {
                if (mediaInfos.size() == 0) {
                    finish();
                }
                adapter.setData(mediaInfos);
                ProgressBarDialog.disMiss();
            }
        });
    }
}

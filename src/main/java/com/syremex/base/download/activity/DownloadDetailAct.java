/*
 * Lists the downloaded items of one course, identified by the "tvId" intent extra and loaded
 * through AliyunDownloadManager into a DownloadDetailAdapter. A download info listener is
 * registered at setup and removed in onDestroy; it reloads the list when a completion or deletion
 * for the same tvId arrives. The "delete all" button asks for confirmation, deletes every file in
 * the adapter's list, then posts MessageEvent 3096 and closes. Each reload closes the screen once
 * no items remain.
 */
package com.syremex.base.download.activity;

import android.os.Bundle;

import com.aliyun.player.alivcplayerexpand.util.database.LoadDbTvListDatasListenerr;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadInfoListener;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.bean.ErrorCode;
import com.syremex.base.R;
import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.databinding.ActDownloadDetailBinding;
import com.syremex.base.download.adapter.DownloadDetailAdapter;
import com.syremex.base.event.MessageEvent;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.ProgressBarDialog;

import java.util.List;

public class DownloadDetailAct extends BaseActivity<ActDownloadDetailBinding, ActivityViewModel> {
    /**
     * Read once in onCreate; used both as the query key for refreshData and as the filter for
     * listener callbacks.
     */
    private String tvId;
    private DownloadDetailAdapter adapter;
    private AliyunDownloadInfoListener listener = new AliyunDownloadInfoListener() {
        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> arg0) {

        }

        public void onStart(AliyunDownloadMediaInfo arg0) {

        }

        @Override
        public void onStop(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

        }

        public void onProgress(AliyunDownloadMediaInfo mediaInfo, int progress) {

        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo mediaInfo) {
           // Callbacks for other courses are ignored, so only a completion within this course
           // reloads the list.
           if (mediaInfo!=null&& mediaInfo.getTvId().equals(tvId))
            refreshData();
        }

        @Override
        public void onError(AliyunDownloadMediaInfo mediaInfo, ErrorCode arg1, String arg2, String arg3) {

        }

        @Override
        public void onWait(AliyunDownloadMediaInfo outMediaInfo) {

        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            if (aliyunDownloadMediaInfo!=null&& aliyunDownloadMediaInfo.getTvId().equals(tvId)) {
                // Shows one toast per deleted item of this course, then reloads, which closes the
                // screen once the last item is gone.
                ToastUtil.showToast(context, "课件删除成功");
                refreshData();
            }
        }

        @Override
        public void onDeleteAll() {
        }

        public void onAdd(AliyunDownloadMediaInfo mediaInfo) {
        }

        public void onFileProgress(AliyunDownloadMediaInfo mediaInfo) {

        }

        public void onNext(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.act_download_detail;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvId = getIntent().getStringExtra("tvId");
        initView();
        initListener();
    }

    private void initListener() {
        // Debounced so a burst of taps opens a single confirmation dialog.
        ClickUtils.applySingleDebouncing(binding.downloadTitle.tvRight, view -> {
            // Nothing happens when the list is empty or the adapter is not built yet.
            if (adapter != null && adapter.getItemCount() > 0)
                CustomDialog.newInstance().setTitle("温馨提示").setMessage("课件删除后不可恢复，确定要删除所有课件吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", view1 -> {
                            // The progress dialog stays up until the delete callback dismisses it.
                            ProgressBarDialog.show(_this);
                            AliyunDownloadManager.getInstance(context).deleteLoadedFiles(adapter.getList(), () -> {
                                ProgressBarDialog.disMiss();
                                // Code 3096 is handled in DownloadWareListAct by resetting every
                                // row to Idle with zero progress, keeping that list in step after
                                // the files are gone.
                                EventBusUtils.post(new MessageEvent<>(3096));
                                finish();
                            });
                        })
                        .show(getSupportFragmentManager(), "deletevideos");
        });
    }

    private void initView() {
        binding.downloadTitle.titleContent.setText("下载详情");
        binding.downloadTitle.tvRight.setText("全部删除");
        binding.downloadTitle.rlBack.setOnClickListener(view -> finish());
        adapter = new DownloadDetailAdapter(_this);
        binding.rvDownload.setEmptyText("暂无内容", 150);
        binding.rvDownload.setAdapter(adapter);
        // The first load runs before the listener is registered, so only events after setup
        // trigger further reloads.
        refreshData();
        AliyunDownloadManager.getInstance(_this).addDownloadInfoListener(listener);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the listener so the manager stops calling back into this destroyed activity
        // and its adapter.
        AliyunDownloadManager.getInstance(this).removeDownloadInfoListener(listener);
        super.onDestroy();
    }

    private void refreshData() {
        // Each reload shows the progress dialog; the load callback dismisses it.
        ProgressBarDialog.show(_this);
        AliyunDownloadManager.getInstance(this).getLoadedDatas_byTvid(tvId, new LoadDbTvListDatasListenerr() {
            @Override
            public void onLoadTvListSuccess(List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfos) {
                // On an empty result finish() is requested, but the lines below still run, so the
                // adapter is cleared and the dialog dismissed before the screen goes away.
                if (aliyunDownloadMediaInfos.size() == 0) {
                    //没有课件，返回主页面
                    finish();
                }
                adapter.setData(aliyunDownloadMediaInfos);
                ProgressBarDialog.disMiss();
            }
        });
    }

    @Override
    protected ActivityViewModel createViewModel() {
        return null;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }
}

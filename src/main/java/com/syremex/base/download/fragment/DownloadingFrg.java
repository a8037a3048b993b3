/*
 * Lists downloads that are not yet complete and lets the user start or pause them one at a time or
 * all together, with an editing mode for selecting and deleting rows. initView loads the rows from
 * the download database and must run before initListener, which reads the hosting DownLoadAct that
 * initView sets. After that, rows change through message events that update the adapter in place,
 * while viewModel.isLoading, isEditing and isEmpty drive the button states. Editing mode lives in
 * the static DownloadListAdapter.mIsEditing, which the adapter shares and onDestroy resets. Every
 * start request goes through download, which checks network, free space and mobile data in that
 * order.
 */
package com.syremex.base.download.fragment;

import android.os.Bundle;
import android.view.View;

import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbDatasListener;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.syremex.base.BR;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.alivideo.listener.MyDownloadInfoListener;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.databinding.FrgDownloadingBinding;
import com.syremex.base.download.DownloadHelper;
import com.syremex.base.download.activity.DownLoadAct;
import com.syremex.base.download.adapter.DownloadListAdapter;
import com.syremex.base.download.viewmodel.DownloadingViewModel;
import com.syremex.base.event.MessageEvent;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class DownloadingFrg extends BaseFragment<FrgDownloadingBinding, DownloadingViewModel> {
    private DownloadListAdapter adapter;
    private DownLoadAct activity;
    /**
     * Mirrors the select-all label. isSelectAll resyncs it from the rows, so the next toggle in
     * allSelectedOrUnSelected flips from the real state.
     */
    private boolean mIsAllSelected; //是否全选
    @Override
    protected int getLayoutId() {
        return R.layout.frg_downloading;
    }

    @Override
    protected int getVariableId() {
        return BR.downloading;
    }


    @Override
    protected DownloadingViewModel createFragmentViewModel() {
        return new DownloadingViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
    }

    private void initListener() {
        // The top button enters editing mode, while the Cancel view, which lives in the activity's
        // layout, leaves it.
        binding.rlClearAllTop.setOnClickListener(view -> changeEditing(true));
        activity.getBinding().tvCancel.setOnClickListener(view -> changeEditing(false));
        ClickUtils.applySingleDebouncing(binding.tvSelectAll, 1200, view -> allSelectedOrUnSelected());
        // Selected rows are counted first, so the confirm dialog appears only when something is
        // selected; deletion runs only from its positive button.
        ClickUtils.applySingleDebouncing(binding.tvClearAllBottom, view -> {
            int selectCount = 0;
            for (AliyunDownloadMediaInfo info : adapter.getDatas()) {
                if (info.isSelected()) {
                    selectCount++;
                }
            }
            if (selectCount == 0) {
                ToastUtil.showToast(context, "请选择要删除的文件");
            } else {
                CustomDialog.newInstance().setTitle("温馨提示")
                        .setMessage("确定清空所选择的课件吗？")
                        .setPositiveButton("确定", view1 -> deleteItem())
                        .setNegativeButton("取消", null)
                        .show(getChildFragmentManager(), null);
            }
        });
        // One button acts as pause-all or start-all, depending on isLoading.
        ClickUtils.applySingleDebouncing(binding.rlPauseAll,1200, view -> {
            // When idle and either offline or short of space, download is called only to show its
            // toast or dialog. Returning here leaves isLoading and the row statuses untouched, so
            // the button does not switch to a loading state that cannot start.
            if (!viewModel.isLoading.get() && (!NetWatchdog.hasNet(context) || !DownloadHelper.hasEnoughMemorySize())) {
                download(true, null);
                return;
            }
            // The flag is toggled first, and the statuses written below follow its new value: true
            // sets every row to Wait, false sets every row to Stop.
            viewModel.isLoading.set(!viewModel.isLoading.get());
            for (int i = 0; i < adapter.getDatas().size(); i++) {
                AliyunDownloadMediaInfo downloadMediaInfo = adapter.getDatas().get(i);
                downloadMediaInfo.setStatus(viewModel.isLoading.get() ? AliyunDownloadMediaInfo.Status.Wait : AliyunDownloadMediaInfo.Status.Stop);
            }
            adapter.notifyDataSetChanged();
            if (!viewModel.isLoading.get()) {
                //暂停全部下载
                AliyunDownloadManager.getInstance(BaseApplication._application).pauseDownload();
            } else {
                download(true, null);
            }

        });


        // In editing mode a tap toggles that row's selection and refreshes only that row with
        // payload 1. Otherwise, Stop or Error rows are restarted through download, and any other
        // status is paused.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            AliyunDownloadMediaInfo info = adapter.getDatas().get(position);
            if (DownloadListAdapter.mIsEditing) {
                info.setSelected(!info.isSelected());
                binding.tvSelectAll.setText(isSelectAll() ? "取消全选" : "全选");
                adapter.notifyItemChanged(position, 1);
            } else {
                if (info.getStatus() == AliyunDownloadMediaInfo.Status.Stop || info.getStatus() == AliyunDownloadMediaInfo.Status.Error) {
                    download(false, info);
                } else {
                    AliyunDownloadManager.getInstance(BaseApplication._application).pauseDownload(info);
                }
            }
        });
        // Registered on each onViewCreated, using the instance returned by
        // MyDownloadInfoListener.getInstance.
        AliyunDownloadManager.getInstance(BaseApplication._application)
                .addDownloadInfoListener(MyDownloadInfoListener.getInstance(context));
    }

    private void initView() {
        adapter = new DownloadListAdapter(context);
        binding.rvDownLoading.setAdapter(adapter);
        binding.rvDownLoading.setEmptyText("暂无下载内容", 150);

        // Must be assigned here because initListener, which runs right after initView, calls
        // activity.getBinding(). The cast assumes the host is a DownLoadAct.
        activity = (DownLoadAct) getActivity();
        // Rows arrive asynchronously, so the adapter has no rows until this callback fills it.
        AliyunDownloadManager.getInstance(BaseApplication._application).findDatasByDb_no_complete(new LoadDbDatasListener() {
            @Override
            public void onLoadSuccess(List<AliyunDownloadMediaInfo> dataList) {
                if (dataList != null) {
                    for (int i = 0; i < dataList.size(); i++) {
                        AliyunDownloadMediaInfo aliyunDownloadMediaInfo = dataList.get(i);
                        // Any row in Start, Wait or Prepare marks the screen as loading; nothing
                        // in this loop sets the flag back to false.
                        if (aliyunDownloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Start ||
                                aliyunDownloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Wait ||
                                aliyunDownloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Prepare) {
                            viewModel.isLoading.set(true);
                        }
                        //检查数据库中下载完成的，但是状态却不是完成状态的bug
                        if (aliyunDownloadMediaInfo.getProgress() == 100 && aliyunDownloadMediaInfo.getStatus() != AliyunDownloadMediaInfo.Status.Complete) {
                            dataList.get(i).setStatus(AliyunDownloadMediaInfo.Status.Complete);
                            DatabaseManager.getInstance().update(dataList.get(i));
                            dataList.remove(i);
                            i--;
                        }
                    }
                    // Emptiness is computed after those removals, so a list made only of such rows
                    // counts as empty.
                    viewModel.isEmpty.set(dataList.size() == 0);
                    adapter.setData(dataList);
                    binding.tvMemorySize.setText(DownloadHelper.getMemorySizeHint(context));
                }

            }
        });

    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // For these single-item updates the adapter applies the change, and isLoading is
        // recomputed from all rows so the pause-all button matches.
        if (messageEvent.getCode() == 3094 || messageEvent.getCode() == 3089 || messageEvent.getCode() == 3090 || messageEvent.getCode() == 3091 || messageEvent.getCode() == 3093) {
            AliyunDownloadMediaInfo aliyunDownloadMediaInfo = (AliyunDownloadMediaInfo) messageEvent.getMessageBody();
            adapter.updateData(aliyunDownloadMediaInfo);
            //更新底部按钮状态
            viewModel.isLoading.set(DownloadHelper.haveLoading(adapter.getDatas()));
        } else if (messageEvent.getCode() == 3092) {
            AliyunDownloadMediaInfo aliyunDownloadMediaInfo = (AliyunDownloadMediaInfo) messageEvent.getMessageBody();
            adapter.updateData(aliyunDownloadMediaInfo);
            // An empty list leaves editing mode so the editing controls are not left showing with
            // nothing to select. The storage hint is then refreshed.
            if (adapter.getDatas().size() == 0) {
                changeEditing(false);
            }
            binding.tvMemorySize.setText(DownloadHelper.getMemorySizeHint(context));
        } else if (messageEvent.getCode() == 3095) {
            AliyunDownloadMediaInfo aliyunDownloadMediaInfo = (AliyunDownloadMediaInfo) messageEvent.getMessageBody();
            adapter.updateData(aliyunDownloadMediaInfo);
            if (adapter.getDatas().size() == 0) {
                changeEditing(false);
            }
            binding.tvMemorySize.setText(DownloadHelper.getMemorySizeHint(context));
        }

    }

    /**
     * Only asks the manager to delete each selected file; this method does not change the
     * adapter's list itself.
     */
    private void deleteItem() {
        for (AliyunDownloadMediaInfo info : adapter.getDatas()) {
            if (info.isSelected()) {
                AliyunDownloadManager.getInstance(BaseApplication._application).deleteFile(info);
            }
        }
    }

    /**
     * The static flag is written first and every view state reads from it. isEmpty and isLoading
     * are recomputed because rows may have changed while editing.
     */
    private void changeEditing(boolean editing) {
        DownloadListAdapter.mIsEditing = editing;
        activity.getBinding().tvCancel.setVisibility(DownloadListAdapter.mIsEditing ? View.VISIBLE : View.GONE);
        adapter.setEditing(DownloadListAdapter.mIsEditing);
        viewModel.isEditing.set(DownloadListAdapter.mIsEditing);
        viewModel.isEmpty.set(adapter.getDatas().size() == 0);
        viewModel.isLoading.set(DownloadHelper.haveLoading(adapter.getDatas()));
    }

    /**
     * With zero rows the count 0 equals size 0, so this reports all selected.
     */
    private boolean isSelectAll() {
        int i = 0;
        for (int j = 0; j < adapter.getDatas().size(); j++) {
            AliyunDownloadMediaInfo entity = adapter.getDatas().get(j);
            if (entity.isSelected()) {
                i++;
            }
        }
        mIsAllSelected = i == adapter.getDatas().size();
        return mIsAllSelected;
    }
    /**
     * Flips the stored flag rather than counting rows, relying on isSelectAll to keep it in step
     * with single taps. The cast assumes getDatas returns an ArrayList.
     */
    private void allSelectedOrUnSelected() {
        mIsAllSelected = !mIsAllSelected;
        binding.tvSelectAll.setText(mIsAllSelected ? "取消全选" : "全选");
        ArrayList<AliyunDownloadMediaInfo> mDatas = (ArrayList<AliyunDownloadMediaInfo>) adapter.getDatas();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mIsAllSelected) {
                mDatas.get(i).setSelected(true);
            } else {
                mDatas.get(i).setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this reset, the static flag would leave the next adapter in editing mode.
        DownloadListAdapter.mIsEditing = false;
    }


    /**
     * isAll starts every adapter row through startDownloadAll. Otherwise only info is started, and
     * a null info does nothing.
     */
    private void download(boolean isAll, AliyunDownloadMediaInfo info) {
        if (!NetWatchdog.hasNet(context)) {
            ToastUtil.showToast(context, "请检查网络连接");
            return;
        }
        //检查可用空间
        if (!DownloadHelper.hasEnoughMemorySize()) {
            // Stops after showing the available space, so nothing starts while storage is short.
            CustomDialog.newInstance().setTitle("温馨提示")
                    .setMessage("你的可用空间仅剩" + DownloadHelper.getAvailableMemorySize() + ",请清理手机空间后再下载")
                    .setPositiveButton("知道了", null)
                    .show(getChildFragmentManager(), null);
            return;
        }
        //检查网络
        if (NetWatchdog.is4GConnected(context) && !DownloadHelper.allowDownloadOn4g) {
            //当前为4g网络下
            CustomDialog.newInstance().setTitle("温馨提示")
                    .setMessage("你当前正在使用运营商网络下载，继续下载将产生流量费用")
                    .setPositiveButton("仍然继续", view -> {
                        // Confirming on mobile data runs the same start logic as the branch below,
                        // and it leaves allowDownloadOn4g unchanged.
                        if (isAll) {
                            DownloadHelper.startDownloadAll(context, adapter.getDatas());
                        } else {
                            if (info != null) {
                                DownloadHelper.downloadVideo(context, info);
                            }
                        }
                    })
                    .setNegativeButton("取消下载", null)
                    .show(getChildFragmentManager(), null);
        } else {
            //非4g网络，或已允许4g网络下载
            if (isAll) {
                DownloadHelper.startDownloadAll(context, adapter.getDatas());
            } else {
                if (info != null) {
                    DownloadHelper.downloadVideo(context, info);
                }
            }
        }
    }
}

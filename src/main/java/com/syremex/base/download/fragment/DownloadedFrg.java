/*
 * Shows completed downloads as lists grouped by course, loaded through the download manager.
 * Loading runs once when the view is created and again whenever one of three message codes
 * arrives. Each time, a progress bar stays on screen until the grouped lists and the storage hint
 * are filled in.
 */
package com.syremex.base.download.fragment;

import android.os.Bundle;
import android.view.View;

import com.aliyun.player.alivcplayerexpand.util.database.LoadDbTvListListenerr;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.syremex.base.R;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.databinding.FrgDownloadedBinding;
import com.syremex.base.download.DownloadHelper;
import com.syremex.base.download.DownloadedAdapter;
import com.syremex.base.event.MessageEvent;

import java.util.List;

public class DownloadedFrg extends BaseFragment<FrgDownloadedBinding, FragmentViewModel> {
    private DownloadedAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_downloaded;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        binding.rvDownload.setEmptyText("暂无下载内容", 150);
        adapter = new DownloadedAdapter(context);
        binding.rvDownload.setAdapter(adapter);
        refreshData();
    }

    /**
     * The result comes back through a listener, so the adapter, the storage hint and
     * hideProgressBar are all updated inside onLoadSuccess. The listener shown has only this
     * success callback.
     */
    private void refreshData() {
        showProgressBar();
        //获取已经下载的，根据课程分组
        AliyunDownloadManager.getInstance(getActivity()).getLoadedDatas_GroupByCourse(new LoadDbTvListListenerr() {
            @Override
            public void onLoadSuccess(List<List<AliyunDownloadMediaInfo>> aliyunDownloadMediaInfos) {
                // The storage hint is recomputed on each reload, so it reflects free space after
                // whatever event triggered the refresh.
                binding.tvMemorySize.setText(DownloadHelper.getMemorySizeHint(context));
                adapter.setData(aliyunDownloadMediaInfos);
                hideProgressBar();
            }
        });
    }

    @Override
    protected FragmentViewModel createFragmentViewModel() {
        return null;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }


    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // The null guard protects the getCode calls below; the base class still receives the event
        // first.
        if (messageEvent == null) return;
        // Any of these three codes triggers a full reload rather than a per-item update. Code 3095
        // and code 3092 are also handled by DownloadingFrg, so both lists react to them.
        if (messageEvent.getCode() == 3096 || messageEvent.getCode() == 3095 || messageEvent.getCode() == 3092) {
            refreshData();
        }
    }
}

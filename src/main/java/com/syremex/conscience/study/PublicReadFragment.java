/*
 * Shows a paged list of shared-reading tasks for one group, and tapping an item opens a discussion
 * dialog for it. The group id travels through the arguments set by newInstance and is read in
 * onViewCreated before the adapter is built with it. The refresh list requests pages through
 * getReadTaskPage, which replaces the items on page 1 and appends them otherwise. Event codes 3276
 * and 3278 restart the list.
 */
package com.syremex.conscience.study;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.model.FrgViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.user.ReadTaskPageModel;
import com.syremex.base.widget.dialog.DialogDiscuss;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FrgFollowFansBinding;
import com.syremex.conscience.study.adapter.GroupReadItemAdapter;

public class PublicReadFragment extends BaseFragment<FrgFollowFansBinding, FrgViewModel> {
    private int groupId;
    private GroupReadItemAdapter readerAdapter;

    /**
     * The id is stored in the arguments so it is still there if the fragment is recreated;
     * onViewCreated reads it back.
     */
    public static PublicReadFragment newInstance(int groupId) {
        PublicReadFragment readFragment = new PublicReadFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("groupId", groupId);
        readFragment.setArguments(bundle);
        return readFragment;
    }

    @Override
    protected FrgViewModel createFragmentViewModel() {
        return new FrgViewModel(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, groupId keeps its default of 0.
        if (getArguments() != null) {
            groupId = getArguments().getInt("groupId");
        }
        initView();
    }

    private void initView() {
        //初始化适配器
        readerAdapter = new GroupReadItemAdapter(context, groupId);
        readerAdapter.setClickSuccessListener(new GroupReadItemAdapter.OnItemClickSuccessListener() {
            @Override
            public void onItemClickSuccess(ReadTaskPageModel task) {
                // The dialog gets the task's id as experienceId and a fixed comment type, and is
                // shown through the child manager so it belongs to this fragment.
                DialogDiscuss discuss = new DialogDiscuss();
                Bundle bundle = new Bundle();
                bundle.putInt("experienceId", task.getId());
                bundle.putInt("commentType", 20);
                discuss.setArguments(bundle);
                discuss.show(getChildFragmentManager(), null);
            }
        });
        binding.rvList.setAdapter(readerAdapter);
        // Refresh and load-more both go through getReadTaskPage; only the page index they pass
        // differs.
        binding.rvList.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                getReadTaskPage(pageIndex);
            }

            @Override
            public void loadMore(int pageIndex) {
                getReadTaskPage(pageIndex);
            }
        });
        // Pull-to-refresh is turned off; reloads come from the error retry and the list events
        // below.
        binding.rvList.getRefreshLayout().setEnableRefresh(false);
        binding.rvList.startOnce();
    }

    private void getReadTaskPage(final int pageIndex) {
        viewModel.getReadTaskPage(-1, groupId, pageIndex, 10, 1, new ResponseObserver<ListModel<ReadTaskPageModel>>() {

            @Override
            public void onSuccess(ListModel<ReadTaskPageModel> readTaskPageModelList) {
                // Page 1 replaces the items and any later page appends. For example, after pages 1
                // and 2 are shown, fetching page 1 again drops page 2's items.
                if (pageIndex == 1) {
                    readerAdapter.replace(readTaskPageModelList.getRecords());
                } else {
                    readerAdapter.append(readTaskPageModelList.getRecords());
                }
                binding.rvList.setEmptyText("暂无共读");
                // The second flag is true when this page came back with no records, for example an
                // empty page 3.
                binding.rvList.finishLoadData(true, readTaskPageModelList.getRecords().isEmpty());
            }

            @Override
            public void onFail(RxError rxError) {
                binding.rvList.finishLoadData(false, true);
                showErrorView(rxError.getErrorCode(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The page counter is reset before page 1 is requested, so later load-more
                        // calls count up from the start.
                        binding.rvList.resetPagerIndex();
                        getReadTaskPage(1);
                    }
                });
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent.getCode() == 3276
                || messageEvent.getCode() == 3278) {
            //刷新列表
            binding.rvList.start();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_follow_fans;
    }

    @Override
    protected int getVariableId() {
        return 49;
    }
}

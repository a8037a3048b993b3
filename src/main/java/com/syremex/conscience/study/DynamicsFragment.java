/*
 * Shows a paged list of dynamics for one group id, 20 records per page, loaded only through the
 * list's load-more callbacks. Page 1 replaces the adapter contents and later pages are appended.
 * Tapping an item opens a discussion dialog for its experience id. Bus events either add one to a
 * matching item's comment count or restart the list once the fragment is resumed.
 */
package com.syremex.conscience.study;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.model.FrgViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.group.GroupDtItemModel;
import com.syremex.base.widget.dialog.DialogDiscuss;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FrgFollowFansBinding;
import com.syremex.conscience.study.adapter.GroupDetailItemAdapter;

import java.util.List;

public class DynamicsFragment extends BaseFragment<FrgFollowFansBinding, FrgViewModel> {
    private GroupDetailItemAdapter itemAdapter;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int groupId;

    public static DynamicsFragment newInstance(int groupId) {
        DynamicsFragment fragment = new DynamicsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("groupId", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FrgViewModel createFragmentViewModel() {
        return new FrgViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return 49;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_follow_fans;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            groupId = getArguments().getInt("groupId");
        }
        initView();
    }

    private void initView() {
        itemAdapter = new GroupDetailItemAdapter(context);
        itemAdapter.setClickSuccessListener(new GroupDetailItemAdapter.OnItemClickSuccessListener() {
            @Override
            public void onItemClickSuccess(GroupDtItemModel item) {
                // The dialog is shown through the child fragment manager, so it is tied to this
                // fragment rather than the activity.
                DialogDiscuss dd = new DialogDiscuss();
                Bundle bundle = new Bundle();
                bundle.putInt("experienceId", item.getExperienceId());
                bundle.putInt("commentType", 11);
                dd.setArguments(bundle);
                dd.show(getChildFragmentManager(), null);
            }
        });
        binding.rvList.setAdapter(itemAdapter);
        binding.rvList.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                getDynamicsData(pageIndex);
            }

            @Override
            public void loadMore(int pageIndex) {
                getDynamicsData(pageIndex);
            }
        });
        // Pull-to-refresh is turned off, so new pages come only from load-more and the start
        // calls.
        binding.rvList.getRefreshLayout().setEnableRefresh(false);

        // This fragment never calls getDynamicsData directly from its lifecycle; every request
        // comes through the refresh listener above or the error-view retry.
        binding.rvList.startOnce();
    }

    public void getDynamicsData(int pageIndex) {
        // Sends the page index, page size 20, two fixed values of 2, and the group id.
        viewModel.getMiniExperienceByDataIdList(pageIndex, 20, 2, 2, groupId, new ResponseObserver<ListModel<GroupDtItemModel>>() {
            @Override
            public void onSuccess(ListModel<GroupDtItemModel> data) {
                if (pageIndex == 1) {
                    itemAdapter.replace(data.getRecords());
                } else {
                    itemAdapter.append(data.getRecords());
                }
                binding.rvList.setEmptyText("暂无动态");
                // The second argument is true when this page came back empty; for example, page 3
                // with 0 records reports an empty page.
                binding.rvList.finishLoadData(true, data.getRecords().isEmpty());
            }

            @Override
            public void onFail(RxError error) {
                binding.rvList.finishLoadData(false, true);
                showErrorView(error.getErrorCode(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Resetting the pager before fetching page 1 makes the list rebuild
                        // through replace instead of appending to stale pages.
                        binding.rvList.resetPagerIndex();
                        getDynamicsData(1);
                    }
                });
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getCode() == 3256) {
            // bump the comment count of the matching item
            Bundle bundle = event.getBundle();
            if (bundle != null){
                int dataId = bundle.getInt("dataId");
                List<GroupDtItemModel> items = itemAdapter.getItems();
                for (GroupDtItemModel model : items){
                    if (dataId == model.getExperienceId()){
                        model.setCommentsCount(model.getCommentsCount() + 1);
                        itemAdapter.notifyItemChanged(items.indexOf(model));
                        break;
                    }
                }
            }
        } else if (event.getCode() == 3277) {
            // Restarting the list is deferred through runOnResumed, so it runs once the fragment
            // is resumed.
            runOnResumed("refresh", new BaseActivity.ActivityResumeListener() {
                @Override
                public void onResume() {
                    binding.rvList.start();
                }
            });
        }
    }
}

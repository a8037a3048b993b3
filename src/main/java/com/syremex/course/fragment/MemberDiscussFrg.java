/*
 * Shows one member's discussion entries for a class group as a paged, pull-to-refresh list.
 * onViewCreated reads the two ids from the arguments. initRecycle then wires the adapter and the
 * refresh listener, and start() triggers the first load. Each load runs through loadDiscuss to
 * DiscussViewModel, and the reply goes back into the adapter. Entries posted as message events are
 * inserted without a reload.
 */
package com.syremex.course.fragment;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.MemberDiscuss;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.adapter.MemberDisAdapter;
import com.syremex.course.frgviewmodel.DiscussViewModel;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.FrgMemberDiscussBinding;

public class MemberDiscussFrg extends BaseFragment<FrgMemberDiscussBinding, DiscussViewModel> {

    private int userId;
    private int classGroupId;
    private MemberDisAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_member_discuss;
    }

    @Override
    protected int getVariableId() {
        return BR.discuss;
    }

    @Override
    protected DiscussViewModel createFragmentViewModel() {
        return new DiscussViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments both ids fall back to 0, and requests are still sent with those
        // values.
        userId = getArguments() != null ? getArguments().getInt("userId") : 0;
        classGroupId = getArguments() != null ? getArguments().getInt("classGroupId") : 0;
        initRecycle();
    }

    private void initRecycle() {
        binding.recycle.setEmptyText("暂无评价");
        adapter = new MemberDisAdapter(context);
        binding.recycle.setAdapter(adapter);
        binding.recycle.setHeighMatchParent();
        // Refresh and load-more both go to loadDiscuss with the page index the list supplies, so
        // only that index decides whether the old rows are dropped.
        binding.recycle.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int index) {
                loadDiscuss(index);
            }

            @Override
            public void loadMore(int index) {
                loadDiscuss(index);
            }
        });
        binding.recycle.start();
    }

    private void loadDiscuss(final int index) {
        viewModel.getMemberDiscuss(classGroupId, userId, index, 10, new ResponseObserver<ListModel<MemberDiscuss>>() {
            @Override
            public void onSuccess(ListModel<MemberDiscuss> memberDiscussListModel) {
                // Page 1 means a fresh list, so the old rows are cleared before the new records
                // are added; later pages append to what is shown.
                if (index == 1) {
                    adapter.clear();
                }
                adapter.setData(memberDiscussListModel.getRecords());
                // A page with fewer than 10 records is treated as the last one. For example, a
                // page returning 4 records passes true, while a full page of 10 passes false so
                // more can be loaded.
                binding.recycle.finishLoadData(true, memberDiscussListModel.getRecords().size() < 10);
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                // The retry handler shows the progress bar again and repeats the same page index,
                // so a failed page 3 is retried as page 3.
                showErrorView(rxError.getErrorCode(), view -> {
                    showProgressBar();
                    loadDiscuss(index);
                });
                binding.recycle.finishLoadData(false, true);
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Events with code 3083 carry a MemberDiscuss body, which is cast and inserted straight
        // into the adapter.
        if (messageEvent.getCode() == 3083) {
            MemberDiscuss discuss = (MemberDiscuss) messageEvent.getMessageBody();
            adapter.insertDiscuss(discuss);
        }
    }
}

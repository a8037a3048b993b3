/*
 * Lists a member's homework items for one course as a single flattened list. The four ids come
 * from the arguments. Each refresh asks ScoreViewModel for the groups of work and flattens every
 * group's work list into one list of children with alternating row colours. That list then
 * replaces the adapter contents. Paging is not used: load-more does nothing, and every load is
 * reported with the same completion flag.
 */
package com.syremex.course.fragment;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.course.MemberWorkingItem;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.adapter.MemberWorkingAdapter;
import com.syremex.course.frgviewmodel.ScoreViewModel;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.FrgMemberScoreBinding;

import java.util.ArrayList;
import java.util.List;

public class MemberScoreFrg extends BaseFragment<FrgMemberScoreBinding, ScoreViewModel> {

    private int userId;
    private int courseType;
    private int goodsId;
    private int courseId;
    private MemberWorkingAdapter memberWorkingAdapter;
    /**
     * Row background toggle. onSuccess resets it for each group, so any value left over from an
     * earlier load has no effect.
     */
    private boolean isWhite = false; // 背景颜色逻辑

    @Override
    protected int getLayoutId() {
        return R.layout.frg_member_score;
    }

    @Override
    protected int getVariableId() {
        return BR.score;
    }

    @Override
    protected ScoreViewModel createFragmentViewModel() {
        return new ScoreViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any missing argument, or a missing argument bundle, gives 0 for that id.
        userId = getArguments() != null ? getArguments().getInt("userId") : 0;
        courseType = getArguments() != null ? getArguments().getInt("courseType") : 0;
        goodsId = getArguments() != null ? getArguments().getInt("goodsId") : 0;
        courseId = getArguments() != null ? getArguments().getInt("courseId") : 0;
        initRecycle();
    }


    private void initRecycle() {
        binding.recyclerview.setEmptyText("暂无作业数据");
        memberWorkingAdapter = new MemberWorkingAdapter(context);
        binding.recyclerview.setAdapter(memberWorkingAdapter);
        // Refresh ignores the index because the whole list is fetched in one request.
        binding.recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int index) {
                loadScoreList();
            }

            @Override
            public void loadMore(int index) {
            }
        });
        binding.recyclerview.start();
    }

    private void loadScoreList() {
        viewModel.memberWorkingByUserId(goodsId, courseId, userId, courseType, new ResponseObserver<List<MemberWorkingItem>>() {
            @Override
            public void onSuccess(List<MemberWorkingItem> memberWorkingItems) {
                // Loading is finished before the result is checked, so an empty or null reply
                // still stops the refresh. It also clears the previous items from the adapter.
                binding.recyclerview.finishLoadData(true, true);
                if (memberWorkingItems == null || memberWorkingItems.size() <= 0) {
                    memberWorkingAdapter.replace(new ArrayList<MemberWorkingItem.MemberWorkingItemChild>());
                    return;
                }

                List<MemberWorkingItem.MemberWorkingItemChild> lits = new ArrayList<>();
                for (MemberWorkingItem memberWorkingItem : memberWorkingItems) {
                    // Null groups, and groups with a null or empty work list, are skipped, so they
                    // never shift the colour sequence.
                    if (memberWorkingItem == null || memberWorkingItem.getWorkList() == null || memberWorkingItem.getWorkList().size() <= 0)
                        continue;
                    // Colouring restarts for each group. A group of 3 children gets 0xffffffff,
                    // 0xfff5f5f5, 0xffffffff, and the next group begins at 0xffffffff again.
                    isWhite = true;
                    for (MemberWorkingItem.MemberWorkingItemChild child : memberWorkingItem.getWorkList()) {
                        child.setBackgroundColor(isWhite ? 0xffffffff : 0xfff5f5f5);
                        isWhite = !isWhite;
                        lits.add(child);
                    }
                }
                memberWorkingAdapter.replace(lits);
            }

            @Override
            public void onFail(RxError rxError) {
                // A failure also ends the loading state, with the same second flag as success, and
                // shows the error message as a toast. The rows already shown are left untouched.
                binding.recyclerview.finishLoadData(false, true);
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }
}

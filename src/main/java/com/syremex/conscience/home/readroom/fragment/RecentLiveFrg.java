/*
 * Hosts a paged refresh list backed by a MeetingViewModel. Both pull-to-refresh and load-more
 * requests go to loadList, carrying the page number the view supplies.
 */
package com.syremex.conscience.home.readroom.fragment;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FrgRecentliveBinding;
import com.syremex.conscience.home.readroom.viewmodel.MeetingViewModel;

public class RecentLiveFrg extends BaseFragment<FrgRecentliveBinding, MeetingViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.frg_recentlive;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected MeetingViewModel createFragmentViewModel() {
        return new MeetingViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Refresh and load-more share one handler; only the page argument tells them apart.
        binding.recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {
                loadList(page);
            }

            @Override
            public void loadMore(int page) {
                loadList(page);
            }
        });
        // Called only after the refresh listener is attached, so any load the view triggers from
        // here reaches loadList.
        binding.recyclerview.start();

    }

    private void loadList(int page) {

    }
}

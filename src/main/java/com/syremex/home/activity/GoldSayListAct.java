/*
 * Lists past daily quote posters in a two-column staggered grid with pull-to-refresh and paging.
 * Tapping a poster opens GoldSayAct for it with from set to 0. Every load goes through loadData,
 * which fetches one page and hands it to the adapter along with its page index. loadData then
 * tells RefreshRecyclerView whether the load succeeded and whether paging is done. Only the first
 * load shows the full progress bar; refresh and load-more rely on the list's own indicators.
 */
package com.syremex.home.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.home.DailyPoster;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.adapter.GoldListAdapter;
import com.syremex.home.databinding.ActivityGoldSayListBinding;

public class GoldSayListAct extends BaseActivity<ActivityGoldSayListBinding, ActViewModel> {

    private GoldListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gold_say_list;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.goldList;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.rlBack.setOnClickListener(v -> finish());
        binding.titleBar.titleContent.setText("每日金句");
        initView();
        loadData(1, true);
        initListener();
    }

    private void initView() {
        adapter = new GoldListAdapter(context);
        binding.rvList.setStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvList.setAdapter(adapter);
        binding.rvList.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pagerIndex) {
                // Refresh and load-more both call loadData with the page index the list supplies
                // and without the progress bar. The index passed on to setList is all that tells a
                // refresh apart from a load-more here.
                loadData(pagerIndex, false);
            }

            @Override
            public void loadMore(int pagerIndex) {
                loadData(pagerIndex, false);
            }
        });
    }

    private void initListener() {
        adapter.setGoldListener(new GoldListAdapter.GoldListener() {
            @Override
            public void clickGold(DailyPoster dailyPoster) {
                RepositoryFactory.getLoginContext(context).toGoldSayAct(dailyPoster, 0);
            }
        });
    }

    private void loadData(final int pagerIndex, boolean showLoad) {
        if (showLoad) {
            showProgressBar();
        }
        viewModel.dailyPosterDetailList(pagerIndex, new ResponseObserver<ListModel<DailyPoster>>() {
            @Override
            public void onSuccess(ListModel<DailyPoster> dailyPosterListModel) {}

            @Override
            public boolean onSuccessEnableNull(ListModel<DailyPoster> dailyPosterListModel) {
                hideBaseFrameView();
                if (dailyPosterListModel != null) {
                    adapter.setList(dailyPosterListModel.getRecords(), pagerIndex);
                }
                binding.rvList.setEmptyText("暂无数据");
                // The second argument is true when the result is null or has no records, so an
                // empty page is reported as the end of the data.
                binding.rvList.finishLoadData(true, dailyPosterListModel == null || dailyPosterListModel.getRecords().size() == 0);
                return true;
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                // Only a failed first page replaces the list with the error view. Its retry resets
                // the list's page index and reloads page 1 with the progress bar. A failed later
                // page just finishes the load and leaves the loaded items in place.
                if (pagerIndex == 1) {
                    showErrorView(error.getErrorCode(), v -> {
                        binding.rvList.resetPagerIndex();
                        loadData(1, true);
                    });
                }
                binding.rvList.finishLoadData(false, pagerIndex == 1);
            }
        });
    }
}

/*
 * Fragment that shows paged home-recommend items in a refreshable RecyclerView backed by
 * HomeRecommandAdapter, filtered by the company id, recommend state, type and user id read from
 * its arguments. onViewCreated reads the arguments, builds the list in initView, and then loads
 * page 1 with a progress bar. Pull-to-refresh and load-more call loadData with the page number the
 * list supplies. loadData replaces the rows for page 1 and appends them otherwise. A message event
 * with code 3269 reloads with a new company id, and every other event is passed to the adapter.
 */
package com.syremex.base.user.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.model.FrgViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.databinding.FrgUserContentBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.ListModel2;
import com.syremex.base.model.home.ItemHomeRecommand;
import com.syremex.base.user.adapter.HomeRecommandAdapter;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.voice.VoicePlayer;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public class UserContentFrg extends BaseFragment<FrgUserContentBinding, FrgViewModel> {

    private HomeRecommandAdapter adapter;
    //企业id
    private int companyId;
    private int recommendState;
    private int fromType;
    private int type;
    //查看某个用户id
    private int userId;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_user_content;
    }

    @Override
    protected int getVariableId() {
        return BR.userContent;
    }

    @Override
    protected FrgViewModel createFragmentViewModel() {
        return new FrgViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing keys read as 0; only companyId passes that default explicitly.
        companyId = getArguments().getInt("companyId", 0);
        recommendState = getArguments().getInt("recommendState");
        fromType = getArguments().getInt("fromType");
        type = getArguments().getInt("type");
        userId = getArguments().getInt("userId");
        initView();
        loadData(true, companyId, 1, recommendState, type, userId);
    }

    private void initView() {
        // The adapter is given the inner recycler view that rvContent wraps.
        adapter = new HomeRecommandAdapter((BaseActivity) getActivity(), null, binding.rvContent.getRecyclerView());
        adapter.setFromType(fromType);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rvContent.getLayoutParams();
        // List height is the screen height minus the status bar and 84 dp.
        layoutParams.height = ScreenUtil.getScreenHeight(context) - ScreenUtil.getStatusHeight(context) - ScreenUtil.dip2px(context, 84);
        // The layout's plain recyclerview is taken out of the container, leaving rvContent as the
        // list in use.
        binding.rlContainer.removeView(binding.recyclerview);
        // emptyView is registered as the list's empty view, with automatic display turned on.
        binding.rvContent.getRecyclerView().setEmptyView(binding.emptyView);
        binding.rvContent.getRecyclerView().setAutoShowEmptyView(true);
        binding.rvContent.getRecyclerView().setHideRecyclerView(false);
        binding.rvContent.setVisibility(View.VISIBLE);
        binding.rvContent.setAdapter(adapter);

        binding.rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item, the first included, gets an 8 dp top gap.
                outRect.top = ScreenUtil.dip2px(context, 8);
            }
        });
        binding.rvContent.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageNum) {
                // Refresh and load-more load without the progress bar; only the first load and the
                // error view's retry show it.
                loadData(false, companyId, pageNum, recommendState, type, userId);
            }

            @Override
            public void loadMore(int pageNum) {
                loadData(false, companyId, pageNum, recommendState, type, userId);
            }
        });
        // Pull-to-refresh is enabled only when fromType is 1.
        binding.rvContent.getRefreshLayout().setEnableRefresh(fromType == 1);
    }

    private void loadData(boolean isShowLoading, int companyId, int pageNum, int recommandState, int worksType, int userId) {
        if (isShowLoading) showProgressBar();
        viewModel.getHomePage(companyId, pageNum, recommandState, worksType, userId, new ResponseObserver<ListModel2<ItemHomeRecommand>>() {

            @Override
            public void onSuccess(ListModel2<ItemHomeRecommand> homeRecommandListModel) {
                hideBaseFrameView();
                // pageNum alone picks replace or append, so any page-1 load, from refresh(int) as
                // well, drops the old rows.
                if (pageNum == 1) {
                    adapter.replaceAll(homeRecommandListModel.getList());
                } else {
                    adapter.addAll(homeRecommandListModel.getList());
                }
                // Passes success plus whether this page came back empty, letting the list settle
                // its refresh or load-more state.
                binding.rvContent.finishLoadData(true, homeRecommandListModel.getList().isEmpty());
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                // Retry repeats the same request for the same page and shows the progress bar.
                showErrorView(null, null, error.getErrorCode(), R.color.transparent, view -> {
                    loadData(true, companyId, pageNum, recommandState, worksType, userId);
                });
                binding.rvContent.finishLoadData(false, false);
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // For code 3269 the event body must be an Integer holding a company id, because it is cast
        // directly.
        if (event.getCode() == 3269) {
            int companyIds = (int) event.getMessageBody();
            refresh(companyIds);
        } else {
            if (adapter != null) adapter.onMessageEvent(event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback on the shared VoicePlayer stops on pause, and onDestroyView releases it.
        VoicePlayer.getInstance().stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        VoicePlayer.getInstance().release();
    }

    public void refresh(int companyIds) {
        // 0 keeps the current companyId, while any other value replaces it; for example,
        // refresh(12) reloads page 1 for company 12.
        if (companyIds != 0) companyId = companyIds;
        // The page index and the no-more-data flag are reset so that load-more paging restarts
        // after this page-1 load.
        binding.rvContent.resetPagerIndex();
        binding.rvContent.getRefreshLayout().resetNoMoreData();
        loadData(false, companyId, 1, recommendState, type, userId);
    }

}

/*
 * Two-tab screen for live sessions: the first tab shows recent sessions and the second shows past
 * ones. The recent tab starts from the TrtcHomeTopBean passed to open and is refreshed through
 * queryLYQHome. The past tab holds a nested pager with an all list and a mine list, and each is
 * paged through loadPastLive with attendType 1 or 2. Both tab views are built in onCreate, and
 * both past lists start loading at once. Message events with either of two codes redraw the recent
 * list without a new request.
 */
package com.syremex.conscience.home.readroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.ListPagerAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.model.meeting.TrtcHomeTopBean;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActRecentLiveBinding;
import com.syremex.conscience.databinding.FrgPastliveBinding;
import com.syremex.conscience.home.readroom.adapter.RecentLiveAdapter;
import com.syremex.conscience.home.readroom.viewmodel.MeetingHistoryMV;

public class RecentLiveAct extends BaseActivity<ActRecentLiveBinding, MeetingHistoryMV> {
    /**
     * Kept as a field because the reply in loadHeaderData must end this list's loading state.
     */
    private RefreshRecyclerView recyclerView_recent;

    /**
     * Null when the screen is opened without the extra; it is replaced by each successful header
     * refresh.
     */
    private TrtcHomeTopBean trtcHomeTopBean;
    private RecentLiveAdapter recentAdapter;

    /**
     * Stored under the same key that onCreate reads back.
     */
    public static void open(Context activity, TrtcHomeTopBean trtcHomeTopBean) {
        Intent intent = new Intent(activity, RecentLiveAct.class);
        intent.putExtra("TrtcHomeTopBean", trtcHomeTopBean);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_recent_live;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected MeetingHistoryMV createViewModel() {
        return new MeetingHistoryMV(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // reservation state changed, refresh the recent list
        if (event.getCode() == 3220
                || event.getCode() == 3267) {
            // Redraws only the items already held; no data is fetched.
            recentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be read before makeRecentLiveView runs below, because that method fills the recent
        // list from this bean.
        trtcHomeTopBean = (TrtcHomeTopBean) getIntent().getSerializableExtra("TrtcHomeTopBean");
        binding.imgBack.setOnClickListener(v -> finish());

        // The order of the views sets the tab order, and it must match the title array on the next
        // lines.
        ListPagerAdapter listPagerAdapter = new ListPagerAdapter(makeRecentLiveView(), makePastLiveView());
        binding.viewpager.setAdapter(listPagerAdapter);
        binding.tabLayout.setViewPager(binding.viewpager, new String[]{"近期直播", "往期直播"});
    }

    private View makeRecentLiveView() {
        recyclerView_recent = RefreshRecyclerView.newRefreshRecyclerView(_this);
        recyclerView_recent.getRecyclerView().setLayoutManager(null);
        // Two columns, laid out vertically.
        recyclerView_recent.setStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView_recent.setEmptyText("无近期直播");
        recentAdapter = new RecentLiveAdapter(context);
        recyclerView_recent.setAdapter(recentAdapter);
        // Without a bean the list stays empty until a refresh succeeds.
        if (trtcHomeTopBean != null) {
            recentAdapter.replace(trtcHomeTopBean.getRecentLiveList());
        }
        // Only refresh reloads; loadMore does nothing, because the whole recent list comes from
        // one home query.
        recyclerView_recent.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                loadHeaderData();
            }

            @Override
            public void loadMore(int pageIndex) {
            }
        });
        recyclerView_recent.start();
        return recyclerView_recent;
    }

    private void loadHeaderData() {
        viewModel.queryLYQHome(new ResponseObserver<TrtcHomeTopBean>() {
            @Override
            public void onSuccess(TrtcHomeTopBean result) {
                // The bean is replaced with the fresh reply and the list is filled from it.
                trtcHomeTopBean = result;
                recentAdapter.replace(trtcHomeTopBean.getRecentLiveList());
                recyclerView_recent.finishLoadData(true, true);
            }

            @Override
            public void onFail(RxError error) {
                ToastUtil.showToast(_this, error.getMes());
                recyclerView_recent.finishLoadData(false, true);
            }
        });
    }

    private View makePastLiveView() {
        FrgPastliveBinding pastliveBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.frg_pastlive, null, false);
        RefreshRecyclerView recyclerView_all = RefreshRecyclerView.newRefreshRecyclerView(_this);
        recyclerView_all.setStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView_all.setEmptyText("无往期直播");
        RecentLiveAdapter adapter_all = new RecentLiveAdapter(context);
        recyclerView_all.setAdapter(adapter_all);
        recyclerView_all.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                // Type 1 asks for all past sessions.
                loadPastLive(pageIndex, 1, adapter_all, recyclerView_all);
            }

            @Override
            public void loadMore(int pageIndex) {
                loadPastLive(pageIndex, 1, adapter_all, recyclerView_all);
            }
        });

        RefreshRecyclerView recyclerView_me = RefreshRecyclerView.newRefreshRecyclerView(_this);
        recyclerView_me.setStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView_me.setEmptyText("无往期直播");
        RecentLiveAdapter adapter_me = new RecentLiveAdapter(context);
        recyclerView_me.setAdapter(adapter_me);
        recyclerView_me.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                // Type 2 asks for sessions the user took part in.
                loadPastLive(pageIndex, 2, adapter_me, recyclerView_me);
            }

            @Override
            public void loadMore(int pageIndex) {
                loadPastLive(pageIndex, 2, adapter_me, recyclerView_me);
            }
        });
        ListPagerAdapter listPagerAdapter = new ListPagerAdapter(recyclerView_all, recyclerView_me);
        pastliveBinding.viewpager.setAdapter(listPagerAdapter);
        pastliveBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps both labels' selected state in line with the page, whether the page
                // changed by a swipe or by the label clicks below.
                pastliveBinding.tvMy.setSelected(position == 1);
                pastliveBinding.tvAll.setSelected(position == 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        pastliveBinding.tvMy.setOnClickListener(v -> pastliveBinding.viewpager.setCurrentItem(1));
        pastliveBinding.tvAll.setOnClickListener(v -> pastliveBinding.viewpager.setCurrentItem(0));
        // Set by hand because the pager starts on page 0 without calling onPageSelected.
        pastliveBinding.tvAll.setSelected(true);


        // Both sub-lists load at once, not when first shown.
        recyclerView_all.start();
        recyclerView_me.start();
        return pastliveBinding.getRoot();
    }

    /**
     * Page 1 replaces the adapter's items and later pages append to them; the adapter and list
     * passed in decide which sub-list gets the result, so one method serves both.
     */
    private void loadPastLive(int pageIndex, int atendType, RecentLiveAdapter adapter, RefreshRecyclerView recyclerView) {
        viewModel.queryLiveByPage(pageIndex, atendType, new ResponseObserver<ListModel<MeetingInfo>>() {
            @Override
            public void onSuccess(ListModel<MeetingInfo> listModel) {
                if (pageIndex == 1) {
                    adapter.replace(listModel.getRecords());
                } else {
                    adapter.append(listModel.getRecords());
                }
                // The second argument is true when the records are null or empty.
                recyclerView.finishLoadData(true, listModel.getRecords() == null || listModel.getRecords().isEmpty());
            }

            @Override
            public void onFail(RxError rxError) {
                // A failure leaves the adapter's current items in place.
                recyclerView.finishLoadData(false, false);
                ToastUtil.showToast(_this, rxError.getMes());
            }
        });
    }
}

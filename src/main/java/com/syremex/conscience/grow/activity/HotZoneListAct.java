/*
 * Screen showing a ranked list of zones, loaded in one request from the dataId and rankType passed
 * in the intent. The title falls back to "热门专区" when none is given. Pull-to-refresh reloads the
 * whole list without the full-screen progress bar; load-more is turned off. Tapping a row's enter
 * action first checks access for that zone and opens it only when the server allows it; otherwise
 * the server's tip is shown as a toast. onCreate must create the adapter in initRecycle before
 * initListener attaches the click handler to it.
 */
package com.syremex.conscience.grow.activity;

import android.os.Bundle;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.grow.CheckPrefAuth;
import com.syremex.base.model.grow.GrowHome;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityHotZoneListBinding;
import com.syremex.conscience.grow.adapter.HotZoneListAdapter;
import com.syremex.conscience.grow.viewmodel.HotZoneListModel;

import java.util.List;

public class HotZoneListAct extends BaseActivity<ActivityHotZoneListBinding, HotZoneListModel> {

    private HotZoneListAdapter adapter;
    /**
     * dataId and rankType default to 0 when the intent lacks them; title and areaCode may be null.
     */
    private int                dataId;
    private int                rankType;
    private String             title;
    private String             areaCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_zone_list;
    }

    @Override
    protected int getVariableId() {
        return 63;
    }

    @Override
    protected HotZoneListModel createViewModel() {
        return new HotZoneListModel(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        dataId = getIntent().getIntExtra("dataId", 0);
        rankType = getIntent().getIntExtra("rankType", 0);
        areaCode = getIntent().getStringExtra("areaCode");
        binding.titleHotZone.titleContent.setText(StringUtils.isEmpty(title) ? "热门专区" : title);
        // The entry event carries dataId and areaCode as zone parameters.
        AliDataHubTools.newTopicEventBuilder().setP_4_current_page("HOT_STA_PAGE").setP_3_act_class("ENTER").setP_25_params(MapUtil.getInstance().putZonePublicValue(dataId, areaCode).end()).post();
        // Order matters: initListener uses the adapter that initRecycle creates. The async load
        // can start first because its result arrives later.
        initRecycle();
        getListData(true);
        initListener();
    }

    private void initListener() {
        adapter.setClickListener(new HotZoneListAdapter.ClickListener() {
            @Override
            public void enterClick(GrowHome.PrefRank item) {
                //跳转到专区之前先判断权限
                checkAuth(item.getPrefId(), item.getProvinceCode());
            }
        });
    }

    private void initRecycle() {
        binding.titleHotZone.rlBack.setOnClickListener(view -> finish());
        adapter = new HotZoneListAdapter(context);
        binding.rvHotZone.setAdapter(adapter);
        binding.rvHotZone.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int offset) {
                // Refresh ignores the offset and reloads the full list, passing false so only the
                // pull indicator shows.
                getListData(false);
            }

            @Override
            public void loadMore(int offset) {

            }
        });
        // The whole list arrives in one call, so load-more is turned off and its callback is left
        // empty.
        binding.rvHotZone.getRefreshLayout().setEnableLoadMore(false);
    }

    /**
     * show controls the full-screen progress bar: true for the first load and error retries, false
     * for pull-to-refresh.
     */
    private void getListData(boolean show) { //请求专区数据
        if (show) {
            showProgressBar();
        }
        viewModel.getPrefRankList(dataId, rankType, new ResponseObserver<List<GrowHome.PrefRank>>() {
            @Override
            public void onSuccess(List<GrowHome.PrefRank> prefRanks) {

            }

            @Override
            public boolean onSuccessEnableNull(List<GrowHome.PrefRank> prefRanks) {
                hideBaseFrameView();
                // A null list leaves the rows already shown in place.
                if (prefRanks != null) {
                    adapter.setData(prefRanks);
                }
                // The list widget's loading state is finished both on success and on failure.
                binding.rvHotZone.finishLoadData(true);
                return true;
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView();
                binding.rvHotZone.finishLoadData(true);
                // Retrying from the error view passes true, so the progress bar shows again.
                showErrorView(rxError.getErrorCode(), view -> getListData(true));
            }
        });
    }

    /**
     * The auth request sends only preId; provinceCode is passed on to the zone screen when access
     * is granted.
     */
    private void checkAuth(int preId, String provinceCode) {
        viewModel.checkAuth(preId, new ResponseObserver<CheckPrefAuth>() {
            @Override
            public void onSuccess(CheckPrefAuth checkPrefAuth) {
                // Only accessFlag 1 opens the zone, through the login context; any other value
                // shows the server's limit tip instead.
                if (checkPrefAuth.getAccessFlag() == 1) {
                    //跳转专区页面
                    RepositoryFactory.getLoginContext(context).toZoneAct(preId, provinceCode);
                } else {
                    ToastUtil.showToast(context, checkPrefAuth.getAccessLimitTip());
                }
            }

            @Override
            public void onFail(RxError rxError) {
                // A failed check leaves the user on this list and shows the error message.
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }
}

/*
 * Shows recommended experience posts for a company zone in the self-paging refresh list
 * rvExperience. initView builds HeartListAdapter from setter values, and the list's refresh and
 * load-more callbacks both call initData with the page index the list supplies. Pages of ten come
 * from the view model's recommendExperience; page 1 replaces the adapter contents and later pages
 * append. A failure shows an error view whose click restarts the list, and event 3256 restarts it
 * while the fragment is visible.
 */
package com.syremex.base.company.fragment;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.model.FrgViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.company.adapter.HeartListAdapter;
import com.syremex.base.databinding.FrgCompanyZoneExperienceBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.HeartListModelItem;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

/**
 * 企业包动经历-推荐
 */
public class RecommendExperienceFrg extends BaseFragment<FrgCompanyZoneExperienceBinding, FrgViewModel> {

    private int courseId;
    private int goodsId;
    private int classGroupId;
    private HeartListAdapter adapter_recommend;
    private int companyId;
    private int type;
    private boolean showCompanyName;
    private boolean canRefresh;
    private boolean showClassId;

    public static RecommendExperienceFrg newInstance() {
        return new RecommendExperienceFrg();
    }

    /**
     * These setters only take effect if called before onViewCreated, because initView reads the
     * values once.
     */
    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setShowCompanyName(boolean showCompanyName) {
        this.showCompanyName = showCompanyName;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setShowClassId(boolean showClassId) {
        this.showClassId = showClassId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_company_zone_experience;
    }

    @Override
    protected int getVariableId() {
        return BR.experience;
    }

    @Override
    protected FrgViewModel createFragmentViewModel() {
        return new FrgViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initData(int index){
        viewModel.recommendExperience(companyId, courseId, index, 10, new ResponseObserver<ListModel<HeartListModelItem>>() {
            @Override
            public void onSuccess(ListModel<HeartListModelItem> heartListModelItemListModel) {
                if(index == 1)adapter_recommend.replace(heartListModelItemListModel.getRecords());
                else adapter_recommend.append(heartListModelItemListModel.getRecords());
                // An empty page is passed as the second argument so the list marks the end of the
                // data.
                binding.rvExperience.finishLoadData(true, heartListModelItemListModel.getRecords().size() == 0);
            }

            @Override
            public void onFail(RxError rxError) {
                // Failure shows an error view for the error code instead of ending the load;
                // tapping it restarts the list from the first page.
                showErrorView(rxError.getErrorCode(), view -> binding.rvExperience.start());
            }
        });
    }

    private void initView(){

        adapter_recommend = new HeartListAdapter((BaseActivity) getActivity(), goodsId, courseId, classGroupId);
        // The post menu is always shown here, whatever the other settings.
        adapter_recommend.setHasMenu(true);
        adapter_recommend.setClassId(showClassId);
        adapter_recommend.setShowCompanyName(showCompanyName);

        binding.rvExperience.setAdapter(adapter_recommend);
        binding.rvExperience.setEmptyText("暂无内容");
        binding.rvExperience.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int index) {
                initData(index);
            }

            @Override
            public void loadMore(int index) {
                initData(index);
            }
        });
        // Pull-to-refresh is enabled only when canRefresh was set before the view was created.
        binding.rvExperience.getRefreshLayout().setEnableRefresh(canRefresh);
        binding.rvExperience.start();
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if(messageEvent.getCode() == 3256){
            // Code 3256 only restarts the list when the fragment is visible; any attached message
            // body is ignored.
            if(isVisible())binding.rvExperience.start();
        }
    }
}

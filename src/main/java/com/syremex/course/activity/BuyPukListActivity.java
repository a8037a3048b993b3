/*
 * Lists purchasable courses on a single refreshable page without load-more. Each refresh asks
 * BuyPukListViewmodel for the list and drops records whose deleteFromGoodsList check against their
 * own sale-button rules returns true. The remaining records replace the adapter's contents. The
 * bundle stored under "params" in the launching intent is handed to the adapter. The page closes
 * itself on message events 3003, 3004 or 3005.
 */
package com.syremex.course.activity;

import android.os.Bundle;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.actviewmodel.BuyPukListViewmodel;
import com.syremex.course.adapter.BuyGoodsAdapter;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.LayoutBuypuklistBinding;

import java.util.ArrayList;
import java.util.List;

public class BuyPukListActivity extends BaseActivity<LayoutBuypuklistBinding, BuyPukListViewmodel>{

    private BuyGoodsAdapter buyGoodsAdapter;

    /**
     * Only loads made before the first success show the full-screen progress bar.
     */
    private boolean isFirst = true;
    private Bundle intentParams;
    @Override
    protected int getLayoutId() {
        return R.layout.layout_buypuklist;
    }

    @Override
    protected BuyPukListViewmodel createViewModel() {
        return new BuyPukListViewmodel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.puklist;
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // intentParams is passed to BuyGoodsAdapter in onCreate; getBundleExtra returns null when
        // the extra is absent.
        intentParams = getIntent().getBundleExtra("params");
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleContent.setText("购买课程");
        binding.imgBack.setOnClickListener(view -> {
            finish();
        });
        // the word beside the back icon takes its tap
        binding.getRoot().findViewById(R.id.tv_back_word).setOnClickListener(view -> binding.imgBack.performClick());

        buyGoodsAdapter = new BuyGoodsAdapter(_this,intentParams);
        binding.recyclerview.setAdapter(buyGoodsAdapter);
        binding.recyclerview.setEmptyText("未查询到商品");
        binding.recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                loadData();
            }

            @Override
            public void loadMore(int pageIndex) {

            }
        });

        // Load-more is off, matching the empty loadMore handler, so the whole list arrives in one
        // response.
        binding.recyclerview.getRefreshLayout().setEnableLoadMore(false);
        binding.recyclerview.start();

    }

    private void loadData(){
        if (isFirst) {
            showProgressBar();
        }
        viewModel.getCourseList(new ResponseObserver<ListModel<CourseDetail>>() {
            @Override
            public void onSuccess(ListModel<CourseDetail> courseBeans) {
                if (isFirst) {
                    isFirst = false;
                    hideProgressBar();
                }
                // A null response and an empty record list both end in the else branch, which
                // clears the adapter.
                if (courseBeans!=null && courseBeans.getRecords().size()>0){
                    List<Integer> indexToDel = null;

                    // Indices are collected first and removed afterwards; for records a, b, c with
                    // a and c flagged, indexToDel is 0, 2, and removing 2 then 0 leaves only b.
                    for (int i = 0; i < courseBeans.getRecords().size(); i++) {
                        if (courseBeans.getRecords().get(i).deleteFromGoodsList(courseBeans.getRecords().get(i).getGoodsSaleButtonRules())){
                            if (indexToDel == null) {
                                indexToDel = new ArrayList<>();
                            }
                            indexToDel.add(i);
                        }
                    }
                    // remove from the back so earlier indices stay valid
                    if (indexToDel!=null){
                        for (int i = indexToDel.size()-1; i >= 0; i--) {
                            // intValue() selects remove(int index) rather than remove(Object),
                            // which would search for an Integer element.
                            courseBeans.getRecords().remove(indexToDel.get(i).intValue());
                        }
                    }
                    buyGoodsAdapter.replace(courseBeans.getRecords());
                } else {
                    buyGoodsAdapter.replace(new ArrayList<>());
                }

                // Success always passes true as the second argument, consistent with load-more
                // being disabled.
                binding.recyclerview.finishLoadData(true,true);
            }

            @Override
            public void onFail(RxError error) {
                // isFirst stays true after a failure, so the next refresh shows the progress bar
                // again.
                if (isFirst) {
                    hideProgressBar();
                }
                ToastUtil.showToast(_this, error.getMes());
                binding.recyclerview.finishLoadData(false,false);
            }
        });

    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if(event == null)
            return;
        // payment finished events close this page
        if (event.getCode() == 3004
                || event.getCode() == 3003 || event.getCode() == 3005)
        {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

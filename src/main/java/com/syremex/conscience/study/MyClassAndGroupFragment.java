/*
 * Shows the user's classes, taken from a combined class-and-group response, with classes in course
 * state 2 moved to the end. Data loads on resume until the first success; after that, only
 * refresh, load-more and certain bus events restart it. The isLoading flag blocks overlapping
 * requests. The whole response is cached in shared preferences, and before any success a failure
 * falls back to that cache, or to an error view if there is none.
 */
package com.syremex.conscience.study;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.home.ClassListBean;
import com.syremex.base.model.home.MyClassAndGroupBean;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FragmentMyClassGroupBinding;
import com.syremex.conscience.study.adapter.MyClassAndGroupAdapter;
import com.syremex.conscience.study.fragmentviewmodel.StudyViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyClassAndGroupFragment extends BaseFragment<FragmentMyClassGroupBinding, StudyViewModel> {
    private MyClassAndGroupAdapter adapter;
    /**
     * Set by loadData and cleared in onSuccess, onFail and onComplete.
     */
    private boolean isLoading = false;
    /**
     * Once true, resumes stop reloading and failures keep the current list.
     */
    private boolean isLoaded = false;

    @Override
    protected StudyViewModel createFragmentViewModel() {
        return new StudyViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_class_group;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the adapter is null and nothing has loaded yet, the second loadData call below
        // returns at once, because the first one has already set isLoading.
        if (adapter == null) {
            initUI();
            loadData(true);
        }
        if (!isLoaded) {
            loadData(true);
        }
    }

    private void initUI() {
        adapter = new MyClassAndGroupAdapter(getContext());

        binding.rvTodayStudy.setAdapter(adapter);
        binding.rvTodayStudy.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                loadData(false);
            }

            @Override
            public void loadMore(int pageIndex) {
                // Load-more is disabled below, so this path only runs if the list view calls it
                // anyway, and then it reloads everything.
                loadData(false);
            }
        });

        binding.rvTodayStudy.getRefreshLayout().setEnableLoadMore(false);
    }

    private void loadData(boolean needShowProgress) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        if (needShowProgress) {
            showProgressBar();
        }
        loadMyClassAndGroupData();
    }

    /**
     * Stable partition: relative order is kept in each group. For example, states [A:1, B:2, C:0,
     * D:2] become [A, C, B, D]. A null or empty input gives a new empty list, so adapter.replace
     * never receives null. endList is created only when a state-2 class exists.
     */
    private List<ClassListBean> sortData(List<ClassListBean> classListBeanList) {
        List<ClassListBean> showList = new ArrayList<>();
        if (classListBeanList != null && !classListBeanList.isEmpty()) {
            List<ClassListBean> endList = null;
            for (ClassListBean classListBean : classListBeanList) {
               // classes with course state 2 are moved to the end
               if(classListBean.getCourseState() == 2) {
                   if(endList == null) {
                       endList = new ArrayList<>();
                   }
                   endList.add(classListBean);
               } else {
                   showList.add(classListBean);
               }
            }
            if(endList != null) {
                showList.addAll(endList);
            }
        }
        return showList;
    }

    private void loadMyClassAndGroupData() {
        viewModel.getMyClassAndGroupInfo(new ResponseObserver<MyClassAndGroupBean>() {
            @Override
            public void onSuccess(MyClassAndGroupBean myClassAndGroupBean) {
                isLoaded = true;
                isLoading = false;
                hideProgressBar();
                adapter.replace(sortData(myClassAndGroupBean.getClassList()));
                // The raw response is cached, not the sorted list, so the fallback path sorts
                // again after parsing.
                SharedPreUtil.putString("MyClassAndGroupFragment",
                        com.alibaba.fastjson.JSON.toJSONString(myClassAndGroupBean));
                binding.rvTodayStudy
                        .setEmptyText("暂无任何班级，加入班级可与同仁一起学习成长", 150);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideProgressBar();
                binding.rvTodayStudy.getRefreshLayout().finishRefresh();
                isLoading = false;
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                binding.rvTodayStudy.getRefreshLayout().finishRefresh();
                isLoading = false;
                if (isLoaded) {
                    return;
                }
                // A single fixed cache key is used, because this screen has no type parameter.
                String data = SharedPreUtil.getString("MyClassAndGroupFragment", null);
                if (!StringUtils.isEmpty(data)) {
                    MyClassAndGroupBean myClassAndGroup =
                            com.alibaba.fastjson.JSON.parseObject(data, MyClassAndGroupBean.class);
                    if (myClassAndGroup != null) {
                        adapter.replace(sortData(myClassAndGroup.getClassList()));
                        return;
                    }
                }
                showErrorView(error.getErrorCode(), view -> {
                    hideErrorView();
                    // Retrying goes through loadData, so it still respects the isLoading guard.
                    loadData(true);
                });
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getCode() == 3024 || event.getCode() == 3052 || event.getCode() == 3088) {
            // Any of the three event codes asks the list view to start over rather than calling
            // loadData directly.
            binding.rvTodayStudy.start();
        }
    }
}

/*
 * Shows a paged list of homework submissions, using one of two adapters depending on the
 * classroom's course type. The refresh view's refresh and load-more callbacks both go through
 * loadList, which asks the view model for 20 records per page. Page 1 replaces the adapter's
 * contents and other pages append. A message event with code 3047 restarts the list from the
 * beginning.
 */
package com.syremex.course.fragment;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.constant.CourseType;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.HomeworkListItemB1;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.activity.ClassRoomAct;
import com.syremex.course.adapter.HomeworkAdapterA7;
import com.syremex.course.adapter.HomeworkAdapterB1;
import com.syremex.course.frgviewmodel.CreatehwVM;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.FrgHwlistBinding;

/**
 * 学员作业list
 */
public class HwListFrg extends BaseFragment<FrgHwlistBinding, CreatehwVM> {

    private HomeworkAdapterB1 adapterB1;
    private HomeworkAdapterA7 adapterA7;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_hwlist;
    }

    @Override
    protected int getVariableId() {
        return BR.createhwlist;
    }

    @Override
    protected CreatehwVM createFragmentViewModel() {
        return new CreatehwVM(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.refreshRecyclerview.setEmptyText("暂未有作业提交");

        // Only the adapter matching the course type is created, so the later branches in loadList
        // must make the same choice or they would reach a null adapter.
        if (ClassRoomAct.getCourseType() == CourseType.b1.value()) { //B类课程
            adapterB1 = new HomeworkAdapterB1(getActivity());
            binding.refreshRecyclerview.setAdapter(adapterB1);
        } else {
            adapterA7 = new HomeworkAdapterA7(getActivity());
            binding.refreshRecyclerview.setAdapter(adapterA7);
        }

        binding.refreshRecyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageNum) {
                loadList(pageNum);
            }

            @Override
            public void loadMore(int pageNum) {
                loadList(pageNum);
            }
        });

        // Starts the first load. The refresh view is expected to call refresh with page 1, which
        // goes through loadList like any later load.
        binding.refreshRecyclerview.start();

    }

    /**
     * Only page 1 shows and hides the progress bar, so scrolling to load more pages gives no
     * full-screen spinner.
     */
    private void loadList(final int pageNum) {
        if (pageNum == 1) {
            showProgressBar();
        }

        viewModel.bateWorkList(pageNum, 20,
                new ResponseObserver<ListModel<HomeworkListItemB1>>() {
                    @Override
                    public void onSuccess(ListModel<HomeworkListItemB1> model) {
                        if (pageNum == 1) {
                            hideProgressBar();
                            if (ClassRoomAct.getCourseType() == CourseType.b1.value()) { //B类课程
                                adapterB1.replace(model.getRecords());
                            } else {
                                adapterA7.replace(model.getRecords());
                            }
                        } else {
                            if (ClassRoomAct.getCourseType() == CourseType.b1.value()) { //B类课程
                                adapterB1.append(model.getRecords());
                            } else {
                                adapterA7.append(model.getRecords());
                            }
                        }

                        // Reports success and whether the returned page is empty, so the refresh
                        // view can stop loading more once a page comes back with no records.
                        binding.refreshRecyclerview.finishLoadData(true, model.getRecords().isEmpty());
                    }

                    @Override
                    public void onFail(RxError e) {
                        if (pageNum == 1) {
                            hideProgressBar();
                        }
                        ToastUtil.showToast(getActivity(), e.getMes());
                        // Reports failure without marking the list as finished, so the same page
                        // can be requested again.
                        binding.refreshRecyclerview.finishLoadData(false, false);
                    }
                });
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent == null) return;

        // Restarts paging from the first page, which replaces the whole list through loadList.
        if (messageEvent.getCode() == 3047) {
            binding.refreshRecyclerview.start();
        }

    }
}

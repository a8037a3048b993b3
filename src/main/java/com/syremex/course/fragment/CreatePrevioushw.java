/*
 * Shows a paged list of homework already submitted for one course. initUI builds the adapter from
 * the "courseTitle" and "skuId" arguments and routes refresh and load-more to loadPreviousHw. It
 * then does the first load through loadData, which reads "courseId". Each finished request sets
 * refreshData, so the next onResume asks the main-thread handler to reload 500 ms later. The
 * isLoading flag stops loadData from starting a second load while one is in flight, and event
 * codes 3047 and 3251 restart the list.
 */
package com.syremex.course.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.CreateHwModel_new;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.adapter.HomeworkPreviousAdpter;
import com.syremex.course.frgviewmodel.CreatehwVM;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.FrgCreatePreviousHwBinding;

public class CreatePrevioushw extends BaseFragment<FrgCreatePreviousHwBinding, CreatehwVM> {
    private HomeworkPreviousAdpter adpter;
    private String courseTitle;
    private int courseId;
    /**
     * Set to true once any request has finished, and read and cleared by onResume to schedule one
     * reload.
     */
    private boolean refreshData = false;
    /**
     * Any message, whatever its what value, runs loadData on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadData();
        }
    };
    /**
     * Set by loadData and cleared in onSuccess, in onFail and in the branch where there is no view
     * model.
     */
    private boolean isLoading = false;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_create_previous_hw;
    }

    @Override
    protected int getVariableId() {
        return BR.createPreviousHwFrg;
    }

    @Override
    protected CreatehwVM createFragmentViewModel() {
        return new CreatehwVM(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    private void initUI() {
        courseTitle = getArguments().getString("courseTitle");
        int skuId = getArguments().getInt("skuId");
        adpter = new HomeworkPreviousAdpter(getContext(), getActivity(), courseTitle, skuId);
        binding.refreshRecyclerview.setEmptyText("暂未有作业提交");
        binding.refreshRecyclerview.setAdapter(adpter);
        // Refresh and load-more both use the page number supplied by the list together with the
        // courseId field, which loadData sets before the first request.
        binding.refreshRecyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageNum) {
                loadPreviousHw(pageNum, courseId);
            }

            @Override
            public void loadMore(int pageNum) {
                loadPreviousHw(pageNum, courseId);
            }
        });
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, after a load has finished and the user returns to this screen, the flag is
        // cleared and a reload is posted 500 ms later; if a load is already running by then,
        // loadData's guard drops it.
        if (refreshData) {
            refreshData = false;
            handler.sendEmptyMessageDelayed(1, 500);
        }
    }

    private void loadData() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        showProgressBar();
        // The course id is read from the arguments again on every load, so paging callbacks always
        // see a set value.
        courseId =getArguments().getInt("courseId");
        loadPreviousHw(1, courseId);
    }

    private void loadPreviousHw(int pageNum, int courseId) {
        try {
            if(viewModel != null) {
                // Requests 10 records per page.
                viewModel.loadPreviousHw(courseId, pageNum, 10, new ResponseObserver<CreateHwModel_new>() {
                    @Override
                    public void onSuccess(CreateHwModel_new data) {
                        hideProgressBar();
                        refreshData = true;
                        isLoading = false;
                        // A null or empty record list both count as no data, which is passed on to
                        // the list's finish call.
                        boolean hasNoData = data.getRecords() == null || data.getRecords().size() == 0;
                        if (hasNoData) {
                            binding.refreshRecyclerview.finishLoadData(true);
                        } else {
                            for (int j = 0; j < data.getRecords().size(); j++) {
                                // Every record has fixData called on it before the adapter
                                // receives it.
                                data.getRecords().get(j).fixData();
                            }
                            // Page 1 replaces the adapter's contents; later pages are appended
                            // without notifying, and the finishLoadData call below runs
                            // afterwards.
                            if (pageNum == 1) {
                                adpter.replace(data.getRecords());
                            } else {
                                adpter.appendNoNotify(data.getRecords());
                            }
                        }
                        if (binding.refreshRecyclerview != null) {
                            binding.refreshRecyclerview.finishLoadData(true, hasNoData);
                        }
                    }

                    @Override
                    public void onFail(RxError error) {
                        refreshData = true;
                        isLoading = false;
                        hideProgressBar();
                        ToastUtil.showToast(getActivity(), error.getMes());
                        if (binding.refreshRecyclerview != null) {
                            binding.refreshRecyclerview.finishLoadData(false, false);
                        }
                    }
                });
            }else{
                // Without a view model no request is made, so the flag is cleared here and the
                // error view's click runs loadData again.
                isLoading = false;
                LogUtils.d(TAG, "createToday_hideProgressBar_fail_load");
                hideProgressBar();
                showErrorView(-1, view -> loadData());
            }
        } catch (Exception e) {
            // If issuing the request throws, only the progress bar is hidden.
            hideProgressBar();
        }
    }

    @Override
    protected boolean orerridePublicDialog() {
        return super.orerridePublicDialog();
    }

    @Override
    public void onMessageEvent(MessageEvent msg) {
        super.onMessageEvent(msg);
        // A null message is ignored; codes 3047 and 3251 call start() on the list.
        if (msg == null) return;
        if (msg.getCode() == 3047 ||
                msg.getCode() == 3251
        ) {
            binding.refreshRecyclerview.start();
        }
    }
}

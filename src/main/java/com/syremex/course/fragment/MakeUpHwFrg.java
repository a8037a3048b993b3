/*
 * Loads the make-up homework still to be handed in for the course id taken from the fragment
 * arguments, and shows it in a list, an empty view or an error view. loadData runs once when the
 * view is created and again after a 500 ms delay on the next onResume after any load has finished.
 * isLoading blocks overlapping requests, and refreshData marks that a load has finished.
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
import com.syremex.base.model.enterprise.MakeUpHwInfo;
import com.syremex.base.utils.LogUtils;
import com.syremex.course.adapter.MakeUpHwAdapter;
import com.syremex.course.frgviewmodel.CreatehwVM;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.FrgMakeUpHwBinding;

import java.util.List;

/**
 * 补作业
 */

public class MakeUpHwFrg extends BaseFragment<FrgMakeUpHwBinding, CreatehwVM> {

    private static final String TAG = "MakeUpHwFrg";
    private MakeUpHwAdapter makeUpHwAdapter;
    private int courseId;
    /**
     * refreshData starts false, so the onResume that follows the first creation does not repeat
     * the load that onViewCreated has already started.
     */
    private boolean refreshData = false, isLoading = false;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_make_up_hw;
    }

    @Override
    protected int getVariableId() {
        return BR.makeUpHwFrg;
    }

    @Override
    protected CreatehwVM createFragmentViewModel() {
        return new CreatehwVM(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        loadData();
    }

    private void init() {
        makeUpHwAdapter = new MakeUpHwAdapter(getContext());
        binding.rcvMakeUpHw.setEmptyText("暂无待交作业~");
        binding.rcvMakeUpHw.setAdapter(makeUpHwAdapter);
    }

    /**
     * Runs on the main looper, so the delayed reload touches views on the UI thread. Any message
     * that arrives triggers a load, whatever its code.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadData();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (refreshData) {
            refreshData = false;
            // Delays the reload by 500 ms after the fragment comes back into view. Clearing
            // refreshData first means one resume schedules at most one reload.
            handler.sendEmptyMessageDelayed(1, 500);
        }
    }

    private void loadData() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        showProgressBar();
        LogUtils.d(TAG, "createToday_showProgressBar_load" + " " + " viewModel is :" + (viewModel == null));
        // The arguments must be set before this runs, because the read happens outside the try
        // block and has no null check.
        courseId = getArguments().getInt("courseId");
        try {
            if (viewModel != null) {
                viewModel.getMakeUpHwInfo(courseId, new ResponseObserver<List<MakeUpHwInfo>>() {
                    @Override
                    public void onSuccess(List<MakeUpHwInfo> workCardInfoVO_new) {
                        refreshData = true;
                        LogUtils.d(TAG, "createToday_hideProgressBar_success_load");
                        hideBaseFrameView();
                    }

                    @Override
                    public boolean onSuccessEnableNull(List<MakeUpHwInfo> makeUpHwInfo) {
                        // This callback clears the loading guard and hands over the result. A null
                        // or empty list shows the empty view instead of clearing the adapter.
                        refreshData = true;
                        isLoading = false;
                        LogUtils.d(TAG, "createToday_hideProgressBar_null_load");
                        hideBaseFrameView();
                        if (makeUpHwInfo != null && makeUpHwInfo.size() > 0) {
                            // The old items are cleared before the new list is added, so each
                            // reload replaces the contents rather than adding to them. Setting the
                            // adapter again re-attaches it to the list view.
                            makeUpHwAdapter.clear();
                            makeUpHwAdapter.append(makeUpHwInfo);
                            binding.rcvMakeUpHw.setAdapter(makeUpHwAdapter);
                        } else {
                            showEmptyView();
                        }
                        return true;
                    }

                    @Override
                    public void onFail(RxError e) {
                        refreshData = true;
                        isLoading = false;
                        hideBaseFrameView();
                        // The error view's retry button calls loadData again. isLoading is already
                        // cleared above, so the retry is not ignored.
                        showErrorView(e.getErrorCode(), v -> {
                            loadData();
                        });

                    }
                });
            } else {
                // With no view model nothing can be requested. The same flags are reset and an
                // error view with code -1 lets the user try again.
                refreshData = true;
                isLoading = false;
                LogUtils.d(TAG, "createToday_hideProgressBar_fail_load");
                hideProgressBar();
                showErrorView(-1, v -> {
                    loadData();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

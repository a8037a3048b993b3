/*
 * Shows the company's courses with a "全部课程" entry at id 0 added first. Picking id 0 posts event
 * 4004 with course id 0 and closes the dialog. Any other id closes it and opens the courseware
 * dialog for that course, capped at 500dp. listHeight is kept only in the field and is not saved,
 * so after a rebuild through the no-argument constructor it is 0 and no cap applies.
 */
package com.syremex.enterprise.enterprise.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.CompanyCourseModel;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.BaseDialogFragment;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.DialogMoreCourseLayoutBinding;
import com.syremex.enterprise.enterprise.adapter.CompanyCourseAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class EnterpriseHwListDialog extends BaseDialogFragment<DialogMoreCourseLayoutBinding> {

    private CompanyCourseAdapter courseAdapter;
    private int listHeight;

    @Override
    protected int getContentView() {
        return R.layout.dialog_more_course_layout;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // Created before the load starts, so the result can be appended to it.
        courseAdapter = new CompanyCourseAdapter(getActivity());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rcvMoreCourse.setLayoutManager(mLayoutManager);
        binding.rcvMoreCourse.setAdapter(courseAdapter);
        binding.txtCancel.setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
        });
        courseAdapter.setOnItemClick(new CompanyCourseAdapter.OnItemClick() {
            @Override
            public void listener(int id, String courseTitle) {
                // Closes this dialog first, so the next step starts without it on screen.
                dismiss();
                if (id==0){
                    Bundle bundle = new Bundle();
                    bundle.putString("course_title",  "全部课程");
                    bundle.putInt("course_id",0);
                    EventBusUtils.post(new MessageEvent<>(bundle, 4004));
                }else {
                    // Passes the picked course id and title plus a 500dp height cap in pixels. The
                    // courseware dialog then fetches that course's items itself.
                    EnterpriseHwCoursewareListDialog coursewareListDialog = new EnterpriseHwCoursewareListDialog(ScreenUtil.dip2px(getContext(), 500), id,courseTitle);
                    coursewareListDialog.isNeedFullScreen(true);
                    coursewareListDialog.show(getActivity().getSupportFragmentManager(), "");
                }
            }
        });

        getMoreCourseInfo();
    }

    public EnterpriseHwListDialog() {
    }

    /**
     * listHeight is in pixels; a value of 0 or less disables the height cap.
     */
    public EnterpriseHwListDialog(int listHeight) {
        this.listHeight = listHeight;
    }

    /**
     * The request runs on a new thread and its result returns on the main thread before the views
     * are changed.
     */
    private void getMoreCourseInfo() {
        RepositoryFactory.getEnterpriseRepo(getActivity()).getAllCompanyCourseInfo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<CompanyCourseModel>>() {
                    @Override
                    public void onSuccess(List<CompanyCourseModel> datas) {
                        // The count is taken before the "全部课程" entry is inserted. Six or more
                        // courses with a positive listHeight fix the list's height; fewer keep the
                        // layout's own.
                        if (datas.size() > 5 && listHeight > 0) {
                            ViewGroup.LayoutParams layoutParams = binding.rcvMoreCourse.getLayoutParams();
                            layoutParams.height = listHeight;
                            binding.rcvMoreCourse.requestLayout();
                        }
                        CompanyCourseModel allModel = new CompanyCourseModel();
                        allModel.setCourseTitle("全部课程");
                        allModel.setId(0);
                        // Placed first so the "all" choice heads the list. Its id of 0 is what the
                        // click handler checks.
                        datas.add(0,allModel);
                        // Appends to the adapter made in onCreated, which starts empty.
                        courseAdapter.append(datas);
                    }

                    @Override
                    public void onFail(RxError e) {
                        // On failure only the server message is shown, and the list stays empty.
                        ToastUtil.showToast(getActivity(), e.getMes());
                    }
                });
    }
}

/*
 * Shows the courseware of one course, fetched by courseId, with a "全部作业" entry at id 0 added first
 * and checked by default. Tapping a row stores its resource id, title and timetable id. Confirming
 * posts them in a bundle as event 4004 and closes the dialog, while back reopens the course list
 * dialog. listHeight, courseId and courseTitle survive a rebuild through the saved state; the
 * picked row does not.
 */
package com.syremex.enterprise.enterprise.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.CompanyCoursewareModel;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.BaseDialogFragment;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.DialogMoreCoursewareLayoutBinding;
import com.syremex.enterprise.enterprise.adapter.CompanyHwCoursewareAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class EnterpriseHwCoursewareListDialog extends BaseDialogFragment<DialogMoreCoursewareLayoutBinding> {
    private int courseId;
    private String courseTitle;
    private CompanyHwCoursewareAdapter adapter;
    /**
     * These stay 0 until a row is tapped. A resource id of 0 on confirm makes the course itself
     * the target.
     */
    private int mResourceId, mCourseTimetableId;
    private String mResourceTitle;
    /**
     * Height in pixels applied to the list when the server returns more than five items. At 0, no
     * cap is applied.
     */
    private int listHeight;

    @Override
    protected int getContentView() {
        return R.layout.dialog_more_courseware_layout;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // Restores the values written in onSaveInstanceState when the system recreates the dialog
        // through the no-argument constructor.
        if (savedInstanceState != null) {
            listHeight = savedInstanceState.getInt("listHeight");
            courseId = savedInstanceState.getInt("courseId");
            courseTitle = savedInstanceState.getString("courseTitle");
        }
        binding.txtTitle.setText("更多课件");
        binding.txtCancel.setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
        });
        binding.btnFix.setOnClickListener(v -> {
            Tracker.onClick(v);
            Bundle bundle = new Bundle();
            // When no row was tapped, or a tapped row reported id 0, the course's own id and title
            // are sent instead. The timetable id then stays at its last value, 0 if never set.
            if (mResourceId == 0) {
                mResourceTitle = courseTitle;
                mResourceId = courseId;
            }
            bundle.putString("course_title", mResourceTitle);//资源名
            bundle.putInt("course_id", mResourceId);//资源id
            bundle.putInt("courseTimetable_id", mCourseTimetableId);
            // Uses the same event code 4004 as the "全部课程" choice in the course list dialog, so one
            // receiver handles both.
            EventBusUtils.post(new MessageEvent<>(bundle, 4004));
            dismiss();
        });
        binding.rlBack.setVisibility(View.VISIBLE);
        binding.rlBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
            // Going back builds a fresh course list capped at 500dp instead of returning to an
            // earlier instance.
            EnterpriseHwListDialog dialog = new EnterpriseHwListDialog(ScreenUtil.dip2px(getContext(), 500));
            dialog.isNeedFullScreen(true);
            dialog.show(getActivity().getSupportFragmentManager(), "EnterpriseHwListDialog");
        });
        // The list gets its adapter only after this load succeeds.
        getMoreCourseInfo();
    }

    private void initView(List<CompanyCoursewareModel> dataList) {
        adapter = new CompanyHwCoursewareAdapter(getContext(), dataList);
        // Row 0 is the prepended "全部作业" entry. The selection fields stay 0 here, so confirming
        // without a tap sends the course id.
        adapter.setDefaultCheckedItemPosition(0);
        binding.rcvMoreCourseware.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rcvMoreCourseware.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.rcvMoreCourseware.setAdapter(adapter);
        adapter.setOnItemClickListener(new CompanyHwCoursewareAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int resourceId, int courseTtimetableId, String resourceTitle) {
                mResourceId = resourceId;
                mCourseTimetableId = courseTtimetableId;
                mResourceTitle = resourceTitle;
                adapter.check(position);
            }
        });
    }

    /**
     * For the system, when it rebuilds the dialog: the height, course id and title come back from
     * the saved state.
     */
    public EnterpriseHwCoursewareListDialog() {
    }

    /**
     * listHeight is in pixels; the caller passes 500dp converted.
     */
    public EnterpriseHwCoursewareListDialog(int listHeight, int courseId, String courseTitle) {
        this.listHeight = listHeight;
        this.courseId = courseId;
        this.courseTitle = courseTitle;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("listHeight", listHeight);
        outState.putInt("courseId", courseId);
        outState.putString("courseTitle", courseTitle);
    }

    /**
     * The request runs on a new thread and its result is handled on the main thread, where the
     * views are touched.
     */
    private void getMoreCourseInfo() {
        RepositoryFactory.getEnterpriseRepo(getActivity()).getAllCompanyCoursewareInfo(courseId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<CompanyCoursewareModel>>() {
                    @Override
                    public void onSuccess(List<CompanyCoursewareModel> datas) {
                        // The count is taken before the extra entry is added. Six courseware items
                        // with a height of 500dp give a fixed list height, while five keep the
                        // layout's own height.
                        if (datas.size() > 5 && listHeight > 0) {
                            ViewGroup.LayoutParams layoutParams = binding.rcvMoreCourseware.getLayoutParams();
                            layoutParams.height = listHeight;
                            binding.rcvMoreCourseware.requestLayout();
                        }
                        CompanyCoursewareModel allModel = new CompanyCoursewareModel();
                        allModel.setResourceTitle("全部作业");
                        allModel.setId(0);
                        allModel.setCourseId(0);
                        // Inserted at index 0 to match the default checked position. The returned
                        // list must accept additions.
                        datas.add(0, allModel);
                        initView(datas);
                    }

                    @Override
                    public void onFail(RxError e) {
                        // On failure only the message is shown, and the list keeps no adapter.
                        ToastUtil.showToast(getActivity(), e.getMes());
                    }
                });
    }
}

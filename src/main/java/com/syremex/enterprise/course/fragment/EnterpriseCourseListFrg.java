/*
 * Shows the course wares of one course as a pull-to-refresh list and opens the player for a chosen
 * ware. The course id comes from the fragment arguments under "id", the key that
 * CourseFragmentAdapter fills. A pull, or a MessageEvent whose body is the string
 * "refreshCourseWareList", reloads the whole list through the view model. A MessageEvent with code
 * 4002 carries a Course, and this fragment uses it to set the list's bottom margin. Choosing a
 * ware fetches its detail first and then opens a player, or the login context's player when the
 * choice came from a test long press.
 */
package com.syremex.enterprise.course.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.Course;
import com.syremex.base.model.enterprise.CourseWares;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.player.util.EnterpriseCourseUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.course.adapter.CourseWareListAdapter;
import com.syremex.enterprise.course.viewmodel.EnterpriseCourseListVM;
import com.syremex.enterprise.databinding.FrgEnterpriseCourseListBinding;

public class EnterpriseCourseListFrg extends BaseFragment<FrgEnterpriseCourseListBinding, EnterpriseCourseListVM> {
    /**
     * Course id taken from the arguments. It is 0 when the key is absent.
     */
    private int id;

    private CourseWareListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_enterprise_course_list;
    }

    @Override
    protected int getVariableId() {
        return BR.courseList;
    }

    @Override
    protected EnterpriseCourseListVM createFragmentViewModel() {
        return new EnterpriseCourseListVM(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This reads the arguments after super.onViewCreated so that binding is ready for
        // initRecycle. getArguments must not be null here, because it is dereferenced directly.
        id = getArguments().getInt("id",0);
        initRecycle();
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Without course authorization the list keeps a 66dp bottom margin. With authorization the
        // margin is zero.
        if(messageEvent.getCode() == 4002){
            Course course = (Course) messageEvent.getMessageBody();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rvCourse.getLayoutParams();
            if(EnterpriseCourseUtil.hasCourseAuth(course)){
                params.setMargins(0,0,0,0);
            }else {
                params.setMargins(0,0,0, ScreenUtil.dp2px(getContext(),66));
            }
            binding.rvCourse.setLayoutParams(params);
        }

        // The instanceof check also rules out null, so only String bodies are compared. The
        // literal goes first in none of these calls, but event cannot be null here.
        if(messageEvent.getMessageBody() != null && (messageEvent.getMessageBody() instanceof String)){
            String event = (String) messageEvent.getMessageBody();
            if(event.equals("refreshCourseWareList")){
                getWareList(false);
            }
        }
    }

    private void initRecycle(){
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.rvCourse.getRecyclerView().setLayoutManager(layoutManager);
        // Row clicks go through getCourseWareDetail with the ware's course id, its own id, and
        // whether the click came from a test long press.
        adapter = new CourseWareListAdapter(context, (wares, isTest) -> getCourseWareDetail(wares.getCourseId(),wares.getId(), isTest));
        binding.rvCourse.setAdapter(adapter);
        binding.rvCourse.setHeighMatchParent();
        binding.rvCourse.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {
                getWareList(false);
            }

            @Override
            public void loadMore(int page) {

            }
        });
        binding.rvCourse.start();
    }

    /**
     * Asks the view model for the wares of course id. On success it ends the refresh and fills the
     * adapter. On failure it shows an error view whose retry runs this method again with the
     * progress bar.
     */
    private void getWareList(boolean showProgress){
        if(showProgress) showProgressBar();
        viewModel.getCourseWareList(id, new ResponseObserver<ListModel<CourseWares>>() {
            @Override
            public void onSuccess(ListModel<CourseWares> courseWaresListModel) {
                // Ends the refresh indicator before the adapter gets the new rows.
                binding.rvCourse.finishLoadData(true);
                adapter.setWareData(courseWaresListModel.getRecords());
                hideBaseFrameView();
                adapter.setWareData(courseWaresListModel.getRecords());
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                // The retry hides the error view first, then reloads with showProgress true so the
                // user sees loading.
                showErrorView(error.getErrorCode(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        hideErrorView();
                        getWareList(true);
                    }
                });
            }
        });
    }


    /**
     * Shows the progress bar, loads the detail of ware id within courseId, and hides the loading
     * frame on both success and failure.
     */
    private void getCourseWareDetail(int courseId,int id,boolean isTest){
        showProgressBar();
        viewModel.getWareDetail(courseId, id, new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail courseWareDetail) {
                hideBaseFrameView();
                // A test long press opens the player through the login context. A normal tap goes
                // through EnterpriseCourseUtil.
                if(isTest){
                    RepositoryFactory.getLoginContext(context).toEnterprisePlayer(context, courseWareDetail);
                }else {
                    EnterpriseCourseUtil.toPlayerAct(context,courseWareDetail);
                }
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                ToastUtil.showToast(context,error.getMes());
            }
        });
    }
}

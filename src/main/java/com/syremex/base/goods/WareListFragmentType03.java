/*
 * A fragment that lists the coursewares of the course passed in its arguments. On a tap, it
 * fetches that courseware's detail to decide whether to play it, warn that it is locked, or offer
 * a way to get the course. newInstance stores the CourseDetail in the arguments, and onViewCreated
 * reads it back, sets up the adapter and loads the list once. When access is denied,
 * hasNoPermissionForCourse picks one of four messages with a chain of conditions, and the dialog
 * button repeats that same chain to choose its action.
 */
package com.syremex.base.goods;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.PhoneDialog;
import com.syremex.base.R;
import com.syremex.base.alivideo.adapter.WareListAdapterType03;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.model.FrgViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.databinding.FrgCourseListType03Binding;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.CourseWareList;
import com.syremex.base.model.course.WareItem;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;

import java.util.List;

/**
 * 展示课件列表
 *
 */
public class WareListFragmentType03 extends BaseFragment<FrgCourseListType03Binding, FrgViewModel> {

    private WareListAdapterType03 adapter;
    private List<WareItem> list;


    private CourseDetail courseDetail;
    /**
     * Passed to the list request; nothing here changes it, so it stays 1.
     */
    private int sort = 1;

    /**
     * The detail goes into the arguments Bundle, so it is still there when the system recreates
     * the fragment.
     */
    public static WareListFragmentType03 newInstance(CourseDetail courseDetail) {
        WareListFragmentType03 fragment = new WareListFragmentType03();
        Bundle args = new Bundle();
        args.putSerializable("courseDetail", courseDetail);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_course_list_type03;
    }

    @Override
    protected FrgViewModel createFragmentViewModel() {
        return new FrgViewModel(this);
    }

    @Override
    public void onViewCreated(View layoutView, Bundle savedInstanceState) {
        super.onViewCreated(layoutView, savedInstanceState);
        // If the argument is missing, a toast shows and setup stops; neither the adapter nor the
        // list request is created.
        courseDetail = (CourseDetail) getArguments().getSerializable("courseDetail");
        if (courseDetail == null) {
            ToastUtil.showToast(context, "课件列表数据异常");
            return;
        }
        initRecycle();

        loadWareList();
    }

    private void initRecycle() {
        // Only the tapped item is used; the position is ignored and the homework callback does
        // nothing.
        adapter = new WareListAdapterType03(context, 0, new WareListAdapterType03.WareClickListener() {
            @Override
            public void clickWare(WareItem course, int position) {
                clickWareItem(course);
            }

            @Override
            public void doHomeWork(WareItem course) {
            }
        });

        binding.rvCourse.setAdapter(adapter);
        binding.rvCourse.setHeighMatchParent();

    }

    /**
     * 加载课件列表，含试听课件时发出通知
     */
    private void loadWareList() {
        showProgressBar();
        // Requests the list for the course's id in the current sort order.
        viewModel.getCourseWareList(courseDetail.getCourseId(), sort, new ResponseObserver<CourseWareList>() {
            @Override
            public void onSuccess(CourseWareList data) {
                hideBaseFrameView();
                if (data != null) {
                    list = data.getResList();
                    // One event is posted if any item is a trial (flag 1); the loop breaks after
                    // the first such item, so the event is never sent twice per load.
                    for (WareItem item : list){
                        if (item != null && item.getTrySeeFlag() == 1){
                            EventBusUtils.post(new MessageEvent<>(true, 3362));
                            break;
                        }
                    }
                    adapter.setData(list, 0, 9999);

                }
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                // The error view's retry reruns this whole load, progress bar included.
                showErrorView(e.getErrorCode(), v -> loadWareList());
            }
        });
    }

    public void clickWareItem(WareItem wareItem) {
        // Taps are ignored while the list's refresh layout is loading.
        if (binding.rvCourse.getRefreshLayout().isLoading()) {
            return;
        }

        viewModel.getCourseWareDetail(wareItem.getCourseId(), wareItem.getId(), new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail courseWareDetail) {
                // Trial clicks are logged before the permission check, so they are counted whether
                // or not playback follows.
                if (courseWareDetail.getTrySeeFlag() == 1){
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_4_current_page("GOODS_DETAIL_PAGE")
                            .setP_3_act_class("CLICK")
                            .setP_8_evt_name("点击试听")
                            .setP_5_click_target("TRIAL_LISTENING")
                            .putP_25_param("goods_id", String.valueOf(courseDetail.getId()))
                            .putP_25_param("crouseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                            .post();
                }
                // Playback needs both permission and an unlocked courseware; a locked one with
                // permission only shows a toast.
                if (CourseUtil.hasPermissionForCourseWare(courseWareDetail)) {
                    if (courseWareDetail.isUnlock()) {
                        CourseUtil.toPlayAct(getContext(), wareItem.getId(), courseWareDetail, 0, 0, true);
                    } else {
                        ToastUtil.showToast(getActivity(), "请从已解锁课件开始学习");
                    }

                } else {
                    // 没有权限
                    hasNoPermissionForCourse(courseWareDetail);
                }
            }

            @Override
            public void onFail(RxError e) {
                ToastUtil.showToast(context, e.getMes());
            }
        });
    }

    private void hasNoPermissionForCourse(CourseWareDetail courseWareDetail) {
        String mes = "";
        String btn = "";
        // Order matters: free is checked first, then an empty rule list, then redeem-only, else
        // buy. For example, a free courseware with no sale rules gets the free-claim text, not the
        // contact-service text.
        if (CourseUtil.coursewareIsFree(courseWareDetail)) {
            mes = "课件需要领取才能继续学习，请领取课程。";
            btn = "免费领取";
        } else if (courseWareDetail.getGoodsSaleButtonRules().size() == 0) {
            mes = "课件需要购买才能继续学习，请联系客服。";
            btn = "联系客服";
        } else if (courseWareDetail.onlyCanRedeem()) {
            mes = "课件需要购买才能继续学习，请兑换课程。";
            btn = " 立即兑换";
        } else {
            mes = "课件需要购买才能继续学习，请购买课程。";
            btn = "立即购买";
        }
        new CustomDialog().setMessage(mes)
                .setNegativeButton("我再想想", null)
                .setPositiveButton(btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same condition order as the message, so the action always matches the
                        // button text; the final else opens purchase, with the flag set from the
                        // negated canBuyCourse.
                        if (CourseUtil.coursewareIsFree(courseWareDetail)) {
                            viewModel.getCourseByFree(courseWareDetail.getGoodsId(), courseWareDetail.getCourseId(), courseWareDetail.getActivityType(), new com.syremex.base.base.network.observer.ResponseObserver<RxVoid>() {
                                @Override
                                public boolean onSuccessEnableNull(RxVoid baseModel) {
                                    RepositoryFactory.getLoginContext(context).toBuySuccessed(context, courseWareDetail.getGoodsId(), null, 4, null);
                                    return true;
                                }

                                @Override
                                public void onSuccess(RxVoid data) {
                                }

                                @Override
                                public void onFail(com.syremex.base.base.network.exception.RxError e) {
                                    ToastUtil.showToast(context, e.getMes());
                                }
                            });
                        } else if (courseWareDetail.getGoodsSaleButtonRules().size() == 0) {
                            // 客服电话
                            PhoneDialog.newInstance().setPhonenumber("400-000-0000").show(getChildFragmentManager(), null);

                        } else if (courseWareDetail.onlyCanRedeem()) {
                            // Opens the redeem screen with no extra intent data.
                            RepositoryFactory.getLoginContext(context).toUsePukActWithIntent(context, null, null);
                        } else {
                            // 跳转到购买页面
                            RepositoryFactory.getLoginContext(context).toBuyCourseAct(context, courseWareDetail.getGoodsId(), !courseWareDetail.canBuyCourse());
                        }
                    }
                }).show(getChildFragmentManager(), null);
    }


}

/*
 * Shows the courseware list of one course and handles taps on its items. onViewCreated reads the
 * course detail from the arguments, then initRecycle attaches the adapter, sets the list's bottom
 * margin and starts the first load; event code 3237 reloads the list. Tapping an item fetches that
 * item's detail, reports trial items to analytics, and then either opens the player or tells the
 * user why it cannot play. That choice depends on permission, whether the course is free and the
 * course's sale button rules.
 */
package com.syremex.course.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.syremex.base.alivideo.adapter.WareListAdapter;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.CourseWareList;
import com.syremex.base.model.course.WareItem;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.PhoneDialog;
import com.syremex.course.frgviewmodel.CourseListViewModel;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.FrgCourseListBinding;

import java.util.List;

public class CourseListFrg extends BaseFragment<FrgCourseListBinding, CourseListViewModel> {
    private WareListAdapter adapter;
    private int id;
    private CourseDetail courseDetail;
    /**
     * Latest list returned by the server, replaced on each successful load.
     */
    private List<WareItem> list;
    /**
     * Sort value sent with every list request; nothing in this class changes it from 1.
     */
    private int sort = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_course_list;
    }

    @Override
    protected int getVariableId() {
        return BR.courseList;
    }

    @Override
    protected CourseListViewModel createFragmentViewModel() {
        return new CourseListViewModel(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be set and must hold "courseDetail", because initRecycle and loadWareList
        // dereference it right away.
        id = getArguments().getInt("id", 0);
        courseDetail = (CourseDetail) getArguments().getSerializable("courseDetail");
        initRecycle();
    }

    @Override
    public void onMessageEvent(MessageEvent msg) {
        super.onMessageEvent(msg);
        // Only code 3237 triggers a reload here; every other code is handled by the base class
        // alone.
        if (msg.getCode() == 3237) {
            loadWareList();
        }
    }

    /**
     * 加载课件列表
     */
    private void loadWareList() {
        showProgressBar();
        viewModel.getCourseWareList(courseDetail.getCourseId(), sort, new ResponseObserver<CourseWareList>() {

            @Override
            public void onSuccess(CourseWareList data) {
                hideBaseFrameView();
                // If the response body is null the adapter keeps whatever items it already shows.
                if (data != null) {
                    list = data.getResList();

                    adapter.setData(list, 0, 9999);
                }
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                // The retry action from the error view repeats the same request with the same
                // course id and sort.
                showErrorView(error.getErrorCode(), v -> {
                    loadWareList();
                });
            }
        });
    }

    private void initRecycle() {
        // Only clickWare is acted on; the homework callback does nothing in this list.
        adapter = new WareListAdapter(context, 0,
                new WareListAdapter.WareClickListener() {
                    @Override
                    public void clickWare(WareItem wareItem, int postion) {
                        clickWareItem(wareItem);
                    }

                    @Override
                    public void doHomeWork(WareItem wareItem) {
                    }

                });
        binding.rvCourse.setAdapter(adapter);
        binding.rvCourse.setHeighMatchParent();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rvCourse.getLayoutParams();
        //根据购买规则、有没有权限修改列表布局，购买规则有内容、或没有权限的免费课程时设置列表底部留白
        if (!courseDetail.getGoodsSaleButtonRules().isEmpty() || !CourseUtil.hasPermissionForCourse(courseDetail) && CourseUtil.courseIsFree(courseDetail)) {
            layoutParams.setMargins(0, 0, 0, ScreenUtil.dp2px(context, 60));
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }

        // Setting the params back applies the new margin to the list.
        binding.rvCourse.setLayoutParams(layoutParams);

        // The first load starts only after the adapter is attached, so its success callback has an
        // adapter to fill.
        loadWareList();
    }

    public void clickWareItem(WareItem wareItem) {
        // Taps are ignored while the list's refresh layout is still loading.
        if (binding.rvCourse.getRefreshLayout().isLoading()) {
            return;
        }
        viewModel.getCourseWareDetail(wareItem.getCourseId(), wareItem.getId(), new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail courseWareDetail) {
                //试听课件上报点击事件
                if (courseWareDetail.getTrySeeFlag() == 1) {
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_4_current_page("GOODS_DETAIL_PAGE")//商品详情页
                            .setP_3_act_class("CLICK")//执行行为
                            .setP_8_evt_name("点击试听")//执行事件
                            .setP_5_click_target("TRIAL_LISTENING")//查看试听
                            .putP_25_param("goods_id", String.valueOf(courseDetail.getId()))//商品ID
                            .putP_25_param("crouseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))//课件ID
                            .post();
                }
                //有播放权限
                if (CourseUtil.hasPermissionForCourseWare(courseWareDetail)) {
                    // With permission, only unlocked courseware opens the player; a locked item
                    // shows a toast telling the user to start from unlocked courseware.
                    if (courseWareDetail.isUnlock()) {
                        CourseUtil.toPlayAct(getContext(), wareItem.getId(), courseWareDetail,
                                0, 0, true);
                    } else {
                        ToastUtil.showToast(getActivity(), "请从已解锁课件开始学习");
                    }
                } else if (CourseUtil.courseIsFree(courseDetail)) {
                    ToastUtil.showToast(context, "课件需要领取才能继续学习。");
                } else {
                    // Paid course without permission: with no sale rules a dialog offers a phone
                    // dialog for customer service, redeem-only courses ask for redemption, and all
                    // others ask for purchase.
                    if (courseDetail.getGoodsSaleButtonRules().isEmpty()) {
                        new CustomDialog()
                                .setMessage("课件需要购买才能继续学习，请联系客服。")
                                .setNegativeButton("我再想想", null)
                                .setPositiveButton("联系客服", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        PhoneDialog.newInstance()
                                                .setPhonenumber("400-000-0000")
                                                .show(getChildFragmentManager(), null);
                                    }
                                })
                                .show(getChildFragmentManager(), null);
                    } else if (courseDetail.onlyCanRedeem()) {
                        ToastUtil.showToast(context, "课件需要兑换才能继续学习。");
                    } else {
                        ToastUtil.showToast(context, "课件需要购买才能继续学习。");
                    }
                }
            }

            @Override
            public void onFail(RxError error) {
                // A failed detail request only shows the server's message; the list is left
                // unchanged.
                ToastUtil.showToast(context, error.getMes());
            }

        });

    }
}

/*
 * Enterprise variant of the video player activity, filling hooks of BaseVideoActivity. Course
 * detail is fetched through the enterprise endpoint; on success it is stored in courseWareDetail
 * and initData runs, which creates the ViewPagerHelper on first load, reuses it later, and then
 * runs initView and initListener. Message events drive two flows: code 3058 opens a buy dialog
 * that checks purchase permission before routing to checkout, and code 3073 refetches the detail
 * when a live course ends. Other overrides handle sharing, live pendant clicks, class and homework
 * navigation, and restored tab fragments.
 */
package com.syremex.base.player.video;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.activity.BaseVideoActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.SkuType;
import com.syremex.base.constant.VideoType;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.model.enterprise.BuyPermission;
import com.syremex.base.player.fragment.CourseIntroFrg;
import com.syremex.base.player.fragment.DiscussFrg;
import com.syremex.base.player.fragment.ThemeFrg;
import com.syremex.base.player.fragment.WareListFrg;
import com.syremex.base.player.util.DisFrgUtil;
import com.syremex.base.player.util.EnterpriseCourseUtil;
import com.syremex.base.player.util.ViewPagerHelper;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.UdeskUrlUtil;
import com.syremex.base.widget.dialog.CustomDialog;

import java.util.List;

public class VideoPlayActEnterprise extends BaseVideoActivity {

    /**
     * Created in the first initData; initViewPager dereferences it without a null check, so it
     * relies on initData having run first.
     */
    private ViewPagerHelper viewPagerHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void removeFragment(Bundle bundle) {
        super.removeFragment(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        // Runs only when a saved state bundle exists; it removes restored fragments of the four
        // tab classes and keeps every other fragment. commitAllowingStateLoss lets the commit go
        // through even after state has been saved, instead of throwing.
        if (bundle != null && fragmentList.size() != 0) {
            for (Fragment fragment : fragmentList) {//移除所有Tab碎片
                if (fragment instanceof CourseIntroFrg
                        || fragment instanceof DiscussFrg
                        || fragment instanceof ThemeFrg
                        || fragment instanceof WareListFrg) {
                    ft.remove(fragment);
                }
            }
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    protected void getCourseWareDetail(int type, int videType) {
        super.getCourseWareDetail(type, videType);
        // On failure it shows an error toast and closes the activity, since the screen cannot work
        // without a detail.
        viewModel.getCourseWareDetailEnterprise(type, videType, new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail courseWareDetailIn) {
                courseWareDetail = courseWareDetailIn;
                initData();
            }

            @Override
            public void onFail(RxError e) {
                ToastUtil.showToast(context, "课件参数错误");
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load builds the helper, which builds the tabs itself; later loads only hand it
        // the new detail, without rebuilding the tabs.
        if (null == viewPagerHelper) {
            viewPagerHelper = new ViewPagerHelper(this, binding.viewpager
                    , binding.tabVideo, new DisFrgUtil(0, this), courseWareDetail);
        } else {
            viewPagerHelper.setCourseWareDetail(courseWareDetail);
        }
        initView();
        initListener();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The player's share button and the title-bar share icon run the same share and report
        // steps.
        aliVideo.setShareClickListener(() -> {
            shareCourseWare(true, null);
            reportShare(false);
        });
        binding.ivTitleShare.setOnClickListener(v -> {
            Tracker.onClick(v);
            shareCourseWare(true, null);
            reportShare(false);
        });
    }

    @Override
    protected void onLiveIconLClick(VideoLivePendantItem livePendantItem) {
        super.onLiveIconLClick(livePendantItem);
        // Only goto type 2 is handled here: playback pauses and the enterprise course screen opens
        // for gotoVal parsed as an int, with 0 if parsing fails.
        if (livePendantItem.getGotoType() == 2) {
            pausePlay();
            RepositoryFactory.getLoginContext(this).toEnterPriseCourseAct(StringUtils.toInt(livePendantItem.getGotoVal(), 0), 0);
        }
    }

    @Override
    protected void isToPlayCourseWare(String id) {
        super.isToPlayCourseWare(id);
        // The id is parsed with a fallback of 0; the fetched detail is passed to
        // EnterpriseCourseUtil, which decides whether to open a player or the course page.
        viewModel.getCourseWareDetailEnterprise(0, StringUtils.toInt(id, 0), new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail detailModel) {
                EnterpriseCourseUtil.selectPlayerOrCourse(_this, StringUtils.toInt(id, 0), detailModel);
            }

            @Override
            public void onFail(RxError e) {
                ToastUtil.showToast(_this, e.getMes());
            }
        });
    }

    @Override
    public void isCourseHaveClass(int courseType) {
        super.isCourseHaveClass(courseType);
        // Needs getIsHasClasses to be 1; course type 6 opens the class room, 7 opens homework with
        // an empty second argument, and any other type does nothing. Without classes a toast says
        // the course has no class open yet.
        if (courseWareDetail.getIsHasClasses() == 1) {
            if (courseType == 6) { //班级
                RepositoryFactory.getLoginContext(context).toEnterpriseClassRoomAct(courseWareDetail.getCourseId(),
                        courseWareDetail.getGoodsId(), courseWareDetail.getClassesId(), 0);
            } else if (courseType == 7) {//作业
                RepositoryFactory.getLoginContext(context).toEnterpriseHomeWorkAct(courseWareDetail.getClassesId(),
                        "", courseWareDetail.getCourseId());
            }
        } else {
            ToastUtil.showToast(context, "该课程暂未开放班级");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The bottom QR icon is shown only for standalone live and opens a web view with the URL
        // from UdeskUrlUtil; for every other kind it is hidden.
        if (courseWareDetail.isStandaloneLive()) {
            binding.itemVideoEnterprise.ivQrCodeBottom.setVisibility(View.VISIBLE);
            binding.itemVideoEnterprise.ivQrCodeBottom.setOnClickListener(v -> {
                Tracker.onClick(v);
                RepositoryFactory.getLoginContext(_this).toWebViewAct(_this, "live", UdeskUrlUtil.getUrl());
            });
        } else {
            binding.itemVideoEnterprise.ivQrCodeBottom.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewPager() {
        super.initViewPager();
        // Rebuilds the tabs for the current detail through the helper.
        viewPagerHelper.initViewPager(courseWareDetail);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        switch (event.getCode()) {
            // The buy dialog appears only once a detail has been loaded.
            case 3058: {
                if (courseWareDetail != null) {
                    CustomDialog customDialog = new CustomDialog();
                    customDialog.setMessage("此课件需要购买课程后才可继续学习。");
                    customDialog.setNegativeButton("我再想想", null);
                    customDialog.setPositiveButton("立即购买", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick(v);
                            // With an empty sale type list the button does nothing. Otherwise
                            // buyType is 0 when the first sale type is BUY_COURSE and 1 for
                            // anything else, e.g. a list starting with BUY_PINK sends 1.
                            if (courseWareDetail.getSaleTypeList().size() > 0) {
                                int buyType = 0;
                                if (courseWareDetail.getSaleTypeList().get(0) != SkuType.BUY_COURSE.value()) {
                                    buyType = 1;
                                }
                                showProgressBar();
                                viewModel.getBuyPermission(buyType, LoginUserPreferences.getCurrentLoginCompanyId(),
                                        courseWareDetail.getCourseId(), new ResponseObserver<BuyPermission>() {
                                            @Override
                                            public void onSuccess(BuyPermission buyPermission) {
                                                // Clears the progress view shown before the request.
                                                hideBaseFrameView();
                                                // A 0 from getIsCanBuy shows the server's reason.
                                                // Otherwise the first sale type decides: BUY_COURSE
                                                // opens checkout with false unless the course is
                                                // already owned (getIsHasCourseAuth 1), BUY_PINK
                                                // opens checkout with true, and any other type only
                                                // hides the progress view.
                                                if (buyPermission.getIsCanBuy() == 0) {//0不能购买 1购买
                                                    ToastUtil.showToast(context, buyPermission.getCannotBuyReason());
                                                } else if (courseWareDetail.getSaleTypeList().get(0) == SkuType.BUY_COURSE.value()) { //只有单课能购买
                                                    if (buyPermission.getIsHasCourseAuth() == 1) { //单课是否购买过
                                                        ToastUtil.showToast(context, "你已购买过此课程，请勿重复购买");
                                                    } else {
                                                        //去购买单课
                                                        aliVideo.pause();
                                                        RepositoryFactory.getLoginContext(context).toBuyCourseEnterprise(courseWareDetail.getCourseId(), false, null);
                                                    }
                                                } else if (courseWareDetail.getSaleTypeList().get(0) == SkuType.BUY_PINK.value()) { //只有拼团能购买
                                                    //去购买拼团
                                                    aliVideo.pause();
                                                    RepositoryFactory.getLoginContext(context).toBuyCourseEnterprise(courseWareDetail.getCourseId(), true, null);
                                                }
                                            }

                                            @Override
                                            public void onFail(RxError e) {
                                                hideBaseFrameView();
                                                ToastUtil.showToast(context, e.getMes());
                                            }
                                        });
                            }
                        }
                    });
                    customDialog.show(getSupportFragmentManager(), null);
                }
                break;
            }
            case 3073: {//课程结束刷新课件数据
                // Refetches only for a real live session that is not already in replay status; on
                // success it resets the player and reruns initView, which only updates the QR
                // icon, not the tabs.
                if (!GlobalPlayerConfig.SIMULATION_LIVE) {//非模拟直播
                    if (!courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value())) {
                        viewModel.getCourseWareDetailEnterprise(courseWareDetail.getCourseId(),
                                courseWareDetail.getCourseTimetableId(), new ResponseObserver<CourseWareDetail>() {
                                    @Override
                                    public void onSuccess(CourseWareDetail courseWareDetailIn) {
                                        courseWareDetail = courseWareDetailIn;
                                        aliVideo.resetPlayer();
                                        VideoPlayActEnterprise.this.initView();
                                    }

                                    @Override
                                    public void onFail(RxError e) {
                                        ToastUtil.showToast(context, e.getMes());
                                    }
                                });
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void refreshCourseWare() {
        super.refreshCourseWare();
        // Replaces the stored detail with a fresh copy and hands the check to
        // checkCourseWareIsNull; a failure only shows the error message.
        viewModel.getCourseWareDetailEnterprise(courseWareDetail.getCourseId(),
                courseWareDetail.getCourseTimetableId(), new ResponseObserver<CourseWareDetail>() {
                    @Override
                    public void onSuccess(CourseWareDetail courseWareDetailIn) {
                        courseWareDetail = courseWareDetailIn;
                        checkCourseWareIsNull();
                    }

                    @Override
                    public void onFail(RxError e) {
                        ToastUtil.showToast(context, e.getMes());
                    }
                });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}

/*
 * Course video screen that loads a CourseWareDetail and lays out what sits under the player. When
 * a detail arrives, initData either shows a single GrowthCampFrg for activity type 1 or builds or
 * updates a ViewPagerHelper tab layout, then sets up views and listeners. On creation it posts an
 * enter event and may show a one-time rating dialog, and event 3058 opens a dialog that leads to
 * claiming, redeeming, buying or calling support. intentId, jumpType and onNewIntent are consumed
 * by the next helper build and then reset.
 */
package com.syremex.base.alivideo.video;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syremex.base.R;
import com.syremex.base.alivideo.fragment.CourseDescFrg;
import com.syremex.base.alivideo.fragment.DiscussFragment;
import com.syremex.base.alivideo.fragment.GrowthCampFrg;
import com.syremex.base.alivideo.fragment.ThemeFragment;
import com.syremex.base.alivideo.fragment.WareListFragment;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.alivideo.util.DisFrgUtil;
import com.syremex.base.alivideo.util.ViewPagerHelper;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.home.ScoreData;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.UdeskUrlUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.dialog.CommentAppDialog02;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.PhoneDialog;

import java.util.List;

public class AliVideoAct extends BaseVideoActivity {
    /**
     * Null until initData takes the tab path; it stays null for activity type 1, which the
     * forwarding methods below check.
     */
    private ViewPagerHelper viewPagerHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (courseWareDetail != null) {
            // 点击进入视频播放时，上报，方便接入分析
            AliDataHubTools.newTopicEventBuilder()
                    //可明确进入的具体页面
                    .setP_4_current_page("VIDEO_PLAY_PAGE")
                    //进入页面
                    .setP_3_act_class("ENTER")
                    .setP_25_params(MapUtil.getInstance()
                            .put("course_id", String.valueOf(courseWareDetail.getCourseId()))
                            .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId())).end()
                    ).post();
            // 检查打分用的数据
            viewModel.getScoreData(courseWareDetail.getGoodsId(), new ResponseObserver<ScoreData>() {
                @Override
                public void onSuccess(ScoreData data) {
                    // A score id of 0 means there is nothing to rate, so no dialog appears.
                    if (data.getId() == 0) {
                        return;
                    }
                    // Shown score ids are stored under the goods id key before the dialog opens,
                    // so the same goods and score id do not prompt again.
                    if (!SharedPreUtil.getSet(String.valueOf(courseWareDetail.getGoodsId())).contains(String.valueOf(data.getId()))) {
                        SharedPreUtil.putSet(String.valueOf(courseWareDetail.getGoodsId()), String.valueOf(data.getId()));
                        binding.dialog.setCourseId(courseWareDetail.getCourseId())
                                .setListener(() -> {
                                    // The rating dialog's listener opens CommentAppDialog02 on top
                                    // of it.
                                    new CommentAppDialog02().show(getSupportFragmentManager(), "commentapp");
                                }).show();
                    }
                }

                @Override
                public void onFail(RxError e) {

                }

            });
        }
    }

    @Override
    protected void removeFragment(Bundle savedInstanceState) {
        // After recreation the fragment manager restores the old pager pages; they are removed so
        // the adapter built later, whose pager has saving turned off, creates fresh ones, and
        // commitAllowingStateLoss avoids an exception if state was already saved.
        super.removeFragment(savedInstanceState);
        FragmentManager manager = getSupportFragmentManager(); //获取fragment管理器
        FragmentTransaction transaction = manager.beginTransaction(); //开启事务
        List<Fragment> frgs = manager.getFragments(); //获取所有fragment集合
        // Nothing is committed on a first start or when no fragments were restored.
        if (savedInstanceState != null && frgs.size() != 0) {
            for (Fragment fragment : frgs) {
                if (fragment instanceof DiscussFragment || fragment instanceof ThemeFragment || fragment instanceof WareListFragment ||
                        fragment instanceof  CourseDescFrg) { //移除掉已经存在的fragment
                    transaction.remove(fragment);
                }
            }
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 获取课件详情
     *
     * @param courseId          课件的父课程ID
     * @param courseTimetableId 课件ID
     */
    @Override
    protected void getCourseWareDetail(int courseId, int courseTimetableId) {
        super.getCourseWareDetail(courseId, courseTimetableId);
        // A failed load ends the screen after a toast, since nothing below the player can be built
        // without a detail.
        viewModel.getCourseWareDetail(courseId, courseTimetableId, new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail data) {
                courseWareDetail = data;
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
        // Returns before super.initData, so a null detail leaves the screen uninitialised.
        if (courseWareDetail == null) return;
        super.initData();
        // The tip's tag starts as the string of View.GONE; ViewPagerHelper shows the tip only when
        // the tag reads "0".
        binding.itemVideoPrivate.tvShowNewmsg.setTag(String.valueOf(View.GONE));
        if (courseWareDetail != null) {
            // 订货会过来的课程 走这里 显示成长营
            binding.llTab.setVisibility(courseWareDetail.getActivityType() == 1 ? View.GONE : View.VISIBLE);
            binding.viewpager.setVisibility(courseWareDetail.getActivityType() == 1 ? View.GONE : View.VISIBLE);
        } else {
            binding.llTab.setVisibility(View.VISIBLE);
            binding.viewpager.setVisibility(View.VISIBLE);
        }
        if (courseWareDetail != null && courseWareDetail.getActivityType() == 1) {
            // 订货会过来的课程 走这里 显示成长营
            GrowthCampFrg growthCampFrg = GrowthCampFrg.newInstance(courseWareDetail);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();//开启事务
            // A GrowthCampFrg already in the container is removed first so only the new one
            // remains.
            Fragment oldGrowthCampFrg = getSupportFragmentManager().findFragmentById(R.id.fl_container);
            if (oldGrowthCampFrg instanceof GrowthCampFrg) transaction.remove(oldGrowthCampFrg);
            if (!growthCampFrg.isAdded()) {
                transaction.add(R.id.fl_container, growthCampFrg);//将fragment页面加载到容器内
            }
            transaction.show(growthCampFrg);//展示fragment
            // 提交事务
            transaction.commitAllowingStateLoss();
        } else {
            // 需要时重新创建 ViewPagerHelper，否则只更新课件数据
            if (this.viewPagerHelper == null || this.intentId != 0 || this.onNewIntent) {
                this.viewPagerHelper = new ViewPagerHelper(this, binding.viewpager, binding.tabVideo, new DisFrgUtil(0, this), courseWareDetail, this.intentId, this.jumpType);
                this.intentId = 0;
                jumpType = 0;
                onNewIntent = false;
            } else {
                this.viewPagerHelper.setCourseWareDetail(courseWareDetail);
            }
        }
        // Both paths end here, so initView and initListener must cope with either layout.
        initView();
        initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        // Only standalone live courses show the two QR icons; both open the same web page with the
        // "live" key and the UdeskUrlUtil address.
        if (courseWareDetail.isStandaloneLive()) {
            binding.itemVideoPrivate.ivQrCode.setVisibility(View.VISIBLE);
            binding.itemVideoPrivate.ivQrCode.setOnClickListener(v -> {
                RepositoryFactory.getLoginContext(_this).toWebViewAct(_this, "live", UdeskUrlUtil.getUrl());
            });
            binding.itemVideoPrivate.ivQrCodeBottom.setVisibility(View.VISIBLE);
            binding.itemVideoPrivate.ivQrCodeBottom.setOnClickListener(v -> {
                RepositoryFactory.getLoginContext(_this).toWebViewAct(_this, "live", UdeskUrlUtil.getUrl());
            });
        } else {
            binding.itemVideoPrivate.ivQrCode.setVisibility(View.GONE);
            binding.itemVideoPrivate.ivQrCodeBottom.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewPager() {
        super.initViewPager();
        // 视频课件 音频课件
        this.viewPagerHelper.initViewPager(courseWareDetail, this.intentId, this.jumpType);
        this.intentId = 0;
        this.jumpType = 0;
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // 任意tab都可看到无权限展示
        if (event.getCode() == 3058) {
            if (courseWareDetail == null) {
                return;
            }
            String actiondesc = CourseUtil.coursewareIsFree(courseWareDetail) ? "课件需要领取才能继续学习，请领取课程。" :
                    courseWareDetail.getGoodsSaleButtonRules().size() == 0 ? "课件需要购买才能继续学习，请联系客服。" :
                            courseWareDetail.onlyCanRedeem() ? "课件需要购买才能继续学习，请兑换课程。" : "课件需要购买才能继续学习，请购买课程。";
            String actionbtn = CourseUtil.coursewareIsFree(courseWareDetail) ? "免费领取" : (courseWareDetail.getGoodsSaleButtonRules().size() == 0 ? "联系客服"
                    : (courseWareDetail.onlyCanRedeem() ? " 立即兑换" : "立即购买"));
            new CustomDialog()
                    .setMessage(actiondesc)
                    .setNegativeButton("我再想想", null)
                    .setPositiveButton(actionbtn, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (courseWareDetail != null) {
                                // Playback is paused before any navigation or dialog.
                                pausePlay();
                                if (CourseUtil.coursewareIsFree(courseWareDetail)) {
                                    // The claim's success is handled in onSuccessEnableNull, which
                                    // opens the success page and returns true without reloading
                                    // this screen; onSuccess is left empty.
                                    viewModel.getCourseByFree(courseWareDetail.getGoodsId(), courseWareDetail.getCourseId(), courseWareDetail.getActivityType(), new ResponseObserver<RxVoid>() {
                                        @Override
                                        public boolean onSuccessEnableNull(RxVoid rxVoid) {
                                            // 不用刷新页面 成功获取权限去到调用页
                                            RepositoryFactory.getLoginContext(context).toBuySuccessed(context, courseWareDetail.getGoodsId(), null, 4, null);
                                            return true;
                                        }

                                        @Override
                                        public void onSuccess(RxVoid rxVoid) {

                                        }

                                        @Override
                                        public void onFail(RxError e) {
                                            ToastUtil.showToast(context, e.getMes());
                                        }
                                    });
                                } else {
                                    // With no sale rules the button opens a phone dialog instead
                                    // of a purchase page.
                                    if (courseWareDetail.getGoodsSaleButtonRules().size() == 0) {
                                        PhoneDialog.newInstance().setPhonenumber("400-000-0000").show(getSupportFragmentManager(), null);
                                    } else if (courseWareDetail.onlyCanRedeem()) {
                                        // Redeem-only courses pass this screen's intent on to the
                                        // redeem page.
                                        RepositoryFactory.getLoginContext(context).toUsePukActWithIntent(context, null, getIntent());
                                    } else {
                                        RepositoryFactory.getLoginContext(context).toBuyCourseAct(context, (courseWareDetail == null ? 0 : courseWareDetail.getGoodsId()), !courseWareDetail.canBuyCourse());
                                    }
                                }
                            }
                        }
                    })
                    .show(getSupportFragmentManager(), null);
        }
    }

    @Override
    protected void refreshCourseWare() {
        super.refreshCourseWare();
        // Refetches with getRelId as the courseware id rather than getCourseTimetableId; on
        // failure the old detail stays and only a toast shows.
        viewModel.getCourseWareDetail(courseWareDetail.getCourseId(), courseWareDetail.getRelId(), new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail data) {
                courseWareDetail = data;
                // The new detail goes to checkCourseWareIsNull instead of initData.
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
        // The helper is absent on the growth camp path, so the tip handling is skipped there.
        if (viewPagerHelper != null) viewPagerHelper.onConfigurationChanged(newConfig);
    }


    @Override
    public void videoPause() {
        super.videoPause();
    }

    /**
     * 授权回调
     *
     * @param requestCode  请求码
     * @param permissions  授权的权限
     * @param grantResults 授权的返回值
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 当前页是否为讨论区（mqtt）页面
     *
     * @return 是否是 mqtt 页面
     */
    public boolean currentPageIsMqtt() {
        // False on the growth camp path, where no helper exists.
        return viewPagerHelper != null && viewPagerHelper.currentPageIsMqtt();
    }
}

/*
 * Builds the enterprise user's center page: a header from stored login preferences, a banner
 * carousel, a grid of service entries and three learning statistics. onViewCreated places the
 * header below the status bar, fills the user info, starts the banner and service requests and
 * then wires the listeners. Learning statistics are fetched on each onVisible call instead.
 * Requests go through FrgCenterVM with ResponseObserver callbacks that write straight into the
 * binding, and finishLoad ends a pull-to-refresh once a reply arrives. Banner and service taps
 * lead to web pages, routed screens or a course player.
 */
package com.syremex.enterprise.center.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.applog.tracker.Tracker;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.EnterpriseMyService;
import com.syremex.base.model.enterprise.LearnStatus;
import com.syremex.base.model.home.BannerBean;
import com.syremex.base.model.login.CompanyBean;
import com.syremex.base.player.util.EnterpriseCourseUtil;
import com.syremex.base.utils.AppDialogBoxHelper;
import com.syremex.base.utils.ByteDanceHelper;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.UdeskUrlUtil;
import com.syremex.base.utils.UserInfoUtil;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.webview.WebViewActivity;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.center.adapter.MyServiceAdapter;
import com.syremex.enterprise.databinding.FrgEnterpriseCenterBinding;
import com.syremex.enterprise.home.viewmodel.FrgCenterVM;

import java.util.List;

public class FrgEnterpriseCenter extends BaseFragment<FrgEnterpriseCenterBinding, FrgCenterVM> {

    /**
     * Created once in setUserInfo and then reused, so the grid keeps the same adapter across
     * user-info redraws.
     */
    private MyServiceAdapter adapter;

    /**
     * Stays zero until the first non-empty banner list arrives. A non-zero value marks the
     * one-time carousel setup as done.
     */
    private int bannerHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_enterprise_center;
    }

    @Override
    protected int getVariableId() {
        return BR.frgCenter;
    }

    @Override
    protected FrgCenterVM createFragmentViewModel() {
        return new FrgCenterVM(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((RelativeLayout.LayoutParams) binding.tvSwitchUserSelf.getLayoutParams()).topMargin = ScreenUtil.getStatusHeight(getContext()) + ScreenUtil.dip2px(getContext(), 20);
        ((RelativeLayout.LayoutParams) binding.refreshLayout.getLayoutParams()).topMargin = ScreenUtil.getStatusHeight(getContext()) + ScreenUtil.dip2px(getContext(), 48);
        // initView must run before initListener, because setUserInfo inside it creates the adapter
        // that initListener attaches a click listener to.
        initView();
        initListener();
        AppDialogBoxHelper.newInstance(getActivity(), getChildFragmentManager(), AppDialogBoxHelper.DialogType.ENTERPRISE_MY_CENTER_PAGE_TYPE).start();
    }

    /**
     * Shows the service block only when the reply has at least one entry and hides it otherwise. A
     * failed request changes nothing and does not call finishLoad, so in that case only the banner
     * reply ends a running refresh.
     */
    private void getService() {
        viewModel.getMyService(new ResponseObserver<List<EnterpriseMyService>>() {
            @Override
            public boolean onSuccessEnableNull(List<EnterpriseMyService> enterpriseMyServices) {
                if (enterpriseMyServices != null && enterpriseMyServices.size() > 0) {
                    adapter.setData(enterpriseMyServices);
                    binding.rlMyService.setVisibility(View.VISIBLE);
                } else {
                    binding.rlMyService.setVisibility(View.GONE);
                }
                finishLoad();
                return true;
            }

            @Override
            public void onSuccess(List<EnterpriseMyService> enterpriseMyServices) {

            }

            @Override
            public void onFail(RxError e) {

            }
        });
    }

    /**
     * Fills the three statistic labels, each showing a number and unit above a caption built by
     * getStringBuilder. A failed request leaves the previous text in place.
     */
    private void getLearnStatus() {
        viewModel.getLearnStatus(new ResponseObserver<LearnStatus>() {
            @Override
            public void onSuccess(LearnStatus learnStatus) {
                binding.tvLearnCourseNumbers.setText(getStringBuilder(learnStatus.getCourseNum(), "门", "已学课程"));
                binding.tvLearnDays.setText(getStringBuilder(learnStatus.getLearnDays(), "天", "学习天数"));
                binding.tvLearnScore.setText(getStringBuilder(learnStatus.getLearnScore(), "分", "总学分"));
            }

            @Override
            public void onFail(RxError e) {

            }
        });
    }

    /**
     * Both success and failure end any running pull-to-refresh. A successful reply with a null or
     * empty list hides the carousel.
     */
    private void getBanner() {
        viewModel.getBannerInfo(4, new ResponseObserver<List<BannerBean>>() {
            @Override
            public boolean onSuccessEnableNull(List<BannerBean> bannerBeans) {
                updateViewpage(bannerBeans);
                finishLoad();
                return true;
            }

            @Override
            public void onSuccess(List<BannerBean> bannerBeans) {

            }

            @Override
            public void onFail(RxError e) {
                finishLoad();
            }
        });
    }

    private void updateViewpage(List<BannerBean> bannerBeans) {
        if (bannerBeans == null || bannerBeans.isEmpty()) {
            binding.viewpagerBanner.setVisibility(View.GONE);
            return;
        }
        binding.viewpagerBanner.setVisibility(View.VISIBLE);
        // One-time setup: the carousel is the screen width minus 20 dp, at a 71:16 ratio. For
        // example, on a 1080 px wide screen where 20 dp is 60 px, the width is 1020 px and the
        // height is 1020 × 16 / 71 = 229 px after integer division.
        if (bannerHeight == 0) {
            final int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 20);
            bannerHeight = width * 16 / 71;
            binding.viewpagerBanner.getLayoutParams().height = bannerHeight;
            binding.viewpagerBanner.requestLayout();
            // The page factory and click handler are registered only once. Every page view made
            // later reuses the width captured in this first call.
            binding.viewpagerBanner.setViewPagerExListener(new ViewPagerEx.ViewPagerExListener<BannerBean>() {
                @Override
                public View getPagerView(BannerBean bannerBean) {
                    ImageView imageView = new ImageView(FrgEnterpriseCenter.this.context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(width, bannerHeight));
                    imageView.setFocusable(false);
                    imageView.setFocusableInTouchMode(false);
                    GlideUtils.getInstance(FrgEnterpriseCenter.this.context)
                            .setImage(bannerBean.getImgUrl())
                            .setRoundTransformation(8)
                            .setPlaceholder(R.drawable.ic_default_71_16)
                            .setError(R.drawable.ic_default_71_16).skipMemoryCache(false).setDiskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
                    return imageView;
                }

                @Override
                public void onPageSelected(int position, BannerBean o) throws Exception {

                }

                @Override
                public void onPagerClickListener(int position, BannerBean bannerBean) throws Exception {
                    // Jump type 2 opens the banner's URL in a web view. Type 3 opens a course by
                    // its course id, and types 4 and 5 open one by its timetable id with the
                    // course id passed as 0. Any other type only sends the click event below.
                    if (bannerBean.getJumpType() == 2) {//跳链接
                        WebViewActivity.open(FrgEnterpriseCenter.this.context, bannerBean.getJumpUrl());
                    } else if (bannerBean.getJumpType() == 3) {
                        toPlayAct(FrgEnterpriseCenter.this.context, bannerBean.getJumpCourseId(), 0);
                    } else if (bannerBean.getJumpType() == 4 || bannerBean.getJumpType() == 5) {
                        toPlayAct(FrgEnterpriseCenter.this.context, 0, bannerBean.getJumpCourseTimeTableId());
                    }
                    ByteDanceHelper.put("banner_id", String.valueOf(bannerBean.getId()))
                            .put("banner_name", bannerBean.getTitle())
                            .put("jump_type", bannerBean.getJumpType_text())
                            .put("banner_num", String.valueOf(position)).onEvent("c_mine_banner_click");
                }
            });
            RoundViewUtil.setRound(binding.viewpagerBanner, 8);
        }
        // Runs on every non-empty reply, including refreshes, and hands the new list to the
        // carousel.
        binding.viewpagerBanner.setDatas(bannerBeans, 5000, true);
    }

    /**
     * The banner handler passes either courseId or id and sets the other to 0. A progress
     * indicator shows while the courseware detail loads and is hidden on both success and failure.
     * On success EnterpriseCourseUtil picks what to open from the detail; on failure the error
     * message is toasted.
     */
    public void toPlayAct(Context context, int courseId, int id) {
        showProgressBar();
        viewModel.getWareDetail(courseId, id, new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail courseWareDetail) {
                hideBaseFrameView();
                EnterpriseCourseUtil.selectPlayerOrCourse(context, id, courseWareDetail);

            }

            @Override
            public void onFail(RxError e) {
                hideBaseFrameView();
                ToastUtil.showToast(context, e.getMes());
            }
        });
    }

    private void initListener() {
        // Switching to the personal version asks for confirmation, and both buttons report the
        // choice. Only the confirm button logs in as the personal user, saves the returned company
        // login and passes the stored user to UserInfoUtil.toHomeAct. The version-change click
        // event is sent when the dialog opens, whatever the user then chooses.
        binding.tvSwitchUserSelf.setOnClickListener(v -> {
            Tracker.onClick(v);
            CustomDialog.newInstance().setMessage("确定要切换到个人版吗？")
                    .setPositiveButton("确定", v1 -> {
                        Tracker.onClick(v1);
                        AliDataHubUtil.report("CUT_PERSONAL_VERSION_MINE", "个人中心切换版本", "user", null, "/page?person_version=确定");
                        viewModel.loginUserSelf(new ResponseObserver<CompanyBean>() {
                            @Override
                            public void onSuccess(CompanyBean companyBean) {
                                LoginUserPreferences.saveCompanyLogin(companyBean);
                                UserInfoUtil.toHomeAct(getActivity(), LoginUserPreferences.getUser());
                            }

                            @Override
                            public void onFail(RxError e) {
                                ToastUtil.showToast(context, e.getMes());
                            }
                        });
                    })
                    .setNegativeButton("取消", v1 -> {
                        Tracker.onClick(v1);
                        AliDataHubUtil.report("CUT_PERSONAL_VERSION_MINE", "个人中心切换版本", "user", null, "/page?person_version=取消");
                    }).show(getChildFragmentManager(), null);
            ByteDanceHelper.onEvent("c_mine_change_version_click");
        });
        binding.tvOrder.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Adds the current company id under companyId to the order list URL before opening it.
            ConstantUrl.orderListSass.put("companyId", LoginUserPreferences.getCurrentLoginCompanyId()).open(getActivity());
        });
        binding.tvSetting.setOnClickListener(v -> {
            Tracker.onClick(v);
            RepositoryFactory.getLoginContext(getActivity()).toAccountManagerAct(getActivity());
        });
        // Pull-to-refresh reloads only the banners and services; user info and learning statistics
        // are not fetched again here.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getBanner();
                getService();
            }
        });
        adapter.setClickListener(myService -> {
            // Type 1 opens the routed homework screen. Type 2 opens the recommend screen with
            // isTeacher set to true. Type 3 opens the feedback web page with the user token added,
            // and type 4 opens the customer-service page. Each of these sends its own click event,
            // and any other type does nothing.
            switch (myService.getJumpType()) {
                case 1:
                    ARouter.getInstance().build("/enterprise/main/EnterpriseHomeworkActivity").navigation();
                    ByteDanceHelper.onEvent("c_mine_chomework_click");
                    break;
                case 2:
                    ARouter.getInstance().build("/course/main/activity/RecommendhwAct").withBoolean("isTeacher", true).navigation();
                    ByteDanceHelper.onEvent("c_mine_rehomework_click");
                    break;
                case 3://意见反馈
                    RepositoryFactory.getLoginContext(getActivity()).toWebViewAct(getActivity(), "", ConstantUrl.feedBack.put("isfrom", "x").put("token", LoginUserPreferences.getUserToken()).url());
                    ByteDanceHelper.onEvent("c_mine_reidea_click");
                    break;
                case 4://客服
                    WebViewActivity.open(context, UdeskUrlUtil.getUrl());
                    ByteDanceHelper.onEvent("c_mine_400_click");
                    break;
            }
        });
    }

    private void initView() {
        setUserInfo();
        getBanner();
        getService();
    }

    /**
     * Reads the user fields from LoginUserPreferences on each call, so calling it again after a
     * login change redraws the header. Only the first call creates the adapter.
     */
    private void setUserInfo() {
        binding.ivAvatar.loadCircle(LoginUserPreferences.getUid());
        binding.tvUserName.setText(LoginUserPreferences.getUserFullName());
        binding.tvUserDepartment.setText(LoginUserPreferences.getUser().getDeptName());
        if (adapter == null) {
            adapter = new MyServiceAdapter(context);
        }
        binding.gridView.setAdapter(adapter);
    }

    /**
     * Negative numbers are shown as 0. The number is scaled 1.71×, the unit 1.07×, and both are
     * coloured, while the caption on the next line keeps the view's default style. For 12 with a
     * one-character unit, the size spans cover 0–2 and 2–3 and the colour span covers 0–3. These
     * exclusive spans do not stretch over the newline and caption appended after them.
     */
    private SpannableStringBuilder getStringBuilder(int sourceNumbers, String unit, String label) {
        sourceNumbers = Math.max(sourceNumbers, 0);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(String.valueOf(sourceNumbers));
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.71f);
        spannableStringBuilder.setSpan(sizeSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(unit);
        sizeSpan = new RelativeSizeSpan(1.07f);
        spannableStringBuilder.setSpan(sizeSpan, String.valueOf(sourceNumbers).length(), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), 0,
                spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append('\n');
        spannableStringBuilder.append(label);
        return spannableStringBuilder;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        getLearnStatus();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Only event code 3042 redraws the user info here; every code still goes through the base
        // handling first.
        if (event.getCode() == 3042) {
            setUserInfo();
        }
    }

    /**
     * Ends only a refresh that is running, so replies to the first load from initView leave the
     * layout as it is.
     */
    private void finishLoad() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }
}

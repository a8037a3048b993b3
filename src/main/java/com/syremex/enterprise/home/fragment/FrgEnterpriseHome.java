/*
 * Shows the enterprise home screen, built from three independent server requests made through
 * FrgHomeVM: head and centre banners with a navigation grid, live sessions, and course floors.
 * loadDatas starts these requests and accepts at most one load every five seconds. It is triggered
 * by becoming visible, by pull-to-refresh and by a "login" message event. Each response updates
 * its own section and empty flag, and isEmptyData shows the empty state only when all three flags
 * are true. Taps on banners, grid items, courses and live rows all go through toPlayAct, which
 * fetches the course-ware detail before opening a screen. A title-bar action lets the user confirm
 * a switch back to the personal account.
 */
package com.syremex.enterprise.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.adapter.HomeJinGangQuAdapter;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.retrofit.RetrofitCacheManager;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.CourseHome;
import com.syremex.base.model.enterprise.CourseHomeParent;
import com.syremex.base.model.home.BannerBean;
import com.syremex.base.model.home.HomeLiveData;
import com.syremex.base.model.home.HomeRecommendDatas;
import com.syremex.base.model.home.NavigationData;
import com.syremex.base.model.login.CompanyBean;
import com.syremex.base.player.util.EnterpriseCourseUtil;
import com.syremex.base.utils.AppDialogBoxHelper;
import com.syremex.base.utils.ByteDanceHelper;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.UserInfoUtil;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.widget.ImageViewEx;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.FrgEnterpriseHomeBinding;
import com.syremex.enterprise.home.adapter.HomeFloorAdapter;
import com.syremex.enterprise.home.adapter.HomeLiveAdapter;
import com.syremex.enterprise.home.viewmodel.FrgHomeVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class FrgEnterpriseHome extends BaseFragment<FrgEnterpriseHomeBinding, FrgHomeVM> {
    /**
     * Set on the first onResume so the refresh listener is registered only once. onVisible passes
     * it to loadDatas, so a visible event before that first resume does a full load rather than a
     * refresh.
     */
    private boolean isInited = false;
    private HomeJinGangQuAdapter jinGangQuAdapter;
    /**
     * Time of the last load that passed the five-second throttle in loadDatas.
     */
    private long refreshTime;
    private HomeFloorAdapter courseAdapter;
    private HomeLiveAdapter homeLiveAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_enterprise_home;
    }

    @Override
    protected int getVariableId() {
        return BR.frgHome;
    }

    @Override
    protected FrgHomeVM createFragmentViewModel() {
        return new FrgHomeVM(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Pushes the title bar below the status bar by setting its top margin to the status bar
        // height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.homeTitle.getLayoutParams();
        layoutParams.topMargin = ScreenUtil.getStatusHeight(context);
        binding.homeTitle.requestLayout();
        binding.tvEnterpriseName.setText(LoginUserPreferences.getUser().getCompanyName());
        binding.ivEnterprise.loadUrl(LoginUserPreferences.getUser().getLogoUrl(), true);
        binding.tvSwitchUserSelf.setOnClickListener(v -> {
            Tracker.onClick(v);
            CustomDialog.newInstance().setMessage("确定要切换到个人版吗？")
                    .setPositiveButton("确定", v2 -> {
                        Tracker.onClick(v2);
                        AliDataHubUtil.report("CUT_PERSONAL_VERSION_INDEX", "user", "首页切换个人版", null, "/page?person_version=确定");
                        // On success, the returned company login is saved and the home activity is
                        // reopened for the user now stored in LoginUserPreferences.
                        viewModel.loginUserSelf(new ResponseObserver<CompanyBean>() {

                            @Override
                            public void onSuccess(CompanyBean result) {
                                LoginUserPreferences.saveCompanyLogin(result);
                                UserInfoUtil.toHomeAct(getActivity(), LoginUserPreferences.getUser());
                            }

                            @Override
                            public void onFail(RxError error) {
                                ToastUtil.showToast(context, error.getMes());
                            }
                        });
                    }).setNegativeButton("取消", v2 -> {
                Tracker.onClick(v2);
                AliDataHubUtil.report("CUT_PERSONAL_VERSION_INDEX", "user", "首页切换个人版", null, "/page?person_version=取消");
            }).show(getChildFragmentManager(), null);
            // This event is sent on every tap of the switch action, before the user answers the
            // dialog.
            ByteDanceHelper.onEvent("c_change_version_click");
        });
        // A course tap opens by course id, with timetable id 0.
        courseAdapter = new HomeFloorAdapter(context, course -> {
            toPlayAct(course.getId(), 0);
            AliDataHubUtil.report("CLICK_ COURSE_DETAIL", "user", "点击课程详情", "/course?course_id="+course.getId()+"&site_id=1", null,null,String.valueOf(course.getId()),null,null);
        });
        binding.listviewFloor.setAdapter(courseAdapter);
        AppDialogBoxHelper.newInstance(getActivity(), getChildFragmentManager(), AppDialogBoxHelper.DialogType.ENTERPRISE_HOME_PAGE_TYPE).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isInited) {
            return;
        }
        isInited = true;
        // A pull-to-refresh passes isRefresh false, so it reloads every section and not only the
        // live list.
        this.binding.refreshlayout.setOnRefreshListener(refreshLayout -> loadDatas(false));
        showProgressBar();
    }

    /**
     * True when the last banner response was null or had no head banners, grid items or centre
     * banners. While set, refresh-mode loads also re-request banners and courses.
     */
    private boolean bannerEmpty;

    /**
     * Pixel heights cached per pager. Zero also marks a pager whose size, page builder and rounded
     * corners have not been set up yet.
     */
    private int bannerHeight = 0;
    private int adViewHeight = 0;

    private void updateViewpage(int viewType, List<BannerBean> bannerList) {
        // viewType 1 selects the head banner pager; any other value selects the centre ad pager.
        ViewPagerEx vpBanner = (viewType == 1) ? this.binding.vpBanner : this.binding.viewpagerAd;
        if (bannerList != null && !bannerList.isEmpty()) {
            vpBanner.setVisibility(View.VISIBLE);
            int viewHeight = viewType == 1 ? bannerHeight : adViewHeight;
            if (viewHeight == 0) {
                // Width is the screen width minus 20dp, with heights in ratios 24:71 (head) and
                // 16:71 (centre) and integer division. For example, a width of 1060 gives
                // 1060*24/71 = 358 and 1060*16/71 = 238.
                int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 20);
                if (viewType == 1) {
                    viewHeight = width * 24 / 71;
                    bannerHeight = viewHeight;
                } else {
                    viewHeight = width * 16 / 71;
                    adViewHeight = viewHeight;
                }
                vpBanner.getLayoutParams().height = viewHeight;
                vpBanner.requestLayout();

                vpBanner.setViewPagerExListener(new ViewPagerEx.ViewPagerExListener<BannerBean>() {
                    @Override
                    public View getPagerView(BannerBean data) {
                        ImageViewEx imageView = new ImageViewEx(context, 8);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // Each page reads the cached height at build time, so it matches the
                        // height set on the pager.
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(width, viewType == 1 ? bannerHeight : adViewHeight));
                        imageView.setFocusable(false);
                        imageView.setFocusableInTouchMode(false);
                        GlideUtils.getInstance(context).setImage(data.getImgUrl()).setPlaceholder(viewType == 1 ? R.drawable.ic_default_71_24 : R.drawable.ic_default_71_16).setError(viewType == 1 ? R.drawable.ic_default_71_24 : R.drawable.ic_default_71_16).skipMemoryCache(false).setDiskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
                        return imageView;
                    }

                    @Override
                    public void onPagerClickListener(int position, BannerBean data) throws Exception {
                        // The analytics event name depends on which pager was tapped; the tap is
                        // then routed by jump type.
                        ByteDanceHelper.put("banner_id", String.valueOf(data.getId())).put("banner_name", data.getTitle()).put("jump_type", data.getJumpType_text()).put("banner_num", String.valueOf(position)).onEvent(viewType == 1 ? "c_banner_click" : "c_first_ads_click");
                        onBannerClick(context, data);
                    }

                    @Override
                    public void onPageSelected(int position, BannerBean data) throws Exception {

                    }
                });
                RoundViewUtil.setRound(vpBanner, 8);
            }
            // New data is applied on every load, even when the one-time setup above is skipped.
            vpBanner.setDatas(bannerList, 5000, true);
        } else {
            vpBanner.setVisibility(View.GONE);
        }

    }

    /**
     * Jump type 2 opens the URL in a web view, 3 opens by course id, and 4 or 5 open by timetable
     * id. Any other type does nothing.
     */
    public void onBannerClick(Context context, BannerBean banner) {
        if (banner.getJumpType() == 2) {
            RepositoryFactory.getLoginContext(context).toWebViewAct(context, "", banner.getJumpUrl());
        } else if (banner.getJumpType() == 3) {
            toPlayAct(banner.getJumpCourseId(), 0);
        } else if (banner.getJumpType() == 4 || banner.getJumpType() == 5) {
            toPlayAct(0, banner.getJumpCourseTimeTableId());
        }
    }

    /**
     * 更新金刚区
     */
    private void updateJinGangQu(List<NavigationData> kingKongList) {
        // The adapter and click listener are created once; the listener looks up the item at click
        // time, so it sees data from later setData calls.
        if (kingKongList != null && !kingKongList.isEmpty()) {
            binding.gridview.setVisibility(View.VISIBLE);
            if (jinGangQuAdapter == null) {
                jinGangQuAdapter = new HomeJinGangQuAdapter(context);
                binding.gridview.setAdapter(jinGangQuAdapter);
                binding.gridview.setOnItemClickListener((parent, view, position, id) -> {
                    Tracker.onItemClick(parent, view, position, id);
                    onJinGangQuClick(jinGangQuAdapter.getItem(position));
                    ByteDanceHelper.put("id", jinGangQuAdapter.getItem(position).getId())
                            .put("title", jinGangQuAdapter.getItem(position).getTitle())
                            .put("jump_type", jinGangQuAdapter.getItem(position).getJumpType_text())
                            .put("jump_url", jinGangQuAdapter.getItem(position).getJumpUrl())
                            .put("jump_columnId", jinGangQuAdapter.getItem(position).getJumpColumnId())
                            .put("now_num", position)
                            .onEvent("diamond_click");
                });
            }
            jinGangQuAdapter.setData(kingKongList);
        } else {
            binding.gridview.setVisibility(View.GONE);
        }
    }

    /**
     * Navigation items use their own numbering: 1 opens a course and 4 opens a web page.
     */
    private void onJinGangQuClick(NavigationData item) {
        if (item.getJumpType() == 1) {
            toPlayAct(item.getJumpCourseId(), 0);
        } else if (item.getJumpType() == 4) {
            RepositoryFactory.getLoginContext(context).toWebViewAct(context, "", item.getJumpUrl());
        }
    }

    private void initJinGangAndBanner() {
        viewModel.getHomeFloor(new ResponseObserver<HomeRecommendDatas>() {
            @Override
            public boolean onSuccessEnableNull(HomeRecommendDatas data) {
                // By operator precedence, this reads as "data is null, or all three lists are null
                // or empty". Either way, loading is finished and the empty state is recomputed.
                if (data == null || (data.getHeadBannerList() == null || data.getHeadBannerList().isEmpty()) && (data.getKingKongList() == null || data.getKingKongList().isEmpty()) && (data.getCenterBannerList() == null || data.getCenterBannerList().isEmpty())) {
                    bannerEmpty = true;
                } else {
                    bannerEmpty = false;
                    updateData(data);
                }
                finishLoadData();
                isEmptyData();
                return true;
            }

            // Left empty because the response is handled in onSuccessEnableNull, which also copes
            // with null data.
            @Override
            public void onSuccess(HomeRecommendDatas data) {

            }

            @Override
            public void onFail(RxError error) {
                finishLoadData();
            }

            private void updateData(HomeRecommendDatas data) {
                if (data == null) {
                    data = new HomeRecommendDatas();
                }
                updateViewpage(1, data.getHeadBannerList());
                updateJinGangQu(data.getKingKongList());
                updateViewpage(2, data.getCenterBannerList());
            }

        });
    }

    private void loadDatas(boolean isRefresh) {
        // The binding is not usable until the view exists, so earlier calls are dropped.
        if (!isViewCreated) {
            return;
        }
        // A call within five seconds of the last accepted load only stops the refresh indicator.
        // For example, a second pull three seconds after the first does not send any requests.
        if (System.currentTimeMillis() - refreshTime < 5000) {
            finishLoadData();
            return;
        }
        refreshTime = System.currentTimeMillis();

        // The live list reloads on every accepted call. Banners and courses reload only on a
        // non-refresh load or after an empty banner response.
        refreHomeLive();
        if (bannerEmpty || !isRefresh) {
            initJinGangAndBanner();
            refreshHomeCourse();
        }
    }

    private void updateLive(List<HomeLiveData> datas) {
        if (datas != null && !datas.isEmpty()) {
            binding.listviewLive.setVisibility(View.VISIBLE);
            // Moves every status-3 entry to the end in its original order, mutating the given
            // list. This forms the contiguous block that HomeLiveAdapter needs so it can label it
            // once.
            List<HomeLiveData> changes = null;
            for (HomeLiveData live : datas) {
                if (live.getLiveStatus() == 3) {
                    if (changes == null) {
                        changes = new ArrayList<>();
                    }
                    changes.add(live);
                }
            }
            if (changes != null) {
                for (HomeLiveData live : changes) {
                    datas.remove(live);
                }
                datas.addAll(changes);
            }
            // Live rows open by timetable id, with course id 0.
            if (homeLiveAdapter == null) {
                homeLiveAdapter = new HomeLiveAdapter(getActivity());
                binding.listviewLive.setAdapter(homeLiveAdapter);
                binding.listviewLive.setOnItemClickListener((parent, view, position, id) -> {
                    Tracker.onItemClick(parent, view, position, id);
                    toPlayAct(0, homeLiveAdapter.getItem(position).getCourseTimetableId());
                });
            }
            homeLiveAdapter.setData(datas);
        } else {
            binding.listviewLive.setVisibility(View.GONE);
        }
    }

    /**
     * Each flag starts false, so the empty state stays hidden until all three sections have
     * reported empty.
     */
    private boolean liveEmpty, courseEmpty;

    private void refreHomeLive() {
        viewModel.getHomeLive(new ResponseObserver<List<HomeLiveData>>() {
            @Override
            public void onSuccess(List<HomeLiveData> data) {
                finishLoadData();
                liveEmpty = data.isEmpty();
                updateLive(data);
                // Runs after updateLive has reordered the list in place; only each entry's status
                // and timetable id are read here.
                saveCourseWare(data);
                isEmptyData();
            }

            @Override
            public void onFail(RxError error) {
                finishLoadData();
            }
        });
    }

    /**
     * For entries with status 0 or 1 and no live cache entry in RetrofitCacheManager, the
     * course-ware detail is requested. Both callbacks ignore the outcome.
     */
    private void saveCourseWare(List<HomeLiveData> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        for (HomeLiveData c : data) {
            if (c.getLiveStatus() == 0 || c.getLiveStatus() == 1) {
                if (!RetrofitCacheManager.hasLiveCache(0, c.getCourseTimetableId())) {
                    viewModel.getWareDetail(0, c.getCourseTimetableId(), new ResponseObserver<CourseWareDetail>() {
                        @Override
                        public void onSuccess(CourseWareDetail data) {

                        }

                        @Override
                        public void onFail(RxError error) {

                        }
                    });
                }
            }
        }
    }

    /**
     * Called by each response, so the first one to arrive hides the loading view and ends the
     * refresh even while the others are still pending.
     */
    private void finishLoadData() {
        hideBaseFrameView();
        this.binding.refreshlayout.finishRefresh();
    }

    private void refreshHomeCourse() {
        viewModel.getHomeCourse(new ResponseObserver<List<CourseHomeParent>>() {
            @Override
            public void onSuccess(List<CourseHomeParent> data) {
                finishLoadData();
                courseEmpty = data.isEmpty();
                // Each floor with courses is flattened into a title row (typeOfCourse 1) followed
                // by that floor's courses, and empty floors are dropped. For example, floors
                // A(a1,a2), B(), C(c1) become [A, a1, a2, C, c1].
                List<CourseHome> powerList = new ArrayList<>();
                for (CourseHomeParent course : data) {
                    if (course.getFloorCourseList().size() > 0) {
                        CourseHome ch1 = new CourseHome();
                        ch1.setTypeOfCourse(1);
                        ch1.setCourseTitle(course.getFloorTitle());
                        powerList.add(ch1);
                        powerList.addAll(course.getFloorCourseList());
                    }
                }
                courseAdapter.setCourseData(powerList);
                isEmptyData();
            }

            @Override
            public void onFail(RxError error) {
                finishLoadData();
            }
        });
    }

    /**
     * Callers pass either a course id or a timetable id, with the other as 0. EnterpriseCourseUtil
     * then chooses the screen from the fetched detail, and a failure shows the server message.
     */
    private void toPlayAct(int courseId, int courseTimetableId) {
        showProgressBar();
        viewModel.getWareDetail(courseId, courseTimetableId, new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail data) {
                hideBaseFrameView();
                EnterpriseCourseUtil.selectPlayerOrCourse(context, courseTimetableId, data);
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                ToastUtil.showToast(context, error.getMes());
            }
        });
    }

    @Override
    public void onVisible() {
        super.onVisible();
        loadDatas(isInited);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Becoming visible to the user triggers a refresh-mode load, which is still subject to
            // the throttle.
            loadDatas(true);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Only the string body "login" triggers a full reload.
        if (event.getMessageBody() != null && event.getMessageBody() instanceof String) {
            if (event.getMessageBody().equals("login")) {
                loadDatas(false);
            }
        }
    }

    private void isEmptyData() {
        viewModel.showEmpty.set(liveEmpty && bannerEmpty && courseEmpty);
    }

}

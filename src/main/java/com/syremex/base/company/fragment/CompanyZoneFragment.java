/*
 * Shows a company's space in one of two modes chosen by the "fromType" argument. Value 3 draws the
 * signed-in user's current company zone: header, notice, banner, shortcut grid, live strip and
 * courses. Value 2 draws one company's profile page: logo, chairmen, likes, badges, videos,
 * stories and courses. onViewCreated reads the arguments, and the first onResume runs init once;
 * init picks the mode and ends in initRefreshlayout, which starts the network loads and spreads
 * each response over the update methods. Shared fields carry the company id used by every request,
 * the last response and adapters that are made once and refilled, while bus events with codes
 * 3255, 3257 and 3265 re-check or reload that data.
 */
package com.syremex.base.company.fragment;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.adapter.HomeJinGangQuAdapter;
import com.syremex.base.adapter.HomeLiveAdapter;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseFragmentPagerAdapter;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.model.FrgViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.company.adapter.CompanyDescAdapter;
import com.syremex.base.company.adapter.CompanyZoneCourseAdapter;
import com.syremex.base.company.adapter.CompanyZoneHomeStaffContentAdapter;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.core.Environment;
import com.syremex.base.databinding.FrgCompanyZoneBinding;
import com.syremex.base.databinding.ItemLayoutCompanyHistoryBinding;
import com.syremex.base.databinding.LayoutChairmanBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.companyzone.Company;
import com.syremex.base.model.companyzone.CompanyInfo;
import com.syremex.base.model.companyzone.CompanyStory;
import com.syremex.base.model.companyzone.CompanyVideo;
import com.syremex.base.model.companyzone.CompanyZone;
import com.syremex.base.model.companyzone.LearnData;
import com.syremex.base.model.companyzone.WorkerStatus;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.Course;
import com.syremex.base.model.home.BannerBean;
import com.syremex.base.model.home.HomeLiveData;
import com.syremex.base.model.home.NavigationData;
import com.syremex.base.model.login.CompanyBean;
import com.syremex.base.model.login.LoginBean;
import com.syremex.base.model.video.LikeBean;
import com.syremex.base.user.fragment.UserContentFrg;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.webview.WebviewFrg;
import com.syremex.base.widget.ImageViewEx;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.base.widget.dialog.BadgeDialog;
import com.syremex.base.widget.dialog.ProgressBarDialog;
import com.syremex.base.widget.dialog.SwitchCompanyDialog;

import java.util.ArrayList;
import java.util.List;

public class CompanyZoneFragment extends BaseFragment<FrgCompanyZoneBinding, FrgViewModel> {

    /**
     * Latest company-page response. Only loadCompanyInfo sets it; the like button and updateLike
     * read it and do nothing while it is still null.
     */
    private CompanyInfo companyInfo;
    /**
     * Company id sent with every request and copied into each tab's arguments. It starts from the
     * "companyId" argument, but in zone mode initCompanyZoneView and the 3255 event overwrite it
     * with the stored zone id.
     */
    private int companyZoneId;
    /**
     * Mode selector read from the arguments: 3 builds the zone view and 2 the company page. For
     * any other value, including the default 0 when there are no arguments, init builds nothing.
     */
    private int fromType;

    /**
     * JSON text of the last zone response that was drawn. loadZoneData compares each new response
     * against it and skips redrawing when the two match.
     */
    private String lastData;
    /**
     * Lets onVisible post the page-enter event only once per fragment instance.
     */
    private boolean isFirst = true;
    /**
     * Set on the first onResume so the views and first loads are built once, not on every return
     * to the screen. Bus-driven reloads also wait for it, so nothing reloads before the first
     * build.
     */
    private boolean isInited = false;
    /**
     * The no-company page last added to fl_webview, replaced when the zone view is rebuilt.
     */
    private Fragment noCompanyWebView;

    private BaseFragmentPagerAdapter fragmentAdapter;
    /**
     * The four tab pages, built once by initViewPager; null means the pager has not been set up
     * yet.
     */
    private ArrayList<Fragment> fragments;
    private HomeJinGangQuAdapter jinGangAdapter;
    private CompanyZoneCourseAdapter adapterLearning;
    private CompanyZoneCourseAdapter adapterEnd;

    private CompanyZoneHomeStaffContentAdapter staffAdapter;
    /**
     * Tab labels, matched by index to the pages in fragments and also sent as the tab name when a
     * page is selected.
     */
    private String[] titles = {"全部", "伙伴心得", "推荐心得", "十家连心"};

    @Override
    protected int getLayoutId() {
        return R.layout.frg_company_zone;
    }

    @Override
    protected int getVariableId() {
        return BR.companyZone;
    }

    @Override
    protected FrgViewModel createFragmentViewModel() {
        return new FrgViewModel(this);
    }

    /**
     * Arguments are read here, before onResume calls init, so fromType and companyZoneId are set
     * when the mode is chosen. Load-more is switched off because the refresh listener's onLoadMore
     * is empty. The header click listeners are wired once here and read companyInfo and
     * companyZoneId at click time, so later loads are picked up.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.d("testFrg", "onViewCreated:" + getClass().getSimpleName());

        Bundle bundle = getArguments();
        if (bundle != null) {
            fromType = bundle.getInt("fromType");
            companyZoneId = bundle.getInt("companyId");
        }
        binding.refreshlayout.setEnableLoadMore(false);
        initListener();
    }

    /**
     * Runs on every return to the screen; init's own flag limits the build to the first call.
     */
    @Override
    public void onResume() {
        super.onResume();
        init();
    }

    /**
     * The flag is set before building so a second onResume returns at once, even if the build
     * below triggers more lifecycle calls.
     */
    private void init() {
        if (isInited) return;
        isInited = true;
        if (fromType == 3) {
            initCompanyZoneView();
        } else if (fromType == 2) {
            initCompanyPageView();
        }
    }

    /**
     * Shows the company-page block and hides the web frame and the zone block. It gives the edit
     * entry a 13x15dp icon with 4dp padding, then starts the first load.
     */
    private void initCompanyPageView() {
        binding.refreshlayout.setVisibility(View.VISIBLE);
        binding.flWebview.setVisibility(View.GONE);
        binding.llCompanyPageHave.setVisibility(View.VISIBLE);
        binding.llCompanyZoneHave.setVisibility(View.GONE);

        Drawable rightDrawable = ContextCompat.getDrawable(context, R.drawable.ic_reset_white);
        // getDrawable can return null; the edit entry then simply has no icon.
        if (rightDrawable != null) {
            rightDrawable.setBounds(0, 0, ScreenUtil.dp2px(context, 13), ScreenUtil.dp2px(context, 15));
            binding.itemCompanyPageInfo.tvReset.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 4));
            binding.itemCompanyPageInfo.tvReset.setCompoundDrawables(rightDrawable, null, null, null);
        }

        initRefreshlayout();
    }

    private void initCompanyZoneView() {
        // In zone mode the stored zone id replaces any id passed in the arguments.
        companyZoneId = LoginUserPreferences.getCompanyZoneId();
        // Id 0 means the user has no zone company. The refresh area is hidden and a web page from
        // the app config fills fl_webview instead, so no zone requests are made.
        if (companyZoneId == 0) {
            binding.refreshlayout.setVisibility(View.GONE);
            binding.flWebview.setVisibility(View.VISIBLE);
            binding.flWebview.removeAllViews();

            WebviewFrg mainWebView = WebviewFrg.getInstance(Environment.getAppConfig().getNoCompanyUrl(), false);
            // The web page goes through the activity's fragment manager rather than this
            // fragment's child manager, so getActivity() must be non-null when this runs.
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Removing the page added by an earlier call keeps only one no-company page in the
            // frame when switchLogin rebuilds this view.
            if (noCompanyWebView != null) {
                transaction.remove(noCompanyWebView);
            }
            noCompanyWebView = mainWebView;
            transaction.add(R.id.fl_webview, mainWebView);
            transaction.show(mainWebView);
            // commitAllowingStateLoss lets the change go through even after the activity has saved
            // its state, which matters because switchLogin can reach this from a network callback.
            transaction.commitAllowingStateLoss();
        } else {
            // For a real id the zone block is shown, then refresh is wired and the banner is sized
            // before the first load fills it.
            binding.refreshlayout.setVisibility(View.VISIBLE);
            binding.llCompanyPageHave.setVisibility(View.GONE);
            binding.llCompanyZoneHave.setVisibility(View.VISIBLE);
            binding.flWebview.setVisibility(View.GONE);

            initRefreshlayout();
            initBanner();
        }
    }

    /**
     * Index of the tab the user last chose, restored each time initViewPager runs again after a
     * load.
     */
    private int selectPosition = 0;

    /**
     * The first call builds the pager. Each later call, made after every successful load, only
     * restores the saved tab and posts code 3269 carrying the current companyZoneId.
     */
    private void initViewPager() {
        if (fragments == null) {
            fragments = new ArrayList<>();
            // Every tab is the same content fragment with a different (recommendState, type) pair:
            // (0,0), (0,1), (1,0) and (0,23), matched to titles by index.
            UserContentFrg frg_qb = getUserContentFrg(0, 0);
            fragments.add(frg_qb);

            UserContentFrg frg_xxlx = getUserContentFrg(0, 1);
            fragments.add(frg_xxlx);

            UserContentFrg frg_zjcy = getUserContentFrg(1, 0);
            fragments.add(frg_zjcy);

            UserContentFrg frg_shlx = getUserContentFrg(0, 23);
            fragments.add(frg_shlx);

            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab's fragment reaches
            // the resumed state; the others stay started.
            fragmentAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            binding.viewpager.removeAllViews();
            binding.viewpager.setNestedScrollingEnabled(true);
            binding.viewpager.setAdapter(fragmentAdapter);
            // The offscreen limit equals the page count, so all four pages stay alive and are not
            // rebuilt while swiping.
            binding.viewpager.setOffscreenPageLimit(fragments.size());
            binding.tablayout.setViewPager(binding.viewpager, titles);
            // Styles each title: only the first starts selected, with 12dp side padding,
            // wrap-content width, 28dp height and a 10dp right gap. The cast assumes the tab strip
            // lays titles out in a RelativeLayout.
            for (int i = 0; i < titles.length; i++) {
                binding.tablayout.getTitleView(i).setSelected(i == 0);
                binding.tablayout.getTitleView(i).setGravity(Gravity.CENTER);
                binding.tablayout.getTitleView(i).setBackgroundResource(R.drawable.bg_company_tab);
                binding.tablayout.getTitleView(i).setPadding(ScreenUtil.dip2px(context, 12), 0, ScreenUtil.dip2px(context, 12), 0);

                RelativeLayout.LayoutParams layoutParams_tab = (RelativeLayout.LayoutParams) binding.tablayout.getTitleView(i).getLayoutParams();
                layoutParams_tab.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                layoutParams_tab.height = ScreenUtil.dp2px(context, 28);
                layoutParams_tab.setMargins(0, 0, ScreenUtil.dp2px(context, 10), 0);
                binding.tablayout.getTitleView(i).setLayoutParams(layoutParams_tab);
            }

            // Moves to the saved tab only when selectPosition is below the pager's current child
            // count.
            if (selectPosition < binding.viewpager.getChildCount()) {
                binding.viewpager.setCurrentItem(selectPosition);
            }

            binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Each page change posts a tab-switch click event with that tab's label, then
                    // records the index for later restores.
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_3_act_class("CLICK")
                            .setP_4_current_page("COMPANY_ZONE_PAGE")
                            .setP_5_click_target("CHANGE_TAB")
                            .setP_6_click_target_value("切换tab")
                            .setP_25_params(MapUtil.getInstance()
                                    .put("tab_name", titles[position])
                                    .end())
                            .post();

                    selectPosition = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

        } else {
            if (selectPosition < binding.viewpager.getChildCount()) {
                binding.viewpager.setCurrentItem(selectPosition);
            }
            // The tab fragments keep the id they were built with in their arguments, so this event
            // is the path by which the current id goes out after each reload.
            EventBusUtils.post(new MessageEvent<>(companyZoneId, 3269));
        }
    }

    /**
     * Builds one tab page. The bundle copies companyZoneId and fromType as they are at this
     * moment, so later changes to those fields do not reach pages that already exist.
     */
    private UserContentFrg getUserContentFrg(int recommendState, int type) {
        UserContentFrg frg = new UserContentFrg();
        Bundle bundle = new Bundle();
        bundle.putInt("companyId", companyZoneId);
        bundle.putInt("recommendState", recommendState);
        bundle.putInt("type", type);
        bundle.putInt("fromType", fromType);
        frg.setArguments(bundle);
        return frg;
    }

    /**
     * Registers pull-to-refresh, then makes the first load at once with a progress indicator,
     * while pulls reload without one. Mode 3 loads zone data; every other mode loads the company
     * page.
     */
    private void initRefreshlayout() {
        binding.refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (fromType == 3) {
                    loadZoneData(false);
                } else {
                    loadCompanyInfo(false);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        if (fromType == 3) {
            loadZoneData(true);
        } else {
            loadCompanyInfo(true);
        }
    }

    /**
     * Fills the learning-stats card, and any failure hides the whole card. Each count is shown
     * through makeListenSpan with a unit and the accent color.
     */
    private void loadLearnData() {
        viewModel.getCompanyMainStudy(companyZoneId, new ResponseObserver<LearnData>() {
            @Override
            public void onSuccess(LearnData data) {
                binding.itemLearnData.llLearnData.setVisibility(View.VISIBLE);
                // The up arrow shows only when today's learner count is strictly greater than
                // yesterday's; equal counts hide it.
                binding.itemLearnData.ivTodayUp.setVisibility(data.getTodayStudyUserTotal() > data.getYesterdayStudyUserTotal() ? View.VISIBLE : View.GONE);
                binding.itemLearnData.tvTodayNum.setText(StringUtils.makeListenSpan(data.getTodayStudyUserTotal(), "人", 2, getResources().getColor(R.color.color_E04F11)));
                binding.itemLearnData.tvLearnDaysNum.setText(StringUtils.makeListenSpan(data.getStudyDays(), "天", 2, getResources().getColor(R.color.color_E04F11)));
                binding.itemLearnData.tvCompanyLearnNum.setText(StringUtils.makeListenSpan(data.getStudyUserTotal(), "人", 2, getResources().getColor(R.color.color_E04F11)));
                // A rank is shown only when it lies between 1 and 100; 0, a negative value or
                // anything above 100 shows fixed unranked text instead. For example, rank 37 is
                // shown with its number and rank 150 is not.
                binding.itemLearnData.tvCompanySort.setText((data.getStudyUserRankTop() <= 100 && data.getStudyUserRankTop() > 0) ? ("企业当前排名：" + data.getStudyUserRankTop() + "名") : "未上榜");
                binding.itemLearnData.tvLearnTime.setText(StringUtils.makeListenSpan(data.getStudyDuration(), "分", 2, getResources().getColor(R.color.color_E04F11)));
                binding.itemLearnData.tvCompanySortLearn.setText((data.getStudyDurationRankTop() <= 100 && data.getStudyDurationRankTop() > 0) ? ("企业当前排名：" + data.getStudyDurationRankTop() + "名") : "未上榜");
            }

            @Override
            public void onFail(RxError e) {
                binding.itemLearnData.llLearnData.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads staff-status entries, with the second argument fixed at 0, and shows the block only
     * when at least one entry comes back.
     */
    private void getWorkerStatus() {
        viewModel.getWorkerStatus(companyZoneId, 0, new ResponseObserver<List<WorkerStatus>>() {
            @Override
            public void onSuccess(List<WorkerStatus> list) {
                LogUtils.d("okhttp", "workerStatuses.size:" + list.size());
                if (list.isEmpty()) {
                    binding.itemWorkerStatus.llStatus.setVisibility(View.GONE);
                } else {
                    binding.itemWorkerStatus.llStatus.setVisibility(View.VISIBLE);
                    // The adapter is built once around the frame layout and then refilled with
                    // each new list.
                    if (staffAdapter == null) {
                        staffAdapter = new CompanyZoneHomeStaffContentAdapter(getContext(), binding.itemWorkerStatus.framelayout);
                    }
                    staffAdapter.refreshData(list);
                }
            }

            @Override
            public void onFail(RxError e) {
                binding.itemWorkerStatus.llStatus.setVisibility(View.GONE);
            }
        });
    }

    private void initListener() {
        // Debounced like toggle that does nothing until a company page has loaded.
        ClickUtils.applySingleDebouncing(binding.itemCompanyPageInfo.tvLikeCount, v -> {
            if (companyInfo != null) {
                addLike(companyInfo.getCompanyInfo());
            }
        });
        // Both edit entries open the same company edit page for the id held at click time.
        ClickUtils.applySingleDebouncing(binding.itemCompanyPageInfo.tvReset, v -> {
            WebViewActivity.open(getActivity(), ConstantUrl.companyEdit.put("companyId", companyZoneId).url());
        });
        ClickUtils.applySingleDebouncing(binding.rlSwitchCompany.rlReset, v -> {
            WebViewActivity.open(getActivity(), ConstantUrl.companyEdit.put("companyId", companyZoneId).url());
        });
    }

    /**
     * Loads the company page. isProgeress true shows the base progress view, and pull-to-refresh
     * passes false; hideBaseFrameView runs on success and on failure alike.
     */
    private void loadCompanyInfo(boolean isProgeress) {
        if (isProgeress) {
            showProgressBar();
        }

        viewModel.companyMain(companyZoneId, new ResponseObserver<CompanyInfo>() {
            @Override
            public void onSuccess(CompanyInfo data) {
                hideBaseFrameView();
                // Stored before the sub-loads and redraws so the like button and updateLike have
                // data to read.
                companyInfo = data;
                // Learning stats, staff status and the tab pager reload on every successful load,
                // alongside the header.
                loadLearnData();
                getWorkerStatus();
                initViewPager();
                binding.refreshlayout.finishRefresh(true);
                binding.tvLearnStatus.setVisibility(View.VISIBLE);

                // Posts the loaded info on the event bus with code 3264.
                EventBusUtils.post(new MessageEvent<>(companyInfo, 3264));

                GlideUtils.getInstance(context)
                        .setImage(companyInfo.getCompanyInfo().getCompanyLogo())
                        .setPlaceholder(R.drawable.ic_default_company)
                        .setError(R.drawable.ic_default_company)
                        .setRoundTransformation()
                        .into(binding.itemCompanyPageInfo.ivLogo);

                binding.itemCompanyPageInfo.tvCompanyName.setText(companyInfo.getCompanyInfo().getCompanyName());

                //添加董事长
                binding.itemCompanyPageInfo.llChairman.removeAllViews();
                // Old chairman views were cleared just above so a refresh does not stack
                // duplicates. Only entries at list index 0 and 1 get a view: the first has no left
                // margin, the second 20dp. For example, three chairmen give two avatars.
                if (!companyInfo.getCompanyInfo().getChairmanInfoVOS().isEmpty()) {
                    for (Company.ChairmanInfo chairman : companyInfo.getCompanyInfo().getChairmanInfoVOS()) {
                        if (companyInfo.getCompanyInfo().getChairmanInfoVOS().indexOf(chairman) < 2) {
                            LinearLayout.LayoutParams fillParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            fillParams.leftMargin = ScreenUtil.dp2px(context, companyInfo.getCompanyInfo().getChairmanInfoVOS().indexOf(chairman) == 0 ? 0 : 20);

                            LayoutChairmanBinding chairmanBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_chairman, binding.itemCompanyPageInfo.llChairman, false);
                            // The avatar is loaded by user id with a white stroke, and the name is
                            // cut by setMaxlength to 4.
                            chairmanBinding.ivUser.loadStroke(String.valueOf(chairman.getUserId()), true, 2, getResources().getColor(R.color.white));
                            chairmanBinding.tvName.setText(StringUtils.setMaxlength(chairman.getRealName(), 4));
                            binding.itemCompanyPageInfo.llChairman.addView(chairmanBinding.getRoot(), fillParams);
                            // Tapping a chairman opens that user's profile.
                            ClickUtils.applySingleDebouncing(chairmanBinding.llContainer, v -> {
                                RepositoryFactory.getLoginContext(context).toUserInfoAct(chairman.getUserId());
                            });
                        }
                    }
                }
                // The divider shows only when there is at least one chairman, and the edit entry
                // only when getIsCanUpdate is exactly 1.
                binding.itemCompanyPageInfo.viewLine.setVisibility(companyInfo.getCompanyInfo().getChairmanInfoVOS().isEmpty() ? View.GONE : View.VISIBLE);
                binding.itemCompanyPageInfo.tvReset.setVisibility(companyInfo.getCompanyInfo().getIsCanUpdate() == 1 ? View.VISIBLE : View.GONE);

                updateLike();

                StringBuilder stringBuilder = new StringBuilder("地区：");
                stringBuilder.append(companyInfo.getCompanyInfo().getProvinceName());
                binding.itemCompanyPageInfo.tvLocation.setText(stringBuilder);

                StringBuilder stringBuilder_industry = new StringBuilder("行业：");
                stringBuilder_industry.append(companyInfo.getCompanyInfo().getIndustry());
                binding.itemCompanyPageInfo.tvIndustry.setText(stringBuilder_industry);

                // An empty intro shows fixed placeholder text instead.
                binding.itemCompanyPageInfo.tvDesc.setText(StringUtils.isEmpty(companyInfo.getCompanyInfo().getIntro()) ? "暂无企业简介，敬请期待～" : companyInfo.getCompanyInfo().getIntro());
                binding.itemCompanyPageInfo.rlCompanyInfo.setVisibility(View.VISIBLE);

                // The mission block is hidden when the mission text is empty.
                if (StringUtils.isEmpty(companyInfo.getCompanyInfo().getMission())) {
                    binding.itemCompanyPageMission.llMission.setVisibility(View.GONE);
                } else {
                    binding.itemCompanyPageMission.llMission.setVisibility(View.VISIBLE);
                    binding.itemCompanyPageMission.tvCompanyMission.setText(companyInfo.getCompanyInfo().getMission());
                }

                // The badge row is rebuilt from scratch on each load. One BadgeDialog holds the
                // full list and is shared by every icon: each icon opens it at that badge's index,
                // and the count label opens it at 0.
                if (companyInfo.getCompanyInfo().getBadgeVOS().isEmpty()) {
                    binding.itemCompanyPageBadge.rlBadge.setVisibility(View.GONE);
                } else {
                    BadgeDialog badgeDialog = BadgeDialog.newInstance().setBadges(companyInfo.getCompanyInfo().getBadgeVOS());
                    binding.itemCompanyPageBadge.rlBadge.setVisibility(View.VISIBLE);
                    binding.itemCompanyPageBadge.llBadge.removeAllViews();
                    for (Company.Badge badge : companyInfo.getCompanyInfo().getBadgeVOS()) {
                        // Each icon is 25dp square with an 8dp right gap.
                        LinearLayout.LayoutParams fillParams = new LinearLayout.LayoutParams(ScreenUtil.dip2px(context, 25), ScreenUtil.dip2px(context, 25));
                        fillParams.rightMargin = ScreenUtil.dip2px(context, 8);

                        ImageView imageView = new ImageView(context);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        GlideUtils.getInstance(context).setImage(badge.getListBackgroundUrl())
                                .setPlaceholder(R.drawable.ic_default_1_1)
                                .setError(R.drawable.ic_default_1_1)
                                .into(imageView);
                        binding.itemCompanyPageBadge.llBadge.addView(imageView, fillParams);
                        ClickUtils.applySingleDebouncing(imageView, v -> {
                            badgeDialog.setPosition(companyInfo.getCompanyInfo().getBadgeVOS().indexOf(badge)).show(getChildFragmentManager(), null);

                            AliDataHubTools.newTopicEventBuilder()
                                    .setP_3_act_class("CLICK")
                                    .setP_4_current_page("COMPANY_AREA_PAGE")
                                    .setP_5_click_target("COMPANY_BUCKET")
                                    .setP_6_click_target_value("企业徽章")
                                    .setP_25_params(MapUtil.getInstance()
                                            .put("company_id", String.valueOf(companyZoneId))
                                            .end())
                                    .post();

                        });
                    }

                    // The count label wraps the number of badges in fixed text.
                    StringBuilder sb = new StringBuilder("共获得");
                    sb.append(companyInfo.getCompanyInfo().getBadgeVOS().size());
                    sb.append("枚勋章");
                    binding.itemCompanyPageBadge.tvBadgeNum.setText(sb);
                    ClickUtils.applySingleDebouncing(binding.itemCompanyPageBadge.tvBadgeNum, v -> {
                        badgeDialog.setPosition(0).show(getChildFragmentManager(), null);

                        AliDataHubTools.newTopicEventBuilder()
                                .setP_3_act_class("CLICK")
                                .setP_4_current_page("COMPANY_AREA_PAGE")
                                .setP_5_click_target("COMPANY_BUCKET")
                                .setP_6_click_target_value("企业徽章")
                                .setP_25_params(MapUtil.getInstance()
                                        .put("company_id", String.valueOf(companyZoneId))
                                        .end())
                                .post();
                    });
                }

                // The video, story and course sections each hide themselves when given a null or
                // empty list.
                companyVideo(companyInfo.getEnterpriseList());
                companyHistory(companyInfo.getStoryList());
                updateCourse(companyInfo.getCourseList());
            }

            // On failure the refresh is marked failed and the server message is shown; content
            // from the previous load stays on screen.
            @Override
            public void onFail(RxError e) {
                hideBaseFrameView();
                binding.refreshlayout.finishRefresh(false);
                ToastUtil.showToast(context, e.getMes());
            }
        });
    }

    /**
     * Asks the server to flip the like: it sends 0 when the stored flag is 1 and 1 otherwise. The
     * stored flag and total change only from the server's reply, so a failed request leaves the
     * button as it was.
     */
    private void addLike(Company company) {
        viewModel.giveLike(companyZoneId, companyZoneId, company.getLikeFlag() == 1 ? 0 : 1, 26, 1, 0, new ResponseObserver<LikeBean>() {
            @Override
            public void onSuccess(LikeBean data) {
                companyInfo.getCompanyInfo().setLikeFlag(data.getLikeStatus());
                companyInfo.getCompanyInfo().setLikeTotal(data.getLikes());
                updateLike();
            }

            @Override
            public void onFail(RxError e) {
                ToastUtil.showToast(context, e.getMes());
            }
        });
    }

    /**
     * Redraws the like button from companyInfo. Flag 0 gives the white icon and text, and any
     * other value the highlighted ones, at 13dp with 2dp padding. A total above 0 is shown through
     * formatNumbers; 0 or less shows a fixed label.
     */
    private void updateLike() {
        if (companyInfo == null) {
            return;
        }

        Drawable dra;
        if (companyInfo.getCompanyInfo().getLikeFlag() == 0) {
            dra = ContextCompat.getDrawable(context, R.drawable.ic_like_white);
            binding.itemCompanyPageInfo.tvLikeCount.setTextColor(getResources().getColor(R.color.white));
        } else {
            dra = ContextCompat.getDrawable(context, R.drawable.ic_like_fedfbb);
            binding.itemCompanyPageInfo.tvLikeCount.setTextColor(getResources().getColor(R.color.color_FEDFBB));
        }

        if (dra != null) {
            dra.setBounds(0, 0, ScreenUtil.dp2px(context, 13), ScreenUtil.dp2px(context, 13));
            binding.itemCompanyPageInfo.tvLikeCount.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 2));
            binding.itemCompanyPageInfo.tvLikeCount.setCompoundDrawables(dra, null, null, null);
        }
        binding.itemCompanyPageInfo.tvLikeCount.setText(companyInfo.getCompanyInfo().getLikeTotal() > 0 ? StringUtils.formatNumbers(companyInfo.getCompanyInfo().getLikeTotal()) : "点赞");
    }

    /**
     * Builds a new horizontal adapter on each call. Every item click posts a video-play event.
     */
    private void companyVideo(List<CompanyVideo> list) {
        if (list == null || list.isEmpty()) {
            binding.itemCompanyVideo.llVideo.setVisibility(View.GONE);
        } else {
            CompanyDescAdapter adapter = new CompanyDescAdapter((BaseActivity) getActivity());

            binding.itemCompanyVideo.llVideo.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.itemCompanyVideo.rvVideo.setLayoutManager(manager);

            adapter.setList(list);

            adapter.setClickListener(new CompanyDescAdapter.ClickListener() {
                @Override
                public void itemClick() {
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_3_act_class("CLICK")
                            .setP_4_current_page("COMPANY_AREA_PAGE")
                            .setP_5_click_target("PLAY_VIDEO")
                            .setP_6_click_target_value("查看视频")
                            .setP_25_params(MapUtil.getInstance()
                                    .put("video_type", "企业风采展示")
                                    .end())
                            .post();
                }
            });
            binding.itemCompanyVideo.rvVideo.setAdapter(adapter);
        }
    }

    /**
     * Story carousel at a fixed 80dp height; the cast on the next line assumes its parent is a
     * LinearLayout.
     */
    private void companyHistory(List<CompanyStory> list) {
        if (list == null || list.isEmpty()) {
            binding.itemCompanyHistory.llHistory.setVisibility(View.GONE);
        } else {
            binding.itemCompanyHistory.llHistory.setVisibility(View.VISIBLE);

            ((LinearLayout.LayoutParams) binding.itemCompanyHistory.vpBanner.getLayoutParams()).height = ScreenUtil.dp2px(context, 80);
            binding.itemCompanyHistory.vpBanner.setViewPagerExListener(new ViewPagerEx.ViewPagerExListener<CompanyStory>() {
                @Override
                public View getPagerView(CompanyStory obj) {
                    // Each page inflates a title plus a rounded cover loaded with a resource disk
                    // cache.
                    ItemLayoutCompanyHistoryBinding childBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_layout_company_history, null, false);
                    childBinding.tvTitle.setText(obj.getTitle());
                    GlideUtils.getInstance(context).setImage(obj.getCover())
                            .setPlaceholder(R.drawable.ic_default_1_1)
                            .setError(R.drawable.ic_default_1_1)
                            .setRoundTransformation()
                            .skipMemoryCache(false)
                            .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(childBinding.ivCover);
                    return childBinding.getRoot();
                }

                @Override
                public void onPagerClickListener(int position, CompanyStory bannerBean) throws Exception {
                    // Tapping a story opens its URL and posts a click event.
                    WebViewActivity.open(getActivity(), bannerBean.getUrl());
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_3_act_class("CLICK")
                            .setP_4_current_page("COMPANY_AREA_PAGE")
                            .setP_5_click_target("GROWTH_GUSHI")
                            .setP_6_click_target_value("查看成长故事")
                            .post();
                }

                @Override
                public void onPageSelected(int position, CompanyStory obj) throws Exception {
                }
            });
            binding.itemCompanyHistory.vpBanner.setDotView(R.drawable.select_viewpager_point_gray);
            binding.itemCompanyHistory.vpBanner.setDatas(list, 0, true);
        }
    }

    /**
     * Zone load. The progress dialog is keyed "loadZoneData", and both outcomes dismiss that same
     * key. All success work is in onSuccessEnableNull, which also receives null data; onSuccess is
     * left empty.
     */
    private void loadZoneData(boolean isVisiblePro) {
        if (isVisiblePro) {
            ProgressBarDialog.show(getActivity(), "loadZoneData");
        }

        viewModel.getCompanyZoneData(companyZoneId, new ResponseObserver<CompanyZone>() {
            // Learning stats, staff status and the tab pager reload on every success, even when
            // the data is null or unchanged.
            @Override
            public boolean onSuccessEnableNull(@Nullable CompanyZone data) {
                ProgressBarDialog.disMiss("loadZoneData");

                loadLearnData();
                getWorkerStatus();
                initViewPager();

                binding.refreshlayout.finishRefresh(true);
                // A null response ends the refresh and leaves every section as it was.
                if (data == null) {
                    return true;
                }

                // The whole response is compared as JSON text. If it matches the last one drawn,
                // the section updates are skipped; the first response always draws because
                // lastData starts null.
                if (lastData != null && lastData.equals(JSON.toJSONString(data))) {
                    return true;
                }
                lastData = JSON.toJSONString(data);

                // Each section below hides itself when its part of the response is null or empty.
                binding.tvLearnStatus.setVisibility(View.VISIBLE);
                updateCompanyInfo(data.getCompanyInfo());
                updateBanner(data.getHeadBannerList());
                updateJinGangQu(data.getKingKongList());
                updateLive(data.getLiveList());
                updateCourse(data.getCourseList());
                return true;
            }

            @Override
            public void onSuccess(CompanyZone data) {
            }

            @Override
            public void onFail(RxError e) {
                ProgressBarDialog.disMiss("loadZoneData");
                binding.refreshlayout.finishRefresh(false);
                ToastUtil.showToast(context, "下拉试试");
            }
        });
    }

    /**
     * Fills the zone header from the company: notice, logo, name, edit entry and the
     * switch-company row, and wires their clicks.
     */
    private void updateCompanyInfo(Company company) {
        // A null company leaves the header as it was.
        if (company == null) {
            return;
        }

        // The notice hides when there is none or both text and picture are empty. A picture-only
        // notice shows fixed prompt text.
        if (company.getBulletin() == null || StringUtils.isEmpty(company.getBulletin().getContent())
                && StringUtils.isEmpty(company.getBulletin().getPicUrl())) {
            binding.llNotice.setVisibility(View.GONE);
        } else {
            binding.llNotice.setVisibility(View.VISIBLE);
            binding.tvNotice.setText(StringUtils.isEmpty(company.getBulletin().getContent()) ? "当前公告为图片内容，请点击查看~" : company.getBulletin().getContent());
            binding.tvNotice.requestFocus();

            // Tapping the notice opens the notice page for the id held at click time.
            ClickUtils.applySingleDebouncing(binding.tvNotice, v -> {
                WebViewActivity.open(getActivity(), ConstantUrl.companyNotice.put("companyId", companyZoneId).url());
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page("COMPANY_ZONE_PAGE")
                        .setP_5_click_target("COMPANY_NOTICE")
                        .setP_6_click_target_value("企业公告")
                        .post();
            });
        }

        GlideUtils.getInstance(context).setImage(company.getCompanyLogo())
                .setPlaceholder(R.drawable.ic_default_company)
                .setError(R.drawable.ic_default_company)
                .into(binding.rlSwitchCompany.ivLogo);
        binding.rlSwitchCompany.tvCompanyName.setText(company.getCompanyName());
        binding.rlSwitchCompany.rlReset.setVisibility(company.getIsCanUpdate() == 1 ? View.VISIBLE : View.GONE);

        // The switch row appears only when the saved user belongs to more than one company; one
        // company or none hides it.
        boolean hasCompany = LoginUserPreferences.getUser().getCompanyInfoVOList().size() > 1;
        binding.rlSwitchCompany.rlSwitchCompany.setVisibility(hasCompany ? View.VISIBLE : View.GONE);
        ClickUtils.applySingleDebouncing(binding.rlSwitchCompany.tvMyCompanyPage, v -> {
            // Opens the company page for the company passed to this call, not the one held in
            // companyZoneId at click time.
            RepositoryFactory.getLoginContext(context).toCompanyInfoAct(company.getCompanyId());
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("COMPANY_ZONE_PAGE")
                    .setP_5_click_target("MY_COMPANY_AREA_PAGE")
                    .setP_6_click_target_value("我的企业主页")
                    .post();
        });
        ClickUtils.applySingleDebouncing(binding.rlSwitchCompany.tvCompanyPageMore, v -> {
            WebViewActivity.open(getActivity(), ConstantUrl.companyList.url());
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("COMPANY_ZONE_PAGE")
                    .setP_5_click_target("MORE_COMPANY_AREA_PAGE")
                    .setP_6_click_target_value("更多优秀企业")
                    .post();
        });
        // This click is not debounced, unlike the others. The dialog lists the saved user's
        // companies.
        binding.rlSwitchCompany.rlSwitchCompany.setOnClickListener(v -> {
            SwitchCompanyDialog.newInstance(context)
                    .setListData(LoginUserPreferences.getUser().getCompanyInfoVOList())
                    .setListener(new SwitchCompanyDialog.SwitchCompanyListener() {
                        @Override
                        public void useClick(CompanyBean companyBean) {
                            // Choosing the current company does nothing. Otherwise the new id is
                            // stored and code 3255 is posted; onMessageEvent handles that code in
                            // zone mode by reading the stored id and reloading.
                            if (LoginUserPreferences.getCompanyZoneId() != companyBean.getCompanyId()) {
                                LoginUserPreferences.putCompanyZoneId(companyBean.getCompanyId());
                                EventBusUtils.postCode(3255);

                                AliDataHubTools.newTopicEventBuilder()
                                        .setP_3_act_class("CLICK")
                                        .setP_4_current_page("COMPANY_ZONE_PAGE")
                                        .setP_5_click_target("CHANGE_COMPANY")
                                        .setP_6_click_target_value("切换企业")
                                        .post();
                            }
                        }
                    }).show(getChildFragmentManager(), null);
        });
    }

    /**
     * Shows the banner only when it has items, passing 5000 and true to setDatas.
     */
    private void updateBanner(List<BannerBean> list) {
        if (list == null || list.isEmpty()) {
            binding.vpBanner.setVisibility(View.GONE);
        } else {
            binding.vpBanner.setVisibility(View.VISIBLE);
            binding.vpBanner.setDatas(list, 5000, true);
        }
    }

    /**
     * Sets the banner height from its width: screen width minus 20dp, times 20/69 in integer math.
     * At 1080px and density 3 that gives 1080 − 60 = 1020, then 1020 × 20 / 69 = 295px.
     */
    private void initBanner() {
        int itemWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 20);
        binding.vpBanner.getLayoutParams().height = itemWidth * 20 / 69;
        binding.vpBanner.requestLayout();
        binding.vpBanner.setViewPagerExListener(new ViewPagerEx.ViewPagerExListener<BannerBean>() {
            @Override
            public View getPagerView(BannerBean obj) {
                ImageViewEx imageView = new ImageViewEx(context, 6);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Banner pages are made non-focusable.
                imageView.setFocusable(false);
                imageView.setFocusableInTouchMode(false);
                GlideUtils.getInstance(context).setImage(obj.getImgUrl())
                        .setPlaceholder(R.drawable.ic_default_71_24)
                        .setError(R.drawable.ic_default_71_24)
                        .skipMemoryCache(false)
                        .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imageView);
                return imageView;
            }

            @Override
            public void onPagerClickListener(int position, BannerBean bannerBean) throws Exception {
                // jumpType 2 opens the jump URL, 3 plays by course id, and 4 or 5 play by
                // timetable id; any other type ignores the tap.
                if (bannerBean.getJumpType() == 2) {
                    RepositoryFactory.getLoginContext(context).toWebViewAct(CompanyZoneFragment.this.getActivity(), "", bannerBean.getJumpUrl());
                } else if (bannerBean.getJumpType() == 3) {
                    toPlayAct(bannerBean.getJumpCourseId(), 0, companyZoneId);
                } else if (bannerBean.getJumpType() == 4 || bannerBean.getJumpType() == 5) {
                    toPlayAct(0, bannerBean.getJumpCourseTimeTableId(), companyZoneId);
                }
            }

            @Override
            public void onPageSelected(int position, BannerBean obj) throws Exception {
            }
        });
        RoundViewUtil.setRound(binding.vpBanner, 6);
    }

    /**
     * The grid adapter and its listener are made once, and later calls only swap the data. A tap
     * with jumpType 1 plays the course, 4 opens the URL, and anything else does nothing.
     */
    private void updateJinGangQu(List<NavigationData> jinGangList) {
        if (jinGangList == null || jinGangList.isEmpty()) {
            binding.gridview.setVisibility(View.GONE);
        } else {
            binding.gridview.setVisibility(View.VISIBLE);
            if (jinGangAdapter == null) {
                jinGangAdapter = new HomeJinGangQuAdapter(context);
                binding.gridview.setAdapter(jinGangAdapter);
                jinGangAdapter.setListener(new HomeJinGangQuAdapter.ItemCLickListener() {
                    @Override
                    public void onCLick(NavigationData item) {
                        if (item.getJumpType() == 1) {
                            toPlayAct(item.getJumpCourseId(), 0, companyZoneId);
                        } else if (item.getJumpType() == 4) {
                            WebViewActivity.open(getActivity(), item.getJumpUrl());
                        }
                    }
                });
            }
            jinGangAdapter.setData(jinGangList);
        }
    }

    /**
     * Live-strip geometry in px, computed on the first non-empty list: item width is the screen
     * minus 74dp, the switch point is item width minus half the screen, and the leading margin is
     * 9dp.
     */
    private int liveItemWidth;
    private int liveItemOffset;
    private int liveItemStartMargin;

    /**
     * Working values of the latest scroll calculation, kept in fields.
     */
    private int liveScrollPosition;
    private int liveScrollOffset;
    /**
     * Index of the item whose time is shown, so the label is rewritten only when that index
     * changes.
     */
    private int liveTimeLastPosition = 0;

    /**
     * Fills the live strip. Items with status 3 are moved to the end, keeping their order; the
     * list passed in is changed in place.
     */
    private void updateLive(List<HomeLiveData> list) {
        if (list == null || list.isEmpty()) {
            binding.itemLive.scrollLive.setVisibility(View.GONE);
            binding.itemLive.tvLiveTime.setVisibility(View.GONE);
        } else {
            if (liveItemWidth == 0) {
                liveItemWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 74);
                liveItemOffset = liveItemWidth - ScreenUtil.getScreenWidth(context) / 2;
                liveItemStartMargin = ScreenUtil.dip2px(context, 9);
            }

            List<HomeLiveData> repeat = null;

            for (HomeLiveData liveData : list) {
                if (liveData.getLiveStatus() == 3) {
                    if (repeat == null) {
                        repeat = new ArrayList<>();
                    }
                    repeat.add(liveData);
                }
            }

            // replays are moved to the end of the list
            if (repeat != null) {
                for (HomeLiveData liveData : repeat) {
                    list.remove(liveData);
                }
                list.addAll(repeat);
            }

            binding.itemLive.scrollLive.setVisibility(View.VISIBLE);
            binding.itemLive.tvLiveTime.setVisibility(View.VISIBLE);

            // makeView builds the strip's item views into llLiveParent.
            HomeLiveAdapter.makeView(getActivity(), 1, list, binding.itemLive.llLiveParent);
            // The scroll listener needs API 23; on older devices the label stays on the first
            // item.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.itemLive.scrollLive.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Maps the scroll to the item whose time is shown. At density 3 on a
                        // 1080px screen: width 858, switch point 318, margin 27. scrollX 1000
                        // gives 973, position 1, remainder 115 < 318, so item 1. scrollX 1300
                        // gives 1273, position 1, remainder 415 ≥ 318, so item 2.
                        int scrollWidth = scrollX - liveItemStartMargin;

                        // At or before the leading margin the label returns to the first item.
                        if (scrollWidth <= 0) {
                            if (liveTimeLastPosition != 0) {
                                liveTimeLastPosition = 0;
                                setLivetime(list.get(0));
                            }
                            return;
                        }

                        liveScrollPosition = scrollWidth / liveItemWidth;
                        liveScrollOffset = scrollWidth - liveItemWidth * liveScrollPosition;

                        if (liveScrollOffset >= liveItemOffset) {
                            if (liveTimeLastPosition != liveScrollPosition + 1) {
                                liveTimeLastPosition = liveScrollPosition + 1;
                                setLivetime(list.get(liveScrollPosition + 1));
                            }
                        } else {
                            if (liveTimeLastPosition != liveScrollPosition) {
                                liveTimeLastPosition = liveScrollPosition;
                                setLivetime(list.get(liveScrollPosition));
                            }
                        }
                    }
                });
            }

            // The label always starts on the first item.
            setLivetime(list.get(0));
        }
    }

    /**
     * Status 3 shows fixed replay text; any other status shows the start time formatted as "MM月dd日
     * HH:mm".
     */
    private void setLivetime(HomeLiveData liveData) {
        if (liveData.getLiveStatus() == 3) {
            binding.itemLive.tvLiveTime.setText("直播回放");
        } else {
            binding.itemLive.tvLiveTime.setText("直播 · " + StringUtils.formatDateTo(liveData.getCourseBeginTime(), "MM月dd日 HH:mm"));
        }
    }

    /**
     * Splits the courses: status 2 goes to the history list and every other status to the
     * in-progress list. Each section shows only when its list is non-empty, and a null or empty
     * input hides both.
     */
    private void updateCourse(List<Course> courseHomes) {
        if (courseHomes == null || courseHomes.isEmpty()) {
            binding.itemCourseLearning.llCourse.setVisibility(View.GONE);
            binding.itemCourseEnd.llCourse.setVisibility(View.GONE);
            return;
        }

        List<Course> list_learning = new ArrayList<>();
        List<Course> list_end = new ArrayList<>();
        for (Course course : courseHomes) {
            if (course.getCourseStatus() == 2) {
                list_end.add(course);
            } else {
                list_learning.add(course);
            }
        }

        binding.itemCourseLearning.llCourse.setVisibility(list_learning.isEmpty() ? View.GONE : View.VISIBLE);
        binding.itemCourseEnd.llCourse.setVisibility(list_end.isEmpty() ? View.GONE : View.VISIBLE);

        if (list_learning.isEmpty()) {
            binding.itemCourseLearning.llCourse.setVisibility(View.GONE);
        } else {
            binding.itemCourseLearning.llCourse.setVisibility(View.VISIBLE);
            binding.itemCourseLearning.tvCourseTitle.setText("企业在学课程");
            // The in-progress adapter and its click listener are made once; fromType is read at
            // click time.
            if (adapterLearning == null) {
                adapterLearning = new CompanyZoneCourseAdapter(context);
                binding.itemCourseLearning.listviewFloor.setAdapter(adapterLearning);
                adapterLearning.setListener(new CompanyZoneCourseAdapter.CourseListener() {
                    @Override
                    public void onCourseItemClick(Course course) {
                        // In zone mode a course whose together flag is 1 opens the course-zone
                        // screen and other courses play; on the company page every course plays.
                        if (fromType == 3) {
                            if (course.getIsTogetherCourse() == 1) {
                                RepositoryFactory.getLoginContext(context).toCompanyCourseZoneAct(course.getCourseId());
                            } else {
                                toPlayAct(course.getCourseId(), 0, course.getCompanyId());
                            }
                        } else if (fromType == 2) {
                            toPlayAct(course.getCourseId(), 0, course.getCompanyId());
                        }
                    }
                });
            }
            adapterLearning.setCourseData(list_learning);
        }

        if (list_end.isEmpty()) {
            binding.itemCourseEnd.llCourse.setVisibility(View.GONE);
        } else {
            binding.itemCourseEnd.llCourse.setVisibility(View.VISIBLE);
            binding.itemCourseEnd.tvCourseTitle.setText("历史已学课程");
            if (adapterEnd == null) {
                adapterEnd = new CompanyZoneCourseAdapter(context);
                binding.itemCourseEnd.listviewFloor.setAdapter(adapterEnd);
            }
            adapterEnd.setCourseData(list_end);
        }

    }

    /**
     * Starts playback by first fetching the courseware detail. Every call here gives either a
     * course id or a timetable id, with the other set to 0.
     */
    private void toPlayAct(int courseId, int courseTimetableId, int companyId) {
        getCourseWare(courseId, courseTimetableId);
    }

    /**
     * The base progress view is shown, then hidden on both outcomes. On success the detail and
     * timetable id go to CourseUtil.toPlayAct.
     */
    private void getCourseWare(int courseId, int courseTimetableId) {
        showProgressBar();

        viewModel.getCourseWareDetail(courseId, courseTimetableId, new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail courseWareDetail) {
                hideBaseFrameView();
                CourseUtil.toPlayAct(context, courseTimetableId, courseWareDetail);
            }

            @Override
            public void onFail(RxError e) {
                hideBaseFrameView();
                ToastUtil.showToast(context, e.getMes());
            }
        });
    }

    /**
     * Posts the page-enter event only on the first time this fragment becomes visible.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        if (isFirst) {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("COMPANY_ZONE_PAGE")
                    .setP_3_act_class("ENTER")
                    .post();
            isFirst = false;
        }

    }

    /**
     * Code 3257 in zone mode re-checks the user's companies. Code 3255 in zone mode re-reads the
     * stored id and reloads if the view is built. Code 3265 reloads only when its id matches the
     * current one.
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);

        LogUtils.d("testFrg", "onMessageEvent:" + event.getCode());

        if (event.getCode() == 3257) {
            if (fromType == 3) {
                switchLogin();
            }
        } else if (event.getCode() == 3255) {
            if (fromType == 3) {
                companyZoneId = LoginUserPreferences.getCompanyZoneId();
                // Before the first build no reload is needed, since init reads the stored id
                // itself.
                if (isInited) {
                    loadZoneData(true);
                }
            }
        } else if (event.getCode() == 3265) {
            // The body is cast to Integer, so this code must carry an Integer company id.
            int currentCompanyId = (Integer) event.getMessageBody();
            if (companyZoneId == currentCompanyId && isInited) {
                // The reload is passed to runOnResumed under the key "companyZone" and picks the
                // loader for the current mode.
                runOnResumed("companyZone", new BaseActivity.ActivityResumeListener() {
                    @Override
                    public void onResume() {
                        if (fromType == 3) {
                            loadZoneData(true);
                        } else {
                            loadCompanyInfo(true);
                        }
                    }
                });
            }
        }
    }

    /**
     * Re-fetches and saves the user. If the current zone id is still among the user's companies
     * nothing else happens; failures and a null user are ignored.
     */
    private void switchLogin() {
        viewModel.refreshUserInfo(new ResponseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                if (loginBean == null) return;
                LoginUserPreferences.saveUser(loginBean);
                List<CompanyBean> userCompanys = loginBean.getCompanyInfoVOList();
                for (CompanyBean company : userCompanys) {
                    if (company.getCompanyId() == companyZoneId) {
                        return;
                    }
                }

                // Otherwise the first company's id, or 0 when the user has none, is stored. If the
                // view is built it is rebuilt, and it reads that id back, showing the no-company
                // page for 0.
                int newCompanyId = userCompanys.isEmpty() ? 0 : userCompanys.get(0).getCompanyId();
                LoginUserPreferences.putCompanyZoneId(newCompanyId);
                if (isInited) {
                    initCompanyZoneView();
                }
            }

            @Override
            public void onFail(RxError e) {
            }
        });
    }
}

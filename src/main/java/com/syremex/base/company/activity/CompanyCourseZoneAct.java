/*
 * Shows the zone page for one course. It loads zone details by the course id from the launching
 * intent, then fills the header, the shortcut grid, the experience tabs and the live pendant from
 * that one response. loadData stores the response in zoneDetail before it calls updateJinGangQu,
 * initViewPager and initPendant, so the pendant and its auth path depend on a successful load
 * first. The listen button fetches courseware details on its own and opens playback. Page entry,
 * the listen click and tab changes are each posted as AliDataHubTools events tagged with the
 * course zone page.
 */
package com.syremex.base.company.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.adapter.HomeJinGangQuAdapter;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseFragmentPagerAdapter;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.company.fragment.CompanyZoneExperienceFrg;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.ActCompanyCourseZoneBinding;
import com.syremex.base.model.companyzone.CompanyZoneDetail;
import com.syremex.base.model.companyzone.PendantAuth;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.model.home.NavigationData;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.PendantHelper;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebViewActivity;

import java.util.ArrayList;

/**
 * company course zone
 */
public class CompanyCourseZoneAct extends BaseActivity<ActCompanyCourseZoneBinding, ActViewModel> {
    /**
     * Course id read from the intent in loadParas, 0 when the extra is missing; it keys the zone,
     * courseware and pendant requests and is set on every experience fragment.
     */
    private int courseId;
    /**
     * Last successful zone response; null until loadData succeeds, and read later by initPendant
     * and the pendant auth callback.
     */
    private CompanyZoneDetail zoneDetail;
    private HomeJinGangQuAdapter jinGangQuAdapter;
    private BaseFragmentPagerAdapter fragmentAdapter;
    /**
     * Filled together with titles in initViewPager; both must have the same length, because tab i
     * shows titles[i] over fragments[i] and the page listener indexes titles by position.
     */
    private ArrayList<Fragment> fragments;
    private String[] titles;

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_company_course_zone;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.companyZone;
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        courseId = getIntent().getIntExtra("courseId", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.titleContent.setText("课程专区");
        binding.titleBar.rlBack.setOnClickListener(v -> finish());

        // loadData runs before initListener, but the listen button needs only courseId, so it
        // works even while the zone load is pending or has failed.
        loadData();

        initListener();

        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("COURSE_ZONE_PAGE")
                .setP_3_act_class("ENTER")
                .post();
    }

    protected PendantHelper pendantHelper;

    /**
     * Creates the pendant helper once and routes its clicks to onLiveIconLClick; each later call
     * only re-requests the live pendant for this course and the zone's company. It is reached from
     * the load success path after zoneDetail is set, which the getCompanyId call needs.
     */
    private void initPendant() {
        //公共直播挂件
        if (pendantHelper == null) {
            pendantHelper = new PendantHelper(context, binding.viewPendant, viewModel);
            pendantHelper.setPendantClickListener(new PendantHelper.OnPendantClickListener() {
                @Override
                public void onClick(VideoLivePendantItem live) {
                    onLiveIconLClick(live);
                }
            });
        }
        pendantHelper.getLivePendant(courseId, 0, 15, zoneDetail.getCompanyId());
    }

    private void onLiveIconLClick(VideoLivePendantItem live) {
        // Only goto types 6 and 7 are handled, and both go through an auth check first; taps on
        // any other type do nothing.
        if (live.getGotoType() == 6 || live.getGotoType() == 7) {
            getPendantAuth(live);
        }
    }

    /**
     * Asks the server whether the user may open the pendant target. Code 2 shows the server's
     * description as a toast, code 1 proceeds, and any other code is ignored. With code 1, type 6
     * opens the classroom for the zone's course and type 7 opens the homework list for this page's
     * courseId.
     */
    private void getPendantAuth(VideoLivePendantItem live) {
        viewModel.getPendantAuth(live.getId(), new ResponseObserver<PendantAuth>() {
            @Override
            public void onSuccess(PendantAuth auth) {
                if (auth.getCode() == 2) {
                    ToastUtil.showToast(context, auth.getDesc());
                } else if (auth.getCode() == 1) {
                    if (live.getGotoType() == 6) {
                        // Skips the classroom jump when no zone response has been stored.
                        if (zoneDetail != null) {
                            CourseUtil.toClassRoomAct(context, zoneDetail.getCourseId(), 0);
                        }
                    } else if (live.getGotoType() == 7) {
                        RepositoryFactory.getLoginContext(context).toHomeWorkListAct("", 0, 0, 0, courseId, "");
                    }
                }
            }

            @Override
            public void onFail(RxError rxError) {
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    private void initListener() {
        // Debounced so a double tap does not send two courseware requests; the progress bar shown
        // here is hidden on both success and failure.
        ClickUtils.applySingleDebouncing(binding.tvListenCourse, v -> {
            showProgressBar();
            viewModel.getCourseWareDetail(courseId, 0, new ResponseObserver<CourseWareDetail>() {
                @Override
                public void onSuccess(CourseWareDetail detail) {
                    hideBaseFrameView();
                    // Playback opens before the event is posted, and the posted label is taken
                    // from the same detail.
                    CourseUtil.toPlayAct(context, 0, detail);
                    String name = "";
                    // The listen label is sent when the course is standalone live, already bought,
                    // or has a nonzero trial flag; otherwise the buy label is sent. For example,
                    // not bought, not live and trySeeFlag 0 gives the buy label.
                    if (detail.isStandaloneLive() || detail.isBought()) {
                        name = "去听课";
                    } else {
                        if (detail.getTrySeeFlag() != 0) {
                            name = "去听课";
                        } else {
                            name = "去购课";
                        }
                    }
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_3_act_class("CLICK")
                            .setP_4_current_page("COURSE_ZONE_PAGE")
                            .setP_5_click_target("GO_COURSE")
                            .setP_6_click_target_value(name)
                            .post();
                }

                @Override
                public void onFail(RxError rxError) {
                    hideBaseFrameView();
                    ToastUtil.showToast(context, rxError.getMes());
                }
            });
        });
    }

    /**
     * load data
     */
    private void loadData() {
        // Fetches the zone for courseId. On failure the error view's retry calls this method
        // again, so a repeated load must cope with adapters and fragments that already exist.
        showProgressBar();
        viewModel.coursePrefectureInfo(courseId, new ResponseObserver<CompanyZoneDetail>() {
            @Override
            public void onSuccess(CompanyZoneDetail companyZoneDetail) {
                hideBaseFrameView();
                zoneDetail = companyZoneDetail;
                // The company header stays hidden until the first successful response.
                binding.rlCompany.setVisibility(View.VISIBLE);

                GlideUtils.getInstance(context).setImage(companyZoneDetail.getCourseImgUrl())
                        .setPlaceholder(R.drawable.ic_default_1_1)
                        .setPlaceholder(R.drawable.ic_default_1_1)
                        .into(binding.ivCompanyIcon);
                binding.tvCourseName.setText(companyZoneDetail.getCourseTitle());
                binding.tvCourseDesc.setText(companyZoneDetail.getCourseSubtitle());
                // The learner count shows only when it is positive and the sale crowd is not 1; a
                // total of 120 becomes 120 followed by the learner suffix. Otherwise the view is
                // set to GONE and takes no space.
                if (companyZoneDetail.getStudyUserTotal() > 0 && companyZoneDetail.getSaleCrowd() != 1) {
                    StringBuilder stringBuilder = new StringBuilder(String.valueOf(companyZoneDetail.getStudyUserTotal()));
                    stringBuilder.append("人在学");
                    binding.tvTotalNumber.setText(stringBuilder);
                    binding.tvTotalNumber.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTotalNumber.setVisibility(View.GONE);
                }
                updateJinGangQu(companyZoneDetail);
                initViewPager(companyZoneDetail);
                // Called last because it reads zoneDetail, which is assigned above.
                initPendant();
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView();
                showErrorView(rxError.getErrorCode(), v -> loadData());
            }
        });
    }

    /**
     * Hides the shortcut grid when the detail is null or its column list is empty. The adapter and
     * its click listener are made on first use only; later calls just replace the data.
     */
    private void updateJinGangQu(CompanyZoneDetail companyZoneDetail) {
        if (companyZoneDetail == null || companyZoneDetail.getCoursePrefectureColumnList().isEmpty()) {
            binding.gridview.setVisibility(View.GONE);
            return;
        }
        binding.gridview.setVisibility(View.VISIBLE);
        if (jinGangQuAdapter == null) {
            jinGangQuAdapter = new HomeJinGangQuAdapter(context);
            binding.gridview.setAdapter(jinGangQuAdapter);
            jinGangQuAdapter.setListener(new HomeJinGangQuAdapter.ItemCLickListener() {
                @Override
                public void onCLick(NavigationData data) {
                    onJinGangQuClick(companyZoneDetail, data);
                }
            });
        }
        jinGangQuAdapter.setData(companyZoneDetail.getCoursePrefectureColumnList());
    }

    /**
     * Maps the tapped item's jump type to a destination: 1 and 2 open web pages built from the
     * course and company ids, 3 the experience screen, 4 the recommend screen with sale crowd and
     * goods id, 5 the weekly screen, 6 the item's own URL with companyId added, and 7 the
     * classroom, but only when the zone grants course access. Any other type does nothing.
     */
    private void onJinGangQuClick(CompanyZoneDetail companyZoneDetail, NavigationData data) {
        if (data.getJumpType() == 1) {
            WebViewActivity.open(CompanyCourseZoneAct.this, ConstantUrl.companyData.put("courseId", companyZoneDetail.getCourseId())
                    .put("companyId", companyZoneDetail.getCompanyId()).url());
        } else if (data.getJumpType() == 2) {
            WebViewActivity.open(CompanyCourseZoneAct.this, ConstantUrl.companyRank.put("courseId", companyZoneDetail.getCourseId())
                    .put("companyId", companyZoneDetail.getCompanyId()).url());
        } else if (data.getJumpType() == 3) {
            CompanyCourseExperienceAct.open(context, companyZoneDetail.getCourseId());
        } else if (data.getJumpType() == 4) {
            RepositoryFactory.getLoginContext(context).toRecommendhwAct(companyZoneDetail.getSaleCrowd(),
                    companyZoneDetail.getCourseId(),
                    companyZoneDetail.getGoodsId(), true);
        } else if (data.getJumpType() == 5) {
            CompanyWeeklyAct.open(context, companyZoneDetail.getCompanyId(), courseId, 0);
        } else if (data.getJumpType() == 6) {
            WebViewActivity.open(CompanyCourseZoneAct.this, ConstantUrl.customUrl.put("companyId", companyZoneDetail.getCompanyId())
                    .url(data.getJumpUrl()));
        } else if (data.getJumpType() == 7) {
            if (!companyZoneDetail.isHasAuth()) {
                ToastUtil.showToast(context, "暂无课程权限");
                return;
            }
            CourseUtil.toClassRoomAct(context, companyZoneDetail.getCourseId(), 0);
        }
    }

    /**
     * Rebuilds the tab pages on each load and clears the fragment list when it is reused. Sale
     * crowd 1 gets two tabs with data types 0 and 2; any other value gets three tabs with types 0,
     * 1 and 2, so the middle page is added only in that case.
     */
    private void initViewPager(CompanyZoneDetail companyZoneDetail) {
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();
        }
        fragments.add(makeExprienceFrg(0, companyZoneDetail.getCompanyId()));
        if (companyZoneDetail.getSaleCrowd() == 1) {
            titles = new String[]{"课程心得", "推荐心得"};
        } else {
            titles = new String[]{"伙伴心得", "董事长回应", "推荐心得"};
            fragments.add(makeExprienceFrg(1, companyZoneDetail.getCompanyId()));
        }
        fragments.add(makeExprienceFrg(2, companyZoneDetail.getCompanyId()));

        // The offscreen limit equals the fragment count, so every tab page stays alive once it has
        // been created.
        fragmentAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, 1);
        binding.viewpager.setAdapter(fragmentAdapter);
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.tablayout.setViewPager(binding.viewpager, titles);
        // The first tab starts selected, and each tab is 100 by 28 dp with a 12 dp right margin.
        // The cast requires the tab layout to place its title views in a RelativeLayout.
        for (int i = 0; i < titles.length; i++) {
            binding.tablayout.getTitleView(i).setSelected(i == 0);
            binding.tablayout.getTitleView(i).setGravity(Gravity.CENTER);
            binding.tablayout.getTitleView(i).setBackgroundResource(R.drawable.bg_company_experience_tab);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.tablayout.getTitleView(i).getLayoutParams();
            lp.width = ScreenUtil.dp2px(context, 100);
            lp.height = ScreenUtil.dp2px(context, 28);
            lp.setMargins(0, 0, ScreenUtil.dp2px(context, 12), 0);
            binding.tablayout.getTitleView(i).setLayoutParams(lp);
        }
        binding.viewpager.setCurrentItem(0);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reports the selected tab by its title. The pager position indexes titles
                // directly, which is why titles and fragments are kept the same length.
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page("COURSE_ZONE_PAGE")
                        .setP_5_click_target("CHANGE_TAB")
                        .setP_6_click_target_value("切换tab")
                        .setP_25_params(MapUtil.getInstance()
                                .put("tab_name", titles[position])
                                .end())
                        .post();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Every experience page gets the same company id, course id and display flags; only dataType
     * differs between the tabs.
     */
    private CompanyZoneExperienceFrg makeExprienceFrg(int dataType, int companyId) {
        CompanyZoneExperienceFrg frg = new CompanyZoneExperienceFrg();
        frg.setCompanyId(companyId);
        frg.setCourseId(courseId);
        frg.setShowClassId(true);
        frg.setCanRefresh(true);
        frg.setShowCompanyName(false);
        frg.setShowCourseName(false);
        frg.setDataType(dataType);
        return frg;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pendant view's animation when the page is destroyed.
        binding.viewPendant.stopAnimation();
    }
}

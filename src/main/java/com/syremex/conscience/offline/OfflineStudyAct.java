/*
 * Shows the study page for one offline course, identified by the skuId intent extra. The course
 * detail request runs first. Only when it returns a non-null detail does it start the
 * service-staff, after-class task, video and course-content requests and set up the bottom buy
 * button, all of which read the shared detail field. Most requests tag their progress indicator
 * with a key, so each section's load can hide its own indicator. Taps on content dispatch on a
 * numeric type to a mini program, a player, a web page or a short-video list, and message events
 * 3004 and 3005 rerun the whole chain.
 */
package com.syremex.conscience.offline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.PermissionUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.ListPagerAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.ItemServiceInfoBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.CourseWareList;
import com.syremex.base.model.course.WareItem;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.enterprise.ShareInfo;
import com.syremex.base.model.offline.OfflineCourseModel;
import com.syremex.base.model.offline.OfflineModel;
import com.syremex.base.model.offline.ServiceInfo;
import com.syremex.base.model.video.MiniVideoBean;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.PermissionUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.PhoneDialog;
import com.syremex.base.widget.dialog.ShareCourseDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityOfflineStudyBinding;
import com.syremex.conscience.databinding.ItemOfflineTaskBinding;
import com.syremex.conscience.offline.adapter.OfflineCourseAdapter;
import com.syremex.conscience.offline.adapter.VideoAdapter;
import com.syremex.conscience.offline.viewmodel.OfflineViewModel;

import java.util.ArrayList;
import java.util.List;

public class OfflineStudyAct extends BaseActivity<ActivityOfflineStudyBinding, OfflineViewModel> {

    /**
     * Null until the detail request succeeds. The share and buy handlers check it, while loadVideo
     * and loadMaterial read it without a check because only the non-null success path calls them.
     */
    private CourseDetail detail;
    /**
     * Defaults to 0 when the intent has no "skuId" extra. The same value is reused by the
     * error-view retry and by the message-event reload.
     */
    private int skuId;
    /**
     * Created once in onCreate and refilled by each loadVideo success, so the horizontal strip
     * keeps one adapter across reloads.
     */
    private VideoAdapter adapter;
    /**
     * Passed unchanged as the range argument to both the course-content and the task requests;
     * nothing in this class reassigns it.
     */
    private int showRange = 2;
    /**
     * Index-aligned with views: entry i is the tab title for pager page i.
     */
    private List<String> tabTitle = new ArrayList<>();
    /**
     * One list view per course-content section. onPageSelected indexes into it by page position,
     * so it must be rebuilt together with tabTitle.
     */
    private List<RefreshRecyclerView> views = new ArrayList<>();
    /**
     * Held so a reload can detach the previous listener before attaching a new one; without that,
     * each reload would stack another listener on the same pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_offline_study;
    }

    @Override
    protected int getVariableId() {
        return 96;
    }

    @Override
    protected OfflineViewModel createViewModel() {
        return new OfflineViewModel(this);
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // A missing extra yields 0, which is then sent as-is to the detail request.
        skuId = getIntent().getIntExtra("skuId", 0);
    }

    @Override
    public void initWindow() {
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.5f);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleOffline.rlBack.setOnClickListener((v) -> finish());
        binding.titleOffline.ivBarRight.setImageResource(R.drawable.ic_share_black);
        binding.titleOffline.ivBarRight.setVisibility(View.VISIBLE);
        // the word beside the share icon takes its tap
        binding.titleOffline.tvRight.setText("分享");
        binding.titleOffline.tvRight.setOnClickListener(v -> binding.titleOffline.ivBarRight.performClick());
        adapter = new VideoAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvVideo.setLayoutManager(manager);
        binding.rvVideo.setAdapter(adapter);
        tabTitle = new ArrayList<>();
        // Starts the request chain; every section below the title bar is filled only after this
        // request succeeds.
        loadCourseDetail(skuId);
        // Debounced so a quick double tap does not send two share-info requests and open two
        // dialogs.
        ClickUtils.applySingleDebouncing(binding.titleOffline.ivBarRight, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that arrive before the detail has loaded are ignored without any message.
                if (detail != null) {
                    showProgressBar();
                    // The progress bar shown just before is hidden on both the success and the
                    // failure path, so it cannot stay on screen.
                    viewModel.getShareInfo(true, detail.getCourseId(), 0, 1, new ResponseObserver<ShareInfo>() {
                        @Override
                        public void onSuccess(ShareInfo shareInfo) {
                            hideProgressBar();
                            // The dialog combines fields from the detail (model type, goods name,
                            // course code, id, course id) with the title, share words and image
                            // URL from the server reply.
                            ShareCourseDialog.newInstance(_this)
                                    .setType(detail.getGoodsModelType())
                                    .setDefaultGoodName(detail.getGoodsName())
                                    .setShareData(detail.getCourseCode(), "", detail.getId(), 0, shareInfo.getTitle(), shareInfo.getShareWords(), shareInfo.getShareMapUrl(), detail.getCourseId(), 0)
                                    .show(getSupportFragmentManager(), "share");
                        }

                        @Override
                        public void onFail(RxError error) {
                            hideProgressBar();
                            ToastUtil.showToast(context, error.getMes());
                        }
                    });
                }
            }
        });
    }

    /**
     * The button appears only when canBuyPink is true. Its label comes from the first sale-button
     * rule whose type is 2; if no rule matches, the text set in the layout stays.
     */
    private void updateBottomButton() {
        if (detail.canBuyPink()) {
            binding.tvBtnShare.setVisibility(View.VISIBLE);
            for (CourseDetail.ButtomRule buttomRule : detail.getGoodsSaleButtonRules()) {
                if (buttomRule.getType() == 2) {
                    binding.tvBtnShare.setText(buttomRule.getName());
                    break;
                }
            }
            // The click handler is attached again on each detail load, and the tap opens the buy
            // screen through the login context with the detail's id.
            ClickUtils.applySingleDebouncing(binding.tvBtnShare, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (detail != null) {
                        RepositoryFactory.getLoginContext(context).toBuyCourseAct(context, detail.getId(),true,null);
                    }
                }
            });
        } else {
            binding.tvBtnShare.setVisibility(View.GONE);
        }
    }

    /*详情*/
    private void loadCourseDetail(int skuId) {
        // The "detail" key pairs with hideBaseFrameView("detail"), which is called on both
        // outcomes.
        showProgressBar("detail");
        viewModel.getCourseDetail(skuId, new ResponseObserver<CourseDetail>() {
            @Override
            public void onSuccess(CourseDetail courseDetail) {
                // Assigned before the null check, so a null reply also clears any earlier detail,
                // and share and buy taps then do nothing.
                detail = courseDetail;
                if (detail != null) {
                    binding.titleOffline.titleContent.setText(courseDetail.getGoodsName());
                    binding.tvBeginTimeWord.setText(courseDetail.getBeginTimeWord());
                    // These four loads start back to back without waiting for one another, and
                    // each one sets only its own section's visibility.
                    loadServiceInfo();
                    loadMaterial();
                    loadVideo();
                    loadCourseOffline(detail.getCourseId(), showRange);
                    updateBottomButton();
                }
                hideBaseFrameView("detail");
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView("detail");
                // The error view's retry calls this same method again with the same skuId.
                showErrorView(error.getErrorCode(), v -> loadCourseDetail(skuId));
            }
        });
    }

    //课程内容
    private void loadCourseOffline(int courseId, int showRange) {
        // The "offlineCourse" key is hidden on both outcomes, before any views are built.
        showProgressBar("offlineCourse");
        viewModel.getOfflineCourse(courseId, showRange, new ResponseObserver<List<OfflineModel>>() {
            @Override
            public void onSuccess(List<OfflineModel> OfflineModels) {
                hideBaseFrameView("offlineCourse");
                // Both lists are cleared first so that a reload after an event does not append new
                // pages to the old ones.
                tabTitle.clear();
                views.clear();
                // A null or empty reply hides the tabs and pager and shows the empty view instead.
                if (OfflineModels != null && OfflineModels.size() > 0) {
                    binding.rvEmpty.setVisibility(View.GONE);
                    binding.tabLayoutParent.setVisibility(View.VISIBLE);
                    binding.viewpager.setVisibility(View.VISIBLE);
                    for (OfflineModel model : OfflineModels) {
                        tabTitle.add(model.getTitle());
                        // Each section gets its own list view and its own adapter over that
                        // section's materials.
                        RefreshRecyclerView view = new RefreshRecyclerView(context);
                        view.setHeighMatchParent();
                        OfflineCourseAdapter adapter = new OfflineCourseAdapter(context, model.getCourseMaterialVOS());
                        adapter.setListener(new OfflineCourseAdapter.ClickItemListener() {
                            @Override
                            public void onCourseItemClick(OfflineModel.OfflineContent courseContent) {
                                // Type 2 launches a mini program from miniUrl. Type 3 fetches
                                // courseware with timetable id 0 and the offline flag false. Type
                                // 4 opens linkUrl in a web view. Type 5 loads a short-video list.
                                // Any other type does nothing.
                                switch (courseContent.getMaterialType()) {
                                    case 2:
                                        WechatShare.launchMiniProgram(context, courseContent.getMiniUrl());
                                        break;
                                    case 3:
                                        loadCourseWareDetail(courseContent.getCourseId(), 0, false);
                                        break;
                                    case 4:
                                        WebViewActivity.open(OfflineStudyAct.this, courseContent.getLinkUrl());
                                        break;
                                    case 5:
                                        loadMiniVideoInfo(courseContent.getId(), courseContent.getContentGroupId());
                                        break;
                                }
                            }
                        });
                        view.setAdapter(adapter);
                        view.setEmptyText("暂无内容");
                        views.add(view);
                    }
                    // The pages are handed over as a fixed array, so later changes to views reach
                    // the pager only when this adapter is rebuilt.
                    ListPagerAdapter adapter = new ListPagerAdapter(views.toArray(new View[0]));
                    binding.viewpager.setAdapter(adapter);
                    // Removes the listener added by the previous load, if any; on the first load
                    // the field holds no listener yet.
                    binding.viewpager.removeOnPageChangeListener(pageChangeListener);
                    binding.viewpager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Runs startOnce on the view of the newly selected page, found by the
                            // same position as its tab.
                            views.get(position).startOnce();
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    // The tab strip matches titles to pager pages by position, and the loop above
                    // keeps tabTitle and views the same size.
                    binding.tabLayout.setViewPager(binding.viewpager, tabTitle.toArray(new String[0]));
                    binding.tabLayout.setTextBold(1);
                    // Marks tab 0 on the strip directly, because the pager does not report its
                    // starting page to page-change listeners.
                    binding.tabLayout.onPageSelected(0);
                } else {
                    binding.tabLayoutParent.setVisibility(View.GONE);
                    binding.rvEmpty.setVisibility(View.VISIBLE);
                    binding.viewpager.setVisibility(View.GONE);
                    // Gives the empty view's inner scroll container a white background.
                    binding.rvEmpty.findViewById(R.id.scroll_view).setBackgroundResource(R.color.white);
                }
            }

            @Override
            public void onFail(RxError error) {
                // On failure only the indicator is hidden; the tabs and pages keep whatever the
                // previous load showed.
                hideBaseFrameView("offlineCourse");
            }
        });
    }

    private void loadVideo() {
        showProgressBar("video");
        // Lists the course's coursewares with 0 as the second argument; the strip is shown only
        // when the reply has at least one resource.
        viewModel.getCourseWareList(detail.getCourseId(), 0, new ResponseObserver<CourseWareList>() {
            @Override
            public void onSuccess(CourseWareList courseWareList) {
                if (courseWareList != null && courseWareList.getResList().size() > 0) {
                    //视频
                    binding.llVideo.setVisibility(View.VISIBLE);
                    adapter.setList(courseWareList.getResList());
                    adapter.setListener(new VideoAdapter.VideoClickListener() {
                        @Override
                        public void videoClick(WareItem wareItem) {
                            // Plays the tapped item with its own id as the timetable id and the
                            // offline flag set to true, unlike content items of type 3, which pass
                            // 0 and false.
                            loadCourseWareDetail(wareItem.getCourseId(), wareItem.getId(), true);
                        }
                    });
                } else {
                    binding.llVideo.setVisibility(View.GONE);
                }
                hideBaseFrameView("video");
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar("video");
            }
        });
    }

    //服务人员信息
    private void loadServiceInfo() {
        showProgressBar("serviceInfo");
        viewModel.getServiceInfo(new ResponseObserver<List<ServiceInfo>>() {
            @Override
            public void onSuccess(List<ServiceInfo> serviceInfos) {
                // Cleared first so that reloads replace the staff rows instead of adding to them.
                binding.llService.removeAllViews();
                if (serviceInfos != null && serviceInfos.size() > 0) {
                    binding.tvServiceTitle.setVisibility(View.VISIBLE);
                    binding.llService.setVisibility(View.VISIBLE);
                    for (ServiceInfo info : serviceInfos) {
                        // A divider goes above each item whose indexOf position is greater than
                        // zero. For example, three staff entries give two dividers and five child
                        // views in total.
                        if (serviceInfos.indexOf(info) > 0) {
                            View view = new View(context);
                            // Width -1 is MATCH_PARENT; the height is 0.5dp converted to pixels,
                            // with 12dp margins at the start and end.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, ScreenUtil.dip2px(context, 0.5f));
                            params.setMarginStart(ScreenUtil.dip2px(context, 12));
                            params.setMarginEnd(ScreenUtil.dip2px(context, 12));
                            view.setBackgroundResource(R.color.color_f5f5f5);
                            binding.llService.addView(view, params);
                        }
                        // Inflated without a parent; llService supplies the layout params when the
                        // root is added.
                        ItemServiceInfoBinding serviceInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_service_info, null, false);
                        serviceInfoBinding.tvServiceTitle.setText(info.getName());
                        serviceInfoBinding.tvServiceDesc.setText(info.getPhone());
                        serviceInfoBinding.ivUser.loadCircle(info.getUserId());
                        binding.llService.addView(serviceInfoBinding.getRoot());
                        // the word beside the call icon takes its tap
                        serviceInfoBinding.getRoot().findViewById(R.id.tv_btn_word).setOnClickListener(v -> serviceInfoBinding.ivBtn.performClick());
                        // Debounced. It first requests the RECORD_AUDIO permission, and only when
                        // that is granted does it open PhoneDialog with the phone number captured
                        // for this loop iteration.
                        ClickUtils.applySingleDebouncing(serviceInfoBinding.ivBtn, (v) -> PermissionUtil.requestPeimossion(context,
                                "android.permission.RECORD_AUDIO", new PermissionUtil.PermissionListener() {
                                    @Override
                                    public void onGranted() {
                                        PhoneDialog.newInstance()
                                                .setPhonenumber(info.getPhone())
                                                .show(getSupportFragmentManager(), null);
                                    }

                                    @Override
                                    public void onDenied(boolean b) {
                                        // The settings dialog appears only when the listener
                                        // reports true; a false value leaves the tap with no
                                        // feedback.
                                        if (b) {
                                            CustomDialog.newInstance()
                                                    .setTitle("温馨提示")
                                                    .setMessage("需要开启\"麦克风\"权限才能打开麦克风")
                                                    .setNegativeButton("取消", null)
                                                    .setPositiveButton("去开启", (viw) -> {
                                                        // Opens this app's page in the system settings
                                                        // through PermissionUtils.
                                                        PermissionUtils.launchAppDetailsSettings();
                                                    })
                                                    .show(getSupportFragmentManager(), "settings_permission");
                                        }
                                    }

                                    @Override
                                    public void showMsg() {

                                    }
                                }));
                    }
                } else {
                    binding.tvServiceTitle.setVisibility(View.GONE);
                    binding.llService.setVisibility(View.GONE);
                }
                hideBaseFrameView("serviceInfo");
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView("serviceInfo");
            }
        });
    }

    //课后练习
    private void loadMaterial() {
        // Uses the untagged progress bar, which is paired with the untagged hideBaseFrameView on
        // both outcomes.
        showProgressBar();
        viewModel.getOffline(detail.getCourseId(), showRange, new ResponseObserver<OfflineCourseModel>() {
            @Override
            public void onSuccess(OfflineCourseModel offlineModel) {
                // Cleared first so that a reload rebuilds the heading and card from scratch.
                binding.llTask.removeAllViews();
                if (offlineModel.getAppCourseMatterListVOS().size() > 0) {
                    binding.llTask.setVisibility(View.VISIBLE);
                    // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT for the heading,
                    // with 20dp above and 12dp below.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                    TextView view = new TextView(context);
                    view.setTextSize(17);
                    view.setTextColor(getResources().getColor(R.color.color_333333));
                    view.setText(offlineModel.getTitle());
                    params.topMargin = ScreenUtil.dip2px(context, 20);
                    params.bottomMargin = ScreenUtil.dip2px(context, 12);
                    binding.llTask.addView(view, params);
                    // A vertical card with a rounded white background holds the task rows, using
                    // the same divider rule as the staff list.
                    LinearLayout linearLayout = new LinearLayout(context);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.setBackgroundResource(R.drawable.bg_white_radius_6);
                    for (OfflineCourseModel.CourseContent content : offlineModel.getAppCourseMatterListVOS()) {
                        if (offlineModel.getAppCourseMatterListVOS().indexOf(content) > 0) {
                            View view1 = new View(context);
                            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(-1, ScreenUtil.dip2px(context, 0.5f));
                            params1.setMarginStart(ScreenUtil.dip2px(context, 12));
                            params1.setMarginEnd(ScreenUtil.dip2px(context, 12));
                            view1.setBackgroundResource(R.color.color_f5f5f5);
                            linearLayout.addView(view1, params1);
                        }
                        ItemOfflineTaskBinding taskBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_offline_task, null, false);
                        taskBinding.tvTaskTitle.setText(content.getTitle());
                        taskBinding.tvTaskDesc.setText(content.getDesc());
                        taskBinding.tvBtn.setText(content.getButtonText());
                        // For type 3, the button is enabled only when isPay is 0, and its color
                        // follows that state. For example, isPay 1 gives a disabled button in
                        // color_D8AFAB. Every other type keeps the button enabled in the primary
                        // color.
                        if (content.getMatterType() == 3) {
                            taskBinding.tvBtn.setEnabled(content.getIsPay() == 0);
                            taskBinding.tvBtn.setBackgroundResource(R.drawable.bg_btn_status_enable_radius12);
                            taskBinding.tvBtn.setTextColor(getResources().getColor(taskBinding.tvBtn.isEnabled()?R.color.colorPrimary:R.color.color_D8AFAB));
                        } else {
                            taskBinding.tvBtn.setBackgroundResource(R.drawable.border_red_radius12_white);
                            taskBinding.tvBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                        // The same default image is used as both the placeholder and the error
                        // image.
                        GlideUtils.getInstance(context).setImage(content.getIcon())
                                .setPlaceholder(R.drawable.ic_default_1_1)
                                .setError(R.drawable.ic_default_1_1)
                                .into(taskBinding.ivTask);
                        ClickUtils.applySingleDebouncing(taskBinding.tvBtn, (v) -> {
                            // Type 1 previews the picture list from index 0 when linkUrl is empty,
                            // and otherwise opens the link. Type 2 launches a mini program. Type 3
                            // opens the link only when isPay is 0, repeating the check used for
                            // the enabled state. Any other type does nothing.
                            switch (content.getMatterType()) {
                                case 1:
                                    if (StringUtils.isEmpty(content.getLinkUrl())) {
                                        PreviewActivity.open(OfflineStudyAct.this.context, content.getPicUrlList(), 0);
                                    } else {
                                        WebViewActivity.open(OfflineStudyAct.this, content.getLinkUrl());
                                    }
                                    break;
                                case 2:
                                    WechatShare.launchMiniProgram(OfflineStudyAct.this.context, content.getMiniUrl());
                                    break;
                                case 3:
                                    if (content.getIsPay() == 0) {
                                        WebViewActivity.open(OfflineStudyAct.this, content.getLinkUrl());
                                    }
                                    break;
                            }
                        });
                        linearLayout.addView(taskBinding.getRoot());
                    }
                    // The card is added after the heading, so the section reads heading first,
                    // then the card of rows.
                    binding.llTask.addView(linearLayout);
                } else {
                    binding.llTask.setVisibility(View.GONE);
                }
                hideBaseFrameView();
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                // On failure the whole task section is hidden, including anything an earlier load
                // had shown.
                binding.llTask.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches the courseware for the given course and timetable ids, then hands it to
     * CourseUtil.toPlayAct with offLineToPlay passed through. On failure it shows the server's
     * message in a toast.
     */
    private void loadCourseWareDetail(int courseId, int courseTimeTableId, boolean offLineToPlay) {
        showProgressBar();
        viewModel.getCourseWareDetail(courseId, courseTimeTableId, new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail courseWareDetail) {
                hideProgressBar();
                CourseUtil.toPlayAct(context, 0, courseWareDetail, 0, 0, offLineToPlay);
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                ToastUtil.showToast(context, error.getMes());
            }
        });
    }

    private void loadMiniVideoInfo(int dataId, int contentGroupId) {
        showProgressBar();
        // Requests page 1 of short videos for the item id and opens the list player with the
        // returned records. A null reply only hides the indicator.
        viewModel.getMiniVideoList(dataId, 1, new ResponseObserver<ListModel<MiniVideoBean>>() {
            @Override
            public void onSuccess(ListModel<MiniVideoBean> miniVideoBeanListModel) {
                hideBaseFrameView();
                if (miniVideoBeanListModel != null) {
                    RepositoryFactory.getLoginContext(context).toListPlayerAct(false, miniVideoBeanListModel.getRecords());
                }
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                ToastUtil.showToast(context, error.getMes());
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Events 3004 and 3005 reload the detail and, through its success path, every section of
        // the page; other codes are handled only by the base class.
        if (event.getCode() == 3004 || event.getCode() == 3005) {
            loadCourseDetail(skuId);
        }
    }
}

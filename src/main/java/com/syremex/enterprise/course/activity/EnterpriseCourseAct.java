/*
 * Shows one enterprise course's detail screen: a two-page intro/lesson pager, the title, lesson
 * and learner counts, the cover image, purchase buttons and a share icon. The course id and goods
 * id arrive in the launching intent, and getCourseDetail loads the course from the view model. On
 * success it rebuilds the pager with the returned ids, publishes the course on the event bus,
 * requests share data and lays out the buy buttons from the course's sale types. Buy taps check
 * purchase permission before opening the purchase flow. Sharing needs both the share data and a
 * downloaded thumbnail before the share dialog opens.
 */
package com.syremex.enterprise.course.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.SkuType;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.model.enterprise.BuyPermission;
import com.syremex.base.model.enterprise.Course;
import com.syremex.base.model.enterprise.ShareInfo;
import com.syremex.base.player.fragment.CourseIntroFrg;
import com.syremex.base.player.util.EnterpriseCourseUtil;
import com.syremex.base.utils.AppDialogBoxHelper;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.FastClickUtil;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.widget.dialog.WechatShareDialog;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.course.adapter.CourseFragmentAdapter;
import com.syremex.enterprise.course.fragment.EnterpriseCourseListFrg;
import com.syremex.enterprise.course.viewmodel.EnterpriseCourseVM;
import com.syremex.enterprise.databinding.ActivityEnterpriseCourseBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业课程详情
 **/
public class EnterpriseCourseAct extends BaseActivity<ActivityEnterpriseCourseBinding, EnterpriseCourseVM> {

    /**
     * Class names of the pager pages, in tab order: intro first, lesson list second.
     */
    private String[] fragments = {CourseIntroFrg.class.getName(), EnterpriseCourseListFrg.class.getName()};
    /**
     * Read from the intent with a default of 0, then replaced by the id the server returns, so
     * later calls use the server's values.
     */
    private int courseId;
    private int goodsId;
    /**
     * Null until the first successful detail load; the button, share and dialog code read it
     * afterwards.
     */
    private Course courseDetail;
    /**
     * Null until getShareInfo succeeds, and shareCourse does nothing while it is null.
     */
    private ShareInfo shareInfo;
    /**
     * Set to false while the share thumbnail downloads, so repeated taps cannot start more loads
     * or open more dialogs; set back to true when the load fails or the dialog is shown.
     */
    private boolean shareClickable = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_course;
    }

    @Override
    protected EnterpriseCourseVM createViewModel() {
        return new EnterpriseCourseVM(this);
    }

    @Override
    protected int getVariableId() {
        return BR.course;
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        courseId = getIntent().getIntExtra("courseId", 0);
        goodsId = getIntent().getIntExtra("goodsId", 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The new intent replaces both ids before the pager is rebuilt, because initView passes
        // courseId to the fragment adapter.
        courseId = intent.getIntExtra("courseId", 0);
        goodsId = intent.getIntExtra("goodsId", 0);
        initView();
        initListener();
        getCourseDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCourseDetail();
    }

    private void initView() {
        // A new adapter is built on every call, so the pages always get the current courseId.
        CourseFragmentAdapter adapter = new CourseFragmentAdapter(getSupportFragmentManager(), 1, fragments, courseId);
        binding.viewpager.setAdapter(adapter);
        binding.tabVideo.setViewPager(binding.viewpager, getResources().getStringArray(R.array.commodity_detail));
        // Each tab title is centred and sized to half the screen minus 12dp. For example, a 1080px
        // screen at density 3 gives 12dp = 36px and a width of (1080 - 36) / 2 = 522px.
        for (int i = 0; i < getResources().getStringArray(R.array.commodity_detail).length; i++) {
            binding.tabVideo.getTitleView(i).setSelected(false);
            binding.tabVideo.getTitleView(i).setGravity(Gravity.CENTER);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.tabVideo.getTitleView(i).getLayoutParams();
            params.width = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 12)) / 2;
            params.setMargins(0, 0, 0, ScreenUtil.dp2px(context, 2));
            binding.tabVideo.getTitleView(i).setLayoutParams(params);
        }
        binding.viewpager.setCurrentItem(0);
    }

    private void getCourseDetail() {
        showProgressBar();
        viewModel.getCourseDetail(courseId, goodsId, new ResponseObserver<Course>() {
            @Override
            public void onSuccess(Course data) {
                // The server's ids overwrite the requested ones before initView runs, so the pages
                // and later permission checks use the ids the server returned.
                goodsId = data.getGoodsId();
                courseId = data.getId();
                initView();
                initListener();
                // Publishes the loaded course on the event bus under code 4002 for any subscriber.
                EventBusUtils.post(new MessageEvent<>(data, 4002));
                hideBaseFrameView();
                getShareInfo(data.getId());
                // courseDetail must be set before updateBottomButton and the dialog filter run
                // below, because both read it.
                courseDetail = data;
                binding.titleContent.setText(data.getCourseTitle());
                binding.tvCourseTitle.setText(data.getCourseTitle());
                // Only positive counts are shown. With 10 lessons and 0 learners the text is just
                // the lesson label followed by 10. With both counts at 0 the text is empty.
                SpannableStringBuilder sb = new SpannableStringBuilder();
                if (data.getResourceTotal() > 0) {
                    sb.append("课时数量：");
                    sb.append(String.valueOf(data.getResourceTotal()));
                    sb.append("  ");
                }
                if (data.getStudyUserTotal() > 0) {
                    sb.append("学习人数：");
                    sb.append(String.valueOf(data.getStudyUserTotal()));
                }
                binding.tvCourseSize.setText(sb);
                GlideUtils.getInstance(context)
                        .setImage(data.getCourseCoverUrl())
                        .setPlaceholder(R.drawable.ic_default_sku)
                        .setError(R.drawable.ic_default_sku)
                        .into(binding.ivCover);
                // Requires courseDetail, which is assigned above.
                updateBottomButton();
                // 商品详情弹窗
                AppDialogBoxHelper.newInstance(_this, getSupportFragmentManager(), AppDialogBoxHelper.DialogType.ENTERPRISE_GOODS_DETAIL_PAGE_TYPE)
                        .setDialogFilter(baseDialogBoxBean -> PopWinBean.contains(baseDialogBoxBean.getGoodsIdList(), String.valueOf(courseDetail.getGoodsId())))
                        .start();
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                // The error view's click handler calls getCourseDetail again, which shows the
                // progress bar and retries the whole load.
                showErrorView(e.getErrorCode(), v -> {
                    Tracker.onClick(v);
                    getCourseDetail();
                });
            }
        });
    }

    /**
     * Chooses one of three layouts from the sale types. With no sale types, the buy bar is hidden.
     * With one button to show, a single red button reads price then type name, but only when
     * onlyShowBuyPink holds or the user has no course access; otherwise the bar is hidden. In any
     * other case two buttons show the names of the first two sale types.
     */
    private void updateBottomButton() {
        // Works on a local copy of the sale type list, so the checks below read the same values
        // throughout.
        List<Integer> saleTypeList = new ArrayList<>(courseDetail.getSaleTypeList());
        if (SkuType.isEmpty(saleTypeList)) { // 是空
            binding.llBtnBuy.setVisibility(View.GONE);
        } else if (SkuType.onlyOneBtnShow(saleTypeList)) {
            if (SkuType.onlyShowBuyPink(saleTypeList) || !EnterpriseCourseUtil.hasCourseAuth(courseDetail)) {
                binding.llBtnBuy.setVisibility(View.VISIBLE);
                binding.tvBuyRight.setVisibility(View.GONE);
                binding.tvBuyLeft.setTextColor(getResources().getColor(com.syremex.usercenter.R.color.white));
                binding.tvBuyLeft.setBackgroundResource(com.syremex.usercenter.R.drawable.bg_red_radius24);
                SpannableStringBuilder sb = new SpannableStringBuilder();
                sb.append(StringUtils.formatPrice(courseDetail.getSalePrice()));
                sb.append(" ");
                sb.append(SkuType.getNameByKey(saleTypeList.get(0)));
                binding.tvBuyLeft.setText(sb);
            } else {
                binding.llBtnBuy.setVisibility(View.GONE);
            }
        } else {
            binding.llBtnBuy.setVisibility(View.VISIBLE);
            binding.tvBuyLeft.setTextColor(getResources().getColor(com.syremex.usercenter.R.color.color_991200));
            binding.tvBuyLeft.setBackgroundResource(com.syremex.usercenter.R.drawable.bg_btn_buy_course);
            binding.tvBuyLeft.setText(SkuType.getNameByKey(saleTypeList.get(0)));
            binding.tvBuyRight.setVisibility(View.VISIBLE);
            binding.tvBuyRight.setBackgroundResource(com.syremex.usercenter.R.drawable.bg_btn_buy_coupon);
            binding.tvBuyRight.setText(SkuType.getNameByKey(saleTypeList.get(1)));
        }
    }

    private void initListener() {
        binding.rlBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            finish();
        });
        binding.tvBuyLeft.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Position 0 maps to the first sale type in the course's list and position 1 to the
            // second, matching the labels set in updateBottomButton.
            btnClickPosition(0);
        });
        binding.tvBuyRight.setOnClickListener(v -> {
            Tracker.onClick(v);
            btnClickPosition(1);
        });
        binding.ivShare.setOnClickListener(v -> {
            Tracker.onClick(v);
            shareCourse();
        });

        // Registers a second click handler on the same share icon through FastClickUtil.
        FastClickUtil.setOnClickListener(binding.ivShare, v -> {
            Tracker.onClick(v);
            shareCourse();
        });
    }

    private void btnClickPosition(int position) {
        // Returns silently when the course has not loaded yet or has no sale type at this
        // position, such as a right-button tap on a one-type list.
        if (courseDetail == null || courseDetail.getSaleTypeList().size() <= position) {
            return;
        }
        int saleType;
        // The permission request takes saleType 0 for a plain course purchase and 1 for any other
        // sale type. For example, with the list [BUY_PINK, BUY_COURSE], tapping position 1 sends
        // 0.
        if (courseDetail.getSaleTypeList().get(position) == SkuType.BUY_COURSE.value()) {
            saleType = 0;
        } else {
            saleType = 1;
        }
        showProgressBar();
        viewModel.getBuyPermission(saleType, LoginUserPreferences.getCurrentLoginCompanyId(), courseId, new ResponseObserver<BuyPermission>() {
            @Override
            public void onSuccess(BuyPermission data) {
                hideBaseFrameView();
                // A value of 0 means the purchase is refused and the server's reason is shown. Any
                // other value lets the purchase go ahead.
                if (data.getIsCanBuy() == 0) {//不能购买
                    ToastUtil.showToast(context, data.getCannotBuyReason());
                } else {//可以购买
                    // For a plain purchase, a user who already has course access is stopped with a
                    // duplicate-purchase toast. A group purchase opens the flow with true and
                    // skips this check.
                    if (courseDetail.getSaleTypeList().get(position) == SkuType.BUY_COURSE.value()) {//非拼团
                        if (data.getIsHasCourseAuth() == 1) {
                            ToastUtil.showToast(context, "你已购买过此课程，请勿重复购买");
                        } else {
                            RepositoryFactory.getLoginContext(context).toBuyCourseEnterprise(courseId, false, null);
                        }
                    } else if (courseDetail.getSaleTypeList().get(position) == SkuType.BUY_PINK.value()) {//拼团
                        RepositoryFactory.getLoginContext(context).toBuyCourseEnterprise(courseId, true, null);

                    }
                }
            }

            @Override
            public void onFail(RxError e) {
                hideBaseFrameView();
                ToastUtil.showToast(context, e.getMes());
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Event code 4003 closes this screen.
        if (event.getCode() == 4003) {
            finish();
        }
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    private void getShareInfo(int courseId) {
        // The share icon appears only after share data loads and is hidden if the request fails.
        viewModel.getShareInfo(courseId, 0, 0, 0, 1, new ResponseObserver<ShareInfo>() {
            @Override
            public void onSuccess(ShareInfo data) {
                shareInfo = data;
                binding.ivShare.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFail(RxError e) {
                binding.ivShare.setVisibility(View.GONE);
            }
        });
    }


    private void shareCourse() {
        // Exits while share data is missing or an earlier share is still loading its image.
        if (shareInfo == null || !shareClickable) return;

        String url = shareInfo.getCourseDetailsUrl();
        AliDataHubUtil.report("CLICK_VIDEO_SHARE",  "user","点击分享", null, null, url
                , String.valueOf(courseDetail != null ? courseDetail.getId() : 0), null, null);
        shareClickable = false;
        // Loads the share thumbnail at 150 by 150 and opens the share dialog only after the bitmap
        // arrives.
        GlideUtils.loadImg(context, shareInfo.getShareMapUrl(), 150, 150, new GlideUtils.LoadImageListener() {
            @Override
            public void onFailed() {
                shareClickable = true;
                ToastUtil.showToast(context, "下载图片失败");
            }

            @Override
            public void onSuccessed(Object resource) {
                // The loaded resource is cast to Bitmap, and the same bitmap is passed to both
                // share targets.
                Bitmap bitmap = (Bitmap) resource;
                WechatShareDialog.newInstance().setHasTitle(false).setListener(new WechatShareDialog.WechatClickListener() {
                    @Override
                    public void shareWechat() {
                        // The last argument picks the share target: 0 shares to a friend and 1
                        // shares to the timeline. Each share is followed by its own analytics
                        // report.
                        WechatShare.newInstance().shareUrl(context, shareInfo.getCourseDetailsUrl(), shareInfo.getTitle(), shareInfo.getDescInfo(), bitmap, 0);
                        AliDataHubUtil.report("CLAICK_COURSE_WX",  "user", "课程分享到好友", null, null, shareInfo.getCourseDetailsUrl()
                                , String.valueOf(courseDetail.getId()), null, null);
                    }

                    @Override
                    public void shareCircle() {
                        WechatShare.newInstance().shareUrl(context, shareInfo.getCourseDetailsUrl(), shareInfo.getTitle(), shareInfo.getDescInfo(), bitmap, 1);
                        AliDataHubUtil.report("CLICK_COURSE_MONMENTS",  "user", "课程分享到朋友圈", null, null, shareInfo.getCourseDetailsUrl()
                                , String.valueOf(courseDetail.getId()), null, null);
                    }
                }).show(getSupportFragmentManager(), null);
                // Re-enabled as soon as the dialog is shown, not when it closes.
                shareClickable = true;
            }
        });
    }
}

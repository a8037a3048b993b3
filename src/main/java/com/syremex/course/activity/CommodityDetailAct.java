/*
 * Shows the detail page for one goods item. The goods id, the preferred tab and an extra bundle
 * come from the launching intent. The view model loads the course detail, and the page is built in
 * getCourseDetailSuccess. A non-zero goods model type gets an embedded web fragment; model type 0
 * gets native tabs, a banner, teacher rows, price text and bottom sale buttons built from the
 * server's button rules. Button clicks go through btnClickPosition and then btnClickResult. Most
 * handlers read the shared courseDetail field, which is null until a load succeeds and is cleared
 * again by some message events.
 */
package com.syremex.course.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.svideo.common.utils.ToastUtils;
import com.syremex.base.alivideo.fragment.CourseDescFrg;
import com.syremex.base.alivideo.fragment.DetailVideoFrg;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.model.course.CheckUserCanBuy;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.CourseWareList;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.model.course.WareItem;
import com.syremex.base.model.enterprise.ShareInfo;
import com.syremex.base.utils.AppDialogBoxHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.PendantHelper;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreferencesHelper;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.UdeskUrlUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.webview.WebviewFrg;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.dialog.PopWinDialog;
import com.syremex.base.widget.dialog.ShareCourseDialog;
import com.syremex.course.actviewmodel.CourseDetailActViewModel;
import com.syremex.course.adapter.CommodityFragmentAdapter;
import com.syremex.course.adapter.DetailFragmentAdapter;
import com.syremex.course.fragment.CourseListFrg;
import com.syremex.course.fragment.DetailImgFrg;
import com.syremex.course.utils.RoundBackgroundColorSpan;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityCommodityBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The activity is also the listener the view model reports to, so load results, failures and popup
 * lists arrive through the interface methods at the end of this class.
 */
public class CommodityDetailAct extends BaseActivity<ActivityCommodityBinding, CourseDetailActViewModel>
    implements CourseDetailActViewModel.CourseDetailListener{

  /**
   * Holds the most recent popup dialog; each showPopWinDialog call replaces it with a new
   * instance.
   */
  private PopWinDialog dialog;
  /**
   * Fragment class names for the two tabs; their order fixes the tab positions, with index 0 the
   * course description and index 1 the course list, as onTabSelected and the page analytics
   * assume.
   */
  private String[] fragments;
  /**
   * Created in onCreate before the first detail request, so it exists when getCourseDetailSuccess
   * asks it to load pendants.
   */
  private PendantHelper pendantHelper;
  /**
   * Backed by the "pop_win_dialog" preferences file, which stores how often each popup has been
   * shown, keyed by popup id.
   */
  private SharedPreferencesHelper sharedPreferencesHelper;
  /**
   * Created once on the first non-native detail load and reloaded on later loads, so the fragment
   * container never holds more than one of them.
   */
  private WebviewFrg webviewFrg;
  /**
   * Null before the first successful load and again after message events 3003–3005; click handlers
   * check it before use.
   */
  private CourseDetail courseDetail;

  /**
   * Goods id from the intent extra "id"; it is 0 when the extra is missing, and that 0 is then
   * sent to every request and event.
   */
  private int id;
  /**
   * Starts from the intent extra "select", but getCourseDetailSuccess recomputes it from the free
   * and permission state before moving the pager.
   */
  private int selectPosition;
  /**
   * Extra bundle from the intent, passed on unchanged to the redeem and purchase screens.
   */
  private Bundle intentParams;

  @Override
  protected CourseDetailActViewModel createViewModel() {
    // The activity is passed twice: once as the context and once as the CourseDetailListener that
    // receives results.
    return new CourseDetailActViewModel(this, this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_commodity;
  }

  @Override
  protected int getVariableId() {
    return BR.commodityDetail;
  }

  /**
   * Exposes the data-binding object to any code that holds a reference to this activity.
   */
  public ActivityCommodityBinding getBinding() {
    return binding;
  }

  public CommodityDetailAct() {
    // Fills the tab fragment list at construction, so it is ready before initView builds the
    // adapter from it.
    fragments = new String[]{CourseDescFrg.class.getName(), CourseListFrg.class.getName()};
  }

  @Override
  protected void loadParas() {
    // Missing extras leave id and selectPosition at 0 and intentParams null.
    super.loadParas();
    id = getIntent().getIntExtra("id", 0);
    selectPosition = getIntent().getIntExtra("select", 0);
    intentParams = getIntent().getBundleExtra("params");
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Posts the page-entry analytics events with the goods id and the channel data carried by the
    // launching intent.
    AliDataHubUtil.makeChannelParams(getIntent())
        .setP_4_current_page("GOODS_DATAIL_PAGE")
        .setP_3_act_class("ENTER")
        .putP_25_params(MapUtil.getInstance()
            .put("goods_id", String.valueOf(id))
            .put("activity_id", "app")
            .end())
        .post();

    AliDataHubUtil.makeChannelParams(getIntent())
        .setP_4_current_page("GOODS_DETAIL_PAGE")
        .setP_3_act_class("ENTER")
        .putP_25_params(MapUtil.getInstance()
            .put("goods_id", String.valueOf(id))
            .put("activity_id", "app")
            .end())
        .post();

    // The progress view stays up until the detail callback hides it through hideBaseFrameView or
    // getCourseFail.
    showProgressBar();
    pendantHelper = new PendantHelper(context, binding.viewPendant, viewModel);

    // Asynchronous; the page is built only when getCourseDetailSuccess runs, and getCourseFail
    // shows a retry view.
    viewModel.getCourseDetail(id);
    binding.rlBack.setOnClickListener(v -> finish());

    AliDataHubUtil.report("ENTER_COURSE_PAGE", "user", "进入课程页面",
        "来源页面/course/res?course_id=" + id);

    sharedPreferencesHelper = new SharedPreferencesHelper(this, "pop_win_dialog");

    pendantHelper.setPendantClickListener(new PendantHelper.OnPendantClickListener() {
      @Override
      public void onClick(VideoLivePendantItem videoLivePendantItem) {
        // Pendant goto type 8 opens the share dialog, which needs the loaded detail for its course
        // id, so it shows an error toast until the detail is loaded. Every pendant click is
        // reported whatever its type.
        if (videoLivePendantItem.getGotoType() == 8) {
          if (courseDetail != null) {
            loadShareInfo();
          }else {
            ToastUtil.showToast(context, "数据有误");
          }
        }
        AliDataHubTools.newTopicEventBuilder()
            .setP_4_current_page("GOODS_DETAIL_PAGE")
            .setP_3_act_class("CLICK")
            .setP_8_evt_name("点击挂件")
            .setP_5_click_target("PENDANT")
            .putP_25_param("pendant_id", String.valueOf(videoLivePendantItem.getId()))
            .putP_25_param("goods_id", String.valueOf(id))
            .post();
      }
    });

    //在线客服
    binding.llHandleZx.setOnClickListener(v -> {
      // Opens the online customer-service page in a web view. The event then sends the loaded
      // goods id, or the intent id if the detail has not arrived.
      RepositoryFactory.getLoginContext(context).toWebViewAct(CommodityDetailAct.this._this, "在线客服", UdeskUrlUtil.getUrl());
      AliDataHubTools.newTopicEventBuilder()
          .setP_4_current_page("GOODS_DETAIL_PAGE")
          .setP_3_act_class("CLICK")
          .setP_8_evt_name("点击咨询")
          .setP_5_click_target("CONSULTATION")
          .putP_25_param("goods_id", String.valueOf(courseDetail != null ? courseDetail.getId() : id))
          .post();
    });
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent matters because later getIntent calls, such as the channel analytics in
    // btnClickResult, must read the new intent and not the one that first started the activity.
    setIntent(intent); //设置Intent
    // Re-reads the same extras as loadParas, so a reused activity switches to the new goods.
    this.id = intent.getIntExtra("id", 0);
    this.selectPosition = intent.getIntExtra("select", 0);
    this.intentParams = intent.getBundleExtra("params");

    // This reloads the whole page for the new goods id. The views already built stay attached;
    // initListener replaces the page-change listener instead of adding another.
    showProgressBar();
    viewModel.getCourseDetail(id);
  }

  // 弹窗交互
  private void showPopWinDialog(PopWinBean popWinBean) {
    // The popup bean is sent as JSON in the analytics event so the event records which popup was
    // shown.
    String popWinString = JSONObject.toJSONString(popWinBean);

    AliDataHubTools.newEventBuilder()
        .setP_15_evt_name("弹窗信息")
        .setP_11_evt_code("POP_MESSAGE")
        .setP_13_evt_type("user")
        .setP_8_opt_referpage(popWinString)
        .post();

    // A new dialog for each popup. It cannot be cancelled, so it is closed only through its own
    // controls. The bean is passed as a Serializable argument, so the dialog can be rebuilt from
    // its arguments.
    dialog = new PopWinDialog(this);
    Bundle bundle = new Bundle();
    bundle.putSerializable("popWinBean", popWinBean);
    dialog.setArguments(bundle);
    dialog.setCancelable(false);
    dialog.show(getSupportFragmentManager(), "CommodityDetailAct");
  }

  private void initListener() {
    // Page 0 is reported as entering the introduction and any other page as entering the
    // courseware list; styling is delegated to onTabSelected.
    binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int i, float v, int i1) { }
      @Override public void onPageSelected(int i) {
        onTabSelected(i);

        AliDataHubTools.newTopicEventBuilder()
            .setP_4_current_page("GOODS_DETAIL_PAGE")
            .setP_3_act_class("ENTER")
            .setP_8_evt_name(i == 0 ? "进入课程介绍" : "进入课件列表")
            .setP_5_click_target(i == 0 ? "COURSE_INTRODUCTION" : "COURSEWARE_LIST")
            .putP_25_param("goods_id", String.valueOf(id))
            .post();
      }
      @Override public void onPageScrollStateChanged(int i) { }
    });

    // Single debouncing ignores quick repeat taps, so one tap opens the VIP web page only once.
    ClickUtils.applySingleDebouncing(binding.ivVipCard, view -> {
      WebViewActivity.open(context, ConstantUrl.courseTypeOfB.url());
    });
  }

  private void initView() {
    // The adapter receives the fragment class names plus the id and detail current at this moment.
    // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible tab's fragment.
    CommodityFragmentAdapter adapter = new CommodityFragmentAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, id, courseDetail);
    binding.viewpager.setAdapter(adapter);
    // Tab titles come from the commodity_detail string array; the loop below expects one title
    // view per array entry.
    binding.tabVideo.setViewPager(binding.viewpager, getResources().getStringArray(R.array.commodity_detail));
    for (int i = 0; i < getResources().getStringArray(R.array.commodity_detail).length; i++) {
      binding.tabVideo.getTitleView(i).setSelected(false);
      binding.tabVideo.getTitleView(i).setGravity(Gravity.CENTER);
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tabVideo.getTitleView(i).getLayoutParams();
      // Each tab title is a quarter of the screen width less 12dp. For example, a 1080px screen at
      // density 3 gives (1080 − 36) / 4 = 261px, so the two tabs fill about half the row.
      layoutParams.width = ((ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 12)) / 4);
      layoutParams.setMargins(0,0,0, ScreenUtil.dp2px(context, 2));
      binding.tabVideo.getTitleView(i).setLayoutParams(layoutParams);
    }

    // Starts the goods-detail dialog flow, filtered to entries whose goods id list contains this
    // page's goods id.
    AppDialogBoxHelper.newInstance(_this, getSupportFragmentManager(), AppDialogBoxHelper.DialogType.GOODS_DETAIL_PAGE_TYPE)
        .setDialogFilter(goodsId -> PopWinBean.contains(goodsId.getGoodsIdList(), String.valueOf(id)))
        .start();
  }

  /**
   * Callers check that courseDetail is non-null first, because both the request and the success
   * handler read it. The progress bar is hidden on both outcomes.
   */
  private void loadShareInfo() {
    showProgressBar();
    viewModel.getShareInfo(true, courseDetail.getCourseId(), 0, 1, new ResponseObserver<ShareInfo>() {
      @Override
      public void onSuccess(ShareInfo shareInfo) {
        hideProgressBar();
        // The share dialog takes the goods type, name and course code from the detail, and the
        // title, words and image URL from the share response.
        ShareCourseDialog.newInstance(_this)
            .setCurrent_page("GOODS_DETAIL_PAGE")
            .setType(courseDetail.getGoodsModelType())
            .setDefaultGoodName(courseDetail.getGoodsName())
            .setShareData(courseDetail.getCourseCode(), "",id,0,shareInfo.getTitle(),shareInfo.getShareWords(),
                shareInfo.getShareMapUrl(),courseDetail.getCourseId(),0)
            .show(getSupportFragmentManager(), "share");
      }

      @Override
      public void onFail(RxError rxError) {
        hideProgressBar();
        ToastUtil.showToast(_this, rxError.getMes());
      }
    });
  }

  /**
   * Only positions 0 and 1 change anything; any other position leaves the tab styling as it is.
   */
  private void onTabSelected(int position) {
    if (position == 0) {
      selectPositionZero(true);
    }else if (position == 1){
      selectPositionZero(false);
    }
  }

  /**
   * Styles the two title views as a pair: the chosen one is selected, 16sp and bold, and the other
   * is 14sp and normal.
   */
  private void selectPositionZero(boolean zero) {
    binding.tabVideo.getTitleView(0).setSelected(zero);
    binding.tabVideo.getTitleView(1).setSelected(!zero);

    binding.tabVideo.getTitleView(0).setTextSize(zero ? 16 : 14);
    binding.tabVideo.getTitleView(1).setTextSize(zero ? 14 : 16);

    binding.tabVideo.getTitleView(0).setTypeface(zero ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
    binding.tabVideo.getTitleView(1).setTypeface(zero ? Typeface.defaultFromStyle(Typeface.NORMAL) : Typeface.defaultFromStyle(Typeface.BOLD));

    if (zero){
      // 试看标记如果需要展示的话，需要在课件接口没有异常的情况进行展示
      viewModel.getCourseWareList(courseDetail.getCourseId(), 1, new ResponseObserver<CourseWareList>() {
        @Override
        public void onSuccess(CourseWareList courseWareList) {
          // Success hides the whole loading frame; failure only hides the progress bar, and the
          // tip stays in its current state.
          hideBaseFrameView();
          if (courseWareList != null){
            for (WareItem listBean : courseWareList.getResList()) {
              // One item marked for trial viewing (flag 1) is enough when the user has no course
              // access (auth 0); the loop stops at the first match.
              if (listBean.getTrySeeFlag() == 1 && courseDetail.getIsHasCourseAuth() == 0){
                binding.tabVideoTip.setVisibility(View.VISIBLE);
                break;
              }
            }
          }
        }
        @Override
        public void onFail(RxError rxError) {
          hideProgressBar();
        }
      });
    }else {
      // Switching to the list tab always hides the trial tip without any request.
      binding.tabVideoTip.setVisibility(View.GONE);
    }
  }

  @Override
  public void onMessageEvent(MessageEvent event) {
    super.onMessageEvent(event);
    // Null events are ignored after the base class has handled the event.
    if (event == null) return;

    if (event.getCode() == 3004
        || event.getCode() == 3003
        || event.getCode() == 3005) {
      // Clearing the detail first makes the share button and sale buttons do nothing until the
      // reload finishes. The page is then rebuilt in getCourseDetailSuccess.
      courseDetail = null;
      viewModel.getCourseDetail(id);
    }
  }

  @Override
  public void initWindow() {
    super.initWindow();
    // Sets the immersive status bar color for this page after the base window setup.
    mImmersionBar.statusBarColor(R.color.color_f5f5f5).init();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Stops the pendant view's animation when the activity is destroyed.
    binding.viewPendant.stopAnimation();
  }

  /**
   * Reused across loads; initBannerPager clears and refills the list, so a reload does not keep
   * stale pages.
   */
  List<Fragment> bannerFragments;
  DetailFragmentAdapter detailAdapter;

  /**
   * Shows the fragment container. On the first call, model type 2 builds the growth-camp URL from
   * the course id, the intent goods id and loginType h5, and model type 1 builds the activity URL
   * from the detail's own id. Later calls reload the existing fragment, so repeated detail loads
   * never stack fragments.
   */
  private void initWebView(int goodsModelType) {
    binding.flFragment.setVisibility(View.VISIBLE);
    if (webviewFrg == null) {
      if (goodsModelType == 2){
        webviewFrg = WebviewFrg.getInstance(
            ConstantUrl.growthCampDetail
            .put("courseId",courseDetail.getCourseId())
            .put("goodsId",id)
            .put("loginType","h5")
            .url(),
            null);
      }else if (goodsModelType == 1){
        webviewFrg = WebviewFrg.getInstance(
            ConstantUrl.courseActivityDetail
                .put("goodsId",courseDetail.getId())
                .url(),
            null,false);
      }
      getSupportFragmentManager().beginTransaction()
          .add(binding.flFragment.getId(), webviewFrg)
          .commit();
    }else {
      webviewFrg.reload();
    }
  }

  @Override public void getCourseDetailSuccess(CourseDetail courseDetail) {
    // Stored first, because every later step and every click handler reads this field and not the
    // parameter.
    CommodityDetailAct.this.courseDetail = courseDetail;
    hideBaseFrameView();

    // Every model type except 2 wires the share button and the title. The lambda checks the field
    // again at click time, because a message event can clear it.
    if (courseDetail.getGoodsModelType() != 2) {
      binding.llShare.setOnClickListener(view -> {
        if (this.courseDetail == null) {
          return;
        }
        loadShareInfo();
      });
      binding.titleContent.setText(courseDetail.getGoodsName());
    }else {
      // For model type 2 the top margin of the fragment container is removed, so the web page
      // starts at the top of the layout.
      RelativeLayout.LayoutParams rlFrame = (RelativeLayout.LayoutParams) binding.flFragment.getLayoutParams();
      rlFrame.topMargin = 0;
      binding.flFragment.requestLayout();
    }

    // Any non-zero model type stops here after the web fragment, so tabs, banner, buttons and
    // teacher rows are built only for model type 0.
    if (courseDetail.getGoodsModelType() != 0) {
      initWebView(courseDetail.getGoodsModelType());
      return;
    }

    binding.flFragment.setVisibility(View.GONE);

    // initView must run before initListener and onTabSelected, because both use the tab title
    // views and pager that it sets up.
    initView();

    initListener();

    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)binding.ivVipCard.getLayoutParams();
    // Keeps the VIP card at a 680:93 ratio of the width less 40dp. For example, 1080px at density
    // 3 gives (1080 − 120) × 93 / 680 = 131px after integer division.
    layoutParams.height = ((ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 40)) * 93) / 680;

    // The VIP card shows only when the VIP course flag is 2 and the user is not a VIP; the local
    // drawable doubles as placeholder and error image.
    if (this.courseDetail.getVipCourseFlag()== 2 && !this.courseDetail.isVipFlag()) {
      binding.ivVipCard.setVisibility(View.VISIBLE);
      GlideUtils.getInstance(context).setImage(this.courseDetail.getOpenVipBtnImg())
          .setPlaceholder(com.syremex.base.R.drawable.ic_buy_vip_card)
          .setError(com.syremex.base.R.drawable.ic_buy_vip_card)
          .into(binding.ivVipCard);
    }else {
      binding.ivVipCard.setVisibility(View.GONE);
    }

    // Status 0 shows the "starting soon" label, 1 shows the unlocked count, and 2 shows the
    // finished count, each with its own background. Any other status leaves the label as it was.
    if (courseDetail.getCourseStatus() == 0) {
      binding.tvCourseSize.setText("即将开始");
      binding.tvCourseSize.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_radius3_d39136));
    }else if (courseDetail.getCourseStatus() == 1) {
      binding.tvCourseSize.setText(String.format(getResources().getString(R.string.course_ware_size), this.courseDetail.getResourceUnlockTotal()));
      binding.tvCourseSize.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_radius3_da3e34));
    }else if (courseDetail.getCourseStatus() == 2){
      binding.tvCourseSize.setText(String.format(getResources().getString(R.string.course_ware_finish), this.courseDetail.getResourceUnlockTotal()));
      binding.tvCourseSize.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_radius3_999999));
    }

    // Builds the bottom buttons before the tab choice below, and uses the detail already stored in
    // the field.
    updateBottomButton();

    /**
     * 课程付费：进入详情页面默认在介绍页面，已付费课程从目录开始
     * 课程免费：浏览过的课程从目录开始，否则在介绍页面
     * 已购买：进入详情页面已购买的课程从目录开始
     */
    if (CourseUtil.courseIsFree(this.courseDetail)){
      if (this.courseDetail.getIsBrowse() == 1) {
        selectPosition = 1;
      }else {
        selectPosition = 0;
      }
    } else {
      if (CourseUtil.hasPermissionForCourse(this.courseDetail)){
        selectPosition = 1;
      }else {
        selectPosition = 0;
      }
    }

    // Called directly because setCurrentItem does not fire onPageSelected when the pager is
    // already on that page, as it is at position 0 on the first load, so the styling and trial tip
    // would otherwise be skipped.
    onTabSelected(selectPosition);

    binding.viewpager.setCurrentItem(selectPosition);
    // Free goods and redeem-only goods show the free label; any other goods shows the formatted
    // sale price and its tips text.
    if (CourseUtil.courseIsFree(this.courseDetail) || this.courseDetail.onlyCanRedeem()) {
      binding.tvPrice.setText("免费");
    } else {
      binding.tvPrice.setVisibility(View.VISIBLE);
      binding.tvPrice.setText(StringUtils.formatPrice(this.courseDetail.getSalePrice()));
      binding.tvPriceTips.setText(this.courseDetail.getSalePriceTips());
    }
    binding.rlTabWrapper.setGravity(Gravity.START);
    initBannerPager(this.courseDetail.getCourseCoverUrls());
    // Loads the live pendants for this course and the detail's company into the pendant view.
    pendantHelper.getLivePendant(this.courseDetail.getCourseId(),0, 6, courseDetail.getCompanyId());
    binding.tvCourseDesc.setText(this.courseDetail.getCourseSubtitle());

    // The start-time row shows only when a begin time is present, formatted as yyyy-MM-dd.
    if (this.courseDetail.getCourseBeginTime() != null && !StringUtils.isEmpty(this.courseDetail.getCourseBeginTime())) {
      binding.llCourseArrange.setVisibility(View.VISIBLE);
      binding.tvCourseTime.setText("开课时间：" + StringUtils.formatDateTo(this.courseDetail.getCourseBeginTime(), "yyyy-MM-dd"));
    }
    if (this.courseDetail.getCourseArrange() != null && !StringUtils.isEmpty(this.courseDetail.getCourseArrange())) {
      binding.tvCourseArrange.setText(this.courseDetail.getCourseArrange());
      binding.tvCourseArrange.setVisibility(View.VISIBLE);
    }
    // Each teacher group is emptied before it is filled, so a reload replaces rows instead of
    // adding duplicates. The group's wrapper shows only when its list is non-empty.
    if (this.courseDetail.getMainTeachers() != null && !this.courseDetail.getMainTeachers().isEmpty()) {
      binding.llMainTeacher.removeAllViews();
      addTextViews(this.courseDetail.getMainTeachers(), binding.llMainTeacher);
      binding.mainTeacherWrapper.setVisibility(View.VISIBLE);
    }
    if (this.courseDetail.getYoungTeachers() != null && !this.courseDetail.getYoungTeachers().isEmpty()) {
      binding.llYouthTeacher.removeAllViews();
      addTextViews(this.courseDetail.getYoungTeachers(), binding.llYouthTeacher);
      binding.youthTeacherWrapper.setVisibility(View.VISIBLE);
    }
    if (this.courseDetail.getGuestTeachers() != null && !this.courseDetail.getGuestTeachers().isEmpty()) {
      binding.llGuestTeacher.removeAllViews();
      addTextViews(this.courseDetail.getGuestTeachers(), binding.llGuestTeacher);
      binding.guestWrapper.setVisibility(View.VISIBLE);
    }

    // The outer teacher section shows if at least one of the three groups is visible.
    if (binding.guestWrapper.getVisibility() == View.VISIBLE || binding.youthTeacherWrapper.getVisibility() == View.VISIBLE
        || binding.mainTeacherWrapper.getVisibility() == View.VISIBLE){
      binding.llTeacherWrapper.setVisibility(View.VISIBLE);
    }

    String courseMethodContent = "";

    // Course way 1 is online and 2 is offline meeting. Any other value leaves the suffix empty,
    // and no badge is drawn.
    if (this.courseDetail.getCourseWay() == 1) {
      courseMethodContent = "线上课程";
    } else if (this.courseDetail.getCourseWay() == 2) {
      courseMethodContent = "线下会议";
    }

    String goodsName = this.courseDetail.getGoodsName();
    // The badge span covers only the appended suffix. For example, a 3-character name plus a
    // 4-character suffix gives the range from 3 to 7.
    String combinedText = goodsName + courseMethodContent;
    SpannableString spannableString = new SpannableString(combinedText);

    if (!StringUtils.isEmpty(courseMethodContent)){
      int backgroundColor = Color.parseColor("#d39136"); // 设置背景颜色
      int textColor = Color.parseColor("#ffffff"); // 设置字体颜色
      // Draws the suffix as a rounded badge with white text on the brown-orange background; the
      // last argument is passed on unchanged.
      RoundBackgroundColorSpan roundBackgroundColorSpan = new RoundBackgroundColorSpan(context, backgroundColor, textColor, 11);
      spannableString.setSpan(roundBackgroundColorSpan, goodsName.length(), goodsName.length() + courseMethodContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    binding.tvCombinedText.setText(spannableString);

    // The purchase slogan row shows only when a slogan is present.
    if (this.courseDetail.getBuyGoodsSlogan() != null && !StringUtils.isEmpty(this.courseDetail.getBuyGoodsSlogan())) {
      binding.tvTip.setText(this.courseDetail.getBuyGoodsSlogan());
      binding.llTips.setVisibility(View.VISIBLE);
    }
    if (this.courseDetail.getBuyGoodsSloganOrderNo() != null && !StringUtils.isEmpty(this.courseDetail.getBuyGoodsSloganOrderNo())) {
      binding.ivTips.setVisibility(View.VISIBLE);
      // Opens the redeem-code check page for the slogan's order number and this goods id, reading
      // the field at click time.
      binding.ivTips.setOnClickListener(v -> {
        WebViewActivity.open(context, ConstantUrl.checkRedeemCode
            .put("orderNo", this.courseDetail.getBuyGoodsSloganOrderNo())
            .put("goodsId", id).url());
      });
    }
  }

  /**
   * Adds one horizontal row per teacher, in list order. Each row has a 24dp avatar and the name in
   * 15sp with a 5dp left gap.
   */
  private void addTextViews(List<CourseDetail.cTeacher> teachers, ViewGroup layout) {
    for (CourseDetail.cTeacher t : teachers) {
      LinearLayout linearLayout = getLinearLayout();
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      ImageView imageView = new ImageView(context);
      layoutParams.width = ScreenUtil.dp2px(context, 24);
      layoutParams.height = ScreenUtil.dp2px(context, 24);
      imageView.setLayoutParams(layoutParams);
      // A corner radius of half the 24dp width turns the avatar into a circle; the square default
      // image covers loading and errors.
      GlideUtils.getInstance(context).setPlaceholder(com.syremex.base.R.drawable.ic_default_square)
          .setError(com.syremex.base.R.drawable.ic_default_square)
          .setImage(t.teacherAvatar)
          .setRoundTransformation(layoutParams.width / 2)
          .into(imageView);

      TextView name = new TextView(this);
      name.setText(t.teacherName);
      LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      layoutParams1.setMargins(ScreenUtil.dp2px(context, 5), 0, 0, 0);
      name.setLayoutParams(layoutParams1);
      name.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
      name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

      // 将 ImageView 和 TextView 添加到水平布局中
      linearLayout.addView(imageView);
      linearLayout.addView(name);
      layout.addView(linearLayout);
    }
  }

  /**
   * Builds a wrap-content horizontal row, vertically centred, with a 30dp right margin between
   * neighbouring teachers.
   */
  private LinearLayout getLinearLayout() {
    LinearLayout linearLayout = new LinearLayout(this);
    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    linearLayoutParams.setMargins(0,0, ScreenUtil.dp2px(context,30),0);
    linearLayout.setLayoutParams(linearLayoutParams);
    linearLayout.setGravity(Gravity.CENTER_VERTICAL);
    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
    return linearLayout;
  }

  /**
   * A goods with data flag 2 gets one disabled grey "taken down" label and nothing else. Otherwise
   * only the first two sale rules are drawn: a gift rule (type 2) uses the fixed gift view, and
   * every other rule gets its own equal-weight cell in the right-hand area.
   */
  private void updateBottomButton() {
    //展示课程下架
    if (courseDetail.getDataFlag() == 2){
      LinearLayout linearLayout = new LinearLayout(this);
      linearLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
      linearLayout.setGravity(Gravity.CENTER);
      TextView textView = new TextView(this);
      textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
      textView.setTextColor(getResources().getColor(R.color.color_FFFFFF));
      textView.setTextSize(14);
      textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      textView.setGravity(Gravity.CENTER);
      textView.setText("课程已下架");
      textView.setEnabled(false);
      textView.setBackgroundResource(R.color.color_AFB4C3);
      linearLayout.addView(textView);
      binding.llBtnBuy.addView(linearLayout);
      return ;
    }

    // 是否存在赠送好友按钮
    boolean isOpen = false;
    // isOpen records whether any rule, even one past the second, is a gift rule; it decides the
    // colours and the gift width below.
    for (CourseDetail.ButtomRule buttomRule : courseDetail.getGoodsSaleButtonRules()) {
      if (buttomRule.getType() == 2){
        isOpen = true;
        break;
      }
    }

    //goodsSaleButtonRule
    binding.llBuyRight.removeAllViews();
    for(int i = 0 ; i < courseDetail.getGoodsSaleButtonRules().size(); i++){
      if (i < 2){
        if (courseDetail.getGoodsSaleButtonRules().get(i).getType() == 2){
          binding.llGift.setVisibility(View.VISIBLE);//礼品Wrapper
          binding.viewLine.setVisibility(View.VISIBLE);
          binding.llBtnBuy.setVisibility(View.VISIBLE);
          // When the gift rule is the only rule, the right-hand area is hidden, and the check
          // after the loop widens the gift view to fill the row.
          if (courseDetail.getGoodsSaleButtonRules().size() == 1){
            binding.llBuyRight.setVisibility(View.GONE);
          }
          binding.tvGift.setText(courseDetail.getGoodsSaleButtonRules().get(i).getName());
          // A final copy of the index is needed for the lambda; at click time the rule is looked
          // up again from the current detail.
          int finalI = i;
          binding.llGift.setOnClickListener(v -> {
            btnClickPosition(courseDetail.getGoodsSaleButtonRules().get(finalI).getType());
          });
        }else {
          //购买/学习状态栏
          LinearLayout linearLayout = new LinearLayout(context);
          LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
          // A single rule gets the dark-red cell. With two rules, the first cell is orange only if
          // no gift rule exists. For example, rules [3, 4] give an orange then a red cell, while
          // [2, 3] give the gift view and a red cell.
          if (courseDetail.getGoodsSaleButtonRules().size() < 2){
            linearLayout.setBackgroundResource(R.color.color_991200);
          }else {
            if (i == 0 && !isOpen){
              linearLayout.setBackgroundResource(R.color.color_F5A330);
            }else {
              linearLayout.setBackgroundResource(R.color.color_991200);
            }
          }
          linearLayout.setGravity(Gravity.CENTER);
          linearLayout.setLayoutParams(linearLayoutParams);
          TextView textView = new TextView(this);
          textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
          textView.setTextColor(getResources().getColor(R.color.color_FFFFFF));
          textView.setTextSize(14);
          textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
          textView.setGravity(Gravity.CENTER);

          // An owner (course auth 1) sees "go to class" on a type-3 rule instead of a purchase
          // button. The tap fetches the first courseware detail and opens the player, or shows the
          // error message.
          if (courseDetail.getIsHasCourseAuth() == 1 && courseDetail.getGoodsSaleButtonRules().get(i).getType() == 3){
            textView.setText("去上课");
            ClickUtils.applySingleDebouncing(textView, v -> {
              viewModel.getCourseWareDetail(courseDetail.getCourseId(),0, new ResponseObserver<CourseWareDetail>() {
                @Override public void onSuccess(CourseWareDetail courseWareDetail) {
                  CourseUtil.toPlayAct(context, courseWareDetail.getCourseTimetableId(), courseWareDetail);
                }

                @Override public void onFail(RxError rxError) {
                  ToastUtil.showToast(context, rxError.getMes());
                }
              });
            });
          }else {
            // Types 3 and 5 with open state 2 put the formatted sale price in front of the rule
            // name; other rules show the name alone.
            if ((courseDetail.getGoodsSaleButtonRules().get(i).getType() == 5 || courseDetail.getGoodsSaleButtonRules().get(i).getType() == 3) && courseDetail.getIsOpen() == 2){
              textView.setText(StringUtils.formatPrice(courseDetail.getSalePrice(), 1f) + courseDetail.getGoodsSaleButtonRules().get(i).getName());
            }else {
              textView.setText(courseDetail.getGoodsSaleButtonRules().get(i).getName());
            }
            int finalI = i;
            textView.setOnClickListener(v -> {
              btnClickPosition(courseDetail.getGoodsSaleButtonRules().get(finalI).getType());
            });
          }

          linearLayout.addView(textView);
          binding.llBuyRight.addView(linearLayout);
        }
      }
    }
    // The button bar is made visible after the loop even when the rule list is empty.
    binding.llBtnBuy.setVisibility(View.VISIBLE);
    if (isOpen && courseDetail.getGoodsSaleButtonRules().size() == 1){
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
      binding.llGift.setLayoutParams(layoutParams);
    }
  }

  /**
   * Rule types 2–5 need a server check before acting, and a code of 0 means the user may take
   * part. Type 1 and any other type go straight to btnClickResult. A failed check shows the error message.
   */
  private void btnClickPosition(int btnType) {
    // Ignores taps while the detail is missing, for example during a reload started by a message
    // event.
    if (courseDetail == null) return;
    //获取判断用户能否购买商品
    if (btnType == 2
        || btnType == 3
        || btnType == 4
        || btnType == 5){
      // The purchase check is made for this goods id and the stored login user id.
      viewModel.checkUserCanBuy(id, LoginUserPreferences.getUid(), new ResponseObserver<CheckUserCanBuy>() {
        @Override
        public void onSuccess(CheckUserCanBuy courseWareList) {
          if (courseWareList.getCode() == 0) {//code等于0时代表可以参与活动
            btnClickResult(btnType);
          } else {//其他状态不能参与活动
            ToastUtils.show(context, courseWareList.getMsg());
          }
        }
        @Override
        public void onFail(RxError rxError) {
          ToastUtil.showToast(context, rxError.getMes());
        }
      });
    }else {
      btnClickResult(btnType);
    }
  }

  /**
   * Type 1 opens redeem-code activation, types 2 and 5 open the purchase screen with flag true,
   * type 3 opens it with flag false, and type 4 claims the course directly. Any other type does
   * nothing. Types 2 to 5 post a click event before acting.
   */
  private void btnClickResult(int btnType){
    if (btnType == 1) {
      //前往激活口令
      RepositoryFactory.getLoginContext(context).toUsePukAct(context, null, intentParams);
    } else if (btnType == 2) {
        //赠送好友
      AliDataHubUtil.makeChannelParams(getIntent())
          .setP_4_current_page("GOODS_DETAIL_PAGE")
          .setP_3_act_class("CLICK")
          .putP_25_params(MapUtil.getInstance()
              .put("goods_id", String.valueOf(courseDetail.getId()))
              .put("buy_type", "兑换码")
              .put("activity_id", "app")
              .end())
          .setP_5_click_target("BUY")
          .setP_6_click_target_value("购买")
          .post();

        AliDataHubUtil.report("CLICK_COURSE_GIFT", "user",
            "点击 \"赠送好友\"", "/course/res?course_id=" + id);
      RepositoryFactory.getLoginContext(context).toBuyCourseAct(context,courseDetail != null ? courseDetail.getId() : 0, true, intentParams);
    } else if (btnType == 3) {
      AliDataHubUtil.makeChannelParams(getIntent())
          .setP_4_current_page("GOODS_DETAIL_PAGE")
          .setP_3_act_class("CLICK")
          .putP_25_params(MapUtil.getInstance()
              .put("goods_id", String.valueOf(courseDetail.getId()))
              .put("buy_type", "课程")
              .put("activity_id", "app")
              .end())
          .setP_5_click_target("BUY")
          .setP_6_click_target_value("购买")
          .post();

      AliDataHubUtil.report("CLICK_COURSE_BUY", "user",
          "点击 \"购买课程\"", "/course/res?course_id=" + id);
      //购买课程

      // 判断用户对于当前课程的权限
      if (CourseUtil.hasPermissionForCourse(this.courseDetail)) {
        // An owner is stopped here with a toast, after the click events are posted but before any
        // navigation.
        ToastUtil.showToast(context, "你已购买过此课程，请勿重复购买");
        return;
      }

      RepositoryFactory.getLoginContext(context).toBuyCourseAct(context,courseDetail == null ? 0 : courseDetail.getId(), false, intentParams);
    } else if (btnType == 4) {
      //立即领取

      AliDataHubUtil.makeChannelParams(getIntent())
          .setP_4_current_page("GOODS_DETAIL_PAGE")
          .setP_3_act_class("CLICK")
          .putP_25_params(MapUtil.getInstance()
              .put("goods_id", String.valueOf(courseDetail.getId()))
              .put("buy_type", "立即领取")
              .put("activity_id", "app")
              .end())
          .setP_5_click_target("BUY")
          .setP_6_click_target_value("购买")
          .post();
      //直接调用后台接口进行领取
      viewModel.getCourseByFree(id, courseDetail.getCourseId(), courseDetail.getActivityType(), new ResponseObserver<RxVoid>() {
        // The claim response has no body, so navigation happens in this null-enabled callback, and
        // onSuccess is left empty.
        @Override public boolean onSuccessEnableNull(RxVoid rxVoid) {
          RepositoryFactory.getLoginContext(context).toBuySuccessed(context, id, null, 4,null);
          return true;
        }

        @Override public void onSuccess(RxVoid rxVoid) {

        }

        @Override public void onFail(RxError rxError) {
          ToastUtil.showToast(context, rxError.getMes());
        }
      });

    } else if (btnType == 5) {
      AliDataHubUtil.makeChannelParams(getIntent())
          .setP_4_current_page("GOODS_DETAIL_PAGE")
          .setP_3_act_class("CLICK")
          .putP_25_params(MapUtil.getInstance()
              .put("goods_id", String.valueOf(courseDetail.getId()))
              .put("buy_type", "点数")
              .put("activity_id", "app")
              .end())
          .setP_5_click_target("BUY")
          .setP_6_click_target_value("购买")
          .post();
      RepositoryFactory.getLoginContext(context).toBuyCourseAct(context,courseDetail != null ? courseDetail.getId() : 0, true, intentParams);
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only forwards to the base class; results need no handling on this page.
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * The banner is 16:9 of the screen width less 30dp. For example, 1080px at density 3 gives (1080
   * − 90) × 9 / 16 = 556px. Entries without a media URL become image pages; the others become
   * video pages with the cover image.
   */
  private void initBannerPager(List<CourseDetail.Banner> courseCoverUrls) {
    ViewGroup.LayoutParams layoutParams = binding.bannerPager.getLayoutParams();
    layoutParams.height = ((ScreenUtil.getScreenWidth(this) - ScreenUtil.dp2px(context, 30)) * 9) / 16;
    binding.bannerPager.setLayoutParams(layoutParams);
    binding.bannerPager.setBackgroundResource(R.drawable.ic_default_sku);
    if (bannerFragments != null) {
      bannerFragments.clear();
    } else {
      bannerFragments = new ArrayList<>();
    }
    for (int i = 0; i < courseCoverUrls.size(); i++) {
      if (StringUtils.isEmpty(courseCoverUrls.get(i).getCourseMediaUrl())) {
        bannerFragments.add(new DetailImgFrg(courseCoverUrls.get(i)));
      } else {
        bannerFragments.add(DetailVideoFrg.newInstance(courseCoverUrls.get(i).getCourseMediaUrl(),
            courseCoverUrls.get(i).getCourseCoverUrl()));
      }
    }
    detailAdapter = new DetailFragmentAdapter(getSupportFragmentManager(),
        FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, bannerFragments);
    binding.bannerPager.removeAllViews();
    binding.bannerPager.setAdapter(detailAdapter);
    // Setting the offscreen limit to the entry count keeps every banner page alive, so swiping
    // away does not destroy video pages.
    binding.bannerPager.setOffscreenPageLimit(courseCoverUrls.size());
    RoundViewUtil.setRound(binding.bannerPager, 6);
    // Each selected page updates the counter with a 1-based index.
    binding.bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        setCurrentPageText(position + 1);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    // The "1/n" counter shows only when there is more than one banner entry.
    if (courseCoverUrls.size() > 1) {
      setCurrentPageText(1);
      binding.tvCurrentPage.setVisibility(View.VISIBLE);
    } else {
      binding.tvCurrentPage.setVisibility(View.GONE);
    }
  }

  /**
   * 设置页数
   */
  private void setCurrentPageText(int currentPage) {
    // The total is the pager's current child count. For page 2 of 3 the text is "2/3" and only the
    // "2" is coloured; for "10/12" the first two characters are coloured.
    String text = currentPage + "/" + binding.bannerPager.getChildCount();
    SpannableStringBuilder builder = new SpannableStringBuilder(text);
    builder.setSpan(new ForegroundColorSpan(getResources().getColor(com.syremex.base.R.color.colorPrimary)),
        0, String.valueOf(currentPage).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    binding.tvCurrentPage.setText(builder);
  }

  /**
   * Shows an error view whose retry shows the progress bar again and reloads the same goods id.
   */
  @Override
  public void getCourseFail(RxError error) {
      hideProgressBar();
      showErrorView(error.getMes(), null, error.getErrorCode(), view -> {
        showProgressBar();
        viewModel.getCourseDetail(id);
      });
  }

  @Override
  public void getPopWinInfoSuccess(List<PopWinBean> popWinList) {
    if (popWinList != null && popWinList.size() > 0) {
      int count = 0;
      for (int i = 0; i < popWinList.size(); i++) {
        int popShowCount = sharedPreferencesHelper.getInt(String.valueOf(popWinList.get(i).getId()), 0);
        if (popShowCount < popWinList.get(i).getCount()) {
          if (!StringUtils.isEmpty(popWinList.get(i).getGoodsIdList())) {
            List<String> list = Arrays.asList(popWinList.get(i).getGoodsIdList().split(","));
            if (list.contains(String.valueOf(id))) {
              count ++;
              // At most two popups are shown per call. The stored count is raised after this
              // check.
              if (count > 2) return;
              sharedPreferencesHelper.putInt(String.valueOf(popWinList.get(i).getId()), popShowCount + 1);
              showPopWinDialog(popWinList.get(i));
            }
          }
        }
      }
    }
  }

  @Override
  public void getPopWinInfoError(RxError error) {
  }
}

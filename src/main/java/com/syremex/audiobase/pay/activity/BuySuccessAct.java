/*
 * Shows the result screen after a purchase, redemption or claim. It reads the goods id, order
 * number, pay scene and an optional layout bundle from the intent, posts event-bus messages, then
 * fetches the success info through the view model. When that arrives, initView fills the title,
 * price and a list of configurable buttons built by initBtn, logs a page-enter analytics event
 * and, unless the pay scene is 2, loads gifts. Tapping a built button goes through clickToJump,
 * which dispatches on the button's jump type and then logs a click event. A positive top margin
 * turns the screen into an inset panel that closes on outside taps; otherwise it is a full-screen
 * page.
 */
package com.syremex.audiobase.pay.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.renrerix.ui.utils.GlideUtils;
import com.syremex.audiobase.BR;
import com.syremex.audiobase.R;
import com.syremex.audiobase.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.audiobase.databinding.AudiomoudleActivityBuysuccessBinding;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.audiobase.management.AudioModuleHelper;
import com.syremex.base.model.BuySuccessInfo;
import com.syremex.base.pay.activityviewmodel.BuySucessedViewModel;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.DownloadPicUtil;
import com.syremex.audiomodule.utils.GiftsUtil;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.audiobase.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.webview.WebTools;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.dialog.PublicDialog;
import com.syremex.base.widget.dialog.WechatShareDialog;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;

public class BuySuccessAct extends BaseActivity<AudiomoudleActivityBuysuccessBinding, BuySucessedViewModel> {
  /**
   * Null until the success-info request returns; initView and initBtn return early on null, and
   * the order-detail click does nothing while it is null.
   */
  private BuySuccessInfo successInfo;
  /**
   * activityTopMargin stays 0 when no params bundle is passed, which selects the full-screen
   * layout everywhere below.
   */
  private int goodsId, payScene, activityTopMargin;
  private String orderNo;
  /**
   * Only read when activityTopMargin is positive, to round the title bar's top corners.
   */
  private boolean topRadius;
  private Bundle intentParams;

  @Override
  protected int getLayoutId() {
    return R.layout.audiomoudle_activity_buysuccess;
  }

  @Override
  protected BuySucessedViewModel createViewModel() {
    return new BuySucessedViewModel(this);
  }

  @Override
  protected int getVariableId() {
    return BR.buysuccessed;
  }

  @Override
  protected void loadParas() {
    super.loadParas();
    // Missing int extras default to 0 and a missing orderNo is null. These fields are read in
    // onCreate right after super.onCreate, so they must be set by then, or the full-screen path is
    // taken.
    goodsId = getIntent().getIntExtra("goodsId", 0);
    orderNo = getIntent().getStringExtra("orderNo");
    payScene = getIntent().getIntExtra("payScene", 0);
    intentParams = getIntent().getBundleExtra("params");
    if (intentParams != null) {
      activityTopMargin = intentParams.getInt("topMargin", 0);
      topRadius = intentParams.getBoolean("topRadius", false);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The first message is posted for every scene; scenes 1 and 2 each post one more, and any
    // other scene posts nothing further.
    EventBusUtils.post(new MessageEvent<>(3030));
    if (payScene == 1) {
      EventBusUtils.post(new MessageEvent<>(3004));
    } else if (payScene == 2) {
      EventBusUtils.post(new MessageEvent<>(3003));
    }
    // Inset mode: the back arrow is hidden and the right icon becomes a close button.
    if (activityTopMargin > 0) {
      if (topRadius) {
        RoundViewUtil.setRound(binding.titleBar.titleBar, 12, RoundViewUtil.RoundPosition.top);
      }
      binding.titleBar.imgBack.setVisibility(View.GONE);
      binding.titleBar.ivBarRight.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      // circlePadding is 12dp, so the close icon's box is 4 × 12 = 48dp square with 12dp padding
      // on each side, leaving 24dp for the drawable.
      int circlePadding = ScreenUtil.dip2px(_this, 12);
      ViewGroup.MarginLayoutParams imgParams = (ViewGroup.MarginLayoutParams) binding.titleBar.ivBarRight.getLayoutParams();
      imgParams.rightMargin = 0;
      imgParams.width = imgParams.height = 4 * circlePadding;
      // The layout params were changed in place, so a new layout pass is requested for the new
      // size and margin to apply.
      binding.titleBar.ivBarRight.requestLayout();
      binding.titleBar.ivBarRight.setPadding(circlePadding, circlePadding, circlePadding, circlePadding);
      binding.titleBar.ivBarRight.setImageResource(R.drawable.ic_close_black);
      binding.titleBar.ivBarRight.setOnClickListener(view -> finish());
      // The top padding pushes the content down by the given margin, and the root's click listener
      // finishes the screen, so a tap on any root area that no child consumes closes it.
      binding.rlRoot.setPadding(0, activityTopMargin, 0, 0);
      binding.rlRoot.setOnClickListener(view -> finish());
    } else {
      // Full-screen mode: white status bar with dark icons, and the translucent-status flag is set
      // before the immersion bar is initialised.
      mImmersionBar = ImmersionBar.with(this)
          .fitsSystemWindows(true)
          .statusBarColor(R.color.white)
          .statusBarDarkFont(true, 0.5f);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      mImmersionBar.init();
      setTheme(R.style.AppTheme);
    }
    initData();
    initListener();
  }

  private void initListener() {
    binding.titleBar.rlBack.setOnClickListener(view -> onBackPressed());
    // Debounced so repeated taps open one page; the order status passed as type is only known once
    // successInfo has loaded.
    ClickUtils.applySingleDebouncing(binding.tvOrderDetail, view -> {
      if (successInfo != null)
        ConstantUrl.orderDetail.put("orderNo", orderNo)
            .put("skuId", goodsId)
            .put("type", successInfo.getOrderStatus())
            .open(_this);
    });
  }

  private void initData() {
    // The progress view shown here is hidden by either callback; on failure the error view's retry
    // calls this method again.
    showProgressBar();
    viewModel.getBuySuccessInfo(goodsId, orderNo, payScene, new ResponseObserver<BuySuccessInfo>() {
      @Override
      public void onSuccess(BuySuccessInfo data) {

      }

      @Override
      public boolean onSuccessEnableNull(BuySuccessInfo data) {
        successInfo = data;
        initView();
        hideBaseFrameView();
        return true;
      }

      @Override
      public void onFail(RxError e) {
        hideBaseFrameView();
        showErrorView(e.getErrorCode(), view -> initData());
      }
    });
  }

  private void initView() {
    if (successInfo == null) return;
    // Order details are hidden in inset mode or when the fee is zero or less, e.g. a redemption
    // with fee 0.
    binding.tvOrderDetail.setVisibility(activityTopMargin > 0 || successInfo.getOrderFee() <= 0 ? View.GONE : View.VISIBLE);
    binding.titleBar.titleContent.setText(getTitleByPayScene(true));
    binding.tvSuccess.setText(getTitleByPayScene(false));
    // The price text is still formatted when hidden, so only visibility depends on the fee.
    binding.tvPrice.setVisibility(successInfo.getOrderFee() > 0 ? View.VISIBLE : View.GONE);
    binding.tvPrice.setText(StringUtils.formatPrice(successInfo.getOrderFee()));
    initBtn();
    // Page-enter analytics; buy_type comes from getOrderType, which needs successInfo, guaranteed
    // non-null by the check at the top of this method.
    AliDataHubUtil.makeChannelParams(getIntent())
        .setP_4_current_page("PAY_SUCCESS_PAGE")
        .setP_3_act_class("ENTER")
        .putP_25_params(MapUtil.getInstance()
            .put("goods_id", String.valueOf(goodsId))
            .put("buy_type", getOrderType())
            .put("activity_id", "app")
            .end()).post();
    // Pay scene 2 skips gift loading; otherwise, when the gift list is empty,
    // PublicDialog.autoCheck runs instead.
    if (payScene != 2) {
      GiftsUtil.newInstance(context, viewModel, getSupportFragmentManager())
          .setListener(new GiftsUtil.EmptyListener() {
            @Override
            public void isEmpty() {
              PublicDialog.autoCheck(BuySuccessAct.this, null, null);
            }
          })
          .loadGifts(goodsId, successInfo.getCourseId(), false);
    }
  }

  private void initBtn() {
    // Buttons are appended to llBtn in list order; an empty config list adds nothing.
    if (successInfo == null || successInfo.getPaySuccessConfigVOS().isEmpty()) return;
    for (BuySuccessInfo.PaySuccessConfigVOS btn : successInfo.getPaySuccessConfigVOS()) {
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // Each button gets its own params with a 20dp top gap; image buttons reuse the same object
      // later to set their height.
      params.topMargin = ScreenUtil.dip2px(context, 20);
      // Type 1 becomes a text button and type 2 an image button; any other type adds no view.
      if (btn.getButtonType() == 1) {
        TextView textView = new TextView(context);
        // Styles alternate by list position: positions 0, 2, 4 get the filled background with
        // white text, positions 1, 3 the outlined background with red text.
        textView.setBackgroundResource(successInfo.getPaySuccessConfigVOS().indexOf(btn) % 2 == 0 ?
            R.drawable.bg_red_radius24_padding : R.drawable.border_red_radius24);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(18);
        textView.setPadding(0, ScreenUtil.dp2px(context, 12), 0, ScreenUtil.dp2px(context, 12));
        textView.setTextColor(getResources().getColor(successInfo.getPaySuccessConfigVOS().indexOf(btn) % 2 == 0 ? R.color.white : R.color.color_991200));
        textView.setText(btn.getPaySuccessButtonName());
        ClickUtils.applySingleDebouncing(textView, view -> clickToJump(btn));
        binding.llBtn.addView(textView, params);
      } else if (btn.getButtonType() == 2) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image view is added at once, without params, so its slot follows list order even
        // though the bitmap arrives later; for type 2 the button name holds the image address.
        binding.llBtn.addView(imageView);
        GlideUtils.loadImgWithBitmap(context, btn.getPaySuccessButtonName(), new GlideUtils.LoadImageListener<Bitmap>() {
          @Override
          public void onFailed() {
            ToastUtil.showToast(context, "下载图片失败");
          }

          @Override
          public void onSuccessed(Bitmap bitmap, String path) {
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            // Height keeps the bitmap's aspect ratio at the screen width less 40dp. Example: a
            // 1080px screen at 3× density gives 1080 − 120 = 960px wide; a 750 × 300 bitmap gives
            // 300/750 × 960 = 384px high.
            params.height = (int) ((height / width) * (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 40)));
            imageView.setImageBitmap(bitmap);
            // The click handler is attached only after a successful load, so an image that fails
            // to load is not clickable.
            ClickUtils.applySingleDebouncing(imageView, view -> clickToJump(btn));
            imageView.setLayoutParams(params);
            imageView.requestLayout();
          }
        });
      }
    }
  }

  private void clickToJump(BuySuccessInfo.PaySuccessConfigVOS btn) {
    if (btn == null) return;
    // Jump types 1, 2, 3, 5, 8 and 9 are handled; any other value does nothing here, though the
    // click is still logged below.
    switch (btn.getButtonJumpType()) {
      case 1:
        if (btn.getButtonType() == 1) {
          finish();
        } else if (btn.getButtonType() == 2) {
          // For an image button the button name is its image address, which is opened in the
          // preview screen.
          PreviewActivity.open(context, btn.getPaySuccessButtonName());
        }
        break;
      case 2: //跳链接
        if (StringUtils.isEmpty(btn.getPaySuccessButtonUrl())) {
          ToastUtil.showToast(context, "数据错误");
        } else {
          // The button URL is opened with goods id, course id, user id and order number added
          // through the customUrl builder.
          AudioModuleHelper.openWebView(this, ConstantUrl.customUrl.put("goodsId", goodsId)
              .put("courseId", successInfo.getCourseId())
              .put("userId", LoginUserPreferences.getUid())
              .put("orderNo", orderNo)
              .url(btn.getPaySuccessButtonUrl()));
        }
        break;
      case 3: //跳课件播放页
        // A course id of 0 means no course to play, so the user is told and the screen closes; on
        // success or failure of the request the screen also finishes.
        if (successInfo.getCourseId() != 0) {
          showProgressBar();
          viewModel.getCourseWareDetail(successInfo.getCourseId(), 0, new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail data) {
              hideBaseFrameView();
              CourseUtil.toPlayAct(context, 0, data);
              finish();
            }

            @Override
            public void onFail(RxError e) {
              hideBaseFrameView();
              ToastUtil.showToast(context, e.getMes());
              finish();
            }
          });
        } else {
          ToastUtil.showToast(context, "商品id为空");
          finish();
        }
        break;
      case 5: //跳小程序页
        WechatShare.launchMiniProgram(context, ConstantUrl.customUrl.put("goodsId", goodsId)
            .put("courseId", successInfo.getCourseId())
            .put("userId", LoginUserPreferences.getUid())
            .put("orderNo", orderNo)
            .url(btn.getPaySuccessButtonUrl()));
        break;
      case 8:
        // The share picture is downloaded first, and its bytes become the share thumbnail; the
        // dialog only appears after a successful download.
        DownloadPicUtil.downloadSharePic(context, btn.getSharePicUrl(), DownloadPicUtil.SharePicType.shareH5, new DownloadPicUtil.DownloadListener() {
          @Override
          public void onDownloadSuccess(byte[] bytes) {
            WechatShareDialog.newInstance()
                .setTitle("分享到")
                .setListener(new WechatShareDialog.WechatClickListener() {
                  @Override
                  public void shareWechat() {
                    // Friend sharing passes 0 as the last argument and moments sharing passes 1;
                    // both build the same link.
                    WechatShare.newInstance().shareUrl(context,
                        ConstantUrl.customUrl.put("goodsId", goodsId)
                            .put("courseId", successInfo.getCourseId())
                            .put("userId", LoginUserPreferences.getUid())
                            .put("orderNo", orderNo)
                            .url(btn.getPaySuccessButtonUrl()), btn.getShareTitle(), btn.getShareDesc(), bytes, 0);
                  }

                  @Override
                  public void shareCircle() {
                    WechatShare.newInstance().shareUrl(context,
                        ConstantUrl.customUrl.put("goodsId", goodsId)
                            .put("courseId", successInfo.getCourseId())
                            .put("userId", LoginUserPreferences.getUid())
                            .put("orderNo", orderNo)
                            .url(btn.getPaySuccessButtonUrl()), btn.getShareTitle(), btn.getShareDesc(), bytes, 1);
                  }
                })
                .show(getSupportFragmentManager(), null);
          }

          @Override
          public void onDownloadFailed() {
            ToastUtil.showToast(context, "下载图片失败");
          }
        });
        break;
      case 9:
        // Unlike the other cases, the shared path comes from getSharPath, while the button URL is
        // passed as its own argument.
        WebTools.shareMiniProgram(context, btn.getShareTitle(), btn.getShareDesc(), btn.getSharePicUrl(), btn.getPaySuccessButtonUrl(),
            ConstantUrl.customUrl.put("goodsId", goodsId)
                .put("courseId", successInfo.getCourseId())
                .put("userId", LoginUserPreferences.getUid())
                .put("orderNo", orderNo)
                .url(btn.getSharPath())
        );
        break;
    }
    // Logged after the switch for every jump type, including unhandled ones and cases that are
    // still loading or already finishing.
    AliDataHubTools.newTopicEventBuilder()
        .setConventional("PAY_SUCCESS_PAGE", "CLICK", "PAY_BUTTON", "")
        .setP_6_click_target_value("支付页按钮")
        .setP_25_params(MapUtil.getInstance()
            .put("goods_id", String.valueOf(goodsId))
            .put("jump_type", btn.getPaySuccessButtonName())
            .put("courseId", String.valueOf(successInfo.getCourseId()))
            .put("push_url", btn.getPaySuccessButtonUrl())
            .end()).post();
  }

  private String getOrderType() {
    // Order types 6, 7, 1 and 2 each map to their own label and any other value to the fallback
    // label; successInfo must be non-null here.
    if (successInfo.getOrderType() == 6) {
      return "年卡";
    } else if (successInfo.getOrderType() == 7) {
      return "团购年卡";
    } else if (successInfo.getOrderType() == 1) {
      return "兑换码";
    } else if (successInfo.getOrderType() == 2) {
      return "课程";
    }
    return "其他";
  }

  private String getTitleByPayScene(boolean isTitle) {
    // Scenes 1, 2 and any unlisted scene use the default text; scenes 3 and 4 give different
    // wording for the title bar and the body text.
    String result = "支付成功";
    switch (payScene) {
      case 1:
      case 2:
        result = "支付成功";
        break;
      case 3://兑换码
        result = isTitle ? "兑换成功" : "你已兑换成功";
        break;
      case 4:
        result = isTitle ? "领取成功" : "课程领取成功";
        break;
    }
    return result;
  }

  @Override
  public void onBackPressed() {
    // The title bar's back control routes here too; in full-screen mode toHomeAct is called on the
    // login context before finishing, while the inset panel just closes.
    if (activityTopMargin <= 0) {
      RepositoryFactory.getLoginContext(context).toHomeAct(context);
    }
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void initWindow() {

  }

  @Override
  protected boolean overridePublicDialog() {
    return true;
  }
}

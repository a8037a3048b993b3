/*
 * Shows the result page after a purchase, redemption or claim. It reads goods id, order number,
 * pay scene and an optional params bundle from the intent, posts events, then lays itself out
 * either as a panel offset from the top or as a full screen with a white status bar. It then asks
 * the view model for the success info, and only when that reply arrives does it fill the titles,
 * price, order-detail link and server-configured buttons, send tracking and, except in scene 2,
 * load gifts. Each button's tap goes through clickToJump, chosen by its jump type, and then sends
 * click tracking.
 */
package com.syremex.base.pay.activity;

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
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.ActivityBuysuccessBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.BuySuccessInfo;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.pay.activityviewmodel.BuySucessedViewModel;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GiftsUtil;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.webview.WebTools;
import com.syremex.base.webview.WebViewActivity;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.dialog.PublicDialog;
import com.syremex.base.widget.dialog.WechatShareDialog;

/**
 * <p>文件描述：购买成功<p>
 */
public class BuySuccessAct extends BaseActivity<ActivityBuysuccessBinding, BuySucessedViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buysuccess;
    }

    @Override
    protected BuySucessedViewModel createViewModel() {
        return new BuySucessedViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.buysuccessed;
    }

    /**
     * Read from the intent with a default of 0; it is sent with the info request, the order-detail
     * link, every built share or web url and the tracking events.
     */
    private int goodsId;
    private String orderNo;           //订单号
    /**
     * Also chooses the texts in getTitleByPayScene and, when 2, skips the gift request; it is 0
     * when the intent lacks it.
     */
    private int payScene;         //支付场景：1：1元秒杀返回是否支付成功
//                                    2：专享课返回是否支付成功
//                                    3。兑换码
//                                    4。领取有礼

    private BuySuccessInfo successInfo;
    /**
     * Optional; when absent, topMargin stays 0 and topRadius false, so the full-screen layout is
     * used.
     */
    private Bundle intentParams;

    /**
     * A value above 0 selects panel mode: the root gets this top padding, tapping the backdrop or
     * close icon finishes, the order-detail link stays hidden and back does not open home.
     */
    private int activityTopMargin;  //自定义的顶部距离 有•代表 非App Activity， 会使用自定义的
    private boolean topRadius;     //true， 顶部圆角

    @Override
    protected void loadParas() {
        super.loadParas();
        goodsId = getIntent().getIntExtra("goodsId", 0);
        orderNo = getIntent().getStringExtra("orderNo");
        payScene = getIntent().getIntExtra("payScene", 0);
        intentParams = getIntent().getBundleExtra("params");

        if (null != intentParams) {
            activityTopMargin = intentParams.getInt("topMargin", 0);
            topRadius = intentParams.getBoolean("topRadius", false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted on every entry, before any scene event; scenes 3 and 4 post only this one.
        EventBusUtils.post(new MessageEvent<>(3030));
        if (payScene == 1) { //1:1元秒杀返回是否支付成功
            EventBusUtils.post(new MessageEvent<>(3004));
        } else if (payScene == 2) {//专享课返回是否支付成功
            EventBusUtils.post(new MessageEvent<>(3003));
        }
        // Panel mode: the back arrow is hidden and the right icon is turned into a close button.
        if (activityTopMargin > 0) {
            if (topRadius) {
                RoundViewUtil.setRound(binding.titleBar.titleBar, 12, RoundViewUtil.RoundPosition.top);
            }
            binding.titleBar.imgBack.setVisibility(View.GONE);
            binding.titleBar.ivBarRight.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // size is 12dp in pixels; the icon box is a 4 × size square with size padding on each
            // side, so at density 3 it is 144px with 36px padding, leaving 72px for the image.
            int size = ScreenUtil.dip2px(_this, 12);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.titleBar.ivBarRight.getLayoutParams();
            params.rightMargin = 0;
            params.width = params.height = size * 4;
            // The params object was changed in place, so a new layout pass is needed for the new
            // size and margin to apply.
            binding.titleBar.ivBarRight.requestLayout();
            binding.titleBar.ivBarRight.setPadding(size, size, size, size);
            binding.titleBar.ivBarRight.setImageResource(R.drawable.ic_close_black); //x close
            binding.titleBar.ivBarRight.setOnClickListener(v -> finish());
            // The padding leaves an uncovered strip of the root above the panel, and the root's
            // click listener closes the page when that strip is tapped.
            binding.rlRoot.setPadding(0, activityTopMargin, 0, 0);
            binding.rlRoot.setOnClickListener(v -> finish()); //点击空白位置关闭
        } else {
            // Full-screen mode: content is kept below a white status bar with dark icons, and the
            // translucent status flag is set before the bar is initialised.
            mImmersionBar = ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true, 0.5f);
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mImmersionBar.init();
            setTheme(R.style.AppTheme);
        }

        // Data is requested only after the layout mode is chosen, because initView reads
        // activityTopMargin to decide whether the order-detail link shows.
        initData();
        initListener();
    }

    @Override
    public void initWindow() {

    }

    @Override
    protected boolean overridePublicDialog() {
        return true;
    }


    private void initListener() {
        // The back icon goes through onBackPressed, so in full-screen mode it also opens the home
        // screen.
        binding.titleBar.rlBack.setOnClickListener(v -> onBackPressed());

        // Debounced so fast repeated taps open only one detail page; it does nothing until the
        // success info has arrived, and sends the order status as the type.
        ClickUtils.applySingleDebouncing(binding.tvOrderDetail, view -> {
            if (successInfo != null) {
                ConstantUrl.orderDetail
                        .put("orderNo", orderNo)
                        .put("skuId", goodsId)
                        .put("type", successInfo.getOrderStatus())
                        .open(_this);
            }
        });
    }

    private void initData() {
        showProgressBar();
        // The reply is handled in onSuccessEnableNull, which may receive null; initView then
        // returns early, so only the loading frame is cleared and the page stays empty.
        viewModel.getBuySuccessInfo(goodsId, orderNo, payScene, new ResponseObserver<BuySuccessInfo>() {
            @Override
            public boolean onSuccessEnableNull(BuySuccessInfo buySuccessInfo) {
                successInfo = buySuccessInfo;
                initView();
                hideBaseFrameView();
                return true;
            }

            @Override
            public void onSuccess(BuySuccessInfo buySuccessInfo) {

            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                // The retry on the error view calls initData again, which shows the progress bar
                // and repeats the whole request.
                showErrorView(error.getErrorCode(), view -> initData());
            }
        });
    }

    private void initView() {
        if (successInfo == null) return;

        //订单详情
        binding.tvOrderDetail.setVisibility(activityTopMargin <= 0 && successInfo.getOrderFee() > 0 ? View.VISIBLE : View.GONE);

        // The same scene decides both texts: for example scene 3 gives the bar title 兑换成功 and the
        // body 你已兑换成功.
        binding.titleBar.titleContent.setText(getTitleByPayScene(true));
        //成功
        binding.tvSuccess.setText(getTitleByPayScene(false));
        // Price and the order-detail link both need a positive fee, so a free claim shows neither;
        // the link is also hidden in panel mode.
        binding.tvPrice.setVisibility(successInfo.getOrderFee() > 0 ? View.VISIBLE : View.GONE);
        binding.tvPrice.setText(StringUtils.formatPrice(successInfo.getOrderFee()));

        initBtn();

        // Enter-page tracking sends the goods id and the order type label from getOrderType, so
        // successInfo must already be set.
        AliDataHubUtil.makeChannelParams(getIntent())
                .setP_4_current_page("PAY_SUCCESS_PAGE")
                .setP_3_act_class("ENTER")
                .putP_25_params(MapUtil.getInstance()
                        .put("goods_id", String.valueOf(goodsId))
                        .put("buy_type", getOrderType())
                        .put("activity_id","app")
                        .end())
                .post();

        //payScene 为 2 时不请求赠品列表
        if (payScene != 2) {
            // Gifts load for every scene but 2; when the helper reports an empty gift list, the
            // page falls back to PublicDialog.autoCheck.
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

    /**
     * Builds one view per configured button in list order: type 1 becomes a styled text button,
     * type 2 an image loaded from the url held in the button name, and any other type is skipped.
     * Returns at once when the info is null or its button list is empty.
     */
    private void initBtn() {
        if (successInfo == null || successInfo.getPaySuccessConfigVOS().isEmpty()) return;
        for (BuySuccessInfo.PaySuccessConfigVOS btn : successInfo.getPaySuccessConfigVOS()) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A new params object is made for each button, so an image callback that later sets
            // its height changes only its own button.
            params.topMargin = ScreenUtil.dip2px(context, 20);
            if (btn.getButtonType() == 1) { //文字
                TextView tvOperate = new TextView(context);
                // Styles alternate by list position: positions 0, 2, 4 get the filled red
                // background with white text, positions 1, 3 the red outline with dark red text.
                tvOperate.setBackgroundResource(successInfo.getPaySuccessConfigVOS().indexOf(btn) % 2 == 0 ?
                        R.drawable.bg_red_radius24_padding : R.drawable.border_red_radius24);
                tvOperate.setGravity(Gravity.CENTER);
                tvOperate.setTextSize(18);
                tvOperate.setPadding(0, ScreenUtil.dp2px(context, 12), 0, ScreenUtil.dp2px(context, 12));
                tvOperate.setTextColor(getResources().getColor(successInfo.getPaySuccessConfigVOS().indexOf(btn) % 2 == 0 ?
                        R.color.white : R.color.color_991200));
                tvOperate.setText(btn.getPaySuccessButtonName());
                ClickUtils.applySingleDebouncing(tvOperate, view -> clickToJump(btn));
                binding.llBtn.addView(tvOperate, params);
            } else if (btn.getButtonType() == 2) { //图片
                ImageView ivOperate = new ImageView(context);
                ivOperate.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The image is added at once with default params so it keeps its place in the
                // column; its real size is set only after the bitmap loads.
                binding.llBtn.addView(ivOperate);
                GlideUtils.loadImgWithBitmap(context, btn.getPaySuccessButtonName(), new GlideUtils.LoadImageListener<Bitmap>() {
                    @Override
                    public void onFailed() {
                        ToastUtil.showToast(context, "下载图片失败");
                    }

                    @Override
                    public void onSuccessed(Bitmap resource, String url) {
                        float width = resource.getWidth();
                        float height = resource.getHeight();
                        // Height keeps the bitmap's aspect ratio at screen width minus 40dp; for
                        // example a 750×300 image on a 1080px screen at density 3 gives 300 / 750
                        // × (1080 − 120) = 384px.
                        params.height = (int) (height / width * (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 20 * 2)));
                        ivOperate.setImageBitmap(resource);
                        //响应点击事件
                        ClickUtils.applySingleDebouncing(ivOperate, view -> clickToJump(btn));
                        ivOperate.setLayoutParams(params);
                        ivOperate.requestLayout();
                    }
                });
            }
        }
    }

    /**
     * 1：选课(关闭本页面)  2：webview(url)  3:播放课件  5:小程序 ，8 png(图片长按分享)
     */
    private void clickToJump(BuySuccessInfo.PaySuccessConfigVOS btn) {
        // Picks the action by jump type; unlisted types such as 4, 6 or 7 do nothing but still
        // reach the click tracking at the end.
        if (btn == null) return;
        switch (btn.getButtonJumpType()) {
            case 1: //选课
                // A text button just closes the page; an image button opens a full preview of its
                // own image url.
                if (btn.getButtonType() == 1) { //文字 直接关闭页面
                    finish();
                } else if (btn.getButtonType() == 2) {//图片 大图浏览
                    PreviewActivity.open(context, btn.getPaySuccessButtonName());
                }
                break;
            case 2://webview
                // An empty url only shows a toast; otherwise the web page gets the goods id,
                // course id, user id and order number along with the configured url.
                if (StringUtils.isEmpty(btn.getPaySuccessButtonUrl())) {
                    ToastUtil.showToast(context, "数据错误");
                } else {
                    WebViewActivity.open(this, ConstantUrl.customUrl
                            .put("goodsId", goodsId)
                            .put("courseId", successInfo.getCourseId())
                            .put("userId", LoginUserPreferences.getUid())
                            .put("orderNo", orderNo)
                            .url(btn.getPaySuccessButtonUrl()));
                }
                break;
            case 3: //播放课件
                // Course id 0 means there is no course, so it toasts and closes; otherwise the
                // page closes after the detail request either way, starting playback first on
                // success.
                if (successInfo.getCourseId() != 0) {
                    showProgressBar();
                    viewModel.getCourseWareDetail(successInfo.getCourseId(), 0, new ResponseObserver<CourseWareDetail>() {
                        @Override
                        public void onSuccess(CourseWareDetail entity) {
                            hideBaseFrameView();
                            CourseUtil.toPlayAct(context, 0, entity);
                            finish(); //关闭本页面
                        }

                        @Override
                        public void onFail(RxError error) {
                            hideBaseFrameView();
                            ToastUtil.showToast(context, error.getMes());
                            finish();
                        }
                    });
                } else {
                    ToastUtil.showToast(context, "商品id为空");
                    finish();
                }
                break;
            case 5://小程序
                // Builds the same four parameters onto the button url, but unlike case 2 it does
                // not check the url for empty first.
                WechatShare.launchMiniProgram(context, ConstantUrl.customUrl
                        .put("goodsId", goodsId)
                        .put("courseId", successInfo.getCourseId())
                        .put("userId", LoginUserPreferences.getUid())
                        .put("orderNo", orderNo)
                        .url(btn.getPaySuccessButtonUrl()));
                break;
            case 9:
                // Shares a mini program using the button's share title, description and picture,
                // its url, and a path built from the share path plus the same four parameters.
                WebTools.shareMiniProgram(context, btn.getShareTitle(),//分享标题
                        btn.getShareDesc(),//分享详情
                        btn.getSharePicUrl(),//分享图片
                        btn.getPaySuccessButtonUrl(),//webl地址
                        ConstantUrl.customUrl
                                .put("goodsId", goodsId)
                                .put("courseId", successInfo.getCourseId())
                                .put("userId", LoginUserPreferences.getUid())
                                .put("orderNo", orderNo)
                                .url(btn.getSharPath()));
                break;
            case 8: //图片长按分享
                // The share picture is loaded at 150×150 first; both share actions in the dialog
                // reuse that one bitmap and the same built link, differing only in the last
                // argument.
                GlideUtils.loadImgWithBitmap(context, btn.getSharePicUrl(), 150, 150, new GlideUtils.LoadImageListener() {
                    @Override
                    public void onFailed() {
                        ToastUtil.showToast(context, "下载图片失败");
                    }

                    @Override
                    public void onSuccessed(Object resource, String url) {
                        Bitmap bitmap = (Bitmap) resource;
                        //长按分享图 -- 分享到微信/朋友圈
                        WechatShareDialog.newInstance()
                                .setTitle("分享到")
                                .setListener(new WechatShareDialog.WechatClickListener() {
                                    @Override
                                    public void shareWechat() {
                                        WechatShare.newInstance().shareUrl(context,
                                                //分享的链接
                                                ConstantUrl.customUrl
                                                        .put("goodsId", goodsId)
                                                        .put("courseId", successInfo.getCourseId())
                                                        .put("userId", LoginUserPreferences.getUid())
                                                        .put("orderNo", orderNo)
                                                        .url(btn.getPaySuccessButtonUrl())
                                                //标题
                                                , btn.getShareTitle()
                                                //描述
                                                , btn.getShareDesc()
                                                //图片
                                                , bitmap
                                                //0 微信， 1 朋友圈
                                                , 0);
                                    }

                                    @Override
                                    public void shareCircle() {
                                        WechatShare.newInstance().shareUrl(context,
                                                //分享的链接
                                                ConstantUrl.customUrl
                                                        .put("goodsId", goodsId)
                                                        .put("courseId", successInfo.getCourseId())
                                                        .put("userId", LoginUserPreferences.getUid())
                                                        .put("orderNo", orderNo)
                                                        .url(btn.getPaySuccessButtonUrl())
                                                //标题
                                                , btn.getShareTitle()
                                                //描述
                                                , btn.getShareDesc()
                                                //图片
                                                , bitmap
                                                //0 微信， 1 朋友圈
                                                , 1);
                                    }
                                }).show(getSupportFragmentManager(), null);
                    }
                });

                break;
        }
        // Click tracking runs after every tap, even for types that did nothing, and logs the
        // button name as jump_type and the url as push_url.
        AliDataHubTools.newTopicEventBuilder()
                .setConventional("PAY_SUCCESS_PAGE", "CLICK", "PAY_BUTTON", "")
                .setP_6_click_target_value("支付页按钮")
                .setP_25_params(MapUtil.getInstance()
                        .put("goods_id", String.valueOf(goodsId))
                        .put("jump_type", btn.getPaySuccessButtonName())
                        .put("courseId", String.valueOf(successInfo.getCourseId()))
                        .put("push_url", btn.getPaySuccessButtonUrl())
                        .end())
                .post();
    }

    /**
     * Turns order type codes into tracking labels: 6 gives 年卡, 7 团购年卡, 1 兑换码, 2 课程, and any other
     * code 其他. It reads successInfo, so it is only called once that is set.
     */
    private String getOrderType() {
        if (successInfo.getOrderType() == 6) {
            return "年卡";
        } else if (successInfo.getOrderType() == 7) {
            return "团购年卡";
        } else if (successInfo.getOrderType() == 1) {
            return "兑换码";
        } else if (successInfo.getOrderType() == 2) {
            return "课程";
        } else {
            return "其他";
        }
    }

    /**
     * isTitle picks the short bar title or the longer body text; scenes 1, 2 and any other value,
     * such as 0, give 支付成功 for both.
     */
    private String getTitleByPayScene(boolean isTitle) {
        String title = "支付成功";
        //场景值：1：支付成功，2：支付成功（只做文案变更）3：兑换成功，4：领取成功
        //是否是title
        switch (payScene) {
            case 1:
                title = "支付成功";
                break;
            case 2:
                title = "支付成功";
                break;
            case 3:
                title = isTitle ? "兑换成功" : "你已兑换成功";
                break;
            case 4:
                title = isTitle ? "领取成功" : "课程领取成功";
                break;
        }
        return title;
    }

    @Override
    public void onBackPressed() {
        // Only full-screen mode opens the home screen before finishing; panel mode just closes and
        // shows what lies beneath.
        if (activityTopMargin <= 0)
            RepositoryFactory.getLoginContext(context).toHomeAct(context);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

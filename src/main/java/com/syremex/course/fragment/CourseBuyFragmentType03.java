/*
 * Drives a purchase screen where the user picks a quantity and a payment method for one course
 * item, then places the order. The course detail arrives through the fragment arguments or a
 * reload and passes through init, which resets the title, views, listeners, quantity controls and
 * preset counts. The quantity in etNum sets the total through setPriceCount, and that total is
 * stored in _countPrice and later sent as the fee. The buy button runs toPayMoney, then
 * payByDifferentPayMethod, then payMoneyFinal, which creates the order and hands off by the
 * payMethod chosen. Order-status results come back through the listener methods getOrderSuccess
 * and getOrderFail, and bus events can close the screen.
 */
package com.syremex.course.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renrerix.ui.utils.GlideUtils;
import com.renrerix.ui.widget.ImageViewEx2;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.enterprise.CheckEnrollStatusInfo;
import com.syremex.base.model.home.BannerBean;
import com.syremex.base.model.login.CompanyBean;
import com.syremex.base.model.order.GoodsThemeInfo;
import com.syremex.base.model.order.GoodsThemeModel;
import com.syremex.base.model.order.OrderModel;
import com.syremex.base.model.order.OrderStatus;
import com.syremex.base.utils.DownloadPicUtil;
import com.syremex.base.utils.FastClickUtil;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.utils.alidatahub.builder.AliDataHubNewEventBuilder;
import com.syremex.base.webview.WebTools;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.DialogFriendPay;
import com.syremex.base.widget.dialog.MakeBillDialog;
import com.syremex.base.widget.dialog.ProgressBarDialog;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.course.activity.GoodsThemeActivity;
import com.syremex.course.frgviewmodel.CourseBuyFrgModelType03;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.FragmentCourseBuyType03Binding;

import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择支付方式
 */
public class CourseBuyFragmentType03 extends BaseFragment<FragmentCourseBuyType03Binding, CourseBuyFrgModelType03> implements CourseBuyFrgModelType03.CourseBuyListener {
    private CourseDetail courseDetail;
    private int skuId;
    /**
     * Selected payment channel: 0 for the Wechat row, 1 for the Ali row, 3 for company pay and 8
     * for friend pay. It stays -1 only until initListener calls performClick on the Wechat row,
     * which selects 0 and enables the buy button.
     */
    private int payMethod = -1;
    private CompanyBean buyWithCompany;
    private boolean isPuk = false;
    private int orderId;
    private CourseDetail detail;
    private Bundle intentParams;
    /**
     * Total for the current quantity, in the same integer unit as the course prices. setPriceCount
     * writes it, and it is passed as realFee and formatted by getPriceCount.
     */
    private int _countPrice;
    private List<Integer> listNum;
    private String orderNo;
    /**
     * Upper limit applied by addOrSubtraction to the quantity typed in or stepped to.
     */
    private static final int maxCount = 500;
    private List<BannerBean> bannerList;
    /**
     * Index of the banner page last selected. payByDifferentPayMethod uses it with bannerList.get,
     * so it must be an index into bannerList.
     */
    private int position;
    private AliDataHubNewEventBuilder builder;
    /**
     * Stays 0 until updateViewpage first sizes the banner. That first call is also the only one
     * that installs the page listener, so later theme reloads reuse it.
     */
    private int bannerHeight = 0;
    /**
     * 是否有指定的课程主题
     */
    public boolean isHaveGoodsTheme = false;
    protected BaseActivity _this;
    private GoodsThemeModel goodsThemeModel;
    private boolean topRadius;
    private String billId;
    private String billType;

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base fragment. Its generated binding type is
        // FragmentCourseBuyType03Binding.
        return R.layout.fragment_course_buy_type03;
    }

    @Override
    protected int getVariableId() {
        // Data-binding variable id under which the base fragment binds the view model.
        return BR.courseBuy;
    }

    @Override
    public CourseBuyFrgModelType03 getViewModel() {
        // Builds a new view model and passes this fragment both as its owner and as its
        // CourseBuyListener, the same way createFragmentViewModel does.
        return new CourseBuyFrgModelType03(this, this);
    }

    /**
     * Packs the arguments under the keys "skuId", "isPuk", "params" and "detail". onViewCreated
     * reads them back by the same keys, so both places must change together. detail must be
     * Serializable to go into the Bundle.
     */
    public static CourseBuyFragmentType03 newInstance(int skuId, boolean isPuk, Bundle intentParams, CourseDetail detail) {
        CourseBuyFragmentType03 fragment = new CourseBuyFragmentType03();
        Bundle args = new Bundle();
        args.putInt("skuId", skuId);
        args.putBoolean("isPuk", isPuk);
        args.putBundle("params", intentParams);
        args.putSerializable("detail", detail);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Request code passed to WebViewActivity.open when the enroll form is shown from
     * checkEnrollStatus.
     */
    private int requestCode = 2;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read here rather than in onCreate because init writes into binding views,
        // which exist only after the view is created.
        skuId = getArguments().getInt("skuId");
        isPuk = getArguments().getBoolean("isPuk");
        intentParams = getArguments().getBundle("params");
        detail = (CourseDetail) getArguments().getSerializable("detail");
        _this = (BaseActivity) getActivity();
        init(detail);
        // A pending analytics builder is posted at most once, with goods id, buy type and activity
        // id, and then cleared. getCourseDetail has the same block, so whichever path supplies a
        // detail first sends the event.
        if (detail != null && builder != null) {
            builder.putP_25_params(MapUtil.getInstance().put("goods_id", String.valueOf(skuId))
                    .put("buy_type", getBuyType()).put("activity_id", "app").end()).post();
            builder = null;
        }
    }

    @Override
    protected CourseBuyFrgModelType03 createFragmentViewModel() {
        return new CourseBuyFrgModelType03(this, this);
    }

    private void getThemeList(CourseDetail detail) {
        // The result is handled in onSuccessEnableNull rather than onSuccess, so that a null model
        // also reaches the handler and hides the header.
        viewModel.getGoodsThemeList(detail.getId(), new ResponseObserver<GoodsThemeModel>() {
            @Override
            public void onSuccess(GoodsThemeModel model) {

            }

            @Override
            public boolean onSuccessEnableNull(GoodsThemeModel model) {
                // bannerList is replaced before the empty check, so a reload with no themes drops
                // the banners of an earlier load and payByDifferentPayMethod falls back to banner
                // id 0.
                bannerList = new ArrayList<>();
                if (model == null || model.getThemes().isEmpty()) {
                    binding.llHeader.setVisibility(View.GONE);
                    return false;
                }
                isHaveGoodsTheme = true;
                // Themes are recorded in both modes, but the header with the theme banner is shown
                // only when isPuk is true.
                if (!isPuk) {
                    binding.llHeader.setVisibility(View.GONE);
                } else {
                    binding.llHeader.setVisibility(View.VISIBLE);
                }
                goodsThemeModel = model;

                // Each theme becomes a BannerBean that keeps its image, id and name. The id later
                // becomes mainBannerId on the order.
                for (GoodsThemeInfo info : model.getThemes()) {
                    BannerBean bean = new BannerBean();
                    bean.setImgUrl(info.getThemeImg());
                    bean.setId(info.getId());
                    bean.setTitle(info.getThemeName());

                    bannerList.add(bean);
                }

                updateViewpage(bannerList);

                return super.onSuccessEnableNull(model);
            }

            @Override
            public void onFail(RxError e) {
                // context here is the fragment's field, unlike checkEnrollStatus, which uses the
                // application object for its toast.
                ToastUtil.showToast(context, e.getMes());
            }
        });
    }

    /**
     * Does nothing until the first init has stored a courseDetail. After that it replaces the
     * arguments and runs init again, which rebuilds the title, views and listeners.
     */
    public void update(int skuId, boolean isPuk, Bundle intentParams, CourseDetail detail) {
        if (courseDetail == null) {
            return;
        }
        this.skuId = skuId;
        this.isPuk = isPuk;
        this.intentParams = intentParams;
        this.detail = detail;
        init(detail);
    }

    private void updateViewpage(List<BannerBean> list) {
        // For a null or empty list the pager is cleared and hidden, and the dot indicator is not
        // updated.
        if (list == null || list.isEmpty()) {
            binding.viewpagerBanner.clear();
            binding.viewpagerBanner.setVisibility(View.GONE);
            return;
        }
        binding.viewpagerBanner.setDotViewsEx(binding.viewpagerDot);
        binding.viewpagerBanner.setVisibility(View.VISIBLE);
        final int width = 36;
        binding.viewpagerBanner.set_ShowMoreItem(width, width, 12, 0.8f, 0f);
        if (bannerHeight == 0) {
            // The banner is 96dp narrower than the screen and keeps a 590:352 ratio. For example,
            // a 1080px screen at density 3 gives 1080 - 288 = 792px of width and 792 * 352 / 590 =
            // 472px of height after integer division.
            int defaultWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 96);
            final int defaultHeight = defaultWidth * 352 / 590;
            bannerHeight = defaultHeight;
            binding.viewpagerBanner.getLayoutParams().height = defaultHeight;
            binding.viewpagerBanner.requestLayout();
            binding.viewpagerBanner.setViewPagerExListener(new ViewPagerEx.ViewPagerExListener<BannerBean>() {

                @Override
                public View getPagerView(final BannerBean bean) {
                    // Each page image is sized to the width and height computed on the first call,
                    // so a later configuration change does not resize pages.
                    ImageViewEx2 imageView = new ImageViewEx2(context, 10);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(defaultWidth, bannerHeight);
                    imageView.setLayoutParams(params);
                    imageView.setFocusable(false);
                    imageView.setFocusableInTouchMode(false);
                    GlideUtils.getInstance(context).setImage(bean.getImgUrl())
                            .setPlaceholder(R.drawable.ic_default_71_24).setError(R.drawable.ic_default_71_24)
                            .skipMemoryCache(false)
                            .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(imageView);
                    return imageView;
                }

                @Override
                public void onPageSelected(int position, BannerBean bean) throws Exception {
                    // The dot indicator and the position field follow every page change, and the
                    // position field decides which theme id is sent with the order.
                    binding.viewpagerDot.viewpagerDotChanged(position);
                    CourseBuyFragmentType03.this.position = position;
                }

                @Override
                public void onPagerClickListener(int position, BannerBean bean) throws Exception {
                }
            });


        }
        binding.viewpagerBanner.setDatas(list, 1, true);
        binding.viewpagerDot.setDotCount(list.size(), R.drawable.pay_theme_viewpager_point);
        // Starts on item list.size() * 10, for example 30 for three themes, rather than on item 0.
        binding.viewpagerBanner.setCurrentItem(list.size() * 10, false);

    }

    private void initUI() {


        // Called from checkEnrollStatus only when courseDetail is still null. It reloads the
        // detail from the server.
        getCourseDetail();

    }

    /**
     * Reports true once any theme list with at least one entry has loaded. It is never set back to
     * false by a later empty load.
     */
    public boolean isHaveTheme() {
        return isHaveGoodsTheme;
    }

    /**
     * When greater than zero, screens opened from here run in pop-buy mode: the "popbuy" tag,
     * halfBuy 2, isPopBuy true and the topMargin extra. In that mode event 3102 also closes the
     * activity.
     */
    private int activityTopMargin;

    /**
     * 兑换码报名
     */
    private void checkEnrollStatus() {
        // Runs only for the point-purchase title, after init has shown the progress dialog, which
        // both callbacks dismiss. A failed check closes the whole activity, and a false status
        // opens the enroll form with requestCode.
        viewModel.checkEnrollStatus(skuId, 1, new ResponseObserver<CheckEnrollStatusInfo>() {
            @Override
            public void onSuccess(CheckEnrollStatusInfo data) {
                ProgressBarDialog.disMiss();
                if (data.isStatus()) {
                    //可以报名,或已报名
                    if (courseDetail == null) {
                        initUI();
                    }

                } else {
                    //不可报名
                    WebViewActivity.open(_this, data.getEnrollFormUrl(),
                            activityTopMargin > 0 ? "popbuy" : null, requestCode);
                }
            }

            @Override
            public void onFail(RxError e) {
                ProgressBarDialog.disMiss();
                ToastUtil.showToast(BaseApplication._application, e.getMes());
                getActivity().finish();
            }
        });
    }


    private void getCourseDetail() {
        // Shows the base loading view. Both callbacks hide it, and on failure the error view's
        // click handler calls this method again as a retry.
        showProgressBar();
        viewModel.getCourseDetail(skuId, new ResponseObserver<CourseDetail>() {
            @Override
            public void onSuccess(CourseDetail info) {
                hideBaseFrameView();
                // init is called even when info is null; in that case it routes back to the
                // buy-course screen and finishes the activity.
                init(info);

                if (info != null) {
                    //获取课程主题
                    getThemeList(info);

                    if (builder != null) {
                        builder.putP_25_params(MapUtil.getInstance().put("goods_id", String.valueOf(skuId))
                                .put("buy_type", getBuyType()).put("activity_id", "app").end()).post();
                        builder = null;
                    }
                }

            }

            @Override
            public void onFail(RxError e) {
                hideBaseFrameView();
                showErrorView(e.getErrorCode(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getCourseDetail();
                    }
                });
            }
        });
    }

    /**
     * Analytics label: empty until a detail is loaded, then the points label for point goods,
     * otherwise the redeem-code or course label depending on isPuk.
     */
    private String getBuyType() {
        String buyType = "";
        if (courseDetail != null) {
            if (courseDetail.isBuyPoint()) {
                buyType = "点数";
            } else {
                buyType = isPuk ? "兑换码" : "课程";
            }
        }
        return buyType;
    }


    /**
     * A null detail sends the user back through toBuyCourseAct with 0 and finishes the activity.
     * Otherwise it stores the detail and rebuilds the screen in a fixed order: initView sets etNum
     * to minCount before initBulkBuy attaches the text watcher, and setNumberForBuy needs listNum,
     * which initView creates.
     */
    private void init(CourseDetail courseDetail) {
        if (courseDetail == null) {
            RepositoryFactory.getLoginContext(context).toBuyCourseAct(context, 0, isPuk, intentParams);
            getActivity().finish();
        } else {
            this.courseDetail = courseDetail;
            // minCount can only grow. For example, firstBuyFlagNum 5 raises it from 1 to 5, and a
            // later detail with 2 leaves it at 5.
            minCount = Math.max(courseDetail.getFirstBuyFlagNum(), minCount);
            String title;
            // Goods type 2 gets the annual-course titles. Other types get the course, point or
            // redeem-code title. The point title is only reachable when isPuk is true.
            if (this.courseDetail.getGoodsType() == 2) {
                if (!isPuk) {
                    title = "购买年课";
                } else {
                    title = "送好友博雅年课";
                }
            } else {
                if (!isPuk) {
                    title = "购买课程";
                } else if (this.courseDetail.isBuyPoint()) {
                    title = "购买点数";
                } else {
                    title = "购买兑换码";
                }
            }

            binding.titleContent.setText(title);

            initView();
            initListener();

            initBulkBuy();

            setNumberForBuy(this.courseDetail.getCardPackRules());
            // The point-purchase case is detected by comparing the chosen title string, so the
            // title text and this check must stay the same.
            if (title.equals("购买点数")) {
                ProgressBarDialog.show(_this);
                checkEnrollStatus();
            }
        }
    }

    private void initListener() {
        binding.rlBack.setOnClickListener(v -> getActivity().finish());
        // Each payment row clears all four check marks through resetSelect, marks its own, records
        // its payMethod code and enables the buy button.
        binding.layoutWechatPay.setOnClickListener(v -> {
            resetSelect();
            binding.ivWechatSelect.setSelected(true);
            payMethod = 0;
            binding.tvBtnBuy.setEnabled(true);
        });
        binding.layoutAliPay.setOnClickListener(v -> {
            resetSelect();
            binding.ivAliSelect.setSelected(true);
            payMethod = 1;
            binding.tvBtnBuy.setEnabled(true);
        });
        binding.layoutPayForCompany.setOnClickListener(v -> {
            resetSelect();
            binding.ivCompanySelect.setSelected(true);
            payMethod = 3;
            binding.tvBtnBuy.setEnabled(true);
        });
        binding.layoutFriendPay.setOnClickListener(v -> {
            resetSelect();
            binding.ivFriendSelect.setSelected(true);
            payMethod = 8;
            binding.tvBtnBuy.setEnabled(true);
        });
        binding.tvBtnBuy.setOnClickListener(v -> {
            // FastClickUtil throttles repeated taps so that one burst of taps creates at most one
            // order.
            if (FastClickUtil.isFastClick()) {
                return;
            }
            AliDataHubUtil.report("CLICK_COMFIRM_BUY", "user", "点击 \"确定购买\"",
                    "/course/res?course_id=" + courseDetail.getCourseId());
            toPayMoney();
            AliDataHubUtil.makeChannelParams(getActivity().getIntent())
                    .setConventional("BUY_CODE_PAGE", "CLICK", "PAY_CONFIRM", "")
                    .setP_6_click_target_value("确认支付")
                    .putP_25_params(MapUtil.getInstance().put("goods_id", String.valueOf(skuId))
                            .put("buy_type", getBuyType()).put("activity_id", "app").end())
                    .post();
        });
        // Makes the Wechat row the default choice each time the listeners are installed.
        binding.layoutWechatPay.performClick();

        binding.tvRight.setOnClickListener(v -> {
            WebViewActivity.open(getActivity(), ConstantUrl.myRedeemCode.url());
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("COURSE_GIFT")
                    .setP_3_act_class("CLICK")
                    .setP_8_evt_name("买赠记录")
                    .setP_5_click_target("BUY_GET_RECORD")
                    .setP_25_params(MapUtil.getInstance()
                            .put("course_id", String.valueOf(courseDetail.getCourseId()))
                            .end())
                    .post();
        });
    }

    /**
     * Runs the checks that come before the order: Wechat pay needs the app to be installed. The
     * quantity, with minCount as the fallback, and any chosen invoice id are put into intentParams
     * so that later screens receive them. When isPuk is false and the user already has access to
     * the course (getIsHasCourseAuth equals 1), a toast is shown and no order is placed.
     */
    private void toPayMoney() {
        //购买需要的操作
        if (payMethod == 0) {
            boolean isHaveWechat = WechatShare.isInstalledWechat(_this);
            if (!isHaveWechat) {
                //没安装微信
                ToastUtil.showToast(context, "请先安装微信");
                return;
            }
        }

        // intentParams may be null when the fragment was opened without extras, so it is created
        // here before anything is put into it.
        if (intentParams == null) {
            intentParams = new Bundle();
        }

        intentParams.putInt("goodsTotal", StringUtils.toInt(binding.etNum.getText().toString(), minCount));

        if (!StringUtils.isEmpty(billId)) {
            intentParams.putString("billId", billId);
        }

        if (isPuk) {
            payByDifferentPayMethod();
        } else {
            if (courseDetail.getIsHasCourseAuth() == 1) {
                //拥有课程权限
                ToastUtil.showToast(context, "你已购买此课程，无需再次购买");
            } else {
                payByDifferentPayMethod();
            }
        }
    }

    /**
     * Clears the check marks on all four payment rows so that only one row looks selected.
     */
    private void resetSelect() {
        binding.ivAliSelect.setSelected(false);
        binding.ivWechatSelect.setSelected(false);
        binding.ivCompanySelect.setSelected(false);
        binding.ivFriendSelect.setSelected(false);
    }

    /**
     * Lowest quantity allowed. It starts at 1 and is raised by init to the detail's first-buy
     * count.
     */
    private int minCount = 1;

    private void initView() {

        //获取课程主题
        getThemeList(detail);

        binding.etNum.setText(String.valueOf(minCount));
        listNum = new ArrayList<>();


        // The invoice dialog is opened with the current total from getPriceCount. Its callback
        // keeps billId and billType, and toPayMoney and payMoneyFinal later use billId.
        binding.rlBill.setOnClickListener(v -> {

            AliDataHubUtil.report("CLICK_WRITE_RECEIPT", "user", "点击开票信息",
                    "/course/res?course_id=" + courseDetail.getCourseId());

            new MakeBillDialog().setTopMargin(activityTopMargin)
                    .setUrl(ConstantUrl.addInvoiceCommon.put("isfrom", "app")
                            .put("payMoney", getPriceCount())
                            .put("courseId", courseDetail.getCourseId())
                            .put("goodsId", courseDetail.getId())
                            .url())
                    .setCallback((billId, billType, billInfo) -> {
                        this.billId = billId;
                        this.billType = billType;
                        binding.tvBillInfo.setText(billInfo + "");
                    }).show(getChildFragmentManager(), "bill");
        });

        if (courseDetail != null) {
            binding.tvCourseTitle.setText(courseDetail.getGoodsName());

            binding.tvCourseDesc.setText(courseDetail.getCourseSubtitle());

            SpannableStringBuilder dollar = StringUtils.formatPrice(courseDetail.getSalePrice());

            // The promotion price applies only when it is positive and the purchase is either a
            // normal purchase or a point purchase. setPriceCount, payByDifferentPayMethod and
            // getTotalPrice use the same condition, so all four must change together.
            if (courseDetail.getPromotionPrice() > 0 && (!isPuk || courseDetail.isBuyPoint())) {
                binding.tvDollar.setDrawLine(true);
                binding.tvDollarDiscount.setVisibility(View.VISIBLE);
                SpannableStringBuilder dollarDiscount = StringUtils.formatPrice(courseDetail.getPromotionPrice(), 1f);
                binding.tvDollarDiscount.setText(dollarDiscount);
            } else {
                binding.tvDollarDiscount.setVisibility(View.GONE);
            }

            binding.tvDollar.setText(dollar);

            setPriceCount(minCount);

            GlideUtils.getInstance(context).setImage(courseDetail.getCourseImgUrl()).setRoundTransformation(10)
                    .setPlaceholder(R.drawable.ic_default_square).setError(R.drawable.ic_default_square)
                    .into(binding.ivCourse);
        }

        // The web view cache is cleared before new HTML is loaded, so the description does not
        // show stale content.
        WebTools.clearCache(getActivity(), binding.webview, "coursebuy");
        WebTools.initWebViewWithHtmlText(getActivity(), binding.webview);

        // Gift mode (isPuk true) shows the receive description. Otherwise the text is replaced by
        // the goods description and the heading changes to match.
        String html = "<html>" + courseDetail.getGoodsReceiveDesc() + "</html>";
        if (!isPuk) {
            binding.tvBuyExplain.setText("购课说明");
            html = "<html>" + courseDetail.getGoodsDesc() + "</html>";
        } else {
            binding.tvBuyExplain.setText("赠送说明");
        }
        binding.webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

    }

    //标识没有支付
    private boolean _isClickNotBuy = false;

    @Override
    public void getOrderSuccess(OrderStatus orderStatus, String orderNo) {
        hideProgressBar();
        this.orderNo = orderNo;
        if (orderStatus.getOrderStatus() == 2) {
            Bundle bundle = orderStatus.getIntentParams(intentParams);
            bundle.putInt("topMargin", activityTopMargin);
            RepositoryFactory.getLoginContext(context).toBuySuccessed(context,
                    StringUtils.toInt(orderStatus.getGoodsId(), 0), orderStatus.getOrderNo(),
                    isPuk ? 2 : 1, bundle);
            getActivity().finish();
        } else if (orderStatus.getOrderStatus() == 1) {
            //等待支付 --- 跳转支付处理中界面
            ARouter.getInstance().build("/base/main/pay/PaymentProcessStatusActivity")
                    .withString("orderFee", String.valueOf(orderStatus.getOrderFee()))
                    .withString("orderNo", orderNo)
                    .withInt("orderId", orderId)
                    .withBoolean("isPuk", isPuk)
                    .withBundle("intentParams", intentParams)
                    .withBoolean("isPopBuy", activityTopMargin > 0 ? true : false)
                    .navigation();

            getActivity().finish();
        } else {
            showBuyFailDialog();
        }
    }

    @Override
    public void getOrderFail(RxError e) {
        hideProgressBar();
        showBuyFailDialog();
    }

    /**
     * 显示支付失败弹窗
     */
    private void showBuyFailDialog() {
        // After the user has chosen the "later" button once, the next unknown or failed status
        // closes the activity instead of asking again. The "again" button re-queries without
        // setting the flag, so the dialog can keep coming back.
        if (_isClickNotBuy) {
            getActivity().finish();
        } else {
            CustomDialog.newInstance().
                    setTitle(getString(R.string.have_you_pay))
                    .setMessage(getString(R.string.query_order_fail))
                    .setNegativeButton(getString(R.string.query_order_later),
                            v -> {
                                _isClickNotBuy = true;
                                showProgressBar();
                                // Re-queries the last orderNo. The answer comes back through
                                // getOrderSuccess or getOrderFail.
                                viewModel.getOrderStatus(orderNo);
                            })
                    .setPositiveButton(getString(R.string.query_order_again),
                            v -> {
                                showProgressBar();
                                viewModel.getOrderStatus(orderNo);
                            })
                    .show(getChildFragmentManager(), "");
        }
    }


    /**
     * With isPuk true the stepper buttons and typing are enabled. Otherwise the quantity is locked
     * at the value set by initView and the buttons are dimmed to 0.4.
     */
    private void initBulkBuy() {
        if (isPuk) {
            /**
             * 支持批量购买
             */
            binding.tvSubtraction.setAlpha(1f);
            binding.tvAdd.setAlpha(1f);
            binding.tvSubtraction.setSelected(true);
            binding.tvAdd.setSelected(true);
            binding.tvSubtraction.setOnClickListener(v -> addOrSubtraction(-1, true));
            binding.tvAdd.setOnClickListener(v -> addOrSubtraction(1, false));
            binding.etNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty field counts as 0 in the matching step.
                    resetStatus();
                    matchBuyNum(StringUtils.isEmpty(s.toString()) ? 0 : StringUtils.toInt(s.toString().trim(), 0));

                    // When addOrSubtraction rewrites the text itself it sets isFixInputText first,
                    // so the watcher skips one round here. Without the flag, each corrected
                    // setText would call addOrSubtraction again.
                    if (isFixInputText) {
                        isFixInputText = false;
                    } else {
                        addOrSubtraction(0, false);
                    }
                }
            });

        } else {
            /**
             * 不支持批量购买
             */
            binding.tvSubtraction.setClickable(false);
            binding.tvSubtraction.setSelected(false);
            binding.tvAdd.setClickable(false);
            binding.tvAdd.setSelected(false);
            binding.etNum.setEnabled(false);
            binding.etNum.setFocusable(false);
            binding.etNum.setFocusableInTouchMode(false);
            binding.tvSubtraction.setAlpha(0.4f);
            binding.tvAdd.setAlpha(0.4f);
        }

    }

    private void matchBuyNum(int number) {
        if (listNum.contains(number)) {
            listNum.indexOf(number);
        }
    }

    /**
     * 获取最终的价格
     *
     * @return
     */
    private String getPriceCount() {
        // _countPrice is divided by 100 and rounded half-up to two places. For example, 1990
        // becomes "19.90" and 12345 becomes "123.45".
        BigDecimal decimal = new BigDecimal(_countPrice);
        BigDecimal decimal1 = decimal.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
        DecimalFormat decimalFormat = new DecimalFormat("0.00#");
        return decimalFormat.format(decimal1);
    }


    private void setPriceCount(int num) {
        // The price uses the same promotion rule as initView and is multiplied by the quantity.
        // For example, a promotion price of 9900 and a quantity of 3 give 29700, which is stored
        // in _countPrice and shown formatted.
        BigDecimal price = new BigDecimal(courseDetail.getPromotionPrice() > 0 && (!isPuk || courseDetail.isBuyPoint()) ? courseDetail.getPromotionPrice() : courseDetail.getSalePrice());
        BigDecimal number = new BigDecimal(num);

        BigDecimal result = price.multiply(number);
        _countPrice = result.intValue();

        SpannableStringBuilder dollar = StringUtils.formatPrice(result.intValue());
        binding.tvCountPrice.setText(dollar);
    }

    /**
     * Set right before addOrSubtraction rewrites etNum, and cleared by the text watcher when that
     * rewrite reaches it.
     */
    private boolean isFixInputText = false;

    /**
     * number is -1 or 1 for the stepper buttons and 0 for a re-check after typing. Only the minus
     * button (isMinNum true) raises the count to minCount, and any count above maxCount is cut to
     * 500. When typing gives text that already matches the number, such as "12", only the price is
     * updated. Text like "05" fails the length test (5 is below 10 but the text is 2 long), so the
     * field is rewritten to "5".
     */
    private void addOrSubtraction(int number, boolean isMinNum) {
        String text = binding.etNum.getText().toString();
        int count = StringUtils.toInt(text, 0);
        count += number;
        if (count < minCount && isMinNum) {
            count = minCount;
        } else {
            if (count > maxCount) {
                count = maxCount;
            } else {
                // 输入内容无需修正时只更新价格
                if (number == 0 && (count >= 10 || text.length() <= 1) && (count >= 1000 || text.length() <= 3)) {
                    setPriceCount(count);
                    return;
                }
            }
        }
        // Dims the minus button at or below minCount and the plus button at or above maxCount.
        // Both are restored only when the count is strictly between the two limits.
        if (count <= minCount) {
            binding.tvSubtraction.setAlpha(0.4f);
        } else {
            if (count >= maxCount) {
                binding.tvAdd.setAlpha(0.4f);
            } else {
                binding.tvSubtraction.setAlpha(1f);
                binding.tvAdd.setAlpha(1f);
            }
        }
        setPriceCount(count);
        isFixInputText = true;
        String content = String.valueOf(count);
        // The cursor is moved to the end after the rewrite, so further typing adds to the number.
        binding.etNum.setText(content);
        binding.etNum.setSelection(content.length());

    }

    /**
     * 发票绑定
     *
     * @param billId  发票Id
     * @param orderNo 订单单号
     */
    public static void bindBill(int billId, String orderNo) {
        // Runs on the io scheduler with the application object rather than the fragment. Both
        // callbacks are empty, so the outcome of binding the invoice does not affect the purchase
        // flow.
        RepositoryFactory.getEnterpriseRepo(BaseApplication._application)
                .applyOrderBille(billId, orderNo)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<String>() {
                               @Override
                               public void onFail(RxError e) {
                               }

                               @Override
                               public void onSuccess(String data) {
                               }
                           }
                );
    }

    private void payByDifferentPayMethod() {
        final int courseId = courseDetail.getCourseId();
        final int coursePrice = courseDetail.getPromotionPrice() > 0 && (!isPuk || courseDetail.isBuyPoint()) ? courseDetail.getPromotionPrice() : courseDetail.getSalePrice();
        final int goodsId = courseDetail.getId();
        // A quantity below minCount, or text that cannot be read as a number, is raised to
        // minCount and written back to etNum. In gift mode that setText runs the watcher, so
        // _countPrice is recomputed before realFee reads it.
        final int goodsTotal = StringUtils.toInt(binding.etNum.getText().toString(), minCount) >= minCount ? StringUtils.toInt(binding.etNum.getText().toString(), minCount) : minCount;
        binding.etNum.setText(String.valueOf(goodsTotal));
        final int goodsType;

        // Order goods type: type-2 goods send 7 in gift mode and 6 otherwise, and other goods send
        // 1 in gift mode and 2 otherwise.
        if (courseDetail.getGoodsType() == 2) {
            goodsType = isPuk ? 7 : 6;
        } else {
            goodsType = isPuk ? 1 : 2;
        }


        final int mainBannerId = bannerList != null && !bannerList.isEmpty() ? bannerList.get(position).getId() : 0;
        final int realFee = _countPrice;

        final int tradeWay = payMethod;
        /**
         * 分享给好友
         */
        if (tradeWay == 8) {

            DialogFriendPay pay = DialogFriendPay.Companion.newInstance(realFee, goodsTotal, courseDetail);

            pay.setShareListener(new DialogFriendPay.ShareForFriendListener() {
                @Override
                public void onShareToFriendClick() {
                    // num and goodsNum both receive goodsTotal.
                    payMoneyFinal(courseId, coursePrice, goodsId, goodsTotal, goodsType, realFee, tradeWay, goodsTotal, bannerList != null && !bannerList.isEmpty() ? bannerList.get(position).getId() : 0);
                }
            });
            pay.show(getChildFragmentManager(), "dialogFriendPay");

        } else { //非分享给朋友的方式

            payMoneyFinal(courseId, coursePrice, goodsId, goodsTotal, goodsType, realFee, tradeWay, goodsTotal, mainBannerId);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 下单
     *
     * @param courseId  课程id
     * @param price     课程价格
     * @param goodsId   商品id
     * @param num       购买数量
     * @param goodsType 商品类型
     * @param realFee   真实金额
     * @param tradeWay  支付方式
     * @param goodsNum  商品数量
     * @param bannerId  bannerId
     */
    private void payMoneyFinal(final int courseId, final int price, final int goodsId,
                               final int num, final int goodsType, final int realFee,
                               final int tradeWay, final int goodsNum, final int bannerId) {
        showProgressBar();
        // Without a chosen company the order is sent with company id -1 and an empty name.
        viewModel.getThemPaidOrderInfo(buyWithCompany == null ? -1 : buyWithCompany.getCompanyId(),
                buyWithCompany == null ? "" : buyWithCompany.getCompanyName(), courseId, price,
                goodsId, num, null,
                goodsType, realFee, tradeWay,
                bannerId, new ResponseObserver<OrderModel>() {
                    @Override
                    public void onSuccess(OrderModel data) {
                        hideProgressBar();
                        int billIdInt = TextUtils.isEmpty(billId) ? 0 : StringUtils.toInt(billId, 0);
                        // A null response is replaced by an empty OrderModel, so the orderNo and
                        // payFee reads below still run.
                        if (data == null) {
                            data = new OrderModel();
                        }
                        CourseBuyFragmentType03.this.orderNo = data.getOrderNo();

                        // The invoice is bound only when billId reads as a nonzero number.
                        if (billIdInt != 0) {
                            bindBill(billIdInt, data.getOrderNo());
                        }

                        // The branch uses the payMethod field, not the tradeWay argument. Friend
                        // pay shares a payment link, company pay opens the company helper page and
                        // finishes, and any other method goes to the pay screen.
                        if (payMethod == 8) {
                            shareUrl(data.getOrderNo());
                        } else if (payMethod == 3) {
                            WebViewActivity.open(_this, ConstantUrl.companyHelper
                                    .put("orderNo", data.getOrderNo())
                                    .put("price", data.getPayFee())
                                    .put("halfBuy", activityTopMargin > 0 ? 2 : 1).url(), activityTopMargin > 0 ? "popbuy" : null);
                            getActivity().finish();
                        } else {
                            RepositoryFactory.getLoginContext(context).toPayAct(getActivity(), data, tradeWay, isPuk, intentParams, null);
                        }
                    }

                    @Override
                    public void onFail(RxError e) {
                        hideProgressBar();
                        ToastUtil.showToast(context, e.getMes());
                    }
                });
    }

    private void shareUrl(String orderNo) {
        // The course image is downloaded first and its bytes are used as the share thumbnail. If
        // the download fails, a toast is shown and nothing is shared.
        DownloadPicUtil.downloadSharePic(context, courseDetail.getCourseImgUrl(), DownloadPicUtil.SharePicType.shareH5, new DownloadPicUtil.DownloadListener() {
            @Override
            public void onDownloadSuccess(byte[] bytes) {
                WechatShare.newInstance().shareUrl(context, ConstantUrl.payByFriend.put("orderNo", orderNo).url(),
                        "我在博雅园购买了一门好课，请你帮我付个款吧",
                        courseDetail.getGoodsName(), bytes, 0);
            }

            @Override
            public void onDownloadFailed() {
                ToastUtil.showToast(context, "下载图片失败");
            }
        });
    }


    private void setNumberForBuy(List<Integer> list) {
        // Preset counts are used only in gift mode with a non-empty rule list. Otherwise listNum
        // stays as the empty list from initView.
        if (list.size() == 0 || !isPuk) {
            return;
        }
        listNum.clear();
        listNum.addAll(list);

        int index;
        for (index = 0; index < listNum.size(); index++) {
            int number = listNum.get(index);
            TextView textView = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ScreenUtil.dip2px(context, 35), 1);
            params.setMargins(ScreenUtil.dip2px(context, 4), ScreenUtil.dip2px(context, 4), ScreenUtil.dip2px(context, 4), ScreenUtil.dip2px(context, 4));
            textView.setLayoutParams(params);
            textView.setBackgroundResource(R.drawable.bg_btn_buy_num);
            textView.setTextColor(ContextCompat.getColorStateList(context, R.color.color_buy_number));
            textView.setText(number + "份");
            textView.setGravity(Gravity.CENTER);
            // A preset count is applied by setting etNum, so it goes through the same watcher
            // checks and price update as typed input.
            textView.setOnClickListener(v -> binding.etNum.setText(String.valueOf(number)));
        }
        matchBuyNum(StringUtils.isEmpty(binding.etNum.getText().toString()) ? 0 : StringUtils.toInt(binding.etNum.getText().toString().trim(), 0));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is checked before the web view is destroyed, because this method may run when
        // binding is null.
        if (binding != null) {
            WebTools.destroyWebView(binding.webview);
        }
    }

    /**
     * Uses the same price rule as setPriceCount. Text that cannot be read counts as quantity 0, so
     * the result is "0".
     */
    private String getTotalPrice() {
        int num = StringUtils.toInt(binding.etNum.getText().toString(), 0);
        BigDecimal total = new BigDecimal(courseDetail.getPromotionPrice() > 0 && (!isPuk || courseDetail.isBuyPoint()) ? courseDetail.getPromotionPrice() : courseDetail.getSalePrice()).multiply(new BigDecimal(num));
        return String.valueOf(total.intValue());
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event == null) {
            return;
        }
        // Codes 3003, 3004 and 3005 always close the activity. Code 3102 closes it only in pop-buy
        // mode.
        if ((activityTopMargin > 0 && event.getCode() == 3102) || event.getCode() == 3004
                || event.getCode() == 3003 || event.getCode() == 3005) {
            getActivity().finish();
            return;
        }
        // Code 3364 carries an order number in its body and opens the theme screen for that order
        // with the course title.
        if (event.getCode() == 3364) {
            String OrderNO = (String) event.getMessageBody();
            Intent intent = new Intent(_this, GoodsThemeActivity.class);
            intent.putExtra("orderNo", OrderNO);
            intent.putExtra("courseTitle", courseDetail.getGoodsName());
            startActivity(intent);
        }
    }

    private void initChooseCompanyView(CompanyBean info) {

    }

    private void initChooseCompanyView_tips() {

    }

    private void reportPayErrorPop(String info) {

    }

    private void resetStatus() {
    }


}

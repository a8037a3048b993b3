/*
 * Shows the page confirming a paid order or a free course claim. loadParas reads the course, goods
 * and order data from the Intent into fields, plus an optional "params" bundle. onCreate and the
 * helpers below read those fields. onCreate posts two bus events and reports a page-enter event.
 * It then builds either a compact overlay, when the bundle carries a positive topMargin, or the
 * full page with status-bar styling, price or free-claim texts and an order-detail link.
 */
package com.syremex.base.pay.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.ActivityBuysuccessBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.ReceraveSuccessModel;
import com.syremex.base.model.order.OrderStatus;
import com.syremex.base.model.order.RedeemCode;
import com.syremex.base.pay.activityviewmodel.BuySucessedViewModel;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.widget.dialog.CopyPukDialog;

import java.util.ArrayList;

/**
 * 学员购课成功确认页
 */
public class BuySuccessedActivity extends BaseActivity<ActivityBuysuccessBinding, BuySucessedViewModel> {

	/**
	 * Optional bundle under the "params" extra; supplies the button text and URL, gift code data
	 * and topMargin, and stays null when the caller sends none.
	 */
	private Bundle intentParams;//来源页的参数

	private int courseId; //课id
	private String goodsId;//商品id
	private boolean isPuk;//购课 或使用puk
	/**
	 * Order fee, 0 when no order was passed; any value at or below 0 is shown as a free claim
	 * rather than a payment.
	 */
	private int price; //订单金额
	private OrderStatus order;

	private int codeNum;      // 赠送码数量
	private ArrayList<RedeemCode> redeemCodes;

	private String imgUrl;

	private int orderStatus;//订单状态
	/**
	 * Top padding in pixels for the overlay layout; a positive value switches onCreate to the
	 * compact branch, 0 keeps the full page.
	 */
	private int activityTopMargin;//活动页

	private boolean isVipCourse;
	private String orderNo;
	private String button;
	private String buttonUrl;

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
	 * 初始化UI
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBusUtils.post(new MessageEvent<>(3030));
		EventBusUtils.post(new MessageEvent<>(isPuk ? 3003 : 3004));

		//阿里大数据上报
		AliDataHubUtil.makeChannelParams(getIntent())
				.setP_4_current_page("PAY_SUCCESS_PAGE")
				.setP_3_act_class("ENTER")
				.putP_25_params(MapUtil.getInstance()
						.put("goods_id", goodsId)
						.put("buy_type", getOrderType())
						.put("activity_id", "app")
						.end())
				.post();

		// Overlay mode hides the back arrow and turns the right icon into a close button. A tap
		// anywhere on the root also closes the page. The early return skips the status-bar setup,
		// initView and initListener, so only initUI_style_notFullScreen sets the texts.
		if (activityTopMargin > 0) {
			binding.titleBar.imgBack.setVisibility(View.GONE);
			binding.titleBar.ivBarRight.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			int padding = ScreenUtil.dip2px(_this, 12);
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.titleBar.ivBarRight.getLayoutParams();
			params.rightMargin = 0;
			// With 12dp padding the icon view becomes 48dp square, leaving 24dp inside for the
			// close drawable; requestLayout applies the changed size.
			params.width=params.height = 4*padding;
			binding.titleBar.ivBarRight.requestLayout();
			binding.titleBar.ivBarRight.setPadding(padding,padding,padding,padding);
			binding.titleBar.ivBarRight.setImageResource(R.drawable.ic_close_black);
			binding.titleBar.ivBarRight.setOnClickListener(v->finish());

			binding.rlRoot.setPadding( 0,activityTopMargin,0,0);
			binding.rlRoot.setOnClickListener(v->finish());

			initUI_style_notFullScreen();

			return;
		}

		// Full-page mode: white status bar with dark icons, then the free or paid texts, then the
		// title back handler.
		mImmersionBar = ImmersionBar.with(this)
				.fitsSystemWindows(true)
				.statusBarColor(R.color.white)
				.statusBarDarkFont(true,0.5f);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		mImmersionBar.init();
		setTheme(R.style.AppTheme);

		initView();
		if (redeemCodes != null && redeemCodes.size() > 0) {
			initRecycleView();
		}
		initQrcode();
		initListener();
	}

	@Override
	public void initWindow() {
		// 窗口样式在 onCreate 中设置
	}

	/**
	 * 上报用的购买类型
	 */
	private String getOrderType() {
		// Order type is checked before isPuk, so a type 7 order reached through a redeem code
		// still reports 团购年卡.
		if (order != null && order.getOrderType() == 6) {
			return "年卡";
		}
		if (order != null && order.getOrderType() == 7) {
			return "团购年卡";
		}
		if (isPuk) {
			return "兑换码";
		} else {
			return "课程";
		}
	}

	/**
	 * 获取传递过来看的参数
	 */
	@Override
	protected void loadParas() {
		super.loadParas();
		courseId = getIntent().getIntExtra("courseId", 0);
		goodsId = getIntent().getStringExtra("goodsId");
		isPuk = getIntent().getBooleanExtra("isPuk", false);
		order = (OrderStatus) getIntent().getSerializableExtra("orderStatus");
		// Each order-derived field falls back to 0 or an empty string when no order extra is
		// present, so a missing order renders as a free claim.
		orderStatus = (order != null) ? order.getOrderStatus() : 0;
		price = (order != null) ? order.getOrderFee() : 0;
		imgUrl = (order != null) ? order.getReceiveSuccessImageUrl() : "";
		isVipCourse = (order != null) && (order.getOrderType() == 6 || order.getOrderType() == 7);
		orderNo = (order != null) ? order.getOrderNo() : "";
		intentParams = getIntent().getBundleExtra("params");
		if (intentParams != null) {
			button = intentParams.getString("button");
			buttonUrl = intentParams.getString("buttonUrl");
			codeNum = intentParams.getInt("giveCodeNum");
			redeemCodes = (ArrayList<RedeemCode>) intentParams.getSerializable("giveCodeList");
			// topMargin defaults to 0 when the key is absent, which keeps the full-page layout.
			activityTopMargin = intentParams.getInt("topMargin", 0) ;
		}
	}

	/**
	 * 查看订单详情
	 */
	private void toOrderDetail() {

		// Opens the order detail with the order number, goodsId as skuId and the order status as
		// type.
		ConstantUrl.orderDetail
				.put("orderNo", orderNo)
				.put("skuId", goodsId)
				.put("type", orderStatus)
				.open(_this);
		// Finishing here drops the success page, so back from order detail does not return to it.
		finish();
	}



	private void initUI_style_notFullScreen() {
		// The overlay never offers the order-detail link, paid or free.
		binding.tvOrderDetail.setVisibility(View.GONE);

		if (price <= 0) { //免费课
			binding.titleBar.titleContent.setText("领取成功");
			binding.tvSuccess.setText("课程领取成功");
			binding.tvPrice.setVisibility(View.GONE);
		} else {
			binding.titleBar.titleContent.setText("支付成功");
			binding.tvPrice.setText(StringUtils.formatPrice(price));
		}
	}

	/**
	 * 设置UI交互
	 */
	private void initView() {
		// For a free claim, price and order link are hidden and the button data comes later from
		// getCourseRefundRule. For a paid order, the button and buttonUrl come from the params
		// bundle and are null when that bundle was absent.
		if (price <= 0) { //免费课
			binding.titleBar.titleContent.setText("领取成功");
			binding.tvSuccess.setText("课程领取成功");
			binding.tvPrice.setVisibility(View.GONE);
			binding.tvOrderDetail.setVisibility(View.GONE);
			getCourseRefundRule();
		} else {
			binding.titleBar.titleContent.setText("支付成功");
			binding.tvPrice.setText(StringUtils.formatPrice(price));
			binding.tvOrderDetail.setVisibility(View.VISIBLE);
			binding.tvOrderDetail.setOnClickListener(v -> toOrderDetail());
			updateButton(button, buttonUrl);
		}
	}

	private void initRecycleView() {
	}

	private void initQrcode() {
	}


	private void initListener() {
		binding.titleBar.rlBack.setOnClickListener(view -> onBackPressed());
	}

	/**
	 * 课程退款规则
	 */
	private void getCourseRefundRule() {
		// goodsId is parsed as an int with 0 as the fallback; a failed request leaves the page as
		// it is.
		viewModel.getCourseRefundRule(StringUtils.toInt(goodsId, 0),
				new ResponseObserver<ReceraveSuccessModel>() {
					@Override
					public void onSuccess(ReceraveSuccessModel entity) {
						updateButton(entity.getCoursePaySuccessButton(), entity.getCoursePaySuccessURL());
					}

					@Override
					public void onFail(RxError error) {
					}
				});
	}

	private void updateButton(String button, String url) {
	}

	@Override
	public void onBackPressed() {
		// In full-page mode back goes to the home screen before finishing; in overlay mode it only
		// closes this page. The title back button also comes here.
		if(activityTopMargin<=0) {
			RepositoryFactory.getLoginContext(context).toHomeAct(context);
		}
		finish();
	}


	/**
	 * 显示兑换码 - 复制兑换码
	 */
	private void showCopyPukDialog(String puk, String name, int price) {
		// Shows the code, course name and price in a dialog tagged "sharePuk".
		CopyPukDialog.newInstance()
				.setPuk(puk).setCourse(name).setPrice(price)
				.show(getSupportFragmentManager(), "sharePuk");
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}

/*
 * Lets the user type or receive a redeem code and redeem it in steps. The confirm button is
 * enabled only for 8 to 15 characters and sends the trimmed code to viewModel.checkCode. The view
 * model answers through the UseCodeListener callbacks. A check result of 0 stores the sku id and
 * code, asks for confirmation, then checks enrollment. If the user is enrolled, the code is used
 * at once; otherwise an enrollment web page opens and a RESULT_OK return triggers the use.
 * onUseSuccessed opens the success page and closes this one.
 */
package com.syremex.base.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.ActivityUsePukBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.CheckEnrollStatusInfo;
import com.syremex.base.model.order.CheckPukListModel;
import com.syremex.base.model.order.CheckPukModel;
import com.syremex.base.pay.activityviewmodel.UsePukViewModel;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.PhoneDialog;

/**
 * 使用兑换码
 */
public class UsePukActivity extends BaseActivity<ActivityUsePukBinding, UsePukViewModel>
		implements UsePukViewModel.UseCodeListener {

	/**
	 * Sku id from the last accepted check, read by checkEnroll.
	 */
	private int id;
	/**
	 * Code passed in the "puk" extra, used only to prefill the input.
	 */
	private String _puk;
	/**
	 * Code accepted by the last check; checkEnroll and onActivityResult redeem this value, not the
	 * current input text.
	 */
	private String puk;
	/**
	 * Ties the enrollment web page result back to onActivityResult.
	 */
	private int requestCode=3;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_use_puk;
	}

	@Override
	protected UsePukViewModel createViewModel() {
		return new UsePukViewModel(this, this);
	}

	@Override
	protected int getVariableId() {
		return BR.use_puk;
	}

	@Override
	public void initWindow() {
		super.initWindow();
		mImmersionBar.init();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initView();
		_puk = getIntent().getStringExtra("puk");
		if (!StringUtils.isEmpty(_puk)) {
			// setText fires the TextWatcher, so a prefilled code of valid length enables confirm
			// at once; the cursor is placed at the end.
			binding.etPuk.setText(_puk);
			binding.etPuk.setSelection(_puk.length());
		}


		//阿里大数据上报
		AliDataHubUtil.makeChannelParams(getIntent())
				.setP_4_current_page("CODE_PAGE")
				.setP_3_act_class("ENTER")
				.putP_25_params(MapUtil.getInstance()
						.put("activity_id", "app")
						.end())
				.post();
	}


	private void initView() {
		binding.titleBar.titleContent.setText(getResources().getString(R.string.use_puk_title));
		binding.titleBar.rlBack.setOnClickListener(view -> finish());

		binding.etPuk.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Bounds are inclusive and count untrimmed text: "ABCD1234 " has 9 characters and
				// enables confirm, but 8 are sent.
				binding.tvConfirm.setEnabled(editable.length() >= 8 && editable.length()<=15);
			}
		});

		binding.tvConfirm.setOnClickListener(view -> {
			String code = binding.etPuk.getText().toString().trim();

			// The result arrives in onCheckSuccessed or onFailed.
			viewModel.checkCode(code);
		});
	}

	/**
	 * Called by the view model to show or hide the loading indicator around its requests.
	 */
	@Override
	public void progressBarState(boolean isShow) {
		if (isShow) {
			showProgressBar();
		} else {
			hideProgressBar();
		}
	}

	/**
	 * 检查报名表
	 */
	private void checkEnroll() {
		showProgressBar();
		// If the user is already enrolled the code is used directly. Otherwise the enrollment form
		// opens for a result, and redemption waits for onActivityResult. On failure only the error
		// text is shown.
		viewModel.checkEnrollStatus(id, 1,
				new ResponseObserver<CheckEnrollStatusInfo>() {
					@Override
					public void onSuccess(CheckEnrollStatusInfo info) {
						hideProgressBar();
						if (info.isStatus()) { //已报名
							viewModel.useCode(puk);
						} else {  //去报名
							WebViewActivity.open(_this, info.getEnrollFormUrl(), null, requestCode);
						}
					}

					@Override
					public void onFail(RxError error) {
						hideProgressBar();
						ToastUtil.showToast(_this, error.getMes());
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK from the enrollment request redeems; a cancel leaves the code unused
		// until the user confirms again.
		if (requestCode == this.requestCode && resultCode == RESULT_OK) {
			viewModel.useCode(puk);
		}
	}

	/**
	 * 检测兑换码成功后展示状态
	 */
	@Override
	public void onCheckSuccessed(CheckPukModel code, String puk) {
		// id and puk are stored before the dialog because checkEnroll and onActivityResult read
		// them after confirmation.
		if (code.getCode() == 0) {
			id = code.getSkuId();
			this.puk = puk;
			CustomDialog.newInstance()
					.setTitle("请核对你的兑换课程")
					.setMessage(code.getSkuName())
					.setNegativeButton("我再想想", null)
					.setPositiveButton("确定兑换", 5, v->{
						//点击确定兑换 阿里大数据上报
						AliDataHubUtil.makeChannelParams(getIntent())
								.setP_4_current_page("CODE_PAGE")
								.setP_3_act_class("CLICK")
								.setP_5_click_target("RECODE")
								.setP_6_click_target_value("确认兑换")
								.putP_25_params(MapUtil.getInstance()
										.put("activity_id", "app")
										.put("goods_id", String.valueOf(code.getSkuId()))
										.end())
								.post();

						checkEnroll();
					})
					.show(getSupportFragmentManager(), "puk_status");
		} else if (code.getCode() == 21000) {  //无效码
			SpannableStringBuilder builder = new SpannableStringBuilder("无法找到对应课程，请核对兑换码是否正确。\n例如:");
			// start and end bracket only the appended example, so only that part is colored; the
			// final '。' is added after end and keeps the default color.
			int start = builder.length();
			builder.append("A01234567891234");
			int end = builder.length();
			builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_991200)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.append('。');
			CustomDialog.newInstance()
					.setTitle(builder)
					.setNegativeButton("联系人工客服", v->{
						PhoneDialog.newInstance()
								.setPhonenumber("400-000-0000")
								.show(getSupportFragmentManager(), "call");
					})
					.setPositiveButton("确定", null)
					.show(getSupportFragmentManager(), "puk_status");

		} else if (code.getCode() == 21001) {  // 兑换码已被使用
			CustomDialog.newInstance().setTitle("该兑换码已被使用，请再次核对。")
					.setPositiveButton("知道了", null)
					.show(getSupportFragmentManager(), "puk_status");
		} else if (code.getCode() == 21002) {  // 课程已有
			CustomDialog.newInstance().setTitle("你已有此课程，不能再次兑换")
					.setPositiveButton("知道了", null)
					.show(getSupportFragmentManager(), "puk_status");
		}  else if (code.getCode() == 21004) {  // 商品停止兑换
			CustomDialog.newInstance().setTitle("该商品已停止兑换，如需继续兑换请联系客服")
					.setNegativeButton("联系人工客服", v->{
						PhoneDialog.newInstance()
								.setPhonenumber("400-000-0000")
								.show(getSupportFragmentManager(), "call");
					})
					.setPositiveButton("确定", null)
					.show(getSupportFragmentManager(), "puk_status");
		}
	}

	/**
	 * 兑换成功后跳转到成功页
	 */
	@Override
	public void onUseSuccessed(CheckPukListModel code, String puk) {
		// Posts event 3005, opens the success page for the redeemed sku and finishes, so back does
		// not return to code entry.
		EventBusUtils.post(new MessageEvent<>(3005));
		RepositoryFactory.getLoginContext(context).toBuySuccessed(context, code.getSkuId(), null, 3, null);
		finish();
	}

	@Override
	public void onFailed(boolean isCheck, RxError error) {
		ToastUtil.showToast(context, error.getMes());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}

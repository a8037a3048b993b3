/*
 * Shows the page after a code redemption. loadParas reads id and courseId from the Intent, and
 * onCreate posts event 3030. The page then wires three actions: an optional web button built from
 * the "button" and "buttonUrl" extras, a home button, and a self-study button. The self-study
 * button fetches the courseware detail for courseId and opens the player.
 */
package com.syremex.base.pay.activity;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.ActivityUsePinkSuccessBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.pay.activityviewmodel.ConvertPinkViewModel;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;

/**
 * 学员兑换成功页面
 */
public class ConvertPinkAct extends BaseActivity<ActivityUsePinkSuccessBinding, ConvertPinkViewModel> {
	private int id;
	private int courseId;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_use_pink_success;
	}

	@Override
	protected ConvertPinkViewModel createViewModel() {
		return new ConvertPinkViewModel(this);
	}

	@Override
	protected int getVariableId() {
		return BR.convert;
	}

	@Override
	public void initWindow() {
		super.initWindow();
		mImmersionBar.init();
	}

	@Override
	protected void loadParas() {
		super.loadParas();
		id = getIntent().getIntExtra("id", 0);
		courseId = getIntent().getIntExtra("courseId", 0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBusUtils.post(new MessageEvent<>(3030));
		initView();
	}

	private void initView() {
		String buttonUrl = getIntent().getStringExtra("buttonUrl");
		String button = getIntent().getStringExtra("button");

		//兑换成功
		if(StringUtils.isEmpty(button) || StringUtils.isEmpty(buttonUrl)) {
			binding.tvButtonurl.setVisibility(View.GONE);
		} else {
			binding.tvSelfstudy.setVisibility(View.GONE);
			binding.tvButtonurl.setVisibility(View.VISIBLE);
			binding.tvButtonurl.setText(button);
			binding.tvButtonurl.setOnClickListener(v->{
				RepositoryFactory.getLoginContext(_this).toWebViewAct(_this, null, buttonUrl);
			});
		}

		// 回首页
		binding.tvHome.setOnClickListener(view -> {
			// Posts the event before switching to the home screen; this page is not finished here.
			EventBusUtils.post(new MessageEvent<>(0,3261));
			RepositoryFactory.getLoginContext(context).toHomeAct(context);
		});
		//进入课程自习
		binding.tvSelfstudy.setOnClickListener(view -> {
			showProgressBar();
			// courseId is 0 when the extra was missing. On success the player opens and this page
			// closes; on failure the error text is shown and the page closes as well.
			viewModel.getCourseWareDetail(courseId, 0,
					new ResponseObserver<CourseWareDetail>() {
						@Override
						public void onSuccess(CourseWareDetail data) {
							hideBaseFrameView();
							CourseUtil.toPlayAct(context, 0, data);
							finish();
						}

						@Override
						public void onFail(RxError error) {
							hideProgressBar();
							ToastUtil.showToast(context, error.getMes());
							finish();
						}
					});
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}

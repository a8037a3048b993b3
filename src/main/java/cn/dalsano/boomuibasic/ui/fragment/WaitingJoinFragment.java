/*
 * Shows the waiting-room screen: room name, local nickname, a spinner, mic and camera toggles and
 * a leave button. init binds views, starts the presenter, posts initData to lay out and fill the
 * screen, and subscribes to the room's waiting-room flag. The toggles forward user changes to the
 * presenter, while onAudioEnable and onCameraEnable push presenter state back onto the toggles on
 * the main thread. When the room reports the user is no longer waiting, or the user confirms
 * leaving, the host activity is told to remove fragment state 20; confirming leave also destroys
 * the room.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import cn.dalsano.boommeeting.opensdk.bean.ResponseRoomInfo;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.listener.OnMessageWarnListener;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boomuibasic.ui.activity.BaseMeetingActivity;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;
import cn.dalsano.boomuibasic.ui.contract.WaitingJoinContract;
import cn.dalsano.boomuibasic.ui.presenter.WaitingJoinPresenter;
import cn.dalsano.boomuibasic.ui.widget.CenterCheckBox;
import cn.dalsano.boomuibasic.ui.widget.dialog.PhoneTips2Dialog;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class WaitingJoinFragment extends cn.dalsano.boommeeting.ui.base.BaseFragment implements CompoundButton.OnCheckedChangeListener, WaitingJoinContract.View, OnMessageWarnListener {
	private TextView tvMeetingTheme;
	private TextView tvMeetingNickname;
	private TextView tvLeave;
	private ImageView ivRotateLoding;
	private CenterCheckBox cbWaitRoomMic;
	private CenterCheckBox cbWaitRoomCamera;
	private ConstraintLayout clUserTitle;
	private LinearLayout llJoinLoading;
	protected Handler mMainhandler;

	private WaitingJoinContract.Presenter mPresenter = new WaitingJoinPresenter(this);
	/**
	 * Subscription to BMRoom's waiting-room flag. It is created in clickListener and disposed in
	 * onDestroy, not in onDestroyView.
	 */
	private Disposable toWaitRoomObservable;
	private LinearLayout llInviteJoin;

	@Override
	protected void init(View view) {
		tvLeave = view.findViewById(R.id.tvLeave);
		tvMeetingTheme = view.findViewById(R.id.tvMeetingTheme);
		tvMeetingNickname = view.findViewById(R.id.tvMeetingNickname);
		ivRotateLoding = view.findViewById(R.id.ivRotateLoding);
		llJoinLoading = view.findViewById(R.id.ll_join_loading);
		llInviteJoin = view.findViewById(R.id.ll_invite_join);

		clUserTitle =  view.findViewById(R.id.clUserTitle);
		cbWaitRoomMic = view.findViewById(R.id.cbWaitRoomMic);
		cbWaitRoomCamera = view.findViewById(R.id.cbWaitRoomCamera);

		// Must be set before initData and before the enable callbacks, which do nothing while it
		// is null.
		mMainhandler=new Handler(Looper.getMainLooper());

		mPresenter.init();
		llInviteJoin.setVisibility(View.VISIBLE);

		initData();
		clickListener();
	}

	@Override
	protected int getLayout() {
		return R.layout.boom_fragment_waiting_join;
	}


	private void initData() {
		if(mMainhandler != null){
			// Runs after init returns and reads the measured heights at that moment; a view that
			// has not been measured yet reports 0.
			mMainhandler.post(() -> {
			int height = DisplayUtil.getScreenHeightPixels(getActivity());
			int viewHeight = llJoinLoading.getMeasuredHeight();
			int topViewHeight = clUserTitle.getMeasuredHeight();
			BMLogCat.d("height=" + height + "   viewHeight = " + viewHeight + "   topViewHeight = " + topViewHeight);
			// Pads the loading block so it sits mid-screen below the title bar. With height 1920,
			// viewHeight 200 and topViewHeight 120, the top padding is 960 - 100 - 120 = 740 and
			// the bottom padding is 960 - 100 = 860.
			llJoinLoading.setPadding(0, (height / 2 - viewHeight / 2) - topViewHeight, 0, (height / 2 - viewHeight / 2));

			AnimationSet animationSet1 = new AnimationSet(true);
			// Spins about its own centre at 800 ms per turn, repeating forever. The set shares its
			// linear interpolator, so the speed stays constant.
			RotateAnimation rotateAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			rotateAnimation.setRepeatCount(Animation.INFINITE);
			rotateAnimation.setStartOffset(0);
			//设置播放时长
			rotateAnimation.setDuration(800);
			animationSet1.setInterpolator(new LinearInterpolator());
			//将刚才的动画作为动画集合的子动画
			animationSet1.addAnimation(rotateAnimation);
			ivRotateLoding.startAnimation(animationSet1);

			BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
			BMParticipantVM bmUserVM = BMRoom.getInstance().getBMParticipantVM();
			// If either view model is missing, the texts stay unset but the spinner keeps running.
			if (null == bmRoomStateVM) {
				return;
			}
			if (null == bmUserVM) {
				return;
			}
			bmRoomStateVM.getRoomInfo(new BMCallback<ResponseRoomInfo>() {
				@Override
				public void onSuccess(ResponseRoomInfo responseRoomInfo) {
					if (null != responseRoomInfo) {
						tvMeetingTheme.setText(responseRoomInfo.getName());
						tvMeetingNickname.setText(bmUserVM.getLocalBMUser().getNickName());
					}
				}

				@Override
				public void onFailed(int code, String msg) {
					BMLogCat.d("WaitingJoinFragment onFailed code:" + code + "desc:" + msg);
				}
			});
		    });
		}
	}

	private void clickListener() {
		cbWaitRoomMic.setOnCheckedChangeListener(this);
		cbWaitRoomCamera.setOnCheckedChangeListener(this);
		tvLeave.setOnClickListener(v -> leaveMeeting());

		// Disposing any earlier subscription first means a repeat call leaves only one live
		// subscription.
		DisposableUtil.dispose(toWaitRoomObservable);
		// Emissions are moved to the main thread, because the handler changes view visibility.
		toWaitRoomObservable = BMRoom.getInstance().isToWaitRoomObservable()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(isIn -> {
					// A false value swaps the invite panel for the loading panel and asks the
					// activity to drop this fragment state; true values change nothing.
					if (!isIn) {

					    llInviteJoin.setVisibility(View.GONE);
					    llJoinLoading.setVisibility(View.VISIBLE);

						IMeetingInterface iMeetingInterface = obtainMeetingInterface();
						if (iMeetingInterface != null) {
							iMeetingInterface.updateFragmentState(20, BMConstants.TypeFragmentState.TYPE_REMOVE);
						}
					}
				});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void leaveMeeting() {
		// Nothing happens until the user confirms; onCancel is empty, so cancelling leaves the
		// user waiting.
		PhoneTips2Dialog dialog = new PhoneTips2Dialog(getContext());
		dialog.setContent(R.string.boom_string_confirm_leave)
				.setCancelText(R.string.boom_string_cancel)
				.setOkText(R.string.boom_string_leave_waiting_room)
				.setOnResultListener(new PhoneTips2Dialog.OnResultListener() {
					@Override
					public void onConfirm() {
						IMeetingInterface iMeetingInterface = obtainMeetingInterface();
						if (iMeetingInterface != null) {
							iMeetingInterface.updateFragmentState(20, BMConstants.TypeFragmentState.TYPE_REMOVE);
						}
						// destroyRoom is reached only when the host is a BaseMeetingActivity;
						// otherwise only the fragment-state update runs.
						if (getActivity() instanceof BaseMeetingActivity) {
							((BaseMeetingActivity) getActivity()).destroyRoom();
						}
					}

					@Override
					public void onCancel() {

					}
				});
		dialog.show();
	}

	/**
	 * Returns null when the fragment is detached (getActivity is null) or the host does not
	 * implement IMeetingInterface, so every caller checks for null.
	 */
	private IMeetingInterface obtainMeetingInterface() {
		FragmentActivity activity = getActivity();
		if (activity instanceof IMeetingInterface) {
			return (IMeetingInterface) activity;
		}
		return null;
	}


	@Override
	public void onAudioEnable(boolean isEnable) {
		if (mMainhandler == null) return;
		// Posted so that the checkbox is only touched on the main thread, whatever thread the
		// presenter calls from.
		mMainhandler.post(() -> cbWaitRoomMic.setChecked(isEnable));
	}

	@Override
	public void onCameraEnable(boolean isEnable) {
		if (mMainhandler == null) return;
		mMainhandler.post(() -> cbWaitRoomCamera.setChecked(isEnable));
	}

	@Override
	public void showMessage(BMConstants.MessageCode code, String desc) {
		if (mMainhandler == null) return;
		mMainhandler.post(() -> {
		});
	}

	@Override
	public void showMessage(BMConstants.MessageCode code) {

	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		// Both toggles share this listener, so the view id picks the presenter call; the new
		// checked value is passed on unchanged.
		if (compoundButton.getId() == R.id.cbWaitRoomMic) {
			mPresenter.setAudioEnable(b);
		} else if (compoundButton.getId() == R.id.cbWaitRoomCamera) {
			mPresenter.setCameraEnable(b);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The presenter is released together with the view, while the waiting-room subscription
		// lives on until onDestroy.
		mPresenter.destroy();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		DisposableUtil.dispose(toWaitRoomObservable);
	}
}

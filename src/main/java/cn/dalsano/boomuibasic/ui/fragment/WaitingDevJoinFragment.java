/*
 * Shows a waiting screen with a spinning loader, the room name, the local user's nickname and one
 * OK button that opens the exit dialog. init binds the views and starts the presenter. It then
 * posts initData to the main looper, which starts the animation and fetches room info. The
 * presenter is released in onDestroyView. The D-pad handlers keep focus pinned on the OK button,
 * so arrow keys never move it elsewhere.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dalsano.boommeeting.opensdk.bean.ResponseRoomInfo;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.listener.OnMessageWarnListener;
import cn.dalsano.boomuibasic.ui.activity.DialogUtils;
import cn.dalsano.boomuibasic.ui.contract.WaitingJoinContract;
import cn.dalsano.boomuibasic.ui.presenter.WaitingJoinPresenter;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

public class WaitingDevJoinFragment extends cn.dalsano.boommeeting.ui.base.BaseFragment implements WaitingJoinContract.View, OnMessageWarnListener, IFragmentInterface {
	private ConstraintLayout llInviteJoin;
	private TextView tvMeetingTheme;
	private TextView tvMeetingNickname;
	private ImageView ivRotateLoding;
	private TextView tvMeetingOk;
	protected Handler mMainhandler;
	/**
	 * Built with this fragment as its view when the fragment is constructed; init calls init() on
	 * it before any other use, and onDestroyView calls destroy().
	 */
	private WaitingJoinContract.Presenter mPresenter = new WaitingJoinPresenter(this);

	@Override
	protected void init(View view) {
		tvMeetingTheme = view.findViewById(R.id.tvMeetingTheme);
		tvMeetingNickname = view.findViewById(R.id.tvMeetingNickname);
		ivRotateLoding = view.findViewById(R.id.ivRotateLoding);
		llInviteJoin = view.findViewById(R.id.ll_invite_join);
		tvMeetingOk = view.findViewById(R.id.tv_meeting_ts_ok);

		// Created before initData runs, because initData skips all of its work while this handler
		// is null.
		mMainhandler = new Handler(Looper.getMainLooper());

		mPresenter.init();
		llInviteJoin.setVisibility(View.VISIBLE);

		initData();
		clickListener();
	}

	@Override
	protected int getLayout() {
		return R.layout.boom_dev_fragment_waiting_join;
	}


	private void initData() {
		if (mMainhandler != null) {
			// Queued on the main thread, so it runs after init returns; the animation and the room
			// lookup both happen inside this one runnable.
			mMainhandler.post(() -> {
				AnimationSet animationSet1 = new AnimationSet(true);
				// One full turn that pivots on the view's own centre. With infinite repeat and 800
				// ms per turn, the icon keeps spinning for as long as the view shows it.
				RotateAnimation rotateAnimation = new RotateAnimation(0, 359,
						Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
				rotateAnimation.setRepeatCount(Animation.INFINITE);
				rotateAnimation.setStartOffset(0);
				//设置播放时长
				rotateAnimation.setDuration(800);
				// The set was created with shareInterpolator true, so this linear interpolator
				// drives the rotation at a constant speed.
				animationSet1.setInterpolator(new LinearInterpolator());
				//将刚才的动画作为动画集合的子动画
				animationSet1.addAnimation(rotateAnimation);
				ivRotateLoding.startAnimation(animationSet1);

				BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
				BMParticipantVM bmUserVM = BMRoom.getInstance().getBMParticipantVM();
				// If either view model is missing, the spinner still runs but the two texts stay
				// unset.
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
							// Both texts are filled only when room info arrives non-null; onFailed
							// just logs and leaves them unchanged.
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
		// Focus starts on the OK button, so key input lands on it from the start.
		tvMeetingOk.requestFocus();
		tvMeetingOk.setOnClickListener(v -> {
			DialogUtils.showEixtDialog(getActivity());
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mPresenter.destroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onAudioEnable(boolean isEnable) {
		if (mMainhandler == null) return;
	}

	@Override
	public void onCameraEnable(boolean isEnable) {
		if (mMainhandler == null) return;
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Any arrow key puts focus back on the OK button and is consumed, so focus cannot move to
		// another view. Other keys return false.
		if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
			tvMeetingOk.requestFocus();
			return true;
		}
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Mirrors onKeyDown for key releases, so neither half of an arrow press reaches other
		// views.
		if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
			tvMeetingOk.requestFocus();
			return true;
		}
		return false;
	}

	@Override
	public DispatchType dispatchKeyEvent(KeyEvent event) {
		int keyCode = event.getKeyCode();
		// Arrow keys are reported as INTERCEPT; every other key gets null instead of a
		// DispatchType.
		if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
			return DispatchType.INTERCEPT;
		}
		return null;
	}

	@Override
	public void onShortClick(int code) {

	}

	@Override
	public void onLongClick(int code) {

	}

	@Override
	public void onScreenClick() {

	}
}

/*
 * Shows a spinning image while a room is being joined. `init` binds the image, creates a
 * main-thread handler and starts `initData`. That starts an endless rotation, schedules the room's
 * join-loading state to be set true after 10 seconds, and subscribes to that state. When the state
 * becomes true, the host activity is asked to remove this fragment. `onDestroy` disposes the
 * subscription and drops pending handler tasks so the timer cannot fire afterwards.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.ui.base.BaseFragment;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 进入房间的loading
 */

public class JoinRoomLoadingFragment extends BaseFragment {

    private ImageView ivRotateLoading;
    protected Handler mainHandler;

    @Override
    protected void init(View root) {
        ivRotateLoading = (ImageView) root.findViewById(R.id.ivRotateLoading);
        mainHandler = new Handler(Looper.getMainLooper());
        initData();
    }

    @Override
    protected int getLayout() {
        return R.layout.boom_fragment_join_loading;
    }


    private void initData() {
        if (mainHandler != null) {
            mainHandler.post(() -> {
                AnimationSet anim = new AnimationSet(true);
                // Turns 0 to 359 degrees about the image centre, 800 ms per turn, repeating
                // forever. The linear interpolator on the set keeps the speed constant.
                RotateAnimation rotate = new RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setRepeatCount(Animation.INFINITE);
                rotate.setStartOffset(0);//执行前的等待时间
                rotate.setDuration(800);
                anim.setInterpolator(new LinearInterpolator());

                anim.addAnimation(rotate);
                ivRotateLoading.startAnimation(anim);
            });
            // Fallback after 10000 ms: setting the state true reaches the subscription below and
            // removes the loading screen even if no other code did.
            mainHandler.postDelayed(() -> {
                BMLogCat.d("setJoinLoadingState");
                BMRoom.getInstance().setJoinLoadingState(true);
            }, 10000);
        }

        // Disposes any earlier subscription first so that a repeated `initData` does not stack
        // observers.
        DisposableUtil.dispose(joinLoadingStateObservable);

        // Delivered on the main thread because the callback reaches the activity. Only true values
        // act; false values are ignored.
        joinLoadingStateObservable = BMRoom.getInstance().isJoinLoadingStateObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(isJoinLoadingState -> {
                    if (isJoinLoadingState) {
                        IMeetingInterface meetingInterface = obtainMeetingInterface();
                        if (meetingInterface == null) {
                            return;
                        }
                        meetingInterface.updateFragmentState(23, BMConstants.TypeFragmentState.TYPE_REMOVE);
                    }
                });
    }

    /**
     * 获取会议界面接口
     */
    private IMeetingInterface obtainMeetingInterface() {
        FragmentActivity activity = getActivity();
        if (activity instanceof IMeetingInterface) {
            return (IMeetingInterface) activity;
        }
        return null;
    }

    /**
     * Assigned in `initData`; disposed and nulled in `onDestroy`.
     */
    private Disposable joinLoadingStateObservable;

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (joinLoadingStateObservable != null) {
            DisposableUtil.dispose(joinLoadingStateObservable);
            joinLoadingStateObservable = null;
        }

        if (mainHandler != null) {
            // Also removes the 10-second timer if it has not fired yet.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
    }


}

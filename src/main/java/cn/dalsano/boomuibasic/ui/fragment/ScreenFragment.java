/*
 * Runs the screen-sharing view: it builds a ScreenPresenter bound to itself and sends mic-button
 * clicks to it. The presenter reports audio state back through onAudioEnable, which redraws the
 * mic icon and label on the main thread. Sharing is started through switchScreenShare, which gets
 * the capture intent or null, the current orientation, and whether floating-window permission is
 * granted. That call is made after a screen-capture result, after the permission page returns, or
 * when an MC_LOCAL_PUBLISH message arrives. Without the permission, a tips dialog first lets the
 * user either open the permission page or go on sharing without it.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.listener.OnMessageWarnListener;
import cn.dalsano.boomuibasic.ui.activity.DialogUtils;
import cn.dalsano.boomuibasic.ui.contract.ScreenContract;
import cn.dalsano.boomuibasic.ui.presenter.ScreenPresenter;
import cn.dalsano.boomuibasic.ui.widget.dialog.PhoneTips2Dialog;
import cn.dalsano.boomuibasic.ui.widget.floatwindow.FloatWindowFragmentPermissionChecker;
import cn.dalsano.boomuibasic.ui.widget.floatwindow.FloatWindowPermissionChecker;

import com.boom.ui.basic.R;

public class ScreenFragment extends BaseFragment implements View.OnClickListener, ScreenContract.View, OnMessageWarnListener {
    
    private ImageView mIvShareExit;
    private ImageView mIvShareMic;
    private ScreenContract.Presenter mPresenter;
    /**
     * Created in onCreateView; showMessage checks it for null and drops messages that arrive
     * before the view exists.
     */
    protected Handler mMainhandler;
    private TextView mTvShareMicTitle;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.boom_activity_meeting_screen, container, false);
        mPresenter = new ScreenPresenter(this);
        mIvShareExit = view.findViewById(R.id.iv_share_exit);
        mIvShareMic = view.findViewById(R.id.iv_share_mic);
        mTvShareMicTitle = view.findViewById(R.id.tv_share_mic_title);
        mIvShareExit.setOnClickListener(this);
        mIvShareMic.setOnClickListener(this);
        // The handler must exist before init(), because onAudioEnable posts to it without a null
        // check if the presenter calls back during init.
        mMainhandler = new Handler(Looper.getMainLooper());
        mPresenter.init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released with the view, and the next onCreateView builds a new one.
        mPresenter.destroy();
    }
    
    @Override
    public void onClick(View v) {
        // Views are matched by identity against the two stored image views, so clicks from any
        // other view do nothing.
        if (v == mIvShareMic) {
            mPresenter.setAudioEnable();
        } else if (v == mIvShareExit) {
            exit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //请求屏幕采集结果
        if(requestCode == 801){
            // The capture result intent is required here; a null intent ends handling and no share
            // is started.
            if (data == null) {
                return;
            }
            // Orientation is read once, before any dialog, so the callbacks use the value from
            // when the result arrived.
            int ly = getResources().getConfiguration().orientation;
            if (!FloatWindowPermissionChecker.checkFloatWindowPermission(getContext().getApplicationContext())) {
                PhoneTips2Dialog dialog = new PhoneTips2Dialog(this.getContext());
                dialog.setTitleVisibility(View.GONE)
                        .setContent(R.string.boom_string_meeting_float_window)
                        .setOnResultListener(new PhoneTips2Dialog.OnResultListener() {
                            //取消
                            @Override
                            public void onCancel() {
                                // Cancelling still starts the share with the capture intent; the
                                // final false marks that floating-window permission is not
                                // granted.
                                mPresenter.switchScreenShare((true), data, ly, false);
                            }

                            //确认
                            @Override
                            public void onConfirm() {
                                // Confirming starts no share by itself. The permission page is
                                // opened from this fragment, and sharing then depends on a later
                                // result reaching this method.
                                FloatWindowFragmentPermissionChecker.tryJumpToPermissonPage(ScreenFragment.this);
                            }
                        });
                dialog.show();
            } else {
                mPresenter.switchScreenShare((true), data, ly, true);
            }
        }

        // 悬浮窗权限页面返回
        if(requestCode == 4097){
            int ly = getResources().getConfiguration().orientation;
            // The same share call is made either way, with the final flag set to whether
            // permission is granted now. No capture intent is passed on this path.
            if (FloatWindowFragmentPermissionChecker.checkFloatWindowPermission(getActivity())){
                mPresenter.switchScreenShare((true), null, ly,true);
            }else {
                mPresenter.switchScreenShare((true), null, ly,false);
            }
        }
    }

    private void exit() {
        DialogUtils.showPhoneExitDialog(getActivity());
    }

    @Override
    public void onAudioEnable(boolean enable) {
        // The presenter's calling thread is not fixed, so view changes are posted to the main
        // looper.
        mMainhandler.post(() -> {
            if (enable) {
                mIvShareMic.setImageResource(R.mipmap.iv_meeting_share_mic_open);
                mTvShareMicTitle.setText(R.string.boom_string_meeting_share_mic_open);
            } else {
                mIvShareMic.setImageResource(R.mipmap.iv_meeting_share_mic_close);
                mTvShareMicTitle.setText(R.string.boom_string_meeting_share_mic_close);
            }
        });
    }

    @Override
    public void showMessage(BMConstants.MessageCode messageCode) {

    }

    @Override
    public void showMessage(BMConstants.MessageCode messageCode, String res) {
        if (mMainhandler == null) {
            return;
        }
        mMainhandler.post(() -> {
            // Only MC_LOCAL_PUBLISH starts anything; every other code is dropped. It follows the
            // same permission dialog flow as a capture result, but passes a null intent.
            if (messageCode == BMConstants.MessageCode.MC_LOCAL_PUBLISH) {
                int ly = getResources().getConfiguration().orientation;
                if (!FloatWindowPermissionChecker.checkFloatWindowPermission(getActivity())) {
                    PhoneTips2Dialog dialog = new PhoneTips2Dialog(this.getContext());
                    dialog.setTitleVisibility(View.GONE)
                            .setContent(R.string.boom_string_meeting_float_window)
                            .setOnResultListener(new PhoneTips2Dialog.OnResultListener() {
                                @Override
                                public void onCancel() {
                                    mPresenter.switchScreenShare((true), null, ly, false);
                                }

                                @Override
                                public void onConfirm() {
                                    FloatWindowFragmentPermissionChecker.tryJumpToPermissonPage(ScreenFragment.this);
                                }
                            });
                    dialog.show();
                } else {
                    mPresenter.switchScreenShare((true), null, ly, true);
                }
            }
        });

    }
}

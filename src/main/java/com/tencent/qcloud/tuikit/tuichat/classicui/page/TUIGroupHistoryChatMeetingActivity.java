/*
 * Dialog panel that hosts TUIGroupChatHistoryFragment in meeting mode, as a child fragment with
 * "fromMeeting" set to true. resetDialog sizes the dialog window from the orientation and is run
 * again by the base resize hook and on each configuration change. The dialog registers with the
 * event bus when created and unregisters in onDestroy, and a bus event with code 3218 closes it.
 * Either listener callback from the hosted fragment also dismisses the dialog.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.databinding.HistoryChatActivityBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.dialog.BaseDialogFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 历史聊天记录界面
 */
public class TUIGroupHistoryChatMeetingActivity extends BaseDialogFragment<HistoryChatActivityBinding> {


    @Override
    protected int getContentView() {
        return R.layout.history_chat_activity;
    }

    @Override
    protected void resizeDialogFragment() {
        resetDialog();
    }

    @Override
    protected void onCreated(View root, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so events reach onMessageEvent only while
        // the dialog exists.
        EventBusUtils.register(this);
        initView();
    }

    private void initView() {

        TUIGroupChatHistoryFragment fragment = new TUIGroupChatHistoryFragment();
        // getArguments() must be non-null, since "fromMeeting" is written into that bundle before
        // it is handed to the child.
        Bundle bundle = getArguments();
        bundle.putBoolean("fromMeeting", true);

        fragment.setArguments(bundle);
        fragment.setListener(new TUIGroupChatHistoryFragment.HistoryCloseListener() {
            @Override
            public void close() {

                dismissAllowingStateLoss();
            }

            @Override
            public void back() {
                dismissAllowingStateLoss();
            }
        });
        // The child fragment manager is used so the history fragment lives and dies with this
        // dialog.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.rl_container, fragment)
                .commitAllowingStateLoss();
    }


    private void resetDialog() {
        // dialog参数设置
        Dialog dialog = getDialog();
        // Nothing is resized until the dialog and its window both exist.
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();

        // The cast needs rl_container to sit inside a LinearLayout in the layout file.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) binding.rlContainer.getLayoutParams();
        if (ScreenUtils.isPortrait()) {
            // Portrait: the window fills the screen and the content starts 50dp down, and the soft
            // keyboard is hidden.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params1.topMargin = ScreenUtil.dip2px(getContext(), 50);
            ScreenUtil.hideSoftInput(binding.rlContainer, getActivity());
        } else {
            // Landscape: a square-ish panel docked right, e.g. a screen height of 1080 px and a
            // status bar of 60 px give a 1080 x 1020 window.
            params.width = ScreenUtil.getScreenHeight(getContext());
            params.height = params.width - ScreenUtil.getStatusHeight(getContext());
            params.gravity = Gravity.RIGHT;
            params1.topMargin = 0;
        }
        // Called so the new top margin is applied before the window size changes.
        binding.rlContainer.requestLayout();
        window.setLayout(params.width, params.height);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        resetDialog();
    }

    /**
     * POSTING delivers the event on the thread that posted it, so the dismiss runs on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(MessageEvent event) {

        // Events with any other code are ignored.
        if (event.getCode() == 3218) {

            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        EventBusUtils.unregister(this);
        super.onDestroy();

    }
}

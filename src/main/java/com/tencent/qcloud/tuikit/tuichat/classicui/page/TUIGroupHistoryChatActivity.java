/*
 * Full-screen page that hosts TUIGroupChatHistoryFragment in its normal, non-meeting mode.
 * onCreate forwards the intent extras as the fragment's arguments with "fromMeeting" forced to
 * false, and both the close and back callbacks finish the activity.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.databinding.HistoryChatActivityBinding;
import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;

public class TUIGroupHistoryChatActivity extends BaseActivity<HistoryChatActivityBinding, ActivityViewModel> {


    @Override
    public void initWindow() {
        super.initWindow();
        // The immersion bar is set up only after the base window setup has run.
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TUIGroupChatHistoryFragment fragment = new TUIGroupChatHistoryFragment();
        // The intent must carry extras; the bundle is changed in place and becomes the fragment's
        // arguments.
        Bundle bundle = getIntent().getExtras();
        bundle.putBoolean("fromMeeting", false);
        fragment.setArguments(bundle);
        fragment.setListener(new TUIGroupChatHistoryFragment.HistoryCloseListener() {
            @Override
            public void close() {

                finish();
            }

            @Override
            public void back() {
                finish();
            }
        });
        // commitAllowingStateLoss lets the transaction go through even if state has already been
        // saved, at the risk of losing it on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.rl_container, fragment).commitAllowingStateLoss();
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected ActivityViewModel createViewModel() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.history_chat_activity;
    }
}

/*
 * Hosts the message center screen by fetching a MessageCenterFrg through an ARouter path and
 * adding it to the layout container.
 */
package com.syremex.conscience.message.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityMessageBinding;
import com.syremex.conscience.message.fragment.MessageCenterFrg;
import com.syremex.conscience.message.viewmodel.MessageViewModel;

public class MessageAct extends BaseActivity<ActivityMessageBinding, MessageViewModel> {

    @Override
    protected MessageViewModel createViewModel() {
        return new MessageViewModel(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, the fragment manager restores the fragment it already holds, so adding
        // one again would create a duplicate.
        if (savedInstanceState == null) {
            initView();
        }
    }

    private void initView() {
        MessageCenterFrg frg =
                (MessageCenterFrg) ARouter.getInstance().build("/app/main/MessageCenterFrg").navigation();
        FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
        tran.add(R.id.container, frg);
        // commitNow attaches the fragment synchronously, before onCreate returns.
        tran.commitNow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected int getVariableId() {
        return 87;
    }

}

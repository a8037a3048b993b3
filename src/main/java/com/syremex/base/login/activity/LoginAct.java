/*
 * Hosts the login flow as a stack of fragments in one container, with PhoneLoginFrg at the bottom.
 * nextFrg hides the current top and adds or shows the next fragment; backFrg pops the top and
 * replaces the container with the fragment below. Both show the title's back button except when
 * PhoneLoginFrg is on top. On creation it also makes push and SDK calls, posts an event after 200
 * ms and an upgrade check after one second. Going back with fewer than two fragments finishes the
 * activity and then ends the process.
 */
package com.syremex.base.login.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.update.UpgradeActivity;
import com.syremex.base.databinding.ActivityLoginBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.jpush.JpushReceiverEx;
import com.syremex.base.login.OneKeyLoginUtil;
import com.syremex.base.login.activityviewmodel.LoginViewModel;
import com.syremex.base.login.fragment.BaseLoginActFragment;
import com.syremex.base.login.fragment.PhoneLoginFrg;
import com.syremex.base.login.listener.LoginMainActChangeFrgListener;
import com.syremex.base.trtc.SDKmamagerEx;
import com.syremex.corebase.event.EventBusUtils;
import java.util.ArrayList;
import java.util.List;

public class LoginAct extends BaseActivity<ActivityLoginBinding, LoginViewModel> implements LoginMainActChangeFrgListener {

    /**
     * Ordered stack of the login fragments; the last element is the one on screen.
     */
    private List<Fragment> fragments;
    /**
     * Starts as "phone" but onCreate overwrites it with the intent's "method" extra, which is null
     * when the extra is absent.
     */
    private String method = "phone";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginViewModel createViewModel() {

        return new LoginViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.loginAct;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OneKeyLoginUtil.getInstance().checkEnvAvailable(false);

        JpushReceiverEx.unbind(this);
        SDKmamagerEx.logout();
        // Posts MessageEvent 3238 through EventBusUtils on the main thread 200 ms after creation.
        new Handler(Looper.getMainLooper()).postDelayed(() -> EventBusUtils.post(new MessageEvent<>(3238)), 200);

        binding.loginTitle.titleBar.setBackgroundResource(R.color.white);
        binding.loginTitle.titleBar.setElevation(0);
        binding.loginTitle.rlBack.setOnClickListener(view -> backFrg());

        fragments = new ArrayList<>();
        method = getIntent().getStringExtra("method");
        // After a restore the fragment manager already holds the fragments, but this list and
        // their listener references were lost, so the login fragments are collected again in
        // manager order and reattached to this activity.
        if (savedInstanceState != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof BaseLoginActFragment) {
                    ((BaseLoginActFragment) f).setActListener(this);
                    fragments.add(f);
                }
            }
        }
        // A fresh start pushes PhoneLoginFrg without animation; after a restore isInit is cleared
        // so the next push animates, and the back button follows the restored top fragment.
        if (fragments.isEmpty()) {
            nextFrg(PhoneLoginFrg.newInstance());
        } else {
            isInit = false;
            showBackBtn(!(fragments.get(fragments.size() - 1) instanceof PhoneLoginFrg));
        }

        // This handler's only message, what 1, arrives after 1000 ms and starts the automatic
        // upgrade check.
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                UpgradeActivity.autoCheck(_this);
            }
        }.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * True only until the first nextFrg call, so the first fragment appears without the slide
     * animation; field initializers run before onCreate even though this is declared after it.
     */
    private boolean isInit = true;

    @Override
    public void nextFrg(BaseLoginActFragment frg) {

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (isInit) {
            isInit = false;
        } else {
            transaction.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left);
        }
        if (fragments != null && fragments.size() != 0) {
            Fragment fragmg = fragments.get(fragments.size() - 1);
            // The previous top is hidden, not removed, so it keeps its views and state under the
            // new fragment.
            transaction.hide(fragmg);
        }

        // A fragment that is already added is only shown and not pushed again, so the stack size
        // stays the same.
        if (!frg.isAdded()) {
            fragments.add(frg);
            transaction.add(R.id.fl_container, frg);
        }

        if (frg instanceof PhoneLoginFrg) {
            showBackBtn(false);
        } else {
            showBackBtn(true);
        }
        transaction.show(frg);
        frg.setActListener(this);
        // commitAllowingStateLoss does not throw when called after the state has been saved, but
        // such a transaction can be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void backFrg() {
        // With one fragment or none left, back closes the app instead of popping.
        if (fragments == null || fragments.size() < 2) {
            closeApp();
            return;
        }
        // For stack [PhoneLoginFrg, X] the target is index 0; X is dropped from the list and
        // replace removes the fragments currently in the container before adding PhoneLoginFrg.
        Fragment targetFragment = fragments.get(fragments.size() - 2);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.in_from_left, R.anim.out_to_right);

        fragments.remove(fragments.size() - 1);
        transaction.replace(R.id.fl_container, targetFragment);
        if (targetFragment instanceof PhoneLoginFrg) {
            showBackBtn(false);
        } else {
            showBackBtn(true);
        }
        transaction.show(targetFragment);
        transaction.commitAllowingStateLoss();

    }

    private void showBackBtn(boolean is) {
        binding.loginTitle.rlBack.setVisibility(is ? View.VISIBLE : View.GONE);
    }

    /**
     * Removes only the list entry that is size places below the top, with no fragment transaction;
     * for a stack of four and size 1, index 2 is removed, so a later back skips it.
     */
    public void removeFrgBefore(int size) {
        if (fragments == null || fragments.size() < 2 || fragments.size() - size < 1) {
            return;
        }
        fragments.remove(fragments.get(fragments.size() - 1 - size));
    }

    public void setTitle(String title) {
        binding.loginTitle.titleContent.setText(title);
    }

    @Override
    public void onBackPressed() {
        backFrg();
    }

    private void closeApp() {
        finish();
        // The process is ended 200 ms after finish through System.exit(0).
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 200);
    }
}

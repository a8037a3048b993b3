/*
 * Hosts the zone screen. On creation it asks the view model whether the user may open the zone id
 * from the intent. Only an access flag of 1 shows a GrowDetailFrg in fl_container; otherwise it
 * toasts the returned tip or error and closes. Fragments shown through nextFrg are kept as a stack
 * in a list, and each new one hides the previous top. backFrg and the back button pop that stack,
 * or finish the activity once one fragment or none is left. The auth check uses the id, areaCode
 * and bundle that loadParas reads from the intent.
 */
package com.syremex.conscience.grow.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.login.fragment.BaseLoginActFragment;
import com.syremex.base.login.listener.LoginMainActChangeFrgListener;
import com.syremex.base.model.grow.CheckPrefAuth;
import com.syremex.base.utils.ToastUtil;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityZoneBinding;
import com.syremex.conscience.grow.fragment.GrowDetailFrg;
import com.syremex.conscience.grow.viewmodel.ZonActViewModel;

import java.util.ArrayList;
import java.util.List;

public class ZoneAct extends BaseActivity<ActivityZoneBinding, ZonActViewModel> implements LoginMainActChangeFrgListener {
    /**
     * Origin tag from the "params" bundle; the value "trtc" makes the screen close on event codes
     * 3248 or 3253.
     */
    private String _from;
    /**
     * True until the first fragment is shown, so that first transaction runs without a slide
     * animation.
     */
    private boolean isInit = true;
    /**
     * Stack of shown fragments, newest last; nextFrg pushes onto it and backFrg pops from it.
     */
    private List<Fragment> fragments;
    private int id;
    private String areaCode;
    private Bundle bundle;

    @Override
    protected ZonActViewModel createViewModel() {
        return new ZonActViewModel(this);
    }

    @Override
    public void initWindow() {
        mImmersionBar = ImmersionBar.with(this).keyboardEnable(true).statusBarColor(R.color.transparent).statusBarDarkFont(false, 0.5f);
        mImmersionBar.init();
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // Zone id for the access check; 0 when the extra is absent.
        id = getIntent().getIntExtra("id", 0);
        areaCode = getIntent().getStringExtra("provinceCode");
        bundle = getIntent().getBundleExtra("params");
        if (bundle != null) {
            _from = bundle.getString("from");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments = new ArrayList<>();
        checkAuth(true, id);
    }

    /**
     * isCreate marks the call made from onCreate. Only then does a denied or failed check close
     * the activity, because no fragment has been added yet.
     */
    private void checkAuth(boolean isCreate, int preId) {
        viewModel.checkAuth(preId, new ResponseObserver<CheckPrefAuth>() {
            @Override
            public void onSuccess(CheckPrefAuth checkPrefAuth) {
                if (checkPrefAuth.getAccessFlag() == 1) {
                    nextFrg(GrowDetailFrg.newInstance(preId, areaCode, bundle));
                } else {
                    ToastUtil.showToast(_this, checkPrefAuth.getAccessLimitTip());
                    if (isCreate) finish();
                }
            }

            @Override
            public void onFail(RxError error) {
                ToastUtil.showToast(_this, error.getMes());
                if (isCreate) finish();
            }
        });
    }

    @Override
    public void nextFrg(BaseLoginActFragment frg) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (isInit) {
            isInit = false;
        } else {
            transaction.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left);
        }

        // Hides the current top so only the new fragment is visible; the older one stays added for
        // backFrg to return to.
        if (fragments != null && fragments.size() != 0)
            transaction.hide(fragments.get(fragments.size() - 1));

        // A fragment that is already added is only shown again, not pushed onto the stack a second
        // time.
        if (!frg.isAdded()) {
            fragments.add(frg);
            transaction.add(R.id.fl_container, frg);
        }
        transaction.show(frg);
        frg.setActListener(this);
        // commitAllowingStateLoss lets the switch go through even after the activity state was
        // saved, for example when the auth response arrives late.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void backFrg() {
        // With one fragment or none there is nothing to go back to, so the activity closes.
        if (fragments == null || fragments.size() < 2) {
            finish();
            return;
        }
        // For stack [A, B, C] this pops C and replaces the container content with B. A stays in
        // the list and is added back by a later backFrg.
        Fragment fragment = fragments.get(fragments.size() - 2);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.in_from_left, R.anim.out_to_right);
        fragments.remove(fragments.size() - 1);
        ft.replace(R.id.fl_container, fragment);
        ft.show(fragment);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        backFrg();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to every fragment the manager holds and skips null slots, so the
        // fragment that asked for a permission receives the answer.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) return;
        for (Fragment fragment : fragments) {
            if (fragment != null)
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Besides the base handling, the screen closes only when it was opened with from "trtc"
        // and the event code is 3248 or 3253.
        if (event.getCode() == 3248 || event.getCode() == 3253) {
            if (_from != null && _from.equals("trtc")) {
                finish();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zone;
    }

    @Override
    protected int getVariableId() {
        return 138;
    }
}

/*
 * Shows the logged-in user's companies, with a personal entry placed first, and logs in under
 * whichever row the user taps. The adapter's click callback sends the personal entry, marked by
 * company id -1, to the self-login request and any other entry to the company-login request with
 * its id. Both requests, on success, store the returned company and its id in
 * LoginUserPreferences, open the home screen with the stored user and close this screen. On
 * failure they only show the error message as a toast.
 */
package com.syremex.base.login.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.databinding.FrgChoiceIdentityBinding;
import com.syremex.base.login.activityviewmodel.ChoiceIdentityActVM;
import com.syremex.base.login.adapter.ChoiceIdentityAdapter;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.login.CompanyBean;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class ChoiceIdentityAct extends BaseActivity<FrgChoiceIdentityBinding, ChoiceIdentityActVM> {
    private ChoiceIdentityAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_choice_identity;
    }

    @Override
    protected ChoiceIdentityActVM createViewModel() {
        return new ChoiceIdentityActVM(this);
    }

    @Override
    protected int getVariableId() {
        return BR.choiceIdentity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initRecycle must run before initData, because initData calls setMesList on the adapter
        // created there; in the other order adapter is still null.
        initRecycle();
        initData();
        initListener();
    }

    private void initListener() {
        binding.titleIdentity.rlBack.setOnClickListener(v -> finish());
    }

    private void initData() {
        // Copying into a new ArrayList means inserting the personal entry below does not change
        // the list held by the stored user; the stored user and its company list must be non-null
        // here.
        List<CompanyBean> mesList = new ArrayList<>(LoginUserPreferences.getUser().getCompanyInfoVOList());

        // The entry with id -1 is the personal choice that the click handler and the adapter's
        // styling both test for; inserting at index 0 turns companies [A, B] into [personal, A,
        // B].
        CompanyBean companyBean = new CompanyBean();
        companyBean.setCompanyName("个人用户");
        companyBean.setCompanyId(-1);
        mesList.add(0,companyBean);

        adapter.setMesList(mesList);
    }

    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvIdentity.setLayoutManager(layoutManager);
        adapter = new ChoiceIdentityAdapter(this, companyBean -> {
            // Id -1 can only come from the entry added in initData.
            if (companyBean.getCompanyId() == -1) {
                requestLoginUserSelf();
            } else {
                requestLoginCompany(companyBean.getCompanyId());
            }
        });
        binding.rvIdentity.setAdapter(adapter);
    }

    private void requestLoginCompany(int companyID) {
        viewModel.loginCompany(companyID, new ResponseObserver<CompanyBean>() {
            @Override
            public void onSuccess(CompanyBean bean) {
                // The company is saved before the user is read back for navigation, and finish
                // removes this screen so back from home does not return to it.
                LoginUserPreferences.saveCompanyLogin(bean);
                LoginUserPreferences.putLoginCompanyId(bean.getCompanyId());

                UserInfoUtil.toHomeAct(context, LoginUserPreferences.getUser());
                finish();
            }

            @Override
            public void onFail(RxError error) {
                ToastUtil.showToast(context, error.getMes());
            }
        });
    }
    private void requestLoginUserSelf() {
        viewModel.loginUserSelf(new ResponseObserver<CompanyBean>() {
            @Override
            public void onSuccess(CompanyBean bean) {
                // Same success path as the company login, using the company returned for the
                // personal login.
                LoginUserPreferences.saveCompanyLogin(bean);
                LoginUserPreferences.putLoginCompanyId(bean.getCompanyId());

                UserInfoUtil.toHomeAct(context, LoginUserPreferences.getUser());
                finish();
            }

            @Override
            public void onFail(RxError error) {
                ToastUtil.showToast(context, error.getMes());
            }
        });
    }

    @Override
    public void initWindow() {
        super.initWindow();
        // Runs after the base window setup, then calls init on the base class's mImmersionBar.
        mImmersionBar.init();
    }
}

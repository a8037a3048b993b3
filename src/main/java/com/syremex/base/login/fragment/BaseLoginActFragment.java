/*
 * Base for login-flow fragments that adds a settable LoginMainActChangeFrgListener on top of
 * BaseFragment, so a host can give each fragment a callback.
 */
package com.syremex.base.login.fragment;

import androidx.databinding.ViewDataBinding;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.model.BaseViewModel;
import com.syremex.base.login.listener.LoginMainActChangeFrgListener;

/**
 * desc 登陆相关Fragment监听
 */
public abstract class BaseLoginActFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B, VM> {

    /**
     * Null until setActListener is called; nothing in this class sets it.
     */
    private LoginMainActChangeFrgListener actListener;

    /**
     * 设置改变Fragment监听
     */
    public void setActListener(LoginMainActChangeFrgListener listener) {
        this.actListener = listener;
    }

    public LoginMainActChangeFrgListener getActListener() {
        return actListener;
    }
}

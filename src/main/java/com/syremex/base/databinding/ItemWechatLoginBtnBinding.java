/*
 * Gives typed access to the two views of the item_wechat_login_btn layout, an ImageView and a
 * LinearLayout, and wraps inflating or binding that layout. Every public entry point forwards to a
 * deprecated overload that supplies the layout id, so the layout cannot vary by caller. The
 * instance returned is a concrete subclass that fills the two final fields.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWechatLoginBtnBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llWechatLogin;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its set of
     * observed local fields.
     */
    protected ItemWechatLoginBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llWechatLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llWechatLogin = llWechatLogin;
    }

    @NonNull
    public static ItemWechatLoginBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWechatLoginBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the result is added to root at once; with false, root only shapes
        // its layout params.
        return ViewDataBinding.<ItemWechatLoginBtnBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_wechat_login_btn, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWechatLoginBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWechatLoginBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so any layout_ attributes on the root are not turned into layout
        // params.
        return ViewDataBinding.<ItemWechatLoginBtnBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_wechat_login_btn, null, false, component);
    }

    public static ItemWechatLoginBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWechatLoginBtnBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWechatLoginBtnBinding)bind(component, view, com.syremex.base.R.layout.item_wechat_login_btn);
    }
}

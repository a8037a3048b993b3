/*
 * Typed holder for the enterprise learn layout, exposing its title RelativeLayout, its
 * RefreshRecyclerView and a bindable slot for the learn view model that the subclass sets. Every
 * inflate overload loads R.layout.frg_enterprise_learn through ViewDataBinding.inflateInternal.
 * The bind overloads wrap an existing view, and the shorter forms pass DataBindingUtil's default
 * component.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.enterprise.R;
import com.syremex.enterprise.learn.viewmodel.FrgLearnVM;

public abstract class FrgEnterpriseLearnBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlTitleLearn;
    @NonNull
    public final RefreshRecyclerView rvLearn;
    /**
     * Assigned by the subclass's setFrgLearn; null until that is called.
     */
    @Bindable
    protected FrgLearnVM mFrgLearn;

    /**
     * Keeps the two views found by the subclass; _localFieldCount sizes the observer table used by
     * the subclass.
     */
    protected FrgEnterpriseLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlTitleLearn, RefreshRecyclerView rvLearn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlTitleLearn = rlTitleLearn;
        this.rvLearn = rvLearn;
    }

    public abstract void setFrgLearn(@Nullable FrgLearnVM frgLearn);

    @Nullable
    public FrgLearnVM getFrgLearn() {
        return mFrgLearn;
    }

    @NonNull
    public static FrgEnterpriseLearnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgEnterpriseLearnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<FrgEnterpriseLearnBinding>inflateInternal(inflater, R.layout.frg_enterprise_learn, root, attachToRoot, component);
    }

    @NonNull
    public static FrgEnterpriseLearnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgEnterpriseLearnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent; the caller must attach the returned root.
        return ViewDataBinding.<FrgEnterpriseLearnBinding>inflateInternal(inflater, R.layout.frg_enterprise_learn, null, false, component);
    }

    public static FrgEnterpriseLearnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgEnterpriseLearnBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated frg_enterprise_learn.
        return (FrgEnterpriseLearnBinding)bind(component, view, R.layout.frg_enterprise_learn);
    }
}

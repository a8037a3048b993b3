/*
 * Typed holder for the learn child layout, exposing only its RefreshRecyclerView and a bindable
 * learn view model slot filled through the abstract setLearn. The inflate and bind overloads load
 * or wrap R.layout.frg_enterprise_learn_child through ViewDataBinding, and the shorter forms
 * supply DataBindingUtil's default component.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.enterprise.R;
import com.syremex.enterprise.learn.viewmodel.FrgLearnVM;

public abstract class FrgEnterpriseLearnChildBinding extends ViewDataBinding {
    @NonNull
    public final RefreshRecyclerView rvLearn;
    /**
     * Assigned through setLearn; null until a caller sets it.
     */
    @Bindable
    protected FrgLearnVM mLearn;

    /**
     * Keeps the list view located by the subclass; _localFieldCount sizes the observer table.
     */
    protected FrgEnterpriseLearnChildBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RefreshRecyclerView rvLearn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLearn = rvLearn;
    }

    public abstract void setLearn(@Nullable FrgLearnVM learn);

    @Nullable
    public FrgLearnVM getLearn() {
        return mLearn;
    }

    @NonNull
    public static FrgEnterpriseLearnChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgEnterpriseLearnChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false only uses root for layout params.
        return ViewDataBinding.<FrgEnterpriseLearnChildBinding>inflateInternal(inflater, R.layout.frg_enterprise_learn_child, root, attachToRoot, component);
    }

    @NonNull
    public static FrgEnterpriseLearnChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgEnterpriseLearnChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent; the caller must attach the returned root.
        return ViewDataBinding.<FrgEnterpriseLearnChildBinding>inflateInternal(inflater, R.layout.frg_enterprise_learn_child, null, false, component);
    }

    public static FrgEnterpriseLearnChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgEnterpriseLearnChildBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view is expected to be the root of an inflated frg_enterprise_learn_child.
        return (FrgEnterpriseLearnChildBinding)bind(component, view, R.layout.frg_enterprise_learn_child);
    }
}

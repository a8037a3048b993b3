/*
 * Typed holder for the join-class layout, exposing its RefreshRecyclerView and a bindable slot for
 * the join-class view model that the subclass sets. The inflate and bind overloads load or attach
 * R.layout.frg_enterprise_join_class through ViewDataBinding, and the shorter forms supply
 * DataBindingUtil's default component.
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
import com.syremex.enterprise.course.viewmodel.EnterpriseJoinClassFgViewModel;

public abstract class FrgEnterpriseJoinClassBinding extends ViewDataBinding {
    @NonNull
    public final RefreshRecyclerView rvJoin;
    /**
     * Assigned through setJoinClass; null until a caller sets one.
     */
    @Bindable
    protected EnterpriseJoinClassFgViewModel mJoinClass;

    /**
     * Keeps the list view found by the subclass; _localFieldCount sizes the base class's observer
     * table.
     */
    protected FrgEnterpriseJoinClassBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RefreshRecyclerView rvJoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvJoin = rvJoin;
    }

    public abstract void setJoinClass(
        @Nullable EnterpriseJoinClassFgViewModel joinClass);

    @Nullable
    public EnterpriseJoinClassFgViewModel getJoinClass() {
        return mJoinClass;
    }

    @NonNull
    public static FrgEnterpriseJoinClassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgEnterpriseJoinClassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false only borrows root's layout
        // params.
        return ViewDataBinding.<FrgEnterpriseJoinClassBinding>inflateInternal(inflater, R.layout.frg_enterprise_join_class, root, attachToRoot, component);
    }

    @NonNull
    public static FrgEnterpriseJoinClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgEnterpriseJoinClassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent; the caller attaches the returned root view.
        return ViewDataBinding.<FrgEnterpriseJoinClassBinding>inflateInternal(inflater, R.layout.frg_enterprise_join_class, null, false, component);
    }

    public static FrgEnterpriseJoinClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgEnterpriseJoinClassBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view is expected to be the root of an inflated frg_enterprise_join_class.
        return (FrgEnterpriseJoinClassBinding)bind(component, view, R.layout.frg_enterprise_join_class);
    }
}

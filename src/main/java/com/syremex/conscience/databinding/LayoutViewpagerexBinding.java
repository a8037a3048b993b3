/*
 * Gives typed access to the single pager view in layout_viewpagerex, together with static ways to
 * obtain it: inflating the layout, or wrapping a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that take one, and those do the work through ViewDataBinding.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

/**
 * Layout file: layout/layout_viewpagerex.xml
 * Target class: com.syremex.conscience.databinding.LayoutViewpagerexBinding
 * Binding class name: LayoutViewpagerexBinding
 * Layout variable: null
 */
public abstract class LayoutViewpagerexBinding extends ViewDataBinding {
    //region	Layout Variables
    public final com.syremex.base.widget.ViewPagerEx viewpager;
    //endregion

    //region	Constructor
    protected LayoutViewpagerexBinding(Object bindingComponent, View root, int localFieldCount,
        com.syremex.base.widget.ViewPagerEx viewpager) {
        // localFieldCount, the number of observables the concrete subclass watches, is passed
        // through unchanged.
        super(bindingComponent, root, localFieldCount);
        // The pager arrives already resolved from the view tree and is set once, because the field
        // is final.
        this.viewpager = viewpager;
    }
    //endregion

    //region	Inflate Methods
        @NonNull
    public static com.syremex.conscience.databinding.LayoutViewpagerexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component means that any component set globally on DataBindingUtil
        // also applies here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
        @Deprecated
    public static com.syremex.conscience.databinding.LayoutViewpagerexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters. The result is cast to
        // this abstract type.
        return (LayoutViewpagerexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_viewpagerex, root, attachToRoot, bindingComponent);
    }

        @NonNull
    public static com.syremex.conscience.databinding.LayoutViewpagerexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

        @NonNull
        @Deprecated
    public static com.syremex.conscience.databinding.LayoutViewpagerexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout's root view gets no layout parameters from a container and is
        // left unattached.
        return (LayoutViewpagerexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_viewpagerex, null, false, bindingComponent);
    }

        @NonNull
    public static com.syremex.conscience.databinding.LayoutViewpagerexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

        @NonNull
        @Deprecated
    public static com.syremex.conscience.databinding.LayoutViewpagerexBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of a layout_viewpagerex hierarchy, whose layout id
        // is passed along with it.
        return (LayoutViewpagerexBinding)bind(bindingComponent, view, R.layout.layout_viewpagerex);
    }

    //endregion
}

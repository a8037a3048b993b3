/*
 * Exposes the NoScrollGridView in zone_adapter_top as a typed field and provides static inflate
 * and bind factories for that layout. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those deprecated overloads call ViewDataBinding
 * with R.layout.zone_adapter_top and cast the result to this abstract type.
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
 * Layout file: layout/zone_adapter_top.xml
 * Target class: com.syremex.conscience.databinding.ZoneAdapterTopBinding
 * Binding class name: ZoneAdapterTopBinding
 * Layout variable: null
 */
public abstract class ZoneAdapterTopBinding extends ViewDataBinding {
    //region	Layout Variables
    public final com.syremex.base.widget.NoScrollGridView gridView;
    //endregion

    //region	Constructor
    protected ZoneAdapterTopBinding(Object bindingComponent, View root, int localFieldCount,
        com.syremex.base.widget.NoScrollGridView gridView) {
        // The observable slot count belongs to the subclass; this class adds only the grid
        // reference.
        super(bindingComponent, root, localFieldCount);
        // The grid is resolved by the subclass from the inflated tree and is assigned once.
        this.gridView = gridView;
    }
    //endregion

    //region	Inflate Methods
        @NonNull
    public static com.syremex.conscience.databinding.ZoneAdapterTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, keeping the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
        @Deprecated
    public static com.syremex.conscience.databinding.ZoneAdapterTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only provides layout parameters for the inflated grid
        // layout.
        return (ZoneAdapterTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zone_adapter_top, root, attachToRoot, bindingComponent);
    }

        @NonNull
    public static com.syremex.conscience.databinding.ZoneAdapterTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the overload that inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

        @NonNull
        @Deprecated
    public static com.syremex.conscience.databinding.ZoneAdapterTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so the result stands alone until the caller adds it to a
        // container.
        return (ZoneAdapterTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zone_adapter_top, null, false, bindingComponent);
    }

        @NonNull
    public static com.syremex.conscience.databinding.ZoneAdapterTopBinding bind(@NonNull View view) {
        // Wraps an existing view by using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

        @NonNull
        @Deprecated
    public static com.syremex.conscience.databinding.ZoneAdapterTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of zone_adapter_top, whose id is passed along.
        return (ZoneAdapterTopBinding)bind(bindingComponent, view, R.layout.zone_adapter_top);
    }

    //endregion
}

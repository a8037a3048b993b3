/*
 * Exposes the logo image and the name text of a my_group_item layout as typed fields. It also
 * offers factories that either inflate that layout or wrap a view already inflated from it.
 * Overloads without a component argument delegate to the deprecated ones using DataBindingUtil's
 * default component, and those call ViewDataBinding with R.layout.my_group_item.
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
 * Layout file: layout/my_group_item.xml
 * Target class: com.syremex.conscience.databinding.MyGroupItemBinding
 * Binding class name: MyGroupItemBinding
 * Layout variable: null
 */
public abstract class MyGroupItemBinding extends ViewDataBinding {
    //region	Layout Variables
    public final android.widget.ImageView groupLogo;
    public final android.widget.TextView txGroupName;
    //endregion

    //region	Constructor
    protected MyGroupItemBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.ImageView groupLogo, android.widget.TextView txGroupName) {
        // The subclass decides how many observable slots exist; this class holds only view
        // references.
        super(bindingComponent, root, localFieldCount);
        // Both views are supplied by the subclass after mapping the inflated tree, and neither
        // field is reassigned.
        this.groupLogo = groupLogo;
        this.txGroupName = txGroupName;
    }
    //endregion

    //region	Inflate Methods
        @NonNull
    public static com.syremex.conscience.databinding.MyGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload is the one to call normally, because it avoids the deprecated component
        // parameter.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
        @Deprecated
    public static com.syremex.conscience.databinding.MyGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation and the lookup of both views happen inside inflateInternal, and the returned
        // object is narrowed to this type.
        return (MyGroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_group_item, root, attachToRoot, bindingComponent);
    }

        @NonNull
    public static com.syremex.conscience.databinding.MyGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

        @NonNull
        @Deprecated
    public static com.syremex.conscience.databinding.MyGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root view has no container layout parameters until it
        // is added somewhere.
        return (MyGroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_group_item, null, false, bindingComponent);
    }

        @NonNull
    public static com.syremex.conscience.databinding.MyGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

        @NonNull
        @Deprecated
    public static com.syremex.conscience.databinding.MyGroupItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to an existing view instead of inflating; the view should come from my_group_item,
        // whose id is passed along.
        return (MyGroupItemBinding)bind(bindingComponent, view, R.layout.my_group_item);
    }

    //endregion
}

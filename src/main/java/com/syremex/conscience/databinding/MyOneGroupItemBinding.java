/*
 * Gives typed handles to the logo, the user wrapper row and the group name in my_one_group_item.
 * It also provides static inflate and bind entry points. Each overload without a component
 * argument forwards DataBindingUtil's default component to its deprecated sibling, and that
 * sibling calls ViewDataBinding with this layout's id and casts the result to this class.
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
 * Layout file: layout/my_one_group_item.xml
 * Target class: com.syremex.conscience.databinding.MyOneGroupItemBinding
 * Binding class name: MyOneGroupItemBinding
 * Layout variable: null
 */
public abstract class MyOneGroupItemBinding extends ViewDataBinding {
    //region	Layout Variables
    public final android.widget.ImageView ivLogo;
    /**
     * A LinearLayout container, exposed as a field so callers can reach the views placed in it.
     */
    public final android.widget.LinearLayout llUserWrapper;
    public final android.widget.TextView tvGroupName;
    //endregion

    //region	Constructor
    protected MyOneGroupItemBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.ImageView ivLogo, android.widget.LinearLayout llUserWrapper,
        android.widget.TextView tvGroupName) {
        // localFieldCount passes straight to ViewDataBinding; this class declares no variables.
        super(bindingComponent, root, localFieldCount);
        // All three views are assigned exactly once, in the order the constructor receives them.
        this.ivLogo = ivLogo;
        this.llUserWrapper = llUserWrapper;
        this.tvGroupName = tvGroupName;
    }
    //endregion

    //region	Inflate Methods
        @NonNull
    public static com.syremex.conscience.databinding.MyOneGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
        @Deprecated
    public static com.syremex.conscience.databinding.MyOneGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; attachToRoot decides whether the inflated tree is added to it or root
        // only supplies layout parameters.
        return (MyOneGroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_one_group_item, root, attachToRoot, bindingComponent);
    }

        @NonNull
    public static com.syremex.conscience.databinding.MyOneGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

        @NonNull
        @Deprecated
    public static com.syremex.conscience.databinding.MyOneGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached and without a parent, leaving the caller to add the root view to a
        // container.
        return (MyOneGroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_one_group_item, null, false, bindingComponent);
    }

        @NonNull
    public static com.syremex.conscience.databinding.MyOneGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

        @NonNull
        @Deprecated
    public static com.syremex.conscience.databinding.MyOneGroupItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from my_one_group_item instead of creating a new
        // hierarchy.
        return (MyOneGroupItemBinding)bind(bindingComponent, view, R.layout.my_one_group_item);
    }

    //endregion
}

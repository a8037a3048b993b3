/*
 * Typed holder for the dialog_industries layout, exposing a nested title binding and a
 * LinearLayout. Its static factories either inflate that layout or bind to a view already inflated
 * from it. Overloads without a component argument substitute the default component and forward to
 * the deprecated forms, which call into ViewDataBinding.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class DialogIndustriesBinding extends ViewDataBinding {
    /**
     * This is a binding of its own for an included title layout, not a plain view; callers reach
     * the title's views through it.
     */
    @NonNull
    public final LayoutDialogTitleBinding dialogHead;
    @NonNull
    public final LinearLayout llDialog;
    /**
     * Subclasses must pass the nested binding and the container in this order; both are stored as
     * given.
     */
    protected DialogIndustriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutDialogTitleBinding dialogHead
        , LinearLayout llDialog
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogHead = dialogHead;
        this.llDialog = llDialog;
    }
    public static DialogIndustriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogIndustriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogIndustriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogIndustriesBinding>inflateInternal(inflater, R.layout.dialog_industries, null, false, component);
    }
    @Deprecated
    public static DialogIndustriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogIndustriesBinding>inflateInternal(inflater, R.layout.dialog_industries , root, attachToRoot, component);
    }
    public static DialogIndustriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogIndustriesBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the base lookup's result cast to this type, which holds only for a view inflated
        // from dialog_industries.
        return (DialogIndustriesBinding)bind(component, view, R.layout.dialog_industries);
    }
}

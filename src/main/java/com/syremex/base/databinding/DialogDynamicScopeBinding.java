/*
 * Gives typed access to the dialog_dynamic_scope layout. dialogHead is the nested binding of an
 * included title layout rather than a view, and numberPicker is a NumberPickerEx widget. The
 * inflate overloads build the layout from a LayoutInflater, and the bind overloads wrap a view
 * that already exists. The variants without a component pass DataBindingUtil's default, and all of
 * them reach ViewDataBinding with the same layout id. The subclass passes both references in
 * through the protected constructor.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDynamicScopeBinding extends ViewDataBinding {

    /**
     * dialogHead is itself a binding, so the title's views are reached through its own fields and
     * its root view through dialogHead.getRoot().
     */
    @NonNull
    public final com.syremex.base.databinding.LayoutDialogTitleBinding dialogHead;
    @NonNull
    public final com.syremex.base.widget.NumberPickerEx numberPicker;

    protected DialogDynamicScopeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.databinding.LayoutDialogTitleBinding dialogHead
        , com.syremex.base.widget.NumberPickerEx numberPicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogHead = dialogHead;
        this.numberPicker = numberPicker;
    }

    @NonNull
    public static DialogDynamicScopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDynamicScopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDynamicScopeBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_dynamic_scope, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDynamicScopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDynamicScopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view has no parent and is not attached, so the caller must place getRoot() in a
        // container.
        return ViewDataBinding.<DialogDynamicScopeBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_dynamic_scope, null, false, component);
    }

    public static DialogDynamicScopeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDynamicScopeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a dialog_dynamic_scope layout.
        return (DialogDynamicScopeBinding)bind(component, view, com.syremex.base.R.layout.dialog_dynamic_scope);
    }
}

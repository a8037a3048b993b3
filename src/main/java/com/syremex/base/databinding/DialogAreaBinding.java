/*
 * Declares the typed handle for the dialog_area layout. It exposes the binding of an included
 * title layout and a NumberPickerEx as public fields, plus static factories. The inflate overloads
 * that omit a component fetch DataBindingUtil's default component and forward to overloads that
 * call inflateInternal with the dialog_area id. bind follows the same two-step path for a view
 * that is already inflated. A subclass supplies the concrete objects through the protected
 * constructor.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAreaBinding extends ViewDataBinding {

    /**
     * Holds a binding object rather than a view. The title's views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final com.syremex.base.databinding.LayoutDialogTitleBinding dialogHead;
    @NonNull
    public final com.syremex.base.widget.NumberPickerEx numberPicker;

    protected DialogAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.databinding.LayoutDialogTitleBinding dialogHead
        , com.syremex.base.widget.NumberPickerEx numberPicker
    ) {
        // _localFieldCount tells the base class how many observed fields to track for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogHead = dialogHead;
        this.numberPicker = numberPicker;
    }

    @NonNull
    public static DialogAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAreaBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_area, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root's layout_ attributes unresolved
        // until the caller adds the view to a container.
        return ViewDataBinding.<DialogAreaBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_area, null, false, component);
    }

    public static DialogAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by the dialog_area layout id and casts the result to this type.
        return (DialogAreaBinding)bind(component, view, com.syremex.base.R.layout.dialog_area);
    }
}

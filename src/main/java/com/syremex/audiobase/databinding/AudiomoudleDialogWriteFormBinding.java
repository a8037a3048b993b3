/*
 * Gives typed entry points for turning the write-form dialog layout into a binding object, either
 * by inflating it or by wrapping a view tree that already exists. There are four inflate overloads
 * and two bind overloads, and each one ends in a ViewDataBinding helper keyed to the same layout
 * resource. The overloads without a component argument pass in DataBindingUtil's default
 * component, which stays null unless one was set.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogWriteFormBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the subclass will watch; it is forwarded
     * unchanged.
     */
    protected AudiomoudleDialogWriteFormBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AudiomoudleDialogWriteFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogWriteFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only lends layout params when attachToRoot is false; when it is true the inflated
        // view is also added to root.
        return ViewDataBinding.<AudiomoudleDialogWriteFormBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_write_form, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogWriteFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogWriteFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the layout on its own, with no parent layout params.
        return ViewDataBinding.<AudiomoudleDialogWriteFormBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_write_form, null, false, component);
    }

    public static AudiomoudleDialogWriteFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogWriteFormBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an already inflated view of this layout, then casts it
        // to this type.
        return (AudiomoudleDialogWriteFormBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_write_form);
    }
}

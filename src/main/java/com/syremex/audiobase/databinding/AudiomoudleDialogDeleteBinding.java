/*
 * Public handle for the delete dialog layout, exposing two TextViews, tvCancel and tvDelete. The
 * inflate and bind factories route through inflateInternal or bind with the
 * audiomoudle_dialog_delete resource, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). Subclasses look the views up and pass them to the
 * protected constructor, which stores them in final fields.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogDeleteBinding extends ViewDataBinding {

    /**
     * Set once in the constructor, from the view the subclass found for tv_cancel.
     */
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvDelete;

    /**
     * View arguments after _localFieldCount arrive in the same order as the fields.
     */
    protected AudiomoudleDialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
    }

    @NonNull
    public static AudiomoudleDialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogDeleteBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_delete, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is supplied, so the returned root is not attached anywhere.
        return ViewDataBinding.<AudiomoudleDialogDeleteBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_delete, null, false, component);
    }

    public static AudiomoudleDialogDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from audiomoudle_dialog_delete.
        return (AudiomoudleDialogDeleteBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_delete);
    }
}

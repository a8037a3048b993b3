/*
 * Gives typed access to a close image, a RefreshRecyclerView, and cancel and confirm texts in the
 * dialog_delete_user layout. The static factories either inflate that layout or bind to a view
 * already inflated from it. They all reach ViewDataBinding, which creates the concrete subclass,
 * and that subclass sets the four final fields once through the protected constructor in slot
 * order.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteUserBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.syremex.base.widget.refreshlayout.RefreshRecyclerView recyclerview;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * The four views arrive in the order of their slots 1 to 4 in the subclass, so reordering the
     * parameters would store a view in the wrong field.
     */
    protected DialogDeleteUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , com.syremex.base.widget.refreshlayout.RefreshRecyclerView recyclerview
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.recyclerview = recyclerview;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, null if none was ever set, to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the dialog_delete_user layout id, so the base class picks the subclass registered
        // for that layout and inflates into the given parent.
        return ViewDataBinding.<DialogDeleteUserBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_delete_user, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not added to any parent.
        return ViewDataBinding.<DialogDeleteUserBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_delete_user, null, false, component);
    }

    public static DialogDeleteUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDeleteUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The component-first argument order selects the inherited three-argument bind; its result
        // is cast to this type.
        return (DialogDeleteUserBinding)bind(component, view, com.syremex.base.R.layout.dialog_delete_user);
    }
}

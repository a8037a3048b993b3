/*
 * Gives typed access to the two text views of the dialog_delete layout and builds instances either
 * by inflating that layout or by attaching to a view already inflated from it. Every static
 * factory ends in ViewDataBinding, which creates the concrete subclass and fills the two final
 * fields once through the protected constructor.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvDelete;

    /**
     * Only subclasses call this, passing views already found in the inflated tree; the fields are
     * final, so they cannot be swapped after construction.
     */
    protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil, which is null unless one
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_delete, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and the caller
        // must add it to a dialog or parent itself.
        return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_delete, null, false, component);
    }

    public static DialogDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        // This three-argument call resolves to the inherited ViewDataBinding.bind rather than the
        // overload above, passing dialog_delete so the result can be cast to this type.
        return (DialogDeleteBinding)bind(component, view, com.syremex.base.R.layout.dialog_delete);
    }
}

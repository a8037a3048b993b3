/*
 * Gives callers a typed handle on the delete-member dialog layout, with its cancel, confirm and
 * content text views held in final fields set once by the constructor. Every static entry point
 * ends at the same layout resource: the inflate overloads go through
 * ViewDataBinding.inflateInternal, and the bind overloads look up the binding already attached to
 * a view. The shorter overloads fill in DataBindingUtil's default component and delegate, so the
 * deprecated component-taking forms carry the real work. A concrete subclass finds the views in
 * the inflated tree and passes them up.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogDeleteMemberBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * Protected so only a subclass can create it; the three views must already be found in the
     * inflated tree, and the local field count goes to ViewDataBinding unchanged.
     */
    protected AudiomoudleDialogDeleteMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCancel
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    @NonNull
    public static AudiomoudleDialogDeleteMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogDeleteMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogDeleteMemberBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_delete_member, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogDeleteMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogDeleteMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is inflated detached and attachToRoot is fixed to false.
        return ViewDataBinding.<AudiomoudleDialogDeleteMemberBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_delete_member, null, false, component);
    }

    public static AudiomoudleDialogDeleteMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogDeleteMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind finds the binding for this layout id on the view, and the result is cast
        // to this type.
        return (AudiomoudleDialogDeleteMemberBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_delete_member);
    }
}

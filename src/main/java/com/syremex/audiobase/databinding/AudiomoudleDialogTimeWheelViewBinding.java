/*
 * Abstract binding type for the time-wheel dialog layout. It holds five final view references,
 * three LinearLayouts and two TextViews, set once by the constructor, plus static inflate and bind
 * entry points. The plain overloads fetch DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass the audiomoudle_dialog_time_wheel_view resource id to
 * inflateInternal or bind, and AudiomoudleDialogTimeWheelViewBindingImpl supplies the views.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogTimeWheelViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llCenter;
    @NonNull
    public final android.widget.LinearLayout llLeft;
    @NonNull
    public final android.widget.LinearLayout llRight;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvCommit;

    /**
     * The view arguments arrive in field order, so a caller passing them positionally must keep
     * this order.
     */
    protected AudiomoudleDialogTimeWheelViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llCenter
        , android.widget.LinearLayout llLeft
        , android.widget.LinearLayout llRight
        , android.widget.TextView tvCancel
        , android.widget.TextView tvCommit
    ) {
        // The superclass is set up first, as Java requires, before the final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.llCenter = llCenter;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.tvCancel = tvCancel;
        this.tvCommit = tvCommit;
    }

    @NonNull
    public static AudiomoudleDialogTimeWheelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogTimeWheelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot decides whether the tree is added to it.
        return ViewDataBinding.<AudiomoudleDialogTimeWheelViewBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_time_wheel_view, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogTimeWheelViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Default-component shortcut for inflating with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogTimeWheelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached root for the caller to add.
        return ViewDataBinding.<AudiomoudleDialogTimeWheelViewBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_time_wheel_view, null, false, component);
    }

    public static AudiomoudleDialogTimeWheelViewBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate shortcuts.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogTimeWheelViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast to this type, so view should be the root of this layout.
        return (AudiomoudleDialogTimeWheelViewBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_time_wheel_view);
    }
}

/*
 * Declares the view fields of the audiomoudle_dialog_publish_type layout and the static ways to
 * create or attach its binding. A concrete subclass calls the constructor with the views it found
 * in the inflated tree, and each field is assigned once there. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource. Every bind overload wraps a view
 * already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogPublishTypeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvPublishCancel;
    @NonNull
    public final android.widget.TextView tvPublishGd;
    @NonNull
    public final android.widget.TextView tvPublishXd;
    @NonNull
    public final android.view.View viewPublishGd;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views are
     * stored exactly as passed, with no null check, and their order must match the order in which
     * the subclass passes its mapped slots.
     */
    protected AudiomoudleDialogPublishTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvPublishCancel
        , android.widget.TextView tvPublishGd
        , android.widget.TextView tvPublishXd
        , android.view.View viewPublishGd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPublishCancel = tvPublishCancel;
        this.tvPublishGd = tvPublishGd;
        this.tvPublishXd = tvPublishXd;
        this.viewPublishGd = viewPublishGd;
    }

    @NonNull
    public static AudiomoudleDialogPublishTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * If root is non-null and attachToRoot is false, root only supplies layout parameters. If
     * attachToRoot is true, the inflated tree is added to root.
     */
    @NonNull
    @Deprecated
    public static AudiomoudleDialogPublishTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogPublishTypeBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_publish_type, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogPublishTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the returned root is detached and gets no parent layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static AudiomoudleDialogPublishTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogPublishTypeBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_publish_type, null, false, component);
    }

    public static AudiomoudleDialogPublishTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id argument decides which binding is built, so view must be the root of an
     * audiomoudle_dialog_publish_type tree for the cast to hold.
     */
    @Deprecated
    public static AudiomoudleDialogPublishTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (AudiomoudleDialogPublishTypeBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_publish_type);
    }
}

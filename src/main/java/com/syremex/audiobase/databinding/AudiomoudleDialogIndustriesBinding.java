/*
 * Declares the typed view holder for the audiomoudle_dialog_industries layout, exposing the
 * included title binding and a LinearLayout as final fields set once in the constructor. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload wraps an existing view; overloads without a component use
 * DataBindingUtil.getDefaultComponent(). AudiomoudleDialogIndustriesBindingImpl extends it, fills
 * the fields from a mapped array and forwards rebinding to the title binding.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogIndustriesBinding extends ViewDataBinding {

    /**
     * Held as a binding rather than a view, so the Impl can pass invalidation, pending checks and
     * the lifecycle owner on to it.
     */
    @NonNull
    public final com.syremex.audiobase.databinding.AudiomoudleLayoutDialogTitleBinding dialogHead;
    /**
     * The Impl casts slot 2 to LinearLayout, so another view type at ll_dialog fails during
     * construction.
     */
    @NonNull
    public final android.widget.LinearLayout llDialog;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the Impl passes 1.
     */
    protected AudiomoudleDialogIndustriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.audiobase.databinding.AudiomoudleLayoutDialogTitleBinding dialogHead
        , android.widget.LinearLayout llDialog
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogHead = dialogHead;
        this.llDialog = llDialog;
    }

    /**
     * With attachToRoot true the inflated views are added to root; with false root only supplies
     * layout parameters.
     */
    @NonNull
    public static AudiomoudleDialogIndustriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The explicit-component form that the three-argument overload delegates to.
     */
    @NonNull
    @Deprecated
    public static AudiomoudleDialogIndustriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogIndustriesBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_industries, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogIndustriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with no parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static AudiomoudleDialogIndustriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogIndustriesBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_industries, null, false, component);
    }

    public static AudiomoudleDialogIndustriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast expects view to come from the audiomoudle_dialog_industries layout.
     */
    @Deprecated
    public static AudiomoudleDialogIndustriesBinding bind(@NonNull View view, @Nullable Object component) {
        return (AudiomoudleDialogIndustriesBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_industries);
    }
}

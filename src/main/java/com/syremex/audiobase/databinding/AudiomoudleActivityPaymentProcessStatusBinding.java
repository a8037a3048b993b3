/*
 * Gives callers typed access to the payment process status layout: a RelativeLayout container, an
 * included title bar binding and a TextView. Instances come only from the static inflate and bind
 * methods. Each overload without a component argument looks up DataBindingUtil's default component
 * and forwards to the overload that takes one, which passes the layout resource to
 * ViewDataBinding. The concrete subclass calls the constructor once with the views found in the
 * inflated tree, so the three final fields never change afterwards.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleActivityPaymentProcessStatusBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout layoutContainer;
    /**
     * titleBar is itself a binding for an included layout, so the title bar's own views are
     * reached through its fields rather than from here.
     */
    @NonNull
    public final com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBinding titleBar;
    @NonNull
    public final android.widget.TextView txtPaymentNum;

    /**
     * _localFieldCount is the number of observed-field slots ViewDataBinding reserves; the
     * concrete subclass passes 1.
     */
    protected AudiomoudleActivityPaymentProcessStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout layoutContainer
        , com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBinding titleBar
        , android.widget.TextView txtPaymentNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.titleBar = titleBar;
        this.txtPaymentNum = txtPaymentNum;
    }

    @NonNull
    public static AudiomoudleActivityPaymentProcessStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleActivityPaymentProcessStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; when it is false, a
        // non-null root only supplies layout params.
        return ViewDataBinding.<AudiomoudleActivityPaymentProcessStatusBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_activity_payment_process_status, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleActivityPaymentProcessStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleActivityPaymentProcessStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree is created unattached and its root element's
        // layout params are not resolved against any parent.
        return ViewDataBinding.<AudiomoudleActivityPaymentProcessStatusBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_activity_payment_process_status, null, false, component);
    }

    public static AudiomoudleActivityPaymentProcessStatusBinding bind(@NonNull View view) {
        // Wraps a view tree of this layout that was already inflated elsewhere, without inflating
        // it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleActivityPaymentProcessStatusBinding bind(@NonNull View view, @Nullable Object component) {
        return (AudiomoudleActivityPaymentProcessStatusBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_activity_payment_process_status);
    }
}

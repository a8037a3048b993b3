/*
 * Typed holder for the audiomoudle_activity_buysuccess layout: it exposes six of its views and
 * offers static factories that inflate or bind that one layout resource. The overloads without a
 * component look up DataBindingUtil's default component and hand off to the deprecated overloads.
 * Those pass this layout's id to the ViewDataBinding base. A concrete subclass fills the fields
 * through the protected constructor, after it has located each view.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleActivityBuysuccessBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llBtn;
    @NonNull
    public final android.widget.RelativeLayout rlRoot;
    /**
     * Not a plain view: a nested binding for the included title-bar layout, with its own rebind
     * cycle.
     */
    @NonNull
    public final com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBinding titleBar;
    @NonNull
    public final android.widget.TextView tvOrderDetail;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSuccess;

    /**
     * Callers must pass the views in this exact order. The subclass supplies them from fixed slots
     * in its mapped array.
     */
    protected AudiomoudleActivityBuysuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llBtn
        , android.widget.RelativeLayout rlRoot
        , com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBinding titleBar
        , android.widget.TextView tvOrderDetail
        , android.widget.TextView tvPrice
        , android.widget.TextView tvSuccess
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBtn = llBtn;
        this.rlRoot = rlRoot;
        this.titleBar = titleBar;
        this.tvOrderDetail = tvOrderDetail;
        this.tvPrice = tvPrice;
        this.tvSuccess = tvSuccess;
    }

    @NonNull
    public static AudiomoudleActivityBuysuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut: it only adds DataBindingUtil.getDefaultComponent() and
        // delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleActivityBuysuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new root is added to root or only uses root for layout
        // parameters.
        return ViewDataBinding.<AudiomoudleActivityBuysuccessBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_activity_buysuccess, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleActivityBuysuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleActivityBuysuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // view itself.
        return ViewDataBinding.<AudiomoudleActivityBuysuccessBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_activity_buysuccess, null, false, component);
    }

    public static AudiomoudleActivityBuysuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleActivityBuysuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout's id, which is what makes the downcast to this type
        // hold.
        return (AudiomoudleActivityBuysuccessBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_activity_buysuccess);
    }
}

/*
 * Abstract binding for the purchase-success layout. It holds six final view references, set once
 * in the constructor, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. The non-deprecated overloads fill in the default binding
 * component and delegate to the deprecated ones, which pass the layout id on to the library.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBuysuccessBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llBtn;
    @NonNull
    public final android.widget.RelativeLayout rlRoot;
    /**
     * This is the binding of the included title bar layout rather than a plain view, so the title
     * bar's own views are reached through it.
     */
    @NonNull
    public final com.syremex.base.databinding.TitleBarNormalBinding titleBar;
    @NonNull
    public final android.widget.TextView tvOrderDetail;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSuccess;

    /**
     * _localFieldCount is the number of observable local fields the subclass tracks. The view
     * arguments arrive from the subclass in this order and are only stored.
     */
    protected ActivityBuysuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llBtn
        , android.widget.RelativeLayout rlRoot
        , com.syremex.base.databinding.TitleBarNormalBinding titleBar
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
    public static ActivityBuysuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBuysuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes what is inflated. root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<ActivityBuysuccessBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_buysuccess, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBuysuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBuysuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ActivityBuysuccessBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_buysuccess, null, false, component);
    }

    public static ActivityBuysuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBuysuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that is the root of the purchase-success layout. The cast
        // holds only for that layout id.
        return (ActivityBuysuccessBinding)bind(component, view, com.syremex.base.R.layout.activity_buysuccess);
    }
}

/*
 * Declares the binding type for R.layout.frg_trtcmeeting, which exposes one RefreshRecyclerView
 * named recyclerview and has no variable. Callers get it from inflate, which inflates that layout
 * through ViewDataBinding.inflateInternal, or from bind on a view already inflated from it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;

public abstract class FrgTrtcmeetingBinding extends ViewDataBinding {
    @NonNull
    public final RefreshRecyclerView recyclerview;

    /**
     * The subclass supplies recyclerview, cast from its bindings array.
     */
    protected FrgTrtcmeetingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RefreshRecyclerView recyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }

    @NonNull
    public static FrgTrtcmeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot takes effect only when root is non-null, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgTrtcmeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgTrtcmeetingBinding>inflateInternal(inflater, R.layout.frg_trtcmeeting, root, attachToRoot, component);
    }

    @NonNull
    public static FrgTrtcmeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgTrtcmeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned view.
        return ViewDataBinding.<FrgTrtcmeetingBinding>inflateInternal(inflater, R.layout.frg_trtcmeeting, null, false, component);
    }

    public static FrgTrtcmeetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgTrtcmeetingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from frg_trtcmeeting.
        return (FrgTrtcmeetingBinding)bind(component, view, R.layout.frg_trtcmeeting);
    }
}

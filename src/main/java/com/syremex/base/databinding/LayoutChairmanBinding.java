/*
 * Maps the four views of the layout_chairman layout (a UserAvatar, a LinearLayout and two
 * TextViews) to final fields, and offers static inflate and bind helpers for that layout. The
 * helpers take a component argument or fetch DataBindingUtil's default, then call ViewDataBinding
 * with the fixed layout id. The concrete subclass that comes back passes the views into the
 * protected constructor in parameter order.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutChairmanBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.syremex.base.widget.UserAvatar ivUser;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPosition;

    /**
     * tvName and tvPosition share the TextView type, so swapping them in the argument list still
     * compiles but leaves each field pointing at the other view.
     */
    protected LayoutChairmanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.widget.UserAvatar ivUser
        , android.widget.LinearLayout llContainer
        , android.widget.TextView tvName
        , android.widget.TextView tvPosition
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUser = ivUser;
        this.llContainer = llContainer;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
    }

    @NonNull
    public static LayoutChairmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChairmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root becomes the parent at once or only supplies layout
        // params.
        return ViewDataBinding.<LayoutChairmanBinding>inflateInternal(inflater, com.syremex.base.R.layout.layout_chairman, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutChairmanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChairmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutChairmanBinding>inflateInternal(inflater, com.syremex.base.R.layout.layout_chairman, null, false, component);
    }

    public static LayoutChairmanBinding bind(@NonNull View view) {
        // Reads the binding from an existing view rather than inflating one; pass the root of a
        // layout_chairman view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutChairmanBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutChairmanBinding)bind(component, view, com.syremex.base.R.layout.layout_chairman);
    }
}

/*
 * Typed holder for the views of the trtc_activity_upgrade layout: a close icon, a scroll view and
 * message text, the version name, an OK text and tvWenhao. The static inflate and bind methods
 * pass the layout id to ViewDataBinding. That creates the concrete binding for the layout and
 * fills these fields through the protected constructor. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.syremex.trtcbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.trtcbase.R;

public abstract class TrtcActivityUpgradeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ScrollView svMessage;

    @NonNull
    public final TextView tvDialogCustomOk;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvVersionName;

    @NonNull
    public final TextView tvWenhao;

    /**
     * Receives views the layout-specific subclass has already located; the annotations mark none
     * of them as nullable.
     */
    protected TrtcActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, ScrollView svMessage, TextView tvDialogCustomOk, TextView tvMessage,
        TextView tvVersionName, TextView tvWenhao) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.svMessage = svMessage;
        this.tvDialogCustomOk = tvDialogCustomOk;
        this.tvMessage = tvMessage;
        this.tvVersionName = tvVersionName;
        this.tvWenhao = tvWenhao;
    }

    @NonNull
    public static TrtcActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrtcActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrtcActivityUpgradeBinding>inflateInternal(inflater, R.layout.trtc_activity_upgrade, root, attachToRoot, component);
    }

    @NonNull
    public static TrtcActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrtcActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached with no parent, so the root view gets no parent layout params.
        return ViewDataBinding.<TrtcActivityUpgradeBinding>inflateInternal(inflater, R.layout.trtc_activity_upgrade, null, false, component);
    }

    public static TrtcActivityUpgradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrtcActivityUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating again; the cast
        // relies on the view coming from that layout.
        return (TrtcActivityUpgradeBinding)bind(component, view, R.layout.trtc_activity_upgrade);
    }
}

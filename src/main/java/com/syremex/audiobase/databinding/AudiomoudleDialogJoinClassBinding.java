/*
 * Holds typed references to six views of the join class dialog layout, and provides static
 * factories that inflate that layout or bind a view already inflated from it. A subclass hands the
 * views to the constructor, which keeps them in final public fields that callers read directly.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads give the layout id to ViewDataBinding, which builds
 * the concrete binding.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogJoinClassBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final android.widget.LinearLayout llAgree;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.TextView tvAgreeLinkMe;
    @NonNull
    public final android.widget.TextView tvGive;
    @NonNull
    public final android.widget.TextView tvJoin;

    protected AudiomoudleDialogJoinClassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSelect
        , android.widget.LinearLayout llAgree
        , android.widget.LinearLayout llContainer
        , android.widget.TextView tvAgreeLinkMe
        , android.widget.TextView tvGive
        , android.widget.TextView tvJoin
    ) {
        // Java requires the base to be built first. The fields are then assigned in parameter
        // order, so callers must pass the views exactly as listed: ivSelect, llAgree, llContainer,
        // tvAgreeLinkMe, tvGive, tvJoin.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.llAgree = llAgree;
        this.llContainer = llContainer;
        this.tvAgreeLinkMe = tvAgreeLinkMe;
        this.tvGive = tvGive;
        this.tvJoin = tvJoin;
    }

    @NonNull
    public static AudiomoudleDialogJoinClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogJoinClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id chooses which layout is inflated and which binding type comes
        // back; the call result is narrowed to this class.
        return ViewDataBinding.<AudiomoudleDialogJoinClassBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_join_class, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogJoinClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogJoinClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attachToRoot is false, so the inflated root is returned detached.
        return ViewDataBinding.<AudiomoudleDialogJoinClassBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_join_class, null, false, component);
    }

    public static AudiomoudleDialogJoinClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogJoinClassBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the join class dialog layout, because that
        // layout id is what is passed on.
        return (AudiomoudleDialogJoinClassBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_join_class);
    }
}

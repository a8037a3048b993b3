/*
 * Typed holder for the dialog_join_class_hint layout, exposing a close image, a bottom
 * LinearLayout, a RelativeLayout container and four TextViews as public fields. The static
 * factories either inflate that layout or bind a view already inflated from it. Overloads without
 * a component fill in the default component and delegate to the deprecated overloads, which call
 * into ViewDataBinding. A subclass provides the actual view objects through the protected
 * constructor.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class DialogJoinClassHintBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvRefuse;
    @NonNull
    public final TextView tvTitle;
    /**
     * Four parameters are TextViews, so position alone ties each argument to tvAgree, tvDesc,
     * tvRefuse or tvTitle. Swapping them still compiles but mislabels the views.
     */
    protected DialogJoinClassHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , LinearLayout llBottom
        , RelativeLayout rlContainer
        , TextView tvAgree
        , TextView tvDesc
        , TextView tvRefuse
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llBottom = llBottom;
        this.rlContainer = rlContainer;
        this.tvAgree = tvAgree;
        this.tvDesc = tvDesc;
        this.tvRefuse = tvRefuse;
        this.tvTitle = tvTitle;
    }
    public static DialogJoinClassHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogJoinClassHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, so the caller must place the returned root
     * itself.
     */
    @Deprecated
    public static DialogJoinClassHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogJoinClassHintBinding>inflateInternal(inflater, R.layout.dialog_join_class_hint, null, false, component);
    }
    @Deprecated
    public static DialogJoinClassHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogJoinClassHintBinding>inflateInternal(inflater, R.layout.dialog_join_class_hint , root, attachToRoot, component);
    }
    public static DialogJoinClassHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogJoinClassHintBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from dialog_join_class_hint.
        return (DialogJoinClassHintBinding)bind(component, view, R.layout.dialog_join_class_hint);
    }
}

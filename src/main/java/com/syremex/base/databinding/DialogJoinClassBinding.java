/*
 * Typed holder for the dialog_join_class layout, exposing an image, two LinearLayouts and three
 * TextViews as public fields. Instances come from the static factories, which inflate the layout
 * or bind a view already inflated from it. Overloads without a component use the default one and
 * forward to the deprecated forms. Subclasses supply the view objects through the protected
 * constructor.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class DialogJoinClassBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final LinearLayout llAgree;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvAgreeLinkMe;
    @NonNull
    public final TextView tvGive;
    @NonNull
    public final TextView tvJoin;
    /**
     * The three TextView parameters share a type, so a subclass that swaps them still compiles yet
     * fills the wrong fields; the same holds for the two LinearLayouts.
     */
    protected DialogJoinClassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelect
        , LinearLayout llAgree
        , LinearLayout llContainer
        , TextView tvAgreeLinkMe
        , TextView tvGive
        , TextView tvJoin
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.llAgree = llAgree;
        this.llContainer = llContainer;
        this.tvAgreeLinkMe = tvAgreeLinkMe;
        this.tvGive = tvGive;
        this.tvJoin = tvJoin;
    }
    public static DialogJoinClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogJoinClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, so no parent layout parameters apply to the root.
     */
    @Deprecated
    public static DialogJoinClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogJoinClassBinding>inflateInternal(inflater, R.layout.dialog_join_class, null, false, component);
    }
    @Deprecated
    public static DialogJoinClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogJoinClassBinding>inflateInternal(inflater, R.layout.dialog_join_class , root, attachToRoot, component);
    }
    public static DialogJoinClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogJoinClassBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from dialog_join_class, the layout id passed to
        // the base lookup.
        return (DialogJoinClassBinding)bind(component, view, R.layout.dialog_join_class);
    }
}

/*
 * Declares the typed view fields for the dialog_custom_bottom layout and the static ways to obtain
 * a binding for it. The inflate overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call inflateInternal with that layout.
 * bind does the same for a view that is already inflated. Its constructor stores the five views it
 * receives; the implementation class locates them by id.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCustomBottomBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned; it is non-null only if the caller passes a
     * non-null view.
     */
    @NonNull
    public final android.widget.LinearLayout llCancelBottom;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount is forwarded to ViewDataBinding unchanged, and the views are stored in the
     * order given, so callers must pass them in this parameter order.
     */
    protected DialogCustomBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llCancelBottom
        , android.widget.LinearLayout llContainer
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llTitle
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCancelBottom = llCancelBottom;
        this.llContainer = llContainer;
        this.llContent = llContent;
        this.llTitle = llTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; when it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static DialogCustomBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCustomBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the dialog_custom_bottom layout and returns the binding created for it, using
        // component if one is given.
        return ViewDataBinding.<DialogCustomBottomBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_custom_bottom, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy.
     */
    @NonNull
    public static DialogCustomBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCustomBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false matches the parentless case: no layout parameters come from a
        // parent.
        return ViewDataBinding.<DialogCustomBottomBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_custom_bottom, null, false, component);
    }

    /**
     * The view should be the root of an inflated dialog_custom_bottom layout; a binding is created
     * for it using the default component.
     */
    public static DialogCustomBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCustomBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type, so a view bound to a different layout fails
        // the cast.
        return (DialogCustomBottomBinding)bind(component, view, com.syremex.base.R.layout.dialog_custom_bottom);
    }
}

/*
 * Abstract binding for the adapter_learn_num layout, exposing a UserAvatar, a RelativeLayout,
 * three TextViews and a plain View as public final fields. The static inflate and bind factories
 * reach ViewDataBinding with R.layout.adapter_learn_num and cast the result to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() through, so
 * changing that default affects all later calls. The six fields are set once in the protected
 * constructor and stay fixed for the binding's lifetime.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.UserAvatar;

public abstract class AdapterLearnNumBinding extends ViewDataBinding {

    @NonNull
    public final UserAvatar ivUser;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvLearnTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final View viewLine;


    /**
     * Parameters follow field names alphabetically: ivUser, rlContent, tvLearnTime, tvName, tvTag,
     * viewLine; the subclass must map its slots into this order.
     */
    protected AdapterLearnNumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UserAvatar ivUser, RelativeLayout rlContent, TextView tvLearnTime, TextView tvName, TextView tvTag
        , View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUser = ivUser;
        this.rlContent = rlContent;
        this.tvLearnTime = tvLearnTime;
        this.tvName = tvName;
        this.tvTag = tvTag;
        this.viewLine = viewLine;
    }

    //bind inflate methods
    @NonNull
    public static AdapterLearnNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with whatever default component is set, possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterLearnNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout params; with true, the inflated view
        // is also added as a child.
        return (AdapterLearnNumBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_learn_num, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterLearnNumBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view for callers that add it to a parent themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterLearnNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No container is given, so layout params are taken from the XML alone.
        return (AdapterLearnNumBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_learn_num, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterLearnNumBinding bind(@NonNull View view) {
        // Uses the default component like the other component-less overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterLearnNumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from adapter_learn_num for the cast to hold; a view with an existing
        // binding returns it.
        return (AdapterLearnNumBinding)bind(bindingComponent, view, R.layout.adapter_learn_num);
    }
}

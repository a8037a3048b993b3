/*
 * Abstract binding for the item_live_question layout, which exposes no views or variables. It only
 * supplies the inflate and bind factories. The overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated ones, which pass this layout's
 * id to ViewDataBinding.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveQuestionBinding extends ViewDataBinding {


    /**
     * No view parameters exist, so only the base class state is set up.
     */
    protected ItemLiveQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemLiveQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLiveQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: a non-null root gives layout params, and
        // attachToRoot true also adds the view to it.
        return ViewDataBinding.<ItemLiveQuestionBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_live_question, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLiveQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller adds the view later.
        return ViewDataBinding.<ItemLiveQuestionBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_live_question, null, false, component);
    }

    public static ItemLiveQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLiveQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_live_question layout for the cast to succeed.
        return (ItemLiveQuestionBinding)bind(component, view, com.syremex.base.R.layout.item_live_question);
    }
}

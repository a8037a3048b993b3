/*
 * Abstract binding for the adapter_choice_end_large layout that exposes its single ImageViewEx as
 * ivPicture. The static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * bind with that layout id and cast the result to this type. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one, so a default
 * component set once applies to every inflation. ivPicture is assigned once in the protected
 * constructor and never changes after that.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.ImageViewEx;

public abstract class AdapterChoiceEndLargeBinding extends ViewDataBinding {

    @NonNull
    public final ImageViewEx ivPicture;


    /**
     * _localFieldCount is the number of observable fields the subclass watches; ivPicture is
     * stored as given and is declared non-null.
     */
    protected AdapterChoiceEndLargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageViewEx ivPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture = ivPicture;
    }

    //bind inflate methods
    @NonNull
    public static AdapterChoiceEndLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none has been set, and the four-argument overload
        // accepts that.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterChoiceEndLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root; with it false, root only supplies
        // layout params, and a null root leaves them unresolved.
        return (AdapterChoiceEndLargeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_choice_end_large, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterChoiceEndLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterChoiceEndLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view stays detached and its XML layout
        // params are not resolved against any container.
        return (AdapterChoiceEndLargeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_choice_end_large, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterChoiceEndLargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterChoiceEndLargeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated adapter_choice_end_large, or the cast fails; a view
        // that already carries a binding gets that binding back.
        return (AdapterChoiceEndLargeBinding)bind(bindingComponent, view, R.layout.adapter_choice_end_large);
    }
}

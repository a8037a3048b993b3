/*
 * Abstract binding for the adapter_item_video_discuss layout that exposes a UserAvatar, three
 * TextViews and a plain divider View as public final fields. Instances come only from the static
 * factories, which inflate the layout or bind an existing view through ViewDataBinding with
 * R.layout.adapter_item_video_discuss. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it. Each result is cast
 * to this type, which holds because that layout maps to a subclass of this class.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.UserAvatar;

public abstract class AdapterItemVideoDiscussBinding extends ViewDataBinding {

    @NonNull
    public final UserAvatar ivAvatar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View viewLine;


    /**
     * The five views arrive in alphabetical order of field name; a subclass that pulls them from
     * layout slots must reorder them to match.
     */
    protected AdapterItemVideoDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UserAvatar ivAvatar, TextView tvContent, TextView tvName, TextView tvTime, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.viewLine = viewLine;
    }

    //bind inflate methods
    @NonNull
    public static AdapterItemVideoDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterItemVideoDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root gives the inflated view its layout params; only attachToRoot true actually inserts
        // it into root.
        return (AdapterItemVideoDiscussBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_video_discuss, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemVideoDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        // Intended when no parent is known yet; the caller attaches the returned root later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterItemVideoDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false keeps the tree detached with XML-only layout params.
        return (AdapterItemVideoDiscussBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_video_discuss, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterItemVideoDiscussBinding bind(@NonNull View view) {
        // Goes through the same default-component path as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterItemVideoDiscussBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of adapter_item_video_discuss or the cast fails; a view already
        // bound returns its existing binding.
        return (AdapterItemVideoDiscussBinding)bind(bindingComponent, view, R.layout.adapter_item_video_discuss);
    }
}

/*
 * Gives typed access to the work-detail list item layout through five final view fields and static
 * inflate and bind entry points. Each overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout's resource id, and the library builds the concrete subclass registered for that
 * layout. The shorter overloads only add DataBindingUtil.getDefaultComponent(). Callers read the
 * view fields directly after inflation, because the layout exposes no binding variables.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleItemAdapterWorkDetailBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view the subclass found by id and never
     * reassigned. The same holds for the four fields below.
     */
    @NonNull
    public final com.syremex.base.widget.UserAvatar ivUser;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.view.View viewLine;

    /**
     * The view arguments must arrive in exactly the order the fields are assigned below. The
     * subclass passes 0 for the local field count because nothing here is observed.
     */
    protected AudiomoudleItemAdapterWorkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.widget.UserAvatar ivUser
        , android.widget.TextView tvContent
        , android.widget.TextView tvName
        , android.widget.TextView tvTime
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUser = ivUser;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.viewLine = viewLine;
    }

    @NonNull
    public static AudiomoudleItemAdapterWorkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is non-null and attachToRoot is false, root only supplies layout parameters and
        // the caller adds the view itself, as a list adapter does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleItemAdapterWorkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleItemAdapterWorkDetailBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_item_adapter_work_detail, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleItemAdapterWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleItemAdapterWorkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the root's layout parameters are not resolved against any
        // container.
        return ViewDataBinding.<AudiomoudleItemAdapterWorkDetailBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_item_adapter_work_detail, null, false, component);
    }

    public static AudiomoudleItemAdapterWorkDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleItemAdapterWorkDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view tree inflated from this layout; the cast depends on
        // the library returning this layout's binding type.
        return (AudiomoudleItemAdapterWorkDetailBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_item_adapter_work_detail);
    }
}

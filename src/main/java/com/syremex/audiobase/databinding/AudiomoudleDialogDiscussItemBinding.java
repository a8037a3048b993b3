/*
 * Gives a typed handle on the discussion item layout, holding its avatar, creation time text, a
 * plain View named line, content text and user name text in final fields set once by the
 * constructor. The static inflate overloads reach ViewDataBinding.inflateInternal with the
 * audiomoudle_dialog_discuss_item layout, while the bind overloads look up the binding already
 * attached to a view. Overloads without a component argument pass DataBindingUtil's default
 * component. A concrete subclass finds the five views in the inflated tree and passes them up in a
 * fixed order.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogDiscussItemBinding extends ViewDataBinding {

    @NonNull
    public final com.syremex.base.widget.UserAvatar avatar;
    @NonNull
    public final android.widget.TextView createTime;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Parameter order must match the subclass's casts of bindings slots 1 to 5; swapping two
     * TextView arguments would still compile but fill the wrong fields.
     */
    protected AudiomoudleDialogDiscussItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.widget.UserAvatar avatar
        , android.widget.TextView createTime
        , android.view.View line
        , android.widget.TextView tvContent
        , android.widget.TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.createTime = createTime;
        this.line = line;
        this.tvContent = tvContent;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static AudiomoudleDialogDiscussItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogDiscussItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogDiscussItemBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_discuss_item, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogDiscussItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogDiscussItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: attachToRoot is fixed to false.
        return ViewDataBinding.<AudiomoudleDialogDiscussItemBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_discuss_item, null, false, component);
    }

    public static AudiomoudleDialogDiscussItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogDiscussItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found for this layout id on the view is cast to this type.
        return (AudiomoudleDialogDiscussItemBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_discuss_item);
    }
}

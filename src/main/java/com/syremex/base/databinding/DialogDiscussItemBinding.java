/*
 * Gives typed access to the five views of the dialog_discuss_item layout: a UserAvatar, a
 * creation-time text, a plain divider view, a content text and a user-name text. The static
 * factories either inflate that layout or bind to a view already inflated from it. Each goes
 * through ViewDataBinding, which creates the concrete subclass and fills the five final fields
 * once through the protected constructor. The field named line is held as a plain View, so only
 * View methods are available on it.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDiscussItemBinding extends ViewDataBinding {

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
     * The five views are expected in slot order 1 to 5 and each is stored once in its final field.
     */
    protected DialogDiscussItemBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static DialogDiscussItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on DataBindingUtil's default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDiscussItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The dialog_discuss_item layout id picks the subclass; the parent and attach flags are
        // passed straight through to the inflater.
        return ViewDataBinding.<DialogDiscussItemBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_discuss_item, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDiscussItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDiscussItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned root is detached and takes no layout
        // parameters from a parent.
        return ViewDataBinding.<DialogDiscussItemBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_discuss_item, null, false, component);
    }

    public static DialogDiscussItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDiscussItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The component-first call selects the inherited three-argument ViewDataBinding.bind, and
        // its result is cast to this type.
        return (DialogDiscussItemBinding)bind(component, view, com.syremex.base.R.layout.dialog_discuss_item);
    }
}

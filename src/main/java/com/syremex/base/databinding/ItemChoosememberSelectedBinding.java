/*
 * Declares the typed view fields for the item_choosemember_selected layout and the static
 * factories that produce them. Each inflate overload funnels into ViewDataBinding.inflateInternal
 * with that layout id, and bind funnels into the base bind, so the library supplies the concrete
 * binding that fills the fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChoosememberSelectedBinding extends ViewDataBinding {

    @NonNull
    public final com.syremex.base.widget.UserAvatar avatar;
    @NonNull
    public final android.widget.LinearLayout itemParentview;
    @NonNull
    public final com.syremex.base.widget.UserAvatar ivAvatar;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivSelector;
    @NonNull
    public final android.widget.RelativeLayout rlParent;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final android.view.View viewLineTop;

    /**
     * Views arrive in the same order as the subclass array slots 1 to 10. Swapping two arguments
     * of the same type, such as avatar and ivAvatar or viewLine and viewLineTop, would compile but
     * bind the wrong view.
     */
    protected ItemChoosememberSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.widget.UserAvatar avatar
        , android.widget.LinearLayout itemParentview
        , com.syremex.base.widget.UserAvatar ivAvatar
        , android.widget.ImageView ivDelete
        , android.widget.ImageView ivSelector
        , android.widget.RelativeLayout rlParent
        , android.widget.TextView tvName
        , android.widget.TextView tvTitle
        , android.view.View viewLine
        , android.view.View viewLineTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.itemParentview = itemParentview;
        this.ivAvatar = ivAvatar;
        this.ivDelete = ivDelete;
        this.ivSelector = ivSelector;
        this.rlParent = rlParent;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
        this.viewLineTop = viewLineTop;
    }

    @NonNull
    public static ItemChoosememberSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChoosememberSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChoosememberSelectedBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_choosemember_selected, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChoosememberSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChoosememberSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemChoosememberSelectedBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_choosemember_selected, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one; the layout id passed below
     * selects the binding.
     */
    public static ItemChoosememberSelectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChoosememberSelectedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_choosemember_selected.
        return (ItemChoosememberSelectedBinding)bind(component, view, com.syremex.base.R.layout.item_choosemember_selected);
    }
}

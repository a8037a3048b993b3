/*
 * Exposes the badge dialog layout's five id-bearing views, namely two ImageViews, two TextViews
 * and a ViewPagerEx, as final typed fields. It creates bindings for that layout either by
 * inflating its resource or by attaching to a view that is already inflated. Overloads without a
 * component forward to deprecated twins with DataBindingUtil's default component, and those twins
 * pass the layout id audiomoudle_layout_dialog_badge to ViewDataBinding.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleLayoutDialogBadgeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBadge;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.syremex.base.widget.ViewPagerEx vpBanner;

    /**
     * Argument order matters: ivBadge and ivClose are both ImageViews, and tvDesc and tvTitle are
     * both TextViews, so a swapped pair would compile but would bind the wrong views.
     */
    protected AudiomoudleLayoutDialogBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBadge
        , android.widget.ImageView ivClose
        , android.widget.TextView tvDesc
        , android.widget.TextView tvTitle
        , com.syremex.base.widget.ViewPagerEx vpBanner
    ) {
        // ViewDataBinding stores the component, the root and the observable-field count before the
        // view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBadge = ivBadge;
        this.ivClose = ivClose;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.vpBanner = vpBanner;
    }

    @NonNull
    public static AudiomoudleLayoutDialogBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot decides whether the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleLayoutDialogBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates this layout id and returns the matching binding instance.
        return ViewDataBinding.<AudiomoudleLayoutDialogBadgeBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_layout_dialog_badge, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleLayoutDialogBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleLayoutDialogBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the returned root is detached and has no parent layout
        // params.
        return ViewDataBinding.<AudiomoudleLayoutDialogBadgeBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_layout_dialog_badge, null, false, component);
    }

    public static AudiomoudleLayoutDialogBadgeBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleLayoutDialogBadgeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to have come from the badge dialog layout id.
        return (AudiomoudleLayoutDialogBadgeBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_layout_dialog_badge);
    }
}

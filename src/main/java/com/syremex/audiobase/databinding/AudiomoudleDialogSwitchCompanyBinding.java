/*
 * Abstract binding type for the switch-company dialog layout. It holds six final references to
 * views in that layout, assigned once by the constructor, plus static inflate and bind entry
 * points. The plain overloads look up DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass the audiomoudle_dialog_switch_company resource id to inflateInternal
 * or bind. AudiomoudleDialogSwitchCompanyBindingImpl finds the views and supplies them in
 * constructor order.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogSwitchCompanyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    /**
     * The list view is typed as RefreshRecyclerView, so the constructor needs a view of exactly
     * that class or a subclass.
     */
    @NonNull
    public final com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Typed as plain View, so callers reach only View methods through it.
     */
    @NonNull
    public final android.view.View viewLine;

    /**
     * The view arguments follow the same order as the fields. _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected AudiomoudleDialogSwitchCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rlContainer
        , com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvList
        , android.widget.TextView tvCancel
        , android.widget.TextView tvName
        , android.widget.TextView tvTitle
        , android.view.View viewLine
    ) {
        // The superclass must be initialized before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContainer = rlContainer;
        this.rvList = rvList;
        this.tvCancel = tvCancel;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    public static AudiomoudleDialogSwitchCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogSwitchCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot decides whether the inflated tree joins it.
        return ViewDataBinding.<AudiomoudleDialogSwitchCompanyBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_switch_company, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogSwitchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // Default-component shortcut for inflating with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogSwitchCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false leaves the returned root unattached, for the caller to
        // place.
        return ViewDataBinding.<AudiomoudleDialogSwitchCompanyBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_switch_company, null, false, component);
    }

    public static AudiomoudleDialogSwitchCompanyBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate shortcuts.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogSwitchCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view should be the root of this layout.
        return (AudiomoudleDialogSwitchCompanyBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_switch_company);
    }
}

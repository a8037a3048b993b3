/*
 * Declares typed references to nine views of the list dialog layout, plus static factories that
 * inflate that layout or bind a view already built from it. The views include two images, one of
 * them a UserAvatar, a container, a RefreshRecyclerView, four text views and a plain View. A
 * subclass supplies all nine in the constructor, which stores them in final public fields.
 * Overloads without a component use DataBindingUtil's default component and forward to deprecated
 * overloads. Those hand the layout id to ViewDataBinding.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogListViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final com.syremex.base.widget.UserAvatar ivUser;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvBtnUse;
    @NonNull
    public final android.widget.TextView tvLone;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final android.view.View viewLine;

    protected AudiomoudleDialogListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCover
        , com.syremex.base.widget.UserAvatar ivUser
        , android.widget.RelativeLayout rlContainer
        , com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvList
        , android.widget.TextView tvBtnUse
        , android.widget.TextView tvLone
        , android.widget.TextView tvName
        , android.widget.TextView tvTitle
        , android.view.View viewLine
    ) {
        // The base must be built first. Fields are assigned in parameter order, so a subclass must
        // pass the nine views in exactly this sequence, from ivCover through viewLine.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivUser = ivUser;
        this.rlContainer = rlContainer;
        this.rvList = rvList;
        this.tvBtnUse = tvBtnUse;
        this.tvLone = tvLone;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    public static AudiomoudleDialogListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated hierarchy is also added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the list dialog layout id, which decides both what is inflated and the binding type
        // returned.
        return ViewDataBinding.<AudiomoudleDialogListViewBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_list_view, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return the root unattached.
        return ViewDataBinding.<AudiomoudleDialogListViewBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_list_view, null, false, component);
    }

    public static AudiomoudleDialogListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogListViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of the list dialog layout, because that is
        // the layout id passed on.
        return (AudiomoudleDialogListViewBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_list_view);
    }
}

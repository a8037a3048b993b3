/*
 * Declares the binding type for the audiomoudle_item_adapter_read_music layout, exposing eight of
 * its views as public final fields, among them a RefreshRecyclerView and four TextViews. Subclass
 * constructors receive the views already resolved and pass them in parameter order; the fields are
 * fixed from then on. The static inflate overloads take either a parent ViewGroup and attach flag
 * or neither, fill in the default component when it is absent, and route to inflateInternal with
 * this layout id. bind wraps a view that was already inflated.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleItemAdapterReadMusicBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCover;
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
    @NonNull
    public final android.view.View viewLine;

    /**
     * Parameters go into same-named fields, so callers must pass the views in exactly this order;
     * several share the TextView type, and a swap would still compile.
     */
    protected AudiomoudleItemAdapterReadMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCover
        , android.widget.RelativeLayout rlContainer
        , com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvList
        , android.widget.TextView tvBtnUse
        , android.widget.TextView tvLone
        , android.widget.TextView tvName
        , android.widget.TextView tvTitle
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.rlContainer = rlContainer;
        this.rvList = rvList;
        this.tvBtnUse = tvBtnUse;
        this.tvLone = tvLone;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    public static AudiomoudleItemAdapterReadMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and resolves to the four-argument overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleItemAdapterReadMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated tree is also added to root.
        return ViewDataBinding.<AudiomoudleItemAdapterReadMusicBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_item_adapter_read_music, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleItemAdapterReadMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleItemAdapterReadMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleItemAdapterReadMusicBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_item_adapter_read_music, null, false, component);
    }

    public static AudiomoudleItemAdapterReadMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleItemAdapterReadMusicBinding bind(@NonNull View view, @Nullable Object component) {
        // bind(component, view, layoutId) returns the base ViewDataBinding type, hence the cast to
        // this class.
        return (AudiomoudleItemAdapterReadMusicBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_item_adapter_read_music);
    }
}

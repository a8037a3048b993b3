/*
 * Collects typed references to nine views of the item_short_video_discuss layout: an EditText, two
 * LinearLayouts, a RefreshRecyclerView, two RelativeLayouts and three TextViews. The constructor
 * receives them already found and stores them in final fields, after which callers reach them
 * directly. The static inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_short_video_discuss, and bind wraps an existing view with the same id. Forms
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemShortVideoDiscussBinding extends ViewDataBinding {

    /**
     * Nine positional view parameters follow _localFieldCount. Several share a type, such as the
     * two LinearLayouts and the three TextViews, so passing them in the wrong order would compile
     * but swap fields.
     */
    protected ItemShortVideoDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  android.widget.EditText edDiscussForWare
        ,  android.widget.LinearLayout llBottom
        ,  android.widget.LinearLayout llDiscussEdit
        ,  com.syremex.base.widget.refreshlayout.RefreshRecyclerView recyclerview
        ,  android.widget.RelativeLayout rlContainer
        ,  android.widget.RelativeLayout rlDiscussContainer
        ,  android.widget.TextView tvDiscuss
        ,  android.widget.TextView tvDiscussNumber
        ,  android.widget.TextView tvSendForWare
    ) {
        // The superclass is set up first; the fields are final and assigned exactly once below.
        super(_bindingComponent, _root, _localFieldCount);
        this.edDiscussForWare = edDiscussForWare;
        this.llBottom = llBottom;
        this.llDiscussEdit = llDiscussEdit;
        this.recyclerview = recyclerview;
        this.rlContainer = rlContainer;
        this.rlDiscussContainer = rlDiscussContainer;
        this.tvDiscuss = tvDiscuss;
        this.tvDiscussNumber = tvDiscussNumber;
        this.tvSendForWare = tvSendForWare;
    }
    @NonNull
    public final android.widget.EditText edDiscussForWare;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.LinearLayout llDiscussEdit;
    @NonNull
    public final com.syremex.base.widget.refreshlayout.RefreshRecyclerView recyclerview;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.RelativeLayout rlDiscussContainer;
    @NonNull
    public final android.widget.TextView tvDiscuss;
    @NonNull
    public final android.widget.TextView tvDiscussNumber;
    @NonNull
    public final android.widget.TextView tvSendForWare;

    @NonNull
    public static ItemShortVideoDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShortVideoDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Produces a detached view when root is null, whatever attachToRoot says.
        return (ItemShortVideoDiscussBinding)ViewDataBinding.<ItemShortVideoDiscussBinding>inflateInternal(inflater, R.layout.item_short_video_discuss, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShortVideoDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShortVideoDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the deprecated four-argument form with a null root and attachToRoot false.
        return (ItemShortVideoDiscussBinding)ViewDataBinding.<ItemShortVideoDiscussBinding>inflateInternal(inflater, R.layout.item_short_video_discuss, null, false, component);
    }
    public static ItemShortVideoDiscussBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShortVideoDiscussBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_short_video_discuss layout so the library builds the
        // matching binding.
        return (ItemShortVideoDiscussBinding)bind(component, view, R.layout.item_short_video_discuss);
    }
}

/*
 * Exposes the short video discuss item layout through final, typed references to seven of its
 * views: an edit field, a refreshable recycler view, two relative layouts and three text views.
 * The protected constructor receives those views already looked up by a subclass and stores each
 * once, so they stay fixed for the binding's lifetime. The static inflate and bind overloads fill
 * in the default component when none is given, pass this layout's id to the base class, and return
 * the binding cast to this type.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleItemShortVideoDiscussBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText edDiscussForWare;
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

    /**
     * Views arrive in the order the fields are declared. Swapping two arguments of the same type,
     * such as the two RelativeLayouts or the three TextViews, still compiles but points each field
     * at the wrong view.
     */
    protected AudiomoudleItemShortVideoDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edDiscussForWare
        , com.syremex.base.widget.refreshlayout.RefreshRecyclerView recyclerview
        , android.widget.RelativeLayout rlContainer
        , android.widget.RelativeLayout rlDiscussContainer
        , android.widget.TextView tvDiscuss
        , android.widget.TextView tvDiscussNumber
        , android.widget.TextView tvSendForWare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edDiscussForWare = edDiscussForWare;
        this.recyclerview = recyclerview;
        this.rlContainer = rlContainer;
        this.rlDiscussContainer = rlDiscussContainer;
        this.tvDiscuss = tvDiscuss;
        this.tvDiscussNumber = tvDiscussNumber;
        this.tvSendForWare = tvSendForWare;
    }

    @NonNull
    public static AudiomoudleItemShortVideoDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleItemShortVideoDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters for the returned view.
        return ViewDataBinding.<AudiomoudleItemShortVideoDiscussBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_item_short_video_discuss, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleItemShortVideoDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleItemShortVideoDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attachment returns a detached view whose root layout parameters
        // are not applied.
        return ViewDataBinding.<AudiomoudleItemShortVideoDiscussBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_item_short_video_discuss, null, false, component);
    }

    public static AudiomoudleItemShortVideoDiscussBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleItemShortVideoDiscussBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base class's result, which is looked up by this layout's id, to
        // this type, so callers can reach the seven view fields.
        return (AudiomoudleItemShortVideoDiscussBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_item_short_video_discuss);
    }
}

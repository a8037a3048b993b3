/*
 * Abstract binding for the audiomoudle_view_replay layout, exposing four views as public final
 * fields and one bindable boolean, showView. The constructor assigns the views from arguments that
 * AudiomoudleViewReplayBindingImpl takes from mapped slots 1 to 4. That subclass also implements
 * setShowView, while getShowView here only reads the stored field. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleViewReplayBinding extends ViewDataBinding {

    @NonNull
    public final com.syremex.base.widget.DisEdittext edDiscuss;
    @NonNull
    public final android.widget.ImageView ivCloseEdit;
    /**
     * Typed only as View, so callers must cast it before using any layout-specific methods.
     */
    @NonNull
    public final android.view.View rlEditContainer;
    @NonNull
    public final android.widget.TextView tvSend;

    @Bindable
    protected boolean mShowView;

    protected AudiomoudleViewReplayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.widget.DisEdittext edDiscuss
        , android.widget.ImageView ivCloseEdit
        , android.view.View rlEditContainer
        , android.widget.TextView tvSend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edDiscuss = edDiscuss;
        this.ivCloseEdit = ivCloseEdit;
        this.rlEditContainer = rlEditContainer;
        this.tvSend = tvSend;
    }

    /**
     * Abstract so the subclass can mark the binding dirty and schedule a rebind along with storing
     * the value.
     */
    public abstract void setShowView(boolean showView);

    public boolean getShowView() {
        return mShowView;
    }

    @NonNull
    public static AudiomoudleViewReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleViewReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false it only borrows root's
        // layout params.
        return ViewDataBinding.<AudiomoudleViewReplayBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_view_replay, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleViewReplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleViewReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleViewReplayBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_view_replay, null, false, component);
    }

    public static AudiomoudleViewReplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleViewReplayBinding bind(@NonNull View view, @Nullable Object component) {
        return (AudiomoudleViewReplayBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_view_replay);
    }
}

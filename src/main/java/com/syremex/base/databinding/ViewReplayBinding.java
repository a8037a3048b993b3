/*
 * Defines the view_replay binding type. It has five public final views, a DisEdittext, two
 * TextViews, an ImageView and a RelativeLayout, plus one bindable boolean, mShowView. Callers
 * change the boolean with the abstract setShowView, whose implementation records the value and
 * triggers a rebind, and read it back with getShowView. The static inflate and bind overloads all
 * resolve to ViewDataBinding helpers with the view_replay layout id.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewReplayBinding extends ViewDataBinding {
    @NonNull
    public final com.syremex.base.widget.DisEdittext edDiscuss;
    @NonNull
    public final android.widget.TextView tvSend;
    @NonNull
    public final android.widget.TextView tvWriteBack;
    @NonNull
    public final android.widget.ImageView ivCloseEdit;
    @NonNull
    public final android.widget.RelativeLayout rlEditContainer;


    @Bindable
    protected boolean mShowView;

    protected ViewReplayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.widget.DisEdittext edDiscuss
        , android.widget.TextView tvSend
        , android.widget.TextView tvWriteBack
        , android.widget.ImageView ivCloseEdit
        , android.widget.RelativeLayout rlEditContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edDiscuss = edDiscuss;
        this.tvSend = tvSend;
        this.tvWriteBack = tvWriteBack;
        this.ivCloseEdit = ivCloseEdit;
        this.rlEditContainer = rlEditContainer;
    }

    /**
     * The implementation stores the value in mShowView, which getShowView returns directly, and
     * marks the binding dirty.
     */
    public abstract void setShowView(boolean ShowView);

    public boolean getShowView() {
        return mShowView;
    }

    @NonNull
    public static ViewReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, the default one from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewReplayBinding>inflateInternal(inflater, com.syremex.base.R.layout.view_replay, root, attachToRoot, component);
    }

    @NonNull
    public static ViewReplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the view is inflated unattached, so layout parameters from a
        // parent are not applied to its root.
        return ViewDataBinding.<ViewReplayBinding>inflateInternal(inflater, com.syremex.base.R.layout.view_replay, null, false, component);
    }

    public static ViewReplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewReplayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view coming from the view_replay layout, whose id is passed along.
        return (ViewReplayBinding)bind(component, view, com.syremex.base.R.layout.view_replay);
    }
}

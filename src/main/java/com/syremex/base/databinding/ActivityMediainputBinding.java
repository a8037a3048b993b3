/*
 * Abstract data binding for the activity_mediainput layout. It exposes three included sub-layout
 * bindings and a SurfaceView as final public fields, plus one bindable AliLiveVM variable. The
 * static inflate overloads call ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads attach to an already inflated view. Overloads without a component argument pass
 * DataBindingUtil's default component. ActivityMediainputBindingImpl supplies setInPutMedia and
 * all view updates.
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

public abstract class ActivityMediainputBinding extends ViewDataBinding {

    /**
     * Each included layout is held as its own binding object, so its views are reached through
     * these fields, for example layoutEndFrame.getRoot().
     */
    @NonNull
    public final com.syremex.base.databinding.LayoutLiveEndBinding layoutEndFrame;
    @NonNull
    public final com.syremex.base.databinding.LayoutLiveBeginBinding layoutLiveFrame;
    @NonNull
    public final com.syremex.base.databinding.LayoutLivePreviewBinding layoutPreviewFrame;
    @NonNull
    public final android.view.SurfaceView surfaceview;

    @Bindable
    protected com.syremex.base.alilive.vm.AliLiveVM mInPutMedia;

    protected ActivityMediainputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.databinding.LayoutLiveEndBinding layoutEndFrame
        , com.syremex.base.databinding.LayoutLiveBeginBinding layoutLiveFrame
        , com.syremex.base.databinding.LayoutLivePreviewBinding layoutPreviewFrame
        , android.view.SurfaceView surfaceview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEndFrame = layoutEndFrame;
        this.layoutLiveFrame = layoutLiveFrame;
        this.layoutPreviewFrame = layoutPreviewFrame;
        this.surfaceview = surfaceview;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted and leaves the end
     * frame hidden in the Impl class.
     */
    public abstract void setInPutMedia(@Nullable com.syremex.base.alilive.vm.AliLiveVM inPutMedia);

    @Nullable
    public com.syremex.base.alilive.vm.AliLiveVM getInPutMedia() {
        return mInPutMedia;
    }

    /**
     * When attachToRoot is false the new tree is returned unattached and root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityMediainputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMediainputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMediainputBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_mediainput, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is not attached anywhere.
     */
    @NonNull
    public static ActivityMediainputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMediainputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMediainputBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_mediainput, null, false, component);
    }

    /**
     * Binds a view tree that was already inflated from activity_mediainput, using the default
     * binding component.
     */
    public static ActivityMediainputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMediainputBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMediainputBinding)bind(component, view, com.syremex.base.R.layout.activity_mediainput);
    }
}

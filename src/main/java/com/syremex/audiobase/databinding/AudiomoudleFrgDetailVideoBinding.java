/*
 * Declares the binding for the detail video layout, with one AliSimpleVideoView handle and no
 * bindable variable. Static factories inflate audiomoudle_frg_detail_video through inflateInternal
 * or bind an existing view. Overloads without a component fall back to the default
 * DataBindingComponent set in DataBindingUtil.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;
import com.syremex.base.widget.aliview.AliSimpleVideoView;

public abstract class AudiomoudleFrgDetailVideoBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the concrete binding's mapping of the layout, and marked
     * non-null.
     */
    @NonNull
    public final AliSimpleVideoView simpleVideo;

    /**
     * simpleVideo comes from the concrete binding's bindings array, and _localFieldCount is the
     * number of fields that binding observes.
     */
    protected AudiomoudleFrgDetailVideoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AliSimpleVideoView simpleVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.simpleVideo = simpleVideo;
    }

    @NonNull
    public static AudiomoudleFrgDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudiomoudleFrgDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the video view is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.audiomoudle_frg_detail_video, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleFrgDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudiomoudleFrgDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent, so the result is detached and has no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.audiomoudle_frg_detail_video, null, false, component);
    }

    public static AudiomoudleFrgDetailVideoBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent for an already-inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AudiomoudleFrgDetailVideoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view must be the root of an inflated audiomoudle_frg_detail_video layout; the binding
        // found is cast to this type.
        return (AudiomoudleFrgDetailVideoBinding)bind(component, view, R.layout.audiomoudle_frg_detail_video);
    }
}

/*
 * Abstract binding type for a layout that holds an app bar, a relative layout, and two includes of
 * the same bottom item layout, each exposed as its own nested binding. The fields are final and
 * set once by the subclass constructor. The static inflate and bind methods resolve the layout
 * resource and delegate to ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleActivityAliDemoBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * A nested binding for an included layout, not a plain view. Its views are reached through
     * this field.
     */
    @NonNull
    public final com.syremex.audiobase.databinding.AudiomoudleAudioItemViewBottomBinding itemVideo;
    /**
     * A second binding of the same included layout type as itemVideo. The two share a type but not
     * their views.
     */
    @NonNull
    public final com.syremex.audiobase.databinding.AudiomoudleAudioItemViewBottomBinding itemVideoPrivate;
    @NonNull
    public final android.widget.RelativeLayout rlVideo;

    protected AudiomoudleActivityAliDemoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.syremex.audiobase.databinding.AudiomoudleAudioItemViewBottomBinding itemVideo
        , com.syremex.audiobase.databinding.AudiomoudleAudioItemViewBottomBinding itemVideoPrivate
        , android.widget.RelativeLayout rlVideo
    ) {
        // _localFieldCount is the number of observable slots the parent tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.itemVideo = itemVideo;
        this.itemVideoPrivate = itemVideoPrivate;
        this.rlVideo = rlVideo;
    }

    @NonNull
    public static AudiomoudleActivityAliDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true, the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleActivityAliDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout resource, binds it and casts the result to this
        // type.
        return ViewDataBinding.<AudiomoudleActivityAliDemoBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_activity_ali_demo, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleActivityAliDemoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleActivityAliDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, so the view is returned unattached and gets no
        // layout params from a parent.
        return ViewDataBinding.<AudiomoudleActivityAliDemoBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_activity_ali_demo, null, false, component);
    }

    public static AudiomoudleActivityAliDemoBinding bind(@NonNull View view) {
        // Binds an existing view through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleActivityAliDemoBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from this layout resource.
        return (AudiomoudleActivityAliDemoBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_activity_ali_demo);
    }
}

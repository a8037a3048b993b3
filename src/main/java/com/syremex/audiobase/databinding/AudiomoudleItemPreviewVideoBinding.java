/*
 * Exposes static entry points for the preview video item layout. A caller either inflates it,
 * optionally into a parent, or binds an existing view inflated from it. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * Those overloads pass this layout's id to inflateInternal or to the base class's bind. The result
 * is cast to this type, which holds no view fields of its own.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleItemPreviewVideoBinding extends ViewDataBinding {

    protected AudiomoudleItemPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AudiomoudleItemPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters for the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleItemPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleItemPreviewVideoBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_item_preview_video, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleItemPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleItemPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns an unattached view whose root layout
        // parameters are not applied.
        return ViewDataBinding.<AudiomoudleItemPreviewVideoBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_item_preview_video, null, false, component);
    }

    /**
     * Use this for a view inflated from this layout by other means, so that it gains a binding
     * instead of being inflated again.
     */
    public static AudiomoudleItemPreviewVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleItemPreviewVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (AudiomoudleItemPreviewVideoBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_item_preview_video);
    }
}

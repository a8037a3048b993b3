/*
 * Typed holder for the audiomoudle_activity_learn_record layout, which exposes no views of its own
 * beyond the root. Its static factories inflate or bind that one layout id through the
 * ViewDataBinding base. The overloads without a component take DataBindingUtil's default and
 * forward to the deprecated ones.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleActivityLearnRecordBinding extends ViewDataBinding {

    /**
     * Takes no view arguments because the layout names no id'd or included views.
     */
    protected AudiomoudleActivityLearnRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AudiomoudleActivityLearnRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleActivityLearnRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new view is added to root as well as sized by it.
        return ViewDataBinding.<AudiomoudleActivityLearnRecordBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_activity_learn_record, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleActivityLearnRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds only the default component before delegating.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleActivityLearnRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the returned view.
        return ViewDataBinding.<AudiomoudleActivityLearnRecordBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_activity_learn_record, null, false, component);
    }

    public static AudiomoudleActivityLearnRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleActivityLearnRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The base looks the view up by this layout's id, which makes the cast safe to rely on.
        return (AudiomoudleActivityLearnRecordBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_activity_learn_record);
    }
}

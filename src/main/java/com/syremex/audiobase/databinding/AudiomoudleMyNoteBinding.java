/*
 * Declares the binding for the audiomoudle_my_note layout: a refreshable list view and the binding
 * of an included title bar, both fixed once a concrete subclass passes them to the protected
 * constructor. Inflation and binding are done only through the static factories. Each overload
 * without a component fetches DataBindingUtil's default component and forwards to its counterpart.
 * Those counterparts end in inflateInternal or the base bind, with this layout's resource id.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleMyNoteBinding extends ViewDataBinding {

    @NonNull
    public final com.syremex.base.widget.refreshlayout.RefreshRecyclerView rfView;
    /**
     * This is a nested binding for the included title bar layout, not a plain view, so the title
     * bar's own views are reached through its fields.
     */
    @NonNull
    public final com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBinding titleBar;

    /**
     * _localFieldCount is the number of observable fields this binding tracks, and is handed
     * unchanged to ViewDataBinding along with the component and root view.
     */
    protected AudiomoudleMyNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.widget.refreshlayout.RefreshRecyclerView rfView
        , com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rfView = rfView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static AudiomoudleMyNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleMyNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root with attachToRoot false yields a detached view. With attachToRoot true the
        // new view is added to root.
        return ViewDataBinding.<AudiomoudleMyNoteBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_my_note, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleMyNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleMyNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created unattached and no parent layout
        // params are applied.
        return ViewDataBinding.<AudiomoudleMyNoteBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_my_note, null, false, component);
    }

    public static AudiomoudleMyNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleMyNoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up or creates the binding for this layout id on the given view, and
        // the result is cast to this type.
        return (AudiomoudleMyNoteBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_my_note);
    }
}

/*
 * Typed entry points for the note-handle dialog layout, plus public references to four TextViews
 * in it, given the names delete, edit, share and status. Each inflate or bind overload builds the
 * binding through ViewDataBinding with this layout's resource id. The Impl subclass finds the
 * views and passes them to the constructor here. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogNoteHandleBinding extends ViewDataBinding {

    /**
     * Final, so each field keeps pointing at the same view for the binding's life; the Impl fills
     * it from bindings[1].
     */
    @NonNull
    public final android.widget.TextView tvDelete;
    /**
     * Filled from bindings[2] by the Impl.
     */
    @NonNull
    public final android.widget.TextView tvEdit;
    /**
     * Filled from bindings[3] by the Impl.
     */
    @NonNull
    public final android.widget.TextView tvShare;
    /**
     * Filled from bindings[4] by the Impl.
     */
    @NonNull
    public final android.widget.TextView tvStatus;

    protected AudiomoudleDialogNoteHandleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDelete
        , android.widget.TextView tvEdit
        , android.widget.TextView tvShare
        , android.widget.TextView tvStatus
    ) {
        // The base constructor runs first, so the base-class state is already set up when the four
        // view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvShare = tvShare;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static AudiomoudleDialogNoteHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree joins root; with false, or a null root, the caller adds
        // it later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogNoteHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the resource and builds the typed binding, so the four fields
        // are ready on return.
        return ViewDataBinding.<AudiomoudleDialogNoteHandleBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_note_handle, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogNoteHandleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent: the result is detached and has no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogNoteHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<AudiomoudleDialogNoteHandleBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_note_handle, null, false, component);
    }

    public static AudiomoudleDialogNoteHandleBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the default component is supplied here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogNoteHandleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, and the cast gives callers direct access to
        // tvDelete, tvEdit, tvShare and tvStatus.
        return (AudiomoudleDialogNoteHandleBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_note_handle);
    }
}

/*
 * Holds the bottom bar of an audio item view: seven child views exposed as public final fields,
 * and one bindable flag, isEnableLike. The inflate and bind factories obtain the binding for the
 * audiomoudle_audio_item_view_bottom layout through ViewDataBinding. The concrete subclass looks
 * the views up by id and passes them to the constructor. setIsEnableLike, left abstract here,
 * stores and announces the flag, and getIsEnableLike reads it back.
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

public abstract class AudiomoudleAudioItemViewBottomBinding extends ViewDataBinding {

    /**
     * Each view field is filled once in the constructor and never reassigned.
     */
    @NonNull
    public final com.syremex.base.widget.DisEdittext edDiscussForWare;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.RelativeLayout llBottomForWare;
    @NonNull
    public final android.widget.TextView tvDiscuss;
    @NonNull
    public final android.widget.TextView tvSendForWare;
    @NonNull
    public final android.widget.TextView tvShowNewmsg;
    @NonNull
    public final com.syremex.base.widget.PendantView viewPendant;

    @Bindable
    protected boolean mIsEnableLike;

    protected AudiomoudleAudioItemViewBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.widget.DisEdittext edDiscussForWare
        , android.widget.LinearLayout llBottom
        , android.widget.RelativeLayout llBottomForWare
        , android.widget.TextView tvDiscuss
        , android.widget.TextView tvSendForWare
        , android.widget.TextView tvShowNewmsg
        , com.syremex.base.widget.PendantView viewPendant
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edDiscussForWare = edDiscussForWare;
        this.llBottom = llBottom;
        this.llBottomForWare = llBottomForWare;
        this.tvDiscuss = tvDiscuss;
        this.tvSendForWare = tvSendForWare;
        this.tvShowNewmsg = tvShowNewmsg;
        this.viewPendant = viewPendant;
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty, notifies observers and
     * requests a rebind.
     */
    public abstract void setIsEnableLike(boolean isEnableLike);

    /**
     * Returns the last value stored by the setter, or false if none has run.
     */
    public boolean getIsEnableLike() {
        return mIsEnableLike;
    }

    @NonNull
    public static AudiomoudleAudioItemViewBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleAudioItemViewBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns its binding; with attachToRoot false,
        // the view stays outside root.
        return ViewDataBinding.<AudiomoudleAudioItemViewBottomBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_audio_item_view_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleAudioItemViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleAudioItemViewBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleAudioItemViewBottomBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_audio_item_view_bottom, null, false, component);
    }

    public static AudiomoudleAudioItemViewBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleAudioItemViewBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the shared bind routine builds the binding for this layout
        // around view.
        return (AudiomoudleAudioItemViewBottomBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_audio_item_view_bottom);
    }
}

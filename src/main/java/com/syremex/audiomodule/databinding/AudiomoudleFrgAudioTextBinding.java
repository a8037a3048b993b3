/*
 * Exposes typed references to every view with an ID in the audio text layout, plus static
 * factories to inflate it or attach to an inflated view. These include the menu rows, the scroll
 * container, the error and underline labels and the web view. The overloads without a component
 * hand the default component to their deprecated counterparts. Those call the library's
 * inflateInternal or bind with this layout's resource ID, and the concrete binding produced there
 * passes the views to the protected constructor.
 */
package com.syremex.audiomodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleFrgAudioTextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llMenuAi;
    @NonNull
    public final android.widget.LinearLayout llMenuCopy;
    @NonNull
    public final android.widget.LinearLayout llMenuExperience;
    @NonNull
    public final android.widget.LinearLayout llMenuShare;
    @NonNull
    public final android.widget.LinearLayout llMenuUnderline;
    @NonNull
    public final android.widget.LinearLayout llPopmenu;
    @NonNull
    public final android.widget.LinearLayout llTextparent;
    @NonNull
    public final android.widget.RelativeLayout rlScrollParent;
    /**
     * Typed as the widget class the layout declares for this view. Changing that class in the
     * layout changes this field's type and the cast in the concrete class.
     */
    @NonNull
    public final com.syremex.base.widget.LongClickView rootview;
    /**
     * Also typed after the layout's custom widget class, so the audio module's scroll type is
     * available without casting.
     */
    @NonNull
    public final com.syremex.audiomodule.widget.AudioTextScroll scrollView;
    @NonNull
    public final android.widget.TextView tvError;
    @NonNull
    public final android.widget.TextView tvUnderline;
    @NonNull
    public final com.syremex.base.widget.WebViewEx webview;

    /**
     * Parameters follow the alphabetical order of the fields, and the concrete class passes
     * bindings[1] to bindings[13] in that same order. Reordering here needs a matching change
     * there. The superclass stores the root and local field count before the views are assigned.
     */
    protected AudiomoudleFrgAudioTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llMenuAi
        , android.widget.LinearLayout llMenuCopy
        , android.widget.LinearLayout llMenuExperience
        , android.widget.LinearLayout llMenuShare
        , android.widget.LinearLayout llMenuUnderline
        , android.widget.LinearLayout llPopmenu
        , android.widget.LinearLayout llTextparent
        , android.widget.RelativeLayout rlScrollParent
        , com.syremex.base.widget.LongClickView rootview
        , com.syremex.audiomodule.widget.AudioTextScroll scrollView
        , android.widget.TextView tvError
        , android.widget.TextView tvUnderline
        , com.syremex.base.widget.WebViewEx webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMenuAi = llMenuAi;
        this.llMenuCopy = llMenuCopy;
        this.llMenuExperience = llMenuExperience;
        this.llMenuShare = llMenuShare;
        this.llMenuUnderline = llMenuUnderline;
        this.llPopmenu = llPopmenu;
        this.llTextparent = llTextparent;
        this.rlScrollParent = rlScrollParent;
        this.rootview = rootview;
        this.scrollView = scrollView;
        this.tvError = tvError;
        this.tvUnderline = tvUnderline;
        this.webview = webview;
    }

    /**
     * root supplies layout params. attachToRoot decides whether the new view is added to it.
     */
    @NonNull
    public static AudiomoudleFrgAudioTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form with an explicit component. Both non-deprecated inflate overloads reach it
     * or its sibling with DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static AudiomoudleFrgAudioTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleFrgAudioTextBinding>inflateInternal(inflater, com.syremex.audiomodule.R.layout.audiomoudle_frg_audio_text, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false.
     */
    @NonNull
    public static AudiomoudleFrgAudioTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleFrgAudioTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleFrgAudioTextBinding>inflateInternal(inflater, com.syremex.audiomodule.R.layout.audiomoudle_frg_audio_text, null, false, component);
    }

    /**
     * Binds a view already inflated from audiomoudle_frg_audio_text instead of inflating a new
     * one.
     */
    public static AudiomoudleFrgAudioTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout's ID so the library produces the matching binding, then casts the result
     * to this type.
     */
    @Deprecated
    public static AudiomoudleFrgAudioTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (AudiomoudleFrgAudioTextBinding)bind(component, view, com.syremex.audiomodule.R.layout.audiomoudle_frg_audio_text);
    }
}

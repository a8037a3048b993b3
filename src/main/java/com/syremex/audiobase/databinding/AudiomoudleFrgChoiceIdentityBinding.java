/*
 * Declares the binding type for the choose-identity screen. It exposes the background image, the
 * identity RecyclerView, the included title bar's binding and a hint TextView, plus one bindable
 * view-model slot. The constructor receives the four views from a subclass and stores them as
 * final fields. The static inflate and bind overloads all resolve against the same layout resource
 * and return the result typed as this class; forms without a component use DataBindingUtil's
 * default component.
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

public abstract class AudiomoudleFrgChoiceIdentityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBgFlower;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvIdentity;
    /**
     * This is the binding of an included layout rather than a plain view, so the title bar's own
     * views and variables are reached through it.
     */
    @NonNull
    public final com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBinding titleIdentity;
    @NonNull
    public final android.widget.TextView tvHint;

    @Bindable
    protected com.syremex.base.login.activityviewmodel.ChoiceIdentityActVM mChoiceIdentity;

    protected AudiomoudleFrgChoiceIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBgFlower
        , androidx.recyclerview.widget.RecyclerView rvIdentity
        , com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBinding titleIdentity
        , android.widget.TextView tvHint
    ) {
        // The view arguments are stored as given and are not null-checked here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBgFlower = ivBgFlower;
        this.rvIdentity = rvIdentity;
        this.titleIdentity = titleIdentity;
        this.tvHint = tvHint;
    }

    /**
     * Abstract here; getChoiceIdentity reads mChoiceIdentity, so an implementation has to write
     * that field for the getter to see the value.
     */
    public abstract void setChoiceIdentity(@Nullable com.syremex.base.login.activityviewmodel.ChoiceIdentityActVM choiceIdentity);

    @Nullable
    public com.syremex.base.login.activityviewmodel.ChoiceIdentityActVM getChoiceIdentity() {
        // Returns the stored reference unchanged, which is null before any value has been set.
        return mChoiceIdentity;
    }

    @NonNull
    public static AudiomoudleFrgChoiceIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleFrgChoiceIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view stays unattached.
        return ViewDataBinding.<AudiomoudleFrgChoiceIdentityBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_frg_choice_identity, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleFrgChoiceIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleFrgChoiceIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with a null parent and false, so the result is detached.
        return ViewDataBinding.<AudiomoudleFrgChoiceIdentityBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_frg_choice_identity, null, false, component);
    }

    public static AudiomoudleFrgChoiceIdentityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleFrgChoiceIdentityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree of this layout and casts the binding to this type.
        return (AudiomoudleFrgChoiceIdentityBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_frg_choice_identity);
    }
}

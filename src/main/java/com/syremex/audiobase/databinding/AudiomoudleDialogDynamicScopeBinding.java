/*
 * Gives a typed handle on the dynamic scope dialog layout, holding a nested binding for its
 * included title layout and a NumberPickerEx view. The nested dialogHead field is itself a
 * binding, so callers reach the title's views through it rather than through this class. Inflate
 * overloads reach ViewDataBinding.inflateInternal with the audiomoudle_dialog_dynamic_scope
 * layout, and the bind overloads look up the binding already attached to a view. Those without a
 * component argument pass DataBindingUtil's default one.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogDynamicScopeBinding extends ViewDataBinding {

    @NonNull
    public final com.syremex.audiobase.databinding.AudiomoudleLayoutDialogTitleBinding dialogHead;
    @NonNull
    public final com.syremex.base.widget.NumberPickerEx numberPicker;

    /**
     * Receives the title binding already created for the included layout and the picker already
     * found in the tree; both are stored once and never replaced.
     */
    protected AudiomoudleDialogDynamicScopeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.audiobase.databinding.AudiomoudleLayoutDialogTitleBinding dialogHead
        , com.syremex.base.widget.NumberPickerEx numberPicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogHead = dialogHead;
        this.numberPicker = numberPicker;
    }

    @NonNull
    public static AudiomoudleDialogDynamicScopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false keeps root for layout parameters only.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogDynamicScopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogDynamicScopeBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_dynamic_scope, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogDynamicScopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogDynamicScopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is inflated detached.
        return ViewDataBinding.<AudiomoudleDialogDynamicScopeBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_dynamic_scope, null, false, component);
    }

    public static AudiomoudleDialogDynamicScopeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogDynamicScopeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for this layout id on the view.
        return (AudiomoudleDialogDynamicScopeBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_dynamic_scope);
    }
}

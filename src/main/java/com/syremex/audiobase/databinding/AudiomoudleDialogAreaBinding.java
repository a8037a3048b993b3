/*
 * Exposes the area-picker dialog's two parts, the included title binding dialogHead and a
 * NumberPickerEx, together with the static inflate and bind entry points for
 * R.layout.audiomoudle_dialog_area. The overloads without a component argument pass
 * DataBindingUtil's default component, and all inflation ends in inflateInternal. The concrete
 * subclass resolves both parts and hands them to the protected constructor.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.NumberPickerEx;

public abstract class AudiomoudleDialogAreaBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view: the title's own views and bindings are reached through
     * it.
     */
    @NonNull
    public final AudiomoudleLayoutDialogTitleBinding dialogHead;
    @NonNull
    public final NumberPickerEx numberPicker;
    /**
     * Stores the two parts passed by the subclass; the base class keeps the root view and the
     * observable slots.
     */
    protected AudiomoudleDialogAreaBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AudiomoudleLayoutDialogTitleBinding dialogHead,
        NumberPickerEx numberPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogHead = dialogHead;
        this.numberPicker = numberPicker;
    }
    /**
     * attachToRoot true adds the inflated root to root; false only borrows its layout parameters.
     */
    @NonNull
    public static AudiomoudleDialogAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogAreaBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_area, root, attachToRoot, component);
    }
    @NonNull
    public static AudiomoudleDialogAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogAreaBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_area, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static AudiomoudleDialogAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogAreaBinding bind(@NonNull View view, @Nullable Object component) {
        return (AudiomoudleDialogAreaBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_area);
    }
}

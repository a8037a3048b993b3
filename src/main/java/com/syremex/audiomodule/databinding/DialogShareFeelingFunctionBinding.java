/*
 * Typed base binding for the share-feeling dialog layout: it holds the layout's eight id'd views
 * as public final fields and offers static factories that inflate or bind that layout through the
 * data binding library. A subclass constructor, such as the one in
 * DialogShareFeelingFunctionBindingImpl, looks up the views and passes them in, and callers then
 * reach each view through these fields.
 */
package com.syremex.audiomodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShareFeelingFunctionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etNoteContent;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.Switch switchDataflag;
    @NonNull
    public final android.widget.TextView tvOriginalText;
    @NonNull
    public final android.widget.TextView tvSwitchState;
    @NonNull
    public final android.widget.TextView txtPublish;

    /**
     * Each view is stored as given, in the order the subclass reads its mapped slots;
     * _localFieldCount sizes the parent's table of observed fields, and the shown subclass passes
     * 0.
     */
    protected DialogShareFeelingFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etNoteContent
        , android.widget.RelativeLayout rlContainer
        , android.widget.RelativeLayout rlContent
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.Switch switchDataflag
        , android.widget.TextView tvOriginalText
        , android.widget.TextView tvSwitchState
        , android.widget.TextView txtPublish
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNoteContent = etNoteContent;
        this.rlContainer = rlContainer;
        this.rlContent = rlContent;
        this.scrollView = scrollView;
        this.switchDataflag = switchDataflag;
        this.tvOriginalText = tvOriginalText;
        this.tvSwitchState = tvSwitchState;
        this.txtPublish = txtPublish;
    }

    @NonNull
    public static DialogShareFeelingFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogShareFeelingFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogShareFeelingFunctionBinding>inflateInternal(inflater, com.syremex.audiomodule.R.layout.dialog_share_feeling_function, root, attachToRoot, component);
    }

    @NonNull
    public static DialogShareFeelingFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogShareFeelingFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view stays detached until the caller adds
        // it somewhere.
        return ViewDataBinding.<DialogShareFeelingFunctionBinding>inflateInternal(inflater, com.syremex.audiomodule.R.layout.dialog_share_feeling_function, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static DialogShareFeelingFunctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogShareFeelingFunctionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding class for this layout; the result is
        // then cast to this type.
        return (DialogShareFeelingFunctionBinding)bind(component, view, com.syremex.audiomodule.R.layout.dialog_share_feeling_function);
    }
}

/*
 * Declares the timer screen's views as public, final, non-null references, so callers reach them
 * without looking views up by id. The static inflate and bind methods resolve layout
 * activity_trtc_timer through ViewDataBinding and return the instance the library creates for it.
 * That instance fills every field once, through the protected constructor.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.R;
import com.syremex.base.widget.NumberPickerEx;

/**
 * Abstract, so instances only come from a concrete subclass built by the factories below. Each
 * field is final and set once in the constructor.
 */
public abstract class ActivityTrtcTimerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAdduser;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llChooseTimeParent;

    @NonNull
    public final LinearLayout llPickerParrent;

    @NonNull
    public final LinearLayout llUserParent;

    /**
     * The three NumberPickerEx fields use a custom picker type, so a layout change must keep that
     * class for the casts in the subclass to succeed.
     */
    @NonNull
    public final NumberPickerEx pickerHour;

    @NonNull
    public final NumberPickerEx pickerMin;

    @NonNull
    public final NumberPickerEx pickerSecond;

    @NonNull
    public final TextView tvMin01;

    @NonNull
    public final TextView tvMin03;

    @NonNull
    public final TextView tvMin05;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTagHour;

    @NonNull
    public final TextView tvTagMin;

    @NonNull
    public final TextView tvTimeValueHour;

    @NonNull
    public final TextView tvTimeValueMin;

    @NonNull
    public final TextView tvTimeValueSecond;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * The views are matched to fields purely by parameter position. _localFieldCount is passed up
     * to tell the base class how many observed fields the subclass tracks.
     */
    protected ActivityTrtcTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAdduser, ImageView ivClose, LinearLayout llChooseTimeParent,
        LinearLayout llPickerParrent, LinearLayout llUserParent, NumberPickerEx pickerHour,
        NumberPickerEx pickerMin, NumberPickerEx pickerSecond, TextView tvMin01, TextView tvMin03,
        TextView tvMin05, TextView tvOk, TextView tvTagHour, TextView tvTagMin,
        TextView tvTimeValueHour, TextView tvTimeValueMin, TextView tvTimeValueSecond,
        TextView tvTips, TextView tvTitle) {
        // The superclass constructor must run first; the field assignments follow.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdduser = ivAdduser;
        this.ivClose = ivClose;
        this.llChooseTimeParent = llChooseTimeParent;
        this.llPickerParrent = llPickerParrent;
        this.llUserParent = llUserParent;
        this.pickerHour = pickerHour;
        this.pickerMin = pickerMin;
        this.pickerSecond = pickerSecond;
        this.tvMin01 = tvMin01;
        this.tvMin03 = tvMin03;
        this.tvMin05 = tvMin05;
        this.tvOk = tvOk;
        this.tvTagHour = tvTagHour;
        this.tvTagMin = tvTagMin;
        this.tvTimeValueHour = tvTimeValueHour;
        this.tvTimeValueMin = tvTimeValueMin;
        this.tvTimeValueSecond = tvTimeValueSecond;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityTrtcTimerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component registered on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTrtcTimerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout activity_trtc_timer under root, and attaches it only when attachToRoot
        // is true. The cast to this type holds only if that layout maps to this binding.
        return ViewDataBinding.<ActivityTrtcTimerBinding>inflateInternal(inflater, R.layout.activity_trtc_timer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTrtcTimerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the parent-less overload below, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTrtcTimerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout's root is returned unattached.
        return ViewDataBinding.<ActivityTrtcTimerBinding>inflateInternal(inflater, R.layout.activity_trtc_timer, null, false, component);
    }

    public static ActivityTrtcTimerBinding bind(@NonNull View view) {
        // For a view that is already inflated, this uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTrtcTimerBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view against layout activity_trtc_timer, then casts
        // it to this type.
        return (ActivityTrtcTimerBinding)bind(component, view, R.layout.activity_trtc_timer);
    }
}

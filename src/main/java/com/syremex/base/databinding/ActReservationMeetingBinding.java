/*
 * Declares the views of the reservation-meeting layout, a bindable ReservationViewModel variable,
 * and static factories that inflate or attach a binding for act_reservation_meeting. The views are
 * two image views, an included title bar binding and two text views. Subclasses must implement
 * setReservation, and getReservation returns the stored field. Overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones ending in
 * ViewDataBinding.inflateInternal or bind.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActReservationMeetingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnHistory;
    @NonNull
    public final android.widget.ImageView btnMeetingReservation;
    @NonNull
    public final com.syremex.base.databinding.TitleBarNormalBinding titleReservation;
    @NonNull
    public final android.widget.TextView tvMeetingDesc;
    @NonNull
    public final android.widget.TextView tvMeetingName;

    @Bindable
    protected com.syremex.base.tuoyue.viewmodel.ReservationViewModel mReservation;

    /**
     * The view model is not a constructor argument; it is supplied afterwards through
     * setReservation.
     */
    protected ActReservationMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnHistory
        , android.widget.ImageView btnMeetingReservation
        , com.syremex.base.databinding.TitleBarNormalBinding titleReservation
        , android.widget.TextView tvMeetingDesc
        , android.widget.TextView tvMeetingName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHistory = btnHistory;
        this.btnMeetingReservation = btnMeetingReservation;
        this.titleReservation = titleReservation;
        this.tvMeetingDesc = tvMeetingDesc;
        this.tvMeetingName = tvMeetingName;
    }

    /**
     * Abstract: each concrete binding supplies how a new model is stored, and the annotation
     * allows null.
     */
    public abstract void setReservation(@Nullable com.syremex.base.tuoyue.viewmodel.ReservationViewModel Reservation);

    @Nullable
    public com.syremex.base.tuoyue.viewmodel.ReservationViewModel getReservation() {
        // Returns the stored reference as is, which may be null.
        return mReservation;
    }

    @NonNull
    public static ActReservationMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActReservationMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides, as in LayoutInflater.inflate, whether the new tree is added to
        // root.
        return ViewDataBinding.<ActReservationMeetingBinding>inflateInternal(inflater, com.syremex.base.R.layout.act_reservation_meeting, root, attachToRoot, component);
    }

    @NonNull
    public static ActReservationMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActReservationMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActReservationMeetingBinding>inflateInternal(inflater, com.syremex.base.R.layout.act_reservation_meeting, null, false, component);
    }

    public static ActReservationMeetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActReservationMeetingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an act_reservation_meeting layout.
        return (ActReservationMeetingBinding)bind(component, view, com.syremex.base.R.layout.act_reservation_meeting);
    }
}

/*
 * Gives typed access to the thirteen views with ids in dialog_meeting_setting_layout: three
 * ImageViews, three RelativeLayouts, five TextViews and two plain Views. Callers get an instance
 * only through the static inflate and bind methods. Each of these passes
 * R.layout.dialog_meeting_setting_layout to ViewDataBinding, whose mapper builds
 * DialogMeetingSettingLayoutBindingImpl. That subclass finds the views in the tree and passes them
 * to the protected constructor.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.R;

/**
 * Final references to the views with ids in layout dialog_meeting_setting_layout, set once at construction.
 */
public abstract class DialogMeetingSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAllUser;

  @NonNull
  public final ImageView imgOnlyCompere;

  @NonNull
  public final ImageView imgOnlyCompereGuest;

  @NonNull
  public final RelativeLayout rlAllUser;

  @NonNull
  public final RelativeLayout rlCompereGuest;

  @NonNull
  public final RelativeLayout rlOnlyCompere;

  @NonNull
  public final TextView txtAllUser;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOnlyCompere;

  @NonNull
  public final TextView txtOnlyCompereGuest;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * viewLine1 and viewLine2 are typed as plain View, so only View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Only a subclass calls this, after it has found the views. The views must arrive in the order
   * of the fields they fill. _localFieldCount sets how many observable fields the superclass can
   * track.
   */
  protected DialogMeetingSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAllUser, ImageView imgOnlyCompere, ImageView imgOnlyCompereGuest, RelativeLayout rlAllUser, RelativeLayout rlCompereGuest, RelativeLayout rlOnlyCompere, TextView txtAllUser, TextView txtCancel, TextView txtOnlyCompere, TextView txtOnlyCompereGuest, TextView txtTitleBar, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAllUser = imgAllUser;
    this.imgOnlyCompere = imgOnlyCompere;
    this.imgOnlyCompereGuest = imgOnlyCompereGuest;
    this.rlAllUser = rlAllUser;
    this.rlCompereGuest = rlCompereGuest;
    this.rlOnlyCompere = rlOnlyCompere;
    this.txtAllUser = txtAllUser;
    this.txtCancel = txtCancel;
    this.txtOnlyCompere = txtOnlyCompere;
    this.txtOnlyCompereGuest = txtOnlyCompereGuest;
    this.txtTitleBar = txtTitleBar;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Uses the app-wide default binding component from DataBindingUtil, which is null unless one has
   * been set.
   */
  @NonNull
  public static DialogMeetingSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated tree is
   * also added to root. In both cases the returned binding wraps the inflated layout, not root.
   */
  @Deprecated
  @NonNull
  public static DialogMeetingSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMeetingSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_meeting_setting_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so LayoutInflater drops the layout_ attributes of the layout's root
   * view until the caller adds it to a parent.
   */
  @NonNull
  public static DialogMeetingSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form, with null parent and no attaching, but with an explicit binding
   * component.
   */
  @Deprecated
  @NonNull
  public static DialogMeetingSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMeetingSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_meeting_setting_layout, null, false, component);
  }

  /**
   * Builds a binding over a view tree already inflated from this layout; the view passed in must
   * be that layout's root.
   */
  public static DialogMeetingSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to the superclass, so the mapper can pick the binding class for
   * dialog_meeting_setting_layout. The cast holds because that class extends this one.
   */
  @Deprecated
  public static DialogMeetingSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMeetingSettingLayoutBinding)bind(component, view, R.layout.dialog_meeting_setting_layout);
  }
}

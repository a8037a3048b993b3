/*
 * Gives typed access to the eleven views with ids in frg_network_status: two ImageViews, one
 * RelativeLayout and eight TextViews. The static inflate and bind methods pass
 * R.layout.frg_network_status to ViewDataBinding. Its mapper builds FrgNetworkStatusBindingImpl,
 * which locates the views and calls the protected constructor with them. The fields are final, so
 * a binding always refers to the views of the tree it was built from.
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
 * Final references to the views with ids in layout frg_network_status, set once at construction.
 */
public abstract class FrgNetworkStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCopylink;

  @NonNull
  public final ImageView ivNetworkStatus;

  /**
   * Typed as RelativeLayout, so if the layout changes this view's class, the cast in the subclass
   * fails at construction.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvArouterDelayTime;

  @NonNull
  public final TextView tvDelayTime;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvMeetingNumber;

  @NonNull
  public final TextView tvNetworkStatus;

  @NonNull
  public final TextView tvPackageMissDown;

  @NonNull
  public final TextView tvPackageMissTop;

  /**
   * Takes the eleven views in alphabetical field order, which the subclass's slot order follows.
   * _localFieldCount goes straight to the superclass.
   */
  protected FrgNetworkStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCopylink, ImageView ivNetworkStatus, RelativeLayout rlContainer, TextView tvArouterDelayTime, TextView tvDelayTime, TextView tvManager, TextView tvMeetingName, TextView tvMeetingNumber, TextView tvNetworkStatus, TextView tvPackageMissDown, TextView tvPackageMissTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopylink = ivCopylink;
    this.ivNetworkStatus = ivNetworkStatus;
    this.rlContainer = rlContainer;
    this.tvArouterDelayTime = tvArouterDelayTime;
    this.tvDelayTime = tvDelayTime;
    this.tvManager = tvManager;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingNumber = tvMeetingNumber;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvPackageMissDown = tvPackageMissDown;
    this.tvPackageMissTop = tvPackageMissTop;
  }

  /**
   * Passes the default component, which stays null unless the app has set one through
   * DataBindingUtil.
   */
  @NonNull
  public static FrgNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root, yet the binding still wraps the
   * layout's own root.
   */
  @Deprecated
  @NonNull
  public static FrgNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgNetworkStatusBinding>inflateInternal(inflater, R.layout.frg_network_status, root, attachToRoot, component);
  }

  /**
   * No parent is given, so LayoutInflater ignores the root view's layout_ attributes until the
   * caller attaches it.
   */
  @NonNull
  public static FrgNetworkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent null, no attaching, and an explicit component.
   */
  @Deprecated
  @NonNull
  public static FrgNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgNetworkStatusBinding>inflateInternal(inflater, R.layout.frg_network_status, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from frg_network_status.
   */
  public static FrgNetworkStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgNetworkStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the mapper build the matching class; the cast needs that class to extend
    // this one.
    return (FrgNetworkStatusBinding)bind(component, view, R.layout.frg_network_status);
  }
}

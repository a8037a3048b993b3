/*
 * Exposes the five views of the follow_and_fans_adapter layout (a UserAvatar, three TextViews and
 * a plain View) as final fields, and creates bindings through static inflate and bind factories,
 * where each overload without a component fills in DataBindingUtil's default and delegates to the
 * deprecated one that passes the layout id to ViewDataBinding.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.UserAvatar;
import com.syremex.conscience.R;

public abstract class FollowAndFansAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final UserAvatar userAvatar;

  @NonNull
  public final View viewLine;

  /**
   * Only assigns the given references; any null or mismatched view passes through unchecked.
   */
  protected FollowAndFansAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFansNum, TextView tvName, TextView tvStatus, UserAvatar userAvatar,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFansNum = tvFansNum;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.userAvatar = userAvatar;
    this.viewLine = viewLine;
  }

  /**
   * With a parent and attachToRoot false, the inflated root gets the parent's layout parameters
   * without being added to it.
   */
  @NonNull
  public static FollowAndFansAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowAndFansAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowAndFansAdapterBinding>inflateInternal(inflater, R.layout.follow_and_fans_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static FollowAndFansAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowAndFansAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means layout attributes on the root are not turned into layout
    // parameters.
    return ViewDataBinding.<FollowAndFansAdapterBinding>inflateInternal(inflater, R.layout.follow_and_fans_adapter, null, false, component);
  }

  public static FollowAndFansAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowAndFansAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from follow_and_fans_adapter, since the binding is
    // resolved by that layout id.
    return (FollowAndFansAdapterBinding)bind(component, view, R.layout.follow_and_fans_adapter);
  }
}

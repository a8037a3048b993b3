/*
 * Declares the views of its layout as public final fields, filled once by a subclass constructor,
 * along with the static factories that create or attach a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_classmember_header, which builds the concrete
 * binding registered for that layout. bind wraps a view that is already inflated.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.widget.UserAvatar;
import com.syremex.enterprise.R;

public abstract class ItemClassmemberHeaderBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar ivAvatar;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected ItemClassmemberHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, UserAvatar ivAvatar, RelativeLayout rlHeader, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rlHeader = rlHeader;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemClassmemberHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassmemberHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassmemberHeaderBinding>inflateInternal(inflater, R.layout.item_classmember_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassmemberHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassmemberHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached view, so no layout parameters from a
    // parent are applied.
    return ViewDataBinding.<ItemClassmemberHeaderBinding>inflateInternal(inflater, R.layout.item_classmember_header, null, false, component);
  }

  public static ItemClassmemberHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassmemberHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_classmember_header layout for this cast to hold.
    return (ItemClassmemberHeaderBinding)bind(component, view, R.layout.item_classmember_header);
  }
}

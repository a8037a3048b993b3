/*
 * Declares the typed handle for the activity_zone_member layout. It exposes a title bar built from
 * plain views rather than an included binding, a search EditText and two lists, plus a bindable
 * ZoneMemberViewModel slot. Callers obtain it with the static inflate or bind methods. Each one
 * passes R.layout.activity_zone_member to the data binding library and casts the result. setMember
 * supplies the model afterwards, and getMember reads it back.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.grow.viewmodel.ZoneMemberViewModel;

public abstract class ActivityZoneMemberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBack;

  /**
   * A RefreshRecyclerView from the base module, whereas recyclerviewSelected is a plain androidx
   * RecyclerView. Only this list offers that widget's API.
   */
  @NonNull
  public final RefreshRecyclerView recyclerviewSearch;

  @NonNull
  public final RecyclerView recyclerviewSelected;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * The title bar here is a plain RelativeLayout, not an included binding. Its children therefore
   * appear as separate fields: rlBack, imgBack, titleContent and tvRight.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView tvRight;

  /**
   * Holds the model last passed to setMember; it is null until one is set.
   */
  @Bindable
  protected ZoneMemberViewModel mMember;

  /**
   * The views arrive already located, in parameter order, and are stored unchanged.
   * _localFieldCount sets how many observable slots the base class tracks.
   */
  protected ActivityZoneMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView imgBack, RefreshRecyclerView recyclerviewSearch,
      RecyclerView recyclerviewSelected, RelativeLayout rlBack, RelativeLayout titleBar,
      TextView titleContent, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.recyclerviewSearch = recyclerviewSearch;
    this.recyclerviewSelected = recyclerviewSelected;
    this.rlBack = rlBack;
    this.titleBar = titleBar;
    this.titleContent = titleContent;
    this.tvRight = tvRight;
  }

  public abstract void setMember(@Nullable ZoneMemberViewModel member);

  @Nullable
  public ZoneMemberViewModel getMember() {
    return mMember;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static ActivityZoneMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityZoneMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityZoneMemberBinding)ViewDataBinding.<ActivityZoneMemberBinding>inflateInternal(inflater, R.layout.activity_zone_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityZoneMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityZoneMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityZoneMemberBinding)ViewDataBinding.<ActivityZoneMemberBinding>inflateInternal(inflater, R.layout.activity_zone_member, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_zone_member rather than inflating a new one.
   */
  @NonNull
  public static ActivityZoneMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityZoneMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZoneMemberBinding)bind(component, view, R.layout.activity_zone_member);
  }
}

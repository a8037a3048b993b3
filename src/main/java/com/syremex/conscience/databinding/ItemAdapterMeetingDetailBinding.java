/*
 * Provides typed references to the six views of item_adapter_meeting_detail: a UserAvatar, a
 * RelativeLayout, three TextViews and a plain View. It also provides factories that inflate the
 * layout or bind a view inflated from it. Short overloads fetch DataBindingUtil's default
 * component and forward to deprecated overloads that accept the component as Object. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_adapter_meeting_detail. Only a subclass can construct it, passing every view, and
 * each reference is final.
 */
package com.syremex.conscience.databinding;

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
import com.syremex.conscience.R;

public abstract class ItemAdapterMeetingDetailBinding extends ViewDataBinding {
  /**
   * Typed as UserAvatar, so the view at this position in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final UserAvatar ivUser;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Held as a plain View, offering only View methods without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * tvContent, tvName and tvTime are all TextView. Passing them in a different order compiles but
   * binds each name to the wrong view.
   */
  protected ItemAdapterMeetingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UserAvatar ivUser, RelativeLayout rlContainer, TextView tvContent,
      TextView tvName, TextView tvTime, View viewLine) {
    // The base class receives the root and the observed-field count before the six views are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.rlContainer = rlContainer;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the returned root must be
   * added by the caller.
   */
  @NonNull
  public static ItemAdapterMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_adapter_meeting_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAdapterMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_adapter_meeting_detail and returns it as this binding type.
    return ViewDataBinding.<ItemAdapterMeetingDetailBinding>inflateInternal(inflater, R.layout.item_adapter_meeting_detail, root, attachToRoot, component);
  }

  /**
   * Parentless form; the root has no layout parameters until attached.
   */
  @NonNull
  public static ItemAdapterMeetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_adapter_meeting_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAdapterMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with null parent and attachToRoot false.
    return ViewDataBinding.<ItemAdapterMeetingDetailBinding>inflateInternal(inflater, R.layout.item_adapter_meeting_detail, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static ItemAdapterMeetingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAdapterMeetingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of item_adapter_meeting_detail.
    return (ItemAdapterMeetingDetailBinding)bind(component, view, R.layout.item_adapter_meeting_detail);
  }
}

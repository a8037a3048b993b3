package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public abstract class ItemRecentLiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llTopLivestatus;

  @NonNull
  public final ImageView ivTopLiveState;

  @NonNull
  public final TextView tvToplivestatus;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  protected ItemRecentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent,
      ImageView ivImage,
      LinearLayout llTopLivestatus,
      ImageView ivTopLiveState,
      TextView tvToplivestatus,
      TextView tvEnd,
      TextView tvTitle,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.ivImage = ivImage;
    this.llTopLivestatus = llTopLivestatus;
    this.ivTopLiveState = ivTopLiveState;
    this.tvToplivestatus = tvToplivestatus;
    this.tvEnd = tvEnd;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemRecentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_recent_live, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRecentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentLiveBinding>inflateInternal(inflater, R.layout.item_recent_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_recent_live, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRecentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentLiveBinding>inflateInternal(inflater, R.layout.item_recent_live, null, false, component);
  }

  public static ItemRecentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemRecentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecentLiveBinding)bind(component, view, R.layout.item_recent_live);
  }
}

package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public abstract class ItemMyReadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvReadTime;

  @NonNull
  public final TextView tvReadLong;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final LinearLayout llDelete;

  protected ItemMyReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover,
      TextView tvTitle,
      TextView tvReadTime,
      TextView tvReadLong,
      LinearLayout llShare,
      LinearLayout llPublish,
      RelativeLayout rlContainer,
      LinearLayout llDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvReadTime = tvReadTime;
    this.tvReadLong = tvReadLong;
    this.llShare = llShare;
    this.llPublish = llPublish;
    this.rlContainer = rlContainer;
    this.llDelete = llDelete;
  }

  @NonNull
  public static ItemMyReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_my_read, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMyReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyReadBinding>inflateInternal(inflater, R.layout.item_my_read, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_my_read, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMyReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyReadBinding>inflateInternal(inflater, R.layout.item_my_read, null, false, component);
  }

  public static ItemMyReadBinding bind(@NonNull View view) {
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
  public static ItemMyReadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyReadBinding)bind(component, view, R.layout.item_my_read);
  }
}

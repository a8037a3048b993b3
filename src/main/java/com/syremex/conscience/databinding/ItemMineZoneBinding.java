package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.conscience.R;

public abstract class ItemMineZoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvHotRecommend;

  @NonNull
  public final LinearLayout llHotMore;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvMeetingTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final CardView cvMeeting;

  @NonNull
  public final GridView gvMineZone;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RecyclerView rvZone;

  protected ItemMineZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      RecyclerView rvHotRecommend,
      LinearLayout llHotMore,
      TextView tvStatusLabel,
      ImageView ivPoint,
      TextView tvMeetingTitle,
      TextView tvTime,
      TextView tvDesc,
      LinearLayout llMore,
      CardView cvMeeting,
      GridView gvMineZone,
      ImageView ivHelp,
      RecyclerView rvZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rvHotRecommend = rvHotRecommend;
    this.llHotMore = llHotMore;
    this.tvStatusLabel = tvStatusLabel;
    this.ivPoint = ivPoint;
    this.tvMeetingTitle = tvMeetingTitle;
    this.tvTime = tvTime;
    this.tvDesc = tvDesc;
    this.llMore = llMore;
    this.cvMeeting = cvMeeting;
    this.gvMineZone = gvMineZone;
    this.ivHelp = ivHelp;
    this.rvZone = rvZone;
  }

  @NonNull
  public static ItemMineZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_mine_zone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMineZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineZoneBinding>inflateInternal(inflater, R.layout.item_mine_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_mine_zone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMineZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMineZoneBinding>inflateInternal(inflater, R.layout.item_mine_zone, null, false, component);
  }

  public static ItemMineZoneBinding bind(@NonNull View view) {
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
  public static ItemMineZoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineZoneBinding)bind(component, view, R.layout.item_mine_zone);
  }
}

/*
 * Gives typed access to the views of the activity_readbook_record layout, to the popup-menu
 * binding included in it, and to one view-model variable. A caller gets an instance from a static
 * inflate method, which inflates the layout and builds the binding in one step, or from bind,
 * which wraps a view already inflated from that layout. The constructor fills every view field
 * once and nothing reassigns them. How storing the view model affects rebinding is left to the
 * subclass through setVm.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.renrerix.ui.widget.LinearLayoutEx;
import com.renrerix.ui.widget.TextViewEx;
import com.syremex.base.R;

import readbook.reader.viewmodel.ReadBookReaderViewModel;
import readbook.widght.ReadBookMusicIconView;

public abstract class ActivityReadbookRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayoutEx btnRecordAction;

  @NonNull
  public final LinearLayoutEx btnRecordFinish;

  @NonNull
  public final LinearLayoutEx btnStartRead;

  @NonNull
  public final FrameLayout flRecyclerviewParent;

  @NonNull
  public final FrameLayout flTopAction;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCatalog;

  @NonNull
  public final ReadBookMusicIconView ivMusic;

  @NonNull
  public final ImageView ivRecordActionIcon;

  @NonNull
  public final ImageView ivRecordFinishIcon;

  @NonNull
  public final ImageView ivStartReadIcon;

  @NonNull
  public final LinearLayout llRecordPanel;

  @NonNull
  public final FrameLayout llRecordStatus;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Holds a binding rather than a view: the views of the included menu layout are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutReadbookPopmenuBinding popmenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMusicTip;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextViewEx tvMusicTip;

  @NonNull
  public final TextView tvRecordActionText;

  @NonNull
  public final TextView tvRecordFinishText;

  @NonNull
  public final TextViewEx tvStartReadText;

  @NonNull
  public final TextViewEx tvTitle;

  @NonNull
  public final View viewBottomLine;

  @Bindable
  protected ReadBookReaderViewModel mVm;

  /**
   * Receives each view already found and cast by the subclass, in this parameter order. The first
   * three arguments go to ViewDataBinding, where _localFieldCount sets how many observed values
   * the binding can track.
   */
  protected ActivityReadbookRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomContainer, LinearLayoutEx btnRecordAction, LinearLayoutEx btnRecordFinish,
      LinearLayoutEx btnStartRead, FrameLayout flRecyclerviewParent, FrameLayout flTopAction,
      ImageView ivBack, ImageView ivCatalog, ReadBookMusicIconView ivMusic,
      ImageView ivRecordActionIcon, ImageView ivRecordFinishIcon, ImageView ivStartReadIcon,
      LinearLayout llRecordPanel, FrameLayout llRecordStatus, LottieAnimationView lottieView,
      LayoutReadbookPopmenuBinding popmenu, RecyclerView recyclerView, RelativeLayout rlMusicTip,
      RelativeLayout rlRoot, RelativeLayout topBar, TextView tvDuration, TextView tvMusic,
      TextViewEx tvMusicTip, TextView tvRecordActionText, TextView tvRecordFinishText,
      TextViewEx tvStartReadText, TextViewEx tvTitle, View viewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.btnRecordAction = btnRecordAction;
    this.btnRecordFinish = btnRecordFinish;
    this.btnStartRead = btnStartRead;
    this.flRecyclerviewParent = flRecyclerviewParent;
    this.flTopAction = flTopAction;
    this.ivBack = ivBack;
    this.ivCatalog = ivCatalog;
    this.ivMusic = ivMusic;
    this.ivRecordActionIcon = ivRecordActionIcon;
    this.ivRecordFinishIcon = ivRecordFinishIcon;
    this.ivStartReadIcon = ivStartReadIcon;
    this.llRecordPanel = llRecordPanel;
    this.llRecordStatus = llRecordStatus;
    this.lottieView = lottieView;
    this.popmenu = popmenu;
    this.recyclerView = recyclerView;
    this.rlMusicTip = rlMusicTip;
    this.rlRoot = rlRoot;
    this.topBar = topBar;
    this.tvDuration = tvDuration;
    this.tvMusic = tvMusic;
    this.tvMusicTip = tvMusicTip;
    this.tvRecordActionText = tvRecordActionText;
    this.tvRecordFinishText = tvRecordFinishText;
    this.tvStartReadText = tvStartReadText;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
  }

  /**
   * Abstract so the concrete binding decides whether storing a new view model also marks bindings
   * dirty or asks for a rebind.
   */
  public abstract void setVm(@Nullable ReadBookReaderViewModel Vm);

  @Nullable
  public ReadBookReaderViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityReadbookRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload. inflateInternal inflates the layout by id and returns the binding made
   * for the new root, cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityReadbookRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReadbookRecordBinding>inflateInternal(inflater, R.layout.activity_readbook_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters declared on the root element are not applied
   * until the view is added to one.
   */
  @NonNull
  public static ActivityReadbookRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReadbookRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReadbookRecordBinding>inflateInternal(inflater, R.layout.activity_readbook_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityReadbookRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadbookRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is built from the layout id given here, so view must be the root of
    // activity_readbook_record for the cast to hold.
    return (ActivityReadbookRecordBinding)bind(component, view, R.layout.activity_readbook_record);
  }
}

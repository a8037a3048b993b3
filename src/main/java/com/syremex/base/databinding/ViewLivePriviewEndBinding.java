package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.HorizontalScrollViewEx;
import com.syremex.base.widget.WebViewEx;

/**
 * Typed handle on the view_live_priview_end layout. It holds twenty views, two of them custom
 * widgets from com.syremex.base.widget.
 */
public abstract class ViewLivePriviewEndBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateTimeWrapper;

  /**
   * djsDays, djsHours, djsMinutes and djsSeconds are four separate TextViews. Nothing here keeps
   * their text in step.
   */
  @NonNull
  public final TextView djsDays;

  @NonNull
  public final TextView djsHours;

  @NonNull
  public final TextView djsMinutes;

  @NonNull
  public final TextView djsSeconds;

  /**
   * Declared only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View flScrollbarThumb;

  @NonNull
  public final FrameLayout flScrollbarView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llHandleBtn;

  @NonNull
  public final TextView reservationBtn;

  @NonNull
  public final HorizontalScrollViewEx scrollView;

  @NonNull
  public final TextView tvDateTimeTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLiveEnd;

  @NonNull
  public final TextView tvShowDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebViewEx webView;

  /**
   * All twenty views are stored in parameter order without checks. A subclass must pass each view
   * in its matching position, or fields will point at the wrong views with no error.
   */
  protected ViewLivePriviewEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateTimeWrapper, TextView djsDays, TextView djsHours, TextView djsMinutes,
      TextView djsSeconds, View flScrollbarThumb, FrameLayout flScrollbarView, ImageView ivCover,
      LinearLayout llContainer, LinearLayout llFunction, LinearLayout llHandleBtn,
      TextView reservationBtn, HorizontalScrollViewEx scrollView, TextView tvDateTimeTitle,
      TextView tvDesc, TextView tvJoin, TextView tvLiveEnd, TextView tvShowDetail, TextView tvTitle,
      WebViewEx webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimeWrapper = dateTimeWrapper;
    this.djsDays = djsDays;
    this.djsHours = djsHours;
    this.djsMinutes = djsMinutes;
    this.djsSeconds = djsSeconds;
    this.flScrollbarThumb = flScrollbarThumb;
    this.flScrollbarView = flScrollbarView;
    this.ivCover = ivCover;
    this.llContainer = llContainer;
    this.llFunction = llFunction;
    this.llHandleBtn = llHandleBtn;
    this.reservationBtn = reservationBtn;
    this.scrollView = scrollView;
    this.tvDateTimeTitle = tvDateTimeTitle;
    this.tvDesc = tvDesc;
    this.tvJoin = tvJoin;
    this.tvLiveEnd = tvLiveEnd;
    this.tvShowDetail = tvShowDetail;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ViewLivePriviewEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is not enabled. Normal apps should call the same method inherited
   * from ViewDataBinding.
   */
  @Deprecated
  @NonNull
  public static ViewLivePriviewEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and does not receive the view.
    return ViewDataBinding.<ViewLivePriviewEndBinding>inflateInternal(inflater, R.layout.view_live_priview_end, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLivePriviewEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is not enabled. Normal apps should call the same method inherited
   * from ViewDataBinding.
   */
  @Deprecated
  @NonNull
  public static ViewLivePriviewEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view has no parent layout params until it is
    // attached.
    return ViewDataBinding.<ViewLivePriviewEndBinding>inflateInternal(inflater, R.layout.view_live_priview_end, null, false, component);
  }

  public static ViewLivePriviewEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is not enabled. Normal apps should call the same method inherited
   * from ViewDataBinding.
   */
  @Deprecated
  public static ViewLivePriviewEndBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_live_priview_end layout, because the lookup uses that layout
    // id.
    return (ViewLivePriviewEndBinding)bind(component, view, R.layout.view_live_priview_end);
  }
}

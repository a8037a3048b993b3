/*
 * Declares the typed view handles for the audiomoudle_act_choice_phone_end layout, and the entry
 * points that create them either by inflating the layout or by binding an already inflated view.
 * Every inflate and bind overload funnels into ViewDataBinding, using the default binding
 * component unless one is passed. The concrete instance fills the final fields through the
 * protected constructor.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.audiobase.R;

public abstract class AudiomoudleActChoicePhoneEndBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final AudiomoudleTitleBarNormalAudioBinding titleBar;

  @NonNull
  public final TextView tvNext;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; the view
   * arguments arrive already looked up from the inflated tree.
   */
  protected AudiomoudleActChoicePhoneEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvIndicator, RecyclerView rvPicture,
      AudiomoudleTitleBarNormalAudioBinding titleBar, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIndicator = rvIndicator;
    this.rvPicture = rvPicture;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
  }

  @NonNull
  public static AudiomoudleActChoicePhoneEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleActChoicePhoneEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the view is
    // also added to it.
    return ViewDataBinding.<AudiomoudleActChoicePhoneEndBinding>inflateInternal(inflater, R.layout.audiomoudle_act_choice_phone_end, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleActChoicePhoneEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleActChoicePhoneEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<AudiomoudleActChoicePhoneEndBinding>inflateInternal(inflater, R.layout.audiomoudle_act_choice_phone_end, null, false, component);
  }

  public static AudiomoudleActChoicePhoneEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleActChoicePhoneEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the framework returning the
    // binding made for this layout id.
    return (AudiomoudleActChoicePhoneEndBinding)bind(component, view, R.layout.audiomoudle_act_choice_phone_end);
  }
}

/*
 * Exposes typed, final handles to the views of the act_choice_phone_end layout (two RecyclerView
 * lists, a TextView and the binding of an included title bar), so callers never look views up by
 * id. Every static factory resolves to one of two library entry points. inflateInternal inflates
 * the layout and builds the binding, while the protected bind wraps a view already inflated from
 * it. Overloads without a component argument pass DataBindingUtil's default component. Only a
 * concrete subclass calls the constructor, which fills the fields once.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;

public abstract class ActChoicePhoneEndBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final RecyclerView rvPicture;

  /**
   * A nested binding rather than a view; the included bar's own views are reached through it.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvNext;

  /**
   * _localFieldCount goes untouched to ViewDataBinding and tells it how many observable fields the
   * subclass watches.
   */
  protected ActChoicePhoneEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvIndicator, RecyclerView rvPicture, TitleBarNormalBinding titleBar,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIndicator = rvIndicator;
    this.rvPicture = rvPicture;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActChoicePhoneEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_choice_phone_end, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActChoicePhoneEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActChoicePhoneEndBinding>inflateInternal(inflater, R.layout.act_choice_phone_end, root, attachToRoot, component);
  }

  @NonNull
  public static ActChoicePhoneEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the result is never attached to a view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_choice_phone_end, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActChoicePhoneEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActChoicePhoneEndBinding>inflateInternal(inflater, R.layout.act_choice_phone_end, null, false, component);
  }

  public static ActChoicePhoneEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActChoicePhoneEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActChoicePhoneEndBinding)bind(component, view, R.layout.act_choice_phone_end);
  }
}

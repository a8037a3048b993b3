package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.widget.UserAvatar;

import com.syremex.conscience.R;

public abstract class ItemQuoteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlQuote;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final UserAvatar ivUserQuote;

  @NonNull
  public final TextView tvNameQuote;

  @NonNull
  public final TextView tvTimeQuote;

  @NonNull
  public final TextView tvHintUserQuote;

  @NonNull
  public final LinearLayout llContentQuote;

  protected ItemQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlQuote,
      RelativeLayout rlTitle,
      UserAvatar ivUserQuote,
      TextView tvNameQuote,
      TextView tvTimeQuote,
      TextView tvHintUserQuote,
      LinearLayout llContentQuote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlQuote = rlQuote;
    this.rlTitle = rlTitle;
    this.ivUserQuote = ivUserQuote;
    this.tvNameQuote = tvNameQuote;
    this.tvTimeQuote = tvTimeQuote;
    this.tvHintUserQuote = tvHintUserQuote;
    this.llContentQuote = llContentQuote;
  }

  @NonNull
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_quote, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuoteBinding>inflateInternal(inflater, R.layout.item_quote, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_quote, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemQuoteBinding>inflateInternal(inflater, R.layout.item_quote, null, false, component);
  }

  public static ItemQuoteBinding bind(@NonNull View view) {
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
  public static ItemQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuoteBinding)bind(component, view, R.layout.item_quote);
  }
}

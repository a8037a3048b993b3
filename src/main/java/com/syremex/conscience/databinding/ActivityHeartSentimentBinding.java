package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.TitleBarNormalBinding;

import com.syremex.conscience.R;

public abstract class ActivityHeartSentimentBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarNormalBinding includeTitlebar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final EditText edHeartSentiment;

  @NonNull
  public final TextView tvTextCount;

  protected ActivityHeartSentimentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarNormalBinding includeTitlebar,
      TextView tvCancel,
      TextView tvSave,
      EditText edHeartSentiment,
      TextView tvTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitlebar = includeTitlebar;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.edHeartSentiment = edHeartSentiment;
    this.tvTextCount = tvTextCount;
  }

  @ActivityHeartSentimentBindingonActivityHeartSentimentBindingull
  public static ActivityHeartSentimentBinding inflate(@ActivityHeartSentimentBindingonActivityHeartSentimentBindingull LayoutInflater inflater, @ActivityHeartSentimentBindingullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_heart_sentiment, root, attachToRoot, component)
   */
  @ActivityHeartSentimentBindingonActivityHeartSentimentBindingull
  @Deprecated
  public static ActivityHeartSentimentBinding inflate(@ActivityHeartSentimentBindingonActivityHeartSentimentBindingull LayoutInflater inflater, @ActivityHeartSentimentBindingullable ViewGroup root,
      boolean attachToRoot, @ActivityHeartSentimentBindingullable Object component) {
    return ViewDataBinding.<ActivityHeartSentimentBinding>inflateInternal(inflater, R.layout.activity_heart_sentiment, root, attachToRoot, component);
  }

  @ActivityHeartSentimentBindingonActivityHeartSentimentBindingull
  public static ActivityHeartSentimentBinding inflate(@ActivityHeartSentimentBindingonActivityHeartSentimentBindingull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_heart_sentiment, null, false, component)
   */
  @ActivityHeartSentimentBindingonActivityHeartSentimentBindingull
  @Deprecated
  public static ActivityHeartSentimentBinding inflate(@ActivityHeartSentimentBindingonActivityHeartSentimentBindingull LayoutInflater inflater, @ActivityHeartSentimentBindingullable Object component) {
    return ViewDataBinding.<ActivityHeartSentimentBinding>inflateInternal(inflater, R.layout.activity_heart_sentiment, null, false, component);
  }

  public static ActivityHeartSentimentBinding bind(@ActivityHeartSentimentBindingonActivityHeartSentimentBindingull View view) {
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
  public static ActivityHeartSentimentBinding bind(@ActivityHeartSentimentBindingonActivityHeartSentimentBindingull View view, @ActivityHeartSentimentBindingullable Object component) {
    return (ActivityHeartSentimentBinding)bind(component, view, R.layout.activity_heart_sentiment);
  }
}

package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.conscience.group.activityviewmodel.HeartSentimentViewModel;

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

  @Bindable
  protected HeartSentimentViewModel mHeartSentimentAct;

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

  public abstract void setHeartSentimentAct(@Nullable HeartSentimentViewModel heart_sentiment_act);

  @Nullable
  public HeartSentimentViewModel getHeartSentimentAct() {
    return mHeartSentimentAct;
  }

  @NonNull
  public static ActivityHeartSentimentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  @NonNull
  @Deprecated
  public static ActivityHeartSentimentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeartSentimentBinding>inflateInternal(inflater, R.layout.activity_heart_sentiment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeartSentimentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_heart_sentiment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHeartSentimentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeartSentimentBinding>inflateInternal(inflater, R.layout.activity_heart_sentiment, null, false, component);
  }

  public static ActivityHeartSentimentBinding bind(@NonNull View view) {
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
  public static ActivityHeartSentimentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHeartSentimentBinding)bind(component, view, R.layout.activity_heart_sentiment);
  }
}

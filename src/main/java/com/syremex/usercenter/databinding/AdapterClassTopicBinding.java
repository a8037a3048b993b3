/*
 * Declares the base binding type for the adapter_class_topic layout, exposing its LinearLayout and
 * TextView as final fields. Static inflate and bind helpers look the layout up by resource id and
 * build an instance through ViewDataBinding, supplying the default component when the caller gives
 * none.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.usercenter.R;

public abstract class AdapterClassTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final TextView tvTopic;

  /**
   * Receives views that are already resolved, so each field is assigned once here and never
   * changes.
   */
  protected AdapterClassTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTopic, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopic = llTopic;
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static AdapterClassTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the new tree is added to root, and root
    // may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterClassTopicBinding>inflateInternal(inflater, R.layout.adapter_class_topic, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClassTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the tree is left unattached and root layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<AdapterClassTopicBinding>inflateInternal(inflater, R.layout.adapter_class_topic, null, false, component);
  }

  public static AdapterClassTopicBinding bind(@NonNull View view) {
    // Uses the default component, so any binding adapters come from the globally set component, if
    // there is one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from adapter_class_topic.
    return (AdapterClassTopicBinding)bind(component, view, R.layout.adapter_class_topic);
  }
}

/*
 * Holds typed handles to the class topic list layout's views (the refresh list, the included title
 * bar and the join-topic text) together with static entry points that inflate that layout or
 * attach to a view already inflated. A concrete subclass supplies the binding logic. The overloads
 * without a component fill in DataBindingUtil's default and forward to the deprecated ones, which
 * do the work through ViewDataBinding with R.layout.activity_class_topic_list.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.usercenter.R;

public abstract class ActivityClassTopicListBinding extends ViewDataBinding {

  @NonNull
  public final RefreshRecyclerView rvContent;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvJoinTopic;

  protected ActivityClassTopicListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, RefreshRecyclerView rvContent, TitleBarNormalBinding titleBar,
      TextView tvJoinTopic) {
    // The local field count is passed on to ViewDataBinding, which sizes its observed-field slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvJoinTopic = tvJoinTopic;
  }

  @NonNull
  public static ActivityClassTopicListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassTopicListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityClassTopicListBinding>inflateInternal(inflater, R.layout.activity_class_topic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassTopicListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassTopicListBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the parent's layout params are not applied
    // to the root view.
    return ViewDataBinding.<ActivityClassTopicListBinding>inflateInternal(inflater, R.layout.activity_class_topic_list, null, false, component);
  }

  public static ActivityClassTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassTopicListBinding bind(@NonNull View view, Object component) {
    // The cast holds only when view is the root of an activity_class_topic_list layout.
    return (ActivityClassTopicListBinding)bind(component, view, R.layout.activity_class_topic_list);
  }
}

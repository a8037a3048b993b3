/*
 * Exposes the views of the activity_topic_list layout as typed fields, plus one bindable
 * TopicListViewModel slot. Static factories either inflate that layout or attach to a view that is
 * already inflated. Every factory ends in inflateInternal or bind with
 * R.layout.activity_topic_list, so that layout id decides which concrete binding is built.
 * setTopic is abstract, so the subclass decides how the model is stored.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.grow.viewmodel.TopicListViewModel;

public abstract class ActivityTopicListBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView rvTopic;

  /**
   * Binding of the included title bar layout rather than a plain view; its views and pending work
   * are reached through this parent binding.
   */
  @NonNull
  public final TitleBarNormalBinding titleTopic;

  @Bindable
  protected TopicListViewModel mTopic;

  protected ActivityTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRecyclerView rvTopic, TitleBarNormalBinding titleTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTopic = rvTopic;
    this.titleTopic = titleTopic;
  }

  public abstract void setTopic(@Nullable TopicListViewModel topic);

  @Nullable
  public TopicListViewModel getTopic() {
    return mTopic;
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root supplies the layout params, and attachToRoot
    // decides whether the inflated tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicListBinding>inflateInternal(inflater, R.layout.activity_topic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's XML layout params are not applied and the caller must
    // attach the returned root itself.
    return ViewDataBinding.<ActivityTopicListBinding>inflateInternal(inflater, R.layout.activity_topic_list, null, false, component);
  }

  public static ActivityTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_topic_list, because the lookup goes by
    // that layout id.
    return (ActivityTopicListBinding)bind(component, view, R.layout.activity_topic_list);
  }
}

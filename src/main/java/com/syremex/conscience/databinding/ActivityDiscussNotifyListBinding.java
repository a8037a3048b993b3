/*
 * Declares the typed view holder for the discussion notification list layout: a title bar included
 * as its own binding, a RefreshRecyclerView, and one bindable MessageListVM that a subclass stores
 * through setMessageList. The static inflate and bind methods all resolve to ViewDataBinding with
 * the activity_discuss_notify_list layout id, and the overloads without a component pass
 * DataBindingUtil's default one.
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
import com.syremex.conscience.message.viewmodel.MessageListVM;

public abstract class ActivityDiscussNotifyListBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar layout rather than a plain view, so it has its own pending
   * state and lifecycle owner.
   */
  @NonNull
  public final TitleBarNormalBinding messageTitle;

  @NonNull
  public final RefreshRecyclerView rvMessage;

  /**
   * Backing field read by getMessageList; only the subclass's setter writes it.
   */
  @Bindable
  protected MessageListVM mMessageList;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may watch.
   */
  protected ActivityDiscussNotifyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarNormalBinding messageTitle, RefreshRecyclerView rvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTitle = messageTitle;
    this.rvMessage = rvMessage;
  }

  public abstract void setMessageList(@Nullable MessageListVM messageList);

  @Nullable
  public MessageListVM getMessageList() {
    return mMessageList;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated tree is added to root, otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDiscussNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscussNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscussNotifyListBinding>inflateInternal(inflater, R.layout.activity_discuss_notify_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityDiscussNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscussNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscussNotifyListBinding>inflateInternal(inflater, R.layout.activity_discuss_notify_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityDiscussNotifyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscussNotifyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDiscussNotifyListBinding)bind(component, view, R.layout.activity_discuss_notify_list);
  }
}

/*
 * Gives typed access to activity_gold_say_list: a RefreshRecyclerView and an included title bar
 * binding, plus a bindable ActViewModel held as goldList. Every factory overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_gold_say_list, and the
 * non-deprecated ones supply the default binding component. setGoldList is abstract for the
 * concrete subclass to implement, while getGoldList returns the protected field.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.home.R;

public abstract class ActivityGoldSayListBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView rvList;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  /**
   * Null until a subclass's setGoldList stores a value; getGoldList returns it unchanged.
   */
  @Bindable
  protected ActViewModel mGoldList;

  /**
   * rvList and titleBar come in already resolved by the subclass, and _localFieldCount is the
   * number of observed slots that subclass tracks.
   */
  protected ActivityGoldSayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRecyclerView rvList, TitleBarNormalBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  public abstract void setGoldList(@Nullable ActViewModel goldList);

  @Nullable
  public ActViewModel getGoldList() {
    return mGoldList;
  }

  @NonNull
  public static ActivityGoldSayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoldSayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded; with attachToRoot false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityGoldSayListBinding>inflateInternal(inflater, R.layout.activity_gold_say_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoldSayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoldSayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false produces a detached tree without parent layout parameters.
    return ViewDataBinding.<ActivityGoldSayListBinding>inflateInternal(inflater, R.layout.activity_gold_say_list, null, false, component);
  }

  @NonNull
  public static ActivityGoldSayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoldSayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the runtime to return the binding class registered for
    // activity_gold_say_list.
    return (ActivityGoldSayListBinding)bind(component, view, R.layout.activity_gold_say_list);
  }
}

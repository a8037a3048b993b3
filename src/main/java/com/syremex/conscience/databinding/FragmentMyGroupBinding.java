package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.syremex.conscience.R;

public abstract class FragmentMyGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRecommendGroup;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final RecyclerView rvGroupList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout llCreateWrapper;

  @NonNull
  public final RecyclerView lrMyGroup;

  @NonNull
  public final View myGroupLayout;

  protected FragmentMyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRecommendGroup,
      EditText etSearch,
      TextView tvIndustry,
      ImageView ivClose,
      ImageView ivDown,
      TextView tvCreate,
      RecyclerView rvGroupList,
      SmartRefreshLayout smartRefreshLayout,
      LinearLayout llCreateWrapper,
      RecyclerView lrMyGroup,
      View myGroupLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecommendGroup = tvRecommendGroup;
    this.etSearch = etSearch;
    this.tvIndustry = tvIndustry;
    this.ivClose = ivClose;
    this.ivDown = ivDown;
    this.tvCreate = tvCreate;
    this.rvGroupList = rvGroupList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.llCreateWrapper = llCreateWrapper;
    this.lrMyGroup = lrMyGroup;
    this.myGroupLayout = myGroupLayout;
  }

  @NonNull
  public static FragmentMyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_group, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyGroupBinding>inflateInternal(inflater, R.layout.fragment_my_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_group, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyGroupBinding>inflateInternal(inflater, R.layout.fragment_my_group, null, false, component);
  }

  public static FragmentMyGroupBinding bind(@NonNull View view) {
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
  public static FragmentMyGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyGroupBinding)bind(component, view, R.layout.fragment_my_group);
  }
}

/*
 * Typed binding for the activity_learn_num layout. It exposes seven views as final fields: a close
 * ImageView, four RelativeLayouts, a title TextView and a RefreshRecyclerView. It also holds one
 * ActViewModel variable named learnNum. The constructor only stores the views it receives;
 * ActivityLearnNumBindingImpl finds them through its mapped view array. The static inflate
 * overloads go through ViewDataBinding.inflateInternal with this layout id, and bind attaches to a
 * view that is already inflated.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public abstract class ActivityLearnNumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Root of the layout; the subclass takes it from index 0.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Taken from index 1, a view found without an id entry.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * RefreshRecyclerView from the refreshlayout widget package, stored at index 6.
   */
  @NonNull
  public final RefreshRecyclerView rvLearnNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The element whose id is view, stored at index 2.
   */
  @NonNull
  public final RelativeLayout view;

  /**
   * Bindable backing field for learnNum. setLearnNum writes it and getLearnNum returns it.
   */
  @Bindable
  protected ActViewModel mLearnNum;

  protected ActivityLearnNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RelativeLayout rlContainer, RelativeLayout rlContent,
      RelativeLayout rlTitle, RefreshRecyclerView rvLearnNum, TextView tvTitle,
      RelativeLayout view) {
    // The subclass passes a local field count of 1, the single slot for learnNum.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlContainer = rlContainer;
    this.rlContent = rlContent;
    this.rlTitle = rlTitle;
    this.rvLearnNum = rvLearnNum;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  public abstract void setLearnNum(@Nullable ActViewModel LearnNum);

  @Nullable
  public ActViewModel getLearnNum() {
    return mLearnNum;
  }

  @NonNull
  public static ActivityLearnNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // true adds the layout to root; false only uses root for layout params.
    return ViewDataBinding.<ActivityLearnNumBinding>inflateInternal(inflater, R.layout.activity_learn_num, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearnNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, via the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the result has no parent.
    return ViewDataBinding.<ActivityLearnNumBinding>inflateInternal(inflater, R.layout.activity_learn_num, null, false, component);
  }

  public static ActivityLearnNumBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearnNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the activity_learn_num layout id.
    return (ActivityLearnNumBinding)bind(component, view, R.layout.activity_learn_num);
  }
}

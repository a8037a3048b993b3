/*
 * Describes the act_read_discuss screen as five typed view fields plus one bindable ActViewModel
 * named discuss. The subclass supplies setDiscuss, and getDiscuss reads the value that setDiscuss
 * stored. Inflate and bind calls all resolve to ViewDataBinding.inflateInternal or bind with the
 * act_read_discuss layout id. Overloads that omit a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;

public abstract class ActReadDiscussBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;
  /**
   * In the concrete binding this is the layout's root view.
   */
  @NonNull
  public final RelativeLayout rlContainer;
  @NonNull
  public final RefreshRecyclerView rvList;
  @NonNull
  public final TextView tvShowInput;
  @NonNull
  public final TextView tvTitle;
  @Nullable
  @Bindable
  protected ActViewModel mDiscuss;

  /**
   * The order of the view arguments must match the slot mapping in the subclass; the two TextViews
   * could be swapped silently.
   */
  protected ActReadDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
							  LinearLayout llBottom, RelativeLayout rlContainer,
							  RefreshRecyclerView rvList, TextView tvShowInput, TextView tvTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.llBottom = llBottom;
      this.rlContainer = rlContainer;
      this.rvList = rvList;
      this.tvShowInput = tvShowInput;
      this.tvTitle = tvTitle;
  }
    /**
     * Implemented by the subclass; null is accepted and clears the model.
     */
    public abstract void setDiscuss(@Nullable ActViewModel Discuss);
    @Nullable
    public ActViewModel getDiscuss() {
        return mDiscuss;
    }

  @NonNull
  public static ActReadDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using this routine, the component can be provided as a parameter.
   */
  @Deprecated
  @NonNull
  public static ActReadDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated tree is added to root right away.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_read_discuss, root, attachToRoot, component);
  }

  @NonNull
  public static ActReadDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using this routine, the component can be provided as a parameter.
   */
  @Deprecated
  @NonNull
  public static ActReadDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view of act_read_discuss gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_read_discuss, null, false, component);
  }

  @NonNull
  public static ActReadDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using this routine, the component can be provided as a parameter.
   */
  @Deprecated
  @NonNull
  public static ActReadDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from act_read_discuss.
    return (ActReadDiscussBinding)bind(component, view, R.layout.act_read_discuss);
  }
}

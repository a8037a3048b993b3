/*
 * Declares the public view fields of the item_make_up_hw layout and the static ways to obtain a
 * binding for it. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, so both routes
 * end in the same library call.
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

public abstract class ItemMakeUpHwBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMakeUpHw;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView txtHwDate;

  @NonNull
  public final TextView txtHwOperate;

  /**
   * The concrete subclass passes views from its slot array in this argument order. In that
   * subclass, llMakeUpHw receives the root view itself.
   */
  protected ItemMakeUpHwBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMakeUpHw, TextView tvCourseName, TextView txtHwDate, TextView txtHwOperate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMakeUpHw = llMakeUpHw;
    this.tvCourseName = tvCourseName;
    this.txtHwDate = txtHwDate;
    this.txtHwOperate = txtHwOperate;
  }

  @NonNull
  public static ItemMakeUpHwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false and root is non-null, the parent only supplies layout params and
    // the view is not added to it, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMakeUpHwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through this layout id, so the returned binding always matches
    // item_make_up_hw.
    return ViewDataBinding.<ItemMakeUpHwBinding>inflateInternal(inflater, R.layout.item_make_up_hw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMakeUpHwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMakeUpHwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the new root gets no layout params from a parent.
    return ViewDataBinding.<ItemMakeUpHwBinding>inflateInternal(inflater, R.layout.item_make_up_hw, null, false, component);
  }

  public static ItemMakeUpHwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMakeUpHwBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is this class's own layout.
    return (ItemMakeUpHwBinding)bind(component, view, R.layout.item_make_up_hw);
  }
}

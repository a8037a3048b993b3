/*
 * Declares four views of the item_frglearn_my_class layout as public final fields along with
 * static inflate and bind helpers. Overloads without a component substitute DataBindingUtil's
 * default component and delegate to deprecated variants. Those variants pass the layout id to
 * ViewDataBinding and cast the result. A concrete subclass maps the views from the inflated tree
 * and supplies them through the constructor.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.enterprise.R;

public abstract class ItemFrglearnMyClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClass;

  @NonNull
  public final RelativeLayout rlMyClass;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassNumber;

  /**
   * The parameters must follow the subclass's slot order, because tvClassName and tvClassNumber
   * share a type and a swap would compile.
   */
  protected ItemFrglearnMyClassBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClass, RelativeLayout rlMyClass, TextView tvClassName, TextView tvClassNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClass = ivClass;
    this.rlMyClass = rlMyClass;
    this.tvClassName = tvClassName;
    this.tvClassNumber = tvClassNumber;
  }

  @NonNull
  public static ItemFrglearnMyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and if attachToRoot is true the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrglearnMyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_frglearn_my_class by this id and returns its binding as this
    // type.
    return ViewDataBinding.<ItemFrglearnMyClassBinding>inflateInternal(inflater, R.layout.item_frglearn_my_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFrglearnMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrglearnMyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the row is inflated detached and without parent
    // layout params.
    return ViewDataBinding.<ItemFrglearnMyClassBinding>inflateInternal(inflater, R.layout.item_frglearn_my_class, null, false, component);
  }

  public static ItemFrglearnMyClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFrglearnMyClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of item_frglearn_my_class.
    return (ItemFrglearnMyClassBinding)bind(component, view, R.layout.item_frglearn_my_class);
  }
}

/*
 * Exposes the ten views of the item_adviserinfo layout as final typed fields: a UserAvatar, two
 * LinearLayout containers (llContent and llEmpty) and several text views. The protected
 * constructor receives the views in a fixed order and assigns each one to its field, and
 * ItemAdviserinfoBindingImpl is the subclass that finds them and calls it. Callers get an instance
 * from an inflate overload, which inflates the layout, or from bind, which wraps an already
 * inflated root. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.UserAvatar;
import com.syremex.usercenter.R;

public abstract class ItemAdviserinfoBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ImageView refreshEmptyimg;

  @NonNull
  public final TextView refreshEmptytip;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Argument order is the contract with the subclass: ItemAdviserinfoBindingImpl passes its slot 3
   * as avatar and slot 1 as tvLocal. Swapping two arguments of the same type, such as two
   * TextViews, would still compile and would mix up the fields.
   */
  protected ItemAdviserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatar avatar, LinearLayout llContent, LinearLayout llEmpty, ImageView refreshEmptyimg,
      TextView refreshEmptytip, TextView tvCall, TextView tvDesc, TextView tvLocal, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.refreshEmptyimg = refreshEmptyimg;
    this.refreshEmptytip = refreshEmptytip;
    this.tvCall = tvCall;
    this.tvDesc = tvDesc;
    this.tvLocal = tvLocal;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemAdviserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdviserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdviserinfoBinding>inflateInternal(inflater, R.layout.item_adviserinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdviserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdviserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdviserinfoBinding>inflateInternal(inflater, R.layout.item_adviserinfo, null, false, component);
  }

  public static ItemAdviserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdviserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_adviserinfo layout, and the cast assumes the returned
    // binding is of this type.
    return (ItemAdviserinfoBinding)bind(component, view, R.layout.item_adviserinfo);
  }
}

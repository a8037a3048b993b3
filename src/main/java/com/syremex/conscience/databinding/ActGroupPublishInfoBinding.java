/*
 * Exposes the three bound parts of act_group_publish_info: an EditText, a TextView, and the
 * binding object of the included title bar layout, which is itself a binding rather than a view.
 * The static inflate and bind methods all reach the ViewDataBinding base class with this layout's
 * id, and the base class supplies the concrete subclass.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.conscience.R;

public abstract class ActGroupPublishInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etExpGroup;

  /**
   * Holds the included title bar's own binding; the bar's views are reached through it, e.g.
   * titleBar.getRoot() for its root view.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvSave;

  /**
   * _localFieldCount tells the base class how many fields it watches, and the subclass passes 1
   * for the title bar binding.
   */
  protected ActGroupPublishInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etExpGroup, TitleBarNormalBinding titleBar, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etExpGroup = etExpGroup;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
  }

  /**
   * Passes the default component; when attachToRoot is false, the caller must add the returned
   * root view to a parent itself.
   */
  @NonNull
  public static ActGroupPublishInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGroupPublishInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActGroupPublishInfoBinding>inflateInternal(inflater, R.layout.act_group_publish_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActGroupPublishInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGroupPublishInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new views stay detached from any parent.
    return ViewDataBinding.<ActGroupPublishInfoBinding>inflateInternal(inflater, R.layout.act_group_publish_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_group_publish_info, using the default component.
   */
  public static ActGroupPublishInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGroupPublishInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActGroupPublishInfoBinding)bind(component, view, R.layout.act_group_publish_info);
  }
}

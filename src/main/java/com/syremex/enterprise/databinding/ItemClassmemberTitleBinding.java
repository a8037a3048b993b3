/*
 * Holds the one TextView of layout item_classmember_title and the static ways to get a binding for
 * it. inflate builds a new view tree through ViewDataBinding.inflateInternal, and bind attaches to
 * an existing one. Both use the default DataBindingComponent unless a deprecated overload is given
 * one.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.enterprise.R;

public abstract class ItemClassmemberTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected ItemClassmemberTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; the field is final and the constructor is protected, so only a subclass
    // can supply it.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemClassmemberTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassmemberTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassmemberTitleBinding>inflateInternal(inflater, R.layout.item_classmember_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassmemberTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassmemberTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root is unattached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemClassmemberTitleBinding>inflateInternal(inflater, R.layout.item_classmember_title, null, false, component);
  }

  public static ItemClassmemberTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassmemberTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that must come from item_classmember_title.
    return (ItemClassmemberTitleBinding)bind(component, view, R.layout.item_classmember_title);
  }
}

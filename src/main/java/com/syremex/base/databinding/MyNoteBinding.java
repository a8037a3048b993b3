/*
 * Holds references for the my note screen: a RefreshRecyclerView and the nested binding of an
 * included title bar layout. The inflate and bind overloads load R.layout.my_note, and the
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public abstract class MyNoteBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView rfView;

  /**
   * This is a binding, not a view; the title bar's views are reached through its own fields.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  protected MyNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRecyclerView rfView, TitleBarNormalBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rfView = rfView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static MyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyNoteBinding>inflateInternal(inflater, R.layout.my_note, root, attachToRoot, component);
  }

  @NonNull
  public static MyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the layout with no parent and does not attach it.
    return ViewDataBinding.<MyNoteBinding>inflateInternal(inflater, R.layout.my_note, null, false, component);
  }

  public static MyNoteBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from my_note.
    return (MyNoteBinding)bind(component, view, R.layout.my_note);
  }
}

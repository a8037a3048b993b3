/*
 * Holds typed references to the square note screen's views: a recycler list, an included title bar
 * binding and a hint text. Static factories either inflate R.layout.act_square_note or attach to
 * an existing view of that layout. The short inflate and bind overloads pass DataBindingUtil's
 * default component on to the longer overloads, which do the work through ViewDataBinding.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;

public abstract class ActSquareNoteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWaterFall;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvHint;

  /**
   * Only stores the references it is handed. The subclass locates the views and must pass them in
   * this exact order.
   */
  protected ActSquareNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWaterFall, TitleBarNormalBinding titleBar, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWaterFall = rvWaterFall;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActSquareNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSquareNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSquareNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSquareNoteBinding>inflateInternal(inflater, R.layout.act_square_note, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActSquareNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActSquareNoteBinding>inflateInternal(inflater, R.layout.act_square_note, null, false, component);
  }

  public static ActSquareNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSquareNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_square_note. The layout id tells
    // ViewDataBinding which binding class to build.
    return (ActSquareNoteBinding)bind(component, view, R.layout.act_square_note);
  }
}

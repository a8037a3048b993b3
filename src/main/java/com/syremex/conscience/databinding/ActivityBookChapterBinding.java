/*
 * Exposes the views of the activity_book_chapter layout as typed final fields, along with one
 * ReadViewModel variable. Static factories either inflate that layout or attach to a view that is
 * already inflated. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * keyed by the layout id, and returns a concrete subclass. That subclass fills the fields through
 * the protected constructor and implements setChapter.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.read.model.ReadViewModel;

public abstract class ActivityBookChapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RefreshRecyclerView rvContent;

  /**
   * Holds the binding of the included title bar rather than a plain view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final TitleBarNormalBinding titleChapter;

  @NonNull
  public final TextView tvSelectChapter;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvStartRead;

  /**
   * Null until setChapter stores a value; getChapter returns whatever was stored last, without any
   * check.
   */
  @Bindable
  protected ReadViewModel mChapter;

  protected ActivityBookChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, RefreshRecyclerView rvContent, TitleBarNormalBinding titleChapter,
      TextView tvSelectChapter, TextView tvSelectNum, TextView tvStartRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.rvContent = rvContent;
    this.titleChapter = titleChapter;
    this.tvSelectChapter = tvSelectChapter;
    this.tvSelectNum = tvSelectNum;
    this.tvStartRead = tvStartRead;
  }

  public abstract void setChapter(@Nullable ReadViewModel Chapter);

  @Nullable
  public ReadViewModel getChapter() {
    return mChapter;
  }

  /**
   * Passes the default DataBindingComponent, which is null unless one was installed with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so the layout comes back detached and no
   * parent layout parameters are applied.
   */
  @NonNull
  @Deprecated
  public static ActivityBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_chapter, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast below assumes the view really came from
   * activity_book_chapter.
   */
  public static ActivityBookChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookChapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookChapterBinding)bind(component, view, R.layout.activity_book_chapter);
  }
}

/*
 * Binds the item_chapter_list layout to three fields: a selection-status ImageView, the row
 * container rlChapter and the chapter title text. A subclass constructor passes the views in that
 * order, and each is stored once in a final field. Inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.item_chapter_list, and bind overloads reach
 * ViewDataBinding.bind with the same id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so callers set the title and
 * selection image through the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ItemChapterListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final RelativeLayout rlChapter;

  @NonNull
  public final TextView tvChapterTitle;

  protected ItemChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectStatus, RelativeLayout rlChapter, TextView tvChapterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectStatus = ivSelectStatus;
    this.rlChapter = rlChapter;
    this.tvChapterTitle = tvChapterTitle;
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component before delegating. A null root is fine when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChapterListBinding>inflateInternal(inflater, R.layout.item_chapter_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned view.
    return ViewDataBinding.<ItemChapterListBinding>inflateInternal(inflater, R.layout.item_chapter_list, null, false, component);
  }

  public static ItemChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChapterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_chapter_list, the layout id
    // passed to ViewDataBinding.bind.
    return (ItemChapterListBinding)bind(component, view, R.layout.item_chapter_list);
  }
}

/*
 * Exposes the views of the activity_book_list layout as fifteen typed final fields, along with one
 * ReadViewModel variable. The fields include a PlayerView, a Switch, a RefreshRecyclerView and the
 * included title bar binding. Static factories inflate the layout or attach to an existing view,
 * both through ViewDataBinding helpers keyed by the layout id. The concrete subclass those helpers
 * return fills the fields via the protected constructor and implements setBookList.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.music.PlayerView;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.read.model.ReadViewModel;

public abstract class ActivityBookListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPublicRead;

  @NonNull
  public final LinearLayout llReadTime;

  @NonNull
  public final LinearLayout llReadTimeBegin;

  @NonNull
  public final LinearLayout llReadTimeEnd;

  @NonNull
  public final PlayerView musicPlayer;

  @NonNull
  public final RefreshRecyclerView rvBook;

  @NonNull
  public final Switch switchBtn;

  /**
   * Holds an included layout's binding rather than a view, so the title bar's views are reached
   * through it.
   */
  @NonNull
  public final TitleBarNormalBinding titleBook;

  @NonNull
  public final TextView tvPublicRead;

  @NonNull
  public final TextView tvReadTime;

  @NonNull
  public final TextView tvReadTimeBegin;

  @NonNull
  public final TextView tvReadTimeEnd;

  @NonNull
  public final TextView tvSelectMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setBookList stores a value; getBookList returns the last stored value unchanged.
   */
  @Bindable
  protected ReadViewModel mBookList;

  /**
   * Takes the views in field order, which differs from the slot order the subclass reads them in.
   * Any change to this parameter list must be matched exactly by the subclass's super call, or the
   * casts there will assign the wrong views.
   */
  protected ActivityBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, LinearLayout llPublicRead, LinearLayout llReadTime,
      LinearLayout llReadTimeBegin, LinearLayout llReadTimeEnd, PlayerView musicPlayer,
      RefreshRecyclerView rvBook, Switch switchBtn, TitleBarNormalBinding titleBook,
      TextView tvPublicRead, TextView tvReadTime, TextView tvReadTimeBegin, TextView tvReadTimeEnd,
      TextView tvSelectMessage, TextView tvTitle) {
    // Passes the local field count on first, since the base class sizes its change-listener table
    // from it before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.llPublicRead = llPublicRead;
    this.llReadTime = llReadTime;
    this.llReadTimeBegin = llReadTimeBegin;
    this.llReadTimeEnd = llReadTimeEnd;
    this.musicPlayer = musicPlayer;
    this.rvBook = rvBook;
    this.switchBtn = switchBtn;
    this.titleBook = titleBook;
    this.tvPublicRead = tvPublicRead;
    this.tvReadTime = tvReadTime;
    this.tvReadTimeBegin = tvReadTimeBegin;
    this.tvReadTimeEnd = tvReadTimeEnd;
    this.tvSelectMessage = tvSelectMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setBookList(@Nullable ReadViewModel BookList);

  @Nullable
  public ReadViewModel getBookList() {
    return mBookList;
  }

  /**
   * Passes the default DataBindingComponent, which is null unless one was installed through
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit component, which may be null; the layout id alone decides which binding
   * class is returned.
   */
  @NonNull
  @Deprecated
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root stays detached and has no parent
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_list, null, false, component);
  }

  /**
   * Attaches to an existing view; the cast in the overload below assumes the view was inflated
   * from activity_book_list.
   */
  public static ActivityBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookListBinding)bind(component, view, R.layout.activity_book_list);
  }
}

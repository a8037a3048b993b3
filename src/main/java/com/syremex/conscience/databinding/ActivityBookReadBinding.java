/*
 * Exposes the activity_book_read layout through seven typed final fields, along with one
 * ReadViewModel variable. Five of the fields hold bindings of included layouts: layoutMusic,
 * layoutReadPublic, layoutReadPublicRoom, layoutReadSelf and titleChapter. The other two are plain
 * views. Static factories inflate the layout or wrap an already inflated view through
 * ViewDataBinding helpers keyed by the layout id. They return a concrete subclass that supplies
 * the fields and implements setRead.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.read.model.ReadViewModel;

public abstract class ActivityBookReadBinding extends ViewDataBinding {
  /**
   * Holds an included layout's binding rather than a view, as do the next three fields and
   * titleChapter.
   */
  @NonNull
  public final LayoutAddMusicReadBinding layoutMusic;

  @NonNull
  public final LayoutReadPublicBinding layoutReadPublic;

  @NonNull
  public final LayoutReadPublicRoomBinding layoutReadPublicRoom;

  @NonNull
  public final LayoutReadSelfBinding layoutReadSelf;

  /**
   * Typed as a RelativeLayout here, unlike the LinearLayout with the same name in the chapter and
   * list bindings.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final RefreshRecyclerView rvContent;

  @NonNull
  public final TitleBarNormalBinding titleChapter;

  /**
   * Null until setRead stores a value; getRead returns it unchanged.
   */
  @Bindable
  protected ReadViewModel mRead;

  /**
   * Expects the included bindings to be passed in first, matching the field order; the subclass's
   * super call must keep this order.
   */
  protected ActivityBookReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAddMusicReadBinding layoutMusic, LayoutReadPublicBinding layoutReadPublic,
      LayoutReadPublicRoomBinding layoutReadPublicRoom, LayoutReadSelfBinding layoutReadSelf,
      RelativeLayout llBottom, RefreshRecyclerView rvContent, TitleBarNormalBinding titleChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMusic = layoutMusic;
    this.layoutReadPublic = layoutReadPublic;
    this.layoutReadPublicRoom = layoutReadPublicRoom;
    this.layoutReadSelf = layoutReadSelf;
    this.llBottom = llBottom;
    this.rvContent = rvContent;
    this.titleChapter = titleChapter;
  }

  public abstract void setRead(@Nullable ReadViewModel Read);

  @Nullable
  public ReadViewModel getRead() {
    return mRead;
  }

  /**
   * Passes the default DataBindingComponent, which stays null unless one has been installed.
   */
  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply a component, which may be null; inflation always uses
   * activity_book_read.
   */
  @NonNull
  @Deprecated
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_read, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and no attach, so the layout is returned detached and without parent
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_read, null, false, component);
  }

  /**
   * Wraps an existing view; the cast below assumes it was inflated from activity_book_read.
   */
  public static ActivityBookReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookReadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookReadBinding)bind(component, view, R.layout.activity_book_read);
  }
}

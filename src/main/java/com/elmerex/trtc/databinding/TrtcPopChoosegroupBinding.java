/*
 * Gives typed access to the views of the trtc_pop_choosegroup layout: a back icon, a title, a
 * RefreshRecyclerView list and a bottom button, inside nested RelativeLayouts. Callers get an
 * instance from an inflate overload, which inflates that layout, or from bind, which wraps a view
 * already inflated from it. Both paths end in the ViewDataBinding library, which builds the
 * concrete subclass; that subclass passes each view it finds into the protected constructor. The
 * view fields are final and set only there, so they keep pointing at the same views for the life
 * of the binding.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.R;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public abstract class TrtcPopChoosegroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RefreshRecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout roomTitleLayout;

  /**
   * The subclass passes the outermost RelativeLayout both as _root and as this field, so it is the
   * same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout tvBottomBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies the views in the alphabetical order of the field names, not in layout
   * order. _localFieldCount is the number of observed fields, which is zero for this layout.
   */
  protected TrtcPopChoosegroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RefreshRecyclerView recyclerview, RelativeLayout rlParent,
      RelativeLayout roomTitleLayout, RelativeLayout root, LinearLayout tvBottomBtn,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.rlParent = rlParent;
    this.roomTitleLayout = roomTitleLayout;
    this.root = root;
    this.tvBottomBtn = tvBottomBtn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TrtcPopChoosegroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated layout is added to
    // root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcPopChoosegroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrtcPopChoosegroupBinding>inflateInternal(inflater, R.layout.trtc_pop_choosegroup, root, attachToRoot, component);
  }

  @NonNull
  public static TrtcPopChoosegroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere; the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcPopChoosegroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrtcPopChoosegroupBinding>inflateInternal(inflater, R.layout.trtc_pop_choosegroup, null, false, component);
  }

  /**
   * Meant for a view inflated from trtc_pop_choosegroup. The layout id passed below tells the
   * library which binding class to build, and the cast relies on that.
   */
  public static TrtcPopChoosegroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcPopChoosegroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrtcPopChoosegroupBinding)bind(component, view, R.layout.trtc_pop_choosegroup);
  }
}

/*
 * Abstract binding for the dialog_live_uservisibly layout. It holds eleven non-null view
 * references and offers static factories that either inflate that layout or wrap a view tree
 * already built from it. Each overload that takes no component argument fetches DataBindingUtil's
 * default component and passes it to a deprecated sibling, which hands the layout id to
 * ViewDataBinding. The fields are set once in the protected constructor, so they can be read as
 * soon as any factory returns.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.widget.MaxHeightView;

public abstract class DialogLiveUservisiblyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final LinearLayout llStep01;

  @NonNull
  public final LinearLayout llStep02;

  /**
   * Typed as the project's MaxHeightView rather than a platform layout; the concrete binding casts
   * the view with this id to that class, so a different widget in the XML must change this type as
   * well.
   */
  @NonNull
  public final MaxHeightView rlListviewParent;

  @NonNull
  public final RelativeLayout rlRootview;

  @NonNull
  public final TextView tvStep01All;

  @NonNull
  public final TextView tvStep01Course;

  @NonNull
  public final TextView tvStep02Ok;

  @NonNull
  public final View viewTopframe;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields tracked. The view
   * arguments are stored as given, so their order must match the order in which the subclass pulls
   * them from its bindings array.
   */
  protected DialogLiveUservisiblyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView ivBack, RecyclerView listview, LinearLayout llStep01,
      LinearLayout llStep02, MaxHeightView rlListviewParent, RelativeLayout rlRootview,
      TextView tvStep01All, TextView tvStep01Course, TextView tvStep02Ok, View viewTopframe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.listview = listview;
    this.llStep01 = llStep01;
    this.llStep02 = llStep02;
    this.rlListviewParent = rlListviewParent;
    this.rlRootview = rlRootview;
    this.tvStep01All = tvStep01All;
    this.tvStep01Course = tvStep01Course;
    this.tvStep02Ok = tvStep02Ok;
    this.viewTopframe = viewTopframe;
  }

  @NonNull
  public static DialogLiveUservisiblyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; with attachToRoot true the inflated tree is
    // added to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveUservisiblyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which XML is inflated, so renaming dialog_live_uservisibly
    // must be reflected in this constant and in the other factories.
    return ViewDataBinding.<DialogLiveUservisiblyBinding>inflateInternal(inflater, R.layout.dialog_live_uservisibly, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveUservisiblyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, so the result is detached until
    // the caller adds getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveUservisiblyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveUservisiblyBinding>inflateInternal(inflater, R.layout.dialog_live_uservisibly, null, false, component);
  }

  public static DialogLiveUservisiblyBinding bind(@NonNull View view) {
    // bind does not inflate anything; it maps views in an existing tree, which must come from
    // dialog_live_uservisibly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveUservisiblyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed here selects a binding of this type.
    return (DialogLiveUservisiblyBinding)bind(component, view, R.layout.dialog_live_uservisibly);
  }
}

/*
 * Gives typed access to the views of the dialog_more_courseware_layout resource: a fix button, a
 * recycler list, a back area, a cancel text and a title text. Every static inflate and bind entry
 * point ends in a ViewDataBinding helper of the data binding library. That helper builds the
 * subclass for this layout, which resolves the views and passes them to the protected constructor.
 * The fields are final, so each one refers to the same view for the whole life of the binding.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syremex.enterprise.R;

public abstract class DialogMoreCoursewareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFix;

  @NonNull
  public final RecyclerView rcvMoreCourseware;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores views that the subclass has already resolved and cast. _localFieldCount goes to the
   * base class, which uses it to track observable fields. For this layout the subclass passes 0.
   */
  protected DialogMoreCoursewareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnFix, RecyclerView rcvMoreCourseware, RelativeLayout rlBack, TextView txtCancel, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFix = btnFix;
    this.rcvMoreCourseware = rcvMoreCourseware;
    this.rlBack = rlBack;
    this.txtCancel = txtCancel;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogMoreCoursewareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so any component set through DataBindingUtil applies
    // without the caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreCoursewareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, true adds the new view to root. False only borrows root's layout
    // parameters, and root may be null.
    return ViewDataBinding.<DialogMoreCoursewareLayoutBinding>inflateInternal(inflater, R.layout.dialog_more_courseware_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoreCoursewareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreCoursewareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the view gets no container layout parameters until
    // someone adds it.
    return ViewDataBinding.<DialogMoreCoursewareLayoutBinding>inflateInternal(inflater, R.layout.dialog_more_courseware_layout, null, false, component);
  }

  public static DialogMoreCoursewareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreCoursewareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on this view, or creates one for this layout id. The cast
    // succeeds only if the view was inflated from this same layout.
    return (DialogMoreCoursewareLayoutBinding)bind(component, view, R.layout.dialog_more_courseware_layout);
  }
}

/*
 * Holds final, typed references to the views of the audio list dialog layout, plus static
 * factories that inflate that layout or attach to an already inflated one. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with the same layout resource, and the shorter
 * overloads add DataBindingUtil's default component. The fields are set once, when a subclass
 * calls the protected constructor after it has located the views.
 */
package com.syremex.audiomodule.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.renrerix.ui.widget.ImageViewEx2;
import com.syremex.audiomodule.R;

public abstract class AudiomoudleAudioListDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayOrder;

  @NonNull
  public final ImageViewEx2 ivSort;

  @NonNull
  public final LinearLayout llPlayOrder;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llStudyPlan;

  /**
   * A LinearLayout despite its rl prefix; AudiomoudleAudioListDialogBindingImpl passes the root
   * view here.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvWareList;

  @NonNull
  public final TextView tvCourseWareTotal;

  @NonNull
  public final TextView tvPlayOrder;

  @NonNull
  public final TextView tvStudyPlan;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBottomSpace;

  /**
   * _localFieldCount is how many observable fields the binding watches. The view parameters must
   * come in this order, since each is stored in the field of the same name.
   */
  protected AudiomoudleAudioListDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlayOrder, ImageViewEx2 ivSort, LinearLayout llPlayOrder,
      LinearLayout llSort, LinearLayout llStudyPlan, LinearLayout rlContainer,
      RelativeLayout rlOrder, RelativeLayout rlTitle, RecyclerView rvWareList,
      TextView tvCourseWareTotal, TextView tvPlayOrder, TextView tvStudyPlan, View view,
      View viewBottomSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayOrder = ivPlayOrder;
    this.ivSort = ivSort;
    this.llPlayOrder = llPlayOrder;
    this.llSort = llSort;
    this.llStudyPlan = llStudyPlan;
    this.rlContainer = rlContainer;
    this.rlOrder = rlOrder;
    this.rlTitle = rlTitle;
    this.rvWareList = rvWareList;
    this.tvCourseWareTotal = tvCourseWareTotal;
    this.tvPlayOrder = tvPlayOrder;
    this.tvStudyPlan = tvStudyPlan;
    this.view = view;
    this.viewBottomSpace = viewBottomSpace;
  }

  @NonNull
  public static AudiomoudleAudioListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleAudioListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; either way a non-null
    // parent supplies the root's layout parameters.
    return ViewDataBinding.<AudiomoudleAudioListDialogBinding>inflateInternal(inflater, R.layout.audiomoudle_audio_list_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static AudiomoudleAudioListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleAudioListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is left unattached and the layout_ attributes on its root element are
    // not applied.
    return ViewDataBinding.<AudiomoudleAudioListDialogBinding>inflateInternal(inflater, R.layout.audiomoudle_audio_list_dialog, null, false, component);
  }

  public static AudiomoudleAudioListDialogBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from this layout somewhere else.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleAudioListDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding registered for this layout id is this class or a
    // subclass of it.
    return (AudiomoudleAudioListDialogBinding)bind(component, view, R.layout.audiomoudle_audio_list_dialog);
  }
}

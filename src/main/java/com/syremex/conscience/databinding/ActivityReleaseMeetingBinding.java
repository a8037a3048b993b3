/*
 * Holds the views of the release meeting layout and the ReleaseMeetingViewModel variable exposed
 * to it, together with the static inflate and bind entry points. The views include three EditText
 * fields, several LinearLayout rows and TextView fields, an ImageViewEx with a separate ImageView,
 * and an included title bar binding. The view model lives in a protected @Bindable field; the
 * subclass writes it through the abstract setter, and getReleaseMeeting reads it back. Every
 * inflate path ends in ViewDataBinding.inflateInternal with this layout's id, using the default
 * binding component when none is given.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.ImageViewEx;
import com.syremex.conscience.R;
import com.syremex.conscience.grow.viewmodel.ReleaseMeetingViewModel;

public abstract class ActivityReleaseMeetingBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtDesc;

  @NonNull
  public final EditText edtTitle;

  /**
   * ImageViewEx rather than a plain ImageView; the subclass casts slot 13 to this type.
   */
  @NonNull
  public final ImageViewEx ivMeetingBg;

  @NonNull
  public final ImageView ivMeetingBgDelete;

  @NonNull
  public final LinearLayout llAllowEnterBeforeStart;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  /**
   * Written only through setReleaseMeeting, so it stays null until a view model is supplied.
   */
  @Bindable
  protected ReleaseMeetingViewModel mReleaseMeeting;

  /**
   * Included title bar binding rather than a view; the subclass rebinds it whenever this binding
   * rebinds.
   */
  @NonNull
  public final TitleBarNormalBinding releaseTitle;

  @NonNull
  public final TextView tvAllowEnterBeforeStart;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvInputNumContent;

  @NonNull
  public final TextView tvInputNumDesc;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The parameter order must match the order of the subclass's slot casts. A swapped pair of
   * same-typed views, such as two EditText fields, would compile but store the wrong view.
   */
  protected ActivityReleaseMeetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtContent, EditText edtDesc, EditText edtTitle,
      ImageViewEx ivMeetingBg, ImageView ivMeetingBgDelete,
      LinearLayout llAllowEnterBeforeStart, LinearLayout llEndTime, LinearLayout llStartTime,
      TitleBarNormalBinding releaseTitle, TextView tvAllowEnterBeforeStart, TextView tvEndTime,
      TextView tvInputNumContent, TextView tvInputNumDesc, TextView tvRelease,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.edtDesc = edtDesc;
    this.edtTitle = edtTitle;
    this.ivMeetingBg = ivMeetingBg;
    this.ivMeetingBgDelete = ivMeetingBgDelete;
    this.llAllowEnterBeforeStart = llAllowEnterBeforeStart;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.releaseTitle = releaseTitle;
    this.tvAllowEnterBeforeStart = tvAllowEnterBeforeStart;
    this.tvEndTime = tvEndTime;
    this.tvInputNumContent = tvInputNumContent;
    this.tvInputNumDesc = tvInputNumDesc;
    this.tvRelease = tvRelease;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Abstract, so the subclass decides what setting a new view model does. It can also be reached
   * through setVariable with the layout's variable id.
   */
  public abstract void setReleaseMeeting(@Nullable ReleaseMeetingViewModel releaseMeeting);

  /**
   * Returns the last value set, or null if nothing has been set.
   */
  @Nullable
  public ReleaseMeetingViewModel getReleaseMeeting() {
    return mReleaseMeeting;
  }

  /**
   * Uses the default component. The root supplies layout parameters, and it becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityReleaseMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseMeetingBinding>inflateInternal(inflater, R.layout.activity_release_meeting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach; the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityReleaseMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseMeetingBinding>inflateInternal(inflater, R.layout.activity_release_meeting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityReleaseMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseMeetingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is cast to this abstract type.
    return (ActivityReleaseMeetingBinding)bind(component, view, R.layout.activity_release_meeting);
  }
}

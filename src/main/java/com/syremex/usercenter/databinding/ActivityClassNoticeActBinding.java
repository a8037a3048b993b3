/*
 * Declares the typed binding for the activity_class_notice_act layout. Its final fields hold the
 * layout's views, the nested binding of an included title bar, and a bindable ClassNoticeVM slot.
 * The static inflate and bind factories get the concrete subclass through ViewDataBinding, which
 * passes the looked-up views into the protected constructor. Callers then supply the view model
 * through the abstract setter and read it back through the getter.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.course.actviewmodel.ClassNoticeVM;
import com.syremex.usercenter.R;

public abstract class ActivityClassNoticeActBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDraft;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtNoticeContent;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Written by the subclass's setClassNotice and returned unchanged by getClassNotice; it stays
   * null until that setter runs.
   */
  @Bindable
  protected ClassNoticeVM mClassNotice;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed on to
   * ViewDataBinding. The view arguments arrive in the order the subclass takes them from its
   * bindings array.
   */
  protected ActivityClassNoticeActBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDraft, Button btnSave, EditText edtNoticeContent, RelativeLayout rlEndTime, RelativeLayout rlStartTime, TitleBarNormalBinding titleBar, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDraft = btnDraft;
    this.btnSave = btnSave;
    this.edtNoticeContent = edtNoticeContent;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  public abstract void setClassNotice(@Nullable ClassNoticeVM ClassNotice);

  @Nullable
  public ClassNoticeVM getClassNotice() {
    return mClassNotice;
  }

  @NonNull
  public static ActivityClassNoticeActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassNoticeActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated tree is not added to root, and root only supplies
    // layout params.
    return ViewDataBinding.<ActivityClassNoticeActBinding>inflateInternal(inflater, R.layout.activity_class_notice_act, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassNoticeActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassNoticeActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout is inflated detached.
    return ViewDataBinding.<ActivityClassNoticeActBinding>inflateInternal(inflater, R.layout.activity_class_notice_act, null, false, component);
  }

  public static ActivityClassNoticeActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassNoticeActBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id, so view must be the root inflated from
    // activity_class_notice_act for the cast to hold.
    return (ActivityClassNoticeActBinding)bind(component, view, R.layout.activity_class_notice_act);
  }
}

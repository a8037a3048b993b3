package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.syremex.base.widget.DragSortGridView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.conscience.grow.viewmodel.ZoneUploadVM;

import com.syremex.conscience.R;

public abstract class ActZoneUploadBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TitleBarNormalBinding titlebar;

  @NonNull
  public final TextView tvTicking;

  @NonNull
  public final TextView tvTickingName;

  @NonNull
  public final DragSortGridView gridview;

  @NonNull
  public final EditText etInputmsg;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final RecyclerView rvTopic;

  @Bindable
  protected ZoneUploadVM mAll;

  protected ActZoneUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      TitleBarNormalBinding titlebar,
      TextView tvTicking,
      TextView tvTickingName,
      DragSortGridView gridview,
      EditText etInputmsg,
      TextView tvInputNum,
      RecyclerView rvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.titlebar = titlebar;
    this.tvTicking = tvTicking;
    this.tvTickingName = tvTickingName;
    this.gridview = gridview;
    this.etInputmsg = etInputmsg;
    this.tvInputNum = tvInputNum;
    this.rvTopic = rvTopic;
  }

  public abstract void setAll(@Nullable ZoneUploadVM _all);

  @Nullable
  public ZoneUploadVM getAll() {
    return mAll;
  }

  @NonNull
  public static ActZoneUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_zone_upload, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActZoneUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActZoneUploadBinding>inflateInternal(inflater, R.layout.act_zone_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActZoneUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_zone_upload, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActZoneUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActZoneUploadBinding>inflateInternal(inflater, R.layout.act_zone_upload, null, false, component);
  }

  public static ActZoneUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActZoneUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActZoneUploadBinding)bind(component, view, R.layout.act_zone_upload);
  }
}

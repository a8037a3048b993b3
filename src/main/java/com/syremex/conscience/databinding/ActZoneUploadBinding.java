package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syremex.base.databinding.TitleBarNormalBinding;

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
  public final View gridview;

  @NonNull
  public final EditText etInputmsg;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final RecyclerView rvTopic;

  protected ActZoneUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      TitleBarNormalBinding titlebar,
      TextView tvTicking,
      TextView tvTickingName,
      View gridview,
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

  @ActZoneUploadBindingonActZoneUploadBindingull
  public static ActZoneUploadBinding inflate(@ActZoneUploadBindingonActZoneUploadBindingull LayoutInflater inflater, @ActZoneUploadBindingullable ViewGroup root,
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
  @ActZoneUploadBindingonActZoneUploadBindingull
  @Deprecated
  public static ActZoneUploadBinding inflate(@ActZoneUploadBindingonActZoneUploadBindingull LayoutInflater inflater, @ActZoneUploadBindingullable ViewGroup root,
      boolean attachToRoot, @ActZoneUploadBindingullable Object component) {
    return ViewDataBinding.<ActZoneUploadBinding>inflateInternal(inflater, R.layout.act_zone_upload, root, attachToRoot, component);
  }

  @ActZoneUploadBindingonActZoneUploadBindingull
  public static ActZoneUploadBinding inflate(@ActZoneUploadBindingonActZoneUploadBindingull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_zone_upload, null, false, component)
   */
  @ActZoneUploadBindingonActZoneUploadBindingull
  @Deprecated
  public static ActZoneUploadBinding inflate(@ActZoneUploadBindingonActZoneUploadBindingull LayoutInflater inflater, @ActZoneUploadBindingullable Object component) {
    return ViewDataBinding.<ActZoneUploadBinding>inflateInternal(inflater, R.layout.act_zone_upload, null, false, component);
  }

  public static ActZoneUploadBinding bind(@ActZoneUploadBindingonActZoneUploadBindingull View view) {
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
  public static ActZoneUploadBinding bind(@ActZoneUploadBindingonActZoneUploadBindingull View view, @ActZoneUploadBindingullable Object component) {
    return (ActZoneUploadBinding)bind(component, view, R.layout.act_zone_upload);
  }
}

/*
 * Gives typed access to the four text views of the dialog_community_publish_bottom layout. The
 * static factories either inflate that layout or bind to an existing instance of it. Each
 * convenience overload adds DataBindingUtil's default component and forwards to the deprecated
 * overload that takes the component explicitly. That overload calls inflateInternal or bind with
 * this layout's id, so all entry points produce the same binding type.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class DialogCommunityPublishBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvWrite;

  /**
   * The views are supplied by the generated subclass after it maps the layout. They are stored
   * once in final fields and never reassigned.
   */
  protected DialogCommunityPublishBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAlbum, TextView tvCamera, TextView tvCancel,
      TextView tvWrite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvWrite = tvWrite;
  }

  /**
   * If attachToRoot is true, the new hierarchy becomes a child of root; otherwise root is only
   * used for layout parameters and may be null.
   */
  @NonNull
  public static DialogCommunityPublishBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommunityPublishBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommunityPublishBottomBinding>inflateInternal(inflater, R.layout.dialog_community_publish_bottom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. The caller must add the returned binding's root
   * view wherever it is shown.
   */
  @NonNull
  public static DialogCommunityPublishBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommunityPublishBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommunityPublishBottomBinding>inflateInternal(inflater, R.layout.dialog_community_publish_bottom, null, false, component);
  }

  /**
   * The view must come from dialog_community_publish_bottom, because the cast below expects a
   * binding for that layout id.
   */
  public static DialogCommunityPublishBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommunityPublishBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCommunityPublishBottomBinding)bind(component, view, R.layout.dialog_community_publish_bottom);
  }
}

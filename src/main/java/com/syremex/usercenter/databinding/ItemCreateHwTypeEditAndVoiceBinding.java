/*
 * Gives typed access to seven views of the item_create_hw_type_edit_and_voice layout. These are an
 * EditText, a RefreshRecyclerView and a VoiceRecordView from the base module, the ImageView
 * ivHeart, and the title, subject and integral TextViews. The inflate overloads each end at
 * inflateInternal with R.layout.item_create_hw_type_edit_and_voice, and bind ends at the library's
 * bind with that id. When no component is passed, DataBindingUtil.getDefaultComponent() is used. A
 * concrete subclass sets the final fields once in the constructor, so callers can read them right
 * after inflate or bind.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.utils.voice.VoiceRecordView;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.usercenter.R;

public abstract class ItemCreateHwTypeEditAndVoiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHeart;

  @NonNull
  public final ImageView ivHeart;

  /**
   * Typed as the base module's RefreshRecyclerView, so callers can use its own methods without a
   * cast.
   */
  @NonNull
  public final RefreshRecyclerView rcVoice;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the base module's VoiceRecordView, so callers can reach its recording API directly
   * from the binding.
   */
  @NonNull
  public final VoiceRecordView viewVoice;

  /**
   * Only stores views that the subclass has already located. The local field count sizes the base
   * class's table of observed fields.
   */
  protected ItemCreateHwTypeEditAndVoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etHeart, ImageView ivHeart, RefreshRecyclerView rcVoice,
      TextView tvIntegral, TextView tvSubject, TextView tvTitle, VoiceRecordView viewVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeart = etHeart;
    this.ivHeart = ivHeart;
    this.rcVoice = rcVoice;
    this.tvIntegral = tvIntegral;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
    this.viewVoice = viewVoice;
  }

  @NonNull
  public static ItemCreateHwTypeEditAndVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along the default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCreateHwTypeEditAndVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned detached.
    return ViewDataBinding.<ItemCreateHwTypeEditAndVoiceBinding>inflateInternal(inflater, R.layout.item_create_hw_type_edit_and_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateHwTypeEditAndVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCreateHwTypeEditAndVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the XML root's layout_ attributes are not applied at inflation.
    return ViewDataBinding.<ItemCreateHwTypeEditAndVoiceBinding>inflateInternal(inflater, R.layout.item_create_hw_type_edit_and_voice, null, false, component);
  }

  public static ItemCreateHwTypeEditAndVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCreateHwTypeEditAndVoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view before the cast. The
    // view should be the root of this layout.
    return (ItemCreateHwTypeEditAndVoiceBinding)bind(component, view, R.layout.item_create_hw_type_edit_and_voice);
  }
}

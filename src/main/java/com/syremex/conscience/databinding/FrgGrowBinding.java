/*
 * Gives typed access to the views of the frg_grow layout and holds a GrowFrgViewModel for it. The
 * static inflate and bind factories route through the data binding library with R.layout.frg_grow,
 * and the library builds the concrete binding. That binding hands the constructor every view it
 * found, in the alphabetical order of the parameters, and each view is stored once in a final
 * field. The model is written only through the abstract setGrow and read back with getGrow.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syremex.base.utils.voice.VoiceRecordView;
import com.syremex.base.widget.KeyboardLayout;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.grow.viewmodel.GrowFrgViewModel;

public abstract class FrgGrowBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarLayout;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  @NonNull
  public final android.widget.EditText editPublishInput;

  @NonNull
  public final android.widget.FrameLayout flFragment;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.ImageView ivAskWay;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivPublishMore;

  @NonNull
  public final android.widget.ImageView ivRelease;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.ImageView ivSwitchStatus;

  @NonNull
  public final android.widget.LinearLayout llNum;

  @NonNull
  public final com.syremex.base.widget.refreshlayout.RefreshRecyclerView recycleView;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.RelativeLayout rlInput;

  @NonNull
  public final android.widget.RelativeLayout rlInputContainer;

  @NonNull
  public final com.syremex.base.widget.KeyboardLayout rlParent;

  @NonNull
  public final android.widget.RelativeLayout rlTitle;

  @NonNull
  public final android.widget.RelativeLayout rlTop;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvAddAttention;

  @NonNull
  public final android.widget.TextView tvDiscussNum;

  @NonNull
  public final android.widget.TextView tvLikeNum;

  @NonNull
  public final android.widget.TextView tvPublish;

  @NonNull
  public final android.widget.TextView tvPublishNum;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View viewOutSide;

  @NonNull
  public final com.syremex.base.utils.voice.VoiceRecordView voicePublish;

  @Bindable
  protected GrowFrgViewModel mGrow;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. A caller must therefore pass each view in its named slot. Swapping two arguments of
   * the same type, such as two of the seven ImageViews or two of the six TextViews, would still
   * compile but would bind the wrong views.
   */
  protected FrgGrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      CoordinatorLayout coordinator, EditText editPublishInput, FrameLayout flFragment,
      ImageView imgBack, ImageView ivAskWay, ImageView ivBg, ImageView ivPublishMore,
      ImageView ivRelease, ImageView ivShare, ImageView ivSwitchStatus, LinearLayout llNum,
      RefreshRecyclerView recycleView, RelativeLayout rlBack, RelativeLayout rlInput,
      RelativeLayout rlInputContainer, KeyboardLayout rlParent, RelativeLayout rlTitle,
      RelativeLayout rlTop, Toolbar toolbar, TextView tvAddAttention, TextView tvDiscussNum,
      TextView tvLikeNum, TextView tvPublish, TextView tvPublishNum, TextView tvTitle,
      View viewOutSide, VoiceRecordView voicePublish) {
    // Hands the local field count to the base class first, which sets up change tracking before
    // any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinator = coordinator;
    this.editPublishInput = editPublishInput;
    this.flFragment = flFragment;
    this.imgBack = imgBack;
    this.ivAskWay = ivAskWay;
    this.ivBg = ivBg;
    this.ivPublishMore = ivPublishMore;
    this.ivRelease = ivRelease;
    this.ivShare = ivShare;
    this.ivSwitchStatus = ivSwitchStatus;
    this.llNum = llNum;
    this.recycleView = recycleView;
    this.rlBack = rlBack;
    this.rlInput = rlInput;
    this.rlInputContainer = rlInputContainer;
    this.rlParent = rlParent;
    this.rlTitle = rlTitle;
    this.rlTop = rlTop;
    this.toolbar = toolbar;
    this.tvAddAttention = tvAddAttention;
    this.tvDiscussNum = tvDiscussNum;
    this.tvLikeNum = tvLikeNum;
    this.tvPublish = tvPublish;
    this.tvPublishNum = tvPublishNum;
    this.tvTitle = tvTitle;
    this.viewOutSide = viewOutSide;
    this.voicePublish = voicePublish;
  }

  /**
   * Only declared here; the implementing subclass decides whether storing the model also marks
   * bits or schedules a rebind.
   */
  public abstract void setGrow(@Nullable GrowFrgViewModel grow);

  /**
   * Returns the field as stored, which may be null.
   */
  @Nullable
  public GrowFrgViewModel getGrow() {
    return mGrow;
  }

  @NonNull
  public static FrgGrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default component, so this call and the four-argument overload build the
    // same binding when no custom component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgGrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, also receives the
    // inflated view.
    return ViewDataBinding.<FrgGrowBinding>inflateInternal(inflater, R.layout.frg_grow, root, attachToRoot, component);
  }

  @NonNull
  public static FrgGrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgGrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach; the caller must add getRoot() of the result to a
    // container.
    return ViewDataBinding.<FrgGrowBinding>inflateInternal(inflater, R.layout.frg_grow, null, false, component);
  }

  @NonNull
  public static FrgGrowBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgGrowBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that was already inflated from frg_grow; the cast
    // holds only for a view of that layout.
    return (FrgGrowBinding)bind(component, view, R.layout.frg_grow);
  }
}

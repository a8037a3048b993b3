/*
 * Holds typed references to twenty-two views of the activity_goods_theme layout plus one bindable
 * GoodsThemeViewModel. It also provides the inflate and bind entry points, which create the
 * concrete binding through ViewDataBinding helpers. Unlike the other bindings here, it carries a
 * model. setGoodstheme is abstract, so the concrete subclass decides how the model is stored and
 * which views refresh, while getGoodstheme simply returns the stored field.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.course.actviewmodel.GoodsThemeViewModel;
import com.syremex.usercenter.R;

public abstract class ActivityGoodsThemeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTheme;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTheme;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow2;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlSelectTip;

  @NonNull
  public final RelativeLayout rlTheme;

  @NonNull
  public final RelativeLayout rlThemeContentEdit;

  @NonNull
  public final RelativeLayout rlThemeContentText;

  @NonNull
  public final RelativeLayout rlThemeEdt;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final HorizontalScrollView svThemeInfo;

  @NonNull
  public final TextView txtMinChar;

  @NonNull
  public final TextView txtSelectTip;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtTheme;

  @NonNull
  public final TextView txtThemeEdtTip;

  @NonNull
  public final TextView txtThemeTip;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewSelectTip;

  @Bindable
  protected GoodsThemeViewModel mGoodstheme;

  /**
   * The view parameters follow the alphabetical order of the field names, so a subclass must pass
   * each view in exactly this sequence.
   */
  protected ActivityGoodsThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTheme, ImageView imgBack, ImageView imgTheme, LinearLayout llRow1,
      LinearLayout llRow2, RelativeLayout rlContent, RelativeLayout rlSelectTip,
      RelativeLayout rlTheme, RelativeLayout rlThemeContentEdit, RelativeLayout rlThemeContentText,
      RelativeLayout rlThemeEdt, RelativeLayout rlTitle, HorizontalScrollView svThemeInfo,
      TextView txtMinChar, TextView txtSelectTip, TextView txtShare, TextView txtTheme,
      TextView txtThemeEdtTip, TextView txtThemeTip, TextView txtTip, TextView txtTitle,
      View viewSelectTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTheme = etTheme;
    this.imgBack = imgBack;
    this.imgTheme = imgTheme;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.rlContent = rlContent;
    this.rlSelectTip = rlSelectTip;
    this.rlTheme = rlTheme;
    this.rlThemeContentEdit = rlThemeContentEdit;
    this.rlThemeContentText = rlThemeContentText;
    this.rlThemeEdt = rlThemeEdt;
    this.rlTitle = rlTitle;
    this.svThemeInfo = svThemeInfo;
    this.txtMinChar = txtMinChar;
    this.txtSelectTip = txtSelectTip;
    this.txtShare = txtShare;
    this.txtTheme = txtTheme;
    this.txtThemeEdtTip = txtThemeEdtTip;
    this.txtThemeTip = txtThemeTip;
    this.txtTip = txtTip;
    this.txtTitle = txtTitle;
    this.viewSelectTip = viewSelectTip;
  }

  /**
   * The annotation allows null; what a null model shows depends on the concrete binding.
   */
  public abstract void setGoodstheme(@Nullable GoodsThemeViewModel goodstheme);

  @Nullable
  public GoodsThemeViewModel getGoodstheme() {
    // Returns null until a model has been assigned, since nothing in this class sets the field.
    return mGoodstheme;
  }

  @NonNull
  public static ActivityGoodsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has installed one via
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false lets the root's layout parameters be resolved
    // against that parent without adding the view to it.
    return ViewDataBinding.<ActivityGoodsThemeBinding>inflateInternal(inflater, R.layout.activity_goods_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflater ignores the root's layout attributes, and the returned root
    // is not attached anywhere.
    return ViewDataBinding.<ActivityGoodsThemeBinding>inflateInternal(inflater, R.layout.activity_goods_theme, null, false, component);
  }

  public static ActivityGoodsThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared helper returns the base type, hence the cast; the layout id tells it which
    // concrete binding to build.
    return (ActivityGoodsThemeBinding) bind(component, view, R.layout.activity_goods_theme);
  }
}

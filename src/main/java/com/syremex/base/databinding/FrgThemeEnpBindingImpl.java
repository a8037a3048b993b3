/*
 * Concrete binding for frg_theme_enp. It maps the loading view, the web view parent and the web
 * view into slots 1 to 3 under a root FrameLayout at slot 0. It stores the ThemeVM set through
 * setTheme or setVariable. Dirty bit 0x1 marks a whole-object change to the theme and 0x2 a full
 * invalidate; executeBindings clears both without writing any view.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.player.viewmodel.ThemeVM;

public class FrgThemeEnpBindingImpl extends FrgThemeEnpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_view, 1);
    sViewsWithIds.put(R.id.web_view_parent, 2);
    // Slot numbers need not follow field order: the constructor casts slot 1 to the loading view,
    // 3 to the web view and 2 to webViewParent.
    sViewsWithIds.put(R.id.web_view, 3);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  public FrgThemeEnpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FrgThemeEnpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local observable field, read as slot 0 for the ThemeVM in onFieldChange.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[1]
        , (com.syremex.base.widget.WebViewEx) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root layout's tag before setRootTag links the root view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the null flag, replacing the all-ones starting value; the theme's bit 0x1
        // stays clear.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.theme is accepted; other ids return false.
    if (BR.theme == variableId) {
      setTheme((ThemeVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTheme(@Nullable ThemeVM Theme) {
    // Stores only; no dirty bit is set and no rebind is requested.
    this.mTheme = Theme;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTheme((ThemeVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTheme(ThemeVM Theme, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1; property-level changes return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock, so bits set during this pass wait for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): theme
      flag 1 (0x2L): null
    flag mapping end*/
}

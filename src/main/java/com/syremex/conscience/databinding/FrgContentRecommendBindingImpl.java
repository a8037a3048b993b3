/*
 * Concrete binding for frg_content_recommend. mapBindings fills a two-slot array, with the root
 * RelativeLayout in slot 0 and rv_content in slot 1, and the constructor passes slot 1 to the base
 * class. The recommend model is set directly or through setVariable. As local field 0, its
 * property changes set dirty bit 0x1, while invalidateAll uses bit 0x2. No view reads the model,
 * so executeBindings only clears the flags.
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.base.model.FrgViewModel;
import com.syremex.conscience.R;

public class FrgContentRecommendBindingImpl extends FrgContentRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_content, 1);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FrgContentRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: slot 0 for the root, slot 1 for rv_content.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FrgContentRecommendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, index 0, is reserved for the recommend model.
    super(bindingComponent, root, 1
        , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, dropping any pending 0x1, then asks for a rebind.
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
      // Only variable id 106 is accepted; any other id stores nothing and returns false.
      if (106 == variableId) {
        setRecommend((FrgViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setRecommend(@Nullable FrgViewModel Recommend) {
    // Stores the model only: no dirty bit is set and no rebind is requested.
    this.mRecommend = Recommend;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Local field 0 is the recommend model; any other local field id returns false.
        case 0 :
            return onChangeRecommend((FrgViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecommend(FrgViewModel Recommend, int fieldId) {
    switch (fieldId) {
      // Only property id 0 sets bit 0x1 and returns true; other property ids leave the flags
      // unchanged.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears both bits; no view is updated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

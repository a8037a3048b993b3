/*
 * Concrete binding for item_default_recommend: it holds only the root view and a dirty flag for
 * pending rebinds. No view ids are mapped, so mapBindings fills just the root slot. Running the
 * bindings only resets the flag.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDefaultRecommendBindingImpl extends ItemDefaultRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no mapped ids, only the tagged root lands in the bindings array.
    sViewsWithIds = null;
  }
  @NonNull
  private final View mboundView0;

  /**
   * Starts with all bits set, so a rebind is pending from the start.
   */
  private long mDirtyFlags = -1L;

  public ItemDefaultRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 1 leaves room for the root alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemDefaultRecommendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // Slot 0 is the root, kept privately because the base class has no field for it.
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the plain tag mapBindings used to find the root before setRootTag stores this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Every variable id is reported as set, though nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only the flag is cleared; nothing in the view changes.
        mDirtyFlags = 0;
    }
  }
}

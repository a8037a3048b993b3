/*
 * Concrete binding for frg_grow_parent that maps the root RelativeLayout and the container
 * FrameLayout and keeps a stored GrowFrgParentViewModel. It tracks pending work in a bit mask
 * guarded by the instance lock. executeBindings writes nothing to the views and only clears that
 * mask. setGrow stores the model without registering it or requesting a rebind.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public class FrgGrowParentBindingImpl extends FrgGrowParentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; slot 0 belongs to the root, so container takes
   * slot 1.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.container, 1);
  }

  /**
   * Starts as all ones, so hasPendingBindings reports true until the first executeBindings clears
   * it.
   */
  private long mDirtyFlags = -1L;
  public FrgGrowParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 2 covers the root plus container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FrgGrowParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.rlParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, replacing any pending bits, and then schedules a rebind.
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
    if (56 == variableId) {
      setGrow((com.syremex.conscience.grow.viewmodel.GrowFrgParentViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setGrow(@Nullable com.syremex.conscience.grow.viewmodel.GrowFrgParentViewModel Grow) {
    this.mGrow = Grow;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGrow((com.syremex.conscience.grow.viewmodel.GrowFrgParentViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGrow(com.syremex.conscience.grow.viewmodel.GrowFrgParentViewModel Grow, int fieldId) {
    // Any field id other than 0 is ignored and returns false, leaving the mask untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is updated; clearing the mask is what makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}

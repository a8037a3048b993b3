/*
 * Concrete binding for the frg_home layout, with a ConstraintLayout root, a SlidingTabLayoutEx, a
 * ViewPager and one HomeFrgVM variable. Its state lives in mDirtyFlags: bit 0x1 marks a
 * whole-object change reported by the HomeFrgVM, and bit 0x2 marks a full invalidate. setVariable
 * routes the BR.home id to setHome, and onFieldChange routes observable slot 0 to onChangeHome.
 * executeBindings resets all flags to zero.
 */
package com.syremex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.fragmentviewmodel.HomeFrgVM;

public class FrgHomeBindingImpl extends FrgHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root, so the two ids take slots 1 and 2, matching the size 3 given to
    // mapBindings and the casts in the private constructor.
    sViewsWithIds.put(R.id.tablayout, 1);
    sViewsWithIds.put(R.id.viewpager, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FrgHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FrgHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observable slot 0, the slot that onFieldChange maps to the
    // HomeFrgVM.
    super(bindingComponent, root, 1
        , (SlidingTabLayoutEx) bindings[1]
        , (ViewPager) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidate bit; 0x1 is kept for changes raised by the HomeFrgVM.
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
    // Any other id returns false to tell the caller this binding has no such variable. A value for
    // BR.home that is not a HomeFrgVM fails the cast with a ClassCastException.
    if (BR.home == variableId) {
      setHome((HomeFrgVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHome(@Nullable HomeFrgVM Home) {
    // Stores the reference that getHome returns.
    this.mHome = Home;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is handled; any other slot id returns false, which reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeHome((HomeFrgVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHome(HomeFrgVM Home, int fieldId) {
    switch (fieldId) {
      // Only a whole-object notification sets bit 0x1 and returns true, which makes the library
      // request a rebind. A change to a single property id returns false and leaves the flags as
      // they are.
      case BR._all: {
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
      // Cleared under the same lock that invalidateAll and onChangeHome use to set bits, so a flag
      // set between the check and the reset is not half-applied.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): home
      flag 1 (0x2L): null
      flag mapping end*/
}

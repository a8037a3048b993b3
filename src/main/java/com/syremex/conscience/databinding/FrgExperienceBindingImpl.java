/*
 * Concrete binding for frg_experience. mapBindings fills four slots: the NestedScrollView root at
 * 0, rlContainer at 1, base_frame_layout at 2 and rv_experience at 3. Only slots 2 and 3 come from
 * the id table, and the constructor hands slots 1 to 3 to the base class. The experience model is
 * set directly or through setVariable with id 48, and it is tracked as local field 0, whose
 * changes set bit 0x1, while invalidateAll uses bit 0x2. executeBindings only resets the flags,
 * since no view reads the model.
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;
import com.syremex.conscience.usercenter.viewmodel.ExperienceModel;

public class FrgExperienceBindingImpl extends FrgExperienceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.base_frame_layout, 2);
    sViewsWithIds.put(R.id.rv_experience, 3);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FrgExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is one more than the highest slot, 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FrgExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1, rlContainer, is not in the id table, yet mapBindings fills it, as it does slot 0.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[3]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Clears rlContainer's tag, as was done for the root.
    this.rlContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2 before requesting a rebind.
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
      // Only id 48 stores a model; other ids return false.
      if (48 == variableId) {
        setExperience((ExperienceModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setExperience(@Nullable ExperienceModel Experience) {
    // Stores the model without marking anything dirty.
    this.mExperience = Experience;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeExperience((ExperienceModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeExperience(ExperienceModel Experience, int fieldId) {
    switch (fieldId) {
      // Property id 0 sets bit 0x1 and returns true; other ids are ignored.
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
      // Resets all flags; no view property is set.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

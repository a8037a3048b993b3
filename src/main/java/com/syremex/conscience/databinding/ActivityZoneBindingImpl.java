/*
 * Fills the zone binding from a two-slot view array, with the root in slot 0 and fl_container in
 * slot 1. It tracks rebind needs in a dirty-flag word that is read and written under
 * synchronized(this). invalidateAll and onChangeZone set bits, hasPendingBindings reports whether
 * any bit is set, and executeBindings clears them without writing to any view.
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public class ActivityZoneBindingImpl extends ActivityZoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings receives null here and only the id table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_container, 1);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityZoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 equals the number of slots: the root plus fl_container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityZoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, slot 0 for the zone model, matching the single case in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, the full-refresh bit listed as null below, and replaces any earlier
        // bits.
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
    // Only id 138 is accepted. Any other id returns false and leaves mZone as it was.
    if (138 == variableId) {
      setZone((com.syremex.conscience.grow.viewmodel.ZonActViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setZone(@Nullable com.syremex.conscience.grow.viewmodel.ZonActViewModel Zone) {
    this.mZone = Zone;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeZone((com.syremex.conscience.grow.viewmodel.ZonActViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeZone(com.syremex.conscience.grow.viewmodel.ZonActViewModel Zone, int fieldId) {
    // Field id 0 marks the model changed with bit 0x1. Other ids are ignored and return false.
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Zone
      flag 1 (0x2L): null
    flag mapping end*/
}

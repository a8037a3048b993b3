/*
 * Looks up the layout's two views once: slot 0 is the root RelativeLayout, and slot 1 is the
 * rv_learn list passed to the base class. The learn model arrives through setLearn or through
 * setVariable with id 75. It is tracked as local field 0, whose property changes raise dirty bit
 * 0x1, while bit 0x2 means everything must be rebound. executeBindings has no expressions to apply
 * and only resets the flags.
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

public class FrgEnterpriseLearnChildBindingImpl extends FrgEnterpriseLearnChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_learn, 1);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FrgEnterpriseLearnChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the slot count, one more than rv_learn's slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FrgEnterpriseLearnChildBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared once the root is held in mboundView0.
    this.mboundView0.setTag(null);
    // Lets a later bind on this root find this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with the invalidate-all bit 0x2.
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
      // Id 75 is the one variable this layout accepts; other ids return false and change nothing.
      if (75 == variableId) {
        setLearn((FrgViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setLearn(@Nullable FrgViewModel Learn) {
    // Only the field is written; nothing is marked dirty.
    this.mLearn = Learn;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLearn((FrgViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLearn(FrgViewModel Learn, int fieldId) {
    switch (fieldId) {
      // Property id 0 sets bit 0x1 and reports a change; any other id reports none.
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
      // Resets the flags; there is nothing to write to the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

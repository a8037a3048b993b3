/*
 * Fills the zone member binding from a nine-slot view array and tracks rebind needs in a
 * dirty-flag word guarded by synchronized(this). The root takes slot 0, and the eight id-bearing
 * views take slots 1 to 8 from the static table. invalidateAll and onChangeMember set bits,
 * hasPendingBindings tests them, and executeBindings clears them without writing to any view.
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

public class ActivityZoneMemberBindingImpl extends ActivityZoneMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so only the id table is passed to mapBindings.
    sIncludes = null;
    // Slots follow the order of the ids; for example et_search is slot 6, which the constructor
    // casts to EditText for etSearch.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.rl_back, 2);
    sViewsWithIds.put(R.id.img_back, 3);
    sViewsWithIds.put(R.id.title_content, 4);
    sViewsWithIds.put(R.id.tv_right, 5);
    sViewsWithIds.put(R.id.et_search, 6);
    sViewsWithIds.put(R.id.recyclerview_selected, 7);
    sViewsWithIds.put(R.id.recyclerview_search, 8);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityZoneMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots in all: the root at slot 0 and the eight ids at slots 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityZoneMemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, slot 0, for the member model, matching onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that was used to locate the root during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after setRootTag so the first scheduled rebind starts from a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, listed as null below, as the full-refresh mark, and discards earlier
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
    // Only id 84 is accepted. Other ids return false and leave mMember as it was.
    if (84 == variableId) {
      setMember((com.syremex.conscience.grow.viewmodel.ZoneMemberViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMember(@Nullable com.syremex.conscience.grow.viewmodel.ZoneMemberViewModel Member) {
    // Stores the reference for getMember to return.
    this.mMember = Member;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMember((com.syremex.conscience.grow.viewmodel.ZoneMemberViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMember(com.syremex.conscience.grow.viewmodel.ZoneMemberViewModel Member, int fieldId) {
    // Only field id 0 counts, setting bit 0x1. Other ids report no change.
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
      flag 0 (0x1L): Member
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Implements the zone search binding by mapping the inflated view tree onto typed fields and
 * tracking pending work in a dirty-flag word. The constructor chain runs mapBindings over eight
 * slots. It hands slots 1 to 7 to the parent's view fields, keeps slot 0 as the root layout, then
 * calls invalidateAll to schedule a first pass. Flags are set by invalidateAll and by change
 * notices from the view model, and executeBindings only clears them.
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.grow.viewmodel.ZoneSearchActViewModel;

public class ActivityZoneSearchBindingImpl extends ActivityZoneSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
    // ids take slots 1 to 7 and the array size below is 8.
    sViewsWithIds.put(R.id.base_frame_layout, 1);
    sViewsWithIds.put(R.id.rl_title, 2);
    sViewsWithIds.put(R.id.rl_close, 3);
    sViewsWithIds.put(R.id.rl_search_content, 4);
    sViewsWithIds.put(R.id.txt_search_content, 5);
    sViewsWithIds.put(R.id.txt_search, 6);
    sViewsWithIds.put(R.id.recycle_view, 7);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityZoneSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // sIncludes is null, so mapBindings handles no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityZoneSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observable local field, index 0, which onFieldChange sends to the view
    // model handler.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[1]
        , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[7]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the root's own tag and then calling setRootTag lets the library find this binding
    // again from the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 1 (0x2L) in place of the all-ones start value, so hasPendingBindings reports
        // true until the next executeBindings.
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
    // Only variable id 140 is accepted; any other id returns false, which tells the caller this
    // layout has no such variable.
    if (140 == variableId) {
      setZoneSearch((com.syremex.conscience.grow.viewmodel.ZoneSearchActViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setZoneSearch(@Nullable ZoneSearchActViewModel ZoneSearch) {
    // Only stores the reference; it sets no dirty flag and does not request a rebind.
    this.mZoneSearch = ZoneSearch;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeZoneSearch((com.syremex.conscience.grow.viewmodel.ZoneSearchActViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeZoneSearch(ZoneSearchActViewModel ZoneSearch, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the library's "whole object changed" id, so it sets flag 0 and returns true
      // to ask for a rebind; other field ids return false.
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
      // Nothing is written to the views here, so a pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): zoneSearch
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Wires the activity_headline view tree to the fields of ActivityHeadlineBinding and tracks when a
 * rebind is due. The constructor walks the inflated tree once through mapBindings, which uses
 * sViewsWithIds to put each view with an id into a numbered slot. It then casts the slots into the
 * parent constructor, tags the root and schedules a first rebind. A 64-bit mDirtyFlags word,
 * guarded by the instance lock, records pending work. invalidateAll and view-model change
 * notifications set bits, hasPendingBindings reads them, and executeBindings clears them without
 * touching any view.
 */
package com.syremex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.headline.HeadlineActVM;

public class ActivityHeadlineBindingImpl extends ActivityHeadlineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each layout id to its index in the bindings array; index 0 is kept for the root, so the
    // eight views take 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_title, 1);
    sViewsWithIds.put(R.id.rl_back_container, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.rl_subscribe, 4);
    sViewsWithIds.put(R.id.iv_subscribe, 5);
    sViewsWithIds.put(R.id.tv_subscribe, 6);
    sViewsWithIds.put(R.id.tab_layout, 7);
    sViewsWithIds.put(R.id.view_pager, 8);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityHeadlineBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the root slot plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityHeadlineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable local field, id 0, which onFieldChange treats as the view
    // model. Example: R.id.iv_back was mapped to 3, so bindings[3] becomes ivBack, the first view
    // parameter.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.syremex.base.widget.tablayout.SlidingTabLayoutEx) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[8]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's layout tag, which mapBindings has already read; setRootTag then links this
    // binding to root so it can be found from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags and requests a rebind, so executeBindings runs once
    // soon after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x2 is the full-refresh bit, separate from 0x1 used for view-model changes.
            // After a view-model notification the word reads 0x3 until executeBindings zeroes it.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means work is pending; once executeBindings has reset the word to 0 this
      // returns false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id changes nothing and returns false. A value
    // of another type fails the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((HeadlineActVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HeadlineActVM ViewModel) {
    // Stores the reference returned by getViewModel; the dirty flags are left as they are.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the view model; any other id falls through and reports no change.
        return onChangeViewModel((HeadlineActVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(HeadlineActVM ViewModel, int fieldId) {
    // Only a whole-object notification (BR._all) sets bit 0x1 and returns true; a change to a
    // single property id returns false and marks nothing.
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
    synchronized(this) {
      // Clears every bit under the lock; this layout binds no expressions, so clearing the flags
      // is all a rebind does.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Finds the views of fragment_today_study_new once and passes them to the base binding. The static
 * table maps each view id to a slot. mapBindings walks the root and fills a 16-slot array, and the
 * private constructor casts each slot into its field. The layout has no variables or expressions,
 * so the dirty flag only records that a rebind is pending, and executeBindings clears it without
 * touching any view.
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

public class FragmentTodayStudyNewBindingImpl extends FragmentTodayStudyNewBinding {

  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Id slots run from 2 to 15. Slots 0 and 1 are not in this table; they hold the two
    // RelativeLayouts kept as mboundView0 and mboundView1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_calendar_parent, 2);
    sViewsWithIds.put(R.id.rv_learning, 3);
    sViewsWithIds.put(R.id.ll_today_study, 4);
    sViewsWithIds.put(R.id.tv_today_study, 5);
    sViewsWithIds.put(R.id.ll_manage, 6);
    sViewsWithIds.put(R.id.iv_study_manage, 7);
    sViewsWithIds.put(R.id.rv_today, 8);
    sViewsWithIds.put(R.id.rv_today_meeting, 9);
    sViewsWithIds.put(R.id.ll_recent_study, 10);
    sViewsWithIds.put(R.id.tv_recent_study, 11);
    sViewsWithIds.put(R.id.rv_recent, 12);
    sViewsWithIds.put(R.id.ll_meeting_study, 13);
    sViewsWithIds.put(R.id.rv_meeting, 14);
    sViewsWithIds.put(R.id.view_pendant, 15);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView1;

  public FragmentTodayStudyNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 16 is one past the highest slot, 15; a smaller count would leave no room for the
    // last view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentTodayStudyNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields because nothing is observed. Each slot is cast to the type of its
    // parameter: for example, slot 2 (fl_calendar_parent) fills flCalendarParent and slot 7
    // (iv_study_manage) fills ivStudyManage.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (com.syremex.base.widget.PendantView) bindings[15]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The tag is cleared once the view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view, so a later bind on the same root returns it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag, and it replaces any earlier value. requestRebind then has the
        // base class run executeBindings later.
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
    // No variables exist, so the id and value are ignored and every call returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass. After it, hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

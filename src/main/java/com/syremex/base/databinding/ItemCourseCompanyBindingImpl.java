/*
 * Concrete binding for item_course_company that finds its two child views by id, keeps the root
 * container, and tracks one dirty flag for pending rebinds. With no variables in the layout,
 * running the bindings only resets that flag.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class ItemCourseCompanyBindingImpl extends ItemCourseCompanyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is kept for the root, so the title view takes slot 1 and the list view slot 2.
    sViewsWithIds.put(R.id.tv_course_title, 1);
    sViewsWithIds.put(R.id.listview_floor, 2);
  }

  /**
   * All bits set at first, so a rebind is reported as pending from the start.
   */
  private long mDirtyFlags = -1L;

  public ItemCourseCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 is the root slot plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCourseCompanyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 becomes listviewFloor, slot 0, the root, becomes llCourse, and slot 1 becomes
    // tvCourseTitle; no local fields are observed.
    super(bindingComponent, root, 0
        , (com.syremex.base.widget.NoScrollListView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (com.syremex.base.widget.HomeRecommandTitleView) bindings[1]
        );
    // Clears the root's plain tag used by mapBindings, then setRootTag stores this binding on the
    // root.
    this.llCourse.setTag(null);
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
        // Any nonzero value, the initial -1 included, means pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and reports it as set, but stores nothing.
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
        // Only the dirty flag is reset; no view changes.
        mDirtyFlags = 0;
    }
  }
}

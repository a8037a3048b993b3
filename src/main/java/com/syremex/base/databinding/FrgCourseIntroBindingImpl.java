/*
 * Concrete binding for frg_course_intro. It maps three id-tagged views and the root FrameLayout,
 * and it stores the CourseDescVM given through setCourseDesc or setVariable. It tracks changes in
 * a dirty word: a whole-object change on local field 0 sets 0x1, and invalidateAll sets 0x2.
 * executeBindings only takes and clears those bits, so no view is written from the variable.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.player.viewmodel.CourseDescVM;

public class FrgCourseIntroBindingImpl extends FrgCourseIntroBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 hold these ids; slot 0 is the root, which is why mapBindings is asked for four
    // slots.
    sViewsWithIds.put(R.id.scroll_view, 1);
    sViewsWithIds.put(R.id.web_view, 2);
    sViewsWithIds.put(R.id.iv_empty, 3);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  public FrgCourseIntroBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FrgCourseIntroBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares one local observable field, numbered 0 in onFieldChange below.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (com.syremex.base.widget.WebViewEx) bindings[2]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the null flag in the mapping below; the variable's bit 0x1 is left clear by a
        // full invalidate.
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
    // Only BR.courseDesc is accepted; any other id returns false, so the caller can tell the
    // variable was not handled.
    if (BR.courseDesc == variableId) {
      setCourseDesc((CourseDescVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCourseDesc(@Nullable CourseDescVM CourseDesc) {
    // Stores the value only; no dirty bit is set and no rebind is requested by this setter.
    this.mCourseDesc = CourseDesc;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the CourseDescVM; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeCourseDesc((CourseDescVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCourseDesc(CourseDescVM CourseDesc, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property returns
    // false and leaves the flags as they are.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock, like the other writers of mDirtyFlags.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): CourseDesc
      flag 1 (0x2L): null
    flag mapping end*/
}

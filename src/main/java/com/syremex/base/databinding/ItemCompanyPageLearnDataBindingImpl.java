/*
 * Concrete binding for item_company_page_learn_data: it finds the layout's child views by id,
 * passes them to the base class and keeps a dirty flag that says whether a rebind is pending. The
 * layout has no variables or expressions, so a rebind only clears that flag and changes no view.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class ItemCompanyPageLearnDataBindingImpl extends ItemCompanyPageLearnDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each child view id to its slot in the bindings array; slot 0 holds the root, so these
    // ten ids fill slots 1 through 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_course_title, 1);
    sViewsWithIds.put(R.id.iv_today_up, 2);
    sViewsWithIds.put(R.id.ll_up, 3);
    sViewsWithIds.put(R.id.tv_today_num, 4);
    sViewsWithIds.put(R.id.tv_learn_days_num, 5);
    sViewsWithIds.put(R.id.view_hor, 6);
    sViewsWithIds.put(R.id.tv_company_learn_num, 7);
    sViewsWithIds.put(R.id.tv_company_sort, 8);
    sViewsWithIds.put(R.id.tv_learn_time, 9);
    sViewsWithIds.put(R.id.tv_company_sort_learn, 10);
  }

  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemCompanyPageLearnDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 11 is one root slot plus the ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemCompanyPageLearnDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable object is watched. Each slot is cast to the type the
    // base class expects; for example, slot 1 holds tv_course_title and becomes tvCourseTitle, and
    // slot 0, the root, becomes llLearnData.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (com.syremex.base.widget.HomeRecommandTitleView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[6]
        );
    // Clears the plain tag on the root, which mapBindings used to recognize the layout, before
    // setRootTag stores this binding on the root view.
    this.llLearnData.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first executeBindings pass.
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
        // Any nonzero value, including the initial -1, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as set, but nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class that a field change needs no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the dirty flag; no view is updated.
        mDirtyFlags = 0;
    }
  }
}

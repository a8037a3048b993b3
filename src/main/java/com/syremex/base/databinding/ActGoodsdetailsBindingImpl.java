/*
 * Concrete binding for act_goodsdetails that locates its views once and tracks a single dirty bit.
 * The static table gives each view with an id a slot from 1 to 23, and the root takes slot 0.
 * mapBindings fills a 24-slot array, and the private constructor casts it into the base-class
 * fields in parameter order. There are no included layouts, no layout variables and no observed
 * fields. Invalidation therefore only schedules a rebind, and execution only clears the flags.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class ActGoodsdetailsBindingImpl extends ActGoodsdetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings has no include slots to resolve.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number here must match a cast in the private constructor; for example,
    // view_bg_image at slot 1 becomes viewBgImage.
    sViewsWithIds.put(R.id.view_bg_image, 1);
    sViewsWithIds.put(R.id.rl_title, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.iv_share, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.coordinator, 6);
    sViewsWithIds.put(R.id.appBar, 7);
    sViewsWithIds.put(R.id.ll_info_parent, 8);
    sViewsWithIds.put(R.id.iv_cover, 9);
    sViewsWithIds.put(R.id.tv_course_name, 10);
    sViewsWithIds.put(R.id.tv_course_desc, 11);
    sViewsWithIds.put(R.id.tv_update_count, 12);
    sViewsWithIds.put(R.id.tv_begin_time, 13);
    sViewsWithIds.put(R.id.tv_course_count, 14);
    sViewsWithIds.put(R.id.tv_play_count, 15);
    sViewsWithIds.put(R.id.tablayout_parent, 16);
    sViewsWithIds.put(R.id.line_tab_top, 17);
    sViewsWithIds.put(R.id.tablayout, 18);
    sViewsWithIds.put(R.id.line_tab_bottom, 19);
    sViewsWithIds.put(R.id.viewpager, 20);
    sViewsWithIds.put(R.id.rl_bottom_parent, 21);
    sViewsWithIds.put(R.id.tv_give_friend, 22);
    sViewsWithIds.put(R.id.tv_buy, 23);
  }

  public ActGoodsdetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 slots: the root at slot 0 plus the 23 ids in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ActGoodsdetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are tracked, which matches an onFieldChange that handles none. Each cast
    // relies on the slot table, so a layout that disagrees with it throws ClassCastException here.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
      , (android.widget.ImageView) bindings[3]
      , (com.renrerix.ui.widget.ImageViewEx2) bindings[9]
      , (android.widget.ImageView) bindings[4]
      , (android.view.View) bindings[19]
      , (android.view.View) bindings[17]
      , (android.widget.RelativeLayout) bindings[8]
      , (android.widget.RelativeLayout) bindings[21]
      , (android.widget.RelativeLayout) bindings[2]
      , (com.syremex.base.widget.tablayout.SlidingTabLayoutEx) bindings[18]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.TextView) bindings[13]
      , (com.renrerix.ui.widget.TextViewEx) bindings[23]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[12]
      , (android.widget.ImageView) bindings[1]
      , (androidx.viewpager.widget.ViewPager) bindings[20]
      );
    // Clears the root's plain tag. setRootTag then stores this binding on the root so that a later
    // bind can find it.
    this.constraintLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit so the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one flag (0x1) exists, so a full invalidation sets exactly that bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending only while the single flag is still set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variable fields to store, so the id and value are ignored and true is returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever marks this binding dirty through this path.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, because no expressions are bound to the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

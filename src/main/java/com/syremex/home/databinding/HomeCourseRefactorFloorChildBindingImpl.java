/*
 * Concrete binding for the course floor child layout. mapBindings walks the inflated tree once,
 * placing the root RelativeLayout in slot 0 and the thirteen id-tagged views in slots 1 to 13. The
 * constructor passes those slots to the parent's fields, clears the root's tag and schedules a
 * first rebind. The layout has no variables or observed fields, so a later rebind only clears
 * mDirtyFlags.
 */
package com.syremex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.home.R;

public class HomeCourseRefactorFloorChildBindingImpl extends HomeCourseRefactorFloorChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.floor_child_rootview, 1);
    sViewsWithIds.put(R.id.floor_child_tv_title, 2);
    sViewsWithIds.put(R.id.floor_child_tv_more, 3);
    sViewsWithIds.put(R.id.fl_floor_offline_timeline_root, 4);
    sViewsWithIds.put(R.id.floor_offline_timeline_hsv, 5);
    sViewsWithIds.put(R.id.floor_offline_timeline_column, 6);
    sViewsWithIds.put(R.id.floor_offline_timeline_track, 7);
    sViewsWithIds.put(R.id.floor_offline_cards_row, 8);
    sViewsWithIds.put(R.id.floor_child_relativeLayout, 9);
    sViewsWithIds.put(R.id.floor_child_horizontal_scrollview, 10);
    sViewsWithIds.put(R.id.floor_child_horizontal_linearlayout, 11);
    sViewsWithIds.put(R.id.ll_grid_bg, 12);
    // Each slot number must be unique and below 14, the array size passed to mapBindings.
    sViewsWithIds.put(R.id.floor_child_gridview, 13);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public HomeCourseRefactorFloorChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private HomeCourseRefactorFloorChildBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's alphabetical parameter order. For example,
    // flFloorOfflineTimelineRoot comes first and takes slot 4, where
    // fl_floor_offline_timeline_root was mapped, and floorChildGridview takes slot 13.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (RecyclerView) bindings[13]
        , (LinearLayout) bindings[11]
        , (HorizontalScrollView) bindings[10]
        , (RelativeLayout) bindings[9]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[6]
        , (HorizontalScrollView) bindings[5]
        , (FrameLayout) bindings[7]
        , (LinearLayout) bindings[12]
        );
    // The root RelativeLayout stays private; floorChildRelativeLayout is a separate view from slot
    // 9.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Flag 0 is the only flag, and setting it marks the whole layout as needing a rebind.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Reports success for any variableId and stores nothing.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // A rebind only clears the flag, since no view is written here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}

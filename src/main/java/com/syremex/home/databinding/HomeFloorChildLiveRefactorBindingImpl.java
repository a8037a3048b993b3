/*
 * Concrete binding for the live floor child layout. mapBindings walks the inflated tree once,
 * placing the root RelativeLayout in slot 0 and the thirteen id-tagged views in slots 1 to 13. The
 * constructor passes those slots to the parent's fields, clears the root's tag and schedules a
 * first rebind. The layout has no variables or observed fields, so a later rebind only clears
 * mDirtyFlags.
 */
package com.syremex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.home.R;

public class HomeFloorChildLiveRefactorBindingImpl extends HomeFloorChildLiveRefactorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.floor_child_rootview, 1);
    sViewsWithIds.put(R.id.floor_child_title, 2);
    sViewsWithIds.put(R.id.floor_child_tv_title, 3);
    sViewsWithIds.put(R.id.floor_child_tv_more, 4);
    sViewsWithIds.put(R.id.floor_child_tv_desc, 5);
    sViewsWithIds.put(R.id.ll_more_video, 6);
    sViewsWithIds.put(R.id.floor_child_tv_more_video, 7);
    sViewsWithIds.put(R.id.img_arrow, 8);
    sViewsWithIds.put(R.id.floor_child_horizontal_scrollview, 9);
    sViewsWithIds.put(R.id.floor_child_horizontal_linearlayout, 10);
    sViewsWithIds.put(R.id.floor_child_horizontal_recyclerview, 11);
    sViewsWithIds.put(R.id.ll_grid_bg, 12);
    // Each slot number must be unique and below 14, the array size passed to mapBindings.
    sViewsWithIds.put(R.id.floor_child_gridview, 13);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public HomeFloorChildLiveRefactorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private HomeFloorChildLiveRefactorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's alphabetical parameter order. For example,
    // floorChildGridview comes first and takes slot 13, where floor_child_gridview was mapped, and
    // floorChildTitle takes slot 2.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[13]
        , (LinearLayout) bindings[10]
        , (RecyclerView) bindings[11]
        , (HorizontalScrollView) bindings[9]
        , (LinearLayout) bindings[1]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[6]
        );
    // The root RelativeLayout stays private; floorChildTitle is a separate RelativeLayout from
    // slot 2.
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

/*
 * Maps the activity_live_recent view tree into ActivityLiveRecentBinding's fields and keeps the
 * rebind bookkeeping for a layout with no variables. The constructor lets mapBindings fill twelve
 * slots, the LinearLayout root plus the eleven ids in sViewsWithIds. It then casts them into the
 * parent, tags the root and schedules a first rebind. With nothing observed, after construction
 * the dirty word only holds the single bit set by invalidateAll or zero, and executeBindings
 * clears it.
 */
package com.syremex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syremex.home.R;

@SuppressWarnings("all")
public class ActivityLiveRecentBindingImpl extends ActivityLiveRecentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The numbers 1 to 11 are slot indices; 0 is reserved for the root LinearLayout, hence the 12
    // slots requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.swipe_refresh, 4);
    sViewsWithIds.put(R.id.nsv_content, 5);
    sViewsWithIds.put(R.id.ll_meeting_actions, 6);
    sViewsWithIds.put(R.id.ll_book_meeting, 7);
    sViewsWithIds.put(R.id.ll_quick_meeting, 8);
    sViewsWithIds.put(R.id.ll_join_meeting, 9);
    sViewsWithIds.put(R.id.ll_history_meeting, 10);
    sViewsWithIds.put(R.id.rv_live_list, 11);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityLiveRecentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityLiveRecentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are 0 observable local fields, since no variable exists. An example of the slot
    // reordering: ll_book_meeting is slot 7 and becomes llBookMeeting, the second view parameter.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.view.View) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag already read by mapBindings before setRootTag links this binding to
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // This is the only dirty bit the class uses; hasPendingBindings reports true from here
            // until executeBindings runs.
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
    boolean variableSet = true;
    // No variables are declared, so the value is ignored and every id reports true.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered (count 0), so no change notification can mark anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the bit completes the rebind; no view is written.
      mDirtyFlags = 0;
    }
  }
}

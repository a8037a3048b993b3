/*
 * Concrete binding for adapter_tuoyue_room that locates the layout's views once and hands them to
 * the parent constructor. mapBindings walks the inflated tree and fills an 18-slot array: slot 0
 * is the root and slots 1 to 17 are the views whose ids appear in sViewsWithIds. The private
 * constructor then casts each slot to its field's type. No variables or observed fields are bound,
 * so the dirty flags only record that a rebind was requested, and executeBindings just clears
 * them.
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public class AdapterTuoyueRoomBindingImpl extends AdapterTuoyueRoomBinding {
  /**
   * No included layouts, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; for example, R.id.scroll_container goes
    // to slot 1, which the constructor passes on as scrollContainer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_container, 1);
    sViewsWithIds.put(R.id.rl_container, 2);
    sViewsWithIds.put(R.id.ll_del_meeting, 3);
    sViewsWithIds.put(R.id.img_del, 4);
    sViewsWithIds.put(R.id.ll_empty_view, 5);
    sViewsWithIds.put(R.id.rl_meeting_container, 6);
    sViewsWithIds.put(R.id.iv_meeting_bg, 7);
    sViewsWithIds.put(R.id.iv_meeting_status, 8);
    sViewsWithIds.put(R.id.rl_meeting_name, 9);
    sViewsWithIds.put(R.id.tv_meeting_name, 10);
    sViewsWithIds.put(R.id.iv_top, 11);
    sViewsWithIds.put(R.id.img_admin, 12);
    sViewsWithIds.put(R.id.tv_meeting_time, 13);
    sViewsWithIds.put(R.id.tv_meeting_no, 14);
    sViewsWithIds.put(R.id.iv_invite_friends, 15);
    sViewsWithIds.put(R.id.fl_meeting_finish_foreground, 16);
    sViewsWithIds.put(R.id.tv_delete, 17);
  }

  /**
   * Bit 0x1 marks a pending rebind, and the field is accessed only inside synchronized(this). The
   * initial -1 is replaced by invalidateAll at the end of the constructor.
   */
  private long mDirtyFlags = -1L;

  public AdapterTuoyueRoomBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the array size: the root plus the 17 id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private AdapterTuoyueRoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[15]
        , (com.syremex.base.widget.ImageViewEx) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.syremex.base.widget.NoScrollHorizontalScrollView) bindings[1]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        );
    // Clears the marker tag that mapBindings read from the root. setRootTag then stores this
    // binding on the view so later lookups from the view can find it.
    this.rlRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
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
        // True from construction or invalidateAll until executeBindings next clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored for any variableId, and the method reports true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed object exists to report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flags; no view is written here.
        mDirtyFlags = 0;
    }
  }
}

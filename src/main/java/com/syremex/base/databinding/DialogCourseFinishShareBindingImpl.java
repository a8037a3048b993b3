/*
 * Concrete binding for dialog_course_finish_share. A static id-to-slot table lets mapBindings
 * gather the layout's views into an 18-element array in one walk. The private constructor casts
 * the slots into DialogCourseFinishShareBinding's fields. A single dirty-flag word tracks whether
 * a binding pass is pending. No data expressions exist, so a pass only resets that word.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class DialogCourseFinishShareBindingImpl extends DialogCourseFinishShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 17 are assigned here, and slot 0 is the root, which has no entry. For example,
    // R.id.ll_savepic maps to 15, so bindings[15] becomes llSavepic. The size 18 passed to
    // mapBindings must cover the highest slot plus the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_cancel_share, 1);
    sViewsWithIds.put(R.id.poster_scroll, 2);
    sViewsWithIds.put(R.id.poster_content, 3);
    sViewsWithIds.put(R.id.iv_course_cover, 4);
    sViewsWithIds.put(R.id.poster_info_area, 5);
    sViewsWithIds.put(R.id.rl_user_info, 6);
    sViewsWithIds.put(R.id.user_avatar, 7);
    sViewsWithIds.put(R.id.tv_user_name, 8);
    sViewsWithIds.put(R.id.fl_growth_tag, 9);
    sViewsWithIds.put(R.id.tv_growth_tag, 10);
    sViewsWithIds.put(R.id.iv_growth_tag, 11);
    sViewsWithIds.put(R.id.tv_course_title, 12);
    sViewsWithIds.put(R.id.tv_course_subtitle, 13);
    sViewsWithIds.put(R.id.iv_qr_code, 14);
    sViewsWithIds.put(R.id.ll_savepic, 15);
    sViewsWithIds.put(R.id.ll_wechat_share, 16);
    sViewsWithIds.put(R.id.ll_circle_share, 17);
  }

  public DialogCourseFinishShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree under root and fills the array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private DialogCourseFinishShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.ScrollView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[13]
        , (com.renrerix.ui.widget.TextViewEx) bindings[12]
        , (com.renrerix.ui.widget.TextViewEx) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (com.syremex.base.widget.UserAvatar) bindings[7]
        );
    // shareRoot is the mapped root from slot 0. Its tag is cleared after mapping, and setRootTag
    // then records this binding on root for later lookups.
    this.shareRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a binding pass is requested right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit stands for the whole binding, since there are no individual expressions to
        // track.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true from invalidateAll until executeBindings clears the word.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Every bit is set when the object is created, and the constructor's invalidateAll call reduces
   * it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

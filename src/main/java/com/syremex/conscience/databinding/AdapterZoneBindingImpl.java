/*
 * Concrete binding for adapter_zone that resolves the layout's views, wires in the included
 * item_quote binding and keeps the two in step. mapBindings fills a 39-slot array: slot 0 is the
 * root, slot 1 is the LinearLayout that hosts the include, slot 2 is the ItemQuoteBinding created
 * for it, and slots 3 to 38 are the views listed in sViewsWithIds. The constructor casts the slots
 * into the parent's fields and makes this binding the container of rlQuote. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also reach rlQuote, so the
 * included layout is refreshed with this one.
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syremex.conscience.BR;
import com.syremex.conscience.R;

public class AdapterZoneBindingImpl extends AdapterZoneBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // 39 matches the bindings array size. setIncludes(1, ...) says the view in slot 1 holds one
    // include, the item_quote layout, whose binding is placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(39);
    sIncludes.setIncludes(1, 
            new String[] {"item_quote"},
            new int[] {2},
            new int[] {R.layout.item_quote});
    // Ids start at slot 3 because the root, the include host and the included binding take slots 0
    // to 2; for example, R.id.tv_content_title maps to 3 and becomes tvContentTitle.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_content_title, 3);
    sViewsWithIds.put(R.id.view_gray, 4);
    sViewsWithIds.put(R.id.rl_container, 5);
    sViewsWithIds.put(R.id.iv_user, 6);
    sViewsWithIds.put(R.id.ll_title, 7);
    sViewsWithIds.put(R.id.tv_name, 8);
    sViewsWithIds.put(R.id.tv_tag, 9);
    sViewsWithIds.put(R.id.tv_time, 10);
    sViewsWithIds.put(R.id.ll_label, 11);
    sViewsWithIds.put(R.id.tv_from, 12);
    sViewsWithIds.put(R.id.tv_class_number_and_teacher, 13);
    sViewsWithIds.put(R.id.tv_company_label, 14);
    sViewsWithIds.put(R.id.tv_hint_user, 15);
    sViewsWithIds.put(R.id.ll_content, 16);
    sViewsWithIds.put(R.id.tv_content_label, 17);
    sViewsWithIds.put(R.id.ll_reply, 18);
    sViewsWithIds.put(R.id.recycle_teacher_reply, 19);
    sViewsWithIds.put(R.id.tv_check_more_reply, 20);
    sViewsWithIds.put(R.id.rl_course, 21);
    sViewsWithIds.put(R.id.iv_course, 22);
    sViewsWithIds.put(R.id.tv_course_title, 23);
    sViewsWithIds.put(R.id.tv_course_subtitle, 24);
    sViewsWithIds.put(R.id.ll_discuss, 25);
    sViewsWithIds.put(R.id.tv_discuss, 26);
    sViewsWithIds.put(R.id.ll_zan, 27);
    sViewsWithIds.put(R.id.iv_zan, 28);
    sViewsWithIds.put(R.id.tv_zan, 29);
    sViewsWithIds.put(R.id.ll_share, 30);
    sViewsWithIds.put(R.id.tv_share_number, 31);
    sViewsWithIds.put(R.id.ll_quote, 32);
    sViewsWithIds.put(R.id.iv_quote, 33);
    sViewsWithIds.put(R.id.tv_quote, 34);
    sViewsWithIds.put(R.id.ll_delete, 35);
    sViewsWithIds.put(R.id.iv_delete, 36);
    sViewsWithIds.put(R.id.tv_delete, 37);
    sViewsWithIds.put(R.id.iv_report, 38);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Slot 1, the LinearLayout hosting the item_quote include; like the root in slot 0, it has no
   * entry in sViewsWithIds, so it is kept as a private field.
   */
  @NonNull
  private final LinearLayout mboundView1;

  /**
   * Bit 0x1 means the included binding reported a change, and bit 0x2 means a full invalidation.
   * The all-ones start value is overwritten by invalidateAll in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AdapterZoneBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }

  private AdapterZoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for rlQuote, which is the case 0 handled
    // in onFieldChange.
    super(bindingComponent, root, 1
        , (com.syremex.base.widget.ImageViewEx) bindings[22]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[38]
        , (com.syremex.base.widget.UserAvatar) bindings[6]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[27]
        , (com.syremex.base.widget.NoScrollRecycleView) bindings[19]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[21]
        , (com.syremex.conscience.databinding.ItemQuoteBinding) bindings[2]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[29]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Root and include host drop the marker tags mapBindings read, and setRootTag below stores
    // this binding on the root instead.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers this binding as rlQuote's container, so a rebind requested by the child is routed
    // through this binding.
    setContainedBinding(this.rlQuote);
    setRootTag(root);
    // Marks everything dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses 0x2 because bit 0x1 is reserved for a change reported by the included binding.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so its views are refreshed in the same pass.
    rlQuote.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the included layout counts as pending here, because executeBindings runs it.
    if (rlQuote.hasPendingBindings()) {
        return true;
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding uses the same lifecycle owner as this one.
    rlQuote.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is rlQuote; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeRlQuote((com.syremex.conscience.databinding.ItemQuoteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRlQuote(com.syremex.conscience.databinding.ItemQuoteBinding RlQuote, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other fieldId
    // changes nothing.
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
    synchronized(this) {
        // Flags are cleared before the child runs, and this binding writes no views of its own.
        mDirtyFlags = 0;
    }
    // Runs the included binding's pending work as part of this pass.
    executeBindingsOn(rlQuote);
  }
}

/*
 * Concrete binding for activity_make_up_hw, where the static tables tell mapBindings which of
 * three slots hold the root LinearLayout, the included title bar and the FrameLayout. The private
 * constructor casts those slots into the base fields. The layout declares no variables, so its
 * bound work is forwarding invalidation, lifecycle owner and execution to the nested title-bar
 * binding. mDirtyFlags, guarded by the instance lock, records pending work; executeBindings clears
 * it and rebinds the title bar.
 */
package com.syremex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syremex.base.R;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.usercenter.BR;

public class ActivityMakeUpHwBindingImpl extends ActivityMakeUpHwBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root, 1 is the included title_bar_normal layout (hung off slot 0), and
    // 2 is the view with id fl_container.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {R.layout.title_bar_normal});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.syremex.usercenter.R.id.fl_container, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMakeUpHwBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills a 3-element array from the two tables; the
    // private constructor then casts each entry by slot number, so the numbers must agree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMakeUpHwBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (FrameLayout) bindings[2]
      , (TitleBarNormalBinding) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared so that setRootTag can store this binding on it instead.
    this.mboundView0.setTag(null);
    // Registering the title bar as a child binding lets executeBindingsOn and lifecycle handling
    // reach it.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit tied to no observed source; setting only it marks this binding dirty,
        // while the title bar is invalidated by its own call below.
        mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work inside the nested title bar also counts, so executePendingBindings is not
    // skipped for it.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner so anything it observes follows the same lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the title bar; a whole-object change to it sets bit 0x1.
            return onChangeTitleBar((TitleBarNormalBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBarNormalBinding TitleBar, int fieldId) {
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
        // Flags are reset without being read because no expression here depends on them; only the
        // nested binding is rebound.
        mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}

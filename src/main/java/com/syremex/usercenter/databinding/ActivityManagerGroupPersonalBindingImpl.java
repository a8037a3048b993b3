/*
 * Concrete binding for activity_manager_group_personal, where a static include table and id table
 * let mapBindings fill seven slots. The private constructor casts those slots into the base-class
 * fields, clears the root's tag and registers the title bar as a child binding. The view model is
 * held through setGroupmanager but feeds no expression, so executeBindings only clears mDirtyFlags
 * and rebinds the title bar. Dirty bits are guarded by the instance lock and follow the flag map
 * at the bottom: 0x1 for the view model, 0x2 for the title bar and 0x4 for full invalidation.
 */
package com.syremex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.course.actviewmodel.GroupManagerViewmodel;
import com.syremex.usercenter.BR;

public class ActivityManagerGroupPersonalBindingImpl extends ActivityManagerGroupPersonalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 is the root RelativeLayout, 1 is the included title bar, and 2 to 6 are the
    // views with the ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {R.layout.title_bar_normal});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.syremex.usercenter.R.id.recyclerview, 2);
    sViewsWithIds.put(com.syremex.usercenter.R.id.tv_create_group, 3);
    sViewsWithIds.put(com.syremex.usercenter.R.id.view_menuline, 4);
    sViewsWithIds.put(com.syremex.usercenter.R.id.tv_dissmiss_group, 5);
    sViewsWithIds.put(com.syremex.usercenter.R.id.tv_average_distribution, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityManagerGroupPersonalBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans the tree once, and the slot numbers used in the constructor's casts must
    // match these tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityManagerGroupPersonalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observer slots are reserved, numbered as in onFieldChange: 0 for the view model, 1 for
    // the title bar.
    super(bindingComponent, root, 2
      , (RecyclerView) bindings[2]
      , (TitleBarNormalBinding) bindings[1]
      , (TextView) bindings[6]
      , (TextView) bindings[3]
      , (TextView) bindings[5]
      , (View) bindings[4]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Cleared so that setRootTag can store this binding in the root's tag.
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the 0x4 bit, the one tied to no source, is set; the nested title bar is invalidated
        // by its own call.
        mDirtyFlags = 0x4L;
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
    // Bindings pending in the title bar make this binding count as pending too.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.groupmanager is accepted; for any other id, false tells the caller this layout has
    // no such variable.
    if (BR.groupmanager == variableId) {
      setGroupmanager((GroupManagerViewmodel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGroupmanager(@Nullable GroupManagerViewmodel Groupmanager) {
    // Only stores the reference; no dirty bit is set and no rebind is requested, so nothing in
    // this layout reacts to a new value.
    this.mGroupmanager = Groupmanager;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested binding gets the same lifecycle owner as this one.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; an unknown slot returns false, meaning
    // nothing needs rebinding.
    switch (localFieldId) {
        case 0 :
            return onChangeGroupmanager((GroupManagerViewmodel) object, fieldId);
        case 1 :
            return onChangeTitleBar((TitleBarNormalBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGroupmanager(GroupManagerViewmodel Groupmanager, int fieldId) {
      // Only a whole-object change (BR._all) marks the view model dirty; single-property changes
      // return false because no expression reads them.
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeTitleBar(TitleBarNormalBinding TitleBar, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared without being read, since no view here depends on the view model.
        mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): groupmanager
      flag 1 (0x2L): titleBar
      flag 2 (0x4L): null
    flag mapping end*/
}

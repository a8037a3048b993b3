/*
 * Binds the class homework list layout: a root RelativeLayout holding an included title_bar_normal
 * binding and a refresh recycler view, plus one homework list view model variable. Views are found
 * once by mapBindings into a three-slot array. The model and the nested title bar each get a dirty
 * bit. Invalidation, pending checks, lifecycle owner and execution are forwarded to the nested
 * title bar, so it rebinds along with this binding.
 */
package com.syremex.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;

public class ActivityClassHomeworklistBindingImpl extends ActivityClassHomeworklistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        // The include table has the same three slots as the bindings array; the include is
        // declared under slot 0 (the root), and its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_recyclerview, 2);
    }

    public ActivityClassHomeworklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills slot 0 with the root layout, slot 1 with the
        // title bar binding and slot 2 with the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityClassHomeworklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches field ids 0 (model) and 1 (title bar) in onFieldChange; the
        // casts pass slots 2 and 1 in the superclass's argument order.
        super(bindingComponent, root, 2
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[2]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) alone marks a full rebind; the title bar keeps its own flags, so it
                // is invalidated separately.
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
        // Pending work in the included title bar counts as pending here, even when this binding's
        // own flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.classhomeworklistmodel == variableId) {
            setClasshomeworklistmodel((com.syremex.course.actviewmodel.HomeworkListViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClasshomeworklistmodel(@Nullable com.syremex.course.actviewmodel.HomeworkListViewmodel Classhomeworklistmodel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mClasshomeworklistmodel = Classhomeworklistmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClasshomeworklistmodel((com.syremex.course.actviewmodel.HomeworkListViewmodel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClasshomeworklistmodel(com.syremex.course.actviewmodel.HomeworkListViewmodel Classhomeworklistmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a whole-object change (BR._all) sets bit 0; a single-property change
                    // returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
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
            // Flags are cleared first, under the lock, so a change that arrives while binding sets
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Classhomeworklistmodel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for the choose-member layout: static tables tell mapBindings which slot of a
 * seven-entry array each inflated view or include fills, and the constructor hands those slots to
 * the parent. Changes are tracked as bits in mDirtyFlags under a lock on this object; invalidation
 * and field-change callbacks set bits, and executeBindings clears them and runs the included title
 * bar's bindings.
 */
package com.syremex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.enterprise.BR;

public class ActivityChooseMemberEnterpriseBindingImpl extends ActivityChooseMemberEnterpriseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots are 0 the root frame, 1 the inner linear layout, 2 the title bar, 3 to 6 the id
        // views below; the include tagged title_bar_normal sits inside the slot 1 view and its
        // binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar_normal"},
            new int[] {2},
            new int[] {R.layout.title_bar_normal});
        // Views found by id; each value is a slot, so et_search ends up in bindings[3], which the
        // constructor casts to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syremex.enterprise.R.id.et_search, 3);
        sViewsWithIds.put(com.syremex.enterprise.R.id.recyclerview_selected, 4);
        sViewsWithIds.put(com.syremex.enterprise.R.id.recyclerview_all, 5);
        sViewsWithIds.put(com.syremex.enterprise.R.id.recyclerview_search, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityChooseMemberEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root using both tables and returns the seven-entry array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChooseMemberEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 (view model) and 1 (title bar), matching
        // onFieldChange. Arguments follow the parent's parameter order, not slot order: etSearch
        // 3, recyclerviewAll 5, recyclerviewSearch 6, recyclerviewSelected 4, titleBar 2.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[5]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x4 stays set and the view model and title
                // bar bits are dropped.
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
        // Checked outside the lock; pending work in the title bar counts as pending for this
        // binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the choosemember id is accepted; any other id returns false with no state change,
        // and a null value is stored as null.
        if (BR.choosemember == variableId) {
            setChoosemember((com.syremex.enterprise.classroom.vm.ChooseMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChoosemember(@Nullable com.syremex.enterprise.classroom.vm.ChooseMemberViewModel Choosemember) {
        this.mChoosemember = Choosemember;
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
                return onChangeChoosemember((com.syremex.enterprise.classroom.vm.ChooseMemberViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChoosemember(com.syremex.enterprise.classroom.vm.ChooseMemberViewModel Choosemember, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which makes
        // ViewDataBinding schedule a rebind; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change arriving during this pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The binding work of this pass consists of running the title bar's pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): choosemember
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the activity_youzan_web layout, which has four slots. Slot 0 is the FrameLayout root,
 * slots 1 and 2 are the container and the browser view, and slot 3 is the included title bar's
 * binding. The constructor fills the slots through mapBindings, links yzTitle as a child, and
 * schedules a first pass. Later calls to invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings are each passed on to yzTitle. Bit 0x1 tracks whole-object changes in the title
 * bar, and bit 0x2 a full rebind.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class ActivityYouzanWebBindingImpl extends ActivityYouzanWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 is the root containing the include, and slot 3 receives the title bar's binding
        // object.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {3},
            new int[] {R.layout.title_bar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 1);
        // Slot 3 is left out here because the include entry fills it.
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityYouzanWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityYouzanWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for yzTitle, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (com.youzan.androidsdkx5.YouzanBrowser) bindings[2]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links yzTitle to this binding before invalidateAll below reaches it.
        setContainedBinding(this.yzTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and overwrites earlier bits.
                mDirtyFlags = 0x2L;
        }
        // yzTitle is invalidated too, so its views rebind in the same cycle.
        yzTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside yzTitle counts even when this binding's flags are zero.
        if (yzTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so the id is ignored and true is returned.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so yzTitle observes with the same lifecycle owner.
        yzTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeYzTitle((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeYzTitle(com.syremex.base.databinding.TitleBarNormalBinding YzTitle, int fieldId) {
        // Only a whole-object change marks the binding dirty. Example: 0x2 pending becomes 0x3;
        // other field ids return false and leave the flags alone.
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
        // Cleared under the lock before yzTitle runs, so changes arriving during that run set bits
        // for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs yzTitle's pending bindings within this pass.
        executeBindingsOn(yzTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): yzTitle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Implements the history-notice binding. A single walk places the refresh list and the included
 * title bar into a 3-slot array, and the constructor hands both to the parent. mDirtyFlags,
 * guarded by this object's monitor, records a full rebind (0x4) or a title bar change (0x1).
 * executeBindings clears the flags and runs the title bar's own pass. setVariable accepts only the
 * createHistoryNoticeAct id.
 */
package com.syremex.usercenter.databinding;
import com.syremex.usercenter.R;
import com.syremex.usercenter.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityHistoryNoticeBindingImpl extends ActivityHistoryNoticeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the refresh list and 2 is the included title bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {2},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // The only id-bearing view goes to slot 1, matching the RefreshRecyclerView cast in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_recyclerview, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHistoryNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-element array in one walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 makes the title bar local field id 0.
        super(bindingComponent, root, 1
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[1]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[2]
            );
        // Registers the title bar as a child so its changes reach onFieldChange.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view after clearing the root's mapping tag.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-rebind bit, then invalidates the title bar and
                // schedules executeBindings.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; the title bar is asked only when they are all zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id except createHistoryNoticeAct. A non-null value of another type
        // throws a ClassCastException.
        if (BR.createHistoryNoticeAct == variableId) {
            setCreateHistoryNoticeAct((com.syremex.course.actviewmodel.ClassNoticeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreateHistoryNoticeAct(@Nullable com.syremex.course.actviewmodel.ClassNoticeVM CreateHistoryNoticeAct) {
        // Stores the reference in the parent's field and nothing more.
        this.mCreateHistoryNoticeAct = CreateHistoryNoticeAct;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The title bar follows the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        // Only a whole-object change sets 0x1 and asks for a rebind.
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
        long dirtyFlags = 0;
        // Reading and zeroing under one lock keeps later bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): CreateHistoryNoticeAct
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

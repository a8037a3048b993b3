/*
 * Implements the create-homework binding: it fills the view slots, wires in the included title bar
 * binding and passes invalidation, pending checks, lifecycle owner and rebinds on to that child.
 * The createhw variable is stored when set, but no expression in this layout reads it. Dirty bits
 * record a full rebind (0x4) and a title bar change (0x1). executeBindings clears them and then
 * runs the title bar's own pending bindings.
 */
package com.syremex.enterprise.databinding;
import com.syremex.enterprise.R;
import com.syremex.enterprise.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityCreateHwBindingImpl extends ActivityCreateHwBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the bindings array; setIncludes registers the title_bar_normal layout,
        // included in the root (index 0), whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {2},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1, 3 and 4 hold the id'd views, while slot 2 is reserved for the included title
        // bar.
        sViewsWithIds.put(R.id.ll_item_parent, 1);
        sViewsWithIds.put(R.id.tv_subit, 3);
        sViewsWithIds.put(R.id.tv_toptip, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCreateHwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, the item container at 1, the title bar binding at 2 and the two
        // text views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCreateHwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the title bar binding, tracked as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the title bar as a child binding, so its changes can reach onFieldChange with
        // local field 0.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the child is invalidated as well, so a full refresh
                // covers the title bar.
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
        // A pending rebind in the title bar counts as pending here too, even when this binding's
        // own flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the createhw id is accepted; any other id returns false and stores nothing.
        if (BR.createhw == variableId) {
            setCreatehw((com.syremex.enterprise.classroom.vm.ClassRoomVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreatehw(@Nullable com.syremex.enterprise.classroom.vm.ClassRoomVM Createhw) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mCreatehw = Createhw;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar so both bindings follow one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar registered in the constructor; no other field is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a change to a single property of the
        // title bar is ignored here.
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
        synchronized(this) {
            // Snapshot and reset happen under the lock; the title bar's bindings are then
            // executed, so its pending updates run within this binding's pass.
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
        flag 1 (0x2L): createhw
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

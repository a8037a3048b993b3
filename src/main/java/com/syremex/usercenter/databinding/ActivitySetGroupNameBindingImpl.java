/*
 * Maps activity_set_group_name into three slots: the root LinearLayout, etName found by id, and
 * the included title bar's binding stored as titleGroupName. Its one observed local field is that
 * include, whose whole-object changes set flag 0x1. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on titleGroupName, keeping the two bindings
 * in one update cycle. No variables are declared.
 */
package com.syremex.usercenter.databinding;
import com.syremex.usercenter.R;
import com.syremex.usercenter.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivitySetGroupNameBindingImpl extends ActivitySetGroupNameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots. setIncludes(0, ...) says the root at slot 0 contains
        // title_bar_normal, whose binding goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {2},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        // et_name lands in slot 1, which the super call casts to EditText.
        sViewsWithIds.put(R.id.et_name, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySetGroupNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySetGroupNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer id 0 for the include.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[2]
            );
        // Marks the include as contained, so a rebind it requests is forwarded to this binding.
        setContainedBinding(this.titleGroupName);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting word with 0x2, the catch-all flag; 0x1 stays
                // reserved for changes to titleGroupName.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include here makes the next pass redraw it along with this binding.
        titleGroupName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include makes this return true even when this binding's own
        // flags are 0.
        if (titleGroupName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist in this layout, so the id and value are not examined.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same lifecycle owner as this binding.
        titleGroupName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleGroupName((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleGroupName(com.syremex.base.databinding.TitleBarNormalBinding TitleGroupName, int fieldId) {
        // Only BR._all is taken: with 0x2 pending, ORing in 0x1 gives 0x3 and the method returns
        // true. Other field ids return false with the flags untouched.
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
        // The flags are swapped out under the lock, and the pass then runs the include's pending
        // bindings in the same pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleGroupName);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleGroupName
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

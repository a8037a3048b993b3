/*
 * Implements the activity_delete_user_id binding. The constructor resolves seven view slots in one
 * pass (0 root LinearLayout, 1 included title bar, 2 to 6 the TextViews) and passes them to the
 * parent in its parameter order. Two observed local fields exist: 0 for the view model and 1 for
 * the title bar. Their changes, together with invalidateAll, set bits in mDirtyFlags, which
 * executeBindings clears. setDeleteID only stores the reference, and executeBindings reads no view
 * model data; it only rebinds the nested title bar.
 */
package com.syremex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.BR;
import com.syremex.home.R;

public class ActivityDeleteUserIdBindingImpl extends ActivityDeleteUserIdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to seven slots. Slot 0's include tagged title_bar_normal puts the title bar
        // binding into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // Mapping: tv_content to 2, tv_delete_bottom to 3, tv_hint_phone to 4, tv_cancel to 5,
        // tv_next to 6. The constructor reads these same indices, so bindings[5] becomes tvCancel,
        // the parent's second view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_delete_bottom, 3);
        sViewsWithIds.put(R.id.tv_hint_phone, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_next, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeleteUserIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteUserIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers observed slots 0 (deleteID) and 1 (deleteTitle), the
        // two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Linked before invalidateAll runs, so the title bar is already a child when it is
        // invalidated below.
        setContainedBinding(this.deleteTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the invalidate-everything bit. It replaces the mask instead of
                // adding to it.
                mDirtyFlags = 0x4L;
        }
        deleteTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title bar also counts as pending here.
        if (deleteTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.deleteID is accepted. Any other id returns false and changes nothing; a matching
        // id with a value of the wrong type fails the cast with ClassCastException.
        if (BR.deleteID == variableId) {
            setDeleteID((com.syremex.home.activityviewmodel.DeleteUserIDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeleteID(@Nullable com.syremex.home.activityviewmodel.DeleteUserIDViewModel DeleteID) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so the views are
        // not refreshed by this call.
        this.mDeleteID = DeleteID;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        deleteTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 is the title bar; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDeleteID((com.syremex.home.activityviewmodel.DeleteUserIDViewModel) object, fieldId);
            case 1 :
                return onChangeDeleteTitle((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeleteID(com.syremex.home.activityviewmodel.DeleteUserIDViewModel DeleteID, int fieldId) {
        // Only a whole-object change marks flag 0 (0x1); a change to one property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeleteTitle(com.syremex.base.databinding.TitleBarNormalBinding DeleteTitle, int fieldId) {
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
            // Cleared first, so bits set while the title bar rebinds survive for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(deleteTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deleteID
        flag 1 (0x2L): deleteTitle
        flag 2 (0x4L): null
    flag mapping end*/
}

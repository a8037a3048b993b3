/*
 * Binds the class poster manager screen's views. The static tables give each view id and the
 * included title bar a slot in the bindings array, and the constructor passes those slots to the
 * parent class. The layout has no bound variables, so each invalidate, pending check, lifecycle
 * change and rebind is forwarded to managerTitle. mDirtyFlags is the shared state and is always
 * read and written while synchronized on this.
 */
package com.syremex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.usercenter.BR;

public class ActivityClassPosterManagerBindingImpl extends ActivityClassPosterManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 12 is the size of the bindings array that mapBindings fills: slot 0 is the root,
        // slot 1 is the included title bar, and slots 2 to 11 are the id'd views below. It must
        // match the 12 passed in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Includes inside the root view (slot 0): the title_bar_normal layout, taken from the base
        // module's R, is bound into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {R.layout.title_bar_normal});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot; for example, et_class_name lands in slot 4, which the
        // constructor casts to EditText.
        sViewsWithIds.put(com.syremex.usercenter.R.id.ll_content, 2);
        sViewsWithIds.put(com.syremex.usercenter.R.id.tv_class_name, 3);
        sViewsWithIds.put(com.syremex.usercenter.R.id.et_class_name, 4);
        sViewsWithIds.put(com.syremex.usercenter.R.id.invite_recommend_content, 5);
        sViewsWithIds.put(com.syremex.usercenter.R.id.tv_desc_num, 6);
        sViewsWithIds.put(com.syremex.usercenter.R.id.iv_upload_manage, 7);
        sViewsWithIds.put(com.syremex.usercenter.R.id.iv_upload_qrCode, 8);
        sViewsWithIds.put(com.syremex.usercenter.R.id.ll_poster_tmp, 9);
        sViewsWithIds.put(com.syremex.usercenter.R.id.tv_preview, 10);
        sViewsWithIds.put(com.syremex.usercenter.R.id.tv_save, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityClassPosterManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityClassPosterManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: field 0 is the included title bar, which is what
        // onFieldChange switches on. Each cast must match the view type at its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        setContainedBinding(this.managerTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones; invalidateAll
        // replaces that with 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 1 remains set. The title bar's own bit 0 is
                // not needed because the title bar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        managerTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here too.
        if (managerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        managerTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar; any other id falls through to false.
                return onChangeManagerTitle((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManagerTitle(com.syremex.base.databinding.TitleBarNormalBinding ManagerTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and reports true; a change to a single
        // field returns false and leaves the flags as they are.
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
            // The flags are cleared under the lock before any work starts, so a change that
            // arrives during the rebind sets its bit again.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, a rebind here only runs the title bar's pending
        // bindings.
        executeBindingsOn(managerTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ManagerTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

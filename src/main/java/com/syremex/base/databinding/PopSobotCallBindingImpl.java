/*
 * Binds a layout's 18 id-bearing views to the fields of its abstract base class, with the root
 * FrameLayout kept in its own field. The static table maps each view id to a slot, mapBindings
 * fills a 19-slot array with the root at slot 0, and the private constructor casts each slot and
 * hands it to the superclass. No variables are declared, so the only state is mDirtyFlags, guarded
 * by synchronized(this): invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it. The constructor ends with invalidateAll, which marks the binding dirty and schedules
 * the first pass.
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

public class PopSobotCallBindingImpl extends PopSobotCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a view id with its slot in the bindings array, and the slot must match
        // the index the private constructor reads. For example, iv_mic goes to slot 3, which is
        // cast to ImageView and passed as the third view argument. Slot 0 stays free for the root.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_call_end, 2);
        sViewsWithIds.put(R.id.iv_mic, 3);
        sViewsWithIds.put(R.id.iv_pip, 4);
        sViewsWithIds.put(R.id.iv_speaker, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.ll_pip_parent, 7);
        sViewsWithIds.put(R.id.tv_agent_state, 8);
        sViewsWithIds.put(R.id.tv_area, 9);
        sViewsWithIds.put(R.id.tv_company, 10);
        sViewsWithIds.put(R.id.tv_ext, 11);
        sViewsWithIds.put(R.id.tv_login_state, 12);
        sViewsWithIds.put(R.id.tv_phone, 13);
        sViewsWithIds.put(R.id.tv_tips, 14);
        sViewsWithIds.put(R.id.tv_tips_pip, 15);
        sViewsWithIds.put(R.id.tv_toast, 16);
        sViewsWithIds.put(R.id.tv_username, 17);
        sViewsWithIds.put(R.id.useravatar, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PopSobotCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the array size: the root at slot 0 plus the 18 ids above. sIncludes is null
        // because nothing is included here as a nested binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PopSobotCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, since nothing here is watched for changes.
        // The casts follow the superclass constructor's parameter order; a mismatch would put a
        // view in the wrong field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.syremex.base.widget.UserAvatar) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag on the root view; setRootTag then records this binding on the root
        // so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending, and 0x1L is the only flag this
                // binding has.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass that ends in executeBindings, which resets the
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so the
            // long is never seen half-updated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist for this layout, so nothing is stored and every id gets true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so every change report is
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass. After
            // this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

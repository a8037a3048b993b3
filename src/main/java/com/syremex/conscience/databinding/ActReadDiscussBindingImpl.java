/*
 * Concrete binding for act_read_discuss that resolves five views by index and holds the discuss
 * view model. The root RelativeLayout fills slot 0 and becomes rlContainer; the other four views
 * are found by id. The model arrives through setDiscuss or through setVariable by id. The
 * dirty-flag word follows the usual pattern, but executeBindings only clears it and writes to no
 * view.
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.BR;
import com.syremex.conscience.R;

public class ActReadDiscussBindingImpl extends ActReadDiscussBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 4; slot 0 is left for the root, which mapBindings fills itself.
        sViewsWithIds.put(R.id.ll_bottom, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.tv_show_input, 4);
    }

    public ActReadDiscussBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4, the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActReadDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, so rlContainer receives bindings[0], the
        // root view.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root's scan tag is cleared before setRootTag marks it with this binding.
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Unlike the layouts with an include, there is no child binding to invalidate
                // here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true; the else branch turns it false for any id other than discuss, telling
        // the caller that this layout lacks that variable.
        boolean variableSet = true;
        // variable id of "discuss"
        if (45 == variableId) {
            setDiscuss((com.syremex.base.base.model.ActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscuss(@Nullable com.syremex.base.base.model.ActViewModel Discuss) {
        // Stores the reference and nothing else: no dirty flag is set and no rebind is requested.
        this.mDiscuss = Discuss;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the discuss model; other ids return false.
            case 0 :
                return onChangeDiscuss((com.syremex.base.base.model.ActViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscuss(com.syremex.base.base.model.ActViewModel Discuss, int fieldId) {
        // Only a whole-object change sets 0x1L; a single-property id is ignored.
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
            // Resets the flags and updates no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discuss
        flag 1 (0x2L): null
    flag mapping end*/
}
